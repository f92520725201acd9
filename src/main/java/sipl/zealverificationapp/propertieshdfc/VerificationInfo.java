/*
 * Holds one verification record as a flat set of String fields, with plain getters and setters and
 * no logic between them. Callers build an instance with the implicit no-argument constructor and
 * fill it field by field, and each getter returns exactly what its setter last stored. Nothing is
 * parsed, validated or derived, and no field's value depends on another's. The fields have package
 * access, so code in the same package can also read or write them directly without going through
 * the accessors.
 */
package sipl.zealverificationapp.propertieshdfc;

/**
 * No constructor is declared, so Java supplies a no-argument one, and no field has an initializer,
 * so each value reads as null until its setter runs. The class declares no equals, hashCode or
 * toString, so it inherits Object's versions: two records with identical field values are still
 * unequal, and printing one shows no field values.
 */
public class VerificationInfo {
    /**
     * Every field is a String, including counts, amounts, years and times, so a caller that needs
     * a number or a time must convert it and handle text that does not convert. The fields have no
     * access modifier, so same-package code can assign them and skip the setters. Most names start
     * with a capital, so setters whose parameter is lower-cased can assign without this; a
     * parameter spelled exactly like its field needs this, or it only reassigns itself.
     */
    String id, AwbNo,ApplicationID,AgencyName,ApplicantCompanyName,Verification,ApplicantName,ApplicantDesignation,OfficeAddress,LandMark
            ,DateTimeVisit,AddressConfirm,PersonMet,RelationWithApplicant,TelephoneNumber,ExtensionNumber,OfYearsInCurrentBusiness,OfYearsInTotalBusiness
            ,CompanyName,NatureOfBusiness,TypeOfCompanyBusiness,PremisesOwnership,AverageMonthlyTurnover,NoOfCustomerPerDay
            ,IfRentedMonthlyRent,IfOwnedIsThePropertyMortgaged,Employment,IsTheBusinessFamilyOwned,DetailsOfAnyOtherPropertyOwned
            ,BusinessBoardSeenOutsideBuildingOffice,ApplicantNameVerifiedFrom,Designation,OfficeType,AreaOfOffice,OfficeConstruction,Exterior
            ,Interior,ApproximateAreaOfTheOffice,EaseOfLocationOfTheOffice,ItemsSightedInTheOffice,NoOfEmployeesSighted,BusinessActivitySighted
            ,PersonRelationshipWithApplicant,PersonRelationshipWithApplicantName,ApplicantDetailConfirmed,NegativeFeedbackIfAny,LastSixMonthsSales
            ,AverageMonthlySales,NameOfTopThreeSuppliersOne,NameOfTopThreeSuppliersTwo,NameOfTopThreeSuppliersThree,NumberOfClients,CreditPeriod
            ,FromSupplier,ToCustomer,FinancierOne,FinancierTwo,FinancierThree,AmountOne,AmountTwo,AmountThree,NumberOfEMIPaidOne,NumberOfEMIPaidTwo
            ,NumberOfEMIPaidThree,FinancierWorkingCapitalOne,FinancierWorkingCapitalTwo,FinancierWorkingCapitalThree,HypothecatedAgainstOne
            ,HypothecatedAgainstTwo,HypothecatedAgainstThree,CPVResult,CPVRejectedForTheFollowingReasons,VerifierNameSignature,VerifierComments
            ,SupervisorSignature,DirectoryCheckDone,ServerDate,CreatedDate,HDFCManifestID,HDFCPacketDetailsID,FIToBeConducted,AddressPhoto,ApplicantPhoto,VerificationTime
            ,ApplicantSignature,VerificationDate,CPVUpdated,FIDate,LocalityOfAddress,IfOtherStateTheName,ProductName,HouseColor,PDCompanyName,PDNoOfYears,PDProfessionalDetail
            ,CPVStatus;

