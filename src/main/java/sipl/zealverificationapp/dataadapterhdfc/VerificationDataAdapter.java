/*
 * Binds a list of verification cases to list rows and lets the agent upload one case's locally
 * stored verification record to a web service. getView inflates or reuses a row, fills it from the
 * case, and stores the case as the upload button's tag. The button's handler reads the GPS
 * position, checks connectivity, loads the matching business or residence record from the local
 * database into adapter fields, and starts a background task that sends it with the coordinates.
 * The reply is parsed on the UI thread and shown as a toast, and on success the case's live status
 * is marked in the local database. The coordinates, loaded record, reply text and progress dialog
 * are adapter fields shared by every row, so they hold the state of whichever upload ran last.
 */
package sipl.zealverificationapp.dataadapterhdfc;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationCommonInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

/**
 * Adapter for the verification list; one instance serves every row, and its upload-related fields
 * are reused across taps on different rows.
 */
public class VerificationDataAdapter extends BaseAdapter {
    /**
     * Backing list whose order gives each row's position, and so its alternating background. The
     * reference is kept as passed, so later changes to the caller's list appear after the adapter
     * is notified.
     */
    private List<VerificationCommonInfo> listVerification;
    private Context _context;
    /**
     * When true the list shows delivered cases, and every row hides its delivery status, live
     * status, upload button and TAT label.
     */
    boolean IsDelivered = false;
    Date DATEOBJ;
    SimpleDateFormat TIMEFORMATOBJ;
    Calendar calander;
    /**
     * Progress dialog for the running upload; a single field for all rows, replaced each time a
     * task starts.
     */
    ProgressDialog pDialog;
    //for delivery live code
    ConnectionDetector cd;
    /**
     * Tracker built in the constructor; CheckGPS replaces it with a new one on every upload tap
     * before reading the position.
     */
    GPSTracker gps;
    /**
     * jsonResponse carries the web service reply, or an exception message, from the background
     * step to onPostExecute. latitude and longitude start empty and hold the last fix from
     * CheckGPS as decimal strings, which are sent with the record.
     */
    String jsonResponse = "", latitude = "", longitude = "";
    /**
     * Record loaded just before an upload: info for a BV or PA case, rInfo for an RV case. The
     * background step sends whichever is non-null and then sets it back to null.
     */
    VerificationInfo info = null;
    ResidenceInfo rInfo = null;
    /**
     * Set to 1 when a business record is sent and 2 when a residence record is sent; onPostExecute
     * reads it to choose which local table gets the live status. A tap that sends nothing leaves
     * the earlier value, but that path gets an empty reply and updates nothing.
     */
    int whichToUpdate=0;
    //for delivery live code end

    @SuppressLint("SimpleDateFormat")
    public VerificationDataAdapter(Context context, List<VerificationCommonInfo> _listVerification, boolean IsDelivered) {
        _context = context;
        listVerification = _listVerification;
        DATEOBJ = new Date();
        // 24-hour hour and minute pattern, e.g. 14:05.
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        // Calendar reused by getRemainingTime, which overwrites its hour on every call.
        calander = new GregorianCalendar();
        this.IsDelivered = IsDelivered;
        cd = new ConnectionDetector(context);
        gps = new GPSTracker(_context);

    }

    @Override
    public int getCount() {
        return listVerification.size();
    }

