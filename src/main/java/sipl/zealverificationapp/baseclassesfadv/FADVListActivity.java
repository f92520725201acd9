/*
 * Lists FADV cases from the local database and opens a client-specific entry form for a tapped
 * pending case. getControls loads the pending list and the FADV case count into fields that
 * onCreate then shows. The Pending and Delivered tabs rebuild the list through funBindDataOnList
 * and toggle isClickable, so only pending rows open a form. Refresh runs the packet fills and an
 * unmanifested-record check in two chained AsyncTasks, then rebinds the list and the count on the
 * UI thread. The tapped row's label text is parsed into extras that carry the UserID and the case
 * fields to the form.
 */
package sipl.zealverificationapp.baseclassesfadv;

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
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dataadapter.FADVDataAdapter;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;

/*
 * For Listing the FADV Cases Related To Entry and Update.
 */
public class FADVListActivity extends Activity implements OnClickListener {

	// Declaration Of Variable, objects
	Button btnPendingFADV, btnDeliveredFADV;
	FADVDataAdapter listAdapter;
	ListView FADVCaseList;
	TableLayout tblBackFADVList;
	TextView tvEmptyMessageFADV, tvFADVCount, txtCaseTitleFADV;
	String UserID = "";
	/**
	 * Filled by getControls and again after each refresh; until then it is empty, which would show
	 * "Case Count []".
	 */
	String CaseCount = "";
	ImageButton btnRefreshFADV;
	DataBaseHandlerFADVSelect DBObjFADVSel; // select opertion database
	ArrayAdapter<String> adapter = null;
	boolean IsDelivered = false;
	boolean isClickable = true;
	fillRecords ObjFill;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fadv);
		getControls(); // Get Controls

		// Get Intent data from another activity.
		UserID = getIntent().getStringExtra("UserID");
		txtCaseTitleFADV.setText("FADV Case List" + " " + "[" + UserID + "]");
		// CaseCount is already set here because getControls ran first; moving getControls after
		// this line would print an empty count and leave listAdapter null at the isEmpty check.
		tvFADVCount.setText("Case Count" + " " + "[" + CaseCount + "]");

		btnPendingFADV.setOnClickListener(this);
		btnDeliveredFADV.setOnClickListener(this);
		btnRefreshFADV.setOnClickListener(this);
		tblBackFADVList.setOnClickListener(this);

		// check, is list empty or not and accordingly binded..
		if (listAdapter.isEmpty()) {
			tvEmptyMessageFADV.setText("Sorry, No Cases In List.");
			tvEmptyMessageFADV.setVisibility(View.VISIBLE);
			FADVCaseList.setAdapter(listAdapter);
		} else {
			tvEmptyMessageFADV.setText("");
			tvEmptyMessageFADV.setVisibility(View.GONE);
			FADVCaseList.setAdapter(listAdapter);
		}
		FADVCaseList.setAdapter(listAdapter);

		// When click on any list item on that time require some informtaion
		// thats related to fadv
		FADVCaseList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,
					int position, long id) {
				// Each label is expected to read "Label: value". Text with no colon throws
				// ArrayIndexOutOfBoundsException, and a value that itself holds a colon is cut at
				// that colon, except the name, address and contact number, which keep their whole value.
				if (isClickable) {
					// getIntent values from the clicked list item

					String AwbNo = ((TextView) view
							.findViewById(R.id.txtAwbNoFADV)).getText()
							.toString().split(":")[1].trim();
					String CustomerName = ((TextView) view
							.findViewById(R.id.txtCustomerNameFADV)).getText()
							.toString().split(":", 2)[1].trim();
					String Address = ((TextView) view
							.findViewById(R.id.txtAddressFADV)).getText()
							.toString().split(":", 2)[1].trim();
					String CaseRefNo = ((TextView) view
							.findViewById(R.id.txtCaseRefNoFADV)).getText()
							.toString().split(":")[1].trim();
					String ContactNo = ((TextView) view
							.findViewById(R.id.txtContactNoFADV)).getText()
							.toString().split(":", 2)[1].trim();
					String ClientName = ((TextView) view
							.findViewById(R.id.txtClientNameFADV)).getText()
							.toString().split(":")[1].trim();
					// Packet id and manifest number are passed as the full label text, without the
					// colon split used for the other fields.
					String FADVPacketId = ((TextView) view
							.findViewById(R.id.txtFADVPacketID)).getText()
							.toString();
					String FADVManifestNo = ((TextView) view
							.findViewById(R.id.txtFADVManifestNo)).getText()
							.toString();

					Intent intent;

					boolean IFlag = false;

					// Pick the FADV entry form according to the Client Name
					// shown in the list item
					if (ClientName.equalsIgnoreCase("HIL")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormHIL.class);
						IFlag = true;
					} else if (ClientName.equalsIgnoreCase("MARUTI")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormMaruti.class);
						IFlag = true;
					} else if (ClientName.equalsIgnoreCase("MUTHOOT")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormMuthoot.class);
						IFlag = true;
					} else if (ClientName.equalsIgnoreCase("RAYMOND")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormRaymond.class);
						IFlag = true;
					} else if (ClientName.equalsIgnoreCase("ROYALENFIELD")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormRoyalEnfield.class);
						IFlag = true;
					} else if (ClientName.equalsIgnoreCase("TCS")) {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormTCS.class);
						IFlag = true;
					} else {
						intent = new Intent(FADVListActivity.this,
								FADVEntryFormGeneral.class);
						IFlag = true;
					}

					if (IFlag) {
						// Passing Required information to FADVEntryForm..
						intent.putExtra("UserID", UserID);
						intent.putExtra("DocType", "FADV");
						intent.putExtra("AwbNo", AwbNo);
						intent.putExtra("CustomerName", CustomerName);
						intent.putExtra("Address", Address);
						intent.putExtra("CaseRefNo", CaseRefNo);
						intent.putExtra("ContactNo", ContactNo);
						intent.putExtra("FADVPacketId", FADVPacketId);
						intent.putExtra("FADVManifestNo", FADVManifestNo);
						// This activity is not finished here, but onPause finishes it as soon as
						// the form covers it.
						startActivity(intent);
					} else {
						Toast.makeText(getApplicationContext(),
								"Exception On FadvList Page..",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});

	}

	private void getControls() {
		tblBackFADVList = (TableLayout) findViewById(R.id.tblBackFADVList);
		btnPendingFADV = (Button) findViewById(R.id.btnPendingFADV);
		btnDeliveredFADV = (Button) findViewById(R.id.btnDeliveredFADV);
		btnRefreshFADV = (ImageButton) findViewById(R.id.btnRefreshFADV);
		tvFADVCount = (TextView) findViewById(R.id.tvFADVPktCount);
		txtCaseTitleFADV = (TextView) findViewById(R.id.txtCaseTitleFADV);
		tvEmptyMessageFADV = (TextView) findViewById(R.id.tvEmptyMessageFADV);
		FADVCaseList = (ListView) findViewById(R.id.FADVCaseList);
		// Highlights the pending tab to match the pending list loaded below.
		btnPendingFADV.setBackgroundResource(R.drawable.tabborder);
		// The same handler instance in DBObjFADVSel serves every later query. The pending adapter
		// built from it passes false as its flag, and funBindDataOnList keeps that pairing: false
		// for pending and true for the updated list.
		DBObjFADVSel = new DataBaseHandlerFADVSelect(FADVListActivity.this); // select
																				// values
																				// from
																				// database
		listAdapter = new FADVDataAdapter(FADVListActivity.this,
				DBObjFADVSel.funGetItemForFADVlist(), false);
		// The count is queried for the "FADV" type only; it arrives as text and is shown as it is
		// between the brackets.
		CaseCount = DBObjFADVSel.funGetPacketCount("FADV");
	}

	@Override
	public void onBackPressed() {
		// Call Go Back Function
		goBack();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on every pause means the screen closes whenever another activity covers it,
		// such as an entry form or the clients screen opened by goBack, so Back from the form
		// cannot return here.
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tblBackFADVList:
			// Go back to the clients screen
			goBack();
			break;
		case R.id.btnRefreshFADV:
			// Set at once because the list shown after a refresh is always the pending one.
			isClickable = true;
			ObjFill = new fillRecords(FADVListActivity.this);
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					// Fill records in the packet table
					ObjFill.funFillRecordInPacketTable();
					// Fill Airtel billing packet records
					ObjFill.funcFillRecordInAirtelBillingPacket();
					// Fill FADV packet records
					ObjFill.funFillRecordInFADVPacket();
					return null;
				}

				@Override
				protected void onPostExecute(Void Result) {
					// The second task is started from onPostExecute, which runs on the UI thread,
					// as AsyncTask.execute requires.
					new AsyncTask<Void, Void, Void>() {
						@Override
						protected Void doInBackground(Void... params) {
							// Check for unmanifested FADV AWB numbers
							DoInBackGroundCheckForUnmanifestRecord
									.funCheckUnManifestedFADVAwbNo(FADVListActivity.this);
							return null;
						}

						@Override
						protected void onPostExecute(Void Result) {
							// Runs on the UI thread after both tasks, so it resets the tabs to
							// pending and rereads the count from the database that the fills have
							// just written.
							isClickable = true;
							btnPendingFADV.setBackgroundResource(R.drawable.tabborder);
							btnDeliveredFADV.setBackgroundResource(R.drawable.tab1_gredient);
							funBindDataOnList(true);
							CaseCount = DBObjFADVSel.funGetPacketCount("FADV");
							tvFADVCount.setText("Case Count" + " " + "[" + CaseCount + "]");
							ShowMessage("Refreshed.");
						}
					}.execute();
				}
			}.execute();
			// These statements run as soon as the tasks are queued, before any background work
			// finishes, so they show the count and pending list as stored before the refresh.
			btnPendingFADV.setBackgroundResource(R.drawable.tabborder);
			btnDeliveredFADV.setBackgroundResource(R.drawable.tab1_gredient);
			CaseCount = DBObjFADVSel.funGetPacketCount("FADV");
			funBindDataOnList(true);
			tvFADVCount.setText("Case Count" + " " + "[" + CaseCount + "]");
			break;
		case R.id.btnPendingFADV:
			isClickable = true;
			btnPendingFADV.setBackgroundResource(R.drawable.tabborder);
			btnDeliveredFADV.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);
			break;
		case R.id.btnDeliveredFADV:
			// With isClickable false, the item listener ignores taps, so delivered rows are shown
			// only for reference.
			isClickable = false;
			btnPendingFADV.setBackgroundResource(R.drawable.tab1_gredient);
			btnDeliveredFADV.setBackgroundResource(R.drawable.tabborder);
			funBindDataOnList(false);
			break;
		}
	}

	// Fill Data On List According To Pending Case Panel, Delivered Case Panel..
	public void funBindDataOnList(boolean CaseFlag) {
		// Each call builds a new adapter from a fresh query, so a tab switch reflects any rows
		// written by a form or a refresh; an empty Delivered tab reads "Sorry, No Cases Verified
		// Today."
		if (CaseFlag) {
			listAdapter = new FADVDataAdapter(FADVListActivity.this,
					DBObjFADVSel.funGetItemForFADVlist(), false);
			if (listAdapter.isEmpty()) {
				tvEmptyMessageFADV.setText("Sorry, No Cases In List.");
				tvEmptyMessageFADV.setVisibility(View.VISIBLE);
				FADVCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageFADV.setText("");
				tvEmptyMessageFADV.setVisibility(View.GONE);
				FADVCaseList.setAdapter(listAdapter);
			}
		} else {
			listAdapter = new FADVDataAdapter(FADVListActivity.this,
					DBObjFADVSel.funGetItemForFADVlistUpdated(), true);
			if (listAdapter.isEmpty()) {
				tvEmptyMessageFADV
						.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessageFADV.setVisibility(View.VISIBLE);
				FADVCaseList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageFADV.setText("");
				tvEmptyMessageFADV.setVisibility(View.GONE);
				FADVCaseList.setAdapter(listAdapter);
			}
		}
	}

	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public void goBack() {
		// Go back to the clients screen
		Intent intentback = new Intent(FADVListActivity.this,
				ClientsActivity.class);
		intentback.putExtra("UserID", UserID);
		// goBack does not finish this activity itself; onPause closes it once the clients screen
		// is in front.
		startActivity(intentback);
	}
}
