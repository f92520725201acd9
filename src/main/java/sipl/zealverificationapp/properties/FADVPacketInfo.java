/*
 * Holds one packet record in String fields: ids and dates, case and client data, the candidate's
 * name, address and contact, manifest data, several status flags and a candidate photo. Callers
 * fill it with the 27-argument constructor or the setters and read it back through the getters.
 * LiveStatus is the one field the constructor never sets, so it changes only through
 * setLiveStatus.
 */
package sipl.zealverificationapp.properties;

public class FADVPacketInfo {
	

	
	/**
	 * These 27 fields have package access, so code outside this package must use the accessors.
	 * Dates, times and flags such as IsManifested are plain text, so their format is whatever the
	 * setter received.
	 */
	String FADVPacketID,CreatedDate,ModifiedDate,AwbNo,Component,InstructionID,CaseRefNo,
		ClientName,CandidateName,CompleteAddress,FatherName,POSFrom,POSTo,ContactNumber,
		PhotoStatus,City,State,FadvRemark,ECode,ManifestDate,ManifestTime,ManifestNo,
		IsManifested,IsDownOnPDA,PktCurrentStatus,LastUpdatedDate,CandidatePhoto;
	
	/**
	 * LiveStatus is declared apart from the other fields and is outside the constructor's
	 * parameter list. It stays null until setLiveStatus is called.
	 */
	String LiveStatus;
				
	
	/**
	 * Leaves all 28 fields null.
	 */
	public FADVPacketInfo() {
		
	}
	
	/**
	 * Takes 27 Strings, one per field on the line above, in declaration order, ending with
	 * CandidatePhoto. Every parameter has the same type, so moving one argument compiles and
	 * shifts that value into the wrong field. For example, passing ClientName where CaseRefNo
	 * belongs stores each in the other's place.
	 */
	public FADVPacketInfo(String FADVPacketID,String CreatedDate,String ModifiedDate,
			String AwbNo,String Component,
			String InstructionID,String CaseRefNo,String ClientName,
			String CandidateName,String CompleteAddress,String FatherName,String POSFrom,
			String POSTo,String ContactNumber,String PhotoStatus,String City,
			String State,String FadvRemark,String ECode,String ManifestDate,
			String ManifestTime,String ManifestNo,String IsManifested,String IsDownOnPDA,
			String PktCurrentStatus,String LastUpdatedDate,String CandidatePhoto) {
		// Each parameter has exactly the same name as its field, so every assignment here needs
		// the `this.` prefix; without it, the parameter would be assigned to itself and the field
		// would stay null.
		this.FADVPacketID=FADVPacketID;
		this.CreatedDate=CreatedDate;
		this.ModifiedDate=ModifiedDate;
		this.AwbNo=AwbNo;
		this.Component=Component;
		this.InstructionID=InstructionID;
		this.CaseRefNo=CaseRefNo;
		this.ClientName=ClientName;
		this.CandidateName=CandidateName;
		this.CompleteAddress=CompleteAddress;
		this.FatherName=FatherName;
		this.POSFrom=POSFrom;
		this.POSTo=POSTo;
		this.ContactNumber=ContactNumber;
		this.PhotoStatus=PhotoStatus;
		this.City=City;
		this.State=State;
		this.FadvRemark=FadvRemark;
		this.ECode=ECode;
		this.ManifestDate=ManifestDate;
		this.ManifestTime=ManifestTime;
		this.ManifestNo=ManifestNo;
		this.IsManifested=IsManifested;
		this.IsDownOnPDA=IsDownOnPDA;
		this.PktCurrentStatus=PktCurrentStatus;
		this.LastUpdatedDate=LastUpdatedDate;
		this.CandidatePhoto=CandidatePhoto;
		
	
	}

	public String getFADVPacketID() {
		return FADVPacketID;
	}

	public void setFADVPacketID(String fADVPacketID) {
		// The parameter's lower-case first letter is what separates it from the field. Renaming it
		// to match the field exactly would turn this into a self-assignment and leave the field
		// unchanged.
		FADVPacketID = fADVPacketID;
	}

	/**
	 * Returns the date as stored text. Comparing two of these Strings compares characters, not
	 * points in time.
	 */
	public String getCreatedDate() {
		return CreatedDate;
	}

