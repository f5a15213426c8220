/*
 * Shows a full-width panel with live details of the car in use: drive time, running fee, battery,
 * range, door, handbrake, key state and gear. updateDetails fills these from an OrderDetails body.
 * Tapping the help row opens a web page at the help URL stored by the last updateDetails call, or
 * a fixed help screen when none is known, and the close icon dismisses the dialog. The context
 * passed in must be an Activity, because it is cast and then used to start those screens.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.order.OrderDetails;
import com.pridatra.usecar.mvp.ui.sidebar.HelpActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;

public class ControlCarDetailDialog extends BaseDialog {
    @BindView(R.id.tv_usertime)
    TextView mTvUsertime;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_soc)
    TextView mTvSoc;
    @BindView(R.id.tv_mileage)
    TextView mTvMileage;
    @BindView(R.id.tv_door)
    TextView mTvDoor;
    @BindView(R.id.tv_braking)
    TextView mTvBraking;
    @BindView(R.id.tv_fire)
    TextView mTvFire;
    @BindView(R.id.tv_gears)
    TextView mTvGears;
    @BindView(R.id.rl_help)
    RelativeLayout mRlHelp;
    @BindView(R.id.tv_car_license)
    TextView mTvCarLicense;
    @BindView(R.id.rl)
    RelativeLayout mRl;
    @BindView(R.id.dialog_control_gmail_cancel)
    ImageView mDialogControlGmailCancel;
    /**
     * Set only by updateDetails and null until then, so a help tap before the first update goes to
     * HelpActivity.
     */
    private String helpUrl;
    private Activity activity;

    public ControlCarDetailDialog(@NonNull Context context) {
        super(context);
        // Throws ClassCastException if the dialog is built from a context that is not an Activity,
        // such as the application context.
        activity = (Activity) context;
    }

    public void updateDetails(OrderDetails details) {
        // Leaves the previous text in place when there is no body. Only details and body are
        // checked, so the body's vehicle and vehicleRealData must be non-null or the getters below
        // throw NullPointerException.
        if (details == null || details.getBody() == null) return;
        OrderDetails.BodyBean body = details.getBody();
        int driveTime = body.getDriveTime();//用车时长
        double orderAmount = body.getOrderAmount();//费用
        OrderDetails.BodyBean.VehicleBean vehicle = body.getVehicle();
        String license = vehicle.getLicense();
        helpUrl = vehicle.getHelpURL();//帮助网址
        double soc = vehicle.getSoc();//电量
        double range = vehicle.getRange();
        OrderDetails.BodyBean.VehicleRealDataBean vehicleRealData = body.getVehicleRealData();
        int door = vehicleRealData.getDoor();//车门锁状态, 3 为锁定
        int handBreak = vehicleRealData.getHandBreak();//手刹状态, 1 为未拉起
        int acc = vehicleRealData.getAcc();//钥匙(ACC)状态, 1 为熄火
        String gear = vehicleRealData.getGear();//当前档位
        mTvCarLicense.setText(license);
        mTvUsertime.setText("用车时长: " + BusinessUtils.formatHoursMinutes(driveTime));
        mTvMoney.setText("当前费用: " + BusinessUtils.roundDouble2(orderAmount) + "元");
        mTvSoc.setText("剩余电量: " + BusinessUtils.formatPercent(soc));
        // range is a double, so a range of 120 prints as "剩余里程: 120.0Km".
        mTvMileage.setText("剩余里程: " + range + "Km");
        // Only code 3 counts as locked; 0, 1 or any other code reads as unlocked.
        if (3 == door) {
            mTvDoor.setText("车门: 锁定");
        } else {
            mTvDoor.setText("车门: 未锁");
        }
        // Here 1 means not pulled, so 0 or any other code shows the handbrake as pulled.
        if (1 == handBreak) {
            mTvBraking.setText("手刹: 未拉起");
        } else {
            mTvBraking.setText("手刹: 拉起");
        }
        // Likewise only 1 shows the key as off; every other code shows it as on.
        if (1 == acc) {
            mTvFire.setText("钥匙: 熄火");
        } else {
            mTvFire.setText("钥匙: 未熄火");
        }
        // gear is appended as-is, so "D" shows as "档位: D挡" and a null gear prints "null挡".
        mTvGears.setText("档位: " + gear + "挡");
    }

    @OnClick({R.id.rl_help, R.id.dialog_control_gmail_cancel})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.dialog_control_gmail_cancel) {
            dismiss();
        } else if (i == R.id.rl_help) {
            // A null or empty URL, whether no update has run yet or the vehicle has none, falls
            // back to the built-in help screen. Otherwise the URL goes to WebsActivity under the
            // key "help_url".
            if (!TextUtils.isEmpty(helpUrl)) {
                Intent intent = new Intent(activity, WebsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("help_url", helpUrl);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                activity.startActivity(new Intent(activity, HelpActivity.class));
            }
        }
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_control_gmai;
    }

    @Override
    protected boolean isCancelOnTouchOutside() {
        // Touches outside the dialog don't dismiss it; the close icon handles that.
        return false;
    }
}
