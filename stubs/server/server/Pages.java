// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import com.google.gson.Gson;
import java.util.*;

/**
 * The web pages the app opens in its WebView, rendered as plain HTML from the server's state:
 * <pre>
 *   order/preview?orderNo=X, page/order/X           order sheet: delivery note / sign-off (AppConfig.getOrderPreviewUrl)
 *   page/preview/ID                                  a saved preview (company/preview/save answers this URL)
 *   payment/detail|modify?recordId=X, page/payment/X payment details (getPaymentDetailUrl, getPaymentModifyUrl)
 *   company/detail?comId=X, website/*?comId=X, page/company/X   a company's page (getCompanyDetailUrl, getHomeUrl, ...)
 *   Content/Product                                  the product detail editor (ProductAddActivity)
 *   doc/user-agreement.html, doc/user-privacy.html, and any other page/, doc/, order/, payment/, website/ or Content/
 *   path (a titled page)
 * </pre>
 */
final class Pages {
    private Pages() {}

    static boolean serves(String path) {
        return path.matches("(page|doc|order|payment|website|Content)/.*") || path.equals("company/detail");
    }

    static String render(Store db, String path, String query) {
        String[] p = path.split("/");
        Map<String, String> q = new HashMap<>();
        if (query != null) for (String kv : query.split("&")) {
            String[] x = kv.split("=", 2);
            q.put(x[0], x.length > 1 ? java.net.URLDecoder.decode(x[1], java.nio.charset.StandardCharsets.UTF_8) : "");
        }
        String id = p.length > 2 ? p[2] : q.getOrDefault("orderNo", q.getOrDefault("recordId", q.getOrDefault("comId", "")));
        if (path.startsWith("order/")) path = "page/order/";
        else if (path.startsWith("payment/")) path = "page/payment/";
        else if (path.startsWith("website/") || path.equals("company/detail")) path = "page/company/";
        StringBuilder b = new StringBuilder();
        String title = path;
        if (path.startsWith("page/preview/") && db.t("previews").get(id) != null) {
            Row pv = db.t("previews").get(id);
            title = "送货单预览";
            order(db, db.t("orders").first(o -> o.s("orderNo").equals(pv.s("orderNo"))), b);
            String data = pv.s("data", "");
            if (!data.isEmpty()) {
                try { new Row(new Gson().fromJson(data, Map.class)).forEach((k, v) -> kv(b, k, Req.str(v))); } catch (RuntimeException e) { kv(b, "data", data); }
            }
        } else if (path.startsWith("page/order/")) {
            title = "订单 " + id;
            order(db, db.t("orders").first(o -> o.s("orderNo").equals(id)), b);
        } else if (path.startsWith("page/payment/") && db.t("payments").get(id) != null) {
            Row x = db.t("payments").get(id);
            title = "付款详情";
            kv(b, "付款方", x.s("paymentName"));
            kv(b, "收款方", db.partyName(x.s("seller")));
            kv(b, "金额", x.s("amountPaid"));
            kv(b, "付款时间", x.s("paymentTime"));
            kv(b, "付款方式", x.s("paymentWay"));
            kv(b, "订单", String.join(", ", x.<String>l("orderNoList")));
            kv(b, "状态", x.i("state") == 1 ? "已确认" : "待确认");
            for (String u : db.urls(x.l("imageIds"))) b.append("<img src=\"").append(u).append("\" width=\"160\">");
        } else if (path.startsWith("page/company/") && db.t("companies").get(id) != null) {
            Row c = db.t("companies").get(id);
            title = c.s("fullName");
            for (String u : db.urls(c.l("banner"))) b.append("<img src=\"").append(u).append("\" width=\"320\">");
            kv(b, "简介", c.s("company_intro"));
            kv(b, "地址", c.s("myAddress"));
            kv(b, "联系人", c.s("contact_name") + " " + c.s("contact_number"));
            for (Row x : db.t("products").where(x -> id.equals(x.s("comId")))) kv(b, "产品", x.s("fullName") + " " + x.s("promotionTitle", ""));
            for (String u : db.urls(c.l("detail"))) b.append("<img src=\"").append(u).append("\" width=\"320\">");
        } else if (path.equals("Content/Product")) {
            // The product detail editor: the app hands the saved detail in with setContent(text) once the page has
            // loaded, and the save button hands the edited text back through the app's bridge.
            title = "图文详情";
            b.append("<textarea id=\"detail\" rows=\"12\" style=\"width:100%\"></textarea>")
                    .append("<button onclick=\"window.bridge.setContent(document.getElementById('detail').value)\">保存</button>")
                    .append("<script>function setContent(text) { document.getElementById('detail').value = text; }</script>");
        } else if (path.equals("doc/user-agreement.html")) {
            title = "用户协议";
            b.append("<p>使用本应用即表示您同意遵守本协议。</p>");
        } else if (path.equals("doc/user-privacy.html")) {
            title = "隐私政策";
            b.append("<p>我们仅收集提供服务所必需的信息。</p>");
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>"
                + b + "</body></html>";
    }

    private static void order(Store db, Row o, StringBuilder b) {
        if (o == null) { b.append("<p>订单不存在</p>"); return; }
        Row v = OrderApi.orderVo(db, o, null, "");
        kv(b, "订单号", o.s("orderNo"));
        kv(b, "发货方", v.s("src_name"));
        kv(b, "收货方", v.s("dest_name"));
        kv(b, "收货地址", o.s("dest_address"));
        kv(b, "交货日期", o.s("sendDate"));
        b.append("<table border=\"1\"><tr><th>产品</th><th>规格</th><th>数量</th><th>单位</th><th>单价</th></tr>");
        for (Row l : o.rows("lines"))
            b.append("<tr><td>").append(esc(l.s("name"))).append("</td><td>").append(esc(l.s("spec"))).append("</td><td>").append(l.i("number"))
                    .append("</td><td>").append(esc(l.s("unit"))).append("</td><td>").append(l.d("price")).append("</td></tr>");
        b.append("</table>");
        kv(b, "合计", v.s("trade_amount"));
        if (v.s("dest_sign_image") != null) b.append("<p>签名：<img src=\"").append(v.s("dest_sign_image")).append("\" width=\"160\"></p>");
    }

    private static void kv(StringBuilder b, String k, String v) { b.append("<p>").append(esc(k)).append("：").append(esc(v)).append("</p>"); }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }
}
