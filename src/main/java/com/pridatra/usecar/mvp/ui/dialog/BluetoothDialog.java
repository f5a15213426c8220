/*
 * Shows a small, transparent, non-cancelable loading dialog whose icon spins while it is visible.
 * The constructor builds the dialog and a ten-turn rotation animator. The animator's end listener
 * dismisses the dialog, so the dialog closes by itself when the animation runs out or is
 * cancelled. show starts the animator and shows the dialog once. dismiss cancels the animator and
 * closes the dialog, in both paths only while the host activity is alive.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.pridatra.usecar.R;

public class BluetoothDialog {
    private ObjectAnimator rotationAnimator;
    private Activity activity;
    private final ImageView iconView;
    private AlertDialog dialog;

    /**
     * The fragment must be attached, because its activity is used to inflate the layout and build
     * the dialog.
     */
    public BluetoothDialog(Fragment fragment) {
        this(fragment.getActivity());
    }

    public BluetoothDialog(Activity activity) {
        this.activity = activity;
        View loadView = LayoutInflater.from(activity).inflate(R.layout.dialog_load, null);
        iconView = loadView.findViewById(R.id.iv_loading);
        dialog = new AlertDialog.Builder(activity).setView(loadView).setCancelable(false).create();
        // 3600 degrees over 12000 ms with a linear interpolator gives ten turns of 1.2 s each,
        // after which the end listener closes the dialog.
        rotationAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 360*10);
        rotationAnimator.setDuration(12000);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (dialog != null) {
                    // Dismissing is skipped when the activity is finishing or destroyed, since its
                    // window may no longer be attached. Cancelling the animator also reaches this
                    // callback.
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    public void show() {
        // This guard keeps a second call from restarting the animator on a dialog that is already
        // shown.
        if (!dialog.isShowing()) {
            rotationAnimator.start();
            dialog.show();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
            attr.width = SizeUtils.dp2px(100.0F);
            dialog.getWindow().setAttributes(attr);
            dialog.getWindow().setDimAmount(0f);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void dismiss() {
        rotationAnimator.cancel();
        if (dialog.isShowing()) {
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }

}