    /**
     * The visit date-time is stored apart from VerificationDate, VerificationTime, StartTime and
     * EndTime, and no code keeps these fields consistent with each other.
     */
    public String getDateTimeVisit() {
        return DateTimeVisit;
    }

    /**
     * Setters store the argument as given, with no trimming, format check or null check, so null
     * or an empty string passed here is what the getter later returns.
     */
    public void setDateTimeVisit(String dateTimeVisit) {
        DateTimeVisit = dateTimeVisit;
    }
    public String getPersonMet() {
        return PersonMet;
    }

    public void setPersonMet(String personMet) {
        PersonMet = personMet;
    }
    /**
     * The landmark is free text kept separately from OfficeAddress; neither setter changes the
     * other field.
     */
    public String getLandMark() {
        return LandMark;
    }

    public void setLandMark(String landMark) {
        LandMark = landMark;
    }

    public String getApplicantCompanyName() {
        return ApplicantCompanyName;
    }

    public void setApplicantCompanyName(String applicantCompanyName) {
        ApplicantCompanyName = applicantCompanyName;
    }

    /**
     * Verification is an independent string with no link to CPVResult, CPVStatus or CPVUpdated;
     * setting one leaves the others unchanged.
     */
    public String getVerification() {
        return Verification;
    }

    public void setVerification(String verification) {
        Verification = verification;
    }


    public String getApplicantDesignation() {
        return ApplicantDesignation;
    }

    public void setApplicantDesignation(String applicantDesignation) {
        ApplicantDesignation = applicantDesignation;
    }

    public String getOfficeAddress() {
        return OfficeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        OfficeAddress = officeAddress;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    /**
     * AddressConfirm and ApplicantDetailConfirmed are separate flags held as text, so values such
     * as "Yes", "Y" or "true" are all accepted and stored as written.
     */
    public String getAddressConfirm() {
        return AddressConfirm;
    }

    public void setAddressConfirm(String addressConfirm) {
        AddressConfirm = addressConfirm;
    }


    /**
     * id is the only field with a lower-case first letter, which is why its setter must use this
     * to reach the field instead of the parameter.
     */
    public  String getId() {
        return id;
    }

    public void setId(String id) {
        // Without this, the parameter would be assigned to itself and the field would stay null.
        this.id = id;
    }


    /**
     * The AwbNo value is kept as text, so leading zeros survive; for example "00123" is returned
     * unchanged, whereas an int field would give back 123.
     */
    public String getAwbNo() {
        return AwbNo;
    }

    public void setAwbNo(String awbNo) {
        AwbNo = awbNo;
    }



    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
      AgencyName = agencyName;
    }

    public String getPDCompanyName() {
        return PDCompanyName;
    }

    /**
     * The parameter has the same spelling as the field, so this is needed here; the same holds for
     * the other PD setters, FIDate, CPVStatus and CPVUpdated.
     */
    public void setPDCompanyName(String PDCompanyName) {
        this.PDCompanyName = PDCompanyName;
    }

    /**
     * PDNoOfYears is text, so "5", "5 yrs" and "" are all stored; a caller that parses it with
     * Integer.parseInt gets a NumberFormatException on the latter two.
     */
    public String getPDNoOfYears() {
        return PDNoOfYears;
    }

    public void setPDNoOfYears(String PDNoOfYears) {
        this.PDNoOfYears = PDNoOfYears;
    }
    public String getPDProfessionalDetail() {
        return PDProfessionalDetail;
    }

    public void setPDProfessionalDetail(String PDProfessionalDetail) {
        this.PDProfessionalDetail = PDProfessionalDetail;
    }


    /**
     * The extension is held apart from TelephoneNumber, and neither setter combines or checks
     * them, so a caller that wants a single dialable string must join the two itself.
     */
    public String getExtensionNumber() {
        return ExtensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        ExtensionNumber = extensionNumber;
    }

