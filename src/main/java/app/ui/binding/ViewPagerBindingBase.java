/*
 * Abstract binding that exposes one ViewPager2 reference and accepts no variables; the concrete
 * subclass handles dirty flags and rebinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("UnusedDeclaration")
public abstract class ViewPagerBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ViewPager2 pager;

    public ViewPagerBindingBase(DataBindingComponent bindingComponent, View root, ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.pager = pager;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
