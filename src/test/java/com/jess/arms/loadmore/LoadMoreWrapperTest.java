/*
 * Drives a LoadMoreWrapper around 30 fixed-height rows in a real RecyclerView. The first layout
 * must not trigger a load, and scrolling to the footer must trigger exactly one. A failed footer
 * must show the failure text and call onRetry when clicked, and after showNoMore the item count
 * must drop back to the 30 rows.
 */
package com.jess.arms.loadmore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.usecar.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreWrapperTest {

    /**
     * Each row is a TextView 100 px tall, so 30 rows are 3000 px high.
     */
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> rows(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView v = new TextView(parent.getContext());
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private static View footer(RecyclerView list) {
        // Idles the main looper for three seconds so the smooth scroll and any posted adapter
        // updates finish. The footer is taken as the last laid-out child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return list.getChildAt(list.getChildCount() - 1);
    }

    @Test
    public void scrollingToTheEndLoadsMoreAndAFailedLoadCanBeRetried() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        LoadMoreWrapper wrapper = new LoadMoreWrapper(activity, rows(30));
        int[] loads = {0};
        int[] retries = {0};
        wrapper.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loads[0]++;
            }

            @Override
            public void onRetry() {
                retries[0]++;
            }
        });
        list.setAdapter(wrapper);
        // After the first layout the end of the list is not reached, so onLoadMore must not have
        // run.
        footer(list);
        assertEquals(0, loads[0]);

        // getItemCount() - 1 is the footer's position, one past the last row while the footer is
        // shown.
        list.smoothScrollToPosition(wrapper.getItemCount() - 1);
        footer(list);
        assertEquals(1, loads[0]);

        wrapper.showLoadFailed();
        View failed = footer(list);
        // The failed footer is a ViewGroup whose first child is the TextView holding
        // loadmore_load_failed.
        assertEquals(activity.getString(R.string.loadmore_load_failed),
                ((TextView) ((ViewGroup) failed).getChildAt(0)).getText().toString());
        // Clicking the failed footer must call onRetry once, while loads stays at 1.
        failed.performClick();
        assertEquals(1, retries[0]);

        wrapper.showNoMore();
        // After showNoMore only the 30 rows are counted.
        assertEquals(30, wrapper.getItemCount());
    }
}
