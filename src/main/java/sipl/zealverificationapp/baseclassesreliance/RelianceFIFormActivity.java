/*
 * Collects a customer verification report: applicant details arriving in the launch Intent are
 * prefilled, and the user fills collapsible sections with text fields and dropdowns. The user can
 * also capture up to three camera photos and a drawn signature, and the device location is read
 * once at start. Lookup lists for the dropdowns come from local database handlers, with a
 * placeholder entry at the top. On save, every field is gathered into one CustomerFormInfo,
 * placeholders become empty strings and bitmaps become Base64 PNG text. A background task then
 * inserts the record and runs two updates keyed by the AWB number before the activity closes.
 */
package sipl.zealverificationapp.baseclassesreliance;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.AlertDialogManager.AlertDialogManager;
import sipl.zealverificationapp.AlertDialogManager.ICustomClickListener;
import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasses.ClientsActivity;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceInsert;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.helper.ImageCaptureClass;

/**
 * One onClick handles every clickable view in the form by switching on the view id, so any new
 * button or header must be registered with setOnClickListener(this) and given a case in that
 * switch.
 */
public class RelianceFIFormActivity extends Activity implements View.OnClickListener {

    /**
     * Each ll-prefixed layout is a clickable header and the layout of the same name without the
     * prefix is its body. instantiateControl starts every body as GONE, and a click on the header
     * flips the matching body between GONE and VISIBLE.
     */
    LinearLayout llResidentialReportForm, ResidentialReportForm, llOwnershipDetailsForm, OwnershipDetailsForm,
            llPersonalDetailsForm, PersonalDetailsForm, llDetailofLoanForm, DetailofLoanForm, llObservationForm,
            ObservationForm, ApplicantProofPictureForm, llApplicantProofPictureForm;
    /**
     * These two table layouts act as buttons. One returns to the case list and the other triggers
     * saveinDb.
     */
    TableLayout tblBackFIF, tblSaveRecordFIF;

    //ResidentialReportForm component declaration
    EditText txtProductName, txtApplicantName, txtDob, txtcusAddress1, txtcusAddress2, txtcusAddress3, txtcusAddress4,
            txtLandmark, txtcusState, txtcusCity, txtcusCountry, txtPinCode, txtResidenceNo, txtOfficeNo, txtMobileNo,
            txtAlternateContactNo, txtLoanAmountApplied, txtPersonContacted, txtAdditionalAddress;

    /**
     * Of these spinners, spnGender gets its adapter in onCreate and the lookup-backed ones get
     * theirs in instantiateControl. saveinDb reads the selected item of every spinner here and
     * calls toString on it, so each one needs a selected item when the user saves.
     */
    Spinner spnGender, spnLocality, spnAccessibility, spnOwnershiptype, spnDoesapplicantstay,
            spnNeighbourcheck, spnEducationalQualification, spnSocietyboardvisible, spnNotRecommendedRemarks,
            spnApplicantnameplate, spnRecommendedNotRecommended, spnnegetivearea, spnMaritalStatus, spnMetapplicantat,
            spnDurables, spnAccomodationType, spnResidenceAreasqft, spnInteriors, spnExteriors, spnBehaviour,
            spnPoliticalConnection, spnAccomodation;

    //OwnershipDetailsForm component
    EditText txtNameoftheowner, txtOwnersRelationshipApplicant, txtrentedamount, txtfinancedLoanAmount,
            txtLoanSince, txtEmi, txtTenure, txtyearsincurrentresidence, txtyearsincity, txtAddress1, txtAddress2,
            txtAddress3, txtAddress4, txtLandMark, txtDurationofStay, txtState, txtCity, txtPincode, txtCountry;

    //PersonalDetailsForm component
    EditText txtNameofspouse, txtNoofDependents, txtspouseworking, txtEmploymentDetails, txtNooffamilymembers,
            txtearningmembers, txtNameaddressoffice;

    //DetailofLoanForm Component
    EditText txtLoanType, txtFinancer, txtEMIloan, txtTenureinMonth, txtPaid;

    //ObservationForm component
    EditText txtNameMentioned, txtNeighbourName, txtNeighbourAddress, txtAgeofapplicant, txtNooffamilymember,
            txtAptimeapplicantavailableathome, txtGeneralInformation, txtVerifiersNameCode, txtRemarks;

    //photo form
    ImageView ImageAddressProof, ImageApplicantProof, ImageHousePhoto, ImageSignature;
    Button btnAddressPhoto, btnApplicantPhoto, btnApplicantSignature, btnHousePhoto;
    Spinner spnAddressProof, spnCustomerProof, spnHouseProof;

    /**
     * These initial empty lists are only placeholders. instantiateControl replaces each one with
     * the list returned by the select handler before any adapter is built.
     */
    List<String> LocalityList = new ArrayList<String>();
    List<String> QualificationList = new ArrayList<String>();
    List<String> MetApplicantList = new ArrayList<String>();
    List<String> InteriorsList = new ArrayList<String>();
    List<String> ExteriorsList = new ArrayList<String>();
    List<String> DurablesList = new ArrayList<String>();
    List<String> AccomodationList = new ArrayList<String>();
    List<String> AccomodationTypeList = new ArrayList<String>();
    List<String> AccessibilityList = new ArrayList<String>();
    List<String> ResidenceAreaInSqftList = new ArrayList<String>();
    List<String> BehaviourList = new ArrayList<String>();
    List<String> NonRecommendedRemarksList = new ArrayList<String>();
    List<String> HouseOwnershipList = new ArrayList<String>();

