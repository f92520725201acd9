-- Aircel and FP procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's Aircel cases not yet acknowledged.
-- PROCEDURE SP_Android_GetAircelPackets
SELECT AwbNo, AircelManifestAwbNoID, CaseDate, ApplicantName, AppliedMobileNO, MSISDN, Gender, AltMobileNo1, AltMobileNo2,
       FatherName, DOB, PermanentAddress, AlternateAddress, PinCode, InspectionDate, Category, Plan, CVAT
FROM AircelCase WHERE ECode = @ToEcode AND IsDownPDA = '0' ORDER BY AwbNo;

-- PROCEDURE SP_Android_AircelUpdateIsDownPDAOne
UPDATE AircelCase SET IsDownPDA = '1'
WHERE ECode = @EmpCode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- Stores the first upload of a case of this employee (Success); a case already received is DUP;
-- a case that is not his is Fail.
-- PROCEDURE SP_Android_InsertIntoAircelPacketTrans
UPDATE AircelCase SET UploadCount = UploadCount + 1 WHERE AwbNo = @AwbNo AND ECode = @Ecode;
INSERT INTO AircelPacketTrans (AwbNo, AircelManifestAwbNoID, IsNegativeArea, CorrectionInAdreess, NameAndDesignation, EMailID,
    ContactNumber, NoOfConnectionApplied, AppliedNoConfirmed, SimDelivered, POA_POI, POA_POISeenNo, NatureOfBusiness,
    VerifiersObservationComment, ExistingNoofPhones, CompanyExistingSince, TypeOfOwnership, Industry, CompanySignboardSeen,
    EmployeeWorking, EmployeesSeen, OfficeSetup, OfficeOwnership, VerifiersObservationAboutLocality, NeighboursConfirmation,
    FinalStatus, Reason, CompanyName, Designation, JobStability, OfficeAddress, TypeOfAccomodation, HouseOwnership,
    DurationOfStay, EmployementStatus, EmployementSegment, EmployementType, VehicleOwned, Ecode, Latitude, Longitude,
    AddressProof, CustomerProof, CustomerHouseProof, VerificationDate, VerificationTime, Relation, AddressFound,
    AdditionalLandmark, PersonMet, CreditCard, AnnualIncome, Turnover, Loan, Gender,
    ApplicantSignature, AddressProofPhoto, CustomerProofPhoto, CustomerHouseProofPhoto)
SELECT @AwbNo, @AircelManifestAwbNoID, @IsNegativeArea, @CorrectionInAdreess, @NameAndDesignation, @EMailID,
    @ContactNumber, @NoOfConnectionApplied, @AppliedNoConfirmed, @SimDelivered, @POA_POI, @POA_POISeenNo, @NatureOfBusiness,
    @VerifiersObservationComment, @ExistingNoofPhones, @CompanyExistingSince, @TypeOfOwnership, @Industry, @CompanySignboardSeen,
    @EmployeeWorking, @EmployeesSeen, @OfficeSetup, @OfficeOwnership, @VerifiersObservationAboutLocality, @NeighboursConfirmation,
    @FinalStatus, @Reason, @CompanyName, @Designation, @JobStability, @OfficeAddress, @TypeOfAccomodation, @HouseOwnership,
    @DurationOfStay, @EmployementStatus, @EmployementSegment, @EmployementType, @VehicleOwned, @Ecode, @Latitude, @Longitude,
    @AddressProof, @CustomerProof, @CustomerHouseProof, @VerificationDate, @VerificationTime, @Relation, @AddressFound,
    @AdditionalLandmark, @PersonMet, @CreditCard, @AnnualIncome, @Turnover, @Loan, @Gender,
    @ApplicantSignature, @AddressProofPhoto, @CustomerProofPhoto, @CustomerHouseProofPhoto
FROM AircelCase WHERE AwbNo = @AwbNo AND ECode = @Ecode AND UploadCount = 1;
SELECT COALESCE((SELECT CASE WHEN UploadCount = 1 THEN 'Success' ELSE 'DUP' END
                 FROM AircelCase WHERE AwbNo = @AwbNo AND ECode = @Ecode), 'Fail') AS Res;

-- The employee's FP packets not yet acknowledged.
-- PROCEDURE SP_Android_GetFPPacket
SELECT AwbNo, FPPacketID, ManifestNo, BCode, DriverName, Address, MobileNo, ManifestDate, ManifestTime, ECode
FROM FPCase WHERE ECode = @Ecode AND IsDownPDA = '0' ORDER BY FPPacketID;

-- PROCEDURE SP_Android_UpdateIsDownPDA_FPPacket
UPDATE FPCase SET IsDownPDA = '1'
WHERE ECode = @ECode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- Stores (or replaces) the verification of a packet still manifested to the employee: SUCCESS;
-- a packet no longer his is not stored: UnManifest.
-- PROCEDURE Sp_Android_INS_FPPacketTrans
MERGE INTO FPPacketTrans (FPPacketID, AwbNo, ManifestNo, POS, OwnershipStatus, AddressType, LandMark, RcName, RcPhoneNo,
    RcRelation, RcRemarks, IMEINo, Ecode, VerificationStatus, VerificationDate, VerificationTime, Latitude, Longitude,
    IsVerified, AddressProof, CustomerProof, CustomerHouseProof, AddressProofPhoto, CustomerProofPhoto,
    CustomerHouseProofPhoto, Signature, PhotoOfPlace, ReceivedOn) KEY (FPPacketID)
SELECT @FPPacketID, @AwbNo, @ManifestNo, @POS, @OwnershipStatus, @AddressType, @LandMark, @RcName, @RcPhoneNo,
    @RcRelation, @RcRemarks, @IMEINo, @Ecode, @VerificationStatus, @VerificationDate, @VerificationTime, @Latitude, @Longitude,
    @IsVerified, @AddressProof, @CustomerProof, @CustomerHouseProof, @AddressProofPhoto, @CustomerProofPhoto,
    @CustomerHouseProofPhoto, @Signature, @PhotoOfPlace, CURRENT_TIMESTAMP
FROM FPCase WHERE FPPacketID = @FPPacketID AND AwbNo = @AwbNo AND ECode = @Ecode;
SELECT CASE WHEN EXISTS (SELECT 1 FROM FPCase WHERE FPPacketID = @FPPacketID AND AwbNo = @AwbNo AND ECode = @Ecode)
            THEN 'SUCCESS' ELSE 'UnManifest' END AS Feed;

-- SP_Android_GetUnManifestedAwbNo (@ECode, @AwbNoList) is shared with Airtel and FADV and is
-- defined once elsewhere; its FP part is:
--   SELECT AwbNo FROM FPCase
--   WHERE POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0 AND COALESCE(ECode, '') <> @ECode
