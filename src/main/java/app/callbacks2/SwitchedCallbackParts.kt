/* Kept inside this comment, so that the file compiles to nothing.
package app.callbacks2

import android.content.Context
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.address.AddressChange
import app.coroutines2.CoroutineLauncher
import app.customer.CustomerFragment
import app.delivery.ListenerMessage
import app.events4.ConstraintController
import app.events4.SelectionPublisher
import app.events.search.CheckInFragment
import app.fragments.AssociatedListFragment
import app.fragments.CustomerLicenseFragment
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.fragments.LicenseOverviewFragment
import app.harvest.CompositeQuestionDialog
import app.harvest3.ENotchFilterDialog
import app.harvest3.GameCheckFragment
import app.harvest3.HarvestFilterFragment
import app.harvest3.HunterReportingFragment
import app.gardevik.HarvestHistoryFragment
import app.map.MapPinFragment
import app.messages.Message
import app.preferences.PreferenceStoreDelegate
import app.ui.hardcards.SolteVanFragment
import app.ui2.HomeFragment
import app.ui2.InfoPageFragment
import app.ui2.OnboardingListDialog
import app.ui2.PdfGridFragment
import app.ui2.RegulationsFragment
import app.updates.UpdateListener
import app.webview.WebPageFragment
import java.io.File
import sollevik.KeyDateSetupFragment
import kotlin.reflect.KClass

/**
 * SwitchedCallback's kinds 0-5, 16 and 22 as the first commit has them: library internals
 * (listener registries, WorkManager's constraint tracker, DataStore's file name) that no app code
 * starts. They are kept here verbatim, out of the build (this file stays on the pending list).
 */
internal class SwitchedCallbackLibraryKinds(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            CoroutineLauncher.launch(
                BranchingSuspendLambda(
                    (owner as ListenerRegistry),
                    (arg as List<*>),
                    null
                )
            )
            // invoke yields Unit here rather than whatever launch returns.
            Unit
        }

        1 -> (owner as ListenerRegistry).listeners.forEach {
            if (it is UpdateListener) it.onSetUpdated(arg as Set<*>)
        }

        2 -> (owner as ListenerRegistry).listeners.forEach {
            if (it is AddressChangeCallback) it.onAddressChanged(arg as AddressChange)
        }

        // Cases 3 and 4 only forward to nested registries.
        3 -> (owner as ListenerRegistry).listeners.forEach {
            // The same kind is reposted on each nested registry, so the message walks down level
            // by level, each step going through that registry's own post.
            if (it is ListenerRegistry) it.post(
                SwitchedCallback(3, it, (arg as Message))
            )
        }

        4 -> (owner as ListenerRegistry).listeners.forEach {
            if (it is ListenerRegistry) it.post(
                SwitchedCallback(4, it, (arg as String))
            )
        }

        // Only listeners whose runtime class matches the message's filter receive it. filter must
        // be a KClass or the cast throws.
        5 -> (owner as ListenerRegistry).listeners
            .filterIsInstance(
                ((arg as ListenerMessage)
                    .filter as KClass<*>).java
            ).forEach { listener ->
                (arg as ListenerMessage).deliver(listener)
            }

        16 -> (owner as ConstraintController).tracker.let {
            // Stop tracking once the last listener is removed.
            synchronized(it.lock) {
                // remove returns false for a publisher not in the set, so removing the same
                // publisher again never stops tracking a second time. The empty check and
                // stopTracking both run under the tracker's lock.
                if (it.listeners.remove(arg as SelectionPublisher) && it.listeners.isEmpty()) {
                    it.stopTracking()
                }
            }
            Unit
        }

        // Preferences file kept under the app's files directory.
        22 -> File(
            (owner as Context)
                .applicationContext.filesDir,
            "datastore/" +
                    (arg as PreferenceStoreDelegate)
                        .name + ".preferences_pb"
        )

        else -> null
    }
}
*/
