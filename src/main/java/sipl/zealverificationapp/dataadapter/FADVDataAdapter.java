/*
 * Binds FADVPacketInfo items to list rows in one of two modes fixed when the adapter is built. Row
 * views are reused through a ViewHolder stored as each view's tag. The packet id and manifest
 * number are written bare, and the other fields get bold labels through Html.fromHtml. In
 * delivered mode the upload button is tagged with its packet. A click loads that packet's stored
 * details by AwbNo, manifest number and packet id, and hands them to DoInBackGroundFADVUpdate when
 * the phone is online and at least one detail row exists.
 */
package sipl.zealverificationapp.dataadapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoInBackGroundFADVUpdate;
import sipl.zealverificationapp.dbhandlerfadv.DataBaseHandlerFADVSelect;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.properties.FADVPacketDetailsInfo;
import sipl.zealverificationapp.properties.FADVPacketInfo;

/**
 * Adapter for FADV packet rows, as FPDataAdapter is for FP. Pending rows show the case details;
 * delivered rows show the status, the live status and the upload button. FADVListActivity reads
 * the labelled texts after their first ":" and the packet id and manifest number raw.
 */
public class FADVDataAdapter extends BaseAdapter {
    private Context _context;
    private List<FADVPacketInfo> _fadvPacketList;
    boolean IsDelivered = false;
    ConnectionDetector cd;
    /**
     * Created once per adapter and shared by the click listeners of all rows.
     */
    DataBaseHandlerFADVSelect dbObj;

    public FADVDataAdapter(Context context, List<FADVPacketInfo> fadvPacketList, boolean IsDelivered) {
        _context = context;
        _fadvPacketList = fadvPacketList;
        this.IsDelivered = IsDelivered;
        dbObj = new DataBaseHandlerFADVSelect(context);
        cd = new ConnectionDetector(context);
    }

    @Override
    public int getCount() {
        // The size of the caller's list, which is held here without being copied.
        return _fadvPacketList.size();
    }

