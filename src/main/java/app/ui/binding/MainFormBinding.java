/*
 * Builds a form screen's binding by mapping 27 views under the root into slots. It hands 21 of
 * them to the DetailScreenBinding constructor and only type-checks six others. The constructor
 * clears the tag of the view the superclass keeps as gray, tags the root with this binding and
 * marks it dirty. The rebind pass clears that mark without changing any view, and onFieldChange
 * never sets it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MainFormBinding extends DetailScreenBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a fixed slot from 1 to 26, and slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362912, 1);
        sViewsWithIds.put(2131362020, 2);
        sViewsWithIds.put(2131363138, 3);
        sViewsWithIds.put(2131363119, 4);
        sViewsWithIds.put(2131362232, 5);
        sViewsWithIds.put(2131362645, 6);
        sViewsWithIds.put(2131363155, 7);
        sViewsWithIds.put(2131362717, 8);
        sViewsWithIds.put(2131362968, 9);
        sViewsWithIds.put(2131363159, 10);
        sViewsWithIds.put(2131363149, 11);
        sViewsWithIds.put(2131363161, 12);
        sViewsWithIds.put(2131363158, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131363148, 15);
        sViewsWithIds.put(2131363151, 16);
        sViewsWithIds.put(2131363153, 17);
        sViewsWithIds.put(2131363152, 18);
        sViewsWithIds.put(2131363150, 19);
        sViewsWithIds.put(2131363157, 20);
        sViewsWithIds.put(2131362969, 21);
        sViewsWithIds.put(2131362595, 22);
        sViewsWithIds.put(2131362960, 23);
        sViewsWithIds.put(2131362961, 24);
        sViewsWithIds.put(2131362970, 25);
        sViewsWithIds.put(2131363044, 26);
    }

    public MainFormBinding(View _root) {
        // 27 is one more than the highest slot, 26, so every index read in the next constructor
        // lies inside the array.
        this(null, _root, ViewDataBinding.mapBindings(null, _root, 27, null, sViewsWithIds));
    }

    private MainFormBinding(DataBindingComponent bindingComponent, View _root,
                            Object[] bindingMap) {
        // The order of the casts must follow the parameter order of the DetailScreenBinding
        // constructor. A slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, _root
                , (RelativeLayout) bindingMap[0]
                , (ImageView) bindingMap[2]
                , (Button) bindingMap[5]
                , (TextView) bindingMap[6]
                , (LinearLayout) bindingMap[8]
                , (ScrollView) bindingMap[1]
                , (RecyclerView) bindingMap[25]
                , (RecyclerView) bindingMap[26]
                , (TextView) bindingMap[4]
                , (TextView) bindingMap[15]
                , (TextView) bindingMap[11]
                , (TextView) bindingMap[19]
                , (TextView) bindingMap[16]
                , (TextView) bindingMap[18]
                , (TextView) bindingMap[17]
                , (TextView) bindingMap[14]
                , (TextView) bindingMap[7]
                , (TextView) bindingMap[20]
                , (TextView) bindingMap[13]
                , (TextView) bindingMap[10]
                , (TextView) bindingMap[12]
        );
        // Views checked for their type only
        TextView unboundText22 = (TextView) bindingMap[22];
        TextView unboundText23 = (TextView) bindingMap[23];
        Spinner unboundSpinner24 = (Spinner) bindingMap[24];
        TextView unboundText9 = (TextView) bindingMap[9];
        TextView unboundText21 = (TextView) bindingMap[21];
        LinearLayout unboundLayout3 = (LinearLayout) bindingMap[3];
        // Clears the view's tag so the layout's binding tag string is not left on it.
        this.gray.setTag(null);
        setRootTag(_root);
        // Runs last, after the tags are set, so the first scheduled pass sees a binding that is
        // fully set up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is a single mark bit, and executeBindings clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Initialized after the superclass constructor returns and before the constructor body, so
     * invalidateAll in the constructor narrows this value to 1.
     */
    public long mDirtyFlags = -1L;
}
