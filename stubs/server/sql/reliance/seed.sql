-- Reliance cases: two new ones for E1001, one already downloaded by E1001, one for E1002.
INSERT INTO RelianceCase (AwbNo, ManifestNo, EmpCode, ProductName, CustomerName, DOB, Gender, Address1, Address2, Address3,
    Address4, Landmark, City, State, Country, PinCode, ResidenceNo, OfficeNO, Mobile, AlterContactNo, LoanAmount, IDProofNo, IsDownPDA) VALUES
    ('RL0001', '7001', 'E1001', 'Personal Loan', 'Anil Sharma', '12-04-1985', 'Male', '14 Green Park', 'Block C', 'Near Metro', '',
     'Opp. City Hospital', 'New Delhi', 'Delhi', 'India', '110016', '01126851234', '01141234567', '9810012345', '9810098765', '250000', 'PAN ABCPS1234K', '0'),
    ('RL0002', '7002', 'E1001', 'Home Loan', 'Meena Gupta', '03-11-1990', 'Female', '22 Sector 15', 'Rohini', '', '',
     'Behind DAV School', 'Gurgaon', 'Haryana', 'India', '122001', '', '', '9899011223', '', '1500000', 'PAN BCDPG5678L', '0'),
    ('RL0003', '7003', 'E1001', 'Personal Loan', 'Rakesh Jain', '21-07-1979', 'Male', '5 Lajpat Nagar', '', '', '',
     '', 'New Delhi', 'Delhi', 'India', '110024', '', '', '9811100022', '', '300000', 'PAN CDEPJ9012M', '1'),
    ('RL0004', '7004', 'E1002', 'Auto Loan', 'Farah Khan', '09-02-1988', 'Female', '8 MG Road', '', '', '',
     '', 'Bengaluru', 'Karnataka', 'India', '560001', '', '', '9845012345', '', '600000', 'PAN DEFPK3456N', '0');

INSERT INTO RelianceLookup (ListName, Item) VALUES
    ('Locality', 'Posh'), ('Locality', 'Middle Class'), ('Locality', 'Lower Middle Class'), ('Locality', 'Slum'),
    ('Qualification', 'Under Graduate'), ('Qualification', 'Graduate'), ('Qualification', 'Post Graduate'),
    ('MetApplicant', 'Residence'), ('MetApplicant', 'Office'), ('MetApplicant', 'Neighbourhood'),
    ('Interiors', 'Good'), ('Interiors', 'Average'), ('Interiors', 'Poor'),
    ('Exteriors', 'Good'), ('Exteriors', 'Average'), ('Exteriors', 'Poor'),
    ('Durables', 'TV'), ('Durables', 'Refrigerator'), ('Durables', 'Air Conditioner'), ('Durables', 'Washing Machine'),
    ('Accomodation', 'Owned'), ('Accomodation', 'Rented'), ('Accomodation', 'Parental'), ('Accomodation', 'Company Provided'),
    ('AccomodationType', 'Independent House'), ('AccomodationType', 'Flat'), ('AccomodationType', 'Chawl'),
    ('Accessibility', 'Easy'), ('Accessibility', 'Difficult'),
    ('ResidenceAreaInSqft', 'Below 500'), ('ResidenceAreaInSqft', '500 - 1000'), ('ResidenceAreaInSqft', 'Above 1000'),
    ('Behaviour', 'Cooperative'), ('Behaviour', 'Not Cooperative'),
    ('NonRecommendedRemarks', 'Address Not Traceable'), ('NonRecommendedRemarks', 'Applicant Not Known'), ('NonRecommendedRemarks', 'Negative Area'),
    ('HouseOwnership', 'Self Owned'), ('HouseOwnership', 'Rented'), ('HouseOwnership', 'Parental'), ('HouseOwnership', 'Company Provided');
