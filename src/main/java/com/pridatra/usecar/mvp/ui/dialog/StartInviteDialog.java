/*
 * Dialog for sharing an invite. initData reads the user's recommend code, shows it, builds the
 * share URL from it and starts QR code generation. generateQrCode draws the bitmap on a new thread
 * and posts it back through handler, which sets it on the image view only while the dialog is
 * showing. onDetachedFromWindow recycles the bitmap. onViewClick handles three kinds of action:
 * copying the code, cancelling, and five share targets that each record an analytics event before
 * calling ShareHelper with shareUrl.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.share.ShareHelper;
import com.pridatra.usecar.app.utils.AnalyticsUtils;
import com.pridatra.usecar.app.utils.LogUtils;
import com.pridatra.usecar.app.utils.QrCodeUtils;
import com.pridatra.usecar.app.utils.ToastUtils;
import com.pridatra.usecar.app.utils.UserManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.lang.ref.WeakReference;

public class StartInviteDialog extends BaseDialog {


    /**
     * ivQRCode receives the QR bitmap. tvInviteCode holds the code that both the copy action and
     * the share URL use.
     */
    @BindView(R.id.qr_code_image)
    ImageView ivQRCode;
    @BindView(R.id.invite_code_text)
    TextView tvInviteCode;

    /**
     * Fixed title and body passed to every share call. The Sina path joins the title to the URL
     * instead of sending a body.
     */
    private static final String SHARE_TITLE = "你还在打车吗？我都开绿行了";
    private static final String SHARE_CONTENT = "新用户注册立享百元礼包";

    /**
     * Empty until initData sets it from the recommend code.
     */
    private String shareUrl = "";
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the dialog. The QR result is delivered on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Written by the worker thread, read in the posted task and recycled in onDetachedFromWindow.
     */
    private Bitmap qrBitmap = null;

    /**
     * The posted task reads the dialog through this reference and skips the update when it yields
     * null.
     */
    private final WeakReference<StartInviteDialog> selfRef = new WeakReference<>(this);

    public StartInviteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogHeight() {
        return 101;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_start_invite;
    }

    @Override
    protected void initData() {
        // Expects UserManager.getUserInfo() to return a non-null user, because its result is
        // dereferenced directly.
        String recommendCode = UserManager.getUserInfo().getRecommendcode();

        tvInviteCode.setText(recommendCode);

        // For example, code "AB12" gives a URL ending in "?code=AB12". The same URL is encoded
        // into the QR image and sent by every share action.
        shareUrl = "https://act.example/h5sharePage/?code=" + recommendCode;
        generateQrCode();
    }

    private void generateQrCode() {
        // Width and height both come from one dimension resource, so the QR bitmap is square and
        // sized in pixels for the current screen density.
        int size = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_115px);
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Encoding runs on the worker thread, not the handler's thread. A null result ends
                // the thread without touching the UI.
                qrBitmap = QrCodeUtils.createQrCodeBitmap(shareUrl, size, size);

                if (null == qrBitmap) {
                    return;
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        StartInviteDialog dialog = selfRef.get();

                        // These checks keep the image from being set on a dialog that was
                        // dismissed, or whose bitmap onDetachedFromWindow cleared before the task
                        // ran.
                        if (null != dialog && dialog.isShowing() && null != qrBitmap) {
                            // Logs the bitmap size next to the view size so scaling can be
                            // compared.
                            LogUtils.debug("BitmapSize: " + qrBitmap.getWidth() + "   " + qrBitmap.getHeight());
                            LogUtils.debug("ImageSize: " + ivQRCode.getWidth() + "   " + ivQRCode.getHeight());

                            ivQRCode.setImageBitmap(qrBitmap);
                        }
                    }
                });
            }
        };

        thread.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Recycling frees the bitmap's pixel memory, and isRecycled prevents a second recycle.
        // Nulling the field makes a still-pending posted task skip.
        if (null != qrBitmap) {
            if (!qrBitmap.isRecycled()) {
                qrBitmap.recycle();
            }
        }
        qrBitmap = null;
    }

    @OnClick({R.id.copy_invite_code_image, R.id.cancel_text, R.id.ll_weixin, R.id.ll_sina, R.id.ll_qq, R.id.ll_weixin_friend, R.id.ll_qq_space})
    public void onViewClick(View v) {

        switch (v.getId()) {
            case R.id.copy_invite_code_image:
                // Copies the trimmed text of tvInviteCode under the label "recommendCode", then
                // shows a confirmation toast.
                ClipboardManager cmb = (ClipboardManager) this.mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("recommendCode", tvInviteCode.getText().toString().trim());
                cmb.setPrimaryClip(myClip);
                ToastUtils.show("邀请码复制成功");
                break;
            case R.id.cancel_text:
                AnalyticsUtils.getInstance().trackInviteCancel();
                dismiss();
                break;
            case R.id.ll_weixin:
                AnalyticsUtils.getInstance().trackInviteShareWeixin();
                // The cast requires mContext to be an Activity. Each web-page share sends the URL,
                // title, body and the logo image.
                ShareHelper.getInstance().shareWebPage((Activity) mContext, SHARE_MEDIA.WEIXIN, shareUrl, SHARE_TITLE,
                        SHARE_CONTENT, new UMImage(mContext, R.drawable.ic_share_logo));
                break;
            case R.id.ll_sina:
                AnalyticsUtils.getInstance().trackInviteShareSina();
                // Sina uses shareImage with the title and URL combined into one text, rather than
                // a web-page card.
                ShareHelper.getInstance().shareImage((Activity) mContext, SHARE_MEDIA.SINA, SHARE_TITLE + "  " + shareUrl, new UMImage(mContext, R.drawable.ic_share_logo));
                break;
            case R.id.ll_qq:
                AnalyticsUtils.getInstance().trackInviteShareQq();
                ShareHelper.getInstance().shareWebPage((Activity) mContext, SHARE_MEDIA.QQ, shareUrl, SHARE_TITLE,
                        SHARE_CONTENT, new UMImage(mContext, R.drawable.ic_share_logo));
                break;
            case R.id.ll_weixin_friend:
                AnalyticsUtils.getInstance().trackInviteShareWeixinCircle();
                // Circle and Qzone shares each log two events: the invite-specific one and a
                // general share event.
                AnalyticsUtils.getInstance().trackShareWeixinCircle();
                ShareHelper.getInstance().shareWebPage((Activity) mContext, SHARE_MEDIA.WEIXIN_CIRCLE, shareUrl, SHARE_TITLE,
                        SHARE_CONTENT, new UMImage(mContext, R.drawable.ic_share_logo));
                break;
            case R.id.ll_qq_space:
                AnalyticsUtils.getInstance().trackInviteShareQzone();
                AnalyticsUtils.getInstance().trackShareQzone();
                ShareHelper.getInstance().shareWebPage((Activity) mContext, SHARE_MEDIA.QZONE, shareUrl, SHARE_TITLE,
                        SHARE_CONTENT, new UMImage(mContext, R.drawable.ic_share_logo));
                break;
        }
    }
}
