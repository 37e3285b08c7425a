/*
 * Maps five QuestionType constants to case numbers 1 to 5 by ordinal, in a table built once in the
 * static initializer. Any other constant reads as 0. Each assignment is guarded, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.models.QuestionType;

public abstract class LocationTypeSwitchMap {
  public static final int[] $SwitchMap$com$talderix$dravivio$models$QuestionType;

  static {
    int[] types = new int[QuestionType.values().length];
    try {
      types[QuestionType.LatitudeLongitude.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      types[QuestionType.GeocodePinDrop.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      types[QuestionType.Address.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      types[QuestionType.Time.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      types[QuestionType.CompositeQuestion.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$talderix$dravivio$models$QuestionType = types;
  }
}
