/*
 * Plain holder for one case row, with public String fields filled by the database reader. The list
 * adapter shows a few of them, copies most into the form activity's intent, and looks up the saved
 * form by AwbNo.
 */
package sipl.zealverificationapp.baseclassesreliance;

public class RelianceInfo {
    public String AwbNo;
    public String PAYTMMasterID;
    public String CustomerName;
    public String DOB;
    public String Gender;
    public String Address1;
    public String Address2;
    public String Address3;
    public String Address4;
    public String Landmark;
    public String City;
    public String State;
    public String Country;
    public String PinCode;
    public String IDProofNo;
    public String CustomerID;
    public String ProductName;
    public String ResidenceNo;
    public String OfficeNO;
    public String MobileNo;
    public String AlterContactNo;
    public String LoanAmount;
    public String CreatedDate;
    public String VoterCardPIC;
    public String DLPIC;
    public String PassportPic;
    public String AdharCardPic;
    public String Latitude;
    public String Longitude;
    public String KYCDate;
    public String KYCTime;
    public String IsKYCPic;
    public String IsUpdated;
    public String AppointmentDate;
    public String KYCPic;
    public String AppointmentTimeSlot;
    public String RelianceManifestDetailsID;
    /**
     * Compared with "Yes" ignoring case to choose the upload icon's colour, and set to "Yes" after
     * a successful upload.
     */
    public String IsUpdatedOnLive;

}
