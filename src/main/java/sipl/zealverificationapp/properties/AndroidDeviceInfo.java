/*
 * Collects one device's details in twelve public String fields: an Ecode, the IMEINo, app version,
 * device name, internal and external memory figures, RAM size, latitude and longitude. Callers
 * fill it through the eleven-argument constructor or the setters and read it back through the
 * getters. The class does no parsing, conversion or validation of any value.
 */
package sipl.zealverificationapp.properties;

public class AndroidDeviceInfo {

	
	/**
	 * Every value, including the memory sizes and the coordinates, is stored as text exactly as
	 * given. Units and number format depend on whoever sets them.
	 */
	public String _id,_Ecode,_IMEINo,_AppVersion,_DeviceName,
			_TotalInternalMemorySize,_AvailableInternalMemory,_TotalExternalMemorySize,
			_AvailableExternalMemorySize,_RamSize,_Latitude,_Longitude;
	
	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}
	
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

	/**
	 * Returns the stored text unchanged; converting it to a number is left to the caller.
	 */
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

	/**
	 * Latitude and longitude are separate Strings, and nothing checks that both are set or that
	 * either holds a number.
	 */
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
	 * Takes eleven Strings in field order, from Ecode through Longitude. _id is not among them and
	 * stays null. Because every parameter has the same type, passing two neighbouring arguments in
	 * the wrong order still compiles and swaps those values.
	 */
	public AndroidDeviceInfo(String Ecode,String IMEINo,
			String AppVersion,String DeviceName,
			String TotalInternalMemorySize,String AvailableInternalMemory,String TotalExternalMemorySize,
			String AvailableExternalMemorySize,String RamSize,String Latitude,String Longitude) {
		_Ecode=Ecode;
		_IMEINo=IMEINo;
		_AppVersion=AppVersion;
		_DeviceName=DeviceName;
		_TotalInternalMemorySize=TotalInternalMemorySize;
		_AvailableInternalMemory=AvailableInternalMemory;
		_TotalExternalMemorySize=TotalExternalMemorySize;
		_AvailableExternalMemorySize=AvailableExternalMemorySize;
		_RamSize=RamSize;
		_Latitude=Latitude;
		_Longitude=Longitude;
	}
	/**
	 * Leaves all twelve fields null. Each one must be set through its setter or directly before it
	 * is read.
	 */
	public AndroidDeviceInfo() {
		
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
