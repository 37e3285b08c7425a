/*
 * Concrete RecyclerButtonBinding that receives its button and recycler view from the caller and
 * writes nothing to them on rebind. Its only state is mDirtyFlags. The flag starts at 0 because
 * the constructor never calls invalidateAll. invalidateAll sets it to 2, hasPendingBindings
 * reports any non-zero value, and executeBindings resets it to 0 under the same lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerBinding extends RecyclerButtonBinding {
  public static final SparseIntArray recyclerIdMap = new SparseIntArray();
  public long mDirtyFlags;

  static {
    recyclerIdMap.put(2131362591, 1);
    recyclerIdMap.put(2131362589, 2);
  }

  public RecyclerBinding(View root, Button recyclerButton, RecyclerView recyclerView, DataBindingComponent bindingComponent) {
    super(root, recyclerButton, recyclerView, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the only bit ever set here. hasPendingBindings reports pending until executeBindings clears it.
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
