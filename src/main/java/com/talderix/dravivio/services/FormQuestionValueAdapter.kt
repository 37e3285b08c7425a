/*
 * A Kotlin object, so one shared RealmListParceler instance, built with the FormQuestionValue
 * class.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.FormQuestionValue

object FormQuestionValueAdapter : RealmListParceler<FormQuestionValue>(FormQuestionValue::class.java)
