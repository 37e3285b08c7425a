package com.sytenix.mapping.view.internal;

import kotlin.jvm.functions.Function0;

/**
 * An implementation of Function0 that calls one of two boolean checks on a
 * DefaultMapViewOnTouchListener, chosen by a selector.
 */
public final class TouchBooleanSupplier implements Function0 {

	@Override
	public final Object invoke() {
		// Only selector 0 calls d, and every other value, including negatives, calls a. The stored
		// listener is passed as is, with no null check here.
		switch (this.selector) {
			case 0:
				return DefaultMapViewOnTouchListener.d(this.listener);
			default:
				return DefaultMapViewOnTouchListener.a(this.listener);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param listener The "this" reference on which to call a method.
	 * @param selector The selected method to invoke.
	 */
	public TouchBooleanSupplier(DefaultMapViewOnTouchListener listener, int selector) {
		this.selector = selector;
		this.listener = listener;
	}

	public final int selector;
	public final DefaultMapViewOnTouchListener listener;
}
