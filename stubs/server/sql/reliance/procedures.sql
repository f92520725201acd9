-- Reliance procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's cases not yet acknowledged by his phone, with the 21 keys the phone reads.
-- PROCEDURE SP_Android_GetCaselist_Reliance
SELECT ProductName, CustomerName, DOB, Gender, Address1, Address2, Address3, Address4, Landmark, City, State,
       Country, PinCode, ResidenceNo, OfficeNO, Mobile, AlterContactNo, LoanAmount, IDProofNo, ManifestNo, AwbNo
FROM RelianceCase WHERE EmpCode = @EmpCode AND IsDownPDA = '0' ORDER BY Id;

-- The phone acknowledges the cases it stored; despite its name, @ManifestDetailID is a
-- comma-joined list of their AwbNos.
-- PROCEDURE SP_Android_SetIsDownPDA_Reliance
UPDATE RelianceCase SET IsDownPDA = '1', DownPDAOn = CURRENT_TIMESTAMP
WHERE IsDownPDA = '0' AND POSITION(',' || AwbNo || ',', ',' || @ManifestDetailID || ',') > 0;

-- The form's lookup lists, each under the key the phone reads.

-- PROCEDURE SP_Android_Get_Locality_Reliance
SELECT Item AS Locality FROM RelianceLookup WHERE ListName = 'Locality' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Qualification_Reliance
SELECT Item AS Qualification FROM RelianceLookup WHERE ListName = 'Qualification' ORDER BY Id;

-- PROCEDURE SP_Android_Get_MetApplicant_Reliance
SELECT Item AS MetApplicant FROM RelianceLookup WHERE ListName = 'MetApplicant' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Interiors_Reliance
SELECT Item AS Interiors FROM RelianceLookup WHERE ListName = 'Interiors' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Exteriors_Reliance
SELECT Item AS Exteriors FROM RelianceLookup WHERE ListName = 'Exteriors' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Durables_Reliance
SELECT Item AS Durables FROM RelianceLookup WHERE ListName = 'Durables' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Accomodation_Reliance
SELECT Item AS Accomodation FROM RelianceLookup WHERE ListName = 'Accomodation' ORDER BY Id;

-- PROCEDURE SP_Android_Get_AccomodationType_Reliance
SELECT Item AS AccomodationType FROM RelianceLookup WHERE ListName = 'AccomodationType' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Accessibility_Reliance
SELECT Item AS Accessibility FROM RelianceLookup WHERE ListName = 'Accessibility' ORDER BY Id;

-- PROCEDURE SP_Android_Get_ResidenceArea_Reliance
SELECT Item AS ResidenceAreaInSqft FROM RelianceLookup WHERE ListName = 'ResidenceAreaInSqft' ORDER BY Id;

-- PROCEDURE SP_Android_Get_Behaviour_Reliance
SELECT Item AS Behaviour FROM RelianceLookup WHERE ListName = 'Behaviour' ORDER BY Id;

-- PROCEDURE SP_Android_Get_NonRecommendedRemarks_Reliance
SELECT Item AS NonRecommendedRemarks FROM RelianceLookup WHERE ListName = 'NonRecommendedRemarks' ORDER BY Id;

-- PROCEDURE SP_Android_Get_HouseOwnership_Reliance
SELECT Item AS HouseOwnership FROM RelianceLookup WHERE ListName = 'HouseOwnership' ORDER BY Id;

