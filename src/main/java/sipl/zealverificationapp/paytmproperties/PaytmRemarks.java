/*
 * Plain holder pairing a remark's ID and RemarksID with its text.
 */
package sipl.zealverificationapp.paytmproperties;

public class PaytmRemarks {

    public String ID;
    public String RemarksID;
    public String Remarks;
}
