/*
 * Exercises the HDFC case list: refresh, the office and residence entry forms with their
 * validation order, and the upload to the server's trans tables. Forms are filled through small
 * helpers. signAndChooseStatus and detailsAndSave are split out of completeAndSave so a test can
 * recreate the activity between them. Results are checked through host.standIn() queries, and
 * one() asserts that exactly one row matches.
 */
package sipl.zealverificationapp.baseclasseshdfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.dbhandler.DataBaseHandler;
import standin.AppHost;

/** The HDFC jobs from the case list: refresh, the office and residence forms, and the upload. */
@RunWith(RobolectricTestRunner.class)
public class HdfcJobsTest {

    /** Logs in, opens the HDFC list and downloads the employee's cases: the pending tab shows them. */
    private static AppHost listWithCases() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnHDFC");
        host.tap("btnRefresh");
        return host;
    }

    /** What every form needs before it saves: professional details, pictures, signature, CPV status. */
    private static void completeAndSave(AppHost host) {
        // Signature and CPV status come first, then professional details and pictures, ending with
        // the save tap.
        signAndChooseStatus(host);
        detailsAndSave(host);
    }

    private static void signAndChooseStatus(AppHost host) {
        // Signs on the signature screen, then picks Yes and Office in the CPV status chooser.
        host.tap("btnApplicantSignature");
        host.sign();
        host.tap("btnSignatureSave");
        host.tap("llCPVStatus");
        host.tap("Yes");
        host.tap("Office");
    }

    private static void detailsAndSave(AppHost host) {
        // Always picks Self Employed Business, so it overrides any professional detail chosen
        // earlier in a test.
        host.select("spnProfesionalDetails", "Self Employed Business");
        host.type("txtPDCompanyName", "Apex Traders Pvt Ltd");
        host.type("txtPDDesignation", "Proprietor");
        host.type("txtPDNoOfYears", "12");
        host.tap("llApplicantProofPicture");
        host.tap("btnAddressPhoto");
        host.tap("btnApplicantPhoto");
        host.tap("btnHousePhoto");
        // The save tap is the last step. The caller checks the toast that follows.
        host.tap("tblSaveRecordAEF");
    }

    /**
     * Runs the query and fails, naming the SQL, unless exactly one row comes back. That row is
     * returned as a map of column to value.
     */
    private static Map<String, String> one(AppHost host, String sql, Object... values) throws Exception {
        List<Map<String, String>> rows = host.standIn().query(sql, values);
        assertEquals(sql, 1, rows.size());
        return rows.get(0);
    }

    @Test
    public void refreshDownloadsOnlyTheEmployeesCasesOnce() throws Exception {
        AppHost host = listWithCases();
        String list = host.screen();
        assertTrue(list, list.contains("verificationList: list of 3") && list.contains("Case Count [0/3]"));
        assertTrue(list.contains("APP5001") && list.contains("APP5002") && list.contains("APP5003") && !list.contains("APP6001"));
        assertTrue(list.contains("Apex Traders Pvt Ltd") && list.contains("B-42 Lajpat Nagar II, New Delhi"));
        // IsDownPDA is a boolean column here: it is used bare as the condition and read back as
        // the text FALSE for the other employee's case.
        assertEquals("3", one(host, "SELECT COUNT(*) AS N FROM HdfcCase WHERE ECode = 'E1001' AND IsDownPDA").get("N"));
        assertEquals("FALSE", one(host, "SELECT IsDownPDA FROM HdfcCase WHERE ECode = 'E1002'").get("IsDownPDA"));

        // A second refresh leaves the count at three, so no case is added twice.
        host.tap("btnRefresh");
        assertTrue("acknowledged cases are not handed out again", host.screen().contains("verificationList: list of 3"));
    }

    @Test
    public void aDebuggableBuildCopiesItsDatabasesOnlyIntoItsOwnFolder() throws Exception {
        AppHost host = TestPhone.loggedIn();
        Context app = RuntimeEnvironment.getApplication();
        // Marks the app debuggable before the HDFC list opens, so opening it takes the debuggable
        // path.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        host.tap("btnHDFC");
        // No ZealVerificationApp folder appears in external storage. The database copy sits under
        // the app's files folder, at databases/ plus the handler's name.
        assertFalse("nothing in shared storage", new File(Environment.getExternalStorageDirectory(), "ZealVerificationApp").exists());
        assertTrue(new File(app.getFilesDir(), "databases/" + DataBaseHandler.DATABASE_NAME).exists());
    }

    @Test
    public void businessCaseIsValidatedSavedAndUploaded() throws Exception {
        AppHost host = listWithCases();
        host.row(0);
        assertTrue(host.screen().contains("ApplicationID: APP5001"));
        // Validation runs in a fixed order: CPV reason, then the other-locality text once If Other
        // is picked, then company name for Salaried, then the address-proof picture. Each save tap
        // reports the next missing field.
        host.tap("tblSaveRecordAEF");
        assertEquals("Please select CPV Reason.", host.toast());
        host.select("spnVerifierLocalityOfAddress", "If Other,State The Same");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please enter other locality of address.", host.toast());
        host.type("txtVerifierIfOtherStateTheName", "Market Complex");
        host.type("txtPersonMet", "Suresh Kumar");
        host.type("txtRelationWithApplicant", "Colleague");
        host.type("txtNameOfPerson", "Vijay Gupta");
        host.type("txtRelationWithPerson", "Neighbour");
        host.select("spnCPVResult", "Positive");
        host.select("spnProfesionalDetails", "Salaried");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please enter company name", host.toast());
        host.type("txtPDCompanyName", "Apex Traders Pvt Ltd");
        host.type("txtPDDesignation", "Proprietor");
        host.type("txtPDNoOfYears", "12");
        host.tap("tblSaveRecordAEF");
        assertEquals("Please take picture of address proof", host.toast());
        // completeAndSave switches the professional detail to Self Employed Business before the
        // final save.
        completeAndSave(host);
        assertEquals("Record saved Successfully", host.toast());
        assertTrue(host.current() instanceof VerificationListActivity);

        host.tap("btnDelivered");
        assertTrue(host.screen().contains("Delivery Status-Updated"));
        // Only APP5001's case has been saved, so row 0 of the delivered tab is that case. The
        // upload writes a row for packet P9001 into HdfcVerificationTrans.
        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record updated successfully", host.toast());
        Map<String, String> sent = one(host, "SELECT * FROM HdfcVerificationTrans WHERE HDFCPacketDetailsID = 'P9001'");
        assertEquals("E1001", sent.get("EmpCode"));
        assertEquals("Colleague", sent.get("RelationWithApplicant"));
        assertEquals("Neighbour", sent.get("PersonRelationshipWithApplicant"));
        assertEquals("Vijay Gupta", sent.get("PersonRelationshipWithApplicantName"));
        assertEquals("Market Complex", sent.get("IfOtherStateTheName"));
        assertEquals("Positive", sent.get("CPVResult"));
        assertEquals("Office", sent.get("CPVStatus"));
        assertFalse(sent.get("CustomerSign").isEmpty() || sent.get("CustomerPhoto").isEmpty()
                || sent.get("AddressPhoto").isEmpty() || sent.get("HousePhoto").isEmpty());
        // The upload also stamps VerifiedOn on the server's case row.
        assertFalse(one(host, "SELECT VerifiedOn FROM HdfcCase WHERE AwbNo = 'HD10001'").get("VerifiedOn").isEmpty());
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("Live Status-Updated On Live"));

        // Sending again still leaves exactly one row for P9001, which one() checks.
        host.tap("ImgBtnUploadLive@0");
        assertEquals("a resend replaces the stored result", "Record updated successfully", host.toast());
        one(host, "SELECT EmpCode FROM HdfcVerificationTrans WHERE HDFCPacketDetailsID = 'P9001'");
    }

    @Test
    public void officeCaseWithNegativeResultSendsItsReasons() throws Exception {
        AppHost host = listWithCases();
        // Row 1 opens the office form.
        host.row(1);
        assertTrue(host.current() instanceof VerificationEntryForm);
        host.select("spnCPVResult", "Negative");
        host.check("chkDoorLocked");
        signAndChooseStatus(host);
        // The phone is turned halfway: the signature, the status and the reasons' labels stay.
        host.recreate();
        // The reason checked after the recreate joins the one checked before it.
        host.check("chkWrongAddress");
        detailsAndSave(host);
        assertEquals("Record saved Successfully", host.toast());
        host.tap("btnDelivered");
        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record updated successfully", host.toast());
        Map<String, String> sent = one(host, "SELECT * FROM HdfcVerificationTrans WHERE HDFCPacketDetailsID = 'P9002'");
        assertEquals("Negative", sent.get("CPVResult"));
        // Each checked reason is appended behind a comma, so two reasons give a leading comma and
        // one between them.
        assertEquals(",Door Locked,Wrong Address", sent.get("CPVRejectedForTheFollowingReasons"));
    }

    @Test
    public void residenceCaseIsSavedAndUploadedWithItsRent() throws Exception {
        AppHost host = listWithCases();
        // Row 2 opens the residence form, whose rent, locality and earning members go to
        // HdfcResidanceTrans.
        host.row(2);
        assertTrue(host.current() instanceof ResidenceEntryForm);
        host.tap("tblSaveRecordAEF");
        assertEquals("Please select CPV Reason.", host.toast());
        host.type("txtPersonMet", "Meena Singh");
        host.type("txtRelationWithApplicant", "Spouse");
        host.select("spnResidenceStatus", "Rented");
        host.type("txtProvidedRentPerMonth", "12000");
        host.check("chkNeighbor");
        host.select("spnLocalityOfResidence", "Middle Class");
        host.check("chkEarningMembersSon");
        host.select("spnCPVResult", "Positive");
        host.tap("tblSaveRecordAEF");
        // The residence form asks for professional details only after its own fields pass.
        assertEquals("Please select processional details", host.toast());
        completeAndSave(host);
        assertEquals("Record saved Successfully", host.toast());

        host.tap("btnDelivered");
        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record updated successfully", host.toast());
        Map<String, String> sent = one(host, "SELECT * FROM HdfcResidanceTrans WHERE HDFCPacketDetailsID = 'P9003'");
        assertEquals("E1001", sent.get("EmpCode"));
        assertEquals("12000", sent.get("RentPerMonth"));
        assertEquals("Middle Class", sent.get("LocalityofResidence"));
        assertEquals("Rented", sent.get("ResidenceStatus"));
        // The checkbox groups use the same leading-comma joining, so one box gives ,Neighbor.
        assertEquals(",Neighbor", sent.get("VerifiedFrom"));
        assertEquals(",Son", sent.get("EarningMembers"));
        assertEquals("Meena Singh", sent.get("PersonMet"));
        assertFalse(sent.get("CustomerSign").isEmpty() || sent.get("HousePhoto").isEmpty());
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("Live Status-Updated On Live"));
    }

    @Test
    public void uploadOfACaseNoLongerAssignedFailsAndStaysUnsent() throws Exception {
        AppHost host = listWithCases();
        host.row(0);
        host.select("spnCPVResult", "Positive");
        completeAndSave(host);
        // Reassigning HD10001 on the server after the save makes its upload be refused.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE HdfcCase SET ECode = 'E1002' WHERE AwbNo = 'HD10001')");
        host.tap("btnDelivered");
        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record not updated, please try again.", host.toast());
        // Nothing reaches HdfcVerificationTrans, and the delivered tab still shows the case as not
        // updated.
        assertEquals("0", one(host, "SELECT COUNT(*) AS N FROM HdfcVerificationTrans").get("N"));
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("Live Status-Not Updated"));
    }
}
