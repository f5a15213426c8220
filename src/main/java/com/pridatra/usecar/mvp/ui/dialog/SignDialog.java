/*
 * Full-screen dialog that shows a daily sign-in result. showSignInfo fills three text views with
 * the granted amount, the streak length and a tips line. The views are set by
 * SignDialog_ViewBinding and stay null until it has run.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.pridatra.usecar.R;

public class SignDialog extends BaseDialog {
    @BindView(R.id.tv_day_energy)
    TextView mTvDayEnergy;
    @BindView(R.id.tv_energy)
    TextView mTvEnergy;
    @BindView(R.id.tv_energy_info)
    TextView mTvEneryInfo;

    public SignDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        return 100;
    }


    /**
     * Builds the display strings by concatenation. For example, day_grant 5 and accumulatedDays 3
     * give "+5g" and "已经连续签到 3 天". signinTips is shown as given.
     */
    public void showSignInfo(int day_grant, int accumulatedDays, String signinTips) {
        mTvDayEnergy.setText("+"+day_grant + "g");
        mTvEnergy.setText("已经连续签到 " + accumulatedDays+" 天");
        mTvEneryInfo.setText(signinTips);
    }
}
