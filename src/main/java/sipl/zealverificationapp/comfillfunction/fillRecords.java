/*
 * Downloads lookup lists and packet records from a remote web service and stores them in the local
 * database. CountRecords finds which local lookup tables are empty, and funCheckforDownLoad asks
 * the server which of those to send. Each table name the server returns goes through
 * funcDownloadData to a fill method that replaces that table's rows. The packet loaders fetch rows
 * for the employee id read from the local database, insert them, and report the stored AwbNo
 * values back through funcUpdateIsDownOnPDA. The Aircel, acknowledgement and installation calls
 * run on AsyncTask and share the JSONResponse field, and every method that touches the network or
 * database needs an instance built with the Context constructor.
 */
package sipl.zealverificationapp.comfillfunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.FireBaseNotification.MyFirebaseInstanceIDService;
import sipl.zealverificationapp.baseclassesaircel.RetailListActivity;
import sipl.zealverificationapp.configuration.ApplicationConfiguration;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationInsert;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVInsert;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;
import sipl.zealverificationapp.helper.CommonFunction;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;
import sipl.zealverificationapp.properties.AirtelPacketInfo;
import sipl.zealverificationapp.properties.AirtelRcRemarksDetailsInfo;
import sipl.zealverificationapp.properties.AirtelRcRemarksInfo;
import sipl.zealverificationapp.properties.CompanyInfo;
import sipl.zealverificationapp.properties.CustomerAddressProofInfo;
import sipl.zealverificationapp.properties.CustomerHouseProofInfo;
import sipl.zealverificationapp.properties.CustomerProfessionInfo;
import sipl.zealverificationapp.properties.CustomerProofInfo;
import sipl.zealverificationapp.properties.CustomerRelationInfo;
import sipl.zealverificationapp.properties.FADVPacketInfo;
import sipl.zealverificationapp.properties.FPPacketInfo;
import sipl.zealverificationapp.properties.GetAircelPacketsInfo;
import sipl.zealverificationapp.properties.LocalityInfo;
import sipl.zealverificationapp.properties.LoginDetailsInfo;
import sipl.zealverificationapp.properties.MonthlyIncomeInfo;
import sipl.zealverificationapp.properties.OrganizationInfo;
import sipl.zealverificationapp.properties.RcRemarksInfo;
import sipl.zealverificationapp.properties.TypeOfHouseInfo;
import sipl.zealverificationapp.properties.VechileInfo;
import sipl.zealverificationapp.webservices.WebServiceCall;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

/**
 * Methods that do not use AsyncTask return only after their web call hands back a string, so they
 * wait for the network on whatever thread calls them.
 */
public class fillRecords {
    Button btnLogin;
    /**
     * JSONResponse holds the most recent raw reply. funCheckforDownLoad and the doInBackground of
     * GetAircelPackets, updateAircelIsDownPDA and Installation all write it, and GetAircelPackets
     * reads it back in onPostExecute. A later write from any of these replaces what an earlier one
     * stored.
     */
    String JSONResponse = "", UserID = "", Password = "", ranOTPNum = "", MobileNo = "", responsMsg = "";
    /**
     * This context is handed to every database handler, is used for toasts, and is checked against
     * RetailListActivity so GetAircelPackets can refresh that screen.
     */
    Context con;
    String latitude;
    String longitude;

    /**
     * The general handlers serve the lookup tables, login details, Airtel, billing, FP and Aircel
     * records. The two FADV handlers are used only for FADV packets and their count.
     */
    DataBaseHandlerOperationInsert DBObjIns;
    DataBaseHandlerOperationSelect DBObjSel;
    DataBaseHandlerOperationDelete DBObjDel;
    DataBaseHandlerFADVInsert DBObjFADVIns;
    DataBaseHandlerFADVSelect DBObjFADVSel;

    /**
     * This web client is bound to the configured namespace and URL. It serves funGetJsonData and
     * funCheckforDownLoad, while the AsyncTask methods call ServiceRequestResponse instead.
     */
    WebServiceCall obj;

    /**
     * DATEOBJ is captured once, in the Context constructor. Every date and time string this
     * instance writes is formatted from that single instant, not from the moment of the call.
     */
    Date DATEOBJ;
    /**
     * DATEFORMATOBJ renders day-month-year joined by dashes, and TIMEFORMATOBJ renders a 24-hour
     * clock. Both use the device's default zone and locale.
     */
    DateFormat DATEFORMATOBJ;
    DateFormat TIMEFORMATOBJ;

