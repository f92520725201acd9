/*
 * Holds one packet's record as plain strings: the manifest-side details a caller supplies at
 * construction, and the verification results (contact, proofs, photos, location, status flags)
 * filled in later through setters. Every getter returns its field unchanged and every setter
 * overwrites it. Nothing is parsed, trimmed or checked, so empty or malformed text passes straight
 * through. Dates, times, coordinates and yes/no flags are all kept as text, so writers and readers
 * must agree on the format. The fields have no access modifier, so other classes in this package
 * can read and write them directly, bypassing the accessors.
 */
package sipl.zealverificationapp.properties;

public class FPPacketInfo {

    /**
     * Every field starts as null and reads back null until the ten-argument constructor or its own
     * setter assigns it, so code that builds text or compares values from these fields must handle
     * null.
     */
    String Id,AwbNo,FPPacketID,ManifestNo,POS,OwnershipStatus,TypeOfHouse,LandMark,RcName,RcPhoneNo,
            RcRelation,RcRemarks,IMEINo,Ecode,VerificationStatus,VerificationDate,VerificationTime,
            Latitude,Longitude,Signature,AddressProof,AddressProofPhoto,CustomerProof,CustomerProofPhoto,
            CustomerHouseProof,CustomerHouseProofPhoto,CandidatePhoto,PhotoOfPlace,PhotoMatched,
            IsVerified,BCode,DriverName,Address,MobileNo,ManifestDate,ManifestTime,
            IsVerifiedTime,CreatedDate,IsUpdated,IsUpdateOnLive,AddressType;

    /**
     * Creates a record with all fields null, for callers that fill it entirely through setters.
     */
    public FPPacketInfo(){

    }

    /**
     * Sets only the manifest-side fields; Id and every verification field stay null. All ten
     * parameters are String, so arguments passed in the wrong order still compile and are silently
     * stored in the wrong field, for example a mobile number in Address. The expected order is
     * AwbNo, FPPacketID, ManifestNo, BCode, DriverName, Address, MobileNo, ManifestDate,
     * ManifestTime, Ecode.
     */
    public FPPacketInfo(String AwbNo,String FPPacketID,String ManifestNo,String BCode,String DriverName,String Address,
                        String MobileNo,String ManifestDate,String ManifestTime,String Ecode){
        this.AwbNo=AwbNo;
        this.FPPacketID=FPPacketID;
        this.ManifestNo=ManifestNo;
        this.BCode=BCode;
        this.DriverName=DriverName;
        this.Address=Address;
        this.MobileNo=MobileNo;
        this.ManifestDate=ManifestDate;
        this.ManifestTime=ManifestTime;
        this.Ecode=Ecode;

    }



    /**
     * Neither constructor sets Id, so it stays null until setId is called.
     */
    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAwbNo() {
        return AwbNo;
    }

    public void setAwbNo(String awbNo) {
        AwbNo = awbNo;
    }

