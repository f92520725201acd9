/*
 * Downloads Reliance verification cases and the option lists for the Reliance customer form from
 * server stored procedures, and stores them in the local database. Each public method starts an
 * AsyncTask: the network calls run in doInBackground, and the parsing and database writes run in
 * onPostExecute on the main thread. getRelianceCaseList keeps only cases whose AwbNo fails the
 * local duplicate check and inserts them as one batch. It then passes their AwbNo values to
 * setIsDownPDA, which reports them to the server. getRelianceSpinerData fetches thirteen option
 * lists in one background pass and inserts each into its own table, using the same insert and
 * select handlers built in the constructor.
 */
package sipl.zealverificationapp.baseclassesreliance;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceInsert;
import sipl.zealverificationapp.dbhandlerreliance.DataBaseHandlerRelianceSelect;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

/**
 * Holds one context and one pair of database handlers for its lifetime. Parsed results are
 * appended to the list fields below, and nothing in this class clears them.
 */
public class GetFunctionReliance {
    /**
     * Passed to both database handlers and to the employee-id lookup in the case-list background
     * step.
     */
    private Context context;

    /**
     * Writes the downloaded cases and option lists. It is only called from onPostExecute
     * callbacks, so those writes happen on the main thread.
     */
    DataBaseHandlerRelianceInsert dbInsert;
    /**
     * Answers the duplicate checks: per AwbNo for cases, and per packet name for option lists.
     */
    DataBaseHandlerRelianceSelect dbselect;

    /**
     * Cases that passed the duplicate check while parsing a download. The list is passed whole to
     * addRecordInReliancePacket.
     */
    List<RelianceInfo> caseList = new ArrayList<RelianceInfo>();
    /**
     * Each option list below holds CustomerFormSpinerInfo objects with only one matching field
     * set. For example, LocalityList entries set only Locality.
     */
    List<CustomerFormSpinerInfo> LocalityList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> QualificationList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> MetApplicantList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> InteriorsList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> ExteriorsList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> DurablesList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> AccomodationList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> AccomodationTypeList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> AccessibilityList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> ResidenceAreaInSqftList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> BehaviourList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> NonRecommendedRemarksList = new ArrayList<CustomerFormSpinerInfo>();

    List<CustomerFormSpinerInfo> HouseOwnershipList = new ArrayList<CustomerFormSpinerInfo>();

    /**
     * Builds both handlers up front, so every later callback reuses the same instances bound to
     * this context.
     */
    public GetFunctionReliance(Context context)  {
        this.context=context;
        dbInsert=new DataBaseHandlerRelianceInsert(context);
        dbselect=new DataBaseHandlerRelianceSelect(context);
    }

