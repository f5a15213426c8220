/*
 * Holds the data for one map overlay: a Baidu LatLng position, a title and a Bundle of extras,
 * plus either pixel offsets and a level, or a custom Android View. Each of the two nested builders
 * fills its own subset of those fields. Its build() passes the builder to the matching
 * constructor, which copies the builder's fields. An OverlayInfo from OverlayBuilder therefore has
 * a null view, and one from ViewOverlayBuilder keeps level and both offsets at 0. The class has
 * only getters, so no field is reassigned after construction.
 */
package com.pridatra.usecar.app.overlay;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class OverlayInfo {
    private int level;
    private int xOffset;
    private int yOffset;
    private String title;
    private LatLng position;
    private View view;
    private Bundle extras;

    /**
     * Use this builder for an overlay placed by offsets and level rather than by a supplied View.
     */
    public static OverlayBuilder newBuilder() {
        return new OverlayBuilder();
    }

    /**
     * Use this builder when the overlay is drawn from an existing View at a position.
     */
    public static ViewOverlayBuilder newViewBuilder() {
        return new ViewOverlayBuilder();
    }

    /**
     * Copies every OverlayBuilder field; view is not touched and stays null.
     */
    public OverlayInfo(OverlayBuilder builder) {
        this.position = builder.position;
        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;
        this.level = builder.level;
        this.title = builder.title;
        this.extras = builder.extras;
    }

    /**
     * Copies the four ViewOverlayBuilder fields; level, xOffset and yOffset keep their int default
     * of 0.
     */
    public OverlayInfo(ViewOverlayBuilder builder) {
        this.view = builder.view;
        this.position = builder.position;
        this.title = builder.title;
        this.extras = builder.extras;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getLevel() {
        return level;
    }

    public int getXOffset() {
        return xOffset;
    }

    public int getYOffset() {
        return yOffset;
    }

    public LatLng getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public String getTitle() {
        return title;
    }


    public static final class ViewOverlayBuilder {
        private LatLng position;
        private View view;
        private String title;
        private Bundle extras;

        public ViewOverlayBuilder() {
        }


        public ViewOverlayBuilder setView(View v) {
            view = v;
            return this;
        }



        public ViewOverlayBuilder setPosition(LatLng l) {
            position = l;
            return this;
        }

        public ViewOverlayBuilder setTitle(String t) {
            title = t;
            return this;
        }

        public ViewOverlayBuilder setExtras(Bundle e) {
            extras = e;
            return this;
        }

        /**
         * Each call makes a new OverlayInfo from the builder's current values, so one builder can
         * produce several instances.
         */
        public OverlayInfo build() {
            return new OverlayInfo(this);
        }
    }


    public static final class OverlayBuilder {
        private LatLng position;
        private int xOffset;
        private int yOffset;
        private int level;
        private String title;
        private Bundle extras;

        public OverlayBuilder() {
        }

        public OverlayBuilder setExtras(Bundle e) {
            extras = e;
            return this;
        }

        /**
         * The only getter on either builder, letting a caller read back the extras before build().
         */
        public Bundle getExtras() {
            return extras;
        }

        public OverlayBuilder setYOffset(int y) {
            yOffset = y;
            return this;
        }

        public OverlayBuilder setXOffset(int x) {
            xOffset = x;
            return this;
        }

        public OverlayBuilder setPosition(LatLng l) {
            position = l;
            return this;
        }

        public OverlayBuilder setLevel(int l) {
            level = l;
            return this;
        }

        public OverlayBuilder setTitle(String t) {
            title = t;
            return this;
        }


        public OverlayInfo build() {
            return new OverlayInfo(this);
        }
    }
}
