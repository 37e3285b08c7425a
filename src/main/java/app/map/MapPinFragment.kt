/*
 * Shows tide data for one map pin in a list. onCreate takes the pin from the arguments,
 * onCreateView binds the view model, registers observers on loading, selected date and tide data
 * through FragmentObserver kinds 0, 1 and 2, then loads data for today; onViewCreated attaches the
 * view model's adapter to the list.
 */
package app.map

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import tides.TideViewModel
import app.ui2.PageFragment
import app.harvest.LiveDataObserver
import app.ui.actions.ViewClickListener
import app.ui.binding.LocationListBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.MapPin
import java.time.LocalDate

class MapPinFragment : PageFragment() {

    lateinit var binding: LocationListBinding
    /**
     * Set only when arguments hold a mapPin; otherwise the load in onCreateView throws on access.
     */
    lateinit var mapPin: MapPin
    val viewModel: TideViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // From API 33 the pin comes through the typed getParcelable. Older versions use the untyped
            // getParcelable, deprecated from API 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("mapPin", MapPin::class.java)?.let { mapPin = it }

            } else {
                getParcelable<MapPin>("mapPin")?.let { mapPin = it }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LocationListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.actionButton.setOnClickListener(ViewClickListener(24, this))

        viewModel.loading.observe(viewLifecycleOwner, LiveDataObserver(18, FragmentObserver(this, 0)))

        // The dialog and back press do not return early, so the observers below are still
        // registered and the load still starts.
        if (!(activity as MainActivity).isNetworkAvailable()) {
            (activity as MainActivity).showErrorDialog(
                "No internet connection",
                "Internet connection is required for this feature to work.",
                false
            )

            (activity as MainActivity).onBackPressedDispatcher.onBackPressed()
        }

        // Each new date is formatted into dateText and triggers another loadPinData for the same
        // pin.
        viewModel.selectedDate.observe(viewLifecycleOwner, LiveDataObserver(18, FragmentObserver(this, 1)))

        viewModel.tideData.observe(viewLifecycleOwner, LiveDataObserver(18, FragmentObserver(this, 2)))


        viewModel.loadPinData(
            mapPin,
            LocalDate.now(),
            appService,
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resultList.apply {
            layoutManager = LinearLayoutManager(this@MapPinFragment.context)
            // Set here because binding is only inflated in onCreateView, which runs before this.
            adapter = viewModel.adapter
        }

    }


}
