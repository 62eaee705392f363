/*
 * Tests of where the splash screen sends the user and of the login form's own field checks, each
 * run under Robolectric between Device.setUp and Device.tearDown. afterSplash launches the splash,
 * moves the clock to just before and then just past its delay, and returns the class of whatever
 * activity it started. The routing tests first seed stored login state through Device.login and
 * StorageUtil, so the same helper can be expected to land on a different screen.
 */
package com.lorvera.lunapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.activities.SplashActivity;
import com.lorvera.lunapro.activities.UserTypeActivity;
import com.lorvera.lunapro.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the splash's routing and the login form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /**
     * Returns the class of the activity the splash started, or null when none was started; 1900 ms
     * must start nothing and 2100 ms in all must start the next screen.
     */
    private static Class<?> afterSplash() {
        Device.launch(SplashActivity.class);
        Device.run(1900);
        assertNull("the splash waits two seconds", Device.follow());
        Device.run(200);
        Activity next = Device.follow();
        return next == null ? null : next.getClass();
    }

    @Test
    public void splashRoutesToLoginWithoutTokenOrWithoutProfile() throws Exception {
        assertEquals(LoginActivity.class, afterSplash());
        // A login that stopped before its profile came: a token but no user info.
        Device.login("gerant@lunaire.fr", "lune2024", 0);
        // The splash is launched again in the same test, now with the token that login stored.
        assertEquals(LoginActivity.class, afterSplash());
    }

    @Test
    public void splashRoutesToEmployeeChoiceThenHomeWithToken() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 11);
        // With the stored employee id at 0 the splash is expected to ask for the employee; once it
        // is set to 11, the id passed to login, it is expected to go straight to Home.
        new StorageUtil(RuntimeEnvironment.getApplication()).setEmployeeId(0);
        assertEquals(UserTypeActivity.class, afterSplash());

        new StorageUtil(RuntimeEnvironment.getApplication()).setEmployeeId(11);
        assertEquals(HomeActivity.class, afterSplash());
    }

    @Test
    public void loginRefusesAnEmptyFieldBeforeAnyRequest() throws Exception {
        LoginActivity login = Device.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edtEmail)).setText("gerant@lunaire.fr");
        login.findViewById(R.id.btnLogin).performClick();
        // The condition never turns true, so the wait runs its full 1000 ms, giving any request
        // the click might have sent time to finish before the checks.
        Device.await(1000, () -> false);
        assertNotNull(((EditText) login.findViewById(R.id.edtPassword)).getError());
        // An empty access token means nothing was stored, so no login went through.
        assertEquals("", new StorageUtil(login).getAccessToken());
        assertNull(Device.follow());
    }
}
