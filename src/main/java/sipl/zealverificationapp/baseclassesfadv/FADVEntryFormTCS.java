/*
 * Shows a field-verification entry form for one packet, identified by the AwbNo, FADVPacketId and
 * FADVManifestNo extras, and saves the result to the local database. onCreate reads the intent
 * extras, shows the customer details and stored photo, reads GPS once and starts
 * AsyncWebServiceCall, which loads lookup lists on a background thread and then binds every
 * spinner. The status spinner switches between the Positive panels and the Negative/Hold panel,
 * and three section headers switch between the Positive subsections. Camera and signature captures
 * come back through onActivityResult, where boolean flags pick which image slot the pending photo
 * fills. Saving first validates on the UI thread, then SaveTCSFormData writes the rows on a
 * background thread, and a "Success" result returns to FADVListActivity.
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
 * The activity is its own spinner and click listener, so onItemSelected and onClick each dispatch
 * on the id of the view that fired.
 */
public class FADVEntryFormTCS extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener{
	
	// Public Variables...

	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * Request codes 100 (camera) and SIGNATURE_ACTIVITY 1 are distinct, so onActivityResult can
	 * tell the two kinds of result apart.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Target file the camera app writes the full-size photo to. It is put into and read back from
	 * the instance state bundle, so it is still known if the activity is recreated while the
	 * camera is open.
	 */
	private Uri fileUri;
	/**
	 * Passed to ImageCaptureClass.getOutputMediaFileUri to ask for an image file URI.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * One field is shared by the list-loading task and the save task. Each creates a fresh dialog
	 * here, and onPause dismisses whichever one is current.
	 */
	private ProgressDialog pDialog;
	
		
	// Controls declaration...
	TextView tvNameTCS, tvAddressTCS,  tvContactNoTCS,  tvTitleFADVTCS, tvUserIDRecordTCS;
	/**
	 * tblSection1TCS to tblSection3TCS are clickable headers. The other tables and layouts are the
	 * content they show or hide.
	 */
	TableLayout tblNegativeCaseTCS, tblBackTCS, tblSaveRecordTCS,
	tblSection1TCS, tblSection2TCS, tblSection3TCS, tblDocumentation,
	tblDetailsFieldTCS, tblDetailsField2, tblOtherDetailsTCS;
	TableRow rowRCNameTCS, rowRCPhoneTCS,  rowRCAddressTCS;
	LinearLayout layoutAddressAndCustProofPhotoTCS,layoutNegativeCaseHousePhotoTCS, layoutNegativeCaseHousePhotoButtonTCS,
				 layoutAddressAndCustProofButtonsTCS,
				 layoutHousePhotoAndSignatureTCS, layoutHousePhotoAndSignatureButtonsTCS,
				 layoutphotoTCS;
	/**
	 * Preview views for the captured images. ImgCustomerPhotoTCS shows the stored customer photo
	 * and is only displayed, never captured.
	 */
	ImageView ImageNegativeCaseHousePhotoTCS = null,ImgCustomerPhotoTCS = null, ImageAddressProofTCS = null, ImageCustomerProofTCS = null,
			  ImageHouseProofTCS = null, ImageSignatureProofTCS = null;
	/**
	 * Each capture button sets the slot flags before opening the camera. The Clear button only
	 * resets the negative-case house photo.
	 */
	Button buttonNegCaseHousePhotoTCS = null,buttonNegCaseHousePhotoClearTCS = null, buttonAddressProofPhotoTCS = null, buttonCustomerProofPhotoTCS = null, buttonSignatureProofTCS = null, buttonHouseProofPhotoTCS = null;

	/**
	 * Only spnStatusTCS and spnCustomerRelationTCS react to selection. The rest are only read when
	 * the form is saved.
	 */
	Spinner spnStatusTCS, spnReasonTCS, spnCustomerRelationTCS, spnAddProofTCS, spnCustProofTCS,
			spnHouseProofTCS, spnPhotoMatchedTCS, spnOwnershipTCS, spnAddressType, spnNatureofLocationTCS,
			spnPhotoAddressTCS, spnPhotoHouseTCS, spnPhotoVicinityTCS;
	/**
	 * txtPOSFromTCS and txtPOSToTCS are filled from the date picker through updateDate, not by
	 * typing.
	 */
	EditText txtRCNameTCS, txtRCPhoneTCS,  txtRCAddressTCS, txtLandMarkTCS,txtPOSFromTCS, txtPOSToTCS,txtRemarksTCS,
			 txtPersonMet, txtNegativeRemarksTCS;
	
	ScrollView scrollViewTCS;
	// Validation variables
	boolean isPOSFromClicked = false,isPOSToClicked = false, tblSec1Clicked = false ,tblSec2Clicked = false ,tblSec3Clicked = false ;
	//Dynamic variables Initialization

	List<String> listAddressProofTCS = new ArrayList<String>();
	/**
	 * Replaced with a new query result each time the status selection changes, then rebound to
	 * spnReasonTCS.
	 */
	List<String> listReasonTCS = new ArrayList<String>();
	List<String> listCustRelationTCS = new ArrayList<String>();
	List<String> listCustProofTCS = new ArrayList<String>();
	List<String> listHouseProofTCS = new ArrayList<String>();
	List<String> listPhotoMatchedTCS = new ArrayList<String>();
	List<String> listOwnerShipTCS = new ArrayList<String>();
	List<String> listAddressTypeTCS = new ArrayList<String>();
	List<String> listNatureOfLocationTCS = new ArrayList<String>();
	/**
	 * Created in doTask. It holds exactly "Positive", "Negative" and "Hold", the strings that
	 * validation and saving compare against.
	 */
	List<String> listStatusTCS;
	/**
	 * A single list is bound to all three photo-matching spinners.
	 */
	List<String> listYesNo = new ArrayList<String>();

