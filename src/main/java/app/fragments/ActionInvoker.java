/*
 * Adapts a LoginFragment into a no-argument Kotlin callback that returns Unit, so it can be passed
 * wherever a Function0 is expected. Whatever kind was given, whether 0, 1 or any other value,
 * invoke calls openNextScreen on the target and returns Unit.INSTANCE.
 */
package app.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0<Unit> {
    public final LoginFragment target;
    public final int kind;

    public ActionInvoker(LoginFragment target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        // The kind only picks which case runs, and all three cases do the same thing.
        switch (this.kind) {
            case 0: {
                LoginFragment loginFragment = this.target;
                loginFragment.openNextScreen();
                return Unit.INSTANCE;
            }
            case 1: {
                LoginFragment loginFragment = this.target;
                loginFragment.openNextScreen();
                return Unit.INSTANCE;
            }
            default: {
                LoginFragment loginFragment = this.target;
                loginFragment.openNextScreen();
                return Unit.INSTANCE;
            }
        }
    }
}
