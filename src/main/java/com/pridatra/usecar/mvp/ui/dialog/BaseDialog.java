package com.pridatra.usecar.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.pridatra.usecar.R;

/**
 * Base of the app's dialogs. The constructor sets the layout from getLayoutId() (or
 * getLayoutRes()), binds the ButterKnife fields, so they can be used right after super(context),
 * and places the window: full width, at the bottom for position code 101 and centred for 100,
 * filling the screen when isFullScreen() is true.
 * The screens name the same settings differently: the position code is read from getDialogType(),
 * getDialogId(), getDialogHeight(), getDialogWidth(), getWidthPercent() and getWidth() (the first
 * that is not 100 wins), and touch-outside cancelling is off when any of isTouchOutsideCancelable(),
 * isCancelOnTouchOutside() or isCanceledOnTouchOutside() is false. The init hooks (initView, onInit,
 * initViews, initData) run once in onCreate, on the first show(); updateView runs on every show.
 */
public class BaseDialog extends Dialog {

    /** Position code: centred. */
    protected static final int TYPE_CENTER = 100;
    /** Position code: at the bottom of the screen. */
    protected static final int TYPE_BOTTOM = 101;

    protected Context mContext;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Touch-outside first: enabling it would switch cancelable back on.
        setCanceledOnTouchOutside(isTouchOutsideCancelable() && isCancelOnTouchOutside() && isCanceledOnTouchOutside());
        setCancelable(isCancelable());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = isFullScreen() ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = getPositionType() == TYPE_BOTTOM ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    private int getPositionType() {
        int[] types = {getDialogType(), getDialogId(), getDialogHeight(), getDialogWidth(), getWidthPercent(), getWidth()};
        for (int type : types) {
            if (type != TYPE_CENTER) {
                return type;
            }
        }
        return TYPE_CENTER;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onInit();
        initViews();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        updateView();
    }

    protected int getLayoutId() {
        return getLayoutRes();
    }

    protected int getLayoutRes() {
        return 0;
    }

    protected int getDialogType() {
        return TYPE_CENTER;
    }

    protected int getDialogId() {
        return TYPE_CENTER;
    }

    protected int getDialogHeight() {
        return TYPE_CENTER;
    }

    protected int getDialogWidth() {
        return TYPE_CENTER;
    }

    protected int getWidthPercent() {
        return TYPE_CENTER;
    }

    protected int getWidth() {
        return TYPE_CENTER;
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isCancelable() {
        return true;
    }

    protected boolean isTouchOutsideCancelable() {
        return true;
    }

    protected boolean isCancelOnTouchOutside() {
        return true;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected void initView() {
    }

    protected void onInit() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void updateView() {
    }
}
