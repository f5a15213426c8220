/*
 * Screen built from the activity_remine_money_details layout. Of its hooks, only b does any work,
 * setting the title text. The back, top and list views are filled in by its binding class.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;

public class RemineMoneyDetailsActivity extends BaseActivity{
    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.rl)
    RecyclerView mRl;

    @Override
    public int c0() {
        return R.layout.activity_remine_money_details;
    }

    @Override
    public void a(a_2 component) {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        mTitle.setText("余额明细");
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

}
