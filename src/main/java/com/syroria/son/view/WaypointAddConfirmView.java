/*
 * A two-button confirmation panel whose two-argument constructor inflates a layout holding a title
 * text and no/yes buttons. The getters hand those views to callers to set text and react to
 * clicks. The other constructors do not inflate, so their fields stay null.
 */
package com.syroria.son.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syroria.navicus.R;

public class WaypointAddConfirmView extends LinearLayout {

    private TextView title;

    private Button noAdd;

    private Button yesAdd;

    public WaypointAddConfirmView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WaypointAddConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.waypoint_add_confirm_layout, this, true);
        title = (TextView) findViewById(R.id.title);
        noAdd = (Button) findViewById(R.id.no_add);
        yesAdd = (Button) findViewById(R.id.yes_add);
    }

    public WaypointAddConfirmView(Context context) {
        super(context);
    }

    public Button getNoAdd() {
        return noAdd;
    }

    public TextView getTitle() {
        return title;
    }

    public Button getYesAdd() {
        return yesAdd;
    }

    /**
     * Registers one listener on both buttons, which callers distinguish by view id; null leaves
     * existing listeners unchanged.
     */
    public void setClickListener(View.OnClickListener listener) {
        if (listener != null) {
            noAdd.setOnClickListener(listener);
            yesAdd.setOnClickListener(listener);
        }
    }
}
