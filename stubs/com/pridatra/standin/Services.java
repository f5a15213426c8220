// Stand-in for the car-sharing server (it commands the cars, can't be had here): the services the
// app calls, each computed from the request body and World's state, in the JSON shapes of the
// app's mvp/model/entity classes (field name = JSON name).
package com.pridatra.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pridatra.standin.World.Car;
import com.pridatra.standin.World.City;
import com.pridatra.standin.World.Coupon;
import com.pridatra.standin.World.Fee;
import com.pridatra.standin.World.Flow;
import com.pridatra.standin.World.Invoice;
import com.pridatra.standin.World.Message;
import com.pridatra.standin.World.Order;
import com.pridatra.standin.World.Promotion;
import com.pridatra.standin.World.Station;
import com.pridatra.standin.World.Trade;
import com.pridatra.standin.World.User;
import com.pridatra.standin.World.Violation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Services {
    private Services() {
    }

    interface Handler {
        Object on(Call c);
    }

    static final class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    /** A refused call: the header carries the code and text. */
    static final class Fail extends RuntimeException {
        final String code;
        final JsonElement body;

        Fail(String code, String info) {
            this(code, info, null);
        }

        Fail(String code, String info, JsonElement body) {
            super(info);
            this.code = code;
            this.body = body;
        }
    }

    /** One request: its body fields (looked up without regard to case, unset ones skipped) and its user. */
    static final class Call {
        final World w;
        final String service, headerService;
        final User user;
        private final Map<String, String> f = new HashMap<>();
        private final JsonObject body;

        Call(World w, String service, JsonObject header, JsonObject body) {
            this.w = w;
            this.service = service;
            this.body = body;
            this.headerService = header.has("service") && !header.get("service").isJsonNull() ? header.get("service").getAsString() : "";
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                JsonElement v = e.getValue();
                // unset fields come as null, unset numbers as 0 (the app's beans have no "absent")
                if (v.isJsonNull() || v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() && v.getAsDouble() == 0) continue;
                String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                if (s.isEmpty()) continue;
                f.put(e.getKey().toLowerCase(Locale.ROOT), s);
            }
            User u = null;
            String key = f.get("sessionkey");
            if (key != null) u = w.sessions.get(key);
            this.user = u;
        }

        String s(String k) {
            return f.get(k.toLowerCase(Locale.ROOT));
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null ? def : v;
        }

        int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return def;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (RuntimeException e) {
                return 0;
            }
        }

        boolean has(String k) {
            return s(k) != null;
        }

        /** The field came as a string, even an empty one. */
        boolean sent(String k) {
            return body.has(k) && body.get(k).isJsonPrimitive();
        }

        String need(String k, String what) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) throw new Fail("5001", "请填写" + what);
            return v.trim();
        }
    }

    // ================================================================== JSON helpers

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], StandInServer.GSON.toJsonTree(kv[i + 1]));
        return j;
    }

    /** A list Gson can write (the JDK's private list classes are closed to it on Java 17). */
    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        int from = (Math.max(page, 1) - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) {
        return size <= 0 ? 1 : (count + size - 1) / size;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    // ================================================================== registration

    static void register(Map<String, Route> r, World w) {
        Map<String, Handler> open = new LinkedHashMap<>(), user = new LinkedHashMap<>();
        account(open, user);
        map(open, user);
        order(open, user);
        money(open, user);
        deposit(user);
        invoice(open, user);
        messages(user);
        social(user);
        for (Map.Entry<String, Handler> e : open.entrySet()) r.put(e.getKey(), new Route(true, e.getValue()));
        for (Map.Entry<String, Handler> e : user.entrySet()) r.put(e.getKey(), new Route(false, e.getValue()));
    }

    // ================================================================== account

    static JsonObject userBean(World w, User u) {
        boolean openViolation = false, unpaidBill = false;
        for (Violation v : u.violations) openViolation |= v.proofAt == 0;
        for (World.SelfPay b : u.selfPays) unpaidBill |= b.paidAt == 0;
        return o("birthday", "", "certificatecode", u.idcard, "checkremark", u.certError, "customerid", u.id,
                "customername", u.name, "ischeck", u.ischeck, "mail", u.mail, "portrait", u.portrait, "sex", 0, "sexname", "",
                "nickname", u.nickname, "name", u.name, "sessionkey", u.session, "recommendcode", u.recommendcode,
                "devicetoken", u.devicetoken, "canChangePhoneFlag", u.canChangePhone, "emergentPhone", u.emergentPhone,
                "emergentName", u.emergentName, "phone", u.phone, "selfOrderNotice", unpaidBill ? 1 : 0, "vehicleInfringeNotice", openViolation ? 1 : 0);
    }

    static void validPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail("5002", "请输入正确的手机号");
    }

    private static void account(Map<String, Handler> open, Map<String, Handler> user) {
        Handler imageCode = c -> {
            String phone = c.s("phone");
            validPhone(phone);
            String img = c.s("imgCode");
            if (c.w.captcha == null || img == null || !c.w.captcha.equalsIgnoreCase(img.trim()))
                throw new Fail("5011", "图形验证码错误", o("msg", "图形验证码错误", "pass", false));
            c.w.captcha = null;
            c.w.sendSms(phone);
            return o("msg", c.i("isVoice", 0) == 1 ? "语音验证码已拨出" : "验证码已发送", "pass", true);
        };
        open.put("verifyImageCode", imageCode);
        open.put("verifyImageCodeGetCheckCode", imageCode);
        open.put("checkcode", c -> {
            validPhone(c.s("phone"));
            c.w.sendSms(c.s("phone"));
            return o("msg", "语音验证码已拨出", "pass", true);
        });
        open.put("verifyCode", c -> {
            if (!c.w.checkSms(c.s("phone"), c.s("checkCode")))
                throw new Fail("5011", "验证码错误", o("msg", "验证码错误", "pass", false));
            return o("msg", "验证通过", "pass", true);
        });
        open.put("login", c -> {
            String phone = c.s("username");
            validPhone(phone);
            if (!c.w.checkSms(phone, c.s("checkcode"))) throw new Fail("5011", "验证码错误");
            User u = c.w.byPhone(phone);
            if (u == null) u = c.w.newUser(phone);
            if (c.has("devicetoken")) u.devicetoken = c.s("devicetoken");
            c.w.login(u);
            return userBean(c.w, u);
        });
        open.put("loginByThird", c -> {
            boolean wechat = "WeChat".equals(c.s("provider"));
            // an Alipay account is known by the auth code the Alipay stand-in grants (the bind calls send only that)
            String id = wechat ? c.s("unionId", c.s("openId")) : c.s("authCode", c.s("userId"));
            for (User u : c.w.users.values())
                if (id != null && id.equals(wechat ? u.wechatId : u.aliId)) {
                    c.w.login(u);
                    return userBean(c.w, u);
                }
            throw new Fail("4018", "该账号未绑定手机号");
        });
        // binds a third-party account: logged in (bandType 1 bind / 0 unbind) or with phone + SMS code (then logs in)
        open.put("thirdAccountBindOrUnbind", c -> {
            boolean wechat = "WeChat".equals(c.s("provider"));
            String id = wechat ? c.s("unionId", c.s("openId")) : c.s("thirdAccountId", c.s("authCode", c.s("userId")));
            User u = c.user;
            if (u == null) {
                String phone = c.s("phone");
                validPhone(phone);
                if (!c.w.checkSms(phone, c.s("checkCode"))) throw new Fail("5011", "验证码错误");
                u = c.w.byPhone(phone);
                if (u == null) u = c.w.newUser(phone);
                c.w.login(u);
            }
            boolean bind = !"0".equals(c.s("bandType", "1"));
            if (bind && id == null) throw new Fail("5001", "缺少第三方账号");
            if (wechat) u.wechatId = bind ? id : null;
            else u.aliId = bind ? id : null;
            if (bind && u.nickname.startsWith("用户") && c.has("nickname")) u.nickname = c.s("nickname");
            return userBean(c.w, u);
        });
        user.put("getThirdAccountInfo", c -> o("aliInfo", o("id", c.user.aliId, "isBound", c.user.aliId == null ? 0 : 1),
                "weChatInfo", o("id", c.user.wechatId, "isBound", c.user.wechatId == null ? 0 : 1)));
        open.put("getAliAuthInfo", c -> o("infoStr", "apiname=standin.auth&app_id=0&target_id=" + (++c.w.seq)));
        user.put("getpersonalinfo", c -> userBean(c.w, c.user));
        user.put("submitpersonalinfo", c -> {
            if (c.has("nickname")) c.user.nickname = c.s("nickname").trim();
            if (c.has("mail")) {
                if (!c.s("mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("5001", "邮箱格式不正确");
                c.user.mail = c.s("mail");
            } else if (c.sent("mail")) {
                c.user.mail = null; // an empty mail unbinds it
            }
            return null;
        });
        user.put("submitportrait", c -> {
            c.user.portrait = c.need("portrait", "头像");
            return null;
        });
        user.put("addOrModifyEmergentPerson", c -> {
            String phone = c.need("emergentPhone", "紧急联系人手机号");
            validPhone(phone);
            if (phone.equals(c.user.phone)) throw new Fail("5001", "紧急联系人不能是本人");
            c.user.emergentName = c.need("emergentName", "紧急联系人姓名");
            c.user.emergentPhone = phone;
            return null;
        });
        user.put("changePhoneNum", c -> {
            String phone = c.s("newPhone");
            validPhone(phone);
            if (c.w.byPhone(phone) != null) throw new Fail("5003", "该手机号已注册");
            if (!c.w.checkSms(phone, c.s("checkCode"))) throw new Fail("5011", "验证码错误");
            c.user.phone = phone;
            c.user.canChangePhone = false;
            return o("msg", "手机号已修改", "pass", true);
        });
        user.put("querycertification", c -> o("idcardurl", c.user.idcardurl, "idcardurlback", c.user.idcardurlback,
                "drivingurl", c.user.drivingurl, "drivingatturl", c.user.drivingatturl, "customername", c.user.name,
                "certificatecode", c.user.idcard, "drivingliccode", c.user.archiveNo));
        user.put("submitcertification", c -> {
            String name = c.need("customername", "姓名"), id = c.need("certificatecode", "身份证号");
            if (!id.matches("\\d{17}[\\dXx]")) throw new Fail("5001", "身份证号格式不正确");
            c.user.name = name;
            c.user.idcard = id.toUpperCase(Locale.ROOT);
            if (c.user.ischeck != 1) c.user.ischeck = 3; // left to a manual review
            return o("result", "1");
        });
        // two calls share this service: the ID/licence photo reading (header getIdCardFaceMessage) and the violation proof
        user.put("uploadInfringeCertificate", c -> {
            if (!c.has("infringeId") || "getIdCardFaceMessage".equals(c.headerService)) {
                if (c.has("idcardurl")) c.user.idcardurl = c.s("idcardurl");
                if (c.has("drivingatturl")) c.user.drivingatturl = c.s("drivingatturl");
                // the stand-in reads no photos: it answers what the customer gave before, the rest is typed in
                return o("archive_no", c.user.archiveNo, "idCardNum", c.user.idcard, "name", c.user.name);
            }
            Violation v = violation(c);
            // the app sends both as JSON lists of the uploaded files' keys
            for (String u : keys(c.s("imgUrlList", ""))) if (!v.proofImgs.contains(u)) v.proofImgs.add(u);
            for (String u : keys(c.s("abandonImgs", ""))) v.proofImgs.remove(u);
            if (v.proofImgs.isEmpty()) throw new Fail("5001", "请上传处理凭证");
            v.proofRemark = c.s("remark", "");
            v.proofAt = World.now();
            return null;
        });
        user.put("submitocrcertification", c -> {
            User u = c.user;
            u.certCount++;
            if (c.has("idcardurl")) u.idcardurl = c.s("idcardurl");
            if (c.has("idcardurlback")) u.idcardurlback = c.s("idcardurlback");
            if (c.has("drivingurl")) u.drivingurl = c.s("drivingurl");
            if (c.has("drivingatturl")) u.drivingatturl = c.s("drivingatturl");
            String name = c.s("name", u.name), id = c.s("idCardNum", u.idcard), archive = c.s("archive_no", u.archiveNo);
            String error = null;
            if (name == null || name.trim().isEmpty()) error = "姓名为空";
            else if (id == null || !id.matches("\\d{17}[\\dXx]")) error = "身份证号格式不正确";
            else if (archive == null || !archive.matches("\\d{12}")) error = "驾驶证档案编号应为 12 位数字";
            else if (u.drivingurl == null && u.drivingatturl == null) error = "缺少驾驶证照片";
            else if (Integer.parseInt(id.substring(6, 10)) > java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 18)
                error = "未满 18 周岁";
            u.certError = error;
            if (error == null) {
                u.name = name.trim();
                u.idcard = id.toUpperCase(Locale.ROOT);
                u.archiveNo = archive;
                u.ischeck = 1;
                u.messages.add(new Message(++c.w.seq, 3, "认证通过", "您的身份和驾驶证认证已通过。", null, World.now()));
            } else {
                u.ischeck = 2;
                // a refused certification is answered as an error, with the reason in the body too
                throw new Fail("5050", error, o("certificateCount", u.certCount, "errorMsg", error));
            }
            return o("certificateCount", u.certCount, "errorMsg", error);
        });
        user.put("certificatestatus", c -> o("certificateCount", c.user.certCount, "errorMsg", c.user.certError, "isCheck", c.user.ischeck));
        user.put("getQiniuToken", c -> {
            String domain = c.w.baseUrl.substring("http://".length()) + "files";
            // in the upload-token shape the Qiniu SDK checks: access key, sign, url-safe Base64 of the put policy
            String policy = "{\"scope\":\"standin\",\"deadline\":4102444800,\"customer\":" + c.user.id + "}";
            // The middle part is the customer id, whereas a Qiniu upload token carries the
            // URL-safe Base64 HMAC-SHA1 of the encoded put policy under the account's secret key.
            // Qiniu's own upload service would refuse this token; only an upload endpoint that
            // skips the sign check accepts it.
            String token = "standin:" + c.user.id + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return o("domain", domain, "upCertificateDomain", domain, "upCertificateToken", token, "upInfringeDomain", domain,
                    "upInfringeToken", token, "upPortraitDomain", domain, "upPortraitToken", token, "upToken", token);
        });
        user.put("getUserLicense", c -> World.LICENSE_ID.equals(c.user.agreedLicense) ? o("licenseId", "", "title", "", "url", "")
                : o("licenseId", World.LICENSE_ID, "title", "用户用车协议", "url", c.w.baseUrl + "act/agreement.html"));
        user.put("agreeLicense", c -> {
            if (!World.LICENSE_ID.equals(c.s("licenseId", World.LICENSE_ID))) throw new Fail("5001", "协议已更新，请重新阅读");
            c.user.agreedLicense = World.LICENSE_ID;
            return null;
        });
        user.put("customerstatus", c -> o("auth_status", c.user.authorized ? "1" : "0", "certificate_status", c.user.ischeck,
                "credit_charge", "0", "deposit_auth", c.w.guaranteed(c.user) ? "1" : "0", "huabei_auth", "0",
                "order_cancel", c.user.cancelsToday >= 3 ? "1" : "0", "zhima_auth", c.user.authorized ? "1" : "0"));
        user.put("saveStep", c -> {
            int steps = c.i("stepNum", 0);
            if (steps > c.user.stepNum) {
                int balls = steps / 1000 - c.user.stepNum / 1000;
                for (int i = 0; i < balls && c.user.energyBalls.size() < 6; i++)
                    c.user.energyBalls.add(new int[]{++c.w.seq, 10, 1});
                c.user.stepNum = steps;
            }
            return null;
        });
        // an update is offered while the caller's version code is below the published release
        open.put("getVersionInfo", c -> o("force", false, "update", c.i("appnum", 0) < c.w.releasedAppNum, "url", c.w.baseUrl + "files/app.apk", "img", "",
                "imgText", new ArrayList<>(c.w.releaseNotes), "appNum", Math.max(c.w.releasedAppNum, c.i("appnum", 0))));
    }

    // ================================================================== map and stations

    static JsonObject vehicleListBean(Car car) {
        return o("activityMaxPrice", World.DAY_MAX, "activityPriceUnitCN", "分钟", "activityPriceUnitMinute", 1,
                "activityUnitPrice", World.UNIT_PRICE, "afDiscountPrice", "", "afId", "", "afMaxPrice", money(World.DAY_MAX),
                "afPrice", money(World.UNIT_PRICE), "afServiceName", "分时租赁", "imgURL", "", "isRedVehicle", 0,
                "license", car.license, "originalMaxPrice", World.DAY_MAX, "originalPriceUnitCN", "分钟", "originalPriceUnitMinute", 1,
                "originalUnitPrice", World.UNIT_PRICE, "range", car.range(), "soc", car.soc, "vehicleId", car.id, "vehicleSeats", 4,
                "vehicleType", "1", "vehicleTypeId", 1, "afCycleStr", "", "selected", false);
    }

    static JsonObject vehicleType(Car car) {
        return o("doors", 4, "energytypename", "纯电动", "imgurl", "", "license", car.license, "rooms", 2,
                "vehicleTypeName", "小型纯电动轿车", "vehicletypename", "小型纯电动轿车", "vehicletypepyjx", "XXCDDJC",
                "gearshiftname", "自动挡", "vehicleTypeIMG", "", "seats", 4, "vehicleTypeSeats", 4, "mileage", (int) car.range(),
                "vehicletypeid", 1, "vehicleType", car.box); // the box kind: PANDA boxes take the SMP frames over BLE
    }

    static JsonObject vehicleBean(Car car) {
        Station at = car.at;
        return o("vehicleType", vehicleType(car), "soc", car.soc, "isRedVehicle", 0, "vehicleId", car.id, "license", car.license,
                "longitude", at == null ? 0 : at.lon, "latitude", at == null ? 0 : at.lat, "range", car.range());
    }

    static JsonObject stationDetails(World w, Station s, User u) {
        List<JsonObject> vehicles = new ArrayList<>();
        List<Car> free = w.freeCars(s);
        for (Car car : free) vehicles.add(vehicleListBean(car));
        boolean listening = u != null && u.listenStation == s.id;
        return o("serviceDescUrl", w.baseUrl + "act/service.html", "stationId", s.id, "freeVehicle", free.size(),
                "afServiceName", "分时租赁", "areaId", 1, "afId", "", "afDiscountPrice", "", "afPrice", money(World.UNIT_PRICE),
                "longitude", s.lon, "latitude", s.lat, "stationName", s.name, "afMaxPrice", money(World.DAY_MAX),
                "stationAddress", s.address, "vehicleList", vehicles, "imgList", list(w.baseUrl + "files/station" + s.id + ".png"),
                "advertisingList", s.advert == null ? list() : list(advert(w, s.advert)), "stationIcon", "", "stationIconColor", free.isEmpty() ? "#999999" : "#2FB36B",
                "fencePoints", s.fence, "stationType", 1, "maxListen", "1", "listenId", listening ? u.listenId : 0,
                "remainMinute", listening ? 30 : 0, "listenFlag", listening, "listenCurrentNum", listening ? 1 : 0, "listenMinute", 30,
                "note", "", "parkingNum", s.parking, "freeParkingNum", s.parking - parked(w, s), "stationFeeGet", fee(s.feeGet, 1), "stationFeeRet", fee(s.feeRet, 2));
    }

    /** A station fee in the shape of StationDetailsBean.StationExtMoneyBean (type 1 pick-up, 2 return). */
    static JsonObject fee(Fee f, int type) {
        if (f == null) return null;
        JsonObject j = o("id", f.id, "feeName", f.name, "feeType", type, "feeAmount", money(f.amount), "startClock", f.from, "endClock", f.to);
        for (int d = 1; d <= 7; d++) j.addProperty("day" + d + "Enabled", f.days.charAt(d - 1) - '0');
        return j;
    }

    static JsonObject advert(World w, Promotion p) {
        String img = w.baseUrl + "files/promotion" + p.id + ".png";
        return o("advertisementTitle", p.title, "advertisementUrl", actPage(w, p), "advertisementImg", img, "showPosition", "1",
                "shareTitle", p.title, "shareContent", p.content, "shareImg", img, "shareUrl", actPage(w, p));
    }

    static int parked(World w, Station s) {
        int n = 0;
        for (Car car : w.cars.values()) if (car.at == s) n++;
        return n;
    }

    private static void map(Map<String, Handler> open, Map<String, Handler> user) {
        open.put("getCityInfo", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (City city : c.w.cities)
                l.add(o("cityCode", city.code, "cityName", city.name, "latitude", city.lat, "likeName", city.likeName, "longitude", city.lon));
            return o("cityList", l);
        });
        open.put("getStationsAndArea", c -> {
            City city = c.has("cityCode") ? c.w.city(c.s("cityCode")) : null;
            if (city == null) city = c.w.cities.get(0);
            List<JsonObject> st = new ArrayList<>();
            int free = 0;
            for (Station s : c.w.stations) {
                if (s.city != city) continue;
                int n = c.w.freeCars(s).size();
                free += n;
                st.add(o("areaId", 1, "freeVehicle", n, "latitude", s.lat, "stationName", s.name, "stationId", s.id, "longitude", s.lon,
                        "stationIconColor", n == 0 ? "#999999" : "#2FB36B", "stationIcon", "", "stationType", 1,
                        "stationIconBannerFontColor", "#FFFFFF", "stationIconBannerBgColor", "#2FB36B",
                        "listen", c.user != null && c.user.listenStation == s.id));
            }
            List<JsonObject> areas = new ArrayList<>();
            if (city.fence != null)
                areas.add(o("areaId", 1, "areaName", city.likeName + "运营区", "freeVehicle", free, "latitude", city.lat, "longitude", city.lon));
            return o("stationList", st, "areaList", areas);
        });
        open.put("getStationByLocation", c -> {
            Station s = c.w.nearest(c.w.cityAt(c.d("latitude"), c.d("longitude")), c.d("latitude"), c.d("longitude"));
            if (s == null) throw new Fail("5006", "附近没有站点");
            return stationDetails(c.w, s, c.user);
        });
        open.put("getStationDetails", c -> {
            Station s = c.w.station(c.i("stationid", -1));
            if (s == null) throw new Fail("5006", "站点不存在");
            return stationDetails(c.w, s, c.user);
        });
        open.put("getAreaInfoByLocation", c -> {
            City city = c.w.cityAt(c.d("latitude"), c.d("longitude"));
            boolean inside = city.fence != null && World.meters(c.d("latitude"), c.d("longitude"), city.lat, city.lon) < 15000;
            return o("operationIMG", inside ? c.w.baseUrl + "files/area" + city.code + ".png" : "");
        });
        open.put("getServiceInfoByLocation", c -> o("serviceDescUrl",
                c.w.baseUrl + "act/service.html?city=" + c.w.cityAt(c.d("latitude"), c.d("longitude")).code));
        // the city has no button art of its own: the app shows its own use-car button
        open.put("getVehicleButtonIcon", c -> o("vehicleButtonIcon", ""));
        open.put("searchStations", c -> {
            String word = c.s("stationName", "").trim();
            City city = c.has("cityname") ? c.w.city(c.s("cityname")) : null;
            List<JsonObject> found = new ArrayList<>();
            for (Station s : c.w.stations)
                if ((city == null || s.city == city) && !word.isEmpty() && (s.name.contains(word) || s.address.contains(word)))
                    found.add(o("id", s.id, "stationName", s.name, "stationAddress", s.address, "longtitude", s.lon, "latitude", s.lat));
            return o("data", o("stations", found, "addresses", list()));
        });
        user.put("startListen", c -> {
            Station s = c.w.station(c.i("stationid", -1));
            if (s == null) throw new Fail("5006", "站点不存在");
            if (!c.w.freeCars(s).isEmpty()) throw new Fail("5007", "该站点有可用车辆，无需提醒");
            c.user.listenStation = s.id;
            c.user.listenId = ++c.w.seq;
            return o("listenId", c.user.listenId, "message", "有车时将通知您", "remainMinute", 30);
        });
        user.put("cancelListen", c -> {
            boolean had = c.user.listenId != 0 && (!c.has("listenid") || c.s("listenid").equals(String.valueOf(c.user.listenId)));
            if (had) c.user.listenStation = 0;
            return o("isDel", had ? "1" : "0", "listenId", String.valueOf(c.user.listenId));
        });
        user.put("recommendStation", c -> {
            c.w.recommendations.add(new String[]{String.valueOf(c.user.id), c.need("stationName", "站点名称"), c.s("address", ""), c.s("remark", "")});
            return o("msg", "感谢推荐，我们会尽快评估");
        });
        open.put("getHomePage", c -> o("homePage", list(o("createTime", World.now(), "expireTime", World.now() + 86_400_000L,
                "fullScreenImage", "", "messageContent", "扫码用车，随借随还", "messageId", 1, "messageIMG", "", "messageTitle", "分时租赁",
                "messageType", 1, "messageURL", c.w.baseUrl + "act/home.html"))));
        // the welcome popup is shown once to each customer
        open.put("getPopups", c -> {
            List<JsonObject> l = new ArrayList<>();
            if (c.user != null && !c.user.popupShown) {
                c.user.popupShown = true;
                l.add(o("createTime", World.now(), "expireTime", World.now() + 86_400_000L, "messageContent", "新用户首单立减",
                        "messageIMG", "", "messageId", 2, "messageTitle", "新用户活动", "messageType", 1,
                        "messageURL", c.w.baseUrl + "act/newcomer.html", "shareContent", "", "shareImage", "", "shareTitle", ""));
            }
            return o("popups", l);
        });
        open.put("getEndPayActivity", c -> {
            Promotion p = c.w.promotion("endPay");
            return p == null ? o("existActivity", false) : o("existActivity", true, "title", p.title, "content", p.content,
                    "imgUrl", c.w.baseUrl + "files/promotion" + p.id + ".png",
                    "shareUrl", actPage(c.w, p) + (c.user == null ? "" : "?code=" + c.user.recommendcode));
        });
        open.put("getNoLoginUrl", c -> o("mallUrl", c.w.baseUrl + "act/mall.html"));
        user.put("getLoginUrl", c -> o("mallUrl", c.w.baseUrl + "act/mall.html?token=" + c.user.session
                + (c.has("redirectUrl") ? "&redirect=" + c.s("redirectUrl") : "")));
    }

    // ================================================================== orders and the car

    static JsonObject orderBean(World w, Order ord) {
        long now = World.now();
        int remain = (int) Math.max(0, (ord.holdUntil - now) / 1000);
        boolean waiting = ord.status.equals("1010") || ord.status.equals("1093");
        double amount = ord.status.equals("1030") ? World.rent(World.minutes(ord, now)) : ord.rent;
        return o("orderStatusName", statusName(ord.status), "orderNo", ord.no, "orderAmount", amount, "orderId", ord.id,
                "createTime", World.time(ord.created), "getStation", stationDetails(w, ord.get, ord.user), "orderStatus", ord.status,
                "remainTime", waiting ? remain : 0, "waitTime", (int) (World.HOLD_MS / 1000), "alipayAuthRemainTime", ord.status.equals("1093") ? remain : 0,
                "getTime", ord.getTime, "orderCancelTimes", 3, "cancelTimes", ord.user.cancelsToday, "alipayAuthTime", (int) (World.HOLD_MS / 1000),
                "vehicle", vehicleBean(ord.car), "reportInfo", o("existed", !ord.imgs.isEmpty(), "reportExpiredTime", 300, "reportSwitch", 1, "reportWaitingTime", 60));
    }

    static String statusName(String status) {
        switch (status) {
            case "1093": return "待担保";
            case "1010": return "待取车";
            case "1030": return "用车中";
            case "1050": return "待结算";
            case "1070": return "已完成";
            case "1091": return "已取消";
            case "1092": return "已关闭";
            default: return "";
        }
    }

    /** The order a call names (orderid or orderNo), else the customer's order in progress. */
    static Order order(Call c) {
        String id = c.s("orderid"), no = c.s("orderNo");
        for (Order ord : c.w.orders.values())
            if (ord.user == c.user && (String.valueOf(ord.id).equals(id) || ord.no.equals(id) || ord.no.equals(no))) return ord;
        Order cur = c.w.current(c.user);
        if (cur == null) throw new Fail("5010", "没有进行中的订单");
        return cur;
    }

    static Order orderIn(Call c, String... states) {
        Order ord = order(c);
        if (!Arrays.asList(states).contains(ord.status)) {
            if (ord.status.equals("1091") || ord.status.equals("1092")) throw new Fail("5004", "订单已取消");
            if (ord.status.equals("1070")) throw new Fail("5005", "该订单已支付成功");
            throw new Fail("5012", "订单状态为" + statusName(ord.status) + "，不能进行该操作");
        }
        return ord;
    }

    static void release(Order ord) {
        ord.car.order = null;
        ord.car.locked = true;
        ord.car.engine = false;
    }

    /** The place a return is judged at: the reported phone position, else where the car was taken. */
    static double[] returnSpot(Call c, Order ord) {
        if (c.has("latitude") && (c.has("longtitude") || c.has("longitude")))
            return new double[]{c.d("latitude"), c.has("longtitude") ? c.d("longtitude") : c.d("longitude")};
        return new double[]{ord.get.lat, ord.get.lon};
    }

    static JsonObject returnCheck(Call c, Order ord) {
        double[] at = returnSpot(c, ord);
        Station s = c.w.stationHolding(at[0], at[1]);
        Station near = s != null ? s : c.w.nearest(ord.get.city, at[0], at[1]);
        boolean full = s != null && s != ord.car.at && parked(c.w, s) >= s.parking;
        boolean locOk = s != null && !full;
        boolean photos = false;
        for (String[] img : ord.imgs) photos |= Long.parseLong(img[3]) >= ord.getTime;
        List<JsonObject> items = new ArrayList<>();
        items.add(o("child", o("desc", near.name, "type", "station", "stationId", near.id, "remainingTime", 0, "isRed", false, "stationFeeRet", 0),
                "code", "retLocation", "name", "还车位置", "normalStatus", "1", "order", 1, "pass", locOk, "status", locOk ? "1" : "0",
                "statusDesc", s == null ? "请将车辆停入还车站点" : full ? "该站点车位已满" : "车辆已在站点内"));
        items.add(o("child", null, "code", "door", "name", "车门", "normalStatus", "1", "order", 2, "pass", ord.car.locked,
                "status", ord.car.locked ? "1" : "0", "statusDesc", ord.car.locked ? "车门已锁" : "请关好车门并锁车"));
        items.add(o("child", o("desc", photos ? "车辆已拍照" : "请拍照上报车辆外观", "type", "photo", "stationId", near.id, "remainingTime", photos ? -200 : 300,
                        "isRed", false, "stationFeeRet", 0), "code", "vehicleRetImgReport", "name", "还车拍照", "normalStatus", "1", "order", 3,
                "pass", photos, "status", photos ? "1" : "0", "statusDesc", photos ? "还车已报备" : "请拍照上报"));
        boolean pass = locOk && ord.car.locked && photos;
        return o("pass", pass, "passPhoneBT", true, "passPhonePT", true, "items", items);
    }

    private static void order(Map<String, Handler> open, Map<String, Handler> user) {
        user.put("generateOrder", c -> {
            User u = c.user;
            if (u.ischeck != 1) throw new Fail("4010", "您的账户尚未认证");
            if (!World.LICENSE_ID.equals(u.agreedLicense)) throw new Fail("8000", "请先阅读并同意用车协议");
            Order cur = c.w.current(u);
            if (cur != null) throw new Fail(cur.status.equals("1050") ? "5008" : "5009", "您有进行中的订单");
            if (u.balance < 0) throw new Fail("4008", "账户余额为负，请先充值");
            // the deposit is on its way back (a refund applied for): it guarantees no new order
            if (u.depositStatus == 4 && !u.authorized) throw new Fail("5000", "押金退款中，账户未授权");
            Station s = c.w.station(c.i("stationid", -1));
            Car car = c.w.cars.get(c.i("vehicleid", -1));
            if (s == null || car == null || car.at != s) throw new Fail("5013", "车辆不在该站点");
            if (car.order != null) throw new Fail("5014", "车辆已被预约，请更换车辆");
            Order ord = new Order();
            ord.id = ++c.w.seq;
            ord.no = "O" + ord.id;
            ord.user = u;
            ord.car = car;
            ord.get = s;
            ord.created = World.now();
            ord.holdUntil = ord.created + World.HOLD_MS;
            ord.status = c.w.guaranteed(u) ? "1010" : "1093";
            car.order = ord;
            c.w.orders.put(ord.id, ord);
            if (u.listenStation == s.id) u.listenStation = 0;
            return o("order", orderBean(c.w, ord));
        });
        user.put("getProceedingOrder", c -> {
            Order cur = c.w.current(c.user);
            return o("order", cur == null ? null : orderBean(c.w, cur));
        });
        Handler cancel = c -> {
            Order ord = orderIn(c, "1093", "1010");
            boolean auto = c.service.equals("autocloseorder");
            if (auto && ord.holdUntil > World.now()) throw new Fail("5015", "订单保留时间未到");
            ord.status = auto ? "1092" : "1091";
            ord.cancelReason = c.s("reasonCode", auto ? "timeout" : "") + (c.has("remark") ? " " + c.s("remark") : "");
            release(ord);
            if (!auto) c.user.cancelsToday++;
            return o("result", "1");
        };
        user.put("cancelorder", cancel);
        user.put("autocloseorder", cancel);
        open.put("getCancelReasons", c -> {
            String[][] r = {{"1", "行程有变"}, {"2", "车辆电量不足"}, {"3", "找不到车辆"}, {"4", "车辆有损坏"}, {"9", "其他"}};
            List<JsonObject> l = new ArrayList<>();
            for (String[] x : r) l.add(o("reasonCode", x[0], "reasonInfo", x[1]));
            return o("reasonList", l);
        });
        user.put("getPreAuthSign", c -> {
            Order ord = orderIn(c, "1093");
            return o("orderStr", "standin-preauth&out_order_no=" + ord.no + "&amount=" + money(World.NEED_DEPOSIT), "outRequestNo", "P" + ord.no);
        });
        user.put("getPreAuthStatus", c -> {
            Order ord = order(c);
            if (ord.status.equals("1093") && c.w.guaranteed(c.user)) ord.status = "1010";
            return o("authStatus", !ord.status.equals("1093"));
        });
        user.put("takeVehicle", c -> {
            Order ord = orderIn(c, "1010");
            if (ord.holdUntil < World.now()) throw new Fail("5016", "预约已超时");
            ord.status = "1030";
            ord.getTime = World.now();
            ord.car.locked = false;
            return o("order", orderBean(c.w, ord));
        });
        user.put("vehiclecontrol", c -> {
            Order ord = orderIn(c, "1010", "1030");
            int cmd = c.i("controltype", 0) & 0xff;
            if (ord.status.equals("1010") && cmd != 0x10) throw new Fail("5017", "请先取车");
            switch (cmd) {
                case 0x11: ord.car.locked = false; break;
                case 0x10: ord.car.locked = true; ord.car.engine = false; break;
                case 0x21: if (ord.car.locked) throw new Fail("5018", "请先开锁"); ord.car.engine = true; break;
                case 0x20: ord.car.engine = false; break;
                case 0x31: case 0x30: break;
                default: throw new Fail("5019", "不支持的车辆指令");
            }
            return null;
        });
        user.put("getvkey", c -> {
            Order ord = orderIn(c, "1010", "1030");
            String key = Long.toHexString(ord.no.hashCode() * 2654435761L & 0xffffffffL) + Integer.toHexString(ord.car.id);
            return o("sysconfig", o("bluetoothenable", 1, "wifissid", "CAR" + ord.car.id, "wifienable", 0, "wifipwd", "", "bluetoothpwd", "000000",
                    "bluetoothssid", "CAR" + ord.car.id), "vkey", o("smpid", "SMP" + ord.car.id, "enable", 1, "timeoutenable", 1,
                    "endtime", World.time(World.now() + 86_400_000L), "vehicleid", ord.car.id, "starttime", World.time(ord.created), "vkey", key));
        });
        user.put("getVKeyByCazaux", c -> {
            Order ord = orderIn(c, "1010", "1030");
            return o("macAddress", String.format(Locale.ROOT, "C0:FF:EE:00:00:%02X", ord.car.id), "securityCode", "S" + ord.no);
        });
        user.put("getVKeyByWZC", c -> {
            Order ord = orderIn(c, "1010", "1030");
            return o("deviceNum", "DEV" + ord.car.id, "macAddress", String.format(Locale.ROOT, "C0:FF:EE:00:01:%02X", ord.car.id),
                    "pinCode", "000000", "securityCode", "S" + ord.no);
        });
        user.put("getVehicleOperationData", c -> {
            Order ord = orderIn(c, "1010", "1030");
            return o("orderAmount", ord.status.equals("1030") ? World.rent(World.minutes(ord, World.now())) : 0, "vehicle", vehicleBean(ord.car));
        });
        user.put("queryVehicleDetails", c -> {
            Order ord = order(c);
            boolean driving = ord.status.equals("1030");
            return o("orderAmount", driving ? World.rent(World.minutes(ord, World.now())) : ord.rent,
                    "driveTime", driving ? (int) ((World.now() - ord.getTime) / 1000) : 0,
                    "vehicle", o("helpURL", c.w.baseUrl + "act/help.html", "license", ord.car.license, "range", ord.car.range(), "soc", ord.car.soc),
                    "vehicleRealData", o("acc", ord.car.engine ? 1 : 0, "gear", "P", "handBreak", 1, "door", ord.car.locked ? 0 : 1));
        });
        user.put("getOrderStatus", c -> {
            Order cur = c.w.current(c.user);
            return o("orderStatus", cur == null ? "" : cur.status);
        });
        user.put("checkReturnCarCondition", c -> returnCheck(c, orderIn(c, "1030")));
        user.put("returnVehicle", c -> {
            Order ord = orderIn(c, "1030");
            JsonObject check = returnCheck(c, ord);
            // a self-help return stands for the location check: a photo of the car where it stands (usePhoto), or the
            // Bluetooth return (useTheLocation), made from the phone at the car through the car's box
            boolean selfHelp = c.has("licensePhotoUrl") || "true".equals(c.s("useTheLocation"));
            if (!check.get("pass").getAsBoolean()) {
                for (JsonElement item : check.getAsJsonArray("items"))
                    if (!item.getAsJsonObject().get("pass").getAsBoolean() && !(selfHelp && "retLocation".equals(item.getAsJsonObject().get("code").getAsString())))
                        throw new Fail("retLocation".equals(item.getAsJsonObject().get("code").getAsString()) ? "5039" : "5040",
                                item.getAsJsonObject().get("statusDesc").getAsString(), check);
            }
            double[] at = returnSpot(c, ord);
            ord.ret = c.w.stationHolding(at[0], at[1]);
            if (ord.ret == null) ord.ret = c.w.nearest(ord.get.city, at[0], at[1]);
            ord.retTime = World.now();
            int min = World.minutes(ord, ord.retTime);
            ord.rent = World.rent(min);
            ord.status = "1050";
            ord.car.at = ord.ret;
            ord.car.soc = Math.max(0.05, World.round(ord.car.soc - min * 0.002));
            release(ord);
            int coupons = 0;
            for (Coupon cp : c.user.coupons) if (cp.usable(World.now())) coupons++;
            return o("door", 0, "gear", 0, "handBreak", 1, "light", 0, "window", 0, "acc", 0,
                    "distance", (int) World.meters(ord.get.lat, ord.get.lon, ord.ret.lat, ord.ret.lon),
                    "station", o("money", money(0), "couponNum", String.valueOf(coupons)),
                    "vehicle", o("money", money(ord.rent), "couponNum", String.valueOf(coupons)), "orderNo", ord.no);
        });
        user.put("uploadImg", c -> {
            Order ord = order(c);
            String flow = c.s("flow", "");
            int pos = 0;
            // the app sends both as JSON lists
            for (String url : keys(c.s("imgUrlList", ""))) ord.imgs.add(new String[]{flow, url, String.valueOf(pos++), String.valueOf(World.now())});
            for (String url : keys(c.s("abandonImgs", ""))) ord.imgs.removeIf(i -> i[1].equals(url));
            if (pos == 0) throw new Fail("5001", "请上传车辆照片");
            return null;
        });
        user.put("getReportImgs", c -> {
            Order ord = order(c);
            List<JsonObject> l = new ArrayList<>();
            for (String[] img : ord.imgs)
                if (!c.has("flow") || c.s("flow").equals(img[0]))
                    l.add(o("flow", img[0], "id", l.size() + 1, "img", img[1], "orderNo", ord.no, "position", img[2]));
            return o("reportImgs", l);
        });
        open.put("getFaultDesc", c -> {
            String[] names = {"车身划痕", "轮胎异常", "车内脏乱", "无法启动", "灯光故障", "其他"};
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < names.length; i++)
                l.add(o("faultDesc", names[i], "faultOrder", i + 1, "faultPropertyId", 1, "faultTypeId", i + 1, "id", i + 1, "is_Del", 0, "isSelected", false));
            // As in getQiniuToken, the sign part of this token is a fixed 0, not Qiniu's HMAC-SHA1
            // sign of the encoded policy, so only an upload endpoint that skips the sign check
            // takes it.
            return o("faultConfigs", l, "qiniuBucket", "standin", "qiniuDomain", c.w.baseUrl.substring(7) + "files", "qiniuToken",
                    "standin:0:" + java.util.Base64.getUrlEncoder().encodeToString("{\"scope\":\"standin\",\"deadline\":4102444800}".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        });
        user.put("addFaultRecord", c -> {
            if (!c.has("ids") && !c.has("remark")) throw new Fail("5001", "请选择故障类型或填写描述");
            c.user.faults.add(new String[]{c.s("orderNo", ""), c.s("ids", ""), c.s("remark", ""), c.s("imgUrlList", c.s("imgPaths", "")), c.s("license", "")});
            return null;
        });
        user.put("getmyorder", c -> {
            List<JsonObject> done = new ArrayList<>(), doing = new ArrayList<>();
            List<Order> mine = mine(c);
            for (Order ord : mine) (ord == c.w.current(c.user) ? doing : done).add(ordersBean(ord));
            int size = c.i("pagesize", 10);
            return o("orders", page(done, c.i("page", 1), size), "unCompleteOrders", doing, "totalpage", String.valueOf(Math.max(1, pages(done.size(), size))));
        });
        user.put("getOrderDetail", c -> o("order", ordersBean(order(c))));
    }

    static List<Order> mine(Call c) {
        List<Order> l = new ArrayList<>();
        for (Order ord : c.w.orders.values()) if (ord.user == c.user) l.add(0, ord);
        return l;
    }

    static JsonObject stationOf(Station s, boolean prices) {
        if (s == null) return null;
        JsonObject j = o("stationaddress", s.address, "parkingnum", s.parking, "latitude", s.lat, "pilenum", 0, "avlvehiclenum", 0,
                "longtitude", s.lon, "vehiclenum", 0, "id", s.id, "stationname", s.name);
        if (prices) {
            j.addProperty("afDiscountPrice", "");
            j.addProperty("afPrice", money(World.UNIT_PRICE));
        }
        return j;
    }

    /** An order in the shape of order/Orders (trip list and order details). */
    static JsonObject ordersBean(Order ord) {
        boolean paid = ord.status.equals("1070");
        double payable = World.round(ord.rent - ord.couponOff);
        return o("accountcost", paid ? ord.paid : 0, "vehicletype", vehicleType(ord.car), "createtime", World.time(ord.created), "orderno", ord.no,
                "orderstatus", Integer.parseInt(ord.status), "orderid", ord.id, "payedamount", paid ? ord.paid : 0, "realrettime", World.time(ord.retTime),
                "getstationname", ord.get.name, "totalamount", ord.rent, "rettime", World.time(ord.retTime),
                "retstationname", ord.ret == null ? "" : ord.ret.name, "gettime", World.time(ord.getTime > 0 ? ord.getTime : ord.holdUntil),
                "modifytime", World.time(Math.max(ord.created, Math.max(ord.retTime, ord.payTime))), "realgettime", World.time(ord.getTime),
                "vehicleid", ord.car.id, "thirdpaytype", "", "thirdcost", 0, "paytype", paid ? 1 : 0, "customername", ord.user.name,
                "orderstatusname", statusName(ord.status), "getstation", stationOf(ord.get, true), "serviceName", "分时租赁",
                "isDoing", !paid && !ord.status.startsWith("109"), "serviceAmount", 0, "rentAmount", ord.rent, "reduceFeeAmount", ord.couponOff,
                "payableAmount", payable, "rentAmountNew", ord.rent, "stationFeeGet", 0, "stationFeeRet", 0, "activityReduceAmount", 0,
                "retstation", stationOf(ord.ret, false));
    }

    // ================================================================== paying, wallet, coupons

    static JsonObject couponBean(Coupon cp, long now) {
        int status = cp.used != 0 ? 1 : cp.expire <= now ? 2 : 0;
        boolean zkq = cp.rate > 0;
        return o("amount", cp.amount, "batchId", cp.id, "canuse", status == 0 ? 1 : 0, "city", "全国", "condition",
                o("expireMessage", "", "limitPerPersonNum", 1, "limitTimeEnableWeekdays", "1,2,3,4,5,6,7", "limitTimePeriodBegin", 0,
                        "limitTimePeriodEnd", 24, "limitTimePeriodStatus", 0, "orderAcountLowerLimit", 0),
                "couponBatchDiscount", cp.rate, "couponDiscountLimit", cp.cap, "couponId", cp.id, "couponNo", "C" + cp.id, "couponbusinessname", "分时租赁",
                "coupontype", cp.type(), "coupontypename", zkq ? "折扣券" : "代金券", "describes", zkq ? "用车 " + new java.text.DecimalFormat("#.#").format(cp.rate * 10)
                        + " 折，最高抵扣 " + money(cp.cap) + " 元" : "用车抵扣 " + money(cp.amount) + " 元", "discount", zkq ? String.valueOf(cp.rate) : "",
                "effecttime", World.time(cp.got), "expiretime", World.time(cp.expire), "gettime", World.time(cp.got), "isexceed", status == 2 ? 1 : 0,
                "name", cp.name, "status", status, "statusname", status == 0 ? "未使用" : status == 1 ? "已使用" : "已过期",
                "usetime", World.time(cp.used), "usecar", "", "limitDiscountFlag", zkq);
    }

    static Coupon coupon(Call c) {
        String id = c.s("couponid", c.s("batchId"));
        if ("0".equals(id) || "-1".equals(id)) id = null;
        String no = c.s("couponNo");
        for (Coupon cp : c.user.coupons)
            if (String.valueOf(cp.id).equals(id) || ("C" + cp.id).equals(no)) {
                if (!cp.usable(World.now())) throw new Fail("5020", "用车券不可用");
                return cp;
            }
        if (id != null || no != null) throw new Fail("5020", "用车券不存在");
        return null;
    }

    static String channelName(String code) {
        switch (code) {
            case "1001": return "微信";
            case "1002": return "支付宝";
            case "1006": return "一网通";
            case "1000": return "云闪付";
            default: return "余额";
        }
    }

    /** The usable coupon that takes the most off this order. */
    static Coupon best(User u, Order ord) {
        Coupon best = null;
        for (Coupon cp : u.coupons) if (cp.usable(World.now()) && (best == null || ord.off(cp) > ord.off(best))) best = cp;
        return best;
    }

    static double due(Order ord, Coupon cp) {
        return World.round(Math.max(0, ord.rent - ord.off(cp)));
    }

    static void payFromBalance(World w, User u, Order ord, Coupon cp) {
        double due = due(ord, cp);
        if (u.balance < due) throw new Fail("2003", "余额不足");
        u.balance = World.round(u.balance - due);
        u.flows.add(new Flow(World.now(), "消费", "订单 " + ord.no + " 租车费", -due, u.balance));
        ord.markPaid(due, cp, World.now());
        u.messages.add(new Message(++w.seq, 3, "支付成功", "订单 " + ord.no + " 已支付 " + money(due) + " 元。", null, World.now()));
    }

    private static void money(Map<String, Handler> open, Map<String, Handler> user) {
        user.put("calculateOrder", c -> {
            Order ord = orderIn(c, "1050");
            Coupon cp = best(c.user, ord);
            int valid = 0;
            for (Coupon x : c.user.coupons) if (x.usable(World.now())) valid++;
            return o("accountBalance", c.user.balance, "canuse", cp == null ? 0 : 1, "coupon", cp == null ? null : couponBean(cp, World.now()),
                    "driveTime", World.minutes(ord, ord.retTime) * 60, "orderAmount", due(ord, cp), "orderId", ord.id, "originalAmount", ord.rent,
                    "originalOrderAmount", ord.rent, "reduceFeeAmount", 0, "validCouponNum", valid);
        });
        user.put("payorder", c -> {
            Order ord = orderIn(c, "1050");
            payFromBalance(c.w, c.user, ord, coupon(c));
            return null;
        });
        // mixed payment of a trip (the balance and a pay channel: getpayinfo's trade); the stand-in takes
        // no payment here and answers 5057 until the channel's notice came
        user.put("mixPayOrder", c -> {
            Order ord = order(c);
            if (!ord.status.equals("1070")) throw new Fail("5057", "订单未支付");
            return null;
        });
        open.put("getPayWayList", c -> {
            String[][] ways = {{"1002", "支付宝"}, {"1001", "微信"}, {"1000", "云闪付"}, {"1006", "一网通"}};
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < ways.length; i++)
                l.add(o("seType", "", "moBaoActive", "", "activityTitle", "", "isSupportSign", 0, "code", ways[i][0], "name", ways[i][1],
                        "icon", "", "banner", "", "remark", "", "id", i + 1, "createTime", "", "updateTime", "", "isSelect", i == 0, "payButtonName", ways[i][1] + "支付"));
            return o("payWayList", l);
        });
        // a trade for a pay channel; it stays unpaid until the channel's notice (StandInServer.completePayment)
        user.put("getpayinfo", c -> {
            String kind = c.s("servicetype", "order");
            Trade t;
            if (kind.equals("deposit") || kind.equals("recharge")) {
                double amount = kind.equals("deposit") ? Math.max(c.d("amount"), World.NEED_DEPOSIT - c.user.deposit) : c.d("amount");
                if (amount <= 0) throw new Fail(kind.equals("deposit") ? "5016" : "5001", kind.equals("deposit") ? "已缴押金" : "请输入充值金额");
                t = c.w.newTrade(c.user, kind, amount, null);
            } else if (kind.equals("orderAddition")) {
                double due = 0;
                Order ord = null;
                for (World.SelfPay b : c.user.selfPays)
                    if (b.paidAt == 0 && String.valueOf(b.order.id).equals(c.s("orderid"))) {
                        due += b.amount;
                        ord = b.order;
                    }
                if (ord == null) throw new Fail("5010", "没有待支付的补缴费用");
                t = c.w.newTrade(c.user, "selfpay", due, ord);
            } else {
                Order ord = orderIn(c, "1050");
                Coupon cp = coupon(c);
                double due = due(ord, cp);
                double fromBalance = kind.equals("mixPayOrder") ? Math.min(c.user.balance, due) : 0;
                t = c.w.newTrade(c.user, "order", due - fromBalance, ord);
                t.balancePart = World.round(fromBalance);
                t.coupon = cp;
            }
            t.channel = channelName(c.s("paytype", ""));
            return o("tradeno", t.no, "amount", t.amount, "payinfo", "standin-pay&trade_no=" + t.no + "&total_amount=" + money(t.amount)
                    + "&channel=" + c.s("paytype", ""), "isNoPwdPay", false, "payStatus", false);
        });
        // asks after a trade (its number) or an order (its id)
        user.put("getPayInfo", c -> {
            Trade t = c.w.trades.get(c.s("orderid", ""));
            if (t != null && t.user == c.user) {
                if (!t.paid) throw new Fail("5057", "订单未支付");
                return o("tradeno", t.no, "amount", t.amount, "payinfo", "", "isNoPwdPay", false, "payStatus", true);
            }
            if ("orderAddition".equals(c.s("servicetype"))) {
                double paid = 0;
                boolean found = false;
                for (World.SelfPay b : c.user.selfPays)
                    if (String.valueOf(b.order.id).equals(c.s("orderid"))) {
                        if (b.paidAt == 0) throw new Fail("5057", "订单未支付");
                        found = true;
                        paid += b.amount;
                    }
                if (!found) throw new Fail("5031", "缴费记录不存在");
                return o("tradeno", "", "amount", World.round(paid), "payinfo", "", "isNoPwdPay", false, "payStatus", true);
            }
            Order ord = order(c);
            if (!ord.status.equals("1070")) throw new Fail("5057", "订单未支付");
            return o("tradeno", "", "amount", ord.paid, "payinfo", "", "isNoPwdPay", false, "payStatus", true);
        });
        user.put("getNoPWDList", c -> o("noPWDList", list(o("activityTitle", "", "isSupportSign", 1, "code", "1006",
                "name", "一网通免密支付", "icon", "", "banner", "", "remark", "", "id", 1, "createTime", "", "updateTime", "",
                "isEnable", c.user.noPwd ? 1 : 0, "isValid", c.user.noPwdCard ? 1 : 0, "paySignUserCreateTime", "", "paySignUserUpdateTime", "",
                "noPWDPayCreateTime", "", "noPWDPayUpdateTime", ""))));
        // isValid 1 keeps (or asks for) the bound card, 0 releases it; isEnable 1 asks to open no-password
        // payment, 0 closes it. Binding and opening are finished on the bank's pages: the answer carries
        // the request for them (jsonRequestData) and the states stay as they are until then.
        user.put("noPWDPay", c -> {
            User u = c.user;
            String sign = "";
            if (!"1".equals(c.s("isValid"))) {
                u.noPwdCard = false;
                u.noPwd = false;
            } else if (!u.noPwdCard) {
                sign = "{\"signNo\":\"S" + u.id + "\"}";
            } else if ("1".equals(c.s("isEnable"))) {
                if (!u.noPwd) sign = "{\"agrNo\":\"A" + u.id + "\"}";
            } else {
                u.noPwd = false;
            }
            return o("isEnable", u.noPwd ? 1 : 0, "isValid", u.noPwdCard ? 1 : 0, "jsonRequestData", sign);
        });
        user.put("querymyaccount", c -> {
            int usable = 0;
            for (Coupon cp : c.user.coupons) if (cp.usable(World.now())) usable++;
            // account type 1000 is the stored balance; the two statuses are shown as they come
            return o("accounts", list(o("accountbalance", c.user.balance, "accountid", c.user.id, "accounttype", "1000",
                    "accounttypename", "余额账户", "availableamount", Math.max(0, c.user.balance), "frozenamount", 0)),
                    "couponNum", String.valueOf(usable), "depositStatus", c.w.guaranteed(c.user) ? "已缴纳" : "未缴纳",
                    "noPWDPayStatus", c.user.noPwd ? "已开通" : "未开通");
        });
        user.put("storeaccountflow", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = c.user.flows.size() - 1; i >= 0; i--) {
                Flow f = c.user.flows.get(i);
                l.add(o("accountid", c.user.id, "createtime", World.time(f.at), "curamount", f.amount, "curbalance", f.after,
                        "customerid", c.user.id, "id", i + 1, "lastaccountbalance", World.round(f.after - f.amount), "paytypename", "余额",
                        "productname", "分时租赁", "refdocid", "", "refdoctype", f.type, "summary", f.summary, "typename", f.type));
            }
            return o("list", page(l, c.i("page", 1), c.i("pagesize", 10)));
        });
        // the recharge offer is the same for everyone; the home asks for it before anyone logs in
        open.put("toRechargeBalance", c -> o("rechargeActivityId", 1, "rechargeActivityImgUrl", "", "rechargeActivityImgUrlNew", "",
                "rechargeActivityUrl", c.w.baseUrl + "act/recharge.html",
                // fixed grants (presentForm 0), the higher band first: the app takes the first band the amount reaches
                "grantFeeRuleList", list(o("givingAmde", 20, "presentForm", 0, "lowAmnt", 200, "highAmnt", 100000),
                        o("givingAmde", 5, "presentForm", 0, "lowAmnt", 100, "highAmnt", 199.99)),
                "rechargeButtonList", list(50, 100, 200, 300, 500, 1000)));
        user.put("getcouponbycustomer", c -> {
            long now = World.now();
            String want = c.s("expire", "0");
            List<JsonObject> l = new ArrayList<>();
            for (int i = c.user.coupons.size() - 1; i >= 0; i--) {
                Coupon cp = c.user.coupons.get(i);
                if (want.equals("0") ? cp.usable(now) : !cp.usable(now)) l.add(couponBean(cp, now));
            }
            return o("totalpage", Math.max(1, pages(l.size(), 20)), "totalrecords", l.size(), "coupons", page(l, c.i("page", 1), 20));
        });
        user.put("getcouponbycode", c -> {
            if (c.i("couponType", 0) == 2) return invite(c);
            String code = c.need("code", "兑换码").toUpperCase(Locale.ROOT);
            double[] kind = c.w.couponCodes.get(code);
            if (kind == null) throw new Fail("5021", "兑换码无效");
            for (Coupon cp : c.user.coupons) if (cp.name.equals("兑换券 " + code)) throw new Fail("5022", "该兑换码已使用");
            Coupon cp = new Coupon(++c.w.seq, "兑换券 " + code, kind[0], kind[1], kind[2], World.now() + 30L * 86_400_000L);
            c.user.coupons.add(cp);
            return o("list", list(couponBean(cp, World.now())));
        });
        // the bills of one order make one entry; orderstatus 0 lists the unpaid ones, 1 the paid ones
        user.put("getSelfPayOrder", c -> {
            boolean paid = "1".equals(c.s("orderstatus", "0"));
            Map<Order, List<World.SelfPay>> byOrder = new LinkedHashMap<>();
            for (int i = c.user.selfPays.size() - 1; i >= 0; i--) {
                World.SelfPay b = c.user.selfPays.get(i);
                if ((b.paidAt != 0) == paid) byOrder.computeIfAbsent(b.order, k -> new ArrayList<>()).add(b);
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<Order, List<World.SelfPay>> e : byOrder.entrySet()) {
                double total = 0;
                List<JsonObject> content = new ArrayList<>();
                for (World.SelfPay b : e.getValue()) {
                    total += b.amount;
                    List<JsonObject> debits = new ArrayList<>();
                    if (paid) debits.add(o("amount", money(b.amount), "logamount", money(b.amount), "logpayMethod", b.payMethod,
                            "logpayTime", b.paidAt, "logpayType", b.payMethod, "payType", b.name));
                    content.add(o("amount", money(b.amount), "debitList", debits, "expireTime", World.time(b.expire),
                            "payMethod", paid ? b.payMethod : "", "payTime", World.time(b.paidAt), "payType", b.name, "selfPayId", b.id));
                }
                l.add(o("content", content, "needPay", paid ? "0" : money(total), "orderId", e.getKey().id,
                        "orderNo", e.getKey().no, "total", money(total)));
            }
            int size = c.i("pagesize", 20);
            return o("jsonData", page(l, c.i("page", 1), size), "orderstatus", paid ? "1" : "0", "totalRecord", l.size(), "totalpage", pages(l.size(), size));
        });
        user.put("getSelfOrderCertific", c -> {
            for (World.SelfPay b : c.user.selfPays)
                if (String.valueOf(b.id).equals(c.s("id"))) return o("urlList", list(b.certificate));
            throw new Fail("5031", "缴费记录不存在");
        });
    }

    // ================================================================== deposit and refunds

    private static void deposit(Map<String, Handler> user) {
        user.put("querydeposit", c -> o("deposit", c.user.deposit, "needDeposit", c.user.authorized ? 0 : World.NEED_DEPOSIT));
        // depositStatus as the app reads it: 4 a refund applied for (cancellable), 1 paid and refundable,
        // 0 nothing paid or not refundable now (orderComplete / dealInfringe say why)
        user.put("getDepositStatus", c -> {
            Order cur = c.w.current(c.user);
            boolean openViolation = false;
            for (Violation v : c.user.violations) openViolation |= v.proofAt == 0;
            int status = c.user.depositStatus == 4 ? 4 : c.user.deposit > 0 && cur == null && !openViolation ? 1 : 0;
            return o("depositStatus", status, "refundStatus", status == 4 ? 1 : 0,
                    "needCardFlag", c.user.bankCard == null, "orderComplete", cur == null ? "" : "1", "dealInfringe", openViolation ? "1" : "", "daysRemain", "");
        });
        user.put("applyrefund", c -> {
            // the identity form (IdentityActivity) sends the name and ID number to confirm
            if (c.has("customername") && !(c.s("customername").equals(c.user.name) && c.s("idcard", "").equalsIgnoreCase(String.valueOf(c.user.idcard))))
                throw new Fail("5061", "姓名和身份证信息与实名认证信息不一致");
            return applyRefund(c);
        });
        user.put("cancelDepositRefund", c -> {
            if (c.user.depositStatus != 4) throw new Fail("5059", "没有进行中的退款");
            c.user.depositStatus = 0;
            c.user.refundApplied = 0;
            return null;
        });
        user.put("getDepositRefundProcess", c -> {
            long at = c.user.refundApplied;
            List<Object> steps = list(o("status", at > 0 ? 1 : 0, "title", "提交申请", "date", World.time(at), "msg", "退款申请已提交"),
                    o("status", 0, "title", "财务审核", "date", "", "msg", "预计 3 个工作日"),
                    o("status", 0, "title", "退款到账", "date", "", "msg", c.user.bankCard == null ? "原路退回" : "退回银行卡 " + c.user.bankCard));
            return o("refundId", c.user.id, "canCancel", c.user.depositStatus == 4, "process", steps);
        });
        user.put("getDepositRefundStatus", c -> o("applyDate", World.time(c.user.refundApplied), "financeApplyDate", "", "accountDate", "",
                "depositRefundDate", "", "status", c.user.depositStatus == 4 ? 1 : 0));
        user.put("getDepositTransDetail", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Flow f : c.user.depositLog) l.add(o("date", World.time(f.at), "summary", f.summary, "curAmount", money(f.amount)));
            return o("journal", l);
        });
        user.put("getBankCardInfo", c -> o("customerName", c.user.name, "idcard", c.user.idcard, "cardNo", c.user.bankCard,
                "bankAddress", c.user.bankName, "phone", c.user.phone));
        // a refund to a bank card: the card, then the refund application (BankInfoActivity, refund 100)
        user.put("applyRefundToBankCard", c -> {
            String card = cardNo(c), bank = c.need("openingBank", "开户行");
            JsonObject r = applyRefund(c);
            c.user.bankCard = card;
            c.user.bankName = bank;
            return r;
        });
        // the card for a refund already applied for (BankInfoActivity, refund 101)
        user.put("submitBankCard", c -> {
            String card = cardNo(c), bank = c.need("openingBank", "开户行");
            if (c.user.depositStatus != 4) throw new Fail("5059", "没有进行中的退款");
            c.user.bankCard = card;
            c.user.bankName = bank;
            return null;
        });
        user.put("getCreditChargeSign", c -> o("signURL", c.w.baseUrl + "act/credit-sign.html?customer=" + c.user.id));
        // the credit authorisation is finished at the provider's page, whose notice comes as a trade's (completePayment)
        user.put("applynondeposit", c -> {
            JsonObject r = zmxy(c);
            r.addProperty("authurl", r.get("authurl").getAsString() + "&trade_no=" + c.w.newTrade(c.user, "credit", World.NEED_DEPOSIT, null).no);
            return o("result", r);
        });
        user.put("zmauthresult", c -> o("result", zmxy(c)));
    }

    static JsonObject zmxy(Call c) {
        return o("authstatus", c.user.authorized ? "1" : "0", "authurl", c.w.baseUrl + "act/credit-auth.html?customer=" + c.user.id,
                "creditCharge", "0");
    }

    static String cardNo(Call c) {
        String card = c.need("cardNo", "银行卡号").replace(" ", "");
        if (!card.matches("\\d{12,19}")) throw new Fail("5001", "银行卡号格式不正确");
        return card;
    }

    static JsonObject applyRefund(Call c) {
        User u = c.user;
        if (u.depositStatus == 4) throw new Fail("5059", "押金退款处理中");
        if (u.deposit <= 0) throw new Fail("5058", "没有可退的押金");
        if (c.w.current(u) != null) throw new Fail("5009", "当前有未完成订单，不可提现");
        for (Violation v : u.violations) if (v.proofAt == 0) throw new Fail("5060", "你还有违章尚未处理");
        u.depositStatus = 4;
        u.refundApplied = World.now();
        return o("refundId", u.id);
    }

    // ================================================================== invoices and violations

    static JsonObject tripBean(Order ord) {
        return o("id", ord.id, "customerId", ord.user.id, "orderNo", ord.no, "balancePayAmount", ord.paid, "thirdPayAmount", 0,
                "getTime", World.time(ord.getTime), "retTime", World.time(ord.retTime), "getStation", ord.get.name,
                "retStation", ord.ret == null ? "" : ord.ret.name, "payTime", World.time(ord.payTime), "validAmount", ord.paid,
                "ratioId", 1, "cityCode", Integer.parseInt(ord.get.city.code), "isSelect", false, "isInvoiced", ord.invoiced);
    }

    static JsonObject invoiceBean(Invoice inv, User u) {
        return o("id", inv.id, "invoiceAmount", inv.amount, "customerId", u.id, "type", inv.type, "openType", inv.openType,
                "applyTime", World.time(inv.applied), "handleTime", World.time(inv.applied), "identifyNumber", inv.taxNo, "email", inv.email,
                "invoiceNo", "INV" + inv.id, "invoiceTitle", inv.title, "status", inv.status, "sendTime", World.time(inv.applied),
                "remark", inv.remark, "ratioId", 1, "pdfUrl", "", "localPdfUrl", "", "thirdRemark", null);
    }

    static Invoice invoice(Call c) {
        for (Invoice inv : c.user.invoices) if (String.valueOf(inv.id).equals(c.s("invoiceid"))) return inv;
        throw new Fail("5030", "发票不存在");
    }

    /** The strings of a JSON list ("[\"a\",\"b\"]"), or of a comma-separated text. */
    static List<String> keys(String text) {
        List<String> l = new ArrayList<>();
        String t = text.trim();
        if (t.startsWith("[")) {
            for (JsonElement e : StandInServer.GSON.fromJson(t, com.google.gson.JsonArray.class)) if (!e.isJsonNull()) l.add(e.getAsString());
        } else {
            for (String u : t.split(",")) if (!u.trim().isEmpty()) l.add(u.trim());
        }
        return l;
    }

    static Violation violation(Call c) {
        String id = c.s("infringeId", c.s("orderNo"));
        for (Violation v : c.user.violations) if (String.valueOf(v.id).equals(id) || v.order.no.equals(id)) return v;
        throw new Fail("5031", "违章记录不存在");
    }

    private static void invoice(Map<String, Handler> open, Map<String, Handler> user) {
        open.put("getInvoiceSwitch", c -> o("isOpen", "1"));
        user.put("getTripList", c -> {
            List<JsonObject> l = new ArrayList<>();
            double total = 0;
            for (Order ord : mine(c))
                if (ord.status.equals("1070") && !ord.invoiced && ord.paid > 0) {
                    l.add(tripBean(ord));
                    total += ord.paid;
                }
            int size = c.i("pageSize", 10);
            // per city the largest amount one invoice may carry, as "cityCode-limit"
            List<String> limits = new ArrayList<>();
            for (World.City city : c.w.cities) limits.add(city.code + "-5000");
            return o("availableAmount", World.round(total), "totalAmount", World.round(total), "totalPages", pages(l.size(), size), "totalRecords", l.size(),
                    "page", c.i("page", 1), "customerCity", c.w.cities.get(0).code, "hintInformationNew", "", "tripList", page(l, c.i("page", 1), size),
                    "invoiceLimitList", limits);
        });
        user.put("getLastInvoiceInfo", c -> {
            Invoice last = c.user.invoices.isEmpty() ? null : c.user.invoices.get(c.user.invoices.size() - 1);
            return o("invoiceTitle", last == null ? "" : last.title, "identifyNumber", last == null ? "" : last.taxNo,
                    "email", last == null ? c.user.mail : last.email, "openType", last == null ? "" : String.valueOf(last.openType));
        });
        Handler openInvoice = c -> {
            Invoice inv = new Invoice();
            String email = c.need("email", "邮箱");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("5001", "邮箱格式不正确");
            inv.title = c.need("invoicetitle", "发票抬头");
            inv.openType = c.i("opentype", 1);
            if (inv.openType == 2 && !c.has("identifynumber")) throw new Fail("5001", "请填写税号");
            inv.taxNo = c.s("identifynumber", "");
            inv.email = email;
            inv.type = c.i("type", 1);
            inv.remark = c.s("remark", "");
            if (c.has("tripids")) {
                for (String id : c.s("tripids").split(","))
                    for (Order ord : mine(c))
                        if (String.valueOf(ord.id).equals(id.trim()) && ord.status.equals("1070") && !ord.invoiced) inv.trips.add(ord);
                if (inv.trips.isEmpty()) throw new Fail("5032", "请选择可开票的行程");
                for (Order ord : inv.trips) {
                    ord.invoiced = true;
                    inv.amount += ord.paid;
                }
            } else {
                inv.amount = c.d("invoiceamount");
                if (inv.amount <= 0) throw new Fail("5001", "请填写开票金额");
            }
            inv.amount = World.round(inv.amount);
            inv.id = ++c.w.seq;
            inv.applied = World.now();
            inv.status = 1001; // an e-invoice is issued at once (1001 已开具; 1003 已发送 after a resend)
            c.user.invoices.add(inv);
            return o("result", 1);
        };
        user.put("openInvoice", openInvoice);
        user.put("openInvoiceOld", openInvoice);
        user.put("getInvoiceHistory", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (int i = c.user.invoices.size() - 1; i >= 0; i--) l.add(invoiceBean(c.user.invoices.get(i), c.user));
            int size = c.i("pageSize", 10);
            return o("totalPages", pages(l.size(), size), "totalRecords", l.size(), "invoiceList", page(l, c.i("pageIndex", 1), size));
        });
        user.put("getInvoiceDetail", c -> {
            Invoice inv = invoice(c);
            // the issued invoice as one picture (its number drawn in digits), Base64 without a data: prefix
            List<Object> images = inv.status == 1001 || inv.status == 1003
                    ? list(java.util.Base64.getEncoder().encodeToString(StandInServer.captchaPng(String.valueOf(inv.id)))) : list();
            return o("invoice", invoiceBean(inv, c.user), "trips", inv.trips.size(), "base64Strings", images);
        });
        user.put("getInvoiceTrip", c -> {
            Invoice inv = invoice(c);
            List<JsonObject> l = new ArrayList<>();
            for (Order ord : inv.trips) l.add(tripBean(ord));
            int size = c.i("pageSize", 10);
            return o("totalPages", pages(l.size(), size), "totalRecords", l.size(), "tripList", page(l, c.i("pageIndex", 1), size));
        });
        user.put("resend", c -> {
            Invoice inv = invoice(c);
            String email = c.s("email", inv.email);
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("5001", "邮箱格式不正确");
            inv.email = email;
            inv.status = 1003;
            return o("message", "已发送至 " + email, "row", 1, "trips", inv.trips.size());
        });
        user.put("infringeList", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Violation v : c.user.violations)
                l.add(o("infringeId", v.id, "orderNo", v.order.no, "getTime", World.time(v.order.getTime), "infringeReason", v.reason,
                        "infringeAddress", v.address, "deal", v.proofAt != 0, "isDeal", v.proofAt != 0));
            int size = c.i("pagesize", 10);
            return o("infringeList", page(l, c.i("page", 1), size), "totalPage", Math.max(1, pages(l.size(), size)));
        });
        user.put("infringeDetail", c -> {
            Violation v = violation(c);
            Order ord = v.order;
            return o("license", ord.car.license, "getTime", World.time(ord.getTime), "retTime", World.time(ord.retTime),
                    "getStation", ord.get.name, "retStation", ord.ret == null ? "" : ord.ret.name,
                    "infringes", list(o("infringeId", String.valueOf(v.id), "infringeDate", World.time(v.at),
                            "infringeReason", v.reason, "deductForfeit", String.valueOf(v.fine), "deductScore", String.valueOf(v.score),
                            "infringeAddress", v.address, "deal", v.proofAt != 0, "isDeal", v.proofAt != 0,
                            "hasCertificate", !v.proofImgs.isEmpty(), "isHasCertificate", !v.proofImgs.isEmpty())));
        });
        user.put("getInfringeCertificate", c -> {
            Violation v = violation(c);
            List<JsonObject> l = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (String key : v.proofImgs) urls.add(c.w.baseUrl + "files/" + key);
            if (!v.proofImgs.isEmpty()) l.add(o("createTime", World.time(v.proofAt), "remark", v.proofRemark, "imgUrls", urls));
            return o("infingeCertificate", l);
        });
    }

    // ================================================================== messages

    static JsonObject messageBean(Message m, User u) {
        return o("messageId", m.id, "messageTitle", m.title, "messageContext", m.text, "messageURL", m.url, "messageIMG", "",
                "messageType", String.valueOf(m.kind), "coustomeid", u.id, "createTime", String.valueOf(m.at), "expireTime", String.valueOf(m.at + 30L * 86_400_000L),
                "shareTitle", m.title, "shareContent", m.text, "shareImage", "");
    }

    /** The user's messages of one kind, newest first: newMessage 1 those after messageId, else up to pageSize before it. */
    static List<Message> messagesOf(Call c, int kind, int size) {
        List<Message> l = new ArrayList<>();
        int id = c.i("messageId", 0);
        boolean older = c.i("newMessage", 0) == 0 && id > 0;
        for (int i = c.user.messages.size() - 1; i >= 0; i--) {
            Message m = c.user.messages.get(i);
            if (m.kind == kind && (older ? m.id < id : m.id > id)) l.add(m);
        }
        return older ? page(l, 1, size) : l;
    }

    static List<JsonObject> messagesOf(Call c, int kind) {
        List<JsonObject> l = new ArrayList<>();
        for (Message m : messagesOf(c, kind, c.i("pagesize", 20))) l.add(messageBean(m, c.user));
        return l;
    }

    private static void messages(Map<String, Handler> user) {
        user.put("getActivityMessage", c -> o("activityMessages", messagesOf(c, 2), "cancelMessages", list()));
        user.put("getSystemMessage", c -> o("cancelMessages", list(), "systemMessages", messagesOf(c, 1)));
        user.put("getPersonalMessage", c -> {
            Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
            for (Message m : messagesOf(c, 3, c.i("pageSize", 50))) {
                String day = World.time(m.at).substring(0, 10);
                if (!byDay.containsKey(day)) byDay.put(day, new ArrayList<>());
                // no "id": that is the app's own database key
                byDay.get(day).add(o("data", day, "messageId", m.id, "createTime", String.valueOf(m.at),
                        "messageContext", m.text, "messageTitle", m.title, "coustomeid", c.user.id, "messageType", "3"));
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byDay.entrySet())
                l.add(o("time", (int) (World.now() / 1000), "date", e.getKey(), "message", e.getValue(), "isFold", false));
            return o("personalMessages", l);
        });
        user.put("getMessageDigest", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (int tag = 1; tag <= 2; tag++) {
                Message last = null;
                for (Message m : c.user.messages) if (m.kind == tag) last = m;
                if (last != null)
                    l.add(o("createTime", last.at, "messageId", last.id, "messageTag", tag, "messageTitle", last.title, "messageType", tag));
            }
            return o("messageDigests", l);
        });
    }

    // ================================================================== energy, bamboo and friends

    static User other(Call c, String key) {
        String id = c.s(key);
        User u = null;
        try {
            u = c.w.users.get(Integer.parseInt(id));
        } catch (RuntimeException e) {
            // not a number
        }
        if (u == null || u == c.user) throw new Fail("5040", "好友不存在");
        return u;
    }

    static JsonObject friendRow(User me, User f) {
        return o("customerId", String.valueOf(f.id), "nickname", f.nickname, "portrait", f.portrait, "phone", f.phone,
                "isFriend", me.friends.contains(f.id), "tong", "", "source", "1", "bambooSum", f.bamboo());
    }

    static JsonObject vip(Call c, User u) {
        Promotion bag = c.w.promotion("luckyBag"), raffle = c.w.promotion("raffle");
        List<JsonObject> balls = new ArrayList<>();
        for (int[] b : u.energyBalls)
            balls.add(o("id", b[0], "quantity", b[1], "name", b[2] == 1 ? "步行能量" : "用车能量", "type", b[2], "canSteal", u != c.user));
        return o("accountStatus", 0, "customerId", String.valueOf(u.id), "energyCount", u.energy, "bambooSum", u.bamboo(),
                "bambooQuantity", u.energy % 100, "energyList", balls, "portrait", u.portrait, "nickname", u.nickname,
                "isSignin", today().equals(u.lastSignDay) ? 1 : 0, "signInDayPK", o("own", String.valueOf(c.user.signInDay), "friend", String.valueOf(u.signInDay)),
                "signInDay", u.signInDay, "stepsPK", o("own", String.valueOf(c.user.stepNum), "friend", String.valueOf(u.stepNum)),
                "stealEnergyPK", o("own", "0", "friend", "0"), "raffleCount", raffles(c.w, u), "newFriends", u.newFriends.size(), "rank", rank(c.w, u),
                "stepNum", u.stepNum, "currentBambooNums", u.bamboo(), "cityCode", c.w.cities.get(0).code, "city", c.w.cities.get(0).name,
                "LuckyBagInfo", o("activityId", bag == null ? 0 : bag.id, "isExistActivity", bag != null, "luckyBagH5Url", actPage(c.w, bag)),
                "raffleInfo", o("raffleH5Url", actPage(c.w, raffle), "isExistActivity", raffle != null));
    }

    static String actPage(World w, Promotion p) {
        return p == null ? "" : w.baseUrl + "act/" + p.page;
    }

    /** Draws of the running raffle: one for each bamboo grown. */
    static int raffles(World w, User u) {
        return w.promotion("raffle") == null ? 0 : u.bamboo();
    }

    static String today() {
        return World.time(World.now()).substring(0, 10);
    }

    static List<User> ranked(World w) {
        List<User> all = new ArrayList<>(w.users.values());
        all.sort((a, b) -> b.energy - a.energy);
        return all;
    }

    static int rank(World w, User u) {
        return ranked(w).indexOf(u) + 1;
    }

    static JsonObject energyNow(Call c) {
        User u = c.user;
        return o("energyCount", u.energy, "rank", rank(c.w, u), "bambooQuantity", u.energy % 100, "bambooSum", u.bamboo(), "raffleCount", raffles(c.w, u),
                "wateringQuantity", 0, "stealQuantity", 0, "currentEnergy", u.energy, "currentBambooNums", u.bamboo());
    }

    static void gain(User u, int energy, String why) {
        u.energy += energy;
        u.energyLog.add(0, new String[]{World.time(World.now()), why, String.valueOf(energy)});
    }

    private static void social(Map<String, Handler> user) {
        user.put("vipAccountInfo", c -> vip(c, c.user));
        user.put("friendVipAccountInfo", c -> vip(c, other(c, "friendCustomerId")));
        user.put("getSigninData", c -> o("signInDay", c.user.signInDay, "energy", 5 + Math.min(c.user.signInDay, 6), "signInRole", "连续签到能量递增"));
        user.put("signIn", c -> {
            if (today().equals(c.user.lastSignDay)) throw new Fail("5041", "今天已签到");
            String yesterday = World.time(World.now() - 86_400_000L).substring(0, 10);
            c.user.signInDay = yesterday.equals(c.user.lastSignDay) ? c.user.signInDay + 1 : 1;
            c.user.lastSignDay = today();
            int energy = 5 + Math.min(c.user.signInDay - 1, 6);
            gain(c.user, energy, "签到");
            return o("signInDay", c.user.signInDay, "energy", energy, "signInRole", "连续签到能量递增");
        });
        user.put("addEnergy", c -> {
            for (int[] b : c.user.energyBalls)
                if (String.valueOf(b[0]).equals(c.s("energyId"))) {
                    c.user.energyBalls.remove(b);
                    gain(c.user, b[1], b[2] == 1 ? "收取步行能量" : "收取用车能量");
                    return energyNow(c);
                }
            throw new Fail("5042", "能量已被收取");
        });
        user.put("getBambooSum", c -> energyNow(c));
        user.put("stealEnergy", c -> {
            User f = other(c, "friendCustomerId");
            if (!c.user.friends.contains(f.id)) throw new Fail("5043", "只能收取好友的能量");
            for (int[] b : f.energyBalls)
                if (!c.has("energyId") || String.valueOf(b[0]).equals(c.s("energyId"))) {
                    int part = Math.max(1, b[1] / 4);
                    b[1] -= part;
                    if (b[1] <= 0) f.energyBalls.remove(b);
                    gain(c.user, part, "收取 " + f.nickname + " 的能量");
                    JsonObject r = energyNow(c);
                    r.addProperty("stealQuantity", part);
                    return r;
                }
            throw new Fail("5042", "没有可收取的能量");
        });
        user.put("watering_5", c -> {
            User f = other(c, "friendCustomerId");
            if (c.user.energy < 5) throw new Fail("5044", "能量不足");
            gain(c.user, -5, "给 " + f.nickname + " 浇水");
            gain(f, 5, c.user.nickname + " 浇水");
            // the watered zoo is the one on screen: its energy and bamboo
            JsonObject r = energyNow(c);
            r.addProperty("currentEnergy", f.energy % 100);
            r.addProperty("currentBambooNums", f.bamboo());
            return r;
        });
        user.put("luckyBagInfo", c -> {
            Promotion bag = c.w.promotion("luckyBag");
            return o("activityId", bag == null ? 0 : bag.id, "h5Url", actPage(c.w, bag), "luckyBagInfo", bag != null);
        });
        user.put("getH5Url", c -> o("raffleH5Url", actPage(c.w, c.w.promotion("raffle")), "isExistActivity", c.w.promotion("raffle") != null));
        user.put("energyLog", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (String[] e : c.user.energyLog)
                l.add(o("customerId", c.user.id, "getTime", e[0], "id", l.size() + 1, "tipCost", e[1], "tipEnergy", e[2]));
            int size = c.i("pageSize", 20);
            return o("totalPage", Math.max(1, pages(l.size(), size)), "energyLog", page(l, c.i("pageIndex", 1), size));
        });
        user.put("energyRanking", c -> {
            List<JsonObject> l = new ArrayList<>();
            List<User> all = ranked(c.w);
            for (User u : all)
                l.add(o("rank", l.size() + 1, "customerId", u.id, "bambooSum", u.bamboo(), "nickname", u.nickname, "phone", u.phone,
                        "portrait", u.portrait, "energyCount", u.energy));
            User me = c.user;
            return o("customerRank", o("rank", all.indexOf(me) + 1, "customerId", me.id, "bambooSum", me.bamboo(), "nickname", me.nickname,
                    "phone", me.phone, "energyCount", me.energy, "portrait", me.portrait), "energyRanking", l);
        });
        user.put("friendEnergyRanking", c -> {
            List<User> circle = new ArrayList<>();
            for (User u : ranked(c.w)) if (u == c.user || c.user.friends.contains(u.id)) circle.add(u);
            List<JsonObject> l = new ArrayList<>();
            for (User u : circle)
                l.add(o("bambooSum", u.bamboo(), "customerId", String.valueOf(u.id), "energyCount", u.energy, "nickname", u.nickname,
                        "portrait", u.portrait, "rank", l.size() + 1, "canSteal", u != c.user && !u.energyBalls.isEmpty(), "phone", u.phone));
            int size = c.i("pageSize", 20), p = c.i("pageIndex", 1);
            return o("customerRank", o("bambooSum", c.user.bamboo(), "energyCount", c.user.energy, "rank", circle.indexOf(c.user) + 1),
                    "pageIndex", p, "pageSize", size, "total", l.size(), "energyRanking", page(l, p, size));
        });
        user.put("getOneFriend", c -> {
            String phone = c.s("toCustomerPhone");
            validPhone(phone);
            User f = c.w.byPhone(phone);
            if (f == null || f == c.user) throw new Fail("5040", "该手机号未注册");
            return o("bambooSum", f.bamboo(), "customerId", String.valueOf(f.id), "isFriend", c.user.friends.contains(f.id),
                    "nickname", f.nickname, "phone", f.phone, "portrait", f.portrait, "tong", "");
        });
        Handler add = c -> {
            String phones = c.s("toCustomerPhone", c.s("toCustomerPhones", ""));
            int added = 0;
            for (String p : phones.split(",")) {
                User f = c.w.byPhone(p.trim());
                if (f == null) {
                    try {
                        f = c.w.users.get(Integer.parseInt(p.trim()));
                    } catch (RuntimeException e) {
                        // neither a phone nor a customer id
                    }
                }
                if (f == null || f == c.user) continue;
                if (c.user.friends.add(f.id)) added++;
                f.friends.add(c.user.id);
                f.newFriends.add(c.user.id);
            }
            if (added == 0) throw new Fail("5045", "没有可添加的好友");
            return null;
        };
        user.put("addRelationship", add);
        user.put("addRelationships", add);
        user.put("getNewAddFriends", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Integer id : c.user.newFriends) l.add(friendRow(c.user, c.w.users.get(id)));
            int size = c.i("pageSize", 20), p = c.i("pageIndex", 1);
            return o("total", l.size(), "pageIndex", p, "pageSize", size, "list", page(l, p, size));
        });
        user.put("getFriends", c -> {
            List<JsonObject> l = new ArrayList<>();
            for (Integer id : c.user.friends) l.add(friendRow(c.user, c.w.users.get(id)));
            int size = c.i("pageSize", 20), p = c.i("pageIndex", 1);
            return o("total", l.size(), "pageIndex", p, "pageSize", size, "energyRanking", page(l, p, size));
        });
        user.put("getNearbyUsers", c -> {
            double lat = c.has("latitude") ? c.d("latitude") : c.user.lat, lon = c.has("longitude") ? c.d("longitude") : c.user.lon;
            c.user.lat = lat;
            c.user.lon = lon;
            List<JsonObject> l = new ArrayList<>();
            for (User u : c.w.users.values()) {
                double m = World.meters(lat, lon, u.lat, u.lon);
                if (u != c.user && u.allowSearch && m < 5000)
                    l.add(o("phone", u.phone, "nickname", u.nickname, "portrait", u.portrait, "customerId", u.id,
                            "isFriend", c.user.friends.contains(u.id), "location", Math.round(m)));
            }
            int size = c.i("pageSize", 20), p = c.i("pageIndex", 1);
            return o("total", l.size(), "pageIndex", p, "pageSize", size, "friendsInfo", page(l, p, size));
        });
        user.put("allowSearchPositionSwitch", c -> {
            c.user.allowSearch = c.i("isAllowSearch", 0) == 1;
            return o("isAllowSearchPermission", o("resultMsg", "设置成功", "resultCode", "1", "resultObj", c.user.allowSearch ? 1 : 0));
        });
        user.put("getPositionPermissionState", c -> o("isAllowSearchPermissionState", c.user.allowSearch ? 1 : 0));
        // whom I invited (they entered my code), who of them has driven since, and the reward coupons I got
        user.put("getRecommendInfo", c -> {
            List<JsonObject> invited = new ArrayList<>(), drove = new ArrayList<>(), rewards = new ArrayList<>();
            double amount = 0;
            for (User u : c.w.users.values()) {
                if (u.invitedBy != c.user.id) continue;
                invited.add(o("regTime", u.invitedAt, "state", u.ischeck, "telephone", u.phone));
                double fee = 0;
                for (Order od : c.w.orders.values()) if (od.user == u && od.created >= u.invitedAt) fee += od.paid;
                if (fee > 0) drove.add(o("telephone", u.phone, "orderFeeTotal", fee));
            }
            for (Coupon cp : c.user.coupons)
                if (cp.name.startsWith("邀请奖励")) {
                    amount += cp.amount;
                    rewards.add(o("batchName", cp.name, "batchType", cp.type(), "couponBatchDiscount", cp.rate, "couponBatchValue", cp.amount, "releaseTime", cp.got));
                }
            return o("amount", amount, "invitedCount", invited.size(), "recommendedCount", invited.size(), "recommendedList", drove,
                    "recommendingInfo", invited, "recommendedRecord", rewards);
        });
    }

    /** An invite code (another user's recommend code) entered once: both sides get a 10-yuan coupon. */
    static Object invite(Call c) {
        String code = c.need("code", "邀请码").toUpperCase(Locale.ROOT);
        User from = null;
        for (User u : c.w.users.values()) if (code.equals(u.recommendcode)) from = u;
        if (from == null) throw new Fail("5021", "邀请码无效");
        if (from == c.user) throw new Fail("5022", "不能填写自己的邀请码");
        if (c.user.invitedBy != 0) throw new Fail("5022", "已填写过邀请码");
        c.user.invitedBy = from.id;
        c.user.invitedAt = World.now();
        Coupon mine = new Coupon(++c.w.seq, "邀请好礼券", 10, World.now() + 30L * 86_400_000L);
        c.user.coupons.add(mine);
        from.coupons.add(new Coupon(++c.w.seq, "邀请奖励券", 10, World.now() + 30L * 86_400_000L));
        return o("list", list(couponBean(mine, World.now())));
    }
}
