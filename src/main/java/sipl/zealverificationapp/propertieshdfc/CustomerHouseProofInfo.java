/*
 * Holds a public _id and _CustomerHouseProof string, with getid/setid and matching accessors; the
 * one-argument constructor leaves _id null.
 */
package sipl.zealverificationapp.propertieshdfc;

public class CustomerHouseProofInfo {
    public String _id;

    public CustomerHouseProofInfo(){}

    public CustomerHouseProofInfo(String id, String CustomerHouseProof) {
        this._id = id;
        this._CustomerHouseProof=CustomerHouseProof;
    }

    public CustomerHouseProofInfo(String CustomerHouseProof) {

        this._CustomerHouseProof=CustomerHouseProof;
    }

    /**
     * Declaring this field after the constructors has no effect on them; like _id, it starts null
     * when it is not passed in.
     */
    public String _CustomerHouseProof;

    public String getid(){
        return _id;}
    public void setid(String _id){
        this._id = _id;}

    public String getCustomerHouseProof(){
        return _CustomerHouseProof;}
    public void setCustomerHouseProof(String CustomerHouseProof){
        this._CustomerHouseProof = CustomerHouseProof;}
}
