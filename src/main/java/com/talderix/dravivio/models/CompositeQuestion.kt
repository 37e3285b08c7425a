/*
 * Holds one question definition that Gson fills from capitalized JSON keys, Realm stores embedded
 * in a parent object, and Android passes between components as Parcelable or Serializable. The
 * question type is kept as an integer ordinal in qType and reached through a computed property
 * that Realm ignores.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A null qType, or one matching no QuestionType ordinal, makes questionType read null. Reordering
 * QuestionType entries changes what stored ordinals resolve to.
 */
@Parcelize
class CompositeQuestion(
    @SerializedName("Label") var label: String? = null,
    // Internal DB values
    @SerializedName("QuestionType")
    internal var qType: Int? = null,
    @SerializedName("QuestionTypeId") var questionTypeId: String? = null,
    @SerializedName("Required") var required: Boolean = false,
    @SerializedName("QuestionNumber") var questionNumber: Int = 0,
    @SerializedName("CodeTableId") var codeTableId: String? = null,
    @SerializedName("MinValue") var minValue: String? = null,
    @SerializedName("MaxValue") var maxValue: String? = null,
    @SerializedName("MinDigits") var minDigits: String? = null,
    @SerializedName("MaxDigits") var maxDigits: String? = null,
    @SerializedName("AllowDecimal") var allowDecimal: Boolean = false,
    @SerializedName("EnableDataList") var enableDataList: Boolean = false
) : EmbeddedRealmObject, Parcelable, Serializable, Cloneable {
    // Question type resolved from the ordinal stored in qType
    @Ignore
    var questionType: QuestionType?
        get() = QuestionType.entries.firstOrNull{it.ordinal == qType}
        set(value){qType = value?.ordinal}

    /**
     * Returns Object.clone's field-by-field copy typed as Any, so callers must cast it.
     */
    public override fun clone(): Any = super.clone()
}
