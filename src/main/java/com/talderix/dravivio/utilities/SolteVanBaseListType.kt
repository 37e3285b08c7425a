/*
 * Gson type token that lets Gson deserialize JSON into a RealmList of SolteVanBase.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SolteVanBase
import io.realm.kotlin.types.RealmList

class SolteVanBaseListType : com.google.gson.reflect.TypeToken<RealmList<SolteVanBase>>()
