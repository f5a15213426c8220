/*
 * Drives a RecyclerView with one header row followed by one comparison row per entry of a map the
 * caller passes in. Position 0 is always the header; it shows data from the body given to setBody
 * and forwards its watering, leaf and user-area taps to the listener given to setListener. Each
 * later position p gets a fixed title from getTitle(p - 1), and that title is the key for fetching
 * the friend and own values shown side by side. The map is stored by reference, so later changes
 * by the caller are read at the next bind.
 */
package com.pridatra.usecar.mvp.ui.user.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jess.arms.h.e.e.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.widget.WaterFlake;
import com.pridatra.usecar.mvp.model.entity.UserMatchBean;
import com.pridatra.usecar.mvp.model.entity.VipAccountInfoResponse;
import com.pridatra.usecar.mvp.model.entity.WaterModel;

import java.util.LinkedHashMap;

/**
 * 个人竹子园Adapter
 */
public class PersonalBambooZooAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 页面渲染数据
     */
    private VipAccountInfoResponse.BodyBean body;

    /**
     * getItemViewType returns TYPE_HEADER only for position 0, and onCreateViewHolder inflates the
     * header layout for it and the match-row layout for any other code.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Optional: each click handler checks it for null, so taps do nothing until setListener has
     * been called.
     */
    private ActionListener listener;
    /**
     * Only its size and the keys getTitle produces are used, so the order the entries were
     * inserted in does not change the order of the rows.
     */
    private LinkedHashMap<String, UserMatchBean> matchMap;
    /**
     * Passed as the last argument of WaterFlake.setModelList when the header lays out its leaves.
     */
    private boolean isSelf ;


    /**
     * 构造
     *
     * @param isSelf Self
     */
    public PersonalBambooZooAdapter(Context context,LinkedHashMap<String, UserMatchBean> map,boolean isSelf) {
        this.context = context;
        this.isSelf =  isSelf;
        this.matchMap = map ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_HEADER == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bamboozoo_header, parent, false);
            return new BambooZooHeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_energy_commplet, parent, false);
            return new PersonalBamZooMatchViewHolder(view);
        }
    }

    /**
     * 设置数据，并刷新界面
     *
     * @param body 数据
     */
    public void setBody(VipAccountInfoResponse.BodyBean body) {
        // Only the header at position 0 is refreshed; the match rows are not rebound by this call.
        this.body = body;
        // 头部更新
        notifyItemChanged(0);
    }


    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // 渲染头部
        if (viewHolder instanceof BambooZooHeaderViewHolder) {
            // Before setBody has been called the header is left as inflated, with no listeners set
            // and no data shown.
            if (null == body) {
                // 为空则不展示
                return;
            }
            BambooZooHeaderViewHolder bambooZooHeaderViewHolder = (BambooZooHeaderViewHolder) viewHolder;
            // All four click listeners are set again on every bind and replace the ones set
            // before, so a recycled header holder uses the current listener field.
            bambooZooHeaderViewHolder.mIvWatering.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onClick(View v) {
                    // 浇水
                    if (null != listener) {
                        listener.onWateringClick();
                    }
                }
            });

            // 右下角点击item事件
            bambooZooHeaderViewHolder.waterFlake.setOnWaterItemListener(new WaterFlake.OnWaterItemListener() {
                // Forwards only non-null leaf models, with the tapped view and its index, and only
                // when a listener is set.
                @Override
                public void onItemClick(View view, WaterModel w, int position) {
                    // 点击了竹叶
                    if (w != null) {
                        if (null != listener) {
                            listener.onWaterItemClick(view, w, position);
                        }
                    }
                }
            });
            bambooZooHeaderViewHolder.mLlUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 用户区域点击事件
                    if(null != listener){
                        listener.onClickUser(v);
                    }
                }
            });
            // 点击竹子播放缩放动画
            bambooZooHeaderViewHolder.mIvBamboo.setOnClickListener(new View.OnClickListener() {
                // The bamboo tap is handled inside the holder by a scale animation and is never
                // passed to the listener.
                @Override
                public void onClick(View v) {
                    // 竹子点击
                    bambooZooHeaderViewHolder.playScaleAnimation(bambooZooHeaderViewHolder.mIvBamboo);
                }
            });


            // 设置状态
            bambooZooHeaderViewHolder.mLlContent.setVisibility(View.VISIBLE);
            // These are made visible on every bind that has a body, because the no-body path
            // returns before reaching here.
            bambooZooHeaderViewHolder.mTvSteps.setVisibility(View.VISIBLE);
            bambooZooHeaderViewHolder.mIvWatering.setVisibility(View.VISIBLE);

            // 设置用户头像
            Glide.with(context)
                    .load(body.getPortrait())
                    .placeholder(R.drawable.headportrait)
                    .into(bambooZooHeaderViewHolder.mIvUserImg);
            // 竹子数量
            bambooZooHeaderViewHolder.mTvBambooCount.setText(String.valueOf("X" + body.getCurrentBambooNums()));
            // 移灌剂数量
            bambooZooHeaderViewHolder.mTvEnergyCount.setText(String.format(context.getString(R.string.string_current_bambooquantity), body.getBambooQuantity()));
            // 签到天数
            bambooZooHeaderViewHolder.mTvSignIn.setText(String.format(context.getString(R.string.string_sign_in_day), body.getSignInDay()));
            // 步数
            bambooZooHeaderViewHolder.mTvSteps.setText(String.format(context.getString(R.string.string_steps), body.getStepNum()));
            // 竹子图片更换
            bambooZooHeaderViewHolder.updateBambooImage(context, body.getAccountStatus(), body.getBambooQuantity());
            // Any non-zero account status selects the grey set of backgrounds, leaf icon, stroke
            // and text colours, and only 0 selects the green set. Both branches set the same seven
            // properties, so a recycled header always ends up fully in one style.
            if (body.getAccountStatus() != 0) {
                bambooZooHeaderViewHolder.mLlUser.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_zoo_user_bg_clod));
                bambooZooHeaderViewHolder.mRlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_zoo_bg_cold));
                bambooZooHeaderViewHolder.mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_leaf_gray));
                bambooZooHeaderViewHolder.mRcUserImg.setStrokeColor(ContextCompat.getColor(context, R.color.color_cbcbcc));
                bambooZooHeaderViewHolder.mTvEnergyCount.setTextColor(ContextCompat.getColor(context, R.color.color_aab3ae));
                bambooZooHeaderViewHolder.mTvBambooCount.setTextColor(ContextCompat.getColor(context, R.color.color_aab3ae));
                bambooZooHeaderViewHolder.mllUserBamboo.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_stroke_gray_bg));
            } else {
                bambooZooHeaderViewHolder.mRlContainer.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_zoo_bg_normal));
                bambooZooHeaderViewHolder.mLlUser.setBackground(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_zoo_user_bg));
                bambooZooHeaderViewHolder.mIvUserBamboo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_bamboo_leaf_green));
                bambooZooHeaderViewHolder.mRcUserImg.setStrokeColor(ContextCompat.getColor(context, R.color.color_54a47b));
                bambooZooHeaderViewHolder.mTvEnergyCount.setTextColor(ContextCompat.getColor(context, R.color.color_36841f));
                bambooZooHeaderViewHolder.mTvBambooCount.setTextColor(ContextCompat.getColor(context, R.color.color_36841f));
                bambooZooHeaderViewHolder.mllUserBamboo.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_round_stroke_green_bg));
            }
            // 给与竹子页面一定的渲染时间
            bambooZooHeaderViewHolder.mIvBamboo.postDelayed(() -> {
                // 右下角刷新
                if (body.getEnergyList() != null && !body.getEnergyList().isEmpty()) {
                    // Runs 900 ms after the bind so mIvBamboo has been laid out and getX, getY and
                    // getMeasuredHeight give real values; the leaves are anchored at the bamboo's
                    // left edge and vertical middle. Because the lambda reads the body field when
                    // it runs, a setBody call during the delay makes it use the newer data. A null
                    // or empty energy list skips the call.
                    bambooZooHeaderViewHolder.waterFlake.setModelList(body.getEnergyList(), bambooZooHeaderViewHolder.mIvBamboo.getX(),
                            bambooZooHeaderViewHolder.mIvBamboo.getY() + bambooZooHeaderViewHolder.mIvBamboo.getMeasuredHeight() / 2, true,isSelf);
                }
            }, 900);
        } else if (viewHolder instanceof PersonalBamZooMatchViewHolder) {
            // 渲染内容部分列表
            String title = getTitle(position-1);
            // The header takes position 0, so position 1 reads title index 0; the title serves
            // both as the row heading and as the key into the map.
            UserMatchBean userMatchBean =  matchMap.get(title);
            ((PersonalBamZooMatchViewHolder) viewHolder).mTvTitle.setText(title);

            // The left avatar comes from the map entry and the right avatar from the current user
            // returned by UserManager.
            Glide.with(context).load(userMatchBean.getPortrait()).placeholder(R.drawable.headportrait).bitmapTransform(new a_2(context)).crossFade().into(((PersonalBamZooMatchViewHolder) viewHolder).mIvUserLeftImg);
            Glide.with(context).load(UserManager.getUser().getPortrait()).placeholder(R.drawable.headportrait).bitmapTransform(new a_2(context)).crossFade().into(((PersonalBamZooMatchViewHolder) viewHolder).mIvUserRightImg);
            ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftName.setTextColor(((PersonalBamZooMatchViewHolder) viewHolder).mDefaultColors[0]);
            ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setTextColor(((PersonalBamZooMatchViewHolder) viewHolder).mDefaultColors[1]);
            ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightName.setTextColor(((PersonalBamZooMatchViewHolder) viewHolder).mDefaultColors[2]);
            ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setTextColor(((PersonalBamZooMatchViewHolder) viewHolder).mDefaultColors[3]);
            // The four text colours were reset just above to the defaults captured in the holder's
            // constructor, so a recycled row drops the previous row's highlight. Friend and own
            // are parsed as ints, so a non-numeric value throws NumberFormatException. The larger
            // side gets its hat shown and its name and value darkened. A tie hides both hats and
            // keeps the default colours. For example, friend 1200 against own 800 shows only the
            // left hat.
            if(Integer.parseInt(userMatchBean.getFriend())>Integer.parseInt(userMatchBean.getOwn())){
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvLeftHat.setVisibility(View.VISIBLE);
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvRightHat.setVisibility(View.GONE);
                ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftName.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            }else if(Integer.parseInt(userMatchBean.getFriend())<Integer.parseInt(userMatchBean.getOwn())){
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvLeftHat.setVisibility(View.GONE);
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvRightHat.setVisibility(View.VISIBLE);
                ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightName.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
            }else{
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvLeftHat.setVisibility(View.GONE);
                ((PersonalBamZooMatchViewHolder) viewHolder).mIvRightHat.setVisibility(View.GONE);
            }
            // The title picks the labels and units. The energy case formats grams, the sign-in
            // case appends a day unit, and the step case shows the raw strings. An empty title
            // matches no case, so the row keeps the labels from its layout or an earlier bind.
            switch (title){
                case "本周能量比拼" :
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftName.setText("TA 偷取你");
                    // Amounts above 1000 g are shown in kg by dividing by 1000, so 1500 gives
                    // 1.5kg. Exactly 1000 stays "1000g" because the test is strict.
                    if(Integer.parseInt(userMatchBean.getFriend())>1000){
                        ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setText(String.valueOf(Integer.parseInt(userMatchBean.getFriend())/1000.0+"kg"));
                    }else{
                        ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setText(String.valueOf(userMatchBean.getFriend()+"g"));
                    }
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightName.setText("你偷取 TA");
                    // Uses the same threshold as the friend side, so 800 shows as 800g and 2500
                    // shows as 2.5kg.
                    if(Integer.parseInt(userMatchBean.getOwn())>1000){
                        ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setText(String.valueOf(Integer.parseInt(userMatchBean.getOwn())/1000.0+"kg"));
                    }else{
                        ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setText(String.valueOf(userMatchBean.getOwn()+"g"));
                    }
                    break;
                case "连续签到比拼":
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftName.setText("TA 连续签到");
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setText(String.valueOf(userMatchBean.getFriend()+"天"));
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightName.setText("你连续签到");
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setText(String.valueOf(userMatchBean.getOwn()+"天"));
                    break;
                case "昨日行走步数" :
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftName.setText("TA 的步数");
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvLeftEnergyCount.setText(userMatchBean.getFriend());
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightName.setText("你的步数");
                    ((PersonalBamZooMatchViewHolder) viewHolder).mTvRightEnergyCount.setText(userMatchBean.getOwn());
                default:break;
            }

        }
    }

    @Override
    public int getItemCount() {
        // With an empty map only the header row exists; otherwise one row follows it for each map
        // entry.
        if(matchMap.size()!=0){
            return 1+matchMap.size();
        }
        return 1;
    }
    /**
     * Turns a zero-based row index into one of three fixed titles; any other index returns an
     * empty string.
     */
    private String getTitle(int position){
        switch (position){
            case 0 :
                return "本周能量比拼";
            case 1 :
                return "连续签到比拼";
            case 2 :
                return "昨日行走步数";
            default:
                return "";
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Holds one comparison row; its annotated fields are filled by ButterKnife.bind in the
     * constructor.
     */
    class PersonalBamZooMatchViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_user_left_img)
        ImageView mIvUserLeftImg;
        @BindView(R.id.tv_left_name)
        TextView mTvLeftName;
        @BindView(R.id.tv_left_energy_count)
        TextView mTvLeftEnergyCount;
        @BindView(R.id.iv_left_hat)
        ImageView mIvLeftHat;
        @BindView(R.id.iv_user_right_img)
        ImageView mIvUserRightImg;
        @BindView(R.id.tv_right_name)
        TextView mTvRightName;
        @BindView(R.id.tv_right_energy_count)
        TextView mTvRightEnergyCount;
        @BindView(R.id.iv_right_hat)
        ImageView mIvRightHat;
        /**
         * Text colours of the four name and value views as inflated, captured once after binding
         * in the order left name, left value, right name, right value. onBindViewHolder reads
         * indices 0 to 3 to undo an earlier highlight.
         */
        ColorStateList[] mDefaultColors;

        public PersonalBamZooMatchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultColors = new ColorStateList[]{mTvLeftName.getTextColors(), mTvLeftEnergyCount.getTextColors(), mTvRightName.getTextColors(), mTvRightEnergyCount.getTextColors()};
        }
    }

    /**
     * Receives the header's taps; the adapter calls these methods only from its click handlers,
     * and only once a listener has been set.
     */
    public interface ActionListener {
        /**
         * 浇水回调
         */
        void onWateringClick();

        /**
         * item点击事件
         *
         * @param view item
         * @param w    w
         * @param p    p
         */
        void onWaterItemClick(View view, WaterModel w, int p);

        /**
         * 用户区域点击
         *
         * @param p 被点击的视图
         */
        void onClickUser(View p);
    }
}