    /**
     * Starts the case download and returns at once. Parsing, insertion and the list refresh happen
     * later on the main thread, after the server call finishes.
     */
    public void getRelianceCaseList(){
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPreExecute() {
                // Each dialog call is guarded because no list screen instance may exist when this
                // runs. The download goes ahead without it.
                if (RelianceCaseList.getInstance() != null) {
                    RelianceCaseList.getInstance().showDialog();
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                String[] parmNeme = new String[]{"@EmpCode"};
                // The employee id is read from the local database on the background thread and
                // sent as the only @EmpCode parameter.
                String[] parmValue = new String[]{new DataBaseHandlerOperationSelect(context).funGetEmpId()};
                // If this returns null, parsing is skipped entirely, but the list screen is still
                // refreshed at the end of onPostExecute.
                String result = ServiceRequestResponse.getJSONString("SP_Android_GetCaselist_Reliance",parmNeme,parmValue,null,null);
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (RelianceCaseList.getInstance() != null) {
                    // The dialog is dismissed before any parsing, so it closes even when the
                    // response is malformed.
                    RelianceCaseList.getInstance().dismissDialog();
                }
                JSONArray jResults = null;
                // Collects the AwbNo values of new cases as one comma-separated string. It stays
                // null when no row is added, and that suppresses the setIsDownPDA call.
                String AwbNo=null;
                if (result != null){
                    try {
                        jResults=new JSONArray(result);
                        if (jResults.length()>0){
                            // The server signals failure with an Error key in the first object.
                            // When that key is present the whole array is ignored: nothing is
                            // inserted and nothing is reported.
                            if (!jResults.getJSONObject(0).has("Error") ){
                                for(int i=0;i< jResults.length();i++){
                                    JSONObject c = jResults.getJSONObject(i);
                                    // This inner try confines a missing key to its own row. The
                                    // exception is thrown before caseList.add, so no partly filled
                                    // RelianceInfo is kept, and the loop goes on with the next
                                    // row.
                                    try {
                                    // Rows for which the local check reports the AwbNo as present
                                    // are skipped, so they are neither inserted again nor reported
                                    // again. A row without an AwbNo key throws here and is skipped
                                    // through the inner catch.
                                    boolean PacketAvailable=dbselect.getCheckPacketForDuplication(c.getString("AwbNo"));
                                    if (!PacketAvailable) {
                                        RelianceInfo info = new RelianceInfo();
                                        info.ProductName = c.getString("ProductName");
                                        info.CustomerName = c.getString("CustomerName");
                                        info.DOB = c.getString("DOB");
                                        info.Gender = c.getString("Gender");
                                        info.Address1 = c.getString("Address1");
                                        info.Address2 = c.getString("Address2");
                                        info.Address3 = c.getString("Address3");
                                        info.Address4 = c.getString("Address4");
                                        info.Landmark = c.getString("Landmark");
                                        info.City = c.getString("City");
                                        info.State = c.getString("State");
                                        info.Country = c.getString("Country");
                                        info.PinCode = c.getString("PinCode");
                                        info.ResidenceNo = c.getString("ResidenceNo");
                                        info.OfficeNO = c.getString("OfficeNO");
                                        // The JSON key here is Mobile, not MobileNo, so a server
                                        // row must use that spelling or the row is dropped.
                                        info.MobileNo = c.getString("Mobile");
                                        info.AlterContactNo = c.getString("AlterContactNo");
                                        info.LoanAmount = c.getString("LoanAmount");
                                        info.IDProofNo = c.getString("IDProofNo");
                                        // The manifest id field is filled from the ManifestNo key,
                                        // not from a key of its own name.
                                        info.RelianceManifestDetailsID = c.getString("ManifestNo");
                                        info.AwbNo = c.getString("AwbNo");
                                        caseList.add(info);
                                        // Worked example: new rows with AwbNo A1 and then A2 turn
                                        // the string from null to A1 and then to A1,A2. A row
                                        // skipped as a duplicate adds nothing.
                                        if (AwbNo==null){
                                            AwbNo=info.AwbNo;
                                        }
                                        else{
                                            AwbNo=AwbNo + ","+  info.AwbNo;
                                        }
                                    }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Insertion waits until the whole array has parsed. A row with a
                                // missing key is skipped, so it is neither inserted nor reported
                                // through setIsDownPDA.
                                if (caseList.size()>0){
                                    dbInsert.addRecordInReliancePacket(caseList);
                                }
                                // This is only reached when at least one row was added in this
                                // pass, because AwbNo gains a value in the same branch that adds
                                // to caseList.
                                if (AwbNo!=null) {
                                    setIsDownPDA(AwbNo);
                                }
                            }
                        }
                    }
                    catch (JSONException e){
                        // Malformed JSON lands here, and so does an array element that is not an
                        // object, because getJSONObject(i) sits outside the inner try. Rows
                        // collected before that point are not inserted, since the insert follows
                        // the loop.
                        e.printStackTrace();
                    }
                }
                // The list screen shows the pending cases as they now stand.
                if (RelianceCaseList.getInstance() != null) {
                    // This sits outside the try, so it runs after success, after a parse failure
                    // and after a null result.
                    RelianceCaseList.getInstance().getCaseList(true);
                }
            }
        }.execute();
    }

    /**
     * Reports downloaded AwbNo values to the server on a background thread. A null argument does
     * nothing. The response is discarded, so a failed call is neither retried nor surfaced here.
     */
    public void setIsDownPDA(String AwbNo){
        if (AwbNo!=null) {
            new AsyncTask<String, Void, String>() {
                @Override
                protected String doInBackground(String... values) {
                    // The value is the comma-joined string built in getRelianceCaseList, for
                    // example A1,A2. It is sent as the single @ManifestDetailID parameter in one
                    // call, not once per case.
                    String AwbNo = values[0];
                    String[] parmNeme = new String[]{"@ManifestDetailID"};
                    String[] parmValue = new String[]{AwbNo};
                    ServiceRequestResponse.getJSONString("SP_Android_SetIsDownPDA_Reliance", parmNeme, parmValue, null, null);
                    return null;
                }

                @Override
                protected void onPostExecute(String result) {
                    super.onPostExecute(result);
                }
            }.execute(AwbNo);
        }
    }

    /**
     * Fetches the option lists for the Reliance form and stores each list whose packet check
     * allows it. It returns before any of the work is done.
     */
    public void getRelianceSpinerData() {

        new AsyncTask<Void, Void, String[]>() {
            @Override
            protected String[] doInBackground(Void... params) {
                String resultLocality = null;
                String resultQualification = null;
                String resultMetapplicant = null;
                String resultInteriors = null;
                String resultExteriors = null;
                String resultDurables = null;
                String resultAccomodation = null;
                String resultAccomodationType = null;
                String resultAccessibility = null;
                String resultResidenceAreaInSqft = null;
                String resultBehaviour = null;
                String resultNonRecommendedRemarks = null;
                String resultHouseOwnership = null;
                // The thirteen calls run one after another on the same background thread, so the
                // total wait is the sum of all of them. None of them takes parameters.
                resultLocality = ServiceRequestResponse.getJSONString("SP_Android_Get_Locality_Reliance",null,null,null,null);
                resultQualification = ServiceRequestResponse.getJSONString("SP_Android_Get_Qualification_Reliance",null,null,null,null);
                resultMetapplicant = ServiceRequestResponse.getJSONString("SP_Android_Get_MetApplicant_Reliance",null,null,null,null);
                resultInteriors = ServiceRequestResponse.getJSONString("SP_Android_Get_Interiors_Reliance",null,null,null,null);
                resultExteriors = ServiceRequestResponse.getJSONString("SP_Android_Get_Exteriors_Reliance",null,null,null,null);
                resultDurables = ServiceRequestResponse.getJSONString("SP_Android_Get_Durables_Reliance",null,null,null,null);
                resultAccomodation = ServiceRequestResponse.getJSONString("SP_Android_Get_Accomodation_Reliance",null,null,null,null);
                resultAccomodationType = ServiceRequestResponse.getJSONString("SP_Android_Get_AccomodationType_Reliance",null,null,null,null);
                resultAccessibility = ServiceRequestResponse.getJSONString("SP_Android_Get_Accessibility_Reliance",null,null,null,null);
                resultResidenceAreaInSqft = ServiceRequestResponse.getJSONString("SP_Android_Get_ResidenceArea_Reliance",null,null,null,null);
                resultBehaviour = ServiceRequestResponse.getJSONString("SP_Android_Get_Behaviour_Reliance",null,null,null,null);
                resultNonRecommendedRemarks = ServiceRequestResponse.getJSONString("SP_Android_Get_NonRecommendedRemarks_Reliance",null,null,null,null);
                resultHouseOwnership = ServiceRequestResponse.getJSONString("SP_Android_Get_HouseOwnership_Reliance",null,null,null,null);
                // This array order is the contract with onPostExecute: index 0 is Locality and
                // index 12 is HouseOwnership. Reordering it without changing the result[k] indexes
                // below would parse each response under the wrong list and key.
                String[] ret = {resultLocality, resultQualification, resultMetapplicant, resultInteriors, resultExteriors, resultDurables, resultAccomodation, resultAccomodationType, resultAccessibility, resultResidenceAreaInSqft, resultBehaviour, resultNonRecommendedRemarks, resultHouseOwnership};
                return ret;
            }

            @Override
            protected void onPostExecute(String [] result) {
                super.onPostExecute(result);
                if(result !=null){
                    for (int k=0;k<result.length;k++){
                        // A failed call is replaced by an empty JSON array, which parses cleanly
                        // with length 0. That list is then skipped while the remaining lists are
                        // still processed.
                        if (result[k]==null){
                            result[k]="[]";
                        }
                    }
                    // One try covers all thirteen lists in order. A JSONException in list k, from
                    // bad text or a row missing its key, also stops lists k+1 through 12, while
                    // the lists before k are already inserted.
                    try {
                        //Check All Locality List
                        JSONArray jsonArrayLocality = new JSONArray(result[0]);
                        // Every list follows the same pattern. It is skipped if empty or if its
                        // first object has Error; otherwise each row's single field is collected,
                        // and the list is inserted only when getCheckDuplication for its packet
                        // name returns false.
                        if (jsonArrayLocality.length()>0){
                            if (!jsonArrayLocality.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayLocality.length();i++){
                                    JSONObject c = jsonArrayLocality.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Locality = c.getString("Locality");
                                    LocalityList.add(customerFormSpinerInfo);
                                }
                                // The insert waits until the whole array has parsed. If a later
                                // row lacks the Locality key, the entries already added stay in
                                // LocalityList, but none of them reach the database.
                                if (LocalityList.size()>0 && !dbselect.getCheckDuplication("LocalityPacket")){
                                    dbInsert.addRecordInRelianceLocalityList(LocalityList);
                                }
                            }
                        }

                        //Check All Qualification List
                        JSONArray jsonArrayQualification = new JSONArray(result[1]);
                        if (jsonArrayQualification.length()>0){
                            if (!jsonArrayQualification.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayQualification.length();i++){
                                    JSONObject c = jsonArrayQualification.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    // Only Qualification is set on each entry; the other fields of
                                    // CustomerFormSpinerInfo keep their defaults.
                                    customerFormSpinerInfo.Qualification = c.getString("Qualification");
                                    QualificationList.add(customerFormSpinerInfo);
                                }
                                if (QualificationList.size()>0 && !dbselect.getCheckDuplication("QualificationPacket")){
                                    dbInsert.addRecordInRelianceQualificationList(QualificationList);
                                }
                            }
                        }

                        //Check All MetApplicant List
                        JSONArray jsonArrayMetapplicant = new JSONArray(result[2]);
                        if (jsonArrayMetapplicant.length()>0){
                            if (!jsonArrayMetapplicant.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayMetapplicant.length();i++){
                                    JSONObject c = jsonArrayMetapplicant.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.MetApplicant = c.getString("MetApplicant");
                                    MetApplicantList.add(customerFormSpinerInfo);
                                }
                                // Unlike the case list, the check here is made once per packet
                                // name rather than once per row, so a list is stored whole or not
                                // at all.
                                if (MetApplicantList.size()>0 && !dbselect.getCheckDuplication("MetApplicantPacket")){
                                    dbInsert.addRecordInRelianceMetApplicantList(MetApplicantList);
                                }
                            }
                        }

                        //Check All Interiors List
                        JSONArray jsonArrayInteriors = new JSONArray(result[3]);
                        if (jsonArrayInteriors.length()>0){
                            if (!jsonArrayInteriors.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayInteriors.length();i++){
                                    JSONObject c = jsonArrayInteriors.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Interiors = c.getString("Interiors");
                                    InteriorsList.add(customerFormSpinerInfo);
                                }
                                // The packet name passed to the check must match the one the
                                // select handler looks up for this table. Otherwise the list is
                                // inserted on every run or never.
                                if (InteriorsList.size()>0 && !dbselect.getCheckDuplication("InteriorsPacket")){
                                    dbInsert.addRecordInRelianceInteriorsList(InteriorsList);
                                }
                            }
                        }

                        //Check All Exteriors List
                        JSONArray jsonArrayExteriors = new JSONArray(result[4]);
                        if (jsonArrayExteriors.length()>0){
                            if (!jsonArrayExteriors.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayExteriors.length();i++){
                                    JSONObject c = jsonArrayExteriors.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Exteriors = c.getString("Exteriors");
                                    ExteriorsList.add(customerFormSpinerInfo);
                                }
                                // Exteriors is index 4 in the result array, matching the fifth
                                // call in doInBackground.
                                if (ExteriorsList.size()>0 && !dbselect.getCheckDuplication("ExteriorsPacket")){
                                    dbInsert.addRecordInRelianceExteriorsList(ExteriorsList);
                                }
                            }
                        }

                        //Check All Durables List
                        JSONArray jsonArrayDurables = new JSONArray(result[5]);
                        if (jsonArrayDurables.length()>0){
                            if (!jsonArrayDurables.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayDurables.length();i++){
                                    JSONObject c = jsonArrayDurables.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Durables = c.getString("Durables");
                                    DurablesList.add(customerFormSpinerInfo);
                                }
                                // A server error object in the first position skips only this
                                // list. The lists after it are still parsed, because the Error
                                // branch throws nothing.
                                if (DurablesList.size()>0 && !dbselect.getCheckDuplication("DurablesPacket")){
                                    dbInsert.addRecordInRelianceDurablesList(DurablesList);
                                }
                            }
                        }

                        //Check All Accomodation List
                        JSONArray jsonArrayAccomodation = new JSONArray(result[6]);
                        if (jsonArrayAccomodation.length()>0){
                            if (!jsonArrayAccomodation.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayAccomodation.length();i++){
                                    JSONObject c = jsonArrayAccomodation.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Accomodation = c.getString("Accomodation");
                                    AccomodationList.add(customerFormSpinerInfo);
                                }
                                // Accomodation and AccomodationType are separate calls, keys and
                                // tables; the spellings here must match the server keys exactly.
                                if (AccomodationList.size()>0 && !dbselect.getCheckDuplication("AccomodationPacket")){
                                    dbInsert.addRecordInRelianceAccomodationList(AccomodationList);
                                }
                            }
                        }

