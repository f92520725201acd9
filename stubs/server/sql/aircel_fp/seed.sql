-- A few Aircel and FP cases for E1001, and one of each for E1002 (his cases never reach E1001).
INSERT INTO AircelCase (AwbNo, AircelManifestAwbNoID, ECode, CaseDate, ApplicantName, AppliedMobileNO, MSISDN, Gender,
        AltMobileNo1, AltMobileNo2, FatherName, DOB, PermanentAddress, AlternateAddress, PinCode, InspectionDate,
        Category, Plan, CVAT) VALUES
    ('AC100201', 'AM5001', 'E1001', '12-03-2017', 'Anil Sharma', '9811122233', '9811122233', 'Male', '9811100001',
        '9811100002', 'Ramesh Sharma', '04-07-1985', '14 Lajpat Nagar, New Delhi', '22 Saket, New Delhi', '110024',
        '13-03-2017', 'RETAIL', 'Postpaid 399', 'CV1201'),
    ('AC100202', 'AM5001', 'E1001', '12-03-2017', 'Kavya Traders Pvt Ltd', '9822233344', '9822233344', 'Female',
        '9822200001', '', 'Mohan Iyer', '19-11-1979', '5 Nehru Place, New Delhi', '', '110019', '13-03-2017',
        'COCP', 'Corporate 999', 'CV1202'),
    ('AC100203', 'AM5002', 'E1001', '13-03-2017', 'Deepak Verma', '9833344455', '9833344455', 'Male', '9833300001',
        '', 'Suresh Verma', '23-01-1990', '8 Karol Bagh, New Delhi', '', '110005', '14-03-2017', 'RETAIL',
        'Postpaid 499', 'CV1203'),
    ('AC100301', 'AM5003', 'E1002', '12-03-2017', 'Priya Nair', '9844455566', '9844455566', 'Female', '9844400001',
        '', 'Gopal Nair', '02-05-1988', '3 Indiranagar, Bengaluru', '', '560038', '13-03-2017', 'RETAIL',
        'Postpaid 399', 'CV1301');

INSERT INTO FPCase (FPPacketID, AwbNo, ManifestNo, BCode, DriverName, Address, MobileNo, ManifestDate, ManifestTime, ECode) VALUES
    ('7001', 'FP200101', 'FM3001', 'DEL', 'Suresh Yadav', '45 Sector 15, Noida', '9898989801', '12-03-2017', '09:30', 'E1001'),
    ('7002', 'FP200102', 'FM3001', 'DEL', 'Manoj Tiwari', '7 Vaishali, Ghaziabad', '9898989802', '12-03-2017', '09:30', 'E1001'),
    ('7003', 'FP200103', 'FM3002', 'DEL', 'Rakesh Gupta', '19 Dwarka Sector 6, New Delhi', '9898989803', '12-03-2017', '11:15', 'E1001'),
    ('7101', 'FP200201', 'FM3101', 'BLR', 'Naveen Rao', '12 Jayanagar, Bengaluru', '9898989811', '12-03-2017', '10:00', 'E1002');
