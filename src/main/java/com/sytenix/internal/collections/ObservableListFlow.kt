/*
 * Exposes a native observable array as a StateFlow of read-only snapshots. Construction builds the
 * first snapshot and registers native add/remove callbacks. Each callback replaces the flow value
 * with a new ObservableListImpl read from the whole array, ignoring the index and value it
 * receives.
 */
package com.sytenix.internal.collections

import com.sytenix.internal.jni.CoreArrayObservable
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementAddedCallbackListener
import com.sytenix.internal.jni.CoreElementRemovedCallbackListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ObservableListFlow<E>(
  private val coreArrayObservable: CoreArrayObservable,
  private val listFlow: MutableStateFlow<List<E>> =
    MutableStateFlow(ObservableListImpl(coreArrayObservable))
) :
  StateFlow<List<E>> by listFlow.asStateFlow() {
  private val elementAddedCallbackListener = CoreElementAddedCallbackListener { index, value ->
    onElementAdded(this, index, value)
  }
  private val elementRemovedCallbackListener = CoreElementRemovedCallbackListener { index, value ->
    onElementRemoved(this, index, value)
  }

  init {
    coreArrayObservable.setElementAddedCallback(elementAddedCallbackListener)
    coreArrayObservable.setElementRemovedCallback(elementRemovedCallbackListener)
  }

  companion object {
    @JvmStatic fun <E> onElementRemoved(
      observableListFlow: ObservableListFlow<E>,
      index: Long,
      value: CoreElement
    ) {
      // StateFlow compares values with equals, and AbstractList equality is element-wise, so a
      // snapshot with the same contents as the current one is not emitted to collectors.
      observableListFlow.listFlow.value = ObservableListImpl(observableListFlow.coreArrayObservable)
    }

    @JvmStatic fun <E> onElementAdded(
      observableListFlow: ObservableListFlow<E>,
      index: Long,
      value: CoreElement
    ) {
      observableListFlow.listFlow.value = ObservableListImpl(observableListFlow.coreArrayObservable)
    }
  }
}
