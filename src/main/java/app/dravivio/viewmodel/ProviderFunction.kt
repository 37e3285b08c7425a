/*
 * Picks, by an integer kind, one value to build or fetch from a target object, so one class can
 * serve as a lazy supplier for many screens. OfflineMapViewModel passes kind 0 to lazy and reads
 * the result as the EventListener whose isDownloaded flag decides which list submitItems diffs.
 * Each branch casts target to the type its kind expects, so a kind paired with the wrong target
 * type throws ClassCastException.
 */
package app.dravivio.viewmodel

import adapters.ItemAdapter
import androidx.activity.ComponentActivity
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

/** Supplier whose result is selected by [kind], evaluated against [target]. */
class ProviderFunction(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0, 1, 3, 4, 6, 8, 9, 11 and 26 are handled below. Any other kind treats target as a ComponentActivity,
        // reports it fully drawn and returns null.
        when (kind) {
            0 -> {
                val viewModel = target as OfflineMapViewModel
                // A missing config or missing map settings does not fail: it yields an
                // EventListener built with false.
                val config = viewModel.config ?: return EventListener(viewModel, false)
                val draviVioGISMapSettings = config.draviVioGISMapSettings ?: return EventListener(viewModel, false)
                val i = viewModel.lastCategoryIndex
                // The flag is read for the category index fixed when the view model was made, so
                // it won't follow a later category change.
                return EventListener(viewModel, draviVioGISMapSettings.isDownloaded(i))
            }

            1 -> {
                return (target as BirdTrialInfoActivity).settings.getConfigFromOnline().config
            }

            3 -> {
                val fragment = target as ObleTroMapFragment
                return AssistedViewModelFactory(0, fragment.assistedFactory ,  fragment.configService.obleTroData)
            }
            4 -> {
                val fragment = target as HarvestReportFragment
                val factory = fragment.assistedFactory
                // A null form response is replaced by a default-constructed one, so GardeVikState
                // is always given a non-null response.
                val formResponse = fragment.formResponse ?: GetFormConfigurationResponse()
                val harvestTag = fragment.harvestTag
                val feralSwineForm = fragment.feralSwineForm
                return GardeVikState(
                    factory, formResponse, harvestTag, feralSwineForm
                )
            }

            6 -> {
                return (target as SolteVanFragment).binding.pager
            }

            8 -> {
                val fragment = target as HarvestHistoryFragment
                return HarvestHistoryAdapter(fragment.viewModel)
            }
            9 -> {
                val fragment = target as HarvestReportingFragment
                // The second argument is true only when the fragment holds exempt credentials.
                return TelvoNexViewModelFactory(fragment.assistedFactory, fragment.exemptCredentials != null, 0)
            }

            11 -> {
                val viewModel = target as TelvoNexViewModel
                // The restricted forms are looked up for the view model's own config.
                return viewModel.dataManager.customerLicenses.getCustomersRestrictedHarvestForms(viewModel.config)
            }

            26 -> return ItemAdapter((target as HarvestFilterViewModel2))
            else -> {
                (target as ComponentActivity).reportFullyDrawn()
                // These kinds supply nothing; the call matters only for its side effect on the
                // activity.
                return null
            }
        }
    }
}
