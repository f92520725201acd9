/*
 * Defines the on-device SQLite schema for a login table and two verification tables, and builds or
 * extends it through Android's SQLiteOpenHelper callbacks. Table and column names are public
 * string constants, so code outside the class can use the same names that the CREATE statements
 * here use. The framework calls onCreate when the file has no schema yet, and onUpgrade when the
 * stored version is below DATABASE_VERSION. onUpgrade first adds a fixed list of columns with
 * ALTER TABLE, then reruns onCreate so that any table that does not exist yet gets created. Every
 * execSQL call sits inside a try block, so SQL errors are printed or logged rather than thrown,
 * and the open goes on.
 */
package sipl.zealverificationapp.dbhandlerhdfc;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Keeps no state of its own beyond what SQLiteOpenHelper holds. The inherited getReadableDatabase
 * and getWritableDatabase calls open the file lazily and run onCreate or onUpgrade inside the
 * helper's own transaction before returning. The class overrides neither onOpen nor onDowngrade,
 * so a file whose stored version is above DATABASE_VERSION goes to the framework's default
 * downgrade handling, which throws.
 */
public class DataBaseHandlerHDFC extends SQLiteOpenHelper {

    // All Static variables
    public static final int DATABASE_VERSION = 227;

    // Database Name
    public static final String DATABASE_NAME = "ZealVerificatoinDBHDFC.db";

    // Login table
    public static final String TABLE_LOGIN = "LoginDetails";
    /**
     * Autoincrementing integer key; all eleven other login columns are TEXT, so dates, flags and
     * the OTP are stored and compared as strings. AUTOINCREMENT makes SQLite keep a high-water
     * mark, so the ids of deleted rows are not handed out again.
     */
    public static final String KEY_LOGNID = "_id";
    public static final String KEY_LOGECODE = "ECode";
    public static final String KEY_LOGENAME = "EName";
    public static final String KEY_LOGIMEINO = "IMEINo";
    public static final String KEY_LOGPASSWORD = "Password";
    public static final String KEY_LOGOTP = "OTP";
    /**
     * OTPDate, CurrentDate and CreatedDate are TEXT. SQLite compares them as strings, which orders
     * dates correctly only when they are written in a fixed-width, year-first form; "9/1" sorts
     * after "10/1".
     */
    public static final String KEY_LOGOTPDATE = "OTPDate";
    public static final String KEY_LOGMOBILE = "Mobile";
    /**
     * Declared TEXT like the rest. With TEXT affinity an integer 1 written here is stored as the
     * string "1", so a filter on this flag has to match the exact text that was written.
     */
    public static final String KEY_LOGISOTPISVERIFIED = "IsOTPVerified";
    public static final String KEY_LOGCURRENTDATE = "CurrentDate";
    /**
     * Same column name as the CreatedDate constants of the other two tables. They never clash
     * because each lives in a different table, but a join across tables needs the column qualified
     * by table name.
     */
    public static final String KEY_LOGCREATEDDATE = "CreatedDate";
    public static final String KEY_LOGLIVEVERSION = "LiveVersion";

