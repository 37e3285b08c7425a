package com.talderix.dravivio.models

/** The kind of a licence details row, under the name the details view uses. */
typealias DetailsType = FormSection