	// Passed Parameters...
	String UserID = "";
	/**
	 * Result is written by the save task's background step and read in its onPostExecute on the UI
	 * thread.
	 */
	String UpdateResultFADVTCS = "",FADVManifestNo = "",FADVPacketId = "",AwbNo = "" ,CustomerName = "" ,Result ="";

	/**
	 * A null bitmap means the image has not been captured. Validation checks these for null, and
	 * the save step base64-encodes them.
	 */
	Bitmap bitmapImageNegativeHousePhotoTCS,bitmapimg, bitmapImageAddressProofTCS, bitmapImageCustomerProofTCS, bitmapImageHouseProofTCS, bitmapImageSignatureProofTCS;
	
	GPSTracker gps;
	/**
	 * These stay empty strings unless CheckGPS found a location during onCreate. They are not
	 * refreshed later and are saved as they are.
	 */
	String latitude = "",longitude = "";
	
	
	// Classes
	DeviceManager dm;
	/**
	 * The handlers are built at field initialisation with the activity as context. They are used
	 * both on the UI thread and inside background tasks.
	 */
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(this);
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(this);
	DBCopierToSD dbcopier = new DBCopierToSD();
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// to hide title
		  requestWindowFeature(Window.FEATURE_NO_TITLE);
		  // to hide keypad
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// The layout must be set before getControls, because every findViewById there looks up
		// views in this layout.
		setContentView(R.layout.activity_fadventryform_tcs);
		getControls();

		Intent IntentTCS = getIntent();
		// UserID is carried back to FADVListActivity on Back and after a successful save.
		UserID = IntentTCS.getStringExtra("UserID");
		CustomerName = IntentTCS.getStringExtra("CustomerName");
		tvNameTCS.setText(CustomerName);
		AwbNo = IntentTCS.getStringExtra("AwbNo");
		FADVPacketId = IntentTCS.getStringExtra("FADVPacketId");
		FADVManifestNo = IntentTCS.getStringExtra("FADVManifestNo");
		// The Address extra must be present. Longer addresses are cut to 100 characters plus
		// "...", so a 130-character address shows as 103 characters.
		if (IntentTCS.getStringExtra("Address").length() <= 100) {
			tvAddressTCS.setText(IntentTCS.getStringExtra("Address"));
		} else
			tvAddressTCS.setText(IntentTCS.getStringExtra("Address")
					.substring(0, 100) + "...");
		tvContactNoTCS.setText(IntentTCS.getStringExtra("ContactNo"));
		// The header reads user id, then the AwbNo in brackets, for example "U1-[A100]".
		tvUserIDRecordTCS.setText(UserID + "-[" + IntentTCS.getStringExtra("AwbNo") + "]");
		
		

