// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

/**
 * Orders and what follows them: purchase (caigou), approval (shenhe), sales (xiaoshou), production tasks (plant),
 * warehouse (caiku), deliveries (songhuo), statistics, previews, and the trading records and payments between companies.
 * <p>
 * Order states: 1200 待审批 (a company's purchase order, xiadan) -> approval (pass) -> 1000 待确认 (also where a home-tab
 * purchase, xiadan2, starts) -> the seller confirms (jiedan-v11, makes a production task 1000) -> 1001 待生产 ->
 * task started (zuo-renwu, task 1001) -> 1002 生产中 -> task completed (confirm-complete by an account holding 审核进度;
 * without it the task waits at 1002 for review; completion stocks the goods in) -> 1003 待发货 -> shipped (fahuo-v11,
 * stock out, delivery order for the driver) -> 1004 已发货 -> the buyer signs (shouhuo-v11) -> 1099 已完成.
 * The driver's own delivery state goes 1004 -> 1005 (songhuo-order/jiedan) and shows 1099 once the buyer has signed.
 * Push marks (my/push-minus pushType): 1 sales, 2 purchase, 3 approval, 4 delivery, 5 production task.
 * Payments: a buyer pays shipped orders (supplier/payment-submit, payState 1001, payment state 0) -> the seller confirms
 * (customer/payment-confirm, payState 1099, payment state 1, unread for the buyer until push-other-minus pushType 3).
 */
final class OrderApi {
    private OrderApi() {}

