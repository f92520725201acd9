/*
 * Shows a field verification form for one record, identified by the AwbNo, UserID and DocType
 * passed in the starting intent. On start it reads a GPS fix and checks the record's status in the
 * local database. It then runs AsyncWebServiceCall, which loads the dropdown lists from local
 * tables and binds them on the UI thread. Choosing a packet status switches between the
 * positive-case section and the negative/hold section, and each photo button sets a flag before
 * opening the camera so the result fills the right bitmap. Saving validates the form, sets
 * isUpdateButtonPressed and reruns the same task, which encodes the bitmaps as base64 PNG, writes
 * an AirtelPacketInfo through the update handler and reports the outcome through UpdateResult.
 * Leaving the form returns to the IDOC or ICRM list activity, depending on DocType.
 */
package sipl.zealverificationapp.baseclasses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.DBCopierToSD;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.properties.AirtelPacketInfo;

/**
 * Implements both listener interfaces, so one onItemSelected and one onClick handle every
 * registered spinner and clickable view, each switching on the view id.
 */
public class AirtelEntryForm extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {

	// ImageCapture Variables
	private Uri fileUri; // file url to store image/video
	/**
	 * Request code for camera launches; onActivityResult checks it in a separate if after its
	 * switch, so a camera result never reaches the signature case.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Passed to ImageCaptureClass.getOutputMediaFileUri to request an image file location for the
	 * camera to write into.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * onActivityResult matches signature results through the literal case 1 rather than this
	 * constant, so changing this value also means changing that case.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;

	// Gps Variables
	GPSTracker gps;
	/**
	 * Filled once by CheckGPS during onCreate; if no fix is available both stay null, and that
	 * null goes into the saved record.
	 */
	String latitude;
	String longitude;

	// Dialog Box

	private ProgressDialog pDialog;
	/**
	 * Starts empty, is set to SUCCESS or FAILURE by SaveFormData on the background thread, and is
	 * read by onPostExecute to decide between the success dialog and the failure toast.
	 */
	String UpdateResult = "";

	// Button Job Click Variable
	Boolean APBClicked = false;
	/**
	 * Each camera button sets its own flag and clears the other six, so previewCapturedImage takes
	 * exactly one branch; the signature button only sets SPBClicked. The flags survive recreation
	 * through onSaveInstanceState and onRestoreInstanceState.
	 */
	Boolean CPBClicked = false;
	Boolean HPBClicked = false;
	Boolean SPBClicked = false;
	Boolean NHPBClicked = false;
	Boolean NAddressPBClicked = false;
	Boolean NLandmarkBClicked = false;
	/**
	 * Chooses what AsyncWebServiceCall does: false loads and binds the lists, true saves the form.
	 * It is set to true only by the save click and is never set back to false.
	 */
	boolean isUpdateButtonPressed = false;
	// Data Members
	String UserID;
	/**
	 * Key of the record being verified; CheckUnmanifest looks it up, it is shown in the header,
	 * and it is the first field of the saved AirtelPacketInfo.
	 */
	String AwbNo;
	/**
	 * Compared case-insensitively against IDOC and ICRM to pick the activity to return to; with
	 * any other value, back, the back button and both dialogs' OK buttons start nothing.
	 */
	String DocType;

	/**
	 * Filled only inside SaveFormData, right before the database write, from the matching bitmap
	 * fields below.
	 */
	String base64ImgAddressPhoto;
	String base64ImgCustProofPhoto;
	String base64ImgHousePhoto;
	String base64ImgNegCaseHousePhoto;
	String base64ImgSignature;
	String base64ImgNegCaseAddressPhoto;
	String base64ImgNegCaseLandmarkPhoto;

	/**
	 * Null until a photo is taken or a signature returned; validation treats null as a missing
	 * photo, and the clear button puts the negative-case house photo back to null.
	 */
	Bitmap bitmapImgAddressPhoto = null;
	Bitmap bitmapImgCustProofPhoto = null;
	Bitmap bitmapImgHousePhoto = null;
	Bitmap bitmapImgNegCaseHousePhoto = null;
	Bitmap bitmapImgSignature = null;
	Bitmap bitmapImgNegCaseAddressPhoto = null;
	Bitmap bitmapImgNegCaseLandmark = null;

	/**
	 * Built fresh in doTask from fixed values rather than from the database.
	 */
	List<String> listOptionGiven;
	List<String> listStatus;
	List<String> listOptionYes;
	List<String> listOptionInterested;
	List<String> listVisitLocation;

	/**
	 * Start empty and are replaced by query results in doInBackground; until the load task
	 * finishes, nothing is bound to the spinners that use them.
	 */
	List<String> listAddressProof = new ArrayList<String>();
	List<String> listReason = new ArrayList<String>();
	List<String> listSubReason = new ArrayList<String>();
	List<String> listCustRelation = new ArrayList<String>();
	List<String> listCustProof = new ArrayList<String>();
	List<String> listHouseProof = new ArrayList<String>();
	List<String> listProfession = new ArrayList<String>();
	List<String> listMonthlyIncome = new ArrayList<String>();
	List<String> listCompany = new ArrayList<String>();
	List<String> listOrganization = new ArrayList<String>();
	List<String> listVehicle = new ArrayList<String>();
	List<String> listTypeOfHouse = new ArrayList<String>();
	List<String> listLocality = new ArrayList<String>();
	/**
	 * Position 0 holds the placeholder added in doTask, and ValidateAirtelEntryForm rejects a
	 * Positive form while that position is selected.
	 */
	List<String> listExpectedBillAmount = new ArrayList<String>();

	DeviceManager dm;

