/*
 * Declares an empty final class that has no fields or methods.
 */
package com.talderix.dravivio.utilities;

public final class GsonAdapterFactory {
}
