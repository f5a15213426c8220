/*
 * Builds one ImageView per guide drawable, in array order, cropped to fill the page, and adds it
 * to the pager's container. The page count is the array length. Only the last page reacts to taps,
 * calling the OnGuideFinishListener given through setListener. Each page is a new view, and
 * destroyItem removes it again.
 */
package com.pridatra.usecar.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pridatra.usecar.R;

/**
 * Pager of the first-run guide pictures. A tap on the last page ends the guide through the
 * OnGuideFinishListener.
 */
public class GuidePagerAdapter extends PagerAdapter {
    private static final int[] GUIDE_IMAGES = {R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3};

    private final Context context;
    /**
     * Null until setListener is called; it is read at tap time, so it can be set after the pages
     * exist.
     */
    private OnGuideFinishListener listener;

    public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    public interface OnGuideFinishListener {
        void onFinish();
    }

    public void setListener(OnGuideFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return GUIDE_IMAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(GUIDE_IMAGES[position]);
        // With three images only position 2 gets the tap handler, so taps on earlier pages do
        // nothing.
        if (position == GUIDE_IMAGES.length - 1) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            });
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return view == object;
    }
}
