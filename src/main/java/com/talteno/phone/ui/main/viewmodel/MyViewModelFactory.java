/*
 * Builds MyViewModel objects. get() constructs one from a provided UserApi through newInstance,
 * then passes it and a ViewModelDependency.Builder to BaseViewModelInjector.inject. Unlike
 * MainViewModelFactory, the Builder is not a constructor argument here; it feeds only the step
 * after construction. Each get() call creates a new object.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.UserApi;
import api.ViewModelDependency;

import com.talteno.phone.base.BaseViewModelInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyViewModelFactory implements Factory<MyViewModel> {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  public MyViewModelFactory(Provider<UserApi> repositoryProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MyViewModel get() {
    MyViewModel instance = newInstance(repositoryProvider.get());
    // This step follows construction, so the MyViewModel constructor runs without the Builder.
    BaseViewModelInjector.inject(instance, dependencyProvider.get());
    return instance;
  }

  public static MyViewModelFactory create(Provider<UserApi> repositoryProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider) {
    return new MyViewModelFactory(repositoryProvider, dependencyProvider);
  }

  public static MyViewModel newInstance(UserApi repository) {
    return new MyViewModel(repository);
  }
}
