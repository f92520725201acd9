/*
 * Holds one address proof value with an optional id in two public String fields, read and written
 * through accessors or directly.
 */
package sipl.zealverificationapp.properties;

public class CustomerAddressProofInfo {

	public String _id,_AddressProof;
	
	public CustomerAddressProofInfo() {
	
	}

	public CustomerAddressProofInfo(String id,String AddressProofs) {
		_id=id;
		_AddressProof=AddressProofs;
		
	}
	
	/**
	 * Sets only the proof value; _id stays null until set_id is called.
	 */
	public CustomerAddressProofInfo(String AddressProof) {
		
		_AddressProof=AddressProof;
		
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	
	public String getAddressProof() {
		return _AddressProof;
	}

	public void setAddressProof(String AddressProof) {
		_AddressProof = AddressProof;
	}	

	
	
}
