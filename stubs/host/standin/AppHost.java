// The host's part, which a phone and its user would play: Robolectric runs the app, and this class
// grants the manifest's permissions (as installing the app would), gives the phone the device id
// the seeded employee is registered to and a GPS fix, plays the camera (it writes a small image to
// the Uri it is handed), keeps the stack of screens the app starts and finishes, waits for the
// app's background work, and shows and drives the screen: the README's start command reads
// commands from standard input, and the tests drive the same methods.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

public class AppHost {

    /** The device id the seeded employee E1001 is registered to. */
    public static final String DEVICE_ID = "356938035643809";

    private static WebServiceStandIn standIn;

    /** The app's AsyncTasks run one after another on this thread, as on a phone; BACKGROUND counts those not done. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    private final List<Screen> stack = new ArrayList<Screen>();

    private String lastToast;

    /** One screen the app started, and who waits for its result. */
    private static class Screen {
        ActivityController<? extends Activity> controller;
        Screen parent;
        int requestCode = -1;
    }

    /** Starts the stand-in once, on a fresh store, and makes the phone ready for the app. */
    public AppHost() throws Exception {
        if (standIn == null) {
            standIn = new WebServiceStandIn(0);
        } else {
            standIn.reset();
        }
        System.setProperty("zeal.service.url", standIn.url());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(DEVICE_ID);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(28.6139);
        fix.setLongitude(77.2090);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            BACKGROUND.incrementAndGet();
            WORKER.execute(() -> {
                try {
                    task.run();
                } finally {
                    BACKGROUND.decrementAndGet();
                }
            });
        });
    }

    /**
     * The phone's media scanner, which Android asks when an app of targetSdk below 30 hands the
     * camera a file:// Uri; it names the same file (the phone's would give its content Uri).
     */
    public static class MediaScanner extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new java.io.File(arg)));
            return out;
        }
        /**
         * Query, getType, insert, delete and update do nothing here and give null or 0. The
         * phone's media provider, unlike this stub, answers queries with a Cursor and returns the
         * new row's content Uri from insert.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
    }

    public WebServiceStandIn standIn() {
        return standIn;
    }

    /** Opens a screen as the launcher would, and waits until the app is idle. */
    public Activity start(Class<? extends Activity> activity, Intent intent) {
        Screen screen = new Screen();
        screen.controller = Robolectric.buildActivity(activity, intent.setClass(RuntimeEnvironment.getApplication(), activity)).setup();
        stack.add(screen);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** Lets the app run: background work, the main thread, screens started and finished. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 60000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = navigate() || BACKGROUND.get() > 0 ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts what the app asked for, plays the camera, and closes finished screens. */
    private boolean navigate() {
        if (stack.isEmpty()) {
            return false;
        }
        boolean changed = false;
        ShadowActivity top = shadowOf(current());
        ShadowActivity.IntentForResult started;
        while ((started = top.getNextStartedActivityForResult()) != null) {
            changed = true;
            Intent intent = started.intent;
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
                takePhoto((Uri) intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
                deliver(stack.get(stack.size() - 1).controller.get(), started.requestCode, Activity.RESULT_OK, null);
            } else if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                Screen screen = new Screen();
                screen.parent = stack.get(stack.size() - 1);
                screen.requestCode = started.requestCode;
                if (!screen.parent.controller.get().isFinishing()) {
                    screen.parent.controller.pause().stop();
                }
                try {
                    screen.controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                stack.add(screen);
                top = shadowOf(current());
            } else {
                System.out.println("(host: the phone would open " + intent + ")");
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (screen.controller.get().isFinishing()) {
                changed = true;
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                ShadowActivity finished = shadowOf(screen.controller.get());
                screen.controller.pause().stop().destroy();
                if (screen.requestCode >= 0 && stack.contains(screen.parent)) {
                    deliver(screen.parent.controller.get(), screen.requestCode, finished.getResultCode(), finished.getResultIntent());
                }
                if (wasTop && !stack.isEmpty() && !current().isFinishing()) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
            }
        }
        return changed;
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "onActivityResult", ClassParameter.from(int.class, requestCode),
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Intent.class, data));
    }

    private static void takePhoto(Uri output) {
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            throw new IllegalStateException("camera could not write " + output, e);
        }
    }

    // ---- the user's hands ----

    public View view(String id) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        int resId = current().getResources().getIdentifier(id, "id", current().getPackageName());
        View view = resId == 0 ? null : root.findViewById(resId);
        if (view == null && dialog != null) {
            view = current().findViewById(resId);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view " + id + " on " + current().getClass().getSimpleName());
        }
        return view;
    }

    public void type(String id, String text) {
        EditText field = id.equals("dialog") ? first(dialog().getWindow().getDecorView(), EditText.class) : (EditText) view(id);
        field.setText(text);
        settle();
    }

    /** Taps a view by id, a dialog button or dialog list item by its text, or a view inside a list row: "id@row". */
    public void tap(String target) {
        Dialog dialog = dialog();
        if (dialog instanceof AlertDialog) {
            for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                android.widget.Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE && button.getText().toString().equalsIgnoreCase(target)) {
                    button.performClick();
                    settle();
                    return;
                }
            }
            ListView items = ((AlertDialog) dialog).getListView();
            for (int i = 0; items != null && i < items.getCount(); i++) {
                if (String.valueOf(items.getItemAtPosition(i)).equalsIgnoreCase(target)) {
                    items.performItemClick(items.getAdapter().getView(i, null, items), i, items.getItemIdAtPosition(i));
                    settle();
                    return;
                }
            }
        }
        if (target.contains("@")) {
            String[] parts = target.split("@");
            ListView list = first(current().getWindow().getDecorView(), ListView.class);
            View row = list.getAdapter().getView(Integer.parseInt(parts[1]), null, list);
            row.findViewById(current().getResources().getIdentifier(parts[0], "id", current().getPackageName())).performClick();
        } else {
            view(target).performClick();
        }
        settle();
    }

    /** Taps row n of the screen's list, or of the dialog's list when a dialog shows one. */
    public void row(int position) {
        ListView list = dialog() != null ? first(dialog().getWindow().getDecorView(), ListView.class) : null;
        list = list != null ? list : first(current().getWindow().getDecorView(), ListView.class);
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        settle();
    }

    public void select(String id, String item) {
        Spinner spinner = (Spinner) view(id);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(item)) {
                spinner.setSelection(i);
                AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
                if (listener != null) {
                    listener.onItemSelected(spinner, spinner.getSelectedView(), i, i);
                }
                settle();
                return;
            }
        }
        throw new IllegalArgumentException(id + " offers no " + item);
    }

    public void check(String id) {
        ((CheckBox) view(id)).toggle();
        settle();
    }

    /** Draws a stroke on the signature pad. */
    public void sign() {
        View pad = ((ViewGroup) view("flSignaturePad")).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 120, 20, 0));
        settle();
    }

    /** Turns the phone: the screen saves its state, is destroyed and is made again from that state. */
    public void recreate() {
        stack.get(stack.size() - 1).controller.recreate();
        settle();
    }

    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.dismiss();
        } else {
            current().onBackPressed();
        }
        settle();
    }

    /** Taps the newest notification, as the user would in the status bar. */
    public void openNotification() throws Exception {
        List<Notification> all = shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Intent intent = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
        start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The dialog showing now, if any (progress dialogs are passed over). */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    public String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- the eyes ----

    /** What the screen shows: its visible views with their ids, any dialog, a new toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (current() == null) {
            return "(the app has closed)\n";
        }
        out.append("== ").append(current().getClass().getSimpleName()).append(" ==\n");
        describe(current().getWindow().getDecorView(), out, "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog --\n");
            describe(dialog.getWindow().getDecorView(), out, "  ");
        }
        String toast = toast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("-- toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        return out.toString();
    }

    private void describe(View view, StringBuilder out, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String line = null;
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            line = "[" + spinner.getSelectedItem() + " v] (" + spinner.getCount() + " choices)";
        } else if (view instanceof CheckBox) {
            line = (((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + ((CheckBox) view).getText();
        } else if (view instanceof EditText) {
            EditText field = (EditText) view;
            line = "[" + field.getText() + "]" + (field.getText().length() == 0 && field.getHint() != null ? " (" + field.getHint() + ")" : "");
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof ImageView && !id.isEmpty()) {
            line = ((ImageView) view).getDrawable() != null ? "(image)" : "(no image)";
        } else if (view instanceof ListView) {
            ListView list = (ListView) view;
            out.append(indent).append(id).append(": list of ").append(list.getAdapter() == null ? 0 : list.getAdapter().getCount()).append('\n');
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                out.append(indent).append("  row ").append(i).append(":\n");
                describe(list.getAdapter().getView(i, null, list), out, indent + "    ");
            }
            return;
        }
        if (line != null && (!line.isEmpty() || !id.isEmpty())) {
            out.append(indent).append(id.isEmpty() ? "" : id + ": ").append(line.replace("\n", " / ")).append('\n');
        }
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out, indent);
            }
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the README's start command ----

    /** Runs the app under Robolectric and reads the user's commands from standard input. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            AppHost host = new AppHost();
            host.start(Class.forName("sipl.zealverificationapp.baseclasses.SplashScreen").asSubclass(Activity.class), new Intent());
            System.out.println("Web service stand-in at " + standIn.url() + "  (commands: help)");
            System.out.print(host.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "": case "show": break;
                        case "type": host.type(words[1], words.length > 2 ? words[2] : ""); break;
                        case "tap": host.tap(line.trim().substring(4).trim()); break;
                        case "row": host.row(Integer.parseInt(words[1])); break;
                        case "select": host.select(words[1], words[2]); break;
                        case "check": host.check(words[1]); break;
                        case "sign": host.sign(); break;
                        case "back": host.back(); break;
                        case "notification": host.openNotification(); break;
                        case "wait": host.settle(); break;
                        case "sql":
                            for (Map<String, String> row : standIn.query(line.trim().substring(3))) {
                                System.out.println("  " + row);
                            }
                            continue;
                        case "quit": return;
                        default:
                            System.out.println("type <id> <text> | type dialog <text> | tap <id> | tap <dialog button or item text> | tap <id>@<row>"
                                    + " | row <n> | select <id> <item> | check <id> | sign | back | notification | wait"
                                    + " | sql <select on the stand-in's store> | show | quit");
                            continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("(host: " + e + ")");
                }
                System.out.print(host.screen());
            }
        }
    }

    public static void main(String[] args) {
        for (Failure failure : JUnitCore.runClasses(Session.class).getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(0);
    }
}
