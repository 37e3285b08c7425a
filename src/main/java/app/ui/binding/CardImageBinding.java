/*
 * Concrete IconCardBinding that takes its icon, card and label views from the caller instead of
 * mapping them from a root view. Its only state is mDirtyFlags: invalidateAll sets it to 1,
 * hasPendingBindings reports any non-zero value, and executeBindings writes nothing to the views
 * and resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public final class CardImageBinding extends IconCardBinding {
  public static final SparseIntArray cardIdMap = new SparseIntArray();
  /**
   * Starts at the Java default of 0 until invalidateAll sets bit 1.
   */
  public long mDirtyFlags;

  static {
    cardIdMap.put(2131363117, 1);
    cardIdMap.put(2131361951, 2);
  }

  /**
   * Neither invalidateAll nor setRootTag runs here, so a new instance reports no pending bindings
   * until a caller invalidates it.
   */
  public CardImageBinding(DataBindingComponent bindingComponent, View root, ImageView icon, MaterialCardView card,
      TextView cardLabel) {
    super(bindingComponent, root, icon, card, cardLabel);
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
