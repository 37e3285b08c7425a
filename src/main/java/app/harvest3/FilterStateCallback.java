/*
 * Kotlin Function1 callback for ENotchFilterDialog; the action code fixed at construction picks
 * which of three handlers invoke runs, and each one returns Unit.INSTANCE. Action 0 takes a list
 * of selected filters and either treats it as a reset (empty list) or saves, forwards and logs it.
 * Action 1 gives the dialog's item list a vertical LinearLayoutManager and the view model's
 * FilterAdapter. Any other code takes a NotchedFilter, stores it as the current filter value,
 * relabels the secondary button from the matching tab settings and refills the sorting spinner.
 * Action 0 also reads and clears the dialog's popupShown flag, which FilterActionClickListener's
 * reset sets.
 */
package app.harvest3;


import android.util.Pair;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.models.CodeTableValue;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.FilterView;
import com.talderix.dravivio.models.FilteringOptions;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.models.HarvestTagSortOrder;
import com.talderix.dravivio.models.NotchedFilter;
import com.talderix.dravivio.models.Sorter;
import com.talderix.dravivio.models.Sorting;
import com.talderix.dravivio.models.TabsSettings;
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter;
import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;
import com.talderix.dravivio.views.MultiSelectSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import adapters.FilterAdapter;
import app.callbacks.SelectionCallback;
import app.harvest5.HarvestFilterViewModel;
import app.harvest5.HarvestViewModel;
import app.ui.binding.MultiSelectBinding;
import app.ui.binding.RecycledItemsBaseBinding;
import app.viewmodels.AppViewModel;

/**
 * The raw Function1 lets one class accept a List in action 0 and a NotchedFilter in the default
 * branch; each branch casts obj, so a caller that passes another type gets a ClassCastException.
 */
public final class FilterStateCallback implements Function1 {
    public final int action;
    public final ENotchFilterDialog dialog;

