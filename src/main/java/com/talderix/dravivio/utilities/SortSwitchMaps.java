/*
 * Builds a table indexed by NotchedColumn ordinal that gives case numbers 1 through 6 for
 * NotchedDate, Description, ConfirmationNumber, TAGNumber, LicenseType and ConfigurationID, and 0
 * for any other constant. The table is filled once in the static initializer when the class first
 * loads.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.SortDirection;
import com.talderix.dravivio.models.NotchedColumn;

public abstract class SortSwitchMaps {
  public static final int[] $SwitchMap$com$talderix$dravivio$models$NotchedColumn;

  static {
    int[] fields = new int[NotchedColumn.values().length];
    // Each assignment has its own try, so a NoSuchFieldError at runtime leaves only that slot at
    // 0.
    try {
      fields[NotchedColumn.NotchedDate.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      fields[NotchedColumn.Description.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      fields[NotchedColumn.ConfirmationNumber.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      fields[NotchedColumn.TAGNumber.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      fields[NotchedColumn.LicenseType.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      fields[NotchedColumn.ConfigurationID.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    int[] directions = new int[SortDirection.values().length];
    try {
      directions[SortDirection.ASC.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      directions[SortDirection.DESC.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    // only the column mapping is kept in the field
    $SwitchMap$com$talderix$dravivio$models$NotchedColumn = fields;
  }
}
