/*
 * Abstract view binding for a home screen layout that keeps final references to its group,
 * guideline, image, scroll view, two lists, two icons and two view switchers. A concrete subclass
 * finds these views and passes them to the constructor, which stores each one once. The class
 * declares no layout variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braze.ui.banners.BannerView;

public abstract class BannerHomeBinding extends ViewDataBinding {
    public static final int ZERO;
    public final Group group;
    public final Guideline guideline;
    public final ImageView imageView;
    public final NestedScrollView scrollView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ViewSwitcher firstSwitcher;
    public final ViewSwitcher secondSwitcher;

    static {
        ZERO = 0;
    }

    /**
     * Passes 0 to the superclass as the count of observed local fields, so this binding watches no
     * observable objects. Each view argument is stored exactly as given, with no null check.
     */
    public BannerHomeBinding(DataBindingComponent component,View root, BannerView firstBanner, BannerView secondBanner, Group group, Guideline guideline, ImageView imageView, NestedScrollView scrollView, RecyclerView firstList, RecyclerView secondList, ImageView leftIcon, ImageView rightIcon, ViewSwitcher firstSwitcher, ViewSwitcher secondSwitcher) {
        super(component, root, 0);

        this.group = group;
        this.guideline = guideline;
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstSwitcher = firstSwitcher;
        this.secondSwitcher = secondSwitcher;
    }

    /**
     * Returns false for every variable id, telling the data binding library that this layout has
     * no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
