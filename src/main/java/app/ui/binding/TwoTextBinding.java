/*
 * Base for a two-line binding holding a title and a subtitle text view. It has a static inflate
 * that builds its layout without attaching it.
 */
package app.ui.binding;

import com.talderix.dravivio.R;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TwoTextBinding extends ViewDataBinding {
   public static final int DEFAULT;
   public final TextView subtitleView;
   public final TextView titleView;

   static {
      DEFAULT = 0;
   }

   /**
    * Title comes before subtitle here. TableRowBinding passes its slot 2 view first and its slot 1
    * view second, so swapping these parameters swaps which view each field holds.
    */
   public TwoTextBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView) {
      super(bindingComponent, root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Inflates a detached harvest_history_question_item row (the caller adds its root where it belongs). */
    public static TwoTextBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.harvest_history_question_item, null, false);
    }
}
