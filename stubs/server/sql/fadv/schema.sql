-- The company's side of the FADV jobs: the cases handed to employees, and the verification results
-- the phone uploads for them (one row per field or image of a case).
CREATE TABLE FADVPacket (
    FADVPacketID VARCHAR(20) PRIMARY KEY,
    AwbNo VARCHAR(30) NOT NULL UNIQUE,
    Component VARCHAR(50), InstructionID VARCHAR(30), CaseRefNo VARCHAR(30),
    ClientName VARCHAR(50), CandidateName VARCHAR(100), CompleteAddress VARCHAR(300),
    POSFrom VARCHAR(20), POSTo VARCHAR(20), ContactNumber VARCHAR(20),
    ECode VARCHAR(20) NOT NULL, ManifestNo VARCHAR(20), ManifestTime VARCHAR(5),
    CandidatePhoto CLOB,
    -- '0' once the case is taken back from the employee.
    IsManifested CHAR(1) DEFAULT '1' NOT NULL,
    -- '1' once the phone acknowledged the download.
    IsDownOnPDA CHAR(1) DEFAULT '0' NOT NULL,
    DownOnPDAOn TIMESTAMP,
    -- The verification outcome (Positive/Negative/Hold) as uploaded.
    Status VARCHAR(20),
    UpdatedOn TIMESTAMP
);
CREATE TABLE FADVPacketDetails (
    Id INT AUTO_INCREMENT PRIMARY KEY,
    FADVPacketID VARCHAR(20) NOT NULL, ManifestNo VARCHAR(20), AwbNo VARCHAR(30),
    ColumnName VARCHAR(50) NOT NULL, ColumnValue VARCHAR(1000),
    ImageName VARCHAR(50) NOT NULL, ImageValue CLOB,
    ReceivedOn TIMESTAMP DEFAULT CURRENT_TIMESTAMP,
    UNIQUE (FADVPacketID, ColumnName, ImageName)
);
