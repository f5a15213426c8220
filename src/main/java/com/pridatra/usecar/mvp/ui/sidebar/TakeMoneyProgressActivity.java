/*
 * Shows the four-step progress of a deposit withdrawal and offers a cancel action while cancelling
 * is still allowed. a(a_2) builds the component that injects mPresenter. a(Bundle) asks the
 * presenter to load the status, and the presenter returns it through showRefundStatus, which
 * styles the steps and fills in their times. The cancel button opens a confirmation dialog whose
 * listener calls the presenter. The error-hint icon opens an information dialog.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.di.TakeMoneyProgressComponent2;
import com.pridatra.usecar.di.module.TakeMoneyModule;
import com.pridatra.usecar.mvp.model.entity.order.TakeMoneyProgressBean;
import com.pridatra.usecar.mvp.ui.dialog.TakeMoneyCancelDialog;
import com.pridatra.usecar.mvp.ui.dialog.TakeMoneyHintDialog;
import com.pridatra.usecar.contract.DepositRefundContract;
import com.pridatra.usecar.presenter.TakeMoneyProgressPresenter;

public class TakeMoneyProgressActivity extends BaseActivity<TakeMoneyProgressPresenter> implements DepositRefundContract.View2 {

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.iv_take_1)
    ImageView mIvTake1;
    @BindView(R.id.iv_take_2)
    ImageView mIvTake2;
    @BindView(R.id.iv_take_3)
    ImageView mIvTake3;
    @BindView(R.id.iv_take_4)
    ImageView mIvTake4;

    @BindView(R.id.tv_take_1)
    TextView mTvTake1;
    @BindView(R.id.tv_take_2)
    TextView mTvTake2;
    @BindView(R.id.tv_take_3)
    TextView mTvTake3;
    @BindView(R.id.tv_take_4)
    TextView mTvTake4;

    @BindView(R.id.rl_1)
    RelativeLayout mRl1;
    @BindView(R.id.rl_2)
    RelativeLayout mRl2;
    @BindView(R.id.rl_3)
    RelativeLayout mRl3;
    @BindView(R.id.rl_4)
    RelativeLayout mRl4;

    @BindView(R.id.bt_cancel)
    Button mBtCancel;

    @BindView(R.id.divide1)
    View mDivide1;
    @BindView(R.id.divide2)
    View mDivide2;
    @BindView(R.id.divide3)
    View mDivide3;

    @BindView(R.id.iv_error_hint)
    ImageView mIvErrorHint;
    @BindView(R.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R.id.tv_time_3)
    TextView mTvTime3;
    @BindView(R.id.tv_time_4)
    TextView mTvTime4;
    @BindView(R.id.rl_cant_cancel)
    RelativeLayout mRlCantCancel;

    @Override
    public void a(a_2 appComponent) {
        // The module wraps this activity as the view. Injection sets mPresenter, which a(Bundle)
        // and the cancel dialog both use.
        TakeMoneyProgressComponent2
                .builder()
                .setAppComponent(appComponent)
                .setModule(new TakeMoneyModule(this))
                .build()
                .injectTakeMoneyProgress(this);
    }

    @Override
    public int c0() {
        // c0 supplies the layout this activity inflates.
        return R.layout.activity_take_money;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The title text is fixed; the step views keep their layout defaults until
        // showRefundStatus runs.
        mTitle.setText("提现中");
    }

    @OnClick({R.id.back, R.id.bt_cancel, R.id.iv_error_hint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_cancel:
                TakeMoneyCancelDialog takeMoneyCancelDialog = new TakeMoneyCancelDialog(this);
                // The presenter's cancel call sits only in the dialog's listener, so a tap on the
                // button by itself cancels nothing.
                takeMoneyCancelDialog.setListener(() -> mPresenter.cancelDepositRefund2(this));
                takeMoneyCancelDialog.show();
                break;
            case R.id.iv_error_hint:
                TakeMoneyHintDialog takeMoneyHintDialog = new TakeMoneyHintDialog(this);
                takeMoneyHintDialog.show();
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
    public void a(Bundle savedInstanceState) {
        // Starts the status request; the result comes back through showRefundStatus.
        mPresenter.loadDepositRefundStatus();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void e() {

    }

    /**
     * Each of the three helpers applies one style to any number of views: grey text for pending
     * steps, a colour for reached dividers, and the selected image for reached steps.
     */
    private void setTextColors(TextView... views) {
        for (TextView tv : views) {
            tv.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }

    private void setBackgroundColors(View... views) {
        for (View view : views) {
            view.setBackgroundColor(getResources().getColor(R.color.color_86d0ab));
        }
    }

    private void setImageResources(ImageView... views) {
        for (ImageView view : views) {
            view.setImageResource(R.drawable.theselected);
        }
    }

    @Override
    public void showRefundStatus(TakeMoneyProgressBean response) {
        // A null response leaves every view as the layout defines it.
        if (response == null) {
            return;
        }

        // The four times are written whatever the status; steps not yet reached get their label
        // changed to an expected-time wording below.
        mTvTime1.setText(response.getApplyDate());
        mTvTime2.setText(response.getFinanceApplyDate());
        mTvTime3.setText(response.getDepositRefundDate());
        mTvTime4.setText(response.getAccountDate());

        // 已完成的步骤标记为选中，未完成的步骤置灰并显示预计时间
        int status = response.getStatus();
        // Worked case, status 2: steps 1 and 2 get the selected image, divider 1 is coloured,
        // steps 3 and 4 turn grey with expected-time labels, and the block below disables cancel.
        // Any status other than 1, 2 or 3 changes no step views here.
        if (status == 1) {
            setTextColors(mTvTake2, mTvTake3, mTvTake4);
            mTvTake2.setText("预计审批通过时间");
            mTvTake3.setText("预计财务退款时间");
            mTvTake4.setText("预计到账时间");

        } else if (status == 2) {
            setImageResources(mIvTake1, mIvTake2);
            setBackgroundColors(mDivide1);
            setTextColors(mTvTake3, mTvTake4);
            mTvTake3.setText("预计财务退款时间");
            mTvTake4.setText("预计到账时间");
        } else if (status == 3) {
            setImageResources(mIvTake1, mIvTake2, mIvTake3);
            setBackgroundColors(mDivide1, mDivide2);
            setTextColors(mTvTake4);
            mTvTake4.setText("预计到账时间");
        }

        // From status 2 onward, cancelling is shown as unavailable: the notice appears, the button
        // gets the cancel_dw look and stops taking clicks. Status 1 leaves it active.
        if (status >= 2) { // 不可撤销的
            mRlCantCancel.setVisibility(View.VISIBLE);
            mBtCancel.setBackgroundResource(R.drawable.cancel_dw);
            mBtCancel.setTextColor(getResources().getColor(R.color.color_666666));
            mBtCancel.setClickable(false);
        }
    }
}
