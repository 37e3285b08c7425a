package app.dravivio.viewmodel

import C6.n0_2
import Z9.N_2
import adapters.ItemAdapter
import androidx.activity.ComponentActivity
import app.actions.ActionHandler
import app.actions.ObleTroMapFragment
import app.factories.AssistedViewModelFactory
import app.form2.GardeVikState
import app.telvonex.TelvoNexViewModel
import app.telvonex.TelvoNexViewModelFactory
import app.harvest.HarvestReportFragment
import app.harvest2.HarvestReportingFragment
import app.harvest5.HarvestFilterViewModel2
import app.gardevik.HarvestHistoryFragment
import app.maps.EventListener
import app.ui.hardcards.SolteVanFragment
import harvest.history.HarvestHistoryAdapter
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.braze.BrazeUser
import com.braze.dispatch.g_2
import com.braze.enums.DeviceKey
import com.braze.enums.Gender
import com.braze.events.internal.t_2
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.a0_2
import com.braze.managers.b0_2
import com.braze.managers.i0_2
import com.braze.managers.o0_2
import com.braze.managers.r_2
import com.braze.managers.s0_2
import com.braze.managers.y_2
import com.braze.models.BrazeGeofence
import com.braze.models.FeatureFlag
import com.braze.storage.z_2
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import kotlin.jvm.functions.Function0

/** Supplier whose result is selected by [kind], evaluated against [target]. */
class ProviderFunction(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 to 28 are handled below. Any other kind treats target as a ComponentActivity,
        // reports it fully drawn and returns null.
        when (kind) {
            0 -> {
                // Each kind casts target to one fixed type, so a target of any other type throws
                // ClassCastException.
                val viewModel = target as OfflineMapViewModel
                // A missing config or missing map settings yields a state with isDownloaded false
                // instead of failing.
                val config = viewModel.config ?: return EventListener(viewModel, false)
                val draviVioGISMapSettings = config.draviVioGISMapSettings ?: return EventListener(viewModel, false)
                val i = viewModel.lastCategoryIndex
                // The download check uses the index fixed when the view model was built, not any
                // later selection.
                return EventListener(viewModel, draviVioGISMapSettings.isDownloaded(i))
            }

            1 -> {
                val m = (target as BirdTrialInfoActivity).dataManager

                return m.getConfigFromOnline().getConfig()
            }

            2 -> {return DefaultInAppMessageViewWrapper.b((target as DefaultInAppMessageViewWrapper)) }

            3 -> {
                val fragment = target as ObleTroMapFragment
                return AssistedViewModelFactory(0, fragment.assistedFactory ,  fragment.configService.obleTroData)
            }
            4 -> {
                val fragment = target as HarvestReportFragment
                val factory = fragment.assistedFactory
                // A missing form response is replaced by an empty one, so the state is never built
                // with null.
                val f = fragment.formResponse ?: GetFormConfigurationResponse()
                val t = fragment.harvestTag
                val b = fragment.feralSwineForm
                return GardeVikState(
                    factory, f, t, b
                )
            }

            5 -> return BrazeUser.r(target as Gender)
            6 -> {
                return (target as SolteVanFragment).getBinding().soltevanView
            }

            7 -> return  g_2.a(target as z_2)
            8 -> {
                val fragment = target as HarvestHistoryFragment
                return HarvestHistoryAdapter(fragment.getViewModel())
            }
            9 -> {
                val fragment = target as HarvestReportingFragment
                // Only whether exempt credentials exist is passed on, not their value.
                return TelvoNexViewModelFactory(fragment.assistedFactory, fragment.exemptCredentials != null, 0)
            }

            10 -> return    com.braze.events.a.a(target as com.braze.events.e_2)

            11 -> {
                val viewModel = target as TelvoNexViewModel
                return viewModel.dataManager.customerLicenses.getCustomersRestrictedHarvestForms(viewModel.config)
            }

            12 -> return  BrazeGeofenceManager.j(target as BrazeGeofence)

            13 -> return   a0_2.b(target as FeatureFlag)

            14 -> return  a0_2.a(target as a0_2)

            15 -> {
                return com.braze.managers.b_2.a(target as com.braze.managers.b_2)
            }

            16 -> return    b0_2.a(target as t5.k_2)

            17 -> return com.braze.managers.h_2.a(target as com.braze.managers.h_2)

            18 -> return  i0_2.a((target as com.braze.models.push.a))

            19 -> return       r_2.a(target as r_2)

            20 -> return   s0_2.a(target as o0_2)

            21 -> return  s0_2.a(target as t_2)

            22 -> return    y_2.b(target as com.braze.models.dust.e_2)
            23 -> return  y_2.a(target as com.braze.models.dust.d_2)

            24 -> return com.braze.managers.z_2.a(target as Set<*>)
            25 -> {
                val serializer = target as V9.d_2
                // Named kotlinx.serialization.Polymorphic, with an empty extra array. The
                // ActionHandler wraps the same serializer.
                val descriptor = n0_2.n("kotlinx.serialization.Polymorphic", X9.c_2.e, arrayOf<X9.g_2>(), ActionHandler(10, serializer))
                // The base class comes from the serializer itself, so the descriptor and class
                // always match.
                val baseClass = serializer.a
                return X9.b_2(descriptor, baseClass)
            }
            26 -> return ItemAdapter((target as HarvestFilterViewModel2))
            27 -> {
                val descriptor = target as X9.h_2
                return N_2.d(descriptor, descriptor.k)
            }
            28 -> {
                return com.braze.models.outgoing.g_2.a(target as DeviceKey)
            }
            else -> {
                (target as ComponentActivity).reportFullyDrawn()
                return null
            }
        }
    }
}
