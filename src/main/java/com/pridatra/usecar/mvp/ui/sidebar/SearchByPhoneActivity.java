/*
 * Lets the user look up another user by an 11-character phone number and add them as a friend.
 * Text changes in editPhone reach afterTextChanged, and the keyboard search key reaches
 * onEditorAction; both call mPresenter.search once the number passes ValidateUtils.isValidPhone.
 * Results come back through showFriend, which fills searchResults with a single entry; the
 * adapter's add button calls onAddFriendClick, and success is shown in showFriendAddedTip. Time
 * between onResume and onPause is reported as page duration.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.app.widget.ClearEditText;
import com.pridatra.usecar.di.SearchByPhoneComponent2;
import com.pridatra.usecar.di.module.SearchByPhoneModule;
import com.pridatra.usecar.contract.FriendContract;
import com.pridatra.usecar.presenter.FriendPresenter;
import com.pridatra.usecar.mvp.model.entity.AddFriendByPhoneResponse;
import com.pridatra.usecar.mvp.ui.adapter.FriendSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 通过手机查找朋友
 *
 */
public class SearchByPhoneActivity extends BaseActivity<FriendPresenter> implements FriendContract.View2, ClearEditText.OnTextChangedListener, TextView.OnEditorActionListener, FriendSearchAdapter.OnAddFriendClickListener {
    FriendSearchAdapter searchResultAdapter;
    /**
     * Backs the result list; it is changed in place, each change is followed by
     * notifyDataSetChanged, and showFriend keeps it to at most one entry.
     */
    List<AddFriendByPhoneResponse.BodyBean> searchResults = new ArrayList<>();
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_phone)
    ClearEditText editPhone;
    @BindView(R.id.searchResultRecyclerView)
    RecyclerView searchResultRecyclerView;
    @BindView(R.id.search_help)
    TextView searchHelp;

    /**
     * Set on every onResume; onPause subtracts it from the current time.
     */
    private long lastResumeTime = 0;

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        SearchByPhoneComponent2
                .builder()
                .appComponent(appComponent)
                .searchByPhoneModule(new SearchByPhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        title.setText("搜索盼友");
        // searchResultAdapter is created in b, so this call needs b to have run first or it throws
        // NullPointerException.
        searchResultAdapter.setListener(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_search_by_phone;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: at exactly 11 characters a valid number triggers a search, and the list is
        // shown even when validation fails; deleting one character leaves 10, which hides the
        // list, shows the help text and clears the old result.
        if (s.length() == 11) {
            String text = s.toString();
            if (ValidateUtils.isValidPhone(text)) {

                AnalyticsUtils.getInstance().trackSearch();
                mPresenter.search(text);

            }
            searchResultRecyclerView.setVisibility(View.VISIBLE);
            searchHelp.setVisibility(View.GONE);
        } else {
            searchResultRecyclerView.setVisibility(View.GONE);
            searchHelp.setVisibility(View.VISIBLE);
            searchResults.clear();
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        // The adapter is given searchResults, the same list that showFriend and afterTextChanged
        // mutate.
        searchResultAdapter = new FriendSearchAdapter(this, R.layout.search_friends_item, searchResults);
        searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchResultRecyclerView.setAdapter(searchResultAdapter);
        editPhone.setTextChangedListener(this);
        editPhone.setOnEditorActionListener(this);
    }

    @Override
    public void showFriend(AddFriendByPhoneResponse.BodyBean friend) {
        // A null friend leaves whatever is already listed.
        if (friend != null) {
            searchResults.clear();
            searchResults.add(friend);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFriendAddedTip() {
        ToastUtils.showToast("添加盼友成功");
        // The added friend is the single entry that showFriend put at index 0, unless the list was cleared since.
        if (!searchResults.isEmpty()) {
            searchResults.get(0).setIsFriend(true);
        }
        searchResultAdapter.notifyDataSetChanged();
        //通知好友排名刷新
        EventBus.getDefault().post("update_frend_rank");
    }


    public void refreshList() {

    }

    @Override
    public void onAddFriendClick(String phone) {
        AnalyticsUtils.getInstance().trackAddFriend(BusinessUtils.getCustomerIdText());
        // Nothing in the list changes here; showFriendAddedTip is the method that marks the entry
        // as a friend.
        mPresenter.addFriend(phone);

    }

    public void onSearchError() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back and title click handlers to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Title clicks are bound but do nothing.
            case R.id.title:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key checks validity and then length, and unlike afterTextChanged it neither
        // tracks the search nor changes list visibility.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String phone = editPhone.getText().toString();
            if (ValidateUtils.isValidPhone(phone)) {
                if (phone.length() == 11) {

                    mPresenter.search(phone);

                }
            }
            // Returning true consumes the search action even when no search is sent; other actions
            // return false for default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onLengthChanged(int length) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        long now = System.currentTimeMillis();
        // Example: resumed at 10,000 ms and paused at 13,500 ms reports 3,500 ms.
        AnalyticsUtils.getInstance().trackPageDuration(now - lastResumeTime);

    }

    @Override
    protected void onResume() {
        super.onResume();
        lastResumeTime = System.currentTimeMillis();
    }
}
