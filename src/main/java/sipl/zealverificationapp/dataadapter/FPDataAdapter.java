/*
 * Binds a list of FPPacketInfo records to ListView rows built from the caselist_fp_template
 * layout, caching each row's views in a ViewHolder kept on the row's tag. The IsDelivered flag set
 * in the constructor picks one of two row modes for the whole list: pending rows show mobile
 * number and address, delivered rows show verification and live-update status. In delivered mode
 * the upload button's tag holds the row's packet. A click uses that packet to read matching
 * transaction rows from the local database and, when online and rows exist, passes them to
 * DoInBackGroundFPUpdate.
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
import sipl.zealverificationapp.backgroundservices.DoInBackGroundFPUpdate;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import sipl.zealverificationapp.helper.ConnectionDetector;
import sipl.zealverificationapp.properties.FPPacketInfo;

public class FPDataAdapter extends BaseAdapter {
    private Context _context;
    private List<FPPacketInfo> _fpPacketList;
    Date DATEOBJ;
    SimpleDateFormat TIMEFORMATOBJ;
    Calendar calander;
    boolean IsDelivered = false;
    ConnectionDetector cd;
    DataBaseHandlerOperationSelect dbObj;
    DoInBackGroundFPUpdate bgObj;
    /**
     * Holds the rows fetched by the most recent upload click; one field is shared by every row's
     * listener, so each click overwrites it.
     */
    private List<FPPacketInfo> fpListUPD;

    @SuppressLint("SimpleDateFormat")
    public FPDataAdapter(Context context,
                         List<FPPacketInfo> fpPacketList,
                         boolean IsDelivered) {
        _context = context;
        _fpPacketList = fpPacketList;
        DATEOBJ = new Date();
        TIMEFORMATOBJ = new SimpleDateFormat("HH:mm");
        calander = new GregorianCalendar();
        // Chooses the row mode for every row that getView binds.
        this.IsDelivered = IsDelivered;
        // The database helper is used only by the upload click handler, to fetch the rows to send.
        dbObj=new DataBaseHandlerOperationSelect(context);
        cd=new ConnectionDetector(context);
    }

    @Override
    public int getCount() {
        return _fpPacketList.size();
    }

    @Override
    public Object getItem(int position) {
        return _fpPacketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id moves to another packet when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available: inflate one, look up its views
        // once, and keep them in a ViewHolder on the view's tag so later binds skip findViewById.
        if (convertView == null) {
            LayoutInflater mInflater = (LayoutInflater) _context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = mInflater.inflate(R.layout.caselist_fp_template,
                    parent, false);
            holder = new ViewHolder();
            holder.txtFPPacketID = (TextView) convertView
                    .findViewById(R.id.txtFPPacketID);
            holder.txtCustomerNameFP = (TextView) convertView
                    .findViewById(R.id.txtCustomerNameFP);
            holder.txtMobileNoFP = (TextView) convertView
                    .findViewById(R.id.txtMobileNoFP);
            holder.txtAwbNoFP = (TextView) convertView
                    .findViewById(R.id.txtAwbNoFP);
            holder.txtAddressFP = (TextView) convertView
                    .findViewById(R.id.txtAddressFP);

            holder.txtDeliveredStatusFP = (TextView) convertView
                    .findViewById(R.id.txtDeliveredStatusFP);
            holder.txtLiveStatusFP = (TextView) convertView
                    .findViewById(R.id.txtLiveStatusFP);

            holder.ImgBtnUploadLiveFP = (ImageButton) convertView
                    .findViewById(R.id.ImgBtnUploadLiveFP);
            // The listener is attached once per inflated view, not per bind, so it cannot capture
            // a packet; it reads the packet from the button's tag, which the delivered branch
            // resets on each bind.
            holder.ImgBtnUploadLiveFP.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                final ImageButton tag=(ImageButton)v;
                    final FPPacketInfo taglistinfo = (FPPacketInfo) tag.getTag();
                    // The lookup is keyed by both AWB number and packet ID and runs before the
                    // connectivity check, so it happens even when offline.
                    fpListUPD=dbObj.funGetFPPacketTransDataForUpdate(taglistinfo.getAwbNo(),taglistinfo.getFPPacketID());

                    if (cd.isConnectingToInternet()) {
                        // An empty result starts nothing and shows no message.
                        if (fpListUPD.size() > 0){
                            bgObj = new DoInBackGroundFPUpdate(_context,fpListUPD);}
                    }
                    else{
                        Toast.makeText(_context, "Please Check Internet Connection.", Toast.LENGTH_LONG).show();
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            // Recycled row: reuse the holder stored when the view was inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        FPPacketInfo packets = (FPPacketInfo) _fpPacketList.get(position);
        holder.txtFPPacketID.setText(packets.getFPPacketID());
        holder.txtCustomerNameFP.setText("Name: " + packets.getDriverName());
        holder.txtAwbNoFP.setText(Html.fromHtml("<b>Awb No: </b> "
                + packets.getAwbNo()));
        // Each branch sets visibility explicitly, because a recycled view may still show the other
        // mode's fields.
        if (IsDelivered == false) {
            holder.txtDeliveredStatusFP.setVisibility(View.GONE);
            holder.txtLiveStatusFP.setVisibility(View.GONE);
            holder.ImgBtnUploadLiveFP.setVisibility(View.GONE);

            holder.txtMobileNoFP.setVisibility(View.VISIBLE);
            holder.txtAddressFP.setVisibility(View.VISIBLE);

            holder.txtMobileNoFP.setText(Html.fromHtml("<b>Mobile No: </b>"
                    + packets.getMobileNo()));
            holder.txtAddressFP.setText(Html.fromHtml("<b>Address: </b>  "
                    + packets.getAddress()));


        } else {
            holder.txtMobileNoFP.setVisibility(View.GONE);
            holder.txtAddressFP.setVisibility(View.GONE);

            holder.txtDeliveredStatusFP.setVisibility(View.VISIBLE);
            holder.txtLiveStatusFP.setVisibility(View.VISIBLE);

            holder.txtDeliveredStatusFP.setText(Html.fromHtml("<b>Verification Status: </b> "
                    + packets.getVerificationStatus()));
            holder.txtLiveStatusFP.setText(Html.fromHtml("<b>Updated On Live: </b> "
                    + packets.getIsUpdateOnLive()));
            // The match ignores case, so "updated on live" also selects uploaded_red; any other
            // text, including an empty string, selects arrowuploadblack.
            if (packets.getIsUpdateOnLive().equalsIgnoreCase("Updated On Live")) {
                holder.ImgBtnUploadLiveFP.setBackgroundResource(R.drawable.uploaded_red);
            }else {
                holder.ImgBtnUploadLiveFP.setBackgroundResource(R.drawable.arrowuploadblack);
            }
            // Ties the current packet to the button so the shared click listener acts on this row
            // and not on the one the view showed before.
            holder.ImgBtnUploadLiveFP.setTag(packets);
        }

        // alternate row backgrounds in the list
        if (position % 2 == 0) {
            // Set on every bind, e.g. positions 0 and 2 get list_row_one and 1 and 3 get
            // list_row_two, since a recycled view keeps its old background.
            convertView.setBackgroundResource(R.drawable.list_row_one);
        } else {
            convertView.setBackgroundResource(R.drawable.list_row_two);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView txtFPPacketID, txtCustomerNameFP, txtMobileNoFP,
                txtAwbNoFP, txtAddressFP,txtDeliveredStatusFP,txtLiveStatusFP;
        ImageButton ImgBtnUploadLiveFP;
    }

    /**
     * Adds four hours to the hour part of an "H:mm" string using the shared calendar and keeps the
     * minute text as given; e.g. "22:15" gives 22 + 4 wrapping to 2, so "2:15", with no zero
     * padding. An empty string returns empty; a string with no colon or a non-numeric hour throws.
     */
    public String getRemainingTime(String Time) {
        String RemTime = "";
        if (!Time.equalsIgnoreCase("")) {
            calander.set(Calendar.HOUR_OF_DAY,
                    Integer.parseInt(Time.split(":")[0]));
            // Adding through the calendar wraps past midnight into the next day; only the hour is
            // read back, so the day change does not affect the result.
            calander.add(Calendar.HOUR_OF_DAY, 4);
            RemTime = calander.get(Calendar.HOUR_OF_DAY) + ":"
                    + Time.split(":")[1];
        }

        return RemTime;
    }
}
