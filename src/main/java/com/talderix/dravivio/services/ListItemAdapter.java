package com.talderix.dravivio.services;

import com.talderix.dravivio.models.ListItem;

public final class ListItemAdapter extends RealmListParceler<ListItem> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final ListItemAdapter INSTANCE = new ListItemAdapter();

    private ListItemAdapter() {
        super(ListItem.class);
    }
}
