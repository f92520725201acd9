/*
 * Plain data holder for one case, filled from the server reply's fields and copied between the
 * temporary and packet lists. notificationstatus carries the caller's accept or reject status.
 */
package sipl.zealverificationapp.baseclassIdea;

public class IdeaCellularinfo 
{
	public String mSDN;
	public String teleCaller;
	public String callingDate;
	public String customerName;
	public String planName;
	public String appointmentDate;
	public String visitAddress;
	public String previousOperator;
	public String type;
	public String uPCNo;
	public String uPCDate;
	public String alternateNo;
	public String planName1;
	public String landmark;
	public String time;
	public String outstation;
	public String manifestid;
	public String notificationstatus;
	
	
	public String IsUpdatedOnLive;

}
