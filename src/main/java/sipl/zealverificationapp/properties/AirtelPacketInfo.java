/*
 * Holds one verification record as a flat set of public String fields. Five constructors that take
 * arguments each fill a different subset of those fields, and nearly every field has a plain
 * getter and setter. Nothing is parsed or validated, so coordinates, dates, amounts, counts and
 * flags all stay as the text they were given. Any field the chosen constructor does not assign
 * stays null until a setter or a direct write to the public field fills it. Every constructor
 * parameter is a String, so constructors differ only by argument count, and each argument is
 * matched only by its position.
 */
package sipl.zealverificationapp.properties;

/**
 * The fields are public and the accessors only read or write them, so assigning a field directly
 * and calling its setter have the same effect; no method here copies, trims or checks a value.
 */
public class AirtelPacketInfo {

    /**
     * Only the 54-argument constructor or setID assigns this; every other constructor leaves it
     * null.
     */
    public String _id;
    public String _CustomerName;
    /**
     * The customer address and the SIM, account, mobile, employee code and employee name fields
     * below it are filled only by the two longest constructors.
     */
    public String _CustomerAddress;
    /**
     * All five constructors that take arguments assign this field, along with the verification
     * status.
     */
    public String _AwbNo;
    public String _DocType;
    public String _SIMNo;
    public String _AccountNo;
    public String _MobileNo;
    public String _ECode;
    public String _EName;
    public String _VerificationStatus;
    public String _PersonMet;
    public String _PhotoOfPlace;
    public String _AddressProof;
    public String _AddressProofPhoto;
    public String _CustomerProof;
    public String _CustomerProofPhoto;
    public String _CustomerHouseProof;
    public String _CustomerHouseProofPhoto;
    /**
     * Every constructor that takes arguments fills this except the seven-argument one.
     */
    public String _VerificationDate;
    public String _SignaturePhoto;
    /**
     * The 20- and 41-argument constructors receive this value through a parameter spelled IEMINo.
     */
    public String _IMEINo;
    /**
     * Only the 20- and 41-argument constructors assign this; the two longest constructors and the
     * seven-argument one leave it null.
     */
    public String _IsUpdated;
    public String _EntryDate;
    public String _IsVerified;
    public String _CustomerRelation;
    public String _AVRemarks;
    public String _SubRemarks;
    /**
     * Latitude and longitude are kept as text; nothing in this class converts them, so any parsing
     * and any failure on empty or malformed text happen in the caller.
     */
    public String _Latitude;
    public String _Longitude;
    public String _RCName;
    /**
     * Filled by every constructor that takes arguments except the seven-argument one.
     */
    public String _VisitLocation;
    /**
     * Only the two longest constructors and the 41-argument one fill this; the 20-argument
     * constructor stores its landmark in _NegLandmark instead.
     */
    public String _LandMark;
    public String _EMailID;
    public String _Profession;
    public String _MonthlyIncome;
    public String _Company;
    public String _Organization;
    public String _Vehicle;
    public String _TypeOfHouse;
    public String _Locality;
    public String _ConnectionApplied;
    public String _PostPaidFirst;
    public String _BillPlan;
    public String _CreditLimit;
    public String _PaymentOption;
    public String _SI;
    public String _ECS;
    public String _EBill;
    public String _Remarks;
    public String _AlternateNo;
    /**
     * Stored as text like every other field, so no arithmetic or range check is applied here.
     */
    public String _AwbCount;
    public String _DEDate;
    public String _CreatedDate;
    public String _Time;
    /**
     * Only the seven-argument constructor assigns this; after any other constructor it is null
     * until setTAT is called.
     */
    public String _TAT;
    /**
     * Assigned by the 20-, 41- and seven-argument constructors, and read and written through
     * getIsIsUpdatedOnLive and setIsIsUpdatedOnLive.
     */
    public String _IsUpdatedOnLive;
    /**
     * The 54-argument constructor sets none of these eight. The 60-argument constructor fills all
     * but _ExpectedBillAmount. The 20-argument one fills the house colour, relation, landmark and
     * two photo fields plus the bill amount. The 41-argument one fills only the two proof numbers
     * and the bill amount.
     */
    public String _HouseColor, _NegRelation, _NegLandmark, _PhotoOfAddress, _PhotoOfLandmark,_AddressProofNo,_CustomerProofNo,_ExpectedBillAmount;


