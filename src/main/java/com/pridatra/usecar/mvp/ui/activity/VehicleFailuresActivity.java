/*
 * Collects a vehicle fault report in one of two forms chosen by the refundId intent extra: 0 gives
 * the license layout (plate, photos, description) and any other value the order layout (fault type
 * grid, photos, optional description). c0 stores the extra in refundType and picks the layout; b
 * and a then find views and build adapters for that form, so c0 must run before them. The camera
 * screen is launched tagged with CarReportActivity's simple name, and an ImgEntity with that tag
 * is passed to d.uploadPhoto. setFaultInfo then stores a photo at currentPhotoIndex. submitForm
 * validates the form and hands it to d, and setSubmitEnabled shows success and closes.
 */
package com.pridatra.usecar.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.CommonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.ValidateUtils;
import com.pridatra.usecar.contract.FaultRecordContract;
import com.pridatra.usecar.di.VehicleFailuresComponent;
import com.pridatra.usecar.di.module.VehicleFailuresModule;
import com.pridatra.usecar.mvp.model.entity.GetFaultDescResponse;
import com.pridatra.usecar.mvp.model.entity.ImageQiniuBeen;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.adapter.CarFixReportAdapter;
import com.pridatra.usecar.mvp.ui.adapter.FaultDescAdapter;
import com.pridatra.usecar.mvp.ui.adapter.ItemTouchCallback;
import com.pridatra.usecar.mvp.ui.camera.TakeCarPhotoActivity;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.pridatra.usecar.mvp.ui.main.CarReportActivity;
import com.pridatra.usecar.mvp.ui.main.StationImgBrowsingActivity;
import com.pridatra.usecar.presenter.FaultRecordPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 功能:故障上报
 *
 */
public class VehicleFailuresActivity extends BaseActivity<FaultRecordPresenter> implements FaultRecordContract.View2 {
    private LinearLayout toolbarLayout;
    private RelativeLayout backLayout;
    private TextView titleView;
    private FrameLayout licenseLayout;
    private EditText licenseEdit;
    private TextView photoCountView;
    private RecyclerView othersRecycler;
    private EditText descEdit;
    private TextView countView;
    private TextView commitView;
    private LinearLayout detailLayout;
    private RecyclerView faultRecycler;
    private RelativeLayout connectLayout;
    private TextView hintView;
    private TextView submitConnectView;
    private LoadDialog loadDialog;
    private CarFixReportAdapter photoAdapter;
    private FaultDescAdapter faultAdapter;
    /**
     * Handed to CarFixReportAdapter; setFaultInfo edits it directly and then only notifies the
     * adapter.
     */
    private List<ImageQiniuBeen> photos = new ArrayList<>();
    private List<String> deletedPhotoPaths = new ArrayList<>();
    private View topView;
    /**
     * Form selector from the refundId extra; 0 is the license form, and the fault grid and
     * showFaultConfigs act only when it is 1.
     */
    private int refundType;
    /**
     * Slot the next photo goes into: set on each photo tap, passed to d.uploadPhoto, and used by
     * setFaultInfo to append or replace.
     */
    private int currentPhotoIndex;
    /**
     * Shared with faultAdapter, so showFaultConfigs adds to it in place and then notifies.
     */
    List<GetFaultDescResponse.BodyBean.FaultConfigsBean> faultConfigs = new ArrayList<>();
    private ImageQiniuBeen currentPhoto;
    /**
     * Holds the string given to setFaultDescription and is sent with each photo upload; it stays
     * null until that call arrives.
     */
    private String orderId;
    private TextView fixTitleView;
    private TextView photoTitleView;
    private TextView extraTitleView;
    /**
     * Set in onResume and subtracted in onPause to get the time spent on the form.
     */
    private long startTime=0L;

    @Override
    public void showContent() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public int c0() {
        // Read here because the layout depends on it; a missing extra yields 0, the license form.
        // b, a, onPause and submitForm all branch on this value afterwards.
        refundType = this.getIntent().getIntExtra("refundId", 0);
        return refundType == 0 ? R.layout.activity_vehicle_failure_linence : R.layout.activity_vehicle_failure_order;
    }

