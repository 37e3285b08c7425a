/*
 * Builds a login page from the customer lookup layout: it unlocks the main activity's drawer,
 * shows the exempt hunter login text from the config, and hands submit clicks to a shared click
 * listener along with this fragment.
 */
package app.harvest2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.actions.ViewClickListener
import app.ui.binding.CustomerLookupBinding
import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity

class ExemptHunterLoginFragment : PageFragment() {

    lateinit var binding: CustomerLookupBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomerLookupBinding.inflate(inflater, viewGroup, false)
        (activity as MainActivity).setDrawerLocked(locked = false)

        // The safe calls yield null when the config or any nested setting along the chain is
        // missing.
        val loginText = config?.draviVioGameCheckSettings?.exemptHunterReport?.exemptHunterLoginText
        binding.lookupView.binding.loginText.text = loginText

        binding.submitButton.setOnClickListener(ViewClickListener(12, this))

        return binding.root
    }
}
