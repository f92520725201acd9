package sipl.zealverificationapp.helper;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Names the file the camera writes a photo into. */
public class ImageCaptureClass {

    /** A file:// Uri of a new image file in the app's picture folder, which is made if missing. */
    public Uri getOutputMediaFileUri(int type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ZealVerificationApp");
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        return Uri.fromFile(new File(dir, "IMG_" + stamp + ".jpg"));
    }
}
