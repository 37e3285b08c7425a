/*
 * Gson TypeToken capturing RealmList<FormCodeTableChild> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.FormCodeTableChild
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class FormCodeTableChildRealmListToken: TypeToken<RealmList<FormCodeTableChild>>()
