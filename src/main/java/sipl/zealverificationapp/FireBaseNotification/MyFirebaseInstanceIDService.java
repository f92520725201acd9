package sipl.zealverificationapp.FireBaseNotification;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * The phone's push registration token, which the app sends to the web service.
 */
public class MyFirebaseInstanceIDService {

    public String getDeviceToken() {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
