/*
 * Writes lists of records into the tables defined by the parent helper, and produces the date and
 * time strings stored with them. Each add method opens the writable database and inserts the whole
 * list inside one transaction. It returns the row id of the last insert and closes the connection
 * before returning. Main and temp records get their CreatedDate from a SQLite query, while
 * entry-form rows take their date and visit time from the device clock.
 */
package sipl.zealverificationapp.dbHandlerIdea;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sipl.zealverificationapp.baseclassIdea.IdeaCellularinfo;
import sipl.zealverificationapp.baseclassIdea.IdeaEntryFormInfo;
import sipl.zealverificationapp.baseclassIdea.IdeaNotOkSpinerInfo;

public class DataBaseHandlerIdeaInsert extends DataBaseHandlerIdea {



    public DataBaseHandlerIdeaInsert(Context context) {
        super(context);
    }


    /**
     * Returns the id from the last insert, or -1 for an empty list, for an exception, or when that
     * last insert itself fails. For example, three records added to an empty table return 3,
     * because AUTOINCREMENT ids start at 1.
     */
    public long addRecordInIdeaPacket(List<IdeaCellularinfo> caseList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every row; each key is put again on each pass, so no
        // value is carried over from the record before.
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (IdeaCellularinfo ci : caseList) {

                values.put("teleCaller", ci.teleCaller);
                values.put(KEY_IDEA_mSDN, ci.mSDN);
                values.put(KEY_IDEA_callingDate, ci.callingDate);
                values.put(KEY_IDEA_customerName, ci.customerName);
                values.put(KEY_IDEA_planName, ci.planName);
                values.put(KEY_IDEA_appointmentDate, ci.appointmentDate);
                values.put(KEY_IDEA_visitAddress, ci.visitAddress);
                values.put(KEY_IDEA_previousOperator, ci.previousOperator);
                values.put(KEY_IDEA_type, ci.type);
                values.put(KEY_IDEA_uPCNo, ci.uPCNo);
                values.put(KEY_IDEA_uPCDate, ci.uPCDate);
                values.put(KEY_IDEA_alternateNo, ci.alternateNo);
                values.put(KEY_IDEA_planName1, ci.planName1);
                values.put(KEY_IDEA_landmark, ci.landmark);
                values.put(KEY_IDEA_time, ci.time);
                values.put(KEY_IDEA_outstation, ci.outstation);
                values.put(KEY_IDEA_MANIFEST_ID, ci.manifestid);
                // Runs a separate SELECT for every record while the insert transaction is still
                // open, so records in one list can get different dates if midnight UTC passes
                // during the loop.
                values.put(KEY_IDEA_CREATEDDATE, funGetCurrentDate());
                Result = db.insert(TABLE_IDEA, null, values);
            }
            // The inserts are committed only when endTransaction follows a
            // setTransactionSuccessful call; when an exception jumps to the catch block, these
            // lines are skipped.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            // Log.e rejects a null message, so an exception that has no message text throws again
            // here.
            Log.e("error ", e.getMessage());
        }

