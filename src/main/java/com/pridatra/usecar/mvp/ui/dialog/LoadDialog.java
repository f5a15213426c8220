/*
 * Shows a loading dialog whose image is spun by an ObjectAnimator. startLoading starts the spin
 * and shows the dialog, and stopLoading cancels the spin and hides it. The animator's end callback
 * also calls stopLoading, so the dialog closes itself when a full run finishes.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import butterknife.BindView;

import com.pridatra.usecar.R;

public class LoadDialog extends BaseDialog {
    @BindView(R.id.iv_loading)
    ImageView IvLoading;
    //加载动画
    private ObjectAnimator animator;
    private Activity activity;


    public LoadDialog(@NonNull Activity context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.activity = context;
        // Turning from 0 to 3600 degrees over 12000 ms with a linear interpolator gives ten full
        // turns at 1.2 s each, and then the end listener closes the dialog.
        animator = ObjectAnimator.ofFloat(IvLoading, "rotation", 0.0f, 3600.0f);
        animator.setDuration(12000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Closing is skipped once the host activity is finishing or destroyed.
                if (!context.isFinishing() && !context.isDestroyed()) {
                    stopLoading();
                }

            }
        });
    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    public void stopLoading() {
        animator.cancel();
        // Cancelling a running animator also reports an end, so this method can be entered again
        // from the listener. The isShowing check means a later pass skips dismiss once the dialog
        // is hidden.
        if (isShowing() && !activity.isFinishing()) {
            dismiss();
        }

    }


    public void startLoading() {
        Context context = mContext;
        // The cast requires mContext to be an Activity. The isShowing check keeps a second call
        // from restarting the spin on a dialog that is already visible.
        if (context != null && !((Activity) context).isFinishing() && !isShowing()) {
            animator.start();
            show();
        }
    }


    @Override
    protected int getDialogWidth() {
        return 100;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_load;
    }

}
