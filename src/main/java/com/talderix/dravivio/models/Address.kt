package com.talderix.dravivio.models

/** A form address answer, under the name the composite question adapter uses. */
typealias Address = AddressFields
