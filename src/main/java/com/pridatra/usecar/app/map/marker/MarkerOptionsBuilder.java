package com.pridatra.usecar.app.map.marker;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.pridatra.usecar.app.overlay.OverlayInfo;

/**
 * Builds the OverlayInfo the map loader turns into a marker: an image marker from a drawable id
 * scaled to a width and height in dp, or a marker drawn from a view.
 */
public final class MarkerOptionsBuilder {
    private MarkerOptionsBuilder() {
    }

    public static ImageMarker newImageMarker() {
        return new ImageMarker();
    }

    public static ViewMarker newViewMarker() {
        return new ViewMarker();
    }

    public static final class ImageMarker {
        private final OverlayInfo.OverlayBuilder builder = OverlayInfo.newBuilder();

        public ImageMarker position(LatLng position) {
            builder.setPosition(position);
            return this;
        }

        public ImageMarker icon(int drawableRes) {
            builder.setLevel(drawableRes);
            return this;
        }

        public ImageMarker width(int width) {
            builder.setXOffset(width);
            return this;
        }

        public ImageMarker height(int height) {
            builder.setYOffset(height);
            return this;
        }

        public OverlayInfo build() {
            return builder.build();
        }
    }

    public static final class ViewMarker {
        private final OverlayInfo.ViewOverlayBuilder builder = OverlayInfo.newViewBuilder();

        public ViewMarker position(LatLng position) {
            builder.setPosition(position);
            return this;
        }

        public ViewMarker view(View view) {
            builder.setView(view);
            return this;
        }

        public OverlayInfo build() {
            return builder.build();
        }
    }
}
