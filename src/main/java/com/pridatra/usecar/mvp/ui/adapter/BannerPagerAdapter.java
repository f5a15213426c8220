/*
 * Feeds a ViewPager with one page per popup: each page is inflated from the ad layout, its image
 * is loaded by Glide from the popup's image address, and a tap reports the page position to an
 * optional click listener. Pages are added to the container when created and removed when
 * destroyed, and the page view itself serves as the key object.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.RoundImageView;
import com.pridatra.usecar.mvp.model.entity.GetPopupsResponse;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * A null list gives zero pages.
     */
    private List<GetPopupsResponse.BodyBean.PopupsBean> popups;

    public BannerPagerAdapter(List<GetPopupsResponse.BodyBean.PopupsBean> popups) {
        this.popups = popups;
    }

    public OnBannerClickListener listener;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return popups == null ? 0 : popups.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the view can be added to the container below and
        // returned as the page key.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.ad_layout, container, false);
        RoundImageView imageView = view.findViewById(R.id.rv_ad);
        Glide.with(container.getContext()).load(popups.get(position).getMessageIMG())
                .placeholder(R.drawable.ad_def_img)   //加载中显示的图片
                .error(R.drawable.ad_def_img)        //加载失败显示的图片
                .into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the page index this view was created for, which is also its index in
                    // the popups list.
                    listener.onBannerClick(position);
                }

            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
