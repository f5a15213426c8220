/*
 * Wraps an activity's TextView content with LoadingAndRetryManager and moves it through the empty,
 * retry and content states. At each state it checks which views are visible and the message shown
 * in the app's own empty and retry layouts.
 */
package com.pridatra.usecar.app.loadandretry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pridatra.usecar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen's content is wrapped and switched between loading, empty, retry and content. */
@RunWith(RobolectricTestRunner.class)
public class LoadingAndRetryManagerTest {

    @Test
    public void switchesBetweenStatesWithTheAppDefaultLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        activity.setContentView(content);
        LoadingAndRetryManager manager = LoadingAndRetryManager.create(activity, new LoadingAndRetryCallback() {
            @Override
            public void onRetryViewInflated(View view) {
            }
        });

        // The empty state hides the content and puts the message into tv_empty of the empty
        // layout.
        manager.showEmpty(0, "暂无行程");
        View empty = manager.layout.getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals("暂无行程", ((TextView) empty.findViewById(R.id.tv_empty)).getText().toString());

        // Switching to retry hides the empty view again, so only one state view shows at a time.
        manager.showRetry(0, "加载失败");
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("加载失败", ((TextView) manager.layout.getRetryView().findViewById(R.id.tv_retry)).getText().toString());

        // showContent makes the original view visible again and hides the retry view.
        manager.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, manager.layout.getRetryView().getVisibility());
    }
}
