package com.sytenix.utilitynetworks

import com.sytenix.internal.collections.MutableListImpl
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.jni.CoreUtilityTraversability
import com.sytenix.internal.wrapping.WrappingFactory

/**
 * A mutable element traversability for tracing operations.
 */
public class UtilityTraversability {

  /**
   * The internal representation of the [UtilityTraversability].
   */
  internal val coreUtilityTraversability: CoreUtilityTraversability

  /**
   * Creates a default empty traversability.
   */
  public constructor() {
    coreUtilityTraversability = CoreUtilityTraversability()
  }

  /**
   * Creates an instance of UtilityTraversability from the [coreUtilityTraversability].
   */
  internal constructor(coreUtilityTraversability: CoreUtilityTraversability) {
    this.coreUtilityTraversability = coreUtilityTraversability
  }

  /**
   * The condition object used to describe traversal barriers.
   */
  private var _barriers: UtilityTraceCondition? = null
  /**
   * The wrapper is cached on first read, so later reads return the same object until the setter
   * replaces it; a null result is not cached and is read again each time.
   */
  public var barriers: UtilityTraceCondition?
    get() = _barriers ?: UtilityTraceCondition.Factory.convertToPublic(coreUtilityTraversability.barriers)
      .also { _barriers = it }
    set(value) {
      // Setting both the cache and the internal value keeps later reads in step with what tracing
      // uses.
      _barriers = value
      coreUtilityTraversability.setBarriers(value?.coreUtilityTraceCondition)
    }

  /**
   * The list of function barriers, created from the internal list on first access.
   */
  private lateinit var _functionBarriers: MutableListImpl<UtilityTraceFunctionBarrier>
  public val functionBarriers: MutableList<UtilityTraceFunctionBarrier>
    get() {
      // The wrapper list is built only on first access, and that same instance is returned
      // afterwards.
      if (!::_functionBarriers.isInitialized) {
        _functionBarriers = coreUtilityTraversability.`functionBarriers`.convertToPublic()
      }
      return _functionBarriers
    }

  /**
   * The traversability scope.
   */
  public var scope: UtilityTraversabilityScope
    get() = UtilityTraversabilityScope.Factory.convertToPublic(coreUtilityTraversability.`scope`)
    set(value) {
      // Scope is not cached, so each read converts the current internal value again.
      coreUtilityTraversability.setScope(value.coreUtilityTraversabilityScope)
    }

  /**
   * Creates [UtilityTraversability] instances from their internal representation.
   */
  public object Factory : WrappingFactory<CoreUtilityTraversability, UtilityTraversability>(::UtilityTraversability)
}
