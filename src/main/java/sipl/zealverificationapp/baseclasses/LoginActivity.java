/*
 * Runs the login screen: once a non-empty user ID and password pass a local database check, the
 * screen goes straight to ClientsActivity if an OTP record already exists locally. Otherwise it
 * asks the web service whether this employee's OTP is already verified. A "Success" reply stores
 * the server date and continues, while a "Fail" reply starts WebAsyncTask, which generates an OTP,
 * sends it with the employee's phone number, uploads device details and then opens the OTP dialog.
 * Location read once in CheckGPS during onCreate is reused as latitude and longitude in every
 * upload.
 */
package sipl.zealverificationapp.baseclasses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclassIdea.GetFunctionIdeaCellular;
import sipl.zealverificationapp.configuration.ApplicationConfiguration;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationInsert;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.webservices.WebServiceCall;

public class LoginActivity extends Activity implements View.OnClickListener {
	/**
	 * Static, so the last press time is kept across instances of this activity; onBackPressed
	 * compares the current time against it.
	 */
	private static long back_pressed;
	JSONArray jsonArr;
	private android.app.ProgressDialog pDialog;
	/**
	 * Written in doInBackground and read in onPostExecute of the OTP-check task; an empty reply
	 * skips parsing entirely.
	 */
	String jsonStrOtp = "";
	EditText txtUserID, txtPassword;
	DateFormat DATEFORMATOBJ;
	Date DATEOBJ;
	Button btnLogin, btnOpenPopup;
	/**
	 * Set on the background thread by WebAsyncTask before its onPostExecute opens the dialog, so
	 * the OK handler compares against the freshly generated value.
	 */
	String ranOTPNum = "";
	CommonFunction CF = new CommonFunction();
	DeviceManager DM = new DeviceManager(this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DataBaseHandlerOperationUpdate DbObjUpd = new DataBaseHandlerOperationUpdate(this);
	WebServiceCall obj = new WebServiceCall(ApplicationConfiguration.GetNameSpace(), ApplicationConfiguration.GetURL());
	GPSTracker gps;
	String status;
	/**
	 * Created in CheckGPS, which onCreate calls before any click listener is attached, so onClick
	 * always finds it set.
	 */
	ConnectionDetector cd; // Check Internet Connection is available

	/**
	 * Decimal strings from GPSTracker, left null when location is unavailable at startup, and
	 * passed unchanged as web-method parameters.
	 */
	String latitude;
	String longitude;
	String notificationAccep;
	/**
	 * Defaults to 0 when the launching intent carries no "keyNotiId" extra, and that 0 is still
	 * passed to cancel below.
	 */
	int notificationId;
	
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_login);
		getControls();
		// Must come before the listeners below, since the login branch of onClick uses the
		// ConnectionDetector this creates.
		CheckGPS();
		btnLogin.setOnClickListener(this);
		btnOpenPopup.setOnClickListener(this);
		// Captured once at creation; the OTP handler formats this instant, not the moment of
		// verification.
		DATEOBJ = new Date();
		DATEFORMATOBJ = new SimpleDateFormat("dd-MMM-yyyy");
		pDialog = new android.app.ProgressDialog(this);
		pDialog.setCancelable(false);
		// Hidden at start and shown only after an OTP dialog is cancelled or fails, so the user
		// can reopen the dialog.
		btnOpenPopup.setVisibility(View.GONE);
		
		NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		
		if(getIntent()!=null){
			notificationAccep = getIntent().getStringExtra("keyAction");
			notificationId = getIntent().getIntExtra("keyNotiId", 0);
		}
		
		// A non-empty "keyAction" extra, from a notification action, makes the screen fetch the
		// case list for that value before login.
		if(notificationAccep!=null && !notificationAccep.equalsIgnoreCase("")){
			GetFunctionIdeaCellular getidea = new GetFunctionIdeaCellular(this);
			getidea.getIdeaCaseList(notificationAccep);
		}
		manager.cancel(notificationId);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnLogin:

