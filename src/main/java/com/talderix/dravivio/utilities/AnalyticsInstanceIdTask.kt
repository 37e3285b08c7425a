/*
 * Suspends until Firebase Analytics resolves its app instance id task, returning the id or null; a
 * failed task throws from await.
 */
package com.talderix.dravivio.utilities

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

/**
 * Asynchronously fetches Firebase Analytics App Instance Id.
 */
internal suspend fun analyticsInstanceIdTask(): String? {
    val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    return firebaseAnalytics.appInstanceId.await()
}
