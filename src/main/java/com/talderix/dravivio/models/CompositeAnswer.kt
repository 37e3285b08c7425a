package com.talderix.dravivio.models

/** The answers of a composite question, under the name the answer list uses. */
typealias CompositeAnswer = QuestionAnswer
