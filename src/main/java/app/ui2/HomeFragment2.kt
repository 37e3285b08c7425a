/*
 * Hosts the home pager. It builds a HomePagerAdapter over the layout's pager and lets the activity
 * read or set the current page. It also updates the activity's officer view button when the view
 * is created and clears it on stop. Until onCreateView has built the adapter, page reads return 0
 * and scrolls do nothing.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.pager.HomePagerAdapter
import app.ui.binding.ViewPagerBindingBase
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment2 : ServicedListFragment() {

    private lateinit var binding: ViewPagerBindingBase
    private lateinit var viewPager: HomePagerAdapter

    fun getCurrentPage(): Int {
        if (::viewPager.isInitialized) {
            return viewPager.viewPager.currentItem
        }
        return 0
    }

    fun scrollToPage(page: Int, smoothScroll: Boolean) {
        if (::viewPager.isInitialized) {
            val pager = viewPager
            // Dispatchers.Main posts the page change instead of running it inline, so it runs
            // after the caller's current main-thread work, such as the back-stack pop in
            // onScrollToPage.
            CoroutineScope(Dispatchers.Main).launch {
                pager.viewPager.setCurrentItem(page, smoothScroll)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home_view_pager, container, false
        )
        viewPager = HomePagerAdapter(
            binding.pager, this, config
        )
        config?.draviVioLicenseSettings?.officerViewSettings?.displayOnPages?.let { displayOnPages ->
            if (displayOnPages.contains("DraviVioHomePage")) {
                // A missing primary user or id passes 0 to the button update.
                val customerId = dataManager.primaryUser?.id?.toInt() ?: 0
                (activity as MainActivity).updateOfficerViewButton(customerId)
            }
        }
        return binding.root
    }

    override fun onResume() {

        super.onResume()
        (activity as MainActivity).setHomeUpEnabled(false)
    }

    override fun onStop() {
        // Passing null here undoes the update made in onCreateView once the fragment stops.
        super.onStop()
        (activity as MainActivity).updateOfficerViewButton(null)
    }

}
