/*
 * Concrete TwoTextBinding2 built from a root view: mapBindings fills a three-slot array with the
 * root ConstraintLayout in slot 0 and the two views found by id through textIdMap in slots 1 and
 * 2. Slot 2 becomes firstText and slot 1 secondText. The root's tag is then cleared and the
 * binding is stored on the root. executeBindings writes nothing to the views and only resets
 * mDirtyFlags to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class TwoTextCardBinding extends TwoTextBinding2 {
  public static final SparseIntArray textIdMap = new SparseIntArray();
  /**
   * Starts at -1 so hasPendingBindings reports pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    textIdMap.put(2131362971, 1);
    textIdMap.put(2131362886, 2);
  }

  public TwoTextCardBinding(View root) {
    // An id absent from the layout leaves its slot null, and that null is passed on as the text
    // view.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, textIdMap));
  }

  private TwoTextCardBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 1 so hasPendingBindings reports pending until the first executeBindings clears it.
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
