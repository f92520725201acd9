/*
 * Defines the schema of a local SQLite database through Android's SQLiteOpenHelper and creates it:
 * a packet table of customer and loan details, an entry-form table whose columns hold the answers
 * of a visit form, and thirteen small option tables that each hold one text value per row. Table
 * and column names are public constants, so other code can build queries and ContentValues from
 * the same strings the CREATE statements use. The helper opens the file lazily. On first open it
 * calls onCreate, and when the stored version is below DATABASE_VERSION it calls onUpgrade, which
 * reruns the same create statements.
 */
package sipl.zealverificationapp.dbhandlerreliance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each instance opened with the same context and name works on the one database file named below,
 * but each instance keeps its own cached connection once opened.
 */
public class DataBaseHandlerReliance extends SQLiteOpenHelper{

    /**
     * Android compares this number with the version stored in the database file. A larger value
     * makes the helper call onUpgrade on the next open; a smaller one makes it call onDowngrade,
     * whose default implementation throws. Raise it by one, e.g. from 14 to 15, when onCreate
     * gains a table that installed copies must receive.
     */
    public static final int DATABASE_VERSION = 14;
    /**
     * The file lives in the app's private databases directory under this name; renaming it makes
     * the helper create a fresh empty database instead of opening the old one.
     */
    public static final String DATABASE_NAME = "reliance.db";

    //Packet table
    public static final String TABLE_RELIANCE = "ReliancePacket";
    /**
     * "_id" is the column name Android's CursorAdapter requires for row identity; every table in
     * this schema uses it as its autoincrement primary key.
     */
    public static final String KEY_ID = "_id";
    /**
     * Declared second but written last in the CREATE statement, so in a freshly created table this
     * is column index 28, after AwbNo; code reading by position must follow the statement order,
     * not this declaration order.
     */
    public static final String KEY_RELIANCE_MANIFEST_DETAIL_ID = "ManifestDetailID";
    public static final String KEY_RELIANCE_ProductName = "ProductName";
    public static final String KEY_RELIANCE_CustomerName = "CustomerName";
    public static final String KEY_RELIANCE_DOB = "DOB";
    public static final String KEY_RELIANCE_Gender = "Gender";
    public static final String KEY_RELIANCE_Address1 = "Address1";
    public static final String KEY_RELIANCE_Address2 = "Address2";
    public static final String KEY_RELIANCE_Address3 = "Address3";
    public static final String KEY_RELIANCE_Address4 = "Address4";
    public static final String KEY_RELIANCE_Landmark = "Landmark";
    public static final String KEY_RELIANCE_City = "City";
    public static final String KEY_RELIANCE_State = "State";
    public static final String KEY_RELIANCE_Country = "Country";
    public static final String KEY_RELIANCE_PinCode = "PinCode";
    public static final String KEY_RELIANCE_ResidenceNo = "ResidenceNo";
    public static final String KEY_RELIANCE_OfficeNO = "OfficeNO";
    public static final String KEY_RELIANCE_Mobile = "Mobile";
    public static final String KEY_RELIANCE_AlterContactNo = "AlterContactNo";
    public static final String KEY_RELIANCE_LoanAmount = "LoanAmount";
    public static final String KEY_RELIANCE_IDProofNo = "IDProofNo";
    /**
     * Both update flags are TEXT like every other column, so filters compare them against whatever
     * strings the writers store. A row inserted without them holds NULL, which satisfies neither
     * an equality nor an inequality test.
     */
    public static final String KEY_RELIANCE_ISUPDATED = "IsUpdated";
    public static final String KEY_RELIANCE_ISUPDATEDONLIVE = "IsUpdatedOnLive";
    /**
     * Coordinates are stored as TEXT, so ordering or range filters compare strings: "10.5" sorts
     * before "9.2".
     */
    public static final String KEY_RELIANCE_LATITUDE = "Latitude";
    public static final String KEY_RELIANCE_LONGITUDE = "Longitude";
    /**
     * KYC time, KYC date and creation date are TEXT as well, so ORDER BY on them is chronological
     * only if the stored format is fixed-width with the largest unit first.
     */
    public static final String KEY_RELIANCE_KYC_TIME= "KYCTime";
    public static final String KEY_RELIANCE_KYC_DATE= "KYCDate";
    public static final String KEY_RELIANCE_CREATEDDATE= "CreatedDate";
    public static final String KEY_RELIANCE_AwbNo= "AwbNo";

