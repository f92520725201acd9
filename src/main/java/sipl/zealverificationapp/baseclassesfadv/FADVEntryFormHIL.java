/*
 * Runs the on-screen verification form for one shipment record. The launching screen passes user,
 * customer, address, contact and packet identifiers as intent extras; onCreate shows them, binds
 * the stored customer photo, reads a GPS fix and starts a background task that fills the dropdowns
 * from the local database. The Status spinner switches the screen between a positive layout, split
 * into three collapsible sections, and a negative/hold layout. Camera and signature screens return
 * images through onActivityResult, which routes them by flags set before each launch. Saving
 * validates the inputs, writes text fields, Base64 images and a packet update to the local
 * database off the UI thread, and returns to the list screen on success.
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
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import sipl.zealverificationapp.helper.DBCopierToSD;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.helper.SignatureGesture;

/**
 * The activity is its own listener for both spinner selections and view clicks, so onItemSelected
 * and onClick dispatch on the view id; the suppression covers the deprecated ProgressDialog and
 * showDialog/onCreateDialog calls used below.
 */
@SuppressWarnings("deprecation")
public class FADVEntryFormHIL extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener {
	/**
	 * Header labels, filled once in onCreate from the intent extras.
	 */
	TextView tvNameHIL, tvAddressHIL, tvContactNoHIL, tvTitleFADVHIL,
			tvUserIDRecordHIL;
	/**
	 * The three section tables are tap targets that expand one section each; the other tables are
	 * section bodies or the negative-case block, toggled by showPositive, showNegative,
	 * ShowHideSection and InitialSectionHide.
	 */
	TableLayout tblNegativeCaseHIL, tblBackHIL, tblSaveRecordHIL,tblSection1HIL,tblSection2HIL,
	tblSection3HIL,tblDocumentation,tblDetailsFieldHIL,tblDetailsField2,tblDetailsOfNeighborHIL;
	/**
	 * Related-contact rows, hidden only while the relation spinner shows Self.
	 */
	TableRow rowRCNameHIL, rowRCPhoneHIL, rowRCAddressHIL;
	/**
	 * Status and relation drive the layout through onItemSelected; the other spinners are read
	 * only when SaveHILFormData builds the record.
	 */
	Spinner spnStatusHIL, spnReasonHIL, spnCustomerRelationHIL, spnAddProofHIL,spnCustProofHIL,
	spnHouseProofHIL, spnPhotoMatchedHIL, spnOwnershipHIL, spnAddressType,spnCandidateNatureHIL,
	spnCandidateBehaviourHIL;
	/**
	 * Photo and button strips shown or hidden together with the section they belong to.
	 */
	LinearLayout layoutAddressAndCustProofPhotoHIL, layoutNegativeCaseHousePhotoHIL,
			layoutNegativeCaseHousePhotoButtonHIL, layoutAddressAndCustProofButtonsHIL,
			layoutHousePhotoAndSignatureHIL,layoutHousePhotoAndSignatureButtonsHIL,layoutphotoHIL;
	/**
	 * The POS fields are filled by the date picker rather than typed; the last two belong to the
	 * negative-case block.
	 */
	EditText txtRCNameHIL, txtRCPhoneHIL, txtRCAddressHIL, txtLandMarkHIL,
			txtPOSFromHIL, txtPOSToHIL, txtRemarksHIL,
			txtNeighborNameHIL,txtNeighborContactHIL,txtNeighbourRemarks,
			txtPersonMet,txtNegativeRemarksHIL;
	ScrollView scrollViewHIL;
	/**
	 * Passed back to the list screen on every exit so it can reload that user's records.
	 */
	String UserID = "";
	
	String UpdateResultFADVHIL = "";
	/**
	 * Identifiers from the intent extras, used as keys for every database write in
	 * SaveHILFormData. Latitude and longitude stay empty strings unless CheckGPS gets a fix.
	 * Result receives the save task's outcome and is read on the UI thread afterwards.
	 */
	String FADVPacketId = "", FADVManifestNo = "",AwbNo = "",CustomerName="",Result = "",latitude = "", longitude = "";
	ImageView ImageNegativeCaseHousePhotoHIL = null, ImgCustomerPhotoHIL = null,ImageAddressProofHIL=null,ImageCustomerProofHIL=null,
			ImageHouseProofHIL=null,ImageSignatureProofHIL=null;	
	Button buttonNegCaseHousePhotoHIL = null,buttonNegCaseHousePhotoClearHIL = null,
		buttonAddressProofPhotoHIL = null,buttonCustomerProofPhotoHIL = null,buttonSignatureProofHIL = null,
		buttonHouseProofPhotoHIL = null;
	/**
	 * Which date field opened the shared date picker, and which positive-form section is expanded;
	 * each tap sets exactly one flag of its group true.
	 */
	boolean isPOSFromClicked = false, isPOSToClicked = false,tblSec1Clicked = false,tblSec2Clicked = false,tblSec3Clicked = false;
	/**
	 * Dropdown contents: some are loaded from the local database by AsyncWebServiceCall, the rest
	 * are fixed values added in doTask.
	 */
	List<String> listAddressProofHIL = new ArrayList<String>();
	List<String> listStatusHIL, listReasonHIL = new ArrayList<String>(),
			listCustRelationHIL = new ArrayList<String>();
	List<String> listCustProofHIL = new ArrayList<String>(),listHouseProofHIL = new ArrayList<String>();
	List<String> listPhotoMatchedHIL = new ArrayList<String>(), 
			listOwnerShipHIL = new ArrayList<String>(),listAddressTypeHIL = new ArrayList<String>(),
			listCandidateNatureHIL = new ArrayList<String>(),listCandidateBehaviourHIL = new ArrayList<String>();
	

