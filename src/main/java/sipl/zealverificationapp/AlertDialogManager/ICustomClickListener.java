/*
 * A no-argument callback that AlertDialogManager runs when a dialog button is pressed.
 */
package sipl.zealverificationapp.AlertDialogManager;

public interface ICustomClickListener {
    void onClick();
}
