/*
 * Abstract binding for a view with a title, a message and two buttons, plus a Config field for
 * callers to fill. Because setVariable accepts nothing, config is assigned directly rather than
 * through the variable mechanism.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talderix.dravivio.models.Config;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConfigBinding extends ViewDataBinding {

    /**
     * Public and never set by this class, so it stays null until a caller assigns it.
     */
    public Config config;

    public static final int DEFAULT_VALUE = 0;

    public final Button primaryButton;

    public final TextView titleText;

    public final TextView messageText;

    public final Button secondaryButton;

    public ConfigBinding(DataBindingComponent bindingComponent, View view, Button primaryButton, TextView titleText, TextView messageText, Button secondaryButton) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
