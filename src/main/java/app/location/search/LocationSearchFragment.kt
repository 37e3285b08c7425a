/*
 * Shows the place search page: it picks a starting location, lists addresses found near it and
 * lets searchCity look places up by name. injectMembers sets the geocoder, factory and offline
 * database that the view model factory and both lookups read. onCreate sets the view model's
 * location and star images, onCreateView binds the layout and starts background loading, and
 * onViewCreated sets up the list and observes the view model's LiveData. Both lookups use the
 * offline city database when there is no network and the Geocoder when there is, and both pass
 * their results to the view model's onLocationsFound.
 */
package app.location.search

import com.talderix.dravivio.R
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapters.TabDividerDecoration
import app.di.provider.ApplicationComponent
import app.di.provider.ViewModelAssistedFactory
import app.harvest.LiveDataObserver
import astronomy.OfflineCityDatabase
import app.ui2.PageFragment
import app.ui.actions.ViewClickListener
import app.ui.binding.RecyclerPanelBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.solarlunar.USCity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationSearchFragment : PageFragment() {
    /**
     * Kind 0 builds a ViewModelFactory from assistedFactory and geocoder, so both must be injected
     * before viewModel is first read.
     */
    private val viewModelFactoryProvider = DependencyProvider(this, 0)

    /**
     * Created on first access and scoped to this fragment, so the same LocationViewModel is kept
     * across configuration changes.
     */
    val viewModel: LocationViewModel by viewModels {
        viewModelFactoryProvider() as ViewModelProvider.Factory
    }
    private val activityProvider = DependencyProvider(this, 1)

    /**
     * Kind 1 casts the host activity, so the first read must happen while the fragment is
     * attached; later reads return the cached value.
     */
    val mainActivity: MainActivity by lazy { activityProvider() as MainActivity }
    lateinit var binding: RecyclerPanelBinding
    lateinit var assistedFactory: ViewModelAssistedFactory
    lateinit var geocoder: Geocoder
    lateinit var offlineCities: OfflineCityDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A manually set location takes priority; otherwise resolveLocation supplies one, and
        // loadNearestCity does nothing if location ends up null.
        when (dataManager.manualSetLocation) {
            null -> viewModel.location = MainActivity.resolveLocation(4, mainActivity)
            else -> viewModel.location = dataManager.manualSetLocation
        }
        // The five star drawables are looked up by name and stored in order, star1 to star5.
        viewModel.imageResources =
            listOf((activity as MainActivity).getDrawableId("star1"), (activity as MainActivity).getDrawableId("star2"), (activity as MainActivity).getDrawableId("star3"), (activity as MainActivity).getDrawableId("star4"), (activity as MainActivity).getDrawableId("star5"))
        (activity as MainActivity).setCustomBallTabVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // binding must be assigned here, because onViewCreated reads binding.recyclerView.
        binding = DataBindingUtil.inflate<RecyclerPanelBinding>(inflater, R.layout.fragment_feeding_page, container, false)
        binding.actionButton.setOnClickListener(ViewClickListener(23, this))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.invalidateAll()
        // The coroutine runs off the main thread in lifecycleScope, so leaving the fragment
        // cancels it. loadLocationDetails starts only after loadNearestCity returns; on the
        // network path that happens once the geocoder request is made, not when its results
        // arrive.
        lifecycleScope.launch(Dispatchers.Default) {
            loadNearestCity(this@LocationSearchFragment)
            viewModel.loadLocationDetails()
        }
        (activity as MainActivity).setCustomBallTabVisible(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = viewModel.adapter
        // Orientation 1 gives a vertical list, not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, 1, false)
        binding.recyclerView.adapter = viewModel.adapter
        binding.recyclerView.addItemDecoration(TabDividerDecoration(requireContext()))
        // Each LiveData gets its own observer tied to viewLifecycleOwner, so it is removed when
        // the view is destroyed; the AttendanceState index is different for each stream, from 0 to
        // 4.
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, AttendanceState(this, 0))
        )
        viewModel.emptyState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, AttendanceState(this, 1))
        )
        viewModel.cities.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, AttendanceState(this, 2))
        )
        viewModel.errorState.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, AttendanceState(this, 3))
        )
        viewModel.feedingDays.observe(
            viewLifecycleOwner,
            LiveDataObserver(16, AttendanceState(this, 4))
        )
    }

    /** The page's own members beside PageFragment's: the geocoder, the view-model factory and the offline city list. */
    override fun injectMembers() {
        super.injectMembers()
        // Runs the injection only once: an initialized geocoder means all three fields below have
        // already been set.
        if (!::geocoder.isInitialized) {
            val component = generatedComponent() as ApplicationComponent
            geocoder = component.app.geocoderProvider.get() as Geocoder
            assistedFactory = component.viewModelAssistedFactory()
            offlineCities = component.app.tealiumConfigProvider.get() as OfflineCityDatabase
        }
    }

    companion object {
        // Offline: nearest city from the local database; online: reverse geocoding
        suspend fun loadNearestCity(frag: LocationSearchFragment) {
            // location is read once here, so a change made while the lookup is running is not
            // picked up.
            val loc: Location? = frag.viewModel.location
            if (loc != null) {
                // Offline, the database returns the single nearest city; online, the geocoder is
                // asked for up to five addresses.
                if (!frag.mainActivity.isNetworkAvailable()) {
                    val db: OfflineCityDatabase = frag.offlineCities
                    // The database is initialized before every query.
                    db.initialize()
                    val resultCity: USCity? =
                        db.database().searchUSCitiesByNearestCoordinates(loc.latitude, loc.longitude)
                    // When no city is found, onLocationsFound is not called, so neither cities nor
                    // errorState changes.
                    if (resultCity != null) {
                        frag.viewModel.onLocationsFound(
                            listOf(
                                resultCity.toAddress()
                            )
                        )
                    }
                } else {
                    // The listener form of getFromLocation returns without waiting.
                    // GeocodeResultListener later passes the addresses to onLocationsFound, which
                    // sets cities on the main thread or posts errorState when the list is empty.
                    withContext(Dispatchers.IO) {
                        frag.viewModel.geocoder.getFromLocation(
                            loc.latitude,
                            loc.longitude,
                            5,
                            GeocodeResultListener(frag.viewModel, 0)
                        )
                    }
                }
            }
        }

        /**
         * Looks a place up by name: offline through findCity, online through the geocoder with up
         * to five matches.
         */
        suspend fun searchCity(frag: LocationSearchFragment, query: String) {
            if (!frag.mainActivity.isNetworkAvailable()) {
                val db: OfflineCityDatabase = frag.offlineCities
                // Both offline branches return, so the geocoder call below runs only when a
                // network is available.
                when (val resultCity: USCity? = db.findCity(query)) {
                    null -> {
                        // The toast has to be shown on the main thread, but the search dialog
                        // calls this function from a Default-dispatcher coroutine.
                        withContext(Dispatchers.Main) {
                            frag.mainActivity.toast("NETWORK IS UNAVAILABLE")
                        }
                        return
                    }
                    else -> {
                        // onLocationsFound switches to the main thread itself, so it can be called
                        // from this background coroutine.
                        frag.viewModel.onLocationsFound(
                            listOf(
                                resultCity.toAddress()
                            )
                        )
                        return
                    }
                }
            }
            withContext(Dispatchers.IO) {
                frag.viewModel.geocoder.getFromLocationName(
                    query,
                    5,
                    GeocodeResultListener(frag.viewModel, 1)
                )
            }
        }
    }
}
