/*
 * Holds a property reference to HarvestRecord.locationName; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val locationNameProperty = HarvestRecord::locationName
