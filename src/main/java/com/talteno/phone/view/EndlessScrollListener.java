/*
 * Triggers paged loading for a RecyclerView with a LinearLayoutManager. onScrolled reads the item
 * counts, and when the user nears the end it posts onLoadMore, supplied by a subclass, with the
 * next page number. The loading flag blocks further requests until the item count grows past the
 * last recorded total.
 */
package com.talteno.phone.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;

    private int visibleItemCount;
    private int totalItemCount;
    private int firstVisibleItem;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (loading ) {
            // A larger count means the requested page arrived, and a count of 0 re-arms after the
            // list empties. The flag starts true, so the first scroll records the initial total
            // before the threshold check in the same call.
            if (totalItemCount > previousTotalItemCount || totalItemCount == 0) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }
        }
        // Example: total 20, 8 visible, first visible 7 gives 20 - 8 = 12 <= 7 + 5, so page 1 is
        // requested.
        if (!loading && totalItemCount-visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
            currentPage++;// 页数加1
            // Posting runs onLoadMore after this scroll callback returns, and it reads currentPage
            // at run time.
            recyclerView.post(loadMoreRunnable);
            loading = true;
        }
    }

    private Runnable loadMoreRunnable = new Runnable() {
        @Override
        public void run() {
            onLoadMore(currentPage);
        }
    };

    public abstract void onLoadMore(int currentPage);

    public void setLayoutManager(LinearLayoutManager lm) {
        this.layoutManager = lm;
    }
}
