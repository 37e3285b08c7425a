package app.callbacks;

import app.harvest3.ENotchFilterDialog;

import com.talderix.dravivio.models.HarvestTagSortOrder;
import com.talderix.dravivio.modules.harvestReporting.viewmodels.tagBased.SelectedFilter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The e-Notch filter sheet's sort picker (kind 3, FilterStateCallback): the picked value is a
 * HarvestTagSortOrder name, kept as the one sort entry among the sheet's picked values (an empty
 * pick drops it), applied with the rest when the sheet is applied.
 */
public final class SelectionCallback implements Function2<List<Integer>, String, Object> {
    public final int kind;
    public final ENotchFilterDialog dialog;

    public SelectionCallback(int kind, ENotchFilterDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(List<Integer> positions, String value) {
        List<SelectedFilter> selected = dialog.getFilterViewModel().selectedFilters;
        for (Iterator<SelectedFilter> it = selected.iterator(); it.hasNext(); ) {
            if (it.next().hasSortType()) {
                it.remove();
            }
        }
        if (value != null && !value.isEmpty()) {
            SelectedFilter sort = new SelectedFilter();
            sort.setSortTypeBacking(HarvestTagSortOrder.valueOf(value).ordinal());
            selected.add(sort);
        }
        return Unit.INSTANCE;
    }
}
