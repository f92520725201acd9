/*
 * Exercises the retail and corporate case list opened from the clients screen. aircelList logs in,
 * opens that list and refreshes the cases. saveRetail and the corporate test fill a form, and
 * finishAndSave completes the fields both forms share and taps save. Results are checked on the
 * screen, in the local RETAIL table through local(), and in the tables reached through standIn().
 * The tests rely on row order: pending row 0 is the retail case AC100201 and row 1 is the
 * corporate case AC100202.
 */
package sipl.zealverificationapp.baseclassesaircel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.local;

import android.view.LayoutInflater;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.dbhandler.DataBaseHandler;
import standin.AppHost;

/** The Aircel jobs from the clients screen: refresh, the retail and corporate forms, upload. */
@RunWith(RobolectricTestRunner.class)
public class AircelJobsTest {

    /** Logs in, opens the Aircel list and downloads the cases. */
    private static AppHost aircelList() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnAircel");
        host.tap("btnRefresh");
        return host;
    }

    /**
     * Takes pairs of view id and item, so the argument count must be even; an odd count makes
     * idsAndItems[i + 1] read past the array end and throw.
     */
    private static void select(AppHost host, String... idsAndItems) {
        for (int i = 0; i < idsAndItems.length; i += 2) {
            host.select(idsAndItems[i], idsAndItems[i + 1]);
        }
    }

    /** Fills what both forms share after their own fields: signature, final status, proofs, photos; then saves. */
    private static void finishAndSave(AppHost host, String finalStatus, String reason) {
        // These ten spinner choices match the ones the validation test must also make before the
        // save moves on to asking for a signature.
        select(host, "spnTypeofAccomodationBEF", "Flat", "spnHouseOwnershipBEF", "Owned", "spnDurationOfStayBEF", "1-3 Years",
                "spnEmployementStatusBEF", "Employed", "spnEmployementSegmentBEF", "Private", "spnEmployementTypeBEF", "Permanent",
                "spnVehicleOwnedBEF", "Two Wheeler", "spnCreditCardBEF", "Yes", "spnAnualIncomeBEF", "1-5 Lakh", "spnLoanBEF", "No");
        // Opens the signature step, draws with host.sign() and keeps it with btnSignatureSave;
        // without these steps the save is refused with the signature message.
        host.tap("btnApplicantSignature");
        host.sign();
        host.tap("btnSignatureSave");
        host.select("spnFinalStatusBEF", finalStatus);
        // A null reason skips this spinner, as the corporate Positive save does. The validation
        // test shows that a Pending status is refused without a reason.
        if (reason != null) {
            host.select("spnReasonBEF", reason);
        }
        select(host, "spnDocumentProof", "Passport", "spnCustomerProof", "PAN Card", "spnHouseProof", "Electricity Bill");
        // Without the address photo the save is refused, which is the last check the validation
        // test reaches.
        host.tap("btnAddressPhoto");
        host.tap("btnApplicantPhoto");
        host.tap("btnHousePhoto");
        host.tap("tblSaveRecordBEF");
    }

    /** Opens pending row n (a RETAIL case) and saves it as a negative case. */
    private static void saveRetail(AppHost host, int row) {
        // Opening a pending row shows the form for that row's category, so the row must index a
        // retail case for these view ids to exist.
        host.row(row);
        host.type("txtCorrectionAddress", "Flat 2, 14 Lajpat Nagar");
        host.type("txtMetPersonBEF", "Anil Sharma");
        select(host, "spnGender", "Male", "spnGeneralInformationRelation", "Self", "spnPOAPOI", "Voter ID",
                "spnIndustryBEF", "IT", "spnObservationBEF", "Middle Class");
        finishAndSave(host, "Negative", "Customer Refused");
    }

    /**
     * Returns the first uploaded row for the AWB number, or null when the case never reached that
     * table; the failed-upload check relies on the null.
     */
    private static Map<String, String> stored(AppHost host, String awbNo) throws Exception {
        List<Map<String, String>> rows = host.standIn().query("SELECT * FROM AircelPacketTrans WHERE AwbNo = ?", awbNo);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void refreshDownloadsTheEmployeesCasesOnceAndEachOpensTheFormOfItsCategory() throws Exception {
        AppHost host = aircelList();
        assertTrue(host.screen(), host.screen().contains("list of 3") && host.screen().contains("Case Count [0/3]"));
        assertTrue(host.screen().contains("AC100201") && host.screen().contains("CORPORATION") && !host.screen().contains("AC100301"));
        // The case table holds four cases sorted by AWB number. The three that were listed are
        // flagged IsDownPDA=1, and the last one, AC100301, which was not listed, keeps 0.
        assertEquals("[{IsDownPDA=1}, {IsDownPDA=1}, {IsDownPDA=1}, {IsDownPDA=0}]",
                host.standIn().query("SELECT IsDownPDA FROM AircelCase ORDER BY AwbNo").toString());
        // A second refresh still lists three cases, so downloading again does not duplicate rows
        // in the list.
        host.tap("btnRefresh");
        assertTrue("acknowledged cases are not sent again", host.screen().contains("list of 3"));
        host.row(0);
        assertEquals(AircelRetails.class, host.current().getClass());
        // Going back returns to the list, so that the next row can be opened.
        host.tap("tblBackBEF");
        host.row(1);
        assertEquals(AircelCorporation.class, host.current().getClass());
        // The corporate form shows its case's company name inside brackets.
        assertTrue(host.screen().contains("[Kavya Traders Pvt Ltd]"));
    }

    @Test
    public void retailFormSavesTheCaseAndMovesItToTheDeliveredTab() throws Exception {
        AppHost host = aircelList();
        saveRetail(host, 0);
        assertEquals("Record saved Successfully", host.toast());
        // After a save the form closes back to the list. The pending count drops from 3 to 2 as
        // the case moves to the delivered tab.
        assertEquals(RetailListActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("list of 2"));
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("AC100201") && host.screen().contains("Live Status-Not Updated"));
        // Five saved fields are joined with '|' and checked in one assertion; the expected values
        // are the ones saveRetail entered.
        assertEquals("Flat 2, 14 Lajpat Nagar|Negative|Customer Refused|Voter ID|Male",
                local("SELECT CorrectionInAddress||'|'||FinalStatus||'|'||Reason||'|'||PoaPoi||'|'||Gender FROM RETAIL WHERE AwbNo='AC100201'"));
    }

    @Test
    public void corporationFormSavesTheCase() throws Exception {
        AppHost host = aircelList();
        host.row(1);
        host.type("txtNameandDesignationBEF", "Mohan Iyer, Director");
        host.type("txtEmployeesSeenBEF", "12");
        select(host, "spnGender", "Female", "spnDesignation", "Director", "spnPOAPOI", "Passport",
                "spnExistingNoOfPhonesBEF", "6-20", "spnCompanyExistingSinceBEF", "1-5 Years", "spnTypeOfOwnershipBEF", "Private Limited",
                "spnIndustryCorporationBEF", "Trading", "spnEmployeeWorkingBEF", "11-50", "spnOfficeSetupBEF", "Commercial Complex",
                "spnOfficeOwnershipBEF", "Rented", "spnVerifierObservationBEF", "Posh", "spnTurnOverBEF", "10-50 Lakh");
        finishAndSave(host, "Positive", null);
        assertEquals("Record saved Successfully", host.toast());
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("AC100202"));
        // In SQLite a NULL column makes the whole || expression NULL, so the empty segment between
        // Positive and 12 means Reason is stored as an empty string when finishAndSave gets null.
        assertEquals("Mohan Iyer, Director|Trading|Positive||12",
                local("SELECT NameAndDesignation||'|'||IndustryType||'|'||FinalStatus||'|'||Reason||'|'||EmployeesSeen FROM RETAIL WHERE AwbNo='AC100202'"));
    }

    @Test
    public void uploadStoresTheCaseWithItsPhotosThenAnswersDupAndFailsForACaseNoLongerHis() throws Exception {
        AppHost host = aircelList();
        saveRetail(host, 0);
        // After the first save the list shifts up, so row 1 is now the third case, AC100203. It
        // becomes delivered row 1, which is uploaded further down.
        saveRetail(host, 1);
        // Mark the two photos apart, to see each reach its own key.
        new DataBaseHandler(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "UPDATE RETAIL SET AddressProofPhoto='ADDRESS', CustomerProofPhoto='APPLICANT' WHERE AwbNo='AC100201'");
        host.tap("btnDelivered");
        // The "@0" suffix targets the upload button of delivered row 0, which holds AC100201.
        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record updated successfully", host.toast());
        Map<String, String> row = stored(host, "AC100201");
        assertEquals("ADDRESS", row.get("AddressProofPhoto"));
        assertEquals("APPLICANT", row.get("CustomerProofPhoto"));
        assertEquals("Flat 2, 14 Lajpat Nagar", row.get("CorrectionInAdreess"));
        // Besides the form values, the upload carries the employee code E1001 and the manifest id
        // AM5001.
        assertEquals("Negative|Customer Refused|E1001|AM5001|Passport", row.get("FinalStatus") + "|" + row.get("Reason") + "|"
                + row.get("Ecode") + "|" + row.get("AircelManifestAwbNoID") + "|" + row.get("AddressProof"));
        // The signature and house photo are checked only by length, because their content comes
        // from the sign and photo steps rather than from fixed text.
        assertTrue(row.get("ApplicantSignature").length() > 100 && row.get("CustomerHouseProofPhoto").length() > 100);
        assertEquals("1", local("SELECT isUpdatedOnLive FROM RETAIL WHERE AwbNo='AC100201'"));

        host.tap("ImgBtnUploadLive@0");
        assertEquals("Record already updated", host.toast());
        // The second tap is answered as already updated but is still counted, which brings
        // UploadCount to 2.
        assertEquals("[{UploadCount=2}]", host.standIn().query("SELECT UploadCount FROM AircelCase WHERE AwbNo='AC100201'").toString());

        // Reassigns the third case to another employee so that its upload fails. Wrapping the
        // UPDATE in SELECT ... FROM FINAL TABLE lets query() run it.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE AircelCase SET ECode = 'E1002' WHERE AwbNo = 'AC100203')");
        host.tap("ImgBtnUploadLive@1");
        assertEquals("Record not updated, please try again.", host.toast());
        assertEquals(null, stored(host, "AC100203"));
        // IfNull turns a flag that was never set into "0", so this check passes whether the column
        // is NULL or 0.
        assertEquals("0", local("SELECT IfNull(isUpdatedOnLive,'0') FROM RETAIL WHERE AwbNo='AC100203'"));
    }

    @Test
    public void formsRefuseToSaveUntilTheRequiredChoicesAreMade() throws Exception {
        AppHost host = aircelList();
        host.row(0);
        // Saving an untouched form is refused first on gender.
        host.tap("tblSaveRecordBEF");
        assertEquals("Please select Gender.", host.toast());
        select(host, "spnGender", "Male", "spnGeneralInformationRelation", "Self", "spnPOAPOI", "Voter ID",
                "spnIndustryBEF", "IT", "spnObservationBEF", "Middle Class");
        select(host, "spnTypeofAccomodationBEF", "Flat", "spnHouseOwnershipBEF", "Owned", "spnDurationOfStayBEF", "1-3 Years",
                "spnEmployementStatusBEF", "Employed", "spnEmployementSegmentBEF", "Private", "spnEmployementTypeBEF", "Permanent",
                "spnVehicleOwnedBEF", "Two Wheeler", "spnCreditCardBEF", "Yes", "spnAnualIncomeBEF", "1-5 Lakh", "spnLoanBEF", "No");
        host.tap("tblSaveRecordBEF");
        assertEquals("Please Take Signature.", host.toast());
        host.tap("btnApplicantSignature");
        host.sign();
        host.tap("btnSignatureSave");
        // Turning the phone keeps the signature: the next refusal is about the reason.
        host.recreate();
        host.select("spnFinalStatusBEF", "Pending");
        host.tap("tblSaveRecordBEF");
        assertEquals("the reasons offered are those of the chosen status", "Please select Reason.", host.toast());
        host.select("spnReasonBEF", "Door Locked");
        host.tap("tblSaveRecordBEF");
        assertEquals("Please select Document Proof.", host.toast());
        select(host, "spnDocumentProof", "Passport", "spnCustomerProof", "PAN Card", "spnHouseProof", "Electricity Bill");
        host.tap("tblSaveRecordBEF");
        // This is the last refusal checked. The form stays open and IsUpdated is still unset, so
        // no partly filled record is marked as saved.
        assertEquals("Please Take Picture Address Photo.", host.toast());
        assertEquals(AircelRetails.class, host.current().getClass());
        assertEquals("0", local("SELECT IfNull(IsUpdated,'0') FROM RETAIL WHERE AwbNo='AC100201'"));
    }

    @Test
    public void theUnjoinedMenuLayoutInflates() {
        // Inflates the layout from the application context with no parent, so only its view ids
        // are checked and no activity is started.
        View menu = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_aircel_clients, null);
        assertNotNull(menu.findViewById(R.id.tblBackAircelClients));
        assertNotNull(menu.findViewById(R.id.btnRetail));
        assertNotNull(menu.findViewById(R.id.btnCorporation));
    }
}
