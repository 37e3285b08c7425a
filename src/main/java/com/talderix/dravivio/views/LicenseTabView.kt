/*
 * Builds and maintains a row of license-category tab buttons inside a data-bound layout.
 * refreshTabs clears the container and re-adds one button for each entry of the config's
 * segmented-control list, in list order. It styles and wires the shown buttons, then reapplies the
 * selection held in the bound model's selectedLicenseType. selectTab tints the chosen button with
 * theme colors from a Hilt-provided color service, resets the other seven to white with black
 * text, logs an analytics event and, unless restoring, writes the choice back to the model. config
 * must be set and setViewModel called before the first refresh, which onDraw triggers on every
 * draw pass.
 */
package com.talderix.dravivio.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.License
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.CommonUtils

import dagger.hilt.android.EntryPointAccessors

import app.ui.binding.SegmentsBaseBinding
import app.ui.binding.LicenseSettingsBinding

import app.realm.AppEntryPoint

import app.dravivio.ui.LicenseType

import app.license.LicenseTableModel

/**
 * Tab bar for license categories. The set, order and visibility of the buttons come from
 * config.draviVioLicenseSettings.segmentedControl, and the current selection is kept in a
 * LicenseTableModel. Exactly one button is tinted as selected after each selectTab call.
 */
class LicenseTabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Must be assigned before refreshTabs runs. Because onDraw calls refreshTabs, it has to be set
     * before the view is first drawn; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: Config
    /**
     * The model passed to setViewModel (binding.lookupInclude), read on first access of viewModel
     * and then cached, so setViewModel must come first.
     */
    private val viewModelLazy = lazy<LicenseTableModel?> { binding.lookupInclude }
    /**
     * Only selectTab uses this, to write the chosen type. refreshTabs reads binding.lookupInclude
     * directly, so if viewModel was first read while lookupInclude was null, the cached null drops
     * every later write while refreshTabs still sees the new model.
     */
    val viewModel: LicenseTableModel?
        get() = viewModelLazy.value
    /**
     * Inflated with attachToParent true, so the layout's root becomes a child of this LinearLayout
     * at construction. All eight tab buttons, and the container they are moved into, come from
     * this binding.
     */
    val binding: SegmentsBaseBinding = SegmentsBaseBinding.inflate(LayoutInflater.from(context), this, true)

    fun setViewModel(viewModel: LicenseTableModel) {
        // Throws ClassCastException if the inflated binding is not a LicenseSettingsBinding. The
        // concrete type is needed to reach the lookupInclude setter and the mDirtyFlags field.
        val bindingImpl = binding as LicenseSettingsBinding
        bindingImpl.lookupInclude = viewModel
        // Mark the view model variable dirty and rebind the layout
        synchronized(bindingImpl) {
            // The update runs under the binding's own monitor, so it does not interleave with
            // other updates of mDirtyFlags guarded by the same lock. OR-ing the bit in keeps any
            // flags that are already pending.
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
        }
        bindingImpl.notifyPropertyChanged(9)
        // requestRebind schedules the bound expressions to be re-evaluated rather than running
        // them here, so layout values that depend on the model may update after this method
        // returns.
        bindingImpl.requestRebind()
    }

    /** The licence term the tabs show their licences for; null shows every term. */
    private var selectedTerm: License? = null

    /** Keeps the term the page selected and lays the tabs out again for it. */
    fun setTerm(term: License?) {
        selectedTerm = term
        refreshTabs()
    }

    /**
     * Builds a single-entry list keyed on state_enabled; ColorStateList falls back to its first
     * color for states that don't match, so a disabled button shows the same color. A null color
     * gives a null list, which clears any tint when assigned to backgroundTintList.
     */
    fun createTintList(color:Int?): ColorStateList? {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled))
        val colors = color?.let { intArrayOf(it) }
        return colors?.let { ColorStateList(states, it) }
    }

    /**
     * Rebuilds the tab row from config and the bound model. Each shown entry is made white and
     * clickable, then briefly selected through selectTab with restoring true, so the last shown
     * entry in list order holds the selection until the final when block reapplies the model's
     * value. Example: entries [License, LEQ], both shown, model holds LEQ: the loop selects
     * License, then LEQ, and the final block selects LEQ again.
     */
    fun refreshTabs() {
        val white = Color.WHITE

        val licenseButton = binding.deviceText
        val waterfowlButton = binding.wl
        val leqBtn = binding.leqText
        val vesselButton = binding.vessel
        val awardButton = binding.awardText
        val dayButton = binding.doineText
        val reservationsButton = binding.reservationsText
        val commercialButton = binding.chippBird

        // The root is the tab bar whose visibility is switched on below; the container is the row
        // the buttons are moved into.
        val licenseSwitches = binding.root
        val licensesFlow = binding.container
        // All buttons are detached here and re-added in config order below, so repeated refreshes
        // do not duplicate them. Buttons whose type is absent from the config stay out of the
        // container.
        licensesFlow.removeAllViews()

        val c = config.draviVioLicenseSettings
        // With no license settings nothing is added, the container stays empty and the root's
        // visibility is left as it was, but the restore block below still runs.
        if (c != null) {
            c.segmentedControl?.forEach { l ->
                when(l.id){
                    LicenseType.CommercialLicense -> {
                        // The button is added before the isShown check, so a hidden entry still
                        // takes its place in the container. Unlike the License button, its
                        // visibility is not set to GONE and keeps whatever value it had.
                        licensesFlow.addView(commercialButton)
                        // isShown is tested against the model's licensesSecondary value; with no
                        // bound model it receives null.
                        if(l.isShown(binding.lookupInclude?.licensesSecondary?.value)){
                            // This method only ever switches the root to VISIBLE, as soon as any
                            // entry is shown; it never hides it.
                            licenseSwitches.visibility = VISIBLE
                            commercialButton.visibility = VISIBLE

                            // Each shown non-License tab starts white with black text; the
                            // selectTab call just below then restyles this one as selected.
                            commercialButton.backgroundTintList = createTintList(white)
                            commercialButton.setTextColor(Color.BLACK)
                            commercialButton.setOnClickListener { selectTab(commercialButton) }
                            // restoring is true, so the model is not written; only the tint
                            // changes and the analytics event is logged.
                            selectTab(commercialButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                // Looks up the License entry in the same list. If the list has no
                                // License entry, the fallback click below never happens.
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        // callOnClick runs the listener set above, which calls
                                        // selectTab without restoring and so writes
                                        // CommercialLicense to selectedLicenseType. When License
                                        // is hidden and several other tabs are shown, each one
                                        // writes in turn and the last in list order wins. Example:
                                        // [License hidden, LEQ, DAY] writes LEQ, then DAY, and the
                                        // restore block then selects DAY.
                                        commercialButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.Waterfowl -> {
                        licensesFlow.addView(waterfowlButton)

                        // Waterfowl visibility comes from licensesQuaternary; otherwise this
                        // branch works like the CommercialLicense branch.
                        if(l.isShown(binding.lookupInclude?.licensesQuaternary?.value)){
                            licenseSwitches.visibility = VISIBLE
                            waterfowlButton.visibility = VISIBLE

                            waterfowlButton.backgroundTintList = createTintList(white)
                            waterfowlButton.setTextColor(Color.BLACK)
                            // The listener captures this same button instance, so each refresh
                            // simply replaces the previous listener.
                            waterfowlButton.setOnClickListener { selectTab(waterfowlButton) }
                            selectTab(waterfowlButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        waterfowlButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.License -> {
                        licensesFlow.addView(licenseButton)

                        // License visibility comes from licensesPrimary, the same value the other
                        // branches test to decide whether they must take over the selection.
                        if(l.isShown(binding.lookupInclude?.licensesPrimary?.value)){
                            licenseSwitches.visibility = VISIBLE
                            licenseButton.visibility = VISIBLE

                            // Uses the toggle_on_background resource instead of white and sets no
                            // text color, so the License text keeps its previous color until
                            // selectTab styles it.
                            licenseButton.backgroundTintList = createTintList(context.getColor(R.color.toggle_on_background))
                            licenseButton.setOnClickListener { selectTab(licenseButton) }
                            selectTab(licenseButton, true)
                        }else{
                            // This is the only branch that hides its button when the entry is not
                            // shown.
                            licenseButton.visibility = GONE
                        }
                    }
                    LicenseType.LEQ -> {
                        licensesFlow.addView(leqBtn)

                        // LEQ visibility comes from licensesTertiary.
                        if(l.isShown(binding.lookupInclude?.licensesTertiary?.value)) {
                            licenseSwitches.visibility = VISIBLE
                            leqBtn.visibility = VISIBLE

                            leqBtn.backgroundTintList = createTintList(white)
                            leqBtn.setTextColor(Color.BLACK)
                            leqBtn.setOnClickListener { selectTab(leqBtn) }
                            selectTab(leqBtn, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        leqBtn.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.Vessel -> {
                        licensesFlow.addView(vesselButton)

                        // Vessel visibility comes from licensesSeventh.
                        if(l.isShown(binding.lookupInclude?.licensesSeventh?.value)) {
                            licenseSwitches.visibility = VISIBLE
                            vesselButton.visibility = VISIBLE

                            vesselButton.backgroundTintList = createTintList(white)
                            vesselButton.setTextColor(Color.BLACK)
                            vesselButton.setOnClickListener { selectTab(vesselButton) }
                            selectTab(vesselButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        vesselButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.Award -> {
                        licensesFlow.addView(awardButton)

                        // Award visibility comes from licensesEighth.
                        if(l.isShown(binding.lookupInclude?.licensesEighth?.value)) {
                            licenseSwitches.visibility = VISIBLE
                            awardButton.visibility = VISIBLE

                            awardButton.backgroundTintList = createTintList(white)
                            awardButton.setTextColor(Color.BLACK)
                            awardButton.setOnClickListener { selectTab(awardButton) }
                            selectTab(awardButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        awardButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.DAY -> {
                        licensesFlow.addView(dayButton)

                        // DAY visibility comes from licensesFifth.
                        if(l.isShown(binding.lookupInclude?.licensesFifth?.value)) {
                            licenseSwitches.visibility = VISIBLE
                            dayButton.visibility = VISIBLE

                            dayButton.backgroundTintList = createTintList(white)
                            dayButton.setTextColor(Color.BLACK)
                            dayButton.setOnClickListener { selectTab(dayButton) }
                            selectTab(dayButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        dayButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    LicenseType.Reservations -> {
                        licensesFlow.addView(reservationsButton)

                        // Reservations is shown if its licensesSixth value passes isShown or
                        // config.reservations.visibility is true, so the config flag alone can
                        // show it. A null reservations object counts as false.
                        if(l.isShown(binding.lookupInclude?.licensesSixth?.value) || config.reservations?.visibility == true) {
                            licenseSwitches.visibility = VISIBLE
                            reservationsButton.visibility = VISIBLE

                            reservationsButton.backgroundTintList = createTintList(white)
                            reservationsButton.setTextColor(Color.BLACK)
                            reservationsButton.setOnClickListener { selectTab(reservationsButton) }
                            selectTab(reservationsButton, true)

                            // Select this tab when the license tab is hidden
                            val licenseSettings = config.draviVioLicenseSettings
                            if (licenseSettings != null) {
                                val licensesControl = licenseSettings.segmentedControl?.firstOrNull {
                                    it.id == LicenseType.License
                                }
                                if (licensesControl != null) {
                                    if (!licensesControl.isShown(binding.lookupInclude?.licensesPrimary?.value)) {
                                        reservationsButton.callOnClick()
                                    }
                                }
                            }
                        }
                    }
                    // NotImplemented and null ids add no button, so they take no place in the row.
                    LicenseType.NotImplemented -> {
                    }
                    null -> {
                    }
                }
            }
        }

        // Restore the selected tab from the bound view model
        when(binding.lookupInclude?.selectedLicenseType?.value){
            // Runs after the loop, so the model's saved choice overrides the loop's last
            // provisional selection, and restoring is true, so nothing is written back. The value
            // is not checked against the shown entries, so the tab selected here can be hidden or
            // absent from the container.
            LicenseType.License -> selectTab(licenseButton, true)
            LicenseType.LEQ -> selectTab(leqBtn, true)
            LicenseType.Waterfowl -> selectTab(waterfowlButton, true)
            LicenseType.Vessel -> selectTab(vesselButton, true)
            LicenseType.Award -> selectTab(awardButton, true)
            LicenseType.CommercialLicense -> selectTab(commercialButton, true)
            LicenseType.DAY -> selectTab(dayButton, true)
            LicenseType.Reservations -> selectTab(reservationsButton, true)
            // With no bound model, or no value yet, the License tab is tinted as selected by
            // default.
            null -> selectTab(licenseButton, true)

            // NotImplemented leaves whatever tint the loop applied.
            LicenseType.NotImplemented -> { }
        }
    }

    /**
     * With restoring true the tint mirrors a value the model already holds, so the write is
     * skipped. Clicks and the fallback callOnClick pass false and write the matching LicenseType.
     * A TextView that is none of the eight buttons matches no branch, so only the analytics event
     * is logged.
     */
    fun selectTab(tabView: TextView, restoring:Boolean=false){
        val black = Color.BLACK
        val white = Color.WHITE
        // Log analytics event
        CommonUtils.logAnalyticsEvent(
            "user_switched_tab",
            Pair("TabName", tabView.text.toString())
        )

        // The root's context is used to reach the application-level Hilt entry point below.
        val tabLayout = binding.root

        // Get button references
        val licenseButton = binding.deviceText
        val leqBtn = binding.leqText
        val dayButton = binding.doineText
        val waterfowlButton = binding.wl
        val vesselButton = binding.vessel
        val awardButton = binding.awardText
        val reservationsButton = binding.reservationsText
        val commercialButton = binding.chippBird

        val context = tabLayout.context

        // Get button colors from the color service
        val entryPoint = EntryPointAccessors.fromApplication(context, AppEntryPoint::class.java)
        // The service is fetched through the application entry point on every call, so this view
        // needs no injection of its own.
        val service = entryPoint.getService()
        // Either color may be null. A null background color leaves the selected tab untinted (see
        // createTintList). A null text color keeps the tab's current text color, which refreshTabs
        // set to black for every tab except License.
        val color = service.getSpecificColor(ViewType.Button, ThemeTarget.Background)
        val colorText = service.getSpecificColor(ViewType.Button, ThemeTarget.Text)

        // Update ViewModel selected type
        when (tabView){
            // Branches match by equality, which for views is identity, so tabView must be one of
            // this binding's own button instances.
            licenseButton -> {
                if(!restoring){
                    // selectedLicenseType is written only through the cached viewModel; if that is
                    // null, the choice is not stored.
                    viewModel?.selectedLicenseType?.setValue(LicenseType.License)
                }

                // Select license button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            leqBtn -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.LEQ)
                }

                // Select LEQ button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            dayButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.DAY)
                }

                // Select Day button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            waterfowlButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.Waterfowl)
                }

                // Select Waterfowl button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            reservationsButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.Reservations)
                }

                // Select Reservations button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                waterfowlButton.setTextColor(black)
                waterfowlButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            vesselButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.Vessel)
                }

                // Select Vessel button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                awardButton.backgroundTintList = createTintList(white)
                awardButton.setTextColor(black)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            awardButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.Award)
                }

                // Select Award button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)

                commercialButton.setTextColor(black)
                commercialButton.backgroundTintList = createTintList(white)
            }
            // Like every branch, this only changes tints and text colors and leaves visibility and
            // container membership untouched.
            commercialButton -> {
                if(!restoring){
                    viewModel?.selectedLicenseType?.setValue(LicenseType.CommercialLicense)
                }

                // Select Commercial button
                tabView.backgroundTintList = createTintList(color)
                if (colorText != null) {
                    tabView.setTextColor(colorText)
                }

                // Unselect others to white
                licenseButton.backgroundTintList = createTintList(white)
                licenseButton.setTextColor(black)

                leqBtn.backgroundTintList = createTintList(white)
                leqBtn.setTextColor(black)

                dayButton.backgroundTintList = createTintList(white)
                dayButton.setTextColor(black)

                waterfowlButton.backgroundTintList = createTintList(white)
                waterfowlButton.setTextColor(black)

                vesselButton.backgroundTintList = createTintList(white)
                vesselButton.setTextColor(black)

                awardButton.setTextColor(black)
                awardButton.backgroundTintList = createTintList(white)

                reservationsButton.setTextColor(black)
                reservationsButton.backgroundTintList = createTintList(white)
            }
        }

    }

    /**
     * Each draw pass calls refreshTabs, which re-adds the buttons, reapplies the selection and
     * logs the analytics event for every shown tab. The row therefore follows the current config
     * and model whenever the view is drawn, which is why config must be set before the first draw.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        refreshTabs()
    }

    companion object{
        const val INITIAL_TAB = 0
    }
}
