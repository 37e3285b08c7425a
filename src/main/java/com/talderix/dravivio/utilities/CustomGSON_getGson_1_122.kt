/*
 * Binds RealmListDeserializer to OnboardingPage elements, passing the element class through.
 */
package com.talderix.dravivio.utilities

import com.talderix.dravivio.models.OnboardingPage

class CustomGSON_getGson_1_122(c: Class<OnboardingPage>) : RealmListDeserializer<OnboardingPage>(c)
