/*
 * Embedded Realm color settings read from JSON, holding a palette keyed by color name and a list
 * of roles that are matched to view types.
 */
package com.talderix.dravivio.models

import com.talderix.dravivio.services.ViewType
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList

class AndroidColors : EmbeddedRealmObject {
    @SerializedName("Palette")
    private var palette: RealmDictionary<SpecificColor> = realmDictionaryOf()

    @SerializedName("Roles")
    private var roles: RealmList<ColorRole> = realmListOf()

    /**
     * Returns null when the name is not a key in the palette.
     */
    fun getColorByName(name: String): SpecificColor? = this.palette[name]
    /**
     * Picks the first role whose name equals the component's name ignoring case; with no match, a
     * new default ColorRole is returned, so callers never get null.
     */
    fun getRoleFor(component: ViewType): ColorRole {
        return this.roles.firstOrNull {
            return@firstOrNull it.name.equals(component.name, ignoreCase = true)
        } ?: ColorRole()
    }
}
