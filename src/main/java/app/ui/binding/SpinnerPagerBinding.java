package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import b0.c_2;
import b0.h_2;

/**
 * Root view: LinearLayout
 */
public abstract class SpinnerPagerBinding extends h_2 {

	public static final int DEFAULT_ID = 0;

	public final Spinner spinner;
	public final TextView label;
	public final ViewPager2 pager;
	public final ImageButton actionButton;

	/**
	 * actionButton is the last parameter, although the implementation takes it from bindings slot
	 * 1. Casts there must follow this parameter order.
	 */
	public SpinnerPagerBinding(c_2 component, View rootView, Spinner spinner, TextView label, ViewPager2 pager, ImageButton actionButton) {
		super(DEFAULT_ID, rootView, component);

		this.spinner = spinner;
		this.label = label;
		this.pager = pager;
		this.actionButton = actionButton;
	}
}
