/*
 * Writes edits into local SQLite tables. Each method opens a writable database through the
 * inherited helper, fills a ContentValues with only the columns it changes, runs one UPDATE keyed
 * on an AWB number or another id, then closes the database. Record-level methods copy a whole info
 * object's fields into AirtelPacket, FPPacket, AirtelBillingPacket or RETAIL, and several stamp a
 * date column from getCurrentDateTime. Separate small methods later set only an isUpdatedOnLive or
 * IsUpdatedOnLive column to "1" on the same keys. Most methods return the affected-row count that
 * SQLiteDatabase.update gives, widened to long, or -1 when an exception is caught after the
 * database opened.
 */
package sipl.zealverificationapp.dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.text.DateFormat;
import java.util.Calendar;

import sipl.zealverificationapp.properties.AircelRetail_Info;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;
import sipl.zealverificationapp.properties.AirtelPacketInfo;
import sipl.zealverificationapp.properties.FPPacketInfo;

/**
 * Declares no fields of its own, so instances hold no state beyond what DataBaseHandler keeps;
 * every method gets its database from the inherited getWritableDatabase.
 */
public class DataBaseHandlerOperationUpdate extends DataBaseHandler {

    /**
     * Hands the context to DataBaseHandler, which owns the database file and schema these UPDATE
     * statements rely on.
     */
    public DataBaseHandlerOperationUpdate(Context context) {
        super(context);
    }

