/*
 * Click listener for ENotchFilterDialog whose action code picks one of three filter operations: 0
 * marks every filter selected, 1 clears those flags through the same setter, and any other code
 * resets the selected filters and logs the reset as an analytics event.
 */
package app.harvest3;

import android.view.View;

import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

public final class FilterActionClickListener implements View.OnClickListener {

    public final int action;

    public final ENotchFilterDialog dialog;

    public FilterActionClickListener(ENotchFilterDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ENotchFilterDialog dialog = this.dialog;
        switch (action) {
            case 0:
                dialog.getFilterViewModel().setSelectAll(true);
                return;
            case 1:
                dialog.getFilterViewModel().setSelectAll(false);
                return;
            default:
                {
                    // Set before the reset, whose round (FilterStateCallback 0, empty list) clears it
                    // again, so the reset is not logged as applied filters.
                    dialog.popupShown = true;
                    // selectedFilters is emptied before the empty list is posted, so anything
                    // observing filterItemsLiveData already sees no selected filters;
                    // FilterStateCallback's empty branch copies selectedFilters to the page, which
                    // therefore receives an empty list.
                    dialog.getFilterViewModel().selectedFilters.clear();
                    dialog.getFilterViewModel().filterItemsLiveData.setValue(java.util.Collections.emptyList());
                    String className = ClassNameHolder.className;
                    CommonUtils.logAnalyticsEvent("user_tag_filter_reset");
                    return;
                }
        }
    }
}