    //Entry form table
    public static final String TABLE_ENTRYFORM = "EntryFormPacket";
    /**
     * Same "_id" string as KEY_ID, but each table owns its own column and its own id sequence, so
     * an id here does not identify a row of the packet table.
     */
    public static final String KEY_ENTRYFORM_ID = "_id";
    public static final String KEY_ENTRYFORM_ManifestID = "ManifestID";
    public static final String KEY_ENTRYFORM_TimeOfVisit = "TimeOfVisit";
    public static final String KEY_ENTRYFORM_DateOfVisit = "DateOfVisit";
    /**
     * Latitude and Longitude, like State, City and Country below, repeat column names of the
     * packet table. A query joining the two tables must prefix them with the table name, or SQLite
     * reports an ambiguous column name.
     */
    public static final String KEY_ENTRYFORM_Latitude = "Latitude";
    public static final String KEY_ENTRYFORM_Longitude = "Longitude";
    public static final String KEY_ENTRYFORM_OwnershipType = "OwnershipType";
    public static final String KEY_ENTRYFORM_NameOfTheOwner = "NameOfTheOwner";
    public static final String KEY_ENTRYFORM_OwnersRelationshipWithApplicant = "OwnersRelationshipWithApplicant";
    public static final String KEY_ENTRYFORM_IfRentedTheAmountOfRent = "IfRentedTheAmountOfRent";
    public static final String KEY_ENTRYFORM_IfFinancedLoanAmount= "IfFinancedLoanAmount";
    public static final String KEY_ENTRYFORM_LoanSince = "LoanSince";
    public static final String KEY_ENTRYFORM_EMI = "EMI";
    public static final String KEY_ENTRYFORM_TenureInMonths = "TenureInMonths";
    public static final String KEY_ENTRYFORM_NoOfYearsInCurrentResidence = "NoOfYearsInCurrentResidence";
    public static final String KEY_ENTRYFORM_NoOfYearsInThisCity = "NoOfYearsInThisCity";
    public static final String KEY_ENTRYFORM_PreviousAddress1 = "PreviousAddress1";
    public static final String KEY_ENTRYFORM_PreviousAddress2 = "PreviousAddress2";
    public static final String KEY_ENTRYFORM_PreviousAddress3 = "PreviousAddress3";
    public static final String KEY_ENTRYFORM_PreviousAddress4 = "PreviousAddress4";
    public static final String KEY_ENTRYFORM_LandMark = "LandMark";
    public static final String KEY_ENTRYFORM_DurationOfStay = "DurationOfStay";
    public static final String KEY_ENTRYFORM_State= "State";
    public static final String KEY_ENTRYFORM_City= "City";
    public static final String KEY_ENTRYFORM_Pincode = "Pincode";
    public static final String KEY_ENTRYFORM_Country = "Country";
    public static final String KEY_ENTRYFORM_MaritalStatus= "MaritalStatus";
    public static final String KEY_ENTRYFORM_EducationalQualification = "EducationalQualification";
    public static final String KEY_ENTRYFORM_NameOfSpouse= "NameOfSpouse";
    public static final String KEY_ENTRYFORM_NoOfDependents = "NoOfDependents";
    public static final String KEY_ENTRYFORM_IsSpouseWorking= "IsSpouseWorking";
    public static final String KEY_ENTRYFORM_EmploymentDetails = "EmploymentDetails";
    /**
     * NoOfFamilyMembers and NumberOfFamilyMembers, declared further down, are two separate
     * columns; a value written under one name is not returned when reading the other.
     */
    public static final String KEY_ENTRYFORM_NoOfFamilyMembers= "NoOfFamilyMembers";
    public static final String KEY_ENTRYFORM_HowManyEarningMembers= "HowManyEarningMembers";
    public static final String KEY_ENTRYFORM_MetTheApplicantAt= "MetTheApplicantAt";
    public static final String KEY_ENTRYFORM_NameAndAddressOfOffice= "NameAndAddressOfOffice";
    public static final String KEY_ENTRYFORM_LoanType= "LoanType";
    public static final String KEY_ENTRYFORM_Financer= "Financer";
    public static final String KEY_ENTRYFORM_LoanEMI= "LoanEMI";
    public static final String KEY_ENTRYFORM_LoanTenureInMonths= "LoanTenureInMonths";
    public static final String KEY_ENTRYFORM_LoanPaid= "LoanPaid";
    public static final String KEY_ENTRYFORM_Interiors= "Interiors";
    public static final String KEY_ENTRYFORM_Exteriors= "Exteriors";
    public static final String KEY_ENTRYFORM_Durables= "Durables";
    public static final String KEY_ENTRYFORM_Accomodation= "Accomodation";
    public static final String KEY_ENTRYFORM_AccomodationType= "AccomodationType";
    public static final String KEY_ENTRYFORM_Locality= "Locality";
    public static final String KEY_ENTRYFORM_WhetherNegativeArea= "WhetherNegativeArea";
    public static final String KEY_ENTRYFORM_Accessibility= "Accessibility";
    public static final String KEY_ENTRYFORM_SocietyBoardVisible= "SocietyBoardVisible";
    public static final String KEY_ENTRYFORM_NameMentioned= "NameMentioned";
    public static final String KEY_ENTRYFORM_ApplicantsNamePlateOnDoor= "ApplicantsNamePlateOnDoor";
    public static final String KEY_ENTRYFORM_NeighboursCheck= "NeighboursCheck";
    public static final String KEY_ENTRYFORM_NeighboursName= "NeighboursName";
    public static final String KEY_ENTRYFORM_NeighboursAddress= "NeighboursAddress";
    public static final String KEY_ENTRYFORM_ResidenceAreaInSqft= "ResidenceAreaInSqft";
    public static final String KEY_ENTRYFORM_DoesApplicantStayThere= "DoesApplicantStayThere";
    public static final String KEY_ENTRYFORM_AgeOfApplicant= "AgeOfApplicant";
    public static final String KEY_ENTRYFORM_NumberOfFamilyMembers= "NumberOfFamilyMembers";
    public static final String KEY_ENTRYFORM_ApproxTimeWhenApplicantAvailableAtHome= "ApproxTimeWhenApplicantAvailableAtHome";
    public static final String KEY_ENTRYFORM_GeneralInformation= "GeneralInformation";
    public static final String KEY_ENTRYFORM_Behaviour= "Behaviour";
    public static final String KEY_ENTRYFORM_AnyPoliticalConnectionOrPhotoOfPoliticianSeen= "AnyPoliticalConnectionOrPhotoOfPoliticianSeen";
    public static final String KEY_ENTRYFORM_RecommendedOrNonRecommended= "RecommendedOrNonRecommended";
    public static final String KEY_ENTRYFORM_NotRecommendedRemarks= "NotRecommendedRemarks";
    public static final String KEY_ENTRYFORM_VerifiersNameAndCode= "VerifiersNameAndCode";
    /**
     * These three differ only in letter case from the packet table's AwbNo, IsUpdated and
     * IsUpdatedOnLive. SQLite matches identifiers without regard to case, so within this table
     * either spelling reaches the same column.
     */
    public static final String KEY_ENTRYFORM_Awbno = "Awbno";
    public static final String KEY_ENTRYFORM_Isupdated= "Isupdated";
    public static final String KEY_ENTRYFORM_IsupdatedonLive= "IsupdatedonLive";
    public static final String KEY_ENTRYFORM_AddressProof= "AddressProof";
    public static final String KEY_ENTRYFORM_ApplicantProof= "ApplicantProof";
    public static final String KEY_ENTRYFORM_HouseProof= "HouseProof";
    public static final String KEY_ENTRYFORM_AddressPhoto= "AddressPhoto";
    public static final String KEY_ENTRYFORM_ApplicantPhoto= "ApplicantPhoto";
    public static final String KEY_ENTRYFORM_HousePhoto= "HousePhoto";
    public static final String KEY_ENTRYFORM_Signature= "Signature";
    public static final String KEY_ENTRYFORM_Remarks= "Remarks";

