/*
 * Records one field verification visit for a packet and writes it into the local database row
 * named by FPPacketID and AwbNo. onCreate reads the intent extras, wires listeners, reads GPS once
 * and starts AsyncWebServiceCall. That task loads lookup lists off the UI thread, then binds every
 * spinner. The status spinner (Positive, Negative or Hold) swaps between two layouts. Positive
 * needs address, customer and house photos plus a signature. Negative and Hold need the person
 * met, remarks and one house photo. All camera captures share one request code, so the Is...Click
 * flags tell previewCapturedImage which slot a result fills. Saving validates on the UI thread,
 * updates the row on a background task, then returns to FPListActivity. Text, photo Uris and
 * spinner positions survive rotation.
 */
package sipl.zealverificationapp.baseclassesfp;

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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationInsert;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.properties.FPPacketInfo;

/**
 * Acts as both listeners, so one onItemSelected and one onClick handle every registered view,
 * dispatching on the view id.
 */
public class FPEntryForm extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	Spinner spnStatusFP,spnCustomerRelationFP,spnAddProofFP,spnCustProofFP,spnHouseProofFP,spnOwnershipFP,spnAddressType;
	EditText txtRCNameFP, txtRCPhoneFP,txtLandMarkFP,txtPOSFP, txtPOSFromFP,txtPOSToFP,txtRemarksFP,txtPersonMet,txtNegativeRemarksFP;
	/**
	 * Written by the save task's doInBackground and read in its onPostExecute; it stays -1 when
	 * nothing was saved.
	 */
	long Result=-1;

	/**
	 * FPPacketID and AwbNo pick the row that SaveFPFormData updates, and UserID is passed back to
	 * FPListActivity. latitude and longitude stay empty strings when GPS was unavailable at
	 * creation.
	 */
	String UserID = "", UpdateResultFADVFP = "", FPPacketID = "",AwbNo="",CustomerName="",latitude="",longitude="";
	/**
	 * A null bitmap means that photo or signature has not been taken yet. ValidateEntryForm relies
	 * on this, and SaveFPFormData encodes the non-null ones.
	 */
	Bitmap bitmapImageNegativeHousePhoto, bitmapImageAddressProofHI,bitmapImageCustomerProofFP,bitmapImageSignatureProofFP,bitmapImageHouseProofFP;
	Bitmap bitmapimg;
	ImageView ImageNegativeCaseHousePhotoFP=null,ImgCustomerPhotoFP=null, ImageAddressProofFP = null, 
			ImageCustomerProofFP = null,ImageHouseProofFP=null, ImageSignatureProofFP=null;
	Button buttonNegCaseHousePhotoFP=null, buttonNegCaseHousePhotoClearFP=null, buttonAddressProofPhotoFP=null, buttonCustomerProofPhotoFP=null,
			buttonSignatureProofFP=null,buttonHouseProofPhotoFP=null;
	private ProgressDialog pDialog;
	LinearLayout layoutAddressAndCustProofPhotoFP,layoutNegativeCaseHousePhotoFP,layoutNegativeCaseHousePhotoButtonFP,
			layoutAddressAndCustProofButtonsFP,layoutHousePhotoAndSignatureFP,layoutHousePhotoAndSignatureButtonsFP,layoutphotoFP;
	/**
	 * Request code for the signature screen, kept distinct from the camera's code 100 so
	 * onActivityResult can tell the two results apart.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	TableLayout tblBackFP,tblSaveRecordFP,tblNegativeCaseFP,tblSection1FP,tblSection2FP,tblDocumentation,
			tblDetailsFieldFP,tblDetailsField2;
	/**
	 * The POS flags choose which date field updateDate writes. The section flags choose which half
	 * ShowHideSection shows.
	 */
	boolean  isPOSFromClicked = false, isPOSToClicked = false,tblSec1Clicked = false,tblSec2Clicked = false;
	TextView tvNameFP,tvAddressFP,tvContactNoFP,tvTitleFP,tvUserIDRecordFP;
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	ScrollView scrollViewFP;
	TableRow rowRCNameFP,rowRCPhoneFP;

	List<String> listStatusFP, listAddressProofFP=new ArrayList<String>(),listCustRelationFP=new ArrayList<String>(),
			listCustProofFP=new ArrayList<String>(),listHouseProofFP=new ArrayList<String>(),
			listOwnerShipFP=new ArrayList<String>(),listAddressTypeFP=new ArrayList<String>();
	DataBaseHandlerOperationInsert DBObjIns = new DataBaseHandlerOperationInsert(this);
	DataBaseHandlerOperationUpdate DBObjUpd = new DataBaseHandlerOperationUpdate(this);
	DeviceManager dm;
	GPSTracker gps;
	/**
	 * Before each camera launch exactly one of the four photo flags is set true, so the shared
	 * camera result is decoded into the right slot.
	 */
	boolean IsbuttonHouseProofPhotoFPClick=false,IsbuttonAddressProofPhotoFPClick=false,IsbuttonCustomerProofPhotoFPClick=false
			,IsbuttonSignatureProofFPClick=false,IsbuttonNegativeHousePhotoClick=false;
	Calendar calander = new GregorianCalendar();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView adds content, so this line
		// must stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fpentry_general);
		// Every view field is bound here, so this must run before any listener or text call below.
		getControls();
		Intent IntentFP=getIntent();
		UserID=IntentFP.getStringExtra("UserID");
		CustomerName=IntentFP.getStringExtra("DriverName");
		tvNameFP.setText(CustomerName);
		AwbNo=IntentFP.getStringExtra("AwbNo");
		// The Address extra must be present, because its length is read directly. For example, a
		// 130-character address shows its first 100 characters followed by "...".
		if(IntentFP.getStringExtra("Address").length()<=100)
			tvAddressFP.setText(IntentFP.getStringExtra("Address"));
		else tvAddressFP.setText(IntentFP.getStringExtra("Address").substring(0,100)+"...");
		tvContactNoFP.setText(IntentFP.getStringExtra("MobileNo"));
		// The header joins the user id and the AWB number, e.g. "U1-[A123]".
		tvUserIDRecordFP.setText(UserID + "-["+IntentFP.getStringExtra("AwbNo")+"]");
		FPPacketID=IntentFP.getStringExtra("FPPacketID");
		// With no bitmap held in bitmapimg, the no_photo placeholder is shown.
		if(bitmapimg==null)ImgCustomerPhotoFP.setImageResource(R.drawable.no_photo);
		else ImgCustomerPhotoFP.setImageBitmap(bitmapimg);
		ImgCustomerPhotoFP.setBackgroundResource(R.drawable.fadvimageborder);

		spnStatusFP.setOnItemSelectedListener(this);	
		spnCustomerRelationFP.setOnItemSelectedListener(this);
		tblSaveRecordFP.setOnClickListener(this);
		buttonNegCaseHousePhotoFP.setOnClickListener(this);
		buttonNegCaseHousePhotoClearFP.setOnClickListener(this);
		buttonHouseProofPhotoFP.setOnClickListener(this);
		buttonAddressProofPhotoFP.setOnClickListener(this);
		buttonCustomerProofPhotoFP.setOnClickListener(this);
		buttonSignatureProofFP.setOnClickListener(this);
		tblBackFP.setOnClickListener(this);
		tblSection1FP.setOnClickListener(this);
		tblSection2FP.setOnClickListener(this);	
		dm=new DeviceManager(this);
		// Location is read only once, here. SaveFPFormData stores these coordinates whenever the
		// form is saved.
		CheckGPS();
		// The spinners stay empty until this task binds them in its onPostExecute, so
		// spinner-dependent logic only takes effect after that.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
	}

	/**
	 * Looks up every view used by the activity and seeds the date fields with today's date.
	 */
	private void getControls() {
		tvNameFP=(TextView) findViewById(R.id.tvNameFP);
		tvAddressFP=(TextView) findViewById(R.id.tvAddressFP);
		tvContactNoFP=(TextView) findViewById(R.id.tvContactNoFP);
		tvTitleFP = (TextView) findViewById(R.id.tvTitleFP);
		tvUserIDRecordFP = (TextView) findViewById(R.id.tvUserIDRecordFP);
		tblNegativeCaseFP = (TableLayout) findViewById(R.id.tblNegativeCaseFP);
		tblBackFP = (TableLayout) findViewById(R.id.tblBackFP);
		tblSaveRecordFP = (TableLayout) findViewById(R.id.tblSaveRecordFP);
		tblSection1FP = (TableLayout) findViewById(R.id.tblSection1FP);
		tblSection2FP = (TableLayout) findViewById(R.id.tblSection2FP);
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldFP = (TableLayout) findViewById(R.id.tblDetailsFieldFP);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		rowRCNameFP= (TableRow) findViewById(R.id.rowRCNameFP);
		rowRCPhoneFP= (TableRow) findViewById(R.id.rowRCPhoneFP);

		layoutAddressAndCustProofPhotoFP = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoFP);
		layoutNegativeCaseHousePhotoFP = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoFP);
		layoutNegativeCaseHousePhotoButtonFP = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonFP);
		layoutAddressAndCustProofButtonsFP = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsFP);
		layoutHousePhotoAndSignatureFP = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureFP);
		layoutHousePhotoAndSignatureButtonsFP = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsFP);
		layoutphotoFP = (LinearLayout) findViewById(R.id.layoutphotoFP);
		ImageNegativeCaseHousePhotoFP = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoFP);
		ImageAddressProofFP = (ImageView) findViewById(R.id.ImageAddressProofFP);
		ImageCustomerProofFP = (ImageView) findViewById(R.id.ImageCustomerProofFP);
		ImageHouseProofFP = (ImageView) findViewById(R.id.ImageHouseProofFP);
		ImageSignatureProofFP = (ImageView) findViewById(R.id.ImageSignatureProofFP);
		ImgCustomerPhotoFP = (ImageView) findViewById(R.id.ImgCustomerPhotoFP);
		buttonNegCaseHousePhotoFP = (Button) findViewById(R.id.buttonNegCaseHousePhotoFP);
		buttonNegCaseHousePhotoClearFP = (Button) findViewById(R.id.buttonNegCaseHousePhotoClearFP);
		buttonAddressProofPhotoFP = (Button) findViewById(R.id.buttonAddressProofPhotoFP);
		buttonCustomerProofPhotoFP = (Button) findViewById(R.id.buttonCustomerProofPhotoFP);
		buttonSignatureProofFP = (Button) findViewById(R.id.buttonSignatureProofFP);
		buttonHouseProofPhotoFP = (Button) findViewById(R.id.buttonHouseProofPhotoFP);

		spnStatusFP = (Spinner) findViewById(R.id.spnStatusFP);
		spnCustomerRelationFP = (Spinner) findViewById(R.id.spnCustomerRelationFP);
		spnAddProofFP = (Spinner) findViewById(R.id.spnAddProofFP);
		spnCustProofFP = (Spinner) findViewById(R.id.spnCustProofFP);
		spnHouseProofFP = (Spinner) findViewById(R.id.spnHouseProofFP);
		spnOwnershipFP = (Spinner) findViewById(R.id.spnOwnershipFP);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);

		txtRCNameFP = (EditText) findViewById(R.id.txtRCNameFP);
		txtRCPhoneFP = (EditText) findViewById(R.id.txtRCPhoneFP);
		txtLandMarkFP = (EditText) findViewById(R.id.txtLandMarkFP);
		txtRemarksFP = (EditText) findViewById(R.id.txtRemarksFP);
		txtPOSFP = (EditText) findViewById(R.id.txtPOSFP);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtNegativeRemarksFP = (EditText) findViewById(R.id.txtNegativeRemarksFP);
		scrollViewFP=(ScrollView)findViewById(R.id.scrollViewFP);

		// Calendar.MONTH is zero-based, so mMonth runs 0-11; updateDate adds 1 before naming the
		// month.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
	}
	/**
	 * The spinner shows the list's strings in list order. Positions used by saved state refer to
	 * this order.
	 */
	protected void BindSpinner(List<String> SpinnerList,Spinner spn){
		ArrayAdapter<String> commonAdp=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,SpinnerList);
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}
	/**
	 * Uses the application context, so the toast does not depend on this activity's window.
	 */
	public void ShowMessage(String msg){
		Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int arg2,long arg3) {
		Spinner spinner = (Spinner) parent;
		switch(spinner.getId()){
		case R.id.tblSaveRecordFP:
			Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
			break;
		case R.id.spnStatusFP:
			// Order matters here. showPositive makes every positive part visible, then
			// InitialSectionHide collapses the section bodies, leaving only the two section
			// headers until one is tapped.
			if(spinner.getSelectedItem().toString().equalsIgnoreCase("Positive")){
				showPositive();
				InitialSectionHide();
			}else{
				// Any status other than Positive, that is Negative or Hold, gets the negative
				// layout.
				showNegative();
			}
			break;
		case R.id.spnCustomerRelationFP:	
			// Self hides the RC name and phone rows. Any other relation shows them, and
			// ValidateEntryForm then requires an RC name.
			if(spnCustomerRelationFP.getSelectedItem().toString().equalsIgnoreCase("Self")){
				rowRCNameFP.setVisibility(View.GONE);
				rowRCPhoneFP.setVisibility(View.GONE);
			}else {
				rowRCNameFP.setVisibility(View.VISIBLE);
				rowRCPhoneFP.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {}
	/**
	 * Shows only the negative-case table and its house photo controls, and hides both positive
	 * sections and all their photo layouts.
	 */
	private void showNegative() {
		layoutNegativeCaseHousePhotoFP.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonFP.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoFP.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsFP.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureFP.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsFP.setVisibility(View.GONE);
		tblNegativeCaseFP.setVisibility(View.VISIBLE);
		tblSection1FP.setVisibility(View.GONE);
		tblDocumentation.setVisibility(View.GONE);
		tblSection2FP.setVisibility(View.GONE);
		tblDetailsFieldFP.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
	}
	/**
	 * Reverses showNegative: hides the negative table and house photo controls, and shows both
	 * section headers with their bodies.
	 */
	private void showPositive() {
		layoutNegativeCaseHousePhotoFP.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonFP.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoFP.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsFP.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureFP.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsFP.setVisibility(View.VISIBLE);
		tblSection2FP.setVisibility(View.VISIBLE);
		tblDetailsFieldFP.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		tblNegativeCaseFP.setVisibility(View.GONE);
		tblSection1FP.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tblBackFP:
			goBack();
			break;
		case R.id.tblSaveRecordFP:
			// Validation runs on the UI thread before anything is saved. If it fails, a toast
			// names the first missing item and no task starts.
			if(ValidateEntryForm()){
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected void onPreExecute() {
						// A non-cancelable progress dialog keeps the user from editing or
						// re-saving while the update runs.
						pDialog = new ProgressDialog(FPEntryForm.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}
					@Override
					protected Void doInBackground(Void... params) {
						// The update's return value goes into the Result field so onPostExecute
						// can choose between the success dialog and the failure toast.
						Result=SaveFPFormData();
						return null;
					}
					@Override
					protected void onPostExecute(Void result) {
						if (pDialog.isShowing())
							pDialog.dismiss();
						// Only a positive value from updateFPPacketTrans counts as saved. On 0 or
						// -1 the progress dialog closes and a failure message is shown.
						if(Result>0){
							final AlertDialog.Builder dialog=new AlertDialog.Builder(FPEntryForm.this);
							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								//call new Activity
								@Override
								public void onClick(DialogInterface arg0, int arg1) {
									// The list screen needs UserID, so it travels with the intent.
									// finish removes this form from the back stack before the list
									// opens.
									Intent i=new Intent(FPEntryForm.this, FPListActivity.class);
									i.putExtra("UserID", UserID);//ECode
									finish();
									startActivity(i);
								}
							});
							final Dialog alert = dialog.create();
							// Touching outside does not close the dialog, so the only way out is
							// OK, which opens the list.
							alert.setCanceledOnTouchOutside(false);
							alert.show();
						}else{
							ShowMessage("Record could not be saved.");
						}
					}
				}.execute();
			}
			break;
		case R.id.tblSection1FP:
			// Section 1 shows the documentation table and photo layouts and hides both detail
			// tables.
			tblSec1Clicked=true;
			tblSec2Clicked=false;
			ShowHideSection();
			break;

		case R.id.buttonAddressProofPhotoFP:
			// Clearing the other flags matters because previewCapturedImage takes the first true
			// flag.
			IsbuttonHouseProofPhotoFPClick=false;
			IsbuttonAddressProofPhotoFPClick=true;
			IsbuttonCustomerProofPhotoFPClick=false;
			IsbuttonNegativeHousePhotoClick=false;
			captureImageAP();
			break;

		case R.id.buttonCustomerProofPhotoFP:
			IsbuttonHouseProofPhotoFPClick=false;
			IsbuttonAddressProofPhotoFPClick=false;
			IsbuttonCustomerProofPhotoFPClick=true;
			IsbuttonNegativeHousePhotoClick=false;
			captureImageCP();
			break;
		case R.id.buttonHouseProofPhotoFP:
			IsbuttonHouseProofPhotoFPClick=true;
			IsbuttonAddressProofPhotoFPClick=false;
			IsbuttonCustomerProofPhotoFPClick=false;
			IsbuttonNegativeHousePhotoClick=false;
			captureImageHP();
			break;

		case R.id.buttonSignatureProofFP:
			// SignatureGesture returns the drawn signature as bytes, handled under
			// SIGNATURE_ACTIVITY in onActivityResult.
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			break;
		case R.id.tblSection2FP:
			// Section 2 shows the detail tables and hides the documentation table and photo
			// layouts.
			tblSec1Clicked=false;
			tblSec2Clicked=true;
			ShowHideSection();
			break;
		case R.id.buttonNegCaseHousePhotoFP:
			IsbuttonHouseProofPhotoFPClick=false;
			IsbuttonAddressProofPhotoFPClick=false;
			IsbuttonCustomerProofPhotoFPClick=false;
			IsbuttonNegativeHousePhotoClick=true;
			captureImageNP();
			break;
		case R.id.buttonNegCaseHousePhotoClearFP:
			// Dropping the bitmap also makes a Negative or Hold save fail validation until a new
			// house photo is taken.
			bitmapImageNegativeHousePhoto=null;
			ImageNegativeCaseHousePhotoFP.setImageBitmap(bitmapImageNegativeHousePhoto);
			break;
		}
	}
	/**
	 * Toggles between the two halves of the positive form. If neither flag is set, nothing
	 * changes.
	 */
	private void ShowHideSection() {
		if(tblSec1Clicked){
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoFP.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsFP.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureFP.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsFP.setVisibility(View.VISIBLE);
			tblDetailsFieldFP.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
		}else if(tblSec2Clicked){
			tblDetailsFieldFP.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoFP.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsFP.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureFP.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsFP.setVisibility(View.GONE);
		}

	}

	/**
	 * Hides the bodies of both positive sections, leaving the section headers as the only way to
	 * open them.
	 */
	public void InitialSectionHide(){
		tblDocumentation.setVisibility(View.GONE);
		tblDetailsFieldFP.setVisibility(View.GONE);
		tblDetailsFieldFP.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoFP.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsFP.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureFP.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsFP.setVisibility(View.GONE);
	}

	/**
	 * All four captures share code 100. The target slot is known from the Is...Click flags, not
	 * from the request code.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Each Uri is kept so its file can be decoded after the camera returns, and saved across
	 * rotation in onSaveInstanceState.
	 */
	private Uri fileUriAP, fileUriCP, fileUriHP, fileUriNP;

	/**
	 * EXTRA_OUTPUT makes the camera write the full image to the file at fileUriAP.
	 * previewCapturedImage later decodes that file.
	 */
	private void captureImageAP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUriAP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	private void captureImageCP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUriCP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriCP);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	private void captureImageHP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUriHP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriHP);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	private void captureImageNP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUriNP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriNP);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// A finished signature comes back with status "done" and the image bytes under
				// "draw"; any other status leaves the signature unset.
				Bundle extras = data.getExtras();
				String Status = extras.getString("status");
				if(Status.equalsIgnoreCase("done")){
					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofFP);
					Bitmap signBitmap;
					// The bytes are decoded twice: once through a stream for display, and once
					// into the bitmap that validation and saving use.
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);
					byte[] b1 = data.getExtras().getByteArray("draw");
					signBitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
					bitmapImageSignatureProofFP=signBitmap;
				}
			}
			break;
		}
		// This check sits outside the switch. RESULT_OK previews the photo, and every other result
		// code shows the same cancelled message.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// if the result is capturing Image
			if (resultCode == RESULT_OK) {
				previewCapturedImage();
			} else if (resultCode == RESULT_CANCELED) {
				ShowMessage("User cancelled image capture");
			} else {
				ShowMessage("User cancelled image capture");
			}
		}
	}
	/**
	 * Only the first true flag is handled, checked in the order house, address, customer,
	 * negative. inSampleSize 8 divides each side by 8, so a 4000x3000 photo decodes to 500x375, a
	 * sixty-fourth of the pixels. That reduced bitmap is also what gets saved. A
	 * NullPointerException, for example from a Uri that was never set, is only logged.
	 */
	private void previewCapturedImage() {
		try {
			if(IsbuttonHouseProofPhotoFPClick){
				ImageHouseProofFP.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageHouseProofFP= BitmapFactory.decodeFile(fileUriHP.getPath(),options);
				ImageHouseProofFP.setImageBitmap(bitmapImageHouseProofFP);
				ImageHouseProofFP.setBackgroundResource(R.drawable.fadvimageborder);
			}else if(IsbuttonAddressProofPhotoFPClick){
				ImageAddressProofFP.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;

				bitmapImageAddressProofHI= BitmapFactory.decodeFile(fileUriAP.getPath(),options);
				ImageAddressProofFP.setImageBitmap(bitmapImageAddressProofHI);
				ImageAddressProofFP.setBackgroundResource(R.drawable.fadvimageborder);
			}else if(IsbuttonCustomerProofPhotoFPClick){
				ImageCustomerProofFP.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageCustomerProofFP = BitmapFactory.decodeFile(fileUriCP.getPath(),options);
				ImageCustomerProofFP.setImageBitmap(bitmapImageCustomerProofFP);
				ImageCustomerProofFP.setBackgroundResource(R.drawable.fadvimageborder);
			}else if(IsbuttonNegativeHousePhotoClick){
				ImageNegativeCaseHousePhotoFP.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageNegativeHousePhoto = BitmapFactory.decodeFile(fileUriNP.getPath(),options);
				ImageNegativeCaseHousePhotoFP.setImageBitmap(bitmapImageNegativeHousePhoto);
				ImageNegativeCaseHousePhotoFP.setBackgroundResource(R.drawable.fadvimageborder);
			}
		}catch(NullPointerException ne){
			Log.d("Page: FADVEntryForm Method: previewCapturedImage", ne.getMessage());
		}
	}
	/**
	 * Decodes NO_WRAP base64 text into a bitmap. BitmapFactory returns null when the bytes are not
	 * a decodable image.
	 */
	public Bitmap funConvertBase64ToImage(String strImage) {
		byte[] b= Base64.decode(strImage, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(b);
		Bitmap bimap=BitmapFactory.decodeStream(in);
		return bimap;
	}

	private int mYear;
	private int mMonth;
	private int mDay;
	static final int DATE_DIALOG_ID = 0;
	/**
	 * Writes day-month-year with a trailing space into whichever POS field was clicked. For
	 * example, mDay 5 and mMonth 2 give MonthName(3), so the text starts "5-Mar-", followed by the
	 * year and a space.
	 */
	private void updateDate() {
		if(isPOSFromClicked){
			txtPOSFromFP.setText(new StringBuilder()
			.append(mDay).append("-").append(MonthName(mMonth+1)).append("-")
			.append(mYear).append(" "));	
		}else if(isPOSToClicked){
			txtPOSToFP.setText(new StringBuilder()
			.append(mDay).append("-").append(MonthName(mMonth+1)).append("-")
			.append(mYear).append(" "));	
		}
	}
	/**
	 * Takes a 1-based month number. Any value outside 1 to 12 returns null.
	 */
	public String MonthName(int monthno) {
		String month=null;
		switch (monthno) {
		case 1:
			month="Jan";
			break;
		case 2:
			month="Feb";
			break;
		case 3:
			month="Mar";
			break;
		case 4:
			month="Apr";
			break;
		case 5:
			month="May";
			break;
		case 6:
			month="Jun";
			break;
		case 7:
			month="Jul";
			break;
		case 8:
			month="Aug";
			break;
		case 9:
			month="Sep";
			break;
		case 10:
			month="Oct";
			break;
		case 11:
			month="Nov";
			break;
		case 12:
			month="Dec";
			break;
		}
		return month;
	}
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this,mDateSetListener,mYear, mMonth, mDay);
		}
		return null;
	}
	private DatePickerDialog.OnDateSetListener mDateSetListener =new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDate();
		}
	};
	@Override
	public void onBackPressed() {
		goBack();
	}
	/**
	 * Finishes this form and opens FPListActivity with the same UserID, so the list screen can
	 * load that user's packets.
	 */
	public void goBack(){
		Intent intentback=new Intent(this, FPListActivity.class);
		intentback.putExtra("UserID", UserID);
		finish();
		startActivity(intentback);
	}
	/**
	 * Checks run in order and stop at the first gap, showing its toast. Positive needs four
	 * images, then an RC name unless the relation is Self. Negative and Hold need person met,
	 * remarks and the house photo. Any other status passes.
	 */
	public boolean ValidateEntryForm(){
		if(spnStatusFP.getSelectedItem().toString().equalsIgnoreCase("Positive")){
			if(bitmapImageAddressProofHI==null){
				ShowMessage("Please Take Address Photo.");	
				return false;
			}else if(bitmapImageCustomerProofFP==null){
				ShowMessage("Please Take Customer Proof Photo.");	
				return false;
			}else if(bitmapImageHouseProofFP==null){
				ShowMessage("Please Take House Photo.");	
				return false;
			}else if(bitmapImageSignatureProofFP==null){
				ShowMessage("Please Take Signature.");	
				return false;
			}else if(!(spnCustomerRelationFP.getSelectedItem().toString().equalsIgnoreCase("SELF"))){
				if(txtRCNameFP.getText().toString().trim().equalsIgnoreCase("")){
					ShowMessage("Please Enter RCName.");
					txtRCNameFP.requestFocus();
					return false;
				}
			}
		}else if(spnStatusFP.getSelectedItem().toString().equalsIgnoreCase("Negative") 
				|| spnStatusFP.getSelectedItem().toString().equalsIgnoreCase("Hold")){
			if(txtPersonMet.getText().toString().trim().equalsIgnoreCase("")){
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return false;
			}else if(txtNegativeRemarksFP.getText().toString().trim().equalsIgnoreCase("")){
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarksFP.requestFocus();
				return false;
			}else if(bitmapImageNegativeHousePhoto==null){
				ShowMessage("Please Take House Photo.");	
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds one FPPacketInfo per status and hands it to updateFPPacketTrans. It returns -1 when
	 * the status matches no branch or any exception is thrown, which onPostExecute reports as not
	 * saved.
	 */
	public long SaveFPFormData(){
		long Result = -1;
		try {
			if (spnStatusFP.getSelectedItem().toString()
					.equalsIgnoreCase("Positive")) {
				FPPacketInfo info = new FPPacketInfo();
				info.setVerificationStatus(spnStatusFP.getSelectedItem()
						.toString());
				info.setEcode(UserID);
				info.setAddressProof(spnAddProofFP.getSelectedItem().toString());
				info.setCustomerProof(spnCustProofFP.getSelectedItem()
						.toString());
				info.setCustomerHouseProof(spnHouseProofFP.getSelectedItem()
						.toString());
				// Each image is stored as base64 PNG text. ValidateEntryForm has already ensured
				// these four bitmaps are non-null.
				info.setAddressProofPhoto(BitmapToBase64StringConvertion(bitmapImageAddressProofHI));
				info.setCustomerProofPhoto(BitmapToBase64StringConvertion(bitmapImageCustomerProofFP));
				info.setCustomerHouseProofPhoto(BitmapToBase64StringConvertion(bitmapImageHouseProofFP));
				info.setSignature(BitmapToBase64StringConvertion(bitmapImageSignatureProofFP));
				info.setRcRelation(spnCustomerRelationFP.getSelectedItem().toString());
				info.setRcName(txtRCNameFP.getText().toString());
				info.setRcPhoneNo(txtRCPhoneFP.getText().toString());
				info.setOwnershipStatus(spnOwnershipFP.getSelectedItem().toString());
				info.setAddressType(spnAddressType.getSelectedItem().toString());
				info.setLandMark(txtLandMarkFP.getText().toString());
				info.setPOS(txtPOSFP.getText().toString());
				info.setRcRemarks(txtRemarksFP.getText().toString());
				// Device id, time and date are stamped at save time, not when the form opened. The
				// coordinates, in contrast, come from onCreate.
				info.setIMEINo(dm.getDeviceId());
				info.setVerificationTime(new CommonFunction().getCurrentTime());
				info.setVerificationDate(DBObjUpd.getCurrentDateTime());
				info.setLatitude(latitude);
				info.setLongitude(longitude);
				// Positive saves no place photo; only Negative and Hold fill PhotoOfPlace.
				info.setPhotoOfPlace("");
				Result =DBObjUpd.updateFPPacketTrans(FPPacketID, AwbNo, info);
			}else if (spnStatusFP.getSelectedItem().toString().equalsIgnoreCase("Negative") 
					|| spnStatusFP.getSelectedItem().toString().equalsIgnoreCase("Hold")) {
				// Negative and Hold blank every document field and proof photo but keep relation
				// and RC phone; the person met is stored as RcName and the remarks as RcRemarks.
				// The negative-case house photo is stored as PhotoOfPlace.
				FPPacketInfo info = new FPPacketInfo();
				info.setVerificationStatus(spnStatusFP.getSelectedItem()
						.toString());
				info.setEcode(UserID);
				info.setAddressProof("");
				info.setCustomerProof("");
				info.setCustomerHouseProof("");
				info.setAddressProofPhoto("");
				info.setCustomerProofPhoto("");
				info.setCustomerHouseProofPhoto("");
				info.setSignature("");
				info.setRcRelation(spnCustomerRelationFP.getSelectedItem().toString());
				info.setRcName(txtPersonMet.getText().toString());
				info.setRcPhoneNo(txtRCPhoneFP.getText().toString());
				info.setOwnershipStatus("");
				info.setAddressType("");
				info.setLandMark("");
				info.setPOS("");
				info.setRcRemarks(txtNegativeRemarksFP.getText().toString());
				info.setIMEINo(dm.getDeviceId());
				info.setVerificationTime(new CommonFunction().getCurrentTime());
				info.setVerificationDate(DBObjUpd.getCurrentDateTime());
				info.setLatitude(latitude);
				info.setLongitude(longitude);
				info.setPhotoOfPlace(BitmapToBase64StringConvertion(bitmapImageNegativeHousePhoto));
				Result =DBObjUpd.updateFPPacketTrans(FPPacketID, AwbNo, info);
			}
		} catch (Exception e) {
			Log.d("Page FPEntryForm Method: SaveFPFormData", String.valueOf(e.getMessage()));
		}
		return Result;
	}

	/**
	 * PNG is lossless, so the quality value 100 does not change the output. Base64.DEFAULT breaks
	 * the text into lines. The bitmap must be non-null, because compress is called on it directly.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] strbyteimage1 = baos.toByteArray();
		String strBase64 = Base64.encodeToString(strbyteimage1, Base64.DEFAULT);
		return strBase64;
	}

	/**
	 * When a location is available, the coordinates are stored as decimal strings. Otherwise the
	 * settings alert is shown and both stay empty.
	 */
	private void CheckGPS() {
		gps = new GPSTracker(FPEntryForm.this);
		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		}else{
			gps.showSettingsAlert();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		if(pDialog.isShowing())
			pDialog.dismiss();
	}
	// Keep the entered form values across rotation
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Blank text is saved as null. A spinner is saved only when its position is above 0;
		// position 0 saves null, which restores as 0. For example, Hold at position 2 saves "2".
		// The photo Uris are saved so the images can be decoded again afterwards.
		super.onSaveInstanceState(outState);
		outState.putString("txtRCNameFP",!txtRCNameFP.getText().toString().trim().equalsIgnoreCase("")? txtRCNameFP.getText().toString().trim():null);
		outState.putString("txtRCPhoneFP",!txtRCPhoneFP.getText().toString().trim().equalsIgnoreCase("")? txtRCPhoneFP.getText().toString().trim():null);
		outState.putString("txtLandMarkFP",!txtLandMarkFP.getText().toString().trim().equalsIgnoreCase("")? txtLandMarkFP.getText().toString().trim():null);
		outState.putString("txtPOSFromFP",txtPOSFromFP!=null && !txtPOSFromFP.getText().toString().trim().equals("")? txtPOSFromFP.getText().toString().trim():null);
		outState.putString("txtPOSToFP",txtPOSToFP!=null && !txtPOSToFP.getText().toString().trim().equalsIgnoreCase("")? txtPOSToFP.getText().toString().trim():null);
		outState.putString("txtRemarksFP",!txtRemarksFP.getText().toString().trim().equalsIgnoreCase("")? txtRemarksFP.getText().toString().trim():null);
		outState.putString("txtPersonMet",!txtPersonMet.getText().toString().trim().equalsIgnoreCase("")? txtPersonMet.getText().toString().trim():null);
		outState.putString("txtNegativeRemarksFP",!txtNegativeRemarksFP.getText().toString().trim().equalsIgnoreCase("")? txtNegativeRemarksFP.getText().toString().trim():null);
		outState.putString("txtPOSFP",!txtPOSFP.getText().toString().trim().equalsIgnoreCase("")? txtPOSFP.getText().toString().trim():null);
		outState.putString("spnStatusFP",spnStatusFP.getSelectedItemPosition() >0?Integer.toString(spnStatusFP.getSelectedItemPosition()):null);
		outState.putString("spnCustomerRelationFP",spnCustomerRelationFP.getSelectedItemPosition() >0?Integer.toString(spnCustomerRelationFP.getSelectedItemPosition()):null);
		outState.putString("spnOwnershipFP",spnOwnershipFP.getSelectedItemPosition() >0?Integer.toString(spnOwnershipFP.getSelectedItemPosition()):null);
		outState.putString("spnAddressType",spnAddressType.getSelectedItemPosition() >0?Integer.toString(spnAddressType.getSelectedItemPosition()):null);	
		outState.putString("spnAddProofFP",spnAddProofFP.getSelectedItemPosition()>0?Integer.toString(spnAddProofFP.getSelectedItemPosition()):null);
		outState.putString("spnCustProofFP",spnCustProofFP.getSelectedItemPosition() >0?Integer.toString(spnCustProofFP.getSelectedItemPosition()):null);
		outState.putString("spnHouseProofFP",spnHouseProofFP.getSelectedItemPosition() >0?Integer.toString(spnHouseProofFP.getSelectedItemPosition()):null);
		outState.putParcelable("file_uriAP", fileUriAP);
		outState.putParcelable("file_uriCP", fileUriCP);
		outState.putParcelable("file_uriHp", fileUriHP);
		outState.putParcelable("file_uriNP", fileUriNP);
	}
	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		super.onRestoreInstanceState(outState);
		if(outState!=null){
			txtRCNameFP.setText(outState.getString("txtRCNameFP"));
			txtRCPhoneFP.setText(outState.getString("txtRCPhoneFP"));
			txtLandMarkFP.setText(outState.getString("txtLandMarkFP"));
			if(txtPOSFromFP!=null)
				txtPOSFromFP.setText(outState.getString("txtPOSFromFP"));
			if(txtPOSToFP!=null)
				txtPOSToFP.setText(outState.getString("txtPOSToFP"));
			txtRemarksFP.setText(outState.getString("txtRemarksFP"));
			txtPersonMet.setText(outState.getString("txtPersonMet"));
			txtNegativeRemarksFP.setText(outState.getString("txtNegativeRemarksFP"));
			txtPOSFP.setText(outState.getString("txtPOSFP"));
			// The spinners are bound later, when the lookup lists have loaded; the selections are
			// put back then.
			savedSpinnerState=outState;
			fileUriAP =(Uri) outState.getParcelable("file_uriAP");
			if(fileUriAP !=null){
				IsbuttonAddressProofPhotoFPClick=true;
				IsbuttonCustomerProofPhotoFPClick=false;
				IsbuttonHouseProofPhotoFPClick=false;
				IsbuttonNegativeHousePhotoClick=false;
				previewCapturedImage();
			}
			fileUriCP =(Uri) outState.getParcelable("file_uriCP");
			if(fileUriCP !=null){
				IsbuttonAddressProofPhotoFPClick=false;
				IsbuttonCustomerProofPhotoFPClick=true;
				IsbuttonHouseProofPhotoFPClick=false;
				IsbuttonNegativeHousePhotoClick=false;
				previewCapturedImage();
			}
			fileUriHP =(Uri) outState.getParcelable("file_uriHp");
			if(fileUriHP !=null){
				IsbuttonAddressProofPhotoFPClick=false;
				IsbuttonCustomerProofPhotoFPClick=false;
				IsbuttonHouseProofPhotoFPClick=true;
				IsbuttonNegativeHousePhotoClick=false;
				previewCapturedImage();
			}
			fileUriNP =(Uri) outState.getParcelable("file_uriNP");
			if(fileUriNP !=null){
				IsbuttonAddressProofPhotoFPClick=false;
				IsbuttonCustomerProofPhotoFPClick=false;
				IsbuttonHouseProofPhotoFPClick=false;
				IsbuttonNegativeHousePhotoClick=true;
				previewCapturedImage();
			}
		}
	}
	/**
	 * Stays null on a fresh start, so doTask keeps its default selections.
	 */
	Bundle savedSpinnerState=null;
	/**
	 * Must run after BindSpinner, because setSelection needs items to select. A missing entry
	 * selects position 0.
	 */
	private void restoreSpinnerSelections(Bundle savedState) {
		spnStatusFP.setSelection(savedState.getString("spnStatusFP")==null?0:Integer.parseInt(savedState.getString("spnStatusFP")));
		spnCustomerRelationFP.setSelection(savedState.getString("spnCustomerRelationFP")==null?0:Integer.parseInt(savedState.getString("spnCustomerRelationFP")));
		spnOwnershipFP.setSelection(savedState.getString("spnOwnershipFP")==null?0:Integer.parseInt(savedState.getString("spnOwnershipFP")));
		spnAddressType.setSelection(savedState.getString("spnAddressType")==null?0:Integer.parseInt(savedState.getString("spnAddressType")));
		spnAddProofFP.setSelection(savedState.getString("spnAddProofFP")==null ?0: Integer.parseInt(savedState.getString("spnAddProofFP")));
		spnCustProofFP.setSelection(savedState.getString("spnCustProofFP")==null?0:Integer.parseInt(savedState.getString("spnCustProofFP")));
		spnHouseProofFP.setSelection(savedState.getString("spnHouseProofFP")==null?0:Integer.parseInt(savedState.getString("spnHouseProofFP")));
	}
	public class AsyncWebServiceCall extends
	AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(FPEntryForm.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
		@Override
		protected Void doInBackground(Void... params) {
			// The four lookup lists are read from local tables with an empty condition, on the
			// background thread.
			listAddressProofFP=DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF", "AddressProof", "");
			listCustRelationFP=DBObjSel.funGetTableValueCondition("CustomerRelation", "RcRelation", "");
			listCustProofFP=DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof", "");
			listHouseProofFP=DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof", "");
			return null;
		}
		@Override
		protected void onPostExecute(Void result) {
			// The dialog is dismissed first. doTask then binds adapters on the UI thread, since it
			// touches views.
			if (pDialog.isShowing())
				pDialog.dismiss();
			doTask();
		}
		protected void doTask(){
			// The fixed order Positive, Negative, Hold gives positions 0, 1 and 2, which saved
			// state and ValidateEntryForm's string checks rely on.
			listStatusFP=new ArrayList<String>();
			listStatusFP.add("Positive");
			listStatusFP.add("Negative");
			listStatusFP.add("Hold");
			BindSpinner(listStatusFP, spnStatusFP);
			BindSpinner(listCustRelationFP, spnCustomerRelationFP);
			// Preselects position 17 of the loaded relation list. A restored selection, if any,
			// overrides it at the end of doTask.
			spnCustomerRelationFP.setSelection(17);
			BindSpinner(listAddressProofFP, spnAddProofFP);
			BindSpinner(listCustProofFP, spnCustProofFP);
			BindSpinner(listHouseProofFP, spnHouseProofFP);
			// These items are appended to lists created with the field, so each run of doTask adds
			// three more entries.
			listAddressTypeFP.add("PRESENT");
			listAddressTypeFP.add("PERMANENT");
			listAddressTypeFP.add("PREVIOUS");
			BindSpinner(listAddressTypeFP, spnAddressType);
			listOwnerShipFP.add("OWNED");
			listOwnerShipFP.add("RENTED");
			listOwnerShipFP.add("OTHER");
			BindSpinner(listOwnerShipFP, spnOwnershipFP);
			// Runs last so saved positions override the defaults set above, once every adapter has
			// items.
			if(savedSpinnerState!=null) restoreSpinnerSelections(savedSpinnerState);
		}
	}
}
