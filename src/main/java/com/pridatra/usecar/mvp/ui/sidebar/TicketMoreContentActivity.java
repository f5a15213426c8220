/*
 * Shows a form of five text fields and returns their trimmed contents to the activity that started
 * it. The commit button packs them into a Bundle and finishes with result code 100. The back
 * button just finishes, with no result data. The delet button opens a history screen chosen from
 * the stored "invoice_delet" preference.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.presenter.BasePresenter;

/**
 * 描述：更多内容
 */
public class TicketMoreContentActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.ev_name)
    EditText mEvName;
    @BindView(R.id.ev_account)
    EditText mEvAccount;
    @BindView(R.id.ev_adress)
    EditText mEvAdress;

    @BindView(R.id.ev_phone)
    EditText mEvPhone;
    @BindView(R.id.ev_tips)
    EditText mEvTips;

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {

    }
    @Override
    public void b(Bundle savedInstanceState) {
        mTitle.setText("更多内容");
    }


    @Override
    public int c0() {
        return R.layout.activity_ticket_more_content;
    }

    @Override
    public void a(Bundle savedInstanceState) {

    }
    @OnClick({R.id.back, R.id.tv_commit,R.id.delet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: //返回
                finish();
                break;
            case R.id.tv_commit://提交
                setResultAndFinish();
                break;
            case R.id.delet://跳转到历史
                // When the preference is unset, the default "行程" opens TripHistoryActivity and
                // "余额" opens WalletActivity; any other stored value matches no case, so the click
                // does nothing.
                String invoice_delet = SharedPreferencesUtils.getInstance().getString("invoice_delet", "行程");
                switch (invoice_delet) {
                    case "余额":
                        Intent intent = new Intent(this, WalletActivity.class);
                        this.startActivity(intent);
                        break;
                    case "行程":
                        Intent intent2 = new Intent(this, TripHistoryActivity.class);
                        this.startActivity(intent2);
                        break;
                }

                break;
        }
    }

    private void setResultAndFinish() {
        Bundle bundle = new Bundle();
        // Keys are the positional strings "0" to "4" in form order (name, account, adress, phone,
        // tips), so the receiver must read those exact keys; an untouched field is sent as an
        // empty string.
        bundle.putString("0", mEvName.getText().toString().trim());
        bundle.putString("1", mEvAccount.getText().toString().trim());
        bundle.putString("2", mEvAdress.getText().toString().trim());
        bundle.putString("3", mEvPhone.getText().toString().trim());
        bundle.putString("4", mEvTips.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller must check for result code 100, which is not RESULT_OK (-1); leaving through
        // the back button gives no intent data at all.
        setResult(100, intent);
        finish();
    }
}
