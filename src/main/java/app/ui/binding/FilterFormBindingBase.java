/*
 * Declares the public fields through which the filter form's buttons, spinners, switches and
 * dividers are reached, plus a static inflate for its layout. The constructor copies each argument
 * into a field, but several fields have names that differ from their parameters. secondaryButton
 * lands in cookiesButton, tertiaryButton in rangeButton, typeButton in sizeButton, applyButton in
 * sizeClearButton and extraButton in sizeResetButton. Reading a field gives the view passed in
 * that position, whatever the field is called.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.Button;

import com.talderix.dravivio.views.MultiSelectSpinner;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class FilterFormBindingBase extends ViewDataBinding {
   public static final int DEFAULT;
   public final Button sizeClearButton;
   public final MultiSelectSpinner categorySpinner;
   public final Button categoryResetButton;
   public final Button categoryButton;
   public final SwitchMaterial categorySwitch;
   public final View dividerFour;
   public final View dividerOne;
   public final View dividerThree;
   public final View dividerTwo;
   public final Button sizeResetButton;
   public final MultiSelectSpinner rangeSpinner;
   public final Button primaryButton;
   public final Button cookiesButton;
   public final MultiSelectSpinner sizeSpinner;
   public final Button clearButton;
   public final MultiSelectSpinner typeSpinner;
   public final Button sizeButton;
   public final SwitchMaterial typeSwitch;
   public final Button typeResetButton;
   public final Button rangeButton;

   static {
      DEFAULT = 0;
   }

   /**
    * FilterFormBinding fills these twenty view arguments from fixed slots of its mapBindings
    * array. Reordering the parameters here means reordering its super call too.
    */
   public FilterFormBindingBase(DataBindingComponent bindingComponent, View root, Button primaryButton, Button secondaryButton, Button tertiaryButton, View dividerOne, View dividerTwo, View dividerThree, View dividerFour, MultiSelectSpinner categorySpinner, Button categoryButton, SwitchMaterial categorySwitch, Button categoryResetButton, MultiSelectSpinner typeSpinner, SwitchMaterial typeSwitch, Button typeButton, Button typeResetButton, MultiSelectSpinner sizeSpinner, MultiSelectSpinner rangeSpinner, Button applyButton, Button clearButton, Button extraButton) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.cookiesButton = secondaryButton;
      this.rangeButton = tertiaryButton;
      this.dividerOne = dividerOne;
      this.dividerTwo = dividerTwo;
      this.dividerThree = dividerThree;
      this.dividerFour = dividerFour;
      this.categorySpinner = categorySpinner;
      this.categoryButton = categoryButton;
      this.categorySwitch = categorySwitch;
      this.categoryResetButton = categoryResetButton;
      this.typeSpinner = typeSpinner;
      this.typeSwitch = typeSwitch;
      this.sizeButton = typeButton;
      this.typeResetButton = typeResetButton;
      this.sizeSpinner = sizeSpinner;
      this.rangeSpinner = rangeSpinner;
      this.sizeClearButton = applyButton;
      this.clearButton = clearButton;
      this.sizeResetButton = extraButton;
   }

    /**
     * Returns false for every id, so no variable can be set through the generic setter.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The binding type is inferred from the return type. The binding generated for
     * test_tools_layout must therefore be a FilterFormBindingBase, or the cast fails at runtime.
     */
    public static FilterFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.test_tools_layout, root, attachToRoot);
    }
}