    static void register(StandInServer s) {
        // ---- purchase (buyer side) ----
        s.on("company/caigou-order/get-list", r -> {
            Row u = r.user();
            String me = Store.party(u);
            return r.page(r.db.t("orders").latest(o -> me.equals(o.s("buyer")))).stream().map(o -> orderVo(r.db, o, u, "2")).toList();
        });
        s.on("company/caigou-order/xiadan", r -> { // to a supplier: id = my supplier row (or its company id)
            Row u = r.user(), com = r.com();
            String id = r.need("id", "请先选择供应商");
            Row rel = r.db.t("relations").get(id);
            String seller = rel != null && com.s("id").equals(rel.s("comId")) && "supplier".equals(rel.s("kind")) ? rel.s("otherId") : id;
            if (r.db.t("companies").get(seller) == null || seller.equals(com.s("id"))) throw new Refuse("供应商不存在");
            List<Row> lines = lines(r.need("productBag", "请选择采购产品"), false);
            Row o = newOrder(r.db, seller, u, 1200, lines, r.need("sendDate", "请选择交货日期"), r.s("remark", ""),
                    com.s("myAddress"), com.s("contact_name"), com.s("contact_number"));
            log(o, "提交采购订单，等待审批");
            r.db.markParty(o.s("buyer"), "3:" + o.s("orderNo"));
            return o.s("orderNo");
        });
        s.on("company/caigou-order/xiadan2", r -> { // from the home tab: productId|spec|number|price rows, straight to the seller
            Row u = r.user();
            Row seller = r.db.t("companies").get(r.need("comId"));
            if (seller == null || seller.i("closed") == 1) throw new Refuse("公司不存在");
            if (seller.s("id").equals(u.s("comId"))) throw new Refuse("不能购买自己公司的产品");
            String date = r.need("sendDate", "请选择交货日期"), addr = r.need("dest_address", "请输入收货地址");
            try {
                LocalDate d = LocalDate.parse(date), today = LocalDate.now();
                if (d.isBefore(today) || d.isAfter(today.plusMonths(3))) throw new Refuse("交货日期须在今天到三个月之内");
            } catch (java.time.format.DateTimeParseException e) { throw new Refuse("交货日期格式错误"); }
            List<Row> lines = new ArrayList<>();
            for (String[] x : bag(r.need("productBag", "请选择采购产品"))) {
                Row p = r.db.t("products").get(x[0].trim());
                if (p == null || !seller.s("id").equals(p.s("comId"))) throw new Refuse("产品不存在: " + x[0]);
                String spec = x.length > 1 ? x[1].trim() : "";
                double price = x.length > 3 && !x[3].isBlank() ? num(x[3]) : p.rows("specItems").stream()
                        .filter(sp -> spec.equals(sp.s("specName"))).mapToDouble(sp -> sp.d("specPrice")).findFirst().orElse(0);
                lines.add(line(p.s("fullName"), CatalogApi.unitName(r.db, p), spec, qty(x.length > 2 ? x[2] : ""), price).set("productId", p.s("id")));
            }
            if (lines.isEmpty()) throw new Refuse("请选择采购产品");
            Row c = r.db.t("companies").get(u.s("comId"));
            Row o = newOrder(r.db, seller.s("id"), u, 1000, lines, date, r.s("remark", ""), addr,
                    c == null ? u.s("name") : c.s("contact_name"), c == null ? u.s("phone") : c.s("contact_number"));
            log(o, "下单成功，等待卖家确认");
            r.db.markParty(seller.s("id"), "1:" + o.s("orderNo"));
            return o.s("orderNo");
        });
        s.on("company/caigou-order/search-product", r -> {
            String src = r.need("src_id");
            return r.db.t("products").where(p -> src.equals(p.s("comId"))).stream().map(p -> Row.of("id", p.s("id"),
                    "coverImg", CatalogApi.cover(r.db, p), "fullName", p.s("fullName"), "unitId", p.s("unitId"),
                    "unitName", CatalogApi.unitName(r.db, p), "price", String.valueOf(CatalogApi.priceRange(p)[0]), "remark", p.s("remark"))).toList();
        });
        s.on("company/caigou-order/shouhuo-v11", r -> { // the buyer signs for the goods: completed, stocked in as raw material
            Row u = r.user(), o = order(r);
            String sign = r.need("signing", "请先签名");
            if (!Store.party(u).equals(o.s("buyer"))) throw new Refuse("订单不存在");
            if (o.i("state") != 1004) throw new Refuse("订单未发货，不能收货");
            o.set("state", 1099).set("sign", r.db.fileId(sign)).set("takeTime", Store.now());
            log(o, "买家已签收，订单完成");
            r.db.markParty(o.s("seller"), "1:" + o.s("orderNo"));
            if (u.s("comId") != null)
                record(r.db, u.s("comId"), "raw-in", u, o.s("orderNo"), "收货入库", r.db.partyName(o.s("seller")), "",
                        o.rows("lines").stream().map(l -> bagRow(l.s("name"), l.s("spec"), l.s("unit"), l.i("sent") > 0 ? l.i("sent") : l.i("number"), l.d("price"))).toList());
            return null;
        });
        s.on("company/caigou-order/raw-Input", r -> { // stock-in against a purchase order: name|spec|number|unit|price rows
            Row u = r.user(), com = r.com(), o = order(r);
            if (!com.s("id").equals(o.s("buyer"))) throw new Refuse("订单不存在");
            List<Row> bags = new ArrayList<>();
            for (String[] x : bag(r.need("productBag", "请填写入库清单")))
                bags.add(bagRow(x[0].trim(), x.length > 1 ? x[1] : "", x.length > 3 ? x[3] : "", qty(x.length > 2 ? x[2] : ""), x.length > 4 ? num(x[4]) : 0));
            record(r.db, com.s("id"), "raw-in", u, o.s("orderNo"), "采购入库", r.db.partyName(o.s("seller")), "", bags);
            return null;
        });
        s.on("company/caigou-order/log-detail", OrderApi::logs);
        s.on("company/xiaoshou-order/log-detail", OrderApi::logs);
        // ---- approval ----
        s.on("company/caigou-shenhe/get-list", r -> { // state 1 = waiting, 2 = approved
            Row u = r.user();
            String com = r.com().s("id");
            boolean done = r.i("state", 1) == 2;
            return r.page(r.db.t("orders").latest(o -> com.equals(o.s("buyer")) && (done ? o.s("auditTime") != null : o.i("state") == 1200)))
                    .stream().map(o -> orderVo(r.db, o, u, "3")).toList();
        });
        s.on("company/caigou-shenhe/pass", r -> {
            Row u = r.user(), com = r.com(), o = order(r);
            String sign = r.need("signing", "请先手写签名");
            if (!com.s("id").equals(o.s("buyer"))) throw new Refuse("订单不存在");
            if (o.i("state") != 1200) throw new Refuse("该订单已审批");
            o.set("state", 1000).set("auditTime", Store.now()).set("auditSign", r.db.fileId(sign)).set("auditor", u.s("name"));
            log(o, "采购订单已审批，等待供应商确认");
            r.db.read(u, "3:" + o.s("orderNo"));
            r.db.markParty(o.s("seller"), "1:" + o.s("orderNo"));
            r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
            return null;
        });
        // ---- sales (seller side) ----
        s.on("company/xiaoshou-order/get-list", r -> {
            Row u = r.user();
            String com = r.com().s("id");
            return r.page(r.db.t("orders").latest(o -> com.equals(o.s("seller")) && o.i("state") != 1200)).stream().map(o -> orderVo(r.db, o, u, "1")).toList();
        });
        s.on("company/xiaoshou-order/jiedan-v11", r -> { // confirm: lines may be adjusted (name|unit|number|price); makes a production task
            Row com = r.com(), o = order(r);
            if (!com.s("id").equals(o.s("seller"))) throw new Refuse("订单不存在");
            if (o.i("state") != 1000) throw new Refuse("订单不是待确认状态");
            String bag = r.s("productBag", null);
            if (bag != null) {
                List<Row> old = o.rows("lines"), lines = lines(bag, false);
                for (Row l : lines) old.stream().filter(x -> x.s("name").equals(l.s("name"))).findFirst()
                        .ifPresent(x -> l.set("spec", x.s("spec")).set("productId", x.s("productId")));
                o.set("lines", lines);
            }
            o.set("state", 1001);
            log(o, "卖家已确认订单，等待生产");
            r.db.t("tasks").add(Row.of("comId", com.s("id"), "orderNo", o.s("orderNo"), "state", 1000, "createTime", Store.now()));
            r.db.markParty(com.s("id"), "5:" + o.s("orderNo"));
            r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
            return null;
        });
        s.on("company/xiaoshou-order/search-product", r -> {
            String com = r.com().s("id"), kw = r.s("product_name", "");
            Set<String> names = new LinkedHashSet<>();
            r.db.t("products").where(p -> com.equals(p.s("comId"))).forEach(p -> names.add(p.s("fullName")));
            r.db.t("orders").where(o -> com.equals(o.s("seller"))).forEach(o -> o.rows("lines").forEach(l -> names.add(l.s("name"))));
            return names.stream().filter(n -> n.contains(kw)).limit(20).toList();
        });
        s.on("company/xiaoshou-tongji/get-list", r -> stats(r, "seller"));
        s.on("company/caigou-tongji/get-list", r -> stats(r, "buyer"));
        s.on("company/preview/save", r -> {
            Row o = order(r);
            Row p = r.db.t("previews").add(Row.of("orderNo", o.s("orderNo"), "key", r.s("key", "song-huo"), "data", r.s("data", ""), "createTime", Store.now()));
            return Row.of("url", r.db.base + "page/preview/" + p.s("id"));
        });
        // ---- production ----
        s.on("company/plant/get-list", r -> {
            Row u = r.user();
            String com = r.com().s("id");
            return r.page(r.db.t("tasks").latest(t -> com.equals(t.s("comId")))).stream().map(t -> taskVo(r.db, t, u)).toList();
        });
        s.on("company/plant/zuo-renwu", r -> {
            Row t = task(r), o = r.db.t("orders").first(x -> x.s("orderNo").equals(t.s("orderNo")));
            if (t.i("state") != 1000) throw new Refuse("该任务已开始生产");
            t.set("state", 1001);
            o.set("state", 1002);
            log(o, "开始生产");
            r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
            return null;
        });
        s.on("company/plant/get-push-user", r -> {
            Row u = r.user();
            return r.db.accounts(r.com().s("id")).stream().filter(x -> !x.s("id").equals(u.s("id"))).map(x -> {
                Row org = r.db.t("orgs").get(x.s("orgId"));
                return Row.of("userId", x.s("id"), "name", x.s("name"), "orgName", org == null ? (x.i("userType") == 1001 ? "管理员" : "") : org.s("fullName"));
            }).toList();
        });
        s.on("company/plant/save-rate", r -> progress(r, false));
        s.on("company/plant/confirm-complete", r -> progress(r, true));
        // ---- warehouse ----
        s.on("company/caiku/dai-fahuo", r -> {
            String com = r.com().s("id");
            return r.page(r.db.t("orders").latest(o -> com.equals(o.s("seller")) && o.i("state") == 1003)).stream().map(o -> deliverVo(r.db, o)).toList();
        });
        s.on("company/caiku/fahuo-v11", OrderApi::ship);
        s.on("company/caiku/get-select-list", r -> stock(r.db, r.com().s("id")).entrySet().stream().filter(e -> e.getValue().i("number") > 0)
                .map(e -> Row.of("id", e.getKey(), "productName", e.getKey(), "unitName", e.getValue().s("unit"), "number", e.getValue().i("number"))).toList());
        s.on("company/caiku/get-list", r -> r.page(stock(r.db, r.com().s("id")).entrySet().stream()
                .map(e -> Row.of("productName", e.getKey(), "number", e.getValue().i("number"), "tradeAmount", 0, "createTime", "")).toList()));
        for (String kind : new String[]{"raw-ruku", "pro-ruku", "raw-chuku", "pro-chuku"}) {
            String k = kind.replace("-ruku", "-in").replace("-chuku", "-out");
            s.on("company/caiku/" + kind + "-list", r -> {
                String com = r.com().s("id");
                return r.page(r.db.t("records").latest(x -> com.equals(x.s("comId")) && k.equals(x.s("kind")))).stream().map(OrderApi::recordVo).toList();
            });
        }
        s.on("company/caiku/raw-ruku-handinput", r -> {
            Row u = r.user(), com = r.com();
            Row raw = CatalogApi.mine(r, "raws", r.need("rawId", "请选择原料"), "原料");
            int n = qty(r.need("number", "请输入数量"));
            double price = num(r.need("price", "请填写价格"));
            record(r.db, com.s("id"), "raw-in", u, "", "手工入库", "手工入库", r.s("remark", ""),
                    List.of(bagRow(raw.s("fullName"), r.s("specName", ""), raw.s("unitName", ""), n, price)));
            return null;
        });
        // ---- deliveries (driver) ----
        s.on("company/songhuo-order/get-list", r -> {
            Row u = r.user();
            return r.page(r.db.t("orders").latest(o -> u.s("id").equals(o.s("driver")))).stream()
                    .map(o -> orderVo(r.db, o, u, "4").set("orderState", o.i("state") == 1099 ? 1099 : o.i("deliveryState"))).toList();
        });
        s.on("company/songhuo-order/jiedan", r -> {
            Row u = r.user(), o = order(r);
            if (!u.s("id").equals(o.s("driver"))) throw new Refuse("订单不存在");
            if (o.i("deliveryState") != 1004 || o.i("state") != 1004) throw new Refuse("该送货单已接单");
            o.set("deliveryState", 1005);
            log(o, "司机" + u.s("name", "") + "已接单，正在送货");
            r.db.t("records").where(x -> "pro-out".equals(x.s("kind")) && o.s("orderNo").equals(x.s("orderNo"))).forEach(x -> x.set("isTake", 1));
            r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
            return null;
        });
        // ---- trading records and payments between a buyer and a seller (ids are company ids) ----
        s.on("company/customer/get-unpaid-list", r -> unpaid(r, r.com().s("id"), r.need("destId"), p -> p != 1099));
        s.on("company/supplier/get-unpaid-list", r -> unpaid(r, r.need("srcId"), r.com().s("id"), p -> p == 0));
        s.on("company/customer/dui-zhang-list", r -> signed(r, r.com().s("id"), r.need("destId")));
        s.on("company/supplier/dui-zhang-list", r -> signed(r, r.need("srcId"), r.com().s("id")));
        s.on("company/customer/get-payment-list", r -> payments(r, r.com().s("id"), r.need("destId"), false));
        s.on("company/supplier/get-payment-list", r -> payments(r, r.need("srcId"), r.com().s("id"), true));
        s.on("company/supplier/payment-submit", r -> {
            Row u = r.user(), com = r.com();
            String seller = r.need("srcId", "请选择供应商");
            List<String> nos = r.list("orderNo");
            if (nos.isEmpty()) throw new Refuse("请选择付款订单");
            String time = r.need("paymentTime", "请选择付款时间"), way = r.need("paymentWay", "请填写付款方式");
            double sum = 0;
            List<Row> orders = new ArrayList<>();
            for (String no : nos) {
                Row o = r.db.t("orders").first(x -> no.equals(x.s("orderNo")));
                if (o == null || !com.s("id").equals(o.s("buyer")) || !seller.equals(o.s("seller"))) throw new Refuse("订单不存在: " + no);
                if (o.i("state") != 1004 && o.i("state") != 1099) throw new Refuse("订单未发货: " + no);
                if (o.i("payState") != 0) throw new Refuse("订单已付款或待确认: " + no);
                orders.add(o);
                sum += amount(o);
            }
            String given = r.s("amountPaid", r.s("amount", null));
            Row p = r.db.t("payments").add(Row.of("buyer", com.s("id"), "seller", seller, "orderNoList", nos, "amountPaid", money(given == null ? sum : num(given)),
                    "paymentName", r.s("paymentName", com.s("fullName")), "paymentTime", time, "paymentWay", way, "remarks", r.s("remarks", ""),
                    "imageIds", new ArrayList<>(r.list("imageIds").stream().map(r.db::fileId).toList()), "state", 0, "createTime", Store.now(), "payer", u.s("name")));
            orders.forEach(o -> o.set("payState", 1001).set("paymentId", p.s("id")));
            return p.s("id");
        });
        s.on("company/customer/payment-confirm", r -> {
            String com = r.com().s("id");
            Row p = r.db.t("payments").get(r.need("id"));
            if (p == null || !com.equals(p.s("seller"))) throw new Refuse("付款记录不存在");
            if (p.i("state") != 0) throw new Refuse("该付款已确认");
            p.set("state", 1).set("confirmTime", Store.now());
            for (Object no : p.l("orderNoList")) {
                Row o = r.db.t("orders").first(x -> x.s("orderNo").equals(Req.str(no)));
                if (o != null) o.set("payState", 1099);
            }
            r.db.markParty(p.s("buyer"), "p:" + p.s("id"));
            return null;
        });
    }

