/*
 * Binds RealmListDeserializer to OnboardingSequence elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.OnboardingSequence

class CustomGSON_getGson_1_124(c: Class<OnboardingSequence>) : RealmListDeserializer<OnboardingSequence>(c)
