/*
 * Holds a property reference to HarvestRecord.tagNumber; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val tagNumberProperty = HarvestRecord::tagNumber
