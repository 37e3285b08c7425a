/*
 * Gson type token capturing the generic RealmList<OnboardingSequence>, so Gson deserialization
 * keeps the element type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.OnboardingSequence
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class OnboardingSequenceListType : TypeToken<RealmList<OnboardingSequence>>()
