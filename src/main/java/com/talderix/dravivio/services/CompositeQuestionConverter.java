package com.talderix.dravivio.services;

import com.talderix.dravivio.models.CompositeQuestion;

public final class CompositeQuestionConverter extends RealmListParceler<CompositeQuestion> {
  /**
   * The only instance, since the constructor is private.
   */
  public static final CompositeQuestionConverter INSTANCE = new CompositeQuestionConverter();

  private CompositeQuestionConverter() {
    // The parent is given the element class it handles.
    super(CompositeQuestion.class);
  }
}
