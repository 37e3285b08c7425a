package com.sytenix.mapping.view;

import com.sytenix.internal.jni.CorePitchChangedCallbackListener;

/**
 * An implementation of CorePitchChangedCallbackListener that forwards
 * pitch changed events to a CameraController.
 */
public final class PitchChangedDispatcher implements CorePitchChangedCallbackListener {

	/**
	 * Executes on the callback event.
	 */
	@Override
	public final void pitchChanged() {
		// Selector 0 requires an OrbitGeoElementCameraController, and any other value requires an
		// OrbitLocationCameraController. A mismatch throws ClassCastException when the pitch
		// changes, not at construction.
		switch (this.selector) {
			case 0:
				OrbitGeoElementCameraController.c((OrbitGeoElementCameraController) this.controller);
				break;
			default:
				OrbitLocationCameraController.b((OrbitLocationCameraController) this.controller);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param controller The controller instance on which to call a method.
	 * @param selector   The selected method to invoke.
	 */
	public PitchChangedDispatcher(CameraController controller, int selector) {
		this.selector = selector;
		this.controller = controller;
	}

	public final int selector;
	public final CameraController controller;
}
