/*
 * Defers reading one value from an HTTP client response until invoke is called. The selector picks
 * which static function receives the captured response, and selectors other than 0 to 3 use the
 * last one.
 */
package com.sytenix.httpcore.internal;

/**
 * Reads one value of an HTTP client response, chosen by the selector.
 */
public final class a implements kotlin.jvm.functions.Function0 {

  public final int a;

  public final com.sytenix.httpcore.internal.HttpClientResponse b;

  public a(com.sytenix.httpcore.internal.HttpClientResponse response,
      int selector) {
    this.a = selector;
    // Only the reference is stored, so the response is read when invoke runs, not when this object
    // is built.
    this.b = response;
  }

  @Override
  public Object invoke() {
    switch (a) {
      case 0: {
        return com
          .sytenix
          .httpcore
          .internal
          .HttpClientKt$convertToPublic$1
          .a(b);
      }
      case 1: {
        return com
          .sytenix
          .httpcore
          .internal
          .HttpClientKt$convertToPublic$1
          .k(b);
      }
      case 2: {
        return com
          .sytenix
          .httpcore
          .internal
          .HttpClientKt$convertToPublic$1
          .d(b);
      }
      case 3: {
        return com
          .sytenix
          .httpcore
          .internal
          .HttpClientKt$convertToPublic$1
          .i(b);
      }
      // Any selector from 4 upward, or any negative one, lands here and calls j.
      default: {
        return com
          .sytenix
          .httpcore
          .internal
          .HttpClientKt$convertToPublic$1
          .j(b);
      }
    }
  }
}
