/*
 * A single shared RealmListParceler instance, typed to FormQuestionValueList, whose class it
 * passes to the superclass constructor.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.FormQuestionValueList

object FormQuestionValueListAdapter : RealmListParceler<FormQuestionValueList>(FormQuestionValueList::class.java)
