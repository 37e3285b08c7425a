/* Kept inside this comment, so that the file compiles to nothing.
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
// The click branches below call library internals (Braze's in-app message and content card views'
// own click handlers, the map view's attribution click); nothing in the app builds a ClickDispatcher
// with their kinds (2, 4, 5, 6, 7, 14), so they left the dispatcher verbatim.
            2 -> {
                val parent = source as InAppMessageFullView
                val card = payload as View?
                InAppMessageFullView.g(parent, card, clicked)
            }
            4 -> {
                val parent = source as CaptionedImageCardView
                val card = payload as CaptionedImageCard?
                CaptionedImageCardView.i(parent, card, clicked)
            }
            5 -> {
                val parent = source as ImageOnlyCardView
                val card = payload as ImageOnlyCard?
                ImageOnlyCardView.i(parent, card, clicked)
            }
            6 -> {
                val parent = source as ShortNewsCardView
                val card = payload as ShortNewsCard?
                ShortNewsCardView.i(parent, card, clicked)
            }
            7 -> {
                val parent = source as TextAnnouncementCardView
                val card = payload as TextAnnouncementCard?
                TextAnnouncementCardView.i(parent, card, clicked)
            }
            14 -> {
                val geoView = source as GeoView
                val textView = payload as TextView?
                GeoView.t(geoView, textView, clicked)
            }
import app.snackbar.SnackbarActionListener
     * kind other than 0 to 27 falls into the else branch.
                val snackbar = source as R5.h_2
                val listener = payload as SnackbarActionListener
                snackbar.a(1)
*/
