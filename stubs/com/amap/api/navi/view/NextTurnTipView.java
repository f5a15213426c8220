// Stand-in for the AMap navigation SDK (not served): the next-turn icon; it keeps the icon type
// and shows no picture.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {
    private int iconType;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}
