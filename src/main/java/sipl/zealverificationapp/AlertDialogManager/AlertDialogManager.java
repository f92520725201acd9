/*
 * Builds and shows a dialog that cannot be dismissed with back or an outside tap, and passes
 * button presses to ICustomClickListener callbacks so callers never deal with Android's
 * DialogInterface listeners.
 */
package sipl.zealverificationapp.AlertDialogManager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {

    private final Context context;

    public AlertDialogManager(Context context) {
        this.context = context;
    }

    /** OK runs onOk; with showCancel there is also a Cancel button that runs onCancel. */
    public void showDialog(String title, String message, boolean showCancel, final ICustomClickListener onOk, final ICustomClickListener onCancel) {
        // Because setCancelable(false) blocks back presses and outside taps, a button press is the
        // only way to close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // A null onOk still lets OK close the dialog, but no action runs.
                if (onOk != null) {
                    onOk.onClick();
                }
            }
        });
        // When showCancel is false the dialog has only OK, so onCancel is never called even when
        // it is given.
        if (showCancel) {
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (onCancel != null) {
                        onCancel.onClick();
                    }
                }
            });
        }
        builder.show();
    }
}
