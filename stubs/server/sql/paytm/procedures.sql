-- Paytm procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- PROCEDURE SP_Android_GetCaselist_Paytm
-- The employee's visits not yet acknowledged by his phone.
SELECT PAYTMMasterID, PAYTMManifestDetailsID, CustomerID, MobileNo, CustomerName,
       FORMATDATETIME(AppointmentDate, 'dd-MM-yyyy') AS AppointmentDate, AppointmentTimeSlot, Address
FROM PaytmCase WHERE ECode = @EmpCode AND IsDownPDA = '0' ORDER BY PAYTMManifestDetailsID;

-- PROCEDURE SP_Android_SetIsDownPDA_Paytm
UPDATE PaytmCase SET IsDownPDA = '1', DownPDAOn = CURRENT_TIMESTAMP
WHERE IsDownPDA = '0' AND POSITION(',' || PAYTMManifestDetailsID || ',', ',' || @ManifestDetailID || ',') > 0;

-- PROCEDURE SP_Android_GetIDProof_Paytm
SELECT ID, ProofType FROM PaytmIDProof ORDER BY ID;

-- PROCEDURE SP_Android_GetRemarks_Paytm
SELECT RemarksID, Remarks FROM PaytmRemark ORDER BY RemarksID;

-- PROCEDURE SP_Android_UpdateCaseList_PAYTM
-- One KYC record per visit of the store: a resend replaces it, and the proofs sent under it go,
-- since the phone sends them all again. A visit the store no longer holds answers State false.
MERGE INTO PaytmKYCMaster (PAYTMManifestDetailsID, PAYTMMasterID, Latitude, Longitude, KYCTime, KYCDate,
    IsKYCPic, Remarks, KYCImage, UpdatedOn) KEY (PAYTMManifestDetailsID)
SELECT PAYTMManifestDetailsID, PAYTMMasterID, @Latitude, @Longitude, @KYCTime, @KYCDate,
    @IsKYCPic, @Remarks, @KYCImage, CURRENT_TIMESTAMP
FROM PaytmCase WHERE PAYTMManifestDetailsID = @PAYTMManifestDetailsID AND PAYTMMasterID = @PAYTMMasterID;
DELETE FROM PaytmProofDetail WHERE PayTMKYCMasterID IN
    (SELECT PayTMKYCMasterID FROM PaytmKYCMaster WHERE PAYTMManifestDetailsID = @PAYTMManifestDetailsID);
SELECT CASE WHEN COUNT(*) = 0 THEN 'false' ELSE 'true' END AS State,
       COALESCE(CAST(MAX(PayTMKYCMasterID) AS VARCHAR), '') AS PayTMKYCMasterID
FROM PaytmKYCMaster k JOIN PaytmCase c ON c.PAYTMManifestDetailsID = k.PAYTMManifestDetailsID
WHERE k.PAYTMManifestDetailsID = @PAYTMManifestDetailsID;

-- PROCEDURE SP_Android_InsertProofDetail_PAYTM
-- @PAYTMMasterID carries the KYC record's id that SP_Android_UpdateCaseList_PAYTM answered.
INSERT INTO PaytmProofDetail (PayTMKYCMasterID, ProofType, ProofImage)
SELECT PayTMKYCMasterID, @ProofType, @ProofImage FROM PaytmKYCMaster WHERE PayTMKYCMasterID = @PAYTMMasterID;
SELECT CASE WHEN COUNT(p.Id) = 0 THEN 'false' ELSE 'true' END AS State,
       CASE WHEN COUNT(p.Id) = 0 THEN 'No KYC record ' || @PAYTMMasterID
            ELSE 'Record updated successfully. Proofs: ' || COUNT(p.Id) END AS Res
FROM PaytmProofDetail p WHERE p.PayTMKYCMasterID = @PAYTMMasterID;
