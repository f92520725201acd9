/*
 * Runs one verification entry form for a single record, identified by the AwbNo, packet id and
 * manifest number passed in the starting Intent. onCreate binds the views and fills the header
 * from the Intent extras. It also shows the stored customer photo, reads the GPS position once,
 * and starts a background task that loads lookup lists and binds the spinners. Picking a status
 * switches the screen between the Positive layout and the shared Negative/Hold layout. Photo
 * buttons set one flag and open the camera, so previewCapturedImage knows which Bitmap field
 * receives the result; the signature comes back through onActivityResult. Saving validates on the
 * UI thread, writes the local database rows in a background task, and then returns to
 * FADVListActivity.
 */
package sipl.zealverificationapp.baseclassesfadv;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVInsert;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.helper.SignatureGesture;

/**
 * The activity is its own spinner and click listener, so all events reach onItemSelected or
 * onClick and are routed there by view id.
 */
public class FADVEntryFormGeneral extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {

	// Progress Dialog Box
	private ProgressDialog pDialog;
	// Variables
	DeviceManager dm;
	/**
	 * Request code matched in the onActivityResult switch for the signature screen; it differs
	 * from the camera code 100, so each result reaches only one branch.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * Request code for camera results, checked after the signature switch in onActivityResult.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Passed to ImageCaptureClass.getOutputMediaFileUri when building the camera output location;
	 * it is not a request code.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	ImageButton imgbtncall;
	// Service object for save record in local Database.
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(
			this);
	// Service object for save record in local Database.
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(
			this);

	/**
	 * Customer photo decoded from the Base64 string stored for this AwbNo; null means nothing
	 * decodable was stored, which selects "Photo Not Provided" in the photo-matched spinner.
	 */
	Bitmap bitmapimg;
	TableLayout tblSaveRecordGENERAL, tblDocumentation, tblSection2GENERAL,
			tblDetailsFieldGENERAL;
	private int mYear;
	private int mMonth;
	private int mDay;
	/**
	 * Door photo for Negative/Hold cases; set by previewCapturedImage, nulled by the clear button,
	 * and required by ValidateEntryForm before saving those statuses.
	 */
	Bitmap bitmapImageNegativeHousePhoto;
	LinearLayout layoutNegativeCaseHousePhotoGENERAL,
			layoutNegativeCaseHousePhotoButtonGENERAL, layoutphotoGENERAL,
			layoutGoogleMapGENERAL;
	// EditText of forms.
	EditText txtRCNameGENERAL, txtRCPhoneGENERAL, txtRCAddressGENERAL,
			txtLandMarkGENERAL, txtRemarksGENERAL, txtPOSFromGENERAL,
			txtPOSToGENERAL, txtPOSGENERAL, txtPersonMet,
			txtNegativeRemarksGENERAL, txtContactNegGeneral;
	// TextView of forms.
	TextView tvAddressGENERAL, tvNameGENERAL,
			tvTitleFADVGENERAL, tvUserIDRecordGENERAL,tvContactNoGENERAL;
	// Table layout of forms.
	TableLayout tblSection1GENERAL, tblDetailsField2, tblNegativeCaseGENERAL,
			tblBackGENERAL;
	// Spinner of forms.
	Spinner spnOwnershipGENERAL, spnCustomerRelationGENERAL,
			spnAddProofGENERAL, spnCustProofGENERAL, spnHouseProofGENERAL,
			spnPhotoMatchedGENERAL, spnAddressType, spnStatusGENERAL,
			spnReasonGENERAL;
	// Scrollview of forms.
	ScrollView scrollViewGENERAL;
	// Image view of forms.
	ImageView ImageNegativeCaseHousePhotoGENERAL = null, ImgCustomerPhotoGENERAL = null,
			ImageAddressProofGENERAL = null,
			ImageCustomerProofGENERAL = null,ImageHouseProofGENERAL = null,
			ImageSignatureProofGENERAL = null,ImageGoogleMapProofGENERAL = null;
	// Table row of forms.
	TableRow rowRCAddressGENERAL, rowRCNameGENERAL, rowRCPhoneGENERAL;
	// Button of forms.
	Button buttonNegCaseHousePhotoGENERAL = null, buttonNegCaseHousePhotoClearGENERAL = null,
			buttonAddressProofPhotoGENERAL = null, buttonCustomerProofPhotoGENERAL = null,
			buttonSignatureProofGENERAL = null, buttonHouseProofPhotoGENERAL = null,
			buttonGoogleMapProofGENERAL = null;

	// Values of the current record
	String UserID = "", UpdateResultFADVGENERAL = "", FADVPacketId = "", FADVManifestNo = "",AwbNo = "", CustomerName = "",Result = "";
	/**
	 * updateDate writes the picked date into the POS-from field when the first flag is set, else
	 * into the POS-to field when the second is set, else nowhere.
	 */
	boolean isPOSFromClicked = false, isPOSToClicked = false;
	/**
	 * Set by taps on the two section headers; ShowHideSection checks section 1 first, so if both
	 * were true only section 1 would be shown.
	 */
	boolean tblSec1Clicked=false,tblSec2Clicked=false;
	// Current location
	String latitude = "", longitude = "";
	// Bitmap Images variables.
	Bitmap bitmapImageAddressProofHI, bitmapImageCustomerProofGENERAL,bitmapImageHouseProofGENERAL,bitmapImageSignatureProofGENERAL;
	// GPSTracker class
	GPSTracker gps;

