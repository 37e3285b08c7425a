/*
 * Holds a property reference to HarvestRecord.isInvalidated; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val isInvalidatedProperty = HarvestRecord::isInvalidated
