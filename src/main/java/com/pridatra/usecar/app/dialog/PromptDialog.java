/*
 * Configurable two-button prompt built on DialogFragment. Chained setters only store options in
 * fields; onCreateView inflates the layout, binds its views with ButterKnife and calls
 * refreshViews, which copies the options onto the views once, so setters called after the view
 * exists do not change it. onStart then applies window gravity, soft input mode, background, dim
 * amount and animation. A click on either button optionally dismisses the dialog and reports
 * MODE_LEFT_ONLY or MODE_RIGHT_ONLY to the listener; show adds the fragment with
 * commitAllowingStateLoss.
 */
package com.pridatra.usecar.app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class PromptDialog extends DialogFragment {
    /**
     * Button layouts for setButtonMode; the left and right values are also the codes passed to
     * onPromptClick.
     */
    public static final int MODE_BOTH = 1000;
    public static final int MODE_LEFT_ONLY = 2000;
    public static final int MODE_RIGHT_ONLY = 3000;
    /**
     * Filled by the generated binding when ButterKnife.bind runs in onCreateView, and set back to
     * null by its unbind.
     */
    @BindView(R.id.prompt_tv_title)
    TextView promptTvTitle;
    @BindView(R.id.prompt_tv_content)
    TextView promptTvContent;
    @BindView(R.id.prompt_tv_leftbtn)
    TextView promptTvLeftBtn;
    @BindView(R.id.promat_line)
    View promptLine;
    @BindView(R.id.prompt_tv_rigftbtn)
    TextView promptTvRightBtn;
    /**
     * An empty string keeps the layout's own text for the title and buttons; the content text is
     * always applied.
     */
    private String contentText = "";
    private String leftButtonText = "";
    private String rightButtonText = "";
    private String titleText = "";
    private int buttonMode = MODE_BOTH;
    /**
     * Color resource ids, resolved through getResources().getColor in refreshViews.
     */
    private int leftTextColor = R.color.black;
    private int contentLines = 3;
    private int rightTextColor = R.color.promptPositiveButtonColor;
    /**
     * Resource id used as the window background drawable in onStart.
     */
    private int backgroundColor = R.color.transparent;
    private boolean cancelable = false;
    private float dimAmount = 0.7f;
    private int gravity = Gravity.CENTER;
    private int contentGravity = Gravity.START;
    private boolean dismissOnClick = true;
    private int titleVisibility = View.VISIBLE;
    /**
     * -1 means the window's default animations are kept.
     */
    private int windowAnimations = -1;

    private OnPromptClickListener listener;

    private boolean shown;
    private boolean dismissed;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requested here because the dialog's content is attached after onCreateView returns,
            // and window features must be requested before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            // Returning true consumes the BACK key, so it is ignored while the dialog is not
            // cancelable; every other key passes through.
            dialog.setOnKeyListener((di, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !cancelable;
                } else {
                    return false;
                }
            });
        }
        // Inflated without a parent, so the root view's layout parameters from the XML are not
        // applied.
        View view = inflater.inflate(R.layout.view_prompt, null);
        // Must run before refreshViews, which reads the bound view fields.
        ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    private void refreshViews() {
        promptTvContent.setText(this.contentText);
        promptTvContent.setGravity(contentGravity);
        promptTvContent.setLines(contentLines);
        if (!this.leftButtonText.isEmpty()) {
            promptTvLeftBtn.setText(this.leftButtonText);
        }
        if (!this.rightButtonText.isEmpty()) {
            promptTvRightBtn.setText(this.rightButtonText);
        }
        promptTvLeftBtn.setTextColor(getResources().getColor(leftTextColor));
        promptTvRightBtn.setTextColor(getResources().getColor(rightTextColor));
        if (!titleText.isEmpty()) {
            promptTvTitle.setText(titleText);
        }
        promptTvTitle.setVisibility(titleVisibility);
        // MODE_BOTH, or any other value, leaves both buttons and the divider visible.
        if (buttonMode == MODE_LEFT_ONLY) {
            promptTvRightBtn.setVisibility(View.GONE);
            promptLine.setVisibility(View.GONE);
        } else if (this.buttonMode == MODE_RIGHT_ONLY) {
            promptTvLeftBtn.setVisibility(View.GONE);
            promptLine.setVisibility(View.GONE);
        }
    }

    /**
     * 设置内容
     */
    public PromptDialog setContent(String contentText) {
        this.contentText = contentText;
        return this;
    }

    /**
     * 设置左边按钮内容
     */
    public PromptDialog setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
        return this;
    }


    /**
     * 设置左右两侧按钮内容
     */
    public PromptDialog setButtonTexts(String leftButtonText, String rightButtonText) {
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        return this;
    }

    /**
     * 设置右侧按钮内容
     */
    public PromptDialog setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
        return this;
    }

    public PromptDialog setTitle(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * 设置打开mode
     */
    public PromptDialog setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
        return this;
    }

    public PromptDialog setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
        return this;
    }

    /**
     * 按返回键或点击对话框以外的区域，对话框是否消失，默认不消失
     */
    public PromptDialog setUserCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 设置对话框的背景颜色
     */
    public PromptDialog setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    /**
     * 设置左侧按钮文字的颜色
     */
    public PromptDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }

    /**
     * 设置右侧按钮文字的颜色
     */
    public PromptDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public PromptDialog setOnPromptClickListener(OnPromptClickListener listener) {
        this.listener = listener;
        return this;
    }

    public PromptDialog setGravityAndAnimation(int gravity, int windowAnimations) {
        this.gravity = gravity;
        this.windowAnimations = windowAnimations;
        return this;
    }

    public PromptDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public PromptDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public PromptDialog setContentLines(int contentLines) {
        this.contentLines = contentLines;
        return this;
    }

    public PromptDialog setTitleVisibility(int titleVisibility) {
        this.titleVisibility = titleVisibility;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            // backgroundColor is a resource id, so it is passed as a drawable resource.
            window.setBackgroundDrawableResource(backgroundColor);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount;
            // The animation style is written into the window's attributes, and setAttributes then
            // applies it together with the dim amount.
            if (windowAnimations != -1) {
                window.getAttributes().windowAnimations = windowAnimations;
            }
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.prompt_tv_leftbtn, R.id.prompt_tv_rigftbtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prompt_tv_leftbtn:
                // Dismissal is requested before the listener runs; with dismissOnClick false the
                // caller must dismiss the dialog itself.
                if (dismissOnClick) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onPromptClick(MODE_LEFT_ONLY);
                }
                break;
            case R.id.prompt_tv_rigftbtn:
                if (dismissOnClick) {
                    dismiss();
                }
                if (listener != null) {
                    listener.onPromptClick(MODE_RIGHT_ONLY);
                }
                break;
        }
    }

    /**
     * 替换Dialog 默认的show的方法
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Replaces the default show so the add is committed with commitAllowingStateLoss, which
        // does not throw after the host has saved its state, though the dialog may then be lost
        // when that state is restored.
        dismissed = false;
        shown = true;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Click callback; receives MODE_LEFT_ONLY or MODE_RIGHT_ONLY depending on the button pressed.
     */
    public interface OnPromptClickListener {
        /**
         * 在对话框控件上单击以后处理的事件
         *
         * @param leftOrRight 2000表示点击了左侧按钮，3000表示点击了右侧按钮
         */
        void onPromptClick(int leftOrRight);
    }
}
