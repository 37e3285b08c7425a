package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Abstract holder for a ConstraintLayout container and the RecyclerView it hosts.
 */
public abstract class RecyclerBinding2 extends ViewBinding {

        public final ConstraintLayout container;
        public final RecyclerView listView;

  /**
   * Views are kept exactly as passed; the final fields cannot be swapped later.
   */
  public RecyclerBinding2(BindingComponent _bindingComponent, View _root, ConstraintLayout container,
        RecyclerView listView) {
    super(0, _root, _bindingComponent);
                this.container = container;
                this.listView = listView;
  }
}
