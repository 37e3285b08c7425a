/*
 * Dialog button listener for the pop-up fragment. An action code fixed at construction decides
 * whether a click resets view-model state and closes the pop-up, or sets the host bottom sheet's
 * state. Every path then dismisses the dialog.
 */
package app.map2;

import android.content.DialogInterface;

import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment;

public final class PopUpActionClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PopUpFragment fragment;

    public PopUpActionClickListener(PopUpFragment popUpFragment, int i) {
        this.action = i;
        this.fragment = popUpFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The action picks which pop-up dialog this listener answers.
        switch (action) {
            case 0:
                {
                    PopUpFragment fragment = this.fragment;
                    // Action 0 sets popUpShown to false and leaves popUpList as it is.
                    fragment.getViewModel().popUpShown.setValue(Boolean.FALSE);
                    fragment.closePopUp();
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    PopUpFragment fragment = this.fragment;
                    // Action 1 empties popUpList but does not touch popUpShown.
                    fragment.getViewModel().popUpList.clear();
                    fragment.closePopUp();
                    dialogInterface.dismiss();
                    return;
                }
            default:
                // Any other action, for example 2, leaves the pop-up open and sets the host bottom
                // sheet to state 3.
                this.fragment.getHostFragment().getBottomSheetBehavior().setState(3);
                dialogInterface.dismiss();
                return;
        }
    }
}
