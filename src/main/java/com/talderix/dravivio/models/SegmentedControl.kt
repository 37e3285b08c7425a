package com.talderix.dravivio.models

import app.dravivio.ui.LicenseType
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/** A segment of the licence screen's switch. */
open class SegmentedControl : EmbeddedRealmObject, Serializable {
    @SerializedName("Id")
    var id: LicenseType? = null

    @SerializedName("Title")
    var title: String? = null

    /** Whether the licences of this segment show their term; only an explicit false hides it. */
    @SerializedName("DisplayTerm")
    var displayTerm: Boolean? = null

    /** How the licence description is laid out (1: category, hunt area, phase and permit rows). */
    @SerializedName("DescriptionFormat")
    var descriptionFormat: Int? = null

    @SerializedName("HuntAreasVisibility")
    var huntAreasVisibility: SectionVisibility? = null

    @SerializedName("PhaseVisibility")
    var phaseVisibility: SectionVisibility? = null

    @SerializedName("PermitVisibility")
    var permitVisibility: SectionVisibility? = null

    @SerializedName("CategoryVisibility")
    var categoryVisibility: SectionVisibility? = null

    @SerializedName("InstructionsVisibility")
    var instructionsVisibility: SectionVisibility? = null

    @SerializedName("Enabled")
    var enabled: Boolean = false

    /** Whether the segment's tab shows: it is enabled and has licences to list. */
    fun isShown(licenses: List<License>?): Boolean = enabled && !licenses.isNullOrEmpty()

    /** Whether stacked licences show their number range on this segment's tab. */
    @SerializedName("ShowStackedNumbersRange")
    var showStackedNumbersRange: Boolean = false

    /** Call-to-action texts of this segment's tab. */
    @SerializedName("CTAMessages")
    var ctaMessages: RealmList<CTAMessages> = realmListOf()

    /** The call to action the tab shows: its first message, while the tab has nothing to list. */
    fun getShowingCTAMessage(list: List<*>): CTAMessages? = ctaMessages.firstOrNull()?.takeIf { list.isEmpty() }

    /** The rows of this segment's detail table (the vessel table), with their order and visibility. */
    @SerializedName("Fields")
    var fields: RealmList<Field> = realmListOf()
}
