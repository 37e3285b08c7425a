/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FormFragment.kt that the buildable FormFragment.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FormFragment.kt:16
import app.coroutines2.CoroutineLauncher
// --- FormFragment.kt:56
    private var customer: Customer? = null
    private val cameraViewModel: FormViewModel2 by activityViewModels()
// --- FormFragment.kt:89
            value = (getConfig()?.draviVioGameCheckSettings?.feralSwineTransportFormID == argumentFormId)
// --- FormFragment.kt:120
                    exemptReporting = er
// --- FormFragment.kt:141
            val gameCheckSettings = getDataManager().getGameCheckFormsById(formId)
// --- FormFragment.kt:143
                val unmanagedForm = getRealmManager().unmanagedCopy(forms)
// --- FormFragment.kt:149
                        form = formInfo
// --- FormFragment.kt:155
                    if (getDataManager().swineTransportStarted()) {
// --- FormFragment.kt:224
        binding = ListProgressBinding.inflate(inflater, container, false)
// --- FormFragment.kt:234
                getDataManager().getResumeHarvestSubmission(resumeFormId!!)?.also { resumeRecord ->
// --- FormFragment.kt:240
                            answerAndQuestion.answer = if (answerAndQuestion.qType == QuestionType.ADDRESS) {
// --- FormFragment.kt:278
                if (wmaInfo == null && !isFeedback && getConfig()?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) {
                    CoroutineLauncher.launch(SaveHarvestRecordCoroutine(this, it, null, 0))
// --- FormFragment.kt:288
                CoroutineLauncher.launch(SaveHarvestRecordCoroutine(this, it, null, 1))
// --- FormFragment.kt:299
            getFormInformation().formQuestions.removeIf(BranchCallback(2, page, this))
// --- FormFragment.kt:323
            val position = it.Q0()
// --- FormFragment.kt:354
                FormAdapterDataObserver(this, this@FormFragment)
*/
