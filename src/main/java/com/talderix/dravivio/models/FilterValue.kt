package com.talderix.dravivio.models

/** The game check settings' name for the tag list tabs (NotchedFilter). */
typealias FilterValue = NotchedFilter
