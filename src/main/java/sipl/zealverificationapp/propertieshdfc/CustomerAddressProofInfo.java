/*
 * Holds a public _id and _AddressProof string, with accessors and three constructors; the
 * one-argument constructor leaves _id null.
 */
package sipl.zealverificationapp.propertieshdfc;

public class CustomerAddressProofInfo {
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String _id;
    public String _AddressProof;
    public CustomerAddressProofInfo(){}

    public CustomerAddressProofInfo(String id, String AddressProof){
        this._id=id;
        this._AddressProof=AddressProof;
    }

    /**
     * _id stays null here until set_id or a direct assignment fills it.
     */
    public CustomerAddressProofInfo(String AddressProof){

        this._AddressProof=AddressProof;
    }

    public String getAddressProof() {

        return _AddressProof;
    }

    public void setAddressProof(String AddressProof ) {
        this._AddressProof = AddressProof;
    }
}
