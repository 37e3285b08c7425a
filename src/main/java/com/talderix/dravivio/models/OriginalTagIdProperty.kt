/*
 * Holds a property reference to HarvestRecord.originalTagID; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val originalTagIDProperty = HarvestRecord::originalTagID
