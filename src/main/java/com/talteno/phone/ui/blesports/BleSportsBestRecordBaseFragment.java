/*
 * Abstract fragment base on BaseFragment2 that wires itself into Hilt. On attach it builds a
 * context wrapper bound to this fragment, then injects itself once through
 * BleSportsBestRecordFragmentComponent.injectFragment, cast to BleSportsBestRecordFragment. Its
 * getContext() and onGetLayoutInflater() overrides hand out wrapped contexts, so lookups from the
 * fragment or from views it inflates can reach the fragment component. The wrapper and the fix
 * flag are set once, and componentManager() lazily builds one manager per instance.
 */
package com.talteno.phone.ui.blesports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BleSportsBestRecordBaseFragment extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean        disableGetContextFix;

    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object lock = new Object();

    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // The androidx Fragment calls onAttach(Activity) from this super call whenever an activity
        // hosts it, so both overrides run for one attach; the null check in ensureContext and the
        // injected flag keep the repeat harmless.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // that is when one fragment instance is attached to a second host; on the first attach no
        // wrapper exists yet, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (contextWrapper == null) {
            // Made once, on first attach, and kept for the fragment's lifetime; later attaches and
            // getContext() calls reuse it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only alongside the wrapper; it governs whether getContext() returns null while
            // the fragment is detached.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    /**
     * Creates the FragmentComponentManager instance. Override to provide custom implementations.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment once and only once.
     */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so the nested onAttach overload in the same attach finds it
            // true and returns.
            injected = true;
            ((BleSportsBestRecordFragmentComponent) generatedComponent())
                    .injectFragment((BleSportsBestRecordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Similar to Fragment.getContext(), but ensure that it is HiltWrapper wrapped.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // This is overridden here to update the LayoutInflater based on this fragment.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a fragment-bound wrapper around the inflater's context, so inflated views
        // resolve Hilt lookups to this fragment and not only to the activity.
        return superInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
