/*
 * Drives the phone-number and verification-code login screen. It validates input as the user types
 * and enables the code and login buttons accordingly. Before LoginPresenter is asked to send an
 * SMS or voice code, it opens a picture-captcha dialog, and it starts a 60-second countdown once
 * the presenter reports the code was sent. The presenter calls back through the
 * LoginContract2.View2 methods to show errors, close dialogs, toggle a loading dialog, open
 * BindPhoneActivity or move on to MainActivity. checkCodeState is shared by the text watchers, the
 * click handler, the countdown and those callbacks, while agreementChecked gates the login tap.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.g.h;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.ApiCodes;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.DateUtils2;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.di.LoginComponent;
import com.pridatra.usecar.di.module.LoginModule;
import com.pridatra.usecar.contract.LoginContract2;
import com.pridatra.usecar.presenter2.LoginPresenter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoginUserDealDialog;
import com.pridatra.usecar.mvp.ui.dialog.VerificationCodeDialog;
import com.pridatra.usecar.mvp.ui.dialog.VoiceCodeDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 说明：手机号验证码登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract2.View2, 
        VerificationCodeDialog.CaptchaListener {

    /**
     * Phone number input: despite the Tv prefix it is an EditText, and its text is trimmed
     * wherever it is read.
     */
    @BindView(R.id.et_phone)
    EditText mTvUsername;
    @BindView(R.id.et_verification)
    EditText mEtVerification;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.iv_agreement)
    ImageView mIvAgressment;
    @BindView(R.id.tv_checkcode)
    TextView mTvCheckCode;
    @BindView(R.id.tv_agreement_left)
    TextView mTvAgreementLeft;
    @BindView(R.id.tv_agreement_right)
    TextView mTvAgreementRight;
    @BindView(R.id.tv_86)
    TextView mTv86;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.voice_verification_layout)
    LinearLayout voiceVerificationLayout;

    /**
     * Created lazily by setLoginEnabled the first time loading is shown, then reused.
     */
    private LoadDialog loadDialog;
    /**
     * Created on the first agreement prompt in onLoadEnd and reused afterwards, so its listener is
     * attached only once.
     */
    private LoginUserDealDialog loginUserDealDialog;
    private RxPermissions rxPermissions;//权限申请
    // 验证码发送间隔判断用的时间戳
    private long lastSendTime = 0;
    /**
     * Started by updateCheckCodeState(2) and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set by the tap that opened the captcha dialog (false for the SMS code button, true for the
     * voice entry) and forwarded to requestCheckCode when the captcha is submitted.
     */
    private boolean voiceCodeMode = false;
    /**
     * Replaced on each tap that opens a captcha, so presenter callbacks such as showLoginError and
     * showImageCode act on the latest dialog.
     */
    private VerificationCodeDialog verificationCodeDialog;
    /**
     * 0：获取验证码不可点击（手机号不合法）
     * 1：获取验证码可点击
     * 2：获取验证码倒计时中，不可点击
     */
    private int checkCodeState;
    /**
     * Becomes true only through setCodeEnabled after the agreement dialog reports acceptance; the
     * login tap is refused while it is false.
     */
    private boolean agreementChecked;
    private a_2 appComponent;

    // 页面可见时间埋点，计算页面停留时长用
    private long lastResumeTime = 0;

    /**
     * Request codes for the two BindPhoneActivity launches, third-party account versus SMS
     * message; onActivityResult handles both results the same way.
     */
    private static final int REQUEST_CODE_BIND_PHONE = 100;

    private static final int REQUEST_CODE_BIND_PHONE_SMS = 200;

    /**
     * Runs on every phone edit: the clear icon shows only when there is text, and the code button
     * state is re-derived from phone validity, except during the countdown (state 2), so typing
     * cannot re-enable the button early.
     */
    private void refreshPhoneInput() {
        if (mTvUsername.length() > 0) {
            this.mIvClear.setVisibility(View.VISIBLE);
        } else {
            this.mIvClear.setVisibility(View.INVISIBLE);
        }
        if (checkCodeState != 2) {
            boolean phoneLegal = ValidateUtils.isValidPhoneSilent(this.mTvUsername.getText().toString().trim());
            if (phoneLegal)
                updateCheckCodeState(1);
            else
                updateCheckCodeState(0);
        }
    }

    /**
     * Grey country-code prefix while the phone field is empty, dark once it has any character.
     */
    private void updateCountryCodeColor(int length) {
        if (length == 0) {
            this.mTv86.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            this.mTv86.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * The login button turns clickable and blue only when the code field holds exactly four
     * characters and the phone passes the silent check; for example, a valid phone with code "123"
     * leaves it grey and not clickable. The agreement flag is not part of this check and is
     * enforced in the login tap instead.
     */
    private void updateLoginButtonState() {
        if (this.mEtVerification.length() == 4
                && ValidateUtils.isValidPhoneSilent(this.mTvUsername.getText().toString().trim())) {
            this.mBtLogin.setClickable(true);
            this.mBtLogin.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            this.mBtLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ripple_blue_login));
        } else {
            this.mBtLogin.setClickable(false);
            this.mBtLogin.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            this.mBtLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ripple_black_login));
        }
        if (this.mEtVerification.length() == 0) {
            this.mEtVerification.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            this.mEtVerification.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * 检查是否可以允许发送验证码，如手机号格式不正确，或者一分钟内重复点击则不允许发送
     * @return true-可发送；false-不允许发送
     */
    private boolean canSendCode() {
        boolean phoneLegal = ValidateUtils.isValidPhone(mTvUsername.getText().toString().trim());
        if (!phoneLegal) {
            // 手机号格式不正确
            return false;
        }
        // Sending needs the button in state 1 and an interval of at least 60 from lastSendTime, as
        // measured by DateUtils2.getTimeInterval with a 1000 divisor; every other case shows the
        // one-minute toast and returns false.
        boolean switchCodeFlag = checkCodeState == 1;
        if (switchCodeFlag && DateUtils2.getTimeInterval(lastSendTime, 1000) >= 60) {
            // 检查通过，可以发送验证码
            return true;
        } else {
            ToastUtils.showToast("验证码一分钟内不能重复发送");
            return false;
        }
    }

    @Override
    public void showLoginProgress() {
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes the
        // screens above it; this screen then finishes.
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void showCodeSent() {
        // Closes the login screen through the superclass finish.
        super.finish();
    }

    @Override
    public void showCodeMessage(String message) {
        // Hands the presenter's message to BindPhoneActivity; its result comes back to
        // onActivityResult under REQUEST_CODE_BIND_PHONE_SMS.
        BindPhoneActivity.startWithAuthCode(this, REQUEST_CODE_BIND_PHONE_SMS, message);
    }

    @Override
    public void setAccountInfo(String openId, String token) {
        // Passes the third-party openId and token to BindPhoneActivity so a phone can be bound;
        // the result returns under REQUEST_CODE_BIND_PHONE.
        BindPhoneActivity.startWithOpenId(this, REQUEST_CODE_BIND_PHONE, openId, token);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the two bind-phone launches are handled here; any other request code
        // just reaches the superclass.
        if (requestCode == REQUEST_CODE_BIND_PHONE || requestCode == REQUEST_CODE_BIND_PHONE_SMS) {
            if (resultCode == RESULT_OK) {
                // 登录成功，通过Intent获取跳转目标，再次跳转
                String actionStr;
                // A null intent or a missing type extra falls back to "normal". A type of "web"
                // opens WebMallActivity first, and in every OK case the screen finishes
                // afterwards.
                if (data != null && data.hasExtra("type")) {
                    actionStr = data.getStringExtra("type");
                } else {
                    actionStr = "normal";
                }
                if (!TextUtils.isEmpty(actionStr)) {
                    switch (actionStr) {
                        case "web":
                            startActivity(new Intent(this, WebMallActivity.class));
                            break;
                        case "normal":
                            showCodeSent();
                            break;
                        default:
                            break;
                    }
                }
                showCodeSent();
            } else {
                // Any non-OK result, including the user backing out of the bind screen, is
                // reported as a failed login.
                ToastUtils.showToast("登录失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching this activity's views after it is
        // destroyed.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stay time is the milliseconds since the last onResume; for example, a resume at 10000
        // and a pause at 25000 reports 15000.
        long now = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackPageStay(now - lastResumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.iv_clear, R.id.iv_agreement, R.id.tv_checkcode, R.id.tv_agreement_left, R.id.tv_agreement_right,
            R.id.bt_login, R.id.third_layout, R.id.iv_close, R.id.voice_verification, R.id.login_wechat,
            R.id.login_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                AnalyticsUtils.getInstance().trackCloseClick();
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides this icon and moves the
                // code button to state 0 unless a countdown is running.
                this.mTvUsername.setText("");
                break;
            case R.id.login_wechat:
                // 微信登录埋点
                AnalyticsUtils.getInstance().trackWechatLoginClick();
                mPresenter.loginWeChat(this);
                break;
            case R.id.login_ali:
                // 支付宝登录埋点
                AnalyticsUtils.getInstance().trackAliLoginClick();
                mPresenter.requestAliAuth(this);
                break;
            case R.id.iv_agreement:
            case R.id.tv_agreement_left:
                // Tapping while agreed unchecks at once. Tapping while not agreed does not check
                // the box directly: it opens the agreement dialog, whose answer sets the flag
                // through setCodeEnabled.
                if (this.agreementChecked) {
                    this.agreementChecked = false;
                    this.mIvAgressment.setImageResource(R.drawable.tick);
                } else {
                    // 协议弹窗埋点
                    AnalyticsUtils.getInstance().trackAgreementPopup();
                    onLoadEnd();
                }
                updateLoginButtonState();
                break;
            case R.id.tv_agreement_right:
                // 协议点击埋点
                AnalyticsUtils.getInstance().trackAgreementClick();
                Intent intent = new Intent(this, WebsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("help_url", "UserAgreement.html");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.bt_login:
                // 登录按钮埋点
                AnalyticsUtils.getInstance().trackLoginClick();
                // Agreement is checked before input validation, so a user who has not agreed sees
                // only this toast.
                if (!this.agreementChecked) {
                    ToastUtils.showToast("请确认已阅读并同意示例出行用户协议。");
                    return;
                }
                String phone = this.mTvUsername.getText().toString().trim();
                String code = this.mEtVerification.getText().toString().trim();
                // The presenter login runs only when both the phone and the code pass
                // ValidateUtils; otherwise nothing further happens in this branch.
                if (ValidateUtils.isValidPhone(phone) && ValidateUtils.isValidCode(code)) {
                    // 手机登录埋点
                    AnalyticsUtils.getInstance().trackLoginPhone(phone);
                    mPresenter.loginByPhone(phone, code, this);
                }
                break;
            case R.id.tv_checkcode:
                // The SMS path clears any previous code and opens the captcha dialog only while
                // the button is in state 1; the captcha answer returns through onCodeSubmitted.
                voiceCodeMode = false;
                this.mEtVerification.setText("");
                if (checkCodeState == 1) {
                    this.verificationCodeDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
                    this.verificationCodeDialog.setListener(this);
                    this.verificationCodeDialog.show();
                    this.loadCaptchaImage(this.verificationCodeDialog.getImageView());
                    // 图文验证码按钮埋点
                    AnalyticsUtils.getInstance().trackCheckCodeClick();
                }
                break;
            case R.id.voice_verification:
                // The voice path opens the captcha without checking checkCodeState, but
                // onCodeSubmitted still sends nothing unless the state is 1.
                voiceCodeMode = true;
                this.mEtVerification.setText("");
                this.verificationCodeDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
                this.verificationCodeDialog.setListener(this);
                this.verificationCodeDialog.show();
                this.loadCaptchaImage(this.verificationCodeDialog.getImageView());
                // 语音验证码埋点
                AnalyticsUtils.getInstance().trackVoiceCodeClick();
                break;
            case R.id.third_layout:
                break;
        }
    }

    @Override
    public void setupComponent(a_2 appComponent) {
        // Builds LoginComponent with this activity as the view given to LoginModule and injects
        // it, which supplies the mPresenter used by the click handlers.
        this.appComponent = appComponent;
        this.rxPermissions = new RxPermissions(this);
        LoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.mBtLogin.setClickable(false);
        // The saved phone is filled in before the watchers are attached, so the prefix color and
        // refreshPhoneInput are called directly here rather than through the watcher.
        String phoneStr = SharedPreferencesUtils.getInstance().getString("phone", "");
        this.updateCountryCodeColor(phoneStr.length());
        this.mTvUsername.setText(phoneStr);
        this.refreshPhoneInput();
        this.mTvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each phone edit updates the prefix color, then the clear icon and code button state,
            // then the login button.
            @Override
            public void afterTextChanged(Editable s) {
                updateCountryCodeColor(s.toString().length());
                refreshPhoneInput();
                updateLoginButtonState();
            }
        });
        this.mEtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Code edits affect only the login button and the code text color.
                updateLoginButtonState();
            }
        });

        this.mTvUsername.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 手机号输入框获取焦点埋点
                AnalyticsUtils.getInstance().trackPhoneFocus();
            }
        });

        this.mEtVerification.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // 验证码输入框获取焦点埋点
                AnalyticsUtils.getInstance().trackCodeFocus();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 记录登录来源：外部链接或网页跳转记为web，其余记为normal
        Intent intent = getIntent();
        Uri uri = intent.getData();
        String action = intent.getAction();
        String destination = intent.getStringExtra("_login_type");
        // A launch by ACTION_VIEW, or with a _login_type extra of "web", records "web" in
        // preferences; every other launch records "normal".
        if (Intent.ACTION_VIEW.equals(action) || "web".equals(destination)) {
            SharedPreferencesUtils.getInstance().putString("_login_type", "web");
            // For a link launch, the URI's scheme and host are passed to h.a.
            if (Intent.ACTION_VIEW.equals(action)) {
                h.a(b_4, "scheme: " + uri.getScheme());
                h.a(b_4, "host: " + uri.getHost());
            }
        } else {
            // 应用内登录
            SharedPreferencesUtils.getInstance().putString("_login_type", "normal");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

    /**
     * Needs a dialog created by an earlier captcha tap: it reloads that dialog's captcha image and
     * clears its input, because the previous captcha can no longer be used.
     */
    @Override
    public void showLoginError(String message) {
        // 前一次图形验证码作废，需要刷新并清空原来的输入数据
        this.loadCaptchaImage(this.verificationCodeDialog.getImageView());
        this.verificationCodeDialog.getInputView().setText("");
        // Assigned directly rather than through updateCheckCodeState, so the code button's color
        // and clickability are left as they were.
        this.checkCodeState = 1;
        // 显示错误信息
        this.verificationCodeDialog.updateState(true, message);
    }

    @Override
    public void showImageCode() {
        // Code sent: state 2 disables the button and starts the 60-second countdown, then the
        // captcha dialog closes.
        this.updateCheckCodeState(2);
        // 这里需要返回关闭Dialog
        if (this.verificationCodeDialog != null) this.verificationCodeDialog.dismiss();
    }

    @Override
    public void hideImageCode() {
        // 这里需要返回关闭Dialog，弹出语音验证码提示界面
        if (this.verificationCodeDialog != null) this.verificationCodeDialog.dismiss();
        // A new VoiceCodeDialog is created for each call.
        new VoiceCodeDialog(this).show();
    }

    @Override
    public void showVoiceCode() {
        this.mEtVerification.setText("");
    }

    @Override
    public void onCodeSubmitted(String imageCode) {
        this.mEtVerification.setText("");
        // Nothing is sent unless the state is 1. The request carries the trimmed phone, the
        // captcha answer and the SMS-or-voice mode chosen when the dialog was opened.
        if (checkCodeState == 1) {
            String phone = LoginActivity.this.mTvUsername.getText().toString().trim();
            AnalyticsUtils.getInstance().saveLoginPhone(phone);
            mPresenter.requestCheckCode(phone, imageCode, voiceCodeMode);
        }
    }

    @Override
    public void setCodeEnabled(boolean enabled) {
        // Sets the agreement flag and its icon: choosed_grey when agreed, tick when not.
        this.agreementChecked = enabled;
        if (this.agreementChecked) {
            this.mIvAgressment.setImageResource(R.drawable.choosed_grey);
        } else {
            this.mIvAgressment.setImageResource(R.drawable.tick);
        }
    }

    @Override
    public void refreshVerificationImage(ImageView imageView) {
        this.loadCaptchaImage(imageView);
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        // true shows the loading dialog, creating it once and not restarting it while it is
        // visible; false stops it only if it exists and is showing.
        if (enabled) {
            if (this.loadDialog == null) this.loadDialog = new LoadDialog(this, R.style.LoadingDialog);
            if (!this.loadDialog.isShowing()) this.loadDialog.startLoading();
        } else {
            if (this.loadDialog != null && this.loadDialog.isShowing()) this.loadDialog.stopLoading();
        }
    }

    @Override
    public String getLoginUserId() {
        // Both getters return null here.
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return null;
    }

    @Override
    public void onLoadStart() {
    }

    /**
     * 说明：弹出用户协议对话框，根据选择结果更新协议勾选状态
     */
    @Override
    public void onLoadEnd() {
        if (this.loginUserDealDialog == null) {
            this.loginUserDealDialog = new LoginUserDealDialog(this);
            // The dialog's boolean answer goes straight to setCodeEnabled, which stores it as the
            // agreement flag.
            loginUserDealDialog.setListener(v -> {
                if (v) {
                    setCodeEnabled(true);
                } else {
                    setCodeEnabled(false);
                }
            });
        }
        this.loginUserDealDialog.show();
    }

    /**
     * Each case acts only on a real change, so repeating the current state does nothing. In
     * particular, a second call with 2 during a countdown does not start another timer. The field
     * starts at 0, so an initial call with 0 leaves the layout's button state untouched.
     */
    public void updateCheckCodeState(int state) {
        switch (state) {
            case 0:
                if (checkCodeState != 0) {
                    checkCodeState = 0;
                    mTvCheckCode.setClickable(false);
                    mTvCheckCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                }
                break;
            case 1:
                if (checkCodeState != 1) {
                    checkCodeState = 1;
                    mTvCheckCode.setClickable(true);
                    mTvCheckCode.setTextColor(ContextCompat.getColor(this, R.color.color_A6D5B0));
                }
                break;
            case 2:
                if (checkCodeState != 2) {
                    mTvCheckCode.setClickable(false);
                    checkCodeState = 2;
                    mTvCheckCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    // 60000 ms in total with 1000 ms ticks; onTick shows whole seconds left, for
                    // example 59400 ms displays "59s ".
                    countDownTimer = new CountDownTimer(60000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (mTvCheckCode != null) {
                                // The null check skips ticks after the view bindings have been
                                // cleared.
                                mTvCheckCode.setText(millisUntilFinished / 1000L + "s ");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // 倒计时结束后显示语音验证码入口
                            voiceVerificationLayout.setVisibility(View.VISIBLE);

                            // When the countdown ends, the voice entry is shown and the button
                            // returns to state 1 or 0 by phone validity; the label text is
                            // restored last.
                            boolean phoneLegal = ValidateUtils.isValidPhoneSilent(mTvUsername.getText().toString().trim());
                            if (phoneLegal)
                                updateCheckCodeState(1);
                            else
                                updateCheckCodeState(0);
                            if (mTvCheckCode != null) {
                                mTvCheckCode.setText("获取验证码");
                            }
                        }
                    };
                    countDownTimer.start();
                }
                break;
        }
    }

    /**
     * 从服务器获取验证码图片并保存进ImageView中
     */
    private void loadCaptchaImage(ImageView pic) {
        // Both caches are skipped because the URL never changes, so a cached response would show
        // the same captcha again; each call fetches a new image, and a failed load only shows a
        // network toast.
        Glide.with(this)
                .load(ApiCodes.verifyCodeImageUrl)
                .skipMemoryCache(true)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new GlideDrawableImageViewTarget(pic) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ToastUtils.showToast("加载验证图片失败，请检查网络");
                    }
                });
    }
}
