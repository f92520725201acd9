/*
 * Read-only SQLite lookups over the login, verification and residence tables, each turned into a
 * string, count, boolean, list or info object for the caller. Every method follows one pattern: it
 * takes a readable database from the inherited helper, runs one or more raw queries, copies cursor
 * values out by column index, then closes the cursor and the database, and on an exception closes
 * the database, logs the message and returns whatever default or partial value it had.
 * getVerificationList calls one of the two TAT methods for each row it reads. Each TAT method
 * opens and closes the database again. The two record-to-update methods and the packet counter
 * only count or return rows whose IsUpdated flag is '1'.
 */
package sipl.zealverificationapp.dbhandlerhdfc;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationCommonInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;

/**
 * Query-only subclass of DataBaseHandlerHDFC; it keeps no fields, and each method gets its
 * database from the inherited getReadableDatabase, so calls share no state beyond the database
 * file.
 */
public class DataBaseHandlerHDFCSelect extends DataBaseHandlerHDFC {

    /**
     * Only forwards the context to the parent helper; nothing else is set up here.
     */
    public DataBaseHandlerHDFCSelect(Context context) {
        super(context);
    }

    /**
     * Builds an "updated/total" string over both tables together. For example, with 3 updated of
     * 10 residence rows and 2 updated of 5 verification rows, it returns "5/15". It returns an
     * empty string if any step inside the try throws, because the string is assigned only after
     * all four counts are read.
     */
    public String getTotalPacketCount() {
        String totalPacketCount = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // IfNull maps a NULL IsUpdated to '0', so only rows explicitly flagged '1' are counted as
        // updated. Rows with NULL or any other value fall into the total only.
        String Query1 = "Select Count(id) From ResidenceTable  Where  IfNull(IsUpdated,'0')='1'";
        String Query2 = "Select  Count(id) From VerificationTable  Where  IfNull(IsUpdated,'0')='1'";
        String Query3 = "Select Count(id) From ResidenceTable";
        String Query4 = "Select  Count(id) From VerificationTable";
        Cursor cursor1 = db.rawQuery(Query1, null);
        Cursor cursor2 = db.rawQuery(Query2, null);
        Cursor cursor3 = db.rawQuery(Query3, null);
        Cursor cursor4 = db.rawQuery(Query4, null);
        // The counts start at zero, but an aggregate COUNT always yields exactly one row, so each
        // loop below runs once and overwrites its zero.
        int count1 = 0, count2 = 0, count3 = 0, count4 = 0;
        try {
            if (cursor1.moveToFirst()) {
                do {
                    count1 = cursor1.getInt(0);
                } while (cursor1.moveToNext());
            }
            if (cursor2.moveToFirst()) {
                do {
                    count2 = cursor2.getInt(0);
                } while (cursor2.moveToNext());
            }
            if (cursor3.moveToFirst()) {
                do {
                    count3 = cursor3.getInt(0);
                } while (cursor3.moveToNext());
            }
            if (cursor4.moveToFirst()) {
                do {
                    count4 = cursor4.getInt(0);
                } while (cursor4.moveToNext());
            }
            // The parentheses force numeric addition before concatenation. Without them, "/" +
            // count3 + count4 with 10 and 5 would build "/105" instead of "/15".
            totalPacketCount = (count1 + count2) + "/" + (count3 + count4);
            cursor1.close();
            cursor2.close();
            cursor3.close();
            cursor4.close();
            // The database is closed only after all four cursors are closed on the success path.
            // The catch closes it separately.
            db.close();
        } catch (Exception e) {
            // On failure the cursors are left as they are and the method returns the empty string
            // it started with.
            db.close();
            Log.e("error ", e.getMessage());
        }
        return totalPacketCount;
    }

    /**
     * Asks SQLite rather than Java for today's date, formatted as two-digit day, two-digit month
     * and four-digit year joined by hyphens. DATE('now') has no 'localtime' modifier, so it is the
     * UTC date, and near midnight it can differ from the device's local day.
     */
    public String getCurrentDate() {
        String Date = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATE('now')) As CDATE";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(Query, null);
            if (cursor.moveToFirst()) {
                do {
                    Date = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        // Returns an empty string if the query failed or somehow produced no row.
        return Date;
    }

    /**
     * Same as funGetTableValueCondition, but the list always starts with the "--Select--"
     * placeholder, so it is never empty and real values begin at index 1. Only the first selected
     * column of each row is read. The query is built by plain concatenation, so Table, Column and
     * Cond must already be valid SQL fragments.
     */
    public List<String> funGetTableValueCondition1(String Table, String Column, String Cond) {
        List<String> listItems = new ArrayList<String>();
        listItems.add("--Select--");
        SQLiteDatabase db = this.getReadableDatabase();
        String Item;
        String Query;
        Query = "SELECT " + Column + " FROM " + Table + " ";
        // Cond is appended verbatim after a space, so it has to be a complete clause such as a
        // WHERE or ORDER BY. An empty string adds nothing, and a null Cond throws a
        // NullPointerException here, before the try.
        if (!Cond.equalsIgnoreCase("")) {
            Query += Cond;
        }
        // The query runs before the try, so a malformed table, column or clause throws to the
        // caller instead of being logged.
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    // getString returns null for a NULL column value, so the list can contain null
                    // entries after the placeholder.
                    Item = cursor.getString(0);
                    listItems.add(Item);

                } while (cursor.moveToNext());


            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return listItems;
    }

