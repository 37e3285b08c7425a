package com.talderix.dravivio

import android.app.Activity
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The toolbar's drawer toggle: the hamburger that opens the side menu and turns into a back arrow
 * (progress 0 to 1).
 */
class DrawerIndicatorToggle(activity: Activity, drawerLayout: DrawerLayout, toolbar: Toolbar) :
    ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

    /** Shows the drawer indicator as the toolbar's navigation icon, or takes it away. */
    fun setIndicatorEnabled(enabled: Boolean) {
        isDrawerIndicatorEnabled = enabled
    }

    /** Whether the indicator follows the drawer as it slides. */
    var indicatorActive: Boolean
        get() = isDrawerSlideAnimationEnabled
        set(value) {
            isDrawerSlideAnimationEnabled = value
        }

    /** Puts the indicator at [progress]: 0 the hamburger, 1 the back arrow. */
    fun setProgress(progress: Float) {
        drawerArrowDrawable.progress = progress
    }
}
