/*
 * Sets status flags on the FADV tables that the select handler reads. Each method opens the
 * writable database, puts "1" into one flag column of the rows that match a key, closes the
 * database and returns the row count from update, or -1 if an exception occurred. isUpdated
 * controls whether a packet is listed as pending or counted as verified. The live flags control
 * whether a packet is picked, and which status text it shows, in the select handler.
 */
package sipl.zealverificationapp.dbhandlerfadv;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBaseHandlerFADVUpdate extends DataBaseHandlerFADV {

    public DataBaseHandlerFADVUpdate(Context context) {
        super(context);
    }

    /**
     * Marks every packet with this AwbNo as updated locally. This drops it from
     * funGetItemForFADVlist and counts it in the verified part of funGetPacketCount.
     */
    public long updateFADVPacketToOne(String AwbNo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("isUpdated", "1");
            Result = db.update("FADVPacket", values, "AwbNo=?", new String[]{AwbNo});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * After this call, funGetFADVPacketID no longer returns the packet, so the next call picks the
     * next waiting packet.
     */
    public long updateFADVPacketOnliveToOne(String FADVPacketID) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("IsUpdatedOnLive", "1");
            Result = db.update("FADVPacket", values, "FADVPacketID=?", new String[]{FADVPacketID});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * The detail table spells its flag IsUpdateOnLive and is keyed by _id, which is the detail id
     * read at index 0 by the select handler.
     */
    public long updateFADVPacketDetailsOnliveToOne(String FADVDetailPktID) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("IsUpdateOnLive", "1");
            Result = db.update("FADVPacketDetails", values, "_id=?", new String[]{FADVDetailPktID});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

    /**
     * Both ManifestNo and FADVPacketID must match. Matching rows then show "Update On Live" in
     * funGetItemForFADVlistUpdated.
     */
    public long updateFADVPacketUpdate(String ManifestNo, String FADVPacketID) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("IsUpdatedOnLive", "1");
            Result = db.update("FADVPacketUpDate", values, "ManifestNo=? AND FADVPacketID=?", new String[]{ManifestNo, FADVPacketID});
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("error ", ex.getMessage());
        }
        return Result;
    }

}
