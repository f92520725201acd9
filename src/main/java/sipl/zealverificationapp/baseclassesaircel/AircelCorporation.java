/*
 * Runs a one-screen field-verification form for a corporate applicant. It fills customer fields
 * from the launching intent, loads proof and reason choices from the local database, and lets the
 * user fill eight collapsible panes, take three camera photos and capture a drawn signature.
 * onClick sends header taps to toggleView, which shows one pane at a time. Save first runs the
 * validator, which stops at the first missing choice and opens that pane, and only then does
 * SaveEntryDetails copy every field into a record and write it through the update handler. Field
 * text, spinner positions, photo URIs and signature bytes go through the instance-state bundle, so
 * a recreated activity fills the form again.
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
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.properties.AircelRetail_Info;

/**
 * The activity is its own click listener and spinner listener, so onClick and onItemSelected both
 * dispatch on the id of the view that fired.
 */
public class AircelCorporation extends Activity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Key of the record being verified. It comes from the launching intent and is copied into the
     * saved record, so the update handler can match the row to update.
     */
    String AwbNo = "";
    /**
     * Comes from the launching intent and appears in the title. It is passed back to the list
     * screen on every exit path; if the extra is missing, string concatenation shows it as "null"
     * in the title.
     */
    String UserID = "";
    /**
     * Built in getControls with pattern HH:mm, so a moment of 9:05 pm is written as "21:05".
     */
    DateFormat TIMEFORMATOBJ;
    /**
     * Captured once in getControls, so the verification time saved later is the time the screen
     * was built, not the time the save button was pressed.
     */
    Calendar cal;
    View view;
    //region Textview Get Id
    TextView tvUserID, tvDate, tvTime, txtCaseTitle, tvCaseDate, tvConnectionsApplied, tvApplicantName, tvAppliedMobileNo, tvGender, tvAltMobile1, tvAltMobile2,
            tvFatherHusbandName, tvDateofBirth, tvPermanentAddress, tvPin,
            tvInspectionDate, tvCorrectionAddress, tvPlan, tvConnectionApplied, tvAddressFound, tvAdditionalLandmark, tvIsNegativeArea,
            tvMetPerson, tvDesignation, tvNameandDesignation, tvEMailId, tvContactNumber, tvAppliedNoConfirmed, tvSimDelivered, tvPOAPOI,
            tvPOAPOISeenNo, tvNatureOfBusiness, tvVerifierObservation, tvObservation,
            tvTypeofAccomodation, tvHouseOwnership, tvDurationOfStay, tvEmployementStatus, tvEmployementSegment, tvEmployementType,
            tvVehicleOwned,
            tvExistingnoofPhones, tvCompanyName, tvCompanyExistingSince, tvTypeOfOwnership, tvIndustry, tvCompanySignboard, tvEmployeeWorking,
            tvOfficeSetup, tvOfficeOwnership, tvOfficeAddress, tvPersonMet, tvVerifierObservationInfo, tvNeighboursConfirmation, tvNeighboursConfirmationinCorporation,
            tvEmployeesSeen, tvFinalStatus, tvReason, tvRemarks, tvVerifiersObservation, tvIndustryCorporation,
            tvSignatureOfExecutive, tvSignatureTeamLeader, tvTeamLeaderName, tvExecutiveName, tvVEDesignation;
    //endregion

    //region EditText Get Id
    EditText txtReasonBEF, txtFinalStatusBEF, txtApplicantNameBEF, txtConnectionsApplied,
            txtInspectionDate, txtCorrectionAddress,

            txtContactNoBEF,
            txtCVATBEF,
            txtPermanentAddress, txtAlternateAddress, txtVEDesignationBEF, txtPin, txtPlan,

            txtAltMobile1BEF, txtAltMobile2BEF, txtFatherHusbandName, txtDateofBirth, txtCaseDateBEF,
            txtPOAPOISeenNoBEF, txtNatureOfBusinessBEF, txtVerifierObservationBEF, txtAppliedMobileNoBEF,

            txtMetPersonBEF, txtNameandDesignationBEF, txtEMailIdBEF, txtContactNumberBEF, txtConnectionAppliedBEF,
            txtAdditionalLandmarkBEF,

            txtPersonMetBEF, txtEmployeesSeenBEF, txtOfficeAddressBEF,

            txtGenderBEF, txtRemarksBEF, txtDateBEF, txtTimeBEF,
            txtSignatureTeamLeaderBEF, txtTeamLeaderNameBEF,
            txtSignatureOfExecutiveBEF, txtExecutiveNameBEF, txtSignatureBEF;
    //endregion

    //region LinearLayout getID
    LinearLayout headerCreditRating, llheaderGeneralInformation, llIOIPInformation, llCocpInformation,
            llverificationExecutive, llReason, llacknowledgement, llCustomerDemoraphicDetails;
    //endregion

    //region Buttons
    Button btnApplicantSignature;
    //endregion

    Spinner spnEmployeeWorkingBEF, spnCompanyExistingSinceBEF, spnIndustryCorporationBEF,
            spnCompanySignboardBEF, spnOfficeOwnershipBEF, spnOfficeSetupBEF, spnCreditCardBEF, spnAnualIncomeBEF, spnLoanBEF,
            spnTypeofAccomodationBEF, spnHouseOwnershipBEF, spnDurationOfStayBEF, spnEmployementStatusBEF, spnEmployementSegmentBEF,
            spnEmployementTypeBEF, spnVehicleOwnedBEF, spnExistingNoOfPhonesBEF, spnTypeOfOwnershipBEF, spnVerifierObservationBEF, spnNeighboursConfirmationinCorporationBEF,
            spnTurnOverBEF, spnGender, spnDesignation, spnSimDelivered, spnAppliedNoConfirmed, spnPOAPOI,
            spnFinalStatusBEF, spnReasonBEF, spnCustomerProof, spnDocumentProof, spnHouseProof, spnAddressFound, spnIsNegativeAreaBEF,
            spnObservationBEF, spnIndustryBEF, spnNeighboursConfirmationBEF;

    // Signature
    public static final int SIGNATURE_ACTIVITY = 1;
    // Image related
    ImageView ImageAddressProof, ImageApplicantProof, ImageSignature, ImageHousePhoto;
    /**
     * Each stays null until its capture or signature result arrives. The validator refuses to save
     * while any of the four is null, and SaveEntryDetails turns each one into a Base64 PNG string.
     */
    Bitmap bitmapAddressProof, bitmapApplicantProof, bitmapHouseProof, bitmapApplicantSignature; //These are final images that has been captured
    LinearLayout llApplicantProofPicture, llApplicantProofPictureDetails;
    Button btnAddressPhoto, btnApplicantPhoto, btnHousePhoto;
    TableLayout tblSaveRecordBEF, tblBackBEF;
    /**
     * Only one of these four flags is meant to be true at a time. All three photo buttons use the
     * same request code, so the flag chosen before launching the camera is the only way
     * previewCapturedImage knows which slot the returned photo fills.
     */
    boolean isAddressProofClick = false;
    boolean IsApplicantProofClick = false;
    boolean isApplicantSignatureClick = false;
    boolean isHouseProofClick = false;

    /**
     * Pane bodies that toggleView shows or hides. The header layouts that receive taps are
     * separate fields.
     */
    TableLayout tblCreditRating, tblGeneralInformation, tblIOIPInformation, tblCocpInformation, tblverificationExecutive, tblacknowledgement,
            tblVerifierObservation, tblNeighboursConfirmation, tblIndustry, tblCustomerDemoraphicDetails;

    //region Defining TableLayout
    TableLayout tblDesignation;
    //endregion
    ImageButton btncalling;

    /**
     * Created in the async task's onPreExecute and dismissed in onPostExecute. It is
     * non-cancelable, so the user cannot dismiss it while it shows.
     */
    private ProgressDialog pDialog;

    /**
     * Output file URIs handed to the camera, one per photo slot. They are saved in the instance
     * state so the photos can be decoded again after the activity is recreated.
     */
    private Uri fileUriAP, fileUriCP, fileUriHP;
    // Activity request codes
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * Passed to ImageCaptureClass to ask for an image file URI.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;

    /**
     * Reason-spinner position waiting to be applied. onRestoreInstanceState sets it, and the next
     * final-status selection uses it and then resets it to 0.
     */
    int pos = 0;
    /**
     * These lists start empty and are replaced by database results in doTask. Each list becomes
     * the backing data of its spinner's adapter.
     */
    List<String> listAddressProof = new ArrayList<>();
    List<String> listCustProof = new ArrayList<>();
    List<String> listHouseProof = new ArrayList<>();
    /**
     * Despite the name, this list backs the reason spinner. When its size is greater than 1, the
     * list holds real reasons beyond the first entry, and the validator then requires a reason to
     * be picked.
     */
    List<String> listFinalStatus = new ArrayList<>();

    /**
     * Built at field initialisation with the activity as context. doTask and onItemSelected both
     * run their reason and proof queries through it.
     */
    DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
    /**
     * Becomes true only when save is tapped. The async task reads it to decide whether to save in
     * the background.
     */
    boolean isUpdateButtonPressed = false;
    /**
     * Raw signature image bytes from the signature screen. They are kept only so they can be put
     * in the saved state and decoded again on restore.
     */
    byte[] signatureByte = null;

    /**
     * Order matters here. The window feature must be requested before setContentView, getControls
     * must bind the views before the intent extras are written into them, and doTask must bind the
     * spinners before any saved state is restored into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature only takes effect if it is called before setContentView, so these
        // two lines cannot be swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the soft keyboard closed when the form first appears, even though EditText fields
        // are present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_aircel_corporation);

        // Every view field is null until this call binds it, so the setText calls below depend on
        // it running first.
        getControls();

        Intent intnt = getIntent();
        // Missing extras come back as null. setText(null) on these EditTexts shows an empty field,
        // so an intent without some keys simply leaves those fields blank.
        UserID = intnt.getStringExtra("UserID");
        AwbNo = intnt.getStringExtra("AwbNo");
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


        // For example, a UserID of "U12" gives the title "Corporation [U12]".
        txtCaseTitle.setText("Corporation [" + UserID + "]");

        // Back and save are TableLayouts used as buttons. The headers listed after them are tapped
        // to switch the visible pane.
        tblBackBEF.setOnClickListener(this);
        tblSaveRecordBEF.setOnClickListener(this);
        btncalling.setOnClickListener(this);
        headerCreditRating.setOnClickListener(this);
        llheaderGeneralInformation.setOnClickListener(this);
        llverificationExecutive.setOnClickListener(this);
        llacknowledgement.setOnClickListener(this);
        llCocpInformation.setOnClickListener(this);
        llCustomerDemoraphicDetails.setOnClickListener(this);
        llIOIPInformation.setOnClickListener(this);


        // Loads the spinner choices from the database on the main thread before the task below is
        // started.
        doTask();
        // Started on every creation. At this point isUpdateButtonPressed is still false, so the
        // background step skips the save and the task only shows and then dismisses the progress
        // dialog.
        AsyncWebServiceCall task = new AsyncWebServiceCall();
        task.execute();
    }

    /**
     * Binds every view the activity uses and registers the listeners for the photo area and the
     * final-status spinner. It then hides every pane except customer demographics and prepares the
     * time formatter and calendar.
     */
    private void getControls() {
        txtCaseTitle = (TextView) findViewById(R.id.txtCaseTitle);

        tblBackBEF = (TableLayout) findViewById(R.id.tblBackBEF);
        tblSaveRecordBEF = (TableLayout) findViewById(R.id.tblSaveRecordBEF);
        btncalling = (ImageButton) findViewById(R.id.btncalling);


        //region Customer Demographic Details
        llCustomerDemoraphicDetails = (LinearLayout) findViewById(R.id.llCustomerDemoraphicDetails);
        // The header layout above receives taps; this table is the body that toggleView shows or
        // hides.
        tblCustomerDemoraphicDetails = (TableLayout) findViewById(R.id.tblCustomerDemoraphicDetails);

        tvCaseDate = (TextView) findViewById(R.id.tvCaseDate);
        tvConnectionsApplied = (TextView) findViewById(R.id.tvConnectionsApplied);
        tvApplicantName = (TextView) findViewById(R.id.tvApplicantName);
        tvAppliedMobileNo = (TextView) findViewById(R.id.tvAppliedMobileNo);
        tvGender = (TextView) findViewById(R.id.tvGender);

        txtCVATBEF = (EditText) findViewById(R.id.txtCVATBEF);
        tvAltMobile1 = (TextView) findViewById(R.id.tvAltMobile1);
        tvAltMobile2 = (TextView) findViewById(R.id.tvAltMobile2);
        tvFatherHusbandName = (TextView) findViewById(R.id.tvFatherHusbandName);
        tvDateofBirth = (TextView) findViewById(R.id.tvDateofBirth);
        tvPermanentAddress = (TextView) findViewById(R.id.tvPermanentAddress);
        tvPin = (TextView) findViewById(R.id.tvPin);

        txtContactNoBEF = (EditText) findViewById(R.id.txtContactNoBEF);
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
        txtInspectionDate = (EditText) findViewById(R.id.txtInspectionDate);
        txtCorrectionAddress = (EditText) findViewById(R.id.txtCorrectionAddress);
        txtPlan = (EditText) findViewById(R.id.txtPlan);
        txtConnectionsApplied = (EditText) findViewById(R.id.txtConnectionsApplied);

        spnIsNegativeAreaBEF = (Spinner) findViewById(R.id.spnIsNegativeAreaBEF);
        spnGender = (Spinner) findViewById(R.id.spnGender);
        //endregion

        //region Credit Rating
        headerCreditRating = (LinearLayout) findViewById(R.id.headerCreditRating);
        tblCreditRating = (TableLayout) findViewById(R.id.tblCreditRating);

        txtAdditionalLandmarkBEF = (EditText) findViewById(R.id.txtAdditionalLandmarkBEF);
        spnAddressFound = (Spinner) findViewById(R.id.spnAddressFound);
        //endregion

        //region General Information
        tblGeneralInformation = (TableLayout) findViewById(R.id.tblGeneralInformation);
        txtMetPersonBEF = (EditText) findViewById(R.id.txtMetPersonBEF);
        txtNameandDesignationBEF = (EditText) findViewById(R.id.txtNameandDesignationBEF);
        txtEMailIdBEF = (EditText) findViewById(R.id.txtEMailIdBEF);
        txtContactNumberBEF = (EditText) findViewById(R.id.txtContactNumberBEF);
        txtConnectionAppliedBEF = (EditText) findViewById(R.id.txtConnectionAppliedBEF);
        txtPOAPOISeenNoBEF = (EditText) findViewById(R.id.txtPOAPOISeenNoBEF);
        txtNatureOfBusinessBEF = (EditText) findViewById(R.id.txtNatureOfBusinessBEF);
        txtVerifierObservationBEF = (EditText) findViewById(R.id.txtVerifierObservationBEF);
        spnAppliedNoConfirmed = (Spinner) findViewById(R.id.spnAppliedNoConfirmed);
        spnDesignation = (Spinner) findViewById(R.id.spnDesignation);
        spnSimDelivered = (Spinner) findViewById(R.id.spnSimDelivered);
        spnPOAPOI = (Spinner) findViewById(R.id.spnPOAPOI);

        llheaderGeneralInformation = (LinearLayout) findViewById(R.id.llheaderGeneralInformation);
        //endregion

        //region IOIP INFORMATION
        llIOIPInformation = (LinearLayout) findViewById(R.id.llIOIPInformation);
        tblIOIPInformation = (TableLayout) findViewById(R.id.tblIOIPInformation);

        tblVerifierObservation = (TableLayout) findViewById(R.id.tblVerifierObservation);
        tblNeighboursConfirmation = (TableLayout) findViewById(R.id.tblNeighboursConfirmation);
        tblIndustry = (TableLayout) findViewById(R.id.tblIndustry);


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

        // These three sub-tables inside the place-information pane are hidden here and are never
        // shown again anywhere in this class.
        tblVerifierObservation.setVisibility(View.GONE);
        tblNeighboursConfirmation.setVisibility(View.GONE);
        tblIndustry.setVisibility(View.GONE);
        //endregion

        //region Corporation Information
        tblCocpInformation = (TableLayout) findViewById(R.id.tblCocpInformation);
        llCocpInformation = (LinearLayout) findViewById(R.id.llCocpInformation);

        spnExistingNoOfPhonesBEF = (Spinner) findViewById(R.id.spnExistingNoOfPhonesBEF);
        spnCompanyExistingSinceBEF = (Spinner) findViewById(R.id.spnCompanyExistingSinceBEF);
        spnTypeOfOwnershipBEF = (Spinner) findViewById(R.id.spnTypeOfOwnershipBEF);
        spnIndustryCorporationBEF = (Spinner) findViewById(R.id.spnIndustryCorporationBEF);
        spnCompanySignboardBEF = (Spinner) findViewById(R.id.spnCompanySignboardBEF);
        spnEmployeeWorkingBEF = (Spinner) findViewById(R.id.spnEmployeeWorkingBEF);
        spnOfficeSetupBEF = (Spinner) findViewById(R.id.spnOfficeSetupBEF);
        spnOfficeOwnershipBEF = (Spinner) findViewById(R.id.spnOfficeOwnershipBEF);
        spnVerifierObservationBEF = (Spinner) findViewById(R.id.spnVerifierObservationBEF);
        spnTurnOverBEF = (Spinner) findViewById(R.id.spnTurnOverBEF);
        spnNeighboursConfirmationinCorporationBEF = (Spinner) findViewById(R.id.spnNeighboursConfirmationinCorporationBEF);
        txtEmployeesSeenBEF = (EditText) findViewById(R.id.txtEmployeesSeenBEF);
        //endregion

        //region Acknowledgement
        tblacknowledgement = (TableLayout) findViewById(R.id.tblacknowledgement);
        llacknowledgement = (LinearLayout) findViewById(R.id.llacknowledgement);
        // endregion

        //region Verification Executive
        llverificationExecutive = (LinearLayout) findViewById(R.id.llverificationExecutive);
        llReason = (LinearLayout) findViewById(R.id.llReason);
        tblverificationExecutive = (TableLayout) findViewById(R.id.tblverificationExecutive);
        spnFinalStatusBEF = (Spinner) findViewById(R.id.spnFinalStatusBEF);
        spnReasonBEF = (Spinner) findViewById(R.id.spnReasonBEF);
        // Registering this listener is what makes a final-status choice reload the reason list in
        // onItemSelected.
        spnFinalStatusBEF.setOnItemSelectedListener(this);
        //endregion

        //-------------------- Setting Which Table is visible -----------------------------------------

        tblGeneralInformation.setVisibility(View.GONE);
        // All pane bodies start hidden except customer demographics, which matches what
        // toggleView("Section8") would produce.
        tblCreditRating.setVisibility(View.GONE);
        tblIOIPInformation.setVisibility(View.GONE);
        tblverificationExecutive.setVisibility(View.GONE);
        tblacknowledgement.setVisibility(View.GONE);
        tblCocpInformation.setVisibility(View.GONE);

        // Customer demographics is the only pane open when the form first appears.
        tblCustomerDemoraphicDetails.setVisibility(View.VISIBLE);

        //region applicant Proof Picture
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

        // Tapping the photo-area header opens the photo pane as Section7. The four buttons start
        // the three camera captures and the signature screen.
        llApplicantProofPicture.setOnClickListener(this);
        btnAddressPhoto.setOnClickListener(this);
        btnApplicantPhoto.setOnClickListener(this);
        btnApplicantSignature.setOnClickListener(this);
        btnHousePhoto.setOnClickListener(this);

        // The photo details start hidden, like the other closed panes, until
        // toggleView("Section7") reveals them.
        llApplicantProofPictureDetails.setVisibility(View.GONE);
        //endregion

        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        // Calendar.getInstance() returns the current moment, so cal holds the time when this
        // method ran.
        cal = Calendar.getInstance();
    }

    /**
     * Checks required choices in a fixed order and stops at the first one missing. It then shows a
     * toast, opens that spinner's drop-down and switches to the pane that holds it. It returns
     * true only when every check passes, so only one message appears per save attempt.
     */
    private boolean ValidateAircelEntryForm() {
        // Stays false unless every branch below is skipped and the final else runs.
        boolean isTrue = false;

        // Position 0 of each spinner is treated as "nothing chosen". This first check does not
        // call toggleView, so the pane on screen is not changed for a missing gender.
        if (spnGender.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Gender.");
            hideSoftKeyboard(spnGender);
            spnGender.performClick();
        } else if (spnDesignation.getSelectedItemPosition() == 0) {
            ShowMessage("Please select designation.");
            hideSoftKeyboard(spnDesignation);
            spnDesignation.performClick();
            toggleView("Section2");
        } else if (spnPOAPOI.getSelectedItemPosition() == 0) {
            ShowMessage("Please select POA/POI.");
            hideSoftKeyboard(spnPOAPOI);
            spnPOAPOI.performClick();
            toggleView("Section2");
        } else if (spnTypeofAccomodationBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Type of Accomodation.");
            hideSoftKeyboard(spnTypeofAccomodationBEF);
            spnTypeofAccomodationBEF.performClick();
            toggleView("Section9");
        } else if (spnHouseOwnershipBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select House Ownership.");
            hideSoftKeyboard(spnHouseOwnershipBEF);
            spnHouseOwnershipBEF.performClick();
            toggleView("Section9");
        } else if (spnDurationOfStayBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Duration Of Stay.");
            hideSoftKeyboard(spnDurationOfStayBEF);
            spnDurationOfStayBEF.performClick();
            toggleView("Section9");
        } else if (spnEmployementStatusBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Employement Status.");
            hideSoftKeyboard(spnEmployementStatusBEF);
            spnEmployementStatusBEF.performClick();
            toggleView("Section9");
        } else if (spnEmployementSegmentBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Employement Segment.");
            hideSoftKeyboard(spnEmployementSegmentBEF);
            spnEmployementSegmentBEF.performClick();
            toggleView("Section9");
        } else if (spnEmployementTypeBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Employement Type.");
            hideSoftKeyboard(spnEmployementTypeBEF);
            spnEmployementTypeBEF.performClick();
            toggleView("Section9");
        } else if (spnVehicleOwnedBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Vehicle Owned.");
            hideSoftKeyboard(spnVehicleOwnedBEF);
            spnVehicleOwnedBEF.performClick();
            toggleView("Section9");
        } else if (spnCreditCardBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Credit Card.");
            hideSoftKeyboard(spnCreditCardBEF);
            spnCreditCardBEF.performClick();
            toggleView("Section9");
        } else if (spnAnualIncomeBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Annual Income.");
            hideSoftKeyboard(spnAnualIncomeBEF);
            spnAnualIncomeBEF.performClick();
            toggleView("Section9");
        } else if (spnLoanBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Loan.");
            hideSoftKeyboard(spnLoanBEF);
            spnLoanBEF.performClick();
            toggleView("Section9");
        } else if (spnExistingNoOfPhonesBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Existing No OfPhones.");
            hideSoftKeyboard(spnExistingNoOfPhonesBEF);
            spnExistingNoOfPhonesBEF.performClick();
            toggleView("Section3");
        } else if (spnCompanyExistingSinceBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Company Existing Since.");
            hideSoftKeyboard(spnCompanyExistingSinceBEF);
            spnCompanyExistingSinceBEF.performClick();
            toggleView("Section3");
        } else if (spnTypeOfOwnershipBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Type Of Ownership.");
            hideSoftKeyboard(spnTypeOfOwnershipBEF);
            spnTypeOfOwnershipBEF.performClick();
            toggleView("Section3");
        } else if (spnIndustryCorporationBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Industry.");
            hideSoftKeyboard(spnIndustryCorporationBEF);
            spnIndustryCorporationBEF.performClick();
            toggleView("Section3");
        } else if (spnEmployeeWorkingBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Employee Working.");
            hideSoftKeyboard(spnEmployeeWorkingBEF);
            spnEmployeeWorkingBEF.performClick();
            toggleView("Section3");
        } else if (spnOfficeSetupBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Office Setup.");
            hideSoftKeyboard(spnOfficeSetupBEF);
            spnOfficeSetupBEF.performClick();
            toggleView("Section3");
        } else if (spnOfficeOwnershipBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Office Ownership.");
            hideSoftKeyboard(spnOfficeOwnershipBEF);
            spnOfficeOwnershipBEF.performClick();
            toggleView("Section3");
        } else if (spnVerifierObservationBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Verifier Observation About Locality.");
            hideSoftKeyboard(spnVerifierObservationBEF);
            spnVerifierObservationBEF.performClick();
            toggleView("Section3");
        } else if (spnTurnOverBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Turn Over.");
            hideSoftKeyboard(spnTurnOverBEF);
            spnTurnOverBEF.performClick();
            toggleView("Section3");
        } else if (bitmapApplicantSignature == null) {
            ShowMessage("Please Take Signature.");
            toggleView("Section6");
        } else if (spnFinalStatusBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select FinalStatus.");
            hideSoftKeyboard(spnFinalStatusBEF);
            spnFinalStatusBEF.performClick();
            toggleView("Section5");
        } else if (spnFinalStatusBEF.getSelectedItemPosition() != 0 && listFinalStatus.size() > 1 && spnReasonBEF.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Reason.");
            hideSoftKeyboard(spnReasonBEF);
            spnReasonBEF.performClick();
            toggleView("Section5");
        } else if (spnDocumentProof.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Document Proof.");
            hideSoftKeyboard(spnDocumentProof);
            spnDocumentProof.performClick();
            toggleView("Section7");
        } else if (spnCustomerProof.getSelectedItemPosition() == 0) {
            ShowMessage("Please select Customer Proof.");
            hideSoftKeyboard(spnCustomerProof);
            spnCustomerProof.performClick();
            toggleView("Section7");
        } else if (spnHouseProof.getSelectedItemPosition() == 0) {
            ShowMessage("Please select House Proof.");
            hideSoftKeyboard(spnHouseProof);
            spnHouseProof.performClick();
            toggleView("Section7");
        } else if (bitmapAddressProof == null) {
            ShowMessage("Please Take Picture Address Photo.");
            toggleView("Section7");
        } else if (bitmapApplicantProof == null) {
            ShowMessage("Please Take Picture Applicant Photo.");
            toggleView("Section7");
        } else if (bitmapHouseProof == null) {
            ShowMessage("Please Take Picture House Photo.");
            toggleView("Section7");
        } else {
            // Reached only when no earlier branch matched.
            isTrue = true;
        }
        return isTrue;
    }

    /**
     * Takes the window token from the given view, so any view attached to this window can be
     * passed.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Handles every registered click by view id. Headers switch panes, the photo buttons set the
     * slot flags and launch the camera, and save validates and then writes the record.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.llacknowledgement:
                toggleView("Section6");
                break;
            // Opens the signature screen. Its result returns to onActivityResult under
            // SIGNATURE_ACTIVITY.
            case R.id.btnApplicantSignature:
                Intent intent = new Intent(AircelCorporation.this, SignatureGesture.class);
                startActivityForResult(intent, SIGNATURE_ACTIVITY);
                break;

            // Does the same work as goBackToRetailList. finish() only schedules the activity's
            // end, so the startActivity call after it still runs.
            case R.id.tblBackBEF:
                Intent intentback2 = new Intent(AircelCorporation.this, RetailListActivity.class);
                intentback2.putExtra("UserID", UserID);
                FinishActivity();
                startActivity(intentback2);
                break;

            // Dials the trimmed contact number as a tel: URI. The call is started from the
            // application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed
            // to start it.
            case R.id.btncalling:
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                callIntent.setData(Uri.parse("tel:" + txtContactNoBEF.getText().toString().trim()));
                getApplicationContext().startActivity(callIntent);
                break;

            case R.id.tblSaveRecordBEF:
                // The flag is set before validation, so it stays true even if validation fails.
                isUpdateButtonPressed = true;
                if (ValidateAircelEntryForm()) {
                    // The save runs synchronously on the main thread. On success it also leaves
                    // the screen.
                    SaveEntryDetails();
                }
                break;
            // Exactly one slot flag is set before each capture. All three captures return with the
            // same request code, so these flags alone decide where the photo goes.
            case R.id.btnAddressPhoto:
                isAddressProofClick = true;
                IsApplicantProofClick = false;
                isHouseProofClick = false;
                captureImageAP();
                break;

            case R.id.llCocpInformation:
                toggleView("Section3");
                break;

            case R.id.headerCreditRating:
                toggleView("Section1");
                break;

            case R.id.llCustomerDemoraphicDetails:
                toggleView("Section8");
                break;

            case R.id.llheaderGeneralInformation:
                toggleView("Section2");
                break;

            case R.id.llIOIPInformation:
                toggleView("Section9");
                break;

            // Applicant-photo slot: its file URI is fileUriCP and its bitmap is
            // bitmapApplicantProof.
            case R.id.btnApplicantPhoto:
                IsApplicantProofClick = true;
                isAddressProofClick = false;
                isHouseProofClick = false;
                captureImageCP();
                break;

            // House-photo slot: its file URI is fileUriHP and its bitmap is bitmapHouseProof.
            case R.id.btnHousePhoto:
                isHouseProofClick = true;
                isAddressProofClick = false;
                IsApplicantProofClick = false;
                captureImageHP();
                break;

            case R.id.llApplicantProofPicture:
                toggleView("Section7");
                break;

            case R.id.llverificationExecutive:
                toggleView("Section5");
                break;

        }
    }

    /**
     * Shows the one pane whose name matches Section and hides every other pane, ignoring case. A
     * name that matches none, such as "Section4", hides all eight panes.
     */
    private void toggleView(String Section) {
        //region Credit Rating
        tblCreditRating.setVisibility((Section.equalsIgnoreCase("Section1") ? View.VISIBLE : View.GONE));
        //endregion

        tblGeneralInformation.setVisibility((Section.equalsIgnoreCase("Section2") ? View.VISIBLE : View.GONE));

        // Section9 is the place-information pane. The numbers do not follow screen order, so use
        // the mapping in the validator when adding a pane.
        tblIOIPInformation.setVisibility((Section.equalsIgnoreCase("Section9") ? View.VISIBLE : View.GONE));

        tblCocpInformation.setVisibility((Section.equalsIgnoreCase("Section3") ? View.VISIBLE : View.GONE));

        tblverificationExecutive.setVisibility((Section.equalsIgnoreCase("Section5") ? View.VISIBLE : View.GONE));

        tblacknowledgement.setVisibility((Section.equalsIgnoreCase("Section6") ? View.VISIBLE : View.GONE));

        // The photo pane is toggled through its details layout rather than a TableLayout, because
        // its header layout is the view that takes taps.
        llApplicantProofPictureDetails.setVisibility((Section.equalsIgnoreCase("Section7") ? View.VISIBLE : View.GONE));

        tblCustomerDemoraphicDetails.setVisibility((Section.equalsIgnoreCase("Section8") ? View.VISIBLE : View.GONE));
    }

    /**
     * Loads the three proof lists and an initial reason list from the local database and binds
     * them to their spinners. It runs before state restore, so restored positions fall within
     * these adapters.
     */
    protected void doTask() {
        listAddressProof = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF", "AddressProof", "");
        listCustProof = DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof", "");
        listHouseProof = DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof", "");
        // The reason spinner starts with reasons whose Type is 'Pending'. onItemSelected replaces
        // this list whenever a final status is chosen.
        listFinalStatus = DBObjSel.funGetTableValueNegativeReason("NEGATIVEREASON", "Reason", " Where Type='Pending'");

        BindSpinner(listAddressProof, spnDocumentProof);
        BindSpinner(listCustProof, spnCustomerProof);
        BindSpinner(listHouseProof, spnHouseProof);
        BindSpinner(listFinalStatus, spnReasonBEF);
    }

    /**
     * Wraps the given list in a new ArrayAdapter and sets it on the spinner. The adapter uses the
     * list as its data, which replaces the spinner's previous choices.
     */
    protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
        // Spinner Drop down elements
        ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, SpinnerList);
        // Uses the platform's stock drop-down row layout for the opened list, separate from the
        // closed spinner's row layout.
        commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn.setAdapter(commonAdp);
    }

    /**
     * Copies every field of the form into a new record and writes it with updateRetail. It reports
     * the result as a toast and goes back to the list on success. For most spinners, position 0 is
     * stored as an empty string.
     */
    private void SaveEntryDetails() {
        AircelRetail_Info CEOBJ = new AircelRetail_Info();
        CEOBJ.setApplicantName(txtApplicantNameBEF.getText().toString().trim());
        CEOBJ.setAltMobileNo1(txtAltMobile1BEF.getText().toString().trim());
        CEOBJ.setPermanentAddress(txtPermanentAddress.getText().toString().trim());
        CEOBJ.setAlternateAddress(txtAlternateAddress.getText().toString().trim());
        // The record key. The update handler uses it to choose the row to update.
        CEOBJ.setAwbNo(AwbNo);

        //region Credit rating
        CEOBJ.setIsNegativeArea(spnIsNegativeAreaBEF.getSelectedItem().toString());
        // Text fields are trimmed, so a field holding only spaces is stored as an empty string.
        CEOBJ.setCorrectionInAddress(txtCorrectionAddress.getText().toString().trim());
        CEOBJ.setNoOfConnectionsApplied(txtConnectionsApplied.getText().toString().trim());
        // Position 0 becomes "", and any other position stores the item's displayed text.
        CEOBJ.setGender(spnGender.getSelectedItemPosition() == 0 ? "" : spnGender.getSelectedItem().toString());
        // Some spinners store their selected item directly, with no position-0 check, so their
        // first entry is saved as its own text. For example, an untouched spinner stores its first
        // entry rather than "".
        CEOBJ.setAddressFound(spnAddressFound.getSelectedItem().toString());
        CEOBJ.setAdditionalLandmark(txtAdditionalLandmarkBEF.getText().toString().trim());
        //endregion

        //region General information
        CEOBJ.setMetPerson(txtMetPersonBEF.getText().toString().trim());
        CEOBJ.setCorporationDesignation(spnDesignation.getSelectedItemPosition() == 0 ? "" : spnDesignation.getSelectedItem().toString());
        CEOBJ.setNameAndDesignation(txtNameandDesignationBEF.getText().toString().trim());
        CEOBJ.setEMailID(txtEMailIdBEF.getText().toString().trim());
        CEOBJ.setContactNumber(txtContactNumberBEF.getText().toString().trim());
        CEOBJ.setConnectionApplied(txtConnectionAppliedBEF.getText().toString().trim());
        CEOBJ.setNatureOfBusiness(txtNatureOfBusinessBEF.getText().toString().trim());
        CEOBJ.setVerifierObservationComments(txtVerifierObservationBEF.getText().toString().trim());
        // Applied-number-confirmed and SIM-delivered also store the raw selected item, like the
        // address-found spinner above.
        CEOBJ.setAppliedNoConfirmed(spnAppliedNoConfirmed.getSelectedItem().toString());
        CEOBJ.setSimDelivered(spnSimDelivered.getSelectedItem().toString());
        CEOBJ.setPoaPoi(spnPOAPOI.getSelectedItemPosition() == 0 ? "" : spnPOAPOI.getSelectedItem().toString());
        CEOBJ.setPoaPoiSeenNo(txtPOAPOISeenNoBEF.getText().toString().trim());
        //endregion

        //region Observation/Neighbour's Confirmation (IOIP Information)
        CEOBJ.setTypeOfAccomodation(spnTypeofAccomodationBEF.getSelectedItemPosition() == 0 ? "" : spnTypeofAccomodationBEF.getSelectedItem().toString());
        CEOBJ.setHouseOwnership(spnHouseOwnershipBEF.getSelectedItemPosition() == 0 ? "" : spnHouseOwnershipBEF.getSelectedItem().toString());
        CEOBJ.setDurationOfStay(spnDurationOfStayBEF.getSelectedItemPosition() == 0 ? "" : spnDurationOfStayBEF.getSelectedItem().toString());
        CEOBJ.setEmployementStatus(spnEmployementStatusBEF.getSelectedItemPosition() == 0 ? "" : spnEmployementStatusBEF.getSelectedItem().toString());
        CEOBJ.setEmployementSegmentSector(spnEmployementSegmentBEF.getSelectedItemPosition() == 0 ? "" : spnEmployementSegmentBEF.getSelectedItem().toString());
        CEOBJ.setEmployementType(spnEmployementTypeBEF.getSelectedItemPosition() == 0 ? "" : spnEmployementTypeBEF.getSelectedItem().toString());
        CEOBJ.setVehicleOwned(spnVehicleOwnedBEF.getSelectedItemPosition() == 0 ? "" : spnVehicleOwnedBEF.getSelectedItem().toString());
        CEOBJ.setCreditCard(spnCreditCardBEF.getSelectedItemPosition() == 0 ? "" : spnCreditCardBEF.getSelectedItem().toString());
        CEOBJ.setAnualIncome(spnAnualIncomeBEF.getSelectedItemPosition() == 0 ? "" : spnAnualIncomeBEF.getSelectedItem().toString());
        CEOBJ.setLoan(spnLoanBEF.getSelectedItemPosition() == 0 ? "" : spnLoanBEF.getSelectedItem().toString());
        //endregion

        //region Corporation Information
        CEOBJ.setExistingNoOfPhones(spnExistingNoOfPhonesBEF.getSelectedItemPosition() == 0 ? "" : spnExistingNoOfPhonesBEF.getSelectedItem().toString());
        CEOBJ.setCompanyExistingSince(spnCompanyExistingSinceBEF.getSelectedItemPosition() == 0 ? "" : spnCompanyExistingSinceBEF.getSelectedItem().toString());
        CEOBJ.setTypeOfOwnership(spnTypeOfOwnershipBEF.getSelectedItemPosition() == 0 ? "" : spnTypeOfOwnershipBEF.getSelectedItem().toString());
        CEOBJ.setIndustryType(spnIndustryCorporationBEF.getSelectedItemPosition() == 0 ? "" : spnIndustryCorporationBEF.getSelectedItem().toString());
        // Signboard-seen and neighbours-confirmation store their selected item without the
        // position-0 blanking used by the other corporation fields.
        CEOBJ.setCompanySignboardSeen(spnCompanySignboardBEF.getSelectedItem().toString());
        CEOBJ.setEmployeesSeen(txtEmployeesSeenBEF.getText().toString().trim());
        CEOBJ.setEmployeeWorking(spnEmployeeWorkingBEF.getSelectedItemPosition() == 0 ? "" : spnEmployeeWorkingBEF.getSelectedItem().toString());
        CEOBJ.setOfficeSetup(spnOfficeSetupBEF.getSelectedItemPosition() == 0 ? "" : spnOfficeSetupBEF.getSelectedItem().toString());
        CEOBJ.setOfficeOwnership(spnOfficeOwnershipBEF.getSelectedItemPosition() == 0 ? "" : spnOfficeOwnershipBEF.getSelectedItem().toString());
        CEOBJ.setRetailVerifierObservationAboutLOCALITY(spnVerifierObservationBEF.getSelectedItemPosition() == 0 ? "" : spnVerifierObservationBEF.getSelectedItem().toString());
        CEOBJ.setIOIPNeighboursConfirmation(spnNeighboursConfirmationinCorporationBEF.getSelectedItem().toString());
        CEOBJ.setTurnOver(spnTurnOverBEF.getSelectedItemPosition() == 0 ? "" : spnTurnOverBEF.getSelectedItem().toString());
        //endregion

        //region Verification Executive
        CEOBJ.setFinalStatus(spnFinalStatusBEF.getSelectedItemPosition() == 0 ? "" : spnFinalStatusBEF.getSelectedItem().toString());
        // If the final status loaded a reason list of only one entry, position 0 is the only
        // choice, so the reason is stored as "".
        CEOBJ.setReason(spnReasonBEF.getSelectedItemPosition() == 0 ? "" : spnReasonBEF.getSelectedItem().toString());
        //endregion

        //region applicant Proof Picture
        CEOBJ.setDocumentProof(spnDocumentProof.getSelectedItemPosition() == 0 ? "" : spnDocumentProof.getSelectedItem().toString());
        CEOBJ.setCustomerProof(spnCustomerProof.getSelectedItemPosition() == 0 ? "" : spnCustomerProof.getSelectedItem().toString());
        CEOBJ.setHouseProof(spnHouseProof.getSelectedItemPosition() == 0 ? "" : spnHouseProof.getSelectedItem().toString());

        // Each photo and the signature becomes a Base64 PNG string. The validator has already made
        // sure all four are present, so the "" branch only matters if this method is reached
        // without validation.
        CEOBJ.setAddressPhoto(bitmapAddressProof == null ? "" : BitmapToBase64StringConvertion(bitmapAddressProof));
        CEOBJ.setApplicantPhoto(bitmapApplicantProof == null ? "" : BitmapToBase64StringConvertion(bitmapApplicantProof));
        CEOBJ.setHousePhoto(bitmapHouseProof == null ? "" : BitmapToBase64StringConvertion(bitmapHouseProof));
        CEOBJ.setApplicantSignature(bitmapApplicantSignature == null ? "" : BitmapToBase64StringConvertion(bitmapApplicantSignature));
        //endregion

        //region Executive Details
        CEOBJ.setVerificationDate(new DataBaseHandlerHDFCSelect(this).getCurrentDate());
        // Formats the calendar captured in getControls as HH:mm. For example, if the screen was
        // built at 14:07, "14:07" is stored even when the save happens later.
        CEOBJ.setVerificationTime(TIMEFORMATOBJ.format(cal.getTime()));
        //endregion

        long DBResult = new DataBaseHandlerOperationUpdate(this).updateRetail(CEOBJ);
        // updateRetail reports a count or row result as a long; any value above 0 counts as
        // success, and 0 or a negative value shows the failure toast and keeps the form open.
        if (DBResult > 0) {
            ShowMessage("Record saved Successfully");
            goBackToRetailList();
        } else {
            ShowMessage("Record not saved");
        }
    }

    /**
     * Compresses the bitmap to PNG in memory and Base64-encodes the bytes. PNG is lossless, so the
     * quality value of 100 has no effect.
     */
    public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Base64.DEFAULT inserts line breaks into long output, so the stored string contains
        // newline characters.
        String base64Result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        return base64Result;
    }

    /**
     * Shows message to the user
     *
     * @param strMessage
     */
    public void ShowMessage(String strMessage) {
        // Uses the application context and a short duration. Since each call makes a new toast,
        // several messages in a row queue one after another.
        Toast.makeText(getApplicationContext(), strMessage, Toast.LENGTH_SHORT).show();
    }

    // Camera Code
    private void captureImageAP() {
        // Each capture asks ImageCaptureClass for a new output file URI and gives it to the camera
        // through EXTRA_OUTPUT. The photo is then read back from that path rather than from the
        // result intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The URI must be kept in this field because the camera result carries no reference back
        // to it. It is also saved in the instance state.
        fileUriAP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Same as the address capture, but it writes to fileUriCP.
     */
    private void captureImageCP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUriCP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriCP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Same as the address capture, but it writes to fileUriHP.
     */
    private void captureImageHP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUriHP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriHP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Receiving activity result method will be called after closing the camera
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The signature result is handled in this switch. The camera result is handled by the
        // separate if below, because its request code has no case here.
        switch (requestCode) {

            case SIGNATURE_ACTIVITY:
                if (resultCode == Activity.RESULT_OK) {
                    // The signature screen is expected to return a "status" extra equal to "done",
                    // ignoring case, and the image bytes under "draw".
                    if (data.getExtras().getString("status").equalsIgnoreCase("done")) {
                        ImageView image = (ImageView) findViewById(R.id.ImageSignature);
                        ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(data.getExtras().getByteArray("draw"));
                        image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
                        image.setBackgroundResource(R.drawable.fadvimageborder);
                        // The same bytes are kept raw for saving state and decoded again into the
                        // bitmap that the validator and the save use.
                        signatureByte = data.getExtras().getByteArray("draw");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(signatureByte, 0, signatureByte.length);
                        bitmapApplicantSignature = bitmap;
                    }
                }
                break;

            default:
                break;
        }

        // if the result is capturing Image
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            // RESULT_OK means the camera wrote the file given earlier, so previewCapturedImage can
            // decode it from that URI.
            if (resultCode == RESULT_OK) {
                // successfully captured the image
                // display it in image view
                previewCapturedImage();
            } else if (resultCode == RESULT_CANCELED) {
                // A cancel and any other result code show the same toast, and the slot's bitmap
                // keeps its earlier value, which may be null.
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
    private void previewCapturedImage() {
        // Decodes the photo for whichever slot flag is set, keeps the bitmap for validation and
        // saving, and shows it with a border. A NullPointerException, such as one from a URI that
        // was never set, is logged and leaves that slot unchanged.
        try {
            // Image Processing
            if (isAddressProofClick) {
                // The flags are checked in order: address, then applicant, then house. Only the
                // first true flag is used, so exactly one slot is updated per call.
                ImageAddressProof.setVisibility(View.VISIBLE);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 8 decodes every eighth pixel in each direction. For example, a
                // 4000x3000 photo becomes a 500x375 bitmap, 1/64 of the pixels, which also shrinks
                // the Base64 string saved later.
                options.inSampleSize = 8;
                // The file path comes from the URI saved at capture time. If the file cannot be
                // decoded, the bitmap is null and the validator will still ask for this photo.
                bitmapAddressProof = BitmapFactory.decodeFile(fileUriAP.getPath(), options);
                ImageAddressProof.setImageBitmap(bitmapAddressProof);
                ImageAddressProof.setBackgroundResource(R.drawable.fadvimageborder);
            } else if (IsApplicantProofClick) {
                ImageApplicantProof.setVisibility(View.VISIBLE);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                bitmapApplicantProof = BitmapFactory.decodeFile(fileUriCP.getPath(), options);
                ImageApplicantProof.setImageBitmap(bitmapApplicantProof);
                ImageApplicantProof.setBackgroundResource(R.drawable.fadvimageborder);
            } else if (isHouseProofClick) {
                ImageHousePhoto.setVisibility(View.VISIBLE);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 8;
                bitmapHouseProof = BitmapFactory.decodeFile(fileUriHP.getPath(), options);
                ImageHousePhoto.setImageBitmap(bitmapHouseProof);
                ImageHousePhoto.setBackgroundResource(R.drawable.fadvimageborder);
            }
        } catch (NullPointerException e) {
            // The log tag names the form and this method.
            Log.d("Page: FADVEntryForm Method: previewCapturedImage", e.getMessage());
        }
    }

    /**
     * The system back action leaves the same way a successful save does, returning to the list
     * with the user id.
     */
    @Override
    public void onBackPressed() {
        goBackToRetailList();
    }

    /**
     * Finishes this activity and opens the list screen, passing the user id so the list can reload
     * for that user. Unsaved entries on this form are not kept.
     */
    public void goBackToRetailList() {
        Intent intentback2 = new Intent(AircelCorporation.this, RetailListActivity.class);
        intentback2.putExtra("UserID", UserID);
        // finish() takes effect after this method returns, so the following startActivity still
        // runs.
        FinishActivity();
        startActivity(intentback2);
    }

    /**
     * Wraps finish() so the exit paths share one call.
     */
    private void FinishActivity() {
        this.finish();
    }

    /**
     * Only the final-status spinner registers this listener, so this is the only case handled.
     * Each selection, including one set from code, reloads the reason spinner from the database.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The parent is always a Spinner here because only spinners register this listener.
        Spinner spinner = (Spinner) parent;
        switch (spinner.getId()) {
            case R.id.spnFinalStatusBEF:
                // Clears the old list before it is replaced. The adapter built from it is replaced
                // right after, so the cleared list is no longer shown.
                listFinalStatus.clear();
                // Puts the chosen final status text into the query's condition. For example,
                // choosing "Pending" runs the condition " Where Type='Pending'", the same list
                // that doTask loads at start.
                listFinalStatus = DBObjSel.funGetTableValueNegativeReason("NEGATIVEREASON", "Reason", " Where Type='" + spnFinalStatusBEF.getSelectedItem().toString().trim() + "'");
                BindSpinner(listFinalStatus, spnReasonBEF);
                // pos is non-zero only after a state restore, until it is applied once here. It puts back the reason chosen
                // before the activity was recreated. Position 0 is the placeholder, so in that
                // case the fresh adapter keeps its default.
                if (pos > 0) {
                    spnReasonBEF.setSelection(pos);
                    pos = 0;
                }
                break;
        }
    }

    /**
     * Required by the listener interface; having no selection changes nothing here.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Writes each field under its own key. Empty or whitespace-only text and spinner position 0
     * are stored as null, and other spinner positions are stored as decimal strings, so position 3
     * becomes "3".
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // The base call saves the view hierarchy state. The explicit keys below then set the same
        // fields again during restore.
        super.onSaveInstanceState(outState);
        //region CustomerDemoraphicDetails
        outState.putString("txtCaseDateBEF", txtCaseDateBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtCaseDateBEF.getText().toString().trim());
        // Text is stored trimmed, so restoring "  Acme " gives "Acme".
        outState.putString("txtApplicantNameBEF", txtApplicantNameBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtApplicantNameBEF.getText().toString().trim());
        // Spinners store their position, not their text. A restore only gives the same choice if
        // the adapter has the same order again.
        outState.putString("spnGender", spnGender.getSelectedItemPosition() > 0 ? Integer.toString(spnGender.getSelectedItemPosition()) : null);
        outState.putString("txtAltMobile1BEF", txtAltMobile1BEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtAltMobile1BEF.getText().toString().trim());
        outState.putString("txtAltMobile2BEF", txtAltMobile2BEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtAltMobile2BEF.getText().toString().trim());
        outState.putString("txtFatherHusbandName", txtFatherHusbandName.getText().toString().trim().equalsIgnoreCase("") ? null : txtFatherHusbandName.getText().toString().trim());

        outState.putString("txtDateofBirth", txtDateofBirth.getText().toString().trim().equalsIgnoreCase("") ? null : txtDateofBirth.getText().toString().trim());
        outState.putString("txtPermanentAddress", txtPermanentAddress.getText().toString().trim().equalsIgnoreCase("") ? null : txtPermanentAddress.getText().toString().trim());
        outState.putString("txtAlternateAddress", txtAlternateAddress.getText().toString().trim().equalsIgnoreCase("") ? null : txtAlternateAddress.getText().toString().trim());
        // This check uses equals rather than equalsIgnoreCase. Against an empty string the two
        // give the same result.
        outState.putString("txtPin", txtPin.getText().toString().trim().equals("") ? null : txtPin.getText().toString().trim());
        outState.putString("txtInspectionDate", txtInspectionDate.getText().toString().trim().equalsIgnoreCase("") ? null : txtInspectionDate.getText().toString().trim());

        outState.putString("txtCorrectionAddress", txtCorrectionAddress.getText().toString().trim().equalsIgnoreCase("") ? null : txtCorrectionAddress.getText().toString().trim());
        outState.putString("txtPlan", txtPlan.getText().toString().trim().equalsIgnoreCase("") ? null : txtPlan.getText().toString().trim());
        outState.putString("txtConnectionsApplied", txtConnectionsApplied.getText().toString().trim().equalsIgnoreCase("") ? null : txtConnectionsApplied.getText().toString().trim());
        //endregion

        //region CreditRating
        outState.putString("spnAddressFound", spnAddressFound.getSelectedItemPosition() > 0 ? Integer.toString(spnAddressFound.getSelectedItemPosition()) : null);
        outState.putString("txtAdditionalLandmarkBEF", txtAdditionalLandmarkBEF.getText().toString().trim().equals("") ? null : txtAdditionalLandmarkBEF.getText().toString().trim());
        //endregion

        //region General Information
        outState.putString("txtMetPersonBEF", txtMetPersonBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtMetPersonBEF.getText().toString().trim());
        outState.putString("spnDesignation", spnDesignation.getSelectedItemPosition() > 0 ? Integer.toString(spnDesignation.getSelectedItemPosition()) : null);
        outState.putString("txtNameandDesignationBEF", txtNameandDesignationBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtNameandDesignationBEF.getText().toString().trim());
        outState.putString("txtEMailIdBEF", txtEMailIdBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtEMailIdBEF.getText().toString().trim());
        outState.putString("txtContactNumberBEF", txtContactNumberBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtContactNumberBEF.getText().toString().trim());
        outState.putString("txtConnectionAppliedBEF", txtConnectionAppliedBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtConnectionAppliedBEF.getText().toString().trim());
        outState.putString("spnAppliedNoConfirmed", spnAppliedNoConfirmed.getSelectedItemPosition() > 0 ? Integer.toString(spnAppliedNoConfirmed.getSelectedItemPosition()) : null);
        outState.putString("spnSimDelivered", spnSimDelivered.getSelectedItemPosition() > 0 ? Integer.toString(spnSimDelivered.getSelectedItemPosition()) : null);
        outState.putString("spnPOAPOI", spnPOAPOI.getSelectedItemPosition() > 0 ? Integer.toString(spnPOAPOI.getSelectedItemPosition()) : null);

        outState.putString("txtPOAPOISeenNoBEF", txtPOAPOISeenNoBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtPOAPOISeenNoBEF.getText().toString().trim());
        outState.putString("txtNatureOfBusinessBEF", txtNatureOfBusinessBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtNatureOfBusinessBEF.getText().toString().trim());
        outState.putString("txtVerifierObservationBEF", txtVerifierObservationBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtVerifierObservationBEF.getText().toString().trim());

        //endregion

        //region Observation
        outState.putString("spnTypeofAccomodationBEF", spnTypeofAccomodationBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnTypeofAccomodationBEF.getSelectedItemPosition()) : null);
        outState.putString("spnHouseOwnershipBEF", spnHouseOwnershipBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnHouseOwnershipBEF.getSelectedItemPosition()) : null);
        outState.putString("spnDurationOfStayBEF", spnDurationOfStayBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnDurationOfStayBEF.getSelectedItemPosition()) : null);
        outState.putString("spnEmployementStatusBEF", spnEmployementStatusBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnEmployementStatusBEF.getSelectedItemPosition()) : null);
        outState.putString("spnEmployementSegmentBEF", spnEmployementSegmentBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnEmployementSegmentBEF.getSelectedItemPosition()) : null);
        outState.putString("spnEmployementTypeBEF", spnEmployementTypeBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnEmployementTypeBEF.getSelectedItemPosition()) : null);
        outState.putString("spnVehicleOwnedBEF", spnVehicleOwnedBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnVehicleOwnedBEF.getSelectedItemPosition()) : null);
        outState.putString("spnCreditCardBEF", spnCreditCardBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnCreditCardBEF.getSelectedItemPosition()) : null);
        outState.putString("spnAnualIncomeBEF", spnAnualIncomeBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnAnualIncomeBEF.getSelectedItemPosition()) : null);
        outState.putString("spnLoanBEF", spnLoanBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnLoanBEF.getSelectedItemPosition()) : null);

        //endregion

        //region Verification Executive
        outState.putString("spnReasonBEF", spnReasonBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnReasonBEF.getSelectedItemPosition()) : null);
        //endregion

        //region Corporation Information
        outState.putString("spnExistingNoOfPhonesBEF", spnExistingNoOfPhonesBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnExistingNoOfPhonesBEF.getSelectedItemPosition()) : null);
        outState.putString("spnCompanyExistingSinceBEF", spnCompanyExistingSinceBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnCompanyExistingSinceBEF.getSelectedItemPosition()) : null);
        outState.putString("spnTypeOfOwnershipBEF", spnTypeOfOwnershipBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnTypeOfOwnershipBEF.getSelectedItemPosition()) : null);
        outState.putString("spnIndustryCorporationBEF", spnIndustryCorporationBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnIndustryCorporationBEF.getSelectedItemPosition()) : null);
        outState.putString("spnCompanySignboardBEF", spnCompanySignboardBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnCompanySignboardBEF.getSelectedItemPosition()) : null);
        outState.putString("spnEmployeeWorkingBEF", spnEmployeeWorkingBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnEmployeeWorkingBEF.getSelectedItemPosition()) : null);
        outState.putString("spnOfficeSetupBEF", spnOfficeSetupBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnOfficeSetupBEF.getSelectedItemPosition()) : null);
        outState.putString("spnOfficeOwnershipBEF", spnOfficeOwnershipBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnOfficeOwnershipBEF.getSelectedItemPosition()) : null);
        outState.putString("spnVerifierObservationBEF", spnVerifierObservationBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnVerifierObservationBEF.getSelectedItemPosition()) : null);
        outState.putString("spnNeighboursConfirmationinCorporationBEF", spnNeighboursConfirmationinCorporationBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnNeighboursConfirmationinCorporationBEF.getSelectedItemPosition()) : null);
        outState.putString("spnTurnOverBEF", spnTurnOverBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnTurnOverBEF.getSelectedItemPosition()) : null);
        outState.putString("txtEmployeesSeenBEF", txtEmployeesSeenBEF.getText().toString().trim().equalsIgnoreCase("") ? null : txtEmployeesSeenBEF.getText().toString().trim());

        outState.putString("spnFinalStatusBEF", spnFinalStatusBEF.getSelectedItemPosition() > 0 ? Integer.toString(spnFinalStatusBEF.getSelectedItemPosition()) : null);
        //endregion

        //region Applicant Proof
        outState.putString("spnDocumentProof", spnDocumentProof.getSelectedItemPosition() > 0 ? Integer.toString(spnDocumentProof.getSelectedItemPosition()) : null);
        outState.putString("spnCustomerProof", spnCustomerProof.getSelectedItemPosition() > 0 ? Integer.toString(spnCustomerProof.getSelectedItemPosition()) : null);
        outState.putString("spnHouseProof", spnHouseProof.getSelectedItemPosition() > 0 ? Integer.toString(spnHouseProof.getSelectedItemPosition()) : null);
        // Only the URIs are saved, not the bitmaps. On restore each photo is decoded again from
        // its file.
        outState.putParcelable("file_uriAP", fileUriAP);
        outState.putParcelable("file_uriCP", fileUriCP);
        // This key is spelled "file_uriHp", with a lower-case p, and restore reads the same
        // spelling.
        outState.putParcelable("file_uriHp",fileUriHP);
        // Saves the raw signature bytes, which may be null if no signature was taken.
        outState.putByteArray("signatureByte",signatureByte);
        //endregion
    }

    /**
     * Runs after onCreate has bound the spinners through doTask. Each saved string is written
     * back, and a null spinner key selects position 0. Photos and the signature are rebuilt from
     * their saved URIs and bytes.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // Each text key that was saved as null comes back null, and setText(null) gives an empty
        // field.
        if (outState != null) {
            //region CustomerDemoraphicDetails
            txtCaseDateBEF.setText(outState.getString("txtCaseDateBEF"));
            txtApplicantNameBEF.setText(outState.getString("txtApplicantNameBEF"));
            // For example, a saved "2" selects position 2, and a missing key selects 0.
            // Integer.parseInt only ever sees strings written by onSaveInstanceState.
            spnGender.setSelection(outState.getString("spnGender") == null ? 0 : Integer.parseInt(outState.getString("spnGender")));
            txtAltMobile1BEF.setText(outState.getString("txtAltMobile1BEF"));
            txtAltMobile2BEF.setText(outState.getString("txtAltMobile2BEF"));
            txtFatherHusbandName.setText(outState.getString("txtFatherHusbandName"));
            txtDateofBirth.setText(outState.getString("txtDateofBirth"));
            txtPermanentAddress.setText(outState.getString("txtPermanentAddress"));
            txtAlternateAddress.setText(outState.getString("txtAlternateAddress"));
            txtPin.setText(outState.getString("txtPin"));
            txtInspectionDate.setText(outState.getString("txtInspectionDate"));
            txtCorrectionAddress.setText(outState.getString("txtCorrectionAddress"));
            txtPlan.setText(outState.getString("txtPlan"));
            txtConnectionsApplied.setText(outState.getString("txtConnectionsApplied"));
            //endregion

            //region CreditRating
            spnAddressFound.setSelection(outState.getString("spnAddressFound") == null ? 0 : Integer.parseInt(outState.getString("spnAddressFound")));
            txtAdditionalLandmarkBEF.setText(outState.getString("txtAdditionalLandmarkBEF"));
            //endregion


            //region General Information
            txtMetPersonBEF.setText(outState.getString("txtMetPersonBEF"));
            spnDesignation.setSelection(outState.getString("spnDesignation") == null ? 0 : Integer.parseInt(outState.getString("spnDesignation")));
            txtNameandDesignationBEF.setText(outState.getString("txtNameandDesignationBEF"));
            txtEMailIdBEF.setText(outState.getString("txtEMailIdBEF"));
            txtContactNumberBEF.setText(outState.getString("txtContactNumberBEF"));
            txtConnectionAppliedBEF.setText(outState.getString("txtConnectionAppliedBEF"));
            spnAppliedNoConfirmed.setSelection(outState.getString("spnAppliedNoConfirmed") == null ? 0 : Integer.parseInt(outState.getString("spnAppliedNoConfirmed")));
            spnSimDelivered.setSelection(outState.getString("spnSimDelivered") == null ? 0 : Integer.parseInt(outState.getString("spnSimDelivered")));
            spnPOAPOI.setSelection(outState.getString("spnPOAPOI") == null ? 0 : Integer.parseInt(outState.getString("spnPOAPOI")));

            txtPOAPOISeenNoBEF.setText(outState.getString("txtPOAPOISeenNoBEF"));
            txtNatureOfBusinessBEF.setText(outState.getString("txtNatureOfBusinessBEF"));
            txtVerifierObservationBEF.setText(outState.getString("txtVerifierObservationBEF"));
            //endregion

            //region Idetification Of Place
            spnTypeofAccomodationBEF.setSelection(outState.getString("spnTypeofAccomodationBEF") == null ? 0 : Integer.parseInt(outState.getString("spnTypeofAccomodationBEF")));
            spnHouseOwnershipBEF.setSelection(outState.getString("spnHouseOwnershipBEF") == null ? 0 : Integer.parseInt(outState.getString("spnHouseOwnershipBEF")));
            spnDurationOfStayBEF.setSelection(outState.getString("spnDurationOfStayBEF") == null ? 0 : Integer.parseInt(outState.getString("spnDurationOfStayBEF")));
            spnEmployementStatusBEF.setSelection(outState.getString("spnEmployementStatusBEF") == null ? 0 : Integer.parseInt(outState.getString("spnEmployementStatusBEF")));
            spnEmployementSegmentBEF.setSelection(outState.getString("spnEmployementSegmentBEF") == null ? 0 : Integer.parseInt(outState.getString("spnEmployementSegmentBEF")));
            spnEmployementTypeBEF.setSelection(outState.getString("spnEmployementTypeBEF") == null ? 0 : Integer.parseInt(outState.getString("spnEmployementTypeBEF")));

            spnVehicleOwnedBEF.setSelection(outState.getString("spnVehicleOwnedBEF") == null ? 0 : Integer.parseInt(outState.getString("spnVehicleOwnedBEF")));
            spnCreditCardBEF.setSelection(outState.getString("spnCreditCardBEF") == null ? 0 : Integer.parseInt(outState.getString("spnCreditCardBEF")));
            spnAnualIncomeBEF.setSelection(outState.getString("spnAnualIncomeBEF") == null ? 0 : Integer.parseInt(outState.getString("spnAnualIncomeBEF")));
            spnLoanBEF.setSelection(outState.getString("spnLoanBEF") == null ? 0 : Integer.parseInt(outState.getString("spnLoanBEF")));
            //endregion

            //region Verification Executive
            pos = outState.getString("spnReasonBEF") == null ? 0 : Integer.parseInt(outState.getString("spnReasonBEF"));
            // Setting the final status here also triggers onItemSelected, which replaces the
            // reason adapter and then applies pos from that method.
            spnFinalStatusBEF.setSelection(outState.getString("spnFinalStatusBEF") == null ? 0 : Integer.parseInt(outState.getString("spnFinalStatusBEF")));

            // Puts the reason back on the current adapter straight away. The final-status listener
            // may rebuild that adapter afterwards, and pos is kept for that case.
            if (spnFinalStatusBEF.getSelectedItemPosition() > 0) {
                // pos is 0 when no reason was saved, which selects the first entry.
                spnReasonBEF.setSelection(pos);
            }
            //endregion

            //region corporationInformation
            spnExistingNoOfPhonesBEF.setSelection(outState.getString("spnExistingNoOfPhonesBEF") == null ? 0 : Integer.parseInt(outState.getString("spnExistingNoOfPhonesBEF")));
            spnCompanyExistingSinceBEF.setSelection(outState.getString("spnCompanyExistingSinceBEF") == null ? 0 : Integer.parseInt(outState.getString("spnCompanyExistingSinceBEF")));
            spnTypeOfOwnershipBEF.setSelection(outState.getString("spnTypeOfOwnershipBEF") == null ? 0 : Integer.parseInt(outState.getString("spnTypeOfOwnershipBEF")));
            spnIndustryCorporationBEF.setSelection(outState.getString("spnIndustryCorporationBEF") == null ? 0 : Integer.parseInt(outState.getString("spnIndustryCorporationBEF")));
            spnCompanySignboardBEF.setSelection(outState.getString("spnCompanySignboardBEF") == null ? 0 : Integer.parseInt(outState.getString("spnCompanySignboardBEF")));
            spnEmployeeWorkingBEF.setSelection(outState.getString("spnEmployeeWorkingBEF") == null ? 0 : Integer.parseInt(outState.getString("spnEmployeeWorkingBEF")));
            txtEmployeesSeenBEF.setText(outState.getString("txtEmployeesSeenBEF"));
            spnOfficeSetupBEF.setSelection(outState.getString("spnOfficeSetupBEF") == null ? 0 : Integer.parseInt(outState.getString("spnOfficeSetupBEF")));
            spnOfficeOwnershipBEF.setSelection(outState.getString("spnOfficeOwnershipBEF") == null ? 0 : Integer.parseInt(outState.getString("spnOfficeOwnershipBEF")));
            spnVerifierObservationBEF.setSelection(outState.getString("spnVerifierObservationBEF") == null ? 0 : Integer.parseInt(outState.getString("spnVerifierObservationBEF")));
            spnNeighboursConfirmationinCorporationBEF.setSelection(outState.getString("spnNeighboursConfirmationinCorporationBEF") == null ? 0 : Integer.parseInt(outState.getString("spnNeighboursConfirmationinCorporationBEF")));
            spnTurnOverBEF.setSelection(outState.getString("spnTurnOverBEF") == null ? 0 : Integer.parseInt(outState.getString("spnTurnOverBEF")));
            //endregion

            //region Applicant Proof
            spnDocumentProof.setSelection(outState.getString("spnDocumentProof") == null ? 0 : Integer.parseInt(outState.getString("spnDocumentProof")));
            spnCustomerProof.setSelection(outState.getString("spnCustomerProof") == null ? 0 : Integer.parseInt(outState.getString("spnCustomerProof")));
            spnHouseProof.setSelection(outState.getString("spnHouseProof") == null ? 0 : Integer.parseInt(outState.getString("spnHouseProof")));
            // Each restored URI sets only its own slot flag and decodes that photo again. The
            // three blocks run in order, so after restore the last non-null slot's flag stays set
            // until the next photo button is pressed.
            fileUriAP = outState.getParcelable("file_uriAP");
            if (fileUriAP != null) {
                isAddressProofClick = true;
                IsApplicantProofClick = false;
                isHouseProofClick = false;
                previewCapturedImage();
            }

            fileUriCP = outState.getParcelable("file_uriCP");
            if (fileUriCP != null) {
                isAddressProofClick = false;
                IsApplicantProofClick = true;
                isHouseProofClick = false;
                previewCapturedImage();
            }

            // Reads the same "file_uriHp" spelling that was used when saving.
            fileUriHP = outState.getParcelable("file_uriHp");
            if(fileUriHP != null){
                isAddressProofClick = false;
                IsApplicantProofClick = false;
                isHouseProofClick = true;
                previewCapturedImage();
            }

            // If no signature was saved, this is null and bitmapApplicantSignature stays null, so
            // the validator will ask for it again.
            signatureByte = outState.getByteArray("signatureByte");
            if(signatureByte != null){
                restoreSingature(signatureByte);
                // Decodes the bytes a second time into the bitmap the validator and the save use.
                // restoreSingature above only fills the ImageView.
                bitmapApplicantSignature = BitmapFactory.decodeByteArray(signatureByte, 0, signatureByte.length);
            }
            //endregion
        }
    }

    /**
     * Decodes the bytes into the signature ImageView and adds the same border used after a live
     * signature result. It does not set bitmapApplicantSignature, so the caller must do that.
     */
    public void restoreSingature(byte[] signatureByte){
        ImageView image = (ImageView) findViewById(R.id.ImageSignature);
        ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(signatureByte);
        image.setImageBitmap(BitmapFactory.decodeStream(imageStreamClient));
        image.setBackgroundResource(R.drawable.fadvimageborder);
    }

    /**
     * Shows a blocking progress dialog, saves in the background only when isUpdateButtonPressed is
     * true, and then dismisses the dialog on the main thread.
     */
    public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the main thread before doInBackground, so the dialog appears before any
         * background work starts.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            pDialog = new ProgressDialog(AircelCorporation.this);
            pDialog.setMessage("Please wait...");
            // Being non-cancelable keeps the dialog up until onPostExecute dismisses it.
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Runs on a worker thread and always returns null, because the task carries no result to
         * onPostExecute.
         */
        @Override
        protected Void doInBackground(Void... arg0) {

            try {
                // When this instance runs from onCreate, the flag has not been set yet, so this
                // branch is skipped.
                if (isUpdateButtonPressed) {
                    SaveEntryDetails();
                }
            } catch (Exception e) {
                // Any exception from the save is only printed, so onPostExecute still runs and
                // dismisses the dialog.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread after the background step, or after a caught failure in it.
         */
        @Override
        protected void onPostExecute(Void result) {
            // Checks isShowing before dismissing, so a dialog that is already gone is left alone.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // This branch has no statements, so nothing happens after a run without a save.
            if (!isUpdateButtonPressed) {
            }
        }

    }
}
