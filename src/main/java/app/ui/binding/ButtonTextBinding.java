/*
 * Holds typed references to three buttons and five text views of an inflated layout, for a
 * data-binding subclass to use. Each view field is final and assigned once in the constructor.
 * setVariable returns false for every id, so the binding takes no variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ButtonTextBinding extends ViewDataBinding {
   public static final int DEFAULT;
   public final Button firstButton;
   public final TextView firstTextView;
   public final TextView fourthTextView;
   public final TextView fifthTextView;
   public final Button secondButton;
   public final TextView secondTextView;
   public final Button thirdButton;
   public final TextView thirdTextView;

   static {
      DEFAULT = 0;
   }

   /**
    * The arguments come as three buttons and then five text views, which is not the field order.
    * The 0 passed up tells ViewDataBinding to observe no local fields.
    */
   public ButtonTextBinding(DataBindingComponent bindingComponent, View root, Button firstButton, Button secondButton, Button thirdButton, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
      super(bindingComponent, root, 0);
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.thirdTextView = thirdTextView;
      this.fourthTextView = fourthTextView;
      this.fifthTextView = fifthTextView;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