    //Spinner option tables
    public static final String TABLE_ENTRYFORMSPN_Locality = "LocalityPacket";
    public static final String KEY_ENTRYFORMSPN_Locality = "Locality";
    /**
     * Id column of the Locality option table; the string is the same "_id" as every other id
     * constant in this class.
     */
    public static final String KEY_ENTRYFORM_LocalityID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Qualification = "QualificationPacket";
    public static final String KEY_ENTRYFORMSPN_Qualification = "Qualification";
    public static final String KEY_ENTRYFORM_QualificationID = "_id";

    public static final String TABLE_ENTRYFORMSPN_MetApplicant = "MetApplicantPacket";
    public static final String KEY_ENTRYFORMSPN_MetApplicant = "MetApplicant";
    public static final String KEY_ENTRYFORM_MetApplicantID = "_id";


    public static final String TABLE_ENTRYFORMSPN_Interiors = "InteriorsPacket";
    public static final String KEY_ENTRYFORMSPN_Interiors = "Interiors";
    public static final String KEY_ENTRYFORM_InteriorsID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Exteriors = "ExteriorsPacket";
    public static final String KEY_ENTRYFORMSPN_Exteriors = "Exteriors";
    public static final String KEY_ENTRYFORM_ExteriorsID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Durables = "DurablesPacket";
    public static final String KEY_ENTRYFORMSPN_Durables = "Durables";
    public static final String KEY_ENTRYFORM_DurablesID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Accomodation = "AccomodationPacket";
    public static final String KEY_ENTRYFORMSPN_Accomodation = "Accomodation";
    public static final String KEY_ENTRYFORM_AccomodationID = "_id";

