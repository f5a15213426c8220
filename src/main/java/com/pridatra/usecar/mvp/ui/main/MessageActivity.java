package com.pridatra.usecar.mvp.ui.main;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.contract.MessageDigestContract;
import com.pridatra.usecar.di.MessageComponent;
import com.pridatra.usecar.di.module.MessageModule;
import com.pridatra.usecar.mvp.model.entity.MessageDigestsResponse;
import com.pridatra.usecar.mvp.ui.adapter.FragmentListAdapter;
import com.pridatra.usecar.mvp.ui.fragment.MsgFragment;
import com.pridatra.usecar.mvp.ui.fragment.MsgPersonFragment;
import com.pridatra.usecar.presenter.MessageDigestPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre, opened from the drawer's ll_message: activity, system and personal messages on
 * three pages. On entry the message digest is fetched; the presenter keeps it as the one the user
 * has seen, which the home screen's red dot compares against.
 */
public class MessageActivity extends BaseActivity<MessageDigestPresenter> implements MessageDigestContract.View2 {
    private static final String[] TITLES = {"活动消息", "系统消息", "个人消息"};

    @Override
    public void a(a_2 appComponent) {
        MessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_message;
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("消息中心");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        List<Fragment> pages = new ArrayList<>();
        pages.add(messageList(MsgFragment.TYPE_ACTIVITY));
        pages.add(messageList(MsgFragment.TYPE_SYSTEM));
        pages.add(new MsgPersonFragment());
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), pages));
        TabLayout tabs = findViewById(R.id.tab_layout);
        tabs.setupWithViewPager(pager);
        for (int i = 0; i < TITLES.length; i++) {
            tabs.getTabAt(i).setText(TITLES[i]);
        }
    }

    /** A list page for one message type, passed under the "type" argument MsgFragment reads. */
    private static Fragment messageList(int type) {
        MsgFragment fragment = new MsgFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        d.loadMessageDigest();
    }

    @Override
    public void showMessageDigests(List<MessageDigestsResponse.BodyBean.MessageDigestsBean> messageDigests) {
        // The pages load their own lists; the digest only needs to be kept by the presenter.
    }
}
