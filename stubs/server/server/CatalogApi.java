// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import java.util.*;

/**
 * A company's own lists: customers and suppliers, products, raw materials, units, departments, staff, drivers, contacts.
 * <p>
 * Paths chosen for the request objects whose path the first commit lacks (they follow their siblings'):
 * <pre>
 *   company/customer/rmove     id         (v4.IdParams, CustomerManagement delete)
 *   company/supplier/rmove     id         (apis.RequestParams, SupplierManagement delete)
 *   company/product/rmove      id         (api.RequestParams, ProductManagement delete)
 *   company/org/rmove          id         (DivisionDeleteApi)
 *   company/unit/rmove         id         (UnitDeleteApi)
 *   company/driver/rmove       driverId   (DeleteDriverParams; id is taken too)
 *   company/employee/rmove     id         (DeleteEmployeeRequest)
 *   company/employee/get-info  id         (GetEmployeeRequest) -> StaffInfoVo
 *   company/supplier/get-unpaid-list  srcId -> NonPaymentVo   (for the missing SupplierInfoFragment; see OrderApi)
 * </pre>
 */
final class CatalogApi {
    private CatalogApi() {}

    /**
     * Registers every catalog path. Nearly every handler goes through r.com(), which ties the rows
     * read and written to the caller's company id.
     */
    static void register(StandInServer s) {
        // The customer and supplier paths come from one helper; they differ only in the kind text
        // stored on each relations row.
        for (String kind : new String[]{"customer", "supplier"}) relations(s, kind);
        s.on("home/addcustom-supplier", r -> { // type 1001 = add as my customer, 1002 = as my supplier
            String type = r.need("type");
            // Any other type is refused. The other company's id comes as id here, whereas
            // company/<kind>/add reads customerId.
            if (!type.equals("1001") && !type.equals("1002")) throw new Refuse("type 只能为1001或1002");
            addRelation(r, type.equals("1001") ? "customer" : "supplier", r.need("id"), r.need("contact_name", "请输入联系人"),
                    r.need("contact_number", "请输入联系电话"));
            return null;
        });
        // products
        s.on("company/product/get-list", r -> {
            String com = r.com().s("id");
            // Only this company's products are listed, ordered by sorted (pinned first), then
            // paged and shaped by productManageVo.
            return r.page(sorted(r.db.t("products").where(p -> com.equals(p.s("comId"))))).stream().map(p -> productManageVo(r.db, p)).toList();
        });
        // product() reads and checks the fields before add runs, so a refused add stores no row;
        // the answer is the new id.
        s.on("company/product/add", r -> r.db.t("products").add(product(r, Row.of("comId", r.com().s("id")))).s("id"));
        // mine() refuses another company's product with the same text as a missing one.
        s.on("company/product/modiy", r -> { product(r, mine(r, "products", r.need("id"), "产品")); return null; });
        // Pinning stores a fresh db.nextId as topSeq, so the product pinned last sorts first.
        // nextId must give digits, or parseInt throws.
        s.on("company/product/set-top", r -> { mine(r, "products", r.need("id"), "产品").set("isTop", 1).set("topSeq", Integer.parseInt(r.db.nextId())); return null; });
        s.on("company/product/rmove", r -> remove(r, "products", r.need("id"), "产品"));
        // raw materials
        s.on("company/raw/get-list", r -> r.page(own(r, "raws")).stream().map(x -> Row.of("id", x.s("id"), "fullName", x.s("fullName"),
                "modulus", x.s("modulus", ""), "unitName", x.s("unitName", ""))).toList());
        // The new raw row gets the caller's comId, and the answer is its id.
        s.on("company/raw/add", r -> r.db.t("raws").add(raw(r, Row.of("comId", r.com().s("id")))).s("id"));
        s.on("company/raw/modify", r -> { raw(r, mine(r, "raws", r.need("id"), "原料")); return null; });
        s.on("company/raw/rmove", r -> remove(r, "raws", r.need("id"), "原料"));
        // Returns only id and fullName, unpaged, unlike company/raw/get-list.
        s.on("company/caiku/get-raw-list", r -> own(r, "raws").stream().map(CatalogApi::dep).toList());
        // units and departments: id + fullName
        named(s, "unit", "units", "单位");
        // Departments live in table orgs under the path org. Staff rows point at them by orgId.
        named(s, "org", "orgs", "部门");
        // staff: employee accounts of the company (userType 1002); their menuIds are their permissions
        s.on("company/employee/get-list", r -> staff(r).stream().map(u -> Row.of("id", u.s("id"), "fullName", u.s("name"))).toList());
        // Gives the full menu list with nothing checked; r.com() is still called first.
        s.on("company/employee/get-menu", r -> { r.com(); return menus(List.of()); });
        s.on("company/employee/get-info", r -> {
            // employee() finds only undeleted employee accounts (userType 1002) of the caller's
            // company.
            Row u = employee(r, r.need("id"));
            Row org = r.db.t("orgs").get(u.s("orgId"));
            // The held ids are returned twice: once as menuIds and once as the full menu list with
            // those ids checked.
            List<Integer> ids = r.db.menuIds(u);
            return Row.of("id", u.s("id"), "orgId", u.s("orgId"), "orgName", org == null ? "" : org.s("fullName"), "account", u.s("phone"),
                    "fullName", u.s("name"), "passWrod", u.s("passWrod"), "menuIds", ids, "menuList", menus(ids));
        });
        // The phone must be free across all users. A new employee must send a password, because
        // add is true in employeeFields.
        s.on("company/employee/add", r -> {
            String com = r.com().s("id");
            String phone = r.need("phone", "请输入手机号码");
            AccountApi.free(r.db, phone);
            return r.db.t("users").add(employeeFields(r, Row.of("userType", 1002, "comId", com, "phone", phone), true)).s("id");
        });
        s.on("company/employee/modify", r -> {
            Row u = employee(r, r.need("id"));
            String phone = r.need("phone", "请输入手机号码");
            // The phone is checked for being free only when it changes, so saving with one's own
            // number passes.
            if (!phone.equals(u.s("phone"))) AccountApi.free(r.db, phone);
            employeeFields(r, u, false).set("phone", phone);
            return null;
        });
        // The row stays in users, marked deleted and no longer a driver. Its tokens are cleared,
        // which ends its sessions.
        s.on("company/employee/rmove", r -> {
            Row u = employee(r, r.need("id"));
            u.set("deleted", 1).set("isDriver", 0);
            r.db.tokens.values().removeIf(id -> id.equals(u.s("id")));
            return null;
        });
        // drivers: employees marked isDriver
        s.on("company/driver/get-list", r -> staff(r).stream().filter(u -> u.i("isDriver") == 1).map(CatalogApi::person).toList());
        // Same list as company/driver/get-list, under a second path.
        s.on("company/caiku/get-driver-list", r -> staff(r).stream().filter(u -> u.i("isDriver") == 1).map(CatalogApi::person).toList());
        // Employees who are not yet drivers, which are the ones company/driver/add accepts.
        s.on("company/driver/get-employlist", r -> staff(r).stream().filter(u -> u.i("isDriver") == 0).map(CatalogApi::person).toList());
        s.on("company/driver/add", r -> {
            Row u = employee(r, r.need("employeeId", "请选择员工"));
            if (u.i("isDriver") == 1) throw new Refuse("该员工已是司机");
            u.set("isDriver", 1);
            return null;
        });
        s.on("company/driver/rmove", r -> {
            // driverId takes precedence; id is read only when driverId is missing. A request with
            // neither is refused.
            String id = r.s("driverId", r.s("id", null));
            if (id == null) throw new Refuse("缺少参数 driverId");
            Row u = employee(r, id);
            // An employee who is not a driver is refused as a missing driver.
            if (u.i("isDriver") == 0) throw new Refuse("司机不存在");
            u.set("isDriver", 0);
            return null;
        });
        s.on("company/get-contact-list", r -> { // type 1 = customers, 2 = suppliers, 3 = staff
            String com = r.com().s("id");
            // type defaults to 1. Any value other than 2 or 3 lists customers.
            int type = r.i("type", 1);
            if (type == 3) return staff(r).stream().map(u -> {
                Row org = r.db.t("orgs").get(u.s("orgId"));
                return Row.of("userId", u.s("id"), "fullName", u.s("name"), "orgName", org == null ? "" : org.s("fullName"),
                        "headImage", r.db.url(u.s("logo")), "phone", u.s("phone"));
            }).toList();
            // Each customer or supplier row shows the other company's owner userId, name and logo,
            // together with the contact stored on the relation. orgName carries that contact's
            // name.
            return r.db.t("relations").where(x -> com.equals(x.s("comId")) && x.s("kind").equals(type == 2 ? "supplier" : "customer")).stream()
                    .map(x -> {
                        Row c = r.db.t("companies").get(x.s("otherId"));
                        return Row.of("userId", c.s("userId"), "fullName", c.s("fullName"), "orgName", x.s("contact_name"),
                                "headImage", r.db.url(c.s("logo")), "phone", x.s("contact_phone"));
                    }).toList();
        });
    }

