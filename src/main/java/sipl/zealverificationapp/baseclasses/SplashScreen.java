package sipl.zealverificationapp.baseclasses;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackgroundDownData;
import sipl.zealverificationapp.comfillfunction.fillRecords;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationInsert;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.helper.DeviceManager;
import sipl.zealverificationapp.properties.NegativeReason_Info;

/**
 * The app's start. It loads the login details of the employee this phone is registered to, the
 * lookup lists and the negative reasons, registers the push token, starts the background case
 * download and opens the login screen. Without a reply from the server the rows stored earlier
 * stay, so a phone that logged in today can still log in offline.
 */
public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        new StartAsyncTask().execute();
    }

    private class StartAsyncTask extends AsyncTask<Void, Void, Void> {

        final fillRecords ObjFill = new fillRecords(SplashScreen.this);

        @Override
        protected Void doInBackground(Void... params) {
            DataBaseHandlerOperationDelete DBObjDel = new DataBaseHandlerOperationDelete(SplashScreen.this);
            String loginRows = ObjFill.funGetJsonData("SP_Android_GetLoginDetails", new String[]{"@IMEINo"},
                    new String[]{new DeviceManager(SplashScreen.this).getDeviceId()});
            if (!loginRows.equals("")) {
                DBObjDel.deleteTable("LoginDetails");
                ObjFill.funGetRecordForLoginTable(loginRows);
            }
            ObjFill.funCheckforDownLoad();
            String reasons = ObjFill.funGetJsonData("SP_Android_GetNegativeReason", new String[]{"@Empcode"},
                    new String[]{new DataBaseHandlerOperationSelect(SplashScreen.this).funGetEmpId()});
            try {
                JSONArray rows = new JSONArray(reasons);
                List<NegativeReason_Info> listReason = new ArrayList<NegativeReason_Info>();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    listReason.add(new NegativeReason_Info(row.getString("Code"), row.getString("Reason"), row.getString("Type")));
                }
                if (!listReason.isEmpty()) {
                    DBObjDel.deleteTable("NEGATIVEREASON");
                    new DataBaseHandlerOperationInsert(SplashScreen.this).addRecordInNegativeReasonListTable(listReason);
                }
            } catch (Exception e) {
                // No reply keeps the reasons stored earlier.
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            ObjFill.Installation();
            new DoInBackgroundDownData(SplashScreen.this);
            startActivity(new Intent(SplashScreen.this, LoginActivity.class));
            finish();
        }
    }
}
