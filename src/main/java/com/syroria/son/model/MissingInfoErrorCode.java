/*
 * Integer codes in the range -1001 to -1012, each name marking a different input that is missing,
 * empty or contains null. They are plain ints and are not registered in ErrorCode.map, which only
 * collects ErrorCode objects.
 */
package com.syroria.son.model;

public class MissingInfoErrorCode {

    /**
     * Constants are listed alphabetically, not by value; each value from -1001 to -1012 is used
     * exactly once, so a new code needs an unused number.
     */
    public static final int MISSING_INFO_AMAPNAVIVIEW_CODE = -1012;
    public static final int MISSING_INFO_CARID_CODE = -1003;
    public static final int MISSING_INFO_END_LIST_CODE = -1005;
    public static final int MISSING_INFO_END_LIST_CONTAIN_NULL_CODE = -1009;
    public static final int MISSING_INFO_END_LIST_SIZE_ZERO_CODE = -1007;
    public static final int MISSING_INFO_END_POINT_CODE = -1011;
    public static final int MISSING_INFO_ORDERID_CODE = -1001;
    public static final int MISSING_INFO_START_LIST_CODE = -1004;
    public static final int MISSING_INFO_START_LIST_CONTAIN_NULL_CODE = -1008;
    public static final int MISSING_INFO_START_LIST_SIZE_ZERO_CODE = -1006;
    public static final int MISSING_INFO_START_POINT_CODE = -1010;
    public static final int MISSING_INFO_USERID_CODE = -1002;

}
