/*
 * Drives a single verification entry screen for one AwbNo. It reads the customer's identifiers
 * from the launching Intent, fills the dropdowns from the local database in a background task, and
 * switches between a Positive layout with three collapsible sections and a Negative/Hold layout.
 * Photo buttons start the camera writing into a temporary file, and a flag per button records
 * which image slot the result fills; the signature comes back from SignatureGesture as bytes.
 * Saving first validates the inputs the chosen status needs, then writes a text map and a Base64
 * image map in a background task and returns to FADVListActivity on success. State is shared
 * through fields: the captured bitmaps, the click flags, coordinates read once at start, and the
 * Result string passed from the save thread to the UI.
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
import android.graphics.BitmapFactory.Options;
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

/**
 * Listens to its own spinners and clickable views; onItemSelected and onClick both dispatch on the
 * view id.
 */
public class FADVEntryFormMaruti extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {



	TextView tvTitleFADVMARUTI,tvUserIDRecordMARUTI;
	
	Spinner  spnStatusMARUTI,spnReasonMARUTI,spnCustomerRelationMARUTI,spnAddProofMARUTI
	,spnCustProofMARUTI,spnHouseProofMARUTI,spnPhotoMatchedMARUTI,spnOwnershipMARUTI,
	spnAddressType,spnNoOfMembersMARUTI,spnIncomeSourceMARUTI,spnPoliticalViewMARUTI;
	
	TableLayout tblNegativeCaseMARUTI,tblBackMARUTI,tblSaveRecordMARUTI,
	tblSection1MARUTI,tblSection2MARUTI,tblSection3MARUTI,tblDocumentation,tblDetailsFieldMARUTI,
	tblDetailsField2,tblDetailsOfFamilyMARUTI;
	TableRow rowRCNameMARUTI,rowRCPhoneMARUTI,rowRCAddressMARUTI;
	EditText txtRCNameMARUTI,txtRCPhoneMARUTI,txtRCAddressMARUTI,txtLandMarkMARUTI,txtPersonMet
	,txtPOSFromMARUTI,txtPOSToMARUTI,txtRemarksMARUTI,txtNegativeRemarksMARUTI;
	
	LinearLayout layoutAddressAndCustProofPhotoMARUTI,layoutNegativeCaseHousePhotoMARUTI,
	layoutNegativeCaseHousePhotoButtonMARUTI,layoutAddressAndCustProofButtonsMARUTI,
	layoutHousePhotoAndSignatureMARUTI,layoutHousePhotoAndSignatureButtonsMARUTI,
	layoutphotoMARUTI;
	ScrollView scrollViewMARUTI;
	
	/**
	 * Copied from the launching Intent in onCreate; FADVPacketId, FADVManifestNo and AwbNo are
	 * passed unchanged to every database write in the save routine.
	 */
	String UserID= "",UpdateResultFADVMARUTI="",FADVPacketId="",FADVManifestNo="",AwbNo="",
	CustomerName="";
	
	/**
	 * Result carries the save outcome from the background thread to onPostExecute. latitude and
	 * longitude stay empty strings unless CheckGPS finds a location, and are saved as they are.
	 */
	String Result="",latitude="",longitude="";
	
	GPSTracker gps;
	TextView tvNameMARUTI,tvAddressMARUTI,tvContactNoMARUTI;
	ImageView ImageNegativeCaseHousePhotoMARUTI=null,ImgCustomerPhotoMARUTI=null,ImageAddressProofMARUTI=null,
	ImageCustomerProofMARUTI=null,ImageHouseProofMARUTI=null,ImageSignatureProofMARUTI=null;
	
	Button buttonNegCaseHousePhotoMARUTI = null, buttonNegCaseHousePhotoClearMARUTI =null,buttonAddressProofPhotoMARUTI = null,
	 buttonCustomerProofPhotoMARUTI = null, buttonSignatureProofMARUTI = null,
	 buttonHouseProofPhotoMARUTI = null;
		
	/**
	 * The POS flags tell updateDate which date box the picker fills, and the section flags tell
	 * ShowHideSection which Positive section is open; onClick sets exactly one flag of a group
	 * true each time.
	 */
	boolean isPOSFromClicked = false,isPOSToClicked = false,tblSec1Clicked=false,tblSec2Clicked=false
	,tblSec3Clicked=false;

	/**
	 * Each bitmap stays null until its photo or signature is taken. The validator treats null as
	 * not yet taken, and the Clear button resets the negative-case one to null.
	 */
	Bitmap  bitmapImageNegativeHousePhotoMARUTI,bitmapImageAddressProofMARUTI,bitmapImageCustomerProofMARUTI,
	bitmapImageHouseProofMARUTI,bitmapImageSignatureProofMARUTI,bitmapimg;
	
	
	
	
	/**
	 * listStatusMARUTI is built in doTask. The database-backed lists are replaced by query
	 * results, and the fixed lists are created here and appended to in doTask.
	 */
	List<String> listStatusMARUTI,listReasonMARUTI = new ArrayList<String>(),listAddressProofMARUTI = new 
			ArrayList<String>(),listCustRelationMARUTI = new ArrayList<String>(), listCustProofMARUTI
			= new ArrayList<String>() , listHouseProofMARUTI = new ArrayList<String>() ,listPhotoMatchedMARUTI
			= new ArrayList<String>()  ,listOwnerShipMARUTI = new ArrayList<String>() , 
			listAddressTypeMARUTI = new ArrayList<String>(), listMemberOfFamilyMARUTI
			= new ArrayList<String>(), listIncomeSourceMARUTI = new ArrayList<String>(), listPoliticalViewMARUTI
				= new ArrayList<String>();
			

	
	/**
	 * Constructed with the activity as context during field initialisation, before onCreate runs.
	 */
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(this);
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(this);
	DBCopierToSD dbcopier= new DBCopierToSD(); 
	
	/**
	 * Records which photo button started the camera, so previewCapturedImage knows which slot the
	 * returned file belongs to; each photo button sets its own flag and clears the other three.
	 */
	boolean IsbuttonHouseProofPhotoMARUTIClick = false,IsbuttonAddressProofPhotoMARUTIClick = false,
	IsbuttonCustomerProofPhotoMARUTIClick = false,IsbuttonSignatureProofMARUTIClick = false,
	IsbuttonNegCaseHousePhotoMARUTIClick = false;
	
	Calendar calander = new GregorianCalendar();
	
