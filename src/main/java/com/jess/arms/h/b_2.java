package com.jess.arms.h;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog made by its builder: it shows a layout in a theme, tells the d_2 listener the layout's
 * view once made, and reports clicks on the chosen views to the c_2 listener.
 */
public class b_2 extends Dialog {
    private final b_3 mBuilder;

    private b_2(b_3 builder) {
        super(builder.context, builder.themeStyle);
        this.mBuilder = builder;
        View view = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        setContentView(view);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            if (builder.animStyle != 0) {
                window.setWindowAnimations(builder.animStyle);
            }
            if (builder.matchParent) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
        if (builder.viewListener != null) {
            builder.viewListener.a(view, builder.layoutRes);
        }
        if (builder.clickViewIds != null) {
            for (int id : builder.clickViewIds) {
                final View clickView = view.findViewById(id);
                if (clickView != null) {
                    clickView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mBuilder.dialogListener != null) {
                                mBuilder.dialogListener.a(b_2.this, v);
                            }
                        }
                    });
                }
            }
        }
    }

    /** builder */
    public static b_3 a() {
        return new b_3();
    }

    /** Told the dialog's view once it is made, with the layout it came from. */
    public interface d_2 {
        void a(View view, int layoutResId);
    }

    /** Told the clicks on the dialog's click views. */
    public interface c_2 {
        void a(b_2 dialog, View view);
    }

    public static final class b_3 {
        private Context context;
        private int layoutRes;
        private int themeStyle;
        private int animStyle;
        private boolean matchParent;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private d_2 viewListener;
        private c_2 dialogListener;
        private int[] clickViewIds;

        private b_3() {
        }

        public b_3 a(Context context) {
            this.context = context;
            return this;
        }

        /** the layout */
        public b_3 a(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** the theme style */
        public b_3 b(int themeStyle) {
            this.themeStyle = themeStyle;
            return this;
        }

        /** the window animation style */
        public b_3 c(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        /** the dialog fills the screen */
        public b_3 a(boolean matchParent) {
            this.matchParent = matchParent;
            return this;
        }

        /** cancelable by the back key */
        public b_3 b(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** canceled by a touch outside */
        public b_3 c(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public b_3 b(d_2 viewListener) {
            this.viewListener = viewListener;
            return this;
        }

        public b_3 a(c_2 dialogListener) {
            this.dialogListener = dialogListener;
            return this;
        }

        /** the views whose clicks go to the c_2 listener */
        public b_3 a(int... clickViewIds) {
            this.clickViewIds = clickViewIds;
            return this;
        }

        /** build */
        public b_2 a() {
            return new b_2(this);
        }
    }
}
