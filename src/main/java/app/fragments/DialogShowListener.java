/*
 * Once the dialog is showing, replaces the click handling of its positive and negative buttons. A
 * button with an action gets a DialogDismissOnResultListener, so the action decides whether the
 * dialog closes. A button without one gets a DialogDismissListener, which just closes it. Either
 * action may be null.
 */
package app.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Function0<Boolean> positiveAction;
    public final Function0<Boolean> negativeAction;

    public DialogShowListener(AlertDialog dialog,
                              Function0<Boolean> function0, Function0<Boolean> function02) {
        this.dialog = dialog;
        this.positiveAction = function0;
        this.negativeAction = function02;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Setting a View click
        // listener replaces the dialog's own handling, which would otherwise dismiss the dialog on
        // every press. A missing button is skipped by the null check.
        View positiveButton = this.dialog.getButton(-1);
        if (positiveButton != null) {
            View.OnClickListener onClickListener = this.positiveAction != null ?
                    new DialogDismissOnResultListener(this.positiveAction, this.dialog, 0) :
                    new DialogDismissListener(this.dialog, 0);
            positiveButton.setOnClickListener(onClickListener);
        }

        View negativeButton = this.dialog.getButton(-2);
        if (negativeButton != null) {
            View.OnClickListener onClickListener = this.negativeAction != null ?
                    new DialogDismissOnResultListener(this.negativeAction, this.dialog, 1) :
                    new DialogDismissListener(this.dialog, 1);
            negativeButton.setOnClickListener(onClickListener);
        }
    }
}
