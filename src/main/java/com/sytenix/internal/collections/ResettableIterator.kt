package com.sytenix.internal.collections

/**
 * Like [Iterator], but with the ability to reset the cursor back to the beginning.
 */
internal interface ResettableIterator<T> : Iterator<T> {
  /**
   * Sets the iterator back to the beginning.
   */
  fun reset()
}
