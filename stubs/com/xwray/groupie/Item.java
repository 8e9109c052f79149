// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: one row of a GroupAdapter.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends GroupieViewHolder> {
    /** The layout inflated for this row; rows of one layout share view holders. */
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    /** Whether other stands for the same entry (list diffing keeps its row). */
    public boolean isSameAs(Item<?> other) {
        return this == other;
    }

    /** Whether other shows the same content (no rebind needed). */
    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }
}
