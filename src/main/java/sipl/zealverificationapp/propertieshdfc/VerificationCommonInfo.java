/*
 * Holds the identifying and summary details shared by a verification case, such as application and
 * tracking identifiers, applicant, address, product, status fields and TAT, as a mutable
 * String-only record. Each field has one getter and one setter that read or replace only that
 * field, with no parsing or checks, so unset fields stay null. Several fields share names with
 * ResidenceInfo, but nothing here copies values between the two classes.
 */
package sipl.zealverificationapp.propertieshdfc;

public class VerificationCommonInfo {

    /**
     * Package-private like ResidenceInfo's fields, so same-package code can read or write them
     * without the accessors.
     */
    String ApplicationID;
    String Awbno;
    String HDFCManifestID;
    String HDFCPacketDetailsID;
    String AgencyName;
    String ApplicantCompanyName;
    String Verification;
    String ApplicantName;
    String ApplicantDesignation;
    String Address;
    /**
     * Spelled LandMark with a capital M, so its accessors are getLandMark and setLandMark, unlike
     * ResidenceInfo's getLandmark; code moving values between the two must use the matching names.
     */
    String LandMark;
    String FIToBeConducted;
    /**
     * DeliveryStatus and LiveStatus are free text and are not linked, so changing one never
     * updates the other.
     */
    String DeliveryStatus;
    String LiveStatus;
    String ProductName;
    String FIDate;
    String TAT;

    /**
     * Leaves every field null; a caller reading any getter before the matching setter gets null
     * back.
     */
    public VerificationCommonInfo() {

    }

    public String getApplicationID() {
        return ApplicationID;
    }

    public void setApplicationID(String applicationID) {
        ApplicationID = applicationID;
    }

    public String getAwbno() {
        return Awbno;
    }

    public void setAwbno(String awbno) {
        Awbno = awbno;
    }

    public String getHDFCManifestID() {
        return HDFCManifestID;
    }

    public void setHDFCManifestID(String hDFCManifestID) {
        HDFCManifestID = hDFCManifestID;
    }

    public String getHDFCPacketDetailsID() {
        return HDFCPacketDetailsID;
    }

    public void setHDFCPacketDetailsID(String hDFCPacketDetailsID) {
        HDFCPacketDetailsID = hDFCPacketDetailsID;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public String getApplicantCompanyName() {
        return ApplicantCompanyName;
    }

    public void setApplicantCompanyName(String applicantCompanyName) {
        ApplicantCompanyName = applicantCompanyName;
    }

    public String getVerification() {
        return Verification;
    }

    public void setVerification(String verification) {
        Verification = verification;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public String getApplicantDesignation() {
        return ApplicantDesignation;
    }

    public void setApplicantDesignation(String applicantDesignation) {
        ApplicantDesignation = applicantDesignation;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLandMark() {
        return LandMark;
    }

    public void setLandMark(String landMark) {
        LandMark = landMark;
    }

    public String getFIToBeConducted() {
        return FIToBeConducted;
    }

    public void setFIToBeConducted(String fIToBeConducted) {
        FIToBeConducted = fIToBeConducted;
    }

    public String getDeliveryStatus() {
        return DeliveryStatus;
    }

    public void setDeliveryStatus(String deliveryStatus) {
        DeliveryStatus = deliveryStatus;
    }

    public String getLiveStatus() {
        return LiveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        LiveStatus = liveStatus;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getFIDate() {
        return FIDate;
    }

    /**
     * Parameter and field share the name FIDate, so this. is needed for the assignment to reach
     * the field.
     */
    public void setFIDate(String FIDate) {
        this.FIDate = FIDate;
    }

    public String getTAT() {
        return TAT;
    }

    /**
     * Same shadowing as setFIDate; TAT is kept as text, so any time value must be parsed by the
     * caller.
     */
    public void setTAT(String TAT) {
        this.TAT = TAT;
    }
}
