package sipl.zealverificationapp.paytm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;
import standin.AppHost;

/** The Paytm jobs, from the home screen's PayTM button, against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaytmJobsTest {

    /** Logs in, opens the Paytm list and refreshes: the pending tab shows the new cases. */
    private static AppHost pendingList() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnPaytm");
        host.tap("btnRefresh");
        return host;
    }

    /**
     * Counts the items of the list with id listViewCaseList on the current screen; on the detail
     * screen that id holds the added proofs, as the count of 3 after three adds shows.
     */
    private static int rows(AppHost host) {
        return ((ListView) host.view("listViewCaseList")).getAdapter().getCount();
    }

    /** "@n" for the row of the list that shows the case. */
    private static String rowOf(AppHost host, String manifestDetailId) {
        ListView list = (ListView) host.view("listViewCaseList");
        int n = 0;
        // Walks from row 0 until the row's PaytmInfo has the given id; the loop has no stop of its
        // own, so the case must be in the list. A match at position 1 gives "@1".
        while (!((PaytmInfo) list.getAdapter().getItem(n)).PAYTMManifestDetailsID.equals(manifestDetailId)) {
            n++;
        }
        return "@" + n;
    }

    private static List<Map<String, String>> sql(AppHost host, String query) throws Exception {
        // Gives each row as a column-to-value map; the tests compare the list's toString as text.
        return host.standIn().query(query);
    }

    /** Opens row 0's detail, takes the KYC photo and one proof of each type, and saves. */
    private static void detail(AppHost host, String... proofTypes) {
        host.tap("buttonDetail@0");
        host.tap("llKYCTitle");
        host.tap("btnKYCPic");
        host.tap("llProofTitle");
        for (String type : proofTypes) {
            host.select("spnIDProofType", type);
            host.tap("btnProof");
            host.tap("btnAdd");
        }
        host.tap("tblSaveRecordAEF");
    }

    @Test
    public void refreshDownloadsOwnCasesOnceWithProofTypesAndRemarks() throws Exception {
        AppHost host = pendingList();
        // The store holds four cases, but 7004 stays IsDownPDA=0 and is not listed, so the pending
        // tab shows 3. Each downloaded case is flagged 1, and the count reads 0 closed of 3.
        assertEquals(3, rows(host));
        assertTrue(host.screen().contains("Case Count[0/3]"));
        assertTrue(host.screen().contains("Customer Name: Anil Sharma"));
        assertEquals("[{PAYTMManifestDetailsID=7001, IsDownPDA=1}, {PAYTMManifestDetailsID=7002, IsDownPDA=1}, "
                        + "{PAYTMManifestDetailsID=7003, IsDownPDA=1}, {PAYTMManifestDetailsID=7004, IsDownPDA=0}]",
                sql(host, "SELECT PAYTMManifestDetailsID, IsDownPDA FROM PaytmCase ORDER BY 1").toString());
        DataBaseHandlerPaytmSelect phone = new DataBaseHandlerPaytmSelect(host.current());
        // The placeholder comes first, so there are 6 entries; the later size check of 6 shows a
        // second refresh appends nothing.
        assertEquals("[--Select ID Proof--, Aadhaar Card, PAN Card, Voter ID, Passport, Driving Licence]",
                phone.getPaytmProofType().toString());
        assertEquals(4, phone.getPaytmRemarks().length);

        // A second refresh gets nothing new: the cases were acknowledged, the lists are kept once.
        host.tap("btnRefresh");
        assertEquals(3, rows(host));
        assertEquals(6, phone.getPaytmProofType().size());
        assertEquals(4, phone.getPaytmRemarks().length);
    }

    @Test
    public void closeAsOkAndAsNotOkWithARemark() throws Exception {
        AppHost host = pendingList();
        // Row 0 is case 7001; closing it as OK asks for confirmation first, then drops it from the
        // pending list.
        host.tap("buttonOk@0");
        assertTrue(host.screen().contains("Are you sure to close this case?"));
        host.tap("OK");
        assertEquals("Record updated successfully.", host.toast());
        assertEquals(2, rows(host));

        // Not OK with no remark chosen is refused and the case stays pending.
        host.tap("buttonNotOk@0");
        host.tap("OK");
        assertEquals("Please select atleast one remarks.", host.toast());
        assertEquals(2, rows(host));

        // Row 0 is now 7002; row(1) picks the dialog list's second remark, which the last
        // assertion shows is Customer Refused KYC.
        host.tap("buttonNotOk@0");
        host.row(1);
        host.tap("OK");
        assertEquals("Record updated successfully.", host.toast());
        assertEquals(1, rows(host));
        assertTrue(host.screen().contains("Case Count[2/3]"));
        // The delivered tab lists both closed cases, so the count goes back up to 2.
        host.tap("btnDelivered");
        assertEquals(2, rows(host));
        DataBaseHandlerPaytmSelect phone = new DataBaseHandlerPaytmSelect(host.current());
        // An OK close leaves IsKYCPic at 0 and the remark empty; only the Not OK close stores a
        // remark.
        assertEquals("0", phone.getPaytmCaselistForUpdate("7001").IsKYCPic);
        assertEquals("", phone.getPaytmCaselistForUpdate("7001").Remarks);
        assertEquals("Customer Refused KYC", phone.getPaytmCaselistForUpdate("7002").Remarks);
    }

    @Test
    public void detailTakesKycAndProofsAndSaves() throws Exception {
        AppHost host = pendingList();
        host.tap("buttonDetail@0");
        // Saving checks the KYC photo first, then for at least one proof; btnAdd before a proof
        // photo is taken is refused as well.
        host.tap("tblSaveRecordAEF");
        assertEquals("Please take KYC pic.", host.toast());
        // The camera is played by AppHost, which writes a small image to the given Uri, so the
        // ImageView gets a drawable.
        host.tap("btnKYCPic");
        assertNotNull(((ImageView) host.view("ImageKYCPic")).getDrawable());
        host.tap("tblSaveRecordAEF");
        assertEquals("Please take atleast one pic.", host.toast());
        host.tap("btnAdd");
        assertEquals("Please capture image first.", host.toast());
        for (String type : new String[]{"Aadhaar Card", "PAN Card", "Voter ID"}) {
            host.select("spnIDProofType", type);
            host.tap("btnProof");
            host.tap("btnAdd");
        }
        assertEquals(3, rows(host));

        // Viewing row 1 loads the PAN Card proof back into the spinner and image view; deleting
        // row 2 after confirmation removes Voter ID, leaving Aadhaar Card and PAN Card.
        host.tap("buttonViewImage@1");
        assertEquals("PAN Card", ((Spinner) host.view("spnIDProofType")).getSelectedItem());
        assertNotNull(((ImageView) host.view("ImageProof")).getDrawable());
        host.tap("buttonDelete@2");
        host.tap("OK");
        assertEquals(2, rows(host));

        host.tap("tblSaveRecordAEF");
        // The success message shows in a dialog, not a toast; its OK returns to PaytmCaseList,
        // where 7001 has left the pending tab, leaving 2 rows.
        assertTrue(host.screen().contains("Record updated successfully."));
        host.tap("OK");
        assertEquals(PaytmCaseList.class, host.current().getClass());
        assertEquals(2, rows(host));
        DataBaseHandlerPaytmSelect phone = new DataBaseHandlerPaytmSelect(host.current());
        assertEquals("1", phone.getPaytmCaselistForUpdate("7001").IsKYCPic);
        List<String> saved = new ArrayList<String>();
        for (PaytmProofType proof : phone.getPaytmProofImageForUpdate("7001")) {
            saved.add(proof.ProofType);
        }
        assertEquals("[Aadhaar Card, PAN Card]", saved.toString());
    }

    @Test
    public void uploadSendsTheCaseThenEachProofUnderItsKycRecord() throws Exception {
        AppHost host = pendingList();
        // 7001 gets its KYC photo and two proofs; this OK dismisses the success dialog, and
        // buttonOk@0 then closes 7002, the new row 0, with no photos.
        detail(host, "Aadhaar Card", "Passport");
        host.tap("OK");
        host.tap("buttonOk@0");
        host.tap("OK");
        host.tap("btnDelivered");

        // rowOf finds each case's row by its id rather than by position.
        host.tap("imgUploadLive" + rowOf(host, "7001"));
        assertEquals("Record updated successfully. Proofs: 2", host.toast());
        host.tap("imgUploadLive" + rowOf(host, "7002"));
        assertEquals("Record updated successfully.", host.toast());
        assertTrue(host.screen().contains("Live updated Status: Yes"));
        assertTrue(!host.screen().contains("Live updated Status: No"));
        // In the store, 7001 has a KYC image of over 100 bytes and 7002 has none; Lat is the GPS
        // fix AppHost gives the phone, 28.6139.
        assertEquals("[{PAYTMManifestDetailsID=7001, IsKYCPic=1, Lat=28.6139, HasImage=TRUE}, "
                        + "{PAYTMManifestDetailsID=7002, IsKYCPic=0, Lat=28.6139, HasImage=FALSE}]",
                sql(host, "SELECT PAYTMManifestDetailsID, IsKYCPic, Latitude AS Lat, LENGTH(KYCImage) > 100 AS HasImage "
                        + "FROM PaytmKYCMaster ORDER BY 1").toString());
        // Joins each proof to its case through the KYC master record and keeps the proofs in
        // upload order by Id.
        String proofs = "SELECT p.ProofType FROM PaytmProofDetail p JOIN PaytmKYCMaster k "
                + "ON k.PayTMKYCMasterID = p.PayTMKYCMasterID WHERE k.PAYTMManifestDetailsID = 7001 AND LENGTH(p.ProofImage) > 100 ORDER BY p.Id";
        assertEquals("[{ProofType=Aadhaar Card}, {ProofType=Passport}]", sql(host, proofs).toString());

        // A repeated upload replaces what the store holds for the case; it adds nothing.
        host.tap("imgUploadLive" + rowOf(host, "7001"));
        assertEquals("Record updated successfully. Proofs: 2", host.toast());
        // After the second upload the store still has 2 KYC records and 2 proofs for 7001.
        assertEquals(2, sql(host, "SELECT 1 FROM PaytmKYCMaster").size());
        assertEquals(2, sql(host, proofs).size());
    }

    @Test
    public void uploadOfACaseTheStoreNoLongerHoldsIsNotMarkedLive() throws Exception {
        AppHost host = pendingList();
        host.tap("buttonOk@0");
        host.tap("OK");
        host.tap("btnDelivered");
        // The DELETE is wrapped in a select over its old rows, so it runs through the same query
        // call; the store then no longer holds 7001, which the phone has already closed.
        sql(host, "SELECT * FROM OLD TABLE (DELETE FROM PaytmCase WHERE PAYTMManifestDetailsID = 7001)");
        host.tap("imgUploadLive@0");
        // The upload then leaves the case marked not live, and no KYC record is written.
        assertTrue(host.screen().contains("Live updated Status: No"));
        assertEquals(0, sql(host, "SELECT 1 FROM PaytmKYCMaster").size());
    }
}
