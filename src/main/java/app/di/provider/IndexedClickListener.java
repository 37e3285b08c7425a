/*
 * Forwards a view click to a Kotlin one-argument function and drops the function's return value.
 */
package app.di.provider;

import android.view.View;


import kotlin.jvm.functions.Function1;

public final class IndexedClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Every kind, including values above 2, runs the same call, so kind does not change what a
        // click does; a null callback would throw on the first click.
        switch (kind) {
            case 0:
                {
                    callback.invoke(view);
                    return;
                }
            case 1:
                {
                    callback.invoke(view);
                    return;
                }
            case 2:
                {
                    callback.invoke(view);
                    return;
                }
            default:
                {
                    callback.invoke(view);
                    return;
                }
        }
    }

    public IndexedClickListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

}
