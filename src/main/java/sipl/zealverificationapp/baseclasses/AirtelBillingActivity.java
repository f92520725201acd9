/*
 * Shows the billing cases stored on the device, read through DataBaseHandlerOperationSelect, under
 * two tabs: pending cases and updated cases. The IsClickable flag records which tab is active. It
 * decides whether tapping a row opens AirtelBillingEntryForm with that row's values, and which
 * query the refresh button runs again. Leaving by the back button or the back table finishes this
 * screen and starts ClientsActivity with the same UserID. onCreate relies on getControls having
 * filled the view, adapter and count fields before it uses any of them.
 */
package sipl.zealverificationapp.baseclasses;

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

import com.google.android.gms.common.api.GoogleApiClient;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dataadapter.AirtelBillingDataAdapter;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;

public class AirtelBillingActivity extends Activity implements View.OnClickListener {
    Button btnPendingAirtelBilling, btnDeliveredAirtelBilling;
    TableLayout tblBackBillingList;
    TextView txtCaseTitleAirtelBilling, tvAirtelBillingCount, tvEmptyMessageABL;
    /**
     * CaseCount starts as "" and getControls replaces it with the database count for "BILLING";
     * the header shows it inside square brackets.
     */
    String UserID, CaseCount = "";
    AirtelBillingDataAdapter listAdapter;
    ListView AirtelBillingCaseList;
    /**
     * True while the pending tab is active, which is the starting state, and false on the
     * delivered tab; row taps and the refresh query both depend on it.
     */
    boolean IsClickable = true;
    DataBaseHandlerOperationSelect DBObjSel;
    ImageButton btnRefreshABilling;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setContentView(R.layout.activity_airtel_billing);

        // This must run before the setText calls below, because it binds the views, builds the
        // first adapter and loads CaseCount; otherwise those fields would still be null.
        getControls();

        UserID = getIntent().getStringExtra("UserID");
        txtCaseTitleAirtelBilling.setText("Billing Case List" + " [" + UserID + "]");

        // The count is read only in getControls and on refresh, so switching tabs leaves the
        // number shown here unchanged.
        tvAirtelBillingCount.setText("Cases Count" + " [" + CaseCount + "]");

        btnPendingAirtelBilling.setOnClickListener(this);
        btnDeliveredAirtelBilling.setOnClickListener(this);
        btnRefreshABilling.setOnClickListener(this);
        tblBackBillingList.setOnClickListener(this);

        // The adapter is set in both branches; only the empty message differs, so an empty list
        // shows the "Sorry" text instead of a blank area.
        if (listAdapter.isEmpty()) {
            AirtelBillingCaseList.setAdapter(listAdapter);
            tvEmptyMessageABL.setText("Sorry,No Cases In List.");
            tvEmptyMessageABL.setVisibility(View.VISIBLE);
        } else {
            AirtelBillingCaseList.setAdapter(listAdapter);
            tvEmptyMessageABL.setText("");
            tvEmptyMessageABL.setVisibility(View.GONE);
        }

        AirtelBillingCaseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // only pending cases open the entry form
                if (IsClickable) {
                    // Values are read back from the tapped row's TextViews, so the entry form
                    // receives exactly the text the row displays.
                    String AwbNo = ((TextView) view.findViewById(R.id.txtAitelBillingAwbNo)).getText().toString();
                    String CustomerName = ((TextView) view.findViewById(R.id.txtAitelBillingCustomerName)).getText().toString();
                    String Address = ((TextView) view.findViewById(R.id.txtAitelBillingAddress)).getText().toString();
                    String AccountNo = ((TextView) view.findViewById(R.id.txtAitelBillingAccountNo)).getText().toString();

                    Intent intent = new Intent(AirtelBillingActivity.this, AirtelBillingEntryForm.class);
                    intent.putExtra("UserID", UserID);
                    intent.putExtra("AwbNo", AwbNo);
                    intent.putExtra("CustomerName", CustomerName);
                    intent.putExtra("Address", Address);
                    intent.putExtra("AccountNo", AccountNo);
                    // This screen is finished before the form starts, so returning to it later
                    // creates it again and reloads the list from the database.
                    FinishActivity();
                    startActivity(intent);
                }
            }
        });


    }

    private void getControls() {
        tblBackBillingList = (TableLayout) findViewById(R.id.tblBackBillingList);
        btnRefreshABilling = (ImageButton) findViewById(R.id.btnRefreshABilling);
        btnPendingAirtelBilling = (Button) findViewById(R.id.btnPendingAirtelBilling);
        btnDeliveredAirtelBilling = (Button) findViewById(R.id.btnDeliveredAirtelBilling);
        tvAirtelBillingCount = (TextView) findViewById(R.id.tvAirtelBillingCount);
        tvEmptyMessageABL = (TextView) findViewById(R.id.tvEmptyMessageABL);
        txtCaseTitleAirtelBilling = (TextView) findViewById(R.id.txtCaseTitleAirtelBilling);
        AirtelBillingCaseList = (ListView) findViewById(R.id.AirtelBillingCaseList);
        DBObjSel = new DataBaseHandlerOperationSelect(this);
        // The third argument false builds the pending-case adapter; the updated-case lists pass
        // true.
        listAdapter = new AirtelBillingDataAdapter(this, DBObjSel.funGetListItemBillingPacketForAdapter(), false);
        CaseCount = DBObjSel.funGetPacketCount("BILLING");
    }


    /**
     * Back does not simply return to the previous screen: it finishes this one and opens
     * ClientsActivity, passing UserID along.
     */
    @Override
    public void onBackPressed() {
        Intent intentback = new Intent(AirtelBillingActivity.this, ClientsActivity.class);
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
            case R.id.tblBackBillingList:
                Intent intentback = new Intent(AirtelBillingActivity.this, ClientsActivity.class);
                intentback.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intentback);
                break;
            case R.id.btnRefreshABilling:
                // Refresh reloads the tab that IsClickable marks as active: the pending query when
                // true, the updated-case query when false, each with its own empty message.
                if (IsClickable) {
                    listAdapter = new AirtelBillingDataAdapter(AirtelBillingActivity.this, DBObjSel.funGetListItemBillingPacketForAdapter(), false);
                    if (listAdapter.isEmpty()) {
                        AirtelBillingCaseList.setAdapter(listAdapter);
                        tvEmptyMessageABL.setText("Sorry, No Case In List.");
                        tvEmptyMessageABL.setVisibility(View.VISIBLE);
                    } else {
                        AirtelBillingCaseList.setAdapter(listAdapter);
                        tvEmptyMessageABL.setText("");
                        tvEmptyMessageABL.setVisibility(View.GONE);
                    }
                } else {
                    listAdapter = new AirtelBillingDataAdapter(AirtelBillingActivity.this, DBObjSel.funGetListItemForAdapterAirtelBillingPktUpdated(), true);
                    if (listAdapter.isEmpty()) {
                        tvEmptyMessageABL.setText("Sorry,No Case Verified Today.");
                        tvEmptyMessageABL.setVisibility(View.VISIBLE);
                        AirtelBillingCaseList.setAdapter(listAdapter);
                    } else {
                        AirtelBillingCaseList.setAdapter(listAdapter);
                        tvEmptyMessageABL.setText("");
                        tvEmptyMessageABL.setVisibility(View.GONE);
                    }
                }

                // The count is always the "BILLING" packet count, whichever tab is showing.
                CaseCount = DBObjSel.funGetPacketCount("BILLING");
                tvAirtelBillingCount.setText("Cases Count" + " [" + CaseCount + "]");
                ShowMessage("Refreshed.");
                break;
            case R.id.btnPendingAirtelBilling:
                // The flag is set before rebinding so that row taps and refresh match the chosen
                // tab; tabborder marks the selected tab and tab1_gredient the other.
                IsClickable = true;
                btnPendingAirtelBilling.setBackgroundResource(R.drawable.tabborder);
                btnDeliveredAirtelBilling.setBackgroundResource(R.drawable.tab1_gredient);
                funBindDataOnList(true);
                break;
            case R.id.btnDeliveredAirtelBilling:
                IsClickable = false;
                btnDeliveredAirtelBilling.setBackgroundResource(R.drawable.tabborder);
                btnPendingAirtelBilling.setBackgroundResource(R.drawable.tab1_gredient);
                funBindDataOnList(false);
                break;
        }
    }

    /**
     * Each call builds a new adapter from a fresh query and replaces the list's adapter instead of
     * changing the old one: true loads pending cases, false loads updated cases. Unlike refresh,
     * it leaves the case count untouched.
     */
    private void funBindDataOnList(boolean CaseFlag) {
        if (CaseFlag) {
            listAdapter = new AirtelBillingDataAdapter(AirtelBillingActivity.this, DBObjSel.funGetListItemBillingPacketForAdapter(), false);
            if (listAdapter.isEmpty()) {
                tvEmptyMessageABL.setText("Sorry, No Cases In List.");
                tvEmptyMessageABL.setVisibility(View.VISIBLE);
                AirtelBillingCaseList.setAdapter(listAdapter);
            } else {
                AirtelBillingCaseList.setAdapter(listAdapter);
                tvEmptyMessageABL.setText("");
                tvEmptyMessageABL.setVisibility(View.GONE);
            }
        } else {
            listAdapter = new AirtelBillingDataAdapter(AirtelBillingActivity.this, DBObjSel.funGetListItemForAdapterAirtelBillingPktUpdated(), true);
            if (listAdapter.isEmpty()) {
                tvEmptyMessageABL.setText("Sorry,No Case Verified Today.");
                tvEmptyMessageABL.setVisibility(View.VISIBLE);
                AirtelBillingCaseList.setAdapter(listAdapter);
            } else {
                AirtelBillingCaseList.setAdapter(listAdapter);
                tvEmptyMessageABL.setText("");
                tvEmptyMessageABL.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Short toast shown on the application context; refresh uses it to confirm that the reload
     * finished.
     */
    public void ShowMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Each path that leaves this screen calls this just before startActivity.
     */
    public void FinishActivity() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
