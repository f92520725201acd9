/*
 * Writes batches into the four tables: packets from case lists, proof types, remarks and proof
 * photos. Each add method opens one transaction, reuses a single ContentValues object for every
 * row, and returns the row id of the last insert. It returns -1 when the list is empty or an
 * exception stops it. Packet and photo rows are stamped with today's date from funGetCurrentDate,
 * which the select and delete helpers later match on, and photos are turned into Base64 text
 * before storage.
 */
package sipl.zealverificationapp.paytmdatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.List;

import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;
import sipl.zealverificationapp.paytmproperties.PaytmRemarks;

public class DataBaseHandlerPaytmInsert extends DataBaseHandlerPaytm {


    public DataBaseHandlerPaytmInsert(Context context) {
        super(context);
    }


    /**
     * Reusing cv carries no values between rows, because every row puts the same nine keys; a null
     * field in one PaytmInfo is put as null and does not keep the previous row's value.
     */
    public long addRecordInPYTMPacket(List<PaytmInfo> caseList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            for (PaytmInfo info : caseList) {
                cv.put(KEY_PAYTM_PAYTMMasterID, info.PAYTMMasterID);
                cv.put(KEY_PAYTM_MANIFEST_DETAIL_ID, info.PAYTMManifestDetailsID);
                cv.put(KEY_PAYTM_CUSTOMERID, info.CustomerID);
                cv.put(KEY_PAYTM_MOBILENO, info.MobileNo);
                cv.put(KEY_PAYTM_CUSTOMERNAME, info.CustomerName);
                cv.put(KEY_PAYTM_APPOINTMENTDATE, info.AppointmentDate);
                cv.put(KEY_PAYTM_APPOINTMENTTIMESLOT, info.AppointmentTimeSlot);
                cv.put(KEY_PAYTM_ADDRESS, info.Address);
                // Called once per row, so each insert runs its own date query, and a batch written
                // across midnight UTC can carry two dates.
                cv.put(KEY_PAYTM_CREATEDDATE, funGetCurrentDate());
                // insert returns -1 for a row it cannot write instead of throwing, so Result
                // reflects only the last row; for example, rows getting ids 7, 8 and 9 return 9.
                Result = db.insert(TABLE_PAYTM, null, cv);
            }
            // Marking success before endTransaction is what commits the batch; without it, ending
            // the transaction rolls back every row.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    public long addRecordInProofTable(List<PaytmProofType> proofList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            for (PaytmProofType info : proofList) {
                cv.put(KEY_PAYTM_PROOF_ID, info.ID);
                cv.put(KEY_PAYTM_PROOF, info.ProofType);
                Result = db.insert(TABLE_PAYTM_PROOF, null, cv);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {

            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    public long addRecordInRemarksTable(List<PaytmRemarks> remarksList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            for (PaytmRemarks info : remarksList) {
                cv.put(KEY_PR_REMARKS_ID, info.RemarksID);
                cv.put(KEY_PR_REMARKS, info.Remarks);
                Result = db.insert(TABLE_PAYTM_REMARKS, null, cv);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {

            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }


    public long addRecordInProofImage(List<PaytmProofType> proofList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            db.beginTransaction();
            for (PaytmProofType info : proofList) {
                cv.put(KEY_PI_MANIFEST_DETAIL_ID, info.PAYTMManifestDetailsID);
                cv.put(KEY_PI_PROOF, info.ProofType);
                // A null bitmap throws here and lands in the catch below, which discards the whole
                // batch.
                cv.put(KEY_PI_PROOF_IMAGE, BitmapToBase64StringConvertion(info.ProofImageBitmap));
                cv.put(KEY_PI_CREATEDDATE, funGetCurrentDate());
                Result = db.insert(TABLE_PAYTM_PROOF_IMAGE, null, cv);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {

            // An exception inside the loop leaves the transaction open without the success mark,
            // so ending it here rolls back every photo of the batch.
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }


    public String funGetCurrentDate() {
        String CurrentDate = "";
        SQLiteDatabase db = this.getReadableDatabase();

        // Gives day-month-year with two-digit day and month from UTC 'now', the same format and
        // source as the select and delete helpers, so CreatedDate strings compare equal within one
        // day.
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
        Cursor cursor = db.rawQuery(Query, null);
        try {
            // The query yields one row, so the loop runs once; an empty result leaves the empty
            // string.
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

    public String BitmapToBase64StringConvertion(Bitmap myBitmap) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 is ignored; the bytes are then encoded with
        // Base64.DEFAULT, which inserts line breaks, and stored as text.
        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String base64Result = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return base64Result;
    }

}
