/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.form.MultiCaseLambda's cases 1, 2 (Realm write blocks) and its RealmAny default, moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package app.form

import com.talderix.dravivio.services.RealmManager
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnySetOperator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmObject
import kotlin.jvm.functions.Function1

1 -> {
var writeTransaction = arg1 as RealmManager
var currentTransaction = arg2 as RealmObject
val customWrite = arg3 as Function1<Any?, Any?>
val policy = arg4 as UpdatePolicy
val targetObject = transaction as MutableRealm?

RealmManager.RealmWriteContinuation.lambdaWrite(writeTransaction, currentTransaction, customWrite, policy, targetObject)
}
2 -> {
val configurator = arg1 as Function1<Any?, Any?>
val payload = arg2 as RealmManager
val writeBlock = arg3 as MutableRealm?
val updateBlock = arg4 as UpdatePolicy
val targetRealm = transaction as RealmObject?

RealmManager.RealmWriteContinuation.lambdaModify(payload, targetRealm, configurator, updateBlock, writeBlock)
}
else -> RealmAnySetOperator.a(
arg1 as RealmAnySetOperator,
arg2 as UpdatePolicy,
arg3 as Map<*, *>?,
arg4 as JvmMemTrackingAllocator,
transaction as RealmAny
)
*/
