/*
 * Plain dialog using the EmptyDialog theme and the empty_loading_dialog layout, which stays open
 * when the user touches outside it.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pridatra.usecar.R;

public class EmptyLoadingDialog extends Dialog {

    public EmptyLoadingDialog(@NonNull Context context) {
        super(context, R.style.EmptyDialog);
        setContentView(R.layout.empty_loading_dialog);
        setCanceledOnTouchOutside(false);
    }
}
