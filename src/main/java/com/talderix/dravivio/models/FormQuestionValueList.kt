/*
 * Embedded Realm object holding a list of FormQuestionValue entries, read by Gson from the
 * "FormQuestionValue" key and parcelled through FormQuestionValueAdapter.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.FormQuestionValueAdapter
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import kotlinx.parcelize.TypeParceler
import java.io.Serializable

/**
 * The TypeParceler below hands the RealmList field to FormQuestionValueAdapter whenever this
 * object is written to or read from a Parcel.
 */
@kotlinx.parcelize.Parcelize
@TypeParceler<RealmList<FormQuestionValue>, FormQuestionValueAdapter>()
/**
 * The default empty list gives a no-argument constructor and keeps dropDownValues empty rather
 * than null when built without values.
 */
open class FormQuestionValueList(
    @SerializedName("FormQuestionValue")
    var dropDownValues: RealmList<FormQuestionValue> = realmListOf()
) : Serializable, Parcelable, EmbeddedRealmObject
