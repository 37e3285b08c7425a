/*
 * Builds a list of pages whose url contains a marker taken from a string resource, and shows them
 * through an EnvironmentAdapter together with the config and the data manager's test environment.
 * onCreateView inflates the binding, filters the config pages, and wires the list and action
 * button. onViewCreated then applies the window layout once the view exists.
 */
package app.ui2

import app.ui.actions.ViewClickListener
import app.ui.adapters.EnvironmentAdapter
import app.ui.adapters.TabDividerDecoration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ButtonListBinding2
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Page

class PageListFragment : ServicedActivityFragment() {
    var binding: ButtonListBinding2? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.modules_environment_dialog_fragment_layout, container, false)
        val replacePage = getString(R.string.page_replace_prefix)
        // substringAfter keeps everything after the first dot, so "a.b.c" gives "b.c"; with no dot
        // the whole string is kept.
        val extractPage = replacePage.substringAfter(".")
        val config = config
        val pages = if (config != null) config.pages else null
        val pageList = ArrayList<Page>()

        if (pages != null) {
            for (page in pages) {
                if (page.url != null) {
                    val url = page.url
                    // The match is case-sensitive since ignoreCase is false; pages with a null url
                    // or no match are left out, and with no config the list stays empty.
                    if (url != null && url.contains(extractPage, false)) {
                        pageList.add(page)
                    }
                }
            }
        }
        val testEnvironment = dataManager.testEnvironment
        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(TabDividerDecoration(recyclerView.context))
            recyclerView.adapter = EnvironmentAdapter(pageList, config, testEnvironment)
        }
        val actionButton = binding?.actionButton
        if (actionButton != null) {
            // Clicks are routed through ViewClickListener with selector 20 and this fragment as
            // target.
            actionButton.setOnClickListener(ViewClickListener(20, this))
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowLayout(this)
    }
}
