/*
 * Gson type token capturing RealmList<OnboardingPage>, so Gson deserialization keeps the element
 * type.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.OnboardingPage
import com.google.gson.reflect.TypeToken
import io.realm.kotlin.types.RealmList

class OnboardingPageListType : TypeToken<RealmList<OnboardingPage>>()
