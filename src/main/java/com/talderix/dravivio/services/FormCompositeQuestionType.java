package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormCompositeQuestion;

public final class FormCompositeQuestionType extends ClassType {

    public static final FormCompositeQuestionType INSTANCE = new FormCompositeQuestionType();

    private FormCompositeQuestionType() {
        // Raw-Class double cast lets FormCompositeQuestion.class fit Class<Object>.
        super((Class<Object>)(Class)FormCompositeQuestion.class);
    }
}
