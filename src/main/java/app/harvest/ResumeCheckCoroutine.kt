package app.harvest

class ResumeCheckCoroutine(
    private val kind: Int,
    private val fragment: FormFragment
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val formViewModel = fragment.formViewModel
                val formInformation = formViewModel.formInformation
                // A null customer counts as not individual, so hidden questions get cleared
                // instead of removed.
                val individual = formViewModel.formFragment.customer?.isIndividual == true
                // Questions hidden for individuals are removed for them and cleared for everyone else
                if (individual) {
                    formInformation.formQuestions
                        .filter { it.hideForIndividuals }
                        .forEach { formViewModel.removeQuestionWithChildren(it) }
                } else {
                    formInformation.formQuestions
                        .filter { it.hideForIndividuals }
                        .forEach { formViewModel.clearQuestionAnswer(it, true) }
                }

                // Missing config or settings at any level means resuming is disabled and nothing
                // is saved.
                val enabled = fragment.config?.draviVioGameCheckSettings?.resumeSettings?.enabled ?: false
                if (enabled) {
                    fragment.formViewModel.saveHarvestRecord(
                        fragment.customer?.id.toString(),
                        fragment.exemptReporting
                    )
                }
            }
            else -> {
                // Other kinds save unconditionally, using the customer picked on the report page
                // (the shared FormViewModel2) as the customer id.
                val customerId = fragment.cameraViewModel.selectedCustomerId.value.toString()
                fragment.formViewModel.saveHarvestRecord(customerId, fragment.exemptReporting)
            }
        }
    }
}
