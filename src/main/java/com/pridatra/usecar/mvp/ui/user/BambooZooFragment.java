/*
 * Drives a bamboo-growing screen. initData asks the presenter for account data, and
 * showVipAccountInfo, gated by the firstInBamboo preference, fills the header, colors, bamboo icon
 * and water flakes, then raises popups above the bamboo image after a delay. Later presenter
 * callbacks (showBambooSum, showEnergy) and EventBus messages update the shared counters
 * energyCount, bambooSum and bambooQuantity, and their old values decide which popups and dialogs
 * fire. Every popup goes through showPopup, which keeps the newest one in popupWindow and runs at
 * most one auto-dismiss countdown; onDestroy cancels that countdown.
 */
package com.pridatra.usecar.mvp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.d_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.h.c_2;
import com.jess.arms.widget.rclayout.RCRelativeLayout;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.utils.RxUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.widget.WaterFlake;
import com.pridatra.usecar.contract.EnergyContract;
import com.pridatra.usecar.presenter.VipAccountPresenter;
import com.pridatra.usecar.di.BambooZooComponent;
import com.pridatra.usecar.di.module.BambooZooModule;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.SignInDayResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WaterModel;
import com.pridatra.usecar.mvp.ui.dialog.ObtainBambooDialog;
import com.pridatra.usecar.mvp.ui.sidebar.DevelopRecordActivity;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Subscription;

/**
 * Acts as the EnergyContract.View2 for the injected VipAccountPresenter; the bound view fields are
 * set and cleared by the generated binding.
 */
public class BambooZooFragment extends d_2<VipAccountPresenter> implements EnergyContract.View2 {