    /**
     * Leaves every field null; a record built this way gets its values afterwards through the
     * setters or the public fields.
     */
    public AirtelPacketInfo() {
    }

    // constructor
    public AirtelPacketInfo(String id, String CustomerName, String CustomerAddress, String AwbNo, String DocType, String SIMNo, String AccountNo, String MobileNo, String ECode, String EName, String VerificationStatus, String PersonMet, String PhotoOfPlace, String AddressProof, String AddressProofPhoto, String CustomerProof, String CustomerProofPhoto
            , String CustomerHouseProof, String CustomerHouseProofPhoto, String VerificationDate, String SignaturePhoto, String IMEINo, String EntryDate, String IsVerified, String CustomerRelation, String AVRemarks, String SubRemarks
            , String Latitude, String Longitude,String RCName,String VisitLocation,String LandMark,String EMailID,String Profession,String MonthlyIncome,String Company ,String Organization ,String Vehicle ,String TypeOfHouse,String Locality,String ConnectionApplied,String PostPaidFirst,String BillPlan,String CreditLimit,String PaymentOption,String SI,String ECS,String EBill ,String Remarks ,String AlternateNo ,String AwbCount ,String DEDate ,String CreatedDate,String Time)
    {
        // This 54-argument form is the only constructor that assigns _id, and it leaves
        // _IsUpdated, _IsUpdatedOnLive, _TAT and all eight fields declared on the last field line
        // null.
        this._id = id;
        this._CustomerName = CustomerName;
        this._CustomerAddress = CustomerAddress;
        this._AwbNo = AwbNo;
        this._DocType = DocType;
        this._SIMNo = SIMNo;
        this._AccountNo = AccountNo;
        this._MobileNo = MobileNo;
        this._ECode = ECode;
        this._EName = EName;
        this._VerificationStatus = VerificationStatus;
        this._PersonMet = PersonMet;
        this._PhotoOfPlace = PhotoOfPlace;
        this._AddressProof = AddressProof;
        this._AddressProofPhoto = AddressProofPhoto;
        this._CustomerProof = CustomerProof;
        this._CustomerProofPhoto = CustomerProofPhoto;
        this._CustomerHouseProof = CustomerHouseProof;
        this._CustomerHouseProofPhoto = CustomerHouseProofPhoto;
        this._VerificationDate=VerificationDate;
        this._SignaturePhoto = SignaturePhoto;
        this._IMEINo = IMEINo;
        this._EntryDate = EntryDate;
        this._IsVerified=IsVerified;
        this._CustomerRelation=CustomerRelation;
        this._AVRemarks=AVRemarks;
        this._SubRemarks=SubRemarks;
        this._Latitude=Latitude;
        this._Longitude=Longitude;
        this._RCName=RCName;
        this._VisitLocation=VisitLocation;
        this._LandMark=LandMark;
        this._EMailID=EMailID;
        this._Profession=Profession;
        this._MonthlyIncome=MonthlyIncome;
        this._Company=Company;
        this._Organization=Organization;
        this._Vehicle=Vehicle;
        this._TypeOfHouse=TypeOfHouse;
        this._Locality=Locality;
        this._ConnectionApplied=ConnectionApplied;
        this._PostPaidFirst=PostPaidFirst;
        this._BillPlan=BillPlan;
        this._CreditLimit=CreditLimit;
        this._PaymentOption=PaymentOption;
        this._SI=SI;
        this._ECS=ECS;
        this._EBill=EBill;
        this._Remarks=Remarks;
        this._AlternateNo=AlternateNo;
        this._AwbCount=AwbCount;
        this._DEDate=DEDate;
        this._CreatedDate=CreatedDate;
        this._Time=Time;
    }
    /**
     * Takes the id constructor's arguments without the id, plus seven more placed among them, 60
     * in all. Because all of them are Strings in a fixed order, an argument shifted by one place
     * still compiles and lands in the neighbouring field.
     */
    public AirtelPacketInfo(String CustomerName, String CustomerAddress, String AwbNo, String DocType, String SIMNo, String AccountNo, String MobileNo, String ECode, String EName, String VerificationStatus, String PersonMet, String NegRelation, String NegHouseColor, String NegLandmark, String PhotoOfPlace, String PhotoOfAddress, String PhotoOfLandmark, String AddressProof, String AddressProofNo, String AddressProofPhoto, String CustomerProof, String CustomerProofNo, String CustomerProofPhoto
            , String CustomerHouseProof, String CustomerHouseProofPhoto, String VerificationDate, String SignaturePhoto, String IMEINo, String EntryDate, String IsVerified, String CustomerRelation, String AVRemarks, String SubRemarks
            , String Latitude, String Longitude,String RCName,String VisitLocation,String LandMark,String EMailID,String Profession,String MonthlyIncome,String Company ,String Organization ,String Vehicle ,String TypeOfHouse,String Locality,String ConnectionApplied,String PostPaidFirst,String BillPlan,String CreditLimit,String PaymentOption,String SI,String ECS,String EBill ,String Remarks ,String AlternateNo ,String AwbCount ,String DEDate ,String CreatedDate,String Time)
    {
        // _id is not assigned here, so getID returns null for a record built this way until setID
        // is called.
        this._CustomerName = CustomerName;
        this._CustomerAddress = CustomerAddress;
        this._AwbNo = AwbNo;
        this._DocType = DocType;
        this._SIMNo = SIMNo;
        this._AccountNo = AccountNo;
        this._MobileNo = MobileNo;
        this._ECode = ECode;
        this._EName = EName;
        this._VerificationStatus = VerificationStatus;
        this._PersonMet = PersonMet;
        this._NegRelation = NegRelation;
        // The NegHouseColor argument is stored in _HouseColor, which get_HouseColor returns.
        this._HouseColor = NegHouseColor;
        this._NegLandmark = NegLandmark;
        this._PhotoOfPlace = PhotoOfPlace;
        this._PhotoOfAddress = PhotoOfAddress;
        this._PhotoOfLandmark = PhotoOfLandmark;
        this._AddressProof = AddressProof;
        this._AddressProofNo=AddressProofNo;
        this._AddressProofPhoto = AddressProofPhoto;
        this._CustomerProof = CustomerProof;
        this._CustomerProofNo=CustomerProofNo;
        this._CustomerProofPhoto = CustomerProofPhoto;
        this._CustomerHouseProof = CustomerHouseProof;
        this._CustomerHouseProofPhoto = CustomerHouseProofPhoto;
        this._VerificationDate=VerificationDate;
        this._SignaturePhoto = SignaturePhoto;
        this._IMEINo = IMEINo;
        this._EntryDate = EntryDate;
        this._IsVerified=IsVerified;
        this._CustomerRelation=CustomerRelation;
        this._AVRemarks=AVRemarks;
        this._SubRemarks=SubRemarks;
        this._Latitude=Latitude;
        this._Longitude=Longitude;
        this._RCName=RCName;
        this._VisitLocation=VisitLocation;
        this._LandMark=LandMark;
        this._EMailID=EMailID;
        this._Profession=Profession;
        this._MonthlyIncome=MonthlyIncome;
        this._Company=Company;
        this._Organization=Organization;
        this._Vehicle=Vehicle;
        this._TypeOfHouse=TypeOfHouse;
        this._Locality=Locality;
        this._ConnectionApplied=ConnectionApplied;
        this._PostPaidFirst=PostPaidFirst;
        this._BillPlan=BillPlan;
        this._CreditLimit=CreditLimit;
        this._PaymentOption=PaymentOption;
        this._SI=SI;
        this._ECS=ECS;
        this._EBill=EBill;
        this._Remarks=Remarks;
        this._AlternateNo=AlternateNo;
        this._AwbCount=AwbCount;
        this._DEDate=DEDate;
        this._CreatedDate=CreatedDate;
        this._Time=Time;
    }

