/*
 * Holds one house proof value with an optional id in two public String fields, shared by the
 * constructors, accessors and direct access.
 */
package sipl.zealverificationapp.properties;

public class CustomerHouseProofInfo {

	public String _id,_CustomerHouseProof;
	
	public CustomerHouseProofInfo() {
	
	}

	public CustomerHouseProofInfo(String id,String CustomerHouseProofs) {
		_id=id;
		_CustomerHouseProof=CustomerHouseProofs;
		
	}
	
	/**
	 * Sets only the proof value and leaves _id null.
	 */
	public CustomerHouseProofInfo(String CustomerHouseProof) {
		
		_CustomerHouseProof=CustomerHouseProof;
		
	}

	public String getid() {
		return _id;
	}

	/**
	 * The parameter has the same name as the field, so the `this.` prefix is what makes this
	 * assignment reach the field.
	 */
	public void setid(String _id) {
		this._id = _id;
	}

	
	public String getCustomerHouseProof() {
		return _CustomerHouseProof;
	}

	public void setCustomerHouseProof(String CustomerHouseProof) {
		_CustomerHouseProof = CustomerHouseProof;
	}	

	
	
}
