// Stand-in for the mapping SDK's Kotlin extensions: dip/pixel conversion, supervisor scopes and
// lifecycle-bound collection.
package com.sytenix.internal.kotlinextensions

import android.util.DisplayMetrics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

internal fun Double.dpToPixels(displayMetrics: DisplayMetrics): Int = (this * displayMetrics.density).roundToInt()

internal fun Int.pixelsToDp(density: Float): Double = this / density.toDouble()

internal fun createSupervisorScope(parent: Job? = null): CoroutineScope = CoroutineScope(SupervisorJob(parent) + Dispatchers.Default)

internal inline fun <T> Flow<T>.launchAndCollectIn(owner: LifecycleOwner, minActiveState: Lifecycle.State, crossinline action: suspend CoroutineScope.(T) -> Unit): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(minActiveState) { val scope = this; collect { scope.action(it) } } }
