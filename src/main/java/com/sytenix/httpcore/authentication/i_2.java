/*
 * Applies one of thirty single-argument conversion functions to whatever object invoke receives,
 * with the function fixed by the selector passed to the constructor. Every branch casts the
 * argument to a core element before the call. A caller must therefore pass a core element or null;
 * any other type fails with a ClassCastException when invoked, not when constructed. Credential
 * types supply the first eight branches, a task wrapper the ninth and the core element extension
 * functions the rest. Selectors outside 0 to 28 fall to the last branch.
 */
package com.sytenix.httpcore.authentication;

/**
 * Converts a core element with one of several conversion functions, chosen by the selector.
 */
public final class i_2 implements kotlin.jvm.functions.Function1 {

  /**
   * Final, so one instance sends every call to the same conversion.
   */
  public final int a;

  public i_2(int selector) {
    // Accepted without a bounds check; a value such as 40 is kept and later selects the default
    // branch.
    this.a = selector;
  }

  @Override
  public Object invoke(Object input) {
    // Every case returns the callee's result directly, so there is no fall-through between
    // branches and no further work on the result.
    switch (a) {
      case 0: {
        // The cast is unchecked at compile time because invoke takes Object; a null input passes
        // the cast and reaches the callee as null.
        return OAuthApplicationCredential.b((com.sytenix.internal.jni.CoreElement) input);
      }
      case 1: {
        return ((OAuthApplicationCredential.Companion) null).a(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 2: {
        return OAuthUserCredential.b((com.sytenix.internal.jni.CoreElement) input);
      }
      case 3: {
        return ((OAuthUserCredential.Companion) null).a(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 4: {
        // Selector 4 converts through TokenCredential.b.
        return TokenCredential.b((com.sytenix.internal.jni.CoreElement) input);
      }
      case 5: {
        return ((TokenCredential.Companion) null).b(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 6: {
        return ((TokenCredential.Companion) null).a(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 7: {
        return ((TokenCredential.Companion) null).c(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 8: {
        // Selector 8 is the only branch that goes to the task wrapper rather than to a credential
        // type or an extension function.
        return com.sytenix.internal.CoreTaskWrapper.a(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 9: {
        // From selector 9 up to 28 each branch calls a different extension function on the
        // element; for example selector 12 calls i7 and selector 20 calls q2.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.P3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 10: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.E4(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 11: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.J6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 12: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.i7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 13: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.T3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 14: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Y5(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 15: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.c0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 16: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .f4(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 17: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.s0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 18: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .d8(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
      case 19: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.n3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 20: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.q2(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 21: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.v0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 22: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.l3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 23: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.a6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 24: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.S3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 25: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.W7(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 26: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.u0(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 27: {
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.Y6(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      case 28: {
        // Selector 28 is the last explicit case.
        return com.sytenix.internal.coreextensions.CoreElementExtensionsKt.D3(
          (com.sytenix.internal.jni.CoreElement) input);
      }
      // Every other selector, such as 29 or -5, reaches this branch and converts with d6.
      default: {
        return com
          .sytenix
          .internal
          .coreextensions
          .CoreElementExtensionsKt
          .d6(
            (com.sytenix.internal.jni.CoreElement) input
        );
      }
    }
  }
}
