/*
 * Uploads locally stored Airtel verification and billing packets to a remote stored-procedure web
 * service, and marks them on the device when the server answers SUCCESS. Building the object
 * starts the work: the constructor sets up the web client and database handlers, then launches
 * WebAsyncTask. That task loads the pending lists in onPreExecute and sends each packet in turn in
 * doInBackground. In onPostExecute it closes the progress dialog and shows a toast or a
 * notification. The counter fields are shared by the upload methods and Notification, so they are
 * filled before onPostExecute reads them.
 */
package sipl.zealverificationapp.backgroundservices;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.configuration.ApplicationConfiguration;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVDelete;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVUpdate;
import sipl.zealverificationapp.notifications.NotificationView;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;
import sipl.zealverificationapp.properties.AirtelPacketInfo;
import sipl.zealverificationapp.webservices.WebServiceCall;

/**
 * Holds the Airtel packet lists and the success counters for one upload pass; each instance runs
 * exactly one pass, started from its constructor.
 */
public class DoBackGroundOperation extends Activity {
	private ProgressDialog pDialog;
	Context context;
	/**
	 * Raised once per SUCCESS row in a server reply, so a packet whose reply holds two SUCCESS
	 * rows counts twice; the three counters are summed for the notification text.
	 */
	long updateCountAirtelPkt = 0,updateCountBillingPkt=0,updateFADVPacket=0;
	/**
	 * Passed to funGetAllPackets to narrow which verification packets are loaded; the billing
	 * query does not use it.
	 */
	String AwbNo = "";
	WebServiceCall WebObj;
	DataBaseHandlerOperationSelect DBObjSel;
	DataBaseHandlerOperationUpdate DBObjUpd;
	DataBaseHandlerOperationDelete DBObjDel;
	DataBaseHandlerFADVSelect DBObjFADVSel;
	DataBaseHandlerFADVDelete DBObjFADVDel;
	DataBaseHandlerFADVUpdate DBObjFADVUpd;
	List<AirtelPacketInfo> listAitelPacket;
	List<AirtelBillingPacketInfo> listAirtelBillPacket;

	public DoBackGroundOperation(Context context, String AwbNo) {
		this.context = context;
		WebObj = new WebServiceCall(
				ApplicationConfiguration.GetNameSpace(),
				ApplicationConfiguration.GetURL());
		DBObjSel = new DataBaseHandlerOperationSelect(context);
		DBObjUpd = new DataBaseHandlerOperationUpdate(context);
		DBObjDel = new DataBaseHandlerOperationDelete(context);
		DBObjFADVSel = new DataBaseHandlerFADVSelect(context);
		DBObjFADVDel = new DataBaseHandlerFADVDelete(context);
		DBObjFADVUpd = new DataBaseHandlerFADVUpdate(context);
		// Not cancelable, so the user cannot dismiss it while uploads run; it is built with the
		// passed context and shown from onPreExecute.
		pDialog = new ProgressDialog(context);
		pDialog.setCancelable(false);

		this.AwbNo = AwbNo;
		// Started last, after every field is set, because execute runs onPreExecute straight away
		// on the calling thread and that step uses DBObjSel and AwbNo.
		new WebAsyncTask().execute();
	}

