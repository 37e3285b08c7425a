/*
 * Binds one core element at construction and, on each invoke, passes it together with the incoming
 * argument to one of eleven two-argument extension functions picked by the selector. The captured
 * element always goes first and the argument second, so swapping their roles means building
 * another instance. Selectors 0 to 9 have their own cases; every other value uses w5.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element together with the captured one, using a function chosen by the selector.
 */
public final class a implements kotlin.jvm.functions.Function1 {

  public final int a;

  public final com.sytenix.internal.jni.CoreElement b;

  public a(com.sytenix.internal.jni.CoreElement element, int selector) {
    this.a = selector;
    // Only the reference is kept, so each invoke works with that element object as it stands at
    // call time.
    this.b = element;
  }

  @Override
  public Object invoke(Object input) {
    // Each case returns at once; exactly one function runs per call.
    switch (a) {
      case 0: {
        // The argument is cast here; an input that is not a core element throws
        // ClassCastException, while null passes through to n7.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n7(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.U4(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.p(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n2(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 4: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.K4(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.C1(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 6: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.N1(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.X7(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Z4(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 9: {
        // Selector 9 is the last explicit case.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.B3(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
      // Selector 10 and every value outside 0 to 9 arrive here; for example -1 and 42 both call
      // w5.
      default: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.w5(
          b,
          (com.sytenix.internal.jni.CoreElement) input
        );
      }
    }
  }
}
