package com.talderix.dravivio.models

/** A customer's registered vehicle, under the name Customer uses for its list. */
typealias CustomerVehicle = CustomerWMAVehicles
