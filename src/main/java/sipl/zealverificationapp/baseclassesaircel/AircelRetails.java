/*
 * Runs one retail verification form. The screen opens with case fields filled from the launching
 * Intent and dropdown choices loaded from the local database. The user then fills seven
 * collapsible sections, takes three camera photos and captures a signature. Header clicks pass
 * through onClick to toggleView, which leaves at most one section open. Saving calls
 * ValidateAircelEntryForm, which stops at the first missing answer, then SaveEntryDetails copies
 * every control into an AircelRetail_Info record, Base64-encodes the images, updates the local
 * database and returns to RetailListActivity on success. Choosing a final status reloads the
 * reason list, and onSaveInstanceState with onRestoreInstanceState carries entries, photo file
 * Uris and signature bytes across activity recreation.
 */
package sipl.zealverificationapp.baseclassesaircel;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationInsert;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.properties.AircelRetail_Info;

/**
 * The activity handles its own clicks for section headers, capture buttons and the back and save
 * tables, and its own item selection for the final status spinner. Every view reference is a plain
 * field that getControls fills once, and every later method assumes those fields are already set.
 */
public class AircelRetails extends Activity implements OnClickListener,
		android.widget.AdapterView.OnItemSelectedListener {
	/**
	 * Table layouts used as tap targets: tblBackBEF leaves for the list screen and
	 * tblSaveRecordBEF validates and saves. onCreate wires both to onClick.
	 */
	TableLayout tblBackBEF, tblSaveRecordBEF;
	TextView txtCaseTitle;
	ImageButton btncalling;
	/**
	 * Formats the verification time as 24-hour hours and minutes. It is paired with cal, which
	 * getControls fixes once, so the time it produces belongs to that moment.
	 */
	DateFormat TIMEFORMATOBJ;
	Calendar cal;

	EditText txtApplicantNameBEF, txtAltMobile1BEF, txtPermanentAddress,
			txtAlternateAddress, txtCompanyNameBEF, txtOfficeAddressBEF,
			txtVerifiersObservationBEF, txtContactNoBEF, txtConnectionsApplied,
			txtPlan;
	EditText txtFatherHusbandName, txtDesignationJobProfileBEF,
			txtJobStabilityBEF, txtCVATBEF, txtPin, txtAdditionalLandmarkBEF,
			txtAltMobile2BEF, txtCorrectionAddress,
			txtMetPersonBEF, txtPOAPOISeenNoBEF;
	EditText txtSignatureBEF, txtDateBEF, txtTimeBEF, txtExecutiveNameBEF,
			txtCaseDateBEF, txtFinalStatusBEF;
	EditText txtInspectionDate, txtRelationBEF, txtReasonBEF, txtRemarksBEF,
			txtSignatureOfExecutiveBEF, txtSignatureTeamLeaderBEF,
			txtTeamLeaderNameBEF, txtGenderBEF;
	EditText txtPersonMetBEF, txtAppliedMobileNoBEF, txtDateofBirth;

	Spinner spnIsNegativeAreaBEF, spnAddressFound, spnGeneralInformationRelation, spnGender,
			spnSimDelivered, spnAppliedNoConfirmed, spnPOAPOI, spnAnualIncomeBEF,
			spnTypeofAccomodationBEF, spnHouseOwnershipBEF, spnCreditCardBEF,
			spnDurationOfStayBEF, spnEmployementSegmentBEF,
			spnEmployementStatusBEF, spnEmployementTypeBEF, spnVehicleOwnedBEF,
			spnIndustryBEF, spnNeighboursConfirmationBEF, spnObservationBEF,
			spnLoanBEF, spnFinalStatusBEF, spnReasonBEF, spnDocumentProof,
			spnHouseProof, spnCustomerProof;

	ImageView ImageAddressProof, ImageApplicantProof, ImageSignature,
			ImageHousePhoto;
	LinearLayout headerCreditRating, llheaderGeneralInformation,
			llIOIPInformation, llverificationExecutive, llacknowledgement,
			llCustomerDemoraphicDetails, llApplicantProofPicture,
			llApplicantProofPictureDetails, llReason;

	TableLayout tblRelation, tblIOIPInformation, tblGeneralInformation,
			tblverificationExecutive, tblacknowledgement, tblCreditRating,
			tblCustomerDemoraphicDetails;
	TextView tvIsNegativeArea, tvGeneralInformationRelation, tvAltMobile1,
			tvPermanentAddress, tvApplicantName, tvExecutiveName,
			tvOfficeAddress, tvVerifiersObservation, tvNeighboursConfirmation,
			tvPersonMet;
	TextView tvCompanyName, tvAppliedMobileNo,
			tvAppliedNoConfirmed, tvFatherHusbandName, tvSimDelivered,
			tvInspectionDate, tvCaseDate, tvConnectionsApplied;
	TextView tvAdditionalLandmark, tvReason, tvRemarks, tvTypeofAccomodation,
			tvRelation, tvAltMobile2, tvDurationOfStay, tvPin, tvVehicleOwned,
			tvTime;
	TextView tvObservation, tvMetPerson, tvJobStability,
			tvSignatureTeamLeader, tvSignatureOfExecutive, tvTeamLeaderName;
	TextView tvHouseOwnership, tvDesignationJobProfile, tvCorrectionAddress;
	TextView tvIndustry, tvEmployementSegment, tvEmployementStatus;
	TextView tvEmployementType, tvFinalStatus, tvDate;
	TextView tvPlan, tvPOAPOI, tvPOAPOISeenNo, tvUserID, tvDateofBirth,
			tvGender;

	Button btnAddressPhoto, btnApplicantPhoto, btnHousePhoto,
			btnApplicantSignature;

	/**
	 * Both values come from the launching Intent and replace these empty defaults, becoming null
	 * if the extra is missing. AwbNo is copied into the saved record; UserID appears in the title
	 * and is passed back to RetailListActivity on every way out.
	 */
	String AwbNo = "", UserID = "";
	/**
	 * Request code for the signature screen. It differs from the camera code 100, so
	 * onActivityResult can tell the two kinds of result apart.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * The address, applicant and house flags say which photo slot the next camera result belongs
	 * to. Each capture button sets its own flag true and the other two false, because all three
	 * captures share one request code.
	 */
	boolean isAddressProofClick = false, IsApplicantProofClick = false,
			isApplicantSignatureClick = false, isHouseProofClick = false;
	/**
	 * Reason spinner position carried from onRestoreInstanceState to onItemSelected; 0 means there
	 * is nothing to restore.
	 */
	int pos = 0;
	/**
	 * Created and shown in AsyncWebServiceCall.onPreExecute, dismissed in onPostExecute.
	 */
	private ProgressDialog pDialog;
	/**
	 * Choice lists for the three proof spinners, filled by doTask. Each adapter made in
	 * BindSpinner keeps using the list it was given.
	 */
	List<String> listAddressProof = new ArrayList<String>();
	List<String> listCustProof = new ArrayList<String>();
	List<String> listHouseProof = new ArrayList<String>();
	/**
	 * Holds the reason entries read from NEGATIVEREASON that are bound to spnReasonBEF, not the
	 * final status choices. ValidateAircelEntryForm reads its size to decide whether a reason must
	 * be chosen.
	 */
	List<String> listFinalStatus = new ArrayList<String>();
	List<String> listReason = new ArrayList<String>();
	/**
	 * Select helper built at field initialisation with this activity. doTask and onItemSelected
	 * reuse it for every lookup, while SaveEntryDetails builds a fresh one only to get the date.
	 */
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
			AircelRetails.this);
	/**
	 * Set true by the save click before validation runs, and never reset in this class.
	 * AsyncWebServiceCall.doInBackground saves only while it is true.
	 */
	boolean isUpdateButtonPressed = false;
	AsyncWebServiceCall task = new AsyncWebServiceCall();

	DataBaseHandlerOperationInsert DbObj = new DataBaseHandlerOperationInsert(
			AircelRetails.this);
	/**
	 * Downscaled photo bitmaps and the decoded signature. A null value means not yet captured:
	 * validation rejects the form, and SaveEntryDetails stores an empty string for that slot.
	 */
	Bitmap bitmapAddressProof, bitmapApplicantProof, bitmapApplicantSignature,
			bitmapHouseProof;
	/**
	 * Raw signature bytes as returned by the signature screen. They are kept so
	 * onSaveInstanceState can store them and restoreSingature can rebuild the bitmap afterwards.
	 */
	byte[] signatureByte = null;

	/**
	 * Builds the screen in a fixed order. The no-title feature must be requested before
	 * setContentView, and getControls must run after setContentView because it looks up views in
	 * that layout. doTask binds the database-driven spinners here, before onRestoreInstanceState
	 * runs, so restored positions index into adapters that are already filled.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Opens with the soft keyboard hidden so it does not cover the first section.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_aircel_retails);
		getControls();

		Intent intnt = getIntent();
		UserID = intnt.getStringExtra("UserID");
		AwbNo = intnt.getStringExtra("AwbNo");

		// Prefills case details from Intent extras. A missing extra yields null, which setText
		// shows as an empty field.
		txtApplicantNameBEF.setText(intnt.getStringExtra("applicantName"));
		txtAltMobile1BEF.setText(intnt.getStringExtra("AltMobileNo1"));
		txtPermanentAddress.setText(intnt.getStringExtra("PermanentAddress"));
		txtAlternateAddress.setText(intnt.getStringExtra("AlternateAddress"));
		txtCaseDateBEF.setText(intnt.getStringExtra("CaseDate"));
		txtPin.setText(intnt.getStringExtra("PinCode"));
		txtPlan.setText(intnt.getStringExtra("Plan"));
		txtContactNoBEF.setText(intnt.getStringExtra("MSISDN"));
		txtCVATBEF.setText(intnt.getStringExtra("CVAT"));
		txtAltMobile2BEF.setText(intnt.getStringExtra("AltMobileNo2"));

		// For UserID "U1" the title reads "Retail [U1]".
		txtCaseTitle.setText("Retail" + " [" + UserID + "]");

		// Every header, button and tap table sends its clicks to the single onClick switch below.
		tblBackBEF.setOnClickListener(this);
		btncalling.setOnClickListener(this);

		headerCreditRating.setOnClickListener(this);
		llheaderGeneralInformation.setOnClickListener(this);

		llIOIPInformation.setOnClickListener(this);
		llverificationExecutive.setOnClickListener(this);
		llacknowledgement.setOnClickListener(this);
		llCustomerDemoraphicDetails.setOnClickListener(this);
		tblSaveRecordBEF.setOnClickListener(this);

		doTask();

		// Starts a fresh AsyncWebServiceCall, separate from the task field. isUpdateButtonPressed
		// is still false at this point, so the background step saves nothing; the only visible
		// effect is the progress dialog appearing and then being dismissed.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
	}

	/**
	 * Looks up every view once and stores each in its field. It also sets the opening state: only
	 * the customer demographic table is visible and the other sections and the photo details are
	 * collapsed, the same result as toggleView("Section8").
	 */
	private void getControls() {
		// TableLayout
		tblBackBEF = (TableLayout) findViewById(R.id.tblBackBEF);
		tblSaveRecordBEF = (TableLayout) findViewById(R.id.tblSaveRecordBEF);

		// TextView
		txtCaseTitle = (TextView) findViewById(R.id.txtCaseTitle);

		btncalling = (ImageButton) findViewById(R.id.btncalling);

		// EditText
		txtCaseDateBEF = (EditText) findViewById(R.id.txtCaseDateBEF);
		txtApplicantNameBEF = (EditText) findViewById(R.id.txtApplicantNameBEF);
		txtAppliedMobileNoBEF = (EditText) findViewById(R.id.txtAppliedMobileNoBEF);
		txtAltMobile1BEF = (EditText) findViewById(R.id.txtAltMobile1BEF);
		txtAltMobile2BEF = (EditText) findViewById(R.id.txtAltMobile2BEF);
		txtFatherHusbandName = (EditText) findViewById(R.id.txtFatherHusbandName);
		txtDateofBirth = (EditText) findViewById(R.id.txtDateofBirth);
		txtPermanentAddress = (EditText) findViewById(R.id.txtPermanentAddress);
		txtAlternateAddress = (EditText) findViewById(R.id.txtAlternateAddress);
		txtPin = (EditText) findViewById(R.id.txtPin);
		txtCVATBEF = (EditText) findViewById(R.id.txtCVATBEF);

		txtContactNoBEF = (EditText) findViewById(R.id.txtContactNoBEF);
		txtInspectionDate = (EditText) findViewById(R.id.txtInspectionDate);
		txtCorrectionAddress = (EditText) findViewById(R.id.txtCorrectionAddress);
		txtPlan = (EditText) findViewById(R.id.txtPlan);
		txtConnectionsApplied = (EditText) findViewById(R.id.txtConnectionsApplied);

		tvCaseDate = (TextView) findViewById(R.id.tvCaseDate);
		tvApplicantName = (TextView) findViewById(R.id.tvApplicantName);
		tvAppliedMobileNo = (TextView) findViewById(R.id.tvAppliedMobileNo);
		tvGender = (TextView) findViewById(R.id.tvGender);
		tvAltMobile1 = (TextView) findViewById(R.id.tvAltMobile1);
		tvAltMobile2 = (TextView) findViewById(R.id.tvAltMobile2);
		tvFatherHusbandName = (TextView) findViewById(R.id.tvFatherHusbandName);
		tvDateofBirth = (TextView) findViewById(R.id.tvDateofBirth);
		tvPermanentAddress = (TextView) findViewById(R.id.tvPermanentAddress);
		tvPin = (TextView) findViewById(R.id.tvPin);
		tvConnectionsApplied = (TextView) findViewById(R.id.tvConnectionsApplied);
		// CustomerDemoraphicDetails
		llCustomerDemoraphicDetails = (LinearLayout) findViewById(R.id.llCustomerDemoraphicDetails);
		tblCustomerDemoraphicDetails = (TableLayout) findViewById(R.id.tblCustomerDemoraphicDetails);

		spnIsNegativeAreaBEF = (Spinner) findViewById(R.id.spnIsNegativeAreaBEF);
		spnGender = (Spinner) findViewById(R.id.spnGender);

		// headerCreditRating
		headerCreditRating = (LinearLayout) findViewById(R.id.headerCreditRating);
		tblCreditRating = (TableLayout) findViewById(R.id.tblCreditRating);

		spnAddressFound = (Spinner) findViewById(R.id.spnAddressFound);
		txtAdditionalLandmarkBEF = (EditText) findViewById(R.id.txtAdditionalLandmarkBEF);

		// llheaderGeneralInformation
		llheaderGeneralInformation = (LinearLayout) findViewById(R.id.llheaderGeneralInformation);
		tblGeneralInformation = (TableLayout) findViewById(R.id.tblGeneralInformation);

		txtMetPersonBEF = (EditText) findViewById(R.id.txtMetPersonBEF);
		spnGeneralInformationRelation = (Spinner) findViewById(R.id.spnGeneralInformationRelation);
		spnAppliedNoConfirmed = (Spinner) findViewById(R.id.spnAppliedNoConfirmed);
		spnSimDelivered = (Spinner) findViewById(R.id.spnSimDelivered);
		spnPOAPOI = (Spinner) findViewById(R.id.spnPOAPOI);
		txtPOAPOISeenNoBEF = (EditText) findViewById(R.id.txtPOAPOISeenNoBEF);

		txtCompanyNameBEF = (EditText) findViewById(R.id.txtCompanyNameBEF);
		txtDesignationJobProfileBEF = (EditText) findViewById(R.id.txtDesignationJobProfileBEF);
		txtJobStabilityBEF = (EditText) findViewById(R.id.txtJobStabilityBEF);
		txtOfficeAddressBEF = (EditText) findViewById(R.id.txtOfficeAddressBEF);
		txtVerifiersObservationBEF = (EditText) findViewById(R.id.txtVerifiersObservationBEF);

		// llIOIPInformation
		llIOIPInformation = (LinearLayout) findViewById(R.id.llIOIPInformation);
		tblIOIPInformation = (TableLayout) findViewById(R.id.tblIOIPInformation);

		spnTypeofAccomodationBEF = (Spinner) findViewById(R.id.spnTypeofAccomodationBEF);
		spnHouseOwnershipBEF = (Spinner) findViewById(R.id.spnHouseOwnershipBEF);
		spnDurationOfStayBEF = (Spinner) findViewById(R.id.spnDurationOfStayBEF);
		spnEmployementStatusBEF = (Spinner) findViewById(R.id.spnEmployementStatusBEF);
		spnEmployementSegmentBEF = (Spinner) findViewById(R.id.spnEmployementSegmentBEF);
		spnEmployementTypeBEF = (Spinner) findViewById(R.id.spnEmployementTypeBEF);
		spnVehicleOwnedBEF = (Spinner) findViewById(R.id.spnVehicleOwnedBEF);
		spnIndustryBEF = (Spinner) findViewById(R.id.spnIndustryBEF);
		spnObservationBEF = (Spinner) findViewById(R.id.spnObservationBEF);
		spnNeighboursConfirmationBEF = (Spinner) findViewById(R.id.spnNeighboursConfirmationBEF);
		spnCreditCardBEF = (Spinner) findViewById(R.id.spnCreditCardBEF);
		spnAnualIncomeBEF = (Spinner) findViewById(R.id.spnAnualIncomeBEF);
		spnLoanBEF = (Spinner) findViewById(R.id.spnLoanBEF);

		// llacknowledgement
		llacknowledgement = (LinearLayout) findViewById(R.id.llacknowledgement);
		tblacknowledgement = (TableLayout) findViewById(R.id.tblacknowledgement);

		// llverificationExecutive
		llverificationExecutive = (LinearLayout) findViewById(R.id.llverificationExecutive);
		llReason = (LinearLayout) findViewById(R.id.llReason);
		tblverificationExecutive = (TableLayout) findViewById(R.id.tblverificationExecutive);
		spnFinalStatusBEF = (Spinner) findViewById(R.id.spnFinalStatusBEF);
		spnReasonBEF = (Spinner) findViewById(R.id.spnReasonBEF);

		tblGeneralInformation.setVisibility(View.GONE);
		tblCreditRating.setVisibility(View.GONE);
		tblIOIPInformation.setVisibility(View.GONE);
		// Only the final status spinner reports selections. Each change rebuilds the reason list
		// in onItemSelected.
		spnFinalStatusBEF.setOnItemSelectedListener(this);
		tblverificationExecutive.setVisibility(View.GONE);
		tblacknowledgement.setVisibility(View.GONE);
		tblCustomerDemoraphicDetails.setVisibility(View.VISIBLE);

		// llApplicantProofPicture
		llApplicantProofPicture = (LinearLayout) findViewById(R.id.llApplicantProofPicture);
		llApplicantProofPictureDetails = (LinearLayout) findViewById(R.id.llApplicantProofPictureDetails);

		ImageAddressProof = (ImageView) findViewById(R.id.ImageAddressProof);
		ImageApplicantProof = (ImageView) findViewById(R.id.ImageApplicantProof);
		ImageSignature = (ImageView) findViewById(R.id.ImageSignature);
		ImageHousePhoto = (ImageView) findViewById(R.id.ImageHousePhoto);

		btnAddressPhoto = (Button) findViewById(R.id.btnAddressPhoto);
		btnApplicantPhoto = (Button) findViewById(R.id.btnApplicantPhoto);
		btnApplicantSignature = (Button) findViewById(R.id.btnApplicantSignature);
		btnHousePhoto = (Button) findViewById(R.id.btnHousePhoto);

		spnDocumentProof = (Spinner) findViewById(R.id.spnDocumentProof);
		spnCustomerProof = (Spinner) findViewById(R.id.spnCustomerProof);
		spnHouseProof = (Spinner) findViewById(R.id.spnHouseProof);

		llApplicantProofPicture.setOnClickListener(this);
		btnAddressPhoto.setOnClickListener(this);
		btnApplicantPhoto.setOnClickListener(this);
		btnApplicantSignature.setOnClickListener(this);
		btnHousePhoto.setOnClickListener(this);

		llApplicantProofPictureDetails.setVisibility(View.GONE);

		// Calendar.getInstance captures the current moment once, here. SaveEntryDetails formats
		// cal.getTime(), so a form opened at 09:05 and saved at 09:40 records "09:05".
		TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
		cal = Calendar.getInstance();
	}

	/**
	 * Dispatches every click by view id. Leaving reopens RetailListActivity with UserID, saving
	 * writes only after every validation check passes, each header opens its own section, and each
	 * capture button sets its slot flag before launching the camera.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tblBackBEF:
			Intent intentback2 = new Intent(AircelRetails.this,
					RetailListActivity.class);
			intentback2.putExtra("UserID", UserID);
			// finish only marks the activity to close after the current call returns, so the
			// startActivity call that follows still runs from this context.
			FinishActivity();
			startActivity(intentback2);
			break;
		case R.id.btncalling:
			// ACTION_CALL places the call directly to the trimmed contact number, e.g. " 98765"
			// becomes "tel:98765". The call starts from the application context rather than the
			// activity, and Android requires FLAG_ACTIVITY_NEW_TASK when a non-activity context
			// starts an activity.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			callIntent.setData(Uri.parse("tel:"
					+ txtContactNoBEF.getText().toString().trim()));
			getApplicationContext().startActivity(callIntent);
			break;
		case R.id.tblSaveRecordBEF:
			// The flag is set before validation, so it stays true even when validation fails.
			isUpdateButtonPressed = true;
			if (ValidateAircelEntryForm()) {
				// The save runs here directly on the UI thread, not through AsyncWebServiceCall.
				SaveEntryDetails();
			}
			break;
		// Custom toggling between layout
		case R.id.headerCreditRating:
			toggleView("Section1");
			break;
		case R.id.llheaderGeneralInformation:
			toggleView("Section2");
			break;
		case R.id.llIOIPInformation:
			toggleView("Section3");
			break;
		case R.id.llverificationExecutive:
			toggleView("Section5");
			break;
		case R.id.llacknowledgement:
			toggleView("Section6");
			break;
		case R.id.llApplicantProofPicture:
			toggleView("Section7");
			break;
		case R.id.llCustomerDemoraphicDetails:
			toggleView("Section8");
			break;
		// Each capture button sets its own flag and clears the other two. The camera result
		// carries only the shared request code 100, so previewCapturedImage relies on these flags
		// to pick the slot.
		case R.id.btnAddressPhoto:
			isAddressProofClick = true;
			IsApplicantProofClick = false;
			isHouseProofClick = false;
			captureImageAP();
			break;
		case R.id.btnApplicantPhoto:
			IsApplicantProofClick = true;
			isAddressProofClick = false;
			isHouseProofClick = false;
			captureImageCP();
			break;
		case R.id.btnApplicantSignature:
			// The result returns to onActivityResult under SIGNATURE_ACTIVITY, with a "status"
			// string and the "draw" bytes in its extras.
			Intent intent = new Intent(AircelRetails.this,
					SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);
			break;
		case R.id.btnHousePhoto:
			isHouseProofClick = true;
			isAddressProofClick = false;
			IsApplicantProofClick = false;
			captureImageHP();
			break;
		default:
			break;
		}
	}

	/**
	 * Loads the three proof lists and the first reason list from the local database, then binds
	 * each list to its spinner. Reasons start filtered to Type 'Pending'. onItemSelected later
	 * replaces them with the reasons for the final status the user chooses.
	 */
	protected void doTask() {
		listAddressProof = DBObjSel
				.funGetTableValueCondition("CUSTOMERADDRESSPROOF",
						"AddressProof", "");
		listCustProof = DBObjSel.funGetTableValueCondition("CustomerProof",
				"CustomerProof", "");
		listHouseProof = DBObjSel.funGetTableValueCondition(
				"CustomerHouseProof", "CustomerHouseProof", "");

		listFinalStatus = DBObjSel.funGetTableValueNegativeReason(
				"NEGATIVEREASON", "Reason", " Where Type='Pending'");

		BindSpinner(listAddressProof, spnDocumentProof);
		BindSpinner(listCustProof, spnCustomerProof);
		BindSpinner(listHouseProof, spnHouseProof);

		BindSpinner(listFinalStatus, spnReasonBEF);
	}

	/**
	 * Wraps the list in a new ArrayAdapter that uses the platform's simple item and dropdown
	 * layouts, then sets it on the spinner. A new adapter discards the spinner's previous
	 * selection, so any caller that must keep a choice has to set it again afterwards, as
	 * onItemSelected does with pos.
	 */
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(
				AircelRetails.this, android.R.layout.simple_spinner_item,
				SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	/**
	 * Copies every control into an AircelRetail_Info and updates the record through updateRetail.
	 * For most spinners, position 0 is a placeholder and is stored as an empty string. Five
	 * spinners store their item text even at position 0: negative area, address found, applied
	 * number confirmed, SIM delivered and neighbours confirmation. A positive result counts as
	 * success: a toast, then back to the list. Zero or below shows a failure toast and keeps the
	 * user on the form.
	 */
	private void SaveEntryDetails() {

		AircelRetail_Info info = new AircelRetail_Info();

		info.setApplicantName(txtApplicantNameBEF.getText().toString().trim());
		info.setAltMobileNo1(txtAltMobile1BEF.getText().toString().trim());
		info.setPermanentAddress(txtPermanentAddress.getText().toString()
				.trim());
		info.setAlternateAddress(txtAlternateAddress.getText().toString()
				.trim());
		info.setIsNegativeArea(spnIsNegativeAreaBEF.getSelectedItem()
				.toString());
		info.setCorrectionInAddress(txtCorrectionAddress.getText().toString().trim());

		info.setNoOfConnectionsApplied(txtConnectionsApplied.getText()
				.toString().trim());

		// Position 0 stands for no choice: gender at 0 stores "", while gender at 2 stores the
		// text of item 2.
		info.setGender(spnGender.getSelectedItemPosition() == 0 ? ""
				: spnGender.getSelectedItem().toString());
		info.setAwbNo(AwbNo);
		info.setAddressFound(spnAddressFound.getSelectedItem().toString());
		info.setAdditionalLandmark(txtAdditionalLandmarkBEF.getText()
				.toString().trim());
		info.setMetPerson(txtMetPersonBEF.getText().toString().trim());
		info.setRelation(spnGeneralInformationRelation
				.getSelectedItemPosition() == 0 ? ""
				: spnGeneralInformationRelation.getSelectedItem().toString());
		info.setAppliedNoConfirmed(spnAppliedNoConfirmed.getSelectedItem()
				.toString());
		info.setSimDelivered(spnSimDelivered.getSelectedItem().toString());
		info.setPoaPoi(spnPOAPOI.getSelectedItemPosition() == 0 ? ""
				: spnPOAPOI.getSelectedItem().toString());
		info.setPoaPoiSeenNo(txtPOAPOISeenNoBEF.getText().toString().trim());
		info.setCompanyName(txtCompanyNameBEF.getText().toString().trim());
		info.setApplicantDesignation(txtDesignationJobProfileBEF.getText()
				.toString().trim());
		info.setJobStability(txtJobStabilityBEF.getText().toString().trim());
		info.setOfficeAddress(txtOfficeAddressBEF.getText().toString().trim());
		info.setVerifierObservationComments(txtVerifiersObservationBEF
				.getText().toString().trim());
		info.setTypeOfAccomodation(spnTypeofAccomodationBEF
				.getSelectedItemPosition() == 0 ? ""
				: spnTypeofAccomodationBEF.getSelectedItem().toString());
		info.setHouseOwnership(spnHouseOwnershipBEF
				.getSelectedItemPosition() == 0 ? ""
				: spnHouseOwnershipBEF.getSelectedItem().toString());
		info.setDurationOfStay(spnDurationOfStayBEF.getSelectedItemPosition() == 0 ? ""
				: spnDurationOfStayBEF.getSelectedItem().toString());
		info.setEmployementStatus(spnEmployementStatusBEF
				.getSelectedItemPosition() == 0 ? ""
				: spnEmployementStatusBEF.getSelectedItem().toString());
		info.setEmployementSegmentSector(spnEmployementSegmentBEF
				.getSelectedItemPosition() == 0 ? ""
				: spnEmployementSegmentBEF.getSelectedItem().toString());
		info.setEmployementType(spnEmployementTypeBEF
				.getSelectedItemPosition() == 0 ? ""
				: spnEmployementTypeBEF.getSelectedItem().toString());
		info.setVehicleOwned(spnVehicleOwnedBEF.getSelectedItemPosition() == 0 ? ""
				: spnVehicleOwnedBEF.getSelectedItem().toString());
		info.setIndustryType(spnIndustryBEF.getSelectedItemPosition() == 0 ? ""
				: spnIndustryBEF.getSelectedItem().toString());
		info.setRetailVerifierObservationAboutLOCALITY(spnObservationBEF
				.getSelectedItemPosition() == 0 ? "" : spnObservationBEF
				.getSelectedItem().toString());

		info.setIOIPNeighboursConfirmation(spnNeighboursConfirmationBEF
				.getSelectedItem().toString());

		info.setCreditCard(spnCreditCardBEF.getSelectedItemPosition() == 0 ? ""
				: spnCreditCardBEF.getSelectedItem().toString());

		info.setAnualIncome(spnAnualIncomeBEF.getSelectedItemPosition() == 0 ? ""
				: spnAnualIncomeBEF.getSelectedItem().toString());
		info.setLoan(spnLoanBEF.getSelectedItemPosition() == 0 ? ""
				: spnLoanBEF.getSelectedItem().toString());

		info.setFinalStatus(spnFinalStatusBEF.getSelectedItemPosition() == 0 ? ""
				: spnFinalStatusBEF.getSelectedItem().toString());
		info.setReason(spnReasonBEF.getSelectedItemPosition() == 0 ? ""
				: spnReasonBEF.getSelectedItem().toString());

		info.setDocumentProof(spnDocumentProof.getSelectedItemPosition() == 0 ? ""
				: spnDocumentProof.getSelectedItem().toString());
		info.setCustomerProof(spnCustomerProof.getSelectedItemPosition() == 0 ? ""
				: spnCustomerProof.getSelectedItem().toString());
		info.setHouseProof(spnHouseProof.getSelectedItemPosition() == 0 ? ""
				: spnHouseProof.getSelectedItem().toString());

		// Photos and the signature are stored as Base64 PNG text, and a slot never captured
		// becomes "". Saving from the save table is reached only after validation has required all
		// four.
		info.setAddressPhoto(bitmapAddressProof == null ? ""
				: BitmapToBase64StringConvertion(bitmapAddressProof));
		info.setApplicantPhoto(bitmapApplicantProof == null ? ""
				: BitmapToBase64StringConvertion(bitmapApplicantProof));
		info.setHousePhoto(bitmapHouseProof == null ? ""
				: BitmapToBase64StringConvertion(bitmapHouseProof));
		info.setApplicantSignature(bitmapApplicantSignature == null ? ""
				: BitmapToBase64StringConvertion(bitmapApplicantSignature));
		// The date comes from a new select helper. The time comes from the formatter and the
		// calendar fixed in getControls.
		info.setVerificationDate(new DataBaseHandlerOperationSelect(this)
				.getCurrentDate());
		info.setVerificationTime(TIMEFORMATOBJ.format(cal.getTime()));

		DataBaseHandlerOperationUpdate DBOBJ = new DataBaseHandlerOperationUpdate(
				this);
		long result = DBOBJ.updateRetail(info);
		if (result > 0) {
			ShowMessage("Record saved Successfully");
			goBackToRetailList();
		} else {
			ShowMessage("Record not saved");
		}
	}

	/**
	 * Compresses the bitmap to PNG, which is lossless, so the quality value 100 has no effect. It
	 * then Base64-encodes the bytes. With Base64.DEFAULT the output has a newline after each
	 * 76-character line, and every 3 bytes become 4 characters: a 30,000-byte PNG gives 40,000
	 * characters plus those line breaks.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] imageBytes = baos.toByteArray();

		String Base64Result = Base64.encodeToString(imageBytes, Base64.DEFAULT);

		return Base64Result;
	}

	/**
	 * Shows a short toast built on the application context, so it does not depend on this
	 * activity's window.
	 */
	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * MEDIA_TYPE_IMAGE is passed to getOutputMediaFileUri for each capture. Request code 100 is
	 * shared by all three photo captures and differs from SIGNATURE_ACTIVITY.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

	/**
	 * Target file Uris for the three photos. onActivityResult decodes each photo from its Uri, and
	 * onSaveInstanceState stores the Uris so they survive if this activity is recreated while the
	 * camera is open.
	 */
	private Uri fileUriAP, fileUriCP, fileUriHP;

	/**
	 * Asks the camera app to write the full-size photo to a new file Uri through EXTRA_OUTPUT.
	 * With EXTRA_OUTPUT the result Intent need not carry the image, so fileUriAP is the only way
	 * back to the photo.
	 */
	private void captureImageAP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// create a file to save the image
		fileUriAP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		// set the image file name
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Same steps as captureImageAP, but for the applicant photo slot, kept in fileUriCP.
	 */
	private void captureImageCP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// create a file to save the image
		fileUriCP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		// set the image file name
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriCP);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	/**
	 * Same steps as captureImageAP, but for the house photo slot, kept in fileUriHP.
	 */
	private void captureImageHP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// create a file to save the image
		fileUriHP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		// set the image file name
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriHP);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Handles two request codes: SIGNATURE_ACTIVITY in the switch, and the shared camera code in
	 * the if that follows. The codes are 1 and 100, so each result is handled by at most one
	 * branch.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case SIGNATURE_ACTIVITY:

			if (resultCode == RESULT_OK) {
				Bundle bundle = data.getExtras();
				String status = bundle.getString("status");

				// Accepts the signature only when the status is "done". The "draw" bytes are
				// decoded twice: once for the on-screen image and once into
				// bitmapApplicantSignature, which validation and saving read.
				if (status.equalsIgnoreCase("done")) {
					ImageView image = (ImageView) findViewById(R.id.ImageSignature);

					ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
							data.getExtras().getByteArray("draw"));
					image.setImageBitmap(BitmapFactory
							.decodeStream(imageStreamClient));
					image.setBackgroundResource(R.drawable.fadvimageborder);

					// Keeps the raw bytes as well, so onSaveInstanceState can store the signature
					// and restoreSingature can rebuild it.
					signatureByte = data.getExtras().getByteArray("draw");

					Bitmap bitmap = BitmapFactory.decodeByteArray(
							signatureByte, 0, signatureByte.length);
					bitmapApplicantSignature = bitmap;
				}
			}
			break;
		}

		// Any camera result other than OK, including a failed capture, shows the same cancellation
		// toast and leaves the slot's previous photo as it was.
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
	 * Decodes the file of the slot whose flag is set into that slot's bitmap field and ImageView.
	 * Flags are checked in address, applicant, house order, and the first true one wins.
	 * inSampleSize 8 keeps every eighth pixel in each direction, so a 4000×3000 photo becomes
	 * 500×375, or 1/64 of the pixels. If the file cannot be decoded, decodeFile returns null and
	 * validation still treats the slot as empty.
	 */
	private void previewCapturedImage() {
		try {

			if (isAddressProofClick) {
				ImageAddressProof.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapAddressProof = BitmapFactory.decodeFile(
						fileUriAP.getPath(), options);

				ImageAddressProof.setImageBitmap(bitmapAddressProof);

				ImageAddressProof
						.setBackgroundResource(R.drawable.fadvimageborder);

			} else if (IsApplicantProofClick) {
				ImageApplicantProof.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapApplicantProof = BitmapFactory.decodeFile(
						fileUriCP.getPath(), options);

				ImageApplicantProof.setImageBitmap(bitmapApplicantProof);

				ImageApplicantProof
						.setBackgroundResource(R.drawable.fadvimageborder);
			}

			else if (isHouseProofClick) {
				ImageHousePhoto.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapHouseProof = BitmapFactory.decodeFile(fileUriHP.getPath(),
						options);

				ImageHousePhoto.setImageBitmap(bitmapHouseProof);

				ImageHousePhoto
						.setBackgroundResource(R.drawable.fadvimageborder);
			}
		} catch (NullPointerException e) {
			// A null Uri throws NullPointerException at getPath. The exception is logged and the
			// preview is skipped.
			Log.d("Page: FADVEntryForm Method: previewCapturedImage",
					e.getMessage());
		}

	}

	/**
	 * Replaces the default back action so the list screen reopens with UserID instead of this
	 * activity simply closing.
	 */
	@Override
	public void onBackPressed() {
		goBackToRetailList();
	}

	/**
	 * Same exit path as the back table in onClick, and also the path taken after a successful
	 * save.
	 */
	public void goBackToRetailList() {
		Intent intentback2 = new Intent(AircelRetails.this,
				RetailListActivity.class);
		intentback2.putExtra("UserID", UserID);
		FinishActivity();
		startActivity(intentback2);
	}

	/**
	 * Checks required answers in a fixed order and stops at the first gap. For a gap it shows a
	 * toast, hides the keyboard, opens the spinner's dropdown and expands its section, so the user
	 * lands on it. Placeholder position 0 counts as unanswered, and typed text fields are not
	 * checked. Reordering these branches changes which section the user is sent to first.
	 */
	private boolean ValidateAircelEntryForm() {

		// Gender is checked first and does not call toggleView, so whichever section is open stays
		// open.
		if (spnGender.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Gender.");
			hideSoftKeyboard(spnGender);
			spnGender.performClick();
			return false;
		}

		else if (spnGeneralInformationRelation.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Relation.");
			hideSoftKeyboard(spnGeneralInformationRelation);
			spnGeneralInformationRelation.performClick();
			toggleView("Section2");
			return false;
		}

		else if (spnPOAPOI.getSelectedItemPosition() == 0) {
			ShowMessage("Please select POA/POI.");
			hideSoftKeyboard(spnPOAPOI);
			spnPOAPOI.performClick();
			toggleView("Section2");
			return false;
		}

		else if (spnTypeofAccomodationBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Type of Accomodation.");
			hideSoftKeyboard(spnTypeofAccomodationBEF);
			spnTypeofAccomodationBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnHouseOwnershipBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select House Ownership.");
			hideSoftKeyboard(spnHouseOwnershipBEF);
			spnHouseOwnershipBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnDurationOfStayBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Duration Of Stay.");
			hideSoftKeyboard(spnDurationOfStayBEF);
			spnDurationOfStayBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnEmployementStatusBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Employement Status.");
			hideSoftKeyboard(spnEmployementStatusBEF);
			spnEmployementStatusBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnEmployementSegmentBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Employement Segment.");
			hideSoftKeyboard(spnEmployementSegmentBEF);
			spnEmployementSegmentBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnEmployementTypeBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Employement Type.");
			hideSoftKeyboard(spnEmployementTypeBEF);
			spnEmployementTypeBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnVehicleOwnedBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Vehicle Owned.");
			hideSoftKeyboard(spnVehicleOwnedBEF);
			spnVehicleOwnedBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnIndustryBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Industry.");
			hideSoftKeyboard(spnIndustryBEF);
			spnIndustryBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnObservationBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Verifier Observation.");
			hideSoftKeyboard(spnObservationBEF);
			spnObservationBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnCreditCardBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Credit Card.");
			hideSoftKeyboard(spnCreditCardBEF);
			spnCreditCardBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnAnualIncomeBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Annual Income.");
			hideSoftKeyboard(spnAnualIncomeBEF);
			spnAnualIncomeBEF.performClick();
			toggleView("Section3");
			return false;
		}
		else if (spnLoanBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Loan.");
			hideSoftKeyboard(spnLoanBEF);
			spnLoanBEF.performClick();
			toggleView("Section3");
			return false;
		}

		else if (bitmapApplicantSignature == null) {
			ShowMessage("Please Take Signature.");
			toggleView("Section6");
			return false;
		}

		else if (spnFinalStatusBEF.getSelectedItemPosition() == 0) {
			ShowMessage("Please select FinalStatus.");
			hideSoftKeyboard(spnFinalStatusBEF);
			spnFinalStatusBEF.performClick();
			toggleView("Section5");
			return false;
		}

		else if (spnFinalStatusBEF.getSelectedItemPosition() != 0
				&& listFinalStatus.size() > 1
				&& spnReasonBEF.getSelectedItemPosition() == 0) {

			ShowMessage("Please select Reason.");
			hideSoftKeyboard(spnReasonBEF);
			spnReasonBEF.performClick();
			toggleView("Section5");
			return false;
		}
		else if (spnDocumentProof.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Document Proof.");
			hideSoftKeyboard(spnDocumentProof);
			spnDocumentProof.performClick();
			toggleView("Section7");
			return false;
		}
		else if (spnCustomerProof.getSelectedItemPosition() == 0) {
			ShowMessage("Please select Customer Proof.");
			hideSoftKeyboard(spnCustomerProof);
			spnCustomerProof.performClick();
			toggleView("Section7");
			return false;
		}
		else if (spnHouseProof.getSelectedItemPosition() == 0) {
			ShowMessage("Please select House Proof.");
			hideSoftKeyboard(spnHouseProof);
			spnHouseProof.performClick();
			toggleView("Section7");
			return false;
		}
		else if (bitmapAddressProof == null) {
			ShowMessage("Please Take Picture Address Photo.");
			toggleView("Section7");
			return false;

		} else if (bitmapApplicantProof == null) {
			ShowMessage("Please Take Picture Applicant Photo.");
			toggleView("Section7");
			return false;

		} else if (bitmapHouseProof == null) {
			ShowMessage("Please Take Picture House Photo.");
			toggleView("Section7");
			return false;
		}

		return true;
	}

	/**
	 * Hides the soft keyboard for the window that holds the given view; flag 0 adds no extra hide
	 * conditions.
	 */
	public void hideSoftKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Works as an accordion: each of the seven panels is shown only when its key matches, ignoring
	 * case. Section1 to Section3 and Section5 to Section8 each leave exactly one panel open. No
	 * panel uses Section4, so that key or any other unknown key closes them all. Passing the key
	 * of the open section keeps it open, so tapping a header never collapses its own panel.
	 */
	private void toggleView(String section) {
		tblCreditRating.setVisibility(section.equalsIgnoreCase("Section1") ? View.VISIBLE
				: View.GONE);
		tblGeneralInformation
				.setVisibility(section.equalsIgnoreCase("Section2") ? View.VISIBLE
						: View.GONE);

		tblIOIPInformation
				.setVisibility(section.equalsIgnoreCase("Section3") ? View.VISIBLE
						: View.GONE);
		tblverificationExecutive
				.setVisibility(section.equalsIgnoreCase("Section5") ? View.VISIBLE
						: View.GONE);
		tblacknowledgement
				.setVisibility(section.equalsIgnoreCase("Section6") ? View.VISIBLE
						: View.GONE);
		llApplicantProofPictureDetails
				.setVisibility(section.equalsIgnoreCase("Section7") ? View.VISIBLE
						: View.GONE);
		tblCustomerDemoraphicDetails
				.setVisibility(section.equalsIgnoreCase("Section8") ? View.VISIBLE
						: View.GONE);
	}

	/**
	 * Wraps finish; both exit paths call it before starting the list screen.
	 */
	public void FinishActivity() {
		finish();
	}

	/**
	 * Only spnFinalStatusBEF has this listener. Each selection reloads NEGATIVEREASON with Type
	 * equal to the trimmed status text, so a status whose text is S gives the filter " Where
	 * Type='S'". It then rebinds spnReasonBEF, which resets the reason choice. A selection made by
	 * setSelection during restore reaches here in the same way.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {

		case R.id.spnFinalStatusBEF:
			// Empties the list object the old reason adapter was built on, before the field is
			// pointed at the new query result.
			listFinalStatus.clear();
			listFinalStatus = DBObjSel.funGetTableValueNegativeReason(
					"NEGATIVEREASON", "Reason", " Where Type='"
							+ spnFinalStatusBEF.getSelectedItem().toString()
									.trim() + "'");

			BindSpinner(listFinalStatus, spnReasonBEF);
			// Binding a new adapter resets the reason selection to 0. The reason index restored in
			// onRestoreInstanceState (pos) is put back here once the matching list exists. pos
			// is then cleared, so later status changes start from position 0.
			if (pos > 0) {
				spnReasonBEF.setSelection(pos);
				pos = 0;
			}

			break;
		}
	}

	/**
	 * No action; the reason list keeps its last binding.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Stores each text field as trimmed text, or null when empty, and each spinner as its position
	 * in decimal text, or null at position 0. onRestoreInstanceState reverses both, turning null
	 * into empty text or position 0: Employment Type at position 3 is saved as "3" and restored
	 * with parseInt. Photos are saved as file Uris, not bitmaps, and are decoded again on restore;
	 * the signature is saved as its raw bytes.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		// Because of the trim, restored text loses any leading and trailing spaces.
		outState.putString(
				"txtCaseDateBEF",
				!txtCaseDateBEF.getText().toString().trim().equalsIgnoreCase("") ? txtCaseDateBEF
						.getText().toString().trim() : null);
		outState.putString(
				"txtApplicantNameBEF",
				!txtApplicantNameBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtApplicantNameBEF.getText()
						.toString().trim() : null);
		outState.putString("spnGender",
				spnGender.getSelectedItemPosition() > 0 ? Integer
						.toString(spnGender.getSelectedItemPosition()) : null);
		outState.putString(
				"txtAltMobile1BEF",
				!txtAltMobile1BEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtAltMobile1BEF.getText()
						.toString().trim() : null);
		outState.putString(
				"txtAltMobile2BEF",
				!txtAltMobile2BEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtAltMobile2BEF.getText()
						.toString().trim() : null);
		outState.putString("txtFatherHusbandName",
				!txtFatherHusbandName.getText().toString().trim()
						.equalsIgnoreCase("") ? txtFatherHusbandName.getText()
						.toString().trim() : null);
		outState.putString("txtDateofBirth", !txtDateofBirth.getText()
				.toString().trim().equalsIgnoreCase("") ? txtDateofBirth
				.getText().toString().trim() : null);
		outState.putString(
				"txtPermanentAddress",
				!txtPermanentAddress.getText().toString().trim()
						.equalsIgnoreCase("") ? txtPermanentAddress.getText()
						.toString().trim() : null);
		outState.putString("txtAlternateAddress", !txtAlternateAddress
				.getText().toString().trim().equalsIgnoreCase("") ? txtAlternateAddress
				.getText().toString().trim() : null);
		outState.putString("txtPin", !txtPin.getText().toString().trim()
				.equals("") ? txtPin.getText().toString().trim() : null);

		outState.putString("txtInspectionDate", !txtInspectionDate.getText()
				.toString().trim().equalsIgnoreCase("") ? txtInspectionDate
				.getText().toString().trim() : null);

		outState.putString("txtCorrectionAddress", !txtCorrectionAddress
				.getText().toString().trim().equalsIgnoreCase("") ? txtCorrectionAddress
				.getText().toString().trim() : null);
		outState.putString("txtPlan", !txtPlan.getText().toString().trim()
				.equalsIgnoreCase("") ? txtPlan.getText().toString().trim()
				: null);
		outState.putString(
				"txtConnectionsApplied",
				!txtConnectionsApplied.getText().toString().trim()
						.equalsIgnoreCase("") ? txtConnectionsApplied.getText()
						.toString().trim() : null);
		// 1st
		outState.putString("spnAddressFound",
				spnAddressFound.getSelectedItemPosition() > 0 ? Integer
						.toString(spnAddressFound.getSelectedItemPosition())
						: null);
		outState.putString(
				"txtAdditionalLandmarkBEF",
				!txtAdditionalLandmarkBEF.getText().toString().trim()
						.equals("") ? txtAdditionalLandmarkBEF.getText()
						.toString().trim() : null);

		// 2nd
		outState.putString(
				"txtMetPersonBEF",
				!txtMetPersonBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtMetPersonBEF.getText()
						.toString().trim() : null);
		outState.putString(
				"spnGeneralInformationRelation",
				spnGeneralInformationRelation.getSelectedItemPosition() > 0 ? Integer
						.toString(spnGeneralInformationRelation
								.getSelectedItemPosition()) : null);
		outState.putString("spnAppliedNoConfirmed",
				spnAppliedNoConfirmed.getSelectedItemPosition() > 0 ? Integer
						.toString(spnAppliedNoConfirmed
								.getSelectedItemPosition()) : null);
		outState.putString("spnSimDelivered",
				spnSimDelivered.getSelectedItemPosition() > 0 ? Integer
						.toString(spnSimDelivered.getSelectedItemPosition())
						: null);
		outState.putString(
				"spnPOAPOI",
				spnPOAPOI.getSelectedItemPosition() > 0 ? Integer
						.toString(spnPOAPOI.getSelectedItemPosition()) : null);
		outState.putString(
				"txtPOAPOISeenNoBEF",
				!txtPOAPOISeenNoBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtPOAPOISeenNoBEF.getText()
						.toString().trim() : null);
		outState.putString(
				"txtCompanyNameBEF",
				!txtCompanyNameBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtCompanyNameBEF.getText()
						.toString().trim() : null);
		outState.putString(
				"txtDesignationJobProfileBEF",
				!txtDesignationJobProfileBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtDesignationJobProfileBEF
						.getText().toString().trim() : null);
		outState.putString(
				"txtJobStabilityBEF",
				!txtJobStabilityBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtJobStabilityBEF.getText()
						.toString().trim() : null);
		outState.putString(
				"txtOfficeAddressBEF",
				!txtOfficeAddressBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtOfficeAddressBEF.getText()
						.toString().trim() : null);
		outState.putString(
				"txtVerifiersObservationBEF",
				!txtVerifiersObservationBEF.getText().toString().trim()
						.equalsIgnoreCase("") ? txtVerifiersObservationBEF
						.getText().toString().trim() : null);

		// 3rd
		outState.putString("spnTypeofAccomodationBEF",
				spnTypeofAccomodationBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnTypeofAccomodationBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnHouseOwnershipBEF",
				spnHouseOwnershipBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnHouseOwnershipBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnDurationOfStayBEF",
				spnDurationOfStayBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnDurationOfStayBEF
								.getSelectedItemPosition()) : null);

		outState.putString("spnEmployementStatusBEF",
				spnEmployementStatusBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnEmployementStatusBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnEmployementSegmentBEF",
				spnEmployementSegmentBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnEmployementSegmentBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnEmployementTypeBEF",
				spnEmployementTypeBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnEmployementTypeBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnVehicleOwnedBEF",
				spnVehicleOwnedBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnVehicleOwnedBEF.getSelectedItemPosition())
						: null);

		outState.putString(
				"spnIndustryBEF",
				spnIndustryBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnIndustryBEF.getSelectedItemPosition())
						: null);
		outState.putString(
				"spnObservationBEF",
				spnObservationBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnObservationBEF.getSelectedItemPosition())
						: null);
		outState.putString(
				"spnNeighboursConfirmationBEF",
				spnNeighboursConfirmationBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnNeighboursConfirmationBEF
								.getSelectedItemPosition()) : null);
		outState.putString("spnCreditCardBEF",
				spnCreditCardBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnCreditCardBEF.getSelectedItemPosition())
						: null);
		outState.putString("spnAnualIncomeBEF",
				spnAnualIncomeBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnAnualIncomeBEF.getSelectedItemPosition())
						: null);
		outState.putString(
				"spnLoanBEF",
				spnLoanBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnLoanBEF.getSelectedItemPosition()) : null);

		outState.putString("spnFinalStatusBEF",
				spnFinalStatusBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnFinalStatusBEF.getSelectedItemPosition())
						: null);

		// The reason position is restored into pos rather than straight into the spinner, because
		// the reason adapter is rebuilt once the final status is restored.
		outState.putString(
				"spnReasonBEF",
				spnReasonBEF.getSelectedItemPosition() > 0 ? Integer
						.toString(spnReasonBEF.getSelectedItemPosition())
						: null);

		// 4th
		outState.putString(
				"spnDocumentProof",
				spnDocumentProof.getSelectedItemPosition() > 0 ? Integer
						.toString(spnDocumentProof.getSelectedItemPosition())
						: null);

		outState.putString(
				"spnCustomerProof",
				spnCustomerProof.getSelectedItemPosition() > 0 ? Integer
						.toString(spnCustomerProof.getSelectedItemPosition())
						: null);
		outState.putString(
				"spnHouseProof",
				spnHouseProof.getSelectedItemPosition() > 0 ? Integer
						.toString(spnHouseProof.getSelectedItemPosition())
						: null);

		// Uris of photos already taken, or of a capture still in progress; null for a slot never
		// started.
		outState.putParcelable("file_uriAP", fileUriAP);
		outState.putParcelable("file_uriCP", fileUriCP);
		outState.putParcelable("file_uriHp", fileUriHP);
		outState.putByteArray("signatureByte", signatureByte);

	}

	/**
	 * Runs after onCreate, so saved values overwrite the Intent prefill, and a key saved as null
	 * clears its text field. The outState parameter holds the state saved earlier.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle outState) {

		super.onRestoreInstanceState(outState);

		if (outState != null) {
			txtCaseDateBEF.setText(outState.getString("txtCaseDateBEF"));
			txtApplicantNameBEF.setText(outState
					.getString("txtApplicantNameBEF"));
			// A null entry means position 0 was saved; anything else is parsed back to the stored
			// position.
			spnGender
					.setSelection(outState.getString("spnGender") == null ? 0
							: Integer.parseInt(outState.getString("spnGender")));

			txtAltMobile1BEF.setText(outState.getString("txtAltMobile1BEF"));
			txtAltMobile2BEF.setText(outState.getString("txtAltMobile2BEF"));
			txtFatherHusbandName.setText(outState
					.getString("txtFatherHusbandName"));
			txtDateofBirth.setText(outState.getString("txtDateofBirth"));
			txtPermanentAddress.setText(outState
					.getString("txtPermanentAddress"));
			txtAlternateAddress.setText(outState
					.getString("txtAlternateAddress"));
			txtPin.setText(outState.getString("txtPin"));

			txtInspectionDate.setText(outState.getString("txtInspectionDate"));
			txtCorrectionAddress
					.setText(outState.getString("txtCorrectionAddress"));
			txtPlan.setText(outState.getString("txtPlan"));
			txtConnectionsApplied.setText(outState
					.getString("txtConnectionsApplied"));

			// 1st
			spnAddressFound
					.setSelection(outState.getString("spnAddressFound") == null ? 0
							: Integer.parseInt(outState
									.getString("spnAddressFound")));
			txtAdditionalLandmarkBEF.setText(outState
					.getString("txtAdditionalLandmarkBEF"));

			// 2nd
			txtMetPersonBEF.setText(outState.getString("txtMetPersonBEF"));
			spnGeneralInformationRelation
					.setSelection(outState
							.getString("spnGeneralInformationRelation") == null ? 0
							: Integer.parseInt(outState
									.getString("spnGeneralInformationRelation")));
			spnAppliedNoConfirmed
					.setSelection(outState
							.getString("spnAppliedNoConfirmed") == null ? 0
							: Integer.parseInt(outState
									.getString("spnAppliedNoConfirmed")));

			spnSimDelivered
					.setSelection(outState.getString("spnSimDelivered") == null ? 0
							: Integer.parseInt(outState
									.getString("spnSimDelivered")));
			spnPOAPOI.setSelection(outState.getString("spnPOAPOI") == null ? 0
					: Integer.parseInt(outState.getString("spnPOAPOI")));
			txtPOAPOISeenNoBEF.setText(outState
					.getString("txtPOAPOISeenNoBEF"));
			txtCompanyNameBEF
					.setText(outState.getString("txtCompanyNameBEF"));
			txtDesignationJobProfileBEF.setText(outState
					.getString("txtDesignationJobProfileBEF"));
			txtJobStabilityBEF.setText(outState.getString("txtJobStabilityBEF"));
			txtOfficeAddressBEF.setText(outState
					.getString("txtOfficeAddressBEF"));
			txtVerifiersObservationBEF.setText(outState
					.getString("txtVerifiersObservationBEF"));

			// 3rd
			spnTypeofAccomodationBEF
					.setSelection(outState
							.getString("spnTypeofAccomodationBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnTypeofAccomodationBEF")));
			spnHouseOwnershipBEF
					.setSelection(outState.getString("spnHouseOwnershipBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnHouseOwnershipBEF")));
			spnDurationOfStayBEF
					.setSelection(outState.getString("spnDurationOfStayBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnDurationOfStayBEF")));

			spnEmployementStatusBEF
					.setSelection(outState.getString("spnEmployementStatusBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnEmployementStatusBEF")));

			spnEmployementSegmentBEF
					.setSelection(outState.getString("spnEmployementSegmentBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnEmployementSegmentBEF")));

			spnEmployementTypeBEF
					.setSelection(outState.getString("spnEmployementTypeBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnEmployementTypeBEF")));

			spnVehicleOwnedBEF
					.setSelection(outState.getString("spnVehicleOwnedBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnVehicleOwnedBEF")));

			spnIndustryBEF
					.setSelection(outState.getString("spnIndustryBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnIndustryBEF")));
			spnObservationBEF
					.setSelection(outState.getString("spnObservationBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnObservationBEF")));
			spnNeighboursConfirmationBEF
					.setSelection(outState
							.getString("spnNeighboursConfirmationBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnNeighboursConfirmationBEF")));
			spnCreditCardBEF
					.setSelection(outState.getString("spnCreditCardBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnCreditCardBEF")));
			spnAnualIncomeBEF
					.setSelection(outState.getString("spnAnualIncomeBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnAnualIncomeBEF")));

			spnLoanBEF.setSelection(outState.getString("spnLoanBEF") == null ? 0
					: Integer.parseInt(outState.getString("spnLoanBEF")));
			// pos must be set before the final status selection. That selection leads to
			// onItemSelected, which rebinds the reasons and then applies pos.
			pos = outState.getString("spnReasonBEF") == null ? 0
					: Integer.parseInt(outState.getString("spnReasonBEF"));

			spnFinalStatusBEF
					.setSelection(outState.getString("spnFinalStatusBEF") == null ? 0
							: Integer.parseInt(outState
									.getString("spnFinalStatusBEF")));

			// Applies pos to the reason adapter bound at this moment, the initial list from
			// doTask. onItemSelected applies it again after rebinding to the list for the chosen
			// status.
			if (spnFinalStatusBEF.getSelectedItemPosition() > 0)
				spnReasonBEF.setSelection(pos);

			// 4th

			spnDocumentProof
					.setSelection(outState.getString("spnDocumentProof") == null ? 0
							: Integer.parseInt(outState
									.getString("spnDocumentProof")));
			spnCustomerProof
					.setSelection(outState.getString("spnCustomerProof") == null ? 0
							: Integer.parseInt(outState
									.getString("spnCustomerProof")));
			spnHouseProof
					.setSelection(outState.getString("spnHouseProof") == null ? 0
							: Integer.parseInt(outState
									.getString("spnHouseProof")));

			// First Image
			fileUriAP = (Uri) outState.getParcelable("file_uriAP");
			// Each saved Uri is decoded again by setting only its slot's flag and calling
			// previewCapturedImage. When several Uris exist, the flags are left set for the last
			// one restored, so with all three present the house flag stays true.
			if (fileUriAP != null) {
				isAddressProofClick = true;
				IsApplicantProofClick = false;
				isHouseProofClick = false;
				previewCapturedImage();
			}
			// Second Image
			fileUriCP = (Uri) outState.getParcelable("file_uriCP");
			if (fileUriCP != null) {
				isAddressProofClick = false;
				IsApplicantProofClick = true;
				isHouseProofClick = false;
				previewCapturedImage();
			}

			fileUriHP = (Uri) outState.getParcelable("file_uriHp");
			if (fileUriHP != null) {
				isAddressProofClick = false;
				IsApplicantProofClick = false;
				isHouseProofClick = true;
				previewCapturedImage();
			}

			// Rebuilds both the image view and the bitmap from the saved bytes, so validation sees
			// the signature as taken.
			signatureByte = outState.getByteArray("signatureByte");
			if (signatureByte != null)
				restoreSingature(signatureByte);

		}
	}

	/**
	 * Mirrors the "done" branch of onActivityResult: shows the decoded bytes with the image border
	 * and sets bitmapApplicantSignature for validation and saving.
	 */
	public void restoreSingature(byte[] signatureByte) {
		ImageView image = (ImageView) findViewById(R.id.ImageSignature);

		ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
				signatureByte);
		image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
		image.setBackgroundResource(R.drawable.fadvimageborder);
		bitmapApplicantSignature = BitmapFactory.decodeByteArray(
				signatureByte, 0, signatureByte.length);
	}

	/**
	 * Shows a non-cancelable progress dialog on the UI thread, runs SaveEntryDetails on a
	 * background thread only when save was pressed, then dismisses the dialog on the UI thread. An
	 * AsyncTask instance can run only once, so each run needs a new instance, like the one
	 * onCreate creates.
	 */
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AircelRetails.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		@Override
		protected Void doInBackground(Void... params) {

			try {
				// Any exception from the save is printed and swallowed, so onPostExecute still
				// runs and closes the dialog.
				if (isUpdateButtonPressed) {
					SaveEntryDetails();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Dismisses only while the dialog is still showing, so a dialog already closed is left
			// alone.
			if (pDialog.isShowing()) {
				pDialog.dismiss();
			}
			if (isUpdateButtonPressed == false) {

			}
		}
	}
}
