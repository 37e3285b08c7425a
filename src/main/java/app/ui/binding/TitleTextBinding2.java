package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

/**
 * Base holding a single text view; it declares no bindable fields.
 */
public abstract class TitleTextBinding2 extends h_2 {

	public static final int DEFAULT_ID = 0;

	public final TextView titleText;

	public TitleTextBinding2(c_2 component, View rootView, TextView title1) {
		super(DEFAULT_ID, rootView, component);

		this.titleText = title1;
	}
}
