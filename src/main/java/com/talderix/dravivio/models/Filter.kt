/*
 * Holds one filter definition that Gson fills from JSON keys such as ID and Options and that Realm
 * stores as an embedded object. The enum-typed views are computed from the stored strings on every
 * read.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore

class Filter: IdentifiedItem(), EmbeddedRealmObject {

    @SerializedName("ID")
    override var idBacking: String? = null

    @SerializedName("Description")
    override var description: String? = null


    @SerializedName("AllYearsVisible")
    var allYearsVisible: Boolean = false

    @SerializedName("Options")
    var options: RealmList<FilterOption> = realmListOf()

    /**
     * Read only through default and defaultIntegers, which both parse its keys as NotchedFilter
     * names.
     */
    @SerializedName("Default")
    private var defaultBacking: RealmDictionary<String> = realmDictionaryOf()

    /**
     * A null or unrecognized idBacking yields NotImplemented.
     */
    @Ignore
    override val id: TagFilterField
        get() = idBacking?.let {
            try { TagFilterField.valueOf(it) } catch(e: Exception) { null }
        } ?: TagFilterField.NotImplemented

    // Unknown value names fall back to ResultScope.NONE
    @Ignore
    val default: Map<NotchedFilter, ResultScope>
        get() {
            // Unlike values, an unknown key makes NotchedFilter.valueOf throw.
            return defaultBacking
                .mapKeys { (key, _) -> NotchedFilter.valueOf(key) }
                .mapValues { (_, value) ->
                    try { ResultScope.valueOf(value) } catch(e: Exception) { ResultScope.NONE }
                }
        }

    @Ignore
    val defaultIntegers: Map<NotchedFilter, String?>
        get() {
            // Values stay as raw strings, so a stored entry with value "3" comes back as "3".
            return defaultBacking
                .mapKeys { (key, _) -> NotchedFilter.valueOf(key) }
                .mapValues { (_, value) -> value as String? }
                .filterValues { it != null }
        }
}
