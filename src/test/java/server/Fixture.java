/*
 * Reads and changes the server's Store directly for the job tests, taking the Store object's lock
 * for each whole read or change. The readers copy every row into a new map, so a test keeps its
 * result after the lock is released. Only the top-level map is new, though: nested values such as
 * the lines and logs lists are the same objects the store holds. The builders add rows in a given
 * state, with fresh order numbers and unread marks, so a test can start from that state without
 * going through the screens.
 */
package server;

import java.util.*;

/**
 * Test-side access to the stand-in server's state for the job tests (the store's tables are package-private):
 * copies of table rows, unread marks and held files; orders, companies and employees made ready in a given state;
 * and a field set by hand.
 */
public final class Fixture {
    private Fixture() {}

    // ---- reading the tables ----

    /** The rows of a table, copied. */
    public static List<Map<String, Object>> rows(StandInServer s, String table) {
        Store db = s.store();
        synchronized (db) {
            List<Map<String, Object>> out = new ArrayList<>();
            // new LinkedHashMap copies one level only; changing a nested list here changes the
            // stored row.
            for (Row r : db.t(table).rows.values()) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** The row of a table with this id (copied), or null. */
    public static Map<String, Object> row(StandInServer s, String table, String id) {
        // Scans a full copy of the table and compares the given id with Req.str of each row's id.
        // A null id throws instead of matching.
        return rows(s, table).stream().filter(r -> id.equals(Req.str(r.get("id")))).findFirst().orElse(null);
    }

    /** The orders table's row of this order number, copied (lines and logs as lists of maps); throws if there is none. */
    public static Map<String, Object> order(StandInServer s, String orderNo) {
        // orElseThrow raises NoSuchElementException when no row has this order number. The number
        // must equal the stored value as an object.
        return rows(s, "orders").stream().filter(r -> orderNo.equals(r.get("orderNo"))).findFirst().orElseThrow();
    }

    /** The production task of this order number, copied. */
    public static Map<String, Object> task(StandInServer s, String orderNo) {
        return rows(s, "tasks").stream().filter(r -> orderNo.equals(r.get("orderNo"))).findFirst().orElseThrow();
    }

    /** Whether the account (user id) holds the unread mark (e.g. "2:" + orderNo). */
    public static boolean unread(StandInServer s, String userId, String key) {
        Store db = s.store();
        // A user with no unread set at all counts as not holding the mark.
        synchronized (db) { return db.unread.getOrDefault(userId, Set.of()).contains(key); }
    }

    /** Whether an uploaded file of this id (or a URL this server gave out) is held. */
    public static boolean hasFile(StandInServer s, String id) {
        Store db = s.store();
        // A null id gives false before fileId is called. Other ids go through fileId before the
        // lookup.
        synchronized (db) { return id != null && db.files.containsKey(db.fileId(id)); }
    }

    // ---- making state ready ----

    /**
     * A trade between two companies (ids) for the customer and supplier tests: an order from seller to buyer in
     * state 1004 shipped or 1099 signed at takeTime, its line fully done and sent, no log, nothing marked unread.
     * Returns its orderNo.
     */
    public static String tradeOrder(StandInServer s, String seller, String buyer, int state, String takeTime, String product, int number, double price) {
        Store db = s.store();
        synchronized (db) {
            // The buyer user is the first row of the buyer company whose userType is 1001.
            Row owner = db.t("users").first(u -> buyer.equals(u.s("comId")) && u.i("userType") == 1001);
            // The order number is D followed by nextId, so an id of 57 gives D57.
            String no = "D" + db.nextId();
            // done and sent are both the full number, so the line counts as finished and sent.
            Row line = Row.of("name", product, "unit", "件", "spec", "", "number", number, "price", price, "productId", null, "done", number, "sent", number);
            // lines and logs are wrapped in ArrayList because List.of gives an unmodifiable list,
            // and code that later appends to them would fail on it. Only this builder sets
            // takeTime.
            db.t("orders").add(Row.of("orderNo", no, "orderTime", Store.now(), "seller", seller, "buyer", buyer, "buyerUser", owner.s("id"),
                    "state", state, "lines", new ArrayList<>(List.of(line)), "sendDate", Store.today(), "remark", "", "payState", 0,
                    "takeTime", takeTime, "logs", new ArrayList<>()));
            return no;
        }
    }

    /**
     * A purchase for the purchase tests: an order from seller (company id) to buyer (company id, or "p" + user id) in
     * [state], its lines shipped when the state is 1004 or later, its log holding one entry; the buyer's accounts see
     * it unread. Returns its orderNo.
     */
    public static String purchaseOrder(StandInServer s, String seller, String buyer, int state, String name, String unit, int number, double price) {
        Store db = s.store();
        synchronized (db) {
            // The buyer user is the first account the store lists for the buyer, which may be a
            // company id or p plus a user id.
            Row owner = db.accounts(buyer).get(0);
            String no = "D" + db.nextId();
            // done is set from 1003 on and sent from 1004 on, both excluding 1200. So state 1003
            // gives done = number and sent = 0, 1099 gives both = number, and 1200 gives both 0.
            Row line = Row.of("name", name, "unit", unit, "spec", "", "number", number, "price", price, "productId", null,
                    "done", state >= 1003 && state != 1200 ? number : 0, "sent", state >= 1004 && state != 1200 ? number : 0);
            Row o = db.t("orders").add(Row.of("orderNo", no, "orderTime", Store.now(), "seller", seller, "buyer", buyer,
                    "buyerUser", owner.s("id"), "state", state, "lines", new ArrayList<>(List.of(line)), "sendDate", Store.today(),
                    "remark", "", "payState", 0, "logs", new ArrayList<>()));
            OrderApi.log(o, "fixture");
            // Both marks are keyed by the order number, and unread can test either one.
            db.markParty(buyer, "2:" + no);
            db.markParty(buyer, "3:" + no);
            return no;
        }
    }

    /** Sets one field of an order (e.g. its orderTime, to place it in another month). */
    public static void setOrder(StandInServer s, String orderNo, String field, Object value) {
        Store db = s.store();
        // Changes the stored row itself, not a copy, so the server's next answer reflects it.
        synchronized (db) { db.t("orders").first(o -> orderNo.equals(o.s("orderNo"))).set(field, value); }
    }

    /** A company on the platform that is nobody's customer or supplier yet; returns its id. */
    public static String company(StandInServer s, String name, String contact, String phone) {
        Store db = s.store();
        synchronized (db) {
            // The address and scope are fixed. The returned id is the one the added row carries.
            return db.t("companies").add(Row.of("fullName", name, "myAddress", "浙江省宁波市", "scope", "包装材料", "contact_name", contact,
                    "contact_number", phone)).s("id");
        }
    }

    /** Adds an employee of company A (password 123456) holding these menu ids (1-based, Store.MENUS); returns its user id. */
    public static String employee(StandInServer s, String phone, String name, boolean driver, Integer... menuIds) {
        Store db = s.store();
        synchronized (db) {
            // The employee always belongs to comId 1 and orgId 31. List.of rejects a null menu id
            // with NullPointerException, and passing no ids gives an empty list.
            return db.t("users").add(Row.of("phone", phone, "passWrod", "123456", "name", name, "userType", 1002, "comId", "1",
                    "orgId", "31", "isDriver", driver ? 1 : 0, "menuIds", new ArrayList<>(List.of(menuIds)))).s("id");
        }
    }
}
