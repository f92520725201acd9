/*
 * Creates the local SQLite database "idea.db" and defines the table and column name constants that
 * the insert code in the subclass builds its rows from. When the file does not yet exist, the
 * helper creates four tables: main call records, a temporary copy of those records with an extra
 * notification column, cancellation reasons for a spinner, and entry-form submissions. Every table
 * has an autoincrement "_id" key, and every other column is TEXT. Nothing runs on a version
 * change, so schema edits in onCreate reach only newly created databases.
 */
package sipl.zealverificationapp.dbHandlerIdea;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHandlerIdea extends SQLiteOpenHelper{

    /**
     * SQLiteOpenHelper compares this number with the version stored in the file and calls
     * onUpgrade when it is higher; onUpgrade is empty, so raising it alone adds no columns or
     * tables to an existing database.
     */
    public static final int DATABASE_VERSION = 15;

    // Database Name
    public static final String DATABASE_NAME = "idea.db";

    //Table for Idea data
    public static final String TABLE_IDEA ="IdeaCellular";

    /**
     * The "_id" name is the column Android's CursorAdapter requires, so cursors over these tables
     * can back list adapters directly.
     */
    public static final String KEY_ID = "_id";
    /**
     * Private, so the subclass cannot see it and writes the literal "teleCaller" instead; renaming
     * this column means changing that literal as well.
     */
    private static final String KEY_IDEA_teleCaller ="teleCaller";
    public static final String KEY_IDEA_mSDN = "mSDN";
    public static final String KEY_IDEA_callingDate = "callingDate";
    public static final String KEY_IDEA_customerName = "customerName";
    public static final String KEY_IDEA_planName = "planName";
    public static final String KEY_IDEA_appointmentDate = "appointmentDate";
    public static final String KEY_IDEA_visitAddress = "visitAddress";
    public static final String KEY_IDEA_previousOperator = "previousOperator";
    public static final String KEY_IDEA_type = "type";
    public static final String KEY_IDEA_uPCNo = "uPCNo";
    public static final String KEY_IDEA_uPCDate = "uPCDate";
    public static final String KEY_IDEA_alternateNo = "alternateNo";
    public static final String KEY_IDEA_planName1 = "planName1";
    public static final String KEY_IDEA_landmark = "landmark";
    public static final String KEY_IDEA_time = "time";
    public static final String KEY_IDEA_outstation = "outstation";
    /**
     * The shown insert methods never put these four columns, so newly inserted rows hold NULL in
     * them until some other code updates them.
     */
    public static final String KEY_IDEA_ISUPDATED="IsUpdated";
    public static final String KEY_IDEA_ISUPDATEDONLIVE="IsUpdatedOnLive";
    public static final String KEY_IDEA_LATITUDE="Latitude";
    public static final String KEY_IDEA_LONGITUDE="Longitude";
    public static final String KEY_IDEA_MANIFEST_ID="ManifestId";
    /**
     * Filled from funGetCurrentDate, giving a day-month-year string with two-digit parts taken
     * from SQLite's UTC clock.
     */
    public static final String KEY_IDEA_CREATEDDATE ="CreatedDate";

    //Table for Temp Idea data
    public static final String TABLE_TEMP_IDEA ="TempIdeaCellular";

    /**
     * These hold the same strings as the main-table keys, so a row built for one table lines up
     * with the other; only the notification column is unique to the temp table.
     */
    public static final String TEMP_KEY_ID = "_id";
    private static final String KEY_TEMP_IDEA_teleCaller ="teleCaller";
    public static final String KEY_TEMP_IDEA_mSDN = "mSDN";
    public static final String KEY_TEMP_IDEA_callingDate = "callingDate";
    public static final String KEY_TEMP_IDEA_customerName = "customerName";
    public static final String KEY_TEMP_IDEA_planName = "planName";
    public static final String KEY_TEMP_IDEA_appointmentDate = "appointmentDate";
    public static final String KEY_TEMP_IDEA_visitAddress = "visitAddress";
    public static final String KEY_TEMP_IDEA_previousOperator = "previousOperator";
    public static final String KEY_TEMP_IDEA_type = "type";
    public static final String KEY_TEMP_IDEA_uPCNo = "uPCNo";
    public static final String KEY_TEMP_IDEA_uPCDate = "uPCDate";
    public static final String KEY_TEMP_IDEA_alternateNo = "alternateNo";
    public static final String KEY_TEMP_IDEA_planName1 = "planName1";
    public static final String KEY_TEMP_IDEA_landmark = "landmark";
    public static final String KEY_TEMP_IDEA_time = "time";
    public static final String KEY_TEMP_IDEA_outstation = "outstation";
    public static final String KEY_TEMP_IDEA_ISUPDATED="IsUpdated";
    public static final String KEY_TEMP_IDEA_ISUPDATEDONLIVE="IsUpdatedOnLive";
    public static final String KEY_TEMP_IDEA_LATITUDE="Latitude";
    public static final String KEY_TEMP_IDEA_LONGITUDE="Longitude";
    public static final String KEY_TEMP_IDEA_MANIFEST_ID="ManifestId";
    /**
     * Written from each record's notificationstatus during the temp insert; the main table has no
     * such column.
     */
    public static final String KEY_TEMP_IDEA_NOTIFICATION_STATUS="Notification";
    public static final String KEY_TEMP_IDEA_CREATEDDATE ="CreatedDate";

    //Table for NoOK spinner
    public static final String TABLE_IDEA_NotOKReason ="IdeaNotOKReason";
    /**
     * A two-column table: one generated id and one reason text for each row, with no uniqueness
     * constraint.
     */
    public static final String KEY_NotOKReason_ID = "_id";
    public static final String KEY_NotOKReason = "NotOKReason";

    //Table for EntryFormIdeaActivity
    public static final String TABLE_ENTRY_FORM_IDEA ="EntryFormIdeaCellular";

    /**
     * The entry-form table names the phone column "mSDN" like the other tables, but the insert
     * fills it from the form's mobileNo field.
     */
    public static final String ENTRY_FORM_KEY_ID = "_id";
    public static final String KEY_IDEA__ENTRY_FORM_customerName = "customerName";
    public static final String KEY_ENTRY_FORM_IDEA_mSDN = "mSDN";
    public static final String KEY__ENTRY_FORM_IDEA_planName = "planName";
    public static final String KEY__ENTRY_FORM_IDEA_appointmentDate = "appointmentDate";
    public static final String KEY__ENTRY_FORM_IDEA_visitAddress = "visitAddress";
    public static final String KEY__ENTRY_FORM_IDEA_LeadRemarks = "LeadRemarks";
    public static final String KEY__ENTRY_FORM_IDEA_CancelReason = "CancelReason";
    public static final String KEY__ENTRY_FORM_IDEA_AddressPhoto = "AddressPhoto";
    /**
     * Lower-case here but capitalised in the other tables; SQLite matches column names
     * case-insensitively, so queries work with either spelling.
     */
    public static final String KEY__ENTRY_FORM_IDEA_Latitude="latitude";
    public static final String KEY__ENTRY_FORM_IDEA_Longitude="longitude";
    public static final String KEY__ENTRY_FORM_IDEA_Isupdated="Isupdated";
    public static final String KEY__ENTRY_FORM_IDEA_IsupdatedonLive="IsupdatedonLive";
    public static final String KEY__ENTRY_FORM_IDEA_TimeOfVisit="TimeOfVisit";
    public static final String KEY__ENTRY_FORM_IDEA_MANIFEST_ID="ManifestId";
    public static final String KEY__ENTRY_FORM_IDEA_CREATEDDATE ="CreatedDate";


    /**
     * No file is opened here; SQLiteOpenHelper opens or creates the database on the first
     * getWritableDatabase or getReadableDatabase call.
     */
    public DataBaseHandlerIdea(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file is first created, inside the helper's own transaction; IF
     * NOT EXISTS keeps a rerun from failing on tables that already exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {

        // Every non-key column is TEXT, so numbers, dates and coordinates are stored as strings
        // and sort as text; for example "9" sorts after "10".
        String CREATE_TABLE_IDEA = "CREATE TABLE IF NOT EXISTS "+TABLE_IDEA + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+ KEY_IDEA_teleCaller + " TEXT,"+
                KEY_IDEA_mSDN + " TEXT" + "," + KEY_IDEA_callingDate + " TEXT" + "," +KEY_IDEA_customerName + " TEXT" + "," + KEY_IDEA_planName + " TEXT" + "," +
                KEY_IDEA_appointmentDate + " TEXT" + "," + KEY_IDEA_visitAddress + " TEXT" +
                "," + KEY_IDEA_previousOperator+ " TEXT" +
                "," + KEY_IDEA_type+ " TEXT" +
                "," + KEY_IDEA_uPCNo+ " TEXT" +
                "," + KEY_IDEA_uPCDate+ " TEXT"+
                "," + KEY_IDEA_alternateNo+ " TEXT"+
                "," + KEY_IDEA_planName1+ " TEXT"+
                "," + KEY_IDEA_landmark+ " TEXT"+
                "," + KEY_IDEA_time+ " TEXT"+
                "," + KEY_IDEA_outstation+ " TEXT"+
                "," + KEY_IDEA_ISUPDATED+ " TEXT"+
                "," + KEY_IDEA_ISUPDATEDONLIVE+ " TEXT"+
                "," + KEY_IDEA_LATITUDE+ " TEXT"+
                "," + KEY_IDEA_LONGITUDE+ " TEXT"+
                "," + KEY_IDEA_MANIFEST_ID+ " TEXT"+
                "," + KEY_IDEA_CREATEDDATE+ " TEXT"+
                ")";

        // Same layout as the main table, with the Notification column placed before ManifestId;
        // inserts go through ContentValues by name, so the column order does not matter.
        String CREATE_TABLE_TEMP_IDEA = "CREATE TABLE IF NOT EXISTS "+TABLE_TEMP_IDEA + "("
                + TEMP_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+ KEY_TEMP_IDEA_teleCaller + " TEXT,"+
                KEY_TEMP_IDEA_mSDN + " TEXT" + "," + KEY_TEMP_IDEA_callingDate + " TEXT" + "," +KEY_TEMP_IDEA_customerName + " TEXT" + "," + KEY_TEMP_IDEA_planName + " TEXT" + "," +
                KEY_TEMP_IDEA_appointmentDate + " TEXT" + "," + KEY_TEMP_IDEA_visitAddress + " TEXT" +
                "," + KEY_TEMP_IDEA_previousOperator+ " TEXT" +
                "," + KEY_TEMP_IDEA_type+ " TEXT" +
                "," + KEY_TEMP_IDEA_uPCNo+ " TEXT" +
                "," + KEY_TEMP_IDEA_uPCDate+ " TEXT"+
                "," + KEY_TEMP_IDEA_alternateNo+ " TEXT"+
                "," + KEY_TEMP_IDEA_planName1+ " TEXT"+
                "," + KEY_TEMP_IDEA_landmark+ " TEXT"+
                "," + KEY_TEMP_IDEA_time+ " TEXT"+
                "," + KEY_TEMP_IDEA_outstation+ " TEXT"+
                "," + KEY_TEMP_IDEA_ISUPDATED+ " TEXT"+
                "," + KEY_TEMP_IDEA_ISUPDATEDONLIVE+ " TEXT"+
                "," + KEY_TEMP_IDEA_LATITUDE+ " TEXT"+
                "," + KEY_TEMP_IDEA_LONGITUDE+ " TEXT"+
                "," + KEY_TEMP_IDEA_NOTIFICATION_STATUS+ " TEXT"+
                "," + KEY_TEMP_IDEA_MANIFEST_ID+ " TEXT"+
                "," + KEY_TEMP_IDEA_CREATEDDATE+ " TEXT"+
                ")";

        String CREATE_TABLE_NOtOK = "CREATE TABLE IF NOT EXISTS "+TABLE_IDEA_NotOKReason + "("
                + KEY_NotOKReason_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+ KEY_NotOKReason + " TEXT"+
                ")";

        // Along with the form fields, this holds an address photo string, coordinates, update
        // flags, a time of visit and a created date; the insert leaves both update flags NULL.
        String CREATE_TABLE_ENTRYFORM = "CREATE TABLE IF NOT EXISTS "+ TABLE_ENTRY_FORM_IDEA + "("
                + ENTRY_FORM_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+ KEY_IDEA__ENTRY_FORM_customerName + " TEXT,"+
                KEY_ENTRY_FORM_IDEA_mSDN + " TEXT" + "," + KEY__ENTRY_FORM_IDEA_planName + " TEXT" +
                "," +KEY__ENTRY_FORM_IDEA_appointmentDate + " TEXT" + "," + KEY__ENTRY_FORM_IDEA_visitAddress + " TEXT" +
                "," + KEY__ENTRY_FORM_IDEA_LeadRemarks + " TEXT" + "," + KEY__ENTRY_FORM_IDEA_CancelReason+ " TEXT" +
                "," + KEY__ENTRY_FORM_IDEA_AddressPhoto + " TEXT" +
                "," + KEY__ENTRY_FORM_IDEA_Latitude+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_Longitude+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_Isupdated+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_IsupdatedonLive+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_TimeOfVisit+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_MANIFEST_ID+ " TEXT"+
                "," + KEY__ENTRY_FORM_IDEA_CREATEDDATE+ " TEXT"+")";

        // No table references another, so the order of these four statements does not matter.
        db.execSQL(CREATE_TABLE_IDEA);
        db.execSQL(CREATE_TABLE_NOtOK);
        db.execSQL(CREATE_TABLE_ENTRYFORM);
        db.execSQL(CREATE_TABLE_TEMP_IDEA);

    }

    /**
     * Empty, so an installed database with a lower version number keeps its existing schema after
     * the helper records the new version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
