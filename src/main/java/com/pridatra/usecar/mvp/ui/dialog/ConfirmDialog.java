/*
 * Wires both buttons of dialog_confirm to one handler, after BaseDialog has set the layout in its
 * own constructor. The confirm action is a Kotlin Function0 given through setOnConfirmListener.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pridatra.usecar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm an action: confirm runs the listener and closes, cancel only closes.
 */
public class ConfirmDialog extends BaseDialog {
    private Function0<Unit> onConfirm;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        findViewById(R.id.tv_confirm).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    public void setOnConfirmListener(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    private void onClick(View view) {
        // Both buttons dismiss first. Any id other than tv_confirm, such as tv_cancel, ends here,
        // and so does confirm when no action is set.
        dismiss();
        if (view.getId() == R.id.tv_confirm && onConfirm != null) {
            onConfirm.invoke();
        }
    }
}
