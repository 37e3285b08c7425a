/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of TagLookupClickListener.kt that the buildable TagLookupClickListener.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- TagLookupClickListener.kt:13
import com.talderix.dravivio.services.SettingsService
// --- TagLookupClickListener.kt:30
            harvestTagIds = host.dataManager().customerHarvestTags.find {
// --- TagLookupClickListener.kt:41
            if (MainApplication.isInitialized() && SettingsService(MainApplication.appContext()).shouldLogData()) {
// --- TagLookupClickListener.kt:46
            if (tagNumber != null && !tagNumber.notched && !tagNumber.isExpired() && !tagNumber.isInvalidated()) {
// --- TagLookupClickListener.kt:49
                    host.dataManager().gameCheckForms
// --- TagLookupClickListener.kt:62
                    if (MainApplication.isInitialized() && SettingsService(MainApplication.appContext()).shouldLogData()) {
// --- TagLookupClickListener.kt:68
                    if (MainApplication.isInitialized() && SettingsService(MainApplication.appContext()).shouldLogData()) {
// --- TagLookupClickListener.kt:73
                    if (MainApplication.isInitialized() && SettingsService(MainApplication.appContext()).shouldLogData()) {
// --- TagLookupClickListener.kt:80
                        IdentifyFeatureContinuation.newFormFragment(formConfig, tagNumber)
// --- TagLookupClickListener.kt:86
                    "Sorry the Tag entered is not currently available."
// --- TagLookupClickListener.kt:94
                        this.putInt("cid", host.habitatId)
*/
