/*
 * City energy ranking screen. b() builds a RecyclerView whose adapter is wrapped so it can carry a
 * header, binds the header's podium and own-rank views, and creates a loading/retry overlay. a()
 * requests the ranking and makes the toolbar grow more opaque as the list scrolls. showRanking
 * refills the shared rankList, fills the top slots, binds the current user's own rank, then
 * refreshes the wrapper. c(), d(), e(), showLoading and hideLoading all switch
 * loadAndRetryManager's state, so they rely on b() having created it.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.man.MANServiceProvider;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.share.ShareHelper;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.di.DaggerEnergyRankingComponent;
import com.pridatra.usecar.di.module.EnergyRankingModule;
import com.pridatra.usecar.mvp.model.entity.RankResponse;
import com.pridatra.usecar.mvp.ui.adapter.EnergyRankAdapter;
import com.pridatra.usecar.contract.EnergyRankingContract;
import com.pridatra.usecar.presenter.EnergyRankPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class EnergyRankingActivity extends BaseActivity<EnergyRankPresenter> implements EnergyRankingContract.View2 {
    @BindView(R.id.rank_recycleView)
    RecyclerView rankRecycleView;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.toolbar_bg)
    LinearLayout toolbarBg;
    private EnergyRankAdapter adapter;
    /**
     * This same instance is passed to EnergyRankAdapter, so showRanking mutates it in place with
     * clear and addAll. Assigning a new list would leave the adapter showing the old one.
     */
    private List<RankResponse.BodyBean.EnergyRankingBean> rankList;
    /**
     * Wraps the adapter so the inflated rank header scrolls with the list; notifyDataSetChanged is
     * called on this wrapper.
     */
    private com.jess.arms.loadmore.HeaderFooterAdapter wrapperAdapter;
    private LoadingAndRetryManager loadAndRetryManager;

    // 第一名
    ImageView rankOneHead;
    TextView rankOneName;
    TextView rankOneScore; //分数

    // 第二名
    ImageView rankTwoHead;
    TextView rankTwoName;
    TextView rankTwoScore; //分数

    // 第3名
    ImageView rankThreeHead;
    TextView rankThreeName;
    TextView rankThreeScore; //分数

    //我的排名
    TextView myRankNumber;//我的排名
    ImageView myHead;
    TextView myName;
    TextView myBambooNumber; //竹子数量
    TextView myEnergy; // 能量值

    View divider; // 分割线

    RelativeLayout customPower;

    ImageView shareImage;

    /**
     * These fields persist across showRanking calls. If a response has no customer rank, the
     * values from the last response that had one are shown, or 0 if none has.
     */
    int myEnergyCount = 0;
    int myBambooSum = 0;

    @Override
    public void b(Bundle savedInstanceState) {
        ViewUtils.applyStatusBarHeight(topView, getResources().getColor(R.color.black_1c));

        rankList = new ArrayList<>();
        // Inflated without a parent and attached later through addHeaderView on the wrapper.
        View headerView = LayoutInflater.from(this).inflate(R.layout.rank_header, null);
        bindRankHeader(headerView);
        adapter = new EnergyRankAdapter(this, R.layout.energy_item, rankList);
        wrapperAdapter = new com.jess.arms.loadmore.HeaderFooterAdapter<>(adapter);
        wrapperAdapter.addHeaderView(headerView);
        rankRecycleView.setLayoutManager(new LinearLayoutManager(this));
        rankRecycleView.setAdapter(wrapperAdapter);

        String cityName = getIntent().getStringExtra("city");
        // The city name comes from the launching intent's "city" extra.
        title.setText(cityName + "能量排行榜");

        divider.setVisibility(View.GONE);

        // 初始化页面错误、加载状态
        loadAndRetryManager = new LoadingAndRetryManager(rankRecycleView, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
                view.setOnClickListener(view1 -> {
                    // EnergyRankingActivity.this is needed because this is the anonymous callback
                    // at this point.
                    EnergyRankingActivity.this.d.loadEnergyRanking();
                });
            }
        });
    }

    @Override
    public void c() {
        loadAndRetryManager.showRetry(R.drawable.failure, "加载失败，点击屏幕重试");
    }

    @Override
    public void d() {
        loadAndRetryManager.showEmpty(R.drawable.journey, "暂无排行数据");
    }

    @Override
    public void e() {
        loadAndRetryManager.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page disappear here pairs with the pageAppear call in onResume.
        MANServiceProvider.getService().getMANPageHitHelper().pageDisAppear(this);
        long time = System.currentTimeMillis();
        // The elapsed time since the last onResume is reported, e.g. 12000 ms for a 12-second
        // visit.
        AnalyticsUtils.getInstance().trackRankingDuration(time - resumeTime);
    }

    private long resumeTime = 0;

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        MANServiceProvider.getService().getMANPageHitHelper().pageAppear(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_energy_ranking;
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerEnergyRankingComponent
                .builder()
                .appComponent(appComponent)
                .energyRankingModule(new EnergyRankingModule(this))
                .build()
                .inject(this);
    }

    /**
     * scrollOffset is the running sum of vertical scroll deltas; scrolling up subtracts from it.
     */
    double scrollOffset = 0;// 滚动距离
    int toolbarHeight = 0; // 工具栏完全不透明时的滚动距离
    /**
     * Starts as fully transparent white in #AARRGGBB form.
     */
    String toolbarColor = "#00ffffff";


    @Override
    public void a(Bundle savedInstanceState) {
        d.loadEnergyRanking();
        // The scroll distance at which the toolbar becomes fully opaque.
        toolbarHeight = (int) d_2.a(this, 300);
        toolbarBg.setBackgroundColor(Color.parseColor(toolbarColor));
        rankRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // At 3 or less the toolbar stays transparent, above toolbarHeight it is opaque
                // white, and in between the ratio sets the alpha. For example, with toolbarHeight
                // 600 and offset 150, temp is 0.25 and alphaToHex(0.25) is prefixed to ffffff.
                scrollOffset +=dy;
                if (scrollOffset <= 3) {
                    toolbarColor = "#00ffffff";
                }else if(scrollOffset > toolbarHeight) {
                    toolbarColor = "#ffffffff";
                } else {
                    double temp = scrollOffset / toolbarHeight;
                    // Color.parseColor accepts only six or eight hex digits after the #, so
                    // alphaToHex must return exactly two hex digits or parseColor throws.
                    String alpha = CommonUtils.alphaToHex(temp);
                    toolbarColor = "#"+ alpha +"ffffff";
                }
                toolbarBg.setBackgroundColor(Color.parseColor(toolbarColor));
            }
        });
    }
    /**
     * 绑定排行榜头部视图
     */
    private void bindRankHeader( View view) {
        rankOneHead = view.findViewById(R.id.head_rank_one);
        rankOneName = view.findViewById(R.id.name_rank1);
        rankOneScore = view.findViewById(R.id.score_rank1);

        rankTwoHead = view.findViewById(R.id.head_rank_two);
        rankTwoName = view.findViewById(R.id.name_rank2);
        rankTwoScore = view.findViewById(R.id.score_rank2);

        rankThreeHead = view.findViewById(R.id.head_rank_three);
        rankThreeName = view.findViewById(R.id.name_rank3);
        rankThreeScore = view.findViewById(R.id.score_rank3);

        myRankNumber = view.findViewById(R.id.number);
        myHead =view.findViewById(R.id.head);
        myName = view.findViewById(R.id.name);
        myBambooNumber = view.findViewById(R.id.bom_number);
        myEnergy = view.findViewById(R.id.energy);
        divider = view.findViewById(R.id.line);
        customPower = view.findViewById(R.id.custom_power);
        shareImage = view.findViewById(R.id.rank_img);
        // The share path puts the current user's recommend code in the code query parameter of the
        // mini-program page.
        shareImage.setOnClickListener(view1 ->{
            //构建自定义的事件
            AnalyticsUtils.getInstance().trackShareStart(BusinessUtils.getCustomerIdText());
            AnalyticsUtils.getInstance().trackShareClick();
            String path = "pages/ranking_list/login/login?code=" + UserManager.getUser().getRecommendcode();

            ShareHelper.getInstance().shareMiniProgram(this, SHARE_MEDIA.WEIXIN, "小程序分享", "谁的悦行竹园能量比较多，快来 pk 吧！", "", path,
                    new UMImage(this, R.drawable.icon_wxmb_img));

        });

    }
    @Override
    public void hideLoading() {
        loadAndRetryManager.showContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public void showRanking(RankResponse.BodyBean rankResponse) {
        // A null list leaves the previous rows and podium untouched, but the user's own rank below
        // is still rebound.
        if (rankResponse.getEnergyRankingBeans() != null) {
            rankList.clear();
            rankList.addAll(rankResponse.getEnergyRankingBeans());
            h.a("banner size:" + rankList.size());
            // With no entries, d() switches the overlay to the empty message.
            if (rankList.size() == 0 ) {
                d();
            } else if(rankList.size()<3){
                // With one or two entries only those podium slots are filled; the rest keep what
                // they showed before. Only sizes 1 and 2 reach this switch, so the default case is
                // never taken.
                switch (rankList.size()) {
                    case 1:
                        bindRankItem(rankOneHead, rankOneName, rankOneScore, 0);
                        break;
                    case 2:
                        bindRankItem(rankOneHead, rankOneName, rankOneScore, 0);
                        bindRankItem(rankTwoHead, rankTwoName, rankTwoScore, 1);
                        break;
                    default:
                        break;
                }
            }
            else {
                bindRankItem(rankOneHead, rankOneName, rankOneScore, 0);
                bindRankItem(rankTwoHead, rankTwoName, rankTwoScore, 1);
                bindRankItem(rankThreeHead, rankThreeName, rankThreeScore, 2);
            }
        }
        // Runs for every response, including empty ones, so the user's own rank stays current.
        bindMyRank(rankResponse, myRankNumber, myHead, myName, myBambooNumber, myEnergy);
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        loadAndRetryManager.showLoading();
    }

    /**
     * 绑定排名列表数据
     */
    private void bindRankItem(ImageView head, TextView name, TextView power, int position){
        // position must be below rankList.size(). Callers only pass indexes that the size checks
        // in showRanking allow.
        if(!TextUtils.isEmpty(rankList.get(position).getPortrait())){
            Glide.with(this).load(rankList.get(position).getPortrait()).bitmapTransform(new com.jess.arms.h.e.e.a_2(this)).crossFade().into(head);
        } else {
            Glide.with(this).load(R.drawable.headportrait).bitmapTransform(new com.jess.arms.h.e.e.a_2(this)).crossFade().into(head);
        }

        if(!TextUtils.isEmpty(rankList.get(position).getNickname())){
            name.setText(rankList.get(position).getNickname());
        } else {
            // When there is no nickname, the entry's phone is passed through maskPhoneNumber
            // instead.
            name.setText(CommonUtils.maskPhoneNumber(rankList.get(position).getPhone()));
        }

        // Energy is shown through formatWeight, the same formatter used for the user's own total.
        power.setText(CommonUtils.formatWeight(rankList.get(position).getEnergyCount()));
    }

    /**
     * 我的排名
     */
    private void bindMyRank(RankResponse.BodyBean rankResponse, TextView rankNumber, ImageView head, TextView name, TextView bambooNumber, TextView energy){
        // Without a customer rank, a fixed 10000 is formatted as the rank, and the bamboo and
        // energy counts keep their earlier values.
        if (rankResponse.getCustomerRank() == null) {
            rankNumber.setText(CommonUtils.formatCount(10000));
        } else {
            rankNumber.setText(CommonUtils.formatCount(rankResponse.getCustomerRank().getRank()));
            myBambooSum = rankResponse.getCustomerRank().getBambooSum();
            myEnergyCount = rankResponse.getCustomerRank().getEnergyCount();

        }
        // For example, a bambooSum of 7 and energyCount of 350 show "7根竹子" and the total-energy
        // label followed by formatWeight(350).
        bambooNumber.setText(myBambooSum + "根竹子");
        energy.setText("总能量值:  " + CommonUtils.formatWeight(myEnergyCount));

        // Portrait and name come from the cached user, not from the response. The name falls back
        // to the "phone" preference, masked, with an empty default.
        if(!TextUtils.isEmpty(UserManager.getUser().getPortrait())){
            Glide.with(this).load(UserManager.getUser().getPortrait()).bitmapTransform(new com.jess.arms.h.e.e.a_2(this)).crossFade().into(head);
        } else {
            Glide.with(this).load(R.drawable.headportrait).bitmapTransform(new com.jess.arms.h.e.e.a_2(this)).crossFade().into(head);
        }

        if(!TextUtils.isEmpty(UserManager.getUser().getNickname())){
            name.setText(UserManager.getUser().getNickname());
        } else {
            name.setText(CommonUtils.maskPhoneNumber(SharedPreferencesUtils.getInstance().getString("phone", "")));
        }
    }
}
