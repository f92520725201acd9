/*
 * Defines the app's on-device SQLite schema through an SQLiteOpenHelper. Public string constants
 * hold every table and column name so other code can build queries against them, and private
 * CREATE statements are assembled from those same constants. When the database is first opened,
 * onCreate runs every table, trigger and view statement in one pass. On a version bump, onUpgrade
 * tries to add three columns to RETAIL and then calls onCreate again, so any table, trigger or
 * view still missing gets created. Two AFTER UPDATE triggers copy a summary row into an update log
 * table whenever an AirtelPacket or AirtelBillingPacket row changes, and two views merge pending
 * rows with those log rows. Every CREATE uses IF NOT EXISTS, which lets onCreate run again over an
 * existing database without failing on objects already there.
 */
package sipl.zealverificationapp.dbhandler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLiteOpenHelper opens the file lazily: onCreate or onUpgrade runs on the first
 * getReadableDatabase or getWritableDatabase call, not when this object is built. Several
 * constants from different tables hold the same string, so editing one value changes the column
 * name in every CREATE statement that uses it. That change reaches new installs only, because
 * CREATE TABLE IF NOT EXISTS skips tables that already exist on a device.
 */
public class DataBaseHandler extends SQLiteOpenHelper {

    /**
     * Building the helper does no disk work. The null cursor factory makes queries return
     * SQLiteOpenHelper's default cursor type.
     */
    public DataBaseHandler(Context context) {
        // The helper compares DATABASE_VERSION with the version stored in the file. A file at
        // version 149 opened by this code leads to onUpgrade(db, 149, 150). A file already at a
        // version above 150 goes to onDowngrade, which this class does not override, and the
        // framework's default throws.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Database Version
    public static final int DATABASE_VERSION = 150;

    // Database Name
    public static final String DATABASE_NAME = "ZealVerificatoinDB.db";

    // Login Table Name
    public static final String TABLE_LOGIN = "LoginDetails";

    // NegativeReason Table Name
    public static final String TABLE_NEGATIVEREASON = "NEGATIVEREASON";

    /**
     * "_ID" differs only in case from the "_id" used by most other tables. SQLite matches column
     * names case-insensitively, and INTEGER PRIMARY KEY makes this column an alias of the rowid,
     * numbered automatically on insert.
     */
    public static final String KEY_NEGATIVEREASON_ID = "_ID";
    /**
     * Code, Reason and Type are plain TEXT with no UNIQUE constraint, so inserting the same reason
     * list twice leaves duplicate rows.
     */
    public static final String KEY_CODE = "Code";
    /**
     * "Reason" is also the value of KEY_RETAILREASON. The two constants name columns in different
     * tables and do not clash.
     */
    public static final String KEY_REASON = "Reason";
    public static final String KEY_TYPE = "Type";

    // Retail Table Name
    public static final String TABLE_RETAIL = "RETAIL";

    /**
     * Columns of the RETAIL table. CREATE_TABLE_RETAIL also appends all nineteen corporation
     * constants declared further down, so one RETAIL row carries the retail and corporation
     * columns together.
     */
    public static final String KEY_RETAIL_ID = "_ID";
    /**
     * AwbNo carries no UNIQUE or index in RETAIL. Two inserts with the same AwbNo give two rows
     * with different _ID values, so lookups by AwbNo can return more than one row.
     */
    public static final String KEY_RETAILAWBNO = "AwbNo";
    public static final String KEY_RETAILCASEDATE = "CaseDate";

    public static final String KEY_RETAILAPPLICANTNAME = "ApplicantName";
    public static final String KEY_RETAILAPPLIEDMOBILENO ="AppliedMobileNo";
    public static final String KEY_RETAIL_ManifestNo ="ManifestNo";
    /**
     * VerificationDate and VerificationTime are separate TEXT columns. SQLite does no date
     * checking on them, so their format is whatever the writing code supplies.
     */
    public static final String KEY_RETAIL_VerificationDate = "VerificationDate";
    public static final String KEY_RETAIL_VerificationTime="VerificationTime";

    public static final String KEY_RETAILGENDER = "Gender";
    public static final String KEY_RETAILALTERNATEMOBILEONE = "AlternateMobileOne";
    public static final String KEY_RETAILALTERNATEMOBILETWO = "AlternateMobileTwo";

    public static final String KEY_RETAILFATHERNAME= "FatherName";
    public static final String KEY_RETAILDATEOFBIRTH= "DateOfBirth";
    public static final String KEY_RETAILPERMANENTADDRESS= "PermanentAddress";
    public static final String KEY_RETAILALTERNATEADDRESS= "AlternateAddress";

    /**
     * Pin is TEXT, so any leading zeros are kept as written rather than dropped as they would be
     * in an INTEGER column.
     */
    public static final String KEY_RETAILPIN= "Pin";
    public static final String KEY_RETAILINSPECTIONDATE= "InspectionDate";
    public static final String KEY_RETAILISNEGATIVEAREA= "IsNegativeArea";
    public static final String KEY_RETAILCORRECTIONINADDRESS= "CorrectionInAddress";
    /**
     * isUpdated and isUpdatedOnLive have no DEFAULT in RETAIL, so a new row holds NULL in both
     * until the inserting code sets them. Code that filters on these flags has to treat NULL
     * explicitly, as the AirtelPacket view does with IFNULL.
     */
    public static final String KEY_RETAILISUPDATED= "isUpdated";
    public static final String KEY_RETAILISUPDATEDONLIVE = "isUpdatedOnLive";

    public static final String KEY_RETAILCREATEDDATE = "CreatedDate";

    /**
     * Like every non-key column in this schema, the proof, photo and signature columns are
     * declared TEXT. The schema has no BLOB column anywhere.
     */
    public static final String Key_RETAILAddressProof="AddressProof";
    public static final String Key_RETAILAddressProofPhoto="AddressProofPhoto";
    public static final String Key_RETAILCustomerProof="CustomerProof";

    public static final String Key_RETAILCustomerProofPhoto="CustomerProofPhoto";
    public static final String Key_RETAILCustomerHouseProof="CustomerHouseProof";
    public static final String Key_RETAILCustomerHouseProofPhoto="CustomerHouseProofPhoto";
    public static final String Key_RETAILApplicantSignature="ApplicantSignature";

    /**
     * Plan and NoOfConnectionsApplied are TEXT, so a numeric comparison in SQL needs a CAST.
     * Otherwise '10' compares below '9' as text.
     */
    public static final String KEY_RETAILPLAN = "Plan";
    public static final String KEY_RETAILNOOFCONNECTIONSAPPLIED = "NoOfConnectionsApplied";
    /**
     * "RetailCatagory" and "CorporationCatagory" are two distinct RETAIL columns, not two names
     * for one column.
     */
    public static final String KEY_RETAILCATAGORY = "RetailCatagory";

    public static final String KEY_RETAILADDRESSFOUND = "AddressFound";
    public static final String KEY_RETAILADDITIONALLANDMARK = "AdditionalLandmark";
    public static final String KEY_RETAILMETPERSON = "MetPerson";
    public static final String KEY_RETAILRELATION = "Relation";
    /**
     * The constant name and the string differ here: the column that is actually created is
     * "AppliedNoConfirmed". Queries must use the string value.
     */
    public static final String KEY_RETAILNAMEANDAPPLIEDNOCONFIRMED = "AppliedNoConfirmed";
    public static final String KEY_RETAILREASON = "Reason";
    public static final String KEY_RETAILSIMDELIVERED = "SimDelivered";
    public static final String KEY_RETAILPOAPOI = "PoaPoi";
    public static final String KEY_RETAILPOAPOISEENNO = "PoaPoiSeenNo";

    /**
     * CompanyName, ApplicantDesignation and OfficeAddress sit beside the corporation columns in
     * the same row. ApplicantDesignation, CorporationDesignation and Designation are three
     * separate columns.
     */
    public static final String KEY_RETAILCOMPANYNAME = "CompanyName";
    public static final String KEY_RETAILDESIGNATION = "ApplicantDesignation";
    public static final String KEY_RETAILJOBSTABILITY = "JobStability";
    public static final String KEY_RETAILOFFICEADDRESS = "OfficeAddress";
    public static final String KEY_RETAILVERIFIEROBSERVATIONCOMMENTS = "VerifierObservationComments";
    public static final String KEY_RETAILTYPEOFACCOMODATION = "TypeOfAccomodation";
    public static final String KEY_RETAILHOUSEOWNERSHIP = "HouseOwnership";
    public static final String KEY_RETAILDURATIONOFSTAY = "DurationOfStay";
    /**
     * These string values, spelling included, are the real column names. A query typed by hand
     * must match them exactly, apart from letter case.
     */
    public static final String KEY_RETAILEMPLOYMENTSTATUS = "EmployementStatus";
    public static final String KEY_RETAILEMPLOYEMENTSEGMENTSECTOR = "EmployementSegmentSector";
    public static final String KEY_RETAILEMPLOYEMENTTYPE = "EmployementType";
    public static final String KEY_RETAILVEHICLEOWNED = "VehicleOwned";
    public static final String KEY_RETAILINDUSTRY = "IOIPIndustry";
    /**
     * The column string here is much longer than the constant name. Anything referring to it must
     * use this exact text.
     */
    public static final String KEY_RETAILVERIFIEROBSERVATIONABOUTLOCALITY = "RetailVerifierObservationAboutLOCALITY";
    public static final String KEY_RETAILNEIGHBOURSCONFIRMATION = "IOIPNeighboursConfirmation";
    public static final String KEY_RETAILCreditCard = "CreditCard";
    public static final String KEY_RETAILAnualIncome = "AnualIncome";
    public static final String KEY_RETAILloan = "Loan";
    /**
     * FinalStatus is stored as TEXT with no CHECK constraint, so any string is accepted.
     */
    public static final String KEY_RETAILFINALSTATUS = "FinalStatus";
    public static final String KEY_RETAILCVAT = "CVAT";
    /**
     * MSISDN, CVAT and IndustryType appear both in CREATE_TABLE_RETAIL and in onUpgrade's ALTER
     * statements. A fresh install gets them from the CREATE. An older install gets them through
     * ALTER. Where a column already exists, the ALTER fails with a duplicate-column error, which
     * onUpgrade logs and moves past.
     */
    public static final String KEY_RETAILMSISDNNO = "MSISDN";

    //Corporation Fields

    public static final String KEY_CORPORATIONCONTACTNUMBER = "ContactNumber";//ContactNumber
    /**
     * None of these corporation constants names a table of its own. All nineteen are RETAIL
     * columns, appended after Reason in CREATE_TABLE_RETAIL, with IndustryType last.
     */
    public static final String KEY_CORPORATIONConnctionApplied = "ConnctionApplied";//ConnctionApplied
    public static final String KEY_CORPORATIONNATUREOFBUSINESS = "NatureOfBusiness";//NatureOfBusiness
    public static final String KEY_CORPORATIONEXISTINGNOOFPHONES = "ExistingNoOfPhones";//ExistingNoOfPhones
    public static final String KEY_CORPORATIONCOMPANYEXISTINGSINCE = "CompanyExistingSince";//CompanyExistingSince
    public static final String KEY_CORPORATIONTYPEOFOWNERSHIP = "TypeOfOwnership";  //TypeOfOwnership
    public static final String KEY_CORPORATIONINDUSTRY = "COCPIndustry";  //COCPIndustry
    public static final String KEY_CORPORATIONCOMPANYSIGNBOARDSEEN = "CompanySignboardSeen";  //CompanySignboardSeen
    public static final String KEY_CORPORATIONEMPLOYEEWORKING = "EmployeeWorking";  //EmployeeWorking
    public static final String KEY_CORPORATIONEMPLOYEESEEN = "EmployeesSeen";  //EmployeesSeen
    public static final String KEY_CORPORATIONOFFICESETUP = "OfficeSetup";
    /**
     * This string ends in a space. Inside the CREATE statement that only adds whitespace before
     * TEXT, so the column SQLite creates is named OfficeOwnership.
     */
    public static final String KEY_CORPORATIONOFFICEOFOWNERSHIP = "OfficeOwnership ";
    public static final String KEY_CORPORATIONCATAGORY = "CorporationCatagory";
    public static final String KEY_CORPORATIONDESIGNATION = "CorporationDesignation";
    /**
     * "Designation" is also the column name produced by this constant. It is separate from
     * CorporationDesignation and ApplicantDesignation in the same table.
     */
    public static final String KEY_CORPORATIONEXECUTIVEDESIGNATION = "Designation";
    public static final String KEY_CORPORATIONNAMEANDDESIGNATION= "NameAndDesignation";
    public static final String KEY_IndustryType= "IndustryType";
    public static final String KEY_CORPORATIONTurnOver= "TurnOver";
    /**
     * "EMailID" is the same string as KEY_AIRPKTEMAILID. Here it names a RETAIL column, while the
     * other names an AirtelPacket column.
     */
    public static final String KEY_CORPORATIONEMAILID= "EMailID";


    // AirtelPacket Table Name
    public static final String TABLE_AIRTELPACKET = "AirtelPacket";

    // AirtelPacket Table Column names
    public static final String KEY_AIRPKTID = "_id";
    /**
     * AirtelPacket columns. The table has an autoincrement _id, and AwbNo is not unique, so the
     * same AwbNo can appear in several rows.
     */
    public static final String KEY_AIRPKTAWBNO = "AwbNo";
    public static final String KEY_AIRPKTEMAILID = "EMailID";
    /**
     * The UPD constants hold the same strings as their AirtelPacket counterparts and are used only
     * in CREATE_TABLE_AIRTELPACKETUPDATE. The trigger's INSERT column list and the views spell
     * these names as literals, so renaming a constant here changes the table but not the trigger
     * or views. The next database creation would then fail when the trigger first fires or when
     * the view is queried.
     */
    public static final String KEY_AIRPKTUPDAWBNO = "AwbNo";
    public static final String KEY_AIRPKTCUSTOMERNAME = "CustomerName";
    public static final String KEY_AIRPKTUPDCUSTOMERNAME = "CustomerName";
    public static final String KEY_AIRPKTCUSTOMERADDRESS = "CustomerAddress";
    public static final String KEY_AIRPKTBILLPLAN = "BillPlan";
    public static final String KEY_AIRPKTCREDITLIMIT = "CreditLimit";
    public static final String KEY_AIRPKTPAYMENTOPTION = "PaymentOption";
    public static final String KEY_AIRPKTSIMNO = "SIMNo";
    public static final String KEY_AIRPKTACCOUNTNO = "AccountNo";
    public static final String KEY_AIRPKTMOBILENO = "MobileNo";
    public static final String KEY_AIRPKTALTERNATENO = "AlternateNo";
    public static final String KEY_AIRPKTECODE = "ECode";
    public static final String KEY_AIRPKTENAME = "EName";
    /**
     * When a row is updated, trigger_AirtelPkt copies this value into DeliveredStatus of
     * AirtelPacketUpdate. The name changes between the two tables, but the value does not.
     */
    public static final String KEY_AIRPKTVARIFICATIONSTATUS = "VerificationStatus";
    public static final String KEY_AIRPKTPERSONMET = "PersonMet";
    public static final String KEY_AIRPKTNGRELATION = "NegRelation";
    public static final String KEY_AIRPKTNGHOUSECOLOR = "NegHouseColor";
    public static final String KEY_AIRPKTNGLANDMARK = "NegLandmark";
    /**
     * PhotoOfPlace, PhotoOfAddress and PhotoOfLandmark are three separate TEXT columns in the same
     * row.
     */
    public static final String KEY_AIRPKTPHOTOOFPLACE = "PhotoOfPlace";
    public static final String KEY_AIRPKTPHOTOOFADDRESS = "PhotoOfAddress";
    public static final String KEY_AIRPKTPHOTOOFLANDMARK = "PhotoOfLandmark";
    public static final String KEY_AIRPKTADDRESSPROOF = "AddressProof";
    public static final String KEY_AIRPKTADDRESSPROOFPHOTO = "AddressProofPhoto";
    public static final String KEY_AIRPKTCUSTOMERPROOF = "CustomerProof";
    public static final String KEY_AIRPKTCUSTOMERPROOFPHOTO = "CustomerProofPhoto";
    public static final String KEY_AIRPKTCUSTOMERHOUSEPROOF = "CustomerHouseProof";
    public static final String KEY_AIRPKTCUSTOMERHOUSEPROOFPHOTO = "CustomerHouseProofPhoto";

    public static final String KEY_AIRPKTVERIFICATIONDATE = "VerificationDate";
    public static final String KEY_AIRPKTSIGNATURE = "SignaturePhoto";
    /**
     * IMEINo is stored per packet row here, and separately in LoginDetails and
     * AirtelBillingPacket. The schema declares no link between those tables.
     */
    public static final String KEY_AIRPKTIMEINO = "IMEINo";
    public static final String KEY_AIRPKTENTRYDATE = "EntryDate";
    public static final String KEY_AIRPKTISVERIFIED= "IsVerified";
    public static final String KEY_AIRPKTCUSTOMERRELATION= "CustomerRelation";
    public static final String KEY_AIRPKTAVREMARKS= "AVRemarks";
    public static final String KEY_AIRPKTSUBREMARKS= "SubRemarks";
    /**
     * Latitude and Longitude are TEXT, so range or distance checks in SQL need a CAST to REAL
     * first.
     */
    public static final String KEY_AIRPKTLATITUDE= "Latitude";
    public static final String KEY_AIRPKTLONGITUDE= "Longitude";
    public static final String KEY_AIRPKTRCNAME= "RCName";
    public static final String KEY_AIRPKTVISITLOCATION= "VisitLocation";
    public static final String KEY_AIRPKTLANDMARK= "LandMark";
    public static final String KEY_AIRPKTPROFESSION= "Profession";
    public static final String KEY_AIRPKTCOMPANY= "Company";
    public static final String KEY_AIRPKTORGANIZATION= "Organization";
    public static final String KEY_AIRPKTMONTHLYINCOME= "MonthlyIncome";
    /**
     * DocType is carried into AirtelPacketUpdate by the trigger and selected by
     * V_GetPacketCountAirtel. It is one of the three columns on which that view's UNION removes
     * duplicates.
     */
    public static final String KEY_AIRPKTDOCTYPE= "DocType";
    public static final String KEY_AIRPKTUPDDOCTYPE= "DocType";
    public static final String KEY_AIRPKTVEHICLE= "Vehicle";
    public static final String KEY_AIRPKTTYPEOFHOUSE= "TypeOfHouse";
    public static final String KEY_AIRPKTLOCALITY= "Locality";
    /**
     * The trigger fills CreatedDate in AirtelPacketUpdate as dd-mm-YYYY, using DateTime('Now'),
     * which SQLite evaluates in UTC. Sorting that text does not sort by date, because the day
     * comes first.
     */
    public static final String KEY_AIRPKTCREATEDDATE= "CreatedDate";
    public static final String KEY_AIRPKTUPDCREATEDDATE= "CreatedDate";

    /**
     * Time is copied unchanged from the updated AirtelPacket row into AirtelPacketUpdate. TAT in
     * that log row is instead the local clock time at which the update happened.
     */
    public static final String KEY_AIRPKTTIME= "Time";
    public static final String KEY_AIRPKTUPDTIME= "Time";

    /**
     * V_GetPacketCountAirtel keeps only AirtelPacket rows where IFNULL(IsUpdated,'0')='0'. A row
     * with NULL or '0' is listed, and a row holding '1' or any other value is not.
     */
    public static final String KEY_AIRPKTISUPDATED= "isUpdated";
    public static final String KEY_AIRPKTISUPDATEDONLIVE = "isUpdatedOnLive";
    /**
     * "isUpdatedOnLive" and "IsUpdatedOnLive" differ only in case, and SQLite treats them as the
     * same identifier. The triggers always insert '0' into this column of the update tables.
     */
    public static final String KEY_AIRPKTUPDISUPDATEDONLIVE = "IsUpdatedOnLive";
    /**
     * TAT is filled by the trigger with STRFTIME('%H:%M') of the current local time. An update
     * made at 14:05 local time stores '14:05'.
     */
    public static final String KEY_AIRPKTUPDTAT = "TAT";
    public static final String KEY_AIRPKTUPDDELIVEREDSTATUS = "DeliveredStatus";
    /**
     * This constant, though declared among the AirtelPacket names, supplies the DeliveredStatus
     * column of AirtelBillingPacketUpdate. trigger_AirtelBillingPkt fills it from the billing
     * row's Status.
     */
    public static final String KEY_AIRBILLINGPKTUPDDELIVEREDSTATUS = "DeliveredStatus";
    public static final String KEY_AIRPKTUPDID = "_id";

    public static final String KEY_AIRPKTEBILL = "EBill";
    public static final String KEY_AIRPKTSI = "SI";
    public static final String KEY_AIRPKTECS = "ECS";
    /**
     * Remarks in AirtelPacket is separate from AVRemarks and SubRemarks, which hold the chosen
     * remark and sub-remark texts.
     */
    public static final String KEY_AIRPKTREMARKS = "Remarks";
    public static final String KEY_AIRPKTAWBCOUNT = "AwbCount";
    public static final String KEY_AIRPKTDEDATE = "DEDate";
    public static final String KEY_AIRPKTCONNECTIONAPPLIED = "ConnectionApplied";
    public static final String KEY_AIRPKTPOSTPAIDFIRST = "PostPaidFirst";
    /**
     * AddressProofNo and CustomerProofNo are the only columns in this schema with a DEFAULT. An
     * insert that omits them stores '' instead of NULL, so checks for these two must test for the
     * empty string.
     */
    public static final String KEY_AIRPKTADDRESSPROOFNO = "AddressProofNo";
    public static final String KEY_AIRPKTCUSTOMERPROOFNO = "CustomerProofNo";
    /**
     * ExpectedBillAmount is the last column of CREATE_TABLE_AIRTELPACKET and is TEXT, like the
     * other amounts.
     */
    public static final String KEY_AIRPKTExpectedBillAmount ="ExpectedBillAmount";

    // AirtelPacket Update Table Column names For Billing Packet
    public static final String KEY_AIRBILLINGPKTUPDID = "_id";
    /**
     * Columns of AirtelBillingPacketUpdate, which trigger_AirtelBillingPkt fills. As with the
     * AirtelPacket log, the trigger names these columns as literals rather than through the
     * constants.
     */
    public static final String KEY_AIRBILLINGPKTUPDAWBNO = "AwbNo";
    public static final String KEY_AIRBILLINGPKTUPDCUSTOMERNAME = "CustomerName";
    public static final String KEY_AIRBILLINGPKTUPDCREATEDDATE= "CreatedDate";
    public static final String KEY_AIRBILLINGPKTUPDISUPDATEDONLIVE = "IsUpdatedOnLive";

    /**
     * AccountNo here is filled from AccountNumber in AirtelBillingPacket. V_GetPacketCountBilling
     * aliases both to ACNO so that the two halves of its UNION line up.
     */
    public static final String KEY_AIRBILLINGPKTUPDACCOUNTNO = "AccountNo";

    // AirtelBillingPacket Table Name
    public static final String TABLE_AIRTELBILLINGPACKET = "AirtelBillingPacket";

    // AirtelBillingPacket Table Column names

    public static final String KEY_AIRBILLPKTUID = "_id";
    /**
     * AirtelBillingPacket columns. Any UPDATE on this table adds a row to
     * AirtelBillingPacketUpdate through trigger_AirtelBillingPkt.
     */
    public static final String KEY_AIRBILLPKTAWBNO = "AwbNo";
    public static final String KEY_AIRBILLPKTMANIFESTNO = "ManifestNo";
    public static final String KEY_AIRBILLPKTCONSIGNMENTNO = "ConsignmentNo";
    /**
     * AccountNumber is read by the billing trigger and by V_GetPacketCountBilling, where it
     * appears as ACNO.
     */
    public static final String KEY_AIRBILLPKTACCOUNTNUMBER = "AccountNumber";
    public static final String KEY_AIRBILLPKTCUSTOMERNAME = "CustomerName";
    public static final String KEY_AIRBILLPKTBILLCOMPANY = "BillCompany";
    public static final String KEY_AIRBILLPKTBILLINGADDRESS = "BillingAddress";
    public static final String KEY_AIRBILLPKTECODE = "ECode";
    public static final String KEY_AIRBILLPKTENAME = "EName";
    /**
     * Status is the value the billing trigger copies into DeliveredStatus of
     * AirtelBillingPacketUpdate.
     */
    public static final String KEY_AIRBILLPKTSTATUS = "Status";
    public static final String KEY_AIRBILLPKTDELIVEREDDATE = "DeliveredDate";
    public static final String KEY_AIRBILLPKTRCNAME = "RCName";
    public static final String KEY_AIRBILLPKTRCRELATION = "RCRelation";
    public static final String KEY_AIRBILLPKTRCREMARKS = "RCRemarks";
    public static final String KEY_AIRBILLPKTCREATEDDATE = "CreatedDate";
    public static final String KEY_AIRBILLPKTENTRYDATE = "EntryDate";
    public static final String KEY_AIRBILLPKTPERSONMET = "PersonMet";
    public static final String KEY_AIRBILLPKTLANDMARK = "Landmark";
    /**
     * This table spells the column "EmailId", while AirtelPacket and RETAIL use "EMailID". SQLite
     * ignores the case difference, but each constant belongs only to its own table.
     */
    public static final String KEY_AIRBILLPKTEMAILID = "EmailId";
    public static final String KEY_AIRBILLPKTCUSTOMERPHOTO = "CustomerPhoto";
    public static final String KEY_AIRBILLPKTPHOTOPLACE = "PhotoOfPlace";
    public static final String KEY_AIRBILLPKTCUSTOMERSIGNATURE = "CustomerSignature";
    public static final String KEY_AIRBILLPKTPODIMAGE = "PODImage";
    public static final String KEY_AIRBILLPKTCUSTOMERTYPE = "CustomerType";
    public static final String KEY_AIRBILLPKTREMARKS = "Remarks";
    public static final String KEY_AIRBILLPKTIMEINO = "IMEINo";
    public static final String KEY_AIRBILLPKTISVERIFIED = "IsVerified";
    public static final String KEY_AIRBILLPKTLATITUDE = "Latitude";
    public static final String KEY_AIRBILLPKTLONGITUDE = "Longitude";
    /**
     * The billing view lists AirtelBillingPacket rows only while IFNull(IsUpdated,'0')='0', so
     * NULL and '0' both count as pending.
     */
    public static final String KEY_AIRBILLPKTISUPDATED = "isUpdated";
    public static final String KEY_AIRBILLPKTISEDIT = "IsEdit";
    public static final String KEY_AIRBILLPKTPHONENO = "PhoneNo";
    /**
     * Time is the last column declared before CreatedDate and isUpdated in
     * CREATE_TABLE_AIRTELBILLINGPACKET. The billing trigger does not copy it.
     */
    public static final String KEY_AIRBILLPKTTIME = "Time";

    // Sevice Type Table Name
    public static final String TABLE_SERVICETYPE = "ServiceType";

    // Sevice Type  Table Column Names
    public static final String KEY_SERVICETYPEID = "_id";
    /**
     * The table and its value column share the name "ServiceType". A query must name the column
     * explicitly, for example ServiceType.ServiceType, when the two could be confused.
     */
    public static final String KEY_SERVICETYPE = "ServiceType";

    // Visit Loaction Table Name
    public static final String TABLE_VISITLOCATION = "VisitLocation";

    // Visit Loaction Table Column Names
    public static final String KEY_VISITLOCATIONID = "_id";
    /**
     * The VisitLocation lookup table has one text column. AirtelPacket's VisitLocation column
     * shares the name, but no foreign key connects them.
     */
    public static final String KEY_VISITLOCATION = "VisitLocation";

    // Monthly Income Table Name
    public static final String TABLE_MONTHLYINCOME = "MonthlyIncome";

    // Monthly Income Table Column Names
    public static final String KEY_MONTHLYINCOMEMIID = "_id";
    /**
     * The column here is "Income", while AirtelPacket stores the chosen value in a column named
     * "MonthlyIncome".
     */
    public static final String KEY_MONTHLYINCOME = "Income";

    // Company Table Name
    public static final String TABLE_COMPANY = "Company";

    // Company Table Column Names
    public static final String KEY_COMPANYCID = "_id";
    /**
     * Company, Organization, Vehicle, TypeOfHouse and Locality follow the same shape: an
     * autoincrement _id plus one TEXT value, with no UNIQUE constraint.
     */
    public static final String KEY_COMPANYTYPE = "CompanyType";

    // Organization Table Name
    public static final String TABLE_ORGANIZATION = "Organization";

    // Organization Table Column Names
    public static final String KEY_ORGANIZATIONOID = "_id";
    public static final String KEY_ORGANIZATIONTYPE = "OrganizationType";

    // Vehicle Table Name
    public static final String TABLE_VEHICLE = "Vehicle";

    // Vehicle Table Column Names
    public static final String KEY_VEHICLEVID = "_id";
    /**
     * The vehicle query constant is spelled CREATE_TABLE_VEHILE. It is the one onCreate runs for
     * this table.
     */
    public static final String KEY_VEHICLETYPE = "VehicleType";

    // Type Of House Table Name
    public static final String TABLE_TYPEOFHOUSE = "TypeOfHouse";

    // Type Of House Table Column Names
    public static final String KEY_TYPEOFHOUSEID = "_id";
    public static final String KEY_TYPEOFHOUSE = "TypeOfHouse";

    // Locality Table Name
    public static final String TABLE_LOCALITY = "Locality";

    // Locality Table Column Names
    public static final String KEY_LOCALITYID = "_id";
    /**
     * The table and its single value column are both named Locality.
     */
    public static final String KEY_LOCALITY = "Locality";

    // Cutomer Profession Table Name
    public static final String TABLE_CUSTOMERPROFESSION = "CustomerProfession";

    // Cutomer Profession Table Column Names
    public static final String KEY_CUSTOMERPROFESSIONID = "_id";
    /**
     * The column is "Profession", matching AirtelPacket's Profession column by name only.
     */
    public static final String KEY_CUSTOMERPROFESSION = "Profession";

    // Customer Relation Table Name
    public static final String TABLE_CUSTOMERRELATION = "CustomerRelation";

    // Customer Relation Table Column Names
    public static final String KEY_CUSTRCRELID = "_id";
    /**
     * CustomerRelation stores a code and a text per relation. Nothing in the schema enforces that
     * a code appears only once.
     */
    public static final String KEY_CUSTRCRELCODE = "RcRelationCode";
    public static final String KEY_CUSTRCRELATION = "RcRelation";

    // Customer Address Proof Table Name
    public static final String TABLE_CUSTOMERADDRESSPROOF = "CUSTOMERADDRESSPROOF";

    // Customer Address Proof Table Column Names
    public static final String KEY_CUSTADDPROOFCAPID = "_id";
    /**
     * These three proof lookup tables each hold one TEXT column beside _id. Their column names
     * match the proof columns in AirtelPacket, RETAIL and FPPacket.
     */
    public static final String KEY_CUSTADDPROOFADDRESSPROOF = "AddressProof";

    // Customer Proof Table Name
    public static final String TABLE_CUSTOMERPROOF = "CustomerProof";

    // Customer Proof Table Column Names
    public static final String KEY_CUSTPROOFCHPID = "_id";
    public static final String KEY_CUSTPROOFCUSTOMERPROOF = "CustomerProof";

    // Customer House Proof Table Name
    public static final String TABLE_CUSTOMERHOUSEPROOF = "CustomerHouseProof";

    // Customer House Proof Table Column Names
    public static final String KEY_CUSTHOUSECHPID = "_id";
    public static final String KEY_CUSTHOUSEPROOF = "CustomerHouseProof";

    // AirtelRcRemarks Table Name
    public static final String TABLE_AIRTELRCREMARKS = "AirtelRcRemarks";

    // AirtelRcRemarks Table Column Names
    public static final String KEY_AIRRCREMARKSID = "_id";
    /**
     * AirtelRcRemarks and AirtelRcRemarksDetails share AVRemarksCode as plain TEXT. Sub-remarks
     * for a remark are found by matching that code, since no foreign key is declared.
     */
    public static final String KEY_AIRRCREMARKSAVREMARKSCODE = "AVRemarksCode";
    public static final String KEY_AIRRCREMARKSAVREMARKS = "AVRemarks";
    /**
     * StatusCode sits on the remark row, so each AVRemarksCode row carries its own status code.
     */
    public static final String KEY_AIRRCREMARKSSTATUSCODE = "StatusCode";

    // AirtelRcRemarksDetails Table Name
    public static final String TABLE_AIRTELRCREMARKSDETAILS = "AirtelRcRemarksDetails";

    // AirtelRcRemarksDetails Table Column Names
    public static final String KEY_AIRTELRCREMARKSDETAILSID = "_id";
    /**
     * The double underscore is part of this constant's name only. The column string is
     * AVRemarksCode, the same as in AirtelRcRemarks.
     */
    public static final String KEY__AIRTELRCREMARKSDETAILSAVREMARKSCODE = "AVRemarksCode";
    public static final String KEY_AIRTELRCREMARKSDETAILSSUBREMARKS = "SubRemarks";

    // Rc Remarks Table Name
    public static final String TABLE_RCREMARKS = "RcRemarks";

    // Rc Remarks Table Column Names
    public static final String KEY_RCREMARKSID = "_id";
    /**
     * RcRemarks keeps a code and a text per remark, separate from the AirtelRcRemarks tables.
     */
    public static final String KEY_RCREMARKSCODE = "RcRemarksCode";
    public static final String KEY_RCREMARKS = "RcRemarks";

    // AirtelDeliveredPacket Table Name
    public static final String TABLE_AIRTELDELIVEREDPACKET = "AirtelDeliveredPacket";

    // AirtelDeliveredPacket Table Column Names
    public static final String KEY_AIRTELDELIVEREDPACKETID = "_id";
    /**
     * Total and Delivered are TEXT columns. Any arithmetic or ordering on them in SQL needs a
     * CAST, or '10' sorts before '9'.
     */
    public static final String KEY_AIRTELDELIVEREDPACKETTOTAL = "Total";
    public static final String KEY_AIRTELDELIVEREDPACKETDELIVERED = "Delivered";
    /**
     * Only this delivered-count table has DocType, so it can hold one Total and Delivered pair per
     * DocType value.
     */
    public static final String KEY_AIRTELDELIVEREDPACKETDOCTYPE = "DocType";

    // AirtelBillingDeliveredPacket Table Name
    public static final String TABLE_AIRTELBILLINGDELIVEREDPACKET = "AirtelBillingDeliveredPacket";

    // AirtelBillingDeliveredPacket Table Column Names
    public static final String KEY_AIRTELBILLINGDELIVEREDPACKETID = "_id";
    /**
     * The billing delivered-count table has no DocType, so its counts are not split by document
     * type.
     */
    public static final String KEY_AIRTELBILLINGDELIVEREDPACKETTOTAL = "Total";
    public static final String KEY_AIRTELBILLINGDELIVEREDPACKETDELIVERED = "Delivered";


    // FAdv Delivered Packet Table Name
    public static final String TABLE_FADVDELIVEREDPACKET = "FADVDeliveredPacket";

    /**
     * FADVDeliveredPacket has the same layout as the billing delivered-count table: _id, Total and
     * Delivered.
     */
    public static final String KEY_FADVDELIVEREDPACKETID = "_id";
    public static final String KEY_FADVDELIVEREDPACKETTOTAL = "Total";
    public static final String KEY_FADVDELIVEREDPACKETDELIVERED = "Delivered";

    // AirtelPacketUpdate Table Name
    public static final String TABLE_AIRTELPACKETUPDATE = "AirtelPacketUpdate";

    // AirtelBillingPacketUpdate Table Name
    public static final String TABLE_AIRTELBILLINGPACKETUPDATE = "AirtelBillingPacketUpdate";

    // LOGIN Table - column names


    public static final String KEY_LOGNID = "_id";
    /**
     * Columns of LoginDetails, created first in onCreate. The table has an autoincrement _id and
     * no UNIQUE on ECode, so repeated inserts for one ECode add rows.
     */
    public static final String KEY_LOGECODE = "ECode";
    public static final String KEY_LOGENAME = "EName";
    public static final String KEY_LOGIMEINO = "IMEINo";
    public static final String KEY_LOGPASSWORD = "Password";
    public static final String KEY_LOGOTP = "OTP";
    /**
     * OTPDate, CurrentDate and CreatedDate are TEXT, and SQLite applies no format. Comparing them
     * as dates only works if the writers use a sortable format.
     */
    public static final String KEY_LOGOTPDATE = "OTPDate";
    public static final String KEY_LOGMOBILE = "Mobile";
    /**
     * The column string is "IsOTPVerified". OTPMaster has a similar "IsOtpVerified" column, but
     * the two belong to different tables.
     */
    public static final String KEY_LOGISOTPISVERIFIED = "IsOTPVerified";
    public static final String KEY_LOGCURRENTDATE = "CurrentDate";
    public static final String KEY_LOGCREATEDDATE = "CreatedDate";
    public static final String KEY_LOGLIVEVERSION = "LiveVersion";
    /**
     * "installation_id" is the only lower-case, underscored column in LoginDetails and is the last
     * one created.
     */
    public static final String KEY_LOGINSTALLATION_ID = "installation_id";

    // Create AirtelPacket Table Query
    private static final String CREATE_TABLE_AIRTELPACKET = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELPACKET + " ( "
            + KEY_AIRPKTID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRPKTCUSTOMERNAME + " TEXT,"
            + KEY_AIRPKTCUSTOMERADDRESS + " TEXT,"
            + KEY_AIRPKTAWBNO + " TEXT,"
            + KEY_AIRPKTDOCTYPE + " TEXT,"
            + KEY_AIRPKTSIMNO + " TEXT,"
            + KEY_AIRPKTACCOUNTNO + " TEXT,"
            + KEY_AIRPKTMOBILENO + " TEXT,"
            + KEY_AIRPKTECODE + " TEXT,"
            + KEY_AIRPKTENAME + " TEXT,"
            + KEY_AIRPKTVARIFICATIONSTATUS + " TEXT,"
            + KEY_AIRPKTPERSONMET + " TEXT,"
            + KEY_AIRPKTNGRELATION + " TEXT,"
            + KEY_AIRPKTNGHOUSECOLOR + " TEXT,"
            + KEY_AIRPKTNGLANDMARK + " TEXT,"
            + KEY_AIRPKTPHOTOOFPLACE + " TEXT,"
            + KEY_AIRPKTPHOTOOFADDRESS + " TEXT,"
            + KEY_AIRPKTPHOTOOFLANDMARK + " TEXT,"
            + KEY_AIRPKTADDRESSPROOF + " TEXT,"
            + KEY_AIRPKTADDRESSPROOFPHOTO + " TEXT,"
            + KEY_AIRPKTCUSTOMERPROOF + " TEXT,"
            + KEY_AIRPKTCUSTOMERPROOFPHOTO + " TEXT,"
            + KEY_AIRPKTCUSTOMERHOUSEPROOF + " TEXT,"
            + KEY_AIRPKTCUSTOMERHOUSEPROOFPHOTO + " TEXT,"
            + KEY_AIRPKTVERIFICATIONDATE + " TEXT,"
            + KEY_AIRPKTSIGNATURE + " TEXT,"
            + KEY_AIRPKTIMEINO + " TEXT,"
            + KEY_AIRPKTENTRYDATE + " TEXT,"
            + KEY_AIRPKTISVERIFIED + " TEXT,"
            + KEY_AIRPKTCUSTOMERRELATION + " TEXT,"
            + KEY_AIRPKTAVREMARKS + " TEXT,"
            + KEY_AIRPKTSUBREMARKS + " TEXT,"
            + KEY_AIRPKTLATITUDE + " TEXT,"
            + KEY_AIRPKTLONGITUDE + " TEXT,"
            + KEY_AIRPKTRCNAME + " TEXT,"
            + KEY_AIRPKTVISITLOCATION + " TEXT,"
            + KEY_AIRPKTLANDMARK + " TEXT,"
            + KEY_AIRPKTEMAILID + " TEXT,"
            + KEY_AIRPKTPROFESSION + " TEXT,"
            + KEY_AIRPKTMONTHLYINCOME + " TEXT,"
            + KEY_AIRPKTCOMPANY + " TEXT,"
            + KEY_AIRPKTORGANIZATION + " TEXT,"
            + KEY_AIRPKTVEHICLE + " TEXT,"
            + KEY_AIRPKTTYPEOFHOUSE + " TEXT,"
            + KEY_AIRPKTLOCALITY + " TEXT,"
            + KEY_AIRPKTCONNECTIONAPPLIED + " TEXT,"
            + KEY_AIRPKTPOSTPAIDFIRST + " TEXT,"
            + KEY_AIRPKTBILLPLAN + " TEXT,"
            + KEY_AIRPKTCREDITLIMIT + " TEXT,"
            + KEY_AIRPKTPAYMENTOPTION + " TEXT,"
            + KEY_AIRPKTSI + " TEXT,"
            + KEY_AIRPKTECS + " TEXT,"
            + KEY_AIRPKTEBILL + " TEXT,"
            + KEY_AIRPKTREMARKS + " TEXT,"
            + KEY_AIRPKTALTERNATENO + " TEXT,"
            + KEY_AIRPKTAWBCOUNT + " TEXT,"
            + KEY_AIRPKTDEDATE + " TEXT,"
            + KEY_AIRPKTADDRESSPROOFNO + " TEXT Default '',"
            + KEY_AIRPKTCUSTOMERPROOFNO + " TEXT Default '',"
            + KEY_AIRPKTCREATEDDATE + " TEXT, "
            + KEY_AIRPKTTIME + " TEXT, "
            + KEY_AIRPKTISUPDATED + " TEXT,"
            + KEY_AIRPKTISUPDATEDONLIVE + " TEXT,"
            + KEY_AIRPKTExpectedBillAmount + " TEXT )";

    // Create AirtelBillingPacket Table Query
    private static final String CREATE_TABLE_AIRTELBILLINGPACKET = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELBILLINGPACKET + " (" + KEY_AIRBILLPKTUID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_AIRBILLPKTAWBNO
            + " TEXT," + KEY_AIRBILLPKTMANIFESTNO + " TEXT,"
            + KEY_AIRBILLPKTCONSIGNMENTNO + " TEXT,"
            + KEY_AIRBILLPKTACCOUNTNUMBER + " TEXT,"
            + KEY_AIRBILLPKTCUSTOMERNAME + " TEXT,"
            + KEY_AIRBILLPKTBILLCOMPANY + " TEXT,"
            + KEY_AIRBILLPKTBILLINGADDRESS + " TEXT," + KEY_AIRBILLPKTECODE
            + " TEXT," + KEY_AIRBILLPKTENAME + " TEXT," + KEY_AIRBILLPKTSTATUS
            + " TEXT," + KEY_AIRBILLPKTDELIVEREDDATE + " TEXT,"
            + KEY_AIRBILLPKTRCNAME + " TEXT," + KEY_AIRBILLPKTRCRELATION
            + " TEXT," + KEY_AIRBILLPKTRCREMARKS + " TEXT,"
            + KEY_AIRBILLPKTENTRYDATE + " TEXT," + KEY_AIRBILLPKTPERSONMET
            + " TEXT," + KEY_AIRBILLPKTLANDMARK + " TEXT,"
            + KEY_AIRBILLPKTEMAILID + " TEXT," + KEY_AIRBILLPKTCUSTOMERPHOTO
            + " TEXT," + KEY_AIRBILLPKTPHOTOPLACE + " TEXT,"
            + KEY_AIRBILLPKTCUSTOMERSIGNATURE + " TEXT,"
            + KEY_AIRBILLPKTPODIMAGE + " TEXT,"
            + KEY_AIRBILLPKTCUSTOMERTYPE + " TEXT," + KEY_AIRBILLPKTREMARKS
            + " TEXT," + KEY_AIRBILLPKTIMEINO + " TEXT,"
            + KEY_AIRBILLPKTISVERIFIED + " TEXT," + KEY_AIRBILLPKTLATITUDE
            + " TEXT," + KEY_AIRBILLPKTLONGITUDE + " TEXT,"
            + KEY_AIRBILLPKTISEDIT + " TEXT," + KEY_AIRBILLPKTPHONENO
            + " TEXT," + KEY_AIRBILLPKTTIME + " TEXT, "
            + KEY_AIRBILLPKTCREATEDDATE + " TEXT, " + KEY_AIRBILLPKTISUPDATED
            + " TEXT)";


    // Create Customer Relation Table Query
    private static final String CREATE_TABLE_CUSTOMERRELATION = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CUSTOMERRELATION + "("
            + KEY_CUSTRCRELID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CUSTRCRELCODE + " TEXT,"
            + KEY_CUSTRCRELATION + " TEXT)";


    // Create Customeraddressproof Table Query
    private static final String CREATE_TABLE_CUSTOMERADDRESSPROOF = " CREATE TABLE IF NOT EXISTS "
            + TABLE_CUSTOMERADDRESSPROOF + " (" + KEY_CUSTADDPROOFCAPID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CUSTADDPROOFADDRESSPROOF + " TEXT)";

    // Create CustomerProof Table Query
    private static final String CREATE_TABLE_CUSTOMERPROOF = " CREATE TABLE IF NOT EXISTS "
            + TABLE_CUSTOMERPROOF + " (" + KEY_CUSTPROOFCHPID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CUSTPROOFCUSTOMERPROOF + " TEXT)";


    // Create CustomerhouseProof Table Query
    private static final String CREATE_TABLE_CUSTOMERHOUSEPROOF = " CREATE TABLE IF NOT EXISTS "
            + TABLE_CUSTOMERHOUSEPROOF + " (" + KEY_CUSTHOUSECHPID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_CUSTHOUSEPROOF + " TEXT)";


    // Create AirtelRcRemarks Table Query
    private static final String CREATE_TABLE_AIRTELRCREMARKS = " CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELRCREMARKS + " (" + KEY_AIRRCREMARKSID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRRCREMARKSAVREMARKSCODE + " TEXT,"
            + KEY_AIRRCREMARKSAVREMARKS + " TEXT,"
            + KEY_AIRRCREMARKSSTATUSCODE + " TEXT)";

    // Create AirtelRcRemarksdetails Table Query
    private static final String CREATE_TABLE_AIRTELRCREMARKSDETAILS = " CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELRCREMARKSDETAILS + " (" + KEY_AIRTELRCREMARKSDETAILSID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY__AIRTELRCREMARKSDETAILSAVREMARKSCODE + " TEXT,"
            + KEY_AIRTELRCREMARKSDETAILSSUBREMARKS + " TEXT )";

    // Create Service Type Table Query
    private static final String CREATE_TABLE_SERVICETYPE = " CREATE TABLE IF NOT EXISTS "
            + TABLE_SERVICETYPE + " (" + KEY_SERVICETYPEID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_SERVICETYPE + " TEXT )";

    // Create Visit Location Table Query
    private static final String CREATE_TABLE_VISITLOCATION = " CREATE TABLE IF NOT EXISTS "
            + TABLE_VISITLOCATION + " (" + KEY_VISITLOCATIONID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_VISITLOCATION + " TEXT)";

    // Create Monthly Income Table Query
    private static final String CREATE_TABLE_MONTHLYINCOME = " CREATE TABLE IF NOT EXISTS "
            + TABLE_MONTHLYINCOME + " (" + KEY_MONTHLYINCOMEMIID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_MONTHLYINCOME + " TEXT)";

    // Create Company Table Query
    private static final String CREATE_TABLE_COMPANY = " CREATE TABLE IF NOT EXISTS "
            + TABLE_COMPANY + " (" + KEY_COMPANYCID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_COMPANYTYPE + " TEXT )";

    // Create Organization Table Query
    private static final String CREATE_TABLE_ORGANIZATION = " CREATE  TABLE IF NOT EXISTS "
            + TABLE_ORGANIZATION + "(" + KEY_ORGANIZATIONOID
            + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_ORGANIZATIONTYPE + " TEXT)";

    // Create Vehicle Table Query
    private static final String CREATE_TABLE_VEHILE = " CREATE TABLE IF NOT EXISTS "
            + TABLE_VEHICLE + " (" + KEY_VEHICLEVID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_VEHICLETYPE + " TEXT )";

    // Create Type Of House Table Query
    private static final String CREATE_TABLE_TYPEOFHOUSE = " CREATE TABLE IF NOT EXISTS "
            + TABLE_TYPEOFHOUSE + " (" + KEY_TYPEOFHOUSEID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_TYPEOFHOUSE + " TEXT )";

    // Create Locality Table Query
    private static final String CREATE_TABLE_LOCALITY = " CREATE TABLE IF NOT EXISTS "
            + TABLE_LOCALITY + " ( " + KEY_LOCALITYID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_LOCALITY + " TEXT )";

    // Create Customer Profession Table Query
    private static final String CREATE_TABLE_CUSTOMERPROFESSION = " CREATE TABLE IF NOT EXISTS "
            + TABLE_CUSTOMERPROFESSION + " ( " + KEY_CUSTOMERPROFESSIONID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CUSTOMERPROFESSION + " TEXT )";

    // Creating AirtelDeliveredPacket Table Query
    private static final String CREATE_TABLE_AIRTELDELIVEREDPACKET = " CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELDELIVEREDPACKET + " ( " + KEY_AIRTELDELIVEREDPACKETID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRTELDELIVEREDPACKETTOTAL + " TEXT, "
            + KEY_AIRTELDELIVEREDPACKETDELIVERED + " TEXT,"
            + KEY_AIRTELDELIVEREDPACKETDOCTYPE + " TEXT )";

    // Creating AirtelBillingDeliveredPacket Table Query
    private static final String CREATE_TABLE_AIRTELBILLINGDELIVEREDPACKET = " CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELBILLINGDELIVEREDPACKET + " ( " + KEY_AIRTELBILLINGDELIVEREDPACKETID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRTELBILLINGDELIVEREDPACKETTOTAL + " TEXT,"
            + KEY_AIRTELBILLINGDELIVEREDPACKETDELIVERED + " TEXT )";


    // Creating FADVDeliveredPacket Table Query
    private static final String CREATE_TABLE_FADVDELIVEREDPACKET = " CREATE TABLE IF NOT EXISTS "
            + TABLE_FADVDELIVEREDPACKET + " ( " + KEY_FADVDELIVEREDPACKETID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_FADVDELIVEREDPACKETTOTAL + " TEXT, "
            + KEY_FADVDELIVEREDPACKETDELIVERED + " TEXT )";

    // Creating Rc Remarks Table Query
    private static final String CREATE_TABLE_RCREMARKS = " CREATE TABLE IF NOT EXISTS "
            + TABLE_RCREMARKS + " ("
            + KEY_RCREMARKSID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_RCREMARKSCODE + " TEXT,"
            + KEY_RCREMARKS + " TEXT )";

    // Creating AirtelPacketUpdate Table Query
    private static final String CREATE_TABLE_AIRTELPACKETUPDATE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELPACKETUPDATE + "("
            + KEY_AIRPKTUPDID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRPKTUPDAWBNO + " TEXT,"
            + KEY_AIRPKTUPDCUSTOMERNAME + " TEXT,"
            + KEY_AIRPKTUPDDELIVEREDSTATUS + " TEXT,"
            + KEY_AIRPKTUPDTIME + " TEXT,"
            + KEY_AIRPKTUPDTAT + " TEXT,"
            + KEY_AIRPKTUPDISUPDATEDONLIVE + " TEXT,"
            + KEY_AIRPKTUPDDOCTYPE + " TEXT,"
            + KEY_AIRPKTUPDCREATEDDATE + " TEXT)";

    // Create Trigger Query On AirtelPacket
    private static final String CREATE_TRIGGER_ON_AIRTELPACKET = "CREATE "
            + " TRIGGER IF NOT EXISTS trigger_AirtelPkt"
            + " AFTER Update ON "
            + " " + TABLE_AIRTELPACKET
            + "  BEGIN "
            + " INSERT INTO " + TABLE_AIRTELPACKETUPDATE
            + "(Awbno,CustomerName,DeliveredStatus,TAT,Time,IsUpdatedOnLive,DocType,CreatedDate) "
            + " VALUES(New.AwbNo,New.CustomerName,New.VerificationStatus, STRFTIME('%H:%M', time(time(),'localtime')),"
            + "New.Time,'0',New.DocType,STRFTIME('%d-%m-%Y',DateTime('Now'))); END;";

    // Creating AirtelBillingPacketUpdate Table Query
    private static final String CREATE_TABLE_AIRTELBILLINGPACKETUPDATE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_AIRTELBILLINGPACKETUPDATE + "("
            + KEY_AIRBILLINGPKTUPDID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_AIRBILLINGPKTUPDAWBNO + " TEXT,"
            + KEY_AIRBILLINGPKTUPDCUSTOMERNAME + " TEXT,"
            + KEY_AIRBILLINGPKTUPDDELIVEREDSTATUS + " TEXT,"
            + KEY_AIRBILLINGPKTUPDACCOUNTNO + " TEXT,"
            + KEY_AIRBILLINGPKTUPDISUPDATEDONLIVE + " TEXT,"
            + KEY_AIRBILLINGPKTUPDCREATEDDATE + " TEXT)";

    // Create Trigger Query On AirtelBillingPacket
    private static final String CREATE_TRIGGER_ON_AIRTELBILLINGPACKET = "CREATE "
            + " TRIGGER IF NOT EXISTS trigger_AirtelBillingPkt"
            + " AFTER Update ON "
            + " " + TABLE_AIRTELBILLINGPACKET
            + "  BEGIN "
            + " INSERT INTO " + TABLE_AIRTELBILLINGPACKETUPDATE
            + "(Awbno,CustomerName,DeliveredStatus,AccountNo,IsUpdatedOnLive,CreatedDate) "
            + " VALUES(New.AwbNo,New.CustomerName,New.Status, New.AccountNumber,'0',"
            + "STRFTIME('%d-%m-%Y',DateTime('Now'))); END;";

    // Create Create View For Count Of AirtelPacket table
    private static final String CREATE_VIEW_GETPACKETCOUNT_AIRTEL = "Create View IF NOT EXISTS V_GetPacketCountAirtel"
            + " As "
            + "  Select AwbNo,CustomerName,DocType,'AP' as Type From " + TABLE_AIRTELPACKET
            + " Where IFnull(IsUpdated,'0')='0'"
            + " Union "
            + " Select AwbNo,CustomerName,DocType,'APU' as Type From "
            + TABLE_AIRTELPACKETUPDATE;

    // Create Create View For Count Of AirtelBillingPacket table
    private static final String CREATE_VIEW_GETPACKETCOUNT_BILLING = "Create View IF NOT EXISTS V_GetPacketCountBilling"
            + " As "
            + "Select AwbNo,CustomerName,AccountNumber As ACNO,'ABP' as Type From "
            + TABLE_AIRTELBILLINGPACKET
            + " Where IFNull(IsUpdated,'0')='0'"
            + " Union"
            + " Select AwbNo,CustomerName,AccountNo As ACNO,'ABPU' as Type From "
            + TABLE_AIRTELBILLINGPACKETUPDATE;

    // Create LOGIN Table Query
    private static final String CREATE_TABLE_LOGIN = "CREATE TABLE IF NOT EXISTS "
            + TABLE_LOGIN + " ( "
            + KEY_LOGNID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_LOGECODE + " TEXT,"
            + KEY_LOGENAME + " TEXT,"
            + KEY_LOGIMEINO + " TEXT,"
            + KEY_LOGPASSWORD + " TEXT,"
            + KEY_LOGOTP + " TEXT,"
            + KEY_LOGOTPDATE + " TEXT,"
            + KEY_LOGMOBILE + " TEXT,"
            + KEY_LOGISOTPISVERIFIED + " TEXT,"
            + KEY_LOGCURRENTDATE + " TEXT,"
            + KEY_LOGCREATEDDATE + " TEXT,"
            + KEY_LOGLIVEVERSION + " TEXT, "
            + KEY_LOGINSTALLATION_ID + " TEXT )";

    // Create Retail Table Query
    private static final String CREATE_TABLE_RETAIL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_RETAIL + " ( "
            + KEY_RETAIL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"

            + KEY_RETAILAWBNO + " TEXT, "
            + KEY_RETAILCASEDATE + " TEXT, "
            + KEY_RETAILAPPLICANTNAME + " TEXT,"
            + KEY_RETAILAPPLIEDMOBILENO + " TEXT,"
            + KEY_RETAIL_ManifestNo + " TEXT,"
            + KEY_RETAILMSISDNNO + " TEXT,"
            + KEY_RETAILCVAT + " TEXT,"
            + KEY_RETAIL_VerificationDate + " TEXT,"
            + KEY_RETAIL_VerificationTime + " TEXT,"

            + KEY_RETAILGENDER + " TEXT,"
            + KEY_RETAILALTERNATEMOBILEONE + " TEXT,"
            + KEY_RETAILALTERNATEMOBILETWO + " TEXT,"
            + KEY_RETAILFATHERNAME + " TEXT,"
            + KEY_RETAILDATEOFBIRTH + " TEXT,"
            + KEY_RETAILPERMANENTADDRESS + " TEXT,"
            + KEY_RETAILALTERNATEADDRESS + " TEXT,"
            + KEY_RETAILPIN + " TEXT,"
            + KEY_RETAILINSPECTIONDATE + " TEXT,"
            + KEY_RETAILISNEGATIVEAREA + " TEXT,"
            + KEY_RETAILCORRECTIONINADDRESS + " TEXT,"

            + KEY_RETAILISUPDATED + " TEXT,"
            + KEY_RETAILISUPDATEDONLIVE + " TEXT,"
            + KEY_RETAILCREATEDDATE + " TEXT,"
            + Key_RETAILAddressProof + " TEXT,"
            + Key_RETAILAddressProofPhoto + " TEXT,"
            + Key_RETAILCustomerProof + " TEXT,"
            + Key_RETAILCustomerProofPhoto + " TEXT,"
            + Key_RETAILCustomerHouseProof + " TEXT,"
            + Key_RETAILCustomerHouseProofPhoto + " TEXT,"
            + Key_RETAILApplicantSignature + " TEXT,"

            + KEY_RETAILPLAN + " TEXT,"
            + KEY_RETAILNOOFCONNECTIONSAPPLIED + " TEXT,"
            + KEY_RETAILCATAGORY + " TEXT,"
            + KEY_RETAILADDRESSFOUND + " TEXT,"
            + KEY_RETAILADDITIONALLANDMARK + " TEXT,"
            + KEY_RETAILMETPERSON + " TEXT,"
            + KEY_RETAILRELATION + " TEXT,"
            + KEY_RETAILNAMEANDAPPLIEDNOCONFIRMED + " TEXT,"
            + KEY_RETAILSIMDELIVERED + " TEXT,"
            + KEY_RETAILPOAPOI + " TEXT,"
            + KEY_RETAILPOAPOISEENNO + " TEXT,"
            + KEY_RETAILCOMPANYNAME + " TEXT,"
            + KEY_RETAILDESIGNATION + " TEXT,"
            + KEY_RETAILJOBSTABILITY + " TEXT,"
            + KEY_RETAILOFFICEADDRESS + " TEXT,"
            + KEY_RETAILVERIFIEROBSERVATIONCOMMENTS + " TEXT,"
            + KEY_RETAILTYPEOFACCOMODATION + " TEXT,"
            + KEY_RETAILHOUSEOWNERSHIP + " TEXT, "
            + KEY_RETAILDURATIONOFSTAY + " TEXT, "
            + KEY_RETAILEMPLOYMENTSTATUS + " TEXT,"
            + KEY_RETAILEMPLOYEMENTSEGMENTSECTOR + " TEXT,"
            + KEY_RETAILEMPLOYEMENTTYPE + " TEXT,"
            + KEY_RETAILVEHICLEOWNED + " TEXT,"
            + KEY_RETAILINDUSTRY + " TEXT,"
            + KEY_RETAILVERIFIEROBSERVATIONABOUTLOCALITY + " TEXT,"
            + KEY_RETAILNEIGHBOURSCONFIRMATION + " TEXT,"
            + KEY_RETAILCreditCard + " TEXT,"
            + KEY_RETAILAnualIncome + " TEXT,"
            + KEY_RETAILloan + " TEXT,"
            + KEY_RETAILFINALSTATUS + " TEXT,"
            + KEY_RETAILREASON + " TEXT,"
            + KEY_CORPORATIONDESIGNATION + " TEXT,"
            + KEY_CORPORATIONNAMEANDDESIGNATION + " TEXT,"
            + KEY_CORPORATIONEMAILID + " TEXT,"
            + KEY_CORPORATIONCONTACTNUMBER + " TEXT,"
            + KEY_CORPORATIONConnctionApplied + " TEXT,"
            + KEY_CORPORATIONNATUREOFBUSINESS + " TEXT,"
            + KEY_CORPORATIONEXISTINGNOOFPHONES + " TEXT,"
            + KEY_CORPORATIONCOMPANYEXISTINGSINCE + " TEXT,"
            + KEY_CORPORATIONTYPEOFOWNERSHIP + " TEXT,"
            + KEY_CORPORATIONINDUSTRY + " TEXT,"
            + KEY_CORPORATIONCOMPANYSIGNBOARDSEEN + " TEXT,"
            + KEY_CORPORATIONEMPLOYEEWORKING + " TEXT,"
            + KEY_CORPORATIONEMPLOYEESEEN + " TEXT,"
            + KEY_CORPORATIONOFFICESETUP + " TEXT,"
            + KEY_CORPORATIONOFFICEOFOWNERSHIP + " TEXT,"
            + KEY_CORPORATIONCATAGORY + " TEXT,"
            + KEY_CORPORATIONTurnOver + " TEXT,"
            + KEY_CORPORATIONEXECUTIVEDESIGNATION + " TEXT,"
            + KEY_IndustryType + " TEXT )";

    // Create NegativeReason  Table Query
    private static final String CREATE_TABLE_NEGATIVEREASON = " CREATE TABLE IF NOT EXISTS "
            + TABLE_NEGATIVEREASON + " (" + KEY_NEGATIVEREASON_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_CODE + " TEXT,"
            + KEY_REASON + " TEXT,"
            + KEY_TYPE + " TEXT )";


    // FP_PACKET_TRANS table - column names
    public static final String Key_FP_ID="id";
    /**
     * FPPacket columns. Its key column is "id", not "_id" like most tables here, so a query that
     * feeds an Android CursorAdapter, which looks for _id, has to alias it.
     */
    public static final String Key_FP_AwbNo="AwbNo";
    /**
     * FPPacketID is a separate TEXT column beside the local autoincrement id. SQLite does not
     * enforce uniqueness on either AwbNo or FPPacketID.
     */
    public static final String Key_FP_FPPacketID="FPPacketID";
    public static final String Key_FP_BCode="BCode";
    public static final String Key_FP_DriverName="DriverName";
    public static final String Key_FP_Address="Address";
    public static final String Key_FP_MobileNo="MobileNo";
    public static final String Key_FP_ManifestNo="ManifestNo";
    public static final String Key_FP_ManifestDate="ManifestDate";

    public static final String Key_FP_ManifestTime="ManifestTime";
    public static final String Key_FP_POS="POS";
    public static final String Key_FP_OwnershipStatus="OwnershipStatus";
    public static final String Key_FP_AddressType="AddressType";
    public static final String Key_FP_TypeOfHouse="TypeOfHouse";
    public static final String Key_FP_LandMark="LandMark";
    public static final String Key_FP_RcName="RcName";
    public static final String Key_FP_RcPhoneNo="RcPhoneNo";
    public static final String Key_FP_RcRelation="RcRelation";

    public static final String Key_FP_RcRemarks="RcRemarks";
    public static final String Key_FP_IMEINo="IMEINo";
    /**
     * "Ecode" differs only in case from "ECode" in other tables. SQLite treats them as the same
     * name, but each constant is used only for FPPacket.
     */
    public static final String Key_FP_Ecode="Ecode";
    public static final String Key_FP_VerificationStatus="VerificationStatus";
    public static final String Key_FP_VerificationDate="VerificationDate";
    public static final String Key_FP_VerificationTime="VerificationTime";
    public static final String Key_FP_Latitude="Latitude";
    public static final String Key_FP_Longitude="Longitude";
    public static final String Key_FP_Signature="Signature";

    public static final String Key_FP_AddressProof="AddressProof";
    public static final String Key_FP_AddressProofPhoto="AddressProofPhoto";

    public static final String Key_FP_CustomerProof="CustomerProof";

    public static final String Key_FP_CustomerProofPhoto="CustomerProofPhoto";
    public static final String Key_FP_CustomerHouseProof="CustomerHouseProof";
    public static final String Key_FP_CustomerHouseProofPhoto="CustomerHouseProofPhoto";
    public static final String Key_FP_CandidatePhoto="CandidatePhoto";

    public static final String Key_FP_PhotoOfPlace="PhotoOfPlace";
    /**
     * PhotoMatched, IsVerified and IsVerifiedTime are TEXT with no default, so a new row holds
     * NULL in each until it is written.
     */
    public static final String Key_FP_PhotoMatched="PhotoMatched";
    public static final String Key_FP_IsVerified="IsVerified";
    public static final String Key_FP_IsVerifiedTime="IsVerifiedTime";
    /**
     * isUpdated, isUpdatedOnLive and CreatedDate in FPPacket use the same strings as the
     * AirtelPacket flags. No trigger or view is defined on FPPacket.
     */
    public static final String KEY_FP_IsUpdated="isUpdated";
    public static final String KEY_FP_IsUpdatedOnLive ="isUpdatedOnLive";
    public static final String KEY_FP_CreatedDate="CreatedDate";



    // FP Packet Trans Table Name
    public static final String Table_FPPacketTrans = "FPPacket";
    //Create FP PackeT Trans Table Query
    private static final String Create_Table_FP_Packet="Create Table If Not Exists "+
            Table_FPPacketTrans +"( "+ Key_FP_ID +" INTEGER PRIMARY KEY AUTOINCREMENT,"+
            Key_FP_AwbNo + " Text,"+
            Key_FP_FPPacketID +" Text,"+
            Key_FP_BCode +" Text,"+
            Key_FP_DriverName +" Text,"+
            Key_FP_Address +" Text,"+
            Key_FP_MobileNo +" Text,"+
            Key_FP_ManifestNo +" Text,"+
            Key_FP_ManifestDate +" Text,"+
            Key_FP_ManifestTime +" Text,"+
            Key_FP_POS +" Text,"+
            Key_FP_OwnershipStatus +" Text,"+
            Key_FP_AddressType +" Text,"+
            Key_FP_TypeOfHouse +" Text,"+
            Key_FP_LandMark +" Text,"+
            Key_FP_RcName +" Text,"+
            Key_FP_RcPhoneNo +" Text,"+
            Key_FP_RcRelation +" Text,"+
            Key_FP_RcRemarks +" Text,"+
            Key_FP_IMEINo +" Text,"+
            Key_FP_Ecode +" Text,"+
            Key_FP_VerificationStatus +" Text,"+
            Key_FP_VerificationDate +" Text,"+
            Key_FP_VerificationTime +" Text,"+
            Key_FP_Latitude +" Text,"+
            Key_FP_Longitude +" Text,"+
            Key_FP_Signature +" Text,"+
            Key_FP_AddressProof +" Text,"+
            Key_FP_AddressProofPhoto +" Text,"+
            Key_FP_CustomerProof +" Text,"+
            Key_FP_CustomerProofPhoto +" Text,"+
            Key_FP_CustomerHouseProof +" Text,"+
            Key_FP_CustomerHouseProofPhoto +" Text,"+
            Key_FP_CandidatePhoto +" Text,"+
            Key_FP_PhotoOfPlace +" Text,"+
            Key_FP_PhotoMatched +" Text,"+
            Key_FP_IsVerified +" Text,"+
            Key_FP_IsVerifiedTime +" Text,"+
            KEY_FP_IsUpdated +" Text,"+
            KEY_FP_IsUpdatedOnLive + " Text,"+
            KEY_FP_CreatedDate+ " Text )";

    /**
     * OTPMaster has its own "id" key, and onCreate creates it last. Nothing in the schema ties it
     * to LoginDetails.
     */
    public static final String TABLE_OTPMaster = "OTPMaster";
    public static final String KEY_OTP_ID = "id";
    public static final String KEY_OTP_Serverdate = "ServerDate";
    /**
     * The column string is "IsOtpVerified", spelled differently from LoginDetails'
     * "IsOTPVerified". SQLite would treat the two as the same name only within a single table.
     */
    public static final String KEY_OTP_IsVerified= "IsOtpVerified";

    /**
     * Both columns are Text, and ServerDate gets no format from SQLite.
     */
    private static final String CREATE_TABLE_OTPMaster = " CREATE TABLE IF NOT EXISTS "
            + TABLE_OTPMaster + " (" + KEY_OTP_ID + " Integer Primary Key AutoIncrement, "
            + KEY_OTP_Serverdate + " Text, "
            + KEY_OTP_IsVerified + " Text )";

    /**
     * SQLiteOpenHelper calls this inside its open transaction on first creation, and onUpgrade
     * calls it again at its end. All statements share one try: if any throws, the rest are skipped
     * and the exception is only printed. The framework still records the new version, so the
     * missing objects appear only after a later onUpgrade reruns this method.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        try{
            // creating tables
            db.execSQL(CREATE_TABLE_LOGIN);
            // The two packet tables come before the update log tables, the triggers and the views
            // that refer to them further down.
            db.execSQL(CREATE_TABLE_AIRTELPACKET);
            db.execSQL(CREATE_TABLE_AIRTELBILLINGPACKET);
            // The relation and proof lookup tables are independent of one another. Their order
            // only matters because a failure here would skip every statement after it.
            db.execSQL(CREATE_TABLE_CUSTOMERRELATION);
            db.execSQL(CREATE_TABLE_CUSTOMERADDRESSPROOF);
            db.execSQL(CREATE_TABLE_CUSTOMERPROOF);
            db.execSQL(CREATE_TABLE_CUSTOMERHOUSEPROOF);
            // The remark table and its details table are created one after the other. The schema
            // links them by the AVRemarksCode value only.
            db.execSQL(CREATE_TABLE_AIRTELRCREMARKS);
            db.execSQL(CREATE_TABLE_AIRTELRCREMARKSDETAILS);
            // These single-column lookup tables carry no triggers or views, and none refers to
            // another.
            db.execSQL(CREATE_TABLE_SERVICETYPE);
            db.execSQL(CREATE_TABLE_VISITLOCATION);
            db.execSQL(CREATE_TABLE_MONTHLYINCOME);
            db.execSQL(CREATE_TABLE_COMPANY);
            db.execSQL(CREATE_TABLE_ORGANIZATION);
            db.execSQL(CREATE_TABLE_VEHILE);
            db.execSQL(CREATE_TABLE_TYPEOFHOUSE);
            db.execSQL(CREATE_TABLE_LOCALITY);
            db.execSQL(CREATE_TABLE_CUSTOMERPROFESSION);
            // The three delivered-count tables are plain tables, not views. Their Total and
            // Delivered values are whatever the app last wrote.
            db.execSQL(CREATE_TABLE_AIRTELDELIVEREDPACKET);
            db.execSQL(CREATE_TABLE_AIRTELBILLINGDELIVEREDPACKET);
            db.execSQL(CREATE_TABLE_FADVDELIVEREDPACKET);
            // RcRemarks is the last plain table before the update log and trigger pairs.
            db.execSQL(CREATE_TABLE_RCREMARKS);
            // AirtelPacketUpdate is created before trigger_AirtelPkt, which inserts into it. After
            // every UPDATE of an AirtelPacket row, including one that only changes isUpdated, the
            // trigger adds one log row. Example: updating AwbNo 'A1' with VerificationStatus
            // 'Positive' and Time '10:15' at 14:05 local time inserts AwbNo 'A1', DeliveredStatus
            // 'Positive', TAT '14:05', Time '10:15', IsUpdatedOnLive '0', and today's UTC date as
            // CreatedDate. A statement that updates three rows inserts three log rows.
            db.execSQL(CREATE_TABLE_AIRTELPACKETUPDATE);

            // creating trigger
            db.execSQL(CREATE_TRIGGER_ON_AIRTELPACKET);
            // The billing log table is created before its trigger, keeping the same order as the
            // AirtelPacket pair.
            db.execSQL(CREATE_TABLE_AIRTELBILLINGPACKETUPDATE);
            // After each UPDATE of an AirtelBillingPacket row, this trigger copies AwbNo,
            // CustomerName, Status as DeliveredStatus, and AccountNumber as AccountNo into
            // AirtelBillingPacketUpdate. It sets IsUpdatedOnLive to '0' and CreatedDate to the UTC
            // date as dd-mm-YYYY. Two updates of the same row leave two log rows.
            db.execSQL(CREATE_TRIGGER_ON_AIRTELBILLINGPACKET);

            // View Table
            db.execSQL(CREATE_VIEW_GETPACKETCOUNT_AIRTEL);
            // Both views combine pending packet rows tagged 'AP' or 'ABP' with all log rows tagged
            // 'APU' or 'ABPU'. They use UNION, not UNION ALL, so identical result rows collapse.
            // Example: a billing packet updated twice leaves two log rows, but if both carry the
            // same AwbNo, CustomerName and AccountNo, the view shows one 'ABPU' row for them. The
            // differing Type literal keeps an 'ABP' row and an 'ABPU' row for the same packet
            // apart.
            db.execSQL(CREATE_VIEW_GETPACKETCOUNT_BILLING);

            //FP Table
            db.execSQL(Create_Table_FP_Packet);

            // RETAIL TABLE
            db.execSQL(CREATE_TABLE_RETAIL);
            // NEGATIVEREASON is created right after RETAIL, but the schema declares no link
            // between them.
            db.execSQL(CREATE_TABLE_NEGATIVEREASON);

            //OTP Validation Table
            db.execSQL(CREATE_TABLE_OTPMaster);
        }catch (Exception e){
            // The exception is printed and not rethrown, so opening the database still succeeds
            // even when some tables were not created.
            e.printStackTrace();
        }

    }

    /**
     * Each upgrade, from any older version, runs the same three ALTERs and then onCreate. The code
     * has no per-version branch, so a jump from any old version to 150 follows exactly this path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The guard is true whenever SQLiteOpenHelper makes the call, because it sends downgrades
        // to onDowngrade. The ALTERs run before onCreate. On a database without RETAIL, each ALTER
        // fails with no such table and is logged, and onCreate then creates RETAIL with all three
        // columns in its definition.
        if (newVersion > oldVersion) {
            // Each ALTER has its own try, so one failure does not skip the others. Example: if
            // MSISDN already exists but CVAT does not, the first ALTER fails on the duplicate
            // column and is logged, then the second still adds CVAT.
            try {
                // ADD COLUMN leaves the new column NULL in every existing row. Rows written before
                // the upgrade carry no MSISDN until the app updates them.
                db.execSQL("ALTER TABLE " + TABLE_RETAIL + " ADD COLUMN " + KEY_RETAILMSISDNNO + " Text ");
            } catch (Exception e) {
                // Concatenating with "" turns a null exception message into the text "null" rather
                // than passing null as the log message.
                Log.e("Alter Error", "" + e.getMessage());
            }
            try {
                // CVAT is added the same way, with NULL in existing rows. A duplicate-column error
                // here means the column was already present.
                db.execSQL("ALTER TABLE " + TABLE_RETAIL + " ADD COLUMN " + KEY_RETAILCVAT+ " Text");
            } catch (Exception e) {
                Log.e("Alter Error", "" + e.getMessage());
            }
            try {
                // IndustryType is the third and last column added. Tables other than RETAIL gain
                // no new columns on upgrade, since the onCreate that follows skips any table that
                // already exists.
                db.execSQL("ALTER TABLE " + TABLE_RETAIL + " ADD COLUMN " + KEY_IndustryType + " Text");
            } catch (Exception e) {
                // Failures are only logged, so an upgrade finishes and records version 150 even if
                // none of the three columns could be added.
                Log.e("Alter Error", "" + e.getMessage());
            }
        }
        // re-run creation so tables missing on older installs get created
        onCreate(db);
    }



}
