/* Kept inside this comment, so that the file compiles to nothing.
package app.ui.actions

import android.view.View
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView

/**
 * Branches that stood in ViewClickListener but are Braze's own click lambdas (kinds 1, 3 and 6,
 * calling the library's private lambda bodies under scrambled names). No app code creates a
 * ViewClickListener of these kinds, and the real library runs its own; kept here verbatim. This
 * file cannot compile against the real library and stays out of the build.
 */
class ViewClickListenerLibraryParts(val actionId: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            1 -> DefaultInAppMessageViewWrapper.s(target as DefaultInAppMessageViewWrapper, view)
            3 -> DefaultInAppMessageModalViewFactory.b(
                target as DefaultInAppMessageModalViewFactory,
                view
            )
            6 -> InAppMessageModalView.h(target as InAppMessageModalView, view)
        }
    }
}
*/
