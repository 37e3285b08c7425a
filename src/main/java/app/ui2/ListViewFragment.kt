/*
 * Shows a page's list of items over a background image, with an action button or, for the toolbox
 * page class, a title label. onCreateView reads the item layout from the arguments and resolves
 * the page, swapping in the current tab's page when hosted in HomeFragment2. It then passes the
 * item icon names to the PageViewModel and uses its listItemsHelper as the RecyclerView adapter.
 * Setup errors are reported to Crashlytics, and the inflated root is returned anyway.
 */
package app.ui2

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MixedContentBinding
import app.callbacks.BranchCallback
import app.clicks.ClickHandler
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.actions.ObserverWrapper
import app.di.provider.ServiceHolderM
import app.viewmodels.PageViewModel

class ListViewFragment : ServicedMapFragment() {
    lateinit var harvestReportDialogs: HarvestReportDialogs
    lateinit var binding: MixedContentBinding
    lateinit var serviceHolder: ServiceHolderM
    /**
     * Built through SavedStateViewModalFactory and scoped to this fragment, so the same
     * PageViewModel is kept across configuration changes such as rotation.
     */
    val viewModel: PageViewModel by viewModels { SavedStateViewModalFactory(this) }
    /**
     * This is the default item layout; an arguments bundle replaces it with its "itemView" int,
     * which is 0 when that key is absent.
     */
    var itemViewId = R.layout.item_list_view

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (arguments != null) {
            val fragment = requireArguments()
            itemViewId = fragment.getInt("itemView")
        }
        val activity = activity as MainActivity
        val config: Config? = getConfig()
        val pages = if (config != null) config.pages else null

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_list_view, container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        activity.setCustomBallTabVisible(true)
        try {
            // A missing page is reported but not fatal: later steps use safe calls, and the tab
            // lookup below may still supply a page.
            if (page == null) {
                binding.actionButton.visibility = View.GONE
                FirebaseCrashlytics.getInstance()
                    .recordException(Exception("page is null on list fragment"))
            }
            val imageId = activity.getDrawableId(page?.backgroundImage)
            // An id of 0 is treated as no image, so the placeholder colour is set instead of
            // loading through Glide.
            if (imageId != 0) {
                val transitionFactory = DrawableCrossFadeFactory.Builder().build()
                // use drawable id set on image
                val requestBuilder =
                    Glide.with(activity).load(imageId).transition(DrawableTransitionOptions.withCrossFade(transitionFactory)).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                requestBuilder.into(binding.image)
            } else {
                binding.image.setBackgroundColor(resources.getColor(R.color.image_placeholder_background, resources.newTheme()))
            }
            if (page?.pageClass != "DraviVioToolboxPage") {                                            // pages other than the toolbox show the button
                val button = binding.actionButton
                button.text = page?.buttonLabel
                // The button stays disabled until onResume enables it, so it cannot be tapped
                // before the fragment is active.
                button.isEnabled = false
                button.setOnClickListener(ClickHandler(pages, this, activity, 5))
            } else {
                binding.actionButton.visibility = View.GONE
                val label = binding.label
                label.visibility = View.VISIBLE
                label.text = page?.title
            }
            // Order matters: the image and button above were set from the page as it stood, while
            // the list items below come from the page after this possible replacement by the
            // current tab's page.
            if (page?.type != 1) {
                if (page?.pageClass != "DraviVioToolboxPage") {
                    val fragment = activity.getCurrentFragment()
                    if (fragment is HomeFragment2) {
                        val currentPosition = fragment.getCurrentPage()
                        // it's a fragment in the tabbed activity. Get the current page from the fragment.
                        val pageFromConfig: Page? = activity.appConfig.tabItems[currentPosition].getPageFromConfig(activity.appConfig)
                        if (pageFromConfig != null) {
                            page = pageFromConfig
                        }
                    }
                }
            }
            val labels: MutableList<Int> = ArrayList()
            val imageNames: MutableList<String?> = ArrayList()
            val listItems = page?.listItems
            if (listItems != null) {
                for (listItem in listItems) {
                    if (listItem.icon != null) {
                        labels.add(
                            activity.getDrawableId(
                                listItem.icon
                            )
                        )
                    }
                    // This is added even when icon is null, so imageNames keeps one entry per list
                    // item in order, while labels only gets ids for non-null icons.
                    imageNames.add(listItem.icon)
                }
            }
            // Reading the delegated property creates or fetches the view model here, before its
            // fields are set.
            viewModel
            viewModel.visibleItems = imageNames
            viewModel.filterVisibleItems()
            // This is replaced just below by a GridLayoutManager: span count 2 in landscape gives
            // two columns, and 1 in portrait gives a single column.
            binding.list.layoutManager = LinearLayoutManager(context)
            binding.list.adapter = viewModel.listItemsHelper
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.list.layoutManager = GridLayoutManager(binding.list.context, 2)
                activity.setCustomBallTabVisible(false)
            } else {
                binding.list.layoutManager = GridLayoutManager(binding.list.context, 1)
                activity.setCustomBallTabVisible(true)
            }
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
            // recreated view does not pile up observers.
            viewModel.selectedItem.observe(
                viewLifecycleOwner,
                ObserverWrapper(7, BranchCallback(13, this, activity))
            )
        } catch (e: Exception) {
            // Any failure above leaves the view partly set up, but it is still returned so the
            // screen shows instead of crashing.
            val message = "Error in OnCreate :\n " + e.message
            // only log when the application allows data logging
            if (MainApplication.isInitialized()) {
                val application = MainApplication.getInstance()
                if (DataManager(application).shouldLogData()) {
                    Log.e("ListViewFragment", message)
                }
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return binding.root
    }

    /**
     * This pairs with onResume: the button and list animations are off while paused and back on
     * when resumed.
     */
    override fun onPause() {
        super.onPause()
        val listItemsHelper = viewModel.listItemsHelper
        binding.actionButton.isEnabled = false
        listItemsHelper.animated = false
    }

    override fun onResume() {
        super.onResume()
        val listItemsHelper = viewModel.listItemsHelper
        binding.actionButton.isEnabled = true
        listItemsHelper.animated = true
    }
}
