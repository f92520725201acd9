-- Airtel procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's ICRM / IDOC cases still manifested to him and not yet acknowledged by his phone.
-- PROCEDURE SP_Android_SelectDataFromLive
SELECT c.DocType, c.AwbNo, c.ECode, e.EName, c.AwbCount, c.ManifestTime,
       CASE c.DocType WHEN 'ICRM' THEN c.CustomerName END AS ICRM_CustomerName,
       CASE c.DocType WHEN 'ICRM' THEN c.Address END AS ICRMAddress,
       CASE c.DocType WHEN 'ICRM' THEN c.AccountNumber END AS ICRM_AccountNumber,
       CASE c.DocType WHEN 'ICRM' THEN c.MobileNo END AS ICRM_MSISDN,
       CASE c.DocType WHEN 'ICRM' THEN c.AlternateNo END AS ICRM_AlternateContactNumber,
       CASE c.DocType WHEN 'ICRM' THEN c.DEDate END AS ICRM_PlannedStartDate,
       CASE c.DocType WHEN 'IDOC' THEN c.CustomerName END AS IDOC_FullName,
       CASE c.DocType WHEN 'IDOC' THEN c.Address END AS IDOCAddress,
       CASE c.DocType WHEN 'IDOC' THEN c.SimNumber END AS IDOC_SimNumber,
       CASE c.DocType WHEN 'IDOC' THEN c.MobileNo END AS IDOC_MobileNumber,
       CASE c.DocType WHEN 'IDOC' THEN c.AlternateNo END AS IDOC_AlternatePhoneNumber,
       CASE c.DocType WHEN 'IDOC' THEN c.DEDate END AS IDOC_DE1Date
FROM AirtelCase c JOIN Employee e ON e.ECode = c.ECode
WHERE c.ECode = @Ecode AND c.IsManifested AND NOT c.IsDownPDA ORDER BY c.AwbNo;

-- The phone acknowledges the cases it stored; they are not handed out again.
-- PROCEDURE SP_Android_UpdateIsDownPDA
UPDATE AirtelCase SET IsDownPDA = TRUE
WHERE ECode = @ECode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- One verification result, stored (again, on a resend) while the case is still the employee's.
-- PROCEDURE SP_Android_UpdateVerificationData
DELETE FROM AirtelVerification
WHERE AwbNo = @AwbNo AND EXISTS (SELECT 1 FROM AirtelCase WHERE AwbNo = @AwbNo AND ECode = @ECode AND IsManifested);
INSERT INTO AirtelVerification (AwbNo, VisitLocation, IsRightAddress, CustomerRelation, AddressProof, CustomerProof,
    CustomerHouseProof, IMEINo, AVRemarks, SubRemarks, Latitude, Longitude, PersonMet, NegRelation, HouseColor, NegLandmark,
    Remarks, LandMark, EMailID, Profession, MonthlyIncome, Company, Organization, Vehicle, TypeOfHouse, Locality,
    VerificationDate, VerificationTime, ConnectionApplied, PostPaidFirst, BillPlan, CreditLimit, PaymentOption, SI, ECS,
    EBill, RCName, IsVerified, VerificationStatus, ECode, AddProofNo, CustProofNo, ExpectedAmountBilling,
    AddressProofPhoto, CustomerProofPhoto, CustomerHouseProofPhoto, SignaturePhoto, PhotoOfPlace, PhotoOfAddress, PhotoOfLandmark)
SELECT AwbNo, @VisitLocation, @IsRightAddress, @CustomerRelation, @AddressProof, @CustomerProof,
    @CustomerHouseProof, @IMEINo, @AVRemarks, @SubRemarks, @Latitude, @Longitude, @PersonMet, @NegRelation, @HouseColor, @NegLandmark,
    @Remarks, @LandMark, @EMailID, @Profession, @MonthlyIncome, @Company, @Organization, @Vehicle, @TypeOfHouse, @Locality,
    @VerificationDate, @VerificationTime, @ConnectionApplied, @PostPaidFirst, @BillPlan, @CreditLimit, @PaymentOption, @SI, @ECS,
    @EBill, @RCName, @IsVerified, @VerificationStatus, ECode, @AddProofNo, @CustProofNo, @ExpectedAmountBilling,
    @AddressProofPhoto, @CustomerProofPhoto, @CustomerHouseProofPhoto, @SignaturePhoto, @PhotoOfPlace, @PhotoOfAddress, @PhotoOfLandmark
FROM AirtelCase WHERE AwbNo = @AwbNo AND ECode = @ECode AND IsManifested;
SELECT CASE WHEN EXISTS (SELECT 1 FROM AirtelCase WHERE AwbNo = @AwbNo AND ECode = @ECode AND IsManifested)
            THEN 'SUCCESS' ELSE 'FAILURE' END AS Result;

-- The employee's billing cases not yet acknowledged by his phone.
-- PROCEDURE Sp_Android_GetAirtelBillingData
SELECT b.AwbNo, b.ManifestNo, b.ConsignmentNo, b.AccountNumber, b.CustomerName, b.BillCompany, b.BillingAddress,
       b.ECode, e.EName
FROM AirtelBillingCase b JOIN Employee e ON e.ECode = b.ECode
WHERE b.ECode = @Ecode AND NOT b.IsDownPDA ORDER BY b.AwbNo;

-- PROCEDURE SP_Android_UpdateIsDownPDA_ABPacket
UPDATE AirtelBillingCase SET IsDownPDA = TRUE
WHERE ECode = @ECode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- One billing delivery ("D") or return ("R"), stored (again, on a resend) for a known AwbNo and manifest.
-- PROCEDURE SP_UpdateBillingData
DELETE FROM AirtelBillingResult
WHERE AwbNo = @AwbNo AND EXISTS (SELECT 1 FROM AirtelBillingCase WHERE AwbNo = @AwbNo AND ManifestNo = @ManifestNo);
INSERT INTO AirtelBillingResult (AwbNo, ManifestNo, VerificationDate, IMEINo, Status, CustomerRelation, RCRemarks,
    Latitude, Longitude, RCName, AlternateNo, LandMark, EMailID, CustomerType, Remarks, IsEdit, CustomerAddress,
    PhotoOfPlace, PODImage, CustomerPhoto, SignaturePhoto)
SELECT AwbNo, ManifestNo, @VerificationDate, @IMEINo, @Status, @CustomerRelation, @RCRemarks,
    @Latitude, @Longitude, @RCName, @AlternateNo, @LandMark, @EMailID, @CustomerType, @Remarks, @IsEdit, @CustomerAddress,
    @PhotoOfPlace, @PODImage, @CustomerPhoto, @SignaturePhoto
FROM AirtelBillingCase WHERE AwbNo = @AwbNo AND ManifestNo = @ManifestNo;
SELECT CASE WHEN EXISTS (SELECT 1 FROM AirtelBillingCase WHERE AwbNo = @AwbNo AND ManifestNo = @ManifestNo)
            THEN 'SUCCESS' ELSE 'FAILURE' END AS Result;
