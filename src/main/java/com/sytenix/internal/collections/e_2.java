/*
 * Relays each element-removed callback, with index and element unchanged, to a list handler or a
 * list flow handler, chosen once by the selector.
 */
package com.sytenix.internal.collections;

import com.sytenix.internal.jni.CoreElement;

/**
 * Forwards element-removed callbacks to a list or a list flow, chosen by the selector.
 */
public final class e_2 implements
    com.sytenix.internal.jni.CoreElementRemovedCallbackListener {

  public final int a;

  public final java.lang.Object b;

  public e_2(int selector, java.lang.Object target) {
    this.a = selector;
    this.b = target;
  }

  @Override
  public void elementRemoved(long index, CoreElement element) {
    // The target is cast only here, so a wrong type for the selector shows up as a
    // ClassCastException in the callback, not at construction. The default branch is last, so its
    // missing break has no effect.
    switch (a) {
      case 0: {
        com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .onElementRemoved(
            (com.sytenix.internal.collections.MutableListImpl) b,
            index,
            element
        );
        break;
      }
      default: {
        com
          .sytenix
          .internal
          .collections
          .ObservableListFlow
          .onElementRemoved(
            (com.sytenix.internal.collections.ObservableListFlow) b,
            index,
            element
        );
      }
    }
  }
}
