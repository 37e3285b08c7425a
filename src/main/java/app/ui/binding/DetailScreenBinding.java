/*
 * Abstract binding for a detail screen that exposes twenty-one views, inflates its layout without
 * a parent, and offers getters that return those views under other names. Field names do not
 * follow view types: relativeLayout holds a LinearLayout and gray a RelativeLayout, so go by the
 * declared type. Two pairs of getters return the same view, so a change made through one shows
 * through the other.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public static final int sDefault = 0;

    public final TextView detail;
    public final Button failSafeButton;
    public final TextView listSection;
    public final LinearLayout relativeLayout;
    public final TextView importantText;
    public final TextView quantity;
    public final RecyclerView value;
    public final TextView geoFence;
    public final TextView banInput;
    public final TextView commercialPhone;
    /**
     * No getter returns gray or scrollView5; callers read these fields directly.
     */
    public final RelativeLayout gray;
    public final TextView ibeaconData;
    public final RecyclerView label;
    public final TextView footerList;
    public final TextView loading;
    public final TextView map;
    public final ImageView errCode;
    public final ScrollView scrollView5;
    public final TextView subtitle;
    public final TextView tabLayout;
    public final TextView desc;

    /**
     * Arguments bind by position, not by field order: relativeLayout becomes gray, imageView
     * errCode, button failSafeButton, textView listSection, linearLayout relativeLayout,
     * scrollView scrollView5, and the two RecyclerViews label then value. textView2 through
     * textView14 become desc, quantity, tabLayout, subtitle, detail, ibeaconData, importantText,
     * commercialPhone, banInput, map, geoFence, loading and footerList.
     */
    public DetailScreenBinding(DataBindingComponent component, View view, RelativeLayout relativeLayout, ImageView imageView, Button button, TextView textView, LinearLayout linearLayout, ScrollView scrollView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14) {
        // Observed-field count 0: this binding registers no LiveData or observables.
        super(component, view, 0);
        this.gray = relativeLayout;
        this.errCode = imageView;
        this.failSafeButton = button;
        this.listSection = textView;
        this.relativeLayout = linearLayout;
        this.scrollView5 = scrollView;
        this.label = recyclerView;
        this.value = recyclerView2;
        this.desc = textView2;
        this.quantity = textView3;
        this.tabLayout = textView4;
        this.subtitle = textView5;
        this.detail = textView6;
        this.ibeaconData = textView7;
        this.importantText = textView8;
        this.commercialPhone = textView9;
        this.banInput = textView10;
        this.map = textView11;
        this.geoFence = textView12;
        this.loading = textView13;
        this.footerList = textView14;
    }

    /** The bird trail details screen (layout activity_bird_trial_info, MainFormBinding). */
    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // With a null root and attachToRoot false, the returned binding's root view is not
        // attached to any parent, so the caller must place it, for example with setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_bird_trial_info, null, false);
    }

    // The views under the names BirdTrialInfoActivity reads them by, in the layout's order: the
    // header (back), the hotspot link and the expand arrow, the trail photo (opens the trail map),
    // the expand button and the card it expands, then the eleven trail texts, then the two lists.
    public TextView getHeaderText() { return desc; }
    public TextView getHotspotText() { return listSection; }
    public TextView getArrowIcon() { return banInput; }
    public ImageView getPhotoView() { return errCode; }
    public Button getActionButton() { return failSafeButton; }
    public LinearLayout getCardLayout() { return relativeLayout; }
    /**
     * Same view as getCardLayout; both return the LinearLayout held in relativeLayout.
     */
    public LinearLayout getDescLayout() { return relativeLayout; }
    public TextView getNoteText() { return loading; }
    public TextView getCodeText() { return tabLayout; }
    public TextView getSummaryText() { return footerList; }
    public TextView getBirdSpecialtiesText() { return geoFence; }
    public TextView getQuantityText() { return commercialPhone; }
    public TextView getHintText() { return quantity; }
    public TextView getExtraText() { return detail; }
    public TextView getDetailText() { return importantText; }
    public TextView getPriceText() { return ibeaconData; }
    /** The fee message; shown as the fee section when the trail requires a fee. */
    public TextView getFooterText() { return subtitle; }
    /**
     * Returns the same TextView as getFooterText, so hiding the fee section through either getter
     * also hides the fee message.
     */
    public TextView getFeeLayout() { return subtitle; }
    public TextView getTotalText() { return map; }
    public RecyclerView getFirstList() { return label; }
    public RecyclerView getSecondList() { return value; }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Always false, so no variable can be set by id; this binding declares none to set.
        return false;
    }
}
