/*
 * Shows trail locations either as a list or as a map, switched by two buttons. onCreate copies the
 * config's trail settings into birdPageData. onCreateView inflates the data-binding layout,
 * creates the view model, fills the titles, wires the buttons, observes the selected stop and
 * requests the map. onViewCreated attaches the view model's adapter, and onDestroyView detaches
 * it. The settings must be present before onCreateView reads them.
 */
package app.actions

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.di.provider.ServiceHolderH
import app.di.provider.ApplicationComponent
import app.di.provider.ViewModelAssistedFactory
import app.ui.binding.ListButtonsBinding
import app.ui.adapters.TabDividerDecoration
import app.dravivio.viewmodel.ProviderFunction
import app.concurrent.FragmentSupplier
import app.obletro.ObleTroViewModel
import app.ui2.PageFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.ObleTroSettings
import com.talderix.dravivio.services.ConfigService
import com.google.android.gms.maps.SupportMapFragment

class ObleTroMapFragment : PageFragment() {
    /**
     * Assigned only in onCreateView, so reading requireBinding before inflation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListButtonsBinding
    val requireBinding: ListButtonsBinding
        get() = binding

    /**
     * Both providers share the owner holder, so store and extras come from the same owner.
     */
    val viewModel: ObleTroViewModel by run {
        val factoryProducer = ProviderFunction(3, this)
        val ownerProducer = FragmentSupplier(2, this)
        // The owner is resolved once, without locking, the first time the store or extras are
        // asked for.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentSupplier(3, ownerProducer))
        // Kind 0 is even, so the first provider yields the owner's view model store. Kind 1 yields
        // its default creation extras, or CreationExtras.Empty when the owner has no default
        // factory.
        createViewModelLazy(
            ObleTroViewModel::class,
            StoreOrExtrasProvider(owner, 0) as () -> ViewModelStore,
            StoreOrExtrasProvider(owner, 1) as () -> CreationExtras,
            factoryProducer as () -> ViewModelProvider.Factory
        )
    }
    lateinit var mapFragment: SupportMapFragment
    var infoAdapter: ServiceHolderH? = null

    /**
     * Null unless set from outside, in which case configService falls back to the activity's
     * service.
     */
    var trailService: ConfigService? = null

    /** The configuration service the trail data comes from: the injected one, else the activity's. */
    val configService: ConfigService
        get() = trailService ?: (requireActivity() as MainActivity).configService

    /** The view-model builder of the app's component (ProviderFunction 3 builds this page's factory with it). */
    val assistedFactory: ViewModelAssistedFactory
        get() = (generatedComponent() as ApplicationComponent).viewModelAssistedFactory()
    lateinit var birdPageData: ObleTroSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val settings = getConfig()?.obleTroSettings
        if (settings != null) {
            birdPageData = settings
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bird_trail_location_list_page, container, false)
        val view = requireBinding.root
        // reads the binding and creates the view model before the views are set up
        requireBinding
        viewModel
        requireBinding.lifecycleOwner = viewLifecycleOwner

        // The cast needs a SupportMapFragment child under this id. The same id is read below as
        // the FrameLayout that is shown or hidden.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapContainer) as SupportMapFragment

        view.findViewById<TextView>(R.id.firstText_00c2).text = birdPageData.locationTitleText
        view.findViewById<TextView>(R.id.secondText_00c1).text = birdPageData.locationSubtitleText

        val listPanel = view.findViewById<RecyclerView>(R.id.recyclerView_00c4)
        val mapContainer = view.findViewById<FrameLayout>(R.id.mapContainer)

        // The start state is the list shown, the map hidden and the second button in the selected
        // colour, which is what the first button's handler also sets.
        listPanel.visibility = View.VISIBLE
        mapContainer.visibility = View.GONE
        requireBinding.secondButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bird_trail_button_selected))

        // Each handler shows its own panel and gives the other button the selected colour. For
        // example, after tapping secondButton the map shows and button is coloured.
        requireBinding.button.setOnClickListener {
            listPanel.visibility = View.VISIBLE
            mapContainer.visibility = View.GONE
            requireBinding.button.setBackgroundResource(R.color.bird_trail_button_background)
            requireBinding.secondButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bird_trail_button_selected))
        }

        requireBinding.secondButton.setOnClickListener {
            listPanel.visibility = View.GONE
            mapContainer.visibility = View.VISIBLE
            requireBinding.secondButton.setBackgroundResource(R.color.bird_trail_button_background)
            requireBinding.button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bird_trail_button_selected))
        }

        // Kind 0 makes ObserverWrapper cast its callback to ActionHandler. Each selectedStop value
        // reaches it only while the view lifecycle is active.
        viewModel.selectedStop.observe(viewLifecycleOwner, ObserverWrapper(0, ActionHandler(0, this)))
        mapFragment.getMapAsync(DelegateInitializer(this))

        (activity as MainActivity).setCustomBallTabVisible(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        requireBinding.recyclerView.adapter = viewModel.adapter
        requireBinding.recyclerView.addItemDecoration(TabDividerDecoration(requireContext()))
    }

    override fun onDestroyView() {
        // The adapter lives in the view model, which outlives this view. Clearing it here detaches
        // the adapter from the destroyed recycler view.
        requireBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
