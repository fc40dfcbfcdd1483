// Stand-in for the device: plays Android's activity manager and a user's hands for the app under Robolectric.
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bribevan.smartlogistics.consignor.base.BaseClickLimit;
import com.bribevan.smartlogistics.consignor.utils.AppUtils;
import com.bribevan.smartlogistics.consignor.utils.ConstantUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;
import com.bribevan.smartlogistics.consignor.utils.SharedPrefHelper;

public class Driver {

    /** The app's backend replacement, started once per JVM on this machine unless consignor.baseUrl names a server. */
    public static Backend backend;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Activities covered by a newer one, paused but not yet stopped: a phone stops them once the new one has settled. */
    private final List<Activity> covered = new ArrayList<>();
    private static Driver last;
    /** The app's process-wide state (ConstantUtils.Common) as a fresh process has it. */
    private static final Map<Field, Object> FIRST = new HashMap<>();

    static {
        for (Field f : ConstantUtils.Common.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
            Object v = ReflectionHelpers.getStaticField(f);
            FIRST.put(f, v instanceof List ? new ArrayList<>((List<?>) v) : v instanceof Map ? new HashMap<>((Map<?, ?>) v) : v);
        }
    }
    /** Tasks the app has handed to RxJava's io scheduler that haven't ended: a call on its way, or its answer. */
    private static final AtomicInteger HANDED = new AtomicInteger();
    private static final ExecutorService IO_THREADS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "io");
        t.setDaemon(true);
        return t;
    });
    /** RxJava's io scheduler as the app sees it: the same threads, each task counted in HANDED until it ends. */
    private static final Scheduler IO = Schedulers.from(r -> {
        HANDED.incrementAndGet();
        IO_THREADS.execute(() -> {
            try {
                r.run();
            } finally {
                HANDED.decrementAndGet();
            }
        });
    });
    private int toasts;
    private long lastTap;

    /**
     * Starts the app as a fresh process would: the app's own statics that outlive Robolectric's reset start over. Called
     * again, it closes the app's activities first, and the app's data and the backend stay, as in a phone's restart.
     */
    public Driver start() {
        if (last != null) last.close();
        last = this;
        Schedulers.shutdown();
        Schedulers.start();
        RxJavaPlugins.setIoSchedulerHandler(io -> IO);
        ReflectionHelpers.setStaticField(SharedPrefHelper.class, "instance", null);
        for (Map.Entry<Field, Object> first : FIRST.entrySet()) {
            Object v = first.getValue();
            ReflectionHelpers.setStaticField(first.getKey(), v instanceof List ? new ArrayList<>((List<?>) v) : v instanceof Map ? new HashMap<>((Map<?, ?>) v) : v);
        }
        ReflectionHelpers.setStaticField(AppUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(BaseClickLimit.OnSingleClickListener.class, "lastClickTime2", 0L);
        if (backend == null && System.getProperty("consignor.baseUrl") == null) {
            backend = Backend.start(0);
            System.setProperty("consignor.baseUrl", "http://127.0.0.1:" + backend.port() + "/");
        }
        Application app = RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        return this;
    }

    /** Starts a screen of the app as the activity manager does for an intent: by its action or its activity's class name. */
    public String start(String what) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(what);
        try {
            for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                if (a.name.equals(what) || a.name.endsWith("." + what)) intent = new Intent().setClassName(app, a.name);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        open(intent, -1);
        settle();
        return null;
    }

    /** A finger's pull on a SmartRefreshLayout (the given one or the one around it): down refreshes, up loads more. */
    public String pull(String what, boolean down) {
        View v = find(what);
        while (v != null && !(v instanceof SmartRefreshLayout) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!(v instanceof SmartRefreshLayout)) return "no refresh layout " + what;
        if (down) ((SmartRefreshLayout) v).autoRefresh();
        else {
            // the finger scrolls the content to its end and pulls it 60 dp past, where the next page's first rows come in
            View content = ((SmartRefreshLayout) v).getChildAt(0);
            for (int i = 0; i < 100 && content.canScrollVertically(1); i++) content.scrollBy(0, content.getHeight());
            ReflectionHelpers.callInstanceMethod(v, "loadMore");
            settle();
            content.scrollBy(0, (int) (60 * v.getResources().getDisplayMetrics().density));
        }
        settle();
        return null;
    }

    /** Ends the activities of an earlier run, which would otherwise still take events (EventBus is process-wide). */
    private void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already torn down with its application
            }
        }
        stack.clear();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper 100 ms of app time at a time, letting network calls answer, and plays the activity
     * manager, until nothing is left to do soon: no call on its way or at the backend, no task due within 1.5 s, for
     * three steps. After 40 steps it goes on only while a call is on its way (up to 300 steps).
     */
    public void settle() {
        for (int i = 0, quiet = 0; quiet < 3 && (i < 40 || i < 300 && calling()); i++) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idleFor(Duration.ofMillis(100));
            draw();
            boolean changed = manage();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                return;
            }
            Duration next = looper.getNextScheduledTaskTime();
            boolean soon = next.toMillis() > 0 && next.toMillis() - SystemClock.uptimeMillis() < 1500;
            quiet = changed || soon || backend == null || backend.busy() || calling() ? 0 : quiet + 1;
        }
        for (ActivityController<? extends Activity> c : stack) if (covered.contains(c.get())) c.stop();
        covered.clear();
        lastTap = System.currentTimeMillis(); // the app may have clicked for itself meanwhile (e.g. a first item)
    }

    /**
     * Whether the app has calls on their way: handed to RxJava's io threads and not yet ended with their answer posted
     * to the main thread, or running or queued in its HTTP client.
     */
    private static boolean calling() {
        Dispatcher dispatcher = ((OkHttpClient) ReflectionHelpers.getStaticField(HttpUtils.class, "client")).dispatcher();
        return HANDED.get() > 0 || dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
    }

    /**
     * Lets the given seconds of app time pass, and as many of real time: the app, its timers on other threads (RxJava's)
     * and network working meanwhile.
     */
    public void pass(int seconds) {
        long start = System.currentTimeMillis();
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            draw();
            manage();
            try {
                Thread.sleep(Math.max(0, start + (i + 1) * 100L - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return;
            }
        }
        settle();
    }

    /** Advances the shown views' scrollers (a drawer's slide among them), as a phone's drawing of the screen does. */
    private void draw() {
        for (View root : windows()) computeScroll(root);
    }

    private static void computeScroll(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        v.computeScroll();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) computeScroll(((ViewGroup) v).getChildAt(i));
    }

    private boolean manage() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            int code = -1;
            Activity top = current();
            if (top != null) {
                ShadowActivity.IntentForResult forResult = shadowOf(top).peekNextStartedActivityForResult();
                if (forResult != null && forResult.intent.filterEquals(next)) code = shadowOf(top).getNextStartedActivityForResult().requestCode;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (Activity a : activities()) a.finish();
            }
            open(next, code);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            changed = true;
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            int code = requestCodes.remove(i);
            if (top) c.pause();
            c.stop().destroy();
            if (top && !stack.isEmpty()) {
                Activity under = current();
                if (code >= 0) shadowOf(under).receiveResult(c.getIntent(), shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                (covered.remove(below.get()) ? below : below.restart()).resume();
            }
        }
        return changed;
    }

    private List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) list.add(c.get());
        return list;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String name = intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName())
                ? intent.getComponent().getClassName() : info != null && info.activityInfo.packageName.equals(app.getPackageName()) ? info.activityInfo.name : null;
        if (name == null && requestCode >= 0 && String.valueOf(intent.getType()).startsWith("image/")) {
            // the device's gallery: the user picks a picture
            File photo = new File(app.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(current()).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            return;
        }
        if (name == null) {
            System.out.println("(outside the app, not shown: " + intent + ")");
            return;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            int mode = app.getPackageManager().getActivityInfo(new ComponentName(app, name), 0).launchMode;
            boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            for (int i = stack.size() - 1; i >= 0; i--) {
                // an existing instance takes the intent: a singleTask one anywhere, a singleTop one on top
                if (stack.get(i).get().getClass() != cls || !(mode == ActivityInfo.LAUNCH_SINGLE_TASK || singleTop && i == stack.size() - 1)) continue;
                for (int j = i + 1; j < stack.size(); j++) stack.get(j).get().finish();
                stack.get(i).newIntent(intent);
                return;
            }
            if (!stack.isEmpty()) covered.add(stack.get(stack.size() - 1).pause().get());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            requestCodes.add(requestCode);
            c.setup();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException | RuntimeException e) {
            System.out.println("! could not open " + intent + ": " + e);
            e.printStackTrace(System.out);
        }
    }

    /** The windows on screen, bottom first: the activities' and those of dialogs and popup windows. */
    @SuppressWarnings("unchecked")
    private List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> shown = new ArrayList<>();
        for (View v : new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"))) {
            if ((v.isShown() || v.getWindowVisibility() == View.VISIBLE) && (isActivityWindow(v) || owner(v) == current())) shown.add(v);
        }
        Activity top = current();
        if (shown.isEmpty() && top != null) shown.add(top.getWindow().getDecorView());
        return shown;
    }

    public String screen() {
        StringBuilder sb = new StringBuilder();
        Activity top = current();
        sb.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName()).append(" ==\n");
        if (top != null) describe(top.getWindow().getDecorView(), sb);
        for (View root : windows()) {
            if (isActivityWindow(root)) continue;
            sb.append("-- ").append(root.getClass().getSimpleName().contains("Popup") ? "popup" : "dialog").append(" --\n");
            describe(root, sb);
        }
        return sb.toString();
    }

    /** The activity a dialog or popup window belongs to; only the top activity's are on screen. */
    private static Activity owner(View root) {
        Context c = root.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private boolean isActivityWindow(View root) {
        for (Activity a : activities()) if (a.getWindow().getDecorView() == root) return true;
        return false;
    }

    private void describe(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = text(v);
        String hint = hint(v);
        if (id.isEmpty()) id = nameless(v);
        if (!text.isEmpty() || !hint.isEmpty() || (!id.isEmpty() && (!(v instanceof ViewGroup) || v.hasOnClickListeners()))) {
            sb.append("  ").append(id.isEmpty() ? "-" : id).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (!hint.isEmpty()) sb.append(" hint=\"").append(hint).append('"');
            if (v instanceof Checkable) sb.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            if (!v.isEnabled()) sb.append(" (disabled)");
            sb.append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof DatePicker) && !(v instanceof TimePicker)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), sb);
        }
    }

    /** A text view's text, a date picker's date (2026-12-20), a time picker's time (14:00). */
    private static String text(View v) {
        if (v instanceof DatePicker) return LocalDate.of(((DatePicker) v).getYear(), ((DatePicker) v).getMonth() + 1, ((DatePicker) v).getDayOfMonth()).toString();
        if (v instanceof TimePicker) return LocalTime.of(((TimePicker) v).getHour(), ((TimePicker) v).getMinute()).toString();
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** An edit text's hint. */
    private static String hint(View v) {
        return v instanceof EditText && ((EditText) v).getHint() != null ? ((EditText) v).getHint().toString() : "";
    }

    /**
     * The name the screen lists a clickable view with neither id, text nor hint by: its nearest named parent's id and
     * its index in its parent, <id>[n]; "" for any other view.
     */
    private static String nameless(View v) {
        if (!idName(v).isEmpty() || !text(v).isEmpty() || !hint(v).isEmpty() || !v.isClickable() || v instanceof ViewGroup) return "";
        View named = v;
        while (named.getParent() instanceof View && idName(named = (View) named.getParent()).isEmpty()) continue;
        return idName(named) + "[" + ((ViewGroup) v.getParent()).indexOfChild(v) + "]";
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return "";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The first shown view, topmost window first, whose id name, text, <parent id>[n] or picker class (DatePicker,
     * TimePicker) is the given one; else for <name>[n] the n-th (from 0, in the screen's order) of that id name or text.
     */
    public View find(String what) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = isActivityWindow(windows.get(i)) ? null : find(windows.get(i), what);
            if (found != null) return found;
        }
        View found = current() == null ? null : find(current().getWindow().getDecorView(), what);
        Matcher nth = Pattern.compile("(.+)\\[(\\d+)]").matcher(what);
        if (found != null || current() == null || !nth.matches()) return found;
        List<View> all = new ArrayList<>();
        all(current().getWindow().getDecorView(), nth.group(1), all);
        for (View root : windows) if (!isActivityWindow(root)) all(root, nth.group(1), all);
        return Integer.parseInt(nth.group(2)) < all.size() ? all.get(Integer.parseInt(nth.group(2))) : null;
    }

    /** Whether the view has the given id name or text. */
    private static boolean named(View v, String what) {
        return what.equals(idName(v)) || (v instanceof TextView && what.contentEquals(((TextView) v).getText()));
    }

    private void all(View v, String what, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (named(v, what)) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), what, found);
    }

    private View find(View v, String what) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (named(v, what)) return v;
        if ((v instanceof DatePicker || v instanceof TimePicker) && what.equals(v.getClass().getSimpleName())) return v;
        if (what.endsWith("]") && what.equals(nameless(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), what);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view once it is shown (a user waits for it a few seconds). */
    public String tap(String what) {
        for (int i = 0; i < 5 && find(what) == null; i++) settle();
        View v = find(what);
        if (v == null) return "no view " + what;
        try {
            Thread.sleep(Math.max(0, lastTap + 650 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            return "interrupted";
        }
        lastTap = System.currentTimeMillis();
        for (View content = v; content.getParent() instanceof View; content = (View) content.getParent()) {
            // an open drawer's scrim covers the rest of its layout: a tap there closes the drawer
            if (!(content.getParent() instanceof DrawerLayout) || ((DrawerLayout.LayoutParams) content.getLayoutParams()).gravity != Gravity.NO_GRAVITY) continue;
            DrawerLayout drawers = (DrawerLayout) content.getParent();
            if (!drawers.isDrawerOpen(GravityCompat.START) && !drawers.isDrawerOpen(GravityCompat.END)) break;
            drawers.closeDrawers();
            settle();
            return null;
        }
        View target = v;
        while (!target.isClickable() && !(target instanceof Checkable) && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) target = (View) target.getParent();
        if (target.getParent() instanceof AdapterView && !target.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
            settle();
            return null;
        }
        if (!target.isClickable() && !(target instanceof Checkable)) target = v;
        target.performClick();
        settle();
        return null;
    }

    public String type(String id, String text) {
        View v = find(id);
        if (v instanceof DatePicker || v instanceof TimePicker) {
            try {
                if (v instanceof DatePicker) {
                    LocalDate date = LocalDate.parse(text);
                    ((DatePicker) v).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                } else {
                    LocalTime time = LocalTime.parse(text);
                    ((TimePicker) v).setHour(time.getHour());
                    ((TimePicker) v).setMinute(time.getMinute());
                }
            } catch (DateTimeParseException e) {
                return "a date as 2026-12-20, a time as 14:00";
            }
            settle();
            return null;
        }
        if (!(v instanceof TextView)) return "no text field " + id;
        ((TextView) v).setText(text);
        settle();
        return null;
    }

    /** Turns the phone: the current screen saves its state and is created again, as on a configuration change. */
    public void rotate() {
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    public void back() {
        View dialog = null;
        for (View root : windows()) if (!isActivityWindow(root)) dialog = root;
        if (dialog != null) {
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /** Taps the view and returns what the console printed meanwhile (the backend's SMS gateway among it). */
    public String tapAndRead(String view) {
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true));
        try {
            tap(view);
        } finally {
            System.setOut(out);
        }
        out.print(console);
        return console.toString();
    }

    /** Taps the view that asks for an SMS code and returns the code, as the user reads it on the phone. */
    public String sms(String view) {
        Matcher code = Pattern.compile("验证码 (\\d{6})").matcher(tapAndRead(view));
        return code.find() ? code.group(1) : null;
    }

    /** A fresh install's first launch through to the home tab: privacy agreed, guide skipped, SMS login, password "secret1" set. */
    public Driver firstLogin(String mobile) {
        tap("privacy_agree");
        tap("guide_start");
        type("login_phone", mobile);
        type("login_edit_code", sms("login_code"));
        tap("checkBox");
        tap("loginBtn");
        type("setpassword_password", "secret1");
        tap("setpassword_ok");
        return this;
    }

    /** The phone's address book: four mobiles and a service number. */
    public static class AddressBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"周师傅", "137 0000 0011"});
            c.addRow(new Object[]{"吴师傅", "13700000012"});
            c.addRow(new Object[]{"郑师傅", "137 0000 0013"});
            c.addRow(new Object[]{"王师傅", "13700000014"});
            c.addRow(new Object[]{"客服", "95555"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Toasts shown since the last call. */
    public String toasts() {
        int n = ShadowToast.shownToastCount();
        String text = n > toasts ? ShadowToast.getTextOfLatestToast() : null;
        toasts = n;
        return text;
    }
}
