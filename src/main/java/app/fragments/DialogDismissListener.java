/*
 * Button click listener that closes its AlertDialog and does nothing else. DialogShowListener
 * installs it on a button that has no action; kind 0 and any other kind behave the same.
 */
package app.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int n) {
        this.kind = n;
        this.dialog = (AlertDialog)dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
