/*
 * Holds one detail row for a packet. It links to the packet through FADVPacketID, carries
 * ManifestNo and AwbNo, and stores a column name/value pair and an image name/value pair.
 * Everything is a String set by the eight-argument constructor or the setters and read back
 * through the getters; no value is checked or converted.
 */
package sipl.zealverificationapp.properties;

public class FADVPacketDetailsInfo {
	
	
	/**
	 * These fields have package access and no underscore. The constructor's parameters carry the
	 * underscore instead, so the fields can be assigned without ambiguity.
	 */
	String FADVPacketDetailID,FADVPacketID,ManifestNo,AwbNo,ColumnName,ColumnValue,ImageName,ImageValue;
	
	public FADVPacketDetailsInfo() {
		
	}
	
	/**
	 * Argument order is detail id, packet id, ManifestNo, AwbNo, column name, column value, image
	 * name, image value. AwbNo is fourth here even though its accessors come last in the class.
	 * Since all eight are Strings, a misordered call still compiles.
	 */
	public FADVPacketDetailsInfo(String _FADVPacketDetailID,
			String _FADVPacketID,String _ManifestNo,String _AwbNo,
			String _ColumnName,String _ColumnValue,String _ImageName,String _ImageValue
			) {
	
		this.FADVPacketDetailID=_FADVPacketDetailID;
		this.FADVPacketID=_FADVPacketID;
		this.ManifestNo=_ManifestNo;
		this.AwbNo=_AwbNo;
		this.ColumnName=_ColumnName;
		this.ColumnValue=_ColumnValue;
		this.ImageName=_ImageName;
		this.ImageValue=_ImageValue;
		
	}

	public String getFADVPacketDetailID() {
		return FADVPacketDetailID;
	}

	/**
	 * The parameter differs from the field only in the case of its first letter, so this
	 * assignment reaches the field. Renaming the parameter to match the field would make it assign
	 * to itself.
	 */
	public void setFADVPacketDetailID(String fADVPacketDetailID) {
		FADVPacketDetailID = fADVPacketDetailID;
	}

	public String getFADVPacketID() {
		return FADVPacketID;
	}

	public void setFADVPacketID(String fADVPacketID) {
		FADVPacketID = fADVPacketID;
	}

	public String getManifestNo() {
		return ManifestNo;
	}

	public void setManifestNo(String manifestNo) {
		ManifestNo = manifestNo;
	}

	public String getColumnName() {
		return ColumnName;
	}

	public void setColumnName(String columnName) {
		ColumnName = columnName;
	}

	public String getColumnValue() {
		return ColumnValue;
	}

	public void setColumnValue(String columnValue) {
		ColumnValue = columnValue;
	}

	public String getImageName() {
		return ImageName;
	}

	public void setImageName(String imageName) {
		ImageName = imageName;
	}

	/**
	 * Returns ImageValue exactly as stored; this class does no encoding or decoding.
	 */
	public String getImageValue() {
		return ImageValue;
	}

	public void setImageValue(String imageValue) {
		ImageValue = imageValue;
	}

	public String getAwbNo() {
		return AwbNo;
	}

	public void setAwbNo(String awbNo) {
		AwbNo = awbNo;
	}
	

}
