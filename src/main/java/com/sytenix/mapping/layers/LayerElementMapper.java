/*
 * Turns a CoreElement into a value by handing it to one static conversion function, picked by a
 * selector fixed at construction, and returns that function's result unchanged as Object. Each
 * instance is tied to a single target function, so the same class can serve many places that
 * expect a one-argument function.
 */
package com.sytenix.mapping.layers;

import com.sytenix.internal.jni.CoreElement;
import com.sytenix.mapping.popup.Popup;
import com.sytenix.mapping.popup.PopupAttachment;
import com.sytenix.mapping.popup.PopupMedia;
import com.sytenix.mapping.reduction.AggregateGeoElement;
import com.sytenix.mapping.symbology.DictionarySymbolStyle;
import com.sytenix.mapping.symbology.Symbol;
import com.sytenix.mapping.symbology.SymbolStyle;
import com.sytenix.mapping.symbology.SymbolStyleSearchResult;
import com.sytenix.mapping.view.GeoView;
import com.sytenix.mapping.view.MapView;

import kotlin.jvm.functions.Function1;

/**
 * An implementation of Function1 that passes a CoreElement to one of several
 * conversion functions, chosen by a selector.
 */
public final class LayerElementMapper implements Function1 {

	@Override
	public final Object invoke(Object o) {
		// The cast runs before the switch, so any argument that is not a CoreElement throws
		// ClassCastException whatever the selector; null passes the cast and reaches the chosen
		// function.
		CoreElement e = (CoreElement) o;
		// Selectors 0 through 28 each reach a distinct function; for example, 12 goes to
		// SymbolStyleSearchResult.a.
		switch (this.selector) {
			case 0:
				return LayerContentImpl.a(e);
			case 1:
				return Popup.a(e);
			case 2:
				return PopupAttachment.b(e);
			case 3:
				return PopupAttachment.a(e);
			case 4:
				return PopupMedia.a(e);
			case 5:
				return AggregateGeoElement.a(e);
			case 6:
				return DictionarySymbolStyle.d(e);
			case 7:
				return Symbol.b(e);
			case 8:
				return Symbol.a(e);
			case 9:
				return SymbolStyle.a(e);
			case 10:
				return SymbolStyle.b(e);
			case 11:
				return SymbolStyle.c(e);
			case 12:
				return SymbolStyleSearchResult.a(e);
			case 13:
				return GeoView.n(e);
			case 14:
				return GeoView.p(e);
			case 15:
				return GeoView.o(e);
			case 16:
				return GeoView.g(e);
			case 17:
				return GeoView.e(e);
			case 18:
				return GeoView.f(e);
			case 19:
				return GeoView.c(e);
			case 20:
				return GeoView.s(e);
			case 21:
				return GeoView.k(e);
			case 22:
				return GeoView.d(e);
			case 23:
				return GeoView.r(e);
			case 24:
				return GeoView.b(e);
			case 25:
				return MapView.J(e);
			case 26:
				return MapView.x(e);
			case 27:
				return MapView.A(e);
			case 28:
				return MapView.H(e);
			// Selector 29 and every value outside 0 to 29, negative ones included, land here.
			case 29:
			default:
				return MapView.B(e);
		}
	}

	/**
	 * Constructor.
	 *
	 * @param selector The selected method to invoke.
	 */
	public LayerElementMapper(int selector) {
		this.selector = selector;
	}

	public final int selector;
}
