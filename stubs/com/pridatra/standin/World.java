// Stand-in for the car-sharing server (it commands the cars, can't be had here): its in-memory
// state - users and sessions, one city with an operating area, stations and cars, orders, trades,
// wallets, coupons, messages, invoices, energy and friends.
package com.pridatra.standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

class World {
    static final double UNIT_PRICE = 0.3;      // yuan per minute
    static final double DAY_MAX = 99;          // cap of one trip's rent
    static final double NEED_DEPOSIT = 1000;   // deposit a user must leave (or be credit-authorised); the app counts on 1000
    static final long HOLD_MS = 15 * 60_000L;  // a reservation is held 15 minutes
    static final String LICENSE_ID = "L1";     // the current user agreement

    final String baseUrl;
    final Random rnd = new Random(7);
    final Map<String, byte[]> files = new HashMap<>();
    String captcha;
    // the newest app release (version code and its notes); 0 = none published, the installed app is the newest
    int releasedAppNum;
    List<String> releaseNotes = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<City> cities = new ArrayList<>();
    final List<Station> stations = new ArrayList<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Trade> trades = new HashMap<>();
    final Map<String, double[]> couponCodes = new HashMap<>();   // code -> {amount, rate, cap} of its coupon
    final List<Promotion> promotions = new ArrayList<>();
    final List<String[]> recommendations = new ArrayList<>();
    int seq = 1000;

    World(String baseUrl) {
        this.baseUrl = baseUrl;
        City cq = new City("500100", "重庆市", "重庆", 29.5630, 106.5516);
        cq.fence = square(29.5630, 106.5516, 0.12);
        cities.add(cq);
        cities.add(new City("510100", "成都市", "成都", 30.5728, 104.0668));
        Station a = station(cq, 101, "解放碑站", "渝中区民权路 1 号", 29.5574, 106.5770);
        Station b = station(cq, 102, "观音桥站", "江北区建新北路 8 号", 29.5752, 106.5311);
        Station c = station(cq, 103, "大坪站", "渝中区大坪正街 20 号", 29.5420, 106.5160);
        String[] plates = {"渝A·D1001", "渝A·D1002", "渝A·D1003", "渝A·D1004", "渝A·D1005"};
        Station[] at = {a, a, b, b, c};
        for (int i = 0; i < plates.length; i++) {
            Car car = new Car(i + 1, plates[i], at[i]);
            car.soc = 0.9 - 0.1 * i;
            cars.put(car.id, car);
        }
        String[][] boxed = {{"渝A·D1006", "WEIZUCHE"}, {"渝A·D1007", "CAZAUX"}}; // boxes that take their maker's radio SDK
        for (String[] kind : boxed) {
            Car car = new Car(cars.size() + 1, kind[0], a);
            car.soc = 0.8;
            car.box = kind[1];
            cars.put(car.id, car);
        }
        for (Station s : stations) files.put("station" + s.id + ".png", StandInServer.captchaPng(String.valueOf(s.id)));
        files.put("area" + cq.code + ".png", StandInServer.captchaPng(cq.code));
        couponCodes.put("WELCOME10", new double[]{10, 0, 0});
        couponCodes.put("RIDE5", new double[]{5, 0, 0});
        couponCodes.put("ZHE8", new double[]{0, 0.8, 0.05});   // 8 折, at most 0.05 yuan off
        // two neighbours for friends, rankings and nearby people
        User n1 = newUser("13900000001");
        n1.nickname = "竹林一号";
        n1.energy = 320;
        n1.lat = 29.5600;
        n1.lon = 106.5700;
        n1.allowSearch = true;
        User n2 = newUser("13900000002");
        n2.nickname = "竹林二号";
        n2.energy = 150;
        n2.lat = 29.5760;
        n2.lon = 106.5300;
        n2.allowSearch = true;
        // running promotions, each with its act/ page: sharing after a paid trip (advertised at 解放碑站), the zoo's lucky bag and raffle
        promotions.add(new Promotion(1, "endPay", "分享有礼", "邀请好友用车，双方各得 10 元用车券", "share.html"));
        promotions.add(new Promotion(2, "luckyBag", "竹林福袋", "每天拆一个福袋，用车券等你拿", "luckybag.html"));
        promotions.add(new Promotion(3, "raffle", "竹子抽奖", "每长成一棵竹子，抽奖一次", "raffle.html"));
        for (Promotion p : promotions) files.put("promotion" + p.id + ".png", StandInServer.captchaPng(String.valueOf(p.id)));
        a.advert = promotions.get(0);
        // 解放碑站 charges for night pick-ups and for returns on working days
        a.feeGet = new Fee(1, "夜间取车服务费", 5, 22, 5, "1111111");
        a.feeRet = new Fee(2, "工作日还车停车费", 3, 8, 18, "1111100");
    }

