package com.talderix.dravivio.models

/** A customer's demographics as the back end returns them. */
typealias CustomerDemographics = GetCustomerDemographicResponse
