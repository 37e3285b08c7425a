package com.talderix.dravivio.services;

import com.talderix.dravivio.models.HuntAreaInfo;

public final class HuntAreaInfoAdapter
    extends RealmListParceler<HuntAreaInfo> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final HuntAreaInfoAdapter INSTANCE = new HuntAreaInfoAdapter();

    private HuntAreaInfoAdapter() {
        super(HuntAreaInfo.class);
    }
}
