/*
 * Holds a property reference to HarvestRecord.isSubmitted; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val isSubmittedProperty = HarvestRecord::isSubmitted