    /**
     * Fills the AWB number, visit location, status, date, the three remark fields, the person met,
     * the relation, house colour and landmark fields, the coordinates, the three photo fields, the
     * IMEI, both update flags and the bill amount. Customer, proof and plan fields are left null.
     */
    public AirtelPacketInfo(String AwbNo,String VisitLocation, String VerificationStatus, String VerificationDate,String AVRemarks,
                            String SubRemarks,String PersonMet,String NegRelation,String Remarks,String HouseColor,String Landmark,String Latitude,String Longitude,String PhotoOfPlace,
                            String PhotoOfAddress,String PhotoOfLandmark,String IEMINo,String IsUpdated,String IsUpdatedOnLive,String ExpectedBillAmount)
    {
        this._AwbNo = AwbNo;
        this._VisitLocation=VisitLocation;
        this._VerificationStatus = VerificationStatus;
        this._VerificationDate = VerificationDate;
        this._AVRemarks=AVRemarks;
        this._SubRemarks=SubRemarks;
        this._PersonMet = PersonMet;
        this._NegRelation=NegRelation;
        this._Remarks=Remarks;
        this._HouseColor=HouseColor;
        // The Landmark argument goes to _NegLandmark. For example, passing "Temple" here makes
        // get_NegLandmark return "Temple" while getLandMark returns null.
        this._NegLandmark=Landmark;
        this._Latitude=Latitude;
        this._Longitude=Longitude;
        this._PhotoOfPlace=PhotoOfPlace;
        this._PhotoOfAddress=PhotoOfAddress;
        this._PhotoOfLandmark=PhotoOfLandmark;
        this._IMEINo=IEMINo;
        this._IsUpdated=IsUpdated;
        this._IsUpdatedOnLive=IsUpdatedOnLive;
        this._ExpectedBillAmount=ExpectedBillAmount;
    }
    /**
     * This 41-argument form fills the proof, profile and plan fields, the update flags and the
     * bill amount, but not the person met, the customer name or address, the place, address or
     * landmark photos, or the relation and house colour fields.
     */
    public AirtelPacketInfo(String AwbNo,String VisitLocation, String VerificationStatus, String VerificationDate,String AVRemarks,
                            String SubRemarks,String CustomerRelation,String RcName,String CustomerAddressProof,String AddProofNo,String CustomerProof,String CustProofNo,
                            String HouseProof,String AddressPhoto,String CustomerProofPhoto,String HousePhoto,String SignaturePhoto,String Landmark,String EmailID,String Profession,String MonthlyIncome,
                            String Company,String Organization,String Vehicle,String TypeOfHouse,String Locality,String ConnectionApplied,String PPCFirstTime,
                            String BillPlan,String CreditLimit,String PaymentOption,String SI,String ECS,String EBill,String Remarks,
                            String Latitude,String Longitude,String IEMINo,String IsUpdated,String IsUpdatedOnLive,String ExpectedBillAmount)
    {
        // Several parameters map to fields with other names: CustomerAddressProof goes to
        // _AddressProof, AddressPhoto to _AddressProofPhoto, HouseProof to _CustomerHouseProof,
        // and HousePhoto to _CustomerHouseProofPhoto.
        this._AwbNo = AwbNo;this._VisitLocation=VisitLocation;this._VerificationStatus = VerificationStatus;this._VerificationDate = VerificationDate;this._AVRemarks=AVRemarks;this._SubRemarks=SubRemarks;this._CustomerRelation=CustomerRelation;this._RCName=RcName;this._AddressProof=CustomerAddressProof;
        this._AddressProofNo=AddProofNo;this._CustomerProof=CustomerProof;this._CustomerProofNo=CustProofNo;this._CustomerHouseProof=HouseProof;this._AddressProofPhoto=AddressPhoto;this._CustomerProofPhoto=CustomerProofPhoto;this._CustomerHouseProofPhoto=HousePhoto;this._SignaturePhoto=SignaturePhoto;
        // Unlike the 20-argument constructor, this one stores Landmark in _LandMark, and its
        // PPCFirstTime argument lands in _PostPaidFirst.
        this._LandMark=Landmark;this._EMailID=EmailID;this._Profession=Profession;this._MonthlyIncome=MonthlyIncome;this._Company=Company;this._Organization=Organization;this._Vehicle=Vehicle;this._TypeOfHouse=TypeOfHouse;this._Locality=Locality;this._ConnectionApplied=ConnectionApplied;this._PostPaidFirst=PPCFirstTime;
        this._BillPlan=BillPlan;this._CreditLimit=CreditLimit;this._PaymentOption=PaymentOption;this._SI=SI;this._ECS=ECS;this._EBill=EBill;this._Remarks=Remarks;
        // Each statement on these lines writes a different field, so the order of the assignments
        // has no effect on the result.
        this._Latitude=Latitude;this._Longitude=Longitude;this._IMEINo=IEMINo;this._IsUpdated=IsUpdated;this._IsUpdatedOnLive=IsUpdatedOnLive;this._ExpectedBillAmount=ExpectedBillAmount;
    }

