/*
 * Lists the user's coupons page by page with pull-to-refresh and load-more, in one of three modes
 * set by the fragment_type argument. a(Bundle) derives the use status and city id from the mode,
 * builds the adapter and the loading manager, and requests page 1. Load-more increments pageIndex,
 * while pull-to-refresh, retry and a GET_COUPON event reset it to 1. showCoupons replaces or
 * appends rows depending on pageIndex. Visible time is reported separately for the unused and used
 * lists.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.g.k;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.bga.BGARefreshLayout;
import com.pridatra.usecar.app.bga.c_2;
import com.pridatra.usecar.app.eventbus.EventMessage;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryCallback;
import com.pridatra.usecar.app.loadandretry.LoadingAndRetryManager;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.widget.SpaceDecoration;
import com.pridatra.usecar.contract.CouponContract;
import com.pridatra.usecar.presenter.CouponListPresenter;
import com.pridatra.usecar.di.DaggerCouponCardComponent;
import com.pridatra.usecar.di.module.CouponCardModule;
import com.pridatra.usecar.mvp.model.CouponsBean;
import com.pridatra.usecar.mvp.ui.adapter.CouponAdapter;
import com.pridatra.usecar.mvp.ui.main.CouponActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class CouponCardFragment extends d_2<CouponListPresenter> implements CouponContract.View2, BGARefreshLayout.i {

	/**
	 * Values of fragment_type; they decide the use status sent with each load, what a coupon click
	 * does, and which empty-state views appear.
	 */
	public static final int TYPE_ON_USE = 100;
	public static final int TYPE_SELECTABLE = 101;
	public static final int TYPE_HISTORY = 102;

	@BindView(R.id.coupon_recycle)
	RecyclerView mCouponRecycle;
	@BindView(R.id.refresh_view)
	BGARefreshLayout rlModulenameRefresh;
	@BindView(R.id.fl)
	FrameLayout mFl;
	@BindView(R.id.ll_on_use)
	LinearLayout mLlOnUse;
	@BindView(R.id.rl_empty)
	RelativeLayout mRlEmpty;

	/**
	 * Use status strings passed to loadCoupons: TYPE_HISTORY sends TYPE_USED and the other two
	 * modes send TYPE_UNUSED; reportDuration also branches on them.
	 */
	private static final String TYPE_UNUSED = "0";

	private static final String TYPE_USED = "1";

	private static final int FLAG_1004 = 1004;

	private static final int FLAG_1002 = 1002;

	private static final int FLAG_1005 = 1005;

	/**
	 * Only the first a(Bundle) call shows the full loading view; later calls load without it.
	 */
	private boolean firstLoad = true;

	/**
	 * Set by showCoupons once the adapter holds totalCount coupons, and it stops load-more from
	 * requesting more pages; pull-to-refresh and GET_COUPON clear it.
	 */
	private boolean allLoaded;

	private String useStatus, cityId;

	/**
	 * 1-based page number. showCoupons reads it to decide between replacing and appending, so it
	 * must be updated before each loadCoupons call.
	 */
	private int pageIndex = 1;

	private int fragmentType;

	private CouponAdapter adapter;


	@BindView(R.id.ll_content)
	LinearLayout mLlContent;
	private LoadingAndRetryManager loadService;
	@BindView(R.id.rl_show_useless)
	LinearLayout mRlShowUseless;

	private long visibleStartTime = 0;

	@OnClick({R.id.rl_show_useless, R.id.tv_use_rules, R.id.ll_on_use})
	public void click(View view) {
		switch (view.getId()) {
			case R.id.rl_show_useless:
				AnalyticsUtils.getInstance().trackShowUselessCouponsClick();
				openCouponList();
				break;
			case R.id.tv_use_rules:
				Intent intent = new Intent(getActivity(), WebsActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("help_url", "CouponRules.html");
				intent.putExtras(bundle);
				startActivity(intent);
				break;
			case R.id.ll_on_use:
				Intent intent2 = new Intent();
				Bundle bundle2 = new Bundle();
				// The result is a coupon built from 0.0F, -1 and an empty string, under the same
				// fragment_coupon key that a list click in TYPE_ON_USE uses.
				bundle2.putParcelable("fragment_coupon", new CouponsBean(0.0F, -1, ""));
				intent2.putExtras(bundle2);
				getActivity().setResult(Activity.RESULT_OK, intent2);
				getActivity().finish();
				break;
		}
	}

	/**
	 * Opens CouponActivity with fragment_type set to TYPE_HISTORY.
	 */
	private void openCouponList() {
		Intent intent = new Intent(getActivity(), CouponActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("fragment_type", TYPE_HISTORY);
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
	}

	@Override
	public void b(Object message) {

	}

	@Override
	public void launchActivity(Intent intent) {

	}

	@Override
	public void a(a_2 appComponent) {
		// Builds the Dagger component from the app component and a CouponCardModule that holds
		// this fragment, then injects into this fragment.
		DaggerCouponCardComponent.builder()
				.appComponent(appComponent)
				.couponCardModule(new CouponCardModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_coupon, container, false);
	}

	@Override
	public void a(Bundle savedInstanceState) {
		// newInstance("fragment_type", type) supplies this argument.
		fragmentType = getArguments().getInt("fragment_type");
		useStatus = fragmentType == TYPE_HISTORY ? TYPE_USED : TYPE_UNUSED;
		// Only TYPE_ON_USE sends a city id, taken from BusinessUtils.getOrderId(); the other modes
		// send an empty string.
		cityId = fragmentType == TYPE_ON_USE ? String.valueOf(BusinessUtils.getOrderId()) : "";

		this.loadService = LoadingAndRetryManager.create(
				this.mLlContent,
				new LoadingAndRetryCallback() {
					@Override
					public void onRetryViewInflated(View subStateView) {
						// Tapping the retry view shows loading again and reloads page 1 with the
						// same status and city id.
						subStateView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								CouponCardFragment.this.showLoading();
								pageIndex = 1;
								CouponCardFragment.this.d.loadCoupons(pageIndex, useStatus, cityId);
							}
						});
					}
				});

		this.rlModulenameRefresh.setDelegate(this);

		this.rlModulenameRefresh.setRefreshViewHolder(new c_2(getContext(), true));

		// All three branches build the adapter in the same way; they differ only in whether the
		// ll_on_use bar is visible.
		switch (fragmentType) {
			case TYPE_ON_USE:
				mLlOnUse.setVisibility(View.VISIBLE);
				adapter = new CouponAdapter(new ArrayList<CouponsBean>(), fragmentType);
				break;
			case TYPE_SELECTABLE:
				mLlOnUse.setVisibility(View.GONE);
				adapter = new CouponAdapter(new ArrayList<CouponsBean>(), fragmentType);
				break;
			case TYPE_HISTORY:
				mLlOnUse.setVisibility(View.GONE);
				adapter = new CouponAdapter(new ArrayList<CouponsBean>(), fragmentType);
				break;
        }

        mCouponRecycle.setLayoutManager(new LinearLayoutManager(this.getContext()));
        SpaceDecoration spaceDecoration = new SpaceDecoration(k.a(getActivity(), 12.0F));
        spaceDecoration.setIncludeEdge(false);
        spaceDecoration.setApplyOutside(true);
        spaceDecoration.setIncludeStart(true);
        mCouponRecycle.addItemDecoration(spaceDecoration);
        adapter.setListener(new CouponAdapter.CouponActionListener() {
            @Override
            public void onCouponClick(CouponsBean data) {
                // In TYPE_ON_USE a click returns the coupon to the hosting activity and finishes
                // it; in TYPE_SELECTABLE it opens the detail page; in TYPE_HISTORY it does
                // nothing.
                switch (fragmentType) {
                    //前往使用
                    case TYPE_ON_USE:
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("fragment_coupon", data);
                        intent.putExtras(bundle);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                        break;
                    //优惠券详情
                    case TYPE_SELECTABLE:
                        AnalyticsUtils.getInstance().trackCouponDetailClick();
                        CouponCardDetailActivity.start(getActivity(), data);
                        break;
                }
            }

            @Override
            public void onShowMoreClick() {
                openCouponList();
            }

            @Override
            public void onUseRulesClick() {
                WebsActivity.start(getActivity(), "CouponRules.html");
            }
        });

        mCouponRecycle.setAdapter(adapter);

        if (this.firstLoad) {
            this.firstLoad = false;
            this.showLoading();
        }
        d.loadCoupons(pageIndex, useStatus, cityId);

    }

	@Subscriber
	public void onEvent(EventMessage<String> message) {
		switch (message.getEventType()) {
			case GET_COUPON:
				//获取优惠券成功,刷新列表
				if (d != null) {
					this.pageIndex = 1;
					this.allLoaded = false;
					d.loadCoupons(pageIndex, useStatus, cityId);
				}
				break;

        }
    }


	// Loads the next page unless all coupons are loaded
    @Override
    public boolean b(BGARefreshLayout refreshLayout) {
        // Returning false makes no request. Otherwise the page number is advanced first, so
        // showCoupons appends the answer.
        if (this.allLoaded) {
            return false;
        }
        ++this.pageIndex;
        d.loadCoupons(pageIndex, useStatus, cityId);
        return true;
    }

    @Override
    public void showCoupons(List<CouponsBean> data, int totalCount) {
		hideLoading();
		// Each answer clears the adapter's all-loaded state, which is set again below only when
		// the list is complete.
		this.adapter.setAllLoaded(false);
		if(pageIndex == 1) {
            // A page 1 with a total of 0 and no rows shows the empty state and returns before the
            // completion check; otherwise its rows replace the list.
            if (totalCount == 0 && data.size() == 0) {
                showEmpty();
                return;
            } else {
                mRlEmpty.setVisibility(View.GONE);
                if (fragmentType == TYPE_ON_USE) {
                    mLlOnUse.setVisibility(View.VISIBLE);
                }
                adapter.replaceCoupons(data, totalCount);
                rlModulenameRefresh.d();
            }
        } else if (pageIndex > 1){
            adapter.addCoupons(data);
            rlModulenameRefresh.c();
        }
        // If each page brought 10 rows and totalCount were 25, the adapter would hold 10, 20 and
        // then 25 coupons, and only the third answer would set allLoaded.
        if (adapter.getCouponCount() >= totalCount) {
            allLoaded = true;
            adapter.setAllLoaded(true);
        }

    }

	@Override
	public void showEmpty() {
		mRlEmpty.setVisibility(View.VISIBLE);
		// Only TYPE_SELECTABLE shows the show-useless link on the empty page. INVISIBLE keeps the
		// link's space in the layout, and TYPE_ON_USE also hides the ll_on_use bar.
		switch (fragmentType) {
			case TYPE_ON_USE:
				mRlShowUseless.setVisibility(View.INVISIBLE);
				mLlOnUse.setVisibility(View.GONE);
				break;
			case TYPE_SELECTABLE:
				mRlShowUseless.setVisibility(View.VISIBLE);
				break;
			case TYPE_HISTORY:
				mRlShowUseless.setVisibility(View.INVISIBLE);
				break;
		}

	}

	/**
	 * The key must be "fragment_type" for a(Bundle) to find the mode.
	 */
	public static CouponCardFragment newInstance(String key, int value) {
    	CouponCardFragment fragment = new CouponCardFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(key, value);
		fragment.setArguments(bundle);
		return fragment;
	}

	// Pull to refresh: reloads the first page
	@Override
    public void a(BGARefreshLayout refreshLayout) {
        this.pageIndex = 1;
        // Clearing allLoaded lets load-more run again after the refresh.
        this.allLoaded = false;
		d.loadCoupons(pageIndex, useStatus, cityId);
    }

	// Shows the loading view
	@Override
	public void showLoading() {
    	loadService.showLoading();
	}

	// Ends refreshing and loading more, then shows the content
	@Override
	public void hideLoading() {
		rlModulenameRefresh.c();
		rlModulenameRefresh.d();
		loadService.showContent();
	}

	@Override
	public void showNetworkError() {
		// Network errors and load errors show the same retry view, and its click handler reloads
		// page 1.
		this.loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
	}

	@Override
	public void showLoadError() {
		this.loadService.showRetry(R.drawable.network, "当前网络不畅，请检查网络");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Time is counted only while the fragment is both resumed and visible. onResume and
		// onPause handle lifecycle changes, and setUserVisibleHint handles visibility changes
		// while the fragment stays resumed.
		if(this.getUserVisibleHint()) {
			reportDuration();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(this.getUserVisibleHint()) {
			recordStartTime();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isResumed()) {
			if(isVisibleToUser) {
				recordStartTime();
			} else {
				reportDuration();
			}
		}
	}

	private void recordStartTime() {
		visibleStartTime = System.currentTimeMillis();
	}

	/**
	 * Reports the time since the last recordStartTime, sent to the unused or the used metric
	 * depending on useStatus.
	 */
	private void reportDuration() {
		long visibleEndTime = System.currentTimeMillis();
		if(TYPE_UNUSED.equals(useStatus)) {
			AnalyticsUtils.getInstance().trackUnusedCouponDuration(visibleEndTime - visibleStartTime);
		} else {
			AnalyticsUtils.getInstance().trackUsedCouponDuration(visibleEndTime - visibleStartTime);
		}
	}
}
