/*
 * Switches the main activity between the test and production environments. It sets the mode, shows
 * or hides the environment label, and starts an activity sync on the main thread without waiting
 * for it. It then rebuilds the tab pager from the navigation config. launchEnvironmentSwitch wraps
 * the switch in a lifecycle-bound Job that the caller can cancel or join.
 */
package app.di.provider

import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.runActivitySync
import environment.switchEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tabs.TabPagerAdapter
import tabs.getTabsFragment

suspend fun MainActivity.runEnvironmentTransition(testMode: Boolean) {
    // The app moves to the environment named: its configuration and data (MainActivity.setTestMode).
    setTestMode(testMode)
    if (testMode) {
        environmentLabel?.visibility = View.VISIBLE
        environmentLabel?.text = getString(R.string.test_environment_label, getEnvironmentSettings().testEnvironment.title)
    } else {
        environmentLabel?.visibility = View.GONE
    }

    lifecycleScope.launch(Dispatchers.Main) {
        runActivitySync()
    }

    // The tab rebuild requires a page whose pageClass is DraviVioHomePage; without one, a short
    // toast reports the failure and the tabs stay as they were.
    val homePage = getNavigationConfig().pages.firstOrNull { it.pageClass == "DraviVioHomePage" }
    if (homePage != null) {
        val items = ArrayList<String>()
        for (tab in getNavigationConfig().tabItems) {
            items.add(tab.toString())
        }

        // Replace the tab list and rebuild the pager adapter
        val tabsFragment = getTabsFragment()
        val tabNames = items.toList()
        val tabPager = tabsFragment.viewPager
        tabPager.items.clear()
        tabPager.items.addAll(tabNames)
        // A new adapter makes the pager redraw from the replaced items.
        tabPager.pager.adapter = TabPagerAdapter(tabPager)
    } else {
        showToast(Toast.LENGTH_SHORT, "Failed to transition into ${if (testMode) "test" else "prod"} mode.")
    }
}

suspend fun MainActivity.launchEnvironmentSwitch(testMode: Boolean): Job {
    return lifecycleScope.launch(Dispatchers.Main) {
        switchEnvironment(testMode)
    }
}
