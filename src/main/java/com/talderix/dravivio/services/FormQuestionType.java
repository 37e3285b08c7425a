package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormQuestion;

public final class FormQuestionType extends ClassType {

    public static final FormQuestionType INSTANCE = new FormQuestionType();

    private FormQuestionType() {
        // Raw-Class double cast lets FormQuestion.class fit Class<Object>.
        super((Class<Object>)(Class)FormQuestion.class);
    }
}
