-- Two cases manifested to E1001 today and one to E1002, all awaiting the employee's decision.
INSERT INTO IdeaManifestDetail (ECode, TeleCaller, MSDN, CallingDate, CustomerName, PlanName, AppointmentDate, VisitAddress,
    PreviousOperator, Type, UPCNo, UPCDate, AlternateNo, PlanName1, Landmark, Time, Outstation) VALUES
    ('E1001', 'Pooja', '9811000001', FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), 'Amit Sharma', 'Postpaid 399',
     FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), '12 Park Street, Karol Bagh, New Delhi', 'Airtel', 'MNP', 'AB123456',
     FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), '9811000091', 'Postpaid 399', 'Near Metro Gate 2', '11:00', 'No'),
    ('E1001', 'Pooja', '9811000002', FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), 'Neha Gupta', 'Postpaid 499',
     FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), '45 Lajpat Nagar II, New Delhi', 'Vodafone', 'MNP', 'CD654321',
     FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), '', 'Postpaid 499', 'Opposite Central Market', '15:30', 'No'),
    ('E1002', 'Rahul', '9822000003', FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), 'Karan Mehta', 'Postpaid 299',
     FORMATDATETIME(CURRENT_DATE, 'dd-MM-yyyy'), '8 MG Road, Gurugram', 'Jio', 'New', '', '', '', 'Postpaid 299',
     'Near City Centre', '12:00', 'Yes');

INSERT INTO IdeaNotOKReason (Reason) VALUES
    ('Door Locked'), ('Customer Not Available'), ('Customer Refused'), ('Address Not Found'), ('Wrong Number');
