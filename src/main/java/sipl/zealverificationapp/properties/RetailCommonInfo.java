/*
 * Holds one case row as package-private strings: identifiers, plan, category, applicant name,
 * addresses, pin code, alternate phone numbers, case date and two status values. No constructor is
 * declared, so Java's default constructor leaves every field null until a setter or code in the
 * same package assigns it. Each accessor passes its value through unchanged.
 */
package sipl.zealverificationapp.properties;

public class RetailCommonInfo {

    /**
     * The second alternate number is held in AlternateMobileTwo, not in a field named like
     * AltMobileNo1, so callers pair getAltMobileNo1 with getAlternateMobileTwo.
     */
    String CVAT,Plan,MSISDN,id_,AwbNo,AircelManifestID,Category,ApplicantName,AltMobileNo1,PermanentAddress,
            AlternateAddress,DeliveryStatus,LiveStatus,PinCode,CaseDate,AlternateMobileTwo;

    public String getAlternateMobileTwo() {
        return AlternateMobileTwo;
    }

    public void setAlternateMobileTwo(String alternateMobileTwo) {
        AlternateMobileTwo = alternateMobileTwo;
    }

    public String getCVAT() {
        return CVAT;
    }

    public void setCVAT(String CVAT) {
        this.CVAT = CVAT;
    }

    public String getCaseDate() {
        return CaseDate;
    }

    public void setCaseDate(String caseDate) {
        CaseDate = caseDate;
    }

    public String getPlan() {
        return Plan;
    }

    public void setPlan(String plan) {
        Plan = plan;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    /**
     * id_ has a trailing underscore, and its accessors keep that spelling as getId_ and setId_.
     */
    public String getId_() {
        return id_;
    }

    public void setId_(String id_) {
        this.id_ = id_;
    }

    public String getAwbNo() {
        return AwbNo;
    }

    public void setAwbNo(String awbNo) {
        AwbNo = awbNo;
    }

    public String getAircelManifestID() {
        return AircelManifestID;
    }

    public void setAircelManifestID(String aircelManifestID) {
        AircelManifestID = aircelManifestID;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public String getAltMobileNo1() {
        return AltMobileNo1;
    }

    public void setAltMobileNo1(String altMobileNo1) {
        AltMobileNo1 = altMobileNo1;
    }

    public String getPermanentAddress() {
        return PermanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        PermanentAddress = permanentAddress;
    }

    public String getAlternateAddress() {
        return AlternateAddress;
    }

    public void setAlternateAddress(String alternateAddress) {
        AlternateAddress = alternateAddress;
    }

    public String getDeliveryStatus() {
        return DeliveryStatus;
    }

    /**
     * The parameter name differs from the field, but the value is stored in DeliveryStatus and
     * read back through getDeliveryStatus.
     */
    public void setDeliveryStatus(String KYCDeliveryStatus) {
        DeliveryStatus = KYCDeliveryStatus;
    }

    /**
     * LiveStatus and DeliveryStatus are separate; setting one never changes the other.
     */
    public String getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        LiveStatus = liveStatus;
    }
}