    @Override
    public void showFaultConfigs(List<GetFaultDescResponse.BodyBean.FaultConfigsBean> configs) {
        // Configs are kept only for the order form, the only one with a faultAdapter; entries are
        // appended, so each call adds to those from earlier calls.
        if (refundType == 1) {
            for (GetFaultDescResponse.BodyBean.FaultConfigsBean bean : configs) {
                faultConfigs.add(bean);
            }
            faultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long endTime = System.currentTimeMillis();
        long interval = endTime - startTime;
        // The same duration goes to a license or order event depending on the form, e.g. resumed
        // at 2000 and paused at 9500 reports 7500 ms.
        if(refundType==0){
            AnalyticsUtils.getInstance().trackLicenseFaultDuration(interval);
        }else {
            AnalyticsUtils.getInstance().trackOrderFaultDuration(interval);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back,  R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_commit:
                if (refundType == 0) {
                    AnalyticsUtils.getInstance().trackLicenseFaultCommit();
                } else {
                    AnalyticsUtils.getInstance().trackOrderFaultCommit();
                }
                // false here; only the order form's connect button submits with true.
                submitForm(false);
                break;
        }
    }

    @Override
    public void setSubmitEnabled(boolean fixCall) {
        // The toast and finish happen on every call; fixCall only decides whether the string
        // "fixCall" is also posted on the default EventBus first.
        ToastUtils.show("提交成功");
        if (fixCall) {
            EventBus.getDefault().post("fixCall");
        }
        finish();
    }

    @Override
    public void setFaultDescription(String body) {
        this.orderId = body;
    }

    @Subscriber
    public void updatePhotoToQiNiu(ImgEntity entity) {
        // Only images tagged with CarReportActivity's simple name, the tag requestCameraPermission
        // passes to the camera screen, are handled; other ImgEntity posts are ignored.
        if (entity.getActName().equals(CarReportActivity.class.getSimpleName())) {
            if (refundType == 0) {
                AnalyticsUtils.getInstance().trackLicenseFaultPhotoUpload();
            }
            // currentPhotoIndex still holds the slot from the tap that opened the camera, so that
            // tap decides where the result lands.
            d.uploadPhoto(orderId, entity.getImgPath(), currentPhotoIndex);
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, usually with a toast,
     * returning false. On success it passes the values and fixCall to d and returns true. The
     * license form needs a non-empty plate accepted by ValidateUtils.isValidPlate, photo paths and
     * a description; the order form needs a selected fault type and photo paths, and its
     * description may be empty.
     */
    private boolean submitForm(boolean fixCall) {
        String desc = descEdit.getText().toString().trim();
        if (refundType == 0) {
            String license = licenseEdit.getText().toString().trim();
            if (TextUtils.isEmpty(license)) {
                ToastUtils.show("车牌号不能为空");
                return false;
            }
            // No toast is shown here when the plate is rejected.
            if (!ValidateUtils.isValidPlate(license))
                return false;
            // An empty join of QiNiu paths is treated as no uploaded photo.
            if (TextUtils.isEmpty(photoAdapter.joinQiNiuPaths())) {
                ToastUtils.show("故障照片不能为空");
                return false;
            }
            if (TextUtils.isEmpty(desc)) {
                ToastUtils.show("详情描述不能为空");
                return false;
            }
            d.addFaultRecordLicense(license, desc, photoAdapter.joinQiNiuPaths(), fixCall);
        } else {
            String faultType = faultAdapter.getSelectedFaultType();
            if (TextUtils.isEmpty(faultType)) {
                ToastUtils.show("请选择故障类型");
                return false;
            }
            if (TextUtils.isEmpty(photoAdapter.joinQiNiuPaths())) {
                ToastUtils.show("故障照片不能为空");
                return false;
            }
            d.addFaultRecordOrder2(faultType, desc, photoAdapter.joinQiNiuPaths(), fixCall);
        }
        return true;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        p("故障上报");
        if (refundType == 0) {
            toolbarLayout = (LinearLayout) this.findViewById(R.id.toolbar);
            topView = this.findViewById(R.id.top_view);
            backLayout = (RelativeLayout) this.findViewById(R.id.back);
            titleView = (TextView) this.findViewById(R.id.title);
            licenseLayout = (FrameLayout) this.findViewById(R.id.fl_licence);
            licenseEdit = (EditText) this.findViewById(R.id.et_license);
            licenseEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Removes spaces and upper-cases the plate when CommonUtils.containsLowerCase
                    // reports lower case, then moves the cursor to the end. setText runs this
                    // watcher again, but the rewritten text has no spaces, so that pass only
                    // repeats the lower-case check.
                    String beforeString = licenseEdit.getText().toString();
                    // 判断是否包含空格,如果包含去除空格
                    if (beforeString.contains(" ")) {
                        String endString = beforeString.replace(" ", "");
                        String upperCase = endString;
                        if (CommonUtils.containsLowerCase(endString)) {
                            upperCase = endString.toUpperCase();
                        }
                        licenseEdit.setText(upperCase);
                        licenseEdit.setSelection(licenseEdit.getText().length());
                    } else {
                        //判断是否有小写字母
                        if (CommonUtils.containsLowerCase(beforeString)) {
                            String upperCase = beforeString.toUpperCase();
                            licenseEdit.setText(upperCase);
                            licenseEdit.setSelection(licenseEdit.getText().length());
                        }
                    }

                }
            });
            photoCountView = (TextView) this.findViewById(R.id.tv_photo_other_num);
            othersRecycler = (RecyclerView) this.findViewById(R.id.rv_others);
            descEdit = (EditText) this.findViewById(R.id.vehicle_editText);
            countView = (TextView) this.findViewById(R.id.tv_count);
            commitView = (TextView) this.findViewById(R.id.tv_commit);
            toolbarLayout = (LinearLayout) this.findViewById(R.id.toolbar);
            photoTitleView = (TextView) findViewById(R.id.tv_photo_title);
            SpannableString spannableString2 = new SpannableString(photoTitleView.getText().toString());
            // Colours the one character from index 9 to 10 of the layout's photo title; that text
            // must be at least 10 characters or setSpan throws.
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_fc7878)), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            photoTitleView.setText(spannableString2);
        } else {
            toolbarLayout = (LinearLayout) this.findViewById(R.id.toolbar);
            topView = this.findViewById(R.id.top_view);
            backLayout = (RelativeLayout) this.findViewById(R.id.back);
            titleView = (TextView) this.findViewById(R.id.title);
            detailLayout = (LinearLayout) this.findViewById(R.id.ll_detail);
            faultRecycler = (RecyclerView) this.findViewById(R.id.vehicle_recyclerView);
            descEdit = (EditText) this.findViewById(R.id.vehicle_editText);
            countView = (TextView) this.findViewById(R.id.tv_count);
            photoCountView = (TextView) this.findViewById(R.id.tv_photo_other_num);
            othersRecycler = (RecyclerView) this.findViewById(R.id.rv_others);
            connectLayout = (RelativeLayout) this.findViewById(R.id.rl);
            hintView = (TextView) this.findViewById(R.id.tv1);
            submitConnectView = (TextView) this.findViewById(R.id.vehicle_submit_connect);
            commitView = (TextView) this.findViewById(R.id.tv_commit);
            fixTitleView = findViewById(R.id.tv_fix_title);
            photoTitleView = (TextView) findViewById(R.id.tv_photo_title);
            SpannableString spannableString = new SpannableString(fixTitleView.getText().toString());
            // Same colouring for the fault title, the one character at index 7, so this text needs
            // at least 8 characters.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_fc7878)), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fixTitleView.setText(spannableString);
            SpannableString spannableString2 = new SpannableString(photoTitleView.getText().toString());
            spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_fc7878)), 9, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            photoTitleView.setText(spannableString2);
            // Order form only: submits with fixCall true, so d receives a request for a follow-up
            // call along with the form.
            submitConnectView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsUtils.getInstance().trackCommitAndCall();
                    submitForm(true);
                }
            });
        }

        // Shared by both forms; shows the current length over 200, e.g. 37 characters gives "37 /
        // 200".
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int size = s.toString().length();
                countView.setText(size + " / 200");
            }
        });
        // Requested on both forms, though showFaultConfigs keeps configs only when refundType is
        // 1.
        d.getFaultDesc2();
        // Four columns, matching the "/4" count shown after each photo change.
        othersRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new CarFixReportAdapter(this, photos);
        photoAdapter.setListener(new CarFixReportAdapter.CarFixPhotoListener() {
            @Override
            public void onPhotoClick(int position) {
                AnalyticsUtils.getInstance().trackFaultPhotoClick();
                LogUtils.debug("jdoe.......onItemClick...", "...positon......" + position);
                currentPhotoIndex = position;
                // The slot just past the last photo (position equal to size) opens the camera
                // after a permission check, while an existing photo opens in
                // StationImgBrowsingActivity by its local path. E.g. with 2 photos, position 2
                // starts the camera and 0 or 1 opens the viewer.
                if (photos.size() == position) {
                    requestCameraPermission();
                }
                if (photos.size() > position && photos.get(currentPhotoIndex) != null) {
                    String localPath = photos.get(currentPhotoIndex).getLocalPath();
                    Intent intent = new Intent(VehicleFailuresActivity.this, StationImgBrowsingActivity.class);
                    ArrayList<String> list = new ArrayList<>();
                    list.add(localPath);
                    intent.putStringArrayListExtra("imgPaths", list);
                    startActivity(intent);
                }
            }

            @Override
            public void onPhotoDelete(int position, String pathToRemove) {
                // Removes the photo at position through the adapter's list and updates the count,
                // e.g. 3 photos becomes "2/4"; currentPhotoIndex is left alone until the next tap
                // sets it.
                deletedPhotoPaths.add(pathToRemove);
                photoAdapter.getImages().remove(position);
                photoAdapter.notifyDataSetChanged();
                int count = photoAdapter.getImages().size();
                photoCountView.setText(count + "/4");
            }
        });
        othersRecycler.setAdapter(photoAdapter);

    }

    @Override
    public void a(@NonNull com.jess.arms.b.a.a_2 appComponent) {
        VehicleFailuresComponent.newBuilder()
                .initialize(appComponent)
                .vehicleFailuresModule(new VehicleFailuresModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // Only the order form has a fault grid; faultRecycler is found in b, so b must have run
        // first. An ItemTouchHelper built on ItemTouchCallback is attached for touch gestures on
        // the three-column grid.
        if (refundType == 1) {
            faultAdapter = new FaultDescAdapter(this, R.layout.item_vehicle_layout, faultConfigs);
            faultRecycler.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
            faultRecycler.setAdapter(faultAdapter);
            ItemTouchCallback callback = new ItemTouchCallback(faultAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(faultRecycler);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and then reused; startLoading runs only when it is
        // not already showing.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, R.style.LoadingDialog);
        }
        if (!loadDialog.isShowing()) loadDialog.startLoading();
    }

    @Override
    public void hideLoading() {
        if (loadDialog != null && loadDialog.isShowing()) loadDialog.stopLoading();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void setFaultInfo(String qiNiuPath, String realPath) {
        // Appends when currentPhotoIndex equals the list size and otherwise replaces the photo
        // already there, e.g. with 2 photos index 2 adds a third and index 1 swaps the second.
        ImageQiniuBeen photo = new ImageQiniuBeen();
        photo.setQiNiuPath(qiNiuPath);
        photo.setLocalPath(realPath);
        if (photos.size() != currentPhotoIndex) photos.remove(currentPhotoIndex);
        photos.add(currentPhotoIndex, photo);
        photoAdapter.notifyDataSetChanged();
        int count = photoAdapter.getImages().size();
        photoCountView.setText(count + "/4");
    }

    private void requestCameraPermission(){
        // On grant, the camera screen is launched with CarReportActivity's simple name, the tag
        // updatePhotoToQiNiu checks; on denial only a toast appears.
        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {
                // 权限申请成功
                TakeCarPhotoActivity.launch(VehicleFailuresActivity.this, TakeCarPhotoActivity.TYPE_NONE, 0, CarReportActivity.class.getSimpleName());
            }

            @Override
            public void onDenied(boolean isMainPermission) {
                // 权限申请失败
                ToastUtils.show("获取权限失败");
            }
        });
    }
}
