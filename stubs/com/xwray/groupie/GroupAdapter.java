// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: a RecyclerView adapter over Items.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<Item<?>> items = new ArrayList<>();

    public void add(Item<?> item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /** Replaces the rows, animating the difference found with the items' isSameAs and hasSameContentAs. */
    public void update(Collection<? extends Item<?>> newItems) {
        final List<Item<?>> old = new ArrayList<>(items);
        final List<Item<?>> next = new ArrayList<>(newItems);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Item<?> a = old.get(oldPosition);
                Item<?> b = next.get(newPosition);
                return a.getLayout() == b.getLayout() && b.isSameAs(a);
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return next.get(newPosition).hasSameContentAs(old.get(oldPosition));
            }
        });
        items.clear();
        items.addAll(next);
        diff.dispatchUpdatesTo(this);
    }

    public Item<?> getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Item<?> item : items) {
            if (item.getLayout() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return (VH) item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(VH holder, int position) {
        ((Item) items.get(position)).bind(holder, position);
    }
}