	/**
	 * The database helpers are created as field initialisers with this activity as context, before
	 * onCreate runs.
	 */
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(	this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(this);
	DataBaseHandlerFADVUpdate DBObjFADVUpd  = new DataBaseHandlerFADVUpdate(this);
	
	DBCopierToSD dbcopier = new DBCopierToSD();
	DeviceManager dm;
	/**
	 * Bitmaps held in memory until save; a null entry means that photo or signature has not been
	 * taken, which ValidateEntryForm treats as missing.
	 */
	Bitmap bitmapimg,bitmapImageNegativeHousePhoto,bitmapImageAddressProofHI,bitmapImageCustomerProofHIL,
			bitmapImageHouseProofHIL,bitmapImageSignatureProofHIL;
	GPSTracker gps;
	/**
	 * Records which capture button launched the camera, since the camera result carries no marker
	 * of its own; previewCapturedImage reads them to route the photo.
	 */
	boolean IsbuttonHouseProofPhotoHILClick = false,IsbuttonAddressProofPhotoHILClick = false,IsbuttonCustomerProofPhotoHILClick = false,
			IsbuttonSignatureProofHILClick = false,IsbuttonNegativeHousePhotoClick = false;
	/**
	 * Shared by the loading task and the save task; each creates a new dialog into this field and
	 * onPause dismisses whichever one is current.
	 */
	private ProgressDialog pDialog;
	/**
	 * Request code for the camera, kept distinct from SIGNATURE_ACTIVITY so onActivityResult can
	 * tell the two results apart.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	private Uri fileUri; // file url to store image
	Calendar calander = new GregorianCalendar();
	public static final int SIGNATURE_ACTIVITY = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, otherwise the platform
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the form opens.
		getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fadventryform_hil);
		// Views must be looked up before any extra is written into them; this call also seeds the
		// date-picker state with today's date.
		getControls();
		Intent Intenthil = getIntent();
		UserID = Intenthil.getStringExtra("UserID");
		CustomerName = Intenthil.getStringExtra("CustomerName");
		tvNameHIL.setText(CustomerName);
		AwbNo = Intenthil.getStringExtra("AwbNo");
		// Example: an address of 150 characters shows its first 100 followed by the dots, 103
		// characters in all; an address of 100 or fewer is shown whole.
		if (Intenthil.getStringExtra("Address").length() <= 100) {
			tvAddressHIL.setText(Intenthil.getStringExtra("Address"));
		} else {
			// If address length is greater than 100 it will add three dot. i.e,
			// ('...')
			tvAddressHIL.setText(Intenthil.getStringExtra("Address").substring(
					0, 100)
					+ "...");
		}
		tvContactNoHIL.setText(Intenthil.getStringExtra("ContactNo"));
		// Shows the user id followed by the AWB number in square brackets.
		tvUserIDRecordHIL.setText(UserID+"-[" + Intenthil.getStringExtra("AwbNo") + "]");
		//To Bind Customer Photo
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel.funGetCustomerPhoto(AwbNo));
		FADVPacketId = Intenthil.getStringExtra("FADVPacketId");
		FADVManifestNo = Intenthil.getStringExtra("FADVManifestNo");

		if (bitmapimg == null) {
			ImgCustomerPhotoHIL.setImageResource(R.drawable.no_photo);
		}
		else {
			ImgCustomerPhotoHIL.setImageBitmap(bitmapimg);
		}
		ImgCustomerPhotoHIL.setBackgroundResource(R.drawable.fadvimageborder);

		
		// Spinner selection listeners
		spnStatusHIL.setOnItemSelectedListener(this);
		spnCustomerRelationHIL.setOnItemSelectedListener(this);
		
		//To Do OnClick Event
		tblSaveRecordHIL.setOnClickListener(this);
		// Every clickable control routes to onClick, which switches on the view id.
		buttonNegCaseHousePhotoHIL.setOnClickListener(this);
		buttonNegCaseHousePhotoClearHIL.setOnClickListener(this);
		buttonHouseProofPhotoHIL.setOnClickListener(this);
		buttonAddressProofPhotoHIL.setOnClickListener(this);
		buttonCustomerProofPhotoHIL.setOnClickListener(this);
		buttonSignatureProofHIL.setOnClickListener(this);
		tblBackHIL.setOnClickListener(this);
		txtPOSFromHIL.setOnClickListener(this);
		txtPOSToHIL.setOnClickListener(this);
		
		
		// Section headers of the positive form; tapping one expands it and collapses the other
		// two.
		tblSection1HIL.setOnClickListener(this);
		tblSection2HIL.setOnClickListener(this);
		tblSection3HIL.setOnClickListener(this);
		
		// Supplies the device id written with each saved record.
		dm = new DeviceManager(this);
		// Location is read once here; the coordinates saved later are the ones found now, not at
		// save time.
		CheckGPS();	
		// The spinner lists load in the background; the status spinner has no adapter until this
		// task's onPostExecute binds it.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
	
	}

	/**
	 * Binds every view field to its layout id; later code assumes these are non-null, so it must
	 * run right after setContentView.
	 */
	private void getControls() {
		tvNameHIL = (TextView) findViewById(R.id.tvNameHIL);
		tvAddressHIL = (TextView) findViewById(R.id.tvAddressHIL);
		tvContactNoHIL = (TextView) findViewById(R.id.tvContactNoHIL);
		tvTitleFADVHIL = (TextView) findViewById(R.id.tvTitleFADVHIL);
		tvUserIDRecordHIL = (TextView) findViewById(R.id.tvUserIDRecordHIL);

		tblNegativeCaseHIL = (TableLayout) findViewById(R.id.tblNegativeCaseHIL);
		tblBackHIL = (TableLayout) findViewById(R.id.tblBackHIL);
		tblSaveRecordHIL = (TableLayout) findViewById(R.id.tblSaveRecordHIL);
		tblSection1HIL = (TableLayout) findViewById(R.id.tblSection1HIL);
		tblSection2HIL = (TableLayout) findViewById(R.id.tblSection2HIL);
		tblSection3HIL = (TableLayout) findViewById(R.id.tblSection3HIL);
		
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldHIL = (TableLayout) findViewById(R.id.tblDetailsFieldHIL);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		tblDetailsOfNeighborHIL = (TableLayout) findViewById(R.id.tblDetailsOfNeighborHIL);

		rowRCNameHIL = (TableRow) findViewById(R.id.rowRCNameHIL);
		rowRCPhoneHIL = (TableRow) findViewById(R.id.rowRCPhoneHIL);
		rowRCAddressHIL = (TableRow) findViewById(R.id.rowRCAddressHIL);

		layoutAddressAndCustProofPhotoHIL = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoHIL);
		layoutNegativeCaseHousePhotoHIL = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoHIL);
		layoutNegativeCaseHousePhotoButtonHIL = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonHIL);
		layoutAddressAndCustProofButtonsHIL = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsHIL);
		
		layoutHousePhotoAndSignatureHIL = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureHIL);
		layoutHousePhotoAndSignatureButtonsHIL = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsHIL);
		layoutphotoHIL = (LinearLayout) findViewById(R.id.layoutphotoHIL);

		ImageNegativeCaseHousePhotoHIL = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoHIL);
		ImageAddressProofHIL= (ImageView) findViewById(R.id.ImageAddressProofHIL);
		ImageCustomerProofHIL= (ImageView) findViewById(R.id.ImageCustomerProofHIL);
		ImageHouseProofHIL= (ImageView) findViewById(R.id.ImageHouseProofHIL);
		ImageSignatureProofHIL= (ImageView) findViewById(R.id.ImageSignatureProofHIL);
		ImgCustomerPhotoHIL = (ImageView) findViewById(R.id.ImgCustomerPhotoHIL);

		buttonNegCaseHousePhotoHIL=(Button) findViewById(R.id.buttonNegCaseHousePhotoHIL);
		buttonNegCaseHousePhotoClearHIL=(Button) findViewById(R.id.buttonNegCaseHousePhotoClearHIL);
		buttonAddressProofPhotoHIL = (Button) findViewById(R.id.buttonAddressProofPhotoHIL);
		buttonCustomerProofPhotoHIL = (Button) findViewById(R.id.buttonCustomerProofPhotoHIL);
		buttonSignatureProofHIL = (Button) findViewById(R.id.buttonSignatureProofHIL);
		buttonHouseProofPhotoHIL=(Button) findViewById(R.id.buttonHouseProofPhotoHIL);

		spnStatusHIL = (Spinner) findViewById(R.id.spnStatusHIL);
		spnReasonHIL = (Spinner) findViewById(R.id.spnReasonHIL);
		spnCustomerRelationHIL = (Spinner) findViewById(R.id.spnCustomerRelationHIL);
		spnAddProofHIL = (Spinner) findViewById(R.id.spnAddProofHIL);
		spnCustProofHIL = (Spinner) findViewById(R.id.spnCustProofHIL);
		spnHouseProofHIL = (Spinner) findViewById(R.id.spnHouseProofHIL);
		spnPhotoMatchedHIL = (Spinner) findViewById(R.id.spnPhotoMatchedHIL);
		spnOwnershipHIL = (Spinner) findViewById(R.id.spnOwnershipHIL);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);
		spnCandidateNatureHIL = (Spinner) findViewById(R.id.spnCandidateNatureHIL);
		spnCandidateBehaviourHIL = (Spinner) findViewById(R.id.spnCandidateBehaviourHIL);

		txtRCNameHIL = (EditText) findViewById(R.id.txtRCNameHIL);
		txtRCPhoneHIL = (EditText) findViewById(R.id.txtRCPhoneHIL);
		txtRCAddressHIL = (EditText) findViewById(R.id.txtRCAddressHIL);
		txtLandMarkHIL = (EditText) findViewById(R.id.txtLandMarkHIL);
		txtPOSFromHIL = (EditText) findViewById(R.id.txtPOSFromHIL);
		txtPOSToHIL = (EditText) findViewById(R.id.txtPOSToHIL);
		txtRemarksHIL = (EditText) findViewById(R.id.txtRemarksHIL);
		txtNeighborNameHIL = (EditText) findViewById(R.id.txtNeighborNameHIL);
		txtNeighborContactHIL = (EditText) findViewById(R.id.txtNeighborContactHIL);
		txtNeighbourRemarks = (EditText) findViewById(R.id.txtNeighbourRemarks);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtNegativeRemarksHIL = (EditText) findViewById(R.id.txtNegativeRemarksHIL);
		
		scrollViewHIL = (ScrollView) findViewById(R.id.scrollViewHIL);
		
		
		// Seeds the date-picker state with today's date, so the first picker opens on it.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}

	
	// Method for Binding Spinner by passing two variables
	// SpinnerList:This is List which contains the items to be add in Spinner
	// spn:This is Spinner name.
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		// A fresh adapter is built on each call, so rebinding a spinner replaces the items it
		// shows.
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}
	
	public void ShowMessage(String msg) {
		// To Show Message On anywhere on screen
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The status and relation spinners share this callback and it dispatches on the spinner's id.
	 * A spinner also reports its initial selection once an adapter is bound, so the status layout
	 * is set as soon as the loading task binds the status list.
	 */
	public void onItemSelected(AdapterView<?> parent, View view, int arg2,
			long arg3) {
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {
		case R.id.tblSaveRecordHIL:
			Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
			break;
		case R.id.spnStatusHIL:
			// Reloads the reason list for the chosen status, filtered on StatusCode in the remarks
			// table, and rebinds the reason spinner.
			listReasonHIL = DBObjSel.funGetTableValueCondition("AirtelRcRemarks","AVRemarks","Where StatusCode='"+ spinner.getSelectedItem().toString()+ "'");
			BindSpinner(listReasonHIL, spnReasonHIL);

			// For Positive, showPositive reveals every section header and body, then
			// InitialSectionHide collapses the bodies, leaving only the three headers until one is
			// tapped. Negative and Hold share the negative layout.
			if (spinner.getSelectedItem().toString().equalsIgnoreCase("Positive")) {
				showPositive();
				InitialSectionHide();
			} else {
				showNegative();
			}
			break;
		case R.id.spnCustomerRelationHIL:
			// Self hides the three related-contact rows and any other relation shows them, which
			// matches the RC name check in ValidateEntryForm.
			if (spnCustomerRelationHIL.getSelectedItem().toString().equalsIgnoreCase("Self")) {
				rowRCNameHIL.setVisibility(View.GONE);
				rowRCPhoneHIL.setVisibility(View.GONE);
				rowRCAddressHIL.setVisibility(View.GONE);
			} else {
				rowRCNameHIL.setVisibility(View.VISIBLE);
				rowRCPhoneHIL.setVisibility(View.VISIBLE);
				rowRCAddressHIL.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	/**
	 * Required by the listener interface; nothing changes when a selection is cleared.
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Shows only the negative-case table and its house photo with buttons, hiding every positive
	 * section header, body and photo layout.
	 */
	private void showNegative() {
		layoutNegativeCaseHousePhotoHIL.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonHIL.setVisibility(View.VISIBLE);		
		layoutAddressAndCustProofPhotoHIL.setVisibility(View.GONE);		
		layoutAddressAndCustProofButtonsHIL.setVisibility(View.GONE);		
		layoutHousePhotoAndSignatureHIL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.GONE);
		tblNegativeCaseHIL.setVisibility(View.VISIBLE);		
		tblSection1HIL.setVisibility(View.GONE);		
		tblDocumentation.setVisibility(View.GONE);
		tblSection2HIL.setVisibility(View.GONE);
		tblDetailsFieldHIL.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblSection3HIL.setVisibility(View.GONE);
		tblDetailsOfNeighborHIL.setVisibility(View.GONE);

	}

	/**
	 * Reverse of showNegative: every positive section header, body and photo layout is shown and
	 * the negative-case table is hidden.
	 */
	private void showPositive() {
		layoutNegativeCaseHousePhotoHIL.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonHIL.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoHIL.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsHIL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureHIL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.VISIBLE);
		tblSection2HIL.setVisibility(View.VISIBLE);
		tblDetailsFieldHIL.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		tblSection3HIL.setVisibility(View.VISIBLE);
		tblDetailsOfNeighborHIL.setVisibility(View.VISIBLE);		
		tblNegativeCaseHIL.setVisibility(View.GONE);		
		tblSection1HIL.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		// Capture cases each set one flag true and the rest false before launching the camera,
		// because the returning photo is routed by these flags alone.
		switch (v.getId()) {
		case R.id.tblBackHIL:
			goBack();
			break;
		case R.id.tblSaveRecordHIL:
			// Validation runs on the UI thread; the save task starts only when it passes.
			if (ValidateEntryForm()) {
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected void onPreExecute() {
						// The non-cancelable dialog blocks further taps, so the record cannot be
						// submitted twice while the task runs.
						pDialog = new ProgressDialog(FADVEntryFormHIL.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}

					@Override
					protected Void doInBackground(Void... params) {
						// Stores the outcome in the activity field so onPostExecute, back on the
						// UI thread, can read it.
						Result = SaveHILFormData();

						return null;
					}

					@SuppressWarnings("deprecation")
					@Override
					protected void onPostExecute(Void result) {
						if (pDialog.isShowing()) {
							pDialog.dismiss();
						}
						// Only "Success" shows the dialog and returns to the list. On "Fail" or ""
						// a failure message is shown and the form stays open with its data.
						if (Result.equalsIgnoreCase("Success")) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(	FADVEntryFormHIL.this);
							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							dialog.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {

											// finish before startActivity closes this form, so
											// Back from the list does not return to it; UserID is
											// forwarded for the list to reload.
											Intent i = new Intent(FADVEntryFormHIL.this,FADVListActivity.class);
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
		case R.id.tblSection1HIL:
			tblSec1Clicked=true;
			tblSec2Clicked=false;
			tblSec3Clicked=false;
			ShowHideSection();						
			break;
		case R.id.buttonAddressProofPhotoHIL:
			IsbuttonHouseProofPhotoHILClick = false;
			IsbuttonAddressProofPhotoHILClick = true;
			IsbuttonCustomerProofPhotoHILClick = false;
			IsbuttonNegativeHousePhotoClick = false;			
			captureImage();
			break;
		case R.id.buttonCustomerProofPhotoHIL:
			IsbuttonHouseProofPhotoHILClick = false;
			IsbuttonAddressProofPhotoHILClick = false;
			IsbuttonCustomerProofPhotoHILClick = true;
			IsbuttonNegativeHousePhotoClick = false;
			captureImage();					
			break;
		case R.id.buttonHouseProofPhotoHIL:
			IsbuttonHouseProofPhotoHILClick = true;
			IsbuttonAddressProofPhotoHILClick = false;
			IsbuttonCustomerProofPhotoHILClick =false;
			IsbuttonNegativeHousePhotoClick = false;			
			captureImage();					
			break;
		case R.id.buttonSignatureProofHIL:
			// The signature screen answers with request code SIGNATURE_ACTIVITY; the camera flags
			// are left untouched here.
			Intent intent = new Intent(this, SignatureGesture.class);
	        startActivityForResult(intent,SIGNATURE_ACTIVITY);
			break;
		case R.id.tblSection2HIL:
			tblSec1Clicked=false;
			tblSec2Clicked=true;
			tblSec3Clicked=false;
			ShowHideSection();
			break;
		case R.id.txtPOSFromHIL:
			isPOSFromClicked = true;
			isPOSToClicked = false;
			// Both date fields share one picker; the flags set just before tell updateDate which
			// field to fill.
			showDialog(DATE_DIALOG_ID);
			break;
		case R.id.txtPOSToHIL:
			isPOSFromClicked = false;
			isPOSToClicked = true;
			showDialog(DATE_DIALOG_ID);
			break;	
		case R.id.tblSection3HIL:
			tblSec1Clicked=false;
			tblSec2Clicked=false;
			tblSec3Clicked=true;
			ShowHideSection();
			break;
		case R.id.buttonNegCaseHousePhotoHIL:						
			IsbuttonHouseProofPhotoHILClick = false;			
			IsbuttonAddressProofPhotoHILClick = false;
			IsbuttonCustomerProofPhotoHILClick =false;
			IsbuttonNegativeHousePhotoClick = true;					 	
			captureImage();					 
			break;
		// Clears the negative-case house photo; with the bitmap null again, ValidateEntryForm will
		// ask for a new one.
		case R.id.buttonNegCaseHousePhotoClearHIL:			
			bitmapImageNegativeHousePhoto=null;
			ImageNegativeCaseHousePhotoHIL.setImageBitmap(bitmapImageNegativeHousePhoto);				
			break;
		}
	}
	
	/**
	 * Accordion behaviour for the positive form: section 1 shows the documentation table with the
	 * photo and signature strips, section 2 the two detail tables, section 3 the neighbour table.
	 * The checks run in order, so only the first true flag counts.
	 */
	private void ShowHideSection()
	{
		if(tblSec1Clicked)
		{
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoHIL.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsHIL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureHIL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.VISIBLE);			
			tblDetailsFieldHIL.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborHIL.setVisibility(View.GONE);
		}
		else if(tblSec2Clicked)
		{
			tblDetailsFieldHIL.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoHIL.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsHIL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureHIL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.GONE);		
			tblDetailsOfNeighborHIL.setVisibility(View.GONE);
		}
		else if(tblSec3Clicked)
		{
			tblDetailsOfNeighborHIL.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoHIL.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsHIL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureHIL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.GONE);		
			tblDetailsFieldHIL.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Collapses every positive section body and photo strip while leaving the section headers as
	 * showPositive set them.
	 */
	public void InitialSectionHide(){
		tblDocumentation.setVisibility(View.GONE);
		tblDetailsFieldHIL.setVisibility(View.GONE);
		tblDetailsFieldHIL.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblDetailsOfNeighborHIL.setVisibility(View.GONE);	
		layoutAddressAndCustProofPhotoHIL.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsHIL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureHIL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsHIL.setVisibility(View.GONE);
	}

	/**
	 * Capturing Camera Image will lauch camera app requrest image capture
	 */
	private void captureImage() {
		// Asks the camera app to write the full-size photo to fileUri, a new file from
		// ImageCaptureClass; the result arrives in onActivityResult under
		// CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		ImageCaptureClass ic = new ImageCaptureClass();
	    fileUri =  ic.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
			
		// start the image capture Intent
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
		
	}

	/**
	 * Keeps the capture file url across activity recreation
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// The four capture flags are saved too: if the activity is recreated while the camera is
		// open, previewCapturedImage would otherwise not know which image the photo belongs to.
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoHILClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoHILClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoHILClick);
		outState.putBoolean("negcase_click", IsbuttonNegativeHousePhotoClick);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// get the file url
		fileUri = savedInstanceState.getParcelable("file_uri");
		// Restores which button launched the camera, so the pending result is routed to the right
		// image.
		IsbuttonHouseProofPhotoHILClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoHILClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoHILClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegativeHousePhotoClick = savedInstanceState.getBoolean("negcase_click");
	}

	/**
	 * Handles results from the signature screen and the camera
	 * */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Signature results are handled in this switch; camera results pass through it untouched
		// and are handled by the separate check below.
		switch(requestCode) {
		case (SIGNATURE_ACTIVITY) : {
		          if (resultCode == Activity.RESULT_OK) {
		                  // Only a status of done is taken. The bytes under draw are decoded once
		                  // for display and again for the bitmap kept for saving.
		                  if (data.getExtras().getString("status").equalsIgnoreCase("done"))
		                  {
		              		ImageView           image           = (ImageView) this.findViewById(R.id.ImageSignatureProofHIL);
		              		ByteArrayInputStream imageStreamClient    = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
		              		Bitmap              theImage        = BitmapFactory.decodeStream(imageStreamClient);	              		
		              		image.setImageBitmap(theImage);
		              		image.setBackgroundResource(R.drawable.fadvimageborder);
		              		
		              		byte[] b1 = data.getExtras().getByteArray("draw");
		   					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
		              		bitmapImageSignatureProofHIL = bitmap;
		                  }
		              }
		          break;
		          }
		}
		// Any result other than OK, including a failed capture, shows the same cancelled message
		// and leaves the previous image in place.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
				if (resultCode == RESULT_OK) {										
					previewCapturedImage();
				} else if (resultCode == RESULT_CANCELED) {
					ShowMessage("User cancelled image capture");
					// user cancelled Image capture
				} else {
					ShowMessage("User cancelled image capture");
					// failed to capture image
				}
			}
		}
		

	/**
	 * Display image from a local path to Image View
	 */
	private void previewCapturedImage() {
		// Flags are tested in order and one is expected true. The photo file is decoded into the
		// matching bitmap field and ImageView, then deleted, so the in-memory bitmap is the only
		// copy kept until save.
		try {
			
			if(IsbuttonHouseProofPhotoHILClick==true)
			{
				ImageHouseProofHIL.setVisibility(View.VISIBLE);
				//Decodes image and scales it to reduce memory consumption
				BitmapFactory.Options options = new BitmapFactory.Options();
				// inSampleSize 8 keeps one pixel in eight along each side, 1/64 of the pixels: a
				// 4000 by 3000 photo decodes to 500 by 375.
				options.inSampleSize = 8;
				
				bitmapImageHouseProofHIL = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageHouseProofHIL.setImageBitmap(bitmapImageHouseProofHIL);			
				ImageHouseProofHIL.setBackgroundResource(R.drawable.fadvimageborder);
				// The file is deleted once decoded; if decodeFile returned null, the bitmap field
				// is null and validation asks for the photo again.
				File _file = new File(fileUri.getPath());
				_file.delete();
			}
			else if(IsbuttonAddressProofPhotoHILClick==true)
			{
				
				ImageAddressProofHIL.setVisibility(View.VISIBLE);
								//Decodes image and scales it to reduce memory consumption
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				
				bitmapImageAddressProofHI = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageAddressProofHIL.setImageBitmap(bitmapImageAddressProofHI);			
				ImageAddressProofHIL.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}
			else if(IsbuttonCustomerProofPhotoHILClick==true)
			{
				
				ImageCustomerProofHIL.setVisibility(View.VISIBLE);
				//Decodes image and scales it to reduce memory consumption
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				
				bitmapImageCustomerProofHIL = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageCustomerProofHIL.setImageBitmap(bitmapImageCustomerProofHIL);			
				ImageCustomerProofHIL.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
				
				
			}
			else if (IsbuttonNegativeHousePhotoClick) {
				ImageNegativeCaseHousePhotoHIL.setVisibility(View.VISIBLE);				
				// Decodes image and scales it to reduce memory consumption
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
			
				bitmapImageNegativeHousePhoto = BitmapFactory.decodeFile(fileUri.getPath(),
						options);

				ImageNegativeCaseHousePhotoHIL.setImageBitmap(bitmapImageNegativeHousePhoto);
				ImageNegativeCaseHousePhotoHIL.setBackgroundResource(R.drawable.fadvimageborder);

				File _file = new File(fileUri.getPath());
				_file.delete();
				
			}
						
		} catch (NullPointerException e) {
			// A null fileUri ends here before the bitmap field is set, so no image is stored for
			// that capture.
			Log.d("Page: FADVEntryForm Method: previewCapturedImage", e.getMessage());
		}

	}

	/**
	 * Decodes Base64 text into bytes and then into a Bitmap; the result is null when the bytes are
	 * not a decodable image, and Base64.decode throws IllegalArgumentException on malformed
	 * Base64.
	 */
	public Bitmap funConvertBase64ToImage(String base64String){		
			byte[] imageBytes = Base64.decode(base64String, Base64.NO_WRAP);
			InputStream in = new ByteArrayInputStream(imageBytes);
			Bitmap bimap = BitmapFactory.decodeStream(in);
			return bimap;
	}
	
	/* Date Picker
	 * 
	*/
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
	 
	        // Stores the picked date in the shared fields and writes it to whichever POS field
	        // opened the picker; monthOfYear arrives zero-based.
	        public void onDateSet(DatePicker view, int year, 
	                                int monthOfYear, int dayOfMonth) {
	            mYear = year;
	            mMonth = monthOfYear;
	            mDay = dayOfMonth;
	            updateDate();
	            
	        }
	    };

	/**
	 * Id of the managed date dialog; the activity creates it once through onCreateDialog and
	 * reuses it for both POS fields.
	 */
	static final int DATE_DIALOG_ID = 0;
	private int mYear;
	private int mDay;
	private int mMonth;

	/**
	 * Formats day, abbreviated month and year joined by hyphens with a trailing space: day 5 with
	 * month index 2 gives 5-Mar- followed by the year and a space. If neither flag is set, nothing
	 * is written.
	 */
	private void updateDate() {
		if (isPOSFromClicked) {
			txtPOSFromHIL.setText(mDay+ "-"+MonthName(mMonth+1)+"-"+mYear+" ");
		} else if (isPOSToClicked) {
			txtPOSToHIL.setText(mDay+ "-"+MonthName(mMonth+1)+"-"+mYear+" ");
		}

	}
	
	
	/**
	 * Maps 1 to 12 onto a three-letter English abbreviation and returns null for any other number;
	 * callers pass the zero-based month plus one.
	 */
	public String MonthName(int monthno)
	{
		String s=null;
		switch(monthno)
		{
		case 1:
			s="Jan";
			break;
		case 2:
			s="Feb";
			break;
		case 3:
			s="Mar";
			break;
		case 4:
			s="Apr";
			break;
		case 5:
			s="May";
			break;
		case 6:
			s="Jun";
			break;
		case 7:
			s="Jul";
			break;
		case 8:
			s="Aug";
			break;
		case 9:
			s="Sep";
			break;
		case 10:
			s="Oct";
			break;
		case 11:
			s="Nov";
			break;
		case 12:
			s="Dec";
			break;
		}
		return s;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		switch (id) {
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this,
					mDateSetListener,
					mYear, mMonth, mDay);
			break;
		}
		return dialog;
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	/**
	 * Opens the list screen with the user id and closes this form without saving anything.
	 */
	public void goBack() {
		Intent intentback = new Intent(this, FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		finish();
		startActivity(intentback);
	}

	/**
	 * Checks the inputs required by the chosen status in a fixed order and stops at the first gap,
	 * showing its message and focusing the field when it is text. Positive needs all four images,
	 * then an RC name whenever the relation is not Self; Negative and Hold need person met,
	 * remarks and the house photo. Example: a Positive form with no photos reports only the
	 * address photo.
	 */
	public boolean ValidateEntryForm() {
		if (spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Positive")) {
			
			if (bitmapImageAddressProofHI == null) {
				ShowMessage("Please Take Address Photo.");
				return false;
			}			
			if (bitmapImageCustomerProofHIL == null) {
				ShowMessage("Please Take Customer Proof Photo.");
				return false;
			}			
			if (bitmapImageHouseProofHIL == null) {
				ShowMessage("Please Take House Photo.");
				return false;
			}
			if (bitmapImageSignatureProofHIL == null) {
				ShowMessage("Please Take Signature.");
				return false;
			}
			else if (!(spnCustomerRelationHIL.getSelectedItem().toString().equalsIgnoreCase("SELF"))) {				
				if (txtRCNameHIL.getText().toString().trim().equalsIgnoreCase("")) {
					ShowMessage("Please Enter RCName.");
					txtRCNameHIL.requestFocus();
					return false;
				}
			}		
		} 
		else if (spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Negative") || 
				spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Hold")) {
			
			if (txtPersonMet.getText().toString().trim().equalsIgnoreCase("")){
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return false;
			}
			
			if (txtNegativeRemarksHIL.getText().toString().trim().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarksHIL.requestFocus();
				return false;
			}		
			
			if (bitmapImageNegativeHousePhoto == null) {
				ShowMessage("Please Take House Photo.");
				return false;
			}
		}
		// A status other than the three listed passes without any checks.
		return true;
	}

	/**
	 * Runs on the background thread of the save task. It returns "Success" when the text insert
	 * succeeded and the remaining steps ran, "Fail" when the text insert wrote nothing or an
	 * exception stopped the method, and "" when the status is none of the three.
	 */
	public String SaveHILFormData() {
		// This local Result shadows the activity field of the same name; the save task copies the
		// returned value into that field.
		String Result = "";
		try {
			if (spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Positive")) {
				
				// Hashtable rejects null keys and values, so a null from any getter below throws
				// NullPointerException and the catch returns Fail.
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();
				
				mapText.put("VEcode", this.UserID);
				mapText.put("IMEINo", dm.getDeviceId());
				mapText.put("Status", spnStatusHIL.getSelectedItem().toString());
				mapText.put("Reason", spnReasonHIL.getSelectedItem().toString());
				mapText.put("AddressProof", spnAddProofHIL.getSelectedItem().toString());
				mapText.put("CustomerProof", spnCustProofHIL.getSelectedItem().toString());
				mapText.put("HouseProof", spnHouseProofHIL.getSelectedItem().toString());
				mapText.put("PhotoMatched", spnPhotoMatchedHIL.getSelectedItem().toString());
				mapText.put("VRelation", spnCustomerRelationHIL.getSelectedItem().toString());
				mapText.put("RcName", txtRCNameHIL.getText().toString());
				mapText.put("RcPhone", txtRCPhoneHIL.getText().toString());
				mapText.put("RcAddress", txtRCAddressHIL.getText().toString());
				mapText.put("OwnerShip", spnOwnershipHIL.getSelectedItem().toString());
				mapText.put("AddressType", spnAddressType.getSelectedItem().toString());
				mapText.put("Landmark", txtLandMarkHIL.getText().toString());
				mapText.put("VPosFrom", txtPOSFromHIL.getText().toString());
				mapText.put("VPosTo", txtPOSToHIL.getText().toString());
				mapText.put("Remarks", txtRemarksHIL.getText().toString());
				mapText.put("NeighbourName", txtNeighborNameHIL.getText().toString());
				mapText.put("NeighbourContact", txtNeighborContactHIL.getText().toString());
				mapText.put("Nature", spnCandidateNatureHIL.getSelectedItem().toString());
				mapText.put("Behaviour", spnCandidateBehaviourHIL.getSelectedItem().toString());
				mapText.put("NeighbourRemarks", txtNeighbourRemarks.getText().toString());
				// Time and date are taken at save time, while the coordinates are the ones read in
				// onCreate.
				mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);
			
				// A text insert count above zero counts as "Success". When it writes nothing the
				// method returns "Fail" and the image insert, packet update and packet flag below
				// do not run.
				if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,	FADVManifestNo, AwbNo,	mapText) > 0){
						Result = "Success";
					}else{
						Result = "Fail";
						return Result;
					}

				// Image encoding runs only after the text insert has succeeded; each bitmap is
				// non-null here because ValidateEntryForm required it.
				mapImage.put("AddressPhoto", BitmapToBase64StringConvertion(bitmapImageAddressProofHI));
				mapImage.put("CustomerProofPhoto", BitmapToBase64StringConvertion(bitmapImageCustomerProofHIL));
				mapImage.put("HousePhoto", BitmapToBase64StringConvertion(bitmapImageHouseProofHIL));
				mapImage.put("Signature", BitmapToBase64StringConvertion(bitmapImageSignatureProofHIL));				
				DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo, AwbNo,mapImage);
				
				// Writes the packet update row with the chosen status, then flags the packet
				// through updateFADVPacketToOne; neither return value is checked, so Result stays
				// Success.
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName, spnStatusHIL.getSelectedItem().toString(),FADVManifestNo, FADVPacketId);
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
				
			} else if (spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Negative") ||
					spnStatusHIL.getSelectedItem().toString().equalsIgnoreCase("Hold")) {
				
				// Negative and Hold write the NG_ keys and a single house photo, in the same order
				// as the positive branch.
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();
				
				mapText.put("VEcode", this.UserID);
				mapText.put("IMEINo", dm.getDeviceId());
				mapText.put("Status", spnStatusHIL.getSelectedItem().toString());
				mapText.put("NG_Reason", spnReasonHIL.getSelectedItem().toString());
				mapText.put("NG_PersonMet", txtPersonMet.getText().toString());
				mapText.put("NG_Remarks", txtNegativeRemarksHIL.getText().toString());
				mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);
			
				if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,
						FADVManifestNo, AwbNo,mapText)>0){
						Result = "Success";
					}else{
						Result = "Fail";
						return Result;
					}

				mapImage.put("NG_HousePhoto", BitmapToBase64StringConvertion(bitmapImageNegativeHousePhoto));
	
				DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo, AwbNo,mapImage);
				
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName, spnStatusHIL.getSelectedItem().toString(),FADVManifestNo, FADVPacketId);
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
			}
		} catch (Exception e) {
			// Any exception ends here as Fail; String.valueOf keeps the log call working when
			// getMessage returns null.
			Result = "Fail";
			Log.d("Page FADVEntryFormHIL Method: SaveHILFormData" , String.valueOf(e.getMessage()));			
		}
		return Result;
	}
	
	/**
	 * Encodes as PNG, which is lossless so the quality argument 100 has no effect, then as Base64
	 * with DEFAULT flags, which wraps lines every 76 characters. A null bitmap throws
	 * NullPointerException.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap){    	  
  	  ByteArrayOutputStream baos = new ByteArrayOutputStream();
  	  myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
  	  byte[] byteArrayImage = baos.toByteArray();
  	  String base64Result = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
  	  return base64Result;
    }
	
	/**
	 * Reads a fix once. When location is unavailable the settings prompt is shown and latitude and
	 * longitude remain empty strings, which are then saved as they are.
	 */
	private void CheckGPS() {
		gps = new GPSTracker(this);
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
        // Dismisses the current progress dialog so it does not outlive the window when the
        // activity is paused mid-task.
        if (pDialog.isShowing()) {
			pDialog.dismiss();
		}
    }

	//************** Loads dropdown values from the local database ************************
		public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void>   {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(FADVEntryFormHIL.this);
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected Void doInBackground(Void... params) {
			
				// Runs off the UI thread and only fills list fields, leaving all view work to
				// onPostExecute.
				listAddressProofHIL = DBObjSel.funGetTableValueCondition(
					"CUSTOMERADDRESSPROOF", "AddressProof","");
			listCustRelationHIL = DBObjSel.funGetTableValueCondition(
					"CustomerRelation", "RcRelation","");
			listCustProofHIL = DBObjSel.funGetTableValueCondition(
					"CustomerProof", "CustomerProof","");
			listHouseProofHIL = DBObjSel.funGetTableValueCondition(
					"CustomerHouseProof","CustomerHouseProof", "");

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				if (pDialog.isShowing()) {
					pDialog.dismiss();
				}
				// The spinners are bound on the UI thread, after the dialog is gone.
				doTask();
			}

			/**
			 * Builds the fixed lists and binds every dropdown. Binding the status list makes the
			 * spinner report its first item, Positive, which loads the reasons and sets the
			 * positive layout.
			 */
			protected void doTask() {
				listStatusHIL = new ArrayList<String>();
				listStatusHIL.add("Positive");
				listStatusHIL.add("Negative");
				listStatusHIL.add("Hold");
				BindSpinner(listStatusHIL, spnStatusHIL);
				BindSpinner(listCustRelationHIL, spnCustomerRelationHIL);
				// Preselects index 17 of the relation list as loaded from the database; that
				// selection then sets the RC row visibility through onItemSelected.
				spnCustomerRelationHIL.setSelection(17);
				BindSpinner(listAddressProofHIL, spnAddProofHIL);
				BindSpinner(listCustProofHIL, spnCustProofHIL);
				BindSpinner(listHouseProofHIL, spnHouseProofHIL);
				// These field lists are appended to rather than rebuilt, so each value appears
				// once because this task runs once per activity instance.
				listPhotoMatchedHIL.add("YES");
				listPhotoMatchedHIL.add("NO");	
				BindSpinner(listPhotoMatchedHIL, spnPhotoMatchedHIL);				
				listAddressTypeHIL.add("PRESENT");
				listAddressTypeHIL.add("PERMANENT");
				listAddressTypeHIL.add("PREVIOUS");
				BindSpinner(listAddressTypeHIL, spnAddressType);				
				listOwnerShipHIL.add("OWNED");
				listOwnerShipHIL.add("RENTED");
				listOwnerShipHIL.add("OTHER");
				BindSpinner(listOwnerShipHIL, spnOwnershipHIL);

				listCandidateBehaviourHIL.add("Good");
				listCandidateBehaviourHIL.add("Bad");
				listCandidateBehaviourHIL.add("No Comment");
				BindSpinner(listCandidateBehaviourHIL, spnCandidateBehaviourHIL);

				listCandidateNatureHIL.add("Friendly");
				listCandidateNatureHIL.add("Rude");
				listCandidateNatureHIL.add("No Comment");
				BindSpinner(listCandidateNatureHIL, spnCandidateNatureHIL);

			}
	}
	
}