    // ---------------------------------------------------------------- people

    String newCaptcha() {
        captcha = String.format(Locale.ROOT, "%04d", rnd.nextInt(10000));
        System.out.println("stand-in captcha image shows: " + captcha);
        return captcha;
    }

    String sendSms(String phone) {
        String code = String.format(Locale.ROOT, "%04d", rnd.nextInt(10000)); // the app takes 4-digit codes
        sms.put(phone, code);
        System.out.println("stand-in SMS to " + phone + ": " + code);
        return code;
    }

    boolean checkSms(String phone, String code) {
        String sent = phone == null ? null : sms.get(phone);
        if (sent == null || !sent.equals(code)) return false;
        sms.remove(phone);
        return true;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** A new customer: a starting balance, a welcome coupon, a welcome message. */
    User newUser(String phone) {
        User u = new User();
        u.id = ++seq;
        u.phone = phone;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.recommendcode = "R" + u.id;
        u.balance = 100;
        u.flows.add(new Flow(now(), "充值", "新用户赠送余额", 100, 100));
        u.coupons.add(new Coupon(++seq, "新用户用车券", 10, now() + 30L * 86_400_000L));
        u.messages.add(new Message(++seq, 1, "欢迎使用", "注册成功，已赠送 100 元余额和 10 元用车券。", null, now()));
        u.messages.add(new Message(++seq, 2, "新用户活动", "首单立减，详见活动页。", baseUrl + "act/newcomer.html", now()));
        u.lat = 29.5630;
        u.lon = 106.5516;
        users.put(u.id, u);
        // one finished trip a month ago, with a traffic violation on it
        Order past = new Order();
        past.id = ++seq;
        past.no = "O" + past.id;
        past.user = u;
        past.car = cars.get(1);
        past.get = stations.get(0);
        past.ret = stations.get(1);
        past.created = now() - 30L * 86_400_000L;
        past.getTime = past.created + 60_000;
        past.retTime = past.getTime + 42 * 60_000;
        past.rent = rent(42);
        past.markPaid(past.rent, null, past.retTime + 60_000);
        orders.put(past.id, past);
        Violation v = new Violation();
        v.id = ++seq;
        v.order = past;
        v.reason = "违反禁止标线指示";
        v.address = "渝中区民族路";
        v.at = past.getTime + 20 * 60_000;
        v.fine = 100;
        v.score = 3;
        u.violations.add(v);
        // a fee charged after that trip, to be paid by the customer (self-pay bill), with a photo as its certificate
        SelfPay bill = new SelfPay();
        bill.id = ++seq;
        bill.order = past;
        bill.name = "车辆清洁费";
        bill.amount = 20;
        bill.expire = now() + 7L * 86_400_000L;
        files.put("selfpay" + bill.id + ".png", StandInServer.captchaPng(String.valueOf(bill.id)));
        bill.certificate = baseUrl + "files/selfpay" + bill.id + ".png";
        u.selfPays.add(bill);
        return u;
    }

    String login(User u) {
        if (u.session != null) sessions.remove(u.session);
        u.session = Long.toHexString(rnd.nextLong()) + Long.toHexString(u.id);
        sessions.put(u.session, u);
        return u.session;
    }

    // ---------------------------------------------------------------- places

    private Station station(City city, int id, String name, String address, double lat, double lon) {
        Station s = new Station();
        s.id = id;
        s.city = city;
        s.name = name;
        s.address = address;
        s.lat = lat;
        s.lon = lon;
        s.fence = square(lat, lon, 0.002);
        stations.add(s);
        return s;
    }

    /** Longitude,latitude pairs of a square around a point, as the map reads fencePoints. */
    static String square(double lat, double lon, double r) {
        return String.format(Locale.ROOT, "%.4f,%.4f,%.4f,%.4f,%.4f,%.4f,%.4f,%.4f",
                lon - r, lat - r, lon + r, lat - r, lon + r, lat + r, lon - r, lat + r);
    }

    Station station(int id) {
        for (Station s : stations) if (s.id == id) return s;
        return null;
    }

    City city(String codeOrName) {
        for (City c : cities)
            if (c.code.equals(codeOrName) || c.name.equals(codeOrName) || c.likeName.equals(codeOrName)) return c;
        return null;
    }

    City cityAt(double lat, double lon) {
        City best = cities.get(0);
        for (City c : cities) if (meters(lat, lon, c.lat, c.lon) < meters(lat, lon, best.lat, best.lon)) best = c;
        return best;
    }

    Station nearest(City city, double lat, double lon) {
        Station best = null;
        for (Station s : stations)
            if ((city == null || s.city == city) && (best == null || meters(lat, lon, s.lat, s.lon) < meters(lat, lon, best.lat, best.lon)))
                best = s;
        return best;
    }

    /** The running promotion of this kind, or null. */
    Promotion promotion(String kind) {
        for (Promotion p : promotions) if (p.kind.equals(kind) && p.from <= now() && now() < p.to) return p;
        return null;
    }

    /** The station whose fence holds the point, or null. */
    Station stationHolding(double lat, double lon) {
        for (Station s : stations) if (Math.abs(lat - s.lat) <= 0.002 && Math.abs(lon - s.lon) <= 0.002) return s;
        return null;
    }

    List<Car> freeCars(Station s) {
        List<Car> l = new ArrayList<>();
        for (Car c : cars.values()) if (c.at == s && c.order == null) l.add(c);
        return l;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- orders and money

    /** The user's order that is not finished yet, or null. */
    Order current(User u) {
        for (Order o : orders.values())
            if (o.user == u && (o.status.equals("1093") || o.status.equals("1010") || o.status.equals("1030") || o.status.equals("1050")))
                return o;
        return null;
    }

    boolean guaranteed(User u) {
        return u.deposit >= NEED_DEPOSIT || u.authorized;
    }

    /** Minutes driven and the rent for them. */
    static int minutes(Order o, long until) {
        return (int) Math.max(1, (until - o.getTime + 59_999) / 60_000);
    }

    static double rent(int minutes) {
        return round(Math.min(DAY_MAX, minutes * UNIT_PRICE));
    }

    Trade newTrade(User u, String kind, double amount, Order order) {
        Trade t = new Trade();
        t.no = "T" + (++seq);
        t.user = u;
        t.kind = kind;
        t.amount = round(amount);
        t.order = order;
        trades.put(t.no, t);
        return t;
    }

    /** What the pay provider's notice does on the server once a trade is paid. */
    boolean completeTrade(String no) {
        Trade t = trades.get(no);
        if (t == null || t.paid) return false;
        t.paid = true;
        User u = t.user;
        if ("deposit".equals(t.kind)) {
            u.deposit = round(u.deposit + t.amount);
            u.depositStatus = 0;
            u.depositLog.add(new Flow(now(), "押金", "缴纳押金", t.amount, u.deposit));
            Order o = current(u);
            if (o != null && o.status.equals("1093") && guaranteed(u)) o.status = "1010";
        } else if ("credit".equals(t.kind)) {
            u.authorized = true;
        } else if ("recharge".equals(t.kind)) {
            double grant = t.amount >= 200 ? 20 : t.amount >= 100 ? 5 : 0;
            u.balance = round(u.balance + t.amount + grant);
            u.flows.add(new Flow(now(), "充值", "余额充值" + (grant > 0 ? "（赠送 " + grant + " 元）" : ""), t.amount + grant, u.balance));
        } else if ("selfpay".equals(t.kind)) {
            for (SelfPay b : u.selfPays)
                if (b.order == t.order && b.paidAt == 0) {
                    b.paidAt = now();
                    b.payMethod = t.channel;
                }
        } else if (t.order != null) {
            if (t.balancePart > 0) {
                u.balance = round(u.balance - t.balancePart);
                u.flows.add(new Flow(now(), "消费", "订单 " + t.order.no + " 余额部分", -t.balancePart, u.balance));
            }
            t.order.markPaid(t.amount + t.balancePart, t.coupon, now());
        }
        return true;
    }

    /** The bank's notice after its page: "S<id>" binds the customer's card, "A<id>" opens no-password payment. */
    boolean completeSign(String request) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([SA])(\\d+)\"").matcher(request == null ? "" : request);
        if (!m.find()) return false;
        User u = users.get(Integer.parseInt(m.group(2)));
        if (u == null) return false;
        if (m.group(1).equals("S")) u.noPwdCard = true;
        else if (u.noPwdCard) u.noPwd = true;
        else return false;
        return true;
    }

