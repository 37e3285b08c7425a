/*
 * Defers a call that takes an action object and a long timestamp: invoke(), made through Kotlin
 * Function0, forwards both to one of three static methods that the selector picks, and returns the
 * result.
 */
package app.braze.dispatch2;

import com.braze.triggers.actions.a;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeTriggerFunction implements Function0 {
	
	public final int selector;
    public final long timestamp;
    public final a action;

    /**
     * The constructor takes the action before the timestamp, and each target receives them in that
     * same order.
     */
    public BrazeTriggerFunction(final a action, final long timestamp, final int selector) {
		this.selector = selector;
        this.action = action;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
		// Selectors 0 and 1 are the only explicit cases; anything else uses the default call.
		switch (selector) {
			default:
				return g_2.b(this.action, this.timestamp);
			case 0:
				return f_2.a(this.action, this.timestamp);
			case 1:
				return g_2.a(this.action, this.timestamp);
		}
    }

}
