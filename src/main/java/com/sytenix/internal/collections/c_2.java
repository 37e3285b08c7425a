/*
 * Captures a list, an index and a core element for one later call, with the constructor that was
 * used choosing which of two static list functions runs.
 */
package com.sytenix.internal.collections;

/**
 * Runs a deferred list call with an index and a core element; the constructor used picks the call.
 */
public final class c_2 implements kotlin.jvm.functions.Function0 {

  public final int a;

  public final int c;

  public final com.sytenix.internal.collections.MutableListImpl b;

  public final com.sytenix.internal.jni.CoreElement d;

  /**
   * The index-first argument order stores selector 0, so invoke calls k; for example new c_2(3,
   * list, element) later calls k(3, list, element).
   */
  public c_2(int index,
      com.sytenix.internal.collections.MutableListImpl list,
      com.sytenix.internal.jni.CoreElement element) {
    this.a = 0;
    this.c = index;
    this.b = list;
    this.d = element;
  }

  /**
   * The list-first order stores selector 1 and leads to i. That call gets the same three values in
   * the same order as the other form.
   */
  public c_2(
      com.sytenix.internal.collections.MutableListImpl list, int index,
      com.sytenix.internal.jni.CoreElement element) {
    this.a = 1;
    this.b = list;
    this.c = index;
    this.d = element;
  }

  @Override
  public Object invoke() {
    switch (a) {
      case 0: {
        return com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .k(
            c,
            b,
            d
        );
      }
      default: {
        return com
          .sytenix
          .internal
          .collections
          .MutableListImpl
          .i(
            c,
            b,
            d
        );
      }
    }
  }
}
