package sipl.zealverificationapp.backgroundservices;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sipl.zealverificationapp.dbhandler.DataBaseHandler;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADV;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVDelete;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

/**
 * Removes the cases the server no longer assigns to this employee. Each method sends the AwbNos
 * held on the phone and deletes those the server names as unmanifested. They make network calls,
 * so they run off the main thread.
 */
public class DoInBackGroundCheckForUnmanifestRecord {

    public static void funCheckUnManifestedAwbNo(Context context) {
        DataBaseHandlerOperationDelete delete = new DataBaseHandlerOperationDelete(context);
        for (String awbNo : funGetUnManifestedAwbNo(context, new DataBaseHandlerOperationSelect(context).funGetAllAwbNo())) {
            delete.funDeleteUnManifestRecord(awbNo);
        }
    }

    public static void funCheckUnManifestedFPAwbNo(Context context) {
        DataBaseHandlerOperationDelete delete = new DataBaseHandlerOperationDelete(context);
        for (String awbNo : funGetUnManifestedAwbNo(context, funGetAwbNoList(new DataBaseHandler(context).getReadableDatabase(), "FPPacket"))) {
            delete.funDeleteUnManifestFPRecord(awbNo);
        }
    }

    public static void funCheckUnManifestedFADVAwbNo(Context context) {
        DataBaseHandlerFADVDelete delete = new DataBaseHandlerFADVDelete(context);
        for (String awbNo : funGetUnManifestedAwbNo(context, funGetAwbNoList(new DataBaseHandlerFADV(context).getReadableDatabase(), DataBaseHandlerFADV.TABLE_FADVPACKET))) {
            delete.funDeleteFADVUnManifestRecord(awbNo);
        }
    }

    /** The AwbNos of a table, joined with commas. */
    private static String funGetAwbNoList(SQLiteDatabase db, String table) {
        StringBuilder awbNoList = new StringBuilder();
        Cursor cursor = db.rawQuery("SELECT AwbNo FROM " + table, null);
        while (cursor.moveToNext()) {
            awbNoList.append(awbNoList.length() == 0 ? "" : ",").append(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return awbNoList.toString();
    }

    /** Asks the server which AwbNos of the list are no longer manifested to this employee. */
    private static List<String> funGetUnManifestedAwbNo(Context context, String awbNoList) {
        List<String> unManifested = new ArrayList<String>();
        if (awbNoList.equals("")) {
            return unManifested;
        }
        String json = ServiceRequestResponse.getJSONString("SP_Android_GetUnManifestedAwbNo", new String[]{"@ECode", "@AwbNoList"},
                new String[]{new DataBaseHandlerOperationSelect(context).funGetEmpId(), awbNoList}, null, null);
        try {
            JSONArray rows = new JSONArray(json);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                if (!row.has("Error")) {
                    unManifested.add(row.getString("AwbNo"));
                }
            }
        } catch (Exception e) {
            // No reply or an unreadable one deletes nothing.
        }
        return unManifested;
    }
}
