/*
 * Starts the app from SplashScreen before every test and follows the login flow. Start-up loads
 * employee and lookup data into the local database, and login checks the fields and the password.
 * A correct login sends a daily OTP by SMS, which must be typed into a dialog before
 * ClientsActivity opens. The tables read through standIn() show the SMS outbox, the stored OTP and
 * the device record.
 */
package sipl.zealverificationapp.baseclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sipl.zealverificationapp.TestPhone;
import sipl.zealverificationapp.dbhandler.DataBaseHandlerOperationSelect;
import standin.AppHost;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private AppHost host;

    /**
     * Runs before each test, so every test begins once the splash screen has handed over to
     * LoginActivity, as the first test checks.
     */
    @Before
    public void startApp() throws Exception {
        host = new AppHost();
        host.start(SplashScreen.class, new Intent());
    }

    /**
     * An empty string leaves that field blank, which is how the required-field checks are reached.
     */
    private void login(String user, String password) {
        host.type("txtUserId", user);
        host.type("txtPassword", password);
        host.tap("btnLogin");
    }

    @Test
    public void startLoadsTheEmployeeLookupsReasonsAndPushTokenThenOpensLogin() throws Exception {
        assertTrue(host.current() instanceof LoginActivity);
        DataBaseHandlerOperationSelect select = new DataBaseHandlerOperationSelect(RuntimeEnvironment.getApplication());
        assertEquals("E1001", select.funGetEmpId());
        assertEquals("9876543210", select.funGetEmpPhoneNo("E1001"));
        assertEquals(18, select.funGetTableCount("CustomerRelation"));
        assertEquals(5, select.funGetTableCount("Company"));
        assertEquals(6, select.funGetTableCount("NEGATIVEREASON"));
        // The push token is read back from the employee row, where both columns must hold the same
        // non-empty value.
        Map<String, String> employee = host.standIn().query("SELECT DeviceToken, InstallationID FROM Employee WHERE ECode = 'E1001'").get(0);
        assertFalse(employee.get("DeviceToken").isEmpty());
        assertEquals(employee.get("DeviceToken"), employee.get("InstallationID"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        login("", "ravi@123");
        assertEquals("Please Enter UserID.", host.toast());
        login("E1001", "");
        assertEquals("Please Enter Password.", host.toast());
        login("E1001", "wrong");
        assertEquals("InValid UserID or Password.", host.toast());
        assertTrue(host.current() instanceof LoginActivity);
        // After three refusals no SMS has been queued, so no OTP goes out for a refused login.
        assertTrue(host.standIn().query("SELECT * FROM SmsOutbox").isEmpty());
    }

    @Test
    public void dailyOtpIsSentBySmsAndOpensTheClientsThenTheDayNeedsNoNewOtp() throws Exception {
        login("E1001", "ravi@123");
        List<Map<String, String>> sms = host.standIn().query("SELECT MobNo, Msg FROM SmsOutbox");
        assertEquals(1, sms.size());
        assertEquals("9876543210", sms.get(0).get("MobNo"));
        // The OTP taken from the host must equal the one stored for the employee, and the device
        // id is recorded for E1001 during the same login.
        String otp = TestPhone.lastOtp(host);
        assertEquals(otp, host.standIn().query("SELECT OTP FROM Employee WHERE ECode = 'E1001'").get(0).get("OTP"));
        assertEquals(AppHost.DEVICE_ID, host.standIn().query("SELECT IMEINo FROM AndroidDeviceInfo WHERE ECode = 'E1001'").get(0).get("IMEINo"));
        host.type("dialog", otp);
        host.tap("OK");
        assertTrue(host.current() instanceof ClientsActivity);

        // The same day the server answers Success: no new SMS, straight to the clients.
        host.start(LoginActivity.class, new Intent());
        login("E1001", "ravi@123");
        assertTrue(host.current() instanceof ClientsActivity);
        assertEquals(1, host.standIn().query("SELECT * FROM SmsOutbox").size());
    }

    @Test
    public void aWrongOtpIsRefusedAndTheBoxCanBeOpenedAgain() throws Exception {
        login("E1001", "ravi@123");
        // This value cannot match the stored OTP, so verification fails and the user stays on the
        // login screen.
        host.type("dialog", "000000x");
        host.tap("OK");
        assertEquals("OTP Verification Failed.", host.toast());
        assertTrue(host.current() instanceof LoginActivity);
        // After a failed OTP the openpopup view becomes visible. Tapping it shows the dialog
        // again, so the same OTP can be entered without logging in again.
        View reopen = host.view("openpopup");
        assertEquals(View.VISIBLE, reopen.getVisibility());
        host.tap("openpopup");
        assertNotNull(host.dialog());
        host.type("dialog", TestPhone.lastOtp(host));
        host.tap("OK");
        assertTrue(host.current() instanceof ClientsActivity);
    }
}
