/*
 * Checks that ViewGroupExtKt.getItemView inflates a layout using the parent FrameLayout only for
 * its layout params: the view comes back with no parent and FrameLayout.LayoutParams, and the
 * parent stays empty.
 */
package com.chad.library.adapter.base.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.pridatra.usecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGroupExtTest {

    @Test
    public void inflatesWithTheParentsLayoutParamsButUnattached() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View item = ViewGroupExtKt.getItemView(parent, R.layout.loadmore_loading);
        assertNull(item.getParent());
        assertTrue(item.getLayoutParams() instanceof FrameLayout.LayoutParams);
        assertTrue(parent.getChildCount() == 0);
    }
}
