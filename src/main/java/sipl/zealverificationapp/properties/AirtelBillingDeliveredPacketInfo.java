/*
 * Holds a total and a delivered count for one record as strings, with an optional ID. The three
 * constructors differ only in which fields they set. The getters and setters read and write the
 * same three public fields, which callers can also reach directly.
 */
package sipl.zealverificationapp.properties;

public class AirtelBillingDeliveredPacketInfo {

    public String _id;
    public String _Total;
    public String _Delivered;

    /**
     * Leaves all three fields null.
     */
    public AirtelBillingDeliveredPacketInfo() {

    }

    public AirtelBillingDeliveredPacketInfo(String id, String Total, String Delivered) {
        this._id = id;
        this._Total = Total;
        this._Delivered = Delivered;
    }

    /**
     * Leaves _id null, so getid returns null until setid is called.
     */
    public AirtelBillingDeliveredPacketInfo( String Total, String Delivered) {

        this._Total = Total;
        this._Delivered = Delivered;
    }

    public String getid() {
        return this._id;
    }
    public void setid(String id) {
        this._id = id;
    }

    /**
     * Both counts stay text, and nothing checks that Delivered is no greater than Total.
     */
    public String getTotal() {
        return this._Total;
    }

    public void setTotal(String Total) {
        this._Total = Total;
    }

    public String getDelivered() {
        return this._Delivered;
    }

    public void setDelivered(String Delivered) {
        this._Delivered = Delivered;
    }
}
