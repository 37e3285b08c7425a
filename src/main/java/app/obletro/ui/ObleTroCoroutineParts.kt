/* Kept inside this comment, so that the file compiles to nothing.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.obletro.ui

import K9.D_2
import K9.z_2
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.coroutines.ListProcessingLambda
import app.database.DatabaseHelpers
import app.events.search.WmaCheckInFragment
import app.events.search.WmaInfo
import app.harvest.HarvestReportFragment
import app.popup.DialogClickListener
import app.popup.DuplicateCheckHandler
import app.settings.PreferenceEditListener
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAEventsSettings
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.EbirdApi
import com.talderix.dravivio.utilities.BooleanChoiceListener
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * ObleTroCoroutine's SuspendLambda plumbing (create/invoke) and its kinds 3 and 5 as the first
 * commit has them: the compiled coroutine's machinery and DataStore/flow internals that no app
 * code starts. They are kept here verbatim, out of the build (this file stays on the pending
 * list).
 */
internal class ObleTroCoroutineInternals(
    @JvmField val a1: Any?,
    @JvmField val a2: Any?,
    @JvmField val a3: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?>
{
    @JvmField
    var recv: Any? = null

    /**
     * Each start gets a fresh instance carrying the same a1..a3. Kinds 3 and 5 replace recv with
     * the incoming value, and the other kinds keep the captured recv.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit>
    {
        when (kind)
        {
            0 -> return ObleTroCoroutine(recv, a1, a2, a3, continuation as Continuation<Any?>?, 0) as Continuation<Unit>
            1 -> return ObleTroCoroutine(recv, a1, a2, a3, continuation as Continuation<Any?>?, 1) as Continuation<Unit>
            2 -> return ObleTroCoroutine(recv, a1, a2, a3, continuation as Continuation<Any?>?, 2) as Continuation<Unit>
            3 ->
            {
                val obj: ObleTroCoroutine = ObleTroCoroutine(a1, a2, a3, continuation as Continuation<Any?>?, 3)
                obj.recv = value
                return obj as Continuation<Unit>
            }

            4 -> return ObleTroCoroutine(recv, a1, a2, a3, continuation as Continuation<Any?>?, 4) as Continuation<Unit>
            else ->
            {
                val obj2: ObleTroCoroutine = ObleTroCoroutine(a1, a2, a3, continuation as Continuation<Any?>?, 5)
                obj2.recv = value
                return obj2 as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // A new instance is built per call, so repeated invocations never share recv. No branch
        // reads the Unit result passed in.
        return (create(p1, p2 as Continuation<*>) as ObleTroCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        when (kind)
        {
            3 ->
            {
                val key = a2 as Preferences.Key<Any?>
                val preferences = recv as MutablePreferences
                // A null value removes the key, so clearing a setting and writing one share this
                // path.
                if (a1 != null)
                {
                    preferences[key] = a1
                }
                else
                {
                    preferences.remove(key)
                }
                // Runs after either the set or the remove, with the already mutated preferences.
                PreferenceEditListener.notifyEdited(a3 as PreferenceEditListener, preferences)
                return Unit
            }
            else ->
            {
                // Packs list a1, function a2 and a3 into a ListProcessingLambda and returns
                // whatever D_2.c returns for recv.
                return D_2.c(
                    recv as z_2,
                    null,
                    null,
                    ListProcessingLambda(a1 as List<*>, a2 as Function2<Any?, Any?, Any?>, a3, null),
                    3
                )
            }
        }
    }
}
*/
