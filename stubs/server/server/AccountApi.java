// Part of the stand-in API server (stubs/server), which replaces the app's backend: see StandInServer.
package server;

import java.util.*;

/** Accounts: login, registration, passwords, profile, uploads, push counts and settings, resume, report. */
final class AccountApi {
    private AccountApi() {}

    /**
     * Binds each account path to a handler on s. Each handler reads the request r and returns the
     * answer data, or null for an empty answer. It can also throw Refuse to turn the request down
     * with the given text.
     */
    static void register(StandInServer s) {
        s.on("login/index", r -> {
            String phone = r.need("phone", "请输入手机号"), pwd = r.need("passWrod", "请输入密码");
            Row u = r.db.userByPhone(phone);
            // An unknown phone and a wrong password give the same refusal text. The token from
            // r.db.login(u) is passed to info, which returns it as accessToken.
            if (u == null || !pwd.equals(u.s("passWrod"))) throw new Refuse("账号或密码错误");
            return info(r.db, u, r.db.login(u));
        });
        // Both code paths share one handler. It checks the phone format before asking the store
        // for a new code, and it returns no data.
        s.on("login/get-code", AccountApi::code);
        s.on("my/get-code", AccountApi::code);
        // The reset needs no login. The steps run in this order: phone format, msgCode present,
        // password length, account lookup, r.db.checkCode, and only then is the new password
        // stored.
        s.on("login/change-pwd", r -> {
            String phone = phone(r), code = r.need("msgCode", "请输入验证码"), pwd = pwd(r, "passWrod");
            Row u = r.db.userByPhone(phone);
            if (u == null) throw new Refuse("该手机号未注册");
            r.db.checkCode(phone, code);
            u.set("passWrod", pwd);
            return null;
        });
        // This needs the logged-in user. The phone sent must be the account's own and oldPassWrod
        // must match the stored password; both checks run before the code check and the change.
        s.on("my/change-pwd", r -> {
            Row u = r.user();
            String phone = phone(r), code = r.need("msgCode", "请输入验证码"), old = r.need("oldPassWrod", "请输入旧密码"), pwd = pwd(r, "passWrod");
            if (!phone.equals(u.s("phone"))) throw new Refuse("手机号与当前账号不一致");
            if (!old.equals(u.s("passWrod"))) throw new Refuse("旧密码错误");
            r.db.checkCode(phone, code);
            u.set("passWrod", pwd);
            return null;
        });
        s.on("login/logout", r -> { // 注销: the account is deleted; a company owner's company closes with it
            Row u = r.user();
            // The user row stays in users and is only marked deleted.
            u.set("deleted", 1);
            // Every token whose value is this user's id is dropped, which ends all of the
            // account's sessions at once.
            r.db.tokens.values().removeIf(id -> id.equals(u.s("id")));
            // Follows are removed in both directions, but only the blocks this user made are
            // removed; blocks other users placed on them stay.
            r.db.t("follows").rows.values().removeIf(f -> u.s("id").equals(f.s("from")) || u.s("id").equals(f.s("to")));
            r.db.t("blocks").rows.values().removeIf(f -> u.s("id").equals(f.s("from")));
            // Only a company owner (userType 1001) closes the company named by its comId.
            // company/signup's name check and addRelation both skip or refuse closed companies.
            if (u.i("userType") == 1001) { Row c = r.db.t("companies").get(u.s("comId")); if (c != null) c.set("closed", 1); }
            return null;
        });
        // Personal sign-up makes a userType 2001 account. The phone must be free before the code
        // is checked.
        s.on("person/signup", r -> {
            String phone = phone(r), code = r.need("msgCode", "请输入验证码"), pwd = pwd(r, "passWrod"), name = r.need("nickname", "请输入昵称");
            free(r.db, phone);
            r.db.checkCode(phone, code);
            r.db.t("users").add(Row.of("phone", phone, "passWrod", pwd, "name", name, "userType", 2001));
            return null;
        });
        // Company sign-up makes the owner account (userType 1001, named after the contact) and
        // then its company row. A name held by an open company is refused, but a closed company's
        // name can be used again.
        s.on("company/signup", r -> {
            String phone = phone(r), code = r.need("msgCode", "请输入验证码"), pwd = pwd(r, "passWrod");
            String name = r.need("fullName", "请输入公司名称"), addr = r.need("myAddress", "请输入公司地址"),
                    contact = r.need("contact_name", "请输入联系人"), tel = r.need("contact_number", "请输入联系人电话"),
                    logo = r.need("logo", "请上传LOGO"), license = r.need("license", "请上传营业执照");
            free(r.db, phone);
            if (r.db.t("companies").first(c -> name.equals(c.s("fullName")) && c.i("closed") == 0) != null) throw new Refuse("该公司已注册");
            r.db.checkCode(phone, code);
            Row u = r.db.t("users").add(Row.of("phone", phone, "passWrod", pwd, "name", contact, "userType", 1001));
            // logo and license are passed through db.fileId before they are stored. banner and
            // detail start empty and are filled later by company/modify-info.
            Row c = r.db.t("companies").add(Row.of("fullName", name, "myAddress", addr, "contact_name", contact, "contact_number", tel,
                    "company_intro", r.s("company_intro", ""), "scope", r.s("scope", ""), "logo", r.db.fileId(logo),
                    "license", r.db.fileId(license), "banner", new ArrayList<>(), "detail", new ArrayList<>(), "userId", u.s("id")));
            // The company gets its id only when it is added, so the owner's comId is set
            // afterwards; this links the two rows both ways, through userId and comId.
            u.set("comId", c.s("id"));
            return null;
        });
        // Returns the same LoginInfo as login, carrying the token of the current request.
        s.on("my/get-myinfo", r -> info(r.db, r.user(), r.token));
        // Only the account name changes, and it is read from the fullName field.
        s.on("my/save-myinfo", r -> { r.user().set("name", r.need("fullName", "请输入昵称")); return null; });
        // The address and contact fields are required; company_intro is optional and defaults to
        // empty text.
        s.on("company/modify-info", r -> {
            Row c = r.com();
            c.set("myAddress", r.need("myAddress", "请输入公司地址")).set("contact_name", r.need("contact_name", "请输入联系人"))
                    .set("contact_number", r.need("contact_number", "请输入联系人电话")).set("company_intro", r.s("company_intro", ""));
            // the screen sends both lists on every save; a form carries no key for an emptied list
            for (String[] k : new String[][]{{"company_banner_path", "banner"}, {"companydetail_image_path", "detail"}})
                c.set(k[1], new ArrayList<>(r.list(k[0]).stream().map(r.db::fileId).toList()));
            return null;
        });
        // uploads: each multipart part is stored and served back at files/ID
        s.on("company/upload-image", r -> Row.of("imageId", upload(r).get(0)));
        // company/upload-image and upload-sigin keep only the first stored id, while upload-image2
        // and the product upload return every id. upload-image is the only one that calls neither
        // r.user() nor r.com().
        s.on("company/caigou-shenhe/upload-sigin", r -> { r.user(); return Row.of("imageId", upload(r).get(0)); });
        s.on("company/upload-image2", r -> { r.user(); return Row.of("imageId", upload(r)); });
        s.on("company/product/upload-image", r -> { r.com(); return Row.of("imageId", upload(r)); });
        // The first uploaded file becomes the new logo, and the answer gives its URL through
        // db.url.
        s.on("my/save-headimage", r -> {
            Row u = r.user();
            u.set("logo", upload(r).get(0));
            return Row.of("logo", r.db.url(u.s("logo")));
        });
        s.on("my/get-android-app-version", r -> r.db.version);
        // An account that never saved this setting counts as push on, returned as 1.
        s.on("my/get-push-set", r -> Row.of("isPush", r.user().containsKey("isPush") ? r.user().i("isPush") : 1));
        s.on("my/save-push-set", r -> {
            // A missing isPush reads as -1, so it is refused along with any value other than 0 or
            // 1.
            int v = r.i("isPush", -1);
            if (v != 0 && v != 1) throw new Refuse("isPush 只能为0或1");
            r.user().set("isPush", v);
            return null;
        });
        // Seven counts come from unread markers by key prefix: 1: sales, 2: purchases, 3: audits,
        // 5: tasks, 4: sent, f: fans, p: supplier pushes. The last two are live queries on the
        // user's company: orders it sells in state 1003 and payments it receives in state 0. A
        // user without comId gets 0 for both.
        s.on("my/get-push-count", r -> {
            Row u = r.user();
            String com = u.s("comId");
            Store db = r.db;
            return Row.of("saleCount", db.count(u, "1:"), "purCount", db.count(u, "2:"), "auditCount", db.count(u, "3:"),
                    "taskCount", db.count(u, "5:"), "sentCount", db.count(u, "4:"), "fansCount", db.count(u, "f:"),
                    "supplierPushCount", db.count(u, "p:"),
                    "toDoSendCount", com == null ? 0 : db.t("orders").where(o -> com.equals(o.s("seller")) && o.i("state") == 1003).size(),
                    "customerPushCount", com == null ? 0 : db.t("payments").where(p -> com.equals(p.s("seller")) && p.i("state") == 0).size());
        });
        // Marks one item read under the key pushType:orderNo. For example, pushType 2 with orderNo
        // 88 gives 2:88, which falls under the 2: prefix that purCount counts.
        s.on("my/push-minus", r -> { r.db.read(r.user(), r.need("pushType") + ":" + r.need("orderNo")); return null; });
        s.on("my/push-other-minus", r -> {
            String type = r.need("pushType"), id = r.need("id");
            // pushType 1 maps to the fans prefix f and 3 to the supplier-push prefix p; any other
            // type is used as sent. For example, type 7 with id 5 gives 7:5.
            r.db.read(r.user(), (type.equals("1") ? "f" : type.equals("3") ? "p" : type) + ":" + id);
            return null;
        });
        // A user without a resume gets an empty Row, not null.
        s.on("my/get-jianli", r -> {
            Row u = r.user(), res = r.db.t("resumes").first(x -> u.s("id").equals(x.s("userId")));
            return res == null ? new Row() : HomeApi.resumeVo(r.db, res);
        });
        s.on("my/jianli-submit", r -> {
            Row u = r.user();
            Row res = r.db.t("resumes").first(x -> u.s("id").equals(x.s("userId")));
            // The first submit makes the user's single resume row; later submits overwrite it in
            // place.
            if (res == null) res = r.db.t("resumes").add(Row.of("userId", u.s("id")));
            String[][] fields = {{"jobName", "请输入求职岗位"}, {"workCity", "请输入工作城市"}, {"salary", "请输入期望薪资"},
                    {"contact_name", "请输入姓名"}, {"contact_phone", "请输入联系电话"}, {"age", "请输入年龄"},
                    {"workAge", "请输入工作年限"}, {"content", "请填写工作经验"}};
            // All eight fields are read into v before putAll, so a refused submit changes no field
            // of an existing resume. workState is optional and defaults to 0.
            Row v = Row.of("workState", r.i("workState", 0));
            for (String[] f : fields) v.set(f[0], r.need(f[0], f[1]));
            res.putAll(v);
            return null;
        });
        s.on("my/report", r -> {
            // The report is stored with the reporter's id and the time from Store.now().
            Row u = r.user();
            r.db.t("reports").add(Row.of("userId", u.s("id"), "jubao_userId", r.need("jubao_userId"),
                    "jubao_content", r.need("jubao_content", "请填写举报内容"), "createTime", Store.now()));
            return null;
        });
    }

