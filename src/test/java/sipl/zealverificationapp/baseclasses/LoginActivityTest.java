/*
 * Builds LoginActivity through Robolectric's full setup, which creates, starts and resumes it. It
 * checks that the user id, password and login views exist, and that the view for reopening the OTP
 * box starts hidden.
 */
package sipl.zealverificationapp.baseclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sipl.zealverificationapp.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginScreenInflatesEveryViewItLooksUp() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.txtUserId));
        assertNotNull(activity.findViewById(R.id.txtPassword));
        assertNotNull(activity.findViewById(R.id.btnLogin));
        assertEquals(View.GONE, activity.findViewById(R.id.openpopup).getVisibility());
    }
}
