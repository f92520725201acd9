/*
 * Runs a field-verification entry form for one record, keyed by the AwbNo, UserID and packet
 * extras that onCreate reads from the launching Intent. A background task loads dropdown lists
 * from the local database and then binds every spinner. The status spinner switches between a
 * sectioned Positive form and a shorter Negative/Hold form. Camera photos and SignatureGesture
 * signatures come back through onActivityResult, which stores them in bitmap fields; click flags
 * decide which field receives each result. On save, ValidateRoyalForm gates a background
 * SaveRoyalFormData, which writes text, Base64 images and packet updates, then returns to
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

public class FADVEntryFormRoyalEnfield extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	/**
	 * Request code for the camera. It differs from SIGNATURE_ACTIVITY (100 against 1), so
	 * onActivityResult can tell a camera result from a signature result.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Request code for SignatureGesture. It equals MEDIA_TYPE_IMAGE numerically, but the two are
	 * used in different places: this one in startActivityForResult, MEDIA_TYPE_IMAGE only as the
	 * argument to ImageCaptureClass.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * The spinners suffixed NB belong to the neighbour section. Some of them share list instances
	 * with their main-form counterparts, for example the address-type, ownership, lifestyle and
	 * residence-type lists.
	 */
	Spinner spnStatusROYAL,spnReasonROYAL,spnCustomerRelationROYAL,spnAddProofROYAL,spnCustProofROYAL,
	spnHouseProofROYAL,spnPhotoMatchedROYAL,spnOwnershipROYAL,spnAddressType,spnLifeStyleROYAL,spnResidenceTypeROYAL,
	spnAddressTypeNB,spnResidenceTypeROYALNB,spnLifeStyleROYALNB,spnOwnershipROYALNB,spnAlcoholROYALNB,
	spnCriminalRecordROYALNB,spnPoliticalViewRoyalNB;
	ScrollView scrollViewROYAL;
	TextView tvNameROYAL,tvAddressROYAL,tvContactNoROYAL,tvTitleFADVROYAL,tvUserIDRecordROYAL;
	EditText txtRCNameROYAL,txtRCPhoneROYAL,txtRCAddressROYAL,txtLandMarkROYAL,txtPOSFromROYAL
	,txtPOSToROYAL,txtRemarksROYAL,	txtNeighborNameROYAL,txtNeighborContactROYAL,txtNeighbourRemarks
	,txtPersonMet,txtNegativeRemarksROYAL,txtLadmarkROYALNB;

	TableRow rowRCNameROYAL,rowRCPhoneROYAL,rowRCAddressROYAL;
	TableLayout tblNegativeCaseROYAL;
	TableLayout  tblBackROYAL,tblSaveRecordROYAL; 
	TableLayout  tblSection1ROYAL,tblSection2ROYAL,tblSection3ROYAL;

	TableLayout tblDocumentation,tblDetailsFieldROYAL,tblDetailsField2,tblDetailsOfNeighborROYAL;
	LinearLayout layoutAddressAndCustProofPhotoROYAL,layoutNegativeCaseHousePhotoROYAL,layoutAddressAndCustProofButtonsROYAL;
	LinearLayout layoutHousePhotoAndSignatureROYAL,layoutHousePhotoAndSignatureButtonsROYAL,layoutphotoROYAL;
	LinearLayout layoutNeighbourSignatureButtonROYAL,layoutNegativeCaseHousePhotoButtonROYAL;
	DeviceManager dm;
	// Images
	ImageView ImageNegativeCaseHousePhotoROYAL = null,ImgCustomerPhotoROYAL = null,ImageAddressProofROYAL = null,
			ImageCustomerProofROYAL = null,ImageHouseProofROYAL = null,ImageSignatureProofROYAL =null,ImageNeighbourSignatureROYAL = null;
	// Button
	Button buttonNegCaseHousePhotoROYAL = null,buttonNegCaseHousePhotoClearROYAL = null,
		   buttonAddressProofPhotoROYAL = null,buttonCustomerProofPhotoROYAL = null,buttonSignatureProofROYAL = null,buttonHouseProofPhotoROYAL= null,buttonNeighbourSignatureROYAL = null,buttonNeighbourSignatureClearROYAL = null;
	
	/**
	 * The record keys and customer name are filled from Intent extras in onCreate. latitude and
	 * longitude are set once by CheckGPS and stay empty strings when no location was available.
	 * Result receives the outcome of the save task.
	 */
	String UserID= "",UpdateResultFADVROYAL = "", FADVManifestNo = "",FADVPacketId="",AwbNo="",
	CustomerName = "",Result = "",latitude="",longitude ="";
	
	/**
	 * isPOSFromClicked and isPOSToClicked tell updateDate which date field to write. The three
	 * section flags are set so that exactly one is true before ShowHideSection runs.
	 */
	boolean isPOSFromClicked = false,isPOSToClicked = false,tblSec1Clicked = false,tblSec2Clicked = false,tblSec3Clicked = false;
	//List
	List<String> listAddressProofROYAL = new ArrayList<String>(),listReasonROYAL = new ArrayList<String>();
	List<String> listCustRelationROYAL = new ArrayList<String>(),listCustProofROYAL= new ArrayList<String>();
	List<String> listHouseProofROYAL = new ArrayList<String>(),listPhotoMatchedROYAL= new ArrayList<String>();
	/**
	 * listStatusROYAL stays null until doTask builds it. listYesNo is one list shared by the
	 * alcohol, criminal-record and political-view spinners.
	 */
	List<String> listOwnerShipROYAL = new ArrayList<String>(),listAddressTypeROYAL = new ArrayList<String> (),
	listLifeStyleROYAL = new ArrayList<String>(),listResidenceTypeROYAL = new ArrayList<String>(),
	listStatusROYAL,listYesNo = new ArrayList<String>();

	/**
	 * These handlers are built once per activity instance with this activity as context. The load
	 * task, the status-change handler and the save all use them.
	 */
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(this);
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(this);
	DBCopierToSD dbcopier = new DBCopierToSD();
	
	/**
	 * mYear, mMonth and mDay start at today's date in getControls and then hold the last date
	 * picked. mMonth is zero-based, following Calendar.MONTH.
	 */
	private int mYear,mMonth,mDay,mhour,mminute;
	static final int DATE_DIALOG_ID = 0;
	/**
	 * Where the camera app writes the full-size photo. It is saved and restored with the instance
	 * state so that previewCapturedImage can still find the file if the activity is recreated
	 * while the camera is open.
	 */
	private Uri fileUri;
	/**
	 * A single progress dialog shared by the load task and the save task. Each task replaces it in
	 * onPreExecute and dismisses it in onPostExecute.
	 */
	private ProgressDialog pDialog;
	GPSTracker gps;
	
	//boolean
	boolean IsbuttonHouseProofPhotoROYALClick=false,IsbuttonAddressProofPhotoROYALClick = false,
			IsbuttonCustomerProofPhotoROYALClick = false,
			IsbuttonSignatureProofROYALClick = false,
			IsbuttonNegCaseHousePhotoROYALClick = false,IsbuttonNeighbourSignClicked = false;
	//Bitmap 
	Bitmap bitmapImageHouseProofROYAL,bitmapImageAddressProofROYAL,bitmapimg
	,bitmapImageCustomerProofROYAL,bitmapImageSignatureProofROYAL,bitmapImageNegativeHousePhotoROYAL
	,bitmapImageNeighbourSignatureProofROYAL;
	
	Calendar calander = new GregorianCalendar();

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The window flags are set before setContentView, as Android requires for
		// requestWindowFeature.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fadventryform_royalenfield);
		// Must run after setContentView, because every findViewById inside it needs the inflated
		// layout.
		getControls();
		
		Intent IntentROYAL = getIntent();

		UserID = IntentROYAL.getStringExtra("UserID");
		//Setting Customer Details 
		CustomerName = IntentROYAL.getStringExtra("CustomerName");
		tvNameROYAL.setText(CustomerName);

		AwbNo = IntentROYAL.getStringExtra("AwbNo");
		FADVPacketId = IntentROYAL.getStringExtra("FADVPacketId");
		FADVManifestNo = IntentROYAL.getStringExtra("FADVManifestNo");
		
		// The Address extra must be present, because length() is called on it directly. Addresses
		// of up to 100 characters are shown whole. A 150-character address shows its first 100
		// characters followed by "...".
		if (IntentROYAL.getStringExtra("Address").length() <= 100)
		{
			tvAddressROYAL.setText(IntentROYAL.getStringExtra("Address"));
		}
		else
		{
			tvAddressROYAL.setText(IntentROYAL.getStringExtra("Address").substring(0, 100) + "...");
		}
		tvContactNoROYAL.setText(IntentROYAL.getStringExtra("ContactNo"));

		// The header reads UserID, a dash, then the AwbNo in square brackets. For example, user U1
		// and AwbNo A9 give "U1-[A9]".
		tvUserIDRecordROYAL.setText(UserID+"-["+IntentROYAL.getStringExtra("AwbNo")+"]");
		// The customer photo is stored as Base64 text keyed by AwbNo. BitmapFactory returns null
		// when the bytes are not an image, and in that case the placeholder drawable is shown.
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel.funGetCustomerPhoto(AwbNo));
		if(bitmapimg == null){
			ImgCustomerPhotoROYAL.setImageResource(R.drawable.no_photo);
		}else{
			ImgCustomerPhotoROYAL.setImageBitmap(bitmapimg);
		}
		ImgCustomerPhotoROYAL.setBackgroundResource(R.drawable.fadvimageborder);

		// Only the status and relation spinners report selections. The other spinners are read
		// directly at save time.
		spnStatusROYAL.setOnItemSelectedListener(this);
		spnCustomerRelationROYAL.setOnItemSelectedListener(this);
		tblSaveRecordROYAL.setOnClickListener(this);
		buttonNegCaseHousePhotoROYAL.setOnClickListener(this);
		buttonNegCaseHousePhotoClearROYAL.setOnClickListener(this);
		buttonHouseProofPhotoROYAL.setOnClickListener(this);
		buttonAddressProofPhotoROYAL.setOnClickListener(this);
		buttonCustomerProofPhotoROYAL.setOnClickListener(this);
		buttonSignatureProofROYAL.setOnClickListener(this);
		buttonNeighbourSignatureROYAL.setOnClickListener(this);
		buttonNeighbourSignatureClearROYAL.setOnClickListener(this);
		tblBackROYAL.setOnClickListener(this);
		txtPOSFromROYAL.setOnClickListener(this);
		txtPOSToROYAL.setOnClickListener(this);
		tblSection1ROYAL.setOnClickListener(this);
		tblSection2ROYAL.setOnClickListener(this);
		tblSection3ROYAL.setOnClickListener(this);
		dm = new DeviceManager(this);
		// Location is read once here, when the form opens. The save uses these values however long
		// the user spends filling in the form.
		CheckGPS();
		// The lists are read off the UI thread. The spinners are bound only in onPostExecute, so
		// the spinner listeners have nothing to act on until loading finishes.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();

	}
	/**
	 * Resolves every view into the fields above. It also seeds the date-picker state with the
	 * current date and time.
	 */
	private void getControls()
	{
		tvNameROYAL = (TextView) findViewById(R.id.tvNameROYAL);
		tvAddressROYAL = (TextView)findViewById(R.id.tvAddressROYAL);
		tvContactNoROYAL = (TextView)findViewById(R.id.tvContactNoROYAL);
		tvTitleFADVROYAL = (TextView)findViewById(R.id.tvTitleFADVROYAL);
		tvUserIDRecordROYAL = (TextView)findViewById(R.id.tvUserIDRecordROYAL);

		tblNegativeCaseROYAL = (TableLayout)findViewById(R.id.tblNegativeCaseROYAL);
		tblBackROYAL = (TableLayout)findViewById(R.id.tblBackROYAL);
		tblSaveRecordROYAL = (TableLayout)findViewById(R.id.tblSaveRecordROYAL);
		tblSection1ROYAL = (TableLayout)findViewById(R.id.tblSection1ROYAL);
		tblSection2ROYAL = (TableLayout)findViewById(R.id.tblSection2ROYAL);
		tblSection3ROYAL = (TableLayout)findViewById(R.id.tblSection3ROYAL);
		tblDocumentation =(TableLayout)findViewById(R.id.tblDocumentation);
		tblDetailsFieldROYAL = (TableLayout)findViewById(R.id.tblDetailsFieldROYAL);
		tblDetailsField2 = (TableLayout)findViewById(R.id.tblDetailsField2);
		tblDetailsOfNeighborROYAL = (TableLayout)findViewById(R.id.tblDetailsOfNeighborROYAL);

		rowRCNameROYAL = (TableRow)findViewById(R.id.rowRCNameROYAL);
	    rowRCPhoneROYAL = (TableRow)findViewById(R.id.rowRCPhoneROYAL);
		rowRCAddressROYAL = (TableRow)findViewById(R.id.rowRCAddressROYAL);


	    layoutAddressAndCustProofPhotoROYAL =(LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoROYAL);
		layoutNegativeCaseHousePhotoROYAL =(LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoROYAL);
		layoutNegativeCaseHousePhotoButtonROYAL =(LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonROYAL);
		layoutAddressAndCustProofButtonsROYAL =(LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsROYAL);
		layoutHousePhotoAndSignatureROYAL = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureROYAL);
		layoutHousePhotoAndSignatureButtonsROYAL =(LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsROYAL);
		layoutphotoROYAL = (LinearLayout) findViewById(R.id.layoutphotoROYAL);
		layoutNeighbourSignatureButtonROYAL =(LinearLayout) findViewById(R.id.layoutNeighbourSignatureButtonROYAL);

		ImageNegativeCaseHousePhotoROYAL = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoROYAL);
		ImageAddressProofROYAL = (ImageView) findViewById(R.id.ImageAddressProofROYAL);
		ImageCustomerProofROYAL = (ImageView) findViewById(R.id.ImageCustomerProofROYAL);
		ImageHouseProofROYAL = (ImageView) findViewById(R.id.ImageHouseProofROYAL);
		ImageSignatureProofROYAL = (ImageView) findViewById(R.id.ImageSignatureProofROYAL);
		ImgCustomerPhotoROYAL = (ImageView) findViewById(R.id.ImgCustomerPhotoROYAL);
		ImageNeighbourSignatureROYAL = (ImageView)findViewById(R.id.ImageNeighbourSignatureROYAL);

		buttonNegCaseHousePhotoROYAL =(Button)findViewById(R.id.buttonNegCaseHousePhotoROYAL);
		buttonNegCaseHousePhotoClearROYAL =(Button)findViewById(R.id.buttonNegCaseHousePhotoClearROYAL);
		buttonAddressProofPhotoROYAL =(Button)findViewById(R.id.buttonAddressProofPhotoROYAL);
		buttonCustomerProofPhotoROYAL =(Button)findViewById(R.id.buttonCustomerProofPhotoROYAL);
		buttonSignatureProofROYAL =(Button)findViewById(R.id.buttonSignatureProofROYAL);
		buttonHouseProofPhotoROYAL =(Button)findViewById(R.id.buttonHouseProofPhotoROYAL);
		buttonNeighbourSignatureROYAL =(Button)findViewById(R.id.buttonNeighbourSignatureROYAL);
		buttonNeighbourSignatureClearROYAL =(Button)findViewById(R.id.buttonNeighbourSignatureClearROYAL);

		spnStatusROYAL = (Spinner)findViewById(R.id.spnStatusROYAL);
		spnReasonROYAL = (Spinner)findViewById(R.id.spnReasonROYAL);
		spnCustomerRelationROYAL = (Spinner)findViewById(R.id.spnCustomerRelationROYAL);
		spnAddProofROYAL = (Spinner)findViewById(R.id.spnAddProofROYAL);
		spnCustProofROYAL = (Spinner)findViewById(R.id.spnCustProofROYAL);
		spnHouseProofROYAL = (Spinner)findViewById(R.id.spnHouseProofROYAL);
		spnPhotoMatchedROYAL = (Spinner)findViewById(R.id.spnPhotoMatchedROYAL);
		spnOwnershipROYAL = (Spinner)findViewById(R.id.spnOwnershipROYAL);
		spnAddressType = (Spinner)findViewById(R.id.spnAddressType);
		spnLifeStyleROYAL = (Spinner)findViewById(R.id.spnLifeStyleROYAL);
		spnResidenceTypeROYAL = (Spinner)findViewById(R.id.spnResidenceTypeROYAL);

		spnAlcoholROYALNB = (Spinner)findViewById(R.id.spnAlcoholROYALNB);
		spnCriminalRecordROYALNB  = (Spinner)findViewById(R.id.spnCriminalRecordROYALNB);
		spnPoliticalViewRoyalNB = (Spinner)findViewById(R.id.spnPoliticalViewRoyalNB);
		spnResidenceTypeROYALNB = (Spinner)findViewById(R.id.spnResidenceTypeROYALNB);
		spnLifeStyleROYALNB = (Spinner)findViewById(R.id.spnLifeStyleROYALNB);
		spnAddressTypeNB = (Spinner)findViewById(R.id.spnAddressTypeNB);
		spnOwnershipROYALNB = (Spinner)findViewById(R.id.spnOwnershipROYALNB);

		txtRCNameROYAL = (EditText)findViewById(R.id.txtRCNameROYAL);
		txtRCPhoneROYAL = (EditText)findViewById(R.id.txtRCPhoneROYAL);
		txtRCAddressROYAL = (EditText)findViewById(R.id.txtRCAddressROYAL);
		txtLandMarkROYAL = (EditText)findViewById(R.id.txtLandMarkROYAL);
		txtPOSFromROYAL = (EditText)findViewById(R.id.txtPOSFromROYAL);
		txtPOSToROYAL = (EditText)findViewById(R.id.txtPOSToROYAL);
		txtRemarksROYAL = (EditText)findViewById(R.id.txtRemarksROYAL);

		txtNeighborNameROYAL = (EditText)findViewById(R.id.txtNeighborNameROYAL);
		txtNeighborContactROYAL = (EditText)findViewById(R.id.txtNeighborContactROYAL);
		txtNeighbourRemarks = (EditText)findViewById(R.id.txtNeighbourRemarks);
		txtPersonMet = (EditText)findViewById(R.id.txtPersonMet);
		txtNegativeRemarksROYAL = (EditText)findViewById(R.id.txtNegativeRemarksROYAL);
		txtLadmarkROYALNB = (EditText)findViewById(R.id.txtLadmarkROYALNB);

		scrollViewROYAL = (ScrollView)findViewById(R.id.scrollViewROYAL);

		// The date dialog opens on today's date the first time. After a pick it opens on the
		// picked date, because onDateSet overwrites these fields.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		mhour = c.get(Calendar.HOUR_OF_DAY);
		mminute = c.get(Calendar.MINUTE);
	}
	/**
	 * Wraps the list in a plain string adapter, so the spinner shows the entries in list order.
	 * getSelectedItem().toString() later returns the chosen string itself.
	 */
	protected void BindSpinner(List<String> SpinnerList,Spinner spn) {
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(
				FADVEntryFormRoyalEnfield.this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}
	// To Display Message
	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// The same listener serves several spinners, so the view id decides which branch runs.
		Spinner spinner = (Spinner) parent;

		switch (spinner.getId()) {
		case R.id.tblSaveRecordROYAL:
			Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
			
			break;
		case R.id.spnStatusROYAL:
			// Reloads the reason choices for the selected status. They are read from the AVRemarks
			// column of AirtelRcRemarks, with the status text placed into the StatusCode
			// condition, and then rebound into the reason spinner.
			listReasonROYAL = DBObjSel.funGetTableValueCondition("AirtelRcRemarks", "AVRemarks", "Where StatusCode='"+spinner.getSelectedItem().toString()+"'");
		    BindSpinner(listReasonROYAL, spnReasonROYAL);
		    // For Positive, showPositive makes every section visible, and InitialSectionHide then
		    // collapses the section contents. Only the section header tables stay open until one
		    // of them is tapped. Any other status, that is Negative or Hold, gets the negative
		    // layout.
		    if(spinner.getSelectedItem().toString().equalsIgnoreCase("Positive"))
			{
		    	showPositive();
				InitialSectionHide();
			}
			else
			{
				showNegative();
			}
			break;
			
		case R.id.spnCustomerRelationROYAL:
			// With Self, the three relative-contact rows are hidden. ValidateRoyalForm skips the
			// RC name check in that case, using the same case-insensitive comparison.
			if (spnCustomerRelationROYAL.getSelectedItem().toString().equalsIgnoreCase("Self"))
			{
				rowRCNameROYAL.setVisibility(View.GONE);
			    rowRCPhoneROYAL.setVisibility(View.GONE);
				rowRCAddressROYAL.setVisibility(View.GONE);
			}
			else
			{
				rowRCNameROYAL.setVisibility(View.VISIBLE);
			    rowRCPhoneROYAL.setVisibility(View.VISIBLE);
				rowRCAddressROYAL.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	/**
	 * Shows only the negative-case table and its house-photo area. Every Positive section and its
	 * photo and signature areas are hidden.
	 */
	private void showNegative()
	{
		
		layoutNegativeCaseHousePhotoROYAL.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonROYAL.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoROYAL.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsROYAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureROYAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.GONE);
		layoutNeighbourSignatureButtonROYAL.setVisibility(View.GONE);
		
		tblNegativeCaseROYAL.setVisibility(View.VISIBLE);
        tblSection1ROYAL.setVisibility(View.GONE);
        tblDocumentation.setVisibility(View.GONE);
        tblSection2ROYAL.setVisibility(View.GONE);
        tblDetailsFieldROYAL.setVisibility(View.GONE);
        tblDetailsField2.setVisibility(View.GONE);
        tblSection3ROYAL.setVisibility(View.GONE);
        tblDetailsOfNeighborROYAL.setVisibility(View.GONE);
	}
	/**
	 * The mirror of showNegative. It makes every Positive section header and content visible and
	 * hides the negative-case table.
	 */
	private void showPositive()
	{
		layoutNegativeCaseHousePhotoROYAL.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonROYAL.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoROYAL.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsROYAL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureROYAL.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.VISIBLE);
		layoutNeighbourSignatureButtonROYAL.setVisibility(View.VISIBLE);
		
		tblNegativeCaseROYAL.setVisibility(View.GONE);
		tblSection1ROYAL.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
		tblSection2ROYAL.setVisibility(View.VISIBLE);
		tblDetailsFieldROYAL.setVisibility(View.VISIBLE);
        tblDetailsField2.setVisibility(View.VISIBLE);
        tblSection3ROYAL.setVisibility(View.VISIBLE);
        tblDetailsOfNeighborROYAL.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}
	
	@Override
	public void onClick(View v) {
		// A single click handler serves every button, table and date field registered in onCreate,
		// and dispatches on the view id.
		switch (v.getId()) {
		case R.id.tblBackROYAL:
			goBack();
			break;
		case R.id.tblSaveRecordROYAL:
			// Validation runs on the UI thread, because it may show a toast and move focus. Only
			// after it passes does the save run in the background, behind a non-cancelable
			// progress dialog.
			if(ValidateRoyalForm()){
				new AsyncTask<Void,Void, Void>(){
					@Override
					protected void onPreExecute() {
						pDialog = new ProgressDialog(FADVEntryFormRoyalEnfield.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}
					@Override
					protected Void doInBackground(Void... params) {
						// SaveRoyalFormData reads the current spinner and text values and returns
						// "Success" or "Fail". The value is kept in the Result field, which
						// onPostExecute reads.
						Result = SaveRoyalFormData();
						return null;
					}
					@Override
					protected void onPostExecute(Void result) {
						if (pDialog.isShowing())
							pDialog.dismiss();
						// Only a "Success" result shows the confirmation. Its OK button goes back
						// to FADVListActivity with the same UserID. Any other result shows a
						// failure message.
						if (Result.equalsIgnoreCase("Success")) 
						{
							AlertDialog.Builder dialog = new AlertDialog.Builder(FADVEntryFormRoyalEnfield.this);
						    dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							dialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,int which) 
										{
											// finish is called before startActivity, so this form
											// leaves the back stack. The list screen receives the
											// same UserID the form was opened with.
											Intent i = new Intent(FADVEntryFormRoyalEnfield.this,FADVListActivity.class);
											i.putExtra("UserID", UserID);
											finish();
											startActivity(i);
										}
									});
							Dialog alert = dialog.create();
							alert.setCanceledOnTouchOutside(false);
							alert.show();
						} 
						else
						{
							ShowMessage("Record could not be saved.");
						}
					}
				}.execute();
			}
		
			break;
		case R.id.tblSection1ROYAL:
			// Tapping a section header sets exactly one section flag. ShowHideSection then shows
			// only that section's content.
			tblSec1Clicked = true;
			tblSec2Clicked = false;
			tblSec3Clicked = false;
			ShowHideSection();
			break;
		case R.id.buttonAddressProofPhotoROYAL:
			// Each camera button sets its own flag and clears the other two proof flags. The
			// negative-case flag is not cleared here. previewCapturedImage checks house, address
			// and customer before the negative case, so the newest of these three still wins. For
			// example, after a negative-case photo, tapping the address button routes the next
			// photo to the address image.
			IsbuttonHouseProofPhotoROYALClick = false;
			IsbuttonAddressProofPhotoROYALClick = true;
			IsbuttonCustomerProofPhotoROYALClick = false;
			captureImage();
			break;	
		case R.id.buttonCustomerProofPhotoROYAL:
			IsbuttonHouseProofPhotoROYALClick = false;
			IsbuttonAddressProofPhotoROYALClick = false;
			IsbuttonCustomerProofPhotoROYALClick = true;
			captureImage();
			break;
		case R.id.buttonHouseProofPhotoROYAL:
			IsbuttonHouseProofPhotoROYALClick = true;
			IsbuttonAddressProofPhotoROYALClick = false;	
			IsbuttonCustomerProofPhotoROYALClick = false;
			captureImage();
			break;
		case R.id.buttonSignatureProofROYAL:
			// The two signature flags are set in opposite ways. onActivityResult checks the
			// customer signature flag first, so the result goes to the slot of the button pressed
			// last.
			IsbuttonNeighbourSignClicked = false;
			IsbuttonSignatureProofROYALClick = true;
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);	
			break;
		case R.id.tblSection2ROYAL:
			tblSec1Clicked = false;
			tblSec2Clicked = true;
			tblSec3Clicked = false;
			ShowHideSection();
			break;
		case R.id.txtPOSFromROYAL:
				// Both POS fields open the same dialog. The flags tell updateDate which field
				// receives the formatted date.
				isPOSFromClicked = true;isPOSToClicked=false;
				showDialog(DATE_DIALOG_ID);
			break;
		case R.id.txtPOSToROYAL:
				isPOSFromClicked = false;isPOSToClicked=true;
				showDialog(DATE_DIALOG_ID);
			break;
		case R.id.tblSection3ROYAL:
			tblSec1Clicked = false;
			tblSec2Clicked = false;
			tblSec3Clicked = true;
			ShowHideSection();
			break;
		case R.id.buttonNeighbourSignatureROYAL:
			IsbuttonNeighbourSignClicked = true;
			IsbuttonSignatureProofROYALClick = false;
			Intent intentns = new Intent(this, SignatureGesture.class);
			startActivityForResult(intentns, SIGNATURE_ACTIVITY);
			break;
		case R.id.buttonNeighbourSignatureClearROYAL:
			// Clearing sets the bitmap to null. The save then stores an empty string for the
			// neighbour signature, because that image is optional.
			bitmapImageNeighbourSignatureProofROYAL = null;
			ImageNeighbourSignatureROYAL.setImageBitmap(bitmapImageNeighbourSignatureProofROYAL);
			break;
		case R.id.buttonNegCaseHousePhotoROYAL:
			IsbuttonHouseProofPhotoROYALClick=false;
			IsbuttonAddressProofPhotoROYALClick = false;
			IsbuttonCustomerProofPhotoROYALClick = false;
			IsbuttonNegCaseHousePhotoROYALClick = true;
		    captureImage();
			break;
		case R.id.buttonNegCaseHousePhotoClearROYAL:
			// Clearing sets the bitmap to null, so ValidateRoyalForm will ask for a new house
			// photo before a Negative or Hold save.
			bitmapImageNegativeHousePhotoROYAL = null;
			ImageNegativeCaseHousePhotoROYAL.setImageBitmap(bitmapImageNegativeHousePhotoROYAL);
			break;
		}
	}
	/**
	 * Works like an accordion: only the content group of the tapped section is visible. The
	 * neighbour signature button row stays visible in all three branches. When no flag is set,
	 * nothing changes.
	 */
	private void ShowHideSection()
	{
		if(tblSec1Clicked)
		{
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoROYAL.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsROYAL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureROYAL.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.VISIBLE);
			tblDetailsFieldROYAL.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborROYAL.setVisibility(View.GONE);
			layoutNeighbourSignatureButtonROYAL.setVisibility(View.VISIBLE);
		}
		else if(tblSec2Clicked)
		{
			tblDetailsFieldROYAL.setVisibility(View.VISIBLE);
            tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoROYAL.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsROYAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureROYAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.GONE);
			tblDetailsOfNeighborROYAL.setVisibility(View.GONE);
			layoutNeighbourSignatureButtonROYAL.setVisibility(View.VISIBLE);
		}
		else if(tblSec3Clicked)
		{
			tblDetailsOfNeighborROYAL.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoROYAL.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsROYAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureROYAL.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.GONE);
			layoutNeighbourSignatureButtonROYAL.setVisibility(View.VISIBLE);
			tblDetailsFieldROYAL.setVisibility(View.GONE);
            tblDetailsField2.setVisibility(View.GONE);
			
		}
	}
	/**
	 * Hides all section content but not the section header tables. It is called right after
	 * showPositive, so a Positive form opens with its sections collapsed.
	 */
	public void InitialSectionHide() {
		tblDocumentation.setVisibility(View.GONE);
		tblDetailsFieldROYAL.setVisibility(View.GONE);
		tblDetailsFieldROYAL.setVisibility(View.GONE);
        tblDetailsField2.setVisibility(View.GONE);
		tblDetailsOfNeighborROYAL.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoROYAL.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsROYAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureROYAL.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsROYAL.setVisibility(View.GONE);
		layoutNeighbourSignatureButtonROYAL.setVisibility(View.GONE);
	}	
	/**
	 * Asks ImageCaptureClass for a file URI and passes it as EXTRA_OUTPUT, so the camera writes
	 * the full photo to that file instead of returning a thumbnail. The file is read in
	 * previewCapturedImage.
	 */
	private void captureImage() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		//Creating media file to save image
		fileUri = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		// Put file path in intent and start Camera
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		// Call Activity to capture image.
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoROYALClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoROYALClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoROYALClick);
		outState.putBoolean("negcase_click", IsbuttonNegCaseHousePhotoROYALClick);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Getting the value of file path
		fileUri = savedInstanceState.getParcelable("file_uri");
		IsbuttonHouseProofPhotoROYALClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoROYALClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoROYALClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegCaseHousePhotoROYALClick = savedInstanceState.getBoolean("negcase_click");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Signature results go through this switch. Camera results are handled by the separate if
		// below, so each request code takes exactly one path.
		switch (requestCode) {
		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// SignatureGesture must return a "status" extra equal to "done", ignoring case,
				// and the image bytes under "draw". Any other status leaves both signature bitmaps
				// unchanged.
				Bundle bundle1 = data.getExtras();
				String status = bundle1.getString("status");
				if (status.equalsIgnoreCase("done"))
				{
					if (IsbuttonSignatureProofROYALClick==true) {
						ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofROYAL);
						// The bytes are decoded once for display and again into the bitmap field,
						// which ValidateRoyalForm and SaveRoyalFormData read.
						InputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
						image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
						image.setBackgroundResource(R.drawable.fadvimageborder);

						byte[] b1 = data.getExtras().getByteArray("draw");
						Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
						bitmapImageSignatureProofROYAL = bitmap;

					}
					else if(IsbuttonNeighbourSignClicked == true){
						ImageView image = (ImageView) findViewById(R.id.ImageNeighbourSignatureROYAL);
						InputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
						image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
						image.setBackgroundResource(R.drawable.fadvimageborder);
						byte[] b1 = data.getExtras().getByteArray("draw");
						Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
						bitmapImageNeighbourSignatureProofROYAL = bitmap;
					}
				}
			}
			break;
		}
		// RESULT_OK means the camera wrote to fileUri. Every other result leaves the current
		// bitmaps as they were and shows the same message.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// Successfully captured the image
				// Display it in image view
				previewCapturedImage();
			} else if (resultCode == RESULT_CANCELED) {
				// User cancelled the image capture
				ShowMessage("User cancelled image capture");
			} else {
				// Failed to capture image
				ShowMessage("User cancelled image capture");
			}
		}
	}
	// Display image from a path to ImageView
	private void previewCapturedImage() {
		// Decodes the photo the camera wrote into the slot chosen by the first true flag, shows
		// it, then deletes the file. From then on only the in-memory bitmap holds the photo until
		// the save. A NullPointerException, for example when fileUri is null, is caught and
		// logged, and no image is set.
		try{
			if (IsbuttonHouseProofPhotoROYALClick==true) 
			{
				ImageHouseProofROYAL.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// down sizing image
				options.inSampleSize = 8;
				bitmapImageHouseProofROYAL = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageHouseProofROYAL.setImageBitmap(bitmapImageHouseProofROYAL);
				ImageHouseProofROYAL.setBackgroundResource(R.drawable.fadvimageborder);
				// delete captured image
				File _file = new File(fileUri.getPath());
				_file.delete();

			}
			else if (IsbuttonAddressProofPhotoROYALClick==true)
			{
				ImageAddressProofROYAL.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageAddressProofROYAL = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageAddressProofROYAL.setImageBitmap(bitmapImageAddressProofROYAL);
				ImageAddressProofROYAL.setBackgroundResource(R.drawable.fadvimageborder);
				// delete captured image
				File _file = new File(fileUri.getPath());
				_file.delete();

			}else if (IsbuttonCustomerProofPhotoROYALClick==true)
			{
				ImageCustomerProofROYAL.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageCustomerProofROYAL= BitmapFactory.decodeFile(fileUri.getPath(),options);
				ImageCustomerProofROYAL.setImageBitmap(bitmapImageCustomerProofROYAL);
				ImageCustomerProofROYAL.setBackgroundResource(R.drawable.fadvimageborder);
				// delete captured image
				File _file = new File(fileUri.getPath());
				_file.delete();

			}
             else if(IsbuttonNegCaseHousePhotoROYALClick==true)
             {
		     ImageNegativeCaseHousePhotoROYAL.setVisibility(View.VISIBLE);
		     BitmapFactory.Options options = new BitmapFactory.Options();
		     options.inSampleSize = 8;
		     bitmapImageNegativeHousePhotoROYAL = BitmapFactory.decodeFile(fileUri.getPath(), options);
		     ImageNegativeCaseHousePhotoROYAL.setImageBitmap(bitmapImageNegativeHousePhotoROYAL);
		     ImageNegativeCaseHousePhotoROYAL.setBackgroundResource(R.drawable.fadvimageborder);
		     // delete captured image
		     File _file = new File(fileUri.getPath());
		     _file.delete();
             }
			
		}
		catch(NullPointerException e){
			Log.d("Page: FADVEntryFormRoyalEnfield Method: previewCapturedImage",e.getMessage());

		}
	}
	/**
	 * Decodes Base64 text without line wrapping into bytes, then into a Bitmap. The result is null
	 * when the bytes are not a decodable image, and onCreate handles that case.
	 */
	public Bitmap funConvertBase64ToImage(String base64String)
	{
		byte[] imageBytes = Base64.decode(base64String, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(imageBytes);
		Bitmap bimap = BitmapFactory.decodeStream(in);
		return bimap;
	}
	private void updateDate() 
	{
		// Writes the day, the month abbreviation and the year, separated by dashes and followed by
		// a trailing space. The day is not zero-padded. mMonth is zero-based, hence the +1: day 5
		// with month index 2 gives text starting "5-Mar-". The saved VPosFrom and VPosTo values
		// are this exact text.
		if(isPOSFromClicked)
		{
			txtPOSFromROYAL.setText(new StringBuilder()
			.append(mDay).append("-").append(MonthName(mMonth+1)).append("-").append(mYear).append(" "));
		}
		else if(isPOSToClicked)
		{
			txtPOSToROYAL.setText(new StringBuilder()
			.append(mDay).append("-").append(MonthName(mMonth+1)).append("-").append(mYear).append(" "));
		}
	}
	/**
	 * Maps 1 to 12 to three-letter English month names. Any other number returns null, which
	 * StringBuilder would append as "null".
	 */
	public String MonthName(int monthno)
	{
		String MonthName = null;
		switch (monthno)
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

		}
		return MonthName;
	}
	/**
	 * Left-pads to two digits: 7 gives "07", 0 gives "00", and 12 stays "12".
	 */
	private static String pad(int c) 
	{
		if (c >= 10) return String.valueOf(c);
		else return "0" + String.valueOf(c);
	}
    //Date Chooser
	@Override
	protected Dialog onCreateDialog(int id) 
	{
		// Android calls this the first time showDialog(DATE_DIALOG_ID) runs and reuses the dialog
		// after that. Its starting date is therefore taken from the fields at that first call. Any
		// other id returns null.
		switch (id) 
		{
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this,mDateSetListener,mYear, mMonth,mDay);

		}
		return null;
	}
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() 
	{
		@Override
		public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) 
		{
			// Stores the picked date before updateDate formats it. The stored values also seed the
			// picker if the dialog is created again.
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDate();
		}
	};

	/**
	 * Loads the four database-backed choice lists off the UI thread, then binds them together with
	 * the fixed lists on the UI thread. Calling execute runs onPreExecute at once, so pDialog is
	 * already set before onCreate returns.
	 */
	public class  AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {
		
		 @Override
	        protected void onPreExecute() {
	            super.onPreExecute();
	            pDialog = new ProgressDialog(FADVEntryFormRoyalEnfield.this);
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.show();
	        }
	      
	        @Override
	        protected Void doInBackground(Void... params) {
	        // An empty condition string makes the lookup return every row of the named column. The
	        // order of the rows is the order in which the spinner shows them.
	        listAddressProofROYAL = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF",
					"AddressProof","");
	        
	        listCustRelationROYAL = DBObjSel.funGetTableValueCondition("CustomerRelation",
					"RcRelation","");
	        listCustProofROYAL = DBObjSel.funGetTableValueCondition("CustomerProof",
					"CustomerProof","");
	        listHouseProofROYAL = DBObjSel.funGetTableValueCondition("CustomerHouseProof",
					"CustomerHouseProof","");
	       
	       return null;
	        }
	        @Override
	        protected void onPostExecute(Void result) {
	            if(pDialog.isShowing())
	                pDialog.dismiss();
	            doTask();
	        }
	 
	        /**
	         * Runs on the UI thread from onPostExecute. Binding the status list here leaves
	         * "Positive" selected first, which drives the first layout change through
	         * onItemSelected.
	         */
	        protected void doTask() {
	        	//Status
	        	listStatusROYAL = new ArrayList<String>();
	        	listStatusROYAL.add("Positive");
	        	listStatusROYAL.add("Negative");
	        	listStatusROYAL.add("Hold");
	        	BindSpinner(listStatusROYAL, spnStatusROYAL);
	        	
	        	BindSpinner(listCustRelationROYAL,spnCustomerRelationROYAL);	
	        	spnCustomerRelationROYAL.setSelection(17);
	        	//AddressProof
	        	BindSpinner(listAddressProofROYAL, spnAddProofROYAL);
	        	//Cust Proof
	        	BindSpinner(listCustProofROYAL, spnCustProofROYAL);
	        	//House Proof
	        	BindSpinner(listHouseProofROYAL, spnHouseProofROYAL);
	        	//Photo Matched
	        	listPhotoMatchedROYAL.add("YES");
	        	listPhotoMatchedROYAL.add("NO");
	          	BindSpinner(listPhotoMatchedROYAL, spnPhotoMatchedROYAL);
	        	//Address Type
	        	listAddressTypeROYAL.add("PRESENT");
	        	listAddressTypeROYAL.add("PERMANENT");
	        	listAddressTypeROYAL.add("PREVIOUS");
	        	// The same list instance backs both the main spinner and the NB spinner. Changing
	        	// one list changes both dropdowns.
	        	BindSpinner(listAddressTypeROYAL, spnAddressType);
	        	BindSpinner(listAddressTypeROYAL, spnAddressTypeNB);
	        	
	        	//House OwnerShip
	        	listOwnerShipROYAL.add("OWNED");
	        	listOwnerShipROYAL.add("RENTED");
	        	listOwnerShipROYAL.add("OTHER");
	        	BindSpinner(listOwnerShipROYAL, spnOwnershipROYAL);
	        	BindSpinner(listOwnerShipROYAL, spnOwnershipROYALNB);
	        	
	        	//LifeStyle
	        	listLifeStyleROYAL.add("Lower Class");
	        	listLifeStyleROYAL.add("Middle Class");
	        	listLifeStyleROYAL.add("Upper Class");
	        	BindSpinner(listLifeStyleROYAL, spnLifeStyleROYAL);
	        	BindSpinner(listLifeStyleROYAL, spnLifeStyleROYALNB);
	        
	        	//ResidenceType
	        	listResidenceTypeROYAL.add("Apartment");
	        	listResidenceTypeROYAL.add("Row House");
	        	listResidenceTypeROYAL.add("Independent Concrete House");
	        	listResidenceTypeROYAL.add("Independent non-Concrete House");
	        	listResidenceTypeROYAL.add("Slum House");
	        	listResidenceTypeROYAL.add("Hostel");
	        	listResidenceTypeROYAL.add("Dormitory");
	        	BindSpinner(listResidenceTypeROYAL, spnResidenceTypeROYAL);
	        	BindSpinner(listResidenceTypeROYAL, spnResidenceTypeROYALNB);
	        	
	        	//Alcohol
	        	listYesNo.add("YES");
	        	listYesNo.add("NO");
	        	listYesNo.add("NOT DISCLOSED");
	        	// listYesNo also backs the criminal-record and political-view spinners below. All
	        	// three offer the same three answers.
	        	BindSpinner(listYesNo, spnAlcoholROYALNB);
	        	
	        	//CriminalRecord
	        	BindSpinner(listYesNo, spnCriminalRecordROYALNB);
	        	//PoliticalView
	        	BindSpinner(listYesNo, spnPoliticalViewRoyalNB);
	        	}
	    }

	/**
	 * Back leaves through goBack, so the list screen is restarted with UserID instead of simply
	 * being returned to.
	 */
	@Override
	public void onBackPressed() {
		goBack();
	}
	/**
	 * Finishes the form before opening the list, which discards any unsaved entries and photos.
	 */
	public void goBack() {
		Intent intentback = new Intent(FADVEntryFormRoyalEnfield.this, FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		finish();
		startActivity(intentback);
	}
	/**
	 * Checks run in a fixed order and stop at the first failure, showing one message per attempt.
	 * Positive needs the address, customer-proof and house photos and the signature, then an RC
	 * name unless the relation is Self. Negative and Hold need a person-met name, remarks and a
	 * house photo. Status matching here is case-sensitive.
	 */
	public boolean ValidateRoyalForm() {
		if(spnStatusROYAL.getSelectedItem().toString().equals("Positive"))
		{
			if(bitmapImageAddressProofROYAL == null){
				ShowMessage("Please Take Address Photo.");
				return false;
			}
			else if(bitmapImageCustomerProofROYAL == null){
				ShowMessage("Please Take Customer Proof Photo.");
				return false;
			}
			else if(bitmapImageHouseProofROYAL ==null ){
				ShowMessage("Please Take House Photo.");
				return false;
			}
			else if(bitmapImageSignatureProofROYAL==null)
			{
				ShowMessage("Please Take Signature.");
				return false;
			}
			//Not Self in CustomerRelation 
			else if(!spnCustomerRelationROYAL.getSelectedItem().toString().equalsIgnoreCase("SELF")&& txtRCNameROYAL.getText().toString().trim().equalsIgnoreCase("")){
				ShowMessage("Please Enter RCName.");
				txtRCNameROYAL.requestFocus();
				return false;
			}
		}
		else if(spnStatusROYAL.getSelectedItem().toString().equals("Negative")||spnStatusROYAL.getSelectedItem().toString().equals("Hold"))
		{
			// The person-met name is trimmed before the empty check, so a name made only of spaces
			// is treated as missing.
			if(txtPersonMet.getText().toString().trim().equalsIgnoreCase("")){
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return false;
			}
			else if(txtNegativeRemarksROYAL.getText().toString().equalsIgnoreCase(""))
			{
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarksROYAL.requestFocus();
				return false;
			}
			else if(bitmapImageNegativeHousePhotoROYAL == null){
				ShowMessage("Please Take House Photo.");
				return false;
			}
		}
		// Any status other than the three in listStatusROYAL passes without checks.
		return true;	
	}
	
	/**
	 * Writes the text record first, then the image record and the packet update. Finally it flags
	 * the packet through updateFADVPacketToOne. A failed text insert returns "Fail" before the other
	 * writes; any exception is logged and returns "Fail".
	 */
	public String SaveRoyalFormData(){
		// This local variable shadows the Result field. The save task copies the returned value
		// into the field.
		String Result = "";
		try {
		// The branch uses the same case-sensitive status text as ValidateRoyalForm. A status
		// matching neither branch returns the initial empty string, and the save task then reports
		// failure.
		if(spnStatusROYAL.getSelectedItem().toString().equals("Positive"))
		{
			// Hashtable rejects null values, so a null from a helper such as getDeviceId throws
			// NullPointerException here. The catch below turns that into "Fail" before anything is
			// written.
			Map<String,String> mapText= new Hashtable<String,String>();
			Map<String,String> mapImage= new Hashtable<String,String>();
			mapText.put("VEcode", UserID);
			mapText.put("IMEINo", dm.getDeviceId());
			mapText.put("Status",  spnStatusROYAL.getSelectedItem().toString());
			mapText.put("Reason",spnReasonROYAL.getSelectedItem().toString());
			mapText.put("AddressProof", spnAddProofROYAL.getSelectedItem().toString());
			mapText.put("CustomerProof",spnCustProofROYAL.getSelectedItem().toString());
			mapText.put("HouseProof",  spnHouseProofROYAL.getSelectedItem().toString());
			mapText.put("PhotoMatched",spnPhotoMatchedROYAL.getSelectedItem().toString());
			mapText.put("VRelation",spnCustomerRelationROYAL.getSelectedItem().toString());
			mapText.put("RcName",txtRCNameROYAL.getText().toString());
			mapText.put("RcPhone",txtRCPhoneROYAL.getText().toString());
			mapText.put("RcAddress",txtRCAddressROYAL.getText().toString());
			mapText.put("OwnerShip",spnOwnershipROYAL.getSelectedItem().toString());
			mapText.put("AddressType",spnAddressType.getSelectedItem().toString());
			mapText.put("LifeStyle",spnLifeStyleROYAL.getSelectedItem().toString());
			mapText.put("ResidentType",spnResidenceTypeROYAL.getSelectedItem().toString());
			mapText.put("Landmark",txtLandMarkROYAL.getText().toString());
			mapText.put("VPosFrom",txtPOSFromROYAL.getText().toString());
			mapText.put("VPosTo",txtPOSToROYAL.getText().toString());
			mapText.put("Remarks",txtRemarksROYAL.getText().toString());
			
			mapText.put("NBNeighbourName",txtNeighborNameROYAL.getText().toString());
			mapText.put("NBNeighbourContact",txtNeighborContactROYAL.getText().toString());
			mapText.put("NBResidentType",spnResidenceTypeROYALNB.getSelectedItem().toString());
			mapText.put("NBLifeStyle",spnLifeStyleROYALNB.getSelectedItem().toString());
			mapText.put("NBAddressType",spnAddressTypeNB.getSelectedItem().toString());
			mapText.put("NBOwnership",spnOwnershipROYALNB.getSelectedItem().toString());
			mapText.put("NBAlcohol",spnAlcoholROYALNB.getSelectedItem().toString());
			mapText.put("NBCriminalRecord",spnCriminalRecordROYALNB.getSelectedItem().toString());
			mapText.put("NBPoliticalView",spnPoliticalViewRoyalNB.getSelectedItem().toString());
			mapText.put("NBLandmark",txtLadmarkROYALNB.getText().toString());
			mapText.put("NBNeighbourRemarks",txtNeighbourRemarks.getText().toString());
			
			mapText.put("VerificationTime",new CommonFunction().getCurrentTime());
			mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
			// Empty strings are stored when CheckGPS could not get a location.
			mapText.put("Latitude",latitude);
			mapText.put("Longitude",longitude);
			
			// Result reflects the text insert. It counts as success when the insert returns a value
			// above zero; otherwise "Fail" is returned before the other writes.
			if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId, FADVManifestNo, AwbNo, mapText)> 0 ){
				Result = "Success";
			}else
			{
				Result = "Fail";
				return Result;
			}
			// Validation has already made these four bitmaps non-null. The neighbour signature is
			// optional and is stored as an empty string when absent.
			mapImage.put("AddressPhoto", BitmapToBase64StringConvertion(bitmapImageAddressProofROYAL));
			mapImage.put("CustomerProofPhoto", BitmapToBase64StringConvertion(bitmapImageCustomerProofROYAL));
			mapImage.put("HousePhoto", BitmapToBase64StringConvertion(bitmapImageHouseProofROYAL));
			mapImage.put("Signature", BitmapToBase64StringConvertion(bitmapImageSignatureProofROYAL));
			mapImage.put("NeighbourSignature", bitmapImageNeighbourSignatureProofROYAL == null ? "" : BitmapToBase64StringConvertion(bitmapImageNeighbourSignatureProofROYAL));
			// The return values of these three writes are not inspected, so Result stays "Success"
			// once the text insert succeeded unless one of them throws. This image insert, the
			// packet update and updateFADVPacketToOne run in this order.
			DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId, FADVManifestNo, AwbNo, mapImage);
			DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName, spnStatusROYAL.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
			DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
		}
		else if(spnStatusROYAL.getSelectedItem().toString().equals("Negative")||spnStatusROYAL.getSelectedItem().toString().equals("Hold"))
		{
			// The Negative/Hold record carries only the NG_ fields with the common identity, time
			// and location fields. No Positive section values are included.
			Map<String,String> mapText= new Hashtable<String,String>();
			Map<String,String> mapImage= new Hashtable<String,String>();

			mapText.put("VEcode", UserID);
			mapText.put("IMEINo", dm.getDeviceId());
			mapText.put("Status", spnStatusROYAL.getSelectedItem().toString());
			mapText.put("NG_Reason",spnReasonROYAL.getSelectedItem().toString());
			mapText.put("NG_PersonMet",txtPersonMet.getText().toString());
			mapText.put("NG_Remarks",txtNegativeRemarksROYAL.getText().toString());
			mapText.put("VerificationTime",new CommonFunction().getCurrentTime());
			mapText.put("VerificationDate",DBObjFADVIns.funGetCurrentDate());
			mapText.put("Latitude",latitude);
			mapText.put("Longitude",longitude);

			if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId, FADVManifestNo, AwbNo, mapText)>0){
				Result = "Success";
			}else
			{
				Result = "Fail";
				return Result;
			}
			// Only the negative-case house photo is stored. ValidateRoyalForm has ensured it is
			// non-null.
			mapImage.put("NG_HousePhoto", BitmapToBase64StringConvertion(bitmapImageNegativeHousePhotoROYAL));
			DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId, FADVManifestNo, AwbNo, mapImage);

			DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName, spnStatusROYAL.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
			DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
		}
		}catch(Exception e)
		{
			// Any exception, including one thrown after a successful text insert, makes the method
			// return "Fail". Rows already written remain.
			Result = "Fail";
			Log.d("Page FADVEntryFormRoyalEnfield Method: SaveRoyalFormData", String.valueOf(e.getMessage()));
		}
		
		return Result;
	}
	/**
	 * PNG is lossless, so the quality argument of 100 has no effect. The DEFAULT flag wraps the
	 * Base64 output into lines. A null bitmap throws here, which is why the optional neighbour
	 * signature is checked before this call.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray(); 

		String  base64Result = Base64.encodeToString(b, Base64.DEFAULT);
		return base64Result;
	}
	/**
	 * Takes one location reading. When location is unavailable, the settings prompt is shown and
	 * latitude and longitude stay empty. Nothing reads the location again after the user enables
	 * it.
	 */
	private void CheckGPS() {
		gps = new GPSTracker(this);
		// check if GPS enabled
		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} else {
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
		// Dismisses whichever progress dialog is current, so it is not left attached while the
		// activity is paused. pDialog is already set by the load task's onPreExecute, which runs
		// during onCreate.
		if(pDialog.isShowing())
			pDialog.dismiss();	
	}
}
