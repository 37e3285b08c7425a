package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestionValueList;

public final class FormQuestionValueListAdapter
    extends RealmListParceler<FormQuestionValueList> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final FormQuestionValueListAdapter INSTANCE = new FormQuestionValueListAdapter();

    private FormQuestionValueListAdapter() {
        super(FormQuestionValueList.class);
    }
}
