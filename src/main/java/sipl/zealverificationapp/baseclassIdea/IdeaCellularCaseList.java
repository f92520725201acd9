/*
 * Screen listing stored cases in a Pending and a Delivered tab. onCreate reads the accept or
 * reject action from the intent and, when one is present, starts a server fetch through
 * GetFunctionIdeaCellular. It then cancels the notification and shows the local list. A static
 * instance, set in onStart, lets that background fetch find this screen to show and drop its
 * progress dialog and reload the list. isActivityOnFront, kept by onStart, onPause and onStop,
 * decides whether the dialog may be shown.
 */
package sipl.zealverificationapp.baseclassIdea;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackGroundIdea;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaInsert;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

public class IdeaCellularCaseList extends Activity implements View.OnClickListener{

	TextView tvEmptyMessage;
	ListView listViewCaseList;
	TableLayout tblBack;
	TextView tvPktCount;
	ImageButton btnRefresh;
	IdeaDataAdapter adapter;
	String userID;
	/**
	 * Set in onStart and cleared in onDestroy only when it still points here, so destroying an
	 * older screen does not wipe a newer screen's reference.
	 */
	private static IdeaCellularCaseList instance;
	private ProgressDialog pDialog;
	private boolean isActivityOnFront;

	List<IdeaCellularinfo> caseList = new ArrayList<IdeaCellularinfo>();
	List<IdeaCellularinfo> tempcaseList = new ArrayList<IdeaCellularinfo>();

	
	String notificationAccep;
	int notificationId;
	DataBaseHandlerIdeaInsert dbInsert;
	DataBaseHandlerIdeaSelect dbSelect;

