/*
 * Drives the clients screen through the app host, signed in as E1001 by TestPhone.loggedIn(). The
 * first test taps each client button in turn and checks which activity opens and which extra it
 * receives. The second test logs out and checks the attendance row that was written and that no
 * activity remains afterwards.
 */
package sipl.zealverificationapp.baseclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.baseclassIdea.AcceptRejectActivity;
import sipl.zealverificationapp.baseclassIdea.IdeaCellularCaseList;
import sipl.zealverificationapp.baseclassesaircel.RetailListActivity;
import sipl.zealverificationapp.baseclassesfadv.FADVListActivity;
import sipl.zealverificationapp.baseclassesfp.FPListActivity;
import sipl.zealverificationapp.baseclasseshdfc.VerificationListActivity;
import sipl.zealverificationapp.baseclassesreliance.RelianceCaseList;
import sipl.zealverificationapp.paytm.PaytmCaseList;
import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ClientsActivityTest {

    @Test
    public void eachClientButtonOpensItsListForTheUser() throws Exception {
        AppHost host = TestPhone.loggedIn();
        // Each row pairs a view id to tap with the activity class it must open; the back row leads
        // to LoginActivity.
        Object[][] buttons = {
                {"btnAirtel", AirtelClients.class}, {"btnAirtelBilling", AirtelBillingActivity.class},
                {"btnFADV", FADVListActivity.class}, {"btnFP", FPListActivity.class}, {"btnAircel", RetailListActivity.class},
                {"btnHDFC", VerificationListActivity.class}, {"btnPaytm", PaytmCaseList.class},
                {"btnReliance", RelianceCaseList.class}, {"btnIdea", IdeaCellularCaseList.class},
                {"btnIdeaAcceptance", AcceptRejectActivity.class}, {"tblBackClients", LoginActivity.class}};
        for (Object[] button : buttons) {
            // The clients screen is started afresh for every button, because the previous tap left
            // a different activity on top.
            host.start(ClientsActivity.class, new Intent().putExtra("UserID", "E1001"));
            host.tap((String) button[0]);
            Activity list = host.current();
            assertEquals(button[0].toString(), button[1], list.getClass());
            // The login screen receives no user extras, so only its class is checked.
            if (list instanceof LoginActivity) {
                continue;
            }
            // The acceptance list is told which page to show through ToPage instead of being given
            // the user id.
            if (list instanceof AcceptRejectActivity) {
                assertEquals("Idea", list.getIntent().getStringExtra("ToPage"));
            } else {
                assertEquals("E1001", list.getIntent().getStringExtra("UserID"));
            }
        }
    }

    @Test
    public void logoutMarksTheAttendanceOutAndClosesTheApp() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnLogout");
        // This OK confirms the logout. The attendance row is read before the second OK, which
        // leaves no current activity.
        host.tap("OK");
        Map<String, String> mark = host.standIn().query("SELECT ECode, Status, Latitude FROM Attendance").get(0);
        assertEquals("E1001", mark.get("ECode"));
        assertEquals("OUT", mark.get("Status"));
        assertEquals("28.6139", mark.get("Latitude"));
        host.tap("OK");
        assertNull(host.current());
    }
}
