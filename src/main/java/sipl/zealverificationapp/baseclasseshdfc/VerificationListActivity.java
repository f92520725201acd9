/*
 * Shows the verification case list for the user named in the launching intent, with pending and
 * delivered tabs bound from DataBaseHandlerHDFCSelect through VerificationDataAdapter. getControls
 * finds the views and binds the pending list before onCreate sets the title, the case count and
 * the listeners. Tapping a row reads the row's text views, picks an entry form from the FI type
 * shown in the row, passes the fields on and finishes this screen. Refresh starts a download
 * through FillRecordsHDFC and rebinds the pending list; back and the back table both return to
 * ClientsActivity with the UserID.
 */
package sipl.zealverificationapp.baseclasseshdfc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.comfillfunctionhdfc.FillRecordsHDFC;
import sipl.zealverificationapp.dataadapterhdfc.VerificationDataAdapter;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.helper.DBCopierToSD;

public class VerificationListActivity extends Activity implements View.OnClickListener {
	TableLayout tblBack;
	ListView verificationList;
	TextView txtCaseTitle, tvPktCount,tvEmptyMessageVerification;
	Button btnPending, btnDelivered;
	ImageButton btnRefresh;
	VerificationDataAdapter listAdapter;
	/**
	 * Assigned in getControls, but the list and count reads in this class each create their own
	 * DataBaseHandlerHDFCSelect.
	 */
	DataBaseHandlerHDFCSelect DBObjSel;
	String UserID="";
	boolean isClickable=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_verification_list);

		// Must run first: the view fields it assigns are null until then, and the setText and
		// setOnClickListener calls below would throw.
		getControls();
		new DBCopierToSD().CopyDBToSDCard(this);
		UserID = getIntent().getStringExtra("UserID");

		txtCaseTitle.setText("Verification Case List [" + UserID + "]");
		// The count is read here, and again when the Refresh download ends; the tab buttons leave it.
		tvPktCount.setText("Case Count [" + new DataBaseHandlerHDFCSelect(VerificationListActivity.this).getTotalPacketCount() + "]");

		btnPending.setOnClickListener(this);
		btnDelivered.setOnClickListener(this);
		btnRefresh.setOnClickListener(this);
		tblBack.setOnClickListener(this);

		verificationList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View view,
							int arg2, long arg3) {
						
						// Unlike the FP list, these values are only trimmed and not split on a
						// colon, so any label text in a row is passed on as it is.
						String applicationID = ((TextView) view
								.findViewById(R.id.txtApplicationID)).getText()
								.toString().trim();
						String applicantName = ((TextView) view
								.findViewById(R.id.txtApplicantName)).getText()
								.toString().trim();
						String applicantDesignation = ((TextView) view
								.findViewById(R.id.txtApplicantDesignation)).getText()
								.toString().trim();
						String agencyName = ((TextView) view.findViewById(R.id.txtAgencyName))
								.getText().toString().trim();
						String officeAddress = ((TextView) view.findViewById(R.id.txtOfficeAddress))
								.getText().toString().trim();
						String landMark = ((TextView) view.findViewById(R.id.txtLandMark))
								.getText().toString().trim();
						String companyName = ((TextView) view.findViewById(R.id.txtCompanyName))
								.getText().toString().trim();
						String verification = ((TextView) view.findViewById(R.id.txtVerification))
								.getText().toString().trim();

						
						// "BV" or "PA" opens VerificationEntryForm and "RV" opens
						// ResidenceEntryForm, ignoring case. Any other value leaves intent null,
						// and the tap is ignored.
						String fiToBeConducted = ((TextView) view.findViewById(R.id.txtFIToBeConducted))
								.getText().toString().trim();
						Intent intent = null;

						if(fiToBeConducted.equalsIgnoreCase("BV") || fiToBeConducted.equalsIgnoreCase("PA")){
							intent=new Intent(VerificationListActivity.this,VerificationEntryForm.class);
						}else if(fiToBeConducted.equalsIgnoreCase("RV")){
							intent=new Intent(VerificationListActivity.this,ResidenceEntryForm.class);
						}
						if (intent == null) {
							return;
						}

						intent.putExtra("UserID", UserID);
						intent.putExtra("applicationID", applicationID);
						intent.putExtra("applicantName", applicantName);
						intent.putExtra("applicantDesignation", applicantDesignation);
						intent.putExtra("agencyName", agencyName);
						// The office address is sent under the key "address", not "officeAddress".
						intent.putExtra("address", officeAddress);
						intent.putExtra("landMark", landMark);
						intent.putExtra("companyName", companyName);
						intent.putExtra("verification", verification);
						// finish() does not stop this method, so startActivity still runs and this
						// list leaves the back stack.
						FinishActivity();
						startActivity(intent);
					}
				});

	}

	private void getControls() {
		btnPending = (Button) findViewById(R.id.btnPending);
		btnDelivered = (Button) findViewById(R.id.btnDelivered);
		btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
		tvPktCount = (TextView) findViewById(R.id.tvPktCount);
		txtCaseTitle = (TextView) findViewById(R.id.txtCaseTitle);
		tvEmptyMessageVerification=(TextView)findViewById(R.id.tvEmptyMessageVerification);
		verificationList = (ListView) findViewById(R.id.verificationList);
		tblBack = (TableLayout) findViewById(R.id.tblBack);

		btnPending.setBackgroundResource(R.drawable.tabborder);
		DBObjSel = new DataBaseHandlerHDFCSelect(VerificationListActivity.this);

		// Pending rows use selection "0" and the flag true, the same values funBindDataOnList
		// passes for the pending tab.
		listAdapter = new VerificationDataAdapter(VerificationListActivity.this, new DataBaseHandlerHDFCSelect(VerificationListActivity.this).getVerificationList("0"),true);
		// setVisibility(0) is View.VISIBLE and 8 is View.GONE, so the empty message shows only
		// when no pending rows come back.
		if (listAdapter.isEmpty() == true) {
			tvEmptyMessageVerification.setText("Sorry, No Cases In List.");
			tvEmptyMessageVerification.setVisibility(0);
			verificationList.setAdapter(listAdapter);

		} else {

			tvEmptyMessageVerification.setText("");
			tvEmptyMessageVerification.setVisibility(8);
			verificationList.setAdapter(listAdapter);

		}
				verificationList.setAdapter(listAdapter);
					
	}

	/**
	 * goBackToRetailList finishes this activity and opens ClientsActivity with UserID.
	 */
	@Override
	public void onBackPressed() {
		
		goBackToRetailList();		
	}
	
	@Override
	protected void onPause() {
		super.onPause();	
		
		
	
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.tblBack:
			Intent intentback = new Intent(VerificationListActivity.this, ClientsActivity.class);
			intentback.putExtra("UserID", UserID);
			FinishActivity();
			startActivity(intentback);
			break;

		// The fetch runs in the background and rebinds the pending list when it ends; this rebind
		// shows what is stored now. isClickable is left unchanged.
		case R.id.btnRefresh:
			new FillRecordsHDFC(this).getVerificationData();
			
			// Resets the tab look to pending, to match the pending list bound just below.
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);
			break;
		
		 

		case R.id.btnPending:

			// Each tab press reads the database again, so rows saved since the last bind appear
			// without a refresh.
			isClickable = true;
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			funBindDataOnList(true);
			break;
		case R.id.btnDelivered:

			isClickable = false;
			btnPending.setBackgroundResource(R.drawable.tab1_gredient);
			btnDelivered.setBackgroundResource(R.drawable.tabborder);
			funBindDataOnList(false);
			break;

		}

	}

	/**
	 * Creates a new adapter from a fresh DataBaseHandlerHDFCSelect on each call. CaseFlag picks
	 * selection "0" with the pending empty message or "1" with the verified-today message, and it
	 * is also passed on to the adapter.
	 */
	public void funBindDataOnList(boolean CaseFlag){
		if (CaseFlag) {
			listAdapter = new VerificationDataAdapter(VerificationListActivity.this,new DataBaseHandlerHDFCSelect(VerificationListActivity.this).getVerificationList("0"),CaseFlag);
			if (listAdapter.isEmpty() == true) {
				tvEmptyMessageVerification.setText("Sorry, No Cases In List.");
				tvEmptyMessageVerification.setVisibility(0);
				verificationList.setAdapter(listAdapter);

			} else {

				tvEmptyMessageVerification.setText("");
				tvEmptyMessageVerification.setVisibility(8);
				verificationList.setAdapter(listAdapter);

			}

		} else {
			listAdapter = new VerificationDataAdapter(VerificationListActivity.this,new DataBaseHandlerHDFCSelect(VerificationListActivity.this).getVerificationList("1"),CaseFlag);
			if (listAdapter.isEmpty() == true) {
				tvEmptyMessageVerification.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessageVerification.setVisibility(0);
				verificationList.setAdapter(listAdapter);

			} else {

				tvEmptyMessageVerification.setText("");
				tvEmptyMessageVerification.setVisibility(8);
				verificationList.setAdapter(listAdapter);

			}
			

		}

		
	}

	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Finishes the activity; the framework then runs onStop and onDestroy after finish().
	 */
	public void FinishActivity() {
		finish();

	}

	/**
	 * Takes the same steps as the tblBack case in onClick, so a change to the back target must be
	 * made in both places.
	 */
	public void goBackToRetailList(){
		Intent intentback = new Intent(VerificationListActivity.this, ClientsActivity.class);
		intentback.putExtra("UserID", UserID);
		FinishActivity();
		startActivity(intentback);
	}

	

}