	Button btnPending, btnDelivered;
	/**
	 * True while the Pending tab is selected and false for Delivered. onStart passes it to
	 * getCaseList, so a restart keeps the selected tab, and the empty message uses it too.
	 */
	boolean isClickable=true;

	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_idea_cellular);

		dbInsert=new DataBaseHandlerIdeaInsert(IdeaCellularCaseList.this);
		dbSelect=new DataBaseHandlerIdeaSelect(IdeaCellularCaseList.this);

		NotificationManager notManager=(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		if (getIntent() != null) 
		{
			if(getIntent().getStringExtra("UserID")!=null)
			{
				userID=getIntent().getStringExtra("UserID");
			}
			// keyAction is "1" or "0" when the accept or reject screen opened this one. When it is
			// absent, no server fetch starts.
			notificationAccep=getIntent().getStringExtra("keyAction");
			notificationId=getIntent().getIntExtra("keyNotiId", 0);
		}

		// Overwrites any UserID extra with the employee id from the local database; this id is the
		// one passed on when going back.
		userID=new DataBaseHandlerOperationSelect(IdeaCellularCaseList.this).funGetEmpId();

		initializeControl();
		if(notificationAccep!=null && !notificationAccep.equalsIgnoreCase(""))
		{
			GetFunctionIdeaCellular getFunctionIdeaCellular=new GetFunctionIdeaCellular(IdeaCellularCaseList.this);
			// This fetch is asynchronous. The list loaded below comes from the local database; the
			// fetch reloads it when it ends.
			getFunctionIdeaCellular.getIdeaCaseList(notificationAccep);
		}

		// With no keyNotiId extra the id is 0, so notification 0 is the one cancelled.
		notManager.cancel(notificationId);

		tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");

		/*Get Case List*/
		getCaseList(true);
	}


	private void initializeControl() 
	{	
		listViewCaseList =(ListView)findViewById(R.id.listViewCaseList);
		tblBack = (TableLayout)findViewById(R.id.tblBack);
		tvPktCount = (TextView)findViewById(R.id.tvPktCount);
		tvEmptyMessage =(TextView) findViewById(R.id.tvEmptyMessage);
		btnRefresh=(ImageButton)findViewById(R.id.btnRefresh);
		
		btnPending=(Button) findViewById(R.id.btnPending);
		btnDelivered=(Button) findViewById(R.id.btnDelivered);

		tblBack.setOnClickListener(this);
		btnPending.setOnClickListener(this);
		btnDelivered.setOnClickListener(this);
		btnRefresh.setOnClickListener(this);
		
		btnPending.setBackgroundResource(R.drawable.tabborder);
	}


	/*Get Case List*/
	public void getCaseList(boolean caseStatus) 
	{
		tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");

		// The tab flag maps to a status query: true (Pending) reads status "0" and false
		// (Delivered) reads "1". A new adapter is built on each call.
		caseList = dbSelect.getIdeaCaselist(caseStatus ? "0" : "1");

		if(caseList.size()>0)
		{
			listViewCaseList.setVisibility(View.VISIBLE);
			tvEmptyMessage.setVisibility(View.GONE);

			adapter = new IdeaDataAdapter(this, caseList, caseStatus);
			listViewCaseList.setAdapter(adapter);
		}
		else
		{
			// An empty list shows a different message for each tab, chosen by isClickable.
			if(!isClickable)
			{
				listViewCaseList.setVisibility(View.GONE);
				tvEmptyMessage.setText("Sorry, No Cases Verified Today.");
				tvEmptyMessage.setVisibility(View.VISIBLE);
			}
			else
			{
				listViewCaseList.setVisibility(View.GONE);
				tvEmptyMessage.setText("Sorry, No Cases In List.");
				tvEmptyMessage.setVisibility(View.VISIBLE);
			}
		}
	}


	public void onClick(View v) 
	{
		switch(v.getId())
		{
		case R.id.tblBack:
		{

			goParentActivity();
			break;

		}
		// Refresh selects the Pending tab and reloads its list, reloads the NOT OK reasons and
		// starts the deletion sync, which reloads the list again when it removes a case.
		case R.id.btnRefresh:
		{
			isClickable=true;
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			getCaseList(true);

			if (caseList.isEmpty()) {
				listViewCaseList.setVisibility(View.GONE);
				tvEmptyMessage.setText("Sorry, No Cases In List.");
				tvEmptyMessage.setVisibility(View.VISIBLE);
			}
			GetFunctionIdeaCellular getFunctionIdeaCellular=new GetFunctionIdeaCellular(IdeaCellularCaseList.this);
            getFunctionIdeaCellular.getCancelSpinerData();
			new DoInBackGroundIdea(IdeaCellularCaseList.this);
            		
			break;
		}
		
		case R.id.btnPending:
		{
			isClickable=true;
			btnPending.setBackgroundResource(R.drawable.tabborder);
			btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
			
			getCaseList(true);
			
			break;
		}

		case R.id.btnDelivered:
		{
			isClickable=false;
			btnPending.setBackgroundResource(R.drawable.tab1_gredient);
			btnDelivered.setBackgroundResource(R.drawable.tabborder);
			
			getCaseList(false);
			break;
		}
		}
		
		

	}

	public void goParentActivity() 
	{

		// Opens the clients screen with the employee id and finishes this one.
		Intent intent = new Intent(IdeaCellularCaseList.this, ClientsActivity.class);
		intent.putExtra("UserID",userID);
		startActivity(intent);
		finish();
	}


	/**
	 * Returns the activity that last ran onStart, or null before any start or after it is destroyed.
	 */
	public static IdeaCellularCaseList getInstance() {
		return instance;
	}

	public void showDialog() {
		if (isActivityOnFront) 
		{
			// A dialog is created only while the screen is in front. Each call replaces pDialog,
			// so dismissDialog closes only the latest one.
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
	}

	public void dismissDialog() {
		// Does nothing when no dialog was created or it is already closed.
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}
	}


	/**
	 * Back goes to the clients screen through goParentActivity, and this screen finishes.
	 */
	@Override
	public void onBackPressed() 
	{
		goParentActivity();

	}

	@Override 
	public void onStart() 
	{
		isActivityOnFront = true;
		instance = this;
		// Reloads the selected tab's list on every start, so on first launch the Pending list
		// loads twice, once here and once in onCreate.
		getCaseList(isClickable);
		super.onStart();
	}

	@Override
	public void onPause() {
		isActivityOnFront = false;
		super.onPause();
	}

	@Override
	public void onStop() {
		isActivityOnFront = false;
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}


}
