-- The company's side of the Aircel and FP jobs: the cases each employee is given, and the
-- verification results the phone uploads (with their images), keyed by case.

-- Aircel cases; IsDownPDA turns '1' once the phone has acknowledged the download.
-- UploadCount counts the uploads received for the case (the first one is stored, later ones are DUP).
CREATE TABLE AircelCase (
    AwbNo VARCHAR(30) PRIMARY KEY,
    AircelManifestAwbNoID VARCHAR(30),
    ECode VARCHAR(20),
    CaseDate VARCHAR(20), ApplicantName VARCHAR(100), AppliedMobileNO VARCHAR(20), MSISDN VARCHAR(20),
    Gender VARCHAR(10), AltMobileNo1 VARCHAR(20), AltMobileNo2 VARCHAR(20), FatherName VARCHAR(100),
    DOB VARCHAR(20), PermanentAddress VARCHAR(300), AlternateAddress VARCHAR(300), PinCode VARCHAR(10),
    InspectionDate VARCHAR(20), Category VARCHAR(10), Plan VARCHAR(50), CVAT VARCHAR(30),
    IsDownPDA CHAR(1) DEFAULT '0' NOT NULL,
    UploadCount INT DEFAULT 0 NOT NULL
);
-- One verification result per Aircel case, under the names the phone sends.
CREATE TABLE AircelPacketTrans (
    AwbNo VARCHAR(30) PRIMARY KEY,
    AircelManifestAwbNoID VARCHAR(30), IsNegativeArea VARCHAR(20), CorrectionInAdreess VARCHAR(300),
    NameAndDesignation VARCHAR(100), EMailID VARCHAR(100), ContactNumber VARCHAR(30), NoOfConnectionApplied VARCHAR(20),
    AppliedNoConfirmed VARCHAR(20), SimDelivered VARCHAR(20), POA_POI VARCHAR(50), POA_POISeenNo VARCHAR(50),
    NatureOfBusiness VARCHAR(100), VerifiersObservationComment VARCHAR(300), ExistingNoofPhones VARCHAR(30),
    CompanyExistingSince VARCHAR(30), TypeOfOwnership VARCHAR(50), Industry VARCHAR(50), CompanySignboardSeen VARCHAR(20),
    EmployeeWorking VARCHAR(30), EmployeesSeen VARCHAR(30), OfficeSetup VARCHAR(50), OfficeOwnership VARCHAR(50),
    VerifiersObservationAboutLocality VARCHAR(50), NeighboursConfirmation VARCHAR(20), FinalStatus VARCHAR(20),
    Reason VARCHAR(100), CompanyName VARCHAR(100), Designation VARCHAR(100), JobStability VARCHAR(50),
    OfficeAddress VARCHAR(300), TypeOfAccomodation VARCHAR(50), HouseOwnership VARCHAR(50), DurationOfStay VARCHAR(50),
    EmployementStatus VARCHAR(50), EmployementSegment VARCHAR(50), EmployementType VARCHAR(50), VehicleOwned VARCHAR(50),
    Ecode VARCHAR(20), Latitude VARCHAR(30), Longitude VARCHAR(30), AddressProof VARCHAR(100), CustomerProof VARCHAR(100),
    CustomerHouseProof VARCHAR(100), VerificationDate VARCHAR(20), VerificationTime VARCHAR(20), Relation VARCHAR(50),
    AddressFound VARCHAR(20), AdditionalLandmark VARCHAR(200), PersonMet VARCHAR(100), CreditCard VARCHAR(20),
    AnnualIncome VARCHAR(50), Turnover VARCHAR(50), Loan VARCHAR(20), Gender VARCHAR(10),
    ApplicantSignature CLOB, AddressProofPhoto CLOB, CustomerProofPhoto CLOB, CustomerHouseProofPhoto CLOB,
    ReceivedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);

-- FP cases: ECode is the employee the case is manifested to now (another employee, or NULL,
-- once it is taken off him); IsDownPDA turns '1' once his phone has acknowledged the download.
CREATE TABLE FPCase (
    FPPacketID VARCHAR(20) PRIMARY KEY,
    AwbNo VARCHAR(30) NOT NULL UNIQUE,
    ManifestNo VARCHAR(30), BCode VARCHAR(20), DriverName VARCHAR(100), Address VARCHAR(300), MobileNo VARCHAR(20),
    ManifestDate VARCHAR(20), ManifestTime VARCHAR(10),
    ECode VARCHAR(20),
    IsDownPDA CHAR(1) DEFAULT '0' NOT NULL
);
-- One FP verification per packet (a resend replaces it), under the names the phone sends.
CREATE TABLE FPPacketTrans (
    FPPacketID VARCHAR(20) PRIMARY KEY,
    AwbNo VARCHAR(30), ManifestNo VARCHAR(30), POS VARCHAR(50), OwnershipStatus VARCHAR(20), AddressType VARCHAR(20),
    LandMark VARCHAR(200), RcName VARCHAR(100), RcPhoneNo VARCHAR(20), RcRelation VARCHAR(50), RcRemarks VARCHAR(300),
    IMEINo VARCHAR(30), Ecode VARCHAR(20), VerificationStatus VARCHAR(20), VerificationDate VARCHAR(40),
    VerificationTime VARCHAR(20), Latitude VARCHAR(30), Longitude VARCHAR(30), IsVerified VARCHAR(5),
    AddressProof VARCHAR(100), CustomerProof VARCHAR(100), CustomerHouseProof VARCHAR(100),
    AddressProofPhoto CLOB, CustomerProofPhoto CLOB, CustomerHouseProofPhoto CLOB, Signature CLOB, PhotoOfPlace CLOB,
    ReceivedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