    /**
     * The only constructor that sets _TAT. It carries just the AWB number, customer name, status,
     * live-update flag, created date and doc type, and leaves every other field null.
     */
    public AirtelPacketInfo(String AwbNo,String CustomerName,String VerificationStatus ,String TAT,String IsUpdateOnLive,String CreatedDate,String DocType)
    {
        this._AwbNo = AwbNo;
        this._CustomerName=CustomerName;
        this._VerificationStatus = VerificationStatus;
        this._TAT = TAT;
        this._IsUpdatedOnLive=IsUpdateOnLive;
        this._CreatedDate=CreatedDate;
        this._DocType=DocType;
    }

    /**
     * Returns null unless the 54-argument constructor or setID supplied a value.
     */
    public String getID() {
        return this._id;
    }

    // setting id
    public void setID(String Id) {
        this._id = Id;
    }

    // getting Customer Name
    public String getCustomerName() {
        // Filled by the two longest constructors and the seven-argument one; after the 20- or
        // 41-argument constructor it stays null unless set later.
        return this._CustomerName;
    }

    // setting Customer Name
    public void setCustomerName(String CustomerName) {
        this._CustomerName = CustomerName;
    }

    // getting Customer Address
    public String getCustomerAddress() {
        return this._CustomerAddress;
    }

