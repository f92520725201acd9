/*
 * Collects verification evidence for one manifest entry, whose key and display fields arrive in
 * the launching intent. The user takes one KYC photo with the camera and can add any number of
 * proof photos, each with a type. Two flags record which button launched the camera, so the shared
 * result handler fills the right bitmap. Each added proof goes into an in-memory list shown in the
 * list view. Saving needs a location fix and a passing validation; it then updates the record with
 * the KYC image as Base64 plus coordinates, inserts the proof list, and returns to the case list
 * through a dialog.
 */
package sipl.zealverificationapp.paytm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ImageCaptureClass;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmInsert;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmUpdate;
import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;

/**
 * Acts as its own click and spinner-selection listener, so every wired view is dispatched through
 * onClick by its view id.
 */
public class UpdatePytmDetail extends Activity implements View.OnClickListener,AdapterView.OnItemSelectedListener {
    
	TableLayout tblSaveRecordAEF,tblBackAEF;
	Button btnKYCPic,btnCancel,btnAdd,btnProof;
	ListView listViewCaseList;
	ImageView ImageKYCPic,ImageProof;
	Spinner spnIDProofType;
	
	DataBaseHandlerPaytmSelect dbSelect;
    DataBaseHandlerPaytmInsert dbSave;
    DataBaseHandlerPaytmUpdate dbUpdate;
	
    /**
     * Key of the manifest entry being edited, read from the intent in onCreate; it is copied into
     * the update record and into every proof added, so the record and its proofs share it.
     */
    String PAYTMManifestDetailsID;
    
	/**
	 * Both camera launches use this one request code, so onActivityResult cannot tell them apart
	 * by code and relies on isKYCClick and isProofClick instead.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int MEDIA_TYPE_IMAGE = 1;
	/**
	 * Files where the camera app writes the full-size photos; previewCapturedImage decodes from
	 * these paths after the camera returns.
	 */
	private Uri fileUriKYC,fileUriProof;
	
	AlertDialogManager alertDialog;
    ProgressDialog pDialog;
    /**
     * isActivityOnFront is true from onStart until onPause and gates the progress dialog; the two
     * click flags are set as an opposite pair before each camera launch.
     */
    boolean isActivityOnFront,isKYCClick,isProofClick;
    Bitmap bitmapKYC,bitmapProof;
    GPSTracker gps;
    String latitude,longitude;
    
    LinearLayout llManifestDetailTitle,llManifestDetail,llKYCDetail,llKYCTitle,llPictures;
    LinearLayout llProofTitle,llProofListTitle,llProoflist;
    
    TextView tvCustomerID,tvCustomerName,tvCustomerMobile;
    TextView tvAppointmentDate, tvAppointmentTime,tvAddress,tvUserID;
    
    /**
     * Spinner items loaded from the database in initiateControl; position 0 gets the generic
     * button label in onItemSelected.
     */
    List<String> listAddressProof = new ArrayList<>();
    /**
     * Proofs added in this session, held only in memory until save inserts them all in one call;
     * validate requires at least one.
     */
    List<PaytmProofType> listProof = new ArrayList<>();
    
