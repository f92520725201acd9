/*
 * Records the verification result for one case, picked by the intent extras, as a form with a
 * Positive layout and a Negative/Hold layout that the status spinner switches between. onCreate
 * fills the header from the extras, shows the stored customer photo and reads GPS once, then runs
 * AsyncWebServiceCall to load lookup lists off the UI thread and bind every spinner. Photos come
 * from the camera, which writes to a file URI, and are decoded at reduced size. The signature
 * comes back from SignatureGesture as a byte array; the Isbutton...Click flags route each camera
 * result to the right image. Saving validates on the UI thread, then writes a text row, an image
 * row (Base64 PNG), a packet-update row and a packet flag through the FADV database helpers in the
 * background, and returns to FADVListActivity on success.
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
import java.io.FileOutputStream;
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
 * One activity serves as the item-selected listener for three spinners and the click listener for
 * every button and section header, so both callbacks dispatch on the view id.
 */
public class FADVEntryFormMuthoot extends Activity implements  AdapterView.OnItemSelectedListener, View.OnClickListener
{

	/**
	 * Shared by the lookup-loading task, the save task and onPause. Each task's onPreExecute
	 * replaces it with a new dialog. onPause calls isShowing on it without a null check, which
	 * depends on onCreate having already started the loading task.
	 */
	private ProgressDialog pDialog;

	// Spinner
	Spinner spnStatusMUTHOOT, spnReasonMUTHOOT, spnCustomerRelationMUTHOOT,spnAddProofMUTHOOT, spnCustProofMUTHOOT,
			spnHouseProofMUTHOOT,spnPhotoMatchedMUTHOOT,spnOwnershipMUTHOOT,spnAddressType,spnLifeStyleMUTHOOT,
			spnResidenceTypeMUTHOOT,spnPropertyOwnedMUTHOOT,spnPhotoAddressMUTHOOT,spnNoOfMembersMUTHOOT,
			spnMaritalStatusMUTHOOT,spnSpouseStatusMUTHOOT,spnMarriedLifeMUTHOOT,spnPoliticalViewMUTHOOT,
			spnBusinessMUTHOOT,spnCriminalRecordMUTHOOT,spnPoliticalViewMUTHOOTNB2,spnMonthlyIncomeMUTHOOT,
			spnCriminalRecordMUTHOOTNB2,spnLoanDefaulterMUTHOOTNB2,spnDrugAdditictedMUTHOOTNB2,spnPoliticalViewMUTHOOTNB1,
			spnCriminalRecordMUTHOOTNB1,spnLoanDefaulterMUTHOOTNB1,spnDrugAdditictedMUTHOOTNB1;

	TextView tvNameMUTHOOT,tvAddressMUTHOOT, tvContactNoMUTHOOT,tvTitleFADVMUTHOOT,tvUserIDRecordMUTHOOT;

	TableLayout tblNegativeCaseMUTHOOT,tblBackMUTHOOT,tblSaveRecordMUTHOOT,tblSection1MUTHOOT,tblSection2MUTHOOT,
				tblSection3MUTHOOT,tblSection4MUTHOOT,tblSection5MUTHOOT,tblDocumentation,tblDetailsFieldMUTHOOT,tblDetailsField2,
				tblDetailsOfFamilyMUTHOOT,tblDetailsOfNeighborMUTHOOTNB1,tblDetailsOfNeighborMUTHOOTNB2;
	TableRow rowRCNameMUTHOOT,rowRCPhoneMUTHOOT,rowRCAddressMUTHOOT,tableRowSpouseStatusMUTHOOT,tableRowMarriedLifeMUTHOOT;

	LinearLayout layoutAddressAndCustProofPhotoMUTHOOT,layoutNegativeCaseHousePhotoMUTHOOT,layoutNegativeCaseHousePhotoButtonMUTHOOT,
				layoutAddressAndCustProofButtonsMUTHOOT,layoutHousePhotoAndSignatureMUTHOOT,layoutHousePhotoAndSignatureButtonsMUTHOOT,
				layoutphotoMUTHOOT;

	// EditText View
	EditText txtRCNameMUTHOOT, txtRCPhoneMUTHOOT, txtRCAddressMUTHOOT, txtLandMarkMUTHOOT, txtPOSFromMUTHOOT, txtPOSToMUTHOOT,
			txtRemarksMUTHOOT,txtPersonMet,txtNegativeRemarksMUTHOOT,txtNeighborNameMUTHOOTNB1,txtNeighborContactMUTHOOTNB1,
			txtNeighbourRemarksNB1,txtNeighborNameMUTHOOTNB2,txtNeighborContactMUTHOOTNB2,txtNeighbourRemarksNB2;

	// Other
	String UserID = "", UpdateResultFADVMUTHOOT = "", FADVManifestNo = "",
			FADVPacketId = "", AwbNo = "", CustomerName = "", Result = "",latitude = "",longitude = "";
	/**
	 * Created in onCreate. Its getDeviceId value is stored under the IMEINo key on every save,
	 * Positive or Negative.
	 */
	DeviceManager dm;

	/**
	 * A null field means that photo has not been taken yet. ValidateMuthootForm checks these
	 * fields for null, SaveMuthootFormData turns them into Base64, and onSaveInstanceState writes
	 * them to cache files so they survive recreation.
	 */
	Bitmap bitmapImageCustomerProofMUTHOOT,bitmapImageNegativeHousePhotoMUTHOOT,bitmapImageAddressProofMUTHOOT,
			bitmapImageHouseProofMUTHOOT,bitmapImageSignatureProofMUTHOOT;
	

	/**
	 * The proof image views are filled by previewCapturedImage, onActivityResult or
	 * restoreBitmapState. ImgCustomerPhotoMUTHOOT shows the photo read from the database in
	 * onCreate.
	 */
	ImageView ImageNegativeCaseHousePhotoMUTHOOT = null, ImgCustomerPhotoMUTHOOT = null, ImageAddressProofMUTHOOT = null,
			ImageCustomerProofMUTHOOT=null, ImageHouseProofMUTHOOT=null,ImageSignatureProofMUTHOOT=null;
	Button buttonNegCaseHousePhotoMUTHOOT = null,buttonNegCaseHousePhotoClearMUTHOOT=null,buttonAddressProofPhotoMUTHOOT=null,
			buttonCustomerProofPhotoMUTHOOT=null,buttonSignatureProofMUTHOOT=null, buttonHouseProofPhotoMUTHOOT=null;
	/**
	 * The two POS flags tell updateDate which of the two date fields receives the picked date,
	 * because both fields share one date dialog. The five section flags are set with only one true
	 * at a time before ShowHideSection reads them.
	 */
	boolean isPOSFromClicked = false, isPOSToClicked = false, tblSec1Clicked = false, tblSec2Clicked = false, tblSec3Clicked = false
	,tblSec4Clicked = false,tblSec5Clicked = false;

	/**
	 * Created in CheckGPS. Its coordinates are read once, so the latitude and longitude saved
	 * later are those from when the activity opened.
	 */
	GPSTracker gps;                    
	ScrollView scrollViewMUTHOOT;
	
	// List
	List<String> listStatusMUTHOOT,listAddressProofMUTHOOT = new ArrayList<String>(),
			listReasonMUTHOOT = new ArrayList<String>(),listCustRelationMUTHOOT = new ArrayList<String>(), 
			listCustProofMUTHOOT = new ArrayList<String>(),listHouseProofMUTHOOT = new ArrayList<String>(),
			listPhotoMatchedMUTHOOT = new ArrayList<String>(),listOwnerShipMUTHOOT = new ArrayList<String>(),
			listAddressTypeMUTHOOT = new ArrayList<String>() , listLifeStyleMUTHOOT = new ArrayList<String>(), 
			listResidenceTypeMUTHOOT = new ArrayList<String>(),listYesNoMUTHOOT = new ArrayList<String>(),
			listMonthlyIncomeMUTHOOT = new ArrayList<String>(), listMemberOfFamilyMUTHOOT = new ArrayList<String>(), 
			listMaritalStatus = new ArrayList<String>();

	// Object declaration
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(this);
	/**
	 * Reads lookup tables: the four list tables loaded in the background and the reason list
	 * filtered by status.
	 */
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	/**
	 * Writes the detail text, detail image and packet-update rows, and supplies the verification
	 * date string.
	 */
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(this);
	/**
	 * Only used to call updateFADVPacketToOne after a save has written its rows.
	 */
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(this);

	// Bitmap
	Bitmap bitmapimg;

