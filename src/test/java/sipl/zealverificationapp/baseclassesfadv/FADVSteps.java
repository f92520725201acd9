package sipl.zealverificationapp.baseclassesfadv;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADV;
import standin.AppHost;

/** The user's steps the FADV tests share, and a look into the phone's FADV database. */
final class FADVSteps {

    private FADVSteps() {
    }

    /** Logs in, opens the FADV list from the clients screen and refreshes it. */
    static AppHost refreshedList() throws Exception {
        AppHost host = TestPhone.loggedIn();
        host.tap("btnFADV");
        host.tap("btnRefreshFADV");
        return host;
    }

    /** Signs on the signature screen that the form's button opens. */
    static void sign(AppHost host, String button) {
        host.tap(button);
        host.sign();
        host.tap("btnSignatureSave");
    }

    /** Takes the three photos and the signature every positive form but General asks for. */
    static void documents(AppHost host, String form) {
        host.tap("tblSection1" + form);
        host.tap("buttonAddressProofPhoto" + form);
        host.tap("buttonCustomerProofPhoto" + form);
        host.tap("buttonHouseProofPhoto" + form);
        sign(host, "buttonSignatureProof" + form);
    }

    /** Opens row n of the pending list, documents it as Positive and saves it: the list shows again. */
    static void savePositive(AppHost host, int row, String form) {
        host.row(row);
        documents(host, form);
        host.tap("tblSaveRecord" + form);
        host.tap("OK");
    }

    /** A query on the phone's FADV database, its rows as column to value. */
    static java.util.List<Map<String, String>> phone(String sql, String... args) {
        SQLiteDatabase db = new DataBaseHandlerFADV(RuntimeEnvironment.getApplication()).getReadableDatabase();
        java.util.List<Map<String, String>> rows = new java.util.ArrayList<Map<String, String>>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<String, String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.put(cursor.getColumnName(i), cursor.getString(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** The saved fields of a case (ColumnName to value) and its images (ImageName to value). */
    static Map<String, String> saved(String packetId) {
        Map<String, String> fields = new HashMap<String, String>();
        for (Map<String, String> row : phone("SELECT ColumnName, ColumnValue, ImageName, ImageValue FROM FADVPacketDetails WHERE FADVPacketID = ?", packetId)) {
            if (row.get("ColumnName") != null) {
                fields.put(row.get("ColumnName"), row.get("ColumnValue"));
            } else {
                fields.put(row.get("ImageName"), row.get("ImageValue"));
            }
        }
        return fields;
    }
}
