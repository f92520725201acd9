/*
 * Removes rows from the three FADV tables in three ways: one details row by _id, all packet and
 * details rows for an AwbNo, or a cleanup of old data. The cleanup deletes old packets already
 * flagged on live, plus update and details rows not stamped with today's date. Dates come from
 * SQLite strftime as dd-mm-yyyy, the format the insert helper writes into CreatedDate, which is
 * what lets the exact string comparison match rows created today.
 */
package sipl.zealverificationapp.dbhandlerfadv;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DataBaseHandlerFADVDelete extends DataBaseHandlerFADV
{

  public DataBaseHandlerFADVDelete(Context context)
  {
    super(context);
  }

  /**
   * Delete Image/Text On the basics of FADVPacketDetails ID
   *
   * @param ID row id in FADVPacketDetails
   */

  public long funDeleteFADVRow(String ID)
  {
    // Returns the number of rows removed, 0 when no row has that _id, or -1 if delete throws.
    long Result = -1;
    SQLiteDatabase db = this.getReadableDatabase();
    try
    {
      Result = db.delete(TABLE_FADVPACKETDETAILS, KEY_FADVDETAILSID
          + "=?", new String[]{ID});  // Delete Row
      db.close();
    } catch (Exception ex)
    {
      Log.e("error ", ex.getMessage());

    }
    return Result;
  }

  /**
   * Deletes packets updated on live and older than three days, and
   * update/detail rows not created today. Returns the number of packets deleted, or -1 on error.
   */
  public long funDeleteFADVRecord()
  {
    long Result = -1;
    SQLiteDatabase db = this.getReadableDatabase();
    try
    {
      // Because CreatedDate is dd-mm-yyyy, substr(7,4) takes the year, substr(4,2) the month and
      // substr(1,2) the day, rebuilding yyyy-mm-dd so date() can compare it with three days before
      // now. IfNull treats a NULL flag as '0', so only packets flagged '1' qualify.
      Result = db.delete(TABLE_FADVPACKET,
          " Date(substr(CreatedDate ,7,4) ||'-'|| substr(CreatedDate ,4,2) ||'-'|| substr(CreatedDate ,1,2))<date('now','-3 day') And IfNull(IsUpdatedOnLive,'0')='1'"
          , null);

      // This delete and the next match by exact string inequality with today's dd-mm-yyyy, so they
      // remove older rows whatever their upload flags. Rows with a NULL CreatedDate are kept,
      // because NULL != x is not true in SQL. Their counts are not returned.
      db.delete(TABLE_FADVPACKETUPDATE, KEY_FADVPACKETUPDCREATEDDATE + "!=?",
          new String[]{funGetCurrentDate()});

      db.delete(TABLE_FADVPACKETDETAILS, KEY_FADVIDETAILSCREATEDATE + "!=?",
          new String[]{funGetCurrentDate()});
    } catch (Exception ex)
    {
      Log.e("error ", ex.getMessage());
    }
    return Result;
  }

  /**
   * get Previous date
   */
  public String funGetPreviousDate()
  {
    String Date = "";
    SQLiteDatabase db = this.getReadableDatabase();
    try
    {

      // SQLite's 'now' is UTC, so the day boundary follows UTC rather than device local time.
      // Returns "" if the query fails.
      String Query = "SELECT STRFTIME('%d-%m-%Y',DATE('now','-1 day'))";
      Cursor cursor = db.rawQuery(Query, null);
      try
      {
        if (cursor.moveToFirst())
        {
          do
          {
            Date = cursor.getString(0);
          } while (cursor.moveToNext());
        }
      } catch (Exception ex)
      {
        Log.e("error ", ex.getMessage());
      } finally
      {
        cursor.close();
      }

    } catch (Exception ex)
    {
      Log.e("error ", ex.getMessage());
    }
    return Date;
  }

  /**
   * get Current Date
   */
  public String funGetCurrentDate()
  {
    String Date = "";
    SQLiteDatabase db = this.getReadableDatabase();
    try
    {

      String Query = "SELECT STRFTIME('%d-%m-%Y',DATE('now'))";
      Cursor cursor = db.rawQuery(Query, null);
      try
      {
        if (cursor.moveToFirst())
        {
          do
          {
            Date = cursor.getString(0);
          } while (cursor.moveToNext());
        }
      } catch (Exception ex)
      {
        Log.e("error ", ex.getMessage());
      } finally
      {
        cursor.close();
      }

    } catch (Exception ex)
    {
      Log.e("error ", ex.getMessage());
    }
    return Date;
  }


  /**
   * Deletes the details rows before the packet rows for the same AwbNo. Because result is
   * overwritten, it reports only the packet-row count, and it stays 0 rather than -1 on error.
   */
  public int funDeleteFADVUnManifestRecord(String AwbNo)
  {
    int result=0;
    SQLiteDatabase db = this.getWritableDatabase();
    try
    {
      result = db.delete(TABLE_FADVPACKETDETAILS, KEY_FADVIDETAILSAWBNo
          + "=?", new String[]{AwbNo});  // Delete Row

      result = db.delete(TABLE_FADVPACKET, KEY_FADVPACKETAWBNO
          + "=?", new String[]{AwbNo});  // Delete Row
      db.close();
    } catch (Exception ex)
    {
      Log.e("error ", ex.getMessage());
    }
    return result;
  }

}