    // setting Customer Address
    public void setCustomerAddress(String CustomerAddress) {
        this._CustomerAddress = CustomerAddress;
    }

    // getting Awb No
    public String getAwbNo() {
        return this._AwbNo;
    }

    // setting Awb No
    public void setAwbNo(String AwbNo) {
        this._AwbNo = AwbNo;
    }

    // getting DocType
    public String getDocType() {
        return this._DocType;
    }

    // setting DocType
    public void setDocType(String DocType) {
        this._DocType = DocType;
    }

    // getting SIMNo
    public String getSIMNo() {
        return this._SIMNo;
    }

    // setting SIMNo
    public void setSIMNo(String SIMNo) {
        this._SIMNo = SIMNo;
    }

    // getting Account No
    public String getAccountNo() {
        return this._AccountNo;
    }

    // setting Account No
    public void setAccountNo(String AccountNo) {
        this._AccountNo = AccountNo;
    }

    // getting Mobile No
    public String getMobileNo() {
        return this._MobileNo;
    }

    // setting Mobile No
    public void setMobileNo(String MobileNo) {
        this._MobileNo = MobileNo;
    }

    // getting Employee Code
    public String getECode() {
        return this._ECode;
    }

    // setting  Employee Code
    public void setECodeNo(String ECode) {
        // Writes _ECode, the value returned by getECode, even though the method name carries the
        // extra No.
        this._ECode = ECode;
    }

    // getting Employee  Name
    public String getEName() {
        return this._EName;
    }

    // setting Employee Name
    public void setEName(String EName) {
        this._EName = EName;
    }

    // getting Verification Status
    public String getVerificationStatus() {
        return this._VerificationStatus;
    }

    // setting Verification Status
    public void setVerificationStatus(String VerificationStatus) {
        this._VerificationStatus = VerificationStatus;
    }

    // getting PersonMet
    public String getPersonMet() {
        // Filled by the two longest constructors and the 20-argument one; the 41-argument form has
        // no such parameter, so the value stays null there.
        return this._PersonMet;
    }

    // setting PersonMet
    public void setPersonMet(String PersonMet) {
        this._PersonMet = PersonMet;
    }

    // getting Photo of Place
    public String getPhotoOfPlace() {
        // Set by the same three constructors as the person met; the 41-argument form leaves it
        // null.
        return this._PhotoOfPlace;
    }

    // setting Photo of Place
    public void setPhotoOfPlace(String PhotoOfPlace) {
        this._PhotoOfPlace = PhotoOfPlace;
    }

