/*
 * Binds StationImgBrowsingActivity's views from its layout. It looks up the pager and the page
 * indicator into the activity's fields, and routes clicks on the pager and on the rl_content
 * container to the activity's onClick through debouncing listeners. The one-argument constructor
 * binds against the window's decor view. unbind reverses all of this and may be called only once.
 */
package com.pridatra.usecar.mvp.ui.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridatra.usecar.R;
import com.rd.PageIndicatorView;

public class StationImgBrowsingActivity_ViewBinding implements Unbinder {
	private StationImgBrowsingActivity target;

	private View guideViewPagerView;
	private View rlContentView;

	@UiThread
	public StationImgBrowsingActivity_ViewBinding(StationImgBrowsingActivity target) {
		// Lookups start at the activity's decor view, so setContentView must already have run.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StationImgBrowsingActivity_ViewBinding(final StationImgBrowsingActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView fails with the quoted description if the id is missing, so a layout
		// without guide_viewPager breaks binding.
		view = Utils.findRequiredView(source, R.id.guide_viewPager, "field 'guideViewPager' and method 'onClick'");
		target.guideViewPager = Utils.castView(view, R.id.guide_viewPager, "field 'guideViewPager'", ViewPager.class);
		guideViewPagerView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.guidePageIndicatorView = Utils.findRequiredViewAsType(source, R.id.guide_pageIndicatorView, "field 'guidePageIndicatorView'", PageIndicatorView.class);
		// rl_content gets only a click handler and no field. Its View is kept so that unbind can
		// detach the listener.
		view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClick'");
		rlContentView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		StationImgBrowsingActivity target = this.target;
		// Clearing target on the first call makes any second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.guideViewPager = null;
		target.guidePageIndicatorView = null;

		// Listeners are removed so the views no longer reference the activity.
		guideViewPagerView.setOnClickListener(null);
		guideViewPagerView = null;
		rlContentView.setOnClickListener(null);
		rlContentView = null;
	}
}
