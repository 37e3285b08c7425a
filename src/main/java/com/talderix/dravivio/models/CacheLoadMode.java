/*
 * Cache modes that Gson reads and writes by constant name, each paired through getOption with a
 * fixed integer code.
 */
package com.talderix.dravivio.models;

public enum CacheLoadMode {
    @com.google.gson.annotations.SerializedName("LOAD_DEFAULT")
    LOAD_DEFAULT,
    @com.google.gson.annotations.SerializedName("LOAD_CACHE_ELSE_NETWORK")
    LOAD_CACHE_ELSE_NETWORK,
    @com.google.gson.annotations.SerializedName("LOAD_NO_CACHE")
    LOAD_NO_CACHE,
    @com.google.gson.annotations.SerializedName("LOAD_CACHE_ONLY")
    LOAD_CACHE_ONLY;

    private static final kotlin.enums.EnumEntries<CacheLoadMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<CacheLoadMode> getEntries() {
        return entries;
    }

    /**
     * Maps LOAD_DEFAULT to -1 and the other three to 1, 2 and 3 in declaration order, so
     * LOAD_CACHE_ONLY gives 3. The throwing branch cannot be reached while every constant has a
     * case.
     */
    public final int getOption() {
        switch (this) {
            case LOAD_DEFAULT:
                return -1;
            case LOAD_CACHE_ELSE_NETWORK:
                return 1;
            case LOAD_NO_CACHE:
                return 2;
            case LOAD_CACHE_ONLY:
                return 3;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
