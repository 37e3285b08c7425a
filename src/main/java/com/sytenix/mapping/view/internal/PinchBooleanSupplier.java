package com.sytenix.mapping.view.internal;

import kotlin.jvm.functions.Function0;

/**
 * An implementation of Function0 that calls one of two boolean checks on a
 * PinchGestureRecognizer, chosen by a selector.
 */
public final class PinchBooleanSupplier implements Function0 {
	/**
	 * Constructor.
	 *
	 * @param recognizer The "this" reference on which to call a method.
	 * @param selector   The selected method to invoke.
	 */
	public PinchBooleanSupplier(PinchGestureRecognizer recognizer, int selector) {
		this.selector = selector;
		this.recognizer = recognizer;
	}

	@Override
	public final Object invoke() {
		// Only selector 0 calls b, and every other value, including negatives, calls a on the
		// stored recognizer.
		switch (this.selector) {
			case 0:
				return PinchGestureRecognizer.b(this.recognizer);
			default:
				return PinchGestureRecognizer.a(this.recognizer);
		}
	}

	public final int selector;
	public final PinchGestureRecognizer recognizer;
}
