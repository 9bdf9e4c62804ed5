// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import java.util.*;

/** Home feed, company pages, follows / fans, blacklist, job postings and resumes. */
final class HomeApi {
    private HomeApi() {}

    static void register(StandInServer s) {
        s.on("home/pro-index", r -> { // columnTab 1 = all companies, 0 = the companies I follow; 20 a page
            Row v = r.viewer();
            int tab = r.i("columnTab", 1);
            String kw = r.s("keywords", null);
            List<Row> list = CatalogApi.sorted(r.db.t("products").where(p -> {
                Row c = r.db.t("companies").get(p.s("comId"));
                if (!r.db.visible(c, v)) return false;
                if (tab == 0 && (v == null || !r.db.follows(v.s("id"), c.s("userId")))) return false;
                return kw == null || (p.s("fullName", "") + p.s("promotionTitle", "") + c.s("fullName")).contains(kw);
            }));
            return r.page(list).stream().map(p -> indexVo(r.db, p, v)).toList();
        });
        s.on("home/get-platform-info", r -> {
            Row p = r.db.platform;
            return companyInfo(r.db, p).set("company_banner_path", r.db.urls(p.l("banner")));
        });
        s.on("home/get-company-info", r -> companyInfo(r.db, company(r, r.need("comId"))));
        s.on("home/company-pro", r -> {
            Row c = company(r, r.need("comId"));
            return r.page(CatalogApi.sorted(r.db.t("products").where(p -> c.s("id").equals(p.s("comId")))))
                    .stream().map(p -> productVo(r.db, p)).toList();
        });
        s.on("home/guanzhu-add", r -> {
            Row u = r.user(), t = target(r);
            if (t.s("id").equals(u.s("id"))) throw new Refuse("不能关注自己");
            if (!r.db.follows(u.s("id"), t.s("id"))) {
                r.db.t("follows").add(Row.of("from", u.s("id"), "to", t.s("id")));
                r.db.mark(t.s("id"), "f:" + u.s("id"));
            }
            return null;
        });
        s.on("home/guanzhu-cancel", r -> {
            Row u = r.user(), t = target(r);
            r.db.t("follows").rows.values().removeIf(f -> u.s("id").equals(f.s("from")) && t.s("id").equals(f.s("to")));
            r.db.read(t, "f:" + u.s("id"));
            return null;
        });
        s.on("home/lahei", r -> { // block: the company's products and postings leave my feed
            Row u = r.user(), t = target(r);
            if (t.s("id").equals(u.s("id"))) throw new Refuse("不能拉黑自己");
            if (!r.db.blocked(u.s("id"), t.s("id"))) r.db.t("blocks").add(Row.of("from", u.s("id"), "to", t.s("id")));
            r.db.t("follows").rows.values().removeIf(f -> u.s("id").equals(f.s("from")) && t.s("id").equals(f.s("to")));
            return null;
        });
        s.on("my/jiechu-heimingdan", r -> {
            Row u = r.user(), t = target(r);
            if (!r.db.t("blocks").rows.values().removeIf(f -> u.s("id").equals(f.s("from")) && t.s("id").equals(f.s("to"))))
                throw new Refuse("该用户不在黑名单中");
            return null;
        });
        s.on("my/get-heimingdan-list", r -> {
            Row u = r.user();
            return r.page(r.db.t("blocks").latest(f -> u.s("id").equals(f.s("from")))).stream()
                    .map(f -> r.db.t("users").get(f.s("to"))).filter(Objects::nonNull).map(t -> attention(r.db, t)).toList();
        });
        s.on("my/get-guanzhu-list", r -> { // type 1001 = whom I follow, 1002 = my fans (less those I blocked)
            Row u = r.user();
            boolean fans = r.i("type", 1001) == 1002;
            String me = u.s("id");
            return r.page(r.db.t("follows").latest(f -> me.equals(f.s(fans ? "to" : "from")) && !(fans && r.db.blocked(me, f.s("from"))))).stream()
                    .map(f -> r.db.t("users").get(f.s(fans ? "from" : "to"))).filter(t -> t != null && t.i("deleted") == 0)
                    .map(t -> attention(r.db, t)
                            .set("is_huanxiang_guanzhu", r.db.follows(fans ? me : t.s("id"), fans ? t.s("id") : me) ? 1 : 0)
                            .set("readPushState", fans && r.db.isUnread(u, "f:" + t.s("id")) ? 1 : 2)).toList();
        });
        // job postings
        s.on("home/zhaopin-index", r -> {
            Row v = r.viewer();
            String kw = r.s("keywords", null);
            return r.page(r.db.t("jobs").latest(j -> r.db.visible(r.db.t("companies").get(j.s("comId")), v)
                    && (kw == null || (j.s("jobName", "") + j.s("content", "") + j.s("workAdress", "")).contains(kw))))
                    .stream().map(j -> jobVo(r.db, j)).toList();
        });
        s.on("company/fabu-job/get-list", r -> {
            String com = r.com().s("id");
            return r.page(r.db.t("jobs").latest(j -> com.equals(j.s("comId")))).stream().map(j -> jobVo(r.db, j)).toList();
        });
        s.on("company/fabu-job/add", r -> r.db.t("jobs").add(job(r, Row.of("comId", r.com().s("id")))).s("id"));
        s.on("company/fabu-job/modify", r -> { job(r, myJob(r)); return null; });
        s.on("company/fabu-job/rmove", r -> { r.db.t("jobs").remove(myJob(r).s("id")); return null; });
        s.on("company/fabu-job/qiuzhi-jianli-list", r -> { // resumes of people looking for work, by keyword
            r.com();
            String kw = r.s("keywords", null);
            return r.page(r.db.t("resumes").latest(x -> x.i("workState") == 1 && r.db.t("users").get(x.s("userId")) != null
                    && r.db.t("users").get(x.s("userId")).i("deleted") == 0
                    && (kw == null || (x.s("jobName", "") + x.s("workCity", "") + x.s("content", "") + x.s("contact_name", "") + x.s("salary", "")).contains(kw))))
                    .stream().map(x -> resumeVo(r.db, x)).toList();
        });
    }

