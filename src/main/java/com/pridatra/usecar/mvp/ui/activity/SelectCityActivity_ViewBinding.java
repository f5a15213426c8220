/*
 * Binds SelectCityActivity's views and clicks against a root view; the one-argument constructor
 * uses the activity window's decor view. back and title are stored into the activity's fields, and
 * they and ll_location each get a DebouncingOnClickListener that forwards to onViewClicked.
 * locationCity and cityRecyclerView are stored without listeners. unbind nulls those fields and
 * removes the three listeners, and it may run only once: a second call throws
 * IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui.activity;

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

public class SelectCityActivity_ViewBinding implements Unbinder {
    private SelectCityActivity target;

    /**
     * Kept so unbind can remove the click listeners set in the constructor.
     */
    private View viewBack;
    private View viewTitle;
    private View viewLocation;

    @UiThread
    public SelectCityActivity_ViewBinding(SelectCityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source; the description names the
        // field and method that need the view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
        viewTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.locationCity = Utils.findRequiredViewAsType(source, R.id.location_city, "field 'locationCity'", TextView.class);
        target.cityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'cityRecyclerView'", RecyclerView.class);
        // ll_location has no field in the activity, so only its listener is set and the view is
        // kept just in viewLocation.
        view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the cleanup makes any later unbind call throw.
        this.target = null;

        target.back = null;
        target.title = null;
        target.locationCity = null;
        target.cityRecyclerView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTitle.setOnClickListener(null);
        viewTitle = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
    }
}