        Log.e("result ", String.valueOf(Result));
        return Result;
    }

    /**
     * Same flow as addRecordInIdeaPacket, but it writes to the temp table and also stores each
     * record's notificationstatus.
     */
    public long addTempRecordInIdeaPacket(List<IdeaCellularinfo> caseList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (IdeaCellularinfo ci : caseList) {

                values.put("teleCaller", ci.teleCaller);
                values.put(KEY_TEMP_IDEA_mSDN, ci.mSDN);
                values.put(KEY_TEMP_IDEA_callingDate, ci.callingDate);
                values.put(KEY_TEMP_IDEA_customerName, ci.customerName);
                values.put(KEY_TEMP_IDEA_planName, ci.planName);
                values.put(KEY_TEMP_IDEA_appointmentDate, ci.appointmentDate);
                values.put(KEY_TEMP_IDEA_visitAddress, ci.visitAddress);
                values.put(KEY_TEMP_IDEA_previousOperator, ci.previousOperator);
                values.put(KEY_TEMP_IDEA_type, ci.type);
                values.put(KEY_TEMP_IDEA_uPCNo, ci.uPCNo);
                values.put(KEY_TEMP_IDEA_uPCDate, ci.uPCDate);
                values.put(KEY_TEMP_IDEA_alternateNo, ci.alternateNo);
                values.put(KEY_TEMP_IDEA_planName1, ci.planName1);
                values.put(KEY_TEMP_IDEA_landmark, ci.landmark);
                values.put(KEY_TEMP_IDEA_time, ci.time);
                values.put(KEY_TEMP_IDEA_outstation, ci.outstation);
                values.put(KEY_TEMP_IDEA_MANIFEST_ID, ci.manifestid);
                values.put(KEY_TEMP_IDEA_NOTIFICATION_STATUS, ci.notificationstatus);
                values.put(KEY_TEMP_IDEA_CREATEDDATE, funGetCurrentDate());
                Result = db.insert(TABLE_TEMP_IDEA, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }

        Log.e("result ", String.valueOf(Result));
        return Result;
    }

    /**
     * Same transaction and return rules as the other add methods, but CreatedDate and TimeOfVisit
     * come from the device clock rather than from SQLite.
     */
    public long addEntryFormRecordInIdeaPacket(List<IdeaEntryFormInfo> caseList)
    {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (IdeaEntryFormInfo ci : caseList) {

                values.put(KEY_IDEA__ENTRY_FORM_customerName, ci.customerName);
                values.put(KEY_ENTRY_FORM_IDEA_mSDN, ci.mobileNo);
                values.put(KEY__ENTRY_FORM_IDEA_planName, ci.planName);
                values.put(KEY__ENTRY_FORM_IDEA_appointmentDate, ci.appointmentDate);
                values.put(KEY__ENTRY_FORM_IDEA_visitAddress, ci.visitAddress);
                values.put(KEY__ENTRY_FORM_IDEA_LeadRemarks, ci.leadRemarks);
                values.put(KEY__ENTRY_FORM_IDEA_CancelReason, ci.cancelReason);
                values.put(KEY__ENTRY_FORM_IDEA_AddressPhoto, ci.addressPhoto);
                values.put(KEY__ENTRY_FORM_IDEA_Latitude, ci.latitude);
                values.put(KEY__ENTRY_FORM_IDEA_Longitude, ci.longitude);
                values.put(KEY__ENTRY_FORM_IDEA_MANIFEST_ID, ci.manifestid);
                values.put(KEY__ENTRY_FORM_IDEA_CREATEDDATE, date());
                values.put(KEY__ENTRY_FORM_IDEA_TimeOfVisit, getTime());

                Result = db.insert(TABLE_ENTRY_FORM_IDEA, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }

        Log.e("result ", String.valueOf(Result));
        return Result;
    }



    /**
     * Adds one row for each reason text; the table has no unique constraint, so calling this twice
     * with the same list stores every reason twice.
     */
    public long addSpnNotOKReason(List<IdeaNotOkSpinerInfo> caseList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (IdeaNotOkSpinerInfo ci : caseList) {


                values.put(KEY_NotOKReason, ci.CancelReason);
                Result = db.insert(TABLE_IDEA_NotOKReason, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }

        Log.e("result ", String.valueOf(Result));
        return Result;
    }

    //Get Current Date from SQLITE
    public String funGetCurrentDate() {
        String CurrentDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
        Cursor cursor = db.rawQuery(Query, null);
        try {

            if (cursor.moveToFirst()) {
                do {
                    CurrentDate = cursor.getString(0);
                } while (cursor.moveToNext());

            }
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        cursor.close();
        return CurrentDate;
    }

    /**
     * Uses the device's default time zone and a 24-hour clock, so 2:05 PM becomes "14:05".
     */
    public String getTime() {
        SimpleDateFormat TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        final Calendar cal = Calendar.getInstance();
        String tim = TIMEFORMATOBJ.format(cal.getTime());
        return tim;
    }
    /**
     * Two-digit day, month abbreviation and four-digit year in local time; the month text follows
     * the device's default locale, so the stored string can change with the language setting.
     */
    public String date()
    {
        final Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String dt = simpleDateFormat.format(date);
        return dt;
    }

        }
