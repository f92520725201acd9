/*
 * Holds one record's worth of text fields, all public, each of type String with no parsing,
 * checking or conversion. An instance is filled either by one of five constructors, each covering
 * a different subset of fields, or field by field through the accessors. Any field a constructor
 * does not name stays null. The accessors read and write the same public fields, so direct field
 * access and accessor calls always see the same state.
 */
package sipl.zealverificationapp.properties;

/**
 * Instances carry no behaviour beyond storage; coordinates, dates, images and flags are all kept
 * as whatever strings the caller supplies.
 */
public class AirtelBillingPacketInfo {

	/**
	 * Only the 33-argument constructor assigns _id, and no accessor exists for it, so elsewhere it
	 * is read or written as a public field.
	 */
	public String _id;
	public String _AwbNo;
	public String _ManifestNo;
	public String _ConsignmentNo;
	public String _AccountNumber;
	public String _CustomerName;
	public String _BillCompany;
	public String _BillingAddress;
	public String _ECode;
	public String _EName;
	public String _Status;
	public String _DeliveredDate;
	public String _RCName;
	public String _RCRelation;
	public String _RCRemarks;
	public String _EntryDate;
	public String _PersonMet;
	public String _Landmark;
	public String _EmailId;
	public String _CustomerPhoto;
	public String _PhotoOfPlace;
	public String _CustomerSignature;
	public String _PODImage;
	public String _CustomerType;
	public String _Remarks;
	public String _IMEINo;
	/**
	 * _IsVerified, _IsEdit and _IsUpdated are flags held as strings; nothing in this class
	 * interprets their values.
	 */
	public String _IsVerified;
	public String _Latitude;
	public String _Longitude;
	public String _IsEdit;
	public String _PhoneNo;
	public String _Time;
	/**
	 * _IsUpdated is assigned only by the 20- and 13-argument constructors or set_IsUpdated; the
	 * 32- and 33-argument constructors leave it null.
	 */
	public String _IsUpdated;
	/**
	 * No constructor assigns _IsUpdatedOnLive; it stays null until set_IsUpdatedOnLive or a direct
	 * field write sets it.
	 */
	public String _IsUpdatedOnLive;
	public String _CreatedDate;
	
	
	/*--------------AirtelBillingPacketInfo-----------------
	 --Constructor without passing _id
	  --------------------------------------------------------*/
	
	public AirtelBillingPacketInfo( String AwbNo, String ManifestNo, String ConsignmentNo,
			String AccountNumber, String CustomerName,String BillCompany, String BillingAddress, 
			String ECode, String EName, String Status,String DeliveredDate, String RCName,
			String RCRelation, String RCRemarks, String EntryDate, String PersonMet, String Landmark,
			String EmailId, String CustomerPhoto, String PhotoOfPlace, String CustomerSignature, 
			String PODImage, String CustomerType,String Remarks, String IMEINo, String IsVerified,
			String Latitude, String Longitude, String IsEdit, String PhoneNo, String Time,String CreatedDate) {
		// Copies all 32 arguments in declaration order, leaving _id, _IsUpdated and
		// _IsUpdatedOnLive null. Every parameter is a String, so a caller that swaps two arguments
		// still compiles and silently stores values in the wrong fields.
		this._AwbNo = AwbNo;
		this._ManifestNo = ManifestNo;
		this._ConsignmentNo = ConsignmentNo;
		this._AccountNumber = AccountNumber;
		this._CustomerName = CustomerName;
		this._BillCompany = BillCompany;
		this._BillingAddress = BillingAddress;
		this._ECode = ECode;
		this._EName = EName;
		this._Status = Status;
		this._DeliveredDate = DeliveredDate;
		this._RCName = RCName;
		this._RCRelation = RCRelation;
		this._RCRemarks = RCRemarks;
		this._EntryDate = EntryDate;
		this._PersonMet = PersonMet;
		this._Landmark = Landmark;
		this._EmailId = EmailId;
		this._CustomerPhoto = CustomerPhoto;
		this._PhotoOfPlace = PhotoOfPlace;
		this._CustomerSignature = CustomerSignature;
		this._PODImage = PODImage;
		this._CustomerType = CustomerType;
		this._Remarks = Remarks;
		this._IMEINo = IMEINo;
		this._IsVerified = IsVerified;
		this._Latitude = Latitude;
		this._Longitude = Longitude;
		this._IsEdit = IsEdit;
		this._PhoneNo = PhoneNo;
		this._Time = Time;
		this._CreatedDate = CreatedDate;
	}

