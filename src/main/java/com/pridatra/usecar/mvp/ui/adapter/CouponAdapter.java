/*
 * Turns a list of CouponsBean into RecyclerView rows whose kind and count depend on listMode and
 * hasMore. getItemCount and getItemViewType decide which position is the header, the footer or a
 * coupon. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it, shifting
 * the list index by one when a header is present. The list object passed to the constructor is
 * kept and changed in place by addCoupons and replaceCoupons, and each change is followed by a
 * full refresh. Row taps reach the caller only through the CouponActionListener given to
 * setListener.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment;

import java.util.List;

/**
 * Adapter for the coupon list. The layout depends on listMode, one of CouponCardFragment's TYPE_
 * constants: TYPE_SELECTABLE puts a header row at position 0, and hasMore adds a footer row at the
 * end. TYPE_ON_USE picks the row layout from each coupon's canuse flag. TYPE_SELECTABLE always uses
 * the usable layout and every other mode the unusable one.
 */
public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The four view type ids must stay distinct, since onCreateViewHolder and onBindViewHolder
     * switch on them; typeCoupon and typeUnusable differ only in the layout inflated.
     */
    private static final int typeFooter = 101;
    private static final int typeHeader = 102;
    private static final int typeCoupon = 103;
    private static final int typeUnusable = 104;
    /**
     * Compared with each coupon's coupontype in onBindViewHolder; a match draws the discount
     * style, and any other value draws the plain amount style.
     */
    public static final String discountCouponType = "ZKQ";//折扣券
    public static final String cashCouponType = "DJQ";

    /**
     * Footer and coupon-row clicks call this without a null check, so it must be set before those
     * rows are tapped; only the use-rules click checks for null.
     */
    CouponActionListener listener;
    /**
     * The constructor's list is stored as it is, not copied, and addCoupons and replaceCoupons
     * modify it, so it must be a mutable list.
     */
    private List<CouponsBean> coupons;
    /**
     * When true, a footer row follows the coupons; it is changed only through setAllLoaded.
     */
    private boolean hasMore;
    private int listMode;
    /**
     * Shown in the header as the total; only replaceCoupons sets it, so it reads 0 until that is
     * first called.
     */
    private int totalCount;

    public CouponAdapter(List<CouponsBean> coupons, int listMode) {
        this.coupons = coupons;
        this.listMode = listMode;
    }

    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case typeFooter:
                View footerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_recycle_list_item_end,
                        viewGroup, false);
                return new ShowMoreViewHolder(footerView);
            case typeHeader:
                View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_recycle_list_header,
                        viewGroup, false);
                return new HeaderViewHolder(headerView);
            case typeCoupon:
                View couponView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_recycle_list_items,
                        viewGroup, false);
                return new CouponViewHolder(couponView);
            case typeUnusable:
                View unusableView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_recycle_useless_items,
                        viewGroup, false);
                return new CouponViewHolder(unusableView);
            default:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.coupon_recycle_list_item,
                        viewGroup, false);
                return new CouponViewHolder(view);
        }
    }

    /**
     * Counts coupons only, so it is smaller than getItemCount by the header and footer rows
     * present.
     */
    public int getCouponCount() {
        return coupons.size();
    }

    /**
     * Appends to the held list and redraws everything; totalCount and the header text stay as they
     * were.
     */
    public void addCoupons(List<CouponsBean> coupons) {
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * Refills the same list object rather than swapping it, so the reference taken in the
     * constructor stays valid, and stores couponCount for the header.
     */
    public void replaceCoupons(List<CouponsBean> coupons, int couponCount) {
        this.totalCount = couponCount;
        this.coupons.clear();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The type is worked out again from the position, so the casts below rely on
        // getItemViewType giving the same answer it gave when the holder was created.
        switch (getItemViewType(i)) {
            case typeFooter:
                ShowMoreViewHolder showMoreHolder = (ShowMoreViewHolder) holder;
                // Only TYPE_SELECTABLE wires the footer click. Other modes keep the row but make
                // its content INVISIBLE, so it still takes up space.
                if (listMode == CouponCardFragment.TYPE_SELECTABLE) {
                    showMoreHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onShowMoreClick();
                        }
                    });
                } else {
                    showMoreHolder.showLayout.setVisibility(View.INVISIBLE);
                }
                break;
            case typeHeader:
                HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
                // With totalCount 5 this shows "共 5 张".
                headerHolder.mTvCount.setText("共 " + totalCount + " 张");
                // A new click listener is set on every bind, replacing the one left on a recycled
                // holder.
                headerHolder.mTvUseRules.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            AnalyticsUtils.getInstance().trackUseRulesClick();
                            listener.onUseRulesClick();
                        }
                    }
                });
                break;
            case typeCoupon:
            case typeUnusable:
                // In TYPE_SELECTABLE the header takes position 0, so list indices are shifted by
                // one. Position 3 reads coupons[2].
                int index = i;
                if (listMode == CouponCardFragment.TYPE_SELECTABLE) {
                    index = i - 1;
                }
                final CouponsBean coupon = coupons.get(index);
                CouponViewHolder couponHolder = (CouponViewHolder) holder;
                //标题
                couponHolder.nameView.setText(coupon.getCoupontypename());
                //有效期
                String time = BusinessUtils.formatDateRange(coupon.getEffecttime(), coupon.getExpiretime());
                // Every hyphen in the formatted range becomes a dot, including any that separates
                // the two dates.
                couponHolder.timeView.setText(String.valueOf("有效期 " + time.replace("-", ".")));
                // TYPE_HISTORY always hides the tips view. Other modes show it only when isexceed
                // is 0.
                if (listMode == CouponCardFragment.TYPE_HISTORY) {
                    couponHolder.tipsView.setVisibility(View.GONE);
                } else {
                    couponHolder.tipsView.setVisibility(coupon.getIsexceed() == 0 ? View.VISIBLE : View.GONE);
                }

                // One builder collects the text for several views in turn; it is emptied after
                // each view is set, so one section's text never leaks into the next.
                StringBuilder builder = new StringBuilder();
                CouponsBean.ConditionBean condition = coupon.getCondition();
                if (condition != null) {
                    // A lower limit of 0 means no spending threshold, so the line is hidden; any
                    // other value is passed through formatFloat into the 满…元使用 text.
                    if (condition.getOrderAcountLowerLimit() != 0) {
                        //满额条件
                        builder.append("满")
                                .append(BusinessUtils.formatFloat(condition.getOrderAcountLowerLimit()))
                                .append("元")
                                .append("使用 ");
                        couponHolder.meetView.setVisibility(View.VISIBLE);
                        couponHolder.meetView.setText(builder.toString());
                        builder.delete(0, builder.length());
                    } else {
                        couponHolder.meetView.setVisibility(View.GONE);
                    }
                    //	限制时段类型,0-不限制时段，1-部分时段可以使用，2-使用时间见详情
                    int status = condition.getLimitTimePeriodStatus();
                    if (status != 0) {
                        if (status == 1) {
                            //可用星期
                            String limitTimeEnableWeekdays = condition.getLimitTimeEnableWeekdays();
                            builder.append(limitTimeEnableWeekdays).append(" ");
                            //结束时段为0时不显示时段
                            if (condition.getLimitTimePeriodEnd() != 0) {
                                builder.append(condition.getLimitTimePeriodBegin())
                                        .append("-")
                                        .append(condition.getLimitTimePeriodEnd())
                                        .append("时 ");
                            }
                        } else if (status == 2) {
                            builder.append("使用时间见详情 ");
                        }
                    }
                    // Empty here means neither weekday text nor detail text was added.
                    if (TextUtils.isEmpty(builder.toString())) {
                        couponHolder.weekView.setVisibility(View.GONE);
                    } else {
                        couponHolder.weekView.setVisibility(View.VISIBLE);
                        couponHolder.weekView.setText(builder.toString());
                    }
                    builder.delete(0, builder.length());
                } else {
                    couponHolder.meetView.setVisibility(View.GONE);
                    couponHolder.weekView.setVisibility(View.GONE);
                }

                //城市
                String cityname = coupon.getCityname();
                // Only an exact "全国" match gets the nationwide text; any other name is wrapped as
                // "限 <name> ".
                if ("全国".equals(cityname)) {
                    builder.append("全国通用 ");
                } else {
                    builder.append("限 ").append(cityname).append(" ");
                }
                couponHolder.addressView.setText(builder.toString());
                builder.delete(0, builder.length());

                if (discountCouponType.equals(coupon.getCoupontype())) {
                    //折扣券
                    String discount = BusinessUtils.formatFloat(coupon.getCouponBatchDiscount() * 10) + " 折";
                    SpannableString spannableString = new SpannableString(discount);
                    // The span covers only the final character, the 折 sign, and shrinks it to 70%
                    // of the text size.
                    spannableString.setSpan(new RelativeSizeSpan(0.7f), discount.length() - 1, discount.length(),
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    couponHolder.priceView.setText(spannableString);
                    //最高抵扣
                    String maxCount = BusinessUtils.formatFloat(coupon.getCouponDiscountLimit());
                    boolean hasMax = coupon.isLimitDiscountFlag();
                    // The max-deduction line needs both the flag and non-empty formatted text;
                    // otherwise it is hidden.
                    if (!TextUtils.isEmpty(maxCount) && hasMax) {
                        builder.append("最高抵扣").append(maxCount).append("元");
                        couponHolder.maxCountView.setVisibility(View.VISIBLE);
                        couponHolder.maxCountView.setText(builder.toString());
                        builder.delete(0, builder.length());
                    } else {
                        couponHolder.maxCountView.setVisibility(View.GONE);
                    }
                } else {
                    // Any coupon type other than the discount code shows a plain amount with a ¥
                    // prefix and never a max-deduction line.
                    String price = BusinessUtils.formatFloat(coupon.getAmount());
                    couponHolder.priceView.setVisibility(View.VISIBLE);
                    couponHolder.priceView.setText("¥ " + price);
                    couponHolder.maxCountView.setVisibility(View.GONE);
                }
                // The listener captures this bind's coupon, so a recycled holder reports the
                // coupon it shows now, not an earlier one.
                couponHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCouponClick(coupon);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header check must come first. In TYPE_ON_USE the position is used directly as the
        // list index, which holds because only TYPE_SELECTABLE has a header.
        if (listMode == CouponCardFragment.TYPE_SELECTABLE) {
            if (position == 0) return typeHeader;
        }
        // The footer check uses getItemCount, so with hasMore the last position is taken as the
        // footer before any coupon is read. Example: TYPE_ON_USE with 3 coupons and hasMore gives
        // 4 rows; position 3 is the footer, and positions 0 to 2 are typed by canuse.
        if (hasMore) {
            if (position == getItemCount() - 1) return typeFooter;
            else {
                if (listMode == CouponCardFragment.TYPE_ON_USE) {
                    //类型为100时将可用的和不可用的券分开处理
                    int canuse = coupons.get(position).getCanuse();
                    // canuse 1 gives the usable layout; every other value gives the unusable one.
                    return canuse == 1 ? typeCoupon : typeUnusable;
                } else {
                    return listMode == CouponCardFragment.TYPE_SELECTABLE ? typeCoupon : typeUnusable;
                }
            }
        } else {
            if (listMode == CouponCardFragment.TYPE_ON_USE) {
                int canuse = coupons.get(position).getCanuse();
                return canuse == 1 ? typeCoupon : typeUnusable;
            } else {
                return listMode == CouponCardFragment.TYPE_SELECTABLE ? typeCoupon : typeUnusable;
            }
        }
    }

    /**
     * TYPE_SELECTABLE counts coupons plus the header, plus the footer when hasMore is set. Ten
     * coupons with hasMore give 12 rows; other modes give 11.
     */
    @Override
    public int getItemCount() {
        if (listMode == CouponCardFragment.TYPE_SELECTABLE) {
            return hasMore ? coupons.size() + 2 : coupons.size() + 1;
        } else {
            return hasMore ? coupons.size() + 1 : coupons.size();
        }
    }

    /**
     * True sets the flag and redraws. False only clears the flag, so the footer disappears at the
     * next refresh, such as one from addCoupons or replaceCoupons.
     */
    public void setAllLoaded(boolean hasMore) {
        if (hasMore) {
            this.hasMore = true;
            notifyDataSetChanged();
        } else {
            this.hasMore = false;
        }
    }

    /**
     * Callbacks for the footer row, a coupon row and the header's use-rules text.
     */
    public interface CouponActionListener {

        void onShowMoreClick();

        void onCouponClick(CouponsBean coupon);

        void onUseRulesClick();

    }

    /**
     * Non-static, unlike the other holders; ButterKnife.bind fills its two package-private fields
     * through the matching _ViewBinding class.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count)
        TextView mTvCount;
        @BindView(R.id.tv_use_rules)
        TextView mTvUseRules;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(HeaderViewHolder.this, itemView);
        }

    }

    static class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found by the ll_show id; hidden in every mode except TYPE_SELECTABLE.
         */
        private LinearLayout showLayout;

        public ShowMoreViewHolder(@NonNull View itemView) {
            super(itemView);
            this.showLayout = itemView.findViewById(R.id.ll_show);
        }
    }

    static class CouponViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameView;
        private TextView addressView;
        private TextView priceView;
        private TextView meetView;
        private TextView timeView;
        private TextView tipsView;
        private TextView maxCountView;
        private TextView weekView;

        /**
         * Every layout inflated into this holder must contain each id looked up here, since
         * onBindViewHolder uses each of these views without a null check.
         */
        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.coupon_name);
            this.addressView = itemView.findViewById(R.id.coupon_address);
            this.timeView = itemView.findViewById(R.id.coupon_time);
            this.meetView = itemView.findViewById(R.id.coupon_meeet);
            this.tipsView = itemView.findViewById(R.id.iv_tips);
            this.priceView = itemView.findViewById(R.id.coupon_price);
            this.weekView = itemView.findViewById(R.id.coupon_week);
            this.maxCountView = itemView.findViewById(R.id.coupon_max_count);
        }
    }
}
