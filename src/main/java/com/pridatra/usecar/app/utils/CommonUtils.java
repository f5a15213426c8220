/*
 * Static helpers that format numbers, distances, weights and counts for display, mask phone
 * numbers, and append query parameters to URLs from the logged-in user's data and the app version.
 * They also read phone numbers from the device contacts and parse invoice limit entries. The class
 * keeps no fields: each URL builder checks UserManager.isLoggedIn() on every call and reads the
 * current user only then, and logged-out callers get an empty code. Several helpers build on one
 * another: getContactPhones on getContacts, maskIfEmpty and maskIfEmptyInt on maskPhoneNumber, and
 * buildUrl on appendAppInfo.
 */
package com.pridatra.usecar.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.g.h;
import com.pridatra.usecar.app.updateApp.VersionUtil;
import com.pridatra.usecar.app.utils.contacts.ContactsData;
import com.pridatra.usecar.mvp.model.entity.travelTicket.InvoiceLimit;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 透明度(0~1)转换为两位十六进制字符串
     */
    public static String alphaToHex(double opacity){
        // The opacity is rounded to two decimals before scaling to 0–255. For example, 0.5 → 127.5
        // → 128 → "80", and 0.02 → 5.1 → 5 → "5", which the padding below turns into "05". Input
        // outside 0–1 can give more than two digits: 2.0 gives "1FE".
        double d = ((Math.round(opacity*100))/100.0)*255;
        String s = Integer.toHexString((int) Math.round(d)).toUpperCase();
        if (s.length()==1){
            s = "0"+s;
        }
        return s;
    }

    public static String appendSessionParams(String  url) {
        // Only a logged-in user changes the URL, and the parameters always start with '?' whatever
        // the URL already holds; logged out, the URL comes back unchanged.
        if(UserManager.isLoggedIn()) {
            UserBean user = UserManager.getUser();
            int cusId = user.getCustomerid();
            String sessionkey = user.getSessionkey();
            String param = "?key=" + BusinessUtils.getEncryptedCustomerId() + "&&sessionkey=" + sessionkey + "&&customerid=" + cusId;
            url =  url + param;
        }
        return url;
    }

    public static String appendRecommendCode(String  url) {
        // Everything from the first '?' on is discarded and replaced by one code parameter, e.g.
        // "a/b?x=1" becomes "a/b?code=ABC", or "a/b?code=" when logged out.
        String[] urlSplit = url.split("[?]");
        if(UserManager.isLoggedIn()) {
            UserBean user = UserManager.getUser();
            String recommendcode = user.getRecommendcode();
            String param = "?code=" + recommendcode;
            url =  urlSplit[0] + param;
        }else {
            String param = "?code=" ;
            url =  urlSplit[0] + param;
        }
        return url;
    }
    /**
     * 四舍五入转整型
     * @return
     */
    public static int roundToInt(double d){
        // new BigDecimal(double) keeps the double's exact binary value, which HALF_UP then rounds,
        // so 2.5 → 3 and -2.5 → -3.
        BigDecimal b = new BigDecimal(d);
        double f = b.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        return (int)f;
    }
    /**
     * 保留两位小数
     */
    public static String formatTwoDecimals(double d) {
        // DecimalFormat rounds HALF_EVEN and uses the default locale's decimal separator, e.g. 5 →
        // "5.00" and 3.14159 → "3.14".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(d);
    }

    /**
     * 保留一位小数
     */
    public static String formatOneDecimal(double d) {
        // Same rounding with one digit: 2.25 → "2.2" and 7 → "7.0".
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(d);
    }
    /**
     * 获取文件名
     *
     * @param path
     *            文件路径
     * @return 文件名
     */
    public static String getFileName(String path) {

        // Backslashes become '/' first, so "C:\a\b.txt" splits into ["C:", "a", "b.txt"] and
        // returns "b.txt". Because split drops trailing empty strings, "a/b/" returns "b".
        String[] strPath = path.replaceAll("\\\\", "/").split("/");
        // A path with no separator yields one element, so "file.txt" returns an empty string, not
        // itself.
        if (strPath.length > 1) {
            return strPath[strPath.length - 1];
        } else
            return "";
    }

    public static String appendAppInfo(String  url) {
        int  versionCode = VersionUtil.getVersionCode(BaseApplication.instance);
        String  androidVersion = Build.VERSION.RELEASE;
        // A single trailing '/' or '?' is dropped so the parameters join cleanly. An empty URL
        // makes charAt throw StringIndexOutOfBoundsException.
        char lastChar = url.charAt(url.length() - 1);
        if(lastChar=='/' || lastChar=='?'){
            url= url.substring(0,url.length()-1);
        }
        if(UserManager.isLoggedIn()) {
            UserBean user = UserManager.getUser();
            String  userCode = user.getRecommendcode();
            // '&' is used when a query already exists: "a/p?x=1" becomes
            // "a/p?x=1&code=…&version=…&systemVersion=…", while "a/p/" becomes "a/p?code=…".
            if(url.contains("?")){
                url =  url + "&code=" + userCode +"&version=" + versionCode +"&systemVersion=" + androidVersion;
            }else {
                url =  url + "?code=" + userCode +"&version=" + versionCode +"&systemVersion=" + androidVersion;
            }

        }else {
            // Logged-out users still get an empty code parameter, so the query has the same
            // layout.
            if(url.contains("?")){
                url =  url + "&code=" + "&version=" + versionCode +"&systemVersion=" + androidVersion;
            }else {
                url =  url + "?code=" + "&version=" + versionCode +"&systemVersion=" + androidVersion;
            }
        }
        return url;
    }

    /**
     * Uses the same trimming and '?'/'&' choice as appendAppInfo, minus the Android release
     * parameter.
     */
    public static String appendVersionInfo(String  url) {
        int  versionCode = VersionUtil.getVersionCode(BaseApplication.instance);
        char lastChar = url.charAt(url.length() - 1);
        if(lastChar=='/' || lastChar=='?'){
            url= url.substring(0,url.length()-1);
        }
        if(UserManager.isLoggedIn()) {
            UserBean user = UserManager.getUser();
            String  userCode = user.getRecommendcode();
            if(url.contains("?")){
                url =  url + "&code=" + userCode +"&version=" + versionCode ;
            }else {
                url =  url + "?code=" + userCode +"&version=" + versionCode;
            }

        }else {
            if(url.contains("?")){
                url =  url + "&code=" + "&version=" + versionCode ;
            }else {
                url =  url + "?code=" + "&version=" + versionCode ;
            }
        }
        return url;
    }

    public static String maskPhoneNumber(String oldString){
        String newString ="";
        if (!TextUtils.isEmpty(oldString)){
            // Any run of eleven digits keeps its first three and last four, e.g. "13812345678" →
            // "138****5678"; null or empty input gives "".
            newString = oldString.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return newString;
    }
    public static boolean containsLowerCase(String pwd){
        if (pwd == null) {  return false;}
        boolean containsLower = false;  //是否包含小写字母
        for (int i = 0; i < pwd.length(); i++) {
            char temp = pwd.charAt(i);
            // Character.isLowerCase also accepts non-ASCII lowercase letters; the loop stops at
            // the first match.
            if (Character.isLowerCase(temp)) {
                containsLower = true;
                break;
            }
        }
        return containsLower;
    }

    /**
     * 验证邮箱
     */
    public static boolean isEmailValid(String emial) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}");
        Matcher matcher = pattern.matcher(emial);

        // matches() requires the whole string to fit the pattern, and the last label must be 2 to
        // 4 letters. A null argument makes matcher throw NullPointerException.
        if (matcher.matches()) {
            return true;
        }

        // A failed check also shows a toast, so validating gives the user feedback as a side
        // effect.
        ToastUtils.show("请输入正确的邮箱格式");
        return false;
    }

    /**
     * 格式化四舍五入距离
     * <p>
     * m->米，km->千米
     *
     * @param m 以“米”为单位
     * @return 转换单位后的距离
     */
    public static String formatDistance(double m) {
        BigDecimal b = new BigDecimal(m);
        // Both roundings are computed up front, and the choice uses the rounded metres: 850.44 →
        // "850.4m", while 999.96 rounds to 1000.0 and becomes "1.0km". Likewise 1500 → "1.5km".
        double roundMiter = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double dm = m / 1000;
        b = new BigDecimal(dm);
        double roundKm = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
        if (roundMiter < 1000) {
            return roundMiter + "m";
        } else {
            return roundKm + "km";
        }
    }

    public static String formatCount(int a) {
        if (a < 1000) {
            return "" + a;
        }else if(a >= 1000 && a < 10000) {
            // Integer division truncates, so 2500 gives "2k+". Zero and negative counts are
            // shown as they are.
            return a / 1000 + "k+";
        }else {
            // Any count of 10000 or more gets this same label.
            return "1w+";
        }
    }

    public static String formatWeight(int g) {
        double k = g  / 1000.0;
        BigDecimal b = new BigDecimal(k);
        double roundgKm = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The choice uses the raw grams: 999 → "999g", while 1250 → 1.25 → HALF_UP → "1.3kg".
        if ( g < 1000) {
            return g + "g";
        } else {
            return roundgKm + "kg";
        }
    }

    public static String appendAppInfoAmp(String  url) {
        int  versionCode = VersionUtil.getVersionCode(BaseApplication.instance);
        String  androidVersion = Build.VERSION.RELEASE;
        if(UserManager.isLoggedIn()) {
            UserBean user = UserManager.getUser();
            String  userCode = user.getRecommendcode();
            // Unlike appendAppInfo, the URL is not trimmed, '?' is always added, and parameters
            // are joined with "&&".
            url =  url + "?code=" + userCode +"&&version=" + versionCode +"&&systemVersion=" + androidVersion;

        }else {
            url =  url + "?code=" + "&&version=" + versionCode+"&&systemVersion=" + androidVersion;
        }
        return url;
    }

    public static String getContactPhones(Context context) {
        StringBuffer sb = new StringBuffer();
        List<ContactsData> mDatas = getContacts(context);
        mDatas.toString();
        // Each number has '-', spaces and "+86" removed before validation, so "+86 138-1234-5678"
        // becomes "13812345678".
        for (int i = 0; i < mDatas.size(); i++) {
            String number = mDatas.get(i).getPhone();
            if(!TextUtils.isEmpty(number)){
                number = number.replace("-", "");
                number = number.replace(" ", "");
                number = number.replace("+86","");
                if(!TextUtils.isEmpty(number) && ValidateUtils.isValidPhoneSilent(number)){
                    // Valid numbers are comma-joined with no leading comma; if none pass, the
                    // result is "".
                    sb.append(sb.length()==0 ?   number :   "," + number);
                }
            }
        }
        sb.toString();
        return sb.toString();
    }




    //遍历通信录获取联系人信息
    public static List<ContactsData> getContacts(Context context){
        int indexName = 0;
        int indexNum = 0;
        List<ContactsData> contacts=new ArrayList<ContactsData>();
        //1.获取内容解析者
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor=null;
        try {
            // Reading contacts needs the READ_CONTACTS permission granted, or the query throws
            // SecurityException. A null projection returns all columns.
            cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
            if (cursor != null&&cursor.getCount() > 0) {
                //循环移动到下一行
                indexName = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                indexNum = cursor.getColumnIndex(ContactsContract.Contacts._ID);
                while (cursor.moveToNext()) {
                    //获取联系人的姓名
                    ContactsData contacts_data = new ContactsData();
                    String name = cursor.getString(indexName);
                    String id = cursor.getString(indexNum);
                    contacts_data.setName(name);
                    //根据id查询data表中的数据
                    Cursor phones = resolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "="
                                    + id, null, null);
                    // Phone rows are looked up per contact by CONTACT_ID. Each row overwrites the
                    // previous setPhone, so the entry holds the last number read. A contact with
                    // no numbers is still added, with no phone set.
                    if(phones!=null && phones.getCount() >0){
                        while (phones.moveToNext()) {
                            String phone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            contacts_data.setPhone(phone);
                        }
                    }
                    // The per-contact cursor is closed on each pass, while the outer cursor is
                    // closed in finally even if a query throws.
                    if (phones != null) {
                        phones.close();
                    }
                    contacts.add(contacts_data);
                }
            }
        } finally {
            if(cursor != null){
                cursor.close();
            }
        }
        return contacts;
    }

    public static String getExpressStatus(int status) {
        // Codes 1001–1007 map to their labels; any other status keeps this default.
        String statusStr = "待开具";
        switch (status) {
            case 1001:
                statusStr = "已开具";
                break;
            case 1002:
                statusStr = "待发送";
                break;
            case 1003:
                statusStr = "已发送";
                break;
            case 1004:
                statusStr = "待邮寄";
                break;
            case 1005:
                statusStr = "已邮寄";
                break;
            case 1006:
                statusStr = "已作废";
                break;
            case 1007:
                statusStr = "已退回";
                break;
        }
        return statusStr;
    }

    public static double roundTwoDecimals(double d) {
        BigDecimal b = new BigDecimal(d);
        // Rounding works on the double's exact binary value, so 1.005, stored slightly below
        // 1.005, gives 1.0.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
    }
    public static float roundTwoDecimalsFloat(float d) {
        BigDecimal b = new BigDecimal(d);
        // The float widens exactly to double for rounding, and the result is narrowed back to the
        // nearest float.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();//四舍五入
    }
    /**
     * 空值表示默认隐藏手机号
     * @param value
     * @param s
     * @return
     */
    public static String maskIfEmpty(String value, String s) {
        // The fallback is used only when value is empty and s is not: ("", "13812345678") →
        // "138****5678", while ("Tom", …) → "Tom". If both are empty, value is returned as is,
        // null included.
        if (TextUtils.isEmpty(value)&&!TextUtils.isEmpty(s)){
            return maskPhoneNumber(s);
        }else {
            return value;
        }
    }

    public static String maskIfEmptyInt(String value, int cusMobileNumber) {
        // The int becomes its decimal text and goes through the same empty-value rule.
        return maskIfEmpty(value,String.valueOf(cusMobileNumber));
    }

    public static String formatRatio(int value, int total) {
        DecimalFormat df = new DecimalFormat("0.0");
        // DecimalFormat rounds HALF_EVEN, so 1/4 = 0.25 gives "0.2" and 1/3 gives "0.3". A zero
        // total divides as float, giving infinity or NaN rather than throwing.
        return df.format(value/(float)total);
    }

    public static List<InvoiceLimit> parseInvoiceLimits(String[] strs){
        List<InvoiceLimit> mData = new ArrayList<>();
        InvoiceLimit mInvoiceLimit;
        if(strs.length>0){
            for(int i=0;i<strs.length;i++){
                mInvoiceLimit = new InvoiceLimit();
                // Each entry is split at its first '-', so "310100-500.5" gives code "310100" and
                // limit "500.5", and "1--5" gives limit "-5". An entry without '-' makes substring
                // throw StringIndexOutOfBoundsException.
                String code = strs[i].substring(0,strs[i].indexOf("-"));
                String limit = strs[i].substring(strs[i].indexOf("-") + 1, strs[i].length());
                h.a("yy ------code:" + code +"\t limit:" + limit);
                // Non-numeric parts throw NumberFormatException; an empty array yields an empty
                // list.
                mInvoiceLimit.setCityCode(Integer.parseInt(code));
                mInvoiceLimit.setLimitNuber(Float.parseFloat(limit));
                mData.add(mInvoiceLimit);
            }
        }

        return mData;
    }

    public static String buildUrl(String url) {
        // Delegates to appendAppInfo, so it trims and appends in the same way.
        return appendAppInfo(url);
    }
}
