/*
 * Drives the document-verification and billing job screens from login to upload, checking the
 * screens, the phone's own database through local, and the server store through store. list logs
 * in and opens one document-type list, signature draws and saves a signature, and
 * saveHoldOrNegative fills every field of the non-positive form and saves it. Each test begins
 * with its own login.
 */
package sipl.zealverificationapp.baseclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.local;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.notifications.NotificationView;
import standin.AppHost;

/** The Airtel jobs through their screens, against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AirtelTest {

    /**
     * Changes are passed wrapped in SELECT * FROM FINAL TABLE so that they too return rows through
     * query.
     */
    private static List<Map<String, String>> store(AppHost host, String sql) throws Exception {
        return host.standIn().query(sql);
    }

    /**
     * The list button id is "btn" followed by the document type, so "ICRM" taps btnICRM.
     */
    private static AppHost list(String docType) throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnAirtel");
        host.tap("btn" + docType);
        return host;
    }

    /**
     * Taps the form's signature button, draws on the pad and saves, so the PNG returns to the form
     * that opened it.
     */
    private static void signature(AppHost host, String button) {
        host.tap(button);
        host.sign();
        host.tap("btnSignatureSave");
    }

    /** Hold (or Negative) with every field the form asks for. */
    private static void saveHoldOrNegative(AppHost host, String status) {
        // Every text field and all three photos are filled, because save stops with a toast at the
        // first one missing; the method then checks the success dialog and closes it.
        host.select("spnStatus", status);
        host.type("txtPersonMet", "Watchman");
        host.type("txtNegCaseHouseColor", "White");
        host.type("txtNegCaseLandmark", "Near Lake Gate");
        host.type("txtNegativeRemarks", "Family out of town");
        host.tap("buttonAddressProofPhotoNegCase");
        host.tap("buttonLandmarkPhotoNegCase");
        host.tap("buttonNegCaseHousePhoto");
        host.tap("tblSaveRecordAEF");
        assertTrue(host.screen().contains("Record Saved Successfully."));
        host.tap("OK");
    }

    @Test
    public void refreshDownloadsTheEmployeesCasesAndDropsThoseTakenBack() throws Exception {
        AppHost host = list("ICRM");
        // The start already fetched E1001's cases (and acknowledged them); E1002's stay on the server.
        String screen = host.screen();
        // Only the logged-in employee's two cases show; the third stays marked not downloaded on
        // the server.
        assertTrue(screen.contains("Awb No: ICRM1001") && screen.contains("End Time: 13:30") && screen.contains("Awb No: ICRM1002"));
        assertFalse(screen.contains("ICRM1003"));
        assertEquals("TRUE", store(host, "SELECT IsDownPDA FROM AirtelCase WHERE AwbNo = 'IDOC2001'").get(0).get("IsDownPDA"));
        assertEquals("FALSE", store(host, "SELECT IsDownPDA FROM AirtelCase WHERE AwbNo = 'ICRM1003'").get(0).get("IsDownPDA"));
        // The SIM number of a downloaded case is found in the phone's own table, so the whole case
        // row was stored locally.
        assertEquals("8991000012345678901", local("SELECT SIMNo FROM AirtelPacket WHERE AwbNo = 'IDOC2001'"));

        // A new case for E1001, and one of his IDOC cases given to E1002.
        store(host, "SELECT * FROM FINAL TABLE (INSERT INTO AirtelCase (AwbNo, DocType, ECode, AwbCount, ManifestTime, CustomerName,"
                + " Address, AccountNumber, MobileNo, AlternateNo, DEDate) VALUES ('ICRM1004', 'ICRM', 'E1001', '1', '22:05', 'Asha Nair',"
                + " '1 Beach Road, Goa 403001', '1-20334499', '9822011011', '9822022022', '12-06-2025'))");
        // Reassigning a case on the server must make the next refresh remove it from the phone.
        store(host, "SELECT * FROM FINAL TABLE (UPDATE AirtelCase SET ECode = 'E1002' WHERE AwbNo = 'IDOC2002')");
        host.tap("btnRefreshICRM");
        screen = host.screen();
        // The count reaches 3: the two cases listed before plus the new one, with none worked yet.
        assertTrue(screen.contains("Awb No: ICRM1004") && screen.contains("End Time: 2:05") && screen.contains("Case Count [0/3]"));
        assertEquals("TRUE", store(host, "SELECT IsDownPDA FROM AirtelCase WHERE AwbNo = 'ICRM1004'").get(0).get("IsDownPDA"));
        // The reassigned case leaves the local table even though the refresh ran from the other
        // document type's list.
        assertEquals(null, local("SELECT AwbNo FROM AirtelPacket WHERE AwbNo = 'IDOC2002'"));

        host.tap("tblBackICRM");
        // Opening the other list confirms it no longer shows the case given away.
        host.tap("btnIDOC");
        screen = host.screen();
        assertTrue(screen.contains("Awb No: IDOC2001"));
        assertFalse(screen.contains("IDOC2002"));
    }

    @Test
    public void positiveSaveAsksForEachRequiredFieldThenMovesTheCaseToVerified() throws Exception {
        AppHost host = list("ICRM");
        host.row(0);
        host.tap("tblSaveRecordAEF");
        // Each save stops at the first missing requirement; with nothing filled in, the document
        // number is asked for first.
        assertEquals("Please Enter DocNo.", host.toast());
        host.select("spnReason", "Verified At Address");
        host.select("spnSubReason", "Met Customer");
        host.select("spnAddProof", "Passport");
        host.type("txtDocNo", "P1234567");
        host.select("spnCusProof", "PAN Card");
        host.type("txtCustProofNo", "ABCDE1234F");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please Take Address Photo.", host.toast());
        host.tap("buttonAddressProofPhoto");
        host.tap("buttonCustomerProofPhoto");
        host.tap("buttonHouseProofPhoto");
        signature(host, "buttonSignatureProof");
        host.type("txtLandMark", "Near Metro Station");
        host.select("spnCustomerRelation", "Father");
        host.tap("tblSaveRecordAEF");
        // With the proofs, photos, signature, landmark and relation set, the RC name is asked for
        // next, then the expected bill amount.
        assertEquals("Please Enter RC Name.", host.toast());
        host.type("txtRCName", "Mohan Sharma");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please Select Expected Bill Amount.", host.toast());
        host.select("spnBillAmount", "<500");
        host.tap("tblSaveRecordAEF");
        assertTrue(host.screen().contains("Record Saved Successfully."));
        host.tap("OK");

        // After saving, the screen returns to ICRMActivity, whose pending list no longer holds the
        // case.
        assertTrue(host.current() instanceof ICRMActivity);
        assertFalse(host.screen().contains("ICRM1001"));
        host.tap("btnDeliveredICRM");
        String screen = host.screen();
        assertTrue(screen.contains("Awb No: ICRM1001") && screen.contains("AV POSITIVE") && screen.contains("Not Updated"));
        // The fields are joined in SQL so one comparison checks them all; isUpdated reads 1 while
        // the screen still shows Not Updated for the live status.
        assertEquals("Father|Mohan Sharma|P1234567|<500|1", local("SELECT CustomerRelation || '|' || RCName || '|' || AddressProofNo"
                + " || '|' || ExpectedBillAmount || '|' || isUpdated FROM AirtelPacket WHERE AwbNo = 'ICRM1001'"));
        // The signature column holds over 100 bytes, so the pad's PNG reached the saved record.
        assertTrue(Integer.parseInt(local("SELECT LENGTH(SignaturePhoto) FROM AirtelPacket WHERE AwbNo = 'ICRM1001'")) > 100);
    }

    @Test
    public void negativeSaveAsksForPersonMetAndPhotos() throws Exception {
        AppHost host = list("ICRM");
        host.row(1);
        host.select("spnStatus", "Negative");
        host.select("spnReason", "Customer Shifted");
        host.tap("tblSaveRecordAEF");
        // A negative save asks first for the person met, then the address photo, then the house
        // photo.
        assertEquals("Please Enter Name of Person Met.", host.toast());
        host.type("txtPersonMet", "Ramesh");
        host.type("txtNegCaseHouseColor", "Yellow");
        host.type("txtNegCaseLandmark", "Opposite City Mall");
        host.type("txtNegativeRemarks", "Moved to Mumbai");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please Take Address Photo.", host.toast());
        host.tap("buttonAddressProofPhotoNegCase");
        host.tap("buttonLandmarkPhotoNegCase");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please Take House Photo.", host.toast());
        host.tap("buttonNegCaseHousePhoto");
        host.tap("tblSaveRecordAEF");
        assertTrue(host.screen().contains("Record Saved Successfully."));
        host.tap("OK");

        host.tap("btnDeliveredICRM");
        assertTrue(host.screen().contains("Verification Status: AV NEGATIVE"));
        // The chosen reason is stored in AVRemarks and the typed remarks in Remarks, beside the
        // negative status.
        assertEquals("AV NEGATIVE|Customer Shifted|Ramesh|Yellow|Moved to Mumbai", local("SELECT VerificationStatus || '|' || AVRemarks"
                + " || '|' || PersonMet || '|' || NegHouseColor || '|' || Remarks FROM AirtelPacket WHERE AwbNo = 'ICRM1002'"));
    }

    @Test
    public void uploadFromTheVerifiedTabStoresTheResultOnceAndNotifies() throws Exception {
        AppHost host = list("IDOC");
        host.row(0);
        // The first case of the other document type is saved as Hold, the path saveHoldOrNegative
        // fills.
        saveHoldOrNegative(host, "Hold");
        host.tap("btnDeliveredIDOC");
        host.tap("ImgBtnUploadLiveICRMIDOC@0");
        // The upload icon is tapped twice, yet the server must keep one row only.
        host.tap("ImgBtnUploadLiveICRMIDOC@0");

        List<Map<String, String>> rows = store(host, "SELECT AwbNo, VerificationStatus, PersonMet, HouseColor, ECode, IMEINo,"
                + " VerificationTime, LENGTH(PhotoOfPlace) AS Place, LENGTH(PhotoOfLandmark) AS Landmark FROM AirtelVerification");
        assertEquals(1, rows.size());
        assertEquals("IDOC2001", rows.get(0).get("AwbNo"));
        // Hold is stored on the server as ON HOLD.
        assertEquals("ON HOLD", rows.get(0).get("VerificationStatus"));
        // IMEINo must equal the device id the host reports, and the stored time must read 10:10.
        assertEquals("Watchman|White|E1001|" + AppHost.DEVICE_ID + "|10:10", rows.get(0).get("PersonMet") + "|" + rows.get(0).get("HouseColor")
                + "|" + rows.get(0).get("ECode") + "|" + rows.get(0).get("IMEINo") + "|" + rows.get(0).get("VerificationTime"));
        // Both the place photo and the landmark photo reach the server as over 100 bytes each.
        assertTrue(Integer.parseInt(rows.get(0).get("Place")) > 100 && Integer.parseInt(rows.get(0).get("Landmark")) > 100);

        host.tap("btnDeliveredIDOC");
        // Reopening the tab shows the case as updated on live, and the notification reports one
        // case.
        assertTrue(host.screen().contains("Updated On Live: Updated on Live"));
        host.openNotification();
        assertTrue(host.current() instanceof NotificationView);
        assertTrue(host.screen().contains("1 Case(s) Updated On Live"));
    }

    @Test
    public void uploadOfACaseTakenBackIsRefusedAndStaysNotUpdated() throws Exception {
        AppHost host = list("ICRM");
        host.row(0);
        saveHoldOrNegative(host, "Negative");
        // The case is taken back on the server after the local save, so the upload that follows
        // must be refused.
        store(host, "SELECT * FROM FINAL TABLE (UPDATE AirtelCase SET IsManifested = FALSE WHERE AwbNo = 'ICRM1001')");
        host.tap("btnDeliveredICRM");
        host.tap("ImgBtnUploadLiveICRMIDOC@0");

        // No server row is written, the tab still shows Not Updated, and the local update flag
        // stays 0.
        assertTrue(store(host, "SELECT AwbNo FROM AirtelVerification").isEmpty());
        host.tap("btnDeliveredICRM");
        assertTrue(host.screen().contains("Updated On Live: Not Updated"));
        assertEquals("0", local("SELECT IsUpdatedOnLive FROM AirtelPacketUpdate WHERE AwbNo = 'ICRM1001'"));
    }

    @Test
    public void billingCasesAreDeliveredOrReturnedAndUploaded() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnAirtelBilling");
        String screen = host.screen();
        // Only the employee's two billing cases list; the third does not.
        assertTrue(screen.contains("Awb No: BIL3001") && screen.contains("Awb No: BIL3002") && !screen.contains("BIL3003"));
        assertEquals("TRUE", store(host, "SELECT IsDownPDA FROM AirtelBillingCase WHERE AwbNo = 'BIL3001'").get(0).get("IsDownPDA"));

        host.row(0);
        assertTrue(host.screen().contains("E1001-BIL3001"));
        host.tap("tblSaveRecordBEF");
        // Saving the first case asks for the POD photo first, then the signature.
        assertEquals("Please Take POD Photo.", host.toast());
        host.tap("buttonPODProofPositiveCaseBEF");
        host.tap("buttonCustomerPhotoPositiveeCaseBEF");
        host.tap("tblSaveRecordBEF");
        assertEquals("Please Take Signature.", host.toast());
        signature(host, "buttonSignaturePositiveCaseBEF");
        host.select("spnCustomerTypeBEF", "INDIVIDUAL");
        host.type("txtLandMarkBEF", "Near LIC Building");
        host.tap("tblSaveRecordBEF");
        host.tap("OK");

        // The first case left the list when saved, so the second now sits at row 0.
        host.row(0);
        host.check("chkIsRightAdd");
        host.tap("tvAddressChange");
        host.type("txtAddressBEF", "5 Hill Road, Bandra West, Mumbai 400050");
        // Ticking the address box and typing a new address with an RC remark makes this case a
        // return, which still needs its POD photo.
        host.select("spnRCRemarksBEF", "RC2 : Address Not Found");
        host.tap("buttonHouseProofNegativeCaseBEF");
        host.tap("tblSaveRecordBEF");
        assertEquals("Please Take POD Photo.", host.toast());
        host.tap("buttonPODProofNegativeCaseBEF");
        host.tap("tblSaveRecordBEF");
        host.tap("OK");
        // With both cases worked, the pending list shows its empty message.
        assertTrue(host.screen().contains("Sorry,No Cases In List."));

        host.tap("btnDeliveredAirtelBilling");
        host.tap("ImgBtnUploadLiveAirtelBilling@0");
        List<Map<String, String>> rows = store(host, "SELECT AwbNo, ManifestNo, Status, CustomerRelation, CustomerType, LandMark, RCRemarks,"
                + " IsEdit, CustomerAddress, LENGTH(SignaturePhoto) AS Sign, LENGTH(PhotoOfPlace) AS Place FROM AirtelBillingResult ORDER BY AwbNo");
        // Ordered by AwbNo, row 0 is the delivered case with status D and IsEdit 0, and row 1 the
        // returned one with status R, IsEdit 1 and the typed address.
        assertEquals(2, rows.size());
        assertEquals("BIL3001|MB501|D|Self|INDIVIDUAL|Near LIC Building|0", rows.get(0).get("AwbNo") + "|" + rows.get(0).get("ManifestNo") + "|"
                + rows.get(0).get("Status") + "|" + rows.get(0).get("CustomerRelation") + "|" + rows.get(0).get("CustomerType") + "|"
                + rows.get(0).get("LandMark") + "|" + rows.get(0).get("IsEdit"));
        assertTrue(Integer.parseInt(rows.get(0).get("Sign")) > 100);
        assertEquals("BIL3002|R|RC2 : Address Not Found|1|5 Hill Road, Bandra West, Mumbai 400050", rows.get(1).get("AwbNo") + "|"
                + rows.get(1).get("Status") + "|" + rows.get(1).get("RCRemarks") + "|" + rows.get(1).get("IsEdit") + "|" + rows.get(1).get("CustomerAddress"));
        assertTrue(Integer.parseInt(rows.get(1).get("Place")) > 100);

        host.tap("btnDeliveredAirtelBilling");
        screen = host.screen();
        assertFalse(screen.contains("Not Updated"));
        assertTrue(screen.contains("Updated on Live"));
        // After the upload, the Delivered tab shows Updated on Live and no row is left in the
        // phone's AirtelBillingPacket table.
        assertEquals("0", local("SELECT COUNT(*) FROM AirtelBillingPacket"));
    }
}
