/*
 * Static helpers for a car-rental client: reading and writing the current order and vehicle-key
 * cache in SharedPreferences, reading the logged-in user, building coupon condition text,
 * formatting money, durations and dates, and doing decimal arithmetic through BigDecimal. The
 * current order is stored as JSON under "proceedingorderbean" by cacheProceedingOrder. Every order
 * and vehicle getter reads it back through getProceedingOrder, getCachedObject and parseJson.
 * clearOrderCache writes empty strings, which Gson parses to null, so after a clear those getters
 * fall back to 0 or "". User values come from UserManager.getUser() and are read again on each
 * call.
 */
package com.pridatra.usecar.app.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.OrderBean;
import com.pridatra.usecar.mvp.model.entity.carControl.VkeyResponse;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 业务工具类
 */
public class BusinessUtils {
    /**
     * 清空一些订单缓存信息
     */
    public static void clearOrderCache(){
        // Empty strings rather than removed keys: parseJson turns "" into null, so
        // getProceedingOrder and getVkeyBody return null and the order getters return their
        // defaults.
        SharedPreferencesUtils.getInstance().putString("proceedingorderbean","");
        SharedPreferencesUtils.getInstance().putString("order_details","");
        SharedPreferencesUtils.getInstance().putString("vkeyresponse","");
    }

    public static void cacheProceedingOrder(OrderBean orderBean){
        // A null order serialises to "" through toJson, which leaves the cache in the same state
        // as clearOrderCache.
        SharedPreferencesUtils.getInstance().putString("proceedingorderbean",toJson(orderBean));
    }

    public static String getCustomerIdText(){
        UserBean user = UserManager.getUser();
        // A customer id of 0 counts as no user, so the text is "" rather than "0".
        if(user == null  || user.getCustomerid() == 0){
            return "";
        }
        return String.valueOf(user.getCustomerid());
    }

    public static OrderBean getProceedingOrder(){
        // Nothing is held in memory: each call re-reads the preference and parses it again, so
        // callers see the latest cached order.
        return getCachedObject("proceedingorderbean",OrderBean.class);
    }

    public static String getEncryptedCustomerId(){
        // Same no-user rule as getCustomerIdText; otherwise the decimal id string is passed to
        // CryptoUtils.encrypt with a fixed salt.
        UserBean user = UserManager.getUser();
        if(user == null  || user.getCustomerid() == 0){
            return "";
        }
        //将customerid转为字符串后用加密盐进行加密
        return CryptoUtils.encrypt(String.valueOf(user.getCustomerid()),"SALT_PLACEHOLDER");
    }
    public static int getOrderId(){
        // With no cached order this returns 0, the same value as getCustomerId with no user, so 0
        // means "none" to callers.
        OrderBean proceedingOrder = getProceedingOrder();
        if(proceedingOrder == null ){
            return 0;
        }
        return proceedingOrder.getOrderId();
    }
    public static String getOrderNo(){
        OrderBean proceedingOrder = getProceedingOrder();
        if(proceedingOrder == null ){
            return "";
        }
        return proceedingOrder.getOrderNo();
    }

    /**
     * 获取订单当前状态
     * @return
     */
    public static String getOrderStatus(){
        OrderBean proceedingOrder = getProceedingOrder();
        if(proceedingOrder == null ){
            return "";
        }
        return proceedingOrder.getOrderStatus();
    }

    /**
     * 根据订单当前状态获取路由状态码，状态码含义见getStatusName
     * @return
     */
    @MainActivity.RouteMarker
    public static int getOrderStatusCode(){
        // A missing order or an empty status maps to 1, the default route in getStatusName, while
        // any other unknown status maps to 0.
        OrderBean proceedingOrder = getProceedingOrder();
        if(proceedingOrder == null  || TextUtils.isEmpty(proceedingOrder.getOrderStatus())){
            return 1;
        }
        //1010->4,1030->5,1050->6,1093->3,else-> 0
            int route = 0;
            // Example: a cached status "1030" yields 5, which getStatusName names as the
            // vehicle-control state, and "1070" falls through and keeps route 0.
            switch (proceedingOrder.getOrderStatus()){
                case "1010":
                    route = 4;
                    break;
                case "1030":
                    route = 5;
                    break;
                case "1050":
                    route = 6;
                    break;
                case "1093":
                    route = 3;
                    break;
            }

        return route;
    }