	DBCopierToSD dbcopier = new DBCopierToSD();

	// capture image
	private Uri fileUri;
	/**
	 * Passed to ImageCaptureClass when the camera output file is created.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Request code for the camera. It must differ from SIGNATURE_ACTIVITY, because
	 * onActivityResult tells the two results apart by this code alone.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

	/**
	 * Request code for SignatureGesture. It is handled in the switch of onActivityResult, while
	 * the camera code is checked by a separate if after it.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	
	Calendar calander = new GregorianCalendar();

	/**
	 * Each camera button sets exactly one of these four flags and clears the other three before
	 * launching the camera. previewCapturedImage then stores the returned photo in the matching
	 * bitmap. The signature flag is not used for routing, because the signature has its own
	 * request code.
	 */
	boolean IsbuttonHouseProofPhotoMUTHOOTClick = false, IsbuttonAddressProofPhotoMUTHOOTClick = false,
			IsbuttonCustomerProofPhotoMUTHOOTClick = false, IsbuttonSignatureProofMUTHOOTClick = false,
			IsbuttonNegCaseHousePhotoMUTHOOTClick = false;
	
	/**
	 * Start date for the date dialog. getControls sets it to today and each pick overwrites it.
	 * mMonth is zero-based, as Calendar and DatePicker use it.
	 */
	private int mYear;
	private int mMonth;
	private int mDay;
	/**
	 * showDialog(0) in onClick relies on this value being 0, so onCreateDialog builds the date
	 * picker.
	 */
	static final int DATE_DIALOG_ID = 0;


	// Called when the activity is first created.

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this line has to stay above
		// it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		setContentView(R.layout.activity_fadventryform_muthoot);

		// Must run after setContentView, or findViewById finds nothing and every control field
		// stays null.
		getControls();

		// Get Value From Intent
		Intent IntentMUTHOOT = getIntent();
		// The caller is expected to supply UserID, CustomerName, AwbNo, FADVPacketId,
		// FADVManifestNo, Address and ContactNo. AwbNo, the packet id and the manifest number
		// identify the rows written when the form is saved.
		UserID = IntentMUTHOOT.getStringExtra("UserID");
		CustomerName = IntentMUTHOOT.getStringExtra("CustomerName");
		tvNameMUTHOOT.setText(CustomerName);
		AwbNo = IntentMUTHOOT.getStringExtra("AwbNo");
		FADVPacketId = IntentMUTHOOT.getStringExtra("FADVPacketId");
		FADVManifestNo = IntentMUTHOOT.getStringExtra("FADVManifestNo");
		// Address must be present, because length() is called on it directly. Longer addresses are
		// cut to 100 characters plus "...": a 130-character address shows its first 100 characters
		// followed by the dots, 103 characters in all.
		if (IntentMUTHOOT.getStringExtra("Address").length() <= 100)
		{
			tvAddressMUTHOOT.setText(IntentMUTHOOT.getStringExtra("Address"));
		}
		else
		{
			tvAddressMUTHOOT.setText(IntentMUTHOOT.getStringExtra("Address").substring(0, 100)
					+ "...");
		}
		tvContactNoMUTHOOT.setText(IntentMUTHOOT.getStringExtra("ContactNo"));
		tvUserIDRecordMUTHOOT.setText(UserID + "-[" + IntentMUTHOOT.getStringExtra("AwbNo") + "]");

