/*
 * Defines the SQLite schema that the insert, select and delete helpers share. There are four
 * tables, and every column is TEXT except the auto-increment integer key. PaytmPacket holds one
 * row per case and PaytmPacketProofImages holds that case's proof photos; the two are linked by
 * equal ManifestDetailID text. PaytmProofType and PaytmRemarks hold lookup lists. The subclasses
 * build their SQL from the column constants here, so queries stay in step with the schema, and all
 * of them open the same paytm.db file.
 */
package sipl.zealverificationapp.paytmdatabase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHandlerPaytm extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "paytm.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on devices that hold an older
     * file. That only re-runs the create statements, so a table that already exists keeps its old
     * columns, and a new column added to an existing table does not reach installed databases this
     * way.
     */
    public static final int DATABASE_VERSION = 14;
    public static final String TABLE_PAYTM_PROOF = "PaytmProofType";
    public static final String KEY_PAYTM_PROOF_ID = "ProofID";
    public static final String KEY_PAYTM_PROOF = "Proof";
    /**
     * Local counter key of the proof-type lookup table, separate from the ProofID text stored
     * beside it.
     */
    public static final String KEYID = "id";


    public static final String TABLE_PAYTM = "PaytmPacket";
    public static final String KEY_ID = "_id";
    public static final String KEY_PAYTM_MANIFEST_DETAIL_ID = "ManifestDetailID";
    public static final String KEY_PAYTM_PAYTMMasterID = "PAYTMMasterID";
    public static final String KEY_PAYTM_CUSTOMERID = "CustomerID";
    public static final String KEY_PAYTM_MOBILENO = "MobileNo";
    public static final String KEY_PAYTM_CUSTOMERNAME = "CustomerName";
    public static final String KEY_PAYTM_APPOINTMENTDATE = "AppointmentDate";
    public static final String KEY_PAYTM_APPOINTMENTTIMESLOT = "AppointmentTimeSlot";
    public static final String KEY_PAYTM_ADDRESS = "Address";
    /**
     * Both flags are stored as text; the select queries read NULL as '0' and treat only '1' as
     * set.
     */
    public static final String KEY_PAYTM_ISUPDATED = "IsUpdated";
    public static final String KEY_PAYTM_ISUPDATEDONLIVE = "IsUpdatedOnLive";
    public static final String KEY_PAYTM_LATITUDE = "Latitude";
    public static final String KEY_PAYTM_LONGITUDE = "Longitude";
    public static final String KEY_PAYTM_ISKYCPIC = "ISKYCPic";
    public static final String KEY_PAYTM_KYCPIC = "KYCPic";
    public static final String KEY_PAYTM_KYC_DATE = "KYCDate";
    public static final String KEY_PAYTM_KYC_TIME = "KYCTime";
    public static final String KEY_PAYTM_REMARKS = "Remarks";
    /**
     * Holds the day-month-year text from funGetCurrentDate; the select and delete helpers compare
     * it as a string against today's value to limit rows to the current day.
     */
    public static final String KEY_PAYTM_CREATEDDATE = "CreatedDate";

    public static final String TABLE_PAYTM_PROOF_IMAGE = "PaytmPacketProofImages";
    public static final String KEY_PI_IMAGE_ID = "_id";
    /**
     * Same column name as in PaytmPacket; a proof image belongs to the packet whose
     * ManifestDetailID matches.
     */
    public static final String KEY_PI_MANIFEST_DETAIL_ID = "ManifestDetailID";
    public static final String KEY_PI_PROOF = "Proof";
    /**
     * Holds the proof photo as Base64-encoded PNG text, not as a file path.
     */
    public static final String KEY_PI_PROOF_IMAGE = "ProofImage";
    public static final String KEY_PI_CREATEDDATE = "CreatedDate";


    public static final String TABLE_PAYTM_REMARKS = "PaytmRemarks";
    public static final String KEY_PR_ID = "id";
    public static final String KEY_PR_REMARKS_ID = "RemarksID";
    public static final String KEY_PR_REMARKS = "Remarks";


    public DataBaseHandlerPaytm(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every query in the helpers names its columns explicitly, so the order here does not
        // change cursor indexes elsewhere.
        String CREATE_TABLE_PAYTM = "CREATE TABLE IF NOT EXISTS " + TABLE_PAYTM + "("

                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_PAYTM_PAYTMMasterID + " TEXT,"
                + KEY_PAYTM_MANIFEST_DETAIL_ID + " TEXT,"
                + KEY_PAYTM_CUSTOMERID + " TEXT,"
                + KEY_PAYTM_MOBILENO + " TEXT,"
                + KEY_PAYTM_CUSTOMERNAME + " TEXT,"
                + KEY_PAYTM_APPOINTMENTDATE + " TEXT,"
                + KEY_PAYTM_APPOINTMENTTIMESLOT + " TEXT,"
                + KEY_PAYTM_ADDRESS + " TEXT,"
                + KEY_PAYTM_ISUPDATED + " TEXT,"
                + KEY_PAYTM_ISUPDATEDONLIVE + " TEXT,"
                + KEY_PAYTM_LATITUDE + " TEXT,"
                + KEY_PAYTM_LONGITUDE + " TEXT,"
                + KEY_PAYTM_ISKYCPIC + " TEXT,"
                + KEY_PAYTM_KYCPIC + " TEXT,"
                + KEY_PAYTM_KYC_TIME + " TEXT,"
                + KEY_PAYTM_KYC_DATE + " TEXT,"
                + KEY_PAYTM_REMARKS + " TEXT,"
                + KEY_PAYTM_CREATEDDATE + " TEXT"
                + ")";


        String CREATE_TABLE_PROOF_IMAGE = "CREATE TABLE IF NOT EXISTS " + TABLE_PAYTM_PROOF_IMAGE + "("
                + KEY_PI_IMAGE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_PI_MANIFEST_DETAIL_ID + " TEXT,"
                + KEY_PI_PROOF + " TEXT,"
                + KEY_PI_PROOF_IMAGE + " TEXT,"
                + KEY_PI_CREATEDDATE + " TEXT "
                + ")";


        String CREATE_TABLE_ID_PROOF = "CREATE TABLE IF NOT EXISTS " + TABLE_PAYTM_PROOF + "("
                + KEYID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_PAYTM_PROOF_ID + " TEXT,"
                + KEY_PAYTM_PROOF + " TEXT"
                + ")";

        String CREATE_TABLE_PAYTM_REMARKS = "CREATE TABLE IF NOT EXISTS " + TABLE_PAYTM_REMARKS + "("
                + KEY_PR_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KEY_PR_REMARKS_ID + " TEXT,"
                + KEY_PR_REMARKS + " TEXT"
                + ")";


        // IF NOT EXISTS turns each statement into a no-op for a table already present, which is
        // what lets onUpgrade call this method again.
        db.execSQL(CREATE_TABLE_PAYTM);
        db.execSQL(CREATE_TABLE_ID_PROOF);
        db.execSQL(CREATE_TABLE_PROOF_IMAGE);
        db.execSQL(CREATE_TABLE_PAYTM_REMARKS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Tables are created only if missing, so existing data is kept
        onCreate(db);
    }
}
