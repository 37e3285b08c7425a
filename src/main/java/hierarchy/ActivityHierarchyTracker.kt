/*
 * Ties a DelegatingHolder, built with 16 and the activity, to MainActivity. applyTheme passes the
 * activity's theme to applyThemeValues and then registers a HierarchyChangeHandler on the window's
 * decor view, which observes views added to and removed from it.
 */
package hierarchy

import android.util.TypedValue
import android.view.ViewGroup
import app.integrations.DelegatingHolder
import com.talderix.dravivio.MainActivity
import viewtree.HierarchyChangeHandler

class ActivityHierarchyTracker(activity: MainActivity) : DelegatingHolder(16, activity) {
    @JvmField
    val listener = HierarchyChangeHandler(this, activity)

    override fun applyTheme() {
        val activity = host as MainActivity
        val theme = activity.theme
        applyThemeValues(theme, TypedValue())

        val decorView = (activity.window.decorView as ViewGroup)
        // A ViewGroup holds only one such listener, so this replaces any listener already set.
        decorView.setOnHierarchyChangeListener(listener)
    }

}
