/*
 * Writes lists of case records, visit form results and dropdown option values into local SQLite
 * tables, and supplies the date and time strings stamped onto those rows. Every insert method
 * follows one pattern: open the writable database, start a transaction, copy each list element
 * into a single reused ContentValues, insert it, then commit and close. funGetCurrentDate and
 * getTime are called from inside the insert loops, so the date query runs while the calling
 * method's transaction is still open. Each insert method returns the row id from the last insert
 * it ran, or -1 when the list is empty.
 */
package sipl.zealverificationapp.dbhandlerreliance;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import sipl.zealverificationapp.baseclassesreliance.CustomerFormInfo;
import sipl.zealverificationapp.baseclassesreliance.CustomerFormSpinerInfo;
import sipl.zealverificationapp.baseclassesreliance.RelianceInfo;

/**
 * Adds only insert and timestamp methods on top of DataBaseHandlerReliance, from which
 * getWritableDatabase and getReadableDatabase are reached.
 */
public class DataBaseHandlerRelianceInsert extends DataBaseHandlerReliance{
    /**
     * Passes the context straight to the parent, which handles opening the database; no state is
     * kept in this class.
     */
    public DataBaseHandlerRelianceInsert(Context context) {
        super(context);
    }

    /**
     * Inserts one ReliancePacket row per case in the list, all inside one transaction. The result
     * is the value from the final db.insert call only: with three cases whose inserts return 7, -1
     * and 9, the method returns 9, so a failed middle row is not reported to the caller.
     */
    public long addRecordInReliancePacket(List<RelianceInfo> caseList) {
        // Stays -1 when the list is empty, because the loop body never runs and the committed
        // transaction contains nothing.
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is shared by all iterations; every key is put again on each pass, so
        // each case overwrites the previous case's values and no column carries over from an
        // earlier row.
        ContentValues values = new ContentValues();
        try
        {
            // Grouping the inserts in one transaction lets SQLite write the whole list together
            // instead of committing row by row.
            db.beginTransaction();
            for (RelianceInfo relianceInfo : caseList)
            {
                values.put("ProductName", relianceInfo.ProductName);
                values.put("CustomerName", relianceInfo.CustomerName);
                values.put("DOB", relianceInfo.DOB);
                values.put("Gender", relianceInfo.Gender);
                values.put("Address1", relianceInfo.Address1);
                values.put("Address2", relianceInfo.Address2);
                values.put("Address3", relianceInfo.Address3);
                values.put("Address4", relianceInfo.Address4);
                values.put("Landmark", relianceInfo.Landmark);
                values.put("City", relianceInfo.City);
                values.put("State", relianceInfo.State);
                values.put("Country", relianceInfo.Country);
                values.put("PinCode", relianceInfo.PinCode);
                values.put("ResidenceNo", relianceInfo.ResidenceNo);
                values.put("OfficeNO", relianceInfo.OfficeNO);
                values.put("Mobile", relianceInfo.MobileNo);
                values.put("AlterContactNo", relianceInfo.AlterContactNo);
                values.put("LoanAmount", relianceInfo.LoanAmount);
                values.put("IDProofNo", relianceInfo.IDProofNo);
                // Column names do not always match the field names: MobileNo goes to Mobile and
                // RelianceManifestDetailsID goes to ManifestDetailID, so renaming a field or a
                // column means changing this mapping as well.
                values.put("ManifestDetailID", relianceInfo.RelianceManifestDetailsID);
                // CreatedDate is not taken from the case object; it is read from SQLite for every
                // row through funGetCurrentDate, in day-month-year form, while this transaction is
                // still open.
                values.put("CreatedDate", funGetCurrentDate());
                values.put("AwbNo", relianceInfo.AwbNo);

                // db.insert reports a failed row by returning -1 rather than throwing, so the loop
                // carries on and Result is overwritten by the next row's outcome.
                Result = db.insert("ReliancePacket", null, values);
            }

            // The transaction is marked successful only after the loop finishes, so endTransaction
            // then commits every row inserted above in one step.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            // Reached if anything in the loop throws; the transaction is never marked successful
            // on this path, and the database is closed before the message is logged.
            db.close();
            Log.e("error ",e.getMessage());
        }
        // Logs the final Result at error level on both the success and exception paths.
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Saves completed visit forms into EntryFormPacket, one row per form, with the same
     * transaction, reused ContentValues and last-row-id return as addRecordInReliancePacket.
     */
    public long addRecordInEntryFormPacket(List<CustomerFormInfo> CustomerFormInfo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            // A form list of size zero leaves Result at -1; a list of two forms returns the id of
            // the second row only.
            for (CustomerFormInfo customerFormInfo : CustomerFormInfo)
            {
                values.put("ManifestID", customerFormInfo.ManifestID);
                // Time and date of visit are stamped at save time rather than copied from the
                // form: getTime gives device-local HH:mm, while funGetCurrentDate asks SQLite,
                // whose 'now' is UTC, so near midnight the two values can belong to different
                // calendar days.
                values.put("TimeOfVisit",  getTime());
                values.put("DateOfVisit", funGetCurrentDate());
                values.put("Latitude", customerFormInfo.Latitude);
                values.put("Longitude", customerFormInfo.Longitude);
                values.put("OwnershipType", customerFormInfo.OwnershipType);
                values.put("NameOfTheOwner", customerFormInfo.NameOfTheOwner);
                values.put("OwnersRelationshipWithApplicant", customerFormInfo.OwnersRelationshipWithApplicant);
                values.put("IfRentedTheAmountOfRent", customerFormInfo.IfRentedTheAmountOfRent);
                values.put("IfFinancedLoanAmount", customerFormInfo.IfFinancedLoanAmount);
                values.put("LoanSince", customerFormInfo.LoanSince);
                values.put("EMI", customerFormInfo.EMI);
                values.put("TenureInMonths", customerFormInfo.TenureInMonths);
                values.put("NoOfYearsInCurrentResidence", customerFormInfo.NoOfYearsInCurrentResidence);
                values.put("NoOfYearsInThisCity", customerFormInfo.NoOfYearsInThisCity);
                values.put("PreviousAddress1", customerFormInfo.PreviousAddress1);
                values.put("PreviousAddress2", customerFormInfo.PreviousAddress2);
                values.put("PreviousAddress3", customerFormInfo.PreviousAddress3);
                values.put("PreviousAddress4", customerFormInfo.PreviousAddress4);
                values.put("LandMark", customerFormInfo.LandMark);
                values.put("DurationOfStay", customerFormInfo.DurationOfStay);
                values.put("State", customerFormInfo.State);
                values.put("City", customerFormInfo.City);
                values.put("Pincode", customerFormInfo.Pincode);
                values.put("Country", customerFormInfo.Country);
                values.put("MaritalStatus", customerFormInfo.MaritalStatus);
                values.put("EducationalQualification", customerFormInfo.EducationalQualification);
                values.put("NameOfSpouse", customerFormInfo.NameOfSpouse);
                values.put("NoOfDependents", customerFormInfo.NoOfDependents);
                values.put("IsSpouseWorking", customerFormInfo.IsSpouseWorking);
                values.put("EmploymentDetails", customerFormInfo.EmploymentDetails);
                values.put("NoOfFamilyMembers", customerFormInfo.NoOfFamilyMembers);
                values.put("HowManyEarningMembers", customerFormInfo.HowManyEarningMembers);
                values.put("MetTheApplicantAt", customerFormInfo.MetTheApplicantAt);
                values.put("NameAndAddressOfOffice", customerFormInfo.NameAndAddressOfOffice);
                values.put("LoanType", customerFormInfo.LoanType);
                values.put("Financer", customerFormInfo.Financer);
                values.put("LoanEMI", customerFormInfo.LoanEMI);
                values.put("LoanTenureInMonths", customerFormInfo.LoanTenureInMonths);
                values.put("LoanPaid", customerFormInfo.LoanPaid);
                values.put("Interiors", customerFormInfo.Interiors);
                values.put("Exteriors", customerFormInfo.Exteriors);
                values.put("Durables", customerFormInfo.Durables);
                values.put("Accomodation", customerFormInfo.Accomodation);
                values.put("AccomodationType", customerFormInfo.AccomodationType);
                values.put("Locality", customerFormInfo.Locality);
                values.put("WhetherNegativeArea", customerFormInfo.WhetherNegativeArea);
                values.put("Accessibility", customerFormInfo.Accessibility);
                values.put("SocietyBoardVisible", customerFormInfo.SocietyBoardVisible);
                values.put("NameMentioned", customerFormInfo.NameMentioned);
                values.put("ApplicantsNamePlateOnDoor", customerFormInfo.ApplicantsNamePlateOnDoor);
                values.put("NeighboursCheck", customerFormInfo.NeighboursCheck);
                values.put("NeighboursName", customerFormInfo.NeighboursName);
                values.put("NeighboursAddress", customerFormInfo.NeighboursAddress);
                values.put("ResidenceAreaInSqft", customerFormInfo.ResidenceAreaInSqft);
                values.put("DoesApplicantStayThere", customerFormInfo.DoesApplicantStayThere);
                values.put("AgeOfApplicant", customerFormInfo.AgeOfApplicant);
                values.put("NumberOfFamilyMembers", customerFormInfo.NumberOfFamilyMembers);
                values.put("ApproxTimeWhenApplicantAvailableAtHome", customerFormInfo.ApproxTimeWhenApplicantAvailableAtHome);
                values.put("GeneralInformation", customerFormInfo.GeneralInformation);
                values.put("Behaviour", customerFormInfo.Behaviour);
                values.put("AnyPoliticalConnectionOrPhotoOfPoliticianSeen", customerFormInfo.AnyPoliticalConnectionOrPhotoOfPoliticianSeen);
                values.put("RecommendedOrNonRecommended", customerFormInfo.RecommendedOrNonRecommended);
                values.put("NotRecommendedRemarks", customerFormInfo.NotRecommendedRemarks);
                values.put("VerifiersNameAndCode", customerFormInfo.VerifiersNameAndCode);
                values.put("Remarks", customerFormInfo.Remarks);
                // The column is written as Awbno here while ReliancePacket uses AwbNo; SQLite
                // treats column names case-insensitively, so either spelling reaches the same
                // column name.
                values.put("Awbno", customerFormInfo.AwbNo);
                values.put("AddressProof", customerFormInfo.AddressProof);
                values.put("ApplicantProof", customerFormInfo.ApplicantProof);
                values.put("HouseProof", customerFormInfo.HouseProof);
                values.put("AddressPhoto", customerFormInfo.AddressPhoto);
                values.put("ApplicantPhoto", customerFormInfo.ApplicantPhoto);
                values.put("HousePhoto", customerFormInfo.HousePhoto);
                values.put("Signature", customerFormInfo.Signature);

                // Each form becomes its own row; a -1 here for one form is replaced by the next
                // form's result.
                Result = db.insert("EntryFormPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Stores dropdown options for the locality field, one LocalityPacket row per list element,
     * each row carrying only the Locality column. An empty list commits nothing and returns -1.
     */
    public long addRecordInRelianceLocalityList(List<CustomerFormSpinerInfo> LocalityList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo localityList : LocalityList)
            {
                // Only this key is ever put, so the shared ContentValues holds exactly one entry,
                // replaced on every pass.
                values.put("Locality", localityList.Locality);

                Result = db.insert("LocalityPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Same single-column pattern for qualification options: each element's Qualification value
     * becomes one QualificationPacket row. Nothing here checks for repeats, so a value appearing
     * twice in the list is inserted twice.
     */
    public long addRecordInRelianceQualificationList(List<CustomerFormSpinerInfo> QualificationList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : QualificationList)
            {
                values.put("Qualification", customerFormSpinerInfo.Qualification);

                Result = db.insert("QualificationPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * MetApplicant option values go to MetApplicantPacket, one row each; the method returns the
     * row id of the final element, or -1 if the list is empty.
     */
    public long addRecordInRelianceMetApplicantList(List<CustomerFormSpinerInfo> MetApplicantList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : MetApplicantList)
            {
                values.put("MetApplicant", customerFormSpinerInfo.MetApplicant);

                Result = db.insert("MetApplicantPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Interiors options are written one per InteriorsPacket row, using the element's Interiors
     * field, the same column name EntryFormPacket uses for the option picked on a saved form.
     */
    public long addRecordInRelianceInteriorsList(List<CustomerFormSpinerInfo> InteriorsList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : InteriorsList)
            {
                values.put("Interiors", customerFormSpinerInfo.Interiors);

                Result = db.insert("InteriorsPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Exteriors options go into ExteriorsPacket under the same begin, insert, commit and close
     * sequence as the other option lists.
     */
    public long addRecordInRelianceExteriorsList(List<CustomerFormSpinerInfo> ExteriorsList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : ExteriorsList)
            {
                values.put("Exteriors", customerFormSpinerInfo.Exteriors);

                Result = db.insert("ExteriorsPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }
    /**
     * Durables options go into DurablesPacket; as elsewhere, a failed row shows only if it is the
     * last one in the list.
     */
    public long addRecordInRelianceDurablesList(List<CustomerFormSpinerInfo> DurablesList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : DurablesList)
            {
                values.put("Durables", customerFormSpinerInfo.Durables);

                Result = db.insert("DurablesPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }
    /**
     * Accomodation options go into AccomodationPacket, keeping the single-column spelling that
     * EntryFormPacket also uses.
     */
    public long addRecordInRelianceAccomodationList(List<CustomerFormSpinerInfo> AccomodationList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : AccomodationList)
            {
                values.put("Accomodation", customerFormSpinerInfo.Accomodation);

                Result = db.insert("AccomodationPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * AccomodationType options go into AccomodationTypePacket, one row per element, in one
     * transaction.
     */
    public long addRecordInRelianceAccomodationTypeList(List<CustomerFormSpinerInfo> AccomodationTypeList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : AccomodationTypeList)
            {
                values.put("AccomodationType", customerFormSpinerInfo.AccomodationType);

                Result = db.insert("AccomodationTypePacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Accessibility options go into AccessibilityPacket, one row per element.
     */
    public long addRecordInRelianceAccessibilityList(List<CustomerFormSpinerInfo> AccessibilityList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : AccessibilityList)
            {
                values.put("Accessibility", customerFormSpinerInfo.Accessibility);

                Result = db.insert("AccessibilityPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * ResidenceAreaInSqft options go into ResidenceAreaInSqftPacket; whatever type the field holds
     * is passed to ContentValues unchanged.
     */
    public long addRecordInRelianceResidenceAreaInSqftList(List<CustomerFormSpinerInfo> ResidenceAreaInSqftList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : ResidenceAreaInSqftList)
            {
                values.put("ResidenceAreaInSqft", customerFormSpinerInfo.ResidenceAreaInSqft);

                Result = db.insert("ResidenceAreaInSqftPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Behaviour options go into BehaviourPacket, one row per element, and the last insert's row id
     * is returned.
     */
    public long addRecordInRelianceBehaviourList(List<CustomerFormSpinerInfo> BehaviourList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : BehaviourList)
            {
                values.put("Behaviour", customerFormSpinerInfo.Behaviour);

                Result = db.insert("BehaviourPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Stores the remark options for a non-recommended result into NonRecommendedRemarksPacket, one
     * row per element.
     */
    public long addRecordInNonRecommendedRemarksList(List<CustomerFormSpinerInfo> NonRecommendedRemarksList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : NonRecommendedRemarksList)
            {
                // The key here is NonRecommendedRemarks, while EntryFormPacket stores the chosen
                // remark under NotRecommendedRemarks, so the two names must be kept distinct when
                // editing either table.
                values.put("NonRecommendedRemarks", customerFormSpinerInfo.NonRecommendedRemarks);

                Result = db.insert("NonRecommendedRemarksPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    /**
     * Stores house ownership options into HouseOwnershipPacket, one row per element.
     */
    public long addRecordInRelianceHouseOwnershipList(List<CustomerFormSpinerInfo> HouseOwnershipList) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try
        {
            db.beginTransaction();
            for (CustomerFormSpinerInfo customerFormSpinerInfo : HouseOwnershipList)
            {
                // The option column is HouseOwnership, whereas the saved form writes its chosen
                // value to OwnershipType in EntryFormPacket.
                values.put("HouseOwnership", customerFormSpinerInfo.HouseOwnership);

                Result = db.insert("HouseOwnershipPacket", null, values);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
        catch(Exception e)
        {
            db.close();
            Log.e("error ",e.getMessage());
        }
        Log.e("result ",String.valueOf(Result));
        return Result;
    }

    //GetCurrent Date
    public String funGetCurrentDate()
    {
        // Returned unchanged, as an empty string, when the query yields no row or throws.
        String CurrentDate = "";
        // When called from an insert loop this runs while that method's transaction is still in
        // progress.
        SQLiteDatabase db = this.getReadableDatabase();

        // DATETIME('now') is UTC in SQLite, and STRFTIME renders it with two-digit day, two-digit
        // month and four-digit year joined by hyphens, the form stored as CreatedDate and
        // DateOfVisit.
        String Query = "SELECT STRFTIME('%d-%m-%Y',DATETIME('now')) As CurrentDate";
        Cursor cursor = db.rawQuery(Query, null);
        try
        {
            // The query returns a single row, so the loop body runs once; if more rows came back,
            // the last one's value would be kept.
            if (cursor.moveToFirst())
            {
                do
                {
                    CurrentDate = cursor.getString(0);
                }
                while (cursor.moveToNext());
            }
        } catch (Exception e)
        {
            // On failure the database is closed and CurrentDate keeps its empty value.
            db.close();
            Log.e("error ", e.getMessage());
        }
        finally
        {
            // The cursor is closed on both paths; on success the database is left open, so a
            // calling insert method can keep using it.
            cursor.close();
        }
        return CurrentDate;
    }

    //Get Current Time.....
    public String getTime()
    {
        // HH is the 24-hour clock, so quarter past two in the afternoon gives 14:15; the formatter
        // uses the device's default time zone and locale.
        SimpleDateFormat TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        // Each call reads the current moment afresh, so two forms saved in one list can get
        // different minutes if a minute boundary passes during the loop.
        Calendar cal = Calendar.getInstance();
        String time = TIMEFORMATOBJ.format(cal.getTime());
        return time;
    }

}
