/*
 * Shows another user's bamboo garden and lets the viewer water it or take energy from its items.
 * launch puts the name, user id, sign-in flag and the viewer's own account status into the intent.
 * b reads them back, sets the title, and wires the list, the adapter and a scroll listener that
 * fades the toolbar; a then asks d for the friend's info. showFriendVipInfo stores the friend's
 * account status and fills matchMap with up to three comparison rows. Watering and item taps pass
 * through status checks to d, and their results come back through showEnergyResult and
 * showEnergyAnimation, which drive the header view at adapter position 0.
 */
package com.pridatra.usecar.mvp.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.k;
import com.jess.arms.h.c_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.app.widget.SpaceDecoration;
import com.pridatra.usecar.contract.EnergyFriendContract;
import com.pridatra.usecar.presenter.FriendEnergyPresenter;
import com.pridatra.usecar.di.DaggerPersonalBambooZooComponent;
import com.pridatra.usecar.di.module.PersonalBambooZooModule;
import com.pridatra.usecar.mvp.model.entity.AddEnergyResponse;
import com.pridatra.usecar.mvp.model.entity.UserMatchBean;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WaterModel;
import com.pridatra.usecar.mvp.ui.user.adapter.BambooZooHeaderViewHolder;
import com.pridatra.usecar.mvp.ui.user.adapter.PersonalBambooZooAdapter;

import java.util.LinkedHashMap;