    // getting AddressProof
    public String getAddressProof() {
        return this._AddressProof;
    }

    // setting AddressProof
    public void setAddressProof(String AddressProof) {
        this._AddressProof = AddressProof;
    }

    // getting AddressProofPhoto
    public String getAddressProofPhoto() {
        return this._AddressProofPhoto;
    }

    // setting AddressProofPhoto
    public void setAddressProofPhoto(String AddressProofPhoto) {
        this._AddressProofPhoto = AddressProofPhoto;
    }

    // getting CustomerProof
    public String getCustomerProof() {
        return this._CustomerProof;
    }

    // setting CustomerProof
    public void setCustomerProof(String CustomerProof) {
        this._CustomerProof = CustomerProof;
    }

    // getting CustomerProofPhoto
    public String getCustomerProofPhoto() {
        return this._CustomerProofPhoto;
    }

    // setting CustomerProofPhoto
    public void setCustomerProofPhoto(String CustomerProofPhoto) {
        this._CustomerProofPhoto = CustomerProofPhoto;
    }

    // getting CustomerHouseProof
    public String getCustomerHouseProof() {
        return this._CustomerHouseProof;
    }

    // setting CustomerHouseProof
    public void setCustomerHouseProof(String CustomerHouseProof) {
        this._CustomerHouseProof = CustomerHouseProof;
    }

    // getting CustomerHouseProofPhoto
    public String getCustomerHouseProofPhoto() {
        return this._CustomerHouseProofPhoto;
    }

    // setting CustomerHouseProofPhoto
    public void setCustomerHouseProofPhoto(String CustomerHouseProofPhoto) {
        this._CustomerHouseProofPhoto = CustomerHouseProofPhoto;
    }

    // getting Verification Date
    public String getVerificationDate() {
        // Returned exactly as stored; no date parsing happens here, so its format is whatever the
        // caller supplied.
        return this._VerificationDate;
    }

    // setting Verification Date
    public void setVerificationDate(String VerificationDate) {
        this._VerificationDate = VerificationDate;
    }

    // getting SignaturePhoto
    public String getSignaturePhoto() {
        return this._SignaturePhoto;
    }

    // setting SignaturePhoto
    public void setSignaturePhoto(String SignaturePhoto) {
        this._SignaturePhoto = SignaturePhoto;
    }

    // getting IMEINo
    public String getIMEINo() {
        return this._IMEINo;
    }

    // setting IMEINo
    public void setIMEINo(String IMEINo) {
        this._IMEINo = IMEINo;
    }

    // getting EntryDate
    public String getEntryDate() {
        return this._EntryDate;
    }

    // setting EntryDate
    public void setEntryDate(String EntryDate) {
        this._EntryDate = EntryDate;
    }

    // getting IsVerified
    public String getIsVerified() {
        // A String flag rather than a boolean, set only by the two longest constructors, so
        // callers must compare its text.
        return this._IsVerified;
    }

    // setting IsVerified
    public void setIsVerified(String IsVerified) {
        this._IsVerified = IsVerified;
    }

    // getting CustomerRelation
    public String getCustomerRelation() {
        // Filled by the two longest constructors and the 41-argument one; the 20-argument
        // constructor records its relation in _NegRelation instead.
        return this._CustomerRelation;
    }

    // setting CustomerRelation
    public void setCustomerRelation(String CustomerRelation) {
        this._CustomerRelation = CustomerRelation;
    }

    // getting AVRemarks
    public String getAVRemarks() {
        // Set by every constructor that takes arguments except the seven-argument one, and kept
        // apart from both _SubRemarks and _Remarks.
        return this._AVRemarks;
    }

    // setting AVRemarks
    public void setAVRemarks(String AVRemarks) {
        this._AVRemarks = AVRemarks;
    }

    // getting SubRemarks
    public String getSubRemarks() {
        return this._SubRemarks;
    }

    // setting SubRemarks
    public void setSubRemarks(String SubRemarks) {
        this._SubRemarks = SubRemarks;
    }

    // getting Latitude
    public String getLatitude() {
        return this._Latitude;
    }

    // setting Latitude
    public void setLatitude(String Latitude) {
        this._Latitude = Latitude;
    }

