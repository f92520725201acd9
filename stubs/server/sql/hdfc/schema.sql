-- The company's side of the HDFC jobs: the cases handed to field employees (business and office
-- checks, FI types BV and PA, and residence checks, RV), and the results the phone sends back for
-- them, one row per case (manifest id and packet details id), images kept as the Base64 text sent.
CREATE TABLE HdfcCase (
    AwbNo VARCHAR(30) PRIMARY KEY,
    ApplicationID VARCHAR(30) NOT NULL UNIQUE,
    HDFCManifestID VARCHAR(20) NOT NULL,
    HDFCPacketDetailsID VARCHAR(20) NOT NULL,
    ECode VARCHAR(20) NOT NULL,
    FIToBeConducted VARCHAR(2) NOT NULL CHECK (FIToBeConducted IN ('BV', 'PA', 'RV')),
    AgencyName VARCHAR(100), ApplicantCompanyName VARCHAR(200) DEFAULT '' NOT NULL, Verification VARCHAR(100),
    ApplicantName VARCHAR(100), ApplicantDesignation VARCHAR(100) DEFAULT '' NOT NULL,
    OfficeAddress VARCHAR(300), ResidenceAddress VARCHAR(300), LandMark VARCHAR(200), ProductName VARCHAR(100),
    FIDate DATE, AssignedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP, CPVStatus VARCHAR(10) DEFAULT '' NOT NULL,
    IsDownPDA BOOLEAN DEFAULT FALSE NOT NULL, DownOn TIMESTAMP, VerifiedOn TIMESTAMP,
    UNIQUE (HDFCManifestID, HDFCPacketDetailsID)
);
CREATE TABLE HdfcVerificationTrans (
    HDFCManifestID VARCHAR(20) NOT NULL, HDFCPacketDetailsID VARCHAR(20) NOT NULL,
    Verification VARCHAR(2000), AddressConfirm VARCHAR(2000), PersonMet VARCHAR(2000), RelationWithApplicant VARCHAR(2000), TelephoneNumber VARCHAR(2000),
    ExtensionNumber VARCHAR(2000), OfYearsInCurrentBusiness VARCHAR(2000), OfYearsInTotalBusiness VARCHAR(2000), CompanyName VARCHAR(2000), NatureOfBusiness VARCHAR(2000),
    TypeOfCompanyBusiness VARCHAR(2000), PremisesOwnership VARCHAR(2000), AverageMonthlyTurnover VARCHAR(2000), NoOfCustomerPerDay VARCHAR(2000), IfRentedMonthlyRent VARCHAR(2000),
    IfOwnedIsThePropertyMortgaged VARCHAR(2000), Employment VARCHAR(2000), IsTheBusinessFamilyOwned VARCHAR(2000), DetailsOfAnyOtherPropertyOwned VARCHAR(2000), BusinessBoardSeenOutsideBuildingOffice VARCHAR(2000),
    ApplicantNameVerifiedFrom VARCHAR(2000), Designation VARCHAR(2000), OfficeType VARCHAR(2000), LocalityOfAddress VARCHAR(2000), IfOtherStateTheName VARCHAR(2000),
    AreaOfOffice VARCHAR(2000), OfficeConstruction VARCHAR(2000), Exterior VARCHAR(2000), Interior VARCHAR(2000), ApproximateAreaOfTheOffice VARCHAR(2000),
    EaseOfLocationOfTheOffice VARCHAR(2000), ItemsSightedInTheOffice VARCHAR(2000), NoOfEmployeesSighted VARCHAR(2000), BusinessActivitySighted VARCHAR(2000), PersonRelationshipWithApplicant VARCHAR(2000),
    PersonRelationshipWithApplicantName VARCHAR(2000), ApplicantDetailConfirmed VARCHAR(2000), NegativeFeedbackIfAny VARCHAR(2000), LastSixMonthsSales VARCHAR(2000), AverageMonthlySales VARCHAR(2000),
    NameOfTopThreeSuppliersOne VARCHAR(2000), NameOfTopThreeSuppliersTwo VARCHAR(2000), NameOfTopThreeSuppliersThree VARCHAR(2000), NumberOfClients VARCHAR(2000), CreditPeriod VARCHAR(2000),
    FromSupplier VARCHAR(2000), ToCustomer VARCHAR(2000), FinancierOne VARCHAR(2000), FinancierTwo VARCHAR(2000), FinancierThree VARCHAR(2000),
    AmountOne VARCHAR(2000), AmountTwo VARCHAR(2000), AmountThree VARCHAR(2000), NumberOfEMIPaidOne VARCHAR(2000), NumberOfEMIPaidTwo VARCHAR(2000),
    NumberOfEMIPaidThree VARCHAR(2000), FinancierWorkingCapitalOne VARCHAR(2000), FinancierWorkingCapitalTwo VARCHAR(2000), FinancierWorkingCapitalThree VARCHAR(2000), HypothecatedAgainstOne VARCHAR(2000),
    HypothecatedAgainstTwo VARCHAR(2000), HypothecatedAgainstThree VARCHAR(2000), CPVResult VARCHAR(2000), CPVRejectedForTheFollowingReasons VARCHAR(2000), VerifierComment VARCHAR(2000),
    EmpCode VARCHAR(2000), Latitude VARCHAR(2000), Longitude VARCHAR(2000), DocumentProof VARCHAR(2000), CustomerProof VARCHAR(2000),
    HouseProof VARCHAR(2000), VerificationDate VARCHAR(2000), VerificationTime VARCHAR(2000), HouseColor VARCHAR(2000), PDCompanyName VARCHAR(2000),
    PDDesignation VARCHAR(2000), PDNoOfYears VARCHAR(2000), PDProfessionalDetails VARCHAR(2000), CPVUpdated VARCHAR(2000), CPVStatus VARCHAR(2000),
    CustomerSign CLOB, CustomerPhoto CLOB, AddressPhoto CLOB, HousePhoto CLOB,
    ReceivedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (HDFCManifestID, HDFCPacketDetailsID)
);
CREATE TABLE HdfcResidanceTrans (
    HDFCManifestID VARCHAR(20) NOT NULL, HDFCPacketDetailsID VARCHAR(20) NOT NULL,
    AddressConfirmFlag VARCHAR(2000), PersonMet VARCHAR(2000), RelationWithApplicant VARCHAR(2000), NumberOfDependents VARCHAR(2000), SpouseWorking VARCHAR(2000),
    SpouseWorkingDescription VARCHAR(2000), NoOfFamilyMembers VARCHAR(2000), NoOfEarningMembers VARCHAR(2000), EarningMembers VARCHAR(2000), YearsAtResidence VARCHAR(2000),
    YearsInCity VARCHAR(2000), NBFCBankName1 VARCHAR(2000), NBFCBankName2 VARCHAR(2000), LoanAmount1 VARCHAR(2000), LoanAmount2 VARCHAR(2000),
    Purpose1 VARCHAR(2000), Purpose2 VARCHAR(2000), ResidenceStatus VARCHAR(2000), OthersPleaseSpecify VARCHAR(2000), PermanentAddress VARCHAR(2000),
    ContactPerson VARCHAR(2000), RentPerMonth VARCHAR(2000), TelephoneNumber VARCHAR(2000), VerifiedFrom VARCHAR(2000), Area VARCHAR(2000),
    AssetApliedFor VARCHAR(2000), AssetToBeUsedBy VARCHAR(2000), EaseofLocateAddress VARCHAR(2000), Landmark1 VARCHAR(2000), TypeofResidence VARCHAR(2000),
    LocalityofResidence VARCHAR(2000), AreaOfResidence VARCHAR(2000), ResidenceConstruction VARCHAR(2000), Commentonexterior VARCHAR(2000), Interior VARCHAR(2000),
    AssetSeenAtResidence VARCHAR(2000), NameOfPerson VARCHAR(2000), ApplicantDetailsConfirmed VARCHAR(2000), NegativeFeedback VARCHAR(2000), IfResidenceisLockedDuringVisit VARCHAR(2000),
    TwoWheeler VARCHAR(2000), ModelName VARCHAR(2000), YearOfManufacture VARCHAR(2000), Car VARCHAR(2000), MakeModel VARCHAR(2000),
    YearOfManufacture2 VARCHAR(2000), FinancedFrom VARCHAR(2000), RegistrationNumber VARCHAR(2000), VehicleToBeUsedBy VARCHAR(2000), CPVResult VARCHAR(2000),
    CPVRejectedForTheFollowingReasons VARCHAR(2000), VerifierComments VARCHAR(2000), EmpCode VARCHAR(2000), Latitude VARCHAR(2000), Longitude VARCHAR(2000),
    DocumentProof VARCHAR(2000), CustomerProof VARCHAR(2000), HouseProof VARCHAR(2000), VerificationDate VARCHAR(2000), VerificationTime VARCHAR(2000),
    HouseColor VARCHAR(2000), PDCompanyName VARCHAR(2000), PDDesignation VARCHAR(2000), PDNoOfYears VARCHAR(2000), PDProfessionalDetails VARCHAR(2000),
    CPVUpdated VARCHAR(2000), CPVStatus VARCHAR(2000),
    CustomerSign CLOB, CustomerPhoto CLOB, AddressPhoto CLOB, HousePhoto CLOB,
    ReceivedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (HDFCManifestID, HDFCPacketDetailsID)
);
