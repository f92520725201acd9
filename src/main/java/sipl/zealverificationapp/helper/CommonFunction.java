/*
 * Stateless helpers that reformat dates and read the clock, test whether text parses as JSON, draw
 * a random one-time password, and report the device's maker and model and the total and free bytes
 * of the data and external storage volumes. Each method builds its own formatter, random source or
 * StatFs, so instances hold no state and calls may come in any order.
 */
package sipl.zealverificationapp.helper;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommonFunction {

    /** "17-12-2026" becomes "17-Dec-2026", the form LoginActivity writes as OTPDate. */
    public String getDateFormatddMMMYYYY(String ddMMyyyy) {
        try {
            // Parses with the day-month-year pattern and prints with a month abbreviation; text
            // that fails to parse returns the empty string instead of throwing, so a caller cannot
            // tell bad input from an empty result.
            return new SimpleDateFormat("dd-MMM-yyyy").format(new SimpleDateFormat("dd-MM-yyyy").parse(ddMMyyyy));
        } catch (Exception e) {
            return "";
        }
    }

    /** The time of day, as "HH:mm". */
    public String getCurrentTime() {
        // The HH pattern is the 24-hour clock, so a quarter past nine in the evening reads 21:15.
        return new SimpleDateFormat("HH:mm").format(new Date());
    }

    /** True when the text is a JSON array or object. */
    public static boolean IsJSONValid(String text) {
        try {
            // An object is tried first and an array only when that fails, so plain text and bare
            // numbers end as false.
            new JSONObject(text);
            return true;
        } catch (Exception notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (Exception notArray) {
                return false;
            }
        }
    }

    /** A six-digit one-time password. */
    public String getRandomOTPNumber() {
        // nextInt(900000) gives 0 to 899999, so the sum spans 100000 to 999999 and always has six
        // digits with no leading zero.
        return String.valueOf(100000 + new SecureRandom().nextInt(900000));
    }

    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public String getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The raw byte count is returned as text, unscaled; the other three size methods do the
        // same.
        return String.valueOf(stat.getTotalBytes());
    }

    public String getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return String.valueOf(stat.getAvailableBytes());
    }

    public String getTotalExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return String.valueOf(stat.getTotalBytes());
    }

    public String getAvailableExternalMemorySize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return String.valueOf(stat.getAvailableBytes());
    }
}
