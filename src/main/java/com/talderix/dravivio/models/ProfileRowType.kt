package com.talderix.dravivio.models

/** The rows of the licence-holder profile list, under the name its adapter uses. */
typealias ProfileRowType = FormSection
