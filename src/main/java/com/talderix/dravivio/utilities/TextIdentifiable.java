/*
 * Contract for objects that report their identifier as character text.
 */
package com.talderix.dravivio.utilities;

public interface TextIdentifiable {
  CharSequence getId();
}
