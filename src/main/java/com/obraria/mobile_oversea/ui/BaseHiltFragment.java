package com.obraria.mobile_oversea.ui;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A base fragment that can be inherited.
 */
public abstract class BaseHiltFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper that carries this fragment's component. It is built once, on first attach or
     * getContext, and kept for the fragment's life.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the get-context fix flag, read together with the wrapper. When true, getContext
     * returns the wrapper even after the host context is gone.
     */
    private boolean injected;

    /**
     * Called when the Fragment is attached to the Context.
     *
     * @param context The App Context.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both attach overloads run the same wrapper and injection steps. injectOnce makes the
        // second run a no-op.
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Called when the Fragment is attached to the Activity.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure we don't have an Activity context that belongs to the wrong fragment
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Runs only while no wrapper exists, so the wrapper and the flag are always set together from
     * the same host context.
     */
    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is created.
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Creates a new component manager. This method can be overridden by subclasses to return a
     * customized component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject the Fragment when the Fragment is attached to the Activity or the Context if {@link
     * #onAttach(Activity)} or {@link #onAttach(Context)} are called.
     */
    protected void injectOnce() {
        // Injection runs on the first attach only. Without this guard, both onAttach overloads
        // would inject.
        if (!injectionDone) {
            injectionDone = true;
            ((BleSportsFragmentComponent) generatedComponent()).inject((BleSportsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a host context, return null like a plain Fragment unless the get-context fix is disabled.
        if (super.getContext() == null && !injected) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and hands any other view model to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that wraps this fragment, so they can reach its
        // component.
        return baseLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    /**
     * Volatile so the unsynchronized first check in componentManager sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManagerCache;
    private final Object lock = new Object();
    // Track whether inject() has been called in case it is called again in onAttach() below.
    private boolean injectionDone = false;
}
