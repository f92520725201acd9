/*
 * Holds one user's login record as public strings: employee code and name, login id, device IMEI,
 * password, OTP with its date and verified flag, mobile number, dates and a version value. The two
 * all-String constructors differ only in argument count, so Java chooses between the
 * eleven-argument and twelve-argument forms by count alone. Arguments in the wrong order still
 * compile as long as the count matches.
 */
package sipl.zealverificationapp.properties;

public class LoginDetailsInfo {

    public String _ECode,_loginId,_EName,_IMEINo,_Password,_CreatedDate,_OTP,_OTPDate,_IsOTPVerified,_CurrentDate,_MobileNo,_LiveVersion;

    public LoginDetailsInfo(){

    }

    /**
     * loginId comes first here. _LiveVersion is not among the parameters and stays null.
     */
    public LoginDetailsInfo(String loginId,String ECode,String EName,String IMEINo,String Password,String CreatedDate,String OTP,String OTPDate,String IsOTPVerified,String MobileNo,String CurrentDate) {
        this._loginId = loginId;
        this._ECode = ECode;
        this._EName = EName;
        this._IMEINo = IMEINo;
        this._Password = Password;
        this._CreatedDate = CreatedDate;
        this._OTP = OTP;
        this._OTPDate = OTPDate;
        this._IsOTPVerified = IsOTPVerified;
        this._MobileNo = MobileNo;
        this._CurrentDate = CurrentDate;

    }

    /**
     * ECode comes first here; in the other constructor it is second. _loginId stays null while
     * _LiveVersion is set, so code switching between the two constructors must reorder its
     * arguments.
     */
    public LoginDetailsInfo(String ECode,String EName,String IMEINo,String Password,String CreatedDate,String OTP,String OTPDate,String IsOTPVerified,String MobileNo,String CurrentDate,String LiveVersion,String Test) {
        this._ECode = ECode;
        this._EName = EName;
        this._IMEINo = IMEINo;
        this._Password = Password;
        this._CreatedDate = CreatedDate;
        this._OTP = OTP;
        this._OTPDate = OTPDate;
        this._IsOTPVerified = IsOTPVerified;
        this._MobileNo = MobileNo;
        this._CurrentDate = CurrentDate;
        this._LiveVersion = LiveVersion;
    }

    /**
     * The getters and setters only read and write the public fields, so assigning a field directly
     * has the same effect.
     */
    public String getLoginId() {
        return _loginId;
    }

    public void setLoginId(String loginId) {
        this._loginId = loginId;
    }


    public String getEcode() {
        return _ECode;
    }

    public void setEcode(String ECode) {
        this._ECode = ECode;
    }

    public String getEname() {
        return _EName;
    }

    public void setEname(String EName) {
        this._EName = EName;
    }

    public String getIMEINo() {
        return _IMEINo;
    }

    public void setIMEINo(String IMEINo) {
        this._IMEINo = IMEINo;
    }

    public String getPassword() {
        return _Password;
    }

    public void setPassword(String Password) {
        this._Password = Password;
    }

    public String getCreatedDate() {
        return _CreatedDate;
    }

    public void setCreatedDate(String CreatedDate) {
        this._CreatedDate = CreatedDate;
    }

    public String getOTP() {
        return _OTP;
    }

    public void setOTP(String OTP) {
        this._OTP = OTP;
    }

    public String getOTPDate() {
        return _OTPDate;
    }

    public void setOTPDate(String OTPDate) {
        this._OTPDate = OTPDate;
    }

    /**
     * The OTP flag is a string, so any check must match the exact text stored.
     */
    public String getIsOTPVerified() {
        return _IsOTPVerified;
    }

    public void setIsOTPVerified(String IsOTPVerified) {
        this._IsOTPVerified = IsOTPVerified;
    }

    public String getCurrentDate() {
        return _CurrentDate;
    }

    public void setCurrentDate(String CurrentDate) {
        this._CurrentDate = CurrentDate;
    }

    public String getMobileNo() {
        return _MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this._MobileNo = MobileNo;
    }

    public String get_LiveVersion() {
        return _LiveVersion;
    }

    public void set_LiveVersion(String _LiveVersion) {
        this._LiveVersion = _LiveVersion;
    }
}
