/*
 * Reads FADV packet data from the local SQLite database and turns rows into FADVPacketInfo or
 * FADVPacketDetailsInfo lists or into "part/total" count strings. Each method opens the readable
 * database from the parent helper, runs one raw query, walks the cursor and closes the cursor and
 * database, so no connection is held between calls. On an exception the method logs it and returns
 * whatever it built so far, which is an empty list, "" or the preset count text. Packets are split
 * by the isUpdated flag: unflagged ones are listed as pending work and flagged ones are counted.
 * Flagged packets whose IsUpdatedOnLive is '0' are picked one at a time, together with their
 * detail rows, for sending.
 */
package sipl.zealverificationapp.dbhandlerfadv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.properties.FADVPacketDetailsInfo;
import sipl.zealverificationapp.properties.FADVPacketInfo;

public class DataBaseHandlerFADVSelect extends DataBaseHandlerFADV {
    public DataBaseHandlerFADVSelect(Context context) {
        super(context);
    }

    /**
     * Lists the packets still pending, meaning isUpdated is null or '0'; the update handler's
     * updateFADVPacketToOne removes a packet from this list.
     */
    public List<FADVPacketInfo> funGetItemForFADVlist() {
        List<FADVPacketInfo> listFADV = new ArrayList<FADVPacketInfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT CandidateName,ClientName,AwbNo,CaseRefNo,CompleteAddress,POSFrom,POSTo,ContactNumber,FADVPacketID,ManifestNo " +
                " FROM FADVPacket WHERE IFNULL(isUpdated,'0')='0'";
        Cursor cursor = db.rawQuery(Query, null);
        try{
            if (cursor.moveToFirst()) {
                do {
                    FADVPacketInfo FADVInfo = new FADVPacketInfo();
                    // The getString indices follow the order of the SELECT list, so a column added
                    // to the query must be added at the same position here.
                    FADVInfo.setCandidateName(cursor.getString(0));
                    FADVInfo.setClientName(cursor.getString(1));
                    FADVInfo.setAwbNo(cursor.getString(2));
                    FADVInfo.setCaseRefNo(cursor.getString(3));
                    FADVInfo.setCompleteAddress(cursor.getString(4));
                    FADVInfo.setPOSFrom(cursor.getString(5));
                    FADVInfo.setPOSTo(cursor.getString(6));
                    FADVInfo.setContactNumber(cursor.getString(7));
                    FADVInfo.setFADVPacketID(cursor.getString(8));
                    FADVInfo.setManifestNo(cursor.getString(9));
                    listFADV.add(FADVInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetItemForFADVlist", ex.getMessage());
        }
        return listFADV;
    }

    public List<FADVPacketInfo> funGetItemForFADVlistUpdated() {
        List<FADVPacketInfo> listFADV = new ArrayList<FADVPacketInfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Two result columns share the name Status: index 4 is the CASE text built from
        // IsUpdatedOnLive and index 5 is the table's own Status column. They are read by position,
        // so the clash of names does no harm.
        String Query = "SELECT FADVPacketID,ManifestNo,AwbNo,CandidateName, " +
                "CASE  WHEN IFNULL(IsUpdatedOnLive,'0')='0' THEN 'Not Updated On Live' ELSE 'Update On Live' END AS Status, " +
                "Status FROM FADVPacketUpDate";
        Cursor cursor = db.rawQuery(Query, null);
        try{
            if (cursor.moveToFirst()) {
                do {
                    FADVPacketInfo FADVInfo = new FADVPacketInfo();
                    FADVInfo.setFADVPacketID(cursor.getString(0));
                    FADVInfo.setManifestNo(cursor.getString(1));
                    FADVInfo.setAwbNo(cursor.getString(2));
                    FADVInfo.setCandidateName(cursor.getString(3));
                    FADVInfo.setLiveStatus(cursor.getString(4));
                    FADVInfo.setPktCurrentStatus(cursor.getString(5));
                    listFADV.add(FADVInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetItemForFADVlistUpdated", ex.getMessage());
        }
        return listFADV;
    }

    /**
     * Returns the CandidatePhoto text of the packet with this AwbNo, or "" when no row matches. If
     * several rows match, the loop keeps overwriting the value, so the last row read wins.
     */
    public String funGetCustomerPhoto(String AwbNo) {
        String Base64Str = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT CandidatePhoto FROM FADVPacket WHERE AwbNo=?";
        // An unbound parameter is NULL, so a null AwbNo simply matches no row
        Cursor cursor = db.rawQuery(Query, AwbNo == null ? null : new String[]{AwbNo});
        try{
            if (cursor.moveToFirst()) {
                do {
                    Base64Str = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetCustomerPhoto", ex.getMessage());
        }
        return Base64Str;
    }

    /**
     * Builds "verified/total" for the FADVPacket table. For example, 3 rows with isUpdated='1' out
     * of 10 rows gives "3/10". Only the Type "FADV" fills in the two queries.
     */
    public String funGetPacketCount(String Type) {
        String Total="";
        String Verified="";
        String Query1 ="";
        String Query2 ="";
        SQLiteDatabase db = this.getReadableDatabase();
        if("FADV".equals(Type)) {
            Query1 = "Select Count(_id) As Count From FADVPacket";
            Query2 = "Select Count(_id) As Count From FADVPacket WHERE IFNULL(isUpdated,'0')='1'";
        }
        Cursor cursor1 = db.rawQuery(Query1, null);
        Cursor cursor2 = db.rawQuery(Query2, null);
        try{
            if (cursor1.moveToFirst()) {
                do {
                    Total =cursor1.getString(0);
                } while (cursor1.moveToNext());
            }
            if (cursor2.moveToFirst()) {
                do {
                    Verified=cursor2.getString(0);
                } while (cursor2.moveToNext());
            }
            cursor1.close();
            cursor2.close();
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetPacketCount", ex.getMessage());
        }
        // COUNT returns exactly one row, so both parts are normally filled. A part stays "" only
        // if the method fails before that part is read.
        return Verified+"/"+Total;
    }

    /**
     * Picks a single packet that is flagged as updated locally and whose IsUpdatedOnLive is
     * exactly '0'. IFNULL maps a null IsUpdatedOnLive to '', which does not equal '0', so packets
     * with a null value are not selected. LIMIT 1 means the loop runs at most once, and the method
     * returns "" when nothing qualifies.
     */
    public String funGetFADVPacketID(){
        String FADVPacketID="";
        String Query="SELECT FADVPacketID FROM FADVPacket WHERE IFNULL(IsUpdated,'0')='1' AND IFNULL(IsUpdatedOnLive,'')='0' LIMIT 1";
        SQLiteDatabase db = this.getReadableDatabase();
        try{
            Cursor cursor = db.rawQuery(Query, null);
            if (cursor.moveToFirst()) {
                do {
                    FADVPacketID=cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetFADVPacketID", ex.getMessage());
        }
        return FADVPacketID;
    }

    /**
     * Loads every detail row of the packet chosen by funGetFADVPacketID. That call opens and
     * closes its own database before this method opens another. IFNULL turns missing names and
     * values into "", so callers never see null in those four fields.
     */
    public List<FADVPacketDetailsInfo> funGetFADVPacketDetailToUpdate(){
        String FADVPacketID=funGetFADVPacketID();
        List<FADVPacketDetailsInfo> listFADV = new ArrayList<FADVPacketDetailsInfo>();
        SQLiteDatabase db = this.getReadableDatabase();

        try{
            // An empty id means no packet is waiting, so the query is skipped and an empty list is
            // returned.
            if(!FADVPacketID.equalsIgnoreCase("")) {
                String Query = "SELECT _id,  FADVPacketID,ManifestNo,AwbNo,IFNULL(ColumnName,'') AS ColumnName," +
                        "IFNULL(ColumnValue,'') AS ColumnValue,IFNULL(ImageName,'') AS ImageName," +
                        "IFNULL(ImageValue,'') AS ImageValue FROM FADVPacketDetails " +
                        "WHERE FADVPacketID='"+FADVPacketID+"'";
                Cursor cursor = db.rawQuery(Query, null);
                if (cursor.moveToFirst()) {
                    do {
                        FADVPacketDetailsInfo Info = new FADVPacketDetailsInfo();
                        Info.setFADVPacketDetailID(cursor.getString(0));
                        Info.setFADVPacketID(cursor.getString(1));
                        Info.setManifestNo(cursor.getString(2));
                        Info.setAwbNo(cursor.getString(3));
                        Info.setColumnName(cursor.getString(4));
                        Info.setColumnValue(cursor.getString(5));
                        Info.setImageName(cursor.getString(6));
                        Info.setImageValue(cursor.getString(7));
                        listFADV.add(Info);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
            // The database is closed whether or not the query ran.
            db.close();
        }
        catch (Exception ex){
            db.close();
            Log.d("Page: DataBaseHandlerPaytmSelect Method: funGetFADVPacketDetailToUpdate", ex.getMessage());
        }
        return listFADV;
    }

    /**
     * Returns the detail rows matching all three keys. The bind array is ordered ManifestNo,
     * AwbNo, FADVPacketId to match the placeholders, not the parameter order. String.valueOf turns
     * a null argument into the text "null", so a null key matches only rows that store that text.
     */
    public List<FADVPacketDetailsInfo> funGetFADVForUpdate(String AwbNo, String ManifestNo,String FADVPacketId) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<FADVPacketDetailsInfo> listFADV = new ArrayList<FADVPacketDetailsInfo>();
        String Query = " SELECT _id ,FADVPacketID,ManifestNo,AwbNo,IFNULL(ColumnName,'') AS ColumnName, IFNULL(ColumnValue,'') AS ColumnValue," +
                "IFNULL(ImageName,'') AS ImageName, IFNULL(ImageValue,'') AS ImageValue " +
                "FROM FADVPacketDetails WHERE ManifestNo=? And AWBNo=? And FADVPacketID=? ";
        try {
            Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(ManifestNo), String.valueOf(AwbNo), String.valueOf(FADVPacketId)});
            if (cursor.moveToFirst()) {
                do {
                    FADVPacketDetailsInfo Info = new FADVPacketDetailsInfo();
                    Info.setFADVPacketDetailID(cursor.getString(0));
                    Info.setFADVPacketID(cursor.getString(1));
                    Info.setManifestNo(cursor.getString(2));
                    Info.setAwbNo(cursor.getString(3));
                    Info.setColumnName(cursor.getString(4));
                    Info.setColumnValue(cursor.getString(5));
                    Info.setImageName(cursor.getString(6));
                    Info.setImageValue(cursor.getString(7));
                    listFADV.add(Info);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception ex) {
            Log.i("Page: DataBaseHandlerPaytmSelect Method: funGetFADVForUpdate", ex.getMessage());
        }
        return listFADV;

    }

    /**
     * Returns "flagged/total" for any table that has an IsUpdated column. The table name is joined
     * into the SQL text, while the counts come from two separate cursors. For example, 4 flagged
     * rows out of 9 gives "4/9". The "0" defaults show only if the method fails before a count is
     * read.
     */
    public String funGetFADVPacketsCount(String TableName){
        String TotalPkts ="0";
        String TotalUndelivered = "0";
        SQLiteDatabase db = this.getReadableDatabase();

        String Query1 = "Select  Count(*) From "+TableName+" Where IfNull(IsUpdated,'0')='1'  ";
        String Query2 = "Select  Count(*) From  "+TableName;
        try {

            Cursor cursor1 = db.rawQuery(Query1, null);
            if (cursor1.moveToFirst()) {
                do {
                    TotalUndelivered=cursor1.getString(0);
                } while (cursor1.moveToNext());
            }
            cursor1.close();

            Cursor cursor2 = db.rawQuery(Query2, null);
            if (cursor2.moveToFirst()) {
                do {
                    TotalPkts = cursor2.getString(0);
                } while (cursor2.moveToNext());
            }
            cursor2.close();
            db.close();
        } catch (Exception ex) {
            Log.d("Page : DataBaseHandlerPaytmSelect Method: funGetFADVPacketsCount",ex.getMessage());
            db.close();
        }
        return TotalUndelivered+"/"+TotalPkts;
    }
}
