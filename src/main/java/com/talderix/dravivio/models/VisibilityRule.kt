/*
 * Holds a named rule with parameters, read from the JSON keys Name and Parameters by Gson,
 * embeddable in Realm objects and passable as a Parcelable.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parameters defaults to a new instance rather than null, and isEmpty never looks at it.
 */
@Parcelize
public open class VisibilityRule(
    @SerializedName("Name") public var name: String? = null,
    @SerializedName("Parameters") public var parameters: Parameters? = Parameters()
) : Serializable, EmbeddedRealmObject, Parcelable {

    // A rule without a name counts as empty.
    public fun isEmpty(): Boolean = name.isNullOrEmpty()
}
