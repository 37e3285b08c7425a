package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.SortOption;
import com.talderix.dravivio.models.TagGrouping;

/**
 * Each array is indexed by enum ordinal and holds a case number starting at 1. Constants that are
 * not listed keep 0, which matches no case.
 */
public abstract class ModelSwitchMaps {
  public static final int[] $SwitchMap$com$talderix$dravivio$models$TagGrouping;
  public static final int[] $SwitchMap$com$talderix$dravivio$models$SortOption;

  static {
    // Sized from values() so every ordinal of the runtime enum is a valid index.
    int[] groupings = new int[TagGrouping.values().length];
    try {
      // A constant missing from the enum at runtime throws NoSuchFieldError. The catch leaves that
      // slot at 0 instead of failing class initialisation.
      groupings[TagGrouping.TagYear.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      groupings[TagGrouping.TagSeasonYear.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      groupings[TagGrouping.SpeciesType.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$talderix$dravivio$models$TagGrouping = groupings;
    // Example: SortOption.TagYearOldest gets case number 21 at index TagYearOldest.ordinal().
    int[] options = new int[SortOption.values().length];
    try {
      options[SortOption.NotImplemented.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.ConfirmationAscending.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.ConfirmationDescending.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.DeadlineDateSoonest.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.DeadlineDateLatest.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.DescriptionAscending.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.DescriptionDescending.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.HarvestTagIDAscending.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.HarvestTagIDDescending.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.LicenseTypeAscending.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.LicenseTypeDescending.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.NotchedDateRecent.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.NotchedDateOldest.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.SpeciesAscending.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.SpeciesDescending.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.StartDateNewest.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.StartDateOldest.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.TagNumberAscending.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.TagNumberDescending.ordinal()] = 19;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.TagYearNewest.ordinal()] = 20;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.TagYearOldest.ordinal()] = 21;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.ProductCodeAscending.ordinal()] = 22;
    } catch (NoSuchFieldError e) {}
    try {
      options[SortOption.ProductCodeDescending.ordinal()] = 23;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$talderix$dravivio$models$SortOption = options;
  }
}
