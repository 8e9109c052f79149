/*
 * Dagger members injector that fills four fields of a LawkApplicationBase from providers. The
 * constructor or create stores the providers. injectMembers then calls get on each provider and
 * hands the result to a static inject method, in the order preferences, user repo, home repo,
 * remote repo. The static methods assign the fields directly, so those fields must be visible from
 * this package.
 */
package com.talteno.phone;

import android.content.SharedPreferences;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import dagger.MembersInjector;
import remote.RemoteRepo;
import repository.HomeRepo;
import repository.UserRepositories;

@QualifierMetadata
@DaggerGenerated
public final class LawkApplicationBaseInjector implements MembersInjector<LawkApplicationBase> {
	private final Provider<SharedPreferences> sharedPreferencesProvider;

	private final Provider<UserRepositories.UserRepo> userRepoProvider;

	private final Provider<HomeRepo> homeRepoProvider;

	private final Provider<RemoteRepo> remoteRepoProvider;

	public LawkApplicationBaseInjector(
			Provider<SharedPreferences> sharedPreferencesProvider,
			Provider<UserRepositories.UserRepo> userRepoProvider,
			Provider<HomeRepo> homeRepoProvider,
			Provider<RemoteRepo> remoteRepoProvider) {
		this.sharedPreferencesProvider = sharedPreferencesProvider;
		this.userRepoProvider = userRepoProvider;
		this.homeRepoProvider = homeRepoProvider;
		this.remoteRepoProvider = remoteRepoProvider;
	}

	/**
	 * Only wraps the constructor; the providers are not checked here, so a null provider fails
	 * when injectMembers runs, not at creation.
	 */
	public static MembersInjector<LawkApplicationBase> create(
			Provider<SharedPreferences> sharedPreferencesProvider,
			Provider<UserRepositories.UserRepo> userRepoProvider,
			Provider<HomeRepo> homeRepoProvider,
			Provider<RemoteRepo> remoteRepoProvider) {
		return new LawkApplicationBaseInjector(sharedPreferencesProvider,
				userRepoProvider, homeRepoProvider, remoteRepoProvider);
	}

	/**
	 * Calls get on every provider each time it runs, so whether two injected instances share an
	 * object depends on how each provider is bound.
	 */
	@Override
	public void injectMembers(LawkApplicationBase instance) {
		injectPreferences(instance, sharedPreferencesProvider.get());
		injectUserRepo(instance, userRepoProvider.get());
		injectHomeRepo(instance, homeRepoProvider.get());
		injectRemoteRepo(instance, remoteRepoProvider.get());
	}

	/**
	 * Each static setter writes the one field named in its annotation and can be called without an
	 * injector instance.
	 */
	@InjectedFieldSignature("com.talteno.phone.LawkApplicationBase.homeRepo")
	public static void injectHomeRepo(LawkApplicationBase instance,
			HomeRepo homeRepo) {
		instance.homeRepo = homeRepo;
	}

	@InjectedFieldSignature("com.talteno.phone.LawkApplicationBase.preferences")
	public static void injectPreferences(LawkApplicationBase instance,
			SharedPreferences preferences) {
		instance.preferences = preferences;
	}

	@InjectedFieldSignature("com.talteno.phone.LawkApplicationBase.remoteRepo")
	public static void injectRemoteRepo(LawkApplicationBase instance,
			RemoteRepo remoteRepo) {
		instance.remoteRepo = remoteRepo;
	}

	@InjectedFieldSignature("com.talteno.phone.LawkApplicationBase.userRepo")
	public static void injectUserRepo(LawkApplicationBase instance,
			UserRepositories.UserRepo userRepo) {
		instance.userRepo = userRepo;
	}
}