    // ---- helpers ----------------------------------------------------------------------------------

    /** Rows of a packed product bag: "a|b|c;a|b|c;" (empty rows skipped, empty fields kept). */
    static List<String[]> bag(String s) {
        List<String[]> out = new ArrayList<>();
        for (String row : s.split(";")) if (!row.isBlank()) out.add(row.split("\\|", -1));
        return out;
    }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static double num(String s) throws Refuse {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { throw new Refuse("数字格式错误: " + s); }
    }

    static int qty(String s) throws Refuse {
        double d = num(s);
        if (d <= 0) throw new Refuse("数量不能为0");
        return (int) Math.round(d);
    }

    private static Row line(String name, String unit, String spec, int number, double price) throws Refuse {
        if (name == null || name.isBlank()) throw new Refuse("产品名称不能为空");
        return Row.of("name", name.trim(), "unit", unit == null ? "" : unit.trim(), "spec", spec == null ? "" : spec.trim(), "number", number,
                "price", money(price), "productId", null, "done", 0, "sent", 0);
    }

    /** Lines from name|unit|number|price rows. */
    private static List<Row> lines(String bag, boolean allowEmpty) throws Refuse {
        List<Row> out = new ArrayList<>();
        for (String[] x : bag(bag))
            out.add(line(x[0], x.length > 1 ? x[1] : "", "", qty(x.length > 2 ? x[2] : ""), x.length > 3 && !x[3].isBlank() ? num(x[3]) : 0));
        if (out.isEmpty() && !allowEmpty) throw new Refuse("请选择采购产品");
        return out;
    }

