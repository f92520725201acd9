package sipl.zealverificationapp.dbhandlerhdfc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBaseHandlerHDFCDelete extends DataBaseHandlerHDFC {

    public DataBaseHandlerHDFCDelete(Context context) {
        super(context);
    }

    public void deleteTable(String TableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            // A null where clause removes every row; the table itself stays.
            db.delete(TableName, null, null);
            db.close();

        } catch (Exception e) {
            db.close();
            e.printStackTrace();
        }
    }

    /**
     * FUNCTION TO DELETE THE TABLE DATA OTHER THAN THE CURRENT DAY.
     */
    public void deleteByTableName(String TableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Keeps only rows whose CreatedDate text equals today's date as DD-MM-YYYY, with day
            // and month zero-padded. "Today" is taken in the device's local time. Rows stored in any
            // other date format never match and are always deleted.
            db.delete(TableName, "CreatedDate<>STRFTIME('%d-%m-%Y', DATETIME('now', 'localtime'))", null);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * THIS FUNCTION IS USED TO DELETE THE PACKETS OF A MANIFEST FROM THE
     * DEVICE. "BV" AND "PA" PACKETS ARE DELETED FROM THE VERIFICATION TABLE,
     * "RV" PACKETS FROM THE RESIDENCE TABLE.
     *
     * @return the number of rows deleted, or -1 if nothing was deleted
     */
    public long deleteUnManifestPacket(String HDFCManifestID, String tabletype) {

        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // tabletype is matched case-insensitively. Any other value deletes nothing and returns
            // -1. A null tabletype throws inside the try, is caught, and also returns -1.
            if ((tabletype.equalsIgnoreCase("BV"))
                    || (tabletype.equalsIgnoreCase("PA"))) {

                result = db.delete("VerificationTable",
                        "HDFCManifestID=?",
                        new String[]{HDFCManifestID});
            } else if ((tabletype.equalsIgnoreCase("RV"))) {
                result = db.delete("ResidenceTable",
                        "HDFCManifestID=?",
                        new String[]{HDFCManifestID});
            }

            db.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }

    public long funDeleteHDFCRecord() {
        long Result = -1;
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Result = db.delete("ResidenceTable",
                    " CreatedDate<>STRFTIME('%d-%m-%Y', DATETIME('now', 'localtime'))", null);

            // This overwrites Result, so the returned count is the VerificationTable rows only.
            Result = db.delete("VerificationTable",
                    " CreatedDate<>STRFTIME('%d-%m-%Y', DATETIME('now', 'localtime'))", null);

        } catch (Exception e) {
            Log.e("error ", e.getMessage());
        }
        return Result;

    }

}
