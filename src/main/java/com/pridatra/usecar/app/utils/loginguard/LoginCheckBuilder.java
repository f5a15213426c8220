/*
 * Guards a set of views on an Activity, or on a Fragment's Activity, behind a stored login flag. A
 * caller builds it with of(), passes the view ids to setCheckWidgetIds() and then calls check().
 * While logged out, clicks show a prompt and open LoginActivity; once logged in, clicks are
 * forwarded by reflection to the Activity's public onClick(View). check() must be called again
 * after the flag changes, because listeners are only swapped there.
 */
package com.pridatra.usecar.app.utils.loginguard;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.ui.sidebar.LoginActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoginCheckBuilder {
    private WeakReference<Object> targetRef;
    private int[] checkWidgetIds;
    private String tipMessage;
    private static final String EMPTY_TAG = "";
    public static final String NO_LOGIN_TAG = "no_login";
    public static final String NO_PROVE_TAG = "no_prove";
    public static final String DOING_PROVE_TAG = "doing_prove";
    private boolean clickBound;

    private LoginCheckBuilder(Object activityOrFragment){
        targetRef = new WeakReference<>(activityOrFragment);
    }

    public static LoginCheckBuilder of(@NonNull Object activityOrFragment){
        return new LoginCheckBuilder(activityOrFragment);
    }

    public LoginCheckBuilder setCheckWidgetIds(@NonNull int... ids){
        checkWidgetIds = ids;
        return this;
    }

    public void check(){
        if(checkWidgetIds == null || checkWidgetIds.length == 0)
            throw new RuntimeException("必须调用setCheckWidgetIds（），并且ids不能为空");
        Activity a = null;
        // A target collected by the garbage collector and a target of any other type both reach
        // the exception below; after release() the reference itself is null, so check() throws
        // NullPointerException here.
        Object target = targetRef.get();
        if(target instanceof Activity){
            a = (Activity)target;
        }
        else if (target instanceof Fragment){
            // This is the framework android.app.Fragment; a detached fragment returns a null
            // Activity, which the bind methods reject with a RuntimeException.
            a = ((Fragment)target).getActivity();
        }
        else{
            throw new RuntimeException("activityOrFragment 一定要是一个activity或是fragment");
        }
        if(!SharedPreferencesUtils.getInstance().getBoolean(PrefKeys.isLogin)){
            tipMessage = "当前未登录，请先登录";
            bindLoginClick(a, NO_LOGIN_TAG);
            return;
        }
        // clickBound keeps repeated check() calls while logged in from rebinding; the logged-out
        // path clears it, so a later check() after login installs the forwarding listeners.
        if(!clickBound)
            bindOnClickMethod(a);
    }
    public void release(){
        targetRef = null;
    }
    /**
     * 绑定登陆校验点击事件
     * @param a 当前Activity
     */
    private void bindLoginClick(Activity a, String tag){
        if(a == null)
            throw new RuntimeException("This 'a' is necessary");
        final Activity finalA = a;
        final String outerTag = tag;
        if(checkWidgetIds.length == 0 )
            return;
        for (int id: checkWidgetIds){
            // Each id must exist in the Activity's view hierarchy, or findViewById returns null
            // and this line throws; setOnClickListener replaces any listener already on the view.
            a.findViewById(id).setOnClickListener(v -> onClickState(finalA, outerTag));
        }
        clickBound = false;
    }

    private void bindOnClickMethod(Activity a){
        if(a == null)
            throw new RuntimeException("This 'a' is necessary");
        final Activity finalA = a;
        if(checkWidgetIds.length == 0 )
            return;
        for (int id: checkWidgetIds){
            View v = a.findViewById(id);
            v.setOnClickListener(vse -> {
                try {
                    LogUtils.log(finalA.getClass().getName());
                    // getMethod sees only public methods, inherited ones included, and throws
                    // NoSuchMethodException when none matches, which is caught below and printed.
                    Method method = finalA.getClass().getMethod("onClick", View.class);
                    if(method == null){
                        LogUtils.log(EMPTY_TAG,String.format("在%s中未找到“onClick()”方法",finalA.getClass().getSimpleName()));
                        return;
                    }
                    method.setAccessible(true);
                    method.invoke(finalA, v);
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            });
        }
        clickBound = true;
    }

    private void onClickState(Activity a, String tag){
        ToastUtils.show(tipMessage);
        switch (tag){
            case NO_LOGIN_TAG:
                a.startActivity(new Intent(a, LoginActivity.class));
                break;
            case NO_PROVE_TAG:
                ToastUtils.show("");
                break;
            case DOING_PROVE_TAG:
                break;
            default:
                break;
        }
    }


}
