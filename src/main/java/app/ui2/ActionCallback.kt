package app.ui2

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import app.checkin.GroupCheckInCustomer
import app.checkin.LocationListAdapter
import app.fragments.CustomerViewBottomSheetDialogFragment
import app.database.DatabaseHelpers
import app.events.search.CustomerSearchFragment
import app.events.search.LocationSearchFragment
import app.form.field.FieldViewHolder
import app.map2.MapFragment
import app.maps.portal.MapFragmentHolder
import app.maps.portal.OfflineMapsFragment
import app.ui.binding.DateFormBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.CustomerDemographics
import com.talderix.dravivio.models.LoginField
import com.talderix.dravivio.models.LoginListField
import com.talderix.dravivio.models.MapCategories
import com.talderix.dravivio.models.OnboardingRecord
import com.talderix.dravivio.models.OnboardingSequence
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SyncManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.NumericIdentifiable
import com.talderix.dravivio.views.CustomerLookupView
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * A single Function1 that picks its behaviour by kind. (Kinds 8-11, 15, 19 and 20 were Realm and
 * Braze internals that no app code starts.) The expected types of captured and p1
 * depend on kind, and a mismatched pair throws ClassCastException.
 */
class ActionCallback(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listPageFragment = captured as ListPageFragment
                val page = p1 as Page?
                if (page != null) {
                    val message = "onActivityCreated: " + page.url
                    if (DatabaseHelpers.isInitialized() && DataManager(DatabaseHelpers.appContext()).shouldLogData()) {
                        Log.d("SocialMediaPageFragment", message)
                    }
                    (listPageFragment.activity as MainActivity).openPage(page)
                    // Resetting to null makes the page open only once per selection. The null
                    // value that follows is ignored by the check above.
                    listPageFragment.viewModel.selectedPage.value = null
                }
                return Unit
            }
            1 -> {
                val fragment = captured as TestToolsFragment
                val state = p1 as SyncManager.SyncState?
                when (state) {
                    SyncManager.SyncState.Complete -> fragment.onSyncComplete()
                    else -> {}
                }
                return Unit
            }
            2 -> {
                // If a collection contains itself, it is rendered as a marker rather than through
                // toString, which would recurse without end.
                if (p1 === captured) return "(this Collection)"
                return p1.toString()
            }
            3 -> {
                val holder = captured as FieldViewHolder
                val localDate = p1 as LocalDate
                holder.binding.dateFields.day.setText(localDate.dayOfMonth.toString())
                val bindingHolder = holder.binding
                bindingHolder.dateFields.month.setText(localDate.monthValue.toString())
                bindingHolder.dateFields.year.setText(localDate.year.toString())
                return Unit
            }
            4 -> {
                val field = captured as LoginField
                val outer = p1 as NumericIdentifiable
                // True when any entry in field.values has the same id as the LoginValue, compared
                // by kind 5.
                return CommonUtils.anyMatch(field.values, ActionCallback(5, outer))
            }
            5 -> {
                val outer = captured as NumericIdentifiable
                val inner = p1 as LoginListField
                // Both ids are forced non-null, so a missing id on either side throws
                // NullPointerException.
                return inner.id!! == outer.id!!
            }
            6 -> {
                val fragment = captured as CustomerViewBottomSheetDialogFragment
                val action = p1 as CardAction?
                if (action != null) {
                    fragment.lifecycleScope.launch(block = AvailabilityTask(7, fragment, action))
                    // Clearing cardAction keeps the same action from being launched again.
                    fragment.detailViewModel.statusMessage.value = null
                }
                return Unit
            }
            7 -> {
                val editText = captured as EditText
                val customer = p1 as Customer
                val input = editText.text.toString()
                // Only surrounding whitespace is removed: "  abc " is stored as "abc".
                customer.displayName = input.trim()
                return Unit
            }
            12 -> {
                val selected = captured as GroupCheckInCustomer
                val customer = p1 as GroupCheckInCustomer
                // Customers are matched by id, not by object identity.
                return customer.id == selected.id
            }
            13 -> {
                val customerSearchFragment = captured as CustomerSearchFragment
                val loading = p1 as Boolean
                if (loading) {
                    (customerSearchFragment.activity as MainActivity).showLoading()
                } else {
                    (customerSearchFragment.activity as MainActivity).hideLoading()
                }
                return Unit
            }
            14 -> {
                val fragment = captured as LocationSearchFragment
                val list = p1 as List<*>?
                if (list != null) {
                    val adapter = fragment.binding?.resultsList?.adapter
                    (adapter as? LocationListAdapter)?.setEvents(list as List<Any>)
                }
                return Unit
            }
            16 -> {
                val sequence = captured as OnboardingSequence
                val record = p1 as OnboardingRecord
                // repeatsLeft is set to one less than repeats, e.g. repeats 3 gives 2, and repeats
                // 0 gives -1.
                record.repeatsLeft = sequence.repeats - 1
                record.lastShownOnboarding = null
                return Unit
            }
            17 -> {
                val lookupView = captured as CustomerLookupView
                val localDate = p1 as LocalDate
                lookupView.binding.dateLayoutBinding.dayField.setText(localDate.dayOfMonth.toString())
                val lookupBinding = lookupView.binding
                lookupBinding.dateLayoutBinding.monthField.setText(localDate.monthValue.toString())
                lookupBinding.dateLayoutBinding.yearField.setText(localDate.year.toString())
                return Unit
            }
            18 -> {
                val holder = captured as MapFragmentHolder
                val position = p1 as Int?
                if (position != null) {
                    // The selection is cleared before any early return, so it is reset even when
                    // the offline alert is shown.
                    holder.viewModel.selectedCategory.value = null
                    // position must be a valid index into categories, or IndexOutOfBoundsException
                    // is thrown.
                    val portalItems = (holder.viewModel.categories as List<MapCategories>)[position].portalItems
                    if (portalItems != null) {
                        if (!portalItems.isEmpty()) {
                            val firstTitle = portalItems[0].title
                            // Everything except downloadable maps needs a connection
                            if (firstTitle == null || !firstTitle.contains("Download")) {
                                if (!holder.mainActivity.isNetworkAvailable()) {
                                    holder.mainActivity.showAlert(
                                        "No internet connection",
                                        "Internet connection is required for this feature to work.",
                                        false
                                    )
                                    return Unit
                                }
                            }
                        }
                        // An item titled "State Parks" in any letter case opens its map directly
                        // instead of the category list.
                        val statePark = portalItems.firstOrNull { item ->
                            item.title.equals("State Parks", ignoreCase = true)
                        }
                        // An empty portalItems list also lands here, without any network check.
                        if (statePark == null) {
                            val fragment = OfflineMapsFragment()
                            val args = Bundle()
                            args.putInt("position", position)
                            val categoryText = (holder.viewModel.categories as List<MapCategories>)[position].id
                            args.putString("title", categoryText)
                            fragment.arguments = args

                            val categoryPage = Page().apply {
                                name = "GoSdPortalItems"
                                this.title = (holder.viewModel.categories as List<MapCategories>)[position].id
                                pageClass = "GoSdPortalItems"
                                type = 2
                                backgroundImage = "BackgroundImage"
                            }
                            holder.mainActivity.navigateTo(fragment, categoryPage, true)
                        } else {
                            val title = statePark.title
                            // If the "State Parks" item has no title or no itemId, nothing is
                            // opened.
                            if (title != null) {
                                val itemId = statePark.itemId
                                if (itemId != null) {
                                    val mapPage = Page().apply {
                                        pageClass = "ArcGISMapPage"
                                        name = "ArcGISMapPage"
                                        type = 2
                                        this.title = title
                                    }
                                    val mainActivity = holder.mainActivity
                                    val args = Bundle()
                                    args.putString("itemIDString", itemId)
                                    val mapFragment = MapFragment()
                                    mapFragment.arguments = args
                                    mainActivity.openPage(mapPage, mapFragment)
                                    return Unit
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val demographics = captured as CustomerDemographics
                val customer = p1 as Customer
                customer.saveCustomerDemographics(demographics)
                return Unit
            }
        }
    }

}