	/*--------------AirtelBillingPacketInfo-----------------
	 --Constructor with _id
	  --------------------------------------------------------*/
	
	public AirtelBillingPacketInfo(
			String _id, String AwbNo, String ManifestNo, String ConsignmentNo,
			String AccountNumber, String CustomerName,String BillCompany, String BillingAddress, 
			String ECode, String EName, String Status,String DeliveredDate, String RCName,
			String RCRelation, String RCRemarks, String EntryDate, String PersonMet, String Landmark,
			String EmailId, String CustomerPhoto, String PhotoOfPlace, String CustomerSignature, 
			String PODImage, String CustomerType,String Remarks, String IMEINo, String IsVerified,
			String Latitude, String Longitude, String IsEdit, String PhoneNo, String Time,
			String CreatedDate) { 
		// Same copying as the 32-argument form plus _id. Because every overload takes only
		// Strings, Java picks the constructor purely by argument count: 32, 33, 20 or 13
		// arguments, or none.
		this._id = _id;
		this._AwbNo = AwbNo;
		this._ManifestNo = ManifestNo;
		this._ConsignmentNo = ConsignmentNo;
		this._AccountNumber = AccountNumber;
		this._CustomerName = CustomerName;
		this._BillCompany = BillCompany;
		this._BillingAddress = BillingAddress;
		this._ECode = ECode;
		this._EName = EName;
		this._Status = Status;
		this._DeliveredDate = DeliveredDate;
		this._RCName = RCName;
		this._RCRelation = RCRelation;
		this._RCRemarks = RCRemarks;
		this._EntryDate = EntryDate;
		this._PersonMet = PersonMet;
		this._Landmark = Landmark;
		this._EmailId = EmailId;
		this._CustomerPhoto = CustomerPhoto;
		this._PhotoOfPlace = PhotoOfPlace;
		this._CustomerSignature = CustomerSignature;
		this._PODImage = PODImage;
		this._CustomerType = CustomerType;
		this._Remarks = Remarks;
		this._IMEINo = IMEINo;
		this._IsVerified = IsVerified;
		this._Latitude = Latitude;
		this._Longitude = Longitude;
		this._IsEdit = IsEdit;
		this._PhoneNo = PhoneNo;
		this._Time = Time;
		this._CreatedDate = CreatedDate;
	}
	
	/*--------------AirtelBillingPacketInfo-----------------
	 --Constructor without passing _id
	  --------------------------------------------------------*/
	
	public AirtelBillingPacketInfo(
			String AwbNo, String BillingAddress, 
			String IsVerified, String Status, String IsEdit,
			String RCRelation, String CustomerPhoto, String PODImage,
			String CustomerSignature, String DeliveredDate,
			String RCName, String EmailId, String CustomerType,String PhoneNo, 
			String Landmark, String Remarks, String Latitude, String Longitude, 
			String IMEINo, String IsUpdated) {
		// Takes 20 arguments in an order unlike the field order, for example BillingAddress second
		// and IsUpdated last. ManifestNo, ConsignmentNo, AccountNumber, CustomerName, BillCompany,
		// ECode, EName, RCRemarks, EntryDate, PersonMet, PhotoOfPlace, Time, CreatedDate, _id and
		// _IsUpdatedOnLive stay null.
		this._AwbNo = AwbNo;
		this._BillingAddress = BillingAddress;
		this._IsVerified = IsVerified;
		this._Status = Status;
		this._IsEdit = IsEdit;
		this._RCRelation = RCRelation;
		this._CustomerPhoto = CustomerPhoto;
		this._PODImage = PODImage;
		this._CustomerSignature = CustomerSignature;
		this._DeliveredDate = DeliveredDate;
		this._RCName = RCName;
		this._EmailId = EmailId;
		this._CustomerType = CustomerType;
		this._PhoneNo = PhoneNo;
		this._Landmark = Landmark;
		this._Remarks = Remarks;
		this._Latitude = Latitude;
		this._Longitude = Longitude;
		this._IMEINo = IMEINo;
		this._IsUpdated = IsUpdated;
	}
	
