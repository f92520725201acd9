/*
 * Holds an _id and a _CustomerProof string with accessors; unlike the sibling classes, the fields
 * are package-private, so code outside the package reaches them only through the accessors.
 */
package sipl.zealverificationapp.propertieshdfc;

public class CustomerProofInfo {
String _id;

    public CustomerProofInfo(){};

    public CustomerProofInfo(String id, String CustomerProof){
        this._id=id;
        this._CustomerProof=CustomerProof;
    }
    /**
     * _id stays null here.
     */
    public CustomerProofInfo(String CustomerProof){

        this._CustomerProof=CustomerProof;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    String _CustomerProof;

    public String getCustomerProof() {
        return _CustomerProof;
    }

    public void setCustomerProof(String _CustomerProof) {
        this._CustomerProof = _CustomerProof;
    }
}
