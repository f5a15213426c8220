/*
 * Collects a user's ID card photos and details for identity verification. Tapping the front or
 * back area asks for camera permission and lets IdCardPresenter open the camera. A posted
 * ImgEntity for this screen triggers the upload, and the presenter calls back setTipText to show
 * the photo and mark that side uploaded; the front is also sent for recognition, whose result
 * fills the name and ID number fields. The isFrontSide flag set at tap time is what setPhoto and
 * setTipText read later, so it decides which side an incoming photo belongs to. The next-step
 * buttons proceed only once both sides are marked uploaded and the typed name and 18-character ID
 * pass checks; the values are then stored and passed to DriverProveActivity.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.HintTextView;
import com.pridatra.usecar.contract.CertificationContract;
import com.pridatra.usecar.presenter2.IdCardPresenter;
import com.pridatra.usecar.di.DaggerProveComponent;
import com.pridatra.usecar.di.module.ProveModule;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.main.UserInfoActivity;

import java.io.File;

import org.simple.eventbus.Subscriber;

/**
 * @des 两步认证界面
 */
public class ProveActivity extends BaseActivity<IdCardPresenter> implements CertificationContract.View2 {

    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_hint)
    HintTextView mTvHint;
    @BindView(R.id.re_idfront)
    RelativeLayout mReIdfront;
    @BindView(R.id.re_idback)
    RelativeLayout mReIdback;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_id_number)
    EditText mEtCardNumber;
    private LoadDialog loadDialog;

    /**
     * Wall-clock time of the last onResume in milliseconds; onPause subtracts it to report how
     * long the page was shown.
     */
    private long resumeTime = 0L;
    /**
     * Set on each front or back tap and read later when the photo event and upload callback
     * arrive, so a tap on the other side in between changes where the photo goes.
     */
    private boolean isFrontSide;//是否是身份证正面
    /**
     * Both upload flags must be true before the next-step buttons do anything; presenter callbacks
     * and setTipText set them, and resetUI clears them.
     */
    private boolean frontUploaded;// 是否已经上传身份证正面照片
    private boolean backUploaded;// 是否已经上传身份证反面照片

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        // Builds the Dagger component with this activity passed to ProveModule as the view, then
        // injects this activity's dependencies.
        DaggerProveComponent
                .builder()
                .proveModule(new ProveModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int c0() {
        // Layout resource inflated for this screen.
        return R.layout.activity_prove_identity;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        mTvTitle.setText("两步认证 立即用车");
        SpannableString spannableString = new SpannableString("提示我们将根据您提供的实名认证信息，" +
                "为您购买《用车保险》               ");

        Drawable drawable = getResources().getDrawable(R.drawable.icon_tv_hint);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to the intrinsic
        // size; unset bounds would draw nothing.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        // Replaces characters 0 and 1 of the text with the icon; EXCLUSIVE_EXCLUSIVE keeps the
        // span from growing when text is inserted at its edges.
        spannableString.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvHint.setMText(spannableString);

        // Created up front so it is ready; showLoading still recreates it if the field is null.
        loadDialog = new LoadDialog(this, R.style.LoadingDialog);

        // Tracks only the moment the name field gains focus, not when it loses focus.
        mEtName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalyticsUtils.getInstance().trackNameInputFocus(BusinessUtils.getCustomerIdText(), h0());
            }
        });
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // Presenter callback that records whether the back photo counts as uploaded, one of the
        // two flags the next-step check needs.
        this.backUploaded = enabled;
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
        // Presenter callback that records whether the front photo counts as uploaded.
        this.frontUploaded = enabled;
    }

    @Override
    public void openCamera() {
        // Clears both fields when the camera opens, so details from an earlier photo are not kept.
        mEtName.setText(null);
        mEtCardNumber.setText(null);
    }

    @Override
    public ImageView getFrontImageView() {
        return mIvUp;
    }

    @Override
    public ImageView getBackImageView() {
        return mIvBack;
    }

    @Override
    public void showIdCardInfo(IDCardOcrMessage idCardOcrMessage) {
        // Fills and enables the fields only when recognition returned a body; the user can still
        // edit the filled values. Otherwise resetPreview leaves them empty.
        if (idCardOcrMessage != null && idCardOcrMessage.getBody() != null) {
            mEtCardNumber.setEnabled(true);
            mEtName.setEnabled(true);
            mEtName.setHint("请输入姓名");
            mEtCardNumber.setHint("请输入身份证号");
            mEtCardNumber.setText(idCardOcrMessage.getBody().getIdCardNum());
            mEtName.setText(idCardOcrMessage.getBody().getName());
        } else {
            resetPreview();
        }
    }

    @Override
    public void setTipText(String imgPath) {
        // isFrontSide still holds the side last tapped, so the local image is shown in that side's
        // preview and the placeholder is hidden.
        if (isFrontSide) {
            Glide.with(this).load(new File(imgPath)).into(mIvUp);
            this.frontUploaded = true;
            mIvUp.setVisibility(View.VISIBLE);
            mReIdfront.setVisibility(View.GONE);
            // Only the front photo is sent for recognition; the back is just displayed and marked
            // uploaded.
            mPresenter.recognizeIdCard();
        } else {
            Glide.with(this).load(new File(imgPath)).into(mIvBack);
            this.backUploaded = true;
            mIvBack.setVisibility(View.VISIBLE);
            mReIdback.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.LoadingDialog);
        }
        // Skips startLoading when the dialog is already showing, so repeated calls do not stack
        // it.
        if (!loadDialog.isShowing()) {
            loadDialog.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.stopLoading();
        }
    }

    @Override
    public void launchActivity(Intent intent) {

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

    /**
     * @des 跳转到我的信息页面
     */
    @Override
    public void onBackPressed() {
        // super is not called, so back always opens UserInfoActivity and then finishes this screen
        // instead of simply closing it.
        Intent intent = new Intent(this, UserInfoActivity.class);
        startActivity(intent);

        finish();
    }

    @OnClick({R.id.back, R.id.iv_up, R.id.iv_back, R.id.tv_second_step, R.id.re_idfront, R.id.re_idback,
            R.id.tv_driver_step, R.id.btn_next_step})
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.iv_up:
            case R.id.re_idfront:
                AnalyticsUtils.getInstance().trackIdFrontClick(BusinessUtils.getCustomerIdText(), h0());

                isFrontSide = true;
                choosePhoto(this, isFrontSide);
                break;

            case R.id.iv_back:
            case R.id.re_idback:
                AnalyticsUtils.getInstance().trackIdBackClick(BusinessUtils.getCustomerIdText(), h0());

                isFrontSide = false;
                choosePhoto(this, isFrontSide);
                break;

            case R.id.tv_second_step:
            case R.id.btn_next_step:
            case R.id.tv_driver_step:
                AnalyticsUtils.getInstance().trackNextStepClick(BusinessUtils.getCustomerIdText(), h0());

                // 判断身份证正面和反面是否上传
                if (frontUploaded && backUploaded) {
                    // Checks run in order and stop at the first failure with a toast: both photos,
                    // a non-empty name, a non-empty number, then the 18-character format.
                    String name = mEtName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.show("姓名不能为空");
                        return;
                    }
                    String idCard = mEtCardNumber.getText().toString();
                    if (TextUtils.isEmpty(idCard)) {
                        ToastUtils.show("身份证号不能为空");
                        return;
                    }
                    // 验证身份证格式
                    boolean isIDCard = RegexUtils.isIDCard18(idCard);
                    // isIDCard18 accepts only the 18-character form; a 15-digit number, for
                    // example, fails here and nothing is saved.
                    if (!isIDCard) {
                        ToastUtils.show("身份证号格式不正确");
                        return;
                    }

                    // Stored in preferences under id_name and id_id before leaving; the same
                    // values also go to DriverProveActivity as the name and idcard extras.
                    SharedPreferencesUtils.getInstance().putString("id_name", name);
                    SharedPreferencesUtils.getInstance().putString("id_id", idCard);

                    AnalyticsUtils.getInstance().trackIdInfoSaved();

                    intent = new Intent(this, DriverProveActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("idcard", idCard);
                    startActivity(intent);
                } else {
                    ToastUtils.show("请上传身份证正面和反面");
                    return;
                }

                break;

            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * The camera opens only after permission is granted. On denial only a toast appears and the
     * upload flags stay unchanged. The side is a final parameter, so the callback uses the side
     * from this tap.
     */
    private void choosePhoto(final FragmentActivity activity, final boolean isFrontSide) {
        PermissionHelper.requestCameraPermission(activity, new PermissionHelper.PermissionRequestListener() {

            @Override
            public void onGranted() {
                mPresenter.startIdCardCamera(activity, isFrontSide);
            }

            @Override
            public void onDenied(boolean hasPermanentlyDenied) {
                ToastUtils.show("获取权限失败");
            }
        });
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Overwrites the certification preference with an empty string each time this data-init
        // hook runs.
        SharedPreferencesUtils.getInstance().putString("certification", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stay time is the pause time minus the last resume time; resumed at 1000 and paused at
        // 4500 reports 3500 ms.
        long resumeEndTime = System.currentTimeMillis();
        AnalyticsUtils.getInstance().trackProvePageStay(resumeEndTime - resumeTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public void resetPreview() {
        // Clears and re-enables both fields with their hints so the user can type the details by
        // hand.
        mEtCardNumber.setEnabled(true);
        mEtName.setEnabled(true);
        mEtName.setHint("请输入姓名");
        mEtCardNumber.setHint("请输入身份证号");
        mEtName.setText("");
        mEtCardNumber.setText("");
    }

    /**
     *  重置身份证照片的上传状态
     */
    @Subscriber(tag = "isReset")
    public void resetUI(String json) {
        // Runs on events tagged isReset, such as those posted by ProveFailedActivity's retry
        // buttons. It clears both flags so the next step is blocked until new photos are uploaded,
        // and shows the placeholders again.
        backUploaded = false;
        frontUploaded = false;
        mReIdfront.setVisibility(View.VISIBLE);
        mReIdback.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.GONE);
        mIvUp.setVisibility(View.GONE);
    }

    /**
     * 设置照片地址
     */
    @Subscriber
    public void setPhoto(ImgEntity imgEntity) {

        // Handles only images addressed to this activity by simple class name. The side comes from
        // the last tap, not from the event.
        if (imgEntity.getActName().equals(ProveActivity.class.getSimpleName())) {
            mPresenter.uploadIdCardImage(imgEntity.getImgPath(), isFrontSide);
        }
    }

}
