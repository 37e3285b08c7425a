/*
 * Concrete MultiSelectBinding built from a root view: mapBindings fills a three-slot array with
 * the root ConstraintLayout in slot 0 and the two views found by id through multiSelectIdMap in
 * slots 1 and 2. Slot 2 becomes the spinner and slot 1 the label, after which the root's tag is
 * cleared and the binding is stored on the root. executeBindings writes nothing to the views and
 * only resets mDirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderix.dravivio.views.MultiSelectSpinner;

import androidx.databinding.ViewDataBinding;

public final class MultiSelectCardBinding extends MultiSelectBinding {
  public static final SparseIntArray multiSelectIdMap = new SparseIntArray();
  /**
   * Starts at -1 so hasPendingBindings reports pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    multiSelectIdMap.put(2131362262, 1);
    multiSelectIdMap.put(2131362259, 2);
  }

  public MultiSelectCardBinding(View root) {
    // An id absent from the layout leaves its slot null, and that null is passed on to
    // MultiSelectBinding as the view.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, multiSelectIdMap));
  }

  private MultiSelectCardBinding(View root, Object[] bindings) {
    super(null, root, (MultiSelectSpinner) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after the views are assigned, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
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
}
