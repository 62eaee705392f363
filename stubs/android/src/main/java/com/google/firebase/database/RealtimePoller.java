/*
 * Part of the Firebase Realtime Database stand-in, written for this project: it keeps the value
 * listeners of each watched path up to date. One daemon thread reads every watched node about
 * every 500 ms with GET <url><path>, where <url> is system property lunapro.firebase_url (default
 * http://127.0.0.1:8089/rtdb/) and the answer is the node's JSON (an object of children, a string
 * leaf, or null). A listener gets the value the first time it is read after the listener was added,
 * then each time it differs from the last value it got, on the main thread. When the node cannot
 * be read (server unreachable or an error status) the listener gets onCancelled once, and reading
 * goes on. A listener hears only the URL set when it was added (a later backend, such as the next
 * test's, does not reach it). Polling stops when no listener remains.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class RealtimePoller {

    static final String URL_PROPERTY = "lunapro.firebase_url";
    static final String DEFAULT_URL = "http://127.0.0.1:8089/rtdb/";
    private static final long PERIOD_MS = 500;

    /** One listener added at one path. */
    private static final class Registration {
        final ValueEventListener listener;
        /** The last value handed to the listener; null before the first one. */
        JsonElement delivered;
        boolean cancelled;
        volatile boolean active = true;
        final String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);

        Registration(ValueEventListener listener) {
            this.listener = listener;
        }
    }

    private static final Map<String, List<Registration>> watched = new LinkedHashMap<>();
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rtdb-poller");
        thread.setDaemon(true);
        return thread;
    });
    private static ScheduledFuture<?> polling;

    private RealtimePoller() {
    }

    static synchronized void add(String path, ValueEventListener listener) {
        List<Registration> registrations = watched.get(path);
        if (registrations == null) {
            registrations = new ArrayList<>();
            watched.put(path, registrations);
        }
        registrations.add(new Registration(listener));
        if (polling == null) {
            polling = executor.scheduleWithFixedDelay(RealtimePoller::pollAll, 0, PERIOD_MS, TimeUnit.MILLISECONDS);
        } else {
            // The new listener gets the current value without waiting for the next round.
            executor.execute(() -> poll(path));
        }
    }

    static synchronized void remove(String path, ValueEventListener listener) {
        List<Registration> registrations = watched.get(path);
        if (registrations == null) {
            return;
        }
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i).active = false;
            }
        }
        if (registrations.isEmpty()) {
            watched.remove(path);
        }
        if (watched.isEmpty() && polling != null) {
            polling.cancel(false);
            polling = null;
        }
    }

    private static void pollAll() {
        List<String> paths;
        synchronized (RealtimePoller.class) {
            paths = new ArrayList<>(watched.keySet());
        }
        for (String path : paths) {
            poll(path);
        }
    }

    /** Reads one node and hands the result to the listeners of that path. */
    private static void poll(String path) {
        JsonElement value = null;
        String base = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        String url = base.endsWith("/") ? base + path : base + "/" + path;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful()) {
                value = JsonParser.parseString(response.body().string());
            }
        } catch (IOException | RuntimeException e) {
            // Unreadable: value stays null.
        }
        synchronized (RealtimePoller.class) {
            List<Registration> registrations = watched.get(path);
            if (registrations == null) {
                return;
            }
            for (Registration registration : registrations) {
                if (!registration.base.equals(base)) {
                    continue;
                }
                if (value != null) {
                    if (!value.equals(registration.delivered)) {
                        registration.delivered = value;
                        DataSnapshot snapshot = new DataSnapshot(value);
                        post(registration, () -> registration.listener.onDataChange(snapshot));
                    }
                } else if (!registration.cancelled) {
                    registration.cancelled = true;
                    post(registration, () -> registration.listener.onCancelled(new DatabaseError()));
                }
            }
        }
    }

    /** Runs the call on the main thread, unless the listener has been removed by then. */
    private static void post(Registration registration, Runnable call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.active) {
                call.run();
            }
        });
    }
}
