/*
 * Screen where the user types a code and submits it, in one of two modes chosen by the intent
 * extra "from": 1 for coupon codes and 2 for invitation codes. b(Bundle) reads the mode and sets
 * the title, hint and explanation texts. The commit click trims the input, checks that it is
 * non-empty and at most 20 characters, logs an analytics event, and hands the code and mode to
 * d.redeemCoupon. a(Bundle) creates the loading dialog that showLoading() and hideLoading() drive.
 * onResume() and onPause() share resumeTime to time the visit, which is reported only in coupon
 * mode.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.di.DaggerCouponInputComponent;
import com.pridatra.usecar.di.module.CouponModule;
import com.pridatra.usecar.contract.CouponCodeContract;
import com.pridatra.usecar.presenter.CouponCodePresenter;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;

/**
 * 优惠券输入
 */
public class CouponInputActivity extends BaseActivity<CouponCodePresenter> implements CouponCodeContract.View2 {
    /**
     * The code handles 1 and 2 only. Any other value keeps the layout's default texts and shows no
     * toast on an empty or overlong code.
     */
    private int from;


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_discount_input)
    EditText mTvDiscountInput;
    @BindView(R.id.tv_explain)
    TextView mTvExplain;
    private LoadingDialog loadingDialog;
    // Drops single spaces and line breaks
    private InputFilter spaceFilter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            // Returning "" discards the inserted text and returning null keeps it as typed. The
            // check compares the whole insertion, so a pasted "a b" keeps its space.
            if (source.equals(" ") || source.toString().contentEquals("\n"))
                return "";

            return null;
        }
    };

    @Override
    public int getInputLength() {
        // Returns the mode value, not a length: callers of getInputLength() receive 1, 2 or
        // whatever number the intent carried.
        return from;
    }

    @Override
    public void a(a_2 appComponent) {
        // Builds the Dagger component from the app component and a CouponModule wrapping this
        // activity, then injects this activity.
        DaggerCouponInputComponent
                .builder()
                .appComponent(appComponent)
                .couponModule(new CouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_coupon_input;
    }


    @Override
    public void b(Bundle savedInstanceState) {
        // getExtras() is dereferenced directly, so the starting intent must carry a bundle. A
        // bundle without "from" yields 0, which matches neither branch below.
        from = getIntent().getExtras().getInt("from");
        if (from == 1) {//优惠券
            mTitle.setText("输入优惠码");
            mTvDiscountInput.setHint("请输入优惠码");
            mTvExplain.setText("优惠码仅支持数字和大写英文字母");
        } else if (from == 2) {//邀请码
            mTitle.setText("输入邀请码");
            mTvDiscountInput.setHint("请输入邀请码");
            mTvExplain.setText("邀请码仅支持数字和大写英文字母");
        }
    }

    @OnClick({R.id.back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_commit:
                // Trimming first makes a code of only spaces count as empty and keeps leading or
                // trailing spaces out of the request.
                String discountCode = mTvDiscountInput.getText().toString().trim();
                if (TextUtils.isEmpty(discountCode)) {
                    if (from == 1) {//优惠券
                        ToastUtils.show("请输入优惠码");
                    } else if (from == 2) {//邀请码
                        ToastUtils.show("请输入邀请码");
                    }
                } else {
                    // The limit applies after trimming, so "  ABC  " counts as 3 characters. A
                    // 21-character code only shows a toast and is never sent.
                    if (discountCode.length() > 20) {
                        if (from == 1) {//优惠券
                            ToastUtils.show("优惠码长度不能超过20位");
                        } else if (from == 2) {//邀请码
                            ToastUtils.show("邀请码长度不能超过20位");
                        }
                    } else {
                        AnalyticsUtils.getInstance().trackCouponCommit();
                        d.redeemCoupon(discountCode, from);
                    }

                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Time since the last onResume(): for example, resumed at 10,000 ms and paused at 13,500
        // ms gives 3,500 ms. In invitation mode the value is computed but not reported.
        long duration = System.currentTimeMillis() - resumeTime;
        if (from == 1) {
            AnalyticsUtils.getInstance().trackCouponInputDuration(duration);
        }
    }

    /**
     * Reset in every onResume(), so each pause measures only the latest stretch in the foreground.
     */
    private long resumeTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }


    @Override
    public void a(Bundle savedInstanceState) {
        // hideLoading() and showLoading() use the dialog created here, so they must not run before this method or
        // loadingDialog is null.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("正在提交…");
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void c() {

    }

    @Override
    public void e() {

    }

    @Override
    public void d() {

    }

    @Override
    public void hideLoading() {
        loadingDialog.hideLoading();
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoading();
    }

}
