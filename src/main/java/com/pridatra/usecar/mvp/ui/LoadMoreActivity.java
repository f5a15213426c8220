/*
 * Shows a RecyclerView list that starts with 20 numbered rows and grows as more rows are loaded.
 * StringListAdapter renders the shared items list, and LoadMoreWrapper wraps that adapter and
 * raises onLoadMore and onRetry. Both callbacks run loadMoreData. After a one-second delay,
 * loadMoreData either reports a failure (one chance in five), appends ten rows, or reports that
 * there is nothing more, then redraws.
 */
package com.pridatra.usecar.mvp.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.loadmore.LoadMoreWrapper;
import com.pridatra.usecar.R;
import com.pridatra.usecar.mvp.ui.adapter.StringListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LoadMoreActivity extends AppCompatActivity {


    @BindView(R.id.refreshLoad)
    RecyclerView refreshLoad;
    private StringListAdapter adapter;
    LoadMoreWrapper loadMoreAdapter;
    /**
     * Next block to load, starting at 1. It only advances on a successful load, so after a failure
     * the retry asks for the same block.
     */
    private int page = 1;
    List<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_load_more);
        ButterKnife.bind(this);

        // Seeds rows "0" to "19" before the adapter is built from items.
        for (int i = 0; i < 20; i++) {
            items.add(i + "");
        }

        refreshLoad.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StringListAdapter(this, items);
        loadMoreAdapter = new LoadMoreWrapper(this, adapter);
        // Both callbacks run the same loader, so a retry repeats the load for the current page
        // value.
        loadMoreAdapter.setLoadMoreListener(new LoadMoreWrapper.LoadMoreListener() {
            @Override
            public void onRetry() {
                String message = "onRetry " + page;
                loadMoreData();
            }

            @Override
            public void onLoadMore() {
                String message = "loadmore " + page;
                loadMoreData();
            }
        });
        refreshLoad.setAdapter(loadMoreAdapter);
    }

    private void loadMoreData() {
        // Handler() binds to the looper of the calling thread, so the run body executes on that
        // thread after 1000 ms and touches items and the RecyclerView there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // nextInt(5) returns 0 to 4 and only 2 counts as an error, so about one attempt in
                // five fails.
                boolean error = new Random().nextInt(5) == 2;
                if (error) {
                    loadMoreAdapter.showLoadFailed();
                } else {
                    if (page < 5) {
                        // Adds ten rows numbered from page*10. Page 1 adds "更多10" to "更多19" and
                        // page 4 adds "更多40" to "更多49". After page 4 the counter is 5, so the next
                        // success shows no more instead. At most 40 rows are added on top of the
                        // first 20.
                        for (int i = page * 10; i < page * 10 + 10; i++) {
                            items.add("更多" + i);
                        }
                        page++;
                        loadMoreAdapter.showLoadFinished();
                    } else {
                        loadMoreAdapter.showNoMore();
                    }
                }
                // Runs on every outcome, including failure and no-more, so the list redraws with
                // whatever state the wrapper was just given.
                refreshLoad.getAdapter().notifyDataSetChanged();
            }
        }, 1000);


    }
}