    // Verification table
    public static final String Table_Verification = "VerificationTable";
    /**
     * Verification table column names. Each value is the literal SQL column name used in
     * Create_Table_Verification and in onUpgrade. Changing a value changes the schema only for
     * tables created afterwards, because onUpgrade never renames an existing column.
     */
    public static final String Key_Verification_Verification = "Verification";
    public static final String Key_Verification_ApplicationID = "ApplicationID";
    public static final String Key_Verification_HDFCManifestID = "HDFCManifestID";
    public static final String Key_Verification_HDFCPacketDetailsID = "HDFCPacketDetailsID";
    public static final String Key_Verification_FIToBeConducted = "FIToBeConducted";
    public static final String Key_Verification_AgencyName = "AgencyName";
    public static final String Key_Verification_ApplicantCompanyName = "ApplicantCompanyName";
    public static final String Key_Verification_ApplicantName = "ApplicantName";
    public static final String Key_Verification_ApplicantDesignation = "ApplicantDesignation";
    public static final String Key_Verification_OfficeAddress = "OfficeAddress";
    public static final String Key_Verification_DateTimeVisit = "DateTimeVisit";
    public static final String Key_Verification_AddressConfirm = "AddressConfirm";
    public static final String Key_Verification_PersonMet = "PersonMet";
    public static final String Key_Verification_RelationWithApplicant = "RelationWithApplicant";
    public static final String Key_Verification_TelephoneNumber = "TelephoneNumber";
    public static final String Key_Verification_ExtensionNumber = "ExtensionNumber";
    public static final String Key_Verification_OfYearsInCurrentBusiness = "OfYearsInCurrentBusiness";
    public static final String Key_Verification_OfYearsInTotalBusiness = "OfYearsInTotalBusiness";
    public static final String Key_Verification_CompanyName = "CompanyName";
    public static final String Key_Verification_NatureOfBusiness = "NatureOfBusiness";
    public static final String Key_Verification_TypeOfCompanyBusiness = "TypeOfCompanyBusiness";
    public static final String Key_Verification_PremisesOwnership = "PremisesOwnership";
    /**
     * Like every data column in this table it is TEXT, so amounts and counts sort lexically.
     * Ordering by this column with stored values 900 and 10000 puts "10000" first, because "1"
     * sorts before "9".
     */
    public static final String Key_Verification_AverageMonthlyTurnover = "AverageMonthlyTurnover";
    public static final String Key_Verification_NoOfCustomerPerDay = "NoOfCustomerPerDay";
    public static final String Key_Verification_IfRentedMonthlyRent = "IfRentedMonthlyRent";
    public static final String Key_Verification_IfOwnedIsThePropertyMortgaged = "IfOwnedIsThePropertyMortgaged";
    public static final String Key_Verification_Employment = "Employment";
    public static final String Key_Verification_IsTheBusinessFamilyOwned = "IsTheBusinessFamilyOwned";
    public static final String Key_Verification_DetailsOfAnyOtherPropertyOwned = "DetailsOfAnyOtherPropertyOwned";
    public static final String Key_Verification_BusinessBoardSeenOutsideBuildingOffice = "BusinessBoardSeenOutsideBuildingOffice";
    public static final String Key_Verification_ApplicantNameVerifiedFrom = "ApplicantNameVerifiedFrom";
    public static final String Key_Verification_Designation = "Designation";
    public static final String Key_Verification_OfficeType = "OfficeType";
    public static final String Key_Verification_AreaOfOffice = "AreaOfOffice";
    public static final String Key_Verification_OfficeConstruction = "OfficeConstruction";
    public static final String Key_Verification_Exterior = "Exterior";
    public static final String Key_Verification_Interior = "Interior";
    public static final String Key_Verification_ApproximateAreaOfTheOffice = "ApproximateAreaOfTheOffice";
    public static final String Key_Verification_EaseOfLocationOfTheOffice = "EaseOfLocationOfTheOffice";
    public static final String Key_Verification_ItemsSightedInTheOffice = "ItemsSightedInTheOffice";
    public static final String Key_Verification_NoOfEmployeesSighted = "NoOfEmployeesSighted";
    public static final String Key_Verification_BusinessActivitySighted = "BusinessActivitySighted";
    public static final String Key_Verification_LocalityOfAddress = "LocalityOfAddress";
    public static final String Key_Verification_IfOtherStateTheName = "IfOtherStateTheName";
    public static final String Key_Verification_PersonRelationshipWithApplicant = "PersonRelationshipWithApplicant";
    public static final String Key_Verification_PersonRelationshipWithApplicantName = "PersonRelationshipWithApplicantName";
    public static final String Key_Verification_ApplicantDetailConfirmed = "ApplicantDetailConfirmed";
    public static final String Key_Verification_NegativeFeedbackIfAny = "NegativeFeedbackIfAny";
    public static final String Key_Verification_LastSixMonthsSales = "LastSixMonthsSales";
    public static final String Key_Verification_AverageMonthlySales = "AverageMonthlySales";
    /**
     * The One/Two/Three suffixes give three fixed slots per repeated item, here and for the
     * financier, amount, EMI, working-capital and hypothecation groups below. There is no child
     * table, so a fourth entry has no column to go into.
     */
    public static final String Key_Verification_NameOfTopThreeSuppliersOne = "NameOfTopThreeSuppliersOne";
    public static final String Key_Verification_NameOfTopThreeSuppliersTwo = "NameOfTopThreeSuppliersTwo";
    public static final String Key_Verification_NameOfTopThreeSuppliersThree = "NameOfTopThreeSuppliersThree";
    public static final String Key_Verification_NumberOfClients = "NumberOfClients";
    public static final String Key_Verification_CreditPeriod = "CreditPeriod";
    public static final String Key_Verification_FromSupplier = "FromSupplier";
    public static final String Key_Verification_ToCustomer = "ToCustomer";
    /**
     * Financier, Amount, NumberOfEMIPaid, FinancierWorkingCapital and HypothecatedAgainst slots
     * share their suffix. Nothing in the schema ties slot One of one group to slot One of another;
     * the pairing exists only in how rows are written.
     */
    public static final String Key_Verification_FinancierOne = "FinancierOne";
    public static final String Key_Verification_FinancierTwo = "FinancierTwo";
    public static final String Key_Verification_FinancierThree = "FinancierThree";
    public static final String Key_Verification_AmountOne = "AmountOne";
    public static final String Key_Verification_AmountTwo = "AmountTwo";
    public static final String Key_Verification_AmountThree = "AmountThree";
    public static final String Key_Verification_NumberOfEMIPaidOne = "NumberOfEMIPaidOne";
    public static final String Key_Verification_NumberOfEMIPaidTwo = "NumberOfEMIPaidTwo";
    public static final String Key_Verification_NumberOfEMIPaidThree = "NumberOfEMIPaidThree";
    public static final String Key_Verification_FinancierWorkingCapitalOne = "FinancierWorkingCapitalOne";
    public static final String Key_Verification_FinancierWorkingCapitalTwo = "FinancierWorkingCapitalTwo";
    public static final String Key_Verification_FinancierWorkingCapitalThree = "FinancierWorkingCapitalThree";
    public static final String Key_Verification_HypothecatedAgainstOne = "HypothecatedAgainstOne";
    public static final String Key_Verification_HypothecatedAgainstTwo = "HypothecatedAgainstTwo";
    public static final String Key_Verification_HypothecatedAgainstThree = "HypothecatedAgainstThree";
    public static final String Key_Verification_CPVResult = "CPVResult";
    public static final String Key_Verification_CPVRejectedForTheFollowingReasons = "CPVRejectedForTheFollowingReasons";
    public static final String Key_Verification_VerifierNameSignature = "VerifierNameSignature";
    public static final String Key_Verification_VerifierComments = "VerifierComments";
    /**
     * Photo, signature and proof columns are TEXT like everything else, and the CREATE statement
     * puts no length limit or NOT NULL rule on them.
     */
    public static final String Key_Verification_AddressPhoto = "AddressPhoto";
    public static final String Key_Verification_ApplicantPhoto = "ApplicantPhoto";
    public static final String Key_Verification_ApplicantSignature = "ApplicantSignature";
    public static final String Key_Verification_SupervisorSignature = "SupervisorSignature";
    public static final String Key_Verification_HousePhoto = "HousePhoto";
    /**
     * The constant name and the column name differ: this maps to the SQL column
     * CUSTOMERADDRESSPROOF, which the Residence table's DocumentProof constant also uses. Raw SQL
     * has to name CUSTOMERADDRESSPROOF, not DocumentProof.
     */
    public static final String Key_Verification_DocumentProof = "CUSTOMERADDRESSPROOF";
    public static final String Key_Verification_CustomerProof = "CustomerProof";
    /**
     * Also maps to a differently named column, CustomerHouseProof, in this table and in the
     * Residence table.
     */
    public static final String Key_Verification_HouseProof = "CustomerHouseProof";
    public static final String Key_Verification_DirectoryCheckDone = "DirectoryCheckDone";
    public static final String Key_Verification_CreatedDate = "CreatedDate";
    public static final String Key_Verification_ServerDate = "ServerDate";
    /**
     * IsUpdated and IsUpdatedOnLive are TEXT flags. Under SQLite affinity rules, IsUpdated = 1
     * matches a stored "1" because the literal is converted to text, while IsUpdated = '1.0' does
     * not match it.
     */
    public static final String Key_Verification_IsUpdated = "IsUpdated";
    public static final String Key_Verification_IsUpdatedOnLive = "IsUpdatedOnLive";
    /**
     * VerificationTime, VerificationDate, LandMark, SupervisorSignature and DirectoryCheckDone
     * exist only in tables built by Create_Table_Verification. onUpgrade adds none of them to a
     * VerificationTable that already exists without them.
     */
    public static final String Key_Verification_VerificationTime = "VerificationTime";
    public static final String Key_Verification_AwbNo = "AwbNo";
    public static final String Key_Verification_VerificationDate = "VerificationDate";
    /**
     * ProductName, FIDate, HouseColor, the three PD columns, ProfesionalDetails, CPVUpdated,
     * StartTime, EndTime and CPVStatus are the columns onUpgrade adds with ALTER TABLE to an
     * existing VerificationTable.
     */
    public static final String Key_Verification_ProductName = "ProductName";
    public static final String Key_Verification_FIDate = "FIDate";
    public static final String Key_Verification_HouseColor = "HouseColor";
    public static final String Key_Verification_LandMark = "LandMark";
    public static final String Key_Verification_PDCompanyName = "PDCompanyName";
    public static final String Key_Verification_PDDesignation = "PDDesignation";
    public static final String Key_Verification_PDNoOfYears = "PDNoOfYears";
    public static final String Key_Verification_CPVUpdated = "CPVUpdated";
    public static final String Key_Verification_ProfesionalDetails = "ProfesionalDetails";
    /**
     * The primary key column is lowercase id here and in ResidenceTable, while LoginDetails uses
     * _id, so code reading both kinds of row needs the matching constant.
     */
    public static final String Key_Verification_ID = "id";
    public static final String KEY_Verification_StartTime = "StartTime";
    public static final String KEY_Verification_EndTime = "EndTime";
    public static final String Key_Verification_CPVStatus = "CPVStatus";

