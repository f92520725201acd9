-- Three KYC visits for E1001 (one batch) and one for E1002, appointments from today on.
INSERT INTO PaytmCase (PAYTMManifestDetailsID, PAYTMMasterID, ECode, CustomerID, MobileNo, CustomerName,
    AppointmentDate, AppointmentTimeSlot, Address) VALUES
    (7001, 501, 'E1001', 'PTM100231', '9810011223', 'Anil Sharma', CURRENT_DATE, '10:00-12:00',
     'H.No 12, Sector 15, Rohini, Delhi 110085'),
    (7002, 501, 'E1001', 'PTM100232', '9810044556', 'Meena Gupta', CURRENT_DATE, '12:00-14:00',
     '45 Lajpat Nagar II, New Delhi 110024'),
    (7003, 501, 'E1001', 'PTM100233', '9810077889', 'Farhan Ali', DATEADD(DAY, 1, CURRENT_DATE), '16:00-18:00',
     'B-7 Mayur Vihar Phase 1, Delhi 110091'),
    (7004, 502, 'E1002', 'PTM100240', '9820012345', 'Kavita Joshi', CURRENT_DATE, '10:00-12:00',
     '3 Bandra West, Mumbai 400050');

INSERT INTO PaytmIDProof (ID, ProofType) VALUES
    (1, 'Aadhaar Card'), (2, 'PAN Card'), (3, 'Voter ID'), (4, 'Passport'), (5, 'Driving Licence');

INSERT INTO PaytmRemark (RemarksID, Remarks) VALUES
    (1, 'Customer Not Available'), (2, 'Customer Refused KYC'), (3, 'Address Not Found'),
    (4, 'Documents Not Available');
