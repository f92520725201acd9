package sipl.zealverificationapp;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.baseclasses.SplashScreen;
import sipl.zealverificationapp.dbhandler.DataBaseHandler;
import standin.AppHost;

/** Brings the app from its start to a given point, for the tests of the jobs that begin there. */
public final class TestPhone {

    private TestPhone() {
    }

    /** The last OTP the stand-in's SMS outbox holds. */
    public static String lastOtp(AppHost host) throws Exception {
        String msg = host.standIn().query("SELECT Msg FROM SmsOutbox ORDER BY Id DESC LIMIT 1").get(0).get("Msg");
        Matcher digits = Pattern.compile("(\\d+)$").matcher(msg);
        digits.find();
        return digits.group(1);
    }

    /** Starts the app and logs the seeded employee in through the day's OTP: ClientsActivity shows. */
    public static AppHost loggedIn() throws Exception {
        AppHost host = new AppHost();
        host.start(SplashScreen.class, new Intent());
        host.type("txtUserId", "E1001");
        host.type("txtPassword", "ravi@123");
        host.tap("btnLogin");
        host.type("dialog", lastOtp(host));
        host.tap("OK");
        return host;
    }

    /** One value (first column, first row) of the phone's own database, or null. */
    public static String local(String sql, String... args) {
        try (SQLiteDatabase db = new DataBaseHandler(RuntimeEnvironment.getApplication()).getReadableDatabase();
             Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The text a TextView of the current screen shows. */
    public static String text(AppHost host, String id) {
        return ((TextView) host.view(id)).getText().toString();
    }
}