    /** LoginInfo for an account. */
    static Row info(Store db, Row u, String token) {
        // c is the user's company, or null when none is found; the company fields below are added
        // only when c is found.
        Row c = db.t("companies").get(u.s("comId"));
        // A company owner (1001) shows the company logo; every other account shows its own logo.
        String logo = u.i("userType") == 1001 && c != null ? c.s("logo") : u.s("logo");
        Row r = Row.of("accessToken", token, "name", u.s("name"), "phone", u.s("phone"), "userType", u.i("userType"),
                "userId", u.s("id"), "menus", db.menus(u), "isDriver", u.i("isDriver"), "comId", u.s("comId"),
                "logo", db.url(logo), "myAddress", u.s("myAddress", ""));
        // For company users, myAddress is overwritten with the company address. The banner and
        // detail images are each sent twice, once through db.urls and once through db.imgs.
        if (c != null) r.set("company", c.s("fullName")).set("company_intro", c.s("company_intro", "")).set("myAddress", c.s("myAddress"))
                .set("contact_name", c.s("contact_name")).set("contact_number", c.s("contact_number"))
                .set("company_banner_path", db.urls(c.l("banner"))).set("companydetail_image_path", db.urls(c.l("detail")))
                .set("dcit_company_banner", db.imgs(c.l("banner"))).set("dcit_companydetail_image", db.imgs(c.l("detail")));
        return r;
    }

