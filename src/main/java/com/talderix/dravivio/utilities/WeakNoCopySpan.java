/*
 * Holds an object weakly so it can be collected, and as a NoCopySpan it is left out when spanned
 * text is copied.
 */
package com.talderix.dravivio.utilities;

import android.text.NoCopySpan;

import java.lang.ref.WeakReference;

public final class WeakNoCopySpan extends WeakReference<Object> implements NoCopySpan {
  public WeakNoCopySpan(Object referent) {
    super(referent);
  }
}
