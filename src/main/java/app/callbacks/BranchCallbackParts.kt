/* Kept inside this comment, so that the file compiles to nothing.
/*
 * Not built (listed in pending-files.txt): app.callbacks.BranchCallback's cases 0, 20, 24, 25 and 27, moved here verbatim.
 * They call library internals no published library exposes, and no app code builds these kinds.
 */
package app.callbacks

import com.braze.BrazeUser
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.SetCustomUserAttributeStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import io.realm.kotlin.internal.ConfigurationImpl
import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.internal.interop.NativePointer

            0 -> {
                return BrazeInAppMessageManager.l(firstArg as BrazeInAppMessageManager,secondArg as String,p1 as IInAppMessage);
            }
            20 -> {
                return ConfigurationImpl.a((firstArg as NativePointer),(secondArg as RealmImpl?) ,p1 as NativePointer?);
            }
            24 -> {
                return UserJavascriptInterfaceBase.F((secondArg as String),(firstArg as Int?),p1 as BrazeUser);
            }
            25 -> {
                return UserJavascriptInterfaceBase.v((secondArg as String),(firstArg as Array<String>),p1 as BrazeUser);

            }
            27 -> {
                return SetCustomUserAttributeStep.a((firstArg as StepData),secondArg,p1 as BrazeUser);
            }
*/