    /**
     * Returns true when at least one LoginDetails row matches both values exactly. Both are bound
     * as arguments rather than concatenated. LIMIT 1 trims the single aggregate row, not the rows
     * being counted.
     */
    public boolean funCheckUserCredentials(String Ecode, String Password) {
        boolean flag = false;
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT COUNT(_id) from LoginDetails Where ecode=? and password=? limit 1";
        try {
            // String.valueOf on a null String reference yields the text "null", so a null argument
            // is compared as that literal and does not throw.
            Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Ecode), String.valueOf(Password)});
            if (cursor.moveToFirst()) {
                do {
                    // The count comes back as text and is parsed. Because the aggregate returns
                    // one row, the loop runs once and the last assignment decides the flag.
                    if (Integer.parseInt(cursor.getString(0)) > 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // Any exception, including a parse failure, reports the credentials as not matching.
            flag = false;
            db.close();
            Log.e("error ", e.getMessage());
        }
        return flag;
    }

    /**
     * Checks whether LoginDetails has a row whose OTP was verified on today's date. If OTPNo is
     * empty, any verified row for today is enough; otherwise the stored OTP must also equal OTPNo.
     * Returns false on any failure, including a null OTPNo, whose equalsIgnoreCase call throws
     * inside the try.
     */
    public boolean funcCheckOTP(String OTPNo) {
        boolean flag = false;
        String Query;
        String[] args = null;
        String DateFormat = "";
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // The date comes from SQLite in UTC, as two-digit day, month and four-digit year. It
            // is then passed through CommonFunction.getDateFormatddMMMYYYY, and the result is
            // compared as text with OTPDate, so both must be in the same format for a match.
            String DateQuery = "SELECT STRFTIME('%d-%m-%Y', DATETIME('now'))";
            Cursor cursor = db.rawQuery(DateQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    DateFormat = new CommonFunction().getDateFormatddMMMYYYY(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Both branches embed the computed date directly in the SQL. That value is produced by
            // SQLite and the helper, not by the caller, while OTPNo itself is only ever bound as
            // an argument.
            if (OTPNo.equalsIgnoreCase("")) {
                Query = "SELECT COUNT (_id) FROM LoginDetails WHERE OTPDate= '" + DateFormat + "'  And IsOtpVerified='true' ";
            } else {
                Query = "SELECT COUNT (_id) FROM LoginDetails WHERE OTPDate= '" + DateFormat + "'  And IsOtpVerified='true' AND  OTP=?";
                // In the empty-OTP branch args stays null, which rawQuery accepts because that
                // query has no placeholders.
                args = new String[]{OTPNo};
            }
            // The same cursor variable is reused for the second query after the date cursor has
            // been closed.
            cursor = db.rawQuery(Query, args);
            if (cursor.moveToFirst()) {
                do {
                    // A count above zero sets the flag. Since COUNT yields one row, this single
                    // comparison decides the result.
                    if (Integer.parseInt(cursor.getString(0)) > 0) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return flag;
    }

    /**
     * Returns the ECode of the first LoginDetails row, or an empty string if the table is empty or
     * the read fails. LIMIT 1 has no ORDER BY, so with several rows SQLite picks which one comes
     * first.
     */
    public String funGetEmpId() {
        String EmpId = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT ECode FROM LoginDetails LIMIT 1";
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    EmpId = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return EmpId;
    }

    /**
     * Same single-row pattern as funGetEmpId, but reads the LiveVersion column. The local named
     * EmpId holds that version value.
     */
    public String funGetLiveVersion() {
        String EmpId = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT LiveVersion FROM LoginDetails LIMIT 1";
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    EmpId = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return EmpId;
    }

    /**
     * Looks up the Mobile value for the given ECode, bound as an argument. It returns an empty
     * string when no row matches. A NULL Mobile column comes back as null.
     */
    public String funGetEmpPhoneNo(String ECode) {
        String PhoneNo = "";
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "SELECT Mobile FROM LoginDetails WHERE ECode=? LIMIT 1";
        // The query runs outside the try, so an error while preparing or binding it reaches the
        // caller instead of being logged.
        Cursor cursor = db.rawQuery(Query, new String[]{ECode});
        try {
            if (cursor.moveToFirst()) {
                do {
                    PhoneNo = cursor.getString(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return PhoneNo;
    }

    /**
     * Counts the non-NULL _id values in the named table. The table name is concatenated into the
     * SQL, so it must be a valid identifier. Because rawQuery sits inside the try here, a missing
     * table or a table without an _id column is logged and yields 0.
     */
    public int funGetTableCount(String TableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "select count(_id) from  " + TableName;
        int count = 0;
        try {
            Cursor cursor = db.rawQuery(Query, null);
            if (cursor.moveToFirst()) {
                do {
                    // The single aggregate value is read as text and parsed to an int. The loop
                    // runs once.
                    count = Integer.parseInt(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }

        return count;
    }

    /**
     * Returns the first selected column of every row, in query order, as strings. Unlike the
     * variant with a placeholder, an empty result gives an empty list. Cond is appended verbatim
     * after a space and must be an empty string or a full clause; a null Cond throws before the
     * try.
     */
    public List<String> funGetTableValueCondition(String Table, String Column, String Cond) {
        List<String> listItems = new ArrayList<String>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = "";
        String Item;
        Query = "SELECT " + Column + " FROM " + Table + " ";
        if (!Cond.equalsIgnoreCase("")) {
            Query += Cond;
        }
        // Preparing the query happens before the try, so invalid SQL built from the arguments
        // throws to the caller.
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    Item = cursor.getString(0);
                    listItems.add(Item);
                } while (cursor.moveToNext());

            }
            cursor.close();
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return listItems;
    }

    public String funGetAllAwbNo() {
        String Awbno = "";
        return Awbno;
    }

    /**
     * Lists packets from both tables that share one IsUpdated state and maps each row to a
     * VerificationCommonInfo with a TAT value. Pass "1" for updated packets or "0" for pending
     * ones. UNION, unlike UNION ALL, drops rows identical in all 18 columns. The final ORDER BY
     * sorts the combined rows by IsUpdatedOnLive, and SQLite puts NULLs first in ascending order.
     */
    public List<VerificationCommonInfo> getVerificationList(String updateStatus) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<VerificationCommonInfo> listVerification = new ArrayList<VerificationCommonInfo>();
        // Both SELECTs must keep the same column count and order, because the rows are read by
        // index. The residence half fills ApplicantCompanyName and ApplicantDesignation with empty
        // strings. Column 17 holds the literal 'Verification' or 'Residence', which later selects
        // the table for the TAT query. Column names in a UNION come from the first SELECT, so the
        // reused Verification alias does not matter to index-based reads.
        String query = "Select " +
                "ApplicationID,Awbno,HDFCManifestID,HDFCPacketDetailsID,AgencyName,ApplicantCompanyName,Verification," +
                "ApplicantName,ApplicantDesignation,OfficeAddress As Address,LandMark,FIToBeConducted," +
                "Case When IfNull(IsUpdated,'0')='1' Then 'Updated' Else 'Not Updated' End As DeliveryStatus ," +
                "Case When IfNull(IsUpdatedOnLive,'0')='1' Then 'Updated On Live' Else 'Not Updated' End As LiveStatus," +
                "IsUpdatedOnLive,ProductName,FIDate,'Verification' As Verification,ifNull(StartTime,'0') As StartTime," +
                "ifNull(EndTime,'0') As EndTime " +
                " From VerificationTable Where IfNull(IsUpdated,'0')=? " +
                "Union  Select " +
                "ApplicationID,Awbno,HDFCManifestID,HDFCPacketDetailsID,AgencyName,'' As ApplicantCompanyName,Verification,ApplicantName,'' As ApplicantDesignation," +
                " ApplicantResidenceAddress As Address,LandMark,FIToBeConducted ,Case When " +
                "IfNull(IsUpdated,'0')='1' Then 'Updated' Else 'Not Updated' End As DeliveryStatus " +
                ",Case When IfNull(IsUpdatedOnLive,'0')='1' Then 'Updated On Live' Else 'Not Updated' End As LiveStatus," +
                "IsUpdatedOnLive,ProductName,FIDate,'Residence' As Residence," +
                "ifNull(StartTime,'0') As StartTime," +
                "ifNull(EndTime,'0') As EndTime From ResidenceTable " +
                " Where IfNull(IsUpdated,'0')=? " + "Order by IsUpdatedOnLive ";
        // The same status is bound twice, once for each half's placeholder.
        Cursor cursor = db.rawQuery(query, new String[]{updateStatus, updateStatus});
        try {
            if (cursor.moveToFirst()) {
                do {
                    VerificationCommonInfo verCommonInfo = new VerificationCommonInfo();
                    verCommonInfo.setApplicationID(cursor.getString(0));
                    verCommonInfo.setAwbno(cursor.getString(1));
                    verCommonInfo.setHDFCManifestID(cursor.getString(2));
                    verCommonInfo.setHDFCPacketDetailsID(cursor.getString(3));
                    verCommonInfo.setAgencyName(cursor.getString(4));
                    verCommonInfo.setApplicantCompanyName(cursor.getString(5));
                    verCommonInfo.setVerification(cursor.getString(6));
                    verCommonInfo.setApplicantName(cursor.getString(7));
                    verCommonInfo.setApplicantDesignation(cursor.getString(8));
                    verCommonInfo.setAddress(cursor.getString(9));
                    verCommonInfo.setLandMark(cursor.getString(10));
                    verCommonInfo.setFIToBeConducted(cursor.getString(11));
                    verCommonInfo.setDeliveryStatus(cursor.getString(12));
                    verCommonInfo.setLiveStatus(cursor.getString(13));
                    // Index 14, the raw IsUpdatedOnLive value, is selected only for sorting and is
                    // skipped here.
                    verCommonInfo.setProductName(cursor.getString(15));
                    verCommonInfo.setFIDate(cursor.getString(16));
                    // "1" gives the finished time, EndTime minus StartTime. "0" gives the time
                    // elapsed from StartTime to now. Any other status leaves TAT unset. Each call
                    // runs a further query per row.
                    if (updateStatus.equals("1")) {
                        if (cursor.getString(17).equalsIgnoreCase("Verification")) {
                            // The ApplicationID in column 0 and the source type from column 17
                            // tell the TAT query which table and row to read.
                            verCommonInfo.setTAT(funcGetTATTime(cursor.getString(0), "Verification"));
                        } else if (cursor.getString(17).equalsIgnoreCase("Residence")) {
                            verCommonInfo.setTAT(funcGetTATTime(cursor.getString(0), "Residence"));
                        }
                    } else if (updateStatus.equals("0")) {
                        if (cursor.getString(17).equalsIgnoreCase("Verification")) {
                            verCommonInfo.setTAT(funcGetTATTimeRunningPackets(cursor.getString(0), "Verification"));
                        } else if (cursor.getString(17).equalsIgnoreCase("Residence")) {
                            verCommonInfo.setTAT(funcGetTATTimeRunningPackets(cursor.getString(0), "Residence"));
                        }
                    }
                    listVerification.add(verCommonInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            // The list is returned as it stood when the exception occurred, so a failure part way
            // through yields the rows already mapped.
            db.close();
            Log.e("error", e.getMessage());
        }
        return listVerification;
    }

    /**
     * Returns the updated verification record for one ApplicationID, or null if none exists with
     * IsUpdated '1'. Every column is wrapped in IfNull, so each setter receives an empty string
     * rather than null for missing data.
     */
    public VerificationInfo getVerificationRecordToUpdateOnLive(String applicationID) {
        VerificationInfo verificationInfo = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Positions in this SELECT must match the getString indexes below, from 0 to 81. Adding or
        // moving a column means renumbering every later index. The aliases DocumentProof and
        // HouseProof rename stored columns but do not change their position. Tab characters inside
        // the string are ordinary SQL whitespace.
        String query = "Select IfNull(HDFCManifestID,'') As HDFCManifestID\t, IfNull(HDFCPacketDetailsID,'') As HDFCPacketDetailsID " +
                ",IfNull(AddressConfirm,'') As AddressConfirm ,IfNull(PersonMet,'') As PersonMet" +
                ",IfNull(RelationWithApplicant,'') As RelationWithApplicant ,IfNull(TelephoneNumber,'') As TelephoneNumber " +
                ",IfNull(ExtensionNumber,'') As ExtensionNumber ,IfNull(OfYearsInCurrentBusiness,'') As OfYearsInCurrentBusiness " +
                ",IfNull(OfYearsInTotalBusiness,'') As OfYearsInTotalBusiness ,IfNull(CompanyName,'') As CompanyName" +
                ",IfNull(NatureOfBusiness,'') As NatureOfBusiness ,IfNull(TypeOfCompanyBusiness,'') As TypeOfCompanyBusiness" +
                ",IfNull(PremisesOwnership,'') As PremisesOwnership ,IfNull(AverageMonthlyTurnover,'') As AverageMonthlyTurnover" +
                ",IfNull(NoOfCustomerPerDay,'') As NoOfCustomerPerDay ,IfNull(IfRentedMonthlyRent,'') As IfRentedMonthlyRent " +
                ",IfNull(IfOwnedIsThePropertyMortgaged,'') As IfOwnedIsThePropertyMortgaged" +
                ",IfNull(Employment,'') As Employment ,IfNull(IsTheBusinessFamilyOwned,'') As IsTheBusinessFamilyOwned\t" +
                ",IfNull(DetailsOfAnyOtherPropertyOwned,'') As DetailsOfAnyOtherPropertyOwned" +
                ",IfNull(BusinessBoardSeenOutsideBuildingOffice,'') As BusinessBoardSeenOutsideBuildingOffice ,IfNull(ApplicantNameVerifiedFrom,'') As ApplicantNameVerifiedFrom" +
                ",IfNull(Designation,'') As Designation,IfNull(OfficeType,'') As OfficeType " +
                ", IfNull(AreaOfOffice,'') As AreaOfOffice\t,IfNull(OfficeConstruction,'') As OfficeConstruction " +
                ",IfNull(Exterior,'') As Exterior,IfNull(Interior,'') As Interior,IfNull(ApproximateAreaOfTheOffice,'') As ApproximateAreaOfTheOffice" +
                ",IfNull(EaseOfLocationOfTheOffice,'') As EaseOfLocationOfTheOffice " +
                ",IfNull(ItemsSightedInTheOffice,'') As ItemsSightedInTheOffice ,IfNull(NoOfEmployeesSighted,'') As NoOfEmployeesSighted " +
                ",IfNull(BusinessActivitySighted,'') As BusinessActivitySighted ,IfNull(LocalityOfAddress,'') As LocalityOfAddress " +
                ",IfNull(IfOtherStateTheName,'') As IfOtherStateTheName ,IfNull(PersonRelationshipWithApplicant,'') As PersonRelationshipWithApplicant" +
                ",IfNull(PersonRelationshipWithApplicantName,'') As PersonRelationshipWithApplicantName" +
                ",IfNull(ApplicantDetailConfirmed,'') As ApplicantDetailConfirmed" +
                ",IfNull(NegativeFeedbackIfAny,'') As NegativeFeedbackIfAny" +
                ",IfNull(LastSixMonthsSales,'') As LastSixMonthsSales,IfNull(AverageMonthlySales,'') As AverageMonthlySales" +
                ",IfNull(NameOfTopThreeSuppliersOne,'') As NameOfTopThreeSuppliersOne,IfNull(NameOfTopThreeSuppliersTwo,'') As NameOfTopThreeSuppliersTwo" +
                ",IfNull(NameOfTopThreeSuppliersThree,'') As NameOfTopThreeSuppliersThree,IfNull(NumberOfClients,'') As NumberOfClients" +
                ",IfNull(CreditPeriod,'') As CreditPeriod,IfNull(FromSupplier,'') As FromSupplier" +
                ",IfNull(ToCustomer,'') As ToCustomer,IfNull(FinancierOne,'') As FinancierOne" +
                ",IfNull(FinancierTwo,'') As FinancierTwo,IfNull(FinancierThree,'') As FinancierThree" +
                ",IfNull(AmountOne,'') As AmountOne,IfNull(AmountTwo,'') As AmountTwo" +
                ",IfNull(AmountThree,'') As AmountThree,IfNull(NumberOfEMIPaidOne,'') As NumberOfEMIPaidOne" +
                ",IfNull(NumberOfEMIPaidTwo,'') As NumberOfEMIPaidTwo,IfNull(NumberOfEMIPaidThree,'') As NumberOfEMIPaidThree" +
                ",IfNull(FinancierWorkingCapitalOne,'') As FinancierWorkingCapitalOne " +
                ",IfNull(FinancierWorkingCapitalTwo,'') As FinancierWorkingCapitalTwo" +
                ",IfNull(FinancierWorkingCapitalThree,'') As FinancierWorkingCapitalThree" +
                ",IfNull(HypothecatedAgainstOne,'') As HypothecatedAgainstOne,IfNull(HypothecatedAgainstTwo,'') As HypothecatedAgainstTwo" +
                ",IfNull(HypothecatedAgainstThree,'') As HypothecatedAgainstThree,IfNull(CPVResult,'') As CPVResult" +
                ",IfNull(CPVRejectedForTheFollowingReasons,'') As CPVRejectedForTheFollowingReasons" +
                ",IfNull(VerifierComments,'') As VerifierComments" +
                ",IfNull(CUSTOMERADDRESSPROOF,'') As DocumentProof,IfNull(CustomerProof,'') As CustomerProof" +
                ",IfNull(CustomerHouseProof,'') As HouseProof" +
                ",IfNull(AddressPhoto,'') As AddressPhoto,IfNull(ApplicantPhoto,'') As ApplicantPhoto " +
                ",IfNull(HousePhoto,'') As HousePhoto" +
                ",IfNull(ApplicantSignature,'') As ApplicantSignature" +
                ",IfNull(VerificationDate,'') As VerificationDate " +
                ",IfNull(VerificationTime,'') As VerificationTime " +
                ",IfNull(HouseColor,'') As HouseColor " +
                ",IfNull(PDCompanyName,'') As PDCompanyName " +
                ",IfNull(PDDesignation,'') As PDDesignation " +
                ",IfNull(PDNoOfYears,'') As PDNoOfYears " +
                ",IfNull(ProfesionalDetails,'') As ProfesionalDetails " +
                ",IfNull(CPVUpdated,'') As CPVUpdated " +
                ",IfNull(CPVStatus,'') As CPVStatus " +
                " From VerificationTable Where IfNull(IsUpdated,'0')='1' And ApplicationID=? ";
        // The query is prepared before the try, so a preparation error reaches the caller instead
        // of returning null.
        Cursor cursor = db.rawQuery(query, new String[]{applicationID});
        try {
            if (cursor.moveToFirst()) {
                do {
                    // A fresh object is built for each matching row, so if several rows share the
                    // ApplicationID, the last one read is returned.
                    verificationInfo = new VerificationInfo();
                    verificationInfo.setHDFCManifestID(cursor.getString(0));
                    verificationInfo.setHDFCPacketDetailsID(cursor.getString(1));
                    verificationInfo.setAddressConfirm(cursor.getString(2));
                    verificationInfo.setPersonMet(cursor.getString(3));
                    verificationInfo.setRelationWithApplicant(cursor.getString(4));
                    verificationInfo.setTelephoneNumber(cursor.getString(5));
                    verificationInfo.setExtensionNumber(cursor.getString(6));
                    verificationInfo.setOfYearsInCurrentBusiness(cursor.getString(7));
                    verificationInfo.setOfYearsInTotalBusiness(cursor.getString(8));
                    verificationInfo.setCompanyName(cursor.getString(9));
                    verificationInfo.setNatureOfBusiness(cursor.getString(10));
                    verificationInfo.setTypeOfCompanyBusiness(cursor.getString(11));
                    verificationInfo.setPremisesOwnership(cursor.getString(12));
                    verificationInfo.setAverageMonthlyTurnover(cursor.getString(13));
                    verificationInfo.setNoOfCustomerPerDay(cursor.getString(14));
                    verificationInfo.setIfRentedMonthlyRent(cursor.getString(15));
                    verificationInfo.setIfOwnedIsThePropertyMortgaged(cursor.getString(16));
                    verificationInfo.setEmployment(cursor.getString(17));
                    verificationInfo.setIsTheBusinessFamilyOwned(cursor.getString(18));
                    verificationInfo.setDetailsOfAnyOtherPropertyOwned(cursor.getString(19));
                    verificationInfo.setBusinessBoardSeenOutsideBuildingOffice(cursor.getString(20));
                    verificationInfo.setApplicantNameVerifiedFrom(cursor.getString(21));
                    verificationInfo.setDesignation(cursor.getString(22));
                    verificationInfo.setOfficeType(cursor.getString(23));
                    verificationInfo.setAreaOfOffice(cursor.getString(24));
                    verificationInfo.setOfficeConstruction(cursor.getString(25));
                    verificationInfo.setExterior(cursor.getString(26));
                    verificationInfo.setInterior(cursor.getString(27));
                    verificationInfo.setApproximateAreaOfTheOffice(cursor.getString(28));
                    verificationInfo.setEaseOfLocationOfTheOffice(cursor.getString(29));
                    verificationInfo.setItemsSightedInTheOffice(cursor.getString(30));
                    verificationInfo.setNoOfEmployeesSighted(cursor.getString(31));
                    verificationInfo.setBusinessActivitySighted(cursor.getString(32));
                    verificationInfo.setLocalityOfAddress(cursor.getString(33));
                    verificationInfo.setIfOtherStateTheName(cursor.getString(34));
                    verificationInfo.setPersonRelationshipWithApplicant(cursor.getString(35));
                    verificationInfo.setPersonRelationshipWithApplicantName(cursor.getString(36));
                    verificationInfo.setApplicantDetailConfirmed(cursor.getString(37));
                    verificationInfo.setNegativeFeedbackIfAny(cursor.getString(38));
                    verificationInfo.setLastSixMonthsSales(cursor.getString(39));
                    verificationInfo.setAverageMonthlySales(cursor.getString(40));
                    verificationInfo.setNameOfTopThreeSuppliersOne(cursor.getString(41));
                    verificationInfo.setNameOfTopThreeSuppliersTwo(cursor.getString(42));
                    verificationInfo.setNameOfTopThreeSuppliersThree(cursor.getString(43));
                    verificationInfo.setNumberOfClients(cursor.getString(44));
                    verificationInfo.setCreditPeriod(cursor.getString(45));
                    verificationInfo.setFromSupplier(cursor.getString(46));
                    verificationInfo.setToCustomer(cursor.getString(47));
                    verificationInfo.setFinancierOne(cursor.getString(48));
                    verificationInfo.setFinancierTwo(cursor.getString(49));
                    verificationInfo.setFinancierThree(cursor.getString(50));
                    verificationInfo.setAmountOne(cursor.getString(51));
                    verificationInfo.setAmountTwo(cursor.getString(52));
                    verificationInfo.setAmountThree(cursor.getString(53));
                    verificationInfo.setNumberOfEMIPaidOne(cursor.getString(54));
                    verificationInfo.setNumberOfEMIPaidTwo(cursor.getString(55));
                    verificationInfo.setNumberOfEMIPaidThree(cursor.getString(56));
                    verificationInfo.setFinancierWorkingCapitalOne(cursor.getString(57));
                    verificationInfo.setFinancierWorkingCapitalTwo(cursor.getString(58));
                    verificationInfo.setFinancierWorkingCapitalThree(cursor.getString(59));
                    verificationInfo.setHypothecatedAgainstOne(cursor.getString(60));
                    verificationInfo.setHypothecatedAgainstTwo(cursor.getString(61));
                    verificationInfo.setHypothecatedAgainstThree(cursor.getString(62));
                    verificationInfo.setCPVResult(cursor.getString(63));
                    verificationInfo.setCPVRejectedForTheFollowingReasons(cursor.getString(64));
                    verificationInfo.setVerifierComments(cursor.getString(65));
                    verificationInfo.setDocumentProof(cursor.getString(66));
                    verificationInfo.setCustomerProof(cursor.getString(67));
                    verificationInfo.setHouseProof(cursor.getString(68));
                    verificationInfo.setAddressPhoto(cursor.getString(69));
                    verificationInfo.setApplicantPhoto(cursor.getString(70));
                    verificationInfo.setHousePhoto(cursor.getString(71));
                    verificationInfo.setApplicantSignature(cursor.getString(72));
                    verificationInfo.setVerificationDate(cursor.getString(73));
                    verificationInfo.setVerificationTime(cursor.getString(74));
                    verificationInfo.setHouseColor(cursor.getString(75));
                    verificationInfo.setPDCompanyName(cursor.getString(76));
                    verificationInfo.setPDDesignation(cursor.getString(77));
                    verificationInfo.setPDNoOfYears(cursor.getString(78));
                    // Index 79 is the ProfesionalDetails column, stored here through
                    // setPDProfessionalDetail.
                    verificationInfo.setPDProfessionalDetail(cursor.getString(79));
                    verificationInfo.setCPVUpdated(cursor.getString(80));
                    verificationInfo.setCPVStatus(cursor.getString(81));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("Error ", e.getMessage());
        }
        // Null means no updated row matched or the read failed before the first row.
        return verificationInfo;
    }

    /**
     * Returns the updated residence record for one ApplicationID with 71 columns, indexes 0 to 70.
     * It returns null when no row with IsUpdated '1' matches or when the query fails. Unlike the
     * verification variant, rawQuery is inside the try, so errors in the query are logged and give
     * null.
     */
    public ResidenceInfo getResidenceRecordToUpdateOnLive(String applicationID) {
        ResidenceInfo residenceInfo = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // The SELECT order defines the indexes used below. Several columns are renamed by alias,
        // for example CUSTOMERADDRESSPROOF to DocumentProof. The last column,
        // ObservationLocalityOfResidence, sits after CPVStatus, so new columns must be added with
        // the indexes kept in step.
        String query = "Select IfNull(ApplicationID,'') As ApplicationID ,IfNull(HDFCManifestID,'') As HDFCManifestID " +
                ",IfNull(HDFCPacketDetailsID,'') As HDFCPacketDetailsID" +
                ",IfNull(AddressConfirm,'') As AddressConfirm,IfNull(PersonMet,'') As PersonMet" +
                ",IfNull(RelationWithApplican,'') As RelationWithApplican,IfNull(NumberOfDependents,'') As NumberOfDependents" +
                ",IfNull(SpouseWorkingDescription,'') As SpouseWorkingDescription,IfNull(NoOfFamilyMembers,'') As NoOfFamilyMembers" +
                ",IfNull(NoOfEarningMembers,'') As NoOfEarningMembers,IfNull(YearsAtResidence,'') As YearsAtResidence" +
                ",IfNull(YearsInCity,'') As YearsInCity,IfNull(SpouseWorking,'') As SpouseWorking" +
                ",IfNull(EarningMembers,'') As EarningMembers " +
                ",IfNull(NBFCBankNameOne,'') As NBFCBankNameOne,IfNull(NBFCBankNameTwo,'') As NBFCBankNameTwo" +
                ",IfNull(LoanAmountOne,'') As LoanAmountOne\t,IfNull(LoanAmountTwo,'') As LoanAmountTwo " +
                ",IfNull(PurposeOne,'') As PurposeOne,IfNull(PurposeTwo,'') As PurposeTwo" +
                ",IfNull(OthersPleaseSpecify,'') As OthersPleaseSpecify,IfNull(ResidenceStatus,'') As ResidenceStatus " +
                ",IfNull(ProvidedPermanentAddress,'') As ProvidedPermanentAddress,IfNull(ProvidedContactPerson,'') As ProvidedContactPerson " +
                ",IfNull(ProvidedTelephoneNumber,'') As ProvidedTelephoneNumber,IfNull(VerifiedFrom,'') As VerifiedFrom" +
                ",IfNull(ProvidedAreaSqFt,'') As ProvidedAreaSqFt,IfNull(AssetApliedFor,'') As AssetApliedFor " +
                ",IfNull(AssetToBeUsedBy,'') As AssetToBeUsedBy " +
                ",IfNull(ObservationLandmark,'') As ObservationLandmark,IfNull(ObservationEaseofLocateAddress,'') As ObservationEaseofLocateAddress" +
                ",IfNull(ObservationTypeofResidence,'') As ObservationTypeofResidence,IfNull(ObservationAreaOfResidence,'') As ObservationAreaOfResidence" +
                ",IfNull(ObservationResidenceConstruction,'') As ObservationResidenceConstruction" +
                ",IfNull(ObservationCommentOnexterior,'') As ObservationCommentOnexterior" +
                ",IfNull(ObservationInterior,'') As ObservationInterior " +
                ",IfNull(AssetSeenAtResidence,'') As AssetSeenAtResidence" +
                ",IfNull(ReferenceChkNameOfPerson,'') As ReferenceChkNameOfPerson" +
                ",IfNull(ReferenceChkNegativeFeedback,'') As ReferenceChkNegativeFeedback\t" +
                ",IfNull(ReferenceChkApplicantDetailConfirmed,'') As ReferenceChkApplicantDetailConfirmed" +
                ",IfNull(ResidenceIsLocked,'') As ResidenceIsLocked" +
                ",IfNull(VehicleModelName,'') As VehicleModelName " +
                ",IfNull(VehicleModelYearOfManufacture,'') As VehicleModelYearOfManufacture" +
                ",IfNull(VehicleMakeModel,'') As VehicleMakeModel" +
                ",IfNull(VehicleYearOfManufacture,'') As VehicleYearOfManufacture" +
                ",IfNull(VehicleFinancedFrom,'') As VehicleFinancedFrom" +
                ",IfNull(VehicleRegistrationNumber,'') As VehicleRegistrationNumber" +
                ",IfNull(VehicleTwoWheeler,'') As VehicleTwoWheeler" +
                ",IfNull(VehicleCar,'') As VehicleCar" +
                ",IfNull(VehicleToBeUsedBy,'') As VehicleToBeUsedBy" +
                ",IfNull(CPVResult,'') As CPVResult" +
                ",IfNull(VerifierComments,'') As VerifierComments " +
                ",IfNull(CPVRejectedForTheFollowingReasons,'') As CPVRejectedForTheFollowingReasons" +
                ",IfNull(CUSTOMERADDRESSPROOF,'') As DocumentProof" +
                ",IfNull(CustomerProof,'') As CustomerProof" +
                ",IfNull(CustomerHouseProof,'') As HouseProof" +
                ",IfNull(AddressPhoto,'') As AddressPhoto" +
                ",IfNull(ApplicantPhoto,'') As ApplicantPhoto" +
                ",IfNull(HousePhoto,'') As HousePhoto" +
                ",IfNull(ApplicantSignature,'') As ApplicantSignature " +
                ",IfNull(ProvidedRentPerMonth,'') As ProvidedRentPerMonth " +
                ",IfNull(VerificationDate,'') As VerificationDate " +
                ",IfNull(VerificationTime,'') As VerificationTime " +
                ",IfNull(HouseColor,'') As HouseColor " +
                ",IfNull(PDCompanyName,'') As PDCompanyName " +
                ",IfNull(PDDesignation,'') As PDDesignation " +
                ",IfNull(PDNoOfYears,'') As PDNoOfYears " +
                ",IfNull(ProfesionalDetails,'') As ProfesionalDetails " +
                ",IfNull(CPVUpdated,'') As CPVUpdated " +
                ",IfNull(CPVStatus,'') As CPVStatus " +
                ",IfNull(ObservationLocalityOfResidence,'') As ObservationLocalityOfResidence " +
                " From ResidenceTable Where IfNull(IsUpdated,'0')='1'  And ApplicationID=? ";
        try {
            Cursor cursor = db.rawQuery(query, new String[]{applicationID});
            if (cursor.moveToFirst()) {
                do {
                    // A new object per row means that, with duplicate ApplicationIDs, the last
                    // matching row wins.
                    residenceInfo = new ResidenceInfo();
                    residenceInfo.setApplicationID(cursor.getString(0));
                    residenceInfo.setHDFCManifestID(cursor.getString(1));
                    residenceInfo.setHDFCPacketDetailsID(cursor.getString(2));
                    residenceInfo.setAddressConfirmFlag(cursor.getString(3));
                    residenceInfo.setPersonMet(cursor.getString(4));
                    residenceInfo.setRelationWithApplicant(cursor.getString(5));
                    residenceInfo.setNumberOfDependents(cursor.getString(6));
                    residenceInfo.setSpouseWorkingDescription(cursor.getString(7));
                    residenceInfo.setNoOfFamilyMembers(cursor.getString(8));
                    residenceInfo.setNoOfEarningMembers(cursor.getString(9));
                    residenceInfo.setYearsAtResidence(cursor.getString(10));
                    residenceInfo.setYearsInCity(cursor.getString(11));
                    residenceInfo.setSpouseWorking(cursor.getString(12));
                    residenceInfo.setEarningMembers(cursor.getString(13));
                    // The numbered One and Two columns map to setters ending in 1 and 2, for
                    // example NBFCBankNameOne to setNBFCBankName1.
                    residenceInfo.setNBFCBankName1(cursor.getString(14));
                    residenceInfo.setNBFCBankName2(cursor.getString(15));
                    residenceInfo.setLoanAmount1(cursor.getString(16));
                    residenceInfo.setLoanAmount2(cursor.getString(17));
                    residenceInfo.setPurpose1(cursor.getString(18));
                    residenceInfo.setPurpose2(cursor.getString(19));
                    residenceInfo.setOthersPleaseSpecify(cursor.getString(20));
                    residenceInfo.setResidenceStatus(cursor.getString(21));
                    residenceInfo.setPermanentAddress(cursor.getString(22));
                    residenceInfo.setContactPerson(cursor.getString(23));
                    residenceInfo.setTelephoneNumber(cursor.getString(24));
                    residenceInfo.setVerifiedFrom(cursor.getString(25));
                    residenceInfo.setAreaInSqFt(cursor.getString(26));
                    residenceInfo.setAssetApliedFor(cursor.getString(27));
                    residenceInfo.setAssetToBeUsedBy(cursor.getString(28));
                    // The Observation columns fill the verifier-prefixed setters, starting with
                    // ObservationLandmark at index 29.
                    residenceInfo.setVerifierLandmark(cursor.getString(29));
                    residenceInfo.setEaseofLocateAddress(cursor.getString(30));
                    residenceInfo.setTypeofResidence(cursor.getString(31));
                    residenceInfo.setVerifierAreaOfResidence(cursor.getString(32));
                    residenceInfo.setVerifierResidenceConstruction(cursor.getString(33));
                    residenceInfo.setVerifierExterior(cursor.getString(34));
                    residenceInfo.setVerifierInterior(cursor.getString(35));
                    residenceInfo.setVerifierAssetSeenAtResidence(cursor.getString(36));
                    residenceInfo.setRefrenceCheckNameOfPerson(cursor.getString(37));
                    residenceInfo.setReferenceChkNegativeFeedback(cursor.getString(38));
                    residenceInfo.setReferenceChkApplicantDetailConfirmed(cursor.getString(39));
                    residenceInfo.setReferenceIsResidenceLocked(cursor.getString(40));
                    residenceInfo.setVehicleModelName(cursor.getString(41));
                    residenceInfo.setVehicleModelYearOfManufacture(cursor.getString(42));
                    residenceInfo.setVehicleMakeModel(cursor.getString(43));
                    residenceInfo.setVehicleYearOfManufacture(cursor.getString(44));
                    residenceInfo.setVehicleFinancedFrom(cursor.getString(45));
                    residenceInfo.setVehicleRegistrationNumber(cursor.getString(46));
                    residenceInfo.setVehicleTwoWheeler(cursor.getString(47));
                    residenceInfo.setVehicleCar(cursor.getString(48));
                    residenceInfo.setVehicleToBeUsedBy(cursor.getString(49));
                    residenceInfo.setCPVResult(cursor.getString(50));
                    residenceInfo.setVerifierComments(cursor.getString(51));
                    residenceInfo.setCPVRejectedForTheFollowingReasons(cursor.getString(52));
                    residenceInfo.setDocumentProof(cursor.getString(53));
                    residenceInfo.setCustomerProof(cursor.getString(54));
                    residenceInfo.setHouseProof(cursor.getString(55));
                    residenceInfo.setAddressPhoto(cursor.getString(56));
                    residenceInfo.setApplicantPhoto(cursor.getString(57));
                    residenceInfo.setHousePhoto(cursor.getString(58));
                    residenceInfo.setApplicantSignature(cursor.getString(59));
                    residenceInfo.setRentPerMonth(cursor.getString(60));
                    residenceInfo.setVerificationDate(cursor.getString(61));
                    residenceInfo.setVerificationTime(cursor.getString(62));
                    residenceInfo.setHouseColor(cursor.getString(63));
                    residenceInfo.setPDCompanyName(cursor.getString(64));
                    residenceInfo.setPDDesignation(cursor.getString(65));
                    residenceInfo.setPDNoOfYears(cursor.getString(66));
                    residenceInfo.setPDProfessionalDetails(cursor.getString(67));
                    residenceInfo.setCPVUpdated(cursor.getString(68));
                    residenceInfo.setCPVStatus(cursor.getString(69));
                    // Index 70 is the final selected column. Reading beyond it would fail, because
                    // the cursor has only 71 columns.
                    residenceInfo.setVerifierLocalityOfResidence(cursor.getString(70));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return residenceInfo;
    }

    /**
     * Returns the completed turnaround time for one packet as "hours.minutes", taking type
     * "Residence" or "Verification". STRFTIME('%s') turns both timestamps into Unix seconds, and
     * their difference is split into hours and minutes. The text is not a decimal, and minutes are
     * not zero-padded. For example, 3725 seconds gives 62 minutes, then "1.2", meaning 1 hour 2
     * minutes, while 2700 seconds gives "0.45".
     */
    public String funcGetTATTime(String applicationID, String type) {
        String TotalTime = "";
        long minute = 0, hour = 0, second = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "";
        if (type.equals("Residence")) {
            // The type string picks the table, and the match is case-sensitive. If either time is
            // NULL or unparsable, STRFTIME gives NULL, and so does the difference.
            query = "SELECT STRFTIME('%s',EndTime)- STRFTIME('%s',StartTime) FROM ResidenceTable WHERE ApplicationID=?";
        } else if (type.equals("Verification")) {
            query = "SELECT STRFTIME('%s',EndTime)- STRFTIME('%s',StartTime) FROM VerificationTable WHERE ApplicationID=?";
        }

        Cursor cursor = db.rawQuery(query, new String[]{applicationID});
        try {
            if (cursor.moveToFirst()) {
                do {
                    // A NULL difference makes getString return null, and Long.parseLong then
                    // throws NumberFormatException. That is caught, and the method returns an
                    // empty string.
                    second = Long.parseLong(cursor.getString(0));
                    // A zero or negative difference leaves hour and minute at 0, producing "0.0".
                    // Leftover seconds under a minute are discarded by the integer division.
                    if (second > 0) {
                        minute = second / 60;
                        // Hours are split out only from 60 minutes upward. Below that, the whole
                        // duration stays in minute and hour stays 0.
                        if (minute > 59) {
                            hour = minute / 60;
                            minute = minute % 60;
                        }
                    }
                } while (cursor.moveToNext());
                // Set only when at least one row was read, so an unknown ApplicationID returns an
                // empty string.
                TotalTime = hour + "." + minute;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());
        }
        return TotalTime;
    }

    /**
     * Returns the time elapsed so far for a pending packet, in the same "hours.minutes" form as
     * funcGetTATTime. It measures from StartTime to the current local clock time instead of to
     * EndTime. For example, a current time of 14:30 against a StartTime of 12:05 gives 8700
     * seconds, which is 145 minutes, which gives "2.25".
     */
    public String funcGetTATTimeRunningPackets(String applicationID, String type) {
        String TotalTime = "";
        long minute = 0, hour = 0, second = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "";
        String data;
        if (type.equals("Residence")) {
            // The current local time is cut to hours and minutes before conversion to seconds.
            // SQLite places a time-only string on its fixed default day, so the subtraction
            // compares clock times whenever StartTime is stored in the same time-only form. A
            // StartTime later than now gives a negative difference, which results in "0.0".
            query = "SELECT STRFTIME('%s',STRFTIME('%H:%M', (DATETIME('now','localtime'))))-STRFTIME('%s',StartTime) From ResidenceTable WHERE ApplicationID=?";
        } else if (type.equals("Verification")) {
            query = "SELECT STRFTIME('%s',STRFTIME('%H:%M', (DATETIME('now','localtime'))))-STRFTIME('%s',StartTime) From VerificationTable WHERE ApplicationID=?";
        }
        Cursor cursor = db.rawQuery(query, new String[]{applicationID});
        try {
            if (cursor.moveToFirst()) {
                do {
                    // The raw text is kept in data before parsing. A NULL result, for example from
                    // a missing StartTime, throws during parsing and leads to an empty string.
                    data = cursor.getString(0);
                    second = Long.parseLong(data);
                    // The same split as in funcGetTATTime: whole minutes first, then hours once
                    // the total reaches 60 minutes, with the leftover minutes kept as the
                    // remainder.
                    if (second > 0) {
                        minute = second / 60;
                        if (minute > 59) {
                            hour = minute / 60;
                            minute = minute % 60;
                        }
                    }
                } while (cursor.moveToNext());
                // Assigned only after at least one row is read. With no matching ApplicationID,
                // the caller receives an empty string.
                TotalTime = hour + "." + minute;
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());
        }
        return TotalTime;
    }

}
