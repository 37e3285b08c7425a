/*
 * Declares one process-wide RealmListParceler instance, fixed to CompositeQuestion elements by
 * passing that class.
 */
package com.talderix.dravivio.services

import com.talderix.dravivio.models.CompositeQuestion

object CompositeQuestionConverter : RealmListParceler<CompositeQuestion>(CompositeQuestion::class.java)
