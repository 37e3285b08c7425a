package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talderix.dravivio.views.MultiSelectSpinner;

import b0.h_2;

/**
 * Binds no variables. The spinner and label come from slots 2 and 1 of multiSelectIdMap.
 */
public final class MultiSelectCardBinding extends MultiSelectBinding {
  public static final SparseIntArray multiSelectIdMap = new SparseIntArray();
  /**
   * Starts at -1 so U reports pending before W runs.
   */
  public long mDirtyFlags = -1L;

  static {
    multiSelectIdMap.put(2131362262, 1);
    multiSelectIdMap.put(2131362259, 2);
  }

  public MultiSelectCardBinding(View root) {
    // A count of 3 covers the root in slot 0 plus map values 1 and 2. bindings[2] is read below.
    this(root, h_2.Y(root, 3, null, multiSelectIdMap));
  }

  private MultiSelectCardBinding(View root, Object[] bindings) {
    super(null, root, (MultiSelectSpinner) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    f0(root);
    // Runs after the views are assigned, so U is true until the first P.
    W();
  }

  @Override
  public final void W() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    b0();
  }

  @Override
  public final boolean U() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean Z(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void P() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