    /**
     * 获取用户登录唯一凭证
     */
    public static String getSessionKey(){
        UserBean user = UserManager.getUser();
        // Unlike getCustomerIdText, a user who has a null session key returns that null.
        if(user == null ) return "";
        return user.getSessionkey();
    }

    /**
     * 获取缓存的用户所有图片
     * @return
     */
    @androidx.annotation.NonNull
    private static List<String> getCachedImageUrls (){
        // Order is fixed as ID front, ID back, driving licence front, driving licence back; empty
        // entries are skipped, so the list can be empty but is never null.
        List<String> imgUrls = new ArrayList<>();

        String id_up_img_url = SharedPreferencesUtils.getInstance().getString("id_up_img_url","");
        String id_back_img_url = SharedPreferencesUtils.getInstance().getString("id_back_img_url","");
        String driver_up_img_url = SharedPreferencesUtils.getInstance().getString("driver_up_img_url","");
        String driver_back_img_url = SharedPreferencesUtils.getInstance().getString("driver_back_img_url","");

        if(!TextUtils.isEmpty(id_up_img_url)) {
            imgUrls.add(id_up_img_url);
        } if(!TextUtils.isEmpty(id_back_img_url)) {
            imgUrls.add(id_back_img_url);
        } if(!TextUtils.isEmpty(driver_up_img_url)) {
            imgUrls.add(driver_up_img_url);
        } if(!TextUtils.isEmpty(driver_back_img_url)) {
            imgUrls.add(driver_back_img_url);
        }
        return imgUrls;
    }

    /**
     * 返回当前车辆id
     * @return
     */
    public static int getVehicleId2(){
        OrderBean proceedingOrder = getProceedingOrder();
        // Both the order and its vehicle must exist before the id is read; either missing gives 0.
        if(proceedingOrder == null  || proceedingOrder.getVehicle() == null){
            return 0;
        }
        return proceedingOrder.getVehicle().getVehicleId();
    }

    /**
     * 返回当前车辆类型
     * @return
     */
    public static String getVehicleType2(){
        OrderBean proceedingOrder = getProceedingOrder();
        // Three levels are checked because the type text sits on a nested vehicle-type object
        // inside the vehicle.
        if(proceedingOrder == null  || proceedingOrder.getVehicle() == null || proceedingOrder.getVehicle().getVehicleType() == null){
            return "";
        }
        return proceedingOrder.getVehicle().getVehicleType().getVehicleType();
    }


    /**
     * 获取缓存的vkeyresponse中的BodyBean
     * @return
     */
    public static VkeyResponse.BodyBean getVkeyBody(){
        // The "vkeyresponse" preference is parsed straight into the body type rather than the
        // whole response, so it must hold the body's JSON; it returns null after clearOrderCache.
        return parseJson(VkeyResponse.BodyBean.class,SharedPreferencesUtils.getInstance().getString("vkeyresponse", ""));

    }
    /**
     * 获取customerId
     */
    public static int getCustomerId(){
        UserBean user = UserManager.getUser();
        // Returns the raw id, with 0 when no user is logged in.
        if(user == null ) return 0;
        return user.getCustomerid();
    }

    /**
     * 秒数转小时分
     * @param seconds
     * @return
     */
    public static String formatHoursMinutes(int seconds){
        StringBuilder time = new StringBuilder();
        // Hours appear only when at least one; minutes under ten are padded, so 3660 seconds gives
        // "1小时01分" and 1500 seconds gives "25分".
        int hours = seconds / 60 / 60;
        if(hours >= 1){
            time.append(hours+"小时");
        }
        int minutes = seconds / 60 % 60;
        if(minutes == 0){
            time.append("01分");
        }else if(minutes > 0 && minutes < 10) {
            time.append("0" + minutes + "分");
        }else{
            time.append(minutes + "分");
        }
        return time.toString();
    }

    /**
     * 2009-07-21 to 20090721
     * @param startDate
     * @return
     */
    public static long parseCompactDate(String startDate) {
        // Only the first three dash-separated parts are joined, so "2009-07-21" gives 20090721;
        // fewer than three parts gives 0, and non-digit parts make Long.parseLong throw
        // NumberFormatException.
        String[] startDateSplit = startDate.split("-");
        if(startDateSplit.length < 3) return 0;
        StringBuilder startDateBuilder = new StringBuilder();
        startDateBuilder.append(startDateSplit[0]);
        startDateBuilder.append(startDateSplit[1]);
        startDateBuilder.append(startDateSplit[2]);
        return Long.parseLong(startDateBuilder.toString());
    }

