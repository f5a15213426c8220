/*
 * Fills the sixteen view fields of a RetrunCarFailDialog from its layout and routes taps on the
 * acknowledge text to the dialog's no-argument onViewClicked. Each lookup fails at bind time if
 * the id is missing or the view has the wrong type, so a layout change shows up at once rather
 * than on first use. unbind nulls every field it set and removes the listener, and calling it
 * twice throws.
 */
package com.pridatra.usecar.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;

public class RetrunCarFailDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private RetrunCarFailDialog target;

  private View knowView;

  @UiThread
  public RetrunCarFailDialog_ViewBinding(RetrunCarFailDialog target) {
    // Uses the window's decor view as the search root, so the layout must be set on the dialog
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrunCarFailDialog_ViewBinding(final RetrunCarFailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup writes one package-visible field of the dialog directly, which is why those
    // fields can't be private; the order of the lookups does not matter.
    target.mMReturnIvbelongRang = Utils.findRequiredViewAsType(source, R.id.iv_belong_rang, "field 'mMReturnIvbelongRang'", ImageView.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTextView1'", TextView.class);
    target.mMLlReturnCar1 = Utils.findRequiredViewAsType(source, R.id.ll_return_car_1, "field 'mMLlReturnCar1'", LinearLayout.class);
    target.mMReturnIvDoor = Utils.findRequiredViewAsType(source, R.id.iv_door, "field 'mMReturnIvDoor'", ImageView.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTextView2'", TextView.class);
    target.mMLlReturnCar2 = Utils.findRequiredViewAsType(source, R.id.ll_return_car_2, "field 'mMLlReturnCar2'", LinearLayout.class);
    target.mMReturnIvFire = Utils.findRequiredViewAsType(source, R.id.iv_fire, "field 'mMReturnIvFire'", ImageView.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'mTextView3'", TextView.class);
    target.mMLlReturnCar3 = Utils.findRequiredViewAsType(source, R.id.ll_return_car_3, "field 'mMLlReturnCar3'", LinearLayout.class);
    target.mMReturnIvhand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'mMReturnIvhand'", ImageView.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTextView4'", TextView.class);
    target.mMLlReturnCar4 = Utils.findRequiredViewAsType(source, R.id.ll_return_car_4, "field 'mMLlReturnCar4'", LinearLayout.class);
    target.mMReturnIvGears = Utils.findRequiredViewAsType(source, R.id.iv_gears, "field 'mMReturnIvGears'", ImageView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'mTextView5'", TextView.class);
    target.mMLlReturnCar5 = Utils.findRequiredViewAsType(source, R.id.ll_return_car_5, "field 'mMLlReturnCar5'", LinearLayout.class);
    // The acknowledge view is looked up once and used twice. It is cast into the mTvRenturnKnow
    // field and kept in knowView for the listener, so the field and the click target are always
    // the same view.
    view = Utils.findRequiredView(source, R.id.tv_renturn_know, "field 'mTvRenturnKnow' and method 'onViewClicked'");
    target.mTvRenturnKnow = Utils.castView(view, R.id.tv_renturn_know, "field 'mTvRenturnKnow'", TextView.class);
    knowView = view;
    // Debouncing drops a second tap delivered before the first is handled, so quick taps do not
    // call dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrunCarFailDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // knowView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMReturnIvbelongRang = null;
    target.mTextView1 = null;
    target.mMLlReturnCar1 = null;
    target.mMReturnIvDoor = null;
    target.mTextView2 = null;
    target.mMLlReturnCar2 = null;
    target.mMReturnIvFire = null;
    target.mTextView3 = null;
    target.mMLlReturnCar3 = null;
    target.mMReturnIvhand = null;
    target.mTextView4 = null;
    target.mMLlReturnCar4 = null;
    target.mMReturnIvGears = null;
    target.mTextView5 = null;
    target.mMLlReturnCar5 = null;
    target.mTvRenturnKnow = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    knowView.setOnClickListener(null);
    knowView = null;
  }
}
