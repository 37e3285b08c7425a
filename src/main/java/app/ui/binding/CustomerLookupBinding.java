/*
 * Binds the layout that holds a customer lookup view and a submit button, exposing both views
 * while tracking no observable fields and handling no binding variables.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.views.CustomerLookupView;

public abstract class CustomerLookupBinding extends ViewDataBinding {
    public final CustomerLookupView lookupView;
    public final Button submitButton;

    public CustomerLookupBinding(DataBindingComponent bindingComponent, View view, CustomerLookupView lookupView, Button submitButton) {
        super(bindingComponent, view, 0);
        this.lookupView = lookupView;
        this.submitButton = submitButton;
    }

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Inflates fragment_exempt_report and casts the result to this type, so that layout must
     * produce a binding of this class.
     */
    public static CustomerLookupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_exempt_report, root, attachToRoot);
    }
}
