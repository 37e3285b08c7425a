/*
 * Shows the details of the trail held in the companion's selectedTrail and fills two species lists
 * for it. onCreate copies the trail's texts into the views and wires the map, link and expand
 * actions. It then fetches nearby eBird sightings synchronously, merges them with the trail's own
 * birds from birdsTrialData, and reads stored trails from the repository. speciesItems feeds the
 * first list. taxonomy, birdsTrialData and locationItems feed the checklist adapter in the second
 * list. A five-entry spinner hands later filtering to SpinnerSelectionListener with this activity.
 * The companion fields are static and shared, so callers set selectedTrail and birdsTrialData
 * before starting the activity.
 */
package com.talderix.dravivio.modules.birdTrails.activities

import app.adapters.ChecklistAdapter
import app.adapters.MultiTypeAdapter2
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Bird
import com.talderix.dravivio.models.BirdObservation
import com.talderix.dravivio.models.ObleTroData
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Stop2
import com.talderix.dravivio.models.Taxonomy
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.ConfigService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.RetrofitApiClient
import dagger.hilt.android.AndroidEntryPoint
import app.security.KeyStoreProvider
import app.security.Trial
import app.ui.binding.DetailScreenBinding
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class BirdTrialInfoActivity : AppCompatActivity() {
    @Inject
    lateinit var configService: ConfigService
    private lateinit var url: String
    private var apiKey: String? = null

    lateinit var adapter: MultiTypeAdapter2
    private lateinit var adapters: ChecklistAdapter
    @Inject
    lateinit var apiService: RetrofitApiClient
    @Inject
    lateinit var repository: KeyStoreProvider
    @Inject
    lateinit var settings: DataManager
    lateinit var binding: DetailScreenBinding
    var latitude: String = ""
    var longitude: String = ""

    private val config: Config? by lazy { ConfigHolder.globalConfig }
    val filterOptions = mutableListOf<String>()
    val defaultItems = mutableListOf<BirdObservation>()
    val speciesItems = mutableListOf<BirdObservation>()
    val locationItems = arrayListOf<BirdObservation>()
    val matchedItems = mutableListOf<BirdObservation>()
    val birdItems = mutableListOf<BirdObservation>()
    val taxonomyItems = arrayListOf<Taxonomy>()

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No Hilt compiler writes this activity's injector: the @Inject fields come from the app's component.
        ((application as com.talderix.dravivio.MainApplication).generatedComponent() as app.di.provider.AppComponent).let {
            // The fields are filled by hand from the application component's providers. The !!
            // throws if the utils' viewModel is null, so a repository must exist before this
            // screen opens.
            configService = it.configServiceProvider.get(); apiService = it.apiServiceProvider.get(); settings = it.dataManagerProvider.get(); repository = it.utils.get().viewModel!!
        }
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // url is only assigned when the global config carries urls.obleTroData. It is read again
        // below when the eBird interface is built.
        config?.urls?.obleTroData?.let { url = it }
        apiKey = "YOUR_EBIRD_API_KEY"

        binding.headerText.text = "More Information"
        binding.headerText.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The drawable is looked up by name at runtime. Lowercasing with Locale.ROOT keeps the
        // name the same on every device locale, for example under Turkish casing rules.
        // getIdentifier returns 0 when no such drawable exists, which selects the plain default
        // colour instead.
        val bg = resources.getIdentifier("bg_home".lowercase(Locale.ROOT), "drawable", packageName)
        if (bg == 0) {
            findViewById<RelativeLayout>(R.id.background2).setBackgroundColor(
                resources.getColor(R.color.default_background, resources.newTheme())
            )
        } else {
            findViewById<RelativeLayout>(R.id.background2).setBackgroundResource(bg)
        }
        // Without a selected trail no texts or click handlers are set, and latitude and longitude
        // stay empty strings. Those empty strings are then what the eBird request receives.
        selectedTrail?.let {
            binding.noteText.text = it.name
            binding.codeText.text = it.locName
            binding.summaryText.text = it.longDescription
            binding.birdSpecialtiesText.text = it.birdSpecialties
            binding.quantityText.text = it.bestBirdingSeasons
            binding.hintText.text = it.tips
            binding.extraText.text = it.wildlifeHighlights
            binding.detailText.text = it.floraHighlights
            binding.priceText.text = it.amenities
            binding.priceText.text = it.amenities
            binding.footerText.text = it.feeMessage
            binding.totalText.text = it.eBirdLink
            latitude = it.latitude.toString()
            longitude = it.longitude.toString()

            // Only the value 1 shows the fee section. Any other value leaves the layout's own
            // visibility unchanged.
            if (it.feeRequired == 1)
                binding.feeLayout.visibility = View.VISIBLE

            binding.photoView.setOnClickListener {
                val b = Bundle()
                b.putString("lat", latitude)
                b.putString("lon", longitude)
                AppCoroutineScopes.switchFragment(
                    this,
                    b,
                    TrailMapFragment(),
                    isAddBackStack = true,
                    isPopOff = false,
                    isAnimation = false
                )
            }

            // The label decides the target. Any text other than the exact "View all species
            // checklists" is treated as a species code and substituted into the ebirdSpecies
            // template. That exact label instead opens the URL stored in the view's tag.
            binding.totalText.setOnClickListener {
                if (!(it as TextView).text.equals("View all species checklists"))
                    AppCoroutineScopes.openLinkInCustomTab(
                        this,
                        getString(R.string.ebirdSpecies)
                            .replace("#species_code#", it.text.toString())
                    )
                else
                    AppCoroutineScopes.openLinkInCustomTab(
                        this,
                        it.tag.toString()
                    )
            }

            // The hotspot id comes from codeText, which holds the trail's locName set above.
            binding.hotspotText.setOnClickListener {
                AppCoroutineScopes.openLinkInCustomTab(
                    this,
                    getString(R.string.ebirdHotspot).replace("#hotspot_id#", binding.codeText.text.toString())
                )
            }

            // The current visibility of descLayout chooses between collapsing and expanding
            // cardLayout, and the arrow icon is animated along with it.
            binding.actionButton.setOnClickListener {
                it.requestFocus()
                if (binding.descLayout.isVisible) {
                    AppCoroutineScopes.animateCollapseView(binding.cardLayout, binding.arrowIcon)
                } else {
                    AppCoroutineScopes.animateExpandView(binding.cardLayout, binding.arrowIcon)
                }
            }
        }

        val ebirdApi = apiService.createEbirdConfigInterface(url)
        if (ebirdApi != null) {
            // Blocks until the eBird request finishes, so defaultItems is filled before
            // speciesItems and birdItems copy it below. The request asks for the observations
            // reported around the trail's position.
            runBlocking(Dispatchers.IO) {
                try {
                    // Recent sightings reported on eBird for this trail
                    val response = ebirdApi.getEbirdData(url, apiKey ?: "", latitude, longitude).execute()
                    if (response.isSuccessful) {
                        response.body()?.forEach {
                            defaultItems.add(
                                BirdObservation(
                                    "", "", it.comName, it.speciesCode,
                                    "", "", "", "", "", "", "", "", "", ""
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Without eBird data only the trail's own birds are listed
                }
            }
        }

        // Copied only after the blocking call returns, so the first list starts with exactly the
        // eBird sightings.
        speciesItems.addAll(defaultItems)

        // birdsTrialData is lateinit, so reading it before a caller has set it throws.
        val birds: List<Bird>? = birdsTrialData.birds
        if (birds != null) {
            for (bird in birds) {
                val name = bird.name
                if (name != null) {
                    val birdSpecialties = selectedTrail?.birdSpecialties
                    // This is a case-insensitive substring test on the free-text specialties. A
                    // bird named "heron" matches "Great Blue Heron, Snowy Egret", and so does any
                    // bird whose name occurs inside a longer name.
                    if (birdSpecialties != null && birdSpecialties.contains(name, ignoreCase = true)) {
                        matchedItems.add(
                            BirdObservation(
                                "", "", name, bird.audubonLink.toString(),
                                "", "", "", "", "", "", "", "", "", ""
                            )
                        )
                    }
                }
                // Every trail bird is added here whether or not it matched. A null name becomes
                // the text "null" through toString.
                birdItems.add(
                    BirdObservation(
                        "", "", bird.name.toString(), bird.audubonLink.toString(),
                        "", "", "", "", "", "", "", "", "", ""
                    )
                )
            }
        }
        // birdItems ends up with the trail's birds first and the eBird sightings after them.
        birdItems.addAll(defaultItems)

        val lst = loadLocalSpecies()
        if (lst != null && !lst.isEmpty()) {
            // Each stored trail contributes its name and url to locationItems, and from there to
            // the checklist adapter.
            lst.forEach {
                locationItems.add(
                    BirdObservation(
                        "", "", it.name, it.url,
                        "", "", "", "", "", "", "", "", "", ""
                    )
                )
            }
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.firstList.layoutManager = layoutManager
        // The adapter is given speciesItems itself, so later changes to that list show up after a
        // notify.
        adapter = MultiTypeAdapter2(speciesItems, "https://www.audubon.org/bird-guide")
        binding.firstList.adapter = adapter

        adapter.notifyDataSetChanged()

        // Taxonomy comes from the config service's data, not from birdsTrialData. If that data is
        // absent, the checklist gets an empty taxonomy.
        configService.obleTroData?.taxonomy?.let {
            taxonomyItems.addAll(it)
        }

        val layoutManager2 = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.secondList.layoutManager = layoutManager2
        // The checklist is built from four inputs: the full taxonomy, the trail data, and the
        // stored-trail entries.
        adapters = ChecklistAdapter(applicationContext, taxonomyItems, birdsTrialData, locationItems)
        binding.secondList.adapter = adapters

        val spinner: Spinner = findViewById(R.id.orderSpinner)
        // The spinner positions follow the order of these adds, from 0 for "Recently Spotted" to 4
        // for "My Trail Checklist".
        filterOptions.add("Recently Spotted")
        filterOptions.add("Alphabetical")
        filterOptions.add("Taxonomical")
        filterOptions.add("Site Specialties")
        filterOptions.add("My Trail Checklist")

        // Create an ArrayAdapter for the dropdown
        val adapter2 = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, filterOptions)
        spinner.adapter = adapter2

        // The filter refills the species list (speciesItems) and marks the trail checklist as kept.
        spinner.onItemSelectedListener = app.obletro.ui.SpinnerSelectionListener(0, this)
    }

    /**
     * Blocks the caller until the repository answers. The result is null only if getTrails itself
     * returns null.
     */
    fun loadLocalSpecies(): List<Trial>? {
        var species: List<Trial>? = null
        kotlinx.coroutines.runBlocking(Dispatchers.IO) {
            species = repository.getTrails()
        }
        return species
    }

    companion object {
        /**
         * Static and shared across instances, so the values persist between launches until a
         * caller overwrites them.
         */
        var selectedTrail: Stop2? = null
        lateinit var birdsTrialData: ObleTroData
        var isOpened: Boolean = false
        /** Whether the species list shows the trail checklist (saved data): its rows all show checked. */
        var isDataCached: Boolean = false
    }
}
