/*
 * Verifies a driver's licence: the user photographs its front and back, the back is sent to
 * recognition to prefill the archive number, and the user then submits. A tap on a side sets
 * isFrontPhoto and requests camera permission; the photo returns as an ImgEntity event, goes to
 * d.uploadImage, and setTipText shows it and marks that side uploaded. isFrontPhoto is read again
 * at each of those later steps, so it must still name the tapped side when they run. Submitting
 * needs a non-empty archive number and both sides, and the result screen opens only once the
 * progress animation ends.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.BusinessUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.widget.HintTextView;
import com.pridatra.usecar.app.widget.LaerProveProgress;
import com.pridatra.usecar.contract.IdCardCertContract;
import com.pridatra.usecar.presenter2.DriverProvePresenter;
import com.pridatra.usecar.di.DaggerDriverProveComponent;
import com.pridatra.usecar.di.module.DriverProveModule;
import com.pridatra.usecar.mvp.model.entity.IDCardOcrMessage;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.model.entity.user.CertificationResult;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;

import java.io.File;

import org.simple.eventbus.Subscriber;

public class DriverProveActivity extends BaseActivity<DriverProvePresenter> implements IdCardCertContract.View2 {
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.re_idback)
    RelativeLayout mReIdBack;
    @BindView(R.id.re_idfront)
    RelativeLayout mReIdFront;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.lpp)
    LaerProveProgress mLaerProveProgress;
    @BindView(R.id.flp)
    FrameLayout mFrameLayout;
    @BindView(R.id.tv_hint)
    HintTextView mHintTextView;

    @BindView(R.id.et_archives_num)
    EditText mEtArchivesNum;

    /**
     * Created lazily by showLoading and then reused, so one dialog instance serves every loading
     * call.
     */
    private LoadDialog loadDialog;

    /**
     * Side of the licence last tapped, true for the front. setPhoto and setTipText both read it,
     * so tapping the other side before a photo comes back sends that photo to the other side.
     */
    private boolean isFrontPhoto;


    /**
     * Set by setTipText or setUploadEnabled; together with backUploaded it gates submission in
     * onClick.
     */
    private boolean frontUploaded;

    private boolean backUploaded;

    private void exit() {
        finish();
    }

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        DaggerDriverProveComponent
            .builder()
            .appComponent(appComponent)
            .driverProveModule(new DriverProveModule(this))
            .build()
            .inject(this);
    }

    @Override
    public int c0() {
        return R.layout.activity_driver_prove_identity;
    }

    @Override
    public void b(Bundle savedInstanceState) {

        mTvTitle.setText("驾驶证认证");
        SpannableString spannableString = new SpannableString("提示 请保证驾驶证有效期大于30天，驾驶证累计扣分不超过9分");
        //获取Drawable资源
        Drawable drawable = getResources().getDrawable(R.drawable.icon_tv_hint);
        //需要设置大小才能正常显示
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        //创建ImageSpan
        ImageSpan imageSpan = new ImageSpan(drawable);
        //用ImageSpan替换开头的两个字
        spannableString.setSpan(imageSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mHintTextView.setMText(spannableString);

        // Only gaining focus is tracked; losing focus does nothing.
        mEtArchivesNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
              AnalyticsUtils.getInstance().trackArchivesNumFocus(BusinessUtils.getCustomerIdText(),h0());
            }
          }
        });
    }

    @Override
    public void a(Bundle savedInstanceState) {
        d.loadCertification();
    }

    private void pickIdPhoto(FragmentActivity activity, boolean isFrontPhoto) {
        // The camera opens only after permission is granted; on denial, permanent or not, only a
        // toast appears and isFrontPhoto keeps the side that was tapped.
        PermissionHelper.requestCameraPermission(activity, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {
                d.openProveCamera(activity, isFrontPhoto);
            }

            @Override
            public void onDenied(boolean hasPermanentDenied) {
                ToastUtils.show("获取权限失败");
            }
        });
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void showLoading() {
        // The dialog is built on first use with the LoadingDialog style, and the isShowing check
        // keeps repeated calls from restarting it.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.startLoading();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when showLoading has never run or the dialog is already hidden.
        if (null != loadDialog && loadDialog.isShowing()) {
            loadDialog.stopLoading();
        }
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

    @OnClick({R.id.back, R.id.btn_next_step, R.id.btn_prev_step,
        R.id.iv_frist_step, R.id.tv_frist_step,
        R.id.iv_back, R.id.re_idback, R.id.iv_up, R.id.re_idfront})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.re_idfront:
            case R.id.iv_up:
                AnalyticsUtils.getInstance().trackDriverLicenseFrontClick(BusinessUtils.getCustomerIdText(),h0());
                isFrontPhoto = true;
                pickIdPhoto(this, true);
                break;
            case R.id.re_idback:
            case R.id.iv_back:
                AnalyticsUtils.getInstance().trackDriverLicenseBackClick(BusinessUtils.getCustomerIdText(),h0());
                isFrontPhoto = false;
                pickIdPhoto(this, false);
                break;

            case R.id.back:
                exit();
                break;
            case R.id.btn_prev_step:
            case R.id.iv_frist_step:
            case R.id.tv_frist_step:
                AnalyticsUtils.getInstance().trackDriverProvePrevClick(BusinessUtils.getCustomerIdText(),h0());
                finish();
                break;
            case R.id.btn_next_step:
                AnalyticsUtils.getInstance().trackDriverProveNextClick(BusinessUtils.getCustomerIdText(),h0());
                // Checks run in order: an empty archive number is reported first even when no
                // photo is uploaded; then both sides submit, and the three remaining cases name
                // what is missing, e.g. front only asks for the back page (副页).
                if (TextUtils.isEmpty(mEtArchivesNum.getText())) {
                    ToastUtils.show("档案编号不能为空");
                } else if (backUploaded && frontUploaded) {
                    AnalyticsUtils.getInstance().trackDriverProveSubmit();
                    // The archive number, typed or prefilled by recognition, is passed to d just
                    // before submitCertification.
                    d.setArchiveNo(mEtArchivesNum.getText().toString());
                    d.submitCertification();
                } else if (frontUploaded && !backUploaded) {
                    ToastUtils.show("请上传驾驶证副页");
                } else if (!frontUploaded && backUploaded) {
                    ToastUtils.show("请上传驾驶证首页");
                } else {
                    ToastUtils.show("请上传驾驶证");
                }

                break;
            default:
                break;
        }
    }


    private long resumeTime = 0;

    @Subscriber
    public void setPhoto(ImgEntity imgEntity) {
        // Only events tagged with this class's simple name are uploaded; images for other screens
        // on the same bus are ignored. A null act name would throw here.
        if (imgEntity.getActName().equals(DriverProveActivity.class.getSimpleName())) {
            d.uploadImage(imgEntity.getImgPath(), isFrontPhoto);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        if (loadDialog != null) {
            loadDialog.stopLoading();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen resets and hides the progress overlay, so it does not keep animating
        // while away.
        hideProgress();
        long duration = System.currentTimeMillis() - resumeTime;
        AnalyticsUtils.getInstance().trackDriverProveStay(duration);

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    public ImageView getBackImageView() {
        return mIvBack;
    }

    @Override
    public ImageView getFrontImageView() {
        return mIvUp;
    }

    @Override
    public void setTipText(String imgPath) {
        // Which view gets the image depends on isFrontPhoto at the time of this call, not on which
        // upload finished.
        if (isFrontPhoto) {
            Glide.with(this).load(new File(imgPath)).into(mIvUp);
            frontUploaded = true;
            mReIdFront.setVisibility(View.GONE);
            mIvUp.setVisibility(View.VISIBLE);
        } else {
            Glide.with(this).load(new File(imgPath)).into(mIvBack);
            backUploaded = true;
            mIvBack.setVisibility(View.VISIBLE);
            mReIdBack.setVisibility(View.GONE);
            // Only the back photo triggers d.recognizeIdCard; the front branch never does.
            d.recognizeIdCard();
        }
    }

    @Override
    public void setUploadEnabled(boolean enabled) {
        // Overwrites frontUploaded rather than any button state; passing false makes next step ask
        // for the front again.
        frontUploaded = enabled;
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        // Overwrites backUploaded; passing false makes next step report the back as missing.
        backUploaded = enabled;
    }

    @Override
    public void showCertificationResult(boolean passed, CertificationResult cr) {
        // Loading is hidden and the result screen opened only in the animation-end callback, so
        // the bar finishes before the screen changes.
        mLaerProveProgress.animateToEnd(() -> {
            hideLoading();
            showCertificationStatus(passed, cr);
        });
    }


    @Override
    public void openCamera() {
        // Clears any archive number left from an earlier recognition.
        mEtArchivesNum.setText(null);
    }

    @Override
    public void showIdCardInfo(IDCardOcrMessage idCard) {
        // A null message or body is treated as a failed read and resets the field to an empty,
        // editable input.
        if (idCard != null && idCard.getBody() != null) {
            mEtArchivesNum.setText(idCard.getBody().getArchive_no());
            mEtArchivesNum.setHint("请输入档案编号");
            mEtArchivesNum.setEnabled(true);
        } else {
            resetPreview();
        }
    }

    @Override
    public void showProgress() {
        mFrameLayout.setVisibility(View.VISIBLE);
        mLaerProveProgress.startAnimation(null, 20000L, 99);
    }

    @Override
    public void hideProgress() {
        mLaerProveProgress.reset();
        mFrameLayout.setVisibility(View.GONE);
    }

    @Override
    public <T> void startActivity2(Class<T> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showCertificationStatus(boolean passed, CertificationResult cr) {
        // cr is not used here; only passed picks the screen, and this activity is not finished, so
        // it stays underneath.
        if (passed) {
            startActivity2(ProveSuccessActivity.class, null);
        } else {
            startActivity2(ProveFailedActivity.class, null);
        }
    }

    @Override
    public void resetPreview() {
        mEtArchivesNum.setEnabled(true);
        mEtArchivesNum.setText("");
        mEtArchivesNum.setHint("请输入档案编号");
    }

    /**
     * System back finishes directly, the same as the toolbar back.
     */
    @Override
    public void onBackPressed() {
        exit();
    }
}
