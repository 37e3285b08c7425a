package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import b0.c_2;

/**
 * This constructor receives its views directly, and recyclerIdMap is not passed anywhere in this
 * class.
 */
public final class RecyclerBinding extends RecyclerButtonBinding {
  public static final SparseIntArray recyclerIdMap = new SparseIntArray();
  public long mDirtyFlags;

  static {
    recyclerIdMap.put(2131362591, 1);
    recyclerIdMap.put(2131362589, 2);
  }

  public RecyclerBinding(View root, Button recyclerButton, RecyclerView recyclerView, c_2 bindingComponent) {
    super(root, recyclerButton, recyclerView, bindingComponent);
  }

  @Override
  public final void W() {
    synchronized (this) {
      // Bit 2 is the only bit ever set here. U reports pending until P clears it.
      mDirtyFlags = 2L;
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
    // No observed fields, so notifications never mark this binding dirty.
    return false;
  }

  @Override
  public final void P() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
