/*
 * Holds one residence verification record as a flat, mutable set of String fields, covering
 * identifiers, addresses, household and loan answers, the verifier's observations, photo and proof
 * values, vehicle details, CPV outcome fields and visit timing. Every field has exactly one getter
 * that returns it and one setter that replaces it, and no accessor reads or writes any other
 * field, so the record can be filled in any order and read back at any point. Nothing is parsed,
 * checked or defaulted, so fields never set stay null and callers own all formatting and
 * validation.
 */
package sipl.zealverificationapp.propertieshdfc;

public class ResidenceInfo {

    /**
     * Record key kept apart from ApplicationID and Awbno; the class never ties them together, so
     * each must be set on its own.
     */
    String id;
    String ApplicationID;
    String Awbno;
    String AgencyName;
    String Verification;
    String ApplicantName;
    /**
     * ResidenceAddress, Landmark and the later PermanentAddress and VerifierLandmark are four
     * independent strings; setting one never fills or overwrites another.
     */
    String ResidenceAddress;
    String Landmark;
    /**
     * Held as text rather than a boolean, so any value, including null or an empty string, is
     * accepted and returned exactly as given.
     */
    String AddressConfirmFlag;
    String DateTimeVisit;
    String PersonMet;
    String RelationWithApplicant;
    /**
     * Counts such as this, NoOfFamilyMembers, NoOfEarningMembers and the years fields are strings,
     * so a value like "3" or "three" passes through unchanged and any arithmetic needs the caller
     * to parse it first.
     */
    String NumberOfDependents;
    /**
     * SpouseWorking and SpouseWorkingDescription are stored separately; the class does not clear
     * the description when the flag changes.
     */
    String SpouseWorking;
    String SpouseWorkingDescription;
    String NoOfFamilyMembers;
    String NoOfEarningMembers;
    String EarningMembers;
    String YearsAtResidence;
    String YearsInCity;
    /**
     * The 1 and 2 suffixes give two parallel slots for bank name, loan amount and purpose; nothing
     * links slot 1 of one field to slot 1 of another, so keeping a row consistent is up to the
     * code that sets them.
     */
    String NBFCBankName1;
    String NBFCBankName2;
    String LoanAmount1;
    String LoanAmount2;
    String Purpose1;
    String Purpose2;
    String ResidenceStatus;
    String OthersPleaseSpecify;
    String PermanentAddress;
    String ContactPerson;
    /**
     * Money and size values, such as rent here and LoanAmount1/2 and AreaInSqFt, are free text
     * with no unit or number format enforced.
     */
    String RentPerMonth;
    String TelephoneNumber;
    String VerifiedFrom;
    String AreaInSqFt;
    String AssetApliedFor;
    String AssetToBeUsedBy;
    String EaseofLocateAddress;
    String VerifierLandmark;
    String TypeofResidence;
    /**
     * ServerDate, CreatedDate and the other date and time fields below are plain strings, so
     * ordering or comparing them relies on whatever text format the writer used.
     */
    String ServerDate;
    String CreatedDate;
    String VerifierLocalityOfResidence;
    String VerifierAreaOfResidence;
    String VerifierResidenceConstruction;
    String VerifierInterior;
    String VerifierExterior;
    String VerifierAssetSeenAtOffice;
    /**
     * The reference-check group keeps the field names exactly as written, including
     * RefrenceCheckNameOfPerson, and the matching getter and setter names follow them, so a rename
     * must change all three together.
     */
    String RefrenceCheckNameOfPerson;
    String ReferenceChkNegativeFeedback;
    String ReferenceChkApplicantDetailConfirmed;
    String ReferenceIsResidenceLocked;
    /**
     * The photo and proof fields store whatever String the caller passes; this class neither loads
     * nor checks the content behind them.
     */
    String HousePhoto;
    String DocumentProof;
    String CustomerProof;
    String HouseProof;
    /**
     * VehicleModelName and VehicleMakeModel, like VehicleModelYearOfManufacture and
     * VehicleYearOfManufacture, are separate fields, so code that writes one and reads the other
     * sees null.
     */
    String VehicleModelName;
    String VehicleModelYearOfManufacture;
    String VehicleMakeModel;
    String VehicleYearOfManufacture;
    String VehicleFinancedFrom ;
    String VehicleRegistrationNumber;
    String VehicleTwoWheeler;
    String VehicleCar;
    String VehicleToBeUsedBy;
    /**
     * CPVResult, VerifierComments and CPVRejectedForTheFollowingReasons are set independently; a
     * result value does not require or clear the rejection-reason text.
     */
    String CPVResult;
    String VerifierComments;
    String CPVRejectedForTheFollowingReasons;
    String VerifierAssetSeenAtResidence;
    /**
     * Manifest and packet identifiers are repeated in VerificationCommonInfo, but neither class
     * copies them to the other, so both records need setting to agree.
     */
    String HDFCManifestID;
    String HDFCPacketDetailsID;
    String FIToBeConducted;
    String AddressPhoto;
    String ApplicantPhoto;
    String ApplicantSignature;
    /**
     * VerificationDate, VerificationTime, DateTimeVisit and FIDate are four unrelated strings;
     * splitting or joining date and time is left to callers.
     */
    String VerificationDate;
    String VerificationTime;
    String ProductName;
    String FIDate;
    String HouseColor;
    String CPVStatus;
    String PDCompanyName;
    String PDNoOfYears;
    String PDDesignation;
    /**
     * CPVUpdated is a string like CPVStatus, so an updated marker is whatever text the caller
     * chooses, and null means it was never set.
     */
    String CPVUpdated;
    String PDProfessionalDetails;
    /**
     * StartTime and EndTime are independent strings; the class does not check that one comes
     * before the other.
     */
    String StartTime;
    String  EndTime;

