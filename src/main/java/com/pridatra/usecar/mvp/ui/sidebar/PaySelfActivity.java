/*
 * Runs the self-service payment screen as two tabs, unpaid and paid. Each tab is a PaySelfFragment
 * created with index 0 or 1 and paged in a ViewPager linked to a TabLayout. b builds the tabs and
 * records an analytics event whenever a tab becomes selected. a posts update_user_info on the
 * event bus. gotoPayed listens for successPay, then switches to the paid tab and makes that
 * fragment reload.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.TabLayoutUtils;
import com.pridatra.usecar.mvp.ui.adapter.TitledFragmentAdapter;
import com.pridatra.usecar.mvp.ui.fragment.PaySelfFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 缴费界面，用于显示用户的缴费信息，包括待支付和已支付账单。
 */
public class PaySelfActivity extends BaseActivity {

    @BindView(R.id.msg_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.msg_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.title)
    TextView  mTitle;

    /**
     * Fragments in tab order: index 0 is the unpaid tab and 1 the paid tab, which gotoPayed relies
     * on.
     */
    private List<Fragment> fragments;

    /**
     * Only the back view is bound here, so the ID check always matches and the screen closes.
     */
    @OnClick({R.id.back})
    public void OnClick(View view) {
        if (view.getId() == R.id.back) {
            this.finish();
        }
    }

    /**
     * 本界面无需注入依赖
     */
    @Override
    public void a(a_2 appComponent) {

    }

    /**
     * 初始化视图
     */
    @Override
    public void b(Bundle savedInstanceState) {
        mTitle.setText("自助缴费");
        // 设置Tab标题
        String[] parentTitles = new String[]{"待支付", "已支付"};
        fragments = new ArrayList<>();

        // 创建Fragment
        fragments.add(PaySelfFragment.newInstance(0));
        fragments.add(PaySelfFragment.newInstance(1));

        // 设置Adapter
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, parentTitles);
        mViewPager.setAdapter(adapter);

        // 绑定TabLayout和ViewPager
        mTabLayout.setupWithViewPager(mViewPager);

        // Runs after setupWithViewPager has created the two tabs from the adapter's titles.
        TabLayoutUtils.setupTabStyle(
                PaySelfActivity.this,
                mTabLayout
        );
        // Only a change of selection is tracked. Tapping the tab that is already selected reaches
        // onTabReselected, which does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 按标签位置记录自助缴费埋点
                int position = tab.getPosition();

                switch (position) {
                    case 0:
                        AnalyticsUtils.getInstance().trackPendingPayTab();
                        break;
                    case 1:
                        AnalyticsUtils.getInstance().trackPaidTab();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });


    }

    /**
     * 初始化数据
     */
    @Override
    public void a(Bundle savedInstanceState) {
        // Posts update_user_info on the event bus. This screen loads no data of its own here.
        EventBus.getDefault().post("update_user_info");
    }

    /**
     * 接收事件消息
     * 如果是"successPay"消息，则切换到已支付Tab
     * @param msg 消息字符串
     */
    @Subscriber
    public void gotoPayed(String msg){
        // Any other string posted on the bus is ignored.
        if ("successPay".equals(msg)){
            mViewPager.setCurrentItem(1);

            // 更新已支付页面数据
            PagerAdapter pagerAdapter = mViewPager.getAdapter();
            // Wraps instantiateItem in startUpdate and finishUpdate, as the PagerAdapter contract
            // expects, to get the fragment at position 1 so refreshData can be called on it.
            pagerAdapter.startUpdate(mViewPager);
            PaySelfFragment fragment = (PaySelfFragment) pagerAdapter.instantiateItem(mViewPager, 1);
            pagerAdapter.finishUpdate(mViewPager);
            fragment.refreshData();
        }
    }

    /**
     * 返回布局文件ID
     */
    @Override
    public int c0() {
        return R.layout.activity_viewpager;
    }

}
