-- The company's side of the Airtel jobs: ICRM / IDOC verification cases and billing cases, each
-- manifested to one field employee, and the results the phones send back for them.
CREATE TABLE AirtelCase (
    AwbNo VARCHAR(30) PRIMARY KEY,
    DocType VARCHAR(10) NOT NULL,
    ECode VARCHAR(20) NOT NULL,
    IsManifested BOOLEAN DEFAULT TRUE NOT NULL,
    IsDownPDA BOOLEAN DEFAULT FALSE NOT NULL,
    AwbCount VARCHAR(10),
    ManifestTime VARCHAR(5) NOT NULL,
    CustomerName VARCHAR(100),
    Address VARCHAR(300),
    AccountNumber VARCHAR(30),
    MobileNo VARCHAR(20),
    SimNumber VARCHAR(30),
    AlternateNo VARCHAR(20),
    DEDate VARCHAR(20)
);
CREATE TABLE AirtelVerification (
    AwbNo VARCHAR(30) PRIMARY KEY,
    VisitLocation VARCHAR(20), IsRightAddress VARCHAR(5), CustomerRelation VARCHAR(50), AddressProof VARCHAR(100),
    CustomerProof VARCHAR(100), CustomerHouseProof VARCHAR(100), IMEINo VARCHAR(30), AVRemarks VARCHAR(100),
    SubRemarks VARCHAR(100), Latitude VARCHAR(30), Longitude VARCHAR(30), PersonMet VARCHAR(100), NegRelation VARCHAR(50),
    HouseColor VARCHAR(50), NegLandmark VARCHAR(200), Remarks VARCHAR(500), LandMark VARCHAR(200), EMailID VARCHAR(100),
    Profession VARCHAR(100), MonthlyIncome VARCHAR(100), Company VARCHAR(100), Organization VARCHAR(100),
    Vehicle VARCHAR(100), TypeOfHouse VARCHAR(100), Locality VARCHAR(100), VerificationDate VARCHAR(40),
    VerificationTime VARCHAR(10), ConnectionApplied VARCHAR(20), PostPaidFirst VARCHAR(20), BillPlan VARCHAR(20),
    CreditLimit VARCHAR(20), PaymentOption VARCHAR(20), SI VARCHAR(20), ECS VARCHAR(20), EBill VARCHAR(20),
    RCName VARCHAR(100), IsVerified VARCHAR(20), VerificationStatus VARCHAR(20), ECode VARCHAR(20),
    AddProofNo VARCHAR(50), CustProofNo VARCHAR(50), ExpectedAmountBilling VARCHAR(20),
    AddressProofPhoto CLOB, CustomerProofPhoto CLOB, CustomerHouseProofPhoto CLOB, SignaturePhoto CLOB,
    PhotoOfPlace CLOB, PhotoOfAddress CLOB, PhotoOfLandmark CLOB,
    UploadedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE AirtelBillingCase (
    AwbNo VARCHAR(30) PRIMARY KEY,
    ManifestNo VARCHAR(30) NOT NULL,
    ConsignmentNo VARCHAR(30),
    AccountNumber VARCHAR(30),
    CustomerName VARCHAR(100),
    BillCompany VARCHAR(100),
    BillingAddress VARCHAR(300),
    ECode VARCHAR(20) NOT NULL,
    IsDownPDA BOOLEAN DEFAULT FALSE NOT NULL
);
CREATE TABLE AirtelBillingResult (
    AwbNo VARCHAR(30) PRIMARY KEY,
    ManifestNo VARCHAR(30), VerificationDate VARCHAR(40), IMEINo VARCHAR(30), Status VARCHAR(5),
    CustomerRelation VARCHAR(50), RCRemarks VARCHAR(150), Latitude VARCHAR(30), Longitude VARCHAR(30),
    RCName VARCHAR(100), AlternateNo VARCHAR(20), LandMark VARCHAR(200), EMailID VARCHAR(100), CustomerType VARCHAR(20),
    Remarks VARCHAR(500), IsEdit VARCHAR(5), CustomerAddress VARCHAR(300),
    PhotoOfPlace CLOB, PODImage CLOB, CustomerPhoto CLOB, SignaturePhoto CLOB,
    UploadedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
