/*
 * Downloads Paytm case rows, ID proof types and remark options from stored procedures through
 * ServiceRequestResponse, and inserts into the local database only the entries not already stored.
 * Each public get method starts its own AsyncTask: the web call runs in doInBackground, while
 * parsing, the duplicate checks and the inserts run in onPostExecute on the main thread. Once new
 * cases are stored, getPaytmCaseList redraws an open PaytmCaseList screen and then reports the new
 * manifest detail IDs to the server through setIsDownPDA. The three result lists are fields, so
 * they last as long as the instance.
 */
package sipl.zealverificationapp.paytm;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.helper.DBCopierToSD;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmInsert;
import sipl.zealverificationapp.paytmdatabase.DataBaseHandlerPaytmSelect;
import sipl.zealverificationapp.paytmproperties.PaytmInfo;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;
import sipl.zealverificationapp.paytmproperties.PaytmRemarks;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class GetFunction {
    private Context context;
    /**
     * One insert handler is shared by all three download tasks.
     */
    DataBaseHandlerPaytmInsert dbInsert;


    /**
     * Receives only the cases that pass the duplicate check. The shown code never clears it, so it
     * keeps its entries for the life of the instance.
     */
    List<PaytmInfo> caseList = new ArrayList<>();
    List<PaytmProofType> proofList = new ArrayList<>();
    List<PaytmRemarks> remarksList = new ArrayList<>();

    public GetFunction(Context context) {
        this.context = context;
        dbInsert = new DataBaseHandlerPaytmInsert(context);
    }

    public void getPaytmCaseList() {


        new DBCopierToSD().CopyDBToSDCard(context);
        AsyncTask<Void, Void, String> getPacketDtl = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // The employee code is read from the local database on the background thread and
                // sent as the single @EmpCode parameter.
                String jsonResult = ServiceRequestResponse.getJSONString
                        ("SP_Android_GetCaselist_Paytm",
                                new String[]{
                                        "@EmpCode"},
                                new String[]{new DataBaseHandlerOperationSelect(context).funGetEmpId()},
                                null,
                                null);
                return jsonResult;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                // Builds a comma-separated list of the newly stored case IDs. For example, new IDs
                // 11, 12 and 15 give "11,12,15". It stays null when nothing new arrived.
                String manifestDetailIDs = null;
                // A null response skips all processing, so nothing is inserted and nothing is
                // reported.
                if (result != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() > 0) {
                            // When service not return any exception
                            if (!jsonArray.getJSONObject(0).has("Error")) {
                                JSONObject jsonObject;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    // When the check returns true the row is skipped, so only IDs
                                    // it rejects are added to the list and reported.
                                    boolean checkpacketCount = new DataBaseHandlerPaytmSelect(context).getCheckPacketForDuplication(jsonObject.getString("PAYTMManifestDetailsID"));
                                    if (!checkpacketCount) {
                                        PaytmInfo paytmInfo = new PaytmInfo();
                                        // getString throws if a key is missing. The catch then
                                        // ends the whole loop, so no case from this response is
                                        // inserted or reported.
                                        paytmInfo.PAYTMMasterID = jsonObject.getString("PAYTMMasterID");
                                        paytmInfo.PAYTMManifestDetailsID = jsonObject.getString("PAYTMManifestDetailsID");
                                        paytmInfo.CustomerID = jsonObject.getString("CustomerID");
                                        paytmInfo.MobileNo = jsonObject.getString("MobileNo");
                                        paytmInfo.CustomerName = jsonObject.getString("CustomerName");
                                        paytmInfo.AppointmentDate = jsonObject.getString("AppointmentDate");
                                        paytmInfo.AppointmentTimeSlot = jsonObject.getString("AppointmentTimeSlot");
                                        paytmInfo.Address = jsonObject.getString("Address");
                                        caseList.add(paytmInfo);
                                        // The first ID starts the string, and each later one is
                                        // appended after a comma.
                                        if (manifestDetailIDs == null) {
                                            manifestDetailIDs = paytmInfo.PAYTMManifestDetailsID;
                                        } else {
                                            manifestDetailIDs += "," + paytmInfo.PAYTMManifestDetailsID;
                                        }
                                    }
                                }
                                if (caseList.size() > 0) {
                                    // All new cases are inserted in one call after the loop has
                                    // finished.
                                    dbInsert.addRecordInPYTMPacket(caseList);
                                    // The redraw happens only while the case list screen exists,
                                    // and it always shows the pending list.
                                    if (PaytmCaseList.getInstance() != null) {
                                        PaytmCaseList.getInstance().getCaseList(true);
                                    }
                                }
                                // Set Is DownPDA Details for Manifest

                                if (manifestDetailIDs != null) {
                                    // The server is told which cases were downloaded only after
                                    // they have been inserted locally.
                                    setIsDownPDA(manifestDetailIDs);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        getPacketDtl.execute();
    }

    /**
     * Sends the comma-separated ID list to SP_Android_SetIsDownPDA_Paytm on a background thread.
     * The reply is ignored, and a null list starts no task.
     */
    public void setIsDownPDA(String manifestDetailsIDs) {
        if (manifestDetailsIDs != null) {
            AsyncTask<String, Void, String> setIsDownPdaData = new AsyncTask<String, Void, String>() {
                @Override
                protected String doInBackground(String... params) {
                    // The IDs arrive through the execute argument and are read back here from
                    // params.
                    String manifestDetailsIDs = params[0];
                    ServiceRequestResponse.getJSONString("SP_Android_SetIsDownPDA_Paytm",
                            new String[]{"@ManifestDetailID"},
                            new String[]{manifestDetailsIDs},
                            null,
                            null);
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);

                }
            };
            setIsDownPdaData.execute(manifestDetailsIDs);
        }
    }


    public void getPaytmIDProof() {
        AsyncTask<Void, Void, String> getIDListRequest = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // This stored procedure takes no parameters, so every argument after its name is
                // null.
                String jsonResult = ServiceRequestResponse.getJSONString(
                        "SP_Android_GetIDProof_Paytm", null, null, null, null
                );
                return jsonResult;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() > 0) {
                            // When service not return any exception
                            if (!jsonArray.getJSONObject(0).has("Error")) {
                                JSONObject jsonObject;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);

                                    // Check for duplicate Entry
                                    boolean checkIDProof = new DataBaseHandlerPaytmSelect(context).getCheckIDProofForDuplication(jsonObject.getString("ProofType").trim());
                                    if (!checkIDProof) {
                                        PaytmProofType info = new PaytmProofType();
                                        info.ID = jsonObject.getString("ID");
                                        info.ProofType = jsonObject.getString("ProofType");
                                        proofList.add(info);
                                    }
                                }
                                // The new proof types are inserted in one call, and only when at
                                // least one passed the check.
                                if (proofList.size() > 0) {
                                    dbInsert.addRecordInProofTable(proofList);

                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        getIDListRequest.execute();

    }

    public void getPaytmRemarks() {
        AsyncTask<Void, Void, String> getPaytmRemarksRequest = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                // This stored procedure takes no parameters, so every argument after its name is
                // null.
                String jsonResult = ServiceRequestResponse.getJSONString(
                        "SP_Android_GetRemarks_Paytm", null, null, null, null
                );
                return jsonResult;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(result);
                        if (jsonArray.length() > 0) {
                            // When service not return any exception
                            if (!jsonArray.getJSONObject(0).has("Error")) {
                                JSONObject jsonObject;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonObject = jsonArray.getJSONObject(i);

                                    // Remarks for duplication
                                    boolean CheckRemarks = new DataBaseHandlerPaytmSelect(context).getCheckRemarksForDuplication(jsonObject.getString("Remarks").trim());
                                    if (!CheckRemarks) {
                                        PaytmRemarks info = new PaytmRemarks();
                                        info.RemarksID = jsonObject.getString("RemarksID");
                                        info.Remarks = jsonObject.getString("Remarks");
                                        remarksList.add(info);
                                    }
                                }
                                if (remarksList.size() > 0) {


                                    // The new remarks are inserted in one call, and only when at
                                    // least one passed the check.
                                    dbInsert.addRecordInRemarksTable(remarksList);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        getPaytmRemarksRequest.execute();

    }
}
