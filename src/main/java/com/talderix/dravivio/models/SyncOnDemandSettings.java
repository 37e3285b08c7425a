package com.talderix.dravivio.models;

import java.util.List;

public interface SyncOnDemandSettings {
    List<SyncCategory> getSyncOnDemand();

    /**
     * The setter accepts a list of any SyncCategory subtype, while the getter is typed as
     * List<SyncCategory>.
     */
    void setSyncOnDemand(List<? extends SyncCategory> syncOnDemand);
}
