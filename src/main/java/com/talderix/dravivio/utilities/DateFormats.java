/*
 * Holds nine date and time patterns, from full timestamps with seconds down to a bare date and the
 * time-only "HH:mm", in a read-only list.
 */
package com.talderix.dravivio.utilities;

import java.util.List;

public abstract class DateFormats {
  public static final List<String> dateFormats = kotlin.collections.CollectionsKt.listOf(
              new String[] {"M/d/yyyy h:mm:ss a", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "yyyyMMdd", "MM/dd/yy' 'HH:mm:ss", "MMM dd, yyyy hh:mm:ss a", "MMM dd, yyyy HH:mm:ss", "HH:mm", "MM/dd/yyyy"});
}
