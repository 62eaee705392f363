/*
 * Drives the clients section end to end under Robolectric against a local backend reached through
 * Device: the client list with paging and search, one client's unpaid and paid orders, selection,
 * marking paid, export by mail, an order opened from the client, and the client sheet. Each test
 * logs in fresh in setUp, picks phone or tablet handling through StorageUtil.setDeviceType in
 * clients(), then steers the UI with the private helpers at the bottom, which click, wait on the
 * main looper and read texts. The helpers depend on order: a client screen is only read after
 * open() or await() has seen its header, and rows are only read once laid out.
 */
package com.lorvera.lunapro;

import static com.lorvera.lunapro.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvera.lunapro.activities.ClientDetailActivity;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.LoginActivity;
import com.lorvera.lunapro.activities.OrderDetailsActivity;
import com.lorvera.lunapro.fragments.ClientDetailFragment;
import com.lorvera.lunapro.fragments.OrderDetailsFragment;
import com.lorvera.lunapro.model.ClientModel;
import com.lorvera.lunapro.storage.StorageUtil;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The clients: the list, a client's orders by paid state, selecting and marking them paid, the
 * export, an order opened from the client and the client sheet, on a phone (ClientDetailActivity)
 * and on a tablet (ClientDetailFragment in frameLayout1). Julie Martin (client 1) has three
 * orders to pay at the counter (121, 114, 104) and two paid ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ClientsTest {

    /**
     * Header of the unpaid tab for the client found by "mart": orders 121, 114 and 104 at 8,80 €,
     * 30,25 € and 17,60 €, which sum to 56,65 €; the paid tab starts at two orders for 54,45 €.
     */
    private static final String UNPAID = "3 commandes - Total : 56,65 €";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        // Every test starts logged in, so requests carry a stored token and the list calls in
        // ClientsFragments are not skipped for an empty token.
        Device.login("gerant@lunaire.fr", "lune2024", 11);
        // Granted up front so the phone dialog's call button can start the tel: intent that the
        // sheet tests read back.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        Device.tearDown();
    }

    // The list with its totals, the next page on scrolling, the toolbar search, a row opens the client.
    @Test
    public void clientListPagesSearchesAndOpensTheClient() {
        // Ten rows is one page: ClientsFragments asks with limit 10, and the backend holds twelve
        // clients.
        HomeActivity home = clients(false);
        RecyclerView list = home.findViewById(R.id.rvClientList);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Device.texts(home).containsAll(java.util.Arrays.asList(
                "Léa André", "0,00 € · 0 commande", "Thomas Bernard", "45,10 € · 3 commandes")));
        // A long downward scroll reaches the last row, so onScrolled sees pageCount 1 below
        // getpageCount(), which is ceil(12 / 10) = 2, and asks for page 2; its two clients are
        // appended, giving 12.
        list.scrollBy(0, 5000);
        Device.await(10000, () -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        search(home, "mart", 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // The list row shows the client's total over all orders, paid or not: 56,65 € unpaid plus
        // 54,45 € paid is 111,10 € for five orders.
        assertEquals("111,10 € · 5 commandes", text(row(list, 0), R.id.tvDetail1));
        row(list, 0).findViewById(R.id.cardView).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ClientDetailActivity.class.getName(), open.getComponent().getClassName());
        // On a phone the click path of ClientsFragments starts ClientDetailActivity with the
        // ClientModel as the Serializable extra "ClientData".
        assertEquals(1, ((ClientModel) open.getSerializableExtra("ClientData")).getClientId());
    }

    // Rows that showed clients' photos, bound again to a client without one, show the default image.
    @Test
    public void aClientWithoutPictureDoesNotKeepTheRowsLastPhoto() throws Exception {
        // Reaches into the backend's stored data by reflection, so fields are found by their
        // declared names and a rename there breaks this test.
        Object venue = ((List<?>) read(read(Device.backend, "store"), "venues")).get(0);
        for (Object client : (List<?>) read(venue, "clients")) {
            // Gives a data-URL photo to every client except the one the later search keeps, so the
            // first page's rows all hold a loaded photo.
            if (!read(client, "lastName").equals("Martin")) write(client, "profilePic", "data:image/png;base64,"
                    + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        }
        HomeActivity home = clients(false);
        RecyclerView list = home.findViewById(R.id.rvClientList);
        // getCreatedFromResId is -1 for a drawable not made from a resource, so -1 on every
        // visible row means every photo has loaded.
        Device.await(10000, () -> IntStream.range(0, list.getChildCount()).allMatch(i -> picture(list.getChildAt(i)) == -1));
        assertEquals(-1, picture(row(list, 0)));
        search(home, "mart", 1);
        // After the search, row 0 is rebound to the one client without a picture; it must show the
        // default image rather than the photo the recycled row held.
        assertEquals(R.drawable.default_user_image, picture(row(list, 0)));
    }

    // The unpaid and paid tabs with the header count and total and the rows.
    @Test
    public void clientOrdersByTab() {
        Activity detail = phoneClient("mart");
        View root = root(detail);
        assertEquals("Julie Martin", ((Toolbar) detail.findViewById(R.id.includeLayout)).getTitle().toString());
        assertEquals(UNPAID, text(root, R.id.tvTitle));
        assertEquals(3, orders(root).getAdapter().getItemCount());
        // The row text joins the order number with its amount, formatted as
        // Utils.getNumberFormatValue does: 8.8 gives "8,80 €".
        assertEquals("#LU121 · 8,80 €", text(row(orders(root), 0), R.id.orderid));
        assertEquals("En attente", text(row(orders(root), 0), R.id.tvStatusValue));
        assertFalse(row(orders(root), 0).findViewById(R.id.imgPaid).isShown());

        // The paid tab reloads with its own header; its rows show the paid mark, and the button
        // for marking paid is hidden there.
        tab(root, 1, "2 commandes - Total : 54,45 €");
        assertEquals(2, orders(root).getAdapter().getItemCount());
        assertTrue(row(orders(root), 0).findViewById(R.id.imgPaid).isShown());
        assertFalse(root.findViewById(R.id.btnUpdate).isShown());
    }

    // A long press and the select icon pick orders; the server marks them paid.
    @Test
    public void selectedOrdersAreMarkedPaidAndMoveToThePaidTab() {
        Activity detail = phoneClient("mart");
        View root = root(detail);
        // The long press switches the list to selection mode with the pressed row already
        // selected, which the header change to "Tout sélectionner" shows.
        longPress(row(orders(root), 0));
        assertNull("a long press does not open the order", shadowOf(app).getNextStartedActivity());
        assertEquals("Tout sélectionner", text(root, R.id.tvTitle));
        assertEquals("Annuler", text(root, R.id.tvSelection));
        click(row(orders(root), 1).findViewById(R.id.imgSelected));
        // Two orders selected, 121 and 114: 8,80 € + 30,25 € = 39,05 €.
        assertEquals("2 commandes · ", text(root, R.id.tvTotalQuantity));
        assertEquals("Total : 39,05 €", text(root, R.id.tvTotalAmount));

        click(root.findViewById(R.id.btnUpdate));
        // Only order 104 is left unpaid: 56,65 € − 39,05 € = 17,60 €.
        await(root, "1 commande - Total : 17,60 €");
        assertEquals("Commandes marquées comme payées", Device.toast());
        // The paid tab gains both orders: 54,45 € + 39,05 € = 93,50 €, and the newest, 121, comes
        // first.
        tab(root, 1, "4 commandes - Total : 93,50 €");
        assertEquals("#LU121 · 8,80 €", text(row(orders(root), 0), R.id.orderid));
    }

    // The selection (all, from the header) is exported by e-mail.
    @Test
    public void selectedOrdersAreExportedByMail() {
        View root = root(phoneClient("mart"));
        longPress(row(orders(root), 0));
        // Clicking the header in selection mode selects every order, so the bar shows the full
        // 56,65 €.
        click(root.findViewById(R.id.tvTitle));
        assertEquals("Total : 56,65 €", text(root, R.id.tvTotalAmount));
        click(root.findViewById(R.id.tvExportByEmail));
        Device.await(10000, () -> ShadowToast.getLatestToast() != null);
        // The export sends the selected ids joined with commas in list order, and the total with a
        // dot as decimal separator.
        assertEquals("121,114,104", Device.backend.mails().get(0).get("order_id").getAsString());
        assertEquals("56.65", Device.backend.mails().get(0).get("total_amount").getAsString());
        assertEquals("Le relevé a été envoyé à gerant@lunaire.fr", Device.toast());
    }

    // On a phone: the order opens "from Client", is paid at the counter, and the list reloads.
    @Test
    public void orderOpenedFromTheClientIsPaidAtTheCounter() {
        Activity detail = phoneClient("mart");
        click(row(orders(root(detail)), 0).findViewById(R.id.llRootLayout));
        // peek rather than get, so the same intent stays available to follow() and is reused below
        // for receiveResult.
        Intent open = shadowOf(app).peekNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Client", open.getStringExtra("ComeFrom"));
        assertEquals(121, open.getIntExtra("OrderId", 0));
        // Opens the started OrderDetailsActivity, which must load the order before its update
        // button is pressed.
        Activity order = Device.follow();
        Device.await(10000, () -> !text(root(order), R.id.tvOrderDate).isEmpty());
        click(order.findViewById(R.id.btnUpdate));
        Device.await(10000, () -> text(root(order), R.id.tvCollectPayment).contains("encaissé"));
        assertTrue(text(root(order), R.id.tvCheckOutDate).startsWith("Payée le "));

        order.onBackPressed();
        // Hands the order screen's result code and intent back to the client screen, as returning
        // from it would, so its reload runs.
        shadowOf(detail).receiveResult(open, shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        Device.run(300);
        // Order 121 is paid, leaving two unpaid orders: 56,65 € − 8,80 € = 47,85 €.
        await(root(detail), "2 commandes - Total : 47,85 €");
    }

    // On a phone: the sheet from the toolbar; call, SMS and copy use the client's number.
    @Test
    public void clientSheetCallsTextsCopiesAndMails() {
        Activity detail = phoneClient("mart");
        ((Toolbar) detail.findViewById(R.id.includeLayout)).getMenu().performIdentifierAction(R.id.action_info, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Julie Martin", text(sheet.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("(+33) 611223344", text(sheet.getWindow().getDecorView(), R.id.tvMobileNumber));
        // Each phoneAction call opens the phone dialog anew from the call icon and presses one
        // button of it.
        assertEquals("tel:+33611223344", phoneAction(sheet, AlertDialog.BUTTON_POSITIVE).getDataString());
        // The SMS URI carries the number with '+' percent-encoded as %2B.
        assertEquals("smsto:%2B33611223344", phoneAction(sheet, AlertDialog.BUTTON_NEGATIVE).getDataString());
        // The neutral button copies the number and starts no activity, so nothing is returned; the
        // clipboard is checked after the run below.
        assertNull(phoneAction(sheet, AlertDialog.BUTTON_NEUTRAL));
        Device.run(200);
        assertEquals("+33611223344", ((ClipboardManager) app.getSystemService(ClipboardManager.class))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Numéro copié dans le presse-papiers", Device.toast());
        click(sheet.findViewById(R.id.imgEmail));
        assertEquals("mailto:julie.martin@exemple.fr", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // On a tablet: the client opens in frameLayout1; HomeActivity's info item opens the sheet.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletShowsTheClientInThePaneWithItsSheet() {
        // Tablet path: setDeviceType(true) makes the list click replace frameLayout1 with
        // ClientDetailFragment instead of starting an activity.
        HomeActivity home = tabletClient();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1) instanceof ClientDetailFragment);
        assertEquals("Julie Martin", home.getTitle().toString());
        assertEquals(UNPAID, text(pane(home), R.id.tvTitle));
        // On the tablet the info item lives in HomeActivity's own options menu, since the client
        // has no toolbar of its own there.
        MenuItem info = shadowOf(home).getOptionsMenu().findItem(R.id.info);
        assertTrue(info.isVisible());
        shadowOf(home).clickMenuItem(R.id.info);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("julie.martin@exemple.fr", text(sheet.getWindow().getDecorView(), R.id.tvEmail));
        assertEquals("tel:+33611223344", phoneAction(sheet, AlertDialog.BUTTON_POSITIVE).getDataString());
        click(sheet.findViewById(R.id.imgEmail));
        assertEquals("mailto:julie.martin@exemple.fr", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // On a tablet: select all from the header, unselect one, mark the rest paid.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletMarksTheSelectionPaid() {
        View pane = pane(tabletClient());
        longPress(row(orders(pane), 0));
        click(pane.findViewById(R.id.tvTitle));
        // Select-all from the header counts all three unpaid orders.
        assertEquals("3 commandes · ", text(pane, R.id.tvTotalQuantity));
        click(row(orders(pane), 0).findViewById(R.id.imgSelected));
        // Unselecting order 121 leaves 114 and 104: 30,25 € + 17,60 € = 47,85 €.
        assertEquals("Total : 47,85 €", text(pane, R.id.tvTotalAmount));
        click(pane.findViewById(R.id.btnUpdate));
        await(pane, "1 commande - Total : 8,80 €");
        // Only 121 stays unpaid at 8,80 €; the paid tab grows to 54,45 € + 47,85 € = 102,30 €.
        tab(pane, 1, "4 commandes - Total : 102,30 €");
    }

    // On a tablet: the order in the pane, paid at the counter; its back arrow returns to the client.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletOrderFromTheClientIsPaidAndBackReloads() {
        HomeActivity home = tabletClient();
        click(row(orders(pane(home)), 0).findViewById(R.id.llRootLayout));
        // Inside the pane the order opens as OrderDetailsFragment, replacing the client fragment
        // in frameLayout1.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1) instanceof OrderDetailsFragment);
        Device.await(10000, () -> pane(home).findViewById(R.id.btnUpdate).isShown());
        click(pane(home).findViewById(R.id.btnUpdate));
        Device.await(10000, () -> text(pane(home), R.id.tvCollectPayment).contains("encaissé"));

        Toolbar toolbar = pane(home).findViewById(R.id.includeLayout);
        // Clicks each ImageButton child of the pane's toolbar, which includes its navigation
        // arrow, to go back to the client.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
        // Back brings ClientDetailFragment into the pane again, and it reloads: one order paid
        // leaves 47,85 €.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1) instanceof ClientDetailFragment);
        await(pane(home), "2 commandes - Total : 47,85 €");
    }

    // Select all, then unselect: the bar counts what is left; a single order unselected brings the
    // header back. A paid update after select-all leaves the header out of selection.
    @Test
    public void selectAllEndsWithTheSelection() {
        View root = root(phoneClient("mart"));
        longPress(row(orders(root), 0));
        click(root.findViewById(R.id.tvTitle));
        click(row(orders(root), 0).findViewById(R.id.imgSelected));
        assertEquals("2 commandes · ", text(root, R.id.tvTotalQuantity));
        assertEquals("Total : 47,85 €", text(root, R.id.tvTotalAmount));
        // A second header click selects all again, so the paid update below takes every unpaid
        // order and the list ends empty.
        click(root.findViewById(R.id.tvTitle));
        click(root.findViewById(R.id.btnUpdate));
        Device.await(10000, () -> root.findViewById(R.id.llEmptyOrderList).isShown());
        // All five orders are now paid: 54,45 € + 56,65 € = 111,10 €, the same figure the client
        // list row shows.
        tab(root, 1, "5 commandes - Total : 111,10 €");

        // A second client with one unpaid order of 25,85 €: select-all then unselecting that order
        // leaves nothing selected.
        View manon = root(open(clients(false), "blanc"));
        longPress(row(orders(manon), 0));
        click(manon.findViewById(R.id.tvTitle));
        click(row(orders(manon), 0).findViewById(R.id.imgSelected));
        assertEquals("1 commande - Total : 25,85 €", text(manon, R.id.tvTitle));
        // With nothing selected the header returns to its count and total, and the selection bar
        // is hidden.
        assertFalse(manon.findViewById(R.id.llTotalAmount).isShown());
    }

    // More than ten orders: page 1 holds ten with the spinner on the last; scrolling loads the
    // next page, and scrolling again while it loads asks for no other.
    @Test
    public void clientOrdersPageByTen() throws Exception {
        // Nineteen more orders make 22 unpaid; each adds 4,40 €, since 140,25 € − 56,65 € = 83,60
        // € over 19 orders.
        moreOrders(19);
        View root = root(phoneClient("mart"));
        assertEquals("22 commandes - Total : 140,25 €", text(root, R.id.tvTitle));
        assertEquals(10, orders(root).getAdapter().getItemCount());
        longPress(row(orders(root), 0));
        click(root.findViewById(R.id.tvTitle));
        // Select-all on page 1 counts only the ten loaded rows.
        assertEquals("10 commandes · ", text(root, R.id.tvTotalQuantity));
        orders(root).scrollBy(0, 5000);
        // Ten of 22 orders means three pages, so the last loaded row shows the spinner while page
        // 2 loads.
        assertTrue(row(orders(root), 9).findViewById(R.id.llProgressbar).isShown());
        // A second scroll while page 2 is pending must not ask again; the count ends at exactly
        // 20, not 30.
        orders(root).scrollBy(0, -100);
        orders(root).scrollBy(0, 100);
        Device.await(10000, () -> orders(root).getAdapter().getItemCount() == 20);
        assertEquals(20, orders(root).getAdapter().getItemCount());
        Device.run(100);
        // Once page 2 is in, row 9 is no longer last and its spinner is hidden.
        assertFalse(row(orders(root), 9).findViewById(R.id.llProgressbar).isShown());
        orders(root).scrollBy(0, 5000);
        // Page 2 of 3 still leaves one, so the new last row, 19, shows the spinner in turn.
        assertTrue(row(orders(root), 19).findViewById(R.id.llProgressbar).isShown());
        Device.await(10000, () -> orders(root).getAdapter().getItemCount() == 22);
        assertEquals(22, orders(root).getAdapter().getItemCount());
        // Select-all covers the pages loaded after it: the bar counts all 22.
        assertEquals("22 commandes · ", text(root, R.id.tvTotalQuantity));
        click(root.findViewById(R.id.tvExportByEmail));
        Device.await(10000, () -> !Device.backend.mails().isEmpty());
        // All 22 ids go out in the export, not only the ten selected when select-all was pressed.
        assertEquals(22, Device.backend.mails().get(0).get("order_id").getAsString().split(",").length);
    }

    // The tablet's pane: scroll events before the reply ask for one page; back from an order, page 1 again.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletClientOrdersPageOnceAndStartAgainAfterAnOrder() throws Exception {
        moreOrders(19);
        HomeActivity home = clients(true);
        search(home, "mart", 1);
        click(row(home.findViewById(R.id.rvClientList), 0).findViewById(R.id.cardView));
        RecyclerView orders = orders(pane(home));
        Device.await(10000, () -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 10);
        Device.run(100);
        orders.scrollBy(0, 5000);
        orders.scrollBy(0, -10);
        orders.scrollBy(0, 10);
        Device.await(10000, () -> orders.getAdapter().getItemCount() >= 20);
        // A condition that never holds, so this waits out its whole span, giving any extra page
        // request time to land before the count is checked.
        Device.await(500, () -> false);
        assertEquals(20, orders.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition only finds laid-out rows, so row 0 is brought back on
        // screen before it is clicked.
        orders.scrollToPosition(0);
        Device.run(100);
        click(row(orders, 0).findViewById(R.id.llRootLayout));
        Device.await(10000, () -> pane(home).findViewById(R.id.llTop).isShown());
        Toolbar toolbar = pane(home).findViewById(R.id.includeLayout);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) click(toolbar.getChildAt(i));
        }
        // Back from the order reloads the client's orders from page 1, so the twenty rows drop
        // back to ten.
        Device.await(10000, () -> orders(pane(home)).getAdapter().getItemCount() != 20);
        Device.await(500, () -> false);
        assertEquals(10, orders(pane(home)).getAdapter().getItemCount());
    }

    // The tablet's client pane: a client without unpaid orders says so when it opens.
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    public void tabletClientWithoutUnpaidOrders() {
        HomeActivity home = clients(true);
        search(home, "Fontaine", 1);
        click(row(home.findViewById(R.id.rvClientList), 0).findViewById(R.id.cardView));
        Device.await(10000, () -> pane(home).findViewById(R.id.llEmptyOrderList).isShown());
        // The client matched by this search has no unpaid orders, so the pane shows its empty
        // state right away.
        assertEquals("Aucune commande impayée pour ce client", text(pane(home), R.id.tvNoItem));
    }

    // Empty states: no client matches the search; a client without orders; no phone, no call icon.
    @Test
    public void emptyListsAndMissingContact() {
        HomeActivity home = clients(false);
        // No match: ClientsFragments shows the search message because the keyword is not empty,
        // and clears the detail pane.
        search(home, "zzz", 0);
        assertEquals("Aucun résultat pour votre recherche", text(home.findViewById(R.id.llEmptyClientList), R.id.tvNoItem));
        View root = root(open(home, "André"));
        Device.await(10000, () -> root.findViewById(R.id.llEmptyOrderList).isShown());
        assertEquals("Aucune commande impayée pour ce client", text(root, R.id.tvNoItem));

        Activity lucas = open(clients(false), "Fontaine");
        ((Toolbar) lucas.findViewById(R.id.includeLayout)).getMenu().performIdentifierAction(R.id.action_info, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A client without a phone number has the number row and the call icon hidden in the
        // sheet.
        assertFalse(sheet.findViewById(R.id.tvMobileNumber).isShown());
        assertFalse(sheet.findViewById(R.id.imgCall).isShown());
    }

    // A session the server no longer knows: the list's 401 "active": false logs out.
    @Test
    public void expiredSessionLogsOutFromTheList() {
        HomeActivity home = Device.launch(HomeActivity.class);
        RecyclerView orders = home.findViewById(R.id.rvOrderList);
        TextView badge = home.findViewById(R.id.tvCount);
        Device.await(10000, () -> StorageUtil.getStatusList(app) != null && orders.getAdapter().getItemCount() > 0
                && badge.getText().length() > 0);
        // Resetting the backend drops the session, so the clients request is rejected.
        Device.backend.reset();
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_clients, 0);
        // Per ClientsFragments.dialogAccountDeactivate, "active": false skips the alert but still
        // calls userLogoutDeleteAccount, which clears StorageUtil, so the stored token reads "".
        Device.await(10000, () -> new StorageUtil(app).getAccessToken().isEmpty());
        assertEquals("", new StorageUtil(app).getAccessToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Julie Martin orders more at the counter, seen already on this device (no new-order flash). */
    private void moreOrders(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Posts each order straight to the backend over HTTP, one product with quantity one
            // for client 1, closing every response.
            new OkHttpClient().newCall(new Request.Builder().url(Device.backend.baseUrl() + "customer/order")
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"client_id\":1,\"products\":[{\"product_id\":323,\"qty\":1}]}")).build()).execute().close();
        }
        // The flash blinks until tapped, and idling the looper would never end.
        new StorageUtil(app).setUpdateTime(Device.backend.realtime("users_live/7/update_booking").getAsString());
    }

    private HomeActivity clients(boolean tablet) {
        // Chooses the phone or tablet path for ClientsFragments' click and removeFragment before
        // HomeActivity is launched.
        new StorageUtil(app).setDeviceType(app, tablet);
        HomeActivity home = Device.launch(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_clients, 0);
        // Idles the main looper so the fragment swap commits and the first list request is sent
        // before waiting on rows.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rvClientList);
        Device.await(10000, () -> list.getAdapter().getItemCount() > 0);
        return home;
    }

    private static void search(HomeActivity home, String keyword, int rows) {
        MenuItem item = shadowOf(home).getOptionsMenu().findItem(R.id.search);
        ((SearchView) item.getActionView()).setQuery(keyword, false);
        RecyclerView list = home.findViewById(R.id.rvClientList);
        Device.await(10000, () -> list.getAdapter().getItemCount() == rows);
        assertEquals(rows, list.getAdapter().getItemCount());
        // Lets the adapter's layout settle so the rows can be read by position.
        Device.run(100);
    }

    /** The first client that matches, opened as the phone does: ClientDetailActivity, loaded. */
    private Activity open(HomeActivity home, String keyword) {
        search(home, keyword, 1);
        row(home.findViewById(R.id.rvClientList), 0).findViewById(R.id.cardView).performClick();
        // Follows the started ClientDetailActivity, since this helper is used on the phone path
        // only.
        Activity detail = Device.follow();
        // A client with orders fills the header; one without shows the empty view instead, so
        // either ends the wait.
        Device.await(10000, () -> !text(root(detail), R.id.tvTitle).isEmpty() || root(detail).findViewById(R.id.llEmptyOrderList).isShown());
        Device.run(100);
        return detail;
    }

    private Activity phoneClient(String keyword) {
        return open(clients(false), keyword);
    }

    private HomeActivity tabletClient() {
        HomeActivity home = clients(true);
        search(home, "mart", 1);
        click(row(home.findViewById(R.id.rvClientList), 0).findViewById(R.id.cardView));
        await(pane(home), UNPAID);
        return home;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View pane(HomeActivity home) {
        return home.findViewById(R.id.frameLayout1);
    }

    private static RecyclerView orders(View root) {
        return root.findViewById(R.id.rvClients);
    }

    private static View row(RecyclerView list, int position) {
        // Fails with a NullPointerException for a row that is not laid out, so callers only ask
        // for rows on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the orders shown under this header. */
    private static void await(View root, String header) {
        // Waits until both the header text and the order list are showing, so a header from the
        // previous tab is not mistaken for the new one.
        Device.await(10000, () -> text(root, R.id.tvTitle).equals(header) && root.findViewById(R.id.rvClients).isShown());
        assertEquals(header, text(root, R.id.tvTitle));
        Device.run(100);
    }

    private static void tab(View root, int position, String header) {
        ((TabLayout) root.findViewById(R.id.tabLayout2)).getTabAt(position).select();
        await(root, header);
    }

    private static void click(View view) {
        view.performClick();
        Device.run(100);
    }

    /** A finger held on the row past the long-press time, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        View row = view.findViewById(R.id.llRootLayout);
        // Down and up 800 ms apart, longer than the platform's long-press timeout, so the row gets
        // a long click and not a tap.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Device.run(800);
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        Device.run(100);
    }

    /** The resource the row's picture was made from (-1: a loaded photo). */
    private static int picture(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imgEmployee)).getDrawable()).getCreatedFromResId();
    }

    private static Object read(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void write(Object owner, String name, Object value) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }

    /** The sheet's call icon, then a button of the phone dialog: the activity it started, if any. */
    private Intent phoneAction(Dialog sheet, int button) {
        click(sheet.findViewById(R.id.imgCall));
        AlertDialog phone = (AlertDialog) ShadowDialog.getLatestDialog();
        // The phone dialog's title shows the country code in parentheses before the number.
        assertEquals("(+33) 611223344", shadowOf(phone).getTitle().toString());
        click(phone.getButton(button));
        return shadowOf(app).getNextStartedActivity();
    }

}
