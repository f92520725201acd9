/*
 * Shows the cases stored on the device in a list with two tabs: pending cases (status "0") and
 * verified cases (status "1"). onCreate reads the user ID from the launching intent, sets up the
 * views and database reader, and loads the pending tab. onStart reloads whichever tab isClickable
 * marks. Refresh starts two downloads and reloads the pending tab. A static instance lets other
 * code reach the started screen, and showDialog/dismissDialog show a progress dialog only while it
 * is in front. Back and the back row both return to the clients screen, passing the user ID on.
 */
package sipl.zealverificationapp.baseclassesreliance;

import android.app.Activity;
import android.app.ProgressDialog;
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
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;

public class RelianceCaseList extends Activity implements View.OnClickListener {

    ListView listViewCaseList;
    RelianceDataAdapter adapter;
    /**
     * Replaced whole by each getCaseList call. It starts empty, so the refresh branch's isEmpty
     * check is valid before any load.
     */
    List<RelianceInfo> caseList = new ArrayList<RelianceInfo>();
    DataBaseHandlerRelianceSelect dbSelect;
    TextView tvPktCount, tvEmptyMessage;
    TableLayout tblBack;
    ImageButton btnRefresh;
    String userID;
    Button btnPending, btnDelivered;
    /**
     * True on the pending tab and false on the verified tab. getCaseList uses it to pick the empty
     * message, and onStart uses it to pick the tab to reload.
     */
    boolean isClickable = true;
    private ProgressDialog pDialog;

    /**
     * True from onStart until onPause or onStop. The progress dialog is shown only while this is
     * true.
     */
    private boolean isActivityOnFront;

    /**
     * Set in onStart and cleared in onDestroy, so it holds the last started instance not yet
     * destroyed, and is null otherwise.
     */
    private static RelianceCaseList instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reliance_case_list);
        if (getIntent() != null) {
            // userID stays null when the extra is absent, and goParentActivity passes it on
            // unchanged.
            userID = getIntent().getStringExtra("UserID");
        }
        dbSelect = new DataBaseHandlerRelianceSelect(this);
        initializeControl();
        tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");
        // The pending tab is loaded here, and onStart reloads it again because isClickable starts
        // true.
        getCaseList(true);

    }

    private void initializeControl() {
        listViewCaseList = (ListView) findViewById(R.id.listViewCaseList);
        tblBack = (TableLayout) findViewById(R.id.tblBack);
        tvPktCount = (TextView) findViewById(R.id.tvPktCount);
        tvEmptyMessage = (TextView) findViewById(R.id.tvEmptyMessage);
        btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
        btnPending = (Button) findViewById(R.id.btnPending);
        btnDelivered = (Button) findViewById(R.id.btnDelivered);

        tblBack.setOnClickListener(this);
        btnPending.setOnClickListener(this);
        btnDelivered.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        // The pending tab starts highlighted to match the first load.
        btnPending.setBackgroundResource(R.drawable.tabborder);
    }

    /**
     * caseStatus true loads pending cases and false loads verified ones. A non-empty result gets a
     * new adapter whose row controls follow caseStatus. On an empty result the message follows
     * isClickable, not caseStatus, so every caller sets isClickable first.
     */
    public void getCaseList(boolean caseStatus) {
        tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");
        // For example, getCaseList(false) queries status "1", the verified tab.
        caseList = dbSelect.getRelianceCaselist(caseStatus ? "0" : "1");
        if (caseList.size() > 0) {
            listViewCaseList.setVisibility(View.VISIBLE);
            tvEmptyMessage.setVisibility(View.GONE);
            adapter = new RelianceDataAdapter(this, caseList, caseStatus);
            listViewCaseList.setAdapter(adapter);
        } else {
            // isClickable false means the verified tab, so its empty text speaks of cases verified
            // today.
            if (!isClickable) {
                listViewCaseList.setVisibility(View.GONE);
                tvEmptyMessage.setText("Sorry, No Cases Verified Today.");
                tvEmptyMessage.setVisibility(View.VISIBLE);
            } else {
                listViewCaseList.setVisibility(View.GONE);
                tvEmptyMessage.setText("Sorry, No Cases In List.");
                tvEmptyMessage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tblBack:
                goParentActivity();
                break;
            case R.id.btnRefresh:
                // Refresh always switches the screen back to the pending tab.
                isClickable = true;
                btnPending.setBackgroundResource(R.drawable.tabborder);
                btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
                if (caseList.isEmpty()) {
                    listViewCaseList.setVisibility(View.GONE);
                    tvEmptyMessage.setText("Sorry, No Cases In List.");
                    tvEmptyMessage.setVisibility(View.VISIBLE);
                }
                // The list is reloaded from the local database now, and again by the case
                // download when it has stored its cases.
                new GetFunctionReliance(RelianceCaseList.this).getRelianceCaseList();
                new GetFunctionReliance(RelianceCaseList.this).getRelianceSpinerData();
                getCaseList(true);
                break;
            case R.id.btnPending:
                isClickable = true;
                btnPending.setBackgroundResource(R.drawable.tabborder);
                btnDelivered.setBackgroundResource(R.drawable.tab1_gredient);
                getCaseList(true);
                break;
            case R.id.btnDelivered:
                isClickable = false;
                btnPending.setBackgroundResource(R.drawable.tab1_gredient);
                btnDelivered.setBackgroundResource(R.drawable.tabborder);
                getCaseList(false);
                break;
            default:
                break;
        }
    }

    public void goParentActivity() {
        // The user ID goes back with the intent so the clients screen keeps the same user.
        Intent intent = new Intent(RelianceCaseList.this, ClientsActivity.class);
        intent.putExtra("UserID", userID);
        startActivity(intent);
        // finish removes this screen, so going back later does not return here.
        finish();
    }

    public static RelianceCaseList getInstance() {
        return instance;
    }

    /**
     * Each call creates a new dialog and keeps only the latest one in pDialog.
     */
    public void showDialog() {
        if (isActivityOnFront) {
            pDialog = new ProgressDialog(RelianceCaseList.this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    /**
     * The latest dialog is dismissed even if the activity has already left the front.
     */
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back row instead of simply closing the activity.
        goParentActivity();
    }

    @Override
    public void onStart() {
        isActivityOnFront = true;
        instance = this;
        // The list of the selected tab is reloaded every time the screen becomes visible again.
        // This does not change isClickable or the tab highlight.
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
        // The static reference is cleared only if it still points here, so destroying an older
        // instance leaves a newer started one registered.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