			// Checks run in order: non-empty fields, local credentials on trimmed text, local OTP
			// record, then the network check.
			if (validateLogin()) {
				if (DBObjSel.funCheckUserCredentials(txtUserID.getText().toString().trim(), txtPassword.getText().toString().trim())) {
					// A stored OTP record lets later logins skip the server round trip and any OTP
					// entry.
					if (new DataBaseHandlerOperationSelect(this).funcCheckOTPMaster()) {
						gotoClientActivityFromLogin(ClientsActivity.class);
					} else {
						if (cd.isConnectingToInternet()) {
							new AsyncTask<Void, Void, Void>() {

								@Override
								protected void onPreExecute() {
									pDialog.setTitle("Processing");
									pDialog.setMessage("Please Wait..");
									pDialog.setCancelable(false);
									pDialog.show();
								}

								@Override
								protected Void doInBackground(Void... params) {
									jsonStrOtp = obj.DynamicWebMethod("GetTableWithParam", ApplicationConfiguration.GetToken(),
											ApplicationConfiguration.GetCCode(), "SP_Android_CheckOTP",
											new String[] { "@UserID" }, new String[] { DBObjSel.funGetEmpId() });
									return null;

								}

								@Override
								protected void onPostExecute(Void Result) {
									// The dialog is closed before parsing, so every outcome below
									// leaves it dismissed.
									if (pDialog.isShowing()) {
										pDialog.dismiss(); }

									// An empty reply ends here with no message, and the user stays
									// on the login screen.
									if (!jsonStrOtp.equals("")) {
										try {
											jsonArr = new JSONArray(jsonStrOtp);
											if (jsonArr.length() != 0) {
												// Only the first row's "Res" is read; a value other
												// than "Success" or "Fail" leaves the screen
												// unchanged.
												if (jsonArr.getJSONObject(0).getString("Res")
														.equalsIgnoreCase("Success")) {
													// Saving ServerDate means funcCheckOTPMaster passes
													// on the next login, which then skips this whole
													// branch.
													new DataBaseHandlerOperationInsert(LoginActivity.this).insertIntoOTPMaster(jsonArr.getJSONObject(0).getString("ServerDate"));
													gotoClientActivityFromLogin(ClientsActivity.class);
												} else if (jsonArr.getJSONObject(0).getString("Res")
														.equalsIgnoreCase("Fail")) {
													new WebAsyncTask().execute();
												}
											}
										} catch (JSONException e) {
											e.printStackTrace();
											ToastMessage("Unable To Verify Login.\nPlease Try Again.");
										}
									}
								}
							}.execute();

						} else {

							ToastMessage("Please Connect Device To Internet.\nAnd Try Again");
						}

					}
				}

				else {
					ToastMessage("InValid UserID or Password.");
				}
			}

