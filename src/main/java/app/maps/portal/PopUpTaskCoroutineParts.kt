/* Kept inside this comment, so that the file compiles to nothing.
// Lines of PopUpTaskCoroutine.kt as the first commit had them that the built file no longer holds:
// tasks 0 and 3 (a library flow collector and an attribution-source registration merged into the dispatcher) and the names of pop-up members the other tasks now call under the pop-up's own names.
// Kept verbatim, in their order, for reference; not built (listed in pending-files.txt).
package app.maps.portal

// (first commit, line 4)
import android.net.Uri
// (first commit, line 9)
import collectors.ReceiverCollector
// (first commit, line 22)
import kotlinx.coroutines.flow.Flow
// (first commit, line 24)
import kotlinx.coroutines.flow.cancellable
// (first commit, line 28)
import mapscreen.MapFragmentTask
// (first commit, line 32)
import popup.PopUpTask
// (first commit, line 34)
import registration.RegistrationClient
// (first commit, line 56)
            0 -> {
                val flow = target as Flow<*>
                val receiver = argument as FlowValueReceiver
                // cancellable() checks for cancellation at each emission, so collection stops
                // promptly when the calling scope is cancelled.
                flow.cancellable().collect(ReceiverCollector(6, receiver))
// (first commit, line 107)
            3 -> {
                val resolver = (target as RegistrationClient).manager
                resolver.registerSource(argument as Uri)
// (first commit, line 115)
                popUp.identifyAndDelete(argument as IdentifyLayerResult)
// (first commit, line 131)
                withContext(Dispatchers.Main, MapFragmentTask(fragment, null, 6))
// (first commit, line 135)
                val images = fragment.binding.toolbar.toolbarBinding
                images.iconImage.visibility = View.GONE
                images.cornerImage.visibility = View.GONE
// (first commit, line 161)
                withContext(Dispatchers.Main, PopUpTask(argument as PopUpFragment, page, null, 3))
// (first commit, line 168)
                fragment.attachmentState().attachments =
                    PopUpFragment.loadAttachments(fragment)
// (first commit, line 171)
                return fragment.binding.list.adapter?.notifyDataSetChanged()
// (first commit, line 178)
                val result = fragment.attachmentState().result
// (first commit, line 187)
                    val deleted = fragment.mapEditor().deleteAttachment(
// (first commit, line 190)
                        fragment.isBusyFlag(),
// (first commit, line 208)
                val url = PopUpFragment.loadTitle(fragment)
*/
