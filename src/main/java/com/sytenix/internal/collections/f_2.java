/*
 * Holds a list and an index so that one of two index-based list calls can run later, when invoke
 * is called.
 */
package com.sytenix.internal.collections;

/**
 * Runs a deferred list call with an index, chosen by the selector.
 */
public final class f_2 implements kotlin.jvm.functions.Function0 {

  public final int a;

  public final com.sytenix.internal.collections.MutableListImpl b;

  public final int c;

  public f_2(com.sytenix.internal.collections.MutableListImpl list,
      int index, int selector) {
    this.a = selector;
    this.b = list;
    this.c = index;
  }

  @Override
  public Object invoke() {
    // Selector 0 passes the list and stored index to removeAtIndex; any other selector uses
    // removeCoreElementAt.
    switch (a) {
      case 0: {
        com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .removeAtIndex(
            b,
            c
        );
        // Unit is returned after the call because a no-argument function must produce a value.
        return kotlin.Unit.INSTANCE;
      }
      default: {
        com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .removeCoreElementAt(
            b,
            c
        );
        // Any selector other than 0 reaches this branch and also returns Unit.
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