    /**
     * 时间戳转yyyyMMdd
     * @param beginDate
     * @return
     */
    public static String formatCompactDate(String beginDate) {
        // The input is epoch milliseconds as text; the first ten characters of the formatted
        // "yyyy-MM-dd HH:mm" string are the date, and removing the dashes gives "yyyyMMdd".
        String startTime = DateUtils2.formatMillis(Long.parseLong(beginDate), new SimpleDateFormat("yyyy-MM-dd HH:mm")).substring(0, 10);
        return startTime.replace("-", "");
    }

    /**
     * double转百分数
     * @param percent
     * @return
     */
    public static String formatPercent(double percent){
        StringBuilder sb = new StringBuilder();
        // The cast truncates toward zero instead of rounding, so 0.155 gives "15%" and -0.155
        // gives "-15%".
        sb.append((int)(percent * 100));
        sb.append("%");
        return sb.toString();
    }

    /**
     * 正则判断金额输入是否合法
     * @param inputMoney
     * @return
     */
    public static boolean isValidAmount(String inputMoney) {
        // Accepts a whole number without a leading zero, or a single 0, followed optionally by a
        // dot and up to two digits: "0", "12", "12." and "12.34" pass, while "012", ".5" and
        // "12.345" fail.
        String regexpMobile = "^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$";
        Pattern pMobie = Pattern.compile(regexpMobile);
        Matcher mMobie = pMobie.matcher(inputMoney);
        if (!mMobie.matches()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取SharedPreferencesUtils中缓存json字符串中的object
     * @param key
     * @param classType
     * @param <T>
     * @return
     */
    public static <T> T getCachedObject(String key,Class<T> classType){
        // A missing key reads as "" and so yields null, the same as a cleared key.
        String proceedingOrder = SharedPreferencesUtils.getInstance().getString(key, "");
        return parseJson(classType, proceedingOrder);
    }

    /**
     * 向上取整到分
     * @param value
     * @return
     */
    public static double ceilToCents(double value){
        // Scaling goes through multiplyDecimal so that binary error cannot push a value past the
        // next cent: 1.1 times 100 in plain double arithmetic is 110.00000000000001, which would
        // ceil to 1.11, while the decimal product 110 keeps 1.1; 12.341 still becomes 12.35.
        return Math.ceil(BusinessUtils.multiplyDecimal(value,100d)) / 100;
    }

    /**
     * 秒转时分秒
     * @param time 秒
     * @return 格式化后的xx天xx小时xx分xx秒
     */
    public static String formatDurationWithDays(int time){
        StringBuilder sb = new StringBuilder();
        // The largest non-zero unit picks the format, and smaller units are printed even when
        // zero: 90061 gives "1天1小时1分钟1秒", 3600 gives "1小时0分钟0秒", and 0 gives "".
        int hour  = time  / 3600;
        int second_hour = hour %24;
        int day = hour /24;
        int minute = time / 60 % 60;
        int second  = time % 60;

        String returnTime = sb.toString();
        if(day!=0){
            returnTime = day+"天"+second_hour+"小时"+minute+"分钟"+second+"秒";
        }else{
            if(second_hour!=0){
                returnTime = second_hour+"小时"+minute+"分钟"+second+"秒";
            }else{
                if(minute!=0){
                    returnTime = minute+"分钟"+second+"秒";
                }else{
                    if(second!=0){
                        returnTime = second+"秒";
                    }
                }
            }

        }
        return returnTime;
    }

    /**
     * 时间戳转yyyy.MM.dd HH:mm
     * @param beginDate
     * @return
     */
    public static String formatDottedDateTime(String beginDate) {
        return DateUtils2.formatMillis(Long.parseLong(beginDate), new SimpleDateFormat("yyyy.MM.dd HH:mm"));
    }

    /**
     * 时间戳转MM.dd HH:mm
     * @param beginDate
     * @return
     */
    public static String formatShortDateTime(String beginDate) {
        return DateUtils2.formatMillis(Long.parseLong(beginDate), new SimpleDateFormat("MM.dd HH:mm"));
    }


    /**
     * 获取优惠券使用时间
     * @param condition
     * @return
     */
    public static  String describeUsageTime(CouponsBean.ConditionBean condition){
        // Null condition or a blank built result both give "不限".
        String usageTime = "不限";
        if(condition == null ) return usageTime;
        int status = condition.getLimitTimePeriodStatus();
        StringBuilder sb = new StringBuilder();
        // Status 1 adds the weekdays and, only when the end hour is non-zero, a range such as
        // "8:00 至 20:00"; status 2 trims the weekday text, which must then be non-null, and puts
        // each space-separated part on its own line; other statuses build nothing.
        switch (status){
            case 0:
                sb.append("不限");
                break;
            case 1:
                sb.append(condition.getLimitTimeEnableWeekdays());
                sb.append(" ");
                if(condition.getLimitTimePeriodEnd() != 0) {
                    sb.append(condition.getLimitTimePeriodBegin());
                    sb.append(":00 至 ");
                    sb.append(condition.getLimitTimePeriodEnd());
                    sb.append(":00");
                }
                break;
            case 2:
                sb.append(condition.getLimitTimeEnableWeekdays().trim().replace(" ","\n"));
                break;
            default:
                break;
        }
        String result = sb.toString();
        if(!TextUtils.isEmpty(result.trim())){
            usageTime = result;
        }

        return usageTime;
    }

    /**
     * 加减，保留2位小数点，大于0的加号，小于0为减号，
     * @param value
     * @return
     */
    public static String formatSignedMoney(double value){
        // The sign is chosen here and the magnitude is formatted with two fixed decimals, so 12.5
        // gives "+￥12.50" and -3 gives "-￥3.00", using the full-width currency sign U+FFE5.
        String money = formatMoneyFixed(Math.abs(value));

        if(value>0){
            return "+\uFFE5"+money;
        }else{
            return "-\uFFE5"+money;
        }
    }

    /**
     * 取4位小数，纯计算用，四舍五入
     * @param value
     * @return
     */
    public static double roundTo4(double value){
        // BigDecimal.valueOf starts from the double's shortest decimal string, so rounding half-up
        // acts on the digits a user would see; 1.23456 gives 1.2346.
        BigDecimal b = BigDecimal.valueOf(value);
        double f = b.setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f;
    }

    /**
     * 秒转时分秒
     * @param amount 秒
     * @return 格式化后的xx时xx分xx秒
     */
    public static String formatDriveTime(String amount){
        // Same layout as formatDurationWithDays, but the seconds arrive as text, and non-numeric
        // text makes Integer.parseInt throw NumberFormatException.
        int time = Integer.parseInt(amount);
        StringBuilder sb = new StringBuilder();
        int hour  = time  / 3600;
        int second_hour = hour %24;
        int day = hour /24;
        int minute = time / 60 % 60;
        int second  = time % 60;

        String returnTime = sb.toString();
        if(day!=0){
            returnTime = day+"天"+second_hour+"小时"+minute+"分钟"+second+"秒";
        }else{
            if(second_hour!=0){
                returnTime = second_hour+"小时"+minute+"分钟"+second+"秒";
            }else{
                if(minute!=0){
                    returnTime = minute+"分钟"+second+"秒";
                }else{
                    if(second!=0){
                        returnTime = second+"秒";
                    }
                }
            }

        }
        return returnTime;
    }

    /**
     * json字符串转成object
     * @param classType
     * @param json
     * @param <T>
     * @return
     */
    public static <T> T parseJson(Class<T> classType, String json){
        // A new Gson is built on each call; Gson returns null for a null or empty string, which is
        // what lets cleared cache keys read as null.
        Gson gson = new Gson();
        return gson.fromJson(json, classType);
    }

    /**
     * 格式化为带小数点的金额
     * @param money
     * @return
     */
    public static String formatMoney(double money){
        //四舍五入类型  两位小数
        BigDecimal b = BigDecimal.valueOf(money);
        // Rounding happens in BigDecimal before formatting, and the "0.##" pattern then drops
        // trailing zeros: 12.345 gives "12.35", 12.5 gives "12.5", and 12.0 gives "12"; the
        // decimal separator follows the default locale.
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat moneyFormat = new DecimalFormat("0.##");
        return moneyFormat.format(f);
    }


    /**
     * 取3位小数
     * @param value
     * @return
     */
    public static double roundTo3(double value){

        // Math.round rounds halves toward positive infinity and returns a long, so 2.71828 becomes
        // 2718 and then 2.718.
        double f = Math.round(value * 1000) / 1000.0;
        return f;
    }

    /**
     * object转成json字符串
     * @param object
     * @param <T>
     * @return
     */
    public static <T> String  toJson(T object){
        // Null maps to "" instead of Gson's "null" text, so caching a null object gives the
        // cleared state.
        if(object == null){
            return "";
        }else{
            Gson gson = new Gson();//转换器
            return gson.toJson(object);//转换
        }
    }

    /**
     * 取分
     * @param money
     * @return
     */
    public static double roundToCents(double money){
        // Going through valueOf means 2.675 rounds to 2.68, because its decimal string is exactly
        // "2.675", whereas the binary value of the double sits just below it.
        BigDecimal b = BigDecimal.valueOf(money);
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return f;
    }

    /**
     * 将订单状态转成描述
     * @param order
     * @return
     */
    public static String describeOrderState(OrderBean order){
        int transCode = -1;
        // Switching on a String throws NullPointerException for a null status, so the order and
        // its status must be present; only 1010, 1030, 1050 and 1091 produce a label, and all
        // other codes give "".
        switch (order.getOrderStatus()) {
            case "1010":
                transCode = 0;
                break;
            case "1030":
                transCode = 1;
                break;
            case "1050":
                transCode = 2;
                break;
            case "1070":
                transCode = 3;
                break;
            case "1091":
                transCode = 4;
                break;
            case "1092":
                transCode = 5;
                break;
            default:
                transCode = -1;
                break;
        }
        String orderStatus = "";
        switch (transCode) {
            case 0:
                orderStatus = "待取车";
                break;
            case 1:
                orderStatus = "用车中";
                break;
            case 2:
                orderStatus = "待结算";
                break;
            case 4:
                orderStatus = "已取消";
                break;
            default:
                break;
        }
        return orderStatus;
    }


    /**
     * 保留两位小数，四舍五入
     * @param value
     * @return
     */
    public static float roundFloat2 (float value){
        // The float product is rounded to an int, so 3.14159f gives 314 and then 3.14; products
        // beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return Math.round(value * 100) / 100f;
    }



    /**
     * float格式化为字符串，最多2位小数
     * @param value
     * @return
     */
    public static String formatFloat(float value){
        // Both fraction digits are optional, so 70f prints as "70" and 70.5f as "70.5"; this is
        // how coupon thresholds are shown.
        String pattern = "#.##";
        DecimalFormat d = new DecimalFormat(pattern);

        return d.format(value);
    }





    /**
     * double保留两位小数，四舍五入
     * @param value
     * @return
     */
    public static double roundDouble2 (double value){
        // The long-based counterpart of roundFloat2 for doubles: 2.346 becomes 234.6, rounds to
        // 235, and gives 2.35.
        return Math.round(value * 100) / 100.0;
    }

    /**
     * 时间戳转yyyy-MM-dd
     * @param startDate
     * @param endDate
     * @return
     */
    public static String formatDateRange(String startDate,String endDate){
        StringBuilder sb = new StringBuilder();
        // Both ends go through DateUtils.formatTimestampString with the same pattern and are
        // joined with " 至 ".
        sb.append(DateUtils.formatTimestampString(startDate,"yyyy-MM-dd"));
        sb.append(" 至 ");
        sb.append(DateUtils.formatTimestampString(endDate,"yyyy-MM-dd"));
        return sb.toString();
    }

    /**
     * yyyy-MM-dd HH:mm:ss to MM-dd  HH:mm
     * @param beginDate
     * @return
     */
    public static String formatMonthDayTime(String beginDate) {
        //yyyy-MM-dd HH:mm:ss to MM-dd HH:mm
        ArrayList<String> strings = new ArrayList<>();
        // The splits on "-" and ":" must leave at least five trimmed pieces, or the get(4) below
        // throws IndexOutOfBoundsException.
        String[] split = beginDate.split("-");

        for (String s : split) {
            String[] split1 = s.split(":");
            for (String s1 : split1) {
                strings.add(s1.trim());
            }
        }

        //[2019, 06, 03, 18, 08, 04]
        StringBuilder sb = new StringBuilder();
        sb.append(strings.get(1));
        sb.append("-");
        sb.append(strings.get(2));
        sb.append("  ");
        sb.append(strings.get(3));
        sb.append(":");
        sb.append(strings.get(4));

        return sb.toString();
    }

    public static String describeCouponScope(String city,CouponsBean.ConditionBean condition,String maxDiscount,boolean canBeUsedRepeatedly ){
        StringBuilder sb = new StringBuilder();

        // Only the exact text "全国" gets the nationwide wording; any other city, including null, is
        // printed after "限 ".
        if("全国".equals(city)){
            sb.append("全国通用 ");
        }else{
            sb.append("限 ");
            sb.append(city);
            sb.append(" ");
        }

        // With no condition the text stops after the city part, so no time, threshold or cap is
        // shown.
        if(condition == null) return sb.toString();

        int limitTimePeriodStatus = condition.getLimitTimePeriodStatus();
        // Status 1 shows the weekdays plus an hour range such as "8-20时 " when the end hour is
        // non-zero; status 2 refers the user to the details, and other values add nothing.
        switch (limitTimePeriodStatus){
            case 0:
                sb.append("使用时间不限 ");
                break;
            case 1:
                sb.append(condition.getLimitTimeEnableWeekdays());
                sb.append(" ");
                if(condition.getLimitTimePeriodEnd() != 0){
                    sb.append(condition.getLimitTimePeriodBegin());
                    sb.append("-");
                    sb.append((condition.getLimitTimePeriodEnd()));
                    sb.append("时 ");
                }
                break;
            case 2:
                sb.append("使用时间见详情 ");
                break;
            default:
                break;
        }

        // Example: city "上海", status 1, weekdays "周一至周五", hours 8 to 20, threshold 70, cap "100",
        // repeatable true gives "限 上海 周一至周五 8-20时 满70元使用 最高抵扣100元".
        if(condition.getOrderAcountLowerLimit() != 0){
            sb.append("满");
            sb.append(formatFloat(condition.getOrderAcountLowerLimit()));
            sb.append("元");
            sb.append("使用 ");
        }

        // The cap is shown only when it is non-empty and the coupon can be used repeatedly.
        if(!TextUtils.isEmpty(maxDiscount) && canBeUsedRepeatedly){
            sb.append("最高抵扣");
            sb.append(maxDiscount);
            sb.append("元");
        }
        return sb.toString();
    }

    /**
     * 乘10
     * @param value
     * @return
     */
    public static String scaleByTen(float value){
        // The product is a float printed by Float.toString, so 9f gives "90.0" rather than "90".
        return String.valueOf(value*10);
    }

    /**
     * 日期格式化，2019-08-01格式调整为2019/08/01
     * @param expireDate
     * @return
     */
    public static String formatDateSlashes(String expireDate)
    {
        // Anything after the first ten characters, such as a time part, is cut off: "2019-08-01
        // 10:00" gives "2019/08/01", and input shorter than ten characters gives "".
        if(expireDate.length() < 10) return "";
        expireDate = expireDate.substring(0,10);
        String[] eds = expireDate.trim().split("-");
        if(eds.length < 3) return "";
        return eds[0]+"/"+eds[1]+"/"+eds[2];
    }

    /**
     * 解析日期，转为今天、昨天或x年x月x日
     * @param beginDate
     * @return
     */
    public static String formatRelativeDate(String beginDate){
        ArrayList<String> strings = new ArrayList<>();
        // The input must be a date-only "yyyy-MM-dd", because midnight is appended to it before
        // parsing; "2019-06-03" gives year 2019, month 6 and day 3.
        String[] split = beginDate.split("-");

        for (String s : split) {
            String[] split1 = s.split(":");
            for (String s1 : split1) {
                strings.add(s1.trim());
            }
        }

        //[2019, 06, 03, 18, 08, 04]
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int year = Integer.valueOf(strings.get(0));
        int month = Integer.valueOf(strings.get(1));
        int day = Integer.valueOf(strings.get(2));
        // The age is measured from local midnight of that date, so a date within the last 24 hours
        // is "今天"; older dates show without leading zeros, as "6月3日" in the current year or
        // "2018年6月3日" in an earlier one.
        long messageTime = DateUtils2.parseMillis(beginDate + " 00:00:00");
        long backTimeInMills = System.currentTimeMillis() - messageTime;
        if (backTimeInMills < 24 * 60 * 60 * 1000) {
            return "今天";
        }
        if (backTimeInMills > 24 * 60 * 60 * 1000
                &&
                backTimeInMills < 24 * 60 * 60 * 1000 * 2) {
            return "昨天";
        }
        if (year != currentYear) {
            StringBuilder sb = new StringBuilder();
            sb.append(year);
            sb.append("年");
            sb.append(month);
            sb.append("月");
            sb.append(day);
            sb.append("日");

            return sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(month);
            sb.append("月");
            sb.append(day);
            sb.append("日");
            return sb.toString();
        }
    }

    /**
     * 格式化为带小数点的金额，四舍五入，最多两位小数
     * @param money
     * @return
     */
    public static String formatAmount(double money){
        // Same rounding and pattern as formatMoney: 3.456 gives "3.46" and 3.0 gives "3".
        BigDecimal b = BigDecimal.valueOf(money);
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat moneyFormat = new DecimalFormat("0.##");
        return moneyFormat.format(f);
    }

    /**
     * float格式化到两位小数，四舍五入
     * @param money
     * @return
     */
    public static String formatFloatMoneyFixed(float money){
        // The float is widened to double before valueOf, so 0.1f enters as 0.10000000149011612,
        // which still rounds to 0.10; the "0.00" pattern keeps both decimals.
        BigDecimal b = BigDecimal.valueOf(money);
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat moneyFormat = new DecimalFormat("0.00");
        return moneyFormat.format(f);
    }

    /**
     * 格式化到两位小数，四舍五入
     * @param money
     * @return
     */
    public static String formatMoneyFixed(double money){
        //四舍五入类型  两位小数
        BigDecimal b = BigDecimal.valueOf(money);
        // Unlike formatMoney, the "0.00" pattern keeps trailing zeros, so 12.5 gives "12.50" and 0
        // gives "0.00".
        double f = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        DecimalFormat moneyFormat = new DecimalFormat("0.00");
        return moneyFormat.format(f);
    }



    /**
     * 减法
     * @param v1
     * @param v2
     * @return
     */
    public static Double subtractDecimal (Double v1,Double v2) {
        // Both operands go through their decimal strings, so 0.3 minus 0.1 gives 0.2, whereas
        // plain double subtraction gives 0.19999999999999998; a null operand throws
        // NullPointerException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 周几，+使用时间更新
     * @param condition
     * @return
     */
    public static String describeWeekdayPeriod(CouponsBean.ConditionBean condition){
        StringBuilder sb = new StringBuilder();

        // Builds the same weekday and hour-range text as status 1 of describeUsageTime, with "不限"
        // for a null condition or a blank result.
        if(condition == null) return "不限";

        sb.append(condition.getLimitTimeEnableWeekdays());
        sb.append(" ");
        if(condition.getLimitTimePeriodEnd() != 0){
            sb.append(condition.getLimitTimePeriodBegin());
            sb.append(":00 至 ");
            sb.append(condition.getLimitTimePeriodEnd());
            sb.append(":00");
        }
        String result = sb.toString();
        return TextUtils.isEmpty(result.trim()) ? "不限" : result;
    }

    /**
     * 转换成时间 HH:mm:ss
     * @param time 秒
     * @return 格式化后的时间
     */
    public static String formatClock(int time){
        StringBuffer sb = new StringBuffer();
        // Each field is zero-padded to two digits and joined with ": ", so 3725 seconds gives "01:
        // 02: 05"; hours of 100 or more print in full, with no day part.
        int hour  = time  / 3600;
        if (hour <= 9) {
            sb.append("0" + String.valueOf(hour));
        } else {
            sb.append(String.valueOf(hour));
        }
        int minute = time / 60 % 60;
        if (minute <= 9) {
            sb.append(": 0" + String.valueOf(minute));
        } else {
            sb.append(": " + String.valueOf(minute));
        }
        int second = time % 60;
        if (second <= 9) {
            sb.append(": 0" + String.valueOf(second));
        } else {
            sb.append(": " + String.valueOf(second));
        }

        return sb.toString();
    }

    /**
     * 折扣规则显示，满70元使用+最高抵扣100元
     * @param condition
     * @param maxDiscount
     * @param canBeUsedRepeatedly
     * @return
     */
    public static String describeDiscount(CouponsBean.ConditionBean condition,String maxDiscount,boolean canBeUsedRepeatedly){
        StringBuilder sb = new StringBuilder();

        // Example: threshold 70, cap "100" and repeatable true give "满70元可使用  最高抵扣100元"; with
        // neither part present the result is "不限".
        if(condition != null && condition.getOrderAcountLowerLimit() != 0){
            sb.append("满");
            sb.append(formatFloat(condition.getOrderAcountLowerLimit()));
            sb.append("元可使用  ");
        }

        if(!TextUtils.isEmpty(maxDiscount) && canBeUsedRepeatedly){
            sb.append("最高抵扣");
            sb.append(maxDiscount);
            sb.append("元");
        }
        String result = sb.toString();
        return TextUtils.isEmpty(result.trim()) ? "不限" : result;
    }


    /**
     * Pattern shared by the single static formatter below: at least one integer digit and exactly
     * two decimals.
     */
    private static final String mPattern = "#0.00";
    private static final DecimalFormat moneyFormat = new DecimalFormat(mPattern);

    public static String formatDateTime(long startTime){

        // The long is turned into seconds by DateUtils2.toSeconds and then laid out in days,
        // hours, minutes and seconds by formatDurationWithDays.
        int seconds = DateUtils2.toSeconds(startTime);
        return formatDurationWithDays(seconds);
    }

    public static String formatMoneyFixedOrNull(Double money){
        // Uses the shared "#0.00" formatter, so 7 gives "7.00" and 0.5 gives "0.50".
        return moneyFormat.format(money);
    }


    /**
     * 乘法
     * @param v1
     * @param v2
     * @return
     */
    public static Double multiplyDecimal(Double v1 , Double v2) {
        // Multiplying the decimal strings avoids binary error in the product; ceilToCents depends
        // on this to scale values to cents.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }


    /**
     * 加法
     * @param v1
     * @param v2
     * @return
     */
    public static Double addDecimal (Double v1,Double v2) {
        // 0.1 plus 0.2 gives 0.3 here, whereas plain double addition gives 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }


    /**
     * 正则去掉double末尾.0
     * @param d
     * @return
     */
    public static String stripTrailingZeros(Double d){
        String str = String.valueOf(d);
        // Only strings that contain a dot are trimmed: trailing zeros go first and then a dot that
        // is left dangling, so 12.50 gives "12.5" and 3.0 gives "3".
        if(str.indexOf(".") > 0){
            str = str.replaceAll("0+?$", "");
            str = str.replaceAll("[.]$", "");
        }
        return str;
    }

    /**
     * 连续减法
     * @param v1
     * @param v2
     * @param v3
     * @return
     */
    public static Double subtractDecimalChain(Double v1, Double v2, Double v3) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        BigDecimal b3 = new BigDecimal(v3.toString());

        // The subtraction runs left to right through subtractDecimal, first v1 minus v2 and then
        // that result minus v3, each step in decimal.
        Double interim = subtractDecimal(v1,v2);

        return subtractDecimal(interim,v3);
    }

    /**
     * 浮点减法
     * @param v1
     * @param v2
     * @return
     */
    public static float subtractFloat(float v1,float v2) {
        // Float.toString supplies the shortest decimal form of each float, so the difference is
        // taken on those digits and then narrowed back to float.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.subtract(b2).floatValue();
    }

    /**
     * 长度不小于4时，在前两位后加换行
     * @param idCard
     * @return
     */
    public static String insertLineBreak (String idCard){
        // Strings of four or more characters get a line break after the second character, so
        // "AB1234" gives "AB" and "1234" on two lines; shorter strings are returned unchanged.
        return idCard.length() >= 4 ? idCard.substring(0,2)+"\n"+idCard.substring(2,idCard.length()) : idCard;
    }

    /**
     * 状态码转名称
     * @param status
     * @return
     */
    public static String getStatusName(int status){
        String statusName = "";
        // These are the route codes produced by getOrderStatusCode; any other value gives "".
        switch (status) {
            case 0:
                statusName = "空状态";
                break;
            case 1:
                statusName = "默认状态";
                break;
            case 2:
                statusName = "站点详情状态";
                break;
            case 3:
                statusName = "待授权状态";
                break;
            case 4:
                statusName = "待取车状态";
                break;
            case 5:
                statusName = "车辆控制状态";
                break;
            case 6:
                statusName = "待支付状态";
                break;
            default:
                break;
        }
        return statusName;
    }

    public static String formatMoneyCompact(double money){
        // Gives the same result as formatMoney: half-up rounding to two places with trailing zeros
        // dropped.
        return formatMoney(money);
    }

    /** Tracking fields of the events that carry the customer: the customer id text. */
    public static String getTrackingInfo(){
        return getCustomerIdText();
    }

    /**
     * Returns the same customer id text as getTrackingInfo, so "" when no user is logged in.
     */
    public static String getCommonParams(){
        return getCustomerIdText();
    }

    /**
     * Also delegates to getCustomerIdText, so login tracking carries the plain id text, or "" when
     * the id is 0.
     */
    public static String getLoginTrackInfo(){
        return getCustomerIdText();
    }
}
