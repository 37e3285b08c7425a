/*
 * Shows one of three parcelable arrays passed in the fragment arguments as a labelled list.
 * onCreate hides the custom ball tab when the host is a MainActivity, and onCreateView inflates
 * the layout. onViewCreated attaches a MultiTypeAdapter built on the view model, then writes the
 * chosen array into that same view model's errorState and names the list in the label.
 */
package app.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeAdapter
import app.license.StatusViewModel
import app.ui.binding.RecyclerLabelBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.AssociatedCustomer
import com.talderix.dravivio.models.ShellfishGround

class AssociatedListFragment : InjectableFragmentD() {

    /**
     * viewModels() scopes the model to this fragment, so the adapter and the argument handling
     * below share one instance.
     */
    private val viewModel: StatusViewModel by viewModels()
    private var binding: RecyclerLabelBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val itemData = (activity as? MainActivity)
        itemData?.setCustomBallTabVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = RecyclerLabelBinding.inflate(
            inflater,
            container,
            false
        )

        return binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.list?.layoutManager =
            LinearLayoutManager(
                context
            )

        binding?.list?.adapter = MultiTypeAdapter(viewModel)

        // Keys are tried in a fixed order and each match returns, so arguments holding both
        // shellfishGrounds and cultureGrounds show only the shellfish list. With no arguments or
        // no known key, errorState and the label stay as they were.
        val args = this.arguments
        if (args != null) {
            if (args.containsKey("associatedCustomers")) {
                // API 34 and later use the class-typed getter and older releases the untyped one.
                // A key present with no array gives null through ?.toList().
                viewModel.errorState.value =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) args.getParcelableArray(
                        "associatedCustomers",
                        AssociatedCustomer::class.java
                    ) else args.getParcelableArray("associatedCustomers"))?.toList()
                binding?.label?.text = "Associated Customers"
                return
            }
            if (args.containsKey("shellfishGrounds")) {
                viewModel.errorState.value =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) args.getParcelableArray(
                        "shellfishGrounds",
                        ShellfishGround::class.java
                    ) else args.getParcelableArray("shellfishGrounds"))?.toList()
                binding?.label?.text = "Shellfish Grounds"
                return
            }
            // Culture grounds are also read as ShellfishGround; as the last case, this branch
            // needs no return.
            if (args.containsKey("cultureGrounds")) {
                viewModel.errorState.value =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) args.getParcelableArray(
                        "cultureGrounds",
                        ShellfishGround::class.java
                    ) else args.getParcelableArray("cultureGrounds"))?.toList()
                binding?.label?.text = "Harvest Grounds"
            }
        }
    }
}
