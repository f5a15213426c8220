/*
 * Shows the signed-in user's recommend code and lets them share an invite page to five social
 * targets. a(Bundle) reads the code from UserManager, puts it in mTvDiscountNum and builds
 * shareUrl from it. Each share click is routed by view id through onViewClicked to ShareHelper,
 * with the fixed text, title and logo. Clicks depend on a(Bundle) having run first, because
 * shareUrl stays null until then.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.share.ShareHelper;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class StimulateFragment extends d_2 {


    /**
     * Set by StimulateFragment_ViewBinding; a(Bundle) fills it with the recommend code.
     */
    @BindView(R.id.tv_coupon_num)
    TextView mTvDiscountNum;

    public static StimulateFragment newInstance() {
        StimulateFragment fragment = new StimulateFragment();
        return fragment;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the framework attaches the returned view itself; passing
        // container still lets the layout's root params resolve.
        return inflater.inflate(R.layout.fragment_stimulate, container, false);
    }

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * All five ids come here. Sina goes through shareImage; the other four go through
     * shareWebPage, with ic_share_logo as the thumbnail.
     */
    @OnClick({R.id.ll_qq, R.id.ll_weixin, R.id.ll_sina, R.id.ll_weixin_friend, R.id.ll_qq_space})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_qq:
                ShareHelper.getInstance().shareWebPage(getActivity(), SHARE_MEDIA.QQ, shareUrl, shareText, shareTitle, new UMImage(getActivity(), R.drawable.ic_share_logo));
                break;
            case R.id.ll_weixin:
                ShareHelper.getInstance().shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN, shareUrl, shareText, shareTitle, new UMImage(getActivity(), R.drawable.ic_share_logo));
                break;
            case R.id.ll_sina:
                // shareImage takes no separate url or title, so the text and the link are joined
                // with two spaces into one caption.
                ShareHelper.getInstance().shareImage(getActivity(), SHARE_MEDIA.SINA, (shareText + "  " + shareUrl), new UMImage(getActivity(), R.drawable.ic_share_logo));
                break;
            case R.id.ll_weixin_friend:
                // Only this branch and the QQ-space branch record an analytics event, and they
                // record it before the share starts.
                AnalyticsUtils.getInstance().trackWeixinFriendShare();

                ShareHelper.getInstance().shareWebPage(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, shareText, shareTitle, new UMImage(getActivity(), R.drawable.ic_share_logo));
                break;
            case R.id.ll_qq_space:
                AnalyticsUtils.getInstance().trackQqSpaceShare();

                ShareHelper.getInstance().shareWebPage(getActivity(), SHARE_MEDIA.QZONE, shareUrl, shareText, shareTitle, new UMImage(getActivity(), R.drawable.ic_share_logo));
                break;
        }
    }


    @Override
    public void a(Bundle savedInstanceState) {
        String recommendcode = UserManager.getInstance().getRecommendcode();
        mTvDiscountNum.setText(recommendcode);
        // The recommend code is appended as the code query parameter, so every shared link carries
        // this user's code; for example, code AB12 ends the URL with code=AB12.
        shareUrl = "https://act.carshare.example/h5sharePage/?code=" + recommendcode;
    }

    /**
     * Stays null until a(Bundle) runs; the two strings below are fixed for every share.
     */
    private String shareUrl;
    private String shareText = "你还在打车吗？我都开蓝途了";
    private String shareTitle = "新用户注册立享百元礼包";

    @Override
    public void b(Object data) {

    }


}
