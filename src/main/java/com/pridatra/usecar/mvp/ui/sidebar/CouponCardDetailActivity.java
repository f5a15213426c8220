/*
 * Shows the details of one coupon that another screen passes in as a parcelable "data" extra, and
 * measures how long the page stays in the foreground. The static start method puts the coupon into
 * the intent, and a(Bundle) reads it back to fill the header card and the labelled rows. The
 * coupon type decides between a discount layout and a fixed-amount layout. onResume stores a start
 * time that onPause subtracts from the current time to report the duration. The click handler
 * either closes the page or goes back to MainActivity.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.widget.LabelTextView;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

public class CouponCardDetailActivity extends BaseActivity {

	/**
	 * These fields are assigned by CouponCardDetailActivity_ViewBinding from the matching view ids
	 * and set back to null when it unbinds, so they can only be used between binding and
	 * unbinding.
	 */
	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.coupon_name)
	TextView mCouponName;
	@BindView(R.id.coupon_time)
	TextView mCouponTime;
	@BindView(R.id.coupon_meeet)
	TextView mCouponMeet;
	@BindView(R.id.coupon_price)
	TextView mCouponPrice;
	@BindView(R.id.coupon_week)
	TextView mCouponWeek;
	@BindView(R.id.coupon_max_count)
	TextView mCouponMaxCount;
	@BindView(R.id.coupon_address)
	TextView mCouponAddress;
	@BindView(R.id.label_validtime)
	LabelTextView mLabelValidtime;
	@BindView(R.id.label_use_time)
	LabelTextView mLabelUseTime;
	@BindView(R.id.label_use_address)
	LabelTextView mLabelUseAddress;
	@BindView(R.id.label_use_car)
	LabelTextView mLabelUseCar;
	@BindView(R.id.label_use_condition)
	LabelTextView mLabelUseCondition;
	@BindView(R.id.iv_tips)
	TextView mIvTips;

	/**
	 * Epoch milliseconds of the most recent onResume; onPause subtracts it, so each foreground
	 * stretch is measured on its own.
	 */
	private long resumeTime = 0;

	/**
	 * The extra key "data" must match the key that a(Bundle) checks and reads, or the page stays
	 * unfilled.
	 */
	public static void start(Context context, CouponsBean couponsBean) {
		Intent intent = new Intent(context, CouponCardDetailActivity.class);
		intent.putExtra("data", couponsBean);
		context.startActivity(intent);
	}

	// No component to inject for this page
	@Override
	public void a(a_2 appComponent) {

    }

	// Layout of this page
	@Override
	public int c0() {
    	return R.layout.activity_coupon_card_detail;
	}

	// Sets the page title
	@Override
	public void b(Bundle savedInstanceState) {
		p("优惠券使用细则");
	}

	// Fills the views from the coupon passed in the intent
	@Override
	public void a(Bundle savedInstanceState) {

		Intent intent = getIntent();
		// Without the extra nothing is filled in, and every view keeps its layout default.
		if(intent != null && intent.hasExtra("data")) {
			CouponsBean data = intent.getParcelableExtra("data");
			mCouponName.setText(data.getCoupontypename());
			// The tips view is shown only when getIsexceed() returns 0; any other value hides it.
			mIvTips.setVisibility(data.getIsexceed() == 0 ? View.VISIBLE : View.GONE);
			String ct = BusinessUtils.formatDateRange(data.getEffecttime(), data.getExpiretime());
			// Every '-' in the formatted range is replaced with '.'; the valid-time label further
			// down repeats this same conversion.
			mCouponTime.setText(String.valueOf("有效期 " + ct.replace("-", ".")));
			// One builder is reused for several labels, and each block clears it with delete(0,
			// length) so the next label starts empty.
			StringBuilder builder = new StringBuilder();

			CouponsBean.ConditionBean cb = data.getCondition();
			if(cb != null) {
				// A lower limit of 0 hides the minimum-spend view. Otherwise a limit of 50, for
				// example, yields 满, then formatFloat(50), then 元使用 and a trailing space.
				if(cb.getOrderAcountLowerLimit() != 0) {
					builder.append("满");
					builder.append(BusinessUtils.formatFloat(cb.getOrderAcountLowerLimit()));
					builder.append("元");
					builder.append("使用 ");
					mCouponMeet.setText(builder.toString());
					builder.delete(0, builder.length());
				} else {
					mCouponMeet.setVisibility(View.GONE);
				}

				// Status 0 adds nothing. Status 1 adds the enabled weekdays and a space, plus a
				// begin-end hour range when the end is non-zero; weekdays W with begin 8 and end
				// 20 give "W 8-20时 ". Status 2 adds fixed see-details text, and any other status
				// adds nothing.
				switch (cb.getLimitTimePeriodStatus()) {
					case 0:
						break;
					case 1:
						builder.append(cb.getLimitTimeEnableWeekdays());
						builder.append(" ");
						if(cb.getLimitTimePeriodEnd() != 0) {
							builder.append(cb.getLimitTimePeriodBegin());
							builder.append("-");
							builder.append(cb.getLimitTimePeriodEnd());
							builder.append("时 ");
						}
						break;
					case 2:
						builder.append("使用时间见详情 ");
						break;
				}

				// The week view is hidden only when nothing was built, which happens for status 0
				// and unlisted statuses, because status 1 always adds at least a space.
				if(TextUtils.isEmpty(builder.toString())) {
					mCouponWeek.setVisibility(View.GONE);
				} else {
					mCouponWeek.setText(builder.toString());
				}

				// When the condition is null, neither the week view nor the minimum-spend view is
				// touched.
				builder.delete(0, builder.length());
			}

			String cityName = data.getCityname();
			// Only the exact string 全国 gets the nationwide text; any other value is shown after 限
			// as a restriction to that city.
			if("全国".equals(cityName)) {
				builder.append("全国通用 ");
			} else {
				builder.append("限 ");
				builder.append(cityName);
				builder.append(" ");
			}
			mCouponAddress.setText(builder.toString());
			builder.delete(0, builder.length());

			// Only coupon type "ZKQ" is laid out as a discount; every other type shows a fixed
			// amount and always hides the maximum-deduction line.
			if(TextUtils.equals("ZKQ", data.getCoupontype())) {
				// The stored discount is multiplied by 10 before formatting, so 0.85 is formatted
				// from 8.5 and followed by " 折". The span covers only the last character,
				// shrinking it to 70% of the text size.
				String content = BusinessUtils.formatFloat(data.getCouponBatchDiscount() * 10) + " 折";
				SpannableString ss = new SpannableString(content);
				ss.setSpan(new RelativeSizeSpan(0.7f), content.length() - 1, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
				mCouponPrice.setText(ss);

				String discountLimit = BusinessUtils.formatFloat(data.getCouponDiscountLimit());
				boolean isLimitDiscount = data.isLimitDiscountFlag();
				// The maximum-deduction line appears only when the limit flag is set and the
				// formatted limit is non-empty.
				if(TextUtils.isEmpty(discountLimit) || !isLimitDiscount) {
					mCouponMaxCount.setVisibility(View.GONE);
				} else {
					builder.append("最高抵扣");
					builder.append(discountLimit);
					builder.append("元");
					mCouponMaxCount.setText(builder.toString());
					builder.delete(0, builder.length());
				}
				mLabelUseCondition.setLabelContent(BusinessUtils.describeDiscount(data.getCondition(), BusinessUtils.formatFloat(data.getCouponDiscountLimit()), data.isLimitDiscountFlag()));
			} else {
				mCouponPrice.setText("¥  " + BusinessUtils.formatFloat(data.getAmount()));
				// Fixed-amount coupons always pass false as the limit flag, so their condition
				// text is built without the deduction limit flag.
				mLabelUseCondition.setLabelContent(BusinessUtils.describeDiscount(data.getCondition(), BusinessUtils.formatFloat(data.getCouponDiscountLimit()), false));
				mCouponMaxCount.setVisibility(View.GONE);
			}
			// These rows are filled for both coupon types.
			mLabelUseTime.setLabelContent(BusinessUtils.describeUsageTime(data.getCondition()));
			mLabelUseCar.setLabelContent(data.getUsecar());
			String validTime = BusinessUtils.formatDateRange(data.getEffecttime(), data.getExpiretime());
			mLabelValidtime.setLabelContent(validTime.replace("-", "."));
			mLabelUseAddress.setLabelContent(data.getCityname());
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The reported value is the current time minus the last resume time, so it covers only the
		// latest foreground stretch.
		long pauseTime = System.currentTimeMillis();
		AnalyticsUtils.getInstance().trackCouponDetailDuration(pauseTime - resumeTime);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeTime = System.currentTimeMillis();
	}

	@OnClick({R.id.back, R.id.bt_use_coupon})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:
				finish();
				break;
			case R.id.bt_use_coupon:
				// The click is tracked with the customer id text before the navigation starts.
				AnalyticsUtils.getInstance().trackUseCouponClick(BusinessUtils.getCustomerIdText());
				Intent intent = new Intent(CouponCardDetailActivity.this, MainActivity.class);
				// CLEAR_TOP removes activities above an existing MainActivity, and SINGLE_TOP lets
				// that instance be reused rather than recreated; this page then finishes itself.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
				finish();
				break;
		}
	}

}
