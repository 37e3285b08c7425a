package com.talderix.dravivio.services;

public final class FloatAdapter extends RealmDictionaryParceler<Integer> {
    public static final FloatAdapter INSTANCE = new FloatAdapter();

    private FloatAdapter() {
        // Integer.TYPE is the primitive int class; that is what the superclass receives, not
        // Integer.class.
        super(Integer.TYPE);
    }
}
