/*
 * Shared constants grouped by prefix: int codes for recommendation replies, answer ways and POI
 * styles, and String tags for separator flags, short markers, the OS name and kinds of unusual
 * driving.
 */
package com.syroria.son.model;

public class ModelConstant {

    /**
     * RECOMMEND_ and ANSWER_WAY_ values overlap (1 and 2 occur in both), so an int alone does not
     * show which group it belongs to.
     */
    public static final int RECOMMEND_ACCEPT = 1;
    public static final int RECOMMEND_REJECT = 2;

    public static final int ANSWER_WAY_NO = 1;
    public static final int ANSWER_WAY_VOICE = 2;
    public static final int ANSWER_WAY_CLICK = 3;

    /**
     * POI style numbers run 1 to 6, then jump to 9 and 10; 7 and 8 are not defined here.
     */
    public static final int POISTYLE_BRANCH = 1;
    public static final int POISTYLE_CHARGING_PILE = 2;
    public static final int POISTYLE_PARKING = 3;
    public static final int POISTYLE_SALE = 4;
    public static final int POISTYLE_DISPATCH = 5;
    public static final int POISTYLE_REALSCENE = 6;
    public static final int POISTYLE_STATIONAROUNDROUTE = 9;
    public static final int POISTYLE_SEARCHPOIAROUNDROUTE = 10;

    /**
     * Single-character flags kept as Strings so they can be joined to or searched for in other
     * Strings.
     */
    public static final String cusFlag = "#";
    public static final String cusSaleFlag = "*";

    public static final String hintCommandIdStr = "hint";

    public static final String navigationStr = "navi";
    public static final String OS = "android";

    /**
     * These tags are case-sensitive camelCase strings, so equals comparisons must match the exact
     * casing.
     */
    public static final String UNNORMALDRIVING_OVERSPEED = "overSpeed";
    public static final String UNNORMALDRIVING_IDLESPEED = "idleSpeed";
    public static final String UNNORMALDRIVING_QUICK_TURN_LEFT = "quickTurnLeft";
    public static final String UNNORMALDRIVING_QUICK_TURN_RIGHT = "quickTurnRight";
    public static final String UNNORMALDRIVING_QUICKSTART = "quickStart";
    public static final String UNNORMALDRIVING_QUICKSTOP = "quickStop";


}
