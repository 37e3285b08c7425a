/*
 * Supplies on demand one object for the main screen, chosen by kind. Kinds 0, 1, 2 and 4 look up
 * views, kind 3 themes the toolbar and drawer header and builds the drawer toggle, and any other
 * kind starts observing network state. Colors come from the activity's color config service, and a
 * null color leaves that view's current color in place. Kind 3 uses the activity's toolbar and
 * drawer layout accessors, so those views must already be inflated. Each invoke repeats the work,
 * so calling kind 3 or the network kind twice registers listeners twice.
 */
package app.di.provider

import actionbar.DrawerToggle
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.core.view.allViews
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.distinctUntilChanged
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.NetworkStateCallback
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.views.CustomBallTab
import com.google.android.material.navigation.NavigationView
import observers.IndexedAction
import observers.IndexedObserver

class MainLazyInit(val kind: Int, val activity: MainActivity) : Function0<Any?> {
    override fun invoke(): Any? {
        val host = activity
        when (kind) {
            0 -> {
                // Looks the view up by a raw resource id; the result is null if the current layout
                // has no such view.
                return host.findViewById<CustomBallTab>(2131362751)
            }
            1 -> {
                return host.findViewById<NavigationView>(2131362750)
            }
            2 -> {
                return host.findViewById<Toolbar>(R.id.toolbar)
            }
            3 -> {
                val view = host.getToolbar()
                val colors = host.getColorConfigService()
                // A null color skips the call, so the toolbar keeps its existing background.
                colors.getSpecificColor(ViewType.Toolbar, ThemeTarget.Background)?.let {
                    view.setBackgroundColor(it.toInt())
                }
                // Each view returned for the toolbar is themed by type: text views get the text
                // color, and image views get a color filter with the tint.
                val list = CommonUtils.findViewsByType(view, View::class.java)
                for (v in list) {
                    if (v is TextView) {
                        colors.getSpecificColor(ViewType.Toolbar, ThemeTarget.Text)?.let {
                            v.setTextColor(it.toInt())
                        }
                    } else if (v is ImageView) {
                        colors.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)?.let {
                            v.setColorFilter(it.toInt())
                        }
                    }
                }
                // The !! throws if the layout lacks this header, which stops the rest of kind 3,
                // including the toggle setup.
                val header = host.findViewById<ConstraintLayout>(2131362917)!!
                val headerColors = host.getColorConfigService()
                val headerViews = CommonUtils.findViewsByType(header, View::class.java)
                headerColors.getSpecificColor(ViewType.Toolbar, ThemeTarget.Background)?.let {
                    header.setBackgroundColor(it.toInt())
                }
                // Button and EditText both extend TextView, so they are tested before the plain
                // TextView branch; in the other order they would get only the text color.
                for (v in headerViews) {
                    if (v is Button) {
                        headerColors.getSpecificColor(ViewType.Toolbar, ThemeTarget.Background)?.let {
                            v.setBackgroundColor(it.toInt())
                        }
                        headerColors.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)?.let {
                            v.setTextColor(it.toInt())
                        }
                    } else if (v is SearchView || v is EditText) {
                        if (v is EditText) {
                            headerColors.getSpecificColor(ViewType.EditText, ThemeTarget.Background)?.let { fill ->
                                val color = fill.toInt()
                                val border = headerColors.getSpecificColor(ViewType.EditText, ThemeTarget.Border)
                                val background = GradientDrawable()
                                background.setColor(color)
                                // The stroke is 1 dp converted to pixels and truncated: density
                                // 2.0 gives 2 px and density 1.5 gives 1 px. With no border color,
                                // the stroke uses the fill color and blends into it.
                                background.setStroke((1 * v.getResources().displayMetrics.density).toInt(), border?.toInt() ?: color)
                                // GradientDrawable radii are in pixels, so these corners look
                                // smaller on denser screens.
                                background.cornerRadius = 20f
                                v.background = background
                                v.background = background
                            }
                        }
                        if (v is SearchView) {
                            val searchRoot = v.getChildAt(0)
                            // Only the first EditText among the descendants of the SearchView's
                            // first child gets the text and hint colors; every ImageView found
                            // there gets the tint below.
                            val editTexts = searchRoot.allViews.toList().filterIsInstance<EditText>()
                            val searchText = editTexts.firstOrNull()
                            headerColors.getSpecificColor(ViewType.EditText, ThemeTarget.Text)?.let { searchText?.setTextColor(it.toInt()) }
                            headerColors.getSpecificColor(ViewType.EditText, ThemeTarget.Hint)?.let { searchText?.setHintTextColor(it.toInt()) }
                            headerColors.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)?.let {
                                val tintList = ColorStateList.valueOf(it.toInt())
                                val iconRoot = v.getChildAt(0)
                                val icons = iconRoot.allViews.toList().filterIsInstance<ImageView>()
                                for (iv in icons) {
                                    iv.setImageTintList(tintList)
                                }
                            }
                        }
                    } else if (v is TextView) {
                        headerColors.getSpecificColor(ViewType.Toolbar, ThemeTarget.Text)?.let { v.setTextColor(it.toInt()) }
                    }
                }
                // The toggle is registered as a drawer listener so that it is told when the drawer
                // moves.
                val toggle = DrawerToggle(host, host.getDrawerLayout(), host.getToolbar())
                val layout = host.getDrawerLayout()
                layout.addDrawerListener(toggle)
                toggle.enableIndicator(true)
                // This must run before getSupportActionBar below, which returns null until a
                // toolbar has been set as the action bar.
                host.setSupportActionBar(host.getToolbar())
                val resources = host.getResources()
                val theme = host.getTheme()
                val drawable = resources.getDrawable(R.drawable.nav_menu_icon, theme)
                val tint = host.getColorConfigService().getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)
                val arrow = toggle.arrowDrawable
                tint?.let {
                    val color = it.toInt()
                    // SRC_IN keeps each icon's alpha shape and replaces its color with the tint,
                    // so a black menu icon becomes entirely the tint color.
                    val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                    drawable?.setColorFilter(filter)
                    arrow.setColorFilter(filter)
                }
                val supportActionBar = host.getSupportActionBar()
                if (supportActionBar != null) {
                    supportActionBar.setHomeAsUpIndicator(drawable)
                }
                // Marks the toggle as synced, then sets its position from the drawer's current
                // open state.
                toggle.stateSynced = true
                val drawer = toggle.drawerLayout
                val startDrawer = drawer.isDrawerOpen(GravityCompat.START)
                // The toggle position is 1 when the start drawer is open, else 0.
                if (startDrawer) {
                    toggle.setPosition(1f)
                } else {
                    toggle.setPosition(0f)
                }
                if (toggle.indicatorEnabled) {
                    drawer.isDrawerOpen(GravityCompat.START)
                    toggle.setUpIndicator(arrow, 0)
                }
                // A zero inset removes the default gap between the navigation icon and the title.
                host.getToolbar().setContentInsetStartWithNavigation(0)
                return toggle
            }
            4 -> {
                return host.findViewById<DrawerLayout>(2131362249)
            }
            else -> {
                // The activity is passed as lifecycle owner, so updates stop once it is destroyed.
                // distinctUntilChanged drops repeated values, so a sequence of true, true, false
                // delivers only true and then false.
                val networkCallback = NetworkStateCallback(host)
                val onlineData = networkCallback.isOnline.distinctUntilChanged()
                val action = IndexedAction(25, networkCallback)
                onlineData.observe(host, IndexedObserver(6, action))
                return networkCallback
            }
        }
    }
}
