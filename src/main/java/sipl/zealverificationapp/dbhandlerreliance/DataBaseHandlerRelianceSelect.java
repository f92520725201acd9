/*
 * Reads the app's local SQLite data for verification cases: today's rows from ReliancePacket, one
 * saved entry form from EntryFormPacket looked up by AWB number, and the one-column lookup tables
 * that supply form choices. Date filtering depends on funGetCurrentDate, which asks SQLite for the
 * current date as day-month-year text. The date-bound queries paste that text into their SQL, so
 * CreatedDate must be stored in exactly the same form for rows to match. Every other method gets a
 * handle from the inherited getReadableDatabase, runs one raw query and copies the rows into plain
 * objects or strings. On success those methods close both cursor and handle before returning, so
 * callers get detached data and have nothing to release.
 */
package sipl.zealverificationapp.dbhandlerreliance;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.baseclassesreliance.CustomerFormInfo;
import sipl.zealverificationapp.baseclassesreliance.CustomerFormSpinerInfo;
import sipl.zealverificationapp.baseclassesreliance.RelianceInfo;

/**
 * Adds SELECT-only queries on top of DataBaseHandlerReliance and keeps no fields of its own, so
 * each call works through its own handle and cursor and calls do not depend on one another.
 */
public class DataBaseHandlerRelianceSelect extends DataBaseHandlerReliance {

    public DataBaseHandlerRelianceSelect(Context context) {
        super(context);
    }

    /**
     * Returns true when a ReliancePacket row created today already carries this AWB number, and
     * false when none does or the count cannot be read. Rows created on other days are ignored, so
     * the same number reused on another day is not reported.
     */
    public boolean getCheckPacketForDuplication(String Awbno) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The date comes from SQLite itself and is quoted straight into the SQL, while the AWB
        // number is passed as a bound parameter.
        String Query = " SELECT  AwbNo " +
                " FROM ReliancePacket WHERE CreatedDate='" + funGetCurrentDate() + "' And AwbNo=?";
        // String.valueOf turns a null argument into the text "null", so a null AWB number only
        // matches a row that literally stores that text.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(Awbno)});
        try {
            // One matching row is enough. The count is not the number of duplicates the caller
            // acts on; only whether it is above zero matters.
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        // Reached when no row matched or when the count threw; in both cases the result is false.
        cursor.close();
        db.close();
        return false;
    }

