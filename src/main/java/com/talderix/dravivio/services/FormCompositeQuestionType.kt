/*
 * A Kotlin object, so one shared RealmListParceler instance, built with the FormCompositeQuestion
 * class.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.FormCompositeQuestion

object FormCompositeQuestionType : RealmListParceler<FormCompositeQuestion>(FormCompositeQuestion::class.java)
