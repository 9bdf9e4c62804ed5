package server;

import java.util.*;

/**
 * Test-side access to the stand-in server's state for the sales, warehouse and production job tests (the store's
 * tables are package-private): copies of table rows, unread marks, an extra employee, and a field set by hand.
 */
public final class SalesFixture {
    private SalesFixture() {}

    /** The rows of a table, copied. */
    public static List<Map<String, Object>> rows(StandInServer s, String table) {
        Store db = s.store();
        synchronized (db) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row r : db.t(table).rows.values()) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** The orders table's row of this order number, copied. */
    public static Map<String, Object> order(StandInServer s, String orderNo) {
        return rows(s, "orders").stream().filter(r -> orderNo.equals(r.get("orderNo"))).findFirst().orElseThrow();
    }

    /** The production task of this order number, copied. */
    public static Map<String, Object> task(StandInServer s, String orderNo) {
        return rows(s, "tasks").stream().filter(r -> orderNo.equals(r.get("orderNo"))).findFirst().orElseThrow();
    }

    /** Sets one field of an order (e.g. its orderTime, to place it in another month). */
    public static void setOrder(StandInServer s, String orderNo, String field, Object value) {
        Store db = s.store();
        synchronized (db) { db.t("orders").first(o -> orderNo.equals(o.s("orderNo"))).set(field, value); }
    }

    /** Whether the account (user id) holds the unread mark (e.g. "5:" + orderNo). */
    public static boolean unread(StandInServer s, String userId, String key) {
        Store db = s.store();
        synchronized (db) { return db.unread.getOrDefault(userId, Set.of()).contains(key); }
    }

    /** Adds an employee of company A (password 123456) holding these menu ids (1-based, Store.MENUS); returns its user id. */
    public static String employee(StandInServer s, String phone, String name, boolean driver, Integer... menuIds) {
        Store db = s.store();
        synchronized (db) {
            return db.t("users").add(Row.of("phone", phone, "passWrod", "123456", "name", name, "userType", 1002, "comId", "1",
                    "orgId", "31", "isDriver", driver ? 1 : 0, "menuIds", new ArrayList<>(List.of(menuIds)))).s("id");
        }
    }
}
