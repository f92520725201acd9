/*
 * Tests the upload of saved cases from the delivered tab of the case list. Cases are prepared with
 * FADVSteps and uploaded by tapping a row's button. Results are checked three ways: the rows
 * reached through standIn(), the live-status text of each list row, and notifications whose text
 * contains "Updated On Live". The refused-detail and withdrawn-case tests check that a failed
 * upload posts no such notice and leaves the status as not on live.
 */
package sipl.zealverificationapp.baseclassesfadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.R;
import standin.AppHost;

/** The upload of a saved case from the delivered tab. */
@RunWith(RobolectricTestRunner.class)
public class DoInBackGroundFADVUpdateTest {

    /**
     * Builds the row's view from the list adapter and returns the trimmed text after the first
     * colon, so "Live: Not Updated On Live" gives "Not Updated On Live". A text without a colon
     * would throw.
     */
    private static String liveStatus(AppHost host, int row) {
        ListView list = (ListView) host.view("FADVCaseList");
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txtLiveStatusFADV)).getText().toString().split(":")[1].trim();
    }

    /**
     * Reads every notification posted through Robolectric's shadow of the notification manager and
     * keeps only the texts that mention "Updated On Live"; notifications without text are skipped.
     */
    private static List<String> uploadNotices() {
        List<String> texts = new ArrayList<String>();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (text != null && text.toString().contains("Updated On Live")) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /**
     * Counts the detail rows stored for the packet id, which is 0 when nothing was uploaded.
     */
    private static int stored(AppHost host, String packetId) throws Exception {
        return host.standIn().query("SELECT Id FROM FADVPacketDetails WHERE FADVPacketID = ?", packetId).size();
    }

    @Test
    public void uploadSendsTheTappedCaseOnceAndShowsItOnLive() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        // Two cases are saved, so the delivered tab has rows 0 and 1, with packet 5003 in row 1.
        FADVSteps.savePositive(host, 1, "HIL");
        FADVSteps.savePositive(host, 1, "MARUTI");
        host.tap("btnDeliveredFADV");
        assertEquals("Not Updated On Live", liveStatus(host, 1));

        host.tap("ImgBtnUploadLiveFADV@1");
        // The expected count is the number of detail rows the phone holds for 5003, so every local
        // detail must arrive.
        int rows = FADVSteps.phone("SELECT _id FROM FADVPacketDetails WHERE FADVPacketID = '5003'").size();
        assertEquals(rows, stored(host, "5003"));
        // Packet 5002 in row 0 stays unsent, because only the tapped row is uploaded.
        assertEquals(0, stored(host, "5002"));
        assertEquals("Positive", host.standIn().query("SELECT Status FROM FADVPacket WHERE FADVPacketID = '5003'").get(0).get("Status"));
        assertTrue(host.standIn().query("SELECT ImageValue FROM FADVPacketDetails WHERE FADVPacketID = '5003' AND ImageName = 'Signature'")
                .get(0).get("ImageValue").length() > 100);
        assertEquals("[1 Case Updated On Live]", uploadNotices().toString());
        // Tapping the tab again reloads the rows before their status is read.
        host.tap("btnDeliveredFADV");
        assertEquals("Update On Live", liveStatus(host, 1));
        assertEquals("Not Updated On Live", liveStatus(host, 0));
        assertEquals(rows, FADVSteps.phone("SELECT _id FROM FADVPacketDetails WHERE FADVPacketID = '5003' AND IsUpdateOnLive = '1'").size());

        // Uploading the same case a second time leaves the stored count unchanged, so no detail
        // rows are stored twice.
        host.tap("ImgBtnUploadLiveFADV@1");
        assertEquals(rows, stored(host, "5003"));
    }

    @Test
    public void aDetailTheServerRefusesLeavesTheCaseNotOnLive() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        host.row(1);
        FADVSteps.documents(host, "HIL");
        // The server keeps 1,000 characters of a detail's value, so it refuses this row alone.
        host.type("txtLandMarkHIL", "x".repeat(1001));
        host.tap("tblSaveRecordHIL");
        // OK dismisses the save confirmation before the delivered tab is opened.
        host.tap("OK");
        host.tap("btnDeliveredFADV");
        host.tap("ImgBtnUploadLiveFADV@0");

        // No notice and an unchanged status show that one refused detail leaves the whole case not
        // on live.
        assertEquals(0, uploadNotices().size());
        host.tap("btnDeliveredFADV");
        assertEquals("Not Updated On Live", liveStatus(host, 0));
    }

    @Test
    public void uploadOfACaseTakenBackStoresNothingAndReportsNoSuccess() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        FADVSteps.savePositive(host, 1, "HIL");
        // Setting IsManifested to 0 for FA10002, which is packet 5002, takes the case back before
        // its upload. The FINAL TABLE wrapper lets query() run the UPDATE.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE FADVPacket SET IsManifested = '0' WHERE AwbNo = ?)", "FA10002");
        host.tap("btnDeliveredFADV");
        host.tap("ImgBtnUploadLiveFADV@0");

        assertEquals(0, stored(host, "5002"));
        assertEquals(0, uploadNotices().size());
        host.tap("btnDeliveredFADV");
        assertEquals("Not Updated On Live", liveStatus(host, 0));
    }
}
