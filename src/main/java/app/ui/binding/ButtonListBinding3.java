package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;
import binding.BindingComponent;

public abstract class ButtonListBinding3 extends BaseBinding {
    public static final int NO_FLAGS;
    public final Button primaryButton;
    public final RecyclerView listView;
    public final Button secondaryButton;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The second button goes to secondaryButton and the list comes last, unlike the field order.
     */
    public ButtonListBinding3(View view, Button button, Button button2, RecyclerView recyclerView, BindingComponent bindingComponent) {
        super(0, view, bindingComponent);
        this.primaryButton = button;
        this.listView = recyclerView;
        this.secondaryButton = button2;
    }
}
