/*
 * Holds only a private log tag built from the class name and has no behaviour.
 */
package sipl.zealverificationapp.helper;

public class CustomPushReceiver {
    private final String TAG = CustomPushReceiver.class.getSimpleName();
}
