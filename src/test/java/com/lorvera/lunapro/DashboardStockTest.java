/*
 * Robolectric tests drive the home screen's dashboard and stock fragments and the stock activity,
 * then check the same server rules straight through the app's API interface. Each test starts from
 * setUp, which prepares Device and logs in. The UI tests open a screen, wait through Device.await
 * until a view shows the expected text, and then assert. Helpers find views by their shown text
 * and climb from a product title to its row. The API tests use dashboard and stock to turn server
 * replies into plain lists for comparison.
 */
package com.lorvera.lunapro;

import static com.lorvera.lunapro.Device.auth;
import static com.lorvera.lunapro.Device.day;
import static com.lorvera.lunapro.Device.form;
import static com.lorvera.lunapro.Device.text;
import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.activities.NotificationActivity;
import com.lorvera.lunapro.activities.StockActivity;
import com.lorvera.lunapro.api.ApiInterface;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.fragments.OrdersFragment;
import com.lorvera.lunapro.model.DashboardDetail;
import com.lorvera.lunapro.model.ProductModel;
import com.lorvera.lunapro.model.SubCategoryModel;
import com.lorvera.lunapro.storage.StorageUtil;
import com.tapadoo.alerter.Alerter;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The dashboard (its windows, tabs and date pickers), the stock (category tabs, search, the
 * in-stock switch) in HomeActivity and in StockActivity, and the server rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DashboardStockTest {

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        Device.login("gerant@lunaire.fr", "lune2024", 11);
    }

    @After
    public void tearDown() {
        // Alerts and the progress bar are closed before Device tears down, so none is left open
        // for the next test.
        Alerter.hide();
        Utils.dismissProgressBar();
        Device.tearDown();
    }

    /**
     * Calls the activity's navigation handler directly with the menu item rather than tapping the
     * drawer, idles the main looper so the fragment switch runs, then returns the root view of the
     * fragment now current.
     */
    private static View open(HomeActivity home, int navId) {
        NavigationView nav = home.findViewById(R.id.navigationView);
        home.onNavigationItemSelected(nav.getMenu().findItem(navId));
        shadowOf(getMainLooper()).idle();
        return home.getcurrentfragment().getView();
    }

    /** Done orders, their total, the total amount. */
    private static List<String> figures(View v) {
        // The third figure is the order total plus the entries total, e.g. yesterday 68,75 € + 50
        // € = 118,75 €, as the dashboard API test shows.
        return asList(text(v, R.id.tvorder), text(v, R.id.orderamount), text(v, R.id.tvTitle));
    }

    /** Taps the date field and picks today + offset in the picker it opens. */
    private static void pick(View v, int id, int offset) {
        // The click must open a DatePickerDialog, since the latest dialog is cast to it; the date
        // comes from the device calendar, so an offset of -3 means three days before today, and
        // the positive button applies it before the looper is idled.
        v.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * argument exactly, or null when none matches; only TextViews are compared.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row of the product titled so. */
    private static View row(Activity activity, String product) {
        // Climbs from the matching title through its parents until one holds the switch, so the
        // product must be shown; the exact match keeps "Mojito" from landing on "Virgin Mojito".
        View row = find(activity.getWindow().getDecorView(), product);
        while (row.findViewById(R.id.switchbox) == null) row = (View) row.getParent();
        return row;
    }

    private static SwitchCompat switchOf(Activity activity, String product) {
        return row(activity, product).findViewById(R.id.switchbox);
    }

    private static List<String> tabs(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of failing.
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    private static boolean shows(Activity activity, String... texts) {
        // True only when every given text is among the activity's shown texts, in any order; with
        // no texts it is true.
        return Device.texts(activity).containsAll(asList(texts));
    }

    @Test
    public void dashboardTabsPickersAndOrders() {
        HomeActivity home = Device.launch(HomeActivity.class);
        View v = open(home, R.id.nav_dashboard);
        // Tab 0 is tonight: the test waits for its 2 orders before reading the date, which shows
        // today.
        Device.await(10000, () -> text(v, R.id.tvorder).equals("2"));
        assertEquals(day(0), text(v, R.id.todaydate));
        assertEquals(asList("2", "31,90 €", "53,90 €"), figures(v));

        TabLayout tabs = v.findViewById(R.id.tabLayout2);
        // Tab 1 is yesterday: 3 orders worth 68,75 €, and 118,75 € once yesterday's 50 € of
        // entries is added.
        tabs.getTabAt(1).select();
        Device.await(10000, () -> text(v, R.id.tvorder).equals("3"));
        assertEquals(day(-1), text(v, R.id.todaydate));
        assertEquals(asList("3", "68,75 €", "118,75 €"), figures(v));

        tabs.getTabAt(2).select();
        // The personalized tab defaults to seven days with today included, day(-6) to day(0), and
        // the wait is on the start date field filling in.
        Device.await(10000, () -> !text(v, R.id.dateone).isEmpty());
        assertEquals(asList(day(-6), day(0)), asList(text(v, R.id.dateone), text(v, R.id.datetwo)));
        assertEquals(asList("7", "143,55 €", "269,55 €"), figures(v));
        // Narrowing to day(-3) through day(-1) leaves 5 of the 7 orders; the start date is picked
        // through calender1 and the end date through its own field.
        pick(v, R.id.calender1, -3);
        pick(v, R.id.datetwo, -1);
        Device.await(10000, () -> text(v, R.id.tvorder).equals("5"));
        assertEquals(asList(day(-3), day(-1)), asList(text(v, R.id.dateone), text(v, R.id.datetwo)));
        assertEquals(asList("5", "111,65 €", "191,65 €"), figures(v));

        // Tab 3 gives 8 orders, 178,75 € of orders and 304,75 € in all.
        tabs.getTabAt(3).select();
        Device.await(10000, () -> text(v, R.id.tvorder).equals("8"));
        assertEquals(asList("8", "178,75 €", "304,75 €"), figures(v));
        // back on the personalized tab, before its dates come: the end date still opens its picker
        tabs.getTabAt(2).select();
        v.findViewById(R.id.datetwo).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // The personalized tab then reloads its default seven-day window, so the count goes back
        // to 7, not the narrowed 5.
        Device.await(10000, () -> text(v, R.id.tvorder).equals("7"));

        // Tapping the done-orders block makes the orders list the current fragment.
        v.findViewById(R.id.llOrder).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.getcurrentfragment() instanceof OrdersFragment);
    }

    @Test
    public void stockTabsSearchAndSwitch() {
        HomeActivity home = Device.launch(HomeActivity.class);
        View v = open(home, R.id.nav_stock);
        // Virgin Mojito sits under Sans alcool, so waiting on it means more than the first
        // subcategory has been bound.
        Device.await(10000, () -> shows(home, "Virgin Mojito"));
        TabLayout tabs = v.findViewById(R.id.tabLayout2);
        assertEquals(asList("Cocktails", "Spiritueux", "Bières & softs"), tabs(tabs));
        assertTrue(shows(home, "Classiques", "Mojito", "9,50 €", "Sans alcool", "Virgin Mojito", "6,50 €"));
        // Virgin Mojito's switch is off, matching the one false flag that category 1 returns in
        // the API test.
        assertFalse(switchOf(home, "Virgin Mojito").isChecked());
        ImageView picture = row(home, "Mojito").findViewById(R.id.view2);
        // The picture is checked by the drawable resource it was created from.
        assertEquals(R.drawable.imageo1, shadowOf(picture.getDrawable()).getCreatedFromResId());

        // the switch goes to the server, and the next load of the tab shows its flag
        int toasts = ShadowToast.shownToastCount();
        switchOf(home, "Mojito").performClick();
        Device.await(10000, () -> ShadowToast.shownToastCount() > toasts);
        RecyclerView list = v.findViewById(R.id.rvOrderList);
        // The adapter is kept so the wait can tell a fresh load, which sets a new adapter, from
        // the old list; Mojito starts checked and is unchecked after the reload.
        RecyclerView.Adapter<?> before = list.getAdapter();
        tabs.getTabAt(0).select();
        Device.await(10000, () -> list.getAdapter() != before && shows(home, "Mojito"));
        assertFalse(switchOf(home, "Mojito").isChecked());

        tabs.getTabAt(2).select();
        // Bières & softs has three subcategories; Planches has no products and shows "Aucun
        // produit" in their place.
        Device.await(10000, () -> shows(home, "Bières", "Softs", "Planches", "Aucun produit"));
        assertTrue(shows(home, "Bières", "Softs", "Planches", "Aucun produit"));

        MenuItem searchItem = ((Toolbar) home.findViewById(R.id.includeLayout)).getMenu().findItem(R.id.search);
        RecyclerView.Adapter<?> unsearched = list.getAdapter();
        searchItem.expandActionView();
        // the empty query of the opened search is answered first, so its reply comes before the next
        Device.await(10000, () -> list.getAdapter() != unsearched);
        // While the search is open, the category tabs are hidden.
        assertFalse(tabs.isShown());
        SearchView search = (SearchView) searchItem.getActionView();
        // The padded " ipa " still finds IPA bouteille under Bières, while Pression 25 cl and the
        // Softs heading drop out, so subcategories with no match are left out.
        search.setQuery(" ipa ", false);
        Device.await(10000, () -> shows(home, "Bières", "IPA bouteille") && !shows(home, "Softs"));
        assertFalse(shows(home, "Pression 25 cl"));
        search.setQuery("zzz", false);
        // A query that matches nothing shows the empty panel with the search wording.
        Device.await(10000, () -> v.findViewById(R.id.llEmptyOrderList).isShown());
        assertEquals(asList("Aucun résultat pour votre recherche", "Essayez avec un autre mot-clé."),
                asList(text(v, R.id.tvNoItem), text(v, R.id.tvNo)));

        // a load that fails says so
        Device.backend.stop();
        int shown = ShadowToast.shownToastCount();
        search.setQuery("ipa", false);
        Device.await(10000, () -> ShadowToast.shownToastCount() > shown);
        assertEquals("Pas de connexion Internet. Vérifiez votre connexion et réessayez.", Device.toast());
        // and after a tab switch, says so in place of the list
        int failed = ShadowToast.shownToastCount();
        tabs.getTabAt(1).select();
        Device.await(10000, () -> ShadowToast.shownToastCount() > failed);
        // The empty panel reuses the toast's message as its title.
        assertTrue(v.findViewById(R.id.llEmptyOrderList).isShown());
        assertEquals(Device.toast(), text(v, R.id.tvNoItem));
    }

    @Test
    public void stockActivityByExplicitIntent() throws IOException {
        Device.launch(HomeActivity.class);
        // HomeActivity is launched first, then StockActivity is started from an explicit Intent
        // and has to load its categories by itself.
        StockActivity stock = Device.launch(new Intent(RuntimeEnvironment.getApplication(), StockActivity.class));
        Device.await(10000, () -> shows(stock, "Virgin Mojito"));
        // The first seven shown texts follow screen order: toolbar title, the three tabs, then the
        // first subcategory with its first product and price.
        assertEquals(asList("Stock", "Cocktails", "Spiritueux", "Bières & softs", "Classiques", "Mojito", "9,50 €"),
                Device.texts(stock).subList(0, 7));
        ((TabLayout) stock.findViewById(R.id.tabLayout2)).getTabAt(1).select();
        Device.await(10000, () -> shows(stock, "Whiskies", "Lagavulin 16 ans", "Gins", "Hendrick's", "10,50 €"));
        assertFalse(shows(stock, "Mojito"));
        // the server's answer for a category without products empties the list
        stock.onStockSubCategorySuccess(api().getsubCategoryList(auth(), form("category_id", "3", "search_keyword", "zzz")).execute().body());
        Device.run(100);
        assertFalse(shows(stock, "Whiskies"));

        NavigationView nav = stock.findViewById(R.id.navigationView);
        // Notification and stock start new activities, picked up by Device.follow; orders instead
        // replaces the content frame in place and retitles the toolbar "Commande".
        stock.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_notification));
        assertTrue(Device.follow() instanceof NotificationActivity);
        stock.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_stock));
        assertTrue(Device.follow() instanceof StockActivity);
        stock.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_comandes));
        shadowOf(getMainLooper()).idle();
        assertTrue(stock.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof OrdersFragment);
        assertEquals("Commande", String.valueOf(((Toolbar) stock.findViewById(R.id.includeLayout)).getTitle()));
        // Logout asks first; confirming empties the stored access token, and only after that is
        // the login screen expected.
        stock.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_logout));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.await(10000, () -> new StorageUtil(stock).getAccessToken().isEmpty());
        assertTrue(Device.follow() instanceof LoginActivity);
    }

    // The server's rules, through the app's API interface.

    private static ApiInterface api() {
        return AppController.getInstance().getApiInterfaceTimeOut30Sec();
    }

    private static String iso(int offset) {
        // LocalDate.toString gives yyyy-MM-dd, e.g. iso(-1) is yesterday in that form, which is
        // the form the dashboard sends back.
        return LocalDate.now().plusDays(offset).toString();
    }

    /** Done orders, their total, entries, their total, total amount, the window's dates. */
    private static List<Object> dashboard(String listFor, String from, String to) throws IOException {
        // With YESTERDAY or TONIGHT the dates are sent blank, yet the reply's last two fields come
        // back filled, as the tests show.
        DashboardDetail d = api().getdasboarddata(auth(), form("list_for", listFor, "from_date", from, "to_date", to))
                .execute().body().getData().getDashboardDetail();
        return asList(d.getTotalDoneOrders(), d.getOrderGrossTotal(), d.getTotalDoneEntries(), d.getEntriesGrossTotal(),
                d.getTotalAmount(), d.getDefaultfromdate(), d.getDefaulttodate());
    }

    /** The in-stock flags of a category's products, in order. */
    private static List<Boolean> stock(String categoryId) throws IOException {
        List<Boolean> flags = new ArrayList<>();
        // Flags are flattened across subcategories in reply order, with an empty search keyword.
        for (SubCategoryModel sub : api().getsubCategoryList(auth(), form("category_id", categoryId, "search_keyword", ""))
                .execute().body().getData().getSubCategoryList()) {
            for (ProductModel product : sub.getProductList()) flags.add(product.isStock());
        }
        return flags;
    }

    @Test
    public void dashboardWindowsAreWholeDaysOfDoneOrdersAndLiveEntries() throws IOException {
        // Yesterday has 3 orders of 68,75 plus 1 entry of 50, giving 118,75, with both dates set
        // to yesterday; asking for the same day as PERSONALIZED gives the identical list.
        assertEquals(asList(3, 68.75f, 1, 50f, 118.75f, iso(-1), iso(-1)), dashboard("YESTERDAY", "", ""));
        assertEquals(dashboard("YESTERDAY", "", ""), dashboard("PERSONALIZED", iso(-1), iso(-1)));
        // Ten days back has one order of 35,20 and no entries, so the total equals the order
        // total; the boxed floats are compared exactly.
        assertEquals(asList(1, 35.2f, 0, 0f, 35.2f, iso(-10), iso(-10)), dashboard("PERSONALIZED", iso(-10), iso(-10)));

        // an order finished tonight counts, a ticket order cancelled tonight no longer does
        api().proOrderCancelComplete(auth(), form("order_id", "104", "status", "5")).execute();
        api().proOrderCancelComplete(auth(), form("order_id", "205", "status", "8")).execute();
        // After the two status changes, tonight has 3 orders worth 49,50 and no entries.
        assertEquals(asList(3, 49.5f, 0, 0f, 49.5f, iso(0), iso(0)), dashboard("TONIGHT", "", ""));
    }

    @Test
    public void stockSwitchFlipsOnlyThatProductEachTime() throws IOException {
        // Category 1 has four products, the fourth out of stock; each update of product 304 flips
        // only that flag and names the product in its message.
        assertEquals(asList(true, true, true, false), stock("1"));
        assertEquals("Virgin Mojito est de nouveau en stock",
                api().getstatusupdate(auth(), form("product_id", "304")).execute().body().getMessage());
        assertEquals(asList(true, true, true, true), stock("1"));
        assertEquals("Virgin Mojito est en rupture de stock",
                api().getstatusupdate(auth(), form("product_id", "304")).execute().body().getMessage());
        assertEquals(asList(true, true, true, false), stock("1"));

        // An unknown product id gets 404 and changes no flag, and category 2's three products stay
        // in stock throughout.
        assertEquals(404, api().getstatusupdate(auth(), form("product_id", "999")).execute().code());
        assertEquals(asList(true, true, true, false), stock("1"));
        assertEquals(asList(true, true, true), stock("2"));
    }
}
