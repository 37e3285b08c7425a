/*
 * Shows cards in a ViewPager2 with a spinner for picking the customer, in one of two modes.
 * onCreate reads cid, mode and index from the arguments; onCreateView fills the activity-scoped
 * view model and the spinner for that mode, picks the pager adapter by mode and moves to the start
 * page after a delay.
 */
package app.ui.hardcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.adapters.MultiTypeAdapter
import app.comparators.ChainedComparator
import app.soltevan.SolteVanViewModel
import app.hardcards.SolteVanAdapter
import app.ui.adapters.BaseTileAdapter
import app.ui.adapters.CodeTableSpinnerAdapter
import app.ui.binding.SpinnerPagerBinding
import app.ui.transformers.ByteStringFactory
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Customer

/**
 * cid 0 is the user (not a set customer)
 */
public class SolteVanFragment : BaseCardFragment() {
    lateinit var binding: SpinnerPagerBinding

    /**
     * Null means no particular customer, so the primary user is preselected instead.
     */
    private var cid: Int? = null
    private var mode: CardMode = CardMode.HARD_CARD
    private var index: Int = 0

    val pager: ViewPager2 get() = binding.pager

    val vm: SolteVanViewModel by viewModels(ownerProducer = { requireActivity() })

    private val pageChangeCallback = PageChangeListener(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // getInt gives 0 for a missing key, so an absent cid and a cid of 0 both leave cid null.
        if ((args == null) || args.getInt("cid") != 0) {
            cid = args?.getInt("cid")
        }
        if (args != null) {
            // Stored as the enum ordinal; a missing key gives 0, which is HARD_CARD, and a value
            // outside the entries throws.
            mode = CardMode.entries.toTypedArray()[args.getInt("mode")]
            index = args.getInt("index")
        }

        analytics().logEvent("user_opened_hard_card", mapOf("type" to mode.name))
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SpinnerPagerBinding.inflate(inflater, container, false)

        (activity as MainActivity).setOrientationMode(0)

        binding.btnCustomer.setOnClickListener { binding.spinner.performClick() }

        val cs = CodeTableSpinnerAdapter(requireContext(), 30)

        binding.spinner.setAdapter(cs)
        // The customers whose hard cards the data sync kept, and the card images of the configuration.
        vm.customers.value = customerData().hardCardCustomers
        vm.images = customerData().solteVanImages
        val items = when (mode) {
            CardMode.HARD_CARD -> {
                // Only customers with at least one hard card reach the spinner; the !! throws if
                // hardCardCustomers was null.
                val cardHolders = vm.customers.value!!.filter { it.allHardCards.isNotEmpty() }
                    .mapNotNull { it.customer }

                val list = customerData().customers.toFilteredListCodeTable { customer: Customer ->
                    cardHolders.any { it.id == customer.id }
                }

                cs.setItems(list)

                // Looks for cid, or the primary user's id when cid is null; if neither is listed,
                // idx is -1 and row 0 is selected.
                val idx = list.indexOfFirst {
                    it.valueId?.toIntOrNull() == (cid ?: customerData().primaryUser?.id)
                }
                val selected = if (idx != -1) idx else 0

                binding.spinner.setSelection(selected)

                // Rows without a numeric valueId become 0, so this list keeps one entry per
                // spinner row.
                list.map { it.valueId?.toIntOrNull() ?: 0 }
            }

            CardMode.HARVEST_NUMBERS -> {
                val list =
                    vm.harvestData().customers.toFilteredListCodeTable { customer: Customer ->
                        if (config()?.draviVioGameCheckSettings?.restrictToPrimaryENotch == true) {
                            customer.isPrimaryUser
                        } else {
                            true
                        }
                    }.sortedWith(ChainedComparator(1, this))

                cs.setItems(list)
                binding.spinner.setSelection(0)

                // mapNotNull drops rows without a numeric valueId, so unlike the hard-card branch
                // this list can be shorter than the spinner items.
                list.mapNotNull { it.valueId?.toIntOrNull() }
            }
        }

        vm.initialValue = items
        binding.spinner.onItemSelectedListener = CoroutineLambda(
            cs,
            this
        )

        vm.cards.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                // Each non-empty update reports an insert covering positions 0 through size minus
                // one.
                pager.adapter?.notifyItemRangeInserted(0, list.size)
            }
        }

        // Instantiate, set adapter, and set page transformer
        val PagerAdapter: BaseTileAdapter = if (mode == CardMode.HARD_CARD)
            SolteVanAdapter(vm)
        else
            MultiTypeAdapter(
                vm.initialValue
            )

        pager.setAdapter(PagerAdapter)
        pager.setPageTransformer(ByteStringFactory(4))

        // Moves to the requested index 200 ms later, without scroll animation.
        pager.postDelayed({ pager.setCurrentItem(index, false) }, 200)

        return binding.root
    }

    override fun onPause() {
        pager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onResume() {
        // Registered here and removed in onPause, so page changes reach the callback only while
        // the fragment is resumed and it is never registered twice.
        pager.registerOnPageChangeCallback(pageChangeCallback)
        super.onResume()
    }

    public override fun onStart() {
        // Assumes the host is MainActivity; each start hides the custom tab and resets the drawer
        // toggle indicator to off with progress 0.
        with(activity as MainActivity) {
            setCustomBallTabVisible(false)
            drawerToggleDelegate.value.setIndicatorEnabled(false)
            val toggle = drawerToggleDelegate.value
            toggle.indicatorActive = false
            toggle.setProgress(0.0f)
        }

        super.onStart()

    }

    public enum class CardMode {
        HARD_CARD,
        HARVEST_NUMBERS
    }
}
