/*
 * Passes a dialog button click, with the dialog and the button's which value, to a Kotlin
 * two-argument function and ignores its result.
 */
package app.di.provider;

import android.content.DialogInterface;


import kotlin.jvm.functions.Function2;

public final class IndexedDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Function2 callback;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Function2 callback = this.callback;
        // All three branches make the same call, so kind does not affect behavior.
        switch (kind) {
            case 0:
                {
                    callback.invoke(dialog, which);
                    return;
                }
            case 1:
                {
                    callback.invoke(dialog, which);
                    return;
                }
            default:
                {
                    callback.invoke(dialog, which);
                    return;
                }
        }
    }

    /**
     * Unlike IndexedClickListener, this constructor takes the callback first and kind second.
     */
    public IndexedDialogClickListener(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

}
