/*
 * Screen for trying network calls, crash reporting, photo picking and image upload by hand. The
 * body of b binds a TakePhoto through TakePhotoInvocationHandler with this activity as
 * InvokeListener, calls d.loadUploadToken() and passes the saved state to takePhoto. A picked
 * photo's compressed file is shown in mIvTest and sent with QiniuUploader, using the token kept in
 * upToken by showUploadedImageUrl. Until that method runs, upToken is null and is passed as null.
 * Permission results, activity results and saved state are all forwarded to takePhoto or
 * PermissionManager.
 */
package com.pridatra.usecar.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.BaseActivity;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PhotoHelper;
import com.pridatra.usecar.app.utils.QiniuUploader;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.UploadImgContract;
import com.pridatra.usecar.presenter.DataPresenter;
import com.pridatra.usecar.di.TestNetComponentImpl;
import com.pridatra.usecar.di.module.TestNetModule;
import com.pridatra.usecar.mvp.model.entity.BaseResponse;
import com.qiniu.android.http.ResponseInfo;
import com.tencent.bugly.crashreport.CrashReport;

public class TestForNetActivity extends BaseActivity<DataPresenter> implements UploadImgContract.View2, InvokeListener {
    /**
     * Name used in the button label set in b and in click1.
     */
    String apiMethod = "getHomePage";
    @BindView(R.id.bt_1)
    Button mButton;
    @BindView(R.id.text)
    TextView mTextView;
    @BindView(R.id.iv_test)
    ImageView mIvTest;
    private TakePhoto takePhoto;
    private String upToken;
    private InvokeParam invokeParam;
    private TakePhoto.TakeResultListener takeResultListener;

    @Override
    public int c0() {
        return R.layout.activity_zz_test_net;
    }

    @Override
    public void a(Bundle savedInstanceState) {
    }

    @Override
    public void b(Bundle savedInstanceState) {
        mButton.setText("测试接口...." + apiMethod);
        d.loadUploadToken();
        // The listener is saved into takeResultListener in the same expression, because
        // onRequestPermissionsResult later hands it to PermissionManager.handlePermissionsResult.
        // TakePhotoInvocationHandler.of(this) wraps the TakePhotoImpl in a proxy tied to this
        // InvokeListener.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, takeResultListener = new TakePhoto.TakeResultListener() {
            @Override
            public void takeSuccess(TResult result) {
                // Uses the compressed path, so the preview and the upload both read the compressed
                // copy, not the original file.
                String compressPath = result.getImage().getCompressPath();
                LogUtils.log("dev..........", "...测试路径......" + compressPath);
                Glide.with(TestForNetActivity.this).load(compressPath).into(mIvTest);

                uploadImage(compressPath);
            }

            @Override
            public void takeFail(TResult result, String msg) {
                LogUtils.log("dev..........", "...takeFail......");
            }

            @Override
            public void takeCancel() {
                LogUtils.log("dev..........", "...takeCancel......");
            }
        }));
        // Restores whatever takePhoto.onSaveInstanceState stored in the same Bundle.
        takePhoto.onCreate(savedInstanceState);
    }

    private void uploadImage(String filePath) {
        LogUtils.log("dev..........", "....upToken....." + (upToken != null));
        // The object key is the current time in milliseconds as a string, taken when the upload
        // starts.
        QiniuUploader.uploadFile(filePath, String.valueOf(System.currentTimeMillis()), upToken, new QiniuUploader.UploadCallback() {
            @Override
            public void onProgress(double percent) {
                LogUtils.log("dev......percent....", "....percent....." + percent);
            }

            @Override
            public void onSuccess(ResponseInfo info) {
                ToastUtils.show("上传成功");
                LogUtils.log("dev...Success.......", "......info..." + info.isOK());
            }

            @Override
            public void onFailure(ResponseInfo info) {
                ToastUtils.show("上传失败");
                // Shows the error text from the failed response in mTextView, where it stays until
                // the next tap on the image resets it.
                mTextView.setText(info.error);
                LogUtils.log("dev......Fail....", ".........");
            }
        });
    }


    public void click1(View view) {
        d.loadData(apiMethod);
    }


    public void click2(View view) {
        // Triggers a test Java crash through Bugly's CrashReport to check that crash reporting
        // works.
        CrashReport.testJavaCrash();
    }


    public void click3(View view) {
    }

    @Override
    public void a(a_2 appComponent) {
        // Builds the injection component from appComponent and a TestNetModule given this view,
        // then injects this activity's fields.
        TestNetComponentImpl.builder().appComponent(appComponent).testNetModule(new TestNetModule(this)).build().inject(this);
    }

    @Override
    public void showUploadResult(BaseResponse response) {
        // Serializes the whole response with Gson and shows the JSON text, so every field of
        // BaseResponse is visible as returned.
        Gson builder = new Gson();
        String result = builder.toJson(response);
        mTextView.setText(result);
    }

    @Override
    public void showUploadedImageUrl(String imgurl) {
        // The string received here is stored as upToken, and uploadImage passes it on each later
        // upload.
        upToken = imgurl;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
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
    public void launchActivity(Intent intent) {
    }

    /*************************************** 选图 ***********************************************/


    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the method being invoked. Only a WAIT answer keeps
        // invokeParam, so the call can be resumed once the user replies to the permission request.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result, the stored invokeParam and the listener to PermissionManager. If
        // invoke never got a WAIT answer, invokeParam is still null here.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, takeResultListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // takePhoto sees the result before the superclass, so camera or gallery results reach
        // takeResultListener.
        takePhoto.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_test)
    public void onClick(View view) {
        // Resets the text so an earlier upload error is not left showing while a new photo is
        // picked.
        mTextView.setText("...");
        // A new PhotoHelper wraps the same takePhoto on each click, so results still reach the
        // listener set up in b.
        PhotoHelper photoHelper = new PhotoHelper(takePhoto);
        photoHelper.selectPhoto();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves takePhoto's state into the same Bundle that b later passes to takePhoto.onCreate.
        takePhoto.onSaveInstanceState(outState);
    }
}