	/**
	 * Shared by the loading task and the save task; onPause dismisses whichever one is showing.
	 */
	private ProgressDialog pDialog;
	DeviceManager dm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, and getControls must run
		// after it, or findViewById finds nothing and every view field stays null.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN );
		setContentView(R.layout.activity_fadventryform_maruti);
		getControls();
	
	
		
		 // Every extra is read as a string. Address is read from the Intent again at each use, and
		 // its length is taken without a null check.
		 Intent IntentMARUTI=getIntent();
		 UserID=IntentMARUTI.getStringExtra("UserID");
		 
		 /* for Customer Details */
		 CustomerName =IntentMARUTI.getStringExtra("CustomerName");
		 tvNameMARUTI.setText(CustomerName);
		 AwbNo=IntentMARUTI.getStringExtra("AwbNo");
		 
		 FADVPacketId =IntentMARUTI.getStringExtra("FADVPacketId");
		 FADVManifestNo =IntentMARUTI.getStringExtra("FADVManifestNo");
		 
				 // Addresses over 100 characters are cut: a 150-character address displays as its
				 // first 100 characters followed by "...", 103 characters in all.
				 if(IntentMARUTI.getStringExtra("Address").length()<=100)
				 {
					 tvAddressMARUTI.setText(IntentMARUTI.getStringExtra("Address"));
				 }
				 else
				 {
					 tvAddressMARUTI.setText(IntentMARUTI.getStringExtra("Address").substring(0, 100) + "...");
				 }
		 
		 tvContactNoMARUTI.setText(IntentMARUTI.getStringExtra("ContactNo"));
		 tvUserIDRecordMARUTI.setText(UserID+"-["+IntentMARUTI.getStringExtra("AwbNo")+"]");
		 // The stored customer photo for this AwbNo is Base64 text; a decode that yields no bitmap
		 // falls back to the placeholder drawable.
		 bitmapimg=funConvertBase64ToImage(DBObjFADVSel.funGetCustomerPhoto(IntentMARUTI.getStringExtra("AwbNo")));
		if(bitmapimg==null)
		{
			ImgCustomerPhotoMARUTI.setImageResource(R.drawable.no_photo);
		}
		else
		{
			ImgCustomerPhotoMARUTI.setImageBitmap(bitmapimg);
			
		}
		ImgCustomerPhotoMARUTI.setBackgroundResource(R.drawable.fadvimageborder);
		
		
		
	
		// Only the status and relation spinners get the selection listener, which is what makes
		// the Spinner cast in onItemSelected hold.
		spnStatusMARUTI.setOnItemSelectedListener(this);
		spnCustomerRelationMARUTI.setOnItemSelectedListener(this);
		tblSaveRecordMARUTI.setOnClickListener(this);
		tblBackMARUTI.setOnClickListener(this);
		
		buttonNegCaseHousePhotoMARUTI.setOnClickListener(this);
		buttonNegCaseHousePhotoClearMARUTI.setOnClickListener(this);
		
		
		buttonHouseProofPhotoMARUTI.setOnClickListener(this);
		buttonAddressProofPhotoMARUTI.setOnClickListener(this);
		buttonCustomerProofPhotoMARUTI.setOnClickListener(this);
		buttonSignatureProofMARUTI.setOnClickListener(this);
		
		txtPOSFromMARUTI.setOnClickListener(this);
		txtPOSToMARUTI.setOnClickListener(this);
		
		/* Table Click Event */
		tblSection1MARUTI.setOnClickListener(this);
		tblSection2MARUTI.setOnClickListener(this);
		tblSection3MARUTI.setOnClickListener(this);
	
		
		// Must exist before any save, because the save reads the device id from it.
		dm = new DeviceManager(this);
		
