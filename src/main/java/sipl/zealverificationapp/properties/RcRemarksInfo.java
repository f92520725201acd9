/*
 * Holds an id, a remark code and its remark text, all as public strings. The code and the text are
 * not tied together, so changing one through its setter never updates the other.
 */
package sipl.zealverificationapp.properties;

public class RcRemarksInfo {

    public String _id,_RcRemarksCode,_RcRemarks;

    public RcRemarksInfo(){

    }

    public RcRemarksInfo(String Id,String RcRemarksCode,String RcRemarks) {
        _id = Id;
        _RcRemarksCode = RcRemarksCode;
        _RcRemarks = RcRemarks;
    }

    /**
     * Leaves _id null, so a record built this way has a code and text but no id until set_id is
     * called.
     */
    public RcRemarksInfo(String RcRemarksCode,String RcRemarks) {
        _RcRemarksCode = RcRemarksCode;
        _RcRemarks = RcRemarks;
    }


    public String get_id() {
        return _id;
    }

    public void set_id(String id) {
        this._id = id;
    }

    public String getRcRemarksCode() {
        return _RcRemarksCode;
    }

    public void setRcRemarksCode(String RcRemarksCode) {
        this._RcRemarksCode = RcRemarksCode;
    }

    public String getRcRemarks() {
        return _RcRemarks;
    }

    public void setRcRemarks(String RcRemarks) {
        this._RcRemarks = RcRemarks;
    }

}
