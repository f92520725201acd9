/*
 * Checks that logging in downloads the employee's new cases: the home screen lists each client
 * with worked over total counts, the server store keeps no case of that employee still marked as
 * not downloaded, and the raised notification opens NotificationView with a count of the cases
 * received.
 */
package sipl.zealverificationapp.backgroundservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.notifications.NotificationView;
import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DoInBackgroundDownDataTest {

    @Test
    public void theStartDownloadsNewCasesOnceCountsThemAtHomeAndNotifies() throws Exception {
        AppHost host = TestPhone.loggedIn();
        String home = host.screen();
        // Zero before each slash means no case worked yet; the totals 4, 2, 7 and 3 add up to the
        // 16 the notification text reports.
        assertTrue(home, home.contains("AIRTEL [0/4]") && home.contains("AIRTEL BILLING [0/2]")
                && home.contains("FADV [0/7]") && home.contains("FORTPOINT [0/3]"));
        // The two tables keep the download flag in different forms, one tested as a boolean and
        // the other compared with the string '0'.
        assertEquals("0", host.standIn().query("SELECT COUNT(*) AS N FROM AirtelCase WHERE ECode = 'E1001' AND NOT IsDownPDA").get(0).get("N"));
        assertEquals("0", host.standIn().query("SELECT COUNT(*) AS N FROM FPCase WHERE ECode = 'E1001' AND IsDownPDA = '0'").get(0).get("N"));

        host.openNotification();
        assertTrue(host.current() instanceof NotificationView);
        assertEquals("Zeal Verification", ((TextView) host.view("tvNotificationTitle")).getText().toString());
        assertEquals("16 New Case(s) Received", ((TextView) host.view("tvNotificationText")).getText().toString());
    }
}
