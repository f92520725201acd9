/*
 * Collects a verification record for one application ID and writes it through a database update
 * handler. onCreate binds the views, fills header fields from the launching Intent and loads three
 * proof spinners from database tables. Every click then arrives at onClick, which toggles section
 * panels, launches camera or signature capture, opens the CPV status dialog, or validates and
 * saves. Captured images return through onActivityResult into four bitmaps that the validator
 * requires and SaveFormData encodes as Base64. The instance-state pair carries typed values,
 * spinner positions, checks, photo URIs, signature bytes and CPV status across recreation.
 */
package sipl.zealverificationapp.baseclasseshdfc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.CheckBox;
import android.widget.EditText;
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
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCUpdate;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;

/**
 * The activity is itself the click listener and the spinner-selection listener. onClick and
 * onItemSelected therefore dispatch on view IDs, and any new clickable view must be registered
 * with setOnClickListener(this) and given a case in onClick.
 */
public class VerificationEntryForm extends Activity implements
		AdapterView.OnItemSelectedListener,View.OnClickListener {
	/**
	 * Each form section is a header row plus a matching Details panel. A tap on the header goes
	 * through onClick to toggleHideShowBlocks, which flips the panel between VISIBLE and GONE.
	 */
	LinearLayout llApplicantBasicInfo, llApplicantBasicInfoDetails,
			llInfoObtainedFromColleague, llInfoObtainedFromColleagueDetails,
			llApplicantProofPicture,llVerifierObservation,llVerifierObservationDetails,
			llRefrenceCheck,llRefrenceCheckDetails, llSalesFigure, llSalesFigureDetails,
			llDetailsBusinessAsso,llDetailsBusinessAssoDetails,llCreditAnalyst,
			llCreditAnalystDetails,llWorkingCapital,llWorkingCapitalDetails,
			llRecommendation,llRecommendationDetails,llCPVRejectedReason,
			llApplicantProofPictureDetails,llVerifierIfOtherStateTheName, llProfesional,
			llProfesionalDetails,llCPVStatus,llCPVUD,llCPVUDDetails;
	/**
	 * Free-text inputs of the form. SaveFormData stores each value trimmed, and
	 * onSaveInstanceState stores an empty value as null rather than as an empty string.
	 */
	EditText txtPersonMet,txtRelationWithApplicant,txtTelephoneNumber,txtExtensionNumber,
			txtYearOfCurrentBusiness,txtYearOfTotalBusiness,txtColleagueCompanyName,
			txtNatureOfBussiness,txtAverageMonthlyTurnOver,txtNoOfCustomerPerDay,
			txtMonthlyRent,txtBussinessFamilyOwned,txtDetailOfOtherPropertyOwned,
			txtOutsideBuildingOffice,txtApplicantNameVerifiedFrom,txtVerifierDesignation,txtApproxOfficeArea,
			txtVerifierIfOtherStateTheName,txtNameOfPerson,txtRelationWithPerson,
			txtNegativeFeedback,txtLastSixMonthsSales,txtAverageMonthlySales,
			txtNameOfTopThreeSuppliersOne,txtNameOfTopThreeSuppliersTwo,
			txtNameOfTopThreeSuppliersThree,txtNoOfClients,txtCreditPeriod,
			txtFromSupplier,txtToCustomer,txtFinancierOne,txtFinancierTwo,
			txtFinancierThree,txtAmountOne,txtAmountTwo,txtAmountThree,
			txtNumberOfEMPaidOne,txtNumberOfEMPaidTwo,txtNumberOfEMPaidThree,
			txtFinancierWorkingCapitalOne,txtFinancierWorkingCapitalTwo,
			txtFinancierWorkingCapitalThree,txtHypothecatedAgainstOne,
			txtHypothecatedAgainstTwo,txtHypothecatedAgainstThree,txtVerifierComments,
			txtPDCompanyName,txtPDNoOfYears,txtPDDesignation;
	/**
	 * Choice inputs of the form. For most of them position 0 counts as "no choice": SaveFormData
	 * saves "" and onSaveInstanceState saves null. spnAddressConfirm, spnPropertyMortgaged,
	 * spnApplicantDetailConfirmed and spnCPVUpdated are saved with their item text even at
	 * position 0.
	 */
	Spinner spnTypeOfCompanyBussiness,spnPremisesOwnership,spnEmployeeMent,
			spnPropertyMortgaged,spnAddressConfirm,spnVerifierOfficeType,spnAreaOfOffice,
			spnOfficeConstruction,spnExterior,spnInterior,spnEaseOfLocation,
			spnEmployeesSighted,spnBusinessActivitySighted,spnVerifierLocalityOfAddress,
			spnDocumentProof,spnCustomerProof,spnHouseProof,spnApplicantDetailConfirmed,
			spnCPVResult,spnHouseColor,spnProfesionalDetails,spnCPVUpdated;
    /**
     * Header fields that instantiateControl fills from Intent extras rather than from user input.
     */
    EditText txtApplicantName, txtApplicantDesignation, txtAgencyName,
    		 txtOfficeAddress, txtLandMark, txtCompanyNameBasicInfo, txtVerification;
	/**
	 * Tap-to-copy labels whose text has the form "ApplicationID: <id>" and "ApplicantName:
	 * <name>". onClick takes the part after the colon, so the prefix format here and the split
	 * there must stay in step.
	 */
	TextView txtApplicationIDCopy,txtApplicantNameCopy;
	/**
	 * Yes/no checks. When saving, the label text of each checked box is joined into one
	 * comma-separated string, so the visible label is what gets stored.
	 */
	CheckBox chkFurniturePrinters,chkTelephoneXerox,chkNegativeNeighbourHoodCheck,
			 chkAddressNotTraceable,chkAnyOtherReason,chkApplicantIsAContractual,
			 chkApplicantIsInTheNegativeDatabase,chkDefaulterBadMarketReputation,
			 chkDoorLocked,chkNegativeReferenceCheck,chkNoActivityAtTheOffice,
			 chkNoNoFurnitureAssetsSighted,chkNonTargetedArea,chkOutsideGeographicalLimits,
			 chkPersonDoesNotExist,chkPoorLivingConditions,chkProfileMismatch,
			 chkResidenceCumOffice,chkUnableToLocateOffice,chkWrongAddress;
	/**
	 * Footer rows that act as the Back and Save buttons through onClick.
	 */
	TableLayout tblBackAEF, tblSaveRecordAEF;
	TextView tvUserID;

	/**
	 * Both come from the launching Intent. UserID is handed back to the list screen whenever this
	 * form is left.
	 */
	String applicationID = "",UserID ="";
	/**
	 * Target flags for the shared camera request code. Each photo button sets its own flag and
	 * clears the other two before launching the camera. previewCapturedImage reads the flags to
	 * decide which URI to decode and which bitmap to fill.
	 */
	boolean isAddressProofClick = false;
	boolean IsApplicantProofClick = false;
	boolean isApplicantSignatureClick = false;
	boolean isHouseProofClick = false;
	/**
	 * Photo and signature buttons. Each is routed through onClick to its capture method or to
	 * SignatureGesture.
	 */
	Button btnAddressPhoto, btnApplicantPhoto, btnApplicantSignature, btnHousePhoto;
	ConnectionDetector cd = new ConnectionDetector(this);
	
	// Image
	
	private Uri fileUriAP,fileUriCP,fileUriHP;
	/**
	 * Passed to ImageCaptureClass.getOutputMediaFileUri to ask for an image file location.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * One request code is shared by all three camera launches, so the code alone does not say
	 * which photo returned; the target flags do.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Preview views. previewCapturedImage makes each visible and sets its bitmap once a photo is
	 * decoded.
	 */
	ImageView ImageAddressProof, ImageApplicantProof, ImageSignature, ImageHousePhoto;
	/**
	 * Each stays null until its image is captured or restored. The validator refuses to save while
	 * any of the four is null, and SaveFormData turns each one into a Base64 PNG string.
	 */
	Bitmap bitmapAddressProof, bitmapApplicantProof,bitmapApplicantSignature,
			bitmapHouseProof;
	/**
	 * Request code for the signature screen. It has the same value as MEDIA_TYPE_IMAGE, but the
	 * two are used in unrelated calls, and it differs from the camera code 100, which keeps the
	 * branches in onActivityResult apart.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * Spinner contents loaded in doTask. Each list is replaced by the query result, so the empty
	 * lists created here are only placeholders until onCreate runs.
	 */
	List<String> listAddressProof = new ArrayList<String>();
	List<String> listCustProof = new ArrayList<String>();
	List<String> listHouseProof = new ArrayList<String>();
	/**
	 * Database reader that doTask uses to fetch the proof lists. It is built at field
	 * initialisation with this activity as its context.
	 */
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(
			VerificationEntryForm.this);
	/**
	 * Created and shown by AsyncWebServiceCall.onPreExecute and dismissed in onPostExecute.
	 */
	private ProgressDialog pDialog;
	/**
	 * Read only by AsyncWebServiceCall.doInBackground, where true causes SaveFormData to run. It
	 * is false from this initialiser.
	 */
	boolean isUpdateButtonPressed = false;
	/**
	 * 24-hour hour:minute formatter for the saved verification time, e.g. a time of 2:05 pm is
	 * written as "14:05".
	 */
	DateFormat TIMEFORMATOBJ;
	/**
	 * Captured once in instantiateControl, so the saved time is the moment the form was set up,
	 * not the moment Save was pressed.
	 */
	Calendar cal;
	/**
	 * Holds "" until the CPV status dialog sets "Home", "Office" or "No". The validator refuses
	 * "", and SaveFormData resets it to "" after every save attempt.
	 */
	String CPVStatus = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters here: instantiateControl must fill the view fields before doTask binds
		// adapters to the proof spinners, and the window feature must be requested before the
		// content view is set.
		super.onCreate(savedInstanceState);

		// requestWindowFeature only takes effect before setContentView, which is why it comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard closed when the screen opens, even though the form has many text
		// fields.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		setContentView(R.layout.activity_verfication_entry_form);
		// Looks up every view, registers listeners and reads the Intent extras; all later steps
		// depend on these fields being non-null.
		instantiateControl();
		
		CheckGPS();
		doTask();
		
		// AsyncWebServiceCall shows a non-cancelable progress dialog and, in the background, calls
		// SaveFormData only when isUpdateButtonPressed is true.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
	}

	/**
	 * Binds every field to its view, section by section, and registers this activity as the
	 * listener for headers, buttons, footer rows, copy labels and two spinners. It then reads the
	 * launching Intent to fill the header and copy labels. It must run before any method that
	 * touches a view field.
	 */
	private void instantiateControl() {
		llApplicantBasicInfo = (LinearLayout) findViewById(R.id.llApplicantBasicInfo);
		llApplicantBasicInfoDetails = (LinearLayout) findViewById(R.id.llApplicantBasicInfoDetails);
		txtAgencyName = (EditText) findViewById(R.id.txtAgencyName);
		txtApplicantName = (EditText) findViewById(R.id.txtApplicantName);
		txtApplicantDesignation = (EditText) findViewById(R.id.txtApplicantDesignation);
		txtOfficeAddress = (EditText) findViewById(R.id.txtOfficeAddress);
		txtLandMark = (EditText) findViewById(R.id.txtLandMark);
		txtVerification = (EditText) findViewById(R.id.txtVerification);
		txtCompanyNameBasicInfo = (EditText) findViewById(R.id.txtCompanyNameBasicInfo);
		spnAddressConfirm = (Spinner) findViewById(R.id.spnAddressConfirm);
		// The header click reaches onClick, which calls toggleHideShowBlocks("BasicInfo").
		llApplicantBasicInfo.setOnClickListener(this);
		
		
		llInfoObtainedFromColleague = (LinearLayout) findViewById(R.id.llInfoObtainedFromColleague);
		llInfoObtainedFromColleagueDetails = (LinearLayout) findViewById(R.id.llInfoObtainedFromColleagueDetails);
		txtPersonMet = (EditText) findViewById(R.id.txtPersonMet);
		txtRelationWithApplicant = (EditText) findViewById(R.id.txtRelationWithApplicant);
		txtTelephoneNumber = (EditText) findViewById(R.id.txtTelephoneNumber);
		txtExtensionNumber = (EditText) findViewById(R.id.txtExtensionNumber);
		txtYearOfCurrentBusiness = (EditText) findViewById(R.id.txtYearOfCurrentBusiness);
		txtYearOfTotalBusiness = (EditText) findViewById(R.id.txtYearOfTotalBusiness);
		txtColleagueCompanyName = (EditText) findViewById(R.id.txtColleagueCompanyName);
		txtNatureOfBussiness = (EditText) findViewById(R.id.txtNatureOfBussiness);
		txtAverageMonthlyTurnOver = (EditText) findViewById(R.id.txtAverageMonthlyTurnOver);
		txtNoOfCustomerPerDay = (EditText) findViewById(R.id.txtNoOfCustomerPerDay);
		txtMonthlyRent = (EditText) findViewById(R.id.txtMonthlyRent);
		txtBussinessFamilyOwned = (EditText) findViewById(R.id.txtBussinessFamilyOwned);
		txtDetailOfOtherPropertyOwned = (EditText) findViewById(R.id.txtDetailOfOtherPropertyOwned);
		spnTypeOfCompanyBussiness = (Spinner) findViewById(R.id.spnTypeOfCompanyBussiness);
		spnPremisesOwnership = (Spinner) findViewById(R.id.spnPremisesOwnership);
		spnEmployeeMent = (Spinner) findViewById(R.id.spnEmployeeMent);
		spnPropertyMortgaged = (Spinner) findViewById(R.id.spnPropertyMortgaged);
		llInfoObtainedFromColleague.setOnClickListener(this);
		
		
		llVerifierObservation = (LinearLayout) findViewById(R.id.llVerifierObservation);
		llVerifierObservationDetails = (LinearLayout) findViewById(R.id.llVerifierObservationDetails);
		llVerifierIfOtherStateTheName = (LinearLayout) findViewById(R.id.llVerifierIfOtherStateTheName);
		txtOutsideBuildingOffice = (EditText) findViewById(R.id.txtOutsideBuildingOffice);
		txtApplicantNameVerifiedFrom = (EditText) findViewById(R.id.txtApplicantNameVerifiedFrom);
		txtVerifierDesignation = (EditText) findViewById(R.id.txtVerifierDesignation);
		txtApproxOfficeArea = (EditText) findViewById(R.id.txtApproxOfficeArea);
		txtVerifierIfOtherStateTheName = (EditText) findViewById(R.id.txtVerifierIfOtherStateTheName);
		spnVerifierOfficeType = (Spinner) findViewById(R.id.spnVerifierOfficeType);
		spnAreaOfOffice = (Spinner) findViewById(R.id.spnAreaOfOffice);
		spnVerifierLocalityOfAddress = (Spinner) findViewById(R.id.spnVerifierLocalityOfAddress);
		spnOfficeConstruction = (Spinner) findViewById(R.id.spnOfficeConstruction);
		spnExterior = (Spinner) findViewById(R.id.spnExterior);
		spnInterior = (Spinner) findViewById(R.id.spnInterior);
		spnEaseOfLocation = (Spinner) findViewById(R.id.spnEaseOfLocation);
		spnEmployeesSighted = (Spinner) findViewById(R.id.spnEmployeesSighted);
		spnBusinessActivitySighted = (Spinner) findViewById(R.id.spnBusinessActivitySighted);
		chkFurniturePrinters = (CheckBox) findViewById(R.id.chkFurniturePrinters);
		chkTelephoneXerox = (CheckBox) findViewById(R.id.chkTelephoneXerox);
		llVerifierObservation.setOnClickListener(this);
		// Selection on the locality spinner drives the visibility of the "If Other" text panel in
		// onItemSelected.
		spnVerifierLocalityOfAddress.setOnItemSelectedListener(this);
		
		llRefrenceCheck = (LinearLayout) findViewById(R.id.llRefrenceCheck);
		llRefrenceCheckDetails = (LinearLayout) findViewById(R.id.llRefrenceCheckDetails);
		txtNameOfPerson = (EditText) findViewById(R.id.txtNameOfPerson);
		txtRelationWithPerson = (EditText) findViewById(R.id.txtRelationWithPerson);
		txtNegativeFeedback = (EditText) findViewById(R.id.txtNegativeFeedback);
		spnApplicantDetailConfirmed = (Spinner) findViewById(R.id.spnApplicantDetailConfirmed);
		llRefrenceCheck.setOnClickListener(this);
		spnHouseColor = (Spinner) findViewById(R.id.spnHouseColor);
		
		llSalesFigure = (LinearLayout) findViewById(R.id.llSalesFigure);
		llSalesFigureDetails = (LinearLayout) findViewById(R.id.llSalesFigureDetails);
		txtLastSixMonthsSales = (EditText) findViewById(R.id.txtLastSixMonthsSales);
		txtAverageMonthlySales = (EditText) findViewById(R.id.txtAverageMonthlySales);
		llSalesFigure.setOnClickListener(this);
		// When focus leaves the six-month sales field, the monthly average is filled in by integer
		// division by 6, e.g. "60000" gives "10000" and "100" gives "16".
		txtLastSixMonthsSales.setOnFocusChangeListener(new View.OnFocusChangeListener() {
	        @Override
	        public void onFocusChange(View v, boolean hasFocus) {
	            // The empty check keeps "" away from Integer.parseInt. Text that is not a whole
	            // number within int range still makes parseInt throw NumberFormatException, which
	            // this listener does not catch.
	            if(!hasFocus && !txtLastSixMonthsSales.getText().toString().trim().isEmpty()) {
	            	txtAverageMonthlySales.setText(Integer.toString(Integer.parseInt(txtLastSixMonthsSales.getText().toString().trim())/6));
	            	}
	        }
		});
		
		llDetailsBusinessAsso = (LinearLayout) findViewById(R.id.llDetailsBusinessAsso);
		llDetailsBusinessAssoDetails = (LinearLayout) findViewById(R.id.llDetailsBusinessAssoDetails);
		txtNameOfTopThreeSuppliersOne = (EditText) findViewById(R.id.txtNameOfTopThreeSuppliersOne);
		txtNameOfTopThreeSuppliersTwo = (EditText) findViewById(R.id.txtNameOfTopThreeSuppliersTwo);
		txtNameOfTopThreeSuppliersThree = (EditText) findViewById(R.id.txtNameOfTopThreeSuppliersThree);
		txtNoOfClients = (EditText) findViewById(R.id.txtNoOfClients);
		txtCreditPeriod = (EditText) findViewById(R.id.txtCreditPeriod);
		txtFromSupplier = (EditText) findViewById(R.id.txtFromSupplier);
		txtToCustomer = (EditText) findViewById(R.id.txtToCustomer);
		llDetailsBusinessAsso.setOnClickListener(this);
		
		llCreditAnalyst = (LinearLayout) findViewById(R.id.llCreditAnalyst);
		llCreditAnalystDetails = (LinearLayout) findViewById(R.id.llCreditAnalystDetails);
		txtFinancierOne = (EditText) findViewById(R.id.txtFinancierOne);
		txtFinancierTwo = (EditText) findViewById(R.id.txtFinancierTwo);
		txtFinancierThree = (EditText) findViewById(R.id.txtFinancierThree);
		txtAmountOne = (EditText) findViewById(R.id.txtAmountOne);
		txtAmountTwo = (EditText) findViewById(R.id.txtAmountTwo);
		txtAmountThree = (EditText) findViewById(R.id.txtAmountThree);
		txtNumberOfEMPaidOne = (EditText) findViewById(R.id.txtNumberOfEMPaidOne);
		txtNumberOfEMPaidTwo = (EditText) findViewById(R.id.txtNumberOfEMPaidTwo);
		txtNumberOfEMPaidThree = (EditText) findViewById(R.id.txtNumberOfEMPaidThree);
		llCreditAnalyst.setOnClickListener(this);
		// Starts hidden whatever the layout says, so the first header tap shows it.
		llCreditAnalystDetails.setVisibility(View.GONE);
		
		llWorkingCapital = (LinearLayout) findViewById(R.id.llWorkingCapital);
		llWorkingCapitalDetails = (LinearLayout) findViewById(R.id.llWorkingCapitalDetails);
		txtFinancierWorkingCapitalOne = (EditText) findViewById(R.id.txtFinancierWorkingCapitalOne);
		txtFinancierWorkingCapitalTwo = (EditText) findViewById(R.id.txtFinancierWorkingCapitalTwo);
		txtFinancierWorkingCapitalThree = (EditText) findViewById(R.id.txtFinancierWorkingCapitalThree);
		txtHypothecatedAgainstOne = (EditText) findViewById(R.id.txtHypothecatedAgainstOne);
		txtHypothecatedAgainstTwo = (EditText) findViewById(R.id.txtHypothecatedAgainstTwo);
		txtHypothecatedAgainstThree = (EditText) findViewById(R.id.txtHypothecatedAgainstThree);
		llWorkingCapital.setOnClickListener(this);
		
		
		llRecommendation = (LinearLayout) findViewById(R.id.llRecommendation);
		llRecommendationDetails = (LinearLayout) findViewById(R.id.llRecommendationDetails);
		// Panel of rejection-reason checks, shown or hidden by onItemSelected according to the CPV
		// result.
		llCPVRejectedReason = (LinearLayout) findViewById(R.id.llCPVRejectedReason);
		
		spnCPVResult = (Spinner) findViewById(R.id.spnCPVResult);
		txtVerifierComments = (EditText) findViewById(R.id.txtVerifierComments);
		
		chkNegativeNeighbourHoodCheck = (CheckBox) findViewById(R.id.chkNegativeNeighbourHoodCheck);
		chkAddressNotTraceable = (CheckBox) findViewById(R.id.chkAddressNotTraceable);
		chkAnyOtherReason = (CheckBox) findViewById(R.id.chkAnyOtherReason);
		chkApplicantIsAContractual = (CheckBox) findViewById(R.id.chkApplicantIsAContractual);
		chkApplicantIsInTheNegativeDatabase = (CheckBox) findViewById(R.id.chkApplicantIsInTheNegativeDatabase);
		chkDefaulterBadMarketReputation = (CheckBox) findViewById(R.id.chkDefaulterBadMarketReputation);
		chkDoorLocked = (CheckBox) findViewById(R.id.chkDoorLocked);
		chkNegativeReferenceCheck = (CheckBox) findViewById(R.id.chkNegativeReferenceCheck);
		chkNoActivityAtTheOffice = (CheckBox) findViewById(R.id.chkNoActivityAtTheOffice);
		chkNoNoFurnitureAssetsSighted = (CheckBox) findViewById(R.id.chkNoNoFurnitureAssetsSighted);
		chkNonTargetedArea = (CheckBox) findViewById(R.id.chkNonTargetedArea);
		chkOutsideGeographicalLimits = (CheckBox) findViewById(R.id.chkOutsideGeographicalLimits);
		chkPersonDoesNotExist = (CheckBox) findViewById(R.id.chkPersonDoesNotExist);
		chkPoorLivingConditions = (CheckBox) findViewById(R.id.chkPoorLivingConditions);
		chkProfileMismatch = (CheckBox) findViewById(R.id.chkProfileMismatch);
		chkResidenceCumOffice = (CheckBox) findViewById(R.id.chkResidenceCumOffice);
		chkUnableToLocateOffice = (CheckBox) findViewById(R.id.chkUnableToLocateOffice);
		chkWrongAddress = (CheckBox) findViewById(R.id.chkWrongAddress);
		
		llRecommendation.setOnClickListener(this);
		// CPV result changes go to onItemSelected, which shows the rejection panel for a
		// non-Positive choice.
		spnCPVResult.setOnItemSelectedListener(this);
		
		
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
		// Starts hidden, so the photo buttons appear only after the header is tapped once.
		llApplicantProofPictureDetails.setVisibility(View.GONE);
		
		
		llProfesional = (LinearLayout) findViewById(R.id.llProfesional);
		llProfesionalDetails = (LinearLayout) findViewById(R.id.llProfesionalDetails);
		txtPDCompanyName = (EditText) findViewById(R.id.txtPDCompanyName);
		txtPDDesignation = (EditText) findViewById(R.id.txtPDDesignation);
		txtPDNoOfYears = (EditText) findViewById(R.id.txtPDNoOfYears);
		spnProfesionalDetails = (Spinner) findViewById(R.id.spnProfesionalDetails);
		llProfesional.setOnClickListener(this);
		
		llCPVUD = (LinearLayout) findViewById(R.id.llCPVUD);
		llCPVUDDetails = (LinearLayout) findViewById(R.id.llCPVUDDetails);
		spnCPVUpdated = (Spinner) findViewById(R.id.spnCPVUpdated);
		llCPVUD.setOnClickListener(this);
		
		tblBackAEF = (TableLayout) findViewById(R.id.tblBackAEF);
		tblSaveRecordAEF = (TableLayout) findViewById(R.id.tblSaveRecordAEF);
		tvUserID = (TextView) findViewById(R.id.tvUserID);
		tblBackAEF.setOnClickListener(this);
		tblSaveRecordAEF.setOnClickListener(this);
		// Formatter and calendar used by SaveFormData for the verification time; see the field
		// comments above.
		TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
		cal = Calendar.getInstance();
		// getStringExtra returns null for a missing extra, and string concatenation then turns a
		// null UserID into "UserID-[null]".
		Intent intnt = getIntent();
		UserID = intnt.getStringExtra("UserID");
        applicationID = intnt.getStringExtra("applicationID");
        txtApplicantName.setText(intnt.getStringExtra("applicantName"));
        txtApplicantDesignation.setText(intnt.getStringExtra("applicantDesignation"));
        txtAgencyName.setText(intnt.getStringExtra("agencyName"));
        txtOfficeAddress.setText(intnt.getStringExtra("address"));
        txtLandMark.setText(intnt.getStringExtra("landMark"));
        txtCompanyNameBasicInfo.setText(intnt.getStringExtra("companyName"));
        txtVerification.setText(intnt.getStringExtra("verification"));
        tvUserID.setText("UserID-["+UserID+"]");

        llCPVStatus = (LinearLayout) findViewById(R.id.llCPVStatus);
		llCPVStatus.setOnClickListener(this);
		txtApplicationIDCopy = (TextView) findViewById(R.id.txtApplicationIDCopy);
		txtApplicantNameCopy = (TextView) findViewById(R.id.txtApplicantNameCopy);
		// The "ApplicationID: " prefix is what onClick splits on to recover the bare ID for the
		// clipboard.
		txtApplicationIDCopy.setText("ApplicationID: "+applicationID);
		// Reads the name after the field was filled from the Intent, so the copy label shows the
		// same name.
		txtApplicantNameCopy.setText("ApplicantName: "+txtApplicantName.getText().toString().trim());
        txtApplicationIDCopy.setOnClickListener(this);
        txtApplicantNameCopy.setOnClickListener(this);


	}
	/**
	 * Maps a block key to its Details panel and flips it: VISIBLE becomes GONE, and anything else,
	 * including INVISIBLE, becomes VISIBLE. An unknown key changes nothing. The keys are matched
	 * exactly, so they must be spelled here as onClick passes them.
	 */
	public void toggleHideShowBlocks(String blockName)
	{
		if(blockName.equals("BasicInfo"))
		{
			// Same flip as every branch below, applied to the basic-info panel.
			if(llApplicantBasicInfoDetails.getVisibility() == LinearLayout.VISIBLE)
				llApplicantBasicInfoDetails.setVisibility(LinearLayout.GONE);
			else
				llApplicantBasicInfoDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("ColleagueDetails"))
		{            
			if(llInfoObtainedFromColleagueDetails.getVisibility() == LinearLayout.VISIBLE)
				llInfoObtainedFromColleagueDetails.setVisibility(LinearLayout.GONE);
			else
				llInfoObtainedFromColleagueDetails.setVisibility(LinearLayout.VISIBLE);
		}

		else if(blockName.equals("ObservationDetails"))
		{            
			if(llVerifierObservationDetails.getVisibility() == LinearLayout.VISIBLE)
				llVerifierObservationDetails.setVisibility(LinearLayout.GONE);
			else
				llVerifierObservationDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("RefrenceCheck"))
		{            
			if(llRefrenceCheckDetails.getVisibility() == LinearLayout.VISIBLE)
				llRefrenceCheckDetails.setVisibility(LinearLayout.GONE);
			else
				llRefrenceCheckDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("SalesFigure"))
		{            
			if(llSalesFigureDetails.getVisibility() == LinearLayout.VISIBLE)
				llSalesFigureDetails.setVisibility(LinearLayout.GONE);
			else
				llSalesFigureDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("BusinessAsso"))
		{            
			if(llDetailsBusinessAssoDetails.getVisibility() == LinearLayout.VISIBLE)
				llDetailsBusinessAssoDetails.setVisibility(LinearLayout.GONE);
			else
				llDetailsBusinessAssoDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("CreditAnalyst"))
		{
			// The credit-analyst panel is set GONE in instantiateControl, so the first toggle
			// shows it.
			if(llCreditAnalystDetails.getVisibility() == LinearLayout.VISIBLE)
				llCreditAnalystDetails.setVisibility(LinearLayout.GONE);
			else
				llCreditAnalystDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("WorkingCapital"))
		{            
			if(llWorkingCapitalDetails.getVisibility() == LinearLayout.VISIBLE)
				llWorkingCapitalDetails.setVisibility(LinearLayout.GONE);
			else
				llWorkingCapitalDetails.setVisibility(LinearLayout.VISIBLE);
		}

		else if(blockName.equals("Recommendation"))
		{            
			if(llRecommendationDetails.getVisibility() == LinearLayout.VISIBLE)
				llRecommendationDetails.setVisibility(LinearLayout.GONE);
			else
				llRecommendationDetails.setVisibility(LinearLayout.VISIBLE);
		}

		else if(blockName.equals("ProofPicture"))
		{            
			// The proof-picture panel also starts GONE, so the first toggle shows it.
			if(llApplicantProofPictureDetails.getVisibility() == LinearLayout.VISIBLE)
				llApplicantProofPictureDetails.setVisibility(LinearLayout.GONE);
			else
				llApplicantProofPictureDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("ProfessionalDetail"))
		{            
			if(llProfesionalDetails.getVisibility() == LinearLayout.VISIBLE)
				llProfesionalDetails.setVisibility(LinearLayout.GONE);
			else
				llProfesionalDetails.setVisibility(LinearLayout.VISIBLE);
		}
		else if(blockName.equals("CPVUD"))
		{            
			if(llCPVUDDetails.getVisibility() == LinearLayout.VISIBLE)
				llCPVUDDetails.setVisibility(LinearLayout.GONE);
			else
				llCPVUDDetails.setVisibility(LinearLayout.VISIBLE);
		}
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	/**
	 * One dispatcher for every registered view, chosen by view ID. Unregistered IDs fall through
	 * to the empty default.
	 */
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) 
		{

		// The drawn signature comes back in onActivityResult under SIGNATURE_ACTIVITY as PNG
		// bytes.
		case R.id.btnApplicantSignature:
			Intent intent = new Intent(this, SignatureGesture.class);
			startActivityForResult(intent, SIGNATURE_ACTIVITY);	
			break;
		// Same path as the hardware back key: restart the list with UserID and finish this screen.
		case R.id.tblBackAEF:
			goBackToVerificationList();
			break;
		// The validator shows a toast for the first failing rule and returns false, so nothing is
		// written until every rule passes.
		case R.id.tblSaveRecordAEF:
			
			if(ValidateAirtelEntryForm())
			SaveFormData();
			
			break;
		// Exactly one target flag is true before the camera starts, so previewCapturedImage fills
		// the address-proof bitmap when the shared request code returns.
		case R.id.btnAddressPhoto:
			isAddressProofClick = true;
			IsApplicantProofClick = false;
			isHouseProofClick = false;

			captureImageAP();
			break;

		case R.id.txtApplicationIDCopy:

			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    // split(":")[1] takes the text after the first colon of the label, e.g.
		    // "ApplicationID: 12345" gives "12345" once trimmed.
		    ClipData clip = ClipData.newPlainText("ApplicationID", txtApplicationIDCopy.getText().toString().trim().split(":")[1].trim());
		    clipboard.setPrimaryClip(clip);
			ShowMessage("Application ID Copied");
			break;

		case R.id.txtApplicantNameCopy:			 
		    ClipboardManager clipboard1 = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		    // Applied to "ApplicantName: <name>", keeping the whole name, or "" for an empty one.
		    ClipData clip1 = ClipData.newPlainText("ApplicationID", txtApplicantNameCopy.getText().toString().trim().split(":", 2)[1].trim());
		    clipboard1.setPrimaryClip(clip1);
			ShowMessage("Applicant Name Copied");
			break;

		// Opens the two-step dialog that sets CPVStatus, which the validator requires before
		// saving.
		case R.id.llCPVStatus:
			getCPVStatus();
			break;


		// The header rows below map to the keys that toggleHideShowBlocks compares.
		case R.id.llCPVUD:
			toggleHideShowBlocks("CPVUD");
			break;
		case R.id.llProfesional:
			toggleHideShowBlocks("ProfessionalDetail");
			break;
		// Sets only the applicant-proof flag, so the returned photo is decoded from fileUriCP into
		// bitmapApplicantProof.
		case R.id.btnApplicantPhoto:
			IsApplicantProofClick = true;

			isAddressProofClick = false;
			isHouseProofClick = false;

			captureImageCP();
			break;

		// Sets only the house-proof flag, so the returned photo is decoded from fileUriHP into
		// bitmapHouseProof.
		case R.id.btnHousePhoto:
			isHouseProofClick = true;

			isAddressProofClick = false;
			IsApplicantProofClick = false;

			captureImageHP();
			break;

		case R.id.llApplicantBasicInfo:
			toggleHideShowBlocks("BasicInfo");
			break;

		case R.id.llInfoObtainedFromColleague:
			toggleHideShowBlocks("ColleagueDetails");
			break;
		case R.id.llRecommendation:
			toggleHideShowBlocks("Recommendation");
			break;
			
		case R.id.llApplicantProofPicture:			 
			toggleHideShowBlocks("ProofPicture");
			break;
			
		case R.id.llCreditAnalyst:			 
			toggleHideShowBlocks("CreditAnalyst");
			break;
		case R.id.llDetailsBusinessAsso:			 
			toggleHideShowBlocks("BusinessAsso");
			break;
		case R.id.llRefrenceCheck:			 
			toggleHideShowBlocks("RefrenceCheck");
			break;
		case R.id.llSalesFigure:			 
			toggleHideShowBlocks("SalesFigure");
			break;
		case R.id.llVerifierObservation:			 
			toggleHideShowBlocks("ObservationDetails");
			break;
		case R.id.llWorkingCapital:			 
			toggleHideShowBlocks("WorkingCapital");
			break;
		default:
			break;
		}
	}
	/**
	 * Checks the rules in a fixed order and stops at the first that fails, showing its message.
	 * The order is: other-locality text, CPV result, professional detail choice, the three
	 * professional text fields, the four images, then CPVStatus. It returns true only if all of
	 * them pass.
	 */
	private boolean ValidateAirtelEntryForm() {
		boolean isValid = false;
		 // Free text for another locality is demanded only when the spinner text matches this
		 // label, ignoring case; any other choice skips the check.
		 if(spnVerifierLocalityOfAddress.getSelectedItem().toString().equalsIgnoreCase("If Other,State The Same") && txtVerifierIfOtherStateTheName.getText().toString().trim().equalsIgnoreCase(""))
		 {
			 ShowMessage("Please enter other locality of address.");
			 txtVerifierIfOtherStateTheName.requestFocus();
		 }		
		 else if(spnCPVResult.getSelectedItemPosition()==0)
		 {			 
			 ShowMessage("Please select CPV Reason.");
		 }
		 else if(spnProfesionalDetails.getSelectedItemPosition()==0)
		 {			 
			 ShowMessage("Please select processional details");
		 }
		 else if(txtPDCompanyName.getText().toString().equals(""))
		 {			 
			 ShowMessage("Please enter company name");
		 }
		 else if(txtPDDesignation.getText().toString().equals(""))
		 {			 
			 ShowMessage("Please enter designation");
		 }
		 else if(txtPDNoOfYears.getText().toString().equals(""))
		 {			 
			 ShowMessage("Please enter no of years");
		 }
		 else if(bitmapAddressProof==null)
		 {			 
			 ShowMessage("Please take picture of address proof");
		 }
		 else if(bitmapApplicantProof==null)
		 {			 
			 ShowMessage("Please take picture of application proof");
		 }
		 else if(bitmapApplicantSignature==null)
		 {			 
			 ShowMessage("Please take applicatant signature");
		 }
		 else if(bitmapHouseProof==null)
		 {			 
			 ShowMessage("Please take picture of house proof");
		 }
		 else if(CPVStatus.equals(""))
		 {			 
			 ShowMessage("Please select CPV Status");
		 }
		 else
		 {
			 isValid = true;
		 }
		return isValid;
		
	}

	/**
	 * Called for the two spinners registered in instantiateControl; each case toggles a dependent
	 * panel from the current selection.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) 
	{
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) 
		{
			case R.id.spnCPVResult:

				// The rejection panel shows for any real choice whose text is not "Positive" (case
				// ignored); it hides for "Positive" and for the placeholder at position 0.
				if(!spnCPVResult.getSelectedItem().toString().equalsIgnoreCase("Positive") && spnCPVResult.getSelectedItemPosition()!=0)
				{
					llCPVRejectedReason.setVisibility(LinearLayout.VISIBLE);
				}
				else
				{
					llCPVRejectedReason.setVisibility(LinearLayout.GONE);
				}
				break;
	
			case R.id.spnVerifierLocalityOfAddress:				
				// The free-text panel shows only for the "If Other" choice and hides for every
				// other choice, matching the validator's test.
				if(spnVerifierLocalityOfAddress.getSelectedItem().toString().equalsIgnoreCase("If Other,State The Same"))
				{
					llVerifierIfOtherStateTheName.setVisibility(LinearLayout.VISIBLE);
				}
				else
				{
					llVerifierIfOtherStateTheName.setVisibility(LinearLayout.GONE);
				}
				break;
			
			default:
				break;
		}

	}
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
	}
	
	/**
	 * Wraps the list in an ArrayAdapter with the platform's simple spinner layouts. The list order
	 * becomes the spinner order, and the first entry is position 0, which SaveFormData and the
	 * instance state treat as no choice.
	 */
	protected void BindSpinner(List<String> SpinnerList,Spinner spn)
	{      
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				                
		spn.setAdapter(commonAdp); 

	}
	/**
	 * Reads the address, customer and house proof lists from their tables, each with an empty
	 * condition, and binds each to its spinner. It runs before any restore, so restored positions
	 * apply to these lists.
	 */
	protected void doTask()
	{
		listAddressProof = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF","AddressProof","");
		listCustProof = DBObjSel.funGetTableValueCondition("CustomerProof","CustomerProof","");
		listHouseProof = DBObjSel.funGetTableValueCondition("CustomerHouseProof","CustomerHouseProof","");

		BindSpinner(listAddressProof,spnDocumentProof);
		BindSpinner(listCustProof,spnCustomerProof);
		BindSpinner(listHouseProof,spnHouseProof);
	}
	
	/**
	 * Copies every control into a new VerificationInfo, with text trimmed, placeholders turned
	 * into "" and checks joined into comma lists. It adds Base64 images, the date from the select
	 * handler and the time from cal, then writes through the update handler. The row count decides
	 * between a success toast with return to the list and a failure toast.
	 */
	private void SaveFormData() {

		 VerificationInfo VerificationInfo = new VerificationInfo();
		 
		 VerificationInfo.setAddressConfirm(spnAddressConfirm.getSelectedItem().toString());
		 VerificationInfo.setPersonMet(txtPersonMet.getText().toString().trim());
		 VerificationInfo.setRelationWithApplicant(txtRelationWithApplicant.getText().toString().trim());
		 VerificationInfo.setTelephoneNumber(txtTelephoneNumber.getText().toString().trim());
		 VerificationInfo.setExtensionNumber(txtExtensionNumber.getText().toString().trim());
		 VerificationInfo.setOfYearsInCurrentBusiness(txtYearOfCurrentBusiness.getText().toString().trim());
		 VerificationInfo.setOfYearsInTotalBusiness(txtYearOfTotalBusiness.getText().toString().trim());
		 VerificationInfo.setCompanyName(txtColleagueCompanyName.getText().toString().trim());
		 VerificationInfo.setNatureOfBusiness(txtNatureOfBussiness.getText().toString().trim());
		 VerificationInfo.setAverageMonthlyTurnover(txtAverageMonthlyTurnOver.getText().toString().trim());
		 VerificationInfo.setNoOfCustomerPerDay(txtNoOfCustomerPerDay.getText().toString().trim());
		 VerificationInfo.setIfRentedMonthlyRent(txtMonthlyRent.getText().toString().trim());
		 VerificationInfo.setIsTheBusinessFamilyOwned(txtBussinessFamilyOwned.getText().toString().trim());
		 VerificationInfo.setDetailsOfAnyOtherPropertyOwned(txtDetailOfOtherPropertyOwned.getText().toString().trim());
		 // Position 0 is saved as "" rather than as the placeholder text; the same rule is used
		 // for every spinner written this way below.
		 VerificationInfo.setTypeOfCompanyBusiness(spnTypeOfCompanyBussiness.getSelectedItemPosition() == 0 ? "" : spnTypeOfCompanyBussiness.getSelectedItem().toString());
		 VerificationInfo.setPremisesOwnership(spnPremisesOwnership.getSelectedItemPosition() == 0 ? "" : spnPremisesOwnership.getSelectedItem().toString());
		 VerificationInfo.setEmployment(spnEmployeeMent.getSelectedItemPosition() == 0 ? "" : spnEmployeeMent.getSelectedItem().toString());
		 // Written with its item text even at position 0, unlike the spinners around it.
		 VerificationInfo.setIfOwnedIsThePropertyMortgaged(spnPropertyMortgaged.getSelectedItem().toString());
		 VerificationInfo.setBusinessBoardSeenOutsideBuildingOffice(txtOutsideBuildingOffice.getText().toString().trim());
		 VerificationInfo.setApplicantNameVerifiedFrom(txtApplicantNameVerifiedFrom.getText().toString().trim());
		 VerificationInfo.setDesignation(txtVerifierDesignation.getText().toString().trim());
		 VerificationInfo.setApproximateAreaOfTheOffice(txtApproxOfficeArea.getText().toString().trim());
		 VerificationInfo.setOfficeType(spnVerifierOfficeType.getSelectedItemPosition() == 0 ? "" : spnVerifierOfficeType.getSelectedItem().toString());
		 VerificationInfo.setAreaOfOffice(spnAreaOfOffice.getSelectedItemPosition() == 0 ? "" : spnAreaOfOffice.getSelectedItem().toString());
		 VerificationInfo.setOfficeConstruction(spnOfficeConstruction.getSelectedItemPosition() == 0 ? "" : spnOfficeConstruction.getSelectedItem().toString());
		 VerificationInfo.setExterior(spnExterior.getSelectedItemPosition() == 0 ? "" : spnExterior.getSelectedItem().toString());
		 VerificationInfo.setInterior(spnInterior.getSelectedItemPosition() == 0 ? "" : spnInterior.getSelectedItem().toString());
		 VerificationInfo.setEaseOfLocationOfTheOffice(spnEaseOfLocation.getSelectedItemPosition() == 0 ? "" : spnEaseOfLocation.getSelectedItem().toString());
		 VerificationInfo.setNoOfEmployeesSighted(spnEmployeesSighted.getSelectedItemPosition() == 0 ? "" : spnEmployeesSighted.getSelectedItem().toString());
		 VerificationInfo.setBusinessActivitySighted(spnBusinessActivitySighted.getSelectedItemPosition() == 0 ? "" : spnBusinessActivitySighted.getSelectedItem().toString());
		 // Joins the two labels with a comma that sits before the second label, e.g. both checked
		 // gives "A,B", only the second gives ",B" and neither gives "".
		 VerificationInfo.setItemsSightedInTheOffice((chkFurniturePrinters.isChecked() ? chkFurniturePrinters.getText().toString() : "")+(chkTelephoneXerox.isChecked() ? ","+chkTelephoneXerox.getText().toString() : ""));
		 VerificationInfo.setLocalityOfAddress(spnVerifierLocalityOfAddress.getSelectedItemPosition() == 0 ? "" : spnVerifierLocalityOfAddress.getSelectedItem().toString());
		 VerificationInfo.setIfOtherStateTheName(txtVerifierIfOtherStateTheName.getText().toString().trim());
		 VerificationInfo.setPersonRelationshipWithApplicantName(txtNameOfPerson.getText().toString().trim());
		 VerificationInfo.setPersonRelationshipWithApplicant(txtRelationWithPerson.getText().toString().trim());
		 VerificationInfo.setNegativeFeedbackIfAny(txtNegativeFeedback.getText().toString().trim());
		 VerificationInfo.setApplicantDetailConfirmed(spnApplicantDetailConfirmed.getSelectedItem().toString());
		 VerificationInfo.setLastSixMonthsSales(txtLastSixMonthsSales.getText().toString().trim());
		 VerificationInfo.setAverageMonthlySales(txtAverageMonthlySales.getText().toString().trim());
		 VerificationInfo.setNameOfTopThreeSuppliersOne(txtNameOfTopThreeSuppliersOne.getText().toString().trim());
		 VerificationInfo.setNameOfTopThreeSuppliersTwo(txtNameOfTopThreeSuppliersTwo.getText().toString().trim());
		 VerificationInfo.setNameOfTopThreeSuppliersThree(txtNameOfTopThreeSuppliersThree.getText().toString().trim());
		 VerificationInfo.setNumberOfClients(txtNoOfClients.getText().toString().trim());
		 VerificationInfo.setCreditPeriod(txtCreditPeriod.getText().toString().trim());
		 VerificationInfo.setFromSupplier(txtFromSupplier.getText().toString().trim());
		 VerificationInfo.setToCustomer(txtToCustomer.getText().toString().trim());
		 VerificationInfo.setFinancierOne(txtFinancierOne.getText().toString().trim());
		 VerificationInfo.setFinancierTwo(txtFinancierTwo.getText().toString().trim());
		 VerificationInfo.setFinancierThree(txtFinancierThree.getText().toString().trim());
		 VerificationInfo.setAmountOne(txtAmountOne.getText().toString().trim());
		 VerificationInfo.setAmountTwo(txtAmountTwo.getText().toString().trim());
		 VerificationInfo.setAmountThree(txtAmountThree.getText().toString().trim());
		 VerificationInfo.setNumberOfEMIPaidOne(txtNumberOfEMPaidOne.getText().toString().trim());
		 VerificationInfo.setNumberOfEMIPaidTwo(txtNumberOfEMPaidTwo.getText().toString().trim());
		 VerificationInfo.setNumberOfEMIPaidThree(txtNumberOfEMPaidThree.getText().toString().trim());
		 VerificationInfo.setFinancierWorkingCapitalOne(txtFinancierWorkingCapitalOne.getText().toString().trim());
		 VerificationInfo.setFinancierWorkingCapitalTwo(txtFinancierWorkingCapitalTwo.getText().toString().trim());
		 VerificationInfo.setFinancierWorkingCapitalThree(txtFinancierWorkingCapitalThree.getText().toString().trim());
		 VerificationInfo.setHypothecatedAgainstOne(txtHypothecatedAgainstOne.getText().toString().trim());
		 VerificationInfo.setHypothecatedAgainstTwo(txtHypothecatedAgainstTwo.getText().toString().trim());
		 VerificationInfo.setHypothecatedAgainstThree(txtHypothecatedAgainstThree.getText().toString().trim());
		 // These three spinners are filled from database lists, so whatever row comes first is
		 // treated as the placeholder and saved as "".
		 VerificationInfo.setDocumentProof(spnDocumentProof.getSelectedItemPosition() == 0 ? "" : spnDocumentProof.getSelectedItem().toString());
		 VerificationInfo.setCustomerProof(spnCustomerProof.getSelectedItemPosition() == 0 ? "" : spnCustomerProof.getSelectedItem().toString());
		 VerificationInfo.setHouseProof(spnHouseProof.getSelectedItemPosition() == 0 ? "" : spnHouseProof.getSelectedItem().toString());
		 VerificationInfo.setCPVResult(spnCPVResult.getSelectedItemPosition() == 0 ? "" : spnCPVResult.getSelectedItem().toString());
		 VerificationInfo.setVerifierComments(txtVerifierComments.getText().toString().trim());
		 
		 // The reason string is built only for a non-Positive result; for "Positive" the setter is
		 // not called at all.
		 if(!spnCPVResult.getSelectedItem().toString().equalsIgnoreCase("Positive"))
			{

		 // Each label after the first carries a leading comma, so the string starts with a comma
		 // whenever the first box is unchecked, e.g. only the door-locked and wrong-address boxes
		 // give ",<door label>,<address label>".
		 VerificationInfo.setCPVRejectedForTheFollowingReasons((chkNegativeNeighbourHoodCheck.isChecked() ? chkNegativeNeighbourHoodCheck.getText().toString() : "")+
                 (chkAddressNotTraceable.isChecked() ?  "," + chkAddressNotTraceable.getText().toString() : "")+
                 (chkAnyOtherReason.isChecked() ? "," + chkAnyOtherReason.getText().toString() : "")+
                 (chkApplicantIsAContractual.isChecked() ? "," + chkApplicantIsAContractual.getText().toString() : "")+
                 (chkApplicantIsInTheNegativeDatabase.isChecked() ? "," +chkApplicantIsInTheNegativeDatabase.getText().toString() : "" )+
                 (chkDefaulterBadMarketReputation.isChecked()? "," +chkDefaulterBadMarketReputation.getText().toString() : "") +
                 ( chkDoorLocked.isChecked() ? "," +chkDoorLocked.getText().toString(): "")+
                 (chkNegativeReferenceCheck.isChecked() ? "," + chkNegativeReferenceCheck.getText().toString():"")+
                 (chkNoActivityAtTheOffice.isChecked() ? "," +chkNoActivityAtTheOffice.getText().toString() : "")+
                 (chkNoNoFurnitureAssetsSighted.isChecked() ? "," +chkNoNoFurnitureAssetsSighted.getText().toString() : "")+
                 (chkNonTargetedArea.isChecked() ? "," +chkNonTargetedArea.getText().toString() :"")+
                 (chkOutsideGeographicalLimits.isChecked() ? "," +chkOutsideGeographicalLimits.getText().toString() : "")+
                 (chkPersonDoesNotExist.isChecked() ? "," +chkPersonDoesNotExist.getText().toString(): "")+
                 (chkPoorLivingConditions.isChecked() ? "," + chkPoorLivingConditions.getText().toString() : "")+
                 (chkProfileMismatch.isChecked() ? "," +chkProfileMismatch.getText().toString() : "")+
                 (chkResidenceCumOffice.isChecked() ? "," +chkResidenceCumOffice.getText().toString() : "")+
                 (chkUnableToLocateOffice.isChecked() ? "," +chkUnableToLocateOffice.getText().toString()  :"")+
                 (chkWrongAddress.isChecked() ? "," +chkWrongAddress.getText().toString():"")
			);
			}
		 VerificationInfo.setApplicationID(applicationID);
		 // The null tests give "" for a missing image, though saving through the Save row has
		 // already required all four bitmaps.
		 VerificationInfo.setAddressPhoto(bitmapAddressProof==null ? "" : BitmapToBase64StringConvertion(bitmapAddressProof));
		 VerificationInfo.setApplicantPhoto(bitmapApplicantProof==null ? "" :BitmapToBase64StringConvertion(bitmapApplicantProof));
		 VerificationInfo.setHousePhoto(bitmapHouseProof== null ? "" :BitmapToBase64StringConvertion(bitmapHouseProof));
		 VerificationInfo.setApplicantSignature(bitmapApplicantSignature== null ? "" : BitmapToBase64StringConvertion(bitmapApplicantSignature));
		 // The date comes from the select handler's getCurrentDate; the time is formatted from
		 // cal, fixed when the form was set up.
		 VerificationInfo.setVerificationDate(new DataBaseHandlerHDFCSelect(VerificationEntryForm.this).getCurrentDate());
		 VerificationInfo.setVerificationTime(TIMEFORMATOBJ.format(cal.getTime()));
		 VerificationInfo.setHouseColor(spnHouseColor.getSelectedItemPosition() == 0 ? "" : spnHouseColor.getSelectedItem().toString());
		 VerificationInfo.setPDCompanyName(txtPDCompanyName.getText().toString().trim());
		 VerificationInfo.setPDDesignation(txtPDDesignation.getText().toString().trim());
		 VerificationInfo.setPDNoOfYears(txtPDNoOfYears.getText().toString().trim());
		 VerificationInfo.setPDProfessionalDetail(spnProfesionalDetails.getSelectedItemPosition() == 0 ? "" : spnProfesionalDetails.getSelectedItem().toString());
		 // Saved with its item text even at position 0.
		 VerificationInfo.setCPVUpdated(spnCPVUpdated.getSelectedItem().toString());


		 VerificationInfo.setCPVStatus(CPVStatus);

		 Log.d("", "");
		 // The update returns a row count; a result above zero is taken as success.
		 long affectedRows = new DataBaseHandlerHDFCUpdate(VerificationEntryForm.this).updateVerification(VerificationInfo);
				
		 if (affectedRows > 0) {
			 // CPVStatus is cleared in both branches, so after a failed save the user must choose
			 // the status again before the validator passes.
			 CPVStatus = "";
			 ShowMessage("Record saved Successfully");
			 // On success the screen returns to the list and finishes, so the saved form cannot be
			 // reached with Back.
			 goBackToVerificationList();
				
			} 
		 else {
			 CPVStatus = "";
			ShowMessage("Record not saved");
			}
	}

	public void FinishActivity(){

		 this.finish();
	}
	/**
	 * Compresses to PNG, a lossless format that ignores the quality argument 100, then encodes the
	 * bytes with Base64.DEFAULT, which inserts line breaks into long output.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		String base64Result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		return base64Result;
	}
	
	/**
	 * Short toast on the application context; used for every validation, copy and save message
	 * here.
	 */
	public void ShowMessage(String msg)
	{
		Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
		toast.show();
	}
	
	private void CheckGPS() {

	}
	
	/**
	 * Makes a new file URI, hands it to the camera app as EXTRA_OUTPUT and waits for the shared
	 * request code. The caller sets the target flags first, and the URI is kept so
	 * previewCapturedImage and restore can decode the file.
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
	 * Same steps as captureImageAP, writing to fileUriCP for the applicant-proof photo.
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
	 * Same steps as captureImageAP, writing to fileUriHP for the house photo.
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
	 * Signature results go through the switch, and camera results through the separate check
	 * below, because the two use different request codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode) { 
		case SIGNATURE_ACTIVITY: 
			if (resultCode == RESULT_OK) { 
				// The signature screen must report status "done" (case ignored); any other status
				// leaves the signature unchanged.
				if(data.getExtras().getString("status").equalsIgnoreCase("done")){
					 ImageView image = (ImageView)findViewById(R.id.ImageSignature);										
				        // The same "draw" bytes are decoded twice: once into the preview and once
				        // into the bitmap that the validator and SaveFormData use.
				        ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
				        image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
				        image.setBackgroundResource(R.drawable.fadvimageborder);
				        byte[] b1 = data.getExtras().getByteArray("draw");
						Bitmap bitmap=BitmapFactory.decodeByteArray(b1, 0, b1.length);
						bitmapApplicantSignature = bitmap;
				} 
			}  
			break; 
		default:
			break;
		}
		// Only RESULT_OK decodes the file. Cancellation and every other result show the same
		// message and leave the earlier bitmap in place.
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
	 * Decodes the file for whichever target flag is set, checking address, then applicant, then
	 * house, and shows it in the matching preview. inSampleSize 8 keeps one pixel in 8 along each
	 * side, e.g. a 4000x3000 photo becomes 500x375, one sixty-fourth of the pixels.
	 */
	private void previewCapturedImage() {
		try {
			if (isAddressProofClick) {
				ImageAddressProof.setVisibility(View.VISIBLE);
				BitmapFactory.Options options = new BitmapFactory.Options();

				// downsizing image
				options.inSampleSize = 8;

				// BitmapFactory.decodeFile returns null when the file is missing or unreadable,
				// leaving the bitmap null so the validator asks for the photo again.
				bitmapAddressProof = BitmapFactory.decodeFile(
						fileUriAP.getPath(), options);

				ImageAddressProof.setImageBitmap(bitmapAddressProof);
				ImageAddressProof.setBackgroundResource(R.drawable.fadvimageborder);
			} else if (IsApplicantProofClick) {
				ImageApplicantProof.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();

				// downsizing image
				options.inSampleSize = 8;

				bitmapApplicantProof = BitmapFactory.decodeFile(
						fileUriCP.getPath(), options);

				ImageApplicantProof.setImageBitmap(bitmapApplicantProof);
				ImageApplicantProof.setBackgroundResource(R.drawable.fadvimageborder);

			} else if (isHouseProofClick) {
				ImageHousePhoto.setVisibility(View.VISIBLE);

				BitmapFactory.Options options = new BitmapFactory.Options();

				// downsizing image
				options.inSampleSize = 8;

				bitmapHouseProof = BitmapFactory.decodeFile(
						fileUriHP.getPath(), options);

				ImageHousePhoto.setImageBitmap(bitmapHouseProof);
				ImageHousePhoto.setBackgroundResource(R.drawable.fadvimageborder);
			}
		} catch (NullPointerException e) {
			// A null URI makes getPath throw NullPointerException, which is only logged here; the
			// bitmap keeps its previous value.
			Log.e("Error ", e.getMessage());
		}
	}

	/**
	 * Shows a blocking progress dialog, runs SaveFormData in the background only when
	 * isUpdateButtonPressed is true, and dismisses the dialog afterwards.
	 */
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// setCancelable(false) stops Back from closing the dialog while the task runs.
			pDialog = new ProgressDialog(VerificationEntryForm.this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		@Override
		protected Void doInBackground(Void... arg0) 
		{
			try 
			{
				if (isUpdateButtonPressed) {

					SaveFormData();
				}

			} catch (Exception e) {
				// Any exception from the save is only printed, so the dialog is still dismissed in
				// onPostExecute.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The check keeps dismiss from running on a dialog that is no longer showing.
			if (pDialog.isShowing())
				pDialog.dismiss();

			if (!isUpdateButtonPressed) {

			}
		}
	}	

	/**
	 * Back does not simply pop this screen; it restarts the list with the current UserID.
	 */
	@Override
	public void onBackPressed() 
	{
		goBackToVerificationList();
	}
	/**
	 * Starts the list screen with UserID and finishes this one, so this form is not left on the
	 * back stack.
	 */
	public void goBackToVerificationList()
	{
		Intent intent = new Intent(VerificationEntryForm.this,VerificationListActivity.class);
        intent.putExtra("UserID", UserID);
        startActivity(intent);
        VerificationEntryForm.this.finish();
	}
	/**
	 * Stores each control as a string: text trimmed, with empty text as null; a spinner position
	 * above 0 as its decimal text, otherwise null; a checked box as its label, otherwise null.
	 * Null is what onRestoreInstanceState reads as empty, placeholder or unchecked.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Position 3 is stored as "3" and position 0 as null, which restores to 0.
		outState.putString("spnAddressConfirm",spnAddressConfirm.getSelectedItemPosition()>0? Integer.toString(spnAddressConfirm.getSelectedItemPosition()):null);
		outState.putString("txtPersonMet",txtPersonMet.getText().toString().trim().equalsIgnoreCase("")?null:txtPersonMet.getText().toString().trim());
		outState.putString("txtRelationWithApplicant",txtRelationWithApplicant.getText().toString().trim().equalsIgnoreCase("")?null:txtRelationWithApplicant.getText().toString().trim());
		outState.putString("txtTelephoneNumber",txtTelephoneNumber.getText().toString().trim().equalsIgnoreCase("")?null:txtTelephoneNumber.getText().toString().trim());
		outState.putString("txtExtensionNumber",txtExtensionNumber.getText().toString().trim().equals("")?null:txtExtensionNumber.getText().toString().trim());
		outState.putString("txtYearOfCurrentBusiness",txtYearOfCurrentBusiness.getText().toString().trim().equalsIgnoreCase("")?null:txtYearOfCurrentBusiness.getText().toString().trim());
		outState.putString("txtYearOfTotalBusiness",txtYearOfTotalBusiness.getText().toString().trim().equalsIgnoreCase("")?null:txtYearOfTotalBusiness.getText().toString().trim());
		outState.putString("txtColleagueCompanyName",txtColleagueCompanyName.getText().toString().trim().equalsIgnoreCase("")?null:txtColleagueCompanyName.getText().toString().trim());
		outState.putString("txtNatureOfBussiness",txtNatureOfBussiness.getText().toString().trim().equalsIgnoreCase("")?null:txtNatureOfBussiness.getText().toString().trim());
		outState.putString("txtAverageMonthlyTurnOver",txtAverageMonthlyTurnOver.getText().toString().trim().equals("")?null:txtAverageMonthlyTurnOver.getText().toString().trim());
		outState.putString("txtNoOfCustomerPerDay",txtNoOfCustomerPerDay.getText().toString().trim().equalsIgnoreCase("")?null:txtNoOfCustomerPerDay.getText().toString().trim());
		outState.putString("txtMonthlyRent",txtMonthlyRent.getText().toString().trim().equalsIgnoreCase("")?null:txtMonthlyRent.getText().toString().trim());
		outState.putString("txtBussinessFamilyOwned",txtBussinessFamilyOwned.getText().toString().trim().equalsIgnoreCase("")?null:txtBussinessFamilyOwned.getText().toString().trim());
		outState.putString("txtDetailOfOtherPropertyOwned",txtDetailOfOtherPropertyOwned.getText().toString().trim().equalsIgnoreCase("")?null:txtDetailOfOtherPropertyOwned.getText().toString().trim());
		outState.putString("spnTypeOfCompanyBussiness",spnTypeOfCompanyBussiness.getSelectedItemPosition()>0? Integer.toString(spnTypeOfCompanyBussiness.getSelectedItemPosition()):null);
		outState.putString("spnPremisesOwnership",spnPremisesOwnership.getSelectedItemPosition()>0? Integer.toString(spnPremisesOwnership.getSelectedItemPosition()):null);
		outState.putString("spnEmployeeMent",spnEmployeeMent.getSelectedItemPosition()>0? Integer.toString(spnEmployeeMent.getSelectedItemPosition()):null);
		outState.putString("spnPropertyMortgaged",spnPropertyMortgaged.getSelectedItemPosition()>0? Integer.toString(spnPropertyMortgaged.getSelectedItemPosition()):null);
		outState.putString("txtOutsideBuildingOffice",txtOutsideBuildingOffice.getText().toString().trim().equals("")?null:txtOutsideBuildingOffice.getText().toString().trim());
		outState.putString("txtApplicantNameVerifiedFrom",txtApplicantNameVerifiedFrom.getText().toString().trim().equals("")?null:txtApplicantNameVerifiedFrom.getText().toString().trim());
		outState.putString("txtVerifierDesignation",txtVerifierDesignation.getText().toString().trim().equals("")?null:txtVerifierDesignation.getText().toString().trim());
		outState.putString("txtApproxOfficeArea",txtApproxOfficeArea.getText().toString().trim().equals("")?null:txtApproxOfficeArea.getText().toString().trim());
		outState.putString("spnVerifierOfficeType",spnVerifierOfficeType.getSelectedItemPosition()>0? Integer.toString(spnVerifierOfficeType.getSelectedItemPosition()):null);
		outState.putString("spnAreaOfOffice",spnAreaOfOffice.getSelectedItemPosition()>0? Integer.toString(spnAreaOfOffice.getSelectedItemPosition()):null);
		outState.putString("spnOfficeConstruction",spnOfficeConstruction.getSelectedItemPosition()>0? Integer.toString(spnOfficeConstruction.getSelectedItemPosition()):null);
		outState.putString("spnExterior",spnExterior.getSelectedItemPosition()>0? Integer.toString(spnExterior.getSelectedItemPosition()):null);
		outState.putString("spnInterior",spnInterior.getSelectedItemPosition()>0? Integer.toString(spnInterior.getSelectedItemPosition()):null);
		outState.putString("spnEaseOfLocation",spnEaseOfLocation.getSelectedItemPosition()>0? Integer.toString(spnEaseOfLocation.getSelectedItemPosition()):null);
		outState.putString("spnEmployeesSighted",spnEmployeesSighted.getSelectedItemPosition()>0? Integer.toString(spnEmployeesSighted.getSelectedItemPosition()):null);
		outState.putString("spnBusinessActivitySighted",spnBusinessActivitySighted.getSelectedItemPosition()>0? Integer.toString(spnBusinessActivitySighted.getSelectedItemPosition()):null);
		// The stored label only signals "checked"; restore tests whether the value is non-null and
		// never compares the text.
		outState.putString("chkFurniturePrinters",chkFurniturePrinters.isChecked()?chkFurniturePrinters.getText().toString().trim():null);
		outState.putString("chkTelephoneXerox",chkTelephoneXerox.isChecked()?chkTelephoneXerox.getText().toString().trim():null);
		outState.putString("txtVerifierIfOtherStateTheName",txtVerifierIfOtherStateTheName.getText().toString().trim().equals("")?null:txtVerifierIfOtherStateTheName.getText().toString().trim());
		outState.putString("spnVerifierLocalityOfAddress",spnVerifierLocalityOfAddress.getSelectedItemPosition()>0? Integer.toString(spnVerifierLocalityOfAddress.getSelectedItemPosition()):null);
		outState.putString("txtNameOfPerson",txtNameOfPerson.getText().toString().trim().equalsIgnoreCase("")?null:txtNameOfPerson.getText().toString().trim());
		outState.putString("txtRelationWithPerson",txtRelationWithPerson.getText().toString().trim().equalsIgnoreCase("")?null:txtRelationWithPerson.getText().toString().trim());
		outState.putString("txtNegativeFeedback",txtNegativeFeedback.getText().toString().trim().equalsIgnoreCase("")?null:txtNegativeFeedback.getText().toString().trim());
		outState.putString("spnApplicantDetailConfirmed",spnApplicantDetailConfirmed.getSelectedItemPosition()>0? Integer.toString(spnApplicantDetailConfirmed.getSelectedItemPosition()):null);
		outState.putString("txtLastSixMonthsSales",txtLastSixMonthsSales.getText().toString().trim().equalsIgnoreCase("")?null:txtLastSixMonthsSales.getText().toString().trim());
		outState.putString("txtAverageMonthlySales",txtAverageMonthlySales.getText().toString().trim().equalsIgnoreCase("")?null:txtAverageMonthlySales.getText().toString().trim());
		outState.putString("txtNameOfTopThreeSuppliersOne",txtNameOfTopThreeSuppliersOne.getText().toString().trim().equalsIgnoreCase("")?null:txtNameOfTopThreeSuppliersOne.getText().toString().trim());
		outState.putString("txtNameOfTopThreeSuppliersTwo",txtNameOfTopThreeSuppliersTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtNameOfTopThreeSuppliersTwo.getText().toString().trim());
		outState.putString("txtNameOfTopThreeSuppliersThree",txtNameOfTopThreeSuppliersThree.getText().toString().trim().equalsIgnoreCase("")?null:txtNameOfTopThreeSuppliersThree.getText().toString().trim());
		outState.putString("txtNoOfClients",txtNoOfClients.getText().toString().trim().equalsIgnoreCase("")?null:txtNoOfClients.getText().toString().trim());
		outState.putString("txtCreditPeriod",txtCreditPeriod.getText().toString().trim().equalsIgnoreCase("")?null:txtCreditPeriod.getText().toString().trim());
		outState.putString("txtFromSupplier",txtFromSupplier.getText().toString().trim().equalsIgnoreCase("")?null:txtFromSupplier.getText().toString().trim());
		outState.putString("txtToCustomer",txtToCustomer.getText().toString().trim().equalsIgnoreCase("")?null:txtToCustomer.getText().toString().trim());
		outState.putString("txtFinancierOne",txtFinancierOne.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierOne.getText().toString().trim());
		outState.putString("txtFinancierTwo",txtFinancierTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierTwo.getText().toString().trim());
		outState.putString("txtFinancierThree",txtFinancierThree.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierThree.getText().toString().trim());
		outState.putString("txtAmountOne",txtAmountOne.getText().toString().trim().equalsIgnoreCase("")?null:txtAmountOne.getText().toString().trim());
		outState.putString("txtAmountTwo",txtAmountTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtAmountTwo.getText().toString().trim());
		outState.putString("txtAmountThree",txtAmountThree.getText().toString().trim().equalsIgnoreCase("")?null:txtAmountThree.getText().toString().trim());
		outState.putString("txtNumberOfEMPaidOne",txtNumberOfEMPaidOne.getText().toString().trim().equalsIgnoreCase("")?null:txtNumberOfEMPaidOne.getText().toString().trim());
		outState.putString("txtNumberOfEMPaidTwo",txtNumberOfEMPaidTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtNumberOfEMPaidTwo.getText().toString().trim());
		outState.putString("txtNumberOfEMPaidThree",txtNumberOfEMPaidThree.getText().toString().trim().equalsIgnoreCase("")?null:txtNumberOfEMPaidThree.getText().toString().trim());
		outState.putString("txtFinancierWorkingCapitalOne",txtFinancierWorkingCapitalOne.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierWorkingCapitalOne.getText().toString().trim());
		outState.putString("txtFinancierWorkingCapitalTwo",txtFinancierWorkingCapitalTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierWorkingCapitalTwo.getText().toString().trim());
		outState.putString("txtFinancierWorkingCapitalThree",txtFinancierWorkingCapitalThree.getText().toString().trim().equalsIgnoreCase("")?null:txtFinancierWorkingCapitalThree.getText().toString().trim());
		outState.putString("txtHypothecatedAgainstOne",txtHypothecatedAgainstOne.getText().toString().trim().equalsIgnoreCase("")?null:txtHypothecatedAgainstOne.getText().toString().trim());
		outState.putString("txtHypothecatedAgainstTwo",txtHypothecatedAgainstTwo.getText().toString().trim().equalsIgnoreCase("")?null:txtHypothecatedAgainstTwo.getText().toString().trim());
		outState.putString("txtHypothecatedAgainstThree",txtHypothecatedAgainstThree.getText().toString().trim().equalsIgnoreCase("")?null:txtHypothecatedAgainstThree.getText().toString().trim());
		outState.putString("spnDocumentProof",spnDocumentProof.getSelectedItemPosition()>0? Integer.toString(spnDocumentProof.getSelectedItemPosition()):null);
		outState.putString("spnCustomerProof",spnCustomerProof.getSelectedItemPosition()>0? Integer.toString(spnCustomerProof.getSelectedItemPosition()):null);
		outState.putString("spnHouseProof",spnHouseProof.getSelectedItemPosition()>0? Integer.toString(spnHouseProof.getSelectedItemPosition()):null);
		outState.putString("spnCPVResult",spnCPVResult.getSelectedItemPosition()>0? Integer.toString(spnCPVResult.getSelectedItemPosition()):null);
		outState.putString("txtVerifierComments",txtVerifierComments.getText().toString().trim().equalsIgnoreCase("")?null:txtVerifierComments.getText().toString().trim());
		outState.putString("chkNegativeNeighbourHoodCheck",chkNegativeNeighbourHoodCheck.isChecked()?chkNegativeNeighbourHoodCheck.getText().toString().trim():null);
		outState.putString("chkAddressNotTraceable",chkAddressNotTraceable.isChecked()?chkAddressNotTraceable.getText().toString().trim():null);
		outState.putString("chkAnyOtherReason",chkAnyOtherReason.isChecked()?chkAnyOtherReason.getText().toString().trim():null);
		outState.putString("chkApplicantIsAContractual",chkApplicantIsAContractual.isChecked()?chkApplicantIsAContractual.getText().toString().trim():null);
		outState.putString("chkApplicantIsInTheNegativeDatabase",chkApplicantIsInTheNegativeDatabase.isChecked()?chkApplicantIsInTheNegativeDatabase.getText().toString().trim():null);
		outState.putString("chkDefaulterBadMarketReputation",chkDefaulterBadMarketReputation.isChecked()?chkDefaulterBadMarketReputation.getText().toString().trim():null);
		outState.putString("chkDoorLocked",chkDoorLocked.isChecked()?chkDoorLocked.getText().toString().trim():null);
		outState.putString("chkNegativeReferenceCheck",chkNegativeReferenceCheck.isChecked()?chkNegativeReferenceCheck.getText().toString().trim():null);
		outState.putString("chkNoActivityAtTheOffice",chkNoActivityAtTheOffice.isChecked()?chkNoActivityAtTheOffice.getText().toString().trim():null);
		outState.putString("chkNoNoFurnitureAssetsSighted",chkNoNoFurnitureAssetsSighted.isChecked()?chkNoNoFurnitureAssetsSighted.getText().toString().trim():null);
		outState.putString("chkNonTargetedArea",chkNonTargetedArea.isChecked()?chkNonTargetedArea.getText().toString().trim():null);
		outState.putString("chkOutsideGeographicalLimits",chkOutsideGeographicalLimits.isChecked()?chkOutsideGeographicalLimits.getText().toString().trim():null);
		outState.putString("chkPersonDoesNotExist",chkPersonDoesNotExist.isChecked()?chkPersonDoesNotExist.getText().toString().trim():null);
		outState.putString("chkPoorLivingConditions",chkPoorLivingConditions.isChecked()?chkPoorLivingConditions.getText().toString().trim():null);
		outState.putString("chkProfileMismatch",chkProfileMismatch.isChecked()?chkProfileMismatch.getText().toString().trim():null);
		outState.putString("chkResidenceCumOffice",chkResidenceCumOffice.isChecked()?chkResidenceCumOffice.getText().toString().trim():null);
		outState.putString("chkUnableToLocateOffice",chkUnableToLocateOffice.isChecked()?chkUnableToLocateOffice.getText().toString().trim():null);
		outState.putString("chkWrongAddress",chkWrongAddress.isChecked()?chkWrongAddress.getText().toString().trim():null);

		// For the photos only the file URIs are kept, not the bitmaps. On restore each photo is decoded
		// again from its file.
		outState.putParcelable("file_uriAP", fileUriAP);
		outState.putParcelable("file_uriCP", fileUriCP);
		outState.putParcelable("file_uriHp", fileUriHP);
		// The signature is kept as PNG bytes, together with the chosen CPV status.
		if(bitmapApplicantSignature!=null){
			// PNG keeps the drawn signature lossless, and restore decodes these bytes straight
			// back into bitmapApplicantSignature.
			ByteArrayOutputStream sigStream = new ByteArrayOutputStream();
			bitmapApplicantSignature.compress(Bitmap.CompressFormat.PNG, 100, sigStream);
			outState.putByteArray("signaturePng", sigStream.toByteArray());
		}
		// Stored even when it is "", so an unchosen status comes back unchosen.
		outState.putString("CPVStatus", CPVStatus);

	}

	/**
	 * Runs after onCreate, so the views are bound and the proof spinners already have adapters
	 * when setSelection is called. A null value restores position 0, empty text or an unchecked
	 * box.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		super.onRestoreInstanceState(outState);

		if(outState!=null)
		{

			// Parses the stored decimal position, e.g. "3" selects position 3 and null selects 0.
			spnAddressConfirm.setSelection(outState.getString("spnAddressConfirm")==null?0:Integer.parseInt(outState.getString("spnAddressConfirm")));
			txtPersonMet.setText(outState.getString("txtPersonMet"));
			txtRelationWithApplicant.setText(outState.getString("txtRelationWithApplicant"));
			txtTelephoneNumber.setText(outState.getString("txtTelephoneNumber"));
			txtExtensionNumber.setText(outState.getString("txtExtensionNumber"));
			txtYearOfCurrentBusiness.setText(outState.getString("txtYearOfCurrentBusiness"));
			txtYearOfTotalBusiness.setText(outState.getString("txtYearOfTotalBusiness"));
			txtColleagueCompanyName.setText(outState.getString("txtColleagueCompanyName"));
			txtNatureOfBussiness.setText(outState.getString("txtNatureOfBussiness"));
			txtAverageMonthlyTurnOver.setText(outState.getString("txtAverageMonthlyTurnOver"));
			txtNoOfCustomerPerDay.setText(outState.getString("txtNoOfCustomerPerDay"));
			txtMonthlyRent.setText(outState.getString("txtMonthlyRent"));
			txtBussinessFamilyOwned.setText(outState.getString("txtBussinessFamilyOwned"));
			txtDetailOfOtherPropertyOwned.setText(outState.getString("txtDetailOfOtherPropertyOwned"));
			spnTypeOfCompanyBussiness.setSelection(outState.getString("spnTypeOfCompanyBussiness")==null?0:Integer.parseInt(outState.getString("spnTypeOfCompanyBussiness")));
			spnPremisesOwnership.setSelection(outState.getString("spnPremisesOwnership")==null?0:Integer.parseInt(outState.getString("spnPremisesOwnership")));
			spnEmployeeMent.setSelection(outState.getString("spnEmployeeMent")==null?0:Integer.parseInt(outState.getString("spnEmployeeMent")));
			spnPropertyMortgaged.setSelection(outState.getString("spnPropertyMortgaged")==null?0:Integer.parseInt(outState.getString("spnPropertyMortgaged")));
			txtOutsideBuildingOffice.setText(outState.getString("txtOutsideBuildingOffice"));
			txtApplicantNameVerifiedFrom.setText(outState.getString("txtApplicantNameVerifiedFrom"));
			txtVerifierDesignation.setText(outState.getString("txtVerifierDesignation"));
			txtApproxOfficeArea.setText(outState.getString("txtApproxOfficeArea"));
			spnVerifierOfficeType.setSelection(outState.getString("spnVerifierOfficeType")==null?0:Integer.parseInt(outState.getString("spnVerifierOfficeType")));
			spnAreaOfOffice.setSelection(outState.getString("spnAreaOfOffice")==null?0:Integer.parseInt(outState.getString("spnAreaOfOffice")));
			spnOfficeConstruction.setSelection(outState.getString("spnOfficeConstruction")==null?0:Integer.parseInt(outState.getString("spnOfficeConstruction")));
			spnExterior.setSelection(outState.getString("spnExterior")==null?0:Integer.parseInt(outState.getString("spnExterior")));
			spnInterior.setSelection(outState.getString("spnInterior")==null?0:Integer.parseInt(outState.getString("spnInterior")));
			spnEaseOfLocation.setSelection(outState.getString("spnEaseOfLocation")==null?0:Integer.parseInt(outState.getString("spnEaseOfLocation")));
			spnEmployeesSighted.setSelection(outState.getString("spnEmployeesSighted")==null?0:Integer.parseInt(outState.getString("spnEmployeesSighted")));
			spnBusinessActivitySighted.setSelection(outState.getString("spnBusinessActivitySighted")==null?0:Integer.parseInt(outState.getString("spnBusinessActivitySighted")));
			// Restores a check from whether any value was stored under its key.
			chkTelephoneXerox.setChecked(outState.getString("chkTelephoneXerox")!=null);
			txtVerifierIfOtherStateTheName.setText(outState.getString("txtVerifierIfOtherStateTheName"));
			spnVerifierLocalityOfAddress.setSelection(outState.getString("spnVerifierLocalityOfAddress")==null?0:Integer.parseInt(outState.getString("spnVerifierLocalityOfAddress")));
			txtNameOfPerson.setText(outState.getString("txtNameOfPerson"));
			txtRelationWithPerson.setText(outState.getString("txtRelationWithPerson"));
			txtNegativeFeedback.setText(outState.getString("txtNegativeFeedback"));
			spnApplicantDetailConfirmed.setSelection(outState.getString("spnApplicantDetailConfirmed")==null?0:Integer.parseInt(outState.getString("spnApplicantDetailConfirmed")));
			txtLastSixMonthsSales.setText(outState.getString("txtLastSixMonthsSales"));
			txtAverageMonthlySales.setText(outState.getString("txtAverageMonthlySales"));
			txtNameOfTopThreeSuppliersOne.setText(outState.getString("txtNameOfTopThreeSuppliersOne"));
			txtNameOfTopThreeSuppliersTwo.setText(outState.getString("txtNameOfTopThreeSuppliersTwo"));
			txtNameOfTopThreeSuppliersThree.setText(outState.getString("txtNameOfTopThreeSuppliersThree"));
			txtNoOfClients.setText(outState.getString("txtNoOfClients"));
			txtCreditPeriod.setText(outState.getString("txtCreditPeriod"));
			txtFromSupplier.setText(outState.getString("txtFromSupplier"));
			txtToCustomer.setText(outState.getString("txtToCustomer"));
			txtFinancierOne.setText(outState.getString("txtFinancierOne"));
			txtFinancierTwo.setText(outState.getString("txtFinancierTwo"));
			txtFinancierThree.setText(outState.getString("txtFinancierThree"));
			txtAmountOne.setText(outState.getString("txtAmountOne"));
			txtAmountTwo.setText(outState.getString("txtAmountTwo"));
			txtAmountThree.setText(outState.getString("txtAmountThree"));
			txtNumberOfEMPaidOne.setText(outState.getString("txtNumberOfEMPaidOne"));
			txtNumberOfEMPaidTwo.setText(outState.getString("txtNumberOfEMPaidTwo"));
			txtNumberOfEMPaidThree.setText(outState.getString("txtNumberOfEMPaidThree"));
			txtFinancierWorkingCapitalOne.setText(outState.getString("txtFinancierWorkingCapitalOne"));
			txtFinancierWorkingCapitalTwo.setText(outState.getString("txtFinancierWorkingCapitalTwo"));
			txtFinancierWorkingCapitalThree.setText(outState.getString("txtFinancierWorkingCapitalThree"));
			txtHypothecatedAgainstOne.setText(outState.getString("txtHypothecatedAgainstOne"));
			txtHypothecatedAgainstTwo.setText(outState.getString("txtHypothecatedAgainstTwo"));
			txtHypothecatedAgainstThree.setText(outState.getString("txtHypothecatedAgainstThree"));
			spnDocumentProof.setSelection(outState.getString("spnDocumentProof")==null?0:Integer.parseInt(outState.getString("spnDocumentProof")));
			spnCustomerProof.setSelection(outState.getString("spnCustomerProof")==null?0:Integer.parseInt(outState.getString("spnCustomerProof")));
			spnHouseProof.setSelection(outState.getString("spnHouseProof")==null?0:Integer.parseInt(outState.getString("spnHouseProof")));
			spnCPVResult.setSelection(outState.getString("spnCPVResult")==null?0:Integer.parseInt(outState.getString("spnCPVResult")));
			txtVerifierComments.setText(outState.getString("txtVerifierComments"));
			chkNegativeNeighbourHoodCheck.setChecked(outState.getString("chkNegativeNeighbourHoodCheck")!=null);
			chkAddressNotTraceable.setChecked(outState.getString("chkAddressNotTraceable")!=null);
			chkAnyOtherReason.setChecked(outState.getString("chkAnyOtherReason")!=null);
			chkApplicantIsAContractual.setChecked(outState.getString("chkApplicantIsAContractual")!=null);
			chkApplicantIsInTheNegativeDatabase.setChecked(outState.getString("chkApplicantIsInTheNegativeDatabase")!=null);
			chkDefaulterBadMarketReputation.setChecked(outState.getString("chkDefaulterBadMarketReputation")!=null);
			chkDoorLocked.setChecked(outState.getString("chkDoorLocked")!=null);
			chkNegativeReferenceCheck.setChecked(outState.getString("chkNegativeReferenceCheck")!=null);
			chkNoActivityAtTheOffice.setChecked(outState.getString("chkNoActivityAtTheOffice")!=null);
			chkNoNoFurnitureAssetsSighted.setChecked(outState.getString("chkNoNoFurnitureAssetsSighted")!=null);
			chkNonTargetedArea.setChecked(outState.getString("chkNonTargetedArea")!=null);
			chkOutsideGeographicalLimits.setChecked(outState.getString("chkOutsideGeographicalLimits")!=null);
			chkPersonDoesNotExist.setChecked(outState.getString("chkPersonDoesNotExist")!=null);
			chkPoorLivingConditions.setChecked(outState.getString("chkPoorLivingConditions")!=null);
			chkProfileMismatch.setChecked(outState.getString("chkProfileMismatch")!=null);
			chkResidenceCumOffice.setChecked(outState.getString("chkResidenceCumOffice")!=null);
			chkUnableToLocateOffice.setChecked(outState.getString("chkUnableToLocateOffice")!=null);
			chkWrongAddress.setChecked(outState.getString("chkWrongAddress")!=null);
			// Decodes the saved PNG bytes back into bitmapApplicantSignature and shows them with
			// the same border as a fresh signature.
			byte[] sigBytes = outState.getByteArray("signaturePng");
			if(sigBytes!=null){
				bitmapApplicantSignature = BitmapFactory.decodeByteArray(sigBytes, 0, sigBytes.length);
				ImageSignature.setImageBitmap(bitmapApplicantSignature);
				ImageSignature.setBackgroundResource(R.drawable.fadvimageborder);
			}
			// Falls back to "" if the key is absent.
			CPVStatus = outState.getString("CPVStatus", "");
			// previewCapturedImage chooses its target from the flags, so each saved URI sets its
			// own flag before the call. After restore the flags point at the last photo restored;
			// the next photo button sets them again.
			fileUriAP = (Uri)outState.getParcelable("file_uriAP");
			if(fileUriAP!=null){
				isAddressProofClick = true;
				IsApplicantProofClick = false;
				isHouseProofClick = false;

				previewCapturedImage();
			}
			fileUriCP = (Uri)outState.getParcelable("file_uriCP");
			if(fileUriCP!=null){
				isAddressProofClick = false;
				IsApplicantProofClick = true;
				isHouseProofClick = false;
				previewCapturedImage();
			}
			fileUriHP = (Uri)outState.getParcelable("file_uriHp");
			if(fileUriHP!=null){
				isAddressProofClick = false;
				IsApplicantProofClick = false;
				isHouseProofClick = true;

				previewCapturedImage();
			}

		}

	}
	/**
	 * Two-step choice. "Yes" opens a second list that sets "Home" or "Office", and "No" sets "No"
	 * at once. Dismissing either list without choosing leaves CPVStatus as it was.
	 */
	public void getCPVStatus()
	{
		final CharSequence[] status = {"Yes", "No"};

		AlertDialog.Builder builder = new AlertDialog.Builder(VerificationEntryForm.this);
		builder.setTitle("CPV Status Submitted Successfully");
		builder.setItems(status, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int position) {
				// Position 0 is "Yes", the first entry of the status array.
				if(position == 0)
				{
					final CharSequence[] CPVresult = {"Home", "Office"};

					AlertDialog.Builder builder = new AlertDialog.Builder(VerificationEntryForm.this);						
					builder.setTitle("CPV Status Submitted Successfully");
					builder.setItems(CPVresult, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int position) {
							// Maps the list position to its text: 0 gives "Home", any other
							// position gives "Office".
							CPVStatus = position == 0 ? "Home" : "Office";

						}
					});

					AlertDialog alert = builder.create();
					alert.show();
				}
				else
				{
					// Any position other than 0, which here is "No", stores "No" without a second
					// dialog.
					CPVStatus = "No";
				}
				

			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
