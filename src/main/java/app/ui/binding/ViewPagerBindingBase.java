package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import databinding.BaseBinding;
import databinding.BindingComponent;

@SuppressWarnings("UnusedDeclaration")
public abstract class ViewPagerBindingBase extends BaseBinding {
    // views
    @NonNull
    public final ViewPager2 pager;

    public ViewPagerBindingBase(BindingComponent bindingComponent, View root, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.pager = pager;
    }
}
