/*
 * Shows an authorization status held as the string code authState, with one action button whose
 * effect depends on that code. setAuthState stores the code and sets the status and button text
 * and which of the rows ll_3, ll_4 and ll_5 are shown; initData starts at "0". Clicking the button
 * shows an unbind hint for "1", calls applyNoDeposit2 for "0" and requestCreditChargeSign for "2".
 * The status is queried again through mPresenter.queryAuthStatus in onStart, and whenever the
 * fragment becomes visible while the code is "2".
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.di.SesameComponentImpl;
import com.pridatra.usecar.di.module.SesameModule;
import com.pridatra.usecar.contract.CreditChargeContract;
import com.pridatra.usecar.presenter2.AlipayAuthPresenter;

import org.simple.eventbus.EventBus;

public class SesameFragment extends d_2<AlipayAuthPresenter> implements CreditChargeContract.View2 {
    public static final int REQUEST_CODE_AUTH = 123;
    /*芝麻授权状态通知事件*/
    public static final String AUTH_RESULT_EVENT = "zmxy_auth_result";
    /*已授权*/
    public static final int STATE_AUTHORIZED = 1;
    /*授权中*/
    public static final int STATE_AUTHORIZING = 2;
    /**
     * Null until initData; only "0", "1" and "2" change the views.
     */
    private String authState;
    @BindView(R.id.tv_sesame_state)
    TextView mTvSesameState;
    @BindView(R.id.tv_take_potence)
    TextView mTvTakePotence;
    @BindView(R.id.ll_3)
    LinearLayout mLl3;
    @BindView(R.id.ll_4)
    LinearLayout mLl4;
    @BindView(R.id.ll_5)
    LinearLayout mLl5;
    @BindView(R.id.tv_unbind_hint)
    TextView mTvUnbindHint;


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sesame, container, false);
    }

    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        SesameComponentImpl
                .builder()
                .appComponent(appComponent)
                .sesameModule(new SesameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Puts the views in the "0" layout before any status is known.
        setAuthState("0");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_take_potence})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_take_potence:
                // Codes are compared with the constant on the left, so a null authState falls
                // through every branch.
                if ("1".equals(authState)) {
                    // 已授权：淡入显示解绑提示
                    if (mTvUnbindHint.getVisibility() != View.VISIBLE) {
                        // Five evenly spaced alpha keyframes from 0 to 1 over 500 ms.
                        ObjectAnimator.ofFloat(mTvUnbindHint, "alpha", 0f, 0.2f, 0.4f, 0.8f, 1f).setDuration(500).start();
                        mTvUnbindHint.setVisibility(View.VISIBLE);
                    }
                } else if ("0".equals(authState)) {
                    mPresenter.applyNoDeposit2(getActivity());
                } else if ("2".equals(authState)) {
                    mPresenter.requestCreditChargeSign();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void refreshState() {

    }


    @Override
    public void onStart() {
        super.onStart();
        // The check skips the query when no presenter has been injected.
        if (mPresenter != null) {
            mPresenter.queryAuthStatus();
        }
    }

    @Override
    public void onAuthFailed() {
    }


    @Override
    public void setAuthState(String s) {
        authState = s;
        // A null code throws NullPointerException in this String switch; any code other than the
        // three cases is still stored but leaves the views unchanged.
        switch (authState) {
            case "0":
                mTvSesameState.setText("暂未授权");
                mTvTakePotence.setText("授权");
                mLl3.setVisibility(View.GONE);
                mLl4.setVisibility(View.GONE);
                mLl5.setVisibility(View.GONE);
                break;
            case "1":
                mTvSesameState.setBackgroundResource(R.drawable.circle_pledge_green);
                mTvSesameState.setText("已授权");
                mTvTakePotence.setText("已授权");
                mLl3.setVisibility(View.GONE);
                mLl4.setVisibility(View.VISIBLE);
                mLl5.setVisibility(View.VISIBLE);
                // Posted on every call with "1", so repeated status queries repost it.
                EventBus.getDefault().post("user_state_zfb_success");
                break;
            case "2":
                mTvSesameState.setText("授权中");
                mTvTakePotence.setText("授权代扣");
                mLl3.setVisibility(View.VISIBLE);
                mLl4.setVisibility(View.GONE);
                mLl5.setVisibility(View.GONE);
                break;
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
    public void killMyself() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can be delivered before the fragment is created, hence the null check; only the
        // in-progress code "2" triggers a new query on becoming visible.
        if (isVisibleToUser && mPresenter != null) {
            if ("2".equals(authState)) {
                //在这里queryAuthStatus
                mPresenter.queryAuthStatus();
            }
        }
    }


}
