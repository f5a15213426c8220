/*
 * Shows a set of popup ads as swipeable pages and sends a tap on a page to a web screen. The list
 * given to the constructor feeds a BannerPagerAdapter in initView, and the page indicator is
 * linked to the same ViewPager. The adapter's click callback uses the tapped position to look up
 * the entry in that same list, logs the click, and opens the entry's URL when it has one. The
 * close button tells an optional listener before it dismisses the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;
import com.pridatra.usecar.mvp.ui.adapter.BannerPagerAdapter;
import com.pridatra.usecar.mvp.ui.sidebar.WebExplorerActivity;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

import java.util.List;

public class AdDialog extends BaseDialog {

    @BindView(R.id.vp_ad)
    ViewPager mVpAd;

    @BindView(R.id.ad_pageIndicatorView)
    PageIndicatorView mAdPageIndicatorView;

    /**
     * Positions reported by the adapter index straight into this list, so it must hold the entries
     * in the same order as the pages the adapter shows.
     */
    private List<GetPopupsResponse.BodyBean.PopupsBean> popups;

    /**
     * Only onClick calls this; when it is null, closing the dialog notifies no one.
     */
    OnDismissListener dismissListener;

    /**
     * Package-private, so only types in this package can implement it and register it through
     * setOnDismissListener.
     */
    interface OnDismissListener {
        void onDismiss();
    }

    public AdDialog(@NonNull Context context, List<GetPopupsResponse.BodyBean.PopupsBean> popups) {
        super(context);
        this.popups = popups;
    }

    @Override
    protected void initView() {
        BannerPagerAdapter adapter = new BannerPagerAdapter(popups);
        mVpAd.setAdapter(adapter);
        mAdPageIndicatorView.setViewPager(mVpAd);
        mAdPageIndicatorView.setAnimationType(AnimationType.DROP);
        mAdPageIndicatorView.setAutoVisibility(true);
        mAdPageIndicatorView.setOrientation(Orientation.HORIZONTAL);
        adapter.setListener(new BannerPagerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The position indexes popups directly. For example, a tap on the first page gives
                // position 0, which is sent to analytics as slot "1" and resolves to
                // popups.get(0).
                final GetPopupsResponse.BodyBean.PopupsBean currentAd = popups.get(position);
                AnalyticsUtils.getInstance().trackPopupClick(
                        String.valueOf(position + 1),
                        BusinessUtils.getCustomerIdText(),
                        "",
                        String.valueOf(currentAd.getMessageId()));

                // 跳转到详情界面
                String url = currentAd.getMessageURL();
                // TextUtils.isEmpty is true for both null and "", so an ad with no URL is still
                // logged as a click but opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(getContext(), WebExplorerActivity.class);
                    Bundle bundle = new Bundle();
                    // The address to load goes through appendAppInfo, while the share address goes
                    // through appendVersionInfo. The two strings sent to WebExplorerActivity can
                    // therefore differ even though both start from the same url.
                    bundle.putString("web_url", CommonUtils.appendAppInfo(url));
                    bundle.putString("web_title", "详情");
                    bundle.putString("web_share_title",currentAd.getShareTitle());
                    bundle.putString("web_share_content",currentAd.getShareContent());
                    bundle.putString("web_share_url",CommonUtils.appendVersionInfo(url));
                    bundle.putString("web_share_img",currentAd.getShareImage());
                    intent.putExtras(bundle);
                    // The activity is started from the dialog's context, and nothing here
                    // dismisses the dialog, so it stays open behind the web screen.
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.iv_cancel)
    public void onClick(View view) {
        // The listener runs before dismiss(), so it sees the dialog still showing. Other ways the
        // dialog might close do not pass through here.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    protected int getWidthPercent() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ad;
    }

    /**
     * Returns false to BaseDialog's touch-outside hook. The close button is then the only exit
     * defined in this class.
     */
    @Override
    protected boolean isTouchOutsideCancelable() {
        return false;
    }
}