   /**
    * A 13-argument variant that shares AwbNo, BillingAddress, IsVerified, Status, IsEdit,
    * PODImage, IMEINo, coordinates, DeliveredDate and IsUpdated with the 20-argument form. It sets
    * RCRemarks and PhotoOfPlace, where the 20-argument form sets RCName, RCRelation,
    * CustomerPhoto, CustomerSignature, EmailId, CustomerType, PhoneNo, Landmark and Remarks
    * instead.
    */
   public AirtelBillingPacketInfo(
			String AwbNo, String BillingAddress, 
			String IsVerified, String Status, String IsEdit,
			String RCRemarks, String PhotoOfPlace, String PODImage, 
			String IMEINo, String Latitude, String Longitude,
			String DeliveredDate, String IsUpdated) {
		this._AwbNo = AwbNo;
		this._BillingAddress = BillingAddress;
		this._IsVerified = IsVerified;
		this._Status = Status;
		this._IsEdit = IsEdit;
		this._RCRemarks = RCRemarks;
		this._PhotoOfPlace = PhotoOfPlace;
		this._PODImage = PODImage;
		this._IMEINo = IMEINo;
		this._Latitude = Latitude;
		this._Longitude = Longitude;
		this._DeliveredDate = DeliveredDate;
		this._IsUpdated = IsUpdated;
	}
   
	/**
	 * Leaves every field null, so a caller building a record this way must set each needed field
	 * through a setter or directly.
	 */
	public AirtelBillingPacketInfo() {
	}

	/**
	 * This and the accessors after it return or overwrite one field each with no checks, so null
	 * and empty strings pass straight through.
	 */
	public String getAwbNo() {
		return this._AwbNo;
	}

	public void setAwbNo(String AwbNo) {
		this._AwbNo = AwbNo;
	}

	public String getManifestNo() {
		return this._ManifestNo;
	}

	public void setManifestNo(String ManifestNo) {
		this._ManifestNo = ManifestNo;
	}
	
	public String getConsignmentNo() {
		return this._ConsignmentNo;
	}

	public void setConsignmentNo(String ConsignmentNo) {
		this._ConsignmentNo = ConsignmentNo;
	}

	public String getAccountNumber() {
		return this._AccountNumber;
	}

	public void setAccountNumber(String AccountNumber) {
		this._AccountNumber = AccountNumber;
	}

	public String getCustomerName() {
		return this._CustomerName;
	}

	public void setCustomerName(String CustomerName) {
		this._CustomerName = CustomerName;
	}
	
	public String getBillCompany() {
		return this._BillCompany;
	}

	public void setBillCompany(String BillCompany) {
		this._BillCompany = BillCompany;
	}
	
	public String getBillingAddress() {
		return this._BillingAddress;
	}

	public void setBillingAddress(String BillingAddress) {
		this._BillingAddress = BillingAddress;
	}
	
	public String getECode() {
		return this._ECode;
	}

	public void setECode(String ECode) {
		this._ECode = ECode;
	}
	
	public String getEName() {
		return this._EName;
	}

	public void setEName(String EName) {
		this._EName = EName;
	}
	
	public String getStatus() {
		return this._Status;
	}

	public void setStatus(String Status) {
		this._Status = Status;
	}
	
	public String getDeliveredDate() {
		return this._DeliveredDate;
	}

	public void setDeliveredDate(String DeliveredDate) {
		this._DeliveredDate = DeliveredDate;
	}
	
	public String getRCName() {
		return this._RCName;
	}

	public void setRCName(String RCName) {
		this._RCName = RCName;
	}
	
	public String getRCRelation() {
		return this._RCRelation;
	}

	public void setRCRelation(String RCRelation) {
		this._RCRelation = RCRelation;
	}
	
	public String getRCRemarks() {
		return this._RCRemarks;
	}

	public void setRCRemarks(String RCRemarks) {
		this._RCRemarks = RCRemarks;
	}
	
