/*
 * Lets the user attach up to five photos and a short description as proof for the violation named
 * by the "peccancy_id" extra, then submit them through the presenter. Photos come from the camera,
 * which writes to photoFile, or from the gallery. onActivityResult turns either result into a file
 * path, and compressAndUpload decodes and recompresses it on one background thread before handing
 * it to the presenter on the UI thread. The presenter reports back through showCertificateUrl,
 * which stores the key and token later uploads use, and through showUploadedCertificate, which
 * adds the photo to imagePaths for display and to selectedPaths for submission.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.g.h;
import com.jess.arms.g.i;
import com.jess.arms.h.b_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.ImageCompressor;
import com.pridatra.usecar.app.utils.ImageUtils2;
import com.pridatra.usecar.app.utils.JsonUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.PermissionManager2;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ViewUtils;
import com.pridatra.usecar.app.utils.filepath.UriPathResolver;
import com.pridatra.usecar.contract.InfringeUploadContract;
import com.pridatra.usecar.presenter.InfringeUploadPresenter;
import com.pridatra.usecar.di.DaggerPeccancyUploadProofComponent;
import com.pridatra.usecar.di.module.PeccancyUploadProofModule;
import com.pridatra.usecar.mvp.ui.adapter.UploadImageAdapter;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传凭证界面
 */
