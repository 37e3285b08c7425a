package app.ui.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragments.CustomerLicenseFragment

/**
 * Pull-to-refresh listener whose [kind] picks the page it refreshes. Kind 23: a customer's licence
 * page - the spinner is hidden right away and the licences are synced again (the sync's own
 * progress is shown by the page). This is the same step app.dispatch.CallbackDispatcher's
 * onRefresh takes for kind 23.
 */
class RefreshListener(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            23 -> {
                val fragment = target as CustomerLicenseFragment
                // binding is null once the view is destroyed; the sync still runs.
                fragment.binding?.refreshLayout?.isRefreshing = false
                fragment.syncLicenses()
            }
        }
    }
}