public class PersonalBambooZooActivity extends BaseActivity<FriendEnergyPresenter> implements EnergyFriendContract.View2, PersonalBambooZooAdapter.ActionListener {
    public static final int STATUS_NORMAL = 0;//正常
    public static final int STATUS_FROZEN = 1;//冻结
    public static final int STATUS_BLACKLISTED = 2;//拉黑
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.fl_back)
    FrameLayout mFlBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.fl_title)
    FrameLayout mFlTitle;
    @BindView(R.id.toolbar_bg)
    LinearLayout mToolbarBg;


    /**
     * Comparison rows keyed by their display label. LinkedHashMap keeps first-insertion order
     * (energy, sign-in, steps), and a later put under the same key replaces the value without
     * moving it.
     */
    private LinkedHashMap<String, UserMatchBean> matchMap;
    private PersonalBambooZooAdapter adapter;
    /**
     * Built on the first user tap in showTipsPopup and reused after that.
     */
    private c_2 tipsPopup;
    /**
     * Switches mRvList between content, loading, retry and empty views for the show and hide
     * callbacks below.
     */
    private LoadingAndRetryManager loadService;
    private String userId = ""; // 对方用户id
    /**
     * Read from the intent and passed unchanged to getFriendVipInfo.
     */
    private int isSign = 0;//是否签到
    private int status = STATUS_NORMAL;//本人账户状态：0正常，1冻结，2拉黑
    /**
     * Set from each info response. Until the first response arrives it stays normal, so a viewer
     * with a normal account can water before the friend's status is known.
     */
    private int accountStatus = STATUS_NORMAL;//对方账户状态：0正常，1冻结，2拉黑
    /**
     * Running sum of vertical scroll deltas, used as the scroll position for the toolbar fade.
     */
    private int scrollOffset = 0;
    /**
     * Time of the last onResume; onPause subtracts it to get the time spent on screen.
     */
    private long resumeTime = 0;

    /**
     * The extra keys here must match the ones read in b. Any key that is missing leaves that field
     * at its default.
     */
    public static void launch(Context context, String name, String userId,int isSign, int status) {
        Intent intent = new Intent(context, PersonalBambooZooActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("userId", userId);
        intent.putExtra("isSign", isSign);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public int c0() {
        return R.layout.activity_personal_bamboozoo;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        ViewUtils.applyStatusBarHeight(mTopView, ContextCompat.getColor(this, R.color.black_4c));
        matchMap = new LinkedHashMap<>();
        Intent data = getIntent();
        if (data != null) {
            if (data.hasExtra("userId"))
                userId = data.getStringExtra("userId");
            if (data.hasExtra("name")) {
                String name = data.getStringExtra("name");
                // Names over 11 characters keep their first 12 characters and get "..." added. For
                // example, a 15-character name shows 12 characters and then the ellipsis. A
                // 12-character name is shown whole but still gets the ellipsis.
                if (name.length() > 11) {
                    String substring = name.substring(0, 12);
                    mTitle.setText(String.valueOf(substring + "...的青禾竹园"));
                } else {
                    mTitle.setText(String.valueOf(name + "的青禾竹园"));
                }
            }
            if (data.hasExtra("isSign")) {
                isSign = data.getIntExtra("isSign", 0);
            }
            if (data.hasExtra("status")) {
                status = data.getIntExtra("status", 0);
            }
        }

        // The retry-view callback does nothing, so the retry screen gets no extra wiring here.
        loadService = new LoadingAndRetryManager(mRvList, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View v) {

            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        final SpaceDecoration itemDecoration = new SpaceDecoration(k.a(this, 20f));//item 间距
        itemDecoration.setIncludeEdge(false);//是否包括边缘
        itemDecoration.setApplyOutside(true);
        itemDecoration.setIncludeStart(false);
        mRvList.addItemDecoration(itemDecoration);
        // The adapter receives the still-empty matchMap and whether the viewer's own account is
        // normal. showFriendVipInfo fills this same map instance later and then calls
        // notifyDataSetChanged.
        adapter = new PersonalBambooZooAdapter(this, matchMap, status == STATUS_NORMAL);
        mRvList.setAdapter(adapter);
        adapter.setListener(this);
        // 标题栏设置
        int toolbarHeight = k.g(this, 100);
        final int height = k.c(this);
        // Fades the toolbar from transparent to white as the list scrolls. Example: with height
        // 2000 and toolbarHeight 300, top is 700. After 350 px of scrolling, percent is 0.5 and
        // alpha is 0.5. The title stays white, because the switch needs alpha above 0.5; the bar
        // gets alpha 127 and the divider alpha 10.
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrollOffset = scrollOffset + dy;
                float top = height / 2.0F - toolbarHeight;
                float percent = scrollOffset / top;
                // Clamped to 0..1, so scrolling back above the start or past top never gives an
                // out-of-range alpha.
                float alpha = Math.max(Math.min(1.0F, percent), 0.0F);
                if (alpha <= 1.0f) {
                    if (alpha > 0.5) {
                        mTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        mBack.setImageResource(R.drawable.white_back_black);
                    } else {
                        mTitle.setTextColor(getResources().getColor(R.color.white));
                        mBack.setImageResource(R.drawable.white_back);
                    }
                    mToolbarBg.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
                    mDivider.setBackgroundColor(Color.argb((int) (alpha * 20), 0, 0, 0)); // 显示分隔线
                }
            }
        });
    }

    @Override
    public void a(Bundle savedInstanceState) {
        d.getFriendVipInfo(userId,isSign);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void hideLoading() {
        // Once loaded, the bar turns transparent with a white title and back icon, which matches
        // the unscrolled fade state.
        setTitleBarStyle(true);
        loadService.showContent();
    }

    @Override
    public void showLoading() {
        loadService.showLoading();
    }

    @Override
    public void showError() {
        // The error and empty states switch to the opaque white bar with a dark title.
        setTitleBarStyle(false);
        loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    public void showNoData() {
        setTitleBarStyle(false);
        loadService.showEmpty(R.drawable.journey, "功能维护中");
    }



    @Override
    public void showFriendVipInfo(VipAccountInfoResponse.BodyBean body) {
        accountStatus = body.getAccountStatus();
        adapter.setBody(body);
        if(body.getEnergPK()!=null&&body.getEnergPK().getFriend()!=null&&body.getEnergPK().getOwn()!=null){
            VipAccountInfoResponse.BodyBean.MatchPK energPK = body.getEnergPK();
            UserMatchBean bean = new UserMatchBean(energPK.getFriend(),energPK.getOwn(),
                    body.getNickname(),body.getPortrait());
            matchMap.put("本周能量比拼",bean);
        }
        if(body.getSignInDayPK()!=null&&body.getSignInDayPK().getFriend()!=null&&body.getSignInDayPK().getOwn()!=null){
            VipAccountInfoResponse.BodyBean.MatchPK signInDayPK = body.getSignInDayPK();
            UserMatchBean bean = new UserMatchBean(signInDayPK.getFriend(),signInDayPK.getOwn(),
                    body.getNickname(),body.getPortrait());
            matchMap.put("连续签到比拼",bean);
        }
        if(body.getStepsPK()!=null&&body.getStepsPK().getFriend()!=null&&body.getStepsPK().getOwn()!=null){
            VipAccountInfoResponse.BodyBean.MatchPK stepsPK = body.getStepsPK();
            UserMatchBean bean = new UserMatchBean(stepsPK.getFriend(),stepsPK.getOwn(),
                    body.getNickname(),body.getPortrait());
            matchMap.put("昨日行走步数",bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEnergyAnimation(AddEnergyResponse.BodyBean response, int rightX, int rightY, View view) {

        RecyclerView.ViewHolder vh = mRvList.findViewHolderForAdapterPosition(0);
        // findViewHolderForAdapterPosition returns null when the header is not laid out, for
        // example when it is scrolled off screen, and then the animation is skipped.
        if (vh != null && vh instanceof BambooZooHeaderViewHolder) {
            ((BambooZooHeaderViewHolder) vh).showStealResult(this, response, rightX, rightY, view);
        }
        UserMatchBean bean = matchMap.get("本周能量比拼");
        if (bean == null) {
            return;
        }
        String own = bean.getOwn();
        int v =  Integer.valueOf(Integer.parseInt(own)+response.getStealQuantity());
        bean.setOwn(String.valueOf(v));
        matchMap.put("本周能量比拼", bean);
        adapter.notifyItemChanged(1);
    }

    /**
     * 浇水结果展示
     */
    @Override
    public void showEnergyResult(AddEnergyResponse.BodyBean response) {
        // The watering result is shown only while the header row is bound; otherwise nothing is
        // displayed.
        RecyclerView.ViewHolder vh = mRvList.findViewHolderForAdapterPosition(0);
        if (vh != null && vh instanceof BambooZooHeaderViewHolder) {
            ((BambooZooHeaderViewHolder) vh).showWatering(this, response);
        }
    }

    @Override
    public void a(a_2 appComponent) {
        DaggerPersonalBambooZooComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalBambooZooModule(new PersonalBambooZooModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.fl_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fl_back) {
            finish();
        }
    }

    @Override
    public void onWateringClick() {
        switch (status) {
            case STATUS_NORMAL://正常
                if (accountStatus == STATUS_NORMAL) {
                    AnalyticsUtils.getInstance().trackWaterFriend(BusinessUtils.getCustomerIdText());
                    d.waterFriend(userId);
                } else if (accountStatus == STATUS_FROZEN) {
                    ToastUtils.show("盼友账户被冻结,无法浇水");
                } else if (accountStatus == STATUS_BLACKLISTED) {
                    ToastUtils.show("盼友账户被拉黑,无法浇水");
                }
                break;
            case STATUS_FROZEN://冻结
                ToastUtils.show("冻结账户无法浇水");
                break;
            case STATUS_BLACKLISTED://拉黑
                ToastUtils.show("拉黑账户无法浇水");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickUser(View view) {
        showTipsPopup(view);
    }

    @Override
    public void onWaterItemClick(View view, WaterModel model, int position) {
        String recordId = String.valueOf(model.getId());
        d.stealEnergy(recordId, userId, model.getQuantity(), view, position);
    }

    /**
     * 标题栏样式设置
     */
    public void setTitleBarStyle(boolean isWarning) {
        // true gives a transparent bar with a white title and back icon; false gives a white bar
        // with a dark title and a dark back icon.
        if (isWarning) {
            mFlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
            mTitle.setTextColor(getResources().getColor(R.color.white));
            mBack.setImageResource(R.drawable.white_back);
        } else {
            mFlTitle.setBackgroundColor(getResources().getColor(R.color.white));
            mTitle.setTextColor(getResources().getColor(R.color.color_333333));
            mBack.setImageResource(R.drawable.white_back_black);

        }
    }

    private void showTipsPopup(View view) {
        // The popup is created on first use and kept, so later taps reuse the same instance.
        if (tipsPopup == null) {
            View popupView = c_2.a(this, R.layout.popupwindow_bamboo_zoo_friend_tips);
            tipsPopup = c_2
                    .b()
                    .a(popupView)
                    .b(true)
                    .a(false)
                    .a(R.style.BambooZooPopupAnimation)
                    .c(true)
                    .a(contentView -> {
                    }).a();
        }
        // Showing is skipped while the popup is already visible, so repeated taps do nothing until
        // it closes.
        if (!tipsPopup.isShowing()) {
            tipsPopup.showAsDropDown(view);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stay time is measured from the latest onResume, which the activity lifecycle always runs
        // before onPause.
        long end = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackStayTime(end - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void d() {

    }
}
