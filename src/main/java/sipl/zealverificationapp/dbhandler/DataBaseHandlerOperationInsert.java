/*
 * Copies property objects field by field into ContentValues keyed by column name, then writes them
 * with SQLiteDatabase.insert and returns the new row id or -1. Each single-row method opens the
 * writable database and closes it on both the success and the exception path. The RETAIL and
 * NEGATIVEREASON loaders write a whole list inside one transaction. Rows written here are later
 * removed by the delete handler: AirtelPacket and AirtelBillingPacket by AwbNo, FPPacket by AwbNo
 * or by packet ID with manifest, RETAIL by age and upload flag, and OTPMaster by server date.
 */
package sipl.zealverificationapp.dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.List;

import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;
import sipl.zealverificationapp.properties.AirtelPacketInfo;
import sipl.zealverificationapp.properties.AirtelRcRemarksDetailsInfo;
import sipl.zealverificationapp.properties.AirtelRcRemarksInfo;
import sipl.zealverificationapp.properties.CompanyInfo;
import sipl.zealverificationapp.properties.CustomerAddressProofInfo;
import sipl.zealverificationapp.properties.CustomerHouseProofInfo;
import sipl.zealverificationapp.properties.CustomerProfessionInfo;
import sipl.zealverificationapp.properties.CustomerProofInfo;
import sipl.zealverificationapp.properties.CustomerRelationInfo;
import sipl.zealverificationapp.properties.FPPacketInfo;
import sipl.zealverificationapp.properties.GetAircelPacketsInfo;
import sipl.zealverificationapp.properties.LocalityInfo;
import sipl.zealverificationapp.properties.LoginDetailsInfo;
import sipl.zealverificationapp.properties.MonthlyIncomeInfo;
import sipl.zealverificationapp.properties.NegativeReason_Info;
import sipl.zealverificationapp.properties.OrganizationInfo;
import sipl.zealverificationapp.properties.RcRemarksInfo;
import sipl.zealverificationapp.properties.TypeOfHouseInfo;
import sipl.zealverificationapp.properties.VechileInfo;

public class DataBaseHandlerOperationInsert extends DataBaseHandler {
    /**
     * Hands the Context to DataBaseHandler, whose inherited getWritableDatabase every method below
     * uses.
     */
    public DataBaseHandlerOperationInsert(Context context) {
        super(context);
    }

    /**
     * This Function are use to insert data in login detail table
     */