    private static Row newOrder(Store db, String seller, Row buyer, int state, List<Row> lines, String sendDate, String remark,
                                String addr, String contact, String phone) {
        String no = "D" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + db.nextId();
        return db.t("orders").add(Row.of("orderNo", no, "orderTime", Store.now(), "seller", seller, "buyer", Store.party(buyer),
                "buyerUser", buyer.s("id"), "state", state, "lines", new ArrayList<>(lines), "sendDate", sendDate, "remark", remark,
                "dest_address", addr, "dest_contact_name", contact, "dest_contact_phone", phone, "payState", 0, "logs", new ArrayList<>()));
    }

    static void log(Row o, String remark) { o.l("logs").add(Row.of("state", o.i("state"), "createTime", Store.now(), "remark", remark)); }

    private static Row order(Req r) throws Refuse {
        String no = r.need("orderNo");
        Row o = r.db.t("orders").first(x -> no.equals(x.s("orderNo")));
        if (o == null) throw new Refuse("订单不存在");
        return o;
    }

    static double amount(Row o) { return money(o.rows("lines").stream().mapToDouble(l -> l.i("number") * l.d("price")).sum()); }

    private static List<Row> bags(Store db, Row o, boolean sent) {
        List<Row> out = new ArrayList<>();
        for (Row l : o.rows("lines")) {
            if (sent && l.i("sent") == 0) continue;
            Row p = db.t("products").get(l.s("productId"));
            int n = sent ? l.i("sent") : l.i("number");
            out.add(Row.of("product_coverimg", p == null ? "" : CatalogApi.cover(db, p), "product_name", l.s("name"), "product_unit", l.s("unit"),
                    "product_spec", l.s("spec"), "product_number", n, "trade_price", l.d("price"), "total_number", n,
                    "notsent_number", Math.max(0, l.i("number") - l.i("sent")), "complete_number", String.valueOf(l.i("done"))));
        }
        return out;
    }

