/*
 * Binds case rows to a list in one of two modes fixed at construction. In pending mode each row
 * has an entry-form button that opens the form activity with the case's fields as extras. In
 * verified mode each row has an upload icon whose colour shows whether the case has been sent.
 * Tapping the icon while online starts a background task that reads the saved form for the row's
 * AwbNo, passes it with its photo fields to ServiceRequestResponse.getJSONString, and parses the
 * JSON reply. On success the case is marked in the database and on the row object, and the list
 * redraws. The constructor also reads a GPS fix once.
 */
package sipl.zealverificationapp.baseclassesreliance;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.AlertDialogManager.AlertDialogManager;
import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class RelianceDataAdapter extends BaseAdapter {

    private Context context;
    private List<RelianceInfo> caseList;
    ProgressDialog pDialog;
    /**
     * Filled by CheckGPS as decimal strings only when a fix is available, and null otherwise.
     */
    String latitude, longitude;
    /**
     * The same for every row, and it decides which control a row shows.
     */
    boolean isPending = false;
    String selectedRemarks = null;
    ConnectionDetector cd;
    GPSTracker gps;
    AlertDialogManager alertDialog;


    DataBaseHandlerRelianceUpdate dbUpdate;
    DataBaseHandlerRelianceSelect dbSelect;
    DataBaseHandlerOperationSelect dboperationSelect;

    @SuppressLint("SimpleDateFormat")
    public RelianceDataAdapter(Context context, List<RelianceInfo> caseList, boolean isPending) {
        this.context = context;
        this.caseList = caseList;
        this.isPending = isPending;
        cd = new ConnectionDetector(context);
        gps = new GPSTracker(context);
        alertDialog = new AlertDialogManager(context);

        dbUpdate = new DataBaseHandlerRelianceUpdate(context);
        dbSelect = new DataBaseHandlerRelianceSelect(context);
        dboperationSelect = new DataBaseHandlerOperationSelect(context);
        // getCaseList builds a new adapter on every non-empty reload, so this GPS check and its
        // possible settings prompt run each time.
        CheckGPS();

    }

    @Override
    public int getCount() {
        return caseList.size();
    }

    @Override
    public Object getItem(int position) {
        return caseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they are not stable across reloads.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Listeners are attached only when a row view is first inflated. They read the case from
        // the view's tag at click time, so a recycled view acts on whichever case was bound to it
        // last.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.reliance_caselist_template, parent, false);

            holder = new ViewHolder();
            holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txtCustomerName);
            holder.txtCustomerMobNo = (TextView) convertView.findViewById(R.id.txtCustomerMobNo);
            holder.txtDob = (TextView) convertView.findViewById(R.id.txtDob);
            holder.txtAddress = (TextView) convertView.findViewById(R.id.txtAddress);
            holder.btnEntryForm = (Button) convertView.findViewById(R.id.btnEntryForm);
            holder.imgUploadLive = (ImageView) convertView.findViewById(R.id.imgUploadLive);

            holder.btnEntryForm.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Button buttonTag = (Button) v;
                    // The tag is set on every bind further below, so this is the case currently
                    // shown in this row.
                    RelianceInfo info = (RelianceInfo) buttonTag.getTag();
                    Intent intent = new Intent(context, RelianceFIFormActivity.class);
                    intent.putExtra("ProductName", info.ProductName);
                    intent.putExtra("CustomerName", info.CustomerName);
                    intent.putExtra("DOB", info.DOB);
                    intent.putExtra("Gender", info.Gender);
                    intent.putExtra("Address1", info.Address1);
                    intent.putExtra("Address2", info.Address2);
                    intent.putExtra("Address3", info.Address3);
                    intent.putExtra("Address4", info.Address4);
                    intent.putExtra("Landmark", info.Landmark);
                    intent.putExtra("City", info.City);
                    intent.putExtra("State", info.State);
                    intent.putExtra("Country", info.Country);
                    intent.putExtra("PinCode", info.PinCode);
                    intent.putExtra("ResidenceNo", info.ResidenceNo);
                    intent.putExtra("OfficeNO", info.OfficeNO);
                    // Some extra keys differ from the field names (Mobile for MobileNo, ManifestNo
                    // for RelianceManifestDetailsID), and the form activity must read these keys.
                    intent.putExtra("Mobile", info.MobileNo);
                    intent.putExtra("AlterContactNo", info.AlterContactNo);
                    intent.putExtra("LoanAmount", info.LoanAmount);
                    intent.putExtra("IDProofNo", info.IDProofNo);
                    intent.putExtra("ManifestNo", info.RelianceManifestDetailsID);
                    intent.putExtra("AwbNo", info.AwbNo);
                    context.startActivity(intent);
                }
            });

            holder.imgUploadLive.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ImageView tag = (ImageView) view;
                    // Final so the task can capture it and set its upload flag after a successful
                    // reply.
                    final RelianceInfo Info = (RelianceInfo) tag.getTag();
                    // When offline, only a toast is shown and no task starts.
                    if (!cd.isConnectingToInternet()) {
                        showToastMessage("Internet connection not Available");
                    } else {
                        new AsyncTask<Void, Void, String>() {

                            @Override
                            protected void onPreExecute() {
                                // Runs on the UI thread before the background work, so the
                                // blocking dialog appears first.
                                showDialog();
                            }

                            @Override
                            protected String doInBackground(Void... params) {
                                String result = "";
                                // The database is read on the worker thread. If no saved form
                                // exists for the AwbNo, result stays "" and the reply handling
                                // shows the not-updated toast.
                                CustomerFormInfo info = dbSelect.getRelianceCaselistForUpdate(Info.AwbNo);
                                dboperationSelect.funGetEmpId();
                                if (info != null) {
                                    // Parameter names and values are paired by position, so any
                                    // new field needs an entry at the same index in both arrays.
                                    // The second pair of arrays carries the four photo and
                                    // signature fields the same way.
                                    result = ServiceRequestResponse.getJSONString("Sp_Android_Reliance_Customer_Details",
                                            new String[]{
                                                    "@ManifestID", "@TimeOfVisit", "@DateOfVisit", "@Latitude",
                                                    "@Longitude", "@OwnershipType", "@NameOfTheOwner", "@OwnsRelWithApl",
                                                    "@IfRntAmtOfRent", "@IfFincdLoanAmt", "@LoanSince", "@EMI",
                                                    "@TenureInMnths", "@NoYrsInCurRes", "@NoYrsInCity", "@PreviousAdd1",
                                                    "@PreviousAdd2", "@PreviousAdd3", "@PreviousAdd4", "@LandMark",
                                                    "@DuraOfStay", "@State", "@City", "@Pincode", "@Country", "@MaritalStatus",
                                                    "@EduQuali", "@NameOfSpouse", "@NoOfDepends", "@IsSpouseWrking", "@EmployDetails",
                                                    "@NoOfFamilyMmbr", "@HowMnyErngMmbr", "@MetTheApliAt", "@NameNAddOfOff",
                                                    "@LoanType", "@Financer", "@LoanEMI", "@LoanTenInMnths", "@LoanPaid", "@Interiors",
                                                    "@Exteriors", "@Durables", "@Accomodation", "@AccomodType", "@Locality", "@WhthrNegArea",
                                                    "@Accessibility", "@SocietyBrdVis", "@NameMentioned", "@AppliNPOnDoor", "@NghboursCheck",
                                                    "@NghboursName", "@NghboursAdd", "@ResiAreaSqft", "@AppliStayThre", "@AgeApplicant",
                                                    "@NoFmlyMmbrs", "@AproxTAAvailAH", "@GeneralInfo", "@Behaviour", "@PoliticalConn",
                                                    "@RecommOrNonRec", "@NotRecomdRmrks",
                                                    "@VeriNameNCode", "@Remarks", "@AddressProof", "@ApplicantProof", "@HouseProof", "@AwbNo"
                                            },
                                            new String[]{
                                                    info.ManifestID, info.TimeOfVisit, info.DateOfVisit, info.Latitude, info.Longitude,
                                                    info.OwnershipType, info.NameOfTheOwner, info.OwnersRelationshipWithApplicant,
                                                    info.IfRentedTheAmountOfRent, info.IfFinancedLoanAmount, info.LoanSince,
                                                    info.EMI, info.TenureInMonths, info.NoOfYearsInCurrentResidence, info.NoOfYearsInThisCity,
                                                    info.PreviousAddress1, info.PreviousAddress2, info.PreviousAddress3, info.PreviousAddress4,
                                                    info.LandMark, info.DurationOfStay, info.State, info.City, info.Pincode,
                                                    info.Country, info.MaritalStatus, info.EducationalQualification, info.NameOfSpouse,
                                                    info.NoOfDependents, info.IsSpouseWorking, info.EmploymentDetails, info.NoOfFamilyMembers,
                                                    info.HowManyEarningMembers, info.MetTheApplicantAt, info.NameAndAddressOfOffice,
                                                    info.LoanType, info.Financer, info.LoanEMI, info.LoanTenureInMonths, info.LoanPaid,
                                                    info.Interiors, info.Exteriors, info.Durables, info.Accomodation, info.AccomodationType,
                                                    info.Locality, info.WhetherNegativeArea, info.Accessibility, info.SocietyBoardVisible,
                                                    info.NameMentioned, info.ApplicantsNamePlateOnDoor, info.NeighboursCheck,
                                                    info.NeighboursName, info.NeighboursAddress, info.ResidenceAreaInSqft, info.DoesApplicantStayThere,
                                                    info.AgeOfApplicant, info.NumberOfFamilyMembers, info.ApproxTimeWhenApplicantAvailableAtHome,
                                                    info.GeneralInformation, info.Behaviour, info.AnyPoliticalConnectionOrPhotoOfPoliticianSeen,
                                                    info.RecommendedOrNonRecommended, info.NotRecommendedRemarks,
                                                    info.VerifiersNameAndCode, info.Remarks, info.AddressProof, info.ApplicantProof, info.HouseProof, info.AwbNo
                                            },
                                            new String[]{
                                                    "@AddressPhoto", "@ApplicantPhoto", "@HousePhoto", "@Signature"
                                            },
                                            new String[]{
                                                    info.AddressPhoto, info.ApplicantPhoto, info.HousePhoto, info.Signature
                                            });
                                }
                                return result;
                            }

                            @Override
                            protected void onPostExecute(String result) {
                                // Runs on the UI thread, so the dialog is closed before any toast
                                // or alert appears.
                                dismissDialog();
                                notifyDataSetChanged();
                                String resultResponse = result;
                                // A null or empty return, including the no-saved-form case, is
                                // treated as a failed update.
                                if (resultResponse == null || resultResponse.equals("")) {
                                    showToastMessage("Record not updated please try again.");
                                } else {
                                    try {
                                        // Only the first object of the reply array is read. For
                                        // example, [{"Feed":"Success","AwbNo":"A1"}] marks case
                                        // A1. A reply whose first object has an "Error" key shows
                                        // that text. Malformed JSON, or an object with neither
                                        // "Error" nor "Feed", throws, and the exception message is
                                        // toasted by the catch below.
                                        JSONArray jsonArr = new JSONArray(resultResponse);
                                        if (jsonArr.length() == 0) {
                                            showToastMessage("Record not updated, please try again.");
                                        } else if (jsonArr.getJSONObject(0).has("Error")) {
                                            showToastMessage(jsonArr.getJSONObject(0).getString("Error"));
                                        } else if (jsonArr.getJSONObject(0).getString("Feed").equalsIgnoreCase("ManifestID already updated")) {
                                            showToastMessage("Record is allready updated.");
                                        } else if (jsonArr.getJSONObject(0).getString("Feed").equalsIgnoreCase("Success")) {
                                            // The database update uses the AwbNo returned in the
                                            // reply, while the row flag below is set on the tapped
                                            // case.
                                            updateCaseLiveStatus(jsonArr.getJSONObject(0).getString("AwbNo"));
                                            Info.IsUpdatedOnLive = "Yes";
                                            new AlertDialogManager(context).showDialog("Success", "Successfully Updated", false, null, null);
                                            // The tapped row's flag is set too, so the redraw shows
                                            // the red icon.
                                            notifyDataSetChanged();
                                        } else {
                                            new AlertDialogManager(context).showDialog("Fail", "Unable to Update, please Try again", false, null, null);
                                        }

                                    } catch (JSONException e) {
                                        showToastMessage(e.getMessage());
                                    }
                                }

                            }
                        }.execute();
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RelianceInfo info = caseList.get(position);
        holder.txtCustomerName.setText("Customer Name: " + info.CustomerName);
        holder.txtCustomerMobNo.setText("Mobile No: " + info.MobileNo);
        holder.txtDob.setText("Dob: " + info.DOB);
        holder.txtAddress.setText("Address: " + info.Address1 + " " + info.Address2 + " " + info.Address3 + " " + info.Address4);
        holder.btnEntryForm.setTag(info);
        // Every branch sets both visibility and icon colour, because a recycled view may still
        // show the state of the previous case.
        if (isPending) {
            holder.imgUploadLive.setVisibility(View.GONE);
            holder.btnEntryForm.setVisibility(View.VISIBLE);
        } else {
            holder.imgUploadLive.setVisibility(View.VISIBLE);
            holder.btnEntryForm.setVisibility(View.GONE);
            // Any casing of "Yes" shows the red icon, and any other value shows the black one.
            if (info.IsUpdatedOnLive.equalsIgnoreCase("Yes")) {
                holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_red_24dp);
            } else {
                holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_black_24dp);
            }
        }
        // Re-tagged on each bind so a recycled icon points at its new case.
        holder.imgUploadLive.setTag(info);
        return convertView;
    }

    private class ViewHolder {
        TextView txtCustomerName, txtCustomerMobNo, txtDob, txtAddress;
        Button btnEntryForm;
        ImageView imgUploadLive;
    }

    /**
     * Marks the case with the given AwbNo through both update calls, case status first and then
     * live status.
     */
    public void updateCaseLiveStatus(String awbno) {
        dbUpdate.updateRElianceCaseLiveStatus(awbno);
        dbUpdate.updateRElianceLiveStatus(awbno);
    }

    public void showToastMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns whether a fix could be read. When it can, the coordinates are stored with
     * Double.toString, so 19.076 becomes "19.076". Otherwise the location-settings alert is shown
     * and the stored strings are left as they were.
     */
    private boolean CheckGPS() {
        gps = new GPSTracker(context);
        boolean isGPSEnabled = false;
        // check if GPS enabled
        if (gps.canGetLocation()) {

            double latitude1 = gps.getLatitude();
            double longitude1 = gps.getLongitude();
            isGPSEnabled = true;
            latitude = Double.toString(latitude1);
            longitude = Double.toString(longitude1);
        } else {

            gps.showSettingsAlert();
        }
        return isGPSEnabled;
    }

    /**
     * Non-cancelable, so the user cannot dismiss it while the task runs. ProgressDialog needs an
     * activity context to show, and the case list screen passes itself.
     */
    public void showDialog() {
        pDialog = new ProgressDialog(context);
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    /**
     * Dismisses the latest dialog if one was ever created, whether or not it is still showing.
     */
    public void dismissDialog() {
        if (pDialog != null)
            pDialog.dismiss();
    }

}
