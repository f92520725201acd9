/*
 * Drives one client's acceptance, case list, entry form and upload screens, checking both what the
 * list shows and what the server store holds. decided logs in and answers the acceptance prompt,
 * saved builds on it to leave one case filled in and saved on the phone, and names, column and
 * withdraw read the list, join one column of a query and mark a case withdrawn on the server. Each
 * test begins with its own login.
 */
package sipl.zealverificationapp.baseclassIdea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.text;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import standin.AppHost;

/** The Idea jobs through the app's screens, against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdeaCellularJobsTest {

    /**
     * Confirms the prompt text before answering; whichever button is tapped, the case list must be
     * the screen that follows.
     */
    private static AppHost decided(String button) throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnIdeaAcceptance");
        assertEquals("Do you accept the assigned task?", text(host, "txtMessage"));
        host.tap(button);
        assertTrue(host.current() instanceof IdeaCellularCaseList);
        return host;
    }

    /** The customers the list shows. */
    private static List<String> names(AppHost host) {
        ListView list = (ListView) host.view("listViewCaseList");
        List<String> names = new ArrayList<String>();
        // The visibility check ends the loop at once when the list is hidden, so a list the screen
        // shows as empty gives no names whatever its adapter holds.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            names.add(((IdeaCellularinfo) list.getAdapter().getItem(i)).customerName);
        }
        return names;
    }

    /**
     * A comma is added only once some text exists, so leading empty values vanish: values "", "1"
     * give "1", while 1, 1, "", 1 give "1,1,,1".
     */
    private static String column(AppHost host, String sql, String name) throws Exception {
        List<Map<String, String>> rows = host.standIn().query(sql);
        StringBuilder values = new StringBuilder();
        for (Map<String, String> row : rows) {
            values.append(values.length() > 0 ? "," : "").append(row.get(name));
        }
        return values.toString();
    }

    private static void withdraw(AppHost host, String msdn) throws Exception {
        // Wrapping the update in SELECT * FROM FINAL TABLE lets it go through query, which returns
        // rows; the number is bound as a parameter.
        host.standIn().query("SELECT * FROM FINAL TABLE (UPDATE IdeaManifestDetail SET Withdrawn = TRUE WHERE MSDN = ?)", msdn);
    }

    /** Accepts the cases, refreshes and saves the form of Neha Gupta: NOTOK, Door Locked, with the photo. */
    private static AppHost saved() throws Exception {
        AppHost host = decided("accept");
        host.tap("btnRefresh");
        // The entry button's index comes from the list order, so the tap lands on that customer's
        // row whatever position it holds.
        host.tap("btnEntryForm@" + names(host).indexOf("Neha Gupta"));
        host.select("spnLeadRemark", "NOTOK");
        host.select("spncancelReason", "Door Locked");
        host.tap("btnAddressPhoto");
        host.tap("tblSaveRecordFIF");
        // Dismissing the save dialog returns to the case list, where the next step of each caller
        // begins.
        host.tap("OK");
        return host;
    }

    @Test
    public void acceptFetchesOwnCasesRecordsTheDecisionAndListsThemOnce() throws Exception {
        AppHost host = decided("accept");
        // Acceptance fetches only the logged-in employee's two cases, in this order, and the
        // loading dialog must be closed once they show.
        assertEquals(Arrays.asList("Amit Sharma", "Neha Gupta"), names(host));
        assertEquals("Case Count[0/2]", text(host, "tvPktCount"));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && !wait.isShowing());
        // NotificationStatus 1 marks the accepted cases; the third row is never offered to this
        // employee and stays blank.
        assertEquals("1,1,", column(host, "SELECT NotificationStatus FROM IdeaManifestDetail ORDER BY IDEAManifestDetailID", "NotificationStatus"));

        // A case manifested later the same day: a second accept adds it alone.
        host.standIn().query("SELECT * FROM FINAL TABLE (INSERT INTO IdeaManifestDetail (ECode, MSDN, CustomerName, VisitAddress)"
                + " VALUES ('E1001', '9811000004', 'Sunil Verma', '3 Ring Road, New Delhi'))");
        // Back to the home screen and a second accept: the list must gain only the new case
        // without repeating the first two.
        host.back();
        host.tap("btnIdeaAcceptance");
        host.tap("accept");
        assertEquals(Arrays.asList("Amit Sharma", "Neha Gupta", "Sunil Verma"), names(host));
        // The new row, fourth by ID, is marked 1, while the third row stays blank.
        assertEquals("1,1,,1", column(host, "SELECT NotificationStatus FROM IdeaManifestDetail ORDER BY IDEAManifestDetailID", "NotificationStatus"));
    }

    @Test
    public void rejectedCasesStayOffTheListAndAreNotOfferedAgain() throws Exception {
        // Rejecting writes 0 against both cases and leaves the list empty with its message.
        AppHost host = decided("Reject");
        assertEquals("Sorry, No Cases In List.", text(host, "tvEmptyMessage"));
        assertEquals("0,0,", column(host, "SELECT NotificationStatus FROM IdeaManifestDetail ORDER BY IDEAManifestDetailID", "NotificationStatus"));
        host.back();
        host.tap("btnIdeaAcceptance");
        // Accepting later must not bring rejected cases back: the list stays empty and both
        // statuses stay 0.
        host.tap("accept");
        assertEquals(new ArrayList<String>(), names(host));
        assertEquals("0,0,", column(host, "SELECT NotificationStatus FROM IdeaManifestDetail ORDER BY IDEAManifestDetailID", "NotificationStatus"));
    }

    @Test
    public void refreshLoadsTheReasonsAndRemovesOnlyTheWithdrawnCase() throws Exception {
        AppHost host = decided("accept");
        // The first case is withdrawn on the server after acceptance, so only the refresh can drop
        // it from the phone.
        withdraw(host, "9811000001");
        host.tap("btnRefresh");
        assertEquals(Arrays.asList("Neha Gupta"), names(host));
        // The total falls from 2 to 1, so withdrawn cases leave the count as well as the list.
        assertEquals("Case Count[0/1]", text(host, "tvPktCount"));
        // The reasons the phone stores after refresh must equal the server's table in Id order,
        // joined the same way column joins them.
        assertEquals(column(host, "SELECT Reason FROM IdeaNotOKReason ORDER BY Id", "Reason"),
                String.join(",", new DataBaseHandlerIdeaSelect(host.current()).getNotokReasonList()));
    }

    @Test
    public void savedFormMovesTheCaseToTheDeliveredTab() throws Exception {
        AppHost host = decided("accept");
        host.tap("btnRefresh");
        host.tap("btnEntryForm@" + names(host).indexOf("Neha Gupta"));
        assertEquals("Neha Gupta", text(host, "txtcustName"));
        // The cancel-reason block stays hidden until NOTOK is chosen, and the photo block stays
        // hidden until a photo is taken.
        assertEquals(View.GONE, host.view("cancelLinearLayout").getVisibility());
        host.select("spnLeadRemark", "NOTOK");
        assertEquals(View.VISIBLE, host.view("cancelLinearLayout").getVisibility());
        assertEquals(View.GONE, host.view("imglinearlayout").getVisibility());
        host.select("spncancelReason", "Door Locked");
        host.tap("btnAddressPhoto");
        assertEquals(View.VISIBLE, host.view("ImageAddressProof").getVisibility());
        host.tap("tblSaveRecordFIF");
        assertTrue(host.screen().contains("Save Successful"));
        host.tap("OK");
        // Saving moves the case from Pending to Delivered and counts it as worked (1 of 2), while
        // the server's verification table stays empty until an upload.
        assertEquals(Arrays.asList("Amit Sharma"), names(host));
        assertEquals("Case Count[1/2]", text(host, "tvPktCount"));
        host.tap("btnDelivered");
        assertEquals(Arrays.asList("Neha Gupta"), names(host));
        assertEquals("0", column(host, "SELECT COUNT(*) AS N FROM IdeaVerification", "N"));
        // Refresh goes back to the Pending tab with its own list.
        host.tap("btnRefresh");
        assertEquals(Arrays.asList("Amit Sharma"), names(host));
    }

    @Test
    public void uploadStoresTheVerificationWithThePhotoOnceAndMarksTheCaseLive() throws Exception {
        // Upload from the Delivered tab must store one server row whose fields match the saved
        // form, plus the photo.
        AppHost host = saved();
        host.tap("btnDelivered");
        host.tap("imgUploadLive@0");
        assertTrue(host.screen().contains("Successfully Updated"));
        Map<String, String> row = host.standIn().query("SELECT * FROM IdeaVerification").get(0);
        // The joined fields check the manifest ID, number, remark, reason, employee and a first
        // attempt in one comparison.
        assertEquals("7002|9811000002|NOTOK|Door Locked|E1001|1", row.get("IDEAManifestDetailID") + "|" + row.get("MSDN") + "|"
                + row.get("LeadRemarks") + "|" + row.get("NotOkRemarks") + "|" + row.get("UpdatedBy") + "|" + row.get("Attempts"));
        assertTrue(row.get("Photo").length() > 100);
        // Both the phone's stored case and the row the list adapter holds must read Yes after the
        // upload.
        assertEquals("Yes", new DataBaseHandlerIdeaSelect(host.current()).getIdeaCaselist("1").get(0).IsUpdatedOnLive);
        assertEquals("Yes", ((IdeaCellularinfo) ((ListView) host.view("listViewCaseList")).getAdapter().getItem(0)).IsUpdatedOnLive);

        host.tap("OK");
        host.tap("imgUploadLive@0");
        // The second tap shows the already-updated toast, yet Attempts reads 2, while the server
        // still holds only one row.
        assertEquals("Record is allready updated.", host.toast());
        assertEquals("1:2", column(host, "SELECT COUNT(*) AS N FROM IdeaVerification", "N") + ":"
                + column(host, "SELECT Attempts FROM IdeaVerification", "Attempts"));
    }

    @Test
    public void uploadOfAWithdrawnCaseFailsAndLeavesItNotLive() throws Exception {
        AppHost host = saved();
        // The case is withdrawn after the local save, so the server must refuse the upload with
        // its not-found message.
        withdraw(host, "9811000002");
        host.tap("btnDelivered");
        host.tap("imgUploadLive@0");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Fail") && screen.contains("Case not found for this employee."));
        assertEquals("0", column(host, "SELECT COUNT(*) AS N FROM IdeaVerification", "N"));
        // No server row is written and the phone's flag stays No, so the case can be uploaded
        // again.
        assertEquals("No", new DataBaseHandlerIdeaSelect(host.current()).getIdeaCaselist("1").get(0).IsUpdatedOnLive);
    }
}
