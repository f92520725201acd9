-- The company's side of the core jobs: employees and their devices, OTPs, attendance, the
-- lookup lists every form offers, and the SMS outbox (the SMS gateway's stand-in).
CREATE TABLE Employee (
    ECode VARCHAR(20) PRIMARY KEY,
    EName VARCHAR(100) NOT NULL,
    IMEINo VARCHAR(30),
    Passwrd VARCHAR(50) NOT NULL,
    MobileNo VARCHAR(20),
    AppVersion VARCHAR(20),
    OTP VARCHAR(10),
    OTPDate DATE,
    OTPLatitude VARCHAR(30),
    OTPLongitude VARCHAR(30),
    DeviceToken VARCHAR(200),
    InstallationID VARCHAR(200)
);
CREATE TABLE AndroidDeviceInfo (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    ECode VARCHAR(20), IMEINo VARCHAR(30), AppVersion VARCHAR(20), DeviceName VARCHAR(100),
    TotalInternalMemorySize VARCHAR(30), AvailableInternalMemory VARCHAR(30),
    TotalExternalMemorySize VARCHAR(30), AvailableExternalMemorySize VARCHAR(30),
    RamSize VARCHAR(30), Latitude VARCHAR(30), Longitude VARCHAR(30), GPSStatus VARCHAR(10),
    CreatedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE Attendance (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    ECode VARCHAR(20), Latitude VARCHAR(30), Longitude VARCHAR(30), Status VARCHAR(10),
    MarkedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE SmsOutbox (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    MobNo VARCHAR(20), Msg VARCHAR(500),
    SentOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
-- The lookup lists the phone can ask for, under the names it asks with.
CREATE TABLE LookupTable (TableName VARCHAR(50) PRIMARY KEY);
CREATE TABLE CustomerRelation (Id INT AUTO_INCREMENT PRIMARY KEY, RcRelationCode VARCHAR(10), RcRelation VARCHAR(50));
CREATE TABLE CustomerAddressProof (Id INT AUTO_INCREMENT PRIMARY KEY, AddressProof VARCHAR(100));
CREATE TABLE RcRemarks (Id INT AUTO_INCREMENT PRIMARY KEY, RcRemarksCode VARCHAR(10), RcRemarks VARCHAR(100));
CREATE TABLE AirtelRcRemarks (Id INT AUTO_INCREMENT PRIMARY KEY, AVRemarksCode VARCHAR(10), AVRemarks VARCHAR(100), StatusCode VARCHAR(20));
CREATE TABLE AirtelRcRemarksDetails (Id INT AUTO_INCREMENT PRIMARY KEY, AVRemarksCode VARCHAR(10), SubRemarks VARCHAR(100));
CREATE TABLE Organization (Id INT AUTO_INCREMENT PRIMARY KEY, OrganizationType VARCHAR(100));
CREATE TABLE Vehicle (Id INT AUTO_INCREMENT PRIMARY KEY, VehicleType VARCHAR(100));
CREATE TABLE TypeOfHouse (Id INT AUTO_INCREMENT PRIMARY KEY, TypeOfHouse VARCHAR(100));
CREATE TABLE Locality (Id INT AUTO_INCREMENT PRIMARY KEY, Locality VARCHAR(100));
CREATE TABLE CustomerProfession (Id INT AUTO_INCREMENT PRIMARY KEY, Profession VARCHAR(100));
CREATE TABLE MonthlyIncome (Id INT AUTO_INCREMENT PRIMARY KEY, Income VARCHAR(100));
CREATE TABLE CustomerProof (Id INT AUTO_INCREMENT PRIMARY KEY, CustomerProof VARCHAR(100));
CREATE TABLE CustomerHouseProof (Id INT AUTO_INCREMENT PRIMARY KEY, CustomerHouseProof VARCHAR(100));
CREATE TABLE Company (Id INT AUTO_INCREMENT PRIMARY KEY, CompanyType VARCHAR(100));
CREATE TABLE NegativeReason (Id INT AUTO_INCREMENT PRIMARY KEY, Code VARCHAR(10), Reason VARCHAR(100), Type VARCHAR(20));
