-- Idea procedures. Each block is one stored procedure; "@Key" is the value sent under that key.

-- The employee's cases still awaiting his decision; ManifestID is the case id the phone echoes back.
-- PROCEDURE SP_GetIdeaManifestedRecord
SELECT TeleCaller, MSDN, CallingDate, CustomerName, PlanName, AppointmentDate, VisitAddress, PreviousOperator, Type,
       UPCNo, UPCDate, AlternateNo, PlanName1, Landmark, Time, Outstation, IDEAManifestDetailID AS ManifestID
FROM IdeaManifestDetail
WHERE ECode = @ECode AND NotificationStatus IS NULL AND NOT Withdrawn
ORDER BY IDEAManifestDetailID;

-- Records the decision (1 accept, 0 reject) for the listed cases (comma-joined MSDNs and ManifestIDs).
-- PROCEDURE SP_Android_Post_NotificationAccept
UPDATE IdeaManifestDetail SET NotificationStatus = @Status, DecidedOn = CURRENT_TIMESTAMP
WHERE NotificationStatus IS NULL
  AND POSITION(',' || IDEAManifestDetailID || ',', ',' || @ManifestID || ',') > 0
  AND POSITION(',' || MSDN || ',', ',' || @MSDN || ',') > 0;

-- PROCEDURE SP_GetNotOKReason
SELECT Reason FROM IdeaNotOKReason ORDER BY Id;

-- The cases of this number that the back office has withdrawn ([] while the case is live).
-- PROCEDURE SP_IDEADeleteNotification
SELECT IDEAManifestDetailID FROM IdeaManifestDetail WHERE MSDN = @MSDN AND Withdrawn ORDER BY IDEAManifestDetailID;

-- Stores the verification of an accepted, live case of the sender once; a repeat is counted, not stored.
-- PROCEDURE SP_UpdateIdeaCellularRecord
UPDATE IdeaVerification SET Attempts = Attempts + 1 WHERE IDEAManifestDetailID = @IdeaManifestID;
INSERT INTO IdeaVerification (IDEAManifestDetailID, MSDN, LeadRemarks, NotOkRemarks, VerificationDate, VerificationTime,
    Latitude, Longitude, UpdatedBy, Photo)
SELECT IDEAManifestDetailID, @MSDN, @LeadRemarks, @NotOkRemarks, @VerificationDate, @VerificationTime,
    @Latitude, @Longitude, @UpdatedBy, @Photo
FROM IdeaManifestDetail m
WHERE m.IDEAManifestDetailID = @IdeaManifestID AND m.MSDN = @MSDN AND m.ECode = @UpdatedBy
  AND m.NotificationStatus = '1' AND NOT m.Withdrawn
  AND NOT EXISTS (SELECT 1 FROM IdeaVerification v WHERE v.IDEAManifestDetailID = m.IDEAManifestDetailID);
SELECT CASE WHEN v.Attempts = 1 THEN 'Successfully Updated.'
            WHEN v.Attempts > 1 THEN 'Record already updated.'
            ELSE 'Case not found for this employee.' END AS Msg
FROM (VALUES (1)) one (x)
LEFT JOIN IdeaVerification v ON v.IDEAManifestDetailID = @IdeaManifestID;
