-- The company's side of the Paytm part: KYC visits handed out to each employee, the ID-proof types
-- and Not-OK remarks the phone offers, and what the phone uploads (the visit's KYC record, then
-- each proof under that record's id).
CREATE TABLE PaytmCase (
    PAYTMManifestDetailsID INT PRIMARY KEY,
    PAYTMMasterID INT NOT NULL,
    ECode VARCHAR(20) NOT NULL,
    CustomerID VARCHAR(30), MobileNo VARCHAR(20), CustomerName VARCHAR(100),
    AppointmentDate DATE, AppointmentTimeSlot VARCHAR(30), Address VARCHAR(300),
    IsDownPDA CHAR(1) DEFAULT '0' NOT NULL,
    DownPDAOn TIMESTAMP
);
CREATE TABLE PaytmIDProof (ID INT PRIMARY KEY, ProofType VARCHAR(50));
CREATE TABLE PaytmRemark (RemarksID INT PRIMARY KEY, Remarks VARCHAR(100));
CREATE TABLE PaytmKYCMaster (
    PayTMKYCMasterID INT AUTO_INCREMENT PRIMARY KEY,
    PAYTMManifestDetailsID INT NOT NULL UNIQUE,
    PAYTMMasterID INT,
    Latitude VARCHAR(30), Longitude VARCHAR(30), KYCTime VARCHAR(10), KYCDate VARCHAR(10),
    IsKYCPic VARCHAR(1), Remarks VARCHAR(100), KYCImage CLOB,
    UpdatedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE PaytmProofDetail (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    PayTMKYCMasterID INT NOT NULL,
    ProofType VARCHAR(50), ProofImage CLOB,
    CreatedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP
);
