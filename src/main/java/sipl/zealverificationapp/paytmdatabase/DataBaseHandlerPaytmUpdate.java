/*
 * Writes field-visit results into the local SQLite table PaytmPacket, where rows are matched by
 * ManifestDetailID. Each update method opens a writable database, fills a ContentValues, runs one
 * UPDATE keyed on the manifest detail ID, and closes the database on both the success and the
 * exception path. The result is the number of rows changed: 0 when no row has that ID, and -1 when
 * an exception was caught and logged. The three result methods call getTime and funGetCurrentDate
 * while building the values, before the update runs, and set IsUpdated to "1".
 * updatePaytmCaseLiveStatus touches only IsUpdatedOnLive.
 */
package sipl.zealverificationapp.paytmdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import sipl.zealverificationapp.paytmproperties.PaytmInfo;

public class DataBaseHandlerPaytmUpdate extends DataBaseHandlerPaytm{

    public DataBaseHandlerPaytmUpdate(Context context) {
        super(context);
    }
    /**
     * Shared by every getTime call and reassigned each time, so they hold only the formatter and
     * calendar from the latest call.
     */
    DateFormat TIMEFORMATOBJ;
    Calendar cal;

    /**
     * Records a result with no KYC picture and no remarks, so ISKYCPic is set to "0" and Remarks
     * is not touched.
     */
    public long updateOKPaytm(PaytmInfo oPaytmInfo){
        long Result = -1;
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try{
            values.put("Latitude",oPaytmInfo.Latitude);
            values.put("Longitude",oPaytmInfo.Longitude);
            values.put("KYCTime",getTime());
            values.put("ISKYCPic","0");
            values.put("KYCDate", funGetCurrentDate());
            values.put("IsUpdated", "1");

            // Only the ManifestDetailID value is bound through the "?" argument; every other
            // column comes from the ContentValues.
            Result=db.update("PaytmPacket", values, "ManifestDetailID=?", new String[]{oPaytmInfo.PAYTMManifestDetailsID});
            db.close();

        }catch(Exception e){
            db.close();
            Log.e("error ",e.getMessage());
        }
        return  Result;
    }

    /**
     * Same columns as updateOKPaytm, plus the caller's Remarks text.
     */
    public long updateNotOKPaytm(PaytmInfo oPaytmInfo){
        long Result = -1;
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try{
            values.put("Latitude",oPaytmInfo.Latitude);
            values.put("Longitude",oPaytmInfo.Longitude);
            values.put("KYCTime",getTime());
            values.put("ISKYCPic","0");
            values.put("KYCDate", funGetCurrentDate());
            values.put("IsUpdated", "1");
            values.put("Remarks", oPaytmInfo.Remarks);

            Result=db.update("PaytmPacket", values, "ManifestDetailID=?", new String[]{oPaytmInfo.PAYTMManifestDetailsID});
            db.close();

        }catch(Exception e){
            db.close();
            Log.e("error ",e.getMessage());
        }
        return  Result;
    }



    /**
     * The only path that sets ISKYCPic to "1" and stores the KYCPic string together with the
     * location and timestamp.
     */
    public long updateDetailPaytm(PaytmInfo oPaytmInfo){

        long Result = -1;
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try{

                values.put("Latitude",oPaytmInfo.Latitude);
                values.put("Longitude",oPaytmInfo.Longitude);
                values.put("IsUpdated", "1");
                values.put("KYCTime",getTime());
                values.put("ISKYCPic","1");
                values.put("KYCDate", funGetCurrentDate());
                values.put("KYCPic",oPaytmInfo.KYCPic);

                Result=db.update("PaytmPacket", values, "ManifestDetailID=?", new String[]{oPaytmInfo.PAYTMManifestDetailsID});
                db.close();

        }catch(Exception e){
            db.close();
            Log.e("error ",e.getMessage());
        }
        return  Result;
    }

    /**
     * Sets only the IsUpdatedOnLive flag, leaving the visit data and IsUpdated as they are.
     */
    public long updatePaytmCaseLiveStatus(String PaytmManifestDetailID){
        long Result = -1;
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try{

            values.put("IsUpdatedOnLive", "1");
            Result=db.update("PaytmPacket", values, "ManifestDetailID=?", new String[]{PaytmManifestDetailID});
            db.close();

        }catch(Exception e){

            db.close();
            Log.e("error ",e.getMessage());
        }
        return  Result;
    }
    /**
     * Gets the date from SQLite's own clock rather than from Java. DATETIME('now') is UTC, so the
     * value is the UTC day as dd-mm-yyyy, while getTime uses the device time zone. Returns "" if
     * the query yields no row.
     */
    public  String funGetCurrentDate(){
        String CurrentDate="";
        SQLiteDatabase db=this.getReadableDatabase();
        String Query="SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
        Cursor cursor = db.rawQuery(Query, null);
        try{
            if (cursor.moveToFirst()) {
                // The SELECT has no FROM clause, so it returns exactly one row; the loop runs once
                // and keeps that value.
                do {

                    CurrentDate=cursor.getString(0);

                } while (cursor.moveToNext());
            }

        }catch(Exception e){
            db.close();
            Log.e("error ",e.getMessage());
        }finally{
            cursor.close();
        }

        return CurrentDate;
    }
    /**
     * Formats the device's current local time as 24-hour HH:mm, for example 2:05 PM becomes
     * "14:05".
     */
    public String getTime() {
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        cal = Calendar.getInstance();
        return TIMEFORMATOBJ.format(cal.getTime());
    }
}
