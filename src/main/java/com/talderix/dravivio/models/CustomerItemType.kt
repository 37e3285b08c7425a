package com.talderix.dravivio.models

/** The kinds of rows and sections of the licence-holder page, under the name its adapters use. */
typealias CustomerItemType = FormSection
