-- One FADV case for E1001 per entry form (the ClientName picks the form; any other name gets the
-- general form), and one case for E1002 that E1001 must never receive.
INSERT INTO FADVPacket (FADVPacketID, AwbNo, Component, InstructionID, CaseRefNo, ClientName, CandidateName,
        CompleteAddress, POSFrom, POSTo, ContactNumber, ECode, ManifestNo, ManifestTime, CandidatePhoto) VALUES
    ('5001', 'FA10001', 'Address Check', 'IN-9001', 'CR-1001', 'ACME', 'Anil Sharma',
     '12 Park Street, Kolkata 700016', '01-Jan-2015', '31-Dec-2023', '9830011111', 'E1001', 'M7001', '09:30',
     'iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGM4saACK2IYWhIA93p4AQ7AWOIAAAAASUVORK5CYII='),
    ('5002', 'FA10002', 'Address Check', 'IN-9002', 'CR-1002', 'HIL', 'Bina Das',
     '4 Lake Road, Kolkata 700029', '01-Mar-2016', '28-Feb-2024', '9830022222', 'E1001', 'M7001', '09:30', ''),
    ('5003', 'FA10003', 'Address Check', 'IN-9003', 'CR-1003', 'MARUTI', 'Chetan Rao',
     '7 MG Road, Pune 411001', '01-Jun-2017', '31-May-2024', '9822033333', 'E1001', 'M7001', '09:30', ''),
    ('5004', 'FA10004', 'Address Check', 'IN-9004', 'CR-1004', 'MUTHOOT', 'Deepa Nair',
     '21 Beach Road, Kochi 682001', '01-Aug-2018', '31-Jul-2024', '9847044444', 'E1001', 'M7002', '10:15', ''),
    ('5005', 'FA10005', 'Address Check', 'IN-9005', 'CR-1005', 'RAYMOND', 'Eshan Gupta',
     '9 Civil Lines, Jaipur 302006', '01-Jan-2019', '31-Dec-2024', '9829055555', 'E1001', 'M7002', '10:15', ''),
    ('5006', 'FA10006', 'Address Check', 'IN-9006', 'CR-1006', 'ROYALENFIELD', 'Farah Khan',
     '3 Mount Road, Chennai 600002', '01-Apr-2019', '31-Mar-2025', '9840066666', 'E1001', 'M7002', '10:15', ''),
    ('5007', 'FA10007', 'Address Check', 'IN-9007', 'CR-1007', 'TCS', 'Gopal Iyer',
     '15 Residency Road, Bengaluru 560025', '01-Jul-2020', '30-Jun-2025', 'NA', 'E1001', 'M7003', '11:00', ''),
    ('5101', 'FA20001', 'Address Check', 'IN-9101', 'CR-2001', 'HIL', 'Hema Joshi',
     '8 Station Road, Nagpur 440001', '01-Jan-2018', '31-Dec-2024', '9823077777', 'E1002', 'M7101', '09:45', '');
