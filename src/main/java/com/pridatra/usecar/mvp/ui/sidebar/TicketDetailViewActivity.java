/*
 * Shows the images of one electronic invoice as pages you can swipe and zoom. a(Bundle) reads a
 * comma-separated list of base64 image strings from the "invoice_imgPaths" preference. It turns
 * each string into a PhotoView through createImagePage, or builds one placeholder page when the
 * list is empty. The pages go to an ImagePagerAdapter bound to a ViewPager with a page indicator.
 * Tapping any page closes the activity, and the back and delet buttons open the same screens as on
 * the other invoice screens. d, e, c, showLoading and hideLoading do nothing.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.g.d_2;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BitmapUtils;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.widget.zoomImage.PhotoView;
import com.pridatra.usecar.di.DaggerTicketDetailViewComponent;
import com.pridatra.usecar.di.module.TicketDetailModule2;
import com.pridatra.usecar.mvp.ui.adapter.ImagePagerAdapter;
import com.pridatra.usecar.contract.EmptyContract3;
import com.pridatra.usecar.presenter.ServicePresenter;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 电子发票详情页面
 */
public class TicketDetailViewActivity extends BaseActivity<ServicePresenter> implements EmptyContract3.View2 {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.delet)
    ImageView delet;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.guide_viewPager)
    ViewPager guideViewPager;
    @BindView(R.id.guide_pageIndicatorView)
    PageIndicatorView guidePageIndicatorView;


    private float screenWidth;
    private int imagePadding;
    /**
     * Base64 image strings, one per page, in pager order. The list is filled only when the
     * preference holds at least one entry.
     */
    private List<String> imagePaths = new ArrayList<>();


    //页面跳转，记录起始时间(时间单位 ms)
    private long pageStartTime = 0L;
    /**
     * Reports the milliseconds on screen since the latest onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        /**记录离开页面时间 */
        long pageEndTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackTicketDetailViewTime(pageEndTime - pageStartTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @OnClick({R.id.back, R.id.delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Opens TripHistoryActivity for "行程", which is also the default, and WalletActivity
            // for "余额". Any other stored value does nothing.
            case R.id.delet:
                String invoice = SharedPreferencesUtils.getInstance().getString("invoice_delet", "行程");

                switch (invoice) {
                    case "行程":
                        startActivity(new Intent(this, TripHistoryActivity.class));
                        break;
                    case "余额":
                        startActivity(new Intent(this, WalletActivity.class));
                        break;
                }
                break;
        }
    }

    /**
     * Builds the Dagger component from the given app component and a module that wraps this
     * activity, then injects this activity's fields.
     */
    @Override
    public void a(@NonNull a_2 appComponent) {
        DaggerTicketDetailViewComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .ticketDetailViewModule(new TicketDetailModule2(this))
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        title.setText("电子发票详情");
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        screenWidth = d_2.j(this);
        //图片显示边框大小
        imagePadding = (int) d_2.a(this,0);

        String invoicepaths = SharedPreferencesUtils.getInstance().getStringValue("invoice_imgPaths");

        // A null or empty value gives no images; otherwise the entries are split on commas.
        // Example: "A,B" gives two pages, while "A," gives one, since String.split drops trailing
        // empty strings.
        List<String> asList = TextUtils.isEmpty(invoicepaths) ? new ArrayList<>() : Arrays.asList(invoicepaths.split(","));
        if(asList!=null&& asList.size()!=0){
            // Clearing first leaves imagePaths holding only the entries read in this call.
            imagePaths.clear();
            imagePaths.addAll(asList);
        }


        //存储页面视图
        List<ImageView> pageViews = new ArrayList<>();

        // With no images, one placeholder page is built so the pager is never empty; the loop body
        // runs exactly once.
        if (imagePaths.size() == 0) {
            for (int i = 0; i < 1; i++) {
                PhotoView photoView = new PhotoView(this);
                photoView.stopZoom();
                photoView.setMaxScale(2.5f); //设置放大缩小尺度
                // As on the real image pages, a tap on the placeholder finishes the activity.
                photoView.setOnClickListener(v -> {
                    finish();
                });
                photoView.setImageResource(R.drawable.station_def_img);
                photoView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                photoView.enableZoom();
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);//图片居中显示适应ImageView的size
                photoView.setPadding(imagePadding, 0, imagePadding, 0);
                pageViews.add(photoView);
            }
        } else {
            for (String imgPath : imagePaths) {
                pageViews.add(createImagePage(imgPath));
            }
        }

        // The adapter gets one view per entry of imagePaths, in the same order, or the single
        // placeholder.
        ImagePagerAdapter myPagerAdapter = new ImagePagerAdapter(pageViews);
        guideViewPager.setAdapter(myPagerAdapter); //加载adapter
        guidePageIndicatorView.setViewPager(guideViewPager); //指示器和GuideViewPager相关联起来
        guidePageIndicatorView.setAnimationType(AnimationType.DROP);//设置指示器动画
        guidePageIndicatorView.setAutoVisibility(true); //设置如果只有一个时指示器隐藏
        guidePageIndicatorView.setOrientation(Orientation.HORIZONTAL); //设置指示器方向
    }

    @Override
    public int c0() {
        return R.layout.activity_ticket_detail_view;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void c() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }


    /**
     * 根据base64图片数据创建可缩放的页面
     */
    @NonNull
    private ImageView createImagePage(String imagePath) {
        // Decodes one base64 string with BitmapUtils.decodeBase64Bitmap and shows it in a
        // PhotoView with a maximum scale of 2.5, FIT_CENTER scaling and imagePadding on the left
        // and right. A tap finishes the activity.
        h.a("base64:imgPath" + imagePath);
        PhotoView imageView = new PhotoView(this);
        imageView.setOnClickListener(v -> {
            finish();

        });
        imageView.setMaxScale(2.5f); //设置放大缩小尺度
        imageView.stopZoom();
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        imageView.enableZoom();
        // Each image is decoded while a(Bundle) builds the pages, before the adapter is set.
        Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(imagePath);
        imageView.setImageBitmap(bitmap);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER); //图片居中显示适应ImageView的size
        imageView.setPadding(imagePadding, 0, imagePadding, 0);
        return imageView;
    }
}
