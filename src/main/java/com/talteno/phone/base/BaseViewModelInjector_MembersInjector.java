package com.talteno.phone.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Member injection of {@link BaseViewModelInjector}: sets its view-model factory. */
public final class BaseViewModelInjector_MembersInjector implements MembersInjector<BaseViewModelInjector> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseViewModelInjector_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(BaseViewModelInjector instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BaseViewModelInjector instance, ViewModelProvider.Factory factory) {
    instance.setFactory(factory);
  }
}