public class PeccancyUploadProofActivity extends BaseActivity<InfringeUploadPresenter> implements InfringeUploadContract.View2,
        UploadImageAdapter.OnImageChangeListener, b_2.d_2 {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.describe_edit)
    EditText describeEdit;
    @BindView(R.id.gridRecyclerView)
    RecyclerView gridRecyclerView;
    @BindView(R.id.proof_commit)
    Button proofCommit;
    @BindView(R.id.proof_describe_tag)
    TextView proofDescribeTag;
    private RxPermissions rxPermissions;

    private LoadDialog loadDialog;
    /**
     * Display list for the grid: uploaded image URIs followed by an empty string that the adapter
     * shows as the add slot. The slot is dropped once five images are present, so the list holds
     * at most five entries; for example, three uploads give [u1, u2, u3, ""].
     */
    List<String> imagePaths = new ArrayList<>();
    /**
     * Paths the presenter reports for each uploaded image, in the same order as the images in
     * imagePaths, so index i in one list matches index i in the other; this list is what gets
     * submitted.
     */
    List<String> selectedPaths = new ArrayList<>();
    private b_2 takePhotoDialog;
    private int uploadType = 0; //上传凭证类型
    /**
     * Key and token stay empty until showCertificateUrl stores them, and while either is empty
     * compressAndUpload uses the upload call without them.
     */
    private String uploadKey = ""; //上传key
    private String uploadToken = ""; //上传token
    private File photoFile;
    private Uri photoUri;
    private String peccancyId = "";
    /**
     * Set on each onResume and read by onPause to measure how long the screen stayed visible.
     */
    private long resumeTimeMillis = 0;
    private Handler backgroundHandler;
    /**
     * Creates one HandlerThread on first use and reuses it afterwards, so images posted from
     * onActivityResult are compressed one at a time, in the order they arrived; onDestroy quits
     * its looper and clears the field.
     */
    private Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    UploadImageAdapter imageAdapter;
    @Override
    public void setupActivityComponent(@NonNull a_2 appComponent) {
        DaggerPeccancyUploadProofComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .peccancyUploadProofModule(new PeccancyUploadProofModule(this))
                .build()
                .inject(this);
        rxPermissions = new RxPermissions(this);
        // Asks for storage and camera permissions as soon as the component is set up. Success
        // needs no action, and a refusal only shows a dialog that points the user to the system
        // settings, so the screen still opens.
        PermissionHelper.requestStorageAndCameraPermissions(new PermissionHelper.PermissionResultListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                PermissionManager2.showPermissionDialog(PeccancyUploadProofActivity.this, "为了您能正常使用APP，请手动在设置中开启摄像头权限");
            }
        }, rxPermissions, appComponent.rxErrorHandler());
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        p("上传凭证");
        peccancyId = getIntent().getStringExtra("peccancy_id");
        // Seeds the list with the empty add slot, so the grid starts with only the add button.
        imagePaths.add("");

        imageAdapter = new UploadImageAdapter(this, R.layout.proof_upload_item, imagePaths);
        imageAdapter.setOnImageChangeListener(this);
        // Three columns per row; with the five-entry cap the grid shows at most two rows.
        LinearLayoutManager linearLayoutManager2 = new GridLayoutManager(this, 3);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        gridRecyclerView.setLayoutManager(linearLayoutManager2);
        gridRecyclerView.setAdapter(imageAdapter);

        // One path per screen, named by its first creation time in milliseconds and kept when the
        // screen is recreated. Every camera shot writes to this same file.
        photoFile = savedInstanceState != null ? new File(savedInstanceState.getString("photo_file"))
                : new File(ImageCompressor.getImageDir(this), System.currentTimeMillis() + ".jpg" );
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps photoFile's path across recreation, because the activity may be destroyed while
        // the camera app runs and onActivityResult must then read the same file.
        outState.putString("photo_file", photoFile.getPath());
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Calls the single-path upload with no path before any photo exists; this is the same call
        // that compressAndUpload makes while the key or token is still empty.
        mPresenter.uploadImage((String) null, uploadType);
        describeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 30; for example, 12 characters give "12 / 30".
                // The counter does not itself block longer input.
                proofDescribeTag.setText(s.toString().length() + " / 30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onAddImageClick() {
        // The builder is given this activity, whose a(View, int) wires the buttons of the
        // dialog_takephoto layout.
        takePhotoDialog = b_2.a().a(R.layout.dialog_takephoto)
                .a((Context) this).c(false).b(R.style.CenterDialog).c(R.style.pop_add_ainm)
                .b(this).b(true).a();
        takePhotoDialog.show();
    }

    @Override
    public void onDeleteImage(int position) {
        // Below five entries the last one is the add slot, so removing the same index from both
        // lists keeps them aligned and leaves the slot in place.
        if (imagePaths.size() < 5) {
            imagePaths.remove(position);
            selectedPaths.remove(position);
            imageAdapter.notifyDataSetChanged();
        } else if (imagePaths.size() == 5) {
            imagePaths.remove(position);
            selectedPaths.remove(position);
            if (!TextUtils.isEmpty(imagePaths.get(imagePaths.size()-1))) {
                imagePaths.add("");
            }
            imageAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("无法再删除图片");
        }
    }

    /**
     * Starts the camera with photoFile as its output, using request code 1, which onActivityResult
     * matches.
     */
    private void openCamera() {
        //调用系统摄像头
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this, ViewUtils.getFileProviderAuthority(this), photoFile);
            //赋予临时可读的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }

        //设置photoUri为意图intent的输出值
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, 1);
    }

    /**
     * Opens the image picker with request code 2; its result is a content URI that
     * onActivityResult resolves to a path.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    @Override
    public void a(View view, int position) {
        // Each choice dismisses the dialog after launching its intent; cancel only dismisses it.
        view.findViewById(R.id.btn_takePhoto).setOnClickListener(v -> {
            openCamera();
            dismissTakePhotoDialog();
        });
        view.findViewById(R.id.btn_takePic).setOnClickListener(v -> {
            openGallery();
            dismissTakePhotoDialog();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissTakePhotoDialog());
    }

    private void dismissTakePhotoDialog() {
        if (takePhotoDialog != null && takePhotoDialog.isShowing())
            takePhotoDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String imagePath = null;
        // The camera result carries no image of its own: the photo is in the file passed as
        // EXTRA_OUTPUT, so the path comes from photoFile.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imagePath = String.valueOf(photoFile);
            } else {
                imagePath = Uri.fromFile(photoFile).getEncodedPath();
            }
            h.a("yy 拍照返回图片路径:", imagePath);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            imagePath = UriPathResolver.getPath(this, data.getData());
            h.a("yy 相册返回图片路径:", imagePath);
        }
        // A cancelled result, or a URI that cannot be resolved, leaves imagePath null or empty,
        // and then nothing is uploaded.
        if (!TextUtils.isEmpty(imagePath) && imagePath.length() != 0) {
            String finalImagePath = imagePath;
            // Decoding and compressing run off the UI thread, on the shared background handler.
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {
                    compressAndUpload(finalImagePath);
                }
            });
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @OnClick({R.id.back, R.id.title, R.id.proof_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.proof_commit:
                // Submission needs a non-blank description and at least one uploaded image; each
                // failed check shows a toast and stops.
                if (TextUtils.isEmpty(describeEdit.getText().toString().trim())) {
                    ToastUtils.show("请填写备注信息");
                    return;
                }
                if (selectedPaths.size() == 0) {
                    ToastUtils.show("请添加图片");
                    return;
                }
                //埋点：违章申诉-上传图片-提交
                AnalyticsUtils.getInstance().onProofCommitClick();
                // Sends the trimmed description and selectedPaths serialized to JSON; the screen
                // closes only when the presenter calls onCertificateSubmitted.
                mPresenter.submitInfringeCertificate(peccancyId, describeEdit.getText().toString().trim(),
                        JsonUtils.getInstance().toJson(selectedPaths).trim());
                break;
        }
    }

    @Override
    public void onCertificateUploadFinished() {
        ToastUtils.show("照片上传成功");
    }

    @Override
    public void onCertificateSubmitted() {
        finish();
    }

    @Override
    public void showLoadFailed() {

    }

    /**
     * 上传图片之前压缩图片
     */
    protected void compressAndUpload(String imagePath) {
        Bitmap bitmap = ImageUtils2.decodeSampledFile(imagePath, 0);
        // A file the decoder cannot read is reported like a failed upload.
        if (bitmap == null) {
            runOnUiThread(this::onCertificateUploadFailed);
            return;
        }
        // The compressed copy is written to a new path, and the decoded bitmap is recycled once
        // saved, so its memory is freed before the next image.
        String compressedImagePath = ImageCompressor.saveBitmap(bitmap);
        h.a("yy 压缩后的图片路径:", compressedImagePath);
        bitmap.recycle();
        // Presenter calls and the key and token fields are touched on the UI thread only.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A compression still running when the screen closed ends here: onDestroy cleared the presenter.
                if (mPresenter == null) return;
                // Until showCertificateUrl has stored both values, the upload goes without them;
                // after that, the stored key and token are passed along with the file.
                if (TextUtils.isEmpty(uploadKey) || TextUtils.isEmpty(uploadToken)) {
                    mPresenter.uploadImage(compressedImagePath, uploadType);
                } else {
                    mPresenter.uploadImage(uploadKey, compressedImagePath, uploadToken, uploadType);
                }
            }
        });
    }

    @Override
    public void showCertificateName(String imageName) {
        // Appends the name to an "&"-separated stored string; starting from empty, names a then b
        // give "&a&b".
        String string = SharedPreferencesUtils.getInstance().getString("car_reponrt_qiniu_save", "");
        SharedPreferencesUtils.getInstance().putString("car_reponrt_qiniu_save", string + "&" + imageName);
    }

    @Override
    public void onCertificateUploadFailed() {
        ToastUtils.show("照片上传失败，请重新上传");
    }

    @Override
    public void showUploadedCertificate(String path, String uri) {
        // Below five entries, the new URI goes just before the trailing add slot and the path goes
        // to the end of selectedPaths, keeping both lists in the same order; for example, [u1, ""]
        // becomes [u1, u2, ""].
        if (imagePaths.size() < 5) {
            imagePaths.add(imagePaths.size()-1, uri);
            selectedPaths.add(path);
            imageAdapter.notifyDataSetChanged();
        } else if (imagePaths.size() == 5 && TextUtils.isEmpty(imagePaths.get(imagePaths.size()-1))) {
            selectedPaths.add(path);
            imagePaths.remove(imagePaths.size()-1);
            imagePaths.add(uri);
            imageAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show("无法再添加图片");
        }
    }

    @Override
    public void showCertificateUrl(String key, String token) {
        // Stored for use by every later compressAndUpload call.
        uploadKey = key;
        uploadToken = token;
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused; if it is already showing it is left as is, so
        // overlapping loads do not restart it.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.LoadingDialog);
        }
        if (loadDialog.isShowing()) return;
        loadDialog.startLoading();
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.stopLoading();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        i.a(intent);
    }

    @Override
    public int c0() {
        return R.layout.activity_peccancy_upload_proof;
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        long time = System.currentTimeMillis();
        // Time since the last onResume, in milliseconds, reported as the stay duration.
        long times = time - resumeTimeMillis;
        AnalyticsUtils.getInstance().onPeccancyUploadProofStay(times);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due finish before the looper stops, while quit
        // drops all pending ones.
        if (backgroundHandler != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                backgroundHandler.getLooper().quitSafely();
            } else {
                backgroundHandler.getLooper().quit();
            }
            backgroundHandler = null;
        }
    }



}
