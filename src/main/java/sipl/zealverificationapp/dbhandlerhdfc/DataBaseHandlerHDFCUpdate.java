/*
 * Writes field-visit results and status flags into existing rows of the local SQLite database. OTP
 * state in LoginDetails is matched by ECode, and verification and residence forms in
 * VerificationTable and ResidenceTable are matched by ApplicationID. Each method opens the
 * writable database from the inherited DataBaseHandlerHDFC helper, fills one ContentValues and
 * issues a single update, so only the columns it puts are changed. Saving a form sets IsUpdated to
 * "1" and stamps EndTime. A separate pair of methods later sets IsUpdatedOnLive to "1" without
 * touching the form data.
 */
package sipl.zealverificationapp.dbhandlerhdfc;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;

public class DataBaseHandlerHDFCUpdate extends DataBaseHandlerHDFC {

    public DataBaseHandlerHDFCUpdate(Context context) {
        super(context);
    }

    /**
     * FUNCTION TO UPDATE OTP DETAILS
     */
    public void updateLoginDetailsSetOTP(String OTPNo, String OTPDate,
                                         boolean isOTPVerified, String ECode) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {
            long lResult;
            // Both branches write the same OTP and OTPDate; only IsOTPVerified differs. That flag
            // is stored as the text "true" or "false", not a number, so readers of that column
            // must compare strings. An ECode with no matching row changes nothing and raises no
            // error.
            if (isOTPVerified) {
                values.put("OTP", OTPNo);
                values.put("OTPDate", OTPDate);
                values.put("IsOTPVerified", "true");
                lResult = db.update("LoginDetails", values,
                        "ECode=?", new String[]{ECode});
            } else {
                values.put("OTP", OTPNo);
                values.put("OTPDate", OTPDate);
                values.put("IsOTPVerified", "false");
                lResult = db.update("LoginDetails", values,
                        "ECode=?", new String[]{ECode});
            }
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the completed business verification form onto the VerificationTable row or rows whose
     * ApplicationID matches info. It returns the count of rows db.update changed, which is 0 when
     * no row matches, or -1 if an exception is thrown.
     */
    public long updateVerification(VerificationInfo info) {
        long lResult = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // The Calendar is captured before any writes, so EndTime records when this method was
        // called. It is formatted in the device's default time zone as 24-hour HH:mm, so 2:05 pm
        // becomes "14:05".
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        try {
            // Every column is put unconditionally. A getter that returns null writes SQL NULL and
            // clears whatever the row held, so info must carry all form fields, not only the
            // changed ones.
            values.put("AddressConfirm",
                    info.getAddressConfirm());

            values.put("PersonMet", info.getPersonMet());
            values.put("RelationWithApplicant",
                    info.getRelationWithApplicant());
            values.put("TelephoneNumber",
                    info.getTelephoneNumber());
            values.put("ExtensionNumber",
                    info.getExtensionNumber());
            values.put("OfYearsInCurrentBusiness",
                    info.getOfYearsInCurrentBusiness());
            values.put("OfYearsInTotalBusiness",
                    info.getOfYearsInTotalBusiness());
            values.put("CompanyName", info.getCompanyName());
            values.put("NatureOfBusiness",
                    info.getNatureOfBusiness());
            values.put("TypeOfCompanyBusiness",
                    info.getTypeOfCompanyBusiness());
            values.put("PremisesOwnership",
                    info.getPremisesOwnership());
            values.put("AverageMonthlyTurnover",
                    info.getAverageMonthlyTurnover());
            values.put("NoOfCustomerPerDay",
                    info.getNoOfCustomerPerDay());
            values.put("IfRentedMonthlyRent",
                    info.getIfRentedMonthlyRent());
            values.put("IfOwnedIsThePropertyMortgaged",
                    info.getIfOwnedIsThePropertyMortgaged());
            values.put("Employment", info.getEmployment());
            values.put("IsTheBusinessFamilyOwned",
                    info.getIsTheBusinessFamilyOwned());
            values.put("DetailsOfAnyOtherPropertyOwned",
                    info.getDetailsOfAnyOtherPropertyOwned());
            values.put("BusinessBoardSeenOutsideBuildingOffice",
                    info.getBusinessBoardSeenOutsideBuildingOffice());
            values.put("ApplicantNameVerifiedFrom",
                    info.getApplicantNameVerifiedFrom());
            values.put("Designation", info.getDesignation());
            values.put("OfficeType", info.getOfficeType());
            values.put("AreaOfOffice", info.getAreaOfOffice());
            values.put("OfficeConstruction",
                    info.getOfficeConstruction());
            values.put("Exterior", info.getExterior());
            values.put("Interior", info.getInterior());
            values.put("ApproximateAreaOfTheOffice",
                    info.getApproximateAreaOfTheOffice());
            values.put("EaseOfLocationOfTheOffice",
                    info.getEaseOfLocationOfTheOffice());
            values.put("ItemsSightedInTheOffice",
                    info.getItemsSightedInTheOffice());
            values.put("NoOfEmployeesSighted",
                    info.getNoOfEmployeesSighted());
            values.put("BusinessActivitySighted",
                    info.getBusinessActivitySighted());
            values.put("LocalityOfAddress",
                    info.getLocalityOfAddress());
            values.put("IfOtherStateTheName",
                    info.getIfOtherStateTheName());
            values.put("PersonRelationshipWithApplicant",
                    info.getPersonRelationshipWithApplicant());
            values.put("PersonRelationshipWithApplicantName",
                    info.getPersonRelationshipWithApplicantName());
            values.put("ApplicantDetailConfirmed",
                    info.getApplicantDetailConfirmed());
            values.put("NegativeFeedbackIfAny",
                    info.getNegativeFeedbackIfAny());
            values.put("LastSixMonthsSales",
                    info.getLastSixMonthsSales());
            values.put("AverageMonthlySales",
                    info.getAverageMonthlySales());
            values.put("NameOfTopThreeSuppliersOne",
                    info.getNameOfTopThreeSuppliersOne());
            values.put("NameOfTopThreeSuppliersTwo",
                    info.getNameOfTopThreeSuppliersTwo());
            values.put("NameOfTopThreeSuppliersThree",
                    info.getNameOfTopThreeSuppliersThree());
            values.put("NumberOfClients",
                    info.getNumberOfClients());
            values.put("CreditPeriod", info.getCreditPeriod());
            values.put("FromSupplier", info.getFromSupplier());
            values.put("ToCustomer", info.getToCustomer());
            values.put("FinancierOne", info.getFinancierOne());
            values.put("FinancierTwo", info.getFinancierTwo());
            values.put("FinancierThree",
                    info.getFinancierThree());
            values.put("AmountOne", info.getAmountOne());
            values.put("AmountTwo", info.getAmountTwo());
            values.put("AmountThree", info.getAmountThree());
            values.put("NumberOfEMIPaidOne",
                    info.getNumberOfEMIPaidOne());
            values.put("NumberOfEMIPaidTwo",
                    info.getNumberOfEMIPaidTwo());
            values.put("NumberOfEMIPaidThree",
                    info.getNumberOfEMIPaidThree());
            values.put("FinancierWorkingCapitalOne",
                    info.getFinancierWorkingCapitalOne());
            values.put("FinancierWorkingCapitalTwo",
                    info.getFinancierWorkingCapitalTwo());
            values.put("FinancierWorkingCapitalThree",
                    info.getFinancierWorkingCapitalThree());
            values.put("HypothecatedAgainstOne",
                    info.getHypothecatedAgainstOne());
            values.put("HypothecatedAgainstTwo",
                    info.getHypothecatedAgainstTwo());
            values.put("HypothecatedAgainstThree",
                    info.getHypothecatedAgainstThree());
            values.put("CPVResult", info.getCPVResult());
            values.put("CPVRejectedForTheFollowingReasons",
                    info.getCPVRejectedForTheFollowingReasons());
            values.put("VerifierNameSignature",
                    info.getVerifierNameSignature());
            values.put("VerifierComments",
                    info.getVerifierComments());
            values.put("SupervisorSignature",
                    info.getSupervisorSignature());
            values.put("DirectoryCheckDone",
                    info.getDirectoryCheckDone());
            // Some keys differ from their getters: CUSTOMERADDRESSPROOF takes getDocumentProof and
            // CustomerHouseProof takes getHouseProof. A key that is not a column of the table
            // makes update throw, which is caught below and returned as -1, so renames must keep
            // both sides in step.
            values.put("AddressPhoto", info.getAddressPhoto());
            values.put("ApplicantPhoto",
                    info.getApplicantPhoto());
            values.put("ApplicantSignature",
                    info.getApplicantSignature());
            values.put("HousePhoto", info.getHousePhoto());
            values.put("CUSTOMERADDRESSPROOF",
                    info.getDocumentProof());
            values.put("CustomerProof",
                    info.getCustomerProof());
            values.put("CustomerHouseProof",
                    info.getHouseProof());
            // IsUpdated is set to "1" on every save. It is kept apart from IsUpdatedOnLive, which
            // only updatedVerificationLiveStatus and updatedResidenceLiveStatus set.
            values.put("IsUpdated", "1");
            values.put("VerificationDate",
                    info.getVerificationDate());
            values.put("VerificationTime",
                    info.getVerificationTime());
            values.put("HouseColor", info.getHouseColor());
            values.put("PDCompanyName",
                    info.getPDCompanyName());
            values.put("PDDesignation",
                    info.getPDDesignation());
            values.put("PDNoOfYears",
                    info.getPDNoOfYears());
            // The ProfesionalDetails column is filled from getPDProfessionalDetail, and the key
            // must match the column name exactly as written.
            values.put("ProfesionalDetails",
                    info.getPDProfessionalDetail());
            values.put("CPVUpdated", info
                    .getCPVUpdated());

            // Each save overwrites EndTime with the time captured at the start of this call, so
            // saving again moves it forward.
            values.put("EndTime", sdf.format(calendar.getTime()));
            values.put("CPVStatus", info
                    .getCPVStatus());
            // Matching by ApplicationID updates every row that shares the ID.
            // insertRecordInVerification does not check for existing IDs, so repeated inserts of
            // one application are all overwritten and counted in the returned number.
            lResult = db.update("VerificationTable", values,
                    "ApplicationID=?",
                    new String[]{info.getApplicationID()});
            db.close();
        } catch (Exception e) {
            // On an exception the connection is closed and -1 is returned; the exception itself is
            // not logged.
            db.close();
        }
        return lResult;

    }

    /**
     * Residence counterpart of updateVerification: it writes the residence form onto
     * ResidenceTable rows matched by ApplicationID. The same return values, null handling and
     * EndTime rules apply.
     */
    public long updateResidence(ResidenceInfo info) {
        long lResult = -1;

        // The Calendar is taken before the database is opened, so EndTime reflects the moment of
        // the call, as HH:mm in the device's time zone.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        try {
            // The residence form supplies AddressConfirm through getAddressConfirmFlag, whereas
            // the verification form uses getAddressConfirm.
            values.put("AddressConfirm",
                    info.getAddressConfirmFlag());
            values.put("PersonMet", info.getPersonMet());
            // Keys must match the ResidenceTable column names exactly as written; an unknown key
            // makes the whole update fail and return -1.
            values.put("RelationWithApplican",
                    info.getRelationWithApplicant());
            values.put("NumberOfDependents",
                    info.getNumberOfDependents());
            values.put("SpouseWorkingDescription",
                    info.getSpouseWorkingDescription());
            values.put("NoOfFamilyMembers",
                    info.getNoOfFamilyMembers());
            values.put("NoOfEarningMembers",
                    info.getNoOfEarningMembers());
            values.put("YearsAtResidence",
                    info.getYearsAtResidence());
            values.put("YearsInCity", info.getYearsInCity());
            values.put("SpouseWorking", info.getSpouseWorking());
            values.put("EarningMembers",
                    info.getEarningMembers());
            // Numbered getters such as getNBFCBankName1 and getLoanAmount2 feed columns suffixed
            // One and Two, so exactly two lender entries are stored per residence.
            values.put("NBFCBankNameOne",
                    info.getNBFCBankName1());

            values.put("NBFCBankNameTwo",
                    info.getNBFCBankName2());
            values.put("LoanAmountOne",
                    info.getLoanAmount1());

            values.put("LoanAmountTwo",
                    info.getLoanAmount2());

            values.put("PurposeOne", info.getPurpose1());
            values.put("PurposeTwo", info.getPurpose2());
            values.put("OthersPleaseSpecify",
                    info.getOthersPleaseSpecify());
            values.put("ResidenceStatus",
                    info.getResidenceStatus());
            // The Provided columns are filled from getters without that prefix, for example
            // getPermanentAddress into ProvidedPermanentAddress and getAreaInSqFt into
            // ProvidedAreaSqFt.
            values.put("ProvidedPermanentAddress",
                    info.getPermanentAddress());
            values.put("ProvidedContactPerson",
                    info.getContactPerson());
            values.put("ProvidedRentPerMonth",
                    info.getRentPerMonth());
            values.put("ProvidedTelephoneNumber",
                    info.getTelephoneNumber());
            values.put("VerifiedFrom", info.getVerifiedFrom());
            values.put("ProvidedAreaSqFt",
                    info.getAreaInSqFt());
            values.put("AssetApliedFor",
                    info.getAssetApliedFor());
            values.put("AssetToBeUsedBy",
                    info.getAssetToBeUsedBy());
            // The Observation columns and AssetSeenAtResidence mostly take getters prefixed
            // Verifier; getEaseofLocateAddress and getTypeofResidence are the exceptions.
            values.put("ObservationLandmark",
                    info.getVerifierLandmark());

            values.put("ObservationEaseofLocateAddress",
                    info.getEaseofLocateAddress());
            values.put("ObservationTypeofResidence",
                    info.getTypeofResidence());
            values.put("ObservationAreaOfResidence",
                    info.getVerifierAreaOfResidence());
            values.put("ObservationLocalityOfResidence",
                    info.getVerifierLocalityOfResidence());
            values.put("ObservationResidenceConstruction",
                    info.getVerifierResidenceConstruction());
            values.put("ObservationCommentOnexterior",
                    info.getVerifierExterior());
            values.put("ObservationInterior",
                    info.getVerifierInterior());
            values.put("AssetSeenAtResidence",
                    info.getVerifierAssetSeenAtResidence());
            values.put("ReferenceChkNameOfPerson",
                    info.getRefrenceCheckNameOfPerson());

            values.put("ReferenceChkNegativeFeedback",
                    info.getReferenceChkNegativeFeedback());
            values.put("ReferenceChkApplicantDetailConfirmed",
                    info.getReferenceChkApplicantDetailConfirmed());
            // ResidenceIsLocked is read from getReferenceIsResidenceLocked, which sits with the
            // reference-check getters in ResidenceInfo.
            values.put("ResidenceIsLocked",
                    info.getReferenceIsResidenceLocked());
            // Two pairs of vehicle columns are written: VehicleModelName with
            // VehicleModelYearOfManufacture, and VehicleMakeModel with VehicleYearOfManufacture.
            // Each column has its own getter, so both pairs are kept even if only one is filled.
            values.put("VehicleModelName",
                    info.getVehicleModelName());
            values.put("VehicleModelYearOfManufacture",
                    info.getVehicleModelYearOfManufacture());

            values.put("VehicleMakeModel",
                    info.getVehicleMakeModel());

            values.put("VehicleYearOfManufacture",
                    info.getVehicleYearOfManufacture());
            values.put("VehicleFinancedFrom",
                    info.getVehicleFinancedFrom());
            values.put("VehicleRegistrationNumber",
                    info.getVehicleRegistrationNumber());
            values.put("VehicleTwoWheeler",
                    info.getVehicleTwoWheeler());
            values.put("VehicleCar", info.getVehicleCar());
            values.put("VehicleToBeUsedBy",
                    info.getVehicleToBeUsedBy());
            values.put("CPVResult", info.getCPVResult());
            values.put("VerifierComments",
                    info.getVerifierComments());

            values.put("CPVRejectedForTheFollowingReasons",
                    info.getCPVRejectedForTheFollowingReasons());
            values.put("AddressPhoto", info.getAddressPhoto());
            values.put("ApplicantPhoto",
                    info.getApplicantPhoto());
            values.put("ApplicantSignature",
                    info.getApplicantSignature());
            values.put("HousePhoto", info.getHousePhoto());
            // As in updateVerification, the proof photos map to CUSTOMERADDRESSPROOF and
            // CustomerHouseProof from getDocumentProof and getHouseProof.
            values.put("CUSTOMERADDRESSPROOF",
                    info.getDocumentProof());
            values.put("CustomerProof",
                    info.getCustomerProof());
            values.put("CustomerHouseProof",
                    info.getHouseProof());
            // Marks the residence row as locally saved; the live flag is left for
            // updatedResidenceLiveStatus.
            values.put("IsUpdated", "1");
            values.put("VerificationDate",
                    info.getVerificationDate());
            values.put("VerificationTime",
                    info.getVerificationTime());
            values.put("HouseColor", info.getHouseColor());
            values.put("PDCompanyName",
                    info.getPDCompanyName());
            values.put("PDDesignation",
                    info.getPDDesignation());
            values.put("PDNoOfYears",
                    info.getPDNoOfYears());
            values.put("ProfesionalDetails",
                    info.getPDProfessionalDetails());
            values.put("CPVUpdated",
                    info.getCPVUpdated());

            // EndTime is overwritten on every save with the time captured at the start of this
            // call.
            values.put("EndTime", sdf.format(calendar.getTime()));
            values.put("CPVStatus",
                    info.getCPVStatus());
            // Every ResidenceTable row sharing this ApplicationID is updated and counted in the
            // result.
            lResult = db.update("ResidenceTable", values,
                    "ApplicationID=?",
                    new String[]{info.getApplicationID()});
            db.close();
        } catch (Exception e) {
            db.close();
        }


        return lResult;
    }

