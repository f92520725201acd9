/*
 * Screen that lists the Paytm cases stored locally, switches between a pending view and a
 * delivered view, and starts a refresh from the server. onCreate loads the layout, wires the back
 * row and the three buttons, and shows the pending list. Each call to getCaseList rereads the
 * count and the rows from the database. A static reference, set in onStart and cleared in
 * onDestroy, lets GetFunction redraw the list after a background download stores new cases. A
 * front-state flag decides whether showDialog may create a progress dialog.
 */
package sipl.zealverificationapp.paytm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.paytmproperties.PaytmInfo;

public class PaytmCaseList  extends Activity implements View.OnClickListener {
    /**
     * Set in onStart and cleared in onDestroy, so getInstance returns null once the screen is
     * destroyed.
     */
    private static PaytmCaseList instance;


    String userID;
    DataBaseHandlerPaytmSelect dbSelect;
    PaytmDataAdapter adapter;

    TextView tvPktCount;
    TextView tvEmptyMessage;
    private ProgressDialog pDialog;
    private boolean isActivityOnFront;
    TableLayout tblBack;
    ImageButton btnRefresh;
    Button btnPending, btnDelivered;
    ListView listViewCaseList;
    List<PaytmInfo> caseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_paytm_case_list);
        // The UserID received here is passed back to ClientsActivity when the user leaves.
        userID = getIntent().getStringExtra("UserID");
        dbSelect = new DataBaseHandlerPaytmSelect(this);
        initializeControl();
        tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");

        getCaseList(true);
    }

    private void initializeControl() {
        tblBack = (TableLayout) findViewById(R.id.tblBack);
        tvPktCount = (TextView) findViewById(R.id.tvPktCount);
        tvEmptyMessage = (TextView) findViewById(R.id.tvEmptyMessage);
        btnRefresh = (ImageButton) findViewById(R.id.btnRefresh);
        btnPending = (Button) findViewById(R.id.btnPending);
        btnDelivered = (Button) findViewById(R.id.btnDelivered);
        listViewCaseList = (ListView) findViewById(R.id.listViewCaseList);

        // Set on click listener
        tblBack.setOnClickListener(this);
        btnPending.setOnClickListener(this);
        btnDelivered.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
    }

    /**
     * Rebuilds the count, the rows and a new adapter on every call. When caseStatus is true the
     * query uses "0", which is what the Pending button passes; when it is false the query uses
     * "1", which is what the Delivered button passes. The adapter receives the same flag.
     */
    public void getCaseList(boolean caseStatus) {
        tvPktCount.setText("Case Count[" + dbSelect.getTotalPackets() + "]");
        caseList = dbSelect.getPaytmCaselist(caseStatus == true ? "0" : "1");
        if (caseList.size() > 0) {
            listViewCaseList.setVisibility(View.VISIBLE);
            tvEmptyMessage.setVisibility(View.GONE);
            adapter = new PaytmDataAdapter(this, caseList,caseStatus);
            listViewCaseList.setAdapter(adapter);
        } else {
            listViewCaseList.setVisibility(View.GONE);
            tvEmptyMessage.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tblBack:
                goParentActivity();
                break;

            case R.id.btnRefresh:

                // The download is asynchronous: the next line redraws the pending list at once, and
                // the download redraws it again when new cases are stored.
                GetFunction getFunction = new GetFunction(PaytmCaseList.this);
                getFunction.getPaytmCaseList();
                getFunction.getPaytmIDProof();
                getFunction.getPaytmRemarks();
                getCaseList(true);
                break;

            case R.id.btnPending:
                getCaseList(true);
                break;
            case R.id.btnDelivered:
                getCaseList(false);
                break;
        }
    }


    /**
     * Closes this screen and opens ClientsActivity with the same UserID, so Back goes there rather
     * than to whatever screen came before.
     */
    public void goParentActivity() {
        Intent intent = new Intent(this, ClientsActivity.class);
        intent.putExtra("UserID", userID);
        finish();
        startActivity(intent);
    }

    /**
     * Returns null before the first onStart and again after onDestroy, so callers check for null
     * first.
     */
    public static PaytmCaseList getInstance() {
        return instance;
    }

    public void showDialog() {
        // Outside the started window no dialog is created, and pDialog keeps its previous value.
        if (isActivityOnFront) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.show();
        }
    }

    /**
     * The latest dialog is dismissed even if the activity has already left the front.
     */
    public void dismissDialog() {
        if (pDialog != null && pDialog.isShowing())
            pDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        goParentActivity();
    }

    @Override
    public void onStart() {
        // Stays true from onStart until onPause or onStop; showDialog checks it.
        isActivityOnFront = true;
        instance = this;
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
        // Clears the reference only if it still points here, so destroying an older screen does
        // not remove a newer one that has already started.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