    // getting Longitude
    public String getLongitude() {
        return this._Longitude;
    }

    // setting Longitude
    public void setLongitude(String Longitude) {
        this._Longitude = Longitude;
    }

    public String getRCName() {
        return this._RCName;
    }

    public void setRCName(String RCName) {
        this._RCName = RCName;
    }

    public String getVisitLocation() {
        return this._VisitLocation;
    }

    public void setVisitLocation(String VisitLocation) {
        this._VisitLocation = VisitLocation;
    }

    /**
     * For a record built by the 20-argument constructor this returns null; that landmark is read
     * with get_NegLandmark.
     */
    public String getLandMark() {
        return this._LandMark;
    }

    public void setLandMark(String LandMark) {
        this._LandMark = LandMark;
    }

    public String getEMailID() {
        return this._EMailID;
    }

    public void setEMailID(String EMailID) {
        this._EMailID = EMailID;
    }

    public String getProfession() {
        return this._Profession;
    }

    public void setProfession(String Profession) {
        this._Profession = Profession;
    }

    /**
     * Returned as text, so any numeric use requires parsing by the caller, and a failure on empty
     * or non-numeric text happens outside this class.
     */
    public String getMonthlyIncome() {
        return this._MonthlyIncome;
    }

    public void setMonthlyIncome(String MonthlyIncome) {
        this._MonthlyIncome = MonthlyIncome;
    }

    public String getCompany() {
        return this._Company;
    }

    public void setCompany(String Company) {
        this._Company = Company;
    }

    public String getOrganization() {
        return this._Organization;
    }

    public void setOrganization(String Organization) {
        this._Organization = Organization;
    }

    public String getVehicle() {
        return this._Vehicle;
    }

    public void setVehicle(String Vehicle) {
        this._Vehicle = Vehicle;
    }

    public String getTypeOfHouse() {
        return this._TypeOfHouse;
    }

    public void setTypeOfHouse(String TypeOfHouse) {
        this._TypeOfHouse = TypeOfHouse;
    }

    public String getLocality() {
        return this._Locality;
    }

    public void setLocality(String Locality) {
        this._Locality = Locality;
    }

    public String getConnectionApplied() {
        return this._ConnectionApplied;
    }

    public void setConnectionApplied(String ConnectionApplied) {
        this._ConnectionApplied = ConnectionApplied;
    }

    /**
     * The 41-argument constructor fills this from its PPCFirstTime parameter; the two longest
     * constructors fill it from PostPaidFirst.
     */
    public String getPostPaidFirst() {
        return this._PostPaidFirst;
    }

    public void setPostPaidFirst(String PostPaidFirst) {
        this._PostPaidFirst = PostPaidFirst;
    }

    public String getBillPlan() {
        return this._BillPlan;
    }

    public void setBillPlan(String BillPlan) {
        this._BillPlan = BillPlan;
    }

    /**
     * Like the income, this value is text, and no limit or range is enforced here.
     */
    public String getCreditLimit() {
        return this._CreditLimit;
    }

    public void setCreditLimit(String CreditLimit) {
        this._CreditLimit = CreditLimit;
    }

    public String getPaymentOption() {
        return this._PaymentOption;
    }

    public void setPaymentOption(String PaymentOption) {
        this._PaymentOption = PaymentOption;
    }

    public String getSI() {
        return this._SI;
    }

    public void setSI(String SI) {
        this._SI = SI;
    }

    public String getECS() {
        return this._ECS;
    }

    public void setECS(String ECS) {
        this._ECS = ECS;
    }

    public String getEBill() {
        return this._EBill;
    }

    public void setEBill(String EBill) {
        this._EBill = EBill;
    }

    /**
     * Filled by every constructor that takes arguments except the seven-argument one.
     */
    public String getRemarks() {
        return this._Remarks;
    }

    public void setRemarks(String Remarks) {
        this._Remarks = Remarks;
    }

    public String getAlternateNo() {
        return this._AlternateNo;
    }

    public void setAlternateNo(String AlternateNo) {
        this._AlternateNo = AlternateNo;
    }

    /**
     * Returned as stored text; turning it into a number is left to the caller.
     */
    public String getAwbCount() {
        return this._AwbCount;
    }

