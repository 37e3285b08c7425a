/*
 * Converts one core element per invoke with a function chosen by the selector given at
 * construction, returning that function's result as is. Invoke casts the Object argument to a core
 * element and picks one of thirty branches, none of which falls through. The instance carries only
 * the selector, so repeated calls share no changing state held by this object. Selectors outside 0
 * to 28 all use g0.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class d_2 implements kotlin.jvm.functions.Function1 {

  /**
   * Set once in the constructor; later calls cannot move this instance to a different branch.
   */
  public final int a;

  /**
   * Stores the selector without checking it, so an out-of-range value quietly means the default
   * branch.
   */
  public d_2(int selector) {
    this.a = selector;
  }

  @Override
  public Object invoke(Object input) {
    // Exactly one case runs per call and returns immediately.
    switch (a) {
      case 0: {
        // Selector 0 casts the argument, then returns o1's result; a wrong argument type throws
        // ClassCastException before o1 is reached.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.o1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.H6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.k0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.c6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.G4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.x3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.F6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.E0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.V6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        // Selector 9 arrives here and returns M4's result.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.M4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 10: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.L5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 11: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.F2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 12: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .d7(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.h5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.y1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.G2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.P1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.D0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.G1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 19: {
        // Selector 19 is handled by U.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.U(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 20: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.v7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.V0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.R0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.v2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.q6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 25: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.w0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.O4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Selector 28 is the highest numbered case.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.E6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      default: {
        // Reached by 29 and by every other value not listed, negatives included, and converts with
        // g0.
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .g0(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
    }
  }
}
