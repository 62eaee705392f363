package com.lorvera.lunapro;

import static com.lorvera.lunapro.Device.form;
import static com.lorvera.lunapro.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.activities.OrderDetailsActivity;
import com.lorvera.lunapro.api.ApiInterface;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.extra.Utils;
import com.lorvera.lunapro.model.BaseResponse;
import com.lorvera.lunapro.repositories.OrderDetailRepository;
import com.lorvera.lunapro.storage.StorageUtil;
import com.lorvera.lunapro.viewModels.OrderDetailViewModel;
import com.sun.net.httpserver.HttpServer;
import com.tapadoo.alerter.Alerter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The orders: list, detail, status steps, cancel, payment at the counter, problem report and live
 * refresh, on a phone (OrderDetailsActivity) and on a tablet (OrderDetailsFragment in
 * frameLayout1), against the backend stand-in. Seed: 11 upcoming orders (10 a page), 10 past ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OrdersTest {

    private static final String TABLET = "w1280dp-h800dp-land";

    /** Page-1 list replies applied since the list first showed. */
    private int[] replies;
    /** The intent of the last detail opened on a phone. */
    private Intent opened;

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        // Frames come with the clock, as on a device: the new-order flash blinks in time until tapped.
        ShadowChoreographer.setPaused(true);
        Alerter.hide();
        Device.login("gerant@lunaire.fr", "lune2024", 11);
    }

    @After
    public void tearDown() {
        Utils.dismissProgressBar();
        Device.tearDown();
    }

    /**
     * Waits up to 10 s for the condition, the main looper's clock running with real time. Callers
     * that read laid-out rows then let frames run (Device.run).
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private HomeActivity home(boolean tablet) {
        new StorageUtil(RuntimeEnvironment.getApplication()).setDeviceType(RuntimeEnvironment.getApplication(), tablet);
        HomeActivity home = Device.launch(HomeActivity.class);
        await(() -> rows(home).getAdapter().getItemCount() > 0);
        Device.run(300);
        replies = Device.redraws(rows(home));
        return home;
    }

    /** Runs the action and waits for the page-1 list reply it asks for. */
    private void reply(Runnable action) {
        int before = replies[0];
        action.run();
        await(() -> replies[0] > before);
        Device.run(300);
        assertTrue("a list reply", replies[0] > before);
    }

    /** Types in the toolbar search (opening it reloads page 1 first). */
    private void search(HomeActivity home, String keyword) {
        MenuItem item = shadowOf(home).getOptionsMenu().findItem(R.id.search);
        if (!item.isActionViewExpanded()) reply(item::expandActionView);
        reply(() -> ((SearchView) item.getActionView()).setQuery(keyword, false));
    }

    private void tab(HomeActivity home, int position) {
        reply(() -> ((TabLayout) home.findViewById(R.id.tabLayout2)).getTabAt(position).select());
    }

    private static RecyclerView rows(Activity home) {
        return home.findViewById(R.id.rvOrderList);
    }

    private static int count(Activity home) {
        return rows(home).getAdapter().getItemCount();
    }

    private static View row(Activity home, int position) {
        rows(home).scrollToPosition(position);
        await(() -> rows(home).findViewHolderForAdapterPosition(position) != null);
        return rows(home).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row of the order number. */
    private static View row(Activity home, String orderNo) {
        for (int i = 0; i < count(home); i++) {
            View row = row(home, i);
            if (text(row, R.id.orderid).startsWith("#" + orderNo + " ")) return row;
        }
        fail(orderNo + " not listed");
        return null;
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id) != null && activity.findViewById(id).isShown();
    }

    private static void assertShows(Activity screen, String... texts) {
        List<String> shown = Device.texts(screen);
        for (String text : texts) assertTrue(text + " in " + shown, shown.contains(text));
    }

    private static void awaitText(Activity screen, String text) {
        await(() -> Device.texts(screen).contains(text));
        Device.run(300);
        assertShows(screen, text);
    }

    private OrderDetailsActivity openOnPhone(HomeActivity home, String orderNo) {
        row(home, orderNo).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        OrderDetailsActivity detail = (OrderDetailsActivity) Device.follow();
        await(() -> shown(detail, R.id.llRootLayout));
        Device.run(300);
        assertTrue(shown(detail, R.id.llRootLayout));
        return detail;
    }

    private static void openOnTablet(HomeActivity home, String orderNo) {
        row(home, orderNo).performClick();
        await(() -> shown(home, R.id.llTop));
        Device.run(300);
        assertTrue(shown(home, R.id.llTop));
    }

    /** The detail's toolbar action opens the popup menu; its item. */
    private static MenuItem menuItem(OrderDetailsActivity detail, int item) {
        Toolbar toolbar = detail.findViewById(R.id.includeLayout);
        toolbar.getMenu().performIdentifierAction(R.id.action_add_more, 0);
        return ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(item);
    }

    private static void choose(OrderDetailsActivity detail, int item) {
        MenuItem menuItem = menuItem(detail, item);
        assertTrue(menuItem.isVisible());
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menuItem);
        Device.run(100);
    }

    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private static void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.run(100);
    }

    /** The order's booking_status in the realtime tree ("" when absent). */
    private static String live(int orderId) {
        return Device.backend.realtime("bookings_live/" + orderId).isJsonObject()
                ? Device.backend.realtime("bookings_live/" + orderId + "/booking_status").getAsString() : "";
    }

    /** Another device of the venue (the bar's account) moves an order to a status. */
    private static void otherDeviceSets(int orderId, int status) throws Exception {
        ApiInterface api = AppController.getInstance().getApiInterfaceTimeOut30Sec();
        BaseResponse login = api.getUserLogin(form("email", "bar@lunaire.fr", "password", "etoile2024")).execute().body();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + login.getResponseLogin().getAccessToken());
        assertEquals(200, api.proOrderCancelComplete(headers,
                form("order_id", "" + orderId, "status", "" + status, "employee_id", "0")).execute().code());
    }

    /** A finger's scroll from the top down to the end of the list. */
    private static void scrollToEnd(Activity home) {
        rows(home).scrollToPosition(0);
        Device.run(100);
        rows(home).scrollBy(0, 100000);
        Device.run(300);
    }

    private static boolean spinner(Activity home, int position) {
        return row(home, position).findViewById(R.id.llProgressbar).isShown();
    }

    // The upcoming and past tabs, the search, the empty view, pull to refresh.
    @Test
    public void listShowsTabsSearchEmptyViewAndRefreshes() throws Exception {
        HomeActivity home = home(false);
        assertEquals(10, count(home));
        assertShows(home, "#LU121 · 8,80 €", "Julie Martin", "En attente");

        tab(home, 1);
        assertEquals(10, count(home));
        assertShows(home, "#LU119 · 35,20 €", "Terminée");
        tab(home, 0);
        assertShows(home, "#LU121 · 8,80 €");

        search(home, "julie");
        assertEquals(3, count(home));
        search(home, "zzz");
        assertTrue(shown(home, R.id.llEmptyOrderList));
        assertFalse(shown(home, R.id.llOrderList));
        assertEquals("Aucun résultat pour votre recherche", text(home, R.id.tvNoItem));
        search(home, "");
        assertEquals(10, count(home));

        scrollToEnd(home);
        await(() -> count(home) == 11);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeToRefresh2);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        Runnable refresh = () -> {
            try {
                swipe.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        };
        reply(refresh);
        assertEquals(10, count(home));
        assertFalse(swipe.isRefreshing());
        // a reply that comes while the screen is paused is shown too
        Device.paused(home, () -> reply(refresh));
        assertFalse(swipe.isRefreshing());

        for (int order : new int[] {101, 102, 103, 104, 107, 108, 110, 111, 112, 120, 121}) otherDeviceSets(order, 3);
        await(() -> shown(home, R.id.llEmptyOrderList));
        assertEquals("Aucune commande pour le moment", text(home, R.id.tvNoItem));
    }

    // On a phone: products, taxes, service charge, promo line, totals, status, card and date.
    @Test
    public void detailShowsTheOrderOnPhone() {
        OrderDetailsActivity detail = openOnPhone(home(false), "LU103");
        assertShows(detail, "Commande #LU103", "#LU103 · 25,60 €", "Sarah Lambert", "Table : 7", "En préparation",
                "2x Spritz", "16,00 €", "1x Margarita", "TVA 20 % : 4,27 €", "Frais de service (10%)", "2,60 €",
                "Code promo (LUNE10)", "-3,00 €", "MasterCard", "25,60 €", "Marquer prête");
        assertEquals("• • • •  • • • •   • • • • 5100", text(detail, R.id.tvCardNumber));
        assertFalse(shown(detail, R.id.llCaseDetail));
        assertTrue(text(detail, R.id.tvOrderDate).endsWith(" · 19h20"));
    }

    // On a tablet: an order with a diluent in the pane; a tab switch closes the pane; an
    // order paid by the staff (BusinessPay) from the past tab.
    @Test
    @Config(qualifiers = TABLET)
    public void detailShowsInTheTabletPane() {
        HomeActivity home = home(true);
        openOnTablet(home, "LU111");
        assertShows(home, "Table n° : 8", "2x Hendrick's", "Gins : Tonic", "MasterCard", "Prête", "Terminer la commande");

        tab(home, 1);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1));
        openOnTablet(home, "LU109");
        assertShows(home, "Terminée", "Camille Roux a encaissé cette commande");
        assertTrue(text(home, R.id.tvCheckOutDate).startsWith("Payée le "));
        assertFalse(shown(home, R.id.btnprepration));
        assertFalse(shown(home, R.id.llCardPayment));
    }

    // On a phone: the step button runs 1 -> 2 -> 4 -> 5, each step in the realtime tree.
    @Test
    public void stepsRunToTheEndOnPhone() {
        OrderDetailsActivity detail = openOnPhone(home(false), "LU121");
        String[][] steps = {{"2", "En préparation", "Marquer prête"}, {"4", "Prête", "Terminer la commande"}, {"5", "Terminée", ""}};
        for (String[] step : steps) {
            detail.findViewById(R.id.btnprepration).performClick();
            await(() -> live(121).equals(step[0]) && Device.texts(detail).contains(step[1]));
            assertShows(detail, step[1]);
            assertEquals(step[2], shown(detail, R.id.btnprepration) ? text(detail, R.id.btnprepration) : "");
        }
        assertFalse(shown(detail, R.id.btnCancel));
        assertFalse(menuItem(detail, R.id.item_update).isVisible());
    }

    // On a phone: cancel from the menu after the red confirmation closes the detail.
    @Test
    public void cancelFromTheMenuOnPhone() {
        OrderDetailsActivity detail = openOnPhone(home(false), "LU120");
        choose(detail, R.id.item_cancel);
        assertEquals("Voulez-vous vraiment annuler cette commande ?",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        confirm(dialog());
        await(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("isUpdate", false));
        assertEquals("3", live(120));
    }

    // On a phone, opened from a client: cancel confirmed while the details still load (their
    // reply came before the screen was in front, and the live tree is out of reach, so nothing
    // reloads them) cancels and closes; the step button waits.
    @Test
    public void cancelBeforeTheDetailsLoadOnPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("OrderId", 120).putExtra("ComeFrom", "Client");
        ActivityController<OrderDetailsActivity> screen = Robolectric.buildActivity(OrderDetailsActivity.class, intent)
                .create().start().postCreate(null);
        OrderDetailsActivity detail = screen.get();
        OrderDetailViewModel model = new ViewModelProvider(detail).get(OrderDetailViewModel.class);
        await(() -> model.getOrderDetailData().getValue() != null);
        System.setProperty("lunapro.firebase_url", "http://127.0.0.1:9/rtdb/");
        screen.resume().visible();
        System.setProperty("lunapro.firebase_url", Device.backend.baseUrl() + "rtdb/");
        assertFalse(shown(detail, R.id.llRootLayout));
        detail.findViewById(R.id.btnprepration).performClick();
        detail.findViewById(R.id.btnCancel).performClick();
        confirm(dialog());
        await(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("isUpdate", false));
        assertEquals("3", live(120));
        screen.pause().stop().destroy();
    }

    // On a tablet: a step, then the cancel button, in the pane.
    @Test
    @Config(qualifiers = TABLET)
    public void stepAndCancelOnTablet() {
        HomeActivity home = home(true);
        openOnTablet(home, "LU112");
        home.findViewById(R.id.btnprepration).performClick();
        await(() -> live(112).equals("2") && Device.texts(home).containsAll(Arrays.asList("En préparation", "Marquer prête")));
        assertShows(home, "En préparation", "Marquer prête");

        home.findViewById(R.id.btnCancel).performClick();
        confirm(dialog());
        await(() -> live(112).equals("3") && Device.texts(home).contains("Annulée"));
        assertShows(home, "Annulée");
        assertFalse(shown(home, R.id.btnprepration));
        assertFalse(shown(home, R.id.btnCancel));
    }

    // An order to pay at the counter, marked paid from the menu; back, the list shows it paid.
    @Test
    public void markPaidOnPhone() {
        HomeActivity home = home(false);
        assertFalse(row(home, "LU102").findViewById(R.id.imgPaid).isShown());
        OrderDetailsActivity detail = openOnPhone(home, "LU102");
        assertShows(detail, "Paiement à la caisse");
        choose(detail, R.id.item_update);
        await(() -> shown(detail, R.id.tvCheckOutDate));
        assertTrue(text(detail, R.id.tvCheckOutDate).startsWith("Payée le "));
        assertTrue(text(detail, R.id.tvCollectPayment).endsWith(" a encaissé cette commande"));

        detail.onBackPressed();
        reply(() -> shadowOf(home).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent()));
        assertTrue(row(home, "LU102").findViewById(R.id.imgPaid).isShown());
    }

    // The problem report; an empty text sends nothing, a sent one is kept and acknowledged.
    @Test
    public void reportAProblemOnPhone() {
        OrderDetailsActivity detail = openOnPhone(home(false), "LU104");
        choose(detail, R.id.item_share);
        AlertDialog empty = dialog();
        confirm(empty);
        assertSame("no progress bar: nothing sent", empty, ShadowDialog.getLatestDialog());

        choose(detail, R.id.item_share);
        ((EditText) dialog().findViewById(R.id.edt_comment)).setText("  Verre cassé à la table 2 ");
        confirm(dialog());
        await(Alerter::isShowing);
        assertShows(detail, "Merci, votre signalement a bien été envoyé");
        List<JsonObject> mails = Device.backend.mails();
        assertEquals(1, mails.size());
        assertEquals("order_issue", mails.get(0).get("mail_for").getAsString());
        assertEquals("104", mails.get(0).get("order_id").getAsString());
        assertEquals("Verre cassé à la table 2", mails.get(0).get("message").getAsString());
    }

    // A customer's new order reloads the upcoming list, with the sound and the flash, which
    // a tap stops.
    @Test
    public void newOrderReloadsTheListWithTheFlash() {
        HomeActivity home = home(false);
        View flash = home.findViewById(R.id.llFlash);
        assertFalse(flash.isShown());
        reply(() -> {
            String json = "{\"client_id\": 2, \"products\": [{\"product_id\": 301, \"qty\": 1}]}";
            try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url(Device.backend.baseUrl() + "customer/order")
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
                assertEquals(200, response.code());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("#LU206 · 10,45 €", text(row(home, 0), R.id.orderid));
        Device.run(100);
        assertTrue(flash.isShown());
        assertEquals(1.0f, home.getWindow().getAttributes().screenBrightness, 0);

        flash.performClick();
        Device.run(1000);
        assertFalse(flash.isShown());
        assertEquals(-1.0f, home.getWindow().getAttributes().screenBrightness, 0);
    }

    // An open detail reloads when another device changes the order's status.
    @Test
    public void openDetailReloadsOnStatusChangeOnPhone() throws Exception {
        OrderDetailsActivity detail = openOnPhone(home(false), "LU110");
        otherDeviceSets(110, 2);
        awaitText(detail, "En préparation");
        assertShows(detail, "Marquer prête");
    }

    // On a tablet: the pane reloads on a change and closes when the order is finished.
    @Test
    @Config(qualifiers = TABLET)
    public void tabletPaneReloadsThenClosesWhenFinished() throws Exception {
        HomeActivity home = home(true);
        openOnTablet(home, "LU108");
        int[] shown = Device.redraws(home.findViewById(R.id.rvorderList));
        otherDeviceSets(108, 4);
        awaitText(home, "Terminer la commande");
        assertEquals("one reload shows once", 1, shown[0]);
        otherDeviceSets(108, 5);
        await(() -> home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1) == null);
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1));
        await(() -> count(home) == 10);
        assertEquals(10, count(home));
    }

    // Paging ends at total_count: a spinner under the last row only while pages remain, on the
    // upcoming tab (11: two pages) and on the past tab (exactly 10: one page).
    @Test
    public void pagingEndsAtTheTotalCount() {
        HomeActivity home = home(false);
        assertTrue(spinner(home, 9));
        scrollToEnd(home);
        await(() -> count(home) == 11);
        assertEquals(11, count(home));
        assertTrue(text(row(home, 9), R.id.orderid).startsWith("#LU102 "));
        assertTrue(text(row(home, 10), R.id.orderid).startsWith("#LU101 "));
        assertFalse(spinner(home, 10));
        assertFalse(spinner(home, 9));

        tab(home, 1);
        assertEquals(10, count(home));
        assertFalse(spinner(home, 9));
    }

    // The step chain ends at 5: a finished order offers no step and no payment, and its cancel is
    // refused, so it stays finished.
    @Test
    public void finishedOrderCannotBeCancelled() {
        HomeActivity home = home(false);
        tab(home, 1);
        OrderDetailsActivity detail = openOnPhone(home, "LU105");
        assertFalse(shown(detail, R.id.btnprepration));
        assertFalse(menuItem(detail, R.id.item_update).isVisible());
        choose(detail, R.id.item_cancel);
        confirm(dialog());
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        assertShows(detail, "Terminée");
        assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
        assertEquals("", live(105));
    }

    // A 401 with "active": false logs out, from the list and from a status step.
    @Test
    public void deactivatedSessionLogsOut() throws Exception {
        HomeActivity home = home(false);
        Device.backend.reset();
        ((TabLayout) home.findViewById(R.id.tabLayout2)).getTabAt(1).select();
        await(home::isFinishing);
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class, Device.follow().getClass());
        assertEquals("", new StorageUtil(home).getAccessToken());
        // the home's other requests get their 401 too: answered before the next login, not after it
        Device.await(2000, () -> false);

        Device.login("gerant@lunaire.fr", "lune2024", 11);
        OrderDetailsActivity detail = openOnPhone(home(false), "LU121");
        Device.backend.reset();
        detail.findViewById(R.id.btnprepration).performClick();
        await(detail::isFinishing);
        assertTrue(detail.isFinishing());
        assertEquals("", new StorageUtil(detail).getAccessToken());
    }

    // The server gone: a detail load with its progress bar takes the bar down on the failure; the
    // server answering a plain-text 401: the list tells the screen, which shows the error.
    @Test
    public void failedLoadsEndTheirWaiting() throws Exception {
        HomeActivity home = home(false);
        int port = Device.backend.port();
        Device.backend.stop();
        OrderDetailRepository.getInstance().getOrderDetail(home, Device.auth(), new MutableLiveData<>(), form("order_id", "103"), true);
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertFalse(progress.isShowing());

        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        proxy.createContext("/", exchange -> {
            exchange.sendResponseHeaders(401, 12);
            exchange.getResponseBody().write("Unauthorized".getBytes());
            exchange.close();
        });
        proxy.start();
        String failed = home.getString(R.string.msg_something_went_wrong);
        ShadowToast.reset();
        ((TabLayout) home.findViewById(R.id.tabLayout2)).getTabAt(1).select();
        await(() -> ShadowToast.shownToastCount() > 0 && Device.toast().equals(failed));
        proxy.stop(0);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals(failed, Device.toast());
    }
}