    /** OrderListVo as the viewer sees it; readPushState 1 while the viewer's push mark type:orderNo is unread. */
    static Row orderVo(Store db, Row o, Row viewer, String pushType) {
        List<Row> logs = o.rows("logs"), lines = o.rows("lines");
        Row driver = db.t("users").get(o.s("driver")), buyer = db.t("users").get(o.s("buyerUser"));
        Row ship = o.get("ship") instanceof Map<?, ?> m ? new Row((Map<String, ?>) m) : new Row();
        String sign = o.s("sign") != null ? o.s("sign") : o.s("auditSign");
        return Row.of("orderNo", o.s("orderNo"), "orderTime", o.s("orderTime"), "orderState", o.i("state"), "dest_userid", o.s("buyerUser"),
                "dest_headimage", buyer == null ? "" : db.url(buyer.s("logo")), "src_driver_userid", o.s("driver"),
                "src_driver_name", driver == null ? null : driver.s("name"), "src_driver_phone", driver == null ? null : driver.s("phone"),
                "src_name", ship.s("src_name", db.partyName(o.s("seller"))), "dest_name", ship.s("dest_name", db.partyName(o.s("buyer"))),
                "dest_contact_name", o.s("dest_contact_name"), "dest_contact_phone", o.s("dest_contact_phone"), "dest_address", o.s("dest_address"),
                "dest_buyer", db.partyName(o.s("buyer")), "product_bags", bags(db, o, false), "sent_product_bags", bags(db, o, true),
                "unitName", lines.isEmpty() ? "" : lines.get(0).s("unit"), "totalNumber", lines.stream().mapToInt(l -> l.i("number")).sum(),
                "readPushState", db.isUnread(viewer, pushType + ":" + o.s("orderNo")) ? 1 : 2, "trade_amount", amount(o),
                "sendDate", o.s("sendDate"), "remark", o.s("remark"), "lastLog", logs.isEmpty() ? "" : logs.get(logs.size() - 1).s("remark"),
                "dest_audit_time", o.s("auditTime"), "dest_sign_image", sign == null ? null : db.url(sign),
                "audit_sign_image", o.s("auditSign") == null ? null : db.url(o.s("auditSign")), "takeTime", o.s("takeTime"), "payState", o.i("payState"));
    }

