/*
 * Fetches field cases and NOT OK reasons from server stored procedures in background tasks and
 * saves them into the local database. getIdeaCaseList first posts a dialog request to the list
 * screen and then pulls the cases for the employee id. It stores rows whose MSDN is new to the
 * temporary table, and copies them on to the packet table when the status is "1". It then reports
 * the new MSDNs back through setNotificationStatus and finally asks the list screen to reload. The
 * list fields are instance state that each fetch appends to; each caller shown builds a new
 * instance per fetch, so they start empty.
 */
package sipl.zealverificationapp.baseclassIdea;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaInsert;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaUpdate;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class GetFunctionIdeaCellular {

	/**
	 * Holds the rows of one fetch that passed the temp-table duplicate check; they are inserted
	 * into the temporary table as one batch.
	 */
	List<IdeaCellularinfo> caseList = new ArrayList<IdeaCellularinfo>();
	List<IdeaNotOkSpinerInfo> spnCancelReasonList = new ArrayList<IdeaNotOkSpinerInfo>();
	List<IdeaCellularinfo> tempcaseList = new ArrayList<IdeaCellularinfo>();
	/**
	 * Rows copied from the temp list that are not yet in the packet table; this list is filled
	 * only when the status is "1".
	 */
	List<IdeaCellularinfo> maincaseList = new ArrayList<IdeaCellularinfo>();

	private Context context;
	DataBaseHandlerIdeaInsert dbInsert;
	DataBaseHandlerIdeaSelect dbselect;
	DataBaseHandlerIdeaUpdate dbupdate;


	public GetFunctionIdeaCellular(Context context) 
	{
		this.context = context;
		dbInsert=new DataBaseHandlerIdeaInsert(context);
		dbselect=new DataBaseHandlerIdeaSelect(context);
		dbupdate=new DataBaseHandlerIdeaUpdate(context);

	}


	/**
	 * Posts the comma-joined MSDN and manifest lists with the status to the server in the
	 * background. Nothing is sent when mSDN is null, and the reply is not read.
	 */
	public void setNotificationStatus(String mSDN,String manifest, String notificationStatus) 
	{
		if (mSDN != null) 
		{
			AsyncTask<String, Void, String> notiUpdate = new AsyncTask<String, Void, String>() {				
				@Override
				protected String doInBackground(String... params) 
				{
					String mSDN = params[0];
					String manifest=params[1];
					String notificationStatus = params[2];

					return ServiceRequestResponse.getJSONString("SP_Android_Post_NotificationAccept",
							new String[]{"@MSDN","@ManifestID","@Status"}, new String[]{mSDN,manifest,notificationStatus}, null, null);

				}

				protected void onPostExecute(String result) {
					super.onPostExecute(result);


				};

			};

			notiUpdate.execute(new String[] { mSDN,manifest,notificationStatus });	

		}

	}


	/*Get Idea Case List*/
	public void getIdeaCaseList(final String notiStatus) 
	{


		AsyncTask<Void, Void, String> asyncTask =
				new AsyncTask<Void, Void, String>(){

			@Override
			protected void onPreExecute()
			{
				// The list starts this fetch from its onCreate, before it is in front, so the
				// dialog is asked for once that start has run.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						if (IdeaCellularCaseList.getInstance() != null) IdeaCellularCaseList.getInstance().showDialog();
					}
				});
			}

			protected String doInBackground(Void... params) 
			{
				String jsonResult;

				// The employee id from the operations database is the only parameter, so the reply
				// holds the cases for that employee.
				jsonResult = ServiceRequestResponse.getJSONString("SP_GetIdeaManifestedRecord",
						new String[] { "@ECode" }, new String[] { new DataBaseHandlerOperationSelect(context).funGetEmpId() }, null,null);

				return jsonResult;
			}

			@Override
			protected void onPostExecute(String result) 
			{
				super.onPostExecute(result);

				String mSDN=null;
				String manifest=null;


				if(result != null)
				{
					// A missing key in any row throws JSONException, which abandons the rest of
					// the batch, including the inserts and the status report. The reload at the
					// end still runs because it sits outside this try.
					try {
						JSONArray jsonArray=new JSONArray(result);

						// A first element carrying an Error key marks the whole reply as a
						// failure, so nothing is stored and no status is reported.
						if(jsonArray.length()>0 && !jsonArray.getJSONObject(0).has("Error"))
						{
							for(int i=0;i<jsonArray.length();i++)
							{

								JSONObject jSON=jsonArray.getJSONObject(i);

								// Rows whose MSDN is already in the temporary table are skipped,
								// so a repeated fetch neither inserts them again nor reports them
								// again.
								boolean isMsdnExist=dbselect.getCheckTempPacketForDuplication(jSON.getString("MSDN"));

								if(!isMsdnExist)
								{
									IdeaCellularinfo info=new IdeaCellularinfo();

									info.teleCaller= jSON.getString("TeleCaller");
									info.mSDN=jSON.getString("MSDN");
									info.callingDate= jSON.getString("CallingDate");
									info.customerName = jSON.getString("CustomerName");	
									info.planName= jSON.getString("PlanName");
									info.appointmentDate= jSON.getString("AppointmentDate");
									info.visitAddress = jSON.getString("VisitAddress");
									info.previousOperator= jSON.getString("PreviousOperator");
									info.type = jSON.getString("Type");
									info.uPCNo= jSON.getString("UPCNo");
									info.uPCDate = jSON.getString("UPCDate");
									info.alternateNo= jSON.getString("AlternateNo");
									info.planName1=jSON.getString("PlanName1");
									info.landmark=jSON.getString("Landmark");
									info.time = jSON.getString("Time");
									info.outstation = jSON.getString("Outstation");
									info.manifestid = jSON.getString("ManifestID");
									// Every stored row takes the status passed by the caller
									// rather than a value from the reply.
									info.notificationstatus = notiStatus;

									caseList.add(info);

									// Builds two parallel comma lists in the same order. New rows
									// with MSDN A and B and manifests M1 and M2 give "A,B" and
									// "M1,M2".
									if(mSDN==null)
									{
										mSDN=info.mSDN;

										manifest=info.manifestid;

									}
									else
									{
										mSDN=mSDN+","+info.mSDN;

										manifest=manifest+","+info.manifestid;

									}



								}


							}

							if(caseList.size()>0)
							{
								dbInsert.addTempRecordInIdeaPacket(caseList);

								// notiStatus must not be null here. Only status "1" moves rows on
								// to the packet table; any other status leaves them in the
								// temporary table.
								if(notiStatus.equalsIgnoreCase("1"))
								{
									/*
									 * Add New List In Packet List
									 */

									tempcaseList = dbselect.getTempIdeaCaselist(notiStatus);

									for(int i=0; i<tempcaseList.size(); i++)
									{
										/* Check New Packet For Duplication */
										boolean isMsdnExistInPkt=dbselect.getCheckPacketForDuplication(tempcaseList.get(i).mSDN);

										if(!isMsdnExistInPkt)
										{
											IdeaCellularinfo obj = new IdeaCellularinfo();
											
											obj.teleCaller = tempcaseList.get(i).teleCaller;
											obj.mSDN = tempcaseList.get(i).mSDN;
											obj.callingDate = tempcaseList.get(i).callingDate;
											obj.customerName = tempcaseList.get(i).customerName;
											obj.planName = tempcaseList.get(i).planName;
											obj.appointmentDate = tempcaseList.get(i).appointmentDate;
											obj.visitAddress = tempcaseList.get(i).visitAddress;
											obj.previousOperator = tempcaseList.get(i).previousOperator;
											obj.type = tempcaseList.get(i).type;
											obj.uPCNo = tempcaseList.get(i).uPCNo;
											obj.uPCDate = tempcaseList.get(i).uPCDate;
											obj.alternateNo = tempcaseList.get(i).alternateNo;
											obj.planName1 = tempcaseList.get(i).planName1;
											obj.landmark = tempcaseList.get(i).landmark;
											obj.time = tempcaseList.get(i).time;
											obj.outstation = tempcaseList.get(i).outstation;
											obj.manifestid = tempcaseList.get(i).manifestid;
											obj.notificationstatus = tempcaseList.get(i).notificationstatus;

											maincaseList.add(obj);
										}
									}
									if(maincaseList.size() > 0  )
										{
											dbInsert.addRecordInIdeaPacket(maincaseList);
										}
								}

							}

							if(mSDN!=null)
							{								
								/*Report the accepted or rejected notification to the server*/
								setNotificationStatus(mSDN,manifest,notiStatus);


							}
						}
					} 
					catch (JSONException e) 
					{
						e.printStackTrace();
					}	
				}

				// When the fetch ends, the list on screen drops its dialog and shows the stored cases.
				if (IdeaCellularCaseList.getInstance() != null) {
					IdeaCellularCaseList.getInstance().dismissDialog();
					IdeaCellularCaseList.getInstance().getCaseList(true);
				}
			}
		};     

		asyncTask.execute();

	}

	/*Get NOTOK Spiner Data in app*/
	public void getCancelSpinerData() {
		AsyncTask<Void, Void, String> asyncTask =
				new AsyncTask<Void, Void, String>(){
			protected String doInBackground(Void... params) 
			{
				String jsonResult;

				// The procedure is called with no parameters, and each returned Reason becomes one
				// spinner entry.
				jsonResult = ServiceRequestResponse.getJSONString("SP_GetNotOKReason", null, null, null,null);

				return jsonResult;
			}

			@Override
			protected void onPostExecute(String result) 
			{
				super.onPostExecute(result);
				if(result != null)
				{
					try {
						JSONArray jsonArray=new JSONArray(result);

						if(jsonArray.length()>0 && !jsonArray.getJSONObject(0).has("Error"))
						{
							for(int i=0;i<jsonArray.length();i++)
							{


								JSONObject jSON=jsonArray.getJSONObject(i);


								IdeaNotOkSpinerInfo info=new IdeaNotOkSpinerInfo();

								info.CancelReason=jSON.getString("Reason");
								spnCancelReasonList.add(info);


							}

							if(spnCancelReasonList.size()>0)
							{
								// The reasons are inserted only when the duplication check on
								// IdeaNotOKReason returns false; otherwise the fetched list is
								// dropped.
								if(!dbselect.getCheckDuplication("IdeaNotOKReason"))
								{
									dbInsert.addSpnNotOKReason(spnCancelReasonList);
								}
							}

						}


					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		};     
		asyncTask.execute();


	}


}
