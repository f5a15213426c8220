/*
 * Shows an image dialog whose only button closes it and then notifies an optional listener.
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

public class ObtainBambooDialog extends BaseDialog {

    private BambooClickListener listener;

    @BindView(R.id.iv_content)
    ImageView mIvContent;

    public ObtainBambooDialog(@NonNull Context context) {
        super(context);
        // Glide loads the drawable into mIvContent at construction, so the view must be bound by
        // the time this line runs.
        Glide.with(context).load(R.drawable.obatain_bamboo).into(mIvContent);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void setListener(BambooClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_obtain_bamboo;
    }

    @OnClick(R.id.iv_i_know)
    public void onClick(View view) {
        // Using cancel rather than dismiss means any cancel listener set on the dialog also fires,
        // before this class's own listener is told.
        this.cancel();
        if (listener != null) {
            listener.onClick();
        }
    }

    public interface BambooClickListener {
        void onClick();
    }

}
