/*
 * Holds a property reference to HarvestRecord.year; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val yearProperty = HarvestRecord::year
