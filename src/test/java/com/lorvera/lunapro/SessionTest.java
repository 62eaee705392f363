/*
 * Robolectric tests drive the app's session flow: logging in, choosing an employee, a session the
 * server has dropped, and logging out from two screens. Each test runs between Device.setUp and
 * Device.tearDown. The tests check the outcome through StorageUtil, which reads the session the
 * activities wrote, and through Device.follow, which returns the activity the app started next.
 * The helpers logIn, employees, tap and confirmLogout build up these steps, and confirmLogout
 * expects the logout dialog to be the latest dialog shown.
 */
package com.lorvera.lunapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.activities.UserTypeActivity;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.SpecificationListViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Log in, the employee choice and logout, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Built on the same application the activities run in, so assertions read exactly what the app
     * stored.
     */
    private final StorageUtil storage = new StorageUtil(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        Device.setUp();
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /**
     * Returns as soon as the button is clicked; the server's answer arrives later, so every caller
     * waits for its effect with Device.await.
     */
    private static void logIn(String email, String password) {
        LoginActivity login = Device.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edtEmail)).setText(email);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** The toolbar's navigation icon (its only ImageButton). */
    private static View navigationButton(ViewGroup toolbar) {
        // Looks only at direct children and returns the first ImageButton; a null result makes the
        // caller's performClick throw a NullPointerException.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        return null;
    }


    /** Confirms the logout dialog; the app then returns to the login screen with nothing stored. */
    private static void confirmLogout(StorageUtil storage) throws Exception {
        // Built before confirming because logout clears the stored token; it is used at the end to
        // show the server now rejects it.
        String token = storage.getTokenType() + " " + storage.getAccessToken();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Voulez-vous vraiment vous déconnecter ?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing happens asynchronously after the click, so the test waits for the empty token
        // before asserting the rest of the cleared state.
        Device.await(5000, () -> storage.getAccessToken().isEmpty());
        assertEquals("", storage.getAccessToken());
        assertNull(storage.getUserInfo());
        assertEquals(0, storage.getEmployeeId());
        assertEquals("Vous avez été déconnecté", Device.toast());
        assertEquals(LoginActivity.class, Device.follow().getClass());
        // Sends the old Authorization header, token type plus a space plus token, to a protected
        // endpoint; a 401 shows the logout also ended the session on the server.
        assertEquals(401, AppController.getInstance().getApiInterfaceTimeOut30Sec()
                .getSpecificationList(Collections.singletonMap("Authorization", token)).execute().code());
    }

    @Test
    public void loginStoresTheTokenAndOpensTheEmployeeChoice() {
        logIn("gerant@lunaire.fr", "lune2024");
        Device.await(5000, () -> storage.getUserInfo() != null);
        // A successful login stores a 40-character token of type Bearer, the pair confirmLogout
        // later joins into an Authorization header.
        assertEquals(40, storage.getAccessToken().length());
        assertEquals("Bearer", storage.getTokenType());
        // The stored profile (no employee yet) lets a later start go from the splash to the choice.
        assertEquals(0, storage.getEmployeeId());
        assertEquals(UserTypeActivity.class, Device.follow().getClass());
    }

    @Test
    public void loginWithAWrongPasswordShowsTheServerMessage() {
        // With a wrong password the server's message is shown, no token is stored and
        // Device.follow returns null because no activity was started.
        logIn("gerant@lunaire.fr", "soleil");
        Device.await(5000, () -> ShadowToast.getLatestToast() != null);
        assertEquals("Email ou mot de passe incorrect", Device.toast());
        assertEquals("", storage.getAccessToken());
        assertNull(Device.follow());
    }

    /** The employee choice's list, once its two employees are shown. */
    private static RecyclerView employees() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 0);
        UserTypeActivity choice = Device.launch(UserTypeActivity.class);
        RecyclerView list = choice.findViewById(R.id.recyclerView2);
        Device.await(5000, () -> list.getAdapter().getItemCount() == 2);
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition in tap would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Device.texts(choice).containsAll(Arrays.asList("Camille Roux", "Hugo Lefèvre")));
        return list;
    }

    private static void tap(RecyclerView list, int position) {
        // The click goes to the cardView inside the row, so the position must be laid out first,
        // as employees() ensures.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView).performClick();
    }

    @Test
    public void choosingAnEmployeeStoresTheProfileAndOpensHome() throws Exception {
        // Position 1 is the second employee, whose stored id is expected to be 12.
        tap(employees(), 1);
        Device.await(5000, () -> storage.getEmployeeId() != 0);
        assertEquals(12, storage.getEmployeeId());
        assertEquals("Hugo Lefèvre", storage.getUserInfo().getUserData().getEmployeeInfo().getTitle());
        assertEquals(HomeActivity.class, Device.follow().getClass());
    }

    @Test
    public void twoEmployeesTappedBeforeTheProfileCameOpenHomeOnce() throws Exception {
        RecyclerView list = employees();
        // Both taps happen before either profile request can answer, so the screen must still
        // start HomeActivity only once.
        tap(list, 0);
        tap(list, 1);
        Device.await(5000, () -> storage.getEmployeeId() != 0);
        // A condition that is never true makes the wait run its full length, giving any late
        // second start time to happen before counting.
        Device.await(1000, () -> false);
        int homes = 0;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) homes++;
        assertEquals(1, homes);
    }

    @Test
    public void theEmployeeListThatCameWhileTheScreenWasHiddenShowsWhenItIsShown() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 0);
        // Created but not started, so LiveData does not deliver to the screen's observers yet;
        // ViewModelProvider on the same activity returns the instance the screen uses.
        ActivityController<UserTypeActivity> choice = Robolectric.buildActivity(UserTypeActivity.class).create();
        SpecificationListViewModel model = new ViewModelProvider(choice.get()).get(SpecificationListViewModel.class);
        Device.await(5000, () -> model.getSpecificationListData().getValue() != null);
        // Starting and resuming the activity must then deliver the value already held, filling the
        // list with its two items.
        choice.start().resume();
        assertEquals(2, ((RecyclerView) choice.get().findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        choice.pause().stop().destroy();
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsOnTheLoginScreen() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 11);
        // Resetting the backend makes the server forget the stored token, so HomeActivity's first
        // requests are refused and the app must clear the session.
        Device.backend.reset();
        Device.launch(HomeActivity.class);
        Device.await(5000, () -> storage.getAccessToken().isEmpty());
        assertEquals("", storage.getAccessToken());
        assertNull(storage.getUserInfo());
        assertEquals("Session expirée, veuillez vous reconnecter", Device.toast());
        assertEquals(LoginActivity.class, Device.follow().getClass());
    }

    @Test
    public void logoutFromTheEmployeeChoice() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 0);
        UserTypeActivity choice = Device.launch(UserTypeActivity.class);
        // The toolbar's navigation icon on the employee choice screen opens the logout dialog.
        navigationButton(choice.findViewById(R.id.includeLayout)).performClick();
        confirmLogout(storage);
    }

    @Test
    public void logoutFromTheDrawer() throws Exception {
        Device.login("gerant@lunaire.fr", "lune2024", 11);
        HomeActivity home = Device.launch(HomeActivity.class);
        TextView name = home.findViewById(R.id.tvUserName);
        RecyclerView orders = home.findViewById(R.id.rvOrderList);
        // The start's requests answered first: one reaching the server after the logout would get a 401.
        Device.await(5000, () -> name.getText().length() > 0 && orders.getAdapter().getItemCount() > 0);
        // The extra pause lets any remaining start requests reach the server before logout
        // invalidates the token.
        Device.await(300, () -> false);
        // Triggers the drawer's logout item directly through the menu, without opening the drawer.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        confirmLogout(storage);
    }
}
