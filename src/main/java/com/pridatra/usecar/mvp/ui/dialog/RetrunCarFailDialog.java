/*
 * Shows the result of a return-car check as up to five rows: location range, doors, ignition
 * (combined with lights in some cases), handbrake and gear. Each row has a text and a correct,
 * wrong or question icon. A caller passes the server response to updateReturnCarStatus, which sets
 * each row from its status code. The single button only dismisses the dialog. The fields marked
 * with BindView are filled when the layout is bound, so they must not be used before that.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.ReturnCarResponse;

public class RetrunCarFailDialog extends BaseDialog {
    @BindView(R.id.iv_door)
    ImageView mMReturnIvDoor;
    @BindView(R.id.iv_fire)
    ImageView mMReturnIvFire;
    @BindView(R.id.iv_gears)
    ImageView mMReturnIvGears;
    @BindView(R.id.iv_hand)
    ImageView mMReturnIvhand;
    @BindView(R.id.iv_belong_rang)
    ImageView mMReturnIvbelongRang;
    @BindView(R.id.tv_renturn_know)
    TextView mTvRenturnKnow;

    @BindView(R.id.tv_1)
    TextView mTextView1;
    @BindView(R.id.tv_2)
    TextView mTextView2;
    @BindView(R.id.tv_3)
    TextView mTextView3;
    @BindView(R.id.tv_4)
    TextView mTextView4;
    @BindView(R.id.tv_5)
    TextView mTextView5;
    @BindView(R.id.ll_return_car_1)
    LinearLayout mMLlReturnCar1;

    @BindView(R.id.ll_return_car_2)
    LinearLayout mMLlReturnCar2;
    @BindView(R.id.ll_return_car_3)
    LinearLayout mMLlReturnCar3;
    @BindView(R.id.ll_return_car_4)
    LinearLayout mMLlReturnCar4;
    @BindView(R.id.ll_return_car_5)
    LinearLayout mMLlReturnCar5;

    /**
     * Set from the response header at the end of updateReturnCarStatus.
     */
    private boolean success;

    public RetrunCarFailDialog(@NonNull Context context) {
        super(context);
    }

    // A status of 2 hides its row, -1 shows a question mark
    public void updateReturnCarStatus(@io.reactivex.annotations.NonNull ReturnCarResponse response) {
        // A missing body shows a toast and returns before touching any row or the success flag, so
        // earlier content stays on screen.
        ReturnCarResponse.BodyBean bean = response.getBody();
        if (bean == null) {
            ToastUtils.show("数据请求异常");
            return;
        }
        // Distance has no -1 case, so any value other than 0, 1 or 2 leaves the row's text and
        // icon as they were. A row hidden here is never made visible again by this method, so a
        // reused dialog keeps it hidden.
        if (2==bean.getDistance()){
            mMLlReturnCar1.setVisibility(View.GONE);
        }else {
            if (1==bean.getDistance()) {
                mTextView1.setText("车辆属于还车范围内");
                mMReturnIvbelongRang.setImageResource(R.drawable.correct);
            } else if (bean.getDistance() == 0) {
                mTextView1.setText("车辆未在还车范围内");
                mMReturnIvbelongRang.setImageResource(R.drawable.wrong);
            }
        }
        if (2==bean.getDoor()){
            mMLlReturnCar2.setVisibility(View.GONE);
        }else {
            if (1==bean.getDoor()) {
                mTextView2.setText("车门已关闭并锁定");
                mMReturnIvDoor.setImageResource(R.drawable.correct);
            } else if (-1==bean.getDoor()) {
                mTextView2.setText("车门已关闭并锁定");
                mMReturnIvDoor.setImageResource(R.drawable.question);
            } else if (bean.getDoor() == 0) {
                mTextView2.setText("车门未关闭或锁定");
                mMReturnIvDoor.setImageResource(R.drawable.wrong);
            }
        }
        // Light decides how row three is built. When light is 2, only the ignition status counts;
        // otherwise ignition and lights are combined into one text. Example: acc 1 with light 0
        // gives the "ignition off, lights not off" text with the wrong icon.
        if (bean.getLight() == 2) {
        if (2==bean.getAcc()){
            mMLlReturnCar3.setVisibility(View.GONE);
        }else {
            if (1==bean.getAcc()) {
                mTextView3.setText("车辆已熄火");
                mMReturnIvFire.setImageResource(R.drawable.correct);
            } else if (-1==bean.getAcc()) {
                mTextView3.setText("车辆已熄火");
                mMReturnIvFire.setImageResource(R.drawable.question);
            } else if (bean.getAcc() == 0) {
                mTextView3.setText("车辆未熄火");
                mMReturnIvFire.setImageResource(R.drawable.wrong);
            }
        }
        } else {
            if (2==bean.getAcc()){
                mMLlReturnCar3.setVisibility(View.GONE);
            } else if (-1 == bean.getAcc() || -1 == bean.getLight()) {
                mTextView3.setText("车辆已熄火且车灯已关");
                mMReturnIvFire.setImageResource(R.drawable.question);
            } else if (1 == bean.getAcc() && 1 == bean.getLight()) {
                mTextView3.setText("车辆已熄火且车灯已关");
                mMReturnIvFire.setImageResource(R.drawable.correct);
            } else if (1 == bean.getAcc() && bean.getLight() == 0) {
                mTextView3.setText("车辆已熄火，车灯未关");
                mMReturnIvFire.setImageResource(R.drawable.wrong);
            } else if (bean.getAcc() == 0 && 1 == bean.getLight()) {
                mTextView3.setText("车辆未熄火，车灯已关");
                mMReturnIvFire.setImageResource(R.drawable.wrong);
            } else if (bean.getAcc() == 0 && bean.getLight() == 0) {
                mTextView3.setText("车辆未熄火，车灯未关");
                mMReturnIvFire.setImageResource(R.drawable.wrong);
            }

        }
        if (2 ==bean.getHandBreak()){
            mMLlReturnCar4.setVisibility(View.GONE);
        }else {
            if (1==bean.getHandBreak()) {
                mTextView4.setText("手刹已拉起");
                mMReturnIvhand.setImageResource(R.drawable.correct);
            } else if (-1==bean.getHandBreak()) {
                mTextView4.setText("手刹已拉起");
                mMReturnIvhand.setImageResource(R.drawable.question);
            } else if (bean.getHandBreak() == 0) {
                mTextView4.setText("手刹未拉起");
                mMReturnIvhand.setImageResource(R.drawable.wrong);
            }
        }

        // Light also selects the gear wording: with light 2 the text mentions P or N, otherwise
        // only N. The codes 2, 1, -1 and 0 behave the same way in both branches.
        if (bean.getLight() == 2) {
            if (2==bean.getGear()){
                mMLlReturnCar5.setVisibility(View.GONE);
            }else {
                if (1==bean.getGear()) {
                    mTextView5.setText("档位归为P或N档");
                    mMReturnIvGears.setImageResource(R.drawable.correct);
                } else if (-1==bean.getGear()) {
                    mTextView5.setText("档位归为P或N档");
                    mMReturnIvGears.setImageResource(R.drawable.question);
                } else if (bean.getGear() == 0) {
                    mTextView5.setText("请将档位归为P或N档");
                    mMReturnIvGears.setImageResource(R.drawable.wrong);
                }
            }
        } else {
            if (2==bean.getGear()){
                mMLlReturnCar5.setVisibility(View.GONE);
            }else {
                if (1==bean.getGear()) {
                    mTextView5.setText("档位已归为N档");
                    mMReturnIvGears.setImageResource(R.drawable.correct);
                } else if (-1==bean.getGear()) {
                    mTextView5.setText("档位已归为N档");
                    mMReturnIvGears.setImageResource(R.drawable.question);
                } else if (bean.getGear() == 0) {
                    mTextView5.setText("档位未归为N档");
                    mMReturnIvGears.setImageResource(R.drawable.wrong);
                }
            }
        }
        // Only the header error code "1000" marks success; any other code, including null, sets it
        // to false.
        String erroCode = response.getHeader().getErrorcode();
        if ("1000".equals(erroCode)) {
            success = true;
        } else {
            success = false;
        }
    }

    @Override
    protected int getWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_returncar;
    }


    @Override
    protected boolean isCancelOnTouchOutside() {
        return false;
    }

    @OnClick(R.id.tv_renturn_know)
    public void onViewClicked() {
        dismiss();
    }
}
