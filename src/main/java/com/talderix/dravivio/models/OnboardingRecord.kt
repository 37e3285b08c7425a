package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.io.Serializable

/** An onboarding sequence the user has been shown, and whether it was completed. */
open class OnboardingRecord : RealmObject, Serializable {
    @PrimaryKey
    var onboardSequenceId: String = ""

    var type: ShowTrigger? = null

    var completed: Boolean = false

    var lastShown: RealmInstant? = null

    var lastShownOnboarding: RealmInstant? = null
}
