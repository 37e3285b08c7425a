/*
 * Wraps a deferred call as a Kotlin Function0: the constructor captures a long, a config object
 * and a selector, and invoke() passes the long and the config to one of two static methods that
 * the selector picks.
 */
package app.braze.dispatch2;

import com.braze.triggers.config.a;
import com.braze.triggers.managers.g_2;

import kotlin.jvm.functions.Function0;

public final class BrazeConfigFunction implements Function0 {
	
	/**
	 * Only 0 picks the second branch; every other value, negative ones included, falls to the
	 * default call.
	 */
	public final int selector;
    public final long timeout;
    public final a config;

    public BrazeConfigFunction(final long timeout, final a config, final int selector) {
		this.selector = selector;
        this.timeout = timeout;
        this.config = config;
    }

    @Override
    public final Object invoke() {
		switch (selector) {
			default:
				return g_2.b(this.timeout, this.config);
			case 0:
				return g_2.a(this.timeout, this.config);
		}
    }

}
