/*
 * Abstract holder for a layout whose only bound view is a title TextView, stored from the
 * constructor's title1 parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding2 extends ViewDataBinding {

	public static final int DEFAULT_ID = 0;

	public final TextView titleText;

	public TitleTextBinding2(DataBindingComponent component, View rootView, TextView title1) {
		super(component, rootView, DEFAULT_ID);

		this.titleText = title1;
	}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
