/*
 * Screen for viewing and saving an emergency contact's phone and name. b() prefills both fields
 * from the cached user and attaches focus listeners that report analytics. The save button passes
 * the trimmed input to submitContact, but only when the phone passes ValidateUtils.isValidPhone.
 * setSaveEnabled shows or stops a LoadDialog that is created on first use and then reused.
 * onResume records a timestamp that onPause turns into a duration event.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.di.DaggerEmergencyContactComponent;
import com.pridatra.usecar.di.module.EmergencyContactModule;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.contract.EmergentPersonContract;
import com.pridatra.usecar.presenter.LoginPresenter2;

public class EmergencyContactActivity extends BaseActivity<LoginPresenter2> implements EmergentPersonContract.View2 {
    @BindView(R.id.phone_edit)
    EditText etContactPhone;
    @BindView(R.id.name_edit)
    EditText etContactName;
    private LoadDialog loadDialog;
    /**
     * Set on every onResume and read in onPause to measure how long the screen stayed visible.
     */
    private long resumeTime = 0;
    @Override
    public void a(a_2 appComponent) {
        DaggerEmergencyContactComponent
                .builder()
                .appComponent(appComponent)
                .emergencyContactModule(new EmergencyContactModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_emergency_contact;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("设置紧急联系人");
        UserBean user = UserManager.getUser();
        if (user != null) {
            // Null getters are mapped to empty strings. With no cached user, both fields keep
            // whatever the layout gives them.
            etContactPhone.setText(user.getEmergentPhone() == null ? "" : user.getEmergentPhone());
            etContactName.setText(user.getEmergentName() == null ? "" : user.getEmergentName());
        }

        // Analytics fire only when a field gains focus (b is true); losing focus reports nothing.
        etContactPhone.setOnFocusChangeListener((view, b) -> {
            if (b) {
                AnalyticsUtils.getInstance().trackPhoneFocus();
            }
        });

        etContactName.setOnFocusChangeListener((view, b) -> {
            if (b) {
                AnalyticsUtils.getInstance().trackNameFocus();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        long time = System.currentTimeMillis();
        // For example, if the screen resumed at 1000 ms and pauses at 6500 ms, 5500 ms is
        // reported.
        AnalyticsUtils.getInstance().trackEmergencyDuration(time - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setSaveEnabled(boolean enable) {
        // The dialog is created once and reused afterwards. The isShowing checks keep repeated
        // true calls from restarting it and repeated false calls from stopping it twice.
        if (enable) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(this, R.style.LoadingDialog);
            }
            if (!loadDialog.isShowing()) {
                loadDialog.startLoading();
            }
        } else {
            if (loadDialog != null && loadDialog.isShowing()) {

                loadDialog.stopLoading();
            }
        }
    }

    @OnClick({R.id.back, R.id.save_contact_button})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_contact_button:
                AnalyticsUtils.getInstance().trackSaveClick();
                // Both inputs are trimmed, so a name made only of spaces is submitted as an empty
                // string; the name itself is never validated.
                String phoneString = etContactPhone.getText().toString().trim();
                String nameString = etContactName.getText().toString().trim();
                // With an invalid phone the click only sends the save-click analytics event above;
                // no request is made and nothing is shown here.
                if (ValidateUtils.isValidPhone(phoneString)) {
                    d.submitContact(phoneString, nameString);
                }
                break;
        }
    }

    @Override
    public void a(Bundle savedState) {
    }
}
