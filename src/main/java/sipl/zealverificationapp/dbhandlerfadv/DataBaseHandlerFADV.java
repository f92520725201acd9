/*
 * Defines the schema of a local SQLite database for verification packets. It has three tables: a
 * packet table keyed by an autoincrement _id, an update-log table, and a details table that stores
 * one text or image name/value pair per row. Every other column is TEXT, so flags hold the strings
 * "0" and "1" and dates are stored as formatted strings. The insert and delete helpers extend this
 * class and build their queries from these constants, so renaming one changes both the schema and
 * those queries. Android's SQLiteOpenHelper runs onCreate when the database is first opened and
 * onUpgrade when DATABASE_VERSION rises above the stored version.
 */
package sipl.zealverificationapp.dbhandlerfadv;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHandlerFADV extends SQLiteOpenHelper {


  /**
   * Raising this number makes the next open call onUpgrade, which drops all three tables and their
   * rows before recreating them. Setting it below the installed version makes SQLiteOpenHelper's
   * default downgrade handling refuse to open the database.
   */
  public static final int DATABASE_VERSION = 14;

  // Database Name
  public static final String DATABASE_NAME = "ZealVerificatoinDBFADV.db";

  // Table names
  public static final String TABLE_FADVPACKETUPDATE = "FADVPacketUpDate";
  public static final String TABLE_FADVPACKET = "FADVPacket";
  public static final String TABLE_FADVPACKETDETAILS = "FADVPacketDetails";

  //FADVPacket's Table Columns names

  public static final String KEY_FADVID = "_id";
  /**
   * FADVPacketID is a plain TEXT column, separate from the autoincrement _id. The details and
   * update tables store the same value under the same column name.
   */
  public static final String KEY_FADVPACKETID = "FADVPacketID";
  public static final String KEY_FADVPACKETAWBNO = "AwbNo";
  /**
   * The insert helper writes CreatedDate as dd-mm-yyyy text, and the delete helper slices it by
   * character position, so the format must stay fixed-width.
   */
  public static final String KEY_FADVPACKETCREATEDDATE = "CreatedDate";
  public static final String KEY_FADVPACKETMODIFIEDDATE = "ModifiedDate";
  public static final String KEY_FADVPACKETCOMPONENT = "Component";
  public static final String KEY_FADVPACKETINSTRUCTIONID = "InstructionID";
  public static final String KEY_FADVPACKETCASEREFNO = "CaseRefNo";
  public static final String KEY_FADVPACKETCLIENTNAME = "ClientName";
  public static final String KEY_FADVPACKETCANDIDATENAME = "CandidateName";
  public static final String KEY_FADVPACKETCOMPLETEADDRESS = "CompleteAddress";
  public static final String KEY_FADVPACKETPOSFROM = "POSFrom";
  public static final String KEY_FADVPACKETPOSTO = "POSTo";
  public static final String KEY_FADVPACKETCONTACTNUMBER = "ContactNumber";
  public static final String KEY_FADVPACKETECODE = "ECode";
  public static final String KEY_FADVPACKETMANIFESTDATE = "ManifestDate";
  public static final String KEY_FADVPACKETMANIFESTTIME = "ManifestTime";
  public static final String KEY_FADVPACKETMANIFESTNO = "ManifestNo";
  public static final String KEY_FADVPACKETISMANIFESTED = "IsManifested";
  public static final String KEY_FADVPACKETISDOWNONPDA = "IsDownOnPDA";
  public static final String KEY_FADVPACKETPKTCURRENTSTATUS = "PktCurrentStatus";
  public static final String KEY_FADVPACKETLASTUPDATEDDATE = "LastUpdatedDate";
  public static final String KEY_FADVPACKETCANDIDATEPHOTO = "CandidatePhoto";
  /**
   * IsUpdatedOnLive is the column name in the packet and update tables. The details table instead
   * uses IsUpdateOnLive (no "d") through KEY_FADVISUpdateOnLive, so the two constants are not
   * interchangeable.
   */
  public static final String KEY_FADVPACKETISUPDATED = "isUpdated";
  public static  final String KEY_FADVPACKETISUPDATEDONLIVE = "IsUpdatedOnLive";
  public static  final String KEY_FADVISUpdateOnLive = "IsUpdateOnLive";

  //FADVPacketDetails's Table Columns names

  public static final String KEY_FADVDETAILSID = "_id";
  public static final String KEY_FADVIDETAILSAWBNo = "AwbNo";
  public static final String KEY_FADVIDETAILSMANIFESTNO = "ManifestNo";
  public static final String KEY_FADVIDETAILSCOLUMNAME = "ColumnName";
  public static final String KEY_FADVIDETAILSCOLUMNVALUE = "ColumnValue";
  public static final String KEY_FADVIDETAILSCREATEDATE = "CreatedDate";
  public static final String KEY_FADVIDETAILSIMAGENAME = "ImageName";
  public static final String KEY_FADVIDETAILSIMAGEVALUE = "ImageValue";
  /**
   * Despite its name, this constant is the details table's FADVPacketID column. The details
   * primary key is KEY_FADVDETAILSID.
   */
  public static final String KEY_FADVIDETAILSID = "FADVPacketID";

  //FADVPacket's Table Columns names

  public static final String KEY_FADVPACKETPHOTOSTATUS = "PhotoStatus";
  public static final String KEY_FADVPACKETCITY = "City";
  public static final String KEY_FADVPACKETSTATE = "State";
  public static final String KEY_FADVPACKETFATHERNAME = "FatherName";
  public static final String KEY_FADVPACKETFADVREMARK = "FadvRemark";

  //FADVPacketUpDate's Table Columns names

  public static final String KEY_FADVPACKETUPDID = "_id";
  public static final String KEY_FADVPACKETUPDFADVPACKETID = "FADVPacketID";
  public static final String KEY_FADVPACKETUPDAWBNO = "AwbNo";
  public static final String KEY_FADVPACKETUPDCANDIDATENAME = "CandidateName";
  public static final String KEY_FADVPACKETUPDISUPDATEONLIVE = "IsUpdatedOnLive";
  public static final String KEY_FADVPACKETUPDSTATUS = "Status";
  public static final String KEY_FADVPACKETUPDCREATEDDATE = "CreatedDate";
  public static final String KEY_FADVPACKETUPDMANIFESTNO = "ManifestNo";



  public DataBaseHandlerFADV(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {

    // Column order here only sets the physical layout and the order SELECT * returns. The inserts
    // name every column through ContentValues, so reordering does not affect them.
    String  CREATE_TABLE_FADVPACKET   = "CREATE TABLE IF NOT EXISTS " + TABLE_FADVPACKET + "(" + KEY_FADVID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            KEY_FADVPACKETID + " TEXT,"
            + KEY_FADVPACKETCREATEDDATE + " TEXT,"
            + KEY_FADVPACKETMODIFIEDDATE  + " TEXT,"
            + KEY_FADVPACKETAWBNO  + " TEXT,"
            + KEY_FADVPACKETCOMPONENT  + " TEXT,"
            + KEY_FADVPACKETINSTRUCTIONID + " TEXT,"
            + KEY_FADVPACKETCASEREFNO + " TEXT,"
            + KEY_FADVPACKETCLIENTNAME  + " TEXT,"
            + KEY_FADVPACKETCANDIDATENAME  + " TEXT,"
            + KEY_FADVPACKETCOMPLETEADDRESS + " TEXT,"
            + KEY_FADVPACKETFATHERNAME + " TEXT,"
            + KEY_FADVPACKETPOSFROM  + " TEXT,"
            + KEY_FADVPACKETPOSTO  + " TEXT,"
            + KEY_FADVPACKETCONTACTNUMBER + " TEXT,"
            + KEY_FADVPACKETPHOTOSTATUS + " TEXT,"
            + KEY_FADVPACKETCITY  + " TEXT,"
            + KEY_FADVPACKETSTATE  + " TEXT,"
            + KEY_FADVPACKETFADVREMARK + " TEXT,"
            + KEY_FADVPACKETECODE + " TEXT,"
            + KEY_FADVPACKETMANIFESTDATE  + " TEXT,"
            + KEY_FADVPACKETMANIFESTTIME  + " TEXT,"
            + KEY_FADVPACKETMANIFESTNO + " TEXT,"
            + KEY_FADVPACKETISMANIFESTED + " TEXT,"
            + KEY_FADVPACKETISDOWNONPDA  + " TEXT,"
            + KEY_FADVPACKETPKTCURRENTSTATUS  + " TEXT,"
            + KEY_FADVPACKETLASTUPDATEDDATE + " TEXT,"
            + KEY_FADVPACKETCANDIDATEPHOTO + " TEXT,"
            + KEY_FADVPACKETISUPDATED  + " TEXT,"
            + KEY_FADVPACKETISUPDATEDONLIVE  + " TEXT)";

    // addRecordINFADVPacketUpdate fills every column of this table except _id, and always sets
    // IsUpdatedOnLive to "0".
    String CREATE_TABLE_FADVPACKETUPDATE = "CREATE TABLE IF NOT  EXISTS " + TABLE_FADVPACKETUPDATE + " ("
            + KEY_FADVPACKETUPDID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_FADVPACKETUPDAWBNO + " TEXT,"
            + KEY_FADVPACKETUPDCANDIDATENAME + " TEXT,"
            + KEY_FADVPACKETUPDISUPDATEONLIVE + " TEXT,"
            + KEY_FADVPACKETUPDSTATUS + " TEXT,"
            + KEY_FADVPACKETUPDCREATEDDATE + " TEXT, "
            + KEY_FADVPACKETUPDMANIFESTNO + " TEXT,"
            + KEY_FADVPACKETUPDFADVPACKETID + " TEXT)";

    // Text and image pairs share this table. A text row fills ColumnName and ColumnValue and
    // leaves ImageName and ImageValue NULL; an image row does the reverse.
    String    CREATE_TABLE_FADVPACKETDETAILS = "CREATE TABLE IF NOT EXISTS " + TABLE_FADVPACKETDETAILS + " ( "
            + KEY_FADVDETAILSID   + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_FADVIDETAILSID   + " TEXT,"
            + KEY_FADVIDETAILSMANIFESTNO + " TEXT,"
            + KEY_FADVIDETAILSAWBNo + " TEXT,"
            + KEY_FADVIDETAILSCOLUMNAME + " TEXT,"
            + KEY_FADVIDETAILSCOLUMNVALUE + " TEXT,"
            + KEY_FADVIDETAILSIMAGENAME + " TEXT,"
            + KEY_FADVIDETAILSIMAGEVALUE + " TEXT,"
            + KEY_FADVIDETAILSCREATEDATE + " TEXT, "
            + KEY_FADVISUpdateOnLive + " Text)";

    // The tables have no foreign keys between them, so neither this creation order nor the drop
    // order in onUpgrade matters.
    db.execSQL(CREATE_TABLE_FADVPACKET);
    db.execSQL(CREATE_TABLE_FADVPACKETUPDATE);
    db.execSQL(CREATE_TABLE_FADVPACKETDETAILS);
  }


  /**
   * Any version change discards every packet, details and update row, including rows still flagged
   * "0". oldVersion and newVersion are not consulted.
   */
  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Drop older table if existed

    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FADVPACKET);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FADVPACKETDETAILS);
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_FADVPACKETUPDATE);

    // Create tables again
            onCreate(db);
  }




}
