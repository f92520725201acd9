/*
 * Takes a single location snapshot in the constructor and answers every later query from it, with
 * no location updates registered. The GPS provider is tried first, and the network provider is
 * read only when GPS gave no fix. A missing location permission leaves the tracker with no
 * position instead of failing.
 */
package sipl.zealverificationapp.gpstracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Reads the phone's position once, when built: the newest fix of the GPS or network provider,
 * whichever is switched on.
 */
public class GPSTracker {

    private final Context mContext;

    private Location location;

    public GPSTracker(Context context) {
        mContext = context;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                // If GPS is on but has no cached fix, getLastKnownLocation returns null and the
                // network provider is tried next.
                if (location == null && locationManager.isProviderEnabled(provider)) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        } catch (SecurityException e) {
            // Without permission getLastKnownLocation throws SecurityException, which is caught
            // here so construction still succeeds, with no position.
            location = null;
        }
    }

    /** True when a provider is on and gave a position. */
    public boolean canGetLocation() {
        return location != null;
    }

    public double getLatitude() {
        // Returns 0 when there is no fix, which looks the same as a real 0 latitude unless
        // canGetLocation is checked.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /** Offers to open the location settings. */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS Settings");
        alertDialog.setMessage("GPS is not enabled. Do you want to go to the settings menu?");
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings. The position is never read again after
                // construction, so a new GPSTracker is needed to pick up a fix once location is
                // turned on.
                mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        alertDialog.setNegativeButton("Cancel", null);
        alertDialog.show();
    }
}
