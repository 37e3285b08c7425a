/*
 * Gives Gson the full generic type RealmList of CustomerWMAVehicles for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CustomerWMAVehicles
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class CustomerWMAVehiclesList: TypeToken<RealmList<CustomerWMAVehicles>>()
