package com.sytenix.mapping.view;

import com.sytenix.internal.jni.CoreDrawRequestedCallbackListener;

/**
 * An implementation of CoreDrawRequestedCallbackListener that forwards the
 * "drawRequested" event to a geo view.
 */
public final class DrawRequestedDispatcher implements CoreDrawRequestedCallbackListener {

	/**
	 * Executes on the callback event.
	 */
	@Override
	public final void drawRequested() {
		// Selector 0 expects a MapView, and every other value expects a SceneView. A mismatched
		// view fails with ClassCastException only when a draw is requested, not at construction.
		switch (this.selector) {
			case 0:
				MapView.D((MapView) this.view);
				break;
			default:
				SceneView.z((SceneView) this.view);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param view     The geo view instance on which to call a method.
	 * @param selector The selected method to invoke.
	 */
	public DrawRequestedDispatcher(GeoView view, int selector) {
		this.selector = selector;
		this.view = view;
	}

	public final int selector;
	public final GeoView view;
}