    //Residence Table
    public static final String Table_Residence = "ResidenceTable";
    /**
     * Residence table column names. Many values repeat the Verification table's strings, such as
     * ApplicationID, CPVResult and ProductName. The duplicates are independent columns of another
     * table, and a constant from one group works on the other table only where the strings are
     * identical.
     */
    public static final String Key_Residence_Verification = "Verification";
    public static final String Key_Residence_ApplicationID = "ApplicationID";
    public static final String Key_Residence_HDFCManifestID = "HDFCManifestID";
    public static final String Key_Residence_HDFCPacketDetailsID = "HDFCPacketDetailsID";
    public static final String Key_Residence_FIToBeConducted = "FIToBeConducted";
    public static final String Key_Residence_AgencyName = "AgencyName";

    public static final String Key_Residence_ApplicantName = "ApplicantName";
    public static final String Key_Residence_ApplicantResidenceAddress = "ApplicantResidenceAddress";
    public static final String Key_Residence_AddressConfirm = "AddressConfirm";
    public static final String Key_Residence_PersonMet = "PersonMet";
    /**
     * Spelled RelationWithApplican, unlike the Verification table's RelationWithApplicant, so the
     * Verification constant does not name any column of this table.
     */
    public static final String Key_Residence_RelationWithApplican = "RelationWithApplican";
    public static final String Key_Residence_NumberOfDependents = "NumberOfDependents";
    public static final String Key_Residence_SpouseWorkingDescription = "SpouseWorkingDescription";
    public static final String Key_Residence_NoOfFamilyMembers = "NoOfFamilyMembers";
    public static final String Key_Residence_NoOfEarningMembers = "NoOfEarningMembers";
    public static final String Key_Residence_YearsAtResidence = "YearsAtResidence";
    public static final String Key_Residence_YearsInCity = "YearsInCity";
    public static final String Key_Residence_SpouseWorking = "SpouseWorking";
    public static final String Key_Residence_EarningMembers = "EarningMembers";
    /**
     * Two fixed slots per item for bank name, loan amount and purpose. As with the Verification
     * groups, only the One/Two suffix relates one group's slot to another's.
     */
    public static final String Key_Residence_NBFCBankNameOne = "NBFCBankNameOne";
    public static final String Key_Residence_NBFCBankNameTwo = "NBFCBankNameTwo";
    public static final String Key_Residence_LoanAmountOne = "LoanAmountOne";
    public static final String Key_Residence_LoanAmountTwo = "LoanAmountTwo";
    public static final String Key_Residence_PurposeOne = "PurposeOne";
    public static final String Key_Residence_PurposeTwo = "PurposeTwo";
    public static final String Key_Residence_OthersPleaseSpecify = "OthersPleaseSpecify";
    public static final String Key_Residence_ResidenceStatus = "ResidenceStatus";
    public static final String Key_Residence_ProvidedPermanentAddress = "ProvidedPermanentAddress";
    public static final String Key_Residence_ProvidedContactPerson = "ProvidedContactPerson";
    public static final String Key_Residence_ProvidedRentPerMonth = "ProvidedRentPerMonth";
    public static final String Key_Residence_ProvidedTelephoneNumber = "ProvidedTelephoneNumber";
    public static final String Key_Residence_VerifiedFrom = "VerifiedFrom";
    public static final String Key_Residence_ProvidedAreaSqFt = "ProvidedAreaSqFt";
    public static final String Key_Residence_AssetApliedFor = "AssetApliedFor";
    public static final String Key_Residence_AssetToBeUsedBy = "AssetToBeUsedBy";
    public static final String Key_Residence_ObservationLandmark = "ObservationLandmark";
    public static final String Key_Residence_ObservationEaseofLocateAddress = "ObservationEaseofLocateAddress";
    public static final String Key_Residence_ObservationTypeofResidence = "ObservationTypeofResidence";
    public static final String Key_Residence_ObservationAreaOfResidence = "ObservationAreaOfResidence";
    public static final String Key_Residence_ObservationLocalityOfResidence = "ObservationLocalityOfResidence";
    public static final String Key_Residence_ObservationResidenceConstruction = "ObservationResidenceConstruction";
    public static final String Key_Residence_ObservationCommentOnexterior = "ObservationCommentOnexterior";
    public static final String Key_Residence_ObservationInterior = "ObservationInterior";
    public static final String Key_Residence_AssetSeenAtResidence = "AssetSeenAtResidence";
    public static final String Key_Residence_ReferenceChkNameOfPerson = "ReferenceChkNameOfPerson";
    public static final String Key_Residence_ReferenceChkNegativeFeedback = "ReferenceChkNegativeFeedback";
    public static final String Key_Residence_ReferenceChkApplicantDetailConfirmed = "ReferenceChkApplicantDetailConfirmed";
    public static final String Key_Residence_ResidenceIsLocked = "ResidenceIsLocked";
    public static final String Key_Residence_VehicleModelName = "VehicleModelName";
    public static final String Key_Residence_VehicleModelYearOfManufacture = "VehicleModelYearOfManufacture";
    public static final String Key_Residence_VehicleMakeModel = "VehicleMakeModel";
    public static final String Key_Residence_VehicleYearOfManufacture = "VehicleYearOfManufacture";
    public static final String Key_Residence_VehicleFinancedFrom = "VehicleFinancedFrom";
    public static final String Key_Residence_VehicleRegistrationNumber = "VehicleRegistrationNumber";
    public static final String Key_Residence_VehicleTwoWheeler = "VehicleTwoWheeler";
    public static final String Key_Residence_VehicleCar = "VehicleCar";
    public static final String Key_Residence_VehicleToBeUsedBy = "VehicleToBeUsedBy";
    public static final String Key_Residence_CPVResult = "CPVResult";
    public static final String Key_Residence_VerifierComments = "VerifierComments";
    public static final String Key_Residence_CPVRejectedForTheFollowingReasons = "CPVRejectedForTheFollowingReasons";
    public static final String Key_Residence_AddressPhoto = "AddressPhoto";
    public static final String Key_Residence_ApplicantPhoto = "ApplicantPhoto";
    public static final String Key_Residence_ApplicantSignature = "ApplicantSignature";
    public static final String Key_Residence_HousePhoto = "HousePhoto";
    /**
     * Same SQL column name, CUSTOMERADDRESSPROOF, as the Verification table. HouseProof below
     * likewise maps to CustomerHouseProof rather than to its constant name.
     */
    public static final String Key_Residence_DocumentProof = "CUSTOMERADDRESSPROOF";
    public static final String Key_Residence_CustomerProof = "CustomerProof";
    public static final String Key_Residence_HouseProof = "CustomerHouseProof";
    public static final String Key_Residence_CreatedDate = "CreatedDate";
    public static final String Key_Residence_ServerDate = "ServerDate";
    public static final String Key_Residence_IsUpdated = "IsUpdated";
    public static final String Key_Residence_IsUpdatedOnLive = "IsUpdatedOnLive";
    public static final String Key_Residence_ID = "id";
    public static final String Key_Residence_VerificationTime = "VerificationTime";
    /**
     * Spelled Awbno here and AwbNo in the Verification table. SQLite matches column names without
     * regard to case, so either spelling reaches each table's column in SQL.
     */
    public static final String Key_Residence_Awbno = "Awbno";
    public static final String Key_Residence_VerificationDate = "VerificationDate";
    /**
     * As in the Verification group, every constant from ProductName through CPVStatus except
     * LandMark is a column that onUpgrade adds to an existing ResidenceTable. LandMark comes only
     * from the CREATE statement.
     */
    public static final String Key_Residence_ProductName = "ProductName";
    public static final String Key_Residence_FIDate = "FIDate";
    public static final String Key_Residence_HouseColor = "HouseColor";
    public static final String Key_Residence_LandMark = "LandMark";
    public static final String Key_Residence_PDCompanyName = "PDCompanyName";
    public static final String Key_Residence_PDDesignation = "PDDesignation";
    public static final String Key_Residence_PDNoOfYears = "PDNoOfYears";
    public static final String Key_Residence_CPVUpdated = "CPVUpdated";
    public static final String Key_Residence_ProfesionalDetails = "ProfesionalDetails";
    public static final String KEY_Residence_StartTime = "StartTime";
    public static final String KEY_Residence_EndTime = "EndTime";
    public static final String Key_Residence_CPVStatus = "CPVStatus";