    public String getFPPacketID() {
        return FPPacketID;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would stay null. setPOS, setIMEINo and setBCode depend on the same prefix.
     */
    public void setFPPacketID(String FPPacketID) {
        this.FPPacketID = FPPacketID;
    }

    public String getManifestNo() {
        return ManifestNo;
    }

    public void setManifestNo(String manifestNo) {
        ManifestNo = manifestNo;
    }

    public String getPOS() {
        return POS;
    }

    public void setPOS(String POS) {
        this.POS = POS;
    }

    public String getOwnershipStatus() {
        return OwnershipStatus;
    }

    public void setOwnershipStatus(String ownershipStatus) {
        OwnershipStatus = ownershipStatus;
    }

    public String getTypeOfHouse() {
        return TypeOfHouse;
    }

    public void setTypeOfHouse(String typeOfHouse) {
        TypeOfHouse = typeOfHouse;
    }

    public String getLandMark() {
        return LandMark;
    }

    public void setLandMark(String landMark) {
        LandMark = landMark;
    }

    public String getRcName() {
        return RcName;
    }

    public void setRcName(String rcName) {
        RcName = rcName;
    }

    public String getRcPhoneNo() {
        return RcPhoneNo;
    }

    public void setRcPhoneNo(String rcPhoneNo) {
        RcPhoneNo = rcPhoneNo;
    }

    public String getRcRelation() {
        return RcRelation;
    }

    public void setRcRelation(String rcRelation) {
        RcRelation = rcRelation;
    }

    public String getRcRemarks() {
        return RcRemarks;
    }

    public void setRcRemarks(String rcRemarks) {
        RcRemarks = rcRemarks;
    }

    public String getIMEINo() {
        return IMEINo;
    }

    public void setIMEINo(String IMEINo) {
        this.IMEINo = IMEINo;
    }

    public String getEcode() {
        return Ecode;
    }

    public void setEcode(String ecode) {
        Ecode = ecode;
    }

    public String getVerificationStatus() {
        return VerificationStatus;
    }

    public void setVerificationStatus(String verificationStatus) {
        VerificationStatus = verificationStatus;
    }

    public String getVerificationDate() {
        return VerificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        VerificationDate = verificationDate;
    }

    public String getVerificationTime() {
        return VerificationTime;
    }

    public void setVerificationTime(String verificationTime) {
        VerificationTime = verificationTime;
    }

    /**
     * Coordinates are kept as the text given, so a value such as "28.61" is never range-checked or
     * converted to a number here.
     */
    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    /**
     * Signature and the proof and photo fields below are plain strings; this class stores whatever
     * text it receives and does nothing to read or produce image data.
     */
    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public String getAddressProof() {
        return AddressProof;
    }

    public void setAddressProof(String addressProof) {
        AddressProof = addressProof;
    }

    public String getAddressProofPhoto() {
        return AddressProofPhoto;
    }

    public void setAddressProofPhoto(String addressProofPhoto) {
        AddressProofPhoto = addressProofPhoto;
    }

    public String getCustomerProof() {
        return CustomerProof;
    }

    public void setCustomerProof(String customerProof) {
        CustomerProof = customerProof;
    }

    public String getCustomerProofPhoto() {
        return CustomerProofPhoto;
    }

    public void setCustomerProofPhoto(String customerProofPhoto) {
        CustomerProofPhoto = customerProofPhoto;
    }

    public String getCustomerHouseProof() {
        return CustomerHouseProof;
    }

    public void setCustomerHouseProof(String customerHouseProof) {
        CustomerHouseProof = customerHouseProof;
    }

    public String getCustomerHouseProofPhoto() {
        return CustomerHouseProofPhoto;
    }

    public void setCustomerHouseProofPhoto(String customerHouseProofPhoto) {
        CustomerHouseProofPhoto = customerHouseProofPhoto;
    }

    public String getCandidatePhoto() {
        return CandidatePhoto;
    }

    public void setCandidatePhoto(String candidatePhoto) {
        CandidatePhoto = candidatePhoto;
    }

    public String getPhotoOfPlace() {
        return PhotoOfPlace;
    }

    public void setPhotoOfPlace(String photoOfPlace) {
        PhotoOfPlace = photoOfPlace;
    }

    public String getPhotoMatched() {
        return PhotoMatched;
    }

    public void setPhotoMatched(String photoMatched) {
        PhotoMatched = photoMatched;
    }

    /**
     * IsVerified, IsUpdated and IsUpdateOnLive are strings rather than booleans, so a check must
     * match the exact text the writer stored; "Y" and "y" are different values here.
     */
    public String getIsVerified() {
        return IsVerified;
    }

    public void setIsVerified(String isVerified) {
        IsVerified = isVerified;
    }

    public String getBCode() {
        return BCode;
    }

    public void setBCode(String BCode) {
        this.BCode = BCode;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    /**
     * ManifestDate and ManifestTime are separate strings, and this class never combines them into
     * one timestamp.
     */
    public String getManifestDate() {
        return ManifestDate;
    }

    public void setManifestDate(String manifestDate) {
        ManifestDate = manifestDate;
    }

    public String getManifestTime() {
        return ManifestTime;
    }

    public void setManifestTime(String manifestTime) {
        ManifestTime = manifestTime;
    }

    /**
     * IsVerifiedTime is independent of IsVerified; setting one never updates the other.
     */
    public String getIsVerifiedTime() {
        return IsVerifiedTime;
    }

    public void setIsVerifiedTime(String isVerifiedTime) {
        IsVerifiedTime = isVerifiedTime;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * IsUpdated and IsUpdateOnLive are separate flags; setting one leaves the other unchanged.
     */
    public String getIsUpdated() {
        return IsUpdated;
    }

    public void setIsUpdated(String isUpdated) {
        IsUpdated = isUpdated;
    }

    public String getIsUpdateOnLive() {
        return IsUpdateOnLive;
    }

    public void setIsUpdateOnLive(String isUpdateOnLive) {
        IsUpdateOnLive = isUpdateOnLive;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }
}
