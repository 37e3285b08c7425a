/*
 * Holds three optional onboarding sequences, filled by Gson from the keys OnEveryLaunch,
 * OnFirstLaunch and OnLaunchUpdate, and decides which one may be shown. Each sequence has an
 * OnboardAware adapter that pairs it with a ShowTrigger, so the shared shouldOnboardShow check can
 * be used. The checks form a chain: every-launch gives way to update, and update gives way to
 * first-launch.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

import com.talderix.dravivio.services.DataManager
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.annotations.Ignore
import onboarding.OnboardAware

class OnboardingConfiguration: EmbeddedRealmObject {

    /**
     * Realm does not store the adapters. Setting an adapter's onboardSequence writes through to
     * the matching field below.
     */
    @Ignore
    val onEveryLaunchOnboardable: OnboardAware = object: OnboardAware {
        override val type = ShowTrigger.EachLaunch

        override var onboardSequence: OnboardSequence?
            get() = onEveryLaunch
            set(value) { onEveryLaunch = value }
    }

    @Ignore
    val onFirstLaunchOnboardable: OnboardAware = object: OnboardAware {
        override val type = ShowTrigger.FirstLaunch

        override var onboardSequence: OnboardSequence?
            get() = onFirstLaunch
            set(value) { onFirstLaunch = value }
    }

    @Ignore
    val onLaunchUpdateOnboardable: OnboardAware = object: OnboardAware {
        override val type = ShowTrigger.OnUpdate

        override var onboardSequence: OnboardSequence?
            get() = onLaunchUpdate
            set(value) { onLaunchUpdate = value }
    }

    @SerializedName("OnEveryLaunch")
    var onEveryLaunch: OnboardSequence? = null

    @SerializedName("OnFirstLaunch")
    var onFirstLaunch: OnboardSequence? = null

    @SerializedName("OnLaunchUpdate")
    var onLaunchUpdate: OnboardSequence? = null

    // The every-launch sequence is skipped while the update sequence is due.
    suspend fun shouldShowOnEveryLaunch(dataManager: DataManager): Boolean {
        if (onEveryLaunchOnboardable.shouldOnboardShow(dataManager)) {
            // This calls the update check, which in turn calls the first-launch check, so a due
            // first-launch sequence also blocks this one.
            if (shouldShowOnLaunchUpdate(dataManager)) return false
            return true
        }

        return false
    }

    suspend fun shouldShowOnFirstLaunch(dataManager: DataManager): Boolean {
        if (onFirstLaunchOnboardable.shouldOnboardShow(dataManager)) {
            // The first-launch sequence also needs loginPrompted to still be false.
            if (!dataManager.loginPrompted) {
                return true
            }
        }

        return false
    }

    // The update sequence is skipped while the first-launch sequence is due.
    suspend fun shouldShowOnLaunchUpdate(dataManager: DataManager): Boolean {
        if (onLaunchUpdateOnboardable.shouldOnboardShow(dataManager)) {
            if (shouldShowOnFirstLaunch(dataManager)) return false
            return true
        }

        return false
    }
}