    /**
     * Returns true when the named table holds at least one row, whatever its contents, and false
     * when it is empty. The name is pasted into the SQL as an identifier, so it must be an exact
     * table name.
     */
    public boolean getCheckDuplication(String Tablename) {
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT  * " +
                "  FROM " + Tablename;
        // rawQuery runs before the try block, so an unknown table name raises its SQLite exception
        // to the caller instead of being logged here.
        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.close();
                db.close();
                return true;
            }
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return false;
    }


    /**
     * Builds today's ReliancePacket cases whose update flag equals status, with the not-yet-live
     * rows listed first. The result is an empty list, never null, when nothing matches or reading
     * fails.
     */
    public List<RelianceInfo> getRelianceCaselist(String status) {
        List<RelianceInfo> caseList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        // Column positions in this SELECT are the indices read below, so adding or reordering a
        // column means shifting every later getString index. IFNULL makes a row with a null
        // IsUpdated match status "0". The CASE turns IsUpdatedOnLive into the text Yes or No.
        // Ordering by the raw flag sorts '0' before '1', so pending rows appear ahead of rows
        // already on the live server.
        String Query = " SELECT  ProductName,CustomerName,DOB,Gender,Address1,Address2,Address3,Address4,Landmark,City,State," +
                "Country,PinCode,ResidenceNo,OfficeNO,Mobile,AlterContactNo,LoanAmount,ManifestDetailID,AwbNo,IDProofNo,  (CASE WHEN  IFNULL(IsUpdatedOnLive,'0')='1' THEN 'Yes' ELSE 'No' END)" +
                " AS IsUpdateOnLive " +
                " FROM ReliancePacket WHERE CreatedDate = '" + funGetCurrentDate() + "' and IFNULL(IsUpdated,'0')=? ORDER BY IFNULL(IsUpdatedOnLive,'0')";
        // status is bound as text and compared with text, so callers pass "0" or "1", not an int.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(status)});
        try {
            // moveToFirst returns false on an empty result, which leaves caseList empty.
            if (cursor.moveToFirst()) {
                do {
                    RelianceInfo caseInfo = new RelianceInfo();
                    caseInfo.ProductName = cursor.getString(0);
                    caseInfo.CustomerName = cursor.getString(1);
                    caseInfo.DOB = cursor.getString(2);
                    caseInfo.Gender = cursor.getString(3);
                    caseInfo.Address1 = cursor.getString(4);
                    caseInfo.Address2 = cursor.getString(5);
                    caseInfo.Address3 = cursor.getString(6);
                    caseInfo.Address4 = cursor.getString(7);
                    caseInfo.Landmark = cursor.getString(8);
                    caseInfo.City = cursor.getString(9);
                    caseInfo.State = cursor.getString(10);
                    caseInfo.Country = cursor.getString(11);
                    caseInfo.PinCode = cursor.getString(12);
                    caseInfo.ResidenceNo = cursor.getString(13);
                    caseInfo.OfficeNO = cursor.getString(14);
                    caseInfo.MobileNo = cursor.getString(15);
                    caseInfo.AlterContactNo = cursor.getString(16);
                    caseInfo.LoanAmount = cursor.getString(17);
                    // ManifestDetailID from the table is stored under the
                    // RelianceManifestDetailsID field name.
                    caseInfo.RelianceManifestDetailsID = cursor.getString(18);
                    caseInfo.AwbNo = cursor.getString(19);
                    caseInfo.IDProofNo = cursor.getString(20);
                    // Index 21 is the computed Yes/No column, not the stored 0/1 flag, so callers
                    // compare against Yes or No.
                    caseInfo.IsUpdatedOnLive = cursor.getString(21);

                    caseList.add(caseInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }

        // After an exception the rows read so far are kept, so the list may be partial rather than
        // empty.
        return caseList;
    }

    /**
     * Reports today's progress as "updated/total". For example, 10 rows created today of which 3
     * have IsUpdated = '1' gives "3/10".
     */
    public String getTotalPackets() {
        int upd = 0;
        int total = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        // Only the number of rows returned is used; the ManifestDetailID values themselves are
        // never read. IFNULL counts a null IsUpdated as not updated.
        String QueryUpdated = " SELECT  ManifestDetailID " +
                " FROM ReliancePacket WHERE IFNUll(IsUpdated,'0')='1' And CreatedDate='" + funGetCurrentDate() + "'";
        // The total uses the same date filter without the flag condition, so under the same date
        // the updated count is a subset of this one.
        String QueryTotalCount = " SELECT  ManifestDetailID " +
                " FROM ReliancePacket WHERE CreatedDate='" + funGetCurrentDate() + "'";
        Cursor cursorUpdated = db.rawQuery(QueryUpdated, null);
        Cursor cursorTotalCount = db.rawQuery(QueryTotalCount, null);
        try {
            // getCount runs the query. If either count throws, its variable stays 0, and the
            // method still returns a string such as "0/0".
            upd = cursorUpdated.getCount();
            total = cursorTotalCount.getCount();
        } catch (Exception ex) {
            db.close();
            Log.e("Error", ex.getMessage());
        }
        cursorUpdated.close();
        cursorTotalCount.close();
        db.close();
        return upd + "/" + total;
    }

    /**
     * Returns today's date as computed by SQLite. DATETIME('now') is in UTC, so near midnight the
     * result can differ from the device's local date. The date-filtered queries in this class
     * depend on it matching the format stored in CreatedDate.
     */
    public String funGetCurrentDate() {
        String CurrentDate = "";
        SQLiteDatabase db = this.getReadableDatabase();
        // %d-%m-%Y gives a two-digit day, a two-digit month and a four-digit year separated by
        // hyphens.
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
        Cursor cursor = db.rawQuery(Query, null);
        try {

            // The query yields exactly one row; the loop simply keeps the last value read.
            if (cursor.moveToFirst()) {

                do {
                    CurrentDate = cursor.getString(0);


                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            db.close();

            Log.e("error ", ex.getMessage());

        }
        // Only the cursor is closed on this path. Callers invoke this method while building SQL
        // for a handle they opened just before, and close that handle themselves after their own
        // query.
        cursor.close();
        // Stays "" when no row or an exception occurs, and a date-filtered query would then match
        // only rows whose CreatedDate is empty text.
        return CurrentDate;
    }

    /**
     * Loads the saved entry form for one AWB number from EntryFormPacket, only if that form is
     * marked updated. Returns null when no such row exists or reading fails.
     */
    public CustomerFormInfo getRelianceCaselistForUpdate(String AwbNo) {
        CustomerFormInfo caseInfo = null;
        SQLiteDatabase db = this.getReadableDatabase();
        // Every column is wrapped in IFNULL(...,''), so each field of the result is a string and
        // never null. There are 74 columns, read by index 0 to 73 in exactly this order. The
        // Isupdated = '1' filter skips forms that exist but were not completed.
        String Query = " SELECT  IFNull(ManifestID,'') AS ManifestID ,IFNull(TimeOfVisit,'') AS TimeOfVisit ,IFNull(DateOfVisit,'') AS DateOfVisit " +
                ",IFNull(Latitude,'') AS Latitude ,IFNull(Longitude,'') AS Longitude ,IFNull(OwnershipType,'') AS OwnershipType ,IFNull(NameOfTheOwner,'') AS NameOfTheOwner" +
                " ,IFNull(OwnersRelationshipWithApplicant,'') AS OwnersRelationshipWithApplicant ,IFNull(IfRentedTheAmountOfRent,'') AS IfRentedTheAmountOfRent ," +
                "IFNull(IfFinancedLoanAmount,'') AS IfFinancedLoanAmount ,IFNull(LoanSince,'') AS LoanSince ,IFNull(EMI,'') AS EMI ,IFNull(TenureInMonths,'') AS TenureInMonths" +
                " ,IFNull(NoOfYearsInCurrentResidence,'') AS NoOfYearsInCurrentResidence ,IFNull(NoOfYearsInThisCity,'') AS NoOfYearsInThisCity ,IFNull(PreviousAddress1,'') AS PreviousAddress1 " +
                ",IFNull(PreviousAddress2,'') AS PreviousAddress2 ,IFNull(PreviousAddress3,'') AS PreviousAddress3 ,IFNull(PreviousAddress4,'') AS PreviousAddress4" +
                " ,IFNull(LandMark,'') AS LandMark ,IFNull(DurationOfStay,'') AS DurationOfStay ,IFNull(State,'') AS State ,IFNull(City,'') AS City ,IFNull(Pincode,'') AS Pincode ," +
                "IFNull(Country,'') AS Country ,IFNull(MaritalStatus,'') AS MaritalStatus ,IFNull(EducationalQualification,'') AS EducationalQualification" +
                " ,IFNull(NameOfSpouse,'') AS NameOfSpouse ,IFNull(NoOfDependents,'') AS NoOfDependents ,IFNull(IsSpouseWorking,'') AS IsSpouseWorking ," +
                "IFNull(EmploymentDetails,'') AS EmploymentDetails ,IFNull(NoOfFamilyMembers,'') AS NoOfFamilyMembers ,IFNull(HowManyEarningMembers,'') AS HowManyEarningMembers" +
                " ,IFNull(MetTheApplicantAt,'') AS MetTheApplicantAt ,IFNull(NameAndAddressOfOffice,'') AS NameAndAddressOfOffice ,IFNull(LoanType,'') AS LoanType ," +
                "IFNull(Financer,'') AS Financer ,IFNull(LoanEMI,'') AS LoanEMI ,IFNull(LoanTenureInMonths,'') AS LoanTenureInMonths ,IFNull(LoanPaid,'') AS LoanPaid ,IFNull(Interiors,'') AS Interiors ," +
                "IFNull(Exteriors,'') AS Exteriors ,IFNull(Durables,'') AS Durables ,IFNull(Accomodation,'') AS Accomodation ,IFNull(AccomodationType,'') AS AccomodationType ,IFNull(Locality,'') AS Locality ," +
                "IFNull(WhetherNegativeArea,'') AS WhetherNegativeArea ,IFNull(Accessibility,'') AS Accessibility ," +
                "IFNull(SocietyBoardVisible,'') AS SocietyBoardVisible ,IFNull(NameMentioned,'') AS NameMentioned ,IFNull(ApplicantsNamePlateOnDoor,'') AS ApplicantsNamePlateOnDoor ," +
                "IFNull(NeighboursCheck,'') AS NeighboursCheck ,IFNull(NeighboursName,'') AS NeighboursName ,IFNull(NeighboursAddress,'') AS NeighboursAddress ," +
                "IFNull(ResidenceAreaInSqft,'') AS ResidenceAreaInSqft ,IFNull(DoesApplicantStayThere,'') AS DoesApplicantStayThere ," +
                "IFNull(AgeOfApplicant,'') AS AgeOfApplicant ,IFNull(NumberOfFamilyMembers,'') AS NumberOfFamilyMembers ," +
                "IFNull(ApproxTimeWhenApplicantAvailableAtHome,'') AS ApproxTimeWhenApplicantAvailableAtHome ," +
                "IFNull(GeneralInformation,'') AS GeneralInformation ,IFNull(Behaviour,'') AS Behaviour ," +
                "IFNull(AnyPoliticalConnectionOrPhotoOfPoliticianSeen,'') AS AnyPoliticalConnectionOrPhotoOfPoliticianSeen," +
                "IFNull(RecommendedOrNonRecommended,'') AS RecommendedOrNonRecommended ,IFNull(NotRecommendedRemarks,'') AS NotRecommendedRemarks ,IFNull(VerifiersNameAndCode,'') AS VerifiersNameAndCode " +
                ",IFNull(Remarks,'') AS Remarks ,IFNull(Awbno,'') AS Awbno ,IFNull(AddressProof,'') AS AddressProof,IFNull(ApplicantProof,'') AS ApplicantProof,IFNull(HouseProof,'') AS HouseProof," +
                "IFNull(AddressPhoto,'') AS AddressPhoto,IFNull(ApplicantPhoto,'') AS ApplicantPhoto,IFNull(HousePhoto,'') AS HousePhoto,IFNull(Signature,'') AS Signature  " +
                " FROM EntryFormPacket WHERE  Awbno=?  And IFNULL(Isupdated,'0')='1'";
        // The AWB number is bound as a parameter; unlike the ReliancePacket queries, this one has
        // no date filter.
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(AwbNo)});
        try {
            if (cursor.moveToFirst()) {
                do {

                    // A new object is created for each row, so if several forms share the AWB
                    // number, the last row the cursor returns is the one kept.
                    caseInfo = new CustomerFormInfo();
                    caseInfo.ManifestID = cursor.getString(0);
                    caseInfo.TimeOfVisit = cursor.getString(1);
                    caseInfo.DateOfVisit = cursor.getString(2);
                    caseInfo.Latitude = cursor.getString(3);
                    caseInfo.Longitude = cursor.getString(4);
                    caseInfo.OwnershipType = cursor.getString(5);
                    caseInfo.NameOfTheOwner = cursor.getString(6);
                    caseInfo.OwnersRelationshipWithApplicant = cursor.getString(7);
                    caseInfo.IfRentedTheAmountOfRent = cursor.getString(8);
                    caseInfo.IfFinancedLoanAmount = cursor.getString(9);
                    caseInfo.LoanSince = cursor.getString(10);
                    caseInfo.EMI = cursor.getString(11);
                    caseInfo.TenureInMonths = cursor.getString(12);
                    caseInfo.NoOfYearsInCurrentResidence = cursor.getString(13);
                    caseInfo.NoOfYearsInThisCity = cursor.getString(14);
                    caseInfo.PreviousAddress1 = cursor.getString(15);
                    caseInfo.PreviousAddress2 = cursor.getString(16);
                    caseInfo.PreviousAddress3 = cursor.getString(17);
                    caseInfo.PreviousAddress4 = cursor.getString(18);
                    // LandMark, State, City, Pincode and Country here are the entry form's own
                    // columns, separate from the same-named fields in ReliancePacket.
                    caseInfo.LandMark = cursor.getString(19);
                    caseInfo.DurationOfStay = cursor.getString(20);
                    caseInfo.State = cursor.getString(21);
                    caseInfo.City = cursor.getString(22);
                    caseInfo.Pincode = cursor.getString(23);
                    caseInfo.Country = cursor.getString(24);
                    caseInfo.MaritalStatus = cursor.getString(25);
                    caseInfo.EducationalQualification = cursor.getString(26);
                    caseInfo.NameOfSpouse = cursor.getString(27);
                    caseInfo.NoOfDependents = cursor.getString(28);
                    caseInfo.IsSpouseWorking = cursor.getString(29);
                    caseInfo.EmploymentDetails = cursor.getString(30);
                    caseInfo.NoOfFamilyMembers = cursor.getString(31);
                    caseInfo.HowManyEarningMembers = cursor.getString(32);
                    caseInfo.MetTheApplicantAt = cursor.getString(33);
                    caseInfo.NameAndAddressOfOffice = cursor.getString(34);
                    caseInfo.LoanType = cursor.getString(35);
                    caseInfo.Financer = cursor.getString(36);
                    caseInfo.LoanEMI = cursor.getString(37);
                    caseInfo.LoanTenureInMonths = cursor.getString(38);
                    caseInfo.LoanPaid = cursor.getString(39);
                    caseInfo.Interiors = cursor.getString(40);
                    caseInfo.Exteriors = cursor.getString(41);
                    caseInfo.Durables = cursor.getString(42);
                    caseInfo.Accomodation = cursor.getString(43);
                    caseInfo.AccomodationType = cursor.getString(44);
                    caseInfo.Locality = cursor.getString(45);
                    caseInfo.WhetherNegativeArea = cursor.getString(46);

                    caseInfo.Accessibility = cursor.getString(47);
                    caseInfo.SocietyBoardVisible = cursor.getString(48);
                    caseInfo.NameMentioned = cursor.getString(49);
                    caseInfo.ApplicantsNamePlateOnDoor = cursor.getString(50);
                    caseInfo.NeighboursCheck = cursor.getString(51);
                    caseInfo.NeighboursName = cursor.getString(52);
                    caseInfo.NeighboursAddress = cursor.getString(53);


                    caseInfo.ResidenceAreaInSqft = cursor.getString(54);
                    caseInfo.DoesApplicantStayThere = cursor.getString(55);
                    caseInfo.AgeOfApplicant = cursor.getString(56);
                    caseInfo.NumberOfFamilyMembers = cursor.getString(57);
                    caseInfo.ApproxTimeWhenApplicantAvailableAtHome = cursor.getString(58);
                    caseInfo.GeneralInformation = cursor.getString(59);
                    caseInfo.Behaviour = cursor.getString(60);
                    caseInfo.AnyPoliticalConnectionOrPhotoOfPoliticianSeen = cursor.getString(61);
                    caseInfo.RecommendedOrNonRecommended = cursor.getString(62);
                    caseInfo.NotRecommendedRemarks = cursor.getString(63);
                    caseInfo.VerifiersNameAndCode = cursor.getString(64);
                    caseInfo.Remarks = cursor.getString(65);
                    // Index 66 is the Awbno column echoed back, so the result carries the same key
                    // it was looked up by.
                    caseInfo.AwbNo = cursor.getString(66);
                    caseInfo.AddressProof = cursor.getString(67);
                    caseInfo.ApplicantProof = cursor.getString(68);
                    caseInfo.HouseProof = cursor.getString(69);
                    caseInfo.AddressPhoto = cursor.getString(70);
                    caseInfo.ApplicantPhoto = cursor.getString(71);
                    caseInfo.HousePhoto = cursor.getString(72);
                    // Signature is the last column; a new column added after it would take index
                    // 74.
                    caseInfo.Signature = cursor.getString(73);


                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            // Any failure discards a partly filled object, so callers see either a complete form
            // or null.
            caseInfo = null;
            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();

        return caseInfo;
    }

    /**
     * Returns every Locality value from LocalityPacket as a flat list of strings, with nulls
     * turned into "". The list is empty when the table has no rows or the query fails.
     */
    public List<String> getLocalityList() {
        List<String> LocalityList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // There is no ORDER BY, so entries come in whatever order SQLite returns, and duplicate
        // values are kept.
        String Query = " SELECT IFNULL(Locality,'')AS Locality From LocalityPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Locality = cursor.getString(0);
                    LocalityList.add(lst_Locality);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        // Cursor and handle are closed after both the normal path and the catch path.
        cursor.close();
        db.close();
        return LocalityList;
    }

    /**
     * Same shape as getLocalityList: the Qualification column of QualificationPacket, with nulls
     * turned into "" and an empty list on no rows or failure.
     */
    public List<String> getQualificationList() {
        List<String> QualificationList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No sorting or de-duplication is done, so the table's own row order and contents reach
        // the caller unchanged.
        String Query = " SELECT IFNULL(Qualification,'')AS Qualification From QualificationPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Qualification = cursor.getString(0);
                    QualificationList.add(lst_Qualification);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return QualificationList;
    }

    /**
     * Reads the MetApplicant column of MetApplicantPacket into a string list, one entry per row,
     * with nulls turned into "".
     */
    public List<String> getMetApplicantList() {
        List<String> MetApplicantList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No ORDER BY, so list order is SQLite's row order; the alias keeps the column name
        // identical to the source column.
        String Query = " SELECT IFNULL(MetApplicant,'')AS MetApplicant From MetApplicantPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_MetApplicant = cursor.getString(0);
                    MetApplicantList.add(lst_MetApplicant);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return MetApplicantList;
    }

    /**
     * Reads the Interiors column of InteriorsPacket into a string list, with nulls turned into ""
     * and an empty list when the table is empty or the query fails.
     */
    public List<String> getInteriorsList() {
        List<String> InteriorsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Interiors,'')AS Interiors From InteriorsPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Interiors = cursor.getString(0);
                    InteriorsList.add(lst_Interiors);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return InteriorsList;
    }

    /**
     * Reads the Exteriors column of ExteriorsPacket into a string list; a failed query is logged
     * and yields an empty list rather than an exception.
     */
    public List<String> getExteriorsList() {
        List<String> ExteriorsList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Exteriors,'')AS Exteriors From ExteriorsPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Exteriors = cursor.getString(0);
                    ExteriorsList.add(lst_Exteriors);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return ExteriorsList;
    }

    /**
     * Reads the Durables column of DurablesPacket into a string list, one entry per row, keeping
     * duplicates and turning nulls into "".
     */
    public List<String> getDurablesList() {
        List<String> DurablesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Durables,'')AS Durables From DurablesPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Durables = cursor.getString(0);
                    DurablesList.add(lst_Durables);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return DurablesList;
    }
    /**
     * Reads the Accomodation column of AccomodationPacket into a string list; an empty table gives
     * an empty list, never null.
     */
    public List<String> getAccomodationList() {
        List<String> AccomodationList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Accomodation,'')AS Accomodation From AccomodationPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Accomodation = cursor.getString(0);
                    AccomodationList.add(lst_Accomodation);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return AccomodationList;
    }
    /**
     * Reads the AccomodationType column of AccomodationTypePacket into a string list, in SQLite's
     * row order, with nulls turned into "".
     */
    public List<String> getAccomodationTypeList() {
        List<String> AccomodationTypeList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(AccomodationType,'')AS AccomodationType From AccomodationTypePacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_AccomodationType = cursor.getString(0);
                    AccomodationTypeList.add(lst_AccomodationType);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return AccomodationTypeList;
    }
    /**
     * Reads the Accessibility column of AccessibilityPacket into a string list; errors are logged
     * and leave the list as filled so far.
     */
    public List<String> getAccessibilityList() {
        List<String> AccessibilityList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Accessibility,'')AS Accessibility From AccessibilityPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Accessibility = cursor.getString(0);
                    AccessibilityList.add(lst_Accessibility);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return AccessibilityList;
    }

    /**
     * Reads the ResidenceAreaInSqft column of ResidenceAreaInSqftPacket as text, so callers get
     * the stored values as strings, not as numbers.
     */
    public List<String> getResidenceAreaInSqftList() {
        List<String> ResidenceAreaInSqftList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(ResidenceAreaInSqft,'')AS ResidenceAreaInSqft From ResidenceAreaInSqftPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_ResidenceAreaInSqft = cursor.getString(0);
                    ResidenceAreaInSqftList.add(lst_ResidenceAreaInSqft);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return ResidenceAreaInSqftList;
    }

    /**
     * Reads the Behaviour column of BehaviourPacket into a string list, one entry per row, with
     * nulls turned into "".
     */
    public List<String> getBehaviourList() {
        List<String> BehaviourList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(Behaviour,'')AS Behaviour From BehaviourPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_Behaviour = cursor.getString(0);
                    BehaviourList.add(lst_Behaviour);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return BehaviourList;
    }

    /**
     * Reads the NonRecommendedRemarks column of NonRecommendedRemarksPacket into a string list; an
     * empty table or a failed query gives an empty list.
     */
    public List<String> getNonRecommendedRemarksList() {
        List<String> NonRecommendedRemarksList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(NonRecommendedRemarks,'')AS NonRecommendedRemarks From NonRecommendedRemarksPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String lst_NonRecommendedRemarks = cursor.getString(0);
                    NonRecommendedRemarksList.add(lst_NonRecommendedRemarks);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        return NonRecommendedRemarksList;
    }


    /**
     * Reads the HouseOwnership column of HouseOwnershipPacket into a string list, one entry per
     * row, with nulls turned into "" and no sorting.
     */
    public List<String> getHouseOwnershipList() {
        List<String> HouseOwnershipList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String Query = " SELECT IFNULL(HouseOwnership,'')AS HouseOwnership From HouseOwnershipPacket";

        Cursor cursor = db.rawQuery(Query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    CustomerFormSpinerInfo caseInfo = new CustomerFormSpinerInfo();
                    String lst_HouseOwnership = cursor.getString(0);
                    // Only the string read from the row is added; the list holds plain text
                    // entries like the other lookup methods.
                    HouseOwnershipList.add(lst_HouseOwnership);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

            Log.e("Error", ex.getMessage());
        }
        cursor.close();
        db.close();
        // Cursor and handle are closed before returning, so the caller owns only the detached
        // list.
        return HouseOwnershipList;
    }
}
