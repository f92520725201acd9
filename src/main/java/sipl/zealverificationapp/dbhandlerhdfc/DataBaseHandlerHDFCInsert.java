/*
 * Bulk-loads lists of VerificationInfo and ResidenceInfo objects into VerificationTable and
 * ResidenceTable in the local SQLite database, with one new row per list item. Each method gets
 * the writable database from the inherited DataBaseHandlerHDFC helper and runs its inserts inside
 * a single transaction. For each item it copies a fixed set of getter values into one reused
 * ContentValues. It then commits and closes the connection, returning the row ID of the last
 * insert.
 */
package sipl.zealverificationapp.dbhandlerhdfc;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;

public class DataBaseHandlerHDFCInsert extends DataBaseHandlerHDFC {

    public DataBaseHandlerHDFCInsert(Context _context) {
        super(_context);
    }

    /**
     * Writes every VerificationInfo in the list as a new VerificationTable row and returns the row
     * ID that db.insert gave for the last item. insert reports a failed row as -1 instead of
     * throwing, so later items are still inserted, and only the result of the last one reaches the
     * caller. An empty list commits an empty transaction and returns -1.
     */
    public long insertRecordInVerification(
            List<VerificationInfo> listVerification) {
        long lResult = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every item. This works because each pass puts the same
        // full set of keys, so every value from the previous item is overwritten before the next
        // insert.
        ContentValues values = new ContentValues();
        try {

            // Running the whole loop in one transaction commits the batch together, and SQLite
            // writes its journal once instead of once per row.
            db.beginTransaction();
            for (VerificationInfo info : listVerification) {
                values.put("AwbNo",
                        info.getAwbNo());
                values.put("ApplicationID",
                        info.getApplicationID());
                values.put("AgencyName",
                        info.getAgencyName());
                values.put(
                        "HDFCManifestID",
                        info.getHDFCManifestID());
                values.put(
                        "HDFCPacketDetailsID",
                        info.getHDFCPacketDetailsID());
                values.put(
                        "ApplicantCompanyName",
                        info.getApplicantCompanyName());
                values.put("Verification",
                        info.getVerification());
                values.put("ApplicantName",
                        info.getApplicantName());
                values.put(
                        "ApplicantDesignation",
                        info.getApplicantDesignation());
                values.put(
                        "OfficeAddress",
                        info.getOfficeAddress());
                values.put("LandMark",
                        info.getLandMark());
                values.put("ServerDate",
                        info.getServerDate());
                values.put("CreatedDate",
                        info.getCreatedDate());
                values.put(
                        "FIToBeConducted",
                        info.getFIToBeConducted());
                values.put(
                        "ProductName", info.getProductName());
                values.put(
                        "FIDate", info.getFIDate());

                values.put(
                        "StartTime", info.getStartTime());
                values.put(
                        "CPVStatus", info.getCPVStatus());

                lResult = db.insert("VerificationTable",
                        null, values);

            }
            // setTransactionSuccessful must come before endTransaction; without it, endTransaction
            // rolls back every insert made in the loop.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            // On an exception the message is logged, and the last lResult (-1 if no insert had
            // finished) is returned.
            Log.e("error ", e.getMessage());
        }
        return lResult;
    }

    /**
     * Same pattern as insertRecordInVerification, but for ResidenceTable. The residence column set
     * has no company, designation or office address fields, and the address goes into
     * ApplicantResidenceAddress.
     */
    public long insertRecordInResidence(List<ResidenceInfo> listResidence) {
        long lResult = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (ResidenceInfo info : listResidence) {
                values.put("Awbno",
                        info.getAwbno());
                values.put("ApplicationID",
                        info.getApplicationID());
                values.put("AgencyName",
                        info.getAgencyName());
                values.put(
                        "HDFCManifestID",
                        info.getHDFCManifestID());
                values.put(
                        "HDFCPacketDetailsID",
                        info.getHDFCPacketDetailsID());
                values.put("Verification",
                        info.getVerification());
                values.put("ApplicantName",
                        info.getApplicantName());
                // The column name and the getter name differ here, so a rename on either side must
                // keep the pair in step.
                values.put(
                        "ApplicantResidenceAddress",
                        info.getResidenceAddress());
                values.put("LandMark",
                        info.getLandmark());
                values.put("ServerDate",
                        info.getServerDate());
                values.put("CreatedDate",
                        info.getCreatedDate());
                values.put(
                        "FIToBeConducted",
                        info.getFIToBeConducted());

                values.put("ProductName",
                        info.getProductName());
                values.put("FIDate",
                        info.getFIDate());
                values.put("StartTime",
                        info.getStartTime());
                values.put("CPVStatus",
                        info.getCPVStatus());
                lResult = db.insert("ResidenceTable", null,
                        values);

            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return lResult;
    }
}
