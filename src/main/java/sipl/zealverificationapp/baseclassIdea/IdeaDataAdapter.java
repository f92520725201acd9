/*
 * Binds a list of IdeaCellularinfo cases to ListView rows, each showing customer name, mobile
 * number and address. In pending mode a row offers a button that opens IdeaFIFormActivity with the
 * case's fields as Intent extras. Otherwise the row shows an upload icon. When online, tapping it
 * reads the saved entry form for that mobile number from the local database and posts it with the
 * employee id to the SP_UpdateIdeaCellularRecord service on a background task. On a success
 * message it marks the case live both in the local tables and in the in-memory list, under a
 * progress dialog.
 */
package sipl.zealverificationapp.baseclassIdea;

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
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaSelect;
import sipl.zealverificationapp.dbHandlerIdea.DataBaseHandlerIdeaUpdate;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class IdeaDataAdapter extends BaseAdapter {
	private Context context;
	private List<IdeaCellularinfo> ideacaseList;
	/**
	 * Filled once by CheckGPS during construction; both stay null when no location fix is
	 * available.
	 */
	String latitude, longitude;
	ProgressDialog pDialog;
	/**
	 * Fixed by the caller for the whole list: true shows the entry form button on every row, false
	 * shows the upload icon instead.
	 */
	boolean isPending=false;
	String selectedRemarks = null;
	/**
	 * Carries the mobile number of the uploaded record from doInBackground to onPostExecute, where
	 * it keys the local live-status update; one field shared by every row's upload task.
	 */
	String mobno = "";
	ConnectionDetector cd;
	GPSTracker gps;
	AlertDialogManager alertDialog;

	DataBaseHandlerIdeaSelect dbSelect;
	DataBaseHandlerIdeaUpdate dbUpdate;
	DataBaseHandlerOperationSelect dboperationSelect;
	@SuppressLint("SimpleDateFormat")
	public IdeaDataAdapter(Context context, List<IdeaCellularinfo> ideacaseList, boolean isPending) {
		this.context = context;
		this.ideacaseList = ideacaseList;
		this.isPending = isPending;
		cd = new ConnectionDetector(this.context);
		gps = new GPSTracker(this.context);
		alertDialog = new AlertDialogManager(this.context);
		dbUpdate = new DataBaseHandlerIdeaUpdate(this.context);
        dbSelect = new DataBaseHandlerIdeaSelect(this.context);
        dboperationSelect = new DataBaseHandlerOperationSelect(this.context);
		// CheckGPS runs at construction, so the location settings prompt can appear as soon as the
		// adapter is built when location is unavailable.
		CheckGPS();
	}

	@Override
	public int getCount() {
		return ideacaseList.size();
	}

	@Override
	public Object getItem(int position) {
		return ideacaseList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself is the id, so ids only stay tied to a case while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Listeners are attached only when a row is first inflated and recycled rows keep them,
		// which is why each listener reads its case from the clicked view's tag rather than
		// capturing a position.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.idea_caselist_template, parent, false);
			holder = new ViewHolder();
			holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txtCustomerName);
			holder.txtCustomerMobNo = (TextView) convertView.findViewById(R.id.txtCustomerMobNo);
			holder.txtAddress = (TextView) convertView.findViewById(R.id.txtAddress);
			holder.btnEntryForm = (Button) convertView.findViewById(R.id.btnEntryForm);
			holder.imgUploadLive = (ImageView) convertView.findViewById(R.id.imgUploadLive);
			holder.btnEntryForm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag is reset on every getView call, so this is the case currently shown
					// in the row; the extra keys must match those IdeaFIFormActivity reads,
					// including the capital K of KeycustomerName.
					Button buttonTag = (Button) v;
					IdeaCellularinfo info = (IdeaCellularinfo) buttonTag.getTag();
					Intent intent = new Intent(context, IdeaFIFormActivity.class);
					intent.putExtra("keyteleCaller", ((IdeaCellularinfo)info).teleCaller);
					intent.putExtra("keymSDN",((IdeaCellularinfo)info).mSDN);
					intent.putExtra("keycallingDate",((IdeaCellularinfo)info).callingDate);
					intent.putExtra("KeycustomerName",((IdeaCellularinfo)info).customerName);
					intent.putExtra("keyplanName",((IdeaCellularinfo)info).planName);
					intent.putExtra("keyappointmentDate",((IdeaCellularinfo)info).appointmentDate);
					intent.putExtra("keyvisitAddress",((IdeaCellularinfo)info).visitAddress);
					intent.putExtra("keypreviousOperator",((IdeaCellularinfo)info).previousOperator);
					intent.putExtra("keytype",((IdeaCellularinfo)info).type);
					intent.putExtra("keyuPCNo",((IdeaCellularinfo)info).uPCNo);
					intent.putExtra("keyuPCDate",((IdeaCellularinfo)info).uPCDate);
					intent.putExtra("keyalternateNo",((IdeaCellularinfo)info).alternateNo);
					intent.putExtra("keyplanName1",((IdeaCellularinfo)info).planName1);
					intent.putExtra("keylandmark",((IdeaCellularinfo)info).landmark);
					intent.putExtra("keytime",((IdeaCellularinfo)info).time);
					intent.putExtra("keyoutstation",((IdeaCellularinfo)info).outstation);
					intent.putExtra("keymanifestid",((IdeaCellularinfo)info).manifestid);
					context.startActivity(intent);
				}
			});
			holder.imgUploadLive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ImageView tag = (ImageView)v;
					final IdeaCellularinfo Info = (IdeaCellularinfo)tag.getTag();
					// Without a connection nothing is queued, so the user has to tap again once
					// online.
					if (!cd.isConnectingToInternet()) {
						showToastMessage("Internet connection not Available");
					} else {
						new AsyncTask<Void, Void, String>() {
							protected void onPreExecute() {
								showDialog();
							}
							protected String doInBackground(Void... params) {
								String result = "";
								// The upload sends the locally saved entry form found by the
								// case's mSDN, not the list item's own fields; if none is stored
								// the result stays empty and onPostExecute reports that the record
								// was not updated.
								IdeaEntryFormInfo info = dbSelect.getIdeaCaselistForUpdate(Info.mSDN);
								String EmpId = dboperationSelect.funGetEmpId();

								if (info != null) {
									mobno = info.mobileNo;
									// The nine parameter names are paired by position with the
									// nine values, so both arrays must keep the same order; the
									// Base64 address photo is passed separately as @Photo.
									result = ServiceRequestResponse.getJSONString(
											"SP_UpdateIdeaCellularRecord", new String[] {
													"@IdeaManifestID",
													"@MSDN",
													"@LeadRemarks",
													"@NotOkRemarks",
													"@VerificationDate",
													"@VerificationTime",
													"@Latitude",
													"@Longitude",
													"@UpdatedBy"
											}, new String[] {
													info.manifestid,
													info.mobileNo,
													info.leadRemarks,
													info.cancelReason,
													info.visitDate,
													info.visitTime,
													info.latitude,
													info.longitude,
													EmpId
											}, new String[] { "@Photo" }, new String[] { info.addressPhoto });
								}
								return result;
							}

							@Override
							protected void onPostExecute(String result) {
								dismissDialog();
								notifyDataSetChanged();
								String resultResponse = result;
								// An empty result, an empty JSON array, an Error key in the first
								// object or an unrecognised Msg each end in a message only; just a
								// Msg equal to "Successfully Updated." (case ignored) changes any
								// state.
								if (resultResponse != null && !resultResponse.equals("")) {
									try {
										JSONArray jsonArr = new JSONArray(resultResponse);
										if (jsonArr.length() == 0) {
											showToastMessage("Record not updated, please try again.");
										} else {
											if (jsonArr.getJSONObject(0).has("Error")) {
												showToastMessage(jsonArr.getJSONObject(0).getString("Error"));
											} else {
												if (jsonArr.getJSONObject(0).getString("Msg").equalsIgnoreCase("Record already updated.")) {
													showToastMessage("Record is allready updated.");
												} else if (jsonArr.getJSONObject(0).getString("Msg").equalsIgnoreCase("Successfully Updated.")) {
													// Updates both local tables and the in-memory item,
													// so notifyDataSetChanged redraws the row with the
													// red icon without reloading the list.
													updateCaseLiveStatus(mobno);
													Info.IsUpdatedOnLive = "Yes";
													new AlertDialogManager(context).showDialog("Success", "Successfully Updated", false, null, null);
													notifyDataSetChanged();
												} else {
													String msg = jsonArr.getJSONObject(0).getString("Msg");
													new AlertDialogManager(context).showDialog("Fail", msg, false, null, null);
												}
											}
										}
									} catch (JSONException e) {
										// A response that is not a JSON array, or whose first
										// object lacks Msg, ends here and shows the parser's
										// message.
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
		IdeaCellularinfo info = ideacaseList.get(position);
		holder.txtCustomerName.setText("Customer Name: " + info.customerName);
		holder.txtCustomerMobNo.setText("Mobile No: " + info.mSDN);
		holder.txtAddress.setText("Address: " + info.visitAddress);
		holder.btnEntryForm.setTag(info);
		if(isPending){
			holder.imgUploadLive.setVisibility(View.GONE);
			holder.btnEntryForm.setVisibility(View.VISIBLE);
		}else{
			holder.imgUploadLive.setVisibility(View.VISIBLE);
			holder.btnEntryForm.setVisibility(View.GONE);
			// Both branches set the background so a recycled row never keeps the previous case's
			// icon; IsUpdatedOnLive must be non-null for every case shown in non-pending mode.
			if(info.IsUpdatedOnLive.equalsIgnoreCase("Yes")){
				holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_red_24dp);
			}else{
				holder.imgUploadLive.setBackgroundResource(R.drawable.ic_update_black_24dp);
			}
		}
		holder.imgUploadLive.setTag(info);
		return convertView;
	}
	/**
	 * Marks the case live in both the entry-form table and the case detail table, each matched by
	 * mobile number.
	 */
	public void updateCaseLiveStatus(String mobileNo){
		dbUpdate.updateEntryFormIdeaCaseLiveStatus(mobileNo);
		dbUpdate.updateIdeaDetailLiveStatus(mobileNo);
	}
	public void showToastMessage(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}


	/**
	 * Takes one location fix into latitude and longitude and returns true, or opens the location
	 * settings prompt and returns false.
	 */
	private boolean CheckGPS() {
		boolean gpsStatus = false;
		gps = new GPSTracker(context);

		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());

			gpsStatus = true;
		} else {
			gps.showSettingsAlert();
		}
		return gpsStatus;
	}
	/**
	 * Each call creates a new dialog and replaces pDialog, so dismissDialog closes only the most
	 * recently shown one.
	 */
	public void showDialog() {
		pDialog = new ProgressDialog(context);
		pDialog.setMessage("Please wait...");
		pDialog.setCancelable(false);
		pDialog.show();
	}

	// Method Dismiss Dialog
	public void dismissDialog() {
		if (pDialog != null)
			pDialog.dismiss();
	}
	/**
	 * Caches the row's views so findViewById runs only when a row is inflated.
	 */
	private class ViewHolder {
		TextView txtCustomerName, txtCustomerMobNo, txtAddress;
		Button btnEntryForm;
		ImageView imgUploadLive;
	}
}
