package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CodeTableValues;

public final class CodeTableValuesAdapter
    extends RealmListParceler<CodeTableValues> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final CodeTableValuesAdapter INSTANCE = new CodeTableValuesAdapter();

    private CodeTableValuesAdapter() {
        super(CodeTableValues.class);
    }
}
