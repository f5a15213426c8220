/*
 * Wraps a dialog built from the dialog_loading layout, which holds a spinning icon, an optional
 * message and a content area that can be hidden. The constructor configures and builds the dialog
 * and passes this object in. a(View, int) stores the child views that the other methods use.
 * showLoading and hideLoading work as a pair: the first shows the dialog with the rotation, the
 * second stops it and dismisses.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.h.b_2;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.main.MainActivity;

public class LoadingDialog implements b_2.d_2 {
    private FrameLayout contentLayout;
    private ProgressBar progressBar;
    private Window window;
    private TextView messageView;
    public ImageView loadingIcon;
    public LinearLayout loadingLayout;
    private Animation rotateAnimation;
    private b_2 dialog;
    private Context context;

    public LoadingDialog(Context context) {
        this.context = context;
        b_2.b_3 builder = b_2.a()
                .a(R.layout.dialog_loading)
                .a(context)
                .b(R.style.LoadingDialog)
                .b(this)
                .c(R.style.pop_add_ainm)
                .a(true)
                .b(true);
        // MainActivity hosts get false here, and every other context gets true.
        if (context instanceof MainActivity) {
            builder.c(false);
        } else {
            builder.c(true);
        }
        dialog = builder
                .a();
    }

    /**
     * Looks up the content frame, progress bar, message text, icon and loading row in the given
     * view. hideContent, showContent, showLoading, setMessage and hideLoading read these fields,
     * so they rely on this having run first.
     */
    @Override
    public void a(View view, int layoutResId) {
        contentLayout = (FrameLayout) view.findViewById(R.id.content);
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar_home_center);
        messageView = (TextView) view.findViewById(R.id.tv_show);
        loadingIcon = (ImageView) view.findViewById(R.id.iv_loading);
        loadingLayout = (LinearLayout) view.findViewById(R.id.ll_loading);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The window is fetched once and cached for later calls.
     */
    public void hideContent() {
        if (window == null) {
            window = dialog.getWindow();
        }
        // With FLAG_NOT_FOCUSABLE the dialog window stops taking input focus; showContent clears
        // the flag again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (contentLayout.getVisibility() == View.VISIBLE) {
            contentLayout.setVisibility(View.GONE);
        }
    }

    public void showContent() {
        if (window == null) {
            window = dialog.getWindow();
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (contentLayout.getVisibility() == View.GONE) {
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // A new rotation animation is loaded on each call and given a linear interpolator so it
        // turns at an even speed.
        rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.refresh_rotation);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        if (!rotateAnimation.hasStarted()) {
            loadingIcon.startAnimation(rotateAnimation);
        }
    }

    public void setMessage(String message) {
        // A null or empty message leaves the previous text shown.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    public void hideLoading() {
        // The animation is cleared before dismissing so the icon stops rotating.
        loadingIcon.clearAnimation();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
