/*
 * Shows and edits the signed-in user's profile screen: nickname, phone, avatar, vehicle
 * certification state and whether an emergency contact is set. On setup it draws the user cached
 * as JSON under "user_info" in shared preferences, then calls d.getUserInfo(). showUserInfo
 * repaints the views from a UserBean and stores the certification state as a string tag on the
 * certification row, which the click handler later reads to choose what happens. Avatar changes go
 * through one TakePhoto instance: the avatar click opens a picker dialog whose buttons call
 * PhotoHelper, and takeSuccess passes the compressed image path to d.uploadHeadImage. Permission
 * checks from TakePhoto are parked in invokeParam and resumed in onRequestPermissionsResult, event
 * bus subscribers trigger refreshes, and onPause reports the time since the last onResume.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.b.a.a_2;
import com.jess.arms.h.b_2;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.pridatra.usecar.R;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.PermissionHelper;
import com.pridatra.usecar.app.utils.PhotoHelper;
import com.pridatra.usecar.app.utils.SharedPreferencesUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.pridatra.usecar.di.UserInfoComponent;
import com.pridatra.usecar.di.module.UserInfoModule;
import com.pridatra.usecar.contract.PersonalInfoContract;
import com.pridatra.usecar.mvp.model.entity.UserInfoRefreshEvent;
import com.pridatra.usecar.mvp.model.entity.user.UserBean;
import com.pridatra.usecar.mvp.ui.dialog.LoadingDialog;
import com.pridatra.usecar.mvp.ui.dialog.OutLoginDialog;
import com.pridatra.usecar.mvp.ui.dialog.UserNickNameDialog;
import com.pridatra.usecar.mvp.ui.sidebar.ChangePhoneActivity;
import com.pridatra.usecar.mvp.ui.sidebar.EmergencyContactActivity;
import com.pridatra.usecar.mvp.ui.sidebar.ProveActivity;
import com.pridatra.usecar.presenter.PersonalInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UserInfoActivity extends BaseActivity<PersonalInfoPresenter>
        implements TakePhoto.TakeResultListener, InvokeListener, b_2.d_2, PersonalInfoContract.View2 {

    /**
     * String tags that showUserInfo stores on vehicleCertification and that onViewClicked compares
     * against, so the values must stay distinct. showUserInfo never sets TAG_NONE, and a row with
     * no tag becomes the empty string, which falls to the default branch.
     */
    private static final String TAG_NONE = "0";
    private static final String TAG_UNAUTHORIZED = "1";
    private static final String TAG_AUTHORIZING = "2";
    private static final String TAG_AUTHORIZED = "3";
    private static final String TAG_FAILURE = "4";
    /**
     * Created lazily by getTakePhoto; every lifecycle forward goes through that getter so they all
     * reach the same instance.
     */
    private TakePhoto                             takePhoto;
    /**
     * The TakePhoto call waiting on a runtime permission prompt; set in invoke only when the check
     * returns WAIT and handed back to the library in onRequestPermissionsResult.
     */
    private InvokeParam                           invokeParam;
    private b_2                                   photoDialog;
    private PhotoHelper                           photoHelper;
    private a_2                          appComponent;
    @BindView(R.id.iv_head) CircleImageView ivHead;
    private RxPermissions                         rxPermissions;
    private LoadingDialog                         loadingDialog;
    @BindView(R.id.fl_head) LinearLayout    mLlHead;
    @BindView(R.id.tv_nick_name) TextView         mTvNickName;
    @BindView(R.id.tv_prove) TextView             mTvProve;
    @BindView(R.id.emer_state_text) TextView      tvEmerState;
    @BindView(R.id.fl_vehicle_certification) FrameLayout vehicleCertification;
    @BindView(R.id.iv_prove) ImageView imgProve;
    @BindView(R.id.tv_phone) TextView tvPhoneNumber;
    /**
     * Set in onResume and subtracted in onPause; for example, resuming at 10000 ms and pausing at
     * 13500 ms reports 3500 ms.
     */
    private long                                       resumeTimeMillis = 0;
    /**
     * Last known nickname, given to UserNickNameDialog as its starting text; both showUserInfo and
     * a saved edit update it, so reopening the dialog shows the current name.
     */
    private String                                     nickName         = "";

    @Override
    public int c0() {
        return R.layout.activity_user_info_new;
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void b(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extra defaults to false, so a plain launch does not open the certification screen;
        // with it set, ProveActivity is started on top right away.
        boolean skipProve = intent.getBooleanExtra("skipProve", false);
        if (skipProve){
            startActivity(new Intent(UserInfoActivity.this, ProveActivity.class));
        }
        // Gives the saved state to TakePhoto, pairing with onSaveInstanceState below, so its own
        // state is restored when the activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void showAvatarUrl(String path) {
        Bitmap bitmap = UserManager.getHeadBitmap();
        ivHead.setImageBitmap(bitmap);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler with this activity as the
            // InvokeListener, so its calls pass through invoke below for a permission check; this
            // activity is also the result listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type =
                PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result, where the user is being asked, is kept for later; other results are
        // returned straight to the library.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type =
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a TakePhoto permission type and lets the library resume or
        // drop the call saved in invokeParam.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A failure while TakePhoto handles a camera or gallery result is caught and shown as a
        // toast pointing to the album, and the superclass still receives the result afterwards.
        try {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            ToastUtils.show("相机错误,请从相册中选择照片");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same skipProve handling as in b, for when an existing instance receives a new intent
        // instead of being created.
        boolean skipProve = intent.getBooleanExtra("skipProve", false);
        if (skipProve){
            startActivity(new Intent(UserInfoActivity.this, ProveActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long pauseTimeMillis = System.currentTimeMillis();
        // Measured from the latest onResume, so each report covers one visible span, not the
        // activity's whole life.
        long durationMillis = pauseTimeMillis - resumeTimeMillis;
        AnalyticsUtils.getInstance().trackUserInfoStayTime(durationMillis);
    }

    @Subscriber
    public void onRefresh(UserInfoRefreshEvent event){
        // Shows the in-progress text and hides imgProve at once, then calls d.getUserInfo(); the
        // row's tag stays as it was, so a click before showUserInfo runs again still follows the
        // old state.
        mTvProve.setText("认证中");
        imgProve.setVisibility(View.INVISIBLE);
        d.getUserInfo();
    }

    @Subscriber
    public void onRefreshUserInfoDisplay(String tag) {
        // This subscriber receives every String posted on the bus, so the check keeps only the
        // refresh request.
        if ("change_user_info".equals(tag)) {
            d.getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read by onPause; onResume always runs before onPause, so the start time is in place by
        // then.
        resumeTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets TakePhoto write its own state into the bundle that b later passes to its onCreate.
        getTakePhoto().onSaveInstanceState(outState);
    }

    @OnClick({R.id.back, R.id.tv_out_login, R.id.name_edit, R.id.fl_phone, R.id.fl_contact,
            R.id.fl_vehicle_certification,  R.id.iv_head, R.id.fl_third_bind,R.id.fl_head})
    public void onViewClicked(View view) {
        // Shared handler for the bound views; except for back, each branch first logs an analytics
        // event and then navigates, opens a dialog or finishes.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fl_contact:
                AnalyticsUtils.getInstance().trackEmergencyContactClick();
                Intent contactIntent = new Intent(UserInfoActivity.this, EmergencyContactActivity.class);
                startActivity(contactIntent);
                break;
            case R.id.fl_vehicle_certification:
                // The view's tag holds the current certification state
                Object tag = vehicleCertification.getTag();
                // A missing tag becomes the empty string, which matches no case and falls through
                // to default.
                String s = "";
                if (tag != null) {
                    s = tag.toString();
                }
                // Only the unauthorized and failure states open the certification screen; the
                // other states only record which state was clicked.
                switch (s) {
                    case TAG_NONE://未认证
                        AnalyticsUtils.getInstance().trackCertificationClick("Unauthorized");
                        break;
                    case TAG_UNAUTHORIZED://未认证
                        AnalyticsUtils.getInstance().trackCertificationClick("Unauthorized");
                        startActivity(new Intent(UserInfoActivity.this, ProveActivity.class));
                        break;
                    case TAG_AUTHORIZING://认证中
                        AnalyticsUtils.getInstance().trackCertificationClick("Authorizing");
                        break;
                    case TAG_AUTHORIZED://已认证
                        AnalyticsUtils.getInstance().trackCertificationClick("Authorized");
                        break;
                    case TAG_FAILURE://认证失败
                        AnalyticsUtils.getInstance().trackCertificationClick("Failure");
                        startActivity(new Intent(UserInfoActivity.this, ProveActivity.class));
                        break;
                    default:
                        AnalyticsUtils.getInstance().trackCertificationClick("Unauthorized");
                        break;
                }
                break;
            case R.id.iv_head:
                AnalyticsUtils.getInstance().trackHeadClick();
                // Kept in photoDialog so dismissPhotoDialog can close it from the picker buttons
                // and from the TakePhoto callbacks.
                photoDialog =
                        b_2.a().a(R.layout.dialog_takephoto).a(
                                this).c(false).b(R.style.CenterDialog).c(
                                R.style.dialog_add_ainm).b(this).b(true).a();
                photoDialog.show();
                break;
            case R.id.name_edit:
                AnalyticsUtils.getInstance().trackNickNameClick();
                final UserNickNameDialog dialog = new UserNickNameDialog(this, nickName);
                dialog.setListener(new UserNickNameDialog.OnNickNameListener() {
                    @Override
                    public void onNickNameSaved(String s) {
                        // The field and label change at once, and the name goes to
                        // d.updateUserInfo with an empty second argument.
                        nickName = s;
                        mTvNickName.setText(s);
                        d.updateUserInfo(s, "");
                    }
                });
                dialog.show();
                break;
            case R.id.tv_out_login:
                AnalyticsUtils.getInstance().trackOutLoginClick();
                AnalyticsUtils.getInstance().trackOutLoginDialogShow();
                final OutLoginDialog outLoginDialog = new OutLoginDialog(this);
                outLoginDialog.setListener(new OutLoginDialog.OutLoginListener() {
                    @Override
                    public void onConfirm() {
                        outLoginDialog.dismiss();
                        ToastUtils.show("已退出登录");
                        // The session is cleared before "user_invalid" is posted, so subscribers
                        // see a logged-out state, and the screen closes last.
                        UserManager.logout();
                        EventBus.getDefault().post("user_invalid");
                        finish();
                    }
                });
                outLoginDialog.show();
                break;
            case R.id.fl_phone:
                AnalyticsUtils.getInstance().trackChangePhoneClick();
                Intent intent = new Intent(this, ChangePhoneActivity.class);
                intent.putExtra("step_tag", "user");
                startActivity(intent);
                break;
            case R.id.fl_third_bind:
                AnalyticsUtils.getInstance().trackThirdBindClick();
                BindThirdInfoActivity.launch(this);
                break;
        }
    }

    private void dismissPhotoDialog() {
        // The guard allows calls before the dialog was ever built or after it closed; the picker
        // buttons and all three TakePhoto callbacks use it.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        dismissPhotoDialog();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        dismissPhotoDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed file's path is the one uploaded; the dialog is closed before the upload
        // call.
        String imgFile = result.getImage().getCompressPath();
        LogUtils.debug("devlog.............", ".头像..." + imgFile);
        dismissPhotoDialog();
        d.uploadHeadImage(imgFile);
    }

    @Override
    public void a(a_2 appComponent) {
        this.appComponent = appComponent;
        // Creates the RxPermissions helper, injects this activity through UserInfoComponent with a
        // UserInfoModule built on this view, then requests the camera permission up front.
        rxPermissions = new RxPermissions(this);
        UserInfoComponent.newBuilder()
                .initialize(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);

        PermissionHelper.requestCameraPermission(this, new PermissionHelper.PermissionRequestListener() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(boolean b) {

            }
        });
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, and the isShowing check stops repeated calls from
        // showing it twice.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.showLoading();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        // PhotoHelper is given the takePhoto field itself, the same instance that the lifecycle
        // methods forward to.
        photoHelper = new PhotoHelper(takePhoto);
        SharedPreferencesUtils utils = SharedPreferencesUtils.getInstance();
        String userJson = utils.getString("user_info");
        Gson gson = new Gson();
        // Gson yields null for a null or empty string, and showUserInfo then returns without
        // changing the views; otherwise the cached user is drawn before d.getUserInfo() is called.
        UserBean userBean = gson.fromJson(userJson, UserBean.class);
        showUserInfo(userBean);
        d.getUserInfo();
    }

    // Wires the buttons of the photo picker dialog
    @Override
    public void a(View view, int position) {
        // Each button starts its action through photoHelper and then closes the picker; the
        // outcome arrives later through takeSuccess, takeFail or takeCancel.
        view.findViewById(R.id.btn_takePhoto).setOnClickListener(v -> {
            photoHelper.takePhoto();
            dismissPhotoDialog();
        });

        view.findViewById(R.id.btn_takePic).setOnClickListener(v -> {
            photoHelper.takePicture();
            dismissPhotoDialog();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismissPhotoDialog());
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideLoading();
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // A null bean leaves every view as it was.
        if (userBean == null){
            return;
        }
        String nickName = userBean.getNickname();
        // The phone shown comes from UserManager, not from the bean.
        String phone = UserManager.getPhone();
        String mail = userBean.getMail();
        String portrait = userBean.getPortrait();
        int ischeck = userBean.getIscheck();
        boolean canChangePhoneFlag = userBean.isCanChangePhoneFlag();
        String emergentPhone = userBean.getEmergentPhone();
        String emergentName = userBean.getEmergentName();
        this.nickName = nickName;
        mTvNickName.setText(nickName);
        tvPhoneNumber.setText(phone);
        Bitmap bitmap = UserManager.getHeadBitmap();
        ivHead.setImageBitmap(bitmap);
        // ischeck maps to the row tag: 1 authorized, 0 unauthorized, 2 failure, 3 authorizing; any
        // other value keeps the text, arrow and tag from before. The arrow is visible only for 0
        // and 2, the states whose click opens the certification screen, and only 1 uses the
        // narrower dimen_52px right margin.
        if (ischeck == 1) { //已认证
            mTvProve.setText("已认证");
            imgProve.setVisibility(View.INVISIBLE);
            vehicleCertification.setTag(TAG_AUTHORIZED);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvProve.getLayoutParams();
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_52px);
            mTvProve.setLayoutParams(params);
        } else if (ischeck == 0) { //未认证
            mTvProve.setText("未认证");
            imgProve.setVisibility(View.VISIBLE);
            vehicleCertification.setTag(TAG_UNAUTHORIZED);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mTvProve.getLayoutParams();
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_82px);
            mTvProve.setLayoutParams(params);
        } else if (ischeck == 2) { //2--拒绝
            mTvProve.setText("认证失败");
            imgProve.setVisibility(View.VISIBLE);
            vehicleCertification.setTag(TAG_FAILURE);
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mTvProve.getLayoutParams();
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_82px);
            mTvProve.setLayoutParams(params);
        } else if (ischeck == 3) { //3--未审核
            mTvProve.setText("认证中");
            imgProve.setVisibility(View.INVISIBLE);
            vehicleCertification.setTag(TAG_AUTHORIZING);
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) mTvProve.getLayoutParams();
            params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dimen_82px);
            mTvProve.setLayoutParams(params);
        }

        // Only the emergency phone decides the label; null or empty counts as not set.
        if (!TextUtils.isEmpty(emergentPhone)) {
            tvEmerState.setText("已设置");
        } else {
            tvEmerState.setText("未设置");
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void c() {

    }

    public void setAppComponent(a_2 appComponent) {

    }
}
