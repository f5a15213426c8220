/*
 * ButterKnife binding for ADFragment. It binds the splash image and the skip button, and routes
 * debounced clicks on the button to onViewClicked. unbind nulls both fields and removes the
 * listener, and it throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class ADFragment_ViewBinding implements Unbinder {
    private ADFragment target;
    private View viewJump;

    @UiThread
    public ADFragment_ViewBinding(final ADFragment target, View source) {
        this.target = target;
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_spash, "field 'mImageView'", ImageView.class);
        // The button is looked up once as a View and cast to Button for the field. It is kept in
        // viewJump so that unbind can detach its listener.
        View viewTiaoGuoId = Utils.findRequiredView(source, R.id.bt_jump, "field 'mBtJump' and method 'onViewClicked'");
        target.mBtJump = Utils.castView(viewTiaoGuoId, R.id.bt_jump, "field 'mBtJump'", Button.class);
        this.viewJump = viewTiaoGuoId;
        viewTiaoGuoId.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ADFragment target = this.target;
        // A null target means unbind already ran, so a repeat call fails with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mImageView = null;
        target.mBtJump = null;
        this.viewJump.setOnClickListener(null);
        this.viewJump = null;
    }
}