		// The customer photo is stored as base64 keyed by AwbNo. When decoding yields no bitmap,
		// the no_photo placeholder is shown instead.
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel.funGetCustomerPhoto(AwbNo));
		if(bitmapimg == null)
			ImgCustomerPhotoTCS.setImageResource(R.drawable.no_photo);
		else
			ImgCustomerPhotoTCS.setImageBitmap(bitmapimg);
		
		ImgCustomerPhotoTCS.setBackgroundResource(R.drawable.fadvimageborder);
		
		// Listeners are attached here, but the spinners are empty until doTask binds their
		// adapters.
		spnStatusTCS.setOnItemSelectedListener(this);
		spnCustomerRelationTCS.setOnItemSelectedListener(this);
        
		tblSaveRecordTCS.setOnClickListener(this);
		buttonNegCaseHousePhotoTCS.setOnClickListener(this);
		buttonNegCaseHousePhotoClearTCS.setOnClickListener(this);
		buttonHouseProofPhotoTCS.setOnClickListener(this);
		buttonAddressProofPhotoTCS.setOnClickListener(this);
		buttonCustomerProofPhotoTCS.setOnClickListener(this);
		buttonSignatureProofTCS.setOnClickListener(this);
		tblBackTCS.setOnClickListener(this);
		txtPOSFromTCS.setOnClickListener(this);
		txtPOSToTCS.setOnClickListener(this);
		tblSection1TCS.setOnClickListener(this);
		tblSection2TCS.setOnClickListener(this);
		tblSection3TCS.setOnClickListener(this);
		dm= new DeviceManager(this);
		
		// Location is read once, before loading starts. If it is unavailable, the settings alert
		// is shown and the coordinates stay empty.
		CheckGPS();
		// execute runs onPreExecute at once on the UI thread, so pDialog is set before onCreate
		// returns. When doTask binds the status spinner, the first entry, "Positive", is selected
		// and the matching layout is applied through onItemSelected.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();

	}
	/**
	 * Looks up every control once. It also seeds mYear, mMonth and mDay with today's date, which
	 * is where the date picker first opens.
	 */
	private void getControls() {

		tvNameTCS = (TextView) findViewById(R.id.tvNameTCS);
		tvAddressTCS = (TextView) findViewById(R.id.tvAddressTCS);
		tvContactNoTCS = (TextView) findViewById(R.id.tvContactNoTCS);
		tvTitleFADVTCS = (TextView) findViewById(R.id.tvTitleFADVTCS);
		tvUserIDRecordTCS = (TextView) findViewById(R.id.tvUserIDRecordTCS);

		tblNegativeCaseTCS = (TableLayout) findViewById(R.id.tblNegativeCaseTCS);
		tblBackTCS = (TableLayout) findViewById(R.id.tblBackTCS);
		tblSaveRecordTCS = (TableLayout) findViewById(R.id.tblSaveRecordTCS);
		tblSection1TCS = (TableLayout) findViewById(R.id.tblSection1TCS);
		tblSection2TCS = (TableLayout) findViewById(R.id.tblSection2TCS);
		tblSection3TCS = (TableLayout) findViewById(R.id.tblSection3TCS);
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldTCS = (TableLayout) findViewById(R.id.tblDetailsFieldTCS);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		tblOtherDetailsTCS = (TableLayout) findViewById(R.id.tblOtherDetailsTCS);
		
		rowRCNameTCS = (TableRow) findViewById(R.id.rowRCNameTCS);
		rowRCPhoneTCS = (TableRow) findViewById(R.id.rowRCPhoneTCS);
		rowRCAddressTCS = (TableRow) findViewById(R.id.rowRCAddressTCS);
		layoutAddressAndCustProofPhotoTCS	= (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoTCS);
		layoutNegativeCaseHousePhotoTCS = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoTCS);
		layoutNegativeCaseHousePhotoButtonTCS = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonTCS);
		
		layoutAddressAndCustProofButtonsTCS	= (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsTCS);
		layoutHousePhotoAndSignatureTCS = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureTCS);
		layoutHousePhotoAndSignatureButtonsTCS = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsTCS);
		layoutphotoTCS = (LinearLayout) findViewById(R.id.layoutphotoTCS);
		

		ImageNegativeCaseHousePhotoTCS = (ImageView)findViewById(R.id.ImageNegativeCaseHousePhotoTCS);
		ImageAddressProofTCS = (ImageView) findViewById(R.id.ImageAddressProofTCS);
		ImageCustomerProofTCS = (ImageView) findViewById(R.id.ImageCustomerProofTCS);
		ImageHouseProofTCS = (ImageView) findViewById(R.id.ImageHouseProofTCS);
		ImageSignatureProofTCS = (ImageView) findViewById(R.id.ImageSignatureProofTCS);
		ImgCustomerPhotoTCS = (ImageView) findViewById(R.id.ImgCustomerPhotoTCS);
		
		buttonNegCaseHousePhotoTCS = (Button) findViewById(R.id.buttonNegCaseHousePhotoTCS);
		buttonNegCaseHousePhotoClearTCS = (Button) findViewById(R.id.buttonNegCaseHousePhotoClearTCS);
		buttonAddressProofPhotoTCS = (Button) findViewById(R.id.buttonAddressProofPhotoTCS);
		buttonCustomerProofPhotoTCS = (Button) findViewById(R.id.buttonCustomerProofPhotoTCS);

		buttonSignatureProofTCS = (Button) findViewById(R.id.buttonSignatureProofTCS);
		buttonHouseProofPhotoTCS = (Button) findViewById(R.id.buttonHouseProofPhotoTCS);

		
		spnStatusTCS = (Spinner) findViewById(R.id.spnStatusTCS);
		spnReasonTCS = (Spinner) findViewById(R.id.spnReasonTCS);
		spnCustomerRelationTCS = (Spinner) findViewById(R.id.spnCustomerRelationTCS);
		spnAddProofTCS = (Spinner) findViewById(R.id.spnAddProofTCS);
		spnCustProofTCS = (Spinner) findViewById(R.id.spnCustProofTCS);
		spnHouseProofTCS = (Spinner) findViewById(R.id.spnHouseProofTCS);
		spnPhotoMatchedTCS = (Spinner) findViewById(R.id.spnPhotoMatchedTCS);
		spnOwnershipTCS = (Spinner) findViewById(R.id.spnOwnershipTCS);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);
		spnNatureofLocationTCS = (Spinner) findViewById(R.id.spnNatureofLocationTCS);
		spnPhotoAddressTCS = (Spinner) findViewById(R.id.spnPhotoAddressTCS);
		spnPhotoHouseTCS = (Spinner) findViewById(R.id.spnPhotoHouseTCS);
		spnPhotoVicinityTCS = (Spinner) findViewById(R.id.spnPhotoVicinityTCS);
		

		txtRCNameTCS = (EditText) findViewById(R.id.txtRCNameTCS);
		txtRCPhoneTCS = (EditText) findViewById(R.id.txtRCPhoneTCS);
		txtRCAddressTCS = (EditText) findViewById(R.id.txtRCAddressTCS);
		txtLandMarkTCS = (EditText) findViewById(R.id.txtLandMarkTCS);
		
		txtPOSFromTCS = (EditText) findViewById(R.id.txtPOSFromTCS);
		txtPOSToTCS = (EditText) findViewById(R.id.txtPOSToTCS);
		txtRemarksTCS = (EditText) findViewById(R.id.txtRemarksTCS);
		txtPersonMet =(EditText)findViewById(R.id.txtPersonMet);
		txtNegativeRemarksTCS = (EditText) findViewById(R.id.txtNegativeRemarksTCS);
		scrollViewTCS = (ScrollView) findViewById(R.id.scrollViewTCS);
	
		 final Calendar c = Calendar.getInstance();
         mYear = c.get(Calendar.YEAR);
         mMonth = c.get(Calendar.MONTH);
         mDay = c.get(Calendar.DAY_OF_MONTH);
         mhour = c.get(Calendar.HOUR_OF_DAY);
    	 mminute = c.get(Calendar.MINUTE); 
    	 
		
	}
	/**
	 * Builds a new adapter over the given list and replaces any earlier one, so the spinner's
	 * entries and selection are reset each time. The adapter uses the list object directly.
	 */
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {

		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);

		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);

	}
	/**
	 * A short toast on the application context, used for every validation and capture message.
	 */
	public void ShowMessage(String msg) {

		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int arg2,
			long arg3) {
		// Only spinners register this listener, so the cast holds for every call.
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {
		case R.id.tblSaveRecordTCS:
			Toast.makeText(this,"saving",Toast.LENGTH_LONG).show();
			break;
		case R.id.spnStatusTCS:
			// Reloads the reasons whose StatusCode equals the chosen status. For example, "Hold"
			// queries AirtelRcRemarks.AVRemarks with StatusCode='Hold'. The status strings come
			// only from the fixed list built in doTask.
			listReasonTCS = DBObjSel.funGetTableValueCondition("AirtelRcRemarks","AVRemarks","Where StatusCode='" + spinner.getSelectedItem().toString() + "'");
			BindSpinner(listReasonTCS,spnReasonTCS);
			// The order matters: showPositive makes every Positive panel visible, then
			// InitialSectionHide hides the section contents so only the three headers remain until
			// one is tapped.
			if (spinner.getSelectedItem().toString().equalsIgnoreCase("Positive")) {
				showPositive();
				InitialSectionHide();
			} else {
				// Negative and Hold share a single layout.
				showNegative();
			}
			break;
		case R.id.spnCustomerRelationTCS:
			// "Self" hides the relative's name, phone and address rows. ValidateRoyalForm also
			// skips the RC name check in that case.
			if(spnCustomerRelationTCS.getSelectedItem().toString().equalsIgnoreCase("Self"))
			{
				rowRCNameTCS.setVisibility(View.GONE);
				rowRCPhoneTCS.setVisibility(View.GONE);
				rowRCAddressTCS.setVisibility(View.GONE);
			}
			else{
				rowRCNameTCS.setVisibility(View.VISIBLE);
				rowRCPhoneTCS.setVisibility(View.VISIBLE);
				rowRCAddressTCS.setVisibility(View.VISIBLE);
			}
			break;
		}

		
	}
	
	 /**
	  * Shows only the negative-case table and its house-photo view and button, and hides every
	  * Positive section and photo panel.
	  */
	 private void showNegative() {
		 layoutNegativeCaseHousePhotoTCS.setVisibility(View.VISIBLE);
		 layoutNegativeCaseHousePhotoButtonTCS.setVisibility(View.VISIBLE);
		 layoutAddressAndCustProofPhotoTCS.setVisibility(View.GONE);
		 layoutAddressAndCustProofButtonsTCS.setVisibility(View.GONE);
		 layoutHousePhotoAndSignatureTCS.setVisibility(View.GONE);
		 layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.GONE);
		 tblNegativeCaseTCS.setVisibility(View.VISIBLE);
		 tblSection1TCS.setVisibility(View.GONE);
		 tblDocumentation.setVisibility(View.GONE);
		 tblSection2TCS.setVisibility(View.GONE);
		 tblDetailsFieldTCS.setVisibility(View.GONE);
		 tblDetailsField2.setVisibility(View.GONE);
		 
		 tblSection3TCS.setVisibility(View.GONE);
		 tblOtherDetailsTCS.setVisibility(View.GONE);
	}
	 
	/**
	 * The mirror of showNegative: every Positive header, table and photo panel becomes visible and
	 * the negative-case views are hidden.
	 */
	private void showPositive() {
		layoutNegativeCaseHousePhotoTCS.setVisibility(View.GONE);
		 layoutNegativeCaseHousePhotoButtonTCS.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoTCS.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsTCS.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureTCS.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.VISIBLE);
		tblNegativeCaseTCS.setVisibility(View.GONE);
		tblSection1TCS.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
		tblSection2TCS.setVisibility(View.VISIBLE);
		tblDetailsFieldTCS.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		
		tblSection3TCS.setVisibility(View.VISIBLE);
		tblOtherDetailsTCS.setVisibility(View.VISIBLE);
		
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	
	@Override
	public void onClick(View v) {
		
		// Every registered view is dispatched by id. Ids with no case are ignored.
		switch (v.getId()) {

		case R.id.tblBackTCS:
			goBack();
			break;

		case R.id.tblSaveRecordTCS:
			// Validation reads the views on the UI thread. Only when it passes does the background
			// save start, and the save reads the same views again.
			if(ValidateRoyalForm())
			{
			new AsyncTask<Void, Void, Void>() {

				protected void onPreExecute() {
					pDialog = new ProgressDialog(FADVEntryFormTCS.this);
					pDialog.setMessage("Please wait...");
					pDialog.setCancelable(false);
					pDialog.show();
				}

				@Override
				protected Void doInBackground(Void... Params) {
					// Copies the return value into the Result field, which onPostExecute reads
					// after this background step has finished.
					Result = SaveTCSFormData();
					return null;
				}

				protected void onPostExecute(Void result) {
					if (pDialog.isShowing())
						pDialog.dismiss();
					// Only "Success" shows the confirmation and returns to the list. Any other
					// result closes the progress dialog, shows a failure message and leaves the
					// form open.
					if (Result.equalsIgnoreCase("Success")) {
						AlertDialog.Builder dialog = new AlertDialog.Builder(
								FADVEntryFormTCS.this);
						dialog.setTitle("Message");
						dialog.setMessage("Record Saved Successfully.");
						dialog.setPositiveButton("OK",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface dialog, int which) {
										Intent i = new Intent(
												FADVEntryFormTCS.this,
												FADVListActivity.class);
										i.putExtra("UserID", UserID);
										// finish comes before startActivity, so the form is
										// dropped from the back stack and the list opens with the
										// same UserID.
										finish();
										startActivity(i);

									}
								});
						Dialog alert = dialog.create();
						// With this set, leaving the dialog needs OK, which is the only path to
						// the list after a successful save.
						alert.setCanceledOnTouchOutside(false);
						alert.show();
					}else{
						ShowMessage("Record could not be saved.");
					}
				}
			}.execute();
		 }
			break;
		case R.id.tblSection1TCS:
			// Exactly one section flag is true after a header tap. ShowHideSection shows that
			// section and hides the other two.
			tblSec1Clicked= true;
			tblSec2Clicked= false ;
			tblSec3Clicked= false ;
			ShowHideSection();
		break;
		case R.id.buttonAddressProofPhotoTCS:
			// The flags mark which image view and bitmap the next camera result fills. The
			// negative-case flag is not cleared here, but previewCapturedImage tests it last, so
			// the proof slot set here takes priority.
			IsbuttonHouseProofPhotoTCSClick = false;
			IsbuttonAddressProofPhotoTCSClick = true;
			IsbuttonCustomerProofPhotoTCSClick= false;
			captureImage();
			break;
		case R.id.buttonCustomerProofPhotoTCS:
			IsbuttonHouseProofPhotoTCSClick = false;
			IsbuttonAddressProofPhotoTCSClick = false;
			IsbuttonCustomerProofPhotoTCSClick= true;
			captureImage();
			break;
		case R.id.buttonHouseProofPhotoTCS:
			IsbuttonHouseProofPhotoTCSClick = true;
			IsbuttonAddressProofPhotoTCSClick = false;
			IsbuttonCustomerProofPhotoTCSClick= false;
			captureImage();
			break;
		case R.id.buttonSignatureProofTCS:
			// The drawn signature comes back as a byte array in the SIGNATURE_ACTIVITY branch of
			// onActivityResult.
			Intent intent = new Intent(this,SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			break;
		case R.id.tblSection2TCS:
			tblSec1Clicked= false;
			tblSec2Clicked= true ;
			tblSec3Clicked= false ;
			ShowHideSection();
			break;
		case R.id.txtPOSFromTCS:
			// The flags tell updateDate which field receives the picked date. 0 equals
			// DATE_DIALOG_ID, so onCreateDialog builds the picker.
			isPOSFromClicked = true;
			isPOSToClicked = false;
			// showDialog builds the picker once and reuses it, so it reopens on the last date
			// picked for either field.
			showDialog(0);
			break;
		case R.id.txtPOSToTCS:
			isPOSFromClicked = false;
			isPOSToClicked = true;
			showDialog(0);
			break;
		case R.id.tblSection3TCS:
			tblSec1Clicked= false;
			tblSec2Clicked= false ;
			tblSec3Clicked= true ;
			ShowHideSection();
			break;
		case R.id.buttonNegCaseHousePhotoTCS:
			IsbuttonHouseProofPhotoTCSClick = false;
			IsbuttonAddressProofPhotoTCSClick = false;
			IsbuttonCustomerProofPhotoTCSClick= false;
			IsbuttonNegCaseHousePhotoTCSClick= true;
			captureImage();
			break;
		case R.id.buttonNegCaseHousePhotoClearTCS:{
			// Clearing sets the bitmap back to null, so validation asks for the negative-case
			// house photo again.
			bitmapImageNegativeHousePhotoTCS = null;
			ImageNegativeCaseHousePhotoTCS.setImageBitmap(bitmapImageNegativeHousePhotoTCS);
		}
			break;
		}

	
		
	}
	
	/**
	 * Shows the content of the first section whose flag is true and hides the others. For example,
	 * after tapping section 2 only the two detail tables are visible, while the documentation
	 * table, photo panels and other details are hidden.
	 */
	private void ShowHideSection() {
		if(tblSec1Clicked)
		{
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoTCS.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsTCS.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureTCS.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.VISIBLE);
			tblDetailsFieldTCS.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblOtherDetailsTCS.setVisibility(View.GONE);
		}
		else if(tblSec2Clicked)
		{
			tblDetailsFieldTCS.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoTCS.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsTCS.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureTCS.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.GONE);
			tblOtherDetailsTCS.setVisibility(View.GONE);
		}
		else if(tblSec3Clicked)
		{
			tblOtherDetailsTCS.setVisibility(View.VISIBLE);	
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoTCS.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsTCS.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureTCS.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.GONE);
			tblDetailsFieldTCS.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
		}
		
	}
	
	/**
	 * Hides the content of all three Positive sections but leaves their headers visible.
	 */
	public void InitialSectionHide(){
		
		tblDocumentation.setVisibility(View.GONE);
		tblDetailsFieldTCS.setVisibility(View.GONE);
		tblDetailsFieldTCS.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblOtherDetailsTCS.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoTCS.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsTCS.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureTCS.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsTCS.setVisibility(View.GONE);
	}
	
	/**
	 * Each capture gets a new output file. The camera writes the full image there, and
	 * previewCapturedImage reads it through fileUri.
	 */
	private void captureImage() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		ImageCaptureClass captureClass = new ImageCaptureClass();
		fileUri = captureClass.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * The pending file URI and slot flags are saved so that a camera result arriving after
	 * recreation still goes to the right image view.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoTCSClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoTCSClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoTCSClick);
		outState.putBoolean("negcase_click", IsbuttonNegCaseHousePhotoTCSClick);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		fileUri = savedInstanceState.getParcelable("file_uri");
		IsbuttonHouseProofPhotoTCSClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoTCSClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoTCSClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegCaseHousePhotoTCSClick = savedInstanceState.getBoolean("negcase_click");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The signature result is handled in this switch. The camera result is checked separately
		// below, and any other request code is ignored.
		switch (requestCode) {

		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// A signature result counts only with RESULT_OK and a "status" of "done". The
				// "draw" bytes are decoded once for the preview and again for the bitmap used at
				// save time.
				Bundle bundle = data.getExtras();
				String status = bundle.getString("status");
				if (status.equalsIgnoreCase("done")) {
					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofTCS);
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
							data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory
							.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);
					byte[] b1 = data.getExtras().getByteArray("draw");
					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0,
							b1.length);

					bitmapImageSignatureProofTCS = bitmap;

				}
			}
			break;
		}

		// RESULT_OK loads the photo into the slot chosen by the flags. Every other result only
		// shows a toast and leaves the slot as it was.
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
	 * Set by the capture buttons, saved across recreation, and read by previewCapturedImage in the
	 * order house, address, customer, negative-case.
	 */
	boolean IsbuttonHouseProofPhotoTCSClick = false,IsbuttonAddressProofPhotoTCSClick = false, IsbuttonCustomerProofPhotoTCSClick = false, IsbuttonSignatureProofTCSClick = false,IsbuttonNegCaseHousePhotoTCSClick = false;
	/**
	 * Decodes the captured file into the flagged slot, then deletes the file so only the in-memory
	 * bitmap remains. A NullPointerException is caught and logged.
	 */
	private void previewCapturedImage() {

		try {
			if (IsbuttonHouseProofPhotoTCSClick) {
				ImageHouseProofTCS.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// inSampleSize 8 decodes at one eighth of the width and height. For example, a
				// 4000x3000 photo becomes 500x375, one sixty-fourth of the pixels, and that
				// smaller bitmap is what gets saved.
				options.inSampleSize = 8;
				bitmapImageHouseProofTCS = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageHouseProofTCS.setImageBitmap(bitmapImageHouseProofTCS);
				ImageHouseProofTCS.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

			else if (IsbuttonAddressProofPhotoTCSClick) {
				ImageAddressProofTCS.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageAddressProofTCS = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageAddressProofTCS.setImageBitmap(bitmapImageAddressProofTCS);
				ImageAddressProofTCS.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

			else if (IsbuttonCustomerProofPhotoTCSClick) {
				ImageCustomerProofTCS.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageCustomerProofTCS = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageCustomerProofTCS
						.setImageBitmap(bitmapImageCustomerProofTCS);
				ImageCustomerProofTCS.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}
			else if (IsbuttonNegCaseHousePhotoTCSClick) {
				ImageNegativeCaseHousePhotoTCS.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageNegativeHousePhotoTCS = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageNegativeCaseHousePhotoTCS.setImageBitmap(bitmapImageNegativeHousePhotoTCS);
				ImageNegativeCaseHousePhotoTCS.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

		} catch (NullPointerException ex) {
			Log.d("Page : FADVEntryForm Method: previewCapturedImage",
					ex.getMessage());
		}

	}
	
	/**
	 * Decodes base64 without line wrapping and then decodes the image bytes. decodeStream returns
	 * null when the bytes are not an image, which onCreate turns into the placeholder.
	 */
	public Bitmap funConvertBase64ToImage(String base64String) {
		byte[] imageBytes = Base64.decode(base64String, Base64.NO_WRAP);

		InputStream in = new ByteArrayInputStream(imageBytes);
		Bitmap bimap = BitmapFactory.decodeStream(in);

		return bimap;

	}
	
	private int mYear,mMonth,mDay,mhour,mminute;
    /**
     * Must stay equal to the 0 passed to showDialog, or onCreateDialog would return null.
     */
    static final int DATE_DIALOG_ID = 0;
	
	// the callback received when the user "sets" the date in the dialog
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                // monthOfYear is zero-based, and updateDate adds 1 before looking up the month
                // name.
                public void onDateSet(DatePicker view, int year, 
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    updateDate();
                }
            };

    /**
     * Writes the date as day, month abbreviation and year, each separated by "-" and followed by a
     * trailing space. For example, day 5 with monthOfYear 2 gives "5-Mar-" then the year. If
     * neither flag is set, nothing is written.
     */
    private void updateDate() {
        	if(isPOSFromClicked)
        		txtPOSFromTCS.setText(new StringBuilder()
    		        .append(mDay).append("-")
					.append(MonthName(mMonth + 1)).append("-")
					.append(mYear).append(" "));

			else if(isPOSToClicked){
				txtPOSToTCS.setText(new StringBuilder()
				.append(mDay).append("-")
				.append(MonthName(mMonth + 1)).append("-")
				.append(mYear).append(" "));
			}
    	
    }

    /**
     * Maps 1 to "Jan" through 12 to "Dec". Any other number returns null, which a StringBuilder
     * would append as "null".
     */
    public String MonthName(int monthno)
	 {
		 String MonthName = null;
		 switch(monthno)
		 {
		 case 1:
			 MonthName = "Jan";
			 break;
		 case 2:
			 MonthName = "Feb";
			 break;
		 case 3:
			 MonthName = "Mar";
			 break;
		 case 4:
			 MonthName = "Apr";
			 break;
		 case 5:
			 MonthName = "May";
			 break;
		 case 6:
			 MonthName = "Jun";
			 break;
		 case 7:
			 MonthName = "Jul";
			 break;
		 case 8:
			 MonthName = "Aug";
			 break;
		 case 9:
			 MonthName = "Sep";
			 break;
		 case 10:
			 MonthName = "Oct";
			 break;
		 case 11:
			 MonthName = "Nov";
			 break;
		 case 12:
			 MonthName = "Dec";
			 break;
		 }		 
		 return MonthName;
	 }
    
    /**
     * Only DATE_DIALOG_ID builds a dialog, and it opens on the date held in mYear, mMonth and
     * mDay.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
        case DATE_DIALOG_ID:
        	
            return new DatePickerDialog(this,
                        mDateSetListener,
                        mYear, mMonth, mDay);
        	
        }
        return null;
    }

    @Override
	public void onBackPressed() {
		// Back discards the form the same way the Back table does, with no save.
		goBack();
	}
    
    /**
     * Leaves without saving. The form is finished and the list opens with the same UserID.
     */
    public void goBack() {
		Intent intentback = new Intent(this, FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		finish();
		startActivity(intentback);
		
	}
    
    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. Positive
     * needs the address, customer-proof, house and signature images, then an RC name unless the
     * relation is "SELF". Negative and Hold need person met, remarks and the negative-case house
     * photo. Any other status passes.
     */
    public boolean ValidateRoyalForm() {
	  
	  if(spnStatusTCS.getSelectedItem().toString().equals("Positive"))
	  {
		  if(bitmapImageAddressProofTCS == null)
		  {
			  ShowMessage("Please Take Address Photo.");
			  return false;
		  }
		  else if(bitmapImageCustomerProofTCS == null)
		  {
			  ShowMessage("Please Take Customer Proof Photo.");
			  return false;
		  }
		  else if(bitmapImageHouseProofTCS == null)
		  {
			  ShowMessage("Please Take House Photo.");
			  return false;
		  } 
		  else if(bitmapImageSignatureProofTCS == null)
		  {
			  ShowMessage("Please Take Signature.");
			  return false;
		  }
		  else if(!spnCustomerRelationTCS.getSelectedItem().toString().equalsIgnoreCase("SELF"))
		  {
			  if(txtRCNameTCS.getText().toString().trim().equalsIgnoreCase("")){
				  ShowMessage("Please Enter RCName."); 
				  txtRCNameTCS.requestFocus();
				  return false;
			  }
		  }
	  }
	  else if(spnStatusTCS.getSelectedItem().toString().equals("Negative") || spnStatusTCS.getSelectedItem().toString().equals("Hold"))
	  {
		  if(txtPersonMet.getText().toString().trim().equalsIgnoreCase("")){
			  ShowMessage("Please Enter Name.");
			  txtPersonMet.requestFocus();
			  return false; 
		  }		
		  else if(txtNegativeRemarksTCS.getText().toString().trim().equalsIgnoreCase("")){
			  ShowMessage("Please Enter Remarks.");
			  txtNegativeRemarksTCS.requestFocus();
			  return false; 
		  }
		  else if(bitmapImageNegativeHousePhotoTCS==null){
			  ShowMessage("Please Take House Photo.");
			  return false; 
		  }
	  }
	return true;
	
  }

    /**
     * Runs on the background thread started from the save button. For Positive, it writes the text
     * map, then the image map, then the packet update row, then marks the packet with
     * updateFADVPacketToOne. Negative and Hold follow the same order with their own NG_ fields.
     * A text insert that reports no rows returns "Fail" before the rest. Any exception is logged
     * and sets Result to "", which the caller treats as not successful.
     */
    public String SaveTCSFormData() {
      // This local Result hides the field of the same name. The save task copies the returned
      // value into the field.
      String Result = "";

      try {
      
		if(spnStatusTCS.getSelectedItem().toString().equals("Positive"))
		  { 
			// Hashtable does not accept null values, so a null from any getter, for example
			// dm.getDeviceId(), throws and ends in the catch with an empty result.
			Map<String, String> mapText = new Hashtable<String, String>();
            Map<String, String> mapImage = new Hashtable<String, String>();
		   
		    mapText.put("VEcode",UserID);
			mapText.put("IMEINo",dm.getDeviceId());
			mapText.put("Status",spnStatusTCS.getSelectedItem().toString());
			mapText.put("Reason",spnReasonTCS.getSelectedItem().toString());
			mapText.put("AddressProof",spnAddProofTCS.getSelectedItem().toString());
			mapText.put("CustomerProof", spnCustProofTCS.getSelectedItem().toString());
			mapText.put("HouseProof", spnHouseProofTCS.getSelectedItem().toString());
			mapText.put("PhotoMatched", spnPhotoMatchedTCS.getSelectedItem().toString());
			mapText.put("VRelation", spnCustomerRelationTCS.getSelectedItem().toString());
			mapText.put("RcName",txtRCNameTCS.getText().toString());
			mapText.put("RcPhone",txtRCPhoneTCS.getText().toString());
			mapText.put("RcAddress",txtRCAddressTCS.getText().toString());
			mapText.put("OwnerShip",spnOwnershipTCS.getSelectedItem().toString());
			mapText.put("AddressType",spnAddressType.getSelectedItem().toString());
			mapText.put("Landmark",txtLandMarkTCS.getText().toString());
			// The POS dates are stored as the text updateDate wrote, or as empty strings if no
			// date was picked.
			mapText.put("VPosFrom",txtPOSFromTCS.getText().toString());
			mapText.put("VPosTo",txtPOSToTCS.getText().toString());
			mapText.put("Remarks",txtRemarksTCS.getText().toString());
			mapText.put("NatureOfLocation",spnNatureofLocationTCS.getSelectedItem().toString());
			mapText.put("PhotoAddressMatched",spnPhotoAddressTCS.getSelectedItem().toString());
			mapText.put("PhotoHouseMatched",spnPhotoHouseTCS.getSelectedItem().toString());
			mapText.put("PhotoVicinityMatched",spnPhotoVicinityTCS.getSelectedItem().toString());
			mapText.put("VerificationTime",new CommonFunction().getCurrentTime()); 
            mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
            mapText.put("Latitude",latitude);
            mapText.put("Longitude",longitude);
            
            // The text row must report more than zero rows. Otherwise "Fail" is returned before
            // any image, packet-update or status row is written.
            if (DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,FADVManifestNo,AwbNo, mapText)>0) 
				Result = "Success";
			else
				return "Fail";

            // Validation has already required all four bitmaps for Positive, so none of these
            // encodings receives null.
            mapImage.put("AddressPhoto", BitmapToBase64StringConvertion(bitmapImageAddressProofTCS));
            mapImage.put("CustomerProofPhoto", BitmapToBase64StringConvertion(bitmapImageCustomerProofTCS));
            mapImage.put("HousePhoto", BitmapToBase64StringConvertion(bitmapImageHouseProofTCS));
            mapImage.put("Signature", BitmapToBase64StringConvertion(bitmapImageSignatureProofTCS));
            
            // The image insert's return value is not checked, so Result stays "Success" whatever
            // it returns.
            DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo,AwbNo, mapImage);
		 
		  DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo,CustomerName,spnStatusTCS.getSelectedItem().toString(),FADVManifestNo,FADVPacketId);
		  // Runs last, after the packet-update row for the same AwbNo has been added.
		  DBObjFADVUpd.updateFADVPacketToOne(AwbNo);  
}
		else if(spnStatusTCS.getSelectedItem().toString().equals("Negative") || spnStatusTCS.getSelectedItem().toString().equals("Hold"))
			{
			Map<String, String> mapText = new Hashtable<String, String>();
            Map<String, String> mapImage = new Hashtable<String, String>();
			    mapText.put("VEcode",UserID);				
				mapText.put("IMEINo",dm.getDeviceId()); 
				mapText.put("Status",spnStatusTCS.getSelectedItem().toString());
				mapText.put("NG_Reason",spnReasonTCS.getSelectedItem().toString());
				mapText.put("NG_PersonMet",txtPersonMet.getText().toString()); 
				mapText.put("NG_Remarks",txtNegativeRemarksTCS.getText().toString());
				mapText.put("VerificationTime",new CommonFunction().getCurrentTime()); 
	            mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
	            mapText.put("Latitude",latitude);
	            mapText.put("Longitude",longitude);
	            
	            if (DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,FADVManifestNo,AwbNo, mapText)>0) 
					Result = "Success";
				else
					return "Fail";

	            // The negative-case house photo is the only image stored for Negative and Hold.
	            mapImage.put("NG_HousePhoto", BitmapToBase64StringConvertion(bitmapImageNegativeHousePhotoTCS));
	            
	            DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo,AwbNo, mapImage);
			 
			 DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo,CustomerName,spnStatusTCS.getSelectedItem().toString(),FADVManifestNo,FADVPacketId);
			 DBObjFADVUpd.updateFADVPacketToOne(AwbNo); 
		 } 
	}
		catch(Exception ex) {
			// Any exception, including one thrown after the text row was written, returns an empty
			// string, so the caller reports failure.
			Result = "";
			Log.d("Page FADVEntryFormTCS Method: SaveTCSFormData",String.valueOf(ex.getMessage()));
		}
		return Result;	
	}
    
    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect. Base64.DEFAULT
     * wraps the output into lines, unlike the NO_WRAP flag used when decoding. A null bitmap
     * throws.
     */
    public String BitmapToBase64StringConvertion(Bitmap myBitmap)
	{		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();  
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);           
		String base64Result = Base64.encodeToString(baos.toByteArray(),Base64.DEFAULT);					
		
		return base64Result;
	}
    
    /**
     * Reads the coordinates once into strings. When location cannot be obtained, the settings
     * alert is shown and both strings stay empty.
     */
    private void CheckGPS(){
      	
      	gps = new GPSTracker(this);
  		if(gps.canGetLocation()){
  					
  		       latitude = Double.toString(gps.getLatitude());
  		       longitude = Double.toString(gps.getLongitude());
  		     
  		}else{   		
  			gps.showSettingsAlert();
  		}
      }
    
    /**
     * pDialog is always set by this point, because AsyncWebServiceCall's onPreExecute runs inside
     * onCreate. Dismissing it here keeps a showing dialog from outliving the paused screen.
     */
    @Override
	  protected void onPause() 
	  {   super.onPause();
		  if (pDialog.isShowing()) {
		     pDialog.dismiss();
		  }
	  }
    /**
     * Loads four lookup lists from the local database off the UI thread, with the progress dialog
     * shown, then binds all the spinners on the UI thread.
     */
    public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {

			super.onPreExecute();

			pDialog = new ProgressDialog(FADVEntryFormTCS.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// An empty condition string reads every value of the column.
			listAddressProofTCS = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF","AddressProof","");
			listCustRelationTCS = DBObjSel.funGetTableValueCondition("CustomerRelation","RcRelation","");
			listCustProofTCS = DBObjSel.funGetTableValueCondition("CustomerProof","CustomerProof","");
			listHouseProofTCS = DBObjSel.funGetTableValueCondition("CustomerHouseProof","CustomerHouseProof","");
			return null;
		}

		/**
		 * The dialog is dismissed before doTask, because binding the status spinner leads to
		 * onItemSelected changing the layout.
		 */
		protected void onPostExecute(Void result) {

			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			doTask();

		}

		protected void doTask() {

			// The status list is built new here. Its strings must match the comparisons in
			// onItemSelected, ValidateRoyalForm and SaveTCSFormData.
			listStatusTCS = new ArrayList<String>();
			listStatusTCS.add("Positive");
			listStatusTCS.add("Negative");
			listStatusTCS.add("Hold");
			BindSpinner(listStatusTCS,spnStatusTCS);
			
			BindSpinner(listCustRelationTCS,spnCustomerRelationTCS);
			// Selects position 17 of the relation list, the eighteenth entry, as the default.
			spnCustomerRelationTCS.setSelection(17);
			BindSpinner(listAddressProofTCS, spnAddProofTCS);
			BindSpinner(listCustProofTCS, spnCustProofTCS);
			BindSpinner(listHouseProofTCS, spnHouseProofTCS);
			// These lists start empty from field initialisation and are filled only here, once per
			// task run.
			listPhotoMatchedTCS.add("YES");
			listPhotoMatchedTCS.add("NO");
			BindSpinner(listPhotoMatchedTCS, spnPhotoMatchedTCS);
			listAddressTypeTCS.add("PRESENT");
			listAddressTypeTCS.add("PERMANENT");
			listAddressTypeTCS.add("PREVIOUS");
			BindSpinner(listAddressTypeTCS, spnAddressType);
			listOwnerShipTCS.add("OWNED");
			listOwnerShipTCS.add("RENTED");
			listOwnerShipTCS.add("OTHER");
			BindSpinner(listOwnerShipTCS, spnOwnershipTCS);
			listYesNo.add("Yes");
			listYesNo.add("No");
			BindSpinner(listYesNo, spnPhotoAddressTCS);
			BindSpinner(listYesNo, spnPhotoHouseTCS);
			BindSpinner(listYesNo, spnPhotoVicinityTCS);
			listNatureOfLocationTCS.add("Apartment");
			listNatureOfLocationTCS.add("Row House");
			listNatureOfLocationTCS.add("Independent Concrete House");
			listNatureOfLocationTCS.add("Independent non-Concrete House");
			listNatureOfLocationTCS.add("Slum House");
			listNatureOfLocationTCS.add("Hostel");
			listNatureOfLocationTCS.add("Dormitory");
			BindSpinner(listNatureOfLocationTCS, spnNatureofLocationTCS);
			
			
			
		}

	} 
    
}
