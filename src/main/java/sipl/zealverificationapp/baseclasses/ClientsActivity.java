/*
 * Shows a menu of client case lists for the logged-in user, with each button labelled by a pending
 * packet count read from local database helpers, and opens the matching list screen when a button
 * is tapped. onCreate clears the "LOGOUT" preferences, reads GPS coordinates once into fields,
 * takes UserID from the launching intent, wires the click listener and then fills the counts. The
 * back key and the logout icon both lead to Logout, which checks connectivity, asks for
 * confirmation and runs ClientAsyncTask. That task posts an attendance record with status OUT and
 * the stored coordinates through the web service, then parses the reply on the UI thread. A reply
 * of "in" ends in a dialog whose OK sends the user home and kills the process.
 */
package sipl.zealverificationapp.baseclasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclassIdea.AcceptRejectActivity;
import sipl.zealverificationapp.baseclassIdea.IdeaCellularCaseList;
import sipl.zealverificationapp.baseclassesaircel.RetailListActivity;
import sipl.zealverificationapp.baseclassesfadv.FADVListActivity;
import sipl.zealverificationapp.baseclassesfp.FPListActivity;
import sipl.zealverificationapp.baseclasseshdfc.VerificationListActivity;
import sipl.zealverificationapp.baseclassesreliance.RelianceCaseList;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.configuration.ApplicationConfiguration;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.AlertDialogManager;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.paytm.PaytmCaseList;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.webservices.WebServiceCall;

/**
 * One onClick serves every button and the back table, telling them apart by view id.
 */
