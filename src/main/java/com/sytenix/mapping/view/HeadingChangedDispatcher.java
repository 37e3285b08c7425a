package com.sytenix.mapping.view;

import com.sytenix.internal.jni.CoreCameraControllerHeadingChangedCallbackListener;

/**
 * An implementation of CoreCameraControllerHeadingChangedCallbackListener that
 * forwards heading changed events to a CameraController.
 */
public final class HeadingChangedDispatcher implements CoreCameraControllerHeadingChangedCallbackListener {

	/**
	 * Executes on the callback event.
	 */
	@Override
	public final void headingChanged() {
		// Selector 0 requires an OrbitGeoElementCameraController, and any other value, including
		// negatives, requires an OrbitLocationCameraController. A mismatch throws
		// ClassCastException only when the heading changes.
		switch (this.selector) {
			case 0:
				OrbitGeoElementCameraController.e((OrbitGeoElementCameraController) this.controller);
				break;
			default:
				OrbitLocationCameraController.a((OrbitLocationCameraController) this.controller);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param controller The controller instance on which to call a method.
	 * @param selector   The selected method to invoke.
	 */
	public HeadingChangedDispatcher(CameraController controller, int selector) {
		this.selector = selector;
		this.controller = controller;
	}

	public final int selector;
	public final CameraController controller;
}