    /**
     * This constructor leaves the context, handlers, web client and formatters null. An instance
     * made this way cannot run any method that fetches data or touches the database.
     */
    public fillRecords() {

    }
    /**
     * The lint suppression covers the SimpleDateFormat instances below, which are built without an
     * explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    public fillRecords(Context context) {
        con = context;
        // Each instance opens its own handler objects on the same context, so two instances work
        // through separate handler objects.
        DBObjIns = new DataBaseHandlerOperationInsert(con);
        DBObjSel = new DataBaseHandlerOperationSelect(con);
        DBObjDel = new DataBaseHandlerOperationDelete(con);
        DBObjFADVIns=new DataBaseHandlerFADVInsert(con);
        DBObjFADVSel=new DataBaseHandlerFADVSelect(con);

        // The namespace and URL are read once here, so a later change to the configuration does
        // not affect an instance that already exists.
        obj = new WebServiceCall(ApplicationConfiguration.GetNameSpace(),
                ApplicationConfiguration.GetURL());

        DATEOBJ = new Date();
        DATEFORMATOBJ = new SimpleDateFormat("dd-MM-yyyy");
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm:ss");
    }

    public String CountRecords(){
        String TableSplit = "";
        // Local table names. Position i here must describe the same data as position i in
        // TableToDownLoad, so the two arrays must keep the same length and order.
        String[] Tables = {"CUSTOMERADDRESSPROOF","CustomerRelation","RcRemarks","AirtelRcRemarks","AirtelRcRemarksDetails",
                "Organization","Vehicle","TypeOfHouse","Locality","CustomerProfession","MonthlyIncome","CustomerProof","CustomerHouseProof",
                "Company"};
        // Server-side names for the same tables. These are the strings funcDownloadData matches
        // when the server echoes them back.
        String[] TableToDownLoad = {"VR_CustomerAddressProof","VR_CustomerRelation","RcRemarks","AV_Remarks","AV_RemarksDetails",
                "Organization","Vehicle","TypeOfHouse","Locality","CustomerProfession","MonthlyIncome","VR_CustomerProof","VR_CustomerHouseProof",
                "Company"};

        // Example: if only the local RcRemarks and Locality tables are empty, the loop yields
        // "RcRemarks,Locality", in array order and with no trailing comma.
        for (int i =0; i<Tables.length ;i++)
        {
            // Only tables with no rows are requested. A table that holds even one row is left out
            // of the list.
            if(DBObjSel.funGetTableCount(Tables[i]) == 0){
                if(TableSplit.equalsIgnoreCase("")){
                    TableSplit = TableToDownLoad[i];
                }else{
                    TableSplit = TableSplit+","+TableToDownLoad[i];
                }
            }
        }
        // The result is an empty string when every listed table already has rows.
        return TableSplit;
    }
    /**
     * Asks the server which tables to refresh for this employee, then downloads each one in turn
     * on the calling thread.
     */
    public void funCheckforDownLoad(){
        // The names array and the values array are matched by position: @Empcode receives the
        // employee id and @TablesName receives the CountRecords list.
        JSONResponse = obj.DynamicWebMethod("GetTableWithParam", ApplicationConfiguration.GetToken(),
                    ApplicationConfiguration.GetCCode(), "Sp_Android_GetUpdateStatusRecord",
                    new String[] {"@Empcode","@TablesName"}, new String[] { new DataBaseHandlerOperationSelect(con).funGetEmpId(), CountRecords()});
            if(JSONResponse !=""){
                try {
                    // A reply that is not a JSON array throws JSONException, which is caught
                    // below, so nothing is downloaded. A failure partway through the loop skips
                    // the rows after it.
                    JSONArray jsonArry = new JSONArray(JSONResponse);
                    if(jsonArry.length() != 0){
                        for (int i = 0; i < jsonArry.length(); i++) {
                            JSONObject jsonNode = jsonArry.getJSONObject(i);
                            // Elements that carry an Error key are skipped, so a reply made only
                            // of errors downloads nothing.
                            if(!jsonNode.has("Error")){
                                // TableName must match one of the server names handled in
                                // funcDownloadData, or that element is ignored.
                                funcDownloadData(jsonNode.getString("TableName"));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
    }

    /**
     * Routes a server table name to its fill method by case-insensitive comparison, and ignores
     * names it does not know. Each branch makes its own blocking web call, so a check that returns
     * n names makes n further calls.
     */
    public void funcDownloadData(String TableName){
        if(TableName.equalsIgnoreCase("VR_CustomerRelation")){
            funfilldataInRcRelation();
        }else if(TableName.equalsIgnoreCase("VR_CustomerAddressProof")){
            funcfilldataInCusotmerAddressProof();
        }else if(TableName.equalsIgnoreCase("RcRemarks")){
            funcfilldataInRcRemarks();
        }else if(TableName.equalsIgnoreCase("AV_Remarks")){
            funcfilldataInAirtelRcRemarks();
        }else if(TableName.equalsIgnoreCase("AV_RemarksDetails")){
            funcfilldataInAirtelRcRemarksDetails();
        }else if(TableName.equalsIgnoreCase("Organization")){
            funcfilldataInOrganization();
        }else if(TableName.equalsIgnoreCase("Vehicle")){
            funcfilldataInVehicle();
        }else if(TableName.equalsIgnoreCase("TypeOfHouse")){
            funcfilldataInTypeOfHouse();
        }else if(TableName.equalsIgnoreCase("Locality")){
            funcfilldataInLocality();
        }else if(TableName.equalsIgnoreCase("CustomerProfession")){
            funcfilldataInCustomerProfession();
        }else if(TableName.equalsIgnoreCase("MonthlyIncome")){
            funcfilldataInMonthlyIncome();
        }else if(TableName.equalsIgnoreCase("VR_CustomerProof")){
            funcfilldataInCustomerProof();
        }else if(TableName.equalsIgnoreCase("VR_CustomerHouseProof")){
            funcfilldataInCustomerHouseProof();
        }else if(TableName.equalsIgnoreCase("Company")){
            funcfilldataInCompany();
        }
    }

    /**
     * Wraps DynamicWebMethod with the configured token and company code. paramone holds parameter
     * names and paramtwo holds their values, matched by index. Any exception from the call is
     * printed and turned into an empty string, so callers see a failure as "".
     */
    public String funGetJsonData(String ProcedureName, String[] paramone, String[] paramtwo) {
        String jsonStr = "";
        try {
            jsonStr = obj.DynamicWebMethod("GetTableWithParam",
                    ApplicationConfiguration.GetToken(),
                    ApplicationConfiguration.GetCCode(), ProcedureName,
                    paramone, paramtwo);
        } catch (Exception e) {
            // Swallowing the exception here means callers cannot tell a failed call from an empty
            // reply; both arrive as "".
            e.printStackTrace();
        }
        return jsonStr;
    }
    /**
     * Every fill method follows the same pattern. It sends the employee id and the current local
     * row count, and replaces the local table only when the reply is a non-empty array. Here the
     * server names are VR_CustomerRelation and Sp_Android_GetCustomerRelation, and the local name
     * is CustomerRelation.
     */
    public void funfilldataInRcRelation(){
        String jsonStr = funGetJsonData("Sp_Android_GetCustomerRelation",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(), Integer.toString(DBObjSel.funGetTableCount("CustomerRelation"))});

        try {
            // An empty string or a non-array reply throws JSONException at this line, so the
            // existing local rows stay untouched.
            JSONArray jsonArry = new JSONArray(jsonStr);
            // An empty array also leaves the local table as it was; the table is cleared only when
            // replacement rows have actually arrived.
            if(jsonArry.length() != 0){
                // The delete runs before any insert. If a later getString throws because a key is
                // missing, the rows inserted so far remain and the rest stay missing until the
                // next refresh.
                DBObjDel.deleteTable("CustomerRelation");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    // Each row supplies a code and its text from the RcRelationCode and RcRelation
                    // keys.
                    DBObjIns.addRecordInCustomerRelation(new CustomerRelationInfo(jsonNode.getString("RcRelationCode"),
                            jsonNode.getString("RcRelation")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The local table is counted and cleared under the upper-case name CUSTOMERADDRESSPROOF, the
     * same spelling CountRecords checks. Each row supplies only the AddressProof text.
     */
    public void funcfilldataInCusotmerAddressProof(){
        String jsonStr = funGetJsonData("Sp_Android_GetCustomerAddressProof",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(), Integer.toString(DBObjSel.funGetTableCount("CUSTOMERADDRESSPROOF"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("CUSTOMERADDRESSPROOF");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInCustomerAddressProof(new CustomerAddressProofInfo(
                            jsonNode.getString("AddressProof")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills RcRemarks from Sp_Android_GetRcRemarks, storing each row's code and text.
     */
    public void funcfilldataInRcRemarks(){
        String jsonStr = funGetJsonData("Sp_Android_GetRcRemarks",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("RcRemarks"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("RcRemarks");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInRcRemarks(new RcRemarksInfo(jsonNode.getString("RcRemarksCode"),
                            jsonNode.getString("RcRemarks")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills AirtelRcRemarks, whose server name is AV_Remarks. Each row also carries a StatusCode
     * next to the remark code and text.
     */
    public void funcfilldataInAirtelRcRemarks(){
        String jsonStr = funGetJsonData("Sp_Android_GetAirtelRcRemarks",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("AirtelRcRemarks"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("AirtelRcRemarks");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    // AVRemarksCode links these rows to the AirtelRcRemarksDetails entries that
                    // funcfilldataInAirtelRcRemarksDetails stores under the same code.
                    DBObjIns.addRecordInAirtelRcRemarks(new AirtelRcRemarksInfo(
                            jsonNode.getString("AVRemarksCode"),
                            jsonNode.getString("AVRemarks"),jsonNode.getString("StatusCode")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills AirtelRcRemarksDetails, whose server name is AV_RemarksDetails. Each row pairs an
     * AVRemarksCode with one SubRemarks text, so one code can appear on several rows.
     */
    public void funcfilldataInAirtelRcRemarksDetails(){
        String jsonStr = funGetJsonData("Sp_Android_GetAirtelRcRemarksDetails",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("AirtelRcRemarksDetails"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("AirtelRcRemarksDetails");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInAirtelRcRemarksDetails(new AirtelRcRemarksDetailsInfo(
                            jsonNode.getString("AVRemarksCode"),
                            jsonNode.getString("SubRemarks")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills Organization from the OrganizationType key of each row.
     */
    public void funcfilldataInOrganization(){
        String jsonStr = funGetJsonData("Sp_Android_GetOrganization",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("Organization"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("Organization");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInOrganization(new OrganizationInfo(
                            jsonNode.getString("OrganizationType")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills Vehicle from the VehicleType key through addRecordInVehcile.
     */
    public void funcfilldataInVehicle(){
        String jsonStr = funGetJsonData("Sp_Android_GetVehicle",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("Vehicle"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("Vehicle");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInVehcile(new VechileInfo(
                            jsonNode.getString("VehicleType")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills TypeOfHouse from the key of the same name.
     */
    public void funcfilldataInTypeOfHouse(){
        String jsonStr = funGetJsonData("Sp_Android_GetTypeOfHouse",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("TypeOfHouse"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("TypeOfHouse");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInTypeOfHouse(new TypeOfHouseInfo(
                            jsonNode.getString("TypeOfHouse")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills Locality from the key of the same name.
     */
    public void funcfilldataInLocality(){
        String jsonStr = funGetJsonData("Sp_Android_GetLocality",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("Locality"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("Locality");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInLocality(new LocalityInfo(
                            jsonNode.getString("Locality")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills CustomerProfession from the Profession key.
     */
    public void funcfilldataInCustomerProfession(){
        String jsonStr = funGetJsonData("Sp_Android_GetCustomerProfession",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("CustomerProfession"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("CustomerProfession");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInCustomerProfession(new CustomerProfessionInfo(
                            jsonNode.getString("Profession")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills MonthlyIncome from the Income key.
     */
    public void funcfilldataInMonthlyIncome(){
        String jsonStr = funGetJsonData("Sp_Android_GetMonthlyIncome",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("MonthlyIncome"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("MonthlyIncome");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInMonthlyIncome(new MonthlyIncomeInfo(
                            jsonNode.getString("Income")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The server name is VR_CustomerProof, but the rows are counted and stored in the local
     * CustomerProof table.
     */
    public void funcfilldataInCustomerProof(){
        String jsonStr = funGetJsonData("Sp_Android_GetVR_CustomerProof",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("CustomerProof"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("CustomerProof");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInCustomerProof(new CustomerProofInfo(
                            jsonNode.getString("CustomerProof")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * The server name is VR_CustomerHouseProof, but the rows are counted and stored in the local
     * CustomerHouseProof table.
     */
    public void funcfilldataInCustomerHouseProof(){
        String jsonStr = funGetJsonData("Sp_Android_GetVR_CustomerHouseProof",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("CustomerHouseProof"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("CustomerHouseProof");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInCustomerHouseProof(new CustomerHouseProofInfo(
                            jsonNode.getString("CustomerHouseProof")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills Company from the CompanyType key. It is the last entry in both CountRecords arrays.
     */
    public void funcfilldataInCompany(){
        String jsonStr = funGetJsonData("Sp_Android_GetCompany",
                new String[] { "@Empcode","@Count" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId(),Integer.toString(DBObjSel.funGetTableCount("Company"))});

        try {
            JSONArray jsonArry = new JSONArray(jsonStr);
            if(jsonArry.length() != 0){
                DBObjDel.deleteTable("Company");
                for (int i = 0; i < jsonArry.length(); i++) {
                    JSONObject jsonNode = jsonArry.getJSONObject(i);
                    DBObjIns.addRecordInCompany(new CompanyInfo(
                            jsonNode.getString("CompanyType")));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads Airtel packets for this employee, inserts the ICRM and IDOC rows, and acknowledges
     * the AwbNo values that were stored. It returns the number of rows without an Error key.
     */
    public long funFillRecordInPacketTable() {
        String AWbNolist = "";
        // count rises for every row without an Error key, whether or not that row's insert
        // succeeds.
        long count = 0;
        // Result starts at -1, and a value above zero is taken to mean the insert succeeded.
        long Result = -1;

        String JsonStr = funGetJsonData("SP_Android_SelectDataFromLive",
                new String[] {"@Ecode" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId() });
        try {
            // An empty string, which funGetJsonData returns on any failure, skips parsing and
            // returns 0.
            if(!JsonStr.equalsIgnoreCase("")){
                JSONArray jsonArr = new JSONArray(JsonStr);
                if(jsonArr.length() !=0){
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonNode = jsonArr.getJSONObject(i);
                        if(!jsonNode.has("Error")){
                            count+=1;
                            // DocType picks the key set. ICRM rows supply an account number, a
                            // planned start date and no SIM number, while IDOC rows supply a SIM
                            // number and a DE1 date but no account number. Any other DocType is
                            // counted but not inserted.
                            if(jsonNode.getString("DocType").equalsIgnoreCase("ICRM")){
                                // The constructor is positional. The runs of empty strings fill
                                // positions this download has no data for, so inserting or
                                // dropping one shifts every later field. The current date is
                                // written in two positions.
                                Result=DBObjIns.addRecordInAirtelPacket(new AirtelPacketInfo(jsonNode.getString("ICRM_CustomerName"),
                                        jsonNode.getString("ICRMAddress"), jsonNode.getString("AwbNo"),
                                        jsonNode.getString("DocType"), "", jsonNode.getString("ICRM_AccountNumber"),
                                        jsonNode.getString("ICRM_MSISDN"), jsonNode.getString("ECode"),
                                        jsonNode.getString("EName"), "", "", "", "", "",
                                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                        DATEFORMATOBJ.format(DATEOBJ),"","","","","","","","","","","","","","","","","","","","","","","","","","",jsonNode.getString("ICRM_AlternateContactNumber"),jsonNode.getString("AwbCount"),jsonNode.getString("ICRM_PlannedStartDate"),
                                        DATEFORMATOBJ.format(DATEOBJ),jsonNode.getString("ManifestTime")));
                            }else if(jsonNode.getString("DocType").equalsIgnoreCase("IDOC")){
                                // This call has the same shape as the ICRM call, but takes its
                                // values from the IDOC_ keys. The order of the SIM and account
                                // arguments is swapped relative to that call.
                                Result=DBObjIns.addRecordInAirtelPacket(new AirtelPacketInfo(jsonNode.getString("IDOC_FullName"),
                                        jsonNode.getString("IDOCAddress"), jsonNode.getString("AwbNo"),
                                        jsonNode.getString("DocType"), jsonNode.getString("IDOC_SimNumber"), "",
                                        jsonNode.getString("IDOC_MobileNumber"), jsonNode.getString("ECode"),
                                        jsonNode.getString("EName"), "", "", "", "", "",
                                        "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                                        DATEFORMATOBJ.format(DATEOBJ),"","","","","","","","","","","","","","","","","","","","","","","","","","",jsonNode.getString("IDOC_AlternatePhoneNumber"),jsonNode.getString("AwbCount"),jsonNode.getString("IDOC_DE1Date"),
                                        DATEFORMATOBJ.format(DATEOBJ),jsonNode.getString("ManifestTime")));
                            }

                            // Only AwbNo values counted as stored join the list. Example: after
                            // stored rows A and then B, the list is "A,B".
                            if(Result>0){
                                if (AWbNolist.equalsIgnoreCase("")) {
                                    AWbNolist = jsonNode.getString("AwbNo");
                                } else {
                                    AWbNolist = AWbNolist + "," + jsonNode.getString("AwbNo");
                                }
                            }
                        }
                    }
                    // The acknowledgement runs once, after the loop and only for a non-empty
                    // array. If a JSONException escapes the loop, this line is skipped and nothing
                    // is acknowledged.
                    funcUpdateIsDownOnPDA(AWbNolist,"SP_Android_UpdateIsDownPDA");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a parse failure the count reached before it is still returned.
        return count;
    }

    /**
     * Downloads Airtel billing packets the same way and acknowledges stored rows through the
     * _ABPacket procedure.
     */
    public long funcFillRecordInAirtelBillingPacket(){
        String AWbNolist = "";
        long countBilling = 0;
        long result = -1;

        String JsonStr = funGetJsonData("Sp_Android_GetAirtelBillingData",
                new String[] {"@Ecode" },
                new String[] {
                        new DataBaseHandlerOperationSelect(con).funGetEmpId()});
        try {
            if(!JsonStr.equalsIgnoreCase("")){
                JSONArray jsonArr = new JSONArray(JsonStr);
                if(jsonArr.length() !=0){
                    for (int i = 0; i < jsonArr.length() ; i++) {
                        JSONObject jsonNode = jsonArr.getJSONObject(i);
                        if(!jsonNode.has("Error")){
                            countBilling+=1;
                            // The first nine fields come from the reply. The current date follows
                            // the blanks at position 15, and the call ends with the current time
                            // and then the current date.
                            result=DBObjIns.addRecordInAirtelBillingPacket(new AirtelBillingPacketInfo(jsonNode.getString("AwbNo"),jsonNode.getString("ManifestNo"),
                                    jsonNode.getString("ConsignmentNo"),jsonNode.getString("AccountNumber"),jsonNode.getString("CustomerName"),
                                    jsonNode.getString("BillCompany"),jsonNode.getString("BillingAddress"),jsonNode.getString("ECode"),jsonNode.getString("EName"),
                                    "","","","","",DATEFORMATOBJ.format(DATEOBJ),
                                    "","","","","","","","","","",
                                    "","","","","",TIMEFORMATOBJ.format(DATEOBJ),DATEFORMATOBJ.format(DATEOBJ)));
                        }
                        // This check runs for every element, including those that carry an Error
                        // key.
                        if(result>0){
                            if (AWbNolist.equalsIgnoreCase("")) {
                                AWbNolist = jsonNode.getString("AwbNo");
                            } else {
                                AWbNolist = AWbNolist + "," + jsonNode.getString("AwbNo");
                            }
                        }
                    }
                    // The stored AwbNo values go to the billing-specific acknowledgement
                    // procedure.
                    funcUpdateIsDownOnPDA(AWbNolist,"SP_Android_UpdateIsDownPDA_ABPacket");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return countBilling;
    }

    /**
     * Sends a comma-separated AwbNo list to the named procedure along with the employee id. An
     * empty list sends nothing. The reply is discarded, and failures are already swallowed inside
     * funGetJsonData.
     */
    public void funcUpdateIsDownOnPDA(String AWbNolist, String ProcName){
        if(!AWbNolist.equalsIgnoreCase("")){
            funGetJsonData(ProcName,
                    new String[]{"@ECode","@AwbNoList"},
                    new String[]{new DataBaseHandlerOperationSelect(con).funGetEmpId(),AWbNolist});
        }
    }
    /**
     * Stores the login rows from a reply the caller has already fetched. Unlike the packet
     * loaders, it has no Error-key check, so any element missing a key ends the loop.
     */
    public void funGetRecordForLoginTable(String JsonResponse) {
        if (JsonResponse != "") {
            try {
                JSONArray jsonArry = new JSONArray(JsonResponse);
                if (jsonArry.length() != 0) {
                    for (int i = 0; i < jsonArry.length(); i++) {
                        JSONObject jsonNode = jsonArry.getJSONObject(i);
                        // The local date stamp is stored next to the server's CurrentDate value,
                        // and the final field is left empty.
                        DBObjIns.addRecordInLoginDetails(new LoginDetailsInfo(jsonNode.getString("ECode"), jsonNode.getString("EName"),
                                jsonNode.getString("IMEINo"), jsonNode.getString("Passwrd"), DATEFORMATOBJ.format(DATEOBJ), jsonNode.getString("OTP"),
                                jsonNode.getString("OTPDate"), jsonNode.getString("IsOTPVerified"), jsonNode.getString("MobileNo"),jsonNode.getString("CurrentDate"),jsonNode.getString("AppVersion"),""));
                    }
                }
            } catch (Exception e) {
                // Any failure, including a parse or insert error, is only logged under the
                // LoginTableError tag, and the rows after it are not stored.
                Log.i("LoginTableError", e.getMessage());
            }
        }
    }

    /**
     * Downloads FADV packets through the separate FADV insert handler and acknowledges stored rows
     * through the _FADVPacket procedure.
     */
    public long funFillRecordInFADVPacket(){
        String AwbNoList = "";
        long Result = -1,countFADV = 0;

        String JsonStr = funGetJsonData("SP_Android_GetFADVPacket",new String[] {"@Ecode" },
                new String[] {new DataBaseHandlerOperationSelect(con).funGetEmpId()});
        try {
            if(!JsonStr.equalsIgnoreCase("")){
                JSONArray jsonArr = new JSONArray(JsonStr);
                if(jsonArr.length() != 0){
                    for (int i = 0; i < jsonArr.length() ; i++) {
                        JSONObject jsonNode = jsonArr.getJSONObject(i);
                        if(!jsonNode.has("Error")){
                            countFADV +=1;
                            // The photo field takes base64Img when that key exists and falls back
                            // to CandidatePhoto. A row with neither key throws, which ends the
                            // loop and skips the acknowledgement.
                            Result = DBObjFADVIns.addRecordInFADVPacket(new FADVPacketInfo(jsonNode.getString("FADVPacketID"),
                                    DATEFORMATOBJ.format(DATEOBJ),"",jsonNode.getString("AwbNo"),jsonNode.getString("Component"),jsonNode.getString("InstructionID")
                                    ,jsonNode.getString("CaseRefNo"),jsonNode.getString("ClientName"),jsonNode.getString("CandidateName"),jsonNode.getString("CompleteAddress"),""
                                    ,jsonNode.getString("POSFrom"),jsonNode.getString("POSTo"),jsonNode.getString("ContactNumber"),"","","","",jsonNode.getString("ECode"),"",jsonNode.getString("ManifestTime"),jsonNode.getString("ManifestNo"),"","","","",(jsonNode.has("base64Img"))?jsonNode.getString("base64Img"):jsonNode.getString("CandidatePhoto")));
                        }
                        if(Result > 0){
                            if(AwbNoList.equalsIgnoreCase("")){
                                AwbNoList = jsonNode.getString("AwbNo");
                            }else{
                                AwbNoList = AwbNoList+","+jsonNode.getString("AwbNo");
                            }
                        }
                    }
                    // As in the other loaders, the acknowledgement runs only after the whole array
                    // has been processed without an exception.
                    funcUpdateIsDownOnPDA(AwbNoList,"SP_Android_UpdateIsDownPDA_FADVPacket");
                }
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        return countFADV;
    }

    /**
     * Downloads FP packets through the general insert handler and acknowledges stored rows through
     * the _FPPacket procedure.
     */
    public long funFillRecordInFPPacket(){
        String AwbNoList = "";
        long Result = -1,countFP = 0;
        String JsonStr = funGetJsonData("SP_Android_GetFPPacket",new String[] {"@Ecode" },
                new String[] {new DataBaseHandlerOperationSelect(con).funGetEmpId()});
        try {
            if(!JsonStr.equalsIgnoreCase("")) {
                JSONArray jsonArr = new JSONArray(JsonStr);
                if (jsonArr.length() != 0) {
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject jsonNode = jsonArr.getJSONObject(i);
                        if(!jsonNode.has("Error")){
                            countFP+=1;

                            // Ten values are read by key, beginning with AwbNo and FPPacketID, and
                            // none of them are filled in locally.
                            Result = DBObjIns.addRecordInFPPacket(new FPPacketInfo(jsonNode.getString("AwbNo"),jsonNode.getString("FPPacketID"),jsonNode.getString("ManifestNo"),
                                    jsonNode.getString("BCode"),jsonNode.getString("DriverName"),jsonNode.getString("Address"),jsonNode.getString("MobileNo"),
                                    jsonNode.getString("ManifestDate"),jsonNode.getString("ManifestTime"),jsonNode.getString("ECode")));
                        }
                        if(Result > 0){
                            if(AwbNoList.equalsIgnoreCase("")){
                                AwbNoList = jsonNode.getString("AwbNo");
                            }else{
                                AwbNoList = AwbNoList+","+jsonNode.getString("AwbNo");
                            }
                        }
                    }
                    funcUpdateIsDownOnPDA(AwbNoList,"SP_Android_UpdateIsDownPDA_FPPacket");
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return countFP;
    }

    /**
     * Delegates to the general select handler, which gives a count for a table and a type filter.
     */
    public String funGetPacketsCount(String TableName, String Type){
        return DBObjSel.funGetPacketsCount(TableName,Type);
    }
    /**
     * Delegates to the FADV select handler, which takes only a table name.
     */
    public String funGetFADVPacketsCount(String TableName){
        return DBObjFADVSel.funGetFADVPacketsCount(TableName);
    }


    /**
     * The network call runs in doInBackground. Parsing and the database insert run in
     * onPostExecute on the main thread, so this must be started from the main thread. A
     * RetailListActivity caller then shows the new count and pending list.
     */
    public void GetAircelPackets(){
        // doInBackground runs the network call and leaves its reply in the shared JSONResponse
        // field, and onPostExecute reads it from there.
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // The employee id is sent as @ToEcode, and the two trailing arguments are passed
                // as null.
                JSONResponse = ServiceRequestResponse.getJSONString("SP_Android_GetAircelPackets", new String[] { "@ToEcode"}, new String[] { new DataBaseHandlerOperationSelect(con).funGetEmpId()}, null,null);
                return null;
            }

            @Override
            protected void onPostExecute(Void Result) {
                // The reply is parsed only if it is non-null, non-empty and accepted by
                // CommonFunction.IsJSONValid.
                if( JSONResponse != null && !JSONResponse.equals("") && CommonFunction.IsJSONValid(JSONResponse)){
                    try {
                                JSONArray jsonArr = new JSONArray(JSONResponse);
                                if(jsonArr.length()!=0){
                                    // An error reply is detected only through its first element;
                                    // the other elements are not checked for an Error key.
                                    if(!jsonArr.getJSONObject(0).has("Error")){
                                        List<GetAircelPacketsInfo> listPacket = new ArrayList<GetAircelPacketsInfo>();
                                        String AwbNoList ="";
                                         // The loop builds the AwbNo list and the info objects
                                         // together, so the acknowledgement lists exactly the rows
                                         // collected.
                                         for (int i = 0; i < jsonArr.length() ; i++) {
                                             JSONObject jsonObj = jsonArr.getJSONObject(i);
                                             if(AwbNoList.equals("")){
                                                 AwbNoList = jsonObj.getString("AwbNo");
                                             }else{
                                                 AwbNoList = AwbNoList+","+jsonObj.getString("AwbNo");
                                             }
                                             GetAircelPacketsInfo info = new GetAircelPacketsInfo();
                                             info.setAwbNo(jsonObj.getString("AwbNo"));
                                             // ManifestNo is filled from the AircelManifestAwbNoID
                                             // key.
                                             info.setManifestNo(jsonObj.getString("AircelManifestAwbNoID"));
                                             info.setCaseDate(jsonObj.getString("CaseDate"));
                                             info.setApplicantName(jsonObj.getString("ApplicantName"));
                                             info.setAppliedMobileNO(jsonObj.getString("AppliedMobileNO"));
                                             info.setMSISDN(jsonObj.getString("MSISDN"));
                                             info.setGender(jsonObj.getString("Gender"));
                                             info.setAltMobileNo1(jsonObj.getString("AltMobileNo1"));
                                             info.setAltMobileNo2(jsonObj.getString("AltMobileNo2"));
                                             info.setFatherName(jsonObj.getString("FatherName"));
                                             info.setDOB(jsonObj.getString("DOB"));
                                             info.setPermanentAddress(jsonObj.getString("PermanentAddress"));
                                             info.setAlternateAddress(jsonObj.getString("AlternateAddress"));
                                             info.setPinCode(jsonObj.getString("PinCode"));
                                             info.setInspectionDate(jsonObj.getString("InspectionDate"));
                                             info.setCategory(jsonObj.getString("Category"));
                                             info.setPlan(jsonObj.getString("Plan"));
                                             info.setCVAT(jsonObj.getString("CVAT"));
                                             listPacket.add(info);
                                         }
                                         // The insert waits until every row has been read. If any
                                         // getString throws, nothing is stored and nothing is
                                         // acknowledged.
                                         if(listPacket.size()>0){
                                             // All collected rows are handed to the handler in a
                                             // single call.
                                             DBObjIns.addRecordInAircelRetailListTable(listPacket);
                                             // The acknowledgement starts only after the insert
                                             // call returns, and it runs in its own AsyncTask.
                                             updateAircelIsDownPDA(AwbNoList);
                                             // onPostExecute runs on the main thread, so the
                                             // activity can update its views here. PacketCount
                                             // runs before the list is rebound.
                                             if (con instanceof RetailListActivity) {
                                                 ((RetailListActivity) con).PacketCount();
                                                 ((RetailListActivity) con).funBindDataOnList(true);
                                             }
                                         }
                                    }
                                }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }

    /**
     * Runs the Aircel acknowledgement in the background and does not report back. Its reply lands
     * in the shared JSONResponse field, where nothing in this class reads it.
     */
    private void updateAircelIsDownPDA(final String awbNoList){
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                // This procedure takes the AwbNo list first and the employee code second, the
                // reverse of funcUpdateIsDownOnPDA.
                JSONResponse = ServiceRequestResponse.getJSONString("SP_Android_AircelUpdateIsDownPDAOne", new String[] { "@AwbNoList","@EmpCode"}, new String[] { awbNoList,new DataBaseHandlerOperationSelect(con).funGetEmpId()}, null,null);
                return null;
            }
        }.execute();
    }

    /**
     * Sends this device's Firebase token to the server for the current employee in the background.
     * No result is returned or checked.
     */
    public void Installation(){
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                String sDatetime;
                MyFirebaseInstanceIDService  App = new MyFirebaseInstanceIDService();
                // sDatetime receives the token from getDeviceToken, and that same value is sent as
                // both @DeviceToken and @InstallationID.
                sDatetime = App.getDeviceToken();
                JSONResponse = ServiceRequestResponse.getJSONString("SP_Android_UpdateParseInstallationID", new String[] { "@EmpCode","@DeviceToken", "@InstallationID"},
                        new String[] {new DataBaseHandlerOperationSelect(con).funGetEmpId(),sDatetime, sDatetime}, null, null);
                return null;
            }
        }.execute();
    }

    /**
     * Shows msg as a short toast on the stored context.
     */
    public void ShowMessage(String msg){
        Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();
    }
}
