/*
 * Binds StationSearchActivity's views by id. Eight fields are filled from the layout, and the back
 * and search_go views get debouncing click listeners that call the activity's onViewClicked. The
 * one-argument constructor binds against the window's decor view. unbind nulls every field and
 * detaches both listeners, and it throws if called a second time.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;
import android.widget.LinearLayout;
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

public class StationSearchActivity_ViewBinding implements Unbinder {
	private StationSearchActivity target;

	private View backView;
	private View searchGoView;

	@UiThread
	public StationSearchActivity_ViewBinding(StationSearchActivity target) {
		// Lookups start at the decor view, so the activity's content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StationSearchActivity_ViewBinding(final StationSearchActivity target, View source) {
		this.target = target;

		View view;
		// A missing required id fails binding with the quoted field or method description, so the
		// layout must keep these ids.
		view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
		backView = view;
		// DebouncingOnClickListener drops a click that follows another too quickly, so a fast
		// double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// searchEdit and the fields after it get no handlers, so only back and search_go need
		// their views kept for unbind.
		target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
		view = Utils.findRequiredView(source, R.id.search_go, "field 'searchGo' and method 'onViewClicked'");
		target.searchGo = Utils.castView(view, R.id.search_go, "field 'searchGo'", TextView.class);
		searchGoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
		// viewLine and contentView are bound as plain View, with no type cast.
		target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
		target.historyRecycleView = Utils.findRequiredViewAsType(source, R.id.history_recycleView, "field 'historyRecycleView'", RecyclerView.class);
		target.stationRecycleView = Utils.findRequiredViewAsType(source, R.id.station_recycleView, "field 'stationRecycleView'", RecyclerView.class);
		target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
	}

	@Override
	@CallSuper
	public void unbind() {
		StationSearchActivity target = this.target;
		// Clearing target first makes a second call throw instead of nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.back = null;
		target.searchEdit = null;
		target.searchGo = null;
		target.toolbar = null;
		target.viewLine = null;
		target.historyRecycleView = null;
		target.stationRecycleView = null;
		target.contentView = null;

		// Listeners are detached so the views no longer hold the activity.
		backView.setOnClickListener(null);
		backView = null;
		searchGoView.setOnClickListener(null);
		searchGoView = null;
	}
}
