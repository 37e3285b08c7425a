/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestReportingFragment.kt that the buildable HarvestReportingFragment.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestReportingFragment.kt:3
import P3.n_2
// --- HarvestReportingFragment.kt:34
import transforms.GlideTransforms
// --- HarvestReportingFragment.kt:37
class HarvestReportingFragment : BaseFragment() {
// --- HarvestReportingFragment.kt:46
                TelvoNexViewModel(
                    dataManager(),
                    licenseManager()
// --- HarvestReportingFragment.kt:54
    private var exemptCredentials: ExemptHunterCredentials? = null
// --- HarvestReportingFragment.kt:118
            .f(n_2.c)
// --- HarvestReportingFragment.kt:120
                GlideTransforms.createTransform(transformation)
// --- HarvestReportingFragment.kt:122
            .b()
// --- HarvestReportingFragment.kt:138
        binding.secondaryButton.setOnClickListener {
// --- HarvestReportingFragment.kt:147
            config()?.draviVioGameCheckSettings?.extraButton?.title
// --- HarvestReportingFragment.kt:151
        if (config()?.draviVioGameCheckSettings?.extraButton?.showButton == true) {
            binding.primaryButton.setOnClickListener {
// --- HarvestReportingFragment.kt:175
        if (config()?.draviVioLicenseSettings?.officerViewSettings?.displayOnPages?.contains("DraviVioHarvestReportingPage") == true) {
            (activity as MainActivity).updateOfficerViewButton(dataManager().primaryUser?.id ?: 0)
// --- HarvestReportingFragment.kt:228
            val primaryUser = dataManager().primaryUser?.fullName(config())
// --- HarvestReportingFragment.kt:231
                dataManager().getCustomerByID(customerId)?.fullName(config())
// --- HarvestReportingFragment.kt:251
        val specificColor = colorConfigService().getSpecificColor("HarvestListText")
*/
