/*
 * Relays each element-added callback, with its index and element unchanged, to one of two static
 * handlers. The stored target is cast to the type the chosen handler needs.
 */
package com.sytenix.internal.collections;

import com.sytenix.internal.jni.CoreElement;

/**
 * Forwards element-added callbacks to a list or a list flow, chosen by the selector.
 */
public final class d_2 implements
    com.sytenix.internal.jni.CoreElementAddedCallbackListener {

  public final int a;

  public final java.lang.Object b;

  public d_2(int selector, java.lang.Object target) {
    this.a = selector;
    this.b = target;
  }

  @Override
  public void elementAdded(long index, CoreElement element) {
    // Selector 0 expects a MutableListImpl target; any other selector expects an
    // ObservableListFlow, and a mismatch throws ClassCastException when the callback fires.
    switch (a) {
      case 0: {
        com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .onElementAdded(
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
          .onElementAdded(
            (com.sytenix.internal.collections.ObservableListFlow) b,
            index,
            element
        );
      }
    }
  }
}