                        //Check All AccomodationType List
                        JSONArray jsonArrayAccomodationType = new JSONArray(result[7]);
                        if (jsonArrayAccomodationType.length()>0){
                            if (!jsonArrayAccomodationType.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayAccomodationType.length();i++){
                                    JSONObject c = jsonArrayAccomodationType.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.AccomodationType = c.getString("AccomodationType");
                                    AccomodationTypeList.add(customerFormSpinerInfo);
                                }
                                if (AccomodationTypeList.size()>0 && !dbselect.getCheckDuplication("AccomodationTypePacket")){
                                    // This insert receives the list of AccomodationType values,
                                    // index 7.
                                    dbInsert.addRecordInRelianceAccomodationTypeList(AccomodationTypeList);
                                }
                            }
                        }

                        //Check All Accessibility List
                        JSONArray jsonArrayAccessibility = new JSONArray(result[8]);
                        if (jsonArrayAccessibility.length()>0){
                            if (!jsonArrayAccessibility.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayAccessibility.length();i++){
                                    JSONObject c = jsonArrayAccessibility.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Accessibility = c.getString("Accessibility");
                                    AccessibilityList.add(customerFormSpinerInfo);
                                }
                                if (AccessibilityList.size()>0 && !dbselect.getCheckDuplication("AccessibilityPacket")){
                                    // Accessibility is index 8. A JSONException in this block
                                    // stops ResidenceAreaInSqft, Behaviour, NonRecommendedRemarks
                                    // and HouseOwnership from being processed in this run.
                                    dbInsert.addRecordInRelianceAccessibilityList(AccessibilityList);
                                }
                            }
                        }

                        //Check All ResidenceAreaInSqft List
                        JSONArray jsonArrayResidenceAreaInSqft = new JSONArray(result[9]);
                        if (jsonArrayResidenceAreaInSqft.length()>0){
                            if (!jsonArrayResidenceAreaInSqft.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayResidenceAreaInSqft.length();i++){
                                    JSONObject c = jsonArrayResidenceAreaInSqft.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    // The row key is ResidenceAreaInSqft, while the server call
                                    // that fills index 9 is the ResidenceArea procedure. Both
                                    // names must stay as they are for the mapping to hold.
                                    customerFormSpinerInfo.ResidenceAreaInSqft = c.getString("ResidenceAreaInSqft");
                                    ResidenceAreaInSqftList.add(customerFormSpinerInfo);
                                }
                                if (ResidenceAreaInSqftList.size()>0 && !dbselect.getCheckDuplication("ResidenceAreaInSqftPacket")){
                                    dbInsert.addRecordInRelianceResidenceAreaInSqftList(ResidenceAreaInSqftList);
                                }
                            }
                        }

                        //Check All Behaviour List
                        JSONArray jsonArrayBehaviour = new JSONArray(result[10]);
                        if (jsonArrayBehaviour.length()>0){
                            if (!jsonArrayBehaviour.getJSONObject(0).has("Error") ){
                                for(int i=0;i<jsonArrayBehaviour.length();i++){
                                    JSONObject c = jsonArrayBehaviour.getJSONObject(i);
                                    CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                    customerFormSpinerInfo.Behaviour = c.getString("Behaviour");
                                    BehaviourList.add(customerFormSpinerInfo);
                                }
                                if (BehaviourList.size()>0 && !dbselect.getCheckDuplication("BehaviourPacket")){
                                    // Behaviour is index 10, the third-to-last list, so a failure
                                    // here loses only itself and the two after it.
                                    dbInsert.addRecordInRelianceBehaviourList(BehaviourList);
                                }
                            }
                        }

                            //Check All NonRecommendedRemarks List
                            JSONArray jsonArrayNonRecommendedRemarks = new JSONArray(result[11]);
                            if (jsonArrayNonRecommendedRemarks.length()>0){
                                if (!jsonArrayNonRecommendedRemarks.getJSONObject(0).has("Error") ){
                                    for(int i=0;i<jsonArrayNonRecommendedRemarks.length();i++){
                                        JSONObject c = jsonArrayNonRecommendedRemarks.getJSONObject(i);
                                        CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                        customerFormSpinerInfo.NonRecommendedRemarks = c.getString("NonRecommendedRemarks");
                                        NonRecommendedRemarksList.add(customerFormSpinerInfo);
                                    }
                                    if (NonRecommendedRemarksList.size()>0 && !dbselect.getCheckDuplication("NonRecommendedRemarksPacket")){
                                        // Called the same way as the other inserts, with the
                                        // parsed list, but its method name differs from their
                                        // pattern.
                                        dbInsert.addRecordInNonRecommendedRemarksList(NonRecommendedRemarksList);
                                    }
                                }
                            }

                            //Check All HouseOwnership List
                            JSONArray jsonArrayHouseOwnership = new JSONArray(result[12]);
                            // HouseOwnership is the last list, so a JSONException here loses only
                            // this list; all earlier ones have already been handled.
                            if (jsonArrayHouseOwnership.length()>0){
                                if (!jsonArrayHouseOwnership.getJSONObject(0).has("Error") ){
                                    for(int i=0;i<jsonArrayHouseOwnership.length();i++){
                                        JSONObject c = jsonArrayHouseOwnership.getJSONObject(i);
                                        CustomerFormSpinerInfo customerFormSpinerInfo=new CustomerFormSpinerInfo();
                                        customerFormSpinerInfo.HouseOwnership = c.getString("HouseOwnership");
                                        HouseOwnershipList.add(customerFormSpinerInfo);
                                    }
                                    if (HouseOwnershipList.size()>0 && !dbselect.getCheckDuplication("HouseOwnershipPacket")){
                                        dbInsert.addRecordInRelianceHouseOwnershipList(HouseOwnershipList);
                                    }
                                }
                            }
                    }
                    catch (JSONException e){
                        // Exceptions are only printed. Nothing is retried, and the caller is not
                        // told which lists were stored.
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }
}