	// ArrayList binding for binding spinner via adapter of the form.
	List<String> listStatusGENERAL;
	/**
	 * Replaced by the list returned from the database in AsyncWebServiceCall.doInBackground; the
	 * empty list here only stands until then.
	 */
	List<String> listAddressProofGENERAL = new ArrayList<String>();
	/**
	 * Rebuilt from the database on every status change, so it always holds the reasons for the
	 * currently selected status.
	 */
	List<String> listReasonGENERAL = new ArrayList<String>();
	List<String> listCustRelationGENERAL = new ArrayList<String>();
	List<String> listCustProofGENERAL = new ArrayList<String>();
	List<String> listHouseProofGENERAL = new ArrayList<String>();
	/**
	 * Filled in doTask with "Provided" at index 0 and "Photo Not Provided" at index 1; the
	 * setSelection(0/1) calls depend on that order.
	 */
	List<String> listPhotoMatchedGENERAL = new ArrayList<String>();
	/**
	 * Filled with fixed values in doTask; the chosen entry is saved as "OwnerShip" for Positive
	 * records.
	 */
	List<String> listOwnerShipGENERAL = new ArrayList<String>();
	List<String> listAddressTypeGENERAL = new ArrayList<String>();
	// LocalDataBase object
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(
			this);
	// LocalDataBase object
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
			this);

	/**
	 * This and the next four layouts are shown and hidden together by showPositive, showNegative,
	 * ShowHideSection and InitialSectionHide.
	 */
	LinearLayout layoutAddressAndCustProofPhotoGENERAL;
	LinearLayout layoutAddressAndCustProofButtonsGENERAL;
	LinearLayout layoutHousePhotoAndSignatureGENERAL;
	LinearLayout layoutHousePhotoAndSignatureButtonsGENERAL;
	LinearLayout layoutGoogleMapButtonsGENERAL;

	/**
	 * File location the camera writes the full-size photo to; it is kept in the saved instance
	 * state because the activity may be recreated while the camera app is in front.
	 */
	private Uri fileUri;

	/**
	 * Before captureImage runs, exactly one of the house, address, customer and negative flags is
	 * set true; previewCapturedImage checks them in that order to choose the target image.
	 */
	boolean IsbuttonHouseProofPhotoGENERALClick = false;
	boolean IsbuttonAddressProofPhotoGENERALClick = false;
	boolean IsbuttonCustomerProofPhotoGENERALClick = false;
	boolean IsbuttonSignatureProofGENERALClick = false;
	boolean IsbuttonNegativeHousePhotoClick = false;

	Calendar calander = new GregorianCalendar();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fadventryform_general);

		// Runs after setContentView so findViewById can find the inflated views; every widget
		// field used below is assigned here.
		getControls();
		// Intent used to get values from the previous activity.
		Intent IntentGENERAL = getIntent();

		// As we pass UserID from one-to-another activity
		UserID = IntentGENERAL.getStringExtra("UserID");
		// Shown in the header and later passed to addRecordINFADVPacketUpdate when saving.
		CustomerName = IntentGENERAL.getStringExtra("CustomerName");
		tvNameGENERAL.setText(CustomerName);
		// AwbNo keys the stored customer photo and every row written in SaveGENERALFormData.
		AwbNo = IntentGENERAL.getStringExtra("AwbNo");
		// Long addresses are shortened to 100 characters.
		if (IntentGENERAL.getStringExtra("Address").length() <= 100) {
			tvAddressGENERAL.setText(IntentGENERAL.getStringExtra("Address"));
		} else {
			// A 150-character address shows its first 100 characters plus "...", 103 characters in
			// all.
			tvAddressGENERAL.setText(IntentGENERAL.getStringExtra("Address")
					.substring(0, 100)
					+ "...");
		}
		tvContactNoGENERAL.setText(IntentGENERAL.getStringExtra("ContactNo"));
		
		// The comparison is case-sensitive, so only an exact "NA" hides the call button.
		if(IntentGENERAL.getStringExtra("ContactNo").equals("NA")){
			imgbtncall.setVisibility(View.GONE);
		}

		// With UserID "V01" and AwbNo "A100", the header reads "V01-[A100]".
		tvUserIDRecordGENERAL.setText(UserID + "-["
				+ IntentGENERAL.getStringExtra("AwbNo") + "]");

		// Looks up the stored Base64 photo for this AwbNo and decodes it; the result decides the
		// placeholder image and the photo-matched selection below.
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel
				.funGetCustomerPhoto(AwbNo));

		FADVPacketId = IntentGENERAL.getStringExtra("FADVPacketId");

		FADVManifestNo = IntentGENERAL.getStringExtra("FADVManifestNo");

		// The spinner has no adapter yet at this point; doTask repeats the same selection after
		// binding the photo-matched list.
		if (bitmapimg == null) {

			ImgCustomerPhotoGENERAL.setImageResource(R.drawable.no_photo);
			spnPhotoMatchedGENERAL.setSelection(1);
		} else {
			ImgCustomerPhotoGENERAL.setImageBitmap(bitmapimg);
			spnPhotoMatchedGENERAL.setSelection(0);
		}
		// Disabled so the user cannot change a value derived from whether a customer photo was
		// stored.
		spnPhotoMatchedGENERAL.setEnabled(false);
		ImgCustomerPhotoGENERAL
				.setBackgroundResource(R.drawable.fadvimageborder);

		// Only the status and relation spinners get this listener; the other spinners are read
		// directly when saving.
		spnStatusGENERAL.setOnItemSelectedListener(this);
		spnCustomerRelationGENERAL.setOnItemSelectedListener(this);

		tblSaveRecordGENERAL.setOnClickListener(this);
		buttonNegCaseHousePhotoGENERAL.setOnClickListener(this);
		buttonNegCaseHousePhotoClearGENERAL.setOnClickListener(this);
		buttonHouseProofPhotoGENERAL.setOnClickListener(this);
		buttonAddressProofPhotoGENERAL.setOnClickListener(this);
		buttonCustomerProofPhotoGENERAL.setOnClickListener(this);
		buttonSignatureProofGENERAL.setOnClickListener(this);

		tblBackGENERAL.setOnClickListener(this);
		tblSection1GENERAL.setOnClickListener(this);
		tblSection2GENERAL.setOnClickListener(this);

		imgbtncall.setOnClickListener(this);
		

		// Must exist before any save, because SaveGENERALFormData reads the device id from it.
		dm = new DeviceManager(this);

		// Location is read once here, so the latitude and longitude saved later are the values
		// read when the form opened.
		CheckGPS();
		// Loads the spinner data in the background.
		FADVEntryFormGeneral.AsyncWebServiceCall task = new FADVEntryFormGeneral.AsyncWebServiceCall();
		// The task shows a progress dialog, loads the lookup lists off the UI thread, then binds
		// every spinner in doTask.
		task.execute();
	}

	// To get controls of the xml file defined with Java file.
	private void getControls() {

		// All textView Declaration
		tvNameGENERAL = (TextView) findViewById(R.id.tvNameGENERAL);
		tvAddressGENERAL = (TextView) findViewById(R.id.tvAddressGENERAL);
		tvContactNoGENERAL = (TextView) findViewById(R.id.tvContactNoGENERAL);
		tvTitleFADVGENERAL = (TextView) findViewById(R.id.tvTitleFADVGENERAL);
		tvUserIDRecordGENERAL = (TextView) findViewById(R.id.tvUserIDRecordGENERAL);

		// All Table Layouts
		tblNegativeCaseGENERAL = (TableLayout) findViewById(R.id.tblNegativeCaseGENERAL);
		tblBackGENERAL = (TableLayout) findViewById(R.id.tblBackGENERAL);
		tblSaveRecordGENERAL = (TableLayout) findViewById(R.id.tblSaveRecordGENERAL);
		tblSection1GENERAL = (TableLayout) findViewById(R.id.tblSection1GENERAL);
		tblSection2GENERAL = (TableLayout) findViewById(R.id.tblSection2GENERAL);
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldGENERAL = (TableLayout) findViewById(R.id.tblDetailsFieldGENERAL);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);

		// All TableRows
		rowRCNameGENERAL = (TableRow) findViewById(R.id.rowRCNameGENERAL);
		rowRCPhoneGENERAL = (TableRow) findViewById(R.id.rowRCPhoneGENERAL);
		rowRCAddressGENERAL = (TableRow) findViewById(R.id.rowRCAddressGENERAL);
		// All Linear Layouts
		layoutAddressAndCustProofPhotoGENERAL = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoGENERAL);
		layoutNegativeCaseHousePhotoGENERAL = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoGENERAL);
		layoutNegativeCaseHousePhotoButtonGENERAL = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonGENERAL);
		layoutAddressAndCustProofButtonsGENERAL = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsGENERAL);
		layoutHousePhotoAndSignatureGENERAL = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureGENERAL);
		layoutHousePhotoAndSignatureButtonsGENERAL = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsGENERAL);
		layoutphotoGENERAL = (LinearLayout) findViewById(R.id.layoutphotoGENERAL);
		layoutGoogleMapGENERAL = (LinearLayout) findViewById(R.id.layoutGoogleMapGENERAL);
		layoutGoogleMapButtonsGENERAL = (LinearLayout) findViewById(R.id.layoutGoogleMapButtonsGENERAL);
		
		// All Image View
		ImageNegativeCaseHousePhotoGENERAL = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoGENERAL);
		ImageAddressProofGENERAL = (ImageView) findViewById(R.id.ImageAddressProofGENERAL);
		ImageCustomerProofGENERAL = (ImageView) findViewById(R.id.ImageCustomerProofGENERAL);
		ImageHouseProofGENERAL = (ImageView) findViewById(R.id.ImageHouseProofGENERAL);
		ImageSignatureProofGENERAL = (ImageView) findViewById(R.id.ImageSignatureProofGENERAL);
		ImgCustomerPhotoGENERAL = (ImageView) findViewById(R.id.ImgCustomerPhotoGENERAL);
		
		// All Buttons
		buttonNegCaseHousePhotoGENERAL = (Button) findViewById(R.id.buttonNegCaseHousePhotoGENERAL);
		buttonNegCaseHousePhotoClearGENERAL = (Button) findViewById(R.id.buttonNegCaseHousePhotoClearGENERAL);
		buttonAddressProofPhotoGENERAL = (Button) findViewById(R.id.buttonAddressProofPhotoGENERAL);
		buttonCustomerProofPhotoGENERAL = (Button) findViewById(R.id.buttonCustomerProofPhotoGENERAL);
		buttonSignatureProofGENERAL = (Button) findViewById(R.id.buttonSignatureProofGENERAL);
		buttonHouseProofPhotoGENERAL = (Button) findViewById(R.id.buttonHouseProofPhotoGENERAL);
		buttonGoogleMapProofGENERAL = (Button) findViewById(R.id.buttonGoogleMapProofGENERAL);
		
		// All Spinner
		spnStatusGENERAL = (Spinner) findViewById(R.id.spnStatusGENERAL);
		spnReasonGENERAL = (Spinner) findViewById(R.id.spnReasonGENERAL);
		spnCustomerRelationGENERAL = (Spinner) findViewById(R.id.spnCustomerRelationGENERAL);
		spnAddProofGENERAL = (Spinner) findViewById(R.id.spnAddProofGENERAL);
		spnCustProofGENERAL = (Spinner) findViewById(R.id.spnCustProofGENERAL);
		spnHouseProofGENERAL = (Spinner) findViewById(R.id.spnHouseProofGENERAL);
		spnPhotoMatchedGENERAL = (Spinner) findViewById(R.id.spnPhotoMatchedGENERAL);
		spnOwnershipGENERAL = (Spinner) findViewById(R.id.spnOwnershipGENERAL);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);
		
		// All Text Fields
		txtRCNameGENERAL = (EditText) findViewById(R.id.txtRCNameGENERAL);
		txtRCPhoneGENERAL = (EditText) findViewById(R.id.txtRCPhoneGENERAL);
		txtRCAddressGENERAL = (EditText) findViewById(R.id.txtRCAddressGENERAL);
		txtLandMarkGENERAL = (EditText) findViewById(R.id.txtLandMarkGENERAL);
		txtRemarksGENERAL = (EditText) findViewById(R.id.txtRemarksGENERAL);
		txtPOSGENERAL = (EditText) findViewById(R.id.txtPOSGENERAL);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtNegativeRemarksGENERAL = (EditText) findViewById(R.id.txtNegativeRemarksGENERAL);
		txtContactNegGeneral = (EditText) findViewById(R.id.txtContactNegGeneral);
		scrollViewGENERAL = (ScrollView) findViewById(R.id.scrollViewGENERAL);

		// The current date seeds the date picker that onCreateDialog builds.
		Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		imgbtncall = (ImageButton) findViewById(R.id.imgbtncall);

	}

	// This method is used for the Binding Dialog Box data.
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		// Each call installs a new adapter, so the spinner shows only the list passed in this
		// call; rebinding the reason spinner replaces the reasons of the previous status.
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	// Method for common use to show Message by Toaster.
	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int arg2,
			long arg3) {
		// The cast holds because only spinners are registered with this listener.
		Spinner spinner = (Spinner) parent;

		switch (spinner.getId()) {
		case R.id.tblSaveRecordGENERAL:
			Toast.makeText(FADVEntryFormGeneral.this, "saving",
					Toast.LENGTH_LONG).show();
			break;

		case R.id.spnCustomerRelationGENERAL:
			// Compares case-insensitively; for "Self" the receiver name, phone and address rows
			// are hidden, and ValidateEntryForm likewise skips the RC name check when the relation
			// is SELF.
			if (spnCustomerRelationGENERAL.getSelectedItem().toString()
					.equalsIgnoreCase("Self")) {
				rowRCNameGENERAL.setVisibility(View.GONE);
				rowRCPhoneGENERAL.setVisibility(View.GONE);
				rowRCAddressGENERAL.setVisibility(View.GONE);
			} else {
				rowRCNameGENERAL.setVisibility(View.VISIBLE);
				rowRCPhoneGENERAL.setVisibility(View.VISIBLE);
				rowRCAddressGENERAL.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.spnStatusGENERAL:
			// Reasons depend on the selected status.
			listReasonGENERAL = DBObjSel.funGetTableValueCondition(
					"AirtelRcRemarks", "AVRemarks", "Where "
							+ "StatusCode='"
							+ spinner.getSelectedItem().toString() + "'");
			BindSpinner(listReasonGENERAL, spnReasonGENERAL);
			// Binding the status list in doTask selects "Positive" first, so the form starts on
			// this branch. showPositive makes everything visible, then InitialSectionHide
			// collapses both sections until a header is tapped; in the reverse order, showPositive
			// would undo the collapse.
			if (spinner.getSelectedItem().toString()
					.equalsIgnoreCase("Positive")) {
				showPositive();
				InitialSectionHide();
			} else {
				// Negative and Hold share this layout and the same validation and save branch.
				showNegative();
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Shows only the negative-case table and the door-photo area and hides every Positive section,
	 * including both section headers.
	 */
	private void showNegative() {
		layoutNegativeCaseHousePhotoGENERAL.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonGENERAL.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoGENERAL.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsGENERAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureGENERAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsGENERAL.setVisibility(View.GONE);
		layoutGoogleMapGENERAL.setVisibility(View.GONE);
		layoutGoogleMapButtonsGENERAL.setVisibility(View.GONE);
		tblNegativeCaseGENERAL.setVisibility(View.VISIBLE);
		tblSection1GENERAL.setVisibility(View.GONE);
		tblDocumentation.setVisibility(View.GONE);
		tblSection2GENERAL.setVisibility(View.GONE);
		tblDetailsFieldGENERAL.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		
		
	}

	/**
	 * Shows both section headers and their contents and hides the negative-case table; the caller
	 * then collapses the section contents.
	 */
	private void showPositive() {
		layoutNegativeCaseHousePhotoGENERAL.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonGENERAL.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoGENERAL.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsGENERAL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureGENERAL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsGENERAL.setVisibility(View.VISIBLE);
		layoutGoogleMapGENERAL.setVisibility(View.VISIBLE);
		layoutGoogleMapButtonsGENERAL.setVisibility(View.VISIBLE);
		tblSection2GENERAL.setVisibility(View.VISIBLE);
		tblDetailsFieldGENERAL.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		tblNegativeCaseGENERAL.setVisibility(View.GONE);
		tblSection1GENERAL.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onClick(View v) {
		// Routes every registered clickable view by id; ids that are not handled fall through to
		// default and do nothing.
		switch (v.getId()) {
		case R.id.tblBackGENERAL:
			goBack();
			break;

		case R.id.tblSaveRecordGENERAL:
			// Validation runs on the UI thread before the task starts. Result is written in
			// doInBackground and read in onPostExecute. Only "Success" opens the dialog; on "Fail"
			// or "" the progress dialog closes, a failure message is shown and the form stays open
			// for another attempt.
			if (ValidateEntryForm()==true) {
				// Result is a field because doInBackground writes it on a worker thread and
				// onPostExecute reads it on the UI thread.
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected void onPreExecute() {
						pDialog = new ProgressDialog(FADVEntryFormGeneral.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}

					@Override
					protected Void doInBackground(Void... params) {
						Result = SaveGENERALFormData();
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {

						// The progress dialog is closed before either outcome, so a failed save
						// leaves the form usable.
						if (pDialog.isShowing())
							pDialog.dismiss();
						if (Result.equalsIgnoreCase("Success")) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(
									FADVEntryFormGeneral.this);
							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							dialog.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {

											// Same navigation as goBack: finish this form and
											// reopen the list for the same UserID.
											Intent i = new Intent(FADVEntryFormGeneral.this,
													FADVListActivity.class);
											i.putExtra("UserID", UserID);
											finish();
											startActivity(i);

										}
									});
							Dialog alert = dialog.create();
							alert.setCanceledOnTouchOutside(false);
							alert.show();
						}else{
							ShowMessage("Record could not be saved.");
						}
					}
				}.execute();
			}
			break;
		case R.id.imgbtncall:
			// ACTION_CALL places the call directly instead of opening the dialer with the number
			// filled in.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			// The call is started from the application context rather than the activity, and that
			// requires the new-task flag.
			callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			callIntent.setData(Uri
					.parse("tel:" + tvContactNoGENERAL.getText().toString().trim()));
			getApplicationContext().startActivity(callIntent);
			break;

		case R.id.tblSection1GENERAL:
			// Section 1 holds the documentation photos and signature, and section 2 the detail
			// fields; tapping one header hides the other section's content.
			tblSec1Clicked=true;
			tblSec2Clicked=false;
			ShowHideSection();
			break;

		case R.id.buttonAddressProofPhotoGENERAL:
			// Marks the address-proof image as the target for the next camera result.
			IsbuttonHouseProofPhotoGENERALClick = false;
			IsbuttonAddressProofPhotoGENERALClick = true;
			IsbuttonCustomerProofPhotoGENERALClick = false;
			IsbuttonNegativeHousePhotoClick = false;
			captureImage();
			break;

		case R.id.buttonCustomerProofPhotoGENERAL:
			IsbuttonHouseProofPhotoGENERALClick = false;
			IsbuttonAddressProofPhotoGENERALClick = false;
			IsbuttonCustomerProofPhotoGENERALClick = true;
			IsbuttonNegativeHousePhotoClick = false;
			captureImage();
			break;

		case R.id.buttonHouseProofPhotoGENERAL:
			IsbuttonHouseProofPhotoGENERALClick = true;
			IsbuttonAddressProofPhotoGENERALClick = false;
			IsbuttonCustomerProofPhotoGENERALClick = false;
			IsbuttonNegativeHousePhotoClick = false;
			captureImage();
			break;

		case R.id.buttonSignatureProofGENERAL:

			// The signature screen returns "status" and the encoded drawing "draw" in its result
			// extras, which onActivityResult handles under SIGNATURE_ACTIVITY.
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			break;

		case R.id.tblSection2GENERAL:
			tblSec1Clicked=false;
			tblSec2Clicked=true;
			ShowHideSection();
			break;

		case R.id.buttonNegCaseHousePhotoGENERAL:
			IsbuttonHouseProofPhotoGENERALClick = false;
			IsbuttonAddressProofPhotoGENERALClick = false;
			IsbuttonCustomerProofPhotoGENERALClick = false;
			IsbuttonNegativeHousePhotoClick = true;
			captureImage();
			break;

		case R.id.buttonNegCaseHousePhotoClearGENERAL:
			// Setting the field to null also makes ValidateEntryForm ask for a door photo again.
			bitmapImageNegativeHousePhoto = null;
			ImageNegativeCaseHousePhotoGENERAL
					.setImageBitmap(bitmapImageNegativeHousePhoto);
			break;

		default:
			break;
		}

	}

	
	/**
	 * Toggles the contents of the two Positive sections so only one shows at a time; if neither
	 * flag is set, nothing changes.
	 */
	private void ShowHideSection()
	{
		if(tblSec1Clicked==true)
		{
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoGENERAL.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsGENERAL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureGENERAL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsGENERAL.setVisibility(View.VISIBLE);
			layoutGoogleMapGENERAL.setVisibility(View.VISIBLE);
			layoutGoogleMapButtonsGENERAL.setVisibility(View.VISIBLE);
			tblDetailsFieldGENERAL.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
		}
		else if(tblSec2Clicked==true)
		{
			tblDetailsFieldGENERAL.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoGENERAL.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsGENERAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureGENERAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsGENERAL.setVisibility(View.GONE);
			layoutGoogleMapGENERAL.setVisibility(View.GONE);
			layoutGoogleMapButtonsGENERAL.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Hides the contents of both sections but leaves the section headers that showPositive made
	 * visible, so the user picks a section by tapping its header.
	 */
	public void InitialSectionHide() {
		tblDocumentation.setVisibility(View.GONE);
		tblDetailsFieldGENERAL.setVisibility(View.GONE);
		tblDetailsFieldGENERAL.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoGENERAL.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsGENERAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureGENERAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsGENERAL.setVisibility(View.GONE);
		layoutGoogleMapGENERAL.setVisibility(View.GONE);
		layoutGoogleMapButtonsGENERAL.setVisibility(View.GONE);
	}

	private void captureImage() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// The camera writes the full image to this location rather than returning it in the result
		// Intent, so previewCapturedImage reads the file through fileUri.
		fileUri = new ImageCaptureClass()
				.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read back in onRestoreInstanceState; without them a
		// recreated activity would not know the file path or which image the photo belongs to.
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoGENERALClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoGENERALClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoGENERALClick);
		outState.putBoolean("negcase_click", IsbuttonNegativeHousePhotoClick);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the camera target so a photo taken while the activity was recreated still goes
		// into the right image slot.
		fileUri = savedInstanceState.getParcelable("file_uri");
		IsbuttonHouseProofPhotoGENERALClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoGENERALClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoGENERALClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegativeHousePhotoClick = savedInstanceState.getBoolean("negcase_click");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {

		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// Only a "done" status is accepted; the "draw" bytes are decoded once for the
				// ImageView and once more for the Bitmap field that validation and saving read.
				if (data.getExtras().getString("status")
						.equalsIgnoreCase("done")) {
					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofGENERAL);
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
							data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory
							.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);
					byte[] b1 = data.getExtras().getByteArray("draw");
					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0,
							b1.length);
					bitmapImageSignatureProofGENERAL = bitmap;

				}

			}
			break;

		}

		// This check sits outside the switch; because the request codes differ, at most one of the
		// two branches acts on a given result.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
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
	 * Decodes the photo at fileUri into whichever slot the click flags select, shows it, and
	 * deletes the file so only the in-memory Bitmap remains. Taking another photo for the same
	 * slot replaces that Bitmap.
	 */
	private void previewCapturedImage() {
		try {
			if (IsbuttonHouseProofPhotoGENERALClick) {
				ImageHouseProofGENERAL.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 8 divides width and height by 8, so a 4000x3000 capture decodes
				// to 500x375, which is 1/64 of the pixels.
				options.inSampleSize = 8;

				bitmapImageHouseProofGENERAL = BitmapFactory.decodeFile(
						fileUri.getPath(), options);

				ImageHouseProofGENERAL
						.setImageBitmap(bitmapImageHouseProofGENERAL);
				ImageHouseProofGENERAL
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			} else if (IsbuttonAddressProofPhotoGENERALClick) {
				ImageAddressProofGENERAL.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;

				bitmapImageAddressProofHI = BitmapFactory.decodeFile(
						fileUri.getPath(), options);

				ImageAddressProofGENERAL
						.setImageBitmap(bitmapImageAddressProofHI);
				ImageAddressProofGENERAL
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			} else if (IsbuttonCustomerProofPhotoGENERALClick) {
				ImageCustomerProofGENERAL.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;

				bitmapImageCustomerProofGENERAL = BitmapFactory.decodeFile(
						fileUri.getPath(), options);

				ImageCustomerProofGENERAL
						.setImageBitmap(bitmapImageCustomerProofGENERAL);
				ImageCustomerProofGENERAL
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			} else if (IsbuttonNegativeHousePhotoClick) {
				ImageNegativeCaseHousePhotoGENERAL.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;

				bitmapImageNegativeHousePhoto = BitmapFactory.decodeFile(
						fileUri.getPath(), options);

				ImageNegativeCaseHousePhotoGENERAL
						.setImageBitmap(bitmapImageNegativeHousePhoto);
				ImageNegativeCaseHousePhotoGENERAL
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

		} catch (NullPointerException e) {
			Log.d("Page: FADVEntryForm Method: previewCapturedImage",
					e.getMessage());
		}

	}

	/**
	 * Base64 text goes to bytes and then to a Bitmap; decodeStream returns null when the bytes are
	 * not a decodable image, and onCreate treats that as no stored photo.
	 */
	public Bitmap funConvertBase64ToImage(String base64String) {

		byte[] imageBytes = Base64.decode(base64String, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(imageBytes);
		Bitmap bimap = BitmapFactory.decodeStream(in);

		return bimap;
	}

	/**
	 * Id passed to showDialog; onCreateDialog builds the date picker only for this value.
	 */
	static final int DATE_DIALOG_ID = 0;

	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			// Stores the picked date so updateDate can format it and later pickers open on it.
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDate();
		}
	};

	/**
	 * The picker month is zero-based, so month 2 becomes 3 and then "Mar"; day 5 gives "5-Mar-"
	 * followed by the year and a trailing space.
	 */
	private void updateDate() {
		if (isPOSFromClicked) {
			txtPOSFromGENERAL.setText(new StringBuilder().append(mDay)
					.append("-").append(MonthName((mMonth + 1))).append("-")
					.append(mYear).append(" "));
		} else if (isPOSToClicked) {
			txtPOSToGENERAL.setText(new StringBuilder().append(mDay)
					.append("-").append(MonthName((mMonth + 1))).append("-")
					.append(mYear).append(" "));
		}
	}

	/**
	 * Maps 1 to 12 to three-letter month names; any other number returns null.
	 */
	public String MonthName(int monthno) {
		String s = null;

		switch (monthno) {

		case 1:
			s = "Jan";
			break;
		case 2:
			s = "Feb";
			break;
		case 3:
			s = "Mar";
			break;
		case 4:
			s = "Apr";
			break;
		case 5:
			s = "May";
			break;
		case 6:
			s = "Jun";
			break;
		case 7:
			s = "Jul";
			break;
		case 8:
			s = "Aug";
			break;
		case 9:
			s = "Sep";
			break;
		case 10:
			s = "Oct";
			break;
		case 11:
			s = "Nov";
			break;
		case 12:
			s = "Dec";
			break;
		}
		return s;
	}

	/**
	 * Called through the Activity dialog mechanism; any id other than DATE_DIALOG_ID yields null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear,
					mMonth, mDay);
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	@Override
	public void onBackPressed() {
		// Back always goes to the list screen instead of the previous back-stack entry.
		goBack();
	}

	public void goBack() {
		Intent intentback = new Intent(FADVEntryFormGeneral.this,
				FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		// The form is finished before the list starts, so it does not stay on the back stack.
		finish();
		startActivity(intentback);
	}

	/**
	 * Checks run in order and stop at the first failure, focusing the field where there is one.
	 * For Positive: house photo, signature, RC name unless the relation is SELF, then POS. For
	 * Negative or Hold: person met, remarks, door photo. Any other status passes. Example: a
	 * relation other than SELF with an empty RC name shows "Please Enter RCName."
	 */
	public boolean ValidateEntryForm() {

		if (spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Positive")) {

			if (bitmapImageHouseProofGENERAL == null) {
				ShowMessage("Please Take House Photo.");
				return false;
			} else if (bitmapImageSignatureProofGENERAL == null) {
				ShowMessage("Please Take Signature.");
				return false;
			} else if (!spnCustomerRelationGENERAL.getSelectedItem().toString()
					.equalsIgnoreCase("SELF")
					&& txtRCNameGENERAL.getText().toString().trim()
							.equalsIgnoreCase("")) {
				ShowMessage("Please Enter RCName.");
				txtRCNameGENERAL.requestFocus();
				return false;
			} else if (txtPOSGENERAL.getText().toString().trim().equals("")) {
				ShowMessage("Please Enter POS.");
				txtPOSGENERAL.requestFocus();
				return false;
			}
		} else if(spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Negative") || spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Hold")) {
			if (txtPersonMet.getText().toString().trim().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return false;
			} else if (txtNegativeRemarksGENERAL.getText().toString().trim()
					.equalsIgnoreCase("")) {
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarksGENERAL.requestFocus();
				return false;
			} else if (bitmapImageNegativeHousePhoto == null) {
				ShowMessage("Please Take Door Photo.");
				return false;
			}
		}

		return true;

	}

	
	
	/**
	 * Runs on the background thread of the save task and reads the current widget values. The
	 * steps run in order: insert the text row, insert the image row, add the packet update row,
	 * then mark the packet. A failed text insert returns "Fail" before the other steps. If an
	 * exception occurs, Result is "Fail", so no success dialog appears and the form stays open.
	 */
	public String SaveGENERALFormData() {
// This local value is returned and assigned to the field Result by the caller; if the status
// matches no branch it stays "".
String Result= "";
		try {
			if(spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Positive"))
			{
			// Hashtable rejects null values, so a null from any source, such as the device id,
			// throws; the catch below turns that into "Fail".
			Map<String, String> mapText = new Hashtable<String, String>();
			Map<String, String> mapImage = new Hashtable<String, String>();
			// text
			mapText.put("VEcode", UserID);
			mapText.put("IMEINo", dm.getDeviceId());
			mapText.put("Status", spnStatusGENERAL.getSelectedItem().toString());
			mapText.put("Reason", spnReasonGENERAL.getSelectedItem().toString());
			mapText.put("AddressProof", spnAddProofGENERAL.getSelectedItem().toString());
			mapText.put("CustomerProof", spnCustProofGENERAL.getSelectedItem().toString());
			mapText.put("HouseProof", spnHouseProofGENERAL.getSelectedItem().toString());
			mapText.put("PhotoMatched", spnPhotoMatchedGENERAL.getSelectedItem().toString());
			mapText.put("VRelation", spnCustomerRelationGENERAL.getSelectedItem().toString());
			mapText.put("RcName", txtRCNameGENERAL.getText().toString());
			mapText.put("RcPhone", txtRCPhoneGENERAL.getText().toString());
			mapText.put("RcAddress", txtRCAddressGENERAL.getText().toString());
			mapText.put("OwnerShip", spnOwnershipGENERAL.getSelectedItem().toString());
			mapText.put("AddressType", spnAddressType.getSelectedItem().toString());
			mapText.put("Landmark", txtLandMarkGENERAL.getText().toString());
			mapText.put("Pos", txtPOSGENERAL.getText().toString());
			mapText.put("Remarks", txtRemarksGENERAL.getText().toString());
			mapText.put("VerificationTime",new CommonFunction().getCurrentTime());
			mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
			mapText.put("Latitude", latitude);
			mapText.put("Longitude", longitude);
			

			// Insert Packet Details
			long Result1 = DBObjFADVIns.addRecordInFADVDetailText(
					FADVPacketId, FADVManifestNo, AwbNo, mapText);
			if(Result1>0)
			{
				Result="Success";
			}
			else
			{
				Result="Fail";
				return Result;
			}

			// Address and customer proof photos are optional and stored as "" when absent; the
			// house photo and signature are converted directly because validation already required
			// them.
			mapImage.put("AddressPhoto",bitmapImageAddressProofHI == null ? "": BitmapToBase64StringConvertion(bitmapImageAddressProofHI));
			mapImage.put("CustomerProofPhoto", bitmapImageCustomerProofGENERAL == null ? "": BitmapToBase64StringConvertion(bitmapImageCustomerProofGENERAL));
			mapImage.put("HousePhoto",BitmapToBase64StringConvertion(bitmapImageHouseProofGENERAL));
			mapImage.put("Signature",BitmapToBase64StringConvertion(bitmapImageSignatureProofGENERAL));
			// Insert Packet Images
			DBObjFADVIns.addRecordInFADVDetailImage(
					FADVPacketId, FADVManifestNo, AwbNo, mapImage);

			DBObjFADVIns.addRecordINFADVPacketUpdate(
					AwbNo,
					CustomerName,
					spnStatusGENERAL.getSelectedItem()
							.toString(),
					FADVManifestNo, FADVPacketId);

			// Mark the packet as updated.
			DBObjFADVUpd.updateFADVPacketToOne(AwbNo);

			}

			else if(spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Negative") || spnStatusGENERAL.getSelectedItem().toString().equalsIgnoreCase("Hold"))
			{
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();
				// text
				mapText.put("VEcode", UserID);
				mapText.put("IMEINo", dm.getDeviceId());
				mapText.put("Status", spnStatusGENERAL.getSelectedItem().toString());
				// Negative and Hold text rows use NG_-prefixed keys plus ContactNo instead of the
				// Positive fields.
				mapText.put("NG_Reason", spnReasonGENERAL.getSelectedItem().toString());
				mapText.put("NG_PersonMet", txtPersonMet.getText().toString());
				mapText.put("NG_Remarks", txtNegativeRemarksGENERAL.getText().toString());
				mapText.put("VerificationTime",new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);
				mapText.put("ContactNo", txtContactNegGeneral.getText().toString());
				

				// Insert Packet Details
				long Result1 = DBObjFADVIns.addRecordInFADVDetailText(
						FADVPacketId, FADVManifestNo, AwbNo, mapText);
				if(Result1>0)
				{
					Result="Success";
				}
				else
				{
					Result="Fail";
					return Result;
				}

				
				// Validation guarantees the door photo exists, so it is encoded without a null
				// check.
				mapImage.put("NG_HousePhoto",BitmapToBase64StringConvertion(bitmapImageNegativeHousePhoto));
				// Insert Packet Images
				DBObjFADVIns.addRecordInFADVDetailImage(
						FADVPacketId, FADVManifestNo, AwbNo, mapImage);

				DBObjFADVIns.addRecordINFADVPacketUpdate(
						AwbNo,
						CustomerName,
						spnStatusGENERAL.getSelectedItem()
								.toString(),
						FADVManifestNo, FADVPacketId);

				// Mark the packet as updated.
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
			}
			
		}

		catch (Exception e) {
			// Any exception in any step yields "Fail"; rows written before the exception are left
			// as they are.
			Result="Fail";
			Log.d("Page FADVEntryFormGENERAL Method: SaveGENERALFormData",
					String.valueOf(e.getMessage()));
		}
		return Result;

	}

	/**
	 * Encodes the bitmap as PNG, which ignores the quality argument, then as Base64 with DEFAULT
	 * flags, which wraps lines every 76 characters. A null bitmap throws, so callers check for
	 * null first or rely on validation.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] byteArrayImage = baos.toByteArray();

		String base64Result = Base64.encodeToString(byteArrayImage,
				Base64.DEFAULT);

		return base64Result;
	}

	private void CheckGPS() {

		// create class object
		gps = new GPSTracker(this);

		// check if GPS enabled
		if (gps.canGetLocation()) {

			// Coordinates are stored as decimal strings; if no location is available they stay ""
			// and are saved that way.
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());

		} else {
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}

	}

	/**
	 * Closes any progress dialog still showing so it does not stay attached to a paused window.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (pDialog.isShowing())
			pDialog.dismiss();
	}

	// Start of ASYNC class for Background Process.
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		/**
		 * This dialog is assigned to the same pDialog field that the save task and onPause use.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(FADVEntryFormGeneral.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// The four lookup lists are replaced with the lists returned by the database queries,
			// run off the UI thread.
			listAddressProofGENERAL = DBObjSel.funGetTableValueCondition(
					"CUSTOMERADDRESSPROOF", "AddressProof", "");

			listCustRelationGENERAL = DBObjSel.funGetTableValueCondition(
					"CustomerRelation", "RcRelation", "");

			listCustProofGENERAL = DBObjSel.funGetTableValueCondition(
					"CustomerProof", "CustomerProof", "");

			listHouseProofGENERAL = DBObjSel.funGetTableValueCondition(
					"CustomerHouseProof", "CustomerHouseProof", "");

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			// Binding adapters touches views, so it happens here on the UI thread after loading
			// finishes.
			doTask();
		}

		protected void doTask() {
			// Status values are fixed here rather than loaded; binding them leads to the first
			// onItemSelected call, which sets up the Positive layout.
			listStatusGENERAL=new ArrayList<String>();
			listStatusGENERAL.add("Positive");
			listStatusGENERAL.add("Negative");
			listStatusGENERAL.add("Hold");
			BindSpinner(listStatusGENERAL, spnStatusGENERAL);
			
			BindSpinner(listCustRelationGENERAL, spnCustomerRelationGENERAL);
			// Preselects index 17 of the relation list loaded from the database.
			spnCustomerRelationGENERAL.setSelection(17);

			BindSpinner(listAddressProofGENERAL, spnAddProofGENERAL);

			BindSpinner(listCustProofGENERAL, spnCustProofGENERAL);

			BindSpinner(listHouseProofGENERAL, spnHouseProofGENERAL);

			// These fixed values are appended to the existing field lists rather than to new
			// lists.
			listPhotoMatchedGENERAL.add("Provided");
			listPhotoMatchedGENERAL.add("Photo Not Provided");

			BindSpinner(listPhotoMatchedGENERAL, spnPhotoMatchedGENERAL);

			listAddressTypeGENERAL.add("PRESENT");
			listAddressTypeGENERAL.add("PERMANENT");
			listAddressTypeGENERAL.add("PREVIOUS");
			BindSpinner(listAddressTypeGENERAL, spnAddressType);

			listOwnerShipGENERAL.add("OWNED");
			listOwnerShipGENERAL.add("RENTED");
			listOwnerShipGENERAL.add("OTHER");
			listOwnerShipGENERAL.add("COMPANY PROVIDED");
			listOwnerShipGENERAL.add("PAYING GUEST");
			listOwnerShipGENERAL.add("GOVT OFFICIAL PREMISES");
			listOwnerShipGENERAL.add("HOTEL");
			listOwnerShipGENERAL.add("SHIFTED TO OTHER LOCATION");

			BindSpinner(listOwnerShipGENERAL, spnOwnershipGENERAL);

			// Repeats onCreate's photo-matched selection now that the spinner has its adapter,
			// then locks it again.
			if (bitmapimg == null) {
				spnPhotoMatchedGENERAL.setSelection(1);
			} else {
				spnPhotoMatchedGENERAL.setSelection(0);
			}
			spnPhotoMatchedGENERAL.setEnabled(false);

		}

	}

}
