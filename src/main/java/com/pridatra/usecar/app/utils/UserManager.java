/*
 * Keeps the logged-in user as Gson JSON strings in the preference store and rebuilds the beans on
 * every read. Updates follow the pattern getUser, change fields, saveUser. The phone lives both in
 * its own key and inside the user JSON: setPhone writes both, and getPhone reads only the separate
 * key. Many methods are second names for another method.
 */
package com.pridatra.usecar.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.constants.UserKeys;
import com.pridatra.usecar.mvp.model.entity.user.ThirdAccountInfoBean;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;

import java.io.File;

/**
 * The logged-in user, kept as JSON in the preference store (user_info, third_account_info);
 * the login phone is kept under "phone" and the downloaded head image under head_img_path.
 * getUser() is null while nobody is logged in.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private static final Gson GSON = new Gson();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getRecommendcode() {
        UserBean user = getUser();
        return user == null ? "" : user.getRecommendcode();
    }

    private static SharedPreferencesUtils sp() {
        return SharedPreferencesUtils.getInstance();
    }

    /**
     * Logged-in means a non-empty user JSON is stored. The isLogin flag that clearUser writes is
     * not read here.
     */
    public static boolean isLoggedIn() {
        return getUser() != null;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static UserBean getUser() {
        String json = sp().getString(PrefKeys.userInfo, "");
        // A missing key reads as "" here, and both saveUser(null) and clearUser leave the key
        // empty or missing.
        if (TextUtils.isEmpty(json)) return null;
        // Each call parses a new UserBean, so changes to a returned bean are lost unless it is
        // passed back to saveUser.
        return GSON.fromJson(json, UserBean.class);
    }

    public static UserBean getUserInfo() {
        return getUser();
    }

    public static UserBean getCurrentUser() {
        return getUser();
    }

    public static void saveUser(UserBean user) {
        // A null user is stored as "", which getUser reads back as null.
        sp().putString(PrefKeys.userInfo, user == null ? "" : GSON.toJson(user));
    }

    public static void saveUserInfo(UserBean user) {
        saveUser(user);
        // The separate phone key is only overwritten with a non-empty phone, so saving a user
        // without one keeps the last login phone.
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            sp().putString(PrefKeys.phone, user.getPhone());
        }
    }

    /** Nickname and mail as sent by submitpersonalinfo. */
    public static void updateUser(String nickname, String mail) {
        UserBean user = getUser();
        // With nobody logged in the update is dropped; no user is created.
        if (user == null) return;
        user.setNickname(nickname);
        user.setMail(mail);
        saveUser(user);
    }

    /** Nickname and mail as sent by submitpersonalinfo (the third-party screen binds the mail). */
    public static void updateNickname(String nickname, String mail) {
        updateUser(nickname, mail);
    }

    public static String getNickname() {
        UserBean user = getUser();
        return user == null ? "" : user.getNickname();
    }

    public static String getPhone() {
        // clearUser leaves this key in place, so a phone can still be returned after logout.
        return sp().getString(PrefKeys.phone, "");
    }

    public static String getUsername() {
        return getPhone();
    }

    public static String getUserName() {
        return getPhone();
    }

    public static void setPhone(String phone) {
        // The phone key is written even when no user is stored; the user JSON changes only if one
        // exists.
        sp().putString(PrefKeys.phone, phone);
        UserBean user = getUser();
        if (user != null) {
            user.setPhone(phone);
            saveUser(user);
        }
    }

    public static void savePhone(String phone) {
        setPhone(phone);
    }

    public static void saveThirdAccountInfo(ThirdAccountInfoBean info) {
        sp().putString(PrefKeys.thirdAccountInfo, info == null ? "" : GSON.toJson(info));
    }

    public static ThirdAccountInfoBean getThirdAccountInfo() {
        String json = sp().getString(PrefKeys.thirdAccountInfo, "");
        if (TextUtils.isEmpty(json)) return null;
        return GSON.fromJson(json, ThirdAccountInfoBean.class);
    }

    /** The head image saved by ImageUploader.save, or null when there is none. */
    public static Bitmap getHeadBitmap() {
        String path = sp().getString(UserKeys.headImgPath, "");
        // A path whose file was deleted gives null without trying to decode it.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) return null;
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getAvatar() {
        return getHeadBitmap();
    }

    public static void clearUser() {
        // The phone and head image path are kept.
        sp().remove(PrefKeys.userInfo);
        sp().remove(PrefKeys.thirdAccountInfo);
        sp().putBoolean(PrefKeys.isLogin, false);
    }

    public static void clearUserInfo() {
        clearUser();
    }

    public static void logout() {
        clearUser();
    }
}
