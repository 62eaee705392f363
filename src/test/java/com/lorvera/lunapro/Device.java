package com.lorvera.lunapro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.api.ApiInterface;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.backend.Backend;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.model.ResponseUserProfile;
import com.lorvera.lunapro.storage.StorageUtil;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The host's part, for the start example and the tests: a phone as the app expects one (a back
 * camera, ANDROID_ID, media for MediaPlayer), the backend stand-in on this machine, and the
 * activities the app starts, followed one after the other.
 */
public class Device {
    public static Backend backend;
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Starts a fresh backend stand-in and gives the emulated phone what a real one has. */
    public static void setUp() throws Exception {
        if (backend != null) {
            backend.stop();
        }
        backend = Backend.start(0);
        System.setProperty("lunapro.base_url", "http://127.0.0.1:" + backend.port() + "/");
        System.setProperty("lunapro.firebase_url", "http://127.0.0.1:" + backend.port() + "/rtdb/");
        Field prefs = StorageUtil.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        prefs.set(null, null);

        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6a7b8");
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        CameraManager cameras = (CameraManager) app.getSystemService(CameraManager.class);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** A session as the login and the employee choice leave it (employee 0: none chosen yet). */
    public static void login(String email, String password, int employeeId) throws Exception {
        ApiInterface api = AppController.getInstance().getApiInterfaceTimeOut30Sec();
        BaseResponse login = api.getUserLogin(form("email", email, "password", password)).execute().body();
        StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());
        storage.setAccessToken(login.getResponseLogin().getAccessToken());
        storage.setTokenType(login.getResponseLogin().getTokenType());
        if (employeeId != 0) {
            ResponseUserProfile profile = api.getUserProfileDetail(auth(), form("employee_id", "" + employeeId)).execute().body();
            storage.saveUserInfo(profile);
            storage.setEmployeeId(employeeId);
        }
    }

    /** Closes the screens still open, as the system would (they stop listening), and the backend. */
    public static void tearDown() {
        for (ActivityController<?> screen : OPEN) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        OPEN.clear();
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    /** Lets the main looper run its timers for the given time, a step at a time. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Waits for the network answers (they arrive on the main looper) for up to the given time. The
     * clock moves as it waits, so a pending layout's frame lifts its barrier and answers are run.
     */
    public static void await(long millis, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            OPEN.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app started, launched as the system would, or null. */
    public static Activity follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : launch(next);
    }

    /** The user comes back to the screen from another one. */
    public static void backTo(Activity activity) {
        for (ActivityController<?> screen : OPEN) {
            if (screen.get() == activity) screen.pause().resume();
        }
    }

    /** The screen paused (another screen half over it) while the action runs, then resumed. */
    public static void paused(Activity activity, Runnable action) {
        for (ActivityController<?> screen : OPEN) {
            if (screen.get() == activity) {
                screen.pause();
                action.run();
                screen.resume();
            }
        }
    }

    /** Counts, in its one cell, the full redraws (notifyDataSetChanged) of the list's adapter from now on. */
    public static int[] redraws(View list) {
        int[] count = {0};
        ((RecyclerView) list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                count[0]++;
            }
        });
        return count;
    }

    /** The text of the app's last toast (CustomToastNotification's message). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvMessage)).getText().toString();
    }

    /** The activity the app started last of the given type (the launcher records each start). */
    public static Intent started(Class<?> type) {
        Intent found = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found = next;
        }
        return found;
    }

    /** The last alert shown (the progress bar is a plain Dialog). */
    public static AlertDialog dialog() {
        AlertDialog last = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog) last = (AlertDialog) shown;
        }
        return last;
    }

    /** The date as the screens show it, days from today. */
    public static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("dd MMM yyyy").format(c.getTime());
    }

    /** The stored session's Authorization header. */
    public static HashMap<String, String> auth() {
        StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", storage.getTokenType() + " " + storage.getAccessToken());
        return headers;
    }

    /** A multipart form of name, value pairs, as the app sends its requests. */
    public static RequestBody form(String... pairs) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < pairs.length; i += 2) body.addFormDataPart(pairs[i], pairs[i + 1]);
        return body.build();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The texts the screen shows, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the view and below it, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
