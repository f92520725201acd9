/*
 * Menu screen that sends the user on to the IDOC or ICRM case screens, putting UserID into every
 * intent it starts. Each navigation finishes this activity before starting the next one. Back, by
 * either the button or the back table, goes to ClientsActivity. The upload table checks
 * connectivity through ConnectionDetector and shows a toast when there is none.
 */
package sipl.zealverificationapp.baseclasses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.helper.ConnectionDetector;

public class AirtelClients extends Activity implements View.OnClickListener {
    String UserID;
    ImageButton ImgBtnUploadLiveAirtel;
    ConnectionDetector cd;
    Button btnIDOC, btnICRM;
    TextView tvCaseTitleAirtelClients;
    TableLayout tblBackAirtelClients, tblUploadLiveAirtel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.setContentView(R.layout.activity_airtel_clients);
        // The views must be looked up here before the title and listeners below use them.
        getControls();

        UserID = getIntent().getStringExtra("UserID"); //fetching User Information
        tvCaseTitleAirtelClients.setText("Airtel Clients" + "-" + UserID); //setting user id on title header
        btnIDOC.setOnClickListener(this);
        btnICRM.setOnClickListener(this);
        tblBackAirtelClients.setOnClickListener(this);
        tblUploadLiveAirtel.setOnClickListener(this);

        // cd is read only in onClick, which can run only after onCreate returns, so creating it
        // after the listeners is still in time.
        cd = new ConnectionDetector(this);
    }

    private void getControls() {
        btnIDOC = (Button) findViewById(R.id.btnIDOC);
        btnICRM = (Button) findViewById(R.id.btnICRM);
        tvCaseTitleAirtelClients = (TextView) findViewById(R.id.tvCaseTitleAirtelClients);
        tblBackAirtelClients = (TableLayout) findViewById(R.id.tblBackAirtelClients);
        tblUploadLiveAirtel = (TableLayout) findViewById(R.id.tblUploadLiveAirtel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tblUploadLiveAirtel:
                // Only the offline case is handled here, with a long toast asking the user to
                // check the connection.
                if (!cd.isConnectingToInternet()) {
                    Toast.makeText(AirtelClients.this, "Please Check Internet Connection.", Toast.LENGTH_LONG).show();
                }
                break;

            case R.id.tblBackAirtelClients: //getting back on previous form
                Intent intentback = new Intent(AirtelClients.this, ClientsActivity.class);
                intentback.putExtra("UserID", UserID);
                // Finishing first takes this menu off the back stack, so back from ClientsActivity
                // does not return here.
                FinishActivity();
                startActivity(intentback);
                break;

            case R.id.btnIDOC: //going on new activity to show IDOC cases
                Intent intentidoc = new Intent(AirtelClients.this, IDOCActivity.class);
                intentidoc.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intentidoc);
                break;

            case R.id.btnICRM: //going on new activity to show ICRM cases
                Intent intenticrm = new Intent(AirtelClients.this, ICRMActivity.class);
                intenticrm.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intenticrm);
                break;
        }
    }


    /**
     * Behaves like a tap on tblBackAirtelClients: opens ClientsActivity with UserID and finishes
     * this screen.
     */
    @Override
    public void onBackPressed() { //overriding on Back Button pressed
        Intent intentback = new Intent(AirtelClients.this, ClientsActivity.class);
        intentback.putExtra("UserID", UserID);
        FinishActivity();
        startActivity(intentback);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Every navigation path calls this before startActivity.
     */
    public void FinishActivity() {
        finish();
    }

}
