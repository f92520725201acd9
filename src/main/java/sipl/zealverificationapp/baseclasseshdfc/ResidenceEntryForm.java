/*
 * Runs one residence-verification form. It binds dozens of text fields, spinners, checkboxes and
 * collapsible sections, fills the header from the launching Intent, and lets the verifier take
 * three camera photos and draw a signature. Tapping the save bar runs ValidateAirtelEntryForm;
 * only when every check passes does SaveFormData copy each control into a ResidenceInfo,
 * Base64-encode the images and pass it to DataBaseHandlerHDFCUpdate.updateResidence, returning to
 * the verification list on success. All three captures share one request code, so the flags
 * isAddressProofClick, IsApplicantProofClick and isHouseProofClick tell onActivityResult which
 * photo a camera result belongs to. CPVStatus is set only through the getCPVStatus dialogs and is
 * cleared after every save attempt, while onSaveInstanceState and onRestoreInstanceState carry
 * much of the form, the photo Uris and the signature across recreation.
 */
package sipl.zealverificationapp.baseclasseshdfc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;

public class ResidenceEntryForm  extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener{
	
	/**
	 * Both are read from the launching Intent's extras in instantiateControl. UserID is handed
	 * back to the list screen by goBackToVerificationList, and applicationID is the key written
	 * into the saved ResidenceInfo.
	 */
	String applicationID= "",UserID = "";
	/**
	 * Records which camera capture is in progress. Each photo button sets its own flag true and
	 * the other two false, and previewCapturedImage reads them to pick the Uri, ImageView and
	 * bitmap field that a returning photo belongs to.
	 */
	boolean isAddressProofClick = false, IsApplicantProofClick =false, isApplicantSignatureClick = false, isHouseProofClick = false;
	
	
	// EditTexts
	EditText txtAgencyName, txtApplicantName,txtLandMark,txtVerification,txtApplicantResidenceAddress,
			txtPersonMet, txtRelationWithApplicant, txtNumberOfDependents, txtSpouseWorkingDescription,txtNoOfFamilyMembers,
			txtNoOfEarningMembers, txtYearsAtResidence, txtYearsInCity, txtNBFCBankNameOne, txtNBFCBankNameTwo,txtLoanAmountOne,txtLoanAmountTwo,
			txtPurposeOne,txtPurposeTwo,txtOthersPleaseSpecify,txtProvidedPermanentAddress,txtProvidedContactPerson,txtProvidedTelephoneNumber,
			txtProvidedRentPerMonth,txtAssetApliedFor,txtObservationLandmark,txtReferenceChkNameOfPerson,
			txtReferenceChkNegativeFeedback,txtVehicleModelName,txtVehicleModelYearOfManufacture,txtVehicleMakeModel,
			txtVehicleYearOfManufacture,txtVehicleFinancedFrom,txtVehicleRegistrationNumber,txtVerifierComments,
			txtPDCompanyName,txtPDDesignation,txtPDNoOfYears;
	
	// CheckBoxes			
	CheckBox chkNeighbor , chkSocietyBoard , chkWatchMan,chkEarningMembersBrother 
		,chkEarningMembersDaughter 
		,chkEarningMembersMother 
		,chkEarningMembersSister 
		,chkEarningMembersSon,
		chkResidenceCumOffice 
		,chkObservationAirConditioner
		,chkObservationCarFurniture 
		,chkObservationMusicSystem 
		,chkObservationRefrigerator 
		,chkObservationTelevision 
		,chkObservationTwoWheeler,
		chkNegativeNeighbourHoodCheck 
		,chkAddressNotTraceable 
		,chkAnyOtherReason
		,chkApplicantIsAContractual 
		,chkApplicantIsInTheNegativeDatabase  
		,chkDefaulterBadMarketReputation  
		,chkDoorLocked  
		,chkNegativeReferenceCheck  
		,chkNoActivityAtTheOffice  
		,chkNoNoFurnitureAssetsSighted  
		,chkNonTargetedArea  
		,chkOutsideGeographicalLimits  
		,chkPersonDoesNotExist  
		,chkPoorLivingConditions  
		,chkProfileMismatch 
		,chkUnableToLocateOffice  
		,chkWrongAddress,chkCompanyBasedNamePlate;
					
	//Spinners		
	Spinner spnAddressConfirm, spnSpouseWorking, spnResidenceStatus,spnProvidedAreaSqFt,spnAssetToBeUsedBy,
	spnObservationEaseofLocateAddress,spnObservationTypeofResidence,spnLocalityOfResidence,spnObservationAreaOfResidence,
	spnObservationResidenceConstruction,spnObservationCommentOnexterior,spnObservationInterior,spnDocumentProof,
	spnCustomerProof,spnHouseProof,spnReferenceChkApplicantDetailConfirmed,spnResidenceIsLocked,spnHouseColor,
	spnVehicleTwoWheeler,spnVehicleCar, spnVehicleToBeUsedBy, spnCPVResult, spnProfesionalDetails,spnCPVUpdated;
	
	/**
	 * Shared by captureImageAP, captureImageCP and captureImageHP, so this code alone cannot say
	 * which photo came back; the click flags above make that choice in previewCapturedImage.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;	
	/**
	 * File locations handed to the camera app as EXTRA_OUTPUT. The camera writes the full-size
	 * photo there, and previewCapturedImage later decodes it from the Uri's path. They are also
	 * put into the saved instance state so the photos can be redrawn after the activity is
	 * recreated.
	 */
	private Uri fileUriAP,fileUriCP,fileUriHP;

	
	Button btnAddressPhoto , btnApplicantPhoto, btnApplicantSignature, btnHousePhoto;
	ImageView ImageAddressProof,ImageApplicantProof, ImageSignature, ImageHousePhoto;
	
	/**
	 * Downsampled photos set by previewCapturedImage and the signature decoded in
	 * onActivityResult. ValidateAirtelEntryForm refuses to save while any of the four is null, and
	 * SaveFormData turns each into a Base64 PNG string.
	 */
	Bitmap bitmapAddressProof,bitmapApplicantProof, bitmapApplicantSignature, bitmapHouseProof;
	
	// Linear layouts
	LinearLayout llApplicantBasicInfo, llApplicantBasicInfoDetails, llInfoObtainedFromColleague,	llInfoObtainedFromColleagueDetails,
		llAnyOtherLoanAvailed, llResidenceStatus,llAnyOtherLoanAvailedDetails,	llResidenceStatusDetails
		,llResidenceProvided, llResidenceProvidedDetails,llAsset, llAssetDetails
		,llVerifiersObservation, llVerifiersObservationDetails, llReferenceCheck, llReferenceCheckDetails
		,llVehicle, llVehicleDetails, llRecommendation, llRecommendationDetails, llCPVRejectedReason;
		
	LinearLayout llApplicantProofPicture, llApplicantProofPictureDetails;
	
	LinearLayout llProfesional, llProfesionalDetails,llCPVUD,llCPVUDDetails;	
	
	LinearLayout llCPVStatus;
	
	// TableLayouts
	TableLayout tblBackAEF, tblSaveRecordAEF;
	
	TextView tvUserID;// For nav bar display name
	
	TextView txtApplicationIDCopy, txtApplicantNameCopy;
	
	/**
	 * TIMEFORMATOBJ gives a 24-hour hours:minutes string. cal is taken once in instantiateControl
	 * and never refreshed, so the saved verification time is the moment the form was opened:
	 * opened at 09:05 and saved at 09:40 gives "09:05".
	 */
	DateFormat TIMEFORMATOBJ;
	 Calendar cal;
	
