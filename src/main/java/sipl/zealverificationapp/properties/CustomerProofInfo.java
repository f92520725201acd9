/*
 * Holds one proof value with an optional id. The constructors and accessors read and write two
 * String fields.
 */
package sipl.zealverificationapp.properties;

public class CustomerProofInfo {

	/**
	 * These fields have package access, unlike the public fields of the other holders here. Code
	 * outside this package can reach them only through the accessors.
	 */
	String _id,_CustomerProof;

	public CustomerProofInfo() {

	}

	public CustomerProofInfo(String id,String CustomerProofs) {
		_id=id;
		_CustomerProof=CustomerProofs;

	}

	/**
	 * Sets only the proof value and leaves _id null.
	 */
	public CustomerProofInfo(String CustomerProof) {

		_CustomerProof=CustomerProof;

	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}


	public String getCustomerProof() {
		return _CustomerProof;
	}

	public void setCustomerProof(String CustomerProof) {
		_CustomerProof = CustomerProof;
	}	



}
