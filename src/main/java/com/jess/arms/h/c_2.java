/*
 * Builds a PopupWindow from a builder that holds the content view and options; building copies the
 * options into final fields and configures the window at once. The listener fills the content view
 * first, then size, focus, outside touch, a transparent background and the animation are applied,
 * and the view becomes the window's content. Without a content view the build throws, so the
 * window never holds null content.
 */
package com.jess.arms.h;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * CustomPopupWindow: a PopupWindow set up by its builder; the builder's listener gets the content
 * view to fill before the window is first shown.
 */
public class c_2 extends PopupWindow {
    private final View mContentView;
    private final boolean isOutsideTouch;
    private final boolean isFocus;
    private final int animationStyle;
    private final boolean isWrap;
    private final CustomPopupWindowListener mListener;

    private c_2(Builder builder) {
        this.mContentView = builder.contentView;
        this.isOutsideTouch = builder.isOutsideTouch;
        this.isFocus = builder.isFocus;
        this.animationStyle = builder.animationStyle;
        this.isWrap = builder.isWrap;
        this.mListener = builder.listener;
        // Runs last, because initLayout reads every field set above.
        initLayout();
    }

    /** builder */
    public static Builder b() {
        return new Builder();
    }

    /** inflateView */
    public static View a(Context context, int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    private void initLayout() {
        if (mListener != null) {
            mListener.a(mContentView);
        }
        // The same size goes to width and height: wrapping sizes the window to its content,
        // otherwise it fills its parent both ways.
        int size = isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        setWidth(size);
        setHeight(size);
        setFocusable(isFocus);
        setOutsideTouchable(isOutsideTouch);
        // A transparent drawable gives the window a background without painting over what is
        // behind it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 is the builder's default and keeps the window's own animation; any other value is
        // passed on as a style resource.
        if (animationStyle != -1) {
            setAnimationStyle(animationStyle);
        }
        setContentView(mContentView);
    }

    /** CustomPopupWindowListener: fills the content view. */
    public interface CustomPopupWindowListener {
        /** initPopupView */
        void a(View contentView);
    }

    public static final class Builder {
        private View contentView;
        /**
         * Defaults: touchable outside, focusable, no animation override and full size, until the
         * setters change them.
         */
        private boolean isOutsideTouch = true;
        private boolean isFocus = true;
        private int animationStyle = -1;
        private boolean isWrap;
        private CustomPopupWindowListener listener;

        private Builder() {
        }

        /** contentView */
        public Builder a(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** isOutsideTouch */
        public Builder b(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        /** isWrap: wrap the content rather than fill the screen */
        public Builder a(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        /** animationStyle */
        public Builder a(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** isFocus */
        public Builder c(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        /** customListener */
        public Builder a(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        /** build */
        public c_2 a() {
            if (contentView == null) {
                throw new IllegalStateException("contentView is required");
            }
            return new c_2(this);
        }
    }
}
