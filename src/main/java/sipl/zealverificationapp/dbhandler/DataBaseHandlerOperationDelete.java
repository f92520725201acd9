/*
 * Removes rows from the local SQLite tables. Each method gets the database through the inherited
 * getWritableDatabase or getReadableDatabase and runs one or two deletes. Single records are
 * matched by AwbNo, or by FPPacketID with ManifestNo, through bound parameters. Bulk cleanup
 * compares the text CreatedDate column with today's date. Exceptions are caught and logged, and
 * the methods that return a count then return their starting value.
 */
package sipl.zealverificationapp.dbhandler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBaseHandlerOperationDelete extends DataBaseHandler{

    /**
     * Database And Common Variable Initialized
     */
    public DataBaseHandlerOperationDelete(Context context) {
        super(context);
    }

    /**
     * This Function Are Use to delete data from table
     */
    public void deleteTable(String TableName) {
        SQLiteDatabase db=this.getWritableDatabase();
        try
        {
            // A null where clause removes every row of the named table. The name goes into the SQL
            // as given, so an unknown table makes the delete throw, and that is only printed.
            db.delete(TableName, null, null);
            db.close();
        }
        catch (Exception e)
        {
            db.close();
            e.printStackTrace();
        }
    }

    /**
     * This Function Are Use To Delete the data in wrt awb
     */
    public void funDeleteRowFromAirtelPacket(String AwbNo)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        try
        {
            // Every row carrying this AwbNo is removed, not just the first.
            db.delete("AirtelPacket","AwbNo=?",new String[]{AwbNo});
            db.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * this function are use to delete airtel billing packet
     */
    public void funDeleteRowFromAirtelBillPacket(String AwbNo)
    {
        SQLiteDatabase db=this.getWritableDatabase();
        try
        {
            db.delete("AirtelBillingPacket","AwbNo=?",new String[]{AwbNo});
            db.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * This Function are use to delete old record wrt table name
     */
    public int funcDeleteFromPackets(String TableName) {
        SQLiteDatabase db=this.getWritableDatabase();
        int result = -1;
        try {
            // Keeps only rows whose CreatedDate text equals today's date in DD-MM-YYYY form,
            // computed from SQLite 'now' in UTC. The test is a plain text comparison, so a row
            // from another day or in another format is deleted. A NULL CreatedDate is kept,
            // because NULL<>x is never true. Returns the deleted count, or -1 if the delete
            // throws.
            result = db.delete(TableName," CreatedDate<>STRFTIME('%d-%m-%Y', DATETIME('now'))",null);
            db.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int funDeleteUnManifestRecord(String AwbNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        int result = 0;
        try {
            // The AirtelPacketUpdate row goes first, outside any transaction, so it stays deleted
            // if the second delete fails. The returned count covers AirtelPacket rows only.
            db.delete("AirtelPacketUpdate", "AwbNo=?", new String[]{AwbNo});
            result = db.delete("AirtelPacket", "AwbNo=?", new String[]{AwbNo});
            db.close();
        } catch (Exception e) {
            Log.e("error ", e.getMessage());
        }
        return result;

    }

    public int funDeleteUnManifestFPRecord(String AwbNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        int result = 0;
        try {
            // Returns how many FPPacket rows had this AwbNo, or 0 when none matched or the delete
            // threw.
            result = db.delete("FPPacket", "AwbNo=?", new String[]{AwbNo});
            db.close();
        } catch (Exception e) {
            Log.e("error ", e.getMessage());
        }
        return result;

    }

    public void funDeleteUnMenifestedFPPacketTrans(String FPPacketId, String ManifestNo) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Both values must match, so the same packet ID under another manifest is left in
            // place.
            db.delete("FPPacket", "FPPacketID=? And ManifestNo=?", new String[]{FPPacketId, ManifestNo});
        } catch (Exception e) {
            Log.e("error ", e.getMessage());
        }

    }


    /**
     * Removes retail records already updated on live that were created more than two days ago
     */
    public long funDeleteAircelRecord()
    {
        long Result = -1;
        SQLiteDatabase db=this.getReadableDatabase();
        try
        {
            // substr takes YYYY, MM and DD out of a DD-MM-YYYY CreatedDate and joins them as
            // YYYY-MM-DD so that Date() can parse the text. Only rows strictly before two days ago
            // go, so a row exactly two days old stays. IfNull treats a NULL isUpdatedOnLive as
            // '0', which keeps the row. A CreatedDate in another format makes Date() return NULL,
            // and that row is never removed.
            Result = db.delete("RETAIL", " Date(substr(CreatedDate ,7,4) ||'-'|| substr(CreatedDate ,4,2) ||'-'|| substr(CreatedDate ,1,2))<date('now','-2 day') And IfNull(isUpdatedOnLive,'0')='1'",null);
        }
        catch (Exception e)
        {
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    public long deleteOldServerDateFromOTPMaster(String newServerDate) {
        long Result = -1;
        SQLiteDatabase db=this.getWritableDatabase();
        try
        {
            // Leaves only rows stamped with the new server date. Rows with a NULL ServerDate also
            // stay, since NULL<>? is not true. This pairs with insertIntoOTPMaster, which writes
            // the ServerDate.
            Result= db.delete("OTPMaster", "ServerDate <> ?", new String[]{newServerDate});

        }
        catch (Exception e)
        {
            Log.e("error ", e.getMessage());
        }
        return Result;
    }
}
