package app.ui.binding;

import android.view.View;
import android.widget.Button;

import binding.BaseBinding;
import binding.BindingComponent;

import com.talderix.dravivio.views.CustomerLookupView;

/**
 * Holds two buttons around a customer lookup view. This class has no bound data or dirty tracking.
 */
public abstract class CustomerLookupBinding3 extends BaseBinding {
    public static final int NO_FLAGS;
    public final Button leftButton;
    public final Button rightButton;
    public final CustomerLookupView customerLookupView;

    static {
        NO_FLAGS = 0;
    }

    public CustomerLookupBinding3(BindingComponent bindingComponent, View view, Button button, Button button2, CustomerLookupView customerLookupView) {
        super(0, view, bindingComponent);
        this.leftButton = button;
        this.rightButton = button2;
        this.customerLookupView = customerLookupView;
    }
}