	/**
	 * Constructed with this during field initialization, before onCreate runs; it serves the
	 * status check, the list loads and the reason queries.
	 */
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
			this);
	DBCopierToSD dbcopier = new DBCopierToSD();

	// Table Controls
	TableRow rowPersonMet;
	TableRow rowRCName;
	TableRow rowSubReason;
	TableRow rowAlert;
	TableRow tableRowRemarks;

	TableLayout tblRelation;
	TableLayout tblSignature;
	TableLayout tblAddressProof;
	TableLayout tblCustProof;
	TableLayout tblHouseProof;
	TableLayout tblNegativeCase;
	TableLayout tblNegativeButtons;
	TableLayout tblDetailsField;
	TableLayout tblBackAEF;
	TableLayout tblSaveRecordAEF;
	TableLayout tblAddressProofButton;
	TableLayout tblCustProofButton;
	TableLayout tblHouseProofButton;

	// Spinner Controls
	Spinner spnVisitLocation;
	Spinner spnPacketStatus;
	Spinner spnReason;
	Spinner spnSubReason;
	Spinner spnCustomerRelation;
	Spinner spnAddProof;
	Spinner spnCusProof;
	Spinner spnHouseProof;
	Spinner spnProfession;
	Spinner spnMonthlyIncome;
	Spinner spnCompany;
	Spinner spnOrganization;
	Spinner spnVehicle;
	Spinner spnTypeOfHouse;
	Spinner spnLocality;
	Spinner spnConnectionApplied;
	Spinner spnConnectionUses;
	Spinner spnBillPlan;
	Spinner spnCreditLimit;
	Spinner spnPaymentOption;
	Spinner spnSI;
	Spinner spnECS;
	Spinner spnEBill;
	Spinner spnNegCaseCustomerRelation;
	Spinner spnBillAmount;

	// EditText Controls
	EditText txtName;
	EditText txtAddress;
	EditText txtAlternateNo;
	EditText txtPersonMet;
	EditText txtRCName;
	EditText txtLandMark;
	EditText txtEmailID;
	EditText txtRemarks;
	EditText txtDocNo;
	EditText txtCustProofNo;
	EditText txtNegativeRemarks;
	EditText txtNegCaseHouseColor;
	EditText txtNegCaseLandmark;

	// TextView Controls
	TextView tvUserIDAEF;
	TextView tvTitleAirtelEntryForm;
	TextView txtAlert;

	// Button Controls
	Button buttonAddressProofPhoto;
	Button buttonCustomerProofPhoto;
	Button buttonHouseProofPhoto;
	Button buttonSignatureProof;
	Button buttonNegCaseHousePhoto;
	Button buttonNegCaseHousePhotoClear;
	Button buttonAddressProofPhotoNegCase;
	Button buttonLandmarkPhotoNegCase;

	// ImageView Controls
	ImageView ImageAddressProof;
	ImageView ImageCustomerProof;
	ImageView ImageHouseProof;
	ImageView ImageSignatureProof;
	ImageView ImageNegativeCaseHousePhoto;
	ImageView ImageAddressProofNegCase;
	ImageView ImageLandmarkProofNegCase;

	// Date Variable
	DateFormat DATEFORMATOBJ;
	DateFormat TIMEFORMATOBJ;
	Date DATEOBJ;
	/**
	 * These are switched between VISIBLE and GONE by showPositive and hidePositive to show the
	 * photo controls for the current status.
	 */
	LinearLayout layoutAddressAndCustProofPhoto, layoutAddressAndCustProofButtons,
	 layoutHousePhotoAndSignature,layoutHousePhotoAndSignatureButtons,
	layoutNegativeCaseHousePhoto,layoutNegativeCaseHousePhotoButton,
	 layoutAddressAndLandmarkButtonsNegCase,
	layoutAddressAndLandmarkPhotoNegCase;

	// On Create
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title-bar request below must come before setContentView, and getControls must run
		// after it, because every control lookup depends on the inflated layout.
		super.onCreate(savedInstanceState);

		// removing title bar and keeping the soft keyboard hidden
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// setting layout to screen

		setContentView(R.layout.activity_airtel_entry_form);

		// Get Controls

		getControls();

		// GPS Check
		CheckGPS();

		// Device Manager Object
		dm = new DeviceManager(this);

		// Getting Values From Previous Activity
		Intent intnt = getIntent();
		// Read after getControls because the text fields below are filled from the same intent;
		// UserID is passed on to the list activity when leaving.
		UserID = intnt.getStringExtra("UserID");
		DocType = intnt.getStringExtra("DocType");
		AwbNo = intnt.getStringExtra("AwbNo");

		txtName.setText(intnt.getStringExtra("CustomerName"));
		txtAddress.setText(intnt.getStringExtra("Address"));
		txtAlternateNo.setText(intnt.getStringExtra("MobileNo"));

		// Header text joins the two values with a dash, for example user U7 and AWB 123 appear as
		// U7-123.
		tvUserIDAEF.setText(UserID + "-" + AwbNo);

		// Setting Click Listeners

		tblBackAEF.setOnClickListener(this);
		// The back and save areas are table layouts used as buttons; onClick tells them apart by
		// their ids.
		tblSaveRecordAEF.setOnClickListener(this);

		buttonAddressProofPhoto.setOnClickListener(this);
		buttonCustomerProofPhoto.setOnClickListener(this);
		buttonHouseProofPhoto.setOnClickListener(this);
		buttonNegCaseHousePhoto.setOnClickListener(this);
		buttonNegCaseHousePhotoClear.setOnClickListener(this);
		buttonSignatureProof.setOnClickListener(this);

		buttonLandmarkPhotoNegCase.setOnClickListener(this);
		buttonAddressProofPhotoNegCase.setOnClickListener(this);

		// setting item selected listener for spinner
		spnPacketStatus.setOnItemSelectedListener(this);
		// Only these three spinners drive the form; every other spinner is read only when the
		// record is saved.
		spnReason.setOnItemSelectedListener(this);
		spnCustomerRelation.setOnItemSelectedListener(this);

		// Hiding Controls
		rowRCName.setVisibility(View.GONE);
		// The RC name row starts hidden to match the default relation case; the negative section
		// stays hidden until a status selection calls hidePositive.
		tblNegativeCase.setVisibility(View.GONE);

		// DateTime Format
		DATEOBJ = new Date();

		DATEFORMATOBJ = new SimpleDateFormat("dd/MMM/yyyy");
		TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
		// Check Unmanifesting
		CheckUnmanifest(AwbNo);

		// Spinner Values
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		// Runs while isUpdateButtonPressed is still false, so doInBackground loads the lookup
		// lists and onPostExecute binds them through doTask.
		task.execute();
	}

	// Checking For Unmenifesting
	private void CheckUnmanifest(String AwbNo) {
		// When CheckAwbStatus returns true the form stays open; otherwise an alert sends the user
		// back to the list activity chosen by DocType.
		if (DBObjSel.CheckAwbStatus(AwbNo)) {
		} else {

			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle("Message");
			dialog.setMessage("This Record is UnManifested.");
			dialog.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Finishing this form and starting the list activity replaces the form
							// rather than stacking another list screen above it.
							if (DocType.equalsIgnoreCase("IDOC")) {
								Intent i = new Intent(AirtelEntryForm.this,
										IDOCActivity.class);
								i.putExtra("UserID", UserID);
								FinishActivity();
								startActivity(i);
							} else if (DocType.equalsIgnoreCase("ICRM")) {
								Intent i = new Intent(AirtelEntryForm.this,
										ICRMActivity.class);
								i.putExtra("UserID", UserID);
								FinishActivity();
								startActivity(i);
							}
						}
					});
			Dialog alert = dialog.create();
			// Only touches outside the dialog are blocked; setCancelable is not called, so the
			// back key can still dismiss it.
			alert.setCanceledOnTouchOutside(false);
			alert.show();
		}
	}

	// Getting All Controls
	private void getControls() {
		// Binds every control field used later; it must run after setContentView, and an id absent
		// from the layout leaves its field null.
		tvUserIDAEF = (TextView) findViewById(R.id.tvUserIDAEF);
		tvTitleAirtelEntryForm = (TextView) findViewById(R.id.tvTitleAirtelEntryForm);

		buttonAddressProofPhoto = (Button) findViewById(R.id.buttonAddressProofPhoto);
		buttonCustomerProofPhoto = (Button) findViewById(R.id.buttonCustomerProofPhoto);
		buttonHouseProofPhoto = (Button) findViewById(R.id.buttonHouseProofPhoto);
		buttonSignatureProof = (Button) findViewById(R.id.buttonSignatureProof);
		buttonNegCaseHousePhoto = (Button) findViewById(R.id.buttonNegCaseHousePhoto);
		buttonNegCaseHousePhotoClear = (Button) findViewById(R.id.buttonNegCaseHousePhotoClear);
		buttonLandmarkPhotoNegCase = (Button) findViewById(R.id.buttonLandmarkPhotoNegCase);
		buttonAddressProofPhotoNegCase = (Button) findViewById(R.id.buttonAddressProofPhotoNegCase);

		spnVisitLocation = (Spinner) findViewById(R.id.spnVisitLocation);
		// The packet status field is bound to the spnStatus id, and onItemSelected switches on
		// that same id.
		spnPacketStatus = (Spinner) findViewById(R.id.spnStatus);
		spnReason = (Spinner) findViewById(R.id.spnReason);
		spnSubReason = (Spinner) findViewById(R.id.spnSubReason);
		spnCustomerRelation = (Spinner) findViewById(R.id.spnCustomerRelation);
		spnAddProof = (Spinner) findViewById(R.id.spnAddProof);
		spnCusProof = (Spinner) findViewById(R.id.spnCusProof);
		spnHouseProof = (Spinner) findViewById(R.id.spnHouseProof);
		spnProfession = (Spinner) findViewById(R.id.spnProfession);
		spnMonthlyIncome = (Spinner) findViewById(R.id.spnMonthlyIncome);
		spnCompany = (Spinner) findViewById(R.id.spnCompany);
		spnOrganization = (Spinner) findViewById(R.id.spnOrganization);
		spnVehicle = (Spinner) findViewById(R.id.spnVehicle);
		spnTypeOfHouse = (Spinner) findViewById(R.id.spnTypeOfHouse);
		spnLocality = (Spinner) findViewById(R.id.spnLocality);
		spnConnectionApplied = (Spinner) findViewById(R.id.spnConnectionApplied);
		spnConnectionUses = (Spinner) findViewById(R.id.spnConnectionUses);
		spnBillPlan = (Spinner) findViewById(R.id.spnBillPlan);
		spnCreditLimit = (Spinner) findViewById(R.id.spnCreditLimit);
		spnPaymentOption = (Spinner) findViewById(R.id.spnPaymentOption);
		spnSI = (Spinner) findViewById(R.id.spnSI);
		spnECS = (Spinner) findViewById(R.id.spnECS);
		spnEBill = (Spinner) findViewById(R.id.spnEBill);
		spnNegCaseCustomerRelation = (Spinner) findViewById(R.id.spnNegCaseCustomerRelation);
		spnBillAmount = (Spinner) findViewById(R.id.spnBillAmount);

		txtName = (EditText) findViewById(R.id.txtName);
		txtAddress = (EditText) findViewById(R.id.txtAddress);
		txtAlternateNo = (EditText) findViewById(R.id.txtAlternateNo);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtRCName = (EditText) findViewById(R.id.txtRCName);
		txtLandMark = (EditText) findViewById(R.id.txtLandMark);
		txtEmailID = (EditText) findViewById(R.id.txtEmailID);
		txtRemarks = (EditText) findViewById(R.id.txtRemarks);
		txtNegativeRemarks = (EditText) findViewById(R.id.txtNegativeRemarks);
		txtNegCaseHouseColor = (EditText) findViewById(R.id.txtNegCaseHouseColor);
		txtNegCaseLandmark = (EditText) findViewById(R.id.txtNegCaseLandmark);
		txtDocNo = (EditText) findViewById(R.id.txtDocNo);
		txtCustProofNo = (EditText) findViewById(R.id.txtCustProofNo);

		tblRelation = (TableLayout) findViewById(R.id.tblRelation);
		tblAddressProof = (TableLayout) findViewById(R.id.tblAddressProof);
		tblDetailsField = (TableLayout) findViewById(R.id.tblDetailsField);
		tblNegativeCase = (TableLayout) findViewById(R.id.tblNegativeCase);
		tblBackAEF = (TableLayout) findViewById(R.id.tblBackAEF);
		tblSaveRecordAEF = (TableLayout) findViewById(R.id.tblSaveRecordAEF);

		rowPersonMet = (TableRow) findViewById(R.id.rowPersonMet);
		rowRCName = (TableRow) findViewById(R.id.rowRCName);
		rowSubReason = (TableRow) findViewById(R.id.rowSubReason);
		tableRowRemarks = (TableRow) findViewById(R.id.tableRowRemarks);

		ImageAddressProof = (ImageView) findViewById(R.id.ImageAddressProof);
		ImageCustomerProof = (ImageView) findViewById(R.id.ImageCustomerProof);
		ImageHouseProof = (ImageView) findViewById(R.id.ImageHouseProof);
		ImageSignatureProof = (ImageView) findViewById(R.id.ImageSignatureProof);
		ImageNegativeCaseHousePhoto = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhoto);
		ImageLandmarkProofNegCase = (ImageView) findViewById(R.id.ImageLandmarkProofNegCase);
		ImageAddressProofNegCase = (ImageView) findViewById(R.id.ImageAddressProofNegCase);
		layoutAddressAndCustProofButtons = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtons);
		layoutAddressAndCustProofPhoto = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhoto);
		layoutHousePhotoAndSignature = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignature);
		layoutHousePhotoAndSignatureButtons = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtons);
		layoutNegativeCaseHousePhoto = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhoto);
		layoutNegativeCaseHousePhotoButton = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButton);
		layoutAddressAndLandmarkButtonsNegCase = (LinearLayout) findViewById(R.id.layoutAddressAndLandmarkButtonsNegCase);
		layoutAddressAndLandmarkPhotoNegCase = (LinearLayout) findViewById(R.id.layoutAddressAndLandmarkPhotoNegCase);
	}

	// Handling Back Button
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour: it finishes this form and starts the list activity
		// for DocType with the UserID, so the user always lands on a fresh list.
		if (DocType.equalsIgnoreCase("IDOC")) {
			Intent intentback = new Intent(this, IDOCActivity.class);
			intentback.putExtra("UserID", UserID);
			FinishActivity();
			startActivity(intentback);
		} else if (DocType.equalsIgnoreCase("ICRM")) {
			Intent intentback = new Intent(this, ICRMActivity.class);
			intentback.putExtra("UserID", UserID);
			FinishActivity();
			startActivity(intentback);
		}
	}

	// On Pause Of Application
	@Override
	protected void onPause() {
		// No extra pause handling; captured bitmaps and fields stay in memory while the camera or
		// signature screen is in front.
		super.onPause();

	}

	// Event Handling Of OnClick Listener

	@Override
	public void onClick(View v) {
		// Dispatches on the id of the clicked view; only the views registered in onCreate reach
		// this method.
		switch (v.getId()) {
		case R.id.tblBackAEF:
			if (DocType.equalsIgnoreCase("IDOC")) {
				Intent intentback = new Intent(this, IDOCActivity.class);
				intentback.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentback);
			} else if (DocType.equalsIgnoreCase("ICRM")) {
				Intent intentback = new Intent(this, ICRMActivity.class);
				intentback.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentback);
			}
			break;
		case R.id.tblSaveRecordAEF:
			// Validation runs here on the UI thread, so its toasts and focus changes appear before
			// any saving starts; SaveFormData checks the form again before writing.
			if (ValidateAirtelEntryForm()) {
				Toast.makeText(getApplicationContext(), "Saving...",
						Toast.LENGTH_SHORT).show();
				// Must be set before execute, because doInBackground reads it to choose the save
				// branch over the list load.
				isUpdateButtonPressed = true;
				new AsyncWebServiceCall().execute();
			}
			break;

		case R.id.buttonAddressProofPhoto:
			// Setting one flag and clearing the rest makes previewCapturedImage put the camera
			// result into the address proof image and bitmap.
			APBClicked = true;
			CPBClicked = false;
			HPBClicked = false;
			NHPBClicked = false;
			SPBClicked = false;
			NAddressPBClicked = false;
			NLandmarkBClicked = false;
			captureImage();
			break;

		case R.id.buttonCustomerProofPhoto:
			CPBClicked = true;
			APBClicked = false;
			HPBClicked = false;
			NHPBClicked = false;
			SPBClicked = false;
			NAddressPBClicked = false;
			NLandmarkBClicked = false;
			captureImage();
			break;

		case R.id.buttonHouseProofPhoto:
			HPBClicked = true;
			APBClicked = false;
			CPBClicked = false;
			NHPBClicked = false;
			SPBClicked = false;
			NAddressPBClicked = false;
			NLandmarkBClicked = false;
			captureImage();
			break;

		case R.id.buttonSignatureProof:
			// The signature screen returns its drawing under request code 1, handled in
			// onActivityResult's switch, not through previewCapturedImage.
			SPBClicked = true;
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			break;

		case R.id.buttonAddressProofPhotoNegCase:

			APBClicked = false;
			CPBClicked = false;
			HPBClicked = false;
			SPBClicked = false;
			NHPBClicked = false;
			NAddressPBClicked = true;
			NLandmarkBClicked = false;
			captureImage();
			break;

		case R.id.buttonLandmarkPhotoNegCase:

			APBClicked = false;
			CPBClicked = false;
			HPBClicked = false;
			SPBClicked = false;
			NHPBClicked = false;
			NAddressPBClicked = false;
			NLandmarkBClicked = true;
			captureImage();
			break;

		case R.id.buttonNegCaseHousePhoto:
			NHPBClicked = true;
			APBClicked = false;
			CPBClicked = false;
			HPBClicked = false;
			SPBClicked = false;
			NAddressPBClicked = false;
			NLandmarkBClicked = false;
			captureImage();
			break;

		case R.id.buttonNegCaseHousePhotoClear:
			// Clearing the bitmap also blanks the image view, and a Negative or Hold save then
			// asks for the house photo again.
			bitmapImgNegCaseHousePhoto = null;
			ImageNegativeCaseHousePhoto.setImageBitmap(bitmapImgNegCaseHousePhoto);
			break;

		default:
			break;
		}

	}

	// Validating Airtel Entry Form
	private boolean ValidateAirtelEntryForm() {
		// Checks run in order and stop at the first failure, which shows a toast and focuses the
		// field. For example, a Positive form with a DocNo but no customer proof number fails
		// there and never reaches the photo checks.
		if (spnPacketStatus.getSelectedItem().toString()
				.equalsIgnoreCase("Positive")) {

			// Text is compared with an empty string without trimming, so a field holding only
			// spaces passes.
			if (txtDocNo.getText().toString().equals("")) {
				ShowMessage("Please Enter DocNo.");
				txtDocNo.requestFocus();
				return false;
			}

			if (txtCustProofNo.getText().toString().equals("")) {
				ShowMessage("Please Enter Customer Proof No.");
				txtCustProofNo.requestFocus();
				return false;
			}

			if (bitmapImgAddressPhoto == null) {
				ShowMessage("Please Take Address Photo.");
				buttonAddressProofPhoto.requestFocus();
				return false;
			}

			if (bitmapImgCustProofPhoto == null) {
				ShowMessage("Please Take Customer Proof Photo.");
				buttonCustomerProofPhoto.requestFocus();
				return false;
			}

			if (bitmapImgHousePhoto == null) {
				ShowMessage("Please Take House Proof Photo.");
				buttonHouseProofPhoto.requestFocus();
				return false;
			}

			if (bitmapImgSignature == null) {
				ShowMessage("Please Take Signature Photo.");
				buttonSignatureProof.requestFocus();
				return false;
			}

			if (txtLandMark.getText().toString().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Landmark.");
				txtLandMark.requestFocus();
				return false;
			}

			// The RC name is required only when the relation is not SELF, matching when
			// onItemSelected shows rowRCName.
			if (!spnCustomerRelation.getSelectedItem().toString()
					.equalsIgnoreCase("SELF")) {
				if (txtRCName.getText().toString().equalsIgnoreCase("")) {
					ShowMessage("Please Enter RC Name.");
					txtRCName.requestFocus();
					return false;
				}
			}
			
			// Position 0 is the placeholder item, so a real bill amount range must be picked.
			if(spnBillAmount.getSelectedItemPosition()==0)
			{
			    ShowMessage("Please Select Expected Bill Amount.");
			    spnBillAmount.requestFocus();
			    return false;
			}
		}

		else if (spnPacketStatus.getSelectedItem().toString()
				.equalsIgnoreCase("Negative")
				|| spnPacketStatus.getSelectedItem().toString()
						.equalsIgnoreCase("Hold")) {
			// Negative and Hold share the same required fields: person met, house colour,
			// landmark, remarks and three photos.
			if (txtPersonMet.getText().toString().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Name of Person Met.");
				txtPersonMet.requestFocus();
				return false;
			}

			if (txtNegCaseHouseColor.getText().toString()
					.equalsIgnoreCase("")) {
				ShowMessage("Please Enter House Color.");
				txtNegCaseHouseColor.requestFocus();
				return false;
			}

			if (txtNegCaseLandmark.getText().toString().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Landmark.");
				txtNegCaseLandmark.requestFocus();
				return false;
			}

			if (txtNegativeRemarks.getText().toString().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarks.requestFocus();
				return false;
			}

			if (bitmapImgNegCaseAddressPhoto == null) {
				ShowMessage("Please Take Address Photo.");
				buttonAddressProofPhotoNegCase.requestFocus();
				return false;
			}

			if (bitmapImgNegCaseLandmark == null) {
				ShowMessage("Please Take Landmark Photo.");
				buttonLandmarkPhotoNegCase.requestFocus();
				return false;
			}

			if (bitmapImgNegCaseHousePhoto == null) {
				ShowMessage("Please Take House Photo.");
				buttonNegCaseHousePhoto.requestFocus();
				return false;
			}

		}
		// Reached when every check for the selected status passes; a status other than Positive,
		// Negative or Hold has no checks at all.
		return true;
	}

	// On Selecting Spinner Item
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		// Only spinners are registered with this listener, so the parent can be treated as a
		// Spinner.
		Spinner spinner = (Spinner) parent;

		switch (spinner.getId()) {
		case R.id.spnStatus:

			// The reason list is queried by the status text; for example, selecting Negative runs
			// the lookup with Where StatusCode='Negative' and rebinds spnReason.
			listReason = DBObjSel.funGetTableValueCondition("AirtelRcRemarks",
					"AVRemarks", "Where StatusCode='"
							+ spinner.getSelectedItem().toString() + "'");

			BindSpinner(listReason, spnReason);

			// Only Positive shows the positive sections; Negative and Hold both switch to the
			// negative/hold layout.
			if (spinner.getSelectedItem().toString()
					.equalsIgnoreCase("Positive")) {
				showPositive();
			} else {
				hidePositive();
			}
			break;
		case R.id.spnReason:
			// Sub reasons are found through a subquery that maps the selected reason text to its
			// AVRemarksCode, then filled into spnSubReason.
			listSubReason = DBObjSel
					.funGetTableValueCondition(
							"AirtelRcRemarksDetails",
							"SubRemarks",
							"Where AVRemarksCode=(Select AVRemarksCode From AirtelRcRemarks  Where AVRemarks='"
									+ spinner.getSelectedItem().toString()
									+ "')");
			BindSpinner(listSubReason, spnSubReason);
			break;

		case R.id.spnCustomerRelation:
			// Compared case-insensitively, like the SELF checks in validation and SaveFormData, so
			// the row's visibility matches when the RC name is required.
			if (spnCustomerRelation.getSelectedItem().toString()
					.equalsIgnoreCase("Self")) {
				rowRCName.setVisibility(View.GONE);
			} else {
				rowRCName.setVisibility(View.VISIBLE);
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Shows the negative/hold views and hides the positive ones; showPositive sets the same
	 * thirteen views to the opposite states, so a view added to one method needs its opposite
	 * state in the other.
	 */
	private void hidePositive() {
		tblNegativeCase.setVisibility(View.VISIBLE);
		layoutAddressAndLandmarkButtonsNegCase.setVisibility(View.VISIBLE);
		layoutAddressAndLandmarkPhotoNegCase.setVisibility(View.VISIBLE);
		tblRelation.setVisibility(View.GONE);
		tblAddressProof.setVisibility(View.GONE);
		layoutAddressAndCustProofPhoto.setVisibility(View.GONE);
		layoutAddressAndCustProofButtons.setVisibility(View.GONE);
		layoutHousePhotoAndSignature.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtons.setVisibility(View.GONE);
		layoutNegativeCaseHousePhoto.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButton.setVisibility(View.VISIBLE);
		tableRowRemarks.setVisibility(View.GONE);
		tblDetailsField.setVisibility(View.GONE);
	}
	
	/**
	 * Restores the positive-case layout; it is called each time Positive is selected in the status
	 * spinner.
	 */
	private void showPositive() {

		tblNegativeCase.setVisibility(View.GONE);
		layoutAddressAndLandmarkButtonsNegCase.setVisibility(View.GONE);
		layoutAddressAndLandmarkPhotoNegCase.setVisibility(View.GONE);
		tblRelation.setVisibility(View.VISIBLE);
		tblAddressProof.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhoto.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtons.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignature.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtons.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhoto.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButton.setVisibility(View.GONE);
		tableRowRemarks.setVisibility(View.VISIBLE);
		tblDetailsField.setVisibility(View.VISIBLE);
	
	}

	/**
	 * Required by the listener interface; an empty selection changes nothing in the form.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	// Common Function For Binding Spinner
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		// Builds a new adapter over the given list on each call; setting an adapter resets the
		// spinner's selection to its first item.
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(
				AirtelEntryForm.this, android.R.layout.simple_spinner_item,
				SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	// Capturing Image
	private void captureImage() {
		// A fresh output file is requested for each capture, and the camera writes the full image
		// there; fileUri keeps the location because the result intent does not carry it.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUri = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The camera or signature screen may cause this activity to be recreated, so the file
		// location and the button flags are saved to find the capture and its target afterwards.
		super.onSaveInstanceState(outState);
		// save file url in bundle as it will be null on screen orientation
		// changes

		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("APBClicked", APBClicked);
		outState.putBoolean("CPBClicked", CPBClicked);
		outState.putBoolean("HPBClicked", HPBClicked);
		outState.putBoolean("SPBClicked", SPBClicked);
		outState.putBoolean("NHPBClicked", NHPBClicked);
		outState.putBoolean("NAddressPBClicked", NAddressPBClicked);
		outState.putBoolean("NLandmarkBClicked", NLandmarkBClicked);

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Brings back the file location and flags saved above, before onActivityResult delivers
		// the camera result.
		super.onRestoreInstanceState(savedInstanceState);

		// get the file url
		fileUri = savedInstanceState.getParcelable("file_uri");
		APBClicked = savedInstanceState.getBoolean("APBClicked");
		CPBClicked = savedInstanceState.getBoolean("CPBClicked");
		HPBClicked = savedInstanceState.getBoolean("HPBClicked");
		SPBClicked = savedInstanceState.getBoolean("SPBClicked");
		NHPBClicked = savedInstanceState.getBoolean("NHPBClicked");
		NAddressPBClicked = savedInstanceState.getBoolean("NAddressPBClicked");
		NLandmarkBClicked = savedInstanceState.getBoolean("NLandmarkBClicked");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Case 1 is the signature request; camera results carry code 100 and are handled by the if
		// after the switch.
		switch (requestCode) {

		case 1:
			if (resultCode == Activity.RESULT_OK) {

				// The signature screen is expected to return extras status with value done and a
				// byte array under draw that holds an encoded image.
				if (data.getExtras().getString("status")
						.equalsIgnoreCase("done")) {

					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProof);
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
							data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory
							.decodeStream(imageStreamClient));
					
					image.setBackgroundResource(R.drawable.imageborder);
					// The same bytes are decoded a second time into bitmapImgSignature, which
					// validation checks and SaveFormData encodes; the decode above only feeds the
					// image view.
					byte[] b1 = data.getExtras().getByteArray("draw");
					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0,
							b1.length);
					bitmapImgSignature = bitmap;
				}

			}
			break;
		default:
			break;
		}

		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// Only RESULT_OK shows the captured photo; a cancel and any other result code both
			// show the same toast.
			if (resultCode == RESULT_OK) {
				// successfully captured the image
				// display it in image view
				previewCapturedImage();

			} else if (resultCode == RESULT_CANCELED) {
				// user cancelled Image capture
				ShowMessage("User cancelled image capture");
			} else {
				// failed to capture image
				ShowMessage("User cancelled image capture");
			}
		}

	}

	/**
	 * inSampleSize 8 decodes at one eighth of the width and height, so a 4000x3000 capture becomes
	 * a 500x375 bitmap; the file is then deleted, leaving that bitmap as the only copy. If fileUri
	 * is null, getPath throws and the catch only logs the error.
	 */
	private void previewCapturedImage() {
		try {
			
			if (APBClicked) {
				ImageAddressProof.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImgAddressPhoto = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageAddressProof.setImageBitmap(bitmapImgAddressPhoto);
				ImageAddressProof.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			}

			else if (CPBClicked) {
				ImageCustomerProof.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImgCustProofPhoto = BitmapFactory.decodeFile(fileUri.getPath(), options);
				
				ImageCustomerProof.setImageBitmap(bitmapImgCustProofPhoto);
				ImageCustomerProof.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
				
				
			} else if (HPBClicked) {
				ImageHouseProof.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImgHousePhoto = BitmapFactory.decodeFile(fileUri.getPath(), options);
				
				
			    ImageHouseProof.setImageBitmap(bitmapImgHousePhoto);
				ImageHouseProof.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			} else if (SPBClicked) {
				// signature is handled by the signature activity result
			} else if (NHPBClicked) {
				ImageNegativeCaseHousePhoto.setVisibility(View.VISIBLE);
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImgNegCaseHousePhoto = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageNegativeCaseHousePhoto.setImageBitmap(bitmapImgNegCaseHousePhoto);
				ImageNegativeCaseHousePhoto.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			} else if (NLandmarkBClicked) {
				ImageLandmarkProofNegCase.setVisibility(View.VISIBLE);
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize =8;
				bitmapImgNegCaseLandmark = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageLandmarkProofNegCase.setImageBitmap(bitmapImgNegCaseLandmark);
				ImageLandmarkProofNegCase.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			} else if (NAddressPBClicked) {
				ImageAddressProofNegCase.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImgNegCaseAddressPhoto = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageAddressProofNegCase.setImageBitmap(bitmapImgNegCaseAddressPhoto);
				ImageAddressProofNegCase.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	// Bitmap To Base64 String Conversion
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] byteArrayImage = baos.toByteArray();
		String base64Result = Base64.encodeToString(byteArrayImage,
				Base64.DEFAULT);
		return base64Result;
	}

	// Custom Message Display
	public void ShowMessage(String msg) {
		// Uses the application context, so the toast does not depend on this activity staying
		// open.
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	// GPS Checking
	private void CheckGPS() {
		// Coordinates are read once, when the activity is created, and are not refreshed before
		// saving; without a fix the settings alert is shown and both values stay null.
		gps = new GPSTracker(this);

		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} else {
			gps.showSettingsAlert();
		}
	}

	// Save Airtel Packet Details In Database
	private void SaveFormData() {

		// Maps the spinner text to the stored status: Positive to AV POSITIVE, Negative to AV
		// NEGATIVE and Hold to ON HOLD; any other text leaves it empty.
		String VerificationStatus = "";
		DataBaseHandlerOperationUpdate DBObjUpd = new DataBaseHandlerOperationUpdate(
				this);

		if (spnPacketStatus.getSelectedItem().toString()
				.equalsIgnoreCase("Positive")) {
			VerificationStatus = "AV POSITIVE";
		} else if (spnPacketStatus.getSelectedItem().toString()
				.equalsIgnoreCase("Negative")) {
			VerificationStatus = "AV NEGATIVE";
		} else if (spnPacketStatus.getSelectedItem().toString()
				.equalsIgnoreCase("Hold")) {
			VerificationStatus = "ON HOLD";
		}

		String RcName;

		// For a SELF relation the RC name is stored empty, even if text is still in the hidden
		// field.
		if (spnCustomerRelation.getSelectedItem().toString()
				.equalsIgnoreCase("SELF"))
			RcName = "";
		else
			RcName = txtRCName.getText().toString();

		try {

			if (spnPacketStatus.getSelectedItem().toString()
					.equalsIgnoreCase("Positive")) {
				// Runs inside doInBackground, so the checks run again on the background thread
				// right before the images are encoded.
				if (ValidateAirtelEntryForm()) {
					base64ImgAddressPhoto = BitmapToBase64StringConvertion(bitmapImgAddressPhoto);
					base64ImgCustProofPhoto = BitmapToBase64StringConvertion(bitmapImgCustProofPhoto);
					base64ImgHousePhoto = BitmapToBase64StringConvertion(bitmapImgHousePhoto);
					base64ImgSignature = BitmapToBase64StringConvertion(bitmapImgSignature);
					
					// Arguments must follow the order of AirtelPacketInfo's positive-case
					// constructor, as the trailing comments show; the date slot gets the literal
					// text VerificationDate, isVerified gets 1 and inScan gets 0.
					long rowsEffected=DBObjUpd.updateRecordInAirtelPacketPositive(new AirtelPacketInfo(
									AwbNo,// awbNo
						spnVisitLocation.getSelectedItem().toString(),// visitedLocation
									VerificationStatus,// status
									"VerificationDate",// verificationDate
									spnReason.getSelectedItem().toString(),// avRemarks
									spnSubReason.getSelectedItem().toString(),// avSubRemarks
									spnCustomerRelation.getSelectedItem()
											.toString(),// custRelation
									RcName,// rCName
									spnAddProof.getSelectedItem().toString(),// addProof
									txtDocNo.getText().toString().trim(),// docNo
									spnCusProof.getSelectedItem().toString(),// customerProof
									txtCustProofNo.getText().toString().trim(),// proofNo
									spnHouseProof.getSelectedItem().toString(),// houseProof
									base64ImgAddressPhoto,// customerAddressPhoto
									base64ImgCustProofPhoto,// customerProofPhoto
									base64ImgHousePhoto,// houseProofPhoto
									base64ImgSignature,// signaturePhoto
									txtLandMark.getText().toString(),// landmark
									txtEmailID.getText().toString(),// emailId
									spnProfession.getSelectedItem().toString(),// profession
									spnMonthlyIncome.getSelectedItem()
											.toString(),// monthlyIncome
									spnCompany.getSelectedItem().toString(),// companyType
									spnOrganization.getSelectedItem()
											.toString(),// orgType
									spnVehicle.getSelectedItem().toString(),// vehicleType
									spnTypeOfHouse.getSelectedItem().toString(),// houseType
									spnLocality.getSelectedItem().toString(),// locality
									spnConnectionApplied.getSelectedItem()
											.toString(),// connApplied
									spnConnectionUses.getSelectedItem()
											.toString(),// connUses
									spnBillPlan.getSelectedItem().toString(),// billPaymentPlan
									spnCreditLimit.getSelectedItem().toString(),// creditCardLimit
									spnPaymentOption.getSelectedItem()
											.toString(),// preferPaymentOpt
									spnSI.getSelectedItem().toString(),// interestedInstantSI
									spnECS.getSelectedItem().toString(),// interestedInECS
									spnEBill.getSelectedItem().toString(),// interestedInEBill
									txtRemarks.getText().toString(),// remark
									latitude,// verificationLatitude
									longitude,// verificationLongitude
									dm.getDeviceId(),// verificationDeviceId
									"1",// isVerified
									"0",// inScan
									spnBillAmount.getSelectedItem().toString().trim()));
                             
					// Any positive count of changed rows counts as success; zero means no row with
					// this AwbNo was updated.
					if (rowsEffected > 0)
						UpdateResult = "SUCCESS";
					else
						UpdateResult = "FAILURE";
				} else {
					ShowMessage("Error in filling form");
					}
			}

			else if (spnPacketStatus.getSelectedItem().toString()
					.equalsIgnoreCase("Negative")
					|| spnPacketStatus.getSelectedItem().toString()
							.equalsIgnoreCase("Hold")) {
				if (ValidateAirtelEntryForm()) {
					// The three negative-case photos are encoded first, so a missing bitmap throws
					// before the database call and ends as FAILURE.
					base64ImgNegCaseHousePhoto = BitmapToBase64StringConvertion(bitmapImgNegCaseHousePhoto);
					base64ImgNegCaseAddressPhoto = BitmapToBase64StringConvertion(bitmapImgNegCaseAddressPhoto);
					base64ImgNegCaseLandmarkPhoto = BitmapToBase64StringConvertion(bitmapImgNegCaseLandmark);
					// Uses the separate negative/hold update and the shorter constructor, whose
					// slots carry the person met, house colour, landmark and the three
					// negative-case photos.
					long rowsEffected = DBObjUpd
							.updateRecordInAirtelPacketNegativeHold(new AirtelPacketInfo(
									AwbNo, // awbNo
									spnVisitLocation.getSelectedItem()
											.toString(), // visitedLocation
									VerificationStatus, // status
									"VerificationDate", // verificationDate
									spnReason.getSelectedItem().toString(), // avRemarksCode
									spnSubReason.getSelectedItem().toString(), // avSubRemarksCode
									txtPersonMet.getText().toString(), // nameOfPersonMet
									spnNegCaseCustomerRelation.getSelectedItem()
											.toString(), // customerRelation
									txtNegativeRemarks.getText().toString(), // remarks
									txtNegCaseHouseColor.getText().toString(), // houseColor
									txtNegCaseLandmark.getText().toString(), // landmark
									latitude, // verificationLatitude
									longitude, // verificationLongitude
									base64ImgNegCaseHousePhoto, // customerHousePhoto
									base64ImgNegCaseAddressPhoto, // customerAddressPhoto
									base64ImgNegCaseLandmarkPhoto, // customerLandmarkPhoto
									dm.getDeviceId(), // verificationDeviceId
									"1", // isVerified
									"0", // inScan
									""));

					if (rowsEffected > 0)
						UpdateResult = "SUCCESS";
					else
						UpdateResult = "FAILURE";
				} else {
					ShowMessage("Error in filling form");
				}
			}

		} catch (Exception e) {
			// Any exception, such as a spinner with no selected item or a null bitmap, is logged
			// and reported as FAILURE, so onPostExecute shows the failure toast.
			e.printStackTrace();
			UpdateResult = "FAILURE";
		}

	}

	/**
	 * Called from anonymous dialog listeners to finish this activity before the list activity
	 * starts.
	 */
	public void FinishActivity() {
		finish();
	}

	// Background Thread
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		// Progress Bar
		@Override
		protected void onPreExecute() {
			// The progress dialog is shared through pDialog and cannot be cancelled by the user,
			// so the form stays blocked until onPostExecute dismisses it.
			super.onPreExecute();
			pDialog = new ProgressDialog(AirtelEntryForm.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// One task class serves both runs: the save when the flag is set, otherwise the
			// lookup-list load.
			if (isUpdateButtonPressed) {
				SaveFormData();
			} else {
				// Each query fills one lookup list on the background thread with an empty
				// condition; the lists are bound to spinners later in doTask on the UI thread.
				listAddressProof = DBObjSel.funGetTableValueCondition(
						"CUSTOMERADDRESSPROOF", "AddressProof", "");
				listCustRelation = DBObjSel.funGetTableValueCondition(
						"CustomerRelation", "RcRelation", "");
				listCustProof = DBObjSel.funGetTableValueCondition(
						"CustomerProof", "CustomerProof", "");
				listHouseProof = DBObjSel.funGetTableValueCondition(
						"CustomerHouseProof", "CustomerHouseProof", "");
				listProfession = DBObjSel.funGetTableValueCondition(
						"CustomerProfession", "Profession", "");
				listMonthlyIncome = DBObjSel.funGetTableValueCondition(
						"MonthlyIncome", "Income", "");
				listCompany = DBObjSel.funGetTableValueCondition("Company",
						"CompanyType", "");
				listOrganization = DBObjSel.funGetTableValueCondition(
						"Organization", "OrganizationType", "");
				listVehicle = DBObjSel.funGetTableValueCondition("Vehicle",
						"VehicleType", "");
				listTypeOfHouse = DBObjSel.funGetTableValueCondition(
						"TypeOfHouse", "TypeOfHouse", "");
				listLocality = DBObjSel.funGetTableValueCondition(
						"Locality", "Locality", "");

			}

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismissed before the result is handled, so the success dialog or failure toast is
			// not hidden behind the progress dialog.
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Only the load run binds the spinners; a save run leaves the user's selections alone.
			if (!isUpdateButtonPressed) {
				doTask();
			}  
			
			// A load run leaves UpdateResult empty, so this block acts only after a save: SUCCESS
			// shows a dialog whose OK returns to the list activity, and FAILURE only toasts,
			// leaving the form open for another try.
			if (UpdateResult != "") {
				if (UpdateResult.equalsIgnoreCase("Success")) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(AirtelEntryForm.this);
						dialog.setTitle("Message");
						dialog.setMessage("Record Saved Successfully.");
						dialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int which) {
								if (DocType.equalsIgnoreCase("IDOC")) {
									Intent i = new Intent(AirtelEntryForm.this,IDOCActivity.class);
									i.putExtra("UserID", UserID);
									FinishActivity();
									startActivity(i);
								} else if (DocType.equalsIgnoreCase("ICRM")) {
									Intent i = new Intent(AirtelEntryForm.this,ICRMActivity.class);
									i.putExtra("UserID", UserID);
									FinishActivity();
									startActivity(i);
								}
						}});
				    // As in CheckUnmanifest, only outside touches are blocked, so the user reaches
				    // the list activity through the OK button.
				    Dialog alert = dialog.create();
				    alert.setCanceledOnTouchOutside(false);
				    alert.show();
				} else if (UpdateResult.equalsIgnoreCase("Failure")) {
					ShowMessage("Unable To Update Record.");
				}
			} 

		}

		/**
		 * Runs on the UI thread from onPostExecute and binds the fixed lists and the lists just
		 * loaded from the database; Positive is the first status item, so it is the initial status
		 * selection.
		 */
		protected void doTask() {
			listVisitLocation = new ArrayList<String>();
			listStatus = new ArrayList<String>();
			listOptionYes = new ArrayList<String>();
			listOptionGiven = new ArrayList<String>();
			listOptionInterested = new ArrayList<String>();

			// Spinner Values

			listVisitLocation.add("Office");
			listVisitLocation.add("Residence");
			listVisitLocation.add("Both");
			BindSpinner(listVisitLocation, spnVisitLocation);

			listStatus.add("Positive");
			listStatus.add("Negative");
			listStatus.add("Hold");
			BindSpinner(listStatus, spnPacketStatus);

			listOptionYes.add("Yes");
			listOptionYes.add("No");
			listOptionYes.add("Not Known");
			BindSpinner(listOptionYes, spnConnectionApplied);
			// One list backs two spinners through separate adapters, so both offer the same Yes,
			// No and Not Known choices.
			BindSpinner(listOptionYes, spnConnectionUses);

			listOptionGiven.add("Given");
			listOptionGiven.add("Not Given");
			listOptionGiven.add("NA");
			BindSpinner(listOptionGiven, spnBillPlan);
			BindSpinner(listOptionGiven, spnCreditLimit);
			// Bill plan, credit limit and payment option all share the Given, Not Given and NA
			// choices.
			BindSpinner(listOptionGiven, spnPaymentOption);

			listOptionInterested.add("Interested");
			listOptionInterested.add("Not Interested");
			BindSpinner(listOptionInterested, spnSI);
			BindSpinner(listOptionInterested, spnECS);
			BindSpinner(listOptionInterested, spnEBill);

			BindSpinner(listCustRelation, spnCustomerRelation);
			// Both the positive and negative relation spinners use the same CustomerRelation rows.
			BindSpinner(listCustRelation, spnNegCaseCustomerRelation);

			// These positions index into listCustRelation and depend on the row order returned by
			// the CustomerRelation query.
			spnCustomerRelation.setSelection(17);
			spnNegCaseCustomerRelation.setSelection(11);

			BindSpinner(listAddressProof, spnAddProof);
			BindSpinner(listCustProof, spnCusProof);
			BindSpinner(listHouseProof, spnHouseProof);
			BindSpinner(listProfession, spnProfession);
			BindSpinner(listMonthlyIncome, spnMonthlyIncome);
			BindSpinner(listCompany, spnCompany);
			BindSpinner(listOrganization, spnOrganization);
			BindSpinner(listVehicle, spnVehicle);
			BindSpinner(listTypeOfHouse, spnTypeOfHouse);
			BindSpinner(listLocality, spnLocality);
			
			// The placeholder sits at index 0, which validation rejects for Positive; the ranges
			// after it are the choices stored as the expected bill amount.
			listExpectedBillAmount.add("--Select--");
			listExpectedBillAmount.add("<300");
			listExpectedBillAmount.add("<500");
			listExpectedBillAmount.add("<750");
			listExpectedBillAmount.add("<1000");
			listExpectedBillAmount.add("<1500");
			listExpectedBillAmount.add("<2000");
			listExpectedBillAmount.add(">2000");
			
			// This spinner is bound last; SaveFormData stores its selected text trimmed as the
			// final positive-case field.
			BindSpinner(listExpectedBillAmount, spnBillAmount);

		}
	}
}
