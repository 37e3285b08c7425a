package com.talderix.dravivio.services;

import com.talderix.dravivio.models.FormCodeTableChild;

public final class FormCodeTableChildType extends ClassType {

    public static final FormCodeTableChildType INSTANCE = new FormCodeTableChildType();

    private FormCodeTableChildType() {
        // Raw-Class double cast lets FormCodeTableChild.class fit Class<Object>.
        super((Class<Object>)(Class)FormCodeTableChild.class);
    }
}