    String storeFile(String name, byte[] data) {
        String key = (++seq) + "_" + (name == null ? "upload.jpg" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(key, data);
        return baseUrl + "files/" + key;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String time(long ms) {
        return ms <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(ms));
    }

    // ---------------------------------------------------------------- the things

    static class City {
        final String code, name, likeName;
        final double lat, lon;
        String fence;

        City(String code, String name, String likeName, double lat, double lon) {
            this.code = code;
            this.name = name;
            this.likeName = likeName;
            this.lat = lat;
            this.lon = lon;
        }
    }

    static class Station {
        int id;
        City city;
        String name, address, fence;
        double lat, lon;
        int parking = 10;
        Fee feeGet, feeRet;   // extra fees for picking up / returning a car here, null: none
        Promotion advert;
    }

    /** A station fee charged from one hour to another on the days marked 1 (Monday first). */
    static class Fee {
        final int id, from, to;
        final String name, days;
        final double amount;

        Fee(int id, String name, double amount, int from, int to, String days) {
            this.id = id;
            this.name = name;
            this.amount = amount;
            this.from = from;
            this.to = to;
            this.days = days;
        }
    }

    /** A promotion with its page, running for some weeks. */
    static class Promotion {
        final int id;
        final String kind, title, content, page;
        final long from = now() - 7L * 86_400_000L, to = now() + 30L * 86_400_000L;

        Promotion(int id, String kind, String title, String content, String page) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.content = content;
            this.page = page;
        }
    }

