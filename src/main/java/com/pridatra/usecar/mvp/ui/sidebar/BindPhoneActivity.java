/*
 * Binds a phone number to a third-party login. The start helpers pass in either an openId and
 * unionId pair or an authCode. The user requests an SMS or voice code through a captcha dialog,
 * and the phone and code then go to the WeChat or Ali login call. Text watchers keep the clear
 * icon, the +86 colour, the code button and the login button in step with the two inputs, while
 * checkCodeState and a 60-second CountDownTimer gate code requests. Callbacks such as
 * showCheckCodeSent, showError and onBindSuccess drive the screen afterwards, and onBindSuccess
 * returns the phone to the caller.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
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
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.h;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.ApiCodes;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.contract.LoginContract;
import com.pridatra.usecar.presenter.LoginPresenter;
import com.pridatra.usecar.di.BindPhoneComponentImpl;
import com.pridatra.usecar.di.module.BindPhoneModule;
import com.pridatra.usecar.mvp.ui.dialog.LoginUserDealDialog;
import com.pridatra.usecar.mvp.ui.dialog.VerificationCodeDialog;
import com.pridatra.usecar.mvp.ui.dialog.VoiceCodeDialog;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

public class BindPhoneActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2,
        VerificationCodeDialog.CaptchaListener {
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

    private LoginUserDealDialog loginUserDealDialog;
    private VerificationCodeDialog verificationCodeDialog;
    /**
     * 验证码点击事件防止连续点击
     */
    private CountDownTimer countDownTimer;
    /**
     * 协议是否同意
     */
    private boolean agreementChecked;

    /**
     * Read by updatePhoneInputState, the code-button click and onCodeSubmitted; a code request is
     * only sent while it is 1.
     */
    private int checkCodeState;
    /**
     * 联合登陆获取的open_id
     */
    private String openId;
    /**
     * 联合登陆获取的union_id
     */
    private String unionId;
    /**
     * Holds THIRD_INFO_OPEN_ID or THIRD_INFO_AUTH_CODE from the launching intent and decides which
     * ids were read and which login call the login button makes.
     */
    private int thirdInfoType;
    private String authCode;
    public static final int THIRD_INFO_OPEN_ID = 100;
    public static final int THIRD_INFO_AUTH_CODE = 200;

    private long sessionStartTime = 0;
    /**
     * Set by whichever code button was tapped last and sent along with the captcha in
     * onCodeSubmitted, so one dialog serves both SMS and voice codes.
     */
    private boolean voiceCodeMode = false;
    /**
     * Set in onResume and subtracted in onPause to measure how long the screen stayed visible.
     */
    private long resumeTimeMillis = 0;

    @Override
    public void b(Bundle savedInstanceState) {
        p("绑定手机号");
        Intent intent = getIntent();
        // Type 100 reads openId and unionId; any other value, including the default 0 for a
        // missing extra, reads authCode instead.
        thirdInfoType = intent.getIntExtra("thirdInfoType", 0);
        if (thirdInfoType == THIRD_INFO_OPEN_ID) {
            openId = intent.getStringExtra("openId");
            unionId = intent.getStringExtra("unionId");
        } else {
            authCode = intent.getStringExtra("authCode");
        }

        mBtLogin.setClickable(false);
        // The saved phone is filled in before the watchers are attached, so this setText does not
        // trigger them; the colour, icon and code-button state are therefore computed by hand
        // here.
        String phone = SharedPreferencesUtils.getInstance().getString("phone", "");
        updateCountryCodeColor(phone.length());
        mTvUsername.setText(phone);
        updatePhoneInputState();
        mTvUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each phone edit recomputes the prefix colour, the clear icon with the code-button
            // state, and then the login button.
            @Override
            public void afterTextChanged(Editable s) {
                updateCountryCodeColor(s.toString().length());
                updatePhoneInputState();
                updateLoginButtonState();
            }
        });
        mEtVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
        // Both focus listeners only report analytics events and change no screen state.
        mTvUsername.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.getInstance().trackPhoneFocus();
            }
        });
        mEtVerification.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.getInstance().trackCodeFocus();
            }
        });
    }

    /**
     * Greys the +86 prefix while the phone field is empty and darkens it once any character is
     * typed.
     */
    private void updateCountryCodeColor(int len) {
        if (len == 0) {
            mTv86.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            mTv86.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    /**
     * Shows the clear icon for a non-empty phone field and moves the code button to 1 for a phone
     * that passes isValidPhoneSilent, otherwise to 0.
     */
    private void updatePhoneInputState() {
        if (mTvUsername.length() > 0) {
            mIvClear.setVisibility(View.VISIBLE);
        } else {
            mIvClear.setVisibility(View.INVISIBLE);
        }
        // 避免中间状态覆盖
        if (checkCodeState != 2) {
            // While a countdown runs, edits to the phone never re-enable the code button early;
            // onFinish recomputes the state from the phone at that moment.
            if (ValidateUtils.isValidPhoneSilent(mTvUsername.getText().toString().trim())) {
                this.setCheckCodeState(1);
            } else {
                this.setCheckCodeState(0);
            }
        }
    }

    /**
     * The login button is clickable only when the code field holds exactly 4 characters and the
     * phone is valid, so a valid phone with a 3-digit code stays greyed. The agreement is not part
     * of this check; the click handler enforces it.
     */
    private void updateLoginButtonState() {
        if ((mEtVerification.length() == 4) && ValidateUtils.isValidPhoneSilent(mTvUsername.getText().toString().trim())) {
            mBtLogin.setClickable(true);
            mBtLogin.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            mBtLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ripple_blue_login));
        } else {
            mBtLogin.setClickable(false);
            mBtLogin.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
            mBtLogin.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.ripple_black_login));
        }

        if (mEtVerification.length() == 0) {
            mEtVerification.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            mEtVerification.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        }
    }

    @Override
    public void a(a_2 appComponent) {
        BindPhoneComponentImpl
                .builder()
                .initialize(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.bt_login, R.id.iv_clear, R.id.tv_checkcode, R.id.tv_agreement_left, R.id.tv_agreement_right,
              R.id.iv_agreement, R.id.back, R.id.voice_verification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.bt_login:
                // The tap is recorded before the agreement check, so blocked attempts are counted
                // too.
                AnalyticsUtils.getInstance().trackLoginClick();
                if (!agreementChecked) {
                    ToastUtils.show("请确认已阅读并同意样例出行用户协议。");
                    break;
                }
                String phone = mTvUsername.getText().toString().trim();
                String verification = mEtVerification.getText().toString().trim();
                // Uses isValidPhone and isValidCode here rather than the Silent check used for
                // button state; failing input just leaves the switch.
                if (!(ValidateUtils.isValidPhone(phone)
                        && ValidateUtils.isValidCode(verification))) {
                    break;
                }
                AnalyticsUtils.getInstance().trackLoginPhone(phone);
                // Only the two known info types lead to a login call; with any other type the tap
                // ends after analytics.
                if (thirdInfoType == THIRD_INFO_OPEN_ID) {
                    d.loginByWeChat(phone, verification, openId, unionId);
                } else if (thirdInfoType == THIRD_INFO_AUTH_CODE) {
                    d.loginByAli(phone, verification, authCode);
                }
                break;
            case R.id.tv_checkcode:
                // The field is cleared and voiceCodeMode is reset before the state check, so a tap
                // during a countdown still empties the code field even though no dialog opens.
                voiceCodeMode = false;
                mEtVerification.setText("");
                if (checkCodeState == 1) {
                    AnalyticsUtils.getInstance().trackCheckCodeClick();
                    verificationCodeDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
                    verificationCodeDialog.setListener(this);
                    verificationCodeDialog.show();
                    refreshVerificationImage(verificationCodeDialog.getImageView());
                }
                break;
            // Unlike the SMS button, this opens the captcha dialog in any state; onCodeSubmitted
            // then sends a request only if checkCodeState is 1.
            case R.id.voice_verification:
                AnalyticsUtils.getInstance().trackVoiceCodeClick();
                voiceCodeMode = true;
                mEtVerification.setText("");
                verificationCodeDialog = new VerificationCodeDialog(this, R.style.CenterDialog);
                verificationCodeDialog.setListener(this);
                verificationCodeDialog.show();
                refreshVerificationImage(verificationCodeDialog.getImageView());
                break;
            case R.id.tv_agreement_left:
            case R.id.iv_agreement:
                // Unchecking happens directly, but checking only happens through the agreement
                // dialog's listener.
                if (agreementChecked) {
                    this.setAgreementChecked(false);
                } else {
                    AnalyticsUtils.getInstance().trackAgreementCheck();
                    showAgreementDialog();
                }
                updateLoginButtonState();
                break;
            case R.id.iv_clear:
                // Emptying the field fires the phone watcher, which hides the icon and updates
                // both buttons.
                mTvUsername.setText("");
                break;
            case R.id.tv_agreement_right: {
                AnalyticsUtils.getInstance().trackAgreementLinkClick();
                // Opens the agreement page by passing its page name to WebsActivity under
                // help_url.
                Intent intent = new Intent(this, WebsActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("help_url", "UserAgreement.html");
                intent.putExtras(mBundle);
                this.startActivity(intent);
                break;
            }
        }
    }

    public void setCheckCodeState(int code) {
        // 0:不可获取验证码 1:可获取验证码 2:倒计时中
        switch (code) {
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
                    mTvCheckCode.setTextColor(ContextCompat.getColor(this, R.color.color_72c59c));
                }
                break;
            case 2:
                if (checkCodeState != 2) {
                    mTvCheckCode.setClickable(false);
                    checkCodeState = 2;
                    mTvCheckCode.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
                    // Counts down 60 s in 1 s steps; onTick shows whole seconds left, so 45,300 ms
                    // remaining shows "45s ".
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            if (mTvCheckCode != null) {
                                mTvCheckCode.setText(l / 1000 + "s ");
                            }
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the voice-code option becomes visible and
                            // the button returns to 1 or 0 based on the current phone. The state
                            // is still 2 here, so the change guard lets the update through.
                            voiceVerificationLayout.setVisibility(View.VISIBLE);
                            if (ValidateUtils.isValidPhoneSilent(mTvUsername.getText().toString().trim())) {
                                setCheckCodeState(1);
                            } else {
                                setCheckCodeState(0);
                            }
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

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public int c0() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Stores the entry type under _login_type. It is "web" when the screen is opened by an
        // ACTION_VIEW intent or with a "web" extra, and "normal" otherwise.
        Intent intent = getIntent();
        Uri data = intent.getData();
        String action = intent.getAction();
        String login_type = intent.getStringExtra("_login_type");
        if (Intent.ACTION_VIEW.equals(action)
                || "web".equals(login_type)) {
            SharedPreferencesUtils.getInstance().putString("_login_type", "web");
            if (Intent.ACTION_VIEW.equals(action)) {
                h.a(b_4, "scheme: " + data.getScheme());
                h.a(b_4, "host: " + data.getHost());
            }
        } else {
            SharedPreferencesUtils.getInstance().putString("_login_type", "normal");
        }
    }

    @Override
    public void showError(String verificationCode) {
        refreshVerificationImage(verificationCodeDialog.getImageView());
        verificationCodeDialog.getInputView().setText("");
        checkCodeState = 1;
        verificationCodeDialog.updateState(true, verificationCode);
    }

    @Override
    public void showAgreementDialog() {
        // The dialog is created once and reused, so its listener is registered only once.
        if (loginUserDealDialog == null) {
            loginUserDealDialog = new LoginUserDealDialog(this);
            loginUserDealDialog.setListener(checked -> {
                if (checked) {
                    this.setAgreementChecked(true);
                } else {
                    this.setAgreementChecked(false);
                }
            });
        }
        loginUserDealDialog.show();
    }

    @Override
    public void setAgreementChecked(boolean checked) {
        // The checked state shows choosed_grey and the unchecked state shows tick.
        agreementChecked = checked;
        if (agreementChecked) {
            mIvAgressment.setImageResource(R.drawable.choosed_grey);
        } else {
            mIvAgressment.setImageResource(R.drawable.tick);
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses a running MainActivity and removes the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
    }

    @Override
    public void showVerifyRequired() {
        mEtVerification.setText("");
    }

    @Override
    public void onBindSuccess(int resultCode, String phone) {
        // Hands the phone back under the extra key "type" with the given result code; this pairs
        // with startActivityForResult in the two start helpers.
        Intent intent = new Intent();
        intent.putExtra("type", phone);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Starts the screen for a result with the openId and unionId that the login button later
     * passes to the WeChat login call.
     */
    public static void startWithOpenId(Activity activity, int requestCode, String openId, String unionId) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("thirdInfoType", THIRD_INFO_OPEN_ID);
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unionId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen for a result with an authCode that the login button later passes to the
     * Ali login call.
     */
    public static void startWithAuthCode(Activity activity, int requestCode, String authCode) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("thirdInfoType", THIRD_INFO_AUTH_CODE);
        intent.putExtra("authCode", authCode);
        activity.startActivityForResult(intent, requestCode);
    }

    private void loadImageInto(ImageView targetView) {
        // Both caches are skipped because the captcha URL never changes; with caching, Glide would
        // show the previous image instead of a new one.
        Glide.with(this)
                .load(ApiCodes.verifyCodeImageNewUrl)
                .skipMemoryCache(true)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new GlideDrawableImageViewTarget(targetView) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ToastUtils.show("加载验证图片失败，请检查网络");
                    }
                });
    }

    @Override
    public void refreshVerificationImage(ImageView targetView) {
        loadImageInto(targetView);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from running after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void showImageCodeVerified() {
        if (verificationCodeDialog != null) {
            verificationCodeDialog.dismiss();
        }
        new VoiceCodeDialog(this).show();
    }

    @Override
    public void showCheckCodeSent() {
        setCheckCodeState(2);
        if (verificationCodeDialog != null) {
            verificationCodeDialog.dismiss();
        }
    }

    @Override
    public void onCodeSubmitted(String captcha) {
        mEtVerification.setText("");
        if (checkCodeState == 1) {  // 当前可获取验证码
            String phone = mTvUsername.getText().toString().trim();
            AnalyticsUtils.getInstance().trackCodeRequestPhone(phone);
            d.requestCheckCode(phone, captcha, voiceCodeMode);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The reported duration is the pause time minus the last resume time; for example,
        // resuming at 10,000 ms and pausing at 25,000 ms reports 15,000 ms.
        long end = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackPageDuration(end - resumeTimeMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

}
