/*
 * Reads the packet, proof-image and lookup tables for lists, counts and per-case details. The
 * duplication checks count matching rows, and the list methods map cursor columns by position into
 * PaytmInfo and PaytmProofType objects. The per-case methods return the stored location, KYC,
 * remarks and Base64 proof images of one ManifestDetailID whose packet is marked updated. Several
 * queries limit rows to today's CreatedDate string from funGetCurrentDate, while others read every
 * stored day.
 */
package sipl.zealverificationapp.paytmdatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;

public class DataBaseHandlerPaytmSelect extends DataBaseHandlerPaytm {

    public DataBaseHandlerPaytmSelect(Context context) {
        super(context);
    }


    /**
     * True only when a row for this ID has today's CreatedDate; the same ID stored on an earlier
     * day does not count. The date is inlined as a quoted literal while the ID is bound, and a
     * null ID becomes the text "null" through String.valueOf.
     */
    public boolean getCheckPacketForDuplication(String ManifestDetailID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PAYTM_MANIFEST_DETAIL_ID + "  FROM " + TABLE_PAYTM + " WHERE " +
                KEY_PAYTM_CREATEDDATE + "='" + funGetCurrentDate() + "' And " + KEY_PAYTM_MANIFEST_DETAIL_ID + "=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(ManifestDetailID)});
        try {
            // Only the row count is read, so several matching rows still give true.
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }

        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }

