/*
 * Lists Aircel retail cases stored in the local database and opens the entry form for a tapped
 * case. getControls binds the pending list at start-up. The tabs rebuild the list through
 * funBindDataOnList, which queries getRetailList with "0" for pending and "1" for delivered, and
 * refresh also updates the count through PacketCount. A tapped row is read back from its own
 * TextViews and, by its category, sent through Getdata to the retail or corporation form with the
 * UserID this screen received. Every way out finishes this activity before starting the next
 * screen.
 */
package sipl.zealverificationapp.baseclassesaircel;

import android.app.Activity;
import android.content.Intent;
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
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.baseclasses.SplashScreen;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dataadapteraircel.RetailDataAdapter;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

public class RetailListActivity extends Activity implements OnClickListener{

	Button btnPending, btnDelivered;
	RetailDataAdapter listAdapter;
	ListView verificationList;
	TableLayout tblBack;
	TextView tvEmptyMessageVerification, tvPktCount, txtCaseTitle;

	String UserID = "";

	ImageButton btnRefresh;

	DataBaseHandlerOperationSelect DBObjSel;

	ArrayAdapter<String> adapter = null;

	boolean IsDelivered = false;
	boolean isClickable = true;

	SplashScreen Objsplash = new SplashScreen();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_retail_list);
		// getControls must run before the title and count are set, because both TextViews are null
		// until it looks them up; it also binds the pending list.
		getControls();
		UserID = getIntent().getStringExtra("UserID");
		txtCaseTitle.setText("Retail Case List" + " " + "["
				+ UserID + "]");
		PacketCount();

		btnPending.setOnClickListener(this);
		btnDelivered.setOnClickListener(this);
		btnRefresh.setOnClickListener(this);
		tblBack.setOnClickListener(this);
		verificationList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int arg2,
					long arg3) {
					

					// Fields come from the tapped row's views rather than from the adapter's data,
					// so they hold whatever text the row layout displays, trimmed of surrounding
					// spaces.
					String AwbNo = ((TextView) view.findViewById(R.id.txtAWBNO)).getText()
							.toString().trim();
					String applicantName = ((TextView) view
							.findViewById(R.id.txtApplicantName)).getText().toString().trim();
					String AltMobileNo1 = ((TextView) view
							.findViewById(R.id.txtMobileNo)).getText().toString().trim();
					String PermanentAddress = ((TextView) view
							.findViewById(R.id.txtPermanentAddress)).getText()
							.toString().trim();
					String AlternateAddress = ((TextView) view
							.findViewById(R.id.txtAlternateAddress)).getText().toString().trim();
					String Category = ((TextView) view.findViewById(R.id.txtCategory)).getText().toString().trim();
					String CaseDate = ((TextView) view.findViewById(R.id.txtCasedate)).getText().toString().trim();
					String Plan = ((TextView) view.findViewById(R.id.txtPlan)).getText().toString().trim();
					String PinCode = ((TextView) view.findViewById(R.id.txtPin)).getText().toString().trim();
					String MSISDN  = ((TextView) view.findViewById(R.id.txtMSISDN)).getText().toString().trim();
					String CVAT    = ((TextView) view.findViewById(R.id.txtCVAT)).getText().toString().trim();
					String AlternateMobNo    = ((TextView) view.findViewById(R.id.txtAlternateMobNo)).getText().toString().trim();
					// Category is compared ignoring case: "RETAIL" goes to the retail form, "COCP"
					// to the corporation form, and any other value leaves the tap with no effect.
					if(Category.equalsIgnoreCase("RETAIL"))
					{
						Getdata(UserID,AwbNo,applicantName,AltMobileNo1,PermanentAddress,AlternateAddress,PinCode,CaseDate,Plan,MSISDN,CVAT,AlternateMobNo,AircelRetails.class);
					}
					else if(Category.equalsIgnoreCase("COCP"))
					{
						Getdata(UserID,AwbNo,applicantName,AltMobileNo1,PermanentAddress,AlternateAddress,PinCode,CaseDate,Plan,MSISDN,CVAT,AlternateMobNo,AircelCorporation.class);
					}
			}
		});
	}
	/**
	 * Packs the tapped case into extras and starts className. The row's mobile number goes under
	 * the key AltMobileNo1 and the last field under AltMobileNo2, so the receiving form must read
	 * these same keys.
	 */
	private void Getdata(String UserID, String AwbNo, String applicantName,
			String AltMobileNo1, String PermanentAddress,
			String AlternateAddress, String PinCode,String CaseDate, String Plan,String MSISDN,String CVAT,String AlternateMobileNo,Class<?> className) {
		Intent intent = new Intent(RetailListActivity.this,className);
		intent.putExtra("UserID", UserID);
		intent.putExtra("AwbNo", AwbNo);
		intent.putExtra("applicantName", applicantName);
		intent.putExtra("AltMobileNo1", AltMobileNo1);
		intent.putExtra("PermanentAddress", PermanentAddress);
		intent.putExtra("AlternateAddress", AlternateAddress);
		intent.putExtra("PinCode", PinCode);
		intent.putExtra("CaseDate", CaseDate);
		intent.putExtra("Plan",Plan);
		intent.putExtra("MSISDN", MSISDN);
		intent.putExtra("CVAT", CVAT);
		intent.putExtra("AltMobileNo2",AlternateMobileNo);

		
		// Finishing before starting keeps this list off the back stack; finish() only schedules
		// the close, so the new screen still starts.
		FinishActivity();
		startActivity(intent);
	}
	/**
	 * Creates its own DataBaseHandlerOperationSelect instead of using the DBObjSel field, and
	 * writes the value of getTotalPacketCount into the brackets, e.g. 7 gives "Case Count [7]".
	 */
	public void PacketCount() {
		DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
				RetailListActivity.this);
		tvPktCount.setText("Case Count" + " " + "["
				+ DBObjSel.getTotalPacketCount() + "]");
	}

	private void getControls() {
		btnPending = (Button) findViewById(R.id.btnPending);
		btnDelivered = (Button) findViewById(R.id.btnDelivered);

		btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
		tvPktCount = (TextView) findViewById(R.id.tvPktCount);
		txtCaseTitle = (TextView) findViewById(R.id.txtCaseTitle);
		tblBack      = (TableLayout)findViewById(R.id.tblBack);

		tvEmptyMessageVerification = (TextView) findViewById(R.id.tvEmptyMessageVerification);
		verificationList = (ListView) findViewById(R.id.verificationList);
		// The pending tab is highlighted at start-up to match the pending list bound below.
		btnPending.setBackgroundResource(R.drawable.tabborder);
		DBObjSel = new DataBaseHandlerOperationSelect(this);
		// Loads the pending cases ("0") with the flag true, the same call funBindDataOnList(true)
		// makes, so start-up and the Pending tab show the same list.
		listAdapter = new RetailDataAdapter(this, new DataBaseHandlerOperationSelect(this).getRetailList("0"),true);

		// An empty adapter is still attached so the list view is cleared; only the message text
		// and its visibility differ between the branches.
		if (listAdapter.isEmpty()) {
			tvEmptyMessageVerification.setText("Sorry, No Cases In List.");
			tvEmptyMessageVerification.setVisibility(View.VISIBLE);
			verificationList.setAdapter(listAdapter);
		} else {
			tvEmptyMessageVerification.setText("");
			tvEmptyMessageVerification.setVisibility(View.GONE);
			verificationList.setAdapter(listAdapter);
		}
		verificationList.setAdapter(listAdapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tblBack:
			Intent intentback = new Intent(RetailListActivity.this,
					ClientsActivity.class);
			intentback.putExtra("UserID", UserID);
			FinishActivity();
			startActivity(intentback);
			break;
		// GetAircelPackets() downloads in the background: the count and the pending list below show
		// what is stored now, and it redraws both when it has stored the new cases.
		case R.id.btnRefresh:
			new fillRecords(RetailListActivity.this).GetAircelPackets();
			PacketCount();
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);
			break;
		case R.id.btnPending:
			isClickable = true;
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);

			break;

		// Delivered tab: swaps the highlight and lists the "1" cases; this is the last case, so it
		// needs no break.
		case R.id.btnDelivered:
			isClickable = false;
			btnPending.setBackgroundResource(R.drawable.tab1_gredient);
			btnDelivered.setBackgroundResource(R.drawable.tabborder);
			funBindDataOnList(false);

		}
	}

	/**
	 * Rebuilds the adapter from the database on every call rather than refreshing the old one:
	 * true queries with "0" and shows the no-cases message when empty, false queries with "1" and
	 * shows the verified-today message.
	 */
	public void funBindDataOnList(boolean CaseFlag) {
		if (CaseFlag) {
			listAdapter = new RetailDataAdapter(this,
					new DataBaseHandlerOperationSelect(this)
							.getRetailList("0"), CaseFlag);

			if (listAdapter.isEmpty()) {
				tvEmptyMessageVerification.setText("Sorry, No Cases In List.");
				tvEmptyMessageVerification.setVisibility(View.VISIBLE);
				verificationList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageVerification.setText("");
				tvEmptyMessageVerification.setVisibility(View.GONE);
				verificationList.setAdapter(listAdapter);
			}
		} else {
			listAdapter = new RetailDataAdapter(this,
					new DataBaseHandlerOperationSelect(this)
							.getRetailList("1"), CaseFlag);

			if (listAdapter.isEmpty()) {
				tvEmptyMessageVerification
						.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessageVerification.setVisibility(View.VISIBLE);
				verificationList.setAdapter(listAdapter);
			} else {
				tvEmptyMessageVerification.setText("");
				tvEmptyMessageVerification.setVisibility(View.GONE);
				verificationList.setAdapter(listAdapter);
			}
		}
	}

	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public void FinishActivity() {
		finish();
	}

	/**
	 * Back opens the client list with the same UserID; goBackToRetailList finishes this screen.
	 */
	@Override
	public void onBackPressed() {
		goBackToRetailList();
	}
	
	public void goBackToRetailList(){
		Intent intentback = new Intent(RetailListActivity.this,
				ClientsActivity.class);
		intentback.putExtra("UserID", UserID);
		FinishActivity();
		startActivity(intentback);
	}
}
