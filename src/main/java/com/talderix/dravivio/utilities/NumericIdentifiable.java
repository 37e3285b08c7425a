/*
 * Contract for objects that report their identifier as a Number.
 */
package com.talderix.dravivio.utilities;

public interface NumericIdentifiable {
  Number getId();
}
