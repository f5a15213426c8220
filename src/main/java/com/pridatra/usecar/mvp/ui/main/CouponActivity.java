/*
 * Hosts a CouponCardFragment in a shared fragment layout and sets up the toolbar from the
 * fragment_type extra. b(Bundle) reads that extra, adjusts the toolbar's visibility and title,
 * then adds the fragment with the activity's full extras as its arguments, so the fragment sees
 * the same fragment_type.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.sidebar.CouponCardFragment;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    @Override
    public int c0() {
        return R.layout.activity_fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }

    @OnClick(R.id.back)
    public void click(View view){
        // Only the back view is bound to this handler, so the id check always matches and the
        // activity closes.
        int id = view.getId();
        if(id == R.id.back){
            finish();
        }
    }

    @Override
    public void b(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The starting intent must carry extras including fragment_type; a missing key reads as 0
        // from getInt.
        Bundle b = intent.getExtras();
        int type = b.getInt("fragment_type");
        // TYPE_ON_USE and TYPE_HISTORY show the toolbar with a title and TYPE_SELECTABLE hides it.
        // Other values leave the toolbar as laid out.
        switch (type){
            case CouponCardFragment.TYPE_ON_USE:
                mToolbar.setVisibility(View.VISIBLE);
                mTitle.setText("优惠券");
                break;
            case CouponCardFragment.TYPE_SELECTABLE:
                mToolbar.setVisibility(View.GONE);
                break;
            case CouponCardFragment.TYPE_HISTORY:
                mToolbar.setVisibility(View.VISIBLE);
                mTitle.setText("已失效优惠券");
                break;
        }
        // The fragment is added rather than replaced, so each run of b(Bundle) adds a new instance
        // into the framelayout container.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment f = new CouponCardFragment();
        f.setArguments(b);
        transaction.add(R.id.framelayout, f);
        transaction.commit();
    }

    @Override
    public void a(a_2 appComponent) {

    }
}
