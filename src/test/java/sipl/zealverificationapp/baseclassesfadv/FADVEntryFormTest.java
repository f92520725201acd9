/*
 * Tests the seven entry forms; the form that opens depends on the client of the pending case. The
 * first test fills and saves one case per form, then reads the stored values through
 * FADVSteps.saved and phone(). The second test walks each form's save checks in order, where each
 * refusal names the first missing field, and confirms that nothing was written.
 */
package sipl.zealverificationapp.baseclassesfadv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.AppHost;

/** The seven entry forms, chosen by the case's client, and what they require. */
@RunWith(RobolectricTestRunner.class)
public class FADVEntryFormTest {

    /**
     * A successful save shows its confirmation on screen, and its OK must be tapped before the
     * next row is opened.
     */
    private static void save(AppHost host, String form) {
        host.tap("tblSaveRecord" + form);
        assertTrue(host.screen().contains("Record Saved Successfully."));
        host.tap("OK");
    }

    @Test
    public void eachClientsFormSavesItsCaseAndMarksItDone() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        // Each save removes its case from the pending list, so opening row 0 again reaches the
        // next case and its client's form.
        host.row(0);
        assertEquals("FADVEntryFormGeneral", host.current().getClass().getSimpleName());
        assertEquals("Provided", ((Spinner) host.view("spnPhotoMatchedGENERAL")).getSelectedItem());
        host.tap("tblSection1GENERAL");
        host.tap("buttonHouseProofPhotoGENERAL");
        FADVSteps.sign(host, "buttonSignatureProofGENERAL");
        host.tap("tblSection2GENERAL");
        host.type("txtPOSGENERAL", "5 years");
        save(host, "GENERAL");

        host.row(0);
        FADVSteps.documents(host, "HIL");
        host.tap("tblSection3HIL");
        host.type("txtNeighborNameHIL", "Mohan Lal");
        save(host, "HIL");
        FADVSteps.savePositive(host, 0, "MARUTI");
        FADVSteps.savePositive(host, 0, "MUTHOOT");

        host.row(0);
        FADVSteps.documents(host, "RAYMOND");
        // This form has two separate roommate fields, stored as FMRoomMateName and NBRoomMateName.
        host.type("txtRoommateNameFM", "Ravi");
        host.type("txtRoommateNameNB", "Sita");
        save(host, "RAYMOND");

        host.row(0);
        FADVSteps.documents(host, "ROYAL");
        save(host, "ROYAL");
        host.tap("btnDeliveredFADV");
        // The assertion message records that this form saved without a neighbour signature, which
        // is stored as an empty string further down.
        assertTrue("saved without the neighbour signature", host.screen().contains("Awb No: FA10006"));
        host.tap("btnPendingFADV");

        host.row(0);
        assertEquals("FADVEntryFormTCS", host.current().getClass().getSimpleName());
        // The Negative path is filled with the person met, remarks and its own house photo.
        host.select("spnStatusTCS", "Negative");
        host.type("txtPersonMet", "Watchman");
        host.type("txtNegativeRemarksTCS", "Door locked");
        host.tap("buttonNegCaseHousePhotoTCS");
        save(host, "TCS");
        // After the seventh save the pending list is empty.
        assertTrue(host.screen().contains("Sorry, No Cases In List."));

