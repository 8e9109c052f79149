// Stand-in for Groupie's view binding module (com.xwray.groupie.viewbinding), which the registry does not serve: an Item bound through a ViewBinding.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public abstract void bind(T viewBinding, int position);

    /** Makes the binding for a freshly inflated view of getLayout(). */
    protected abstract T initializeViewBinding(View view);

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}
