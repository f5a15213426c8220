package com.pridatra.usecar.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Thin divider between list rows; orientation 1 is vertical (LinearLayoutManager.VERTICAL).
 */
public class MyDecoration extends DividerItemDecoration {

    public MyDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
