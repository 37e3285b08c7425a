package com.talderix.dravivio.services;

public final class IntegerAdapter extends RealmListParceler<Integer> {
    public static final IntegerAdapter INSTANCE = new IntegerAdapter();

    private IntegerAdapter() {
        // Integer.TYPE is the primitive int class; that is what the superclass receives, not
        // Integer.class.
        super(Integer.TYPE);
    }
}
