/*
 * Gson type token for RealmList<ColorRole>; its subclass declaration keeps the generic type for
 * fromJson.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.ColorRole
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

public class ColorRoleListType: TypeToken<RealmList<ColorRole>>()
