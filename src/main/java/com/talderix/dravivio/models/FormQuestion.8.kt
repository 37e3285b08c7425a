package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.GsonPostProcessable
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmDictionaryOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmDictionary
import java.io.Serializable

open class FormQuestion : Serializable, Parcelable, NumericIdentifiable, EmbeddedRealmObject, GsonPostProcessable, Cloneable {
    var type: String? = null
    /**
     * JSON keys end in "Id" while these properties end in "ID"; the annotations keep the mapping.
     */
    @SerializedName("yesQuestionId")
    var yesQuestionID: Int? = null
    @SerializedName("yesQuestionIds")
    var yesQuestionIDs: String? = null
    @SerializedName("speciesId")
    var speciesID: Long? = null

    var restrictSpecialCharacters: Boolean = false

    /**
     * The JSON key is capitalized "ShowMap", unlike the other keys here.
     */
    @SerializedName("ShowMap")
    var showMap: Boolean = false

    /**
     * Starts as an empty dictionary, so a new question has a usable map before any data is loaded.
     */
    @SerializedName("SubQuestionCodeTables")
    var subQuestionCodeTables: RealmDictionary<Int> = realmDictionaryOf()
}
