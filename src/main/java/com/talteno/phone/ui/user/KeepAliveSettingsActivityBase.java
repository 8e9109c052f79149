package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Activity base that injects once, when the context first becomes available, through a lazily
 * built component manager.
 */
public abstract class KeepAliveSettingsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  KeepAliveSettingsActivityBase() {
    // Registered in the constructor so the injected fields are ready once super.onCreate returns
    // in a subclass.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {

        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
      }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field gives one manager, seen fully built by every
    // thread.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a second dispatch never injects again and a failed injection is
      // not retried.
      injected = true;
      ((KeepAliveSettingsActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
