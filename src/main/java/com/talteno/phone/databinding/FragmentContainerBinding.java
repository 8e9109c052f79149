/*
 * Data-binding class for a layout with a ConstraintLayout root and one FragmentContainerView. The
 * public constructor maps the tree once through mapBindings, and the private one takes the two
 * views out of the resulting array. There are no variables or observable fields, so the only
 * pending-work state is dirtyFlags, guarded by the instance lock. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.talteno.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talteno.phone.R;

public class FragmentContainerBinding extends FragmentContainerBaseBinding {


    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps the container view's id to slot 1 of the bindings array; slot 0 holds the
        // ConstraintLayout read in the constructor.
        viewsWithIds.put(R.id.fragment_container_view, 1);
    }


    @NonNull

    private final ConstraintLayout container;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll overwrites it with 1.
     */
    private long dirtyFlags = -1L;

    public FragmentContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after container and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }
}
