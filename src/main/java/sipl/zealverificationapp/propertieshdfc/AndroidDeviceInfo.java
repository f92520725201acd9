/*
 * Holds twelve public String fields named for a device and its app install, each with a get_/set_
 * accessor pair. Nothing is parsed or checked: memory sizes and coordinates are stored exactly as
 * the caller passes them. The eleven-argument constructor fills every field except _id, which only
 * set_id or a direct assignment can fill.
 */
package sipl.zealverificationapp.propertieshdfc;

public class AndroidDeviceInfo {
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Both constructors leave this null, so a record built either way has no _id until set_id is
     * called or the field is assigned directly.
     */
    public String _id;

    /**
     * All fields are public, so code can read or change them without the accessors; the accessors
     * add no checks, so both paths behave the same.
     */
    public String _Ecode;
    public String _IMEINo;
    public String _AppVersion;
    public  String _DeviceName;
    /**
     * The four memory fields are plain strings: no unit, no number format and no rule such as
     * available not exceeding total is enforced here.
     */
    public String _TotalInternalMemorySize;
    public String _AvailableInternalMemory;
    public String _TotalExternalMemorySize;
    public String _AvailableExternalMemorySize;
    public String _RamSize;
    /**
     * Coordinates are kept as text, so no numeric range check applies; a value like "abc" is
     * stored as given.
     */
    public String _Latitude;
    public String _Longitude;

    public String get_AppVersion() {
        return _AppVersion;
    }

    public void set_AppVersion(String _AppVersion) {
        this._AppVersion = _AppVersion;
    }


    public String get_DeviceName() {
        return _DeviceName;
    }

    public void set_DeviceName(String _DeviceName) {
        this._DeviceName = _DeviceName;
    }

    public String get_TotalInternalMemorySize() {
        return _TotalInternalMemorySize;
    }

    public void set_TotalInternalMemorySize(String _TotalInternalMemorySize) {
        this._TotalInternalMemorySize = _TotalInternalMemorySize;
    }

    public String get_AvailableInternalMemory() {
        return _AvailableInternalMemory;
    }

    public void set_AvailableInternalMemory(String _AvailableInternalMemory) {
        this._AvailableInternalMemory = _AvailableInternalMemory;
    }

    public String get_TotalExternalMemorySize() {
        return _TotalExternalMemorySize;
    }

    public void set_TotalExternalMemorySize(String _TotalExternalMemorySize) {
        this._TotalExternalMemorySize = _TotalExternalMemorySize;
    }

    public String get_AvailableExternalMemorySize() {
        return _AvailableExternalMemorySize;
    }

    public void set_AvailableExternalMemorySize(String _AvailableExternalMemorySize) {
        this._AvailableExternalMemorySize = _AvailableExternalMemorySize;
    }

    public String get_RamSize() {
        return _RamSize;
    }

    public void set_RamSize(String _RamSize) {
        this._RamSize = _RamSize;
    }

    public String get_Latitude() {
        return _Latitude;
    }

    public void set_Latitude(String _Latitude) {
        this._Latitude = _Latitude;
    }

    public String get_Longitude() {
        return _Longitude;
    }

    public void set_Longitude(String _Longitude) {
        this._Longitude = _Longitude;
    }

    /**
     * Every parameter is a String, so swapping two arguments (for example latitude and longitude)
     * still compiles; the caller's argument order must match this list exactly.
     */
    public AndroidDeviceInfo(String _Ecode, String _IMEINo, String _AppVersion, String _DeviceName, String _TotalInternalMemorySize, String _AvailableInternalMemory, String _TotalExternalMemorySize, String _AvailableExternalMemorySize, String _RamSize, String _Latitude, String _Longitude)
    {
        this._Ecode=_Ecode;
        this._IMEINo=_IMEINo;
        this._AppVersion=_AppVersion;
        this._DeviceName=_DeviceName;
        this._TotalInternalMemorySize=_TotalInternalMemorySize;
        this._AvailableInternalMemory=_AvailableInternalMemory;
        this._TotalExternalMemorySize=_TotalExternalMemorySize;
        this._AvailableExternalMemorySize=_AvailableExternalMemorySize;
        this._RamSize=_RamSize;
        this._Latitude=_Latitude;
        this._Longitude=_Longitude;
    }

    /**
     * Every field stays null until it is set.
     */
    public AndroidDeviceInfo()
    {

    }

    public String get_Ecode() {
        return _Ecode;
    }

    public void set_Ecode(String _Ecode) {
        this._Ecode = _Ecode;
    }

    public String get_IMEINo() {
        return _IMEINo;
    }

    public void set_IMEINo(String _IMEINo) {
        this._IMEINo = _IMEINo;
    }
}
