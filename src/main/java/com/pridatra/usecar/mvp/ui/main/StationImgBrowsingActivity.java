/*
 * Full-screen image viewer. It reads a list of image URLs and a starting index from the launching
 * Intent, wraps each URL in a zoomable, rotatable PhotoView, and pages through them in a ViewPager
 * with a dot indicator kept on the same page. When no URLs arrive, it shows one page with a
 * bundled default image instead. Tapping an image, the pager or the content area closes the
 * screen. The time between onResume and onPause is sent to analytics only when the launching
 * Intent set intent_type to TYPE_DETAIL.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jess.arms.g.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.widget.zoomImage.PhotoView;
import com.pridatra.usecar.mvp.ui.adapter.ImagePagerAdapter;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

import java.util.ArrayList;
import java.util.List;

public class StationImgBrowsingActivity extends AppCompatActivity {

    /**
     * Intent extra key read in onCreate. Callers pass TYPE_DETAIL to turn on duration reporting in
     * onPause; without the extra the type defaults to 0, which leaves reporting off.
     */
    public static final String INTENT_TYPE = "intent_type";
    public static final int TYPE_DETAIL = 100;
    @BindView(R.id.guide_viewPager)
    ViewPager guideViewPager;
    @BindView(R.id.guide_pageIndicatorView)
    PageIndicatorView guidePageIndicatorView;
    /**
     * Filled once in initViewPager from the imgPaths extra. Its size decides between the single
     * placeholder page and one page per URL.
     */
    private List<String> imagePaths = new ArrayList<>();
    private float screenWidth;
    /**
     * Horizontal inset applied to both sides of every page. imageWidth is the screen width minus
     * this inset on each edge.
     */
    private int padding;
    private int imageWidth;
    private int position = 0;
    private Unbinder unbinder;
    private int intentType;
    /**
     * Set in onResume and subtracted in onPause, so each report covers one visible stretch. For
     * example, resuming at 10,000 ms and pausing at 13,500 ms reports 3,500.
     */
    private long resumeTime = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_browsing_layout);
        intentType = getIntent().getIntExtra(INTENT_TYPE, 0);
        // Binding must happen before initViewPager, which uses the bound pager and indicator. The
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initViewPager();
    }


    public void initViewPager() {
        screenWidth = d_2.j(this);
        padding = (int) d_2.a(this, 0.0F);
        imageWidth = (int) (screenWidth - padding * 2);
        Intent intent = getIntent();
        // Starting page index, defaulting to 0. It is passed unchanged to both the pager and the
        // indicator.
        position = intent.getIntExtra("imgPaths_pos", 0);
        ArrayList<String> simBeanList = intent.getStringArrayListExtra("imgPaths");
        // A null or empty extra leaves imagePaths empty, which selects the placeholder branch
        // below.
        if (simBeanList != null && simBeanList.size() != 0) {
            imagePaths.addAll(simBeanList);
        }

        List<ImageView> list = new ArrayList<>();
        if (imagePaths.size() == 0) {
            // Builds exactly one page showing the bundled default drawable, set up the same way as
            // the pages from createPhotoView.
            for (int i = 0; i < 1; i++) {
                PhotoView img = new PhotoView(this);
                img.enableZoom();
                img.setMaxScale(2.5f);
                img.setOnClickListener(v -> finish());
                img.setImageResource(R.drawable.station_def_img);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                img.setLayoutParams(params);
                img.enableRotate();
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                img.setPadding(padding, 0, padding, 0);
                list.add(img);
            }
        } else {
            for (String url : imagePaths) {
                ImageView imageView = createPhotoView(url);
                list.add(imageView);

            }
        }

        ImagePagerAdapter adapter = new ImagePagerAdapter(list);
        guideViewPager.setAdapter(adapter);
        // Set after the adapter so the index refers to pages that exist. The indicator is attached
        // afterwards and given the same index so both start on the same page.
        guideViewPager.setCurrentItem(position);

        guidePageIndicatorView.setViewPager(guideViewPager);
        guidePageIndicatorView.setSelection(position);
        guidePageIndicatorView.setAnimationType(AnimationType.DROP);
        guidePageIndicatorView.setAutoVisibility(true);
        guidePageIndicatorView.setOrientation(Orientation.HORIZONTAL);
    }

    @NonNull
    private ImageView createPhotoView(String url) {
        PhotoView img = new PhotoView(this);
        img.setOnClickListener(v -> finish());
        img.setMaxScale(2.5f);
        img.enableZoom();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        img.setLayoutParams(params);
        img.enableRotate();
        Glide.with(this)
                .load(url)
                .fitCenter()
                .into(img);
        img.setPadding(padding, 0, padding, 0);
        return img;
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings before the superclass teardown runs.
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * A tap on the pager or on the rl_content container closes the viewer.
     */
    @OnClick({R.id.guide_viewPager, R.id.rl_content})
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long engagementTime = System.currentTimeMillis();
        // Only screens opened with TYPE_DETAIL report a duration. Other launches still record
        // resumeTime but send nothing.
        if (intentType == TYPE_DETAIL) {
            AnalyticsUtils.getInstance().reportStationImageDuration(engagementTime - resumeTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }
}
