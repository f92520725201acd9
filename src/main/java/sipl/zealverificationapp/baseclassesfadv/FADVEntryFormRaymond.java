/*
 * Records one field verification visit for a single shipment record. onCreate fills the header
 * from the launching intent and the stored customer photo, reads GPS once, and starts
 * AsyncWebServiceCall, which loads lookup lists in the background and then binds every spinner.
 * Choosing a status reloads the reason list and switches between the positive layout, which has
 * three collapsible sections, and the negative/hold layout. Flag fields record which photo or date
 * field started the camera or the date picker, and the result handlers read them to decide where
 * the result goes. Saving first validates on the UI thread, then writes text, images and packet
 * updates to the local database in the background, then returns to FADVListActivity.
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

/**
 * The activity is its own spinner and click listener, so onItemSelected and onClick each switch on
 * the id of the view that fired to tell the sources apart.
 */
public class FADVEntryFormRaymond extends Activity implements
		AdapterView.OnItemSelectedListener, View.OnClickListener {
	/**
	 * Header labels. onCreate fills them from the intent extras, and tvUserIDRecordRAYMOND shows
	 * the user id followed by the AwbNo in square brackets.
	 */
	TextView tvTitleFADVRAYMOND, tvNameRAYMOND, tvAddressRAYMOND,
			tvContactNoRAYMOND, tvUserIDRecordRAYMOND;
	TableLayout tblNegativeCaseRAYMOND, tblBackRAYMOND, tblSaveRecordRAYMOND,
			tblSection1RAYMOND, tblSection2RAYMOND, tblSection3RAYMOND,
			tblDocumentation, tblDetailsFieldRAYMOND, tblDetailsField2,
			tblDetailsOfNeighborRAYMOND;
	/**
	 * Rows for the relative's name, phone and address. They are hidden when the customer relation
	 * is Self and shown for any other relation.
	 */
	TableRow rowRCNameRAYMOND, rowRCPhoneRAYMOND, rowRCAddressRAYMOND;
	LinearLayout layoutAddressAndCustProofPhotoRAYMOND,
			layoutNegativeCaseHousePhotoRAYMOND,
			layoutNegativeCaseHousePhotoButtonRAYMOND,
			layoutAddressAndCustProofButtonsRAYMOND,
			layoutHousePhotoAndSignatureRAYMOND,
			layoutHousePhotoAndSignatureButtonsRAYMOND, layoutphotoRAYMOND;
	/**
	 * ImgCustomerPhotoRAYMOND shows the stored customer photo. The other views preview the
	 * captured proof photos and the signature, which are held in the matching bitmap fields.
	 */
	ImageView ImageNegativeCaseHousePhotoRAYMOND, ImgCustomerPhotoRAYMOND,
			ImageAddressProofRAYMOND, ImageCustomerProofRAYMOND,
			ImageHouseProofRAYMOND, ImageSignatureProofRAYMOND;
	/**
	 * The four photo buttons set exactly one IsbuttonXxxClick flag before opening the camera. The
	 * signature button opens SignatureGesture instead and sets no flag.
	 */
	Button buttonNegCaseHousePhotoRAYMOND, buttonNegCaseHousePhotoClearRAYMOND,
			buttonAddressProofPhotoRAYMOND, buttonCustomerProofPhotoRAYMOND,
			buttonSignatureProofRAYMOND, buttonHouseProofPhotoRAYMOND;

	/**
	 * The FM and NB suffixes split each question between the family-member details and the
	 * neighbour details. SaveRaymondFormData writes the two sets under keys that start with FM and
	 * NB.
	 */
	Spinner spnStatusRAYMOND, spnReasonRAYMOND, spnCustomerRelationRAYMOND,
			spnCustProofRAYMOND, spnHouseProofRAYMOND, spnAddProofRAYMOND,
			spnPhotoMatchedRAYMOND, spnOwnershipRAYMOND, spnAddressType,
			spnCandidateBehaviourRAYMOND, spnLoanDefaulterRAYMOND,
			spnLiabilitiesRAYMONDFM, spnLiabilitiesRAYMONDNB,
			spnDivorceRAYMONDFM, spnDivorceRAYMONDNB,
			spnPoliticalViewRAYMONDFM, spnPoliticalViewRAYMONDNB,
			spnRoomMateRAYMONDFM, spnRoomMateRAYMONDNB,
			spnNameChangedRAYMONDFM, spnNameChangedRAYMONDNB,
			spnReputationRAYMONDNB, spnIncomeSourceRAYMONDFM,
			spnIncomeSourceRAYMONDNB, spnMaritalStatusRAYMONDFM,
			spnMaritalStatusRAYMONDNB, spnResidenceTypeRaymondFM,
			spnResidenceTypeRaymondNB, spnNatureOfResidenceFM,
			spnAddressTypeNB, spnNatureOfResidenceNB;

	/**
	 * Free-text inputs. The four POS fields are not typed into: tapping one opens the date picker,
	 * and updateDate writes the chosen date into it.
	 */
	EditText txtRCNameRAYMOND, txtRCPhoneRAYMOND, txtRCAddressRAYMOND,
			txtLandMarkRAYMOND, txtPOSFromRAYMOND,
			txtPOSToRAYMOND, txtRemarksRAYMOND, txtNeighborNameRAYMOND,
			txtNeighborContactRAYMOND, txtNeighbourRemarks, txtPersonMet,
			txtNegativeRemarksRAYMOND, txtPOSFromRAYMONDNB, txtPOSToRAYMONDNB,
			txtAliasNameRAYMONDFM, txtAliasNameRAYMONDNB,
			txtRoommateOccupationFM, txtRoommateOccupationNB,
			txtRoommateNameFM, txtRoommateNameNB, txtMem1IncomeRAYMONDFM,
			txtMem1OccupationRAYMONDFM, txtMem1RelationRAYMONDFM,
			txtMem1NameRAYMONDFM, txtMem2IncomeRAYMONDFM,
			txtMem2OccupationRAYMONDFM, txtMem2RelationRAYMONDFM,
			txtMem2NameRAYMONDFM, txtFamilyIncomeRaymondFM,
			txtFamilyIncomeRaymondNB;
	/**
	 * Built afresh in doTask with the fixed values Positive, Negative and Hold. Validation and
	 * saving compare the selected status against these exact strings.
	 */
	List<String> listStatusRAYMOND;
	/**
	 * doTask appends the fixed choices to these lists without clearing them. It runs once per
	 * AsyncWebServiceCall, and onCreate starts only one. The DB-backed lists are replaced outright
	 * in doInBackground, and listReasonRAYMOND is replaced on each status change.
	 */
	List<String> listAddressProofRAYMOND = new ArrayList<String>(),
			listReasonRAYMOND = new ArrayList<String>(),
			listCustRelationRAYMOND = new ArrayList<String>(),
			listCustProofRAYMOND = new ArrayList<String>(),
			listHouseProofRAYMOND = new ArrayList<String>(),
			listPhotoMatchedRAYMOND = new ArrayList<String>(),
			listOwnerShipRAYMOND = new ArrayList<String>(),
			listAddressTypeRAYMOND = new ArrayList<String>(),
			listCandidateNatureRAYMOND = new ArrayList<String>(),
			listCandidateBehaviourRAYMOND = new ArrayList<String>(),
			listYesNo = new ArrayList<String>(),
			listGoodBad = new ArrayList<String>(),
			listIncomeSource = new ArrayList<String>(),
			listMaritalStatus = new ArrayList<String>(),
			listResidenceType = new ArrayList<String>(),
			listResidenceNature = new ArrayList<String>();
	/**
	 * UserID and the packet keys come from the intent in onCreate. Result carries the outcome of
	 * the save from the background thread to onPostExecute. latitude and longitude stay empty
	 * strings when GPS could not give a location at startup, and are saved as empty strings in
	 * that case.
	 */
	String UserID = "", UpdateResultFADVRAYMOND = "", FADVManifestNo = "",
			FADVPacketId = "", AwbNo = "", CustomerName = "", Result = "",
			latitude = "", longitude = "";
	/**
	 * All four handlers are created with the activity as their context when the instance is
	 * constructed, before onCreate runs. DBObjSel reads the lookup tables, and the FADV handlers
	 * read the customer photo and write the saved record.
	 */
	DataBaseHandlerFADVSelect DBObjFADVSel = new DataBaseHandlerFADVSelect(
			FADVEntryFormRaymond.this);
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
			FADVEntryFormRaymond.this);
	DataBaseHandlerFADVInsert DBObjFADVIns = new DataBaseHandlerFADVInsert(
			FADVEntryFormRaymond.this);
	DataBaseHandlerFADVUpdate DBObjFADVUpd = new DataBaseHandlerFADVUpdate(
			FADVEntryFormRaymond.this);
	DBCopierToSD dbcopier = new DBCopierToSD();
	/**
	 * Created in onCreate. SaveRaymondFormData reads its device id for the IMEINo column, so a
	 * save needs onCreate to have completed.
	 */
	DeviceManager dm;
	/**
	 * The id passed to showDialog by every POS field tap. onCreateDialog builds a DatePickerDialog
	 * only for this id.
	 */
	static final int DATE_DIALOG_ID = 0;
	Calendar calander = new GregorianCalendar();
	CommonFunction cf = new CommonFunction();
	/**
	 * Shared by the lookup load task and the save task. Each one replaces it in onPreExecute and
	 * dismisses it in onPostExecute.
	 */
	private ProgressDialog pDialog;

	/**
	 * A null proof bitmap means that photo has not been taken yet. ValidateRaymondForm depends on
	 * this, and BitmapToBase64StringConvertion throws on a null bitmap.
	 */
	Bitmap bitmapimg, bitmapImageNegativeHousePhotoRAYMOND,
			bitmapImageAddressProofRAYMOND, bitmapImageCustomerProofRAYMOND,
			bitmapImageHouseProofRAYMOND, bitmapImageSignatureProofRAYMOND;
	// boolean to check if house photo button is clicked
	boolean IsbuttonHouseProofPhotoRAYMONDClick = false;
	// boolean to check if address proof button is clicked
	boolean IsbuttonAddressProofPhotoRAYMONDClick = false;
	// boolean to check if customer proof button is clicked
	boolean IsbuttonCustomerProofPhotoRAYMONDClick = false;
	// boolean to check if signature proof button is clicked
	boolean IsbuttonSignatureProofRAYMONDClick = false;
	// boolean to check if negative case house photo button is clicked
	boolean IsbuttonNegCaseHousePhotoRAYMONDClick = false;
	/**
	 * Exactly one of the four POS flags is set true before the date picker opens. updateDate
	 * checks them in order to decide which field gets the date.
	 */
	boolean isPOSFromClicked = false, isPOSToClicked = false;
	boolean isPOSFromClickedNB = false, isPOSToClickedNB = false;
	ScrollView scrollViewRAYMOND;
	// boolean to check if section1 row is clicked
	boolean tblSec1Clicked = false;
	// boolean to check if section2 row is clicked
	boolean tblSec2Clicked = false;
	// boolean to check if section3 row is clicked
	boolean tblSec3Clicked = false;

	/**
	 * Created in CheckGPS. Its coordinates are copied into latitude and longitude only once, at
	 * startup.
	 */
	GPSTracker gps;

	/**
	 * The order matters: setContentView must come before getControls, and getControls must come
	 * before any view is used. The load task is started last, after every listener is attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_fadventryform_raymond);
		getControls();
		// The intent must carry an Address extra, because its length is read directly. A null
		// Address throws here and the activity fails to start.
		Intent IntentRAYMOND = getIntent();
		UserID = IntentRAYMOND.getStringExtra("UserID");
		CustomerName = IntentRAYMOND.getStringExtra("CustomerName");
		tvNameRAYMOND.setText(CustomerName);
		AwbNo = IntentRAYMOND.getStringExtra("AwbNo");
		FADVPacketId = IntentRAYMOND.getStringExtra("FADVPacketId");
		FADVManifestNo = IntentRAYMOND.getStringExtra("FADVManifestNo");

		// Long addresses are cut to keep the header short. For example, a 130-character address
		// shows its first 100 characters followed by "...", 103 characters in all.
		if (IntentRAYMOND.getStringExtra("Address").length() <= 100)
			tvAddressRAYMOND.setText(IntentRAYMOND.getStringExtra("Address"));
		else
			tvAddressRAYMOND.setText(IntentRAYMOND.getStringExtra("Address")
					.substring(0, 100) + "...");
		tvContactNoRAYMOND.setText(IntentRAYMOND.getStringExtra("ContactNo"));
		tvUserIDRecordRAYMOND.setText(UserID + "-["
				+ IntentRAYMOND.getStringExtra("AwbNo") + "]");

		// The stored photo is a Base64 string keyed by AwbNo. A decode that yields no bitmap falls
		// back to the no_photo drawable.
		bitmapimg = funConvertBase64ToImage(DBObjFADVSel
				.funGetCustomerPhoto(AwbNo));
		if (bitmapimg == null) {
			ImgCustomerPhotoRAYMOND.setImageResource(R.drawable.no_photo);
		} else {
			ImgCustomerPhotoRAYMOND.setImageBitmap(bitmapimg);
		}
		ImgCustomerPhotoRAYMOND.setBackgroundResource(R.drawable.fadvimageborder);

		// Only these two spinners report selections. Selection changes on every other spinner are
		// read only at save time.
		spnStatusRAYMOND.setOnItemSelectedListener(this);
		spnCustomerRelationRAYMOND.setOnItemSelectedListener(this);

		// The save, back and section-header targets are TableLayouts used as buttons. They share
		// onClick with the real buttons and the POS fields.
		tblSaveRecordRAYMOND.setOnClickListener(this);
		buttonNegCaseHousePhotoRAYMOND.setOnClickListener(this);
		buttonNegCaseHousePhotoClearRAYMOND.setOnClickListener(this);
		buttonHouseProofPhotoRAYMOND.setOnClickListener(this);
		buttonAddressProofPhotoRAYMOND.setOnClickListener(this);
		buttonCustomerProofPhotoRAYMOND.setOnClickListener(this);
		buttonSignatureProofRAYMOND.setOnClickListener(this);
		tblSection1RAYMOND.setOnClickListener(this);
		tblSection2RAYMOND.setOnClickListener(this);
		tblSection3RAYMOND.setOnClickListener(this);
		tblBackRAYMOND.setOnClickListener(this);
		// POS fields respond to clicks so that a date comes only from the picker.
		txtPOSFromRAYMOND.setOnClickListener(this);
		txtPOSToRAYMOND.setOnClickListener(this);
		txtPOSFromRAYMONDNB.setOnClickListener(this);
		txtPOSToRAYMONDNB.setOnClickListener(this);

		// get device manager object
		dm = new DeviceManager(FADVEntryFormRaymond.this);
		// get gps provider
		CheckGPS();

		// Binding the status spinner in doTask makes it report its first item, Positive, as
		// selected. That runs onItemSelected, which loads the reasons and sets up the positive
		// layout without any user action.
		FADVEntryFormRaymond.AsyncWebServiceCall task = new FADVEntryFormRaymond.AsyncWebServiceCall();
		task.execute();
	}

	/**
	 * Looks up each widget once and caches it in a field. Each lookup returns null if the id is
	 * missing from activity_fadventryform_raymond.
	 */
	private void getControls() {
		tvNameRAYMOND = (TextView) findViewById(R.id.tvNameRAYMOND);
		tvAddressRAYMOND = (TextView) findViewById(R.id.tvAddressRAYMOND);
		tvContactNoRAYMOND = (TextView) findViewById(R.id.tvContactNoRAYMOND);
		tvTitleFADVRAYMOND = (TextView) findViewById(R.id.tvTitleFADVRAYMOND);
		tvUserIDRecordRAYMOND = (TextView) findViewById(R.id.tvUserIDRecordRAYMOND);
		tblNegativeCaseRAYMOND = (TableLayout) findViewById(R.id.tblNegativeCaseRAYMOND);
		tblBackRAYMOND = (TableLayout) findViewById(R.id.tblBackRAYMOND);
		tblSaveRecordRAYMOND = (TableLayout) findViewById(R.id.tblSaveRecordRAYMOND);
		tblSection1RAYMOND = (TableLayout) findViewById(R.id.tblSection1RAYMOND);
		tblSection2RAYMOND = (TableLayout) findViewById(R.id.tblSection2RAYMOND);
		tblSection3RAYMOND = (TableLayout) findViewById(R.id.tblSection3RAYMOND);
		tblDocumentation = (TableLayout) findViewById(R.id.tblDocumentation);
		tblDetailsFieldRAYMOND = (TableLayout) findViewById(R.id.tblDetailsFieldRAYMOND);
		tblDetailsField2 = (TableLayout) findViewById(R.id.tblDetailsField2);
		tblDetailsOfNeighborRAYMOND = (TableLayout) findViewById(R.id.tblDetailsOfNeighborRAYMOND);
		rowRCNameRAYMOND = (TableRow) findViewById(R.id.rowRCNameRAYMOND);
		rowRCPhoneRAYMOND = (TableRow) findViewById(R.id.rowRCPhoneRAYMOND);
		rowRCAddressRAYMOND = (TableRow) findViewById(R.id.rowRCAddressRAYMOND);

		// take all the objects
		layoutAddressAndCustProofPhotoRAYMOND = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofPhotoRAYMOND);
		// The negative layouts hold the house photo and its button, shown only for Negative or
		// Hold. The two other pairs hold the positive-case proof photos and signature, which
		// section 1 shows.
		layoutNegativeCaseHousePhotoRAYMOND = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoRAYMOND);
		layoutNegativeCaseHousePhotoButtonRAYMOND = (LinearLayout) findViewById(R.id.layoutNegativeCaseHousePhotoButtonRAYMOND);
		layoutAddressAndCustProofButtonsRAYMOND = (LinearLayout) findViewById(R.id.layoutAddressAndCustProofButtonsRAYMOND);
		layoutHousePhotoAndSignatureRAYMOND = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureRAYMOND);
		layoutHousePhotoAndSignatureButtonsRAYMOND = (LinearLayout) findViewById(R.id.layoutHousePhotoAndSignatureButtonsRAYMOND);

		layoutphotoRAYMOND = (LinearLayout) findViewById(R.id.layoutphotoRAYMOND);

		ImageNegativeCaseHousePhotoRAYMOND = (ImageView) findViewById(R.id.ImageNegativeCaseHousePhotoRAYMOND);
		ImageAddressProofRAYMOND = (ImageView) findViewById(R.id.ImageAddressProofRAYMOND);
		ImageCustomerProofRAYMOND = (ImageView) findViewById(R.id.ImageCustomerProofRAYMOND);
		ImageHouseProofRAYMOND = (ImageView) findViewById(R.id.ImageHouseProofRAYMOND);
		ImageSignatureProofRAYMOND = (ImageView) findViewById(R.id.ImageSignatureProofRAYMOND);
		ImgCustomerPhotoRAYMOND = (ImageView) findViewById(R.id.ImgCustomerPhotoRAYMOND);
		buttonNegCaseHousePhotoRAYMOND = (Button) findViewById(R.id.buttonNegCaseHousePhotoRAYMOND);
		buttonNegCaseHousePhotoClearRAYMOND = (Button) findViewById(R.id.buttonNegCaseHousePhotoClearRAYMOND);
		buttonAddressProofPhotoRAYMOND = (Button) findViewById(R.id.buttonAddressProofPhotoRAYMOND);
		buttonCustomerProofPhotoRAYMOND = (Button) findViewById(R.id.buttonCustomerProofPhotoRAYMOND);
		buttonSignatureProofRAYMOND = (Button) findViewById(R.id.buttonSignatureProofRAYMOND);
		buttonHouseProofPhotoRAYMOND = (Button) findViewById(R.id.buttonHouseProofPhotoRAYMOND);

		// getting spinner
		spnStatusRAYMOND = (Spinner) findViewById(R.id.spnStatusRAYMOND);
		spnReasonRAYMOND = (Spinner) findViewById(R.id.spnReasonRAYMOND);
		spnCustomerRelationRAYMOND = (Spinner) findViewById(R.id.spnCustomerRelationRAYMOND);
		spnAddProofRAYMOND = (Spinner) findViewById(R.id.spnAddProofRAYMOND);
		spnCustProofRAYMOND = (Spinner) findViewById(R.id.spnCustProofRAYMOND);
		spnHouseProofRAYMOND = (Spinner) findViewById(R.id.spnHouseProofRAYMOND);
		spnPhotoMatchedRAYMOND = (Spinner) findViewById(R.id.spnPhotoMatchedRAYMOND);
		spnOwnershipRAYMOND = (Spinner) findViewById(R.id.spnOwnershipRAYMOND);
		spnAddressType = (Spinner) findViewById(R.id.spnAddressType);
		spnLoanDefaulterRAYMOND = (Spinner) findViewById(R.id.spnLoanDefaulterRAYMOND);

		spnCandidateBehaviourRAYMOND = (Spinner) findViewById(R.id.spnCandidateBehaviourRAYMOND);
		spnNameChangedRAYMONDNB = (Spinner) findViewById(R.id.spnNameChangedRAYMONDNB);
		spnNameChangedRAYMONDFM = (Spinner) findViewById(R.id.spnNameChangedRAYMONDFM);
		spnResidenceTypeRaymondFM = (Spinner) findViewById(R.id.spnResidenceTypeRaymondFM);
		spnResidenceTypeRaymondNB = (Spinner) findViewById(R.id.spnResidenceTypeRaymondNB);
		spnAddressTypeNB = (Spinner) findViewById(R.id.spnAddressTypeNB);
		spnNatureOfResidenceNB = (Spinner) findViewById(R.id.spnNatureOfResidenceNB);
		spnNatureOfResidenceFM = (Spinner) findViewById(R.id.spnNatureOfResidenceFM);
		spnRoomMateRAYMONDFM = (Spinner) findViewById(R.id.spnRoomMateRAYMONDFM);
		spnRoomMateRAYMONDNB = (Spinner) findViewById(R.id.spnRoomMateRAYMONDNB);
		spnPoliticalViewRAYMONDFM = (Spinner) findViewById(R.id.spnPoliticalViewRAYMONDFM);
		spnPoliticalViewRAYMONDNB = (Spinner) findViewById(R.id.spnPoliticalViewRAYMONDNB);

		spnDivorceRAYMONDNB = (Spinner) findViewById(R.id.spnDivorceRAYMONDNB);
		spnMaritalStatusRAYMONDNB = (Spinner) findViewById(R.id.spnMaritalStatusRAYMONDNB);
		spnIncomeSourceRAYMONDNB = (Spinner) findViewById(R.id.spnIncomeSourceRAYMONDNB);
		spnLiabilitiesRAYMONDNB = (Spinner) findViewById(R.id.spnLiabilitiesRAYMONDNB);

		spnDivorceRAYMONDFM = (Spinner) findViewById(R.id.spnDivorceRAYMONDFM);
		spnMaritalStatusRAYMONDFM = (Spinner) findViewById(R.id.spnMaritalStatusRAYMONDFM);
		spnIncomeSourceRAYMONDFM = (Spinner) findViewById(R.id.spnIncomeSourceRAYMONDFM);
		spnLiabilitiesRAYMONDFM = (Spinner) findViewById(R.id.spnLiabilitiesRAYMONDFM);

		spnReputationRAYMONDNB = (Spinner) findViewById(R.id.spnReputationRAYMONDNB);

		// getting edit texts
		txtRCNameRAYMOND = (EditText) findViewById(R.id.txtRCNameRAYMOND);
		txtRCPhoneRAYMOND = (EditText) findViewById(R.id.txtRCPhoneRAYMOND);
		txtRCAddressRAYMOND = (EditText) findViewById(R.id.txtRCAddressRAYMOND);
		txtLandMarkRAYMOND = (EditText) findViewById(R.id.txtLandMarkRAYMOND);
		txtPOSFromRAYMOND = (EditText) findViewById(R.id.txtPOSFromRAYMOND);
		txtPOSToRAYMOND = (EditText) findViewById(R.id.txtPOSToRAYMOND);
		txtRemarksRAYMOND = (EditText) findViewById(R.id.txtRemarksRAYMOND);
		txtNeighborNameRAYMOND = (EditText) findViewById(R.id.txtNeighborNameRAYMOND);
		txtNeighborContactRAYMOND = (EditText) findViewById(R.id.txtNeighborContactRAYMOND);
		txtNeighbourRemarks = (EditText) findViewById(R.id.txtNeighbourRemarks);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtNegativeRemarksRAYMOND = (EditText) findViewById(R.id.txtNegativeRemarksRAYMOND);

		txtPOSFromRAYMONDNB = (EditText) findViewById(R.id.txtPOSFromRAYMONDNB);
		txtPOSToRAYMONDNB = (EditText) findViewById(R.id.txtPOSToRAYMONDNB);

		txtAliasNameRAYMONDNB = (EditText) findViewById(R.id.txtAliasNameRAYMONDNB);
		txtAliasNameRAYMONDFM = (EditText) findViewById(R.id.txtAliasNameRAYMONDFM);

		txtRoommateOccupationFM = (EditText) findViewById(R.id.txtRoommateOccupationFM);
		txtRoommateOccupationNB = (EditText) findViewById(R.id.txtRoommateOccupationNB);

		txtRoommateNameFM = (EditText) findViewById(R.id.txtRoommateNameFM);
		txtRoommateNameNB = (EditText) findViewById(R.id.txtRoommateNameNB);

		txtMem1IncomeRAYMONDFM = (EditText) findViewById(R.id.txtMem1IncomeRAYMONDFM);
		txtMem1OccupationRAYMONDFM = (EditText) findViewById(R.id.txtMem1OccupationRAYMONDFM);
		txtMem1RelationRAYMONDFM = (EditText) findViewById(R.id.txtMem1RelationRAYMONDFM);
		txtMem1NameRAYMONDFM = (EditText) findViewById(R.id.txtMem1NameRAYMONDFM);
		txtMem2IncomeRAYMONDFM = (EditText) findViewById(R.id.txtMem2IncomeRAYMONDFM);
		txtMem2OccupationRAYMONDFM = (EditText) findViewById(R.id.txtMem2OccupationRAYMONDFM);
		txtMem2RelationRAYMONDFM = (EditText) findViewById(R.id.txtMem2RelationRAYMONDFM);
		txtMem2NameRAYMONDFM = (EditText) findViewById(R.id.txtMem2NameRAYMONDFM);

		txtFamilyIncomeRaymondNB = (EditText) findViewById(R.id.txtFamilyIncomeRaymondNB);
		txtFamilyIncomeRaymondFM = (EditText) findViewById(R.id.txtFamilyIncomeRaymondFM);
		scrollViewRAYMOND = (ScrollView) findViewById(R.id.scrollViewRAYMOND);

		// initial date for the date picker
		final Calendar c = Calendar.getInstance();
		// The date picker opens on today's date the first time, and on the last chosen date after
		// that.
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		int mHour = c.get(Calendar.HOUR_OF_DAY);
		int mMinute = c.get(Calendar.MINUTE);
	}

	/**
	 * The adapter shows the given list with the platform's simple spinner layouts. The same list
	 * may back several spinners, as listYesNo does, each through its own adapter.
	 */
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	/**
	 * Uses the application context and a short Toast, so messages from background-task callbacks
	 * still display.
	 */
	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only spnStatusRAYMOND and spnCustomerRelationRAYMOND are registered, so in practice only
	 * their two cases run.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int arg2,
			long arg3) {
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {

		case R.id.tblSaveRecordRAYMOND:
			Toast.makeText(this, "saving", Toast.LENGTH_LONG).show();
			break;

		// The reason list for the chosen status comes from the AirtelRcRemarks table. The status
		// text is placed inside the Where clause, and the values come from the fixed Positive,
		// Negative and Hold list.
		case R.id.spnStatusRAYMOND:
			listReasonRAYMOND = DBObjSel.funGetTableValueCondition(
					"AirtelRcRemarks", "AVRemarks", "Where StatusCode='"
							+ spinner.getSelectedItem().toString() + "'");
			BindSpinner(listReasonRAYMOND, spnReasonRAYMOND);
			// For Positive, showPositive makes everything visible and InitialSectionHide then
			// collapses the section bodies. The net result is that only the three section headers
			// and the status controls show until a header is tapped.
			if (spinner.getSelectedItem().toString()
					.equalsIgnoreCase("Positive")) {
				showPositive();
				InitialSectionHide();
			} else {
				// hide controls accordingly
				showNegative();
			}
			break;
		// The comparison ignores case, which matches ValidateRaymondForm skipping the
		// relative-name check for SELF.
		case R.id.spnCustomerRelationRAYMOND:
			if (spnCustomerRelationRAYMOND.getSelectedItem().toString()
					.equalsIgnoreCase("Self")) {
				rowRCNameRAYMOND.setVisibility(View.GONE);
				rowRCPhoneRAYMOND.setVisibility(View.GONE);
				rowRCAddressRAYMOND.setVisibility(View.GONE);
			} else {
				rowRCNameRAYMOND.setVisibility(View.VISIBLE);
				rowRCPhoneRAYMOND.setVisibility(View.VISIBLE);
				rowRCAddressRAYMOND.setVisibility(View.VISIBLE);
			}
			break;
		}

	}

	/**
	 * Shows the negative-case table and its house photo, and hides the section headers and every
	 * section body. The positive-case inputs keep their values.
	 */
	private void showNegative() {
		// negative case visible
		tblNegativeCaseRAYMOND.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoRAYMOND.setVisibility(View.VISIBLE);
		layoutNegativeCaseHousePhotoButtonRAYMOND.setVisibility(View.VISIBLE);

		// positive case gone
		tblSection1RAYMOND.setVisibility(View.GONE);
		tblDocumentation.setVisibility(View.GONE);
		layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsRAYMOND.setVisibility(View.GONE);

		tblSection2RAYMOND.setVisibility(View.GONE);
		tblDetailsFieldRAYMOND.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblSection3RAYMOND.setVisibility(View.GONE);
		tblDetailsOfNeighborRAYMOND.setVisibility(View.GONE);
	}

	/**
	 * Makes the whole positive-case form visible. onItemSelected follows this call with
	 * InitialSectionHide.
	 */
	private void showPositive() {
		tblNegativeCaseRAYMOND.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoRAYMOND.setVisibility(View.GONE);
		layoutNegativeCaseHousePhotoButtonRAYMOND.setVisibility(View.GONE);
		tblSection1RAYMOND.setVisibility(View.VISIBLE);
		tblDocumentation.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.VISIBLE);
		layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.VISIBLE);
		layoutHousePhotoAndSignatureButtonsRAYMOND.setVisibility(View.VISIBLE);
		tblSection2RAYMOND.setVisibility(View.VISIBLE);
		tblDetailsFieldRAYMOND.setVisibility(View.VISIBLE);
		tblDetailsField2.setVisibility(View.VISIBLE);
		tblSection3RAYMOND.setVisibility(View.VISIBLE);
		tblDetailsOfNeighborRAYMOND.setVisibility(View.VISIBLE);
	}

	/**
	 * No action is needed, because a spinner with items always keeps one selected.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}

	/**
	 * Each click target is told apart by its view id. Clicks on the photo and date targets set
	 * their flag fields before starting the camera or the picker, because those results arrive
	 * later in separate callbacks.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Leaves without saving. This is the same path as the hardware back key.
		case R.id.tblBackRAYMOND:
			goBack();
			break;

		// Validation runs on the UI thread; only the database save runs in the background. The
		// form is left only on "Success". On any other result the progress dialog closes, a
		// failure message is shown and the form stays open.
		case R.id.tblSaveRecordRAYMOND:
			// first validate the form
			if (ValidateRaymondForm()) {
				// show dialog and save data
				new AsyncTask<Void, Void, Void>() {

					// A non-cancelable progress dialog blocks further taps, including a second
					// save, while the background insert runs.
					@Override
					protected void onPreExecute() {
						pDialog = new ProgressDialog(FADVEntryFormRaymond.this);
						pDialog.setMessage("Please wait...");
						pDialog.setCancelable(false);
						pDialog.show();
					}

					// Runs off the UI thread. SaveRaymondFormData only reads values from widgets
					// and writes to the database, and its return goes into the Result field.
					@Override
					protected Void doInBackground(Void... params) {
						// Save Raymond Form Data
						Result = SaveRaymondFormData();
						return null;
					}

					// Runs on the UI thread after the save, so it can dismiss the dialog and show
					// the outcome.
					@Override
					protected void onPostExecute(Void result) {
						if (pDialog.isShowing())
							pDialog.dismiss();
						// Success comes only from SaveRaymondFormData after the text row insert
						// returns above zero and no later step throws.
						if (Result.equalsIgnoreCase("Success")) {
							AlertDialog.Builder dialog = new AlertDialog.Builder(
									FADVEntryFormRaymond.this);
							dialog.setTitle("Message");
							dialog.setMessage("Record Saved Successfully.");
							// Pressing OK finishes this form and opens the list screen with the
							// same UserID, so the saved record cannot be edited again from here.
							dialog.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											Intent i = new Intent(
													FADVEntryFormRaymond.this,
													FADVListActivity.class);
											i.putExtra("UserID", UserID);
											FADVEntryFormRaymond.this.finish();
											startActivity(i);
										}
									});
							Dialog alert = dialog.create();
							// A tap outside cannot close the confirmation, so leaving after a save
							// goes through the OK button.
							alert.setCanceledOnTouchOutside(false);
							alert.show();
						} else {
							ShowMessage("Record could not be saved.");
						}
					}
				}.execute();
			}
			break;

		// Each header tap makes its section the only open one. The three flags are set so exactly
		// one is true before ShowHideSection reads them.
		case R.id.tblSection1RAYMOND:
			// set true accordingly and send them for display
			tblSec1Clicked = true;
			tblSec2Clicked = false;
			tblSec3Clicked = false;
			ShowHideSection();
			break;

		// address proof photo
		case R.id.buttonAddressProofPhotoRAYMOND:

			// Exactly one photo flag is true, so previewCapturedImage knows which ImageView and
			// bitmap field get the camera result.
			IsbuttonHouseProofPhotoRAYMONDClick = false;
			IsbuttonAddressProofPhotoRAYMONDClick = true;
			IsbuttonCustomerProofPhotoRAYMONDClick = false;
			IsbuttonNegCaseHousePhotoRAYMONDClick = false;
			captureImage();
			break;

		// customer proof photo
		case R.id.buttonCustomerProofPhotoRAYMOND:

			IsbuttonHouseProofPhotoRAYMONDClick = false;
			IsbuttonAddressProofPhotoRAYMONDClick = false;
			IsbuttonCustomerProofPhotoRAYMONDClick = true;
			IsbuttonNegCaseHousePhotoRAYMONDClick = false;
			captureImage();
			break;

		// house proof photo
		case R.id.buttonHouseProofPhotoRAYMOND:
			// Same pattern as the other photo buttons, with only the house-proof flag set.
			IsbuttonHouseProofPhotoRAYMONDClick = true;
			IsbuttonAddressProofPhotoRAYMONDClick = false;
			IsbuttonCustomerProofPhotoRAYMONDClick = false;
			IsbuttonNegCaseHousePhotoRAYMONDClick = false;
			captureImage();
			break;

		// clicking signature
		case R.id.buttonSignatureProofRAYMOND:
			// The signature comes back in onActivityResult under SIGNATURE_ACTIVITY as a byte
			// array, not as a file.
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent,
					FADVEntryFormRaymond.SIGNATURE_ACTIVITY);
			break;

		// clicking on button for second section
		case R.id.tblSection2RAYMOND:
			// set true accordingly and send them for display
			tblSec1Clicked = false;
			tblSec2Clicked = true;
			tblSec3Clicked = false;
			ShowHideSection();
			break;

		// The registered-address From field. The family-member and neighbour POS fields each have
		// their own From and To flags.
		case R.id.txtPOSFromRAYMOND:
			isPOSFromClicked = true;
			isPOSToClicked = false;
			isPOSFromClickedNB = false;
			isPOSToClickedNB = false;
			showDialog(DATE_DIALOG_ID);
			break;
		case R.id.txtPOSToRAYMOND:
			isPOSFromClicked = false;
			isPOSToClicked = true;
			// for neighbour
			isPOSFromClickedNB = false;
			isPOSToClickedNB = false;
			showDialog(DATE_DIALOG_ID);
			break;

		case R.id.tblSection3RAYMOND:
			// set true accordingly and send them for display
			tblSec1Clicked = false;
			tblSec2Clicked = false;
			tblSec3Clicked = true;
			ShowHideSection();
			break;

		// The neighbour-section date fields. Only isPOSFromClickedNB or isPOSToClickedNB is set,
		// so updateDate writes to the NB fields.
		case R.id.txtPOSFromRAYMONDNB:
			isPOSFromClicked = false;
			isPOSToClicked = false;
			isPOSFromClickedNB = true;
			isPOSToClickedNB = false;
			showDialog(DATE_DIALOG_ID);
			break;
		case R.id.txtPOSToRAYMONDNB:
			isPOSFromClicked = false;
			isPOSToClicked = false;
			// for neighbour
			isPOSFromClickedNB = false;
			isPOSToClickedNB = true;
			showDialog(DATE_DIALOG_ID);
			break;

		// This capture applies only to the Negative and Hold layout. It lands in
		// bitmapImageNegativeHousePhotoRAYMOND.
		case R.id.buttonNegCaseHousePhotoRAYMOND:
			IsbuttonHouseProofPhotoRAYMONDClick = false;
			IsbuttonAddressProofPhotoRAYMONDClick = false;
			IsbuttonCustomerProofPhotoRAYMONDClick = false;
			IsbuttonNegCaseHousePhotoRAYMONDClick = true;
			captureImage();
			break;
		// Clearing nulls the bitmap itself, so ValidateRaymondForm demands a new photo before a
		// Negative or Hold save.
		case R.id.buttonNegCaseHousePhotoClearRAYMOND:
			bitmapImageNegativeHousePhotoRAYMOND = null;
			ImageNegativeCaseHousePhotoRAYMOND
					.setImageBitmap(bitmapImageNegativeHousePhotoRAYMOND);
			break;
		}
	}

	// method used to show values accordingly
	private void ShowHideSection() {
		// check the values and hide and show views accordingly
		if (tblSec1Clicked) {
			tblDocumentation.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.VISIBLE);
			layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.VISIBLE);
			layoutHousePhotoAndSignatureButtonsRAYMOND
					.setVisibility(View.VISIBLE);

			tblDetailsFieldRAYMOND.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
			tblDetailsOfNeighborRAYMOND.setVisibility(View.GONE);
		} else if (tblSec2Clicked) {
			tblDetailsFieldRAYMOND.setVisibility(View.VISIBLE);
			tblDetailsField2.setVisibility(View.VISIBLE);

			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsRAYMOND.setVisibility(View.GONE);

			tblDetailsOfNeighborRAYMOND.setVisibility(View.GONE);
		} else if (tblSec3Clicked) {
			tblDetailsOfNeighborRAYMOND.setVisibility(View.VISIBLE);
			tblDocumentation.setVisibility(View.GONE);
			layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.GONE);
			layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.GONE);
			layoutHousePhotoAndSignatureButtonsRAYMOND.setVisibility(View.GONE);

			tblDetailsFieldRAYMOND.setVisibility(View.GONE);
			tblDetailsField2.setVisibility(View.GONE);
		}
	}

	// image capture

	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Passed to ImageCaptureClass to request an image file location.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Set in captureImage and read back in previewCapturedImage. It is kept in the saved instance
	 * state so it survives the activity being recreated while the camera is open.
	 */
	private Uri fileUri; // file url to store the captured image

	/**
	 * The request code for the signature screen. It differs from the camera's 100, so
	 * onActivityResult can route the two results apart.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;

	/**
	 * The camera app writes the full-size picture to fileUri instead of returning it in the
	 * intent. This is why previewCapturedImage reads the file and not the result data.
	 */
	private void captureImage() {

		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		fileUri = new ImageCaptureClass()
				.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		// The result arrives in onActivityResult with requestCode 100.
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Stores the file location and the four photo flags. previewCapturedImage needs both to place
	 * a photo that returns after the activity was destroyed and recreated.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// save file url in bundle as it will be null on screen orientation
		// changes
		outState.putParcelable("file_uri", fileUri);
		// Each key here must match a key read in onRestoreInstanceState.
		outState.putBoolean("house_click", IsbuttonHouseProofPhotoRAYMONDClick);
		outState.putBoolean("address_click", IsbuttonAddressProofPhotoRAYMONDClick);
		outState.putBoolean("customer_click", IsbuttonCustomerProofPhotoRAYMONDClick);
		outState.putBoolean("negcase_click", IsbuttonNegCaseHousePhotoRAYMONDClick);
	}

	/**
	 * Restores what onSaveInstanceState stored, before the camera result is delivered to
	 * onActivityResult.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		// get the file url
		fileUri = savedInstanceState.getParcelable("file_uri");
		IsbuttonHouseProofPhotoRAYMONDClick = savedInstanceState.getBoolean("house_click");
		IsbuttonAddressProofPhotoRAYMONDClick = savedInstanceState.getBoolean("address_click");
		IsbuttonCustomerProofPhotoRAYMONDClick = savedInstanceState.getBoolean("customer_click");
		IsbuttonNegCaseHousePhotoRAYMONDClick = savedInstanceState.getBoolean("negcase_click");
	}

	/**
	 * The switch handles the signature result and the if below handles the camera result. The two
	 * request codes differ, so only one branch acts on a given result.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// signature result
		switch (requestCode) {
		case SIGNATURE_ACTIVITY:
			if (resultCode == RESULT_OK) {
				// The signature screen reports completion with status "done". Any other status
				// leaves the current signature in place.
				if (data.getExtras().getString("status")
						.equalsIgnoreCase("done")) {
					ImageView image = (ImageView) findViewById(R.id.ImageSignatureProofRAYMOND);
					// The same bytes are decoded twice: once to show in the view, and once below
					// into the bitmap that validation and saving use.
					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
							data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory
							.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);

					// If no "draw" array came back, the stream built above throws a
					// NullPointerException before this line.
					byte[] b1 = data.getExtras().getByteArray("draw");
					Bitmap bitmap = BitmapFactory.decodeByteArray(b1, 0,
							b1.length);
					bitmapImageSignatureProofRAYMOND = bitmap;
				}
			}
			break;
		}
		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// preview the captured image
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
	 * Exactly one flag should be set, and the first true flag in the order house, address,
	 * customer, negative decides where the photo goes. With no flag set, nothing is shown and the
	 * file is kept.
	 */
	private void previewCapturedImage() {
		try {

			// House photo for the positive case. The bitmap is decoded from the temporary camera
			// file, shown, and then the file is deleted.
			if (IsbuttonHouseProofPhotoRAYMONDClick) {
				ImageHouseProofRAYMOND.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				// inSampleSize 8 decodes every eighth pixel in each direction. For example, a
				// 4000x3000 capture becomes a 500x375 bitmap, 1/64 of the pixels, which keeps
				// memory and the Base64 saved later small.
				options.inSampleSize = 8;
				bitmapImageHouseProofRAYMOND = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageHouseProofRAYMOND
						.setImageBitmap(bitmapImageHouseProofRAYMOND);
				ImageHouseProofRAYMOND
						.setBackgroundResource(R.drawable.fadvimageborder);
				// The only copy of the photo left is the in-memory bitmap, and that is what the
				// save step encodes.
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

			else if (IsbuttonAddressProofPhotoRAYMONDClick) {
				ImageAddressProofRAYMOND.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageAddressProofRAYMOND = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageAddressProofRAYMOND
						.setImageBitmap(bitmapImageAddressProofRAYMOND);
				ImageAddressProofRAYMOND
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

			else if (IsbuttonCustomerProofPhotoRAYMONDClick) {
				ImageCustomerProofRAYMOND.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageCustomerProofRAYMOND = BitmapFactory.decodeFile(
						fileUri.getPath(), options);
				ImageCustomerProofRAYMOND
						.setImageBitmap(bitmapImageCustomerProofRAYMOND);
				ImageCustomerProofRAYMOND
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

			else if (IsbuttonNegCaseHousePhotoRAYMONDClick) {
				ImageNegativeCaseHousePhotoRAYMOND.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapImageNegativeHousePhotoRAYMOND = BitmapFactory
						.decodeFile(fileUri.getPath(), options);
				ImageNegativeCaseHousePhotoRAYMOND
						.setImageBitmap(bitmapImageNegativeHousePhotoRAYMOND);
				ImageNegativeCaseHousePhotoRAYMOND
						.setBackgroundResource(R.drawable.fadvimageborder);
				File _file = new File(fileUri.getPath());
				_file.delete();
			}

		} catch (NullPointerException e) {
			// A null fileUri, for example, throws a NullPointerException that ends here. It is
			// logged and no preview appears, so validation still reports the photo as missing.
			e.printStackTrace();
		}
	}

	/**
	 * Turns the stored Base64 text into a bitmap. Text that decodes but is not an image gives
	 * null, which onCreate handles with a placeholder.
	 */
	public Bitmap funConvertBase64ToImage(String base64String) {
		// NO_WRAP only affects encoding. Decoding skips line breaks either way, so text written
		// with the DEFAULT flag still decodes here.
		byte[] imageBytes = Base64.decode(base64String, Base64.NO_WRAP);
		InputStream in = new ByteArrayInputStream(imageBytes);
		Bitmap bimap = BitmapFactory.decodeStream(in);
		return bimap;
	}

	/**
	 * Stores the chosen date in the shared fields and then writes it into whichever POS field
	 * opened the picker.
	 */
	private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			updateDate();
		}
	};

	/**
	 * monthOfYear from the picker is zero-based: 0 is January. updateDate adds 1 before looking up
	 * the month name.
	 */
	private int mYear, mDay, mMonth;

	/**
	 * Formats the date as day, month abbreviation and year, separated by hyphens and followed by a
	 * space. For example, mDay 7 and mMonth 2 give "7-Mar-" plus the year. The day is not
	 * zero-padded.
	 */
	private void updateDate() {
		if (isPOSFromClicked)
			txtPOSFromRAYMOND
					.setText(new StringBuilder().append(mDay).append("-")
							.append(MonthName(mMonth + 1)).append("-")
							.append(mYear).append(" "));
		else if (isPOSToClicked)
			txtPOSToRAYMOND.setText(new StringBuilder().append(mDay).append("-")
					.append(MonthName(mMonth + 1)).append("-").append(mYear)
					.append(" "));
		else if (isPOSFromClickedNB)
			txtPOSFromRAYMONDNB.setText(new StringBuilder().append(mDay)
					.append("-").append(MonthName(mMonth + 1)).append("-")
					.append(mYear).append(" "));
		else if (isPOSToClickedNB)
			txtPOSToRAYMONDNB.setText(new StringBuilder().append(mDay)
					.append("-").append(MonthName(mMonth + 1)).append("-")
					.append(mYear).append(" "));
	}

	/**
	 * Maps 1 to 12 to three-letter English month abbreviations. Any other value returns null,
	 * which StringBuilder.append would write as "null".
	 */
	public String MonthName(int MonthNo) {
		String MonthNm = null;
		switch (MonthNo) {
		case 1:
			MonthNm = "Jan";
			break;
		case 2:
			MonthNm = "Feb";
			break;
		case 3:
			MonthNm = "Mar";
			break;
		case 4:
			MonthNm = "Apr";
			break;
		case 5:
			MonthNm = "May";
			break;
		case 6:
			MonthNm = "Jun";
			break;
		case 7:
			MonthNm = "Jul";
			break;
		case 8:
			MonthNm = "Aug";
			break;
		case 9:
			MonthNm = "Sep";
			break;
		case 10:
			MonthNm = "Oct";
			break;
		case 11:
			MonthNm = "Nov";
			break;
		case 12:
			MonthNm = "Dec";
			break;
		}
		return MonthNm;
	}

	/**
	 * Called by the platform for showDialog(DATE_DIALOG_ID). Any other id returns null and no
	 * dialog is built.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case DATE_DIALOG_ID:
			return new DatePickerDialog(this, mDateSetListener, mYear, mMonth,
					mDay);
		}
		return null;
	}

	/**
	 * Back does not just pop this screen. It starts a fresh list screen through goBack and
	 * discards unsaved input.
	 */
	@Override
	public void onBackPressed() {
		goBack();
	}

	/**
	 * Finishes first and then starts FADVListActivity with the UserID, so the list screen replaces
	 * this form rather than sitting beneath it.
	 */
	public void goBack() {
		Intent intentback = new Intent(FADVEntryFormRaymond.this,
				FADVListActivity.class);
		intentback.putExtra("UserID", UserID);
		FADVEntryFormRaymond.this.finish();
		startActivity(intentback);

	}

	/**
	 * Checks run in a fixed order and stop at the first problem, showing one toast and sometimes
	 * focusing the field. A status other than Positive, Negative or Hold passes without checks.
	 */
	public boolean ValidateRaymondForm() {
		// check if all the values are filled accordingly, if not show an alert
		boolean result = false;
		// Positive needs all four proof images. If the relation is not SELF, it also needs a
		// non-blank relative's name. Phone and address are not checked.
		if (spnStatusRAYMOND.getSelectedItem().toString().equals("Positive")) {
			if (bitmapImageAddressProofRAYMOND == null) {
				ShowMessage("Please Take Address Photo.");
				return result;
			}

			if (bitmapImageCustomerProofRAYMOND == null) {
				ShowMessage("Please Take Customer Proof Photo.");
				return result;
			}

			if (bitmapImageHouseProofRAYMOND == null) {
				ShowMessage("Please Take House Photo.");
				return result;
			}

			if (bitmapImageSignatureProofRAYMOND == null) {
				ShowMessage("Please Take Signature.");
				return result;
			}

			// Blank means empty after trim, so a name made only of spaces is refused.
			if (!spnCustomerRelationRAYMOND.getSelectedItem().toString()
					.equalsIgnoreCase("SELF")) {
				if (txtRCNameRAYMOND.getText().toString().trim()
						.equalsIgnoreCase("")) {
					ShowMessage("Please Enter RCName.");
					txtRCNameRAYMOND.requestFocus();
					return result;
				}
			}
		} else if (spnStatusRAYMOND.getSelectedItem().toString()
				.equals("Negative")
				|| spnStatusRAYMOND.getSelectedItem().toString().equals("Hold")) {
			// Negative and Hold share the same two requirements: the name of the person met and
			// the negative-case house photo.
			if (txtPersonMet.getText().toString().trim().equalsIgnoreCase("")) {
				ShowMessage("Please Enter Name.");
				txtPersonMet.requestFocus();
				return result;
			}

			if (bitmapImageNegativeHousePhotoRAYMOND == null) {
				ShowMessage("Please Take House Photo.");
				return result;
			}
		}
		// Reached only when every check for the selected status has passed.
		return true;
	}

	/**
	 * Values go into Hashtables, which throw NullPointerException on a null value. Any such throw,
	 * or any exception from the inserts, ends in the catch below and returns "Fail", so
	 * the caller shows no success dialog. A status other than Positive, Negative or Hold returns an
	 * empty string.
	 */
	public String SaveRaymondFormData() {
		// This local shadows the Result field. doInBackground copies the return value into the
		// field.
		String Result = "";
		try {
			// The status comparisons use equals, so they are case-sensitive. The spinner values
			// come from the fixed list with this exact case.
			if (spnStatusRAYMOND.getSelectedItem().toString()
					.equals("Positive")) {
				// A Hashtable rejects null values. Every value from getText or getSelectedItem is
				// a String here, but a spinner with no items would throw on toString and end in
				// the catch.
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();

				// Keys are the column names the insert handler receives. FM keys carry the
				// family-member answers and NB keys carry the neighbour answers.
				mapText.put("VEcode", UserID);
				mapText.put("IMEINo", dm.getDeviceId());
				mapText.put("Status", spnStatusRAYMOND.getSelectedItem()
						.toString());
				mapText.put("Reason", spnReasonRAYMOND.getSelectedItem()
						.toString());
				mapText.put("AddressProof", spnAddProofRAYMOND
						.getSelectedItem().toString());
				mapText.put("CustomerProof", spnCustProofRAYMOND
						.getSelectedItem().toString());
				mapText.put("HouseProof", spnHouseProofRAYMOND
						.getSelectedItem().toString());
				mapText.put("FMPhotoMatched", spnPhotoMatchedRAYMOND
						.getSelectedItem().toString());
				mapText.put("FMVRelation", spnCustomerRelationRAYMOND
						.getSelectedItem().toString());
				mapText.put("FMRcName", txtRCNameRAYMOND.getText().toString());
				mapText.put("FMRcPhone", txtRCPhoneRAYMOND.getText().toString());
				mapText.put("FMRcAddress", txtRCAddressRAYMOND.getText()
						.toString());
				mapText.put("FMOwnerShip", spnOwnershipRAYMOND
						.getSelectedItem().toString());
				mapText.put("FMResidenceType", spnResidenceTypeRaymondFM
						.getSelectedItem().toString());
				mapText.put("FMResidenceTypeNature", spnNatureOfResidenceFM
						.getSelectedItem().toString());
				mapText.put("FMAddressType", spnAddressType.getSelectedItem()
						.toString());
				mapText.put("FMNameChanged", spnNameChangedRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMRoomMateStatus", spnRoomMateRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMRoomMateName", txtRoommateNameFM.getText()
						.toString());
				mapText.put("FMRoomMateOccupation", txtRoommateOccupationFM
						.getText().toString());

				mapText.put("FMLandmark", txtLandMarkRAYMOND.getText()
						.toString());
				mapText.put("FMPosFrom", txtPOSFromRAYMOND.getText().toString());
				mapText.put("FMPosTo", txtPOSToRAYMOND.getText().toString());

				mapText.put("FMAliasName", txtAliasNameRAYMONDFM.getText().toString());
				mapText.put("FMMember1Name", txtMem1NameRAYMONDFM.getText()
						.toString());
				mapText.put("FMMember1Relation", txtMem1RelationRAYMONDFM
						.getText().toString());
				mapText.put("FMMember1Occupation", txtMem1OccupationRAYMONDFM
						.getText().toString());
				mapText.put("FMMember1AnnualIncome", txtMem1IncomeRAYMONDFM
						.getText().toString());

				mapText.put("FMMember2Name", txtMem2NameRAYMONDFM.getText()
						.toString());
				mapText.put("FMMember2Relation", txtMem2RelationRAYMONDFM
						.getText().toString());
				mapText.put("FMMember2Occupation", txtMem2OccupationRAYMONDFM
						.getText().toString());
				mapText.put("FMMember2AnnualIncome", txtMem2IncomeRAYMONDFM
						.getText().toString());

				mapText.put("FMPoliticalView", spnPoliticalViewRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMDivorceStatus", spnDivorceRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMMaritalStatus", spnMaritalStatusRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMFamilyIncomeSource", spnIncomeSourceRAYMONDFM
						.getSelectedItem().toString());
				mapText.put("FMFamilyAnnualIncome", txtFamilyIncomeRaymondFM
						.getText().toString());
				mapText.put("FMLiabilities", spnLiabilitiesRAYMONDFM
						.getSelectedItem().toString());

				mapText.put("FMRemarks", txtRemarksRAYMOND.getText().toString());
				mapText.put("NBNeighbourName", txtNeighborNameRAYMOND.getText()
						.toString());
				mapText.put("NBNeighbourContact", txtNeighborContactRAYMOND
						.getText().toString());

				mapText.put("NBPosFrom", txtPOSFromRAYMONDNB.getText()
						.toString());
				mapText.put("NBPosTo", txtPOSToRAYMONDNB.getText().toString());

				mapText.put("NBAliasName", txtAliasNameRAYMONDNB.getText()
						.toString());
				mapText.put("NBResidenceType", spnResidenceTypeRaymondNB
						.getSelectedItem().toString());
				mapText.put("NBResidenceTypeNature", spnNatureOfResidenceNB
						.getSelectedItem().toString());
				mapText.put("NBAddressType", spnAddressTypeNB.getSelectedItem()
						.toString());
				mapText.put("NBNameChanged", spnNameChangedRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBRoomMateStatus", spnRoomMateRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBRoomMateName", txtRoommateNameNB.getText()
						.toString());
				mapText.put("NBRoomMateOccupation", txtRoommateOccupationNB
						.getText().toString());
				mapText.put("NBPoliticalView", spnPoliticalViewRAYMONDNB
						.getSelectedItem().toString());

				mapText.put("NBDivorceStatus", spnDivorceRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBMaritalStatus", spnMaritalStatusRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBFamilyIncomeSource", spnIncomeSourceRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBFamilyAnnualIncome", txtFamilyIncomeRaymondNB
						.getText().toString());
				mapText.put("NBLiabilities", spnLiabilitiesRAYMONDNB
						.getSelectedItem().toString());

				mapText.put("NBReputation", spnReputationRAYMONDNB
						.getSelectedItem().toString());
				mapText.put("NBBehaviour", spnCandidateBehaviourRAYMOND
						.getSelectedItem().toString());
				mapText.put("NBLoanDefaulter", spnLoanDefaulterRAYMOND
						.getSelectedItem().toString());
				mapText.put("NBNeighbourRemarks", txtNeighbourRemarks.getText()
						.toString());

				// The time comes from CommonFunction and the date from the insert handler, both
				// taken at save time rather than at visit start.
				mapText.put("VerificationTime", cf.getCurrentTime());
				mapText.put("VerificationDate",
						DBObjFADVIns.funGetCurrentDate());

				// These are the coordinates read once in onCreate, or empty strings if no location
				// was available then.
				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);

				// The text row is written first. A return above zero counts as success, and zero
				// or below returns Fail at once, before any image is stored.
				long i = DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,
						FADVManifestNo, AwbNo, mapText);
				// Result reflects the text row insert. The image insert and the packet
				// updates below run only after it succeeds; an exception from them changes Result.
				if (i > 0)
					Result = "Success";
				else
					return "Fail";

				// adding images
				mapImage.put("AddressPhoto",
						BitmapToBase64StringConvertion(bitmapImageAddressProofRAYMOND));
				// Validation guarantees these bitmaps are not null for a Positive save. Each is
				// stored as PNG Base64 text under its own key.
				mapImage.put("CustomerProofPhoto",
						BitmapToBase64StringConvertion(bitmapImageCustomerProofRAYMOND));
				mapImage.put("HousePhoto",
						BitmapToBase64StringConvertion(bitmapImageHouseProofRAYMOND));
				mapImage.put("Signature",
						BitmapToBase64StringConvertion(bitmapImageSignatureProofRAYMOND));

				// The image row is keyed by the same packet, manifest and AwbNo as the text row,
				// so the two can be joined later.
				DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,
						FADVManifestNo, AwbNo, mapImage);
				// Records the customer name and status for this AwbNo in the packet update table.
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,
						spnStatusRAYMOND.getSelectedItem().toString(),
						FADVManifestNo, FADVPacketId);
				// The final step. If an earlier step throws, this flag update is skipped and the
				// catch turns Result into Fail.
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
			} else if (spnStatusRAYMOND.getSelectedItem().toString()
					.equals("Negative")
					|| spnStatusRAYMOND.getSelectedItem().toString()
							.equals("Hold")) {
				// negative or hold
				Map<String, String> mapText = new Hashtable<String, String>();
				Map<String, String> mapImage = new Hashtable<String, String>();

				// The negative and hold row holds only identity, status, reason, person met,
				// remarks, time and location. The positive-case fields are not written.
				mapText.put("VEcode", UserID);
				mapText.put("IMEINo", dm.getDeviceId());
				mapText.put("Status", spnStatusRAYMOND.getSelectedItem()
						.toString());
				// Stored as NG_Reason rather than Reason, so the negative and positive reasons
				// land under different keys.
				mapText.put("NG_Reason", spnReasonRAYMOND.getSelectedItem()
						.toString());
				mapText.put("NG_PersonMet", txtPersonMet.getText().toString());
				mapText.put("NG_Remarks", txtNegativeRemarksRAYMOND.getText()
						.toString());

				// get time and date as well
				mapText.put("VerificationTime",
						new CommonFunction().getCurrentTime());
				mapText.put("VerificationDate",
						DBObjFADVIns.funGetCurrentDate());

				mapText.put("Latitude", latitude);
				mapText.put("Longitude", longitude);

				// As in the positive branch, the text insert decides whether the rest runs.
				long i = DBObjFADVIns.addRecordInFADVDetailText(FADVPacketId,
						FADVManifestNo, AwbNo, mapText);
				if (i > 0)
					Result = "Success";
				else
					return "Fail";

				// add the bitmap
				mapImage.put("NG_HousePhoto",
						BitmapToBase64StringConvertion(bitmapImageNegativeHousePhotoRAYMOND));
				// Stores only the negative-case house photo. Validation required it to be
				// non-null.
				DBObjFADVIns.addRecordInFADVDetailImage(FADVPacketId,
						FADVManifestNo, AwbNo, mapImage);
				DBObjFADVIns.addRecordINFADVPacketUpdate(AwbNo, CustomerName,
						spnStatusRAYMOND.getSelectedItem().toString(),
						FADVManifestNo, FADVPacketId);
				DBObjFADVUpd.updateFADVPacketToOne(AwbNo);
			}
		} catch (Exception e) {
			// Result is overwritten even after a successful text insert. A failure in the image or
			// packet steps therefore reports Fail, the success dialog is not shown, and the form
			// stays open.
			Result = "Fail";
			Log.d("Page FADVEntryFormRaymond Method: SaveRaymondFormData",
					String.valueOf(e.getMessage()), e);
		}
		// Returns Success, Fail, or an empty string when the status matched no branch.
		return Result;
	}

	/**
	 * Encodes a bitmap as PNG and returns the Base64 text. A null bitmap throws a
	 * NullPointerException, which the save step catches.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality argument of 100. The output size depends only on
		// the bitmap, which is already reduced by inSampleSize for camera photos.
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// The DEFAULT flag inserts line breaks into the text. funConvertBase64ToImage's decoder
		// skips them, so the two remain compatible.
		String base64Result = Base64.encodeToString(baos.toByteArray(),
				Base64.DEFAULT);
		return base64Result;
	}

	/**
	 * Collapses every positive-case section body and leaves the three section headers visible.
	 * onItemSelected calls it right after showPositive.
	 */
	public void InitialSectionHide() {
		tblDocumentation.setVisibility(View.GONE);

		tblDetailsFieldRAYMOND.setVisibility(View.GONE);
		tblDetailsFieldRAYMOND.setVisibility(View.GONE);
		tblDetailsField2.setVisibility(View.GONE);
		tblDetailsOfNeighborRAYMOND.setVisibility(View.GONE);

		layoutAddressAndCustProofPhotoRAYMOND.setVisibility(View.GONE);
		layoutAddressAndCustProofButtonsRAYMOND.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureRAYMOND.setVisibility(View.GONE);
		layoutHousePhotoAndSignatureButtonsRAYMOND.setVisibility(View.GONE);
	}

	// get gps
	private void CheckGPS() {
		// create class object
		gps = new GPSTracker(FADVEntryFormRaymond.this);

		// check if GPS enabled
		if (gps.canGetLocation()) {

			// Coordinates are stored as decimal strings, for example 12.5 becomes "12.5". They are
			// taken once here and reused for every save from this screen.
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} else {
			// can't get location
			// GPS or Network is not enabled
			// Ask user to enable GPS/network in settings
			gps.showSettingsAlert();
		}
	}

	// Async Class to bind controls
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {
		/**
		 * Shows the shared progress dialog while the lookup tables load.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(FADVEntryFormRaymond.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Runs off the UI thread and only reads the database into the list fields. Binding those
		 * lists to spinners has to wait for onPostExecute on the UI thread.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			// The empty condition string returns the whole table column as the list of choices.
			listAddressProofRAYMOND = DBObjSel.funGetTableValueCondition(
					"CUSTOMERADDRESSPROOF", "AddressProof", "");
			listCustRelationRAYMOND = DBObjSel.funGetTableValueCondition(
					"CustomerRelation", "RcRelation", "");
			listCustProofRAYMOND = DBObjSel.funGetTableValueCondition(
					"CustomerProof", "CustomerProof", "");
			listHouseProofRAYMOND = DBObjSel.funGetTableValueCondition(
					"CustomerHouseProof", "CustomerHouseProof", "");
			return null;
		}

		/**
		 * Runs on the UI thread once the lists are loaded. The dialog is dismissed first, then
		 * doTask binds every spinner.
		 */
		@Override
		protected void onPostExecute(Void result) {
			if (pDialog.isShowing())
				pDialog.dismiss();
			// Binding the status spinner in doTask triggers onItemSelected for Positive, so the
			// layout is set up as part of this call.
			doTask();
			if (UpdateResultFADVRAYMOND != "") {
				if (UpdateResultFADVRAYMOND.equalsIgnoreCase("Success")) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(
							FADVEntryFormRaymond.this);
					dialog.setTitle("Message");
					dialog.setMessage("Record Saved Successfully.");
					dialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent i = new Intent(
											FADVEntryFormRaymond.this,
											FADVListActivity.class);
									i.putExtra("UserID", UserID);
									FADVEntryFormRaymond.this.finish();
									startActivity(i);
								}
							});
					Dialog alert = dialog.create();
					alert.setCanceledOnTouchOutside(false);
					alert.show();
				} else if (UpdateResultFADVRAYMOND.equalsIgnoreCase("Failure")) {
					ShowMessage("Unable To Update Billing Record.");
				}
			}
		}

		/**
		 * Builds the fixed choice lists and binds them along with the lists loaded from the
		 * database. Several spinners share one list, each through its own adapter.
		 */
		protected void doTask() {
			// status Names
			listStatusRAYMOND = new ArrayList<String>();
			// The order sets the default: Positive is at index 0, so it is preselected and the
			// positive layout shows first.
			listStatusRAYMOND.add("Positive");
			listStatusRAYMOND.add("Negative");
			listStatusRAYMOND.add("Hold");
			BindSpinner(listStatusRAYMOND, spnStatusRAYMOND);

			// Bind Spinner
			BindSpinner(listCustRelationRAYMOND, spnCustomerRelationRAYMOND);
			spnCustomerRelationRAYMOND.setSelection(17);
			// Each of these three lists was filled in doInBackground before this method runs.
			BindSpinner(listAddressProofRAYMOND, spnAddProofRAYMOND);
			BindSpinner(listCustProofRAYMOND, spnCustProofRAYMOND);
			BindSpinner(listHouseProofRAYMOND, spnHouseProofRAYMOND);

			// for photo matched or not
			listPhotoMatchedRAYMOND.add("YES");
			// YES comes first, so each spinner bound to this list starts on YES.
			listPhotoMatchedRAYMOND.add("NO");
			BindSpinner(listPhotoMatchedRAYMOND, spnPhotoMatchedRAYMOND);

			// address type
			listAddressTypeRAYMOND.add("PRESENT");
			listAddressTypeRAYMOND.add("PERMANENT");
			listAddressTypeRAYMOND.add("PREVIOUS");
			BindSpinner(listAddressTypeRAYMOND, spnAddressType);
			BindSpinner(listAddressTypeRAYMOND, spnAddressTypeNB);

			// ownership
			listOwnerShipRAYMOND.add("OWNED");
			listOwnerShipRAYMOND.add("RENTED");
			listOwnerShipRAYMOND.add("OTHER");
			BindSpinner(listOwnerShipRAYMOND, spnOwnershipRAYMOND);

			// load CandidateBehaviourRaymond
			listYesNo.add("YES");
			// listYesNo backs ten spinners, covering the behaviour, loan, liabilities, divorce,
			// political view, roommate and name-change questions. Changing it affects them all.
			listYesNo.add("NO");
			BindSpinner(listYesNo, spnCandidateBehaviourRAYMOND);

			// LoanDefaulterRaymond
			BindSpinner(listYesNo, spnLoanDefaulterRAYMOND);

			// The FM and NB copies of each question get separate adapters over the same list, so
			// their selections stay independent.
			BindSpinner(listYesNo, spnLiabilitiesRAYMONDFM);
			BindSpinner(listYesNo, spnLiabilitiesRAYMONDNB);

			BindSpinner(listYesNo, spnDivorceRAYMONDFM);
			BindSpinner(listYesNo, spnDivorceRAYMONDNB);

			BindSpinner(listYesNo, spnPoliticalViewRAYMONDFM);
			BindSpinner(listYesNo, spnPoliticalViewRAYMONDNB);

			BindSpinner(listYesNo, spnRoomMateRAYMONDFM);
			BindSpinner(listYesNo, spnRoomMateRAYMONDNB);

			BindSpinner(listYesNo, spnNameChangedRAYMONDFM);
			BindSpinner(listYesNo, spnNameChangedRAYMONDNB);

			// Reputation is the only question with a GOOD or BAD choice, and it is asked only for
			// the neighbour.
			listGoodBad.add("GOOD");
			listGoodBad.add("BAD");
			BindSpinner(listGoodBad, spnReputationRAYMONDNB);

			// Income source, marital status, residence type and residence nature each feed one FM
			// spinner and one NB spinner. The first entry of each list is the default.
			listIncomeSource.add("Agriculture");
			listIncomeSource.add("Service");
			listIncomeSource.add("Business");
			listIncomeSource.add("Kirana Shop");
			listIncomeSource.add("Transport Business");
			listIncomeSource.add("Tailor");
			listIncomeSource.add("Goldsmith");
			listIncomeSource.add("Others");
			BindSpinner(listIncomeSource, spnIncomeSourceRAYMONDFM);
			BindSpinner(listIncomeSource, spnIncomeSourceRAYMONDNB);

			listMaritalStatus.add("Married");
			listMaritalStatus.add("Single");
			listMaritalStatus.add("Others");
			BindSpinner(listMaritalStatus, spnMaritalStatusRAYMONDFM);
			BindSpinner(listMaritalStatus, spnMaritalStatusRAYMONDNB);

			listResidenceType.add("Own House");
			listResidenceType.add("Rented");
			listResidenceType.add("Paying Guest");
			BindSpinner(listResidenceType, spnResidenceTypeRaymondFM);
			BindSpinner(listResidenceType, spnResidenceTypeRaymondNB);

			listResidenceNature.add("Bungalow");
			listResidenceNature.add("Building");
			listResidenceNature.add("Independent house");
			BindSpinner(listResidenceNature, spnNatureOfResidenceFM);
			BindSpinner(listResidenceNature, spnNatureOfResidenceNB);

		}
	}
}
