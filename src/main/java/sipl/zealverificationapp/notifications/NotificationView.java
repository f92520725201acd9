/*
 * Shows the title and text extras of the intent that opened it in two text views; it keeps no
 * state and offers no actions. A missing extra gives null, which a TextView shows as empty.
 */
package sipl.zealverificationapp.notifications;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import sipl.zealverificationapp.R;

/**
 * Opened from a notification: shows its "title" and "text".
 */
public class NotificationView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_view);
        ((TextView) findViewById(R.id.tvNotificationTitle)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tvNotificationText)).setText(getIntent().getStringExtra("text"));
    }
}
