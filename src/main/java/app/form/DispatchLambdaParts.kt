/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.form.DispatchLambda's kinds 2, 3, 4 (Realm write blocks) and 7, 8 (Braze), moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package app.form

import com.talderix.dravivio.services.RealmManager
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.types.RealmObject

            // Kinds 2 to 4 wrap Realm write-block calls. Kind 4 takes the MutableRealm as
            // firstArg, while kinds 2 and 3 take it as the invoked value.
            2 -> {
                RealmManager.saveObjectInWrite(
                    firstArg as RealmManager,
                    secondArg as RealmObject,
                    thirdArg as UpdatePolicy,
                    value as MutableRealm,
                )
            }
            3 -> {
                RealmManager.saveEachInWrite(
                    firstArg as List<*>,
                    secondArg as RealmManager,
                    thirdArg as UpdatePolicy,
                    value as MutableRealm,
                )
            }
            4 -> {
                RealmManager.deleteListItem(
                    firstArg as MutableRealm,
                    secondArg as List<*>,
                    thirdArg as RealmObject,
                    value as RealmObject,
                )
            }
            7 -> {
                UserJavascriptInterfaceBase.j(
                    this.firstArg as Int?,
                    this.secondArg as Month?,
                    this.thirdArg as Int?,
                    value as BrazeUser?,
                )
            }
            8 -> {
                UserJavascriptInterfaceBase.l(
                    this.firstArg as String?,
                    this.secondArg as Double?,
                    this.thirdArg as Double?,
                    value as BrazeUser?,
                )
            }
*/