    private static Row company(Req r, String id) throws Refuse {
        Row c = r.db.t("companies").get(id);
        if (c == null || c.i("closed") == 1) throw new Refuse("公司不存在");
        return c;
    }

    private static Row target(Req r) throws Refuse {
        Row t = r.db.t("users").get(r.need("userId"));
        if (t == null || t.i("deleted") == 1) throw new Refuse("用户不存在");
        return t;
    }

    private static Row myJob(Req r) throws Refuse {
        String com = r.com().s("id"), id = r.s("Id", r.s("id", null));
        Row j = r.db.t("jobs").get(id);
        if (j == null || !com.equals(j.s("comId"))) throw new Refuse("招聘岗位不存在");
        return j;
    }

    private static Row job(Req r, Row j) throws Refuse {
        String[][] f = {{"jobName", "请填写岗位名称"}, {"salaryRange", "请填写工资范围"}, {"workAdress", "请填写工作地点"},
                {"contact_name", "请填写联系人"}, {"contact_phone", "请填写联系电话"}, {"content", "请填写工作内容"}};
        Row v = new Row();
        for (String[] x : f) v.set(x[0], r.need(x[0], x[1]));
        j.putAll(v);
        return j.set("releaseTime", Store.today());
    }

    static Row companyInfo(Store db, Row c) {
        return Row.of("comId", c.s("id"), "userId", c.s("userId"), "company", c.s("fullName", c.s("company")), "company_logo", db.url(c.s("logo")),
                "company_addrss", c.s("myAddress"), "contact_name", c.s("contact_name"), "contact_number", c.s("contact_number"),
                "company_intro", c.s("company_intro"), "scope", c.s("scope"),
                "company_banner_path", db.urls(c.l("banner")), "companydetail_image_path", db.urls(c.l("detail")));
    }

    /** Attention (a follow, fan or blocked account). */
    static Row attention(Store db, Row u) {
        Row c = db.t("companies").get(u.s("comId"));
        boolean owner = u.i("userType") == 1001 && c != null;
        return Row.of("comType", u.i("userType"), "logo", db.url(owner ? c.s("logo") : u.s("logo")), "userId", u.s("id"),
                "comId", u.s("comId"), "fullName", owner ? c.s("fullName") : u.s("name", u.s("phone")),
                "company", c == null ? null : c.s("fullName"), "company_intro", c == null ? null : c.s("company_intro"),
                "contact_name", c == null ? u.s("name") : c.s("contact_name"), "contact_number", c == null ? u.s("phone") : c.s("contact_number"),
                "scope", c == null ? null : c.s("scope"), "company_addrss", c == null ? null : c.s("myAddress"),
                "is_huanxiang_guanzhu", 0, "readPushState", 2);
    }

    static Row indexVo(Store db, Row p, Row viewer) {
        Row c = db.t("companies").get(p.s("comId"));
        double[] price = CatalogApi.priceRange(p);
        return Row.of("userId", c.s("userId"), "comId", c.s("id"), "company", c.s("fullName"), "company_addrss", c.s("myAddress"),
                "company_intro", c.s("company_intro"), "contact_name", c.s("contact_name"), "contact_number", c.s("contact_number"),
                "product_coverimg", CatalogApi.cover(db, p), "product_tuiguang_title", p.s("promotionTitle"), "product_name", p.s("fullName"),
                "product_unit", CatalogApi.unitName(db, p), "intro", p.s("remark"), "product_id", p.s("id"),
                "is_guanzhu", viewer != null && db.follows(viewer.s("id"), c.s("userId")) ? 1 : 0,
                "product_price_min", price[0], "product_price_max", price[1], "company_banner_path", db.urls(c.l("banner")));
    }

    static Row productVo(Store db, Row p) {
        Row c = db.t("companies").get(p.s("comId"));
        double[] price = CatalogApi.priceRange(p);
        return Row.of("comId", c.s("id"), "company", c.s("fullName"), "userId", c.s("userId"), "product_id", p.s("id"),
                "product_coverimg", CatalogApi.cover(db, p), "product_name", p.s("fullName"), "product_unit", CatalogApi.unitName(db, p),
                "product_intro", p.s("remark", p.s("promotionTitle", "")), "product_content", db.urls(p.l("content")),
                "product_spec_items", p.rows("specItems").stream().map(x -> Row.of("specName", x.s("specName"), "specPrice", x.d("specPrice"))).toList(),
                "product_price_min", price[0], "product_price_max", price[1]);
    }

    static Row jobVo(Store db, Row j) {
        Row c = db.t("companies").get(j.s("comId"));
        return new Row(j).set("jobId", j.s("id")).set("userId", c.s("userId")).set("comId", c.s("id")).set("company", c.s("fullName"))
                .set("company_logo", db.url(c.s("logo"))).set("company_intro", c.s("company_intro"));
    }

    static Row resumeVo(Store db, Row x) {
        Row u = db.t("users").get(x.s("userId"));
        Row v = new Row(x);
        v.remove("id");
        return v.set("workState", x.i("workState")).set("chat_user_name", x.s("userId").toLowerCase(Locale.ROOT))
                .set("logo", u == null ? "" : db.url(u.s("logo")));
    }
}
