/*
 * Runs member injection on a MyViewModel that already exists. injectMembers takes a fresh value
 * from the Builder provider on each call and passes it to BaseViewModelInjector.inject, which is
 * the same post-construction step MyViewModelFactory.get() takes.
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
public final class MyViewModelMembersInjector implements MembersInjector<MyViewModel> {
  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  public MyViewModelMembersInjector(Provider<ViewModelDependency.Builder> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public void injectMembers(MyViewModel instance) {
    BaseViewModelInjector.inject(instance, dependencyProvider.get());
  }

  public static MembersInjector<MyViewModel> create(
      Provider<ViewModelDependency.Builder> dependencyProvider) {
    return new MyViewModelMembersInjector(dependencyProvider);
  }
}
