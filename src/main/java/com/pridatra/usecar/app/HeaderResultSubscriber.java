/*
 * Provides a base subscriber whose handleHeader reads the error code in a response's HeaderBean.
 * The exact code "1000" returns true so the caller can go on with the data. Every other result
 * returns false after central handling. Some codes clear the user, post EventBus events or open a
 * screen with the application context, and any non-empty error text is then toasted. The
 * constructor only forwards the RxErrorHandler to ErrorHandleSubscriber.
 */
package com.pridatra.usecar.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.BaseApplication;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.mvp.model.entity.HeaderBean;
import com.pridatra.usecar.mvp.model.entity.MainStatus;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;
import com.pridatra.usecar.mvp.ui.sidebar.DepositActivity;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public abstract class HeaderResultSubscriber<T> extends ErrorHandleSubscriber<T> {
    public HeaderResultSubscriber(me.jessyan.rxerrorhandler.core.RxErrorHandler handler) {
        super(handler);
    }

    /****
     * 自定义处理 错误码 或者 返回不 为1000的情况
     * @return true -  正常(继续进行数据处理)  ;
     * false - 错误  自固定 处理错误步提示用户
     */
    public boolean handleHeader(HeaderBean data) {
        // A null header counts as failure, with no toast and no navigation.
        if (data == null) return false;
        String errorCode = data.getErrorcode();
        // Only the exact string "1000" succeeds. A null or empty code skips the switch, and only
        // the error text, if present, is shown.
        if ("1000".equals(errorCode)) return true;//成功
        String errorInfo = data.getErrorinfo();
        //错误直接处理
        if (!TextUtils.isEmpty(errorInfo) && com.jess.arms.g.j.d(errorInfo) && errorInfo.contains("html")) {
            // Only the exact <html> and </html> tags are removed; any other markup in the text
            // stays.
            errorInfo = errorInfo.replace("<html>", "");
            errorInfo = errorInfo.replace("</html>", "");
        }
        if (!TextUtils.isEmpty(errorCode)) {
            switch (errorCode) {
                case "4004"://当前用户失效，回到首页

                    // Code 4004 clears the stored user, posts MainStatus(1) and "user_invalid",
                    // then opens MainActivity. FLAG_ACTIVITY_NEW_TASK is needed because an
                    // application context, not an activity, starts it.
                    UserManager.clearUserInfo();
                    EventBus.getDefault().post(new MainStatus(1));
                    EventBus.getDefault().post("user_invalid");
                    Context context = BaseApplication.instance.getApplicationContext();
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    break;
                case "4007":// 用户未登录，请先登录
                    Context context2 = BaseApplication.instance.getApplicationContext();
                    Intent intent2 = new Intent(context2, LoginActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context2.startActivity(intent2);
                    break;
                case "4010"://账户未认证
                    Context context3 = BaseApplication.instance.getApplicationContext();
                    Intent intent3 = new Intent(context3, UserInfoActivity.class);
                    intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context3.startActivity(intent3);
                    // For 4010, and likewise 5000, the server's text is replaced by a fixed
                    // message before the toast below.
                    errorInfo = "当前账户未认证，请先认证";
                    break;
                case "5000"://账户未授权
                    Context context4 = BaseApplication.instance.getApplicationContext();
                    Intent intent4 = new Intent(context4, DepositActivity.class);
                    intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context4.startActivity(intent4);
                    errorInfo = "当前账户未授权，请充值押金";
                    break;
                case "5005"://有进行中的订单
                    // Codes 5004, 5005, 5009 and 5048 all post "proceedingOrder". Code 5008
                    // matches but does nothing extra, so like unlisted codes it only gets the
                    // toast.
                    EventBus.getDefault().post("proceedingOrder");
                    break;
                case "5009"://有进行中的订单
                    EventBus.getDefault().post("proceedingOrder");
                    break;
                case "5008":
                    break;
                case "5048"://有进行中的订单
                    EventBus.getDefault().post("proceedingOrder");
                    break;
                case "5004"://有进行中的订单
                    EventBus.getDefault().post("proceedingOrder");
                    break;

                //此处可添加规定业务常见错误码
            }
        }
        // Empty text means no toast; for example, a 4007 with no errorinfo just opens the login
        // screen and returns false.
        if (!TextUtils.isEmpty(errorInfo)) {
            ToastUtils.show(errorInfo);
        }
        return false;
    }
}
