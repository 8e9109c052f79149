/*
 * Enumerates the three server environments, each carrying the lowercase string used in
 * configuration and stored preferences; getEntries exposes all constants as a read-only Kotlin
 * entries list.
 */
package com.talteno.base.remoteConfig;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerEnv {
    ONLINE("online"),
    PRE("pre"),
    DEV("dev");

    private static final EnumEntries<ServerEnv> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    private final String value;

    ServerEnv(String value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<ServerEnv> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public final String getValue() {
        return value;
    }
}
