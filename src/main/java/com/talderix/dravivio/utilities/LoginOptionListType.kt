/*
 * Gson type token capturing RealmList<LoginOption>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.LoginOption
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class LoginOptionListType : TypeToken<RealmList<LoginOption>>()
