package app.ui.binding;

import android.view.View;
import android.widget.Button;

import databinding.BindingComponent;
import databinding.ViewBinding;

import com.talderix.dravivio.views.CustomerLookupView;

/**
 * Holds the lookup view and the submit button, both set once in the constructor. Subclasses
 * implement the binding.
 */
public abstract class CustomerLookupBinding extends ViewBinding {
    public final CustomerLookupView lookupView;
    public final Button submitButton;

    public CustomerLookupBinding(BindingComponent bindingComponent, View view, CustomerLookupView lookupView, Button submitButton) {
        super(0, view, bindingComponent);
        this.lookupView = lookupView;
        this.submitButton = submitButton;
    }

    public static final int DEFAULT_FLAGS = 0;
}
