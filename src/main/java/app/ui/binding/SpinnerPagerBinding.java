/*
 * Abstract holder for a page with a spinner, a label, a ViewPager2 and an image button, and the
 * entry point for inflating it. inflate passes the layout resource to DataBindingUtil, which
 * builds the binding registered for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Root view: LinearLayout
 */
public abstract class SpinnerPagerBinding extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;

	public final Spinner spinner;
	public final TextView label;
	public final ViewPager2 pager;
	public final ImageButton btnCustomer;

	/**
	 * btnCustomer (the customer picker button) is the last parameter, although the implementation takes it from bindings slot
	 * 1. Casts there must follow this parameter order.
	 */
	public SpinnerPagerBinding(DataBindingComponent component, View rootView, Spinner spinner, TextView label, ViewPager2 pager, ImageButton actionButton) {
		// DEFAULT_ID, 0, is the count of observable fields, and none are tracked here.
		super(component, rootView, DEFAULT_ID);

		this.spinner = spinner;
		this.label = label;
		this.pager = pager;
		this.btnCustomer = actionButton;
	}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    public static SpinnerPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hard_card_page, root, attachToRoot);
    }
}
