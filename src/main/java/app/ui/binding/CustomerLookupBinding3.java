/*
 * Holds two buttons, a customer lookup view and a progress view for a lookup dialog layout, with
 * no binding expressions of its own. The first three come in as constructor arguments, and the
 * progress view is found by id under the root during construction.
 */
package app.ui.binding;

import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.views.CustomerLookupView;

public abstract class CustomerLookupBinding3 extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final Button leftButton;
    public final Button rightButton;
    public final CustomerLookupView customerLookupView;

    static {
        NO_FLAGS = 0;
    }
    /** Looked up by id under the root (layout group_member_search_dialog_layout). */
    public final View progress;


    public CustomerLookupBinding3(DataBindingComponent bindingComponent, View view, Button button, Button button2, CustomerLookupView customerLookupView) {
        super(bindingComponent, view, 0);
        // findViewById returns null when the root has no view with that id, so progress can be
        // null.
        this.progress = view.findViewById(R.id.progress);
        this.leftButton = button;
        this.rightButton = button2;
        this.customerLookupView = customerLookupView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variables are accepted.
        return false;
    }
}
