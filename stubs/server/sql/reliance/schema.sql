-- The company's side of the Reliance verification: the cases handed to field employees, the
-- form's lookup lists, and the verification results uploaded from the phone.
CREATE TABLE RelianceCase (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    AwbNo VARCHAR(30) NOT NULL UNIQUE,
    ManifestNo VARCHAR(30) NOT NULL UNIQUE,
    EmpCode VARCHAR(20) NOT NULL,
    ProductName VARCHAR(100), CustomerName VARCHAR(100), DOB VARCHAR(20), Gender VARCHAR(10),
    Address1 VARCHAR(200), Address2 VARCHAR(200), Address3 VARCHAR(200), Address4 VARCHAR(200),
    Landmark VARCHAR(100), City VARCHAR(50), State VARCHAR(50), Country VARCHAR(50), PinCode VARCHAR(10),
    ResidenceNo VARCHAR(20), OfficeNO VARCHAR(20), Mobile VARCHAR(20), AlterContactNo VARCHAR(20),
    LoanAmount VARCHAR(20), IDProofNo VARCHAR(30),
    IsDownPDA CHAR(1) DEFAULT '0' NOT NULL,
    DownPDAOn TIMESTAMP,
    IsVerified CHAR(1) DEFAULT '0' NOT NULL
);
-- One row per item of a lookup list; ListName names the list (and the key the phone reads).
CREATE TABLE RelianceLookup (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    ListName VARCHAR(30) NOT NULL,
    Item VARCHAR(100) NOT NULL
);
-- The uploaded form, one row per case (ManifestID), with its photos and signature as sent
-- (Base64 PNG text). Tries counts the uploads received for the case.
CREATE TABLE RelianceCustomerDetails (
    ManifestID VARCHAR(30) PRIMARY KEY,
    AwbNo VARCHAR(30) NOT NULL,
    TimeOfVisit VARCHAR(10), DateOfVisit VARCHAR(20), Latitude VARCHAR(30), Longitude VARCHAR(30),
    OwnershipType VARCHAR(100), NameOfTheOwner VARCHAR(100), OwnsRelWithApl VARCHAR(100), IfRntAmtOfRent VARCHAR(30),
    IfFincdLoanAmt VARCHAR(30), LoanSince VARCHAR(30), EMI VARCHAR(30), TenureInMnths VARCHAR(30),
    NoYrsInCurRes VARCHAR(30), NoYrsInCity VARCHAR(30), PreviousAdd1 VARCHAR(200), PreviousAdd2 VARCHAR(200),
    PreviousAdd3 VARCHAR(200), PreviousAdd4 VARCHAR(200), LandMark VARCHAR(100), DuraOfStay VARCHAR(30),
    State VARCHAR(50), City VARCHAR(50), Pincode VARCHAR(10), Country VARCHAR(50), MaritalStatus VARCHAR(30),
    EduQuali VARCHAR(100), NameOfSpouse VARCHAR(100), NoOfDepends VARCHAR(10), IsSpouseWrking VARCHAR(30),
    EmployDetails VARCHAR(200), NoOfFamilyMmbr VARCHAR(10), HowMnyErngMmbr VARCHAR(10), MetTheApliAt VARCHAR(100),
    NameNAddOfOff VARCHAR(200), LoanType VARCHAR(50), Financer VARCHAR(100), LoanEMI VARCHAR(30),
    LoanTenInMnths VARCHAR(30), LoanPaid VARCHAR(30), Interiors VARCHAR(100), Exteriors VARCHAR(100),
    Durables VARCHAR(100), Accomodation VARCHAR(100), AccomodType VARCHAR(100), Locality VARCHAR(100),
    WhthrNegArea VARCHAR(30), Accessibility VARCHAR(100), SocietyBrdVis VARCHAR(30), NameMentioned VARCHAR(100),
    AppliNPOnDoor VARCHAR(30), NghboursCheck VARCHAR(30), NghboursName VARCHAR(100), NghboursAdd VARCHAR(200),
    ResiAreaSqft VARCHAR(100), AppliStayThre VARCHAR(30), AgeApplicant VARCHAR(10), NoFmlyMmbrs VARCHAR(10),
    AproxTAAvailAH VARCHAR(50), GeneralInfo VARCHAR(500), Behaviour VARCHAR(100), PoliticalConn VARCHAR(30),
    RecommOrNonRec VARCHAR(30), NotRecomdRmrks VARCHAR(200), VeriNameNCode VARCHAR(100), Remarks VARCHAR(500),
    AddressProof VARCHAR(100), ApplicantProof VARCHAR(100), HouseProof VARCHAR(100),
    AddressPhoto CLOB, ApplicantPhoto CLOB, HousePhoto CLOB, Signature CLOB,
    Tries INT DEFAULT 0 NOT NULL,
    UploadedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
