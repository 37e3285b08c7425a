/*
 * Holds a property reference to HarvestRecord.speciesType; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val speciesTypeProperty = HarvestRecord::speciesType