	public void setCreatedDate(String createdDate) {
		CreatedDate = createdDate;
	}

	public String getModifiedDate() {
		return ModifiedDate;
	}

	public void setModifiedDate(String modifiedDate) {
		ModifiedDate = modifiedDate;
	}

	public String getAwbNo() {
		return AwbNo;
	}

	public void setAwbNo(String awbNo) {
		AwbNo = awbNo;
	}

	public String getComponent() {
		return Component;
	}

	public void setComponent(String component) {
		Component = component;
	}

	public String getInstructionID() {
		return InstructionID;
	}

	public void setInstructionID(String instructionID) {
		InstructionID = instructionID;
	}

	public String getCaseRefNo() {
		return CaseRefNo;
	}

	public void setCaseRefNo(String caseRefNo) {
		CaseRefNo = caseRefNo;
	}

	public String getClientName() {
		return ClientName;
	}

	public void setClientName(String clientName) {
		ClientName = clientName;
	}

	public String getCandidateName() {
		return CandidateName;
	}

	public void setCandidateName(String candidateName) {
		CandidateName = candidateName;
	}

	public String getCompleteAddress() {
		return CompleteAddress;
	}

	public void setCompleteAddress(String completeAddress) {
		CompleteAddress = completeAddress;
	}

	public String getFatherName() {
		return FatherName;
	}

	public void setFatherName(String fatherName) {
		FatherName = fatherName;
	}

	public String getPOSFrom() {
		return POSFrom;
	}

	public void setPOSFrom(String pOSFrom) {
		POSFrom = pOSFrom;
	}

	public String getPOSTo() {
		return POSTo;
	}

	public void setPOSTo(String pOSTo) {
		POSTo = pOSTo;
	}

	public String getContactNumber() {
		return ContactNumber;
	}

	public void setContactNumber(String contactNumber) {
		ContactNumber = contactNumber;
	}

	public String getPhotoStatus() {
		return PhotoStatus;
	}

	public void setPhotoStatus(String photoStatus) {
		PhotoStatus = photoStatus;
	}

	public String getCity() {
		return City;
	}

	public void setCity(String city) {
		City = city;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getFadvRemark() {
		return FadvRemark;
	}

	public void setFadvRemark(String fadvRemark) {
		FadvRemark = fadvRemark;
	}

	public String getECode() {
		return ECode;
	}

	public void setECode(String eCode) {
		ECode = eCode;
	}

	/**
	 * ManifestDate and ManifestTime are kept as separate Strings. Nothing here joins them or
	 * checks that both are set.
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

	public String getManifestNo() {
		return ManifestNo;
	}

	public void setManifestNo(String manifestNo) {
		ManifestNo = manifestNo;
	}

	/**
	 * The flag is a String, not a boolean, so callers must compare it against whatever text values
	 * were stored.
	 */
	public String getIsManifested() {
		return IsManifested;
	}

	public void setIsManifested(String isManifested) {
		IsManifested = isManifested;
	}

	public String getIsDownOnPDA() {
		return IsDownOnPDA;
	}

	public void setIsDownOnPDA(String isDownOnPDA) {
		IsDownOnPDA = isDownOnPDA;
	}

	public String getPktCurrentStatus() {
		return PktCurrentStatus;
	}

	public void setPktCurrentStatus(String pktCurrentStatus) {
		PktCurrentStatus = pktCurrentStatus;
	}

	public String getLastUpdatedDate() {
		return LastUpdatedDate;
	}

	public void setLastUpdatedDate(String lastUpdatedDate) {
		LastUpdatedDate = lastUpdatedDate;
	}

	/**
	 * Returns CandidatePhoto exactly as stored; no encoding or decoding happens here.
	 */
	public String getCandidatePhoto() {
		return CandidatePhoto;
	}

	public void setCandidatePhoto(String candidatePhoto) {
		CandidatePhoto = candidatePhoto;
	}

	public String getLiveStatus() {
		return LiveStatus;
	}

	/**
	 * Unlike the other setters, this one uses `this.`, though here the names already differ in
	 * case. It is the only way LiveStatus gets a value, since the constructor leaves it out.
	 */
	public void setLiveStatus(String liveStatus) {
		this.LiveStatus = liveStatus;
	}
	
				
}
