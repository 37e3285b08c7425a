/*
 * Binds one harvest-tag card row to a HarvestViewModel. It reads the tag at tagPosition, the
 * config descriptors, the harvest-limit tag states and the mode LiveData, and turns them into the
 * texts, colors and visibilities of about thirty views. The setter, the LiveData callback and
 * invalidateAll each OR a bit into mDirtyFlags under a lock on this binding and then request a
 * rebind. executeBindings takes a snapshot of those flags, clears them, and recomputes and writes
 * only the groups of values whose bits are set. Bit 0x1 means the mode changed, 0x2 means the
 * position changed, and 0x8 means a full rebind.
 */
package app.ui.binding

import android.graphics.drawable.ColorDrawable
import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.harvest5.HarvestViewModel
import app.harvest5.TagStackPredicate
import app.solar.LabelFormatter
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.HarvestTag
import com.talderix.dravivio.models.HuntsDisplayType
import com.talderix.dravivio.models.NotchedFilter
import com.talderix.dravivio.utilities.CommonUtils

/**
 * The positional array comes from mapBindings. Slots 4 to 26 fill the base-class view fields, and
 * the casts must match the layout's view types at those slots or construction throws. Slots 0 to
 * 3, 13, 14, 16 and 22 are picked up in init instead.
 */
