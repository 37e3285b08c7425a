/*
 * Gson type token capturing RealmList<LoginField>, so deserialization keeps the element type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginField
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class LoginFieldListType : TypeToken<RealmList<LoginField>>()
