/*
 * Holds twelve public String fields for one login record, each with a getter and setter, and
 * stores them without parsing or checking: dates, the OTP and the verified flag are all text. The
 * two full constructors fill overlapping sets. The first takes _loginId and leaves _LiveVersion
 * null; the second sets _LiveVersion and leaves _loginId null. Code reading either field must
 * therefore know which constructor built the object.
 */
package sipl.zealverificationapp.propertieshdfc;

public class LoginDetailsInfo {

    /**
     * Leaves all twelve fields null.
     */
    public LoginDetailsInfo(){}

    public String getLoginId() {
        return _loginId;
    }
    public void setLoginId(String LoginId) {
        this._loginId = LoginId;
    }

    public String getEcode() {
        return _ECode;
    }
    public void setEcode(String Ecode) {
        this._ECode = Ecode;
    }

    public String getEname() {
        return _EName;
    }
    public void setEname(String Ename) {
        this._EName = Ename;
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

    /**
     * Date fields are text with no format enforced here, so comparing them needs the caller's own
     * parsing.
     */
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
     * The flag is a String, not a boolean, so checks must compare text; this class defines no
     * allowed values.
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
    public String _loginId;

    public String _ECode;
    public String _EName;
    public String _IMEINo;
    public String _Password;
    public String _CreatedDate;
    public String _OTP;
    public String _OTPDate;
    public String _IsOTPVerified;
    public String _MobileNo;
    public String _CurrentDate;
    public String _LiveVersion;



    /**
     * Only the twelve-argument constructor or this setter fills _LiveVersion; the eleven-argument
     * constructor leaves it null.
     */
    public String get_LiveVersion() {
        return _LiveVersion;
    }

    public void set_LiveVersion(String _LiveVersion) {
        this._LiveVersion = _LiveVersion;
    }

    /**
     * Fills the eleven fields other than _LiveVersion; all parameters are Strings, so an argument
     * in the wrong position still compiles.
     */
    public LoginDetailsInfo(String LoginId,String ECode, String EName, String IMEINo, String Password, String CreatedDate, String OTP, String OTPDate, String IsOTPVerified, String MobileNo,String CurrentDate) {
        this._loginId=LoginId;
        this._ECode = ECode;
        this._EName = EName;
        this._IMEINo = IMEINo;
        this._Password = Password;
        this._CreatedDate = CreatedDate;
        this._OTP = OTP;
        this._OTPDate = OTPDate;
        this._IsOTPVerified = IsOTPVerified;
        this._MobileNo=MobileNo;
        this._CurrentDate=CurrentDate;
    }

    /**
     * Takes no login id, so _loginId stays null; fills the other eleven fields, including
     * _LiveVersion.
     */
    public LoginDetailsInfo(String ECode, String EName, String IMEINo, String Password, String CreatedDate, String OTP, String OTPDate, String IsOTPVerified, String MobileNo,String CurrentDate,String LiveVersion,String Test) {
        this._ECode = ECode;
        this._EName = EName;
        this._IMEINo = IMEINo;
        this._Password = Password;
        this._CreatedDate = CreatedDate;
        this._OTP = OTP;
        this._OTPDate = OTPDate;
        this._IsOTPVerified = IsOTPVerified;
        this._MobileNo=MobileNo;
        this._CurrentDate=CurrentDate;
        this._LiveVersion=LiveVersion;
    }
}
