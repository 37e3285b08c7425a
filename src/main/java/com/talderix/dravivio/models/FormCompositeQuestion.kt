/*
 * Holds a composite form question that Gson fills from the ID, QuestionID and ConfigurationValues
 * keys, and that Realm stores embedded inside another object. The @Ignore fields (id,
 * showAddButton and answers) are left out of Realm persistence, so they keep only in-memory state.
 */
package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.CompositeQuestionConverter
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable
import java.util.Random
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize hands the RealmList<CompositeQuestion> property to CompositeQuestionConverter for
 * parceling.
 */
@Parcelize
@TypeParceler<RealmList<CompositeQuestion>, CompositeQuestionConverter>()
open class FormCompositeQuestion(
    @Ignore
    var id: Int = Random().nextInt(),
    @SerializedName("ID") var compositeQuestionId: Int = 0,
    @SerializedName("QuestionID") var questionId: Int = 0,
    @SerializedName("ConfigurationValues") var questions: RealmList<CompositeQuestion> =
        realmListOf(),
    @Ignore
    var showAddButton: Boolean = false,
    @Ignore
    var answers: MutableMap<Int, String> = mutableMapOf(),
) : EmbeddedRealmObject, Parcelable, Serializable, NumericIdentifiable, Cloneable {

    // Returns the random local id, not compositeQuestionId, so two instances built from the same
    // server question report different ids.
    override fun getId(): Number = id

    // No-arg constructor used by Realm to create instances
    constructor() : this(
        Random().nextInt(),
        0,
        0,
        realmListOf(),
        false,
    )

    // The copy gets a fresh random id. The nested questions list is deep-copied by cloning each
    // element, and answers is copied into a new map, so edits to the copy leave the source
    // untouched.
    public override fun clone(): FormCompositeQuestion {
        return FormCompositeQuestion(
            Random().nextInt(),
            compositeQuestionId,
            questionId,
            questions.map { it.clone() as CompositeQuestion }.toRealmList(),
            showAddButton,
            answers.toMutableMap()
        )
    }
}