    // ---- customers / suppliers --------------------------------------------------------------------

    private static void relations(StandInServer s, String kind) {
        String base = "company/" + kind + "/";
        s.on(base + "get-list", r -> {
            String com = r.com().s("id");
            // This company's relations of this kind are listed through latest() and paged. Each
            // one is joined to the other company by otherId.
            return r.page(r.db.t("relations").latest(x -> com.equals(x.s("comId")) && kind.equals(x.s("kind")))).stream().map(x -> {
                Row c = r.db.t("companies").get(x.s("otherId"));
                String other = c.s("id");
                // hasPush has two meanings. For a customer it is set by a payment in state 0 that
                // the customer owes us. For a supplier it is set by a payment we owe them whose
                // p:<id> marker is still unread by the viewer.
                boolean push = kind.equals("customer")
                        ? r.db.t("payments").first(p -> com.equals(p.s("seller")) && other.equals(p.s("buyer")) && p.i("state") == 0) != null
                        : r.db.t("payments").first(p -> com.equals(p.s("buyer")) && other.equals(p.s("seller")) && r.db.isUnread(r.viewer(), "p:" + p.s("id"))) != null;
                return Row.of("id", x.s("id"), "customerId", other, "fullName", c.s("fullName"), "myAdress", c.s("myAddress"),
                        "scope", c.s("scope"), "contact_name", x.s("contact_name"), "contact_phone", x.s("contact_phone"), "hasPush", push ? 1 : 0);
            }).toList();
        });
        s.on(base + "search", r -> { // platform companies by name, to pick from
            String com = r.com().s("id"), kw = r.need("fullName", "请输入关键字");
            // Lists open companies other than the caller's whose fullName contains the keyword;
            // String.contains matches case as given. id and customerId both carry the company id,
            // and hasPush is always 0 here.
            return r.page(r.db.t("companies").where(c -> c.i("closed") == 0 && !com.equals(c.s("id")) && c.s("fullName").contains(kw))).stream()
                    .map(c -> Row.of("id", c.s("id"), "customerId", c.s("id"), "fullName", c.s("fullName"), "myAdress", c.s("myAddress"),
                            "scope", c.s("scope"), "contact_name", c.s("contact_name"), "contact_phone", c.s("contact_number"), "hasPush", 0)).toList();
        });
        // Suppliers are also added through the customerId field. The answer is the new relation
        // id.
        s.on(base + "add", r -> addRelation(r, kind, r.need("customerId", kind.equals("customer") ? "请先搜索选择客户" : "请先搜索选择供应商"),
                r.need("contact_name", "请输入联系人"), r.need("contact_phone", "请输入联系电话")).s("id"));
        s.on(base + "modfiy", r -> {
            // Only the contact name and phone change; the linked company stays the same.
            Row x = relation(r, kind);
            x.set("contact_name", r.need("contact_name", "请输入联系人")).set("contact_phone", r.need("contact_phone", "请输入联系电话"));
            return null;
        });
        // The relation row is deleted outright, after relation() has checked that it is this
        // company's and of this kind.
        s.on(base + "rmove", r -> { r.db.t("relations").remove(relation(r, kind).s("id")); return null; });
    }

