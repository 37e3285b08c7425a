package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;

import app.sollevik.StateViewModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Settings form with six switches plus save and cancel buttons. Unlike the other bases here, it
 * passes 7 rather than 0 as the first argument to ViewDataBinding. settingsModel is not final, so
 * it can be set after construction.
 */
public abstract class SettingsSwitchesBinding extends ViewDataBinding {
   public final Switch darkModeSwitch;
   public final Switch emailSwitch;
   public final Switch enableSwitch;
   public final Switch notifySwitch;
   public final Button cancelButton;
   public final Switch pushSwitch;
   public final Button saveButton;
   public StateViewModel settingsModel;
   public final Switch smsSwitch;

   public SettingsSwitchesBinding(DataBindingComponent bindingComponent, View root, Switch enableSwitch, Switch notifySwitch, Switch emailSwitch, Switch smsSwitch, Switch pushSwitch, Switch darkModeSwitch, Button saveButton, Button cancelButton) {
      super(bindingComponent, root, 7);
      this.enableSwitch = enableSwitch;
      this.notifySwitch = notifySwitch;
      this.emailSwitch = emailSwitch;
      this.smsSwitch = smsSwitch;
      this.pushSwitch = pushSwitch;
      this.darkModeSwitch = darkModeSwitch;
      this.saveButton = saveButton;
      this.cancelButton = cancelButton;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