public class ClientsActivity extends Activity implements View.OnClickListener {
    TableLayout tblBackClients;
    TextView tvCaseTitleClients;
    Button btnAirtel, btnAirtelBilling, btnFADV, btnFP, btnAircel, btnHDFC, btnPaytm, btnReliance;
    ImageButton btnLogout;
    /**
     * latitude and longitude are set only by CheckGPS during onCreate; if location is unavailable
     * they stay null and are passed as they are to the attendance call.
     */
    String jsonString, latitude, longitude;
    JSONArray jsonArray;
    /**
     * Replaced in onCreate by the "UserID" intent extra, which may be null if the caller left it
     * out; it is forwarded to most screens opened from here.
     */
    String UserID = "";
    /**
     * Built at field initialisation from the configured namespace and URL; only ClientAsyncTask
     * uses it.
     */
    WebServiceCall obj = new WebServiceCall(ApplicationConfiguration.GetNameSpace(), ApplicationConfiguration.GetURL());
    /**
     * Created with this activity as context before onCreate runs; the background task uses it to
     * read the employee code.
     */
    DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
    TextView tvVersionName;
    ConnectionDetector connectionDetector;
    AlertDialogManager alertDialogManager;
    ProgressDialog pDialog;
    GPSTracker gps;
    Button btnIdea, btnIdeaAcceptance;
    /**
     * Must be assigned before CountAllPackets runs, since the first four counts go through it.
     */
    fillRecords ComObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_clients);

        // Runs before the listeners are attached and before CountAllPackets, because both
        // dereference the view fields it fills.
        getControls();

        connectionDetector = new ConnectionDetector(this);
        alertDialogManager = new AlertDialogManager();

        // Mode 0 is private mode; the "LOGOUT" preferences are wiped every time this screen is
        // created.
        SharedPreferences Prefs = getSharedPreferences("LOGOUT", 0);

        SharedPreferences.Editor editor = Prefs.edit();
        editor.clear();
        // commit writes synchronously, so the cleared state is on disk before the rest of onCreate
        // continues.
        editor.commit();

        pDialog = new ProgressDialog(ClientsActivity.this);
        gps = new GPSTracker(ClientsActivity.this);

        // Coordinates are captured once here and are not refreshed before a later logout, so the
        // attendance call sends the position from when this screen opened.
        CheckGPS();

        UserID = getIntent().getStringExtra("UserID");
        // With a UserID of "E12" the title reads "My Clients-E12"; a null extra is concatenated as
        // the text "null".
        tvCaseTitleClients.setText("My Clients-" + UserID);
        // getVersionName returns an empty string on failure, leaving the label ending in "Ver.-".
        tvVersionName.setText(("Zeal Verification App Ver.-" + getVersionName()));

        btnAirtel.setOnClickListener(ClientsActivity.this);
        btnAirtelBilling.setOnClickListener(ClientsActivity.this);
        btnFADV.setOnClickListener(ClientsActivity.this);
        btnLogout.setOnClickListener(ClientsActivity.this);
        tblBackClients.setOnClickListener(ClientsActivity.this);
        btnFP.setOnClickListener(ClientsActivity.this);
        btnAircel.setOnClickListener(ClientsActivity.this);
        btnPaytm.setOnClickListener(ClientsActivity.this);
        btnReliance.setOnClickListener(ClientsActivity.this);
        btnHDFC.setOnClickListener(ClientsActivity.this);
        btnIdea.setOnClickListener(ClientsActivity.this);
        btnIdeaAcceptance.setOnClickListener(ClientsActivity.this);

        ComObj = new fillRecords(getApplicationContext());
        // Counts load once per creation; every navigation branch finishes this activity, so coming
        // back recreates it and refreshes the numbers.
        CountAllPackets();
    }

    /**
     * findViewById returns null for an id that is not in activity_clients, and the later setText
     * or setOnClickListener on that field would then fail.
     */
    private void getControls() {
        btnAirtel = (Button) findViewById(R.id.btnAirtel);
        btnAirtelBilling = (Button) findViewById(R.id.btnAirtelBilling);
        btnFADV = (Button) findViewById(R.id.btnFADV);
        btnFP = (Button) findViewById(R.id.btnFP);
        btnAircel = (Button) findViewById(R.id.btnAircel);
        btnHDFC = (Button) findViewById(R.id.btnHDFC);
        btnPaytm = (Button) findViewById(R.id.btnFP);

        tvCaseTitleClients = (TextView) findViewById(R.id.tvCaseTitleClients);
        tvVersionName = (TextView) findViewById(R.id.tvVersionName);
        tblBackClients = (TableLayout) findViewById(R.id.tblBackClients);
        btnLogout = (ImageButton) findViewById(R.id.btnLogout);
        btnPaytm = (Button) findViewById(R.id.btnPaytm);
        btnReliance = (Button) findViewById(R.id.btnReliance);
        btnIdea = (Button) findViewById(R.id.btnIdea);
        btnIdeaAcceptance = (Button) findViewById(R.id.btnIdeaAcceptance);
    }

    /**
     * The first four counts go through fillRecords with a source name and a code, while the rest
     * build a new database helper for each call; a count of 3 renders as the client label followed
     * by "[3]". The acceptance button gets no count.
     */
    public void CountAllPackets() {
        btnAirtel.setText("AIRTEL [" + ComObj.funGetPacketsCount("v_GetPacketCountAirtel", "APU") + "]");
        btnAirtelBilling.setText("AIRTEL BILLING [" + ComObj.funGetPacketsCount("V_GetPacketCountBilling", "ABPU") + "]");
        btnFP.setText("FORTPOINT [" + ComObj.funGetPacketsCount("FPPacket", "") + "]");
        btnFADV.setText("FADV [" + ComObj.funGetFADVPacketsCount("FADVPacket") + "]");
        btnAircel.setText("AIRCEL [" + new DataBaseHandlerOperationSelect(this).getTotalPacketCount() + "]");
        btnHDFC.setText("HDFC [" + new DataBaseHandlerHDFCSelect(this).getTotalPacketCount() + "]");
        btnPaytm.setText("PayTM [" + new DataBaseHandlerPaytmSelect(this).getTotalPackets() + "]");
        btnReliance.setText("RELIANCE [" + new DataBaseHandlerRelianceSelect(this).getTotalPackets() + "]");
        btnIdea.setText("IDEA CELLULAR [" + new DataBaseHandlerIdeaSelect(this).getTotalPackets() + "]");
    }

    @Override
    public void onClick(View view) {
        // Each navigation branch attaches the extras, finishes this activity, then starts the
        // target, so this screen is never left on the back stack.
        switch (view.getId()) {
            case R.id.tblBackClients:
                Intent intentback = new Intent(this, LoginActivity.class);
                intentback.putExtra("UserID", UserID);
                // finish only schedules teardown, so the startActivity call that follows still
                // runs from this context.
                FinishActivity();
                startActivity(intentback);
                break;

            case R.id.btnLogout:
                Logout();
                break;

            case R.id.btnAirtel:
                Intent intntAirtel = new Intent(this, AirtelClients.class);
                intntAirtel.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intntAirtel);
                break;

            case R.id.btnAirtelBilling:
                Intent intntBillAirtel = new Intent(this, AirtelBillingActivity.class);
                intntBillAirtel.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intntBillAirtel);
                break;

            case R.id.btnFADV:
                Intent intntFADV = new Intent(this, FADVListActivity.class);
                intntFADV.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intntFADV);
                break;

            case R.id.btnFP:
                Intent IntentFP = new Intent(this, FPListActivity.class);
                IntentFP.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(IntentFP);
                break;

            case R.id.btnAircel:
                Intent btnAircel = new Intent(this, RetailListActivity.class);
                btnAircel.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(btnAircel);
                break;

            case R.id.btnHDFC:
                Intent IntentVerification = new Intent(this, VerificationListActivity.class);
                IntentVerification.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(IntentVerification);
                break;

            case R.id.btnPaytm:
                Intent IntentPaytm = new Intent(this, PaytmCaseList.class);
                IntentPaytm.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(IntentPaytm);
                break;

            case R.id.btnReliance:
                Intent IntentReliance = new Intent(this, RelianceCaseList.class);
                IntentReliance.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(IntentReliance);
                break;

            case R.id.btnIdea:
                Intent IntenIdea = new Intent(this, IdeaCellularCaseList.class);
                IntenIdea.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(IntenIdea);
                break;

            case R.id.btnIdeaAcceptance:
                Intent intentIdeaAcceptance = new Intent(this, AcceptRejectActivity.class);
                // The acceptance screen gets routing extras (target "Idea", id "0" and the prompt
                // text) instead of UserID.
                intentIdeaAcceptance.putExtra("ToPage", "Idea");
                intentIdeaAcceptance.putExtra("NotId", "0");
                intentIdeaAcceptance.putExtra("MESSAGE", "Do you accept the assigned task?");
                FinishActivity();
                startActivity(intentIdeaAcceptance);
                break;

            default:
                break;
        }
    }

    protected void showMessage(String Msg) {
        Toast.makeText(getApplicationContext(), Msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back does not return to the previous screen; it goes through the same connectivity check and
     * confirmation as the logout icon.
     */
    @Override
    public void onBackPressed() {
        Logout();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void FinishActivity() {
        this.finish();
    }

    public void logoutApp() {
        // Bringing the home screen forward first means the launcher is in front when the process
        // is ended.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        finish();
    }

    public void Logout() {
        // When offline only the alert is shown and no attendance is sent; the user stays on this
        // screen.
        if (!connectionDetector.isConnectingToInternet())
            alertDialogManager.showAlertDialog(this, "No Internet Connection!", "No internet connection, Please enable and try again.", null);
        else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle("Logout Confirmation.");
            dialog.setIcon(R.drawable.fail);
            dialog.setMessage("Logout From Application?");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An AsyncTask instance can execute only once, so each confirmation creates a
                    // fresh task.
                    new ClientAsyncTask().execute();
                }
            });
            // A null listener means Cancel just closes the dialog.
            dialog.setNegativeButton("Cancel", null);
            dialog.show();
        }
    }

    public String getVersionName() {
        String versionName = "";
        try {
            // Flags of 0 request only the basic package info, which is enough for versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Not Able To Get Version Name", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
        return versionName;
    }

    private void CheckGPS() {
        // check if GPS enabled
        if (gps.canGetLocation()) {
            // Coordinates are stored as decimal strings because the web call takes all parameter
            // values as strings.
            latitude = Double.toString(gps.getLatitude());
            longitude = Double.toString(gps.getLongitude());
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
    }

    public void alertDialog(String title, String msg) {
        // Connectivity is checked again here; if it has dropped, the no-internet alert replaces
        // the result dialog and the app stays open.
        if (!connectionDetector.isConnectingToInternet())
            alertDialogManager.showAlertDialog(this, "No Internet Connection!", "No internet connection, Please enable and try again.", null);
        else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(title)
                    .setMessage(msg);
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // OK is the only way out of this dialog, and it leads straight to the home
                    // screen and process kill.
                    logoutApp();
                }
            });
            dialog.show();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground off it; the reply
     * travels between them through the outer jsonString field.
     */
    public class ClientAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Not cancelable, so the user cannot dismiss the progress dialog and act while the
            // request is still running.
            pDialog.setCancelable(false);
            pDialog.setTitle("Processing");
            pDialog.setMessage("Please Wait..");
            pDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The employee code comes from the local database rather than from UserID, and the
            // status is always "OUT".
            String ECode = DBObjSel.funGetEmpId();
            String status = "OUT";
            // Parameter names and values are matched by position, so @EmpCode pairs with ECode,
            // @Latitude with latitude, and so on; both arrays must keep the same order and length.
            jsonString = obj.DynamicWebMethod("GetTableWithParam", ApplicationConfiguration.GetToken(), ApplicationConfiguration.GetCCode(),
                    "SP_Android_MarkAttendance", new String[]{"@EmpCode", "@Latitude", "@Longitude", "@Status"},
                    new String[]{ECode, latitude, longitude, status});
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Dismiss the progress dialog
            if (pDialog != null && pDialog.isShowing()) {
                pDialog.cancel();
            }
            // An empty reply shows nothing at all, and the user stays on this screen.
            if (!jsonString.equals("")) {
                try {
                    // Only the first row's "Res" is checked, ignoring case: "IN" or "in" leads to
                    // the logout dialog, "out" to the login alert, and any other value to the
                    // retry alert. An empty array shows nothing.
                    jsonArray = new JSONArray(jsonString);
                    if (jsonArray.length() != 0) {
                        if (jsonArray.getJSONObject(0).getString("Res").equalsIgnoreCase("out"))
                            alertDialogManager.showAlertDialog(ClientsActivity.this, "Login", "Login successful", null);
                        else if (jsonArray.getJSONObject(0).getString("Res").equalsIgnoreCase("in")) {
                            alertDialog("Logout", "Logout Successful");
                        } else
                            alertDialogManager.showAlertDialog(ClientsActivity.this, "Error", "Please try again", null);
                    }
                } catch (JSONException exc) {
                    // A malformed reply is only printed to the log, so the user sees no message.
                    exc.printStackTrace();
                }
            }
        }
    }
}
