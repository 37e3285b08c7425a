/*
 * Holds a property reference to HarvestRecord.harvestDate; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val harvestDateProperty = HarvestRecord::harvestDate
