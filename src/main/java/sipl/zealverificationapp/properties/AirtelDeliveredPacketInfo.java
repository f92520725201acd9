/*
 * Holds a total and a delivered figure for one document type, all as strings, plus an _id that
 * only the four-argument constructor or setid assigns.
 */
package sipl.zealverificationapp.properties;

public class AirtelDeliveredPacketInfo {

	public String _id;
	public String _Total;
	public String _Delivered;
	public String _DocType;
	
	/*---AirtelDeliveredPacketInfo property---*/
	
	/*---Constructor without id field---*/
	public AirtelDeliveredPacketInfo(String Total, String Delivered, String DocType) {
		super();
		this._Total = Total;
		this._Delivered = Delivered;
		this._DocType = DocType;
	}

	/*---Constructor with id field---*/
	public AirtelDeliveredPacketInfo(
			String id, String Total, String Delivered, String DocType) {
		super();
		this._id = id;
		this._Total = Total;
		this._Delivered = Delivered;
		this._DocType = DocType;
	}
	
	public AirtelDeliveredPacketInfo() {
	}

	/**
	 * The id accessors use lowercase getid and setid. _Total and _Delivered are text, so any
	 * arithmetic on them requires the caller to parse them first.
	 */
	public String getid() {
		return _id;
	}

	public void setid(String id) {
		this._id = id;
	}
	
	public String getTotal() {
		return _Total;
	}

	public void setTotal(String Total) {
		this._Total = Total;
	}

	public String getDelivered() {
		return _Delivered;
	}

	public void setDelivered(String Delivered) {
		this._Delivered = Delivered;
	}
	
	public String getDocType() {
		return _DocType;
	}

	public void setDocType(String DocType) {
		this._DocType = DocType;
	}
	
}
