/*
 * Holds a property reference to HarvestRecord.speciesID; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val speciesIDProperty = HarvestRecord::speciesID
