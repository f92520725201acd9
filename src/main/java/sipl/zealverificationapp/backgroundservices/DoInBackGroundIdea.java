/*
 * Calls the stored procedure SP_IDEADeleteNotification for each locally stored case and prunes the
 * local tables based on the reply. The constructor reads the case list for status "0" and starts
 * one AsyncTask per case. Each task sends the case's mSDN in the background. Then, on the UI
 * thread, it deletes the matching rows, and if a delete removed anything it reloads the case list
 * screen when that screen's instance exists.
 */
package sipl.zealverificationapp.backgroundservices;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.baseclassIdea.IdeaCellularCaseList;
import sipl.zealverificationapp.baseclassIdea.IdeaCellularinfo;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseIdeaDelete;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class DoInBackGroundIdea extends Activity {

	/**
	 * Written by every task's background call, so it holds whichever response was stored last. The
	 * tasks themselves use their own return value.
	 */
	String Result = "";
	List<IdeaCellularinfo> ideaList;
	DataBaseIdeaDelete dataBaseIdeaDelete;
	DataBaseHandlerIdeaSelect dbselect;
	Context context;
	DataBaseHandlerOperationSelect dboperationSelect;
	public DoInBackGroundIdea(Context context) {
		this.context=context;
		ideaList = new ArrayList<>();
		dataBaseIdeaDelete = new DataBaseIdeaDelete(context);
		dboperationSelect = new DataBaseHandlerOperationSelect(context);
		dbselect=new DataBaseHandlerIdeaSelect(context);
		ideaList=dbselect.getIdeaCaselist("0");
		for(int i=0;i<ideaList.size();i++){
			IdeaCellularinfo ideaCellularinfo=ideaList.get(i);
			// execute() queues each task on AsyncTask's default serial executor, so the requests
			// run one after another in list order.
			doInback(ideaCellularinfo);
		}

	}
	private void doInback(final IdeaCellularinfo ideaCellularinfo) {
		AsyncTask<Void,Void,String> task=new AsyncTask<Void, Void, String>() {

			@Override
			protected String doInBackground(Void... params) {
				String jsonresponse=doBackground(ideaCellularinfo);
				return jsonresponse;
			}

			@Override
			protected void onPostExecute(String s) {
				super.onPostExecute(s);
				if (s != null && !s.isEmpty()) {
					try {
						JSONArray jsonArray=new JSONArray(s);
						// An empty array makes getJSONObject(0) throw, which ends in the catch
						// block with nothing deleted. An Error in the first object runs deleteIdea
						// and deleteIdeaTemp instead of the per-ID deletes.
						if(jsonArray.getJSONObject(0).has("Error")){
							long result=dataBaseIdeaDelete.deleteIdea();
							dataBaseIdeaDelete.deleteIdeaTemp();
							if(result>0){
								if(IdeaCellularCaseList.getInstance()!=null) {
									IdeaCellularCaseList.getInstance().getCaseList(true);
								}
							}
						}else{
							for(int i=0;i<jsonArray.length();i++){
								// Each returned IDEAManifestDetailID is removed from both the main
								// and the temp tables. Only the row count from the main delete
								// decides whether the list is refreshed.
								int ManiesftesId=jsonArray.getJSONObject(i).getInt("IDEAManifestDetailID");
								long result=dataBaseIdeaDelete.deleteIdeaCelluar(String.valueOf(ManiesftesId));
								dataBaseIdeaDelete.deleteTempIdeaCelluar(String.valueOf(ManiesftesId));
								if(result>0){
									if(IdeaCellularCaseList.getInstance()!=null) {
										IdeaCellularCaseList.getInstance().getCaseList(true);
									}
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		};
		task.execute();
	}

	private String doBackground(IdeaCellularinfo ideaCellularinfo) {
		Result=ServiceRequestResponse.getJSONString("SP_IDEADeleteNotification",new String[]{"@MSDN"}, new String[]{ideaCellularinfo.mSDN},null,null);
		return Result;
	}


}
