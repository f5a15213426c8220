/*
 * Binds the map view of MapTestActivity by id into its mMapView field and clears it again on
 * unbind. Bindings can be cleared only once; a second unbind throws IllegalStateException.
 */
package com.pridatra.usecar.mvp.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.pridatra.usecar.R;

public class MapTestActivity_ViewBinding implements Unbinder {
  private MapTestActivity target;

  @UiThread
  public MapTestActivity_ViewBinding(MapTestActivity target) {
    // Uses the window's decor view as the root for the id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapTestActivity_ViewBinding(MapTestActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