        // Seven saves flag seven packets as updated and queue seven rows that are not yet sent
        // live.
        assertEquals(7, FADVSteps.phone("SELECT _id FROM FADVPacket WHERE isUpdated = '1'").size());
        assertEquals(7, FADVSteps.phone("SELECT _id FROM FADVPacketUpDate WHERE IsUpdatedOnLive = '0'").size());
        Map<String, String> general = FADVSteps.saved("5001");
        assertEquals("Positive", general.get("Status"));
        assertEquals("5 years", general.get("Pos"));
        assertEquals("E1001", general.get("VEcode"));
        assertEquals(AppHost.DEVICE_ID, general.get("IMEINo"));
        // No address photo was taken on the general form, so that field is stored as an empty
        // string while the house photo and signature are filled.
        assertEquals("", general.get("AddressPhoto"));
        assertFalse(general.get("HousePhoto").isEmpty() || general.get("Signature").isEmpty());
        assertEquals("Mohan Lal", FADVSteps.saved("5002").get("NeighbourName"));
        assertFalse(FADVSteps.saved("5004").get("CustomerProofPhoto").isEmpty());
        Map<String, String> raymond = FADVSteps.saved("5005");
        assertEquals("Ravi", raymond.get("FMRoomMateName"));
        assertEquals("Sita", raymond.get("NBRoomMateName"));
        assertEquals("", FADVSteps.saved("5006").get("NeighbourSignature"));
        Map<String, String> tcs = FADVSteps.saved("5007");
        assertEquals("Negative", tcs.get("Status"));
        assertEquals("Watchman", tcs.get("NG_PersonMet"));
        assertFalse(tcs.get("NG_HousePhoto").isEmpty());
        assertEquals("Negative", FADVSteps.phone("SELECT Status FROM FADVPacketUpDate WHERE FADVPacketID = '5007'").get(0).get("Status"));
    }

    private static void refused(AppHost host, String form, String message) {
        host.tap("tblSaveRecord" + form);
        assertEquals(message, host.toast());
    }

    @Test
    public void formsNameTheFirstMissingFieldAndSaveNothing() throws Exception {
        AppHost host = FADVSteps.refreshedList();
        host.row(0);
        // Each refusal appears only once the field before it is filled. The general form asks in
        // turn for the house photo, the signature, RCName after Father is chosen and POS. A Hold
        // status then requires the person met, remarks and a door photo.
        refused(host, "GENERAL", "Please Take House Photo.");
        host.tap("tblSection1GENERAL");
        host.tap("buttonHouseProofPhotoGENERAL");
        refused(host, "GENERAL", "Please Take Signature.");
        FADVSteps.sign(host, "buttonSignatureProofGENERAL");
        host.select("spnCustomerRelationGENERAL", "Father");
        refused(host, "GENERAL", "Please Enter RCName.");
        host.type("txtRCNameGENERAL", "Suresh Sharma");
        refused(host, "GENERAL", "Please Enter POS.");
        host.select("spnStatusGENERAL", "Hold");
        refused(host, "GENERAL", "Please Enter Name.");
        host.type("txtPersonMet", "Neighbour");
        refused(host, "GENERAL", "Please Enter Remarks.");
        host.type("txtNegativeRemarksGENERAL", "Revisit");
        refused(host, "GENERAL", "Please Take Door Photo.");
        // Going back leaves the form unsaved, so the case stays at the same row in the pending
        // list.
        host.back();

        host.row(1);
        // This form asks for the address, customer proof and house photos before the signature; a
        // Negative status then also needs the person's name.
        refused(host, "HIL", "Please Take Address Photo.");
        host.tap("buttonAddressProofPhotoHIL");
        refused(host, "HIL", "Please Take Customer Proof Photo.");
        host.tap("buttonCustomerProofPhotoHIL");
        refused(host, "HIL", "Please Take House Photo.");
        host.tap("buttonHouseProofPhotoHIL");
        refused(host, "HIL", "Please Take Signature.");
        host.select("spnStatusHIL", "Negative");
        refused(host, "HIL", "Please Enter Name.");
        host.back();

        // Rows 2 to 6 hold these five forms in this order, and each one asks for the address photo
        // first.
        String[] others = {"MARUTI", "MUTHOOT", "RAYMOND", "ROYAL", "TCS"};
        for (int i = 0; i < others.length; i++) {
            host.row(i + 2);
            refused(host, others[i], "Please Take Address Photo.");
            host.back();
        }
        assertEquals(0, FADVSteps.phone("SELECT _id FROM FADVPacketDetails").size());
        assertEquals(0, FADVSteps.phone("SELECT _id FROM FADVPacket WHERE isUpdated = '1'").size());
    }
}