    public static final String TABLE_ENTRYFORMSPN_AccomodationType = "AccomodationTypePacket";
    public static final String KEY_ENTRYFORMSPN_AccomodationType = "AccomodationType";
    public static final String KEY_ENTRYFORM_AccomodationTypeID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Accessibility = "AccessibilityPacket";
    public static final String KEY_ENTRYFORMSPN_Accessibility = "Accessibility";
    public static final String KEY_ENTRYFORM_AccessibilityID = "_id";

    public static final String TABLE_ENTRYFORMSPN_ResidenceAreaInSqft = "ResidenceAreaInSqftPacket";
    public static final String KEY_ENTRYFORMSPN_ResidenceAreaInSqft = "ResidenceAreaInSqft";
    public static final String KEY_ENTRYFORM_ResidenceAreaInSqftID = "_id";

    public static final String TABLE_ENTRYFORMSPN_Behaviour = "BehaviourPacket";
    public static final String KEY_ENTRYFORMSPN_Behaviour = "Behaviour";
    public static final String KEY_ENTRYFORM_BehaviourID = "_id";

    /**
     * NonRecommendedRemarks here and NotRecommendedRemarks in the entry-form table are different
     * column names, so SQL against each table must use its own exact spelling.
     */
    public static final String TABLE_ENTRYFORMSPN_NonRecommendedRemarks = "NonRecommendedRemarksPacket";
    public static final String KEY_ENTRYFORMSPN_NonRecommendedRemarks = "NonRecommendedRemarks";
    public static final String KEY_ENTRYFORM_NonRecommendedRemarksID = "_id";

    public static final String TABLE_ENTRYFORMSPN_HouseOwnership = "HouseOwnershipPacket";
    public static final String KEY_ENTRYFORMSPN_HouseOwnership = "HouseOwnership";
    public static final String KEY_ENTRYFORM_HouseOwnershipID = "_id";


