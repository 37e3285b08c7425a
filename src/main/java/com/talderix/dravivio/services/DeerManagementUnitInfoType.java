package com.talderix.dravivio.services;

import com.talderix.dravivio.models.DeerManagementUnitInfo;

public final class DeerManagementUnitInfoType extends ClassType {

    public static final DeerManagementUnitInfoType INSTANCE = new DeerManagementUnitInfoType();

    private DeerManagementUnitInfoType() {
        // Raw-Class double cast lets DeerManagementUnitInfo.class fit the Class<Object>
        // superconstructor.
        super((Class<Object>)(Class)DeerManagementUnitInfo.class);
    }
}