    public String getCPVStatus() {
        return CPVStatus;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the field
     * change; without it the parameter would be assigned to itself and the field would stay null.
     */
    public void setCPVStatus(String CPVStatus) {
        this.CPVStatus = CPVStatus;
    }


    /**
     * The no-argument constructor sets nothing, so every field starts as null until its setter
     * runs or same-package code assigns it directly, which the package-private fields allow.
     */
    public ResidenceInfo() {

    }

    public String getHousePhoto() {
        return HousePhoto;
    }

    /**
     * Accepts null or an empty string without complaint, which lets a caller clear a stored photo
     * value by passing null.
     */
    public void setHousePhoto(String housePhoto) {
        HousePhoto = housePhoto;
    }

    public String getDocumentProof() {
        return DocumentProof;
    }

    public void setDocumentProof(String documentProof) {
        DocumentProof = documentProof;
    }

    public String getCustomerProof() {
        return CustomerProof;
    }

    public void setCustomerProof(String customerProof) {
        CustomerProof = customerProof;
    }

    public String getHouseProof() {
        return HouseProof;
    }

    public void setHouseProof(String houseProof) {
        HouseProof = houseProof;
    }

    public String getId() {
        return id;
    }

    /**
     * Like setCPVStatus, uses this. because the parameter shadows the lowercase id field.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public String getAwbno() {
        return Awbno;
    }

    public void setAwbno(String awbno) {
        Awbno = awbno;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public String getVerification() {
        return Verification;
    }

    public void setVerification(String verification) {
        Verification = verification;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public String getResidenceAddress() {
        return ResidenceAddress;
    }

    public void setResidenceAddress(String residenceAddress) {
        ResidenceAddress = residenceAddress;
    }

    public String getLandmark() {
        return Landmark;
    }

    public void setLandmark(String landmark) {
        Landmark = landmark;
    }

    public String getAddressConfirmFlag() {
        return AddressConfirmFlag;
    }

    public void setAddressConfirmFlag(String addressConfirmFlag) {
        AddressConfirmFlag = addressConfirmFlag;
    }

    public String getDateTimeVisit() {
        return DateTimeVisit;
    }

    public void setDateTimeVisit(String dateTimeVisit) {
        DateTimeVisit = dateTimeVisit;
    }

    public String getPersonMet() {
        return PersonMet;
    }

    public void setPersonMet(String personMet) {
        PersonMet = personMet;
    }

    public String getRelationWithApplicant() {
        return RelationWithApplicant;
    }

    public void setRelationWithApplicant(String relationWithApplicant) {
        RelationWithApplicant = relationWithApplicant;
    }

    public String getNumberOfDependents() {
        return NumberOfDependents;
    }

    /**
     * Stores the text as given; for example "02" and "2" stay different strings, so equality
     * checks on this field are text comparisons.
     */
    public void setNumberOfDependents(String numberOfDependents) {
        NumberOfDependents = numberOfDependents;
    }

    public String getSpouseWorking() {
        return SpouseWorking;
    }

    public void setSpouseWorking(String spouseWorking) {
        SpouseWorking = spouseWorking;
    }

    public String getSpouseWorkingDescription() {
        return SpouseWorkingDescription;
    }

    public void setSpouseWorkingDescription(String spouseWorkingDescription) {
        SpouseWorkingDescription = spouseWorkingDescription;
    }

    public String getNoOfFamilyMembers() {
        return NoOfFamilyMembers;
    }

    public void setNoOfFamilyMembers(String noOfFamilyMembers) {
        NoOfFamilyMembers = noOfFamilyMembers;
    }

    public String getNoOfEarningMembers() {
        return NoOfEarningMembers;
    }

    public void setNoOfEarningMembers(String noOfEarningMembers) {
        NoOfEarningMembers = noOfEarningMembers;
    }

    public String getEarningMembers() {
        return EarningMembers;
    }

    public void setEarningMembers(String earningMembers) {
        EarningMembers = earningMembers;
    }

    public String getYearsAtResidence() {
        return YearsAtResidence;
    }

    public void setYearsAtResidence(String yearsAtResidence) {
        YearsAtResidence = yearsAtResidence;
    }

    public String getYearsInCity() {
        return YearsInCity;
    }

    public void setYearsInCity(String yearsInCity) {
        YearsInCity = yearsInCity;
    }

    public String getNBFCBankName1() {
        return NBFCBankName1;
    }

    /**
     * The parameter is lower-cased only in its first letter, so the bare field name still refers
     * to the field and no this. prefix is needed.
     */
    public void setNBFCBankName1(String nBFCBankName1) {
        NBFCBankName1 = nBFCBankName1;
    }

    public String getNBFCBankName2() {
        return NBFCBankName2;
    }

    public void setNBFCBankName2(String nBFCBankName2) {
        NBFCBankName2 = nBFCBankName2;
    }

    public String getLoanAmount1() {
        return LoanAmount1;
    }

    /**
     * A value such as "1,50,000" is kept with its separators; nothing strips or normalises it
     * before storage.
     */
    public void setLoanAmount1(String loanAmount1) {
        LoanAmount1 = loanAmount1;
    }

    public String getLoanAmount2() {
        return LoanAmount2;
    }

    public void setLoanAmount2(String loanAmount2) {
        LoanAmount2 = loanAmount2;
    }

    public String getPurpose1() {
        return Purpose1;
    }

    public void setPurpose1(String purpose1) {
        Purpose1 = purpose1;
    }

    public String getPurpose2() {
        return Purpose2;
    }

    public void setPurpose2(String purpose2) {
        Purpose2 = purpose2;
    }

    public String getResidenceStatus() {
        return ResidenceStatus;
    }

    public void setResidenceStatus(String residenceStatus) {
        ResidenceStatus = residenceStatus;
    }

    public String getOthersPleaseSpecify() {
        return OthersPleaseSpecify;
    }

    public void setOthersPleaseSpecify(String othersPleaseSpecify) {
        OthersPleaseSpecify = othersPleaseSpecify;
    }

    public String getPermanentAddress() {
        return PermanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        PermanentAddress = permanentAddress;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getRentPerMonth() {
        return RentPerMonth;
    }

    /**
     * A blank rent is stored as an empty string, which differs from null, so callers checking for
     * a missing value may need to test both.
     */
    public void setRentPerMonth(String rentPerMonth) {
        RentPerMonth = rentPerMonth;
    }

    public String getTelephoneNumber() {
        return TelephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        TelephoneNumber = telephoneNumber;
    }

    public String getVerifiedFrom() {
        return VerifiedFrom;
    }

    public void setVerifiedFrom(String verifiedFrom) {
        VerifiedFrom = verifiedFrom;
    }

    public String getAreaInSqFt() {
        return AreaInSqFt;
    }

    public void setAreaInSqFt(String areaInSqFt) {
        AreaInSqFt = areaInSqFt;
    }

    public String getAssetApliedFor() {
        return AssetApliedFor;
    }

    public void setAssetApliedFor(String assetApliedFor) {
        AssetApliedFor = assetApliedFor;
    }

    public String getAssetToBeUsedBy() {
        return AssetToBeUsedBy;
    }

    public void setAssetToBeUsedBy(String assetToBeUsedBy) {
        AssetToBeUsedBy = assetToBeUsedBy;
    }

    public String getEaseofLocateAddress() {
        return EaseofLocateAddress;
    }

    public void setEaseofLocateAddress(String easeofLocateAddress) {
        EaseofLocateAddress = easeofLocateAddress;
    }

    public String getVerifierLandmark() {
        return VerifierLandmark;
    }

    public void setVerifierLandmark(String verifierLandmark) {
        VerifierLandmark = verifierLandmark;
    }

    public String getTypeofResidence() {
        return TypeofResidence;
    }

    public void setTypeofResidence(String typeofResidence) {
        TypeofResidence = typeofResidence;
    }

    public String getServerDate() {
        return ServerDate;
    }

    /**
     * Overwrites the previous value outright; the class keeps no history, so an earlier server
     * date is lost once this runs again.
     */
    public void setServerDate(String serverDate) {
        ServerDate = serverDate;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getVerifierLocalityOfResidence() {
        return VerifierLocalityOfResidence;
    }

    public void setVerifierLocalityOfResidence(String verifierLocalityOfResidence) {
        VerifierLocalityOfResidence = verifierLocalityOfResidence;
    }

    public String getVerifierAreaOfResidence() {
        return VerifierAreaOfResidence;
    }

    public void setVerifierAreaOfResidence(String verifierAreaOfResidence) {
        VerifierAreaOfResidence = verifierAreaOfResidence;
    }

    public String getVerifierResidenceConstruction() {
        return VerifierResidenceConstruction;
    }

    public void setVerifierResidenceConstruction(String verifierResidenceConstruction) {
        VerifierResidenceConstruction = verifierResidenceConstruction;
    }

    public String getVerifierInterior() {
        return VerifierInterior;
    }

    public void setVerifierInterior(String verifierInterior) {
        VerifierInterior = verifierInterior;
    }

    public String getVerifierExterior() {
        return VerifierExterior;
    }

    public void setVerifierExterior(String verifierExterior) {
        VerifierExterior = verifierExterior;
    }

    public String getVerifierAssetSeenAtOffice() {
        return VerifierAssetSeenAtOffice;
    }

    public void setVerifierAssetSeenAtOffice(String verifierAssetSeenAtOffice) {
        VerifierAssetSeenAtOffice = verifierAssetSeenAtOffice;
    }

    public String getRefrenceCheckNameOfPerson() {
        return RefrenceCheckNameOfPerson;
    }

    public void setRefrenceCheckNameOfPerson(String refrenceCheckNameOfPerson) {
        RefrenceCheckNameOfPerson = refrenceCheckNameOfPerson;
    }

    public String getReferenceChkNegativeFeedback() {
        return ReferenceChkNegativeFeedback;
    }

    public void setReferenceChkNegativeFeedback(String referenceChkNegativeFeedback) {
        ReferenceChkNegativeFeedback = referenceChkNegativeFeedback;
    }

    public String getReferenceChkApplicantDetailConfirmed() {
        return ReferenceChkApplicantDetailConfirmed;
    }

    public void setReferenceChkApplicantDetailConfirmed(String referenceChkApplicantDetailConfirmed) {
        ReferenceChkApplicantDetailConfirmed = referenceChkApplicantDetailConfirmed;
    }

    public String getReferenceIsResidenceLocked() {
        return ReferenceIsResidenceLocked;
    }

    public void setReferenceIsResidenceLocked(String referenceIsResidenceLocked) {
        ReferenceIsResidenceLocked = referenceIsResidenceLocked;
    }

    public String getVehicleModelName() {
        return VehicleModelName;
    }

    public void setVehicleModelName(String vehicleModelName) {
        VehicleModelName = vehicleModelName;
    }

    /**
     * Writes only VehicleModelYearOfManufacture; VehicleYearOfManufacture, set at the setter
     * below, keeps its own value.
     */
    public String getVehicleModelYearOfManufacture() {
        return VehicleModelYearOfManufacture;
    }

    public void setVehicleModelYearOfManufacture(String vehicleModelYearOfManufacture) {
        VehicleModelYearOfManufacture = vehicleModelYearOfManufacture;
    }

    public String getVehicleMakeModel() {
        return VehicleMakeModel;
    }

    public void setVehicleMakeModel(String vehicleMakeModel) {
        VehicleMakeModel = vehicleMakeModel;
    }

    public String getVehicleYearOfManufacture() {
        return VehicleYearOfManufacture;
    }

    public void setVehicleYearOfManufacture(String vehicleYearOfManufacture) {
        VehicleYearOfManufacture = vehicleYearOfManufacture;
    }

    public String getVehicleFinancedFrom() {
        return VehicleFinancedFrom;
    }

    public void setVehicleFinancedFrom(String vehicleFinancedFrom) {
        VehicleFinancedFrom = vehicleFinancedFrom;
    }

    public String getVehicleRegistrationNumber() {
        return VehicleRegistrationNumber;
    }

    public void setVehicleRegistrationNumber(String vehicleRegistrationNumber) {
        VehicleRegistrationNumber = vehicleRegistrationNumber;
    }

    public String getVehicleTwoWheeler() {
        return VehicleTwoWheeler;
    }

    public void setVehicleTwoWheeler(String vehicleTwoWheeler) {
        VehicleTwoWheeler = vehicleTwoWheeler;
    }

    public String getVehicleCar() {
        return VehicleCar;
    }

    public void setVehicleCar(String vehicleCar) {
        VehicleCar = vehicleCar;
    }

    public String getVehicleToBeUsedBy() {
        return VehicleToBeUsedBy;
    }

    public void setVehicleToBeUsedBy(String vehicleToBeUsedBy) {
        VehicleToBeUsedBy = vehicleToBeUsedBy;
    }

    public String getCPVResult() {
        return CPVResult;
    }

    /**
     * The parameter starts with a lower-case c, so it does not shadow CPVResult and the plain
     * assignment reaches the field.
     */
    public void setCPVResult(String cPVResult) {
        CPVResult = cPVResult;
    }

    public String getVerifierComments() {
        return VerifierComments;
    }

    public void setVerifierComments(String verifierComments) {
        VerifierComments = verifierComments;
    }

    public String getCPVRejectedForTheFollowingReasons() {
        return CPVRejectedForTheFollowingReasons;
    }

    /**
     * Holds the whole rejection-reason text in one string; if several reasons are kept, how they
     * are joined is decided by the caller.
     */
    public void setCPVRejectedForTheFollowingReasons(String cPVRejectedForTheFollowingReasons) {
        CPVRejectedForTheFollowingReasons = cPVRejectedForTheFollowingReasons;
    }

    public String getVerifierAssetSeenAtResidence() {
        return VerifierAssetSeenAtResidence;
    }

    public void setVerifierAssetSeenAtResidence(String verifierAssetSeenAtResidence) {
        VerifierAssetSeenAtResidence = verifierAssetSeenAtResidence;
    }

    public String getHDFCManifestID() {
        return HDFCManifestID;
    }

    /**
     * Same lower-case-first parameter style, so the field is assigned without this.; keep that
     * style or add this. if the parameter is renamed to match the field.
     */
    public void setHDFCManifestID(String hDFCManifestID) {
        HDFCManifestID = hDFCManifestID;
    }

    public String getHDFCPacketDetailsID() {
        return HDFCPacketDetailsID;
    }

    public void setHDFCPacketDetailsID(String hDFCPacketDetailsID) {
        HDFCPacketDetailsID = hDFCPacketDetailsID;
    }

    public String getFIToBeConducted() {
        return FIToBeConducted;
    }

    public void setFIToBeConducted(String fIToBeConducted) {
        FIToBeConducted = fIToBeConducted;
    }

    public String getAddressPhoto() {
        return AddressPhoto;
    }

    public void setAddressPhoto(String addressPhoto) {
        AddressPhoto = addressPhoto;
    }

    public String getApplicantPhoto() {
        return ApplicantPhoto;
    }

    public void setApplicantPhoto(String applicantPhoto) {
        ApplicantPhoto = applicantPhoto;
    }

    public String getApplicantSignature() {
        return ApplicantSignature;
    }

    public void setApplicantSignature(String applicantSignature) {
        ApplicantSignature = applicantSignature;
    }

    public String getVerificationDate() {
        return VerificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        VerificationDate = verificationDate;
    }

    public String getVerificationTime() {
        return VerificationTime;
    }

    public void setVerificationTime(String verificationTime) {
        VerificationTime = verificationTime;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getFIDate() {
        return FIDate;
    }

    /**
     * Parameter and field are both FIDate, so this. is required here just as in the PD and
     * CPVUpdated setters below.
     */
    public void setFIDate(String FIDate) {
        this.FIDate = FIDate;
    }

    public String getHouseColor() {
        return HouseColor;
    }

    public void setHouseColor(String houseColor) {
        HouseColor = houseColor;
    }

    public String getPDCompanyName() {
        return PDCompanyName;
    }

    /**
     * The PD setters all shadow their fields by name and rely on this.; dropping the prefix would
     * leave each field silently unchanged.
     */
    public void setPDCompanyName(String PDCompanyName) {
        this.PDCompanyName = PDCompanyName;
    }

    public String getPDNoOfYears() {
        return PDNoOfYears;
    }

    public void setPDNoOfYears(String PDNoOfYears) {
        this.PDNoOfYears = PDNoOfYears;
    }

    public String getPDDesignation() {
        return PDDesignation;
    }

    public void setPDDesignation(String PDDesignation) {
        this.PDDesignation = PDDesignation;
    }


    public String getCPVUpdated() {
        return CPVUpdated;
    }

    /**
     * Any string, including null, replaces the current flag value with no check against CPVStatus.
     */
    public void setCPVUpdated(String CPVUpdated) {
        this.CPVUpdated = CPVUpdated;
    }

    public String getPDProfessionalDetails() {
        return PDProfessionalDetails;
    }

    public void setPDProfessionalDetails(String PDProfessionalDetails) {
        this.PDProfessionalDetails = PDProfessionalDetails;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * The parameter startTime differs in case from StartTime, so the direct assignment reaches the
     * field.
     */
    public void setStartTime(String startTime) {
        StartTime = startTime;
    }
    public String getEndTime() {
        return EndTime;
    }

    /**
     * Replaces EndTime only; StartTime is untouched, so a duration has to be worked out by the
     * caller from both strings.
     */
    public void setEndTime(String endTime) {
        EndTime = endTime;
    }


}
