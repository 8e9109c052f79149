/*
 * Receives the outcome of a download: the resulting file on success, or a nullable error message.
 */
package com.talteno.base.utils;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadCallback {
        void onSuccess(@NotNull File file);
        void onError(@Nullable String error);
    }