    public FilterStateCallback(ENotchFilterDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        ENotchFilterDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    List list = (List) obj;
                    // A null list is ignored: nothing is reset, saved, forwarded or logged, and
                    // Unit is still returned.
                    if (list != null) {
                        // An empty list counts as a reset: the tag list is rebuilt, the adapter is
                        // redrawn, and the page's list is shown with the current selectedFilters.
                        if (list.isEmpty()) {
                            dialog.clearSavedFilters();
                            dialog.getFilterViewModel().buildTagList();
                            RecycledItemsBaseBinding binding = dialog.binding;
                            if (binding != null) {
                                RecyclerView itemsList = binding.itemsList;
                                if (itemsList != null) {
                                    RecyclerView.Adapter adapter = itemsList.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            if (dialog.pageViewModel != null) {
                                // The page gets a copy of selectedFilters, so changes made to the
                                // view model's collection after this point do not show up in the
                                // list the page holds.
                                dialog.pageViewModel.tagFilterList.setValue(new ArrayList<>(dialog.getFilterViewModel().selectedFilters));
                            }
                            // The reset is the round popupShown was set for.
                            dialog.popupShown = false;
                            // Unlike the non-empty branch, a reset always notifies, whatever
                            // popupShown was.
                            dialog.notifyFiltersChanged();
                        } else {
                            // The list is saved only when it differs from the freshly built tag
                            // list; List.equals compares element by element in order, so the same
                            // filters in another order count as different and are saved.
                            if (!list.equals(dialog.getFilterViewModel().buildTagList())) {
                                dialog.saveSelectedFilters((List<SelectedFilter>) list);
                            }
                            HarvestViewModel pageViewModel = dialog.pageViewModel;
                            if (pageViewModel != null) {
                                MutableLiveData<List<SelectedFilter>> tagFilterList = pageViewModel.tagFilterList;
                                if (tagFilterList != null) {
                                    // Unlike the reset branch, the page receives this same list
                                    // object rather than a copy.
                                    tagFilterList.setValue(list);
                                }
                            }
                            // When popupShown is set, this round clears it and skips both the
                            // analytics events and notifyFiltersChanged, so exactly one list is
                            // passed over each time the flag is set.
                            if (dialog.popupShown) {
                                dialog.popupShown = false;
                            } else {
                                // One analytics event per selected filter, carrying its filter
                                // type name and value; with two filters, two
                                // user_tag_filter_applied events are sent and then
                                // notifyFiltersChanged runs once.
                                for (SelectedFilter selectedFilter : (List<SelectedFilter>) list) {
                                    String className = ClassNameHolder.className;
                                    String filterName = selectedFilter.getFilterType().name();
                                    Pair pair = new Pair<>("name", filterName);
                                    String value = selectedFilter.getFilterValue();
                                    if (value == null) {
                                        // A null filter value is sent as the text null, so the
                                        // value pair always holds a string.
                                        value = "null";
                                    }
                                    CommonUtils.logAnalyticsEvent("user_tag_filter_applied", pair, new Pair<>("value", value));
                                }
                                dialog.notifyFiltersChanged();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RecycledItemsBaseBinding binding = dialog.binding;
                    if (binding != null) {
                        RecyclerView itemsList = binding.itemsList;
                        if (itemsList != null) {
                            itemsList.getContext();
                            // The adapter is whatever adapterLiveData currently holds; if it holds
                            // no value, the list is given a null adapter.
                            itemsList.setLayoutManager(new LinearLayoutManager(itemsList.getContext()));
                            itemsList.setAdapter((FilterAdapter) dialog.getFilterViewModel().adapterLiveData.getValue());
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NotchedFilter notchedFilter = (NotchedFilter) obj;
                    // The chosen filter becomes the current filter value first, because the sort
                    // preselection below reads it back from filterValueLiveData.
                    dialog.getFilterViewModel().filterValueLiveData.setValue(notchedFilter);
                    Config config = dialog.getConfig();
                    DraviVioGameCheckSettings draviVioGameCheckSettings;
                    Iterable<TabsSettings> tabsSettings;
                    TabsSettings matchingTab = null;
                    // The chained assignments stop at the first missing config level, which leaves
                    // matchingTab null.
                    if (config != null
                            && (draviVioGameCheckSettings = config.getDraviVioGameCheckSettings()) != null
                            && (tabsSettings = draviVioGameCheckSettings.getTabsSettings()) != null) {
                        for (TabsSettings candidate : tabsSettings) {
                            // Notched and Pending filters share the Notched tab
                            NotchedFilter[] notchedTabFilters = new NotchedFilter[] {NotchedFilter.Notched, NotchedFilter.Pending};
                            // Notched and Pending both look for the Notched tab, while any other
                            // filter, such as All, looks for the tab of its own value; the first
                            // matching entry wins.
                            NotchedFilter wantedTab = Arrays.asList(notchedTabFilters).contains(notchedFilter)
                                    ? NotchedFilter.Notched
                                    : notchedFilter;
                            if (candidate.getTab() == wantedTab) {
                                matchingTab = candidate;
                                break;
                            }
                        }
                    }
                    // For a matching tab titled, say, Recent, the button reads Apply Recent Tab.
                    String buttonText = "Apply " + (matchingTab != null ? matchingTab.getTitle() : null) + " Tab";
                    RecycledItemsBaseBinding binding = dialog.binding;
                    if (binding != null) {
                        TextView secondaryButton = binding.secondaryButton;
                        if (secondaryButton != null) {
                            secondaryButton.setText(buttonText);
                        }
                    }
                    RecycledItemsBaseBinding binding1 = dialog.binding;
                    if (binding1 != null) {
                        MultiSelectBinding filterInclude = binding1.sortingSection;
                        if (filterInclude != null) {
                            MultiSelectSpinner multiSelectSpinner = filterInclude.multiSelect;
                            HarvestFilterViewModel filterViewModel = dialog.getFilterViewModel();
                            Iterator iterator = filterViewModel.selectedFilters.iterator();
                            SelectedFilter sortFilter = null;
                            while (iterator.hasNext()) {
                                SelectedFilter selectedFilter = (SelectedFilter) iterator.next();
                                // Picks the first selected filter that has a sort type and passes
                                // the check against the current filter value. Its sort
                                // type becomes the preselected entry, or null if no filter
                                // qualifies.
                                if (selectedFilter.hasSortType()
                                        && selectedFilter.getApplyFilterTypes().contains(filterViewModel.filterValueLiveData.getValue())) {
                                    sortFilter = selectedFilter;
                                    break;
                                }
                            }
                            HarvestTagSortOrder sortType;
                            if (sortFilter != null) {
                                sortType = sortFilter.getSortType();
                            } else {
                                sortType = null;
                            }
                            // sortName is the enum name of the chosen sort type, the same form as
                            // the sorter id names placed into each CodeTableValue below.
                            String sortName = sortType != null ? sortType.name() : null;
                            AppViewModel appViewModel = dialog.getFilterViewModel();
                            Config config1 = appViewModel.getConfig();
                            DraviVioGameCheckSettings draviVioGameCheckSettings1;
                            FilteringOptions filteringOptions;
                            FilterView filterView;
                            Sorting sorting;
                            List<Sorter> enabledSorters;
                            List sorterValues;
                            // If any config level is missing or there are no enabled sorters,
                            // an empty list is used as the item list.
                            if (config1 != null
                                    && (draviVioGameCheckSettings1 = config1.getDraviVioGameCheckSettings()) != null
                                    && (filteringOptions = draviVioGameCheckSettings1.getFilteringOptions()) != null
                                    && (filterView = filteringOptions.getFilterView()) != null
                                    && (sorting = filterView.getSorting()) != null
                                    && (enabledSorters = sorting.getEnabledSorters(appViewModel.getConfig())) != null) {
                                // Each enabled sorter becomes one CodeTableValue of its
                                // description (empty text when missing) and its id's enum name, in
                                // the config's order, so three enabled sorters give three spinner
                                // items.
                                ArrayList values = new ArrayList<>(enabledSorters.size());
                                for (Sorter sorter : enabledSorters) {
                                    String description = sorter.getDescription();
                                    if (description == null) {
                                        description = "";
                                    }
                                    values.add(new CodeTableValue(description, sorter.getId().name()));
                                }
                                sorterValues = values;
                            } else {
                                sorterValues = Collections.emptyList();
                            }
                            // The items are replaced every time a filter is chosen, with the
                            // preselection recomputed for that filter; selections made in the
                            // spinner go to a SelectionCallback built with code 3 for this dialog.
                            multiSelectSpinner.setItems(sorterValues, sortName, null, new SelectionCallback(3, dialog));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
