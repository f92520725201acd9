/*
 * Holds one retail verification case as package-private String fields behind matching getter and
 * setter pairs. The class has no constructor, so every field starts as null until its setter runs.
 * Values are stored exactly as passed, with no trimming, parsing, validation or null checks.
 * Numbers, dates, flags and photos are all kept as text in the form the caller chose.
 */
package sipl.zealverificationapp.properties;

public class AircelRetail_Info {

    /**
     * Package-private, so code in the same package can read or write these fields directly and
     * bypass the accessors.
     */
    String AircelManifestID, AwbNo,CaseDate, ApplicantName, AppliedMobileNo,AltMobileNo1,AlternateMobileTwo,FatherName, DateOfBirth,PermanentAddress, AlternateAddress, Pin,InspectionDate,   IsNegativeArea,CorrectionInAddress,Plan ,NoOfConnectionsApplied,DocumentProof,CustomerProof,HouseProof,HousePhoto,AddressPhoto, ApplicantPhoto,ApplicantSignature,AddressFound,AdditionalLandmark,MetPerson,Relation,AppliedNoConfirmed,SimDelivered ,PoaPoi,PoaPoiSeenNo, CompanyName,ApplicantDesignation,JobStability,OfficeAddress,VerifierObservationComments,TypeOfAccomodation,HouseOwnership,DurationOfStay,EmployementStatus,EmployementSegmentSector,EmployementType,VehicleOwned,IOIPIndustry;

    /**
     * Fields split across several declarations behave the same as those above; their order has no
     * effect on the accessors.
     */
    String RetailVerifierObservationAboutLOCALITY,IndustryType,OfficeSetup,Designation,OfficeOwnership,EmployeesSeen,EmployeeWorking,CompanySignboardSeen,COCPIndustry,TypeOfOwnership,CompanyExistingSince,ExistingNoOfPhones;
    String NatureOfBusiness,ContactNumber,EMailID,NameAndDesignation,CorporationDesignation,Reason,FinalStatus,AcknowledgementSignature,Category,CreditScore,IOIPNeighboursConfirmation,Loan,CreditCard,AnualIncome,TurnOver,ConnectionApplied,VerificationDate,VerificationTime;
    String Gender;

    /**
     * Loan, CreditCard, AnualIncome and TurnOver are free text; a value such as "50000" stays a
     * String and is never checked as a number here.
     */
    public String getLoan() {
        return Loan;
    }

    public void setLoan(String loan) {
        Loan = loan;
    }

    public String getCreditCard() {
        return CreditCard;
    }

    public void setCreditCard(String creditCard) {
        CreditCard = creditCard;
    }

    public String getAnualIncome() {
        return AnualIncome;
    }

    public void setAnualIncome(String anualIncome) {
        AnualIncome = anualIncome;
    }

    public String getTurnOver() {
        return TurnOver;
    }

    public void setTurnOver(String turnOver) {
        TurnOver = turnOver;
    }

    public String getConnectionApplied() {
        return ConnectionApplied;
    }

    public void setConnectionApplied(String connectionApplied) {
        ConnectionApplied = connectionApplied;
    }

    /**
     * Verification date and time are separate strings with no format enforced, so callers must
     * agree on one layout when setting and reading them.
     */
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

    /**
     * Holds whatever case identifier the caller sets; nothing in this class links it to any other
     * record.
     */
    public String getAircelManifestID() {
        return AircelManifestID;
    }

    public void setAircelManifestID(String aircelManifestID) {
        AircelManifestID = aircelManifestID;
    }

    public String getAwbNo() {
        return AwbNo;
    }

    public void setAwbNo(String awbNo) {
        AwbNo = awbNo;
    }

    /**
     * Returns null if setGender has not been called, like every getter in this class.
     */
    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getCaseDate() {
        return CaseDate;
    }