	public class WebAsyncTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			pDialog.setTitle("Processing");
			pDialog.setMessage("Please Wait..");
			pDialog.show();
			// Both lists are read on the worker thread and again in onPostExecute, so they are
			// loaded here before the background step begins.
			listAitelPacket = DBObjSel.funGetAllPackets("1", AwbNo);
			listAirtelBillPacket = DBObjSel.funGetAllAirtelBillingPacket("1");

		}

		@Override
		protected Void doInBackground(Void... arg0) {			
			// Verification packets are sent before billing packets; an empty list skips the
			// network calls for that kind.
			if(listAitelPacket.size()>0){
				FunUpdateAirtelPacket();				
			}
			if(listAirtelBillPacket.size()>0){
				FunUpdateAirtelBillingPacket();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void Result) {			
			if (pDialog.isShowing()) {
				pDialog.cancel();
			}
			// The toast covers only the case where both lists were empty at load time; if packets
			// existed but none succeeded, neither a toast nor a notification appears.
			if (listAitelPacket.size() == 0 && listAirtelBillPacket.size()==0) {
				Toast.makeText(context, "Nothing To Update.",
						Toast.LENGTH_LONG).show();
			}
			if(updateCountAirtelPkt>0 || updateCountBillingPkt>0 || updateFADVPacket>0){
				Notification();
			}

		}

	}
	
	/**
	 * Sends each verification packet with 43 text parameters and 7 image parameters, each value at
	 * the same position as its parameter name; two of the text values are literals rather than
	 * packet fields. The return value is that of the last packet processed: the local update
	 * result on SUCCESS, 0 on a non-SUCCESS or unparseable reply, or the earlier value if the
	 * reply had no rows or only Error rows.
	 */
	public long FunUpdateAirtelPacket() {
		long count = 0;
		if (listAitelPacket.size() > 0) {
			for (int i = 0; i < listAitelPacket.size(); i++) {
				AirtelPacketInfo objInfo = listAitelPacket.get(i);
				String Result = WebObj.DynamicWebMethod(
						"GetTableWithImageParam",
						ApplicationConfiguration.GetToken(),
						ApplicationConfiguration.GetCCode(),
						"SP_Android_UpdateVerificationData", new String[] {
								"@AwbNo", "@VisitLocation", "@IsRightAddress",
								"@CustomerRelation", "@AddressProof",
								"@CustomerProof", "@CustomerHouseProof",
								"@IMEINo", "@AVRemarks", "@SubRemarks", "@Latitude",
								"@Longitude", "@PersonMet", "@NegRelation",
								"@HouseColor", "@NegLandmark", "@Remarks",
								"@LandMark", "@EMailID", "@Profession",
								"@MonthlyIncome", "@Company", "@Organization",
								"@Vehicle", "@TypeOfHouse", "@Locality",
								"@VerificationDate", "@VerificationTime",
								"@ConnectionApplied", "@PostPaidFirst",
								"@BillPlan", "@CreditLimit", "@PaymentOption",
								"@SI", "@ECS", "@EBill", "@RCName",
								"@IsVerified", "@VerificationStatus", "@ECode",
								"@AddProofNo","@CustProofNo","@ExpectedAmountBilling" }, new String[] {
								objInfo.getAwbNo(), objInfo.getVisitLocation(),"1",objInfo.getCustomerRelation(),objInfo.getAddressProof(),
								objInfo.getCustomerProof(),objInfo.getCustomerHouseProof(),objInfo.getIMEINo(),objInfo.getAVRemarks(),
								objInfo.getSubRemarks(),objInfo.getLatitude(),objInfo.getLongitude(),objInfo.getPersonMet(),
								objInfo.get_NegRelation(),objInfo.get_HouseColor(),objInfo.get_NegLandmark(),objInfo.getRemarks(),
								objInfo.getLandMark(),objInfo.getEMailID(),objInfo.getProfession(),objInfo.getMonthlyIncome(),
								objInfo.getCompany(),objInfo.getOrganization(),objInfo.getVehicle(),objInfo.getTypeOfHouse(),
								objInfo.getLocality(),objInfo.getVerificationDate(),"10:10",objInfo.getConnectionApplied(),
								objInfo.getPostPaidFirst(),objInfo.getBillPlan(),objInfo.getCreditLimit(),objInfo.getPaymentOption(),
								objInfo.getSI(),objInfo.getECS(),objInfo.getEBill(),objInfo.getRCName(),objInfo.getIsVerified(),
								objInfo.getVerificationStatus(),objInfo.getECode(),objInfo.get_AddressProofNo(),objInfo.get_CustomerProofNo(),
								objInfo.get_ExpectedBillAmount()},
								new String[] { "@AddressProofPhoto",
										"@CustomerProofPhoto",
										"@CustomerHouseProofPhoto",
										"@SignaturePhoto", "@PhotoOfPlace","@PhotoOfAddress","@PhotoOfLandmark" },
								new String[] { objInfo.getAddressProofPhoto(),
										objInfo.getCustomerProofPhoto(),
										objInfo.getCustomerHouseProofPhoto(),
										objInfo.getSignaturePhoto(),
										objInfo.getPhotoOfPlace(),objInfo.get_PhotoOfAddress(),objInfo.get_PhotoOfLandmark() });
				// A row with an Error key is skipped; a reply that is not a JSON array, or a row
				// without a Result key, throws into the catch and leaves that packet unmarked
				// locally.
				try {
					JSONArray result = new JSONArray(Result);
					if (result.length() > 0) {
						for (int j = 0; j < result.length(); j++) {
							JSONObject jsonObject = result.getJSONObject(j);
							if (jsonObject.has("Error") == false) {
								String result2 = jsonObject
										.getString("Result");
								if (result2.equalsIgnoreCase("SUCCESS")) {
									// Counted before the local update, so the notification counts
									// server successes even if the local update changes no row.
									updateCountAirtelPkt++;									
									count = DBObjUpd
											.updateAirtPacketUpdate(objInfo
													.getAwbNo());
								} else {
									count = 0;
								}
							}
						}

					}

				} catch (JSONException e) {
					count = 0;
					Log.d("Error ", e.getMessage());
				}
			}
		}
		return count;

	}

	/**
	 * Follows the same request and reply pattern for billing packets, with 17 text and 4 image
	 * parameters. On SUCCESS the row is updated and then deleted locally.
	 */
	public void FunUpdateAirtelBillingPacket() {
		if (listAirtelBillPacket.size() > 0) {
			for (int i = 0; i < listAirtelBillPacket.size(); i++) {
				AirtelBillingPacketInfo objInfo = listAirtelBillPacket.get(i);
				// IsEdit is sent as "0" only when the stored text equals "false" ignoring case;
				// any other text, such as "true" or "", becomes "1", and a null value throws
				// before the call is made.
				String Result = WebObj.DynamicWebMethod(
						"GetTableWithImageParam",
				ApplicationConfiguration.GetToken(),
				ApplicationConfiguration.GetCCode(),
				"SP_UpdateBillingData", new String[] {
								"@VerificationDate", "@IMEINo", "@Status",
								"@CustomerRelation", "@RCRemarks", "@Latitude",
								"@Longitude", "@RCName", "@AlternateNo",
								"@LandMark", "@EMailID", "@CustomerType",
								"@Remarks", "@IsEdit","@CustomerAddress","@AwbNo","@ManifestNo" }, new String[] {
								objInfo.getDeliveredDate(), objInfo.getIMEINo(),
								objInfo.getStatus(),objInfo.getRCRelation(),objInfo.getRCRemarks(),
								objInfo.getLatitude(),objInfo.getLongitude(),objInfo.getRCName(),
								objInfo.getPhoneNo(),objInfo.getLandmark(),objInfo.getEmailId(),
								objInfo.getCustomerType(),objInfo.getRemarks(),
								(objInfo.getIsEdit().equalsIgnoreCase("false")?"0":"1"),objInfo.getBillingAddress(),
								objInfo.getAwbNo(),objInfo.getManifestNo()},
								new String[] { "@PhotoOfPlace",
										"@PODImage",
										"@CustomerPhoto",
										"@SignaturePhoto" },
								new String[] { objInfo.getPhotoOfPlace(),
										objInfo.getPODImage(),
										objInfo.getCustomerPhoto(),
										objInfo.getCustomerSignature()});
				// Unlike the verification upload, a parse failure here is only logged, since this
				// method returns nothing.
				try {
					JSONArray joAairtelBillingPkt = new JSONArray(Result);
					if (joAairtelBillingPkt.length() > 0) {
						for (int j = 0; j < joAairtelBillingPkt.length(); j++) {
							JSONObject jsonObject = joAairtelBillingPkt
									.getJSONObject(j);
							if (jsonObject.has("Error") == false) {
								String result2 = jsonObject
										.getString("Result");
								if (result2.equalsIgnoreCase("SUCCESS")) {
										updateCountBillingPkt++;
										// The delete runs only when the update reports a positive
										// row count, so a billing row that fails to update stays
										// in the table.
										if(DBObjUpd.updateAirtelBillingPacketUpdate(objInfo
												.getAwbNo())>0){
											DBObjDel.funDeleteRowFromAirtelBillPacket(objInfo
												.getAwbNo());
										}
								}
							}
						}

					}

				} catch (JSONException e) {
					Log.d("Error", e.getMessage());
				}
			}
		}
	}
	/**
	 * Shows one notification for the summed counters; for example, 2 verification and 3 billing
	 * successes put "5 Case(s) Updated On Live" in the intent extras and "5 Case Updated On Live"
	 * in the visible text.
	 */
	public void Notification() {
		String strtitle = context.getString(R.string.notificationtitle);
		String strtext = (updateCountAirtelPkt + updateCountBillingPkt + updateFADVPacket)
				+ " Case(s) Updated On Live";
		Intent intent = new Intent(context, NotificationView.class);
		intent.putExtra("title", strtitle);
		intent.putExtra("text", strtext);

		// Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent and replaces its
		// extras with this run's title and text.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		Uri alarmSound = RingtoneManager
				.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(
				context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setTicker(context.getString(R.string.notificationticker))
				.setContentTitle(
						context.getString(R.string.notificationtitle))
				.setContentText(
						(updateCountAirtelPkt + updateCountBillingPkt + updateFADVPacket)
								+ " Case Updated On Live")
				.setContentIntent(pIntent).setSound(alarmSound)
				.setAutoCancel(true);

		NotificationManager notificationmanager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 0 is also used by DoInBackGroundFADVUpdate, so a newer notification from either class
		// replaces the shown one instead of stacking.
		notificationmanager.notify(0, builder.build());
	}

}
