/*
 * Keeps a Context and reads the device identifier from the telephony service when asked.
 */
package sipl.zealverificationapp.helperHDFC;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceManager {

    private Context _context;

    /* reads the device IMEI */
    public DeviceManager(Context Context){
        _context = Context;
    }

    public String getDeviceId() {
        // The empty string is returned only if the lookup throws, for example a SecurityException
        // when the phone-state permission is missing; otherwise the service's own value is
        // returned.
        String IMEINo = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager)_context.getSystemService(_context.TELEPHONY_SERVICE);
            IMEINo = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return IMEINo;
    }
}
