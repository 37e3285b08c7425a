/*
 * Holds a property reference to HarvestRecord.licenseTypeId; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val licenseTypeIdProperty = HarvestRecord::licenseTypeId
