/*
 * Subclassing TypeToken keeps the List<CustomerWMAVehicles> type argument at runtime for Gson
 * deserialization.
 */
package com.talderix.dravivio.models

import com.google.gson.reflect.TypeToken

class VehicleListTypeToken : TypeToken<List<CustomerWMAVehicles>>()
