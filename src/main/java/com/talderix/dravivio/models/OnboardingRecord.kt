package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** An onboarding sequence the user has gone through. */
open class OnboardingRecord : RealmObject, Serializable {
    @PrimaryKey
    @SerializedName("OnboardSequenceId")
    var onboardSequenceId: Int = 0

    @SerializedName("Type")
    var type: String? = null

    @SerializedName("Completed")
    var completed: Boolean = false

    @SerializedName("CompletedDate")
    var completedDate: RealmInstant? = null
}
