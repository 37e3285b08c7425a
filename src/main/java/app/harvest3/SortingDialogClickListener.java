/*
 * Dialog button listener for ENotchFilterDialog's sorting change prompt: action 0 accepts and any
 * other code declines. Both paths log their own analytics event and then call
 * setFilterPopup(false) on the page view model.
 */
package app.harvest3;

import android.content.DialogInterface;
import android.view.View;

import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

import app.ui.binding.RecycledItemsBaseBinding;

public final class SortingDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final ENotchFilterDialog dialog;

    public SortingDialogClickListener(ENotchFilterDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                {
                    RecycledItemsBaseBinding binding = this.dialog.binding;
                    if (binding != null) {
                        View view = binding.tertiaryButton;
                        if (view != null) {
                            // callOnClick runs the tertiary button's own click listener, so
                            // accepting does whatever that button does; with no binding or button,
                            // only the event is logged and the popup flag cleared.
                            view.callOnClick();
                        }
                    }
                    String className = ClassNameHolder.className;
                    CommonUtils.logAnalyticsEvent("sorting_change_accepted");
                    this.dialog.pageViewModel.setFilterPopup(false);
                    return;
                }
            default:
                {
                    String className = ClassNameHolder.className;
                    CommonUtils.logAnalyticsEvent("sorting_change_denied");
                    this.dialog.pageViewModel.setFilterPopup(false);
                    return;
                }
        }
    }
}
