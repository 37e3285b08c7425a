package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talderix.dravivio.models.Config;
import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * config is a plain field. Assigning it does not schedule a rebind, and the base is given 0
 * observed local fields.
 */
public abstract class ConfigBinding extends ViewBinding {

    public Config config;

    public static final int DEFAULT_VALUE = 0;

    public final Button primaryButton;

    public final TextView titleText;

    public final TextView messageText;

    public final Button secondaryButton;

    public ConfigBinding(BindingComponent bindingComponent, View view, Button primaryButton, TextView titleText, TextView messageText, Button secondaryButton) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }
}
