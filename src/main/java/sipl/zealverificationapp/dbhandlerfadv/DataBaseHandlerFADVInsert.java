/*
 * Writes new rows into the FADV tables: a packet built from an FADVPacketInfo, one details row per
 * entry of a text or image map, and an update-log row. Each insert stamps CreatedDate using
 * funGetCurrentDate, whose dd-mm-yyyy string matches the one the delete helper compares against,
 * and starts upload flags at "0". Each method returns the row id from SQLiteDatabase.insert, which
 * is -1 when the insert fails. The result also stays -1 if an exception is caught and logged.
 */
package sipl.zealverificationapp.dbhandlerfadv;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.Map;

import sipl.zealverificationapp.properties.FADVPacketInfo;

public class DataBaseHandlerFADVInsert extends DataBaseHandlerFADV
{


  public DataBaseHandlerFADVInsert(Context context)
  {
    super(context);
  }

  //--------------------------------------------------- Insert --------------------------------------------------------

  /**
   * Add Record In TABLE_FADVPACKET
   *
   * @param PacketInfo FADVPacket Properties
   */
  public long addRecordInFADVPacket(FADVPacketInfo PacketInfo)
  {
    // Only the fields put below are written; ModifiedDate, ManifestDate, IsManifested, IsDownOnPDA
    // and the other packet columns stay NULL. Both isUpdated and IsUpdatedOnLive start at "0",
    // which the cleanup's IfNull check treats as not yet eligible for deletion.
    long Result = -1;
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    try
    {
      values.put(KEY_FADVPACKETID, PacketInfo.getFADVPacketID());
      values.put(KEY_FADVPACKETAWBNO, PacketInfo.getAwbNo());
      values.put(KEY_FADVPACKETCOMPONENT, PacketInfo.getComponent());
      values.put(KEY_FADVPACKETINSTRUCTIONID, PacketInfo.getInstructionID());
      values.put(KEY_FADVPACKETCASEREFNO, PacketInfo.getCaseRefNo());
      values.put(KEY_FADVPACKETCLIENTNAME, PacketInfo.getClientName());
      values.put(KEY_FADVPACKETCANDIDATENAME, PacketInfo.getCandidateName());
      values.put(KEY_FADVPACKETCOMPLETEADDRESS, PacketInfo.getCompleteAddress());
      values.put(KEY_FADVPACKETPOSFROM, PacketInfo.getPOSFrom());
      values.put(KEY_FADVPACKETPOSTO, PacketInfo.getPOSTo());
      values.put(KEY_FADVPACKETCONTACTNUMBER, PacketInfo.getContactNumber());
      values.put(KEY_FADVPACKETECODE, PacketInfo.getECode());
      values.put(KEY_FADVPACKETMANIFESTTIME, PacketInfo.getManifestTime());
      values.put(KEY_FADVPACKETMANIFESTNO, PacketInfo.getManifestNo());
      values.put(KEY_FADVPACKETCANDIDATEPHOTO, PacketInfo.getCandidatePhoto());
      values.put(KEY_FADVPACKETCREATEDDATE, funGetCurrentDate());
      values.put(KEY_FADVPACKETISUPDATED, "0");
      values.put(KEY_FADVPACKETISUPDATEDONLIVE, "0");
      // Insert row
      Result = db.insert(TABLE_FADVPACKET, null, values);
      db.close();
    } catch (Exception ex)
    {
      db.close();
      Log.e("error ", ex.getMessage());
    }
    return Result;
  }

  //--------------------------------------------------- Insert Detail Table--------------------------------------------------------

  /**
   * Add Record In FADV Details Table For FADV Value
   *
   * @param FADVPacketId  FADV PacketId
   * @param FADVManifestNo FADV PacketInfo ManifestNo
   * @param AwbNo FADV PacketInfo AwbNo
   * @param map column names and values, one row each
   */

  public long addRecordInFADVDetailText(String FADVPacketId, String FADVManifestNo, String AwbNo, Map<String, String> map)
  {
    // One ContentValues object is reused, but every key is put again on each pass, so no value
    // leaks from one entry into the next. A map with three entries writes three rows sharing
    // FADVPacketID, ManifestNo and AwbNo, and Result ends as the third row's id. An empty map
    // inserts nothing and returns -1.
    long Result = -1;
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();

    try
    {
      for (Map.Entry<String, String> m : map.entrySet())
      {
        values.put(KEY_FADVIDETAILSID, FADVPacketId);
        values.put(KEY_FADVIDETAILSMANIFESTNO, FADVManifestNo);
        values.put(KEY_FADVIDETAILSAWBNo, AwbNo);
        values.put(KEY_FADVIDETAILSCOLUMNAME, m.getKey());
        values.put(KEY_FADVIDETAILSCOLUMNVALUE, m.getValue());
        values.put(KEY_FADVIDETAILSCREATEDATE, funGetCurrentDate());
        // Insert row
        Result = db.insert(TABLE_FADVPACKETDETAILS, null, values);

      }
      db.close();
    } catch (Exception ex)
    {
      db.close();
      Log.e("error ", ex.getMessage());
    }
    return Result;
  }

