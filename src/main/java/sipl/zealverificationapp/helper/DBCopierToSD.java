package sipl.zealverificationapp.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the app's databases into the app's own files folder, as a backup that a debuggable build
 * lets be read off the phone. Only debuggable builds copy, and never to shared storage: the
 * databases hold the applicants' personal data.
 */
public class DBCopierToSD {

    public void CopyDBToSDCard(Context context) {
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        File databases = new File(context.getApplicationInfo().dataDir, "databases");
        File backup = new File(context.getFilesDir(), "databases");
        File[] files = databases.listFiles();
        if (files == null) {
            return;
        }
        backup.mkdirs();
        for (File file : files) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(new File(backup, file.getName()))) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                Log.e("DBCopierToSD", String.valueOf(e.getMessage()));
            }
        }
    }
}
