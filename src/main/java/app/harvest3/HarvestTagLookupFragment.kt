/*
 * Sets up the harvest tag lookup page: a customer spinner limited to harvesting customers, a tag
 * number field and two buttons. The spinner's listener keeps selectedCustomerId current. Both
 * buttons' TagLookupClickListener instances read that id and tagEditText from this fragment when
 * clicked.
 */
package app.harvest3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import app.ui.adapters.CodeTableSpinnerAdapter
import com.talderix.dravivio.R

class HarvestTagLookupFragment : InjectableFragmentC() {

    lateinit var tagEditText: EditText
    /**
     * Stays 0 until the spinner reports its first selection. Both the tag lookup and the history
     * button read it.
     */
    var selectedCustomerId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragmentharvesttaglookup, container, false)
        val customAdapter = CodeTableSpinnerAdapter(
            requireContext(),
            30
        )
        val customerSpinner = view.findViewById<Spinner>(R.id.spinnercustomerharvest2)
        // The null-safe equals keeps only entries whose value is exactly "Harvesting", and it
        // drops null values.
        customAdapter.setItems(dataManager.customers.toFilteredListCodeTableIndividualsOnly {
            it?.equals("Harvesting") == true
        })
        customerSpinner.adapter = customAdapter
        // Starts on whatever index the adapter currently holds.
        customerSpinner.setSelection(customAdapter.selectedIndex)

        tagEditText = view.findViewById<EditText>(R.id.edit_tag_number)

        // Branch 0 writes the selected id into selectedCustomerId on this fragment.
        customerSpinner.onItemSelectedListener = SpinnerSelectionListener(
            0,
            customAdapter,
            this
        )

        val scanTag = view.findViewById(R.id.btn_scan_tag2) as Button
        scanTag.setOnClickListener(
            TagLookupClickListener(this, 0)
        )

        val lookupHistory = view.findViewById(R.id.btn_lookup_history) as Button
        lookupHistory.setOnClickListener(
            TagLookupClickListener(this, 1)
        )


        return view
    }

}
