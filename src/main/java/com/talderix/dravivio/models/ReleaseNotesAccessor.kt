/*
 * Exposes the releaseNotes property of UpdateInformation as a singleton mutable property
 * reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object ReleaseNotesAccessor : KMutableProperty1<UpdateInformation, String> by (UpdateInformation::releaseNotes)
