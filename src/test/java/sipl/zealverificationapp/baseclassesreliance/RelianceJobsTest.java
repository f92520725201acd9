/*
 * Covers the Reliance case list: refresh and lookup download, saving the entry form, uploading it,
 * and back navigation. Phone-side data is read through a fresh DataBaseHandlerRelianceSelect.
 * Server-side data is read through host.standIn() queries, which also delete server rows to set up
 * failures. saveFirstCase leaves the saved dialog open, so each caller either dismisses it with OK
 * or reads its message first.
 */
package sipl.zealverificationapp.baseclassesreliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.text;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Base64;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;
import standin.AppHost;

/** The Reliance jobs from the clients screen, against the in-process stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RelianceJobsTest {

    /**
     * Creates a new handler on the application context for each call, reading what the app itself
     * has stored.
     */
    private static DataBaseHandlerRelianceSelect phone() {
        return new DataBaseHandlerRelianceSelect(RuntimeEnvironment.getApplication());
    }

    /**
     * Reads the message of the dialog now showing, since the app reports save and upload results
     * in dialogs.
     */
    private static String dialogText(AppHost host) {
        return ((TextView) host.dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Logs in, opens the Reliance list and refreshes it. */
    private static AppHost refreshed() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnReliance");
        host.tap("btnRefresh");
        return host;
    }

    /** Fills and saves the form of the first pending case (RL0001), with photos and signature. */
    private static void saveFirstCase(AppHost host) {
        // Opens the form for pending row 0 and fills one section after another, opening each with
        // its header tap before setting its fields.
        host.tap("btnEntryForm@0");
        host.tap("llOwnershipDetailsForm");
        host.select("spnOwnershiptype", "Rented");
        host.type("txtNameoftheowner", "Suresh Mehta");
        host.type("txtState", "Delhi");
        host.type("txtCity", "New Delhi");
        host.tap("llPersonalDetailsForm");
        host.select("spnMaritalStatus", "Married");
        host.select("spnEducationalQualification", "Graduate");
        host.tap("llObservationForm");
        host.select("spnLocality", "Posh");
        host.select("spnnegetivearea", "No");
        host.select("spnRecommendedNotRecommended", "Recommended");
        host.type("txtRemarks", "Met applicant at home");
        host.tap("llApplicantProofPictureForm");
        host.tap("btnAddressPhoto");
        host.tap("btnApplicantPhoto");
        host.tap("btnHousePhoto");
        host.tap("btnApplicantSignature");
        host.sign();
        host.tap("btnSignatureSave");
        // The save leaves a dialog open. Callers tap OK or read its message first.
        host.tap("tblSaveRecordFIF");
    }

    @Test
    public void refreshDownloadsTheEmployeesNewCasesAndLookupsAndShowsThem() throws Exception {
        AppHost host = refreshed();
        // 0/2 means two cases are pending and none is saved.
        assertEquals("Case Count[0/2]", text(host, "tvPktCount"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("Customer Name: Anil Sharma") && screen.contains("Customer Name: Meena Gupta"));
        assertEquals("1", host.standIn().query("SELECT IsDownPDA FROM RelianceCase WHERE AwbNo = 'RL0002'").get(0).get("IsDownPDA"));
        // Another employee's case stays on the server, still to be handed out.
        assertEquals("0", host.standIn().query("SELECT IsDownPDA FROM RelianceCase WHERE AwbNo = 'RL0004'").get(0).get("IsDownPDA"));
        // The refresh also stores the lookup lists: four localities, two behaviours and four
        // ownership types.
        assertEquals(4, phone().getLocalityList().size());
        assertEquals(2, phone().getBehaviourList().size());
        assertEquals(4, phone().getHouseOwnershipList().size());
        // Acknowledged cases are not handed out again.
        host.tap("btnRefresh");
        assertEquals("Case Count[0/2]", text(host, "tvPktCount"));
    }

    @Test
    public void savedFormMovesTheCaseToTheDeliveredTab() throws Exception {
        AppHost host = refreshed();
        // The form opens filled with the customer's city and state from the downloaded case.
        host.tap("btnEntryForm@0");
        assertEquals("New Delhi", text(host, "txtcusCity"));
        assertEquals("Delhi", text(host, "txtcusState"));
        // Leaves without saving, so saveFirstCase starts again from the list.
        host.tap("tblBackFIF");
        saveFirstCase(host);
        assertEquals("Customer Details have been saved Successfully", dialogText(host));
        host.tap("OK");
        // The counter reads 1/2 after one save, and the saved case moves from pending to
        // delivered.
        assertEquals("Case Count[1/2]", text(host, "tvPktCount"));
        assertTrue(host.screen().contains("Meena Gupta") && !host.screen().contains("Anil Sharma"));
        host.tap("btnDelivered");
        assertTrue(host.screen().contains("Customer Name: Anil Sharma"));
        // The form saved on the phone keeps the case's manifest 7001 and the values chosen in
        // saveFirstCase.
        CustomerFormInfo saved = phone().getRelianceCaselistForUpdate("RL0001");
        assertEquals("7001", saved.ManifestID);
        assertEquals("Rented", saved.OwnershipType);
        assertEquals("Married", saved.MaritalStatus);
        assertEquals("No", saved.WhetherNegativeArea);
        assertTrue(saved.AddressPhoto.length() > 0 && saved.HousePhoto.length() > 0 && saved.Signature.length() > 0);
    }

    @Test
    public void uploadStoresTheFormOnceAndRefusesARepeat() throws Exception {
        AppHost host = refreshed();
        saveFirstCase(host);
        host.tap("OK");
        host.tap("btnDelivered");
        // Uploads row 0 of the delivered tab. The adapter's item then shows IsUpdatedOnLive as
        // Yes.
        host.tap("imgUploadLive@0");
        assertEquals("Successfully Updated", dialogText(host));
        assertEquals("Yes", ((RelianceInfo) ((ListView) host.view("listViewCaseList")).getAdapter().getItem(0)).IsUpdatedOnLive);
        host.tap("OK");
        Map<String, String> stored = host.standIn().query("SELECT * FROM RelianceCustomerDetails WHERE ManifestID = '7001'").get(0);
        assertEquals("RL0001", stored.get("AwbNo"));
        assertEquals("Suresh Mehta", stored.get("NameOfTheOwner"));
        assertEquals("Graduate", stored.get("EduQuali"));
        assertEquals("Posh", stored.get("Locality"));
        assertEquals("Met applicant at home", stored.get("Remarks"));
        // Each image is stored as MIME Base64. Decoding it and reading bytes 1 to 3 as text must
        // give PNG.
        for (String image : new String[]{"AddressPhoto", "ApplicantPhoto", "HousePhoto", "Signature"}) {
            byte[] png = Base64.getMimeDecoder().decode(stored.get(image));
            assertEquals(image, "PNG", new String(png, 1, 3));
        }
        // The server marks the case verified, and the phone's stored case also shows it as
        // updated.
        assertEquals("1", host.standIn().query("SELECT IsVerified FROM RelianceCase WHERE AwbNo = 'RL0001'").get(0).get("IsVerified"));
        assertEquals("Yes", phone().getRelianceCaselist("1").get(0).IsUpdatedOnLive);

        // A repeat upload is refused with a toast, while the server's Tries counter still records
        // the second attempt as 2.
        host.tap("imgUploadLive@0");
        assertEquals("Record is allready updated.", host.toast());
        assertEquals("2", host.standIn().query("SELECT Tries FROM RelianceCustomerDetails WHERE ManifestID = '7001'").get(0).get("Tries"));
    }

    @Test
    public void uploadOfACaseTheServerNoLongerHoldsFails() throws Exception {
        AppHost host = refreshed();
        saveFirstCase(host);
        host.tap("OK");
        // Deletes RL0001 on the server after the save. The DELETE is wrapped in SELECT ... FROM
        // OLD TABLE so the row-returning query can run it.
        host.standIn().query("SELECT * FROM OLD TABLE (DELETE FROM RelianceCase WHERE AwbNo = 'RL0001')");
        host.tap("btnDelivered");
        host.tap("imgUploadLive@0");
        assertTrue(host.dialog() instanceof AlertDialog);
        assertEquals("Unable to Update, please Try again", dialogText(host));
        // The failed upload leaves the phone's flag at No and stores no customer details on the
        // server.
        assertEquals("No", phone().getRelianceCaselist("1").get(0).IsUpdatedOnLive);
        assertTrue(host.standIn().query("SELECT ManifestID FROM RelianceCustomerDetails").isEmpty());
    }

    @Test
    public void remarksAndOwnershipListsAreStoredWhenTheBehaviourListIsEmpty() throws Exception {
        AppHost host = TestPhone.loggedIn();
        // Empties the Behaviour lookup before the refresh, so one downloaded list is empty.
        host.standIn().query("SELECT * FROM OLD TABLE (DELETE FROM RelianceLookup WHERE ListName = 'Behaviour')");
        host.tap("btnReliance");
        host.tap("btnRefresh");
        assertEquals(0, phone().getBehaviourList().size());
        // The other lists are still stored: three non-recommended remarks and four ownership
        // types.
        assertEquals(3, phone().getNonRecommendedRemarksList().size());
        assertEquals(4, phone().getHouseOwnershipList().size());
    }

    @Test
    public void leavingTheFormKeepsTheLoggedInUser() throws Exception {
        AppHost host = refreshed();
        host.tap("btnEntryForm@0");
        // tblBackFIF returns to the case list. Back from there reaches the clients screen, whose
        // title still names E1001.
        host.tap("tblBackFIF");
        assertEquals(RelianceCaseList.class, host.current().getClass());
        host.back();
        assertEquals(ClientsActivity.class, host.current().getClass());
        assertEquals("My Clients-E1001", text(host, "tvCaseTitleClients"));

        // The cases are already on the phone, so the form opens without a refresh. The system back
        // from the form goes straight to the clients screen.
        host.tap("btnReliance");
        host.tap("btnEntryForm@0");
        host.back();
        assertEquals(ClientsActivity.class, host.current().getClass());
        assertEquals("My Clients-E1001", text(host, "tvCaseTitleClients"));
    }
}
