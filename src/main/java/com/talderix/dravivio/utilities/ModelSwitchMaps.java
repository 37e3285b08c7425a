/*
 * Builds two lookup tables that turn enum constants into small case numbers. For TagFilterField
 * and for HarvestTagSortOrder, an int array sized to the enum's constant count is indexed by
 * ordinal and holds numbers from 1 upward. Both arrays are filled once in the static initializer
 * when the class first loads, then published through public static final fields.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.HarvestTagSortOrder;
import com.talderix.dravivio.models.TagFilterField;

public abstract class ModelSwitchMaps {
  /**
   * Indexed by TagFilterField ordinal: TagYear gives 1, TagSeasonYear 2, SpeciesType 3, and any
   * other constant 0.
   */
  public static final int[] $SwitchMap$com$talderix$dravivio$models$TagFilterField;
  /**
   * Indexed by HarvestTagSortOrder ordinal, holding case numbers 1 through 23 for the 23 listed
   * constants; a constant not listed reads as 0.
   */
  public static final int[] $SwitchMap$com$talderix$dravivio$models$HarvestTagSortOrder;

  static {
    // Sizing by values().length keeps every ordinal in range, so a lookup by any constant's
    // ordinal never goes out of bounds.
    int[] groupings = new int[TagFilterField.values().length];
    // Each assignment has its own try, so a NoSuchFieldError for one constant at runtime leaves
    // only that slot at 0 while the remaining slots still get filled.
    try {
      groupings[TagFilterField.TagYear.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      groupings[TagFilterField.TagSeasonYear.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      groupings[TagFilterField.SpeciesType.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$talderix$dravivio$models$TagFilterField = groupings;
    // Example: HarvestTagSortOrder.TagYearOldest gets case number 21 at index TagYearOldest.ordinal().
    int[] options = new int[HarvestTagSortOrder.values().length];
    try {
      options[HarvestTagSortOrder.NotImplemented.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.ConfirmationAscending.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.ConfirmationDescending.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.DeadlineDateSoonest.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.DeadlineDateLatest.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.DescriptionAscending.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.DescriptionDescending.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.HarvestTagIDAscending.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.HarvestTagIDDescending.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.LicenseTypeAscending.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.LicenseTypeDescending.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.NotchedDateRecent.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.NotchedDateOldest.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.SpeciesAscending.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.SpeciesDescending.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.StartDateNewest.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.StartDateOldest.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.TagNumberAscending.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.TagNumberDescending.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.TagYearNewest.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.TagYearOldest.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.ProductCodeAscending.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      options[HarvestTagSortOrder.ProductCodeDescending.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    // The field is assigned only after the array is fully filled, so once class initialization
    // completes readers see the whole table.
    $SwitchMap$com$talderix$dravivio$models$HarvestTagSortOrder = options;
  }
}