			break;
		case R.id.openpopup:
			showOTPBox();
			break;
		default:
			break;
		}

	}

	/**
	 * The user ID extra is read from the field before finish; finish only schedules the close, so
	 * startActivity on the next line still runs from this instance.
	 */
	public void gotoClientActivityFromLogin(Class<?> name) {
		Intent intent = new Intent(LoginActivity.this, name);
		intent.putExtra("UserID", txtUserID.getText().toString());
		FinishActivity();
		startActivity(intent);
	}

	private void showOTPBox() {

		// Start Alert Box For OTP Verification

		AlertDialog.Builder alert = new AlertDialog.Builder(LoginActivity.this);
		alert.setTitle("OTP Verification");
		alert.setMessage("Enter OTP Sent To You.");

		// Set an EditText view to get user input
		final EditText input = new EditText(LoginActivity.this);
		input.setHeight(60);
		input.setBackgroundResource(R.drawable.roundedcorneredittext);
		alert.setView(input);
		alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String enteredOTP = input.getEditableText().toString();

				// Case-insensitive comparison with the value WebAsyncTask generated; no new OTP is
				// made here.
				if (ranOTPNum.equalsIgnoreCase(enteredOTP)) {

					// Records the OTP, the date formatted from DATEOBJ, a true flag and the
					// employee ID for the local user.
					DbObjUpd.updateLoginDetailsSetOTP(ranOTPNum, DATEFORMATOBJ.format(DATEOBJ), true,
							DBObjSel.funGetEmpId());

					Intent intent = new Intent(LoginActivity.this, ClientsActivity.class);
					intent.putExtra("UserID", txtUserID.getText().toString());
					startActivity(intent);
					FinishActivity();
				} else {
					ToastMessage("OTP Verification Failed.");
					// Reveals the reopen button; reopening compares against the same ranOTPNum,
					// because only WebAsyncTask replaces it.
					btnOpenPopup.setVisibility(View.VISIBLE);
				}

			}
		});

		alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				btnOpenPopup.setVisibility(View.VISIBLE);

				// Canceled.
				dialog.cancel();
			}
		});

		AlertDialog alertDialog = alert.create();
		alertDialog.show();
	}

	/**
	 * Returns true only when both fields are non-empty as typed; whitespace-only input passes
	 * here, though the credential check trims it.
	 */
	protected boolean validateLogin() {

		if (txtUserID.getText().toString().equalsIgnoreCase("")) {
			ToastMessage("Please Enter UserID.");
			txtUserID.requestFocus();
		} else if (txtPassword.getText().toString().equalsIgnoreCase("")) {
			ToastMessage("Please Enter Password.");
			txtPassword.requestFocus();
		} else {
			return true;
		}
		return false;
	}

	/**
	 * Generates an OTP, sends it through the web service with the employee's phone number and
	 * coordinates, uploads device details, and then opens the OTP dialog on the UI thread.
	 */
	public class WebAsyncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			pDialog.setTitle("Processing");
			pDialog.setMessage("Please Wait..");
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Each run overwrites any earlier OTP, so only the most recent one can be verified.
			ranOTPNum = new CommonFunction().getRandomOTPNumber();
			String Ecode = DBObjSel.funGetEmpId();
			String PhoneNo = DBObjSel.funGetEmpPhoneNo(Ecode);

			// Send one way SMS
			obj.DynamicWebMethod("sendSMS", ApplicationConfiguration.GetToken(),
					ApplicationConfiguration.GetCCode(), "SP_Android_UpdateOTPInEmpMaster",
					new String[] { "@Ecode", "@OTP", "@Latitude", "@Longitude" },
					new String[] { Ecode, ranOTPNum, latitude, longitude },
					PhoneNo, "Dear User your One Time Password For Login Into Application Is " + ranOTPNum);

			// The twelve parameter names pair by position with the twelve values; the reply is not
			// used.
			obj.DynamicWebMethod("GetTableWithParam", ApplicationConfiguration.GetToken(),
					ApplicationConfiguration.GetCCode(), "SP_Android_InsertAndroidDeviceInfo",
					new String[] { "@Ecode", "@IMEINo", "@AppVersion", "@DeviceName", "@TotalInternalMemorySize",
							"@AvailableInternalMemory", "@TotalExternalMemorySize", "@AvailableExternalMemorySize",
							"@RamSize", "@Latitude", "@Longitude", "@GPSStatus" },
					new String[] { Ecode, DM.getDeviceId(), getVersionName(), CF.getDeviceName(),
							CF.getTotalInternalMemorySize(), CF.getAvailableInternalMemorySize(),
							CF.getTotalExternalMemorySize(), CF.getAvailableExternalMemorySize(), GetToalRamSize(),
							latitude, longitude, Boolean.toString(gps.canGetLocation()) });
			
			return null;
		}

		@Override
		protected void onPostExecute(Void Result) {
			// The dialog is closed before showOTPBox so the OTP prompt is not covered by the
			// progress box.
			if (pDialog.isShowing())
				pDialog.cancel();
			showOTPBox();
		}
	}

	private void getControls() {
		txtUserID = (EditText) findViewById(R.id.txtUserId);
		txtPassword = (EditText) findViewById(R.id.txtPassword);
		btnLogin = (Button) findViewById(R.id.btnLogin);
		btnOpenPopup = (Button) findViewById(R.id.openpopup);

	}

	public void ToastMessage(String Msg) {
		Toast t = Toast.makeText(getApplicationContext(), Msg, Toast.LENGTH_LONG);
		t.setGravity(Gravity.CENTER_HORIZONTAL, 10, 10);
		t.show();
	}

	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBackPressed() {
		// Two presses within 2000 ms close the screen: a press at t stores t, and a press at
		// t+1500 gives t+2000 > t+1500, so it finishes; a press at t+2500 shows the toast again
		// and stores the new time.
		if (back_pressed + 2000 > System.currentTimeMillis()) {
			FinishActivity();
		} else {
			ToastMessage("Press once again to exit!");
			back_pressed = System.currentTimeMillis();
		}
	}

	/**
	 * Reads location only once; when it is unavailable, latitude and longitude stay null and the
	 * settings prompt is shown instead.
	 */
	private void CheckGPS() {
		gps = new GPSTracker(this);
		cd = new ConnectionDetector(this);
		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} else {
			gps.showSettingsAlert();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void FinishActivity() {
		finish();
	}

	/**
	 * Returns an empty string and shows a toast if the package lookup fails.
	 */
	public String getVersionName() {
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			ToastMessage("Not Able To Get Version Name.");
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * Reports total device memory in bytes as a decimal string, or "0" if the lookup throws.
	 */
	public String GetToalRamSize() {
		long MemTotal = 0;
		try {

			ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			actManager.getMemoryInfo(memInfo);
			MemTotal = memInfo.totalMem;
		} catch (Exception e) {
			Log.e("error ", e.getMessage());
		}
		return Long.toString(MemTotal);
	}

}