    /**
     * Set in onStart, cleared in onDestroy and read through getInstance.
     */
    private static UpdatePytmDetail instance;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_update_pytm_detail);
		isActivityOnFront= true;
		// Must run before the text views below are filled, since it is what looks them up.
		initiateControl();	
		
		Intent intent = getIntent();
		
		PAYTMManifestDetailsID = intent.getStringExtra("PAYTMManifestDetailsID");
		tvCustomerID.setText("CustomerID: " + intent.getStringExtra("CustomerID"));
        tvCustomerName.setText("CustomerName: " + intent.getStringExtra("CustomerName"));
		tvCustomerMobile.setText("MobileNo: " + intent.getStringExtra("MobileNo"));
        tvAppointmentDate.setText("AppointmentDate: " + intent.getStringExtra("AppointmentDate"));
		tvAppointmentTime.setText("AppointmentTime: " + intent.getStringExtra("AppointmentTimeSlot"));
		tvAddress.setText("Address: " + intent.getStringExtra("Address"));
		
		alertDialog = new AlertDialogManager(this);
		
	}
	 
	/**
	 * Looks up every view, creates the three database handlers, registers this activity as
	 * listener, fills the proof-type spinner from the database and shows the employee id; onCreate
	 * calls it once, after setContentView.
	 */
	public void initiateControl()
	{
		tblBackAEF			= (TableLayout)findViewById(R.id.tblBackAEF);
		tblSaveRecordAEF	= (TableLayout)findViewById(R.id.tblSaveRecordAEF);
		
		ImageKYCPic 		= (ImageView)findViewById(R.id.ImageKYCPic);
		ImageProof 			= (ImageView)findViewById(R.id.ImageProof);
		btnKYCPic			= (Button)findViewById(R.id.btnKYCPic);
		btnProof			= (Button)findViewById(R.id.btnProof);
		btnCancel			= (Button)findViewById(R.id.btnCancel);
		btnAdd				= (Button)findViewById(R.id.btnAdd);
		
		spnIDProofType		= (Spinner)findViewById(R.id.spnIDProofType);
		
		llPictures			= (LinearLayout)findViewById(R.id.llPictures);
		
		llManifestDetailTitle =(LinearLayout)findViewById(R.id.llManifestDetailTitle);
		llManifestDetail	=(LinearLayout)findViewById(R.id.llManifestDetail);
		
		llKYCTitle 			=(LinearLayout)findViewById(R.id.llKYCTitle);
		llKYCDetail 		=(LinearLayout)findViewById(R.id.llKYCDetail);
		
		llProofTitle 		=(LinearLayout)findViewById(R.id.llProofTitle);
		llProofListTitle 	=(LinearLayout)findViewById(R.id.llProofListTitle);
		llProoflist 		=(LinearLayout)findViewById(R.id.llProoflist);
		
		listViewCaseList 	=(ListView)findViewById(R.id.listViewCaseList);
		
        tvCustomerID 		= (TextView) findViewById(R.id.tvCustomerID);
        tvCustomerName 		= (TextView) findViewById(R.id.tvCustomerName);
        tvCustomerMobile 	= (TextView) findViewById(R.id.tvCustomerMobile);
        tvAppointmentDate 	= (TextView) findViewById(R.id.tvAppointmentDate);
        tvAppointmentTime 	= (TextView) findViewById(R.id.tvAppointmentTime);
        tvAddress			= (TextView) findViewById(R.id.tvAddress);
        tvUserID 			= (TextView) findViewById(R.id.tvUserID);
        
		
		dbUpdate			= new DataBaseHandlerPaytmUpdate(this);
		dbSelect			= new DataBaseHandlerPaytmSelect(this);
		dbSave	            = new DataBaseHandlerPaytmInsert(this);
		
	    tblBackAEF.setOnClickListener(this);
		tblSaveRecordAEF.setOnClickListener(this);
		btnKYCPic.setOnClickListener(this);
		btnProof.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		btnAdd.setOnClickListener(this);
		
		llManifestDetailTitle.setOnClickListener(this);
		llKYCTitle.setOnClickListener(this);
		llProofTitle.setOnClickListener(this);
		llProofListTitle.setOnClickListener(this);
		
		listAddressProof = dbSelect.getPaytmProofType();
		BindSpinner(listAddressProof,spnIDProofType);
		spnIDProofType.setOnItemSelectedListener(this);
		
		tvUserID.setText("UserID:-"+ new DataBaseHandlerOperationSelect(this).funGetEmpId());
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			case R.id.tblBackAEF:  
				 goToParentActivity();
	           break;
				
			case R.id.tblSaveRecordAEF:
				
				// The save button stays disabled and a progress dialog is shown for the whole
				// save. Both are restored afterwards whatever branch ran, so a failed location
				// check or validation leaves the screen usable.
				tblSaveRecordAEF.setEnabled(false);
				showDialog();
				
				// Location is checked before validation, so with location off the settings prompt
				// appears even if photos are missing; CheckGPS also fills the latitude and
				// longitude used below.
				if (CheckGPS()) 
				{
					if(validate())
					{ 	
						PaytmInfo info = new PaytmInfo(); 	
						
						info.PAYTMManifestDetailsID 	= PAYTMManifestDetailsID;
						// Only the KYC image travels as Base64 in the update; the proof bitmaps
						// reach the insert call as objects inside listProof.
						info.KYCPic 					= BitmapToBase64StringConvertion(bitmapKYC);
						info.Latitude 					= latitude;
						info.Longitude 					= longitude;
						
							
								// adding data to database 
								if(dbUpdate.updateDetailPaytm(info) > 0)
								{
									// adding image proof into database 
									if(dbSave.addRecordInProofImage(listProof)>0)
									{
										// Proofs are inserted only after the update reports at
										// least one row changed. Either failure shows the same
										// not-updated dialog, and the success dialog and the
										// failure dialog both return to the case list.
										alertDialog.showDialog("Status", "Record updated successfully.", false, new ICustomClickListener()
										{
											@Override
											public void onClick() 
											{
												goToParentActivity();															
											}
										}, null);													
									}
									else
									{
										recordNotSaved();
									}
								}
								else
								{
									recordNotSaved();
								}							
						} 
		        	} 
				dismissDialog();
				tblSaveRecordAEF.setEnabled(true);
				break;
			   
			case R.id.llManifestDetailTitle:
				hideShow(llManifestDetailTitle);
				break;
			
			case R.id.llKYCTitle:
				hideShow(llKYCTitle);
				break;		
			
			// The flags must be set before the camera starts, because onActivityResult reads them
			// to choose the target bitmap.
			case R.id.btnKYCPic:
				isKYCClick = true;
				isProofClick = false;
				captureImageKYC();
				break;
			
			case R.id.llProofTitle:
				hideShow(llProofTitle);
				break;	
			
			case R.id.btnProof:
				isKYCClick = false;
				isProofClick = true;
				captureImageProof();
				break;
			
			case R.id.btnCancel:
				clearFrom();
				break;	
			
			case R.id.btnAdd:
			    // Adding needs a captured proof photo; the spinner's current text, the position-0
			    // item included, becomes the proof type.
			    if(bitmapProof == null)
			    {
			    	showToastMessage("Please capture image first.");
			    }
			    else
			    {
			    	btnAdd.setEnabled(false);
			    	
			    	PaytmProofType info = new PaytmProofType();
			    	
			    	info.PAYTMManifestDetailsID = PAYTMManifestDetailsID;
				    info.ProofType = spnIDProofType.getSelectedItem().toString();
				    info.ProofImageBitmap = bitmapProof;
				    
					// add to list of proof type list
				    addIntoProofList(info);
				    // clear form
				    clearFrom();	    
				    btnAdd.setEnabled(true);   
			    }
				break;		
					
			default:
				break;
		}
	}

	   /**
	    * Resets only the proof capture area so the next proof starts empty; the KYC photo and the
	    * proof list are kept.
	    */
	   public void clearFrom()
	   {
		   bitmapProof = null; 
		   ImageProof.setImageResource(android.R.color.transparent);
	   }
	   
	
	/**
	 * Works as an accordion over three sections: clicking a title collapses its section if open,
	 * otherwise opens it and collapses the other two. Example: with KYC open, clicking the proof
	 * title shows the pictures and hides the KYC and manifest sections. Only the id of the passed
	 * view matters.
	 */
	public void hideShow(View view)
	{	
		if(R.id.llManifestDetailTitle == view.getId())
		{
			if(llManifestDetail.getVisibility()==View.VISIBLE)
			{
				llManifestDetail.setVisibility(View.GONE);		
			}
			else
			{
				llManifestDetail.setVisibility(View.VISIBLE);	
				llKYCDetail.setVisibility(View.GONE);
				llPictures.setVisibility(View.GONE);
			}
		}
		
		if(R.id.llKYCTitle == view.getId())
		{
			if(llKYCDetail.getVisibility()==View.VISIBLE)
			{
				llKYCDetail.setVisibility(View.GONE);		
			}
			else
			{
				llKYCDetail.setVisibility(View.VISIBLE);
				llManifestDetail.setVisibility(View.GONE);
				llPictures.setVisibility(View.GONE);
			}	
		}
		
		if(R.id.llProofTitle == view.getId())
		{
			if(llPictures.getVisibility()==View.VISIBLE)
			{
				llPictures.setVisibility(View.GONE);		
			}
			else
			{
				llPictures.setVisibility(View.VISIBLE);
				llManifestDetail.setVisibility(View.GONE);
				llKYCDetail.setVisibility(View.GONE);
			}	
		}
	}
	
	/**
	 * Used for both failing steps of save; after the user confirms, the screen closes just as on
	 * success.
	 */
	public void recordNotSaved()
	{
		alertDialog.showDialog("Status", "Record not updated, Please try again", false, new ICustomClickListener()
		{
			@Override
			public void onClick() 
			{
				goToParentActivity();
			}
		}, null);					
	}

	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		Spinner spinner = (Spinner) parent; 
		
		switch (spinner.getId()) 
	       {	
				case R.id.spnIDProofType:
					   // Position 0 restores the generic label; any other position puts the chosen
					   // type on the capture button, so selecting " PAN " labels it "PAN".
					   if(spnIDProofType.getSelectedItemPosition()==0)
					   {
						   btnProof.setText("Take Photo");
					   }
					   else
					   {
						   btnProof.setText(spnIDProofType.getSelectedItem().toString().trim());
					   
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
		 * Checks in order and stops at the first failure, opening the section that needs
		 * attention; a missing KYC photo is reported before an empty proof list.
		 */
		public boolean validate()
		{
			if(bitmapKYC == null)
			{
				showToastMessage("Please take KYC pic.");
				hideShow(llKYCTitle);
				return false;
			}
			else if(listProof.size()== 0)
			{
				showToastMessage("Please take atleast one pic.");
				hideShow(llProofTitle);
				return false;
			}
			
			return true;
		}
	

	public void showToastMessage(String msg)
    {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();  
    }
	
	
	/**
	 * Finishes this screen before starting the case list and passes the employee id again as
	 * UserID; back press and every save dialog end here.
	 */
	public void goToParentActivity()
	{
		Intent intent = new Intent(this, PaytmCaseList.class);
		intent.putExtra("UserID", new DataBaseHandlerOperationSelect(this).funGetEmpId());
		finish();
		startActivity(intent);
	}
			
			
	/**
	 * Only a successful result with the shared camera code triggers decoding; a cancelled capture
	 * leaves the earlier bitmaps unchanged.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
        // if the result is capturing Image
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // successfully captured the image
                // display it in image view
                previewCapturedImage();
            }
        }
    }

    private void previewCapturedImage() {
        try {
			
			if (isKYCClick) {
				final BitmapFactory.Options options = new BitmapFactory.Options();
				// inSampleSize 8 decodes at one eighth of each side, so a 4000x3000 photo becomes
				// 500x375, one sixty-fourth of the pixels, which keeps memory use and the later
				// Base64 string small.
				options.inSampleSize = 8;
				bitmapKYC = BitmapFactory.decodeFile(this.fileUriKYC.getPath(),options);
				ImageKYCPic.setImageBitmap(bitmapKYC);
				ImageKYCPic.setBackgroundResource(R.drawable.fadvimageborder);
			} 
			else if (isProofClick) {
				final BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 8;
				bitmapProof = BitmapFactory.decodeFile(this.fileUriProof.getPath(), options);
				ImageProof.setImageBitmap(bitmapProof);
				ImageProof.setBackgroundResource(R.drawable.fadvimageborder);
			}
		} catch (NullPointerException e) {
			// A null Uri field lands here; the error is logged and the bitmap keeps its earlier
			// value because the decode never ran.
			Log.d("Error", e.getMessage());
		}
    }
	
    /**
	 * Adds a proof to the list and refreshes the list view.
	 */
	public void addIntoProofList(PaytmProofType info)
	{
			// add item into list	
			listProof.add(info);				
			// A new adapter over the same list is built on each add, which makes the list view
			// show the updated contents.
			ProofTypeDataAdapter adp=new ProofTypeDataAdapter(this,listProof);
			listViewCaseList.setAdapter(adp);	
	}
	
	/**
	 * Shows a saved proof's image in the proof area and selects its type in the spinner through
	 * getIndex; a null argument does nothing.
	 */
	public void setImageForEdit(PaytmProofType info)
	{
		if(info != null)
		{
			llPictures.setVisibility(View.VISIBLE);
			
		    ImageProof.setImageBitmap(info.ProofImageBitmap);
			ImageProof.setBackgroundResource(R.drawable.fadvimageborder);
			spnIDProofType.setSelection(getIndex(spnIDProofType,info.ProofType));
		}
	}

	/**
	 * Removes a proof from the list and refreshes the list view.
	 */
	public void deleteImageList(PaytmProofType info)
	{    		
		// info must be an element of listProof as matched by equals; the list view is rebuilt even
		// when info is null.
		if(info !=null )
		{
			listProof.remove(listProof.indexOf(info));
		}
	
		ProofTypeDataAdapter adp=new ProofTypeDataAdapter(this,listProof);
		listViewCaseList.setAdapter(adp);
	}

	/**
	 * For Showing Progress Dialog
	 * 
	 */
	public void showDialog() {
		// Shown only while the activity is in front; dismissDialog checks the same flag, so no
		// dialog is touched after onPause.
		if (isActivityOnFront) {
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();
		}
	}

	/**
	 * For Dismissing Progress Dialog
	 * 
	 */
	public void dismissDialog() {
		if (isActivityOnFront && pDialog != null) {
			pDialog.dismiss();
		}
	}
		
	// converting bitmap to a Base64 PNG string
	public String BitmapToBase64StringConvertion(Bitmap myBitmap) 
	 {
	        ByteArrayOutputStream  baos = new ByteArrayOutputStream();
	        // PNG is lossless, so the quality argument has no effect; Base64.DEFAULT output
	        // contains line breaks.
	        myBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
	        String base64Result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);     
	        return base64Result;	
	 }
	 
	 
	  /**
     * Launches the camera app to capture an image
     */
    private void captureImageKYC() {

    	Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    	
    	// A fresh file Uri is made for each capture, so retaking replaces the path the result
    	// handler will read.
    	fileUriKYC = new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriKYC);

        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }
    
    private void captureImageProof() {

    	Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    	
    	 fileUriProof= new ImageCaptureClass().getOutputMediaFileUri(MEDIA_TYPE_IMAGE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUriProof);

        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    //Binds Spinner
    protected void BindSpinner(List<String> SpinnerList,Spinner spn){
    	ArrayAdapter<String> commonAdp =  new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, SpinnerList);
        commonAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn.setAdapter(commonAdp);
    }
    
    
    /**
     * Case-insensitive search that keeps scanning after a match, so it returns the last matching
     * position, or 0 when nothing matches. Example: items Select, PAN, Aadhar with "pan" give 1.
     */
    public static int getIndex(Spinner spinner, String myString) {

		int index = 0;

		for (int i = 0; i < spinner.getCount(); i++) {

			if (spinner.getItemAtPosition(i).toString()
					.equalsIgnoreCase(myString)) {
				index = i;
			}
		}
		return index;
	}
    
    /**
     * Creates a new tracker on each save. On success it stores the coordinates as decimal strings
     * in the fields that save copies; otherwise it shows the settings alert and returns false,
     * leaving any earlier coordinates in place.
     */
    private boolean CheckGPS() {
		gps = new GPSTracker(this);
		boolean isGPSEnabled = false;
		if (gps.canGetLocation())
		{
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
			isGPSEnabled = true;

		} else {
			// can't get location GPS or Network is not enabled Ask user to
			// enable GPS/network in settings
			gps.showSettingsAlert();
		}
		return isGPSEnabled;
	}
    
    @Override
	public void onBackPressed() 
	{
		goToParentActivity();
	}
    
    
    /**
     * Returns the most recently started instance, set in onStart. It is null before any start
     * and after that instance is destroyed.
     */
    public static UpdatePytmDetail getInstance() {
  		return instance;
  	}
    
    @Override
	public void onStart() {            
            // Sets the front flag that showDialog checks and records this screen as the static
            // instance.
            isActivityOnFront=true;
            instance = this;       
            super.onStart();
    }
    
	@Override
	public void onPause() {
            // Clearing the flag here stops showDialog and dismissDialog from touching the progress
            // dialog while paused.
            isActivityOnFront=false;           
            super.onPause();
    }
	
	@Override
	public void onStop() {
            isActivityOnFront=false;
            super.onStop();
    }

	@Override
	protected void onDestroy() {
            // Clears the static reference only if no newer instance has replaced it, so destroying
            // an older screen does not erase a newer one.
            if (instance == this) {
                instance = null;
            }
            super.onDestroy();
    }
   
}
