package actionbar

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The toggle of MainActivity's side menu: appcompat's [ActionBarDrawerToggle] on the toolbar
 * (without open/close descriptions), with the steps MainLazyInit syncs it by.
 */
class DrawerToggle(activity: Activity, val drawerLayout: DrawerLayout, val toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, drawerLayout, toolbar, 0, 0) {

    /** Set once the arrow position and the indicator have been synced with the drawer. */
    var stateSynced = false

    val arrowDrawable: DrawerArrowDrawable
        get() = drawerArrowDrawable

    val indicatorEnabled: Boolean
        get() = isDrawerIndicatorEnabled

    fun enableIndicator(enabled: Boolean) {
        isDrawerIndicatorEnabled = enabled
    }

    /** 1 shows the arrow (drawer open), 0 the hamburger (drawer closed). */
    fun setPosition(position: Float) {
        if (position == 1f) {
            arrowDrawable.setVerticalMirror(true)
        } else if (position == 0f) {
            arrowDrawable.setVerticalMirror(false)
        }
        arrowDrawable.progress = position
    }

    /** Shows [upDrawable] as the toolbar's navigation icon; 0 keeps the current description. */
    fun setUpIndicator(upDrawable: Drawable, contentDescRes: Int) {
        toolbar.navigationIcon = upDrawable
        if (contentDescRes != 0) {
            toolbar.setNavigationContentDescription(contentDescRes)
        }
    }
}