    /** LogisticsListVo: the order's log grouped by state, newest first. */
    private static Object logs(Req r) throws Refuse {
        Row u = r.user(), o = order(r);
        if (!Store.party(u).equals(o.s("buyer")) && !o.s("seller").equals(u.s("comId")) && !u.s("id").equals(o.s("driver")))
            throw new Refuse("订单不存在");
        List<Row> out = new ArrayList<>(), logs = o.rows("logs");
        for (int i = logs.size() - 1; i >= 0; i--) {
            Row l = logs.get(i);
            if (out.isEmpty() || out.get(out.size() - 1).i("orderState") != l.i("state"))
                out.add(Row.of("orderState", l.i("state"), "childs", new ArrayList<Row>()));
            out.get(out.size() - 1).<Row>l("childs").add(Row.of("createTime", l.s("createTime"), "remark", l.s("remark")));
        }
        return out;
    }

    /** StatisticsVo per product of a month's orders (startDate yyyyMM), confirmed and not cancelled. */
    private static Object stats(Req r, String side) throws Refuse {
        String com = r.com().s("id"), month = month(r.s("startDate", null));
        Map<String, Row> sum = new TreeMap<>();
        for (Row o : r.db.t("orders").where(o -> com.equals(o.s(side)) && o.i("state") >= 1001 && o.i("state") <= 1099
                && (month == null || o.s("orderTime").startsWith(month))))
            for (Row l : o.rows("lines")) {
                Row x = sum.computeIfAbsent(l.s("name"), n -> Row.of("productName", n, "number", 0, "amount", 0.0, "createTime", month));
                x.set("number", x.i("number") + l.i("number")).set("amount", x.d("amount") + l.i("number") * l.d("price"));
            }
        return r.page(sum.values().stream().map(x -> Row.of("productName", x.s("productName"), "number", x.i("number"),
                "tradeAmount", (int) Math.round(x.d("amount")), "createTime", x.s("createTime"))).toList());
    }

    /** "yyyyMM" (or yyyy-MM) to "yyyy-MM"; null for none. */
    static String month(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        return d.length() >= 6 ? d.substring(0, 4) + "-" + d.substring(4, 6) : null;
    }

    // ---- production tasks -------------------------------------------------------------------------

    private static Row task(Req r) throws Refuse { return CatalogApi.mine(r, "tasks", r.need("id"), "生产任务"); }

    private static Row taskVo(Store db, Row t, Row viewer) {
        Row o = db.t("orders").first(x -> x.s("orderNo").equals(t.s("orderNo")));
        List<Row> lines = o.rows("lines"), bags = new ArrayList<>();
        int total = 0, done = 0;
        for (Row l : lines) {
            total += l.i("number");
            done += Math.min(l.i("done"), l.i("number"));
            bags.add(Row.of("product_name", l.s("name"), "product_number", l.i("number"), "product_unit", l.s("unit"), "product_spec", l.s("spec"),
                    "total_number", l.i("number"), "complete_number", String.valueOf(l.i("done"))));
        }
        return Row.of("id", t.s("id"), "orderNo", t.s("orderNo"), "createTime", t.s("createTime"), "dest_name", db.partyName(o.s("buyer")),
                "totalNumber", total, "complete_number", String.valueOf(total == 0 ? 0 : done * 100 / total), "product_bags", bags,
                "update_product_bags", bags, "state", t.i("state"), "readPushState", db.isUnread(viewer, "5:" + t.s("orderNo")) ? 1 : 2);
    }

    /**
     * save-rate adds the produced numbers (name|number rows, at least one above 0) to the task's progress;
     * confirm-complete sets the final numbers (every line above 0): an account holding 审核进度 completes the task
     * (stocks the goods in, order 1003); any other leaves it at 1002 for review.
     */
    private static Object progress(Req r, boolean complete) throws Refuse {
        Row u = r.user(), t = task(r), o = r.db.t("orders").first(x -> x.s("orderNo").equals(t.s("orderNo")));
        int st = t.i("state");
        if (st == 1000) throw new Refuse("请先开始生产");
        if (st == 1099 || (!complete && st != 1001)) throw new Refuse(st == 1099 ? "该任务已完成" : "该任务待审核，不能更新进度");
        List<Row> lines = o.rows("lines");
        Map<String, Integer> nums = new HashMap<>();
        for (String[] x : bag(r.s("productBag", ""))) {
            String name = x[0].trim();
            if (lines.stream().noneMatch(l -> l.s("name").equals(name))) throw new Refuse("产品不存在: " + name);
            int n = x.length > 1 && !x[1].isBlank() ? (int) Math.round(num(x[1])) : 0;
            if (n < 0) throw new Refuse("生产数量不能为负数");
            nums.merge(name, n, Integer::sum);
        }
        if (complete ? lines.stream().anyMatch(l -> nums.getOrDefault(l.s("name"), 0) <= 0) : nums.values().stream().noneMatch(n -> n > 0))
            throw new Refuse(complete ? "全部生产数量不能为0" : "生产数量不能为0，不能提交");
        for (Row l : lines) l.set("done", complete ? nums.get(l.s("name")) : l.i("done") + nums.getOrDefault(l.s("name"), 0));
        for (String id : r.list("srcUserIds")) r.db.mark(id, "5:" + o.s("orderNo"));
        if (r.i("isPushDest", 0) == 1) r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
        if (!complete) {
            log(o, "更新生产进度");
        } else if (r.db.menus(u).contains("审核进度")) {
            t.set("state", 1099);
            o.set("state", 1003).set("completeDate", Store.today());
            log(o, "生产完成，已入库，等待发货");
            record(r.db, t.s("comId"), "pro-in", u, o.s("orderNo"), "生产入库", "", "",
                    lines.stream().map(l -> bagRow(l.s("name"), l.s("spec"), l.s("unit"), l.i("done"), l.d("price"))).toList());
            r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
        } else {
            t.set("state", 1002);
            log(o, "生产完成，等待审核");
        }
        return null;
    }

