/*
 * A single shared RealmListParceler instance, typed to FormQuestion, whose class it passes to the
 * superclass constructor.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.FormQuestion

object FormQuestionType : RealmListParceler<FormQuestion>(FormQuestion::class.java)
