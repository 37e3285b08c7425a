package com.sytenix.mapping.view;

import com.sytenix.internal.jni.CoreDistanceChangedCallbackListener;

/**
 * An implementation of CoreDistanceChangedCallbackListener that forwards
 * distance changed events to a CameraController.
 */
public final class DistanceChangedDispatcher implements CoreDistanceChangedCallbackListener {

	/**
	 * Executes on the callback event.
	 */
	@Override
	public final void distanceChanged() {
		// Selector 0 requires an OrbitGeoElementCameraController, and any other value requires an
		// OrbitLocationCameraController. A mismatch throws ClassCastException when the event
		// fires, not at construction.
		switch (this.selector) {
			case 0:
				OrbitGeoElementCameraController.d((OrbitGeoElementCameraController) this.controller);
				break;
			default:
				OrbitLocationCameraController.c((OrbitLocationCameraController) this.controller);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param controller The controller instance on which to call a method.
	 * @param selector   The selected method to invoke.
	 */
	public DistanceChangedDispatcher(CameraController controller, int selector) {
		this.selector = selector;
		this.controller = controller;
	}

	public final int selector;
	public final CameraController controller;
}
