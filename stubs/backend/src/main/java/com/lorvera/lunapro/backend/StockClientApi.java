package com.lorvera.lunapro.backend;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.lorvera.lunapro.backend.Backend.error;
import static com.lorvera.lunapro.backend.Backend.obj;
import static com.lorvera.lunapro.backend.Backend.ok;

/**
 * Stand-in for the app's backend: the stock (categories, sub-categories with their products, the
 * in-stock switch) and the clients (list, their orders by paid state, export by e-mail).
 */
final class StockClientApi {

    private StockClientApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/api/categories", true, StockClientApi::categories);
        backend.route("POST", "/api/sub-categories", true, StockClientApi::subCategories);
        backend.route("POST", "/api/stock-status", true, StockClientApi::stockStatus);
        backend.route("POST", "/api/clients", true, StockClientApi::clients);
        backend.route("POST", "/api/client-detail", true, StockClientApi::clientDetail);
        backend.route("POST", "/api/export-mail", true, StockClientApi::exportMail);
    }

    private static Backend.Reply categories(Backend.Call c) {
        JsonArray list = new JsonArray();
        for (Store.Category category : c.venue().categories) {
            list.add(obj("id", category.id, "title", category.title));
        }
        return ok(obj("data", obj("categories", list)));
    }

    /**
     * category_id, search_keyword. Without a keyword every sub-category is listed, empty ones too;
     * with one, the products whose title (or sub-category title) matches.
     */
    private static Backend.Reply subCategories(Backend.Call c) {
        String keyword = c.str("search_keyword");
        JsonArray list = new JsonArray();
        for (Store.Category category : c.venue().categories) {
            if (category.id != c.num("category_id", -1)) continue;
            for (Store.SubCategory sub : category.subCategories) {
                JsonArray products = new JsonArray();
                for (Store.Product product : sub.products) {
                    if (Backend.matches(keyword, sub.title, product.title)) {
                        products.add(obj("id", product.id, "title", product.title, "price", product.price,
                                "currency_type", c.venue().currencyType, "is_stock", product.stock,
                                "mignature", product.mignature));
                    }
                }
                if (keyword.isEmpty() || !products.isEmpty()) {
                    list.add(obj("id", sub.id, "title", sub.title, "product_list", products));
                }
            }
        }
        return ok(obj("message", list.isEmpty() ? "Aucun produit trouvé" : null,
                "data", obj("sub_category_list", list)));
    }

    /** product_id: the in-stock flag is flipped (the app does not send the new state). */
    private static Backend.Reply stockStatus(Backend.Call c) {
        Store.Product product = c.store.product(c.venue(), c.num("product_id", 0));
        if (product == null) {
            return error(404, "Produit introuvable");
        }
        product.stock = !product.stock;
        return ok(obj("message", product.title + (product.stock ? " est de nouveau en stock" : " est en rupture de stock")));
    }

    /** Orders that count for a client: every one not cancelled. */
    private static List<Store.Order> orders(Backend.Call c, Store.Client client) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order order : c.venue().orders) {
            if (order.clientId == client.clientId && order.status != 3) list.add(order);
        }
        return list;
    }

    /** page, limit (10), search_keyword; each client with its order count and total. */
    private static Backend.Reply clients(Backend.Call c) {
        String keyword = c.str("search_keyword");
        List<Store.Client> rows = new ArrayList<>();
        for (Store.Client client : c.venue().clients) {
            if (Backend.matches(keyword, Store.name(client), client.lastName + " " + client.firstName,
                    client.email, client.mobile)) {
                rows.add(client);
            }
        }
        rows.sort(Comparator.comparing((Store.Client cl) -> cl.lastName).thenComparing(cl -> cl.firstName));
        JsonArray list = new JsonArray();
        for (Store.Client client : Backend.page(rows, c.num("page", 1), Math.max(1, c.num("limit", 10)))) {
            double total = 0;
            List<Store.Order> orders = orders(c, client);
            for (Store.Order order : orders) total += c.store.price(c.venue(), order);
            list.add(obj("client_id", client.clientId, "first_name", client.firstName, "last_name", client.lastName,
                    "profile_pic", client.profilePic, "currency_type", c.venue().currencyType,
                    "qty", orders.size(), "total", Store.round(total)));
        }
        return ok(obj("total_count", rows.size(), "data", obj("client_list", list)));
    }

    /**
     * order_user_id, page, limit, is_order_paid ("0" unpaid, "1" paid). order_count and order_total
     * cover the whole tab, total_count too.
     */
    private static Backend.Reply clientDetail(Backend.Call c) {
        Store.Venue venue = c.venue();
        Store.Client client = c.store.client(venue, c.num("order_user_id", 0));
        if (client == null) {
            return error(404, "Client introuvable");
        }
        boolean paid = c.str("is_order_paid").equals("1");
        List<Store.Order> rows = new ArrayList<>();
        double total = 0;
        for (Store.Order order : orders(c, client)) {
            if (Store.paid(order) == paid) {
                rows.add(order);
                total += c.store.price(venue, order);
            }
        }
        rows.sort(Store.NEWEST);
        JsonArray list = new JsonArray();
        Store.User user = c.session.user;
        for (Store.Order order : Backend.page(rows, c.num("page", 1), Math.max(1, c.num("limit", 10)))) {
            int qty = 0;
            for (Store.Line line : order.products) qty += line.qty;
            Store.Status status = c.store.status(order.status);
            int number = Store.numberOfDay(venue.orders, order);
            list.add(obj("order_id", order.orderId, "orders_number_id", number, "order_no_of_day", number,
                    "client_id", client.clientId, "order_no", Store.orderNo(order.orderId), "qty", qty,
                    "number_of_table", order.numberOfTable, "order_type", "order",
                    "order_status_id", status.id, "order_status", status.title, "status_color", status.color,
                    "currency_type", venue.currencyType, "pro_user_id", user.id,
                    "bar_first_name", user.firstName, "bar_last_name", user.lastName,
                    "delivery_date", order.date.format(Store.DATE),
                    "delivery_time", order.date.format(Store.TIME),
                    "total_tax", c.store.totalTax(venue, c.store.price(venue, order)),
                    "price", c.store.price(venue, order)));
        }
        return ok(obj("total_count", rows.size(), "order_count", rows.size(), "order_total", Store.round(total),
                "data", obj("client_order_list", list, "client_detail", obj(
                        "first_name", client.firstName, "last_name", client.lastName, "email", client.email,
                        "mobile", client.mobile, "country_code", client.countryCode, "dob", client.dob,
                        "created", client.created, "profile_pic", client.profilePic,
                        "currency_type", venue.currencyType))));
    }

    /** order_id (ids joined with ","), totalAmount: the statement goes to the user's e-mail. */
    private static Backend.Reply exportMail(Backend.Call c) {
        if (c.str("order_id").isEmpty()) {
            return error(400, "Aucune commande sélectionnée");
        }
        String to = c.session.user.email;
        c.store.mails.add(obj("to", to, "mail_for", "export", "order_id", c.str("order_id"),
                "total_amount", c.str("totalAmount"), "date", Store.now()));
        return ok(obj("message", "Le relevé a été envoyé à " + to));
    }
}
