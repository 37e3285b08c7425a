package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import b0.c_2;
import b0.h_2;

public abstract class TwoTextBinding3 extends h_2 {

	public static final int DEFAULT_ID = 0;

	public final TextView detailText;
	public final TextView titleText;

	/**
	 * Parameter order is title then detail, the reverse of the field declaration order.
	 */
	public TwoTextBinding3(c_2 component, View rootView, TextView title, TextView detail) {
		super(DEFAULT_ID, rootView, component);

		this.titleText = title;
		this.detailText = detail;
	}
}
