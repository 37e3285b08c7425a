/*
 * Holds a property reference to HarvestRecord.harvestTagId; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val harvestTagIdProperty = HarvestRecord::harvestTagId
