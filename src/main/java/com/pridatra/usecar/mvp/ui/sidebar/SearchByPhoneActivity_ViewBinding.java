/*
 * Binds SearchByPhoneActivity's views: back and title are stored as fields and also given
 * debounced listeners that call onViewClicked, while edit_phone, searchResultRecyclerView and
 * search_help are only assigned to fields. The views with listeners are kept so unbind can remove
 * them; unbind nulls every field and may run once.
 */
package com.pridatra.usecar.mvp.ui.sidebar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.pridatra.usecar.app.widget.ClearEditText;

public class SearchByPhoneActivity_ViewBinding implements Unbinder {
  private SearchByPhoneActivity target;

  private View viewBack;

  private View viewTitle;

  @UiThread
  public SearchByPhoneActivity_ViewBinding(SearchByPhoneActivity target) {
    // The single-argument form resolves ids against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchByPhoneActivity_ViewBinding(final SearchByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is found once and then cast to
    // the field's type, so a wrong type fails with the description given here.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only fields here; the text and editor listeners for editPhone are attached by the activity
    // in b.
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", ClearEditText.class);
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultRecyclerView, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.searchHelp = Utils.findRequiredViewAsType(source, R.id.search_help, "field 'searchHelp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByPhoneActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.editPhone = null;
    target.searchResultRecyclerView = null;
    target.searchHelp = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
