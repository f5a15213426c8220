/*
 * Holds the keys for the user's certificate type, city, address, avatar, name and ID number, plus
 * the strings "0" and "1" as values.
 */
package com.pridatra.usecar.app.constants;

public class UserKeys {
    //用户的证件类型（身份证或是护照）
    public static final String certification               = "certification";
    //用户当前城市
    public static final String cityName                   = "city_name";
    public static final String cityPoiName                = "city_poi_name";//处理一下，选择默认城市
    public static final String cityCode                   = "city_code";
    public static final String currentAddress             = "current_address";
    //用户头像名
    public static final String headImgPath                = "head_img_path";
    /**
     * String forms of 0 and 1, unlike the ints in FlagValues, so they compare against stored
     * string values, not numbers.
     */
    public static final String valueZero                  = "0";
    public static final String valueOne                  = "1";
    public static final String name                       = "name";//用户真实姓名（用于显示用户信息）
    //用户的证件号
    public static final String idcard                     = "idcard";
}
