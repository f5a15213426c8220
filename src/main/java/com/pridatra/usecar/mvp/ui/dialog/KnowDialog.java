/*
 * Shows a one-button notice whose message is picked by an item type given at construction.
 * Pressing the button notifies an optional listener and then closes the dialog.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridatra.usecar.R;

public class KnowDialog extends BaseDialog {

    private static final int TYPE_BEFORE_RETURN=1;//还车前拍摄失败
    private static final int TYPE_PHOTO_EXPIRED=2;//照片过期

    @BindView(R.id.tv_content)
    TextView mTvContent;

    KnowConfirmListener listener;

    /**
     * Type 1 and type 2 each set their own message, and any other value leaves the layout's text
     * as it is. mTvContent is dereferenced here, so it must already be bound when this body runs.
     */
    public KnowDialog(@NonNull Context context, int itemType) {
        super(context);
        if (itemType==TYPE_BEFORE_RETURN){
            mTvContent.setText("还车前必须先完成还车拍照。");
        }else  if (itemType==TYPE_PHOTO_EXPIRED){
            mTvContent.setText("照片已过期，请重新拍照。");
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(KnowConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_konw;
    }

    @OnClick(R.id.tv_konw)
    public void onViewClicked(View view) {
        // The id check lets only the tv_konw view take the confirm path. The listener is called
        // before dismiss, and without a listener the dialog just closes.
        if (view.getId() == R.id.tv_konw) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public interface KnowConfirmListener {
        void onConfirm();
    }
}
