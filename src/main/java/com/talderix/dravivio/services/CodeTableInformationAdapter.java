package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CodeTableInformation;

public final class CodeTableInformationAdapter
    extends RealmListParceler<CodeTableInformation> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final CodeTableInformationAdapter INSTANCE = new CodeTableInformationAdapter();

    private CodeTableInformationAdapter() {
        super(CodeTableInformation.class);
    }
}
