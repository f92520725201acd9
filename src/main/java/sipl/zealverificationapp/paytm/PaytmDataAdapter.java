/*
 * Shows a list of PaytmInfo cases as rows and lets the user act on each one. In pending mode a row
 * offers OK, Not OK and Detail; otherwise it offers only an upload icon. Before OK, Not OK or
 * Detail acts, the select handler checks whether the case was already manifested on the web side.
 * Local edits go through the update handler, and afterwards the shared PaytmCaseList instance, if
 * present, is asked to reload. Uploading runs two chained AsyncTasks: the case record first, then
 * its proof images, and then the case's live status is marked locally.
 */
package sipl.zealverificationapp.paytm;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import sipl.zealverificationapp.AlertDialogManager.ICustomClickListener;
import sipl.zealverificationapp.R;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmUpdate;
import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class PaytmDataAdapter extends BaseAdapter {
    /**
     * Set only by the constructor, so every row of one adapter uses the same layout mode in
     * getView.
     */
    boolean isPending=false;
    /**
     * Holds the remark picked in the notOK dialog. It is reset to null when the dialog opens and
     * on Cancel, so pressing OK with nothing picked is rejected.
     */
    String selectedRemarks = null;
        private Context context;
        private List<PaytmInfo> caseList;
        ConnectionDetector cd;
        GPSTracker gps;
        /**
         * Filled as decimal strings by CheckGPS. They stay null if no location could be obtained,
         * and the OK and Not OK handlers store them as they are.
         */
        String latitude, longitude;
        AlertDialogManager alertDialog;
        DataBaseHandlerPaytmUpdate dbUpdate;
        DataBaseHandlerPaytmSelect dbSelect;

        @SuppressLint("SimpleDateFormat")
        public PaytmDataAdapter(Context context, List<PaytmInfo> caseList, boolean isPending) {
            this.context = context;
            this.caseList = caseList;
            this.isPending = isPending;
            cd = new ConnectionDetector(this.context);
            gps = new GPSTracker(this.context);
            alertDialog = new AlertDialogManager(this.context);
            dbUpdate = new DataBaseHandlerPaytmUpdate(this.context);
            dbSelect = new DataBaseHandlerPaytmSelect(this.context);
            // Coordinates are read once here, so every case closed through this adapter gets the
            // position from when the adapter was built. The boolean result is ignored, and
            // CheckGPS replaces the GPSTracker created just above.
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
            // The row position doubles as the id, so ids are not stable across list reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // Listeners are attached only when a fresh row is inflated. Each one reads its case
            // from the clicked view's tag, which is reassigned on every bind at the end of this
            // method, so a recycled row always acts on the case it currently shows.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.paytm_caselist_template, parent, false);
                holder = new ViewHolder();
                holder.txtCustomerID = (TextView) convertView.findViewById(R.id.txtCustomerID);
                holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txtCustomerName);
                holder.txtMobileNo = (TextView) convertView.findViewById(R.id.txtMobileNo);
                holder.txtAppointmentDate = (TextView) convertView.findViewById(R.id.txtAppointmentDate);
                holder.txtAppointmentTimeSlot = (TextView) convertView.findViewById(R.id.txtAppointmentTimeSlot);
                holder.txtAddress = (TextView) convertView.findViewById(R.id.txtAddress);
                holder.txtLiveStatus = (TextView) convertView.findViewById(R.id.txtLiveStatus);
                holder.imgUploadLive = (ImageView) convertView.findViewById(R.id.imgUploadLive);
                holder.buttonOk= (Button) convertView.findViewById(R.id.buttonOk);
                holder.buttonDetail = (Button) convertView.findViewById(R.id.buttonDetail);
                holder.buttonNotOk= (Button) convertView.findViewById(R.id.buttonNotOk);
                holder.buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Button buttonTag = (Button) v;
                        final PaytmInfo tagInfo = (PaytmInfo) buttonTag.getTag();
                        // A true result means the case was manifested from the web application.
                        // The row action is refused and the list is reloaded so the case
                        // disappears from the pending view.
                        if(dbSelect.checkCaseForUnmanifest(tagInfo.PAYTMManifestDetailsID)==true)
                        {
                            showToastMessage("Case already manifested from web application");
                            if (PaytmCaseList.getInstance() != null) {
                                PaytmCaseList.getInstance().getCaseList(true);
                            }
                        }
                        else
                        {
                            // The local update happens only when the user confirms; dismissing the
                            // dialog leaves the case untouched.
                            alertDialog.showDialog("Operation", "Are you sure to close this case?", true, new ICustomClickListener() {
                                @Override
                                public void onClick() {
                                    // A fresh PaytmInfo carries only the ID and coordinates to
                                    // updateOKPaytm; the row's own object is left unchanged.
                                    PaytmInfo info = new PaytmInfo();
                                    info.Latitude = latitude;
                                    info.Longitude = longitude;
                                    info.PAYTMManifestDetailsID = tagInfo.PAYTMManifestDetailsID;
                                    // Any result above zero is treated as success; zero or less
                                    // shows the failure toast and skips the reload.
                                    if (dbUpdate.updateOKPaytm(info) > 0) {
                                        showToastMessage("Record updated successfully.");
                                        if (PaytmCaseList.getInstance() != null) {
                                            PaytmCaseList.getInstance().getCaseList(true);
                                        }
                                    } else {
                                        showToastMessage("Record not updated.");
                                    }
                                }
                            }, null);
                        }

                    }
                });
                holder.buttonNotOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Button buttonTag = (Button) v;
                        final PaytmInfo info = (PaytmInfo) buttonTag.getTag();
                        if(dbSelect.checkCaseForUnmanifest(info.PAYTMManifestDetailsID)==true)
                        {
                            showToastMessage("Case already manifested from web application");
                            if (PaytmCaseList.getInstance() != null) {
                                PaytmCaseList.getInstance().getCaseList(true);
                            }
                        }
                        else
                        {
                            // Unlike the OK path, the row's own PaytmInfo is changed in place, so
                            // the shown item keeps these coordinates and, after notOK, the chosen
                            // remark.
                            info.Latitude = latitude;
                            info.Longitude = longitude;
                            notOK(info);
                        }

                    }
                });

                holder.buttonDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Button buttonTag = (Button) v;
                        PaytmInfo info= (PaytmInfo) buttonTag.getTag();
                        if(dbSelect.checkCaseForUnmanifest(info.PAYTMManifestDetailsID)==true)
                        {
                            showToastMessage("Case already manifested from web application");
                            if (PaytmCaseList.getInstance() != null) {
                                PaytmCaseList.getInstance().getCaseList(true);
                            }
                        }
                        else
                        {
                            // The detail screen receives the case fields as string extras under
                            // these keys; it does not receive the PaytmInfo object itself.
                            Intent intent = new Intent(context, UpdatePytmDetail.class);
                            intent.putExtra("PAYTMManifestDetailsID", info.PAYTMManifestDetailsID);
                            intent.putExtra("CustomerID", info.CustomerID);
                            intent.putExtra("CustomerName", info.CustomerName);
                            intent.putExtra("MobileNo", info.MobileNo);
                            intent.putExtra("AppointmentDate", info.AppointmentDate);
                            intent.putExtra("AppointmentTimeSlot", info.AppointmentTimeSlot);
                            intent.putExtra("Address", info.Address);
                            context.startActivity(intent);
                        }
                    }
                });

                holder.imgUploadLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageView tag = (ImageView) v;
                        final PaytmInfo paytmInfo = (PaytmInfo) tag.getTag();
                        // Without a connection only the toast is shown and no task is started.
                        if (!cd.isConnectingToInternet()) {
                            showToastMessage("Internet connection not Available");
                        } else {
                            // The first task uploads the case record; on a State true reply it
                            // starts the proof-upload task.
                            AsyncTask<Void, Void, String[]> asyncTask = new AsyncTask<Void, Void, String[]>() {
                                @Override
                                protected void onPreExecute() {
                                    // The progress dialog lives on PaytmCaseList and is dismissed
                                    // in onPostExecute. If no instance exists, the upload still
                                    // runs, just without the dialog.
                                    if (PaytmCaseList.getInstance() != null) {
                                        PaytmCaseList.getInstance().showDialog();
                                    }
                                }

                                @Override
                                protected String[] doInBackground(Void... params) {
                                    String[] result = new String[2];
                                    // The case is reloaded from the local database by ID rather
                                    // than taken from the row, so the stored KYC time, date,
                                    // picture and remarks are what gets sent. If no stored row is
                                    // found, result[1] stays null and onPostExecute reports that
                                    // the record was not updated.
                                    PaytmInfo info = dbSelect.getPaytmCaselistForUpdate(paytmInfo.PAYTMManifestDetailsID);
                                    result[0] = paytmInfo.PAYTMManifestDetailsID;
                                    if (info != null) {
                                        // Arguments are the procedure name, the plain parameter
                                        // names with their values paired by position, and then the
                                        // image parameter names with their values, again paired by
                                        // position.
                                        result[1] = ServiceRequestResponse.getJSONString("SP_Android_UpdateCaseList_PAYTM",
                                                new String[]{"@PAYTMMasterID", "@PAYTMManifestDetailsID", "@Latitude", "@Longitude", "@KYCTime", "@KYCDate", "@IsKYCPic", "@Remarks"},
                                                new String[]{info.PAYTMMasterID, info.PAYTMManifestDetailsID, info.Latitude, info.Longitude, info.KYCTime, info.KYCDate, info.IsKYCPic, info.Remarks},
                                                new String[]{"@KYCImage"},
                                                new String[]{info.KYCPic});
                                    }
                                    return result;
                                }

                                @Override
                                protected void onPostExecute(String[] result) {
                                    if (PaytmCaseList.getInstance() != null) {
                                        PaytmCaseList.getInstance().dismissDialog();
                                    }
                                    // result[0] is always the manifest ID, carried through so the
                                    // proof task can be started for the same case.
                                    String PAYTMManifestDetailsID = result[0];
                                    String resultResponse = result[1];
                                    // A null or empty reply covers both a missing local record and
                                    // a call that returned nothing.
                                    if (resultResponse != null && !resultResponse.equals("")) {
                                        try {
                                            JSONArray jsonArr = new JSONArray(resultResponse);
                                            // Only the first object of the reply array is read. It
                                            // carries either an Error message, or State plus
                                            // PayTMKYCMasterID.
                                            if (jsonArr.length() == 0) {
                                                showToastMessage("Record not updated, please try again.");
                                            } else if (jsonArr.getJSONObject(0).has("Error")) {
                                                showToastMessage(jsonArr.getJSONObject(0).getString("Error"));
                                            } else {
                                                // The proof upload starts only when the server
                                                // accepted the case record. Its two parameters are
                                                // the manifest ID and the KYC master ID returned by
                                                // the server.
                                                if (jsonArr.getJSONObject(0).getBoolean("State") == true) {
                                                    AsyncTask<String, Void, String[]> asyncProof = new AsyncTask<String, Void, String[]>() {
                                                        @Override
                                                        protected void onPreExecute() {
                                                            super.onPreExecute();
                                                            if (PaytmCaseList.getInstance() != null) {
                                                                PaytmCaseList.getInstance().showDialog();
                                                            }
                                                        }

                                                        @Override
                                                        protected String[] doInBackground(String... params) {
                                                            // params[0] and params[1] match the two arguments
                                                            // passed to execute below.
                                                            String paytmManifestDetailsID = params[0];
                                                            String kycMasterID = params[1];
                                                            String[] result = new String[2];
                                                            result[0] = paytmManifestDetailsID;
                                                            // Proofs are posted one after another, stopping at the
                                                            // first reply without State true; that reply, or the
                                                            // last one, is kept in result[1]. If there are no
                                                            // proofs, the live status is marked here on the
                                                            // background thread and result[1] stays null.
                                                            List<PaytmProofType> list = dbSelect.getPaytmProofImageForUpdate(paytmManifestDetailsID);
                                                            if (list.size() > 0) {
                                                                for (PaytmProofType info : list) {
                                                                    result[1] = ServiceRequestResponse.getJSONString("SP_Android_InsertProofDetail_PAYTM",
                                                                            new String[]{"@PAYTMMasterID", "@ProofType"},
                                                                            new String[]{kycMasterID, info.ProofType},
                                                                            new String[]{"@ProofImage"},
                                                                            new String[]{info.ProofImage}
                                                                    );
                                                                    try {
                                                                        // For example, with three proofs where the second
                                                                        // reply has State false, the third proof is never
                                                                        // sent and result[1] keeps the second reply. That
                                                                        // reply then drives the failure toast in
                                                                        // onPostExecute.
                                                                        if (result[1] == null || !new JSONArray(result[1]).getJSONObject(0).getBoolean("State")) {
                                                                            break;
                                                                        }
                                                                    } catch (JSONException e) {
                                                                        break;
                                                                    }
                                                                }
                                                            } else {
                                                                updateCaseLiveStatus(paytmManifestDetailsID);
                                                            }
                                                            return result;
                                                        }

                                                        @Override
                                                        protected void onPostExecute(String[] result) {
                                                            super.onPostExecute(result);
                                                            if (PaytmCaseList.getInstance() != null) {
                                                                PaytmCaseList.getInstance().dismissDialog();
                                                            }
                                                            String paytmManifestDetailsID = result[0];
                                                            String responseResult = result[1];
                                                            // A null or empty result takes the success branch.
                                                            // When there were no proofs, the live status was
                                                            // already marked in doInBackground, so only a reload
                                                            // and a toast are needed here.
                                                            if (responseResult != null && !responseResult.equals("")) {
                                                                try {
                                                                    JSONArray jsonArr = new JSONArray(responseResult);
                                                                    if (jsonArr.length() == 0) {
                                                                        showToastMessage("Record not updated, please try again.");
                                                                    } else if (jsonArr.getJSONObject(0).getBoolean("State") == true) {
                                                                        showToastMessage(jsonArr.getJSONObject(0).getString("Res"));
                                                                        updateCaseLiveStatus(paytmManifestDetailsID);
                                                                        if (PaytmCaseList.getInstance() != null) {
                                                                            PaytmCaseList.getInstance().getCaseList(false);
                                                                        }
                                                                    } else {
                                                                        showToastMessage(jsonArr.getJSONObject(0).getString("Res"));
                                                                    }
                                                                } catch (JSONException e) {
                                                                    // Malformed JSON, or a missing State or Res key,
                                                                    // ends up here and shows the parser's message.
                                                                    showToastMessage(e.getMessage());
                                                                }
                                                            } else {
                                                                if (PaytmCaseList.getInstance() != null) {
                                                                    PaytmCaseList.getInstance().getCaseList(false);
                                                                }
                                                                showToastMessage("Record updated successfully.");
                                                            }
                                                        }
                                                    }.execute(PAYTMManifestDetailsID, jsonArr.getJSONObject(0).getString("PayTMKYCMasterID"));
                                                }
                                            }
                                        } catch (JSONException e) {
                                            showToastMessage(e.getMessage());
                                        }
                                    } else {
                                        showToastMessage("Record not updated please try again.");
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

            // Binding runs for both new and recycled rows, so every field and visibility is set
            // each time to clear what the recycled row showed before.
            PaytmInfo info = (PaytmInfo) caseList.get(position);
            holder.txtCustomerID.setText("CustomerID: " + info.CustomerID);
            holder.txtCustomerName.setText("Customer Name: " + info.CustomerName);
            holder.txtMobileNo.setText("Mobile No: " + info.MobileNo);
            holder.txtAppointmentDate.setText("Appointment Date: " + info.AppointmentDate);
            holder.txtAppointmentTimeSlot.setText("Time Slot: " + info.AppointmentTimeSlot);
            holder.txtAddress.setText("Address: " + info.Address);
            // The stored flag is shown as it is; the icon choice below depends on the same value.
            holder.txtLiveStatus.setText("Live updated Status: " + info.IsUpdatedOnLive);
            // Pending rows can be edited locally but not uploaded; other rows can only be
            // uploaded.
            if (isPending) {
                holder.imgUploadLive.setVisibility(View.GONE);
                holder.buttonOk.setVisibility(View.VISIBLE);
                holder.buttonDetail.setVisibility(View.VISIBLE);
                holder.buttonNotOk.setVisibility(View.VISIBLE);
            } else {
                holder.imgUploadLive.setVisibility(View.VISIBLE);
                holder.buttonOk.setVisibility(View.GONE);
                holder.buttonDetail.setVisibility(View.GONE);
                holder.buttonNotOk.setVisibility(View.GONE);
                // "Yes", compared ignoring case, selects the red icon; any other value selects the
                // black one.
                if (info.IsUpdatedOnLive.equalsIgnoreCase("Yes")) {
                    holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_red_24dp);
                } else {
                    holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_black_24dp);
                }
            }
            // Tags are refreshed on every bind because the click listeners take the case from them
            // rather than from a position.
            holder.imgUploadLive.setTag(info);
            holder.buttonOk.setTag(info);
            holder.buttonNotOk.setTag(info);
            holder.buttonDetail.setTag(info);
            return convertView;
        }

    /**
     * Called from the proof task's background thread when a case has no proofs, and from its UI
     * thread after a successful proof upload.
     */
    public void updateCaseLiveStatus(String manifestDetailID) {
        dbUpdate.updatePaytmCaseLiveStatus(manifestDetailID);
    }

    public void showToastMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a single-choice list of remarks from the database with nothing preselected (-1).
     * Tapping an item only records its text; the update happens only when OK is pressed with a
     * remark chosen.
     */
    public void notOK(final PaytmInfo info){
        selectedRemarks=null;
        final CharSequence[] items = dbSelect.getPaytmRemarks();
        AlertDialog dialog=new AlertDialog.Builder(context)
                .setTitle("Select Remarks")
                .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedRemarks = (String)items[which];
                    }
                }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // The OK button closes the dialog even when nothing was chosen, so the
                        // user must tap Not OK again to retry.
                        if(selectedRemarks==null){
                            showToastMessage("Please select atleast one remarks.");
                        }else{
                            // The remark is written onto the row's PaytmInfo, which already
                            // carries the coordinates set by the Not OK handler, before it is
                            // saved.
                            info.Remarks=selectedRemarks;
                            if(dbUpdate.updateNotOKPaytm(info)>0){
                                showToastMessage("Record updated successfully.");
                                if (PaytmCaseList.getInstance() != null) {
                                    PaytmCaseList.getInstance().getCaseList(true);
                                }
                            }
                            else{
                                showToastMessage("Record not updated.");
                            }
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        selectedRemarks = null;
                    }
                })
                .create();
        dialog.show();
    }


    /**
     * Returns whether a location was available. If so, the coordinates are stored as
     * Double.toString text, such as 28.6 becoming "28.6". If not, the settings alert is shown and
     * latitude and longitude keep their previous values.
     */
    private boolean CheckGPS() {
        boolean isGPSEnabled = false;
        gps = new GPSTracker(context);
        if (gps.canGetLocation()) {
            isGPSEnabled = true;
            latitude = Double.toString(gps.getLatitude());
            longitude = Double.toString(gps.getLongitude());
        } else {
            gps.showSettingsAlert();
            isGPSEnabled = false;
        }
        return isGPSEnabled;
    }

        /**
         * Caches a row's views in the row's tag so recycled rows skip findViewById.
         */
        private class ViewHolder {
            TextView txtCustomerID, txtCustomerName, txtMobileNo, txtAppointmentDate, txtAppointmentTimeSlot, txtAddress, txtLiveStatus;
            ImageView imgUploadLive;
            Button buttonOk,buttonNotOk,buttonDetail;
        }
}
