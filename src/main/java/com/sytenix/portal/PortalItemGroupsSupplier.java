/*
 * Supplies a value by calling one PortalItemGroups function on the instance captured at
 * construction, chosen by the selector. Each call of invoke runs that function again.
 */
package com.sytenix.portal;

import kotlin.jvm.functions.Function0;

/**
 * An implementation of Function0 that calls one of several PortalItemGroups
 * functions, chosen by a selector.
 */
public final class PortalItemGroupsSupplier implements Function0 {

	@Override
	public final Object invoke() {
		// Selectors 0 to 4 map to distinct functions, and any other value, such as 5 or -1, calls
		// f.
		switch (this.selector) {
			case 0:
				return PortalItemGroups.i(this.groups);
			case 1:
				return PortalItemGroups.b(this.groups);
			case 2:
				return PortalItemGroups.g(this.groups);
			case 3:
				return PortalItemGroups.h(this.groups);
			case 4:
				return PortalItemGroups.a(this.groups);
			default:
				return PortalItemGroups.f(this.groups);
		}
	}

	public PortalItemGroupsSupplier(PortalItemGroups portalItemGroups, int selector) {
		this.groups = portalItemGroups;
		this.selector = selector;
	}

	public final PortalItemGroups groups;
	public final int selector;
}