    @Override
    public Object getItem(int position) {
        return _fadvPacketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands in as the id, so ids are not tied to a packet.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.fadv_caselist_template, parent, false);
            holder = new ViewHolder();
            holder.txtFADVPacketID = (TextView) convertView.findViewById(R.id.txtFADVPacketID);
            holder.txtFADVManifestNo = (TextView) convertView.findViewById(R.id.txtFADVManifestNo);
            holder.txtAwbNoFADV = (TextView) convertView.findViewById(R.id.txtAwbNoFADV);
            holder.txtCustomerNameFADV = (TextView) convertView.findViewById(R.id.txtCustomerNameFADV);
            holder.txtClientNameFADV = (TextView) convertView.findViewById(R.id.txtClientNameFADV);
            holder.txtCaseRefNoFADV = (TextView) convertView.findViewById(R.id.txtCaseRefNoFADV);
            holder.txtContactNoFADV = (TextView) convertView.findViewById(R.id.txtContactNoFADV);
            holder.txtAddressFADV = (TextView) convertView.findViewById(R.id.txtAddressFADV);
            holder.txtDeliveredStatusFADV = (TextView) convertView.findViewById(R.id.txtDeliveredStatusFADV);
            holder.txtLiveStatusFADV = (TextView) convertView.findViewById(R.id.txtLiveStatusFADV);
            holder.ImgBtnUploadLiveFADV = (ImageButton) convertView.findViewById(R.id.ImgBtnUploadLiveFADV);
            // Attached once per inflated view. The packet is taken from the button's tag when
            // clicked, so recycling the row never points the listener at an old packet.
            holder.ImgBtnUploadLiveFADV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FADVPacketInfo packet = (FADVPacketInfo) v.getTag();
                    // The details are read before the connection check, so an offline click still
                    // queries the database and then only shows the toast.
                    List<FADVPacketDetailsInfo> details = dbObj.funGetFADVForUpdate(packet.getAwbNo(), packet.getManifestNo(), packet.getFADVPacketID());
                    if (cd.isConnectingToInternet()) {
                        // With zero detail rows the click starts no upload and shows no message.
                        if (details.size() > 0) {
                            new DoInBackGroundFADVUpdate(_context, details);
                        }
                    } else {
                        Toast.makeText(_context, "Please Check Internet Connection.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FADVPacketInfo packets = _fadvPacketList.get(position);
        // These four texts are set before the mode branch, so a recycled row shows the current
        // packet's values in both modes.
        holder.txtFADVPacketID.setText(packets.getFADVPacketID());
        holder.txtFADVManifestNo.setText(packets.getManifestNo());
        // Html.fromHtml turns the <b> label into bold text, and the AwbNo follows after a space.
        holder.txtAwbNoFADV.setText(Html.fromHtml("<b>Awb No: </b> " + packets.getAwbNo()));
        holder.txtCustomerNameFADV.setText("Name: " + packets.getCandidateName());
        // Pending mode shows client, case reference, contact and address. Every visibility is set
        // explicitly so the row never relies on the layout's defaults.
        if (IsDelivered == false) {
            holder.txtDeliveredStatusFADV.setVisibility(View.GONE);
            holder.txtLiveStatusFADV.setVisibility(View.GONE);
            holder.ImgBtnUploadLiveFADV.setVisibility(View.GONE);

            holder.txtClientNameFADV.setVisibility(View.VISIBLE);
            holder.txtCaseRefNoFADV.setVisibility(View.VISIBLE);
            holder.txtContactNoFADV.setVisibility(View.VISIBLE);
            holder.txtAddressFADV.setVisibility(View.VISIBLE);

            holder.txtClientNameFADV.setText(Html.fromHtml("<b>Client: </b>" + packets.getClientName()));
            holder.txtCaseRefNoFADV.setText(Html.fromHtml("<b>Case Ref No: </b>" + packets.getCaseRefNo()));
            holder.txtContactNoFADV.setText(Html.fromHtml("<b>Contact No: </b>" + packets.getContactNumber()));
            holder.txtAddressFADV.setText(Html.fromHtml("<b>Address: </b>  " + packets.getCompleteAddress()));
        } else {
            holder.txtClientNameFADV.setVisibility(View.GONE);
            holder.txtCaseRefNoFADV.setVisibility(View.GONE);
            holder.txtContactNoFADV.setVisibility(View.GONE);
            holder.txtAddressFADV.setVisibility(View.GONE);

            holder.txtDeliveredStatusFADV.setVisibility(View.VISIBLE);
            holder.txtLiveStatusFADV.setVisibility(View.VISIBLE);
            holder.ImgBtnUploadLiveFADV.setVisibility(View.VISIBLE);

            holder.txtDeliveredStatusFADV.setText(Html.fromHtml("<b>Verification Status: </b> " + packets.getPktCurrentStatus()));
            holder.txtLiveStatusFADV.setText(Html.fromHtml("<b>Updated On Live: </b> " + packets.getLiveStatus()));
            // The select labels an uploaded case "Update On Live".
            if (packets.getLiveStatus().equalsIgnoreCase("Update On Live")) {
                // The match ignores letter case. Any other live-status text shows the upload
                // arrow.
                holder.ImgBtnUploadLiveFADV.setBackgroundResource(R.drawable.uploaded_red);
            } else {
                holder.ImgBtnUploadLiveFADV.setBackgroundResource(R.drawable.arrowuploadblack);
            }
            // The tag is set again on each delivered bind, so the recycled button always carries
            // the packet now shown.
            holder.ImgBtnUploadLiveFADV.setTag(packets);
        }

        // alternate row backgrounds in the list
        if (position % 2 == 0) {
            // Even positions get list_row_one and odd ones list_row_two, reset each bind because
            // recycled views keep their old background.
            convertView.setBackgroundResource(R.drawable.list_row_one);
        } else {
            convertView.setBackgroundResource(R.drawable.list_row_two);
        }
        return convertView;
    }

    /**
     * Caches the row's child views found at inflation, so binds skip findViewById.
     */
    private class ViewHolder {
        TextView txtFADVPacketID, txtFADVManifestNo, txtAwbNoFADV, txtCustomerNameFADV, txtClientNameFADV,
                txtCaseRefNoFADV, txtContactNoFADV, txtAddressFADV, txtDeliveredStatusFADV, txtLiveStatusFADV;
        ImageButton ImgBtnUploadLiveFADV;
    }
}