		// Reads the stored Base64 photo for this AwbNo. Bytes that do not decode to an image give
		// a null bitmap, which the next branch replaces with the no_photo drawable.
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel.funGetCustomerPhoto(IntentMUTHOOT.
				getStringExtra("AwbNo")));

		if (bitmapimg == null)
		{
			ImgCustomerPhotoMUTHOOT.setImageResource(R.drawable.no_photo);
		}
		else
		{
			ImgCustomerPhotoMUTHOOT.setImageBitmap(bitmapimg);
		}
		ImgCustomerPhotoMUTHOOT.setBackgroundResource(R.drawable.fadvimageborder);

		// Set Item Selected Listener
		spnStatusMUTHOOT.setOnItemSelectedListener(this);
		spnCustomerRelationMUTHOOT.setOnItemSelectedListener(this);
		spnMaritalStatusMUTHOOT.setOnItemSelectedListener(this);

		// Set Click Listner
		tblSaveRecordMUTHOOT.setOnClickListener(this);
		buttonNegCaseHousePhotoMUTHOOT.setOnClickListener(this);
		buttonNegCaseHousePhotoClearMUTHOOT.setOnClickListener(this);
		buttonHouseProofPhotoMUTHOOT.setOnClickListener(this);
		buttonAddressProofPhotoMUTHOOT.setOnClickListener(this);
		buttonCustomerProofPhotoMUTHOOT.setOnClickListener(this);
		buttonSignatureProofMUTHOOT.setOnClickListener(this);
		tblBackMUTHOOT.setOnClickListener(this);
		txtPOSFromMUTHOOT.setOnClickListener(this);
		txtPOSToMUTHOOT.setOnClickListener(this);
		tblSection1MUTHOOT.setOnClickListener(this);
		tblSection2MUTHOOT.setOnClickListener(this);
		tblSection3MUTHOOT.setOnClickListener(this);
		tblSection4MUTHOOT.setOnClickListener(this);
		tblSection5MUTHOOT.setOnClickListener(this);

		
		// Get Location and load spinner data from the local database
		dm = new DeviceManager(this);
		// Location is read before saving can happen. If it cannot be read, latitude and longitude
		// stay empty strings and are saved as such.
		CheckGPS();
		// Spinner adapters are bound only after this task finishes. Until then the spinners are
		// empty, and the status listener has nothing to react to.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
		
	}

	private void getControls()
	{
		// TextView
		tvNameMUTHOOT = (TextView) findViewById(R.id.tvNameMUTHOOT);
		tvAddressMUTHOOT = (TextView) findViewById(R.id.tvAddressMUTHOOT);
		tvContactNoMUTHOOT = (TextView) findViewById(R.id.tvContactNoMUTHOOT);
		tvTitleFADVMUTHOOT = (TextView) findViewById(R.id.tvTitleFADVMUTHOOT);
		tvUserIDRecordMUTHOOT = (TextView) findViewById(R.id.tvUserIDRecordMUTHOOT);

		// Table

		tblNegativeCaseMUTHOOT = (TableLayout) findViewById(R.id.tblNegativeCaseMUTHOOT);
		tblBackMUTHOOT = (TableLayout) findViewById(R.id.tblBackMUTHOOT);
		tblSaveRecordMUTHOOT = (TableLayout) findViewById(R.id.tblSaveRecordMUTHOOT);
		tblSection1MUTHOOT = (TableLayout) findViewById(R.id.tblSection1MUTHOOT);
		tblSection2MUTHOOT = (TableLayout) findViewById(R.id.tblSection2MUTHOOT);
		tblSection3MUTHOOT = (TableLayout) findViewById(R.id.tblSection3MUTHOOT);
		tblSection4MUTHOOT = (TableLayout) findViewById(R.id.tblSection4MUTHOOT);
		tblSection5MUTHOOT = (TableLayout) findViewById(R.id.tblSection5MUTHOOT);
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldMUTHOOT = (TableLayout) findViewById(R.id.tblDetailsFieldMUTHOOT);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		tblDetailsOfNeighborMUTHOOTNB1 = (TableLayout)findViewById(R.id.tblDetailsOfNeighborMUTHOOTNB1);
		tblDetailsOfNeighborMUTHOOTNB2 = (TableLayout)findViewById(R.id.tblDetailsOfNeighborMUTHOOTNB2);
		tblDetailsOfFamilyMUTHOOT = (TableLayout)findViewById(R.id.tblDetailsOfFamilyMUTHOOT);

		// Table Row
		rowRCNameMUTHOOT = (TableRow) findViewById(R.id.rowRCNameMUTHOOT);
		rowRCPhoneMUTHOOT = (TableRow) findViewById(R.id.rowRCPhoneMUTHOOT);
		rowRCAddressMUTHOOT = (TableRow) findViewById(R.id.rowRCAddressMUTHOOT);
		tableRowSpouseStatusMUTHOOT = (TableRow) findViewById(R.id.tableRowSpouseStatusMUTHOOT);
		tableRowMarriedLifeMUTHOOT = (TableRow) findViewById(R.id.tableRowMarriedLifeMUTHOOT);
		
		//Linear Layout
		layoutAddressAndCustProofPhotoMUTHOOT = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoMUTHOOT);
		layoutNegativeCaseHousePhotoMUTHOOT = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoMUTHOOT);
		layoutNegativeCaseHousePhotoButtonMUTHOOT = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonMUTHOOT);
		layoutAddressAndCustProofButtonsMUTHOOT = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsMUTHOOT);
		layoutHousePhotoAndSignatureMUTHOOT = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureMUTHOOT);
		layoutHousePhotoAndSignatureButtonsMUTHOOT = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsMUTHOOT);
		layoutphotoMUTHOOT = (LinearLayout) findViewById(R.id.layoutphotoMUTHOOT);
		
		//ImageView
		ImageNegativeCaseHousePhotoMUTHOOT = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoMUTHOOT);
		ImageAddressProofMUTHOOT = (ImageView) findViewById(R.id.ImageAddressProofMUTHOOT);
		ImageCustomerProofMUTHOOT = (ImageView) findViewById(R.id.ImageCustomerProofMUTHOOT);
		ImageHouseProofMUTHOOT = (ImageView) findViewById(R.id.ImageHouseProofMUTHOOT);
		ImageSignatureProofMUTHOOT = (ImageView) findViewById(R.id.ImageSignatureProofMUTHOOT);
 		ImgCustomerPhotoMUTHOOT = (ImageView) findViewById(R.id.ImgCustomerPhotoMUTHOOT);
		
		//Button
		buttonNegCaseHousePhotoMUTHOOT = (Button)findViewById(R.id.buttonNegCaseHousePhotoMUTHOOT);
		buttonNegCaseHousePhotoClearMUTHOOT = (Button)findViewById(R.id.buttonNegCaseHousePhotoClearMUTHOOT);
		buttonAddressProofPhotoMUTHOOT = (Button)findViewById(R.id.buttonAddressProofPhotoMUTHOOT);
		buttonCustomerProofPhotoMUTHOOT = (Button)findViewById(R.id.buttonCustomerProofPhotoMUTHOOT);
		buttonSignatureProofMUTHOOT = (Button)findViewById(R.id.buttonSignatureProofMUTHOOT);
		buttonHouseProofPhotoMUTHOOT = (Button)findViewById(R.id.buttonHouseProofPhotoMUTHOOT);
		
		// Spinner
		spnStatusMUTHOOT = (Spinner) findViewById(R.id.spnStatusMUTHOOT);
		spnReasonMUTHOOT = (Spinner) findViewById(R.id.spnReasonMUTHOOT);
		spnCustomerRelationMUTHOOT = (Spinner) findViewById(R.id.spnCustomerRelationMUTHOOT);
		spnAddProofMUTHOOT = (Spinner) findViewById(R.id.spnAddProofMUTHOOT);
		spnCustProofMUTHOOT = (Spinner) findViewById(R.id.spnCustProofMUTHOOT);
		spnHouseProofMUTHOOT = (Spinner) findViewById(R.id.spnHouseProofMUTHOOT);
		spnPhotoMatchedMUTHOOT = (Spinner) findViewById(R.id.spnPhotoMatchedMUTHOOT);
		spnOwnershipMUTHOOT = (Spinner) findViewById(R.id.spnOwnershipMUTHOOT);
		spnAddressType	= (Spinner) findViewById(R.id.spnAddressType);
		spnLifeStyleMUTHOOT = (Spinner) findViewById(R.id.spnLifeStyleMUTHOOT);
		spnResidenceTypeMUTHOOT = (Spinner) findViewById(R.id.spnResidenceTypeMUTHOOT);
		spnPropertyOwnedMUTHOOT = (Spinner) findViewById(R.id.spnPropertyOwnedMUTHOOT);
		spnMonthlyIncomeMUTHOOT = (Spinner) findViewById(R.id.spnMonthlyIncomeMUTHOOT);
		spnPhotoAddressMUTHOOT = (Spinner) findViewById(R.id.spnPhotoAddressMUTHOOT);
		spnNoOfMembersMUTHOOT = (Spinner) findViewById(R.id.spnNoOfMembersMUTHOOT);
		spnMaritalStatusMUTHOOT = (Spinner) findViewById(R.id.spnMaritalStatusMUTHOOT);
		spnSpouseStatusMUTHOOT = (Spinner) findViewById(R.id.spnSpouseStatusMUTHOOT);
		spnMarriedLifeMUTHOOT = (Spinner) findViewById(R.id.spnMarriedLifeMUTHOOT);
		spnPoliticalViewMUTHOOT = (Spinner) findViewById(R.id.spnPoliticalViewMUTHOOT);
		spnBusinessMUTHOOT = (Spinner)findViewById(R.id.spnBusinessMUTHOOT);
		spnCriminalRecordMUTHOOT = (Spinner) findViewById(R.id.spnCriminalRecordMUTHOOT);
		spnPoliticalViewMUTHOOTNB2=(Spinner)findViewById(R.id.spnPoliticalViewMUTHOOTNB2);
		spnCriminalRecordMUTHOOTNB2=(Spinner)findViewById(R.id.spnCriminalRecordMUTHOOTNB2);
		spnLoanDefaulterMUTHOOTNB2 = (Spinner)findViewById(R.id.spnLoanDefaulterMUTHOOTNB2);
		spnDrugAdditictedMUTHOOTNB2= (Spinner)findViewById(R.id.spnDrugAdditictedMUTHOOTNB2);
		spnPoliticalViewMUTHOOTNB1=(Spinner)findViewById(R.id.spnPoliticalViewMUTHOOTNB1);
		spnCriminalRecordMUTHOOTNB1=(Spinner)findViewById(R.id.spnCriminalRecordMUTHOOTNB1);
		spnLoanDefaulterMUTHOOTNB1 = (Spinner)findViewById(R.id.spnLoanDefaulterMUTHOOTNB1);
		spnDrugAdditictedMUTHOOTNB1 = (Spinner)findViewById(R.id.spnDrugAdditictedMUTHOOTNB1);
		
		// Edit Text
		txtRCNameMUTHOOT = (EditText) findViewById(R.id.txtRCNameMUTHOOT);
		txtRCPhoneMUTHOOT = (EditText) findViewById(R.id.txtRCPhoneMUTHOOT);
		txtRCAddressMUTHOOT = (EditText) findViewById(R.id.txtRCAddressMUTHOOT);
		txtLandMarkMUTHOOT = (EditText) findViewById(R.id.txtLandMarkMUTHOOT);
		txtPOSFromMUTHOOT = (EditText) findViewById(R.id.txtPOSFromMUTHOOT);
		txtPOSToMUTHOOT = (EditText) findViewById(R.id.txtPOSToMUTHOOT);
		txtRemarksMUTHOOT = (EditText) findViewById(R.id.txtRemarksMUTHOOT);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtNegativeRemarksMUTHOOT = (EditText) findViewById(R.id.txtNegativeRemarksMUTHOOT);
		txtNeighborNameMUTHOOTNB1 = (EditText)findViewById(R.id.txtNeighborNameMUTHOOTNB1);
		txtNeighborContactMUTHOOTNB1 = (EditText)findViewById(R.id.txtNeighborContactMUTHOOTNB1);
		txtNeighbourRemarksNB1 = (EditText)findViewById(R.id.txtNeighbourRemarksNB1);
		txtNeighborNameMUTHOOTNB2 = (EditText)findViewById(R.id.txtNeighborNameMUTHOOTNB2);
		txtNeighborContactMUTHOOTNB2 = (EditText)findViewById(R.id.txtNeighborContactMUTHOOTNB2);
		txtNeighbourRemarksNB2 = (EditText)findViewById(R.id.txtNeighbourRemarksNB2);
		scrollViewMUTHOOT = (ScrollView) findViewById(R.id.scrollViewMUTHOOT);
		
		
		
		// Seeds the date picker with today's date. The hour and minute read below are not stored.
		final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

		
	}

	/**
	 * Each call builds a new adapter over the given list. Spinners that share one list, such as
	 * all the YES/NO spinners, each get their own adapter over that same list object.
	 */
	protected void BindSpinner(List<String> SpinnerList, Spinner spn)
	{
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	/**
	 * Short toast on the application context. Used for validation errors, camera cancel and save
	 * failure.
	 */
	public void ShowMessage(String msg)
	{
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		// Only the three spinners registered in onCreate arrive here, so the cast to Spinner holds
		// for every call.
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId())
		{
		case R.id.tblSaveRecordMUTHOOT:
			Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
			break;
		case R.id.spnStatusMUTHOOT:
			// Reloads the reason list from AirtelRcRemarks, keeping rows whose StatusCode equals
			// the selected status text, and rebinds the reason spinner. Each status change
			// therefore replaces the reason choices.
			listReasonMUTHOOT = DBObjSel.funGetTableValueCondition("AirtelRcRemarks", "AVRemarks",
					"Where StatusCode='" + spinner.getSelectedItem().toString() + "'");
			BindSpinner(listReasonMUTHOOT, spnReasonMUTHOOT);
			// Positive shows all five section headers, and InitialSectionHide then collapses their
			// bodies. Negative and Hold share the single negative layout.
			if (spinner.getSelectedItem().toString().equalsIgnoreCase("Positive"))
			{
				showPositive();
				InitialSectionHide();
			}
			else
			{
				showNegative();
			}
			break;

		case R.id.spnCustomerRelationMUTHOOT:
			// "Self" hides the three related-contact rows. Any other relation shows them, and
			// ValidateMuthootForm then requires a name in txtRCNameMUTHOOT.
			if (spnCustomerRelationMUTHOOT.getSelectedItem().toString().equalsIgnoreCase("Self"))
			{
				rowRCNameMUTHOOT.setVisibility(View.GONE);
				rowRCPhoneMUTHOOT.setVisibility(View.GONE);
				rowRCAddressMUTHOOT.setVisibility(View.GONE);
			}
			else
			{
				rowRCNameMUTHOOT.setVisibility(View.VISIBLE);
				rowRCPhoneMUTHOOT.setVisibility(View.VISIBLE);
				rowRCAddressMUTHOOT.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.spnMaritalStatusMUTHOOT :
			// The comparison ignores case, so the list entry "Married" matches "MARRIED". The
			// spouse and married-life rows appear only for that value, and SaveMuthootFormData
			// writes their values only in the same case.
			if(spnMaritalStatusMUTHOOT.getSelectedItem().toString().equalsIgnoreCase("MARRIED"))
			{
				tableRowSpouseStatusMUTHOOT.setVisibility(View.VISIBLE);
				tableRowMarriedLifeMUTHOOT.setVisibility(View.VISIBLE);
			}
			else
			{
				tableRowSpouseStatusMUTHOOT.setVisibility(View.GONE);
				tableRowMarriedLifeMUTHOOT.setVisibility(View.GONE);
			}
			
		default:
			break;
		}
	}

	/**
	 * Hides every positive section header, body and photo layout, and shows only the negative
	 * table and its house photo controls. The positive bitmaps already taken stay in memory.
	 */
	private void showNegative()
	{
		layoutNegativeCaseHousePhotoMUTHOOT.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonMUTHOOT.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
		
		tblSection1MUTHOOT.setVisibility(View.GONE);
		tblDocumentation.setVisibility(View.GONE);
		
		tblSection2MUTHOOT.setVisibility(View.GONE);
		tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		
		tblSection3MUTHOOT.setVisibility(View.GONE);
		tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
		
		tblSection4MUTHOOT.setVisibility(View.GONE);
		tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
		
		tblSection5MUTHOOT.setVisibility(View.GONE);
		tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
		
		tblNegativeCaseMUTHOOT.setVisibility(View.VISIBLE);
		
	}

	/**
	 * Shows the five section headers together with all their bodies. The status listener calls
	 * InitialSectionHide right after this, so the user first sees the headers only.
	 */
	private void showPositive()
	{
		tblNegativeCaseMUTHOOT.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoMUTHOOT.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonMUTHOOT.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.VISIBLE);
		
		tblSection1MUTHOOT.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
		
		tblSection2MUTHOOT.setVisibility(View.VISIBLE);
		tblDetailsFieldMUTHOOT.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		
		tblSection3MUTHOOT.setVisibility(View.VISIBLE);
		tblDetailsOfFamilyMUTHOOT.setVisibility(View.VISIBLE);
		
		tblSection4MUTHOOT.setVisibility(View.VISIBLE);
		tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.VISIBLE);
		
		tblSection5MUTHOOT.setVisibility(View.VISIBLE);
		tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.VISIBLE);
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tblBackMUTHOOT:
			goBack();
			break;
		case R.id.tblSaveRecordMUTHOOT:
			// Validation runs on the UI thread. Only when it passes does the background save
			// start, so SaveMuthootFormData can assume the required bitmaps are non-null.
			if (ValidateMuthootForm())
			{
				new AsyncTask<Void, Void, Void>()
				{
					@Override
					protected void onPreExecute()
					{
						// Non-cancellable, so the user cannot touch the form while the background
						// save reads its fields.
						pDialog = new ProgressDialog(FADVEntryFormMuthoot.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}

					@Override
					protected Void doInBackground(Void... Params)
					{
						// The returned string goes into the Result field, which onPostExecute
						// reads on the UI thread after doInBackground completes.
						Result = SaveMuthootFormData();
						return null;
					}

					@Override
					protected void onPostExecute(Void resul)
					{
						if (pDialog.isShowing())
							pDialog.dismiss();
						// Any result other than Success closes the progress dialog, shows a failure
						// message and leaves the form open.
						if (Result.equalsIgnoreCase("Success"))
						{

							// On success the user must confirm before leaving. Pressing OK
							// finishes this activity and opens the list screen with the same
							// UserID.
							AlertDialog.Builder dialog = new AlertDialog.Builder(
									FADVEntryFormMuthoot.this);
							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							dialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog, int which)
								{
									Intent i = new Intent(FADVEntryFormMuthoot.this,
											FADVListActivity.class);
									i.putExtra("UserID", UserID);
									finish();
									startActivity(i);
								}
							});
							Dialog alert = dialog.create();
							// A tap outside the dialog does not dismiss it, so the OK button is
							// the way back to the list.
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
			
		case R.id.tblSection1MUTHOOT :
			// Tapping a header opens that section and closes the others. Exactly one of the five
			// flags is true whenever ShowHideSection runs.
			tblSec1Clicked = true;
			tblSec2Clicked = false;
			tblSec3Clicked = false;
			tblSec4Clicked = false;
			tblSec5Clicked = false;
			ShowHideSection();
			break;
			
		case R.id.buttonAddressProofPhotoMUTHOOT :
			// Marks the address proof as the target for the next camera result before the camera
			// opens. The same pattern, with a different flag set, follows for the other camera
			// buttons.
			IsbuttonHouseProofPhotoMUTHOOTClick = false;
			IsbuttonAddressProofPhotoMUTHOOTClick = true;
			IsbuttonCustomerProofPhotoMUTHOOTClick = false;
			IsbuttonNegCaseHousePhotoMUTHOOTClick = false;
			captureImage();
			break;
			
		case R.id.buttonCustomerProofPhotoMUTHOOT :
			IsbuttonHouseProofPhotoMUTHOOTClick = false;
			IsbuttonAddressProofPhotoMUTHOOTClick = false;
			IsbuttonCustomerProofPhotoMUTHOOTClick = true;
			IsbuttonNegCaseHousePhotoMUTHOOTClick = false;
			captureImage();
			break;
			
		case R.id.buttonHouseProofPhotoMUTHOOT :
			IsbuttonHouseProofPhotoMUTHOOTClick = true;
			IsbuttonAddressProofPhotoMUTHOOTClick = false;
			IsbuttonCustomerProofPhotoMUTHOOTClick = false;
			IsbuttonNegCaseHousePhotoMUTHOOTClick = false;
			captureImage();
			break;
		case R.id.buttonSignatureProofMUTHOOT :
			// The signature screen returns its drawing through onActivityResult under
			// SIGNATURE_ACTIVITY. The camera flags are left as they are.
			Intent intent = new Intent(this,SignatureGesture.class);
			startActivityForResult(intent,SIGNATURE_ACTIVITY);
			break;
		case R.id.tblSection2MUTHOOT :
			tblSec1Clicked = false;
			tblSec2Clicked = true;
			tblSec3Clicked = false;
			tblSec4Clicked = false;
			tblSec5Clicked = false;
			ShowHideSection();
			break;
		
		case R.id.txtPOSFromMUTHOOT :
			// Both date fields open the same dialog. These flags tell updateDate which field to
			// fill when a date is picked.
			isPOSFromClicked = true;
			isPOSToClicked = false;
			showDialog(0);
			break;
		case R.id.txtPOSToMUTHOOT :
			isPOSFromClicked = false;
			isPOSToClicked = true;
			showDialog(0);	
			break;
		case R.id.tblSection3MUTHOOT :
			tblSec1Clicked = false;
			tblSec2Clicked = false;
			tblSec3Clicked = true;
			tblSec4Clicked = false;
			tblSec5Clicked = false;
			ShowHideSection();
			break;
		case R.id.tblSection4MUTHOOT :
			tblSec1Clicked = false;
			tblSec2Clicked = false;
			tblSec3Clicked = false;
			tblSec4Clicked = true;
			tblSec5Clicked = false;
			ShowHideSection();
			break;
		case R.id.tblSection5MUTHOOT :
			tblSec1Clicked = false;
			tblSec2Clicked = false;
			tblSec3Clicked = false;
			tblSec4Clicked = false;
			tblSec5Clicked = true;
			ShowHideSection();
			break;
		case R.id.buttonNegCaseHousePhotoMUTHOOT :
			IsbuttonHouseProofPhotoMUTHOOTClick = false;
			IsbuttonAddressProofPhotoMUTHOOTClick = false;
			IsbuttonCustomerProofPhotoMUTHOOTClick = false;
			IsbuttonNegCaseHousePhotoMUTHOOTClick = true;
			captureImage();
			break;
		case R.id.buttonNegCaseHousePhotoClearMUTHOOT: 
			// Clearing sets the bitmap to null and empties the image view. A Negative or Hold save
			// is then refused until a new house photo is taken.
			bitmapImageNegativeHousePhotoMUTHOOT = null;
			ImageNegativeCaseHousePhotoMUTHOOT.setImageBitmap(bitmapImageNegativeHousePhotoMUTHOOT);
		default:
			break;
		}
	}

	/**
	 * Accordion behaviour: section 1 shows the documentation table and the four photo layouts, 2
	 * shows both details tables, 3 the family table, 4 the first neighbour table and 5 the second.
	 * The header tables themselves are never hidden here. If no flag is set, nothing changes.
	 */
	private void ShowHideSection() 
	{
		if(tblSec1Clicked)
		{
			
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.VISIBLE);
			
			tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
			
			
		}
		else if(tblSec2Clicked)
		{
			tblDetailsFieldMUTHOOT.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);
			
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
			tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
			
			
		}
		else if(tblSec3Clicked)
		{
			tblDetailsOfFamilyMUTHOOT.setVisibility(View.VISIBLE);
			
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
			tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
			
		}
		else if(tblSec4Clicked)
		{
			tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
			
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
			tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.VISIBLE);
			tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
		}
		else if (tblSec5Clicked)
		{
			tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
			
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
			tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
			tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Collapses every section body, leaving only the headers, so that a Positive form opens
	 * closed. tblDetailsFieldMUTHOOT is set to GONE twice, with the same effect as once.
	 */
	public void InitialSectionHide()
	{
		tblDocumentation.setVisibility(View.GONE);
		
		tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
		tblDetailsFieldMUTHOOT.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblDetailsOfFamilyMUTHOOT.setVisibility(View.GONE);
		tblDetailsOfNeighborMUTHOOTNB1.setVisibility(View.GONE);
		tblDetailsOfNeighborMUTHOOTNB2.setVisibility(View.GONE);
		
		layoutAddressAndCustProofPhotoMUTHOOT.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsMUTHOOT.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureMUTHOOT.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsMUTHOOT.setVisibility(View.GONE);
	}
	
	// Capture Image
	private void captureImage() {
		// EXTRA_OUTPUT makes the camera write the full image to fileUri instead of returning it in
		// the result intent. This is why previewCapturedImage reads the file at that path.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		ImageCaptureClass imageClass = new ImageCaptureClass();
		// fileUri is kept in a field and in the saved state because the activity can be recreated
		// while the camera is in front, and the path is needed when the result arrives.
		fileUri = imageClass.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Here we store the file url as it will be null after returning from camera
	 * app
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The URI, the Isbutton...Click flags and the captured bitmaps are kept, so they survive
		// recreation while the camera or signature screen is open.
		super.onSaveInstanceState(outState);
		// save file url in bundle as it will be null on screen orientation
		// changes
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoMUTHOOTClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoMUTHOOTClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoMUTHOOTClick);
		outState.putBoolean("neg_house_click", IsbuttonNegCaseHousePhotoMUTHOOTClick);
		// Bitmaps are written to files and only their paths are put in the Bundle, which keeps
		// large images out of the saved state. A null bitmap adds no key, so its restore returns
		// null.
		saveBitmapState(outState, "house_photo", bitmapImageHouseProofMUTHOOT);
		saveBitmapState(outState, "address_photo", bitmapImageAddressProofMUTHOOT);
		saveBitmapState(outState, "customer_photo", bitmapImageCustomerProofMUTHOOT);
		saveBitmapState(outState, "neg_house_photo", bitmapImageNegativeHousePhotoMUTHOOT);
		saveBitmapState(outState, "signature_photo", bitmapImageSignatureProofMUTHOOT);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// get the file url
		fileUri = savedInstanceState.getParcelable("file_uri");
		// The keys must match those used in onSaveInstanceState. A missing boolean key reads as
		// false, and a missing image key leaves that bitmap null.
		IsbuttonHouseProofPhotoMUTHOOTClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoMUTHOOTClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoMUTHOOTClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegCaseHousePhotoMUTHOOTClick = savedInstanceState.getBoolean("neg_house_click");
		bitmapImageHouseProofMUTHOOT = restoreBitmapState(savedInstanceState, "house_photo", ImageHouseProofMUTHOOT);
		bitmapImageAddressProofMUTHOOT = restoreBitmapState(savedInstanceState, "address_photo", ImageAddressProofMUTHOOT);
		bitmapImageCustomerProofMUTHOOT = restoreBitmapState(savedInstanceState, "customer_photo", ImageCustomerProofMUTHOOT);
		bitmapImageNegativeHousePhotoMUTHOOT = restoreBitmapState(savedInstanceState, "neg_house_photo", ImageNegativeCaseHousePhotoMUTHOOT);
		bitmapImageSignatureProofMUTHOOT = restoreBitmapState(savedInstanceState, "signature_photo", ImageSignatureProofMUTHOOT);
	}

	/**
	 * Writes the bitmap as a PNG to the app cache directory, named after the key, so each slot
	 * reuses one file across saves. Any failure is logged and the key is simply not stored.
	 */
	private void saveBitmapState(Bundle outState, String key, Bitmap bmp) {
		if (bmp == null)
			return;
		try {
			File f = new File(getCacheDir(), key + ".png");
			FileOutputStream fos = new FileOutputStream(f);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
			// The path, not the image, goes into the Bundle. restoreBitmapState decodes it back
			// from this path.
			outState.putString(key, f.getPath());
		} catch (Exception e) {
			Log.d("Page: FADVEntryFormMuthoot Method: saveBitmapState", String.valueOf(e.getMessage()));
		}
	}

	/**
	 * Returns null when no path was saved or when the file cannot be decoded. In both cases the
	 * view is left untouched. A decoded image is shown with the same border that is used after a
	 * capture.
	 */
	private Bitmap restoreBitmapState(Bundle state, String key, ImageView view) {
		String path = state.getString(key);
		if (path == null)
			return null;
		Bitmap bmp = BitmapFactory.decodeFile(path);
		if (bmp != null) {
			view.setVisibility(View.VISIBLE);
			view.setImageBitmap(bmp);
			view.setBackgroundResource(R.drawable.fadvimageborder);
		}
		return bmp;
	}


	/**
	 * Receiving activity result method will be called after closing the camera
	 * */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// The signature result is handled inside this switch. The camera result is checked
		// separately below, so a code that is neither one does nothing.
		switch (requestCode) 
		{

		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// With RESULT_OK, SignatureGesture is expected to return a status extra and a byte
				// array under "draw". Only the status "done" (any case) updates the signature.
				Bundle extras2 = data.getExtras();
				String status = extras2.getString("status");
				if (status.equalsIgnoreCase("done"))
				{
					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofMUTHOOT);
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(data.
							getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);
					
					// The same bytes are decoded a second time to get the bitmap that validation
					// and saving use. The first decode only feeds the image view.
					byte[] b1 = data.getExtras().getByteArray("draw");
					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
					bitmapImageSignatureProofMUTHOOT = bitmap;
					
					
				}
			}
			break;
		}

		// Any result other than RESULT_OK shows the cancel toast and keeps whatever photo was
		// there before.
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
	 * Display image from a path to ImageView
	 */
	private void previewCapturedImage()
	{
		// Uses the Isbutton...Click flag set before captureImage to pick which slot the photo
		// fills. Each branch decodes the file, shows it, then deletes the file, so only the
		// reduced bitmap remains.
		try {

			if (IsbuttonHouseProofPhotoMUTHOOTClick)
			{

				ImageHouseProofMUTHOOT.setVisibility(View.VISIBLE);
				Options options = new Options();
				// Decodes at one eighth of the width and height, 1/64 of the pixels: a 4000x3000
				// capture becomes 500x375. That smaller bitmap is also what gets Base64-encoded
				// when saving.
				options.inSampleSize = 8;

				 bitmapImageHouseProofMUTHOOT = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				 ImageHouseProofMUTHOOT.setImageBitmap(bitmapImageHouseProofMUTHOOT);
				ImageHouseProofMUTHOOT.setBackgroundResource(R.drawable.fadvimageborder);

				// The full-size camera file is removed once decoded. A later recreation relies on
				// the cache PNG from saveBitmapState, not on this file.
				File _file = new File(fileUri.getPath());
				boolean isFileDeleted = _file.delete();

			} else if (IsbuttonAddressProofPhotoMUTHOOTClick) {

				ImageAddressProofMUTHOOT.setVisibility(View.VISIBLE);
				Options options = new Options();
				options.inSampleSize = 8;

				bitmapImageAddressProofMUTHOOT = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageAddressProofMUTHOOT.setImageBitmap(bitmapImageAddressProofMUTHOOT);
				ImageAddressProofMUTHOOT.setBackgroundResource(R.drawable.fadvimageborder);

				File _file = new File(fileUri.getPath());
				boolean isFileDeleted = _file.delete();

			} else if (IsbuttonCustomerProofPhotoMUTHOOTClick) {

				ImageCustomerProofMUTHOOT.setVisibility(View.VISIBLE);
				android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
				options.inSampleSize = 8;

				 bitmapImageCustomerProofMUTHOOT = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageCustomerProofMUTHOOT.setImageBitmap(bitmapImageCustomerProofMUTHOOT);
				ImageCustomerProofMUTHOOT.setBackgroundResource(R.drawable.fadvimageborder);

				File _file = new File(fileUri.getPath());
				boolean isFileDeleted = _file.delete();

			} else if (IsbuttonNegCaseHousePhotoMUTHOOTClick) {

				ImageNegativeCaseHousePhotoMUTHOOT.setVisibility(View.VISIBLE);
				Options options = new Options();
				options.inSampleSize = 8;

				 bitmapImageNegativeHousePhotoMUTHOOT = BitmapFactory.decodeFile(fileUri.getPath(), options);
				ImageNegativeCaseHousePhotoMUTHOOT.setImageBitmap(bitmapImageNegativeHousePhotoMUTHOOT);
				ImageNegativeCaseHousePhotoMUTHOOT.setBackgroundResource(R.drawable.fadvimageborder);

				File _file = new File(fileUri.getPath());
				boolean isFileDeleted = _file.delete();

			}
			
		}
		
		catch (NullPointerException e)
		{
			Log.d("Page: FADVEntryFormMuthoot Method: previewCapturedImage", e.getMessage());

		}
		

	}
	// END CODE FOR captuaring image

	// convert from base64 to bitmap
	public Bitmap funConvertBase64ToImage(String base64String) {
		// Decodes the Base64 text to bytes and lets BitmapFactory parse them. The result is null
		// when the bytes are not an image.
		byte[] b = Base64.decode(base64String, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(b);
		Bitmap bimap = BitmapFactory.decodeStream(in);
		return bimap;
	}
	
	
	/**
	 * Stores the picked date in mYear, mMonth and mDay, so the next time the dialog is opened it
	 * can start from the last pick.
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
	   * Writes day-month-year with a three-letter month and a trailing space. For day 5 and mMonth
	   * 2 the text is "5-Mar-" followed by the year and a space. If neither POS flag is set,
	   * nothing is written.
	   */
	  private void updateDate()
	  {
		if (isPOSFromClicked) 
		{
			txtPOSFromMUTHOOT.setText(new StringBuilder()
					.append(mDay).append("-").append(MonthName(mMonth + 1))
					.append("-").append(mYear).append(" "));
		} else if (isPOSToClicked)
		{
			txtPOSToMUTHOOT.setText(new StringBuilder()
					.append(mDay).append("-").append(MonthName(mMonth + 1))
					.append("-").append(mYear).append(" "));
		}
	 }
	  
	/**
	 * Expects a one-based month from 1 to 12. Any other value returns null, which StringBuilder
	 * appends as "null". updateDate adds 1 to the zero-based month before calling this.
	 */
	public String MonthName(int monthno) {
		String MonthValue = null;
		switch (monthno) {
		case 1:
			MonthValue = "Jan";
			break;
		case 2:
			MonthValue = "Feb";
			break;
		case 3:
			MonthValue = "Mar";
			break;
		case 4:
			MonthValue = "Apr";
			break;
		case 5:
			MonthValue = "May";
			break;
		case 6:
			MonthValue = "Jun";
			break;
		case 7:
			MonthValue = "Jul";
			break;
		case 8:
			MonthValue = "Aug";
			break;
		case 9:
			MonthValue = "Sep";
			break;
		case 10:
			MonthValue = "Oct";
			break;
		case 11:
			MonthValue = "Nov";
			break;
		case 12:
			MonthValue = "Dec";
			break;
		}
		return MonthValue;
	}
	/**
	 * Activity-managed dialogs are created once per id and reused on later showDialog calls. The
	 * date picker therefore opens on the date it was built with, not on later updates to mYear,
	 * mMonth and mDay.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
		case DATE_DIALOG_ID:
			dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
			break;
		}
		return dialog;
	}
	
	/**
	 * Loads the four database-backed lookup lists on a background thread, then binds every spinner
	 * on the UI thread in doTask. Binding the status spinner is what first triggers the layout
	 * switch.
	 */
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();

			pDialog = new ProgressDialog(FADVEntryFormMuthoot.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params)
		{
			// The empty condition string reads all rows of each table. These four lists are
			// reassigned here, while the other lists are only appended to in doTask.
			listAddressProofMUTHOOT = DBObjSel.funGetTableValueCondition(
					"CUSTOMERADDRESSPROOF", "AddressProof", "");
			listCustRelationMUTHOOT = DBObjSel.funGetTableValueCondition("CustomerRelation", "RcRelation", "");
			listCustProofMUTHOOT = DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof", "");
			listHouseProofMUTHOOT = DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof", "");
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{

			if (pDialog.isShowing())
			{
				pDialog.dismiss();
			}

			// Runs on the UI thread after the progress dialog closes. Spinners may only be bound
			// from here, not from doInBackground.
			doTask();

		}

		protected void doTask()
		{
			// The order fixes the default: index 0, "Positive", is selected first, so the form
			// opens in the Positive layout with its sections collapsed.
			listStatusMUTHOOT = new ArrayList<String>();
			listStatusMUTHOOT.add("Positive");
			listStatusMUTHOOT.add("Negative");
			listStatusMUTHOOT.add("Hold");
			BindSpinner(listStatusMUTHOOT, spnStatusMUTHOOT);
			BindSpinner(listCustRelationMUTHOOT, spnCustomerRelationMUTHOOT);
			// Preselects index 17 of the relation list read from the database. Which relation that
			// is, and whether the RC rows show at first, depends on the table contents.
			spnCustomerRelationMUTHOOT.setSelection(17);
			BindSpinner(listAddressProofMUTHOOT, spnAddProofMUTHOOT);
			BindSpinner(listCustProofMUTHOOT, spnCustProofMUTHOOT);
			BindSpinner(listHouseProofMUTHOOT, spnHouseProofMUTHOOT);

			// These lists are created empty at declaration and appended to here. Running doTask a
			// second time on the same instance would add duplicate entries.
			listPhotoMatchedMUTHOOT.add("YES");
			listPhotoMatchedMUTHOOT.add("NO");
			BindSpinner(listPhotoMatchedMUTHOOT, spnPhotoMatchedMUTHOOT);
			
			listAddressTypeMUTHOOT.add("PRESENT");
			listAddressTypeMUTHOOT.add("PERMANENT");
			listAddressTypeMUTHOOT.add("PREVIOUS");
			BindSpinner(listAddressTypeMUTHOOT, spnAddressType);

			listOwnerShipMUTHOOT.add("OWNED");
			listOwnerShipMUTHOOT.add("RENTED");
			listOwnerShipMUTHOOT.add("OTHER");
			BindSpinner(listOwnerShipMUTHOOT, spnOwnershipMUTHOOT);

			listLifeStyleMUTHOOT.add("Lower Class");
			listLifeStyleMUTHOOT.add("Middle Class");
			listLifeStyleMUTHOOT.add("Upper Class");
			BindSpinner(listLifeStyleMUTHOOT, spnLifeStyleMUTHOOT);

			listResidenceTypeMUTHOOT.add("Apartment");
            listResidenceTypeMUTHOOT.add("Row House");
            listResidenceTypeMUTHOOT.add("Independent Concrete House");
            listResidenceTypeMUTHOOT.add("Independent non-Concrete House");
            listResidenceTypeMUTHOOT.add("Slum House");
            listResidenceTypeMUTHOOT.add("Hostel");
            listResidenceTypeMUTHOOT.add("Dormitory");
            BindSpinner(listResidenceTypeMUTHOOT, spnResidenceTypeMUTHOOT);
            
			// One YES/NO list backs fifteen spinners, each through its own adapter from
			// BindSpinner.
			listYesNoMUTHOOT.add("YES");
			listYesNoMUTHOOT.add("NO");
			BindSpinner(listYesNoMUTHOOT, spnPropertyOwnedMUTHOOT);
			BindSpinner(listYesNoMUTHOOT, spnPhotoAddressMUTHOOT);
			BindSpinner(listYesNoMUTHOOT,spnPoliticalViewMUTHOOT);
			BindSpinner(listYesNoMUTHOOT,spnPoliticalViewMUTHOOTNB1);
			BindSpinner(listYesNoMUTHOOT,spnPoliticalViewMUTHOOTNB2);
			BindSpinner(listYesNoMUTHOOT,spnBusinessMUTHOOT);
			BindSpinner(listYesNoMUTHOOT,spnCriminalRecordMUTHOOT);
			BindSpinner(listYesNoMUTHOOT,spnCriminalRecordMUTHOOTNB1);
			BindSpinner(listYesNoMUTHOOT,spnCriminalRecordMUTHOOTNB2);
			BindSpinner(listYesNoMUTHOOT,spnLoanDefaulterMUTHOOTNB1);
			BindSpinner(listYesNoMUTHOOT,spnLoanDefaulterMUTHOOTNB2);
			BindSpinner(listYesNoMUTHOOT,spnDrugAdditictedMUTHOOTNB1);
			BindSpinner(listYesNoMUTHOOT,spnDrugAdditictedMUTHOOTNB2);
			BindSpinner(listYesNoMUTHOOT,spnSpouseStatusMUTHOOT);
			BindSpinner(listYesNoMUTHOOT,spnMarriedLifeMUTHOOT);
            
            // Saved under the key AnnualIncome. The spinner's text value is stored exactly as
            // listed here.
            listMonthlyIncomeMUTHOOT.add("Nil");
            listMonthlyIncomeMUTHOOT.add("10000 \u2013 50000 Lakhs");
            listMonthlyIncomeMUTHOOT.add("50000 \u2013 1 Lakhs");
            listMonthlyIncomeMUTHOOT.add("1 Lakhs - 5 Lakhs");
            listMonthlyIncomeMUTHOOT.add("5 Lakhs - 10 Lakhs");
            listMonthlyIncomeMUTHOOT.add("10 Lakhs - 20 Lakhs");
            listMonthlyIncomeMUTHOOT.add(">20 Lakhs");
            BindSpinner(listMonthlyIncomeMUTHOOT, spnMonthlyIncomeMUTHOOT);

            listMemberOfFamilyMUTHOOT.add("One");
            listMemberOfFamilyMUTHOOT.add("Two");
            listMemberOfFamilyMUTHOOT.add("Three");
            listMemberOfFamilyMUTHOOT.add("Four");
            listMemberOfFamilyMUTHOOT.add("Five");
            listMemberOfFamilyMUTHOOT.add("Six");
            listMemberOfFamilyMUTHOOT.add("Seven");
            listMemberOfFamilyMUTHOOT.add("Eight");
            listMemberOfFamilyMUTHOOT.add("Nine");
            listMemberOfFamilyMUTHOOT.add("Ten");
            listMemberOfFamilyMUTHOOT.add("More Than Ten");
            BindSpinner(listMemberOfFamilyMUTHOOT, spnNoOfMembersMUTHOOT);

            listMaritalStatus.add("Single");
            listMaritalStatus.add("Married");
            listMaritalStatus.add("Divorced");
			BindSpinner(listMaritalStatus, spnMaritalStatusMUTHOOT);
          
			
		}

	}

	/**
	 * The system back key goes through the same path as the back table: this activity finishes and
	 * the list opens.
	 */
	@Override
	public void onBackPressed() 
	{
		goBack();
	}

	/**
	 * Starts FADVListActivity with the UserID and ends this screen, without saving.
	 */
	public void goBack()
	{
		Intent intentback = new Intent(this, FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		finish();
		startActivity(intentback);
	}
	
	// Function For Validate Muthoot Form
	public boolean ValidateMuthootForm()
	{
		// Positive requires four images, in this order: address proof, customer proof, house,
		// signature. After those, an RC name is required when the relation is not SELF. Only the
		// first missing item is reported.
		if (spnStatusMUTHOOT.getSelectedItem().toString().equals("Positive"))
		{
			if (bitmapImageAddressProofMUTHOOT == null)
			{
				ShowMessage("Please Take Address Photo.");
				return false;
			}
			else if (bitmapImageCustomerProofMUTHOOT == null) 
			{
				ShowMessage("Please Take Customer Proof Photo.");
				return false;
			} 
			else if (bitmapImageHouseProofMUTHOOT == null) 
			{
				ShowMessage("Please Take House Photo.");
				return false;
			} 
			else if (bitmapImageSignatureProofMUTHOOT == null) 
			{
				ShowMessage("Please Take Signature.");
				return false;
			} 
			else if (!spnCustomerRelationMUTHOOT.getSelectedItem().toString()
						.equalsIgnoreCase("SELF")) 
			{
				// The name is trimmed, so input made only of spaces counts as empty. RC phone and
				// address are not checked.
				if (txtRCNameMUTHOOT.getText().toString().trim().equalsIgnoreCase("")) 
				{
					ShowMessage("Please Enter RCName.");
					txtRCNameMUTHOOT.requestFocus();
					return false;
				} 
				
			}
		}
		else if (spnStatusMUTHOOT.getSelectedItem().toString().equals("Negative")
				|| spnStatusMUTHOOT.getSelectedItem().toString().equals("Hold"))
		{
			// Negative and Hold share these checks: the person met (trimmed), the remarks and the
			// negative house photo, reported in that order.
			if (txtPersonMet.getText().toString().trim().equalsIgnoreCase("")) 
			{
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return false;
			} 
			else if (txtNegativeRemarksMUTHOOT.getText().toString().equalsIgnoreCase(""))
			{
				ShowMessage("Please Enter Remarks.");
				txtNegativeRemarksMUTHOOT.requestFocus();
				return false;
			}
			else if (bitmapImageNegativeHousePhotoMUTHOOT == null) 
			{
				ShowMessage("Please Take House Photo.");
				return false;
			}
		}		
		// Also reached for a status that matches none of the branches. With the fixed status list,
		// that case does not occur.
		return true;
	}
	
	/**
	 * Called on a background thread by the save task. It reads the controls' current values,
	 * writes the rows in order and returns "Success" or "Fail". The local Result shadows the field
	 * of the same name, and the caller copies the returned value into that field.
	 */
	public String SaveMuthootFormData()
	{
		String Result= "";
		try 
		{
			
			// The status spinner picks which key set is written: the full positive set, or the
			// shorter NG_ set for Negative and Hold.
			if (spnStatusMUTHOOT.getSelectedItem().toString().equals("Positive"))
			{
				// Hashtable rejects null values. If any value put here is null, the put throws,
				// the catch below returns "Fail", and nothing has been written yet.
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();
				
				mapText.put("VEcode", UserID);
				mapText.put("IMEINo", dm.getDeviceId()); 
				mapText.put("Status", spnStatusMUTHOOT.getSelectedItem().toString());
				mapText.put("Reason", spnReasonMUTHOOT.getSelectedItem().toString());
				mapText.put("AddressProof", spnAddProofMUTHOOT.getSelectedItem().toString());
				mapText.put("CustomerProof", spnCustProofMUTHOOT.getSelectedItem().toString());
				mapText.put("HouseProof", spnHouseProofMUTHOOT.getSelectedItem().toString());
				mapText.put("PhotoMatched",spnPhotoMatchedMUTHOOT.getSelectedItem().toString());
				mapText.put("VRelation", spnCustomerRelationMUTHOOT.getSelectedItem().toString());
				mapText.put("RcName", txtRCNameMUTHOOT.getText().toString());
				mapText.put("RcPhone", txtRCPhoneMUTHOOT.getText().toString());
				mapText.put("RcAddress", txtRCAddressMUTHOOT.getText().toString());
				mapText.put("OwnerShip", spnOwnershipMUTHOOT.getSelectedItem().toString());
				mapText.put("AddressType", spnAddressType.getSelectedItem().toString());
				mapText.put("LifeStyle", spnLifeStyleMUTHOOT.getSelectedItem().toString());
				mapText.put("ResidenseType", spnResidenceTypeMUTHOOT.getSelectedItem().toString());
				mapText.put("PropertyOwned", spnPropertyOwnedMUTHOOT.getSelectedItem().toString());
				mapText.put("AnnualIncome", spnMonthlyIncomeMUTHOOT.getSelectedItem().toString());
				mapText.put("PhotoAddress", spnPhotoAddressMUTHOOT.getSelectedItem().toString());
				mapText.put("Landmark", txtLandMarkMUTHOOT.getText().toString());
				mapText.put("VPosFrom", txtPOSFromMUTHOOT.getText().toString());
				mapText.put("VPosTo", txtPOSToMUTHOOT.getText().toString());
				mapText.put("Remarks", txtRemarksMUTHOOT.getText().toString());
				
				mapText.put("FMFamilyMembers",spnNoOfMembersMUTHOOT.getSelectedItem().toString());
				mapText.put("FMMaritalStatus",spnMaritalStatusMUTHOOT.getSelectedItem().toString());
				// Spouse status and married life are stored only for a married applicant.
				// Otherwise empty strings are stored, so the keys are always present.
				if(spnMaritalStatusMUTHOOT.getSelectedItem().toString().equalsIgnoreCase("Married"))
				{
					mapText.put("FMSpouseStatus",spnSpouseStatusMUTHOOT.getSelectedItem().toString());
					mapText.put("FMMarriedLife",spnMarriedLifeMUTHOOT.getSelectedItem().toString());
				}
				else
				{
					mapText.put("FMSpouseStatus","");
					mapText.put("FMMarriedLife","");
				}
				mapText.put("FMPoliticalView",spnPoliticalViewMUTHOOT.getSelectedItem().toString());
				mapText.put("FMBusiness",spnBusinessMUTHOOT.getSelectedItem().toString());
				mapText.put("FMCriminalRecord",spnCriminalRecordMUTHOOT.getSelectedItem().toString());
				mapText.put("NB1NeighbourName",txtNeighborNameMUTHOOTNB1.getText().toString());
				mapText.put("NB1NeighbourContact",txtNeighborContactMUTHOOTNB1.getText().toString());
				mapText.put("NB1PoliticalView",spnPoliticalViewMUTHOOTNB1.getSelectedItem().toString());
				mapText.put("NB1CriminalRecord",spnCriminalRecordMUTHOOTNB1.getSelectedItem().toString());
				mapText.put("NB1LoanDefaulter",spnLoanDefaulterMUTHOOTNB1.getSelectedItem().toString());
				mapText.put("NB1DrugAddicted",spnDrugAdditictedMUTHOOTNB1.getSelectedItem().toString());
				mapText.put("NB1NeighbourRemarks",txtNeighbourRemarksNB1.getText().toString());
				
				mapText.put("NB2NeighbourName",txtNeighborNameMUTHOOTNB2.getText().toString());
				mapText.put("NB2NeighbourContact",txtNeighborContactMUTHOOTNB2.getText().toString());	
				mapText.put("NB2PoliticalView",spnPoliticalViewMUTHOOTNB2.getSelectedItem().toString());
				mapText.put("NB2CriminalRecord",spnCriminalRecordMUTHOOTNB2.getSelectedItem().toString());
				mapText.put("NB2LoanDefaulter",spnLoanDefaulterMUTHOOTNB2.getSelectedItem().toString());
				mapText.put("NB2DrugAddicted",spnDrugAdditictedMUTHOOTNB2.getSelectedItem().toString());
				mapText.put("NB2NeighbourRemarks",txtNeighbourRemarksNB2.getText().toString());
				
				// The time comes from CommonFunction and the date from the insert helper. Latitude
				// and longitude are the strings captured in onCreate.
				mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);
				
				// Success means that addRecordInFADVDetailText returned more than zero. Zero or
				// less returns Fail before anything else is written.
				if (DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId, FADVManifestNo, AwbNo, mapText) > 0)
				{
					Result = "Success";
				}
				else
				{
					Result = "Fail";
					return Result;
				}
				
				// The text insert succeeded. An exception from the image, packet-update or
				// updateFADVPacketToOne calls below is logged and returns "Fail".
				mapImage.put("AddressPhoto", BitmapToBase64StringConvertion(bitmapImageAddressProofMUTHOOT));
				mapImage.put("CustomerProofPhoto", BitmapToBase64StringConvertion(bitmapImageCustomerProofMUTHOOT));
				mapImage.put("HousePhoto", BitmapToBase64StringConvertion(bitmapImageHouseProofMUTHOOT));
				mapImage.put("Signature", BitmapToBase64StringConvertion(bitmapImageSignatureProofMUTHOOT));
				 DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId, FADVManifestNo, AwbNo, mapImage);

				//ADD RECORD FOR UPDATION
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,
						spnStatusMUTHOOT.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
			} 
			else if (spnStatusMUTHOOT.getSelectedItem().toString().equals("Negative")
					|| spnStatusMUTHOOT.getSelectedItem().toString().equals("Hold"))
			{
				// Same order as the Positive branch: text row, then image row, then the
				// packet-update row and flag. Only the person met, remarks and reason are stored
				// as text.
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();
				
				mapText.put("VEcode", UserID);
				mapText.put("IMEINo", dm.getDeviceId()); 
				mapText.put("Status", spnStatusMUTHOOT.getSelectedItem().toString());
				mapText.put("NG_Reason", spnReasonMUTHOOT.getSelectedItem().toString());
				mapText.put("NG_PersonMet", txtPersonMet.getText().toString());
				mapText.put("NG_Remarks", txtNegativeRemarksMUTHOOT.getText().toString());
				mapText.put("VerificationTime", new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate", DBObjFADVIns.funGetCurrentDate());
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);
				
				if (DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId, FADVManifestNo, AwbNo, mapText) > 0)
				{
					Result = "Success";
				}
				else
				{
					Result = "Fail";
					return Result;
				}
				
				// The house photo is the only image on this path, and validation has already made
				// sure it is not null.
				mapImage.put("NG_HousePhoto", BitmapToBase64StringConvertion(bitmapImageNegativeHousePhotoMUTHOOT));
				 DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId, FADVManifestNo, AwbNo, mapImage);

				//ADD RECORD FOR UPDATION
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,
						spnStatusMUTHOOT.getSelectedItem().toString(), FADVManifestNo, FADVPacketId);
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
				
			}
		}
		catch (Exception e) 
		{
			Result = "Fail";
			Log.d("Page FADVEntryFormMuthooth Method: SaveMuthoothFormData", String.valueOf(e.getMessage()));
		}
		return Result;
	}
	
	/**
	 * Encodes as PNG, so the quality argument has no effect, then as Base64 with DEFAULT flags,
	 * which wraps the output into lines. A null bitmap throws, and SaveMuthootFormData turns that
	 * into "Fail".
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] imageBytes = baos.toByteArray();

		String base64Result = Base64.encodeToString(imageBytes, Base64.DEFAULT);
		return base64Result;
	}
	
	/**
	 * Reads the position once, as decimal strings. When no location is available, the fields keep
	 * their empty defaults and a settings prompt is shown.
	 */
	private void CheckGPS()
	{
		gps = new GPSTracker(this);
		// check if GPS enabled
		if (gps.canGetLocation())
		{
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} 
		else
		{
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}
	}
	/**
	 * Closes whichever progress dialog is showing when the activity leaves the foreground, so a
	 * running load or save no longer has a visible dialog.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		if(pDialog.isShowing())
		{
			pDialog.dismiss();
		}
	}
	
}
