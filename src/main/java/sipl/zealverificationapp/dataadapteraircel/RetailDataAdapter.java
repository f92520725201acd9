/*
 * Binds a list of RetailCommonInfo records to list rows, showing each case's fields and, for
 * undelivered lists, a live-status label and an upload button. Each row's call button dials the
 * record's MSISDN. Its upload button checks location and connectivity, loads the full record by
 * AWB number for RETAIL or COCP cases, and posts it with the coordinates to a stored-procedure web
 * call inside an AsyncTask. The JSON reply decides which toast is shown and, on success, marks the
 * record's live status as updated. State shared between the click handler and the task lives in
 * adapter fields: latitude, longitude, info, jsonResponse and pDialog.
 */
package sipl.zealverificationapp.dataadapteraircel;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationUpdate;
import sipl.zealverificationapp.gpstracker.GPSTracker;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.properties.AircelRetail_Info;
import sipl.zealverificationapp.properties.RetailCommonInfo;
import sipl.zealverificationapp.webservicesHDFC.ServiceRequestResponse;

public class RetailDataAdapter extends BaseAdapter {
	private Context _context;
	/**
	 * getCount, getItem and getView index this list directly, so a row position is always a list
	 * index.
	 */
	private List<RetailCommonInfo> listRetail;
	Date DATEOBJ;
	SimpleDateFormat TIMEFORMATOBJ;
	Calendar calander;
	ConnectionDetector cd;
	String UserID = "";
	/**
	 * Chosen by the caller; when true, getView hides the status labels and the upload button, so
	 * the row only displays data.
	 */
	boolean IsDelivered = false;
	/**
	 * Written by doInBackground and read by onPostExecute: empty means nothing was sent, null or
	 * an exception message means the call failed.
	 */
	String jsonResponse = "";
	String latitude = "";
	String longitude = "";
	ProgressDialog pDialog;
	GPSTracker gps;
	int whichToUpdate = 0;
	/**
	 * Record for the upload in progress, set by the click handler and read by the background task;
	 * it is reset to null on each click.
	 */
	AircelRetail_Info info = null;

	@SuppressLint("SimpleDateFormat")
	public RetailDataAdapter(Context context, List<RetailCommonInfo> _listRetail, boolean IsDelivered) {
		_context = context;
		listRetail = _listRetail;
		DATEOBJ = new Date();
		TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
		calander = new GregorianCalendar();
		this.IsDelivered = IsDelivered;
		cd = new ConnectionDetector(context);
		gps = new GPSTracker(_context);
	}

	@Override
	public int getCount() {
		return listRetail.size();
	}

	@Override
	public Object getItem(int position) {
		return listRetail.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it identifies a slot in the list rather than a
		// particular record.
		return position;
	}

	/**
	 * Caches a row's child views so a recycled row skips findViewById; it is stored as the row
	 * view's tag at the end of the inflate branch.
	 */
	private class ViewHolder {
		TextView txtAWBNO, txtApplicantName, txtCategory, txtMobileNo, txtMSISDN, txtPermanentAddress,
				txtAlternateAddress, txtDeliveredStatus, txtLiveStatus, txtRetail, txtPlan, txtPin, txtCasedate,
				txtCVAT, txtAlternateMobNo;

		ImageButton ImgBtnUploadLive, btnCall;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflation and listener wiring happen only for a new row. A recycled convertView keeps
		// its holder and listeners, so the listeners must read the record from the button tag
		// instead of capturing position.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.retail_templet, parent, false);
			holder = new ViewHolder();
			holder.txtCategory = (TextView) convertView.findViewById(R.id.txtCategory);
			holder.txtAWBNO = (TextView) convertView.findViewById(R.id.txtAWBNO);
			holder.txtApplicantName = (TextView) convertView.findViewById(R.id.txtApplicantName);
			holder.txtMobileNo = (TextView) convertView.findViewById(R.id.txtMobileNo);
			holder.txtMSISDN = (TextView) convertView.findViewById(R.id.txtMSISDN);
			holder.txtPermanentAddress = (TextView) convertView.findViewById(R.id.txtPermanentAddress);
			holder.txtAlternateAddress = (TextView) convertView.findViewById(R.id.txtAlternateAddress);
			holder.ImgBtnUploadLive = (ImageButton) convertView.findViewById(R.id.ImgBtnUploadLive);
			holder.txtDeliveredStatus = (TextView) convertView.findViewById(R.id.txtDeliveredStatus);
			holder.txtLiveStatus = (TextView) convertView.findViewById(R.id.txtLiveStatus);
			holder.txtRetail = (TextView) convertView.findViewById(R.id.txtRetail);
			holder.txtPlan = (TextView) convertView.findViewById(R.id.txtPlan);
			holder.txtPin = (TextView) convertView.findViewById(R.id.txtPin);
			holder.txtCasedate = (TextView) convertView.findViewById(R.id.txtCasedate);
			holder.txtCVAT = (TextView) convertView.findViewById(R.id.txtCVAT);
			holder.txtAlternateMobNo = (TextView) convertView.findViewById(R.id.txtAlternateMobNo);
			holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.arrowuploadblack);
			holder.btnCall = (ImageButton) convertView.findViewById(R.id.btnCall);
			// A focusable child inside a list row takes focus and stops the row itself from
			// receiving item clicks, so the button is made non-focusable.
			holder.btnCall.setFocusable(false);
			holder.btnCall.setFocusableInTouchMode(false);
			holder.btnCall.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					ImageButton tag = (ImageButton) v;
					// The tag holds the record bound by the most recent getView for this row,
					// which keeps recycled rows acting on the record they currently show.
					RetailCommonInfo tagInfo = (RetailCommonInfo) tag.getTag();

