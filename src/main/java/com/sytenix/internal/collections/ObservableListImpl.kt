/*
 * Read-only snapshot of a native observable array that converts every element eagerly at
 * construction, so later native changes do not show in it.
 */
package com.sytenix.internal.collections

import com.sytenix.internal.coreextensions.convertToPublic
import com.sytenix.internal.jni.CoreArrayObservable

internal class ObservableListImpl<E>(
  val coreArrayObservable: CoreArrayObservable,
) : AbstractList<E>() {
  /**
   * Each native element is fetched by index, converted, closed via use, and cast unchecked to E.
   */
  private val backingList: List<E> = List(coreArrayObservable.size.toInt()) { index ->
    @Suppress("UNCHECKED_CAST")
    coreArrayObservable.at(index.toLong()).use {
      convertToPublic<E>(it)
    } as E
  }

  override val size: Int
    get() = backingList.size

  override fun get(index: Int): E = backingList[index]

  // An ObservableList is unmodifiable.
}