    public void setCaseDate(String caseDate) {
        CaseDate = caseDate;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public String getAppliedMobileNo() {
        return AppliedMobileNo;
    }

    public void setAppliedMobileNo(String appliedMobileNo) {
        AppliedMobileNo = appliedMobileNo;
    }

    public String getAltMobileNo1() {
        return AltMobileNo1;
    }

    public void setAltMobileNo1(String altMobileNo1) {
        AltMobileNo1 = altMobileNo1;
    }

    public String getAlternateMobileTwo() {
        return AlternateMobileTwo;
    }

    public void setAlternateMobileTwo(String alternateMobileTwo) {
        AlternateMobileTwo = alternateMobileTwo;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getPermanentAddress() {
        return PermanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        PermanentAddress = permanentAddress;
    }

    public String getAlternateAddress() {
        return AlternateAddress;
    }

    public void setAlternateAddress(String alternateAddress) {
        AlternateAddress = alternateAddress;
    }

    /**
     * The PIN is kept as text, so any leading zeros survive.
     */
    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    /**
     * InspectionDate is independent of CaseDate and VerificationDate; setting one does not change
     * the others.
     */
    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    /**
     * Flag-like fields such as this one are strings, so the accepted values come from the callers,
     * not from this class.
     */
    public String getIsNegativeArea() {
        return IsNegativeArea;
    }

    public void setIsNegativeArea(String isNegativeArea) {
        IsNegativeArea = isNegativeArea;
    }

    public String getCorrectionInAddress() {
        return CorrectionInAddress;
    }

    public void setCorrectionInAddress(String correctionInAddress) {
        CorrectionInAddress = correctionInAddress;
    }

    public String getPlan() {
        return Plan;
    }

    public void setPlan(String plan) {
        Plan = plan;
    }

    /**
     * A count held as text, so arithmetic needs an explicit parse by the caller, which fails on
     * null or non-digit text.
     */
    public String getNoOfConnectionsApplied() {
        return NoOfConnectionsApplied;
    }

    public void setNoOfConnectionsApplied(String noOfConnectionsApplied) {
        NoOfConnectionsApplied = noOfConnectionsApplied;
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

    /**
     * Photo and signature fields hold only the string the caller sets; no image is loaded or
     * checked here.
     */
    public String getHousePhoto() {
        return HousePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        HousePhoto = housePhoto;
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

    public String getAddressFound() {
        return AddressFound;
    }

    public void setAddressFound(String addressFound) {
        AddressFound = addressFound;
    }

    public String getAdditionalLandmark() {
        return AdditionalLandmark;
    }

    public void setAdditionalLandmark(String additionalLandmark) {
        AdditionalLandmark = additionalLandmark;
    }

    public String getMetPerson() {
        return MetPerson;
    }

    public void setMetPerson(String metPerson) {
        MetPerson = metPerson;
    }

    public String getRelation() {
        return Relation;
    }

    public void setRelation(String relation) {
        Relation = relation;
    }

    public String getAppliedNoConfirmed() {
        return AppliedNoConfirmed;
    }

    public void setAppliedNoConfirmed(String appliedNoConfirmed) {
        AppliedNoConfirmed = appliedNoConfirmed;
    }

    public String getSimDelivered() {
        return SimDelivered;
    }

    public void setSimDelivered(String simDelivered) {
        SimDelivered = simDelivered;
    }

    /**
     * PoaPoi and PoaPoiSeenNo are two independent strings; setting one leaves the other unchanged.
     */
    public String getPoaPoi() {
        return PoaPoi;
    }

    public void setPoaPoi(String poaPoi) {
        PoaPoi = poaPoi;
    }

    public String getPoaPoiSeenNo() {
        return PoaPoiSeenNo;
    }

    public void setPoaPoiSeenNo(String poaPoiSeenNo) {
        PoaPoiSeenNo = poaPoiSeenNo;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getApplicantDesignation() {
        return ApplicantDesignation;
    }

    public void setApplicantDesignation(String applicantDesignation) {
        ApplicantDesignation = applicantDesignation;
    }

    public String getJobStability() {
        return JobStability;
    }

    public void setJobStability(String jobStability) {
        JobStability = jobStability;
    }

    public String getOfficeAddress() {
        return OfficeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        OfficeAddress = officeAddress;
    }

    public String getVerifierObservationComments() {
        return VerifierObservationComments;
    }

    public void setVerifierObservationComments(String verifierObservationComments) {
        VerifierObservationComments = verifierObservationComments;
    }

    /**
     * Accessor names copy the field spelling exactly, so callers reach this value only through
     * getTypeOfAccomodation and setTypeOfAccomodation.
     */
    public String getTypeOfAccomodation() {
        return TypeOfAccomodation;
    }

    public void setTypeOfAccomodation(String typeOfAccomodation) {
        TypeOfAccomodation = typeOfAccomodation;
    }

    public String getHouseOwnership() {
        return HouseOwnership;
    }

    public void setHouseOwnership(String houseOwnership) {
        HouseOwnership = houseOwnership;
    }

    public String getDurationOfStay() {
        return DurationOfStay;
    }

    public void setDurationOfStay(String durationOfStay) {
        DurationOfStay = durationOfStay;
    }

    /**
     * The three Employement fields are stored separately, and the class does not enforce any link
     * between them.
     */
    public String getEmployementStatus() {
        return EmployementStatus;
    }

    public void setEmployementStatus(String employementStatus) {
        EmployementStatus = employementStatus;
    }

    public String getEmployementSegmentSector() {
        return EmployementSegmentSector;
    }

    public void setEmployementSegmentSector(String employementSegmentSector) {
        EmployementSegmentSector = employementSegmentSector;
    }

    public String getEmployementType() {
        return EmployementType;
    }

    public void setEmployementType(String employementType) {
        EmployementType = employementType;
    }

    public String getVehicleOwned() {
        return VehicleOwned;
    }

    public void setVehicleOwned(String vehicleOwned) {
        VehicleOwned = vehicleOwned;
    }

    public String getIOIPIndustry() {
        return IOIPIndustry;
    }

    /**
     * Only the parameter name starts in lower case; the value goes into IOIPIndustry unchanged.
     */
    public void setIOIPIndustry(String iOIPIndustry) {
        IOIPIndustry = iOIPIndustry;
    }

    public String getRetailVerifierObservationAboutLOCALITY() {
        return RetailVerifierObservationAboutLOCALITY;
    }

    public void setRetailVerifierObservationAboutLOCALITY(String retailVerifierObservationAboutLOCALITY) {
        RetailVerifierObservationAboutLOCALITY = retailVerifierObservationAboutLOCALITY;
    }

    public String getIOIPNeighboursConfirmation() {
        return IOIPNeighboursConfirmation;
    }

    public void setIOIPNeighboursConfirmation(String iOIPNeighboursConfirmation) {
        IOIPNeighboursConfirmation = iOIPNeighboursConfirmation;
    }

    /**
     * CreditScore is text, so a score such as "720" is compared as a string unless the caller
     * parses it.
     */
    public String getCreditScore() {
        return CreditScore;
    }

    public void setCreditScore(String creditScore) {
        CreditScore = creditScore;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getAcknowledgementSignature() {
        return AcknowledgementSignature;
    }

    public void setAcknowledgementSignature(String acknowledgementSignature) {
        AcknowledgementSignature = acknowledgementSignature;
    }

    /**
     * FinalStatus and Reason are independent fields; the class does not require a Reason for any
     * status.
     */
    public String getFinalStatus() {
        return FinalStatus;
    }

    public void setFinalStatus(String finalStatus) {
        FinalStatus = finalStatus;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getCorporationDesignation() {
        return CorporationDesignation;
    }

    public void setCorporationDesignation(String corporationDesignation) {
        CorporationDesignation = corporationDesignation;
    }

    public String getNameAndDesignation() {
        return NameAndDesignation;
    }

    public void setNameAndDesignation(String nameAndDesignation) {
        NameAndDesignation = nameAndDesignation;
    }

    /**
     * The email address is stored as given, with no format check.
     */
    public String getEMailID() {
        return EMailID;
    }

    public void setEMailID(String eMailID) {
        EMailID = eMailID;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getNatureOfBusiness() {
        return NatureOfBusiness;
    }

    public void setNatureOfBusiness(String natureOfBusiness) {
        NatureOfBusiness = natureOfBusiness;
    }

    /**
     * A phone count held as text, like the other numeric fields.
     */
    public String getExistingNoOfPhones() {
        return ExistingNoOfPhones;
    }

    public void setExistingNoOfPhones(String existingNoOfPhones) {
        ExistingNoOfPhones = existingNoOfPhones;
    }

    public String getCompanyExistingSince() {
        return CompanyExistingSince;
    }

    public void setCompanyExistingSince(String companyExistingSince) {
        CompanyExistingSince = companyExistingSince;
    }

    public String getTypeOfOwnership() {
        return TypeOfOwnership;
    }

    public void setTypeOfOwnership(String typeOfOwnership) {
        TypeOfOwnership = typeOfOwnership;
    }

    public String getCOCPIndustry() {
        return COCPIndustry;
    }

    /**
     * As with IOIPIndustry, the setter parameter lower-cases only its first letter.
     */
    public void setCOCPIndustry(String cOCPIndustry) {
        COCPIndustry = cOCPIndustry;
    }

    public String getCompanySignboardSeen() {
        return CompanySignboardSeen;
    }

    public void setCompanySignboardSeen(String companySignboardSeen) {
        CompanySignboardSeen = companySignboardSeen;
    }

    public String getEmployeeWorking() {
        return EmployeeWorking;
    }

    public void setEmployeeWorking(String employeeWorking) {
        EmployeeWorking = employeeWorking;
    }

    public String getEmployeesSeen() {
        return EmployeesSeen;
    }

    public void setEmployeesSeen(String employeesSeen) {
        EmployeesSeen = employeesSeen;
    }

    public String getOfficeSetup() {
        return OfficeSetup;
    }

    public void setOfficeSetup(String officeSetup) {
        OfficeSetup = officeSetup;
    }

    public String getOfficeOwnership() {
        return OfficeOwnership;
    }

    public void setOfficeOwnership(String officeOwnership) {
        OfficeOwnership = officeOwnership;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getIndustryType() {
        return IndustryType;
    }

    public void setIndustryType(String industryType) {
        IndustryType = industryType;
    }
}