    /**
     * Saves a positive visit on the AirtelPacket row whose AwbNo matches Info.getAwbNo(). It
     * returns 1 when one row matched, 0 when no row has that AwbNo, and -1 when an exception is
     * caught. getWritableDatabase is called outside the try, so a failure to open the database
     * reaches the caller instead of becoming -1.
     */
    public long updateRecordInAirtelPacketPositive(AirtelPacketInfo Info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {

            cv.put("VisitLocation", Info.getVisitLocation());
            cv.put("VerificationStatus", Info.getVerificationStatus());
            // The date comes from the device clock, not from Info, so every save of the same
            // record restamps VerificationDate with the moment of saving.
            cv.put("VerificationDate", getCurrentDateTime());
            cv.put("AVRemarks", Info.getAVRemarks());
            cv.put("SubRemarks", Info.getSubRemarks());
            cv.put("CustomerRelation", Info.getCustomerRelation());
            cv.put("RCName", Info.getRCName());
            cv.put("AddressProof", Info.getAddressProof());
            cv.put("AddressProofNo", Info.get_AddressProofNo());
            cv.put("AddressProofPhoto", Info.getAddressProofPhoto());
            cv.put("CustomerProof", Info.getCustomerProof());
            cv.put("CustomerProofNo", Info.get_CustomerProofNo());
            cv.put("CustomerProofPhoto", Info.getCustomerProofPhoto());
            cv.put("CustomerHouseProof", Info.getCustomerHouseProof());
            cv.put("CustomerHouseProofPhoto", Info.getCustomerHouseProofPhoto());
            cv.put("SignaturePhoto", Info.getSignaturePhoto());
            cv.put("LandMark", Info.getLandMark());
            cv.put("EMailID", Info.getEMailID());
            cv.put("Profession", Info.getProfession());
            cv.put("MonthlyIncome", Info.getMonthlyIncome());
            cv.put("Company", Info.getCompany());
            cv.put("Organization", Info.getOrganization());
            cv.put("Vehicle", Info.getVehicle());
            cv.put("TypeOfHouse", Info.getTypeOfHouse());
            cv.put("Locality", Info.getLocality());
            cv.put("ConnectionApplied", Info.getConnectionApplied());
            cv.put("PostPaidFirst", Info.getPostPaidFirst());
            cv.put("BillPlan", Info.getBillPlan());
            cv.put("CreditLimit", Info.getCreditLimit());
            cv.put("PaymentOption", Info.getPaymentOption());
            cv.put("SI", Info.getSI());
            cv.put("ECS", Info.getECS());
            cv.put("EBill", Info.getEBill());
            cv.put("Remarks", Info.getRemarks());
            cv.put("Latitude", Info.getLatitude());
            cv.put("Longitude", Info.getLongitude());
            cv.put("IMEINo", Info.getIMEINo());
            // Both flags are copied from Info as given, so the caller decides whether the row is
            // marked as changed and whether it is marked as sent.
            cv.put("isUpdated", Info.getIsUpdated());
            cv.put("isUpdatedOnLive", Info.getIsIsUpdatedOnLive());
            cv.put("ExpectedBillAmount", Info.get_ExpectedBillAmount());


            // The AwbNo is bound as a "?" argument rather than joined into the SQL text. If
            // several rows share the number, all are changed and the returned count shows how
            // many.
            result = db.update("AirtelPacket",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{Info.getAwbNo()});
            // The database is closed on both the success path and the catch path, so each call
            // opens and releases its own handle.
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());

        }
        return result;
    }

    /**
     * Writes a negative or hold outcome to the same AirtelPacket table but with a different column
     * set. Columns that the positive method writes and this one does not, such as RCName or the
     * proof photos, are left as they were, so a record moved from positive to negative keeps its
     * earlier positive details.
     */
    public long updateRecordInAirtelPacketNegativeHold(AirtelPacketInfo Info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            cv.put("VisitLocation", Info.getVisitLocation());
            cv.put("VerificationStatus", Info.getVerificationStatus());
            cv.put("VerificationDate", getCurrentDateTime());
            cv.put("AVRemarks", Info.getAVRemarks());
            cv.put("SubRemarks", Info.getSubRemarks());
            // The Neg* columns are filled from getters whose names differ, for example
            // NegHouseColor from get_HouseColor, so renaming a getter or a column has to keep this
            // pairing.
            cv.put("PersonMet", Info.getPersonMet());
            cv.put("NegRelation", Info.get_NegRelation());
            cv.put("NegHouseColor", Info.get_HouseColor());
            cv.put("NegLandmark", Info.get_NegLandmark());
            cv.put("Remarks", Info.getRemarks());
            cv.put("Latitude", Info.getLatitude());
            cv.put("Longitude", Info.getLongitude());
            cv.put("PhotoOfPlace", Info.getPhotoOfPlace());
            cv.put("PhotoOfAddress", Info.get_PhotoOfAddress());
            cv.put("PhotoOfLandmark", Info.get_PhotoOfLandmark());
            cv.put("IMEINo", Info.getIMEINo());
            cv.put("isUpdated", Info.getIsUpdated());
            cv.put("isUpdatedOnLive", Info.getIsIsUpdatedOnLive());
            cv.put("ExpectedBillAmount", Info.get_ExpectedBillAmount());

            result = db.update("AirtelPacket",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{Info.getAwbNo()});
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());

        }
        return result;
    }


    /**
     * Saves a positive FP visit on the FPPacket row matched by AwbNo. The date is stamped from the
     * device clock, and isUpdated comes from Info rather than being forced.
     */
    public long updateRecordInFPTransPositive(FPPacketInfo Info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            cv.put("POS", Info.getPOS());
            cv.put("LandMark", Info.getLandMark());
            cv.put("RcName", Info.getRcName());
            cv.put("RcPhoneNo", Info.getRcPhoneNo());
            cv.put("RcRelation", Info.getRcRelation());
            cv.put("RcRemarks", Info.getRcRemarks());
            cv.put("IMEINo", Info.getIMEINo());
            cv.put("VerificationStatus", Info.getVerificationStatus());
            cv.put("VerificationDate", getCurrentDateTime());
            // VerificationTime is overwritten with an empty string, while VerificationDate already
            // holds the full date and time text from getCurrentDateTime.
            cv.put("VerificationTime", "");
            cv.put("Latitude", Info.getLatitude());
            cv.put("Longitude", Info.getLongitude());
            cv.put("Signature", Info.getSignature());
            cv.put("AddressProof", Info.getAddressProof());
            cv.put("AddressProofPhoto", Info.getAddressProofPhoto());
            cv.put("CustomerProof", Info.getCustomerProof());
            cv.put("CustomerProofPhoto", Info.getCustomerProofPhoto());
            cv.put("CustomerHouseProof", Info.getCustomerHouseProof());
            cv.put("CustomerHouseProofPhoto", Info.getCustomerHouseProofPhoto());
            cv.put("PhotoOfPlace", Info.getPhotoOfPlace());
            cv.put("PhotoMatched", Info.getPhotoMatched());
            cv.put("IsVerified", Info.getIsVerified());
            cv.put("isUpdated", Info.getIsUpdated());
            result = db.update("FPPacket",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{Info.getAwbNo()});
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());

        }
        return result;
    }

    /**
     * Saves a delivered billing visit on AirtelBillingPacket. The key is taken from the text after
     * the first ':' in getAwbNo(), trimmed: "AWB No : 12345" splits into "AWB No " and " 12345"
     * and becomes "12345". A value with no ':' makes index 1 throw ArrayIndexOutOfBoundsException,
     * which is caught, so the method returns -1 and no row changes.
     */
    public long updateRecordInAirtelBillingPacketPositive(AirtelBillingPacketInfo info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {

            cv.put("BillingAddress", info.getBillingAddress());
            cv.put("BillCompany", info.getBillCompany());
            cv.put("Status", info.getStatus());
            // DeliveredDate plays the role that VerificationDate plays in the other tables and is
            // always the device's current time.
            cv.put("DeliveredDate", getCurrentDateTime());
            cv.put("RCName", info.getRCName());
            cv.put("RCRelation", info.getRCRelation());
            cv.put("Landmark", info.getLandmark());
            cv.put("EmailId", info.getEmailId());
            cv.put("CustomerPhoto", info.getCustomerPhoto());
            cv.put("CustomerSignature", info.getCustomerSignature());
            cv.put("PODImage", info.getPODImage());
            cv.put("CustomerType", info.getCustomerType());
            cv.put("Remarks", info.getRemarks());
            cv.put("IMEINo", info.getIMEINo());
            cv.put("IsVerified", info.getIsVerified());
            cv.put("Latitude", info.getLatitude());
            cv.put("Longitude", info.getLongitude());
            cv.put("IsEdit", info.getIsEdit());
            cv.put("isUpdated", info.get_IsUpdated());

            // The displayed AWB number carries a label prefix before ':'
            result = db.update("AirtelBillingPacket",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{info.getAwbNo().split(":")[1].trim()});

            // Only element 1 of the split is used, so with a second ':' any text after it is not
            // part of the key.
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());

        }
        return result;
    }

    /**
     * Saves a negative billing outcome on the same table and finds its row by the same ':' split
     * as the positive method. It writes RCRemarks and PhotoOfPlace instead of the recipient and
     * customer columns, which keep their earlier values.
     */
    public long updateRecordInAirtelBillingPacketNegative(AirtelBillingPacketInfo info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        try {
            cv.put("BillingAddress", info.getBillingAddress());
            cv.put("Status", info.getStatus());
            cv.put("DeliveredDate", getCurrentDateTime());
            cv.put("RCRemarks", info.getRCRemarks());
            cv.put("PhotoOfPlace", info.getPhotoOfPlace());
            cv.put("PODImage", info.getPODImage());
            cv.put("IMEINo", info.getIMEINo());
            cv.put("IsVerified", info.getIsVerified());
            cv.put("Latitude", info.getLatitude());
            cv.put("Longitude", info.getLongitude());
            cv.put("IsEdit", info.getIsEdit());
            cv.put("isUpdated", info.get_IsUpdated());

            // Text after a second ':' in the AWB string is dropped, because only index 1 of the
            // split is bound.
            result = db.update("AirtelBillingPacket",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{info.getAwbNo().split(":")[1].trim()});

            db.close();

        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());

        }
        return result;
    }

    /**
     * Sets IsUpdatedOnLive to the text "1" on AirtelPacketUpdate rows matching AwbNo. The number
     * is used as given, with no ':' splitting. Exceptions are only printed, and -1 is returned.
     */
    public long updateAirtPacketUpdate(String AwbNo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            cv.put("IsUpdatedOnLive", "1");

            result = db.update("AirtelPacketUpdate",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{AwbNo});

            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return result;

    }

    /**
     * Same as updateAirtPacketUpdate but on AirtelBillingPacketUpdate. It expects a bare AWB
     * number, unlike the billing record updates, which strip a label prefix first.
     */
    public long updateAirtelBillingPacketUpdate(String AwbNo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            cv.put("IsUpdatedOnLive", "1");

            result = db.update("AirtelBillingPacketUpdate",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{AwbNo});

            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return result;

    }


    /**
     * Stores the OTP and its date on the LoginDetails row for ECode and records whether it was
     * verified. The method returns nothing, so a caller cannot tell whether any row matched or
     * whether an exception was printed.
     */
    public void updateLoginDetailsSetOTP(String OTPNo, String OTPDate, boolean isOTPVerified, String ECode) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            // Both branches write the same OTP and OTPDate. They differ only in storing
            // IsOTPVerified as the text "true" or "false", not as a number or boolean column
            // value.
            if (isOTPVerified) {
                cv.put("OTP", OTPNo);
                cv.put("OTPDate", OTPDate);
                cv.put("IsOTPVerified", "true");
                result = db.update("LoginDetails",
                        cv,
                        "ECode" + "=?",
                        new String[]{ECode});
            } else {
                cv.put("OTP", OTPNo);
                cv.put("OTPDate", OTPDate);
                cv.put("IsOTPVerified", "false");
                result = db.update("LoginDetails",
                        cv,
                        "ECode" + "=?",
                        new String[]{ECode});
            }


            db.close();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Saves a completed FP verification for one row that must match both FPPacketID and AwbNo.
     * Unlike updateRecordInFPTransPositive, VerificationDate and VerificationTime come from info
     * rather than the clock. It also writes OwnershipStatus and AddressType. IsVerified and
     * isUpdated are forced to "1" whatever info holds.
     */
    public long updateFPPacketTrans(String FPPacketId, String AwbNo, FPPacketInfo info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {

            cv.put("VerificationStatus", info.getVerificationStatus());

            cv.put("AddressProof", info.getAddressProof());

            cv.put("CustomerProof", info.getCustomerProof());

            cv.put("CustomerHouseProof", info.getCustomerHouseProof());

            cv.put("AddressProofPhoto", info.getAddressProofPhoto());

            cv.put("CustomerProofPhoto", info.getCustomerProofPhoto());

            cv.put("CustomerHouseProofPhoto", info.getCustomerHouseProofPhoto());

            cv.put("PhotoOfPlace", info.getPhotoOfPlace());

            cv.put("Signature", info.getSignature());

            cv.put("RcRelation", info.getRcRelation());

            cv.put("RcName", info.getRcName());

            cv.put("RcPhoneNo", info.getRcPhoneNo());

            cv.put("OwnershipStatus", info.getOwnershipStatus());

            cv.put("AddressType", info.getAddressType());

            cv.put("LandMark", info.getLandMark());

            cv.put("POS", info.getPOS());

            cv.put("RcRemarks", info.getRcRemarks());

            cv.put("IMEINo", info.getIMEINo());

            cv.put("VerificationTime", info.getVerificationTime());

            cv.put("VerificationDate", info.getVerificationDate());

            cv.put("Latitude", info.getLatitude());

            cv.put("Longitude", info.getLongitude());

            cv.put("IsVerified", "1");//verified

            cv.put("isUpdated", "1");

            // The placeholders bind in order, FPPacketId first and then AwbNo. Swapping the array
            // entries would match no row, and update would return 0.
            result = db.update("FPPacket",
                    cv,
                    "FPPacketID" + "=?" + " And " + "AwbNo" + "=?",
                    new String[]{FPPacketId, AwbNo});
            db.close();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }


    /**
     * Sets isUpdatedOnLive to "1" on FPPacket rows that match FPPacketID and ManifestNo. AwbNo is
     * not part of the filter, so every row sharing that id and manifest is flagged and counted in
     * the result.
     */
    public long updateFPPacketTransIsUpdatedOnLive(String FPPacketId, String ManifestNo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {

            cv.put("isUpdatedOnLive", "1");

            result = db.update("FPPacket",
                    cv,
                    "FPPacketID" + "=?" + " And " + "ManifestNo" + "=?",
                    new String[]{FPPacketId, ManifestNo});
            db.close();

        } catch (Exception e) {

            e.printStackTrace();
        }

        return result;
    }


    /**
     * Formats the current moment with DateFormat's default date-time style, using the device's
     * default locale and time zone. The stored text therefore changes shape with device settings
     * and is not a sortable timestamp. This is the stamp written into VerificationDate and
     * DeliveredDate above.
     */
    public String getCurrentDateTime() {
        DateFormat postFormater = DateFormat.getDateTimeInstance();

        Calendar scanningdate = Calendar.getInstance();
        // The calendar is set to a fresh instance's current time, so the formatted value is simply
        // "now" at the moment of the call.
        scanningdate.setTime(java.util.Calendar.getInstance()
                .getTime());
        String mydate = postFormater.format(scanningdate.getTime());
        return mydate;
    }

    /**
     * Saves a RETAIL verification matched by AwbNo, forcing isUpdated to "1" and taking
     * VerificationDate and VerificationTime from info. Exceptions are swallowed without logging
     * and give -1.
     */
    public long updateRetail(AircelRetail_Info info) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            cv.put("ApplicantName", info.getApplicantName());
            cv.put("AlternateMobileOne", info.getAltMobileNo1());

            cv.put("PermanentAddress", info.getPermanentAddress());
            cv.put("AlternateAddress", info.getAlternateAddress());

            cv.put("NoOfConnectionsApplied", info.getNoOfConnectionsApplied());
            cv.put("IsNegativeArea", info.getIsNegativeArea());
            cv.put("CorrectionInAddress", info.getCorrectionInAddress());
            cv.put("Gender", info.getGender());

            cv.put("AddressFound", info.getAddressFound());
            cv.put("AdditionalLandmark", info.getAdditionalLandmark());
            cv.put("MetPerson", info.getMetPerson());

            cv.put("CorporationDesignation", info.getCorporationDesignation());
            cv.put("AppliedNoConfirmed", info.getAppliedNoConfirmed());
            cv.put("Relation", info.getRelation());

            cv.put("SimDelivered", info.getSimDelivered());
            cv.put("PoaPoi", info.getPoaPoi());
            cv.put("PoaPoiSeenNo", info.getPoaPoiSeenNo());

            cv.put("CompanyName", info.getCompanyName());
            cv.put("ApplicantDesignation", info.getApplicantDesignation());
            cv.put("JobStability", info.getJobStability());

            cv.put("OfficeAddress", info.getOfficeAddress());
            cv.put("VerifierObservationComments", info.getVerifierObservationComments());
            cv.put("NameAndDesignation", info.getNameAndDesignation());

            cv.put("EMailID", info.getEMailID());
            cv.put("ContactNumber", info.getContactNumber());
            // The column name ConnctionApplied is spelled as written here and must match the
            // table's column exactly, or the update throws and returns -1.
            cv.put("ConnctionApplied", info.getConnectionApplied());

            cv.put("NatureOfBusiness", info.getNatureOfBusiness());
            cv.put("CreditCard", info.getCreditCard());
            cv.put("AnualIncome", info.getAnualIncome());

            cv.put("Loan", info.getLoan());
            cv.put("ExistingNoOfPhones", info.getExistingNoOfPhones());
            cv.put("CompanyExistingSince", info.getCompanyExistingSince());

            cv.put("TypeOfOwnership", info.getTypeOfOwnership());
            cv.put("CompanySignboardSeen", info.getCompanySignboardSeen());
            cv.put("EmployeeWorking", info.getEmployeeWorking());

            cv.put("EmployeesSeen", info.getEmployeesSeen());
            cv.put("TurnOver", info.getTurnOver());
            cv.put("OfficeSetup", info.getOfficeSetup());

            cv.put("OfficeOwnership ", info.getOfficeOwnership());
            cv.put("RetailVerifierObservationAboutLOCALITY", info.getRetailVerifierObservationAboutLOCALITY());
            cv.put("IOIPNeighboursConfirmation", info.getIOIPNeighboursConfirmation());

            // Relation was already put above. ContentValues keeps one value per key, so this
            // second put with the same getter leaves the written value unchanged.
            cv.put("Relation", info.getRelation());
            cv.put("TypeOfAccomodation", info.getTypeOfAccomodation());
            cv.put("HouseOwnership", info.getHouseOwnership());

            cv.put("DurationOfStay", info.getDurationOfStay());
            cv.put("EmployementStatus", info.getEmployementStatus());
            cv.put("EmployementSegmentSector", info.getEmployementSegmentSector());

            cv.put("EmployementType", info.getEmployementType());
            cv.put("VehicleOwned", info.getVehicleOwned());
            cv.put("FinalStatus", info.getFinalStatus());

            cv.put("Reason", info.getReason());
            // Photo and proof columns are fed from getters with other names: getAddressPhoto fills
            // AddressProofPhoto, getApplicantPhoto fills CustomerProofPhoto, getHousePhoto fills
            // CustomerHouseProofPhoto, getDocumentProof fills AddressProof and getHouseProof fills
            // CustomerHouseProof.
            cv.put("AddressProofPhoto", info.getAddressPhoto());
            cv.put("CustomerProofPhoto", info.getApplicantPhoto());

            cv.put("ApplicantSignature", info.getApplicantSignature());
            cv.put("CustomerHouseProofPhoto", info.getHousePhoto());
            cv.put("AddressProof", info.getDocumentProof());

            cv.put("CustomerProof", info.getCustomerProof());
            cv.put("CustomerHouseProof", info.getHouseProof());
            cv.put("isUpdated", "1");
            cv.put("VerificationDate", info.getVerificationDate());
            cv.put("VerificationTime", info.getVerificationTime());
            cv.put("IndustryType", info.getIndustryType());

            result = db.update("RETAIL",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{info.getAwbNo()});

            db.close();
        } catch (Exception ex) {
            db.close();

        }
        return result;
    }

    /**
     * Sets isUpdatedOnLive to "1" on the RETAIL row for AwbNo. On an exception it closes the
     * database and returns -1.
     */
    public long updatedRetailLiveStatus(String AwbNo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            cv.put("isUpdatedOnLive", "1");

            result = db.update("RETAIL",
                    cv,
                    "AwbNo" + "=?",
                    new String[]{AwbNo});
            db.close();

        } catch (Exception ex) {
            db.close();

        }
        return result;
    }

    /**
     * A null where clause and null arguments make the UPDATE apply to every LoginDetails row. Each
     * stored login gets the same LiveVersion, and the return value is the total number of rows.
     */
    public long updateApplicationVersion(String Version) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            cv.put("LiveVersion", Version);
            result = db.update("LoginDetails",
                    cv,
                    null,
                    null);
            db.close();

        } catch (Exception ex) {
            db.close();
        }
        return result;
    }

    public long UpdateClientCandidateCode(String id, String CandidateCode) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        try {
            // The statement is built but never executed
            String sql1 = "Update Table " + "CandidateMaster" + " set " +
                    "CandidateName" + "=(Select " + "CandidateName" + " || [" + CandidateCode + "] from " + "CandidateMaster" + "where  id=" + id + ")" +
                    "Where id=" + id;

        } catch (Exception ex) {
            db.close();
        }
        return result;
    }


}
