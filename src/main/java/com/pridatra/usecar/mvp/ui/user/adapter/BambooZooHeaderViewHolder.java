/*
 * Drives the header row of a RecyclerView list. It binds its child views through ButterKnife, adds
 * a WaterFlake view to the frame container, and updates the header's pictures, counts and
 * animations. updateBambooImage picks a bamboo picture from a type and a quantity and plays a
 * short bounce. showWatering plays a frame animation and refreshes the energy and bamboo counts,
 * and showStealResult floats the stolen amount over a tapped view. The popup methods build a
 * content view and hand it to showPopupWindow, which owns the single popupWindow field and the
 * single countdown subscription. It closes any earlier popup and countdown before it opens a new
 * popup above the bamboo image.
 */
package com.pridatra.usecar.mvp.ui.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.h.c_2;
import com.jess.arms.widget.rclayout.RCRelativeLayout;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.RxUtils;
import com.pridatra.usecar.app.widget.WaterFlake;
import com.pridatra.usecar.app.widget.goodview.GoodView;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class BambooZooHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_bamboo)
    public ImageView mIvBamboo;
    @BindView(R.id.rl_container)
    public RelativeLayout mRlContainer;
    @BindView(R.id.fl_container)
    public FrameLayout mFlContainer;

    @BindView(R.id.ll_user)
    public LinearLayout mLlUser;
    @BindView(R.id.ll_content)
    public LinearLayout mLlContent;
    @BindView(R.id.iv_user_img)
    public ImageView mIvUserImg;
    @BindView(R.id.tv_energy_count)
    public TextView mTvEnergyCount;

    @BindView(R.id.iv_user_bamboo)
    public ImageView mIvUserBamboo;
    @BindView(R.id.tv_bamboo_count)
    public TextView mTvBambooCount;
    @BindView(R.id.ll_user_bamboo)
    public LinearLayout mllUserBamboo;
    @BindView(R.id.iv_watering)
    public ImageView mIvWatering;

    @BindView(R.id.rc_user_img)
    public RCRelativeLayout mRcUserImg;
    @BindView(R.id.tv_sign_in)
    public TextView mTvSignIn;
    @BindView(R.id.tv_steps)
    public TextView mTvSteps;
    @BindView(R.id.iv_water)
    ImageView mIvWater;
    /**
     * Created and attached in the constructor, so it exists for the holder's whole life; it is
     * public so callers can feed it data directly.
     */
    public WaterFlake waterFlake;

    private GoodView goodView;
    /**
     * A type of 0 selects the plain drawables in updateBambooImage; any other value selects the
     * clod variants.
     */
    public static final int TYPE_SHOOT =0;
    /**
     * Holds at most one popup; each showPopupWindow call replaces it after dismissing the previous
     * one.
     */
    private c_2 popupWindow;
    /**
     * The auto-close countdown, non-null only while a dismissible popup's countdown is live.
     */
    private Subscription subscription;

    public BambooZooHeaderViewHolder(View itemView) {
        super(itemView);
        // Binding must come first, because mFlContainer is still null until ButterKnife fills it.
        ButterKnife.bind(this, itemView);
        waterFlake = new WaterFlake(itemView.getContext());
        goodView = new GoodView(itemView.getContext());
        mFlContainer.addView(waterFlake);

    }

    /**
     * 注销倒计时
     */
    public void cancelSubscription() {
        // Nulling the field makes repeated calls harmless and lets showPopupWindow's null check
        // start a fresh countdown.
        if(subscription!=null){
            subscription.unsubscribe();
            subscription = null;
        }
    }
    /**
     * 设置竹笋
     */
    public void updateBambooImage(Context c, int type, int quantity) {
        // Quantity picks the size: 30 gives the small shoot, 100 the large shoot, and 150 or more
        // the full bamboo; a negative quantity falls into the small case.
        if (quantity < 50) {
            if (type == TYPE_SHOOT) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_bamboo_shoot));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_bamboo_shoot_clod));
            }
        } else if (quantity < 150) {
            if (type == TYPE_SHOOT) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_large_bamboo_shoot));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_large_bamboo_shoot_clod));
            }
        } else {
            if (type == TYPE_SHOOT) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_bamboo));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(c, R.drawable.icon_bamboo_clod));
            }
        }
        //动画
        playScaleAnimation(mIvBamboo);
    }

    /**
     * scale动画
     */
    public void playScaleAnimation(View v) {
        if (v == null) {
            return;
        }
        // 实例化 实现缩放渐变效果的动画对象
        ScaleAnimation sa =
                new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
        // 设置动画时间
        sa.setDuration(300);
        //回弹插值器，超出目标值后再回到目标值
        sa.setInterpolator(new OvershootInterpolator());
        // Only the vertical scale changes, from 1.0 to 1.1, anchored at the horizontal centre and
        // bottom edge, so the image stretches 10% upward over 300 ms and overshoots before
        // settling.
        v.startAnimation(sa);
    }

    /**
     * 显示偷取能量结果
     */
    public void showStealResult(Context context, AddEnergyResponse.BodyBean bodyBean, int quantity, int mPosition, View origin) {
        // Shows the stolen amount, such as "12g", in green at size 16, floating from the origin
        // view.
        goodView.setTextWithStyle(bodyBean.getStealQuantity() + "g", ContextCompat.getColor(context, R.color.color_5fb645),
                16);
        goodView.show(origin);
        // The flake at mPosition gets the amount left after the steal; for example, quantity 30
        // and a steal of 12 shows 18. No lower bound is applied.
        waterFlake.setViewText(mPosition, quantity - bodyBean.getStealQuantity());
    }

    /**
     * 显示浇水动画
     */
    public void showWatering(Context context, AddEnergyResponse.BodyBean bodyBean) {
        mIvWater.setVisibility(View.VISIBLE);
        // getBackground is cast to AnimationDrawable, so this resource must be an animation-list;
        // stopping before starting restarts it from the first frame if it was already running.
        mIvWater.setBackgroundResource(R.drawable.anmin_drawable_watering);
        final AnimationDrawable animationDrawable = (AnimationDrawable) mIvWater.getBackground();
        animationDrawable.stop();
        animationDrawable.start();
        // After 800 ms the animation is stopped and the view hidden, but only when the animation
        // is still running at that moment.
        mIvBamboo.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    mIvWater.setVisibility(View.GONE);
                }
            }
        }, 800);
        // Both counts are written immediately, while the watering animation is still playing.
        mTvEnergyCount.setText(String.format(context.getString(R.string.string_current_bambooquantity), bodyBean.getCurrentEnergy()));
        mTvBambooCount.setText(String.valueOf("X" + bodyBean.getCurrentBambooNum()));
    }

    /**
     * 显示好友数
     */
    public void showFriendsPopup(final Activity activity, int friendsNum) {
        // Returns before any view is inflated if the activity is already destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        final View view = c_2.a(activity, R.layout.popupwindow_bamboo_grow);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText("查看");
        tvContent.setText(String.format(activity.getString(R.string.string_friends_count),friendsNum));
        // Tapping anywhere on the popup body opens NewFriendsActivity; the popup is dismissible,
        // so the countdown also closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, NewFriendsActivity.class));
            }
        });
        showPopupWindow(view, true);
    }


    /**
     * 显示竹子生长，竹子免疫，抽奖
     */
    public void showGrowPopup(final Activity activity, @LayoutRes int layoutId, int count) {
        if (activity.isDestroyed()) {
            return;
        }
        // A layoutId of 0 means there is nothing to show.
        if (layoutId == 0) {
            return;
        }
        boolean isDismissed = true;
        // The stop-grow layout is the only one shown non-dismissible, so it gets neither a dismiss
        // listener nor an auto-close countdown.
        if (layoutId == R.layout.popupwindow_bamboo_stop_grow) {
            isDismissed = false;
        }
        final View view = c_2.a(activity, layoutId);
        // The count is written only into the lottery layout and only when it is non-zero;
        // otherwise the layout keeps its own text.
        if (R.layout.popupwindow_bamboo_lottery == layoutId && count != 0) {
            TextView tvContent = view.findViewById(R.id.tv_count);
            tvContent.setText(String.format(activity.getString(R.string.string_luck_count),count));
        }
        showPopupWindow(view, isDismissed);
    }

    /**
     * popupwindow
     */
    public void showPopupWindow(final View view, boolean isDismissed) {
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports its natural size before it
        // is shown, and that size is used for placement below.
        view.measure(0, 0);
        final int viewHeight = view.getMeasuredHeight();
        final int viewWidth = view.getMeasuredWidth();
        // The old popup and countdown are closed before the field is overwritten; otherwise the
        // old popup would stay on screen with no reference left to close it.
        dismissPopup();
        cancelSubscription();
        popupWindow = c_2.b().a(view).b(isDismissed).a(isDismissed).a(R.style.BambooZooPopupAnimation).c(true)
                .a(contentView -> {
                }).a();
        // Posting waits until mIvBamboo has been laid out, so its screen location is valid. The
        // popup is shifted left by a quarter of its width, and its bottom edge meets the image's
        // top edge. For example, an image at (200, 900) and a 400×150 popup give a position of
        // (100, 750).
        mIvBamboo.post(new Runnable() {
            @Override
            public void run() {
                // 显示在竹子上方
                int[] locations = new int[2];
                mIvBamboo.getLocationOnScreen(locations);
                popupWindow.showAtLocation(mIvBamboo, Gravity.NO_GRAVITY, locations[0] - viewWidth / 4, locations[1] - viewHeight);
            }
        });
        // Only dismissible popups get the dismiss listener and the timed auto-close.
        if(isDismissed){
            // 添加pop窗口关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // If the popup closes before the countdown ends, the countdown is cancelled so
                    // it cannot later dismiss a newer popup.
                    if (subscription != null) {
                        subscription.unsubscribe();
                        subscription = null;
                    }
                }
            });
            // Any earlier countdown was cancelled above, so a new one starts here. It closes
            // whatever popupWindow holds when it completes, because it reads the field, not this
            // call's instance.
            if (subscription == null)
                subscription = RxUtils.countdown(5)
                        .doOnSubscribe(new Action0() {
                            @Override
                            public void call() {
                            }
                        })
                        .subscribe(new Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // Checking isShowing keeps the call from dismissing a popup that
                                // has already closed.
                                if(popupWindow.isShowing()){
                                    popupWindow.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Integer aLong) {
                            }
                        });
        }
    }

    /**
     * 关闭popupwindow
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
