package com.talderix.dravivio.services;

import com.talderix.dravivio.models.WildlifeManagementAreaInfo;

public final class WildlifeManagementAreaInfoType extends ClassType {

    public static final WildlifeManagementAreaInfoType INSTANCE = new WildlifeManagementAreaInfoType();

    private WildlifeManagementAreaInfoType() {
        // The raw-Class double cast lets WildlifeManagementAreaInfo.class fit the Class<Object>
        // superconstructor.
        super((Class<Object>)(Class)WildlifeManagementAreaInfo.class);
    }
}
