/*
 * Exposes the auditUser property of UpdateInformation as a singleton mutable property reference.
 */
package com.talderix.dravivio.models

import kotlin.reflect.KMutableProperty1

internal object AuditUserAccessor : KMutableProperty1<UpdateInformation, String> by (UpdateInformation::auditUser)
