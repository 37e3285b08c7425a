/*
 * Button click listener that runs a Boolean action and closes the dialog only when the action
 * returns true, so an action can keep the dialog open by returning false. DialogShowListener
 * installs it with kind 0 on the positive button and kind 1 on the negative one, and both kinds
 * act alike.
 */
package app.fragments;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogDismissOnResultListener implements View.OnClickListener {
    public final Function0<Boolean> action;
    public final AlertDialog dialog;
    public final int kind;

    public DialogDismissOnResultListener(Function0<Boolean> function0,
                                         AlertDialog dialog, int n) {
        this.kind = n;
        this.action = function0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0: {
                // Unboxing the result throws NullPointerException if the action returns a null
                // Boolean.
                Boolean bl = this.action.invoke();
                boolean bl2 = bl;
                if (bl2) {
                    this.dialog.dismiss();
                    return;
                }

                break;
            }
            default: {
                boolean bl = this.action.invoke();
                boolean bl2 = bl;
                if (bl2) {
                    this.dialog.dismiss();
                    return;
                }
            }
        }
    }
}
