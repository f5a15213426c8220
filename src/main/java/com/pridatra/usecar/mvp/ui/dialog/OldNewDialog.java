/*
 * Shows an image with a close icon and four share rows. loadImage fills the image from a URL
 * through Glide at any time after binding. Each share row reports a fixed integer code to an
 * optional listener, and only the close icon dismisses the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.pridatra.usecar.R;

public class OldNewDialog extends BaseDialog {


    @BindView(R.id.iv_activity)
    ImageView mIvActvity;

    ShareListener listener;

    public OldNewDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_old_new;
    }

    /**
     * The ids map to codes as ll_weixin 1, ll_friend 2, ll_sina 3 and ll_qq 4. Share taps leave
     * the dialog open, and with no listener they do nothing.
     */
    @OnClick({R.id.iv_close, R.id.ll_weixin, R.id.ll_sina, R.id.ll_qq, R.id.ll_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.ll_weixin:
                if (listener != null) {
                    listener.onShare(1);
                }
                break;
            case R.id.ll_sina:
                if (listener != null) {
                    listener.onShare(3);
                }
                break;
            case R.id.ll_qq:
                if (listener != null) {
                    listener.onShare(4);
                }
                break;
            case R.id.ll_friend:
                if (listener != null) {
                    listener.onShare(2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Glide uses the dialog's own context here, and mIvActvity must already be bound, so call this
     * only after the layout is set up.
     */
    public void loadImage(String url) {
        Glide.with(getContext()).load(url).into(mIvActvity);
    }

    public interface ShareListener {
        void onShare(int type);
    }

}
