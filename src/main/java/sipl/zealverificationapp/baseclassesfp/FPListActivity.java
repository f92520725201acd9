/*
 * Shows the FP case list for the user passed in the launching intent, with a pending tab and a
 * delivered tab, each filled from the local database through DataBaseHandlerOperationSelect and
 * FPDataAdapter. getControls must run first in onCreate, because it builds the first pending
 * adapter and reads the case count that onCreate then shows. Tapping a pending row reads the row's
 * text fields, passes them to FPEntryForm and finishes this screen; the back key and the back
 * table return to ClientsActivity the same way. Refresh fills packet tables and checks
 * unmanifested AWBs in chained background tasks, then rebinds the pending list and the count. The
 * isClickable flag, set by the tab buttons, decides whether rows respond to taps.
 */
package sipl.zealverificationapp.baseclassesfp;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackGroundCheckForUnmanifestRecord;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dataadapter.FPDataAdapter;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

public class FPListActivity  extends Activity implements View.OnClickListener {
	TableLayout tblBackFP;
	ListView listFPCaseList;
	TextView txtCaseTitleFP, tvFPPktCount,tvEmptyMessageFP;
	Button btnPendingFP, btnDeliveredFP, btnUpdateOnLiveFP;
	ImageButton btnRefreshFP;
	FPDataAdapter listAdapter;
	DataBaseHandlerOperationSelect DBObjSel;
	/**
	 * CaseCount holds the packet count text read for "FP"; it stays empty until getControls reads
	 * it, so the count label must be set after getControls.
	 */
	String UserID="", CaseCount="";
	ArrayAdapter<String> adapter=null;
	boolean IsDelivered=false;
	/**
	 * True while the pending tab is shown. The delivered tab sets it false, which makes row taps
	 * do nothing and makes the Refresh handler rebind the delivered list instead of the pending
	 * one.
	 */
	boolean isClickable=true;
	/**
	 * Held so the Refresh task can call the fill methods; each refresh replaces it with a fresh
	 * instance.
	 */
	fillRecords ObjFill;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fp_list);

		// Must come before the adapter checks below: listAdapter is null and CaseCount is empty
		// until getControls assigns them, and listAdapter.isEmpty() would throw on null.
		getControls();
		 UserID = getIntent().getStringExtra("UserID");
		 
		 ObjFill = new fillRecords(this);

			txtCaseTitleFP.setText("FP Case List [" + UserID + "]");
					tvFPPktCount.setText("Case Count [" + CaseCount + "]");
			
			btnPendingFP.setOnClickListener(this);
			btnDeliveredFP.setOnClickListener(this);
			btnRefreshFP.setOnClickListener(this);

			tblBackFP.setOnClickListener(this);
			
					// setVisibility(0) is View.VISIBLE and setVisibility(8) is View.GONE, so the
					// empty message takes space only when the pending list has no rows.
					if (listAdapter.isEmpty() == true) {
						tvEmptyMessageFP.setText("Sorry, No Cases In List.");
						tvEmptyMessageFP.setVisibility(0);
						listFPCaseList.setAdapter(listAdapter);

					} else {

						tvEmptyMessageFP.setText("");
						tvEmptyMessageFP.setVisibility(8);
						listFPCaseList.setAdapter(listAdapter);

					}
					listFPCaseList.setAdapter(listAdapter);
			listFPCaseList
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View view,
								int arg2, long arg3) {
							
							if(isClickable){
					
									String FPPacketID = ((TextView) view
											.findViewById(R.id.txtFPPacketID)).getText()
											.toString();
									
									// Row text is expected as "label: value", and only the part
									// after the first colon is kept. Text with no colon throws
									// ArrayIndexOutOfBoundsException. For AWB and mobile, text after a
									// second colon is dropped, e.g. "No: 4:B" gives "4".
									String AwbNo = ((TextView) view
											.findViewById(R.id.txtAwbNoFP)).getText()
											.toString().split(":")[1].trim();
									// The limit of 2 keeps every colon after the first, so "Name:
									// A:B" gives "A:B"; the address is read the same way.
									String DriverName = ((TextView) view
											.findViewById(R.id.txtCustomerNameFP)).getText()
											.toString().split(":", 2)[1].trim();
									String Address = ((TextView) view
											.findViewById(R.id.txtAddressFP)).getText()
											.toString().split(":", 2)[1].trim();
									String MobileNo = ((TextView) view
											.findViewById(R.id.txtMobileNoFP)).getText()
											.toString().split(":")[1].trim();
									Intent intent = new Intent(FPListActivity.this,
											FPEntryForm.class);
									intent.putExtra("FPPacketID", FPPacketID);
									intent.putExtra("UserID",UserID);
									intent.putExtra("DocType", "FP");
									intent.putExtra("AwbNo", AwbNo);
									intent.putExtra("DriverName", DriverName);
									intent.putExtra("Address", Address);
									intent.putExtra("MobileNo", MobileNo);
									// finish() does not stop this method, so startActivity below
									// still runs and this list is not kept on the back stack.
									FinishActivity();
									startActivity(intent);
							
							}
						}
					});
			
	}
	
	private void getControls() {
		tblBackFP = (TableLayout) findViewById(R.id.tblBackFP);
		btnPendingFP = (Button) findViewById(R.id.btnPendingFP);
		btnDeliveredFP = (Button) findViewById(R.id.btnDeliveredFP);
		btnRefreshFP = (ImageButton) findViewById(R.id.btnRefreshFP);
		tvFPPktCount = (TextView) findViewById(R.id.tvFPPktCount);
		txtCaseTitleFP = (TextView) findViewById(R.id.txtCaseTitleFP);
		tvEmptyMessageFP=(TextView)findViewById(R.id.tvEmptyMessageFP);
		listFPCaseList = (ListView) findViewById(R.id.FPCaseList);

		btnPendingFP.setBackgroundResource(R.drawable.tabborder);
		DBObjSel = new DataBaseHandlerOperationSelect(FPListActivity.this);

		// "0" is the selection used for the pending tab and "1" the one for the delivered tab, as
		// in funBindDataOnList; the screen opens on pending, matching the tabborder background set
		// above.
		listAdapter = new FPDataAdapter(FPListActivity.this,DBObjSel.funGetFPListItemForAdapter("0"),false);
		CaseCount = DBObjSel.funGetPacketCount("FP");

	}
	 	    
	

	
	@Override
	public void onBackPressed() {
		
		// Super is not called, so back opens ClientsActivity with the same UserID instead of
		// returning to the screen below, and finishes this one.
		Intent intentback = new Intent(FPListActivity.this,
				ClientsActivity.class);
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

		case R.id.tblBackFP:
			Intent intentback = new Intent(FPListActivity.this,
					ClientsActivity.class);
			intentback.putExtra("UserID", UserID);

			FinishActivity();
			startActivity(intentback);

			break;

		case R.id.btnRefreshFP:

			ObjFill = new fillRecords(this);
			// Fill all packet tables, then check unmanifested FP AWBs and rebind the pending list
			AsyncTask<Void, Void, Void> Tsk=new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
			    ObjFill.funFillRecordInPacketTable();
				ObjFill.funcFillRecordInAirtelBillingPacket();
				ObjFill.funFillRecordInFADVPacket();
				ObjFill.funFillRecordInFPPacket();
					return null;
				}
				
				@Override
				protected void onPostExecute(Void Result) {

					// Started from onPostExecute, which runs on the UI thread after all four fills
					// have returned, so the unmanifested check runs only once the tables are
					// filled.
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params) {
						
							DoInBackGroundCheckForUnmanifestRecord.funCheckUnManifestedFPAwbNo(FPListActivity.this);
							
								return null;
						}

						@Override
						protected void onPostExecute(Void Result) {
							
							// When both tasks end, the view is forced back to the pending tab even
							// if the user switched to delivered while they ran. The count is then
							// read again.
							isClickable = true;
							btnPendingFP.setBackgroundResource(R.drawable.tabborder);
							btnDeliveredFP.setBackgroundResource(R.drawable.tab1_gredient);
							funBindDataOnList(true);
							CaseCount = DBObjSel.funGetPacketCount("FP");
							tvFPPktCount.setText("Case Count [" + CaseCount + "]");
							ShowMessage("Refreshed.");

						}
					}.execute();

				}

			};

			Tsk.execute();

			
			// Runs right after the task is queued, before any fill finishes, so it shows the rows
			// stored now on whichever tab isClickable marks; the task's onPostExecute replaces
			// this list later.
			if(isClickable){
		listAdapter = new FPDataAdapter(FPListActivity.this,DBObjSel.funGetFPListItemForAdapter("0"),false);
				if (listAdapter.isEmpty() == true) {
					tvEmptyMessageFP.setText("Sorry, No Cases In List.");
					tvEmptyMessageFP.setVisibility(0);
					listFPCaseList.setAdapter(listAdapter);

				} else {

					tvEmptyMessageFP.setText("");
					tvEmptyMessageFP.setVisibility(8);
					listFPCaseList.setAdapter(listAdapter);

				}
			}else{
				listAdapter = new FPDataAdapter(FPListActivity.this,DBObjSel.funGetFPListItemForAdapter("1"),true);

				if (listAdapter.isEmpty() == true) {
					tvEmptyMessageFP.setText("Sorry, No Cases Verified Today.");
					tvEmptyMessageFP.setVisibility(0);
					listFPCaseList.setAdapter(listAdapter);

				} else {

					tvEmptyMessageFP.setText("");
					tvEmptyMessageFP.setVisibility(8);
					listFPCaseList.setAdapter(listAdapter);

				}
	
			}

			// Read from the tables as they are before the refresh; the count is updated again when
			// the background tasks end.
			CaseCount = DBObjSel.funGetPacketCount("FP");
			tvFPPktCount.setText("Case Count [" + CaseCount + "]");

			break;

		
		case R.id.btnPendingFP:

			isClickable = true;
			btnPendingFP.setBackgroundResource(R.drawable.tabborder);
			btnDeliveredFP.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);
			break;
		case R.id.btnDeliveredFP:

			isClickable = false;
			btnPendingFP.setBackgroundResource(R.drawable.tab1_gredient);
			btnDeliveredFP.setBackgroundResource(R.drawable.tabborder);
			funBindDataOnList(false);
			break;

		}

	}

	/**
	 * Builds a new adapter on each call instead of updating the old one. CaseFlag true loads
	 * selection "0" with the pending empty message, and false loads "1" with the verified-today
	 * message. It changes neither isClickable nor the tab backgrounds, so callers set those
	 * themselves.
	 */
	public void funBindDataOnList(boolean CaseFlag){
		if (CaseFlag) {
			listAdapter = new FPDataAdapter(FPListActivity.this,DBObjSel.funGetFPListItemForAdapter("0"),false);
			if (listAdapter.isEmpty() == true) {
				tvEmptyMessageFP.setText("Sorry, No Cases In List.");
				tvEmptyMessageFP.setVisibility(0);
				listFPCaseList.setAdapter(listAdapter);

			} else {

				tvEmptyMessageFP.setText("");
				tvEmptyMessageFP.setVisibility(8);
				listFPCaseList.setAdapter(listAdapter);

			}

		} else {
			listAdapter = new FPDataAdapter(FPListActivity.this,DBObjSel.funGetFPListItemForAdapter("1"),true);

			if (listAdapter.isEmpty() == true) {
				tvEmptyMessageFP.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessageFP.setVisibility(0);
				listFPCaseList.setAdapter(listAdapter);

			} else {

				tvEmptyMessageFP.setText("");
				tvEmptyMessageFP.setVisibility(8);
				listFPCaseList.setAdapter(listAdapter);

			}

		}

		
	}

	

	/**
	 * Shows a short toast on the application context; the Refresh handler uses it when both
	 * background tasks have ended.
	 */
	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Code placed in onStop or onDestroy runs when the framework finishes the activity after
	 * finish().
	 */
	public void FinishActivity() {
		finish();

	}


}
