/*
 * Shows the coupon screen. It sets the title, places a selectable coupon list fragment in
 * coupon_content and opens the coupon-entry screen when tv_discount_input is tapped. Every
 * activity result is also passed on to UMShareAPI.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.umeng.socialize.UMShareAPI;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.coupon_content)
    RelativeLayout couponContent;
    @BindView(R.id.tv_discount_input)
    TextView tvDiscountInput;

    @Override
    public int c0() {
        return R.layout.activity_coupon;
    }

    /**
     * Left empty: this screen builds no dependency component.
     */
    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {

    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        //设置标题
        p("优惠券");
        // Adds the coupon list fragment to coupon_content, passing TYPE_SELECTABLE under the key
        // "fragment_type".
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(R.id.coupon_content, CouponCardFragment.newInstance("fragment_type", CouponCardFragment.TYPE_SELECTABLE));
        // commit schedules the transaction instead of running it at once, and every call to b()
        // adds another fragment to the container.
        ft.commit();
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to UMShareAPI, whatever its request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * title and coupon_content are bound for clicks but reach the default branch and do nothing;
     * only back and the discount input act.
     */
    @OnClick({R.id.back, R.id.title, R.id.coupon_content, R.id.tv_discount_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.back:
                finish();
                break;
            case R.id.tv_discount_input:
                AnalyticsUtils.getInstance().onCouponInputClick();
                Intent intent = new Intent(this, CouponInputActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("from", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


}