    // ---- warehouse --------------------------------------------------------------------------------

    static Row bagRow(String name, String spec, String unit, int number, double price) {
        return Row.of("name", name, "spec", spec == null ? "" : spec.trim(), "unit", unit == null ? "" : unit.trim(), "number", number, "price", money(price));
    }

    static Row record(Store db, String com, String kind, Row user, String orderNo, String title, String src, String remark, List<Row> bags) {
        return db.t("records").add(Row.of("comId", com, "kind", kind, "createTime", Store.now(), "orderNo", orderNo, "title", title,
                "src_name", src, "dest_name", "", "optName", user.s("name", user.s("phone")), "remark", remark, "isTake", 0, "bags", new ArrayList<>(bags)));
    }

    /** Finished-goods stock by product name: what came in (pro-in) less what went out (pro-out). */
    static Map<String, Row> stock(Store db, String com) {
        Map<String, Row> out = new LinkedHashMap<>();
        for (Row x : db.t("records").where(x -> com.equals(x.s("comId")) && x.s("kind").startsWith("pro-"))) {
            int sign = x.s("kind").equals("pro-in") ? 1 : -1;
            for (Row b : x.rows("bags")) {
                Row s = out.computeIfAbsent(b.s("name"), n -> Row.of("number", 0, "unit", b.s("unit")));
                s.set("number", s.i("number") + sign * b.i("number"));
            }
        }
        return out;
    }

    private static Row recordVo(Row x) {
        boolean raw = x.s("kind").startsWith("raw"), in = x.s("kind").endsWith("in");
        List<Row> bags = x.rows("bags");
        String n = in ? "inputNumber" : "outputNumber";
        return Row.of("createTime", x.s("createTime"), "orderNo", x.s("orderNo"), "dest_name", x.s("dest_name"), "src_name", x.s("src_name"),
                "unitName", bags.isEmpty() ? "" : bags.get(0).s("unit"), "optName", x.s("optName"), n, bags.stream().mapToInt(b -> b.i("number")).sum(),
                "amount", money(bags.stream().mapToDouble(b -> b.i("number") * b.d("price")).sum()), "remark", x.s("remark"), "title", x.s("title"),
                "isTake", x.i("isTake"), "bags", bags.stream().map(b -> Row.of(raw ? "rawName" : "productName", b.s("name"), "unitName", b.s("unit"),
                        "specName", b.s("spec"), "price", (int) Math.round(b.d("price")), "amount", money(b.i("number") * b.d("price")),
                        n, String.valueOf(b.i("number")))).toList());
    }

    private static Row deliverVo(Store db, Row o) {
        Row c = db.t("companies").get(o.s("seller"));
        return Row.of("orderNo", o.s("orderNo"), "completeDate", o.s("completeDate"), "src_name", c.s("fullName"), "src_address", c.s("myAddress"),
                "src_contact_name", c.s("contact_name"), "src_contact_phone", c.s("contact_number"), "dest_name", db.partyName(o.s("buyer")),
                "dest_address", o.s("dest_address"), "dest_contact_name", o.s("dest_contact_name"), "dest_contact_phone", o.s("dest_contact_phone"),
                "trade_amount", String.valueOf(amount(o)), "product_bags", bags(db, o, false));
    }

