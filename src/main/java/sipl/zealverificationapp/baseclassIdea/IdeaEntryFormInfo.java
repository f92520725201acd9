/*
 * Holds one verification entry form as saved locally and later uploaded.
 */
package sipl.zealverificationapp.baseclassIdea;

public class IdeaEntryFormInfo {
	public String customerName,mobileNo,appointmentDate,visitAddress,planName,leadRemarks,cancelReason,visitTime,visitDate,latitude,longitude,addressPhoto,manifestid;
}
