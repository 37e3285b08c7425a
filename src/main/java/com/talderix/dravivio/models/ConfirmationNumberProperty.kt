/*
 * Holds a property reference to HarvestRecord.confirmationNumber; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val confirmationNumberProperty = HarvestRecord::confirmationNumber
