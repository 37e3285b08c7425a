/*
 * Turns a dialog button click into a yes/no answer: the constructor fixes which answer this
 * listener gives, and onClick closes the dialog before passing that boolean to the callback.
 */
package com.talderix.dravivio.utilities;

import android.content.DialogInterface;

import app.form.DispatchLambda;

public final class BooleanChoiceListener implements DialogInterface.OnClickListener {
    public final int choice;
    public final DispatchLambda callback;

    /**
     * The click's which argument is ignored, so the choice given here alone decides the result.
     */
    public BooleanChoiceListener(DispatchLambda callback, int choice) {
        this.choice = choice;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Choice 0 reports true to the callback, any other choice reports false.
        switch (this.choice) {
            case 0: {
                dialog.dismiss();
                callback.invoke(true);
                break;
            }
            default: {
                dialog.dismiss();
                callback.invoke(false);
                break;
            }
        }
        return;
    }
}