    /**
     * Keeping the number as a String preserves a leading zero and any separators; for example
     * "022-1234" is returned exactly, whereas a numeric field would lose the zero and could not
     * hold the dash.
     */
    public String getTelephoneNumber() {
        return TelephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        TelephoneNumber = telephoneNumber;
    }


    public String getRelationWithApplicant() {
        return RelationWithApplicant;
    }

    public void setRelationWithApplicant(String relationWithApplicant) {
        RelationWithApplicant = relationWithApplicant;
    }


    /**
     * Current-business years and total-business years are not compared, so a record can hold "5"
     * here and "3" in OfYearsInTotalBusiness without any error.
     */
    public String getOfYearsInCurrentBusiness() {
        return OfYearsInCurrentBusiness;
    }

    public void setOfYearsInCurrentBusiness(String ofYearsInCurrentBusiness) {
        OfYearsInCurrentBusiness = ofYearsInCurrentBusiness;
    }

    public String getOfYearsInTotalBusiness() {
        return OfYearsInTotalBusiness;
    }

    public void setOfYearsInTotalBusiness(String ofYearsInTotalBusiness) {
        OfYearsInTotalBusiness = ofYearsInTotalBusiness;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }


    public String getNatureOfBusiness() {
        return NatureOfBusiness;
    }

    public void setNatureOfBusiness(String natureOfBusiness) {
        NatureOfBusiness = natureOfBusiness;
    }

    public String getTypeOfCompanyBusiness() {
        return TypeOfCompanyBusiness;
    }

    public void setTypeOfCompanyBusiness(String typeOfCompanyBusiness) {
        TypeOfCompanyBusiness = typeOfCompanyBusiness;
    }


    public String getPremisesOwnership() {
        return PremisesOwnership;
    }

    public void setPremisesOwnership(String premisesOwnership) {
        PremisesOwnership = premisesOwnership;
    }

    /**
     * The turnover is stored as the caller wrote it, with no digit grouping or currency removed,
     * so "150000" and "1,50,000" are both kept verbatim and only compare equal after the caller
     * normalizes them.
     */
    public String getAverageMonthlyTurnover() {
        return AverageMonthlyTurnover;
    }

    public void setAverageMonthlyTurnover(String averageMonthlyTurnover) {
        AverageMonthlyTurnover = averageMonthlyTurnover;
    }

    public String getNoOfCustomerPerDay() {
        return NoOfCustomerPerDay;
    }

    public void setNoOfCustomerPerDay(String noOfCustomerPerDay) {
        NoOfCustomerPerDay = noOfCustomerPerDay;
    }

    /**
     * Rent and the mortgage answer below are conditional on PremisesOwnership only by their names;
     * both can be set whatever ownership value is stored, and neither is cleared when ownership
     * changes.
     */
    public String getIfRentedMonthlyRent() {
        return IfRentedMonthlyRent;
    }

    public void setIfRentedMonthlyRent(String ifRentedMonthlyRent) {
        IfRentedMonthlyRent = ifRentedMonthlyRent;
    }

    public String getIfOwnedIsThePropertyMortgaged() {
        return IfOwnedIsThePropertyMortgaged;
    }

    public void setIfOwnedIsThePropertyMortgaged(String ifOwnedIsThePropertyMortgaged) {
        IfOwnedIsThePropertyMortgaged = ifOwnedIsThePropertyMortgaged;
    }

    /**
     * Employment is free text with no fixed set of allowed values.
     */
    public String getEmployment() {
        return Employment;
    }

    public void setEmployment(String employment) {
        Employment = employment;
    }

    public String getIsTheBusinessFamilyOwned() {
        return IsTheBusinessFamilyOwned;
    }

    public void setIsTheBusinessFamilyOwned(String isTheBusinessFamilyOwned) {
        IsTheBusinessFamilyOwned = isTheBusinessFamilyOwned;
    }

    public String getDetailsOfAnyOtherPropertyOwned() {
        return DetailsOfAnyOtherPropertyOwned;
    }

