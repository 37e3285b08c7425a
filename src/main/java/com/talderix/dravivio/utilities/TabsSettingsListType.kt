/*
 * Gson type token that lets Gson deserialize JSON into a RealmList of TabsSettings.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.TabsSettings
import io.realm.kotlin.types.RealmList

class TabsSettingsListType : com.google.gson.reflect.TypeToken<RealmList<TabsSettings>>()
