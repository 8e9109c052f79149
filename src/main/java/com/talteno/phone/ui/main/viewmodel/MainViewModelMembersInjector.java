/*
 * Applies member injection to an existing MainViewModel. injectMembers fetches a
 * ViewModelDependency.Builder from its provider and passes it, with the instance, to
 * BaseViewModelInjector.inject. That is the same step MainViewModelFactory.get() performs after
 * construction. create() wraps a provider in a new injector.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ViewModelDependency;

import com.talteno.phone.base.BaseViewModelInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class MainViewModelMembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  public MainViewModelMembersInjector(Provider<ViewModelDependency.Builder> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    BaseViewModelInjector.inject(instance, dependencyProvider.get());
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ViewModelDependency.Builder> dependencyProvider) {
    return new MainViewModelMembersInjector(dependencyProvider);
  }
}