    /**
     * Shared by login/get-code and my/get-code. The phone is checked before a code is made.
     */
    private static Object code(Req r) throws Refuse {
        r.db.newCode(phone(r));
        return null;
    }

    private static String phone(Req r) throws Refuse {
        String phone = r.need("phone", "请输入手机号");
        // The phone must be 1 followed by ten digits, eleven in all: 12345678901 passes, while
        // 22345678901 or a ten-digit number is refused.
        if (!phone.matches("1\\d{10}")) throw new Refuse("请输入正确的手机号");
        return phone;
    }

    static String pwd(Req r, String key) throws Refuse {
        String pwd = r.need(key, "请输入密码");
        // Length 6 to 16 inclusive: six characters pass, five or seventeen are refused.
        // CatalogApi.employeeFields uses the same rule.
        if (pwd.length() < 6 || pwd.length() > 16) throw new Refuse("请输入6-16位密码");
        return pwd;
    }

    /**
     * Refuses a phone that userByPhone already finds. Used by both sign-ups and by staff add and
     * modify.
     */
    static void free(Store db, String phone) throws Refuse {
        if (db.userByPhone(phone) != null) throw new Refuse("该手机号已注册");
    }

    private static List<String> upload(Req r) throws Refuse {
        // Every part in r.files is saved, in order; callers that take get(0) keep only the first
        // id.
        if (r.files.isEmpty()) throw new Refuse("请选择上传的文件");
        return r.files.stream().map(r.db::saveFile).toList();
    }
}