	/**
	 * Option lists for the document, customer and house proof spinners. The empty lists assigned
	 * here are overwritten by doTask during onCreate with rows read from the local database.
	 */
	List<String> listAddressProof = new ArrayList<String>(),listCustProof = new ArrayList<String>(),listHouseProof = new ArrayList<String>();
	/**
	 * Built during field initialisation with this activity as its argument, which happens before
	 * onCreate; in this class only doTask uses it.
	 */
	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);

	/**
	 * Request code for the SignatureGesture activity. onActivityResult matches it in its switch,
	 * then checks the camera code separately.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * Gates the save inside AsyncWebServiceCall.doInBackground. It starts false and this class
	 * never sets it true, so the task started from onCreate only shows and then dismisses the
	 * progress dialog.
	 */
	boolean isUpdateButtonPressed = false;
	
	/**
	 * The order matters: requestWindowFeature has to run before setContentView, because the
	 * framework throws if window features are requested after content is set. instantiateControl
	 * needs the inflated layout for findViewById, and doTask needs the spinners it found. The soft
	 * keyboard stays hidden when the form opens.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_residence_entry_form);
		instantiateControl();
		CheckGPS();
		this.doTask();
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();
		
	}

	/**
	 * Looks up every control by id. It registers this activity as the click listener for each
	 * section header, the photo and signature buttons, the two navigation tables and the two copy
	 * labels, and as the item listener for spnCPVResult only. It then reads UserID, applicationID
	 * and the header texts from the Intent. The copy labels are built as "Label: value" so onClick
	 * can later split them at the first colon.
	 */
	private void instantiateControl(){
		// Linear layouts
		llApplicantBasicInfo=(LinearLayout)findViewById(R.id.llApplicantBasicInfo);
		llApplicantBasicInfoDetails=(LinearLayout)findViewById(R.id.llApplicantBasicInfoDetails);
		txtAgencyName=(EditText)findViewById(R.id.txtAgencyName);
		txtApplicantName=(EditText)findViewById(R.id.txtApplicantName);
		txtLandMark=(EditText)findViewById(R.id.txtLandMark);
		txtVerification=(EditText)findViewById(R.id.txtVerification);
		txtApplicantResidenceAddress=(EditText)findViewById(R.id.txtApplicantResidenceAddress);
		spnAddressConfirm=(Spinner)findViewById(R.id.spnAddressConfirm);
		llApplicantBasicInfo.setOnClickListener(this);
		llInfoObtainedFromColleague = (LinearLayout)findViewById(R.id.llInfoObtainedFromColleague);
		llInfoObtainedFromColleagueDetails = (LinearLayout)findViewById(R.id.llInfoObtainedFromColleagueDetails);
		txtPersonMet = (EditText)findViewById(R.id.txtPersonMet);
		txtRelationWithApplicant = (EditText)findViewById(R.id.txtRelationWithApplicant);
		txtNumberOfDependents = (EditText)findViewById(R.id.txtNumberOfDependents);
		txtSpouseWorkingDescription= (EditText)findViewById(R.id.txtSpouseWorkingDescription);
		txtNoOfFamilyMembers= (EditText)findViewById(R.id.txtNoOfFamilyMembers );
		txtNoOfEarningMembers = (EditText)findViewById(R.id.txtNoOfEarningMembers);
		txtYearsAtResidence =(EditText)findViewById(R.id.txtYearsAtResidence );
		txtYearsInCity=(EditText)findViewById(R.id.txtYearsInCity );
		spnSpouseWorking=(Spinner)findViewById(R.id.spnSpouseWorking);
		chkEarningMembersBrother =(CheckBox)findViewById(R.id.chkEarningMembersBrother );
		chkEarningMembersDaughter =(CheckBox)findViewById(R.id.chkEarningMembersDaughter );
		chkEarningMembersMother  =(CheckBox)findViewById(R.id.chkEarningMembersMother );
		chkEarningMembersSister =(CheckBox)findViewById(R.id.chkEarningMembersSister );
		chkEarningMembersSon  =(CheckBox)findViewById(R.id.chkEarningMembersSon );
		llInfoObtainedFromColleague.setOnClickListener(this);
		llAnyOtherLoanAvailed = (LinearLayout)findViewById(R.id.llAnyOtherLoanAvailed);
		llAnyOtherLoanAvailedDetails = (LinearLayout)findViewById(R.id.llAnyOtherLoanAvailedDetails);
		txtNBFCBankNameOne =(EditText)findViewById(R.id.txtNBFCBankNameOne );
		txtNBFCBankNameTwo  =(EditText)findViewById(R.id.txtNBFCBankNameTwo );
		txtLoanAmountOne  =(EditText)findViewById(R.id.txtLoanAmountOne  );
		txtLoanAmountTwo  =(EditText)findViewById(R.id.txtLoanAmountTwo  );
		txtPurposeOne =(EditText)findViewById(R.id.txtPurposeOne );
		txtPurposeTwo  =(EditText)findViewById(R.id.txtPurposeTwo );
		llAnyOtherLoanAvailed.setOnClickListener(this);
		llResidenceStatus = (LinearLayout)findViewById(R.id.llResidenceStatus);
		llResidenceStatusDetails = (LinearLayout)findViewById(R.id.llResidenceStatusDetails);
		txtOthersPleaseSpecify = (EditText)findViewById(R.id.txtOthersPleaseSpecify);
		spnResidenceStatus = (Spinner)findViewById(R.id.spnResidenceStatus);
		llResidenceStatus.setOnClickListener(this);
		llResidenceProvided = (LinearLayout)findViewById(R.id.llResidenceProvided);
		llResidenceProvidedDetails = (LinearLayout)findViewById(R.id.llResidenceProvidedDetails);
		txtProvidedPermanentAddress = (EditText)findViewById(R.id.txtProvidedPermanentAddress);
		txtProvidedContactPerson = (EditText)findViewById(R.id.txtProvidedContactPerson);
		txtProvidedTelephoneNumber = (EditText)findViewById(R.id.txtProvidedTelephoneNumber);
		txtProvidedRentPerMonth = (EditText)findViewById(R.id.txtProvidedRentPerMonth);
		chkCompanyBasedNamePlate =(CheckBox)findViewById(R.id.chkCompanyBasedNamePlate );
		chkNeighbor =(CheckBox)findViewById(R.id.chkNeighbor );
		chkSocietyBoard =(CheckBox)findViewById(R.id.chkSocietyBoard );
		chkWatchMan =(CheckBox)findViewById(R.id.chkWatchMan );
		spnProvidedAreaSqFt=(Spinner)findViewById(R.id.spnProvidedAreaSqFt);
		llResidenceProvided.setOnClickListener(this);
		llAsset = (LinearLayout)findViewById(R.id.llAsset);
		llAssetDetails = (LinearLayout)findViewById(R.id.llAssetDetails);
		txtAssetApliedFor = (EditText)findViewById(R.id.txtAssetApliedFor);
		spnAssetToBeUsedBy = (Spinner)findViewById(R.id.spnAssetToBeUsedBy);
		llAsset.setOnClickListener(this);
		llVerifiersObservation = (LinearLayout)findViewById(R.id.llVerifiersObservation);
		llVerifiersObservationDetails = (LinearLayout)findViewById(R.id.llVerifiersObservationDetails);
		txtObservationLandmark = (EditText)findViewById(R.id.txtObservationLandmark);
		spnObservationEaseofLocateAddress = (Spinner)findViewById(R.id.spnObservationEaseofLocateAddress);
		spnObservationTypeofResidence = (Spinner)findViewById(R.id.spnObservationTypeofResidence);
		spnLocalityOfResidence = (Spinner)findViewById(R.id.spnLocalityOfResidence);		
		spnObservationAreaOfResidence = (Spinner)findViewById(R.id.spnObservationAreaOfResidence);
		spnObservationResidenceConstruction = (Spinner)findViewById(R.id.spnObservationResidenceConstruction);
		spnObservationCommentOnexterior = (Spinner)findViewById(R.id.spnObservationCommentOnexterior);
		spnObservationInterior= (Spinner)findViewById(R.id.spnObservationInterior);
		chkObservationAirConditioner = (CheckBox)findViewById(R.id.chkObservationAirConditioner);
		chkObservationCarFurniture = (CheckBox)findViewById(R.id.chkObservationCarFurniture);
		chkObservationMusicSystem = (CheckBox)findViewById(R.id.chkObservationMusicSystem);
		chkObservationRefrigerator = (CheckBox)findViewById(R.id.chkObservationRefrigerator);
		chkObservationTelevision = (CheckBox)findViewById(R.id.chkObservationTelevision);
		chkObservationTwoWheeler = (CheckBox)findViewById(R.id.chkObservationTwoWheeler);							
		llVerifiersObservation.setOnClickListener(this);
		llReferenceCheck = (LinearLayout)findViewById(R.id.llReferenceCheck);
		llReferenceCheckDetails = (LinearLayout)findViewById(R.id.llReferenceCheckDetails);
		txtReferenceChkNameOfPerson = (EditText)findViewById(R.id.txtReferenceChkNameOfPerson);
		txtReferenceChkNegativeFeedback = (EditText)findViewById(R.id.txtReferenceChkNegativeFeedback);
		spnReferenceChkApplicantDetailConfirmed = (Spinner)findViewById(R.id.spnReferenceChkApplicantDetailConfirmed);
		spnResidenceIsLocked = (Spinner)findViewById(R.id.spnResidenceIsLocked);
		llReferenceCheck.setOnClickListener(this);
		llVehicle = (LinearLayout)findViewById(R.id.llVehicle);
		llVehicleDetails = (LinearLayout)findViewById(R.id.llVehicleDetails);
		txtVehicleModelName = (EditText)findViewById(R.id.txtVehicleModelName);
		txtVehicleModelYearOfManufacture = (EditText)findViewById(R.id.txtVehicleModelYearOfManufacture);
		txtVehicleMakeModel = (EditText)findViewById(R.id.txtVehicleMakeModel);
		txtVehicleYearOfManufacture = (EditText)findViewById(R.id.txtVehicleYearOfManufacture);
		txtVehicleFinancedFrom = (EditText)findViewById(R.id.txtVehicleFinancedFrom);
		txtVehicleRegistrationNumber = (EditText)findViewById(R.id.txtVehicleRegistrationNumber);
		spnVehicleTwoWheeler = (Spinner)findViewById(R.id.spnVehicleTwoWheeler);
		spnVehicleCar = (Spinner)findViewById(R.id.spnVehicleCar );
		spnVehicleToBeUsedBy = (Spinner)findViewById(R.id.spnVehicleToBeUsedBy);
		llVehicle.setOnClickListener(this);
		llRecommendation = (LinearLayout)findViewById(R.id.llRecommendation);
		llRecommendationDetails = (LinearLayout)findViewById(R.id.llRecommendationDetails);
		llCPVRejectedReason = (LinearLayout)findViewById(R.id.llCPVRejectedReason);
		spnCPVResult = (Spinner)findViewById(R.id.spnCPVResult);
		txtVerifierComments = (EditText)findViewById(R.id.txtVerifierComments);
		chkNegativeNeighbourHoodCheck =(CheckBox)findViewById(R.id.chkNegativeNeighbourHoodCheck);
		chkAddressNotTraceable =(CheckBox)findViewById(R.id.chkAddressNotTraceable);
		chkAnyOtherReason =(CheckBox)findViewById(R.id.chkAnyOtherReason);
		chkApplicantIsAContractual =(CheckBox)findViewById(R.id.chkApplicantIsAContractual);
		chkApplicantIsInTheNegativeDatabase =(CheckBox)findViewById(R.id.chkApplicantIsInTheNegativeDatabase);
		chkDefaulterBadMarketReputation =(CheckBox)findViewById(R.id.chkDefaulterBadMarketReputation);
		chkDoorLocked =(CheckBox)findViewById(R.id.chkDoorLocked);
		chkNegativeReferenceCheck =(CheckBox)findViewById(R.id.chkNegativeReferenceCheck);
		chkNoActivityAtTheOffice =(CheckBox)findViewById(R.id.chkNoActivityAtTheOffice);
		chkNoNoFurnitureAssetsSighted =(CheckBox)findViewById(R.id.chkNoNoFurnitureAssetsSighted);
		chkNonTargetedArea =(CheckBox)findViewById(R.id.chkNonTargetedArea);
		chkOutsideGeographicalLimits =(CheckBox)findViewById(R.id.chkOutsideGeographicalLimits);
		chkPersonDoesNotExist =(CheckBox)findViewById(R.id.chkPersonDoesNotExist);
		chkPoorLivingConditions =(CheckBox)findViewById(R.id.chkPoorLivingConditions);
		chkProfileMismatch =(CheckBox)findViewById(R.id.chkProfileMismatch);
		chkResidenceCumOffice =(CheckBox)findViewById(R.id.chkResidenceCumOffice);
		chkUnableToLocateOffice =(CheckBox)findViewById(R.id.chkUnableToLocateOffice);
		chkWrongAddress =(CheckBox)findViewById(R.id.chkWrongAddress);
		llRecommendation.setOnClickListener(this);
		
		// Only the CPV result spinner drives onItemSelected; every other spinner is read just when
		// saving or saving state.
		spnCPVResult.setOnItemSelectedListener(this);
		// Applicant proof picture section
		
		llApplicantProofPicture=(LinearLayout)findViewById(R.id.llApplicantProofPicture);
		llApplicantProofPictureDetails=(LinearLayout)findViewById(R.id.llApplicantProofPictureDetails);
		ImageAddressProof=(ImageView)findViewById(R.id.ImageAddressProof);
		ImageApplicantProof=(ImageView)findViewById(R.id.ImageApplicantProof);
		ImageSignature=(ImageView)findViewById(R.id.ImageSignature);
		ImageHousePhoto=(ImageView)findViewById(R.id.ImageHousePhoto);
		btnAddressPhoto=(Button)findViewById(R.id.btnAddressPhoto);
		btnApplicantPhoto=(Button)findViewById(R.id.btnApplicantPhoto);
		btnApplicantSignature=(Button)findViewById(R.id.btnApplicantSignature);
		btnHousePhoto=(Button)findViewById(R.id.btnHousePhoto);
		spnDocumentProof=(Spinner)findViewById(R.id.spnDocumentProof);		
		spnCustomerProof=(Spinner)findViewById(R.id.spnCustomerProof);		
		spnHouseProof=(Spinner)findViewById(R.id.spnHouseProof);
		spnHouseColor=(Spinner)findViewById(R.id.spnHouseColor);
		
		llApplicantProofPicture.setOnClickListener(this);
		btnAddressPhoto.setOnClickListener(this);
		btnApplicantPhoto.setOnClickListener(this);
		btnApplicantSignature.setOnClickListener(this);
		btnHousePhoto.setOnClickListener(this);
		// The proof picture details start hidden here. Every other details block starts with
		// whatever visibility the layout gives it, and toggleHideShowBlocks flips them from there.
		llApplicantProofPictureDetails.setVisibility(View.GONE);
			
		// nav bar
		tblBackAEF=(TableLayout)findViewById(R.id.tblBackAEF);
		tblSaveRecordAEF = (TableLayout)findViewById(R.id.tblSaveRecordAEF);
		tvUserID=(TextView)findViewById(R.id.tvUserID);		
		tblBackAEF.setOnClickListener(this);
		tblSaveRecordAEF.setOnClickListener(this);
		
		llProfesional =(LinearLayout)findViewById(R.id.llProfesional);
		llProfesionalDetails =(LinearLayout)findViewById(R.id.llProfesionalDetails);		
		txtPDCompanyName = (EditText)findViewById(R.id.txtPDCompanyName);
		txtPDDesignation = (EditText)findViewById(R.id.txtPDDesignation);
		txtPDNoOfYears = (EditText)findViewById(R.id.txtPDNoOfYears);
		spnProfesionalDetails = (Spinner)findViewById(R.id.spnProfesionalDetails);
		llProfesional.setOnClickListener(this);
		
		llCPVUD =(LinearLayout)findViewById(R.id.llCPVUD);
		llCPVUDDetails =(LinearLayout)findViewById(R.id.llCPVUDDetails);
		spnCPVUpdated = (Spinner)findViewById(R.id.spnCPVUpdated);
		llCPVUD.setOnClickListener(this);
		
		//Time Format			
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        cal = Calendar.getInstance();
		
		Intent intnt = getIntent();	
		
		// getStringExtra returns null for a missing extra. String concatenation then prints the
		// word "null" in the nav bar label below, and setText receives null for the header fields.
		UserID = intnt.getStringExtra("UserID");	
		applicationID = intnt.getStringExtra("applicationID");		
		txtApplicantName.setText(intnt.getStringExtra("applicantName"));
		txtAgencyName.setText(intnt.getStringExtra("agencyName"));
		txtApplicantResidenceAddress.setText(intnt.getStringExtra("address"));
		txtLandMark.setText(intnt.getStringExtra("landMark"));
		txtVerification.setText(intnt.getStringExtra("verification"));
				
		tvUserID.setText("UserID-[" + UserID +"]");	
		
		llCPVStatus = (LinearLayout)findViewById(R.id.llCPVStatus);
		llCPVStatus.setOnClickListener(this);
		
		txtApplicationIDCopy= (TextView)findViewById(R.id.txtApplicationIDCopy);	
		txtApplicantNameCopy= (TextView)findViewById(R.id.txtApplicantNameCopy);
		
		// The "ApplicationID: " prefix supplies the colon that the copy handler in onClick splits
		// on, so the two must stay in step.
		txtApplicationIDCopy.setText("ApplicationID: "+ applicationID);
		// Read back from the applicant-name field after it was filled from the Intent, then
		// trimmed.
		txtApplicantNameCopy.setText("ApplicantName: "+ txtApplicantName.getText().toString().trim());
		
		txtApplicationIDCopy.setOnClickListener(this);
		txtApplicantNameCopy.setOnClickListener(this);
	}
	
	/**
	 * Flips one collapsible details layout between VISIBLE and GONE, chosen by a fixed block name.
	 * Anything not currently VISIBLE, including INVISIBLE, becomes VISIBLE. A name that matches
	 * none of the branches changes nothing. Example: onClick on llVehicle passes "Vehicle", which
	 * toggles llVehicleDetails.
	 */
	public void toggleHideShowBlocks(String blockName){
		
		if(blockName.equals("BasicInfo")){
			if(llApplicantBasicInfoDetails.getVisibility() == View.VISIBLE){
				llApplicantBasicInfoDetails.setVisibility(View.GONE);
			}else{
				llApplicantBasicInfoDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("ColleagueDetails")){
			if(llInfoObtainedFromColleagueDetails.getVisibility() == View.VISIBLE){
				llInfoObtainedFromColleagueDetails.setVisibility(View.GONE);
			}else{
				llInfoObtainedFromColleagueDetails.setVisibility(View.VISIBLE);
			}						
		}else if(blockName.equals("AnyOtherLoanAvailed")){
			if(llAnyOtherLoanAvailedDetails.getVisibility() == View.VISIBLE){
				llAnyOtherLoanAvailedDetails.setVisibility(View.GONE);
			}else{
				llAnyOtherLoanAvailedDetails.setVisibility(View.VISIBLE);
			}
		
		}else if(blockName.equals("ResidenceStatus")){
			if(llResidenceStatusDetails.getVisibility() == View.VISIBLE){
				llResidenceStatusDetails.setVisibility(View.GONE);
			}else{
				llResidenceStatusDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("ResidenceProvided")){
			if(llResidenceProvidedDetails.getVisibility() == View.VISIBLE){
				llResidenceProvidedDetails.setVisibility(View.GONE);
			}else{
				llResidenceProvidedDetails.setVisibility(View.VISIBLE);
			}
		} else if(blockName.equals("Asset")){
			if(llAssetDetails.getVisibility() == View.VISIBLE){
				llAssetDetails.setVisibility(View.GONE);
			}else{
				llAssetDetails.setVisibility(View.VISIBLE);
			}
		
		}else if(blockName.equals("VerifiersObservation")){
			if(llVerifiersObservationDetails.getVisibility() == View.VISIBLE){
				llVerifiersObservationDetails.setVisibility(View.GONE);
			}else{
				llVerifiersObservationDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("ReferenceCheck")){
			if(llReferenceCheckDetails.getVisibility() == View.VISIBLE){
				llReferenceCheckDetails.setVisibility(View.GONE);
			}else{
				llReferenceCheckDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("Vehicle")){
			if(llVehicleDetails.getVisibility() == View.VISIBLE){
				llVehicleDetails.setVisibility(View.GONE);
			}else{
				llVehicleDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("Recommendation")){
			if(llRecommendationDetails.getVisibility() == View.VISIBLE){
				llRecommendationDetails.setVisibility(View.GONE);
			}else{
				llRecommendationDetails.setVisibility(View.VISIBLE);
			}
		}else if(blockName.equals("ProofPicture")){
			if(llApplicantProofPictureDetails.getVisibility() == View.VISIBLE){
				llApplicantProofPictureDetails.setVisibility(View.GONE);
			}else{
				llApplicantProofPictureDetails.setVisibility(View.VISIBLE);
			}
		}
		else if(blockName.equals("ProfessionalDetail")){
			if(llProfesionalDetails.getVisibility() == View.VISIBLE){
				llProfesionalDetails.setVisibility(View.GONE);
			}else{
				llProfesionalDetails.setVisibility(View.VISIBLE);
			}
		}
		else if(blockName.equals("CPVUD")){
			if(llCPVUDDetails.getVisibility() == View.VISIBLE){
				llCPVUDDetails.setVisibility(View.GONE);
			}else{
				llCPVUDDetails.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	protected void onPause() {
	    super.onPause();
	   
	}

	/**
	 * Dispatches every registered click by view id. The three photo buttons clear the other two
	 * flags before launching the camera, so a later result is routed to the right image. The save
	 * bar writes only when validation passes, and section headers just toggle their details block.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnApplicantSignature:
			Intent intent = new Intent(ResidenceEntryForm.this,
					SignatureGesture.class);
			// The drawn signature comes back through onActivityResult under SIGNATURE_ACTIVITY as
			// PNG-decodable bytes in the "draw" extra.
			startActivityForResult(intent, ResidenceEntryForm.SIGNATURE_ACTIVITY);
			break;
		case R.id.tblBackAEF:
			goBackToVerificationList();
			break;
		case R.id.tblSaveRecordAEF:
			// Validation shows its own toast for the first failing field, so nothing else happens
			// here when it returns false.
			if (ValidateAirtelEntryForm())
			{
				SaveFormData();

			}			
			break;

			// Flags are set before captureImageAP so that previewCapturedImage, reached later
			// through onActivityResult, stores the result as the address proof.
			case R.id.btnAddressPhoto:
			isAddressProofClick = true;			
			IsApplicantProofClick = false;
			isHouseProofClick = false;
			captureImageAP();
			break;
		case R.id.txtApplicationIDCopy:
			ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			// split(":", 2) cuts only at the first colon, so a label "ApplicationID: AB:12" copies
			// "AB:12" after trimming. Index 1 always exists because instantiateControl always
			// writes a colon into this label.
			ClipData clip = ClipData.newPlainText("ApplicationID", txtApplicationIDCopy.getText().toString().trim().split(":", 2)[1].trim());
			clipboard.setPrimaryClip(clip);
			ShowMessage("Application ID Copied");
			break;
		case R.id.txtApplicantNameCopy:
			ClipboardManager clipboard1 = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			// Same split on the name label; the limit of 2 keeps a name that itself contains a
			// colon in one piece.
			ClipData clip1 = ClipData.newPlainText("ApplicationID", txtApplicantNameCopy.getText().toString().trim().split(":", 2)[1].trim());
			clipboard1.setPrimaryClip(clip1);
			ShowMessage("Applicant Name Copied");
			break;
		case R.id.llCPVStatus:
			// Opens the Yes/No dialog that sets CPVStatus, which ValidateAirtelEntryForm requires
			// to be non-empty before saving.
			getCPVStatus();
			break;
		case R.id.llCPVUD:
			toggleHideShowBlocks("CPVUD");
			break;
		case R.id.llProfesional:
			toggleHideShowBlocks("ProfessionalDetail");
			break;
		// Same flag pattern as the address photo, routing the next camera result to the applicant
		// proof image.
		case R.id.btnApplicantPhoto:
			IsApplicantProofClick = true;
			isAddressProofClick = false;
			isHouseProofClick = false;
			captureImageCP();
			break;
			// Same flag pattern again, routing the next camera result to the house photo.
			case R.id.btnHousePhoto:
				isHouseProofClick = true;
				isAddressProofClick = false;
				IsApplicantProofClick = false;
				captureImageHP();
				break;
		case R.id.llAnyOtherLoanAvailed:
			toggleHideShowBlocks("AnyOtherLoanAvailed");
			break;
		case R.id.llApplicantBasicInfo:
			toggleHideShowBlocks("BasicInfo");
			break;
		case R.id.llInfoObtainedFromColleague:
			toggleHideShowBlocks("ColleagueDetails");
			break;
		case R.id.llAsset:
			toggleHideShowBlocks("Asset");
			break;
		case R.id.llResidenceProvided:
			toggleHideShowBlocks("ResidenceProvided");
			break;
		case R.id.llVehicle:
			toggleHideShowBlocks("Vehicle");
			break;
		case R.id.llRecommendation:
			
			toggleHideShowBlocks("Recommendation");
			break;
		case R.id.llReferenceCheck:
			toggleHideShowBlocks("ReferenceCheck");
			break;
		case R.id.llResidenceStatus:
			toggleHideShowBlocks("ResidenceStatus");
			break;
		case R.id.llVerifiersObservation:
			toggleHideShowBlocks("VerifiersObservation");
			break;
		case R.id.llApplicantProofPicture:
			toggleHideShowBlocks("ProofPicture");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Checks ten conditions in a fixed order and stops at the first failure with one toast. A
	 * spinner at position 0 counts as no choice. Text checks compare the raw text with "", so a
	 * field holding only spaces passes. Example: CPV result and professional detail chosen,
	 * company, designation and years filled, three photos and a signature present, but CPVStatus
	 * still "" shows "Please select CPV Submission Status" and returns false. Only when all ten
	 * pass is true returned.
	 */
	private boolean ValidateAirtelEntryForm(){
		boolean isValid=false;
		if(spnCPVResult.getSelectedItemPosition() == 0){
			ShowMessage("Please select CPV Reason.");
		}else if(spnProfesionalDetails.getSelectedItemPosition() == 0){
			ShowMessage("Please select processional details");
		}else if(txtPDCompanyName.getText().toString().equals("")){
			ShowMessage("Please enter company name");
		}else if(txtPDDesignation.getText().toString().equals("")){
			ShowMessage("Please enter designation");
		}else if(txtPDNoOfYears.getText().toString().equals("")){
			ShowMessage("Please enter no of years");
		}	
		else if(bitmapAddressProof == null){
			ShowMessage("Please take picture of address proof");
		}else if(bitmapApplicantProof == null){
			ShowMessage("Please take picture of application proof");
		}
		else if(bitmapApplicantSignature == null){
			ShowMessage("Please take applicatant signature");
		}else if(bitmapHouseProof == null){
			ShowMessage("Please take picture of house proof");
		}else if(CPVStatus.equals("")){
			ShowMessage("Please select CPV Submission Status");
		}else{
			isValid=true;
		}
		return isValid;
	}
	
	/**
	 * Reads three option lists from the local database with an empty condition string and binds
	 * each to its spinner. It runs on the main thread during onCreate, before the progress task
	 * starts. SaveFormData treats position 0 of these spinners as no choice, so the first row of
	 * each list is always stored as "".
	 */
	protected void doTask() {

		listAddressProof = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF", "AddressProof","");
		listCustProof = DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof","");
		listHouseProof = DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof","");

		BindSpinner(listAddressProof, spnDocumentProof);
		BindSpinner(listCustProof, spnCustomerProof);
		BindSpinner(listHouseProof, spnHouseProof);
	}
	/**
	 * Only spnCPVResult is registered, so the switch has one case. The rejected-reasons panel is
	 * shown for any real choice whose text is not "Positive" (case ignored). Position 0 hides it,
	 * and so does "Positive" or "positive".
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {
		case R.id.spnCPVResult:
			if(	!spnCPVResult.getSelectedItem().toString().equalsIgnoreCase("Positive")  && spnCPVResult.getSelectedItemPosition()!=0){	
				llCPVRejectedReason.setVisibility(View.VISIBLE);
			}else{
				llCPVRejectedReason.setVisibility(View.GONE);
			}
			break;			
		default:
			break;
		}

	}
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
	/**
	 * Wraps the given list in an ArrayAdapter using the platform's simple spinner item and
	 * dropdown layouts, so each entry is shown by its toString text.
	 */
	protected void BindSpinner(List<String> SpinnerList,Spinner spn){
		ArrayAdapter<String> commonAdp=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, SpinnerList);							
		commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}
	

	/**
	 * Copies every control into a new ResidenceInfo and writes it through updateResidence. Most
	 * text fields are trimmed; the reference and vehicle fields are stored untrimmed. Spinners
	 * mostly map position 0 to "", but address confirm, spouse working, reference confirmed,
	 * residence locked and CPV updated store whatever text is shown. In both outcomes CPVStatus is
	 * reset to "", so any further save needs a new choice in the CPV status dialog.
	 */
	private void SaveFormData() {		
		ResidenceInfo objcls = new ResidenceInfo();
		
		objcls.setAddressConfirmFlag(spnAddressConfirm.getSelectedItem().toString()) ;		
		objcls.setPersonMet(txtPersonMet.getText().toString().trim());
		objcls.setRelationWithApplicant(txtRelationWithApplicant.getText().toString().trim());
		objcls.setNumberOfDependents(txtNumberOfDependents.getText().toString().trim());
		objcls.setSpouseWorkingDescription(txtSpouseWorkingDescription.getText().toString().trim());
		objcls.setNoOfFamilyMembers(txtNoOfFamilyMembers.getText().toString().trim());
		objcls.setNoOfEarningMembers(txtNoOfEarningMembers.getText().toString().trim());
		objcls.setYearsAtResidence(txtYearsAtResidence.getText().toString().trim());
		objcls.setYearsInCity(txtYearsInCity.getText().toString().trim());
		objcls.setSpouseWorking(spnSpouseWorking.getSelectedItem().toString());
		// Checked boxes are joined in a fixed order by their label text. Only boxes after the
		// first add a leading comma: with the first and last checked the value is the first label,
		// a comma, then the last label, while only a later box checked gives a string that starts
		// with a comma. Nothing checked gives "".
		objcls.setEarningMembers(
				(chkEarningMembersBrother.isChecked()?chkEarningMembersBrother.getText().toString():"") 
				+(chkEarningMembersDaughter.isChecked()? ","+chkEarningMembersDaughter.getText().toString():"") 
				+(chkEarningMembersMother.isChecked()?","+chkEarningMembersMother.getText().toString() :"") 
				+(chkEarningMembersSister.isChecked()?","+chkEarningMembersSister.getText().toString() :"")
				+(chkEarningMembersSon.isChecked()?","+chkEarningMembersSon.getText().toString() :""));				
		objcls.setNBFCBankName1(txtNBFCBankNameOne.getText().toString().trim());
		objcls.setNBFCBankName2(txtNBFCBankNameTwo.getText().toString().trim());
		objcls.setLoanAmount1(txtLoanAmountOne.getText().toString().trim());
		objcls.setLoanAmount2(txtLoanAmountTwo.getText().toString().trim());
		objcls.setPurpose1(txtPurposeOne.getText().toString().trim());
		objcls.setPurpose2(txtPurposeTwo.getText().toString().trim());
		objcls.setOthersPleaseSpecify(txtOthersPleaseSpecify.getText().toString().trim());
		// Position 0 is the spinner's not-chosen entry and is stored as an empty string; the same
		// pattern repeats for most spinners below.
		objcls.setResidenceStatus(spnResidenceStatus.getSelectedItemPosition() == 0 ? "" : spnResidenceStatus.getSelectedItem().toString());
		objcls.setPermanentAddress(txtProvidedPermanentAddress.getText().toString().trim());
		objcls.setContactPerson(txtProvidedContactPerson.getText().toString().trim());
		objcls.setTelephoneNumber(txtProvidedTelephoneNumber.getText().toString().trim());
		objcls.setRentPerMonth(txtProvidedRentPerMonth.getText().toString().trim());
		// Same joining rule as the earning members, with the company name plate box as the lead
		// entry that carries no comma.
		objcls.setVerifiedFrom(
				(chkCompanyBasedNamePlate.isChecked()?chkCompanyBasedNamePlate.getText().toString():"") +
				  (chkNeighbor.isChecked()?","+chkNeighbor.getText().toString():"")
				+(chkSocietyBoard.isChecked()?","+chkSocietyBoard.getText().toString():"")
				+(chkWatchMan.isChecked()?","+chkWatchMan.getText().toString():""));		
		objcls.setAreaInSqFt(spnProvidedAreaSqFt.getSelectedItemPosition() == 0 ? "" : spnProvidedAreaSqFt.getSelectedItem().toString());
		objcls.setAssetApliedFor(txtAssetApliedFor.getText().toString().trim());
		objcls.setAssetToBeUsedBy(spnAssetToBeUsedBy.getSelectedItemPosition() == 0 ? "" : spnAssetToBeUsedBy.getSelectedItem().toString());
		objcls.setVerifierLandmark(txtObservationLandmark.getText().toString().trim());
		objcls.setEaseofLocateAddress(spnObservationEaseofLocateAddress.getSelectedItemPosition() == 0 ? "" : spnObservationEaseofLocateAddress.getSelectedItem().toString());
		objcls.setTypeofResidence(spnObservationTypeofResidence.getSelectedItemPosition() == 0 ? "" : spnObservationTypeofResidence.getSelectedItem().toString());
		objcls.setVerifierLocalityOfResidence(spnLocalityOfResidence.getSelectedItemPosition() == 0 ? "" : spnLocalityOfResidence.getSelectedItem().toString());
		objcls.setVerifierAreaOfResidence(spnObservationAreaOfResidence.getSelectedItemPosition() == 0 ? "" : spnObservationAreaOfResidence.getSelectedItem().toString());
		objcls.setVerifierResidenceConstruction(spnObservationResidenceConstruction.getSelectedItemPosition() == 0 ? "" : spnObservationResidenceConstruction.getSelectedItem().toString());
		objcls.setVerifierExterior(spnObservationCommentOnexterior.getSelectedItemPosition() == 0 ? "" : spnObservationCommentOnexterior.getSelectedItem().toString());
		objcls.setVerifierInterior(spnObservationInterior.getSelectedItemPosition() == 0 ? "" : spnObservationInterior.getSelectedItem().toString());		
		// Same joining rule, with the air conditioner box as the lead entry.
		objcls.setVerifierAssetSeenAtResidence(
				(chkObservationAirConditioner.isChecked()?chkObservationAirConditioner.getText().toString():"") 
				+(chkObservationCarFurniture.isChecked()?","+chkObservationCarFurniture.getText().toString():"") 
				+(chkObservationMusicSystem.isChecked()?","+chkObservationMusicSystem.getText().toString():"") 
				+(chkObservationRefrigerator.isChecked()?","+chkObservationRefrigerator.getText().toString():"") 
				+(chkObservationTelevision.isChecked()?","+chkObservationTelevision.getText().toString():"") 
				+(chkObservationTwoWheeler.isChecked()?","+chkObservationTwoWheeler.getText().toString():""));		
		objcls.setDocumentProof(spnDocumentProof.getSelectedItemPosition() == 0 ? "" : spnDocumentProof.getSelectedItem().toString());
		objcls.setCustomerProof(spnCustomerProof.getSelectedItemPosition() == 0 ? "" : spnCustomerProof.getSelectedItem().toString());
		objcls.setHouseProof(spnHouseProof.getSelectedItemPosition() == 0 ? "" : spnHouseProof.getSelectedItem().toString());
		objcls.setRefrenceCheckNameOfPerson(txtReferenceChkNameOfPerson.getText().toString());
		objcls.setReferenceChkNegativeFeedback(txtReferenceChkNegativeFeedback.getText().toString());
		// These two spinners are stored as shown, so position 0's text is saved as is rather than
		// as "".
		objcls.setReferenceChkApplicantDetailConfirmed(spnReferenceChkApplicantDetailConfirmed.getSelectedItem().toString());
		objcls.setReferenceIsResidenceLocked(spnResidenceIsLocked.getSelectedItem().toString());
		objcls.setVehicleModelName(txtVehicleModelName.getText().toString());
		objcls.setVehicleModelYearOfManufacture(txtVehicleModelYearOfManufacture.getText().toString());
		objcls.setVehicleMakeModel(txtVehicleMakeModel.getText().toString());
		objcls.setVehicleYearOfManufacture(txtVehicleYearOfManufacture.getText().toString());
		objcls.setVehicleFinancedFrom(txtVehicleFinancedFrom.getText().toString());
		objcls.setVehicleRegistrationNumber(txtVehicleRegistrationNumber.getText().toString());
		objcls.setVehicleTwoWheeler(spnVehicleTwoWheeler.getSelectedItemPosition() == 0 ? "" : spnVehicleTwoWheeler.getSelectedItem().toString());
		objcls.setVehicleCar(spnVehicleCar.getSelectedItemPosition() == 0 ? "" : spnVehicleCar.getSelectedItem().toString());
		objcls.setVehicleToBeUsedBy(spnVehicleToBeUsedBy.getSelectedItemPosition() == 0 ? "" : spnVehicleToBeUsedBy.getSelectedItem().toString());	
		objcls.setCPVResult(spnCPVResult.getSelectedItemPosition() == 0 ? "" : spnCPVResult.getSelectedItem().toString());
		objcls.setVerifierComments(txtVerifierComments.getText().toString().trim());
		
	// Reasons are assembled only when the CPV result text is not "Positive". For a positive result
	// the setter is never called and ResidenceInfo keeps whatever it holds by default. The
	// negative neighbourhood box leads without a comma, and every other checked box adds a comma
	// and its label.
	if(	!spnCPVResult.getSelectedItem().toString().equalsIgnoreCase("Positive")){	
		objcls.setCPVRejectedForTheFollowingReasons(
				(	chkNegativeNeighbourHoodCheck.isChecked()?chkNegativeNeighbourHoodCheck.getText().toString():"") +
				(chkAddressNotTraceable.isChecked()?","+chkAddressNotTraceable.getText().toString():"") +
				(chkAnyOtherReason.isChecked()?","+chkAnyOtherReason.getText().toString():"") +
				(chkApplicantIsAContractual.isChecked()?","+chkApplicantIsAContractual.getText().toString():"") +
				(chkApplicantIsInTheNegativeDatabase.isChecked()? ","+chkApplicantIsInTheNegativeDatabase.getText().toString():"" ) +
				(chkDefaulterBadMarketReputation.isChecked()? ","+chkDefaulterBadMarketReputation.getText().toString():""  )+
				(chkDoorLocked.isChecked()?","+chkDoorLocked.getText().toString():"") +
				(chkNegativeReferenceCheck.isChecked()?","+chkNegativeReferenceCheck.getText().toString():"") +
				(chkNoActivityAtTheOffice.isChecked()? ","+chkNoActivityAtTheOffice.getText().toString() :"" ) +
				(chkNoNoFurnitureAssetsSighted.isChecked()?","+ chkNoNoFurnitureAssetsSighted.getText().toString() :""  )+
				(chkNonTargetedArea.isChecked()?","+chkNonTargetedArea.getText().toString():"") +
				(chkOutsideGeographicalLimits.isChecked()?","+chkOutsideGeographicalLimits.getText().toString():"") +
				(chkPersonDoesNotExist.isChecked()?","+chkPersonDoesNotExist.getText().toString():"") +
				(chkPoorLivingConditions.isChecked()? ","+chkPoorLivingConditions.getText().toString():"" ) +
				(chkProfileMismatch.isChecked()? ","+chkProfileMismatch.getText().toString():""  )+
				(chkResidenceCumOffice.isChecked()? ","+chkResidenceCumOffice.getText().toString():"" ) +
				(chkUnableToLocateOffice.isChecked()?","+chkUnableToLocateOffice.getText().toString():"" ) +
				(chkWrongAddress.isChecked()? ","+chkWrongAddress.getText().toString():""  ));
		
	}	
		objcls.setApplicationID(applicationID);
		// Each image becomes a Base64 PNG string through BitmapToBase64StringConvertion. The null
		// branches give "", though validation has already required all four images before this
		// runs.
		objcls.setAddressPhoto(bitmapAddressProof == null ? "" : BitmapToBase64StringConvertion(bitmapAddressProof));
		objcls.setApplicantPhoto(bitmapApplicantProof== null ? "" : BitmapToBase64StringConvertion(bitmapApplicantProof));
		objcls.setHousePhoto(bitmapHouseProof == null ? "" : BitmapToBase64StringConvertion(bitmapHouseProof));
		objcls.setApplicantSignature(bitmapApplicantSignature == null ? "" : BitmapToBase64StringConvertion(bitmapApplicantSignature));
		// The date comes from the HDFC select helper, while the time is formatted from cal, which
		// is the moment the form was opened.
		objcls.setVerificationDate(new DataBaseHandlerHDFCSelect(this).getCurrentDate());
        objcls.setVerificationTime(TIMEFORMATOBJ.format(cal.getTime()));
        objcls.setHouseColor(spnHouseColor.getSelectedItemPosition() == 0 ? "" : spnHouseColor.getSelectedItem().toString());
        objcls.setPDCompanyName(txtPDCompanyName.getText().toString().trim());
        objcls.setPDDesignation(txtPDDesignation.getText().toString().trim());
        objcls.setPDNoOfYears(txtPDNoOfYears.getText().toString().trim());
        objcls.setPDProfessionalDetails(spnProfesionalDetails.getSelectedItemPosition() == 0 ? "" :  spnProfesionalDetails.getSelectedItem().toString());	
        objcls.setCPVUpdated(spnCPVUpdated.getSelectedItem().toString());
        // Holds "Home", "Office" or "No" as set by the getCPVStatus dialogs; validation has
        // already rejected "".
        objcls.setCPVStatus(CPVStatus);
		
		
		Log.d("","");
		
	// Only a result above zero counts as saved. On success the form closes and the verification
	// list opens; otherwise the form stays open with its input intact.
	long result = new DataBaseHandlerHDFCUpdate(this).updateResidence(objcls);
	if(result > 0){
		CPVStatus = "";
		ShowMessage("Record saved Successfully");							
		goBackToVerificationList();
	}else{
		CPVStatus = "";
		ShowMessage("Record not saved");
	
	}
	}


	public void FinishActivity() {
		finish();
	}
	
		
	/**
	 * PNG is lossless, so the quality value 100 is ignored. Base64.DEFAULT wraps its output with
	 * newline characters, so the returned string contains line breaks. Every 3 bytes become 4
	 * characters: a 30,000-byte PNG gives 40,000 characters before the line breaks are added.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) { 

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); 
		byte [] b=baos.toByteArray();
		String temp= Base64.encodeToString(b, Base64.DEFAULT);

		return temp;

	}
	
	
	/**
	 * Uses the application context and LENGTH_SHORT; every validation and save message goes
	 * through here.
	 */
	public void ShowMessage(String msg) {

		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

	}
	private void CheckGPS() {
	
	}
	/**
	 * Asks a camera app to write a full-size photo to a new file Uri from ImageCaptureClass. The
	 * Uri is kept in fileUriAP before launching because previewCapturedImage later decodes from
	 * that path, not from the returned Intent.
	 */
	private void captureImageAP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// create a file to save the image
		fileUriAP = new ImageCaptureClass().getOutputMediaFileUri(ResidenceEntryForm.MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP); 
		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	
	/**
	 * Same as captureImageAP, but the file Uri is kept in fileUriCP for the applicant proof photo.
	 */
	private void captureImageCP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// create a file to save the image
		fileUriCP = new ImageCaptureClass().getOutputMediaFileUri(ResidenceEntryForm.MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT,fileUriCP); 
		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	
	/**
	 * Same as captureImageAP, but the file Uri is kept in fileUriHP for the house photo.
	 */
	private void captureImageHP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);		
		// create a file to save the image
		fileUriHP = new ImageCaptureClass().getOutputMediaFileUri(ResidenceEntryForm.MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriHP); 
		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}
	
	/**
	 * Handles two kinds of result. The signature case decodes the returned bytes into both the
	 * ImageView and bitmapApplicantSignature. The camera case, checked after the switch, hands a
	 * successful capture to previewCapturedImage. A cancelled or failed capture only shows a toast
	 * and leaves any earlier bitmap in place.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case SIGNATURE_ACTIVITY:
			// The signature is accepted only with RESULT_OK and a "status" extra equal to "done"
			// ignoring case; any other reply leaves the previous signature untouched.
			if (resultCode == Activity.RESULT_OK
					&& data.getExtras().getString("status")
							.equalsIgnoreCase("done")) {
				ImageView image = (ImageView) findViewById(R.id.ImageSignature);
				ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
						data.getExtras().getByteArray("draw"));
				image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
				image.setBackgroundResource(R.drawable.fadvimageborder);
				
				// The same "draw" bytes are decoded a second time, so the shown image and the
				// stored bitmap are separate objects.
				byte[] b = data.getExtras().getByteArray("draw");							
			    Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
				bitmapApplicantSignature=bitmap;
				
			}
			break;
		default:
			break;
		}
		
		// Camera results carry no marker of which photo they are, so previewCapturedImage relies
		// on the flag set by the button that launched the capture.
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // successfully captured the image
            	previewCapturedImage();
            } else if (resultCode == RESULT_CANCELED) {
                ShowMessage("User cancelled image capture");
            } else {
                ShowMessage("User cancelled image capture");
            }
        }
		
		
	}
	/**
	 * Decodes the file behind the Uri that matches the active flag, at inSampleSize 8, meaning one
	 * eighth of the width and height and one sixty-fourth of the pixels: a 4000x3000 photo decodes
	 * to 500x375. That reduced bitmap is both shown and later encoded for saving. If no flag is
	 * set nothing happens. If the file cannot be decoded, decodeFile returns null, the bitmap
	 * field becomes null, and validation will ask for that photo again.
	 */
	private void previewCapturedImage() {
        try {
        	if(isAddressProofClick){
        		ImageAddressProof.setVisibility(View.VISIBLE);
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				Bitmap	bitmapimg = BitmapFactory.decodeFile(fileUriAP.getPath(),options);
				
				ImageAddressProof.setImageBitmap(bitmapimg);
				ImageAddressProof.setBackgroundResource(R.drawable.fadvimageborder);
				bitmapAddressProof = bitmapimg;
        	}
        	else if(IsApplicantProofClick){
 				ImageApplicantProof.setVisibility(View.VISIBLE);
 				
 				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				Bitmap	bitmapimg = BitmapFactory.decodeFile(fileUriCP.getPath(),options); 				
 				ImageApplicantProof.setImageBitmap(bitmapimg);
 				ImageApplicantProof.setBackgroundResource(R.drawable.fadvimageborder);
 				bitmapApplicantProof = bitmapimg;
 			}
        	else if(isHouseProofClick){
				ImageHousePhoto.setVisibility(View.VISIBLE);
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				Bitmap	bitmapimg = BitmapFactory.decodeFile(fileUriHP.getPath(),options);				
				ImageHousePhoto.setImageBitmap(bitmapimg);
				ImageHousePhoto.setBackgroundResource(R.drawable.fadvimageborder);
				bitmapHouseProof = bitmapimg;
			}
            
        
        } catch (NullPointerException e) {
            Log.d("Error", e.getMessage());
        }
    }
	@Override
	public void onBackPressed() {
		// goBackToVerificationList finishes this form and opens the list with UserID.
		goBackToVerificationList();
	}
	/**
	 * Starts VerificationListActivity with UserID and finishes this form, so pressing back from
	 * the list does not return here and unsaved input is discarded. The back key, the back
	 * navigation table and a successful save all end here.
	 */
	public void goBackToVerificationList() {
		Intent intent = new Intent(this,sipl.zealverificationapp.baseclasseshdfc.VerificationListActivity.class);
		intent.putExtra("UserID", UserID);
		startActivity(intent);	
		this.finish();
	}			
	
	/**
	 * Always returns true, whatever the form holds.
	 */
	protected boolean validateform() {
		return true;
	}

	/**
	 * super runs first so the view hierarchy state is stored. Each covered control is then written
	 * as a string: spinner positions above 0 as decimal text, non-empty trimmed text, or a checked
	 * box's label, and null otherwise. Example: spnVehicleCar at position 3 is saved as "3" and
	 * restored with parseInt, while position 0 is saved as null and restored as 0.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);	
		
		outState.putString("spnAddressConfirm",spnAddressConfirm.getSelectedItemPosition() > 0? Integer.toString(spnAddressConfirm.getSelectedItemPosition()):null);
		outState.putString("txtPersonMet",txtPersonMet.getText().toString().trim().equalsIgnoreCase("") ? null : txtPersonMet.getText().toString().trim());
		outState.putString("txtRelationWithApplicant",txtRelationWithApplicant.getText().toString().trim().equalsIgnoreCase("") ? null : txtRelationWithApplicant.getText().toString().trim());
		outState.putString("txtNumberOfDependents",txtNumberOfDependents.getText().toString().trim().equalsIgnoreCase("") ? null : txtNumberOfDependents.getText().toString().trim());
		outState.putString("txtSpouseWorkingDescription",txtSpouseWorkingDescription.getText().toString().trim().equals("") ? null : txtSpouseWorkingDescription.getText().toString().trim());
		outState.putString("txtNoOfFamilyMembers",txtNoOfFamilyMembers.getText().toString().trim().equalsIgnoreCase("") ? null : txtNoOfFamilyMembers.getText().toString().trim());
		outState.putString("txtNoOfEarningMembers",txtNoOfEarningMembers.getText().toString().trim().equalsIgnoreCase("") ? null : txtNoOfEarningMembers.getText().toString().trim());
		outState.putString("txtYearsAtResidence",txtYearsAtResidence.getText().toString().trim().equalsIgnoreCase("") ? null : txtYearsAtResidence.getText().toString().trim());
		outState.putString("txtYearsInCity",txtYearsInCity.getText().toString().trim().equalsIgnoreCase("") ? null : txtYearsInCity.getText().toString().trim());
		outState.putString("spnSpouseWorking",spnSpouseWorking.getSelectedItemPosition() > 0 ? Integer.toString(spnSpouseWorking.getSelectedItemPosition()):null);
		
		
		outState.putString("chkEarningMembersBrother",chkEarningMembersBrother.isChecked() ?chkEarningMembersBrother.getText().toString().trim():null);
		outState.putString("chkEarningMembersDaughter",chkEarningMembersDaughter.isChecked() ?chkEarningMembersDaughter.getText().toString().trim():null);
		outState.putString("chkEarningMembersMother",chkEarningMembersMother.isChecked() ?chkEarningMembersMother.getText().toString().trim():null);
		outState.putString("chkEarningMembersSister",chkEarningMembersSister.isChecked() ?chkEarningMembersSister.getText().toString().trim():null);
		outState.putString("chkEarningMembersSon",chkEarningMembersSon.isChecked() ?chkEarningMembersSon.getText().toString().trim():null);
		
		outState.putString("txtNBFCBankNameOne",txtNBFCBankNameOne.getText().toString().trim().equals("") ? null : txtNBFCBankNameOne.getText().toString().trim());
		outState.putString("txtNBFCBankNameTwo",txtNBFCBankNameTwo.getText().toString().trim().equals("") ? null : txtNBFCBankNameTwo.getText().toString().trim());
		outState.putString("txtLoanAmountOne",txtLoanAmountOne.getText().toString().trim().equals("") ? null : txtLoanAmountOne.getText().toString().trim());
		outState.putString("txtLoanAmountTwo",txtLoanAmountTwo.getText().toString().trim().equals("") ? null : txtLoanAmountTwo.getText().toString().trim());
		outState.putString("txtPurposeOne",txtPurposeOne.getText().toString().trim().equals("") ? null : txtPurposeOne.getText().toString().trim());
		
		outState.putString("txtOthersPleaseSpecify",txtOthersPleaseSpecify.getText().toString().trim().equalsIgnoreCase("") ? null : txtOthersPleaseSpecify.getText().toString().trim());		
		outState.putString("spnResidenceStatus",spnResidenceStatus.getSelectedItemPosition() > 0 ? Integer.toString(spnResidenceStatus.getSelectedItemPosition()):null);
		
		outState.putString("txtObservationLandmark",txtObservationLandmark.getText().toString().trim().equalsIgnoreCase("") ? null : txtObservationLandmark.getText().toString().trim());
		outState.putString("spnObservationEaseofLocateAddress",spnObservationEaseofLocateAddress.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationEaseofLocateAddress.getSelectedItemPosition()):null);
		outState.putString("spnObservationTypeofResidence",spnObservationTypeofResidence.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationTypeofResidence.getSelectedItemPosition()):null);
		outState.putString("spnLocalityOfResidence",spnLocalityOfResidence.getSelectedItemPosition() > 0 ? Integer.toString(spnLocalityOfResidence.getSelectedItemPosition()):null);
		outState.putString("spnObservationAreaOfResidence",spnObservationAreaOfResidence.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationAreaOfResidence.getSelectedItemPosition()):null);
		outState.putString("spnObservationResidenceConstruction",spnObservationResidenceConstruction.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationResidenceConstruction.getSelectedItemPosition()):null);
		outState.putString("spnObservationCommentOnexterior",spnObservationCommentOnexterior.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationCommentOnexterior.getSelectedItemPosition()):null);
		outState.putString("spnObservationInterior",spnObservationInterior.getSelectedItemPosition() > 0 ? Integer.toString(spnObservationInterior.getSelectedItemPosition()):null);
		
		outState.putString("chkObservationAirConditioner",chkObservationAirConditioner.isChecked() ?chkObservationAirConditioner.getText().toString().trim():null);
		outState.putString("chkObservationCarFurniture",chkObservationCarFurniture.isChecked() ?chkObservationCarFurniture.getText().toString().trim():null);
		outState.putString("chkObservationMusicSystem",chkObservationMusicSystem.isChecked() ?chkObservationMusicSystem.getText().toString().trim():null);
		outState.putString("chkObservationRefrigerator",chkObservationRefrigerator.isChecked() ?chkObservationRefrigerator.getText().toString().trim():null);
		outState.putString("chkObservationTelevision",chkObservationTelevision.isChecked() ?chkObservationTelevision.getText().toString().trim():null);
		outState.putString("chkObservationTwoWheeler",chkObservationTwoWheeler.isChecked() ?chkObservationTwoWheeler.getText().toString().trim():null);
		
		outState.putString("spnDocumentProof",spnDocumentProof.getSelectedItemPosition() > 0 ? Integer.toString(spnDocumentProof.getSelectedItemPosition()):null);
		outState.putString("spnCustomerProof",spnCustomerProof.getSelectedItemPosition() > 0 ? Integer.toString(spnCustomerProof.getSelectedItemPosition()):null);
		outState.putString("spnHouseProof",spnHouseProof.getSelectedItemPosition() > 0 ? Integer.toString(spnHouseProof.getSelectedItemPosition()):null);
		
		outState.putString("txtReferenceChkNameOfPerson",txtReferenceChkNameOfPerson.getText().toString().trim().equalsIgnoreCase("") ? null : txtReferenceChkNameOfPerson.getText().toString().trim());
		outState.putString("txtReferenceChkNegativeFeedback",txtReferenceChkNegativeFeedback.getText().toString().trim().equalsIgnoreCase("") ? null : txtReferenceChkNegativeFeedback.getText().toString().trim());
		outState.putString("spnReferenceChkApplicantDetailConfirmed",spnReferenceChkApplicantDetailConfirmed.getSelectedItemPosition() > 0 ? Integer.toString(spnReferenceChkApplicantDetailConfirmed.getSelectedItemPosition()):null);
		
		outState.putString("spnResidenceIsLocked",spnResidenceIsLocked.getSelectedItemPosition() > 0 ? Integer.toString(spnResidenceIsLocked.getSelectedItemPosition()):null);
		
		outState.putString("txtVehicleModelName",txtVehicleModelName.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleModelName.getText().toString().trim());
		outState.putString("txtVehicleModelYearOfManufacture",txtVehicleModelYearOfManufacture.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleModelYearOfManufacture.getText().toString().trim());
		outState.putString("txtVehicleMakeModel",txtVehicleMakeModel.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleMakeModel.getText().toString().trim());
		outState.putString("txtVehicleYearOfManufacture",txtVehicleYearOfManufacture.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleYearOfManufacture.getText().toString().trim());
		outState.putString("txtVehicleFinancedFrom",txtVehicleFinancedFrom.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleFinancedFrom.getText().toString().trim());
		outState.putString("txtVehicleRegistrationNumber",txtVehicleRegistrationNumber.getText().toString().trim().equalsIgnoreCase("") ? null : txtVehicleRegistrationNumber.getText().toString().trim());
		
		outState.putString("spnVehicleTwoWheeler",spnVehicleTwoWheeler.getSelectedItemPosition() > 0 ? Integer.toString(spnVehicleTwoWheeler.getSelectedItemPosition()):null);
		outState.putString("spnVehicleCar",spnVehicleCar.getSelectedItemPosition() > 0 ? Integer.toString(spnVehicleCar.getSelectedItemPosition()):null);
		outState.putString("spnVehicleToBeUsedBy",spnVehicleToBeUsedBy.getSelectedItemPosition() > 0 ? Integer.toString(spnVehicleToBeUsedBy.getSelectedItemPosition()):null);
		outState.putString("spnCPVResult",spnCPVResult.getSelectedItemPosition() > 0 ? Integer.toString(spnCPVResult.getSelectedItemPosition()):null);
		outState.putString("txtVerifierComments",txtVerifierComments.getText().toString().trim().equalsIgnoreCase("") ? null : txtVerifierComments.getText().toString().trim());
		
		outState.putString("chkNegativeNeighbourHoodCheck",chkNegativeNeighbourHoodCheck.isChecked() ?chkNegativeNeighbourHoodCheck.getText().toString().trim():null);
		outState.putString("chkAddressNotTraceable",chkAddressNotTraceable.isChecked() ?chkAddressNotTraceable.getText().toString().trim():null);
		outState.putString("chkAnyOtherReason",chkAnyOtherReason.isChecked() ?chkAnyOtherReason.getText().toString().trim():null);
		outState.putString("chkApplicantIsAContractual",chkApplicantIsAContractual.isChecked() ?chkApplicantIsAContractual.getText().toString().trim():null);
		outState.putString("chkApplicantIsInTheNegativeDatabase",chkApplicantIsInTheNegativeDatabase.isChecked() ?chkApplicantIsInTheNegativeDatabase.getText().toString().trim():null);
		outState.putString("chkDefaulterBadMarketReputation",chkDefaulterBadMarketReputation.isChecked() ?chkDefaulterBadMarketReputation.getText().toString().trim():null);
		outState.putString("chkDoorLocked",chkDoorLocked.isChecked() ?chkDoorLocked.getText().toString().trim():null);
		outState.putString("chkNegativeReferenceCheck",chkNegativeReferenceCheck.isChecked() ?chkNegativeReferenceCheck.getText().toString().trim():null);
		outState.putString("chkNoActivityAtTheOffice",chkNoActivityAtTheOffice.isChecked() ?chkNoActivityAtTheOffice.getText().toString().trim():null);
		outState.putString("chkNoNoFurnitureAssetsSighted",chkNoNoFurnitureAssetsSighted.isChecked() ?chkNoNoFurnitureAssetsSighted.getText().toString().trim():null);
		outState.putString("chkNonTargetedArea",chkNonTargetedArea.isChecked() ?chkNonTargetedArea.getText().toString().trim():null);
		outState.putString("chkOutsideGeographicalLimits",chkOutsideGeographicalLimits.isChecked() ?chkOutsideGeographicalLimits.getText().toString().trim():null);
		outState.putString("chkPersonDoesNotExist",chkPersonDoesNotExist.isChecked() ?chkPersonDoesNotExist.getText().toString().trim():null);
		outState.putString("chkPoorLivingConditions",chkPoorLivingConditions.isChecked() ?chkPoorLivingConditions.getText().toString().trim():null);
		outState.putString("chkProfileMismatch",chkProfileMismatch.isChecked() ?chkProfileMismatch.getText().toString().trim():null);
		outState.putString("chkResidenceCumOffice",chkResidenceCumOffice.isChecked() ?chkResidenceCumOffice.getText().toString().trim():null);
		outState.putString("chkUnableToLocateOffice",chkUnableToLocateOffice.isChecked() ?chkUnableToLocateOffice.getText().toString().trim():null);
		outState.putString("chkWrongAddress",chkWrongAddress.isChecked() ?chkWrongAddress.getText().toString().trim():null);
		
		// Only the photo Uris are saved, not the photo bitmaps; onRestoreInstanceState decodes the
		// files again from these paths.
		outState.putParcelable("file_uriAP", fileUriAP); 
		outState.putParcelable("file_uriCP", fileUriCP); 
		outState.putParcelable("file_uriHp", fileUriHP);
		// The signature is kept as PNG bytes, together with the chosen CPV status.
		if(bitmapApplicantSignature!=null){
			ByteArrayOutputStream sigStream = new ByteArrayOutputStream();
			bitmapApplicantSignature.compress(Bitmap.CompressFormat.PNG, 100, sigStream);
			outState.putByteArray("signaturePng", sigStream.toByteArray());
		}
		// Saved so that a choice made in the CPV status dialog survives recreation.
		outState.putString("CPVStatus", CPVStatus);
	}

	/**
	 * Mirrors the keys written by onSaveInstanceState. By the time it runs, onCreate has already
	 * run doTask, so the spinners have their adapters again and saved positions can be applied. A
	 * missing key gives null, which maps spinners to position 0 and checkboxes to unchecked. Each
	 * non-null photo Uri sets the flags to itself alone and decodes its file again.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle outState) {
		super.onRestoreInstanceState(outState);
		
		if(outState != null){
			
			// parseInt relies on the stored string being the decimal position written above; a
			// position is applied to whatever list the spinner holds now.
			spnAddressConfirm.setSelection(outState.getString("spnAddressConfirm") == null ? 0 : Integer.parseInt(outState.getString("spnAddressConfirm")));
			txtPersonMet.setText(outState.getString("txtPersonMet"));
			txtRelationWithApplicant.setText(outState.getString("txtRelationWithApplicant"));
			txtNumberOfDependents.setText(outState.getString("txtNumberOfDependents"));
			txtSpouseWorkingDescription.setText(outState.getString("txtSpouseWorkingDescription"));
			txtNoOfFamilyMembers.setText(outState.getString("txtNoOfFamilyMembers"));
			txtNoOfEarningMembers.setText(outState.getString("txtNoOfEarningMembers"));
			txtYearsAtResidence.setText(outState.getString("txtYearsAtResidence"));
			txtYearsInCity.setText(outState.getString("txtYearsInCity"));
			spnSpouseWorking.setSelection(outState.getString("spnSpouseWorking") == null ? 0 : Integer.parseInt(outState.getString("spnSpouseWorking")));
			
			chkEarningMembersBrother.setChecked(outState.getString("chkEarningMembersBrother") != null);
			chkEarningMembersDaughter.setChecked(outState.getString("chkEarningMembersDaughter") != null);
			chkEarningMembersMother.setChecked(outState.getString("chkEarningMembersMother") != null);
			chkEarningMembersSister.setChecked(outState.getString("chkEarningMembersSister") != null);
			chkEarningMembersBrother.setChecked(outState.getString("chkEarningMembersBrother") != null);
			chkEarningMembersSon.setChecked(outState.getString("chkEarningMembersSon") != null);
			
			txtNBFCBankNameOne.setText(outState.getString("txtNBFCBankNameOne"));
			txtNBFCBankNameTwo.setText(outState.getString("txtNBFCBankNameTwo"));
			txtLoanAmountOne.setText(outState.getString("txtLoanAmountOne"));
			txtLoanAmountTwo.setText(outState.getString("txtLoanAmountTwo"));
			txtPurposeOne.setText(outState.getString("txtPurposeOne"));
			
			txtOthersPleaseSpecify.setText(outState.getString("txtOthersPleaseSpecify"));
			spnResidenceStatus.setSelection(outState.getString("spnResidenceStatus") == null ? 0 : Integer.parseInt(outState.getString("spnResidenceStatus")));
			
			txtObservationLandmark.setText(outState.getString("txtObservationLandmark"));
			spnObservationEaseofLocateAddress.setSelection(outState.getString("spnObservationEaseofLocateAddress") == null ? 0 : Integer.parseInt(outState.getString("spnObservationEaseofLocateAddress")));
			spnObservationTypeofResidence.setSelection(outState.getString("spnObservationTypeofResidence") == null ? 0 : Integer.parseInt(outState.getString("spnObservationTypeofResidence")));
			spnLocalityOfResidence.setSelection(outState.getString("spnLocalityOfResidence") == null ? 0 : Integer.parseInt(outState.getString("spnLocalityOfResidence")));
			spnObservationAreaOfResidence.setSelection(outState.getString("spnObservationAreaOfResidence") == null ? 0 : Integer.parseInt(outState.getString("spnObservationAreaOfResidence")));
			spnObservationResidenceConstruction.setSelection(outState.getString("spnObservationResidenceConstruction") == null ? 0 : Integer.parseInt(outState.getString("spnObservationResidenceConstruction")));
			spnObservationCommentOnexterior.setSelection(outState.getString("spnObservationCommentOnexterior") == null ? 0 : Integer.parseInt(outState.getString("spnObservationCommentOnexterior")));
			spnObservationInterior.setSelection(outState.getString("spnObservationInterior") == null ? 0 : Integer.parseInt(outState.getString("spnObservationInterior")));
		
			chkObservationAirConditioner.setChecked(outState.getString("chkObservationAirConditioner") != null);
			chkObservationCarFurniture.setChecked(outState.getString("chkObservationCarFurniture") != null);
			chkObservationMusicSystem.setChecked(outState.getString("chkObservationMusicSystem") != null);
			chkObservationRefrigerator.setChecked(outState.getString("chkObservationRefrigerator") != null);
			chkObservationTelevision.setChecked(outState.getString("chkObservationTelevision") != null);
			chkObservationTwoWheeler.setChecked(outState.getString("chkObservationTwoWheeler") != null);
			
			spnDocumentProof.setSelection(outState.getString("spnDocumentProof") == null ? 0 : Integer.parseInt(outState.getString("spnDocumentProof")));
			spnCustomerProof.setSelection(outState.getString("spnCustomerProof") == null ? 0 : Integer.parseInt(outState.getString("spnCustomerProof")));
			spnHouseProof.setSelection(outState.getString("spnHouseProof") == null ? 0 : Integer.parseInt(outState.getString("spnHouseProof")));
			
			txtReferenceChkNameOfPerson.setText(outState.getString("txtReferenceChkNameOfPerson"));
			txtReferenceChkNegativeFeedback.setText(outState.getString("txtReferenceChkNegativeFeedback"));
			spnReferenceChkApplicantDetailConfirmed.setSelection(outState.getString("spnReferenceChkApplicantDetailConfirmed") == null ? 0 : Integer.parseInt(outState.getString("spnReferenceChkApplicantDetailConfirmed")));
			spnResidenceIsLocked.setSelection(outState.getString("spnResidenceIsLocked") == null ? 0 : Integer.parseInt(outState.getString("spnResidenceIsLocked")));
			
			txtVehicleModelName.setText(outState.getString("txtVehicleModelName"));
			txtVehicleModelYearOfManufacture.setText(outState.getString("txtVehicleModelYearOfManufacture"));
			txtVehicleMakeModel.setText(outState.getString("txtVehicleMakeModel"));
			txtVehicleYearOfManufacture.setText(outState.getString("txtVehicleYearOfManufacture"));
			txtVehicleFinancedFrom.setText(outState.getString("txtVehicleFinancedFrom"));
			txtVehicleRegistrationNumber.setText(outState.getString("txtVehicleRegistrationNumber"));
			
			spnVehicleTwoWheeler.setSelection(outState.getString("spnVehicleTwoWheeler") == null ? 0 : Integer.parseInt(outState.getString("spnVehicleTwoWheeler")));
			spnVehicleCar.setSelection(outState.getString("spnVehicleCar") == null ? 0 : Integer.parseInt(outState.getString("spnVehicleCar")));
			spnVehicleToBeUsedBy.setSelection(outState.getString("spnVehicleToBeUsedBy") == null ? 0 : Integer.parseInt(outState.getString("spnVehicleToBeUsedBy")));
			spnCPVResult.setSelection(outState.getString("spnCPVResult") == null ? 0 : Integer.parseInt(outState.getString("spnCPVResult")));
			txtVerifierComments.setText(outState.getString("txtVerifierComments"));
			
			chkNegativeNeighbourHoodCheck.setChecked(outState.getString("chkNegativeNeighbourHoodCheck") != null);
			chkAddressNotTraceable.setChecked(outState.getString("chkAddressNotTraceable") != null);
			chkAnyOtherReason.setChecked(outState.getString("chkAnyOtherReason") != null);
			chkApplicantIsAContractual.setChecked(outState.getString("chkApplicantIsAContractual") != null);
			chkApplicantIsInTheNegativeDatabase.setChecked(outState.getString("chkApplicantIsInTheNegativeDatabase") != null);
			chkDefaulterBadMarketReputation.setChecked(outState.getString("chkDefaulterBadMarketReputation") != null);
			chkDoorLocked.setChecked(outState.getString("chkDoorLocked") != null);
			chkNegativeReferenceCheck.setChecked(outState.getString("chkNegativeReferenceCheck") != null);
			chkNoActivityAtTheOffice.setChecked(outState.getString("chkNoActivityAtTheOffice") != null);
			chkNoNoFurnitureAssetsSighted.setChecked(outState.getString("chkNoNoFurnitureAssetsSighted") != null);
			chkNonTargetedArea.setChecked(outState.getString("chkNonTargetedArea") != null);
			chkOutsideGeographicalLimits.setChecked(outState.getString("chkOutsideGeographicalLimits") != null);
			chkPersonDoesNotExist.setChecked(outState.getString("chkPersonDoesNotExist") != null);
			chkPoorLivingConditions.setChecked(outState.getString("chkPoorLivingConditions") != null);
			chkProfileMismatch.setChecked(outState.getString("chkProfileMismatch") != null);
			chkResidenceCumOffice.setChecked(outState.getString("chkResidenceCumOffice") != null);
			chkUnableToLocateOffice.setChecked(outState.getString("chkUnableToLocateOffice") != null);
			chkWrongAddress.setChecked(outState.getString("chkWrongAddress") != null);
			// Rebuilds the signature bitmap and its preview from the PNG bytes, so validation
			// still sees a signature after recreation.
			byte[] sigBytes = outState.getByteArray("signaturePng");
			if(sigBytes!=null){
				bitmapApplicantSignature = BitmapFactory.decodeByteArray(sigBytes, 0, sigBytes.length);
				ImageSignature.setImageBitmap(bitmapApplicantSignature);
				ImageSignature.setBackgroundResource(R.drawable.fadvimageborder);
			}
			// The "" default keeps CPVStatus non-null when the key is absent, which the equals
			// check in validation depends on.
			CPVStatus = outState.getString("CPVStatus", "");
			
			// The three blocks run in order, and each sets the flags to itself alone. Afterwards
			// the flags match the last non-null Uri: if both the address and house Uris were
			// saved, the house flag stays set, so the next camera result is treated as a house
			// photo unless a button is pressed first.
			fileUriAP =  (Uri)outState.getParcelable("file_uriAP");
			if(fileUriAP != null){
				isAddressProofClick = true;			
				IsApplicantProofClick = false;
				isHouseProofClick = false;
				previewCapturedImage();	
			}
			fileUriCP =  (Uri)outState.getParcelable("file_uriCP");
			if(fileUriCP != null){
				isAddressProofClick = false;
				IsApplicantProofClick = true;
				isHouseProofClick = false;
				previewCapturedImage();	
			}
			fileUriHP =  (Uri)outState.getParcelable("file_uriHp");
			if(fileUriHP != null){
				isAddressProofClick = false;
				IsApplicantProofClick = false;
				isHouseProofClick = true;
				previewCapturedImage();	
			}			
		}
	}
	/**
	 * "" means no choice has been made yet; the dialogs set "Home", "Office" or "No", and
	 * SaveFormData resets it to "" after every attempt.
	 */
	String CPVStatus = "";
	/**
	 * Shows a Yes/No list. "No" at position 1 sets CPVStatus to "No" directly, while "Yes" at
	 * position 0 opens a second list where position 0 sets "Home" and position 1 sets "Office".
	 * The dialogs do not block: this method returns at once and CPVStatus changes only when the
	 * user taps an item. Dismissing the second list without tapping leaves the earlier value
	 * unchanged.
	 */
	public void getCPVStatus(){
		final CharSequence[] status = { "Yes" , "No"};	 
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("CPV Status Submitted Successfully");
		builder.setItems(status, new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int position) {
		    	if(position == 0){
		    		final CharSequence[] CPVresult = {"Home", "Office" };	 
		    		AlertDialog.Builder builder = new AlertDialog.Builder(ResidenceEntryForm.this);
		    		builder.setTitle("CPV Status Submitted Successfully");
		    		builder.setItems(CPVresult, new DialogInterface.OnClickListener() {
		    		    @Override
		    		    public void onClick(DialogInterface dialog, int position) {
		    		       CPVStatus = (position == 0 ? "Home" : "Office");
		    		    }
		    		});
		    		AlertDialog alert = builder.create();
		    		alert.show();
		    	}else{
		    		CPVStatus = "No";
		    	}
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();		
	}
	
	// Async
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		/**
		 * AsyncWebServiceCall shows a progress dialog on the main thread before its background
		 * step and removes it afterwards. setCancelable(false) means the back key cannot close it
		 * while the task runs. pDialog is stored on the activity so onPostExecute can find it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ResidenceEntryForm.this);	
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}

		/**
		 * Runs off the main thread. It saves only when isUpdateButtonPressed is true, and any
		 * exception is printed and swallowed, so onPostExecute always follows.
		 */
		@Override
		protected Void doInBackground(Void... params) {

			try{
				if(isUpdateButtonPressed){
					SaveFormData();
				}			
		
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the main thread after doInBackground and closes the dialog that onPreExecute
		 * opened.
		 */
		@Override
		protected void onPostExecute(Void result) {

			if (pDialog.isShowing())
				pDialog.dismiss();			
				if(!isUpdateButtonPressed){
				}
		}
	}
	/**
	 * Assigned in onPreExecute each time the task runs. AsyncTask always calls onPreExecute before
	 * onPostExecute, so the isShowing check there never sees an unassigned dialog from a task
	 * started in onCreate.
	 */
	private ProgressDialog pDialog;
}
