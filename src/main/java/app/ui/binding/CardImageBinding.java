package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import b0.c_2;

/**
 * This constructor receives its views directly, and the map is not passed anywhere in this class.
 */
public final class CardImageBinding extends IconCardBinding {
  public static final SparseIntArray cardIdMap = new SparseIntArray();
  /**
   * Starts at the Java default of 0 until W sets bit 1.
   */
  public long mDirtyFlags;

  static {
    cardIdMap.put(2131363117, 1);
    cardIdMap.put(2131361951, 2);
  }

  public CardImageBinding(c_2 bindingComponent, View root, ImageView icon, MaterialCardView card,
      TextView cardLabel) {
    super(bindingComponent, root, icon, card, cardLabel);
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
    // No observed fields, so change notifications never mark this binding dirty.
    return false;
  }

  @Override
  public final void P() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