    @BindView(R.id.iv_bamboo)
    ImageView mIvBamboo;
    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.ll_user)
    LinearLayout mLlUser;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.iv_user_img)
    ImageView mIvUserImg;
    @BindView(R.id.tv_energy_count)
    TextView mTvEnergyCount;
    @BindView(R.id.iv_user_bamboo)
    ImageView mIvUserBamboo;
    @BindView(R.id.tv_bamboo_count)
    TextView mTvBambooCount;
    @BindView(R.id.ll_user_bamboo)
    LinearLayout mllUserBamboo;
    @BindView(R.id.iv_watering)
    ImageView mIvWatering;
    @BindView(R.id.rc_user_img)
    RCRelativeLayout mRcUserImg;
    @BindView(R.id.tv_sign_in)
    TextView mTvSignIn;
    @BindView(R.id.tv_steps)
    TextView mTvSteps;
    @BindView(R.id.iv_water)
    ImageView mIvWater;
    /**
     * Newest popup built by showPopup; it is assigned there and never set back to null, so null
     * means no popup has been built yet, which showAccountInfo relies on.
     */
    private c_2 popupWindow;

    private WaterFlake waterFlake;

    /**
     * The one active auto-dismiss countdown; it is non-null while running and is cleared by the
     * popup's dismiss listener and in onDestroy.
     */
    private Subscription countdownSubscription;

    /**
     * Counters mirrored from server responses; they stay 0 until account info or an energy
     * response arrives, and those zeros are what DevelopRecordActivity receives if the user row is
     * tapped earlier.
     */
    private int energyCount = INITIAL_VALUE;
    private int bambooSum = INITIAL_VALUE;
    private int bambooQuantity = INITIAL_VALUE;
    /**
     * 0 means normal; any other value switches to the grey cold styling and icons, and 2 also
     * posts account_status_not_normal.
     */
    private int accountStatus = INITIAL_VALUE;

    /**
     * Also used by showPopupLayout as the no-layout value: a layoutRes of 0 shows nothing.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Empty until showAccountInfo runs; onResume and the sign-in handler skip the presenter call
     * while it is empty.
     */
    private String cityCode = "";

    private List<WaterModel> waterModels;

    /**
     * Last info passed to showVipAccountInfo, kept even when it was not shown.
     */
    private VipAccountInfoResponse.BodyBean accountInfo;

    public static BambooZooFragment newInstance() {
        BambooZooFragment fragment = new BambooZooFragment();
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its completion cannot dismiss a popup after the fragment is
        // destroyed.
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
            countdownSubscription = null;
        }
        super.onDestroy();
    }

    @Subscriber
    public void onEvenMsg(String event) {
        // Unknown strings match no case and do nothing.
        switch (event) {
            case "bamboo_invisiable_popupwindow":
                // Only the newest popup, the one held in popupWindow, can be closed by this event.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // Replays the stored account info. It only reaches the screen if the firstInBamboo
            // preference already reads false, because showVipAccountInfo checks it again.
            case "first_in_bamboo":
                if(accountInfo != null) {
                    showVipAccountInfo(accountInfo);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(cityCode)) {
            mPresenter.onTag(cityCode);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return View.inflate(getContext(), R.layout.fragment_bamboo_zoo, null);
    }

    @Subscriber
    public void onEvenMsg(SignInDayResponse response) {
        // The reward energy is added onto the local bambooQuantity, not swapped in: 40 plus an
        // energy of 15 shows 55 and moves the icon to the large shoot; no growth popup is checked
        // here.
        int signInDay = response.getBody().getSignInDay();
        mTvSignIn.setText(String.format(getString(R.string.string_sign_in_day), signInDay));
        int energy = response.getBody().getEnergy();
        bambooQuantity += energy;
        mTvEnergyCount.setText(String.format(getString(R.string.string_current_bambooquantity), bambooQuantity));
        updateBambooIcon(bambooQuantity);

        // Same presenter call as in onResume, again only once cityCode is known.
        if (!TextUtils.isEmpty(cityCode)) {
            mPresenter.onTag(cityCode);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The flake view is created in code and added to the container; it receives its items
        // later, in showAccountInfo.
        waterFlake = new WaterFlake(getContext());

        mFlContainer.addView(waterFlake);
        waterFlake.setOnWaterItemListener((view, model, position) -> {
            if (model != null) {
                // Id and type go to the presenter as strings; a null model is ignored.
                mPresenter.onTagPair(String.valueOf(model.getId()), String.valueOf(model.getType()));
            }
        });
        // Starts the load that ends in showVipAccountInfo.
        mPresenter.loadVipAccount();
    }


    @OnClick({R.id.iv_bamboo, R.id.ll_user, R.id.iv_watering})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bamboo:
                break;
            case R.id.ll_user:
                // Passes the current counters, which are still the initial zeros if account info
                // has not arrived.
                Intent intent = new Intent(getContext(), DevelopRecordActivity.class);
                intent.putExtra("nenergy", energyCount);
                intent.putExtra("num", bambooSum);
                intent.putExtra("status", accountStatus);
                startActivity(intent);
                break;
            case R.id.iv_watering:
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }


    @Override
    public void setupFragmentComponent(a_2 appComponent) {
        // Builds the injection graph from the app component plus a module holding this fragment as
        // the view, then injects into this fragment.
        BambooZooComponent.builder()
                .appComponent(appComponent)
                .bambooZooModule(new BambooZooModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showBambooSum(AddEnergyResponse.BodyBean body) {
        // Text and icon follow the response at once, while the fields keep their old values until
        // the end, so the checks below compare old with new.
        mTvEnergyCount.setText(String.format(getString(R.string.string_current_bambooquantity), body.getBambooQuantity()));
        mTvBambooCount.setText(String.valueOf("X" + body.getBambooSum()));
        updateBambooIcon(body.getBambooQuantity());
        // The growth popup shows only when a threshold is crossed: 40 to 55 crosses 50, 120 to 160
        // crosses 150. With else-if, 40 to 160 shows one popup, and 55 to 60 shows none.
        if (bambooQuantity < 50 && body.getBambooQuantity() >= 50) {
            showPopupLayout(R.layout.popupwindow_bamboo_grow, 0);
        } else if (bambooQuantity < 150 && body.getBambooQuantity() >= 150) {
            showPopupLayout(R.layout.popupwindow_bamboo_grow, 0);
        }
        // A higher total than the stored one means a new bamboo: after 800 ms the dialog opens,
        // and its listener shows the lottery popup when the response carries raffle chances.
        if (body.getBambooSum() > bambooSum) {
            mIvBamboo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the dialog if the view was destroyed during the delay.
                    if (getView() == null) return;
                    ObtainBambooDialog dialog = new ObtainBambooDialog(getActivity());
                    dialog.show();
                    dialog.setListener(() -> {
                        if (body.getRaffleCount() > 0) {
                            showPopupLayout(R.layout.popupwindow_bamboo_lottery, body.getRaffleCount());
                        }
                    });
                }
            }, 800);
        }
        // Stored last because the comparisons above need the previous values.
        bambooSum = body.getBambooSum();
        energyCount = body.getEnergyCount();
        bambooQuantity = body.getBambooQuantity();
    }

    @Override
    public void showVipAccountInfo(VipAccountInfoResponse.BodyBean info) {
        this.accountInfo = info;
        // The preference defaults to true when the key is absent, so on a first visit the info is
        // stored but not shown.
        boolean firstBamboo = SharedPreferencesUtils.getInstance().getBoolean(PrefKeys.firstInBamboo, true);
        if(!firstBamboo) {
            showAccountInfo(info);
        }
    }

    private void showAccountInfo(VipAccountInfoResponse.BodyBean info) {
        // Fields are set before updateBambooIcon runs, because the icon choice reads accountStatus
        // from the field.
        cityCode = info.getCityCode();
        waterModels = info.getEnergyList();
        accountStatus = info.getAccountStatus();
        bambooSum = info.getBambooSum();
        energyCount = info.getEnergyCount();
        bambooQuantity = info.getBambooQuantity();
        mLlContent.setVisibility(View.VISIBLE);
        mTvSteps.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(info.getPortrait()).placeholder(R.drawable.headportrait).into(mIvUserImg);
        mTvBambooCount.setText(String.valueOf("X" + bambooSum));
        mTvEnergyCount.setText(String.format(getString(R.string.string_current_bambooquantity), bambooQuantity));
        mTvSignIn.setText(String.format(getString(R.string.string_sign_in_day), info.getSignInDay()));
        mTvSteps.setText(String.format(getString(R.string.string_steps), info.getStepNum()));
        updateBambooIcon(bambooQuantity);
        // Any non-zero status gets the grey set; only status 2 also notifies other EventBus
        // subscribers.
        if (accountStatus != 0) {
            mLlUser.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_zoo_user_bg_clod));
            mRlContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_zoo_bg_cold));
            mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_leaf_gray));
            mRcUserImg.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.color_cbcbcc));
            mTvEnergyCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aab3ae));
            mTvBambooCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aab3ae));
            mllUserBamboo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_round_stroke_gray_bg));
            if (accountStatus == 2) {
                EventBus.getDefault().post("account_status_not_normal");
            }
        } else {
            mRlContainer.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_zoo_bg_normal));
            mLlUser.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_zoo_user_bg));
            mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_bamboo_leaf_green));
            mRcUserImg.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.color_54a47b));
            mTvEnergyCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_36841f));
            mTvBambooCount.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_36841f));
            mllUserBamboo.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_round_stroke_green_bg));
        }
        // Delayed so that mIvBamboo has been laid out. The flakes start at its left edge and half
        // its height, and those values read 0 before layout. Nothing runs once the view is gone.
        mIvBamboo.postDelayed(() -> {
            if (getView() == null) return;
            if (waterModels != null && !waterModels.isEmpty()) {
                waterFlake.setModelList(waterModels, mIvBamboo.getX(), mIvBamboo.getY() + mIvBamboo.getMeasuredHeight() / 2, false, false);
            }
            // Lottery, then stop-grow, are built in that order; each call replaces popupWindow, so
            // both can be showing at once.
            if (info.getRaffleCount() > 0) {
                showPopupLayout(R.layout.popupwindow_bamboo_lottery, info.getRaffleCount());
            }
            if (accountStatus != 0) {
                showPopupLayout(R.layout.popupwindow_bamboo_stop_grow, 0);
            }
            // popupWindow is null only if this fragment has built no popup so far, so the
            // new-friends popup appears only when neither popup above was shown and none was shown
            // earlier.
            if (popupWindow == null &&
                    info.getNewFriends() > 0) {
                showNewFriendsPopup(info.getNewFriends());
            }
        }, 800);
    }

    /**
     * The image comes from the passed quantity and the stored accountStatus: below 50 a shoot, 50
     * to 149 a large shoot, 150 and up a full bamboo, each in a grey variant when the status is
     * not 0. For example, 120 with status 1 gives the grey large shoot.
     */
    private void updateBambooIcon(int bambooQuantity) {
        if (bambooQuantity < 50) {
            if (accountStatus == 0) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_bamboo_shoot));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_bamboo_shoot_clod));
            }
        } else if (bambooQuantity < 150) {
            if (accountStatus == 0) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_large_bamboo_shoot));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_large_bamboo_shoot_clod));
            }
        } else {
            if (accountStatus == 0) {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_bamboo));
            } else {
                mIvBamboo.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_bamboo_clod));
            }
        }
    }

    private void showNewFriendsPopup(int count) {
        // Reuses the growth layout and overwrites its title and content; a tap anywhere on it
        // opens NewFriendsActivity. It is shown as outside-touchable, so a countdown can close it.
        View view = c_2.a(getActivity(), R.layout.popupwindow_bamboo_grow);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvTitle.setText("查看");
        tvContent.setText(String.format(getString(R.string.string_friends_count), count));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NewFriendsActivity.class));
            }
        });
        showPopup(view, true);
    }

    @Override
    public void showEnergy(AddEnergyResponse.BodyBean body) {
        // Takes the quantity from getCurrentEnergy and, unlike showBambooSum, changes neither the
        // icon, energyCount nor any popup.
        bambooSum = body.getBambooSum();
        bambooQuantity = body.getCurrentEnergy();
        mTvBambooCount.setText(String.valueOf("X" + bambooSum));
        mTvEnergyCount.setText(String.format(getString(R.string.string_current_bambooquantity), bambooQuantity));
    }

    private void showPopup(View view, boolean outsideTouchable) {
        // Both specs 0 mean MeasureSpec.UNSPECIFIED, so the view reports its natural size, which
        // the placement below needs before the popup exists.
        view.measure(0, 0);
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();
        popupWindow = c_2.b()
                .a(view)
                .b(outsideTouchable)
                .a(outsideTouchable)
                .a(R.style.BambooZooPopupAnimation)
                .c(true)
                .a(v -> {
                })
                .a();
        // A later popup replaces popupWindow, so this one is shown and closed through its own
        // reference.
        c_2 window = popupWindow;

        // Posted so the bamboo's screen position is read after layout. The popup's left edge sits
        // a quarter of its width left of the bamboo and its top one popup height above it: bamboo
        // at (200, 800) with a 400 by 300 popup gives (100, 500).
        mIvBamboo.post(() -> {
            int[] location = new int[2];
            mIvBamboo.getLocationOnScreen(location);
            window.showAtLocation(mIvBamboo, Gravity.NO_GRAVITY, location[0] - width / 4, location[1] - height);
        });
        // Only outside-touchable popups auto-close; the stop-grow popup stays until the
        // bamboo_invisiable_popupwindow event dismisses it.
        if (outsideTouchable) {
            // Dismissing by any route cancels the countdown, so the next popup can start a new
            // one.
            popupWindow.setOnDismissListener(() -> {
                if (countdownSubscription != null) {
                    countdownSubscription.unsubscribe();
                    countdownSubscription = null;
                }
            });
            // Dismisses the popup automatically once the countdown completes
            if (countdownSubscription == null) {
                // While an earlier countdown is still running, none starts here, and that earlier
                // one dismisses only its own window.
                countdownSubscription = RxUtils.countdown(5)
                        .doOnSubscribe(() -> {

                        })
                        .subscribe(new rx.Subscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                // Dismisses only if the window is still showing, because it may
                                // already have been closed.
                                if (window.isShowing()) {
                                    window.dismiss();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Integer integer) {

                            }
                        });
            }
        }
    }

    private void showPopupLayout(@LayoutRes int layoutRes, int count) {
        if (layoutRes == INITIAL_VALUE) {
            return;
        }
        boolean outsideTouchable = true;
        // Stop-grow is the only layout shown without outside touch, so it gets no countdown and no
        // auto-dismiss.
        if (layoutRes == R.layout.popupwindow_bamboo_stop_grow) {
            outsideTouchable = false;
        }
        View view = c_2.a(getActivity(), layoutRes);
        // The lottery layout gets its count text only when the count is non-zero.
        if (R.layout.popupwindow_bamboo_lottery == layoutRes && count != 0) {
            TextView view2 = (TextView) view.findViewById(R.id.tv_count);
            view2.setText(String.format(getString(R.string.string_luck_count), count));
        }
        showPopup(view, outsideTouchable);
    }
}
