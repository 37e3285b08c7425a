package com.talderix.dravivio.models;

public enum CacheLoadMode {
    @n7.c_2("LOAD_DEFAULT")
    LOAD_DEFAULT,
    @n7.c_2("LOAD_CACHE_ELSE_NETWORK")
    LOAD_CACHE_ELSE_NETWORK,
    @n7.c_2("LOAD_NO_CACHE")
    LOAD_NO_CACHE,
    @n7.c_2("LOAD_CACHE_ONLY")
    LOAD_CACHE_ONLY;

    private static final k8.a entries = va.a.k(values());

    public static k8.a getEntries() {
        return entries;
    }

    /**
     * LOAD_DEFAULT maps to -1 and the others to 1 through 3, so no constant yields 0. The default
     * branch throws, and it is reached only by a constant that has no case here.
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
                throw new J0.c_2(0);
        }
    }
}
