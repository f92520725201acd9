-- One field employee, registered to the phone whose device id the host gives (356938035643809),
-- and a second one on another phone.
INSERT INTO Employee (ECode, EName, IMEINo, Passwrd, MobileNo, AppVersion) VALUES
    ('E1001', 'Ravi Kumar', '356938035643809', 'ravi@123', '9876543210', '1.0'),
    ('E1002', 'Sunita Rao', '490154203237518', 'sunita@123', '9123456780', '1.0');

INSERT INTO LookupTable (TableName) VALUES
    ('VR_CustomerAddressProof'), ('VR_CustomerRelation'), ('RcRemarks'), ('AV_Remarks'), ('AV_RemarksDetails'),
    ('Organization'), ('Vehicle'), ('TypeOfHouse'), ('Locality'), ('CustomerProfession'), ('MonthlyIncome'),
    ('VR_CustomerProof'), ('VR_CustomerHouseProof'), ('Company');

-- The forms preselect position 17 (after "--Select--"), which is Self.
INSERT INTO CustomerRelation (RcRelationCode, RcRelation) VALUES
    ('R01', 'Father'), ('R02', 'Mother'), ('R03', 'Brother'), ('R04', 'Sister'), ('R05', 'Spouse'),
    ('R06', 'Son'), ('R07', 'Daughter'), ('R08', 'Uncle'), ('R09', 'Aunt'), ('R10', 'Cousin'),
    ('R11', 'Neighbour'), ('R12', 'Friend'), ('R13', 'Colleague'), ('R14', 'Landlord'), ('R15', 'Tenant'),
    ('R16', 'Servant'), ('R17', 'Self'), ('R18', 'Other');
INSERT INTO CustomerAddressProof (AddressProof) VALUES
    ('Passport'), ('Voter ID'), ('Driving Licence'), ('Electricity Bill'), ('Ration Card'), ('Aadhaar Card');
INSERT INTO RcRemarks (RcRemarksCode, RcRemarks) VALUES
    ('RC1', 'Customer Not Available'), ('RC2', 'Address Not Found'), ('RC3', 'Customer Refused'), ('RC4', 'Shifted');
INSERT INTO AirtelRcRemarks (AVRemarksCode, AVRemarks, StatusCode) VALUES
    ('AV1', 'Verified At Address', 'Positive'), ('AV2', 'Address Not Traceable', 'Negative'),
    ('AV3', 'Customer Shifted', 'Negative'), ('AV4', 'Door Locked', 'Hold'), ('AV5', 'Customer Asked To Revisit', 'Hold');
INSERT INTO AirtelRcRemarksDetails (AVRemarksCode, SubRemarks) VALUES
    ('AV1', 'Met Customer'), ('AV1', 'Met Family Member'), ('AV2', 'Incomplete Address'), ('AV2', 'Wrong Pin Code'),
    ('AV3', 'Shifted Within City'), ('AV3', 'Shifted Out Of City'), ('AV4', 'Locked On Visit'), ('AV5', 'Revisit Tomorrow');
INSERT INTO Organization (OrganizationType) VALUES ('Private Limited'), ('Public Limited'), ('Government'), ('Proprietorship');
INSERT INTO Vehicle (VehicleType) VALUES ('None'), ('Two Wheeler'), ('Four Wheeler'), ('Both');
INSERT INTO TypeOfHouse (TypeOfHouse) VALUES ('Independent House'), ('Flat'), ('Chawl'), ('Bungalow');
INSERT INTO Locality (Locality) VALUES ('Posh'), ('Upper Middle Class'), ('Middle Class'), ('Slum');
INSERT INTO CustomerProfession (Profession) VALUES ('Salaried'), ('Self Employed'), ('Business'), ('Student'), ('Retired');
INSERT INTO MonthlyIncome (Income) VALUES ('Below 10000'), ('10000 - 25000'), ('25000 - 50000'), ('Above 50000');
INSERT INTO CustomerProof (CustomerProof) VALUES ('PAN Card'), ('Passport'), ('Voter ID'), ('Driving Licence'), ('Aadhaar Card');
INSERT INTO CustomerHouseProof (CustomerHouseProof) VALUES ('Electricity Bill'), ('Telephone Bill'), ('Rent Agreement'), ('Property Tax Receipt');
INSERT INTO Company (CompanyType) VALUES ('IT'), ('Manufacturing'), ('Banking'), ('Retail'), ('Government');

INSERT INTO NegativeReason (Code, Reason, Type) VALUES
    ('N01', 'Address Not Found', 'Negative'), ('N02', 'Customer Refused', 'Negative'),
    ('N03', 'Documents Not Available', 'Negative'), ('P01', 'Customer Not Available', 'Pending'),
    ('P02', 'Door Locked', 'Pending'), ('P03', 'Revisit Requested', 'Pending');
