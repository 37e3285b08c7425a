package app.obletro.ui

import app.dispatch.TaskRunner
import android.view.View
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.views.CustomerLookupView
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * SpinnerSelectionListener's kind 3 as the first commit has it: the login type spinner of a
 * CustomerLookupView version with loginOptionsAdapterOf, monthText and a search button and result
 * layout. The first commit's CustomerLookupView has none of these and nothing creates kind 3, so
 * this file stays out of the build (pending list).
 */
internal object LookupTypeSelection {
    fun onItemSelected(target: Any?, position: Int) {
        when (3) {
            3 -> {
                val customerLookupView = target as CustomerLookupView
                // Set first because getSelectedCode() and items[selectedPosition] below both read
                // this position.
                CustomerLookupView.loginOptionsAdapterOf(customerLookupView).selectedPosition = position
                customerLookupView.monthText = CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode()
                val text = CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode()
                val adapter = CustomerLookupView.loginOptionsAdapterOf(customerLookupView)
                val selectedDesc = (adapter.items[adapter.selectedPosition] as CodeTableValue).desc
                val binding = customerLookupView.binding
                // The login type field is updated on a later pass of the view's queue, while
                // loginTypeText changes immediately.
                binding.loginTypeField.post(TaskRunner(binding.loginTypeField, selectedDesc, text, 8))
                binding.loginTypeText.setText(selectedDesc)
                binding.lookupErrorText.setVisibility(View.GONE)
                binding.lookupResultLayout.setVisibility(View.GONE)
                // Code "S" shows the search button and clicks it at once, leaving
                // searchFieldsLayout as it was. Any other code hides both the button and the
                // fields.
                val visibility = if (CustomerLookupView.loginOptionsAdapterOf(customerLookupView).getSelectedCode() == "S") View.VISIBLE else View.GONE
                if (visibility == View.VISIBLE) {
                    customerLookupView.binding.searchButton.setVisibility(View.VISIBLE)
                    customerLookupView.binding.searchButton.callOnClick()
                } else {
                    customerLookupView.binding.searchButton.setVisibility(visibility)
                    customerLookupView.binding.searchFieldsLayout.setVisibility(visibility)
                }
            }
            else -> {}
        }
    }
}

/**
 * SpinnerSelectionListener's kind 0 as the first commit has it: a species list filter of
 * BirdTrialInfoActivity calling prepareFilterChange() and isDataCached, which that activity does
 * not have (it filters with its own spinner listener). Nothing creates kind 0, so this file stays
 * out of the build (pending list).
 */
internal object BirdListFilterSelection {
    fun onItemSelected(target: Any?, position: Int) {
        when (0) {
            0 -> {
                val activity = target as BirdTrialInfoActivity
                try {
                    // Runs before filterOptions is indexed. An out-of-range position throws inside
                    // this try and is only recorded to Crashlytics.
                    activity.prepareFilterChange()
                    val selectedItem = activity.filterOptions[position]
                    if (selectedItem == "Recently Spotted") {
                        activity.binding.taxonomyLayout.setVisibility(View.GONE)
                        activity.binding.speciesListLayout.setVisibility(View.VISIBLE)
                        // Cleared before refilling so items from the previous filter do not remain
                        // in the list.
                        activity.speciesItems.clear()
                        // The list filters reset the class-level cache flag to false. Only "My
                        // Trail Checklist" sets it to true.
                        BirdTrialInfoActivity.isDataCached = false
                        activity.speciesItems.addAll(activity.defaultItems.distinct())
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem == "Site Specialties") {
                        activity.binding.taxonomyLayout.setVisibility(View.GONE)
                        activity.binding.speciesListLayout.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = false
                        // With no matched items, "Site Specialties" falls back to the default
                        // list.
                        if (activity.matchedItems.isEmpty()) {
                            activity.speciesItems.addAll(activity.defaultItems.distinct())
                        } else {
                            activity.speciesItems.addAll(activity.matchedItems.distinct())
                            activity.speciesItems.addAll(activity.matchedItems)
                        }
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem.equals("Alphabetical", ignoreCase = true)) {
                        activity.binding.taxonomyLayout.setVisibility(View.GONE)
                        activity.binding.speciesListLayout.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = false
                        activity.speciesItems.addAll(activity.birdItems.distinct())
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem.equals("My Trail Checklist", ignoreCase = true)) {
                        activity.binding.taxonomyLayout.setVisibility(View.GONE)
                        activity.binding.speciesListLayout.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = true
                        activity.speciesItems.addAll(activity.locationItems.distinct())
                    } else if (selectedItem.equals("Taxonomical", ignoreCase = true)) {
                        activity.binding.taxonomyLayout.setVisibility(View.VISIBLE)
                        activity.binding.speciesListLayout.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {}
        }
    }
}
