/*
 * Gives Gson the full generic type RealmList of AssociatedCustomer for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.AssociatedCustomer
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class AssociatedCustomerList : TypeToken<RealmList<AssociatedCustomer>>()
