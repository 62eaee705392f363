/*
 * Robolectric tests that drive HomeActivity and NotificationActivity against the local backend.
 * @Before gives each test a fresh backend and a session for employee 11, and @After closes the
 * screens that are still open. The home helper launches the activity with string extras and waits
 * until the drawer header name and the production label both have text, which shows that the
 * profile and settings replies have been applied. Tests then check views, dialogs, toasts and
 * started intents through the Device helpers. The push-link test advances the main looper's clock
 * with Device.run so that delayed work fires.
 */
package com.lorvera.lunapro;

import static com.lorvera.lunapro.Device.dialog;
import static com.lorvera.lunapro.Device.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.NotificationActivity;
import com.lorvera.lunapro.activities.OrderDetailsActivity;
import com.lorvera.lunapro.activities.TicketDetails;
import com.lorvera.lunapro.fragments.ClientsFragments;
import com.lorvera.lunapro.fragments.DashboardFragment;
import com.lorvera.lunapro.fragments.EntriesFragment;
import com.lorvera.lunapro.fragments.OrdersFragment;
import com.lorvera.lunapro.fragments.StockFragment;
import com.lorvera.lunapro.model.ResponseStatusList;
import com.lorvera.lunapro.storage.StorageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** HomeActivity: start-up, drawer, notification settings and push links, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        // Must follow Device.setUp, which points the base URL at the new backend's port and clears
        // StorageUtil's cached preferences; a non-zero employee id also fetches and stores that
        // employee's profile.
        Device.login("gerant@lunaire.fr", "lune2024", 11);
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    /** Home launched with the extras, once its profile and settings have arrived. */
    private static HomeActivity home(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class);
        // Extras are read as key, value pairs and stored as String extras, for example ("orderId",
        // "103"); an odd count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        HomeActivity home = Device.launch(intent);
        TextView name = home.binding.navigationView.getHeaderView(0).findViewById(R.id.tvUserName);
        TextView build = home.findViewById(R.id.production);
        // Device.await returns without failing when 5 s pass, so a missing reply shows up in the
        // asserts that follow.
        Device.await(5000, () -> name.getText().length() > 0 && build.getText().length() > 0);
        return home;
    }

    private static TextView badge(HomeActivity home) {
        // The orders badge is the tvCount TextView inside the action view of the drawer's orders
        // item.
        return home.binding.navigationView.getMenu().findItem(R.id.nav_comandes).getActionView().findViewById(R.id.tvCount);
    }

    private static void assertShows(Intent intent, String text) {
        Activity screen = Device.launch(intent);
        // Device.texts only collects TextViews that are shown, so hidden text never matches.
        Device.await(5000, () -> Device.texts(screen).contains(text));
        assertTrue(Device.texts(screen).toString(), Device.texts(screen).contains(text));
    }

    @Test
    public void startUpFillsTheDrawerShowsTheBuildAndBadgeAndOpensOrders() {
        // The version is put into the backend settings before launch so that the settings reply
        // carries it; a version different from the app's own brings up the update prompt.
        Device.backend.settings().addProperty("app_version", "2.0");
        HomeActivity home = home();
        // The badge count and the status list arrive in replies other than the ones home() waits
        // for, so this waits again.
        Device.await(5000, () -> badge(home).getText().length() > 0 && StorageUtil.getStatusList(home) != null);

        View header = home.binding.navigationView.getHeaderView(0);
        assertEquals("Camille Roux", ((TextView) header.findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("Le Lunaire", ((TextView) header.findViewById(R.id.tvFarmName)).getText().toString());
        assertEquals("Version 2.0", ((TextView) home.findViewById(R.id.production)).getText().toString());
        assertEquals("6", badge(home).getText().toString());
        assertEquals(View.VISIBLE, badge(home).getVisibility());
        List<ResponseStatusList> statuses = StorageUtil.getStatusList(home);
        assertEquals(3, statuses.get(2).getId());
        assertEquals("E74C3C", statuses.get(2).getColor());
        assertTrue(home.getcurrentfragment() instanceof OrdersFragment);
        assertEquals("Commandes", home.binding.includeLayout.toolBar.getTitle().toString());

        AlertDialog update = dialog();
        assertTrue(update.isShowing());
        assertEquals(home.getString(R.string.msg_update_new_version),
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Plus tard", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        // Idling the main looper after the click runs the start it posts, and the recorded intent
        // is then read from the activity's shadow.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.lorvera.lunapro",
                shadowOf(home).getNextStartedActivity().getDataString());

        // Forced: no "later".
        Device.backend.settings().addProperty("force_status", true);
        home();
        // dialog() returns the newest AlertDialog, so this checks that the forced prompt is a new
        // dialog and not the one shown earlier.
        assertNotSame(update, dialog());
        assertEquals(View.GONE, dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirSectionsWithTheirToolbarItems() {
        HomeActivity home = home();
        assertNull("the app's own version: no update prompt", dialog());
        Menu drawer = home.binding.navigationView.getMenu();
        Menu toolbar = home.binding.includeLayout.toolBar.getMenu();
        // Each row holds a drawer item id, the exact fragment class expected, the toolbar title
        // and whether the search item should be visible.
        Object[][] sections = {
                {R.id.nav_dashboard, DashboardFragment.class, "Tableau de bord", false},
                {R.id.nav_stock, StockFragment.class, "Stock", true},
                {R.id.nav_clients, ClientsFragments.class, "Clients", true},
                {R.id.nav_comandes, OrdersFragment.class, "Commandes", true},
        };
        for (Object[] section : sections) {
            drawer.performIdentifierAction((Integer) section[0], 0);
            Device.await(2000, () -> ((Class<?>) section[1]).isInstance(home.getcurrentfragment()));
            // Comparing getClass() requires the exact fragment class, while the await above also
            // accepts a subclass.
            assertEquals(section[1], home.getcurrentfragment().getClass());
            assertEquals(section[2], home.binding.includeLayout.toolBar.getTitle().toString());
            // The title is used as the failure message, so a failure names the section it came
            // from.
            assertEquals((String) section[2], section[3], toolbar.findItem(R.id.search).isVisible());
            assertFalse(toolbar.findItem(R.id.info).isVisible());
        }
        drawer.performIdentifierAction(R.id.nav_notification, 0);
        // started drains every recorded start and keeps the last one with a matching class, so it
        // is null only when none was recorded.
        assertTrue(started(NotificationActivity.class) != null);
    }

    @Test
    public void volumeKeysAreLeftToTheSystemAndBackLeaves() {
        HomeActivity home = home();
        // Returning false for the volume key leaves the key to the system, while the back key is
        // consumed and finishes the activity.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(home.isFinishing());
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void notificationSettingsAreSavedAndShownOnReopen() throws Exception {
        NotificationActivity screen = Device.launch(NotificationActivity.class);
        SwitchCompat orders = screen.findViewById(R.id.swtich1);
        assertTrue(orders.isChecked());
        assertTrue(((SwitchCompat) screen.findViewById(R.id.swtich2)).isChecked());
        // The click toggles the first switch; the toast only appears once the save reply has been
        // handled.
        orders.performClick();
        Device.await(5000, () -> ShadowToast.getLatestToast() != null);
        assertEquals("Préférences de notification enregistrées", Device.toast());

        // Logging in again fetches and stores the profile again, so the reopened screen starts
        // from what the backend saved, not from the first screen's state.
        Device.login("gerant@lunaire.fr", "lune2024", 11);
        Activity reopened = Device.launch(NotificationActivity.class);
        assertFalse(((SwitchCompat) reopened.findViewById(R.id.swtich1)).isChecked());
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.swtich2)).isChecked());
    }

    @Test
    public void pushLinksOpenTheOrderTheTicketOrderAndTheAdminNotice() {
        home("notifyType", "newOrderNotify", "orderId", "103");
        // The clock moves in 100 ms steps so the delayed start of the details screen fires;
        // assertShows then launches the recorded intent itself.
        Device.run(1100);
        assertShows(started(OrderDetailsActivity.class), "Commande #LU103");

        HomeActivity tickets = home("notifyType", "newTicketNotify", "orderId", "202");
        Device.run(1100);
        assertTrue(tickets.getcurrentfragment() instanceof EntriesFragment);
        // The ticket intent is taken once, because started drains the queue of recorded starts.
        Intent ticket = started(TicketDetails.class);
        Device.await(5000, () -> Device.texts(tickets).contains("#LU202 · 50,00 €"));
        assertTrue(Device.texts(tickets).contains("#LU202 · 50,00 €"));
        assertShows(ticket, "Commande #LU202");

        // The admin notice only needs 600 ms of clock; its negative button opens the notice's url.
        home("notifyType", "adminNotify", "title", "Fermeture", "message", "Fermé lundi", "url", "https://lunaire.fr/infos");
        Device.run(600);
        AlertDialog notice = dialog();
        assertEquals("Fermé lundi", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://lunaire.fr/infos", link.getDataString());
    }
}