		// Location is read once here; every later save reuses these strings even if the device has
		// moved.
		CheckGPS();
		
		
		// The spinners have no adapter until this task's onPostExecute binds them. Binding the
		// status list makes the spinner report its first entry, which runs onItemSelected for
		// "Positive".
		AsyncWebServiceCall task = new AsyncWebServiceCall();
			task.execute();
				
		
	}

	/**
	 * Looks up every view once; all view fields stay null until this runs.
	 */
	private void getControls() {
		tvNameMARUTI = (TextView) findViewById(R.id.tvNameMARUTI);
		tvAddressMARUTI  = (TextView) findViewById(R.id.tvAddressMARUTI);
		 tvContactNoMARUTI = (TextView) findViewById(R.id.tvContactNoMARUTI);
		 
		tvTitleFADVMARUTI = (TextView) findViewById(R.id.tvTitleFADVMARUTI);
		 tvUserIDRecordMARUTI = (TextView) findViewById(R.id.tvUserIDRecordMARUTI);
		 
		 tblNegativeCaseMARUTI = (TableLayout) findViewById(R.id.tblNegativeCaseMARUTI);
		 tblBackMARUTI = (TableLayout) findViewById(R.id.tblBackMARUTI);
		 tblSaveRecordMARUTI = (TableLayout) findViewById(R.id.tblSaveRecordMARUTI);
		 tblSection1MARUTI = (TableLayout) findViewById(R.id.tblSection1MARUTI);
		 tblSection2MARUTI = (TableLayout) findViewById(R.id.tblSection2MARUTI);
		 tblSection3MARUTI = (TableLayout) findViewById(R.id.tblSection3MARUTI);
		 tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		 tblDetailsFieldMARUTI = (TableLayout) findViewById(R.id.tblDetailsFieldMARUTI);
		 tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		 tblDetailsOfFamilyMARUTI = (TableLayout) findViewById(R.id.tblDetailsOfFamilyMARUTI);
		 
		 rowRCNameMARUTI = (TableRow) findViewById(R.id.rowRCNameMARUTI);
		 rowRCPhoneMARUTI = (TableRow) findViewById(R.id.rowRCPhoneMARUTI);
		 rowRCAddressMARUTI = (TableRow) findViewById(R.id.rowRCAddressMARUTI);
		 
		 layoutAddressAndCustProofPhotoMARUTI = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoMARUTI);
		 layoutNegativeCaseHousePhotoMARUTI = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoMARUTI);
		 layoutNegativeCaseHousePhotoButtonMARUTI = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonMARUTI);
		 layoutAddressAndCustProofButtonsMARUTI = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsMARUTI);
		 layoutHousePhotoAndSignatureMARUTI = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureMARUTI);
		 layoutHousePhotoAndSignatureButtonsMARUTI = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsMARUTI);
		 layoutphotoMARUTI = (LinearLayout) findViewById(R.id.layoutphotoMARUTI);
	

		 ImageNegativeCaseHousePhotoMARUTI = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoMARUTI);
		 ImageAddressProofMARUTI = (ImageView) findViewById(R.id.ImageAddressProofMARUTI);
		 ImageCustomerProofMARUTI = (ImageView) findViewById(R.id.ImageCustomerProofMARUTI);
		 ImageHouseProofMARUTI = (ImageView) findViewById(R.id.ImageHouseProofMARUTI);
		 ImageSignatureProofMARUTI = (ImageView) findViewById(R.id.ImageSignatureProofMARUTI);
		 ImgCustomerPhotoMARUTI = (ImageView) findViewById(R.id.ImgCustomerPhotoMARUTI);

		 buttonNegCaseHousePhotoMARUTI = (Button) findViewById(R.id.buttonNegCaseHousePhotoMARUTI);
		 buttonNegCaseHousePhotoClearMARUTI = (Button) findViewById(R.id.buttonNegCaseHousePhotoClearMARUTI);
		 buttonAddressProofPhotoMARUTI = (Button) findViewById(R.id.buttonAddressProofPhotoMARUTI);
		 buttonCustomerProofPhotoMARUTI = (Button) findViewById(R.id.buttonCustomerProofPhotoMARUTI);
		 buttonSignatureProofMARUTI = (Button) findViewById(R.id.buttonSignatureProofMARUTI);
		 buttonHouseProofPhotoMARUTI = (Button) findViewById(R.id.buttonHouseProofPhotoMARUTI);
		 
		 spnStatusMARUTI = (Spinner) findViewById(R.id.spnStatusMARUTI);
		 spnReasonMARUTI = (Spinner) findViewById(R.id.spnReasonMARUTI);
		 spnCustomerRelationMARUTI = (Spinner) findViewById(R.id.spnCustomerRelationMARUTI);
		 spnAddProofMARUTI = (Spinner) findViewById(R.id.spnAddProofMARUTI);
		 spnCustProofMARUTI = (Spinner) findViewById(R.id.spnCustProofMARUTI);
		 spnHouseProofMARUTI = (Spinner) findViewById(R.id.spnHouseProofMARUTI);
		spnPhotoMatchedMARUTI = (Spinner) findViewById(R.id.spnPhotoMatchedMARUTI);
		spnOwnershipMARUTI = (Spinner) findViewById(R.id.spnOwnershipMARUTI);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);
	      spnNoOfMembersMARUTI = (Spinner) findViewById(R.id.spnNoOfMembersMARUTI);
	      spnIncomeSourceMARUTI = (Spinner) findViewById(R.id.spnIncomeSourceMARUTI);
	      spnPoliticalViewMARUTI = (Spinner) findViewById(R.id.spnPoliticalViewMARUTI);
	      
	      txtRCNameMARUTI  = (EditText) findViewById(R.id.txtRCNameMARUTI);
	      txtRCPhoneMARUTI  = (EditText) findViewById(R.id.txtRCPhoneMARUTI);
	      txtRCAddressMARUTI = (EditText) findViewById(R.id.txtRCAddressMARUTI);
	      txtLandMarkMARUTI = (EditText) findViewById(R.id.txtLandMarkMARUTI);
	      txtPOSFromMARUTI = (EditText) findViewById(R.id.txtPOSFromMARUTI);
	      txtPOSToMARUTI = (EditText) findViewById(R.id.txtPOSToMARUTI);
	      txtRemarksMARUTI = (EditText) findViewById(R.id.txtRemarksMARUTI);
		 txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		 txtNegativeRemarksMARUTI = (EditText) findViewById(R.id.txtNegativeRemarksMARUTI);
	      scrollViewMARUTI = (ScrollView) findViewById(R.id.scrollViewMARUTI);
	      
	      // Seeds the date picker's starting date with today. Calendar.MONTH is zero-based, so
	      // March is 2, and updateDate adds one before naming the month.
	      final Calendar c = Calendar.getInstance();
	      mYear = c.get(Calendar.YEAR);
	      mMonth = c.get(Calendar.MONTH);
	      mDay = c.get(Calendar.DAY_OF_MONTH);
	      
	      final int mHour = c.get(Calendar.HOUR_OF_DAY);
	      final int mMinute = c.get(Calendar.MINUTE);
	
		
	}
	
	
	/**
	 * Wraps the list in a new adapter on each call. The adapter works on the list object itself,
	 * so every list in doTask is filled before its BindSpinner call.
	 */
	protected void BindSpinner(List<String> SpinnerList,Spinner spn)
	{
		ArrayAdapter<String>commonAdp = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, SpinnerList);
	        // Drop down layout style - list view with radio button
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	      spn.setAdapter(commonAdp);
	}
	
	 /**
	  * Short toast on the application context, used for every validation, capture and save
	  * message.
	  */
	 public void ShowMessage(String msg){
			
		 Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		 
		
	 }

	

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		
		Spinner spinner=(Spinner)parent;
		switch(spinner.getId()){
		
    	 
	     case R.id.tblSaveRecordMARUTI:
	    	 Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
	    	 break;

	     case R.id.spnStatusMARUTI:
	    	 
	    	 // Reloads the reason list from the remarks table each time the status changes. The
	    	 // selected text is spliced into the WHERE clause, so "Hold" gives the condition
	    	 // StatusCode='Hold'.
	    	 listReasonMARUTI = DBObjSel.funGetTableValueCondition("AirtelRcRemarks", "AVRemarks", "Where StatusCode='" + spinner.getSelectedItem().toString() + "'");
				BindSpinner(listReasonMARUTI, spnReasonMARUTI);
				
	    	// For Positive, showPositive runs and then InitialSectionHide collapses the sections
	    	// to their headers; in the reverse order every section body would stay open. Negative
	    	// and Hold both fall to the negative-case layout.
	    	if (spinner.getSelectedItem().toString().equalsIgnoreCase("Positive")) {
				showPositive();
				InitialSectionHide();
			}
			else {
				showNegative();
			}
			break;
	     case R.id.spnCustomerRelationMARUTI:
	    		// For "Self" the RC rows are hidden, and the validator also skips the RC name
	    		// check; any other relation shows all three rows.
	    		if (spnCustomerRelationMARUTI.getSelectedItem().toString().equalsIgnoreCase("Self"))
				{
					rowRCNameMARUTI.setVisibility(View.GONE);
					rowRCPhoneMARUTI.setVisibility(View.GONE);
					rowRCAddressMARUTI.setVisibility(View.GONE);
				}
				else
				{
					rowRCNameMARUTI.setVisibility(View.VISIBLE);
					rowRCPhoneMARUTI.setVisibility(View.VISIBLE);
					rowRCAddressMARUTI.setVisibility(View.VISIBLE);
				}
			
			break;
	     

	     
		}
		
	
	}

	/**
	 * Inverse of showPositive: shows the negative-case photo parts and table, and hides all three
	 * Positive section headers together with their bodies.
	 */
	private void showNegative() {
		layoutNegativeCaseHousePhotoMARUTI.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonMARUTI.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureMARUTI.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.GONE);
		tblNegativeCaseMARUTI.setVisibility(View.VISIBLE);
		tblSection1MARUTI.setVisibility(View.GONE);
		tblDocumentation.setVisibility(View.GONE);
		tblSection2MARUTI.setVisibility(View.GONE);
		tblDetailsFieldMARUTI.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblSection3MARUTI.setVisibility(View.GONE);
		tblDetailsOfFamilyMARUTI.setVisibility(View.GONE);
		
		

	}

	/**
	 * Shows every Positive header and body; onItemSelected follows this with InitialSectionHide,
	 * so only the headers remain visible.
	 */
	private void showPositive() {
		
		//MAKE VISIBLE
				layoutNegativeCaseHousePhotoMARUTI.setVisibility(View.GONE);
				layoutNegativeCaseHousePhotoButtonMARUTI.setVisibility(View.GONE);
				layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.VISIBLE);
				layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.VISIBLE);
				layoutHousePhotoAndSignatureMARUTI.setVisibility(View.VISIBLE);
				layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.VISIBLE);
				tblNegativeCaseMARUTI.setVisibility(View.GONE);
				tblSection2MARUTI.setVisibility(View.VISIBLE);
				tblDetailsFieldMARUTI.setVisibility(View.VISIBLE);
				tblDetailsField2.setVisibility(View.VISIBLE);
				tblSection3MARUTI.setVisibility(View.VISIBLE);
				tblDetailsOfFamilyMARUTI.setVisibility(View.VISIBLE);
				tblSection1MARUTI.setVisibility(View.VISIBLE);
				tblDocumentation.setVisibility(View.VISIBLE);

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
		
	}

	@Override
	public void onClick(View v) {
		
		
		
	      
		// Photo buttons set their click flag before captureImage, because the flag is what routes
		// the returned file to its slot.
		switch(v.getId())
		{
		case R.id.tblBackMARUTI:
			goBack();
			break;
		case R.id.tblSaveRecordMARUTI:

			// Saving writes to the database off the UI thread. The outcome is passed back through
			// the Result field, and only "Success" shows a dialog. On any other result a failure
			// message is shown and the form stays open.
			if(ValidateMarutiForm()==true)
			{

				// The progress dialog is not cancelable, so it blocks input while
				// SaveMARUTIFormData runs off the UI thread.
				AsyncTask<Void, Void, Void> task1 = new AsyncTask<Void, Void, Void>() {
					protected void onPreExecute()
					{
						pDialog=new ProgressDialog(FADVEntryFormMaruti.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}
					@Override
					protected Void doInBackground(Void... params) {
						

						// Written on the background thread and read in onPostExecute, which
						// AsyncTask runs on the UI thread after doInBackground returns.
						Result=SaveMARUTIFormData();
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {


						if (pDialog.isShowing())
							pDialog.dismiss();



						// Only "Success" in any letter case counts; both "Fail" and the empty
						// default take the failure toast.
						if(Result.equalsIgnoreCase("Success"))
						{
							AlertDialog.Builder dialog = new AlertDialog.Builder(FADVEntryFormMaruti.this);

							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");

							dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {


									// Returns to the list with the same UserID and finishes this
									// form, so pressing Back from the list does not reopen it.
									Intent i= new Intent(FADVEntryFormMaruti.this,FADVListActivity.class);
									i.putExtra("UserID", UserID);
									FADVEntryFormMaruti.this.finish();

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
				};
				task1.execute();	
			}
			break;
			
			
		    
	     // The three section headers act as an accordion: tapping one marks it open and the other
	     // two closed before ShowHideSection applies the flags.
	     case R.id.tblSection1MARUTI:
	    	 
	    	 tblSec1Clicked = true;
			 tblSec2Clicked = false;
			 tblSec3Clicked = false;
				
					//HIDE REST OF SECTIONS
			 ShowHideSection();
			 
			 break;
			
     case R.id.buttonAddressProofPhotoMARUTI:
			
			
			IsbuttonHouseProofPhotoMARUTIClick = false;
			IsbuttonAddressProofPhotoMARUTIClick = true;
			IsbuttonCustomerProofPhotoMARUTIClick = false;
			IsbuttonNegCaseHousePhotoMARUTIClick = false;
			//CAPTURE IMAGE
			captureImage();
			
			break;
		case R.id.buttonCustomerProofPhotoMARUTI:
			
			IsbuttonHouseProofPhotoMARUTIClick = false;
			IsbuttonAddressProofPhotoMARUTIClick = false;
			IsbuttonCustomerProofPhotoMARUTIClick = true;
			IsbuttonNegCaseHousePhotoMARUTIClick = false;
			//CAPTURE IMAGE
			captureImage();
			
			break;
		case R.id.buttonHouseProofPhotoMARUTI:
			
			IsbuttonHouseProofPhotoMARUTIClick = true;
			IsbuttonAddressProofPhotoMARUTIClick = false;
			IsbuttonCustomerProofPhotoMARUTIClick = false;
			IsbuttonNegCaseHousePhotoMARUTIClick = false;
			//CAPTURE IMAGE
			captureImage();
			
			break;
		case R.id.buttonSignatureProofMARUTI:
			
		
			// The signature pad reports back through onActivityResult with request code
			// SIGNATURE_ACTIVITY.
			Intent intent = new Intent(this, SignatureGesture.class) ;
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			
			break;

	     case R.id.tblSection2MARUTI:
	    	 
	    	 tblSec1Clicked = false;
			 tblSec2Clicked = true;
			 tblSec3Clicked = false;
				
					//HIDE REST OF SECTIONS
			 ShowHideSection();
			 
			 break;
			
     case R.id.txtPOSFromMARUTI:
    	 
    	 // The picker decides which box to fill when it closes, from these two flags.
    	 isPOSFromClicked = true;
    	 isPOSToClicked = false;
    	 
    	 // The first call builds the picker through onCreateDialog; later calls reuse the same
    	 // managed dialog.
    	 showDialog (DATE_DIALOG_ID);
			
			break;
     case R.id.txtPOSToMARUTI:
    	 
    	 isPOSFromClicked = false;
    	 isPOSToClicked = true;
    	 
    	 showDialog (DATE_DIALOG_ID);
			
			break;			
     case R.id.tblSection3MARUTI:
    	 
    	 tblSec1Clicked = false;
		 tblSec2Clicked = false;
		 tblSec3Clicked = true;
			
				//HIDE REST OF SECTIONS
		 ShowHideSection();
		 
		 break;
     case R.id.buttonNegCaseHousePhotoMARUTI:
		

		IsbuttonHouseProofPhotoMARUTIClick = false;
		IsbuttonAddressProofPhotoMARUTIClick = false;
		IsbuttonCustomerProofPhotoMARUTIClick = false;
		IsbuttonNegCaseHousePhotoMARUTIClick = true;
		//CAPTURE IMAGE
		captureImage();
		
		
		break;
     // Setting the bitmap to null empties the view and makes the validator ask for the house photo
     // again.
     case R.id.buttonNegCaseHousePhotoClearMARUTI:
    	 bitmapImageNegativeHousePhotoMARUTI = null;
    	 ImageNegativeCaseHousePhotoMARUTI.setImageBitmap(bitmapImageNegativeHousePhotoMARUTI);
    	 break;
     default:
    	 break;
		
		}
	
	}
	
	
	/**
	 * Shows the body of the one open section and hides the other two; if no flag is set, nothing
	 * changes. Section 1 shows the documentation table and the four photo layouts, section 2 the
	 * two details tables, and section 3 the family table.
	 */
	private void ShowHideSection() {
		
		if(tblSec1Clicked)
		{
			tblDocumentation.setVisibility(View.VISIBLE);
			
			layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureMARUTI.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.VISIBLE);
			
			tblDetailsFieldMARUTI.setVisibility(View.GONE);
		    tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfFamilyMARUTI.setVisibility(View.GONE);		
			
		}
		else if(tblSec2Clicked)
		{
			
			tblDetailsFieldMARUTI.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			
			layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.GONE);
			
			tblDetailsOfFamilyMARUTI.setVisibility(View.GONE);
		}
		else if(tblSec3Clicked)
		{
			
			
			tblDetailsOfFamilyMARUTI.setVisibility(View.VISIBLE);
			
			tblDocumentation.setVisibility(View.GONE);
			
			layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.GONE);
			
			
			tblDetailsFieldMARUTI.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			
		}
		
		
		
	}

	/**
	 * Hides every Positive section body but leaves the headers, so the form opens collapsed until
	 * a header is tapped.
	 */
	public void InitialSectionHide()
	{
		
			
			tblDocumentation.setVisibility(View.GONE);
			tblDetailsFieldMARUTI.setVisibility(View.GONE);
			tblDetailsFieldMARUTI.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfFamilyMARUTI.setVisibility(View.GONE);
			
			layoutAddressAndCustProofPhotoMARUTI.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMARUTI.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMARUTI.setVisibility(View.GONE);
	
	}


	
	
	
	/**
	 * Request codes route results in onActivityResult: 100 for the camera, 1 for the signature
	 * pad.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	public final static int SIGNATURE_ACTIVITY = 1;

	
	/**
	 * Set in captureImage before the camera starts and read in previewCapturedImage; it survives
	 * recreation through the saved-state bundle.
	 */
	private Uri fileUri; // file url to store image


	/**
	 * EXTRA_OUTPUT makes the camera write the full image to fileUri rather than return a
	 * thumbnail, so previewCapturedImage reads the file instead of the result intent.
	 */
	private void captureImage() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

         fileUri = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE); // create a file to save the image

		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name

		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The camera app runs in front of this activity, which may be destroyed in the meantime.
		// Saving the URI and the four photo flags lets the result still reach the right slot after
		// recreation.
		super.onSaveInstanceState(outState);

		// save file url in bundle
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoMARUTIClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoMARUTIClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoMARUTIClick);
		outState.putBoolean("negcase_click", IsbuttonNegCaseHousePhotoMARUTIClick);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		// Restores what onSaveInstanceState stored. Bitmaps are not in the bundle, so photos taken
		// before a recreation are no longer held.
		super.onRestoreInstanceState(savedInstanceState);

		// get the file url
		fileUri = savedInstanceState.getParcelable("file_uri");
		IsbuttonHouseProofPhotoMARUTIClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoMARUTIClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoMARUTIClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegCaseHousePhotoMARUTIClick = savedInstanceState.getBoolean("negcase_click");
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Signature and camera results are handled by separate checks. A signature result counts
		// only with RESULT_OK and a "status" extra of "done".
		switch (requestCode)
		{
		case SIGNATURE_ACTIVITY:
		{
			if (resultCode == RESULT_OK)
			{
				Bundle bundle = data.getExtras();
				String status  = bundle.getString("status");
				if (status.equalsIgnoreCase("done"))
				{
 					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofMARUTI);
					Bitmap bitmap;
					// The drawn signature arrives as encoded image bytes under "draw". It is
					// decoded once for display and once more for the bitmap kept for validation
					// and saving.
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
					bitmap = BitmapFactory.decodeStream(imageStreamClient);
					image.setImageBitmap(bitmap);
					image.setBackgroundResource(R.drawable.fadvimageborder);
					
					byte[] b = data.getExtras().getByteArray("draw");
					bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);

                    bitmapImageSignatureProofMARUTI = bitmap;
					
				}
			}
		}
		}

		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// Only RESULT_OK previews the image; cancellation and every other code show the same
			// message and leave the slots untouched.
			if (resultCode == RESULT_OK) {

				// successfully captured the image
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


	private void previewCapturedImage() {
		// Fills the slot whose flag is set, checking house, address, customer proof, then negative
		// house. inSampleSize 8 keeps one pixel in eight along each side, so a 4000x3000 photo
		// decodes to 500x375. The temporary file is deleted once decoded. A NullPointerException,
		// such as a null fileUri, is only logged.
		try {
			if (IsbuttonHouseProofPhotoMARUTIClick) {
				
				
				ImageHouseProofMARUTI.setVisibility(View.VISIBLE);
				
				Options options = new Options();
				options.inSampleSize = 8;
				bitmapImageHouseProofMARUTI = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageHouseProofMARUTI.setImageBitmap(bitmapImageHouseProofMARUTI);
				ImageHouseProofMARUTI.setBackgroundResource(R.drawable.fadvimageborder);
				
				File _file = new File(fileUri.getPath());
				_file.delete();
				
			}
			else if (IsbuttonAddressProofPhotoMARUTIClick) {
				

				ImageAddressProofMARUTI.setVisibility(View.VISIBLE);

				Options options = new Options();
				options.inSampleSize = 8;
				bitmapImageAddressProofMARUTI = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageAddressProofMARUTI.setImageBitmap(bitmapImageAddressProofMARUTI);
				ImageAddressProofMARUTI.setBackgroundResource(R.drawable.fadvimageborder);
				
				File _file = new File(fileUri.getPath());
				_file.delete();
			} 
			
			else if (IsbuttonCustomerProofPhotoMARUTIClick) {


				ImageCustomerProofMARUTI.setVisibility(View.VISIBLE);

				Options options = new Options();
				options.inSampleSize = 8;
				bitmapImageCustomerProofMARUTI = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageCustomerProofMARUTI.setImageBitmap(bitmapImageCustomerProofMARUTI);
				ImageCustomerProofMARUTI.setBackgroundResource(R.drawable.fadvimageborder);
				
				File _file = new File(fileUri.getPath());
				_file.delete();
			} 
			
	
			
			else if (IsbuttonNegCaseHousePhotoMARUTIClick) {


				ImageNegativeCaseHousePhotoMARUTI.setVisibility(View.VISIBLE);

				Options options = new Options();
				options.inSampleSize = 8;
				bitmapImageNegativeHousePhotoMARUTI = BitmapFactory.decodeFile(fileUri.getPath(),
						options);
				ImageNegativeCaseHousePhotoMARUTI.setImageBitmap(bitmapImageNegativeHousePhotoMARUTI);
				ImageNegativeCaseHousePhotoMARUTI.setBackgroundResource(R.drawable.fadvimageborder);
				
				File _file = new File(fileUri.getPath());
				_file.delete();
			} 
			

		} catch (NullPointerException e) {
			Log.d("Page: FADVEntryFormMaruti Method: previewCapturedImage",e.getMessage());
		}
	}

	

	/**
	 * Decodes the Base64 text to bytes, then the bytes to a bitmap; BitmapFactory returns null for
	 * bytes that are not an image, which onCreate turns into the placeholder.
	 */
	public Bitmap funConvertBase64ToImage(String StrImgInBase64 )
	{
		byte[] imageBytes = Base64.decode(StrImgInBase64, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(imageBytes);
		Bitmap bimap = BitmapFactory.decodeStream(in);
		return bimap;
	}
	
	

	
	
	
	
	
	
	

	 /**
	  * The last picked date, or today's before any pick, with a zero-based month as DatePicker
	  * reports it.
	  */
	 private int mYear,mMonth,mDay;
	 static final int DATE_DIALOG_ID = 0;
	 
    /**
     * Stores the picked date, then writes it into whichever POS box was tapped.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
           
            
           updateDate();
        }
    };
    
    

	/**
	 * Formats the date as day-Mon-year plus a trailing space, with no zero padding: day 5 with
	 * monthOfYear 2 gives "5-Mar-", then the year and a space. If neither flag is set, nothing is
	 * written.
	 */
	private void updateDate() {
	
		
		if(isPOSFromClicked)
		{
			 txtPOSFromMARUTI.setText(
    				new StringBuilder()
		            .append(mDay).append("-").append(MonthName(mMonth + 1)).append("-")
		            .append(mYear).append(" "));
		}
		
		else if(isPOSToClicked)
		{
			 txtPOSToMARUTI.setText(
	    				new StringBuilder()
			            .append(mDay).append("-").append(MonthName(mMonth + 1)).append("-")
			            .append(mYear).append(" "));
		}
				
	}


	
	
	
	/**
	 * Maps 1 through 12 to three-letter English month names; any other number returns null, which
	 * StringBuilder would append as the text "null".
	 */
	public String MonthName(int monthno)
	{
		String MonthName = null;

		switch (monthno) {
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
	 * Called by the activity on the first showDialog for an id; any id other than DATE_DIALOG_ID
	 * yields no dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
	        case DATE_DIALOG_ID:
	            return new DatePickerDialog(this,mDateSetListener,mYear, mMonth, mDay);
	    }
	    return null;
	}


/**
 * The hardware Back key and the on-screen back table both go through goBack.
 */
@Override
public void onBackPressed() {
	goBack();
}

/**
 * finish only schedules this activity's end, so the startActivity after it still runs; the UserID
 * extra is passed on to the list activity.
 */
public void goBack()
{
	Intent intentback = new Intent(this, FADVListActivity.class);
	intentback.putExtra("UserID", UserID);
	finish();
	startActivity(intentback);
}



/**
 * Checks the inputs the selected status needs and stops at the first missing one with a toast.
 * Positive needs the address, customer proof, house and signature images in that order, then an RC
 * name unless the relation is Self. Negative and Hold need person met, remarks and the house
 * photo. Status is compared case-sensitively, and any other value passes.
 */
public  boolean ValidateMarutiForm()
{

	if(spnStatusMARUTI.getSelectedItem().toString().equals("Positive"))
	{
			
				 if(bitmapImageAddressProofMARUTI==null)
				{
					ShowMessage("Please Take Address Photo.");
					return false;
				}
			
				else if(bitmapImageCustomerProofMARUTI==null)
				{
					ShowMessage("Please Take Customer Proof Photo.");
					return false;
				}
				else if(bitmapImageHouseProofMARUTI==null)
				{
					ShowMessage("Please Take House Photo.");
					return false;
				}
				
				else if(bitmapImageSignatureProofMARUTI==null)
				{
					ShowMessage("Please Take Signature.");
					return false;
				}
				
				
				else if (!spnCustomerRelationMARUTI.getSelectedItem().toString().equalsIgnoreCase("SELF") && 
						txtRCNameMARUTI.getText().toString().trim().equalsIgnoreCase("")) {
					
					// A name made only of spaces also fails, since the text is trimmed before the
					// empty check.
					ShowMessage("Please Enter RCName.");	
					txtRCNameMARUTI.requestFocus();
					return false;
				}
				
		
	}
	
	else if(spnStatusMARUTI.getSelectedItem().toString().equals("Negative") || spnStatusMARUTI.getSelectedItem().toString().equals("Hold"))
	{
		
		if (txtPersonMet.getText().toString().trim().equalsIgnoreCase("")) {
			ShowMessage("Please Enter Name.");	
			txtPersonMet.requestFocus();
			return false;
		}
		
		else if (txtNegativeRemarksMARUTI.getText().toString().trim().equalsIgnoreCase("")) {
			ShowMessage("Please Enter Remarks.");	
			txtNegativeRemarksMARUTI.requestFocus();
			return false;
		}
		else if (bitmapImageNegativeHousePhotoMARUTI==null) {
			ShowMessage("Please Take House Photo.");	
			return false;
		}
		
	}
	
	
	
	
	
	return true;
	
}


/**
 * Loads the four database-backed lists off the UI thread behind a progress dialog, then binds
 * every spinner on the UI thread in onPostExecute; the lists are assigned in doInBackground and
 * read only after it returns.
 */
public class AsyncWebServiceCall extends AsyncTask<Void,Void,Void>
{
	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		pDialog=new ProgressDialog(FADVEntryFormMaruti.this);
		pDialog.setMessage("Please wait...");
		pDialog.setCancelable(false);
		pDialog.show();

	}
	
	@Override
	protected Void doInBackground(Void... voids)
	{
		// Each query reads one column from one table; the status-specific reason list is not
		// loaded here but on each status selection.
		listAddressProofMARUTI = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF", "AddressProof", "");
		
		listCustRelationMARUTI = DBObjSel.funGetTableValueCondition("CustomerRelation", "RcRelation", "");
		
		listCustProofMARUTI = DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof", "");
		
		listHouseProofMARUTI  = DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof", "");
		

		return null;

	}
	
	@Override
	protected void onPostExecute(Void result) 
	{
		// doTask runs after this on the UI thread, where spinner adapters must be set.
		if (pDialog.isShowing())
    		 pDialog.dismiss();
		
		doTask();
		
    
    } 
	
	 /**
	  * Builds the fixed lists and binds all spinners. The fixed lists were created with the
	  * activity and are only appended to here, so doTask is meant to run once per activity
	  * instance.
	  */
	 protected void doTask()
	 {
		
		// This text must match the "Positive", "Negative" and "Hold" comparisons in
		// onItemSelected, the validator and the save routine.
		listStatusMARUTI = new ArrayList<String>();
		listStatusMARUTI.add("Positive");
		listStatusMARUTI.add("Negative");
		listStatusMARUTI.add("Hold");
		     BindSpinner(listStatusMARUTI, spnStatusMARUTI);
	        
		     BindSpinner(listCustRelationMARUTI, spnCustomerRelationMARUTI);
		     // Preselects position 17, the eighteenth row of the relation list as loaded, so which
		     // relation that is depends on the table's row order.
		     spnCustomerRelationMARUTI.setSelection(17);
     		  
		     BindSpinner(listAddressProofMARUTI, spnAddProofMARUTI);
		     
        	 BindSpinner(listCustProofMARUTI, spnCustProofMARUTI);
        	
        	 BindSpinner(listHouseProofMARUTI, spnHouseProofMARUTI);
        	
        	listPhotoMatchedMARUTI.add("YES");
   		    listPhotoMatchedMARUTI.add("NO");
        	 BindSpinner(listPhotoMatchedMARUTI, spnPhotoMatchedMARUTI);
        	 
        	 listAddressTypeMARUTI.add("PRESENT");
      		 listAddressTypeMARUTI.add("PERMANENT");
      		 listAddressTypeMARUTI.add("PREVIOUS");
       	 BindSpinner(listAddressTypeMARUTI, spnAddressType);
       	 
       listOwnerShipMARUTI.add("OWNED");
      		listOwnerShipMARUTI.add("RENTED");
      		listOwnerShipMARUTI.add("OTHER");
       	 BindSpinner(listOwnerShipMARUTI, spnOwnershipMARUTI);
       	 
    
       	 listIncomeSourceMARUTI.add("Service");
     		listIncomeSourceMARUTI.add("Business");
     		listIncomeSourceMARUTI.add("Agriculture");
     		listIncomeSourceMARUTI.add("Shop");
     		listIncomeSourceMARUTI.add("Other");
   	 BindSpinner(listIncomeSourceMARUTI, spnIncomeSourceMARUTI);
   	 
    // Eleven entries; the chosen text, such as "More Than Ten", is stored exactly as written.
    listMemberOfFamilyMARUTI.add("One");
		listMemberOfFamilyMARUTI.add("Two");
		listMemberOfFamilyMARUTI.add("Three");
		listMemberOfFamilyMARUTI.add("Four");
		listMemberOfFamilyMARUTI.add("Five");
		listMemberOfFamilyMARUTI.add("Six");
		listMemberOfFamilyMARUTI.add("Seven");
		listMemberOfFamilyMARUTI.add("Eight");
		listMemberOfFamilyMARUTI.add("Nine");
		listMemberOfFamilyMARUTI.add("Ten");
		listMemberOfFamilyMARUTI.add("More Than Ten");
	 BindSpinner(listMemberOfFamilyMARUTI, spnNoOfMembersMARUTI);

	 
       	 listPoliticalViewMARUTI.add("YES");
     		listPoliticalViewMARUTI.add("NO");
     		listPoliticalViewMARUTI.add("NOT DISCLOSED");
      	 BindSpinner(listPoliticalViewMARUTI, spnPoliticalViewMARUTI);
      	 

		
	 }
			
}




/**
 * Builds one text map and one image map for the chosen status and writes them for this AwbNo.
 * Returns "Success", or "Fail" when the text insert writes nothing or an exception occurs. The map
 * keys are passed unchanged to the insert handler, so renaming one changes what is stored.
 */
public String SaveMARUTIFormData()
{
	// This local shadows the Result field; the save task assigns the return value back to the
	// field.
	String Result="";
	try 
	{

		if(spnStatusMARUTI.getSelectedItem().toString().equals("Positive"))
		{
			
			// Hashtable rejects null keys and values, so a null from any getter below throws, and
			// the catch returns "Fail".
			Map<String, String> mapText = new Hashtable<String,String>();
			Map<String, String> mapImage = new Hashtable<String,String>();
			
			
		    mapText.put("VEcode", UserID);
		
		    // The device id comes from the DeviceManager created in onCreate.
		    mapText.put("IMEINo",dm.getDeviceId());
	
		    mapText.put("Status", spnStatusMARUTI.getSelectedItem() .toString());
		   
		    mapText.put("Reason", spnReasonMARUTI.getSelectedItem() .toString());
			
		    mapText.put("AddressProof", spnAddProofMARUTI.getSelectedItem() .toString());
		    
		    mapText.put("CustomerProof", spnCustProofMARUTI.getSelectedItem() .toString());
		   
		    mapText.put("HouseProof", spnHouseProofMARUTI.getSelectedItem() .toString());
			
		    mapText.put("PhotoMatched", spnPhotoMatchedMARUTI.getSelectedItem() .toString());
		
		    mapText.put("VRelation", spnCustomerRelationMARUTI.getSelectedItem() .toString());
			
		    mapText.put("RcName", txtRCNameMARUTI.getText().toString());
			
		    mapText.put("RcPhone", txtRCPhoneMARUTI.getText().toString());
			
		    mapText.put("RcAddress", txtRCAddressMARUTI.getText().toString());
			
		    mapText.put("OwnerShip", spnOwnershipMARUTI.getSelectedItem() .toString());
			
		    mapText.put("AddressType", spnAddressType.getSelectedItem() .toString());
		  
		    mapText.put("Landmark", txtLandMarkMARUTI.getText().toString());
			
		    // The date boxes hold the picker's text, such as "5-Mar-" plus the year and a trailing
		    // space, or stay empty if no date was picked.
		    mapText.put("VPosFrom", txtPOSFromMARUTI.getText().toString());
		
		    mapText.put("VPosTo", txtPOSToMARUTI.getText().toString());
			
		    mapText.put("Remarks", txtRemarksMARUTI.getText().toString());
			
		    mapText.put("FamilyMembers", spnNoOfMembersMARUTI.getSelectedItem() .toString());
			
		    mapText.put("IncomeSource", spnIncomeSourceMARUTI.getSelectedItem() .toString());
			
		    mapText.put("PoliticalView", spnPoliticalViewMARUTI.getSelectedItem().toString());
	
		    mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
			
		    mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
			
		    // Both are empty strings when CheckGPS found no location.
		    mapText.put("Latitude", latitude);
			
		    mapText.put("Longitude", longitude);
			
		    
		    // A text insert that writes nothing returns "Fail"; the image insert, packet update and
		    // updateFADVPacketToOne below run only after it succeeds.
		    if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,FADVManifestNo , AwbNo,mapText)>0)
		    	Result = "Success";
		    else
		    	return "Fail";
		    
		    /******************************************************************************/
		    
		    mapImage.put("AddressPhoto", BitmapToBase64StringConvertion(bitmapImageAddressProofMARUTI));
		    // These conversions rely on the validator having required every bitmap; a null one
		    // throws, and the catch returns "Fail".
		    mapImage.put("CustomerProofPhoto", BitmapToBase64StringConvertion(bitmapImageCustomerProofMARUTI));
		    mapImage.put("HousePhoto", BitmapToBase64StringConvertion(bitmapImageHouseProofMARUTI));
		    mapImage.put("Signature", BitmapToBase64StringConvertion(bitmapImageSignatureProofMARUTI));
		    
		    // Images go in a separate write from the text, keyed by the same packet id, manifest
		    // number and AwbNo.
		    DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo,AwbNo,mapImage);
		   
		    // Passes the chosen status and customer name with the identifiers, then
		    // updateFADVPacketToOne is called for the same AwbNo.
		    DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,spnStatusMARUTI.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
		
		    DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
		    
		   
		    /******************************************************************************/
		}
		
		else if(spnStatusMARUTI.getSelectedItem().toString().equals("Negative") ||
				spnStatusMARUTI.getSelectedItem().toString().equals("Hold"))
		{

		
			Map<String, String> mapText = new Hashtable<String,String>();
			Map<String, String> mapImage = new Hashtable<String,String>();
			
		    // Negative and Hold store the NG_ fields plus the shared status, time, date and
		    // location keys; the Positive-only keys are absent from this map.
		    mapText.put("VEcode", UserID);
			
		    mapText.put("IMEINo",dm.getDeviceId());
	
		    mapText.put("Status", spnStatusMARUTI.getSelectedItem() .toString());
		   
		    mapText.put("NG_Reason", spnReasonMARUTI.getSelectedItem() .toString());
			
		    mapText.put("NG_PersonMet", txtPersonMet.getText() .toString());
			
		    mapText.put("NG_Remarks", txtNegativeRemarksMARUTI.getText() .toString());
		
		    mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
			
		    mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
			
		    mapText.put("Latitude", latitude);
			
		    mapText.put("Longitude", longitude);
			
		    
		    if(DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,FADVManifestNo,AwbNo,mapText)>0)
		    	Result = "Success";
		    else
		    	return "Fail";
		    
		    /******************************************************************************/
		    mapImage.put("NG_HousePhoto", BitmapToBase64StringConvertion(bitmapImageNegativeHousePhotoMARUTI));
		    
		    DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,FADVManifestNo,AwbNo,mapImage);
		   
		    DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,spnStatusMARUTI.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
		    DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
		    
		   
		  }
	}
		
		
	catch (Exception e) {
		// An exception after a successful text insert also yields "Fail", even though the text row
		// may already be written.
		Result = "Fail";
		Log.d("Page FADVEntryFormMaruti Method: SaveMARUTIFormData",String.valueOf(e.getMessage()));
	}

	return Result;
}


/**
 * PNG is lossless, so the quality argument of 100 has no effect; Base64.DEFAULT inserts a line
 * break every 76 output characters.
 */
public String BitmapToBase64StringConvertion(Bitmap myBitmap) 
{
	ByteArrayOutputStream baos = new ByteArrayOutputStream();
	myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); 
	
	
	String base64Result  = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
	
	return base64Result;
}


/**
 * Reads the position once. When no location is available it shows the settings alert and leaves
 * both coordinates as empty strings, which the save then stores.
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
	  // pDialog is set by now, because execute in onCreate runs the loading task's onPreExecute
	  // immediately; dismissing here keeps the dialog from staying attached to a window that is
	  // going away.
	  if (pDialog.isShowing())
		 pDialog.dismiss(); 
}



}
