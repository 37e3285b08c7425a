/*
 * Gson type token capturing RealmList<SpeciesImages>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.SpeciesImages
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class SpeciesImagesListType : TypeToken<RealmList<SpeciesImages>>()
