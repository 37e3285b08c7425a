/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of HarvestReportLauncher.kt that the buildable HarvestReportLauncher.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- HarvestReportLauncher.kt:5
import app.harvest.WmaFragment
import app.harvestreport.HarvestReportFragments
// --- HarvestReportLauncher.kt:33
        val activity = owner.getActivity() as MainActivity
// --- HarvestReportLauncher.kt:36
        val config = owner.getConfig()
// --- HarvestReportLauncher.kt:38
            val list = config.getAllFormIdsToSync(owner.dataManager())
// --- HarvestReportLauncher.kt:58
        owner.dataManager().addOrUpdateGameCheckForms(formList)
// --- HarvestReportLauncher.kt:84
            // field.
            WmaFragment.selectedCustomerId = owner.getViewModel().getCustomerId().toString()
// --- HarvestReportLauncher.kt:87
            page.setPageClass("HarvestReportPageFragment")
            page.setName("HarvestReportPageFragment")
            page.setType(0)
            val activity2 = owner.getActivity() as MainActivity
// --- HarvestReportLauncher.kt:92
                HarvestReportFragments.newInstance(
// --- HarvestReportLauncher.kt:95
                    false,
                    null,
                    null,
                    false,
                    false,
                    recordUuid,
                    124
                ),
// --- HarvestReportLauncher.kt:110
            val errorText = "Error: Form ${harvestTag.getFormId()} Cannot Be Found"
// --- HarvestReportLauncher.kt:117
            owner.harvestSubmissionUtilities.showFormLoadError(owner.getContext())
// --- HarvestReportLauncher.kt:121
        val activity3 = owner.getActivity() as MainActivity
*/
