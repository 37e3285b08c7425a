/*
 * Applies one of thirty single-argument extension functions to a core element, picking the
 * function from the selector fixed at construction. Each invoke casts its argument and returns the
 * function's result unchanged. It keeps no state between calls, so one instance can serve many
 * elements. Selectors 0 to 28 have their own cases; the rest share the last one.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class b_2 implements kotlin.jvm.functions.Function1 {

  /**
   * Final, so every invoke on this instance takes the same branch.
   */
  public final int a;

  /**
   * Accepts any int; values outside 0 to 28 are not rejected and simply reach the default branch.
   */
  public b_2(int selector) {
    this.a = selector;
  }

  /**
   * The Object parameter comes from the one-argument function interface, which is why each branch
   * must cast before calling.
   */
  @Override
  public Object invoke(Object input) {
    // Each case returns at once, so there is no fall-through, and the order of the cases does not
    // affect the result.
    switch (a) {
      case 0: {
        // A null argument survives the cast and reaches n8; an argument of any type other than a
        // core element throws ClassCastException here.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.l1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.a8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.m0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.U2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.x6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        // Selector 6 converts with d.
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .d(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.l5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.o8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 10: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.M5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 11: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .u(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 12: {
        // Selector 12, for example, skips the first twelve cases and returns Y1's result.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Y1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.s2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.W2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.c1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .u5(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.C2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Q(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 19: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .w1(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 20: {
        // Selector 20 converts with F.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.F(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.U3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.N(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.R2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.V3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 25: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .g3(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.p5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.O1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Selector 28 is the highest value with its own branch.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.r4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      // Taken for 29 and any other unlisted value, negatives included, so all such selectors call
      // o0.
      default: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.o0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
    }
  }
}
