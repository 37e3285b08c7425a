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

// Several coroutine bodies share this class; [kind] selects which one runs.
class ObleTroCoroutine(
    @JvmField val a1: Any?,
    @JvmField val a2: Any?,
    @JvmField val a3: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?>
{
    /**
     * Receiver for the body. The secondary constructor sets it, or create() sets it from the
     * lambda's first argument for kinds 3 and 5.
     */
    @JvmField
    var recv: Any? = null

    constructor(recv: Any?, a1: Any?, a2: Any?, a3: Any?, continuation: Continuation<Any?>?, kind: Int) : this(a1, a2, a3, continuation, kind)
    {
        this.recv = recv
    }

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

    /**
     * Each branch casts recv and a1..a3 to fixed types. Pairing a kind with arguments of another
     * layout throws ClassCastException here.
     */
    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        when (kind)
        {
            0 ->
            {
                // Stays null when the request throws or the response check fails, so the caller
                // gets null instead of an exception.
                var body: Any? = null
                try
                {
                    val api = recv as EbirdApi
                    val activity = a3 as BirdTrialInfoActivity
                    val response = api.getEbirdData(
                        a1 as String,
                        a2 as String,
                        activity.latitude,
                        activity.longitude
                    ).d()
                    if (response.a.i())
                    {
                        body = response.b
                    }
                }
                catch (ex: Exception)
                {
                    val text: String = "Exception Caught On : " + ex.message
                    MainApplication.instance
                    // Logcat output is gated on app initialization and the logging setting.
                    // Crashlytics records the exception either way.
                    if (DatabaseHelpers.isAppInitialized() && DataManager(DatabaseHelpers.getInstance()).shouldLogData())
                    {
                        Log.e("eBirdResponse", text)
                    }
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
                return body
            }
            1 ->
            {
                val handler = a3 as DuplicateCheckHandler
                val dialogs = recv as HarvestReportDialogs
                val config: Config? = dialogs.getConfig()
                val dupeCheckFoundMessage: String? =
                    config?.getDraviVioGameCheckSettings()?.getValidation()?.getDupeCheckFoundMessage()
                val message: String = dupeCheckFoundMessage + "\n\n" + (a1 as String)
                val dupeCheckFoundTitle: String? =
                    dialogs.getConfig()?.getDraviVioGameCheckSettings()?.getValidation()?.getDupeCheckFoundTitle()
                val builder = AlertDialog.Builder(a2 as Context, 2131887357)
                // Both buttons report to the same handler and differ only by the index 0 or 1
                // given to BooleanChoiceListener.
                builder.setMessage(message).setCancelable(true).setTitle(dupeCheckFoundTitle)
                    .setPositiveButton("Continue", BooleanChoiceListener(handler, 0))
                    .setNegativeButton("Cancel", BooleanChoiceListener(handler, 1))
                val dialog = CommonUtils.createDialog(builder)
                CommonUtils.setUpDialog(dialog)
                return dialog
            }
            2 ->
            {
                val config: Config? = (recv as HarvestReportDialogs).getConfig()
                val submissionRepeatMessage: String? = config?.getDraviVioGameCheckSettings()?.getSubmissionRepeatMessage()
                val builder = AlertDialog.Builder(a1 as Context, 2131887357)
                // "Try Again" is bound to a2 and "Save Offline" to a3, through DialogClickListener
                // ids 3 and 4.
                builder.setMessage(submissionRepeatMessage).setCancelable(true).setTitle("Oops!")
                    .setPositiveButton("Try Again", DialogClickListener(3, a2))
                    .setNegativeButton("Save Offline", DialogClickListener(4, a3))
                val dialog = CommonUtils.createDialog(builder)
                CommonUtils.setUpDialog(dialog)
                return dialog
            }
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
            4 ->
            {
                val eventItem: WMAEvent = a1 as WMAEvent
                val fragment = recv as WmaCheckInFragment

                val config: Config? = fragment.getConfig()
                var wmaEventsSettings: WMAEventsSettings? = null
                if (config != null)
                {
                    wmaEventsSettings = config.getWmaEventsSettings()
                }
                // Offline sign-in needs a config, its WMA settings and the enabled flag. If any is
                // missing, the online check-in path runs.
                if (config != null && wmaEventsSettings != null && wmaEventsSettings.getOfflineSignInEnabled())
                {
                    fragment.getViewModel().offlineSignInEvent.k(eventItem)
                }
                else
                {
                    // Only a non-null value overwrites savedLoginData, so an earlier saved login
                    // survives a null here.
                    val loginData = fragment.getViewModel().loginData.d() as String?
                    if (loginData != null)
                    {
                        HarvestReportFragment.savedLoginData = loginData
                    }
                    // The in-progress state is given false before check-in continues.
                    fragment.getViewModel().inProgress.k(false)
                    fragment.proceedWithCheckIn(
                        a2 as GetFormConfigurationResponse,
                        eventItem,
                        a3 as WmaInfo
                    )
                }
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
