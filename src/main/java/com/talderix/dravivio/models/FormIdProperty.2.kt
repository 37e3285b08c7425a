/*
 * Holds a property reference to HarvestRecord.formId; invoking it reads that value.
 */
package com.talderix.dravivio.models

public val formIdProperty = HarvestRecord::formId