	public String getEntryDate() {
		return this._EntryDate;
	}

	public void setEntryDate(String EntryDate) {
		this._EntryDate = EntryDate;
	}
	
	public String getPersonMet() {
		return this._PersonMet;
	}

	public void setPersonMet(String PersonMet) {
		this._PersonMet = PersonMet;
	}
	
	public String getLandmark() {
		return this._Landmark;
	}

	public void setLandmark(String Landmark) {
		this._Landmark = Landmark;
	}
	
	public String getEmailId() {
		return this._EmailId;
	}

	public void setEmailId(String EmailId) {
		this._EmailId = EmailId;
	}
	
	public String getCustomerPhoto() {
		return this._CustomerPhoto;
	}

	public void setCustomerPhoto(String CustomerPhoto) {
		this._CustomerPhoto = CustomerPhoto;
	}
	
	public String getPhotoOfPlace() {
		return this._PhotoOfPlace;
	}

	public void setPhotoOfPlace(String PhotoOfPlace) {
		this._PhotoOfPlace = PhotoOfPlace;
	}
	
	public String getCustomerSignature() {
		return this._CustomerSignature;
	}

	public void setCustomerSignature(String CustomerSignature) {
		this._CustomerSignature = CustomerSignature;
	}
	
	public String getPODImage() {
		return this._PODImage;
	}

	public void setPODImage(String PODImage) {
		this._PODImage = PODImage;
	}
	
	public String getCustomerType() {
		return this._CustomerType;
	}

	public void setCustomerType(String CustomerType) {
		this._CustomerType = CustomerType;
	}
	
	public String getRemarks() {
		return this._Remarks;
	}

	public void setRemarks(String Remarks) {
		this._Remarks = Remarks;
	}
	
	public String getIMEINo() {
		return this._IMEINo;
	}

	public void setIMEINo(String IMEINo) {
		this._IMEINo = IMEINo;
	}
	
	public String getIsVerified() {
		return this._IsVerified;
	}

	public void setIsVerified(String IsVerified) {
		this._IsVerified = IsVerified;
	}

	/**
	 * Latitude and longitude are kept as text, so a caller that needs numbers must parse them and
	 * handle null or malformed values itself.
	 */
	public String getLatitude() {
		return this._Latitude;
	}

	public void setLatitude(String Latitude) {
		this._Latitude = Latitude;
	}

	public String getLongitude() {
		return this._Longitude;
	}

	public void setLongitude(String Longitude) {
		this._Longitude = Longitude;
	}
	
	public String getIsEdit() {
		return this._IsEdit;
	}

	public void setIsEdit(String IsEdit) {
		this._IsEdit = IsEdit;
	}
	
	public String getPhoneNo() {
		return this._PhoneNo;
	}

	public void setPhoneNo(String PhoneNo) {
		this._PhoneNo = PhoneNo;
	}
	
	/**
	 * _Time is separate from _DeliveredDate, _EntryDate and _CreatedDate, and only the 32- and
	 * 33-argument constructors fill it.
	 */
	public String getTime() {
		return this._Time;
	}

	public void setTime(String Time) {
		this._Time = Time;
	}
	
	/**
	 * These two accessors keep the field's leading underscore in their names (get_IsUpdated,
	 * set_IsUpdated, and the OnLive pair), unlike every other accessor here, so callers must use
	 * these exact spellings.
	 */
	public String get_IsUpdated() {
		return this._IsUpdated;
	}

	public void set_IsUpdated(String IsUpdated) {
		this._IsUpdated = IsUpdated;
	}
	
	public String get_IsUpdatedOnLive() {
		return this._IsUpdatedOnLive;
	}

	public void set_IsUpdatedOnLive(String IsUpdatedOnLive) {
		this._IsUpdatedOnLive = IsUpdatedOnLive;
	}
	
	/**
	 * _CreatedDate is filled only by the 32- and 33-argument constructors; the shorter
	 * constructors leave it null.
	 */
	public String getCreatedDate() {
		return this._CreatedDate;
	}

	public void setCreatedDate(String CreatedDate) {
		this._CreatedDate = CreatedDate;
	}

}
