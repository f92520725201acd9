/*
 * Walks the FP jobs from the clients screen: refreshing the pending list against server rows
 * changed through host.standIn(), filling and saving the entry form, and uploading delivered
 * cases. Phone-side results are read back with TestPhone.local and server-side results with
 * standIn queries. Saving a case moves it off the pending list, so the next pending case is again
 * at row 0. Tests that save more than one case rely on this.
 */
package sipl.zealverificationapp.baseclassesfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.local;

import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.TestPhone;
import standin.AppHost;

/** The FP jobs from the clients screen: refresh, the entry form, upload. */
@RunWith(RobolectricTestRunner.class)
public class FPJobsTest {

    /**
     * Logs in and opens the FP list. The three pending packets are already there without a
     * refresh.
     */
    private static AppHost fpList() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnFP");
        return host;
    }

    /** Opens pending row n and saves it as Negative or Hold. */
    private static void saveNegative(AppHost host, int row, String status) {
        // Negative and Hold share this path. Person met, remarks and a house photo are the fields
        // the Negative form demands before it accepts the save, and OK dismisses the saved
        // message.
        host.row(row);
        host.select("spnStatusFP", status);
        host.type("txtPersonMet", "Brother Ramesh");
        host.type("txtNegativeRemarksFP", "Shifted to Pune last month");
        host.tap("buttonNegCaseHousePhotoFP");
        host.tap("tblSaveRecordFP");
        host.tap("OK");
    }

    @Test
    public void refreshDownloadsNewPacketsAndDropsThoseNoLongerManifested() throws Exception {
        AppHost host = fpList();
        assertTrue(host.screen(), host.screen().contains("FPCaseList: list of 3"));
        // Adds packet 7004 for E1001 directly on the server, so the refresh has exactly one new
        // packet to fetch.
        host.standIn().query("SELECT FPPacketID FROM FINAL TABLE (INSERT INTO FPCase (FPPacketID, AwbNo, ManifestNo, BCode, DriverName,"
                + " Address, MobileNo, ManifestDate, ManifestTime, ECode) VALUES ('7004', 'FP200104', 'FM3003', 'DEL', 'Vinod Kumar',"
                + " '3 Rohini Sector 9, New Delhi', '9898989804', '13-03-2017', '10:45', 'E1001'))");
        host.tap("btnRefreshFP");
        assertEquals("Refreshed.", host.toast());
        assertTrue(host.screen(), host.screen().contains("list of 4") && host.screen().contains("Case Count [0/4]"));
        // Moving FP200103 to E1002 makes the next refresh drop it from the list, even though it
        // was already downloaded.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE FPCase SET ECode = 'E1002' WHERE AwbNo = ?)", "FP200103");
        host.tap("btnRefreshFP");
        String screen = host.screen();
        assertTrue(screen, screen.contains("list of 3") && screen.contains("Case Count [0/3]") && screen.contains("Awb No: FP200104") && screen.contains("Mobile No: 9898989804"));
        assertTrue(!screen.contains("FP200201") && !screen.contains("FP200103"));
        // Four downloaded packets keep IsDownPDA at 1, FP200103 included after its move. The
        // single 0 is the row never handed to this phone.
        assertEquals("[{IsDownPDA=1}, {IsDownPDA=1}, {IsDownPDA=1}, {IsDownPDA=1}, {IsDownPDA=0}]",
                host.standIn().query("SELECT IsDownPDA FROM FPCase ORDER BY FPPacketID").toString());
        // The phone keeps FP200101, FP200102 and FP200104.
        assertEquals("3", local("SELECT COUNT(*) FROM FPPacket"));
    }

    @Test
    public void entryFormSavesPositiveAndNegativeVerifications() throws Exception {
        AppHost host = fpList();
        host.row(0);
        assertEquals("9898989801", ((TextView) host.view("tvContactNoFP")).getText().toString());
        host.tap("tblSection1FP");
        host.select("spnAddProofFP", "Passport");
        host.select("spnCustProofFP", "PAN Card");
        host.select("spnHouseProofFP", "Electricity Bill");
        host.tap("buttonAddressProofPhotoFP");
        host.tap("buttonCustomerProofPhotoFP");
        host.tap("buttonHouseProofPhotoFP");
        host.tap("buttonSignatureProofFP");
        host.sign();
        host.tap("btnSignatureSave");
        host.tap("tblSection2FP");
        host.select("spnOwnershipFP", "RENTED");
        host.type("txtLandMarkFP", "Near City Mall");
        host.type("txtPOSFP", "3 Years");
        host.type("txtRemarksFP", "Met the customer");
        host.tap("tblSaveRecordFP");
        assertTrue(host.screen().contains("Record Saved Successfully."));
        host.tap("OK");
        assertEquals(FPListActivity.class, host.current().getClass());
        // SQLite's || yields NULL if any part is NULL, so getting this single string proves all
        // nine columns were written. isUpdated 1 marks the packet as saved.
        assertEquals("Positive|Self|RENTED|PRESENT|Near City Mall|3 Years|Met the customer|Passport|1",
                local("SELECT VerificationStatus||'|'||RcRelation||'|'||OwnershipStatus||'|'||AddressType||'|'||LandMark||'|'||POS"
                        + "||'|'||RcRemarks||'|'||AddressProof||'|'||isUpdated FROM FPPacket WHERE AwbNo='FP200101'"));
        // Multiplying by zero adds nothing to the number. A NULL house-proof photo would still
        // make the whole sum NULL, so the check fails unless that photo is stored alongside a
        // signature longer than 100 characters.
        assertTrue(Integer.parseInt(local("SELECT length(Signature)+0*length(CustomerHouseProofPhoto) FROM FPPacket WHERE AwbNo='FP200101'")) > 100);

        // FP200101 has left the pending list, so row 0 is now FP200102.
        saveNegative(host, 0, "Negative");
        // The two trailing fields are empty strings, not NULL, or the concatenation would vanish.
        // The Negative save stores the address proof and its photo as empty text.
        assertEquals("Negative|Brother Ramesh|Shifted to Pune last month||",
                local("SELECT VerificationStatus||'|'||RcName||'|'||RcRemarks||'|'||AddressProof||'|'||AddressProofPhoto FROM FPPacket WHERE AwbNo='FP200102'"));
        assertTrue(local("SELECT PhotoOfPlace FROM FPPacket WHERE AwbNo='FP200102'").length() > 100);
        host.tap("btnDeliveredFP");
        String screen = host.screen();
        // The delivered tab lists both saved cases with their statuses.
        assertTrue(screen, screen.contains("list of 2") && screen.contains("Verification Status: Positive")
                && screen.contains("Verification Status: Negative"));
    }

    @Test
    public void uploadStoresTheVerificationAndRemovesAPacketNoLongerManifested() throws Exception {
        AppHost host = fpList();
        // FP200101 is saved as Hold and FP200102 as Negative, and both reach the delivered tab.
        saveNegative(host, 0, "Hold");
        saveNegative(host, 0, "Negative");
        host.tap("btnDeliveredFP");
        // Uploading row 0 writes one row to the server's FPPacketTrans, carrying the Hold status,
        // the employee code and the IMEINo value.
        host.tap("ImgBtnUploadLiveFP@0");
        List<Map<String, String>> stored = host.standIn().query("SELECT * FROM FPPacketTrans");
        assertEquals(1, stored.size());
        Map<String, String> row = stored.get(0);
        assertEquals("FP200101|FM3001|Hold|Brother Ramesh|Shifted to Pune last month|E1001|356938035643809|1", row.get("AwbNo") + "|"
                + row.get("ManifestNo") + "|" + row.get("VerificationStatus") + "|" + row.get("RcName") + "|" + row.get("RcRemarks") + "|"
                + row.get("Ecode") + "|" + row.get("IMEINo") + "|" + row.get("IsVerified"));
        assertTrue(row.get("PhotoOfPlace").length() > 100);
        // Success is recorded on the phone as isUpdatedOnLive 1 and reported by a notification
        // that counts the cases sent.
        assertEquals("1", local("SELECT isUpdatedOnLive FROM FPPacket WHERE AwbNo='FP200101'"));
        host.openNotification();
        assertTrue(host.screen().contains("1 Case(s) Updated On Live"));
        host.back();

        // With FP200102 moved to E1002 on the server, the next upload stores nothing new and
        // deletes that packet from the phone.
        host.standIn().query("SELECT FPPacketID FROM FINAL TABLE (UPDATE FPCase SET ECode = 'E1002' WHERE AwbNo = 'FP200102')");
        host.tap("btnDeliveredFP");
        host.tap("ImgBtnUploadLiveFP@0");
        assertEquals("the packet no longer his is deleted", "0", local("SELECT COUNT(*) FROM FPPacket WHERE AwbNo='FP200102'"));
        assertEquals(1, host.standIn().query("SELECT * FROM FPPacketTrans").size());
    }

    @Test
    public void formRefusesToSaveWithoutTheFieldsOfTheChosenStatus() throws Exception {
        AppHost host = fpList();
        host.row(0);
        // Positive is the default status, and its first demand is the address photo.
        host.tap("tblSaveRecordFP");
        assertEquals("Please Take Address Photo.", host.toast());
        host.select("spnStatusFP", "Negative");
        host.tap("tblSaveRecordFP");
        assertEquals("Please Enter Name.", host.toast());
        host.type("txtPersonMet", "Brother Ramesh");
        host.tap("tblSaveRecordFP");
        assertEquals("Please Enter Remarks.", host.toast());
        host.type("txtNegativeRemarksFP", "Shifted");
        host.tap("tblSaveRecordFP");
        assertEquals("Please Take House Photo.", host.toast());
        // Clearing the photo after taking it leaves the form with no house photo again.
        host.tap("buttonNegCaseHousePhotoFP");
        host.tap("buttonNegCaseHousePhotoClearFP");
        host.tap("tblSaveRecordFP");
        assertEquals("a cleared photo is asked for again", "Please Take House Photo.", host.toast());
        // The form stays open and isUpdated stays unset. IfNull turns a NULL flag into '0'.
        assertEquals(FPEntryForm.class, host.current().getClass());
        assertEquals("0", local("SELECT IfNull(isUpdated,'0') FROM FPPacket WHERE AwbNo='FP200101'"));
    }
}