    /**
     * Sets IsUpdatedOnLive to "1" on every VerificationTable row with the given ApplicationID. It
     * returns the number of rows changed: 0 means no row had that ID, and -1 means an exception.
     */
    public long updatedVerificationLiveStatus(String applicationID) {
        long lResult = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {

            // Only this one key is in values, so the update leaves every form column and IsUpdated
            // unchanged.
            values.put("IsUpdatedOnLive", "1");

            lResult = db.update("VerificationTable", values,
                    "ApplicationID=?",
                    new String[]{applicationID});

        } catch (Exception e) {
            db.close();
        }
        return lResult;

    }

    /**
     * Residence counterpart of updatedVerificationLiveStatus: it sets IsUpdatedOnLive to "1" on
     * ResidenceTable rows matched by ApplicationID, with the same 0 and -1 meanings for the
     * result.
     */
    public long updatedResidenceLiveStatus(String applicationID) {
        long lResult = -1;
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        try {

            // With only IsUpdatedOnLive in values, the residence form data saved by
            // updateResidence is kept as it is.
            values.put("IsUpdatedOnLive", "1");
            lResult = db.update("ResidenceTable", values,
                    "ApplicationID=?",
                    new String[]{applicationID});
        } catch (Exception e) {
            db.close();
        }
        return lResult;
    }
}
