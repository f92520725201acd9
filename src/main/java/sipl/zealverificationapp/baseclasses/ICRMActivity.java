/*
 * Shows the locally stored ICRM cases in a list with two tabs, pending and updated, and opens
 * AirtelEntryForm for a tapped pending case. onCreate calls getControls, which finds the views and
 * builds the first pending adapter and case count from DataBaseHandlerOperationSelect, then makes
 * this activity the click listener for the tabs, the refresh button and the back table. Tab clicks
 * and refresh rebuild the list through funBindDataOnList or an inline copy of its logic. The
 * shared isClickable flag records which tab is showing, so item taps only act on the pending tab.
 * Every exit to AirtelClients or AirtelEntryForm finishes this screen first.
 */
package sipl.zealverificationapp.baseclasses;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackGroundCheckForUnmanifestRecord;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dataadapter.ICRMIDOCDataAdapter;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

	public class ICRMActivity extends Activity implements OnClickListener {
		/**
		 * CaseCount holds the text returned by funGetPacketCount and is shown as "Case Count
		 * [...]"; it is empty only until getControls runs.
		 */
		String UserID = "", CaseCount = "";
		TableLayout tblBackICRM;
		TextView tvEmptyMessageICRM, tvICRMPktCount, txtCaseTitleICRM;
		Button btnPendingICRM, btnDeliveredICRM, btnUpdateOnLiveICRM;
		ImageButton btnRefreshICRM;
		ListView listICRMCaseList;
		ICRMIDOCDataAdapter listAdapter;
		DataBaseHandlerOperationSelect DBObjSel;
		ArrayAdapter<String> adapter = null;
		fillRecords ObjFill;
		boolean IsDelivered = false;
		/**
		 * True while the pending tab is shown and false on the updated tab. Item taps are ignored
		 * when it is false, and refresh uses it to pick which list to rebuild right away.
		 */
		boolean isClickable = true;
		/** Called when the activity is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// requestWindowFeature has to come before setContentView, otherwise Android throws an
			// AndroidRuntimeException.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			
			setContentView(R.layout.activity_icrm);
			// Must run before the lines below, since it finds the views and fills listAdapter and
			// CaseCount; without it they would dereference null fields.
			getControls();
			UserID = getIntent().getStringExtra("UserID");
			ObjFill=new fillRecords(this);
			// If the launching intent has no "UserID" extra, getStringExtra returns null and the
			// title reads "ICRM Case List [null]".
			txtCaseTitleICRM.setText("ICRM Case List [" + UserID + "]");
			tvICRMPktCount.setText("Case Count [" + CaseCount + "]");
			btnPendingICRM.setOnClickListener(this);
			btnDeliveredICRM.setOnClickListener(this);
			btnRefreshICRM.setOnClickListener(this);
			tblBackICRM.setOnClickListener(this);
	
			// The same adapter is attached in both branches; only the empty-state message differs.
			if (listAdapter.isEmpty()) {
				tvEmptyMessageICRM.setText("Sorry, No Cases In List.");
				tvEmptyMessageICRM.setVisibility(View.VISIBLE);
				listICRMCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageICRM.setText("");
				tvEmptyMessageICRM.setVisibility(View.GONE);
				listICRMCaseList.setAdapter(listAdapter);
			}
			listICRMCaseList.setAdapter(listAdapter);
			listICRMCaseList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
					// On the updated tab taps do nothing, so those rows never reach the entry
					// form.
					if (isClickable) {
						// Each row label is "label:value". split(":", 2)[1] keeps all the text
						// after the first colon, so "Name: A:B" yields "A:B". A label
						// without a colon throws ArrayIndexOutOfBoundsException.
						String AwbNo = ((TextView) view.findViewById(R.id.txtAwbNo)).getText().toString().split(":", 2)[1].trim();
						String CustomerName = ((TextView) view.findViewById(R.id.txtCustomerName)).getText().toString().split(":", 2)[1].trim();
						String Address = ((TextView) view.findViewById(R.id.txtAddress)).getText().toString().split(":", 2)[1].trim();
						String MobileNo = ((TextView) view.findViewById(R.id.txtMobileNo)).getText().toString().split(":", 2)[1].trim();
						Intent intent = new Intent(ICRMActivity.this, AirtelEntryForm.class);
						intent.putExtra("UserID", UserID);
						intent.putExtra("DocType", "ICRM");
						intent.putExtra("AwbNo", AwbNo);
						intent.putExtra("CustomerName", CustomerName);
						intent.putExtra("Address", Address);
						intent.putExtra("MobileNo", MobileNo);
						// Finishing before starting the form removes this screen from the back
						// stack, so returning needs a new launch, which reloads the list from the
						// database.
						FinishActivity();
						startActivity(intent);
					}
				}
			});
		}
	
		/**
		 * Binds the views, marks the pending tab as selected and loads the pending ICRM rows and
		 * their count. The database reads run synchronously on the main thread during onCreate.
		 */
		private void getControls() {
			tblBackICRM = (TableLayout) findViewById(R.id.tblBackICRM);
			btnPendingICRM = (Button) findViewById(R.id.btnPendingICRM);
			btnDeliveredICRM = (Button) findViewById(R.id.btnDeliveredICRM);
			btnRefreshICRM = (ImageButton) findViewById(R.id.btnRefreshICRM);
			tvICRMPktCount = (TextView) findViewById(R.id.tvICRMPktCount);
			txtCaseTitleICRM = (TextView) findViewById(R.id.txtCaseTitleICRM);
			tvEmptyMessageICRM = (TextView) findViewById(R.id.tvEmptyMessageICRM);
			listICRMCaseList = (ListView) findViewById(R.id.ICRMCaseList);
			btnPendingICRM.setBackgroundResource(R.drawable.tabborder);
			DBObjSel = new DataBaseHandlerOperationSelect(ICRMActivity.this);
			// Pending rows are built with the adapter flag false; the updated list in
			// funBindDataOnList passes true.
			listAdapter = new ICRMIDOCDataAdapter(ICRMActivity.this, DBObjSel.funGetListItemForAdapter("ICRM"), false);
			CaseCount = DBObjSel.funGetPacketCount("ICRM");
		}
	
		@Override
		public void onBackPressed() {
			// Overrides the default back behaviour without calling super: it opens the client list
			// with the same UserID and closes this screen.
			Intent intentback = new Intent(this, AirtelClients.class);
			intentback.putExtra("UserID", UserID);
			FinishActivity();
			startActivity(intentback);
		}
	
		@Override
		protected void onPause() {
			super.onPause();
		}
	
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tblBackICRM:
				Intent intentback = new Intent(this, AirtelClients.class);
				intentback.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentback);
				break;
	
			case R.id.btnRefreshICRM:
				// Each refresh makes a new fillRecords, replacing the one created in onCreate.
				ObjFill = new fillRecords(ICRMActivity.this);
				// The three loads run off the main thread. The unmanifested check is started only
				// from this task's onPostExecute, so it never overlaps them.
				new AsyncTask<Void, Void, Void>() {
					protected Void doInBackground(Void... params) {
						ObjFill.funFillRecordInPacketTable();
						ObjFill.funcFillRecordInAirtelBillingPacket();
						ObjFill.funFillRecordInFADVPacket();
						return null;
					}
					protected void onPostExecute(Void Result) {
						new AsyncTask<Void, Void, Void>() {
							protected Void doInBackground(Void... params) {
								DoInBackGroundCheckForUnmanifestRecord.funCheckUnManifestedAwbNo(ICRMActivity.this);
								return null;
							}
							protected void onPostExecute(Void Result) {
								// When both tasks finish, the screen returns to the pending tab
								// whichever tab was showing, and the count is read again so it
								// includes the newly loaded rows.
								isClickable = true;
								btnPendingICRM.setBackgroundResource(R.drawable.tabborder);
								btnDeliveredICRM.setBackgroundResource(R.drawable.tab1_gredient);
								funBindDataOnList(true);
								CaseCount = DBObjSel.funGetPacketCount("ICRM");
								tvICRMPktCount.setText("Case Count [" + CaseCount + "]");
								ShowMessage("Refreshed.");
							}
						}.execute();
					}
					}.execute();
					// Runs as soon as the first task is queued, not when it finishes, so it shows
					// the rows already stored; the pending view is rebound again when the tasks
					// complete. Same logic as funBindDataOnList(isClickable).
					if (isClickable) {
						listAdapter = new ICRMIDOCDataAdapter(ICRMActivity.this,
								DBObjSel.funGetListItemForAdapter("ICRM"), false);
	
						if (listAdapter.isEmpty()) {
							tvEmptyMessageICRM.setText("Sorry, No Cases In List.");
							tvEmptyMessageICRM.setVisibility(View.VISIBLE);
							listICRMCaseList.setAdapter(listAdapter);
						} else {
							tvEmptyMessageICRM.setText("");
							tvEmptyMessageICRM.setVisibility(View.GONE);
							listICRMCaseList.setAdapter(listAdapter);
						}
					} else {
						listAdapter = new ICRMIDOCDataAdapter(ICRMActivity.this,
								DBObjSel.funGetListItemForAdapterAirtelPktUpdated("ICRM"), true);
	
						if (listAdapter.isEmpty()) {
							tvEmptyMessageICRM.setText("Sorry, No Cases Verified Today.");
							tvEmptyMessageICRM.setVisibility(View.VISIBLE);
							listICRMCaseList.setAdapter(listAdapter);
						} else {
							tvEmptyMessageICRM.setText("");
							tvEmptyMessageICRM.setVisibility(View.GONE);
							listICRMCaseList.setAdapter(listAdapter);
						}
					}
					// This count is shown at once and replaced after the background work ends.
					CaseCount = DBObjSel.funGetPacketCount("ICRM");
					tvICRMPktCount.setText("Case Count [" + CaseCount + "]");
					break;
	
				case R.id.btnPendingICRM:
					isClickable = true;
					btnPendingICRM.setBackgroundResource(R.drawable.tabborder);
					btnDeliveredICRM.setBackgroundResource(R.drawable.tab1_gredient);
					funBindDataOnList(true);
					break;
	
				case R.id.btnDeliveredICRM:
					// Turning taps off here means tapping an updated row does not open the entry
					// form.
					isClickable = false;
					btnPendingICRM.setBackgroundResource(R.drawable.tab1_gredient);
					btnDeliveredICRM.setBackgroundResource(R.drawable.tabborder);
					funBindDataOnList(false);
					break;
	
				default:
					break;
			}
		}
	
		/**
		 * CaseFlag true loads the pending rows, with "Sorry, No Cases In List." when empty. False
		 * loads funGetListItemForAdapterAirtelPktUpdated rows, with "Sorry, No Cases Verified
		 * Today." when empty. A new adapter is built on each call, so every call queries the
		 * database again.
		 */
		public void funBindDataOnList(boolean CaseFlag) {
			if (CaseFlag) {
				listAdapter = new ICRMIDOCDataAdapter(ICRMActivity.this, DBObjSel.funGetListItemForAdapter("ICRM"), false);
	
				if (listAdapter.isEmpty()) {
					tvEmptyMessageICRM.setText("Sorry, No Cases In List.");
					tvEmptyMessageICRM.setVisibility(View.VISIBLE);
					listICRMCaseList.setAdapter(listAdapter);
				} else {
					tvEmptyMessageICRM.setText("");
					tvEmptyMessageICRM.setVisibility(View.GONE);
					listICRMCaseList.setAdapter(listAdapter);
				}
			} else {
				listAdapter = new ICRMIDOCDataAdapter(ICRMActivity.this,
						DBObjSel.funGetListItemForAdapterAirtelPktUpdated("ICRM"), true);
				if (listAdapter.isEmpty()) {
					tvEmptyMessageICRM.setText("Sorry, No Cases Verified Today.");
					tvEmptyMessageICRM.setVisibility(View.VISIBLE);
					listICRMCaseList.setAdapter(listAdapter);
				} else {
					tvEmptyMessageICRM.setText("");
					tvEmptyMessageICRM.setVisibility(View.GONE);
					listICRMCaseList.setAdapter(listAdapter);
				}
			}
		}
	
		public void ShowMessage(String msg) {
			// Uses the application context, so the toast can still show after this activity has
			// finished.
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		}
	
		/**
		 * Called by every navigation path just before startActivity.
		 */
		public void FinishActivity() {
			finish();
		}
}
