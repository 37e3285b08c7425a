/*
 * Shows two vertical lists, backed by the primary and secondary adapters of a FilterViewModel,
 * plus an optional info text that can contain links. onCreateView inflates the dual list binding,
 * binds the view model to the view's lifecycle, and shows the loading indicator when an action
 * event arrives. onViewCreated then attaches the layout managers and adapters and, unless the
 * resource marks it empty, reveals the info text.
 */
package app.ui2

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DualListBinding
import app.viewmodels.FilterViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InfoPageFragment : HiltInjectedFragmentW() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DualListBinding
    val viewModel: FilterViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dual_list, container, false)
        binding.viewModel = viewModel
        // With the view's lifecycle owner set, LiveData bound in the layout updates the views only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Every action event shows the loading indicator, and nothing in this fragment hides it
        // again.
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            (requireActivity() as MainActivity).showLoading()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = binding.recyclerMain
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerMain.adapter = viewModel.primaryAdapter

        binding.recyclerSecond.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerSecond.adapter = viewModel.secondaryAdapter

        val portalNumbersTV = view.findViewById<TextView>(R.id.portal_numbers)
        // Any exception while reading the resource or updating the view is reported to
        // Crashlytics. The text view then stays as the layout defined it.
        try {
            // The string resource holds "NULL" when there is nothing to show
            if (requireContext().getString(R.string.info_section_title) != "NULL") {
                portalNumbersTV.setText(R.string.info_section_title)
                // Needed so that links inside the resource text respond to taps.
                portalNumbersTV.movementMethod = LinkMovementMethod.getInstance()
                portalNumbersTV.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

}