    public long addRecordInLoginDetails(LoginDetailsInfo mLoginDetailsInfo) {
        // result stays -1 if a getter or put throws before the insert. SQLiteDatabase.insert also
        // returns -1 instead of throwing when a row is rejected, so callers should test the value
        // rather than rely on the log.
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // A null getter value is stored as SQL NULL; put never drops a key, so every listed
            // column is written.
            values.put("ECode", mLoginDetailsInfo.getEcode());
            values.put("EName", mLoginDetailsInfo.getEname());
            values.put("IMEINo", mLoginDetailsInfo.getIMEINo());
            values.put("Password", mLoginDetailsInfo.getPassword());
            values.put("CreatedDate", mLoginDetailsInfo.getCreatedDate());
            values.put("OTP", mLoginDetailsInfo.getOTP());
            values.put("OTPDate", mLoginDetailsInfo.getOTPDate());
            values.put("IsOTPVerified", mLoginDetailsInfo.getIsOTPVerified());
            // The getter is getMobileNo but the column is Mobile, and queries must use the column
            // name.
            values.put("Mobile", mLoginDetailsInfo.getMobileNo());
            values.put("CurrentDate", mLoginDetailsInfo.getCurrentDate());
            values.put("LiveVersion", mLoginDetailsInfo.get_LiveVersion());

            // No existence check is made, so a second call for the same ECode adds another
            // LoginDetails row unless the table itself rejects it.
            result = db.insert("LoginDetails", null, values);
            db.close();

        } catch (Exception e) {
            // Closing here as well means a throwing getter or insert does not leave the handle
            // open.
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data in to airtel packate
     */

    public long addRecordInAirtelPacket(AirtelPacketInfo mAirtelPacketInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // AwbNo is the key the delete handler matches on. Nothing here stops two AirtelPacket
            // rows with one AwbNo, and a later delete by AwbNo removes both.
            values.put("AwbNo", mAirtelPacketInfo.getAwbNo());
            values.put("CustomerName", mAirtelPacketInfo.getCustomerName());
            values.put("CustomerAddress", mAirtelPacketInfo.getCustomerAddress());
            values.put("DocType", mAirtelPacketInfo.getDocType());
            values.put("SIMNo", mAirtelPacketInfo.getSIMNo());
            values.put("AccountNo", mAirtelPacketInfo.getAccountNo());
            values.put("MobileNo", mAirtelPacketInfo.getMobileNo());
            values.put("ECode", mAirtelPacketInfo.getECode());
            values.put("EName", mAirtelPacketInfo.getEName());
            values.put("VerificationStatus", mAirtelPacketInfo.getVerificationStatus());
            values.put("PersonMet", mAirtelPacketInfo.getPersonMet());
            values.put("NegRelation", mAirtelPacketInfo.get_NegRelation());
            // The column name is the key that gets stored; it need not match the getter name, as
            // NegHouseColor filled from get_HouseColor shows.
            values.put("NegHouseColor", mAirtelPacketInfo.get_HouseColor());
            values.put("NegLandmark", mAirtelPacketInfo.get_NegLandmark());
            values.put("PhotoOfAddress", mAirtelPacketInfo.get_PhotoOfAddress());
            values.put("PhotoOfLandmark", mAirtelPacketInfo.get_PhotoOfLandmark());
            values.put("PhotoOfPlace", mAirtelPacketInfo.getPhotoOfPlace());
            values.put("AddressProof", mAirtelPacketInfo.getAddressProof());
            values.put("AddressProofPhoto", mAirtelPacketInfo.getAddressProofPhoto());
            values.put("CustomerProof", mAirtelPacketInfo.getCustomerProof());
            values.put("CustomerProofPhoto", mAirtelPacketInfo.getCustomerProofPhoto());
            values.put("CustomerHouseProof", mAirtelPacketInfo.getCustomerHouseProof());
            values.put("CustomerHouseProofPhoto", mAirtelPacketInfo.getCustomerHouseProofPhoto());
            values.put("VerificationDate", mAirtelPacketInfo.getVerificationDate());
            values.put("SignaturePhoto", mAirtelPacketInfo.getSignaturePhoto());
            values.put("IMEINo", mAirtelPacketInfo.getIMEINo());
            values.put("EntryDate", mAirtelPacketInfo.getEntryDate());
            values.put("IsVerified", mAirtelPacketInfo.getIsVerified());
            values.put("CustomerRelation", mAirtelPacketInfo.getCustomerRelation());
            values.put("AVRemarks", mAirtelPacketInfo.getAVRemarks());
            values.put("SubRemarks", mAirtelPacketInfo.getSubRemarks());
            values.put("Latitude", mAirtelPacketInfo.getLatitude());
            values.put("Longitude", mAirtelPacketInfo.getLongitude());
            values.put("RCName", mAirtelPacketInfo.getRCName());
            values.put("VisitLocation", mAirtelPacketInfo.getVisitLocation());
            values.put("LandMark", mAirtelPacketInfo.getLandMark());
            values.put("EMailID", mAirtelPacketInfo.getEMailID());
            values.put("Profession", mAirtelPacketInfo.getProfession());
            values.put("MonthlyIncome", mAirtelPacketInfo.getMonthlyIncome());
            values.put("Company", mAirtelPacketInfo.getCompany());
            values.put("Organization", mAirtelPacketInfo.getOrganization());
            values.put("Vehicle", mAirtelPacketInfo.getVehicle());
            values.put("TypeOfHouse", mAirtelPacketInfo.getTypeOfHouse());
            values.put("Locality", mAirtelPacketInfo.getLocality());
            values.put("ConnectionApplied", mAirtelPacketInfo.getConnectionApplied());
            values.put("PostPaidFirst", mAirtelPacketInfo.getPostPaidFirst());
            values.put("BillPlan", mAirtelPacketInfo.getBillPlan());
            values.put("CreditLimit", mAirtelPacketInfo.getCreditLimit());
            values.put("PaymentOption", mAirtelPacketInfo.getPaymentOption());
            values.put("SI", mAirtelPacketInfo.getSI());
            values.put("ECS", mAirtelPacketInfo.getECS());
            values.put("EBill", mAirtelPacketInfo.getEBill());
            values.put("Remarks", mAirtelPacketInfo.getRemarks());
            values.put("AlternateNo", mAirtelPacketInfo.getAlternateNo());
            values.put("AwbCount", mAirtelPacketInfo.getAwbCount());
            values.put("DEDate", mAirtelPacketInfo.getDEDate());
            values.put("CreatedDate", mAirtelPacketInfo.getCreatedDate());
            values.put("Time", mAirtelPacketInfo.getTime());
            // AirtelPacketUpdate gets its own row for this AwbNo through
            // addRecordInAirtelPacketUpdate, and funDeleteUnManifestRecord removes both.
            result = db.insert("AirtelPacket", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Functions Are use to insert data in airtel billing packet
     */

    public long addRecordInAirtelBillingPacket(AirtelBillingPacketInfo mAirtelBillingPacketInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // ManifestNo and ConsignmentNo are stored beside AwbNo, but
            // funDeleteRowFromAirtelBillPacket matches on AwbNo alone.
            values.put("AwbNo", mAirtelBillingPacketInfo.getAwbNo());
            values.put("ManifestNo", mAirtelBillingPacketInfo.getManifestNo());
            values.put("ConsignmentNo", mAirtelBillingPacketInfo.getConsignmentNo());
            values.put("AccountNumber", mAirtelBillingPacketInfo.getAccountNumber());
            values.put("CustomerName", mAirtelBillingPacketInfo.getCustomerName());
            values.put("BillCompany", mAirtelBillingPacketInfo.getBillCompany());
            values.put("BillingAddress", mAirtelBillingPacketInfo.getBillingAddress());
            values.put("ECode", mAirtelBillingPacketInfo.getECode());
            values.put("EName", mAirtelBillingPacketInfo.getEName());
            values.put("Status", mAirtelBillingPacketInfo.getStatus());
            values.put("DeliveredDate", mAirtelBillingPacketInfo.getDeliveredDate());
            values.put("RCName", mAirtelBillingPacketInfo.getRCName());
            values.put("RCRelation", mAirtelBillingPacketInfo.getRCRelation());
            values.put("RCRemarks", mAirtelBillingPacketInfo.getRCRemarks());
            values.put("EntryDate", mAirtelBillingPacketInfo.getEntryDate());
            values.put("PersonMet", mAirtelBillingPacketInfo.getPersonMet());
            values.put("Landmark", mAirtelBillingPacketInfo.getLandmark());
            values.put("EmailId", mAirtelBillingPacketInfo.getEmailId());
            values.put("CustomerPhoto", mAirtelBillingPacketInfo.getCustomerPhoto());
            values.put("PhotoOfPlace", mAirtelBillingPacketInfo.getPhotoOfPlace());
            values.put("CustomerSignature", mAirtelBillingPacketInfo.getCustomerSignature());
            values.put("PODImage", mAirtelBillingPacketInfo.getPODImage());
            values.put("CustomerType", mAirtelBillingPacketInfo.getCustomerType());
            values.put("Remarks", mAirtelBillingPacketInfo.getRemarks());
            values.put("IMEINo", mAirtelBillingPacketInfo.getIMEINo());
            values.put("IsVerified", mAirtelBillingPacketInfo.getIsVerified());
            values.put("Latitude", mAirtelBillingPacketInfo.getLatitude());
            values.put("Longitude", mAirtelBillingPacketInfo.getLongitude());
            values.put("IsEdit", mAirtelBillingPacketInfo.getIsEdit());
            values.put("PhoneNo", mAirtelBillingPacketInfo.getPhoneNo());
            values.put("Time", mAirtelBillingPacketInfo.getTime());
            values.put("CreatedDate", mAirtelBillingPacketInfo.getCreatedDate());
            // Returns the new AirtelBillingPacket row id, or -1 on rejection or exception.
            result = db.insert("AirtelBillingPacket", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are Use to insert data in to the FPPacket
     */
    public long addRecordInFPPacket(FPPacketInfo FPPacketInfo) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // FPPacketID together with ManifestNo picks the row for
            // funDeleteUnMenifestedFPPacketTrans, while funDeleteUnManifestFPRecord matches only
            // AwbNo.
            values.put("FPPacketID", FPPacketInfo.getFPPacketID());
            values.put("AwbNo", FPPacketInfo.getAwbNo());
            values.put("BCode", FPPacketInfo.getBCode());
            values.put("DriverName", FPPacketInfo.getDriverName());
            values.put("Address", FPPacketInfo.getAddress());
            values.put("MobileNo", FPPacketInfo.getMobileNo());
            values.put("ManifestNo", FPPacketInfo.getManifestNo());
            // In this table the column is spelt Ecode, unlike ECode in the Airtel tables.
            values.put("Ecode", FPPacketInfo.getEcode());
            values.put("ManifestDate", FPPacketInfo.getManifestDate());
            values.put("ManifestTime", FPPacketInfo.getManifestTime());
            // Both flags are set to the text '0' for every new FPPacket row, whatever the
            // FPPacketInfo holds.
            values.put("isUpdated", "0");
            values.put("isUpdatedOnLive", "0");
            Result = db.insert("FPPacket", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return Result;
    }

    /**
     * THis Functions Are use to insert data into the relation
     */
    public long addRecordInCustomerRelation(CustomerRelationInfo mCustomerRelationInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Stores one code and text pair. Duplicates are not filtered, so loading the same list
            // twice repeats entries unless deleteTable empties the table first.
            values.put("RcRelationCode", mCustomerRelationInfo.getRcRelationCode());
            values.put("RcRelation", mCustomerRelationInfo.getRcRelation());
            result = db.insert("CustomerRelation", null, values);
            db.close();

        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Functions Are use to insert data into the AddressProof
     */

    public long addRecordInCustomerAddressProof(CustomerAddressProofInfo mCustomerAddressProofInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // A single-column lookup insert; the other lookup methods below follow the same
            // one-row, one-column pattern.
            values.put("AddressProof", mCustomerAddressProofInfo.getAddressProof());

            result = db.insert("CUSTOMERADDRESSPROOF", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }


    /**
     * This Function Are use to insert data int the rcremarks
     */
    public long addRecordInRcRemarks(RcRemarksInfo mRcRemarksInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Code and text go in as given, without validation or a duplicate check.
            values.put("RcRemarksCode", mRcRemarksInfo.getRcRemarksCode());
            values.put("RcRemarks", mRcRemarksInfo.getRcRemarks());
            result = db.insert("RcRemarks", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data for airtel rcremarks trasaction
     */

    public long addRecordInAirtelRcRemarks(AirtelRcRemarksInfo mAirtelRcRemarksInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // AVRemarksCode is stored here and again in AirtelRcRemarksDetails by
            // addRecordInAirtelRcRemarksDetails, so a remark and its sub-remarks share a code
            // value.
            values.put("AVRemarksCode", mAirtelRcRemarksInfo.getAVRemarksCode());
            values.put("AVRemarks", mAirtelRcRemarksInfo.getAVRemarks());
            values.put("StatusCode", mAirtelRcRemarksInfo.getStatusCode());
            result = db.insert("AirtelRcRemarks", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data int the airtel rcremarksDetail
     */

    public long addRecordInAirtelRcRemarksDetails(AirtelRcRemarksDetailsInfo mAirtelRcRemarksDetailsInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Repeats the AVRemarksCode of AirtelRcRemarks; no check is made here that the code
            // exists there.
            values.put("AVRemarksCode", mAirtelRcRemarksDetailsInfo.getAVRemarksCode());
            values.put("SubRemarks", mAirtelRcRemarksDetailsInfo.getSubRemarks());
            result = db.insert("AirtelRcRemarksDetails", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function are use in insert data in organization company
     */

    public long addRecordInOrganization(OrganizationInfo mOrganizationInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Each call adds a row whatever is already stored, so repeated loads grow the list
            // unless the table is emptied first.
            values.put("OrganizationType", mOrganizationInfo.getOrganizationType());
            result = db.insert("Organization", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data in vehicles
     */
    public long addRecordInVehcile(VechileInfo mVechileInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the VehicleType column of Vehicle.
            values.put("VehicleType", mVechileInfo.getVehicleType());
            result = db.insert("Vehicle", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data in type of house
     */
    public long addRecordInTypeOfHouse(TypeOfHouseInfo mTypeOfHouseInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Table and column share the name TypeOfHouse.
            values.put("TypeOfHouse", mTypeOfHouseInfo.getTypeOfHouse());
            result = db.insert("TypeOfHouse", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }


    /**
     * This Function Are use to insert data in locality
     */
    public long addRecordInLocality(LocalityInfo mLocalityInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Table and column share the name Locality.
            values.put("Locality", mLocalityInfo.getLocality());
            result = db.insert("Locality", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }


    /**
     * This Function Are Use to insert data in Customer profession
     */

    public long addRecordInCustomerProfession(CustomerProfessionInfo mCustomerProfessionInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the Profession column of CustomerProfession.
            values.put("Profession", mCustomerProfessionInfo.getProfession());
            result = db.insert("CustomerProfession", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function Are use to insert data in monthly income
     */

    public long addRecordInMonthlyIncome(MonthlyIncomeInfo mMonthlyIncomeInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the Income column of MonthlyIncome.
            values.put("Income", mMonthlyIncomeInfo.getIncome());
            result = db.insert("MonthlyIncome", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Functions Are Use to insert data in customer proof
     */

    public long addRecordInCustomerProof(CustomerProofInfo mCustomerProofInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the CustomerProof column of CustomerProof.
            values.put("CustomerProof", mCustomerProofInfo.getCustomerProof());
            result = db.insert("CustomerProof", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }


    /**
     * This Functions Are use to insert data in customer house proof
     */
    public long addRecordInCustomerHouseProof(CustomerHouseProofInfo mCustomerHouseProofInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the CustomerHouseProof column of CustomerHouseProof.
            values.put("CustomerHouseProof", mCustomerHouseProofInfo.getCustomerHouseProof());
            result = db.insert("CustomerHouseProof", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }


    /**
     * This Functions Are use to insert the data in company
     */
    public long addRecordInCompany(CompanyInfo mCompanyInfo) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Writes the CompanyType column of Company.
            values.put("CompanyType", mCompanyInfo.getCompanyType());
            result = db.insert("Company", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Functions Are use to insert the data in AirtelPacketUpdate Table
     */
    public long addRecordInAirtelPacketUpdate(AirtelPacketInfo mairtelpacketupdate) {
        long result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            values.put("AwbNo", mairtelpacketupdate.getAwbNo());
            values.put("CustomerName", mairtelpacketupdate.getCustomerName());
            // DeliveredStatus is filled from getVerificationStatus, so the same AirtelPacketInfo
            // that feeds AirtelPacket supplies the status here.
            values.put("DeliveredStatus", mairtelpacketupdate.getVerificationStatus());
            values.put("TAT", mairtelpacketupdate.getTAT());
            // The upload flag comes from the info object, unlike FPPacket, where both flags are
            // set to '0'.
            values.put("IsUpdatedOnLive", mairtelpacketupdate.getIsIsUpdatedOnLive());
            values.put("DocType", mairtelpacketupdate.getDocType());
            values.put("CreatedDate", mairtelpacketupdate.getCreatedDate());
            // funDeleteUnManifestRecord deletes this row by AwbNo before it deletes the matching
            // AirtelPacket row.
            result = db.insert("AirtelPacketUpdate", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.e("error ", e.getMessage());
        }
        return result;
    }

    /**
     * This Function are use to insert all information of aircel
     */
    public long addRecordInAircelRetailListTable(List<GetAircelPacketsInfo> listPacket) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        // One ContentValues is reused for every element. Each pass puts the same keys, so earlier
        // values, nulls included, are replaced rather than carried over.
        ContentValues values = new ContentValues();
        try {
            // All inserts share one transaction and are written in a single commit rather than one
            // per row.
            db.beginTransaction();
            // An empty list runs no insert, commits an empty transaction and returns -1. A null
            // list throws inside the try and goes to the catch.
            for (GetAircelPacketsInfo mAircelInfo : listPacket) {
                values.put("AwbNo", mAircelInfo.getAwbNo());
                values.put("ManifestNo", mAircelInfo.getManifestNo());
                values.put("CaseDate", mAircelInfo.getCaseDate());
                values.put("ApplicantName", mAircelInfo.getApplicantName());
                values.put("MSISDN", mAircelInfo.getMSISDN());
                values.put("AppliedMobileNo", mAircelInfo.getAppliedMobileNO());
                values.put("Gender", mAircelInfo.getGender());
                values.put("AlternateMobileOne", mAircelInfo.getAltMobileNo1());
                values.put("AlternateMobileTwo", mAircelInfo.getAltMobileNo2());
                values.put("FatherName", mAircelInfo.getFatherName());
                values.put("DateOfBirth", mAircelInfo.getDOB());
                values.put("PermanentAddress", mAircelInfo.getPermanentAddress());
                values.put("AlternateAddress", mAircelInfo.getAlternateAddress());
                values.put("Pin", mAircelInfo.getPinCode());
                values.put("InspectionDate", mAircelInfo.getInspectionDate());
                values.put("InspectionDate", mAircelInfo.getInspectionDate());
                values.put("Plan", mAircelInfo.getPlan());
                values.put("RetailCatagory", mAircelInfo.getCategory());
                values.put("CVAT", mAircelInfo.getCVAT());
                // Result keeps only the last row's id. insert returns -1 for a rejected row
                // without throwing, so one bad row neither stops the loop nor shows in Result
                // unless it is the last. isUpdatedOnLive is not set here, and
                // funDeleteAircelRecord reads NULL as '0', so these rows are not purged until that
                // column becomes '1'.
                Result = db.insert("RETAIL", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            // The transaction is still marked successful before it ends, so rows inserted before
            // the exception are committed and only the remainder is lost. The return value is -1
            // or the id of the last row reached.
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            Log.d("error ", e.getMessage());
        }
        return Result;
    }

    /**
     * This Function are insert data in negative Table
     */
    public long addRecordInNegativeReasonListTable(List<NegativeReason_Info> listPacket) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            db.beginTransaction();
            for (NegativeReason_Info mNegReason : listPacket) {
                values.put("Code", mNegReason.getCode());
                values.put("Reason", mNegReason.getReason());
                values.put("Type", mNegReason.getType());
                // Same batch pattern as the RETAIL loader: one transaction, one reused
                // ContentValues, the last row id returned, and rows before an exception kept.
                Result = db.insert("NEGATIVEREASON", null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        } catch (Exception e) {
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
            Log.d("error ", e.getMessage());
        }
        return Result;
    }

    public long insertIntoOTPMaster(String serverdate) {
        long Result = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            // Stores the given server date with IsOtpVerified fixed at '1'.
            // deleteOldServerDateFromOTPMaster later drops rows whose non-null ServerDate differs
            // from the current one.
            values.put("ServerDate", serverdate);
            values.put("IsOtpVerified", "1");
            // A second call with the same date adds another row, and that delete keeps it because
            // the dates match.
            Result = db.insert("OTPMaster", null, values);
            db.close();
        } catch (Exception e) {
            db.close();
            Log.d("error ", e.getMessage());
        }
        return Result;
    }
}
