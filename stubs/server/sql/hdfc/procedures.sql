-- HDFC procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's cases not yet acknowledged as downloaded; StartTime is when the case was handed out.
-- PROCEDURE SP_Android_GetHDFCVerificationData
SELECT AwbNo, ApplicationID, AgencyName, HDFCManifestID, HDFCPacketDetailsID, ApplicantCompanyName, Verification,
       ApplicantName, ApplicantDesignation, OfficeAddress, ResidenceAddress, LandMark,
       FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy') AS ServerDate, FIToBeConducted, ProductName,
       FORMATDATETIME(FIDate, 'dd-MM-yyyy') AS FIDate, FORMATDATETIME(AssignedOn, 'HH:mm') AS StartTime, CPVStatus
FROM HdfcCase WHERE ECode = @Ecode AND NOT IsDownPDA AND VerifiedOn IS NULL ORDER BY AwbNo;

-- The phone stored these AwbNos: they are not handed out again.
-- PROCEDURE SP_Android_UpdateIsDownPDA_HDFCPacket
UPDATE HdfcCase SET IsDownPDA = TRUE, DownOn = CURRENT_TIMESTAMP
WHERE ECode = @ECode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- The uploads store the result of a case of the sending employee (a resend replaces it) and mark the
-- case verified; "Fail" when the case is not, or no longer, his.
-- PROCEDURE SP_Android_InsertIntoHDFCVerificationTrans
DELETE FROM HdfcVerificationTrans t WHERE t.HDFCManifestID = @HDFCManifestID AND t.HDFCPacketDetailsID = @HDFCPacketDetailsID
    AND EXISTS (SELECT 1 FROM HdfcCase c WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('BV', 'PA'));
INSERT INTO HdfcVerificationTrans (
    HDFCManifestID, HDFCPacketDetailsID, Verification, AddressConfirm, PersonMet, RelationWithApplicant,
    TelephoneNumber, ExtensionNumber, OfYearsInCurrentBusiness, OfYearsInTotalBusiness, CompanyName, NatureOfBusiness,
    TypeOfCompanyBusiness, PremisesOwnership, AverageMonthlyTurnover, NoOfCustomerPerDay, IfRentedMonthlyRent, IfOwnedIsThePropertyMortgaged,
    Employment, IsTheBusinessFamilyOwned, DetailsOfAnyOtherPropertyOwned, BusinessBoardSeenOutsideBuildingOffice, ApplicantNameVerifiedFrom, Designation,
    OfficeType, LocalityOfAddress, IfOtherStateTheName, AreaOfOffice, OfficeConstruction, Exterior,
    Interior, ApproximateAreaOfTheOffice, EaseOfLocationOfTheOffice, ItemsSightedInTheOffice, NoOfEmployeesSighted, BusinessActivitySighted,
    PersonRelationshipWithApplicant, PersonRelationshipWithApplicantName, ApplicantDetailConfirmed, NegativeFeedbackIfAny, LastSixMonthsSales, AverageMonthlySales,
    NameOfTopThreeSuppliersOne, NameOfTopThreeSuppliersTwo, NameOfTopThreeSuppliersThree, NumberOfClients, CreditPeriod, FromSupplier,
    ToCustomer, FinancierOne, FinancierTwo, FinancierThree, AmountOne, AmountTwo,
    AmountThree, NumberOfEMIPaidOne, NumberOfEMIPaidTwo, NumberOfEMIPaidThree, FinancierWorkingCapitalOne, FinancierWorkingCapitalTwo,
    FinancierWorkingCapitalThree, HypothecatedAgainstOne, HypothecatedAgainstTwo, HypothecatedAgainstThree, CPVResult, CPVRejectedForTheFollowingReasons,
    VerifierComment, EmpCode, Latitude, Longitude, DocumentProof, CustomerProof,
    HouseProof, VerificationDate, VerificationTime, HouseColor, PDCompanyName, PDDesignation,
    PDNoOfYears, PDProfessionalDetails, CPVUpdated, CPVStatus, CustomerSign, CustomerPhoto,
    AddressPhoto, HousePhoto)
