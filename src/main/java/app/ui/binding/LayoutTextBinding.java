package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Abstract holder pairing a ConstraintLayout container with a single info text view.
 */
public abstract class LayoutTextBinding extends ViewBinding {

        public final ConstraintLayout container;
        public final TextView infoText;

  /**
   * Both views are stored as passed and cannot be reassigned afterwards.
   */
  public LayoutTextBinding(BindingComponent _bindingComponent, View _root, ConstraintLayout container,
        TextView infoText) {
    super(0, _root, _bindingComponent);
                this.container = container;
                this.infoText = infoText;
  }
}
