-- Cases manifested to E1001, and one of each kind to E1002 (they must never reach E1001's phone).
-- ManifestTime is a bare "HH:mm": the phone adds four hours to it for the row's end time.
INSERT INTO AirtelCase (AwbNo, DocType, ECode, AwbCount, ManifestTime, CustomerName, Address, AccountNumber, MobileNo,
    SimNumber, AlternateNo, DEDate) VALUES
    ('ICRM1001', 'ICRM', 'E1001', '1', '09:30', 'Anil Sharma', '12 MG Road, New Delhi 110001', '1-20334455', '9810011001', NULL, '9810022002', '10-06-2025'),
    ('ICRM1002', 'ICRM', 'E1001', '1', '10:15', 'Priya Verma', '45 Park Street, Kolkata 700016', '1-20334466', '9830011002', NULL, '9830022003', '10-06-2025'),
    ('IDOC2001', 'IDOC', 'E1001', '1', '11:00', 'Rahul Mehta', '7 Lake View Road, Pune 411001', NULL, '9820033003', '8991000012345678901', '9820044004', '11-06-2025'),
    ('IDOC2002', 'IDOC', 'E1001', '1', '12:45', 'Neha Gupta', '3 Civil Lines, Jaipur 302006', NULL, '9829055005', '8991000012345678902', '9829066006', '11-06-2025'),
    ('ICRM1003', 'ICRM', 'E1002', '1', '09:00', 'Kiran Rao', '18 Brigade Road, Bengaluru 560001', '1-20334477', '9845077007', NULL, '9845088008', '10-06-2025'),
    ('IDOC2003', 'IDOC', 'E1002', '1', '09:45', 'Meena Pillai', '9 Marine Drive, Kochi 682031', NULL, '9847099009', '8991000012345678903', '9847011010', '11-06-2025');

INSERT INTO AirtelBillingCase (AwbNo, ManifestNo, ConsignmentNo, AccountNumber, CustomerName, BillCompany, BillingAddress, ECode) VALUES
    ('BIL3001', 'MB501', 'CN7001', '1-30445566', 'Suresh Iyer', 'Postpaid Mobile', '22 Anna Salai, Chennai 600002', 'E1001'),
    ('BIL3002', 'MB501', 'CN7002', '1-30445577', 'Farah Khan', 'Broadband', '5 Hill Road, Bandra, Mumbai 400050', 'E1001'),
    ('BIL3003', 'MB502', 'CN7003', '1-30445588', 'Vikram Singh', 'Postpaid Mobile', '14 Mall Road, Shimla 171001', 'E1002');
