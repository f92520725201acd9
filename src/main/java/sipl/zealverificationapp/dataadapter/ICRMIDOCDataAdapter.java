/*
 * Binds AirtelPacketInfo records to ListView rows built from the caselisttemplate layout, caching
 * each row's views in a ViewHolder kept on the row's tag. The IsDelivered flag set in the
 * constructor decides which fields every row shows. Pending rows get mobile, date, address, a
 * start time and an end time four hours later from getRemainingTime. Delivered rows get
 * verification status, live-update status, TAT and an upload button. The button's tag holds the
 * row's packet, and a click passes that packet's AWB number to DoBackGroundOperation when a
 * connection is available, or shows a toast otherwise.
 */
package sipl.zealverificationapp.dataadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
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

import sipl.zealverificationapp.R;
import sipl.zealverificationapp.backgroundservices.DoBackGroundOperation;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.properties.AirtelPacketInfo;

public class ICRMIDOCDataAdapter extends BaseAdapter {
    private Context _context;
    private List<AirtelPacketInfo> _airtelPacketList;
    Date DATEOBJ;
    SimpleDateFormat TIMEFORMATOBJ;
    Calendar calander;
    /**
     * Fixed per adapter; selects the pending or delivered field set for every row.
     */
    boolean IsDelivered = false;
    ConnectionDetector cd;
    @SuppressLint("SimpleDateFormat")
    public ICRMIDOCDataAdapter(Context context,
                                   List<AirtelPacketInfo> airtelPacketList,
                                   boolean IsDelivered)
    {
        _context = context;
        _airtelPacketList = airtelPacketList;
        DATEOBJ=new Date();
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        calander=new GregorianCalendar();
        this.IsDelivered=IsDelivered;
        // Checked on each upload click, not at bind time, so the connection state is read at the
        // moment of the click.
        cd=new ConnectionDetector(context);
    }
    @Override
    public int getCount() {
        return _airtelPacketList.size();
    }
    @Override
    public Object getItem(int position) {
        return _airtelPacketList.get(position);
    }
    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not follow a packet when the list is reordered or
        // changed.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // Only a freshly inflated view runs this block: views are looked up once, the click
        // listener is attached once, and the holder is stored on the view for reuse.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) _context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.caselisttemplate, parent,
                    false);
            holder = new ViewHolder();
            holder.txtCustomerName = (TextView) convertView.findViewById(R.id.txtCustomerName);
            holder.txtMobileNo = (TextView) convertView
                    .findViewById(R.id.txtMobileNo);
            holder.txtAwbNo = (TextView) convertView
                    .findViewById(R.id.txtAwbNo);
            holder.txtDate = (TextView) convertView
                    .findViewById(R.id.txtDate);
            holder.txtAddress = (TextView) convertView
                    .findViewById(R.id.txtAddress);
            holder.txtStartTime = (TextView) convertView
                    .findViewById(R.id.txtStartTime);

            holder.txtRemaningTime = (TextView) convertView
                    .findViewById(R.id.txtRemaningTime);

            holder.txtDeliveredStatus = (TextView) convertView
                    .findViewById(R.id.txtDeliveredStatus);
            holder.txtLiveStatus = (TextView) convertView
                    .findViewById(R.id.txtLiveStatus);
            holder.txtTAT = (TextView) convertView
                    .findViewById(R.id.txtTAT);

            holder.ImgBtnUploadLiveICRMIDOC = (ImageButton) convertView
                    .findViewById(R.id.ImgBtnUploadLiveICRMIDOC);
            // One listener serves whatever packet the view is later bound to, because it reads the
            // packet from the button's tag at click time rather than capturing it here.
            holder.ImgBtnUploadLiveICRMIDOC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        final ImageButton tag=(ImageButton)v;
                        final AirtelPacketInfo tagInfo=(AirtelPacketInfo)tag.getTag();
                        // Only the AWB number is taken from the packet; it is the sole value
                        // passed on for the upload.
                        String AwbNo=tagInfo.getAwbNo();
                    if(cd.isConnectingToInternet())
                    {
                        // The constructor is the only call made with the AWB number; the reference
                        // is not kept after this block.
                        DoBackGroundOperation obj=new DoBackGroundOperation(_context,AwbNo);
                    }else{
                        Toast.makeText(_context, "Please Check your internet Connection", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            // Recycled row: reuse the cached views; the content below is rewritten for the new
            // position.
            holder = (ViewHolder) convertView.getTag();
        }
        AirtelPacketInfo packets = (AirtelPacketInfo) _airtelPacketList.get(position);
        holder.txtCustomerName.setText("Name: " + packets.getCustomerName());
        holder.txtAwbNo.setText(Html.fromHtml("<b>Awb No: </b> "
                + packets.getAwbNo()));
        // Both branches set the visibility of every mode-specific view, because a recycled view
        // may come from either mode and would otherwise keep the other mode's fields.
        if (IsDelivered==false){
            holder.txtDeliveredStatus.setVisibility(View.GONE);
            holder.txtLiveStatus.setVisibility(View.GONE);
            holder.txtTAT.setVisibility(View.GONE);
            holder.ImgBtnUploadLiveICRMIDOC.setVisibility(View.GONE);

            holder.txtMobileNo.setVisibility(View.VISIBLE);
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtAddress.setVisibility(View.VISIBLE);
            holder.txtStartTime.setVisibility(View.VISIBLE);
            holder.txtRemaningTime.setVisibility(View.VISIBLE);



            holder.txtMobileNo.setText(Html.fromHtml("<b>Mobile No: </b>"
                    + packets.getMobileNo()));
            holder.txtDate.setText(Html.fromHtml("<b>Date:</b> "
                    + packets.getDEDate()));
            holder.txtAddress.setText(Html.fromHtml("<b>Address: </b>  "
                    + packets.getCustomerAddress()));
            holder.txtStartTime.setText(Html.fromHtml("<b>Start Time: </b> "
                    + packets.getTime()));
            // The end time is the start time plus four hours; e.g. a start of "09:30" shows
            // "13:30" and "21:05" shows "1:05", and an empty start time shows an empty end time.
            holder.txtRemaningTime.setText(Html.fromHtml("<b>End Time: </b> "
                    + getRemainingTime(packets.getTime())));
        }else{
            holder.txtMobileNo.setVisibility(View.GONE);
            holder.txtDate.setVisibility(View.GONE);
            holder.txtAddress.setVisibility(View.GONE);
            holder.txtStartTime.setVisibility(View.GONE);
            holder.txtRemaningTime.setVisibility(View.GONE);

            holder.txtDeliveredStatus.setVisibility(View.VISIBLE);
            holder.txtLiveStatus.setVisibility(View.VISIBLE);
            holder.txtTAT.setVisibility(View.VISIBLE);
            holder.ImgBtnUploadLiveICRMIDOC.setVisibility(View.VISIBLE);

            // The comparison ignores case, so "Updated On Live" matches as well; any other value
            // gets the black arrow icon.
            if (packets.getIsIsUpdatedOnLive().equalsIgnoreCase("Updated on Live")) {
                holder.ImgBtnUploadLiveICRMIDOC.setBackgroundResource(R.drawable.uploaded_red);
            }else {
                holder.ImgBtnUploadLiveICRMIDOC.setBackgroundResource(R.drawable.arrowuploadblack);
            }

            holder.txtDeliveredStatus.setText(Html.fromHtml("<b>Verification Status: </b> "
                    + packets.getVerificationStatus()));
            holder.txtLiveStatus.setText(Html.fromHtml("<b>Updated On Live: </b> "
                    + packets.getIsIsUpdatedOnLive()));
            holder.txtTAT.setText(Html.fromHtml("<b>TAT: </b> "
                    + packets.getTAT()));
            // Refreshed on every delivered bind so a click on a recycled row sends this packet's
            // AWB number, not the previous one's.
            holder.ImgBtnUploadLiveICRMIDOC.setTag(packets);

        }
        // alternate row backgrounds in the list
        if (position % 2 == 0) {
            // Even positions get list_row_one and odd get list_row_two, e.g. position 3 gets
            // list_row_two; set on every bind so recycled views do not keep a stale background.
            convertView.setBackgroundResource(R.drawable.list_row_one);
        } else {
            convertView.setBackgroundResource(R.drawable.list_row_two);
        }
        return convertView;
    }
    private class ViewHolder {
        TextView txtCustomerName, txtMobileNo, txtAwbNo, txtDate,
                txtAddress, txtStartTime,
                txtRemaningTime,txtDeliveredStatus,txtLiveStatus,txtTAT;
        ImageButton ImgBtnUploadLiveICRMIDOC;
    }
    /**
     * Takes an "H:mm" start time and returns the hour four hours later with the original minute
     * text, using the calendar shared across rows; e.g. "23:40" becomes "3:40". An empty string
     * returns empty; a value with no colon or a non-numeric hour throws.
     */
    public String getRemainingTime(String Time) {
        String RemTime = "";
        if (!Time.equalsIgnoreCase("")) {
            // Only the hour is set, so the calendar's date and minutes are left as they were; the
            // result reads back only the hour, which wraps to 0–23 after the add.
            calander.set(Calendar.HOUR_OF_DAY,Integer.parseInt(Time.split(":")[0]));
            calander.add(Calendar.HOUR_OF_DAY, 4);
            RemTime = calander.get(Calendar.HOUR_OF_DAY) + ":"+ Time.split(":")[1];
        }
        return RemTime;
    }
}
