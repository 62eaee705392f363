/*
 * Ticket screen tests on a phone and on a tablet, each run against Device.backend after a stored
 * login. Helpers build the starting screens: entries opens Home through a new-ticket notification
 * link and waits for the list, details opens TicketDetails and waits for its title, and tablet()
 * pairs the TABLET qualifiers with the stored tablet flag. A scan writes a QR picture of a ticket
 * string to a temporary PNG, points the camera property at it, builds MainActivity, and waits for
 * the server's toast. Tests change backend data through the reflective read, write and field
 * helpers, or through scannedElsewhere, and then check that open screens reload.
 */
package com.lorvera.lunapro;

import static com.lorvera.lunapro.Device.day;
import static com.lorvera.lunapro.Device.dialog;
import static com.lorvera.lunapro.Device.started;
import static com.lorvera.lunapro.Device.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvera.lunapro.activities.HomeActivity;
import com.lorvera.lunapro.activities.MainActivity;
import com.lorvera.lunapro.activities.QRCodeResultActivity;
import com.lorvera.lunapro.activities.TicketDetails;
import com.lorvera.lunapro.api.AppController;
import com.lorvera.lunapro.fragments.EntriesFragment;
import com.lorvera.lunapro.fragments.TicketDetailsFragment;
import com.lorvera.lunapro.model.ResponseOrderListData;
import com.lorvera.lunapro.storage.StorageUtil;
import com.tapadoo.alerter.Alerter;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The entries, a ticket order's detail, cancelling it, problem reports and the QR scan,
 * on a phone and on a tablet, against the backend stand-in; the scan through the camera and
 * scanner stand-ins, which see a QR picture made here.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    private static final String TABLET = "w1280dp-h800dp-land";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The scanner from the latest scan, held so the next scan and tearDown can pause, stop and
     * destroy it.
     */
    private ActivityController<MainActivity> scanning;

    @Before
    public void setUp() throws Exception {
        Device.setUp();
        Device.login("gerant@lunaire.fr", "lune2024", 11);
    }

    @After
    public void tearDown() {
        // The scanner is closed before the camera setting is cleared and the device is torn down.
        if (scanning != null) scanning.pause().stop().destroy();
        Alerter.hide();
        System.clearProperty("lunapro.camera_frame");
        Device.tearDown();
    }

    private void tablet() {
        // Stores the tablet flag; the @Config qualifier only sets the screen size.
        new StorageUtil(app).setDeviceType(app, true);
    }

    /** Home opened by a new-ticket link to the order, once the entries have arrived. */
    private HomeActivity entries(int orderId) {
        // The order id goes in as a string extra, yet the TicketDetails it opens receives it as an
        // int (see the first test).
        HomeActivity home = Device.launch(new Intent(app, HomeActivity.class)
                .putExtra("notifyType", "newTicketNotify").putExtra("orderId", "" + orderId));
        Device.run(1100);
        // A fixed 1100 ms run first, then a wait of up to 5 s until the list has at least one
        // order.
        Device.await(5000, () -> !rows(home).isEmpty());
        return home;
    }

    private static EntriesFragment list(HomeActivity home) {
        // The entries list sits in frameLayout on both the phone and the tablet.
        return (EntriesFragment) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** The ticket order in the tablet's pane, once shown. */
    private static View pane(HomeActivity home) {
        Fragment pane = home.getSupportFragmentManager().findFragmentById(R.id.frameLayout1);
        assertTrue(pane instanceof TicketDetailsFragment);
        // The venue name appears only once the order has loaded, so the wait ends when the pane
        // shows content.
        Device.await(5000, () -> texts(pane.getView()).contains("Le Lunaire"));
        return pane.getView();
    }

    /** The orders in the entries list. */
    private static List<String> rows(HomeActivity home) {
        List<String> rows = new ArrayList<>();
        // arraylistUpComing holds whichever tab is shown: after the past tab is selected it yields
        // LU204 and LU203.
        for (ResponseOrderListData row : list(home).arraylistUpComing) rows.add(row.getOrderNo());
        return rows;
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        // Counts exact matches only, for example 2 when both tickets of an order show "Utilisé le"
        // with today's date.
        for (String shown : texts) n += shown.equals(text) ? 1 : 0;
        return n;
    }


    /** Confirms the red cancel dialog. */
    private static void confirmCancel() {
        AlertDialog confirm = dialog();
        // Checking the message makes sure the confirmed dialog is the cancel dialog and not some
        // other one.
        assertEquals("Voulez-vous vraiment annuler cette commande ?",
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** "Signaler un problème" in the last popup menu, then the report typed and sent. */
    private static void report(String message) {
        // item_share is the report entry of the popup menu that was opened last.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.item_share, 0);
        AlertDialog report = dialog();
        ((EditText) report.findViewById(R.id.edt_comment)).setText(message);
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for exactly one mail, so a test can send only one report.
        Device.await(5000, () -> Device.backend.mails().size() == 1);
    }

    private static void assertMail(String orderId, String ticketId, String message) {
        JsonObject mail = Device.backend.mails().get(0);
        // All four fields are compared as one list, so a failure shows every field; the ticket id
        // is empty for a report on the whole order.
        assertEquals(Arrays.asList("order_issue", orderId, ticketId, message), Arrays.asList(mail.get("mail_for").getAsString(),
                mail.get("order_id").getAsString(), mail.get("ticket_id").getAsString(), mail.get("message").getAsString()));
    }

    private TicketDetails details(int orderId) {
        TicketDetails details = Device.launch(new Intent(app, TicketDetails.class).putExtra("OrderId", orderId));
        // The wait ends when the order number title shows, for example "Commande #LU202" for order
        // 202.
        Device.await(5000, () -> Device.texts(details).contains("Commande #LU" + orderId));
        return details;
    }

    /** Another staff device scans the ticket. */
    private void scannedElsewhere(String qrcode) throws Exception {
        // Scans as employee 12 straight through the API, outside any screen, so only the backend
        // changes and the open screens have to notice it.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getQRCodeScanDetail(Device.auth(),
                Device.form("ticket_string", qrcode, "employee_id", "12")).execute();
    }

    /**
     * The scanner the app started, its camera seeing a QR code of the text, once the server's answer
     * is in (the app toasts its message). A scanner left from before is closed first: the camera
     * gives its frames to the first one bound.
     */
    private MainActivity scan(String text, Intent started) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            // Black where the QR matrix bit is set and white elsewhere, over 240 by 240 pixels.
            for (int y = 0; y < 240; y++) picture.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = File.createTempFile("ticket", ".png");
        file.deleteOnExit();
        ImageIO.write(picture, "png", file);
        System.setProperty("lunapro.camera_frame", file.getPath());
        // The camera gives frames only to the first scanner bound, so a scanner left from before
        // would take them.
        if (scanning != null) scanning.pause().stop().destroy();
        // The toast count is taken first so the wait below ends on a new toast only.
        int toasts = ShadowToast.shownToastCount();
        // setup drives the activity through create, start and resume; the camera opens while it is
        // started.
        scanning = Robolectric.buildActivity(MainActivity.class, started).setup();
        Device.run(600);
        Device.await(10000, () -> ShadowToast.shownToastCount() > toasts);
        return scanning.get();
    }

    /** The phone's scan result screen the scanner opened. */
    private QRCodeResultActivity result() {
        // Launches the result screen from the intent that the scanner started.
        QRCodeResultActivity result = Device.launch(started(QRCodeResultActivity.class));
        Device.run(300);
        return result;
    }

    @Test
    public void entriesLinkListsUpcomingThenPastSearchesAndOpensAnOrderOnPhone() {
        HomeActivity home = entries(201);
        // On the phone the link also starts TicketDetails for the linked order.
        assertEquals(201, started(TicketDetails.class).getIntExtra("OrderId", 0));
        // The upcoming orders, newest first.
        assertEquals(Arrays.asList("LU205", "LU202", "LU201"), rows(home));
        assertEquals("Entrées", home.binding.includeLayout.toolBar.getTitle().toString());
        assertTrue(Device.texts(home).containsAll(Arrays.asList("#LU205 · 22,00 €", "Lucas Fontaine", "Valide")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_camera).getVisibility());

        ((TabLayout) home.findViewById(R.id.tabLayout2)).getTabAt(1).select();
        Device.await(5000, () -> rows(home).contains("LU204"));
        assertEquals(Arrays.asList("LU204", "LU203"), rows(home));
        Device.run(100);
        assertTrue(Device.texts(home).contains(day(-3) + " · 16h45"));

        MenuItem search = home.binding.includeLayout.toolBar.getMenu().findItem(R.id.search);
        int[] replies = Device.redraws(home.findViewById(R.id.rventriesList));
        search.expandActionView();
        // the empty query of the opened search is answered first, so its reply comes before the next
        Device.await(5000, () -> replies[0] > 0);
        ((SearchView) search.getActionView()).setQuery("Girard", false);
        // Waits for the search to narrow the list to one order, then checks that it is the one
        // that matches.
        Device.await(5000, () -> rows(home).size() == 1);
        assertEquals(Arrays.asList("LU203"), rows(home));

        ((RecyclerView) home.findViewById(R.id.rventriesList)).getChildAt(0).performClick();
        assertEquals(203, started(TicketDetails.class).getIntExtra("OrderId", 0));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void entriesLinkOpensTheOrderInThePaneARowReplacesItAndItReloadsOnTablet() throws Exception {
        tablet();
        HomeActivity home = entries(201);
        // On the tablet the list's camera button is hidden; the pane has its own (see the last
        // tablet test).
        assertEquals(View.GONE, list(home).getView().findViewById(R.id.fab_camera).getVisibility());
        assertTrue(texts(pane(home)).containsAll(Arrays.asList("#LU201 · 30,00 €", day(-2) + " · 14h20")));
        // On the tablet the linked order opens in the pane, so no TicketDetails activity is
        // started.
        assertNull(started(TicketDetails.class));
        pane(home).findViewById(R.id.btn_viewdetails).performClick();
        Device.run(100);
        // Order 201 holds two tickets of one entry, so the payment shows one line with quantity 2.
        assertTrue("one line per entry", texts(pane(home).findViewById(R.id.paymentlayout)).contains("2 x Entrée soirée"));

        ((RecyclerView) home.findViewById(R.id.rventriesList)).getChildAt(1).performClick();
        Device.await(5000, () -> texts(home.findViewById(R.id.frameLayout1)).contains("#LU202 · 50,00 €"));
        View pane = pane(home);
        assertTrue(texts(pane).containsAll(Arrays.asList("Utilisé le " + day(0), "Valable jusqu'au " + day(0))));

        scannedElsewhere("LUNA-504-H2WR");
        // Ticket 504 was valid until today; once it is scanned elsewhere the pane reloads and
        // shows two "used today" labels.
        Device.await(5000, () -> count(texts(pane), "Utilisé le " + day(0)) == 2);
        assertEquals(2, count(texts(pane), "Utilisé le " + day(0)));
    }

    @Test
    public void ticketDetailsShowTicketsPaymentAndReloadWhenTheBookingChangesOnPhone() throws Exception {
        TicketDetails details = details(202);
        assertTrue(Device.texts(details).containsAll(Arrays.asList("#LU202 · 50,00 €", "Le Lunaire", "Valide",
                "Entrée soirée", "Utilisé le " + day(0), "Entrée VIP + coupe", "Valable jusqu'au " + day(0))));
        View payment = details.findViewById(R.id.paymentlayout);
        // The payment stays hidden until btn_viewdetails is clicked.
        assertEquals(View.GONE, payment.getVisibility());
        details.findViewById(R.id.btn_viewdetails).performClick();
        Device.run(100);
        assertEquals(View.VISIBLE, payment.getVisibility());
        // 15,00 + 35,00 = 50,00 with VAT included, and 50,00 − 50,00 / 1.2 = 8,33.
        assertTrue(texts(payment).toString(), texts(payment).containsAll(Arrays.asList("1 x Entrée soirée", "15,00 €",
                "1 x Entrée VIP + coupe", "35,00 €", "TVA 20 % : 8,33 €", "50,00 €", "MasterCard")));

        scannedElsewhere("LUNA-504-H2WR");
        Device.await(5000, () -> count(Device.texts(details), "Utilisé le " + day(0)) == 2);
        assertEquals(2, count(Device.texts(details), "Utilisé le " + day(0)));

        // two tickets of one entry: one payment row for the entry
        TicketDetails two = details(201);
        two.findViewById(R.id.btn_viewdetails).performClick();
        Device.run(100);
        // Two tickets of 15,00 give "2 x Entrée soirée" for 30,00.
        assertEquals(Arrays.asList("2 x Entrée soirée", "30,00 €"), texts(two.findViewById(R.id.rvorderList)));
    }

    // A ticket of another status (here pending) keeps no label of the ticket its row showed before.
    @Test
    public void aTicketOfAnotherStatusShowsNoEarlierLabelOnPhone() throws Exception {
        TicketDetails details = details(202);
        // Reaches the backend's first venue through reflection and sets the first ticket of order
        // 202 to status 1.
        Object venue = ((List<?>) read(read(Device.backend, "store"), "venues")).get(0);
        for (Object order : (List<?>) read(venue, "ticketOrders")) {
            if ((int) read(order, "orderId") == 202) write(((List<?>) read(order, "tickets")).get(0), "status", 1);
        }
        // The scan elsewhere makes the screen reload, so the changed status shows.
        scannedElsewhere("LUNA-504-H2WR");
        Device.await(5000, () -> !Device.texts(details).contains("Valable jusqu'au " + day(0)));
        // Only one "used today" label remains, so the pending ticket kept neither its own label
        // nor the one its row showed before.
        assertEquals(1, count(Device.texts(details), "Utilisé le " + day(0)));
    }

    @Test
    public void cancellingFromTicketDetailsCancelsItsTicketsAndTheEntriesReloadOnPhone() {
        HomeActivity home = entries(201);
        Intent opened = started(TicketDetails.class);
        // The started intent is launched by hand, as Robolectric starts nothing from it.
        TicketDetails details = Device.launch(opened);
        Device.await(5000, () -> Device.texts(details).contains("Commande #LU201"));
        assertTrue(Device.texts(details).contains(day(-2) + " · 14h20"));
        details.findViewById(R.id.btnCancel1).performClick();
        confirmCancel();
        Device.await(5000, details::isFinishing);
        assertTrue(Device.texts(details).contains("Commande de billets annulée"));

        // Robolectric does not hand the finished screen's result back to Home, so it is delivered
        // here.
        shadowOf(home).receiveResult(opened, shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        Device.await(5000, () -> !rows(home).contains("LU201"));
        // The cancelled order leaves the upcoming list.
        assertEquals(Arrays.asList("LU205", "LU202"), rows(home));
        assertEquals("Entrées", home.binding.includeLayout.toolBar.getTitle().toString());

        TicketDetails reopened = details(201);
        // Both tickets show today's cancel date, and the cancel button is gone.
        assertEquals(2, count(Device.texts(reopened), "Annulé le " + day(0)));
        assertEquals(View.GONE, reopened.findViewById(R.id.btnCancel1).getVisibility());
    }

    @Test
    @Config(qualifiers = TABLET)
    public void cancellingAndReportingATicketFromThePaneOnTablet() {
        tablet();
        HomeActivity home = entries(201);
        View pane = pane(home);
        pane.findViewById(R.id.btnCancel1).performClick();
        confirmCancel();
        // On the tablet the pane stays in place and reloads with two cancelled tickets, where the
        // phone screen finished.
        Device.await(5000, () -> count(texts(pane), "Annulé le " + day(0)) == 2);
        assertTrue(Device.texts(home).contains("Commande de billets annulée"));
        assertEquals(2, count(texts(pane), "Annulé le " + day(0)));

        ((RecyclerView) pane.findViewById(R.id.rvticketList)).getChildAt(1).findViewById(R.id.viewDot).performClick();
        report("Billet abîmé");
        assertMail("201", "502", "Billet abîmé");
        Device.await(5000, () -> Device.texts(home).contains("Merci, votre signalement a bien été envoyé"));
        assertTrue(Device.texts(home).contains("Merci, votre signalement a bien été envoyé"));
    }

    @Test
    public void reportingAProblemOnTheWholeOrderFromTicketDetailsOnPhone() {
        TicketDetails details = details(202);
        ((Toolbar) details.findViewById(R.id.includeLayout)).getMenu().performIdentifierAction(R.id.action_add_more, 0);
        report("Client absent");
        assertMail("202", "", "Client absent");
        Device.await(5000, () -> Device.texts(details).contains("Merci, votre signalement a bien été envoyé"));
        assertTrue(Device.texts(details).contains("Merci, votre signalement a bien été envoyé"));
    }

    @Test
    public void scanningATicketAnswersValidAndRecordsItsUseSoTheNextScanAnswersUsedOnPhone() throws Exception {
        HomeActivity home = entries(205);
        home.findViewById(R.id.fab_camera).performClick();
        // The intent the camera button started, used again for both scans.
        Intent scanner = started(MainActivity.class);

        // A valid scan finishes the scanner straight away.
        assertTrue(scan("LUNA-509-Q6VE", scanner).isFinishing());
        assertEquals("Billet valide : entrée enregistrée", Device.toast());
        Device.backTo(home);
        Device.await(5000, () -> !rows(home).contains("LU205"));
        // With its ticket used, LU205 leaves the upcoming list once Home is back in front.
        assertEquals("the entries reload on return", Arrays.asList("LU202", "LU201"), rows(home));
        Activity valid = result();
        // The double spaces and the typographic apostrophe are matched exactly as the screen shows
        // them.
        assertTrue(Device.texts(valid).toString(), Device.texts(valid).containsAll(Arrays.asList("Commande #LU205",
                "#T509 22,00 €", "Lucas Fontaine", "Billet valable jusqu’au  " + day(7))));

        scan("LUNA-509-Q6VE", scanner);
        // The same code now comes back as already used.
        assertEquals("Billet déjà utilisé", Device.toast());
        assertTrue(Device.texts(result()).contains("Billet utilisé le  " + day(0)));
    }

    @Test
    public void cancellingFromTheScanResultCancelsTheOrderAndItsOtherTicketScansCancelledOnPhone() throws Exception {
        HomeActivity home = entries(201);
        home.findViewById(R.id.fab_camera).performClick();
        Intent scanner = started(MainActivity.class);
        // Ticket 501 of order 201.
        scan("LUNA-501-7KQ2", scanner);
        QRCodeResultActivity result = result();
        assertTrue(Device.texts(result).contains(day(-2) + " · 14h20"));

        ((Toolbar) result.findViewById(R.id.includeLayout)).getMenu().performIdentifierAction(R.id.action_add_more, 0);
        report("QR abîmé");
        // A report from the result screen's toolbar carries the scanned ticket's id, 501.
        assertMail("201", "501", "QR abîmé");

        result.findViewById(R.id.btnCancel1).performClick();
        confirmCancel();
        Device.await(5000, result::isFinishing);
        // The result tells the screen that opened it that the order changed.
        assertTrue(shadowOf(result).getResultIntent().getBooleanExtra("isUpdate", false));

        // Ticket 502 belongs to the cancelled order, so it now scans as cancelled.
        scan("LUNA-502-M4TX", scanner);
        assertEquals("Billet annulé", Device.toast());
        assertTrue(Device.texts(result()).contains("Billet annulé le " + day(0)));
    }

    @Test
    public void aScanAnswerWithTicketsButNoEntryLinesStillListsItsTicketsOnPhone() throws Exception {
        // A real scan answer is fetched through the API and turned into JSON, so one field can be
        // emptied before the screen sees it.
        JsonObject answer = new Gson().toJsonTree(AppController.getInstance().getApiInterfaceTimeOut30Sec().getQRCodeScanDetail(Device.auth(),
                Device.form("ticket_string", "LUNA-501-7KQ2", "employee_id", "12")).execute().body().getData().getQrCodeScan()).getAsJsonObject();
        answer.getAsJsonObject("entry_order_detail").add("entries", new JsonArray());
        // The answer is passed as a JSON string in the "OrderId" extra, the form this screen
        // reads.
        QRCodeResultActivity result = Device.launch(new Intent(app, QRCodeResultActivity.class).putExtra("OrderId", answer.toString()));
        Device.run(300);
        assertEquals("1x Entrée soirée", Device.text(result, R.id.tvEntryqtny));
        // With no entry lines, the quantity and both rows still come from the tickets.
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.rvorderList)).getAdapter().getItemCount());
    }

    @Test
    @Config(qualifiers = TABLET)
    public void scanningOnTabletShowsTheAnswerWithItsTaxesInADialogOverTheScanner() throws Exception {
        tablet();
        HomeActivity home = entries(203);
        pane(home).findViewById(R.id.fab_camera).performClick();
        // Ticket 505 of order 203, which was cancelled yesterday.
        MainActivity scanner = scan("LUNA-505-C9LN", started(MainActivity.class));
        assertEquals("Billet annulé", Device.toast());
        AlertDialog answer = dialog();
        View panel = answer.findViewById(R.id.paymentlayout);
        assertTrue(texts(panel.getRootView()).containsAll(Arrays.asList("#T505 15,00 €", "Chloé Girard", "Billet annulé le " + day(-1), day(-3) + " · 16h45")));

        answer.findViewById(R.id.btn_viewdetails).performClick();
        Device.run(100);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(texts(panel).toString(), texts(panel).contains("TVA 20 % : 5,00 €"));
        // On the tablet the answer is shown in a dialog over the scanner, and the scanner stays
        // open until the dialog's btcancel is clicked.
        assertFalse(scanner.isFinishing());

        answer.findViewById(R.id.btcancel).performClick();
        assertFalse(answer.isShowing());
        assertTrue(scanner.isFinishing());

        // A scanner intent of its own, not started from Home.
        MainActivity valid = scan("LUNA-501-7KQ2", new Intent(app, MainActivity.class));
        dialog().findViewById(R.id.btnCancel1).performClick();
        confirmCancel();
        Device.await(5000, valid::isFinishing);
        assertTrue(Device.texts(valid).contains("Commande de billets annulée"));
        scan("LUNA-502-M4TX", new Intent(app, MainActivity.class));
        assertEquals("Billet annulé", Device.toast());
    }

    @Test
    public void anUnknownTicketGetsTheServersMessageAndTheScannerCloses() throws Exception {
        MainActivity scanner = scan("LUNA-000-XXXX", new Intent(app, MainActivity.class));
        assertEquals("Billet introuvable", Device.toast());
        Device.run(1100);
        assertTrue(scanner.isFinishing());
        assertNull(started(QRCodeResultActivity.class));
    }

    @Test
    public void entriesComeTenAPageTheNextOnScrollAndPullToRefreshStartsAgain() throws Exception {
        moreTicketOrders(12);
        // Venue orders after the 12 copies: the three upcoming ones and 301 to 312.
        HomeActivity home = entries(201);
        RecyclerView rows = home.findViewById(R.id.rventriesList);
        List<?> loaded = list(home).arraylistUpComing;
        assertEquals(10, loaded.size());
        // The first page holds 10 rows, and its tenth carries the progress flag while more remain.
        assertTrue("more to come", list(home).arraylistUpComing.get(9).isProgress());

        Device.run(100);
        // Scrolling far past the end asks for the next page.
        rows.scrollBy(0, 100000);
        // 3 upcoming orders plus 12 added make 15 rows, and none of them carries the flag.
        Device.await(5000, () -> loaded.size() == 15);
        assertEquals(15, rows.getAdapter().getItemCount());
        assertFalse(list(home).arraylistUpComing.get(9).isProgress());
        assertFalse(list(home).arraylistUpComing.get(14).isProgress());

        // The refresh listener is private, so reflection calls it the way a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeToRefresh1);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // the reply comes while the screen is paused
        Device.paused(home, () -> {
            Device.run(600);
            Device.await(5000, () -> loaded.size() == 10);
        });
        assertEquals(10, rows.getAdapter().getItemCount());
        assertFalse(swipe.isRefreshing());
        // The first row after the refresh is 312, the last copy added.
        assertEquals(312, list(home).arraylistUpComing.get(0).getOrderId());
    }

    /** Gives the venue more ticket orders like order 205, with ids from 301. */
    @SuppressWarnings("unchecked")
    private static void moreTicketOrders(int count) throws Exception {
        Object venue = ((List<?>) read(read(Device.backend, "store"), "venues")).get(0);
        List<Object> orders = (List<Object>) read(venue, "ticketOrders");
        // Index 4 is order 205, the fifth order.
        Object model = orders.get(4);
        Gson gson = new Gson();
        for (int i = 1; i <= count; i++) {
            // A JSON round trip makes a separate copy of order 205.
            Object copy = gson.fromJson(gson.toJson(model), model.getClass());
            // Ids run from 301 up to 300 + count, so 301 to 312 for 12.
            write(copy, "orderId", 300 + i);
            // Each copy gets the model's own date object, shared by reference.
            write(copy, "date", read(model, "date"));
            orders.add(copy);
        }
    }

    private static Object read(Object owner, String name) throws Exception {
        return field(owner, name).get(owner);
    }

    private static void write(Object owner, String name, Object value) throws Exception {
        field(owner, name).set(owner, value);
    }

    /** The owner's field, declared by its class or its superclass (a ticket order's id is in Booking). */
    private static Field field(Object owner, String name) throws Exception {
        Field field;
        try {
            field = owner.getClass().getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // Looks only one class up; a field found in neither class throws NoSuchFieldException.
            field = owner.getClass().getSuperclass().getDeclaredField(name);
        }
        // Allows reading and writing private fields.
        field.setAccessible(true);
        return field;
    }
}
