/*
 * Runs a delivery-entry screen for one record identified by AwbNo. It pre-fills the customer
 * fields from the launching Intent and loads spinner choices from the local database in a
 * background task. The address checkbox switches between a positive layout (POD photo, customer
 * photo, signature) and a negative layout (house photo, POD photo, remarks). Camera and signature
 * results come back through onActivityResult, where shared click flags choose which downsampled
 * bitmap is stored. Saving reruns the same AsyncTask with isUpdateButtonPressedBEF set; that run
 * validates, Base64-encodes the images and writes the record through the update handler, and on
 * success a dialog returns to AirtelBillingActivity with the UserID.
 */
package sipl.zealverificationapp.baseclasses;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.DBCopierToSD;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.helper.SignatureGesture;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;

/**
 * Acts as its own click and spinner-selection listener, so onClick and onItemSelected both branch
 * on the id of the view that fired.
 */
public class AirtelBillingEntryForm extends Activity implements AdapterView.OnItemSelectedListener,
		View.OnClickListener {

	//region Variables
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Request code for the camera Intent; onActivityResult compares against it to route the
	 * captured photo.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	/**
	 * Request code for the signature screen; it differs from 100, so signature and camera results
	 * never match the same branch.
	 */
	public static final int SIGNATURE_ACTIVITY = 1;
	/**
	 * Target file for the pending camera capture: set in captureImage, read in
	 * previewCapturedImage, and kept across recreation by onSaveInstanceState.
	 */
	private Uri fileUri;
	/**
	 * One dialog field is shared by every run of AsyncWebServiceCall; each onPreExecute replaces
	 * it with a new dialog.
	 */
	private ProgressDialog pDialog;
	GPSTracker gps;
	DeviceManager dm;
	/**
	 * UpdateResultBEF stays "" until SaveBillingData sets it to SUCCESS or FAILURE; latitude and
	 * longitude stay "" when no location was available at start.
	 */
	String UserID = "", UpdateResultBEF = "", latitude = "", longitude = "",AwbNo = "";
	/**
	 * isUpdateButtonPressedBEF selects what the background task does; before each camera launch
	 * onClick sets exactly one of the four *ClickedBEF flags to true, so previewCapturedImage
	 * knows which slot receives the photo.
	 */
	Boolean isUpdateButtonPressedBEF = false,isEdit = false, PODPositiveClickedBEF = false, PODNegativeClickedBEF = false, CustClickedBEF = false, HousePhotoClickedBEF = false;
	/**
	 * Each bitmap stays null until its photo or signature is captured; ValidateBillingEntryForm
	 * uses null to mean missing.
	 */
	Bitmap bitmapImgPODPhotoPositiveCaseBEF = null, bitmapImgCustomerPhotoPositiveCaseBEF = null,
			bitmapImgSignaturePositiveCaseBEF = null, bitmapImgHousePhotoNegativeCaseBEF = null,
			bitmapImgPODPhotoNegativeCaseBEF = null;
	/**
	 * Filled only at save time, from the matching bitmaps.
	 */
	String base64ImgPODPhotoPositiveCaseBEF = "", base64ImgCustomerPhotoPositiveCaseBEF = "",
			base64ImgSignaturePositiveCaseBEF = "", base64ImgHousePhotoNegativeCaseBEF = "",
			base64ImgPODPhotoNegativeCaseBEF = "";
	/**
	 * Replaced with database results by the loading run of the task; listCustomerTypeBEF is
	 * instead filled in doTask.
	 */
	List<String> listRCRemarksBEF = new ArrayList<String>();
	List<String> listCustomerTypeBEF = new ArrayList<String>();
	List<String> listCustomerRelationBEF = new ArrayList<String>();

	DataBaseHandlerOperationSelect DBObjSel = new DataBaseHandlerOperationSelect(this);
	DBCopierToSD dbcopier = new DBCopierToSD();

	// Layout Ids...
	TableLayout tableNegativeCaseRcRemarks, tablePositiveCaseFields, tblBackBEF, tblSaveRecordBEF;
	LinearLayout layoutNegativeCasePhotosBEF, layoutNegativeCaseButtonsBEF, layoutPositiveCasePhotosBEF,
			layoutPositiveCaseButtonsBEF,layoutPositiveCaseSignatureBEF,layoutPositiveCaseSignatureButtonBEF;

	EditText txtNameBEF, txtAddressBEF, txtAccountnoBEF, txtPodNoBEF, txtRCNameBEF, txtLandMarkBEF, txtEmailIDBEF, txtOtherInfoBEF;
	TextView tvTitleAirtelBillingEntryForm, tvUserIDBEF, tvAddressChange;
	Spinner spnRCRemarksBEF, spnCustomerTypeBEF, spnCustomerRelationBEF;
	CheckBox chkIsRightAdd;
	TableRow rowRCNameBEF;
	Button buttonPODProofPositiveCaseBEF, buttonCustomerPhotoPositiveeCaseBEF, buttonSignaturePositiveCaseBEF,
			buttonPODProofNegativeCaseBEF, buttonHouseProofNegativeCaseBEF,buttonClearSignatureBEF;

	ImageView ImagePODPhotoPositiveCaseBEF,ImageCustomerPhotoPositiveCaseBEF,ImageSignaturePositiveCaseBEF,
	ImageHousePhotoNegativeCaseBEF,ImagePODPhotoNegativeCaseBEF;

	//endregion

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, because window features cannot be
		// requested once content has been added.
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(R.layout.activity_airtel_billing_entry_form);

		// Must run before any widget field below is used, because it is what assigns them.
		getControls();
		dm = new DeviceManager(this);

		Intent intnt = getIntent();
		UserID = intnt.getStringExtra("UserID");
		AwbNo = intnt.getStringExtra("AwbNo");

		txtNameBEF.setText(intnt.getStringExtra("CustomerName"));
		txtAddressBEF.setText(intnt.getStringExtra("Address"));
		txtAccountnoBEF.setText(intnt.getStringExtra("AccountNo"));


		// AwbNo must hold a colon: the text after the first colon is shown, so "X: 123" with
		// UserID "U1" displays "U1-123"; with no colon the index 1 access throws
		// ArrayIndexOutOfBoundsException.
		tvUserIDBEF.setText(UserID+"-"+AwbNo.split(":")[1].trim());
		tvTitleAirtelBillingEntryForm.setText("BILLING ENTRY FORM");
		// The checked state matches the positive layout shown by ShowPositiveCase below.
		chkIsRightAdd.setChecked(true);
		// The receiver-name row is hidden until a relation other than Self is selected.
		rowRCNameBEF.setVisibility(View.GONE);

		tblBackBEF.setOnClickListener(this);
		tblSaveRecordBEF.setOnClickListener(this);
		chkIsRightAdd.setOnClickListener(this);
		buttonPODProofPositiveCaseBEF.setOnClickListener(this);
		buttonPODProofNegativeCaseBEF.setOnClickListener(this);
		buttonSignaturePositiveCaseBEF.setOnClickListener(this);
		buttonClearSignatureBEF.setOnClickListener(this);
		buttonCustomerPhotoPositiveeCaseBEF.setOnClickListener(this);
		buttonHouseProofNegativeCaseBEF.setOnClickListener(this);
		tvAddressChange.setOnClickListener(this);
		// Only the relation spinner gets a selection listener; the other spinners are read just at
		// save time.
		spnCustomerRelationBEF.setOnItemSelectedListener(this);

		tvAddressChange.setClickable(true);
		ShowPositiveCase();
		// Location is read once here; the same latitude and longitude go into whichever record is
		// saved.
		CheckGPS();

		// First run: isUpdateButtonPressedBEF is still false, so the task loads the spinner lists
		// instead of saving.
		AsyncWebServiceCall task = new AsyncWebServiceCall();
		task.execute();

	}

	/**
	 * 0 and 8 are View.VISIBLE and View.GONE; GONE also removes the hidden sections from layout.
	 */
	protected void ShowNegativeCase() {
		tableNegativeCaseRcRemarks.setVisibility(0);
		layoutNegativeCasePhotosBEF.setVisibility(0);
		layoutNegativeCaseButtonsBEF.setVisibility(0);

		tablePositiveCaseFields.setVisibility(8);
		layoutPositiveCasePhotosBEF.setVisibility(8);
		layoutPositiveCaseButtonsBEF.setVisibility(8);
		layoutPositiveCaseSignatureBEF.setVisibility(8);
		layoutPositiveCaseSignatureButtonBEF.setVisibility(8);

	}

	/**
	 * Mirror of ShowNegativeCase: the positive fields, photos and signature areas are shown and
	 * the negative ones are hidden.
	 */
	protected void ShowPositiveCase() {
		tableNegativeCaseRcRemarks.setVisibility(8);
		layoutNegativeCasePhotosBEF.setVisibility(8);
		layoutNegativeCaseButtonsBEF.setVisibility(8);

		tablePositiveCaseFields.setVisibility(0);
		layoutPositiveCasePhotosBEF.setVisibility(0);
		layoutPositiveCaseButtonsBEF.setVisibility(0);
		layoutPositiveCaseSignatureBEF.setVisibility(0);
		layoutPositiveCaseSignatureButtonBEF.setVisibility(0);

	}

	private void getControls() {

		tvTitleAirtelBillingEntryForm = (TextView) findViewById(R.id.tvTitleAirtelBillingEntryForm);
		tvUserIDBEF = (TextView) findViewById(R.id.tvUserIDBEF);
		tvAddressChange = (TextView) findViewById(R.id.tvAddressChange);

		buttonHouseProofNegativeCaseBEF = (Button) findViewById(R.id.buttonHouseProofNegativeCaseBEF);
		buttonPODProofNegativeCaseBEF = (Button) findViewById(R.id.buttonPODProofNegativeCaseBEF);
		buttonPODProofPositiveCaseBEF = (Button) findViewById(R.id.buttonPODProofPositiveCaseBEF);
		buttonCustomerPhotoPositiveeCaseBEF = (Button) findViewById(R.id.buttonCustomerPhotoPositiveeCaseBEF);
		buttonSignaturePositiveCaseBEF = (Button) findViewById(R.id.buttonSignaturePositiveCaseBEF);
		buttonClearSignatureBEF = (Button) findViewById(R.id.buttonClearSignatureBEF);

		txtNameBEF = (EditText) findViewById(R.id.txtNameBEF);
		txtAddressBEF = (EditText) findViewById(R.id.txtAddressBEF);
		txtAccountnoBEF = (EditText) findViewById(R.id.txtAccountnoBEF);
		txtPodNoBEF = (EditText) findViewById(R.id.txtPodNoBEF);
		txtRCNameBEF = (EditText) findViewById(R.id.txtRCNameBEF);
		txtLandMarkBEF = (EditText) findViewById(R.id.txtLandMarkBEF);
		txtEmailIDBEF = (EditText) findViewById(R.id.txtEmailIDBEF);
		txtOtherInfoBEF = (EditText) findViewById(R.id.txtOtherInfoBEF);

		spnRCRemarksBEF = (Spinner) findViewById(R.id.spnRCRemarksBEF);
		spnCustomerTypeBEF = (Spinner) findViewById(R.id.spnCustomerTypeBEF);
		spnCustomerRelationBEF = (Spinner) findViewById(R.id.spnCustomerRelationBEF);

		layoutNegativeCasePhotosBEF = (LinearLayout) findViewById(R.id.layoutNegativeCasePhotosBEF);
		layoutNegativeCaseButtonsBEF = (LinearLayout) findViewById(R.id.layoutNegativeCaseButtonsBEF);
		layoutPositiveCasePhotosBEF = (LinearLayout) findViewById(R.id.layoutPositiveCasePhotosBEF);
		layoutPositiveCaseButtonsBEF = (LinearLayout) findViewById(R.id.layoutPositiveCaseButtonsBEF);
		layoutPositiveCaseSignatureBEF = (LinearLayout) findViewById(R.id.layoutPositiveCaseSignatureBEF);
		layoutPositiveCaseSignatureButtonBEF = (LinearLayout) findViewById(R.id.layoutPositiveCaseSignatureButtonBEF);

		tableNegativeCaseRcRemarks = (TableLayout) findViewById(R.id.tableNegativeCaseRcRemarks);
		tablePositiveCaseFields = (TableLayout) findViewById(R.id.tablePositiveCaseFields);
		tblBackBEF = (TableLayout) findViewById(R.id.tblBackBEF);
		tblSaveRecordBEF = (TableLayout) findViewById(R.id.tblSaveRecordBEF);

		rowRCNameBEF = (TableRow) findViewById(R.id.rowRCNameBEF);

		ImageHousePhotoNegativeCaseBEF = (ImageView) findViewById(R.id.ImageHousePhotoNegativeCaseBEF);
		ImagePODPhotoNegativeCaseBEF = (ImageView) findViewById(R.id.ImagePODPhotoNegativeCaseBEF);
		ImagePODPhotoPositiveCaseBEF = (ImageView) findViewById(R.id.ImagePODPhotoPositiveCaseBEF);
		ImageCustomerPhotoPositiveCaseBEF = (ImageView) findViewById(R.id.ImageCustomerPhotoPositiveCaseBEF);
		ImageSignaturePositiveCaseBEF = (ImageView) findViewById(R.id.ImageSignaturePositiveCaseBEF);
		chkIsRightAdd = (CheckBox) findViewById(R.id.chkIsRightAdd);
	}

	/**
	 * Also fires when the adapter is bound and when doTask calls setSelection, so the row's
	 * visibility follows the initial relation too.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
							   long id) {
		Spinner spinner = (Spinner) parent;
		switch (spinner.getId()) {
			case R.id.spnCustomerRelationBEF:
				// Case-insensitive comparison; SaveBillingData applies the same test to blank out
				// RcName.
				if (spnCustomerRelationBEF.getSelectedItem().toString()
						.equalsIgnoreCase("Self")) {
					rowRCNameBEF.setVisibility(View.GONE);
				} else {
					rowRCNameBEF.setVisibility(View.VISIBLE);

				}
				break;
			default:
				break;
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Same navigation as onBackPressed: this screen is finished and the list screen is
			// started with the UserID.
			case R.id.tblBackBEF:
				Intent intentback2 = new Intent(AirtelBillingEntryForm.this,
						AirtelBillingActivity.class);
				intentback2.putExtra("UserID", UserID);
				FinishActivity();
				startActivity(intentback2);
				break;
			case R.id.tblSaveRecordBEF:
				// Validation runs here on the main thread before the task starts; SaveBillingData
				// validates again during the save.
				if (ValidateBillingEntryForm()) {
					// The flag is never reset, so every later run of the task in this activity
					// saves rather than reloads the lists.
					isUpdateButtonPressedBEF = true;
					Toast.makeText(getApplicationContext(), "Saving...",
							Toast.LENGTH_SHORT).show();
					AsyncWebServiceCall task = new AsyncWebServiceCall();
					task.execute();


				}
				break;
			case R.id.tvAddressChange:
				// isEdit is sent with the record as the text "true" or "false".
				isEdit = true;
				txtAddressBEF.setEnabled(true);
				ShowMessage("Correct the Address..");

				break;

			// The checkbox decides which images validation demands and which update call is used;
			// bitmaps captured for the other case stay in their fields.
			case R.id.chkIsRightAdd:
				if (chkIsRightAdd.isChecked()) {
					ShowPositiveCase();
				} else {
					ShowNegativeCase();

				}
				break;

			// All four flags are assigned, so only the house-photo flag is true when the camera
			// result arrives.
			case R.id.buttonHouseProofNegativeCaseBEF:
				PODPositiveClickedBEF = false;
				PODNegativeClickedBEF = false;
				CustClickedBEF = false;
				HousePhotoClickedBEF = true;
				captureImage();
				break;

			case R.id.buttonPODProofNegativeCaseBEF:
				PODPositiveClickedBEF = false;
				PODNegativeClickedBEF = true;
				CustClickedBEF = false;
				HousePhotoClickedBEF = false;
				captureImage();
				break;

			case R.id.buttonPODProofPositiveCaseBEF:
				PODPositiveClickedBEF = true;
				PODNegativeClickedBEF = false;
				CustClickedBEF = false;
				HousePhotoClickedBEF = false;
				captureImage();
				break;

			case R.id.buttonCustomerPhotoPositiveeCaseBEF:
				PODPositiveClickedBEF = false;
				PODNegativeClickedBEF = false;
				CustClickedBEF = true;
				HousePhotoClickedBEF = false;
				captureImage();
				break;

			case R.id.buttonSignaturePositiveCaseBEF:
				// The drawn signature comes back to onActivityResult under SIGNATURE_ACTIVITY.
				Intent i = new Intent(AirtelBillingEntryForm.this, SignatureGesture.class);
				startActivityForResult(i, SIGNATURE_ACTIVITY);
				break;
			case R.id.buttonClearSignatureBEF:
				// Setting null clears the preview, and ValidateBillingEntryForm then refuses to
				// save a positive case until a new signature is taken.
				bitmapImgSignaturePositiveCaseBEF = null;
				ImageSignaturePositiveCaseBEF.setImageBitmap(bitmapImgSignaturePositiveCaseBEF);
				break;

		}

	}

	/**
	 * Binds the list to the spinner with the platform's simple item and dropdown layouts, in list
	 * order.
	 */
	protected void BindSpinner(List<String> SpinnerList, Spinner spn) {
		ArrayAdapter<String> commonAdp = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, SpinnerList);
		commonAdp
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spn.setAdapter(commonAdp);
	}

	// Capture Image

	private void captureImage() {
		// EXTRA_OUTPUT makes the camera write the full image to fileUri, which
		// previewCapturedImage then decodes from that path.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		fileUri = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
	}

	/**
	 * Bitmaps are not stored here, only the pending file and the flags that route the next camera
	 * result.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("file_uri", fileUri);
		outState.putBoolean("pod_pos_click", PODPositiveClickedBEF);
		outState.putBoolean("pod_neg_click", PODNegativeClickedBEF);
		outState.putBoolean("cust_click", CustClickedBEF);
		outState.putBoolean("house_click", HousePhotoClickedBEF);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restoring these lets a camera result that arrives after recreation still reach the right
		// image slot.
		fileUri = savedInstanceState.getParcelable("file_uri");
		PODPositiveClickedBEF = savedInstanceState.getBoolean("pod_pos_click");
		PODNegativeClickedBEF = savedInstanceState.getBoolean("pod_neg_click");
		CustClickedBEF = savedInstanceState.getBoolean("cust_click");
		HousePhotoClickedBEF = savedInstanceState.getBoolean("house_click");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The signature result is handled in this switch; the camera result is handled by the
		// separate if below.
		switch (requestCode) {
			case SIGNATURE_ACTIVITY:
				if (resultCode == RESULT_OK) {
					Bundle extras = data.getExtras();
					String status = extras.getString("status");
					// Only a "done" status is used; any other status leaves the current signature
					// unchanged.
					if (status.equalsIgnoreCase("done")) {
						ImageView image = (ImageView) findViewById(R.id.ImageSignaturePositiveCaseBEF);

						// The same "draw" bytes are decoded once for the preview and again for the
						// bitmap kept for saving.
						ByteArrayInputStream imageStreamClient = new ByteArrayInputStream(
								data.getExtras().getByteArray("draw"));
						image.setImageBitmap(BitmapFactory
								.decodeStream(imageStreamClient));
						image.setBackgroundResource(R.drawable.imageborder);
						byte[] drawBytes = data.getExtras().getByteArray("draw");
						Bitmap bitmap = BitmapFactory.decodeByteArray(drawBytes, 0,
								drawBytes.length);
						bitmapImgSignaturePositiveCaseBEF = bitmap;


					}
				}
				break;
			default:
				break;
		}

		// if the result is capturing Image
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// RESULT_OK decodes the photo; every other result code shows the same cancel message
			// and keeps any earlier photo.
			if (resultCode == RESULT_OK) {

				// successfully captured the image
				// display it in image view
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
	 * Flags are tested in the order positive POD, negative POD, house, customer, and only the
	 * first true one gets the photo.
	 */
	private void previewCapturedImage() {
		try {


			if (PODPositiveClickedBEF == true) {

				ImagePODPhotoPositiveCaseBEF.setVisibility(View.VISIBLE);

				// bitmap factory
				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				// inSampleSize 8 decodes each side at one eighth, so a 4000x3000 photo becomes
				// 500x375, one sixty-fourth of the pixels.
				bitmapImgPODPhotoPositiveCaseBEF = BitmapFactory.decodeFile(fileUri.getPath(),
						options);

				ImagePODPhotoPositiveCaseBEF.setImageBitmap(bitmapImgPODPhotoPositiveCaseBEF);
				ImagePODPhotoPositiveCaseBEF.setBackgroundResource(R.drawable.imageborder);
				// The temporary file is deleted once decoded, so only the downsampled bitmap
				// remains for preview and save.
				File file = new File(fileUri.getPath());
				file.delete();

			}

			else if (PODNegativeClickedBEF == true) {
				ImagePODPhotoNegativeCaseBEF.setVisibility(View.VISIBLE);

				// bitmap factory
				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapImgPODPhotoNegativeCaseBEF = BitmapFactory.decodeFile(fileUri.getPath(),
						options);

				ImagePODPhotoNegativeCaseBEF.setImageBitmap(bitmapImgPODPhotoNegativeCaseBEF);
				ImagePODPhotoNegativeCaseBEF.setBackgroundResource(R.drawable.imageborder);
				File file = new File(fileUri.getPath());
				file.delete();

			} else if (HousePhotoClickedBEF == true) {
				ImageHousePhotoNegativeCaseBEF.setVisibility(View.VISIBLE);

				// bitmap factory
				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapImgHousePhotoNegativeCaseBEF = BitmapFactory.decodeFile(fileUri.getPath(),
						options);

				ImageHousePhotoNegativeCaseBEF.setImageBitmap(bitmapImgHousePhotoNegativeCaseBEF);
				ImageHousePhotoNegativeCaseBEF.setBackgroundResource(R.drawable.imageborder);
				File file = new File(fileUri.getPath());
				file.delete();

			} else if (CustClickedBEF == true) {
				ImageCustomerPhotoPositiveCaseBEF.setVisibility(View.VISIBLE);

				// bitmap factory
				BitmapFactory.Options options = new BitmapFactory.Options();

				// down sizing image
				options.inSampleSize = 8;

				bitmapImgCustomerPhotoPositiveCaseBEF = BitmapFactory.decodeFile(fileUri.getPath(),
						options);

				ImageCustomerPhotoPositiveCaseBEF.setImageBitmap(bitmapImgCustomerPhotoPositiveCaseBEF);
				ImageCustomerPhotoPositiveCaseBEF.setBackgroundResource(R.drawable.imageborder);

				File file = new File(fileUri.getPath());
				file.delete();
			}


		} catch (NullPointerException e) {
			// Reached when fileUri is null; the stored bitmaps are left as they were.
			e.printStackTrace();
		}
	}

	/**
	 * PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT inserts line breaks,
	 * and the text is about four thirds the size of the PNG bytes.
	 */
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		String base64Result = Base64.encodeToString(baos.toByteArray(),
				Base64.DEFAULT);
		return base64Result;
	}

	/**
	 * One task class serves two runs: the first loads the spinner lists, and any run after the
	 * save button sets the flag writes the record.
	 */
	public class AsyncWebServiceCall extends AsyncTask<Void, Void, Void> {

		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(AirtelBillingEntryForm.this);
			pDialog.setMessage("Please wait...");
			// Not cancelable, so the user cannot use the form while the lists load or the record
			// is saved.
			pDialog.setCancelable(false);
			pDialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			// Update Billing Data...
			if (isUpdateButtonPressedBEF) {
				// Runs on the background thread, so saving reads the widgets and bitmaps captured
				// before the task started.
				SaveBillingData();
			}
			// Set Controls....
			else {
				// Results are only stored in fields here; binding them to spinners happens in
				// onPostExecute on the main thread.
				listRCRemarksBEF = DBObjSel.funGetTableValueConditionCon("RcRemarks", "RcRemarksCode",
						"RcRemarks", "");

				listCustomerRelationBEF = DBObjSel.funGetTableValueCondition("CustomerRelation",
						"RcRelation", "");
			}
			return null;
		}

		protected void onPostExecute(Void result) {
			if (pDialog.isShowing())
				pDialog.dismiss();
			// Spinners are bound only after the loading run, never after a save.
			if (!isUpdateButtonPressedBEF) {
				doTask();
			}

			// Non-empty only after a save run; "SUCCESS" set by SaveBillingData matches "Success"
			// because the comparison ignores case.
			if (UpdateResultBEF != "") {
				if (UpdateResultBEF.equalsIgnoreCase("Success")) {
					AlertDialog.Builder dialog = new AlertDialog.Builder(AirtelBillingEntryForm.this);
					dialog.setTitle("Message");
					dialog.setMessage("Record Saved Successfully.");

					dialog.setPositiveButton("OK",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									Intent i = new Intent(
											AirtelBillingEntryForm.this,
											AirtelBillingActivity.class);
									i.putExtra("UserID", UserID);
									FinishActivity();
									startActivity(i);
								}
							});

					Dialog alert = dialog.create();
					// The dialog closes only through OK, which leaves this screen.
					alert.setCanceledOnTouchOutside(false);
					alert.show();
				} else if (UpdateResultBEF.equalsIgnoreCase("Failure")) {
					// On failure the form stays filled so the user can try saving again.
					ShowMessage("Unable To Update Billing Record.");
				}
			}
		}

		/**
		 * Runs on the main thread from onPostExecute; each call appends the two fixed customer
		 * types to the list.
		 */
		protected void doTask() {

			listCustomerTypeBEF.add("COMPANY");
			listCustomerTypeBEF.add("INDIVIDUAL");

			BindSpinner(listCustomerTypeBEF, spnCustomerTypeBEF);
			BindSpinner(listCustomerRelationBEF, spnCustomerRelationBEF);
			BindSpinner(listRCRemarksBEF, spnRCRemarksBEF);

			// Selecting a position triggers onItemSelected, which sets the receiver-name row's
			// visibility for that relation.
			spnCustomerRelationBEF.setSelection(17);

		}

	}

	public void ShowMessage(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	private void CheckGPS() {
		gps = new GPSTracker(AirtelBillingEntryForm.this);
		// On success both coordinates are stored as decimal strings for the saved record.
		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
		} else {
			// Only a settings prompt is shown; latitude and longitude stay "" for this screen.
			gps.showSettingsAlert();
		}

	}

	/**
	 * Returns false at the first missing image, after a message and focus on its view: positive
	 * checks POD, customer photo, signature; negative checks house photo, then POD.
	 */
	private boolean ValidateBillingEntryForm() {
		boolean result = false;

		if (chkIsRightAdd.isChecked()) {

			if (bitmapImgPODPhotoPositiveCaseBEF == null) {
				ShowMessage("Please Take POD Photo.");
				ImagePODPhotoPositiveCaseBEF.requestFocus();
				return result;
			}

			else if (bitmapImgCustomerPhotoPositiveCaseBEF == null) {
				ShowMessage("Please Take Customer Photo.");
				ImageCustomerPhotoPositiveCaseBEF.requestFocus();
				return result;
			}

			else if (bitmapImgSignaturePositiveCaseBEF == null) {
				ShowMessage("Please Take Signature.");
				ImageSignaturePositiveCaseBEF.requestFocus();
				return result;
			}


		} else if (chkIsRightAdd.isChecked() == false) {

			if (bitmapImgHousePhotoNegativeCaseBEF == null) {
				ShowMessage("Please Take House Photo.");
				ImageHousePhotoNegativeCaseBEF.requestFocus();
				return result;
			} else if (bitmapImgPODPhotoNegativeCaseBEF == null) {
				ShowMessage("Please Take POD Photo.");
				ImagePODPhotoNegativeCaseBEF.requestFocus();
				return result;
			}
		}

		// Reached only when every image required by the current case is present.
		return true;
	}

	/**
	 * Called from doInBackground; it sets UpdateResultBEF, which onPostExecute reads to choose the
	 * dialog or the failure message.
	 */
	public void SaveBillingData() {
		DataBaseHandlerOperationUpdate DBObjUpd = new DataBaseHandlerOperationUpdate(
				this);
		// Saving Positive Case....
		if (chkIsRightAdd.isChecked()) {

			String RcName;
			// For the Self relation the receiver name is sent empty even if the hidden field has
			// text.
			if (spnCustomerRelationBEF.getSelectedItem().toString()
					.equalsIgnoreCase("self"))
				RcName = "";

			else {
				RcName = txtRCNameBEF.getText().toString();
			}
			// A second validation; when it fails UpdateResultBEF stays "" and onPostExecute shows
			// neither the success dialog nor the failure message.
			if (ValidateBillingEntryForm()) {
				base64ImgPODPhotoPositiveCaseBEF = BitmapToBase64StringConvertion(bitmapImgPODPhotoPositiveCaseBEF);
				base64ImgCustomerPhotoPositiveCaseBEF = BitmapToBase64StringConvertion(bitmapImgCustomerPhotoPositiveCaseBEF);
				base64ImgSignaturePositiveCaseBEF = BitmapToBase64StringConvertion(bitmapImgSignaturePositiveCaseBEF);

				// The positive record carries the fixed status "D", the relation and customer-type
				// selections, three images and the GPS reading; a return above zero counts as
				// success.
				if (DBObjUpd
						.updateRecordInAirtelBillingPacketPositive(
								new AirtelBillingPacketInfo(AwbNo, txtAddressBEF
										.getText().toString(), "1",
										"D",isEdit.toString(),spnCustomerRelationBEF
										.getSelectedItem().toString()
										,base64ImgCustomerPhotoPositiveCaseBEF
										,base64ImgPODPhotoPositiveCaseBEF
										,base64ImgSignaturePositiveCaseBEF,
										"DeliveredDate",RcName,
										txtEmailIDBEF.getText().toString()
										,spnCustomerTypeBEF
										.getSelectedItem().toString(),
										"PhoneNo"
										,txtLandMarkBEF.getText().toString()
										,txtOtherInfoBEF.getText().toString(),latitude,longitude,
										dm.getDeviceId(), "1")) > 0) {
					UpdateResultBEF = "SUCCESS";
				} else {
					UpdateResultBEF = "FAILURE";
				}
			} else {
				ShowMessage("Error in filling form.");
			}

		}

		// Saving Negative Case.....
		else {
			if (ValidateBillingEntryForm()) {
				base64ImgPODPhotoNegativeCaseBEF = BitmapToBase64StringConvertion(bitmapImgPODPhotoNegativeCaseBEF);
				base64ImgHousePhotoNegativeCaseBEF = BitmapToBase64StringConvertion(bitmapImgHousePhotoNegativeCaseBEF);



				// The negative record carries the fixed status "R", the selected remark and the
				// house and POD images; a return above zero counts as success.
				if (DBObjUpd
						.updateRecordInAirtelBillingPacketNegative(
								new AirtelBillingPacketInfo(AwbNo, txtAddressBEF
										.getText().toString(), "1",
										"R",isEdit.toString(),spnRCRemarksBEF
										.getSelectedItem().toString()
										,base64ImgHousePhotoNegativeCaseBEF
										,base64ImgPODPhotoNegativeCaseBEF,
										dm.getDeviceId(), latitude,
										longitude,"DeliveredDate",
										 "1"))
						> 0) {
					UpdateResultBEF = "SUCCESS";
				} else {
					UpdateResultBEF = "FAILURE";
				}
			} else {
				ShowMessage("Error in filling form.");
			}

		}

	}


	/**
	 * The back key returns to the list screen with the UserID instead of just popping this
	 * activity.
	 */
	@Override
	public void onBackPressed() {
		Intent intentback = new Intent(AirtelBillingEntryForm.this,
				AirtelBillingActivity.class);
		intentback.putExtra("UserID", UserID);
		FinishActivity();
		startActivity(intentback);
	}


	/**
	 * Single place where this screen finishes, used by back navigation and by the success dialog.
	 */
	public void FinishActivity() {
		finish();
	}
}
