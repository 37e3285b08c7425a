/*
 * Typed holder for a ConstraintLayout container and a RecyclerView list, built by inflate from
 * R.layout.fragment_go_sd_portal_items. No variables can be bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {

        public final ConstraintLayout container;
        public final RecyclerView listView;

  public RecyclerBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout container,
        RecyclerView listView) {
    // No observable local fields are tracked, so this binding never schedules its own rebinds.
    super(_bindingComponent, _root, 0);
                this.container = container;
                this.listView = listView;
  }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the view only takes layout params from root; the binding
        // created for this layout must be a RecyclerBinding2 for the inferred cast to hold.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_go_sd_portal_items, root, attachToRoot);
    }
}