    static class Car {
        final int id;
        final String license;
        Station at;
        Order order;
        double soc;
        boolean locked = true, engine;
        String box = "PANDA"; // the kind of car box, which the app reads as vehicleType.vehicleType
        int hornCount;

        Car(int id, String license, Station at) {
            this.id = id;
            this.license = license;
            this.at = at;
        }

        double range() {
            return Math.round(soc * 250);
        }
    }

    static class Order {
        int id;
        String no, status, statusName;
        User user;
        Car car;
        Station get, ret;
        long created, holdUntil, getTime, retTime, payTime;
        double rent, paid, couponOff;
        Coupon coupon;
        boolean invoiced;
        String cancelReason;
        final List<String[]> imgs = new ArrayList<>();   // {flow, url, position, time}

        void markPaid(double amount, Coupon c, long at) {
            status = "1070";
            paid = round(amount);
            payTime = at;
            if (c != null) {
                c.used = at;
                coupon = c;
                couponOff = off(c);
            }
        }

        /** What coupon c takes off the rent, as the app's pay panel reckons it: a discount coupon takes (1 - rate) of
         *  the rent, at most its cap, rounded half up to 4 places and then to cents (the stand-in has no system reduction). */
        double off(Coupon c) {
            if (c == null) return 0;
            if (c.rate == 0) return round(Math.min(c.amount, rent));
            double off = Math.min(BigDecimal.ONE.subtract(BigDecimal.valueOf(c.rate)).doubleValue() * rent, c.cap);
            return BigDecimal.valueOf(BigDecimal.valueOf(off).setScale(4, RoundingMode.HALF_UP).doubleValue())
                    .setScale(2, RoundingMode.HALF_UP).doubleValue();
        }
    }

