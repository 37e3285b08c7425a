/*
 * Gson type token for RealmList<CertDisplaySettings>; its subclass declaration keeps the generic
 * type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CertDisplaySettings
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

public class CertDisplaySettingsListType: TypeToken<RealmList<CertDisplaySettings>>()
