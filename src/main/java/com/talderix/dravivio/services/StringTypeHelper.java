package com.talderix.dravivio.services;

public final class StringTypeHelper extends ClassType {

    public static final StringTypeHelper INSTANCE = new StringTypeHelper();

    private StringTypeHelper() {
        // Double cast through raw Class lets String.class fit the Class<Object> superconstructor.
        super((Class<Object>)(Class)String.class);
    }
}
