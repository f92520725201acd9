/*
 * Drives the FADV case list through host taps and checks each refresh on two sides: the server
 * rows queried through host.standIn() and the phone's own FADV database read with FADVSteps.phone.
 * Server rows are changed between taps by an UPDATE wrapped in SELECT ... FROM FINAL TABLE, so the
 * row-returning query call can carry it out.
 */
package sipl.zealverificationapp.baseclassesfadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sipl.zealverificationapp.TestPhone.text;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.TestPhone;
import standin.AppHost;

/** The FADV list's refresh. */
@RunWith(RobolectricTestRunner.class)
public class FADVListActivityTest {

    /**
     * Counts the rows the FADVCaseList adapter holds, which is what the list shows after a
     * download.
     */
    private static int rows(AppHost host) {
        return ((ListView) host.view("FADVCaseList")).getAdapter().getCount();
    }

    @Test
    public void refreshDownloadsCasesNewlyAssignedToThisEmployeeOnce() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnFADV");
        // The start's background download has already brought E1001's seven cases, never E1002's.
        assertEquals(7, rows(host));
        String screen = host.screen();
        assertTrue(screen.contains("Awb No: FA10002") && screen.contains("Client: HIL") && screen.contains("Name: Bina Das"));
        assertFalse(screen.contains("FA20001"));
        // All seven of E1001's server rows are now marked downloaded, so a later refresh picks up
        // only rows still unmarked.
        assertEquals(7, host.standIn().query("SELECT AwbNo FROM FADVPacket WHERE ECode = 'E1001' AND IsDownOnPDA = '1'").size());
        assertTrue(FADVSteps.phone("SELECT CandidatePhoto FROM FADVPacket WHERE AwbNo = 'FA10001'").get(0).get("CandidatePhoto").startsWith("iVBOR"));

        // Reassigns FA20001 from the other employee. It was never downloaded, so the next refresh
        // brings it in as the eighth case.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE FADVPacket SET ECode = 'E1001' WHERE AwbNo = ?)", "FA20001");
        host.tap("btnRefreshFADV");
        assertEquals(8, rows(host));
        assertTrue(host.screen().contains("Case Count [0/8]"));
        assertTrue(host.screen().contains("Awb No: FA20001"));
        assertEquals("1", host.standIn().query("SELECT IsDownOnPDA FROM FADVPacket WHERE AwbNo = 'FA20001'").get(0).get("IsDownOnPDA"));
        // The phone holds eight rows, not fifteen: the seven already stored are not downloaded a
        // second time.
        assertEquals(8, FADVSteps.phone("SELECT AwbNo FROM FADVPacket").size());
    }

    @Test
    public void aCaseWhoseNameAndAddressHoldAColonOpensWithThemWhole() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnFADV");
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE FADVPacket SET ECode = 'E1001', CandidateName = 'Hema Joshi: Jr',"
                + " CompleteAddress = 'Flat 4: Block B, Park Street' WHERE AwbNo = ?)", "FA20001");
        host.tap("btnRefreshFADV");
        ListView list = (ListView) host.view("FADVCaseList");
        int row = 0;
        // Builds each row view through the adapter and reads its AWB text until FA20001's row
        // turns up, so the test does not assume the row's position.
        while (!((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.txtAwbNoFADV)).getText().toString().contains("FA20001")) {
            row++;
        }
        host.row(row);
        // Both values come through whole, including the colon and the text after it.
        assertEquals("Hema Joshi: Jr", text(host, "tvNameHIL"));
        assertEquals("Flat 4: Block B, Park Street", text(host, "tvAddressHIL"));
    }

    @Test
    public void refreshDropsACaseTakenBackFromTheEmployee() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        // Setting IsManifested to '0' on the server takes FA10007 back. The refresh then removes
        // it from the list and from the phone's table.
        host.standIn().query("SELECT AwbNo FROM FINAL TABLE (UPDATE FADVPacket SET IsManifested = '0' WHERE AwbNo = ?)", "FA10007");
        host.tap("btnRefreshFADV");
        assertEquals(6, rows(host));
        assertFalse(host.screen().contains("FA10007"));
        assertEquals(0, FADVSteps.phone("SELECT AwbNo FROM FADVPacket WHERE AwbNo = 'FA10007'").size());
    }
}
