/*
 * Lists stored IDOC cases under pending and updated tabs and opens AirtelEntryForm with the fields
 * of a tapped pending row. getControls, called from onCreate, finds the views and loads the first
 * pending adapter and the case count through DataBaseHandlerOperationSelect. onCreate then fills
 * the title texts and registers this activity for the tabs, refresh button and back table. Tab
 * clicks and refresh set isClickable and IsDelivered both true for the pending tab and both false
 * for the updated tab, and onClick passes IsDelivered to funBindDataOnList. Refresh chains two
 * AsyncTasks, three fillRecords loads and then the unmanifested-AWB check, before rebinding the
 * pending tab and count.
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

import java.util.ArrayList;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackGroundCheckForUnmanifestRecord;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dataadapter.ICRMIDOCDataAdapter;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

	public class IDOCActivity extends Activity implements OnClickListener {
		String UserID = "", CaseCount = "";
		TableLayout tblBackIDOC;
		ArrayList<String> list;
		TextView tvEmptyMessageIDOC, tvIDOCPktCount, txtCaseTitleIDOC;
		Button btnPendingIDOC, btnDeliveredIDOC, btnUpdateLiveIDOC;
		ImageButton btnRefreshIDOC;
		ICRMIDOCDataAdapter listAdapter;
		ListView listIdocCaseList;
		DataBaseHandlerOperationSelect DBObjSel;
		ArrayAdapter<String> adapter = null;
		boolean IsDelivered = false;
		/**
		 * Gates item taps: a tap opens the entry form only while this is true, that is while the
		 * pending tab is shown.
		 */
		boolean isClickable = true;
	
		/** Called when the activity is first created. */
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);

			// Has to precede setContentView, otherwise Android rejects the feature request with an
			// AndroidRuntimeException.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
			
			setContentView(R.layout.activity_idoc);
			// Fills listAdapter, CaseCount and the view fields used by every line below, so it
			// must stay ahead of them.
			getControls();
			UserID = getIntent().getStringExtra("UserID");
			ObjFill=new fillRecords(this);
			// A missing "UserID" extra makes getStringExtra return null, giving the title "IDOC
			// Case List [null]".
			txtCaseTitleIDOC.setText("IDOC Case List [" + UserID + "]");
			tvIDOCPktCount.setText("Case Count [" + CaseCount + "]");
			btnPendingIDOC.setOnClickListener(this);
			btnDeliveredIDOC.setOnClickListener(this);
			btnRefreshIDOC.setOnClickListener(this);
			tblBackIDOC.setOnClickListener(this);
			// Here, unlike getControls, the pending tab is highlighted in onCreate, matching the
			// pending list loaded first.
			btnPendingIDOC.setBackgroundResource(R.drawable.tabborder);
			if (listAdapter.isEmpty()) {
				tvEmptyMessageIDOC.setText("Sorry, No Cases In List.");
				tvEmptyMessageIDOC.setVisibility(View.VISIBLE);
				listIdocCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageIDOC.setText("");
				tvEmptyMessageIDOC.setVisibility(View.GONE);
				listIdocCaseList.setAdapter(listAdapter);
			}
			listIdocCaseList.setOnItemClickListener(new OnItemClickListener() {
				public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
					// Rows on the updated tab are shown but cannot be opened.
					if (isClickable) {
						// Each row label is "label:value". For the AWB and mobile numbers split(":")[1]
						// keeps only the text between the first and second colon; the name and
						// address keep all the text after the first colon. A label without a colon
						// throws ArrayIndexOutOfBoundsException.
						String AwbNo = ((TextView) view.findViewById(R.id.txtAwbNo)).getText().toString().split(":")[1].trim();
						String CustomerName = ((TextView) view.findViewById(R.id.txtCustomerName)).getText().toString().split(":", 2)[1]
								.trim();
						String Address = ((TextView) view.findViewById(R.id.txtAddress)).getText().toString().split(":", 2)[1].trim();
						String MobileNo = ((TextView) view.findViewById(R.id.txtMobileNo)).getText().toString().split(":")[1].trim();
						Intent intent = new Intent(IDOCActivity.this, AirtelEntryForm.class);
						intent.putExtra("UserID", UserID);
						intent.putExtra("DocType", "IDOC");
						intent.putExtra("AwbNo", AwbNo);
						intent.putExtra("CustomerName", CustomerName);
						intent.putExtra("Address", Address);
						intent.putExtra("MobileNo", MobileNo);
	
						// Closing this screen first keeps it off the back stack. Coming back from
						// the form relaunches it and re-reads the database.
						FinishActivity();
						startActivity(intent);
					}
				}
			});
		}
		/**
		 * Replaced by a fresh instance on every refresh click.
		 */
		fillRecords ObjFill;
		/**
		 * Looks up the views and runs the first pending-list and count queries on the main thread.
		 * It does not attach listeners.
		 */
		private void getControls() {
			tblBackIDOC = (TableLayout) findViewById(R.id.tblBackIDOC);
			btnPendingIDOC = (Button) findViewById(R.id.btnPendingIDOC);
			btnDeliveredIDOC = (Button) findViewById(R.id.btnDeliveredIDOC);
			btnRefreshIDOC = (ImageButton) findViewById(R.id.btnRefreshIDOC);
			tvIDOCPktCount = (TextView) findViewById(R.id.tvIDOCPktCount);
			tvEmptyMessageIDOC = (TextView) findViewById(R.id.tvEmptyMessageIDOC);
			txtCaseTitleIDOC = (TextView) findViewById(R.id.txtCaseTitleIDOC);
			listIdocCaseList = (ListView) findViewById(R.id.IDOCCaseList);
			DBObjSel = new DataBaseHandlerOperationSelect(IDOCActivity.this);
			// The pending list is built with adapter flag false, and the updated list with true.
			listAdapter = new ICRMIDOCDataAdapter(IDOCActivity.this, DBObjSel.funGetListItemForAdapter("IDOC"), false);
			CaseCount = DBObjSel.funGetPacketCount("IDOC");
		}
	
		@Override
		public void onBackPressed() {
			// Goes back to AirtelClients with the current UserID instead of the default back
			// action; super is not called.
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
			case R.id.tblBackIDOC:
				Intent intentback = new Intent(this, AirtelClients.class);
				intentback.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentback);
				break;
	
			case R.id.btnRefreshIDOC:
				ObjFill = new fillRecords(IDOCActivity.this);
				// The three loads run in order on a background thread. The second task is executed
				// from onPostExecute, on the main thread, so the unmanifested check starts only
				// after all three loads end.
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
							
						DoInBackGroundCheckForUnmanifestRecord.funCheckUnManifestedAwbNo(IDOCActivity.this);
						return null;
						}
						protected void onPostExecute(Void Result) {
						// After both tasks finish, the view is forced back to the pending tab,
						// with IsDelivered true selecting the pending list. The count is then
						// re-read so it includes the newly loaded rows.
						isClickable = true;
						IsDelivered = true;
						btnPendingIDOC.setBackgroundResource(R.drawable.tabborder);
						btnDeliveredIDOC.setBackgroundResource(R.drawable.tab1_gredient);
						funBindDataOnList(IsDelivered);
						CaseCount = DBObjSel.funGetPacketCount("IDOC");
						tvIDOCPktCount.setText("Case Count [" + CaseCount + "]");
						ShowMessage("Refreshed.");
					}
					}.execute();
				}
			}.execute();
			// Executes right after the first task is queued, while the loads may still be running,
			// so it rebinds whichever tab is current from the rows already stored. The pending tab
			// is rebound once more at the end of the chain.
			if (isClickable) {
					listAdapter = new ICRMIDOCDataAdapter(IDOCActivity.this, DBObjSel.funGetListItemForAdapter("IDOC"), false);
	
					if (listAdapter.isEmpty()) {
						tvEmptyMessageIDOC.setText("Sorry, No Cases In List.");
						tvEmptyMessageIDOC.setVisibility(View.VISIBLE);
						listIdocCaseList.setAdapter(listAdapter);
					} else {
						tvEmptyMessageIDOC.setText("");
						tvEmptyMessageIDOC.setVisibility(View.GONE);
						listIdocCaseList.setAdapter(listAdapter);
					}
				} else {
					listAdapter = new ICRMIDOCDataAdapter(IDOCActivity.this,
							DBObjSel.funGetListItemForAdapterAirtelPktUpdated("IDOC"), true);
					if (listAdapter.isEmpty()) {
						tvEmptyMessageIDOC.setText("Sorry, No Cases Verified Today.");
						tvEmptyMessageIDOC.setVisibility(View.VISIBLE);
						listIdocCaseList.setAdapter(listAdapter);
					} else {
						tvEmptyMessageIDOC.setText("");
						tvEmptyMessageIDOC.setVisibility(View.GONE);
						listIdocCaseList.setAdapter(listAdapter);
					}
				}
				// Shows the count read now; the chained task overwrites it after loading.
				CaseCount = DBObjSel.funGetPacketCount("IDOC");
				tvIDOCPktCount.setText("Case Count [" + CaseCount + "]");
				break;
	
			case R.id.btnPendingIDOC:
				isClickable = true;
				// IsDelivered true makes funBindDataOnList load the pending rows for this tab.
				IsDelivered = true;
				btnPendingIDOC.setBackgroundResource(R.drawable.tabborder);
				btnDeliveredIDOC.setBackgroundResource(R.drawable.tab1_gredient);
				funBindDataOnList(IsDelivered);
				break;
	
			case R.id.btnDeliveredIDOC:
				isClickable = false;
				// IsDelivered false selects the updated list, and isClickable false stops taps on
				// its rows.
				IsDelivered = false;
				btnPendingIDOC.setBackgroundResource(R.drawable.tab1_gredient);
				btnDeliveredIDOC.setBackgroundResource(R.drawable.tabborder);
				funBindDataOnList(IsDelivered);
				break;
	
			default:
				break;
		}
	}

	/**
	 * CaseFlag true queries funGetListItemForAdapter("IDOC") and shows "Sorry, No Cases In List."
	 * when empty. False queries funGetListItemForAdapterAirtelPktUpdated("IDOC") and shows "Sorry,
	 * No Cases Verified Today.". Each call replaces listAdapter with a newly built one.
	 */
	public void funBindDataOnList(boolean CaseFlag) {
		
		if (CaseFlag) {
			listAdapter = new ICRMIDOCDataAdapter(IDOCActivity.this, DBObjSel.funGetListItemForAdapter("IDOC"), false);
			if (listAdapter.isEmpty()) {
				tvEmptyMessageIDOC.setText("Sorry, No Cases In List.");
				tvEmptyMessageIDOC.setVisibility(View.VISIBLE);
				listIdocCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageIDOC.setText("");
				tvEmptyMessageIDOC.setVisibility(View.GONE);
				listIdocCaseList.setAdapter(listAdapter);
			}
		} else {
			listAdapter = new ICRMIDOCDataAdapter(IDOCActivity.this,
					DBObjSel.funGetListItemForAdapterAirtelPktUpdated("IDOC"), true);
			
			if (listAdapter.isEmpty()) {
				tvEmptyMessageIDOC.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessageIDOC.setVisibility(View.VISIBLE);
				listIdocCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageIDOC.setText("");
				tvEmptyMessageIDOC.setVisibility(View.GONE);
				listIdocCaseList.setAdapter(listAdapter);
			}
		}
	}

	public void ShowMessage(String msg) {
		// The toast uses the application context, so it can outlive this screen.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Every navigation path calls this before startActivity.
	 */
	public void FinishActivity() {
		finish();
	}
}
