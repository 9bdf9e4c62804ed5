package server;

import java.util.*;

/**
 * Test-side access to the stand-in server's state for the purchase job tests (the store's tables are
 * package-private): an order put in a given state, and what the tables and unread marks hold.
 */
public final class PurchaseFixture {
    private PurchaseFixture() {}

    /**
     * An order from seller (company id) to buyer (company id, or "p" + user id) in [state], its lines shipped when
     * the state is 1004 or later, its log holding one entry; the buyer's accounts see it unread. Returns its orderNo.
     */
    public static String order(StandInServer s, String seller, String buyer, int state, String name, String unit, int number, double price) {
        Store db = s.store();
        synchronized (db) {
            Row owner = db.accounts(buyer).get(0);
            String no = "D" + db.nextId();
            Row line = Row.of("name", name, "unit", unit, "spec", "", "number", number, "price", price, "productId", null,
                    "done", state >= 1003 && state != 1200 ? number : 0, "sent", state >= 1004 && state != 1200 ? number : 0);
            Row o = db.t("orders").add(Row.of("orderNo", no, "orderTime", Store.now(), "seller", seller, "buyer", buyer,
                    "buyerUser", owner.s("id"), "state", state, "lines", new ArrayList<>(List.of(line)), "sendDate", Store.today(),
                    "remark", "", "payState", 0, "logs", new ArrayList<>()));
            OrderApi.log(o, "fixture");
            db.markParty(buyer, "2:" + no);
            db.markParty(buyer, "3:" + no);
            return no;
        }
    }

    /** The orders table's row of this order number, copied (lines and logs as lists of maps). */
    public static Map<String, Object> order(StandInServer s, String orderNo) {
        return rows(s, "orders").stream().filter(r -> orderNo.equals(r.get("orderNo"))).findFirst().orElse(null);
    }

    /** The rows of a table, copied. */
    public static List<Map<String, Object>> rows(StandInServer s, String table) {
        Store db = s.store();
        synchronized (db) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row r : db.t(table).rows.values()) out.add(new LinkedHashMap<>(r));
            return out;
        }
    }

    /** Whether the account (user id) still holds the unread mark (e.g. "2:" + orderNo). */
    public static boolean unread(StandInServer s, String userId, String key) {
        Store db = s.store();
        synchronized (db) { return db.unread.getOrDefault(userId, Set.of()).contains(key); }
    }

    /** Whether an uploaded file of this id (or a URL this server gave out) is held. */
    public static boolean hasFile(StandInServer s, String id) {
        Store db = s.store();
        synchronized (db) { return id != null && db.files.containsKey(db.fileId(id)); }
    }
}
