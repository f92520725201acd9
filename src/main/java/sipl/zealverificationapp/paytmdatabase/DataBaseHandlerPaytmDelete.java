/*
 * Removes rows from the packet table and from its proof-image table together, either for one
 * ManifestDetailID or for every day but today, so the two tables stay paired.
 */
package sipl.zealverificationapp.paytmdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBaseHandlerPaytmDelete extends DataBaseHandlerPaytm {

    public DataBaseHandlerPaytmDelete(Context context) {
        super(context);
    }

    /**
     * Deletes from both tables by the same ID, so a case's photos go with it; an ID with no rows
     * deletes nothing.
     */
    public void deleteUnManifestedRecord(String manifestDetailID) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            db.delete(TABLE_PAYTM, KEY_PAYTM_MANIFEST_DETAIL_ID + "=?", new String[]{manifestDetailID});
            db.delete(TABLE_PAYTM_PROOF_IMAGE, KEY_PI_MANIFEST_DETAIL_ID + "=?", new String[]{manifestDetailID});

        } catch (Exception ex) {
        }
    }


    public void deleteOlDRecord() {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            // Keeps only rows stamped with today's string. A row whose CreatedDate is NULL is also
            // kept, because NULL != x never evaluates true in SQL.
            db.delete(TABLE_PAYTM, KEY_PAYTM_CREATEDDATE + "!=?", new String[]{funGetCurrentDate()});
            db.delete(TABLE_PAYTM_PROOF_IMAGE, KEY_PI_CREATEDDATE + "!=?", new String[]{funGetCurrentDate()});

        } catch (Exception ex) {

        }
    }


    public String funGetCurrentDate() {
        String Date = "";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // SQLite's 'now' is UTC, so near midnight this can differ from the device's local
            // calendar day; the format matches the other helpers, so string comparisons line up.
            Cursor cursor = db.rawQuery("SELECT STRFTIME('%d-%m-%Y',DATE('now'))", null);
            if (cursor.moveToFirst()) {
                do {
                    Date = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error ", e.getMessage());
        }
        return Date;
    }

}
