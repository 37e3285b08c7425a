/*
 * Maps a core element through one of thirty conversion functions, the function being fixed by the
 * constructor's selector. The argument arrives as Object, is cast to a core element and handed to
 * the chosen function, whose return value goes back to the caller untouched. Nothing else is
 * stored, so the same instance can convert element after element with no order of calls to keep.
 * Any selector above 28 or below 0 uses m4.
 */
package com.sytenix.internal.coreextensions;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class c_2 implements kotlin.jvm.functions.Function1 {

  /**
   * The only state; being final, it cannot be changed after construction to send later calls
   * elsewhere.
   */
  public final int a;

  /**
   * No bounds check: passing 29 or -3 is allowed and selects the default branch.
   */
  public c_2(int selector) {
    this.a = selector;
  }

  @Override
  public Object invoke(Object input) {
    // Every branch ends in a return, so exactly one function runs per invoke.
    switch (a) {
      case 0: {
        // Selector 0 converts with e2; the cast throws ClassCastException for an argument that is
        // not a core element and lets null through.
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .e2(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 1: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.o(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.G6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.K5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .e8(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 5: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.O2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.N7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 7: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.H4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.H1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .w2(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 10: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .z2(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 11: {
        // Selector 11 lands here and returns whatever r1 gives for the element.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.r1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 12: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .e7(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Z2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.k3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.j1(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.m7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.C4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.B2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 19: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.b4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 20: {
        // Selector 20 reaches this branch after skipping cases 0 to 19.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.C5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.U5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.a7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.p4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.h0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 25: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.r5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.o3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.X6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Case 28 is the last numbered branch.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.r(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      default: {
        // All remaining selectors come here, so 29 and -1 both convert with m4.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.m4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
    }
  }
}