    /**
     * Only records the name, a null cursor factory (so default cursors are used) and the target
     * version. No file is opened or created until a caller asks the inherited methods for a
     * database.
     */
    public DataBaseHandlerHDFC(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs on the first open of a file with no schema, and again at the end of every
        // onUpgrade. Because all three statements use IF NOT EXISTS, a repeat run leaves existing
        // tables and their rows alone and only creates tables that are absent. It never adds
        // columns to a table that already exists.
        try {
             // Login table: the autoincrement _id plus eleven TEXT columns. No column is NOT NULL
             // or UNIQUE, so duplicate or partly empty login rows are accepted.
             String CREATE_TABLE_LOGIN = "CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN + " ( "
                    + KEY_LOGNID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + KEY_LOGECODE + " TEXT," + KEY_LOGENAME + " TEXT,"
                    + KEY_LOGIMEINO + " TEXT," + KEY_LOGPASSWORD + " TEXT,"
                    + KEY_LOGOTP + " TEXT," + KEY_LOGOTPDATE + " TEXT,"
                    + KEY_LOGMOBILE + " TEXT," + KEY_LOGISOTPISVERIFIED + " TEXT,"
                    + KEY_LOGCURRENTDATE + " TEXT," + KEY_LOGCREATEDDATE + " TEXT,"
                    + KEY_LOGLIVEVERSION + " TEXT"
                    + "  )";

            // This list sets the column order of a freshly created table. Columns that onUpgrade
            // adds to an older table are appended at its end instead. For example, ProductName
            // follows VerificationDate in a new table but comes after the last existing column in
            // an upgraded one, so reading columns by position can differ between the two.
            String Create_Table_Verification = "Create Table If Not Exists " + Table_Verification + " (" +
                    Key_Verification_ID + " Integer Primary Key AutoIncrement, " +
                    Key_Verification_AwbNo + " Text," +
                    Key_Verification_ApplicationID + " Text," +
                    Key_Verification_HDFCManifestID + " Text, " +
                    Key_Verification_HDFCPacketDetailsID + " Text," +
                    Key_Verification_FIToBeConducted + " Text," +
                    Key_Verification_AgencyName + " Text," +
                    Key_Verification_ApplicantCompanyName + " Text," +
                    Key_Verification_Verification + " Text," +
                    Key_Verification_ApplicantName + " Text," +
                    Key_Verification_ApplicantDesignation + " Text," +
                    Key_Verification_OfficeAddress + " Text," +
                    Key_Verification_LandMark + " Text," +
                    Key_Verification_DateTimeVisit + " Text," +
                    Key_Verification_AddressConfirm + " Text," +
                    Key_Verification_PersonMet + " Text," +
                    Key_Verification_RelationWithApplicant + " Text," +
                    Key_Verification_TelephoneNumber + " Text," +
                    Key_Verification_ExtensionNumber + " Text," +
                    Key_Verification_OfYearsInCurrentBusiness + " Text, " +
                    Key_Verification_OfYearsInTotalBusiness + " Text," +
                    Key_Verification_CompanyName + " Text," +
                    Key_Verification_NatureOfBusiness + " Text," +
                    Key_Verification_TypeOfCompanyBusiness + " Text," +
                    Key_Verification_PremisesOwnership + " Text," +
                    Key_Verification_AverageMonthlyTurnover + " Text," +
                    Key_Verification_NoOfCustomerPerDay + " Text," +
                    Key_Verification_IfRentedMonthlyRent + " Text," +
                    Key_Verification_IfOwnedIsThePropertyMortgaged + " Text," +
                    Key_Verification_Employment + " Text," +
                    Key_Verification_IsTheBusinessFamilyOwned + " Text," +
                    Key_Verification_DetailsOfAnyOtherPropertyOwned + " Text," +
                    Key_Verification_BusinessBoardSeenOutsideBuildingOffice + " Text," +
                    Key_Verification_ApplicantNameVerifiedFrom + " Text," +
                    Key_Verification_Designation + " Text," +
                    Key_Verification_OfficeType + " Text," +
                    Key_Verification_AreaOfOffice + " Text," +
                    Key_Verification_OfficeConstruction + " Text," +
                    Key_Verification_Exterior + " Text," +
                    Key_Verification_Interior + " Text," +
                    Key_Verification_ApproximateAreaOfTheOffice + " Text," +
                    Key_Verification_EaseOfLocationOfTheOffice + " Text," +
                    Key_Verification_ItemsSightedInTheOffice + " Text," +
                    Key_Verification_NoOfEmployeesSighted + " Text," +
                    Key_Verification_BusinessActivitySighted + " Text," +
                    Key_Verification_LocalityOfAddress + " Text," +
                    Key_Verification_IfOtherStateTheName + " Text," +
                    Key_Verification_PersonRelationshipWithApplicant + " Text," +
                    Key_Verification_PersonRelationshipWithApplicantName + " Text," +
                    Key_Verification_ApplicantDetailConfirmed + " Text," +
                    Key_Verification_NegativeFeedbackIfAny + " Text," +
                    Key_Verification_LastSixMonthsSales + " Text," +
                    Key_Verification_AverageMonthlySales + " Text," +
                    Key_Verification_NameOfTopThreeSuppliersOne + " Text," +
                    Key_Verification_NameOfTopThreeSuppliersTwo + " Text," +
                    Key_Verification_NameOfTopThreeSuppliersThree + " Text," +
                    Key_Verification_NumberOfClients + " Text," +
                    Key_Verification_CreditPeriod + " Text," +
                    Key_Verification_FromSupplier + " Text," +
                    Key_Verification_ToCustomer + " Text," +
                    Key_Verification_FinancierOne + " Text," +
                    Key_Verification_FinancierTwo + " Text," +
                    Key_Verification_FinancierThree + " Text," +
                    Key_Verification_AmountOne + " Text," +
                    Key_Verification_AmountTwo + " Text," +
                    Key_Verification_AmountThree + " Text," +
                    Key_Verification_NumberOfEMIPaidOne + " Text," +
                    Key_Verification_NumberOfEMIPaidTwo + " Text," +
                    Key_Verification_NumberOfEMIPaidThree + " Text," +
                    Key_Verification_FinancierWorkingCapitalOne + " Text," +
                    Key_Verification_FinancierWorkingCapitalTwo + " Text," +
                    Key_Verification_FinancierWorkingCapitalThree + " Text," +
                    Key_Verification_HypothecatedAgainstOne + " Text," +
                    Key_Verification_HypothecatedAgainstTwo + " Text," +
                    Key_Verification_HypothecatedAgainstThree + " Text," +
                    Key_Verification_CPVResult + " Text," +
                    Key_Verification_CPVRejectedForTheFollowingReasons + " Text," +
                    Key_Verification_VerifierNameSignature + " Text," +
                    Key_Verification_VerifierComments + " Text," +
                    Key_Verification_AddressPhoto + " Text," +
                    Key_Verification_ApplicantPhoto + " Text," +
                    Key_Verification_ApplicantSignature + " Text," +
                    Key_Verification_SupervisorSignature + " Text," +
                    Key_Verification_HousePhoto + " Text," +
                    Key_Verification_DocumentProof + " Text," +
                    Key_Verification_CustomerProof + " Text," +
                    Key_Verification_HouseProof + " Text," +
                    Key_Verification_DirectoryCheckDone + " Text," +
                    Key_Verification_CreatedDate + " Text," +
                    Key_Verification_ServerDate + " Text," +
                    Key_Verification_IsUpdated + " Text," +
                    Key_Verification_IsUpdatedOnLive + " Text, " +
                    Key_Verification_VerificationTime + " Text, " +
                    Key_Verification_VerificationDate + " Text, " +
                    Key_Verification_ProductName + " Text, " +
                    Key_Verification_FIDate + " Text, " +
                    Key_Verification_HouseColor + " Text," +
                    Key_Verification_PDCompanyName + " Text," +
                    Key_Verification_PDDesignation + " Text," +
                    Key_Verification_PDNoOfYears + " Text," +
                    Key_Verification_ProfesionalDetails + " Text," +
                    Key_Verification_CPVUpdated + " Text," +
                    KEY_Verification_StartTime + " Text," +
                    KEY_Verification_EndTime + " Text, " +
                    Key_Verification_CPVStatus + " Text )";

            // Same layout as the Verification statement: id first, then Awbno and the identifier
            // columns, the residence-specific fields, and the same trailing block that onUpgrade
            // also appends. Only the primary key carries a constraint, so fields left out of an
            // insert stay NULL.
            String Create_Table_Residence = "Create Table If Not Exists " + Table_Residence + " (" +
                    Key_Residence_ID + " Integer Primary Key AutoIncrement, " +
                    Key_Residence_Awbno + " Text," +
                    Key_Residence_ApplicationID + " Text," +
                    Key_Residence_HDFCManifestID + " Text," +
                    Key_Residence_HDFCPacketDetailsID + " Text," +
                    Key_Residence_FIToBeConducted + " Text," +
                    Key_Residence_AgencyName + " Text," +
                    Key_Residence_Verification + " Text," +
                    Key_Residence_ApplicantName + " Text," +
                    Key_Residence_ApplicantResidenceAddress + " Text," +
                    Key_Residence_LandMark + " Text," +
                    Key_Residence_AddressConfirm + " Text," +
                    Key_Residence_PersonMet + " Text," +
                    Key_Residence_RelationWithApplican + " Text," +
                    Key_Residence_NumberOfDependents + " Text," +
                    Key_Residence_SpouseWorkingDescription + " Text," +
                    Key_Residence_NoOfFamilyMembers + " Text, " +
                    Key_Residence_NoOfEarningMembers + " Text," +
                    Key_Residence_YearsAtResidence + " Text," +
                    Key_Residence_YearsInCity + " Text," +
                    Key_Residence_SpouseWorking + " Text," +
                    Key_Residence_EarningMembers + " Text," +
                    Key_Residence_NBFCBankNameOne + " Text," +
                    Key_Residence_NBFCBankNameTwo + " Text," +
                    Key_Residence_LoanAmountOne + " Text," +
                    Key_Residence_LoanAmountTwo + " Text," +
                    Key_Residence_PurposeOne + " Text," +
                    Key_Residence_PurposeTwo + " Text," +
                    Key_Residence_OthersPleaseSpecify + " Text," +
                    Key_Residence_ResidenceStatus + " Text," +
                    Key_Residence_ProvidedPermanentAddress + " Text," +
                    Key_Residence_ProvidedContactPerson + " Text," +
                    Key_Residence_ProvidedRentPerMonth + " Text," +
                    Key_Residence_ProvidedTelephoneNumber + " Text," +
                    Key_Residence_VerifiedFrom + " Text," +
                    Key_Residence_ProvidedAreaSqFt + " Text," +
                    Key_Residence_AssetApliedFor + " Text," +
                    Key_Residence_AssetToBeUsedBy + " Text," +
                    Key_Residence_ObservationLandmark + " Text," +
                    Key_Residence_ObservationEaseofLocateAddress + " Text," +
                    Key_Residence_ObservationTypeofResidence + " Text," +
                    Key_Residence_ObservationAreaOfResidence + " Text," +
                    Key_Residence_ObservationLocalityOfResidence + " Text," +
                    Key_Residence_ObservationResidenceConstruction + " Text," +
                    Key_Residence_ObservationCommentOnexterior + " Text," +
                    Key_Residence_ObservationInterior + " Text," +
                    Key_Residence_AssetSeenAtResidence + " Text," +
                    Key_Residence_ReferenceChkNameOfPerson + " Text," +
                    Key_Residence_ReferenceChkNegativeFeedback + " Text," +
                    Key_Residence_ReferenceChkApplicantDetailConfirmed + " Text," +
                    Key_Residence_ResidenceIsLocked + " Text," +
                    Key_Residence_VehicleModelName + " Text," +
                    Key_Residence_VehicleModelYearOfManufacture + " Text," +
                    Key_Residence_VehicleMakeModel + " Text," +
                    Key_Residence_VehicleYearOfManufacture + " Text," +
                    Key_Residence_VehicleFinancedFrom + " Text," +
                    Key_Residence_VehicleRegistrationNumber + " Text," +
                    Key_Residence_VehicleTwoWheeler + " Text," +
                    Key_Residence_VehicleCar + " Text," +
                    Key_Residence_VehicleToBeUsedBy + " Text," +
                    Key_Residence_CPVResult + " Text," +
                    Key_Residence_VerifierComments + " Text," +
                    Key_Residence_CPVRejectedForTheFollowingReasons + " Text," +
                    Key_Residence_AddressPhoto + " Text," +
                    Key_Residence_ApplicantPhoto + " Text," +
                    Key_Residence_ApplicantSignature + " Text," +
                    Key_Residence_HousePhoto + " Text," +
                    Key_Residence_DocumentProof + " Text," +
                    Key_Residence_CustomerProof + " Text," +
                    Key_Residence_HouseProof + " Text," +
                    Key_Residence_CreatedDate + " Text," +
                    Key_Residence_ServerDate + " Text," +
                    Key_Residence_IsUpdated + " Text," +
                    Key_Residence_IsUpdatedOnLive + " Text, " +
                    Key_Residence_VerificationTime + " Text, " +
                    Key_Residence_VerificationDate + " Text, " +
                    Key_Residence_ProductName + " Text, " +
                    Key_Residence_FIDate + " Text, " +
                    Key_Residence_HouseColor + " Text," +
                    Key_Residence_PDCompanyName + " Text," +
                    Key_Residence_PDDesignation + " Text," +
                    Key_Residence_PDNoOfYears + " Text," +
                    Key_Residence_ProfesionalDetails + " Text," +
                    Key_Residence_CPVUpdated + " Text," +
                    KEY_Residence_StartTime + " Text," +
                    KEY_Residence_EndTime + " Text, " +
                    Key_Residence_CPVStatus + " Text )";

            // Executed in this order inside one try. If the login statement throws, the two later
            // statements are not run, and onCreate still returns normally.
            db.execSQL(CREATE_TABLE_LOGIN);
            db.execSQL(Create_Table_Verification);
            db.execSQL(Create_Table_Residence);

        } catch (Exception e) {
            // The exception is printed and not rethrown, so SQLiteOpenHelper treats the callback
            // as successful and stamps DATABASE_VERSION even if a table was not created. Opens at
            // that same version call neither onCreate nor onUpgrade.
            e.printStackTrace();
        }
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Does not branch on oldVersion: whatever the starting version, it attempts the same
        // twenty-two ALTER TABLE statements, eleven per verification table, and then reruns
        // onCreate. LoginDetails gets no ALTER, so its existing columns stay as they are.
        try {
            // SQLiteOpenHelper calls onUpgrade only with newVersion above oldVersion, so on that
            // path this block runs. The onCreate call after it runs either way.
            if(newVersion > oldVersion)
            {
                // Each ALTER has its own try, so one failure does not stop the rest. SQLite
                // rejects adding a column that already exists (duplicate column) or adding to a
                // table that does not exist (no such table); both errors are printed and skipped.
                // For example, a VerificationTable that already has ProductName but lacks FIDate
                // fails the first statement and still gains FIDate two statements later.
                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_ProductName + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_ProductName + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // FIDate and HouseColor are added to both tables in alternating pairs, like
                // ProductName above. The order only decides where each new column lands at the end
                // of its table.
                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_FIDate + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_FIDate + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_HouseColor + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_HouseColor + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The remaining eight Verification additions run back to back and are appended in
                // this order to an existing VerificationTable that lacks them: the three PD
                // fields, ProfesionalDetails, CPVUpdated, StartTime, EndTime and CPVStatus.
                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_PDCompanyName + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_PDDesignation + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_PDNoOfYears + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_ProfesionalDetails + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_CPVUpdated + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + KEY_Verification_StartTime + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + KEY_Verification_EndTime + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Verification + " Add " + Key_Verification_CPVStatus + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The same eight additions for ResidenceTable. Their constants hold the same
                // strings as the Verification ones, but each ALTER here names the Residence
                // constant and the Residence table.
                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_PDCompanyName + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_PDDesignation + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_PDNoOfYears + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_ProfesionalDetails + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_CPVUpdated + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + KEY_Residence_StartTime + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + KEY_Residence_EndTime + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    db.execSQL("Alter Table " + Table_Residence + " Add " + Key_Residence_CPVStatus + " Text ");
                } catch (Exception e) {
                    e.printStackTrace();
                }



            }
            // Runs after the ALTERs, so a table absent from the old file is created here with its
            // full column list, after the ALTERs aimed at it have already failed and been skipped.
            // For example, an old file without ResidenceTable fails its eleven Residence ALTERs
            // with no such table; this call then creates ResidenceTable, while IF NOT EXISTS
            // leaves LoginDetails and VerificationTable as they are.
            onCreate(db);
        } catch (Exception e) {
            // Catches anything thrown outside the inner try blocks and logs only its message at
            // info level. Nothing is rethrown, so the helper still goes on to stamp the file with
            // DATABASE_VERSION.
            Log.i("onUpgrade",e.getMessage());
        }
    }

}
