/*
 * Binds AirtelBillingPacketInfo items to list rows in one of two modes fixed when the adapter is
 * built. getView inflates each row view once and keeps its child views in a ViewHolder stored as
 * the row's tag, so recycled rows skip the lookups. Each bind therefore rewrites every text,
 * visibility and background. In delivered mode the upload button is tagged with its packet. The
 * button's click listener reads that tag and, when the phone is online, starts
 * DoBackGroundOperation with the packet's AwbNo.
 */
package sipl.zealverificationapp.dataadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoBackGroundOperation;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.properties.AirtelBillingPacketInfo;

/**
 * Adapter for Airtel billing rows, as ICRMIDOCDataAdapter is for ICRM/IDOC. AirtelBillingActivity
 * hands the four case texts to the form as they are shown: the AwbNo text carries a label before
 * ':' (the form and its save take the part after it), the other three are plain values.
 * Delivered rows add the status, the live status and the upload button.
 */
public class AirtelBillingDataAdapter extends BaseAdapter {
    private Context _context;
    private List<AirtelBillingPacketInfo> _billingPacketList;
    /**
     * Set only in the constructor, so every row of one adapter is bound in the same mode.
     */
    boolean IsDelivered = false;
    /**
     * The connection is checked when the upload button is clicked, not when the row is bound.
     */
    ConnectionDetector cd;

    public AirtelBillingDataAdapter(Context context, List<AirtelBillingPacketInfo> billingPacketList, boolean IsDelivered) {
        _context = context;
        _billingPacketList = billingPacketList;
        this.IsDelivered = IsDelivered;
        cd = new ConnectionDetector(context);
    }

    @Override
    public int getCount() {
        // The list is the caller's own object, not a copy, so changes to it show only after the
        // caller notifies the adapter.
        return _billingPacketList.size();
    }

    @Override
    public Object getItem(int position) {
        return _billingPacketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id follows the slot in the list and not the
        // packet.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.airtel_billing_caselist_template, parent, false);
            holder = new ViewHolder();
            holder.txtAitelBillingAwbNo = (TextView) convertView.findViewById(R.id.txtAitelBillingAwbNo);
            holder.txtAitelBillingCustomerName = (TextView) convertView.findViewById(R.id.txtAitelBillingCustomerName);
            holder.txtAitelBillingAddress = (TextView) convertView.findViewById(R.id.txtAitelBillingAddress);
            holder.txtAitelBillingAccountNo = (TextView) convertView.findViewById(R.id.txtAitelBillingAccountNo);
            holder.txtAitelBillingStatus = (TextView) convertView.findViewById(R.id.txtAitelBillingStatus);
            holder.txtAitelBillingLiveStatus = (TextView) convertView.findViewById(R.id.txtAitelBillingLiveStatus);
            holder.ImgBtnUploadLiveAirtelBilling = (ImageButton) convertView.findViewById(R.id.ImgBtnUploadLiveAirtelBilling);
            // The listener is attached once per inflated view, not on each bind. It reads the
            // packet from the button's tag at click time, so a recycled row uploads the packet it
            // currently shows.
            holder.ImgBtnUploadLiveAirtelBilling.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set only by delivered-mode binds, which are also the only binds
                    // that make this button visible.
                    AirtelBillingPacketInfo tagInfo = (AirtelBillingPacketInfo) v.getTag();
                    if (cd.isConnectingToInternet()) {
                        new DoBackGroundOperation(_context, tagInfo.getAwbNo());
                    } else {
                        Toast.makeText(_context, "Please Check your internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AirtelBillingPacketInfo packets = _billingPacketList.get(position);
        holder.txtAitelBillingAwbNo.setText("Awb No: " + packets.getAwbNo());
        holder.txtAitelBillingCustomerName.setText(packets.getCustomerName());
        holder.txtAitelBillingAccountNo.setText(packets.getAccountNumber());
        // In pending mode the row shows the AwbNo, customer name, account number and billing
        // address, and the status views and upload button are hidden.
        if (IsDelivered == false) {
            holder.txtAitelBillingStatus.setVisibility(View.GONE);
            holder.txtAitelBillingLiveStatus.setVisibility(View.GONE);
            holder.ImgBtnUploadLiveAirtelBilling.setVisibility(View.GONE);
            holder.txtAitelBillingAddress.setVisibility(View.VISIBLE);
            holder.txtAitelBillingAddress.setText(packets.getBillingAddress());
        } else {
            holder.txtAitelBillingAddress.setVisibility(View.GONE);
            holder.txtAitelBillingStatus.setVisibility(View.VISIBLE);
            holder.txtAitelBillingLiveStatus.setVisibility(View.VISIBLE);
            holder.ImgBtnUploadLiveAirtelBilling.setVisibility(View.VISIBLE);
            holder.txtAitelBillingStatus.setText(packets.getStatus());
            holder.txtAitelBillingLiveStatus.setText(packets.get_IsUpdatedOnLive());
            // The comparison ignores letter case. Any other live-status text shows the upload
            // arrow instead of the uploaded icon.
            if (packets.get_IsUpdatedOnLive().equalsIgnoreCase("Updated on Live")) {
                holder.ImgBtnUploadLiveAirtelBilling.setBackgroundResource(R.drawable.uploaded_red);
            } else {
                holder.ImgBtnUploadLiveAirtelBilling.setBackgroundResource(R.drawable.arrowuploadblack);
            }
            holder.ImgBtnUploadLiveAirtelBilling.setTag(packets);
        }
        // alternate row backgrounds in the list
        if (position % 2 == 0) {
            // Even positions get list_row_one and odd ones list_row_two, so position 4 gets row
            // one and 5 gets row two. It is set on every bind because a recycled view keeps its
            // previous background.
            convertView.setBackgroundResource(R.drawable.list_row_one);
        } else {
            convertView.setBackgroundResource(R.drawable.list_row_two);
        }
        return convertView;
    }

    /**
     * Holds the row's looked-up child views so a recycled row does not search its layout again.
     */
    private class ViewHolder {
        TextView txtAitelBillingAwbNo, txtAitelBillingCustomerName, txtAitelBillingAddress, txtAitelBillingAccountNo,
                txtAitelBillingStatus, txtAitelBillingLiveStatus;
        ImageButton ImgBtnUploadLiveAirtelBilling;
    }
}
