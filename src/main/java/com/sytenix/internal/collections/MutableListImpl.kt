/*
 * Wraps a native CoreVector as a MutableList and keeps a parallel cache (backingList) of converted
 * elements, where null means "not yet fetched". Reads fill the cache lazily from native. Each
 * mutation changes the cache first and then the native vector inside EventSuppressor, so the
 * native added/removed callbacks do not apply the same change to the cache a second time. Add,
 * insert and set restore the cache and rethrow if the native call fails. Native changes made
 * outside suppression reach the cache through the companion callbacks.
 */
package com.sytenix.internal.collections

import com.sytenix.internal.coreextensions.convertToPublic
import com.sytenix.internal.coreextensions.toElementLambda
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementAddedCallbackListener
import com.sytenix.internal.jni.CoreElementRemovedCallbackListener
import com.sytenix.internal.jni.CoreVector

internal class MutableListImpl<E>(
  internal val coreVector: CoreVector,
  private val toInternalLambda: (E) -> CoreElement = coreVector.valueType.toElementLambda<E>()
) : AbstractMutableList<E>() {
  /**
   * One null slot per native element at construction, so every index starts uncached and get
   * fetches it on first use.
   */
  internal val backingList: MutableList<E?> = mutableListOfNull(size)
  private val eventSuppressor = EventSuppressor()
  private val elementAddedCallbackListener = CoreElementAddedCallbackListener { index, value ->
    onElementAdded(this, index, value)
  }
  private val elementRemovedCallbackListener = CoreElementRemovedCallbackListener { index, value ->
    onElementRemoved(this, index, value)
  }

  init {
    coreVector.setElementAddedCallback(elementAddedCallbackListener)
    coreVector.setElementRemovedCallback(elementRemovedCallbackListener)
  }

  /**
   * Convenience method to suppress elementAdded and elementRemoved callbacks from Core.
   */
  class EventSuppressor {
    var isSuppressingEvents = false
      private set

    /**
     * The flag is reset in finally, so it is cleared even when onException rethrows. onException
     * returns Nothing, so it must throw.
     */
    fun withEventSuppression(action: () -> Unit, onException: (Exception) -> Nothing = { throw it }) {
      try {
        isSuppressingEvents = true
        action()
      } catch (e: Exception) {
        onException(e)
      } finally {
        isSuppressingEvents = false
      }
    }
  }

  override val size: Int
    get() = coreVector.size.toInt()

  /**
   * A null entry counts as a cache miss, so an element that is itself null is fetched again from
   * native on every call.
   */
  override fun get(index: Int): E {
    val entry = backingList[index]
    if (entry != null) return entry
    return coreVector.at(index.toLong()).use {
      convertToPublic<E>(it).also { element ->
        // add element to value cache
        backingList[index] = element
      }
    }
  }

  /**
   * The cache is appended before native, so rollback removes lastIndex. The converted CoreElement
   * is closed by use once the native append returns or fails.
   */
  override fun add(element: E): Boolean {
    val added = backingList.add(element)
    toInternalLambda.invoke(element).use {
      eventSuppressor.withEventSuppression({
        appendElement(this, it)
      }, {
        backingList.removeAt(backingList.lastIndex)
        throw it
      })
    }
    return added
  }

  /**
   * The cache insert at index happens first, so removeAt(index) in the failure path undoes exactly
   * that slot.
   */
  override fun add(index: Int, element: E) {
    backingList.add(index, element)
    toInternalLambda(element).use {
      eventSuppressor.withEventSuppression({
        insertElementAt(index, this, it)
      }, {
        backingList.removeAt(index)
        throw it
      })
    }
  }

  /**
   * Empties the cache. Does not affect the underlying data.
   *
   * After this method is called, [get] will require fetching entries from native again.
   */
  internal fun clearCache() {
    for (i in backingList.indices) {
      backingList[i] = null
    }
  }

  /**
   * Native removal runs suppressed because the cache is already empty, and mirroring each removal
   * callback into it would index out of range.
   */
  override fun clear() {
    backingList.clear()
    eventSuppressor.withEventSuppression({
      coreVector.removeAll()
    })
  }

  /**
   * On a cache miss the element is read from native before removal, while the native vector still
   * holds it at that index.
   */
  override fun removeAt(index: Int): E {
    val entry = backingList.removeAt(index)
    return if (entry != null) {
      eventSuppressor.withEventSuppression({
        removeAtIndex(this, index)
      })
      entry
    } else {
      coreVector.at(index.toLong()).use {
        val publicElement = convertToPublic<E>(it)
        eventSuppressor.withEventSuppression({
          removeCoreElementAt(this, index)
        })
        publicElement
      }
    }
  }

  /**
   * get runs first to obtain the old value, fetching it if uncached. For set(2, x) on [a, b, c],
   * native becomes [a, b] after remove and [a, b, x] after insert.
   */
  override fun set(index: Int, element: E): E {
    val retElement = get(index)
    backingList[index] = element
    toInternalLambda(element).use {
      eventSuppressor.withEventSuppression({
        setElementAt(index, this, it)
      }, {
        backingList[index] = retElement
        throw it
      })
    }
    return retElement
  }

  companion object {

    /**
     * The CoreElement is closed by use whether or not the event is mirrored into the cache.
     */
    @JvmStatic fun <E> onElementAdded(coreVector: MutableListImpl<E>, index: Long, value: CoreElement) {
      value.use {
        // if we're not suppressing events, then this event can be propagated to the backing list
        if (!coreVector.eventSuppressor.isSuppressingEvents) {
          coreVector.backingList.add(index.toInt(), convertToPublic<E>(it))
        }
      }
    }

    /**
     * The value is disposed even when suppressed, since it is never converted here.
     */
    @JvmStatic fun <E> onElementRemoved(
      coreVector: MutableListImpl<E>,
      index: Long,
      value: CoreElement
    ) {
      // dispose CoreElement retrieved from Core
      value.dispose()
      // if we're not suppressing events, then this event can be propagated to the backing list
      if (!coreVector.eventSuppressor.isSuppressingEvents) {
        coreVector.backingList.removeAt(index.toInt())
      }
    }

    @JvmStatic fun <E> removeAtIndex(coreVector: MutableListImpl<E>, index: Int) =
      coreVector.coreVector.remove(index.toLong())

    @JvmStatic fun <E> removeCoreElementAt(coreVector: MutableListImpl<E>, index: Int) =
      coreVector.coreVector.remove(index.toLong())

    private fun <E> setElementAt(index: Int, coreVector: MutableListImpl<E>, value: CoreElement) {
      coreVector.coreVector.remove(index.toLong()) // Can this throw if we remove a non existing one?
      coreVector.coreVector.insert(index.toLong(), value)
    }

    private fun <E> insertElementAt(index: Int, coreVector: MutableListImpl<E>, value: CoreElement) {
      // size is read from native before the insert, so index equal to the current count means
      // append. For example, index 3 on a 3-element vector calls add.
      if (index == coreVector.size) {
        coreVector.coreVector.add(value)
      } else {
        coreVector.coreVector.insert(index.toLong(), value)
      }
    }

    private fun <E> appendElement(coreVector: MutableListImpl<E>, value: CoreElement) = coreVector.coreVector.add(value)
  }
}

/**
 * Builds a wrapper using the default conversion lambda derived from the vector's valueType.
 */
internal fun <E> CoreVector.convertToPublic(): MutableListImpl<E> {
  return MutableListImpl(this)
}

/**
 * Creates a new list populated with [size] null elements.
 */
internal fun <E> mutableListOfNull(size: Int = 0): MutableList<E?> = ArrayList<E?>(size).also {
  // The ArrayList only gets capacity from its constructor, so nulls are added to make indices 0
  // until size valid for set.
  repeat(size) { _ ->
    it.add(null)
  }
}
