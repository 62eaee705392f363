package com.lorvera.lunapro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static com.lorvera.lunapro.backend.Backend.error;
import static com.lorvera.lunapro.backend.Backend.obj;
import static com.lorvera.lunapro.backend.Backend.ok;

/**
 * Stand-in for the app's backend: the bar orders (list, detail, status steps, payment at the
 * counter), the dashboard totals and the customer's new order.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/api/orders", true, OrderApi::list);
        backend.route("POST", "/api/order-detail", true, OrderApi::detail);
        backend.route("POST", "/api/order-status", true, OrderApi::status);
        backend.route("POST", "/api/order-paid", true, OrderApi::paid);
        backend.route("POST", "/api/dashboard", true, OrderApi::dashboard);
        backend.route("POST", "/customer/order", false, OrderApi::customerOrder);
    }

    static boolean past(Store.Order order) {
        return order.status == 3 || order.status == 5;
    }

    /** order_type "upcoming" or "past", search_keyword, page_no; last placed first, 10 a page. */
    private static Backend.Reply list(Backend.Call c) {
        boolean past = c.str("order_type").equalsIgnoreCase("past");
        Store.Venue venue = c.venue();
        List<Store.Order> rows = new ArrayList<>();
        for (Store.Order order : venue.orders) {
            Store.Client client = c.store.client(venue, order.clientId);
            if (past(order) == past && Backend.matches(c.str("search_keyword"), Store.orderNo(order.orderId),
                    String.valueOf(Store.numberOfDay(venue.orders, order)), Store.name(client))) {
                rows.add(order);
            }
        }
        rows.sort(Store.NEWEST);
        JsonArray bookings = new JsonArray();
        for (Store.Order order : Backend.page(rows, c.num("page_no", 1), 10)) {
            int number = Store.numberOfDay(venue.orders, order);
            Store.Status status = c.store.status(order.status);
            bookings.add(obj("order_id", order.orderId, "order_no", Store.orderNo(order.orderId),
                    "orders_number_id", number, "order_no_of_day", number, "paid_status", Store.paid(order),
                    "user_name", Store.name(c.store.client(venue, order.clientId)),
                    "order_date", order.date.format(Store.DATE_TIME), "order_status", status.title,
                    "status_color", status.color, "price", c.store.price(venue, order),
                    "currency_type", venue.currencyType));
        }
        return ok(obj("total_count", rows.size(), "data", obj("bookings", bookings)));
    }

    private static Backend.Reply detail(Backend.Call c) {
        Store.Order order = c.store.order(c.venue(), c.num("order_id", 0));
        if (order == null) {
            return error(404, "Commande introuvable");
        }
        return ok(obj("data", obj("order_detail", detailJson(c.store, c.venue(), order))));
    }

    static JsonObject detailJson(Store store, Store.Venue venue, Store.Order order) {
        double price = store.price(venue, order);
        JsonArray products = new JsonArray();
        for (Store.Line line : order.products) {
            Store.Product product = store.product(venue, line.productId);
            products.add(obj("qty", line.qty, "price", product.price, "title", product.title,
                    "diluents", line.diluents == null ? "" : line.diluents,
                    "sub_category_name", store.subCategory(venue, product).title));
        }
        Store.Status status = store.status(order.status);
        Store.Status button = store.status(store.nextStatus(order.status));
        int number = Store.numberOfDay(venue.orders, order);
        String date = order.date.format(Store.DATE_TIME);
        return obj("order_id", order.orderId, "orders_number_id", number, "order_no_of_day", number,
                "order_no", Store.orderNo(order.orderId), "order_date", date, "created", date,
                "bar_name", venue.companyName, "user_name", Store.name(store.client(venue, order.clientId)),
                "employee_user_name", order.employeeUserName,
                "price", price, "gross_total", store.grossTotal(venue, order), "currency_type", venue.currencyType,
                "number_of_table", order.numberOfTable, "table_title", order.tableTitle,
                "service_tax", venue.serviceTax, "service_tax_price", store.serviceTaxPrice(venue, order),
                "promocode", order.promocode,
                "promo_discount", order.promoDiscount == 0 ? "0" : String.valueOf(order.promoDiscount),
                "tax", taxes(venue, price), "total_tax", store.totalTax(venue, price), "products", products,
                "ticktes", new JsonArray(), "entries", new JsonArray(),
                "order_status_id", status.id, "order_status", status.title, "status_color", status.color,
                "botton_info", obj("btn_status_id", button.id, "btn_color", button.color,
                        "button_title", button.id == status.id ? status.title : button.action),
                "payment_type", order.paymentType, "business_pay_date", order.businessPayDate,
                "card_brand", order.cardBrand, "card_last4", order.cardLast4);
    }

    /** The VAT included in the price, per tax of the venue. */
    static JsonArray taxes(Store.Venue venue, double price) {
        JsonArray taxes = new JsonArray();
        for (Store.Tax tax : venue.taxes) {
            taxes.add(obj("title", tax.title, "amount", Store.taxAmount(tax, price)));
        }
        return taxes;
    }

    /**
     * order_id, status, employee_id. The status must be the order's next step or 3 (cancel); a
     * ticket order takes 8 (cancel its tickets). Posting the current status again changes nothing.
     */
    private static Backend.Reply status(Backend.Call c) {
        Store.Venue venue = c.venue();
        int target = c.num("status", -1);
        Store.TicketOrder tickets = c.store.ticketOrder(venue, c.num("order_id", 0));
        if (tickets != null) {
            return EntryApi.cancel(c, tickets, target);
        }
        Store.Order order = c.store.order(venue, c.num("order_id", 0));
        if (order == null) {
            return error(404, "Commande introuvable");
        }
        String message;
        if (target == order.status) {
            message = "Statut inchangé : " + c.store.status(order.status).title;
        } else if (target == 3 && !past(order)) {
            message = "Commande annulée";
        } else if (target == c.store.nextStatus(order.status)) {
            message = "Commande passée à l'état « " + c.store.status(target).title + " »";
        } else {
            return error(400, "Changement de statut impossible");
        }
        if (target != order.status) {
            order.status = target;
            c.store.orderChanged(venue, order.orderId, order.status);
        }
        return statusReply(c.store, order.orderId, order.status, message);
    }

    /** The order_cancel_complete reply: the order's status and its step button (itself when none). */
    static Backend.Reply statusReply(Store store, int orderId, int statusId, String message) {
        Store.Status status = store.status(statusId);
        Store.Status button = store.status(store.nextStatus(statusId));
        return ok(obj("message", message, "data", obj("order_cancel_complete", obj(
                "order_id", orderId, "order_no", Store.orderNo(orderId),
                "btn_status_id", button.id, "button_color", button.color,
                "button_title", button.id == status.id ? status.title : button.action,
                "order_status_id", status.id, "order_status_title", status.title,
                "order_status_color", status.color))));
    }

    /** order_id (ids joined with ","), totalAmount: counter orders become paid (BusinessPay). */
    private static Backend.Reply paid(Backend.Call c) {
        Store.Venue venue = c.venue();
        List<Store.Order> orders = new ArrayList<>();
        for (String id : c.str("order_id").split(",")) {
            try {
                Store.Order order = c.store.order(venue, Integer.parseInt(id.trim()));
                if (order != null) orders.add(order);
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        if (orders.isEmpty()) {
            return error(400, "Aucune commande sélectionnée");
        }
        String now = Store.now();
        Store.Employee employee = c.store.employee(c.session.user, c.session.employeeId);
        for (Store.Order order : orders) {
            if (!Store.paid(order)) {
                order.paymentType = "BusinessPay";
                order.businessPayDate = now;
                order.employeeUserName = employee != null ? employee.name
                        : c.session.user.firstName + " " + c.session.user.lastName;
                c.store.orderChanged(venue, order.orderId, order.status);
            }
        }
        return ok(obj("message", orders.size() > 1 ? "Commandes marquées comme payées" : "Commande marquée comme payée",
                "business_pay_date", now));
    }

    /**
     * list_for TONIGHT (today), YESTERDAY, PERSONALIZED (from_date..to_date, yyyy-MM-dd, the last
     * 7 days when empty; echoed as defaultfromdate/defaulttodate) or TOTAL. Done orders are the
     * finished ones (5); entries are the ticket orders not cancelled.
     */
    private static Backend.Reply dashboard(Backend.Call c) {
        LocalDate today = LocalDate.now();
        LocalDate from;
        LocalDate to;
        switch (c.str("list_for")) {
            case "TONIGHT":
                from = to = today;
                break;
            case "YESTERDAY":
                from = to = today.minusDays(1);
                break;
            case "PERSONALIZED":
                try {
                    from = c.str("from_date").isEmpty() ? today.minusDays(6) : LocalDate.parse(c.str("from_date"));
                    to = c.str("to_date").isEmpty() ? today : LocalDate.parse(c.str("to_date"));
                } catch (DateTimeParseException e) {
                    return error(400, "Date invalide");
                }
                break;
            case "TOTAL":
                from = to = null;
                break;
            default:
                return error(400, "Période inconnue");
        }
        Store.Venue venue = c.venue();
        int doneOrders = 0;
        double ordersTotal = 0;
        for (Store.Order order : venue.orders) {
            if (order.status == 5 && within(order.date, from, to)) {
                doneOrders++;
                ordersTotal += c.store.price(venue, order);
            }
        }
        int doneEntries = 0;
        double entriesTotal = 0;
        for (Store.TicketOrder order : venue.ticketOrders) {
            if (Store.status(order) != 8 && within(order.date, from, to)) {
                doneEntries++;
                entriesTotal += c.store.price(order);
            }
        }
        return ok(obj("data", obj("dashboard_detail", obj(
                "total_done_orders", doneOrders, "order_gross_total", Store.round(ordersTotal),
                "total_done_entries", doneEntries, "entries_gross_total", Store.round(entriesTotal),
                "total_amount", Store.round(ordersTotal + entriesTotal), "currency_type", venue.currencyType,
                "defaultfromdate", from == null ? null : from.format(Store.DATE),
                "defaulttodate", to == null ? null : to.format(Store.DATE)))));
    }

    private static boolean within(LocalDateTime date, LocalDate from, LocalDate to) {
        return from == null || (!date.toLocalDate().isBefore(from) && !date.toLocalDate().isAfter(to));
    }

    /**
     * JSON body {"client_id", "products": [{"product_id", "qty", "diluents"}], "payment_type":
     * "CheckOut" (default) or "Stripe" with "card_brand"/"card_last4", "number_of_table"}.
     */
    private static Backend.Reply customerOrder(Backend.Call c) {
        JsonObject body;
        try {
            body = JsonParser.parseString(c.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(400, "Corps JSON attendu");
        }
        int clientId = body.has("client_id") ? body.get("client_id").getAsInt() : 0;
        Store.Venue venue = null;
        for (Store.Venue v : c.store.venues) {
            if (c.store.client(v, clientId) != null) venue = v;
        }
        if (venue == null) {
            return error(400, "Client inconnu");
        }
        Store.Order order = new Store.Order();
        if (body.has("products")) {
            for (JsonElement item : body.getAsJsonArray("products")) {
                JsonObject line = item.getAsJsonObject();
                Store.Line added = new Store.Line();
                added.productId = line.has("product_id") ? line.get("product_id").getAsInt() : 0;
                added.qty = line.has("qty") ? line.get("qty").getAsInt() : 1;
                added.diluents = line.has("diluents") ? line.get("diluents").getAsString() : "";
                Store.Product product = c.store.product(venue, added.productId);
                if (product == null || added.qty < 1) {
                    return error(400, "Produit inconnu : " + added.productId);
                }
                if (!product.stock) {
                    return error(400, "Produit en rupture de stock : " + product.title);
                }
                order.products.add(added);
            }
        }
        if (order.products.isEmpty()) {
            return error(400, "La commande est vide");
        }
        order.orderId = c.store.nextOrderId();
        order.clientId = clientId;
        order.status = 1;
        order.date = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        order.paymentType = body.has("payment_type") ? body.get("payment_type").getAsString() : "CheckOut";
        if (!order.paymentType.equals("CheckOut") && !order.paymentType.equals("Stripe")) {
            return error(400, "Mode de paiement inconnu");
        }
        order.cardBrand = body.has("card_brand") ? body.get("card_brand").getAsString() : "";
        order.cardLast4 = body.has("card_last4") ? body.get("card_last4").getAsString() : "";
        order.numberOfTable = body.has("number_of_table") ? body.get("number_of_table").getAsInt() : 0;
        venue.orders.add(order);
        c.store.orderChanged(venue, order.orderId, order.status);
        return ok(obj("message", "Commande enregistrée", "order_id", order.orderId,
                "order_no", Store.orderNo(order.orderId), "price", c.store.price(venue, order)));
    }
}
