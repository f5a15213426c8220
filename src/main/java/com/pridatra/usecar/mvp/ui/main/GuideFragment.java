/*
 * Shows the guide pages, and on first launch a non-cancelable dialog that gates several SDK
 * initializations. a(Bundle) checks the isFirstStartApp flag and shows the dialog if needed. It
 * then attaches a GuidePagerAdapter whose finish callback stores a value under lastVersion and
 * asks the hosting SplashActivity to open the main screen. Confirming the dialog clears the flag
 * and runs the initializers; cancelling finishes the activity.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.constants.PrefKeys;
import com.pridatra.usecar.app.init.AdInit;
import com.pridatra.usecar.app.init.AliInitKt;
import com.pridatra.usecar.app.init.BaiduMapInit;
import com.pridatra.usecar.app.init.BuglyInitKt;
import com.pridatra.usecar.app.init.UMengInitKt;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.mvp.ui.SplashActivity;
import com.pridatra.usecar.mvp.ui.adapter.GuidePagerAdapter;
import com.pridatra.usecar.mvp.ui.dialog.FirstStartAppDialog;
import com.rd.PageIndicatorView;

public class GuideFragment extends d_2 {
    @BindView(R.id.guide_viewPager)
    ViewPager mGuideViewPager;
    @BindView(R.id.guide_pageIndicatorView)
    PageIndicatorView mGuidePageIndicatorView;
    @BindView(R.id.content_guide)
    RelativeLayout contentGuide;

    private FirstStartAppDialog firstStartDialog;

    @Override
    public void a(a_2 appComponent) {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_guide, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {

        // 首次启动app弹出提示对话框
        if (SharedPreferencesUtils.getInstance().getBoolean("isFirstStartApp", true)) {
            showFirstStartDialog();
        }

        // The pager is set up whether or not the dialog is shown, so the pages sit behind it while
        // it is open.
        GuidePagerAdapter pagerAdapter = new GuidePagerAdapter(getContext());
        pagerAdapter.setListener(new GuidePagerAdapter.OnGuideFinishListener() {
            @Override
            public void onFinish() {
                // The cast requires the host activity to be SplashActivity; any other host throws
                // ClassCastException when the guide finishes.
                SharedPreferencesUtils.getInstance().putInt(PrefKeys.lastVersion, 82);
                ((SplashActivity) getActivity()).openMainActivity();
            }
        });
        mGuideViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void b(Object object) {

    }

    /**
     * 首次启动app弹出提示对话框
     */
    private void showFirstStartDialog() {
        // The dialog and its listener are created once and reused, and the isShowing check keeps
        // it from being shown twice.
        if (firstStartDialog == null) {
            firstStartDialog = new FirstStartAppDialog(getActivity());
            firstStartDialog.setListener(new FirstStartAppDialog.DialogActionListener() {
                @Override
                public void onCancel() {
                    // Declining closes the host activity; the flag stays true, so the dialog
                    // appears again on the next launch.
                    getActivity().finish();
                }

                @Override
                public void onConfirm() {
                    firstStartDialog.dismiss();
                    // The flag is written before the initializers, which run from this confirm
                    // action in this fragment.
                    SharedPreferencesUtils.getInstance().putBoolean("isFirstStartApp", false);

                    //初始化友盟
                    UMengInitKt.uMengRealInit();
                    AdInit.initAdSdk();
                    //初始化bugly
                    BuglyInitKt.buglyRealInit();
                    AliInitKt.aliRealInit();
                    //初始化百度地图
                    BaiduMapInit.initBaiduMap();

                }
            });
            // Non-cancelable, so the back key cannot dismiss it without choosing an action.
            firstStartDialog.setCancelable(false);
        }
        if (!firstStartDialog.isShowing())
            firstStartDialog.show();
    }
}
