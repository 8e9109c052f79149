/*
 * Builds MainViewModel objects in two stages. get() first takes a UserApi, a
 * ViewModelDependency.Builder and a RoadBookApi from its providers and passes them to the
 * constructor through newInstance. It then hands the finished object and a second Builder to
 * BaseViewModelInjector.inject. Nothing is cached, so every get() call yields a new MainViewModel.
 * create() wires the four providers in, and newInstance builds directly from values the caller
 * already holds.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.network.RoadBookApi;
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
public final class MainViewModelFactory implements Factory<MainViewModel> {
  private final Provider<UserApi> repositoryProvider;

  private final Provider<ViewModelDependency.Builder> dependencyProvider;

  private final Provider<RoadBookApi> dataSourceProvider;

  /**
   * This has the same Builder type as dependencyProvider but is used only for the inject step
   * after construction. Each get() asks a provider anew, so whether the two Builders are one
   * object depends on how that binding is scoped.
   */
  private final Provider<ViewModelDependency.Builder> baseInjectorProvider;

  public MainViewModelFactory(Provider<UserApi> repositoryProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<RoadBookApi> dataSourceProvider,
      Provider<ViewModelDependency.Builder> baseInjectorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.baseInjectorProvider = baseInjectorProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance(repositoryProvider.get(), dependencyProvider.get(), dataSourceProvider.get());
    // This runs only after the constructor has returned, so the constructor cannot rely on
    // anything this step supplies.
    BaseViewModelInjector.inject(instance, baseInjectorProvider.get());
    return instance;
  }

  public static MainViewModelFactory create(Provider<UserApi> repositoryProvider,
      Provider<ViewModelDependency.Builder> dependencyProvider,
      Provider<RoadBookApi> dataSourceProvider,
      Provider<ViewModelDependency.Builder> baseInjectorProvider) {
    return new MainViewModelFactory(repositoryProvider, dependencyProvider, dataSourceProvider, baseInjectorProvider);
  }

  public static MainViewModel newInstance(UserApi repository,
      ViewModelDependency.Builder dependency, RoadBookApi dataSource) {
    return new MainViewModel(repository, dependency, dataSource);
  }
}
