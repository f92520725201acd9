/*
 * Downloads the employee's HDFC verification cases, stores them locally and then reports the
 * stored AwbNos back to the web service. getVerificationData starts one AsyncTask whose
 * doInBackground does the network call, the parsing and the database writes off the main thread.
 * Its onPostExecute runs on the UI thread and refreshes the owning VerificationListActivity's list
 * and case-count label. The same activity serves as the Context for every database handler used
 * here.
 */
package sipl.zealverificationapp.comfillfunctionhdfc;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.baseclasseshdfc.VerificationListActivity;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCInsert;
import sipl.zealverificationapp.dbhandlerhdfc.DataBaseHandlerHDFCSelect;
import sipl.zealverificationapp.propertieshdfc.ResidenceInfo;
import sipl.zealverificationapp.propertieshdfc.VerificationInfo;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

/**
 * Downloads the employee's HDFC cases: business and office checks (FI type BV or PA) into
 * VerificationTable, residence checks (RV) into ResidenceTable. The stored AwbNos are then
 * reported back, so the server does not send them again, and the list shows the pending cases and their count.
 */
public class FillRecordsHDFC {

    /**
     * Used both as the Context for the database handlers and as the screen whose list and count
     * label are refreshed after the download.
     */
    private final VerificationListActivity context;

    public FillRecordsHDFC(VerificationListActivity context) {
        this.context = context;
    }

    /**
     * Returns at once; the stored cases only show in the list when the task's onPostExecute runs.
     */
    public void getVerificationData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // The employee code read here is the key for the download and is sent again with
                // the update call, so both calls name the same employee.
                String ecode = new DataBaseHandlerOperationSelect(context).funGetEmpId();
                String json = ServiceRequestResponse.getJSONString("SP_Android_GetHDFCVerificationData", new String[]{"@Ecode"}, new String[]{ecode}, null, null);
                List<VerificationInfo> verifications = new ArrayList<VerificationInfo>();
                List<ResidenceInfo> residences = new ArrayList<ResidenceInfo>();
                // Computed once per download, so every row stored by this run gets the same
                // day-month-year created date.
                String createdDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                String awbNoList = "";
                try {
                    JSONArray rows = new JSONArray(json);
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        // Rows that carry an Error key are skipped entirely, so they add nothing
                        // to either list or to awbNoList.
                        if (row.has("Error")) {
                            continue;
                        }
                        // Only the value RV, in any letter case, becomes a ResidenceInfo; every
                        // other value, such as BV or PA, becomes a VerificationInfo.
                        if (row.getString("FIToBeConducted").equalsIgnoreCase("RV")) {
                            ResidenceInfo info = new ResidenceInfo();
                            info.setAwbno(row.getString("AwbNo"));
                            info.setApplicationID(row.getString("ApplicationID"));
                            info.setAgencyName(row.getString("AgencyName"));
                            info.setHDFCManifestID(row.getString("HDFCManifestID"));
                            info.setHDFCPacketDetailsID(row.getString("HDFCPacketDetailsID"));
                            info.setVerification(row.getString("Verification"));
                            info.setApplicantName(row.getString("ApplicantName"));
                            info.setResidenceAddress(row.getString("ResidenceAddress"));
                            info.setLandmark(row.getString("LandMark"));
                            info.setServerDate(row.getString("ServerDate"));
                            info.setCreatedDate(createdDate);
                            info.setFIToBeConducted(row.getString("FIToBeConducted"));
                            info.setProductName(row.getString("ProductName"));
                            info.setFIDate(row.getString("FIDate"));
                            info.setStartTime(row.getString("StartTime"));
                            info.setCPVStatus(row.getString("CPVStatus"));
                            residences.add(info);
                        } else {
                            VerificationInfo info = new VerificationInfo();
                            info.setAwbNo(row.getString("AwbNo"));
                            info.setApplicationID(row.getString("ApplicationID"));
                            info.setAgencyName(row.getString("AgencyName"));
                            info.setHDFCManifestID(row.getString("HDFCManifestID"));
                            info.setHDFCPacketDetailsID(row.getString("HDFCPacketDetailsID"));
                            info.setApplicantCompanyName(row.getString("ApplicantCompanyName"));
                            info.setVerification(row.getString("Verification"));
                            info.setApplicantName(row.getString("ApplicantName"));
                            info.setApplicantDesignation(row.getString("ApplicantDesignation"));
                            info.setOfficeAddress(row.getString("OfficeAddress"));
                            info.setLandMark(row.getString("LandMark"));
                            info.setServerDate(row.getString("ServerDate"));
                            info.setCreatedDate(createdDate);
                            info.setFIToBeConducted(row.getString("FIToBeConducted"));
                            info.setProductName(row.getString("ProductName"));
                            info.setFIDate(row.getString("FIDate"));
                            info.setStartTime(row.getString("StartTime"));
                            info.setCPVStatus(row.getString("CPVStatus"));
                            verifications.add(info);
                        }
                        // The comma list grows row by row: after rows with AwbNos A1 and A2 it
                        // reads "A1,A2", with no leading comma.
                        awbNoList = awbNoList.equals("") ? row.getString("AwbNo") : awbNoList + "," + row.getString("AwbNo");
                    }
                } catch (Exception e) {
                    // Any parse failure, including a single row missing one key, drops the whole
                    // download, so nothing is inserted and the server is not told. onPostExecute
                    // still runs and shows what was stored earlier.
                    Log.e("FillRecordsHDFC", String.valueOf(e.getMessage()));
                    return null;
                }
                DataBaseHandlerHDFCInsert insert = new DataBaseHandlerHDFCInsert(context);
                // Each non-empty list must get a positive result from its insert. The &&
                // short-circuits, so when the verification insert returns 0 the residence insert
                // is skipped. With 2 BV rows and 1 RV row, both inserts run, and the three AwbNos
                // are reported only if both return more than 0. A reply made only of Error rows
                // leaves awbNoList empty, so no update is sent.
                if ((verifications.isEmpty() || insert.insertRecordInVerification(verifications) > 0)
                        && (residences.isEmpty() || insert.insertRecordInResidence(residences) > 0) && !awbNoList.equals("")) {
                    // The reply to this call is not read, so whatever the server answers leaves
                    // the local rows as they are.
                    ServiceRequestResponse.getJSONString("SP_Android_UpdateIsDownPDA_HDFCPacket", new String[]{"@ECode", "@AwbNoList"}, new String[]{ecode, awbNoList}, null, null);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                // Runs after every doInBackground, whether the download worked or not. The label
                // shows the database total, for example "Case Count [3]" when three packets are
                // stored.
                context.funBindDataOnList(true);
                ((TextView) context.findViewById(R.id.tvPktCount)).setText("Case Count [" + new DataBaseHandlerHDFCSelect(context).getTotalPacketCount() + "]");
            }
        }.execute();
    }
}
