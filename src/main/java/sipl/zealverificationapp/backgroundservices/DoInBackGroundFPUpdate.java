/*
 * Uploads one locally stored field-verification packet to the server in the background and reports
 * the result. The constructor builds the web-service client, the update and delete database
 * handlers and a progress dialog that cannot be cancelled, then starts WebAsyncTask at once. That
 * task shows the dialog, runs FunUpdateFPDetailPacket off the UI thread, and afterwards closes the
 * dialog. It posts a notification only when updateFPPacket was raised, so that counter is the
 * state shared between the upload step and the notification text.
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

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.configuration.ApplicationConfiguration;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.notifications.NotificationView;
import sipl.zealverificationapp.properties.FPPacketInfo;
import sipl.zealverificationapp.webservices.WebServiceCall;

public class DoInBackGroundFPUpdate extends Activity {

	Context context;
	WebServiceCall WebObj;
	DataBaseHandlerOperationUpdate dbUPDObj;
	DataBaseHandlerOperationDelete dbUPDObjDel;
	List<FPPacketInfo> listFPDetails;
	/**
	 * Count of packets the server accepted. It starts at zero and only FunUpdateFPDetailPacket
	 * raises it, so it decides whether Notification runs.
	 */
	long updateFPPacket = 0;
	private ProgressDialog pDialog;
	public DoInBackGroundFPUpdate(Context context, List<FPPacketInfo> listFPDetails) {
		this.context=context;
		WebObj = new WebServiceCall(ApplicationConfiguration.GetNameSpace(), ApplicationConfiguration.GetURL());
		dbUPDObj = new DataBaseHandlerOperationUpdate(context);
		dbUPDObjDel = new DataBaseHandlerOperationDelete(context);
		this.listFPDetails=listFPDetails;
		pDialog = new ProgressDialog(context);
		pDialog.setCancelable(false);
		// Work begins as soon as the object is built, so every field the task uses must be set
		// before this line.
		new WebAsyncTask().execute();
	}
	
	public class WebAsyncTask extends AsyncTask<Void, Void, Void> {
		
		protected void onPreExecute() {
			pDialog.setTitle("Processing");
			pDialog.setMessage("Please Wait..");
			pDialog.show();
		}
		
		protected Void doInBackground(Void... params) {
			FunUpdateFPDetailPacket();
			return null;
		}
		
		/**
		 * Runs on the UI thread after the upload finishes, which is why the dialog is closed and
		 * the notification is posted here and not in doInBackground.
		 */
		protected void onPostExecute(Void Result) {
			if (pDialog.isShowing()) {
				pDialog.cancel();
			}
			if (updateFPPacket > 0) {
				Notification();
			}
		}
	}
	
	public void FunUpdateFPDetailPacket() 
	{
		String isPush = "";
		// With an empty list nothing is sent, the counter stays zero and no notification follows.
		// Otherwise only the entry at index 0 is uploaded.
		if (listFPDetails.size() > 0)
		{
			//Calling Webservices
			FPPacketInfo info = listFPDetails.get(0);
			String FPPacketID="";
			String ManifestNo="";
			// Each name array pairs by position with the value array after it: 22 text parameters
			// and 5 photo parameters. Adding a field means adding it at the same index in both
			// arrays.
			String Result = WebObj.DynamicWebMethod("GetTableWithImageParam", ApplicationConfiguration.GetToken(),
					ApplicationConfiguration.GetCCode(),
					"Sp_Android_INS_FPPacketTrans",
					new String[] {
							"@AwbNo",
							"@FPPacketID",
							"@ManifestNo",
							"@POS",
							"@OwnershipStatus",
							"@AddressType",
							"@LandMark",
							"@RcName",
							"@RcPhoneNo",
							"@RcRelation",
							"@RcRemarks",
							"@IMEINo",
							"@Ecode",
							"@VerificationStatus",
							"@VerificationDate",
							"@VerificationTime",
							"@Latitude",
							"@Longitude",
							"@IsVerified",
							"@AddressProof",
							"@CustomerProof",
							"@CustomerHouseProof"
					},
					new String[] {
							info.getAwbNo(),
							info.getFPPacketID(),
							info.getManifestNo(),
							info.getPOS(),
							info.getOwnershipStatus(),
							info.getAddressType(),
							info.getLandMark(),
							info.getRcName(),
							info.getRcPhoneNo(),
							info.getRcRelation(),
							info.getRcRemarks(),
							info.getIMEINo(),
							info.getEcode(),
							info.getVerificationStatus(),
							info.getVerificationDate(),
							info.getVerificationTime(),
							info.getLatitude(),
							info.getLongitude(),
							info.getIsVerified(),
							info.getAddressProof(),
							info.getCustomerProof(),
							info.getCustomerHouseProof()
					},
					new String[] {
							"@AddressProofPhoto",
							"@CustomerProofPhoto",
							"@CustomerHouseProofPhoto",
							"@Signature",
							"@PhotoOfPlace"
					},
					new String[] {
							info.getAddressProofPhoto(),
							info.getCustomerProofPhoto(),
							info.getCustomerHouseProofPhoto(),
							info.getSignature(),
							info.getPhotoOfPlace()
					});
			FPPacketID =info.getFPPacketID();
			ManifestNo =info.getManifestNo();
			// Parsing JSON
			try {
				// A response that is not a JSON array lands in the catch block with isPush still
				// empty, so the packet is not marked as uploaded locally.
				JSONArray jsonArr = new JSONArray(Result);
				if (jsonArr.length() > 0) {
					for (int j = 0; j < jsonArr.length(); j++) {
						JSONObject jsonNode = jsonArr.getJSONObject(j);
						// Objects that carry an Error key are skipped. For the rest, Feed decides
						// the action and is compared without regard to case.
						if (!jsonNode.has("Error")) {
							if (jsonNode
									.getString("Feed")
									.equalsIgnoreCase("SUCCESS")) {
								isPush = jsonNode
										.getString("Feed");
							} else if (jsonNode
									.getString("Feed")
									.equalsIgnoreCase(
											"UnManifest")) {
								// An UnManifest feed removes the local row for this packet ID and
								// manifest number instead of marking it uploaded.
								dbUPDObjDel.funDeleteUnMenifestedFPPacketTrans(info.getFPPacketID(),info.getManifestNo());
							}
						}
					}
				}
			} catch (JSONException e) {
				Log.e("Error ",	e.getMessage());
			}
			
			// Once any object reports SUCCESS, isPush keeps that value, so one call adds at most
			// one to the counter. For example, a reply with two SUCCESS objects still adds 1.
			if (isPush.equalsIgnoreCase("SUCCESS")) 
			{
				updateFPPacket = updateFPPacket + 1;
				dbUPDObj.updateFPPacketTransIsUpdatedOnLive(FPPacketID, ManifestNo);
			}
		}
	}
	
	
	public void Notification()
	{
		String strtitle = context.getString(R.string.notificationtitle);
		String strtext = updateFPPacket + " Case(s) Updated On Live";
		Intent intent = new Intent(context, NotificationView.class);
		intent.putExtra("title", strtitle);
		intent.putExtra("text", strtext);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent and replaces its
		// title and text extras each time.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		android.support.v4.app.NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setTicker(context.getString(R.string.notificationticker))
				.setContentTitle(context.getString(R.string.notificationtitle))
				.setContentText(updateFPPacket + " Case Updated On Live").setContentIntent(pIntent).setSound(alarmSound).setAutoCancel(true);
		NotificationManager notificationmanager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
		// Id 0 means a new post replaces any earlier notification from this app with that id
		// instead of stacking.
		notificationmanager.notify(0, builder.build());

	}

}
