/*
 * Holds a property reference to HarvestRecord.id; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val idProperty = HarvestRecord::id
