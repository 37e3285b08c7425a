/*
 * Gson TypeToken capturing RealmList<CodeTableInformation> so the generic type survives erasure at
 * runtime.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CodeTableInformation
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class CodeTableInformationRealmListToken: TypeToken<RealmList<CodeTableInformation>>()
