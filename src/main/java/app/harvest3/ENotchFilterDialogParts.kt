/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of ENotchFilterDialog.kt that the buildable ENotchFilterDialog.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- ENotchFilterDialog.kt:11
import com.talderix.dravivio.models.FilterValue
// --- ENotchFilterDialog.kt:21
class ENotchFilterDialog : BaseDialogFragment() {
// --- ENotchFilterDialog.kt:35
            LiveDataObserver(
                4, AttendanceState(
                    this,
// --- ENotchFilterDialog.kt:48
            if (selectedFilters.isEmpty()) {
// --- ENotchFilterDialog.kt:66
        getFilterViewModel().harvestTags.k(harvestTagsResponse?.harvestTags)
// --- ENotchFilterDialog.kt:70
        prepareDialog()
// --- ENotchFilterDialog.kt:79
        inflater.filtersDescription?.text =
// --- ENotchFilterDialog.kt:81
        inflater.primaryAction?.setOnClickListener(FilterActionClickListener(this, 0))
        inflater.secondaryAction?.setOnClickListener(FilterActionClickListener(this, 1))
        inflater.clearButton?.text =
// --- ENotchFilterDialog.kt:85
        inflater.clearButton?.setOnClickListener(FilterActionClickListener(this, 2))
        inflater.filtersSection?.visibility = if (
// --- ENotchFilterDialog.kt:91
        inflater.sortingSection?.sortingDescription?.text =
// --- ENotchFilterDialog.kt:95
        getFilterViewModel().filterChanges.observe(viewLifecycleOwner, LiveDataObserver(4, AttendanceState(this, 0)))
// --- ENotchFilterDialog.kt:109
        getFilterViewModel().harvestTags.observe(viewLifecycleOwner, LiveDataObserver(4, AttendanceState(this, 1)))
// --- ENotchFilterDialog.kt:137
                            dDefaultDateFilters[selectedSortings] !== sorting.sortValue
// --- ENotchFilterDialog.kt:146
                                FilterValue.ALL -> "0"
                                FilterValue.YTD -> LocalDate.now().year.toString()
// --- ENotchFilterDialog.kt:159
                    if (activity != null) {
// --- ENotchFilterDialog.kt:167
                                EnforceNoticeClickListener(this@ENotchFilterDialog, 0)
// --- ENotchFilterDialog.kt:172
                                EnforceNoticeClickListener(this@ENotchFilterDialog, 1)
*/
