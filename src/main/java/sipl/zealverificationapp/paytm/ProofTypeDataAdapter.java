/*
 * Shows the proof images gathered for a case as rows, each with the proof type and View and Delete
 * buttons. Both buttons act through the current UpdatePytmDetail instance: View hands the entry to
 * setImageForEdit, while Delete asks for confirmation and then calls deleteImageList. If no
 * instance exists, either tap does nothing. The adapter keeps no selection of its own, and each
 * button's tag is reset to the shown entry on every bind, so recycled rows act on the right proof.
 */
package sipl.zealverificationapp.paytm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import sipl.zealverificationapp.AlertDialogManager.AlertDialogManager;
import sipl.zealverificationapp.AlertDialogManager.ICustomClickListener;
import sipl.zealverificationapp.R;
import sipl.zealverificationapp.paytmproperties.PaytmProofType;

public class ProofTypeDataAdapter extends BaseAdapter {
    private Context context;
    private List<PaytmProofType> proofList;
    /**
     * Used only for the delete confirmation.
     */
    AlertDialogManager alertDialog;


    @SuppressLint("SimpleDateFormat")
    public ProofTypeDataAdapter(Context context, List<PaytmProofType> proofList) {
        this.context = context;
        this.proofList = proofList;
        alertDialog = new AlertDialogManager(this.context);
    }

    @Override
    public int getCount() {
        return proofList.size();
    }

    @Override
    public Object getItem(int position) {
        return proofList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so it changes when an entry is deleted and the list is
        // rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // Listeners are attached only to freshly inflated rows and read the entry from the
        // button's tag at click time.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.paytm_prooflist_template, parent, false);
            holder = new ViewHolder();
            holder.txtProofType = (TextView) convertView.findViewById(R.id.txtProofType);
            holder.buttonViewImage = (Button) convertView.findViewById(R.id.buttonViewImage);
            holder.buttonDelete = (Button) convertView.findViewById(R.id.buttonDelete);

            holder.buttonViewImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button buttonTag = (Button) v;
                    final PaytmProofType info = (PaytmProofType) buttonTag.getTag();
                    if (UpdatePytmDetail.getInstance() != null) {
                        UpdatePytmDetail.getInstance().setImageForEdit(info);
                    }
                }
            });

            holder.buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Button buttonTag = (Button) v;
                    final PaytmProofType tagInfo = (PaytmProofType) buttonTag.getTag();
                    // The delete runs only when the user confirms.
                    alertDialog.showDialog("Operation", "Are you sure to delete?", true, new ICustomClickListener() {
                        @Override
                        public void onClick() {
                            if (UpdatePytmDetail.getInstance() != null) {
                                UpdatePytmDetail.getInstance().deleteImageList(tagInfo);
                            }
                        }
                    }, null);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the proof type text is shown; the image is displayed through the View button.
        PaytmProofType info = (PaytmProofType) proofList.get(position);
        holder.txtProofType.setText(info.ProofType);
        holder.buttonViewImage.setTag(info);
        holder.buttonDelete.setTag(info);
        return convertView;
    }

    public void showToastMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Caches a row's views in the row's tag for reuse.
     */
    private class ViewHolder {
        TextView txtProofType;
        Button buttonViewImage, buttonDelete;
    }
}
