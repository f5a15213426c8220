/*
 * Full-screen hint dialog with no callback. Its only action, the tv_know view, dismisses it
 * through onClick.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.pridatra.usecar.R;

public class TakeMoneyHintDialog extends BaseDialog {
    public TakeMoneyHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getDialogHeight() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_take_money_hint;
    }

    /**
     * Any click routed here dismisses the dialog; the view argument is not inspected.
     */
    @OnClick(R.id.tv_know)
    public void onClick(View view) {
        dismiss();

    }
}