    /**
     * An id from another company or of the other kind is refused as missing, for example a
     * supplier row's id sent to customer/modfiy.
     */
    private static Row relation(Req r, String kind) throws Refuse {
        String com = r.com().s("id");
        Row x = r.db.t("relations").get(r.need("id"));
        if (x == null || !com.equals(x.s("comId")) || !kind.equals(x.s("kind"))) throw new Refuse(label(kind) + "不存在");
        return x;
    }

    private static String label(String kind) { return kind.equals("customer") ? "客户" : "供应商"; }

    /**
     * The checks run in this order: the other company exists and is open, it is not the caller's
     * own, and it is not already linked as this kind. Because kind is part of the duplicate test,
     * one company can be both a customer and a supplier.
     */
    static Row addRelation(Req r, String kind, String otherId, String name, String phone) throws Refuse {
        String com = r.com().s("id");
        Row c = r.db.t("companies").get(otherId);
        if (c == null || c.i("closed") == 1) throw new Refuse("公司不存在");
        if (com.equals(otherId)) throw new Refuse("不能添加自己的公司");
        if (r.db.t("relations").first(x -> com.equals(x.s("comId")) && kind.equals(x.s("kind")) && otherId.equals(x.s("otherId"))) != null)
            throw new Refuse("该" + label(kind) + "已添加");
        return r.db.t("relations").add(Row.of("comId", com, "otherId", otherId, "kind", kind, "contact_name", name, "contact_phone", phone));
    }

