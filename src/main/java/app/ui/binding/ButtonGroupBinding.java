/*
 * Binds a layout of three buttons and five text views into the fields of ButtonTextBinding, with
 * no data values to apply. The public constructor has ViewDataBinding.mapBindings collect the root
 * and the eight id-mapped views into a nine-slot array, and the private one casts them for the
 * parent and schedules a first rebind. mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ButtonGroupBinding extends ButtonTextBinding {
  /**
   * Gives each view id its slot in the bindings array, 1 to 8, with slot 0 left for the root view.
   */
  public static final SparseIntArray buttonIdMap = new SparseIntArray();
  /**
   * Starts at -1 so hasPendingBindings reports pending even before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    buttonIdMap.put(2131363189, 1);
    buttonIdMap.put(2131363186, 2);
    buttonIdMap.put(2131363190, 3);
    buttonIdMap.put(2131363187, 4);
    buttonIdMap.put(2131363188, 5);
    buttonIdMap.put(2131363184, 6);
    buttonIdMap.put(2131363185, 7);
    buttonIdMap.put(2131363183, 8);
  }

  public ButtonGroupBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 9, null, buttonIdMap));
  }

  private ButtonGroupBinding(View root, Object[] bindings) {
    super(null, root, (Button) bindings[8], (Button) bindings[6], (Button) bindings[7], (TextView) bindings[2],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
