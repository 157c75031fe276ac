// Stand-in for the app's API server (HttpUrlCommon, /rkapi/integral_ad_app/...), which can't be had
// here. It keeps accounts, points, orders and addresses in memory and reads its products and the
// vending-machine orders from stubs/data. Replies are {code, msg, data} or, for pages,
// {code, msg, rows, current, total}; code 0 is success and 888 means "sign in first". The pictures
// (avatar and product thumbnails, named by file in products.json) are served from stubs/data/pictures.
package com.eldedex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class ApiServer {

    static final String API = "/rkapi/integral_ad_app/";
    static final String PICTURES = "/pictures/";
    static final int NOT_SIGNED_IN = 888;

    // Daily task rules: how often each task counts per day and what it pays.
    static final int MAX_LOGIN_COUNT = 1;
    static final int MAX_EXCIT_VIDEO_COUNT = 5;
    static final int EXCIT_VIDEO_SCORE = 10;
    static final int MAX_MINI_VIDEO_COUNT = 5;
    static final int MINI_VIDEO_SCORE = 5;
    static final int MAX_ARTICLE_COUNT = 3;
    static final int ARTICLE_SCORE = 20;
    static final String ARTICLE_TYPE = "10";
    static final String SCORE_INTRO = "1. 观看激励视频、阅读资讯可获得积分\\n2. 积分可转赠他人或在商城兑换商品\\n3. 积分不可兑换现金";

    static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> products;
    private final List<JsonObject> vendOrders;
    private final Path pictureDir;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int orderSeq;

    /** An account: its points, records (newest first), address and what it did on which day. */
    static class User {
        String phone;
        String nickName;
        int score;
        JsonObject address;
        final List<JsonObject> records = new ArrayList<>();
        final Set<String> seenVideos = new HashSet<>();
        final Map<String, Integer> articleCounts = new HashMap<>();
        final Set<LocalDate> loginDays = new HashSet<>();
    }

    /** A mall order, with the address it ships to and its state (1 shipped, 2 finished). */
    static class Order {
        String id;
        String owner;
        String date;
        int total;
        int state;
        String expressName;
        String expressNo;
        JsonObject address;
        JsonArray details;
    }

    /** A refusal: the reply carries its code and message. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public ApiServer(int port, Path dataDir) throws IOException {
        products = readList(dataDir.resolve("products.json"));
        vendOrders = readList(dataDir.resolve("vend_orders.json"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handle);
        pictureDir = dataDir.resolve("pictures");
        server.createContext(PICTURES, this::picture);
        for (JsonObject product : products) {
            product.addProperty("product_thumbnail", pictureUrl(product.get("product_thumbnail").getAsString()));
        }
    }

    /** Starts on 127.0.0.1 at port (0 picks a free one), with the data of stubs/data. */
    public static ApiServer start(int port) throws IOException {
        ApiServer apiServer = new ApiServer(port, Paths.get("stubs", "data"));
        apiServer.server.start();
        return apiServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS gateway's outbox: the last code sent to phone. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Port from the setting stub.port (default 8080). */
    public static void main(String[] args) throws IOException {
        ApiServer apiServer = start(Integer.getInteger("stub.port", 8080));
        System.out.println("API server on http://127.0.0.1:" + apiServer.getPort() + API);
    }

    private static List<JsonObject> readList(Path file) throws IOException {
        List<JsonObject> list = new ArrayList<>();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private String pictureUrl(String file) {
        return "http://127.0.0.1:" + getPort() + PICTURES + file;
    }

    /** Sends a file of the picture folder, found by its name alone. */
    private void picture(HttpExchange exchange) throws IOException {
        Path file = pictureDir.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName().toString());
        if (!Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "image/png", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement parsed = JsonParser.parseReader(reader);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String name = exchange.getRequestURI().getPath().substring(API.length());
            reply = call(name, body, exchange.getRequestHeaders().getFirst("ad_token"));
        } catch (Refusal refusal) {
            reply = reply(refusal.code, refusal.getMessage());
        } catch (RuntimeException e) {
            reply = reply(1, "请求参数错误");
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized JsonObject call(String name, JsonObject body, String token) {
        switch (name) {
            case "send_sms":
                return sendSms(body);
            case "register":
                return register(body);
            case "login":
                return login(body);
        }
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new Refusal(NOT_SIGNED_IN, "请先登录");
        }
        User user = users.get(phone);
        switch (name) {
            case "get_integral_user":
                return integralUser(user);
            case "get_points_by_watching_ads":
                return taskState(user);
            case "set_points_by_watching_ads":
                return award(user, body);
            case "point_transfer":
                return transfer(user, body);
            case "get_integral_details_info_list":
                return records(user, body);
            case "get_integral_product_pagelist":
                return page(products, body);
            case "integral_order_save":
                return saveOrder(user, body);
            case "get_order_pagelist":
                return orderList(user, body);
            case "get_order_details":
                return orderDetails(order(user, body));
            case "order_status_finish":
                return finishOrder(order(user, body));
            case "user_rece_save":
                return saveAddress(user, body);
            case "get_user_rece_info":
                return withData(user.address);
            case "get_vend_mch_order_pagelist":
                return vendOrderList(user, body);
            case "get_vend_order_details":
                return vendOrderDetails(user, body);
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject sendSms(JsonObject body) {
        String phone = phone(body, "login_tel");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return reply(0, "验证码已发送");
    }

    private JsonObject register(JsonObject body) {
        String phone = phone(body, "login_tel");
        if (users.containsKey(phone)) {
            throw refuse("该手机号已注册");
        }
        checkCode(phone, body);
        User user = new User();
        user.phone = phone;
        user.nickName = "用户" + phone.substring(7);
        users.put(phone, user);
        return reply(0, "注册成功");
    }

    private JsonObject login(JsonObject body) {
        String phone = phone(body, "login_tel");
        User user = users.get(phone);
        if (user == null) {
            throw refuse("该手机号未注册");
        }
        checkCode(phone, body);
        smsCodes.remove(phone);
        user.loginDays.add(LocalDate.now());
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return withData(data);
    }

    private void checkCode(String phone, JsonObject body) {
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(text(body, "sms_code"))) {
            throw refuse("验证码错误");
        }
    }

    private String phone(JsonObject body, String key) {
        String phone = text(body, key);
        if (!PHONE.matcher(phone).matches()) {
            throw refuse("手机号格式错误");
        }
        return phone;
    }

    // ------------------------------------------------------------------ user and tasks

    private JsonObject integralUser(User user) {
        JsonObject profile = new JsonObject();
        profile.addProperty("nick_name", user.nickName);
        profile.addProperty("avatarUrl", pictureUrl("avatar.png"));
        JsonObject data = new JsonObject();
        data.addProperty("integral_score", user.score);
        data.addProperty("score_intro", SCORE_INTRO);
        data.add("user", profile);
        return withData(data);
    }

    private JsonObject taskState(User user) {
        LocalDate today = LocalDate.now();
        int videos = 0;
        JsonArray videoList = new JsonArray();
        for (int i = 1; i <= MAX_EXCIT_VIDEO_COUNT; i++) {
            boolean seen = user.seenVideos.contains(today + ":" + i);
            videos += seen ? 1 : 0;
            JsonObject video = new JsonObject();
            video.addProperty("ad_num", i);
            video.addProperty("is_see", seen);
            videoList.add(video);
        }
        int streak = 0;
        while (user.loginDays.contains(today.minusDays(streak))) {
            streak++;
        }
        JsonArray days = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            JsonObject day = new JsonObject();
            day.addProperty("day", today.minusDays(i).format(DAY));
            day.addProperty("is_sign", user.loginDays.contains(today.minusDays(i)));
            days.add(day);
        }
        int todayScore = 0;
        for (JsonObject record : user.records) {
            if (record.get("integral_date").getAsString().startsWith(today.toString()) && record.get("integral_type").getAsInt() == 1) {
                todayScore += record.get("integral_score").getAsInt();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("integral_score", todayScore);
        data.addProperty("sign_days", streak);
        data.addProperty("current_login_count", user.loginDays.contains(today) ? 1 : 0);
        data.addProperty("max_login_count", MAX_LOGIN_COUNT);
        data.addProperty("current_excit_video_count", videos);
        data.addProperty("max_excit_video_count", MAX_EXCIT_VIDEO_COUNT);
        data.addProperty("excit_video_score", EXCIT_VIDEO_SCORE);
        data.addProperty("current_mini_video_count", 0);
        data.addProperty("max_mini_video_count", MAX_MINI_VIDEO_COUNT);
        data.addProperty("mini_video_score", MINI_VIDEO_SCORE);
        data.addProperty("current_article_video_count", user.articleCounts.getOrDefault(today.toString(), 0));
        data.addProperty("max_article_video_count", MAX_ARTICLE_COUNT);
        data.addProperty("article_video_score", ARTICLE_SCORE);
        data.add("day_ls", days);
        data.add("excit_video_number", videoList);
        return withData(data);
    }

    /** inteType "10" is a read article; otherwise video_no names the excit video watched. */
    private JsonObject award(User user, JsonObject body) {
        String today = LocalDate.now().toString();
        int score;
        String label;
        if (ARTICLE_TYPE.equals(text(body, "inteType"))) {
            int count = user.articleCounts.getOrDefault(today, 0);
            if (count >= MAX_ARTICLE_COUNT) {
                throw refuse("今日阅读任务已完成");
            }
            user.articleCounts.put(today, count + 1);
            score = ARTICLE_SCORE;
            label = "阅读资讯";
        } else {
            int videoNo = number(body, "video_no");
            if (videoNo < 1 || videoNo > MAX_EXCIT_VIDEO_COUNT) {
                throw refuse("视频不存在");
            }
            if (!user.seenVideos.add(today + ":" + videoNo)) {
                throw refuse("该视频今日已观看");
            }
            score = EXCIT_VIDEO_SCORE;
            label = "观看激励视频";
        }
        change(user, score, label);
        JsonObject data = new JsonObject();
        data.addProperty("score", score);
        return withData(data);
    }

    private JsonObject transfer(User user, JsonObject body) {
        int point;
        try {
            point = Integer.parseInt(text(body, "point"));
        } catch (NumberFormatException e) {
            point = 0;
        }
        if (point <= 0) {
            throw refuse("转账积分错误");
        }
        User target = users.get(text(body, "tel"));
        if (target == null) {
            throw refuse("对方手机号未注册");
        }
        if (user.score < point) {
            throw refuse("积分不足");
        }
        change(user, -point, "转出给" + target.phone);
        change(target, point, "收到" + user.phone + "的转账");
        JsonObject data = new JsonObject();
        data.addProperty("integral_score", user.score);
        return withData(data);
    }

    /** Adds points (or takes them when negative) and records the change. */
    private void change(User user, int score, String label) {
        user.score += score;
        String now = LocalDateTime.now().format(TIME);
        JsonObject record = new JsonObject();
        record.addProperty("integral_type", score >= 0 ? 1 : 2);
        record.addProperty("integral_date", now);
        record.addProperty("integral_date_format", now.substring(0, 10));
        record.addProperty("integral_score", Math.abs(score));
        record.addProperty("integralLabel", label);
        record.addProperty("integralStatus", score >= 0 ? "收入" : "支出");
        record.addProperty("integral_count_score", (score >= 0 ? "+" : "") + score);
        user.records.add(0, record);
    }

    private JsonObject records(User user, JsonObject body) {
        JsonObject data = new JsonObject();
        data.addProperty("user_score", user.score);
        data.add("score_list", page(user.records, body).get("rows"));
        return withData(data);
    }

    // ------------------------------------------------------------------ mall and orders

    private JsonObject saveOrder(User user, JsonObject body) {
        JsonArray details = body.has("details") ? body.getAsJsonArray("details") : new JsonArray();
        if (details.size() == 0) {
            throw refuse("订单中没有商品");
        }
        if (user.address == null) {
            throw refuse("请先填写收货地址");
        }
        int total = 0;
        JsonArray rows = new JsonArray();
        List<JsonObject> bought = new ArrayList<>();
        for (JsonElement element : details) {
            JsonObject detail = element.getAsJsonObject();
            JsonObject product = product(text(detail, "product_id"));
            int count = number(detail, "product_count");
            if (count <= 0) {
                throw refuse("商品数量错误");
            }
            if (product.get("stock").getAsInt() < count) {
                throw refuse(product.get("product_name").getAsString() + "库存不足");
            }
            total += product.get("product_price").getAsInt() * count;
            JsonObject row = new JsonObject();
            row.addProperty("product_name", product.get("product_name").getAsString());
            row.addProperty("product_count", count);
            row.addProperty("product_price", product.get("product_price").getAsInt());
            rows.add(row);
            bought.add(product);
        }
        if (user.score < total) {
            throw refuse("积分不足");
        }
        for (int i = 0; i < bought.size(); i++) {
            JsonObject product = bought.get(i);
            product.addProperty("stock", product.get("stock").getAsInt() - rows.get(i).getAsJsonObject().get("product_count").getAsInt());
        }
        Order order = new Order();
        order.id = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++orderSeq);
        order.owner = user.phone;
        order.date = LocalDateTime.now().format(TIME);
        order.total = total;
        // No merchant ships here, so the order is handed to the courier at once.
        order.state = 1;
        order.expressName = "顺丰速运";
        order.expressNo = "SF" + order.id;
        order.address = user.address.deepCopy();
        order.details = rows;
        orders.put(order.id, order);
        change(user, -total, "兑换商品，订单" + order.id);
        JsonObject data = new JsonObject();
        data.addProperty("orderid", order.id);
        data.addProperty("total_fee", total);
        return withData(data);
    }

    private JsonObject product(String productId) {
        for (JsonObject product : products) {
            if (product.get("product_id").getAsString().equals(productId)) {
                return product;
            }
        }
        throw refuse("商品不存在");
    }

    private JsonObject orderList(User user, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.owner.equals(user.phone)) {
                JsonObject row = new JsonObject();
                row.addProperty("orderid", order.id);
                row.addProperty("express_No", order.expressNo);
                row.addProperty("order_date", order.date);
                row.addProperty("order_date_format", order.date.substring(0, 10));
                row.addProperty("true_fee", order.total);
                row.addProperty("pay_state", order.state);
                row.addProperty("pay_state_str", stateText(order));
                rows.add(0, row);
            }
        }
        return page(rows, body);
    }

    private Order order(User user, JsonObject body) {
        Order order = orders.get(text(body, "orderid"));
        if (order == null || !order.owner.equals(user.phone)) {
            throw refuse("订单不存在");
        }
        return order;
    }

    private JsonObject orderDetails(Order order) {
        JsonObject data = new JsonObject();
        data.addProperty("rece_username", order.address.get("rece_name").getAsString());
        data.addProperty("rece_tel", order.address.get("rece_tel").getAsString());
        data.addProperty("province_name", order.address.get("province_name").getAsString());
        data.addProperty("city_name", order.address.get("city_name").getAsString());
        data.addProperty("district_name", order.address.get("district_name").getAsString());
        data.addProperty("rece_address", order.address.get("rece_addr").getAsString());
        data.add("order_detail_object_list", order.details);
        data.addProperty("true_fee", order.total);
        data.addProperty("total_state_str", stateText(order));
        data.addProperty("express_name", order.expressName);
        data.addProperty("express_No", order.expressNo);
        return withData(data);
    }

    private JsonObject finishOrder(Order order) {
        if (order.state == 2) {
            throw refuse("订单已完成");
        }
        order.state = 2;
        return reply(0, "确认收货成功");
    }

    private static String stateText(Order order) {
        return order.state == 2 ? "已完成" : "待收货";
    }

    // ------------------------------------------------------------------ address

    private JsonObject saveAddress(User user, JsonObject body) {
        String[] keys = {"rece_name", "rece_tel", "rece_addr", "province", "city", "district",
                "province_name", "city_name", "district_name"};
        JsonObject address = new JsonObject();
        for (String key : keys) {
            String value = text(body, key);
            if (value.isEmpty()) {
                throw refuse("收货信息不完整");
            }
            address.addProperty(key, value);
        }
        if (!PHONE.matcher(text(body, "rece_tel")).matches()) {
            throw refuse("收货人手机号格式错误");
        }
        address.addProperty("id", user.address == null ? UUID.randomUUID().toString() : user.address.get("id").getAsString());
        user.address = address;
        return reply(0, "保存成功");
    }

    // ------------------------------------------------------------------ vending-machine orders

    private JsonObject vendOrderList(User user, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : vendOrders) {
            if (order.get("login_tel").getAsString().equals(user.phone)) {
                JsonObject row = new JsonObject();
                row.addProperty("order_id", order.get("order_id").getAsString());
                row.addProperty("mchname", order.get("mchname").getAsString());
                row.addProperty("createon_format", order.get("createon").getAsString());
                row.addProperty("pay_fee", vendTotal(order) - order.get("deduction_score").getAsDouble());
                row.addProperty("o_state", order.get("o_state").getAsInt());
                row.addProperty("o_state_str", order.get("o_state_str").getAsString());
                rows.add(0, row);
            }
        }
        return page(rows, body);
    }

    private JsonObject vendOrderDetails(User user, JsonObject body) {
        for (JsonObject order : vendOrders) {
            if (order.get("order_id").getAsString().equals(text(body, "order_id"))
                    && order.get("login_tel").getAsString().equals(user.phone)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("order_id", order.get("order_id").getAsString());
                detail.addProperty("mchname", order.get("mchname").getAsString());
                detail.addProperty("create_on_format", order.get("createon").getAsString());
                detail.addProperty("o_state_str", order.get("o_state_str").getAsString());
                detail.add("order_detail_object_list", order.get("details"));
                double total = vendTotal(order);
                detail.addProperty("total_fee", total);
                detail.addProperty("deduction_score", order.get("deduction_score").getAsDouble());
                detail.addProperty("pay_fee", total - order.get("deduction_score").getAsDouble());
                JsonObject data = new JsonObject();
                data.add("order", detail);
                return withData(data);
            }
        }
        throw refuse("订单不存在");
    }

    private static double vendTotal(JsonObject order) {
        double total = 0;
        for (JsonElement element : order.getAsJsonArray("details")) {
            JsonObject detail = element.getAsJsonObject();
            total += detail.get("product_price").getAsDouble() * detail.get("product_count").getAsInt();
        }
        return total;
    }

    // ------------------------------------------------------------------ replies

    /** One page of rows: page counts from 1, pagesize defaults to 10. */
    private JsonObject page(List<JsonObject> all, JsonObject body) {
        int page = Math.max(1, number(body, "page"));
        int size = number(body, "pagesize") > 0 ? number(body, "pagesize") : 10;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject reply = reply(0, "");
        reply.addProperty("current", page);
        reply.addProperty("total", all.size());
        reply.add("rows", rows);
        return reply;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject withData(JsonElement data) {
        JsonObject reply = reply(0, "");
        reply.add("data", data);
        return reply;
    }

    private static Refusal refuse(String message) {
        return new Refusal(1, message);
    }

    private static String text(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static int number(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsInt();
    }
}