    /** Ships an order waiting to ship: name|spec|number|unit|price rows go out of stock; the driver gets the delivery. */
    private static Object ship(Req r) throws Refuse {
        Row u = r.user(), com = r.com(), o = order(r);
        if (!com.s("id").equals(o.s("seller"))) throw new Refuse("订单不存在");
        if (o.i("state") != 1003) throw new Refuse("订单不是待发货状态");
        String[][] req = {{"dest_name", "请输入收货单位"}, {"dest_address", "请输入收货地址"}, {"dest_contact_phone", "请输入收货联系电话"},
                {"src_name", "请输入送货单位"}, {"src_address", "请输入送货地址"}, {"src_contact_name", "请输入送货联系人"},
                {"src_contact_phone", "请输入送货联系人电话"}, {"driverId", "请先选择司机"}, {"productBag", "请先填写产品清单"}};
        Row ship = new Row();
        for (String[] x : req) ship.set(x[0], r.need(x[0], x[1]));
        ship.set("sendDate", r.s("sendDate", Store.today()));
        Row driver = r.db.t("users").get(ship.s("driverId"));
        if (driver == null || !com.s("id").equals(driver.s("comId")) || driver.i("isDriver") != 1 || driver.i("deleted") == 1)
            throw new Refuse("司机不存在");
        Map<String, Row> stock = stock(r.db, com.s("id"));
        Map<String, Integer> need = new HashMap<>();
        List<Row> bags = new ArrayList<>();
        for (String[] x : bag(ship.s("productBag"))) {
            Row b = bagRow(x[0].trim(), x.length > 1 ? x[1] : "", x.length > 3 ? x[3] : "", qty(x.length > 2 ? x[2] : ""), x.length > 4 && !x[4].isBlank() ? num(x[4]) : 0);
            bags.add(b);
            need.merge(b.s("name"), b.i("number"), Integer::sum);
        }
        for (Map.Entry<String, Integer> e : need.entrySet())
            if (!stock.containsKey(e.getKey()) || stock.get(e.getKey()).i("number") < e.getValue()) throw new Refuse("「" + e.getKey() + "」库存不足");
        for (Row b : bags) for (Row l : o.rows("lines")) if (l.s("name").equals(b.s("name"))) { l.set("sent", l.i("sent") + b.i("number")); break; }
        record(r.db, com.s("id"), "pro-out", u, o.s("orderNo"), "销售出库", com.s("fullName"), "", bags).set("dest_name", ship.s("dest_name"));
        o.set("state", 1004).set("deliveryState", 1004).set("driver", driver.s("id")).set("ship", ship)
                .set("dest_address", ship.s("dest_address")).set("dest_contact_phone", ship.s("dest_contact_phone"));
        log(o, "已发货，司机" + driver.s("name", "") + "配送中");
        r.db.mark(driver.s("id"), "4:" + o.s("orderNo"));
        r.db.markParty(o.s("buyer"), "2:" + o.s("orderNo"));
        return null;
    }

    // ---- trading records and payments ---------------------------------------------------------------

    private static Row tradingVo(Store db, Row o) {
        List<Row> lines = o.rows("lines");
        return Row.of("orderNo", o.s("orderNo"), "orderTime", o.s("orderTime"), "takeTime", o.s("takeTime"), "product_bags", bags(db, o, false),
                "isTraded", o.i("state") == 1099 ? 1 : 0, "totalNumber", lines.stream().mapToInt(l -> l.i("number")).sum(), "trade_amount", amount(o),
                "sendDate", o.s("sendDate"), "unitName", lines.isEmpty() ? "" : lines.get(0).s("unit"), "payState", o.i("payState"));
    }

    /** NonPaymentVo: shipped or signed orders from seller to buyer whose payState passes. */
    private static Object unpaid(Req r, String seller, String buyer, Predicate<Integer> pay) {
        List<Row> l = r.db.t("orders").latest(o -> seller.equals(o.s("seller")) && buyer.equals(o.s("buyer"))
                && (o.i("state") == 1004 || o.i("state") == 1099) && pay.test(o.i("payState")));
        return Row.of("totalNumber", l.size(), "trade_amount", String.valueOf(money(l.stream().mapToDouble(OrderApi::amount).sum())),
                "list", l.stream().map(o -> tradingVo(r.db, o)).toList());
    }

    /** TradingRecordVo: the orders signed for in the month startDate (yyyyMM). */
    private static Object signed(Req r, String seller, String buyer) {
        String month = month(r.s("startDate", null));
        List<Row> l = r.db.t("orders").latest(o -> seller.equals(o.s("seller")) && buyer.equals(o.s("buyer")) && o.i("state") == 1099
                && (month == null || o.s("takeTime", "").startsWith(month)));
        return Row.of("trade_amount", String.valueOf(money(l.stream().mapToDouble(OrderApi::amount).sum())), "list", l.stream().map(o -> tradingVo(r.db, o)).toList());
    }

    /** PaymentVo of one paymentState (0 = awaiting the seller's confirmation, 1 = confirmed). */
    private static Object payments(Req r, String seller, String buyer, boolean buyerSide) throws Refuse {
        Row u = r.user();
        int state = r.i("paymentState", 0);
        List<Row> all = r.db.t("payments").latest(p -> seller.equals(p.s("seller")) && buyer.equals(p.s("buyer")));
        List<Row> l = all.stream().filter(p -> p.i("state") == state).toList();
        int total = (int) all.stream().filter(p -> buyerSide ? r.db.isUnread(u, "p:" + p.s("id")) : p.i("state") == 0).count();
        return Row.of("amount", String.valueOf(money(l.stream().mapToDouble(p -> p.d("amountPaid")).sum())), "totalNumber", total,
                "list", r.page(l).stream().map(p -> Row.of("recordId", p.s("id"), "paymentTime", p.s("paymentTime"), "amountPaid", p.d("amountPaid"),
                        "paymentWay", p.s("paymentWay"), "remarks", p.s("remarks"), "orderNoList", p.l("orderNoList"), "paymentName", p.s("paymentName"),
                        "images", r.db.urls(p.l("imageIds")), "state", p.i("state"),
                        "readPushState", r.db.isUnread(u, "p:" + p.s("id")) ? 1 : 2)).toList());
    }
}