SELECT
    @HDFCManifestID, @HDFCPacketDetailsID, @Verification, @AddressConfirm, @PersonMet, @RelationWithApplicant,
    @TelephoneNumber, @ExtensionNumber, @OfYearsInCurrentBusiness, @OfYearsInTotalBusiness, @CompanyName, @NatureOfBusiness,
    @TypeOfCompanyBusiness, @PremisesOwnership, @AverageMonthlyTurnover, @NoOfCustomerPerDay, @IfRentedMonthlyRent, @IfOwnedIsThePropertyMortgaged,
    @Employment, @IsTheBusinessFamilyOwned, @DetailsOfAnyOtherPropertyOwned, @BusinessBoardSeenOutsideBuildingOffice, @ApplicantNameVerifiedFrom, @Designation,
    @OfficeType, @LocalityOfAddress, @IfOtherStateTheName, @AreaOfOffice, @OfficeConstruction, @Exterior,
    @Interior, @ApproximateAreaOfTheOffice, @EaseOfLocationOfTheOffice, @ItemsSightedInTheOffice, @NoOfEmployeesSighted, @BusinessActivitySighted,
    @PersonRelationshipWithApplicant, @PersonRelationshipWithApplicantName, @ApplicantDetailConfirmed, @NegativeFeedbackIfAny, @LastSixMonthsSales, @AverageMonthlySales,
    @NameOfTopThreeSuppliersOne, @NameOfTopThreeSuppliersTwo, @NameOfTopThreeSuppliersThree, @NumberOfClients, @CreditPeriod, @FromSupplier,
    @ToCustomer, @FinancierOne, @FinancierTwo, @FinancierThree, @AmountOne, @AmountTwo,
    @AmountThree, @NumberOfEMIPaidOne, @NumberOfEMIPaidTwo, @NumberOfEMIPaidThree, @FinancierWorkingCapitalOne, @FinancierWorkingCapitalTwo,
    @FinancierWorkingCapitalThree, @HypothecatedAgainstOne, @HypothecatedAgainstTwo, @HypothecatedAgainstThree, @CPVResult, @CPVRejectedForTheFollowingReasons,
    @VerifierComment, @EmpCode, @Latitude, @Longitude, @DocumentProof, @CustomerProof,
    @HouseProof, @VerificationDate, @VerificationTime, @HouseColor, @PDCompanyName, @PDDesignation,
    @PDNoOfYears, @PDProfessionalDetails, @CPVUpdated, @CPVStatus, @CustomerSign, @CustomerPhoto,
    @AddressPhoto, @HousePhoto
FROM HdfcCase c WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('BV', 'PA');
UPDATE HdfcCase c SET VerifiedOn = CURRENT_TIMESTAMP, CPVStatus = @CPVStatus WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('BV', 'PA');
SELECT CASE WHEN EXISTS (SELECT 1 FROM HdfcVerificationTrans t JOIN HdfcCase c ON c.HDFCManifestID = t.HDFCManifestID
        AND c.HDFCPacketDetailsID = t.HDFCPacketDetailsID WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('BV', 'PA') AND t.EmpCode = @EmpCode)
    THEN 'Success' ELSE 'Fail' END AS Res;

-- PROCEDURE SP_Android_InsertIntoHDFCResidanceTrans
DELETE FROM HdfcResidanceTrans t WHERE t.HDFCManifestID = @HDFCManifestID AND t.HDFCPacketDetailsID = @HDFCPacketDetailsID
    AND EXISTS (SELECT 1 FROM HdfcCase c WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('RV'));
