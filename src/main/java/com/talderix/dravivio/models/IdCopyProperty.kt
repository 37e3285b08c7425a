package com.talderix.dravivio.models

// A second, separate reference to the id property.
public val idCopyProperty = HarvestRecord::id
