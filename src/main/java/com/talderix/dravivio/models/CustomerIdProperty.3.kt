/*
 * Holds a property reference to HarvestRecord.customerId; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val customerIdProperty = HarvestRecord::customerId