    public void setDetailsOfAnyOtherPropertyOwned(String detailsOfAnyOtherPropertyOwned) {
        DetailsOfAnyOtherPropertyOwned = detailsOfAnyOtherPropertyOwned;
    }

    public String getBusinessBoardSeenOutsideBuildingOffice() {
        return BusinessBoardSeenOutsideBuildingOffice;
    }

    public void setBusinessBoardSeenOutsideBuildingOffice(String businessBoardSeenOutsideBuildingOffice) {
        BusinessBoardSeenOutsideBuildingOffice = businessBoardSeenOutsideBuildingOffice;
    }

    public String getApplicantNameVerifiedFrom() {
        return ApplicantNameVerifiedFrom;
    }

    public void setApplicantNameVerifiedFrom(String applicantNameVerifiedFrom) {
        ApplicantNameVerifiedFrom = applicantNameVerifiedFrom;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getOfficeType() {
        return OfficeType;
    }

    public void setOfficeType(String officeType) {
        OfficeType = officeType;
    }

    public String getAreaOfOffice() {
        return AreaOfOffice;
    }

    public void setAreaOfOffice(String areaOfOffice) {
        AreaOfOffice = areaOfOffice;
    }

    public String getOfficeConstruction() {
        return OfficeConstruction;
    }

    public void setOfficeConstruction(String officeConstruction) {
        OfficeConstruction = officeConstruction;
    }

    public String getExterior() {
        return Exterior;
    }

    public void setExterior(String exterior) {
        Exterior = exterior;
    }

    public String getInterior() {
        return Interior;
    }

    public void setInterior(String interior) {
        Interior = interior;
    }

    public String getApproximateAreaOfTheOffice() {
        return ApproximateAreaOfTheOffice;
    }

    public void setApproximateAreaOfTheOffice(String approximateAreaOfTheOffice) {
        ApproximateAreaOfTheOffice = approximateAreaOfTheOffice;
    }

    public String getEaseOfLocationOfTheOffice() {
        return EaseOfLocationOfTheOffice;
    }

    public void setEaseOfLocationOfTheOffice(String easeOfLocationOfTheOffice) {
        EaseOfLocationOfTheOffice = easeOfLocationOfTheOffice;
    }

    public String getItemsSightedInTheOffice() {
        return ItemsSightedInTheOffice;
    }

    public void setItemsSightedInTheOffice(String itemsSightedInTheOffice) {
        ItemsSightedInTheOffice = itemsSightedInTheOffice;
    }

    public String getNoOfEmployeesSighted() {
        return NoOfEmployeesSighted;
    }

    public void setNoOfEmployeesSighted(String noOfEmployeesSighted) {
        NoOfEmployeesSighted = noOfEmployeesSighted;
    }

    public String getBusinessActivitySighted() {
        return BusinessActivitySighted;
    }

    public void setBusinessActivitySighted(String businessActivitySighted) {
        BusinessActivitySighted = businessActivitySighted;
    }

    /**
     * The relationship and the related person's name are set independently, so one can be filled
     * while the other stays null.
     */
    public String getPersonRelationshipWithApplicant() {
        return PersonRelationshipWithApplicant;
    }

    public void setPersonRelationshipWithApplicant(String personRelationshipWithApplicant) {
        PersonRelationshipWithApplicant = personRelationshipWithApplicant;
    }

    public String getPersonRelationshipWithApplicantName() {
        return PersonRelationshipWithApplicantName;
    }

    public void setPersonRelationshipWithApplicantName(String personRelationshipWithApplicantName) {
        PersonRelationshipWithApplicantName = personRelationshipWithApplicantName;
    }

    public String getApplicantDetailConfirmed() {
        return ApplicantDetailConfirmed;
    }

    public void setApplicantDetailConfirmed(String applicantDetailConfirmed) {
        ApplicantDetailConfirmed = applicantDetailConfirmed;
    }

    public String getNegativeFeedbackIfAny() {
        return NegativeFeedbackIfAny;
    }

    public void setNegativeFeedbackIfAny(String negativeFeedbackIfAny) {
        NegativeFeedbackIfAny = negativeFeedbackIfAny;
    }

    /**
     * LastSixMonthsSales and AverageMonthlySales are not derived from each other; a caller
     * expecting the average to equal the six-month total divided by 6 (for example 600000 giving
     * 100000) must compute or check that itself.
     */
    public String getLastSixMonthsSales() {
        return LastSixMonthsSales;
    }

    public void setLastSixMonthsSales(String lastSixMonthsSales) {
        LastSixMonthsSales = lastSixMonthsSales;
    }

    public String getAverageMonthlySales() {
        return AverageMonthlySales;
    }

    public void setAverageMonthlySales(String averageMonthlySales) {
        AverageMonthlySales = averageMonthlySales;
    }

    /**
     * Suppliers use three fixed slots instead of a list, so a fourth supplier has no place, and an
     * unused slot stays null rather than empty.
     */
    public String getNameOfTopThreeSuppliersOne() {
        return NameOfTopThreeSuppliersOne;
    }

    public void setNameOfTopThreeSuppliersOne(String nameOfTopThreeSuppliersOne) {
        NameOfTopThreeSuppliersOne = nameOfTopThreeSuppliersOne;
    }

    public String getNameOfTopThreeSuppliersTwo() {
        return NameOfTopThreeSuppliersTwo;
    }

    public void setNameOfTopThreeSuppliersTwo(String nameOfTopThreeSuppliersTwo) {
        NameOfTopThreeSuppliersTwo = nameOfTopThreeSuppliersTwo;
    }

    public String getNameOfTopThreeSuppliersThree() {
        return NameOfTopThreeSuppliersThree;
    }

    public void setNameOfTopThreeSuppliersThree(String nameOfTopThreeSuppliersThree) {
        NameOfTopThreeSuppliersThree = nameOfTopThreeSuppliersThree;
    }

    public String getNumberOfClients() {
        return NumberOfClients;
    }

    public void setNumberOfClients(String numberOfClients) {
        NumberOfClients = numberOfClients;
    }

    /**
     * CreditPeriod, FromSupplier and ToCustomer are three independent strings; no unit is
     * attached, so "30" and "30 days" are both kept as given.
     */
    public String getCreditPeriod() {
        return CreditPeriod;
    }

    public void setCreditPeriod(String creditPeriod) {
        CreditPeriod = creditPeriod;
    }

    public String getFromSupplier() {
        return FromSupplier;
    }

    public void setFromSupplier(String fromSupplier) {
        FromSupplier = fromSupplier;
    }

    public String getToCustomer() {
        return ToCustomer;
    }

    public void setToCustomer(String toCustomer) {
        ToCustomer = toCustomer;
    }

    /**
     * Financier slots One, Two and Three match the Amount, NumberOfEMIPaid,
     * FinancierWorkingCapital and HypothecatedAgainst slots with the same suffix only by naming;
     * calling setFinancierTwo without setAmountTwo leaves AmountTwo null.
     */
    public String getFinancierOne() {
        return FinancierOne;
    }

    public void setFinancierOne(String financierOne) {
        FinancierOne = financierOne;
    }

    public String getFinancierTwo() {
        return FinancierTwo;
    }

    public void setFinancierTwo(String financierTwo) {
        FinancierTwo = financierTwo;
    }

    public String getFinancierThree() {
        return FinancierThree;
    }

    public void setFinancierThree(String financierThree) {
        FinancierThree = financierThree;
    }

    /**
     * Amounts are text, so arithmetic over the three slots requires parsing each non-null value
     * first; a null slot has to be skipped or treated as zero by the caller.
     */
    public String getAmountOne() {
        return AmountOne;
    }

    public void setAmountOne(String amountOne) {
        AmountOne = amountOne;
    }

    public String getAmountTwo() {
        return AmountTwo;
    }

    public void setAmountTwo(String amountTwo) {
        AmountTwo = amountTwo;
    }

    public String getAmountThree() {
        return AmountThree;
    }

    public void setAmountThree(String amountThree) {
        AmountThree = amountThree;
    }

    /**
     * EMI counts are strings too, so "12" and "twelve" are equally accepted here.
     */
    public String getNumberOfEMIPaidOne() {
        return NumberOfEMIPaidOne;
    }

    public void setNumberOfEMIPaidOne(String numberOfEMIPaidOne) {
        NumberOfEMIPaidOne = numberOfEMIPaidOne;
    }

    public String getNumberOfEMIPaidTwo() {
        return NumberOfEMIPaidTwo;
    }

    public void setNumberOfEMIPaidTwo(String numberOfEMIPaidTwo) {
        NumberOfEMIPaidTwo = numberOfEMIPaidTwo;
    }

    public String getNumberOfEMIPaidThree() {
        return NumberOfEMIPaidThree;
    }

    public void setNumberOfEMIPaidThree(String numberOfEMIPaidThree) {
        NumberOfEMIPaidThree = numberOfEMIPaidThree;
    }

    /**
     * The working-capital financiers form a second group of three, separate from FinancierOne to
     * FinancierThree; filling one group has no effect on the other.
     */
    public String getFinancierWorkingCapitalOne() {
        return FinancierWorkingCapitalOne;
    }

    public void setFinancierWorkingCapitalOne(String financierWorkingCapitalOne) {
        FinancierWorkingCapitalOne = financierWorkingCapitalOne;
    }

    public String getFinancierWorkingCapitalTwo() {
        return FinancierWorkingCapitalTwo;
    }

    public void setFinancierWorkingCapitalTwo(String financierWorkingCapitalTwo) {
        FinancierWorkingCapitalTwo = financierWorkingCapitalTwo;
    }

    public String getFinancierWorkingCapitalThree() {
        return FinancierWorkingCapitalThree;
    }

    public void setFinancierWorkingCapitalThree(String financierWorkingCapitalThree) {
        FinancierWorkingCapitalThree = financierWorkingCapitalThree;
    }

    /**
     * HypothecatedAgainst slots line up with the working-capital financiers by suffix alone; no
     * code enforces the pairing.
     */
    public String getHypothecatedAgainstOne() {
        return HypothecatedAgainstOne;
    }

    public void setHypothecatedAgainstOne(String hypothecatedAgainstOne) {
        HypothecatedAgainstOne = hypothecatedAgainstOne;
    }

    public String getHypothecatedAgainstTwo() {
        return HypothecatedAgainstTwo;
    }

    public void setHypothecatedAgainstTwo(String hypothecatedAgainstTwo) {
        HypothecatedAgainstTwo = hypothecatedAgainstTwo;
    }


    public String getHypothecatedAgainstThree() {
        return HypothecatedAgainstThree;
    }

    public void setHypothecatedAgainstThree(String hypothecatedAgainstThree) {
        HypothecatedAgainstThree = hypothecatedAgainstThree;
    }

    /**
     * The result and the rejection reasons are stored separately, so a record can carry reasons
     * alongside any result value; nothing clears the reasons when the result changes.
     */
    public String getCPVResult() {
        return CPVResult;
    }

    /**
     * The parameter name cPVResult differs from the field by case, so the plain assignment reaches
     * the field without this.
     */
    public void setCPVResult(String cPVResult) {
        CPVResult = cPVResult;
    }

    public String getCPVRejectedForTheFollowingReasons() {
        return CPVRejectedForTheFollowingReasons;
    }

    public void setCPVRejectedForTheFollowingReasons(String cPVRejectedForTheFollowingReasons) {
        CPVRejectedForTheFollowingReasons = cPVRejectedForTheFollowingReasons;
    }

    public String getVerifierNameSignature() {
        return VerifierNameSignature;
    }

    public void setVerifierNameSignature(String verifierNameSignature) {
        VerifierNameSignature = verifierNameSignature;
    }

    public String getVerifierComments() {
        return VerifierComments;
    }

    public void setVerifierComments(String verifierComments) {
        VerifierComments = verifierComments;
    }

    public String getSupervisorSignature() {
        return SupervisorSignature;
    }

    public void setSupervisorSignature(String supervisorSignature) {
        SupervisorSignature = supervisorSignature;
    }

    public String getDirectoryCheckDone() {
        return DirectoryCheckDone;
    }

    public void setDirectoryCheckDone(String directoryCheckDone) {
        DirectoryCheckDone = directoryCheckDone;
    }

    /**
     * Server and created dates are plain strings with no format enforced; comparing two of them as
     * strings orders them correctly only if both use the same fixed-width, largest-unit-first
     * layout.
     */
    public String getServerDate() {
        return ServerDate;
    }

    public void setServerDate(String serverDate) {
        ServerDate = serverDate;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * The manifest and packet-detail ids are stored as text and are never cross-checked against id
     * or ApplicationID.
     */
    public String getHDFCManifestID() {
        return HDFCManifestID;
    }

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
    /**
     * Photo and signature fields hold whatever string the caller supplies, with no size limit, and
     * the record keeps that string alive for as long as the record itself is reachable.
     */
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

    /**
     * This getter is separated from its setter by the FIDate accessors; member order inside a
     * class does not affect behavior, so they can be regrouped safely.
     */
    public String getLocalityOfAddress() {
        return LocalityOfAddress;
    }

    public String getFIDate() {
        return FIDate;
    }

    public void setFIDate(String FIDate) {
        this.FIDate = FIDate;
    }

    public void setLocalityOfAddress(String localityOfAddress) {
        LocalityOfAddress = localityOfAddress;
    }



    public String getIfOtherStateTheName() {
        return IfOtherStateTheName;
    }

    public void setIfOtherStateTheName(String ifOtherStateTheName) {
        IfOtherStateTheName = ifOtherStateTheName;
    }


    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getHouseColor() {
        return HouseColor;
    }

    public void setHouseColor(String houseColor) {
        HouseColor = houseColor;
    }
    /**
     * These fields are declared after the methods that already use them; Java allows a method body
     * to refer to a field declared later in the class, so moving the declarations does not change
     * behavior.
     */
    String DocumentProof,CustomerProof,HouseProof;

    /**
     * This accessor refers to PDDesignation, which is declared further down with StartTime,
     * EndTime and HousePhoto.
     */
    public String getPDDesignation() {
        return PDDesignation;
    }

    public void setPDDesignation(String PDDesignation) {
        this.PDDesignation = PDDesignation;
    }

    /**
     * Start and end times are not compared, so an end time earlier than the start time is stored
     * without complaint.
     */
    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /**
     * CPVStatus and CPVUpdated are separate strings; setting the status does not mark the record
     * as updated.
     */
    public String getCPVStatus() {
        return CPVStatus;
    }

    public void setCPVStatus(String CPVStatus) {
        this.CPVStatus = CPVStatus;
    }

    /**
     * Late declarations for the timing, PD designation and house photo fields; like the others,
     * they start as null.
     */
    String StartTime,EndTime;
    String PDDesignation;
    String HousePhoto;

    public String getHousePhoto() {
        return HousePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        HousePhoto = housePhoto;
    }
    /**
     * The three proof fields are independent, so any combination of them can be null.
     */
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


    public String getCPVUpdated() {
        return CPVUpdated;
    }

    /**
     * The parameter shadows the field, so this is required; without it, the assignment would leave
     * CPVUpdated null.
     */
    public void setCPVUpdated(String CPVUpdated) {
        this.CPVUpdated = CPVUpdated;
    }
}