					// Empty and short numbers are rejected before dialing; for example "98765" has
					// length 5 and gets the invalid-number toast, while a 10-digit number is
					// dialed.
					if (tagInfo.getMSISDN().toString().equalsIgnoreCase("")) {
						Toast.makeText(_context, "Phone No Does Not Exists...", Toast.LENGTH_SHORT).show();
					} else if (tagInfo.getMSISDN().toString().length() < 10) {
						Toast.makeText(_context, "Invalid Phone No To Call...", Toast.LENGTH_SHORT).show();
					} else {
						// call
						Toast.makeText(_context, "Calling..." + tagInfo.getMSISDN(), Toast.LENGTH_SHORT).show();
						String number = tagInfo.getMSISDN().toString();
						Intent callIntent = new Intent(Intent.ACTION_CALL);
						// FLAG_ACTIVITY_NEW_TASK lets startActivity work when _context is not an
						// Activity; ACTION_CALL dials at once and needs the CALL_PHONE permission.
						callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						callIntent.setData(Uri.parse("tel:" + number));
						_context.startActivity(callIntent);
					}

				}
			});
			holder.ImgBtnUploadLive.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Location GPS checking

					if (!CheckGPS()) {
						ShowMessage("Can't save untill GPS is not unabled.");
					}

					else {
						ImageButton tag = (ImageButton) v;
						RetailCommonInfo tagInfo = (RetailCommonInfo) tag.getTag();
						final String AwbNo = tagInfo.getAwbNo();
						String Category = tagInfo.getCategory();

						if (!cd.isConnectingToInternet()) {
							ShowMessage("Internet connection not Available");

						} else {

							// Clearing info stops a record from an earlier click being sent for a
							// category that loads nothing.
							info = null;
							// Only RETAIL and COCP load a record; for any other category info
							// stays null, the task sends nothing, and onPostExecute reports the
							// record as not updated.
							if (Category.equalsIgnoreCase("RETAIL") || Category.equalsIgnoreCase("COCP")) {
								info = new DataBaseHandlerOperationSelect(_context).getRetailRecordToUpdateOnLive(AwbNo);
							}

							new AsyncTask<Void, Void, Void>() {

								@Override
								protected void onPreExecute() {
									// The dialog cannot be cancelled, so the screen stays blocked
									// until onPostExecute dismisses it.
									pDialog = new ProgressDialog(_context);
									pDialog.setCancelable(false);
									pDialog.setMessage("Please wait...");
									pDialog.show();
								}

								@Override
								protected Void doInBackground(Void... params) {
									try {

										// Reset so that a reply from a previous upload is never
										// read again.
										jsonResponse = "";
										if (info != null) {
											// The names and values arrays are matched by position,
											// as are the two image arrays, so adding a parameter
											// means inserting its name and its value at the same
											// index in both. The EmpId lookup also runs on this
											// background thread.
											jsonResponse = ServiceRequestResponse.getJSONString(
													"SP_Android_InsertIntoAircelPacketTrans", new String[] {

															"@AircelManifestAwbNoID", "@AwbNo",
															"@IsNegativeArea", "@CorrectionInAdreess",
															"@NameAndDesignation", "@EMailID", "@ContactNumber",
															"@NoOfConnectionApplied",
															"@AppliedNoConfirmed",

															"@SimDelivered", "@POA_POI", "@POA_POISeenNo",
															"@NatureOfBusiness",

															"@VerifiersObservationComment", "@ExistingNoofPhones",
															"@CompanyExistingSince", "@TypeOfOwnership",

															"@Industry", "@CompanySignboardSeen", "@EmployeeWorking",
															"@EmployeesSeen",

															"@OfficeSetup", "@OfficeOwnership",
															"@VerifiersObservationAboutLocality",

															"@NeighboursConfirmation", "@FinalStatus", "@Reason",
															"@CompanyName",

															"@Designation", "@JobStability", "@OfficeAddress",
															"@TypeOfAccomodation",

															"@HouseOwnership", "@DurationOfStay", "@EmployementStatus",
															"@EmployementSegment",

															"@EmployementType", "@VehicleOwned", "@Ecode",
															"@Latitude", "@Longitude", "@AddressProof",
															"@CustomerProof", "@CustomerHouseProof",
															"@VerificationDate", "@VerificationTime", "@Relation",
															"@AddressFound", "@AdditionalLandmark", "@PersonMet",
															"@CreditCard", "@AnnualIncome", "@Turnover", "@Loan",
															"@Gender"

													},
													new String[] { info.getAircelManifestID(), info.getAwbNo(),
															info.getIsNegativeArea(), info.getCorrectionInAddress(),
															info.getNameAndDesignation(),
															info.getEMailID(),
															info.getContactNumber(),
															info.getNoOfConnectionsApplied(),
															info.getAppliedNoConfirmed(),
															info.getSimDelivered(),
															info.getPoaPoi(),
															info.getPoaPoiSeenNo(),
															info.getNatureOfBusiness(),
															info.getVerifierObservationComments(),
															info.getExistingNoOfPhones(),
															info.getCompanyExistingSince(),
															info.getTypeOfOwnership(),
															info.getIndustryType(),
															info.getCompanySignboardSeen(),
															info.getEmployeeWorking(),
															info.getEmployeesSeen(),
															info.getOfficeSetup(),
															info.getOfficeOwnership(),
															info.getRetailVerifierObservationAboutLOCALITY(),
															info.getIOIPNeighboursConfirmation(),
															info.getFinalStatus(),
															info.getReason(),
															info.getCompanyName(),
															info.getApplicantDesignation(),
															info.getJobStability(),
															info.getOfficeAddress(),
															info.getTypeOfAccomodation(),
															info.getHouseOwnership(),
															info.getDurationOfStay(),
															info.getEmployementStatus(),
															info.getEmployementSegmentSector(),
															info.getEmployementType(),
															info.getVehicleOwned(),

															new DataBaseHandlerOperationSelect(_context).funGetEmpId(), // EmpId
															latitude, longitude, info.getDocumentProof(),
															info.getCustomerProof(), info.getHouseProof(),
															info.getVerificationDate(), info.getVerificationTime(),
															info.getRelation(), info.getAddressFound(),
															info.getAdditionalLandmark(), info.getMetPerson(),
															info.getCreditCard(), info.getAnualIncome(),
															info.getTurnOver(), info.getLoan(), info.getGender()

													},
													// image parameters sent as strings
													new String[] { "@ApplicantSignature", "@AddressProofPhoto",
															"@CustomerProofPhoto", "@CustomerHouseProofPhoto" },
													new String[] { info.getApplicantSignature(),
															info.getAddressPhoto(), info.getApplicantPhoto(),
															info.getHousePhoto() });

										}

									} catch (Exception e) {
										// The exception message becomes the reply. A null message
										// falls into the not-updated branch; any other message
										// usually fails JSON parsing, and the parser's error text
										// is then shown.
										jsonResponse = e.getMessage();
									}

									return null;
								}

								@Override
								protected void onPostExecute(Void result) {
									if (pDialog.isShowing())
										pDialog.dismiss();

									// The reply is expected to be a JSON array, and only its first
									// object is examined.
									if (jsonResponse == null || jsonResponse.equals("")) {
										ShowMessage("Record not updated please try again.");
									} else {
										try {
											JSONArray jsonArr = new JSONArray(jsonResponse);
											if (jsonArr.length() == 0) {
												ShowMessage("Record not updated, please try again.");
											} else if (jsonArr.getJSONObject(0).has("Error")) {
												ShowMessage(jsonArr.getJSONObject(0).getString("Error"));
											} else if (jsonArr.getJSONObject(0).getString("Res")
													.equalsIgnoreCase("Success")) {
												// For a reply of [{"Res":"Success"}], a success
												// toast is shown and the live status of AwbNo,
												// captured as final when clicked, is updated.
												ShowMessage("Record updated successfully");
												new DataBaseHandlerOperationUpdate(_context)
														.updatedRetailLiveStatus(AwbNo);

											} else if (jsonArr.getJSONObject(0).getString("Res")
													.equalsIgnoreCase("Fail")) {
												ShowMessage("Record not updated, please try again.");
											} else if (jsonArr.getJSONObject(0).getString("Res")
													.equalsIgnoreCase("DUP")) {
												// DUP means the server already holds this record, so
												// nothing is updated on the device.
												ShowMessage("Record already updated");
											} else {
												// Any other Res value is shown to the user exactly
												// as received.
												ShowMessage(jsonArr.getJSONObject(0).getString("Res"));
											}

										} catch (JSONException e) {
											ShowMessage(e.getMessage());

										}
									}
								}
							}.execute();
						}
					}
				}
			});
			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Binding runs for both new and recycled rows, so every field that can differ between
		// records is set again here.
		RetailCommonInfo info = (RetailCommonInfo) listRetail.get(position);

		holder.txtCategory.setText(info.getCategory());
		holder.txtAWBNO.setText(info.getAwbNo());
		holder.txtApplicantName.setText(info.getApplicantName());
		holder.txtMobileNo.setText(info.getAltMobileNo1());
		holder.txtMSISDN.setText(info.getMSISDN());
		holder.txtPermanentAddress.setText(info.getPermanentAddress());
		holder.txtAlternateAddress.setText(info.getAlternateAddress());
		holder.txtCasedate.setText(info.getCaseDate());
		holder.txtPlan.setText(info.getPlan());
		holder.txtPin.setText(info.getPinCode());
		holder.txtCVAT.setText(info.getCVAT());
		holder.txtAlternateMobNo.setText(info.getAlternateMobileTwo());
		// ************************ Viewing Record(Delivered And UnDelivered)
		// *******************************************************//

		holder.btnCall.setTag(info);
		holder.ImgBtnUploadLive.setTag(info);
		// Each visibility is set explicitly in both branches, so a recycled row never keeps the
		// state of a previously bound record.
		if (IsDelivered) {
			holder.txtDeliveredStatus.setVisibility(View.GONE);
			holder.txtLiveStatus.setVisibility(View.GONE);
			holder.ImgBtnUploadLive.setVisibility(View.GONE);
		} else {
			holder.txtDeliveredStatus.setVisibility(View.GONE);
			holder.txtLiveStatus.setVisibility(View.VISIBLE);
			holder.ImgBtnUploadLive.setVisibility(View.VISIBLE);
			holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.arrowuploadblack);
			holder.txtDeliveredStatus.setText("Delivery Status-" + info.getDeliveryStatus());
			holder.txtLiveStatus.setText("Live Status-" + info.getLiveStatus());

			// The comparison ignores case; a record whose live status is "Updated On Live" shows
			// the red uploaded icon, and any other status shows the black upload arrow.
			if (info.getLiveStatus().equalsIgnoreCase("Updated On Live")) {
				holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.uploaded_red);
				holder.btnCall.setVisibility(View.GONE);

			} else {
				holder.ImgBtnUploadLive.setBackgroundResource(R.drawable.arrowuploadblack);
				holder.btnCall.setVisibility(View.GONE);
			}
		}

		String Category = info.getCategory();
		// RETAIL is shown as it is and COCP as CORPORATION; any other category leaves this text
		// unchanged.
		if (Category.equalsIgnoreCase("RETAIL")) {
			holder.txtRetail.setText("RETAIL");
		} else if (Category.equalsIgnoreCase("COCP")) {
			holder.txtRetail.setText("CORPORATION");
		}

		return convertView;
	}

	/**
	 * Shows a short toast on _context; the click listeners and the task call it on the UI thread.
	 */
	public void ShowMessage(String msg) {
		Toast.makeText(_context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Adds four hours to the hour of an HH:mm string and keeps the minutes. For example, "09:30"
	 * becomes "13:30", and "22:15" wraps to "2:15" without zero padding. An empty string returns
	 * "", and input without a colon throws when index 1 is read.
	 */
	public String getRemainingTime(String Time) {
		String RemTime = "";
		if (!Time.equalsIgnoreCase("")) {
			// The shared calendar's hour is overwritten on each call, so an earlier call's add
			// does not affect later results.
			calander.set(Calendar.HOUR_OF_DAY, Integer.parseInt(Time.split(":")[0]));
			calander.add(Calendar.HOUR_OF_DAY, 4);
			RemTime = calander.get(Calendar.HOUR_OF_DAY) + ":" + Time.split(":")[1];
		}
		return RemTime;
	}

	/**
	 * Reports whether a location can be obtained and stores the coordinates as text for the
	 * upload; otherwise it shows the tracker's settings alert and returns false.
	 */
	private boolean CheckGPS() {
		// A new tracker is created on each check so that the coordinates are read fresh for every
		// upload.
		gps = new GPSTracker(_context);
		boolean isGPSEnabled;
		if (gps.canGetLocation()) {
			latitude = Double.toString(gps.getLatitude());
			longitude = Double.toString(gps.getLongitude());
			isGPSEnabled = true;
		} else {
			gps.showSettingsAlert();
			isGPSEnabled = false;
		}
		return isGPSEnabled;
	}
}
