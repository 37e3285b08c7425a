/*
 * Holds the intro screen's views for its callers and runs the data binding cycle with nothing to
 * bind. A 64-bit dirty mask starts with every bit set. invalidateAll sets it to 1 and asks for a
 * rebind, and each pass sets it to 0, so hasPendingBindings is true from construction until the
 * first pass. The constructor takes the views ready-made instead of looking them up.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;
import com.talderix.introscreensample.widgets.InkPageIndicator;
import com.talderix.introscreensample.widgets.OverScrollViewPager;

/**
 * Binding of the intro screen (layout activity_material_intro): the pager, its page indicator and
 * the navigation buttons. It binds no expressions: a pass only clears the dirty flag.
 * Named as the intro screen's scroll listener reads them: primaryButton is next, secondaryButton
 * back, title the skip button (text on the page's background), caption the message button.
 */
public final class ActivityLayoutBinding extends ViewDataBinding {
    /**
     * Keyed by view id; each value is that view's slot index in this layout's bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.introPager, 1);
        sViewsWithIds.put(R.id.introMessageButton, 2);
        sViewsWithIds.put(R.id.introButtonsLayout, 4);
        sViewsWithIds.put(R.id.introSkipButton, 5);
        sViewsWithIds.put(R.id.introBackButton, 6);
        sViewsWithIds.put(R.id.introIndicator, 7);
        sViewsWithIds.put(R.id.introNextButton, 8);
    }

    public final ImageButton secondaryButton;
    public final Button title;
    public final ImageButton primaryButton;
    public final Button caption;
    public final ConstraintLayout contentLayout;
    public final InkPageIndicator indicator;
    public final LinearLayout buttonsLayout;
    public final OverScrollViewPager pager;
    public long mDirtyFlags = -1L;

    public ActivityLayoutBinding(DataBindingComponent bindingComponent, View root, ImageButton secondaryButton,
            Button title, ImageButton primaryButton, Button caption, ConstraintLayout contentLayout,
            InkPageIndicator indicator, LinearLayout buttonsLayout, OverScrollViewPager pager) {
        // Zero observable fields means no data object is watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        this.secondaryButton = secondaryButton;
        this.title = title;
        this.primaryButton = primaryButton;
        this.caption = caption;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.buttonsLayout = buttonsLayout;
        this.pager = pager;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending. The flag is set before requestRebind so
            // that the scheduled pass and hasPendingBindings see it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables, so every variable id is refused by returning false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the same lock as invalidateAll keeps the two from
            // interleaving; with nothing bound, this is the whole pass.
            mDirtyFlags = 0L;
        }
    }
}
