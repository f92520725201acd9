/*
 * Plain holder for one case, with public String fields. DataBaseHandlerPaytmUpdate reads Latitude,
 * Longitude, Remarks, KYCPic and PAYTMManifestDetailsID from it.
 */
package sipl.zealverificationapp.paytmproperties;

public class PaytmInfo {

    public String ID;

    public String PAYTMMasterID;
    /**
     * Supplies the ManifestDetailID key for every PaytmPacket update, so a value that matches no
     * row makes the update change nothing.
     */
    public String PAYTMManifestDetailsID;
    public String CreatedDate;
    public String CustomerName;
    public String MobileNo;
    public String AppointmentDate;
    public String AppointmentTimeSlot;
    public String Address;
    public String CustomerID;
    public String AdharCardPic;
    public String DLPIC;
    public String PassportPic;
    public String VoterCardPIC;
    /**
     * Flag columns such as these hold text like "0" or "1", not booleans.
     */
    public String IsKYCPic;
    public String IsUpdated;
    public String Remarks;
    public String Latitude;
    public String Longitude;
    public String KYCTime;
    public String KYCDate;
    public String KYCPic;
    public String IsUpdatedOnLive;
}
