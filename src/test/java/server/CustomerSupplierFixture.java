package server;

import java.util.*;

/**
 * Test-side access to the stand-in server's state for the customer and supplier job tests (the store's tables are
 * package-private): trades between two companies made ready in a given state, and what the tables hold.
 */
public final class CustomerSupplierFixture {
    private CustomerSupplierFixture() {}

    /** An order from seller to buyer (company ids): state 1004 shipped or 1099 signed at takeTime; returns its orderNo. */
    public static String order(StandInServer s, String seller, String buyer, int state, String takeTime, String product, int number, double price) {
        Store db = s.store();
        synchronized (db) {
            Row owner = db.t("users").first(u -> buyer.equals(u.s("comId")) && u.i("userType") == 1001);
            String no = "D" + db.nextId();
            Row line = Row.of("name", product, "unit", "件", "spec", "", "number", number, "price", price, "productId", null, "done", number, "sent", number);
            db.t("orders").add(Row.of("orderNo", no, "orderTime", Store.now(), "seller", seller, "buyer", buyer, "buyerUser", owner.s("id"),
                    "state", state, "lines", new ArrayList<>(List.of(line)), "sendDate", Store.today(), "remark", "", "payState", 0,
                    "takeTime", takeTime, "logs", new ArrayList<>()));
            return no;
        }
    }

    /** A company on the platform that is nobody's customer or supplier yet; returns its id. */
    public static String company(StandInServer s, String name, String contact, String phone) {
        Store db = s.store();
        synchronized (db) {
            return db.t("companies").add(Row.of("fullName", name, "myAddress", "浙江省宁波市", "scope", "包装材料", "contact_name", contact,
                    "contact_number", phone)).s("id");
        }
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

    /** The row of a table with this id (copied), or null. */
    public static Map<String, Object> row(StandInServer s, String table, String id) {
        return rows(s, table).stream().filter(r -> id.equals(Req.str(r.get("id")))).findFirst().orElse(null);
    }

    /** Whether the account (user id) still holds the unread mark. */
    public static boolean unread(StandInServer s, String userId, String key) {
        Store db = s.store();
        synchronized (db) { return db.unread.getOrDefault(userId, Set.of()).contains(key); }
    }
}
