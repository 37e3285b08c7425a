/*
 * Holds the views of a page viewer layout: title and subtitle text, a slider, a page label, a
 * ViewPager2 and a progress bar, all received from the caller, plus a find button looked up by id.
 * Subclasses supply the views and run the binding passes, and this class accepts no layout
 * variables.
 */
package app.ui.binding;

import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.slider.Slider;

public abstract class SliderPagerBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Slider slider;
    public final TextView pageLabelView;
    public final ViewPager2 pager;
    public final ProgressBar progressBar;
    /** The PDF search's find button (id findButton), looked up under the root. */
    public final View findButton;

    static {
        NO_FLAGS = 0;
    }

    public SliderPagerBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, Slider slider, TextView textView3, ViewPager2 viewPager2, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.slider = slider;
        this.pageLabelView = textView3;
        this.pager = viewPager2;
        this.progressBar = progressBar;
        // Runs after the parent constructor, so the root view is already stored; findViewById
        // returns null if no such view exists.
        this.findButton = view.findViewById(R.id.findButton);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id.
        return false;
    }
}
