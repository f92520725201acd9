-- Core procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- PROCEDURE SP_Android_GetLoginDetails
SELECT ECode, EName, IMEINo, Passwrd, COALESCE(OTP, '') AS OTP,
       COALESCE(FORMATDATETIME(OTPDate, 'dd-MMM-yyyy'), '') AS OTPDate,
       CASE WHEN OTPDate = CURRENT_DATE THEN '1' ELSE '0' END AS IsOTPVerified,
       MobileNo, FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy') AS CurrentDate, AppVersion
FROM Employee WHERE IMEINo = @IMEINo;

-- PROCEDURE SP_Android_CheckOTP
SELECT CASE WHEN EXISTS (SELECT 1 FROM Employee WHERE ECode = @UserID AND OTPDate = CURRENT_DATE)
            THEN 'Success' ELSE 'Fail' END AS Res,
       FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy') AS ServerDate;

-- PROCEDURE SP_Android_UpdateOTPInEmpMaster
UPDATE Employee SET OTP = @OTP, OTPDate = CURRENT_DATE, OTPLatitude = @Latitude, OTPLongitude = @Longitude
WHERE ECode = @Ecode;

-- PROCEDURE SP_Android_InsertAndroidDeviceInfo
INSERT INTO AndroidDeviceInfo (ECode, IMEINo, AppVersion, DeviceName, TotalInternalMemorySize, AvailableInternalMemory,
    TotalExternalMemorySize, AvailableExternalMemorySize, RamSize, Latitude, Longitude, GPSStatus)
VALUES (@Ecode, @IMEINo, @AppVersion, @DeviceName, @TotalInternalMemorySize, @AvailableInternalMemory,
    @TotalExternalMemorySize, @AvailableExternalMemorySize, @RamSize, @Latitude, @Longitude, @GPSStatus);

-- PROCEDURE SP_Android_MarkAttendance
INSERT INTO Attendance (ECode, Latitude, Longitude, Status) VALUES (@EmpCode, @Latitude, @Longitude, @Status);
-- The reply names the state the employee leaves: "in" once he is marked out.
SELECT CASE WHEN UPPER(@Status) = 'OUT' THEN 'in' ELSE 'out' END AS Res;

-- PROCEDURE SP_Android_UpdateParseInstallationID
UPDATE Employee SET DeviceToken = @DeviceToken, InstallationID = @InstallationID WHERE ECode = @EmpCode;

-- PROCEDURE SP_Android_GetNegativeReason
SELECT Code, Reason, Type FROM NegativeReason ORDER BY Id;

-- PROCEDURE Sp_Android_GetUpdateStatusRecord
SELECT TableName FROM LookupTable
WHERE POSITION(',' || TableName || ',', ',' || @TablesName || ',') > 0;

-- Each lookup list answers [] when the phone already holds as many rows as the server.

-- PROCEDURE Sp_Android_GetCustomerRelation
SELECT RcRelationCode, RcRelation FROM CustomerRelation
WHERE (SELECT COUNT(*) FROM CustomerRelation) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetCustomerAddressProof
SELECT AddressProof FROM CustomerAddressProof
WHERE (SELECT COUNT(*) FROM CustomerAddressProof) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetRcRemarks
SELECT RcRemarksCode, RcRemarks FROM RcRemarks
WHERE (SELECT COUNT(*) FROM RcRemarks) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetAirtelRcRemarks
SELECT AVRemarksCode, AVRemarks, StatusCode FROM AirtelRcRemarks
WHERE (SELECT COUNT(*) FROM AirtelRcRemarks) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetAirtelRcRemarksDetails
SELECT AVRemarksCode, SubRemarks FROM AirtelRcRemarksDetails
WHERE (SELECT COUNT(*) FROM AirtelRcRemarksDetails) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetOrganization
SELECT OrganizationType FROM Organization
WHERE (SELECT COUNT(*) FROM Organization) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetVehicle
SELECT VehicleType FROM Vehicle
WHERE (SELECT COUNT(*) FROM Vehicle) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetTypeOfHouse
SELECT TypeOfHouse FROM TypeOfHouse
WHERE (SELECT COUNT(*) FROM TypeOfHouse) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetLocality
SELECT Locality FROM Locality
WHERE (SELECT COUNT(*) FROM Locality) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetCustomerProfession
SELECT Profession FROM CustomerProfession
WHERE (SELECT COUNT(*) FROM CustomerProfession) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetMonthlyIncome
SELECT Income FROM MonthlyIncome
WHERE (SELECT COUNT(*) FROM MonthlyIncome) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetVR_CustomerProof
SELECT CustomerProof FROM CustomerProof
WHERE (SELECT COUNT(*) FROM CustomerProof) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetVR_CustomerHouseProof
SELECT CustomerHouseProof FROM CustomerHouseProof
WHERE (SELECT COUNT(*) FROM CustomerHouseProof) <> CAST(@Count AS INT) ORDER BY Id;

-- PROCEDURE Sp_Android_GetCompany
SELECT CompanyType FROM Company
WHERE (SELECT COUNT(*) FROM Company) <> CAST(@Count AS INT) ORDER BY Id;

-- The cases of the list that are no longer manifested to the employee (taken back, or given to
-- someone else), whichever client's cases the phone asks about: Airtel, FP or FADV. AwbNos the
-- store does not know are not named.
-- PROCEDURE SP_Android_GetUnManifestedAwbNo
SELECT AwbNo FROM AirtelCase
WHERE POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0 AND (ECode <> @ECode OR NOT IsManifested)
UNION
SELECT AwbNo FROM FPCase
WHERE POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0 AND COALESCE(ECode, '') <> @ECode
UNION
SELECT AwbNo FROM FADVPacket
WHERE POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0 AND (ECode <> @ECode OR IsManifested = '0')
ORDER BY AwbNo;
