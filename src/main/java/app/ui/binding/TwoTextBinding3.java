/*
 * Abstract holder for two TextViews, a title and a detail, stored by the constructor in that
 * parameter order; it binds no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;

	public final TextView detailText;
	public final TextView titleText;

	public TwoTextBinding3(DataBindingComponent component, View rootView, TextView title, TextView detail) {
		super(component, rootView, DEFAULT_ID);

		this.titleText = title;
		this.detailText = detail;
	}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
