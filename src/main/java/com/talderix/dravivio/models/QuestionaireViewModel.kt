package com.talderix.dravivio.models

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Helpers of the questionnaire screens that the form questions use. */
class QuestionaireViewModel {
    object QuestionaireController {
        private val format = DateTimeFormatter.ofPattern("h:mm a", Locale.US)

        /** The picker values of a time question: every quarter hour of the day, shown as "6:15 AM". */
        fun getTimes(question: FormQuestion): List<CodeTableValue> =
            (0 until 24 * 4).map {
                val text = LocalTime.of(it / 4, (it % 4) * 15).format(format)
                CodeTableValue(text, text)
            }
    }
}
