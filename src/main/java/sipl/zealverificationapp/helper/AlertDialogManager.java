package sipl.zealverificationapp.helper;

import android.app.AlertDialog;
import android.content.Context;

import sipl.zealverificationapp.R;

public class AlertDialogManager {

    /** A dialog with an OK button that closes it; status picks an icon, null shows none. */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("OK", null);
        if (status != null) {
            builder.setIcon(status ? android.R.drawable.ic_dialog_info : R.drawable.fail);
        }
        builder.show();
    }
}
