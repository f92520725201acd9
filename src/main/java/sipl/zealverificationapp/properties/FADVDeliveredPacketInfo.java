/*
 * Holds a pair of counts, a total and a delivered figure, with an optional id. All three are
 * public Strings reached through accessors or directly.
 */
package sipl.zealverificationapp.properties;

public class FADVDeliveredPacketInfo {

	/**
	 * The counts are kept as text, so a caller must parse them before doing any arithmetic.
	 * Nothing checks that Delivered is at most Total.
	 */
	public String _id,_Total,_Delivered;
	
	public FADVDeliveredPacketInfo() {
	
	}

	public FADVDeliveredPacketInfo(String id,String Total,String Delivered) {
		_id=id;
		_Total=Total;
		_Delivered=Delivered;
	}
	
	/**
	 * Sets the two counts and leaves _id null.
	 */
	public FADVDeliveredPacketInfo(String Total,String Delivered) {
		
		_Total=Total;
		_Delivered=Delivered;
	}

	public String getid() {
		return _id;
	}

	public void setid(String id) {
		_id = id;
	}

	public String getTotal() {
		return _Total;
	}

	public void setTotal(String Total) {
		_Total = Total;
	}	
	public String getDelivered() {
		return _Delivered;
	}

	public void setDelivered(String Delivered) {
		_Delivered = Delivered;
	}	
	
}
