package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CWDMessage;

public final class CWDMessageAdapter
    extends RealmListParceler<CWDMessage> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final CWDMessageAdapter INSTANCE = new CWDMessageAdapter();

    private CWDMessageAdapter() {
        super(CWDMessage.class);
    }
}
