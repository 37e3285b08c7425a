/*
 * Runs one of thirty single-argument extension functions over a core element, the choice fixed by
 * the selector stored at construction. Invoke takes the argument as Object, casts it to a core
 * element and returns the chosen function's result without change, so an argument that is not a
 * core element fails with a ClassCastException. The instance holds only the selector, and
 * selectors outside 0 to 28 share I7.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class f_2 implements kotlin.jvm.functions.Function1 {

  /**
   * Never reassigned, so repeated invokes always take the same branch.
   */
  public final int a;

  /**
   * Any int is stored; only 0 to 28 have their own cases.
   */
  public f_2(int selector) {
    this.a = selector;
  }

  @Override
  public Object invoke(Object input) {
    // One branch runs per call and each returns directly, with no fall-through.
    switch (a) {
      case 0: {
        // Selector 0 converts with X1; null survives the cast and reaches X1 as null.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.X1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.S1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.h6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.t1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.m(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.z8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.B6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.u7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.C0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        // Selector 9 returns G0's result.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.G0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 10: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 11: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.l0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 12: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.c3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.N5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.A8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.P7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Q5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.q(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.V(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 19: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.W4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 20: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.S7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.A2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.s4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        // Selector 24 converts with f.
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .f(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 25: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.l(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.i(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.F7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Selector 28 is the final numbered branch.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.s6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      default: {
        // Catches 29 and every other unlisted value, negatives included, all of which convert with
        // I7.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.I7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
    }
  }
}
