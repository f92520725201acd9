/*
 * Shows the case details received as Intent extras and lets the user pick a lead remark. For a
 * remark other than OK it offers a reason from the locally stored list, and for Door Locked a
 * camera photo. Saving gathers the form into an IdeaEntryFormInfo with the location captured at
 * start. It writes the form to the local database on a background task, updates the case detail
 * and entry form records, and closes after the user acknowledges. The camera file URI survives
 * recreation through the saved instance state.
 */
package sipl.zealverificationapp.baseclassIdea;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import sipl.zealverificationapp.AlertDialogManager.AlertDialogManager;
import sipl.zealverificationapp.AlertDialogManager.ICustomClickListener;
import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaInsert;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaUpdate;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ImageCaptureClass;

public class IdeaFIFormActivity extends Activity implements View.OnClickListener{
	TableLayout tblBackFIF, tblSaveRecordFIF;
	/**
	 * latitude and longitude are captured once in onCreate by CheckGPS and stay null without a
	 * fix; mobileNo keeps the Intent value and keys the case detail update.
	 */
	String customerName,mobileNo,planName,keyvisitAddress,appointmentDate,manifestid,UserID,latitude, longitude;
	EditText txtcustName,txtmobNo,txtappointDate,txtplanName, txtvisitAdd;
	Button btnAddressPhoto;
	ImageView ImageAddressProof;
	TextView tvUserID;
	LinearLayout cancelLinearLayout,imglinearlayout;
	Bitmap bitmapAddressProof;
	GPSTracker gps;
	Spinner spnLeadRemark,spncancelReason;
	DataBaseHandlerIdeaInsert dbinsert;
	DataBaseHandlerIdeaUpdate dbupdate;
	DataBaseHandlerIdeaSelect dbselect;
	DataBaseHandlerOperationSelect DBObjSel;
	/**
	 * Where the camera writes the full-size photo; it is saved in onSaveInstanceState and restored
	 * in onCreate because the activity can be destroyed while the camera app is in front.
	 */
	private Uri fileUriAP;
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Identifies this activity's camera request when onActivityResult is called.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 1011;
	/**
	 * Replaced by the database list in instantiateControl, with a "..Select.." placeholder
	 * inserted at index 0.
	 */
	List<String> NotOKReason = new ArrayList<>();
	ProgressDialog pDialog;