    static class Trade {
        String no, kind, channel;
        User user;
        Order order;
        Coupon coupon;
        double amount, balancePart;
        boolean paid;
    }

    static class Coupon {
        final int id;
        final String name;
        final double amount, rate, cap;   // a cash coupon (DJQ) takes off its amount; a discount coupon (ZKQ, rate > 0) leaves rate of the rent to pay, at most cap off
        final long got, expire;
        long used;

        Coupon(int id, String name, double amount, long expire) {
            this(id, name, amount, 0, 0, expire);
        }

        Coupon(int id, String name, double amount, double rate, double cap, long expire) {
            this.id = id;
            this.name = name;
            this.amount = amount;
            this.rate = rate;
            this.cap = cap;
            this.got = now();
            this.expire = expire;
        }

        String type() {
            return rate > 0 ? "ZKQ" : "DJQ";
        }

        boolean usable(long at) {
            return used == 0 && expire > at;
        }
    }

    static class Flow {
        final long at;
        final String type, summary;
        final double amount, after;

        Flow(long at, String type, String summary, double amount, double after) {
            this.at = at;
            this.type = type;
            this.summary = summary;
            this.amount = round(amount);
            this.after = round(after);
        }
    }

    static class Message {
        final int id, kind;    // kind: 1 system, 2 activity, 3 personal
        final String title, text, url;
        final long at;

        Message(int id, int kind, String title, String text, String url, long at) {
            this.id = id;
            this.kind = kind;
            this.title = title;
            this.text = text;
            this.url = url;
            this.at = at;
        }
    }

    static class Invoice {
        int id, type, openType, status = 1;
        double amount;
        String title, taxNo, email, remark;
        long applied;
        final List<Order> trips = new ArrayList<>();
    }

    /** A fee the customer pays after a trip (self-pay bill). */
    static class SelfPay {
        int id;
        Order order;
        String name, certificate, payMethod;
        double amount;
        long expire, paidAt;
    }

    static class Violation {
        int id;
        Order order;
        String reason, address, proofRemark;
        long at, proofAt;
        int fine, score;
        final List<String> proofImgs = new ArrayList<>();
    }

    static class User {
        int id, ischeck, certCount, depositStatus, signInDay;
        String phone, nickname, mail, portrait, name, idcard, archiveNo, certError, session, devicetoken, recommendcode;
        String emergentName, emergentPhone, wechatId, aliId, agreedLicense, lastSignDay, bankCard, bankName;
        String idcardurl, idcardurlback, drivingurl, drivingatturl;
        double balance, deposit, lat, lon;
        boolean authorized, noPwd, noPwdCard, allowSearch, popupShown, canChangePhone = true;
        long refundApplied;
        int energy, stepNum, cancelsToday, listenStation;
        int invitedBy;      // the user whose invite code this user entered (0: none)
        long invitedAt;
        long listenId;
        final List<Coupon> coupons = new ArrayList<>();
        final List<Flow> flows = new ArrayList<>();
        final List<Flow> depositLog = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final List<Invoice> invoices = new ArrayList<>();
        final List<Violation> violations = new ArrayList<>();
        final List<SelfPay> selfPays = new ArrayList<>();
        final List<int[]> energyBalls = new ArrayList<>();   // {id, quantity, type}
        final List<String[]> energyLog = new ArrayList<>();  // {time, text, energy}
        final Set<Integer> friends = new LinkedHashSet<>();
        final Set<Integer> newFriends = new LinkedHashSet<>();
        final List<String[]> faults = new ArrayList<>();

        int bamboo() {
            return energy / 100;
        }
    }
}
