package server;

import static org.junit.Assert.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in server's rules the jobs rest on. */
public class StandInServerTest {
    private StandInServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @Before public void start() throws Exception { server = StandInServer.start(0); }
    @After public void stop() { server.stop(); }

    private JsonObject call(String path, String token, String contentType, byte[] body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("Content-Type", contentType)
                .POST(HttpRequest.BodyPublishers.ofByteArray(body));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject form(String path, String token, String... kv) throws Exception {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            s.append(s.length() == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        return call(path, token, "application/x-www-form-urlencoded", s.toString().getBytes(StandardCharsets.UTF_8));
    }

    private String login(String phone) throws Exception {
        return form("login/index", null, "phone", phone, "passWrod", "123456").getAsJsonObject("data").get("accessToken").getAsString();
    }

    @Test public void loginRefusesAWrongPasswordWithAMessageAndAnswersTheEnvelope() throws Exception {
        JsonObject no = form("login/index", null, "phone", "13800000001", "passWrod", "wrong-pwd");
        assertEquals(400, no.get("code").getAsInt());
        assertEquals("账号或密码错误", no.get("message").getAsString());
        assertTrue(no.has("data") && no.get("data").isJsonNull());

        JsonObject ok = call("login/index", null, "application/json", "{\"phone\":\"13800000001\",\"passWrod\":\"123456\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, ok.get("code").getAsInt());
        JsonObject info = ok.getAsJsonObject("data");
        assertEquals(1001, info.get("userType").getAsInt());
        assertTrue(info.getAsJsonArray("menus").toString().contains("审核进度"));
        assertEquals(401, form("my/get-myinfo", "not-a-token").get("code").getAsInt());
        assertEquals("13800000001", form("my/get-myinfo", info.get("accessToken").getAsString()).getAsJsonObject("data").get("phone").getAsString());
    }

    @Test public void aMultipartUploadIsServedBack() throws Exception {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        String head = "--XB\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n";
        byte[] body = concat(head.getBytes(StandardCharsets.UTF_8), png, "\r\n--XB--\r\n".getBytes(StandardCharsets.UTF_8));
        JsonObject up = call("company/upload-image", null, "multipart/form-data; boundary=XB", body);
        String id = up.getAsJsonObject("data").get("imageId").getAsString();
        HttpResponse<byte[]> file = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "files/" + id)).build(), HttpResponse.BodyHandlers.ofByteArray());
        assertArrayEquals(png, file.body());
    }

    @Test public void aHomePurchaseIsConfirmedByTheSellerAndTheBuyerSeesIt() throws Exception {
        String buyer = login("13800000002"), seller = login("13800000001");
        String date = LocalDate.now().plusDays(3).toString();
        String no = form("company/caigou-order/xiadan2", buyer, "comId", "1", "productBag", "41|DN50|4|35;", "sendDate", date,
                "dest_address", "杭州").get("data").getAsString();
        JsonObject sale = form("company/xiaoshou-order/get-list", seller, "page", "1", "pageSize", "20").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(no, sale.get("orderNo").getAsString());
        assertEquals(1000, sale.get("orderState").getAsInt());
        assertEquals(140.0, sale.get("trade_amount").getAsDouble(), 0.001);

        assertEquals(200, form("company/xiaoshou-order/jiedan-v11", seller, "orderNo", no, "productBag", "不锈钢法兰|件|5|35;").get("code").getAsInt());
        assertEquals(400, form("company/xiaoshou-order/jiedan-v11", seller, "orderNo", no).get("code").getAsInt());
        JsonObject mine = form("company/caigou-order/get-list", buyer, "page", "1", "pageSize", "10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1001, mine.get("orderState").getAsInt());
        assertEquals(1, mine.get("readPushState").getAsInt());
        assertEquals(1, form("my/get-push-count", buyer).getAsJsonObject("data").get("purCount").getAsInt());
        form("my/push-minus", buyer, "orderNo", no, "pushType", "2");
        assertEquals(0, form("my/get-push-count", buyer).getAsJsonObject("data").get("purCount").getAsInt());
    }

    private static byte[] concat(byte[]... parts) {
        byte[] out = new byte[Arrays.stream(parts).mapToInt(p -> p.length).sum()];
        int i = 0;
        for (byte[] p : parts) { System.arraycopy(p, 0, out, i, p.length); i += p.length; }
        return out;
    }
}
