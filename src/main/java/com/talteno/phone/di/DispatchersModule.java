package com.talteno.phone.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

/**
 * 提供协程调度器
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DispatchersModule {

    /**
     * The factories reach these providers through the static instance below; Dagger's component
     * builds its own.
     */
    public DispatchersModule() {}

    @Provides
    @DefaultDispatcher
    @NotNull
    public final CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Provides
    @IoDispatcher
    @NotNull
    public final CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Provides
    @MainDispatcher
    @NotNull
    public final CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }

    @Provides
    @MainImmediateDispatcher
    @NotNull
    public final CoroutineDispatcher provideMainImmediateDispatcher() {
        // Derived from Dispatchers.getMain(), the same call provideMainDispatcher makes, through getImmediate().
        return Dispatchers.getMain().getImmediate();
    }

    /**
     * Shared by every dispatcher factory; the module holds no state.
     */
    @NotNull
    public static final DispatchersModule instance = new DispatchersModule();
}
