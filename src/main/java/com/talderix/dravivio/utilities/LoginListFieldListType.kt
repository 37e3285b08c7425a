/*
 * Gson type token capturing RealmList<LoginListField>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginListField
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class LoginListFieldListType : TypeToken<RealmList<LoginListField>>()
