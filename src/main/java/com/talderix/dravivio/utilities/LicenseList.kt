/*
 * Gives Gson the full generic type RealmList of License for conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.License
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class LicenseList : TypeToken<RealmList<License>>()
