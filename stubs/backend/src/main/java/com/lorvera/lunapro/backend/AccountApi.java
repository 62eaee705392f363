/*
 * Registers ten routes on a Backend. Each is a static handler that reads form fields through
 * Backend.Call and answers with JSON built by obj. Login searches every venue's users for a
 * case-insensitive email and exact password match, then makes a 40-hex-character token from 20
 * random bytes and stores a Session under that token; routes registered with auth true later look
 * that session up from the Bearer header. The employee a session acts as is kept in
 * session.employeeId: Backend.dispatch sets it when employee_id names one of the user's employees,
 * and profile clears it when the id sent differs. Handlers change the Store in place while Backend
 * holds its lock.
 */
package com.lorvera.lunapro.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static com.lorvera.lunapro.backend.Backend.error;
import static com.lorvera.lunapro.backend.Backend.obj;
import static com.lorvera.lunapro.backend.Backend.ok;

/**
 * Stand-in for the app's backend: login and session, profile, settings, employees, status list,
 * notification count and settings, and the problem reports (send-mail).
 */
final class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "/api/login", false, AccountApi::login);
        backend.route("GET", "/api/settings", false, c -> ok(c.store.settings.deepCopy()));
        backend.route("POST", "/api/profile", true, AccountApi::profile);
        backend.route("POST", "/api/logout", true, AccountApi::logout);
        backend.route("GET", "/api/employees", true, AccountApi::employees);
        backend.route("GET", "/api/status-list", true, AccountApi::statusList);
        backend.route("GET", "/api/notification-count", true, AccountApi::notificationCount);
        backend.route("POST", "/api/edit-notification", true, AccountApi::editNotification);
        backend.route("POST", "/api/add-specification", true, AccountApi::addSpecification);
        backend.route("POST", "/api/send-mail", true, AccountApi::sendMail);
    }

    /** email + password; device_id, device_type and device_token are not kept. */
    private static Backend.Reply login(Backend.Call c) {
        for (Store.Venue venue : c.store.venues) {
            for (Store.User user : venue.users) {
                if (user.email.equalsIgnoreCase(c.str("email")) && user.password.equals(c.str("password"))) {
                    Store.Session session = new Store.Session();
                    byte[] bytes = new byte[20];
                    RANDOM.nextBytes(bytes);
                    StringBuilder token = new StringBuilder();
                    for (byte b : bytes) token.append(String.format("%02x", b));
                    session.token = token.toString();
                    session.user = user;
                    session.venue = venue;
                    c.store.sessions.put(session.token, session);
                    return ok(obj("message", "Connexion réussie",
                            "login", obj("access_token", session.token, "token_type", "Bearer")));
                }
            }
        }
        return error(401, "Email ou mot de passe incorrect");
    }

    /** employee_id picks the employee the device acts as (set by the dispatch); 0 or a stranger's id means none yet. */
    private static Backend.Reply profile(Backend.Call c) {
        if (c.session.employeeId != c.num("employee_id", 0)) {
            c.session.employeeId = 0;
        }
        return ok(profileReply(c, "Profil chargé"));
    }

    static JsonObject profileReply(Backend.Call c, String message) {
        Store.User user = c.session.user;
        Store.Employee employee = c.store.employee(user, c.session.employeeId);
        JsonObject employeeJson = employee != null
                ? employee(employee)
                : obj("employee_id", 0, "name", user.firstName + " " + user.lastName);
        return obj("message", message, "data", obj(
                "id", user.id,
                "email", user.email,
                "first_name", user.firstName,
                "last_name", user.lastName,
                "mobile", user.mobile,
                "status", true,
                "company_name", c.venue().companyName,
                "new_order_notification", user.newOrderNotification,
                "new_entry_notification", user.newEntryNotification,
                "settings", c.store.settings.deepCopy(),
                "employee", employeeJson));
    }

    private static JsonObject employee(Store.Employee employee) {
        return obj("employee_id", employee.employeeId, "name", employee.name, "image", employee.image);
    }

    private static Backend.Reply logout(Backend.Call c) {
        c.store.sessions.remove(c.session.token);
        return ok(obj("message", "Vous avez été déconnecté"));
    }

    private static Backend.Reply employees(Backend.Call c) {
        JsonArray list = new JsonArray();
        for (Store.Employee employee : c.session.user.employees) list.add(employee(employee));
        return ok(obj("data", obj("employeesList", list)));
    }

    private static Backend.Reply statusList(Backend.Call c) {
        JsonArray list = new JsonArray();
        for (Store.Status status : c.store.statuses) {
            list.add(obj("id", status.id, "color", status.color, "title", status.title));
        }
        return ok(obj("data", obj("statusList", list)));
    }

    /** The drawer badge: orders of the venue still waiting to be taken (status 1). */
    private static Backend.Reply notificationCount(Backend.Call c) {
        int count = 0;
        for (Store.Order order : c.venue().orders) {
            if (order.status == 1) count++;
        }
        return ok(obj("data", obj("order_count", count)));
    }

    /** new_order_notification / new_entry_notification, "1" or "0"; an absent field is kept. */
    private static Backend.Reply editNotification(Backend.Call c) {
        Store.User user = c.session.user;
        user.newOrderNotification = c.num("new_order_notification", user.newOrderNotification) == 0 ? 0 : 1;
        user.newEntryNotification = c.num("new_entry_notification", user.newEntryNotification) == 0 ? 0 : 1;
        return ok(profileReply(c, "Préférences de notification enregistrées"));
    }

    /** Adds an employee (name, optional image) to the user; the app has no caller for it. */
    private static Backend.Reply addSpecification(Backend.Call c) {
        if (c.str("name").isEmpty()) {
            return error(400, "Le nom de l'employé est obligatoire");
        }
        int max = 0;
        for (Store.Venue venue : c.store.venues) {
            for (Store.User user : venue.users) {
                for (Store.Employee employee : user.employees) max = Math.max(max, employee.employeeId);
            }
        }
        Store.Employee employee = new Store.Employee();
        employee.employeeId = max + 1;
        employee.name = c.str("name");
        employee.image = c.str("image").isEmpty() ? null : c.str("image");
        c.session.user.employees.add(employee);
        return ok(profileReply(c, "Employé ajouté"));
    }

    /** A problem report: message, order_id, mail_for, ticket_id. */
    private static Backend.Reply sendMail(Backend.Call c) {
        if (c.str("message").isEmpty()) {
            return error(400, "Le message est vide");
        }
        c.store.mails.add(obj("from", c.session.user.email, "mail_for", c.str("mail_for"),
                "message", c.str("message"), "order_id", c.str("order_id"), "ticket_id", c.str("ticket_id"),
                "date", Store.now()));
        return ok(obj("message", "Merci, votre signalement a bien été envoyé"));
    }
}
