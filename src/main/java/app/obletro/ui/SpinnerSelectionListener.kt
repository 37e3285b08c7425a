/*
 * Handles spinner selections for two kinds of target. Kind 0 rebuilds BirdTrialInfoActivity's
 * species list from one of its source lists, and every other kind copies a MultiSelectSpinner's
 * text onto the selected row's view. For each list option of kind 0, the steps are: clear
 * speciesItems, refill it from a deduplicated source, set the static isDataCached flag, then
 * notify the adapter. onNothingSelected does nothing for any kind.
 */
package app.obletro.ui

import android.view.View
import android.widget.AdapterView
import android.widget.CheckedTextView
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import com.talderix.dravivio.views.MultiSelectSpinner

/**
 * kind picks the behaviour, and target must be of the type that kind casts to. Kind 0 is the bird
 * trail's species list filter (BirdTrialInfoActivity's order spinner): the trail list (the taxonomy
 * list) or the species list, whose items it refills; only "My Trail Checklist" shows them as kept
 * (isDataCached). (Kind 3, the login type spinner of another version of CustomerLookupView, stands
 * in SpinnerSelectionListenerParts.kt.)
 */
class SpinnerSelectionListener(@JvmField val kind: Int, @JvmField val target: Any?) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val activity = target as BirdTrialInfoActivity
                try {
                    // An out-of-range position throws inside this try and is only recorded to
                    // Crashlytics.
                    val selectedItem = activity.filterOptions[position]
                    // "Recently Spotted" and "Site Specialties" are matched case-sensitively, and
                    // the three options after them ignore case. A label that matches none of them
                    // leaves the lists and the flag unchanged.
                    if (selectedItem == "Recently Spotted") {
                        activity.binding.secondList.setVisibility(View.GONE)
                        activity.binding.firstList.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = false
                        // distinct() keeps the first copy of each item in order, so defaultItems
                        // [A, B, A] becomes speciesItems [A, B].
                        activity.speciesItems.addAll(activity.defaultItems.distinct())
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem == "Site Specialties") {
                        activity.binding.secondList.setVisibility(View.GONE)
                        activity.binding.firstList.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = false
                        // When no items matched, this falls back to the same default list that
                        // "Recently Spotted" shows.
                        if (activity.matchedItems.isEmpty()) {
                            activity.speciesItems.addAll(activity.defaultItems.distinct())
                        } else {
                            activity.speciesItems.addAll(activity.matchedItems.distinct())
                        }
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem.equals("Alphabetical", ignoreCase = true)) {
                        activity.binding.secondList.setVisibility(View.GONE)
                        activity.binding.firstList.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        BirdTrialInfoActivity.isDataCached = false
                        activity.speciesItems.addAll(activity.birdItems.distinct())
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem.equals("My Trail Checklist", ignoreCase = true)) {
                        activity.binding.secondList.setVisibility(View.GONE)
                        activity.binding.firstList.setVisibility(View.VISIBLE)
                        activity.speciesItems.clear()
                        // This is the only option that sets the static flag to true. Every other
                        // list option resets it to false, and the flag outlasts this activity
                        // instance.
                        BirdTrialInfoActivity.isDataCached = true
                        activity.speciesItems.addAll(activity.locationItems.distinct())
                        activity.adapter.notifyDataSetChanged()
                    } else if (selectedItem.equals("Taxonomical", ignoreCase = true)) {
                        // Only the visibility of the two lists is swapped; speciesItems, the
                        // adapter and isDataCached keep whatever the last option left.
                        activity.binding.secondList.setVisibility(View.VISIBLE)
                        activity.binding.firstList.setVisibility(View.GONE)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            else -> {
                val multiSelectSpinner = target as MultiSelectSpinner
                var displayText: CharSequence = multiSelectSpinner.displayText
                // An empty display text is replaced by the placeholder. For example, with nothing
                // chosen the row shows placeholderText.
                if (displayText.length == 0) {
                    displayText = multiSelectSpinner.placeholderText
                }
                // view is null when nothing is attached to the selection, and then no text is set.
                val textView: TextView? = if (view != null) view.findViewById<CheckedTextView>(2131363160) else null
                textView?.setText(displayText)
                if (textView != null) {
                    // The text is cleared only after it has been written to a view, so the next
                    // selection shows the placeholder unless displayText is set again before it.
                    multiSelectSpinner.displayText = ""
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        when (kind) {
            0 -> return
            1 -> return
            2 -> return
            3 -> return
            else -> return
        }
    }
}
