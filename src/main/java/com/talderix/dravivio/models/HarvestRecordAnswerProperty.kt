/*
 * Holds a property reference to HarvestRecord.harvestRecordAnswer; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val harvestRecordAnswerProperty = HarvestRecord::harvestRecordAnswer