    public void setAwbCount(String AwbCount) {
        this._AwbCount = AwbCount;
    }

    public String getDEDate() {
        return this._DEDate;
    }

    public void setDEDate(String DEDate) {
        this._DEDate = DEDate;
    }

    /**
     * Set by the two longest constructors and the seven-argument one; the 20- and 41-argument
     * forms leave it null.
     */
    public String getCreatedDate() {
        return this._CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this._CreatedDate = CreatedDate;
    }

    /**
     * Only the two longest constructors assign this value.
     */
    public String getTime() {
        return this._Time;
    }

    public void setTime(String Time) {
        this._Time = Time;
    }

    // getting IsUpdated
    public String getIsUpdated() {
        // Null after the two longest constructors and the seven-argument one, since only the 20-
        // and 41-argument forms take this flag.
        return this._IsUpdated;
    }

    // setting IsUpdated
    public void setIsUpdated(String IsUpdated) {
        this._IsUpdated = IsUpdated;
    }
    // getting IsUpdatedOnLive
    public String getIsIsUpdatedOnLive() {
        // Reads _IsUpdatedOnLive; the doubled Is is part of the method name, so callers must use
        // it as spelled.
        return this._IsUpdatedOnLive;
    }

    // setting IsUpdatedOnLive
    public void setIsIsUpdatedOnLive(String IsUpdatedOnLive) {
        this._IsUpdatedOnLive = IsUpdatedOnLive;
    }

    // getting TAT
    public String getTAT() {
        // Non-null only after the seven-argument constructor or setTAT supplied a value.
        return this._TAT;
    }

    // setting TAT
    public void setTAT(String TAT) {
        this._TAT = TAT;
    }

    /**
     * Filled by the 60-argument constructor from NegHouseColor and by the 20-argument one from
     * HouseColor.
     */
    public String get_HouseColor() {
        return _HouseColor;
    }

    public void set_HouseColor(String _HouseColor) {
        this._HouseColor = _HouseColor;
    }

    /**
     * Only the 60-argument and 20-argument constructors assign this field.
     */
    public String get_NegRelation() {
        return _NegRelation;
    }

    public void set_NegRelation(String _NegRelation) {
        this._NegRelation = _NegRelation;
    }

    /**
     * Holds the landmark given to the 20-argument constructor and the NegLandmark argument of the
     * 60-argument one.
     */
    public String get_NegLandmark() {
        return _NegLandmark;
    }

    public void set_NegLandmark(String _NegLandmark) {
        this._NegLandmark = _NegLandmark;
    }

    /**
     * Filled by the 60- and 20-argument constructors; the 41-argument form's AddressPhoto goes to
     * _AddressProofPhoto instead.
     */
    public String get_PhotoOfAddress() {
        return _PhotoOfAddress;
    }

    public void set_PhotoOfAddress(String _PhotoOfAddress) {
        this._PhotoOfAddress = _PhotoOfAddress;
    }

    public String get_PhotoOfLandmark() {
        return _PhotoOfLandmark;
    }

    public void set_PhotoOfLandmark(String _PhotoOfLandmark) {
        this._PhotoOfLandmark = _PhotoOfLandmark;
    }

    /**
     * Filled by the 60-argument constructor and by the 41-argument one from its AddProofNo
     * parameter.
     */
    public String get_AddressProofNo() {
        return _AddressProofNo;
    }

    public void set_AddressProofNo(String _AddressProofNo) {
        this._AddressProofNo = _AddressProofNo;
    }

    /**
     * Filled by the 60-argument constructor and by the 41-argument one from its CustProofNo
     * parameter.
     */
    public String get_CustomerProofNo() {
        return _CustomerProofNo;
    }

    public void set_CustomerProofNo(String _CustomerProofNo) {
        this._CustomerProofNo = _CustomerProofNo;
    }

    /**
     * Only the 20- and 41-argument constructors assign this, and it stays text like the other
     * amounts.
     */
    public String get_ExpectedBillAmount() {
        return _ExpectedBillAmount;
    }

    public void set_ExpectedBillAmount(String _ExpectedBillAmount) {
        // Like every setter here, this overwrites the field without any check, so passing null
        // clears the stored value.
        this._ExpectedBillAmount = _ExpectedBillAmount;
    }

}
