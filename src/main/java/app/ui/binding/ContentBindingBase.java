/*
 * Holds direct references to the views of the fragment_pop_up layout so callers can reach them
 * without lookups, and provides a static inflate that builds the concrete binding through
 * DataBindingUtil. The fields are fixed once the constructor runs. The binding declares no
 * variables and observes nothing, so every update to these views is made by callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderix.dravivio.views.ObservableWebView;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final MaterialButton actionButton;
    public final ImageView bannerImage;
    public final TextView countText;
    public final TextView footerText;
    public final ImageView iconImage;
    public final RecyclerView itemList;
    public final TextView labelText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final RecyclerView secondaryList;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ObservableWebView webContent;
    /** The pop-up's attachment list (id attachmentList), looked up under the root. */
    public final RecyclerView attachmentList;

    /**
     * Parameters are matched to fields by position, and several share a type, so swapping two
     * ImageView or TextView arguments would compile yet wire the wrong views. For example,
     * recyclerView feeds itemList and recyclerView2 feeds secondaryList.
     */
    public ContentBindingBase(DataBindingComponent bindingComponent, View view, MaterialButton button, ImageView imageView, TextView textView, RecyclerView recyclerView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, TextView textView4, RecyclerView recyclerView2, ImageView imageView4, ObservableWebView observableWebView, TextView textView5) {
        // The zero is the count of locally observed fields, which fits this class never
        // registering any.
        super(bindingComponent, view, 0);
        this.actionButton = button;
        this.iconImage = imageView;
        this.titleText = textView;
        this.itemList = recyclerView;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
        this.labelText = textView2;
        this.subtitleText = textView3;
        this.countText = textView4;
        this.secondaryList = recyclerView2;
        this.bannerImage = imageView4;
        this.webContent = observableWebView;
        this.footerText = textView5;
        this.attachmentList = view.findViewById(R.id.attachmentList);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id is accepted here.
        return false;
    }

    public static ContentBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the binding it builds for this layout must be a
        // subclass of this type or the assignment throws ClassCastException at the call.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_pop_up, root, attachToRoot);
    }
}
