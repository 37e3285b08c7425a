/*
 * Wraps one deferred call on a captured collection object: invoke casts that object to the
 * concrete type its branch expects and passes it to a static function. The cast happens only in
 * invoke, so the constructor accepts a mismatched object and selector pair, and it fails with a
 * ClassCastException on the first call.
 */
package com.sytenix.internal.collections;

/**
 * Runs one of several deferred collection calls on the captured collection, chosen by the selector.
 */
public final class b_2 implements kotlin.jvm.functions.Function0 {

  public final int a;

  public final q8.a b;

  public b_2(q8.a collection, int selector) {
    this.a = selector;
    // Stored under its declared type; the narrower type each branch needs is not checked until
    // invoke.
    this.b = collection;
  }

  @Override
  public Object invoke() {
    switch (a) {
      case 0: {
        return com
          .sytenix
          .internal
          .collections
          .MutableDictionaryImpl
          .MutableSetImpl
          .MutableIteratorImpl
          .b(
            (com.sytenix.internal.collections.MutableDictionaryImpl) b
        );
      }
      case 1: {
        return com
          .sytenix
          .internal
          .collections
          .MutableDictionaryImpl
          .MutableSetImpl
          .MutableIteratorImpl
          .a(
            (com
              .sytenix
              .internal
              .collections
              .MutableDictionaryImpl
              .MutableSetImpl
              .MutableIteratorImpl) b
        );
      }
      // Selectors other than 0 and 1 need the captured object to be a MutableListImpl.
      default: {
        return com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .t(
            (com.sytenix.internal.collections.MutableListImpl) b
          );
      }
    }
  }
}
