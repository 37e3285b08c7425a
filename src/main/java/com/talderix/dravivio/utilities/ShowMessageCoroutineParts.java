/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): the first-commit ShowMessageCoroutine.java, verbatim; ShowMessageCoroutine.kt replaces it.
package com.talderix.dravivio.utilities;

import com.talderix.dravivio.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.webview.UtilityHelper;

*/
/**
 * Each invoke builds a fresh copy through create, so runs never share mutable state beyond the
 * captured activity.
 */
/*
public final class ShowMessageCoroutine extends j8.j implements Function2 {
    public final MainActivity activity;
    public final boolean enabled;
    public final String message;

    public ShowMessageCoroutine(MainActivity activity, boolean enabled, String message, h8.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.enabled = enabled;
        this.message = message;
    }

    @Override
    public final h8.c_2 create(Object value, h8.c_2 completion) {
        return new ShowMessageCoroutine(this.activity, this.enabled, this.message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowMessageCoroutine) this.create(scope, (h8.c_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        m6.b_2.J(result);
        // The review request happens before the fragment is shown.
        this.activity.requestReviewIfNeeded();
        String message = this.message;
        // The message fills two arguments and enabled is passed negated. Changing either changes
        // what the shown fragment receives.
        MainActivity.showFragment$default(6, UtilityHelper.newInstance(message, null, null, false, message, !this.enabled, 78), this.activity, null);
        return Unit.INSTANCE;
    }
}
*/
