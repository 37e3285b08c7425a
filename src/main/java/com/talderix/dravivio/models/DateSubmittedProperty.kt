/*
 * Holds a property reference to HarvestRecord.dateSubmitted; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val dateSubmittedProperty = HarvestRecord::dateSubmitted
