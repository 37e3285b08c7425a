// Lines of the first commit's ClickDispatcher.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.checkin.CheckinDialogHolder
                state.tagLiveData.k(tag)
                state.tileLiveData.k(tile)
                state.regulationsLiveData.i(result)
                    mainActivity.drawerLayout.c()
                fragment.pageInfo.k(null)
                fragment.pageInfo.k(null)
                fragment.n(false, false)
                state.selectedApplication.k(application)
                        table.selectedDate.k(license)
                val callback = source as DelegateInitializer
                val lifecycle = callback.owner as LicenseListViewModel
                state.selectedVessel.i(vessel)
                val cust = fragment.viewModel.customerLiveData.d() as Customer?
                    customerName = cust.fullName(fragment.q())
                    mainActivity.changePage(page)
                state.eventLiveData.k(event)
                val holder = source as CheckinDialogHolder
                val layout = holder.host
                val ctx = holder.host.root.context
                state.i(parent)