    // ---- products ----------------------------------------------------------------------------------

    /** Pinned first (last pinned on top), then newest first. */
    static List<Row> sorted(List<Row> l) {
        // Reversing the where() order comes first. List.sort is stable, so ties keep that order.
        // Keys are negated to sort high first, for example isTop 1 with topSeq 7, then isTop 1
        // with topSeq 3, then unpinned rows (0, 0).
        List<Row> out = new ArrayList<>(l);
        Collections.reverse(out);
        out.sort(Comparator.comparingInt((Row p) -> -p.i("isTop")).thenComparingInt(p -> -p.i("topSeq")));
        return out;
    }

    private static Row product(Req r, Row p) throws Refuse {
        String name = r.need("fullName", "请填写产品名称");
        List<Row> specs = new ArrayList<>();
        // specItems arrives either as a list of maps, the first value under that key in r.p, or as
        // text that OrderApi.bag splits into name and price rows.
        Object raw = r.p.containsKey("specItems") ? r.p.get("specItems").get(0) : null;
        if (raw instanceof List<?> l) for (Object o : l) { Row x = new Row((Map<String, ?>) o); specs.add(spec(x.s("specName"), x.s("specPrice"))); }
        else for (String[] row : OrderApi.bag(r.s("specItems", ""))) specs.add(spec(row[0], row.length > 1 ? row[1] : ""));
        // Refused when no spec row comes out, for example when the specItems text is empty.
        if (specs.isEmpty()) throw new Refuse("请添加产品规格");
        String unitId = r.s("unitId", null);
        // unitId is optional, but a unitId that is given must exist in units.
        if (unitId != null && r.db.t("units").get(unitId) == null) throw new Refuse("单位不存在");
        // Each content image reference goes through fileId. The other text fields default to
        // empty.
        return p.set("fullName", name).set("promotionTitle", r.s("promotionTitle", "")).set("unitId", unitId)
                .set("content", new ArrayList<>(r.list("content").stream().map(r.db::fileId).toList())).set("specItems", specs)
                .set("detail_content", r.s("detail_content", "")).set("remark", r.s("remark", ""));
    }

