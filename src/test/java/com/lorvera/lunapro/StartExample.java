package com.lorvera.lunapro;

import android.app.Activity;

import com.lorvera.lunapro.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric is the app's host. Starts the backend stand-in, launches SplashActivity
 * as the launcher does, lets the app's timers run, follows each activity the app starts and prints
 * each screen's activity and visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    @Test
    public void start() {
        Activity screen = Device.launch(SplashActivity.class);
        for (int step = 0; screen != null && step < 5; step++) {
            System.out.println("== " + screen.getClass().getSimpleName());
            System.out.println("   " + Device.texts(screen));
            Device.run(2500);
            screen = Device.follow();
        }
    }
}
