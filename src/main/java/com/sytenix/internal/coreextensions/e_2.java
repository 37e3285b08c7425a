/*
 * Picks, once per instance, one of thirty conversion functions for core elements and applies it on
 * every invoke. The selector given to the constructor decides the branch. The argument is cast to
 * a core element and passed to that function, and its result comes back unchanged. Values 0 to 28
 * choose distinct functions, while any other value falls back to R7.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class e_2 implements kotlin.jvm.functions.Function1 {

  /**
   * Final and the only field, so the chosen conversion is the same for every call on one instance.
   */
  public final int a;

  /**
   * Range is not enforced here; 30 or -1 is stored as given and later picks the default branch.
   */
  public e_2(int selector) {
    this.a = selector;
  }

  @Override
  public Object invoke(Object input) {
    // Each branch returns straight away, so cases never combine.
    switch (a) {
      case 0: {
        // Selector 0 casts and converts with j4; a null argument passes the cast unchanged, while
        // a wrong type throws ClassCastException.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.a2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.H(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.A4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.b5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.x2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.b0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.F5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.O7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 10: {
        // Selector 10 converts with g4.
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .g4(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 11: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.z0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 12: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.W(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.a1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.h7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.p6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .f6(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.H3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 19: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.q5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 20: {
        // Selector 20 lands here and returns S0's result.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.S0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.h1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.s8(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.p0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.R6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 25: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.w4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.S6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.c4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Selector 28 is the last case with its own function.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.W1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      default: {
        // Every selector not matched above, such as 29 or -7, converts with R7.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.R7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
    }
  }
}
