/*
 * Runs the car photo report screen for an order, as pick-up or, when the "isReturnCar" extra is
 * true, as return. Photos live in one map keyed by slot: 0, 1 and 2 are the required left-front,
 * right-front and rear shots shown in three image views, and 3 and up are extra shots shown in a
 * grid. Tapping a slot sets currentPosition and opens the camera; the resulting ImgEntity event
 * goes to the presenter for upload, which calls back into showUploadedImage or showImgUrl for that
 * slot. Submitting checks the required slots, re-uploads entries lacking a remote path, then sends
 * remote and replaced paths to the presenter.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.JsonUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.PermissionManager2;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.contract.ReportCarImgContract;
import com.pridatra.usecar.presenter.ReportImagePresenter;
import com.pridatra.usecar.di.CarReportComponent2;
import com.pridatra.usecar.di.module.CarReportModule;
import com.pridatra.usecar.mvp.model.entity.GetReportImgsReponse;
import com.pridatra.usecar.mvp.model.entity.ImageQiniuBeen;
import com.pridatra.usecar.mvp.model.entity.ImgEntity;
import com.pridatra.usecar.mvp.ui.adapter.CarReportAdapter;
import com.pridatra.usecar.mvp.ui.camera.TakeCarPhotoActivity;
import com.pridatra.usecar.mvp.ui.dialog.ConfirmDialog;
import com.pridatra.usecar.mvp.ui.dialog.LoadDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.simple.eventbus.Subscriber;

public class CarReportActivity extends BaseActivity<ReportImagePresenter> implements ReportCarImgContract.View2 {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_photo_num)
    TextView mTvPhotoNum;
    @BindView(R.id.tv_photo_other_num)
    TextView mTvPhotoOtherNum;
    @BindView(R.id.tv_count_down_time)
    TextView mTvCountDownTime;
    @BindView(R.id.tv_car_info)
    TextView mTvCarInfo;
    @BindView(R.id.station_describe_tag)
    TextView mTvDescribeTag;
    @BindView(R.id.rv_others)
    RecyclerView mRvOhters;
    @BindView(R.id.btn_report)
    TextView mBtnReport;
    @BindView(R.id.iv_left)
    ImageView mIvLeft;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.station_describe_et)
    EditText mEtDescribe;


    /**
     * Grid adapter for extra shots, built with the shared photos map and a limit of 5; its own
     * image list is kept in step with map keys 3 and up.
     */
    private CarReportAdapter photoAdapter;
    /**
     * Map key of the slot being photographed; updatePhotoToQiNiu and showUploadedImage read it
     * later, so it must still name the tapped slot when the camera result and upload callback
     * arrive.
     */
    private int currentPosition = 0;
    /**
     * Slot key to photo; an entry with an empty remote path holds only a local image and is
     * uploaded again on submit.
     */
    private HashMap<Integer, ImageQiniuBeen> photos = new HashMap<>();
    /**
     * Remote paths of photos removed or replaced on this screen, sent with the report as the
     * delete list; hideReportLoading drops any that are still submitted.
     */
    private List<String> deletedPaths = new ArrayList<>();
    private ConfirmDialog confirmDialog;
    private LoadDialog loadDialog;
    private CountDownTimer countDownTimer;
    /**
     * 是否是还车拍照，否则是取车拍照
     */
    private boolean isReturnCar = false;
    /**
     * Time of the last resume in milliseconds, used by onPause to measure how long the screen
     * stayed visible.
     */
    private long resumeTime = 0;
    private String orderNo = "";
    private String orderStatus = "";
    /**
     * Remote path of the tapped slot's photo before a retake, or empty; showUploadedImage moves it
     * into deletedPaths once the new shot is in.
     */
    private String currentPhotoPath;
    /**
     * Slot key of the entry handed for re-upload by hideReportLoading; showQiniuToken stores the
     * result back under this key.
     */
    private int uploadPosition;
    /**
     * Remote paths collected for the report, cleared and rebuilt on each submit.
     */
    List<String> uploadPaths = new ArrayList<>();

    /**
     * Returns the layout resource for this screen.
     */
    @Override
    public int c0() {
        return R.layout.activity_car_reports;
    }

    /**
     * Reads the launch extras to set title, button text, countdown visibility, car number and
     * order keys, then builds the extra-photo grid adapter. mPresenter must already be set here,
     * since the countdown and the query for existing photos call it.
     */
    @Override
    public void a(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("isReturnCar")) {
                isReturnCar = bundle.getBoolean("isReturnCar", isReturnCar);
                if (isReturnCar) {

                    mTitle.setText("还车拍照");
                    mBtnReport.setText("提  交");
                    mTvCountDownTime.setVisibility(View.GONE);//还车时，不显示
                    SharedPreferencesUtils.getInstance().getInt("reportexpiredtime", 5 * 60);//还车是5分钟
                } else {
                    mTitle.setText("取车拍照");
                    mBtnReport.setText("提  交");
                    mTvCountDownTime.setVisibility(View.VISIBLE);//取车时，显示
                }
            }

            if (bundle.containsKey("carNumber")) {
                String number = bundle.getString("carNumber");
                mTvCarInfo.setText("当前车辆:" + number);
            }

            if (bundle.containsKey("orderNo")) {
                orderNo = bundle.getString("orderNo");

            }

            if (bundle.containsKey("orderStatus")) {
                orderStatus = bundle.getString("orderStatus");

            }

            // Only pick-up counts down; return skips it even when "cuntdownTime" is present.
            if (bundle.containsKey("cuntdownTime") && !isReturnCar) {//如果是还车界面，那么不需要倒计时,取车需要倒计时

                int seconds = bundle.getInt("cuntdownTime");
                mPresenter.startCountdown(countDownTimer, seconds);
            }
            //查询拍照状态
            if (bundle.containsKey("isExisted")) {
                // When the order already has photos, asks the presenter for them with "after" for
                // return and "before" for pick-up; the result arrives in showReportImgs.
                if (bundle.getBoolean("isExisted")) {

                    mPresenter.getReportImages(orderNo, orderStatus, isReturnCar ? "after" : "before");


                }
            }

        }


        // The adapter shares the photos map, so adapter positions and map keys differ by 3.
        photoAdapter = new CarReportAdapter(this, photos, 5);
        photoAdapter.setListener(new CarReportAdapter.CarReportPhotoListener() {
            @Override
            public void onPhotoClick(int position) {
                //点击图片


                if (isReturnCar) {

                    AnalyticsUtils.getInstance().trackPhotoClickReturn();
                } else {
                    AnalyticsUtils.getInstance().trackPhotoClickPickup();
                }
                LogUtils.d("dev.......onItemClick...", "...positon......" + position);
                // Adapter position 0 is map key 3, so tapping the second extra photo selects slot
                // 4.
                currentPosition = position + 3;
                currentPhotoPath = "";
                // Remembers the slot's existing remote path so a retake can list the old photo for
                // deletion.
                if (photos.get(currentPosition) != null && !TextUtils.isEmpty(photos.get(currentPosition).getQiNiuPath())) {
                    currentPhotoPath = photos.get(currentPosition).getQiNiuPath();

                }

                // TYPE_NONE marks an extra photo. The three fixed slots pass TYPE_LEFT, TYPE_RIGHT
                // or TYPE_BACK.
                startTakePhoto(CarReportActivity.this, TakeCarPhotoActivity.TYPE_NONE, isReturnCar ? TakeCarPhotoActivity.ACTION_RETURN : TakeCarPhotoActivity.ACTION_PICK_UP, CarReportActivity.class.getSimpleName());
            }


            @Override
            public void onPhotoDelete(int position, String deletePath) {
                //删除图片

                deletedPaths.add(deletePath);
                // After the item leaves the adapter list, the map is re-keyed: every key from
                // position + 3 up is dropped and the remaining items from position on are put back
                // at 3 + index. Example: extras A, B, C at keys 3, 4, 5 and position 1 deleted
                // leaves list [A, C], keys 4 and 5 are removed, and C is put at key 4.
                photoAdapter.getImages().remove(position);
                photoAdapter.notifyDataSetChanged();
                Iterator<Map.Entry<Integer, ImageQiniuBeen>> it = photos.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, ImageQiniuBeen> e = it.next();
                    int key2 = e.getKey();
                    if (key2 >= (position + 3)) {
                        it.remove();
                    }


                }

                List<ImageQiniuBeen> allData = photoAdapter.getImages();
                for (int i = position; i < allData.size(); i++) {
                    ImageQiniuBeen imageQiniuBeen = allData.get(i);

                    // Null list items are skipped, leaving their key absent from the map.
                    if (imageQiniuBeen != null) {
                        photos.put(3 + i, imageQiniuBeen);
                    }
                }

                updatePhotoCounts();

            }
        });


        mRvOhters.setAdapter(photoAdapter);

    }

    @Override
    public void a(a_2 appComponent) {
        // Builds the injection component from the given parameter and this activity's module, then
        // injects this activity.
        CarReportComponent2.builder()
                .initialize(appComponent)
                .module(new CarReportModule(this))
                .build()
                .injectCarReport(this);

        RxPermissions rxPermissions = new RxPermissions(this);
        // Asks for storage and camera permissions up front; success needs no action, and refusal
        // shows a dialog telling the user to enable the camera in settings.
        PermissionHelper.requestStorageAndCameraPermissions(new PermissionHelper.PermissionResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
                //没有摄像头权限

                PermissionManager2.showPermissionDialog(CarReportActivity.this, "为了您能正常使用APP，请手动在设置中开启摄像头权限");
            }
        }, rxPermissions, appComponent.rxErrorHandler());
    }

    @Override
    public void showLoading() {
        // Runs on the UI thread so it can be called from any thread; skipped while finishing so no
        // dialog opens on a closing activity.
        runOnUiThread(() -> {
            if (!isFinishing()) {
                loadDialog.startLoading();
            }
        });

    }

    @Override
    public void hideLoading() {
        // loadDialog is created in b, so that must have run before this is called.
        runOnUiThread(() -> loadDialog.stopLoading());
    }

    public void showMessage(String message) {
    }

    public void navigateTo(Intent intent) {
        startActivity(intent);
    }

    /**
     * Creates the loading dialog, lays out extra photos four per row, requests an upload token
     * from the presenter, and keeps the description counter in step with the text.
     */
    @Override
    public void b(Bundle savedInstanceState) {

        loadDialog = new LoadDialog(this, R.style.LoadingDialog);

        mRvOhters.setLayoutManager(new GridLayoutManager(this, 4));

        mPresenter.requestQiniuToken();

        mEtDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = s.toString().length();
                // Shows the length against 200, e.g. 37 characters gives "37 / 200".
                String tag = len + " / 200";
                mTvDescribeTag.setText(tag);

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancels and drops the countdown timer and stops the loading dialog before the activity
        // goes away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (loadDialog != null) {
            loadDialog.stopLoading();

        }
        super.onDestroy();
    }

    @Subscriber
    public void onEvenMsg(String event) {
        // Only the "RETURN_CAR_OUT_TIME" event acts here, showing a return-timeout toast and
        // closing the screen; other strings are ignored.
        if (event.equals("RETURN_CAR_OUT_TIME")) {
            ToastUtils.show("还车已超时，请重新还车");
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stay time is the gap since the last onResume, reported to the return or pick-up tracker.
        long leaveTime = System.currentTimeMillis();
        if (isReturnCar) {
            //还车页面停留时间
            AnalyticsUtils.getInstance().trackReturnStay(leaveTime - resumeTime);
        } else {
            AnalyticsUtils.getInstance().trackPickupStay(leaveTime - resumeTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @OnClick({R.id.back, R.id.btn_report, R.id.iv_left, R.id.iv_right, R.id.iv_back})
    public void onViewClicked(View view) {
        // Back finishes; submit validates at once for return but asks for confirmation first for
        // pick-up; each of the three image views opens the camera for its fixed slot.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_report:


                if (isReturnCar) {
                    //点击还车的提交
                    AnalyticsUtils.getInstance().trackReportSubmit();
                    hideReportLoading();
                } else {
                    //埋点
                    AnalyticsUtils.getInstance().trackReportConfirmPopup();
                    // The confirm dialog is built once and reused; its listener runs the same
                    // submit path.
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(this);
                        confirmDialog.setOnConfirmListener(() -> {

                            hideReportLoading();
                            return null;
                        });
                    }
                    confirmDialog.show();
                }

                break;
            case R.id.iv_left:
                if (isReturnCar) {
                    //点击还车的左边
                    AnalyticsUtils.getInstance().trackLeftClickReturn();
                } else {
                    //埋点
                    AnalyticsUtils.getInstance().trackLeftClickPickup();
                }
                currentPhotoPath = "";
                // Each fixed slot records its old remote path and its key before launching the
                // camera, as the grid does, but with keys 0, 1 and 2.
                if (photos.get(0) != null && !TextUtils.isEmpty(photos.get(0).getQiNiuPath())) {
                    currentPhotoPath = photos.get(0).getQiNiuPath();

                }
                currentPosition = 0;
                startTakePhoto(CarReportActivity.this, TakeCarPhotoActivity.TYPE_LEFT, isReturnCar ? TakeCarPhotoActivity.ACTION_RETURN : TakeCarPhotoActivity.ACTION_PICK_UP, CarReportActivity.class.getSimpleName());
                break;
            case R.id.iv_right:
                if (isReturnCar) {
                    //点击还车的右边
                    AnalyticsUtils.getInstance().trackRightClickReturn();
                } else {
                    //埋点
                    AnalyticsUtils.getInstance().trackRightClickPickup();
                }
                currentPhotoPath = "";
                if (photos.get(1) != null && !TextUtils.isEmpty(photos.get(1).getQiNiuPath())) {
                    currentPhotoPath = photos.get(1).getQiNiuPath();

                }
                currentPosition = 1;
                startTakePhoto(CarReportActivity.this, TakeCarPhotoActivity.TYPE_RIGHT, isReturnCar ? TakeCarPhotoActivity.ACTION_RETURN : TakeCarPhotoActivity.ACTION_PICK_UP, CarReportActivity.class.getSimpleName());
                break;
            case R.id.iv_back:
                if (isReturnCar) {
                    //点击还车的后边
                    AnalyticsUtils.getInstance().trackBackClickReturn();
                } else {
                    //埋点
                    AnalyticsUtils.getInstance().trackBackClickPickup();
                }
                currentPhotoPath = "";
                if (photos.get(2) != null && !TextUtils.isEmpty(photos.get(2).getQiNiuPath())) {
                    currentPhotoPath = photos.get(2).getQiNiuPath();

                }
                currentPosition = 2;
                startTakePhoto(CarReportActivity.this, TakeCarPhotoActivity.TYPE_BACK, isReturnCar ? TakeCarPhotoActivity.ACTION_RETURN : TakeCarPhotoActivity.ACTION_PICK_UP, CarReportActivity.class.getSimpleName());
                break;
        }
    }

    /**
     * Submits the report. It stops with a toast naming the first missing required slot, checked
     * left, right, then rear. It then walks the map, and the first entry whose remote path is
     * empty goes to the presenter for upload and ends this call. Otherwise it collects every
     * remote path and sends order number, description, "after" or "before", and both lists as
     * JSON.
     */
    @Override
    public void hideReportLoading() {

        if (photos.get(0) == null) {
            ToastUtils.show("请上传左前45度照片");
            return;
        }

        if (photos.get(1) == null) {
            ToastUtils.show("请上传右前45度照片");
            return;
        }

        if (photos.get(2) == null) {
            ToastUtils.show("请上传正后方照片");
            return;
        }

        uploadPaths.clear();


        Set<Map.Entry<Integer, ImageQiniuBeen>> uploadImgSet = photos.entrySet();
        for (Map.Entry<Integer, ImageQiniuBeen> entry2 : uploadImgSet) {
            ImageQiniuBeen qiniuBeen2 = entry2.getValue();
            // Set per entry so that, when an upload is triggered, showQiniuToken puts its result
            // back at the same key.
            uploadPosition = entry2.getKey();
            String path = qiniuBeen2.getQiNiuPath();
            if (TextUtils.isEmpty(path)) {
                // 还没有上传成功的图片，先重新上传
                mPresenter.uploadImageBean(qiniuBeen2);
                return;
            }
            uploadPaths.add(path);
        }

        LogUtils.d("fasfasdfas....上传数据......", "........." + uploadPaths.size() + "////" + JsonUtils.getInstance().toJson(uploadPaths));
        LogUtils.d("fasfasdfas....删除数据......", "........." + deletedPaths.size() + "////" + JsonUtils.getInstance().toJson(deletedPaths));

        // Any path in both lists is removed from the delete list, so a submitted photo is never
        // also listed for deletion.
        Iterator<String> it = deletedPaths.iterator();
        // must be called before you can call it.remove()
        while (it.hasNext()) {
            if (uploadPaths.contains(it.next())) {
                LogUtils.d("fasfasdfas....异常数据......", ".........");
                it.remove();
            }
        }

        String describe = mEtDescribe.getText().toString();
        LogUtils.d("fasfasdfas....remark......", "........." + describe);
        mPresenter.uploadReport(orderNo, describe, isReturnCar ? "after" : "before", JsonUtils.getInstance().toJson(uploadPaths), JsonUtils.getInstance().toJson(deletedPaths));

    }

    /**
     * Shows a retake message and stores url as the current slot's local image with an empty remote
     * path; hideReportLoading treats such an entry as not yet uploaded.
     */
    @Override
    public void showImgUrl(String url) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("照片上传失败，请重新拍照");
                showUploadedImage("", url);

            }
        });


    }

    public void onUploadStarted() {

    }

    /**
     * Stores the presenter's result under uploadPosition, the key set by the last submit walk in
     * hideReportLoading.
     */
    @Override
    public void showQiniuToken(ImageQiniuBeen qiniuBeen) {
        photos.put(uploadPosition, qiniuBeen);
    }

    /**
     * Formats remaining seconds as mm:ss after a pick-up label, e.g. 125 gives "02:05"; the span
     * colours everything after the first space, which is the time. At 0 or below it shows a
     * timeout toast and finishes.
     */
    @Override
    public void showImgCount(int updateTime) {
        int m;
        int s;
        m = updateTime / 60;
        s = updateTime % 60;
        String mzero = m < 10 ? "0" + m : String.valueOf(m);
        String szero = s < 10 ? "0" + s : String.valueOf(s);
        String time = "剩余取车时间: " + mzero + ":" + szero;

        int index = time.indexOf(" ");
        SpannableString ss = new SpannableString(time);
        ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.color_33d172));
        ss.setSpan(color, index + 1, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCountDownTime.setText(ss);

        if (updateTime < 1) {
            ToastUtils.show("取车已超时，请重新下单");
            finish();
        }
    }

    @Override
    public void onUploadFinished() {


        // Toast is posted to the UI thread.
        runOnUiThread(() -> ToastUtils.show("照片上传成功"));
    }


    /**
     * Closes the screen once the presenter reports the report saved.
     */
    @Override
    public void onReportSaved() {
        finish();
    }

    /**
     * Loads photos already on the server: each goes into the map at its position parsed as an
     * integer, with only a remote path, and a non-numeric position throws NumberFormatException.
     * The fixed slots are then drawn with their masks as placeholders, counts refreshed and the
     * grid rebuilt from the map.
     */
    @Override
    public void showReportImgs(List<GetReportImgsReponse.BodyBean.ReportImgsBean> imgs) {
        for (GetReportImgsReponse.BodyBean.ReportImgsBean imgsBean : imgs) {
            ImageQiniuBeen qiniuBeen = new ImageQiniuBeen();
            qiniuBeen.setQiNiuPath(imgsBean.getImg());
            photos.put(Integer.parseInt(imgsBean.getPosition()), qiniuBeen);
        }

        if (photos.get(0) != null) {
            Glide.with(this).load(photos.get(0).getQiNiuPath()).placeholder(R.drawable.icon_car_mask_left).into(mIvLeft);
        }
        if (photos.get(1) != null) {
            Glide.with(this).load(photos.get(1).getQiNiuPath()).placeholder(R.drawable.icon_car_mask_right).into(mIvRight);
        }
        if (photos.get(2) != null) {
            Glide.with(this).load(photos.get(2).getQiNiuPath()).placeholder(R.drawable.icon_car_mask_forward).into(mIvBack);
        }
        updatePhotoCounts();


        photoAdapter.refreshFromMap(photos);
    }

    @Subscriber
    public void updatePhotoToQiNiu(ImgEntity imgEntity) {

        // Only events whose activity name equals this class's simple name, which startTakePhoto
        // passes to the camera, are uploaded, into the slot held in currentPosition.
        if (imgEntity.getActName().equals(CarReportActivity.class.getSimpleName())) {
            mPresenter.uploadImage(imgEntity.getImgPath(), currentPosition);
        }
    }


    /**
     * Opens the camera screen only after camera permission is granted; on denial it shows a toast
     * and currentPosition keeps its value.
     */
    private void startTakePhoto(Activity uiContext, int type, int from, String actName) {

        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {

                TakeCarPhotoActivity.launch(uiContext, type, from, actName);
            }

            @Override
            public void onDenied(boolean isShowAgain) {
                ToastUtils.show("获取权限失败");
            }
        });

    }

    /**
     * Fills the current slot with the given remote and local paths, reusing the existing entry if
     * there is one. The local image is shown when present, otherwise the remote one; fixed slots
     * load into their image view and extras refresh the grid.
     */
    @Override
    public void showUploadedImage(String imgPath, String locationPath) {

        ImageQiniuBeen imageQiniuBeen = photos.get(currentPosition);
        LogUtils.d("dev.......setUploadImgInfo...", "...currentPosition......" + currentPosition);

        if (imageQiniuBeen == null) {
            imageQiniuBeen = new ImageQiniuBeen();
        }
        imageQiniuBeen.setLocalPath(locationPath);
        imageQiniuBeen.setQiNiuPath(imgPath);
        imageQiniuBeen.setPosition(currentPosition);

        photos.put(currentPosition, imageQiniuBeen);

        String showPath = TextUtils.isEmpty(locationPath) ? imgPath : locationPath;

        switch (currentPosition) {
            case 0:
                Glide.with(this).load(showPath).placeholder(R.drawable.icon_car_mask_left).into(mIvLeft);
                break;
            case 1:
                Glide.with(this).load(showPath).placeholder(R.drawable.icon_car_mask_right).into(mIvRight);
                break;
            case 2:
                Glide.with(this).load(showPath).placeholder(R.drawable.icon_car_mask_forward).into(mIvBack);
                break;
            default:
                photoAdapter.refreshFromMap(photos);
                break;

        }

        //更新数字
        updatePhotoCounts();

        // Once a new photo is in, the replaced remote path joins deletedPaths and is cleared so it
        // is added only once.
        if (!TextUtils.isEmpty(currentPhotoPath)) {
            //原来的图片要放在删除数组里面，等上传了那么久删除
            deletedPaths.add(currentPhotoPath);
            currentPhotoPath = "";
        }


    }



    /**
     * Counts filled keys 0 to 7: keys 0 to 2 against 3 required, keys 3 to 7 against 5 extras;
     * higher keys are not counted. Example: keys 0, 2 and 3 give "2/3" and "1/5".
     */
    private void updatePhotoCounts() {
        int num1 = 0;
        int num2 = 0;
        for (int i = 0; i < 8; i++) {
            ImageQiniuBeen qiniuBeen = photos.get(i);
            if (qiniuBeen != null) {
                if (i < 3) {
                    num1++;
                } else if (i >= 3) {
                    num2++;
                }
            }
        }

        String tag1 = num1 + "/" + 3;//必须参数
        mTvPhotoNum.setText(tag1);

        String tag2 = num2 + "/" + 5;
        mTvPhotoOtherNum.setText(tag2);
    }


}
