/*
 * Sets status flags on the local Idea tables by mobile number and supplies a time-of-day string.
 * Each update method opens a writable database, puts a single column value, updates every row
 * whose mSDN matches regardless of date, and closes the database. It returns the affected row
 * count, or -1 if an exception was logged. These flags are what DataBaseHandlerIdeaSelect filters,
 * orders and counts on.
 */
package sipl.zealverificationapp.dbHandlerIdea;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import sipl.zealverificationapp.baseclassIdea.IdeaCellularinfo;
import sipl.zealverificationapp.baseclassIdea.IdeaEntryFormInfo;

public class DataBaseHandlerIdeaUpdate extends DataBaseHandlerIdea {

    public DataBaseHandlerIdeaUpdate(Context context) {
        super(context);
    }

    /**
     * Writes the given value to Notification on the TempIdeaCellular rows for this number;
     * getTempIdeaCaselist later selects rows by that value. The result is 0 when no row has the
     * number.
     */
    public long updateNotificationStatus(String mobno, String notificationstatus) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("Notification", notificationstatus);
            Result = db.update("TempIdeaCellular", contentValues, "mSDN=?", new String[]{mobno});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * Only cellularinfo.mSDN is used. Setting IsUpdated to '1' removes the rows from
     * getIdeaCaselist("0") and adds them to the updated side of getTotalPackets.
     */
    public long updateDetailIdea(IdeaCellularinfo cellularinfo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("IsUpdated", "1");
            Result = db.update("IdeaCellular", contentValues, "mSDN=?", new String[]{cellularinfo.mSDN});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    public long updateEntryFormIdea(IdeaEntryFormInfo entryFormInfo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            // SQLite matches column names case-insensitively, so this is the same column
            // getIdeaCaselistForUpdate requires to be '1'.
            contentValues.put("Isupdated", "1");
            Result = db.update("EntryFormIdeaCellular", contentValues, "mSDN=?", new String[]
                    {entryFormInfo.mobileNo});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    public long updateEntryFormIdeaCaseLiveStatus(String mobileNo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("IsupdatedonLive", "1");
            Result = db.update("EntryFormIdeaCellular", contentValues, "mSDN=?", new String[]{mobileNo});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * After this, getIdeaCaselist reports the case as 'Yes' and sorts it after cases not yet
     * marked live.
     */
    public long updateIdeaDetailLiveStatus(String mobileNo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("IsUpdatedOnLive", "1");
            Result = db.update("IdeaCellular", contentValues, "mSDN=?", new String[]{mobileNo});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * Formats the device's local clock in 24-hour form, for example "14:05", unlike
     * funGetCurrentDate, which takes its date from SQLite.
     */
    public String getTime() {
        final SimpleDateFormat TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        Calendar cal = Calendar.getInstance();
        return TIMEFORMATOBJ.format(cal.getTime());
    }
}