INSERT INTO HdfcResidanceTrans (
    HDFCManifestID, HDFCPacketDetailsID, AddressConfirmFlag, PersonMet, RelationWithApplicant, NumberOfDependents,
    SpouseWorking, SpouseWorkingDescription, NoOfFamilyMembers, NoOfEarningMembers, EarningMembers, YearsAtResidence,
    YearsInCity, NBFCBankName1, NBFCBankName2, LoanAmount1, LoanAmount2, Purpose1,
    Purpose2, ResidenceStatus, OthersPleaseSpecify, PermanentAddress, ContactPerson, RentPerMonth,
    TelephoneNumber, VerifiedFrom, Area, AssetApliedFor, AssetToBeUsedBy, EaseofLocateAddress,
    Landmark1, TypeofResidence, LocalityofResidence, AreaOfResidence, ResidenceConstruction, Commentonexterior,
    Interior, AssetSeenAtResidence, NameOfPerson, ApplicantDetailsConfirmed, NegativeFeedback, IfResidenceisLockedDuringVisit,
    TwoWheeler, ModelName, YearOfManufacture, Car, MakeModel, YearOfManufacture2,
    FinancedFrom, RegistrationNumber, VehicleToBeUsedBy, CPVResult, CPVRejectedForTheFollowingReasons, VerifierComments,
    EmpCode, Latitude, Longitude, DocumentProof, CustomerProof, HouseProof,
    VerificationDate, VerificationTime, HouseColor, PDCompanyName, PDDesignation, PDNoOfYears,
    PDProfessionalDetails, CPVUpdated, CPVStatus, CustomerSign, CustomerPhoto, AddressPhoto,
    HousePhoto)
SELECT
    @HDFCManifestID, @HDFCPacketDetailsID, @AddressConfirmFlag, @PersonMet, @RelationWithApplicant, @NumberOfDependents,
    @SpouseWorking, @SpouseWorkingDescription, @NoOfFamilyMembers, @NoOfEarningMembers, @EarningMembers, @YearsAtResidence,
    @YearsInCity, @NBFCBankName1, @NBFCBankName2, @LoanAmount1, @LoanAmount2, @Purpose1,
    @Purpose2, @ResidenceStatus, @OthersPleaseSpecify, @PermanentAddress, @ContactPerson, @RentPerMonth,
    @TelephoneNumber, @VerifiedFrom, @Area, @AssetApliedFor, @AssetToBeUsedBy, @EaseofLocateAddress,
    @Landmark1, @TypeofResidence, @LocalityofResidence, @AreaOfResidence, @ResidenceConstruction, @Commentonexterior,
    @Interior, @AssetSeenAtResidence, @NameOfPerson, @ApplicantDetailsConfirmed, @NegativeFeedback, @IfResidenceisLockedDuringVisit,
    @TwoWheeler, @ModelName, @YearOfManufacture, @Car, @MakeModel, @YearOfManufacture2,
    @FinancedFrom, @RegistrationNumber, @VehicleToBeUsedBy, @CPVResult, @CPVRejectedForTheFollowingReasons, @VerifierComments,
    @EmpCode, @Latitude, @Longitude, @DocumentProof, @CustomerProof, @HouseProof,
    @VerificationDate, @VerificationTime, @HouseColor, @PDCompanyName, @PDDesignation, @PDNoOfYears,
    @PDProfessionalDetails, @CPVUpdated, @CPVStatus, @CustomerSign, @CustomerPhoto, @AddressPhoto,
    @HousePhoto
FROM HdfcCase c WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('RV');
UPDATE HdfcCase c SET VerifiedOn = CURRENT_TIMESTAMP, CPVStatus = @CPVStatus WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('RV');
SELECT CASE WHEN EXISTS (SELECT 1 FROM HdfcResidanceTrans t JOIN HdfcCase c ON c.HDFCManifestID = t.HDFCManifestID
        AND c.HDFCPacketDetailsID = t.HDFCPacketDetailsID WHERE c.HDFCManifestID = @HDFCManifestID AND c.HDFCPacketDetailsID = @HDFCPacketDetailsID AND c.ECode = @EmpCode AND c.FIToBeConducted IN ('RV') AND t.EmpCode = @EmpCode)
    THEN 'Success' ELSE 'Fail' END AS Res;
