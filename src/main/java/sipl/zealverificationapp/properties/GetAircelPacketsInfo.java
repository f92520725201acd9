/*
 * Holds one applicant case as plain strings: identifiers, plan and category, applicant name and
 * phone numbers, father's name, date of birth, addresses, pin code and dates. No constructor is
 * declared, so Java's default no-argument constructor creates an object with every field null.
 * Values arrive only through the setters, each of which stores its argument unchanged. The fields
 * are package-private, so classes in this package can also assign them directly.
 */
package sipl.zealverificationapp.properties;

public class GetAircelPacketsInfo {
    /**
     * DOB, CaseDate and InspectionDate are text and are never parsed, so their format is whatever
     * the caller stored. PinCode and the phone numbers are also text, so leading zeros are kept.
     */
    String CVAT,Plan,MSISDN,ManifestNo,AwbNo,CaseDate,ApplicantName,AppliedMobileNO,Gender,
            AltMobileNo1,AltMobileNo2,FatherName,DOB,PermanentAddress,AlternateAddress,PinCode,
            InspectionDate,Category;

    public String getCVAT() {
        return CVAT;
    }

    /**
     * The parameter shadows the field, so this. is needed for the value to reach the field;
     * setMSISDN and setDOB rely on the same prefix.
     */
    public void setCVAT(String CVAT) {
        this.CVAT = CVAT;
    }

    public String getPlan() {
        return Plan;
    }

    public void setPlan(String plan) {
        Plan = plan;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public String getManifestNo() {
        return ManifestNo;
    }

    public void setManifestNo(String manifestNo) {
        ManifestNo = manifestNo;
    }

    public String getAwbNo() {
        return AwbNo;
    }

    public void setAwbNo(String awbNo) {
        AwbNo = awbNo;
    }

    public String getCaseDate() {
        return CaseDate;
    }

    public void setCaseDate(String caseDate) {
        CaseDate = caseDate;
    }

    public String getApplicantName() {
        return ApplicantName;
    }

    public void setApplicantName(String applicantName) {
        ApplicantName = applicantName;
    }

    public String getAppliedMobileNO() {
        return AppliedMobileNO;
    }

    public void setAppliedMobileNO(String appliedMobileNO) {
        AppliedMobileNO = appliedMobileNO;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    /**
     * AltMobileNo1 and AltMobileNo2 are independent; a null or empty first number does not move
     * the second into its place.
     */
    public String getAltMobileNo1() {
        return AltMobileNo1;
    }

    public void setAltMobileNo1(String altMobileNo1) {
        AltMobileNo1 = altMobileNo1;
    }

    public String getAltMobileNo2() {
        return AltMobileNo2;
    }

    public void setAltMobileNo2(String altMobileNo2) {
        AltMobileNo2 = altMobileNo2;
    }

    public String getFatherName() {
        return FatherName;
    }

    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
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

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }
}
