/*
 * Forwards one argument to a static function chosen by a selector fixed at construction, and
 * returns that function's result as Object. Each case casts separately to the type its own target
 * takes, so the argument type a caller must pass depends on the selector.
 */
package com.sytenix.mapping.view;

import aa.h_2;

import com.sytenix.internal.jni.CoreElement;
import com.sytenix.mapping.PortalItem;
import com.sytenix.mapping.view.geometryeditor.SnapRules;
import com.sytenix.mapping.view.internal.LongPressGestureRecognizer;
import com.sytenix.portal.Portal;
import com.sytenix.portal.PortalGroup;
import com.sytenix.portal.PortalHelperServices;
import com.sytenix.portal.PortalInfo;
import com.sytenix.portal.PortalUser;
import com.sytenix.realtime.DynamicEntityDataSource;
import com.sytenix.tasks.JobImpl;
import com.sytenix.tasks.exportvectortiles.ExportVectorTilesTask;
import com.sytenix.tasks.geocode.LocatorTask;

import kotlin.jvm.functions.Function1;

/**
 * An implementation of Function1 that passes its argument to one of several
 * functions, chosen by a selector.
 */
public final class CoreElementMapper implements Function1 {

	@Override
	public final Object invoke(Object e) {
		// Expected argument types by selector are DoubleXY for 11, PortalItem for 12, 13, 16, 17
		// and 21, h_2 for 15, 18, 19, 20 and 22, and CoreElement for all others. A wrong type
		// throws ClassCastException only once the matching case runs, and null passes any of these
		// casts.
		switch (this.selector) {
			case 0:
				return MapView.C((CoreElement) e);
			case 1:
				return MapView.w((CoreElement) e);
			case 2:
				return MapView.y((CoreElement) e);
			case 3:
				return OrbitGeoElementCameraController.b((CoreElement) e);
			case 4:
				return OrbitGeoElementCameraController.a((CoreElement) e);
			case 5:
				return OrbitLocationCameraController.d((CoreElement) e);
			case 6:
				return SceneView.y((CoreElement) e);
			case 7:
				return SceneView.A((CoreElement) e);
			case 8:
				return SceneView.x((CoreElement) e);
			case 9:
				return SnapRules.Companion.b((CoreElement) e);
			case 10:
				return SnapRules.Companion.a((CoreElement) e);
			case 11:
				// Case 11 is the only one taking a DoubleXY, so a CoreElement passed with this
				// selector fails here.
				return LongPressGestureRecognizer.a((DoubleXY) e);
			case 12:
				return Portal.g((PortalItem) e);
			case 13:
				return Portal.a((PortalItem) e);
			case 14:
				return Portal.e((CoreElement) e);
			case 15:
				return Portal.c((h_2) e);
			case 16:
				return Portal.d((PortalItem) e);
			case 17:
				return Portal.f((PortalItem) e);
			case 18:
				return PortalGroup.a((h_2) e);
			case 19:
				return PortalHelperServices.c((h_2) e);
			case 20:
				return PortalInfo.a((h_2) e);
			case 21:
				return PortalUser.a((PortalItem) e);
			case 22:
				return PortalUser.b((h_2) e);
			case 23:
				return DynamicEntityDataSource.b((CoreElement) e);
			case 24:
				return JobImpl.c((CoreElement) e);
			case 25:
				return JobImpl.a((CoreElement) e);
			case 26:
				return ExportVectorTilesTask.a((CoreElement) e);
			case 27:
				return LocatorTask.c((CoreElement) e);
			case 28:
				return LocatorTask.e((CoreElement) e);
			// 29 and any unlisted value, negative or larger, fall through to LocatorTask.d with a
			// CoreElement cast.
			case 29:
			default:
				return LocatorTask.d((CoreElement) e);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param selector The selected method to invoke.
	 */
	public CoreElementMapper(int selector) {
		this.selector = selector;
	}

	public final int selector;
}
