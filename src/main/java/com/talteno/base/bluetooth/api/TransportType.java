/*
 * Lists the two transports, BLE and SPP.
 */
package com.talteno.base.bluetooth.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import androidx.annotation.NonNull;

public enum TransportType {
    BLE,
    SPP;

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<TransportType> getEntries() {
        return ENTRIES;
    }
}
