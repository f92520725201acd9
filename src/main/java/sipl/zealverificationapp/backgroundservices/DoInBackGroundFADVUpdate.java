/*
 * Uploads the detail rows of an FADV packet, one web-service call per row, and marks each row
 * locally as sent when the reply's Feed column says SUCCESS. The constructor stores the caller's
 * list and starts WebAsyncTask. That task shows a progress dialog, runs FunUpdateFADVDetailPacket
 * on the worker thread, then dismisses the dialog and notifies if the packet counter rose. The
 * packet-level update uses the IDs of the last row in the list, and runs only if allSent holds and
 * the last row's feed is SUCCESS.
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
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVDelete;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVUpdate;
import sipl.zealverificationapp.notifications.NotificationView;
import sipl.zealverificationapp.properties.FADVPacketDetailsInfo;
import sipl.zealverificationapp.webservices.WebServiceCall;

public class DoInBackGroundFADVUpdate extends Activity {
	/**
	 * Created in onPreExecute rather than in the constructor, which is why onPostExecute checks it
	 * for null before dismissing.
	 */
	private ProgressDialog pDialog = null;
	Context context;
	/**
	 * Rises by at most one per instance, since the whole list is treated as one packet.
	 */
	long updateFADVPacket=0;
	WebServiceCall WebObj;
	DataBaseHandlerFADVSelect DBObjFADVSel;
	DataBaseHandlerFADVDelete DBObjFADVDel;
	DataBaseHandlerFADVUpdate DBObjFADVUpd;
	List<FADVPacketDetailsInfo> listFADVDetails;

	public DoInBackGroundFADVUpdate(Context context,List<FADVPacketDetailsInfo> listFADVDetails) {
		this.context = context;
		WebObj = new WebServiceCall(
				ApplicationConfiguration.GetNameSpace(),
				ApplicationConfiguration.GetURL());
		DBObjFADVSel = new DataBaseHandlerFADVSelect(context);
		DBObjFADVDel = new DataBaseHandlerFADVDelete(context);
		DBObjFADVUpd = new DataBaseHandlerFADVUpdate(context);
		
		this.listFADVDetails = listFADVDetails;
		// Started after listFADVDetails is set, because doInBackground reads it.
		new WebAsyncTask().execute();
	}

	public class WebAsyncTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(context);
			pDialog.setCancelable(false);
			pDialog.setTitle("Processing");
			pDialog.setMessage("Please Wait..");
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... arg0) {
			FunUpdateFADVDetailPacket();
			return null;
		}

		@Override
		protected void onPostExecute(Void Result) {
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if(updateFADVPacket>0){
				Notification();
			}
		}
	}
	/**
	 * For each row, sends six text parameters and one image, records the packet and manifest IDs,
	 * and sets feed from the reply. An empty list makes no calls and leaves the counter at zero.
	 */
	public void FunUpdateFADVDetailPacket(){
		String Result;
		String feed = "",FADVPacketID="",ManifestNo="";
		boolean allSent = true;
		if(listFADVDetails.size()>0){
			for(int i=0; i<listFADVDetails.size(); i++){
				FADVPacketDetailsInfo objFADVDetailInfo=listFADVDetails.get(i);
				Result = WebObj
						.DynamicWebMethod(
								"GetTableWithImageParam",
								ApplicationConfiguration.GetToken(),
								ApplicationConfiguration.GetCCode(),
								"Sp_Android_INS_FADVPacketDetails",
								new String[] { "@FADVPacketID",
										"@ManifestNo", "@AwbNo",
										"@ColumnName",
										"@ColumnValue",
										"@ImageName"},
								new String[] {
										objFADVDetailInfo.getFADVPacketID(),
										objFADVDetailInfo.getManifestNo(),
										objFADVDetailInfo.getAwbNo(),
										objFADVDetailInfo.getColumnName(),
										objFADVDetailInfo.getColumnValue(),
										objFADVDetailInfo.getImageName()},
								new String[] {"@ImageValue" }, 
										new String[] { objFADVDetailInfo.getImageValue()});
				// Overwritten on every pass, so after the loop these hold the last row's values
				// for the packet-level update.
				FADVPacketID=objFADVDetailInfo.getFADVPacketID();
				String FADVDetailsPacketID =objFADVDetailInfo.getFADVPacketDetailID();
				ManifestNo=objFADVDetailInfo.getManifestNo();
				try {
					JSONArray arrayResult = new JSONArray(Result);
					if (arrayResult.length() > 0) {

						// With several reply rows, feed ends as the last row's outcome. For
						// example, a SUCCESS row followed by an Error row leaves feed "", even
						// though the detail row was already marked sent.
						for (int j = 0; j < arrayResult.length(); j++) {
							JSONObject jsonObject = arrayResult.getJSONObject(j);							
							if (jsonObject.has("Error") == false) {
								// getString throws JSONException when Feed is absent, and the
								// catch turns that into a failed row.
								if (jsonObject.getString("Feed").equalsIgnoreCase("SUCCESS")) {
									feed = jsonObject.getString("Feed");
									DBObjFADVUpd
											.updateFADVPacketDetailsOnliveToOne(FADVDetailsPacketID);
								} else {
									feed = "";
								}
							} else {
								feed = "";
							}
						}
					} else {
						feed = "";
					}
				} catch (JSONException e) {
					feed = "";
					Log.d("Error", e.getMessage());
				}
				if (!feed.equalsIgnoreCase("SUCCESS")) {
					allSent = false;
				}
			}
			// Every item must end in success for this. E.g. if items 1-4 succeed and
			// item 5 fails, feed is "" and the packet stays unmarked, though items 1-4 were marked
			// one by one.
			if(allSent && feed.equalsIgnoreCase("SUCCESS")){
				// Counted only here, so a packet whose upload failed shows no notification.
				updateFADVPacket++;
				// These two updates run together or not at all: one marks the packet sent by its
				// ID, the other uses ManifestNo together with the packet ID.
				DBObjFADVUpd.updateFADVPacketOnliveToOne(FADVPacketID);
				DBObjFADVUpd.updateFADVPacketUpdate(ManifestNo,FADVPacketID);
			}
		}
	}
	/**
	 * Builds the same notification as the Airtel upload but counts only FADV packets, so one
	 * successful packet gives "1 Case Updated On Live".
	 */
	public void Notification() {
		String strtitle = context.getString(R.string.notificationtitle);
		String strtext = updateFADVPacket
				+ " Case(s) Updated On Live";
		Intent intent = new Intent(context, NotificationView.class);
		intent.putExtra("title", strtitle);
		intent.putExtra("text", strtext);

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
				.setContentText(updateFADVPacket + " Case Updated On Live")
				.setContentIntent(pIntent).setSound(alarmSound)
				.setAutoCancel(true);

		NotificationManager notificationmanager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The shared id 0 means this replaces any earlier notification from DoBackGroundOperation.
		notificationmanager.notify(0, builder.build());
	}
}
