/*
 * Exposes the releaseDate RealmInstant property of UpdateInformation as a singleton mutable
 * property reference.
 */
package com.talderix.dravivio.models

import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KMutableProperty1

internal object ReleaseDateAccessor : KMutableProperty1<UpdateInformation, RealmInstant> by (UpdateInformation::releaseDate)
