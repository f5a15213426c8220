/*
 * Drives a RecyclerView ranking screen with four kinds of row. The header shows the user's bamboo
 * and energy drops, the middle row shows the user's own rank and shortcut buttons, each ranking
 * row shows one friend, and a footer shows the load state. Position alone picks the kind (0
 * header, 1 middle, 2 to size+1 ranking rows, then the footer), so a ranking index is always the
 * position minus 2. The host feeds pages through refresh and loadMore, which drop rows whose
 * customer id was already bound, and reports failure through showLoadError. Actions that need the
 * host go out through BambooActionListener; the others start activities directly.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.click.DebouncedClickListener;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.NetworkUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.widget.WaterFlake;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.model.entity.FriendRankResponse;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WaterModel;
import com.pridatra.usecar.mvp.ui.sidebar.EnergyRankingActivity;
import com.pridatra.usecar.mvp.ui.sidebar.NewFriendsActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebMallActivity;
import com.pridatra.usecar.mvp.ui.sidebar.WebsActivity;
import com.pridatra.usecar.mvp.ui.user.PersonalBambooZooActivity;
import com.pridatra.usecar.mvp.ui.user.adapter.BambooZooHeaderViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:排行榜 adapter
 **/
public class BambooMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_EMPTY = 0x00;
    /**
     * 顶部布局头部
     */
    private static final int TYPE_HEADER = 100;
    /**
     * 中间布局
     */
    private static final int TYPE_MIDDLE = 101;
    /**
     * 底部列表
     */
    private static final int TYPE_LIST = 102;
    /**
     * 底部加载状态
     */
    private static final int TYPE_END = 103;


    /**
     * The host activity is the context for Glide loads, string and color lookups, and for starting
     * the screens this adapter opens.
     */
    private AppCompatActivity activity;
    /**
     * Footer state read by bindEndHolder: 0 shows loading and is the starting value, 1 shows the
     * retry message, and 2 shows that everything is loaded.
     */
    private int loadState;
    /**
     * The header holder last bound. Later binds of that same holder skip bindHeaderHolder, so it
     * keeps its data and listeners and its delayed drops and popups are not started again. A new
     * header holder is bound once.
     */
    private BambooZooHeaderViewHolder boundHeader;

    /**
     * Set through setActionListener and may be null. The header clicks check for null, but the
     * footer retry, sign-in and share clicks call it directly, so it must be set before those rows
     * can be tapped.
     */
    BambooActionListener listener;
    VipAccountInfoResponse.BodyBean userInfo;   //header数据
    /**
     * Holds the ranking body, that is the total count, the user's own CustomerRank and the ranking
     * list. The middle row, addEnergy, markStolen and loadMore all read through it.
     */
    FriendRankResponse friendRankResponse;
    private List<FriendRankResponse.BodyBean.EnergyRankingBean> energyRanking; //排行数据
    private String city;    //当前城市
    /**
     * Filled in bindListHolder with one entry per bind. A row bound twice adds its id twice, which
     * makes no difference to contains.
     */
    private ArrayList<String> customerIds;//已有customerId 用于去重
    /**
     * Copied from the user's sign-in flag at construction and passed unchanged to a friend's zoo
     * screen. markSignedIn does not update this copy.
     */
    private int signInStatus;  //点击进入别人竹子园
    /**
     * Read once at construction. The delayed header popup choice uses this copy, while the header
     * styling reads the current value from userInfo.
     */
    private int accountStatus;


    /**
     * Reads the city, account status and sign-in flag from userInfo once. The first page goes
     * through removeDuplicateRanks while customerIds is still empty, so nothing is removed here.
     * That call stores the list back into the body that energyRanking is taken from.
     */
    public BambooMainAdapter(AppCompatActivity activity, VipAccountInfoResponse.BodyBean userInfo, FriendRankResponse friendRankResponse){
        this.userInfo = userInfo;
        this.friendRankResponse = friendRankResponse;
        this.activity = activity;
        customerIds = new ArrayList<>();
        city = userInfo.getCity();
        energyRanking = removeDuplicateRanks(friendRankResponse.getBody()).getEnergyRanking();
        accountStatus = this.userInfo.getAccountStatus();
        signInStatus = userInfo.getIsSignin();
    }

    public void refresh(FriendRankResponse.BodyBean rankingList) {
        // The ids of rows bound before this refresh are cleared first, so filtering keeps every
        // row of the fresh data.
        customerIds.clear();
        rankingList = removeDuplicateRanks(rankingList);
        friendRankResponse.setBody(rankingList);
        energyRanking = rankingList.getEnergyRanking();
        // The number of ranks may differ from the previous one.
        notifyDataSetChanged();
        //加载完毕
        if(energyRanking.size()>=friendRankResponse.getBody().getTotal()){
            // Using >= marks the footer done even when the reported total is below the rows held.
            // With a total of 10 and 10 rows, the footer at position 12 shows that everything is
            // loaded.
            loadState = 2;
            notifyItemChanged(getItemCount()-1);
        }

    }

    public void loadMore(FriendRankResponse.BodyBean rankingList) {
        // oldSize - 1 is the old footer position, where the appended rows begin. With 5 ranks
        // oldSize is 8, so 3 new rows give (7, 3).
        int oldSize = getItemCount();
        rankingList = removeDuplicateRanks(rankingList);
        List<FriendRankResponse.BodyBean.EnergyRankingBean> energyRanking = rankingList.getEnergyRanking();
        int newItemSize = energyRanking.size();
        // total comes from the body set by the constructor or by the last refresh; the total of
        // the page being appended is not read.
        int total = friendRankResponse.getBody().getTotal();
        this.energyRanking.addAll(energyRanking);
        notifyItemRangeInserted(oldSize-1,newItemSize);
        //判断是否加载完毕
        if(friendRankResponse.getBody().getEnergyRanking().size()==total){
            loadState = 2;
            notifyItemChanged(getItemCount()-1);
        }
    }

    public void showLoadError() {
        // Rebinding the footer in this state shows the retry text and installs a click listener
        // that calls listener.onRetry.
        loadState = 1;
        notifyItemChanged(getItemCount()-1);
    }

    public void markSignedIn() {
        // Position 1 is the middle row. bindMiddleHolder reads getIsSignin when it binds, so the
        // rebind is what updates both the sign-in label and the flag later passed to onSignIn.
        userInfo.setIsSignin(1);
        notifyItemChanged(1);
    }

    public void setActionListener(BambooActionListener listener){
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType){
            case TYPE_HEADER:
                inflate = inflater.inflate(R.layout.item_bamboozoo_header, parent, false);
                return new BambooZooHeaderViewHolder(inflate);
            case TYPE_MIDDLE:
                inflate = inflater.inflate(R.layout.activity_type_middle, parent, false);
                return new MiddleViewHolder(inflate);
            case TYPE_LIST:
                inflate = inflater.inflate(R.layout.itme_bamboo_list_item, parent, false);
                return new ListViewHolder(inflate);
            case TYPE_END:
                inflate = inflater.inflate(R.layout.view_footer, parent, false);
                return new EndViewHolder(inflate);
            default:
                break;
        }

        return null;
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_rank)
        ImageView ivRank;
        @BindView(R.id.iv_icon)
        CircleImageView ivIcon;
        @BindView(R.id.tv_rank_name)
        TextView tvRankName;
        @BindView(R.id.tv_rank_banboo_num)
        TextView tvRankBanbooNum;
        @BindView(R.id.tv_rank_power_num)
        TextView tvRankPowerNum;
        @BindView(R.id.iv_take_enerny)
        ImageView tvTakeEnerny;

        public ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the footer view from loadState, and shows the progress bar only in the loading state.
     * Only the error state installs a click listener. Tapping it shows the loading text at once
     * and asks the host to retry through listener, which is not checked for null.
     */
    private void bindEndHolder(final EndViewHolder holder) {
        switch (loadState) {
            case 0:
                holder.ivTip.setVisibility(View.VISIBLE);
                holder.tvTip.setVisibility(View.VISIBLE);
                holder.tvTip.setText("加载中...");
                break;
            case 1:
                holder.ivTip.setVisibility(View.GONE);
                holder.tvTip.setVisibility(View.VISIBLE);
                holder.tvTip.setText("网络加载错误，点击重试");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.tvTip.setText("加载中...");
                        listener.onRetry();
                    }
                });
                break;
            case 2:
                holder.ivTip.setVisibility(View.GONE);
                holder.tvTip.setVisibility(View.VISIBLE);
                holder.tvTip.setText("数据全部加载完成");
                break;
        }
    }

    /* 手动调用此方法刷新当前用户拥有的能量值 */
    public void addEnergy(int energy) {
        // Worked example: 300 plus 20 gives 320, and bambooSum becomes 320 / 150 = 2.
        int energyValue = friendRankResponse.getBody().getCustomerRank().getEnergyCount() + energy;
        friendRankResponse.getBody().getCustomerRank().setEnergyCount(energyValue);
        // The bamboo count is the integer quotient of energy by 150, so 149 gives 0 and 450 gives
        // 3. Position 1 is the middle row, which rebinds from CustomerRank to show both new
        // values.
        friendRankResponse.getBody().getCustomerRank().setBambooSum(energyValue/150);
        notifyItemChanged(1);
    }

    /* item能量被偷后调用此方法 刷新 */
    public void markStolen(int position) {
        // position - 2 turns the adapter position into a ranking index, because the header and
        // middle rows take positions 0 and 1. Position 4 marks the third entry, and that row
        // rebinds with its steal icon hidden.
        friendRankResponse.getBody().getEnergyRanking().get(position-2).setCanSteal(false);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        // Dispatches by view type to the matching bind method. The casts hold because
        // onCreateViewHolder builds the holder class that matches each type.
        if(getItemViewType(position) == TYPE_HEADER){
            if(boundHeader != holder) {
                boundHeader = (BambooZooHeaderViewHolder) holder;
                bindHeaderHolder(boundHeader);
            }
        }else if(getItemViewType(position) == TYPE_MIDDLE) {
            bindMiddleHolder((MiddleViewHolder) holder);
        }else if(getItemViewType(position) == TYPE_LIST) {
            bindListHolder((ListViewHolder) holder,position);
        }else if(getItemViewType(position) == TYPE_END) {
            bindEndHolder((EndViewHolder) holder);
        }
    }

    /**
     * Wires the header's click listeners and fills its texts and portrait from userInfo. It
     * applies gray styling when the account status is nonzero and green styling otherwise. After
     * 800 ms it places the energy drops and may show popups.
     */
    private void bindHeaderHolder(BambooZooHeaderViewHolder holder) {

        // The user-area and drop clicks go to listener only when it is set, and the drop click
        // also needs a non-null model.
        holder.mLlUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onUserClick();
                }
            }
        });

        holder.waterFlake.setOnWaterItemListener(new WaterFlake.OnWaterItemListener() {
            @Override
            public void onItemClick(View view, WaterModel model, int position) {
                if(model != null && listener != null){
                    listener.onWaterItemClick(view, model, position);
                }
            }
        });
        holder.mIvBamboo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.playScaleAnimation(holder.mIvBamboo);
            }
        });
        holder.mLlContent.setVisibility(View.VISIBLE);
        holder.mTvSteps.setVisibility(View.VISIBLE);
        Glide.with(activity).load(userInfo.getPortrait()).placeholder(R.drawable.headportrait).into(holder.mIvUserImg);
        // Shows the bamboo count with an X prefix, for example X12 for 12.
        holder.mTvBambooCount.setText(String.valueOf("X" + userInfo.getCurrentBambooNums()));
        // Each of the three resource format strings takes one value: the bamboo quantity, the
        // sign-in day and the step count.
        holder.mTvEnergyCount.setText(String.format(activity.getString(R.string.string_current_bambooquantity) , userInfo.getBambooQuantity()));
        holder.mTvSignIn.setText(String.format(activity.getString(R.string.string_sign_in_day) , userInfo.getSignInDay()));
        holder.mTvSteps.setText(String.format(activity.getString(R.string.string_steps) , userInfo.getStepNum()));
        holder.updateBambooImage(activity, userInfo.getAccountStatus(), userInfo.getBambooQuantity());
        // Any nonzero account status selects the gray backgrounds, leaf and colors, and 0 selects
        // the green set. Both branches set the same seven properties.
        if(userInfo.getAccountStatus()!=0){
            holder.mLlUser.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_zoo_user_bg_clod));
            holder.mRlContainer.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_zoo_bg_cold));
            holder.mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_leaf_gray));
            holder.mRcUserImg.setStrokeColor(ContextCompat.getColor(activity, R.color.color_cbcbcc));
            holder.mTvEnergyCount.setTextColor(ContextCompat.getColor(activity, R.color.color_aab3ae));
            holder.mTvBambooCount.setTextColor(ContextCompat.getColor(activity, R.color.color_aab3ae));
            holder.mllUserBamboo.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_round_stroke_gray_bg));
        }else{
            holder.mRlContainer.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_zoo_bg_normal));
            holder.mLlUser.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_zoo_user_bg));
            holder.mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_bamboo_leaf_green));
            holder.mRcUserImg.setStrokeColor(ContextCompat.getColor(activity, R.color.color_54a47b));
            holder.mTvEnergyCount.setTextColor(ContextCompat.getColor(activity, R.color.color_36841f));
            holder.mTvBambooCount.setTextColor(ContextCompat.getColor(activity, R.color.color_36841f));
            holder.mllUserBamboo.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_round_stroke_green_bg));
        }

        // The bamboo image's x, y and measured height are read inside the delayed task, once the
        // view has had time to be laid out. The drops start at the image's x and its vertical
        // middle, so a y of 300 with a height of 200 gives 400.
        holder.mIvBamboo.postDelayed(() -> {
            if(userInfo.getEnergyList() != null && !userInfo.getEnergyList().isEmpty()){
                holder.waterFlake.setModelList(userInfo.getEnergyList(), holder.mIvBamboo.getX(),
                        holder.mIvBamboo.getY()+((holder.mIvBamboo.getMeasuredHeight())/2) , false, false);
            }
            //账户状态不为0时弹出停止生长提示
            if(accountStatus!=0){
                // This reads the accountStatus copy taken at construction. The stop-grow popup
                // gets a count of 0, and the early return skips the lottery and new-friends
                // popups.
                holder.showGrowPopup(activity,R.layout.popupwindow_bamboo_stop_grow, 0);
                return;
            }
            //拥有抽奖次数
            if(userInfo.getRaffleCount()>0){
                // With a raffle count of 2, the lottery popup gets 2. The new-friends popup below
                // can show in the same pass, because the two checks are independent.
                holder.showGrowPopup(activity,R.layout.popupwindow_bamboo_lottery, userInfo.getRaffleCount());
            }
            //拥有新的朋友添加
            if(userInfo.getNewFriends()>0){
                holder.showFriendsPopup(activity,userInfo.getNewFriends());
            }
        },800);
    }

    //排行榜数据
    private void bindListHolder(ListViewHolder holder, int position) {
        // position - 2 gives the ranking index. With 5 ranks, positions 2 to 6 map to indexes 0 to
        // 4.
        FriendRankResponse.BodyBean.EnergyRankingBean energyRankingItem = energyRanking.get(position - 2);
        String nickname = energyRankingItem.getNickname();
        String phone = energyRankingItem.getPhone();
        String customerId = energyRankingItem.getCustomerId();
        // Recorded on every bind, so later pages drop rows for this customer in
        // removeDuplicateRanks.
        customerIds.add(customerId);
        int rank = energyRankingItem.getRank();
        setRankView(holder.tvRank, holder.ivRank, rank);

        String portrait = energyRankingItem.getPortrait();
        if(TextUtils.isEmpty(portrait)) {
            holder.ivIcon.setImageResource(R.drawable.headportrait);
        }else {
            Glide.with(activity).load(portrait).into(holder.ivIcon);
        }

        // maskIfEmpty gets both the nickname and the phone. The same pair gives the display name
        // passed when the friend's zoo opens.
        holder.tvRankName.setText(CommonUtils.maskIfEmpty(energyRankingItem.getNickname(),phone));
        // Two spans color one text. For a bambooSum of 5 the text is 养成5根竹子, of length 6, so
        // characters 0 to 2 take the dark color and 2 to 6 the green one.
        SpannableString sp = new SpannableString("养成"+energyRankingItem.getBambooSum()+"根竹子");
        sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_333333)),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_84d7ab)),2,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.tvRankBanbooNum.setText(sp);
        String value = CommonUtils.formatWeight(energyRankingItem.getEnergyCount());
        holder.tvRankPowerNum.setText("总能量值: "+value);
        // INVISIBLE, unlike GONE, keeps the icon's space, so rows line up whether or not energy
        // can be taken.
        if(energyRankingItem.isCanSteal()){
            holder.tvTakeEnerny.setVisibility(View.VISIBLE);
        }else{
            holder.tvTakeEnerny.setVisibility(View.INVISIBLE);
        }

        // The listener captures this bind's customerId, name and position. A tap on the user's own
        // row does nothing. Any other row logs an event, opens that friend's zoo with the
        // adapter's sign-in and account status copies, and marks the row as no longer stealable.
        holder.itemView.setOnClickListener(v -> {
            String myCustomerId = BusinessUtils.getCustomerIdText();
            //自己的条目不能做偷取操作
            if(myCustomerId.equals(customerId)){
                return;
            }
            AnalyticsUtils.getInstance().trackEnterFriendZoo();
            //进入对方竹子园
            PersonalBambooZooActivity.launch(activity, CommonUtils.maskIfEmpty(nickname, phone), customerId, signInStatus, accountStatus);
            markStolen(position);
        });


    }


    //中间的视图
    private void bindMiddleHolder(MiddleViewHolder holder) {
        // The user's own rank comes from the ranking body, while the portrait and nickname come
        // from UserManager rather than userInfo.
        FriendRankResponse.BodyBean.CustomerRankBean customerRank = friendRankResponse.getBody().getCustomerRank();
        String value = CommonUtils.formatWeight(customerRank.getEnergyCount());
        holder.mTvRankPowerNum.setText("目前能量值: "+ " " + value);
        String portrait = UserManager.getUserInfo().getPortrait();
        if(TextUtils.isEmpty(portrait)) {
            holder.mIvIcon.setImageResource(R.drawable.headportrait);
        } else {
            Glide.with(activity).load(portrait).into(holder.mIvIcon);
        }
        SpannableString sp = new SpannableString("养成"+customerRank.getBambooSum()+"根竹子");
        sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_333333)),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_84d7ab)),2,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvRankBanbooNum.setText(sp);

        int rank = customerRank.getRank();
        setRankView(holder.mTvRank, holder.mIvRank, rank);
        holder.mTvRankName.setText(UserManager.getNickname());
        // Captured once per bind. The sign-in click passes signInValue != 0, so the flag changes
        // only after the middle row is rebound, as markSignedIn does.
        int signInValue = userInfo.getIsSignin();
        holder.mTvShopO.setText(signInValue==0? "未签到":"已签到");
        // Every middle-row click uses DebouncedClickListener and does its work in onValidClick.
        // The sign-in and share clicks call listener without a null check.
        holder.ll_View_0.setOnClickListener(new DebouncedClickListener() {
            @Override
            protected void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackSignInClick(BusinessUtils.getCustomerIdText());
                listener.onSignIn(signInValue!=0);

            }
        });
        //抽奖
        holder.ll_View_1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackRaffleClick(BusinessUtils.getCustomerIdText());
                VipAccountInfoResponse.BodyBean.RaffleInfo raffleInfo = userInfo.getRaffleInfo();
                // The analytics event is logged before the network check, so a click with no
                // connection is still counted but opens nothing.
                if (NetworkUtils.isNotConnected(activity)) {
                    return;
                }
                // Opens the raffle page only when raffle info exists and reports an active event;
                // otherwise a toast says the event has not started.
                if(raffleInfo!=null&& raffleInfo.isExistActivity()){
                    openWebUrl(CommonUtils.appendAppInfo(raffleInfo.getRaffleH5Url()));
                }else{
                    ToastUtils.show("活动还没开始哦");
                }
            }
        });
        //福袋
        holder.ll_View_2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackLuckyBagClick(BusinessUtils.getCustomerIdText());
                VipAccountInfoResponse.BodyBean.LuckyBagInfo luckyBagInfo = userInfo.getLuckyBagInfo();
                if(NetworkUtils.isNotConnected(activity)) {
                    return;
                }

                if(luckyBagInfo != null && luckyBagInfo.isExistActivity()){
                    String url = luckyBagInfo.getLuckyBagH5Url();
                    int activityId = luckyBagInfo.getActivityId();
                    // The activity id is joined after appendAppInfo's result as an extra query
                    // parameter, so id 7 adds &activityId=7.
                    openWebUrl(CommonUtils.appendAppInfo(url)+"&activityId="+activityId);
                }else{
                    ToastUtils.show("活动还没开始哦");
                }
            }
        });
        //商城
        holder.ll_View_3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackMallClick(BusinessUtils.getCustomerIdText());
                Intent intent = new Intent(activity, WebMallActivity.class);
                intent.putExtra("mall_in", "mall_bom");
                activity.startActivity(intent);
            }
        });
        //分享
        holder.mIvShareSelf.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackShareClick(BusinessUtils.getCustomerIdText());
                listener.onShare();
            }
        });
        //能量排行榜
        holder.mTvCity.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackCityClick(BusinessUtils.getCustomerIdText());
                AnalyticsUtils.getInstance().trackEnergyRankingOpen();
                Intent intent = new Intent(activity, EnergyRankingActivity.class);
                // city is the value read from userInfo when the adapter was built.
                intent.putExtra("city", city);
                activity.startActivity(intent);
            }
        });
        //添加朋友
        holder.mIvAddFriend.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                AnalyticsUtils.getInstance().trackAddFriendClick(BusinessUtils.getCustomerIdText());
                AnalyticsUtils.getInstance().trackNewFriendsOpen();
                Intent intent = new Intent(activity, NewFriendsActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Worked example with 5 ranks: position 0 is the header, 1 the middle row, 2 to 6 the
        // ranking rows and 7 the footer, which matches a getItemCount of 8.
        if (position == 0) {
            return TYPE_HEADER;
        } else if(position == 1) {
            return TYPE_MIDDLE;
        } else if (1 < position && position < energyRanking.size()+2) {
            return TYPE_LIST;
        } else {
            return TYPE_END;
        }
    }

    @Override
    public int getItemCount() {
        // Three fixed rows (header, middle and footer) surround the ranking rows, so an empty
        // ranking still gives 3 rows.
        return energyRanking.size()+3;
    }

    /**
     * Reports everything as loaded when the given page has no rows, whatever total is. Otherwise
     * it compares the stored ranking list's size with total and returns true only when they are
     * equal.
     */
    public boolean hasLoadedAll(FriendRankResponse.BodyBean rankingList) {
        int total = friendRankResponse.getBody().getTotal();
        if(rankingList.getEnergyRanking().size()==0){
            return true;
        }else{
            if(total==friendRankResponse.getBody().getEnergyRanking().size()){
                return true;
            }else{
                return false;
            }
        }
    }

    public void openWebUrl(String webUrl) {
        // Opens WebsActivity with the URL in a Bundle under the help_url key.
        Intent intent = new Intent(activity, WebsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("help_url", webUrl);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void setRankView( TextView textView, ImageView imageView,int rank) {
        // Ranks 1 to 3 show a medal image and hide the number. Any other rank, including 0 or a
        // negative one, shows CommonUtils.formatCount's text and hides the image. INVISIBLE keeps
        // both views' space in the layout.
        switch (rank){
            case 1:
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                imageView.setImageResource(R.drawable.rank_1);
                break;
            case 2:
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                imageView.setImageResource(R.drawable.rank_2);
                break;
            case 3:
                imageView.setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                imageView.setImageResource(R.drawable.rank_3);
                break;
            default:
                imageView.setVisibility(View.INVISIBLE);
                textView.setVisibility(View.VISIBLE);
                String format = CommonUtils.formatCount(rank);
                textView.setText(format);
                break;
        }
    }

    /* 更新当前用户自己的能量数据 */
    public void updateCustomerRank(FriendRankResponse.BodyBean.CustomerRankBean rank) {
        // Replaces the user's own rank and rebinds position 1, the middle row that displays it.
        friendRankResponse.getBody().setCustomerRank(rank);
        notifyItemChanged(1);
    }

    /**
     * Removes, in place, each entry of the page's ranking list whose customer id is in
     * customerIds, then stores the list back. Walking from the end keeps the unvisited indexes
     * valid after a removal. For ids a, b and c with b already bound, index 2 keeps c, index 1
     * removes b and index 0 keeps a, which leaves a and c.
     */
    public FriendRankResponse.BodyBean removeDuplicateRanks(FriendRankResponse.BodyBean rankingList) {
        List<FriendRankResponse.BodyBean.EnergyRankingBean> energyRankings = rankingList.getEnergyRanking();
        for(int i=energyRankings.size()-1; i>=0; i--) {
            FriendRankResponse.BodyBean.EnergyRankingBean item = energyRankings.get(i);
            if(customerIds.contains(item.getCustomerId())){
                energyRankings.remove(i);
            }
        }
        rankingList.setEnergyRanking(energyRankings);
        return rankingList;
    }

    public void showCoupons(List<CouponsBean> items) {
    }

    public void showEmptyCoupons(List<CouponsBean> items) {
    }

    /**
     * Host callbacks. onRetry comes from the footer in its error state, and onShare and onSignIn
     * come from the middle row. onSignIn receives whether the user was already signed in when that
     * row was bound. onUserClick and onWaterItemClick come from the header.
     */
    public interface BambooActionListener {
        //用户头像区域被点击
        void onUserClick();
        //水滴item被点击
        void onWaterItemClick(View v, WaterModel model, int position);
        //点击重试
        void onRetry();
        //点击分享
        void onShare();
        //点击签到
        void onSignIn(boolean ifSign);
    }

    /**
     * Footer holder with a tip text and a progress bar, bound by ButterKnife through
     * EndViewHolder_ViewBinding.
     */
    static class EndViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.iv_tip)
        ProgressBar ivTip;

        public EndViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Middle-row holder. ButterKnife.bind fills its fourteen fields through the generated
     * MiddleViewHolder_ViewBinding.
     */
    static class MiddleViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_shop_0)
        LinearLayout ll_View_0;
        @BindView(R.id.ll_shop_1)
        LinearLayout ll_View_1;
        @BindView(R.id.ll_shop_2)
        LinearLayout ll_View_2;
        @BindView(R.id.ll_shop_3)
        LinearLayout ll_View_3;
        @BindView(R.id.iv_share_self)
        ImageView mIvShareSelf;
        @BindView(R.id.tv_city)
        TextView mTvCity;
        @BindView(R.id.iv_rank)
        ImageView mIvRank;
        @BindView(R.id.tv_rank)
        TextView mTvRank;
        @BindView(R.id.iv_icon)
        CircleImageView mIvIcon;
        @BindView(R.id.tv_rank_name)
        TextView mTvRankName;
        @BindView(R.id.tv_rank_banboo_num)
        TextView mTvRankBanbooNum;
        @BindView(R.id.tv_rank_power_num)
        TextView mTvRankPowerNum;
        @BindView(R.id.tv_shop_0)
        TextView mTvShopO;
        @BindView(R.id.iv_add_friend)
        ImageView mIvAddFriend;

        public MiddleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
