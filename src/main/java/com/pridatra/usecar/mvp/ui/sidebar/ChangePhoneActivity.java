/*
 * Runs a two-step phone-number change screen, and the same activity class serves both steps,
 * chosen by the "step_tag" intent extra. In the "user" step the stored number is shown read-only
 * and a code sent to it is checked. startCountdown then opens a second instance in the "change"
 * step and waits for its result; that instance finishes with RESULT_OK after the new number is
 * submitted. In both steps the get-code link opens an image-captcha dialog whose answer goes to
 * the presenter, and onVerifySuccess remembers the number and starts a 60-second resend cooldown.
 * checkCodeState holds the link's state and is changed through updateCheckCodeState and directly
 * in showCheckCode.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.ApiCodes;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.app.widget.ClearEditText;
import com.pridatra.usecar.di.ChangePhoneComponent2;
import com.pridatra.usecar.di.module.ChangePhoneModule;
import com.pridatra.usecar.contract.ChangePhoneContract;
import com.pridatra.usecar.presenter.VerifyCodePresenter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.VerificationCodeDialog;

import org.simple.eventbus.EventBus;

/**
 * 修改手机号码页面
 */
public class ChangePhoneActivity extends BaseActivity<VerifyCodePresenter> implements ChangePhoneContract.View2, VerificationCodeDialog.CaptchaListener {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_86)
    TextView tv86;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.ll_phone)
    RelativeLayout llPhone;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_checkcode)
    TextView tvCheckcode;
    @BindView(R.id.fl_verification)
    RelativeLayout flVerification;
    @BindView(R.id.voice_verification_layout)
    LinearLayout voiceVerificationLayout;
    @BindView(R.id.tv_error_1)
    TextView tvError1;
    @BindView(R.id.tv_error_2)
    TextView tvError2;
    @BindView(R.id.bt_login)
    Button btLogin;
    @BindView(R.id.change_label)
    TextView changeLabel;
    /**
     * Which step this instance runs, "user" or "change"; b() replaces this initial value with the
     * "step_tag" extra.
     */
    String stepTag = "user";
    private final static int REQUEST_CODE = 100;
    /**
     * Resend cooldown timer, created each time the state enters 2 and cancelled in onDestroy.
     */
    private CountDownTimer codeCountDownTimer;
    /**
     * Started in the "user" step when startCountdown runs. While its 500000 ms (8 minutes 20
     * seconds) run, isChangeLocked stays true and the next button opens the "change" step without
     * checking the code again.
     */
    private CountDownTimer lockCountDownTimer;
    /**
     * Get-code link state: 0 grey and not clickable, 1 clickable, 2 cooling down. The field starts
     * at 0, so a first updateCheckCodeState(0) changes nothing and relies on b() having already
     * made the link unclickable.
     */
    private int checkCodeState;
    /**
     * Set by whichever code option was tapped last and passed to the presenter with the captcha
     * answer, choosing a voice code or a text code.
     */
    private boolean isVoiceVerification = false;
    private boolean isChangeLocked = false; //换绑手机号的锁定状态

    private LoadDialog loadDialog;

    private VerificationCodeDialog verificationDialog;
    /**
     * Captured in onVerifySuccess and used by the next/submit button, so the number submitted is
     * the one the code was sent to even if the field is edited afterwards.
     */
    private String phoneNumber = ""; //缓存输入的手机号码
    /**
     * Set in onResume; onPause reports the time since then as page stay time.
     */
    private long resumeTimeMillis = 0;

    /**
     * Moves the get-code link to the given state. Each case acts only when the state actually
     * changes, so repeated calls from the text watcher neither recolour the link again nor start a
     * second timer. Values other than 0, 1 and 2 are ignored.
     */
    private void updateCheckCodeState(int state) {
        switch (state) {
            case 0:
                if (checkCodeState != 0) {
                    checkCodeState = 0;
                    tvCheckcode.setClickable(false);
                    tvCheckcode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                }
                break;
            case 1:
                if (checkCodeState != 1) {
                    checkCodeState = 1;
                    tvCheckcode.setClickable(true);
                    tvCheckcode.setTextColor(ContextCompat.getColor(this, R.color.color_A6D5B0));
                }
                break;
            case 2:
                if (checkCodeState != 2) {
                    tvCheckcode.setClickable(false);
                    checkCodeState = 2;
                    tvCheckcode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    // Ticks once a second for 60 seconds and shows whole seconds left, e.g. 42300
                    // ms left gives 42300 / 1000 = 42 and the text "42s ".
                    codeCountDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // tvCheckcode is set to null when the view bindings are cleared, so a
                            // late tick must not touch it.
                            if (tvCheckcode != null)
                                tvCheckcode.setText((millisUntilFinished / 1000) + "s ");
                        }

                        @Override
                        public void onFinish() {
                            // Once a cooldown ends, the voice-code option is shown.
                            voiceVerificationLayout.setVisibility(View.VISIBLE);
                            // Leaving state 2 checks the field again: a valid number makes the
                            // link clickable, anything else makes it grey.
                            if (ValidateUtils.isValidPhoneSilent(etPhone.getText().toString().trim())) {
                                updateCheckCodeState(1);
                            } else {
                                updateCheckCodeState(0);
                            }
                            if (tvCheckcode != null)
                                tvCheckcode.setText("获取验证码");
                        }
                    };
                    codeCountDownTimer.start();
                }
                break;
        }
    }

    /**
     * Matches the link to the phone field's validity, but never during a cooldown, so typing
     * cannot cut the 60 seconds short.
     */
    private void refreshCheckCodeState() {
        if (checkCodeState != 2) { //非CD期间
            if (ValidateUtils.isValidPhoneSilent(etPhone.getText().toString().trim()))
                updateCheckCodeState(1);
            else updateCheckCodeState(0);
        }
    }

    /**
     * Dismisses only a dialog that is showing, and not while the activity is finishing.
     */
    private void dismissVerificationDialog() {
        if (verificationDialog != null && verificationDialog.isShowing() && !isFinishing())
            verificationDialog.dismiss();
    }

    /**
     * Builds a new captcha dialog on every call, registers this activity as its listener and loads
     * the image after the dialog is shown.
     */
    private void showVerificationDialog() {
        verificationDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
        verificationDialog.setListener(this);
        verificationDialog.show();
        loadCaptchaImage(verificationDialog.getImageView());
    }

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int c0() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        // Builds the dependency component with a module that holds this activity, then injects
        // this activity.
        ChangePhoneComponent2.builder()
                .initialize(appComponent)
                .module(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }


    /**
     * Sets up the screen for the current step. "user" fills the field with the stored number and
     * locks it. "change" leaves the field editable and checks every edit. Both steps then attach
     * the code-length check and the analytics focus listeners and set the link's first state.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        //设置标题
        p("修改手机号");
        // The extra must be present: the switch below throws NullPointerException on a null
        // String.
        stepTag = getIntent().getStringExtra("step_tag");
        String phone = UserManager.getPhone();
        switch (stepTag) {
            case "user":
                tvError1.setText("");
                tvError2.setText("");
                // The number can't be edited in this step, so no watcher is added; the final
                // refreshCheckCodeState makes the link clickable if the stored number is valid.
                etPhone.setText(phone);
                etPhone.setEnabled(false);
                changeLabel.setVisibility(View.VISIBLE);
                btLogin.setText("下一步");
                tvCheckcode.setClickable(false);
                break;
            case "change":
                tvError2.setText("");
                tvError1.setText("请输入新的手机号码");
                etPhone.setEnabled(true);
                tvCheckcode.setClickable(false);
                etPhone.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }


                    @Override
                    public void afterTextChanged(Editable s) {
                        String phoneNum = etPhone.getText().toString();
                        if (TextUtils.isEmpty(phoneNum)) {
                            tvError1.setText("请输入新的手机号码");
                        } else if (ValidateUtils.isValidPhoneSilent(phoneNum)) {
                            tvError1.setText("");
                        } else {
                            tvError1.setText("请输入正确的手机号码");
                        }
                        refreshCheckCodeState();
                    }
                });
                changeLabel.setVisibility(View.INVISIBLE);
                btLogin.setText("提交");
                break;
        }
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String v = etVerification.getText().toString().trim();

                //判断验证码完整
                if (v.length() > 0 && v.length() < 4) {
                    tvError2.setText("请输入完整验证码");
                } else {
                    tvError2.setText("");
                }
            }
        });
        // Reports focus on the code field to analytics as a separate event for the old-number step
        // and for the new-number step.
        etVerification.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if ("user".equals(stepTag)) {
                    AnalyticsUtils.getInstance().onOldPhoneCodeFocus();
                } else if ("change".equals(stepTag)) {
                    AnalyticsUtils.getInstance().onNewPhoneCodeFocus();
                }
            }
        });
        // hasFocus is not checked, so this reports both gaining and losing focus.
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            AnalyticsUtils.getInstance().onPhoneInputFocus();
        });
        // Sets the link's first state from whatever the phone field holds now.
        refreshCheckCodeState();
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }


    /**
     * Puts the given text into tvError2, the message line under the code field.
     */
    @Override
    public void showNewPhoneNum(String phoneNum) {
        tvError2.setText(phoneNum);
    }

    /**
     * In the "user" step this starts the lock timer and opens the "change" step for a result. In
     * the "change" step it posts "change_user_info" on EventBus, returns RESULT_OK and finishes,
     * and that result makes the "user" instance finish in onActivityResult.
     */
    @Override
    public void startCountdown() {
        if (stepTag.equals("user")) {
            isChangeLocked = true;
            //开启锁定倒计时
            lockCountDownTimer = new CountDownTimer(500000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isChangeLocked = false;
                }
            };
            lockCountDownTimer.start();
            //首次修改手机号时跳转到下一个页面
            Intent changeIntent = new Intent(ChangePhoneActivity.this, ChangePhoneActivity.class);
            changeIntent.putExtra("step_tag", "change");
            // Opening the step for a result lets onActivityResult close this step once the new
            // number has been submitted.
            startActivityForResult(changeIntent, REQUEST_CODE);
        } else {
            EventBus.getDefault().post("change_user_info");
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Called after a code has been sent. It enables the button, stores the number for the later
     * submit, starts the 60-second cooldown and closes the captcha dialog.
     */
    @Override
    public void onVerifySuccess() {
        btLogin.setEnabled(true);
        //验证码发送成功后开启获取验证码倒计时
        phoneNumber = etPhone.getText().toString();
        updateCheckCodeState(2);
        //验证成功后关闭弹窗
        dismissVerificationDialog();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the "user" step only when the "change" step reports RESULT_OK; backing out of
        // that step leaves this one open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops their callbacks from running against this activity after it
        // is destroyed.
        if (codeCountDownTimer != null) {
            codeCountDownTimer.cancel();
            codeCountDownTimer = null;
        }
        if (lockCountDownTimer != null) {
            lockCountDownTimer.cancel();
            lockCountDownTimer = null;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each visible interval is reported on its own. For example, a resume at 1000 ms and a
        // pause at 6000 ms report 5000 ms.
        long resumePauseTimeMillis = System.currentTimeMillis();
        if ("user".equals(stepTag)) {
            AnalyticsUtils.getInstance().onOldPhonePageStay(resumePauseTimeMillis - resumeTimeMillis);
        } else if ("change".equals(stepTag)) {
            AnalyticsUtils.getInstance().onNewPhonePageStay(resumePauseTimeMillis - resumeTimeMillis);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void setVerifyEnabled(boolean enabled) {
        // true shows the loading dialog and creates it on first use; false hides it if it is
        // showing. The isShowing checks make repeated calls with the same value do nothing.
        if (enabled) {
            if (loadDialog == null) loadDialog = new LoadDialog(this, R.style.LoadingDialog);
            if (!loadDialog.isShowing()) loadDialog.startLoading();
        } else {
            if (loadDialog != null && loadDialog.isShowing()) loadDialog.stopLoading();
        }
    }

    /**
     * Handles the clicks bound in the view binding. The voice option arrives here as
     * R.id.voice_verification, a different view from voiceVerificationLayout.
     */
    @OnClick({R.id.tv_checkcode, R.id.bt_login, R.id.back, R.id.voice_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_checkcode:
                if ("user".equals(stepTag)) {
                    AnalyticsUtils.getInstance().onOldPhoneGetCodeClick();
                } else if ("change".equals(stepTag)) {
                    AnalyticsUtils.getInstance().onNewPhoneGetCodeClick();
                }
                // Clears any earlier code before a new one is requested.
                isVoiceVerification = false;
                etVerification.setText("");
                // During a cooldown (state 2) or while the number is invalid (state 0), the tap
                // does nothing beyond the analytics event and clearing the field.
                if (checkCodeState == 1) { //有效准入状态，才弹出验证弹窗
                    showVerificationDialog();
                }

                break;
            case R.id.voice_verification:
                // Unlike the text link, the voice option opens the captcha dialog without checking
                // checkCodeState.
                isVoiceVerification = true;
                etVerification.setText("");
                verificationDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
                verificationDialog.setListener(this);
                verificationDialog.show();
                loadCaptchaImage(verificationDialog.getImageView());
                break;
            case R.id.bt_login:
                String verifyCode = etVerification.getText().toString();
                // A code that fails ValidateUtils.isValidCode is ignored without any message.
                if (ValidateUtils.isValidCode(verifyCode)) {
                    switch (stepTag) {
                        case "user":
                            AnalyticsUtils.getInstance().onOldPhoneNextClick();
                            // Within the lock window after a successful check, the old number is
                            // not checked again and the next step opens directly.
                            if (isChangeLocked) {
                                Intent changeIntent = new Intent(ChangePhoneActivity.this, ChangePhoneActivity.class);
                                changeIntent.putExtra("step_tag", "change");
                                startActivityForResult(changeIntent, REQUEST_CODE);
                            } else
                                mPresenter.verifyCode(phoneNumber, verifyCode);
                            break;
                        case "change":
                            AnalyticsUtils.getInstance().onNewPhoneSubmitClick();
                            mPresenter.changePhoneNum(phoneNumber, verifyCode);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onCodeSubmitted(String checkCode) {
        String phone = etPhone.getText().toString().trim();
        //上报获取验证码的手机号
        AnalyticsUtils.getInstance().onRequestCode(phone);
        mPresenter.verifyImageCodeGetCheckCode(phone, checkCode, isVoiceVerification);
    }

    @Override
    public void refreshVerificationImage(ImageView captchaImageView) {
        loadCaptchaImage(captchaImageView);
    }


    /**
     * Resets the dialog after a captcha result: it loads a new image, clears the input and passes
     * checkCode to the dialog. The state field is set to 1 directly, without the clickable and
     * colour changes that updateCheckCodeState makes.
     */
    @Override
    public void showCheckCode(String checkCode) {
        loadCaptchaImage(verificationDialog.getImageView());
        verificationDialog.getInputView().setText("");
        checkCodeState = 1;
        verificationDialog.updateState(true, checkCode);
    }

    /**
     * Memory and disk caching are both off, so every call fetches a new captcha image from the
     * fixed URL instead of showing a cached one. A failed load shows a toast asking the user to
     * check the network.
     */
    private void loadCaptchaImage(ImageView imageView) {
        Glide.with(this)
                .load(ApiCodes.VERIFY_CODE_IMAGE_URL)
                .skipMemoryCache(true)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new GlideDrawableImageViewTarget(imageView) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ToastUtils.showToast("加载验证图片失败，请检查网络");
                    }
                });
    }

    /**
     * The loading, empty and error callbacks are no-ops in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void showNetworkError() {

    }

}
