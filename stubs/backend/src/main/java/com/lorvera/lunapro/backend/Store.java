package com.lorvera.lunapro.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the in-memory state, loaded from seed.json and changed by the
 * requests. Also holds the realtime tree that the Firebase stand-in reads.
 */
public class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** Last placed first. */
    static final Comparator<Booking> NEWEST = Comparator.comparingInt((Booking o) -> o.orderId).reversed();

    /** An order or ticket status; action is the step button's title, next the step it leads to. */
    static class Status {
        int id;
        String title;
        String color;
        String action;
        Integer next;
    }

    static class Tax {
        String title;
        double rate;
    }

    static class Employee {
        int employeeId;
        String name;
        String image;
    }

    static class User {
        int id;
        String email;
        String password;
        String firstName;
        String lastName;
        String mobile;
        int newOrderNotification;
        int newEntryNotification;
        List<Employee> employees = new ArrayList<>();
    }

    static class Client {
        int clientId;
        String firstName;
        String lastName;
        String email;
        String mobile;
        String countryCode;
        String dob;
        String created;
        String profilePic;
    }

    static class Line {
        int productId;
        int qty;
        String diluents = "";
    }

    /** What a bar order and a ticket order share: the client, the day and time placed, the card. */
    static class Booking {
        int orderId;
        int clientId;
        int day;
        String time;
        String cardBrand = "";
        String cardLast4 = "";
        transient LocalDateTime date;
    }

    static class Order extends Booking {
        int status;
        String paymentType;
        int numberOfTable;
        String tableTitle = "";
        String promocode = "";
        double promoDiscount;
        List<Line> products = new ArrayList<>();
        String businessPayDate = "";
        String employeeUserName = "";
    }

    static class Entry {
        int entryId;
        String title;
        double price;
    }

    static class Ticket {
        int ticketId;
        int entryId;
        String qrcode;
        int status;
        Integer changedDay;
        transient String changed = "";
    }

    static class TicketOrder extends Booking {
        int eventDay;
        List<Entry> entries = new ArrayList<>();
        List<Ticket> tickets = new ArrayList<>();
    }

    static class Product {
        int id;
        String title;
        double price;
        boolean stock;
        String mignature = "";
    }

    static class SubCategory {
        int id;
        String title;
        List<Product> products = new ArrayList<>();
    }

    static class Category {
        int id;
        String title;
        List<SubCategory> subCategories = new ArrayList<>();
    }

    static class Venue {
        String companyName;
        String currencyType;
        int serviceTax;
        List<Tax> taxes = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Client> clients = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<TicketOrder> ticketOrders = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
    }

    /** A logged-in device: the token, its user and the employee it acts as. */
    static class Session {
        String token;
        User user;
        Venue venue;
        int employeeId;
    }

    JsonObject settings;
    List<Status> statuses = new ArrayList<>();
    List<Venue> venues = new ArrayList<>();

    final Map<String, Session> sessions = new HashMap<>();
    final List<JsonObject> mails = new ArrayList<>();
    final JsonObject rtdb = new JsonObject();
    private long lastStamp;

    /**
     * Reads seed.json from the classpath. Its dates are relative to today: an order's "day" (0
     * today, -1 yesterday) with "time" HH:mm, a ticket order's "event_day", a used or cancelled
     * ticket's "changed_day". A BusinessPay order was paid 40 minutes after it was placed.
     */
    static Store fromSeed() {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            Store store = gson.fromJson(reader, Store.class);
            LocalDate today = LocalDate.now();
            for (Venue venue : store.venues) {
                for (Booking booking : bookings(venue)) {
                    booking.date = today.plusDays(booking.day).atTime(LocalTime.parse(booking.time));
                }
                for (Order order : venue.orders) {
                    if (order.paymentType.equals("BusinessPay")) {
                        order.businessPayDate = order.date.plusMinutes(40).format(DATE_TIME);
                    }
                }
                for (TicketOrder order : venue.ticketOrders) {
                    for (Ticket ticket : order.tickets) {
                        ticket.changed = ticket.changedDay == null ? "" : today.plusDays(ticket.changedDay).format(DATE);
                    }
                }
            }
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("seed.json: " + e.getMessage(), e);
        }
    }

    Status status(int id) {
        for (Status status : statuses) {
            if (status.id == id) return status;
        }
        throw new IllegalArgumentException("status " + id);
    }

    /** The status an order's step button leads to; its own id when there is no further step. */
    int nextStatus(int id) {
        Integer next = status(id).next;
        return next == null ? id : next;
    }

    Order order(Venue venue, int orderId) {
        for (Order order : venue.orders) {
            if (order.orderId == orderId) return order;
        }
        return null;
    }

    TicketOrder ticketOrder(Venue venue, int orderId) {
        for (TicketOrder order : venue.ticketOrders) {
            if (order.orderId == orderId) return order;
        }
        return null;
    }

    Client client(Venue venue, int clientId) {
        for (Client client : venue.clients) {
            if (client.clientId == clientId) return client;
        }
        return null;
    }

    Employee employee(User user, int employeeId) {
        for (Employee employee : user.employees) {
            if (employee.employeeId == employeeId) return employee;
        }
        return null;
    }

    /** The product, or null. */
    Product product(Venue venue, int productId) {
        for (Category category : venue.categories) {
            for (SubCategory sub : category.subCategories) {
                for (Product product : sub.products) {
                    if (product.id == productId) return product;
                }
            }
        }
        return null;
    }

    /** The sub-category that holds the product, or null. */
    SubCategory subCategory(Venue venue, Product product) {
        for (Category category : venue.categories) {
            for (SubCategory sub : category.subCategories) {
                if (sub.products.contains(product)) return sub;
            }
        }
        return null;
    }

    /** The venue's bar orders and ticket orders. */
    static List<Booking> bookings(Venue venue) {
        List<Booking> all = new ArrayList<>(venue.orders);
        all.addAll(venue.ticketOrders);
        return all;
    }

    int nextOrderId() {
        int max = 0;
        for (Venue venue : venues) {
            for (Booking booking : bookings(venue)) max = Math.max(max, booking.orderId);
        }
        return max + 1;
    }

    static String orderNo(int orderId) {
        return "LU" + orderId;
    }

    static String name(Client client) {
        return client == null ? "" : client.firstName + " " + client.lastName;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Rank of the order among the orders of the same day in its list, by id (1 = first). */
    static int numberOfDay(List<? extends Booking> orders, Booking order) {
        int n = 1;
        for (Booking o : orders) {
            if (o.date.toLocalDate().equals(order.date.toLocalDate()) && o.orderId < order.orderId) n++;
        }
        return n;
    }

    /** Sum of the order's lines at the products' prices. */
    double subtotal(Venue venue, Order order) {
        double sum = 0;
        for (Line line : order.products) {
            Product product = product(venue, line.productId);
            if (product != null) sum += line.qty * product.price;
        }
        return round(sum);
    }

    double serviceTaxPrice(Venue venue, Order order) {
        return round(subtotal(venue, order) * venue.serviceTax / 100.0);
    }

    /** Before the promo discount. */
    double grossTotal(Venue venue, Order order) {
        return round(subtotal(venue, order) + serviceTaxPrice(venue, order));
    }

    /** What the customer pays. */
    double price(Venue venue, Order order) {
        return round(grossTotal(venue, order) - order.promoDiscount);
    }

    /** VAT included in a price, per tax of the venue. */
    static double taxAmount(Tax tax, double price) {
        return round(price * tax.rate / (100 + tax.rate));
    }

    double totalTax(Venue venue, double price) {
        double sum = 0;
        for (Tax tax : venue.taxes) sum += taxAmount(tax, price);
        return round(sum);
    }

    double price(TicketOrder order) {
        double sum = 0;
        for (Ticket ticket : order.tickets) sum += entry(order, ticket.entryId).price;
        return round(sum);
    }

    static Entry entry(TicketOrder order, int entryId) {
        for (Entry entry : order.entries) {
            if (entry.entryId == entryId) return entry;
        }
        throw new IllegalArgumentException("entry " + entryId);
    }

    /** 8 when every ticket is cancelled, 7 when none is left valid, else 6. */
    static int status(TicketOrder order) {
        boolean allCancelled = true;
        boolean anyValid = false;
        for (Ticket ticket : order.tickets) {
            if (ticket.status != 8) allCancelled = false;
            if (ticket.status == 6) anyValid = true;
        }
        return allCancelled ? 8 : anyValid ? 6 : 7;
    }

    static boolean paid(Order order) {
        return !"CheckOut".equals(order.paymentType);
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DATE_TIME);
    }

    /** Writes the order's status to bookings_live and bumps update_booking for the venue's users. */
    void orderChanged(Venue venue, int orderId, int status) {
        JsonObject node = new JsonObject();
        node.addProperty("booking_status", String.valueOf(status));
        put("bookings_live/" + orderId, node);
        long stamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        lastStamp = stamp;
        for (User user : venue.users) {
            put("users_live/" + user.id + "/update_booking", new JsonPrimitive(String.valueOf(stamp)));
        }
    }

    void put(String path, JsonElement value) {
        String[] keys = path.split("/");
        JsonObject node = rtdb;
        for (int i = 0; i < keys.length - 1; i++) {
            JsonElement child = node.get(keys[i]);
            if (!(child instanceof JsonObject)) {
                child = new JsonObject();
                node.add(keys[i], child);
            }
            node = (JsonObject) child;
        }
        node.add(keys[keys.length - 1], value);
    }

    /** The node at path (slash-separated), or JsonNull. */
    JsonElement get(String path) {
        JsonElement node = rtdb;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            if (!(node instanceof JsonObject) || !((JsonObject) node).has(key)) return JsonNull.INSTANCE;
            node = ((JsonObject) node).get(key);
        }
        return node;
    }
}
