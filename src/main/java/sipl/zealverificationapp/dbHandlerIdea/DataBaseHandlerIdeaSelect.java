/*
 * Reads the day's Idea cases and lookup values from the local SQLite database. It returns
 * IdeaCellular and TempIdeaCellular rows as IdeaCellularinfo lists, EntryFormIdeaCellular rows as
 * IdeaEntryFormInfo, and also returns existence flags, an updated/total count string and
 * NotOKReason texts. Most queries build their CreatedDate filter from funGetCurrentDate, which
 * asks SQLite for today's date as text, so a row matches only if it was stored with that exact
 * string. The query methods other than funGetCurrentDate open a readable database from the
 * DataBaseHandlerIdea parent, map columns by position and close the database before returning. On
 * an exception they log it and fall back to an empty list, null, false or zero counts.
 */
package sipl.zealverificationapp.dbHandlerIdea;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sipl.zealverificationapp.baseclassIdea.IdeaCellularinfo;
import sipl.zealverificationapp.baseclassIdea.IdeaEntryFormInfo;

public class DataBaseHandlerIdeaSelect extends DataBaseHandlerIdea {


    public DataBaseHandlerIdeaSelect(Context context) {
        super(context);
    }

    /**
     * Returns today's IdeaCellular cases whose IsUpdated flag equals status, with null read as
     * '0', so passing "0" also returns rows where the flag was never set. Rows are ordered by the
     * live flag, so those not yet marked live ('0' or null) come before those marked '1'.
     */
    public List<IdeaCellularinfo> getIdeaCaselist(String status) {
        List<IdeaCellularinfo> caseList = new ArrayList<IdeaCellularinfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The getString indexes below depend on this exact column order. Column 17 is not the raw
        // flag but the text 'Yes' or 'No' computed by the CASE expression.
        String Query = " SELECT  teleCaller,mSDN,callingDate,customerName,planName,appointmentDate," +
                "visitAddress,previousOperator,type,uPCNo,uPCDate,alternateNo,planName1,landmark,time,ManifestId,outstation, CASE WHEN  IFNULL(IsUpdatedOnLive,'0')='1' THEN 'Yes' ELSE 'No' END AS IsUpdateOnLive " +
                " FROM IdeaCellular WHERE CreatedDate = '" + funGetCurrentDate()
                + "' and IFNULL(IsUpdated,'0')=? ORDER BY IFNULL(IsUpdatedOnLive,'0')";
        // Only status is bound as a parameter; the date is concatenated into the SQL text, so an
        // empty date from funGetCurrentDate would make the query match no rows.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(status)});
        try {
            // moveToFirst is false for an empty result, so the method returns an empty list rather
            // than null.
            if (cursor.moveToFirst()) {
                do {
                    IdeaCellularinfo cellularinfo = new IdeaCellularinfo();
                    cellularinfo.teleCaller = cursor.getString(0);
                    cellularinfo.mSDN = cursor.getString(1);
                    cellularinfo.callingDate = cursor.getString(2);
                    cellularinfo.customerName = cursor.getString(3);
                    cellularinfo.planName = cursor.getString(4);
                    cellularinfo.appointmentDate = cursor.getString(5);
                    cellularinfo.visitAddress = cursor.getString(6);
                    cellularinfo.previousOperator = cursor.getString(7);
                    cellularinfo.type = cursor.getString(8);
                    cellularinfo.uPCNo = cursor.getString(9);
                    cellularinfo.uPCDate = cursor.getString(10);
                    cellularinfo.alternateNo = cursor.getString(11);
                    cellularinfo.planName1 = cursor.getString(12);
                    cellularinfo.landmark = cursor.getString(13);
                    cellularinfo.time = cursor.getString(14);
                    cellularinfo.manifestid = cursor.getString(15);
                    cellularinfo.outstation = cursor.getString(16);
                    cellularinfo.IsUpdatedOnLive = cursor.getString(17);
                    caseList.add(cellularinfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception ex) {


            db.close();
            Log.e("Error", ex.getMessage());
        }
        return caseList;
    }

    /**
     * Uses the same column mapping as getIdeaCaselist, but reads TempIdeaCellular filtered on the
     * Notification flag, with null treated as '0'. It applies no ordering and has no live-status
     * column, so IsUpdatedOnLive is never assigned here.
     */
    public List<IdeaCellularinfo> getTempIdeaCaselist(String Notificationstatus) {
        List<IdeaCellularinfo> caseList = new ArrayList<IdeaCellularinfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  teleCaller,mSDN,callingDate,customerName,planName,appointmentDate," +
                "visitAddress,previousOperator,type,uPCNo,uPCDate,alternateNo,planName1,landmark,time,ManifestId,outstation " +
                " FROM TempIdeaCellular WHERE CreatedDate = '" + funGetCurrentDate()
                + "' and IFNULL(Notification,'0')=?";
        // The notification status is bound as the only parameter; rows must also carry today's
        // CreatedDate.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Notificationstatus)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    IdeaCellularinfo cellularinfo = new IdeaCellularinfo();
                    cellularinfo.teleCaller = cursor.getString(0);
                    cellularinfo.mSDN = cursor.getString(1);
                    cellularinfo.callingDate = cursor.getString(2);
                    cellularinfo.customerName = cursor.getString(3);
                    cellularinfo.planName = cursor.getString(4);
                    cellularinfo.appointmentDate = cursor.getString(5);
                    cellularinfo.visitAddress = cursor.getString(6);
                    cellularinfo.previousOperator = cursor.getString(7);
                    cellularinfo.type = cursor.getString(8);
                    cellularinfo.uPCNo = cursor.getString(9);
                    cellularinfo.uPCDate = cursor.getString(10);
                    cellularinfo.alternateNo = cursor.getString(11);
                    cellularinfo.planName1 = cursor.getString(12);
                    cellularinfo.landmark = cursor.getString(13);
                    cellularinfo.time = cursor.getString(14);
                    cellularinfo.manifestid = cursor.getString(15);
                    cellularinfo.outstation = cursor.getString(16);
                    caseList.add(cellularinfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception ex) {


            db.close();
            Log.e("Error", ex.getMessage());
        }
        return caseList;
    }

    /**
     * Returns the saved entry form for a mobile number only when its Isupdated flag is '1', and
     * null when no such row exists. The form is not limited to today. Every column is wrapped in
     * IFNULL, so missing values arrive as empty strings rather than null.
     */
    public IdeaEntryFormInfo getIdeaCaselistForUpdate(String msdn) {
        IdeaEntryFormInfo entryFormInfo = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  IFNull(customerName,'') AS customerName "
                + ",IFNull(mSDN,'') AS mSDN "
                + ",IFNull(planName,'') AS planName "
                + ",IFNull(appointmentDate,'') AS appointmentDate "
                + ",IFNull(visitAddress,'') AS visitAddress "
                + ",IFNull(LeadRemarks,'') AS LeadRemarks "
                + ",IFNull(CancelReason,'') AS CancelReason "
                + ",IFNull(AddressPhoto,'') AS AddressPhoto "
                + ",IFNull(latitude,'') AS latitude "
                + ",IFNull(longitude,'') AS longitude "
                + ",IFNull(TimeOfVisit,'') AS TimeOfVisit "
                + ",IFNull(CreatedDate,'') AS CreatedDate "
                + ",IFNull(ManifestId,'') AS ManifestId "
                + " FROM EntryFormIdeaCellular WHERE  mSDN=?  And IFNULL(Isupdated,'0')='1'";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(msdn)});
        try {
            if (cursor.moveToFirst()) {
                // If several rows match, each pass replaces entryFormInfo, so the last row
                // returned wins.
                do {
                    entryFormInfo = new IdeaEntryFormInfo();
                    entryFormInfo.customerName = cursor.getString(0);
                    // The stored mSDN becomes mobileNo, TimeOfVisit becomes visitTime and
                    // CreatedDate becomes visitDate.
                    entryFormInfo.mobileNo = cursor.getString(1);
                    entryFormInfo.planName = cursor.getString(2);
                    entryFormInfo.appointmentDate = cursor.getString(3);
                    entryFormInfo.visitAddress = cursor.getString(4);
                    entryFormInfo.leadRemarks = cursor.getString(5);
                    entryFormInfo.cancelReason = cursor.getString(6);
                    entryFormInfo.addressPhoto = cursor.getString(7);
                    entryFormInfo.latitude = cursor.getString(8);
                    entryFormInfo.longitude = cursor.getString(9);
                    entryFormInfo.visitTime = cursor.getString(10);
                    entryFormInfo.visitDate = cursor.getString(11);
                    entryFormInfo.manifestid = cursor.getString(12);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // A read failure also yields null, the same result as no matching row.
            entryFormInfo = null;
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return entryFormInfo;
    }

    /**
     * Returns true when IdeaCellular already holds a row for this number with today's CreatedDate;
     * rows from earlier days do not count.
     */
    public boolean getCheckPacketForDuplication(String MSDN) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  mSDN " +
                " FROM IdeaCellular WHERE CreatedDate='" + funGetCurrentDate() + "' And mSDN=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(MSDN)});
        try {
            // getCount runs the query and counts every matching row; any count above zero is a
            // duplicate.
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Same check as getCheckPacketForDuplication, applied to TempIdeaCellular.
     */
    public boolean getCheckTempPacketForDuplication(String MSDN) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  mSDN " +
                " FROM TempIdeaCellular WHERE CreatedDate='" + funGetCurrentDate() + "' And mSDN=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(MSDN)});
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return false;
    }


    /**
     * Returns true if the named table has at least one row, with no date or key filter. The table
     * name is concatenated because SQL identifiers cannot be bound as parameters.
     */
    public boolean getCheckDuplication(String Tablename) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  * " +
                " FROM " + Tablename;
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Returns "updated/total" for today's IdeaCellular rows. For example, 3 rows with IsUpdated
     * '1' out of 10 rows created today give "3/10". If counting fails, the counts not yet read
     * stay 0.
     */
    public String getTotalPackets() {
        int upd = 0, total = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String QueryUpdated = " SELECT  mSDN " +
                " FROM IdeaCellular WHERE IFNUll(IsUpdated,'0')='1' And CreatedDate='" + funGetCurrentDate() + "'";
        String QueryTotalCount = " SELECT  mSDN " +
                " FROM IdeaCellular WHERE CreatedDate='" + funGetCurrentDate() + "'";
        Cursor cursorUpdated = db.rawQuery(QueryUpdated, null);
        Cursor cursorTotalCount = db.rawQuery(QueryTotalCount, null);
        try {
            upd = cursorUpdated.getCount();
            total = cursorTotalCount.getCount();
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursorUpdated.close();
        cursorTotalCount.close();
        db.close();
        return upd + "/" + total;

    }

    /**
     * Lists every NotOKReason in the order SQLite returns them, with no filter. Nulls become empty
     * strings and duplicate reasons are kept.
     */
    public List<String> getNotokReasonList() {
        List<String> DurablesList = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(NotOKReason,'')AS NotOKReason From IdeaNotOKReason";
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String Durables = cursor.getString(0);
                    DurablesList.add(Durables);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return DurablesList;
    }

    /**
     * Returns the date SQLite computes from DATETIME('now'), which SQLite evaluates in UTC rather
     * than the device's zone. It returns "" if the query fails. Every date-filtered query in this
     * class calls it, and each call opens its own cursor.
     */
    public String funGetCurrentDate() {

        String CurrentDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // The format gives a two-digit day, a two-digit month and a four-digit year separated by
        // hyphens; stored CreatedDate values must use the same text to match.
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    CurrentDate = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        cursor.close();
        return CurrentDate;
    }

    public void date() {
        Date newDate = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        String date = dateFormat.format(newDate);
    }


}
