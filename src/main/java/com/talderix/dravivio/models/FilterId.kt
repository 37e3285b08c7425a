package com.talderix.dravivio.models

/** The tag filter ids (Filter.ID), under the name the filter views use. */
typealias FilterId = TagFilterField
