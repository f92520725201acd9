-- FADV procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's manifested cases the phone has not acknowledged yet.
-- PROCEDURE SP_Android_GetFADVPacket
SELECT FADVPacketID, AwbNo, Component, InstructionID, CaseRefNo, ClientName, CandidateName, CompleteAddress,
       POSFrom, POSTo, ContactNumber, ECode, ManifestTime, ManifestNo, COALESCE(CandidatePhoto, '') AS base64Img
FROM FADVPacket WHERE ECode = @Ecode AND IsManifested = '1' AND IsDownOnPDA = '0' ORDER BY FADVPacketID;

-- PROCEDURE SP_Android_UpdateIsDownPDA_FADVPacket
UPDATE FADVPacket SET IsDownOnPDA = '1', DownOnPDAOn = CURRENT_TIMESTAMP
WHERE ECode = @ECode AND POSITION(',' || AwbNo || ',', ',' || @AwbNoList || ',') > 0;

-- One field (ColumnName/ColumnValue) or one image (ImageName/ImageValue) of a case's result. A
-- field sent again replaces the earlier value. A case that is unknown or no longer manifested
-- stores nothing and answers FAIL.
-- PROCEDURE Sp_Android_INS_FADVPacketDetails
MERGE INTO FADVPacketDetails (FADVPacketID, ManifestNo, AwbNo, ColumnName, ColumnValue, ImageName, ImageValue, ReceivedOn)
KEY (FADVPacketID, ColumnName, ImageName)
SELECT FADVPacketID, @ManifestNo, AwbNo, @ColumnName, @ColumnValue, @ImageName, @ImageValue, CURRENT_TIMESTAMP
FROM FADVPacket WHERE FADVPacketID = @FADVPacketID AND AwbNo = @AwbNo AND IsManifested = '1';
UPDATE FADVPacket SET Status = @ColumnValue, UpdatedOn = CURRENT_TIMESTAMP
WHERE FADVPacketID = @FADVPacketID AND AwbNo = @AwbNo AND IsManifested = '1' AND @ColumnName = 'Status';
SELECT CASE WHEN EXISTS (SELECT 1 FROM FADVPacket WHERE FADVPacketID = @FADVPacketID AND AwbNo = @AwbNo AND IsManifested = '1')
            THEN 'SUCCESS' ELSE 'FAIL' END AS Feed;