    /**
     * Both parts are trimmed, and the price is parsed and passed through OrderApi.money. A null or
     * non-numeric value raises a RuntimeException, which becomes a Refuse naming the pair, such as
     * Large|abc.
     */
    private static Row spec(String name, String price) throws Refuse {
        try {
            return Row.of("specName", name.trim(), "specPrice", OrderApi.money(Double.parseDouble(price.trim())));
        } catch (RuntimeException e) {
            throw new Refuse("规格价格格式错误: " + name + "|" + price);
        }
    }

    /**
     * Gives the lowest and highest specPrice. A product without specs gives {0, 0}.
     */
    static double[] priceRange(Row p) {
        DoubleSummaryStatistics st = p.rows("specItems").stream().mapToDouble(x -> x.d("specPrice")).summaryStatistics();
        return st.getCount() == 0 ? new double[]{0, 0} : new double[]{st.getMin(), st.getMax()};
    }

    /**
     * The URL of the first content image, or empty text when there is none.
     */
    static String cover(Store db, Row p) { List<Object> c = p.l("content"); return c.isEmpty() ? "" : db.url(Req.str(c.get(0))); }

    /**
     * When unitId matches no unit row, the product's own unitName is used, or empty text.
     */
    static String unitName(Store db, Row p) {
        Row u = db.t("units").get(p.s("unitId"));
        return u == null ? p.s("unitName", "") : u.s("fullName");
    }

    /**
     * price is the lowest spec price as text: specs 12.5 and 9 give "9.0".
     */
    static Row productManageVo(Store db, Row p) {
        return Row.of("id", p.s("id"), "unitId", p.s("unitId"), "unitName", unitName(db, p), "coverImg", cover(db, p), "fullName", p.s("fullName"),
                "price", String.valueOf(priceRange(p)[0]), "remark", p.s("remark"), "promotionTitle", p.s("promotionTitle"),
                "detail_content", p.s("detail_content"), "imageidarray", p.l("content"),
                "specItems", p.rows("specItems").stream().map(x -> Row.of("specName", x.s("specName"), "specPrice", x.s("specPrice"))).toList(),
                "dit_image", db.imgs(p.l("content")), "isTop", p.i("isTop"));
    }

    // ---- generic company-owned lists --------------------------------------------------------------

    private static List<Row> own(Req r, String table) throws Refuse {
        // Rows whose comId is the caller's company, in the order latest() gives.
        String com = r.com().s("id");
        return r.db.t(table).latest(x -> com.equals(x.s("comId")));
    }

    /**
     * Fetches the row by id and refuses it as missing when it belongs to another company. Used for
     * products, raws and the named tables.
     */
    static Row mine(Req r, String table, String id, String what) throws Refuse {
        String com = r.com().s("id");
        Row x = r.db.t(table).get(id);
        if (x == null || !com.equals(x.s("comId"))) throw new Refuse(what + "不存在");
        return x;
    }

    /**
     * The row is deleted only after mine() has checked that it is the caller's.
     */
    private static Object remove(Req r, String table, String id, String what) throws Refuse {
        r.db.t(table).remove(mine(r, table, id, what).s("id"));
        return null;
    }

    private static Row raw(Req r, Row x) throws Refuse {
        // fullName is required; modulus and unitName default to empty text.
        return x.set("fullName", r.need("fullName", "请输入原料名称")).set("modulus", r.s("modulus", "")).set("unitName", r.s("unitName", ""));
    }

