/*
 * Gives Gson the full generic type RealmList of LicenseDocument for JSON conversion.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LicenseDocument
import com.google.gson.reflect.TypeToken

import io.realm.kotlin.types.RealmList

class LicenseDocumentList : TypeToken<RealmList<LicenseDocument>>()
