/*
 * Sets status flags on rows in the local SQLite tables. Each update method opens a writable
 * database from the inherited handler, writes "1" into one column of ReliancePacket or
 * EntryFormPacket for the rows whose AWB number matches, and closes the database on both the
 * success path and the exception path. Each one returns the number of rows changed, or -1 when the
 * update throws. getTime is separate and formats the current clock as 24-hour hours and minutes.
 */
package sipl.zealverificationapp.dbhandlerreliance;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import sipl.zealverificationapp.baseclassesreliance.CustomerFormInfo;
import sipl.zealverificationapp.baseclassesreliance.RelianceInfo;

public class DataBaseHandlerRelianceUpdate extends DataBaseHandlerReliance {

    public DataBaseHandlerRelianceUpdate(Context context) {
        super(context);
    }

    /* marks the Reliance packet as updated */
    public long updateDetailReliance(RelianceInfo info) {
        // Stays -1 only when the update throws. A result of 0 means no row had this AwbNo, and if
        // the number appears more than once, every matching row is flagged.
        long Result = -1;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        try {
            values.put("IsUpdated", "1");
            Result = db.update("ReliancePacket", values, "AwbNo=?",
                    new String[]{info.AwbNo});
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    /* marks the entry form case as updated on live */
    public long updateRElianceCaseLiveStatus(String AwbNo) {
        long Result = -1;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        try {
            values.put("IsupdatedonLive", "1");
            // SQLite ignores case in column names, so Awbno and IsupdatedonLive match columns
            // declared in any letter case.
            Result = db.update("EntryFormPacket", values, "Awbno=?",
                    new String[]{AwbNo});
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    /* marks the Reliance packet as updated on live */
    public long updateRElianceLiveStatus(String AwbNo) {
        long Result = -1;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        try {
            values.put("IsUpdatedOnLive", "1");
            Result = db.update("ReliancePacket", values, "AwbNo=?",
                    new String[]{AwbNo});
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }
    /* current time as HH:mm */

    public  String getTime(){

        // HH gives a 24-hour value with a leading zero, so five past two in the afternoon becomes
        // "14:05", taken in the device's default time zone.
        SimpleDateFormat TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        return TIMEFORMATOBJ.format(cal.getTime());

    }
    //    marks the entry form as updated
    public long updateEntryFormReliance(CustomerFormInfo info) {
        long Result = -1;
        SQLiteDatabase db;
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        try {
            // This is a separate open-update-close cycle on EntryFormPacket, so marking a case
            // both as updated and as updated on live takes two calls.
            values.put("Isupdated", "1");
            Result = db.update("EntryFormPacket", values, "Awbno=?",
                    new String[]{info.AwbNo});
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;

}



}