class HarvestTagItemBinding private constructor(
    root: View, os: Array<Any?>
) : DetailBinding2(
    null,
    root,
    os[21] as TextView? /*valueText2*/
    ,
    os[19] as TextView? /*valueText1*/
    ,
    os[18] as TextView? /*subtitleText*/
    ,
    os[20] as TextView? /*titleText*/
    ,
    os[17] as TextView? /*valueText3*/
    ,
    os[15] as TextView? /*valueText4*/
    ,
    os[24] as ImageView? /*report*/
    ,
    os[23] as ConstraintLayout? /*statusLayout*/
    ,
    os[4] as TextView? /*valueText5*/
    ,
    os[11] as TextView? /*valueText10*/
    ,
    os[6] as TextView? /*valueText13*/
    ,
    os[5] as TextView? /*valueText6*/
    ,
    os[9] as TextView? /*valueText11*/
    ,
    os[7] as TextView? /*valueText12*/
    ,
    os[25] as TextView? /*valueText14*/
    ,
    os[10] as TextView? /*valueText7*/
    ,
    os[12] as TextView? /*valueText8*/
    ,
    os[8] as TextView? /*valueText9*/
    ,
    os[26] as ImageView? /*fullReport*/
) {
    // holds all changed fields
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Inner layout at slot 1. Its background is replaced with a ColorDrawable whose color depends
     * on whether the tag is in season.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Shows the notched date and is hidden for a tag that is not notched. It uses the tag tint, or
     * the fallback color when no tint exists.
     */
    @JvmField
    val notchedDateView: TextView

    /**
     * Its text follows the mode LiveData as well as the tag, so it is also written when only bit
     * 0x1 is dirty.
     */
    @JvmField
    val confirmationNumberView: TextView

    /**
     * Its visibility comes straight from viewModel.resumeVisibility and is refreshed only when bit
     * 0x4 or 0x8 is dirty.
     */
    @JvmField
    val resumeLayout: LinearLayout

    @JvmField
    val tagTitleView: TextView

    @JvmField
    val resumeLabelView: TextView

    /**
     * Hidden unless the descriptors enable long descriptions, the display type is Detailed and the
     * tag's long description is not blank.
     */
    @JvmField
    val longDescriptionView: TextView

    /**
     * Inflation entry point: 30 is the size of the view slot array, and sViewsWithIds places the
     * views that have ids into slots 26 to 29.
     */
    constructor(view: View) : this(
        view, ViewDataBinding.mapBindings(null, view, 30, null, HarvestTagItemBinding.sViewsWithIds)
    )


    /**
     * Clearing each view's tag removes the binding marker that mapBindings uses to find bound
     * views, so later lookups do not treat them as unbound.
     */
    init {
        (os[0] as CardView).setTag(null)
        rootLayout = os[1] as ConstraintLayout
        rootLayout.setTag(null)
        notchedDateView = os[13] as TextView
        notchedDateView.setTag(null)
        confirmationNumberView = os[14] as TextView
        confirmationNumberView.setTag(null)
        resumeLayout = os[16] as LinearLayout
        resumeLayout.setTag(null)
        tagTitleView = os[2] as TextView
        tagTitleView.setTag(null)
        resumeLabelView = os[22] as TextView
        resumeLabelView.setTag(null)
        longDescriptionView = os[3] as TextView
        longDescriptionView.setTag(null)

        valueText2.setTag(null)
        valueText1.setTag(null)
        icon.setTag(null)
        container.setTag(null)
        subtitleText.setTag(null)
        titleText.setTag(null)
        valueText3.setTag(null)
        valueText4.setTag(null)
        valueText5.setTag(null)
        valueText8.setTag(null)
        valueText12.setTag(null)
        valueText13.setTag(null)
        valueText14.setTag(null)
        valueText6.setTag(null)
        valueText9.setTag(null)
        valueText10.setTag(null)
        valueText7.setTag(null)
        valueText11.setTag(null)

        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the view.
        setRootTag(root)

        // Sets the flags to 0x8 so that the first executeBindings computes every group. This
        // overrides the -1 initial value.
        invalidateAll()
    }

    /**
     * The row's index in the view model's tag list (dirty bit 0x2, inside 0xe); null binds the
     * first tag. Setting it schedules a rebind.
     */
    var tagPosition: Int? = null
        set(value) {
            // The value is stored before the dirty bit is set, so a rebind that runs on another
            // thread after the bit is set always sees the new position.
            field = value
            // The lock on this binding makes this OR atomic with the read-and-clear in
            // executeBindings, so a change made while a bind is running is kept for the next pass.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            // Only schedules work; the views change later, when executeBindings runs.
            requestRebind()
        }

    /**
     * Computes everything from the flag snapshot first and writes the views last. For example,
     * setting tagPosition to 3 leaves the flags at 0x2: the 0xe group recomputes for tag index 3,
     * but the 0xc group (resume settings, header texts, start and expire date visibility) is
     * skipped and those views keep their old values.
     */
    public override fun executeBindings() {
        // The flags are copied and cleared in one locked step. Any bit set after this point stays
        // in mDirtyFlags and triggers another pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Both values are read once here. A setter that runs during the bind affects only the next
        // pass.
        val position: Int? = tagPosition
        val viewModel: HarvestViewModel? = this.viewModel
        var config: Config? = null
        var tagTint: Int? = null
        var expireDateTint: Int? = null
        var limitStatusShown = false
        var limitReachedVisibility = 0
        var labelColor = 0
        var expireDateVisibility = 0
        var huntNumberLabel: String? = null
        var huntAreaLabel: String? = null
        var confirmationNumberFormatted: String? = null
        var seasonStatusVisibility = 0
        var speciesVisibility = 0
        var backgroundColor = 0
        var resumeLabelVisibility = 0
        var statusLayoutVisibility = 0
        var confirmationNumberVisibility = 0
        var tagExpired: String? = null
        var displayNumberVisibility = 0
        var longDescriptionVisibility = 0
        var speciesLabel: String? = null
        var huntAreaVisibility = 0
        var suspendedVisibility = 0
        var huntTitle: String? = null
        var stackNoAvailableVisibility = 0
        var tagIndex = 0
        var tagTitle: String? = null
        var longLicenseDescription: String? = null
        var theTagNumber: String? = null
        var theTagDisplayNumber: String? = null
        var resumeLabel: String? = null
        var stackLabelColor = 0
        var huntNumberVisibility = 0
        var licenseDescriptionVisibility = 0
        var huntTitleVisibility = 0
        var reportVisibility = 0
        var startDateFormatted: String? = null
        var stackNoAvailableColor = 0
        var expireDateTintMissing = false
        var notchedDateFormatted: String? = null
        var expireDateFormatted: String? = null
        var stackEmptyText: String? = null
        var outOfSeasonText: String? = null
        var startDateVisibility = 0
        var stackLabelVisibility = 0
        var labelFormatted: String? = null
        var outOfSeasonVisibility = 0
        var licenseDescriptionAttribute: String? = null
        var tagTintMissing = false
        var notchedDateVisibility = 0
        var limitReachedText: String? = null
        var tagNumberVisibility = 0
        var resumeLayoutVisibility = 0
        var seasonNumbersVisibility = 0
        var seasonNumbersLabel: String? = null

        // Every value-computing step sits inside this guard. With no dirty bit, every local keeps
        // its default and no view write below is reached.
        if ((dirtyFlags and 0xfL) != 0L) {
            // safeUnbox turns a null position into 0, so a null tagPosition binds the first tag.
            tagIndex = ViewDataBinding.safeUnbox(position)
            config = viewModel?.config
            val modeLiveData = viewModel?.mode
            // Registers the mode LiveData in slot 0 (or clears the slot when there is no view
            // model). Later emissions then arrive at onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, modeLiveData)
            // Bit 0x1 (mode) is deliberately left out, so a mode-only change skips the heavy tag
            // block and refreshes only the confirmation number further down.
            val tagChanged = dirtyFlags and 0xeL
            if (tagChanged != 0L) {
                var notNotched = false
                var limitStatusVisibility = 0
                var inSeason = false
                var tagInactive = false
                if (viewModel != null) {
                    val limitStates = viewModel.tagStates
                    // Looks for the first state that has the tag's id and is not out of season.
                    // The warning shows only when harvest limits are enabled and that state has
                    // reached its limit; a missing state list or no match hides it.
                    limitReachedVisibility = if (limitStates != null) {
                        val state = limitStates.firstOrNull {
                            it.tagId == viewModel.getTagAt(tagIndex).id && !it.isTagOutOfSeason()
                        }
                        if (state != null
                            && viewModel.config?.draviVioGameCheckSettings?.harvestLimits?.isEnabled == true
                            && state.isTagLimitReached()
                        ) 0 else 8
                    } else 8

                    // The license attribute shows only in Legacy display mode, only when
                    // showHuntDescriptionUnit is set, and only when the attribute is not blank.
                    val descriptionDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    licenseDescriptionVisibility =
                        if (descriptionDescriptors != null && descriptionDescriptors.showHuntDescriptionUnit) {
                            if (descriptionDescriptors.huntsDescriptors?.displayType == HuntsDisplayType.Legacy
                                && !viewModel.getTagAt(tagIndex).licenseDescriptionAttribute.isNullOrBlank()
                            ) 0 else 8
                        } else 8

                    // Starts as an empty string, so the text is cleared when there is no matching
                    // state, no limit config or no formatted result.
                    seasonNumbersLabel = ""
                    val seasonTag = viewModel.getTagAt(tagIndex)
                    val seasonStates = viewModel.tagStates
                    if (seasonStates != null) {
                        // Matches any state whose id belongs to the tag's stack, not just the
                        // tag's own id.
                        val state = seasonStates.firstOrNull { seasonTag.allStackedTagIds.contains(it.tagId) }
                        if (state != null) {
                            val harvestLimits = viewModel.config?.draviVioGameCheckSettings?.harvestLimits
                            if (harvestLimits != null) {
                                // Combines the stack's notched count with the active limit. A
                                // state with no active limit passes 0.
                                val formatted = harvestLimits.seasonNumbersLabelFormatted(
                                    seasonTag.stackNotchedCount,
                                    state.getActiveLimit()?.limit ?: 0
                                )
                                if (formatted != null) {
                                    seasonNumbersLabel = formatted
                                }
                            }
                        }
                    }

                    val speciesDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    val speciesTag = viewModel.getTagAt(tagIndex)
                    val speciesDisplayType = speciesDescriptors?.huntsDescriptors?.displayType
                    // Species shows only in Detailed mode with showSpeciesDescriptor set and a
                    // non-empty display name. An empty name hides it, but a blank one such as " "
                    // passes this check.
                    speciesVisibility = if (speciesDisplayType == HuntsDisplayType.Detailed
                        && speciesDescriptors?.huntsDescriptors?.showSpeciesDescriptor == true
                        && !speciesTag.eventDisplayName.isNullOrEmpty()
                    ) 0 else 8

                    // hidden while a harvest limit applies to any tag of the stack
                    val stackItemTag = viewModel.getTagAt(tagIndex)
                    val stackLimits = viewModel.config?.draviVioGameCheckSettings?.harvestLimits
                    // Example: limits are enabled and a state exists for one of the stacked ids,
                    // so the stack label is hidden even when the stack settings ask for notched,
                    // available or total numbers.
                    val stackHasLimitState = stackLimits != null && stackLimits.isEnabled &&
                            viewModel.tagStates?.any { stackItemTag.allStackedTagIds.contains(it.tagId) } == true
                    stackLabelVisibility = if (stackHasLimitState) {
                        8
                    } else {
                        val stackTag = viewModel.config?.draviVioGameCheckSettings?.stackTag
                        if (stackTag != null && stackItemTag.isStacked(viewModel.config)
                            && (stackTag.showNotchedNumber || stackTag.showAvailableNumber || stackTag.showTotalNumber)
                        ) 0 else 8
                    }

                    val titleDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    val titleTag = viewModel.getTagAt(tagIndex)
                    // The hunt title needs Legacy mode, showHuntDescriptionUnit and either a hunt
                    // area name or an event display id. Any other combination hides it.
                    huntTitleVisibility = if (titleDescriptors != null && titleDescriptors.showHuntDescriptionUnit) {
                        if (titleDescriptors.huntsDescriptors?.displayType == HuntsDisplayType.Legacy) {
                            if (!titleTag.huntAreaName.isNullOrBlank() || !titleTag.eventDisplayID.isNullOrBlank()) 0 else 8
                        } else 8
                    } else 8

                    // Drives both the notched date visibility and a branch bit below.
                    notNotched = !viewModel.getTagAt(tagIndex).notched
                    // A null result means no tint, and every text color below then falls back to a
                    // color resource.
                    tagTint = viewModel.getTagTint(tagIndex)

                    val expireTag = viewModel.getTagAt(tagIndex)
                    // The expired tint is used in two cases: a stacked tag whose stack has run
                    // out, or any other tag whose own state is not active.
                    val useExpiredTint = if (!expireTag.isStacked(viewModel.config) || !expireTag.hasStackRanOut()) {
                        val state = viewModel.tagStates?.firstOrNull { it.tagId == expireTag.id }
                        state != null && !state.isTagActive()
                    } else true
                    // When the expired tint is not used, the expire date falls back to the regular
                    // tag tint.
                    expireDateTint = if (useExpiredTint) {
                        // Stays null when no tagExpired tint is configured.
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                            ?.tintLabels?.tagExpired
                    } else viewModel.getTagTint(tagIndex)

                    // The expired or out-of-season label shows only for a tag that is not in
                    // season.
                    seasonStatusVisibility = if (!viewModel.getTagAt(tagIndex).isInSeason) 0 else 8

                    val resumeTag = viewModel.getTagAt(tagIndex)
                    val resumeSettings = viewModel.config?.draviVioGameCheckSettings?.resumeSettings
                    // Shown when resume is enabled and at least one stored resume submission
                    // matches this tag under TagStackPredicate with argument 0.
                    resumeLabelVisibility = if (resumeSettings != null && resumeSettings.enabled
                        && CommonUtils.anyMatch(
                            viewModel.submissionStore.resumeHarvestSubmissions,
                            TagStackPredicate(resumeTag, 0)
                        )
                    ) 0 else 8

                    // The status container hides only when the report icon is not at visibility 0
                    // and the tag is in season. An out-of-season tag always shows the container.
                    statusLayoutVisibility = if (viewModel.getReportVisibility(tagIndex) != 0
                        && viewModel.getTagAt(tagIndex).isInSeason
                    ) 8 else 0
                    // Selects the background color resource and also feeds the dimming of the
                    // season numbers.
                    inSeason = viewModel.getTagAt(tagIndex).isInSeason

                    val statusStates = viewModel.tagStates
                    // Feeds limitStatusShown, which dims the season numbers. It uses the same
                    // first in-season-state lookup as the limit warning.
                    limitStatusVisibility = if (statusStates != null) {
                        val state = statusStates.firstOrNull {
                            it.tagId == viewModel.getTagAt(tagIndex).id && !it.isTagOutOfSeason()
                        }
                        if (state != null) {
                            val harvestLimits = viewModel.config?.draviVioGameCheckSettings?.harvestLimits
                            if (harvestLimits != null && harvestLimits.isEnabled && state.isTagLimitReached()
                                || state.isTagOutOfSeason()
                            ) 0 else 8
                        } else 8
                    } else 8

                    val areaTag = viewModel.getTagAt(tagIndex)
                    // The label titles come from config. A blank area name gives an empty string,
                    // not a label with an empty value.
                    huntAreaLabel = if (!areaTag.huntAreaName.isNullOrBlank()) {
                        LabelFormatter.withLabel(
                            viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                                ?.labelTitles?.huntArea,
                            areaTag.huntAreaName
                        )
                    } else ""

                    // Null when no stack config exists, which leaves the stack label text empty.
                    labelFormatted = viewModel.config?.draviVioGameCheckSettings?.stackTag
                        ?.getLabelFormatted(viewModel.getTagAt(tagIndex))

                    val numberTag = viewModel.getTagAt(tagIndex)
                    huntNumberLabel = if (!numberTag.eventDisplayID.isNullOrBlank()) {
                        LabelFormatter.withLabel(
                            viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                                ?.labelTitles?.huntNumber,
                            numberTag.eventDisplayID
                        )
                    } else ""

                    // Also used for the icon's visibility, and it feeds statusLayoutVisibility
                    // above.
                    reportVisibility = viewModel.getReportVisibility(tagIndex)

                    // Shown only in Notched, All or Pending mode, and only for a notched tag. This
                    // value is recomputed below for any change, so a mode-only change updates it
                    // too.
                    confirmationNumberVisibility = if (listOf(
                            NotchedFilter.Notched,
                            NotchedFilter.All,
                            NotchedFilter.Pending
                        ).contains(viewModel.mode.value) && viewModel.getTagAt(tagIndex).notched
                    ) 0 else 8

                    // shown only when every state of this tag is out of season
                    val outOfSeasonStates = viewModel.tagStates
                    // The list of matching states must be non-empty. A tag with no states
                    // therefore stays hidden, even though all() on an empty list would be true.
                    outOfSeasonVisibility = if (outOfSeasonStates != null) {
                        val matching = outOfSeasonStates.filter { it.tagId == viewModel.getTagAt(tagIndex).id }
                        if (matching.isNotEmpty()
                            && viewModel.config?.draviVioGameCheckSettings?.harvestLimits?.isEnabled == true
                        ) {
                            if (matching.all { it.isTagOutOfSeason() }) 0 else 8
                        } else 8
                    } else 8

                    val numberDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    // Requires a non-null display number and showDisplayNumber. A missing
                    // descriptor block hides it.
                    displayNumberVisibility = if (viewModel.getTagAt(tagIndex).tagDisplayNumber != null
                        && numberDescriptors != null && numberDescriptors.showDisplayNumber
                    ) 0 else 8

                    val numbersTag = viewModel.getTagAt(tagIndex)
                    val numbersLimits = viewModel.config?.draviVioGameCheckSettings?.harvestLimits
                    // Three conditions must all hold: limits are enabled, a state exists for a
                    // stacked id, and a season-numbers label is configured.
                    seasonNumbersVisibility = if (numbersLimits != null && numbersLimits.isEnabled
                        && viewModel.tagStates?.any { numbersTag.allStackedTagIds.contains(it.tagId) } == true
                        && viewModel.config?.draviVioGameCheckSettings?.harvestLimits?.seasonNumbersLabel != null
                    ) 0 else 8

                    val speciesNameTag = viewModel.getTagAt(tagIndex)
                    speciesLabel = if (!speciesNameTag.eventDisplayName.isNullOrBlank()) {
                        LabelFormatter.withLabel(
                            viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                                ?.labelTitles?.species,
                            speciesNameTag.eventDisplayName
                        )
                    } else ""

                    // The same view shows either the expired title or the out-of-season title,
                    // depending on isTagExpired.
                    tagExpired = if (viewModel.getTagAt(tagIndex).isTagExpired()) {
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                            ?.labelTitles?.tagExpired
                    } else {
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                            ?.labelTitles?.outOfSeason
                    }

                    // The comparison with true treats a null isSuspended as not suspended.
                    suspendedVisibility = if (viewModel.getTagAt(tagIndex).isSuspended == true) 0 else 8

                    val areaDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    val areaVisibilityTag = viewModel.getTagAt(tagIndex)
                    val areaDisplayType = areaDescriptors?.huntsDescriptors?.displayType
                    // Like species: Detailed mode, showHuntAreas, and a non-empty area name.
                    huntAreaVisibility = if (areaDisplayType == HuntsDisplayType.Detailed
                        && areaDescriptors?.huntsDescriptors?.showHuntAreas == true
                        && !areaVisibilityTag.huntAreaName.isNullOrEmpty()
                    ) 0 else 8

                    val longDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    val longTag = viewModel.getTagAt(tagIndex)
                    // The Detailed counterpart of the Legacy license attribute at valueText10.
                    longDescriptionVisibility = if (longDescriptors != null && longDescriptors.showLongDescription) {
                        if (longDescriptors.huntsDescriptors?.displayType == HuntsDisplayType.Detailed
                            && !longTag.longLicenseDescription.isNullOrBlank()
                        ) 0 else 8
                    } else 8

                    // out of season, or an exhausted stack that is still listed
                    tagInactive = if (viewModel.getTagAt(tagIndex).isInSeason) {
                        // For an in-season tag this needs every stack condition, including a
                        // non-empty stackNoAvailableLabel; without stack config the tag is active.
                        val stackTag = viewModel.config?.draviVioGameCheckSettings?.stackTag
                        if (stackTag != null) {
                            val inactiveTag = viewModel.getTagAt(tagIndex)
                            stackTag.showAllNotchedTags && stackTag.stackNoAvailableLabel.length > 0 &&
                                    inactiveTag.isStacked(viewModel.config) && inactiveTag.hasStackRanOut()
                        } else false
                    } else true

                    val emptyStackTag = viewModel.getTagAt(tagIndex)
                    // Hidden for an out-of-season tag. When limits are enabled and any state
                    // matches under TagStackPredicate with argument 1, it also stays hidden, even
                    // if the stack has run out.
                    stackNoAvailableVisibility = if (emptyStackTag.isInSeason) {
                        val harvestLimits = viewModel.config?.draviVioGameCheckSettings?.harvestLimits
                        val stackStates =
                            if (harvestLimits != null && harvestLimits.isEnabled) viewModel.tagStates else null
                        if (stackStates != null
                            && CommonUtils.anyMatch(stackStates, TagStackPredicate(emptyStackTag, 1))
                        ) {
                            8
                        } else {
                            val stackTag = viewModel.config?.draviVioGameCheckSettings?.stackTag
                            if (stackTag != null && emptyStackTag.isStacked(viewModel.config)
                                && stackTag.stackNoAvailableLabel.length > 0 && emptyStackTag.hasStackRanOut()
                            ) 0 else 8
                        }
                    } else 8

                    val huntNumberDescriptors =
                        viewModel.config?.draviVioGameCheckSettings?.tagVisibilities?.tagDescriptors
                    val huntNumberTag = viewModel.getTagAt(tagIndex)
                    val huntNumberDisplayType = huntNumberDescriptors?.huntsDescriptors?.displayType
                    // Like the area: Detailed mode, showHuntNumber, and a non-empty event display
                    // id.
                    huntNumberVisibility = if (huntNumberDisplayType == HuntsDisplayType.Detailed
                        && huntNumberDescriptors?.huntsDescriptors?.showHuntNumber == true
                        && !huntNumberTag.eventDisplayID.isNullOrEmpty()
                    ) 0 else 8

                    val huntTag = viewModel.getTagAt(tagIndex)
                    // Example: event display id "12" with area "North" gives "Hunt #12, North".
                    // Only the area gives "North", only the id gives "Hunt #12", and neither gives
                    // "".
                    huntTitle = if (!huntTag.huntAreaName.isNullOrBlank() && !huntTag.eventDisplayID.isNullOrBlank()) {
                        "Hunt #${huntTag.eventDisplayID}, ${huntTag.huntAreaName}"
                    } else if (!huntTag.huntAreaName.isNullOrBlank()) {
                        huntTag.huntAreaName.toString()
                    } else if (!huntTag.eventDisplayID.isNullOrBlank()) {
                        "Hunt #${huntTag.eventDisplayID}"
                    } else ""
                }
                // bits above 0xf only record which branch each value took
                if (tagChanged != 0L) {
                    // These writes run only in this local snapshot and never reach mDirtyFlags, so
                    // they cannot trigger another pass.
                    dirtyFlags = dirtyFlags or (if (notNotched) 549755813888L else 274877906944L)
                }
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (inSeason) 2048L else 1024L)
                }
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (tagInactive) 140874927308800L else 70437463654400L)
                }
                // Visibility 0 shows a view and 8 hides it (View.GONE), so the notched date shows
                // only for a notched tag.
                notchedDateVisibility = if (notNotched) 8 else 0
                // These two flags make the later uses of tagTint!! and expireDateTint!! reachable
                // only when the values were non-null in this same pass.
                tagTintMissing = tagTint == null
                expireDateTintMissing = expireDateTint == null
                // The background is rebuilt from a resource on every tag rebind, with one resource
                // for in-season tags and another for out-of-season tags.
                backgroundColor = ViewDataBinding.getColorFromResource(
                    rootLayout,
                    if (inSeason) 2131099684 else 2131100750
                )
                limitStatusShown = limitStatusVisibility == 0
                // Inactive tags get the same alternate color on both the empty-stack notice and
                // the stack label.
                stackNoAvailableColor = ViewDataBinding.getColorFromResource(
                    valueText2,
                    if (tagInactive) 2131100700 else 2131100718
                )
                stackLabelColor = ViewDataBinding.getColorFromResource(
                    valueText3,
                    if (tagInactive) 2131100700 else 2131100718
                )
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (tagTintMissing) 2852178303681184L else 1426089151840592L)
                }
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (expireDateTintMissing) 134217728L else 67108864L)
                }
                if ((dirtyFlags and 0xeL) != 0L) {
                    dirtyFlags = dirtyFlags or (if (limitStatusShown) 0x80000L else 0x40000L)
                }
            }

            // Read even when only the mode changed, because the confirmation number depends on
            // both the tag and the mode.
            val tag: HarvestTag? = viewModel?.getTagAt(tagIndex)
            // Reads the current value directly. A null value is formatted as All below.
            val mode: NotchedFilter? = modeLiveData?.value
            // The tag's own fields are refreshed only on tag or full rebinds, not on a mode-only
            // change.
            if ((dirtyFlags and 0xeL) != 0L && tag != null) {
                startDateFormatted = tag.getStartDateFormatted()
                notchedDateFormatted = tag.getNotchedDateFormatted(config)
                tagTitle = tag.getTagTitle(config)
                longLicenseDescription = tag.longLicenseDescription
                theTagNumber = tag.theTagNumber
                licenseDescriptionAttribute = tag.licenseDescriptionAttribute
                expireDateFormatted = tag.expireDateFormatted
                theTagDisplayNumber = tag.theTagDisplayNumber
            }
            if (tag != null) {
                // Example: when mode is null, the text is formatted as All, but
                // listOf(...).contains(null) is false, so the view is hidden.
                confirmationNumberFormatted = tag.getConfirmationNumberFormatted(config, mode ?: NotchedFilter.All)
                confirmationNumberVisibility = if (listOf(
                        NotchedFilter.Notched,
                        NotchedFilter.All,
                        NotchedFilter.Pending
                    ).contains(mode) && tag.notched
                ) 0 else 8
            }

            // Bits 0x4 and 0x8 cover settings that do not depend on the tag index, so a plain
            // position change (0x2) leaves them alone.
            val resumeChanged = dirtyFlags and 0xcL
            if (resumeChanged != 0L) {
                val resumeSettings = config?.draviVioGameCheckSettings?.resumeSettings
                if (resumeSettings != null) {
                    resumeLabel = resumeSettings.resumeLabel
                    labelColor = resumeSettings.labelColor
                }
            }
            // With a null view model, both show flags safe-unbox to false, which hides the tag
            // number and the expire date.
            if (resumeChanged != 0L) {
                var showTagNumber: Boolean? = null
                var showExpireDate: Boolean? = null
                if (viewModel != null) {
                    showTagNumber = viewModel.showTagNumber
                    resumeLayoutVisibility = viewModel.resumeVisibility
                    showExpireDate = viewModel.showExpireDate
                    stackEmptyText = viewModel.stackEmptyText
                    outOfSeasonText = viewModel.outOfSeasonText
                    limitReachedText = viewModel.limitReachedText
                    startDateVisibility = viewModel.startDateVisibility
                }
                // safeUnbox maps null to false.
                val tagNumberShown = ViewDataBinding.safeUnbox(showTagNumber)
                val expireDateShown = ViewDataBinding.safeUnbox(showExpireDate)
                if (resumeChanged != 0L) {
                    dirtyFlags = dirtyFlags or (if (expireDateShown) 131072L else 65536L)
                }
                // Only the visibility changes here; the expire date text and color are written
                // with the tag group.
                expireDateVisibility = if (expireDateShown) 0 else 8
                dirtyFlags = if ((dirtyFlags and 0xcL) != 0L) {
                    dirtyFlags or (if (!tagNumberShown) 8192L else 4096L)
                } else dirtyFlags
                tagNumberVisibility = if (tagNumberShown) 0 else 8
            }
        }

        // Each color falls back to its view's resource color only when the tint is missing.
        // Example: a tint of 0xFF00AA00 colors all these texts the same, while a null tint colors
        // each one from the resource in its own view's context.
        val tagBits = dirtyFlags and 0xeL
        var licenseDescriptionColor = 0
        var huntTitleColor = 0
        var huntAreaColor = 0
        var seasonStatusColor = 0
        var suspendedColor = 0
        var speciesColor = 0
        var displayNumberColor = 0
        var expireDateColor = 0
        var huntNumberColor = 0
        var confirmationNumberColor = 0
        var longDescriptionColor = 0
        var tagNumberColor = 0
        var notchedDateColor = 0
        var tagTitleColor = 0
        var startDateColor = 0
        // Colors are resolved only for tag-group rebinds, and they are applied in the same 0xe
        // write block.
        if (tagBits != 0L) {
            licenseDescriptionColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText10, 2131100718) else tagTint!!
            huntTitleColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText9, 2131100718) else tagTint!!
            huntAreaColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText8, 2131100718) else tagTint!!
            seasonStatusColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText11, 2131100718) else tagTint!!
            suspendedColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText4, 2131100718) else tagTint!!
            speciesColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText5, 2131100718) else tagTint!!
            displayNumberColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText13, 2131100718) else tagTint!!
            // The expire date has its own tint and its own missing flag, and it is the only text
            // that can take the expired tint.
            expireDateColor =
                if (expireDateTintMissing) ViewDataBinding.getColorFromResource(valueText6, 2131100718)
                else expireDateTint!!
            huntNumberColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText7, 2131100718) else tagTint!!
            confirmationNumberColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(confirmationNumberView, 2131100718)
                else tagTint!!
            longDescriptionColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(longDescriptionView, 2131100718)
                else tagTint!!
            tagNumberColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText14, 2131100718) else tagTint!!
            notchedDateColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(notchedDateView, 2131100718) else tagTint!!
            tagTitleColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(tagTitleView, 2131100718) else tagTint!!
            startDateColor =
                if (tagTintMissing) ViewDataBinding.getColorFromResource(valueText12, 2131100718) else tagTint!!
        }

        // the season numbers are dimmed when a limit or stack notice is shown, or the tag is out of season
        var limitOrStackShown = (dirtyFlags and 0x40000L) != 0L && stackNoAvailableVisibility == 0
        // When no tag bit is dirty, the value is forced to false. The recolor below is skipped as
        // well, so the result goes unused.
        if (tagBits != 0L) {
            if (limitStatusShown) {
                limitOrStackShown = true
            }
            if (tagBits != 0L) {
                dirtyFlags = dirtyFlags or (if (limitOrStackShown) 0x80000000000L else 0x40000000000L)
            }
        } else {
            limitOrStackShown = false
        }
        // Example: no limit or stack notice and an in-season tag give a normal color. An
        // out-of-season tag, or one showing either notice, is dimmed.
        var seasonNumbersDimmed = (dirtyFlags and 0x40000000000L) != 0L &&
                (if (viewModel != null) !viewModel.getTagAt(tagIndex).isInSeason else false)
        val seasonBits = dirtyFlags and 0xeL
        var seasonNumbersColor = 0
        if (seasonBits != 0L) {
            if (limitOrStackShown) {
                seasonNumbersDimmed = true
            }
            if (seasonBits != 0L) {
                dirtyFlags = dirtyFlags or (if (seasonNumbersDimmed) 536870912L else 268435456L)
            }
            // Resolves the color against valueText1's context. It uses the same pair of resources
            // as the inactive stack colors.
            seasonNumbersColor = ViewDataBinding.getColorFromResource(
                valueText1,
                if (seasonNumbersDimmed) 2131100700 else 2131100718
            )
        }

        // These writes match the values computed in the 0xc branch above. On a 0x2-only pass, the
        // locals here would be defaults, so the guard keeps them from being written.
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(titleText, outOfSeasonText)
            TextViewBindingAdapter.setText(subtitleText, limitReachedText)
            TextViewBindingAdapter.setText(valueText2, stackEmptyText)
            valueText6.visibility = expireDateVisibility
            valueText12.visibility = startDateVisibility
            valueText14.visibility = tagNumberVisibility
            resumeLayout.visibility = resumeLayoutVisibility
            TextViewBindingAdapter.setText(resumeLabelView, resumeLabel)
            resumeLabelView.setTextColor(labelColor)
        }
        // All tag-dependent writes happen together, so every view in the row shows values from the
        // same tag index.
        if ((dirtyFlags and 0xeL) != 0L) {
            titleText.visibility = outOfSeasonVisibility
            subtitleText.visibility = limitReachedVisibility
            TextViewBindingAdapter.setText(valueText1, seasonNumbersLabel)
            valueText1.setTextColor(seasonNumbersColor)
            valueText1.visibility = seasonNumbersVisibility
            valueText2.setTextColor(stackNoAvailableColor)
            valueText2.visibility = stackNoAvailableVisibility
            TextViewBindingAdapter.setText(valueText3, labelFormatted)
            valueText3.setTextColor(stackLabelColor)
            valueText3.visibility = stackLabelVisibility
            valueText4.setTextColor(suspendedColor)
            valueText4.visibility = suspendedVisibility
            icon.visibility = reportVisibility
            container.visibility = statusLayoutVisibility
            TextViewBindingAdapter.setText(valueText5, speciesLabel)
            valueText5.setTextColor(speciesColor)
            valueText5.visibility = speciesVisibility
            TextViewBindingAdapter.setText(valueText6, expireDateFormatted)
            valueText6.setTextColor(expireDateColor)
            TextViewBindingAdapter.setText(valueText7, huntNumberLabel)
            valueText7.setTextColor(huntNumberColor)
            valueText7.visibility = huntNumberVisibility
            TextViewBindingAdapter.setText(valueText8, huntAreaLabel)
            valueText8.setTextColor(huntAreaColor)
            valueText8.visibility = huntAreaVisibility
            TextViewBindingAdapter.setText(valueText9, huntTitle)
            valueText9.setTextColor(huntTitleColor)
            valueText9.visibility = huntTitleVisibility
            TextViewBindingAdapter.setText(valueText10, licenseDescriptionAttribute)
            valueText10.setTextColor(licenseDescriptionColor)
            valueText10.visibility = licenseDescriptionVisibility
            TextViewBindingAdapter.setText(valueText11, tagExpired)
            valueText11.setTextColor(seasonStatusColor)
            valueText11.visibility = seasonStatusVisibility
            TextViewBindingAdapter.setText(valueText12, startDateFormatted)
            valueText12.setTextColor(startDateColor)
            TextViewBindingAdapter.setText(valueText13, theTagDisplayNumber)
            valueText13.setTextColor(displayNumberColor)
            valueText13.visibility = displayNumberVisibility
            TextViewBindingAdapter.setText(valueText14, theTagNumber)
            valueText14.setTextColor(tagNumberColor)
            // A new drawable is assigned on each tag rebind. This replaces any background set in
            // the layout.
            rootLayout.background = ColorDrawable(backgroundColor)
            TextViewBindingAdapter.setText(notchedDateView, notchedDateFormatted)
            notchedDateView.setTextColor(notchedDateColor)
            notchedDateView.visibility = notchedDateVisibility
            confirmationNumberView.setTextColor(confirmationNumberColor)
            confirmationNumberView.visibility = confirmationNumberVisibility
            TextViewBindingAdapter.setText(tagTitleView, tagTitle)
            tagTitleView.setTextColor(tagTitleColor)
            resumeLabelView.visibility = resumeLabelVisibility
            TextViewBindingAdapter.setText(longDescriptionView, longLicenseDescription)
            longDescriptionView.setTextColor(longDescriptionColor)
            longDescriptionView.visibility = longDescriptionVisibility
        }
        // This also runs when only the mode bit is set, which is how the confirmation number
        // follows mode changes without a full tag rebind.
        if ((dirtyFlags and 0xfL) != 0L) {
            TextViewBindingAdapter.setText(confirmationNumberView, confirmationNumberFormatted)
            confirmationNumberView.visibility = confirmationNumberVisibility
        }
    }


    /**
     * Any non-zero value counts as pending, including the -1 set before init and bits recorded but
     * not yet bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Sets exactly 0x8 instead of ORing, because 0x8 already passes every group's mask (0xf, 0xe
     * and 0xc).
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Slot 0 is the mode LiveData registered in executeBindings. Field id 0 marks a change to the
     * whole value, and other ids are ignored and return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            // The cast checks the type of the value that arrived. The value itself is not used,
            // because executeBindings reads mode.value again.
            `object` as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    // Only the mode bit is set, so the next pass refreshes the confirmation number
                    // and skips the tag and resume groups.
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Maps view ids to array slots 26 to 29, which are beyond the bound views. mapBindings
         * uses this table to fill those slots, and the constructor casts slot 26 as an ImageView.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362530, 26)
            sViewsWithIds.put(2131362883, 27)
            sViewsWithIds.put(2131362606, 28)
            sViewsWithIds.put(2131362301, 29)
        }
    }

}