    /**
     * SIGNATURE_ACTIVITY is the request code for the signature screen. MEDIA_TYPE_IMAGE has the
     * same value, but it is only passed to getOutputMediaFileUri and is never used as a request
     * code, so the two do not collide in onActivityResult.
     */
    public static final int SIGNATURE_ACTIVITY = 1;
    public static final int MEDIA_TYPE_IMAGE = 1;
    DataBaseHandlerRelianceSelect dbselect;
    DataBaseHandlerRelianceInsert dbinsert;
    DataBaseHandlerRelianceUpdate dbupdate;
    /**
     * Holds exactly one CustomerFormInfo at a time. saveinDb clears it before adding the new
     * record, so the insert handler receives a single-element list.
     */
    List<CustomerFormInfo> customerdetailList = new ArrayList<CustomerFormInfo>();
    ProgressDialog pDialog;
    /**
     * Each bitmap stays null until its photo is captured and decoded. saveinDb turns a null bitmap
     * into an empty string instead of encoding it.
     */
    Bitmap bitmapAddressProof, bitmapApplicantProof, bitmapHouseProof;
    /**
     * All three camera captures share this one request code. The is*Click flags, not the code,
     * tell onActivityResult which photo came back.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    /**
     * These are the target files handed to the camera app. They are kept across recreation because
     * the photo is written to this path rather than returned in the result Intent.
     */
    private Uri fileUriAP, fileUriCP, fileUriHP;
    List<String> listAddressProof = new ArrayList<String>();
    List<String> listCustProof = new ArrayList<String>();
    List<String> listHouseProof = new ArrayList<String>();
    DataBaseHandlerOperationSelect DBObjSel;
    GPSTracker gps;
    /**
     * The coordinates are set once by CheckGPS during onCreate. They stay null when no location
     * was available, and that null is copied into the saved record as is.
     */
    String latitude;
    String longitude;
    /**
     * Both values come from the launch Intent. AwbNo is also the only field put on the
     * RelianceInfo passed to updateDetailReliance during save.
     */
    String ManifestNo;
    String AwbNo;
    Bitmap bitmapApplicantSignature;
    /**
     * Only one of the three photo flags is true after a capture button is pressed.
     * previewCapturedImage tests them in order to decide which bitmap, ImageView and file URI to
     * use.
     */
    boolean isAddressProofClick = false, IsApplicantProofClick = false, isApplicantSignatureClick = false, isHouseProofClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reliance_fiform);
        // The camera app may cause this activity to be destroyed and recreated. Restoring the URIs
        // and flags lets previewCapturedImage still find the photo file and the right slot when
        // the result arrives.
        if (savedInstanceState != null) {
            fileUriAP = savedInstanceState.getParcelable("fileUriAP");
            fileUriCP = savedInstanceState.getParcelable("fileUriCP");
            fileUriHP = savedInstanceState.getParcelable("fileUriHP");
            isAddressProofClick = savedInstanceState.getBoolean("isAddressProofClick");
            IsApplicantProofClick = savedInstanceState.getBoolean("IsApplicantProofClick");
            isHouseProofClick = savedInstanceState.getBoolean("isHouseProofClick");
        }
        // Both database handlers must exist before instantiateControl runs, because it loads every
        // dropdown list through them.
        dbselect = new DataBaseHandlerRelianceSelect(RelianceFIFormActivity.this);
        DBObjSel = new DataBaseHandlerOperationSelect(RelianceFIFormActivity.this);
        // This must run before the Intent values are applied below, since it assigns all the
        // EditText and Spinner fields that are then written to.
        instantiateControl();
        // The location is read only here, and the returned boolean is not used. A location that
        // becomes available later is not picked up unless the activity is created again.
        CheckGPS();
        if (getIntent() != null) {
            String ProductName, CustomerName, DOB, Gender, Address1, Address2, Address3, Address4, Landmark, City,
                    State, Country, PinCode, ResidenceNo, OfficeNO, Mobile, AlterContactNo, LoanAmount;
            ProductName = getIntent().getStringExtra("ProductName");
            CustomerName = getIntent().getStringExtra("CustomerName");
            DOB = getIntent().getStringExtra("DOB");
            Gender = getIntent().getStringExtra("Gender");
            Address1 = getIntent().getStringExtra("Address1");
            Address2 = getIntent().getStringExtra("Address2");
            Address3 = getIntent().getStringExtra("Address3");
            Address4 = getIntent().getStringExtra("Address4");
            Landmark = getIntent().getStringExtra("Landmark");
            City = getIntent().getStringExtra("City");
            State = getIntent().getStringExtra("State");
            Country = getIntent().getStringExtra("Country");
            PinCode = getIntent().getStringExtra("PinCode");
            ResidenceNo = getIntent().getStringExtra("ResidenceNo");
            OfficeNO = getIntent().getStringExtra("OfficeNO");
            Mobile = getIntent().getStringExtra("Mobile");
            AlterContactNo = getIntent().getStringExtra("AlterContactNo");
            LoanAmount = getIntent().getStringExtra("LoanAmount");
            getIntent().getStringExtra("IDProofNo");
            ManifestNo = getIntent().getStringExtra("ManifestNo");
            AwbNo = getIntent().getStringExtra("AwbNo");
            txtProductName.setText(ProductName);
            txtApplicantName.setText(CustomerName);
            txtDob.setText(DOB);
            txtcusAddress1.setText(Address1);
            txtcusAddress2.setText(Address2);
            txtcusAddress3.setText(Address3);
            txtcusAddress4.setText(Address4);
            txtLandmark.setText(Landmark);
            txtcusState.setText(State);
            txtcusCity.setText(City);
            txtcusCountry.setText(Country);
            txtPinCode.setText(PinCode);
            txtResidenceNo.setText(ResidenceNo);
            txtOfficeNo.setText(OfficeNO);
            txtMobileNo.setText(Mobile);
            txtAlternateContactNo.setText(AlterContactNo);
            txtLoanAmountApplied.setText(LoanAmount);
            // The person-contacted and additional-address fields always start blank, whatever the
            // Intent carries.
            txtPersonContacted.setText("");
            txtAdditionalAddress.setText("");
            // Unlike the other dropdowns, gender is backed by a string-array resource rather than
            // a database list, so it has no placeholder entry added.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                    RelianceFIFormActivity.this, R.array.RelianceGenderList,
                    android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnGender.setAdapter(adapter);
            // getPosition matches by equals on the adapter items, so the Intent value must match
            // an entry of the resource array exactly, including case, to be selected.
            if (Gender != null) {
                int spinnerPosition = adapter.getPosition(Gender);
                spnGender.setSelection(spinnerPosition);
            }
        }
    }

    /**
     * Loads every lookup list, binds all views, wires the click listeners, attaches the spinner
     * adapters and collapses all form sections. It depends on dbselect and DBObjSel having been
     * created first.
     */
    public void instantiateControl() {
        // The placeholder goes at index 0, so it is the initial selection. saveinDb maps
        // "...Select..." back to an empty string. For example, an untouched locality spinner saves
        // Locality as "".
        LocalityList = dbselect.getLocalityList();
        LocalityList.add(0, "...Select...");
        QualificationList = dbselect.getQualificationList();
        QualificationList.add(0, "...Select...");
        MetApplicantList = dbselect.getMetApplicantList();
        MetApplicantList.add(0, "...Select...");
        InteriorsList = dbselect.getInteriorsList();
        InteriorsList.add(0, "...Select...");
        ExteriorsList = dbselect.getExteriorsList();
        ExteriorsList.add(0, "...Select...");
        DurablesList = dbselect.getDurablesList();
        DurablesList.add(0, "...Select...");
        AccomodationList = dbselect.getAccomodationList();
        AccomodationList.add(0, "...Select...");
        AccomodationTypeList = dbselect.getAccomodationTypeList();
        AccomodationTypeList.add(0, "...Select...");
        AccessibilityList = dbselect.getAccessibilityList();
        AccessibilityList.add(0, "...Select...");
        ResidenceAreaInSqftList = dbselect.getResidenceAreaInSqftList();
        ResidenceAreaInSqftList.add(0, "...Select...");
        BehaviourList = dbselect.getBehaviourList();
        BehaviourList.add(0, "...Select...");
        NonRecommendedRemarksList = dbselect.getNonRecommendedRemarksList();
        NonRecommendedRemarksList.add(0, "...Select...");
        HouseOwnershipList = dbselect.getHouseOwnershipList();
        HouseOwnershipList.add(0, "...Select...");
        // No placeholder is inserted into these three proof lists. saveinDb compares their
        // selection against "--Select--" instead of "...Select...".
        listAddressProof = DBObjSel.funGetTableValueCondition("CUSTOMERADDRESSPROOF", "AddressProof", "");
        listCustProof = DBObjSel.funGetTableValueCondition("CustomerProof", "CustomerProof", "");
        listHouseProof = DBObjSel.funGetTableValueCondition("CustomerHouseProof", "CustomerHouseProof", "");

        tblBackFIF = (TableLayout) findViewById(R.id.tblBackFIF);
        tblSaveRecordFIF = (TableLayout) findViewById(R.id.tblSaveRecordFIF);
        // The two tables are made clickable here. Their clicks land in onClick under tblBackFIF
        // and tblSaveRecordFIF.
        tblBackFIF.setOnClickListener(this);
        tblSaveRecordFIF.setOnClickListener(this);
        llResidentialReportForm = (LinearLayout) findViewById(R.id.llResidentialReportForm);
        ResidentialReportForm = (LinearLayout) findViewById(R.id.ResidentialReportForm);
        txtProductName = (EditText) findViewById(R.id.txtProductName);
        txtApplicantName = (EditText) findViewById(R.id.txtApplicantName);
        txtDob = (EditText) findViewById(R.id.txtDob);
        txtcusAddress1 = (EditText) findViewById(R.id.txtcusAddress1);
        txtcusAddress2 = (EditText) findViewById(R.id.txtcusAddress2);
        txtcusAddress3 = (EditText) findViewById(R.id.txtcusAddress3);
        txtcusAddress4 = (EditText) findViewById(R.id.txtcusAddress4);
        txtLandmark = (EditText) findViewById(R.id.txtLandmark);
        txtcusState = (EditText) findViewById(R.id.txtcusState);
        txtcusCity = (EditText) findViewById(R.id.txtcusCity);
        txtcusCountry = (EditText) findViewById(R.id.txtcusCountry);
        txtPinCode = (EditText) findViewById(R.id.txtPinCode);
        txtResidenceNo = (EditText) findViewById(R.id.txtResidenceNo);
        txtOfficeNo = (EditText) findViewById(R.id.txtOfficeNo);
        txtMobileNo = (EditText) findViewById(R.id.txtMobileNo);
        txtAlternateContactNo = (EditText) findViewById(R.id.txtAlternateContactNo);
        txtLoanAmountApplied = (EditText) findViewById(R.id.txtLoanAmountApplied);
        txtPersonContacted = (EditText) findViewById(R.id.txtPersonContacted);
        txtAdditionalAddress = (EditText) findViewById(R.id.txtAdditionalAddress);

        spnGender = (Spinner) findViewById(R.id.spnGender);
        // Each section header is registered with this activity as its listener. The other headers
        // are registered at the end of this method.
        llResidentialReportForm.setOnClickListener(this);

        llOwnershipDetailsForm = (LinearLayout) findViewById(R.id.llOwnershipDetailsForm);
        OwnershipDetailsForm = (LinearLayout) findViewById(R.id.OwnershipDetailsForm);

        txtNameoftheowner = (EditText) findViewById(R.id.txtNameoftheowner);
        txtOwnersRelationshipApplicant = (EditText) findViewById(R.id.txtOwnersRelationshipApplicant);
        txtrentedamount = (EditText) findViewById(R.id.txtrentedamount);
        txtfinancedLoanAmount = (EditText) findViewById(R.id.txtfinancedLoanAmount);
        txtLoanSince = (EditText) findViewById(R.id.txtLoanSince);
        txtEmi = (EditText) findViewById(R.id.txtEmi);
        txtTenure = (EditText) findViewById(R.id.txtTenure);
        txtyearsincurrentresidence = (EditText) findViewById(R.id.txtyearsincurrentresidence);
        txtyearsincity = (EditText) findViewById(R.id.txtyearsincity);
        txtAddress1 = (EditText) findViewById(R.id.txtAddress1);
        txtAddress2 = (EditText) findViewById(R.id.txtAddress2);
        txtAddress3 = (EditText) findViewById(R.id.txtAddress3);
        txtAddress4 = (EditText) findViewById(R.id.txtAddress4);
        txtLandMark = (EditText) findViewById(R.id.txtLandMark);
        txtDurationofStay = (EditText) findViewById(R.id.txtDurationofStay);
        txtState = (EditText) findViewById(R.id.txtState);
        txtCity = (EditText) findViewById(R.id.txtCity);
        txtPincode = (EditText) findViewById(R.id.txtPincode);
        txtCountry = (EditText) findViewById(R.id.txtCountry);
        spnOwnershiptype = (Spinner) findViewById(R.id.spnOwnershiptype);

        llPersonalDetailsForm = (LinearLayout) findViewById(R.id.llPersonalDetailsForm);
        PersonalDetailsForm = (LinearLayout) findViewById(R.id.PersonalDetailsForm);

        txtNameofspouse = (EditText) findViewById(R.id.txtNameofspouse);
        txtNoofDependents = (EditText) findViewById(R.id.txtNoofDependents);
        txtspouseworking = (EditText) findViewById(R.id.txtspouseworking);
        txtEmploymentDetails = (EditText) findViewById(R.id.txtEmploymentDetails);
        txtNooffamilymembers = (EditText) findViewById(R.id.txtNooffamilymembers);
        txtearningmembers = (EditText) findViewById(R.id.txtearningmembers);
        txtNameaddressoffice = (EditText) findViewById(R.id.txtNameaddressoffice);
        spnMaritalStatus = (Spinner) findViewById(R.id.spnMaritalStatus);
        spnEducationalQualification = (Spinner) findViewById(R.id.spnEducationalQualification);
        spnMetapplicantat = (Spinner) findViewById(R.id.spnMetapplicantat);

        llDetailofLoanForm = (LinearLayout) findViewById(R.id.llDetailofLoanForm);
        DetailofLoanForm = (LinearLayout) findViewById(R.id.DetailofLoanForm);

        txtLoanType = (EditText) findViewById(R.id.txtLoanType);
        txtFinancer = (EditText) findViewById(R.id.txtFinancer);
        txtEMIloan = (EditText) findViewById(R.id.txtEMIloan);
        txtTenureinMonth = (EditText) findViewById(R.id.txtTenureinMonth);
        txtPaid = (EditText) findViewById(R.id.txtPaid);

        llObservationForm = (LinearLayout) findViewById(R.id.llObservationForm);
        ObservationForm = (LinearLayout) findViewById(R.id.ObservationForm);

        txtNameMentioned = (EditText) findViewById(R.id.txtNameMentioned);
        txtNeighbourName = (EditText) findViewById(R.id.txtNeighbourName);
        txtNeighbourAddress = (EditText) findViewById(R.id.txtNeighbourAddress);
        txtAgeofapplicant = (EditText) findViewById(R.id.txtAgeofapplicant);
        txtNooffamilymember = (EditText) findViewById(R.id.txtNooffamilymember);
        txtAptimeapplicantavailableathome = (EditText) findViewById(R.id.txtAptimeapplicantavailableathome);
        txtGeneralInformation = (EditText) findViewById(R.id.txtGeneralInformation);
        txtVerifiersNameCode = (EditText) findViewById(R.id.txtVerifiersNameCode);
        txtRemarks = (EditText) findViewById(R.id.txtRemarks);

        spnInteriors = (Spinner) findViewById(R.id.spnInteriors);
        spnExteriors = (Spinner) findViewById(R.id.spnExteriors);
        spnDurables = (Spinner) findViewById(R.id.spnDurables);
        spnAccomodation = (Spinner) findViewById(R.id.spnAccomodation);
        spnAccomodationType = (Spinner) findViewById(R.id.AccomodationType);
        spnLocality = (Spinner) findViewById(R.id.spnLocality);
        spnnegetivearea = (Spinner) findViewById(R.id.spnnegetivearea);
        spnAccessibility = (Spinner) findViewById(R.id.spnAccessibility);
        spnSocietyboardvisible = (Spinner) findViewById(R.id.spnSocietyboardvisible);
        spnApplicantnameplate = (Spinner) findViewById(R.id.spnApplicantnameplate);
        spnNeighbourcheck = (Spinner) findViewById(R.id.spnNeighbourcheck);
        spnResidenceAreasqft = (Spinner) findViewById(R.id.spnResidenceAreasqft);
        spnDoesapplicantstay = (Spinner) findViewById(R.id.spnDoesapplicantstay);
        spnBehaviour = (Spinner) findViewById(R.id.spnBehaviour);
        spnPoliticalConnection = (Spinner) findViewById(R.id.spnPoliticalConnection);
        spnRecommendedNotRecommended = (Spinner) findViewById(R.id.spnRecommendedNotRecommended);
        spnNotRecommendedRemarks = (Spinner) findViewById(R.id.spnNotRecommendedRemarks);

        llApplicantProofPictureForm = (LinearLayout) findViewById(R.id.llApplicantProofPictureForm);
        ApplicantProofPictureForm = (LinearLayout) findViewById(R.id.ApplicantProofPictureForm);

        ImageAddressProof = (ImageView) findViewById(R.id.ImageAddressProof);
        ImageApplicantProof = (ImageView) findViewById(R.id.ImageApplicantProof);
        ImageSignature = (ImageView) findViewById(R.id.ImageSignature);
        ImageHousePhoto = (ImageView) findViewById(R.id.ImageHousePhoto);

        btnAddressPhoto = (Button) findViewById(R.id.btnAddressPhoto);
        btnApplicantPhoto = (Button) findViewById(R.id.btnApplicantPhoto);
        btnApplicantSignature = (Button) findViewById(R.id.btnApplicantSignature);
        btnHousePhoto = (Button) findViewById(R.id.btnHousePhoto);

        spnAddressProof = (Spinner) findViewById(R.id.spnAddressProof);
        spnCustomerProof = (Spinner) findViewById(R.id.spnCustomerProof);
        spnHouseProof = (Spinner) findViewById(R.id.spnHouseProof);
        // All four photo and signature buttons route through onClick. There, the three photo
        // buttons set their flag before starting the camera.
        btnAddressPhoto.setOnClickListener(this);
        btnApplicantPhoto.setOnClickListener(this);
        btnApplicantSignature.setOnClickListener(this);
        btnHousePhoto.setOnClickListener(this);
        // ArrayAdapter keeps a reference to the list passed in. A later change to LocalityList
        // would show in the spinner only after notifyDataSetChanged on this adapter.
        ArrayAdapter<String> LocalityAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, LocalityList);
        LocalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnLocality.setAdapter(LocalityAdapter);
        ArrayAdapter<String> QualificationAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, QualificationList);
        QualificationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEducationalQualification.setAdapter(QualificationAdapter);
        ArrayAdapter<String> MetApplicantAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, MetApplicantList);
        MetApplicantAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnMetapplicantat.setAdapter(MetApplicantAdapter);
        ArrayAdapter<String> InteriorsAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, InteriorsList);
        InteriorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnInteriors.setAdapter(InteriorsAdapter);
        ArrayAdapter<String> ExteriorsAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, ExteriorsList);
        ExteriorsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnExteriors.setAdapter(ExteriorsAdapter);
        ArrayAdapter<String> DurablesAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, DurablesList);
        DurablesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnDurables.setAdapter(DurablesAdapter);
        ArrayAdapter<String> AccomodationAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, AccomodationList);
        AccomodationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAccomodation.setAdapter(AccomodationAdapter);
        ArrayAdapter<String> AccomodationTypeAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, AccomodationTypeList);
        AccomodationTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAccomodationType.setAdapter(AccomodationTypeAdapter);
        ArrayAdapter<String> AccessibilityAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, AccessibilityList);
        AccessibilityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAccessibility.setAdapter(AccessibilityAdapter);
        ArrayAdapter<String> ResidenceAreaInSqftAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, ResidenceAreaInSqftList);
        ResidenceAreaInSqftAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnResidenceAreasqft.setAdapter(ResidenceAreaInSqftAdapter);
        ArrayAdapter<String> BehaviourAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, BehaviourList);
        BehaviourAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnBehaviour.setAdapter(BehaviourAdapter);
        ArrayAdapter<String> NonRecommendedRemarksAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, NonRecommendedRemarksList);
        NonRecommendedRemarksAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnNotRecommendedRemarks.setAdapter(NonRecommendedRemarksAdapter);
        ArrayAdapter<String> HouseOwnershipAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, HouseOwnershipList);
        HouseOwnershipAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOwnershiptype.setAdapter(HouseOwnershipAdapter);
        // The three proof spinners are bound directly to the lists read through DBObjSel.
        ArrayAdapter<String> AddressProofAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, listAddressProof);
        AddressProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAddressProof.setAdapter(AddressProofAdapter);
        ArrayAdapter<String> CustomerProofAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, listCustProof);
        CustomerProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnCustomerProof.setAdapter(CustomerProofAdapter);
        ArrayAdapter<String> HouseProofAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, listHouseProof);
        HouseProofAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHouseProof.setAdapter(HouseProofAdapter);

        // Every section body starts collapsed, so the form first appears as a column of headers
        // only.
        ResidentialReportForm.setVisibility(View.GONE);
        OwnershipDetailsForm.setVisibility(View.GONE);
        PersonalDetailsForm.setVisibility(View.GONE);
        DetailofLoanForm.setVisibility(View.GONE);
        ObservationForm.setVisibility(View.GONE);
        ApplicantProofPictureForm.setVisibility(View.GONE);
        llOwnershipDetailsForm.setOnClickListener(this);
        llPersonalDetailsForm.setOnClickListener(this);
        llDetailofLoanForm.setOnClickListener(this);
        llObservationForm.setOnClickListener(this);
        llApplicantProofPictureForm.setOnClickListener(this);
    }


    /**
     * Saves the camera target URIs and the photo flags so that onCreate can restore them if the
     * activity is recreated during a capture. The decoded bitmaps themselves are not saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUriAP", fileUriAP);
        outState.putParcelable("fileUriCP", fileUriCP);
        outState.putParcelable("fileUriHP", fileUriHP);
        outState.putBoolean("isAddressProofClick", isAddressProofClick);
        outState.putBoolean("IsApplicantProofClick", IsApplicantProofClick);
        outState.putBoolean("isHouseProofClick", isHouseProofClick);
    }

    /**
     * Starts ClientsActivity with the employee id from DBObjSel. super.onBackPressed is not
     * called, so this activity is not finished and remains in the back stack under the new screen.
     */
    @Override
    public void onBackPressed() {
        Intent intentback = new Intent(RelianceFIFormActivity.this, ClientsActivity.class);
        intentback.putExtra("UserID", DBObjSel.funGetEmpId());
        startActivity(intentback);
    }

    /**
     * Dispatches by view id. Capture buttons start external activities, header layouts toggle
     * their section body, and the two tables either navigate back or save.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // The signature screen is started for a result. onActivityResult reads its "status"
            // and "draw" extras under SIGNATURE_ACTIVITY.
            case R.id.btnApplicantSignature: {
                Intent intent = new Intent(RelianceFIFormActivity.this, SignatureGesture.class);
                startActivityForResult(intent, SIGNATURE_ACTIVITY);
            }
            break;

            // Unlike the system back key, this path goes to RelianceCaseList and finishes the
            // current activity, so the form is removed from the back stack.
            case R.id.tblBackFIF: {
                Intent intentback = new Intent(RelianceFIFormActivity.this, RelianceCaseList.class);
                intentback.putExtra("UserID", DBObjSel.funGetEmpId());
                startActivity(intentback);
                finish();
            }
            break;
            // Saving runs through saveinDb, which shows a blocking progress dialog and finishes
            // the activity once the user confirms the success alert.
            case R.id.tblSaveRecordFIF:
                saveinDb();
                break;
            // The flags are set before the camera starts so that previewCapturedImage, run from
            // onActivityResult, decodes into the address-proof slot. The other two flags are
            // cleared so only one branch matches.
            case R.id.btnAddressPhoto: {
                isAddressProofClick = true;
                IsApplicantProofClick = false;
                isHouseProofClick = false;
                captureImageAP();
                break;
            }
            // Each header toggles only its own body. Opening one section does not close the
            // others.
            case R.id.llResidentialReportForm: {
                if (ResidentialReportForm.getVisibility() == View.VISIBLE) {
                    ResidentialReportForm.setVisibility(View.GONE);
                } else {
                    ResidentialReportForm.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.llDetailofLoanForm:
                if (DetailofLoanForm.getVisibility() == View.VISIBLE) {
                    DetailofLoanForm.setVisibility(View.GONE);
                } else {
                    DetailofLoanForm.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llApplicantProofPictureForm:
                if (ApplicantProofPictureForm.getVisibility() == View.VISIBLE) {
                    ApplicantProofPictureForm.setVisibility(View.GONE);
                } else {
                    ApplicantProofPictureForm.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnApplicantPhoto: {
                IsApplicantProofClick = true;
                isAddressProofClick = false;
                isHouseProofClick = false;
                captureImageCP();
                break;
            }
            case R.id.btnHousePhoto: {
                isHouseProofClick = true;
                isAddressProofClick = false;
                IsApplicantProofClick = false;
                captureImageHP();
                break;
            }
            case R.id.llObservationForm:
                if (ObservationForm.getVisibility() == View.VISIBLE) {
                    ObservationForm.setVisibility(View.GONE);
                } else {
                    ObservationForm.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llOwnershipDetailsForm:
                if (OwnershipDetailsForm.getVisibility() == View.VISIBLE) {
                    OwnershipDetailsForm.setVisibility(View.GONE);
                } else {
                    OwnershipDetailsForm.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.llPersonalDetailsForm:
                if (PersonalDetailsForm.getVisibility() == View.VISIBLE) {
                    PersonalDetailsForm.setVisibility(View.GONE);
                } else {
                    PersonalDetailsForm.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds one CustomerFormInfo from the current screen and shows a progress dialog. It then
     * writes the record to the database on a background thread. On completion it dismisses the
     * dialog and shows a success alert whose button closes the activity.
     */
    public void saveinDb() {
        showDialog();
        // The list is cleared first, so a second save in the same session does not send the
        // earlier record again.
        customerdetailList.clear();
        // The record is declared final so that the anonymous AsyncTask below can pass the same
        // object to updateEntryFormReliance.
        final CustomerFormInfo info = new CustomerFormInfo();

        info.AwbNo = AwbNo;
        info.ManifestID = ManifestNo;

        // This is the placeholder rule used for every lookup spinner. A selection equal to
        // "...Select..." in any case, such as "...select...", is stored as "", and any other
        // selection is stored as its text.
        info.OwnershipType = spnOwnershiptype.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnOwnershiptype.getSelectedItem().toString();
        info.NameOfTheOwner = txtNameoftheowner.getText().toString();
        info.OwnersRelationshipWithApplicant = txtOwnersRelationshipApplicant.getText().toString();
        info.IfRentedTheAmountOfRent = txtrentedamount.getText().toString();
        info.IfFinancedLoanAmount = txtfinancedLoanAmount.getText().toString();
        info.LoanSince = txtLoanSince.getText().toString();
        info.EMI = txtEmi.getText().toString();
        info.TenureInMonths = txtTenure.getText().toString();
        info.NoOfYearsInCurrentResidence = txtyearsincurrentresidence.getText().toString();
        info.NoOfYearsInThisCity = txtyearsincity.getText().toString();
        info.PreviousAddress1 = txtAddress1.getText().toString();
        info.PreviousAddress2 = txtAddress2.getText().toString();
        info.PreviousAddress3 = txtAddress3.getText().toString();
        info.PreviousAddress4 = txtAddress4.getText().toString();
        info.LandMark = txtLandMark.getText().toString();
        info.DurationOfStay = txtDurationofStay.getText().toString();
        info.State = txtState.getText().toString();
        info.City = txtCity.getText().toString();
        info.Pincode = txtPincode.getText().toString();
        info.Country = txtCountry.getText().toString();

        info.MaritalStatus = spnMaritalStatus.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnMaritalStatus.getSelectedItem().toString();
        info.EducationalQualification = spnEducationalQualification.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnEducationalQualification.getSelectedItem().toString();
        info.MetTheApplicantAt = spnMetapplicantat.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnMetapplicantat.getSelectedItem().toString();
        info.NameOfSpouse = txtNameofspouse.getText().toString();
        info.NoOfDependents = txtNoofDependents.getText().toString();
        info.IsSpouseWorking = txtspouseworking.getText().toString();
        info.EmploymentDetails = txtEmploymentDetails.getText().toString();
        info.NoOfFamilyMembers = txtNooffamilymembers.getText().toString();
        info.HowManyEarningMembers = txtearningmembers.getText().toString();
        info.NameAndAddressOfOffice = txtNameaddressoffice.getText().toString();
        info.LoanType = txtLoanType.getText().toString();
        info.Financer = txtFinancer.getText().toString();
        info.LoanEMI = txtEMIloan.getText().toString();
        info.LoanTenureInMonths = txtTenureinMonth.getText().toString();
        info.LoanPaid = txtPaid.getText().toString();

        info.Interiors = spnInteriors.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnInteriors.getSelectedItem().toString();
        info.Exteriors = spnExteriors.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnExteriors.getSelectedItem().toString();
        info.Durables = spnDurables.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnDurables.getSelectedItem().toString();
        info.Accomodation = spnAccomodation.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnAccomodation.getSelectedItem().toString();
        info.AccomodationType = spnAccomodationType.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnAccomodationType.getSelectedItem().toString();
        info.Locality = spnLocality.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnLocality.getSelectedItem().toString();
        info.WhetherNegativeArea = spnnegetivearea.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnnegetivearea.getSelectedItem().toString();
        info.Accessibility = spnAccessibility.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnAccessibility.getSelectedItem().toString();
        info.SocietyBoardVisible = spnSocietyboardvisible.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnSocietyboardvisible.getSelectedItem().toString();
        info.ApplicantsNamePlateOnDoor = spnApplicantnameplate.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnApplicantnameplate.getSelectedItem().toString();
        info.NeighboursCheck = spnNeighbourcheck.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnNeighbourcheck.getSelectedItem().toString();
        info.ResidenceAreaInSqft = spnResidenceAreasqft.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnResidenceAreasqft.getSelectedItem().toString();
        info.DoesApplicantStayThere = spnDoesapplicantstay.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnDoesapplicantstay.getSelectedItem().toString();
        info.Behaviour = spnBehaviour.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnBehaviour.getSelectedItem().toString();
        info.AnyPoliticalConnectionOrPhotoOfPoliticianSeen = spnPoliticalConnection.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnPoliticalConnection.getSelectedItem().toString();
        info.RecommendedOrNonRecommended = spnRecommendedNotRecommended.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnRecommendedNotRecommended.getSelectedItem().toString();
        info.NotRecommendedRemarks = spnNotRecommendedRemarks.getSelectedItem().toString().equalsIgnoreCase("...Select...") ? "" : spnNotRecommendedRemarks.getSelectedItem().toString();

        info.NameMentioned = txtNameMentioned.getText().toString();
        info.NeighboursName = txtNeighbourName.getText().toString();
        info.NeighboursAddress = txtNeighbourAddress.getText().toString();
        info.AgeOfApplicant = txtAgeofapplicant.getText().toString();
        info.NumberOfFamilyMembers = txtNooffamilymember.getText().toString();
        info.ApproxTimeWhenApplicantAvailableAtHome = txtAptimeapplicantavailableathome.getText().toString();
        info.GeneralInformation = txtGeneralInformation.getText().toString();
        info.VerifiersNameAndCode = txtVerifiersNameCode.getText().toString();
        info.Remarks = txtRemarks.getText().toString();

        // The coordinates are copied as strings produced by Double.toString in CheckGPS, or as
        // null when no location was obtained.
        info.Latitude = latitude;
        info.Longitude = longitude;

        // The proof spinners use a different placeholder text from the lookup spinners. Only an
        // exact case-insensitive match of "--Select--" is saved as an empty string.
        info.AddressProof = spnAddressProof.getSelectedItem().toString().equalsIgnoreCase("--Select--") ? ""
                : spnAddressProof.getSelectedItem().toString();
        info.ApplicantProof = spnCustomerProof.getSelectedItem().toString().equalsIgnoreCase("--Select--") ? ""
                : spnCustomerProof.getSelectedItem().toString();
        info.HouseProof = spnHouseProof.getSelectedItem().toString().equalsIgnoreCase("--Select--") ? ""
                : spnHouseProof.getSelectedItem().toString();

        // Each captured image is encoded as Base64 PNG text on the UI thread before the background
        // task starts. A photo that was never taken is saved as "".
        info.AddressPhoto = (bitmapAddressProof == null) ? "" : BitmapToBase64StringConvertion(bitmapAddressProof);
        info.ApplicantPhoto = (bitmapApplicantProof == null) ? "" : BitmapToBase64StringConvertion(bitmapApplicantProof);
        info.HousePhoto = (bitmapHouseProof == null) ? "" : BitmapToBase64StringConvertion(bitmapHouseProof);
        info.Signature = (bitmapApplicantSignature == null) ? "" : BitmapToBase64StringConvertion(bitmapApplicantSignature);

        customerdetailList.add(info);

        // Database work runs off the UI thread. The dialog from showDialog stays up and cannot be
        // cancelled until onPostExecute runs back on the UI thread.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // The order is insert first, then two updates. The entry-form packet is added, the
                // detail row is updated using a RelianceInfo that carries only AwbNo, and then the
                // entry form is updated with the full record.
                dbinsert = new DataBaseHandlerRelianceInsert(RelianceFIFormActivity.this);
                dbinsert.addRecordInEntryFormPacket(customerdetailList);
                RelianceInfo info1 = new RelianceInfo();
                info1.AwbNo = AwbNo;
                dbupdate = new DataBaseHandlerRelianceUpdate(RelianceFIFormActivity.this);
                dbupdate.updateDetailReliance(info1);
                dbupdate.updateEntryFormReliance(info);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The progress dialog is dismissed before the alert appears. The alert's click
                // listener finishes the activity, which is what ends the form after a save.
                dismissDialog();
                new AlertDialogManager(RelianceFIFormActivity.this).showDialog("Save Successful",
                        "Customer Details have been saved Successfully", false, new ICustomClickListener() {
                            @Override
                            public void onClick() {
                                RelianceFIFormActivity.this.finish();
                            }
                        }, null);
            }
        }.execute();
    }

    /**
     * Creates a GPSTracker and, if it reports a usable location, stores latitude and longitude as
     * decimal strings and returns true. Otherwise it leaves both fields unchanged, shows the
     * tracker's settings alert and returns false.
     */
    private boolean CheckGPS() {
        gps = new GPSTracker(RelianceFIFormActivity.this);
        if (gps.canGetLocation()) {
            latitude = Double.toString(gps.getLatitude());
            longitude = Double.toString(gps.getLongitude());
            return true;
        } else {
            // Location not available: ask the user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
        return false;
    }

    /**
     * Each call creates a new non-cancelable dialog and stores it in pDialog. dismissDialog only
     * closes the one most recently stored.
     */
    public void showDialog() {
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * The null check lets dismissDialog be called even if showDialog never ran.
     */
    public void dismissDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }

    /**
     * The camera app is asked to write the full-size photo to fileUriAP through EXTRA_OUTPUT. The
     * result Intent therefore carries no image, and previewCapturedImage reads the file from that
     * URI instead.
     */
    private void captureImageAP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUriAP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Same flow as captureImageAP, but the photo goes to fileUriCP for the applicant-proof slot.
     */
    private void captureImageCP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUriCP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriCP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Same flow as captureImageAP, but the photo goes to fileUriHP for the house-photo slot.
     */
    private void captureImageHP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUriHP = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriHP);
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Handles two kinds of result. Signature results arrive as PNG-style bytes in the "draw"
     * extra, and camera results arrive as files at the URI saved before capture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case SIGNATURE_ACTIVITY: {
                if (resultCode == RESULT_OK) {
                    // The bitmap is used only when the signature screen returned OK and its
                    // "status" extra equals "done", compared without regard to case.
                    if (data.getExtras().getString("status").equalsIgnoreCase("done")) {
                        // The decoded signature is shown in the ImageSignature view and given the
                        // shared border drawable used by the photo previews.
                        ImageView image = (ImageView) findViewById(R.id.ImageSignature);
                        Bitmap bitmap;
                        ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
                                data.getExtras().getByteArray("draw"));
                        bitmap = BitmapFactory.decodeStream(imageStreamClient);
                        image.setImageBitmap(bitmap);
                        image.setBackgroundResource(R.drawable.fadvimageborder);


                        // The same "draw" bytes are decoded again with decodeByteArray to get the
                        // bitmap kept for saving. saveinDb encodes this field as the Signature
                        // value.
                        byte[] b1 = data.getExtras().getByteArray("draw");
                        bitmap = BitmapFactory.decodeByteArray(b1, 0, b1.length);
                        bitmapApplicantSignature = bitmap;
                    }
                }
                break;
            }
        }

        // A camera result is handled apart from the switch above, since its request code differs
        // from SIGNATURE_ACTIVITY. Any result other than OK shows the same cancellation toast.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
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
     * Decodes the photo just taken into whichever slot's flag is set. It shows the photo in that
     * slot's ImageView and keeps the bitmap for saveinDb.
     */
    private void previewCapturedImage() {
        try {

            if (isAddressProofClick) {
                ImageAddressProof.setVisibility(View.VISIBLE);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // An inSampleSize of 8 decodes at one eighth of the width and height, so 1/64 of
                // the pixels. For example, a 4000 by 3000 photo becomes a 500 by 375 bitmap, which
                // keeps the preview and the later Base64 text small.
                options.inSampleSize = 8;
                // decodeFile returns null if the file cannot be decoded. The null then flows into
                // the ImageView and into saveinDb, which saves it as an empty string.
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
            // A null URI, for example a flag restored without its matching file URI, raises a
            // NullPointerException here. It is only logged, and the slot keeps its previous
            // bitmap.
            Log.e("Error ", e.getMessage());
        }
    }

    /**
     * Encodes any non-null bitmap as PNG and returns the bytes as Base64 text. saveinDb calls it
     * for each captured photo and for the signature.
     */
    public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArrayImage = baos.toByteArray();
        // Base64.DEFAULT adds a line break after every 76 output characters. Every 3 input bytes
        // become 4 characters, so a 30,000-byte PNG becomes 40,000 characters plus those line
        // breaks.
        String base64Result = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        return base64Result;
    }


    /**
     * The application context is used, so the toast does not depend on this activity still being
     * alive when it shows.
     */
    public void ShowMessage(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT)
                .show();
    }
}
