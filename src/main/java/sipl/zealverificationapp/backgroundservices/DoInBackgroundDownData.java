/*
 * Downloads new cases into four local packet tables in the background and announces how many
 * arrived. The constructor creates the fillRecords helper and starts WebAsyncTask. Its
 * doInBackground calls the four fill methods one after another and stores each returned count in a
 * field. onPostExecute, on the UI thread, posts a notification only when at least one count is
 * above zero.
 */
package sipl.zealverificationapp.backgroundservices;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.notifications.NotificationView;

public class DoInBackgroundDownData extends Activity {

	Context context;
	/**
	 * One count per packet table, each overwritten by its fill call. They are read only after
	 * doInBackground has finished.
	 */
	long countAirtelDown = 0;
	long countBillingDown = 0;
	long countFADV = 0;
	long countFP = 0;
	fillRecords ObjFill;

	public DoInBackgroundDownData(Context context) {
		this.context = context;
		ObjFill = new fillRecords(context);
		new WebAsyncTask().execute();
	}

	public class WebAsyncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Filling Records In Packet
			countAirtelDown = ObjFill.funFillRecordInPacketTable();
			// Filling Records In AirtelBillingPacket
			countBillingDown = ObjFill.funcFillRecordInAirtelBillingPacket();
			// Filling Records In FADV Packet
			countFADV = ObjFill.funFillRecordInFADVPacket();
			// Filling Records In FP Packet
			countFP = ObjFill.funFillRecordInFPPacket();
			return null;
		}

		protected void onPostExecute(Void Result) {
			if (countAirtelDown > 0 || countBillingDown > 0 ||countFADV > 0 || countFP > 0) {
				Notification();
			}
		}
	}

	public void Notification() {
		String strtitle = context.getString(R.string.notificationtitle);
		// Java adds the four longs left to right before it reaches the string, so counts 2, 0, 1
		// and 3 give "6 New Case(s) Received" and not the digits joined together.
		String strtext = countAirtelDown + countBillingDown + countFADV + countFP+ " New Case(s) Received";
		Intent intent = new Intent(context, NotificationView.class);
		intent.putExtra("title", strtitle);
		intent.putExtra("text", strtext);
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
		Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		android.support.v4.app.NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
				.setSmallIcon(R.drawable.ic_launcher)
				.setTicker(context.getString(R.string.notificationticker))
				.setContentTitle(context.getString(R.string.notificationtitle))
				.setContentText(countAirtelDown + countBillingDown + countFADV+ countFP + " New Case Received").setContentIntent(pIntent).setSound(alarmSound).setAutoCancel(true);
		NotificationManager notificationmanager = (NotificationManager) context	.getSystemService(context.NOTIFICATION_SERVICE);
		// Uses id 0, the same id as the FP upload notification, so whichever is posted later
		// replaces the other.
		notificationmanager.notify(0, builder.build());

	}
}