-- The uploaded form of one case (70 values and 4 images, no employee code). The first upload
-- for a ManifestID of a known case (with that AwbNo) is stored; every upload counts a try, so a
-- later one is answered "ManifestID already updated" and leaves the stored form as it was.
-- PROCEDURE Sp_Android_Reliance_Customer_Details
INSERT INTO RelianceCustomerDetails (ManifestID, TimeOfVisit, DateOfVisit, Latitude, Longitude, OwnershipType, NameOfTheOwner, OwnsRelWithApl,
    IfRntAmtOfRent, IfFincdLoanAmt, LoanSince, EMI, TenureInMnths, NoYrsInCurRes, NoYrsInCity, PreviousAdd1,
    PreviousAdd2, PreviousAdd3, PreviousAdd4, LandMark, DuraOfStay, State, City, Pincode, Country, MaritalStatus,
    EduQuali, NameOfSpouse, NoOfDepends, IsSpouseWrking, EmployDetails, NoOfFamilyMmbr, HowMnyErngMmbr,
    MetTheApliAt, NameNAddOfOff, LoanType, Financer, LoanEMI, LoanTenInMnths, LoanPaid, Interiors, Exteriors,
    Durables, Accomodation, AccomodType, Locality, WhthrNegArea, Accessibility, SocietyBrdVis, NameMentioned,
    AppliNPOnDoor, NghboursCheck, NghboursName, NghboursAdd, ResiAreaSqft, AppliStayThre, AgeApplicant,
    NoFmlyMmbrs, AproxTAAvailAH, GeneralInfo, Behaviour, PoliticalConn, RecommOrNonRec, NotRecomdRmrks,
    VeriNameNCode, Remarks, AddressProof, ApplicantProof, HouseProof, AwbNo, AddressPhoto, ApplicantPhoto,
    HousePhoto, Signature)
SELECT @ManifestID, @TimeOfVisit, @DateOfVisit, @Latitude, @Longitude, @OwnershipType, @NameOfTheOwner,
       @OwnsRelWithApl, @IfRntAmtOfRent, @IfFincdLoanAmt, @LoanSince, @EMI, @TenureInMnths, @NoYrsInCurRes,
       @NoYrsInCity, @PreviousAdd1, @PreviousAdd2, @PreviousAdd3, @PreviousAdd4, @LandMark, @DuraOfStay, @State,
       @City, @Pincode, @Country, @MaritalStatus, @EduQuali, @NameOfSpouse, @NoOfDepends, @IsSpouseWrking,
       @EmployDetails, @NoOfFamilyMmbr, @HowMnyErngMmbr, @MetTheApliAt, @NameNAddOfOff, @LoanType, @Financer,
       @LoanEMI, @LoanTenInMnths, @LoanPaid, @Interiors, @Exteriors, @Durables, @Accomodation, @AccomodType,
       @Locality, @WhthrNegArea, @Accessibility, @SocietyBrdVis, @NameMentioned, @AppliNPOnDoor, @NghboursCheck,
       @NghboursName, @NghboursAdd, @ResiAreaSqft, @AppliStayThre, @AgeApplicant, @NoFmlyMmbrs, @AproxTAAvailAH,
       @GeneralInfo, @Behaviour, @PoliticalConn, @RecommOrNonRec, @NotRecomdRmrks, @VeriNameNCode, @Remarks,
       @AddressProof, @ApplicantProof, @HouseProof, @AwbNo, @AddressPhoto, @ApplicantPhoto, @HousePhoto, @Signature
FROM RelianceCase c WHERE c.ManifestNo = @ManifestID AND c.AwbNo = @AwbNo
  AND NOT EXISTS (SELECT 1 FROM RelianceCustomerDetails d WHERE d.ManifestID = @ManifestID);
UPDATE RelianceCustomerDetails SET Tries = Tries + 1 WHERE ManifestID = @ManifestID;
UPDATE RelianceCase SET IsVerified = '1' WHERE ManifestNo = @ManifestID AND AwbNo = @AwbNo;
SELECT CASE WHEN Tries = 1 THEN 'Success' ELSE 'ManifestID already updated' END AS Feed, AwbNo
FROM RelianceCustomerDetails WHERE ManifestID = @ManifestID
UNION ALL
SELECT 'Case not found' AS Feed, @AwbNo AS AwbNo
WHERE NOT EXISTS (SELECT 1 FROM RelianceCustomerDetails WHERE ManifestID = @ManifestID);
