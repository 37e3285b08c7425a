package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CWDCounty;

public final class CWDCountyAdapter extends RealmListParceler<CWDCounty> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final CWDCountyAdapter INSTANCE = new CWDCountyAdapter();

    private CWDCountyAdapter() {
        super(CWDCounty.class);
    }
}
