/*
 * Holds the views of a scrolling form screen: header and footer layouts, title, subtitle and
 * description texts, an image, a spinner, two buttons and a content container. It also holds a
 * view model field. Subclasses supply the views and implement bindViewModel to attach a
 * FormViewModel2, while setVariable here accepts nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.form2.FormViewModel2;

public abstract class ScrollableFormBaseBinding extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final TextView descriptionView;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ImageView imageView;
    public final Button primaryButton;
    public final NestedScrollView scrollView;
    public final Button secondaryButton;
    public final Spinner spinner;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * A plain field; setVariable never sets it.
     */
    public FormViewModel2 viewModel;

    public abstract void bindViewModel(FormViewModel2 viewModelState);

    /**
     * Parameters follow no field order: title, image, subtitle, description, header, spinner,
     * primary button, container, secondary button, scroll view, footer.
     */
    public ScrollableFormBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView, ImageView imageView2, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Spinner spinner2, Button button, FrameLayout frameLayout, Button button2, NestedScrollView nestedScrollView, ConstraintLayout constraintLayout2) {
        // One local field slot is reserved for a subclass to observe.
        super(bindingComponent, view, 1);
        this.titleView = textView;
        this.imageView = imageView2;
        this.subtitleView = textView2;
        this.descriptionView = textView3;
        this.headerLayout = constraintLayout;
        this.spinner = spinner2;
        this.primaryButton = button;
        this.containerLayout = frameLayout;
        this.secondaryButton = button2;
        this.scrollView = nestedScrollView;
        this.footerLayout = constraintLayout2;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
