/*
 * Gson type token for RealmList<UserDisplaySettings>; its subclass declaration keeps the generic
 * type for fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.UserDisplaySettings
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

public class UserDisplaySettingsListType: TypeToken<RealmList<UserDisplaySettings>>()