    @Override
    public Object getItem(int position) {
        return listVerification.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is passed in. The holder caches the child
        // views and the click listener is attached here once per inflated view, so the listener
        // must read the case from the button tag set on each bind, not from the position it was
        // created with.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = li.inflate(R.layout.verification_template, parent, false);

            holder = new ViewHolder();
            holder.txtFIToBeConducted = (TextView) convertView.findViewById(R.id.txtFIToBeConducted);
            holder.txtApplicationID = (TextView) convertView.findViewById(R.id.txtApplicationID);
            holder.txtApplicantName = (TextView) convertView.findViewById(R.id.txtApplicantName);
            holder.txtApplicantDesignation = (TextView) convertView.findViewById(R.id.txtApplicantDesignation);
            holder.txtAgencyName = (TextView) convertView.findViewById(R.id.txtAgencyName);
            holder.txtCompanyName = (TextView) convertView.findViewById(R.id.txtCompanyName);
            holder.txtOfficeAddress = (TextView) convertView.findViewById(R.id.txtOfficeAddress);
            holder.txtLandMark = (TextView) convertView.findViewById(R.id.txtLandMark);
            holder.txtVerification = (TextView) convertView.findViewById(R.id.txtVerification);
            holder.ImgBtnUploadLive = (ImageButton) convertView.findViewById(R.id.ImgBtnUploadLive);
            holder.txtDeliveredStatus = (TextView) convertView.findViewById(R.id.txtDeliveredStatus);
            holder.txtLiveStatus = (TextView) convertView.findViewById(R.id.txtLiveStatus);
            holder.txtProductName = (TextView) convertView.findViewById(R.id.txtProductName);
            holder.txtFIDate = (TextView) convertView.findViewById(R.id.txtFIDate);
            holder.txtTAT = (TextView) convertView.findViewById(R.id.txtTAT);
            holder.txtTATTime = (TextView) convertView.findViewById(R.id.txtTATTime);
            holder.imgTATImage = (ImageView) convertView.findViewById(R.id.imgTATImage);
            holder.ImgBtnUploadLive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read first. Without a fix CheckGPS opens the settings
                    // prompt, this toast is shown, and nothing is loaded or sent.
                    if(!CheckGPS()) {
                        ShowMessage("Can't save untill GPS is not unabled.");
                    }
                    else {
                        ImageButton tag = (ImageButton) v;
                        // The tag is the case bound to this row at the last getView call, so a
                        // recycled row uploads the case it currently shows.
                        final VerificationCommonInfo tagInfo = (VerificationCommonInfo) tag.getTag();
                        final String applicationID = tagInfo.getApplicationID();
                        final String fiToBeConducted = tagInfo.getFIToBeConducted();
                        if (!cd.isConnectingToInternet()) {
                            ShowMessage("Internet connection not Available");
                        } else {
                            // The FI code, compared without regard to case, picks the record type:
                            // BV or PA loads the business record, RV the residence record. Any
                            // other code loads neither, so the task sends nothing and reports
                            // "Record not updated please try again.". The lookups run on the UI
                            // thread before the task starts.
                            if (fiToBeConducted.equalsIgnoreCase("BV") || fiToBeConducted.equalsIgnoreCase("PA")) {
                                info = new DataBaseHandlerHDFCSelect(_context).getVerificationRecordToUpdateOnLive(applicationID);
                                Log.d("","");
                            } else if (fiToBeConducted.equalsIgnoreCase("RV")) {
                                rInfo = new DataBaseHandlerHDFCSelect(_context).getResidenceRecordToUpdateOnLive(applicationID);
                                Log.d("","");
                            }

                            // onPreExecute and onPostExecute run on the UI thread and
                            // doInBackground on a worker thread. The task reads the record,
                            // coordinates and applicationID prepared above.
                            AsyncTask<Void, Void, Void> saveDeliverOnLive = new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    // Non-cancelable, so the user cannot start another upload from
                                    // the list while this one runs.
                                    pDialog = new ProgressDialog(_context);
                                    pDialog.setCancelable(false);
                                    pDialog.setMessage("Please wait...");
                                    pDialog.show();
                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    try {
                                        // Cleared so a reply from an earlier upload is not parsed
                                        // again when neither record is set.
                                        jsonResponse = "";
                                        if (info != null) {
                                            whichToUpdate=1;
                                            // Names and values are matched by position:
                                            // @Verification gets the literal text Verification and
                                            // @EmpCode gets the employee id read from the local
                                            // database. Adding a parameter means putting its name
                                            // and value at the same index in both arrays. The last
                                            // two arrays pair the four image parameters with the
                                            // record's signature and photo values in the same way.
                                            jsonResponse = ServiceRequestResponse.getJSONString("SP_Android_InsertIntoHDFCVerificationTrans", new
                                                            String[]{"@HDFCManifestID", "@HDFCPacketDetailsID", "@Verification"
                                                            , "@AddressConfirm", "@PersonMet", "@RelationWithApplicant"
                                                            , "@TelephoneNumber", "@ExtensionNumber", "@OfYearsInCurrentBusiness"
                                                            , "@OfYearsInTotalBusiness", "@CompanyName", "@NatureOfBusiness"
                                                            , "@TypeOfCompanyBusiness", "@PremisesOwnership", "@AverageMonthlyTurnover"
                                                            , "@NoOfCustomerPerDay", "@IfRentedMonthlyRent", "@IfOwnedIsThePropertyMortgaged", "@Employment"
                                                            , "@IsTheBusinessFamilyOwned", "@DetailsOfAnyOtherPropertyOwned", "@BusinessBoardSeenOutsideBuildingOffice"
                                                            , "@ApplicantNameVerifiedFrom", "@Designation", "@OfficeType", "@LocalityOfAddress", "@IfOtherStateTheName"
                                                            , "@AreaOfOffice", "@OfficeConstruction", "@Exterior", "@Interior", "@ApproximateAreaOfTheOffice"
                                                            , "@EaseOfLocationOfTheOffice", "@ItemsSightedInTheOffice", "@NoOfEmployeesSighted", "@BusinessActivitySighted"
                                                            , "@PersonRelationshipWithApplicant", "@PersonRelationshipWithApplicantName", "@ApplicantDetailConfirmed", "@NegativeFeedbackIfAny"
                                                            , "@LastSixMonthsSales", "@AverageMonthlySales", "@NameOfTopThreeSuppliersOne", "@NameOfTopThreeSuppliersTwo"
                                                            , "@NameOfTopThreeSuppliersThree", "@NumberOfClients", "@CreditPeriod", "@FromSupplier", "@ToCustomer"
                                                            , "@FinancierOne", "@FinancierTwo", "@FinancierThree", "@AmountOne", "@AmountTwo"
                                                            , "@AmountThree", "@NumberOfEMIPaidOne", "@NumberOfEMIPaidTwo", "@NumberOfEMIPaidThree"
                                                            , "@FinancierWorkingCapitalOne", "@FinancierWorkingCapitalTwo", "@FinancierWorkingCapitalThree"
                                                            , "@HypothecatedAgainstOne", "@HypothecatedAgainstTwo", "@HypothecatedAgainstThree", "@CPVResult"
                                                            , "@CPVRejectedForTheFollowingReasons", "@VerifierComment", "@EmpCode", "@Latitude"
                                            , "@Longitude", "@DocumentProof","@CustomerProof","@HouseProof","@VerificationDate"
                                            , "@VerificationTime","@HouseColor","@PDCompanyName","@PDDesignation","@PDNoOfYears"
                                            ,"@PDProfessionalDetails","@CPVUpdated","@CPVStatus"}
                                                    , new String[]{info.getHDFCManifestID(), info.getHDFCPacketDetailsID(), "Verification"
                                                                    , info.getAddressConfirm(), info.getPersonMet(), info.getRelationWithApplicant()
                                                                    , info.getTelephoneNumber(), info.getExtensionNumber(), info.getOfYearsInCurrentBusiness()
                                                                    , info.getOfYearsInTotalBusiness(), info.getCompanyName(), info.getNatureOfBusiness()
                                                                    , info.getTypeOfCompanyBusiness(), info.getPremisesOwnership(), info.getAverageMonthlyTurnover()
                                                                    , info.getNoOfCustomerPerDay(), info.getIfRentedMonthlyRent(), info.getIfOwnedIsThePropertyMortgaged(), info.getEmployment()
                                                                    , info.getIsTheBusinessFamilyOwned(), info.getDetailsOfAnyOtherPropertyOwned(), info.getBusinessBoardSeenOutsideBuildingOffice()
                                                                    , info.getApplicantNameVerifiedFrom(), info.getDesignation(), info.getOfficeType(), info.getLocalityOfAddress(), info.getIfOtherStateTheName()
                                                                    , info.getAreaOfOffice(), info.getOfficeConstruction(), info.getExterior(), info.getInterior(), info.getApproximateAreaOfTheOffice()
                                                                    , info.getEaseOfLocationOfTheOffice(), info.getItemsSightedInTheOffice(), info.getNoOfEmployeesSighted(), info.getBusinessActivitySighted()
                                                                    , info.getPersonRelationshipWithApplicant(), info.getPersonRelationshipWithApplicantName(), info.getApplicantDetailConfirmed(), info.getNegativeFeedbackIfAny()
                                                                    , info.getLastSixMonthsSales(), info.getAverageMonthlySales(), info.getNameOfTopThreeSuppliersOne(), info.getNameOfTopThreeSuppliersTwo()
                                                                    , info.getNameOfTopThreeSuppliersThree(), info.getNumberOfClients(), info.getCreditPeriod(), info.getFromSupplier(), info.getToCustomer()
                                                                    , info.getFinancierOne(), info.getFinancierTwo(), info.getFinancierThree(), info.getAmountOne(), info.getAmountTwo()
                                                                    , info.getAmountThree(), info.getNumberOfEMIPaidOne(), info.getNumberOfEMIPaidTwo(), info.getNumberOfEMIPaidThree()
                                                                    , info.getFinancierWorkingCapitalOne(), info.getFinancierWorkingCapitalTwo(), info.getFinancierWorkingCapitalThree()
                                                                    , info.getHypothecatedAgainstOne(), info.getHypothecatedAgainstTwo(), info.getHypothecatedAgainstThree()
                                                                    , info.getCPVResult(), info.getCPVRejectedForTheFollowingReasons(), info.getVerifierComments(), new DataBaseHandlerOperationSelect(_context).funGetEmpId()
                                                                    , latitude, longitude, info.getDocumentProof(), info.getCustomerProof(), info.getHouseProof(), info.getVerificationDate(), info.getVerificationTime()
                                                                    , info.getHouseColor(),info.getPDCompanyName() ,  info.getPDDesignation() ,  info.getPDNoOfYears() , info.getPDProfessionalDetail(), info.getCPVUpdated(), info.getCPVStatus()}
                                                    , new String[]{"@CustomerSign", "@CustomerPhoto", "@AddressPhoto", "@HousePhoto"}
                                                    , new String[]{info.getApplicantSignature(), info.getApplicantPhoto(), info.getAddressPhoto(), info.getHousePhoto()}
                                            );
                                            // Cleared after the call so the shared field cannot
                                            // send this record again on a later tap.
                                            info = null;
                                        }
                                        // Runs after the business block. If both records were set,
                                        // this reply replaces the business reply and whichToUpdate
                                        // ends as 2.
                                        if (rInfo != null) {
                                            whichToUpdate=2;
                                            jsonResponse = "";
                                            // The residence call uses the same positional pairing
                                            // as the business call.
                                            jsonResponse = ServiceRequestResponse.getJSONString("SP_Android_InsertIntoHDFCResidanceTrans", new String[]{"@HDFCManifestID", "@HDFCPacketDetailsID", "@AddressConfirmFlag"
                                                            , "@PersonMet", "@RelationWithApplicant", "@NumberOfDependents", "@SpouseWorking", "@SpouseWorkingDescription"
                                                            , "@NoOfFamilyMembers", "@NoOfEarningMembers", "@EarningMembers", "@YearsAtResidence", "@YearsInCity"
                                                            , "@NBFCBankName1", "@NBFCBankName2", "@LoanAmount1", "@LoanAmount2", "@Purpose1", "@Purpose2", "@ResidenceStatus"
                                                            , "@OthersPleaseSpecify", "@PermanentAddress", "@ContactPerson", "@RentPerMonth", "@TelephoneNumber"
                                                            , "@VerifiedFrom", "@Area", "@AssetApliedFor", "@AssetToBeUsedBy", "@EaseofLocateAddress"
                                                            , "@Landmark1", "@TypeofResidence", "@LocalityofResidence", "@AreaOfResidence", "@ResidenceConstruction"
                                                            , "@Commentonexterior", "@Interior", "@AssetSeenAtResidence", "@NameOfPerson", "@ApplicantDetailsConfirmed"
                                                            , "@NegativeFeedback", "@IfResidenceisLockedDuringVisit", "@TwoWheeler", "@ModelName", "@YearOfManufacture", "@Car"
                                                            , "@MakeModel", "@YearOfManufacture2", "@FinancedFrom", "@RegistrationNumber", "@VehicleToBeUsedBy", "@CPVResult"
                                                            , "@CPVRejectedForTheFollowingReasons", "@VerifierComments", "@EmpCode", "@Latitude", "@Longitude"
                                                            , "@DocumentProof", "@CustomerProof", "@HouseProof", "@VerificationDate", "@VerificationTime", "@HouseColor"
                                                            , "@PDCompanyName", "@PDDesignation", "@PDNoOfYears" , "@PDProfessionalDetails","@CPVUpdated" , "@CPVStatus"},
                                                    new String[]{rInfo.getHDFCManifestID(), rInfo.getHDFCPacketDetailsID(), rInfo.getAddressConfirmFlag()
                                                            , rInfo.getPersonMet(), rInfo.getRelationWithApplicant(), rInfo.getNumberOfDependents(), rInfo.getSpouseWorking(), rInfo.getSpouseWorkingDescription()
                                                            , rInfo.getNoOfFamilyMembers(), rInfo.getNoOfEarningMembers(), rInfo.getEarningMembers(), rInfo.getYearsAtResidence(), rInfo.getYearsInCity()
                                                            , rInfo.getNBFCBankName1(), rInfo.getNBFCBankName2(), rInfo.getLoanAmount1(), rInfo.getLoanAmount2(), rInfo.getPurpose1(), rInfo.getPurpose2(), rInfo.getResidenceStatus()
                                                            , rInfo.getOthersPleaseSpecify(), rInfo.getPermanentAddress(), rInfo.getContactPerson(), rInfo.getRentPerMonth(), rInfo.getTelephoneNumber()
                                                            , rInfo.getVerifiedFrom(), rInfo.getAreaInSqFt(), rInfo.getAssetApliedFor(), rInfo.getAssetToBeUsedBy(), rInfo.getEaseofLocateAddress()
                                                            , rInfo.getVerifierLandmark(), rInfo.getTypeofResidence(), rInfo.getVerifierLocalityOfResidence(), rInfo.getVerifierAreaOfResidence(), rInfo.getVerifierResidenceConstruction()
                                                            , rInfo.getVerifierExterior(), rInfo.getVerifierInterior(), rInfo.getVerifierAssetSeenAtResidence(), rInfo.getRefrenceCheckNameOfPerson(), rInfo.getReferenceChkApplicantDetailConfirmed()
                                                            , rInfo.getReferenceChkNegativeFeedback(), rInfo.getReferenceIsResidenceLocked(), rInfo.getVehicleTwoWheeler(), rInfo.getVehicleModelName(), rInfo.getVehicleYearOfManufacture()
                                                            , rInfo.getVehicleCar(), rInfo.getVehicleMakeModel(), rInfo.getVehicleModelYearOfManufacture(), rInfo.getVehicleFinancedFrom(), rInfo.getVehicleRegistrationNumber()
                                                            , rInfo.getVehicleToBeUsedBy(), rInfo.getCPVResult(), rInfo.getCPVRejectedForTheFollowingReasons(), rInfo.getVerifierComments(), new DataBaseHandlerOperationSelect(_context).funGetEmpId()
                                                            , latitude, longitude, rInfo.getDocumentProof(), rInfo.getCustomerProof(), rInfo.getHouseProof(), rInfo.getVerificationDate(), rInfo.getVerificationTime(), rInfo.getHouseColor()
                                                            , rInfo.getPDCompanyName(), rInfo.getPDDesignation(), rInfo.getPDNoOfYears(), rInfo.getPDProfessionalDetails(),  rInfo.getCPVUpdated(), rInfo.getCPVStatus()}
                                                    , new String[]{"@CustomerSign", "@CustomerPhoto", "@AddressPhoto", "@HousePhoto"}
                                                    , new String[]{rInfo.getApplicantSignature(), rInfo.getApplicantPhoto(), rInfo.getAddressPhoto(), rInfo.getHousePhoto()}
                                            );
                                            // Cleared for the same reason as info after the
                                            // business call.
                                            rInfo = null;
                                        }
                                    } catch (Exception e) {
                                        // A failure is reported through the same field as a
                                        // response. A non-JSON message then fails to parse and is
                                        // shown by the JSONException handler. A null message is
                                        // reported below as not updated.
                                        jsonResponse = e.getMessage();
                                        // Cleared so the next tap on any row does not resend a
                                        // record from this failed upload.
                                        info = null;
                                        rInfo = null;
                                    }
                                    // The outcome is passed through jsonResponse and
                                    // whichToUpdate, not through the result type.
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void result) {
                                    // Checked because the dialog field is shared and may already
                                    // be gone or hidden.
                                    if (pDialog != null && pDialog.isShowing())
                                        pDialog.dismiss();
                                    // A null reply (an exception without a message, here or in
                                    // the web service call) is reported as not updated.
                                    if (jsonResponse == null)
                                        ShowMessage("Record not updated please try again.");
                                    else {
                                        // An empty reply means nothing was sent, or the service
                                        // returned nothing.
                                        if (jsonResponse.equals(""))
                                            ShowMessage("Record not updated please try again.");
                                        else {
                                            try {
                                                // The reply is expected as a JSON array whose first
                                                // object has either Error, whose text is shown, or
                                                // Res. Res of Success, in any case, is a success,
                                                // Fail is a failure, and any other Res text is shown
                                                // as it is. A missing Res key throws, and the catch
                                                // below shows that exception's message.
                                                JSONArray jsonArr = new JSONArray(jsonResponse);
                                                if (jsonArr.length() == 0) {
                                                    ShowMessage("Record not updated, please try again.");
                                                } else if (jsonArr.getJSONObject(0).has("Error")) {
                                                    ShowMessage(jsonArr.getJSONObject(0).getString("Error"));
                                                } else if (jsonArr.getJSONObject(0).getString("Res").equalsIgnoreCase("Success")) {
                                                    ShowMessage("Record updated successfully");
                                                    // applicationID is the value captured at the tap, so
                                                    // the tapped case's local live status is set even if
                                                    // its row now shows another case. whichToUpdate
                                                    // picks the business table for 1 and the residence
                                                    // table for 2.
                                                    if (whichToUpdate==1)
                                                        new DataBaseHandlerHDFCUpdate(_context).updatedVerificationLiveStatus(applicationID);
                                                    else if (whichToUpdate==2)
                                                        new DataBaseHandlerHDFCUpdate(_context).updatedResidenceLiveStatus(applicationID);
                                                } else if (jsonArr.getJSONObject(0).getString("Res").equalsIgnoreCase("Fail")) {
                                                    ShowMessage("Record not updated, please try again.");
                                                } else {
                                                    ShowMessage(jsonArr.getJSONObject(0).getString("Res"));
                                                }
                                            } catch (JSONException e) {
                                                ShowMessage(e.getMessage());
                                            }
                                        }
                                    }
                                }
                            };
                            // Starts the task; the dialog appears before the background step
                            // begins.
                            saveDeliverOnLive.execute();
                        }
                    }
                }
            });
            // The holder rides on the row view so a recycled row skips the view lookups and the
            // listener setup.
            convertView.setTag(holder);
        } else {
            // Recycled row: its views and listener already exist, and only the data binding below
            // is redone.
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each bind, because a recycled row still shows the previous case's
        // values.
        VerificationCommonInfo info = listVerification.get(position);
        holder.txtFIToBeConducted.setText(info.getFIToBeConducted());
        holder.txtApplicationID.setText(info.getApplicationID());
        holder.txtApplicantName.setText(info.getApplicantName());
        holder.txtApplicantDesignation.setText(info.getApplicantDesignation());
        holder.txtAgencyName.setText(info.getAgencyName());
        holder.txtCompanyName.setText(info.getApplicantCompanyName());
        holder.txtOfficeAddress.setText(info.getAddress());
        holder.txtLandMark.setText(info.getLandMark());
        holder.txtVerification.setText(info.getVerification());
        holder.txtProductName.setText(info.getProductName());
        holder.txtFIDate.setText("FIDate: " + info.getFIDate());
        // Shows the raw TAT text followed by hrs; the icon below is chosen from its numeric value.
        holder.txtTATTime.setText(info.getTAT() + " hrs");

        // A TAT above 3 gets the red icon, otherwise green. For example 4.5 is red and 3 is green.
        // Text that does not parse as a number leaves tatTime at 0 and so shows green.
        if(info.getTAT()!=null){
            double tatTime = 0;
            try{
                tatTime = Double.valueOf(info.getTAT());
            } catch (NumberFormatException ignored){}

            if(tatTime > 3){
                holder.imgTATImage.setBackgroundResource(R.drawable.ic_tat_time_red_24dp);
            }else{
                holder.imgTATImage.setBackgroundResource(R.drawable.ic_tat_time_green_24dp);
            }
        }

        // Stored on each bind so the click handler uploads the case shown at tap time.
        holder.ImgBtnUploadLive.setTag(info);
        // An empty designation or company name hides its line, and a non-empty one shows it again,
        // which matters for recycled rows.
        if (info.getApplicantDesignation().equals(""))
            holder.txtApplicantDesignation.setVisibility(View.GONE);
        else
            holder.txtApplicantDesignation.setVisibility(View.VISIBLE);
        if (info.getApplicantCompanyName().equals(""))
            holder.txtCompanyName.setVisibility(View.GONE);
        else
            holder.txtCompanyName.setVisibility(View.VISIBLE);
        // Delivered lists hide the upload controls and status lines. Pending lists show them, with
        // the upload icon set from the live status.
        if (IsDelivered) {
            holder.txtDeliveredStatus.setVisibility(View.GONE);
            holder.txtLiveStatus.setVisibility(View.GONE);
            holder.ImgBtnUploadLive.setVisibility(View.GONE);
            holder.txtTAT.setVisibility(View.GONE);
        } else {
            holder.txtDeliveredStatus.setVisibility(View.VISIBLE);
            holder.txtLiveStatus.setVisibility(View.VISIBLE);
            holder.ImgBtnUploadLive.setVisibility(View.VISIBLE);
            holder.txtTAT.setVisibility(View.VISIBLE);
            holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.arrowuploadblack);
            holder.txtDeliveredStatus.setText("Delivery Status-" + info.getDeliveryStatus());
            holder.txtLiveStatus.setText("Live Status-" + info.getLiveStatus());
            // A live status of Updated On Live, in any case, gets the uploaded icon, and anything
            // else gets the upload arrow. Both branches set the icon so a recycled row does not
            // keep the other state.
            if (info.getLiveStatus().equalsIgnoreCase("Updated On Live"))
                holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.uploaded_red);
            else
                holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.arrowuploadblack);
        }

        // Even positions get the first background and odd positions the second, e.g. rows 0, 2, 4
        // share one shade.
        if (position % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.list_row_one);
        } else {
            convertView.setBackgroundResource(R.drawable.list_row_two);
        }
        return convertView;
    }

    /**
     * Cache of one row's child views, found once at inflation and reused when the row is recycled.
     */
    private class ViewHolder {
        TextView txtFIToBeConducted;
        TextView txtApplicationID;
        TextView txtApplicantName;
        TextView txtApplicantDesignation;
        TextView txtAgencyName;
        TextView txtCompanyName;
        TextView txtOfficeAddress;
        TextView txtLandMark;
        TextView txtVerification;
        ImageButton ImgBtnUploadLive;
        TextView txtDeliveredStatus;
        TextView txtLiveStatus;
        TextView txtProductName;
        TextView txtFIDate;
        TextView txtTAT;
        TextView txtTATTime;
        ImageView imgTATImage;
    }

    /**
     * Short toast on the adapter's context; it is called from UI-thread code, including
     * onPostExecute.
     */
    public void ShowMessage(String msg)
    {
        Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Adds 4 hours to the hour of an HH:mm string using the shared calendar, and keeps the minute
     * text unchanged. For example 22:15 sets the hour to 22, adds 4 to give 2, and returns 2:15,
     * without zero padding. An empty string returns an empty string. A non-numeric hour throws
     * NumberFormatException, and text without a colon throws at the minute index.
     */
    public String getRemainingTime(String Time){
        String RemTime="";
        if(!Time.equalsIgnoreCase("")){
            calander.set(Calendar.HOUR_OF_DAY, Integer.parseInt(Time.split(":")[0]));
            calander.add(Calendar.HOUR_OF_DAY, 4);
            RemTime = calander.get(Calendar.HOUR_OF_DAY)+":"+Time.split(":")[1];
        }
        return RemTime;
    }

    /**
     * Builds a new tracker, and if it can give a location, stores the fix as decimal strings in
     * the shared latitude and longitude fields, e.g. 12.5 becomes "12.5", and returns true.
     * Otherwise it opens the tracker's settings prompt, leaves the earlier coordinates unchanged,
     * and returns false.
     */
    private boolean CheckGPS() {

        // create class object
        gps = new GPSTracker(_context);

        // check if GPS enabled
        if (gps.canGetLocation()) {

            // The fix is read at the tap and sent later by the background task through these
            // fields.
            double latitudeD = gps.getLatitude();
            double longitudeD = gps.getLongitude();
            latitude=Double.toString(latitudeD);
            longitude=Double.toString(longitudeD);
            return true;
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }
        return false;
    }
}
