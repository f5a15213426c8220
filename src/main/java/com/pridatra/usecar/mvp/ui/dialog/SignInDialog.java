/*
 * Non-full-screen dialog with a single acknowledgement view. A click on tv_know reaches
 * onViewClicked through SignInDialog_ViewBinding, and onViewClicked reports it to the
 * OnKnowListener stored by setListener.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class SignInDialog extends BaseDialog {
    OnKnowListener listener;
    public SignInDialog(@NonNull Context context){
        super(context);
    }
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getDialogHeight() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_strategy;
    }


    /**
     * Only tv_know is handled here, and the listener is notified before dismiss runs.
     */
    @OnClick({R.id.tv_know})
    public void onViewClicked(View v) {
        switch (v.getId()){
            case R.id.tv_know:
                if(listener != null){
                    listener.onKnow();
                    dismiss();
                }
                break;
        }
    }

    /**
     * Callback for the acknowledgement click.
     */
    public interface OnKnowListener{
        void onKnow();
    }


    public void setListener(OnKnowListener listener){
        this.listener = listener;
    }
}
