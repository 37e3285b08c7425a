/*
 * Serves as a one-argument observer for the popup fragment, where kind picks which part of the
 * popup's view binding is updated and the argument is cast to that handler's type. The handlers
 * swap the action button for a clickable icon, toggle the right icon, load HTML into a web view
 * after stripping image tags, start an attachment task, switch the subtitle between results and
 * details, and show or hide the header views.
 */
package app.map2

import com.talderix.dravivio.R
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.sytenix.data.Attachment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import com.talderix.dravivio.utilities.AppUtilities
import app.tasks.SuspendTaskContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.maps.portal.PopUpTaskCoroutine

class PopUpBindingHandler(
    val fragment: PopUpFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                updateActionIcon(value as Boolean)
            }
            1 -> {
                updateRightIcon(value as Boolean)
            }
            2 -> {
                showHtmlContent(value as String?)
            }
            3 -> {
                loadAttachment(value as Attachment?)
            }
            4 -> {
                updateSubtitleText(value as Boolean)
            }
            else -> {
                updateHeaderVisibility(value as Boolean)
            }
        }
    }

    private fun updateActionIcon(arg: Boolean) {
        if (arg) {
            fragment.binding.actionButton.visibility = View.GONE
            fragment.binding.iconImage.visibility = View.VISIBLE
            // The click listener is attached only here. The false branch hides the icon but leaves
            // its listener in place.
            fragment.binding.iconImage.setOnClickListener(PopUpClickListener(fragment, 5))
        } else {
            fragment.binding.actionButton.visibility = View.VISIBLE
            fragment.binding.iconImage.visibility = View.GONE
        }
    }

    private fun updateRightIcon(arg: Boolean) {
        fragment.binding.rightIcon.visibility = if (arg) View.VISIBLE else View.GONE
    }

    private fun showHtmlContent(arg: String?) {
        if (arg != null) {
            fragment.binding.webContent.visibility = View.VISIBLE
            val targetWebView = fragment.binding.webContent
            val htmlContent: String = arg
            var modifiedHtml = htmlContent
            // Every <img ...> tag is cut out before the HTML is loaded
            val imgTagIndex = htmlContent.indexOf("<img", 0, false)
            if (imgTagIndex != -1) {
                var currentIndex = imgTagIndex
                while (true) {
                    // Each pass removes everything from the current <img up to and including the
                    // next >. It then searches again from the same index, because the text after
                    // the cut has shifted left. For example, in a<img src=x>b the tag starts at 1
                    // and > is at 11, so characters 1 to 11 are removed and ab remains.
                    val endTagIndex = modifiedHtml.indexOf(">", currentIndex, false)
                    // An <img with no later > ends the loop and stays in the output.
                    if (endTagIndex == -1) break
                    
                    val rangeEnd = endTagIndex + 1
                    if (rangeEnd < currentIndex) {
                        throw IndexOutOfBoundsException("End index ($rangeEnd) is less than start index ($currentIndex).")
                    }
                    
                    val sb = if (rangeEnd == currentIndex) {
                        modifiedHtml.subSequence(0, modifiedHtml.length)
                    } else {
                        val newSb = StringBuilder(modifiedHtml.length - (rangeEnd - currentIndex))
                        newSb.append(modifiedHtml, 0, currentIndex)
                        newSb.append(modifiedHtml, rangeEnd, modifiedHtml.length)
                    }
                    modifiedHtml = sb.toString()
                    
                    currentIndex = modifiedHtml.indexOf("<img", currentIndex, false)
                    if (currentIndex == -1) {
                        break
                    }
                }
            }
            targetWebView.loadDataWithBaseURL("", modifiedHtml, "text/html", "UTF-8", "")
        } else {
            fragment.binding.webContent.visibility = View.GONE
        }
    }

    private fun loadAttachment(arg: Attachment?) {
        if (arg != null) {
            with(fragment) {
                // The task runs on Dispatchers.IO in the attachment state's viewModelScope, so it
                // is tied to that view model rather than to the fragment's view.
                attachmentListState.viewModelScope.launch(
                    Dispatchers.IO
                ) { PopUpTaskCoroutine(fragment, arg, 9)(this) }
            }
        }
    }

    private fun updateSubtitleText(arg: Boolean) {
        if (arg) {
            fragment.binding.subtitleText.setText(fragment.getString(R.string.popup_subtitle_results))
        } else {
            // Only the switch to details refreshes the fragment state, hides the keyboard and
            // launches the follow-up task. The cast assumes the host activity is a MainActivity.
            fragment.binding.subtitleText.setText(fragment.getString(R.string.popup_subtitle_details))
            fragment.refreshState()
            AppUtilities.hideActivityKeyboard(fragment.activity as MainActivity)
            fragment.lifecycleScope.launch(
                block = { SuspendTaskContinuation(fragment, null, 27)(this) }
            )
        }
        // Both branches end by refreshing the secondary list's adapter, so its rows redraw in the
        // new mode.
        fragment.binding.secondaryList.adapter?.notifyDataSetChanged()
    }

    private fun updateHeaderVisibility(arg: Boolean) {
        if (arg) {
            fragment.binding.subtitleText.visibility = View.VISIBLE
            // With arg true, the || arg makes the title always visible. In the false branch the
            // title stays visible only when attachments are enabled.
            fragment.binding.titleText.visibility = if (fragment.attachmentListState.isAttachmentsEnabled.value == true || arg) View.VISIBLE else View.GONE
            fragment.binding.bannerImage.visibility = View.VISIBLE
        } else {
            fragment.binding.subtitleText.visibility = View.GONE
            fragment.binding.titleText.visibility = if (fragment.attachmentListState.isAttachmentsEnabled.value == true || arg) View.VISIBLE else View.GONE
            fragment.binding.bannerImage.visibility = View.GONE
        }
        // The action button appears only when the online map is shown, `arg` is true and
        // attachments are explicitly false. A null attachments value hides the button.
        if (fragment.isOnlineMode() && arg && fragment.attachmentListState.isAttachmentsEnabled.value == false) {
            fragment.binding.actionButton.visibility = View.VISIBLE
        } else {
            fragment.binding.actionButton.visibility = View.GONE
        }
    }
}
