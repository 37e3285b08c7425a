/*
 * Wraps an l_2 model and a kind code as a zero-argument Kotlin function; invoke passes the model
 * to one of five static r_2 methods and returns the result.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class ModelCall implements Function0 {
    public final com.braze.models.l_2 model;
    public final int kind;

    public ModelCall(com.braze.models.l_2 model, int i) {
        this.kind = i;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls c, 1 calls d, 2 calls a, 3 calls e and any other value calls b, so a kind
        // is not the method's alphabetical position.
        switch (this.kind) {
            case 0:
                return com.braze.managers.r_2.c(this.model);
            case 1:
                return com.braze.managers.r_2.d(this.model);
            case 2:
                return com.braze.managers.r_2.a(this.model);
            case 3:
                return com.braze.managers.r_2.e(this.model);
            default:
                return com.braze.managers.r_2.b(this.model);
        }
    }
}