    private static Row dep(Row x) { return Row.of("id", x.s("id"), "fullName", x.s("fullName")); }

    private static Row person(Row u) { return Row.of("id", u.s("id"), "fullName", u.s("name")); }

    /** list / add / modiy / rmove of an id + fullName table (units, departments). */
    private static void named(StandInServer s, String path, String table, String what) {
        // Units and departments get the same four paths, built from path, table and label.
        String base = "company/" + path + "/";
        s.on(base + "get-list", r -> own(r, table).stream().map(CatalogApi::dep).toList());
        s.on(base + "add", r -> r.db.t(table).add(named(r, table, what, Row.of("comId", r.com().s("id")))).s("id"));
        s.on(base + "modiy", r -> { named(r, table, what, mine(r, table, r.need("id"), what)); return null; });
        s.on(base + "rmove", r -> remove(r, table, r.need("id"), what));
    }

    /**
     * Names must be unique within one company and table. o != x skips the row being edited, so
     * saving a department under its own name passes, but a second row with an existing name is
     * refused.
     */
    private static Row named(Req r, String table, String what, Row x) throws Refuse {
        String name = r.need("fullName", "请输入" + what + "名称");
        if (r.db.t(table).first(o -> o != x && name.equals(o.s("fullName")) && x.s("comId").equals(o.s("comId"))) != null)
            throw new Refuse(what + "已存在");
        return x.set("fullName", name);
    }

    // ---- staff ------------------------------------------------------------------------------------

    private static List<Row> staff(Req r) throws Refuse {
        // Only undeleted employee accounts (userType 1002); the company owner (1001) is never in
        // this list.
        String com = r.com().s("id");
        return r.db.t("users").where(u -> com.equals(u.s("comId")) && u.i("userType") == 1002 && u.i("deleted") == 0);
    }

    private static Row employee(Req r, String id) throws Refuse {
        // Searches only this list, so the owner's id, a deleted employee's id or another company's
        // employee id all get the same refusal.
        for (Row u : staff(r)) if (u.s("id").equals(id)) return u;
        throw new Refuse("员工不存在");
    }

    private static Row employeeFields(Req r, Row u, boolean add) throws Refuse {
        // On modify, passWrod is optional: when it is left out the old password stays, and when it
        // is given it must pass AccountApi.pwd. On add it is always required.
        String name = r.need("fullName", "请输入员工姓名"), org = r.need("orgId", "请选择部门"), pwd = r.s("passWrod", null);
        if (r.db.t("orgs").get(org) == null) throw new Refuse("部门不存在");
        if (add || pwd != null) u.set("passWrod", AccountApi.pwd(r, "passWrod"));
        List<Integer> ids = new ArrayList<>();
        // Ids are parsed as double and cut to int, so "3.0" gives 3. A non-numeric id throws
        // NumberFormatException.
        for (String m : r.list("menuIds")) ids.add((int) Double.parseDouble(m));
        // menuIds is replaced by the list sent, so an empty list clears every permission.
        return u.set("name", name).set("orgId", org).set("menuIds", ids);
    }

    /** The permission menus (PMenuVo), checked where the id is held. */
    static List<Row> menus(List<Integer> held) {
        // Menu ids run from 1 to MENUS.length, and id i is named by MENUS[i-1]. Ids from
        // FIRST_CHILD upward get CHILD_PARENT as parent; lower ids get 0. checked is 1 only for
        // ids in held, so held [2] checks menu 2 alone.
        List<Row> out = new ArrayList<>();
        for (int i = 1; i <= Store.MENUS.length; i++)
            out.add(Row.of("checked", held.contains(i) ? 1 : 0, "menuId", i, "parent_menuId", i >= Store.FIRST_CHILD ? Store.CHILD_PARENT : 0, "fullName", Store.MENUS[i - 1]));
        return out;
    }
}