  /**
   * Add Record In FADV Details Table For FADV Image
   *
   * @param FADVPacketId FADV PacketInfo PacketTblId
   * @param FADVManifestNo FADV PacketInfo PacketManifestNo
   * @param AwbNo FADV PacketInfo AwbNo
   * @param map image names and values, one row each
   */
  public long addRecordInFADVDetailImage(String FADVPacketId, String FADVManifestNo, String AwbNo, Map<String, String> map)
  {
    // Same loop as the text variant, but it fills ImageName and ImageValue and leaves ColumnName
    // and ColumnValue NULL on these rows.
    long Result = -1;
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();

    try
    {
      for (Map.Entry<String, String> m : map.entrySet())
      {
        values.put(KEY_FADVIDETAILSID, FADVPacketId);
        values.put(KEY_FADVIDETAILSMANIFESTNO, FADVManifestNo);
        values.put(KEY_FADVIDETAILSAWBNo, AwbNo);
        values.put(KEY_FADVIDETAILSIMAGENAME, m.getKey());
        values.put(KEY_FADVIDETAILSIMAGEVALUE, m.getValue());
        values.put(KEY_FADVIDETAILSCREATEDATE, funGetCurrentDate());
        // Insert row
        Result = db.insert(TABLE_FADVPACKETDETAILS, null, values);

      }
      db.close();
    } catch (Exception ex)
    {
      db.close();
      Log.e("error ", ex.getMessage());
    }
    return Result;
  }
  //--------------------------------------------------------------------------------------------------------------------

  /**
   * Add Record In TABLE_FADVPACKETUPDATE
   *
   * @param AwbNo FADV PacketInfo AwbNo
   * @param CandidateName FADV PacketInfo CandidateName
   * @param PktStatus FADV PacketInfo PktStatus
   * @param ManifestNo FADV PacketInfo ManifestNo
   * @param FADVPacketID FADV PacketInfo ID
   */
  public long addRecordINFADVPacketUpdate(String AwbNo, String CandidateName, String PktStatus, String ManifestNo, String FADVPacketID)
  {
    // Status comes from PktStatus and CreatedDate from funGetCurrentDate, so the delete helper's
    // cleanup removes this row once the date string no longer matches today.
    long Result = -1;
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    try
    {
      values.put(KEY_FADVPACKETUPDAWBNO, AwbNo);
      values.put(KEY_FADVPACKETUPDCANDIDATENAME, CandidateName);
      values.put(KEY_FADVPACKETUPDISUPDATEONLIVE, "0");
      values.put(KEY_FADVPACKETUPDSTATUS, PktStatus);
      values.put(KEY_FADVPACKETUPDCREATEDDATE,funGetCurrentDate());
      values.put(KEY_FADVPACKETUPDMANIFESTNO, ManifestNo);
      values.put(KEY_FADVPACKETUPDFADVPACKETID, FADVPacketID);
      // Insert row
      Result = db.insert(TABLE_FADVPACKETUPDATE, null, values);

    } catch (Exception ex)
    {
      db.close();
      Log.e("error ", ex.getMessage());
    }
    return Result;
  }

  //--------------------------------------------------------------------------------------------------------------------

  /**
   * Get Current Date
   */
  public String funGetCurrentDate()
  {
    // DATETIME('now') is UTC but is formatted to the day only, giving the same dd-mm-yyyy string
    // as the delete helper's DATE('now'). Returns "" when the cursor has no row.
    String CurrentDate = "";
    SQLiteDatabase db = this.getReadableDatabase();
    String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
    // rawQuery sits outside the try, so an exception here propagates to the caller instead of
    // being logged.
    Cursor cursor = db.rawQuery(Query, null);

    try
    {
      if (cursor.moveToFirst())
      {
        do
        {
          CurrentDate = cursor.getString(0);
        } while (cursor.moveToNext());
      }
    } catch (Exception ex)
    {
      db.close();
      Log.e("error ", ex.getMessage());
    }
    cursor.close();
    return CurrentDate;
  }
}