        cursor.close();
        db.close();
        return false;
    }


    /**
     * Matches the proof name, not its ProofID, using SQLite's default case-sensitive comparison,
     * so names differing in case or spacing count as different.
     */
    public boolean getCheckIDProofForDuplication(String idProofName) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PAYTM_PROOF + "  FROM " + TABLE_PAYTM_PROOF + " WHERE " + KEY_PAYTM_PROOF + "=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(idProofName)});
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }

        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }

        cursor.close();
        db.close();
        return false;
    }

    /**
     * Exact text match against the stored remarks, with no date limit, since this lookup table
     * carries no CreatedDate.
     */
    public boolean getCheckRemarksForDuplication(String remarks) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PR_REMARKS + "  FROM " + TABLE_PAYTM_REMARKS + " WHERE " + KEY_PR_REMARKS + "=?";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(remarks)});
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }

        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }

        cursor.close();
        db.close();
        return false;
    }

    public CharSequence[] getPaytmRemarks() {
        SQLiteDatabase db = this.getReadableDatabase();
        CharSequence[] remarks = null;
        int count = 0;
        String Query = " SELECT  " + KEY_PR_REMARKS + "  FROM " + TABLE_PAYTM_REMARKS;
        Cursor cursor = db.rawQuery(Query, null);
        try {

            // The array is sized from the row count first so the loop can index it directly; an
            // empty table gives a zero-length array rather than null.
            remarks = new CharSequence[cursor.getCount()];
            if (cursor.moveToFirst()) {
                do {

                    remarks[count] = cursor.getString(0);
                    count++;
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }
        cursor.close();
        return remarks;
    }


    /**
     * Returns updated-over-total for today's packets as text; for example, 3 of 10 rows with
     * IsUpdated '1' gives "3/10". A NULL IsUpdated counts as not updated, and packets from earlier
     * days are left out of both counts.
     */
    public String getTotalPackets() {
        int upd = 0;
        int total = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String QueryUpdated = " SELECT  " + KEY_PAYTM_MANIFEST_DETAIL_ID + "  FROM " + TABLE_PAYTM + " WHERE ifnull(" +
                KEY_PAYTM_ISUPDATED + ",'0')='1' And " + KEY_PAYTM_CREATEDDATE + "='" + funGetCurrentDate() + "'";

        String QueryTotalCount = " SELECT  " + KEY_PAYTM_MANIFEST_DETAIL_ID + "  FROM " + TABLE_PAYTM + " WHERE " +
                KEY_PAYTM_CREATEDDATE + "='" + funGetCurrentDate() + "'";

        // Both cursors stay open together and are closed only after both counts are read.
        Cursor cursorUpdated = db.rawQuery(QueryUpdated, null);
        Cursor cursorTotalCount = db.rawQuery(QueryTotalCount, null);
        try {
            upd = cursorUpdated.getCount();
            total = cursorTotalCount.getCount();
        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }
        cursorUpdated.close();
        cursorTotalCount.close();
        db.close();
        return upd + "/" + total;
    }


    public List<String> getPaytmProofType() {
        List<String> caseList = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PAYTM_PROOF_ID + "," + KEY_PAYTM_PROOF + "  FROM " + TABLE_PAYTM_PROOF;
        Cursor cursor = db.rawQuery(Query, null);
        // A placeholder goes in first, so with N stored proofs the list has N+1 items and index 0
        // is never a proof; callers picking by position must offset by one.
        caseList.add("--Select ID Proof--");
        try {

            if (cursor.moveToFirst()) {
                do {
                    // Only the proof name in column 1 is kept; ProofID is selected but not used.
                    caseList.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }
        return caseList;
    }


    /**
     * Lists packets whose IsUpdated equals status, with NULL read as '0', across all dates; "0"
     * returns cases not yet marked and "1" the marked ones. Rows whose IsUpdatedOnLive is NULL or
     * '0' sort first, and that flag comes back as 'Yes' or 'No'.
     */
    public List<PaytmInfo> getPaytmCaselist(String status) {
        List<PaytmInfo> caseList = new ArrayList<PaytmInfo>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PAYTM_PAYTMMasterID + "," + KEY_PAYTM_MANIFEST_DETAIL_ID + "," +
                "" + KEY_PAYTM_CUSTOMERID + "," + KEY_PAYTM_MOBILENO + "," + KEY_PAYTM_CUSTOMERNAME + "," +
                "" + KEY_PAYTM_APPOINTMENTDATE + "," + KEY_PAYTM_APPOINTMENTTIMESLOT + "," +
                "" + KEY_PAYTM_ADDRESS + ", CASE WHEN  IFNULL(" + KEY_PAYTM_ISUPDATEDONLIVE + ",'0')='1' THEN 'Yes' ELSE 'No' END" +
                " AS IsUpdateOnLive  FROM " +
                " " + TABLE_PAYTM + " WHERE IFNULL(" + KEY_PAYTM_ISUPDATED + ",'0')=? ORDER BY  IFNULL(" + KEY_PAYTM_ISUPDATEDONLIVE + ",'0')";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(status)});
        try {

            if (cursor.moveToFirst()) {
                do {
                    PaytmInfo info = new PaytmInfo();
                    // These indexes follow the SELECT list order, so adding or moving a column in
                    // the query means updating these positions.
                    info.PAYTMMasterID = cursor.getString(0);
                    info.PAYTMManifestDetailsID = cursor.getString(1);
                    info.CustomerID = cursor.getString(2);
                    info.MobileNo = cursor.getString(3);
                    info.CustomerName = cursor.getString(4);
                    info.AppointmentDate = cursor.getString(5);
                    info.AppointmentTimeSlot = cursor.getString(6);
                    info.Address = cursor.getString(7);
                    // Column 8 is the CASE result, so this field holds 'Yes' or 'No' here rather
                    // than the raw flag.
                    info.IsUpdatedOnLive = cursor.getString(8);

                    caseList.add(info);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("Error", e.getMessage());
        }
        return caseList;
    }

    /**
     * Returns true when no packet row has this ID on any date and false when at least one does;
     * unlike the duplication check, it ignores CreatedDate. An exception falls through to true.
     */
    public boolean checkCaseForUnmanifest(String manifestDetailID) {

        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT ManifestDetailID FROM PaytmPacket WHERE " + KEY_PAYTM_MANIFEST_DETAIL_ID + "=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(manifestDetailID)});
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return false;
            }

        } catch (Exception e) {

        }

        cursor.close();
        db.close();
        return true;
    }

    /**
     * Returns the stored update details of one packet, or null when no row has this ID with
     * IsUpdated '1'. If several rows share the ID, the last one read wins. KYCPic and Remarks come
     * back as empty strings when NULL, while the other fields can be null.
     */
    public PaytmInfo getPaytmCaselistForUpdate(String manifestDetailID) {
        PaytmInfo info = null;
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PAYTM_PAYTMMasterID + "," + KEY_PAYTM_MANIFEST_DETAIL_ID + "," +
                "" + KEY_PAYTM_LATITUDE + "," + KEY_PAYTM_LONGITUDE + "," + "IFNull(" + KEY_PAYTM_KYCPIC + ",'') " + KEY_PAYTM_KYCPIC + "," +
                "" + KEY_PAYTM_KYC_TIME + "," + KEY_PAYTM_KYC_DATE + "," + KEY_PAYTM_ISKYCPIC + ", " +
                " IFNull(" + KEY_PAYTM_REMARKS + ",'') As " + KEY_PAYTM_REMARKS + "  FROM " + TABLE_PAYTM + " WHERE  " + KEY_PAYTM_MANIFEST_DETAIL_ID + "=? " +
                " " + " And IFNULL(IsUpdated,'0')='1'";

        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(manifestDetailID)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    info = new PaytmInfo();
                    info.PAYTMMasterID = cursor.getString(0);
                    info.PAYTMManifestDetailsID = cursor.getString(1);
                    info.Latitude = cursor.getString(2);
                    info.Longitude = cursor.getString(3);
                    info.KYCPic = cursor.getString(4);
                    info.KYCTime = cursor.getString(5);
                    info.KYCDate = cursor.getString(6);
                    info.IsKYCPic = cursor.getString(7);
                    info.Remarks = cursor.getString(8);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            info = null;
            Log.e("Error", e.getMessage());
        }
        cursor.close();
        db.close();
        return info;
    }


    /**
     * Returns each stored proof name with its Base64 image text for this ID, or an empty list when
     * there are none, with no date filter.
     */
    public List<PaytmProofType> getPaytmProofImageForUpdate(String manifestDetailID) {
        List<PaytmProofType> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  " + KEY_PI_PROOF + ", " + KEY_PI_PROOF_IMAGE + "  FROM " + TABLE_PAYTM_PROOF_IMAGE + " WHERE  " + KEY_PI_MANIFEST_DETAIL_ID + "=? ";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(manifestDetailID)});
        try {
            if (cursor.moveToFirst()) {
                do {
                    PaytmProofType info = new PaytmProofType();
                    info.ProofType = cursor.getString(0);
                    info.ProofImage = cursor.getString(1);
                    list.add(info);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        cursor.close();
        db.close();
        return list;
    }


    public String funGetCurrentDate() {
        String CurrentDate = "";
        SQLiteDatabase db = this.getReadableDatabase();

        // Same query as the insert helper's, so this class compares against exactly the
        // day-month-year UTC text that was written into CreatedDate.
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


}