    /**
     * Only stores the arguments. No file is opened until the first getReadableDatabase or
     * getWritableDatabase call, which is also when onCreate or onUpgrade runs. The null factory
     * selects the default cursor factory.
     */
    public DataBaseHandlerReliance(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * The helper calls this inside a transaction the first time the file is opened with no stored
     * version. The version is recorded only after this returns, so if any statement throws, the
     * transaction rolls back and the next open calls onCreate again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Layout of a freshly created table: _id at index 0, ProductName at 1, AwbNo at 27 and
        // ManifestDetailID at 28, 29 columns in all. AUTOINCREMENT keeps ids rising: if rows 1, 2
        // and 3 exist and row 3 is deleted, the next insert gets 4, not 3, because SQLite records
        // the highest id used in sqlite_sequence.
        String CREATE_TABLE_RELIANCE = "CREATE TABLE IF NOT EXISTS " + TABLE_RELIANCE + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_RELIANCE_ProductName + " TEXT,"+ KEY_RELIANCE_CustomerName + " TEXT,"
                + KEY_RELIANCE_DOB + " TEXT," + KEY_RELIANCE_Gender + " TEXT," + KEY_RELIANCE_Address1 + " TEXT," + KEY_RELIANCE_Address2 + " TEXT,"
                + KEY_RELIANCE_Address3 + " TEXT," + KEY_RELIANCE_Address4 + " TEXT," + KEY_RELIANCE_Landmark + " TEXT," + KEY_RELIANCE_City + " TEXT,"
                + KEY_RELIANCE_State + " TEXT," + KEY_RELIANCE_Country + " TEXT," + KEY_RELIANCE_PinCode + " TEXT,"
                + KEY_RELIANCE_ResidenceNo + " TEXT," + KEY_RELIANCE_OfficeNO + " TEXT," + KEY_RELIANCE_Mobile + " TEXT,"
                + KEY_RELIANCE_AlterContactNo + " TEXT," + KEY_RELIANCE_LoanAmount + " TEXT," + KEY_RELIANCE_IDProofNo + " TEXT,"
                + KEY_RELIANCE_ISUPDATED + " TEXT," + KEY_RELIANCE_ISUPDATEDONLIVE + " TEXT," + KEY_RELIANCE_LATITUDE + " TEXT,"+ KEY_RELIANCE_LONGITUDE + " TEXT,"
                + KEY_RELIANCE_KYC_TIME + " TEXT," + KEY_RELIANCE_KYC_DATE + " TEXT," + KEY_RELIANCE_CREATEDDATE + " TEXT,"+ KEY_RELIANCE_AwbNo + " TEXT,"+ KEY_RELIANCE_MANIFEST_DETAIL_ID + " TEXT"+")";

        // Columns follow their declaration order, from _id first to Remarks last, and every value
        // column is TEXT. With TEXT affinity a number put through ContentValues, such as an EMI of
        // 2500, is stored as the string "2500", so "900" sorts after "2500" unless the query uses
        // CAST.
        String CREATE_TABLE_ENTRYFORM = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORM + "("
                + KEY_ENTRYFORM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORM_ManifestID + " TEXT,"+ KEY_ENTRYFORM_TimeOfVisit + " TEXT,"
                + KEY_ENTRYFORM_DateOfVisit + " TEXT," + KEY_ENTRYFORM_Latitude + " TEXT," + KEY_ENTRYFORM_Longitude + " TEXT," + KEY_ENTRYFORM_OwnershipType + " TEXT,"
                + KEY_ENTRYFORM_NameOfTheOwner + " TEXT," + KEY_ENTRYFORM_OwnersRelationshipWithApplicant + " TEXT," + KEY_ENTRYFORM_IfRentedTheAmountOfRent + " TEXT,"
                + KEY_ENTRYFORM_IfFinancedLoanAmount + " TEXT," + KEY_ENTRYFORM_LoanSince + " TEXT," + KEY_ENTRYFORM_EMI + " TEXT,"
                + KEY_ENTRYFORM_TenureInMonths + " TEXT," + KEY_ENTRYFORM_NoOfYearsInCurrentResidence + " TEXT," + KEY_ENTRYFORM_NoOfYearsInThisCity + " TEXT,"
                + KEY_ENTRYFORM_PreviousAddress1+ " TEXT," + KEY_ENTRYFORM_PreviousAddress2 + " TEXT," + KEY_ENTRYFORM_PreviousAddress3 + " TEXT," + KEY_ENTRYFORM_PreviousAddress4 + " TEXT,"
                + KEY_ENTRYFORM_LandMark + " TEXT," + KEY_ENTRYFORM_DurationOfStay + " TEXT," + KEY_ENTRYFORM_State + " TEXT,"
                + KEY_ENTRYFORM_City + " TEXT," + KEY_ENTRYFORM_Pincode + " TEXT," + KEY_ENTRYFORM_Country + " TEXT,"
                + KEY_ENTRYFORM_MaritalStatus + " TEXT," + KEY_ENTRYFORM_EducationalQualification + " TEXT," + KEY_ENTRYFORM_NameOfSpouse + " TEXT,"
                + KEY_ENTRYFORM_NoOfDependents + " TEXT," + KEY_ENTRYFORM_IsSpouseWorking + " TEXT," + KEY_ENTRYFORM_EmploymentDetails + " TEXT,"
                + KEY_ENTRYFORM_NoOfFamilyMembers + " TEXT," + KEY_ENTRYFORM_HowManyEarningMembers + " TEXT," + KEY_ENTRYFORM_MetTheApplicantAt + " TEXT,"
                + KEY_ENTRYFORM_NameAndAddressOfOffice + " TEXT," + KEY_ENTRYFORM_LoanType + " TEXT," + KEY_ENTRYFORM_Financer + " TEXT,"
                + KEY_ENTRYFORM_LoanEMI + " TEXT," + KEY_ENTRYFORM_LoanTenureInMonths + " TEXT," + KEY_ENTRYFORM_LoanPaid + " TEXT,"
                + KEY_ENTRYFORM_Interiors + " TEXT," + KEY_ENTRYFORM_Exteriors+ " TEXT," + KEY_ENTRYFORM_Durables + " TEXT,"
                + KEY_ENTRYFORM_Accomodation + " TEXT," + KEY_ENTRYFORM_AccomodationType+ " TEXT," + KEY_ENTRYFORM_Locality + " TEXT," + KEY_ENTRYFORM_WhetherNegativeArea + " TEXT,"
                + KEY_ENTRYFORM_Accessibility + " TEXT," + KEY_ENTRYFORM_SocietyBoardVisible + " TEXT," + KEY_ENTRYFORM_NameMentioned + " TEXT,"
                + KEY_ENTRYFORM_ApplicantsNamePlateOnDoor + " TEXT," + KEY_ENTRYFORM_NeighboursCheck + " TEXT," + KEY_ENTRYFORM_NeighboursName + " TEXT,"
                + KEY_ENTRYFORM_NeighboursAddress + " TEXT," + KEY_ENTRYFORM_ResidenceAreaInSqft+ " TEXT," + KEY_ENTRYFORM_DoesApplicantStayThere + " TEXT,"
                + KEY_ENTRYFORM_AgeOfApplicant+ " TEXT," + KEY_ENTRYFORM_NumberOfFamilyMembers+ " TEXT," + KEY_ENTRYFORM_ApproxTimeWhenApplicantAvailableAtHome+ " TEXT,"
                + KEY_ENTRYFORM_GeneralInformation+ " TEXT," + KEY_ENTRYFORM_Behaviour+ " TEXT," + KEY_ENTRYFORM_AnyPoliticalConnectionOrPhotoOfPoliticianSeen + " TEXT,"
                + KEY_ENTRYFORM_RecommendedOrNonRecommended+ " TEXT," + KEY_ENTRYFORM_NotRecommendedRemarks+ " TEXT," +KEY_ENTRYFORM_VerifiersNameAndCode+ " TEXT,"+KEY_ENTRYFORM_Awbno+ " TEXT,"
                + KEY_ENTRYFORM_Isupdated+ " TEXT," + KEY_ENTRYFORM_IsupdatedonLive+ " TEXT," + KEY_ENTRYFORM_AddressProof+ " TEXT,"
                + KEY_ENTRYFORM_ApplicantProof+ " TEXT," + KEY_ENTRYFORM_HouseProof+ " TEXT," + KEY_ENTRYFORM_AddressPhoto+ " TEXT,"
                + KEY_ENTRYFORM_ApplicantPhoto+ " TEXT," + KEY_ENTRYFORM_HousePhoto+ " TEXT," + KEY_ENTRYFORM_Signature+ " TEXT," + KEY_ENTRYFORM_Remarks+ " TEXT"+")";

        // All option tables share one shape: _id plus a single TEXT value. With no UNIQUE
        // constraint, inserting the same option twice yields two rows. onCreate inserts no rows,
        // so every option table stays empty until other code fills it.
        String CREATE_TABLE_Locality = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Locality + "("
                + KEY_ENTRYFORM_LocalityID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Locality + " TEXT"+")";
        String CREATE_TABLE_Qualification = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Qualification + "("
                + KEY_ENTRYFORM_QualificationID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Qualification + " TEXT"+")";
        String CREATE_TABLE_MetApplicant = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_MetApplicant + "("
                + KEY_ENTRYFORM_MetApplicantID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_MetApplicant + " TEXT"+")";
        String CREATE_TABLE_Interiors = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Interiors + "("
                + KEY_ENTRYFORM_InteriorsID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Interiors + " TEXT"+")";
        String CREATE_TABLE_Exteriors = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Exteriors + "("
                + KEY_ENTRYFORM_ExteriorsID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Exteriors + " TEXT"+")";
        String CREATE_TABLE_Durables = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Durables + "("
                + KEY_ENTRYFORM_DurablesID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Durables + " TEXT"+")";
        String CREATE_TABLE_Accomodation = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Accomodation + "("
                + KEY_ENTRYFORM_AccomodationID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Accomodation + " TEXT"+")";
        String CREATE_TABLE_AccomodationType = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_AccomodationType + "("
                + KEY_ENTRYFORM_AccomodationTypeID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_AccomodationType + " TEXT"+")";
        String CREATE_TABLE_Accessibility = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Accessibility + "("
                + KEY_ENTRYFORM_AccessibilityID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Accessibility + " TEXT"+")";
        String CREATE_TABLE_ResidenceAreaInSqft = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_ResidenceAreaInSqft + "("
                + KEY_ENTRYFORM_ResidenceAreaInSqftID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_ResidenceAreaInSqft + " TEXT"+")";
        String CREATE_TABLE_Behaviour = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_Behaviour + "("
                + KEY_ENTRYFORM_BehaviourID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_Behaviour + " TEXT"+")";
        String CREATE_TABLE_NonRecommendedRemarks = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_NonRecommendedRemarks + "("
                + KEY_ENTRYFORM_NonRecommendedRemarksID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_NonRecommendedRemarks + " TEXT"+")";
        String CREATE_TABLE_HouseOwnership = "CREATE TABLE IF NOT EXISTS " + TABLE_ENTRYFORMSPN_HouseOwnership + "("
                + KEY_ENTRYFORM_HouseOwnershipID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_ENTRYFORMSPN_HouseOwnership + " TEXT"+")";


        // No table references another, so the order of these fifteen calls has no effect on the
        // result. SQLite skips each statement whose table already exists, which is what lets
        // onUpgrade call this method again.
        db.execSQL(CREATE_TABLE_RELIANCE);
        db.execSQL(CREATE_TABLE_ENTRYFORM);
        db.execSQL(CREATE_TABLE_Locality);
        db.execSQL(CREATE_TABLE_Qualification);
        db.execSQL(CREATE_TABLE_MetApplicant);
        db.execSQL(CREATE_TABLE_Interiors);
        db.execSQL(CREATE_TABLE_Exteriors);
        db.execSQL(CREATE_TABLE_Durables);
        db.execSQL(CREATE_TABLE_Accomodation);
        db.execSQL(CREATE_TABLE_AccomodationType);
        db.execSQL(CREATE_TABLE_Accessibility);
        db.execSQL(CREATE_TABLE_ResidenceAreaInSqft);
        db.execSQL(CREATE_TABLE_Behaviour);
        db.execSQL(CREATE_TABLE_NonRecommendedRemarks);
        db.execSQL(CREATE_TABLE_HouseOwnership);

    }
    /**
     * Every upgrade, from any older stored version to 14, takes this same path and leaves existing
     * rows untouched. IF NOT EXISTS skips a whole statement, so a column added to the CREATE
     * string of an existing table does not reach devices that already have that table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tables are kept; only missing ones get created
        onCreate(db);
    }
}