	/**
	 * Holds the single record to insert; it is cleared at the start of each save so every tap
	 * inserts one record rather than resending earlier ones.
	 */
	List<IdeaEntryFormInfo> customerdetailList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			fileUriAP = savedInstanceState.getParcelable("fileUriAP");
		}
		setContentView(R.layout.activity_idea_fiform);
		dbinsert = new DataBaseHandlerIdeaInsert(this);
		dbselect = new DataBaseHandlerIdeaSelect(this);
		DBObjSel = new DataBaseHandlerOperationSelect(this);
		CheckGPS();

		tblBackFIF = (TableLayout) findViewById(R.id.tblBackFIF);
		tblSaveRecordFIF = (TableLayout) findViewById(R.id.tblSaveRecordFIF);
		tvUserID = (TextView) findViewById(R.id.tvUserID);

		cancelLinearLayout = (LinearLayout) findViewById(R.id.cancelLinearLayout);
		imglinearlayout = (LinearLayout) findViewById(R.id.imglinearlayout);
		imglinearlayout.setVisibility(View.GONE);
		txtcustName = (EditText) findViewById(R.id.txtcustName);
		txtmobNo = (EditText) findViewById(R.id.txtmobNo);
		txtvisitAdd = (EditText) findViewById(R.id.txtvisitAdd);
		txtplanName = (EditText) findViewById(R.id.txtplanName);
		txtappointDate = (EditText) findViewById(R.id.txtappointDate);


		spnLeadRemark = (Spinner) findViewById(R.id.spnLeadRemark);
		spncancelReason = (Spinner) findViewById(R.id.spncancelReason);
		ImageAddressProof = (ImageView) findViewById(R.id.ImageAddressProof);
		btnAddressPhoto = (Button) findViewById(R.id.btnAddressPhoto);

		// Must run after the views are found, since it writes the text fields and sets both
		// spinner adapters.
		instantiateControl();

		// Get Emp Details
		UserID = DBObjSel.funGetEmpId();

		tvUserID.setText("UserId:" + UserID);

		tblBackFIF.setOnClickListener(this);
		tblSaveRecordFIF.setOnClickListener(this);
		btnAddressPhoto.setOnClickListener(this);

		spnLeadRemark.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int arg2, long arg3) {
				// Any remark other than OK and the placeholder reveals the reason spinner, while
				// saveinDb stores a reason only when the remark equals NOTOK.
				if (!spnLeadRemark.getSelectedItem().toString().equalsIgnoreCase("OK") && !spnLeadRemark.getSelectedItem().toString().equalsIgnoreCase("..Select..")) {
					cancelLinearLayout.setVisibility(View.VISIBLE);
				} else {
					cancelLinearLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		spncancelReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int arg2, long arg3) {
				// The photo section appears only for Door Locked; choosing the placeholder leaves
				// its visibility unchanged.
				if (!spncancelReason.getSelectedItem().toString().equalsIgnoreCase("..Select..")) {
					if (spncancelReason.getSelectedItem().toString().equalsIgnoreCase("Door Locked")) {
						imglinearlayout.setVisibility(View.VISIBLE);
					} else {
						imglinearlayout.setVisibility(View.GONE);
					}

				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
	}

	public void instantiateControl(){
		// Extra keys must match those put by IdeaDataAdapter; a missing extra leaves the field
		// null and its text box empty.
		if (getIntent() != null) {
			customerName = getIntent().getStringExtra("KeycustomerName");
			mobileNo = getIntent().getStringExtra("keymSDN");
			planName = getIntent().getStringExtra("keyplanName");
			keyvisitAddress = getIntent().getStringExtra("keyvisitAddress");
			appointmentDate = getIntent().getStringExtra("keyappointmentDate");
			manifestid = getIntent().getStringExtra("keymanifestid");
			txtcustName.setText(customerName);
			txtmobNo.setText(mobileNo);
			txtvisitAdd.setText(keyvisitAddress);
			txtplanName.setText(planName);
			txtappointDate.setText(appointmentDate);
		}
		NotOKReason = dbselect.getNotokReasonList();
		NotOKReason.add(0, "..Select..");


		// Lead remarks come from a string array resource, while cancel reasons come from the local
		// database.
		ArrayAdapter<CharSequence> LeadRemarkadapter = ArrayAdapter.createFromResource(this,R.array.LeadRemark, android.R.layout.simple_spinner_item);
		LeadRemarkadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnLeadRemark.setAdapter(LeadRemarkadapter);

		ArrayAdapter<String> NotOkReason = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, NotOKReason);
		NotOkReason.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spncancelReason.setAdapter(NotOkReason);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tblBackFIF:
				// Returns by starting the case list again with the user id, then finishes this
				// form.
				Intent intentback = new Intent(IdeaFIFormActivity.this, IdeaCellularCaseList.class);
				intentback.putExtra("UserID", UserID);
				startActivity(intentback);
				finish();
				break;

			case R.id.tblSaveRecordFIF:
				saveinDb();
				break;

			case R.id.btnAddressPhoto:
				captureImageAP();
				break;
			default:
				break;


		}
	}

	public void saveinDb(){
		customerdetailList.clear();
		showDialog();
		final IdeaEntryFormInfo info = new IdeaEntryFormInfo();
		info.customerName = txtcustName.getText().toString();
		info.mobileNo = txtmobNo.getText().toString();
		info.visitAddress = txtvisitAdd.getText().toString();
		info.planName = txtplanName.getText().toString();
		info.appointmentDate = txtappointDate.getText().toString();
		// The placeholder is stored as an empty string rather than as its label.
		info.leadRemarks = spnLeadRemark.getSelectedItem().toString().equalsIgnoreCase("..Select..") ? "" : spnLeadRemark.getSelectedItem().toString();
		// cancelReason is set only for NOTOK and otherwise stays null.
		if(spnLeadRemark.getSelectedItem().toString().equalsIgnoreCase("NOTOK")){
			info.cancelReason = spncancelReason.getSelectedItem().toString().equalsIgnoreCase("..Select..") ? "" : spncancelReason.getSelectedItem().toString();
		}
		// No photo gives an empty string; otherwise the preview bitmap is encoded, so the saved
		// photo keeps the reduced resolution from previewCapturedImages.
		info.addressPhoto = bitmapAddressProof == null ? "" : BitmapToBase64StringConvertion(bitmapAddressProof);
		info.latitude = latitude;
		info.longitude = longitude;
		info.manifestid = manifestid;
		customerdetailList.add(info);
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {

				// Database work runs off the UI thread; the detail update uses a record carrying
				// only the Intent's mSDN, while the entry form update uses the full record built
				// above.
				dbinsert = new DataBaseHandlerIdeaInsert(IdeaFIFormActivity.this);
				dbinsert.addEntryFormRecordInIdeaPacket(customerdetailList);

				IdeaCellularinfo info1 = new IdeaCellularinfo();
				info1.mSDN = mobileNo;
				dbupdate = new DataBaseHandlerIdeaUpdate(IdeaFIFormActivity.this);
				dbupdate.updateDetailIdea(info1);
				dbupdate.updateEntryFormIdea(info);

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				dismissDialog();
				// The activity finishes only when the user taps the dialog's button.
				new AlertDialogManager(IdeaFIFormActivity.this)
						.showDialog("Save Successful", "Customer Details have been saved Successfully", false, new ICustomClickListener() {
							@Override
							public void onClick() {
								finish();
							}
						}, null);
			}
		}
				.execute();
	}

	private void captureImageAP() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		ImageCaptureClass imageCaptureClass = new ImageCaptureClass();
		// The camera writes the full image to this URI, and only the result code comes back
		// through onActivityResult, so the URI must be kept until then.
		fileUriAP = imageCaptureClass.getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

		intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriAP);

		// start the image capture Intent
		startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("fileUriAP", fileUriAP);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// if the result is capturing Image
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
			// Any result other than OK, including errors, shows the cancellation message and
			// leaves any earlier photo in place.
			if (resultCode == RESULT_OK) {
				// successfully captured the image
				// display it in image view
				previewCapturedImages();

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

	private void previewCapturedImages() {

		ImageAddressProof.setVisibility(View.VISIBLE);
		// An inSampleSize of 8 keeps every eighth pixel in each direction, so a 4000 x 3000 photo
		// decodes to 500 x 375, one sixty-fourth of the memory.
		BitmapFactory.Options options = new BitmapFactory.Options();

		// down sizing image as it throws OutOfMemory Exception for larger
		// images
		options.inSampleSize = 8;

		// fileUriAP must already be set, either by captureImageAP or by restoration in onCreate.
		bitmapAddressProof = BitmapFactory.decodeFile(fileUriAP.getPath(),
				options);
		ImageAddressProof.setImageBitmap(bitmapAddressProof);
		ImageAddressProof.setBackgroundResource(R.drawable.fadvimageborder);
	}

	public String BitmapToBase64StringConvertion(Bitmap myBitmap) {
		String base64Result = "";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect; the DEFAULT Base64 flag inserts
		// line breaks into the output.
		myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] byteArrayImage = baos.toByteArray();
		base64Result = android.util.Base64.encodeToString(byteArrayImage,
				android.util.Base64.DEFAULT);
		return base64Result;
	}

	public void ShowMessage(String msg){
		Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
	}


	/**
	 * Takes one location fix into latitude and longitude, or shows the location settings prompt
	 * and returns false.
	 */
	private boolean CheckGPS() {
		boolean gpsStatus = false;
		gps = new GPSTracker(this);

		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
			gpsStatus = true;
		} else {
			gps.showSettingsAlert();
		}
		return gpsStatus;
	}
	public void showDialog() {
		pDialog = new ProgressDialog(IdeaFIFormActivity.this);
		pDialog.setMessage("Please wait...");
		pDialog.setCancelable(false);
		pDialog.show();
	}
	public void dismissDialog() {
		if (pDialog != null)
			pDialog.dismiss();
	}
}
