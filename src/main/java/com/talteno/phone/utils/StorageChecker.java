/*
 * Reports free space on primary external storage, treating unmounted storage as zero bytes.
 */
package com.talteno.phone.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import androidx.annotation.NonNull;

public final class StorageChecker {

    @NonNull
    public static final StorageChecker INSTANCE = new StorageChecker();

    private StorageChecker() {

    }

    public boolean hasAvailableSpace(final long requiredSpace) {
        final long availableSpace = getAvailableBytes();
        // The comparison is strict: equal space yields false, as does unmounted storage (0 bytes)
        // with a requirement of 0.
        return availableSpace > requiredSpace;
    }

    public boolean isExternalStorageMounted() {
        final String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    public long getAvailableBytes() {
        if (!isExternalStorageMounted()) {
            return 0;
        }
        final File path = Environment.getExternalStorageDirectory();
        final StatFs stat = new StatFs(path.getPath());
        // Block size times blocks available to the app, e.g. 4096 × 250,000 = 1,024,000,000 bytes.
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
}
