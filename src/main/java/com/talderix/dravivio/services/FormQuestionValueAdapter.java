package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestionValue;

public final class FormQuestionValueAdapter
    extends RealmListParceler<FormQuestionValue> {
    /**
     * Single shared instance; the private constructor stops other code from making more.
     */
    public static final FormQuestionValueAdapter INSTANCE = new FormQuestionValueAdapter();

    private FormQuestionValueAdapter() {
        super(FormQuestionValue.class);
    }
}
