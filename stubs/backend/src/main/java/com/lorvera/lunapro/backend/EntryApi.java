/*
 * Handles the four ticket routes against the session's venue. An order's status comes from
 * Store.status: the list puts orders whose status is not 6 on the "past" side, filters them by
 * keyword, sorts them newest first and returns pages of ten. detailJson builds the order view that
 * detail, ticketCancel and scan all return, and it counts each entry's tickets to give entry_qty.
 * Cancelling or scanning sets Ticket.status, stamps Ticket.changed with today's date and reports
 * the recomputed order status through orderChanged. The order-level cancel, reached from
 * order-status, accepts only target 8. Cancelling a ticket that is already cancelled changes
 * nothing.
 */
package com.lorvera.lunapro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.lorvera.lunapro.backend.Backend.error;
import static com.lorvera.lunapro.backend.Backend.obj;
import static com.lorvera.lunapro.backend.Backend.ok;

/**
 * Stand-in for the app's backend: the ticket ("entry") orders, their detail, their cancelling and
 * the QR scan that validates a ticket at the door.
 */
final class EntryApi {

    private EntryApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/api/entries", true, EntryApi::list);
        backend.route("POST", "/api/ticket-detail", true, EntryApi::detail);
        backend.route("POST", "/api/ticket-cancel", true, EntryApi::ticketCancel);
        backend.route("POST", "/api/qr-scan", true, EntryApi::scan);
    }

    /** entry_type "upcoming" (some ticket still valid) or "past", search_keyword, page_no. */
    private static Backend.Reply list(Backend.Call c) {
        boolean past = c.str("entry_type").equalsIgnoreCase("past");
        Store.Venue venue = c.venue();
        List<Store.TicketOrder> rows = new ArrayList<>();
        for (Store.TicketOrder order : venue.ticketOrders) {
            if ((Store.status(order) != 6) == past && Backend.matches(c.str("search_keyword"),
                    Store.orderNo(order.orderId), String.valueOf(Store.numberOfDay(venue.ticketOrders, order)),
                    Store.name(c.store.client(venue, order.clientId)))) {
                rows.add(order);
            }
        }
        rows.sort(Store.NEWEST);
        JsonArray bookings = new JsonArray();
        for (Store.TicketOrder order : Backend.page(rows, c.num("page_no", 1), 10)) {
            int number = Store.numberOfDay(venue.ticketOrders, order);
            Store.Status status = c.store.status(Store.status(order));
            bookings.add(obj("order_id", order.orderId, "order_no", Store.orderNo(order.orderId),
                    "orders_number_id", number, "order_no_of_day", number, "paid_status", true,
                    "user_name", Store.name(c.store.client(venue, order.clientId)),
                    "order_date", order.date.format(Store.DATE_TIME), "order_status", status.title,
                    "status_color", status.color, "price", c.store.price(order), "currency_type", venue.currencyType));
        }
        return ok(obj("total_count", rows.size(), "data", obj("bookings", bookings)));
    }

    private static Backend.Reply detail(Backend.Call c) {
        Store.TicketOrder order = c.store.ticketOrder(c.venue(), c.num("order_id", 0));
        if (order == null) {
            return error(404, "Commande introuvable");
        }
        return ok(obj("data", obj("entry_order_detail", detailJson(c.store, c.venue(), order))));
    }

    static String eventDate(Store.TicketOrder order) {
        return order.date.toLocalDate().plusDays(order.eventDay - order.day).format(Store.DATE);
    }

    /** The date shown beside a ticket: valid until the event, else the day it was used or cancelled. */
    static String ticketDate(Store.TicketOrder order, Store.Ticket ticket) {
        return ticket.status == 6 || ticket.changed.isEmpty() ? eventDate(order) : ticket.changed;
    }

    static JsonObject detailJson(Store store, Store.Venue venue, Store.TicketOrder order) {
        double price = store.price(order);
        JsonArray tickets = new JsonArray();
        for (Store.Ticket ticket : order.tickets) {
            Store.Entry entry = Store.entry(order, ticket.entryId);
            Store.Status status = store.status(ticket.status);
            tickets.add(obj("ticket_id", ticket.ticketId, "ticket_no", "T" + ticket.ticketId, "qrcode", ticket.qrcode,
                    "qty", 1, "ticket_title", entry.title, "ticket_price", entry.price, "status", ticket.status,
                    "order_status", status.title, "status_color", status.color,
                    "expired_date", ticketDate(order, ticket)));
        }
        JsonArray entries = new JsonArray();
        for (Store.Entry entry : order.entries) {
            int qty = 0;
            for (Store.Ticket ticket : order.tickets) {
                if (ticket.entryId == entry.entryId) qty++;
            }
            entries.add(obj("entry_id", entry.entryId, "entry_title", entry.title, "entry_price", entry.price,
                    "entry_qty", qty, "expired_date", eventDate(order)));
        }
        Store.Status status = store.status(Store.status(order));
        int number = Store.numberOfDay(venue.ticketOrders, order);
        String date = order.date.format(Store.DATE_TIME);
        return obj("order_id", order.orderId, "orders_number_id", number, "order_no_of_day", number,
                "order_no", Store.orderNo(order.orderId), "order_date", date, "created", date,
                "bar_name", venue.companyName, "user_name", Store.name(store.client(venue, order.clientId)),
                "price", price, "gross_total", price, "currency_type", venue.currencyType,
                "service_tax", 0, "service_tax_price", 0, "promocode", "", "promo_discount", "0",
                "tax", OrderApi.taxes(venue, price), "total_tax", store.totalTax(venue, price),
                "products", new JsonArray(), "ticktes", tickets, "entries", entries,
                "order_status_id", status.id, "order_status", status.title, "status_color", status.color,
                "payment_type", "Stripe", "card_brand", order.cardBrand, "card_last4", order.cardLast4);
    }

    /** Status 8 on a ticket order (from order-status): every ticket not yet cancelled is cancelled. */
    static Backend.Reply cancel(Backend.Call c, Store.TicketOrder order, int target) {
        if (target != 8) {
            return error(400, "Changement de statut impossible");
        }
        String message = "Commande de billets déjà annulée";
        if (Store.status(order) != 8) {
            for (Store.Ticket ticket : order.tickets) cancel(ticket);
            c.store.orderChanged(c.venue(), order.orderId, 8);
            message = "Commande de billets annulée";
        }
        return OrderApi.statusReply(c.store, order.orderId, 8, message);
    }

    private static void cancel(Store.Ticket ticket) {
        if (ticket.status != 8) {
            ticket.status = 8;
            ticket.changed = LocalDate.now().format(Store.DATE);
        }
    }

    /** order_id, and ticket_id to cancel one ticket only; no caller in the app. */
    private static Backend.Reply ticketCancel(Backend.Call c) {
        Store.TicketOrder order = c.store.ticketOrder(c.venue(), c.num("order_id", 0));
        if (order == null) {
            return error(404, "Commande introuvable");
        }
        int ticketId = c.num("ticket_id", 0);
        boolean found = false;
        for (Store.Ticket ticket : order.tickets) {
            if (ticketId == 0 || ticket.ticketId == ticketId) {
                cancel(ticket);
                found = true;
            }
        }
        if (!found) {
            return error(404, "Billet introuvable");
        }
        c.store.orderChanged(c.venue(), order.orderId, Store.status(order));
        return ok(obj("message", ticketId == 0 ? "Billets annulés" : "Billet annulé",
                "data", obj("entry_order_detail", detailJson(c.store, c.venue(), order))));
    }

    /**
     * ticket_string, employee_id. The answer is the ticket as scanned: 6 (valid; the scan then
     * marks it used, 7), 7 (already used) or 8 (cancelled). An unknown string is a 401 with only a
     * message, which the app toasts before leaving the scanner.
     */
    private static Backend.Reply scan(Backend.Call c) {
        Store.Venue venue = c.venue();
        for (Store.TicketOrder order : venue.ticketOrders) {
            for (Store.Ticket ticket : order.tickets) {
                if (ticket.qrcode.equals(c.str("ticket_string"))) {
                    Store.Status status = c.store.status(ticket.status);
                    Store.Entry entry = Store.entry(order, ticket.entryId);
                    JsonObject scan = obj("order_id", order.orderId, "ticket_id", ticket.ticketId,
                            "ticket_no", "T" + ticket.ticketId, "order_no", Store.orderNo(order.orderId),
                            "order_no_of_day", Store.numberOfDay(venue.ticketOrders, order),
                            "user_name", Store.name(c.store.client(venue, order.clientId)),
                            "order_date", order.date.format(Store.DATE_TIME), "status", ticket.status,
                            "ticket_status", status.title, "status_color", status.color, "price", entry.price,
                            "expired_date", ticketDate(order, ticket),
                            "entry_order_detail", detailJson(c.store, venue, order));
                    String message = ticket.status == 6 ? "Billet valide : entrée enregistrée"
                            : ticket.status == 7 ? "Billet déjà utilisé" : "Billet annulé";
                    if (ticket.status == 6) {
                        ticket.status = 7;
                        ticket.changed = LocalDate.now().format(Store.DATE);
                        c.store.orderChanged(venue, order.orderId, Store.status(order));
                    }
                    return ok(obj("message", message, "data", obj("qr_code_scan", scan)));
                }
            }
        }
        return error(401, "Billet introuvable");
    }
}
