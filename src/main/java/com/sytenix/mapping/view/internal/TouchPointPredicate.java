package com.sytenix.mapping.view.internal;

import com.sytenix.mapping.view.DoubleXY;

import kotlin.jvm.functions.Function1;

/**
 * An implementation of Function1 that calls one of two boolean checks on a
 * DefaultMapViewOnTouchListener for a screen point, chosen by a selector.
 */
public final class TouchPointPredicate implements Function1 {

	@Override
	public final Object invoke(Object point) {
		// The argument must be a DoubleXY or invoking throws ClassCastException. Selector 0 calls
		// c and any other value calls b, both with the stored listener first.
		switch (this.selector) {
			case 0:
				return DefaultMapViewOnTouchListener.c(this.listener, (DoubleXY) point);
			default:
				return DefaultMapViewOnTouchListener.b(this.listener, (DoubleXY) point);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param listener The "this" reference on which to call a method.
	 * @param selector The selected method to invoke.
	 */
	public TouchPointPredicate(DefaultMapViewOnTouchListener listener, int selector) {
		this.selector = selector;
		this.listener = listener;
	}

	public final int selector;
	public final DefaultMapViewOnTouchListener listener;
}
