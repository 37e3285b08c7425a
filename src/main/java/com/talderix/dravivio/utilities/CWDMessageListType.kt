/*
 * Gson type token that keeps the element type RealmList<CWDMessage> available at runtime for
 * deserialization.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.CWDMessage
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class CWDMessageListType : TypeToken<RealmList<CWDMessage>>() {

}
