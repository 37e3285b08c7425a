/* Kept inside this comment, so that the file compiles to nothing.
package app.ui2

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.checkin.GroupCheckInCustomer
import app.checkin.LocationListAdapter
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.environment.AppEnvironment
import app.events.search.CustomerSearchFragment
import app.events.search.LocationSearchFragment
import app.form.field.FieldViewHolder
import app.login.LoginValue
import app.map2.MapFragment
import app.maps.portal.MapFragmentHolder
import app.maps.portal.OfflineMapsFragment
import app.ui.binding.DateFormBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerDemographics
import com.talderix.dravivio.models.LoginField
import com.talderix.dravivio.models.LoginListField
import com.talderix.dravivio.models.MapCategories
import com.talderix.dravivio.models.OnboardingRecord
import com.talderix.dravivio.models.OnboardingSequence
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.talderix.dravivio.views.CustomerLookupView
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.banners.BannerView
import io.realm.kotlin.Realm
import io.realm.kotlin.internal.InternalConfiguration
import io.realm.kotlin.internal.geo.UnmanagedGeoPolygon
import io.realm.kotlin.internal.interop.ListChangeSetBuilderExtKt
import io.realm.kotlin.internal.interop.NativePointer
import java.time.LocalDate
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

/**
 * ActionCallback's kinds 8-11, 15, 19 and 20 as the first commit has them: library internals
 * (Realm and Braze) that no app code starts. They are kept here verbatim, out of the build (this
 * file stays on the pending list).
 */
internal class ActionCallbackLibraryKinds(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            8 -> {
                val config = captured as InternalConfiguration
                val p1 = p1 as NativePointer<*>
                return Realm.Companion.a(config, p1)
            }
            9 -> {
                val polygon = captured as UnmanagedGeoPolygon
                val polygon1 = p1 as List<*>?
                return UnmanagedGeoPolygon.a(polygon, polygon1)
            }
            10 -> {
                val deletions = captured as LongArray
                val nextMakeFrozen = p1 as Int?
                return ListChangeSetBuilderExtKt.c(deletions, nextMakeFrozen)
            }
            11 -> {
                return com.braze.storage.h0_2.a(captured as com.braze.storage.h0_2, p1 as String?)
            }
            15 -> {
                return UserJavascriptInterfaceBase.C(captured as Gender, p1 as BrazeUser)
            }
            19 -> {
                return RemoveFromCustomAttributeArrayStep.a(captured as StepData, p1 as BrazeUser)
            }
            20 -> {
                return BannerView.c(captured as BannerView, p1 as Double?)
            }
            else -> return null
        }
    }
}
*/
