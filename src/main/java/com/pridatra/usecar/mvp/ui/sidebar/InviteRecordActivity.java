/*
 * Shows a person's invite records from the recommendation info that start() passes in as a
 * serializable extra. All records appear in one RecyclerView whose adapter changes with the chosen
 * tab. Two top radio buttons choose between invited people and the obtained amount. Under the
 * invited tab, a second radio group chooses between two lists, and that group is hidden under the
 * amount tab. Every check change goes to onRadioButtonCheckedChange, which toggles the three
 * header layouts and swaps in one of the three adapters built once in b(). onResume and onPause
 * together time each visible span for analytics.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.mvp.model.entity.RecommendInfoResponse;
import com.pridatra.usecar.mvp.ui.adapter.InviteRecordListAdapter;

/**
 * 邀请记录
 */
public class InviteRecordActivity extends BaseActivity {

    @BindView(R.id.invite_ing_radio_btn)
    RadioButton rbInviteIng;
    @BindView(R.id.obtained_amount_radio_btn)
    RadioButton rbObtainedAmount;
    @BindView(R.id.invite_ing_registered_title_layout)
    LinearLayout llInviteIngRegisteredTitle;
    @BindView(R.id.invite_ing_use_car_title_layout)
    LinearLayout llInviteIngUseCarTitle;
    @BindView(R.id.obtained_amount_title_layout)
    LinearLayout llObtainedAmountTitle;
    @BindView(R.id.radio_group_second)
    RadioGroup rgSecond;
    @BindView(R.id.content_rec_view)
    RecyclerView rvContent;

    /**
     * Set once from the launching intent. The tab labels and all three adapters read from it.
     */
    private RecommendInfoResponse.RecommendInfo recommendInfo;
    private InviteRecordListAdapter invitingAdapter;
    private InviteRecordListAdapter registeredAdapter;
    private InviteRecordListAdapter obtainedAdapter;
    private long startTime = 0;

    @Override
    public int c0() {
        return R.layout.activity_invite_record;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("邀请记录");
        recommendInfo = (RecommendInfoResponse.RecommendInfo) getIntent().getSerializableExtra("recommendInfo");
        // Without the extra there is nothing to show, so the screen closes before any view is
        // filled or any adapter is built.
        if (recommendInfo == null) {
            ToastUtils.show("数据错误");
            finish();
            return;
        }
        rbInviteIng.setText("已邀请 " + recommendInfo.getInvitedCount() + " 人");
        rbObtainedAmount.setText("已获得优惠 " + CommonUtils.roundToInt(recommendInfo.getAmount()) + " 元");

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // All three adapters are built once and swapped on the single RecyclerView. The last
        // argument gives each list its own record type.
        invitingAdapter = new InviteRecordListAdapter(recommendInfo.getRecommendingInfo(), InviteRecordListAdapter.TYPE_RECOMMENDING);
        registeredAdapter = new InviteRecordListAdapter(recommendInfo.getRecommendedList(), InviteRecordListAdapter.TYPE_USE_CAR);
        obtainedAdapter = new InviteRecordListAdapter(recommendInfo.getRecommendedRecord(), InviteRecordListAdapter.TYPE_RECOMMENDED_RECORD);
        // Starts on the list that the registered sub-tab shows, which matches what selecting the
        // invited tab sets up.
        rvContent.setAdapter(invitingAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Elapsed milliseconds since the latest onResume. For example, resuming at 10000 and
        // pausing at 13500 gives 3500, so each foreground span is reported on its own.
        long jg = System.currentTimeMillis() - startTime;
        AnalyticsUtils.getInstance().trackInviteRecordDuration(jg);

    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    public static void start(Context context, RecommendInfoResponse.RecommendInfo recommendInfo){
        // The info travels as a serializable extra under the same key that b() reads back.
        Intent intent = new Intent(context, InviteRecordActivity.class);
        intent.putExtra("recommendInfo", recommendInfo);
        context.startActivity(intent);
    }

    @OnClick({R.id.back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;

        }
    }

    @OnCheckedChanged({R.id.rb_use_car_over, R.id.rb_registered, R.id.invite_ing_radio_btn,
            R.id.obtained_amount_radio_btn})
    public void onRadioButtonCheckedChange(CompoundButton button, boolean checked) {
        int id = button.getId();
        // Radio changes also fire for the button that loses its check. Only the newly checked
        // button acts, so each switch runs one case.
        if (checked) {
            switch (id) {
                case R.id.rb_registered:
                    // The sub-tabs are ignored while their group is hidden under the amount tab,
                    // so stray check events there cannot swap the list.
                    if (rgSecond.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    llInviteIngRegisteredTitle.setVisibility(View.VISIBLE);
                    llInviteIngUseCarTitle.setVisibility(View.GONE);
                    llObtainedAmountTitle.setVisibility(View.GONE);
                    rvContent.setAdapter(invitingAdapter);
                    break;
                case R.id.rb_use_car_over:
                    if (rgSecond.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    llInviteIngRegisteredTitle.setVisibility(View.GONE);
                    llInviteIngUseCarTitle.setVisibility(View.VISIBLE);
                    llObtainedAmountTitle.setVisibility(View.GONE);
                    rvContent.setAdapter(registeredAdapter);
                    break;
                case R.id.invite_ing_radio_btn:
                    // The group must be shown first, because check() may fire the registered case,
                    // and that case returns early while the group is invisible. The same set-up is
                    // repeated here because check() does nothing when that button is already
                    // checked, as when returning from the amount tab.
                    rgSecond.setVisibility(View.VISIBLE);
                    rgSecond.check(R.id.rb_registered);
                    llInviteIngRegisteredTitle.setVisibility(View.VISIBLE);
                    llInviteIngUseCarTitle.setVisibility(View.GONE);
                    llObtainedAmountTitle.setVisibility(View.GONE);
                    rvContent.setAdapter(invitingAdapter);
                    break;
                case R.id.obtained_amount_radio_btn:
                    llObtainedAmountTitle.setVisibility(View.VISIBLE);
                    llInviteIngRegisteredTitle.setVisibility(View.GONE);
                    llInviteIngUseCarTitle.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the group's space, and it is the state that
                    // the sub-tab cases test for.
                    rgSecond.setVisibility(View.INVISIBLE);
                    rvContent.setAdapter(obtainedAdapter);
                    break;
            }
        }
    }

    @Override
    public void a(a_2 appComponent) {
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

}
