/*
 * Handles form events for a FormFragment, with the kind of event fixed by an integer code chosen
 * at construction. Each code expects its own argument type: 0 a map of errors keyed by question
 * id, 1 a URL, 2 a question count, 3 a save request to store, 4 the new question list, and any
 * other code a save request to fill in. All handlers run inside with(fragment) and read or change
 * the fragment's formViewModel, binding and harvest state.
 */
package app.harvest

import android.app.AlertDialog
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.talderix.dravivio.R
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.ListDiffCallback
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a one-argument callback is
 * expected, and a wrong argument type fails at the cast.
 */
class FormEventHandler(private val fragment: FormFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        with(fragment) {
            when (type) {
                0 -> {
                    // The !! means a null map throws as soon as the question list has any item.
                    val errors = any as Map<*, *>?
                    val error = arrayListOf<FormQuestion>()
                    formViewModel.formQuestions.value?.forEach {
                        // Only questions whose error flag actually changes are collected. Each
                        // change is made on a clone, and the clone replaces the original by index
                        // below.
                        if (errors!!.containsKey(it.id)) {
                            if (!it.isError) {
                                it.clone().also {
                                    it.isError = true
                                    error.add(it)
                                }
                            }
                        } else {
                            if (it.isError && !errors.containsKey(it.id)) {
                                it.clone().also {
                                    it.isError = false
                                    error.add(it)
                                }
                            }
                        }
                    }
                    error.forEach {
                        // A changed question whose id is no longer in the list gets index -1 and
                        // is skipped.
                        val index = formViewModel.formQuestions.value?.indexOfFirst { fq ->
                            fq.id == it.id
                        } ?: -1
                        if (index > -1) {
                            formViewModel.formQuestions.value?.set(index, it)
                        }
                    }
                    if (error.isNotEmpty()) {
                        // Assigning the same list back makes observers fire, but only when at
                        // least one flag changed.
                        formViewModel.formQuestions.value = formViewModel.formQuestions.value
                    }
                    binding.recyclerView.also {
                        // The list scrolls to the highest order among changed questions, minus
                        // one. For example, orders 3 and 7 give 6. No order, or order 0, means no
                        // scroll.
                        val position = error.mapNotNull { eq -> eq.order?.toInt() }.maxOrNull() ?: 0
                        if (position > 0) {
                            it.scrollToPosition(position - 1)
                        }
                    }
                }
                1 -> {
                    // A null or empty URL does nothing.
                    val url = any as String?
                    if (url != null && url != "") {
                        // The progress bar is shown before the page starts loading.
                        binding.progressBar.visibility = View.VISIBLE
                        // webUrl is reset to null once its URL has been taken.
                        formViewModel.webUrl.value = null
                        val builder = AlertDialog.Builder(context, R.style.CustomDialog)
                        val webView = WebView(requireContext())
                        webView.loadUrl(url)
                        builder.setView(webView)
                        // The title is set only for URLs containing "fwc".
                        if (url.contains("fwc")) {
                            builder.setTitle("FWC DMU's")
                        }
                        builder.setCancelable(true)
                        builder.setNegativeButton("Close") { dialog, _ -> dialog.dismiss() }
                        CommonUtils.showStyledDialog(builder)
                        // The WebView client is attached after the dialog is shown and receives
                        // the fragment.
                        webView.webViewClient = WebViewClientHandler(0, this)
                    }
                }
                2 -> {
                    // runBlocking blocks the calling thread until the count update finishes.
                    // Progress is saved only for a new record (harvest is null) whose resume check
                    // has not run yet.
                    val count = any as Int?
                    if (count != null) {
                        runBlocking { updateQuestionCount(count) }
                        if (harvest == null && !resumeChecked) {
                            runBlocking { saveProgress() }
                        }
                    }
                }
                3 -> {
                    // runBlocking waits for the save to finish before invoke returns.
                    val request = any as SaveHarvestRecordRequest?
                    if (request != null) {
                        runBlocking { saveHarvestRecord(request) }
                    }
                }
                4 -> {
                    // The resume check runs asynchronously on the fragment's lifecycleScope, and
                    // only for a new, unchecked record with resume enabled in config.
                    @Suppress("UNCHECKED_CAST")
                    val questions = any as List<FormQuestion>?
                    if (!questions.isNullOrEmpty()) {
                        if (harvest == null && !resumeChecked) {
                            if (config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true) {
                                lifecycleScope.launch { checkForResume() }
                            }
                        }
                        formViewModel.formAdapter?.let { adapter ->
                            val diffResult = DiffUtil.calculateDiff(ListDiffCallback(adapter.items, 1, questions))
                            adapter.items = questions.toList()
                            val recyclerView = adapter.fragment.binding.recyclerView
                            // Dispatch right away only while the list is idle, otherwise defer it
                            if (!recyclerView.isComputingLayout && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                diffResult.dispatchUpdatesTo(adapter)
                            } else {
                                // post runs the dispatch on a later main-loop pass, after the
                                // current layout or scroll step.
                                recyclerView.post { diffResult.dispatchUpdatesTo(adapter) }
                            }
                        }
                    }
                }
                else -> {
                    // The cast is non-null, so a null argument throws. This branch only fills the
                    // request from fragment state, and postReport defaults to true when the
                    // setting is missing.
                    val request = any as SaveHarvestRecordRequest
                    request.md5FormHash = md5Hash
                    request.postReport = config?.draviVioGameCheckSettings?.postReport?.enabled ?: true
                    request.harvestTagID = harvestTag?.id
                    // Configuration id 5 is copied, while null or 0 leaves the request's value as
                    // it was.
                    if (harvestTag?.configurationId != null) {
                        val tag = harvestTag
                        // A configuration id of 0 is not sent
                        if (tag == null || tag.configurationId != 0) {
                            request.configurationId = harvestTag?.configurationId
                        }
                    }
                    // The request id is kept on the fragment as a string.
                    harvestRecordId = request.id.toString()
                    request.isFeralSwine = isFeralSwineTransport()
                }
            }
        }
    }
}
