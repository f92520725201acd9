-- HDFC cases: a business (BV), an office (PA) and a residence (RV) check for E1001, and one for E1002.
INSERT INTO HdfcCase (AwbNo, ApplicationID, HDFCManifestID, HDFCPacketDetailsID, ECode, FIToBeConducted, AgencyName,
    ApplicantCompanyName, Verification, ApplicantName, ApplicantDesignation, OfficeAddress, ResidenceAddress, LandMark,
    ProductName, FIDate) VALUES
    ('HD10001', 'APP5001', 'M701', 'P9001', 'E1001', 'BV', 'Zeal Agency Delhi', 'Apex Traders Pvt Ltd', 'Office Verification',
     'Anil Mehta', 'Proprietor', '14 Nehru Place, New Delhi', NULL, 'Near Metro Station', 'Business Loan', CURRENT_DATE),
    ('HD10002', 'APP5002', 'M701', 'P9002', 'E1001', 'PA', 'Zeal Agency Delhi', 'Verma and Co Chartered Accountants', 'Office Verification',
     'Priya Verma', 'Partner', '2nd Floor, 8 Connaught Place, New Delhi', NULL, 'Opposite Central Park', 'Professional Loan', CURRENT_DATE),
    ('HD10003', 'APP5003', 'M702', 'P9003', 'E1001', 'RV', 'Zeal Agency Delhi', '', 'Residence Verification',
     'Rahul Singh', '', NULL, 'B-42 Lajpat Nagar II, New Delhi', 'Behind Central Market', 'Home Loan', CURRENT_DATE),
    ('HD20001', 'APP6001', 'M703', 'P9101', 'E1002', 'BV', 'Zeal Agency Mumbai', 'Sea View Foods', 'Office Verification',
     'Kiran Rao', 'Director', '5 Marine Drive, Mumbai', NULL, 'Near Churchgate', 'Business Loan', CURRENT_DATE);
